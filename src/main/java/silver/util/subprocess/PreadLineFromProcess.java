/*
 * Wraps readLineFromProcess as a two-argument function node over a process handle and an IO token.
 * Both children are kept unresolved until a getter or invoke asks for them. The static invoke
 * resolves the handle and the token and returns whatever NIOVal
 * RawProcessHandle.readLineFromProcess produces. The factory lets callers supply the two arguments
 * as an array instead. The per-function attribute tables are static and sized from Init, so all
 * instances share them.
 */
package silver.util.subprocess;

import common.Lazy;
import common.OriginContext;

public final class PreadLineFromProcess extends common.FunctionNode {
	/**
	 * Factory.invoke and the switch-based accessors both rely on p being 0 and i being 1.
	 */
	public static final int i_p = 0;
	public static final int i_i = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_util_subprocess_readLineFromProcess;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Two slots, one per child, matching getNumberOfChildren.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds the raw argument until getChild_p replaces it with the resolved handle.
	 */
	private Object child_p;
	private Object child_i;
	
	public PreadLineFromProcess(final Object p, final Object i) {
		super();
		this.child_p = p;
		this.child_i = i;
	}
	
	public final common.rawlib.RawProcessHandle getChild_p() {
		// Resolves the child, then caches the result in the field, so resolution work runs through
		// this getter at most once per stored argument.
		common.rawlib.RawProcessHandle result = (common.rawlib.RawProcessHandle)common.Util.demand(child_p);
		child_p = result;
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
		case i_i: return "i";
		default: return null;
		}
	}
	
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case i_p: return false;
		case i_i: return false;
		default: return false;
		}
	}
	
	public Object getChild(final int i) {
		switch(i) {
		case i_p: return this.getChild_p();
		case i_i: return this.getChild_i();
		default: return null;
		}
	}
	
	/**
	 * Skips resolution and returns whatever the field holds now, which depends on whether
	 * getChild_p or getChild_i has already run.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case i_p: return this.child_p;
		case i_i: return this.child_i;
		default: return null;
		}
	}

	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 2;
	}
	
	/**
	 * The local tables have num_local_attrs entries. Any index outside that range throws, and if
	 * the count is zero every call here throws.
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
		return "silver:util:subprocess:readLineFromProcess";
	}
	
	public static silver.core.NIOVal invoke(final OriginContext originCtx, final Object p, final Object i) {
		  
		  try {
		  // The handle resolves before the token. Only the token is passed on; the handle is the
		  // receiver of the call.
		  common.rawlib.RawProcessHandle cp = (common.rawlib.RawProcessHandle)common.Util.demand(p);
		  common.IOToken ci = (common.IOToken)common.Util.demand(i);
		  return cp.readLineFromProcess(ci);
		} catch (Throwable t) {
		  throw new common.exceptions.TraceException("Error while evaluating function silver:util:subprocess:readLineFromProcess", t);
		}
	}
	
	public static final common.NodeFactory<silver.core.NIOVal> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<silver.core.NIOVal> {
		public Factory() { super(); }
		public final silver.core.NIOVal invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] and children[1] are read. Fewer entries throw; extra entries are
			// ignored.
			return PreadLineFromProcess.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() {
			// Curried type: the 2-argument function type is applied to ProcessHandle and then
			// IOToken, yielding IOVal applied to String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:util:subprocess:ProcessHandle")), new common.BaseTypeRep("silver:core:IOToken")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), new common.BaseTypeRep("String")));
		}
		public final String toString() {
			return "silver:util:subprocess:readLineFromProcess";
		}
	}

}
