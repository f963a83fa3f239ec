/*
 * Sequences two random-generation steps as one tree node. Child m is decorated with the incoming
 * random token, and its value is passed to the function child fn. The node fn returns is decorated
 * as the local next, starting from m's outgoing token, and this node's outgoing token and value
 * are both read from next. The token therefore threads from the parent to m, then to next, then
 * back out. Children are kept as possibly unevaluated objects until the getters demand them, and
 * the static attribute tables shared by every instance are filled by
 * initProductionAttributeDefinitions. The Prodleton rebuilds a node from AST children with type
 * checks, and the Factory builds one from a plain argument array.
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
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

/**
 * Runs m, then the computation that fn gives for its value.
 */
public final class PbindRandomGen extends NRandomGen {
	/**
	 * Child indexes select slots in childInheritedAttributes and cases in the switch accessors
	 * below. m must stay 0 and fn 1, because constructDirect and Factory.invoke read the children
	 * from their arrays in that order.
	 */
	public static final int i_m = 0;
	public static final int i_fn = 1;
	public static final String[] childNames = {"m", "fn"};
	/**
	 * Holds the nonterminal name for each child. The entry is null for fn, which is a function
	 * rather than a tree.
	 */
	public static final String[] childTypes = {"silver:core:RandomGen", null};

	/**
	 * Every local table below is sized by this count and indexed by this production's Init
	 * constants, such as the one for next.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_bindRandomGen;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NRandomGen.num_syn_attrs];
	/**
	 * There is one outer slot per child. Only m's slot is allocated, in the static block; fn's
	 * slot stays null because fn is never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NRandomGen.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized to all of RandomGen's inherited attributes so that Init indexes such as randomIn
		// fit. Entries stay null until initProductionAttributeDefinitions fills them.
		childInheritedAttributes[i_m] = new Lazy[NRandomGen.num_inh_attrs];
	}

	private Object child_m;
	private Object child_fn;

	/**
	 * The children may be passed unevaluated, and nothing is demanded here.
	 */
	public PbindRandomGen(final NOriginInfo origin, final boolean isUnique, final Object c_m, final Object c_fn) {
		super(isUnique);
		this.child_m = c_m;
		this.child_fn = c_fn;
	}
	public PbindRandomGen(final NOriginInfo origin, final Object c_m, final Object c_fn) {
		this(origin, false, c_m, c_fn);
	}
	public PbindRandomGen(final boolean isUnique, final Object c_m, final Object c_fn) {
		this(null, isUnique, c_m, c_fn);
	}
	public PbindRandomGen(final Object c_m, final Object c_fn) {
		this((NOriginInfo)null, c_m, c_fn);
	}

	/**
	 * Demands m, casts it to NRandomGen and stores the result back, so later calls and
	 * getChildLazy see the evaluated node. A value of any other class fails with
	 * ClassCastException.
	 */
	public final NRandomGen getChild_m() {
		final NRandomGen result = (NRandomGen)Util.demand(child_m);
		child_m = result;
		return result;
	}
	public final common.NodeFactory getChild_fn() {
		final common.NodeFactory result = (common.NodeFactory)Util.demand(child_fn);
		child_fn = result;
		return result;
	}

	@Override
	public final PbindRandomGen updateAnnos(final Object[] annos) {
		// The production has no annotations. A null array returns this node itself; any other
		// array must be empty and yields a fresh non-unique node that shares the same child
		// objects.
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PbindRandomGen((NOriginInfo)null, false, child_m, child_fn);
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_m: return "m";
			case i_fn: return "fn";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// m is a tree that receives randomIn. fn is a function, so it is never decorated.
		switch (index) {
			case i_m: return true;
			case i_fn: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_m: return getChild_m();
			case i_fn: return getChild_fn();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored object unchanged, which may still be unevaluated if getChild_m
			// has not yet run.
			case i_m: return child_m;
			case i_fn: return child_fn;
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
	 * The node defines its attributes directly instead of forwarding, so evalForward below is
	 * reached only in error.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:bindRandomGen erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	@Override
	public String getName() { return "silver:core:bindRandomGen"; }

	/**
	 * Rebuilds the type by unification with fresh variables a and b. m must unify with
	 * RandomGen<a>, fn must unify with (RandomGen<b> ::= a), and the result is RandomGen<b>. For
	 * example, m of RandomGen<Integer> and fn of (RandomGen<String> ::= Integer) bind a to Integer
	 * and b to String, giving RandomGen<String>. Both children are demanded along the way.
	 */
	@Override
	public final TypeRep getType() {
		final VarTypeRep tv_a = new VarTypeRep();
		final VarTypeRep tv_b = new VarTypeRep();
		try {
			// A false result becomes a SilverInternalError inside the try. That error, like any
			// SilverException from the child's type, is then wrapped in a TraceException naming
			// child m.
			if (!TypeRep.unify(new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_a), Reflection.getType(getChild_m())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'm' of production 'silver:core:bindRandomGen'", e);
		}
		try {
			// tv_a is already bound by m's unification, so fn's argument type must agree with m's
			// value type.
			if (!TypeRep.unify(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_b)), Reflection.getType(getChild_fn())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'fn' of production 'silver:core:bindRandomGen'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_b);
	}

	/**
	 * Fills the static attribute tables that every PbindRandomGen shares. Until this runs, those
	 * slots hold null, so it must be called before any node of this production is decorated.
	 */
	static void initProductionAttributeDefinitions() {
		// m runs first, from the incoming random token.
		childInheritedAttributes[i_m][Init.silver_core_randomIn__ON__silver_core_RandomGen] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_core_randomIn__ON__silver_core_RandomGen);
			}
		};
		// The computation that follows, chosen by the value of m.
		localAttributes[Init.silver_core_next__ON__silver_core_bindRandomGen] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// fn is taken as is, without decoration, and called with one argument: a lazy
				// reference to m's randomValue. m's value is therefore computed only if the node
				// fn returns actually uses it. The annotation argument is null.
				return ((NodeFactory<?>)context.childAsIs(i_fn)).invoke(originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_m, Init.silver_core_randomValue__ON__silver_core_RandomGen)}, null);
			}
		};
		// It starts where m ends.
		localInheritedAttributes[Init.silver_core_next__ON__silver_core_bindRandomGen][Init.silver_core_randomIn__ON__silver_core_RandomGen] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Decorates m and reads its outgoing token. This is what makes next draw from
				// where m left off rather than reuse the parent's token.
				return context.childDecorated(i_m).synthesized(Init.silver_core_randomOut__ON__silver_core_RandomGen);
			}
		};
		// The whole bind ends where next ends, and m's own randomOut serves only as next's input.
		// For example, token t0 goes into m, which yields value v and token t1; fn(v) runs from t1
		// and yields value w and token t2; the bind then reports t2 and w.
		synthesizedAttributes[Init.silver_core_randomOut__ON__silver_core_RandomGen] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_core_next__ON__silver_core_bindRandomGen).synthesized(Init.silver_core_randomOut__ON__silver_core_RandomGen);
			}
		};
		// The bind's value is next's value; m's value reaches the result only through fn.
		synthesizedAttributes[Init.silver_core_randomValue__ON__silver_core_RandomGen] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_core_next__ON__silver_core_bindRandomGen).synthesized(Init.silver_core_randomValue__ON__silver_core_RandomGen);
			}
		};
	}

	/**
	 * A single shared instance, returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PbindRandomGen> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PbindRandomGen> {
		/**
		 * Rebuilds a node from AST children. The requested type must unify with RandomGen<b>,
		 * there must be exactly 2 children and no annotations, then m is reified as RandomGen<a>
		 * and fn as (RandomGen<b> ::= a). Sharing tv_a and tv_b across these steps ties fn's
		 * argument to m's value type and fn's result to the requested type. Any failure raises a
		 * SilverError, or a ChildReifyTraceException naming the child.
		 */
		@Override
		public PbindRandomGen reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final VarTypeRep tv_a = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_b);
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:bindRandomGen AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production silver:core:bindRandomGen expected 2 child(ren), but got " + childASTs.length + ".");
			// Compared with Arrays.equals, so any non-empty array of annotation names is rejected.
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:bindRandomGen expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_m;
			try {
				c_m = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_a), childASTs[i_m]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:bindRandomGen", "m", 2, i_m, e);
			}
			final Object c_fn;
			try {
				c_fn = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_b)), childASTs[i_fn]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:bindRandomGen", "fn", 2, i_fn, e);
			}
			return new PbindRandomGen(c_m, c_fn);
		}

		/**
		 * Reads m from children[0] and fn from children[1]. annos is ignored and nothing is
		 * demanded.
		 */
		@Override
		public PbindRandomGen constructDirect(final Object[] children, final Object[] annos) {
			return new PbindRandomGen(children[0], children[1]);
		}

		@Override
		public String getName() { return "silver:core:bindRandomGen"; }
		@Override
		public RTTIManager.Nonterminalton<NRandomGen> getNonterminalton() { return NRandomGen.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:RandomGen<b> ::= silver:core:RandomGen<a> (silver:core:RandomGen<b> ::= a))"; }
		@Override
		public int getChildCount() { return 2; }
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
	public RTTIManager.Prodleton<PbindRandomGen> getProdleton() { return prodleton; }

	public static final NodeFactory<NRandomGen> factory = new Factory();

	public static final class Factory extends NodeFactory<NRandomGen> {
		/**
		 * Takes m and fn from positions 0 and 1 and builds a non-unique node without origin info.
		 */
		@Override
		public final NRandomGen invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PbindRandomGen((NOriginInfo)null, false, children[0], children[1]);
		}
		/**
		 * Curried shape: a two-argument function type applied first to RandomGen<a> and then to
		 * (RandomGen<b> ::= a), with result RandomGen<b>. Fresh variables a and b are made on each
		 * call.
		 */
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_a)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_b))), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_b));
		}
		@Override
		public final String toString() { return "silver:core:bindRandomGen"; }
	}
}
