/*
 * Defines the totalRef strategy expression, which uses an existing attribute, named by its single
 * child, as a strategy that always succeeds. Static tables hold lazy definitions for the
 * synthesized, local and child-inherited attributes, and every instance shares them.
 * initProductionAttributeDefinitions fills those tables, so it must run before any instance is
 * decorated. Local lookups find the attribute's declaration through the child, errors checks that
 * attribute's kind and type, and totalTranslation rewrites the reference as an access on the
 * enclosing production's output element. The remaining members build, copy, undecorate and reify
 * instances for the runtime.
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
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.Isilver_core_Monoid_silver_compiler_definition_core_ProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PtrueConst;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PvarType;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.langutil.PwrnFromOrigin;

/**
 * The node holds one decorable child, the attribute-name occurrence, and passes the genName
 * annotation to the NStrategyExpr superclass. hasForward returns false, so every attribute this
 * production needs must be defined in the tables below.
 */
public final class PtotalRef extends silver.compiler.extension.strategyattr.NStrategyExpr {
/**
 * Index of the only child; the switch methods, childInheritedAttributes and the pattern matches
 * that read child 0 all depend on it being 0.
 */
public static final int i_attr = 0;
/**
 * Parallel to childTypes: entry k names child k. The Prodleton hands both arrays to reflection
 * code.
 */
public static final String childNames[] = new String[] {
	"attr"};
public static final String childTypes[] = new String[] {
	"silver:compiler:definition:core:QNameAttrOccur"};
/**
 * Sizes every per-local table below; each Init index used with localAttributes must be smaller
 * than this count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_totalRef;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by NStrategyExpr's synthesized-attribute numbers. Because it is static, a definition
 * stored here applies to every totalRef node, and a slot left null has no equation from this
 * production.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_syn_attrs];
/**
 * One row per child, filled in the static block below with a table sized for the child's inherited
 * attributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

/**
 * Allocated at the nonterminal's inherited-attribute count but never written here, which matches
 * hasForward returning false.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * One entry per child.
 */
public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
	// The row is sized by QNameAttrOccur's inherited count because it is indexed by that
	// nonterminal's attribute numbers, for example attrFor in the equation further down.
	childInheritedAttributes[i_attr] = new Lazy[NQNameAttrOccur.num_inh_attrs];
}

/**
 * Installs every equation of this production into the static tables. Collection attributes are
 * created only when their slot is still empty and then get a base or a piece, so the order of such
 * calls against other initializers does not matter for those slots.
 */
static void initProductionAttributeDefinitions() {
		// unparse takes the child's unparse unchanged, so this node prints as the bare attribute
		// name.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {

final OriginContext originCtx = context.originCtx;
return (context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur);}

public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1313, 2, 1313, 29, 52131, 52158)
;}
};
// attrDclFound: true when the child's name resolves to an attribute declaration. The Thunk built
// here is evaluated at once, at the end of this eval.
localAttributes[Init.silver_compiler_extension_strategyattr_attrDclFound__ON__silver_compiler_extension_strategyattr_totalRef] = new Lazy() {
public final Object eval(final DecoratedNode context) {

final OriginContext originCtx = context.originCtx;
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode) (context.childDecorated(0));
}
});
return (Boolean) ((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:1316:37\n")));
}});
// Matches the decorated child against the qNameAttrOccur production. When the node is some other
// production, the loop moves to its forward and tries again.
return (Boolean) ((new PatternLazy<DecoratedNode, Boolean>() { public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
if (scrutineeNode instanceof PqNameAttrOccur) {
// pvA is the qNameAttrOccur's own child 0, the name whose lookupAttribute result is read below.
final Thunk<DecoratedNode> pvA = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode) (scrutinee.childDecorated(0));
}
});
return (Boolean) ((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean) matchFail.eval();

}
});
return (Boolean) ((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<DecoratedNode> attrName = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode) pvA.eval();
}
});
// attrAccessCopy wraps the lookupAttribute record before found is read from it. Here found is the
// result; the dcl equation below reads the same record for its value.
return (Boolean) (new OriginContext(context.getNode(), null)).attrAccessCopy((NQNameLookup) attrName.eval()
.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))
.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
}
})).eval());
}
})).eval());
}
// The loop ends in one of two ways: a node that matches, or a node with no forward. That second
// case evaluates matchFail, which passes the pattern-match message to Perror.
if (!scrutineeIter.getNode().hasForward()) { return (Boolean) matchFail.eval(); }
scrutineeIter = scrutineeIter.forward();
}
}
}).eval(context, (DecoratedNode)(matchExpr.eval())));
}
})).eval());
}
}).eval();}

public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1316, 2, 1316, 99, 52251, 52348)
;}
};
// attrDcl: the declaration record for the child's name. It uses the same match-and-forward loop as
// attrDclFound but reads dcl instead of found. The errors, totalRefs and attrTypeScheme equations
// all read it.
localAttributes[Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_totalRef] = new Lazy() {
public final Object eval(final DecoratedNode context) {

final OriginContext originCtx = context.originCtx;
return new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
public final NAttributeDclInfo eval() {
final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode) (context.childDecorated(0));
}
});
return (NAttributeDclInfo) ((new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
public final NAttributeDclInfo eval() {
final Thunk<NAttributeDclInfo> matchFail = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
public final NAttributeDclInfo eval() {
// Raised when the child, after following every forward, is not a qNameAttrOccur.
return (NAttributeDclInfo) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:1317:41\n")));
}});
return (NAttributeDclInfo) ((new PatternLazy<DecoratedNode, NAttributeDclInfo>() { public final NAttributeDclInfo eval(DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
if (scrutineeNode instanceof PqNameAttrOccur) {
final Thunk<DecoratedNode> pvA = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode) (scrutinee.childDecorated(0));
}
});
return (NAttributeDclInfo) ((new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
public final NAttributeDclInfo eval() {
new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
public final NAttributeDclInfo eval() {
return (NAttributeDclInfo) matchFail.eval();

}
});
return (NAttributeDclInfo) ((new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
public final NAttributeDclInfo eval() {
final Thunk<DecoratedNode> attrName = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode) pvA.eval();
}
});
return (NAttributeDclInfo) (new OriginContext(context.getNode(), null)).attrAccessCopy((NQNameLookup) attrName.eval()
.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))
.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
}
})).eval());
}
})).eval());
}
if (!scrutineeIter.getNode().hasForward()) { return (NAttributeDclInfo) matchFail.eval(); }
scrutineeIter = scrutineeIter.forward();
}
}
}).eval(context, (DecoratedNode)(matchExpr.eval())));
}
})).eval());
}
}).eval();}

public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1317, 2, 1317, 101, 52351, 52450)
;}
};
// attrTypeScheme: the polymorphic type scheme of the declared attribute. The error check reads
// both its typerep and its boundVars.
localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1318_8_attrTypeScheme__ON__silver_compiler_extension_strategyattr_totalRef] = new Lazy() {
public final Object eval(final DecoratedNode context) {

final OriginContext originCtx = context.originCtx;
return (new OriginContext(context.getNode(), null)).attrAccessCopy((NPolyType) (context.localDecorated(Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_totalRef)
.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo)));}

public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1318, 2, 1318, 54, 52453, 52505)
;}
};
// The collection object is created only when the slot is still empty. An instance already in the
// slot is kept, so pieces attached to it earlier are not lost.
if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAerrors( Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr );
}
// The attribute must be synthesized and, for a nonterminal type, occur on that nonterminal
((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] ).setBase (
new Lazy() {
public final Object eval(final DecoratedNode context) {

final OriginContext originCtx = context.originCtx;
// First test: a declaration that is not synthesized yields exactly one error and skips the type
// checks below. PerrFromOrigin takes the child lazily, so the message is placed at the attribute
// name.
return !((Boolean) (context.localDecorated(Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_totalRef)
.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo))).booleanValue() ? new ConsCell( new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new StringCatter(new StringCatter("Attribute "), new StringCatter(((StringCatter) (context.childDecorated(0) )
.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(" cannot be used as a total strategy, because it is not a synthesized attribute")));}
})));
}
}), ConsCell.nil) : ((ConsCell) (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// The type scheme's typerep is decorated with no inherited attributes so that its baseType can be
// read. That baseType is the value matched below.
final Thunk<NType> scrutType = new Thunk<NType>(new Thunk.Evaluable<NType>() {
public final NType eval() {
return (NType)((new OriginContext(context.getNode(), null)).attrAccessCopy((NType) (((Decorable)((new OriginContext(context.getNode(), null)).attrAccessCopy((NType) (context.localDecorated(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1318_8_attrTypeScheme__ON__silver_compiler_extension_strategyattr_totalRef)
.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType))))).decorate(context, (Lazy[]) null, (Lazy) null).
synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type))));
}
});
return (ConsCell) ((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// Bound variables of the scheme, checked only in the type-variable branch.
final Thunk<ConsCell> boundVars = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) (context.localDecorated(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1318_8_attrTypeScheme__ON__silver_compiler_extension_strategyattr_totalRef)
.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType));
}
});
return (ConsCell) ((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// matchFailA is the shared fallback. It produces a one-element list holding the error "cannot be
// used as a total strategy". Every failed case below ends here: an unhandled type shape, a
// nonterminal with no further match, or a type variable whose bound variables do not fit.
final Thunk<ConsCell> matchFailA = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) ((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFailB = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:1322:9\n")));
}});
return (ConsCell) ((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) matchFailB.eval();
}
});
return new ConsCell( new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new StringCatter(new StringCatter("Attribute "), new StringCatter(((StringCatter) (context.childDecorated(0) )
.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(" cannot be used as a total strategy")));}
})));
}
}), ConsCell.nil);
}
})).eval());
}
})).eval());
}});
// Matches the decorated base type against three shapes: error type, nonterminal type and type
// variable. Any other node is retried on its forward before the fallback is used.
return (ConsCell) ((new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
// An error type adds no messages, so this check contributes nothing for attributes whose type is
// already erroneous.
if (scrutineeNode instanceof PerrorType) {
return (ConsCell) ((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) matchFailA.eval();
}
});
return ConsCell.nil;
}
})).eval());
}
// Nonterminal type: only child 0, the nonterminal's name, is used. The remaining three children
// are wrapped but never read.
if (scrutineeNode instanceof PnonterminalType) {
final Thunk<StringCatter> ntPv = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter) (scrutinee.childAsIs(0));
}
});
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) (scrutinee.childAsIs(1));
}
});
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean) (scrutinee.childAsIs(2));
}
});
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean) (scrutinee.childAsIs(3));
}
});
return (ConsCell) ((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFailC = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) matchFailA.eval();

}
});
return (ConsCell) ((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFailD = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) matchFailC.eval();

}
});
return (ConsCell) ((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFailE = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) matchFailD.eval();

}
});
return (ConsCell) ((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFailF = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) matchFailE.eval();

}
});
return (ConsCell) ((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) matchFailF.eval();
}
});
return (ConsCell) ((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<StringCatter> ntName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter) ntPv.eval();
}
});
// getOccursDcl looks up, in the inherited env, the occurrences of the attribute's full name on
// ntName. An empty result gives one warning (PwrnFromOrigin, not an error), and any occurrence
// gives no message. For example, an attribute whose type is some nonterminal but which has no
// occurrence recorded on that nonterminal is still accepted, with a warning.
return Pnull.invoke(new OriginContext(context.getNode(), null), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetOccursDcl.invoke(new OriginContext(context.getNode(), null), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return context.localDecorated(Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_totalRef)
.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);}
})), ntName, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr));}
}))).booleanValue() ? new ConsCell( new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new StringCatter(new StringCatter("Attribute "), new StringCatter(((StringCatter) (context.childDecorated(0) )
.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(new StringCatter(" cannot be used as a total strategy, because it doesn't occur on its own nonterminal type "), (StringCatter) ntName.eval())));}
})));
}
}), ConsCell.nil) : ConsCell.nil;
}
})).eval());
}
})).eval());
}
})).eval());
}
})).eval());
}
})).eval());
}
})).eval());
}
// Type variable: accepted only when the scheme binds exactly that one variable. Traced cases:
// typerep a with boundVars [a] gives no message; boundVars [] fails at the non-empty test; [a, b]
// fails at the nil-tail test; [b] with b different from a fails the equality. Each failure falls
// back to matchFailA.
if (scrutineeNode instanceof PvarType) {
final Thunk<NTyVar> a1Pv = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
public final NTyVar eval() {
return (NTyVar) (scrutinee.childAsIs(0));
}
});
return (ConsCell) ((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFailG = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) matchFailA.eval();

}
});
return (ConsCell) ((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFailH = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) matchFailG.eval();

}
});
// Outer list match: the bound-variable list must be non-empty. An empty list goes to matchFailH,
// which chains to the fallback error.
return (ConsCell) ((new PatternLazy<ConsCell, ConsCell>() { public final ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
final ConsCell scrutinee = scrutineeIter;
if (!scrutineeIter.nil()) {
final Thunk<NTyVar> a2Pv = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
public final NTyVar eval() {
return (NTyVar) (scrutinee.head());
}
});
final Thunk<ConsCell> tailPv = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) (scrutinee.tail());
}
});
return (ConsCell) ((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFailI = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) matchFailH.eval();

}
});
return (ConsCell) ((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFailJ = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) matchFailI.eval();

}
});
// Inner match on the tail: it must be empty, so the list holds exactly one variable.
return new PatternLazy<ConsCell, ConsCell>() { public final ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
final ConsCell scrutinee = scrutineeIter;
if (scrutinee.nil()) {
return ((Boolean) ((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<NTyVar> a2 = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
public final NTyVar eval() {
return (NTyVar) a2Pv.eval();
}
});
return (Boolean) ((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<NTyVar> a1 = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
public final NTyVar eval() {
return (NTyVar) a1Pv.eval();
}
});
// Compares the matched variable a1 with the single bound variable a2 through the TyVar Eq
// instance. A false result takes the fallback.
return (Boolean) new Isilver_core_Eq_silver_compiler_definition_type_TyVar().getMember_eq()
.invoke(new OriginContext(context.getNode(), null), new Object[]{a1, a2}, null);
}
})).eval());
}
})).eval())).booleanValue() ? (ConsCell)((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
public final NTyVar eval() {
return (NTyVar) a2Pv.eval();
}
});
return (ConsCell) (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
public final NTyVar eval() {
return (NTyVar) a1Pv.eval();
}
});
return ConsCell.nil;
}
})).eval();
}
})).eval()) : (ConsCell) matchFailJ.eval();
}
return (ConsCell) matchFailJ.eval();
}}.eval(context, (ConsCell) tailPv.eval());
}
})).eval());
}
})).eval());
}
return (ConsCell) matchFailH.eval();
}}).eval(context, (ConsCell) boundVars.eval()));
}
})).eval());
}
})).eval());
}
// Same forwarding retry as in the lookups: a type node that matched no branch and does not forward
// gives the fallback error rather than a pattern-match failure.
if (!scrutineeIter.getNode().hasForward()) { return (ConsCell) matchFailA.eval(); }
scrutineeIter = scrutineeIter.forward();
}
}
}).eval(context, ((Decorable) scrutType.eval()).decorate(context, (Lazy[]) null, (Lazy) null)));
}
})).eval());
}
})).eval());
}
})).eval());}

public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1319, 2, 1330, 8, 52508, 53211)
;}
}
);
// liftedStrategies: this production lifts nothing, so its base is the empty list taken from the
// List monoid's mempty.
if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies( Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr );
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] ).setBase (
new Lazy() {
public final Object eval(final DecoratedNode context) {

final OriginContext originCtx = context.originCtx;
return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());}

public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1332, 2, 1332, 29, 53217, 53244)
;}
}
);
// attrRefName is just the child's name. The name is passed as a lazy synthesized access, so the
// child is not forced until the Maybe's contents are demanded.
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {

final OriginContext originCtx = context.originCtx;
return new Pjust(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur));}

public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1333, 2, 1333, 36, 53247, 53281)
;}
};
// matchesFrame is taken from the child's own matchesFrame, so whether the reference fits the
// current frame is decided by the attribute occurrence.
if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAmatchesFrame( Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr );
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr] ).setBase (
new Lazy() {
public final Object eval(final DecoratedNode context) {

final OriginContext originCtx = context.originCtx;
return (context.childDecorated(0) )
.synthesized(Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_definition_core_QNameAttrOccur);}

public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1334, 2, 1334, 40, 53284, 53322)
;}
}
);
// isTotalInf, isTotal, isTotalInProd and isSimple are all constant true. Totality is asserted here
// without evaluation, and errors carries the checks that support it.
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {

final OriginContext originCtx = context.originCtx;
return true;}

public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1335, 2, 1335, 24, 53325, 53347)
;}
};
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {

final OriginContext originCtx = context.originCtx;
return true;}

public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1336, 2, 1336, 21, 53350, 53369)
;}
};
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {

final OriginContext originCtx = context.originCtx;
return true;}

public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1337, 2, 1337, 27, 53372, 53397)
;}
};
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSimple__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {

final OriginContext originCtx = context.originCtx;
return true;}

public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1338, 2, 1338, 22, 53400, 53420)
;}
};
// totalRefs is added as a piece, not a base. This node contributes the one-element list holding
// the attribute's full name, and CAtotalRefs combines it with other pieces.
if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAtotalRefs( Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr );
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr] ).addPiece (
new Lazy() {
public final Object eval(final DecoratedNode context) {

final OriginContext originCtx = context.originCtx;
return new ConsCell( new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return context.localDecorated(Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_totalRef)
.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
}
}), ConsCell.nil);}

public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1339, 2, 1339, 38, 53423, 53459)
;}
}
);
// attrFor, given to the child, is the type of the output element of the frame's production
// signature. The child therefore resolves the attribute occurrence against the left-hand-side type
// of the enclosing production.
childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
public final Object eval(final DecoratedNode context) {

final OriginContext originCtx = context.originCtx;
return (new OriginContext(context.getNode(), null)).attrAccessCopy((NType) (((Decorable)(((NNamedSignature) (((Decorable)(context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)))
.decorate(context, (Lazy[]) null, (Lazy) null).
synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)))
.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)))
.decorate(context, (Lazy[]) null, (Lazy) null).
synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)));}

public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1341, 2, 1341, 59, 53465, 53522)
;}
};
// liftedProdStmts: nothing is lifted, so the base is the ProductionStmt monoid's mempty.
if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts( Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr );
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] ).setBase (
new Lazy() {
public final Object eval(final DecoratedNode context) {

final OriginContext originCtx = context.originCtx;
return new Isilver_core_Monoid_silver_compiler_definition_core_ProductionStmt().getMember_mempty();}

public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1343, 2, 1343, 28, 53528, 53554)
;}
}
);
// Success translation is the literal true. Its token location is the parsed origin location of the
// ambient origin when one exists; otherwise PfromMaybe falls back to the fixed location given
// first.
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {

final OriginContext originCtx = context.originCtx;
return new PtrueConst(( (OriginContext)(new OriginContext(context.getNode(), null)) ).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new TTrue_kwd(new StringCatter("true"), (NLocation) (Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 1344, 43, 1344, 47, 53598, 53602), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(( (OriginContext)(new OriginContext(context.getNode(), null)) ).makeNewConstructionOrigin(true), false ));}
}))))));
}
}));}

public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1344, 2, 1344, 50, 53557, 53605)
;}
};
// Total translation builds the access expression outputName.attr. The output element's name comes
// from frame.signature and is made into a name with PmakeName, so the strategy's result is simply
// the attribute on the production's left-hand side.
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {

final OriginContext originCtx = context.originCtx;
return new Paccess(( (OriginContext)(new OriginContext(context.getNode(), null)) ).makeNewConstructionOrigin(true), false, new PbaseExpr(( (OriginContext)(new OriginContext(context.getNode(), null)) ).makeNewConstructionOrigin(true), false, new PqNameId(( (OriginContext)(new OriginContext(context.getNode(), null)) ).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PmakeName.invoke(new OriginContext(context.getNode(), null), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return (((Decorable)(((NNamedSignature) (((Decorable)(context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)))
.decorate(context, (Lazy[]) null, (Lazy) null).
synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)))
.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)))
.decorate(context, (Lazy[]) null, (Lazy) null).
synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement));}
})), new Ploc(false, new StringCatter("StrategyExpr.sv"), 1345, 39, 1345, 91, 53645, 53697));}
}))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
// The dot token gets its location the same way as the true token: parsed origin location first,
// otherwise the fixed location.
public final Object eval() {
return new TDot_t(new StringCatter("."), (NLocation) (Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 1345, 91, 1345, 92, 53697, 53698), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(( (OriginContext)(new OriginContext(context.getNode(), null)) ).makeNewConstructionOrigin(true), false ));}
}))))));
}
}), Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null)));}

public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1345, 2, 1345, 117, 53608, 53723)
;}
};
}
/**
 * Primary constructor; the others delegate to it. child_attr may be a thunk or a finished node;
 * getChild_attr forces it later.
 */
public PtotalRef(final NOriginInfo __origin, final boolean __isUnique, final Object child_attr, final Object anno_silver_compiler_extension_strategyattr_genName) {
	super(__origin, __isUnique, anno_silver_compiler_extension_strategyattr_genName);
	this.child_attr = child_attr;
}
/**
 * Non-unique variant with an explicit origin.
 */
public PtotalRef(final NOriginInfo __origin, final Object child_attr, final Object anno_silver_compiler_extension_strategyattr_genName) {
	this(__origin, false, child_attr, anno_silver_compiler_extension_strategyattr_genName);
}
/**
 * No origin info (null), with the caller's uniqueness flag.
 */
public PtotalRef(final boolean __isUnique, final Object child_attr, final Object anno_silver_compiler_extension_strategyattr_genName) {
	this(null, __isUnique, child_attr, anno_silver_compiler_extension_strategyattr_genName);
}
/**
 * No origin and not unique, because it goes through the two-argument-origin constructor with
 * false.
 */
public PtotalRef(final Object child_attr, final Object anno_silver_compiler_extension_strategyattr_genName) {
	this(null, child_attr, anno_silver_compiler_extension_strategyattr_genName);
}
/**
 * Either the node or a pending thunk until the first getChild_attr call replaces it with the
 * demanded value.
 */
private Object child_attr;
/**
 * Util.demand forces a thunk, and storing the result back means later calls and getChildLazy see
 * the node itself rather than the thunk.
 */
public final NQNameAttrOccur getChild_attr() {
	NQNameAttrOccur result = (NQNameAttrOccur) Util.demand(child_attr);
	child_attr = result;
	return result;
}
/**
 * A null annos array returns this instance unchanged. Otherwise it must hold exactly one entry,
 * genName. A null entry keeps the current genName, and any other value replaces it in a new,
 * non-unique node that shares the same child and origin.
 */
public final PtotalRef updateAnnos(final Object[] annos) {
	assert (!isUnique);
	if(annos == null) {
		return this;
	}
	assert (annos.length == 1);
	return new PtotalRef (origin, child_attr, annos[0] != null? annos[0] : this.anno_silver_compiler_extension_strategyattr_genName);
}
/**
 * Only index 0 has a name; any other index returns null rather than throwing.
 */
public final String getNameOfChild(final int i) {
	switch (i) {
		case i_attr: return "attr";
	default: return null;
	}
}
/**
 * The single child is decorable, which is why child 0 is read through childDecorated in the
 * equations.
 */
public final boolean isChildDecorable(final int i) {
	switch (i) {
		case i_attr: return true;
	default: return false;
	}
}
/**
 * Forces the child via getChild_attr; out-of-range indexes return null.
 */
public final Object getChild(final int i) {
	switch (i) {
		case i_attr: return getChild_attr();
	default: return null;
	}
}
/**
 * Returns the field as it stands, thunk or node, without forcing it.
 */
public final Object getChildLazy(final int i) {
	switch (i) {
		case i_attr: return child_attr;
	default: return null;
	}
}
/**
 * No child has a decoration site, so every index returns null.
 */
public final Lazy getChildDecSite(final int i) {
	switch (i) {
	default: return null;
	}
}
public final int getNumberOfChildren() { return 1; }
public final Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
public final Lazy[] getLocalInheritedAttributes(final int prod) { return localInheritedAttributes[prod]; }
public final Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

		/**
		 * Rebuilds the node from the child's undecorated form while keeping this node's origin and
		 * genName.
		 */
		public final Node evalUndecorate(final DecoratedNode context) {
	return new PtotalRef (origin, context.childUndecoratedLazy(0), anno_silver_compiler_extension_strategyattr_genName);}


	public final boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:totalRef erroneously claimed to forward");
	}
	
public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

public final boolean getLocalIsForward(final int lcl) { return localIsForward[lcl]; }

public final boolean isLocalDecorable(final int local) { return localDecorable[local]; }
public final Lazy getLocal(final int local) { return localAttributes[local]; }
public final Lazy getLocalDecSite(final int local) { return localDecSites[local]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

public final String getName() { return "silver:compiler:extension:strategyattr:totalRef"; }

/**
 * With a redex the new origin records both this node and the redex; without one it records only
 * this node. Either way the notes are attached and the SET_AT_NEW_OIT kind is used.
 */
public final NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
	NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	// The child is forced and duplicated with a null redex, so only this node's origin refers to
	// the redex.
	return new PtotalRef(oi, isUnique, getChild_attr().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
}

/**
 * Replaces only the origin info; the child field is copied without being forced.
 */
public final NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
	return new PtotalRef(oi, isUnique, child_attr, anno_silver_compiler_extension_strategyattr_genName);
}

/**
 * A totalRef node always has the plain StrategyExpr type, with no type arguments.
 */
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
}

/**
 * Singleton used by reflection to reify and describe this production.
 */
public static final RTTIManager.Prodleton<PtotalRef> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PtotalRef> {
/**
 * Checks in order: that the requested result type unifies with StrategyExpr, that there is exactly
 * one child AST, and that the annotation names are exactly genName. It then reifies the child and
 * the annotation, and each check raises a SilverError on mismatch.
 */
public final PtotalRef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
        final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  assert (annotationNames.length == annotationASTs.length);
  int astIndex = 0;
  int annoIndex = 0;
  Object child_attr;
  Object anno_silver_compiler_extension_strategyattr_genName;
  final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  // unify may bind type variables in resultType; a failure means the AST describes this production
  // where another type was expected.
  if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() +
           ", but found " +
           givenType.toString() +
           " production silver:compiler:extension:strategyattr:totalRef AST.");
  }
  if (childASTs.length != 1) {
      throw new SilverError("Production silver:compiler:extension:strategyattr:totalRef expected 1 child(ren), but got " + childASTs.length + ".");
  }
  String[] realAnnotationNames = new String[] {"silver:compiler:extension:strategyattr:genName"};
  // Arrays.equals compares order and length, so any missing, extra or renamed annotation is
  // rejected before reification begins.
  if (!Arrays.equals(annotationNames, realAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:strategyattr:totalRef expected " + Util.namesToString(realAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  }
  child_attr = null;
  anno_silver_compiler_extension_strategyattr_genName = null;
  // The child is reified as QNameAttrOccur. A failure is wrapped with this production's name, the
  // child's name and its position, so the trace shows where in the tree it failed.
  try {
  child_attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[astIndex++]);
  } catch (SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:totalRef", "attr", 1, 0, e);
  }
  // genName is reified as a String, and failures are wrapped with the annotation's full name.
  try {
  anno_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[annoIndex++]);
  } catch (SilverException e) {
    throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:totalRef", "silver:compiler:extension:strategyattr:genName", e);
  }
  // The origin records the source AST and the rules, marked as set during reification.
  return new PtotalRef (new PoriginOriginInfo (origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_attr, anno_silver_compiler_extension_strategyattr_genName);
}
/**
 * Takes children[0] and annos[0] with no checks and no origin info. Extra entries are ignored, and
 * an empty array throws ArrayIndexOutOfBoundsException.
 */
public final PtotalRef constructDirect(final Object[] children, final Object[] annos) {

int cIndex = 0;
final Object child_attr = children[cIndex++];

int aIndex = 0;
final Object anno_silver_compiler_extension_strategyattr_genName = annos[aIndex++];
return new PtotalRef (child_attr, anno_silver_compiler_extension_strategyattr_genName);
}
public final java.lang.String getName() { return "silver:compiler:extension:strategyattr:totalRef"; }

/**
 * The nonterminal singleton shared by all StrategyExpr productions.
 */
public final RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr> getNonterminalton() { return silver.compiler.extension.strategyattr.NStrategyExpr.nonterminalton; }
/**
 * Readable signature: one QNameAttrOccur child, a genName String annotation, producing
 * StrategyExpr.
 */
public final String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:definition:core:QNameAttrOccur; genName::String)"; }

public final int getChildCount() { return 1; }
public final int getAnnoCount() { return 1; }

/**
 * occurs_inh is not declared in this class body, so this returns the field of that name that
 * PtotalRef inherits.
 */
public final String[] getOccursInh() { return PtotalRef.occurs_inh; }

public final String[] getChildNames() { return childNames; }
public final String[] getChildTypes() { return childTypes; }

public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

}
public RTTIManager.Prodleton<PtotalRef> getProdleton() { return prodleton; }

/**
 * Factory used when the production is applied as a function value.
 */
public final static NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> factory = new Factory();

public final static class Factory extends NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> {
/**
 * The origin is a new construction origin from the caller's context, and the node is never unique.
 * Arrays are read by position: children[0] is the attribute, annotations[0] is genName.
 */
public final silver.compiler.extension.strategyattr.NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PtotalRef(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
}

@Override
public final common.AppTypeRep getType() {
// Curried type: a one-child function with the named annotation genName, applied to the
// QNameAttrOccur child type, then to String for the annotation, giving StrategyExpr.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"genName"}),new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur") ),new BaseTypeRep("String") ), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")); }

public final java.lang.String toString() { return "silver:compiler:extension:strategyattr:totalRef"; }
}

}
