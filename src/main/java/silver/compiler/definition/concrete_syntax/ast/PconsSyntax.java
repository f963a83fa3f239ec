/*
 * Represents a syntax list as one `SyntaxDcl` child (s1) in front of a `Syntax` child (s2), with
 * the Silver shape `Syntax ::= SyntaxDcl Syntax`. Each child is stored as whatever the caller
 * passed, which may still be unevaluated. The typed getters force a child on first use and cache
 * the result back into its field. Static arrays, sized from counts held by `Init` and the parent
 * nonterminal, hold this production's attribute tables, and `initProductionAttributeDefinitions`
 * puts nothing in them. The nested `Prodleton` checks a reflected AST and rebuilds the node from
 * it, while `Factory` builds the node from a plain argument array.
 */
package silver.compiler.definition.concrete_syntax.ast;

/**
 * A concrete syntax declaration in front of more declarations.
 */
public final class PconsSyntax extends silver.compiler.definition.concrete_syntax.ast.NSyntax {
	/**
	 * Child indices; the order 0 then 1 must match `childNames`, `childTypes` and every index
	 * switch below, or lookups by index would reach the wrong child.
	 */
	public static final int i_s1 = 0;
	public static final int i_s2 = 1;
	public static final String[] childNames = {"s1", "s2"};
	/**
	 * Nonterminal names of the two children, in the same order as `childNames`; `reify` builds the
	 * matching type reps for s1 and s2.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:concrete_syntax:ast:SyntaxDcl", "silver:compiler:definition:concrete_syntax:ast:Syntax"};
	/**
	 * Every local-attribute array below is sized from this count, so any key given to `getLocal`,
	 * `isLocalDecorable` and the like must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_consSyntax;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of the parent nonterminal, indexed by attribute number;
	 * no slot is filled here, because `initProductionAttributeDefinitions` is empty.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; the rows are allocated in the static block below, each as wide as its
	 * child's inherited-attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The rows differ in width because s1 is an `NSyntaxDcl` and s2 is an `NSyntax`, and each
		// nonterminal has its own inherited-attribute count.
		childInheritedAttributes[i_s1] = new common.Lazy[silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl.num_inh_attrs];
		childInheritedAttributes[i_s2] = new common.Lazy[silver.compiler.definition.concrete_syntax.ast.NSyntax.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated value or, after the getter has run, the forced child itself.
	 */
	private Object child_s1;
	private Object child_s2;
	/**
	 * `origin` is accepted but not stored; only `isUnique` reaches the superclass.
	 */
	public PconsSyntax(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_s1, final Object c_s2) {
		super(isUnique);
		this.child_s1 = c_s1;
		this.child_s2 = c_s2;
	}
	/**
	 * The shorter constructors fill in null for origin and false for `isUnique`.
	 */
	public PconsSyntax(final silver.core.NOriginInfo origin, final Object c_s1, final Object c_s2) { this(origin, false, c_s1, c_s2); }
	public PconsSyntax(final boolean isUnique, final Object c_s1, final Object c_s2) { this(null, isUnique, c_s1, c_s2); }
	/**
	 * The cast ties the null to the overload that takes an origin.
	 */
	public PconsSyntax(final Object c_s1, final Object c_s2) { this((silver.core.NOriginInfo) null, c_s1, c_s2); }

	/**
	 * `demand` forces a lazy child, and the write-back means later calls return the cached node
	 * without forcing again; a child of another type fails the cast with `ClassCastException`.
	 */
	public final silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl getChild_s1() {
		final silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl result = (silver.compiler.definition.concrete_syntax.ast.NSyntaxDcl) common.Util.demand(child_s1);
		child_s1 = result;
		return result;
	}
	public final silver.compiler.definition.concrete_syntax.ast.NSyntax getChild_s2() {
		final silver.compiler.definition.concrete_syntax.ast.NSyntax result = (silver.compiler.definition.concrete_syntax.ast.NSyntax) common.Util.demand(child_s2);
		child_s2 = result;
		return result;
	}

	@Override
	public final PconsSyntax updateAnnos(final Object[] annos) {
		// A null array means no change and returns this same object; since this production has no
		// annotations, any other array must be empty, and the copy shares the two children exactly
		// as stored, forced or not.
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PconsSyntax(null, false, child_s1, child_s2);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "s1";
		case 1: return "s2";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_s1();
		case 1: return getChild_s2();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_s1;
		case 1: return child_s2;
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PconsSyntax(null, false, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:consSyntax erroneously called evalForward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:compiler:definition:concrete_syntax:ast:consSyntax"; }
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override
	public common.RTTIManager.Prodleton<PconsSyntax> getProdleton() { return prodleton; }
	/**
	 * The single `Prodleton` instance that `getProdleton` hands out for runtime type information.
	 */
	public static final common.RTTIManager.Prodleton<PconsSyntax> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsSyntax> {
		@Override
		public PconsSyntax reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:consSyntax AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:consSyntax expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// `Arrays.equals` compares length and elements, so any annotation name at all fails
			// against the empty expected list.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:consSyntax expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_s1;
			try {
				c_s1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// The numbers passed are the child count (2) and the failing child's index (0), so
				// the trace shows which child failed.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:consSyntax", "s1", 2, 0, e);
			}
			final Object c_s2;
			try {
				c_s2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:consSyntax", "s2", 2, 1, e);
			}
			return new PconsSyntax(null, false, c_s1, c_s2);
		}
		@Override
		public PconsSyntax constructDirect(final Object[] children, final Object[] annos) {
			// `annos` is ignored, since this production has no annotations.
			return new PconsSyntax((silver.core.NOriginInfo) null, false, children[0], children[1]);
		}
		@Override
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:consSyntax"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.concrete_syntax.ast.NSyntax> getNonterminalton() { return silver.compiler.definition.concrete_syntax.ast.NSyntax.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:Syntax ::= silver:compiler:definition:concrete_syntax:ast:SyntaxDcl silver:compiler:definition:concrete_syntax:ast:Syntax)"; }
		@Override
		public int getChildCount() { return 2; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * Shared factory that builds this production from an argument array; `originCtx` and
	 * `annotations` are ignored.
	 */
	public static final common.NodeFactory<silver.compiler.definition.concrete_syntax.ast.NSyntax> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.concrete_syntax.ast.NSyntax> {
		@Override
		public final silver.compiler.definition.concrete_syntax.ast.NSyntax invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PconsSyntax(null, false, children[0], children[1]);
		}
		/**
		 * The nested applications read as a 2-argument function applied first to `SyntaxDcl`, then
		 * to `Syntax`, with `Syntax` as its result.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax")); }
		@Override
		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:consSyntax"; }
	}
}
