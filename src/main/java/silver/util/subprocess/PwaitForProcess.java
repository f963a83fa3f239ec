/*
 * Wraps the waitForProcess primitive as a two-child function node. A process handle and an IO
 * token are held lazily, forced when needed and passed to RawProcessHandle.waitForProcess, whose
 * IOToken becomes the result. The static invoke does the work, the nested Factory maps a
 * positional children array onto it, and the node's accessors expose the same two children by
 * index.
 */
package silver.util.subprocess;

import common.IOToken;
import common.rawlib.RawProcessHandle;

public final class PwaitForProcess extends common.FunctionNode {

	public static final int i_p = 0;
	public static final int i_i = 1;
	public static final int num_local_attrs = silver.util.subprocess.Init.count_local__ON__silver_util_subprocess_waitForProcess;

	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	  /**
	   * These hold the constructor's arguments until a getter forces them and writes the forced
	   * value back in their place.
	   */
	  private Object child_p;
	  private Object child_i;


	public PwaitForProcess(final Object p_p, final Object p_i)
	{
		super();
		this.child_p = p_p;
		this.child_i = p_i;
	}

	// t:ffi
	  public final RawProcessHandle getChild_p() {
	   // The handle must force to a RawProcessHandle; anything else fails the cast here, and the
	   // forced value replaces the field for later calls.
	   final RawProcessHandle retVal = (RawProcessHandle) common.Util.demand(child_p);
	   child_p = retVal;
	    return retVal;
	  }
	// t:ffi
	  public final common.IOToken getChild_i() {
	   final common.IOToken retVal = (common.IOToken) common.Util.demand(child_i);
	   child_i = retVal;
	    return retVal;
	  }
	@Override
	public String getNameOfChild(int index) {
		switch (index) {
	       case 0: return "p";
	       case 1: return "i";
		default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
	       case 0:
	            return false;
	       case 1:
	            return false;
			// Neither child is decorable.
			default: return false;
		}
	}

	@Override
	public Object getChild(int index) {

		switch (index) {
	      case 0: return getChild_p ();
	      case 1: return getChild_i ();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {

		switch (index) {
	      // Returns the raw fields without forcing them, so the result can be a thunk.
	      case 0: return child_p;
	      case 1: return child_i;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(int index) {

		switch (index) {
		  default: return null;
		}
	}



	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(int key)
	{
		// key indexes the table directly; a key outside 0..num_local_attrs-1 throws
		// ArrayIndexOutOfBoundsException.
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(int key)
	{
		return childInheritedAttributes[key];
	}

	@Override
	public boolean isLocalDecorable(int key)
	{
		return localDecorable[key];
	}
	@Override
	public common.Lazy getLocal(int key)
	{
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(int key)
	{
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs()
	{
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int key)
	{
		return occurs_local[key];
	}

	public String getName() {
		return "silver:util:subprocess:waitForProcess";
	}



	public static IOToken invoke(final common.OriginContext originCtx,final Object p, final Object i)
	 {
		try {
			// The receiver p is forced before the IO token, because Java evaluates the call target
			// before its argument list.
			return ((RawProcessHandle) common.Util.demand(p)).waitForProcess(
				((common.IOToken) common.Util.demand(i)));
		} catch (Throwable e) {
			// Wraps any error, including a failed cast or demand, under the function's qualified
			// name.
			throw new common.exceptions.TraceException("Error while evaluating function " + "silver:util:subprocess:waitForProcess", e);
		}
	}

	public static final common.NodeFactory<IOToken> factory = new Factory();
	  public static final class Factory extends common.NodeFactory<IOToken> {
	    public Factory(){}
	    @Override
	    public final IOToken invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
	      // children[0] is the handle and children[1] is the IO token.
	      return PwaitForProcess.invoke(originCtx,children[0],children[1]);
	    }
	    @Override
	    public final common.AppTypeRep getType() {
	      // Curried type ProcessHandle -> IOToken -> IOToken, built from a two-argument function
	      // type applied to each parameter and then to the result.
	      return new common.AppTypeRep(
	        new common.AppTypeRep(
	          new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:util:subprocess:ProcessHandle")), 
	          new common.BaseTypeRep("silver:core:IOToken")), 
	        new common.BaseTypeRep("silver:core:IOToken"));
	    }
	    @Override
	    public final String toString() {
	      return "silver:util:subprocess:waitForProcess";
	    }
	  }
}
