/*
 * Exposes a one-argument function that takes a random token and returns a Boolean paired with a
 * token, matching the Pair<Boolean, RandomToken> type that the factory declares. The static invoke
 * demands the token, casts it to Long, and passes it with Random::nextBoolean to
 * RandomGen.evalRandomTokenOp. The node side keeps the token as its single child at index 0 and
 * answers local-attribute queries from static tables, while Factory applies the function to an
 * argument array.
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

public final class PrandomTBoolean extends FunctionNode {
	public static final int i_token = 0;

	public static final int num_local_attrs = Init.count_local__ON__silver_util_random_randomTBoolean;

	/**
	 * Static tables sized by the local attribute count from Init, which the getters below index
	 * directly, so any key outside 0 to num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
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
	 * Holds the token exactly as passed in until getChild_token replaces it with the demanded
	 * Long.
	 */
	private Object token;

	public PrandomTBoolean(final Object token) {
		super();
		this.token = token;

	}

	// access to typed children
	public final Long getChild_token() {
		// Storing the demanded Long back means later calls and getChildLazy see that Long rather
		// than the value first given.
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
		// No case matches, so every index yields null.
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
	public String getName() { return "silver:util:random:randomTBoolean"; }
	public static NPair invoke(final OriginContext originCtx, final Object token) {
		try {
			// If the token does not demand to a Long, the cast throws ClassCastException, and the
			// catch below rewraps it like any other Throwable, tagged with this function's name.
			return RandomGen.evalRandomTokenOp((Long)Util.demand(token), Random::nextBoolean);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:random:randomTBoolean", t);
		}
	}

	public static final NodeFactory<NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<NPair> {
		public Factory() {}

		@Override
		public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is read, so an empty array throws ArrayIndexOutOfBoundsException;
			// the named-argument array is ignored.
			return PrandomTBoolean.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a function from RandomToken to Pair<Boolean, RandomToken>, which is the
			// shape of what invoke returns.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:core:RandomToken")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:core:RandomToken")));
		}

		@Override
		public final String toString() {
			return "silver:util:random:randomTBoolean";
		}
	}

}
