/*
 * Builds one Water node from an earlier Water (child h) and one WaterItem (child t), so a run of
 * template text forms a left-nested chain that grows one piece at a time.
 * initProductionAttributeDefinitions defines two synthesized attributes: a string that joins h's
 * string with t's string, and a pretty-print document that joins their documents with Pcat. Each
 * child is stored possibly unevaluated and is replaced by its evaluated value the first time a
 * typed getter reads it. Every instance shares the static attribute tables, which are indexed by
 * numbers from Init. The Prodleton rebuilds a node from an AST, the Factory builds one from an
 * array of children, and the node never forwards.
 */
package silver.compiler.extension.templating.syntax;

/**
 * Text: the text so far followed by one more piece.
 */
public final class PwaterCons extends silver.compiler.extension.templating.syntax.NWater {

	/**
	 * Child index of h; position 0 in childNames, childTypes, getChild, getChildLazy and the
	 * childASTs array that reify reads.
	 */
	public static final int i_h = 0;
	/**
	 * Child index of t; position 1 in the same arrays.
	 */
	public static final int i_t = 1;
	public static final String[] childNames = {"h", "t"};
	/**
	 * Full type names in child index order; h is itself a Water, which is what lets one Water wrap
	 * another and extend the chain.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:templating:syntax:Water", "silver:compiler:extension:templating:syntax:WaterItem"};

	/**
	 * The local attribute count comes from Init, and every per-local array below is sized by it,
	 * so they all share one length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_waterCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized attribute number from Init; each slot stays null until
	 * initProductionAttributeDefinitions fills the two this production defines.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The outer array has one slot per child (2); the static block below sizes each inner array by
	 * the inherited-attribute count of that child's nonterminal.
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
		// Child 0 is a Water, so it takes NWater's count, and child 1 is a WaterItem, so it takes
		// NWaterItem's count; swapping them would size each table for the wrong set of attributes.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.templating.syntax.NWater.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.extension.templating.syntax.NWaterItem.num_inh_attrs];
	}

	/**
	 * Holds either an evaluated node or a value still to be demanded; getChild_h overwrites it
	 * with the evaluated node, while getChildLazy returns whatever is currently held.
	 */
	private Object child_h;
	private Object child_t;

	/**
	 * All other constructors delegate here; the shorter ones supply false for isUniqueInvocation
	 * and/or a null origin.
	 */
	public PwaterCons(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public PwaterCons(final silver.core.NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}

	public PwaterCons(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}

	public PwaterCons(final Object c_h, final Object c_t) {
		this((silver.core.NOriginInfo) null, c_h, c_t);
	}

	/**
	 * Demands the stored child, casts it to NWater and writes it back into the field, so later
	 * reads, including getChildLazy, see the evaluated node instead of demanding it again; a value
	 * of another type fails the cast with ClassCastException.
	 */
	public final silver.compiler.extension.templating.syntax.NWater getChild_h() {
		final silver.compiler.extension.templating.syntax.NWater result = (silver.compiler.extension.templating.syntax.NWater) common.Util.demand(this.child_h);
		this.child_h = result;
		return result;
	}

	public final silver.compiler.extension.templating.syntax.NWaterItem getChild_t() {
		final silver.compiler.extension.templating.syntax.NWaterItem result = (silver.compiler.extension.templating.syntax.NWaterItem) common.Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	@Override
	public final PwaterCons updateAnnos(final Object[] annos) {
		// Unique nodes are ruled out by the assertion. A null array returns this same node;
		// otherwise the array must be empty, since the production has no annotations, and a copy
		// is built with the same origin and children whose unique flag is false, because the
		// constructor used here passes false.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PwaterCons(this.origin, this.child_h, this.child_t);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Index 0 maps to h and 1 to t; any other index gives null rather than an exception.
		switch (index) {
		case 0: return "h";
		case 1: return "t";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Both children are decorable; any index outside 0 and 1 reports false.
		switch (index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Goes through the typed getters, so unlike getChildLazy this forces the child and caches
		// the evaluated value in its field.
		switch (index) {
		case 0: return getChild_h();
		case 1: return getChild_t();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_h;
		case 1: return this.child_t;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site here, so this is null for every index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() { return 2; }

	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node from the undecorated forms the decorated context holds for children 0
		// and 1, keeping this node's origin and unique flag.
		return new PwaterCons(this.origin, this.isUnique, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward returns false, so this method has no forward to build; it throws
		// SilverInternalError instead of returning a node.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:templating:syntax:waterCons erroneously claimed to forward");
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
	public String getName() { return "silver:compiler:extension:templating:syntax:waterCons"; }

	@Override
	public silver.compiler.extension.templating.syntax.NWater duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		return new PwaterCons(oi, this.isUnique, ((silver.compiler.extension.templating.syntax.NWater) this.getChild_h()).duplicate(null, notes), ((silver.compiler.extension.templating.syntax.NWaterItem) this.getChild_t()).duplicate(null, notes));
	}

	@Override
	public silver.compiler.extension.templating.syntax.NWater updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps the children exactly as stored, without demanding them, under the given origin and
		// the same unique flag.
		return new PwaterCons(oi, this.isUnique, this.child_h, this.child_t);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:templating:syntax:Water"); }

	/**
	 * Fills the shared synthesizedAttributes table once for all instances; until it has run,
	 * getSynthesized gives null for waterString and waterDoc.
	 */
	static void initProductionAttributeDefinitions() {
		// The text so far, then this piece.
		synthesizedAttributes[silver.compiler.extension.templating.syntax.Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_Water] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Example: if h's string is "Hello, " and t's string is "world", the result is a
				// StringCatter reading "Hello, world". h is read through the Water-level attribute
				// index and t through the WaterItem-level index, and these are two separate
				// entries in Init.
				return new common.StringCatter(((common.StringCatter) context.childDecorated(0).synthesized(silver.compiler.extension.templating.syntax.Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_Water)), ((common.StringCatter) context.childDecorated(1).synthesized(silver.compiler.extension.templating.syntax.Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem)));
			}
		};
		synthesizedAttributes[silver.compiler.extension.templating.syntax.Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_Water] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Joins the documents in the same h-then-t order as the string attribute above.
				return new silver.langutil.pp.Pcat(false, context.childDecorated(0).synthesized(silver.compiler.extension.templating.syntax.Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_Water), context.childDecorated(1).synthesized(silver.compiler.extension.templating.syntax.Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem));
			}
		};

	}

	/**
	 * One shared Prodleton for the production, returned by getProdleton on every instance.
	 */
	public static final common.RTTIManager.Prodleton<PwaterCons> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PwaterCons> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PwaterCons> {
		@Override
		public PwaterCons reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The checks run in this order: the requested type must unify with Water, there must
			// be exactly two child ASTs, and there must be no annotations. Each failure throws a
			// SilverError whose message names the production.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:templating:syntax:Water");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:waterCons AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:waterCons expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:waterCons expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_h;
			// A failure while reifying a child is wrapped in ChildReifyTraceException with the
			// child's name, the child count 2 and the child's index, so the error shows which
			// child was bad.
			try { c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:Water"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:waterCons", "h", 2, 0, e); }
			final Object c_t;
			try { c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:waterCons", "t", 2, 1, e); }
			// The origin records the source AST and the rules and marks the node as built by
			// reification.
			return new PwaterCons(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
		}

		@Override
		public PwaterCons constructDirect(final Object[] children, final Object[] annos) {
			// Takes entries 0 and 1 of children as h and t and gives the node no origin and a
			// false unique flag; annos is not read.
			return new PwaterCons(null, false, children[0], children[1]);
		}

		@Override
		public String getName() { return "silver:compiler:extension:templating:syntax:waterCons"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.templating.syntax.NWater> getNonterminalton() { return silver.compiler.extension.templating.syntax.NWater.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:extension:templating:syntax:Water ::= silver:compiler:extension:templating:syntax:Water silver:compiler:extension:templating:syntax:WaterItem)"; }

		@Override
		public int getChildCount() { return 2; }

		@Override
		public int getAnnoCount() { return 0; }

		/**
		 * Returns occurs_inh, the array this class gets from NWater.
		 */
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.extension.templating.syntax.NWater> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.extension.templating.syntax.NWater> {
		@Override
		public final silver.compiler.extension.templating.syntax.NWater invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context; a node built here is never unique, and
			// annotations are not read.
			return new PwaterCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// Builds the curried type Water -> WaterItem -> Water: a two-argument function type is
			// applied first to Water, then to WaterItem, and then to the result type Water.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:Water")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:Water"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:templating:syntax:waterCons"; }
	}
}
