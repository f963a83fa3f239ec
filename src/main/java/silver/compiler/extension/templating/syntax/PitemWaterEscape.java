/*
 * Represents one template body item that holds a Water child followed by a NonWater child, as a
 * node that the attribute-evaluation runtime can decorate, copy and rebuild. Each child is stored
 * as either a value or an unevaluated thunk. The typed getters force the child on first access and
 * cache the result in the same field. The per-production attribute tables are static arrays shared
 * by every instance, sized from counts in Init and the supertype, and the runtime reads them by
 * attribute index. The nested Prodleton rebuilds instances from reflected ASTs after checking
 * their shape, and Factory builds them from plain child arrays with a fresh construction origin.
 */
package silver.compiler.extension.templating.syntax;

/**
 * A template item: text followed by an escape ${...}.
 */
public final class PitemWaterEscape extends silver.compiler.extension.templating.syntax.NTemplateStringBodyItem {

	/**
	 * Child indices used by the runtime; they match the positions in childNames, childTypes and
	 * every index switch below, so reordering one means reordering all of them.
	 */
	public static final int i_w = 0;
	public static final int i_nw = 1;
	public static final String[] childNames = {"w", "nw"};
	public static final String[] childTypes = {"silver:compiler:extension:templating:syntax:Water", "silver:compiler:extension:templating:syntax:NonWater"};

	/**
	 * Local attribute count read from Init; every per-local array below is sized by it, so a count
	 * of zero gives empty arrays and any local index then throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_itemWaterEscape;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static and shared by all instances, and their entries start out null.
	 * num_syn_attrs and num_inh_attrs are not declared here, so they are inherited.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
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
		// Each child's inherited-attribute slot array is sized by the inherited-attribute count of
		// that child's nonterminal, so slot i in row 0 is Water's attribute i and in row 1 is
		// NonWater's.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.templating.syntax.NWater.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.extension.templating.syntax.NNonWater.num_inh_attrs];
	}

	/**
	 * Holds either the child node or a thunk that produces it; the matching getter overwrites it
	 * with the forced value.
	 */
	private Object child_w;
	private Object child_nw;

	/**
	 * Main constructor; the other three chain into it, with the origin defaulting to null and
	 * isUniqueInvocation to false.
	 */
	public PitemWaterEscape(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_w, final Object c_nw) {
		super(origin, isUniqueInvocation);
		this.child_w = c_w;
		this.child_nw = c_nw;
	}

	public PitemWaterEscape(final silver.core.NOriginInfo origin, final Object c_w, final Object c_nw) {
		this(origin, false, c_w, c_nw);
	}

	public PitemWaterEscape(final boolean isUniqueInvocation, final Object c_w, final Object c_nw) {
		this(null, isUniqueInvocation, c_w, c_nw);
	}

	public PitemWaterEscape(final Object c_w, final Object c_nw) {
		this((silver.core.NOriginInfo) null, c_w, c_nw);
	}

	public final silver.compiler.extension.templating.syntax.NWater getChild_w() {
		// Forces the child with common.Util.demand and stores the result back into the field, so
		// later calls and getChildLazy see the evaluated node instead of re-running the thunk; the
		// cast throws ClassCastException if the value is not an NWater.
		final silver.compiler.extension.templating.syntax.NWater result = (silver.compiler.extension.templating.syntax.NWater) common.Util.demand(this.child_w);
		this.child_w = result;
		return result;
	}

	public final silver.compiler.extension.templating.syntax.NNonWater getChild_nw() {
		final silver.compiler.extension.templating.syntax.NNonWater result = (silver.compiler.extension.templating.syntax.NNonWater) common.Util.demand(this.child_nw);
		this.child_nw = result;
		return result;
	}

	@Override
	public final PitemWaterEscape updateAnnos(final Object[] annos) {
		// Asserts that this node is not unique before copying it. A null array means no change and
		// returns this same node. Because this production has no annotations, a non-null array
		// must be empty, and the copy keeps the origin and children but is built with isUnique
		// false.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PitemWaterEscape(this.origin, this.child_w, this.child_nw);
	}

	@Override
	public String getNameOfChild(final int index) {
		// An index outside 0..1 returns null here rather than throwing, and the other child
		// switches behave the same way.
		switch (index) {
		case 0: return "w";
		case 1: return "nw";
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
		case 0: return getChild_w();
		case 1: return getChild_nw();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the raw field without forcing it: a thunk before the first getter call, and the
		// evaluated node after it.
		case 0: return this.child_w;
		case 1: return this.child_nw;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		return null;
	}

	@Override
	public final int getNumberOfChildren() { return 2; }

	/**
	 * These accessors index the shared static tables directly, so an out-of-range index throws
	 * ArrayIndexOutOfBoundsException instead of returning null.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds an undecorated copy from the context's undecorated children, which stay lazy,
		// and keeps this node's origin and uniqueness flag.
		return new PitemWaterEscape(this.origin, this.isUnique, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward is false, so the runtime should never call this; reaching it is reported as
		// an internal error.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:templating:syntax:itemWaterEscape erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }

	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }

	@Override
	public common.Lazy getLocal(final int index) { return localAttributes[index]; }

	@Override
	public common.Lazy getLocalDecSite(final int index) { return localDecSites[index]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "silver:compiler:extension:templating:syntax:itemWaterEscape"; }

	@Override
	public silver.compiler.extension.templating.syntax.NTemplateStringBodyItem duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node. Both forms pass notes and SET_AT_NEW_OIT.
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		// Forces both children and duplicates them recursively with a null redex, so only the top
		// node of the copy is linked to the redex.
		return new PitemWaterEscape(oi, this.isUnique, ((silver.compiler.extension.templating.syntax.NWater) this.getChild_w()).duplicate(null, notes), ((silver.compiler.extension.templating.syntax.NNonWater) this.getChild_nw()).duplicate(null, notes));
	}

	@Override
	public silver.compiler.extension.templating.syntax.NTemplateStringBodyItem updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Shallow copy that changes only the origin; the new node shares both child fields as they
		// stand, forced or not.
		return new PitemWaterEscape(oi, this.isUnique, this.child_w, this.child_nw);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBodyItem"); }

	static void initProductionAttributeDefinitions() {

	}

	/**
	 * A single shared Prodleton serves reflection for every instance of this production.
	 */
	public static final common.RTTIManager.Prodleton<PitemWaterEscape> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PitemWaterEscape> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PitemWaterEscape> {
		@Override
		public PitemWaterEscape reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checks run in this order: the requested result type must unify with
			// TemplateStringBodyItem, there must be exactly two child ASTs, and there must be no
			// annotation names. For example, three child ASTs fail with "expected 2 child(ren),
			// but got 3."
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBodyItem");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:itemWaterEscape AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:itemWaterEscape expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:itemWaterEscape expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_w;
			// Each child AST is reified against its expected type. A failure is rethrown as
			// ChildReifyTraceException carrying the production, the child name, the child count 2
			// and the child's index, so nested errors show the path taken.
			try { c_w = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:Water"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:itemWaterEscape", "w", 2, 0, e); }
			final Object c_nw;
			try { c_nw = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:NonWater"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:itemWaterEscape", "nw", 2, 1, e); }
			// The origin marks the node as built by reification from origAST under the given
			// rules.
			return new PitemWaterEscape(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_w, c_nw);
		}

		@Override
		public PitemWaterEscape constructDirect(final Object[] children, final Object[] annos) {
			// Builds a node with no origin that is not unique; annos is ignored because the
			// production takes no annotations.
			return new PitemWaterEscape(null, false, children[0], children[1]);
		}

		@Override
		public String getName() { return "silver:compiler:extension:templating:syntax:itemWaterEscape"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.templating.syntax.NTemplateStringBodyItem> getNonterminalton() { return silver.compiler.extension.templating.syntax.NTemplateStringBodyItem.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:extension:templating:syntax:TemplateStringBodyItem ::= silver:compiler:extension:templating:syntax:Water silver:compiler:extension:templating:syntax:NonWater)"; }

		@Override
		public int getChildCount() { return 2; }

		@Override
		public int getAnnoCount() { return 0; }

		/**
		 * Returns the occurs_inh table inherited by the outer class; unlike its neighbours, this
		 * method carries no override annotation.
		 */
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.extension.templating.syntax.NTemplateStringBodyItem> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.extension.templating.syntax.NTemplateStringBodyItem> {
		@Override
		public final silver.compiler.extension.templating.syntax.NTemplateStringBodyItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes a fresh construction origin from originCtx and stores the children without
			// forcing them; the annotations array is ignored.
			return new PitemWaterEscape(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried type: a two-argument function type with no named parameters, applied first
			// to Water, then to NonWater, then to the result type TemplateStringBodyItem.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:Water")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:NonWater")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBodyItem"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:templating:syntax:itemWaterEscape"; }
	}
}
