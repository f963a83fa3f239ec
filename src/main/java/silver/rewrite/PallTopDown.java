/*
 * PallTopDown is the tree node for a strategy with one child strategy `s`, and it gets its
 * behaviour by forwarding. It forwards to a `Pchoice` whose first alternative is the already
 * decorated child and whose second is a `Pall` wrapping a fresh PallTopDown built from the
 * undecorated child. All instances share the static attribute tables.
 * `initProductionAttributeDefinitions` fills in their pretty-print entry. The nested `Prodleton`
 * rebuilds the node from an AST, and `Factory` builds it from a child array.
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
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * Production for allTopDown
 * 
 * <pre>
 * abstract production allTopDown
 *   Strategy ::= s::Strategy
 * </pre>
 * 
 */
public final class PallTopDown extends NStrategy {
	/**
	 * Position of child `s` in every per-child array and switch below.
	 */
	public static final int i_s = 0;

	public static final String[] childNames = { "s", };

	public static final String[] childTypes = { "silver:rewrite:Strategy", };

	// Local attrs accessors for occurs_on
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_allTopDown;

	/**
	 * Every per-local table below is sized by the same local count and shared by all instances, so
	 * an entry set once applies to every PallTopDown.
	 */
	public static final String[] occurs_local = new String[PallTopDown.num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];

	/**
	 * One row, since the production has exactly one child; the row is sized by the nonterminal's
	 * inherited attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[0] = new Lazy[NStrategy.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[PallTopDown.num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[PallTopDown.num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[PallTopDown.num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[PallTopDown.num_local_attrs][];

	/**
	 * The child may arrive as an unevaluated thunk; it is stored as given and only forced by
	 * `getChild_s`.
	 */
	public PallTopDown(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(origin, isUniqueInvocation);

		this.child_s = c_s;

	}

	public PallTopDown(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}

	public PallTopDown(final boolean isUniqueInvocation, final Object c_s) {
		this(null, isUniqueInvocation, c_s);
	}

	public PallTopDown(final Object c_s) {
		this(null, c_s);
	}

	/**
	 * Forces the child and writes the result back over the field, so later calls and
	 * `getChildLazy` see the evaluated node instead of re-demanding it.
	 */
	public final NStrategy getChild_s() {
		final NStrategy result = (NStrategy) Util.demand(this.child_s);
		this.child_s = result;

		return result;
	}

	@Override
	public final PallTopDown updateAnnos(final Object[] annos) {
		// No annotations exist, so a null array returns this unchanged and any other array must be
		// empty; the copy keeps the origin and the possibly unevaluated child.
		assert (!this.isUnique);
		if (annos == null)
			return this;
		assert (annos.length == 0);

		return new PallTopDown(this.origin, this.child_s);

	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public final Lazy getSynthesized(final int index) {
		return PallTopDown.synthesizedAttributes[index];
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return PallTopDown.localInheritedAttributes[key];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return PallTopDown.childInheritedAttributes[key];
	}

	@Override
	public final String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "s";
		default:
			return null;
		}
	}

	@Override
	public final boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return true;
		default:
			return false;
		}
	}

	@Override
	public final Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_s();
		default:
			return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_s;
		default:
			return null;
		}
	}

	@Override
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
		case 0:
			// The child's decoration site is taken from the forward tree's decorated child 0, so
			// `s` is decorated through the forward rather than here.
			return context -> context.forward()
					.childDecorated(0);
		default:
			return null;
		}
	}

	// Node for the decorable child 's'
	private Object child_s;

	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node around the lazily undecorated child, keeping this node's origin.
		return new PallTopDown(this.origin, context.childUndecoratedLazy(0));
	}

	@Override
	public final boolean hasForward() {
		return true;
	}

	@Override
	public final Node evalForward(final DecoratedNode context) {
		// For `allTopDown(s)`, this builds `choice(s, all(allTopDown(s)))`, with each new node
		// getting a construction origin that points back to this node. The first alternative
		// reuses the decorated child, so its attributes are shared with this node. The recursive
		// PallTopDown gets the child undecorated via `transformUndecorate`, so it is decorated
		// afresh. `duplicateForForwarding` tags the result with its source position.
		return (Node) new Pchoice(
				new OriginContext(context.getNode(), null)
						.makeNewConstructionOrigin(true),
				true,
				new Thunk(
						new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new NStrategy.DecorationSiteWrapper(
										new OriginContext(context.getNode(),
												null)
												.makeNewConstructionOrigin(
														true),
										context.childDecorated(0));
							}
						}),
				new Pall(
						new OriginContext(context.getNode(), null)
								.makeNewConstructionOrigin(true),
						false,
						new PallTopDown(new OriginContext(context.getNode(),
								null).makeNewConstructionOrigin(true), false,
								Thunk.transformUndecorate(
										context.childDecoratedLazy(0),
										new OriginContext(context.getNode(),
												null)))))
						.duplicateForForwarding(context.getNode(),
								"Strategy.sv:228:14");
	}

	/**
	 * Inherited attribute equations supplied to the forward tree, shared by every instance.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];

	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return PallTopDown.forwardInheritedAttributes;
	}

	public static final boolean[] localIsForward = new boolean[PallTopDown.num_local_attrs];

	@Override
	public final boolean getLocalIsForward(final int key) {
		return PallTopDown.localIsForward[key];
	}

	/**
	 * One entry for the single child; -1 marks it as having no inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };

	public static final int[] localInhContextTypeVars = new int[PallTopDown.num_local_attrs];

	@Override
	public final boolean isLocalDecorable(final int key) {
		return PallTopDown.localDecorable[key];
	}

	@Override
	public final Lazy getLocal(final int key) {
		return PallTopDown.localAttributes[key];
	}

	@Override
	public final Lazy getLocalDecSite(final int key) {
		return PallTopDown.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PallTopDown.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PallTopDown.occurs_local[index];
	}

	@Override
	public final String getName() {
		return "silver:rewrite:allTopDown";
	}

	/**
	 * A non-null redex makes an origin that records both this node and the redex. Otherwise only
	 * this node is recorded. The child is forced and duplicated recursively with no redex.
	 */
	@Override
	public final NStrategy duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes,
					OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PallTopDown(oi, this.isUnique, this.getChild_s().duplicate(null, notes));
	}

	@Override
	public final NStrategy updateOriginInfo(final NOriginInfo oi) {
		// Keeps the child exactly as stored, so replacing the origin never forces it.
		return new PallTopDown(oi, this.isUnique, this.child_s);
	}

	public static final RTTIManager.Prodleton<PallTopDown> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PallTopDown> {
		public Prodleton() {
		}

		@Override
		public final PallTopDown reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);

			// Type check against declared type of a production of a
			// nonterminal
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
			// Fails when the requested result type cannot unify with Strategy, e.g. when reifying
			// to a different nonterminal.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", "
						+ "but found " + givenType.toString() + " " + "production silver:rewrite:allTopDown " + "AST.");

			// Arity checking
			if (childASTs.length != 1)
				throw new SilverError("Production silver:rewrite:allTopDown expected 1 child(ren), but got "
						+ childASTs.length + ".");

			// Verify annotations are correct
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name at all causes this error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:rewrite:allTopDown expected "
						+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
						+ Util.namesToString(annotationNames, "none") + ".");

			Object c_s = null;
			try {
				// A failure inside the child is rethrown with the production name, child name `s`,
				// child count 1 and index 0, to trace where reification broke.
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
			} catch (final SilverException silverEx) {
				throw new ChildReifyTraceException("silver:rewrite:allTopDown", "s", 1, 0, silverEx);
			}

			return new PallTopDown(
					new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules,
							OriginsUtil.SET_FROM_REIFICATION_OIT),
					c_s);
		}

		@Override
		public final PallTopDown constructDirect(final Object[] children, final Object[] annos) {
			// Takes the single child from position 0; `annos` is ignored because the production
			// has none.
			int counter = 0;

			final Object c_s = children[counter++];

			counter = 0;

			return new PallTopDown(c_s);
		}

		@Override
		public final String getName() {
			return "silver:rewrite:allTopDown";
		}

		@Override
		public final RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			return "(silver:rewrite:Strategy ::= silver:rewrite:Strategy)";
		}

		@Override
		public final int getChildCount() {
			return 1;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() {
			return PallTopDown.occurs_inh;
		}

		@Override
		public final String[] getChildNames() {
			return PallTopDown.childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return PallTopDown.childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return PallTopDown.childInheritedAttributes;
		}

	}

	@Override
	public final RTTIManager.Prodleton<PallTopDown> getProdleton() {
		return PallTopDown.prodleton;
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:Strategy");
	}

	public static final NodeFactory<NStrategy> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategy> {
		public Factory() {
		}

		@Override
		public final NStrategy invoke(final OriginContext originCtx, final Object[] children,
				final Object[] annotations) {
			// Takes the origin from the caller's context and always marks the node as not unique.
			return new PallTopDown(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// A one-argument function type with no named parameters, taking a Strategy and
			// returning a Strategy.
			return new AppTypeRep(
					new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:rewrite:Strategy")),
					new BaseTypeRep("silver:rewrite:Strategy"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:allTopDown";
		}

	}

	public final static void initProductionAttributeDefinitions() {
		// Pretty-prints as the text `allTopDown(`, then the child's pp, then `)`. The child's pp
		// is wrapped in a thunk, so the child is only pretty-printed when that part of the
		// document is demanded.
		PallTopDown.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// "../grammars/silver/rewrite/Strategy.sv":227:2-227:32
				return new Pcat(false,
						new Pcat(false,
								new Ptext(false,
										new StringCatter("allTopDown(")),
								new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Looks up the pp member of the Show instance for Strategy
										// and applies it to the lazily decorated child 0.
										return ((NodeFactory) Util.uncheckedCast(
												new Isilver_langutil_pp_Show_Decorated_a0(
														Init.silver_langutil_pp__ON__silver_rewrite_Strategy)
																.getMember_pp()))
																		.invoke(
																				new OriginContext(context.getNode(),
																						null),
																				new Object[] {
																						context.childDecoratedLazy(0) },
																				null);
									}
								})),
						new Ptext(false,
								new StringCatter(")")));
			}

			@Override
			public final NLocation getSourceLocation() {
				// Source span of the equation this Lazy evaluates, reported by
				// `getSourceLocation`.
				return new Ploc(
						new StringCatter("../grammars/silver/rewrite/Strategy.sv"),
						227, 2,
						227, 32,
						5421,
						5451);
			}

		};
	}

}
