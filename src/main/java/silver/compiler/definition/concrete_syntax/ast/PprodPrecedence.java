/*
 * Represents a production modifier that holds one `Integer` child, `lvl`. Its only attribute
 * equation sets the `productionPrecedence` synthesized attribute to `just(lvl)`. That equation is
 * installed into the static synthesized table only when `initProductionAttributeDefinitions` runs.
 * The child is stored lazily and forced on first access through `getChild_lvl`. The nested
 * `Prodleton` rebuilds the node from a reflected AST, and `Factory` builds it from an argument
 * array.
 */
package silver.compiler.definition.concrete_syntax.ast;

/**
 * The precedence of a concrete production.
 */
public final class PprodPrecedence extends silver.compiler.definition.concrete_syntax.ast.NSyntaxProductionModifier {
	public static final int i_lvl = 0;
	public static final String[] childNames = {"lvl"};
	/**
	 * The entry is null because `lvl` is an `Integer`, not a nonterminal; `reify` uses the plain
	 * `Integer` type instead.
	 */
	public static final String[] childTypes = {null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_prodPrecedence;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The single row is never allocated, since no static block fills it; that fits `lvl` not being
	 * decorable.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry, for the single child.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_lvl;
	/**
	 * `origin` is accepted but not stored; only `isUnique` goes to the superclass.
	 */
	public PprodPrecedence(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_lvl) {
		super(isUnique);
		this.child_lvl = c_lvl;
	}
	public PprodPrecedence(final silver.core.NOriginInfo origin, final Object c_lvl) { this(origin, false, c_lvl); }
	public PprodPrecedence(final boolean isUnique, final Object c_lvl) { this(null, isUnique, c_lvl); }
	public PprodPrecedence(final Object c_lvl) { this((silver.core.NOriginInfo) null, c_lvl); }

	/**
	 * Forces the child, then stores the result back so later calls skip evaluation; a
	 * non-`Integer` value fails the cast.
	 */
	public final Integer getChild_lvl() {
		final Integer result = (Integer) common.Util.demand(child_lvl);
		child_lvl = result;
		return result;
	}

	@Override
	public final PprodPrecedence updateAnnos(final Object[] annos) {
		// A null array returns this same node; otherwise the array must be empty, because the
		// production has no annotations, and the copy shares `child_lvl` as stored.
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PprodPrecedence(null, false, child_lvl);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "lvl";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		// `lvl` is a plain value and cannot be decorated, so both branches give false.
		case 0: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Goes through the getter, so calling this forces `lvl`.
		case 0: return getChild_lvl();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_lvl;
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
	public final int getNumberOfChildren() { return 1; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// `lvl` is not a decorable child, so the stored value is reused as it is instead of being
		// taken from the context.
		return new PprodPrecedence(null, false, child_lvl);
	}
	@Override
	public boolean hasForward() { return false; }
	/**
	 * This production has no forward, so reaching here throws instead of returning a node.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:prodPrecedence erroneously called evalForward");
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
	public String getName() { return "silver:compiler:definition:concrete_syntax:ast:prodPrecedence"; }
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifier"); }

	static void initProductionAttributeDefinitions() {
		// The slot is indexed by the attribute number of `productionPrecedence` on
		// `SyntaxProductionModifier`, and stays null until this method runs.
		synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_productionPrecedence__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxProductionModifier] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// `childAsIsLazy` passes `lvl` into `just` without forcing it, so
				// `prodPrecedence(3)` yields `just(3)`, and the 3 is only evaluated when someone
				// reads it.
				return new silver.core.Pjust(false, context.childAsIsLazy(i_lvl));
			}
			public final silver.core.NLocation getSourceLocation() {
				// Gives the grammar source span of this equation.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/ProductionModifiers.sv"), 48, 2, 48, 38, 1280, 1316);
			}
		};
	}

	@Override
	public common.RTTIManager.Prodleton<PprodPrecedence> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PprodPrecedence> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PprodPrecedence> {
		@Override
		public PprodPrecedence reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifier");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:prodPrecedence AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:prodPrecedence expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Any annotation name fails, since the expected list is empty and `Arrays.equals`
			// compares lengths first.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:prodPrecedence expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_lvl;
			try {
				c_lvl = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// The arguments are the child count (1) and the failing child's index (0).
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:prodPrecedence", "lvl", 1, 0, e);
			}
			return new PprodPrecedence(null, false, c_lvl);
		}
		@Override
		public PprodPrecedence constructDirect(final Object[] children, final Object[] annos) {
			// `annos` is ignored; the only child is taken from position 0.
			return new PprodPrecedence((silver.core.NOriginInfo) null, false, children[0]);
		}
		@Override
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:prodPrecedence"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.concrete_syntax.ast.NSyntaxProductionModifier> getNonterminalton() { return silver.compiler.definition.concrete_syntax.ast.NSyntaxProductionModifier.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifier ::= Integer)"; }
		@Override
		public int getChildCount() { return 1; }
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
	 * Shared factory used to apply this production as a function value.
	 */
	public static final common.NodeFactory<silver.compiler.definition.concrete_syntax.ast.NSyntaxProductionModifier> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.concrete_syntax.ast.NSyntaxProductionModifier> {
		@Override
		public final silver.compiler.definition.concrete_syntax.ast.NSyntaxProductionModifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PprodPrecedence(null, false, children[0]);
		}
		/**
		 * The type reads `Integer -> SyntaxProductionModifier`, a 1-argument function.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifier")); }
		@Override
		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:prodPrecedence"; }
	}
}
