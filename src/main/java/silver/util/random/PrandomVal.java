/*
 * Models a childless node that draws one random value of type a when decorated. Its local result
 * applies the randomT member of the stored CRandom to the inherited randomIn token and keeps the
 * returned Pair. randomValue then reads that pair's fst and randomOut its snd, so one decoration
 * yields both the value and the next token. The static attribute tables stay null until
 * initProductionAttributeDefinitions fills them. Factory builds nodes from the CRandom it holds,
 * while the reflective Prodleton paths check their input and then always throw, because the Random
 * a constraint has no value to use there.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Ploc;

public final class PrandomVal extends NRandomVal {
	public static final String[] childNames = new String[0];
	public static final String[] childTypes = new String[0];

	public static final int num_local_attrs = Init.count_local__ON__silver_util_random_randomVal;

	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized attribute thunks indexed by the slots Init assigns; getSynthesized returns them
	 * directly, so an unfilled slot comes back as null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The instance that satisfies the Random a constraint in getTypeUnparse; the result local
	 * reads its randomT member.
	 */
	public final CRandom d_silver_util_random_Random_a0;

	/**
	 * Main constructor, to which the other three delegate, defaulting origin to null and
	 * isUniqueInvocation to false; only isUniqueInvocation reaches the superclass.
	 */
	public PrandomVal(final NOriginInfo origin, final boolean isUniqueInvocation, final CRandom d_silver_util_random_Random_a0) {
		super(isUniqueInvocation);
		this.d_silver_util_random_Random_a0 = d_silver_util_random_Random_a0;
	}

	public PrandomVal(final NOriginInfo origin, final CRandom d_silver_util_random_Random_a0) {
		this(origin, false, d_silver_util_random_Random_a0);
	}

	public PrandomVal(final boolean isUniqueInvocation, final CRandom d_silver_util_random_Random_a0) {
		this(null, isUniqueInvocation, d_silver_util_random_Random_a0);
	}

	public PrandomVal(final CRandom d_silver_util_random_Random_a0) {
		this(null, d_silver_util_random_Random_a0);
	}

	@Override
	public final PrandomVal updateAnnos(final Object[] annos) {
		// With no annotations declared, the only non-null input accepted is an empty array, which
		// yields a fresh non-unique node sharing the same CRandom.
		assert !isUnique;
		// A null array means nothing changes, so this same node is returned.
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PrandomVal(this.d_silver_util_random_Random_a0);
	}

	@Override
	public String getNameOfChild(final int index) {
		// The production has no children, so each child query below falls through to null or false
		// for every index.
		switch (index) {
		}
		return null;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		}
		return false;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		}
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		}
		return null;
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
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
	public Node evalUndecorate(final DecoratedNode context) {
		// With no children to strip of decoration, the node can stand for itself.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward reports false, so reaching this raises an internal error naming the
		// production.
		throw new SilverInternalError("Production silver:util:random:randomVal erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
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
	 * @return the full name of the production, e.g. {@code silver:core:and}
	 */
	@Override
	public String getName() { return "silver:util:random:randomVal"; }

	@Override
	public final TypeRep getType() {
		// Each call makes a new type variable, giving RandomVal<a> with a left open.
		VarTypeRep typeVar = new VarTypeRep(); return new AppTypeRep(new BaseTypeRep("silver:util:random:RandomVal"), typeVar);
	}
	/**
	 * Fills the shared static tables at the slots Init assigns. Until this runs, getLocal and
	 * getSynthesized return null for those slots.
	 */
	static void initProductionAttributeDefinitions() {
		localAttributes[(int)Init.silver_util_random_result__ON__silver_util_random_randomVal] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {

				final OriginContext originCtx = context.originCtx;
				// Takes the CRandom from the node being decorated, casts its randomT member to a
				// NodeFactory that returns a Pair, and applies it to the randomIn inherited
				// attribute taken through contextInheritedLazy. For example, if randomT were
				// PrandomTBoolean.factory, the result would be a Pair of a Boolean and a token.
				return ((NodeFactory<NPair>)((PrandomVal)context.getNode()).d_silver_util_random_Random_a0.getMember_randomT()).invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)context.contextInheritedLazy((int)Init.silver_util_random_randomIn__ON__silver_util_random_RandomVal)}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/util/random/Util.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(51), Integer.valueOf(62), Integer.valueOf(1856), Integer.valueOf(1916));
			}
		};
		synthesizedAttributes[(int)Init.silver_util_random_randomValue__ON__silver_util_random_RandomVal] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {

				final OriginContext originCtx = context.originCtx;
				// localAsIs gives the stored result Pair; casting to Afst exposes its fst
				// annotation, which becomes randomValue.
				return (Object)((Afst)context.localAsIs((int)Init.silver_util_random_result__ON__silver_util_random_randomVal)).getAnno_silver_core_fst();
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/util/random/Util.sv"), Integer.valueOf(52), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(29), Integer.valueOf(1919), Integer.valueOf(1946));
			}
		};
		synthesizedAttributes[(int)Init.silver_util_random_randomOut__ON__silver_util_random_RandomVal] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {

				final OriginContext originCtx = context.originCtx;
				// The snd of that same Pair is the token randomT returned alongside the value,
				// published as randomOut.
				return (Object)((Asnd)context.localAsIs((int)Init.silver_util_random_result__ON__silver_util_random_randomVal)).getAnno_silver_core_snd();
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/util/random/Util.sv"), Integer.valueOf(53), Integer.valueOf(2), Integer.valueOf(53), Integer.valueOf(27), Integer.valueOf(1949), Integer.valueOf(1974));
			}
		};
	}

	public static final RTTIManager.Prodleton<PrandomVal> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PrandomVal> {
		public Prodleton() {}

		@Override
		public PrandomVal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			// Check we're constructing at the right type.
			final VarTypeRep typeVar = new VarTypeRep(); final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:util:random:RandomVal"), typeVar);
			// Before giving up, reify checks in turn that the requested type unifies with
			// RandomVal<a>, that there are zero children and that there are no annotations. Each
			// mismatch is reported as a SilverError.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
					givenType.toString() + " production silver:util:random:randomVal AST.");

			// Check that we have the right number of children.
			if (childASTs.length != 0)
				throw new SilverError("Production silver:util:random:randomVal expected " + "0" + " child(ren), but got " + childASTs.length + ".");

			// Do whatever checks we can't statically...
			// ensure the correct annotations are defined
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:util:random:randomVal expected " +
					Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					Util.namesToString(annotationNames, "none") + ".");
			}

			// Even after every check passes, no CRandom is available here to build the node, so
			// reify always ends by throwing.
			throw new SilverError("Can't construct production " + getName() + " because context silver:util:random:Random a cannot be resolved at runtime");
		}

		@Override
		public PrandomVal constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			// constructDirect throws for the same reason, without looking at its arguments.
			throw new SilverError("Can't construct production " + getName() + " because context silver:util:random:Random a cannot be resolved at runtime");
		}

		@Override
		public String getName() { return "silver:util:random:randomVal"; }
		@Override
		public RTTIManager.Nonterminalton<NRandomVal> getNonterminalton() {
			return NRandomVal.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "silver:util:random:Random a => (silver:util:random:RandomVal<a> ::= )";
		}

		@Override
		public int getChildCount() {
			return 0;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() { return PrandomVal.occurs_inh; }
		@Override
		public String[] getChildNames() { return PrandomVal.childNames; }
		@Override
		public String[] getChildTypes() { return PrandomVal.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PrandomVal.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PrandomVal> getProdleton() {
		return prodleton;
	}

	/**
	 * Holds the CRandom the constraint needs, so it can build nodes that the Prodleton cannot.
	 * Each invoke ignores children and annotations and returns a new non-unique PrandomVal sharing
	 * that instance.
	 */
	public static final class Factory extends NodeFactory<NRandomVal> {
		public final CRandom d_silver_util_random_Random_a0;
		public Factory(final CRandom d_silver_util_random_Random_a0) {
			this.d_silver_util_random_Random_a0 = d_silver_util_random_Random_a0;
		}

		@Override
		public final NRandomVal invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PrandomVal(false, d_silver_util_random_Random_a0);
		}

		@Override
		public final AppTypeRep getType() {
			// A zero-argument function type yielding RandomVal<a>, with a fresh type variable on
			// each call.
			VarTypeRep typeVar = new VarTypeRep(); return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new AppTypeRep(new BaseTypeRep("silver:util:random:RandomVal"), typeVar));
		}

		@Override
		public final String toString() {
			return "silver:util:random:randomVal";
		}
	}

}
