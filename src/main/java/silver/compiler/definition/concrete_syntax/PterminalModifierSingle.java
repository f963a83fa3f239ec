/*
 * Production terminalModifierSingle builds a TerminalModifiers from exactly one TerminalModifier
 * child. The child is held as a plain Object that may be deferred. getChild_tm forces it and
 * caches the result, while getChildLazy hands out the field untouched. The static per-production
 * tables hold the synthesized, local and child-inherited equations and are shared by all
 * instances. initProductionAttributeDefinitions fills the only equation defined here, which passes
 * unparse up from the child. Nodes are made through the constructors, through Factory.invoke with
 * a construction origin, or through Prodleton.reify, which checks an AST's type, child count and
 * annotations before building.
 */
package silver.compiler.definition.concrete_syntax;

/**
 * The modifiers of a terminal declaration when there is just one.
 */
public final class PterminalModifierSingle extends silver.compiler.definition.concrete_syntax.NTerminalModifiers {
	/**
	 * Index of the sole child. It selects the child's row in childInheritedAttributes and the
	 * child decorated in the unparse equation.
	 */
	public static final int i_tm = 0;
	public static final String[] childNames = {"tm"};
	public static final String[] childTypes = {"silver:compiler:definition:concrete_syntax:TerminalModifier"};
	/**
	 * All per-production local tables below are sized by this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifierSingle;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Keyed by this nonterminal's synthesized index. getSynthesized returns null for any key
	 * without an equation.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Holds one row per child. The row for tm is created in the static block and sized by
	 * NTerminalModifier's inherited count, because those are the child's inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Allocated at the inherited count, although this production never forwards.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one entry per child.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_tm] = new common.Lazy[silver.compiler.definition.concrete_syntax.NTerminalModifier.num_inh_attrs];
	}

	/**
	 * Either the child node itself or a deferred value. It is replaced by the forced node on the
	 * first getChild_tm call.
	 */
	private Object child_tm;
	public PterminalModifierSingle(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_tm) {
		super(origin, isUnique);
		this.child_tm = c_tm;
	}
	public PterminalModifierSingle(final silver.core.NOriginInfo origin, final Object c_tm) { this(origin, false, c_tm); }
	public PterminalModifierSingle(final boolean isUnique, final Object c_tm) { this(null, isUnique, c_tm); }
	public PterminalModifierSingle(final Object c_tm) { this((silver.core.NOriginInfo) null, c_tm); }

	public final silver.compiler.definition.concrete_syntax.NTerminalModifier getChild_tm() {
		// Forces the stored value and casts it. A child of any other nonterminal type fails here
		// with ClassCastException.
		final silver.compiler.definition.concrete_syntax.NTerminalModifier result = (silver.compiler.definition.concrete_syntax.NTerminalModifier) common.Util.demand(child_tm);
		// Caches the forced node so later calls skip demand.
		child_tm = result;
		return result;
	}

	@Override
	public final PterminalModifierSingle updateAnnos(final Object[] annos) {
		// Only non-unique nodes may have their annotations updated, and this is checked only when
		// assertions are enabled.
		assert !isUnique;
		// A null array means nothing changes, so the same node is returned.
		if (annos == null) { return this; }
		assert annos.length == 0;
		// Builds a copy that shares child_tm, which may still be unforced.
		return new PterminalModifierSingle(origin, false, child_tm);
	}
	@Override
	public String getNameOfChild(final int index) {
		// Only index 0 exists. Every other index returns null here, false in isChildDecorable and
		// null in getChild.
		switch (index) {
		case 0: return "tm";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_tm();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the raw field, so a caller may receive a deferred value, unlike getChild.
		case 0: return child_tm;
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index returns null.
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
		// Rebuilds the node from the context's undecorated child 0. It keeps this node's origin
		// and is always non-unique.
		return new PterminalModifierSingle(origin, false, context.childUndecoratedLazy(0));
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward is false, so this path should never be reached and it throws.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:terminalModifierSingle erroneously called evalForward");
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
	public String getName() { return "silver:compiler:definition:concrete_syntax:terminalModifierSingle"; }
	@Override
	public silver.compiler.definition.concrete_syntax.NTerminalModifiers duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the new origin records both this node and the redex. Without one, it
		// records only this node. Both cases pass notes along.
		final silver.core.NOriginInfo oi = redex != null
			? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, common.OriginsUtil.SET_AT_NEW_OIT)
			: new silver.core.PoriginOriginInfo(this, Boolean.TRUE, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// Forces the child, then duplicates it with no redex, so only this top node links to the
		// redex.
		return new PterminalModifierSingle(oi, isUnique, getChild_tm().duplicate(null, notes));
	}
	@Override
	public silver.compiler.definition.concrete_syntax.NTerminalModifiers updateOriginInfo(final silver.core.NOriginInfo oi) {
		// The child is passed on unforced, and uniqueness is kept.
		return new PterminalModifierSingle(oi, isUnique, child_tm);
	}
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifiers"); }

	/**
	 * Until this runs, the unparse slot in synthesizedAttributes is null, so it must run before
	 * any node's unparse is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifiers] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Decorates child tm and returns its unparse, so a one-element list prints exactly
				// as its only modifier.
				return context.childDecorated(i_tm).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
			}
			public final silver.core.NLocation getSourceLocation() {
				// Fixed location in the grammar file that this equation reports.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), 113, 2, 113, 27, 3710, 3735);
			}
		};
	}

	@Override
	public common.RTTIManager.Prodleton<PterminalModifierSingle> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PterminalModifierSingle> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PterminalModifierSingle> {
		@Override
		public PterminalModifierSingle reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Names and ASTs are treated as parallel arrays, and this is checked only when
			// assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifiers");
			// The requested result type must unify with TerminalModifiers, otherwise reify fails
			// with SilverError.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:terminalModifierSingle AST.");
			}
			// Exactly one child AST is accepted. Zero or two children throw.
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:terminalModifierSingle expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Compared against an empty array, so any annotation name at all makes reify throw.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:terminalModifierSingle expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_tm;
			try {
				// Reifies the child as a TerminalModifier using the same rules.
				c_tm = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Wraps a child failure with the production name, child name tm, child count 1 and
				// index 0.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:terminalModifierSingle", "tm", 1, 0, e);
			}
			// The origin refers to the source AST and is marked as coming from reification.
			return new PterminalModifierSingle(new silver.core.PoriginOriginInfo(origAST, Boolean.TRUE, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), false, c_tm);
		}
		@Override
		public PterminalModifierSingle constructDirect(final Object[] children, final Object[] annos) {
			// Builds with a null origin and ignores annos, because this production declares none.
			return new PterminalModifierSingle((silver.core.NOriginInfo) null, false, children[0]);
		}
		@Override
		public String getName() { return "silver:compiler:definition:concrete_syntax:terminalModifierSingle"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.concrete_syntax.NTerminalModifiers> getNonterminalton() { return silver.compiler.definition.concrete_syntax.NTerminalModifiers.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:TerminalModifiers ::= silver:compiler:definition:concrete_syntax:TerminalModifier)"; }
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
	 * Shared factory that builds this production from a child array.
	 */
	public static final common.NodeFactory<silver.compiler.definition.concrete_syntax.NTerminalModifiers> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.concrete_syntax.NTerminalModifiers> {
		@Override
		public final silver.compiler.definition.concrete_syntax.NTerminalModifiers invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes its origin from the calling context's construction origin and ignores
			// annotations.
			return new PterminalModifierSingle(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		/**
		 * Function type taking one TerminalModifier argument and returning TerminalModifiers,
		 * built as nested applications.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifiers")); }
		@Override
		public final String toString() { return "silver:compiler:definition:concrete_syntax:terminalModifierSingle"; }
	}
}
