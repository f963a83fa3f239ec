/*
 * Defines the tree node for an application expression with three children: a function expression,
 * positional arguments and named arguments. Two synthesized attributes are installed into shared
 * static tables by initProductionAttributeDefinitions. One is a pretty-printed document. The other
 * is a value computed by applying the function's value to the argument values through PapplyAST.
 * Children are held as possibly unevaluated objects, forced on first access and then cached. The
 * remaining members support the runtime: copying with new origin information, undecorating,
 * reporting child names and decorability, and rebuilding the node from a reflected AST through the
 * nested Prodleton or from plain child objects through the Factory.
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
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NEither;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pleft;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Pright;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;
import silver.reflect.PapplyAST;

/**
 * Node for one application; it has no forward and no annotations, so instances differ only in
 * their children, origin information and uniqueness flag.
 */
public final class PapplyASTExpr extends NASTExpr  {
	/**
	 * Child indices used by the getters and by the getChild and getChildLazy switches; childNames
	 * and childTypes list the same three children in this index order.
	 */
	public static final int i_f = 0;
	public static final int i_args = 1;
	public static final int i_namedArgs = 2;
	public static final String[] childNames = { "f", "args", "namedArgs" };
	public static final String[] childTypes = { "silver:rewrite:ASTExpr", "silver:rewrite:ASTExprs", "silver:rewrite:NamedASTExprs" };

	/**
	 * All per-local tables below are sized from this one count, so an index valid in one of them
	 * is valid in every one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_applyASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized attribute numbers of ASTExpr; slots stay null until
	 * initProductionAttributeDefinitions fills them, and getSynthesized returns a slot as is.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each child's row is sized by the inherited attribute count of that child's own
		// nonterminal, since the three children have different types.
		childInheritedAttributes[0] = new Lazy[NASTExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NASTExprs.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NNamedASTExprs.num_inh_attrs];
	}

	/**
	 * Must run before any node of this production is asked for pp or value, because getSynthesized
	 * only reads the static table this method fills.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds the document f(args) by concatenating the function's pp, an opening parenthesis,
		// the positional pps appended with the named pps and joined by ", ", and a closing
		// parenthesis. For example, if f prints g, args print 1 and 2, and namedArgs prints x=3,
		// the result is g(1, 2, x=3).
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new Pcat(false, new Thunk(new Thunk.Evaluable() { public final Object eval() {
				return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null); }}), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(")), new Thunk(new Thunk.Evaluable() { public final Object eval() {
				return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { (new Thunk(new Thunk.Evaluable() { public final Object eval() {
					return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), new Thunk(new Thunk.Evaluable() { public final Object eval() {
						return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pps__ON__silver_rewrite_ASTExprs),context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_pps__ON__silver_rewrite_NamedASTExprs)}, null); }}));} }))}, null); }})), new Ptext(false, new StringCatter(")"))));
			}
			// Points error reports for this equation to its place in the grammar source.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(119), Integer.valueOf(2), Integer.valueOf(119), Integer.valueOf(72), Integer.valueOf(2817), Integer.valueOf(2887));
			}
		};

		// Computes the node's value lazily: PapplyAST receives f's value, the positional appValues
		// and the namedAppValues, and returns an Either that is matched below.
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
				// The Either is wrapped in a thunk, so it is computed once and only when the
				// pattern match below forces it.
				final Thunk<NEither> matchExpr = new Thunk<NEither>(new Thunk.Evaluable<NEither>() {public final NEither eval() { return PapplyAST.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr), context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_appValues__ON__silver_rewrite_ASTExprs), context.childDecoratedSynthesizedLazy(2, Init.silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs));} }); return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
					final Thunk<NAST> matchFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() { return (NAST)Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:121:4\n"))); }});
					// A left carries an error message and a right carries the resulting AST; any
					// other shape falls through to matchFail, which raises the pattern-match
					// error.
					return new PatternLazy<NEither, NAST>() { public final NAST eval(final DecoratedNode context, NEither scrutineeIter) {NEither scrutineeNode = scrutineeIter;
						if (scrutineeNode instanceof Pleft) {final Thunk<StringCatter> pvMsg = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)Util.<StringCatter>uncheckedCast(((Pleft)scrutineeNode).getChild_value()); }});return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
							new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() { return (NAST) matchFail.eval(); }});
							return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
								// Raises an error whose text shows f and the joined argument list,
								// each rendered by show at width 80, followed by the message from
								// the left. For example, applying g to 1 with the message bad
								// gives the text Error applying g(1): bad.
								final Thunk<StringCatter> msg = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() { return pvMsg.eval(); } }); return (NAST)Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new StringCatter(new StringCatter("Error applying "), new StringCatter((StringCatter)((NodeFactory) Util.uncheckedCast((new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_show())).invoke(new OriginContext(context.getNode(), null), new Object[] { Integer.valueOf(80),context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null), new StringCatter(new StringCatter("("), new StringCatter((StringCatter)((NodeFactory) Util.uncheckedCast((new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_show())).invoke(new OriginContext(context.getNode(), null), new Object[] { Integer.valueOf(80), (new Thunk(new Thunk.Evaluable() { public final Object eval() {
									return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), new Thunk(new Thunk.Evaluable() { public final Object eval() {
										return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pps__ON__silver_rewrite_ASTExprs),context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_pps__ON__silver_rewrite_NamedASTExprs)}, null); }}));}}))}, null), new StringCatter(new StringCatter("): "), msg.eval()))))); }})));
							}}).eval(); }}).eval();} if (scrutineeNode instanceof Pright) {final Thunk<NAST> pvA = new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() { return (NAST)Util.<NAST>uncheckedCast(((Pright)scrutineeNode).getChild_value()); }});return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
								new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() { return (NAST) matchFail.eval(); }});
								return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
									// The right branch returns the wrapped AST unchanged.
									final Thunk<NAST> a = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {public final NAST eval() {
										return pvA.eval();
								}}); return a.eval(); }}).eval(); }}).eval();
								}return (NAST) matchFail.eval();					}}.eval(context, (NEither) matchExpr.eval());}}).eval();}}).eval();}
			// Gives the grammar source location of the value equation for error reports.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(120), Integer.valueOf(2), Integer.valueOf(124), Integer.valueOf(8), Integer.valueOf(2890), Integer.valueOf(3131));
			}
		};

	} // initProductionAttributeDefinitions

	/**
	 * Each child starts as whatever the constructor received, possibly a thunk, and is replaced by
	 * its forced value on first access through its getter.
	 */
	private Object child_f;
	private Object child_args;
	private Object child_namedArgs;

	/**
	 * The full constructor; the three shorter ones fill in a null origin, a false uniqueness flag,
	 * or both.
	 */
	public PapplyASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_f, Object c_args, Object c_namedArgs) {
		super(origin, isUniqueInvocation);
		child_f = c_f;
		child_args = c_args;
		child_namedArgs = c_namedArgs;
	}

	public PapplyASTExpr(final NOriginInfo origin, Object c_f, Object c_args, Object c_namedArgs) {
		this(origin, false, c_f, c_args, c_namedArgs);
	}

	public PapplyASTExpr(final boolean isUniqueInvocation, Object c_f, Object c_args, Object c_namedArgs) {
		this(null, isUniqueInvocation, c_f, c_args, c_namedArgs);
	}

	public PapplyASTExpr(Object c_f, Object c_args, Object c_namedArgs) {
		this(null, c_f, c_args, c_namedArgs);
	}

	/**
	 * Forces the stored child, casts it to the expected type and writes it back, so later calls
	 * skip the demand and getChildLazy then returns the forced value.
	 */
	public final NASTExpr getChild_f() {
		final NASTExpr tmp = (NASTExpr) Util.demand(child_f);
		child_f = tmp;
		return tmp;
	}

	public final NASTExprs getChild_args() {
		final NASTExprs tmp = (NASTExprs) Util.demand(child_args);
		child_args = tmp;
		return tmp;
	}

	public final NNamedASTExprs getChild_namedArgs() {
		final NNamedASTExprs tmp = (NNamedASTExprs) Util.demand(child_namedArgs);
		child_namedArgs = tmp;
		return tmp;
	}

	/**
	 * Returns this when annos is null; otherwise it expects an empty array and builds a copy with
	 * the same children and origin, with the uniqueness flag reset to false by the four-argument
	 * constructor. Assertions reject unique nodes and non-empty annotation arrays.
	 */
	@Override
	public final PapplyASTExpr updateAnnos(Object[] annos) {
		assert(!isUnique);
		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PapplyASTExpr(origin, child_f, child_args, child_namedArgs);
	}

	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
		case 0:
			return "f";
		case 1:
			return "args";
		case 2:
			return "namedArgs";
		default:
			return null;
		}
	}

	/**
	 * All three children can be decorated; any other index answers false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case 0:
			return true;
		case 1:
			return true;
		case 2:
			return true;
		default:
			return false;
		}
	}


	/**
	 * Forces the child through its getter, unlike getChildLazy, which returns the stored object as
	 * is and possibly unevaluated. Out-of-range indices give null.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
		case 0:
			return getChild_f();
		case 1:
			return getChild_args();
		case 2:
			return getChild_namedArgs();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0:
			return child_f;
		case 1:
			return child_args;
		case 2:
			return child_namedArgs;
		default:
			return null;
		}
	}

        /**
         * Has no cases, so it returns null for every index.
         */
        public Lazy getChildDecSite(final int i) {
		switch (i) {
		default:
			return null;
		}
        }

	/**
	 * Matches the three entries in childNames and childTypes.
	 */
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(int i) {
		return synthesizedAttributes[i];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(int prod) {
		return localInheritedAttributes[prod];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(int prod) {
		return childInheritedAttributes[prod];
	}

	/**
	 * Rebuilds an undecorated copy from the context's undecorated children, keeping this node's
	 * origin; the copy gets a false uniqueness flag.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PapplyASTExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
	}

	@Override
	public boolean hasForward() {
		return false;
	}


	/**
	 * This production has no forward, so reaching evalForward is an internal error.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:applyASTExpr erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int prod) {
		return localIsForward[prod];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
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
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/**
	 * Same name as the Prodleton's getName and the Factory's toString.
	 */
	public String getName() {
		return "silver:rewrite:applyASTExpr";
	}

	/**
	 * Copies the whole subtree. The new origin records this node as its source, plus the redex
	 * when one is given. Each child is duplicated with a null redex, so only the root records it.
	 * The children are forced through their getters before they are copied.
	 */
	@Override
	public NASTExpr duplicate(final Node redex, final ConsCell forwardLookupInheritedAttrs) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, forwardLookupInheritedAttrs, Boolean.valueOf(true), forwardLookupInheritedAttrs, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardLookupInheritedAttrs, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PapplyASTExpr(oi, isUnique, getChild_f().duplicate(null, forwardLookupInheritedAttrs), getChild_args().duplicate(null, forwardLookupInheritedAttrs), getChild_namedArgs().duplicate(null, forwardLookupInheritedAttrs));
	}

	/**
	 * Replaces only the origin information; children are passed as stored, so unevaluated children
	 * stay unevaluated, and uniqueness is kept.
	 */
	@Override
	public NASTExpr updateOriginInfo(final NOriginInfo oi) {
		return new PapplyASTExpr(oi, isUnique, child_f, child_args, child_namedArgs);
	}

	/**
	 * Always the base ASTExpr type, with no type arguments.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:ASTExpr");
	}

	/* Reified AST access */

	public static final class Prodleton extends RTTIManager.Prodleton<PapplyASTExpr> {
		/**
		 * Checks in order that the requested type unifies with ASTExpr, that exactly three child
		 * ASTs were given and that there are no annotations, then reifies the children in index
		 * order. A failure in a child is rethrown with the child's name and index, so an error in
		 * args reports args at position 1 of 3.
		 */
		public PapplyASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
			if (! TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + (resultType.toString()) + ", but found " + (givenType.toString()) + " production silver:rewrite:applyASTExpr AST.");
			}
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:rewrite:applyASTExpr expected 3 child(ren), but got " + (childASTs.length) + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// Only an empty annotation list passes, because expectedAnnotationNames is empty.
			if (! java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:applyASTExpr expected " + (common.Util.namesToString(expectedAnnotationNames, "no")) + " annotation(s), but got " + (common.Util.namesToString(annotationNames, "none")) + ".");
			}
			Object c_f = null;
			Object c_args = null;
			Object c_namedArgs = null;
			try {
				c_f = common.Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
			} catch (common.exceptions.SilverException x) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:applyASTExpr", "f", 3 /* out of */, 0, x);
			}
			try {
				c_args = common.Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExprs"), childASTs[1]);
			} catch (common.exceptions.SilverException x) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:applyASTExpr", "args", 3 /* out of */, 1, x);
			}
			try {
				c_namedArgs = common.Reflection.reify(rules, new BaseTypeRep("silver:rewrite:NamedASTExprs"), childASTs[2]);
			} catch (common.exceptions.SilverException x) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:applyASTExpr", "namedArgs", 3 /* out of */, 2, x);
			}
			// The origin records the source AST and the rules, marked as set by reification.
			return new PapplyASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_f, c_args, c_namedArgs);
		}
		/**
		 * Takes the first three entries of children in the order f, args, namedArgs; annos is not
		 * read, and the node gets no origin.
		 */
		public PapplyASTExpr constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			final Object c_f = children[counter++];
			final Object c_args = children[counter++];
			final Object c_namedArgs = children[counter++];
			counter = 0;
			return new PapplyASTExpr(c_f, c_args, c_namedArgs);
		}
		public String getName() {
			return "silver:rewrite:applyASTExpr";
		}
		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr silver:rewrite:ASTExprs silver:rewrite:NamedASTExprs)";
		}

		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * Shared instance that getProdleton returns for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PapplyASTExpr> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PapplyASTExpr> getProdleton() {
		return prodleton;
	}

	/* Factory */

	public static final class Factory extends NodeFactory<NASTExpr> {
		public Factory() { }
		/**
		 * The origin comes from the calling context; the node is built non-unique, with children
		 * taken by position.
		 */
		public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PapplyASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		/**
		 * Describes the production as a three-argument function type applied in turn to ASTExpr,
		 * ASTExprs and NamedASTExprs and then to the result type ASTExpr.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3 /* children */, new String[] {} /* annotations */), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExprs")), new BaseTypeRep("silver:rewrite:NamedASTExprs")), new BaseTypeRep("silver:rewrite:ASTExpr"));
		}
		public final String toString() {
			return "silver:rewrite:applyASTExpr";
		}
	}
	/**
	 * Shared factory instance that builds nodes of this production through invoke.
	 */
	public static final NodeFactory<NASTExpr> factory = new Factory();
} // PapplyASTExpr
