/*
 * Represents a rewrite strategy node with one child strategy `s`, and defines its behaviour
 * entirely by forwarding. On demand it forwards to a Prepeat built around a PonceTopDown, which in
 * turn is built around a DecorationSiteWrapper holding the decorated child. The static tables,
 * indexed by attribute or child number, are shared by every instance and are filled from Init. The
 * nested Prodleton rebuilds nodes from an AST during reification, and the Factory builds them with
 * a fresh construction origin. The only attribute defined here is the pretty-print, which renders
 * as `outermost(` plus the child's pretty-print plus `)`.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class Poutermost extends NStrategy {
	/**
	 * Index of the single child; each child-indexed switch below matches only this value, so any
	 * other index yields null or false.
	 */
	public static final int i_s = 0;
	public static final String[] childNames = { "s" };
	public static final String[] childTypes = { "silver:rewrite:Strategy" };
	/**
	 * The count comes from Init, and every local-attribute table below is sized from it, so one
	 * slot exists per local index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_outermost;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one row because the production has exactly one child; the static block sizes that row to
	 * hold every inherited attribute.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one entry per child, so its length must stay equal to the child count of 1.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated thunk or the demanded strategy; getChild_s swaps in the demanded
	 * value.
	 */
	private Object child_s;

	public Poutermost(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(origin, isUniqueInvocation);
		child_s = c_s;
	}

	public Poutermost(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}

	public Poutermost(final boolean isUniqueInvocation, final Object c_s) {
		this(null, isUniqueInvocation, c_s);
	}

	public Poutermost(final Object c_s) {
		this(null, c_s);
	}

	public final NStrategy getChild_s() {
		// Caches the forced value back into the field, so later calls, and getChildLazy, see the
		// evaluated strategy rather than re-demanding it.
		final NStrategy result = (NStrategy) Util.demand(child_s);
		child_s = result;
		return result;
	}

	@Override
	public final Poutermost updateAnnos(final Object[] annos) {
		// A null array returns this node unchanged; an empty array builds a copy with the same
		// origin and child, and that copy is not unique because the two-argument constructor
		// passes false.
		assert !isUnique;
		if (annos == null)
			return this;
		assert annos.length == 0;
		return new Poutermost(origin, child_s);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_s:
			return "s";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_s:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_s:
			return getChild_s();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_s:
			return child_s;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		case i_s:
			// The child is decorated inside the forward tree rather than directly on this node:
			// forward() is the Prepeat, its child 0 is the PonceTopDown, and that node's child 0
			// is the wrapper holding `s`, which matches the nesting built in evalForward.
			return new Lazy() {
				@Override
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(0).childDecorated(0);
				}
			};
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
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
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Keeps the original origin and rebuilds from the lazily undecorated child, so
		// undecorating does not force `s`.
		return new Poutermost(origin, context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Builds three separate construction origins, all from this node, one per new node in the
		// forward tree. duplicateForForwarding then ties the result to this node, using the given
		// label string.
		return (Node) new Prepeat(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PonceTopDown(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The thunk postpones decorating child 0 until the wrapper is actually demanded.
				return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
			}
		}))).duplicateForForwarding(context.getNode(), "Strategy.sv:291:14");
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
		return "silver:rewrite:outermost";
	}

	@Override
	public NStrategy duplicate(final Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node. Either way the notes are attached and the origin is marked as
		// set at a new node.
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		// Forces the child and duplicates it with a null redex, so only the top node records the
		// redex.
		return new Poutermost(oi, isUnique, getChild_s().duplicate(null, notes));
	}

	@Override
	public NStrategy updateOriginInfo(final NOriginInfo oi) {
		// Passes the child through unevaluated, so changing the origin never forces `s`.
		return new Poutermost(oi, isUnique, child_s);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:Strategy");
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Produces Pcat(Pcat(text "outermost(", child pp), text ")"). The child's pp is
				// computed inside a thunk through the Show-Decorated instance, applied to the
				// lazily decorated child 0.
				return new Pcat(false, new Pcat(false, new Ptext(false, new common.StringCatter("outermost(")), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((NodeFactory<Object>) common.Util.uncheckedCast(new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedLazy(0) }, null);
					}
				})), new Ptext(false, new common.StringCatter(")")));
			}

			@Override
			public final NLocation getSourceLocation() {
				// Gives the location in the grammar source where this attribute equation is
				// defined.
				return new Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(290), Integer.valueOf(2), Integer.valueOf(290), Integer.valueOf(31), Integer.valueOf(6813), Integer.valueOf(6842));
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Poutermost> {
		@Override
		public Poutermost reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Reification fails with a SilverError unless the requested type unifies with
			// Strategy, exactly one child AST is given, and the annotation list is empty.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:outermost AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:rewrite:outermost expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:rewrite:outermost expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_s;
			try {
				// Reifies the child AST as a Strategy; any SilverException is rethrown with the
				// production name, the child name `s`, the child count of 1 and the child index of
				// 0.
				c_s = common.Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:outermost", "s", 1, 0, e);
			}
			// Marks the origin as coming from reification, which keeps the source AST and the
			// rules.
			return new Poutermost(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s);
		}

		@Override
		public Poutermost constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Only children[0] is read and the annotations are ignored; the node is built with no
			// origin and is not unique.
			final Object c_s = children[counter++];
			counter = 0;
			return new Poutermost(c_s);
		}

		@Override
		public String getName() {
			return "silver:rewrite:outermost";
		}

		@Override
		public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:rewrite:Strategy ::= silver:rewrite:Strategy)";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return Poutermost.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final RTTIManager.Prodleton<Poutermost> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Poutermost> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStrategy> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategy> {
		@Override
		public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each call makes a new construction origin from the caller's context; the node is
			// never unique.
			return new Poutermost(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Encodes the type Strategy ::= Strategy by applying a one-parameter function type
			// first to the argument type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:outermost";
		}
	}
}
