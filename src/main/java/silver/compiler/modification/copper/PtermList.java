/*
 * Represents one cons cell of a list of terminal names: a QName head child and a TermList tail
 * child. Each child is held as a possibly unevaluated value and is forced on first access. The
 * static tables at the top are shared by every instance and indexed by attribute slot numbers, and
 * the attribute getters only read them. Nodes come from the constructors or constructDirect, from
 * the Factory with an origin taken from an OriginContext, or from an AST through Prodleton.reify,
 * which checks type, arity and annotations before reifying each child. This production never
 * forwards.
 */
package silver.compiler.modification.copper;

/**
 * A terminal name in front of more terminal names; termListOne and termListCons forward here.
 */
public final class PtermList extends silver.compiler.modification.copper.NTermList {
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childNames = {"h", "t"};
	public static final String[] childTypes = {"silver:compiler:definition:core:QName", "silver:compiler:modification:copper:TermList"};
	/**
	 * The local-attribute count is read from the package's Init counter when this class is
	 * initialized, and it sizes every per-local array below, so any local slot index used with
	 * these arrays must stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_termList;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count; slots that are never assigned stay
	 * null, so getSynthesized returns null for them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, indexed by i_h and i_t; the rows are allocated in the static block, each
	 * sized by the inherited-attribute count of that child's own nonterminal.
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
		childInheritedAttributes[i_h] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.modification.copper.NTermList.num_inh_attrs];
	}

	/**
	 * Each child field holds either the value passed to the constructor or, once its getter has
	 * run, the forced node itself; getChildLazy exposes whichever is stored at that moment.
	 */
	private Object child_h;
	private Object child_t;
	/**
	 * Main constructor; the other three fill in a null origin, false for isUnique, or both.
	 */
	public PtermList(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_t) {
		super(origin, isUnique);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	public PtermList(final silver.core.NOriginInfo origin, final Object c_h, final Object c_t) { this(origin, false, c_h, c_t); }
	public PtermList(final boolean isUnique, final Object c_h, final Object c_t) { this(null, isUnique, c_h, c_t); }
	public PtermList(final Object c_h, final Object c_t) { this((silver.core.NOriginInfo) null, c_h, c_t); }

	public final silver.compiler.definition.core.NQName getChild_h() {
		// Util.demand forces the stored value, and writing the result back means later getter
		// calls, duplicate and updateOriginInfo reuse the evaluated node instead of forcing it
		// again.
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(child_h);
		child_h = result;
		return result;
	}
	public final silver.compiler.modification.copper.NTermList getChild_t() {
		final silver.compiler.modification.copper.NTermList result = (silver.compiler.modification.copper.NTermList) common.Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public final PtermList updateAnnos(final Object[] annos) {
		// Only a non-unique node may have its annotations replaced. A null array returns this node
		// unchanged; otherwise the array must be empty, because the production declares no
		// annotations, and a fresh copy with the same origin and unforced children is returned.
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PtermList(origin, false, child_h, child_t);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "h";
		case 1: return "t";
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
		case 0: return getChild_h();
		case 1: return getChild_t();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_h;
		case 1: return child_t;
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
		return new PtermList(origin, false, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	/**
	 * Because this is false, callers must not reach evalForward, which throws an internal error
	 * instead of producing a node.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:termList erroneously called evalForward");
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
	public String getName() { return "silver:compiler:modification:copper:termList"; }
	@Override
	public silver.compiler.modification.copper.NTermList duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null
			? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, common.OriginsUtil.SET_AT_NEW_OIT)
			: new silver.core.PoriginOriginInfo(this, Boolean.TRUE, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PtermList(oi, isUnique, getChild_h().duplicate(null, notes), getChild_t().duplicate(null, notes));
	}
	@Override
	public silver.compiler.modification.copper.NTermList updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Children are passed on unforced and isUnique is kept; only the origin changes.
		return new PtermList(oi, isUnique, child_h, child_t);
	}
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:modification:copper:TermList"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override
	public common.RTTIManager.Prodleton<PtermList> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PtermList> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtermList> {
		@Override
		public PtermList reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:copper:TermList");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:termList AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:termList expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Comparing with an empty array passes only when annotationNames is itself empty, so
			// supplying even one annotation name raises the error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:termList expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_h;
			// A failure while reifying the head is rethrown with the production name, child name
			// h, child count 2 and index 0, so the trace points at the child that failed.
			try {
				c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:termList", "h", 2, 0, e);
			}
			final Object c_t;
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:TermList"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:termList", "t", 2, 1, e);
			}
			// The origin records the source AST and the rules, marked as set during reification;
			// the result is never unique.
			return new PtermList(new silver.core.PoriginOriginInfo(origAST, Boolean.TRUE, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), false, c_h, c_t);
		}
		@Override
		public PtermList constructDirect(final Object[] children, final Object[] annos) {
			// Builds with no origin and no uniqueness and ignores annos; children must hold at
			// least two entries.
			return new PtermList((silver.core.NOriginInfo) null, false, children[0], children[1]);
		}
		@Override
		public String getName() { return "silver:compiler:modification:copper:termList"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.modification.copper.NTermList> getNonterminalton() { return silver.compiler.modification.copper.NTermList.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:modification:copper:TermList ::= silver:compiler:definition:core:QName silver:compiler:modification:copper:TermList)"; }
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

	public static final common.NodeFactory<silver.compiler.modification.copper.NTermList> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.modification.copper.NTermList> {
		@Override
		public final silver.compiler.modification.copper.NTermList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context; the annotations array is ignored because
			// this production declares none.
			return new PtermList(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		/**
		 * Curried type: a two-parameter function type applied to QName, then TermList, then the
		 * TermList result, which matches getTypeUnparse.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:modification:copper:TermList")), new common.BaseTypeRep("silver:compiler:modification:copper:TermList")); }
		@Override
		public final String toString() { return "silver:compiler:modification:copper:termList"; }
	}
}
