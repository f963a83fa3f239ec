/*
 * Expression tree node for a reference to a short-function parameter, holding one child q that is
 * a decorated QName. Its attribute equations live in shared static Lazy tables filled by
 * initProductionAttributeDefinitions, which has to run before attributes are demanded, because
 * getSynthesized only reads those tables. The equations are: unparse copies the QName's unparse,
 * errors contributes an empty list, freeVars is the singleton set of the QName's name, typerep is
 * the monotype of the looked-up value's type scheme, and both substitutions pass through
 * unchanged. The node never forwards. Prodleton rebuilds instances from ASTs during reification,
 * and Factory builds them from generic child arrays.
 */
package silver.compiler.modification.concisefunctions;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.util.treeset.PfromList;

public final class PshortFunParamReference extends NExpr {

	/**
	 * Index of q, the only child, in every per-child array.
	 */
	public static final int i_q = 0;
	public static final String[] childNames = new String[] {"q"};
	public static final String[] childTypes = new String[] {null};
	/**
	 * The local-attribute count comes from the grammar's Init, and each local array below is sized
	 * from it. num_syn_attrs and num_inh_attrs are not declared here and come from the NExpr
	 * supertype chain.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_concisefunctions_shortFunParamReference;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The row for q has one slot per QName inherited attribute. No equation in this class
		// fills any of them.
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	}

	/**
	 * Holds a possibly unevaluated value until getChild_q replaces it with the demanded
	 * DecoratedNode.
	 */
	private Object q;

	/**
	 * origin may be null, which is what the shorter constructors pass when no origin is given.
	 * isUniqueInvocation goes to NExpr unchanged.
	 */
	public PshortFunParamReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object q) {
		super(origin, isUniqueInvocation);
		this.q = q;
	}

	public PshortFunParamReference(final NOriginInfo origin, final Object q) {
		this(origin, false, q);
	}

	public PshortFunParamReference(final boolean isUniqueInvocation, final Object q) {
		this(null, isUniqueInvocation, q);
	}

	public PshortFunParamReference(final Object q) {
		this(null, q);
	}

	/**
	 * Forces q and writes the result back into the field, so later calls return the cached node
	 * without calling Util.demand again. The cast requires the demanded value to be a
	 * DecoratedNode.
	 */
	public final DecoratedNode getChild_q() {
		DecoratedNode result = (DecoratedNode) Util.demand(q);
		q = result;
		return result;
	}

	/**
	 * A null annos returns this very node. Otherwise the array must be empty, since the production
	 * has no annotations, and a non-unique copy sharing q and origin is returned.
	 */
	public final PshortFunParamReference updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PshortFunParamReference(origin, q);
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "q";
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
			case 0: return getChild_q();
			default: return null;
		}
	}

	/**
	 * Returns q as stored, whether forced or not, whereas getChild forces it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return q;
			default: return null;
		}
	}

	/**
	 * No child decoration site exists, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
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

	/**
	 * Undecorating hands back whatever the forward parent undecorates to, rather than rebuilding
	 * this node.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Paired with hasForward returning false, so reaching this method is treated as an internal
	 * error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:concisefunctions:shortFunParamReference erroneously claimed to forward");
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
		return "silver:compiler:modification:concisefunctions:shortFunParamReference";
	}

	/**
	 * With a redex, the copy's origin records both this node and the redex; without one, only this
	 * node. Notes, the uniqueness flag and q carry over unchanged.
	 */
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PshortFunParamReference(oi, isUnique, q);
	}

	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PshortFunParamReference(oi, isUnique, q);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Each Lazy registered here is evaluated against the DecoratedNode it is given. Its
	 * getSourceLocation reports the grammar position of the equation.
	 */
	static void initProductionAttributeDefinitions() {
		// A parameter reference prints as its QName does.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(89), Integer.valueOf(2), Integer.valueOf(89), Integer.valueOf(26), Integer.valueOf(3295), Integer.valueOf(3319));
				}

			};
		// errors and freeVars are collection attributes. The collector slot is created only when
		// empty, and this production then sets only its base value, so an existing collector is
		// reused rather than replaced.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null)
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() { @Override public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The base error list is mempty of the List monoid, an empty list, so a
					// parameter reference reports no errors of its own.
					return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(91), Integer.valueOf(2), Integer.valueOf(91), Integer.valueOf(19), Integer.valueOf(3323), Integer.valueOf(3340));
				}

			});
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null)
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() { @Override public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Makes a String-ordered set from a one-element list holding the QName's name,
					// read lazily. For example, a reference to x gives freeVars containing just x.
					return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(92), Integer.valueOf(2), Integer.valueOf(92), Integer.valueOf(40), Integer.valueOf(3343), Integer.valueOf(3381));
				}

			});
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Chain from the inside out: q's lookupValue, then its typeScheme, copied,
					// then decorated with no inherited attributes to read monoType, which is
					// copied again as the result.
					return new OriginContext(context.getNode(), null).attrAccessCopy(((NType)(Object)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(((NPolyType)(Object)new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType)));
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(94), Integer.valueOf(2), Integer.valueOf(94), Integer.valueOf(50), Integer.valueOf(3387), Integer.valueOf(3435));
				}

			};
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// No unification happens here, so the substitution leaving equals the one
					// arriving. upSubst2 below passes downSubst2 through in the same way.
					return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(96), Integer.valueOf(2), Integer.valueOf(96), Integer.valueOf(53), Integer.valueOf(3439), Integer.valueOf(3490));
				}

			};
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), Integer.valueOf(96), Integer.valueOf(2), Integer.valueOf(96), Integer.valueOf(53), Integer.valueOf(3439), Integer.valueOf(3490));
				}

			};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PshortFunParamReference> {

		public Prodleton() {}

		public PshortFunParamReference reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: the result type must unify with Expr, there must be exactly one
			// child AST, and there must be no annotations. Each failure throws a SilverError
			// naming the production.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:concisefunctions:shortFunParamReference AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:modification:concisefunctions:shortFunParamReference expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[0];
			// Comparing against an empty array means that any annotation name at all is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:concisefunctions:shortFunParamReference expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object q = null;
			try {
				// The child is reified as a decorated QName. A SilverException is rethrown as a
				// ChildReifyTraceException naming child q.
				q  = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunParamReference", "q", 1, 0, e);
			}
			// The origin records the source AST and rules and is marked as coming from
			// reification.
			return new PshortFunParamReference(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), q);
		}

		/**
		 * Takes children[0] as q, ignores annos, and builds a node with no origin info and
		 * uniqueness off.
		 */
		public PshortFunParamReference constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object q = children[counter];
			counter++;
			counter = 0;
			return new PshortFunParamReference(q);
		}

		public String getName() {
			return "silver:compiler:modification:concisefunctions:shortFunParamReference";
		}

		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})";
		}

		public int getChildCount() { return 1; }

		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

		public String[] getChildNames() { return childNames; }

		public String[] getChildTypes() { return childTypes; }

		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	public static final RTTIManager.Prodleton<PshortFunParamReference> prodleton = new Prodleton();

	public RTTIManager.Prodleton<PshortFunParamReference> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {

		public Factory() {}

		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, nodes built here take their origin from originCtx and are
			// marked unique.
			return new PshortFunParamReference(originCtx.makeNewConstructionOrigin(true), true, children[0]);
		}

		public final AppTypeRep getType() {
			// One decorated QName argument, yielding Expr.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		public final String toString() {
			return "silver:compiler:modification:concisefunctions:shortFunParamReference";
		}

	}
}
