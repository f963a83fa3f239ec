/*
 * Turns a byte array into a value of a caller-chosen type, returned as an Either with a String on
 * the left, by passing the bytes and a TypeRep to common.Reflection.nativeDeserialize. The target
 * type is not a child: it travels as typeRep_a0, given to the constructor or to a Factory, and
 * invoke receives it as its own parameter. getFactory builds a new Factory for each call instead
 * of sharing one instance. The single child x is stored unforced and cached once a getter demands
 * it.
 */
package silver.reflect;

public final class PdeserializeBytes extends common.FunctionNode {
	public static final int i_x = 0;
	public static final int num_local_attrs = silver.reflect.Init.count_local__ON__silver_reflect_deserializeBytes;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * The TypeRep comes first and is kept apart from the children, so getNumberOfChildren does not
	 * count it and getChild cannot reach it.
	 */
	public PdeserializeBytes(final common.TypeRep op_typeRep, final Object op_x) {
		super();
		child_x = op_x;
		this.typeRep_a0 = op_typeRep;
	}
	private Object child_x;
	/**
	 * Forces x, casts it to byte[] and caches it; a value of another type throws
	 * ClassCastException.
	 */
	public final byte[] getChild_x() {
		byte[] tmp = (byte[]) common.Util.demand(child_x);
		child_x = tmp;
		return tmp;
	}
	public final common.TypeRep typeRep_a0;
	/**
	 * Each call returns a new Factory bound to the given TypeRep, so two calls with the same
	 * TypeRep give distinct factories.
	 */
	public static final common.NodeFactory<silver.core.NEither> getFactory(final common.TypeRep typeRep_a0) {
		return new Factory(typeRep_a0);
	}
	public static final class Factory extends common.NodeFactory<silver.core.NEither> {
		public final common.TypeRep typeRep_a0;
		public Factory(final common.TypeRep typeRep_a0) { super(); this.typeRep_a0 = typeRep_a0; }
		/**
		 * Uses the TypeRep captured when the Factory was built, together with children[0];
		 * annotations are ignored.
		 */
		public final silver.core.NEither invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PdeserializeBytes.invoke(originCtx, this.typeRep_a0, children[0]);
		}
		public final String toString() { return "silver:reflect:deserializeBytes"; }
		/**
		 * The declared result is Either String over a type variable; the concrete type is supplied
		 * only through typeRep_a0.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:core:ByteArray")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), new common.BaseTypeRep("String")), new common.VarTypeRep()));
		}
	}
	public final String getNameOfChild(final int i) {
		switch(i) {
			case 0:
				return "x";
			default: return null;
		}
	}
	/**
	 * The byte-array child is not decorable, and other indices also give false.
	 */
	public final boolean isChildDecorable(final int i) {
		switch(i) {
			case 0:
				return false;
			default: return false;
		}
	}
	public final Object getChild(final int i) {
		switch(i) {
			case 0:
				return this.getChild_x();
			default: return null;
		}
	}
	public final Object getChildLazy(final int i) {
		switch(i) {
			case 0:
				return child_x;
			default: return null;
		}
	}
	public final common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	/**
	 * Counts only x; typeRep_a0 is not a child.
	 */
	public final int getNumberOfChildren() { return 1; }
	public final common.Lazy[] getChildInheritedAttributes(final int chldIndex) {return PdeserializeBytes.childInheritedAttributes[chldIndex];}
	public final boolean isLocalDecorable(final int i) {return PdeserializeBytes.localDecorable[i];}
	public final common.Lazy getLocal(final int i) {return PdeserializeBytes.localAttributes[i];}
	public final common.Lazy[] getLocalInheritedAttributes(final int locIndex) {return PdeserializeBytes.localInheritedAttributes[locIndex];}
	public final common.Lazy getLocalDecSite(final int i) {return PdeserializeBytes.localDecSites[i];}
	public final int getNumberOfLocalAttrs() { return PdeserializeBytes.num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return PdeserializeBytes.occurs_local[i]; }
	public final String getName() { return "silver:reflect:deserializeBytes"; }
	/**
	 * Builds no node: it forces c_x, casts it to byte[] and deserializes it against typeRep_a0;
	 * any exception, including a ClassCastException from the cast, is rethrown as a TraceException
	 * naming the function.
	 */
	public static final silver.core.NEither invoke(final common.OriginContext context, final common.TypeRep typeRep_a0, final Object c_x) {
		try {
			return common.Reflection.nativeDeserialize(typeRep_a0, (byte[])common.Util.demand(c_x));
		} catch (final Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function " + "silver:reflect:deserializeBytes", t); }
	}
}
