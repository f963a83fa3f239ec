/*
 * A TemplateStringBody production with a single child h of type Water, so it can stand alone as a
 * body or end the right-nested chain that bodyCons builds. The child is stored as a
 * possibly-deferred object, and getChild_h forces it on first use and caches the forced node back
 * into the field. Per-production attribute tables are static and shared by every instance, and
 * each getter indexes them by the number it is given. The production never forwards;
 * evalUndecorate, duplicate and updateOriginInfo build new nodes from the child, while Prodleton
 * builds one from an AST and Factory from a children array.
 */
package silver.compiler.extension.templating.syntax;

/**
 * A template body that is only text, or the text after the last escape.
 */
public final class PbodyOneWater extends silver.compiler.extension.templating.syntax.NTemplateStringBody {

	/**
	 * Index of the only child; it must match case 0 in the child switches and slot 0 of childNames
	 * and childTypes.
	 */
	public static final int i_h = 0;
	public static final String[] childNames = {"h"};
	public static final String[] childTypes = {"silver:compiler:extension:templating:syntax:Water"};

	/**
	 * Sizes every per-local table below, so a local index is valid only below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_bodyOneWater;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations for this production, indexed like the nonterminal's occurs_syn and
	 * shared by all instances.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * A single row, since there is only one child; the static block sizes it.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry for the one child, set to -1.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized to the inherited-attribute count of Water, the child's type.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.templating.syntax.NWater.num_inh_attrs];
	}

	/**
	 * Holds either the Water node or a deferred value for it; getChild_h overwrites it with the
	 * forced node.
	 */
	private Object child_h;

	/**
	 * Main constructor; the other three fill in false for isUniqueInvocation, null for origin, or
	 * both.
	 */
	public PbodyOneWater(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
	}

	public PbodyOneWater(final silver.core.NOriginInfo origin, final Object c_h) {
		this(origin, false, c_h);
	}

	public PbodyOneWater(final boolean isUniqueInvocation, final Object c_h) {
		this(null, isUniqueInvocation, c_h);
	}

	public PbodyOneWater(final Object c_h) {
		this((silver.core.NOriginInfo) null, c_h);
	}

	public final silver.compiler.extension.templating.syntax.NWater getChild_h() {
		// common.Util.demand forces the stored value, and writing it back lets later calls skip
		// that work; the cast throws ClassCastException if the forced value is not a Water.
		final silver.compiler.extension.templating.syntax.NWater result = (silver.compiler.extension.templating.syntax.NWater) common.Util.demand(this.child_h);
		this.child_h = result;
		return result;
	}

	@Override
	public final PbodyOneWater updateAnnos(final Object[] annos) {
		// Only non-unique nodes may take new annotations, checked when assertions are on. A null
		// array returns this node unchanged; otherwise the array must be empty, and the result is
		// a new non-unique node with the same origin and the raw child.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PbodyOneWater(this.origin, this.child_h);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "h";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only index 0 exists and it is decorable; any other index gives false rather than
		// throwing.
		switch (index) {
		case 0: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child through its getter, whereas getChildLazy below returns the stored field
		// without forcing it.
		switch (index) {
		case 0: return getChild_h();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_h;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// The child has no decoration site, so null is returned for every index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

	/**
	 * These getters index the shared static tables directly, so an index outside a table's size
	 * throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node from the undecorated form of decorated child 0, keeping this node's
		// origin and uniqueness.
		return new PbodyOneWater(this.origin, this.isUnique, context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Paired with hasForward returning false; a caller only reaches this by ignoring that
		// answer, and it throws.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:templating:syntax:bodyOneWater erroneously claimed to forward");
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
	public String getName() { return "silver:compiler:extension:templating:syntax:bodyOneWater"; }

	@Override
	public silver.compiler.extension.templating.syntax.NTemplateStringBody duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		// The copy's origin refers back to this node, and also to redex when one is given, with
		// notes attached either way.
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		// The child is forced and copied deeply with a null redex, so only the top node of the
		// copy records the redex.
		return new PbodyOneWater(oi, this.isUnique, ((silver.compiler.extension.templating.syntax.NWater) this.getChild_h()).duplicate(null, notes));
	}

	@Override
	public silver.compiler.extension.templating.syntax.NTemplateStringBody updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Shallow copy: the child is reused exactly as stored, still unforced if it was deferred.
		return new PbodyOneWater(oi, this.isUnique, this.child_h);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBody"); }

	/**
	 * The body is empty, so no equations are placed into the static tables here.
	 */
	static void initProductionAttributeDefinitions() {

	}

	/**
	 * One shared production record used for reflection and reification.
	 */
	public static final common.RTTIManager.Prodleton<PbodyOneWater> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PbodyOneWater> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PbodyOneWater> {
		@Override
		public PbodyOneWater reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checks run in order: the requested type must unify with TemplateStringBody, there
			// must be exactly 1 child AST, and there must be no annotations; a failure throws
			// SilverError before the child is reified.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBody");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:bodyOneWater AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:bodyOneWater expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:bodyOneWater expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_h;
			// A failure while reifying the child is wrapped with the production name, child name
			// h, child count 1 and index 0, so a deep AST error shows which slot failed.
			try { c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:Water"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:bodyOneWater", "h", 1, 0, e); }
			// The origin records origAST and the rules, marked as set from reification.
			return new PbodyOneWater(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_h);
		}

		@Override
		public PbodyOneWater constructDirect(final Object[] children, final Object[] annos) {
			// Builds a node with no origin that is not unique from children[0]; annos is not read.
			return new PbodyOneWater(null, false, children[0]);
		}

		@Override
		public String getName() { return "silver:compiler:extension:templating:syntax:bodyOneWater"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.templating.syntax.NTemplateStringBody> getNonterminalton() { return silver.compiler.extension.templating.syntax.NTemplateStringBody.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:extension:templating:syntax:TemplateStringBody ::= silver:compiler:extension:templating:syntax:Water)"; }

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 0; }

		/**
		 * occurs_inh is not declared in this class, so it resolves to the static field inherited
		 * from NTemplateStringBody.
		 */
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.extension.templating.syntax.NTemplateStringBody> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.extension.templating.syntax.NTemplateStringBody> {
		@Override
		public final silver.compiler.extension.templating.syntax.NTemplateStringBody invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx, and the node is created non-unique.
			return new PbodyOneWater(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried type: a one-argument function applied to Water and then to the result
			// TemplateStringBody, matching getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:Water")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBody"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:templating:syntax:bodyOneWater"; }
	}
}
