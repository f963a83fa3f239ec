/*
 * Turns a single Type value into a StringCatter by reading that Type's transTypeName synthesized
 * attribute. The static invoke creates a one-child function node, decorates it with the given
 * OriginContext, and reads the attribute off the decorated child 0. Failures are rethrown with
 * this function's name attached. The Factory gives array-based callers the same entry point, and
 * the static tables and indexed accessors describe locals and child inherited attributes for the
 * runtime.
 */
package silver.compiler.translation.java.type;

import common.FunctionNode;
import common.Lazy;
import common.Util;

import silver.compiler.definition.type.NType;

public final class PtransTypeName extends FunctionNode {
	/**
	 * All local tables are sized from this count. The local accessors index them directly, so an
	 * out-of-range index throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_type_transTypeName;
	public static final String[]  occurs_local = new String [ num_local_attrs ];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[]          localDecorable = new           boolean  [ num_local_attrs ];
	public static final Lazy      []       localAttributes = new          Lazy     [ num_local_attrs ];
	public static final Lazy      []         localDecSites = new          Lazy     [ num_local_attrs ];
	public static final Lazy      [][] localInheritedAttributes = new    Lazy     [ num_local_attrs ][];
	public static final int[] childInhContextTypeVars     = new int[] { -1 };
	public static final int[] localInhContextTypeVars    = new int[ num_local_attrs ];

	static {
		// Allocates the inherited-attribute slots for child 0, sized to the Type nonterminal's
		// inherited attribute count. The table is static and shared across instances.
		childInheritedAttributes[0] = new Lazy[ NType.num_inh_attrs ];
	}

	public static final int i_te = 0;

	/**
	 * Stores the argument as given, possibly a thunk, with no evaluation at construction time.
	 */
	public PtransTypeName(final Object c_te) {
		super();
		this.te = c_te;
	}
	private Object te;
	public final NType getChild_te() {
		// Demands the value once and caches it back into te. Repeat calls return the same object
		// without forcing again.
		NType undecTe_2 = (NType) Util.demand(te);
		te = undecTe_2;
		return undecTe_2;
	}
	@Override
	public final String getNameOfChild(final int i) {
		switch(i) {
		case i_te: return "te";
		// Unknown indices return null rather than throwing.
		default: return null;
		}
	}
	@Override
	public final boolean isChildDecorable(final int i) {
		switch(i) {
		case i_te: return true;
		default: return false;
		}
	}
	@Override
	public final Object getChild(final int i) {
		switch(i) {
		case i_te: return getChild_te();
		default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int i) {
		switch(i) {
		// Unlike getChild, this does not force te. It may return a thunk if getChild_te has not
		// yet run.
		case i_te: return te;
		default: return null;
		}
	}
	@Override
	public final Lazy getChildDecSite(final int i) {
		switch(i) {
		// Every index falls to the default, so no child has a decoration site here.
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
		return "silver:compiler:translation:java:type:transTypeName";
	}



	public static common.StringCatter invoke(final common.OriginContext context, final Object c_te) {
		try {
			// The decorated node is needed first. childDecorated(0) gives the Type child, and the
			// synthesized attribute is read from there.
			final common.DecoratedNode decorated = (new PtransTypeName(c_te)).decorate(context);
			return (common.StringCatter) decorated.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type);
		} catch (final Throwable t) {
			// Wraps any Throwable, so callers see one exception type whatever went wrong inside
			// evaluation.
			throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:translation:java:type:transTypeName", t);
		}
	}

	public final static class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext context, final Object[] c, final Object[] anno) {
			// Uses only the first child argument; anno is unused.
			return PtransTypeName.invoke(context, c[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Encodes the function as a one-argument function type applied to Type, with String as
			// the result.
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.FunctionTypeRep(
						1, new String[] {}),
					new common.BaseTypeRep("silver:compiler:definition:type:Type")),
				new common.BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:translation:java:type:transTypeName";
		}
	}
	/**
	 * Single reusable factory.
	 */
	public final static common.NodeFactory<common.StringCatter> factory = new Factory();
}
