/*
 * Builds the IO action that stops the program with a given Integer code, as a node of the IO
 * nonterminal with one child. initProductionAttributeDefinitions fills the shared static tables.
 * Its local res first reads the incoming IO token and then throws SilverExit with the code. The
 * outgoing token and the action's value are both taken from res. Prodleton rebuilds the node from
 * an AST during reification, and Factory builds it from a plain argument array; both accept
 * exactly one child.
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

/**
 * Ends the program with the exit code, once the actions before it have run.
 */
public final class Pexit extends NIO {
	/**
	 * Index of the code child in the child arrays and in the switches below. It must stay 0, since
	 * reify reads childASTs[i_code] and both factories read position 0.
	 */
	public static final int i_code = 0;
	public static final String[] childNames = {"code"};
	public static final String[] childTypes = {null};

	/**
	 * The count of locals comes from Init, and every per-local array below is sized by it, so a
	 * local index is valid only below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_exit;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These static tables are shared by every Pexit node and the getters below only index into
	 * them. initProductionAttributeDefinitions fills the res entry and the two IO entries.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NIO.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NIO.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the argument as it was passed or, once getChild_code has run, the demanded
	 * Integer itself.
	 */
	private Object child_code;

	public Pexit(final NOriginInfo origin, final boolean isUnique, final Object c_code) {
		// NIO's constructor takes only the uniqueness flag, so the origin argument is not kept on
		// this node.
		super(isUnique);
		this.child_code = c_code;
	}
	public Pexit(final NOriginInfo origin, final Object c_code) {
		this(origin, false, c_code);
	}
	public Pexit(final boolean isUnique, final Object c_code) {
		this(null, isUnique, c_code);
	}
	public Pexit(final Object c_code) {
		this((NOriginInfo)null, c_code);
	}

	/**
	 * Demands the child and writes the Integer back into child_code, so later calls and
	 * getChildLazy see the value without demanding again. A non-Integer value fails the cast here.
	 */
	public final Integer getChild_code() {
		final Integer result = (Integer)Util.demand(child_code);
		child_code = result;
		return result;
	}

	@Override
	public final Pexit updateAnnos(final Object[] annos) {
		// Only a node that is not unique may be re-annotated. A null array leaves the node as it
		// is. Since exit has no annotations, any other array must be empty, and the result is a
		// fresh copy with the same child.
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new Pexit((NOriginInfo)null, false, child_code);
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_code: return "code";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// An Integer child is never decorated, so every index answers false.
			case i_code: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			// getChild demands the child, while getChildLazy hands back the stored object as it
			// is; any index other than 0 gives null in both.
			case i_code: return getChild_code();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_code: return child_code;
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
	@Override
	public boolean hasForward() { return false; }
	/**
	 * Since hasForward answers false, a call here means the forwarding check was skipped, and it
	 * ends in an internal error.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:exit erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	/**
	 * The node holds nothing from decoration, so undecorating gives the same node back.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	@Override
	public String getName() { return "silver:core:exit"; }

	@Override
	public final TypeRep getType() {
		// A fresh type variable on each call leaves the action's result type open, so exit unifies
		// with IO of any type.
		final VarTypeRep tv_a = new VarTypeRep();
		return new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a);
	}

	static void initProductionAttributeDefinitions() {
		// The action runs when the token before it is there: the actions before it have run.
		localAttributes[Init.silver_core_res__ON__silver_core_exit] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final common.IOToken io = (common.IOToken)context.inherited(Init.silver_core_stateIn__ON__silver_core_IO);
				// The Integer child is read as stored and unboxed. The exit is signalled by
				// throwing, so this Lazy never yields a value.
				throw new common.exceptions.SilverExit(((Integer)context.childAsIs(i_code)).intValue());
			}
		};
		// The outgoing token is taken as the io of the IOVal held by res, the same local that
		// stateVal reads below.
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NIOVal)context.localAsIs(Init.silver_core_res__ON__silver_core_exit)).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
			}
		};
		// The action's value is the iovalue of that same IOVal in res.
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NIOVal)context.localAsIs(Init.silver_core_res__ON__silver_core_exit)).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
			}
		};
	}

	public static final RTTIManager.Prodleton<Pexit> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pexit> {
		@Override
		public Pexit reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// reify first checks that the wanted type unifies with IO of a fresh variable. It then
			// checks for exactly one child and no annotation names, and only after that reifies
			// the child as an Integer.
			assert(annotationNames.length == annotationASTs.length);
			final VarTypeRep tv_a = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a);
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:exit AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:exit expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:exit expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_code;
			try {
				c_code = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[i_code]);
			} catch (final SilverException e) {
				// A failure inside the child is wrapped with the production name, the child name,
				// the child count 1 and its index, so the trace points at the child.
				throw new ChildReifyTraceException("silver:core:exit", "code", 1, i_code, e);
			}
			return new Pexit(c_code);
		}

		@Override
		public Pexit constructDirect(final Object[] children, final Object[] annos) {
			// Builds from children[0] with no origin; annos is not read.
			return new Pexit(children[0]);
		}

		@Override
		public String getName() { return "silver:core:exit"; }
		@Override
		public RTTIManager.Nonterminalton<NIO> getNonterminalton() { return NIO.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:IO<a> ::= Integer)"; }
		@Override
		public int getChildCount() { return 1; }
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
	public RTTIManager.Prodleton<Pexit> getProdleton() { return prodleton; }

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		@Override
		public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are not used; the node is built with no origin and is not
			// unique.
			return new Pexit((NOriginInfo)null, false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// The type is a one-argument function with no named parameters, from Integer to IO of
			// a fresh variable.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:exit"; }
	}
}
