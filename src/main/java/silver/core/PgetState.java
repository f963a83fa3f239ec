/*
 * Defines getState, a production of the State nonterminal with no children, no annotations and no
 * forward. Its behaviour comes from the two synthesized-attribute rules that
 * initProductionAttributeDefinitions installs: the outgoing state and the produced value are both
 * copied from the inherited incoming state. The static tables are indexed by attribute numbers
 * from Init and shared by every instance, and the two rule slots stay null until that set-up runs.
 * The Prodleton rebuilds the node from a reflected tree after checking its type and arity, and the
 * Factory builds one from a call with no arguments.
 */
package silver.core;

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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

/**
 * Gives the state, leaving it unchanged.
 */
public final class PgetState extends NState {
	/**
	 * Both arrays are empty because there are no children, and the Prodleton returns them for
	 * reflection.
	 */
	public static final String[] childNames = {};
	public static final String[] childTypes = {};

	/**
	 * Every local table below is sized by this count from Init, so an index names the same local
	 * in each table.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_getState;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by State's synthesized attribute numbers. Only the stateOut and stateVal slots
	 * receive rules, in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NState.num_syn_attrs];
	/**
	 * The outer array has length zero, so no index is in range for getChildInheritedAttributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by State's inherited attribute count, but nothing here fills it, since the production
	 * does not forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NState.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Only isUnique reaches the superclass; the origin argument is dropped. The other constructors
	 * default to non-unique and a null origin.
	 */
	public PgetState(final NOriginInfo origin, final boolean isUnique) {
		super(isUnique);
	}
	public PgetState(final NOriginInfo origin) {
		this(origin, false);
	}
	public PgetState(final boolean isUnique) {
		this(null, isUnique);
	}
	public PgetState() {
		this((NOriginInfo)null);
	}

	/**
	 * The one node of this production: it has no children.
	 */
	public static final PgetState singleton = new PgetState();


	@Override
	public final PgetState updateAnnos(final Object[] annos) {
		assert(!isUnique);
		// Null means no annotation change, so the same node comes back. Otherwise the array must
		// be empty, because the production has no annotations, and a fresh non-unique node is
		// built.
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PgetState((NOriginInfo)null, false);
	}

	@Override
	public final int getNumberOfChildren() { return 0; }
	@Override
	public String getNameOfChild(final int index) {
		// Every index falls to the default because there are no children, so every child query
		// here and below returns null or false.
		switch (index) {
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) { return null; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
	/**
	 * Returning false tells callers not to ask for a forward. If evalForward is reached anyway, it
	 * raises an internal error.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:getState erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	/**
	 * With no children and no annotations, the node is its own undecorated form.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	@Override
	public String getName() { return "silver:core:getState"; }

	@Override
	public final TypeRep getType() {
		// A single fresh variable used twice gives State<s s>, which ties both type arguments to
		// the same type.
		final VarTypeRep tv_s = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_s);
	}

	/**
	 * Must run before either attribute is evaluated; until then getSynthesized returns null for
	 * both slots. Both rules read the inherited stateIn, so the state passes through unchanged and
	 * is also the result.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_State] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_core_stateIn__ON__silver_core_State);
			}
		};
		// This slot reads the same inherited stateIn as stateOut above, so with stateIn 5 both
		// stateOut and stateVal are 5.
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_State] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_core_stateIn__ON__silver_core_State);
			}
		};
	}

	/**
	 * One shared reflection handle, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PgetState> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PgetState> {
		@Override
		public PgetState reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			// A fresh s builds the expected type State<s s>. If TypeRep.unify fails against the
			// requested resultType, the error names both types, and this check comes before arity
			// and annotations.
			final VarTypeRep tv_s = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_s);
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:getState AST.");
			// A reflected tree with any child ASTs does not fit this zero-child production and is
			// rejected.
			if (childASTs.length != 0)
				throw new SilverError("Production silver:core:getState expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			// Comparing against an empty array accepts only a zero-length list of annotation
			// names.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:getState expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			return new PgetState();
		}

		@Override
		public PgetState constructDirect(final Object[] children, final Object[] annos) {
			return new PgetState();
		}

		@Override
		public String getName() { return "silver:core:getState"; }
		@Override
		public RTTIManager.Nonterminalton<NState> getNonterminalton() { return NState.nonterminalton; }
		/**
		 * The type text is the production signature: a State<s s> built from no children.
		 */
		@Override
		public String getTypeUnparse() { return "(silver:core:State<s s> ::=)"; }
		@Override
		public int getChildCount() { return 0; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PgetState> getProdleton() { return prodleton; }

	public static final NodeFactory<NState> factory = new Factory();

	public static final class Factory extends NodeFactory<NState> {
		@Override
		public final NState invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The arguments are not read; the node is built the same way as with the no-argument
			// constructor, non-unique and with no origin.
			return new PgetState((NOriginInfo)null, false);
		}
		@Override
		public final TypeRep getType() {
			// A fresh s on each call gives the function type () -> State<s s>.
			final VarTypeRep tv_s = new VarTypeRep();
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), tv_s), tv_s));
		}
		@Override
		public final String toString() { return "silver:core:getState"; }
	}
}
