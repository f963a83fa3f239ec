/*
 * Represents a single-line template body item that holds exactly one NonWater child, as a node
 * that the attribute-evaluation runtime can decorate, copy and rebuild. The child is stored as
 * either a value or an unevaluated thunk and is forced and cached by getChild_nw on first access.
 * The attribute tables are static arrays shared by every instance and sized from Init and the
 * supertype counts. The nested Prodleton rebuilds instances from reflected ASTs after checking
 * their shape, and Factory builds them from a child array with a fresh construction origin.
 */
package silver.compiler.extension.templating.syntax;

/**
 * A single-line template item that is an escape ${...} with no text before it.
 */
public final class PsingleLineItemEscape extends silver.compiler.extension.templating.syntax.NSingleLineTemplateStringBodyItem {

	/**
	 * The only child index; it matches position 0 in childNames, childTypes and every index switch
	 * below.
	 */
	public static final int i_nw = 0;
	public static final String[] childNames = {"nw"};
	public static final String[] childTypes = {"silver:compiler:extension:templating:syntax:NonWater"};

	/**
	 * Local attribute count taken from Init; each per-local array is sized by it, so with zero
	 * locals any local index throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_singleLineItemEscape;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static tables shared by all instances, with entries null until they are filled;
	 * num_syn_attrs and num_inh_attrs are inherited, not declared here.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The child's slot array is sized by NonWater's inherited-attribute count, so slot i is
		// NonWater's attribute i.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.templating.syntax.NNonWater.num_inh_attrs];
	}

	/**
	 * Holds either the NonWater node or a thunk that produces it; getChild_nw replaces it with the
	 * forced value.
	 */
	private Object child_nw;

	/**
	 * Main constructor; the other three chain into it, with a null origin and a false uniqueness
	 * flag as defaults.
	 */
	public PsingleLineItemEscape(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nw) {
		super(origin, isUniqueInvocation);
		this.child_nw = c_nw;
	}

	public PsingleLineItemEscape(final silver.core.NOriginInfo origin, final Object c_nw) {
		this(origin, false, c_nw);
	}

	public PsingleLineItemEscape(final boolean isUniqueInvocation, final Object c_nw) {
		this(null, isUniqueInvocation, c_nw);
	}

	public PsingleLineItemEscape(final Object c_nw) {
		this((silver.core.NOriginInfo) null, c_nw);
	}

	public final silver.compiler.extension.templating.syntax.NNonWater getChild_nw() {
		// Forces the child and writes the result back, so later calls and getChildLazy return the
		// evaluated node; a value that is not an NNonWater fails the cast with ClassCastException.
		final silver.compiler.extension.templating.syntax.NNonWater result = (silver.compiler.extension.templating.syntax.NNonWater) common.Util.demand(this.child_nw);
		this.child_nw = result;
		return result;
	}

	@Override
	public final PsingleLineItemEscape updateAnnos(final Object[] annos) {
		// Asserts that this node is not unique before copying. A null array returns this same
		// node; otherwise the array must be empty because there are no annotations, and the copy
		// is built with isUnique false.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PsingleLineItemEscape(this.origin, this.child_nw);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Any index other than 0 yields null here, as in the other child switches.
		switch (index) {
		case 0: return "nw";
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
		case 0: return getChild_nw();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Gives the raw field without forcing it, so the caller may get a thunk or an already
		// evaluated node.
		case 0: return this.child_nw;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No decoration site exists for the child, so null is returned for every index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

	/**
	 * Direct lookups in the shared static tables; an index outside a table's length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Builds the undecorated copy from the context's undecorated child, which stays lazy, and
		// keeps the origin and uniqueness flag.
		return new PsingleLineItemEscape(this.origin, this.isUnique, context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Unreachable while hasForward returns false; a call here is treated as an internal error.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:templating:syntax:singleLineItemEscape erroneously claimed to forward");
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
	public String getName() { return "silver:compiler:extension:templating:syntax:singleLineItemEscape"; }

	@Override
	public silver.compiler.extension.templating.syntax.NSingleLineTemplateStringBodyItem duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		// The new origin links this node and the redex when a redex is given, and only this node
		// otherwise; both forms use notes and SET_AT_NEW_OIT.
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		// The child is forced and deep-duplicated with a null redex, so only the new top node
		// refers to the redex.
		return new PsingleLineItemEscape(oi, this.isUnique, ((silver.compiler.extension.templating.syntax.NNonWater) this.getChild_nw()).duplicate(null, notes));
	}

	@Override
	public silver.compiler.extension.templating.syntax.NSingleLineTemplateStringBodyItem updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Changes only the origin; the child field is shared as it is, whether forced or not.
		return new PsingleLineItemEscape(oi, this.isUnique, this.child_nw);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem"); }

	static void initProductionAttributeDefinitions() {

	}

	/**
	 * One Prodleton instance handles reflection for all nodes of this production.
	 */
	public static final common.RTTIManager.Prodleton<PsingleLineItemEscape> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PsingleLineItemEscape> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PsingleLineItemEscape> {
		@Override
		public PsingleLineItemEscape reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Validation order: the result type must unify with SingleLineTemplateStringBodyItem,
			// exactly one child AST is required, and no annotation names may be present. Passing
			// zero child ASTs, for instance, fails with "expected 1 child(ren), but got 0."
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:singleLineItemEscape AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:singleLineItemEscape expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:singleLineItemEscape expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_nw;
			// The child AST is reified as NonWater. Any SilverException becomes a
			// ChildReifyTraceException that names child "nw" at index 0 of 1.
			try { c_nw = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:NonWater"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineItemEscape", "nw", 1, 0, e); }
			// The origin records that the node came from reification of origAST with the given
			// rules.
			return new PsingleLineItemEscape(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_nw);
		}

		@Override
		public PsingleLineItemEscape constructDirect(final Object[] children, final Object[] annos) {
			// Builds a node with no origin that is not unique; annos is unused since there are no
			// annotations.
			return new PsingleLineItemEscape(null, false, children[0]);
		}

		@Override
		public String getName() { return "silver:compiler:extension:templating:syntax:singleLineItemEscape"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.templating.syntax.NSingleLineTemplateStringBodyItem> getNonterminalton() { return silver.compiler.extension.templating.syntax.NSingleLineTemplateStringBodyItem.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem ::= silver:compiler:extension:templating:syntax:NonWater)"; }

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 0; }

		/**
		 * Exposes the inherited occurs_inh table; unlike its neighbours, this method has no
		 * override annotation.
		 */
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.extension.templating.syntax.NSingleLineTemplateStringBodyItem> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.extension.templating.syntax.NSingleLineTemplateStringBodyItem> {
		@Override
		public final silver.compiler.extension.templating.syntax.NSingleLineTemplateStringBodyItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx, the child is stored unforced, and the annotations
			// argument is ignored.
			return new PsingleLineItemEscape(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried type: a one-argument function type with no named parameters, applied to
			// NonWater and then to the result type SingleLineTemplateStringBodyItem.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:NonWater")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:templating:syntax:singleLineItemEscape"; }
	}
}
