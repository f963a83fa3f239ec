/*
 * Exposes sendToProcess as a three-argument function node that writes a message string to a
 * process handle and yields the next IO token. Children are kept unresolved and resolved lazily by
 * their getters, which cache the result. The static invoke resolves handle, message and token,
 * then calls RawProcessHandle.sendToProcess with the message and token. Unlike the reading
 * functions, the result is a bare IOToken rather than an NIOVal. A shared factory maps positional
 * arguments onto invoke, and the static attribute tables are shared across instances.
 */
package silver.util.subprocess;

import common.Lazy;
import common.OriginContext;

public final class PsendToProcess extends common.FunctionNode {
	/**
	 * msg sits between p and i, so Factory.invoke's children[1] is the message and children[2] is
	 * the token.
	 */
	public static final int i_p = 0;
	public static final int i_msg = 1;
	public static final int i_i = 2;
	public static final int num_local_attrs = Init.count_local__ON__silver_util_subprocess_sendToProcess;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot for each of the three children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds the raw argument or, once getChild_p has run, the resolved handle.
	 */
	private Object child_p;
	private Object child_msg;
	private Object child_i;
	
	public PsendToProcess(final Object p, final Object msg, final Object i) {
		super();
		this.child_p = p;
		this.child_msg = msg;
		this.child_i = i;
	}
	
	public final common.rawlib.RawProcessHandle getChild_p() {
		common.rawlib.RawProcessHandle result = (common.rawlib.RawProcessHandle)common.Util.demand(child_p);
		child_p = result;
		return result;
	}
	
	public final common.StringCatter getChild_msg() {
		// Resolves the message and stores it back, so later accesses reuse the StringCatter. A
		// non-string argument fails at the cast.
		common.StringCatter result = (common.StringCatter)common.Util.demand(child_msg);
		child_msg = result;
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
		case i_msg: return "msg";
		case i_i: return "i";
		default: return null;
		}
	}
	
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case i_p: return false;
		case i_msg: return false;
		case i_i: return false;
		default: return false;
		}
	}
	
	public Object getChild(final int i) {
		switch(i) {
		case i_p: return this.getChild_p();
		case i_msg: return this.getChild_msg();
		case i_i: return this.getChild_i();
		default: return null;
		}
	}
	
	/**
	 * Returns the current field contents without forcing anything, either the original argument or
	 * a previously cached value.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case i_p: return this.child_p;
		case i_msg: return this.child_msg;
		case i_i: return this.child_i;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site; every index yields null.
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
	 * Indexing is unchecked, so any i outside the local attribute range throws
	 * ArrayIndexOutOfBoundsException.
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
		return "silver:util:subprocess:sendToProcess";
	}
	
	public static common.IOToken invoke(final OriginContext originCtx, final Object p, final Object msg, final Object i) {
		  
		  try {
		  // Here resolution follows declaration order, p, msg, i, unlike the reading functions,
		  // which resolve the token before the ending.
		  common.rawlib.RawProcessHandle cp = (common.rawlib.RawProcessHandle)common.Util.demand(p);
		  common.StringCatter cmsg = (common.StringCatter)common.Util.demand(msg);
		  common.IOToken ci = (common.IOToken)common.Util.demand(i);
		  // The callee takes the message before the token, the reverse of the child order.
		  return cp.sendToProcess(cmsg,ci);
		} catch (Throwable t) {
		  throw new common.exceptions.TraceException("Error while evaluating function silver:util:subprocess:sendToProcess", t);
		}
	}
	
	public static final common.NodeFactory<common.IOToken> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<common.IOToken> {
		public Factory() { super(); }
		/**
		 * Requires at least three array entries; namedNotApplicable is ignored.
		 */
		public final common.IOToken invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PsendToProcess.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final common.AppTypeRep getType() {
			// The curried type applies ProcessHandle, String and IOToken, giving a plain IOToken
			// rather than an IOVal.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:util:subprocess:ProcessHandle")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:IOToken")), new common.BaseTypeRep("silver:core:IOToken"));
		}
		public final String toString() {
			return "silver:util:subprocess:sendToProcess";
		}
	}

}
