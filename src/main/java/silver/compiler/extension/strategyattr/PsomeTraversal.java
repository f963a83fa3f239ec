/*
 * Defines the strategy-expression production that wraps one child strategy s with a genName string
 * annotation. It also holds the equations that turn that node into Silver expressions, which apply
 * a strategy attribute to each input of the enclosing production where that attribute matches.
 * Values flow in a chain: local sName names the attribute, sAttrTotal and childAccesses classify
 * it and the inputs, matchingChildren keeps the matching input names, and the success, partial and
 * total translations are built from them. Equations live in static tables filled by
 * initProductionAttributeDefinitions, which must run before any node is decorated.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PemptyProductionStmt;
import silver.compiler.definition.core.PfalseConst;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.PmkFullFunctionInvocation;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.Por;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PtrueConst;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TFalse_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TOr_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TThen_kwd;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.extension.autoattr.PmakeAnnoArg;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfilter;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

/**
 * Node class for the production. The child s is stored as given, possibly as an unevaluated thunk,
 * and is forced on first demand. The genName annotation is passed to the superclass constructor
 * and read back through its annotation field.
 */
public final class PsomeTraversal extends NStrategyExpr {
/**
 * Index of the single child s, as used by childDecorated(0), childDecoratedLazy(0) and row 0 of
 * childInheritedAttributes.
 */
public static final int i_s = 0;
/**
 * Child names and nonterminal types in child-index order; the Prodleton hands these arrays out as
 * runtime type information, so their order must match the constructor's child order.
 */
public static final String[] childNames = {"s"};
public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr"};
/**
 * The local-attribute count comes from the grammar's Init class, and every per-local table below
 * is sized by it and indexed by the Init local keys such as the sName, sAttrTotal, childAccesses
 * and matchingChildren keys.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_someTraversal;
/**
 * Local names by key, read by getNameOfLocalAttr; nothing in this class writes to it.
 */
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
/**
 * Equation table for synthesized attributes, one slot per attribute key and shared by all nodes of
 * this production; slots this class never assigns stay null.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * One row per child. The static block gives row 0 a slot per inherited attribute so the
 * isOutermost equation can later be stored into it.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
/**
 * Per-local decoration sites and inherited-attribute rows; this class assigns no entries, so
 * lookups through getLocalDecSite and getLocalInheritedAttributes return null.
 */
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * No forward equations are assigned here, which matches hasForward returning false.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
/**
 * Every entry stays false, so no local is treated as a forward.
 */
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
// Must run before initProductionAttributeDefinitions stores the isOutermost equation into
// childInheritedAttributes[0][...]; without it that store would hit a null row.
childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
}

/**
 * Installs every equation into the static tables shared by all nodes of this production. Each Lazy
 * receives the DecoratedNode at evaluation time and reads children, locals and inherited values
 * through it, so nothing per-node is kept in these objects.
 */
static void initProductionAttributeDefinitions() {
// unparse wraps the child's own unparse between "some(" and ")"; a child that unparses as "s1"
// gives "some(s1)".
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // The child is decorated through the context, so its unparse is computed with whatever
    // inherited attributes the child receives.
    return new StringCatter(new StringCatter("some("), new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr), new StringCatter(")")));
  }
  // Source span reported for this equation in runtime errors; every equation below carries one.
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 597, 2, 597, 38, 24151, 24187); }
};
// sName is the name of the attribute applied to each input. It is the child's attrRefName when
// that Maybe holds a name, otherwise the genName annotation followed by "_some_arg"; genName "x"
// with attrRefName nothing gives "x_some_arg".
localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_599_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // fromMaybe takes the default first and the Maybe second; the default is a thunk, so genName
    // is only read and concatenated when attrRefName is nothing.
    return Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // String append via the Semigroup String instance; the concatenation is itself a thunk nested
    // inside the default.
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // genName is read from the undecorated term behind this decorated node, since the annotation
    // is stored on the term rather than computed as an attribute.
    return ((silver.compiler.extension.strategyattr.AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
  }
}), new StringCatter("_some_arg")}, null);
  }
}), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
  }
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 599, 2, 599, 77, 24193, 24268); }
};
// sAttrTotal is true when the attribute named sName is total according to the inherited env; it
// picks the branch in the success, partial and total translations below.
localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_600_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_someTraversal] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // Both arguments are passed lazily, so sName is computed only if attrIsTotal needs it.
    return PattrIsTotal.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_599_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal));
  }
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 600, 2, 600, 58, 24271, 24327); }
};
// Collection attributes keep one shared object per key; it is created only when the slot is still
// null, so pieces already registered for this key by other definitions are kept.
if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
  // Base value of liftedStrategies for this production; the decision depends only on whether the
  // child already names an attribute.
  public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // If the child's attrRefName is just a name, nothing is lifted, because the attribute already
    // exists under that name. Otherwise one pair of sName and the decorated child is contributed.
    // That pairs the child strategy with exactly the name the translations below access on each
    // input.
    return  ((Boolean) ((NMaybe)context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? ConsCell.nil : new ConsCell(new Ppair(false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_599_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal), context.childDecoratedLazy(0)), ConsCell.nil);
  }
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 601, 2, 604, 22, 24387, 24473); }
});
// isTotalInProd holds only when the child strategy is total and at least one input matches; with
// no matching input it is false even for a total child.
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // The child's isTotal is read first; the null test on matchingChildren is evaluated only when
    // the child is total, because of the short-circuit &&.
    return  ((Boolean) context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() && !  ((Boolean) Pnull.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_619_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal))).booleanValue();
  }
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 605, 2, 605, 59, 24476, 24533); }
};
// containsTraversal is a collection; this production adds a piece rather than a base, using the
// same create-if-null slot handling as above.
if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAcontainsTraversal(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new Lazy() {
  public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // The piece added here is the constant true.
    return true;
  }
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 607, 2, 607, 32, 24539, 24569); }
});
// The child is given isOutermost false regardless of what this node itself receives.
childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    return false;
  }
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 609, 2, 609, 24, 24573, 24595); }
};
// liftedProdStmts gets the same create-if-null slot handling; its base here is an empty production
// statement, so this production contributes no statements of its own.
if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
  public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // The new statement's origin is this node, marked by makeNewConstructionOrigin(true).
    return new PemptyProductionStmt(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
  }
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 611, 2, 611, 47, 24599, 24644); }
});
// childAccesses has one entry per input of the enclosing production, in signature order:
// pair(name, pair(isDecorable, attrMatchesFrame)). Inputs a::Expr and b::String give two entries
// whose flags come from the env and from sName.
localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_614_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // map walks frame.signature.inputElements; the lambda's own originCtx, not the node's, is used
    // for the values it builds.
    return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<NPair>() {

public final NPair invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
  // Each component is its own thunk, so decorating the signature element and the env lookups
  // happen only when a consumer reads that particular component.
  return  new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The element is decorated with no inherited attributes, just to read its elementName.
    return ((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
  }
}), new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // isDecorable is asked about the element's typerep under the inherited env; this flag decides
    // whether an input is wrapped in silver:core:new in the translations.
    return PisDecorable.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return originCtx.attrAccessCopy(((silver.compiler.definition.type.NType)((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)));
  }
}), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr));
  }
}), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // attrMatchesFrame checks the sName attribute against this input's typerep in env; this flag
    // filters inputs into matchingChildren and selects the sName access in the translations.
    return PattrMatchesFrame.invoke(originCtx, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_599_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return originCtx.attrAccessCopy(((silver.compiler.definition.type.NType)((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)));
  }
}));
  }
})));
	}
  // Runtime type of the lambda: NamedSignatureElement to Pair<String, Pair<Boolean, Boolean>>, the
  // same shape the later lambdas take as input.
  public final TypeRep getType() {
    return new AppTypeRep (new AppTypeRep (new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new AppTypeRep (new AppTypeRep (new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep (new AppTypeRep (new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"))));
  }
  // The label names the source position of the lambda for diagnostics.
  public final String toString() {
    return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:616:6";
  }
}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The list mapped over is frame.signature.inputElements; its order fixes the order of
    // positional arguments in both built invocations.
    return ((silver.compiler.definition.env.NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
  }
})}, null);
  }
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 614, 2, 618, 41, 24707, 24948); }
};
// matchingChildren holds the names of inputs whose match flag is true, order preserved. Entries
// (a,(true,true)), (b,(false,false)), (c,(false,true)) yield [a, c].
localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_619_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // fst is applied after the filter, so only names remain and the two flags are dropped.
    return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{silver.core.Init.global_fst, new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // filter keeps entries whose predicate is true, reading childAccesses lazily through the
    // local.
    return Pfilter.invoke(new common.OriginContext(context.getNode(), null), new common.NodeFactory<Boolean>() {

public final Boolean invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
  // Reads the second component of the second component, the attrMatchesFrame flag; the decorable
  // flag is ignored here.
  return (Boolean) Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_snd()))
.getAnno_silver_core_snd());
}
  public final TypeRep getType() {
    return new AppTypeRep (new AppTypeRep (new FunctionTypeRep(1, new String[]{}), new AppTypeRep (new AppTypeRep (new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep (new AppTypeRep (new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")))), new BaseTypeRep("Boolean"));
  }
  public final String toString() {
    return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:619:53";
  }
}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_614_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal));
  }
})}, null);
  }
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 619, 2, 619, 109, 24951, 25058); }
};
// isSuccessTranslation is a Boolean Expr. For a total attribute it is the literal false when no
// input matches and true otherwise. For a non-total attribute it is an or-chain testing whether
// sName produced a value on each matching input.
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // Every token location is fromMaybe(fixed grammar position, parsed location of the ambient
    // origin); the fixed position is used when the ambient origin has no parsed location.
    return  ((Boolean) context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_600_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_someTraversal)).booleanValue() ?   ((Boolean) Pnull.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_619_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal))).booleanValue() ? new PfalseConst(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The false literal for the total-attribute, no-matching-input case.
    return new TFalse_kwd(new StringCatter("false"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 622, 54, 622, 59, 25160, 25165), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})) : new PtrueConst(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The true literal for the total-attribute case with at least one matching input.
    return new TTrue_kwd(new StringCatter("true"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 622, 81, 622, 85, 25187, 25191), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})) : (NExpr) Util.uncheckedCast(Pfoldr.invoke(new common.OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The fold function is the or production with argument 1, the || token, already supplied, so
    // foldr fills the left and right operands. For [a, b] the result is a.sName.silver:core:isJust
    // || (b.sName.silver:core:isJust || false); an empty list gives just false.
    return Por.factory.invokePartial(new int[]{1}, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Unlike the other tokens, the fallback location for || is bogusLoc rather than a fixed
    // grammar position.
    return new TOr_t(new StringCatter("||"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The first thunk is the default location, the second the Maybe, matching fromMaybe's argument
    // order.
    return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
  }
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})});
  }
}), new PfalseConst(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The false seed of the fold; it ends every chain and is the whole result when no input
    // matches.
    return new TFalse_kwd(new StringCatter("false"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
  }
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Each matching name n becomes the expression n.sName.silver:core:isJust, built from two
    // nested access nodes.
    return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<NExpr>() {

public final NExpr invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
  // The inner access reads attribute sName from the input named n. The outer access reads
  // silver:core:isJust from that result, so each disjunct is true when the attribute produced a
  // value on that input.
  return  new Paccess(originCtx.makeNewConstructionOrigin(true), false, new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The lambda's argument is the input name string, turned into a Name node at a fixed grammar
    // position.
    return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return Util.demandIndex(lambdaArgs, 0);
  }
}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 627, 37, 627, 45, 25307, 25315));
  }
}))), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 627, 45, 627, 46, 25315, 25316), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The attribute name is sName, read lazily from this node's local rather than from the lambda
    // argument.
    return PmakeName.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_599_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal), new Ploc(false, new StringCatter("StrategyExpr.sv"), 627, 46, 627, 58, 25316, 25328));
  }
})))), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 627, 58, 627, 59, 25328, 25329), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The qualified name silver:core:isJust is built as nested name-cons nodes, one identifier
    // token and one colon token per segment.
    return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 627, 59, 627, 65, 25329, 25335), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
})), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 627, 65, 627, 66, 25335, 25336), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 627, 66, 627, 70, 25336, 25340), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
})), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 627, 70, 627, 71, 25340, 25341), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Last segment of the qualified isJust name, closing the chain built above.
    return new TIdLower_t(new StringCatter("isJust"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 627, 71, 627, 77, 25341, 25347), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
})))))));
}
  public final TypeRep getType() {
    return new AppTypeRep (new AppTypeRep (new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
  }
  public final String toString() {
    return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:627:8";
  }
}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_619_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal)}, null);
  }
})));
  }
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 620, 2, 628, 27, 25061, 25378); }
};
// partialTranslation is a Maybe-typed Expr. For a total attribute it is
// asPartial(totalTranslation) when some input matches, else silver:core:nothing(). For a non-total
// attribute it is silver:core:just of a rebuilt call to the enclosing production when
// isSuccessTranslation holds, else silver:core:nothing().
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // This equation and totalTranslation never wait on each other. totalTranslation is read only
    // when the attribute is total and matchingChildren is non-empty, and in exactly that case
    // totalTranslation builds the call directly without reading partialTranslation.
    return  ((Boolean) context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_600_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_someTraversal)).booleanValue() ? !  ((Boolean) Pnull.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_619_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal))).booleanValue() ? PasPartial.invoke(new common.OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) : new PapplicationEmpty(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // First segment of silver:core:nothing, called with an empty argument list below.
    return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 634, 25, 634, 31, 25534, 25540), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 634, 31, 634, 32, 25540, 25541), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 634, 32, 634, 36, 25541, 25545), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 634, 36, 634, 37, 25545, 25546), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TIdLower_t(new StringCatter("nothing"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 634, 37, 634, 44, 25546, 25553), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})))))), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The parentheses tokens of the empty application nothing().
    return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 634, 44, 634, 45, 25553, 25554), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 634, 45, 634, 46, 25554, 25555), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})) : new PifThenElse(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The if condition is this node's own isSuccessTranslation, so just(...) is produced only when
    // at least one matching input yields a value.
    return new TIf_kwd(new StringCatter("if"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 642, 8, 642, 10, 25865, 25867), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Then branch: silver:core:just applied to one argument, the rebuilt call.
    return new TThen_kwd(new StringCatter("then"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 643, 8, 643, 12, 25908, 25912), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // First segment of the qualified name silver:core:just.
    return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 644, 10, 644, 16, 25923, 25929), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 644, 16, 644, 17, 25929, 25930), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 644, 17, 644, 21, 25930, 25934), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 644, 21, 644, 22, 25934, 25935), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Last segment, just, of the function name applied in the then branch.
    return new TIdLower_t(new StringCatter("just"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 644, 22, 644, 26, 25935, 25939), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})))))), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 644, 26, 644, 27, 25939, 25940), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // mkFullFunctionInvocation calls the enclosing production with one positional argument per
    // input and the annotation arguments appended.
    return PmkFullFunctionInvocation.invoke(new common.OriginContext(context.getNode(), null), new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PqName.invoke(new common.OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The callee is the enclosing production's fullName, read from frame after decorating it with
    // no inherited attributes.
    return ((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
  }
}));
  }
})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Positional arguments come from childAccesses, so their arity and order match the signature's
    // inputs.
    return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<NExpr>() {

// Per input (name,(decorable,matches)), a matching input becomes silver:core:fromMaybe(default,
// name.sName), which keeps the original where the strategy fails; any other input becomes the
// default. A matching decorable input a gives silver:core:fromMaybe(silver:core:new(a), a.sName).
public final NExpr invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
  // The result is built inside a thunk and forced at once, so defaultRes can be a local that both
  // branches refer to.
  return (NExpr) new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
  // defaultRes is a thunk shared by both branches, so its expression tree is built at most once
  // per input.
  public final NExpr eval() {
    // The child itself, or a copy made with new(...) when it is decorable
    final Thunk<NExpr> defaultRes = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
  public final NExpr eval() {
    // Decorable inputs (first flag true) are wrapped as silver:core:new(name); others are passed
    // by bare name.
    return ((Boolean) Util.uncheckedCast(((Afst)Util.uncheckedCast(((Asnd)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_snd()))
.getAnno_silver_core_fst())).booleanValue() ? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 652, 41, 652, 47, 26240, 26246), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
})), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 652, 47, 652, 48, 26246, 26247), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 652, 48, 652, 52, 26247, 26251), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
})), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 652, 52, 652, 53, 26251, 26252), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Last segment, new, of silver:core:new.
    return new TIdLower_t(new StringCatter("new"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 652, 53, 652, 56, 26252, 26255), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
})))))), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 652, 56, 652, 57, 26255, 26256), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The input name is the first element of the pair; the generated Name nodes in this lambda all
    // share one location span covering the lambda.
    return Util.uncheckedCast(((Afst)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst());
  }
}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 645, 12, 662, 59, 25953, 26743));
  }
}))))), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 652, 67, 652, 68, 26266, 26267), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
})) : new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Fallback for a non-decorable input: a bare reference to the input name.
    return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return Util.uncheckedCast(((Afst)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst());
  }
}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 645, 12, 662, 59, 25953, 26743));
  }
})));
  }
});
    // When the attribute occurs on the child: fromMaybe(defaultRes, child.sName)
    return ((Boolean) Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_snd()))
.getAnno_silver_core_snd())).booleanValue() ? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 656, 41, 656, 47, 26417, 26423), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
})), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 656, 47, 656, 48, 26423, 26424), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 656, 48, 656, 52, 26424, 26428), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
})), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 656, 52, 656, 53, 26428, 26429), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Last segment, fromMaybe, of the function applied to a matching input.
    return new TIdLower_t(new StringCatter("fromMaybe"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 656, 53, 656, 62, 26429, 26438), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
})))))), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 656, 62, 656, 63, 26438, 26439), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, defaultRes)), new Thunk(new Thunk.Evaluable<Object>() {
  // The two arguments are defaultRes first and the access second, matching fromMaybe's
  // default-then-Maybe order; the comma token separates them.
  public final Object eval() {
    return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 656, 80, 656, 81, 26456, 26457), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // name.sName access on this input, built only for inputs the attribute matches.
    return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return Util.uncheckedCast(((Afst)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst());
  }
}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 645, 12, 662, 59, 25953, 26743));
  }
}))), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 656, 92, 656, 93, 26468, 26469), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Attribute name for the access is sName, read lazily from the local.
    return PmakeName.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_599_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal), new Ploc(false, new StringCatter("StrategyExpr.sv"), 645, 12, 662, 59, 25953, 26743));
  }
})))))), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 656, 105, 656, 106, 26481, 26482), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
})) : defaultRes.eval();
  }
}).eval();
}
  public final TypeRep getType() {
    return new AppTypeRep (new AppTypeRep (new FunctionTypeRep(1, new String[]{}), new AppTypeRep (new AppTypeRep (new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep (new AppTypeRep (new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
  }
  public final String toString() {
    return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:645:12";
  }
}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_614_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal)}, null);
  }
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Annotation arguments: each namedInputElement becomes an annotation argument through
    // makeAnnoArg.
    return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // invokePartial fixes argument 0, the output element's name, leaving the named-input element
    // to be supplied by map for each list item.
    return PmakeAnnoArg.factory.invokePartial(new int[]{0}, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The output element's name comes from frame.signature.outputElement, decorated with no
    // inherited attributes just to read elementName.
    return ((Decorable)((silver.compiler.definition.env.NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
  }
})});
  }
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The list mapped over is frame.signature.namedInputElements; an empty list gives no
    // annotation arguments.
    return ((silver.compiler.definition.env.NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
  }
})}, null);
  }
}));
  }
}))), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 662, 59, 662, 60, 26743, 26744), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Else branch: silver:core:nothing(), taken when isSuccessTranslation is false at run time.
    return new TElse_kwd(new StringCatter("else"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 663, 8, 663, 12, 26753, 26757), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PapplicationEmpty(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 663, 13, 663, 19, 26758, 26764), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 663, 19, 663, 20, 26764, 26765), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 663, 20, 663, 24, 26765, 26769), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 663, 24, 663, 25, 26769, 26770), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Last segment, nothing, of the else branch's empty application.
    return new TIdLower_t(new StringCatter("nothing"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 663, 25, 663, 32, 26770, 26777), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})))))), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 663, 32, 663, 33, 26777, 26778), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 663, 33, 663, 34, 26778, 26779), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})));
  }
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 629, 2, 664, 8, 25381, 26788); }
};
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // totalTranslation: when the attribute is not total or no input matches, it is asTotal at the
    // output type applied to partialTranslation. Otherwise it calls the enclosing production
    // directly, with each matching input replaced by its sName value.
    return ( ! ((Boolean) context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_600_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_someTraversal)).booleanValue() ||   ((Boolean) Pnull.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_619_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal))).booleanValue()) ? PasTotal.invoke(new common.OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // asTotal needs the output element's typerep, taken from frame.signature.outputElement.
    return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NType)((Decorable)((silver.compiler.definition.env.NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)));
  }
}), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) : PmkFullFunctionInvocation.invoke(new common.OriginContext(context.getNode(), null), new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PqName.invoke(new common.OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Same callee as the partial translation: the enclosing production's fullName from frame.
    return ((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
  }
}));
  }
})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Argument list built from childAccesses, with the same order and arity as the signature's
    // inputs.
    return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<NExpr>() {

public final NExpr invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
  // Per input, a matching one gives name.sName, a non-matching decorable one gives
  // silver:core:new(name), and the rest give the bare name. Inputs a (matches) and b (decorable
  // only) give a.sName and silver:core:new(b). No fromMaybe is used because this branch runs only
  // when sAttrTotal is true.
  return   ((Boolean) Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_snd()))
.getAnno_silver_core_snd())).booleanValue() ? new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return Util.uncheckedCast(((Afst)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst());
  }
}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 675, 32, 675, 42, 27196, 27206));
  }
}))), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 675, 42, 675, 43, 27206, 27207), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Attribute name in the access is sName, read lazily from the local.
    return PmakeName.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_599_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal), new Ploc(false, new StringCatter("StrategyExpr.sv"), 675, 43, 675, 55, 27207, 27219));
  }
})))) :  ((Boolean) Util.uncheckedCast(((Afst)Util.uncheckedCast(((Asnd)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_snd()))
.getAnno_silver_core_fst())).booleanValue() ? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 677, 32, 677, 38, 27279, 27285), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
})), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 677, 38, 677, 39, 27285, 27286), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 677, 39, 677, 43, 27286, 27290), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
})), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 677, 43, 677, 44, 27290, 27291), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Last segment, new, of silver:core:new for non-matching decorable inputs.
    return new TIdLower_t(new StringCatter("new"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 677, 44, 677, 47, 27291, 27294), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
})))))), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 677, 47, 677, 48, 27294, 27295), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The input name from the pair's first element, as the single argument of new.
    return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return Util.uncheckedCast(((Afst)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst());
  }
}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 677, 48, 677, 58, 27295, 27305));
  }
}))))), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 677, 58, 677, 59, 27305, 27306), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
  }
}))));
  }
})) : new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Neither matching nor decorable: the input is passed by its plain name.
    return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return Util.uncheckedCast(((Afst)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst());
  }
}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 678, 32, 678, 42, 27341, 27351));
  }
})));
}
  public final TypeRep getType() {
    return new AppTypeRep (new AppTypeRep (new FunctionTypeRep(1, new String[]{}), new AppTypeRep (new AppTypeRep (new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep (new AppTypeRep (new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
  }
  public final String toString() {
    return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:673:11";
  }
}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_614_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal)}, null);
  }
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Same annotation arguments as the partial translation: each named input is mapped through
    // makeAnnoArg with the output element's name fixed.
    return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PmakeAnnoArg.factory.invokePartial(new int[]{0}, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The output element's name is read again here through a separate thunk.
    return ((Decorable)((silver.compiler.definition.env.NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
  }
})});
  }
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return ((silver.compiler.definition.env.NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
  }
})}, null);
  }
}));
  }
  // Source span for the totalTranslation equation.
  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 665, 2, 683, 84, 26791, 27606); }
};
}

/**
 * Builds nodes from positional arrays, with children[0] as s and annotations[0] as genName;
 * neither array is checked for length.
 */
public static final class Factory extends common.NodeFactory<NStrategyExpr> {
  public final NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // The caller's context becomes the new node's origin, and the node is not marked as a unique
    // invocation.
    return new PsomeTraversal(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
  }
  /**
   * Type StrategyExpr ::= StrategyExpr with a genName String annotation, used in runtime type
   * checks on this factory.
   */
  public final AppTypeRep getType() {
    return new AppTypeRep (new AppTypeRep (new AppTypeRep (new FunctionTypeRep(1, new String[]{"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
  }
  public final String toString() {
    return "silver:compiler:extension:strategyattr:someTraversal";
  }
}

/**
 * Main constructor. The superclass takes origin, uniqueness and the genName annotation, and s is
 * stored unforced.
 */
public PsomeTraversal(NOriginInfo origin, final boolean isUniqueInvocation, Object s, Object genName) {
  super(origin, isUniqueInvocation, genName);
  child_s = s;
}
/**
 * Convenience overloads: missing isUniqueInvocation defaults to false and missing origin to null.
 */
public PsomeTraversal(NOriginInfo origin, Object s, Object genName) { this(origin, false, s, genName); }
public PsomeTraversal(final boolean isUniqueInvocation, Object s, Object genName) { this(null, isUniqueInvocation, s, genName); }
public PsomeTraversal(Object s, Object genName) { this(null, s, genName); }

/**
 * Holds either the forced child or a pending thunk; getChild_s replaces a thunk with its value on
 * first use.
 */
private Object child_s;
/**
 * Forces the child and stores the result back, so later calls and getChildLazy see the evaluated
 * node.
 */
public final NStrategyExpr getChild_s() {
  NStrategyExpr result = (NStrategyExpr) Util.demand(child_s);
  child_s = (NStrategyExpr) result;
  return result;
}

/**
 * Returns a copy with annotations replaced; a null array returns this node, and a null entry keeps
 * the current genName. The assertions require a non-unique node and an array of length 1.
 */
public final PsomeTraversal updateAnnos(Object[] annos) {
  assert !isUnique;
  if (annos == null) return this;
  assert annos.length == 1;
  // The copy keeps origin and shares the stored child without forcing it.
  return new PsomeTraversal(origin, child_s, annos[0] != null ? annos[0] : anno_silver_compiler_extension_strategyattr_genName);
}

/**
 * Only index 0 has a name; every other index yields null, as in the next three lookups.
 */
@Override
public String getNameOfChild(final int index) {
  switch (index) {
  case 0: return "s";
  default: return null;
  }
}

/**
 * Child s is decorable; other indices are not.
 */
@Override
public boolean isChildDecorable(final int index) {
  switch (index) {
  case 0: return true;
  default: return false;
  }
}

/**
 * getChild forces and caches the child, while getChildLazy returns the stored value, which may
 * still be a thunk.
 */
@Override
public Object getChild(final int index) {
  switch (index) {
  case 0: return getChild_s();
  default: return null;
  }
}

@Override
public Object getChildLazy(final int index) {
  switch (index) {
  case 0: return child_s;
  default: return null;
  }
}

/**
 * The switch has only a default case, so every index returns null: no child has a decoration site.
 */
@Override
public Lazy getChildDecSite(final int index) {
  switch (index) {
  default: return null;
  }
}

/**
 * Must agree with childNames, childTypes and the Prodleton's getChildCount, all of which report
 * one child.
 */
@Override
public final int getNumberOfChildren() { return 1; }

/**
 * Lookups into the static tables filled by initProductionAttributeDefinitions; a key with no
 * equation here gives null.
 */
@Override
public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

/**
 * The key indexes the shared static tables, so every node of this production returns the same
 * rows.
 */
@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
@Override
public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

/**
 * Rebuilds an undecorated node using the child's undecorated form taken from the context, keeping
 * origin and genName.
 */
@Override
public Node evalUndecorate(DecoratedNode context) {
  return new PsomeTraversal(origin, context.childUndecoratedLazy(0), anno_silver_compiler_extension_strategyattr_genName);
}

/**
 * This production does not forward; evalForward only throws an internal error if it is called
 * despite that.
 */
@Override
public final boolean hasForward() { return false; }

@Override
public Node evalForward(DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:extension:strategyattr:someTraversal" + " erroneously claimed to forward");
}
/**
 * Returns the forward table, which this class never fills.
 */
@Override
public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

/**
 * Per-local flags read straight from the static tables, indexed by Init local keys.
 */
@Override
public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
@Override
public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
@Override
public common.Lazy getLocal(final int key) { return localAttributes[key]; }
@Override
public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

/**
 * Local count from Init, matching the size of every per-local table.
 */
@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override
public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
@Override
public String getName() { return "silver:compiler:extension:strategyattr:someTraversal"; }

/**
 * Deep copy: the child is duplicated too, with null as its redex and the same notes.
 */
@Override
public NStrategyExpr duplicate(Node redex, ConsCell notes) {
  NOriginInfo oi;
  // With a redex, the new origin info records both this node and the redex; otherwise only this
  // node.
  if(redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  // getChild_s forces the child before duplicating it, and the copy keeps the uniqueness flag and
  // genName.
  return new PsomeTraversal(oi, isUnique, getChild_s().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
}
/**
 * Same node with new origin info; the child is shared, neither copied nor forced.
 */
@Override
public NStrategyExpr updateOriginInfo(NOriginInfo oi) {
  return new PsomeTraversal(oi, isUnique, child_s, anno_silver_compiler_extension_strategyattr_genName);
}
/**
 * Every node of this production has nonterminal type StrategyExpr.
 */
@Override
public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"); }



/**
 * Runtime type information for this production, used to rebuild nodes from AST values and to
 * report child and annotation metadata.
 */
public final static class Prodleton extends RTTIManager.Prodleton<PsomeTraversal> {
  public Prodleton() {}

  /**
   * reify checks, in order, that the requested type unifies with StrategyExpr, that there is
   * exactly one child AST, and that the annotation names are exactly genName. Each mismatch throws
   * SilverError before anything is reified.
   */
  @Override
	public PsomeTraversal reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// The two annotation arrays must pair up by index.
		assert (annotationNames.length == annotationASTs.length);
		final int genNameIndex = 0;
		{
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// unify can fail when the caller asked for a different nonterminal; the message names
			// both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:someTraversal AST.");
			}
		}
		// Any child count other than 1 is rejected with the count actually received.
		if (childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:someTraversal expected 1 child(ren), but got " + childASTs.length + ".");
		}
		{
			final String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
			// Names must match in order and number; a missing, extra or renamed annotation fails
			// here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:someTraversal expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
		}

		
		
			Object s;
		
		
			Object genName;
		
		
		try {
	// The child is reified as a StrategyExpr with the same rewrite rules.
	s = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
	
	genName = null;
} catch(common.exceptions.SilverException e) {
	// Child failures are rethrown naming the production and the child s for tracing.
	throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:someTraversal", "s", 1, 0, e);
}

try {
	// genName is reified as a String; failures are rethrown naming the genName annotation.
	genName = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
} catch(common.exceptions.SilverException e) {
	throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:someTraversal", "silver:compiler:extension:strategyattr:genName", e);
}

		// The node's origin records the AST and rules with the from-reification origin type.
		return new silver.compiler.extension.strategyattr.PsomeTraversal(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s, genName);
	}

	/**
	 * constructDirect reads children and annotations in declaration order and uses no origin.
	 */
	@Override
	public silver.compiler.extension.strategyattr.PsomeTraversal constructDirect(Object[] children, Object[] annos) {
		int counter = 0;
		
		final Object s = children[counter];
		counter++;
		
		// counter restarts at 0 because annotations are a separate array from children.
		counter = 0;
		final Object genName = annos[counter];
		counter++;
		
		// Built through the two-argument constructor, so origin is null and the node is not
		// unique.
		return new silver.compiler.extension.strategyattr.PsomeTraversal(s, genName);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:someTraversal";
	}
  
  /**
   * The nonterminal this production belongs to, StrategyExpr.
   */
  @Override
  public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return silver.compiler.extension.strategyattr.NStrategyExpr.nonterminalton; }
  
  @Override
  public String getTypeUnparse() {
  // Signature text with the child type and the named genName annotation.
  return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
  }

  /**
   * One child and one annotation, matching reify's checks and constructDirect's reads.
   */
  @Override
  public int getChildCount() { return 1; }
  
  @Override
  public int getAnnoCount() { return 1; }

  
    public String[] getOccursInh()
  {
    return occurs_inh;
  }

  /**
   * Same static arrays as the production class, so these names and types follow child-index order.
   */
  @Override
  public String[] getChildNames() { return childNames; }
  
  @Override
  public String[] getChildTypes() { return childTypes; }
  /**
   * Same shared table the production class uses, so this equation data is common to every node.
   */
  @Override
  
  public common.Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}
/**
 * Every node returns the one shared Prodleton instance.
 */
@Override
public RTTIManager.Prodleton<PsomeTraversal> getProdleton() {
  return prodleton;
}
/**
 * Single shared Prodleton instance for this production.
 */
public static final RTTIManager.Prodleton<PsomeTraversal> prodleton = new PsomeTraversal.Prodleton();


/**
 * Single shared Factory for building nodes of this production from child and annotation arrays.
 */
public static final NodeFactory<NStrategyExpr> factory = new Factory();
}
