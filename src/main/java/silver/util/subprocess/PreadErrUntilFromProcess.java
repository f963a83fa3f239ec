/*
 * Exposes readErrUntilFromProcess as a three-argument function node that carries a process handle,
 * an ending string and an IO token. The arguments are stored unresolved and resolved only when a
 * getter or invoke needs them. The static invoke resolves all three and hands them to
 * RawProcessHandle.readErrUntilFromProcess, then returns its NIOVal result. The shared factory
 * maps a positional argument array onto that same invoke. The attribute tables are static, sized
 * once from Init, and shared by every instance.
 */
package silver.util.subprocess;

import common.Lazy;
import common.OriginContext;

public final class PreadErrUntilFromProcess extends common.FunctionNode {
	/**
	 * Child indices. getNameOfChild, getChild and getChildLazy switch on these values, and
	 * Factory.invoke reads children[0], [1] and [2] in the same order, so renumbering means
	 * changing both.
	 */
	public static final int i_p = 0;
	public static final int i_ending = 1;
	public static final int i_i = 2;
	public static final int num_local_attrs = Init.count_local__ON__silver_util_subprocess_readErrUntilFromProcess;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Holds one slot per child, three in all, matching getNumberOfChildren; each slot starts null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds the argument as passed, or its resolved value once the matching getter has run.
	 */
	private Object child_p;
	private Object child_ending;
	private Object child_i;
	
	public PreadErrUntilFromProcess(final Object p, final Object ending, final Object i) {
		super();
		this.child_p = p;
		this.child_ending = ending;
		this.child_i = i;
	}
	
	public final common.rawlib.RawProcessHandle getChild_p() {
		// The resolved value is written back into the field, so later getChild and getChildLazy
		// calls see it. The cast throws ClassCastException when the argument does not resolve to a
		// process handle.
		common.rawlib.RawProcessHandle result = (common.rawlib.RawProcessHandle)common.Util.demand(child_p);
		child_p = result;
		return result;
	}
	
	public final common.StringCatter getChild_ending() {
		common.StringCatter result = (common.StringCatter)common.Util.demand(child_ending);
		child_ending = result;
		return result;
	}
	
	public final common.IOToken getChild_i() {
		common.IOToken result = (common.IOToken)common.Util.demand(child_i);
		child_i = result;
		return result;
	}
	
	public String getNameOfChild(final int i) {
		switch(i) {
		case i_p: return "p";
		case i_ending: return "ending";
		case i_i: return "i";
		// An out-of-range index gives null here, while getLocal and the other array-backed
		// accessors throw ArrayIndexOutOfBoundsException.
		default: return null;
		}
	}
	
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case i_p: return false;
		case i_ending: return false;
		case i_i: return false;
		default: return false;
		}
	}
	
	public Object getChild(final int i) {
		switch(i) {
		case i_p: return this.getChild_p();
		case i_ending: return this.getChild_ending();
		case i_i: return this.getChild_i();
		default: return null;
		}
	}
	
	/**
	 * Returns the field without resolving it. Before any getter call this is the raw argument;
	 * after one it is the cached result.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case i_p: return this.child_p;
		case i_ending: return this.child_ending;
		case i_i: return this.child_i;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null, in line with isChildDecorable
	 * returning false for every index.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 3;
	}
	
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
		return "silver:util:subprocess:readErrUntilFromProcess";
	}
	
	public static silver.core.NIOVal invoke(final OriginContext originCtx, final Object p, final Object ending, final Object i) {
		  
		  try {
		  // Arguments resolve in the order p, i, ending rather than declaration order. When
		  // several would fail, the first in this order is the failure that gets reported.
		  common.rawlib.RawProcessHandle cp = (common.rawlib.RawProcessHandle)common.Util.demand(p);
		  common.IOToken ci = (common.IOToken)common.Util.demand(i);
		  common.StringCatter cending = (common.StringCatter)common.Util.demand(ending);
		  return cp.readErrUntilFromProcess(ci,cending);
		} catch (Throwable t) {
		  throw new common.exceptions.TraceException("Error while evaluating function silver:util:subprocess:readErrUntilFromProcess", t);
		}
	}
	
	public static final common.NodeFactory<silver.core.NIOVal> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<silver.core.NIOVal> {
		public Factory() { super(); }
		/**
		 * namedNotApplicable is never read. children needs at least three entries or the indexing
		 * throws.
		 */
		public final silver.core.NIOVal invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PreadErrUntilFromProcess.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final common.AppTypeRep getType() {
			// Curried type: the 3-argument function type is applied in turn to ProcessHandle,
			// String and IOToken, and the result is IOVal applied to String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:util:subprocess:ProcessHandle")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:IOToken")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), new common.BaseTypeRep("String")));
		}
		public final String toString() {
			return "silver:util:subprocess:readErrUntilFromProcess";
		}
	}

}
