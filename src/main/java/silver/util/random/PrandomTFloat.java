/*
 * Exposes a one-argument function that takes a random token and returns a Float paired with a
 * token, as the factory's Pair<Float, RandomToken> type states. The static invoke demands the
 * token, casts it to Long, and hands it with Random::nextFloat to RandomGen.evalRandomTokenOp,
 * turning any failure into a TraceException. The node keeps the token as its only child at index 0
 * and serves local-attribute lookups from static tables, and Factory calls invoke with the first
 * element of an argument array.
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
import common.exceptions.TraceException;

import java.util.Random;

import silver.core.NPair;

public final class PrandomTFloat extends FunctionNode {
	public static final int i_token = 0;

	public static final int num_local_attrs = Init.count_local__ON__silver_util_random_randomTFloat;

	/**
	 * Per-function tables whose length comes from Init; the lookups below index them directly, so
	 * an out-of-range key throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Starts as the value handed to the constructor, then becomes the demanded Long once
	 * getChild_token runs.
	 */
	private Object token;

	public PrandomTFloat(final Object token) {
		super();
		this.token = token;

	}

	// access to typed children
	public final Long getChild_token() {
		// Writing the result back means later calls and getChildLazy return that Long instead of
		// the original argument.
		final Long result = (Long)Util.demand(token);
		token = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_token: return "token";
		}
		return null;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_token: return false;
		}
		return false;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_token: return getChild_token();
		}
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_token: return token;
		}
		return null;
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// The switch has no cases, so null is returned for every index.
		switch (index) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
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
	/** The number of local attributes */
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * @return the fully qualified name of the nth local attribute.
	 * @param index the index of the local attribute in question
	 */
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	/* Other methods */

	/**
	 * @return the full name of the function, e.g. {@code silver:core:and}
	 */
	@Override
	public String getName() { return "silver:util:random:randomTFloat"; }
	public static NPair invoke(final OriginContext originCtx, final Object token) {
		try {
			// A token that does not demand to a Long fails the cast here, and that failure is
			// wrapped by the catch like any other Throwable.
			return RandomGen.evalRandomTokenOp((Long)Util.demand(token), Random::nextFloat);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:random:randomTFloat", t);
		}
	}

	public static final NodeFactory<NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<NPair> {
		public Factory() {}

		@Override
		public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Reads children[0] only, which throws ArrayIndexOutOfBoundsException for an empty
			// array; named arguments are not used.
			return PrandomTFloat.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// The function type RandomToken to Pair<Float, RandomToken>, matching the value invoke
			// produces.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:core:RandomToken")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Float")), new BaseTypeRep("silver:core:RandomToken")));
		}

		@Override
		public final String toString() {
			return "silver:util:random:randomTFloat";
		}
	}

}
