/*
 * Builds a qualified type-name node from a string and a location by decorating a node that holds
 * them and reading the string list in its local ns. The last element becomes an upper-case
 * identifier terminal inside qNameTypeId. Each remaining element is turned into a Name by makeName
 * with the same location, and foldr joins them right to left with qNameTypeCons and a colon
 * terminal. The class doubles as the runtime node used for that decoration, with the same child
 * accessors and local-attribute tables as its makeQName counterpart. The Factory exposes invoke
 * through the generic node-factory interface.
 */
package silver.compiler.metatranslation;

public final class PmakeQNameType extends common.FunctionNode {

	public static final int i_n = 0;
	public static final int i_loc = 1;
	/**
	 * Sizes every per-local table built in the static block.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_metatranslation_makeQNameType;
	public static final java.lang.String[] occurs_local;
	public static final common.Lazy[][] childInheritedAttributes;
	public static final boolean[] localDecorable;
	public static final common.Lazy[] localAttributes;
	public static final common.Lazy[] localDecSites;
	public static final common.Lazy[][] localInheritedAttributes;
	public static final int[] childInhContextTypeVars;
	public static final int[] localInhContextTypeVars;
	/**
	 * These hold the raw argument until first demanded, then the forced value.
	 */
	private Object child_n;
	private Object child_loc;

	public PmakeQNameType(final Object n, final Object loc) {
		super();
		this.child_n = n;
		this.child_loc = loc;
	}

	public final common.StringCatter getChild_n() {
		// Forces the child and caches the result in the field, so the thunk is evaluated only once
		// through this getter.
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
	 * Both children stay undecorated; the string and the location are only read as values.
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
		return "silver:compiler:metatranslation:makeQNameType";
	}

	public static silver.compiler.definition.core.NQNameType invoke(final common.OriginContext originCtx, final Object n, final Object loc) {
		try {
			// Decoration gives the context whose local ns feeds the last, init and map steps
			// below.
			common.DecoratedNode context = (new PmakeQNameType(n, loc)).decorate(originCtx);
			return common.Util.<silver.compiler.definition.core.NQNameType>uncheckedCast(silver.core.Pfoldr.invoke(originCtx, (new common.Thunk(new common.Thunk.Evaluable() {

				public final Object eval() {
					// Fixing index 1 with the colon leaves qNameTypeCons waiting for a Name and
					// the folded remainder, which is the two-argument shape foldr needs.
					return silver.compiler.definition.core.PqNameTypeCons.factory.invokePartial(new int[]{1}, new Object[]{(new common.Thunk(new common.Thunk.Evaluable() {

						public final Object eval() {
							// The colon's location comes from the parsed origin if present, else
							// bogusLoc; it never uses the loc child.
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
			})), new silver.compiler.definition.core.PqNameTypeId(originCtx.makeNewConstructionOrigin(true), false, (new common.Thunk(new common.Thunk.Evaluable() {

				public final Object eval() {
					// The last string always becomes an IdUpper terminal, whatever its first
					// character, and it gets the loc child, unlike the colon.
					return new silver.compiler.definition.core.TIdUpper_t(common.Util.<common.StringCatter>uncheckedCast(silver.core.Plast.invoke(originCtx, ((common.DecoratedNode)context).localAsIsLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_Translation_sv_361_8_ns__ON__silver_compiler_metatranslation_makeQNameType))), ((silver.core.NLocation)((common.DecoratedNode)context).childAsIs(PmakeQNameType.i_loc)));
				}
			}))), (new common.Thunk(new common.Thunk.Evaluable() {

				public final Object eval() {
					// Functor map over a list: each remaining string goes through makeName with
					// loc fixed, so its first character decides the Name's form. For example, with
					// ns holding "x", "y", "T", the result is qNameTypeCons(lower x, :,
					// qNameTypeCons(lower y, :, qNameTypeId(T))).
					return (new silver.core.Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object[]{(new common.Thunk(new common.Thunk.Evaluable() {

						public final Object eval() {
							// The loc child is passed lazily, so it is forced only if some name's
							// terminal demands it.
							return silver.compiler.metatranslation.PmakeName.factory.invokePartial(new int[]{1}, new Object[]{((common.DecoratedNode)context).childAsIsLazy(PmakeQNameType.i_loc)});
						}
					})), (new common.Thunk(new common.Thunk.Evaluable() {

						public final Object eval() {
							return silver.core.Pinit.invoke(originCtx, ((common.DecoratedNode)context).localAsIsLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_Translation_sv_361_8_ns__ON__silver_compiler_metatranslation_makeQNameType));
						}
					}))}, null);
				}
			}))));
		} catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:metatranslation:makeQNameType", t);
		}
	}

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NQNameType> {

		public final silver.compiler.definition.core.NQNameType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {

			return silver.compiler.metatranslation.PmakeQNameType.invoke(originCtx, children[0], children[1]);
		}

		public final common.AppTypeRep getType() {

			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:QNameType"));
		}

		public final java.lang.String toString() {

			return "silver:compiler:metatranslation:makeQNameType";
		}
	}

	/**
	 * Shared instance that callers use for generic or partial invocation of this function.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NQNameType> factory = new Factory();
	static {
		occurs_local = new java.lang.String[num_local_attrs];
			
		// One row per child; the rows stay null because no child is decorable.
		childInheritedAttributes = new common.Lazy[2][];
			
			
		localDecorable = new boolean[num_local_attrs];
			
		localAttributes = new common.Lazy[num_local_attrs];
			
		localDecSites = new common.Lazy[num_local_attrs];
			
		localInheritedAttributes = new common.Lazy[num_local_attrs][];
			
		childInhContextTypeVars = new int[]{-1, -1};
			localInhContextTypeVars = new int[num_local_attrs];
	}
}
