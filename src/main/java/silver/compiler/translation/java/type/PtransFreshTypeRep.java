/*
 * Wraps a single Type value in a one-child function node so its transTypeRep synthesized attribute
 * can be read as a StringCatter. The static invoke builds the node, decorates it under the
 * caller's OriginContext, and demands the attribute from the decorated child 0. The nested Factory
 * sends an argument array down that same path. Static per-class tables describe the local
 * attributes and the inherited attributes given to the child, and the indexed accessors read
 * straight from them.
 */
package silver.compiler.translation.java.type;

import common.FunctionNode;
import common.Lazy;
import common.Util;

import silver.compiler.definition.type.NType;

public final class PtransFreshTypeRep extends FunctionNode {
	/**
	 * Sizes every per-local table below. Any index passed to the local accessors must lie between
	 * 0 and num_local_attrs - 1, or the array read throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_type_transFreshTypeRep;
	public static final String[]  occurs_local = new String [ num_local_attrs ];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[]          localDecorable = new           boolean  [ num_local_attrs ];
	public static final Lazy      []       localAttributes = new          Lazy     [ num_local_attrs ];
	public static final Lazy      []         localDecSites = new          Lazy     [ num_local_attrs ];
	public static final Lazy      [][] localInheritedAttributes = new    Lazy     [ num_local_attrs ][];
	public static final int[] childInhContextTypeVars     = new int[] { -1 };
	public static final int[] localInhContextTypeVars    = new int[ num_local_attrs ];

	static {
		// Only the Type child gets an inherited-attribute table, with one slot per inherited
		// attribute of the Type nonterminal. These static arrays are shared by every instance of
		// this class.
		childInheritedAttributes[0] = new Lazy[ NType.num_inh_attrs ];
	}

	public static final int i_t = 0;

	/**
	 * The argument may still be an unevaluated thunk. Nothing is forced until getChild_t runs.
	 */
	public PtransFreshTypeRep(final Object c_t) {
		super();
		this.t = c_t;
	}
	private Object t;
	public final NType getChild_t() {
		// Forces the stored value and writes it back into t. Later calls, and getChildLazy, then
		// see the evaluated Type instead of demanding it again.
		NType undecT_1 = (NType) Util.demand(t);
		t = undecT_1;
		return undecT_1;
	}
	@Override
	public final String getNameOfChild(final int i) {
		switch(i) {
		case i_t: return "t";
		default: return null;
		}
	}
	@Override
	public final boolean isChildDecorable(final int i) {
		switch(i) {
		case i_t: return true;
		default: return false;
		}
	}
	@Override
	public final Object getChild(final int i) {
		switch(i) {
		case i_t: return getChild_t();
		default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int i) {
		switch(i) {
		// Returns whatever t holds at this moment: the raw constructor argument before getChild_t
		// has run, and the forced Type after.
		case i_t: return t;
		default: return null;
		}
	}
	@Override
	public final Lazy getChildDecSite(final int i) {
		// There are no case labels, so every index, valid or not, yields null.
		switch(i) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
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
		return "silver:compiler:translation:java:type:transFreshTypeRep";
	}



	public static common.StringCatter invoke(final common.OriginContext context, final Object c_t) {
		try {
			// The node must be decorated before the attribute read. The result comes from the
			// decorated child 0, not from the function node itself.
			final common.DecoratedNode decorated = (new PtransFreshTypeRep(c_t)).decorate(context);
			return (common.StringCatter) decorated.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:translation:java:type:transFreshTypeRep", t);
		}
	}

	public final static class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext context, final Object[] c, final Object[] anno) {
			// Reads only c[0] and ignores the annotation array.
			return PtransFreshTypeRep.invoke(context, c[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Builds the signature as a curried application: a one-argument function type applied
			// to Type, with String as the result.
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.FunctionTypeRep(
						1, new String[] {}),
					new common.BaseTypeRep("silver:compiler:definition:type:Type")),
				new common.BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:translation:java:type:transFreshTypeRep";
		}
	}
	/**
	 * One shared factory instance; it holds no per-call state.
	 */
	public final static common.NodeFactory<common.StringCatter> factory = new Factory();
}
