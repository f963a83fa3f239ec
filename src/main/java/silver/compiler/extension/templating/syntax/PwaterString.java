/*
 * Builds one WaterItem from a single QuoteWater token (child w) that holds a run of plain template
 * text. Both synthesized attributes read that token's lexeme directly: waterString returns it as
 * it is, and waterDoc wraps it in a Ptext document. The child is a token, so it is never
 * decorated; attribute code reads it with childAsIs, and undecorating and duplicating reuse it
 * unchanged. A Prodleton reifies the node from an AST after checking its type, child count and
 * annotations, and a Factory builds it from an array of children.
 */
package silver.compiler.extension.templating.syntax;

/**
 * A run of plain text in a template.
 */
public final class PwaterString extends silver.compiler.extension.templating.syntax.NWaterItem {

	/**
	 * Index of the only child, w; it is position 0 in childNames, getChild and childASTs.
	 */
	public static final int i_w = 0;
	public static final String[] childNames = {"w"};
	/**
	 * The only entry is null for the token child; reify takes the type QuoteWater from its own
	 * literal instead of from this array.
	 */
	public static final String[] childTypes = {null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_waterString;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One slot for the single child, but the static block below allocates nothing, so that slot
	 * stays null; isChildDecorable likewise reports the child as not decorable.
	 */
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

	}

	/**
	 * Holds the token or a value still to be demanded until getChild_w replaces it with the
	 * evaluated token.
	 */
	private Object child_w;

	/**
	 * All other constructors delegate here; the shorter ones supply false for isUniqueInvocation
	 * and/or a null origin.
	 */
	public PwaterString(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_w) {
		super(origin, isUniqueInvocation);
		this.child_w = c_w;
	}

	public PwaterString(final silver.core.NOriginInfo origin, final Object c_w) {
		this(origin, false, c_w);
	}

	public PwaterString(final boolean isUniqueInvocation, final Object c_w) {
		this(null, isUniqueInvocation, c_w);
	}

	public PwaterString(final Object c_w) {
		this((silver.core.NOriginInfo) null, c_w);
	}

	/**
	 * Demands the stored child, casts it to TQuoteWater and writes it back into the field, so
	 * later reads see the token itself.
	 */
	public final silver.compiler.extension.templating.syntax.TQuoteWater getChild_w() {
		final silver.compiler.extension.templating.syntax.TQuoteWater result = (silver.compiler.extension.templating.syntax.TQuoteWater) common.Util.demand(this.child_w);
		this.child_w = result;
		return result;
	}

	@Override
	public final PwaterString updateAnnos(final Object[] annos) {
		// Unique nodes are ruled out by the assertion. A null array returns this same node;
		// otherwise the array must be empty, and a copy is built with the same origin and child
		// whose unique flag is false.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PwaterString(this.origin, this.child_w);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "w";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// The token child is never decorable, and both branches give false.
		switch (index) {
		case 0: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forces the child through getChild_w, so the evaluated token is also cached in child_w.
		case 0: return getChild_w();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_w;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Unlike PwaterCons, this does not ask the context for the child: the token is never
		// decorated, so the stored child_w is reused as it is.
		return new PwaterString(this.origin, this.isUnique, this.child_w);
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:templating:syntax:waterString erroneously claimed to forward");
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
	public String getName() { return "silver:compiler:extension:templating:syntax:waterString"; }

	@Override
	public silver.compiler.extension.templating.syntax.NWaterItem duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		// The origin names this node as the source and adds the redex when one is given. The token
		// child is passed through without being copied, whereas PwaterCons duplicates both of its
		// children.
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		return new PwaterString(oi, this.isUnique, this.child_w);
	}

	@Override
	public silver.compiler.extension.templating.syntax.NWaterItem updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps the child exactly as stored, without demanding it, under the given origin and the
		// same unique flag.
		return new PwaterString(oi, this.isUnique, this.child_w);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem"); }

	/**
	 * Fills the shared synthesizedAttributes table once for all instances; until it has run,
	 * getSynthesized gives null for both attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// Plain text has nothing that needs escaping in a string literal, so it is kept as written.
		synthesizedAttributes[silver.compiler.extension.templating.syntax.Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// childAsIs gives the token without decorating it, and its lexeme is the text as
				// written. PwaterCons casts this value to StringCatter when it joins the pieces.
				return ((silver.compiler.extension.templating.syntax.TQuoteWater) context.childAsIs(0)).lexeme;
			}
		};
		synthesizedAttributes[silver.compiler.extension.templating.syntax.Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Wraps the same lexeme in a Ptext document, so the string and the document come
				// from the same text.
				return new silver.langutil.pp.Ptext(false, ((silver.compiler.extension.templating.syntax.TQuoteWater) context.childAsIs(0)).lexeme);
			}
		};

	}

	public static final common.RTTIManager.Prodleton<PwaterString> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PwaterString> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PwaterString> {
		@Override
		public PwaterString reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The checks run in this order: the requested type must unify with WaterItem, there
			// must be exactly one child AST, and there must be no annotations. Each failure throws
			// a SilverError naming the production.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:waterString AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:waterString expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:waterString expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_w;
			// The child type QuoteWater is given here as a literal, since childTypes has no entry
			// for it; a failure is rethrown naming child w, the count 1 and index 0.
			try { c_w = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:QuoteWater"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:waterString", "w", 1, 0, e); }
			// The origin records the source AST and the rules and marks the node as built by
			// reification.
			return new PwaterString(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_w);
		}

		@Override
		public PwaterString constructDirect(final Object[] children, final Object[] annos) {
			// Takes entry 0 of children as w and gives the node no origin and a false unique flag;
			// annos is not read.
			return new PwaterString(null, false, children[0]);
		}

		@Override
		public String getName() { return "silver:compiler:extension:templating:syntax:waterString"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.templating.syntax.NWaterItem> getNonterminalton() { return silver.compiler.extension.templating.syntax.NWaterItem.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:extension:templating:syntax:WaterItem ::= silver:compiler:extension:templating:syntax:QuoteWater)"; }

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 0; }

		/**
		 * Returns occurs_inh, the array this class gets from NWaterItem.
		 */
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.extension.templating.syntax.NWaterItem> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.extension.templating.syntax.NWaterItem> {
		@Override
		public final silver.compiler.extension.templating.syntax.NWaterItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context; a node built here is never unique, and
			// annotations are not read.
			return new PwaterString(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			// Builds the curried type QuoteWater -> WaterItem: a one-argument function type is
			// applied to QuoteWater and then to the result type WaterItem.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:QuoteWater")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:templating:syntax:waterString"; }
	}
}
