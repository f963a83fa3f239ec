/*
 * Defines the rewrite strategy node "one", which has a single strategy child s, and plugs it into
 * the runtime's node protocol: index-based child access, undecoration, duplication with origin
 * tracking, and reflection through the Prodleton. Behaviour lives in static Lazy tables that
 * initProductionAttributeDefinitions fills; until it runs, those slots stay null. When a node is
 * decorated, the inherited term AST is copied into a local. The child's strategy is handed to that
 * local as givenStrategy. The node's result is then read back from the local's oneResult
 * attribute, while pp renders the node as "one(" plus the child's document plus ")".
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class Pone extends NStrategy {

	/**
	 * Index of the only child; every switch on a child index matches it and returns null or false
	 * for any other index.
	 */
	public static final int i_s = 0;

	public static final String[] childNames = { "s" };

	public static final String[] childTypes = { "silver:rewrite:Strategy" };

	/**
	 * Local-attribute count comes from Init, and all per-local arrays below are sized by it so
	 * that Init's local keys can index them directly.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_one;
	public static final String[] occurs_local = new String [num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];

	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {
	// The child's single row holds one slot per Strategy inherited attribute.
	childInheritedAttributes[i_s] = new Lazy[NStrategy.num_inh_attrs];
}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or the forced Strategy; getChild_s swaps in the forced
	 * value so later reads skip evaluation.
	 */
	private Object child_s;

	public Pone(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(origin, isUniqueInvocation);
		child_s = c_s;


	}

	public Pone(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}

	public Pone(final boolean isUniqueInvocation, final Object c_s) {
		this(null, isUniqueInvocation, c_s);
	}

	public Pone(final Object c_s) {
		this(null, c_s);
	}

	/**
	 * Forces the child with Util.demand and caches the result in child_s, so a second call returns
	 * the stored node without evaluating again.
	 */
	public final NStrategy getChild_s() {
		final NStrategy result = (NStrategy)Util.demand(child_s);
		child_s = result;
		return result;
	}

	/**
	 * The production declares no annotations. A null array returns this node unchanged, and a
	 * non-null array must be empty; the copy shares the still-lazy child and drops uniqueness.
	 */
	@Override
	public final Pone updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) return this;

		assert annos.length == 0;
		return new Pone(origin, child_s);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i_s: return "s";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_s: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_s: return getChild_s();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_s: return child_s;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return childNames.length;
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

	/**
	 * Rebuilds the node from the child's undecorated lazy value while keeping the same origin.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pone(origin, context.childUndecoratedLazy(i_s));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:one erroneously claimed to forward");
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
		return "silver:rewrite:one";
	}

	/**
	 * Only the top node records the redex. The child is duplicated with a null redex, so it gets a
	 * plain origin that carries the same notes. Calling getChild_s here forces the child first.
	 */
	@Override
	public NStrategy duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pone(oi, isUnique, ((NStrategy)getChild_s()).duplicate(null, notes));
	}

	/**
	 * Reuses child_s exactly as stored, forced or not.
	 */
	@Override
	public NStrategy updateOriginInfo(final NOriginInfo oi) {
		return new Pone(oi, isUnique, child_s);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:Strategy");
	}

	/**
	 * Builds a node from a single positional child. Annotations are ignored, the origin comes from
	 * the calling context, and isUniqueInvocation is always false.
	 */
	public static final class Factory extends NodeFactory<NStrategy> {
		@Override
		public final NStrategy invoke(final OriginContext _originCtx, final Object[] children, final Object[] annotations) {
			return new Pone(_originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Encodes the type Strategy ::= Strategy: a one-argument function type with no named
			// parameters, applied to its argument type and then its result type.
			return new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(1, new String[] {}),
					new BaseTypeRep("silver:rewrite:Strategy")
				),
				new BaseTypeRep("silver:rewrite:Strategy")
			);
		}
		@Override
		public final String toString() {
			return "silver:rewrite:one";
		}
	}
	public static final NodeFactory<NStrategy> factory = new Factory();

	public static final class Prodleton extends RTTIManager.Prodleton<Pone> {
		@Override
		public Pone reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:one AST.");
			}

			if(childASTs.length != childNames.length) {
				throw new SilverError("Production silver:rewrite:one expected "+ childNames.length + " child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:one expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			final Object c_s;
			try {
				// The child is reified against the Strategy type using the same rewrite rules
				// passed in for the whole AST.
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[i_s]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:one", "s", 1, 0, e);
			}

			// The origin records the source AST and the rules, marked as set during reification.
			return new Pone(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s);
		}

		@Override
		public Pone constructDirect(final Object[] children, final Object[] annos) {
			// counter steps through children in order; with one child it reads index 0 and then
			// resets. Annotations are ignored and no origin is attached.
			int counter = 0;

			final Object c_s = children[counter++]; counter = 0;

			return new Pone(c_s);
		}

		@Override public String getName() { return "silver:rewrite:one"; }
		@Override public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:rewrite:Strategy ::= silver:rewrite:Strategy)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final RTTIManager.Prodleton<Pone> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pone> getProdleton() { return prodleton; }

	static void initProductionAttributeDefinitions() {
		// Builds Pcat(Pcat(text "one(", thunk), text ")"). The child's pretty-print sits inside a
		// Thunk, so it is computed only when that thunk is forced; a child whose document reads X
		// gives one(X).
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pcat(false,new Pcat(false,new Ptext(false,new StringCatter("one(")),new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval()
					{
						
						// The child's pp attribute is passed lazily and run through the Show
						// instance for Document, with an origin context pointing at this node.
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null),new Object[] { context.childDecoratedSynthesizedLazy(i_s,Init.silver_langutil_pp__ON__silver_rewrite_Strategy) },null);
					}
				})),new Ptext(false,new StringCatter(")")));
			}

			@Override
			public final NLocation  getSourceLocation() {
				// Reports the source position of this definition for diagnostics.
				return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"),Integer.valueOf(79),Integer.valueOf(2),Integer.valueOf(79),Integer.valueOf(28),Integer.valueOf(1799),Integer.valueOf(1825));
			}
		};
		// The local term is a copy of the inherited term AST made through attrAccessCopy. This
		// lets the local be decorated here with its own inherited attributes, including
		// givenStrategy below.
		localAttributes[Init.silver_rewrite_Strategy_sv_80_8_term__ON__silver_rewrite_one] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// Casting to NAST fails at runtime if the inherited term holds anything else.
				return new OriginContext(context.getNode(), null).attrAccessCopy(((NAST)context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy)));
			}
			@Override
			public final NLocation  getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"),Integer.valueOf(80),Integer.valueOf(2),Integer.valueOf(80),Integer.valueOf(29),Integer.valueOf(1828),Integer.valueOf(1855));
			}
		};

		// Supplies the local term's givenStrategy. The decorated child is undecorated and then
		// duplicated with an origin context naming this node, so the term receives a separate copy
		// of the child strategy.
		localInheritedAttributes[Init.silver_rewrite_Strategy_sv_80_8_term__ON__silver_rewrite_one][Init.silver_rewrite_givenStrategy__ON__silver_core_AST] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;


				return (NStrategy)((Tracked) context.childDecorated(i_s).undecorate()).duplicate(new OriginContext(context.getNode(), null));
			}
			@Override
			public final NLocation  getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"),Integer.valueOf(81),Integer.valueOf(2),Integer.valueOf(81),Integer.valueOf(26),Integer.valueOf(1858),Integer.valueOf(1882));
			}
		};
		// The outcome is the oneResult attribute of the decorated local term. That attribute
		// receives the child strategy only through givenStrategy, so removing the entry above
		// leaves it without a strategy to apply.
		synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Demanding this decorates the local term on first use, which in turn demands the
				// inherited term and the child.
				return context.localDecorated(Init.silver_rewrite_Strategy_sv_80_8_term__ON__silver_rewrite_one).synthesized(Init.silver_rewrite_oneResult__ON__silver_core_AST);
			}

			@Override
			public final NLocation  getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"),Integer.valueOf(82),Integer.valueOf(2),Integer.valueOf(82),Integer.valueOf(30),Integer.valueOf(1885),Integer.valueOf(1913));
			}
		};

	}

}
