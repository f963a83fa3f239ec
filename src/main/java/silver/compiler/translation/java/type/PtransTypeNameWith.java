/*
 * Renders a Type as a StringCatter by reading its transTypeName synthesized attribute, through a
 * two-child function node that also carries a list of TyVar values. invoke constructs the node
 * from both arguments and decorates it under the caller's OriginContext. It then demands the
 * attribute from the decorated child 0, so the Type child is the one that produces the result. The
 * Factory forwards an argument array to invoke. The static tables back the indexed accessors for
 * locals and for child inherited attributes.
 */
package silver.compiler.translation.java.type;

import common.ConsCell;
import common.FunctionNode;
import common.Lazy;
import common.Util;

import silver.compiler.definition.type.NType;

public final class PtransTypeNameWith extends FunctionNode {
	/**
	 * Bound for every local-attribute table and for valid indices into them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_type_transTypeNameWith;
	public static final String[]  occurs_local = new String [ num_local_attrs ];
	/**
	 * One row per child. Only row 0 is filled in the static block, so row 1, for the list child,
	 * stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[]          localDecorable = new           boolean  [ num_local_attrs ];
	public static final Lazy      []       localAttributes = new          Lazy     [ num_local_attrs ];
	public static final Lazy      []         localDecSites = new          Lazy     [ num_local_attrs ];
	public static final Lazy      [][] localInheritedAttributes = new    Lazy     [ num_local_attrs ][];
	public static final int[] childInhContextTypeVars     = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars    = new int[ num_local_attrs ];

	static {
		// The Type child gets slots for each inherited attribute of the Type nonterminal. The list
		// child gets no table.
		childInheritedAttributes[0] = new Lazy[ NType.num_inh_attrs ];
	}

	public static final int i_te = 0;
	public static final int i_tvs = 1;

	/**
	 * Both arguments are stored unevaluated; forcing happens in the getters.
	 */
	public PtransTypeNameWith(final Object c_te, final Object c_tvs) {
		super();
		this.te = c_te;
		this.tvs = c_tvs;
	}
	private Object te;
	public final NType getChild_te() {
		// Forces te and overwrites the field with the result, so it is evaluated at most once per
		// node.
		NType undecTe_2 = (NType) Util.demand(te);
		te = undecTe_2;
		return undecTe_2;
	}
	private Object tvs;
	public final ConsCell getChild_tvs() {
		// Same force-and-cache step for the list. The cast expects a ConsCell, so a value of
		// another type fails here.
		ConsCell undecTvs_3 = (ConsCell) Util.demand(tvs);
		tvs = undecTvs_3;
		return undecTvs_3;
	}
	@Override
	public final String getNameOfChild(final int i) {
		switch(i) {
		case i_te: return "te";
		case i_tvs: return "tvs";
		default: return null;
		}
	}
	@Override
	public final boolean isChildDecorable(final int i) {
		switch(i) {
		case i_te: return true;
		// The TyVar list is a plain value, not a tree to decorate, so it is not decorable.
		case i_tvs: return false;
		default: return false;
		}
	}
	@Override
	public final Object getChild(final int i) {
		switch(i) {
		case i_te: return getChild_te();
		case i_tvs: return getChild_tvs();
		default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int i) {
		switch(i) {
		// Returns the field without forcing it. Each entry is a thunk or an evaluated value,
		// depending on whether its getter has run.
		case i_te: return te;
		case i_tvs: return tvs;
		default: return null;
		}
	}
	@Override
	public final Lazy getChildDecSite(final int i) {
		switch(i) {
		// No case labels, so null is returned for either child.
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public final Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	public final boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	public final Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public final Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public final String getName() {
		return "silver:compiler:translation:java:type:transTypeNameWith";
	}



	public static common.StringCatter invoke(final common.OriginContext context, final Object c_te, final Object c_tvs) {
		try {
			final common.DecoratedNode decorated = (new PtransTypeNameWith(c_te, c_tvs)).decorate(context);
			// The attribute is read from the decorated child 0, the Type.
			return (common.StringCatter) decorated.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type);
		} catch (final Throwable t) {
			// Rethrows any failure wrapped with this function's name for tracing.
			throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:translation:java:type:transTypeNameWith", t);
		}
	}

	public final static class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext context, final Object[] c, final Object[] anno) {
			// Maps c[0] to te and c[1] to tvs; annotations are not read.
			return PtransTypeNameWith.invoke(context, c[0], c[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Curried signature: a two-argument function type applied to Type, then to a list of
			// TyVar, giving String. The innermost application supplies the first argument.
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.FunctionTypeRep(
							2, new String[] {}),
						new common.BaseTypeRep("silver:compiler:definition:type:Type")),
					new common.AppTypeRep(
						new common.BaseTypeRep("[]"),
						new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))),
				new common.BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:translation:java:type:transTypeNameWith";
		}
	}
	/**
	 * Shared factory instance; it carries no state.
	 */
	public final static common.NodeFactory<common.StringCatter> factory = new Factory();
}
