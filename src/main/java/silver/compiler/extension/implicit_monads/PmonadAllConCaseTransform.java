/*
 * Converts the head pattern of the first match rule in the `mrs` list into a primitive pattern
 * whose right-hand side is this node's `subcase` local. `invoke` decorates a fresh node holding
 * the six children so that its locals can be read through `context`. It then dispatches on the
 * head pattern's production: a named production application, a cons or nil list, or a boolean,
 * integer, float or string literal each map to the matching primitive pattern. Any other
 * production is retried through its forward chain, and if the chain ends without a match an error
 * is raised. `Factory` exposes the same call to callers that pass children positionally.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TFalse_kwd;
import silver.compiler.definition.core.TFloat_t;
import silver.compiler.definition.core.TInt_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.type.NType;
import silver.compiler.extension.patternmatching.PconsListPattern;
import silver.compiler.extension.patternmatching.PconvStringsToVarBinders;
import silver.compiler.extension.patternmatching.PfalsePattern;
import silver.compiler.extension.patternmatching.PfltPattern;
import silver.compiler.extension.patternmatching.PintPattern;
import silver.compiler.extension.patternmatching.PnilListPattern;
import silver.compiler.extension.patternmatching.PprodAppPattern_named;
import silver.compiler.extension.patternmatching.PstrPattern;
import silver.compiler.extension.patternmatching.PtruePattern;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.compiler.modification.primitivepattern.NPrimPattern;
import silver.compiler.modification.primitivepattern.PbooleanPattern;
import silver.compiler.modification.primitivepattern.PconslstPattern;
import silver.compiler.modification.primitivepattern.PfloatPattern;
import silver.compiler.modification.primitivepattern.PintegerPattern;
import silver.compiler.modification.primitivepattern.PnilPattern;
import silver.compiler.modification.primitivepattern.PprodPattern;
import silver.compiler.modification.primitivepattern.PstringPattern;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Phead;
import silver.core.Ptail;

public final class PmonadAllConCaseTransform extends FunctionNode {
/**
 * Child slot indices; they match the order of the constructor parameters and the switch cases in
 * the child accessors below.
 */
public static final int i_currExpr = 0;
public static final int i_restExprs = 1;
public static final int i_failCase = 2;
public static final int i_retType = 3;
public static final int i_mrs = 4;
public static final int i_env = 5;
/**
 * The local attribute count comes from `Init` and sizes every per-local table below, so all of
 * them share one key space.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform;
public static final String[] occurs_local = new String[PmonadAllConCaseTransform.num_local_attrs];
/**
 * One slot per child. Only the decorable children (0, 2 and 3) get an inherited-attribute array,
 * allocated in the static block.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
public static final boolean[] localDecorable = new boolean[PmonadAllConCaseTransform.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[PmonadAllConCaseTransform.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PmonadAllConCaseTransform.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PmonadAllConCaseTransform.num_local_attrs][];
/**
 * Each of the six children gets -1 here.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[PmonadAllConCaseTransform.num_local_attrs];
/**
 * The child fields start as whatever the caller passed, possibly an unevaluated value. The getters
 * overwrite them with the demanded result.
 */
private Object child_currExpr;
private Object child_restExprs;
private Object child_failCase;
private Object child_retType;
private Object child_mrs;
private Object child_env;
public static final NodeFactory<NPrimPattern> factory;
static {
// The arrays are sized by the inherited-attribute count of each child's nonterminal: `Expr` for
// `currExpr` and `failCase`, `Type` for `retType`.
childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
childInheritedAttributes[3] = new Lazy[NType.num_inh_attrs];
factory = new Factory();
}
/**
 * Only stores the six arguments and evaluates none of them; each one is demanded on first access
 * through its getter.
 */
public PmonadAllConCaseTransform(final Object c_currExpr, final Object c_restExprs, final Object c_failCase, final Object c_retType, final Object c_mrs, final Object c_env) {
super();

this.child_currExpr = c_currExpr;
this.child_restExprs = c_restExprs;
this.child_failCase = c_failCase;
this.child_retType = c_retType;
this.child_mrs = c_mrs;
this.child_env = c_env;

}
/**
 * Demands the stored value and writes the result back into the field, so later calls and
 * `getChildLazy` see the demanded value instead of the original.
 */
public final NExpr getChild_currExpr() {
NExpr result = (NExpr) Util.demand(this.child_currExpr);
this.child_currExpr = result;
return result;
}
/**
 * Same demand-and-cache step; the value is cast to `ConsCell`, the list representation.
 */
public final ConsCell getChild_restExprs() {
ConsCell result = (ConsCell) Util.demand(this.child_restExprs);
this.child_restExprs = result;
return result;
}
public final NExpr getChild_failCase() {
NExpr result = (NExpr) Util.demand(this.child_failCase);
this.child_failCase = result;
return result;
}
public final NType getChild_retType() {
NType result = (NType) Util.demand(this.child_retType);
this.child_retType = result;
return result;
}
/**
 * Holds the match rules. Only the first rule's head pattern is examined by `invoke`.
 */
public final ConsCell getChild_mrs() {
ConsCell result = (ConsCell) Util.demand(this.child_mrs);
this.child_mrs = result;
return result;
}
public final NEnv getChild_env() {
NEnv result = (NEnv) Util.demand(this.child_env);
this.child_env = result;
return result;
}
@Override
public String getNameOfChild(final int index) {
	switch(index) {
	case 0:
		return "currExpr";
	case 1:
		return "restExprs";
	case 2:
		return "failCase";
	case 3:
		return "retType";
	case 4:
		return "mrs";
	case 5:
		return "env";
	default:
	return null;
	}
}
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	case 0:
		return true;
	case 1:
		return false;
	case 2:
		return true;
	case 3:
		return true;
	case 4:
		return false;
	case 5:
		return false;
	default:
	return false;
	}
}
@Override
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return this.getChild_currExpr();
	case 1:
		return this.getChild_restExprs();
	case 2:
		return this.getChild_failCase();
	case 3:
		return this.getChild_retType();
	case 4:
		return this.getChild_mrs();
	case 5:
		return this.getChild_env();
	default:
	return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return this.child_currExpr;
	case 1:
		return this.child_restExprs;
	case 2:
		return this.child_failCase;
	case 3:
		return this.child_retType;
	case 4:
		return this.child_mrs;
	case 5:
		return this.child_env;
	default:
	return null;
	}
}
@Override
public Lazy getChildDecSite(final int index) {
	switch(index) {
	default:
	return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 6;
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
return "silver:compiler:extension:implicit_monads:monadAllConCaseTransform";
}
/**
 * Builds the primitive pattern for the first match rule. The outer thunks are evaluated on the
 * spot, so the dispatch runs during this call. Only the arguments handed to the resulting pattern
 * constructors stay lazy.
 */
public static NPrimPattern invoke(final OriginContext originCtx, final Object c_currExpr, final Object c_restExprs, final Object c_failCase, final Object c_retType, final Object c_mrs, final Object c_env) {
try {
// Decorating the new node gives `context`, through which `mrs` and the locals `names`, `subcase`
// and `l` are read. The same `originCtx` is reused for every constructed node.
final DecoratedNode context = new PmonadAllConCaseTransform(c_currExpr, c_restExprs, c_failCase, c_retType, c_mrs, c_env).decorate(originCtx);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
// the head pattern of the first match rule is the scrutinee
Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

// Takes the head of `mrs` and decorates it with `context` as parent and no inherited attributes.
// Its `headPattern` synthesized attribute then supplies the tree the loop inspects.
public final DecoratedNode eval() {
return (DecoratedNode) ((Decorable) Util.uncheckedCast(
	Phead.invoke(originCtx, 
	context.childAsIsLazy(PmonadAllConCaseTransform.i_mrs)))
	).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_headPattern__ON__silver_compiler_extension_patternmatching_AbstractMatchRule);
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
// Shared failure result. It is only evaluated when the loop finds neither a listed production nor
// a forward, and evaluating it raises an error through `Perror`.
Thunk<NPrimPattern> matchFail = new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
return (NPrimPattern) Util.uncheckedCast(
	Perror.invoke(originCtx, 
		new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Case.sv:356:4\n")
		));
}}
);
// This message is what a caller sees, wrapped in the `TraceException` below, when the head pattern
// is not one of the seven handled productions.
return (NPrimPattern) Util.uncheckedCast(
	Perror.invoke(originCtx, 
		new StringCatter("Can only have constructor patterns in monadAllConCaseTransform")
		));
}}).eval();
}}
);
// Loops over the scrutinee and its successive forwards. Each iteration tests the seven productions
// in a fixed order and returns on the first match, so the order only matters if a node could
// satisfy two `instanceof` tests.
return new PatternLazy<DecoratedNode, NPrimPattern>() { @Override public final NPrimPattern eval(final DecoratedNode context, DecoratedNode scrutineeIter) {while (true) {
final DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.getNode();
// A cons list pattern becomes a primitive cons pattern binding the first two entries of `names`.
// For example, with names `a`, `b`, `c` the head binder is `a`, the tail binder is `b`, and `c` is
// not used. The scrutinee's own head and tail sub-patterns are not copied into the result.
if (scrutineeNode instanceof PconsListPattern) {
Thunk<DecoratedNode> head = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

public final DecoratedNode eval() {
return scrutinee.childDecorated(0);
}}
);
new Thunk<TColonColon_t>(new Thunk.Evaluable<TColonColon_t>() {

public final TColonColon_t eval() {
return (TColonColon_t) scrutinee.childAsIs(1);
}}
);
Thunk<DecoratedNode> tail = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

public final DecoratedNode eval() {
return scrutinee.childDecorated(2);
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
Thunk<NPrimPattern> matchFail2 = new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
return (NPrimPattern) matchFail.eval();
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
Thunk<NPrimPattern> matchFail3 = new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
return (NPrimPattern) matchFail2.eval();
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
return (NPrimPattern) matchFail3.eval();
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

public final DecoratedNode eval() {
return (DecoratedNode) tail.eval();
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

public final DecoratedNode eval() {
return (DecoratedNode) head.eval();
}}
);
// Arguments in order: a fresh construction origin, the false flag, the head binder, the tail
// binder, and the `subcase` local as the body. Each binder is a thunk, so `names` is only read
// when the pattern needs it.
return new PconslstPattern(
	originCtx.makeNewConstructionOrigin(true), 
		false
		, 
	new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The first entry of `names`, taken lazily from the local.
return Util.uncheckedCast(
	Phead.invoke(originCtx, 
	context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_339_8_names__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform)));
}}
), 
	new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return Util.uncheckedCast(
	Phead.invoke(originCtx, 
	new Thunk<Object>(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The tail of `names`, whose head becomes the second binder. This requires `names` to hold at
// least two entries.
return Ptail.invoke(originCtx, 
	context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_339_8_names__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
}}
)));
}}
), 
	context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_341_21_subcase__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}
// The false literal pattern maps to a boolean pattern keyed by the string "false", with an arrow
// token and `subcase` as its body.
if (scrutineeNode instanceof PfalsePattern) {
new Thunk<TFalse_kwd>(new Thunk.Evaluable<TFalse_kwd>() {

public final TFalse_kwd eval() {
return (TFalse_kwd) scrutinee.childAsIs(0);
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
return (NPrimPattern) matchFail.eval();
}}
);
return new PbooleanPattern(
	originCtx.makeNewConstructionOrigin(true), 
		false
		, 
	new StringCatter("false"), 
	new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The arrow token's location comes from the local `l`, cast to `NLocation`. The float, integer,
// string, true and production branches build the same token.
return new TArrow_kwd(
	new StringCatter("->"), 
		(NLocation)
		context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_353_8_l__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform)
		);
}}
), 
	context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_341_21_subcase__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
}}).eval();
}
// A float literal pattern is rebuilt as a float primitive pattern that reuses the scrutinee's
// literal token (child 0) unchanged.
if (scrutineeNode instanceof PfltPattern) {
Thunk<TFloat_t> floatPv = new Thunk<TFloat_t>(new Thunk.Evaluable<TFloat_t>() {

public final TFloat_t eval() {
return (TFloat_t) scrutinee.childAsIs(0);
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
return (NPrimPattern) matchFail.eval();
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
Thunk<TFloat_t> floatIt = new Thunk<TFloat_t>(new Thunk.Evaluable<TFloat_t>() {

public final TFloat_t eval() {
return (TFloat_t) floatPv.eval();
}}
);
// `floatIt` only forwards to `floatPv`, so the token is read from the scrutinee when the new
// pattern demands it.
return new PfloatPattern(
	originCtx.makeNewConstructionOrigin(true), 
		false
		, 
	floatIt, 
	new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TArrow_kwd(
	new StringCatter("->"), 
		(NLocation)
		context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_353_8_l__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform)
		);
}}
), 
	context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_341_21_subcase__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
}}).eval();
}}).eval();
}
// An integer literal pattern reuses its `TInt_t` token (child 0) in an integer primitive pattern,
// in the same way as the float case.
if (scrutineeNode instanceof PintPattern) {
Thunk<TInt_t> intPv = new Thunk<TInt_t>(new Thunk.Evaluable<TInt_t>() {

public final TInt_t eval() {
return (TInt_t) scrutinee.childAsIs(0);
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
return (NPrimPattern) matchFail.eval();
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
Thunk<TInt_t> intIt = new Thunk<TInt_t>(new Thunk.Evaluable<TInt_t>() {

public final TInt_t eval() {
return (TInt_t) intPv.eval();
}}
);
return new PintegerPattern(
	originCtx.makeNewConstructionOrigin(true), 
		false
		, 
	intIt, 
	new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TArrow_kwd(
	new StringCatter("->"), 
		(NLocation)
		context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_353_8_l__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform)
		);
}}
), 
	context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_341_21_subcase__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
}}).eval();
}}).eval();
}
// An empty list pattern becomes a nil primitive pattern. Unlike the other branches it takes no
// arrow token, only the origin, the flag and `subcase`.
if (scrutineeNode instanceof PnilListPattern) {
new Thunk<TLSqr_t>(new Thunk.Evaluable<TLSqr_t>() {

public final TLSqr_t eval() {
return (TLSqr_t) scrutinee.childAsIs(0);
}}
);
new Thunk<TRSqr_t>(new Thunk.Evaluable<TRSqr_t>() {

public final TRSqr_t eval() {
return (TRSqr_t) scrutinee.childAsIs(1);
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
Thunk<NPrimPattern> matchFail4 = new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
return (NPrimPattern) matchFail.eval();
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
return (NPrimPattern) matchFail4.eval();
}}
);
return new PnilPattern(
	originCtx.makeNewConstructionOrigin(true), 
		false
		, 
	context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_341_21_subcase__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
}}).eval();
}}).eval();
}
// A named production application becomes a production primitive pattern. It keeps the production
// name from child 0, but every argument pattern is replaced by variable binders made from `names`.
// For example, with names `x`, `y` the result reads like `qn(x, y) -> subcase`, regardless of what
// the original arguments matched.
if (scrutineeNode instanceof PprodAppPattern_named) {
Thunk<DecoratedNode> qn = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

public final DecoratedNode eval() {
return scrutinee.childDecorated(0);
}}
);
new Thunk<TLParen_t>(new Thunk.Evaluable<TLParen_t>() {

public final TLParen_t eval() {
return (TLParen_t) scrutinee.childAsIs(1);
}}
);
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

public final DecoratedNode eval() {
return scrutinee.childDecorated(2);
}}
);
new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() {

public final TComma_t eval() {
return (TComma_t) scrutinee.childAsIs(3);
}}
);
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

public final DecoratedNode eval() {
return scrutinee.childDecorated(4);
}}
);
new Thunk<TRParen_t>(new Thunk.Evaluable<TRParen_t>() {

public final TRParen_t eval() {
return (TRParen_t) scrutinee.childAsIs(5);
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
Thunk<NPrimPattern> matchFail5 = new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
return (NPrimPattern) matchFail.eval();
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
Thunk<NPrimPattern> matchFail6 = new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
return (NPrimPattern) matchFail5.eval();
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
Thunk<NPrimPattern> matchFail7 = new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
return (NPrimPattern) matchFail6.eval();
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
Thunk<NPrimPattern> matchFail8 = new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
return (NPrimPattern) matchFail7.eval();
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
Thunk<NPrimPattern> matchFail9 = new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
return (NPrimPattern) matchFail8.eval();
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
return (NPrimPattern) matchFail9.eval();
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
Thunk<DecoratedNode> qnCopy = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

public final DecoratedNode eval() {
return (DecoratedNode) qn.eval();
}}
);
// The decorated name is turned back into an undecorated tree, because the new pattern holds it as
// a fresh child rather than as the scrutinee's decorated child.
return new PprodPattern(
	originCtx.makeNewConstructionOrigin(true), 
		false
		, 
	Thunk.transformUndecorate(qnCopy,originCtx), 
	new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Each parenthesis token is placed at the parsed location of the ambient origin when one exists;
// otherwise `fromMaybe` falls back to `bogusLoc`.
return new TLParen_t(
	new StringCatter("("), 
		(NLocation)
		Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
		new Thunk<Object>(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PbogusLoc.invoke(originCtx);
}}
), 
		new Thunk<Object>(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx
		, 
	new PambientOrigin(originCtx.makeNewConstructionOrigin(true)
			, false));
}}
))
		)
		);
}}
), 
	new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// All of `names` is converted to variable binders, one per string, in list order.
return PconvStringsToVarBinders.invoke(originCtx, 
	context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_339_8_names__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
}}
), 
	new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Built the same way as the left parenthesis, with its location resolved again from a new ambient
// origin.
return new TRParen_t(
	new StringCatter(")"), 
		(NLocation)
		Util.uncheckedCast(PfromMaybe.invoke(originCtx, 
		new Thunk<Object>(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PbogusLoc.invoke(originCtx);
}}
), 
		new Thunk<Object>(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx
		, 
	new PambientOrigin(originCtx.makeNewConstructionOrigin(true)
			, false));
}}
))
		)
		);
}}
), 
	new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TArrow_kwd(
	new StringCatter("->"), 
		(NLocation)
		context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_353_8_l__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform)
		);
}}
), 
	context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_341_21_subcase__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}
// A string literal pattern reuses its `TString_t` token (child 0) in a string primitive pattern.
if (scrutineeNode instanceof PstrPattern) {
Thunk<TString_t> stringPv = new Thunk<TString_t>(new Thunk.Evaluable<TString_t>() {

public final TString_t eval() {
return (TString_t) scrutinee.childAsIs(0);
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
return (NPrimPattern) matchFail.eval();
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
Thunk<TString_t> stringIt = new Thunk<TString_t>(new Thunk.Evaluable<TString_t>() {

public final TString_t eval() {
return (TString_t) stringPv.eval();
}}
);
return new PstringPattern(
	originCtx.makeNewConstructionOrigin(true), 
		false
		, 
	stringIt, 
	new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TArrow_kwd(
	new StringCatter("->"), 
		(NLocation)
		context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_353_8_l__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform)
		);
}}
), 
	context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_341_21_subcase__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
}}).eval();
}}).eval();
}
// Mirrors the false case, with the key string "true".
if (scrutineeNode instanceof PtruePattern) {
new Thunk<TTrue_kwd>(new Thunk.Evaluable<TTrue_kwd>() {

public final TTrue_kwd eval() {
return (TTrue_kwd) scrutinee.childAsIs(0);
}}
);
return (NPrimPattern) new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
new Thunk<NPrimPattern>(new Thunk.Evaluable<NPrimPattern>() {

public final NPrimPattern eval() {
return (NPrimPattern) matchFail.eval();
}}
);
return new PbooleanPattern(
	originCtx.makeNewConstructionOrigin(true), 
		false
		, 
	new StringCatter("true"), 
	new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TArrow_kwd(
	new StringCatter("->"), 
		(NLocation)
		context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_353_8_l__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform)
		);
}}
), 
	context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_341_21_subcase__ON__silver_compiler_extension_implicit_monads_monadAllConCaseTransform));
}}).eval();
}
// no constructor matched: try the forwarded tree, otherwise fail
if (!scrutineeIter.getNode().hasForward()) return (NPrimPattern) matchFail.eval();
// Moving to the forward lets a pattern production outside the seven handled ones be translated as
// whatever it forwards to. The loop ends only when a match is found or the chain runs out.
scrutineeIter = scrutineeIter.forward();
}}
}.eval(context, (DecoratedNode) matchExpr.eval());
}}
).eval();
}}
).eval();
} catch (Throwable t) {
// Any throwable raised during decoration, dispatch or the `Perror` failure is wrapped with the
// function's full name, giving a readable stack of nested calls.
throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadAllConCaseTransform", t);
}
}
	/**
	 * Lets the function be called generically with an array of children, for example as a function
	 * value.
	 */
	public static final class Factory extends NodeFactory<NPrimPattern> {

		public Factory() { super(); }

		@Override
		public final NPrimPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are passed positionally in constructor order, and the named-argument array
			// is ignored.
			return PmonadAllConCaseTransform.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final AppTypeRep getType() {
// Curried type built from the inside out: a six-argument function over `Expr`, list of `Expr`,
// `Expr`, `Type`, list of `AbstractMatchRule` and `Env`, returning `PrimPattern`.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));}

		@Override
		public final String toString() {
			// Returns the same qualified name as `getName` on the node.
			return "silver:compiler:extension:implicit_monads:monadAllConCaseTransform";
		}

	}
}
