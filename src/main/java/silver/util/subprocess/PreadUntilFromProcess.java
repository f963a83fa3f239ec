/*
 * Wraps readUntilFromProcess, the standard-output counterpart of the error-stream reader, as a
 * function node taking a process handle, an ending string and an IO token. Each child is stored
 * unresolved, resolved on first access through its getter, and cached back into its field. The
 * static invoke resolves all three and delegates to RawProcessHandle.readUntilFromProcess,
 * returning its NIOVal. The factory adapts positional argument arrays to that call. The attribute
 * arrays are class-wide, so every instance shares them.
 */
package silver.util.subprocess;

import common.Lazy;
import common.OriginContext;

public final class PreadUntilFromProcess extends common.FunctionNode {
	/**
	 * These positions must agree with the switch cases below and with the children[0..2] order
	 * used in Factory.invoke.
	 */
	public static final int i_p = 0;
	public static final int i_ending = 1;
	public static final int i_i = 2;
	public static final int num_local_attrs = Init.count_local__ON__silver_util_subprocess_readUntilFromProcess;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Three slots, one per child; the size must track getNumberOfChildren.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Stores the unresolved argument, and after getChild_p has run, the resolved handle.
	 */
	private Object child_p;
	private Object child_ending;
	private Object child_i;
	
	public PreadUntilFromProcess(final Object p, final Object ending, final Object i) {
		super();
		this.child_p = p;
		this.child_ending = ending;
		this.child_i = i;
	}
	
	public final common.rawlib.RawProcessHandle getChild_p() {
		common.rawlib.RawProcessHandle result = (common.rawlib.RawProcessHandle)common.Util.demand(child_p);
		child_p = result;
		return result;
	}
	
	public final common.StringCatter getChild_ending() {
		// The result is cached in child_ending. The cast fails with ClassCastException if the
		// ending argument does not resolve to a StringCatter.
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
		default: return null;
		}
	}
	
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case i_p: return false;
		case i_ending: return false;
		case i_i: return false;
		// Each index, including out-of-range ones, reports not decorable.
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
	 * Returns the stored object as is. Unlike getChild, it never triggers resolution.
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
	 * The switch has only a default branch, so this always returns null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 3;
	}
	
	/**
	 * Array-backed lookups like this one throw for indices outside 0..num_local_attrs-1, unlike
	 * the child switches, which return null.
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
		return "silver:util:subprocess:readUntilFromProcess";
	}
	
	public static silver.core.NIOVal invoke(final OriginContext originCtx, final Object p, final Object ending, final Object i) {
		  
		  try {
		  // Resolution order is p, i, ending, so a failure resolving p is the one reported, even
		  // when the others would also fail.
		  common.rawlib.RawProcessHandle cp = (common.rawlib.RawProcessHandle)common.Util.demand(p);
		  common.IOToken ci = (common.IOToken)common.Util.demand(i);
		  common.StringCatter cending = (common.StringCatter)common.Util.demand(ending);
		  return cp.readUntilFromProcess(ci,cending);
		} catch (Throwable t) {
		  throw new common.exceptions.TraceException("Error while evaluating function silver:util:subprocess:readUntilFromProcess", t);
		}
	}
	
	public static final common.NodeFactory<silver.core.NIOVal> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<silver.core.NIOVal> {
		public Factory() { super(); }
		public final silver.core.NIOVal invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Reads exactly three positional entries. namedNotApplicable plays no part.
			return PreadUntilFromProcess.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final common.AppTypeRep getType() {
			// The 3-argument function type is applied in turn to ProcessHandle, String and
			// IOToken; the result type is IOVal of String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:util:subprocess:ProcessHandle")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:IOToken")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), new common.BaseTypeRep("String")));
		}
		public final String toString() {
			return "silver:util:subprocess:readUntilFromProcess";
		}
	}

}
