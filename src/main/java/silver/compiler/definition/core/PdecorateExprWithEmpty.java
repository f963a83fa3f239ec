/*
 * Defines the expression form `decorate e with {}`, whose five children are the decorate keyword,
 * the expression e, the with keyword and the two braces. Its own attribute equation is unparse.
 * Every other attribute comes through the forward that evalForward builds: a decorateExprWith node
 * with an empty inherited-attribute list, which receives this node's decorated e through a
 * DecorationSiteWrapper. Equation tables are static and shared by every instance:
 * initProductionAttributeDefinitions and the static block fill them, and accessor methods read
 * them by attribute index. The nested Prodleton rebuilds instances from reified ASTs, and the
 * Factory builds them from a plain child array.
 */
package silver.compiler.definition.core;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdecorateExprWithEmpty extends NExpr {

	/**
	 * Child positions match the constructor argument order and the order in childNames and
	 * childTypes. Only index 1 (e) is a nonterminal; the other four are tokens.
	 */
	public static final int i__G_4 = 0;
	public static final int i_e = 1;
	public static final int i__G_2 = 2;
	public static final int i__G_1 = 3;
	public static final int i__G_0 = 4;
	
	public static final String[] childNames = {
		"_G_4", 
		"e", 
		"_G_2", 
		"_G_1", 
		"_G_0" };
	/**
	 * A type name is given only for the Expr child; the token children have null here.
	 */
	public static final String[] childTypes = {
		null, 
		"silver:compiler:definition:core:Expr", 
		null, 
		null, 
		null };
	
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_decorateExprWithEmpty;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * These tables are indexed by attribute ids and shared by every instance of this production.
	 * Slots that are never assigned stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child. Only row 1 is allocated, in the static block at the end, because e is the
	 * only child that is decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each child field first holds whatever the constructor received, which may be a deferred
	 * value. The getter passes it through Util.demand and stores the result back, so later calls
	 * reuse the forced value.
	 */
	private Object child_decorateKwd;
	public final TDecorate_kwd getChild__G_4() {
		TDecorate_kwd result = (TDecorate_kwd)Util.demand(child_decorateKwd);
		child_decorateKwd = result;
		return result;
	}
	
	private Object child_e;
	public final NExpr getChild_e() {
		NExpr result = (NExpr)Util.demand(child_e);
		child_e = result;
		return result;
	}
	
	private Object child_withKwd;
	public final TWith_kwd getChild__G_2() {
		TWith_kwd result = (TWith_kwd)Util.demand(child_withKwd);
		child_withKwd = result;
		return result;
	}
	
	private Object child_lCurly;
	public final TLCurly_t getChild__G_1() {
		TLCurly_t result = (TLCurly_t)Util.demand(child_lCurly);
		child_lCurly = result;
		return result;
	}
	
	private Object child_rCurly;
	public final TRCurly_t getChild__G_0() {
		TRCurly_t result = (TRCurly_t)Util.demand(child_rCurly);
		child_rCurly = result;
		return result;
	}
	

	/**
	 * Every other constructor delegates here. They fill in a null origin, isUnique false, or both.
	 */
	public PdecorateExprWithEmpty(final NOriginInfo origin, final boolean isUnique, final Object cDecorateKwd, final Object c_e, final Object cWithKwd, final Object cLCurly, final Object cRCurly) {
		super(origin, isUnique);
		this.child_decorateKwd = cDecorateKwd;
		this.child_e = c_e;
		this.child_withKwd = cWithKwd;
		this.child_lCurly = cLCurly;
		this.child_rCurly = cRCurly;
	}
	
	public PdecorateExprWithEmpty(final NOriginInfo origin, final Object cDecorateKwd, final Object c_e, final Object cWithKwd, final Object cLCurly, final Object cRCurly) {
		this(origin, false, cDecorateKwd, c_e, cWithKwd, cLCurly, cRCurly);
	}
	
	public PdecorateExprWithEmpty(final boolean isUnique, final Object cDecorateKwd, final Object c_e, final Object cWithKwd, final Object cLCurly, final Object cRCurly) {
		this(null, isUnique, cDecorateKwd, c_e, cWithKwd, cLCurly, cRCurly);
	}
	
	public PdecorateExprWithEmpty(final Object cDecorateKwd, final Object c_e, final Object cWithKwd, final Object cLCurly, final Object cRCurly) {
		this(null, cDecorateKwd, c_e, cWithKwd, cLCurly, cRCurly);
	}
	
	/**
	 * The production has no annotations, so the only array accepted is an empty one, and a null
	 * array returns this unchanged. Otherwise the result is a new, non-unique node with the same
	 * origin and the same unforced child fields.
	 */
	public final PdecorateExprWithEmpty updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PdecorateExprWithEmpty(origin, child_decorateKwd, child_e, child_withKwd, child_lCurly, child_rCurly);
	}
	
	@Override
	public final String getNameOfChild(int index) {
		switch(index) { 
			case 0:
				return "_G_4";
			case 1:
				return "e";
			case 2:
				return "_G_2";
			case 3:
				return "_G_1";
			case 4:
				return "_G_0";
		}
		return null;
	}
	
	/**
	 * Only e (index 1) is decorable; the tokens are not.
	 */
	public final boolean isChildDecorable(int index) {
		switch(index) { 
			case 0:
				return false;
			case 1:
				return true;
			case 2:
				return false;
			case 3:
				return false;
			case 4:
				return false;
		}
		return false;
	}
	
	public final Object getChild(int index) {
		switch(index) { 
			case 0:
				return getChild__G_4();
			case 1:
				return getChild_e();
			case 2:
				return getChild__G_2();
			case 3:
				return getChild__G_1();
			case 4:
				return getChild__G_0();
		}
		return null;
	}
	
	/**
	 * Unlike getChild, this returns the raw field without forcing it. It may therefore be a
	 * deferred value that has not yet been evaluated.
	 */
	public final Object getChildLazy(int index) {
		switch(index) { 
			case 0:
				return child_decorateKwd;
			case 1:
				return child_e;
			case 2:
				return child_withKwd;
			case 3:
				return child_lCurly;
			case 4:
				return child_rCurly;
		}
		return null;
	}
	
	/**
	 * The decoration site for e is child 1 of the forwarded tree, which is where evalForward
	 * places the wrapper around this node's decorated e. The token indices have no decoration site
	 * and give null.
	 */
	public final Lazy getChildDecSite(int index) {
		switch(index) { 
			case 1:
				return new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						return context.forward().childDecorated(1);
					}
				};
		}
		return null;
	}
	
	public final int getNumberOfChildren() {
		return 5;
	}

	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy with e replaced by its undecorated form from the context. The
	 * token children are passed on unchanged.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PdecorateExprWithEmpty(origin, child_decorateKwd, context.childUndecoratedLazy(1), child_withKwd, child_lCurly, child_rCurly);
	}

	/**
	 * Always true, so any attribute without an equation in this production is taken from the node
	 * that evalForward builds.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	// Forwards to decorateExprWith with an empty inherited-attribute list.
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Children 0, 2, 3 and 4 are passed as-is and lazily. The e slot is a thunk that wraps
		// context.childDecorated(1) in a DecorationSiteWrapper, so the forward receives the
		// decoration already made here rather than a bare expression. A fresh PexprInhsEmpty fills
		// the inherited-list slot between the left and right braces. Each new node gets its own
		// construction origin pointing back at this node, and duplicateForForwarding marks the
		// result as forwarded from it.
		return (Node)new PdecorateExprWith(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1)); }}), context.childAsIsLazy(2), context.childAsIsLazy(3), new PexprInhsEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.childAsIsLazy(4)).duplicateForForwarding(context.getNode(), "Expr.sv:718:14");
	}
	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public final String getName() {
		return "silver:compiler:definition:core:decorateExprWithEmpty";
	}

	/**
	 * When redex is given, the origin records both this node and the redex; otherwise it records
	 * only this node. e is duplicated recursively with a null redex, so only the top node carries
	 * the redex, while the token children are shared.
	 */
	@Override
	public final NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PdecorateExprWithEmpty(oi, isUnique, child_decorateKwd, this.getChild_e().duplicate(null, notes), child_withKwd, child_lCurly, child_rCurly);
	}

	/**
	 * Same children and uniqueness; only the origin information changes.
	 */
	@Override
	public final NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PdecorateExprWithEmpty(oi, isUnique, child_decorateKwd, child_e, child_withKwd, child_lCurly, child_rCurly);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Fills the unparse slot, the one attribute equation this production defines itself. The
	 * unparse is built from two appends. The outer one joins "decorate " with a thunk, and the
	 * thunk joins e's unparse with " with {}". For example, if e unparses to "x + 1", the result
	 * is "decorate x + 1 with {}". Because the inner append is a thunk, e's unparse is read only
	 * when the outer append demands it.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("decorate "), new Thunk<Object>(new Thunk.Evaluable< Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(" with {}")}, null); }})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				// Source position reported for this equation: start line and column, end line and
				// column, then character offsets.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 716, 2, 716, 55, 24438, 24491);
			}
		};
	}

	/**
	 * Rebuilds this production from a reflected AST. reify first checks three things: that the
	 * requested type unifies with Expr, that there are exactly five children, and that there are
	 * no annotations. It then reifies each child against its declared type, in order. A failing
	 * child is rethrown as ChildReifyTraceException with the child's name and index, so the error
	 * points at the child that failed. The resulting origin is marked as coming from reification.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<PdecorateExprWithEmpty> {
		@Override
		public PdecorateExprWithEmpty reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:decorateExprWithEmpty AST.");
			}
			if(childASTs.length != 5) {
				throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:core:decorateExprWithEmpty" + " expected " + 5 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:core:decorateExprWithEmpty" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_decorateKwd = null;
			Object c_e = null;
			Object c_withKwd = null;
			Object c_lCurly = null;
			Object c_rCurly = null;
			try {
				c_decorateKwd = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Decorate_kwd"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decorateExprWithEmpty", "_G_4", 5, 0, e);
			}
			try {
				c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decorateExprWithEmpty", "e", 5, 1, e);
			}
			try {
				c_withKwd = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[2]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decorateExprWithEmpty", "_G_2", 5, 2, e);
			}
			try {
				c_lCurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[3]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decorateExprWithEmpty", "_G_1", 5, 3, e);
			}
			try {
				c_rCurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[4]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decorateExprWithEmpty", "_G_0", 5, 4, e);
			}
			return new PdecorateExprWithEmpty(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_decorateKwd, c_e, c_withKwd, c_lCurly, c_rCurly);
		}

		/**
		 * Reads the five children in constructor order. annos is not used because the production
		 * declares no annotations. The node gets a null origin and is not unique.
		 */
		@Override
		public PdecorateExprWithEmpty constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_decorateKwd = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			final Object c_withKwd = children[counter];
			counter++;
			final Object c_lCurly = children[counter];
			counter++;
			final Object c_rCurly = children[counter];
			counter++;
			counter = 0;
			return new PdecorateExprWithEmpty(c_decorateKwd, c_e, c_withKwd, c_lCurly, c_rCurly);

		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:decorateExprWithEmpty";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Decorate_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:With_kwd silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:RCurly_t)";
		}

		@Override
		public int getChildCount() {
			return 5;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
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

	@Override
	public final RTTIManager.Prodleton<PdecorateExprWithEmpty> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PdecorateExprWithEmpty> prodleton = new Prodleton();

	/**
	 * Builds a node from a child array indexed 0 to 4 in constructor order. It uses a fresh
	 * construction origin from the caller's context, sets isUnique false and ignores annotations.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdecorateExprWithEmpty(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}

		public final AppTypeRep getType() {
			// Curried function type: a five-argument function with no named annotations, applied
			// in turn to the Decorate_kwd, Expr, With_kwd, LCurly_t and RCurly_t argument types,
			// with Expr as the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Decorate_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		public final String toString() {
			return "silver:compiler:definition:core:decorateExprWithEmpty";
		}
	}
	public static final NodeFactory<NExpr> factory = new Factory();

	static {
		// Allocates the inherited-attribute row for child 1 only, sized for every inherited
		// attribute on Expr. Equations for e are later stored in this row by attribute index.
		childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
	}
} // end class PdecorateExprWithEmpty
