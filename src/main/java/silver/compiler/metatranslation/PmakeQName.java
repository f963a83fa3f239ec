/*
 * Builds a qualified-name node by decorating a node that holds the string and location, then
 * folding over the list kept in that node's local attribute ns. The last list element becomes the
 * innermost qNameId. Every earlier element is wrapped, right to left, in qNameCons with a colon
 * terminal between. The class also serves as the runtime node for that decoration: it exposes its
 * two undecorated children and the static tables, indexed by local key, that the runtime looks up.
 * The Factory exposes invoke through the generic node-factory interface.
 */
package silver.compiler.metatranslation;

public final class PmakeQName extends common.FunctionNode {

	/**
	 * Child indices used by the runtime; n is slot 0 and loc is slot 1, matching getChild and the
	 * factory's argument order.
	 */
	public static final int i_n = 0;
	public static final int i_loc = 1;
	/**
	 * Every per-local table in the static block is sized by this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_metatranslation_makeQName;
	public static final java.lang.String[] occurs_local;
	public static final common.Lazy[][] childInheritedAttributes;
	public static final boolean[] localDecorable;
	public static final common.Lazy[] localAttributes;
	public static final common.Lazy[] localDecSites;
	public static final common.Lazy[][] localInheritedAttributes;
	public static final int[] childInhContextTypeVars;
	public static final int[] localInhContextTypeVars;
	/**
	 * Each child field starts as whatever was passed in, possibly an unevaluated thunk, and its
	 * getter replaces it with the forced value on first access.
	 */
	private Object child_n;
	private Object child_loc;

	public PmakeQName(final Object n, final Object loc) {
		super();
		this.child_n = n;
		this.child_loc = loc;
	}

	public final common.StringCatter getChild_n() {
		// Demanding forces the value, and storing it back means later calls return it without
		// re-evaluating; getChildLazy then also returns the forced value.
		common.StringCatter undecorated = common.Util.<common.StringCatter>demand(this.child_n);
		this.child_n = undecorated;
		return undecorated;
	}

	public final silver.core.NLocation getChild_loc() {
		silver.core.NLocation undecorated = common.Util.<silver.core.NLocation>demand(this.child_loc);
		this.child_loc = undecorated;
		return undecorated;
	}

	public java.lang.String getNameOfChild(final int i) {
		switch (i) {
		case 0: return "n";
		case 1: return "loc";
		default: return null;
		}
	}

	/**
	 * Neither child is decorated; the string and the location are used as plain values.
	 */
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case 0: return false;
		case 1: return false;
		default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_n();
		case 1: return this.getChild_loc();
		default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_n;
		case 1: return this.child_loc;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final java.lang.String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public java.lang.String getName() {
		return "silver:compiler:metatranslation:makeQName";
	}

	public static silver.compiler.definition.core.NQName invoke(final common.OriginContext originCtx, final Object n, final Object loc) {
		try {
			// Decorating this node gives the context from which both the last and init thunks
			// below read the local ns.
			common.DecoratedNode context = (new PmakeQName(n, loc)).decorate(originCtx);
			return common.Util.<silver.compiler.definition.core.NQName>uncheckedCast(silver.core.Pfoldr.invoke(originCtx, (new common.Thunk(new common.Thunk.Evaluable() {

				public final Object eval() {
					// Fixing argument index 1 leaves qNameCons taking the list element and the
					// folded remainder. For example, foldr over [a, b] with seed qNameId(c) yields
					// qNameCons(a, :, qNameCons(b, :, qNameId(c))).
					return silver.compiler.definition.core.PqNameCons.factory.invokePartial(new int[]{1}, new Object[]{(new common.Thunk(new common.Thunk.Evaluable() {

						public final Object eval() {
							// The colon gets the parsed origin location when one is available,
							// otherwise bogusLoc; loc is not used here. This thunk is created once
							// for the partial application, so every cons built by the fold
							// receives the same colon thunk.
							return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, (new common.Thunk(new common.Thunk.Evaluable() {

								public final Object eval() {
									return silver.core.PbogusLoc.invoke(originCtx);
								}
							})), (new common.Thunk(new common.Thunk.Evaluable() {

								public final Object eval() {
									return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
								}
							})))));
						}
					}))});
				}
			})), new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, (new common.Thunk(new common.Thunk.Evaluable() {

				public final Object eval() {
					// Elements of ns are passed through untyped, so the last one must already be
					// whatever qNameId expects as its name.
					return common.Util.<Object>uncheckedCast(silver.core.Plast.invoke(originCtx, ((common.DecoratedNode)context).localAsIsLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_Translation_sv_350_8_ns__ON__silver_compiler_metatranslation_makeQName)));
				}
			}))), (new common.Thunk(new common.Thunk.Evaluable() {

				public final Object eval() {
					// init drops the last element, which went into the seed, so each element of ns
					// appears once in the result.
					return silver.core.Pinit.invoke(originCtx, ((common.DecoratedNode)context).localAsIsLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_Translation_sv_350_8_ns__ON__silver_compiler_metatranslation_makeQName));
				}
			}))));
		} catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:metatranslation:makeQName", t);
		}
	}

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NQName> {

		public final silver.compiler.definition.core.NQName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {

			return silver.compiler.metatranslation.PmakeQName.invoke(originCtx, children[0], children[1]);
		}

		public final common.AppTypeRep getType() {

			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:QName"));
		}

		public final java.lang.String toString() {

			return "silver:compiler:metatranslation:makeQName";
		}
	}

	/**
	 * Declared after Factory, but static initialisers run in textual order, so this is set before
	 * the static block below runs.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NQName> factory = new Factory();
	static {
		occurs_local = new java.lang.String[num_local_attrs];
			
		// Two rows, one per child; neither row is filled here because neither child is decorable.
		childInheritedAttributes = new common.Lazy[2][];
			
			
		localDecorable = new boolean[num_local_attrs];
			
		localAttributes = new common.Lazy[num_local_attrs];
			
		localDecSites = new common.Lazy[num_local_attrs];
			
		localInheritedAttributes = new common.Lazy[num_local_attrs][];
			
		// One entry per child, in child-index order.
		childInhContextTypeVars = new int[]{-1, -1};
			localInhContextTypeVars = new int[num_local_attrs];
	}
}
