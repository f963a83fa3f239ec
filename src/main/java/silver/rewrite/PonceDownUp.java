/*
 * Defines the onceDownUp strategy node, which holds two child strategies, s1 and s2, and gets its
 * behaviour by forwarding to choice(choice(s1, one(onceDownUp(s1, s2))), s2). Children arrive as
 * unevaluated values or thunks and are forced and cached on first access. Attribute definitions
 * live in static arrays shared by every instance and indexed by Init constants;
 * initProductionAttributeDefinitions fills in the pretty-print attribute. The nested Prodleton
 * rebuilds nodes from reflected ASTs or from plain argument arrays, and Factory builds them from
 * an origin context when the production is used as a function value.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.OriginContext;
import common.OriginsUtil;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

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

/**
 * Each instance carries only its two children plus the origin and uniqueness flags passed to the
 * superclass; everything else is looked up in the static tables below.
 */
public final class PonceDownUp extends NStrategy {
	/**
	 * These positions are shared by the child accessors, the decoration-site lambdas,
	 * evalUndecorate and the reification order, so they must stay 0 and 1 together.
	 */
	public static final int i_s1 = 0;
	public static final int i_s2 = 1;
	public static final String[] childNames = { "s1", "s2" };
	public static final String[] childTypes = { "silver:rewrite:Strategy", "silver:rewrite:Strategy" };

	/**
	 * Every local-attribute table below is sized by this count, so they all accept the same index
	 * range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_onceDownUp;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategy.num_syn_attrs];
	/**
	 * One row per child, each with a slot for every inherited attribute of Strategy; an empty slot
	 * means nothing is supplied from this production.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	static { childInheritedAttributes[0] = new common.Lazy[NStrategy.num_inh_attrs];
	childInheritedAttributes[1] = new common.Lazy[NStrategy.num_inh_attrs];
	};
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategy.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Both entries are -1, so neither child takes its inherited context from a type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the demanded Strategy or a still-unevaluated value; getChild_s1 overwrites it
	 * with the forced result.
	 */
	private Object child_s1; // silver:rewrite:Strategy
	private Object child_s2; // silver:rewrite:Strategy

	public PonceDownUp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
		super(origin, isUniqueInvocation);
		this.child_s1 = c_s1;
		this.child_s2 = c_s2;
	}
	/** Constructor for unique forwarding not applied, equivalent to calling the full constructor with isUnique=false. */
	public PonceDownUp(final NOriginInfo origin, final Object c_s1, final Object c_s2) {
		this(origin, false, c_s1, c_s2);
	}
	/** Constructor for origin being null, equivalent to calling the full constructor with origin=null. */
	public PonceDownUp(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
		this(null, isUniqueInvocation, c_s1, c_s2);
	}
	/** Constructor for origin being null, and unique forwarding not applied. Equivalent to calling the full constructor with origin=null and isUnique=false. */
	public PonceDownUp(final Object c_s1, final Object c_s2) {
		this(null, c_s1, c_s2);
	}

	public final NStrategy getChild_s1() {
		// Storing the forced result back means later calls skip evaluation, while getChildLazy
		// returns whatever is stored at that moment, forced or not.
		final NStrategy result = (NStrategy) common.Util.demand(child_s1); // silver:rewrite:Strategy
		child_s1 = result;
		return result;
	}

	public final NStrategy getChild_s2() {
		final NStrategy result = (NStrategy) common.Util.demand(child_s2); // silver:rewrite:Strategy
		child_s2 = result;
		return result;
	}

	public final PonceDownUp updateAnnos(final Object[] annos) {
		// Copying is only allowed for nodes not marked unique.
		assert(!isUnique);
		
		// As we have no annotations, simply return this if undefined is passed.
		if (annos == null) {
			return this;
		}

		// Because the production declares no annotations, a non-null array must be empty; the copy
		// keeps the origin but goes through the constructor that sets isUnique to false.
		assert(annos.length == 0);
		
		return new PonceDownUp(origin, child_s1, child_s2);
	}

	@Override public String getNameOfChild(final int i) {
		switch(i) {
		case i_s1: return "s1";
		case i_s2: return "s2";
		default: return null;
		}
	}

	@Override public boolean isChildDecorable(final int i) {
		switch(i) {
		case i_s1: return true; // decorable
		case i_s2: return true; // decorable
		default: return false;
		}
	}

	/**
	 * Find the value of a child of this node, indexed by number, demanding it.
	 */
	@Override public Object getChild(final int i) {
		switch(i) {
		case i_s1: return getChild_s1(); // silver:rewrite:Strategy
		case i_s2: return getChild_s2(); // silver:rewrite:Strategy
		default: return null;
		}
	}

	@Override public Object getChildLazy(final int i) {
		switch(i) {
		case i_s1: return child_s1;
		case i_s2: return child_s2;
		default: return null;
		}
	}

	@Override public common.Lazy getChildDecSite(final int i) {
		switch(i) {
		// Points each child's decoration into the forward tree; for s1, forward child 0 is the
		// inner choice and its child 0 is the wrapper around s1. For s2 the path is inner choice,
		// its child 1 (one), that node's child 0 (the recursive onceDownUp), and that node's child
		// 1, the wrapper around s2, so the outer s2 position is not the site.
		case i_s1: return context -> context.forward().childDecorated(0).childDecorated(0);
		case i_s2: return context -> context.forward().childDecorated(0).childDecorated(1).childDecorated(0).childDecorated(1);
		default: return null;
		}
	}

	@Override public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Indexed by an Init synthesized-attribute number; slots this production never fills return
	 * null.
	 */
	@Override public common.Lazy getSynthesized(final int i) {
		return PonceDownUp.synthesizedAttributes[i];
	}

	@Override public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return PonceDownUp.localInheritedAttributes[i];
	}

	@Override public common.Lazy[] getChildInheritedAttributes(final int i) {
		return PonceDownUp.childInheritedAttributes[i];
	}

	/**
	 * Rebuilds the node from undecorated children taken lazily from the context, keeping the
	 * origin and clearing uniqueness.
	 */
	@Override public common.Node evalUndecorate(final DecoratedNode context) {
		return new PonceDownUp(origin,
			context.childUndecoratedLazy(i_s1),
			context.childUndecoratedLazy(i_s2));
	}

	/**
	 * Attributes this production leaves undefined are obtained from the forward built by
	 * evalForward.
	 */
	@Override public boolean hasForward() { return true; }
	// Forwards to choice(choice(s1, one(onceDownUp(s1, s2))), s2)
	@Override public common.Node evalForward(final DecoratedNode context) {
		// Every constructed node gets a fresh construction origin from the current node, and the
		// finished tree is duplicated for forwarding with a source tag so origins trace back to
		// this node.
		return new Pchoice(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
			new Pchoice(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
				new Thunk(new Thunk.Evaluable<Object>() {@Override public final Object eval() {
					// The thunk delays decorating s1 until the forward actually reaches this
					// branch; the wrapper reuses the existing decoration instead of decorating s1
					// again.
					return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_s1));
				}}),
				new Pone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
					new PonceDownUp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
						Thunk.transformUndecorate(context.childDecoratedLazy(i_s1),
							new OriginContext(context.getNode(), null)),
						new Thunk(new Thunk.Evaluable<Object>() {@Override public final Object eval() {
							// The recursive node receives s2 as a wrapped decoration site,
							// matching the path getChildDecSite gives for s2, while the outer s2
							// position below gets an undecorated copy.
							return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_s2));
						}})))),
			Thunk.transformUndecorate(context.childDecoratedLazy(i_s2),
				new OriginContext(context.getNode(), null)))
				.duplicateForForwarding(context.getNode(), "Strategy.sv:277:14");
	}
	@Override public common.Lazy[] getForwardInheritedAttributes() { return PonceDownUp.forwardInheritedAttributes; }

	@Override public boolean getLocalIsForward(final int i) { return PonceDownUp.localIsForward[i]; }
	@Override public boolean isLocalDecorable(final int i) { return PonceDownUp.localDecorable[i]; }
	@Override public common.Lazy getLocal(final int i) { return PonceDownUp.localAttributes[i]; }
	@Override public common.Lazy getLocalDecSite(final int i) { return PonceDownUp.localDecSites[i]; }
	@Override public final int getNumberOfLocalAttrs() {
		return PonceDownUp.num_local_attrs;
	}
	@Override public final String getNameOfLocalAttr(final int i) {
		return PonceDownUp.occurs_local[i];
	}

	@Override public String getName() {
		return "silver:rewrite:onceDownUp";
	}

	/**
	 * A redex, when given, is recorded alongside this node in the new origin; both children are
	 * forced and duplicated with no redex of their own, so duplication never leaves a child lazy.
	 */
	@Override public NStrategy duplicate(common.Node redex, common.ConsCell consCell) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, consCell, true, consCell, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, consCell, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PonceDownUp(oi, this.isUnique, getChild_s1().duplicate(null, consCell),
			getChild_s2().duplicate(null, consCell));
	}

	/**
	 * Unlike duplicate, the children are passed as stored, without forcing them.
	 */
	@Override public NStrategy updateOriginInfo(final NOriginInfo newOi) {
		return new PonceDownUp(newOi, this.isUnique, this.child_s1,
			this.child_s2);
	}

	@Override public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:Strategy");
	}

	/**
	 * Until this runs, the pretty-print slot in synthesizedAttributes is empty.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new common.Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Produces the document "onceDownUp(" then pp(s1), ", ", pp(s2), then ")"; each
				// child's document is built inside a thunk through the Show-for-Decorated
				// instance, so it is computed only when that part of the document is needed.
				return new Pcat(false, new Pcat(false, new Ptext(false, new common.StringCatter("onceDownUp(")), new Thunk(new Thunk.Evaluable<Object>() {@Override public final Object eval() {
					return (Object) ((common.NodeFactory<silver.langutil.pp.NDocument>) common.Util.uncheckedCast(new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedLazy(i_s1) }, null);
				}})), new Pcat(false, new Pcat(false, new Ptext(false, new common.StringCatter(", ")), new Thunk(new Thunk.Evaluable<Object>() {@Override public final Object eval() {
					return (Object) ((common.NodeFactory<silver.langutil.pp.NDocument>) common.Util.uncheckedCast(new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedLazy(i_s2) }, null);
				}})), new Ptext(false, new common.StringCatter(")"))));
			}

			// Reports where this attribute equation sits in the grammar source, for error
			// messages.
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), 276, 2, 276, 40, 6505, 6543); }
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PonceDownUp> {
		/**
		 * Checks run before any child is reified: the result type must unify with Strategy, there
		 * must be exactly two child ASTs, and there must be no annotations. For example, three
		 * child ASTs raise "expected 2 child(ren), but got 3.".
		 */
		@Override public PonceDownUp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			// Assert type of the returned value
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:onceDownUp AST.");
			}

			// Verify the number of children and the names/types of the annotations
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:rewrite:onceDownUp expected 2 child(ren), but got " + childASTs.length + ".");
			}

			// With an empty expected list, any annotation name at all makes Arrays.equals fail and
			// raises the error.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:onceDownUp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			// Reify the children, in order:
			Object c_s1 = null;
			// A failure while reifying s1 is rethrown with the production name, the child name,
			// the width 2 and position 0, so a nested error shows which child it came from.
			try {
				c_s1 = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]); // Strategy
			} catch(final SilverException e) {
				// Child is at location 0.
				// Production is 2 elements wide (NOT counting forwards)
				throw new ChildReifyTraceException("silver:rewrite:onceDownUp", "s1", 2, 0, e);
			}
			Object c_s2 = null;
			// Same as for s1, but reported at position 1.
			try {
				c_s2 = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[1]); // Strategy
			} catch(final SilverException e) {
				// Child is at location 1.
				// Production is 2 elements wide (NOT counting forwards)
				throw new ChildReifyTraceException("silver:rewrite:onceDownUp", "s2", 2, 1, e);
			}

			// The origin links the new node to the AST it was reified from and to the rules in
			// effect, marked as set by reification.
			return new PonceDownUp(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c_s2);
		}

		/**
		 * Children are taken positionally from args, s1 then s2; anns is not read, and the node
		 * gets a null origin and is not unique.
		 */
		@Override public PonceDownUp constructDirect(final Object[] args, final Object[] anns) {
			int cIdx = 0;
			final Object c_s1 = args[cIdx];
			cIdx++;
			final Object c_s2 = args[cIdx];
			cIdx++;

			int aIdx = 0;
			return new PonceDownUp(c_s1, c_s2);
		}

		@Override public String getName() {
			return "silver:rewrite:onceDownUp";
		}

		@Override public common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}

		@Override public String getTypeUnparse() {
			return "(silver:rewrite:Strategy ::= silver:rewrite:Strategy silver:rewrite:Strategy)";
		}

		@Override public int getChildCount() {
			return 2;
		}

		@Override public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PonceDownUp.occurs_inh;
		}

		@Override public String[] getChildNames() {
			return PonceDownUp.childNames;
		}

		@Override public String[] getChildTypes() {
			return PonceDownUp.childTypes;
		}

		@Override public common.Lazy[][] getChildInheritedAttributes() {
			return PonceDownUp.childInheritedAttributes;
		}

	}

	@Override public common.RTTIManager.Prodleton<PonceDownUp> getProdleton() {
		return PonceDownUp.prodleton;
	}
	/**
	 * Single shared instance returned by getProdleton for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PonceDownUp> prodleton = new Prodleton();

	public static final common.NodeFactory<NStrategy> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NStrategy> {
		@Override public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are passed through unchanged from positions 0 and 1; annotations are not
			// read, and the node is never created unique.
			return new PonceDownUp(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override public final AppTypeRep getType() {
			// Describes a two-argument function taking two Strategy values and returning a
			// Strategy, built by applying the function constructor to each argument type and then
			// the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
		}

		@Override public final String toString() {
			return "silver:rewrite:onceDownUp";
		}
	}
	
}
