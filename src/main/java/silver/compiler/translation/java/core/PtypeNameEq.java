/*
 * Compares two types by the string form of their typeName synthesized attribute. invoke builds a
 * PtypeNameEq node with both types as decorable children and decorates it under the given origin
 * context. It then asks each decorated child for typeName and tests the two strings for equality.
 * The static arrays describe the node's shape to the runtime through the accessor overrides and
 * are shared by every instance.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NType;

public final class PtypeNameEq extends FunctionNode {
	public static final int i_t1 = 0;
	public static final int i_t2 = 1;
	/**
	 * Every per-local array below is sized by this count, so valid local indexes run from 0 to
	 * num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_typeNameEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Holds one inherited-attribute slot array per child, indexed by i_t1 and i_t2. The static
	 * block sizes each to the number of inherited attributes a Type has.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_t1] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[i_t2] = new Lazy[NType.num_inh_attrs];
	}
	
	
	/**
	 * Each child field starts as whatever was passed, possibly a thunk, and is replaced by the
	 * demanded NType on first access.
	 */
	private Object child_t1;
	private Object child_t2;
	
	public PtypeNameEq(final Object _child_t1, final Object _child_t2) {
		super();
		this.child_t1 = _child_t1;
		this.child_t2 = _child_t2;
	}
	
	public final NType getChild_t1() {
		// Writing the demanded value back means a thunk child is evaluated only once per node;
		// later calls return the stored NType.
		final NType tmp = (NType) Util.demand(child_t1);
		child_t1 = tmp;
		return tmp;
	}
	
	public final NType getChild_t2() {
		final NType tmp = (NType) Util.demand(child_t2);
		child_t2 = tmp;
		return tmp;
	}
	
	/**
	 * Indexes other than i_t1 and i_t2 give null here and in getChild and getChildLazy rather than
	 * throwing.
	 */
	public String getNameOfChild(final int i) {
		switch (i) {
			case i_t1: return "t1";
			case i_t2: return "t2";
			default: return null;
		}
	}
	
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case i_t1: return true;
			case i_t2: return true;
			default: return false;
		}
	}
	
	public Object getChild(final int i) {
		switch (i) {
			case i_t1: return getChild_t1();
			case i_t2: return getChild_t2();
			default: return null;
		}
	}
	
	/**
	 * Returns the stored field without demanding it, so the result may still be an unevaluated
	 * thunk if neither getter has run.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case i_t1: return child_t1;
			case i_t2: return child_t2;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}
	
	/**
	 * These local accessors index the static arrays directly, so an index outside the local range
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	public String getName() {
		return "silver:compiler:translation:java:core:typeNameEq";
	}
	
	public static Boolean invoke(final OriginContext originCtx, final Object t1, final Object t2) {
		try {
			// Decorating the node is what makes each child available as a decorated node. typeName
			// is read from the children, not from this node.
			final DecoratedNode context = (new PtypeNameEq(t1, t2)).decorate(originCtx);
			// Both typeName values are cast to StringCatter and flattened with toString before
			// equals, so only the names are compared and two Types with the same name give true.
			return ((StringCatter) (context.childDecorated(i_t1).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type))).toString().equals(((StringCatter) (context.childDecorated(i_t2).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type))).toString());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:typeNameEq", t);
		}
	}
	
	public static final NodeFactory<Boolean> factory = new Factory();
	
	public static final class Factory extends NodeFactory<Boolean> {
		public Factory() {
			super();
		}
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] and children[1] become t1 and t2, and named arguments are ignored.
			return PtypeNameEq.invoke(originCtx, children[0], children[1]);
				
		}
		
		/**
		 * Type representation of a two-argument function from Type and Type to Boolean.
		 */
		public final AppTypeRep getType() {
			return
				new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Boolean"));
					
		}
		
		public final String toString() {
			return "silver:compiler:translation:java:core:typeNameEq";
				
		}
	}
}
