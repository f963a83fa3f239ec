/*
 * Represents a production signature node with five children: a constraint list, a context-arrow
 * token, the left-hand side, a `::=` token and the right-hand side. The attribute equations that
 * every instance shares live in static tables, and initProductionAttributeDefinitions fills them.
 * Children are stored as possibly unevaluated objects; the getChild_ methods force them on first
 * access and cache the result in place. The equations build the unparse string, the named
 * signature, the occurs and defs attributes, and pass env, constraint position and implemented
 * signature down to the children. A local, headDefs, feeds lexical type variables into both the
 * constraints' env and defs, while Prodleton rebuilds nodes from ASTs and Factory builds them from
 * argument arrays.
 */
package silver.compiler.definition.core;

import common.AppendCell;
import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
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

/**
 * The signature cl => lhs ::= rhs of a production: its named signature, the definitions of its
 * children and left-hand side, and those of the contexts cl.
 */
public final class PproductionSignature extends NProductionSignature {

/**
 * Child indices into every per-child table and switch below; they must stay in step with
 * childNames, childTypes and the constructor's argument order.
 */
public static final int i_cl = 0;
public static final int i__G_3 = 1;
public static final int i_lhs = 2;
public static final int i__G_1 = 3;
public static final int i_rhs = 4;

/**
 * The two token children, at indices 1 and 3, have a null entry in childTypes, which agrees with
 * isChildDecorable returning false for them.
 */
public static final String[] childNames = {"cl", "_G_3", "lhs", "_G_1", "rhs"};
public static final String[] childTypes = {"silver:compiler:definition:type:syntax:ConstraintList", null, "silver:compiler:definition:core:ProductionLHS", null, "silver:compiler:definition:core:ProductionRHS"};

/**
 * The count comes from Init, and every per-local table below is sized by it and indexed by the
 * local keys defined in Init.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionSignature;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Equation table shared by all instances and indexed by the synthesized-attribute numbers from
 * Init; an entry stays null until initProductionAttributeDefinitions assigns it, and
 * getSynthesized then returns that null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Rows are allocated only for the decorable children 0, 2 and 4, so rows 1 and 3 stay null and
 * getChildInheritedAttributes(1) or (3) returns null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
static {
	childInheritedAttributes[0] = new Lazy[silver.compiler.definition.type.syntax.NConstraintList.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NProductionLHS.num_inh_attrs];
	childInheritedAttributes[4] = new Lazy[NProductionRHS.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field holds either a finished value or something Util.demand can force; getChildLazy
 * hands it out unforced, while the typed getters replace it with the forced result.
 */
private Object child_cl;
private Object child__G_3;
private Object child_lhs;
private Object child__G_1;
private Object child_rhs;

/**
 * All other constructors delegate here, supplying a null origin and/or a false isUniqueInvocation.
 */
public PproductionSignature(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_cl, final Object c__G_3, final Object c_lhs, final Object c__G_1, final Object c_rhs) {
	super(origin, isUniqueInvocation);
	this.child_cl = c_cl;
	this.child__G_3 = c__G_3;
	this.child_lhs = c_lhs;
	this.child__G_1 = c__G_1;
	this.child_rhs = c_rhs;
}

public PproductionSignature(final NOriginInfo origin, final Object c_cl, final Object c__G_3, final Object c_lhs, final Object c__G_1, final Object c_rhs) {
	this(origin, false, c_cl, c__G_3, c_lhs, c__G_1, c_rhs);
}

public PproductionSignature(final boolean isUniqueInvocation, final Object c_cl, final Object c__G_3, final Object c_lhs, final Object c__G_1, final Object c_rhs) {
	this((NOriginInfo)null, isUniqueInvocation, c_cl, c__G_3, c_lhs, c__G_1, c_rhs);
}

public PproductionSignature(final Object c_cl, final Object c__G_3, final Object c_lhs, final Object c__G_1, final Object c_rhs) {
	this((NOriginInfo)null, c_cl, c__G_3, c_lhs, c__G_1, c_rhs);
}

/**
 * Forces the stored child with Util.demand, casts it and writes it back into the field, so later
 * calls skip the forcing and getChildLazy sees the evaluated value; each getter below works the
 * same way.
 */
public final silver.compiler.definition.type.syntax.NConstraintList getChild_cl() {
	final silver.compiler.definition.type.syntax.NConstraintList result = (silver.compiler.definition.type.syntax.NConstraintList)Util.demand(this.child_cl);
	this.child_cl = result;
	return result;
}

public final TCtxArrow_t getChild__G_3() {
	final TCtxArrow_t result = (TCtxArrow_t)Util.demand(this.child__G_3);
	this.child__G_3 = result;
	return result;
}

public final NProductionLHS getChild_lhs() {
	final NProductionLHS result = (NProductionLHS)Util.demand(this.child_lhs);
	this.child_lhs = result;
	return result;
}

public final TCCEQ_t getChild__G_1() {
	final TCCEQ_t result = (TCCEQ_t)Util.demand(this.child__G_1);
	this.child__G_1 = result;
	return result;
}

public final NProductionRHS getChild_rhs() {
	final NProductionRHS result = (NProductionRHS)Util.demand(this.child_rhs);
	this.child_rhs = result;
	return result;
}

@Override
public final PproductionSignature updateAnnos(final Object[] annos) {
	// Unique nodes must not be re-annotated. A null array returns this node unchanged, and an
	// empty array returns a fresh non-unique copy with the same origin and unforced children.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PproductionSignature(this.origin, this.child_cl, this.child__G_3, this.child_lhs, this.child__G_1, this.child_rhs);
}

/**
 * Index order matches the i_ constants; any other index yields null rather than an exception.
 */
@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "cl";
	case 1:
		return "_G_3";
	case 2:
		return "lhs";
	case 3:
		return "_G_1";
	case 4:
		return "rhs";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return true;
	case 1:
		return false;
	case 2:
		return true;
	case 3:
		return false;
	case 4:
		return true;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_cl();
	case 1:
		return this.getChild__G_3();
	case 2:
		return this.getChild_lhs();
	case 3:
		return this.getChild__G_1();
	case 4:
		return this.getChild_rhs();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_cl;
	case 1:
		return this.child__G_3;
	case 2:
		return this.child_lhs;
	case 3:
		return this.child__G_1;
	case 4:
		return this.child_rhs;
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 5;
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
	return new PproductionSignature(this.origin, context.childUndecoratedLazy(0), this.child__G_3, context.childUndecoratedLazy(2), this.child__G_1, context.childUndecoratedLazy(4));
}

@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:productionSignature erroneously claimed to forward");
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
	return "silver:compiler:definition:core:productionSignature";
}

@Override
public NProductionSignature duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PproductionSignature(oi, this.isUnique, this.getChild_cl().duplicate(null, notes), this.child__G_3, this.getChild_lhs().duplicate(null, notes), this.child__G_1, this.getChild_rhs().duplicate(null, notes));
}

@Override
public NProductionSignature updateOriginInfo(final NOriginInfo oi) {
	return new PproductionSignature(oi, this.isUnique, this.child_cl, this.child__G_3, this.child_lhs, this.child__G_1, this.child_rhs);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ProductionSignature");
}

/**
 * Each Lazy evaluates against the decorated node passed as context; getSourceLocation reports the
 * grammar source location where that equation is declared.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionSignature] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Concatenates cl's unparse, " => ", lhs's unparse, " ::= " and rhs's unparse; for
			// example, the pieces "Eq a", "top::Foo" and "x::a" give "Eq a => top::Foo ::= x::a".
			return new StringCatter((StringCatter)(context.childDecorated(i_cl).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList)), new StringCatter((StringCatter)(new StringCatter(" => ")), new StringCatter((StringCatter)(context.childDecorated(i_lhs).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionLHS)), new StringCatter((StringCatter)(new StringCatter(" ::= ")), (StringCatter)(context.childDecorated(i_rhs).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHS))))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 11, 2, 11, 40, 440, 478);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_ProductionSignature] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Builds the PnamedSignature from the inherited signatureName, cl's contexts folded by
			// foldContexts, rhs's inputElements folded by foldNamedSignatureElements, and lhs's
			// outputElement. For the annotations, the outputElement is decorated with no inherited
			// attributes to read its typerep, annotationsForNonterminal looks that type up in the
			// inherited env, and the result is folded the same way. Every piece is wrapped in a
			// thunk or passed lazily, so none of it is computed until the signature's fields are
			// demanded.
			return new silver.compiler.definition.env.PnamedSignature(false, context.contextInheritedLazy(Init.silver_compiler_definition_core_signatureName__ON__silver_compiler_definition_core_ProductionSignature), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_cl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList) }, null); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldNamedSignatureElements.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_rhs, Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_ProductionRHS) }, null); } }), context.childDecoratedSynthesizedLazy(i_lhs, Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_core_ProductionLHS), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldNamedSignatureElements.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PannotationsForNonterminal.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((common.Decorable)Util.demand(context.childDecoratedSynthesizedLazy(i_lhs, Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_core_ProductionLHS))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement); } }), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionSignature)); } }) }, null); } }));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 13, 2, 13, 40, 520, 558);
		}
	};
	childInheritedAttributes[i_cl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The position wraps this node's own namedSignature, read lazily through
			// contextSynthesizedLazy, together with the inherited grammarName.
			return new silver.compiler.definition.type.syntax.PsignaturePos(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextSynthesizedLazy(Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_ProductionSignature), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionSignature));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 15, 2, 15, 40, 600, 638);
		}
	};
	// The lexical type variables of the signature, made once: they are bound for the constraints and
	// in the signature's definitions alike.
	localAttributes[Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_productionSignature] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Init.sigTyVars is evaluated immediately when the call is built, whereas
			// Init.sigTyVarKinds is deferred in a thunk until addNewLexicalTyVars demands it.
			return silver.compiler.definition.type.syntax.PaddNewLexicalTyVars.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionSignature), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Init.sigTyVarKinds(context); } }), Init.sigTyVars(context));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 23, 2, 23, 40, 920, 958);
		}
	};
	// The constraints see the type variables over the enclosing environment, not over the
	// signature's own definitions: those include the constraints' instances.
	childInheritedAttributes[i_cl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The inherited env is read eagerly. At most one PoccursEnv layer and then one
			// PnewScopeEnv layer are removed by taking getChild_e(), and only in that order, so a
			// PoccursEnv under a PnewScopeEnv remains. For example, occursEnv(newScopeEnv(d, E))
			// gives newScopeEnv(headDefs, E), whereas newScopeEnv(d, occursEnv(E)) gives
			// newScopeEnv(headDefs, occursEnv(E)).
			Object sigEnv = context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionSignature);
			if (sigEnv instanceof silver.compiler.definition.env.PoccursEnv) sigEnv = ((silver.compiler.definition.env.PoccursEnv) sigEnv).getChild_e();
			return new silver.compiler.definition.env.PnewScopeEnv(false, context.localAsIsLazy(Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_productionSignature), sigEnv instanceof silver.compiler.definition.env.PnewScopeEnv ? ((silver.compiler.definition.env.PnewScopeEnv) sigEnv).getChild_e() : sigEnv);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 15, 2, 15, 40, 600, 638);
		}
	};
	childInheritedAttributes[i_lhs][Init.silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionLHS] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The implemented signature inherited by this node is passed to lhs unchanged.
			return context.inherited(Init.silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionSignature);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 17, 2, 17, 40, 680, 718);
		}
	};
	childInheritedAttributes[i_rhs][Init.silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionRHS] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The same inherited implemented signature is passed to rhs unchanged.
			return context.inherited(Init.silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionSignature);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 19, 2, 19, 40, 760, 798);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ProductionSignature] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The occurs definitions come entirely from cl, and lhs and rhs add none.
			return context.childDecorated(i_cl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_ConstraintList);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 21, 2, 21, 40, 840, 878);
		}
	};
	// The definitions the contexts give, then those of the left-hand side and the children.
	if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionSignature] == null) {
		// The CAdefs collection is created only when the slot is empty, so an entry already placed
		// there is kept and only its base equation is set below.
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionSignature] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionSignature);
	}
	// The children, the constraints' definitions and the lexical type variables of the types.
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionSignature]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Resulting order is cl's defs, then lhs's defs followed by rhs's defs, then the
			// headDefs local taken as-is. The lhs/rhs part is built inside a thunk, so it is only
			// computed when that part of the sequence is reached.
			return AppendCell.append(AppendCell.append(context.childDecoratedSynthesizedLazy(i_cl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_ConstraintList), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return AppendCell.append(context.childDecoratedSynthesizedLazy(i_lhs, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionLHS), context.childDecoratedSynthesizedLazy(i_rhs, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionRHS)); } })), context.localAsIsLazy(Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_productionSignature));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 23, 2, 23, 40, 920, 958);
		}
	});
}

/**
 * The single runtime-type-information object for this production, used by reflection to rebuild
 * nodes from ASTs and to describe the production's shape.
 */
public static final RTTIManager.Prodleton<PproductionSignature> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PproductionSignature> {
	@Override
	public PproductionSignature reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionSignature");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionSignature AST.");

		if (childASTs.length != 5)
			throw new SilverError("Production silver:compiler:definition:core:productionSignature expected 5 child(ren), but got " + childASTs.length + ".");
		// The expected list is empty, so any annotation name at all makes the comparison fail.
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:productionSignature expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_cl = null;
		try {
			c_cl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:productionSignature", "cl", 5, 0, e);
		}
		Object c__G_3 = null;
		try {
			c__G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:productionSignature", "_G_3", 5, 1, e);
		}
		Object c_lhs = null;
		try {
			c_lhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionLHS"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:productionSignature", "lhs", 5, 2, e);
		}
		Object c__G_1 = null;
		try {
			c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:productionSignature", "_G_1", 5, 3, e);
		}
		Object c_rhs = null;
		try {
			c_rhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionRHS"), childASTs[4]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:productionSignature", "rhs", 5, 4, e);
		}

		// The origin records the source AST and the rules with the reification origin type.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PproductionSignature(origInfo, c_cl, c__G_3, c_lhs, c__G_1, c_rhs);
	}

	@Override
	public PproductionSignature constructDirect(Object[] children, Object[] annos) {
		// Children are taken unforced in index order 0 to 4, the annos argument is ignored, and
		// the node gets a null origin and is non-unique.
		return new PproductionSignature((NOriginInfo)null, false, children[0], children[1], children[2], children[3], children[4]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:productionSignature";
	}

	@Override
	public RTTIManager.Nonterminalton<NProductionSignature> getNonterminalton() {
		return NProductionSignature.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		// Lists the five child types in constructor order, including the two token types that
		// childTypes leaves null.
		return "(silver:compiler:definition:core:ProductionSignature ::= silver:compiler:definition:type:syntax:ConstraintList silver:compiler:definition:core:CtxArrow_t silver:compiler:definition:core:ProductionLHS silver:compiler:definition:core:CCEQ_t silver:compiler:definition:core:ProductionRHS)";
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
public RTTIManager.Prodleton<PproductionSignature> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NProductionSignature> factory = new Factory();
public static final class Factory extends NodeFactory<NProductionSignature> {
	@Override
	public final NProductionSignature invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin is made from the caller's origin context, the node is non-unique, and the
		// annotations argument is ignored.
		return new PproductionSignature(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
	}
	@Override
	public final AppTypeRep getType() {
		// A function type of arity 5 with no named parameters, applied in turn to the five child
		// types and finally to the result type ProductionSignature.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList")), new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionLHS")), new BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionRHS")), new BaseTypeRep("silver:compiler:definition:core:ProductionSignature"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:productionSignature";
	}
}
}
