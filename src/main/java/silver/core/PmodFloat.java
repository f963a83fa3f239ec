/*
 * Computes modFloat, the floating-point remainder of two Float arguments that may arrive
 * unevaluated. The static invoke forces both arguments, applies Java's % operator, and wraps any
 * failure in a TraceException that names the function. The Factory adapts an array-based call to
 * invoke. A constructed node keeps its children as given; their getters force the values and cache
 * them. The local-attribute tables are sized from a count kept in Init.
 */
package silver.core;

import common.AppTypeRep;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.exceptions.TraceException;

/**
 * function silver:core:modFloat

 *
 */

 public final class PmodFloat extends FunctionNode {
	

		public static final int num_local_attrs = Init.count_local__ON__silver_core_modFloat;
		public static final String[] occurs_local = new String[num_local_attrs];
		/**
		 * Holds one slot per child, and there are two children.
		 */
		public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
		public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
		public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
		public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
		public static final int[] childInhContextTypeVars = new int[]{-1,-1};
		public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	// Factory
	public static final NodeFactory<Float> factory = new Factory();

	// Constructor
	public PmodFloat (final Object  a, final Object  b) {
		super();
		child_a = a;
		child_b = b;
	}

	// Children
	public static final int i_a = 0;
	private Object child_a;
	public final Float getChild_a() {
		Object localthunk = child_a;;;
		// Demanding the stored value forces it if it is still a thunk; writing the result back
		// means later calls skip the evaluation.
		final Float forward = (Float)common.Util.demand(localthunk);
		child_a = forward;
		return forward;
	}

	public static final int i_b = 1;
	private Object child_b;
	public final Float getChild_b() {
		Object localthunk = child_b;;;
		// Uses the same force-and-cache step as child a, so b is evaluated at most once through
		// this getter.
		final Float forward = (Float)common.Util.demand(localthunk);
		child_b = forward;
		return forward;
	}

	/**
	 * Returns forced values, while getChildLazy returns whatever is stored, which may still be a
	 * thunk; any index other than 0 or 1 yields null.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_a();
			case 1: return this.getChild_b();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_a;
			case 1: return child_b;
			default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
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

	// Locals
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() { return "silver:core:modFloat"; }

	@SuppressWarnings("unchecked")
	public static  Float  invoke(final common.OriginContext originCtx, final Object a, final Object b) {
		try {
		
		// Java float % keeps the sign of the dividend, so -7.5 % 2 gives -1.5; a zero divisor
		// gives NaN rather than throwing, whereas a null from demand fails on unboxing and is
		// wrapped below.
		return (Float)common.Util.demand(a) % (Float)common.Util.demand(b);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:modFloat", t);
		}
	}

	public static final class Factory extends NodeFactory<Float> {
		public final Float invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only the first two children are read, and annotations are ignored.
			return PmodFloat.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Describes a two-argument function that takes Float and Float and returns Float.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("Float")), new common.BaseTypeRep("Float")), new common.BaseTypeRep("Float"));
		}
		@Override
		public final String toString() {
			return "silver:core:modFloat";
		}
	}
}
