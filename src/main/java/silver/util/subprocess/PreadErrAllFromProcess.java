/*
 * Binds readErrAllFromProcess to a two-child FunctionNode whose children are a process handle and
 * an IO token, both stored unforced. The static invoke forces the handle, then the token, calls
 * the handle's readErrAllFromProcess with that token and passes its IOVal back, wrapping any
 * failure in a TraceException. The nested Factory is how callers reach invoke with an argument
 * array, and it reports the type ProcessHandle -> IOToken -> IOVal<String>.
 */
package silver.util.subprocess;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.IOToken;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;
import common.rawlib.RawProcessHandle;

import silver.core.NIOVal;

public final class PreadErrAllFromProcess extends FunctionNode {
	public static final int i_p = 0;
	public static final int i_i = 1;
	/**
	 * The count in Init is zero, so all the local tables sized from it are empty, and indexing any
	 * of them with any key throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_util_subprocess_readErrAllFromProcess;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_p;
	private Object child_i;
	public PreadErrAllFromProcess(final Object c_p, final Object c_i) {
		super();
		child_p = c_p;
		child_i = c_i;
	}
	/**
	 * The first call forces the child, and later calls reuse the cached RawProcessHandle; a value
	 * of another type fails here with a ClassCastException.
	 */
	public final RawProcessHandle getChild_p() {
		final RawProcessHandle result = (RawProcessHandle) Util.demand(child_p);
		child_p = result;
		return result;
	}
	/**
	 * Like the handle getter, this memoizes, so getChildLazy(1) returns the IOToken once this has
	 * run.
	 */
	public final IOToken getChild_i() {
		final IOToken result = (IOToken) Util.demand(child_i);
		child_i = result;
		return result;
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "p";
		case 1:
			return "i";
		default:
			return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return false;
		case 1:
			return false;
		default:
			return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Unlike getChildLazy, this forces the child; any index other than 0 or 1 gives null.
		switch (index) {
		case 0:
			return getChild_p();
		case 1:
			return getChild_i();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// No forcing happens here, so callers may receive either a thunk or an already forced
		// value.
		switch (index) {
		case 0:
			return child_p;
		case 1:
			return child_i;
		default:
			return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// The switch has only a default branch, so the result is null for every index.
		switch (index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:util:subprocess:readErrAllFromProcess";
	}
	public static NIOVal invoke(final OriginContext originCtx, final Object c_p, final Object c_i) {
		try {
			// The handle's readErrAllFromProcess does the actual read; this method adds only
			// forcing, casting and error wrapping around it.
			return ((RawProcessHandle) Util.demand(c_p)).readErrAllFromProcess(((IOToken) Util.demand(c_i)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:subprocess:readErrAllFromProcess", t);
		}
	}
	public static final NodeFactory<NIOVal> factory = new Factory();
	public static final class Factory extends NodeFactory<NIOVal> {
		public Factory() { super(); }
		@Override
		public final NIOVal invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The order matters, because children[0] is taken as the handle and children[1] as the
			// token; named arguments are ignored.
			return PreadErrAllFromProcess.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// This is the same shape as readAllFromProcess: two inputs, a ProcessHandle and an
			// IOToken, and an IOVal<String> result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:util:subprocess:ProcessHandle")), new BaseTypeRep("silver:core:IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), new BaseTypeRep("String")));
		}
		@Override
		public final String toString() {
			return "silver:util:subprocess:readErrAllFromProcess";
		}
	}
}
