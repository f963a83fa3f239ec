/*
 * A command-line-argument node that wraps one further `CmdArgs` node as its only child, `rest`. It
 * forwards to that child, so attributes not defined here come from it, and it defines one
 * synthesized attribute, `noSemanticAnalysis`, as true. Attribute equations live in static `Lazy`
 * tables indexed by the `Init` constants, which the instance getters just look up. The child is
 * held as either a thunk or a value until first demanded. `Prodleton` rebuilds the node from an
 * AST and `Factory` builds it from a children array.
 */
package silver.compiler.driver;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

public final class PdontAnalyzeFlag extends NCmdArgs {
	public static final int i_rest = 0;
	public static final String[] childNames = { "rest" };
	public static final String[] childTypes = { "silver:util:cmdargs:CmdArgs" };
	/**
	 * Every per-local table below is sized by this count, so a key passed to the local getters
	 * must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_dontAnalyzeFlag;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by `NCmdArgs` synthesized-attribute indices; the only slot this class fills is set
	 * in `initProductionAttributeDefinitions`, so other slots stay null and `getSynthesized`
	 * returns null for them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NCmdArgs.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NCmdArgs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Gives the single child a table of inherited-attribute equations sized to every inherited
		// attribute of `CmdArgs`, indexed the same way.
		childInheritedAttributes[i_rest] = new Lazy[NCmdArgs.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated thunk or the demanded value; `getChild_rest` replaces the thunk
	 * with its value.
	 */
	private Object child_rest;

	public PdontAnalyzeFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rest) {
		super(isUniqueInvocation);
		this.child_rest = c_rest;
	}

	public PdontAnalyzeFlag(final NOriginInfo origin, final Object c_rest) {
		this(origin, false, c_rest);
	}

	public PdontAnalyzeFlag(final boolean isUniqueInvocation, final Object c_rest) {
		this(null, isUniqueInvocation, c_rest);
	}

	public PdontAnalyzeFlag(final Object c_rest) {
		this(null, c_rest);
	}

	public final NCmdArgs getChild_rest() {
		// Writes the demanded result back into the field so later calls return it without
		// evaluating again.
		final Object tmp = Util.demand(child_rest);
		child_rest = tmp;
		return (NCmdArgs) tmp;
	}

	/**
	 * The production declares no annotations, so a non-null array must be empty, and the result is
	 * a fresh copy that shares the same child object, lazy or not, and is built non-unique.
	 */
	public final PdontAnalyzeFlag updateAnnos(final Object[] annos) {
		assert (!isUnique);
		if (annos == null) {
			return this;
		}
		assert (annos.length == 0);
		return new PdontAnalyzeFlag(child_rest);
	}

	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "rest";
		default: return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_rest();
		default: return null;
		}
	}

	/**
	 * Unlike `getChild`, returns the field as stored without forcing it, which may be an
	 * unevaluated thunk.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_rest;
		default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		switch (index) {
		// The decoration site of `rest` is this node's forward, so the child is decorated through
		// the forward tree.
		case 0: return new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.forward();
			}
		};
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the child's undecorated form, taken lazily, so nothing is forced
		// here.
		return new PdontAnalyzeFlag(context.childUndecoratedLazy(i_rest));
	}

	public boolean hasForward() {
		return true;
	}

	public Node evalForward(final DecoratedNode context) {
		// Forwarding is to the decorated `rest` child in a wrapper, so attributes without an
		// equation here are answered by that child.
		return new DecorationSiteWrapper(context.childDecorated(i_rest));
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:driver:dontAnalyzeFlag";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}

	static {
		// Runs at class initialization, giving the static `prodleton` and `factory` their single
		// instances.
		prodleton = new Prodleton();
		factory = new Factory();
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PdontAnalyzeFlag> {
		public PdontAnalyzeFlag reify(
			final NAST origAST,
			final ConsCell rules,
			final TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames,
			final NAST[] annotationASTs
		) {
			// Callers must pass one AST per annotation name.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
			// For example, a requested type that does not unify with `CmdArgs` fails here before
			// any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:dontAnalyzeFlag AST.");
			}
			// The AST must carry exactly one child, the `rest` argument.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:driver:dontAnalyzeFlag expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { };
			// The production has no annotations, so any name at all makes the arrays differ and is
			// rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:driver:dontAnalyzeFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_rest = null;
			try {
				// The child is reified eagerly against the `CmdArgs` type using the same rules.
				c_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[i_rest]);
			} catch (final SilverException e) {
				// Reports the failure with the production name, the child name, the child count of
				// 1 and index 0 wrapped around the cause.
				throw new ChildReifyTraceException("silver:compiler:driver:dontAnalyzeFlag", "rest", 1, 0, e);
			}
			return new PdontAnalyzeFlag(c_rest);
		}

		/**
		 * Only `children[0]` is read; annotations are ignored because the production has none.
		 */
		public PdontAnalyzeFlag constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_rest = children[counter];
			counter++;
			counter = 0;
			return new PdontAnalyzeFlag(c_rest);
		}

		public String getName() {
			return "silver:compiler:driver:dontAnalyzeFlag";
		}

		public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
			return nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<PdontAnalyzeFlag> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NCmdArgs> {
		public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin context and annotations are ignored; the node is built as a non-unique
			// invocation with the raw child.
			return new PdontAnalyzeFlag(false, children[0]);
		}

		public final AppTypeRep getType() {
			// Describes a one-parameter function type from `CmdArgs` to `CmdArgs`, matching
			// `getTypeUnparse`.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}

		public final String toString() {
			return "silver:compiler:driver:dontAnalyzeFlag";
		}
	}

	public final static RTTIManager.Prodleton<PdontAnalyzeFlag> prodleton;
	public final static NodeFactory<NCmdArgs> factory;
	/**
	 * Until this runs, the synthesized table has no equation for `noSemanticAnalysis`, so it must
	 * be called before that attribute is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_driver_noSemanticAnalysis__ON__silver_util_cmdargs_CmdArgs] =
			new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				{
					// The value is constant and does not consult the `rest` child or the context.
					return true;
				}
			}

			@Override
			public final NLocation getSourceLocation() {
				// Reports where this equation is defined in the grammar source, for use in error
				// traces.
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(116), Integer.valueOf(2), Integer.valueOf(116), Integer.valueOf(32), Integer.valueOf(2879), Integer.valueOf(2909));
			}
		};
	}
}
