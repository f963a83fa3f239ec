/*
 * Builds a TemplateString node from a TemplateStringBody (child b) and the closing TripleQuote
 * token (child _G_0). Only b is a nonterminal, so it alone is decorated, duplicated by duplicate
 * and undecorated through the context, while the token is passed along as stored.
 * initProductionAttributeDefinitions adds no definitions, so nothing here puts an entry in this
 * production's synthesizedAttributes table. The Prodleton rebuilds the node from a reflected AST
 * and the Factory from a two-element children array, both with b before the quote.
 */
package silver.compiler.extension.templating.syntax;

/**
 * A triple-quoted template with some content, up to the closing quotes.
 */
public final class PtemplateString extends silver.compiler.extension.templating.syntax.NTemplateString {

	/**
	 * b sits at index 0 and the closing quote at index 1, the order used by every child lookup, by
	 * reify and by the Factory.
	 */
	public static final int i_b = 0;
	public static final int i__G_0 = 1;
	public static final String[] childNames = {"b", "_G_0"};
	/**
	 * Only b has a type name; the null marks the terminal quote, which reify still reifies at type
	 * TripleQuote.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:templating:syntax:TemplateStringBody", null};

	/**
	 * Local count from Init; every per-local array below is sized by it, so one index refers to
	 * the same local in each.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_templateString;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Two rows, one per child, but only row 0 is allocated in the static block.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One -1 entry per child, in child order.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only b gets a row, sized by TemplateStringBody's inherited count; row 1 stays null
		// because the closing quote is a terminal and is never decorated.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.templating.syntax.NTemplateStringBody.num_inh_attrs];
	}

	/**
	 * Each field holds the child as passed in, possibly unevaluated, until its getter forces it
	 * and stores the result.
	 */
	private Object child_b;
	private Object child__G_0;

	/**
	 * Main constructor; the other three supply a null origin and false uniqueness before
	 * delegating here.
	 */
	public PtemplateString(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_b, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child_b = c_b;
		this.child__G_0 = c__G_0;
	}

	public PtemplateString(final silver.core.NOriginInfo origin, final Object c_b, final Object c__G_0) {
		this(origin, false, c_b, c__G_0);
	}

	public PtemplateString(final boolean isUniqueInvocation, final Object c_b, final Object c__G_0) {
		this(null, isUniqueInvocation, c_b, c__G_0);
	}

	public PtemplateString(final Object c_b, final Object c__G_0) {
		this((silver.core.NOriginInfo) null, c_b, c__G_0);
	}

	/**
	 * Forces b, casts it to TemplateStringBody and caches it, so repeated calls do the forcing
	 * only once.
	 */
	public final silver.compiler.extension.templating.syntax.NTemplateStringBody getChild_b() {
		final silver.compiler.extension.templating.syntax.NTemplateStringBody result = (silver.compiler.extension.templating.syntax.NTemplateStringBody) common.Util.demand(this.child_b);
		this.child_b = result;
		return result;
	}

	/**
	 * Forces and caches the closing quote the same way, cast to the token type.
	 */
	public final silver.compiler.extension.templating.syntax.TTripleQuote getChild__G_0() {
		final silver.compiler.extension.templating.syntax.TTripleQuote result = (silver.compiler.extension.templating.syntax.TTripleQuote) common.Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}

	@Override
	public final PtemplateString updateAnnos(final Object[] annos) {
		// Uniqueness must be off; null annos returns this node, and any other array must be empty
		// since the production takes no annotations, yielding a copy with the same origin and
		// stored children.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PtemplateString(this.origin, this.child_b, this.child__G_0);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "b";
		case 1: return "_G_0";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only b may be decorated; the quote at index 1 is a terminal, and out-of-range indexes
		// also give false.
		switch (index) {
		case 0: return true;
		case 1: return false;
		default: return false;
		}
	}

	/**
	 * Valid indexes force the child through its getter; others return null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_b();
		case 1: return getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the stored fields as they are, without forcing either child.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_b;
		case 1: return this.child__G_0;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so this is null for every index.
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
		// Takes b's undecorated form from the context but reuses the stored quote unchanged,
		// keeping origin and uniqueness.
		return new PtemplateString(this.origin, this.isUnique, context.childUndecoratedLazy(0), this.child__G_0);
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward is false, so reaching this is treated as an internal error rather than
		// returning a node.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:templating:syntax:templateString erroneously claimed to forward");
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
	public String getName() { return "silver:compiler:extension:templating:syntax:templateString"; }

	@Override
	public silver.compiler.extension.templating.syntax.NTemplateString duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		// The copy's origin records this node and, when a redex is given, that redex as well, each
		// with the same notes.
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		// Forces b and duplicates it with a null redex, so only the new top node records the
		// redex; the quote field is shared without being forced.
		return new PtemplateString(oi, this.isUnique, ((silver.compiler.extension.templating.syntax.NTemplateStringBody) this.getChild_b()).duplicate(null, notes), this.child__G_0);
	}

	@Override
	public silver.compiler.extension.templating.syntax.NTemplateString updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Swaps in the new origin and shares both children as stored.
		return new PtemplateString(oi, this.isUnique, this.child_b, this.child__G_0);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateString"); }

	/**
	 * Adds no definitions, so calling it puts no entries into this production's
	 * synthesizedAttributes table.
	 */
	static void initProductionAttributeDefinitions() {

	}

	/**
	 * A single Prodleton shared by all instances and returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PtemplateString> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PtemplateString> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtemplateString> {
		@Override
		public PtemplateString reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Annotation names and ASTs must be the same length; none are expected, so both must
			// be empty to pass the name check.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateString");
			// The requested type must unify with TemplateString, or reify reports the mismatch
			// instead of building the node.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:templateString AST.");
			// Exactly two child ASTs are required, the body and then the closing quote.
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:templateString expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:templateString expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_b;
			// The body is reified at TemplateStringBody; a failure is rethrown naming child "b" at
			// position 0 of 2.
			try { c_b = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBody"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:templateString", "b", 2, 0, e); }
			final Object c__G_0;
			// The quote is reified at TripleQuote; a failure there names child "_G_0" at position
			// 1 of 2.
			try { c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TripleQuote"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:templateString", "_G_0", 2, 1, e); }
			// The new node's origin marks it as reified from origAST under the given rules.
			return new PtemplateString(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_b, c__G_0);
		}

		@Override
		public PtemplateString constructDirect(final Object[] children, final Object[] annos) {
			// Builds with no origin, ignores annos and takes both children as given.
			return new PtemplateString(null, false, children[0], children[1]);
		}

		@Override
		public String getName() { return "silver:compiler:extension:templating:syntax:templateString"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.templating.syntax.NTemplateString> getNonterminalton() { return silver.compiler.extension.templating.syntax.NTemplateString.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:extension:templating:syntax:TemplateString ::= silver:compiler:extension:templating:syntax:TemplateStringBody silver:compiler:extension:templating:syntax:TripleQuote)"; }

		@Override
		public int getChildCount() { return 2; }

		@Override
		public int getAnnoCount() { return 0; }

		/**
		 * Returns occurs_inh, which is inherited rather than declared in this class.
		 */
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.extension.templating.syntax.NTemplateString> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.extension.templating.syntax.NTemplateString> {
		@Override
		public final silver.compiler.extension.templating.syntax.NTemplateString invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, and the node is never marked unique.
			return new PtemplateString(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// Encodes (TemplateStringBody, TripleQuote) -> TemplateString by applying the
			// two-argument function constructor to each argument type in order, then to the result
			// type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBody")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TripleQuote")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateString"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:templating:syntax:templateString"; }
	}
}
