/*
 * Implements the newTermModifiersTerminalPrefix production, a TerminalPrefix node with two
 * children: a RegExpr r and a TerminalModifiers tm. Children are stored as given, possibly
 * unevaluated, then demanded on first typed access and cached in place. Nodes come from the
 * constructors, from the Prodleton (reify from an AST, or constructDirect) and from the Factory,
 * and each path sets the origin differently. The production has no forward, and
 * initProductionAttributeDefinitions adds nothing, so decoration reads the static tables here and
 * in NTerminalPrefix.
 */
package silver.compiler.modification.copper;

/**
 * A prefix that is a new terminal: its regular expression and modifiers.
 */
public final class PnewTermModifiersTerminalPrefix extends silver.compiler.modification.copper.NTerminalPrefix {
	/**
	 * Child indexes. They match the order of childNames, childTypes, the constructor parameters
	 * and the switch cases below.
	 */
	public static final int i_r = 0;
	public static final int i_tm = 1;
	public static final String[] childNames = {"r", "tm"};
	/**
	 * Qualified nonterminal names of the two children in child order, returned by
	 * Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:concrete_syntax:RegExpr", "silver:compiler:definition:concrete_syntax:TerminalModifiers"};
	/**
	 * Every local table below is sized by this count from Init, so local keys must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_newTermModifiersTerminalPrefix;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by num_syn_attrs from NTerminalPrefix, so synthesized keys are the same as for every
	 * other TerminalPrefix production.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. The static block sizes each row.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by TerminalPrefix's inherited count. It is still returned by
	 * getForwardInheritedAttributes even though hasForward is false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, in child order.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized by the child's own nonterminal, so the keys in row i_r are NRegExpr's
		// inherited attributes and the keys in row i_tm are NTerminalModifiers', not
		// TerminalPrefix's.
		childInheritedAttributes[i_r] = new common.Lazy[silver.compiler.definition.concrete_syntax.NRegExpr.num_inh_attrs];
		childInheritedAttributes[i_tm] = new common.Lazy[silver.compiler.definition.concrete_syntax.NTerminalModifiers.num_inh_attrs];
	}

	/**
	 * Each field holds either a value or something common.Util.demand can evaluate. The fields are
	 * not final because the getters overwrite them with the demanded result.
	 */
	private Object child_r;
	private Object child_tm;
	/**
	 * origin may be null. isUnique is passed to common.Node and checked by updateAnnos.
	 */
	public PnewTermModifiersTerminalPrefix(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_r, final Object c_tm) {
		super(origin, isUnique);
		this.child_r = c_r;
		this.child_tm = c_tm;
	}
	/**
	 * The shorter overloads default isUnique to false and origin to null.
	 */
	public PnewTermModifiersTerminalPrefix(final silver.core.NOriginInfo origin, final Object c_r, final Object c_tm) { this(origin, false, c_r, c_tm); }
	public PnewTermModifiersTerminalPrefix(final boolean isUnique, final Object c_r, final Object c_tm) { this(null, isUnique, c_r, c_tm); }
	public PnewTermModifiersTerminalPrefix(final Object c_r, final Object c_tm) { this((silver.core.NOriginInfo) null, c_r, c_tm); }

	/**
	 * Demands child_r and stores the result back, so only the first call evaluates and later calls
	 * return the same object. The cast throws ClassCastException if the demanded value is not an
	 * NRegExpr.
	 */
	public final silver.compiler.definition.concrete_syntax.NRegExpr getChild_r() {
		final silver.compiler.definition.concrete_syntax.NRegExpr result = (silver.compiler.definition.concrete_syntax.NRegExpr) common.Util.demand(child_r);
		child_r = result;
		return result;
	}
	/**
	 * Works like getChild_r, but for the TerminalModifiers child.
	 */
	public final silver.compiler.definition.concrete_syntax.NTerminalModifiers getChild_tm() {
		final silver.compiler.definition.concrete_syntax.NTerminalModifiers result = (silver.compiler.definition.concrete_syntax.NTerminalModifiers) common.Util.demand(child_tm);
		child_tm = result;
		return result;
	}

	/**
	 * Must not be called on a unique node; the assertion only checks this when assertions are
	 * enabled. A null array returns this unchanged. Otherwise the array must be empty, and the
	 * result is a new non-unique node that shares the children without demanding them.
	 */
	@Override
	public final PnewTermModifiersTerminalPrefix updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PnewTermModifiersTerminalPrefix(origin, false, child_r, child_tm);
	}
	/**
	 * Indexes other than 0 and 1 give null here and in getChild and getChildLazy, and false from
	 * isChildDecorable, rather than throwing.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "r";
		case 1: return "tm";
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
	/**
	 * getChild forces the child through the getters, while getChildLazy returns the stored field
	 * as it is, which may still be unevaluated.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_r();
		case 1: return getChild_tm();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_r;
		case 1: return child_tm;
		default: return null;
		}
	}
	/**
	 * Neither child has a decoration site, so every index yields null.
	 */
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
	/**
	 * Builds an undecorated copy from the context's undecorated children 0 and 1. It keeps this
	 * node's origin and is never unique.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PnewTermModifiersTerminalPrefix(origin, false, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	/**
	 * There is no forward, so evalForward throws SilverInternalError and callers must check
	 * hasForward first.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:newTermModifiersTerminalPrefix erroneously called evalForward");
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
	public String getName() { return "silver:compiler:modification:copper:newTermModifiersTerminalPrefix"; }
	/**
	 * With a redex, the new origin records both this node and the redex; without one it records
	 * only this node. Both children are demanded and duplicated with a null redex and the same
	 * notes, so only the top copy refers to the redex. The copy keeps isUnique.
	 */
	@Override
	public silver.compiler.modification.copper.NTerminalPrefix duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null
			? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, common.OriginsUtil.SET_AT_NEW_OIT)
			: new silver.core.PoriginOriginInfo(this, Boolean.TRUE, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PnewTermModifiersTerminalPrefix(oi, isUnique, getChild_r().duplicate(null, notes), getChild_tm().duplicate(null, notes));
	}
	/**
	 * Unlike duplicate, this passes the children through undemanded, so they are shared with this
	 * node.
	 */
	@Override
	public silver.compiler.modification.copper.NTerminalPrefix updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PnewTermModifiersTerminalPrefix(oi, isUnique, child_r, child_tm);
	}
	/**
	 * Returns a new BaseTypeRep on each call. It names the nonterminal, TerminalPrefix, not the
	 * production.
	 */
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix"); }

	/**
	 * The body is empty, so this production adds no attribute definitions to the static tables.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override
	public common.RTTIManager.Prodleton<PnewTermModifiersTerminalPrefix> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PnewTermModifiersTerminalPrefix> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnewTermModifiersTerminalPrefix> {
		/**
		 * Checks run in order: resultType must unify with TerminalPrefix, there must be exactly
		 * two child ASTs, and there must be no annotation names. Each failure throws SilverError;
		 * for example, three child ASTs give "expected 2 child(ren), but got 3.". The annotation
		 * check compares against an empty array, so any annotation fails it.
		 */
		@Override
		public PnewTermModifiersTerminalPrefix reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:newTermModifiersTerminalPrefix AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:newTermModifiersTerminalPrefix expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:newTermModifiersTerminalPrefix expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Children are reified one at a time, r first. A SilverException is wrapped in
			// ChildReifyTraceException along with the child's name, the child count 2 and the
			// child's index, so if r fails, tm is never attempted.
			final Object c_r;
			try {
				c_r = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:newTermModifiersTerminalPrefix", "r", 2, 0, e);
			}
			final Object c_tm;
			try {
				c_tm = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifiers"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:newTermModifiersTerminalPrefix", "tm", 2, 1, e);
			}
			// The origin points at origAST and the rules and is marked as set by reification. The
			// node is built non-unique.
			return new PnewTermModifiersTerminalPrefix(new silver.core.PoriginOriginInfo(origAST, Boolean.TRUE, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), false, c_r, c_tm);
		}
		/**
		 * Builds a node with no origin and ignores annos. The children go in undemanded.
		 */
		@Override
		public PnewTermModifiersTerminalPrefix constructDirect(final Object[] children, final Object[] annos) {
			return new PnewTermModifiersTerminalPrefix((silver.core.NOriginInfo) null, false, children[0], children[1]);
		}
		@Override
		public String getName() { return "silver:compiler:modification:copper:newTermModifiersTerminalPrefix"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.modification.copper.NTerminalPrefix> getNonterminalton() { return silver.compiler.modification.copper.NTerminalPrefix.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:modification:copper:TerminalPrefix ::= silver:compiler:definition:concrete_syntax:RegExpr silver:compiler:definition:concrete_syntax:TerminalModifiers)"; }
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
	 * The shared NodeFactory that builds this production from an array of children.
	 */
	public static final common.NodeFactory<silver.compiler.modification.copper.NTerminalPrefix> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.modification.copper.NTerminalPrefix> {
		/**
		 * The origin comes from originCtx.makeNewConstructionOrigin(true). Annotations are
		 * ignored, and children[0] and children[1] become r and tm.
		 */
		@Override
		public final silver.compiler.modification.copper.NTerminalPrefix invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnewTermModifiersTerminalPrefix(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		/**
		 * Builds the curried type RegExpr, then TerminalModifiers, then TerminalPrefix. A
		 * two-argument FunctionTypeRep with an empty name list is applied to each argument type in
		 * turn and finally to the result type.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifiers")), new common.BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix")); }
		@Override
		public final String toString() { return "silver:compiler:modification:copper:newTermModifiersTerminalPrefix"; }
	}
}
