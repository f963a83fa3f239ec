/*
 * Wraps runTokenRandomGen as a FunctionNode with two lazily held children, a token and a
 * generator. The static invoke forces the token and passes it to RandomGen.evalRandomTokenOp,
 * along with a callback that runs the generator on whatever random source that op supplies, and
 * returns the resulting pair. The instance accessors only expose the children for generic tree
 * walks, and the Factory routes positional arguments to invoke and reports the function's type.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RandomGen;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.NPair;
import silver.core.NRandomGen;

public final class PrunTokenRandomGen extends FunctionNode {
	public static final int i_token = 0;
	public static final int i_r = 1;
	/**
	 * This is captured once, when this class initializes, so the counter in Init must already hold
	 * its final value before the class is first loaded. Every per-local array below is sized by
	 * it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_util_random_runTokenRandomGen;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The outer array has one slot per child; the inner arrays are left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_token;
	private Object child_r;
	public PrunTokenRandomGen(final Object c_token, final Object c_r) {
		super();
		child_token = c_token;
		child_r = c_r;
	}
	/**
	 * Forces the stored thunk and writes the forced value back, so a second call skips Util.demand
	 * and getChildLazy(0) then returns the Long rather than the thunk.
	 */
	public final Long getChild_token() {
		final Long result = (Long) Util.demand(child_token);
		child_token = result;
		return result;
	}
	public final NRandomGen getChild_r() {
		final NRandomGen result = (NRandomGen) Util.demand(child_r);
		child_r = result;
		return result;
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "token";
		case 1:
			return "r";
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
		// Index 0 forces the token and index 1 forces the generator; any other index yields null
		// rather than throwing.
		switch (index) {
		case 0:
			return getChild_token();
		case 1:
			return getChild_r();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns whatever the field currently holds, which is the unforced thunk until the
		// matching getter has run.
		switch (index) {
		case 0:
			return child_token;
		case 1:
			return child_r;
		default:
			return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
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
		return "silver:util:random:runTokenRandomGen";
	}
	public static NPair invoke(final OriginContext originCtx, final Object c_token, final Object c_r) {
		try {
			// The token is forced before evalRandomTokenOp is called, but c_r is demanded inside
			// the lambda, so the generator is only forced if that op actually invokes the
			// callback.
			return RandomGen.evalRandomTokenOp(
					((Long) Util.demand(c_token)),
					(rng -> RandomGen.runRandomGen(originCtx, rng, (NRandomGen) Util.demand(c_r))));
		} catch (final Throwable t) {
			// Any failure, including a ClassCastException from a child of the wrong type, is
			// rethrown with the function name attached.
			throw new TraceException("Error while evaluating function silver:util:random:runTokenRandomGen", t);
		}
	}
	public static final NodeFactory<NPair> factory = new Factory();
	public static final class Factory extends NodeFactory<NPair> {
		public Factory() { super(); }
		@Override
		public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The named-argument array is ignored, and children must hold at least two entries,
			// with the token first.
			return PrunTokenRandomGen.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// One fresh variable is shared by the generator type and the pair's first component,
			// giving RandomToken -> RandomGen<a> -> Pair<a, RandomToken>, so the produced value's
			// type follows the generator's.
			final VarTypeRep freshTypeVar_695 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:core:RandomToken")), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar_695)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), freshTypeVar_695), new BaseTypeRep("silver:core:RandomToken")));
			
		}
		@Override
		public final String toString() {
			return "silver:util:random:runTokenRandomGen";
		}
	}
}
