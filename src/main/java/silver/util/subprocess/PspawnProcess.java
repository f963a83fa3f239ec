/*
 * Wraps the spawnProcess primitive as a three-child function node. The command string, the
 * argument list and the IO token are held lazily, forced on first access, and passed to
 * RawProcessHandle.spawnProcess, whose IOVal result is returned. The static invoke does the actual
 * work, and the nested Factory forwards a positional children array to it, so the function can run
 * either from a node or from the factory. Local-attribute tables are sized from the grammar's Init
 * counter and are shared by every instance.
 */
package silver.util.subprocess;

import common.rawlib.RawProcessHandle;

import silver.core.NIOVal;

public final class PspawnProcess extends common.FunctionNode {

	/**
	 * Child indices, matching the order used by getNameOfChild, getChild, getChildLazy and the
	 * factory's children array (cmd 0, args 1, i 2).
	 */
	public static final int i_cmd = 0;
	public static final int i_args = 1;
	public static final int i_i = 2;
	public static final int num_local_attrs = silver.util.subprocess.Init.count_local__ON__silver_util_subprocess_spawnProcess;

	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child, three in all; the slots stay null unless something outside this class
	 * fills them.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	  /**
	   * Each child field starts as whatever the constructor received, possibly an unevaluated
	   * thunk, and its getter overwrites it with the forced value.
	   */
	  private Object child_cmd;
	  private Object child_args;
	  private Object child_i;


	public PspawnProcess(final Object p_cmd, final Object p_args, final Object p_i)
	{
		super();
		this.child_cmd = p_cmd;
		this.child_args = p_args;
		this.child_i = p_i;
	}

	// t:ffi
	  public final common.StringCatter getChild_cmd() {
	   // Forces the argument and stores the result back, so later calls hand demand the evaluated
	   // StringCatter instead of the original object; a value of another type fails here with a
	   // ClassCastException.
	   final common.StringCatter retVal = (common.StringCatter) common.Util.demand(child_cmd);
	   child_cmd = retVal;
	    return retVal;
	  }
	// t:ffi
	  public final common.ConsCell getChild_args() {
	   final common.ConsCell retVal = (common.ConsCell) common.Util.demand(child_args);
	   child_args = retVal;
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
	       case 0: return "cmd";
	       case 1: return "args";
	       case 2: return "i";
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
	       case 2:
	            return false;
			// No child is decorable, whatever the index.
			default: return false;
		}
	}

	@Override
	public Object getChild(int index) {

		switch (index) {
	      case 0: return getChild_cmd ();
	      case 1: return getChild_args ();
	      case 2: return getChild_i ();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {

		// Unlike getChild, returns the stored field without forcing it, so this is still the thunk
		// until a getter has run.
		switch (index) {
	      case 0: return child_cmd;
	      case 1: return child_args;
	      case 2: return child_i;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(int index) {

		// No child has a decoration site.
		switch (index) {
		  default: return null;
		}
	}



	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(int key)
	{
		// key indexes the table directly, so a key outside 0..num_local_attrs-1 throws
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
		return "silver:util:subprocess:spawnProcess";
	}



	public static NIOVal invoke(final common.OriginContext originCtx,final Object cmd, final Object args, final Object i)
	 {
		try {
			// Java evaluates the three arguments left to right, so cmd is forced before args, and
			// args before the IO token.
			return RawProcessHandle.spawnProcess(
				((common.StringCatter) common.Util.demand(cmd)),
				((common.ConsCell) common.Util.demand(args)),
				((common.IOToken) common.Util.demand(i)));
		} catch (Throwable e) {
			// Any failure, including one raised while forcing an argument, is rethrown wrapped
			// with the function's qualified name.
			throw new common.exceptions.TraceException("Error while evaluating function " + "silver:util:subprocess:spawnProcess", e);
		}
	}

	public static final common.NodeFactory<NIOVal> factory = new Factory();
	  public static final class Factory extends common.NodeFactory<NIOVal> {
	    public Factory(){}
	    @Override
	    public final NIOVal invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
	      // Children are read by position: children[0] is cmd, [1] is args and [2] is the IO
	      // token.
	      return PspawnProcess.invoke(originCtx,children[0],children[1],children[2]);
	    }
	    @Override
	    public final common.AppTypeRep getType() {
	      // Builds the curried type String -> [String] -> IOToken -> IOVal<ProcessHandle>. The
	      // innermost node is a three-argument function type, each outer AppTypeRep applies it to
	      // the next parameter, and the outermost one adds the result type.
	      return new common.AppTypeRep(
	        new common.AppTypeRep(
	          new common.AppTypeRep(
	            new common.AppTypeRep(
	              new common.FunctionTypeRep(3, new String[0]), 
	              new common.BaseTypeRep("String")), 
	            new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), 
	          new common.BaseTypeRep("silver:core:IOToken")), 
	        new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), new common.BaseTypeRep("silver:util:subprocess:ProcessHandle")));
	    }
	    @Override
	    public final String toString() {
	      return "silver:util:subprocess:spawnProcess";
	    }
	  }
}
