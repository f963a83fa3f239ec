/*
 * Represents the type expression String as a node with a single child, the String keyword token.
 * The two equations, installed by initProductionAttributeDefinitions, give a typerep of the string
 * type and an unparse of String, and neither depends on the token. The Prodleton reifies the node
 * from an AST with one child, and the Factory builds it from one positional argument.
 */
package silver.compiler.definition.type.syntax;

// silver:compiler:definition:type:syntax:TypeExpr ::= _G_0::silver:compiler:definition:type:syntax:String_tkwd
/**
 * Production stringTypeExpr: the type String.
 */
public final class PstringTypeExpr extends silver.compiler.definition.type.syntax.NTypeExpr {
	/**
	 * The only child position; childNames, childTypes and childInhContextTypeVars each have one
	 * entry for it.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childNames = new String[] {"_G_0"};
	/**
	 * Null because the only child is a token, not a nonterminal.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_stringTypeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One slot for the token; no array is ever allocated for it, so getChildInheritedAttributes(0)
	 * returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the token, or a thunk for it, until getChild__G_0 forces the value and caches it.
	 */
	private Object child__G_0;

	/**
	 * Keeps the child unforced; the other constructors default the origin to null and
	 * isUniqueInvocation to false.
	 */
	public PstringTypeExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
	}
	public PstringTypeExpr(final silver.core.NOriginInfo origin, Object c__G_0) {
		this(origin, false, c__G_0);
	}
	public PstringTypeExpr(final boolean isUniqueInvocation, Object c__G_0) {
		this(null, isUniqueInvocation, c__G_0);
	}
	public PstringTypeExpr(Object c__G_0) {
		this((silver.core.NOriginInfo) null, c__G_0);
	}

	/**
	 * Forces the child and writes the value back so later reads skip evaluation; a value that is
	 * not a String_tkwd fails the cast with ClassCastException.
	 */
	public final silver.compiler.definition.type.syntax.TString_tkwd getChild__G_0() {
		final silver.compiler.definition.type.syntax.TString_tkwd result = (silver.compiler.definition.type.syntax.TString_tkwd) common.Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}

	/**
	 * Null annotations return this node. Otherwise only an empty array is allowed, and the copy
	 * gets the same origin and child with isUnique false.
	 */
	@Override
	public final PstringTypeExpr updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PstringTypeExpr(this.origin, this.child__G_0);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "_G_0";
			default: return null;
		}
	}
	/**
	 * The token child is not decorable, and neither is any other index.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			default: return false;
		}
	}
	/**
	 * getChild forces the token while getChildLazy returns it as stored; any index other than 0
	 * gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child__G_0;
			default: return null;
		}
	}
	/**
	 * The token has no decoration site, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * The table accessors below index the static arrays directly, so an out-of-range index throws
	 * ArrayIndexOutOfBoundsException, and a synthesized slot with no equation returns null.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * hasForward returns false; evalForward throws an internal error if it is called anyway.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:stringTypeExpr erroneously claimed to forward");
	}
	/**
	 * The token holds no decoration state, so undecorating just rebuilds the node from the stored
	 * child with the same origin; this constructor resets isUnique to false.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PstringTypeExpr(this.origin, this.child__G_0);
	}
	/**
	 * Copies the node with origin information pointing back at this node, adding the redex when it
	 * is non-null, and keeps isUnique.
	 */
	@Override
	public silver.compiler.definition.type.syntax.NTypeExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null
			? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, (Boolean) true, notes, common.OriginsUtil.SET_AT_NEW_OIT)
			: new silver.core.PoriginOriginInfo(this, (Boolean) true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PstringTypeExpr(oi, this.isUnique, this.child__G_0);
	}
	@Override
	public silver.compiler.definition.type.syntax.NTypeExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PstringTypeExpr(oi, this.isUnique, this.child__G_0);
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:type:syntax:stringTypeExpr";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
	}

	/**
	 * Only typerep and unparse are filled. Neither equation reads the child, so they never force
	 * the String token, and no errors piece is added.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> new silver.compiler.definition.type.PstringType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> new common.StringCatter("String");
	}

	@Override
	public final common.RTTIManager.Prodleton<PstringTypeExpr> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PstringTypeExpr> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PstringTypeExpr> {
		/**
		 * Checks that the requested type unifies with TypeExpr and that exactly one child and no
		 * annotations are supplied, then reifies the child as a String_tkwd token. A child failure
		 * is rethrown as position 0 of 1.
		 */
		public PstringTypeExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:stringTypeExpr AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:stringTypeExpr expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name, or a null array, makes
			// Arrays.equals fail and raises an error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:stringTypeExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c__G_0 = null;
			try {
				c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:String_tkwd"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:stringTypeExpr", "_G_0", 1, 0, e);
			}
			return new PstringTypeExpr(c__G_0);
		}
		/**
		 * Reads only children[0]; annos is not used.
		 */
		public PstringTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			return new PstringTypeExpr(children[0]);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:stringTypeExpr"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NTypeExpr> getNonterminalton() { return silver.compiler.definition.type.syntax.NTypeExpr.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:type:syntax:String_tkwd)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> {
		/**
		 * Ignores the origin context and named arguments, so the node gets a null origin and
		 * isUnique false.
		 */
		@Override
		public final silver.compiler.definition.type.syntax.NTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return new PstringTypeExpr(false, children[0]);
		}
		/**
		 * In curried form, a one-argument function type from String_tkwd to TypeExpr.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:syntax:String_tkwd")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:stringTypeExpr";
		}
	}
}
