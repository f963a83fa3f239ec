/*
 * Represents an expression node that applies a decorated function expression to positional
 * arguments (`es`) and annotation arguments (`anns`), and defines behaviour mainly by forwarding.
 * `evalForward` reads a local attribute that selects one of three node factories, invokes it on
 * the three decorated children, and duplicates the result for forwarding. Children are held as
 * plain Objects, which may be unevaluated, and their getters demand and cache them. The static
 * attribute tables are sized from `NExpr`, `NAppExprs`, `NAnnoAppExprs` and `Init` counts, and
 * `initProductionAttributeDefinitions` fills the unparse entry and the forwarding-choice local.
 * `Factory` builds nodes from runtime invocations and `Prodleton` builds them from reified ASTs or
 * from raw child arrays.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PannoUpdateApplication extends NExpr {
	/**
	 * Primary constructor; the other three delegate here, defaulting `origin` to null and
	 * `isUniqueInvocation` to false when those arguments are omitted.
	 */
	public PannoUpdateApplication(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_e, Object c_es, Object c_anns) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
		this.child_es = c_es;
		this.child_anns = c_anns;
	}
	public PannoUpdateApplication(final NOriginInfo origin, Object c_e, Object c_es, Object c_anns) {
		this(origin, false, c_e, c_es, c_anns);
	}
	public PannoUpdateApplication(final boolean isUniqueInvocation, Object c_e, Object c_es, Object c_anns) {
		this(null, isUniqueInvocation, c_e, c_es, c_anns);
	}
	public PannoUpdateApplication(Object c_e, Object c_es, Object c_anns) {
		this(null, c_e, c_es, c_anns);
	}
	/**
	 * Holds either a not-yet-demanded value or the decorated child; the getter stores the demanded
	 * `DecoratedNode` back, so later calls reuse it instead of demanding again.
	 */
	private Object child_e;
	public final DecoratedNode getChild_e() {
		DecoratedNode result = Util.<DecoratedNode>demand(child_e);
		child_e = result;
		return result;
	}
	private Object child_es;
	public final DecoratedNode getChild_es() {
		DecoratedNode result = Util.<DecoratedNode>demand(child_es);
		child_es = result;
		return result;
	}
	private Object child_anns;
	public final DecoratedNode getChild_anns() {
		DecoratedNode result = Util.<DecoratedNode>demand(child_anns);
		child_anns = result;
		return result;
	}
	/**
	 * Positional indexes shared by `getChild`, `childDecorated`, the attribute tables and the
	 * children array passed to `Factory.invoke`; they must match the order e, es, anns.
	 */
	public static final int i_e = 0;
	public static final int i_es = 1;
	public static final int i_anns = 2;
	@Override
	public final PannoUpdateApplication updateAnnos(final Object[] annos) {
		// The production declares no annotations, so only null or an empty array is expected: null
		// returns this node unchanged, while an empty array yields a copy with the same origin and
		// children but built as non-unique.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PannoUpdateApplication(origin, child_e, child_es, child_anns);
	}
	public static final String[] childNames = {"e","es","anns",};
	@Override
	public String getNameOfChild(int index) {
		switch (index) {
			case 0: return "e";
			case 1: return "es";
			case 2: return "anns";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
			case 0: return true;
			case 1: return true;
			case 2: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_e();
			case 1: return getChild_es();
			case 2: return getChild_anns();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_e;
			case 1: return child_es;
			case 2: return child_anns;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			case 0: return context -> context.forward().childDecorated(i_e);
			case 1: return context -> context.forward().childDecorated(i_es);
			case 2: return context -> context.forward().childDecorated(i_anns);
			default: return null;
		}
	}
	public static final String[] childTypes = {null,null,null,};
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * One inherited-attribute table per child, sized by that child's nonterminal: index 0 for
	 * `Expr`, 1 for `AppExprs`, 2 for `AnnoAppExprs`.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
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
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return ((DecoratedNode)context.getForwardParent()).undecorate();
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		return (Node)((NExpr)((NodeFactory)
			context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_Expr_sv_442_8_prod__ON__silver_compiler_definition_core_annoUpdateApplication)).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(i_e),context.childDecoratedLazy(i_es),context.childDecoratedLazy(i_anns)}, null)).duplicateForForwarding(context.getNode(), "Expr.sv:449:14");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Local attributes are addressed by `Init` constants; every per-local array below has this
	 * length.
	 */
	public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_annoUpdateApplication;
	
	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final String[] occurs_local = new String[num_local_attrs];
	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * -1 for each child, one entry per child index.
	 */
	public final static int[] childInhContextTypeVars = {-1,-1,-1,};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public final int getNumberOfChildren() {
		return 3;
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:definition:core:annoUpdateApplication";
	}
	

	/**
	 * Copies the node with new origin info that records this node as the origin, plus the redex
	 * when one is given, and keeps the children and uniqueness flag.
	 */
	public NExpr duplicate(final Node redex, final ConsCell annotations) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, annotations, Boolean.valueOf(true), annotations, OriginsUtil.SET_AT_NEW_OIT);
		} else { oi = new PoriginOriginInfo(this, Boolean.valueOf(true), annotations, OriginsUtil.SET_AT_NEW_OIT); }
		return new PannoUpdateApplication(oi, isUnique, child_e, child_es, child_anns);
	}
	/**
	 * Same children and uniqueness flag; only the origin info is replaced.
	 */
	public NExpr updateOriginInfo(final NOriginInfo newOrigin) {
		return new PannoUpdateApplication(newOrigin, isUnique, child_e, child_es, child_anns);
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}


	/**
	 * Runtime constructor used when the production is called as a function: it derives the origin
	 * from the calling context, marks the invocation unique, and ignores the annotations argument.
	 */
	public static final class Factory extends common.NodeFactory<NExpr> {
		public Factory() {}
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PannoUpdateApplication(originCtx.makeNewConstructionOrigin(true), true, children[i_e], children[i_es], children[i_anns]);
		}
		public final AppTypeRep getType() {
			// Curried function type taking decorated `Expr`, `AppExprs` and `AnnoAppExprs`
			// arguments in that order and returning `Expr`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:annoUpdateApplication";
		}
	}
	public static final NodeFactory<NExpr> factory = new Factory();


	public RTTIManager.Prodleton<PannoUpdateApplication> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<PannoUpdateApplication> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PannoUpdateApplication> {
		/**
		 * Rebuilds a node from an AST: the requested type must unify with `Expr`, there must be
		 * exactly 3 positional children and no named ones, and each child is reified as its
		 * decorated type.
		 */
		public PannoUpdateApplication reify(final NAST origAST, final ConsCell dcls, final TypeRep resultType, final NAST[] children, final String[] namedChildren, final NAST[] namedChildrenTrees) {
			assert(namedChildren.length == namedChildrenTrees.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:annoUpdateApplication AST.");
			}
			if(children.length != 3) {
				throw new SilverError("Production silver:compiler:definition:core:annoUpdateApplication expected 3 child(ren), but got " + children.length + ".");
			}
			final String[] expectedNamed = new String[]{};
			if(!Arrays.equals(namedChildren, expectedNamed)) {
				throw new SilverError("Production silver:compiler:definition:core:annoUpdateApplication expected " + Util.namesToString(expectedNamed, "no") + " annotation(s), but got " + Util.namesToString(namedChildren, "none") + ".");
			}
			Object c_e = null;
			Object c_es = null;
			Object c_anns = null;
			try {
				c_e = Reflection.reify(dcls, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), children[i_e]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:annoUpdateApplication", "e", 3, i_e, e);
			}
			try {
				c_es = Reflection.reify(dcls, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs")), children[i_es]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:annoUpdateApplication", "es", 3, i_es, e);
			}
			try {
				c_anns = Reflection.reify(dcls, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), children[i_anns]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:annoUpdateApplication", "anns", 3, i_anns, e);
			}
			// The origin marks the node as coming from reification of `origAST`.
			return new PannoUpdateApplication(new PoriginOriginInfo(origAST, Boolean.valueOf(true), dcls, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_es, c_anns);
		}
		public PannoUpdateApplication constructDirect(final Object[] children, final Object[] annotations) {
			// Reads children positionally in e, es, anns order; annotations are ignored and the
			// node gets no origin and is not unique.
			int k = 0;
			final Object c_e = children[k++];
			final Object c_es = children[k++];
			final Object c_anns = children[k++];
			k = 0;
			return new PannoUpdateApplication(c_e, c_es, c_anns);
		}
		public String getName() {
			return "silver:compiler:definition:core:annoUpdateApplication";
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:AppExprs with {} Decorated silver:compiler:definition:core:AnnoAppExprs with {})";
		}
		public int getChildCount() {
			return 3;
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

		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * Fills the static tables above; until it runs, the unparse entry and the forwarding-choice
	 * local stay null.
	 */
	static void initProductionAttributeDefinitions() { 
	// Unparse concatenates the children's unparses as e + "(" + es + "," + anns + ")", with each
	// tail wrapped in a `Thunk`; for example, parts unparsing to X, Y and Z give "X(Y,Z)".
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("("),new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_es, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs),new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(","),new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_anns, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs),new StringCatter(")")}, null);
										}
									})}, null);
								}
							})}, null);
						}
					})}, null);
				}
			})}, null);
		}
		// Points at the grammar line of the unparse equation, used when reporting errors raised
		// while evaluating it.
		public NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(439), Integer.valueOf(2), Integer.valueOf(439), Integer.valueOf(77), Integer.valueOf(15867), Integer.valueOf(15942));
		}
	};

	// Chooses the production to forward to based on positional children and partial annotations
	localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_Expr_sv_442_8_prod__ON__silver_compiler_definition_core_annoUpdateApplication] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Any positional argument selects the positional-error production; otherwise a partial
			// annotation list selects partial application, else plain invocation. For example, an
			// `appExprSize` of 2 gives the error factory whatever `isPartial` is, while size 0
			// with `isPartial` false gives `PannoUpdateInvocation.factory`.
			return (((Integer)context.childDecorated(i_es).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs)).intValue() > 0 ? silver.compiler.definition.core.PannoUpdatePositionalErrorApplication.factory :
	(((java.lang.Boolean)context.childDecorated(i_anns).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AnnoAppExprs)).booleanValue() ? silver.compiler.definition.core.PannoUpdatePartialApplication.factory : PannoUpdateInvocation.factory));
		}
		public NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(442), Integer.valueOf(2), Integer.valueOf(447), Integer.valueOf(30), Integer.valueOf(15997), Integer.valueOf(16190));
		}
	};
	
	}
}
