/*
 * Builds a Silver `Expr` that refers to a signature element's name, in one of three shapes. The
 * input is an environment, a decorated attribute name, an optional list of name/type pairs and a
 * signature element. invoke constructs and decorates a node from the four children and reads
 * boolean locals from it. When validTypeHead and attrOccursOnHead are both true, it builds an
 * attribute access on the input's name, applied as a call to the parameter names when params is a
 * just. Otherwise it wraps that name in silver:core:new when inputDecorable is true, or returns
 * the bare name. Children are stored possibly unevaluated and forced on first access; the
 * local-attribute tables are static and shared by every instance.
 */
package silver.compiler.extension.autoattr;

import common.OriginContext;
import common.Thunk;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PmkFunctionInvocation;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Isilver_core_Functor_List;
import silver.core.Ploc;

/**
 * Function node for silver:compiler:extension:autoattr:makeArg; the class and its tables are final
 * and static, so all instances share one set of local-attribute metadata.
 */
public final class PmakeArg extends common.FunctionNode {
 /**
  * Child indices used by every switch method below; invoke relies on them too, reading attrName as
  * child 1, params as child 2 and input as child 3.
  */
 public static final int i_env = 0;
 public static final int i_attrName = 1;
 public static final int i_params = 2;
 public static final int i_input = 3;
/**
 * Size of each per-local table declared below, taken from Init so that every table uses the same
 * local numbering that the Init constants passed to context.localAsIs refer to.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_makeArg;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per child, but only slot 3 is filled by the static block, matching isChildDecorable,
 * where input is the only decorable child.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
/**
 * One entry per child, all -1.
 */
public static final int[] childInhContextTypeVars =  new int[] { -1, -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
// Sized to NamedSignatureElement's inherited-attribute count, so each of input's inherited
// attributes can be stored by its index.
childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.env.NNamedSignatureElement.num_inh_attrs];
}
/**
 * Each child field first holds whatever the constructor received, possibly an unevaluated thunk,
 * and is overwritten with the forced value by its getter.
 */
private Object child_env;
private Object child_attrName;
private Object child_params;
private Object child_input;

/**
 * Stores the four children without evaluating them; nothing is forced until a getter or getChild
 * runs.
 */
public PmakeArg(final Object c_env, final Object c_attrName, final Object c_params, final Object c_input) {
super();
this.child_env = c_env;
this.child_attrName = c_attrName;
this.child_params = c_params;
this.child_input = c_input;
}

public final silver.compiler.definition.env.NEnv getChild_env() {
// Writing the demanded value back means a thunk is evaluated at most once per node, and
// getChildLazy will return the forced value afterwards.
this.child_env = common.Util.demand(this.child_env);
return (silver.compiler.definition.env.NEnv)this.child_env;
}

/**
 * Returned as a DecoratedNode because this parameter's declared type in getType is Decorated
 * QName.
 */
public final common.DecoratedNode getChild_attrName() {
this.child_attrName = common.Util.demand(this.child_attrName);
return (common.DecoratedNode)this.child_attrName;
}

/**
 * Forces and casts params; the cast fails with ClassCastException if the forced value is not a
 * Maybe.
 */
public final silver.core.NMaybe getChild_params() {
this.child_params = common.Util.demand(this.child_params);
return (silver.core.NMaybe)this.child_params;
}

/**
 * input is the one child that will be decorated, with inherited attributes from
 * childInheritedAttributes[3].
 */
public final silver.compiler.definition.env.NNamedSignatureElement getChild_input() {
this.child_input = common.Util.demand(this.child_input);
return (silver.compiler.definition.env.NNamedSignatureElement)this.child_input;
}

/**
 * Any index outside 0 to 3 yields null rather than an exception.
 */
public final String getNameOfChild(final int index) {
 switch(index) {
 case i_env: return "env";
 case i_attrName: return "attrName";
 case i_params: return "params";
 case i_input: return "input";
default: return null;
}
}

/**
 * Only input answers true; indices outside 0 to 3 also answer false.
 */
public final boolean isChildDecorable(final int index) {
 switch(index) {
 case i_env: return false;
 case i_attrName: return false;
 case i_params: return false;
 case i_input: return true;
default: return false;
}
}

/**
 * Unlike getChildLazy, this forces the child through its getter and caches the result in the
 * field.
 */
public final Object getChild(final int index) {
 switch(index) {
 case i_env: return this.getChild_env();
 case i_attrName: return this.getChild_attrName();
 case i_params: return this.getChild_params();
 case i_input: return this.getChild_input();
default: return null;
}
}

/**
 * Returns the field exactly as stored: a thunk if the child has not been demanded yet, otherwise
 * the forced value.
 */
public final Object getChildLazy(final int index) {
 switch(index) {
 case i_env: return this.child_env;
 case i_attrName: return this.child_attrName;
 case i_params: return this.child_params;
 case i_input: return this.child_input;
default: return null;
}
}

/**
 * No child has a decoration site, so every index yields null.
 */
public final common.Lazy getChildDecSite(final int index) {
 switch(index) {
default: return null;
}
}

public final int getNumberOfChildren() {
return 4;
}

/**
 * These accessors index the static tables directly; a key at or above num_local_attrs throws
 * ArrayIndexOutOfBoundsException.
 */
public final common.Lazy[] getLocalInheritedAttributes(final int key) {return PmakeArg.localInheritedAttributes[key];
}

public final common.Lazy[] getChildInheritedAttributes(final int key) {return PmakeArg.childInheritedAttributes[key];
}

public final boolean isLocalDecorable(final int key) {return PmakeArg.localDecorable[key];
}

public final common.Lazy getLocal(final int key) {return PmakeArg.localAttributes[key];
}

public final common.Lazy getLocalDecSite(final int key) {return PmakeArg.localDecSites[key];
}

public final int getNumberOfLocalAttrs() {return PmakeArg.num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {return PmakeArg.occurs_local[index] ;
}

public final String getName() {
return "silver:compiler:extension:autoattr:makeArg";
}

/**
 * Adapts the generic array calling form to invoke, taking children positionally in the order env,
 * attrName, params, input and ignoring named arguments.
 */
public static final class Factory extends common.NodeFactory<NExpr> {
public Factory() {}
public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PmakeArg.invoke(originCtx, children[0], children[1], children[2], children[3]);
}
/**
 * Describes the function type Env, Decorated QName, Maybe of a list of Pair of Name and Type,
 * NamedSignatureElement, returning Expr, as a four-argument function type applied to each
 * parameter type in turn.
 */
public final common.AppTypeRep getType() {return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:type:Type"))))), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
}
public final String toString() {
return "silver:compiler:extension:autoattr:makeArg";
}

}

/**
 * Single shared factory instance for callers that invoke makeArg through the NodeFactory
 * interface.
 */
public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
/**
 * Computes the result directly rather than through synthesized attributes: it decorates a fresh
 * node only so that its locals and input's elementName can be read from the decorated context.
 */
public static NExpr invoke(final common.OriginContext originCtx, final Object c_env, final Object c_attrName, final Object c_params, final Object c_input) {
// Any Throwable raised while invoke runs is rethrown wrapped in a TraceException that names this
// function, building up a chain of visited functions.
try { // Collect the stack trace of Silver functions visited, for debugging purposes

// The decorated context is shared by every branch below; locals are read from it with localAsIs
// and input's synthesized elementName with childDecoratedSynthesizedLazy.
final common.DecoratedNode context = new PmakeArg(c_env, c_attrName, c_params, c_input).decorate(originCtx);
// The && short-circuits, so attrOccursOnHead is read only when validTypeHead is true; if either is
// false, control goes to the inputDecorable test further down.
return ((((Boolean)(context.localAsIs(Init.silver_compiler_extension_autoattr_Functor_sv_127_8_validTypeHead__ON__silver_compiler_extension_autoattr_makeArg))).booleanValue()) && (((Boolean)(context.localAsIs(Init.silver_compiler_extension_autoattr_Functor_sv_124_8_attrOccursOnHead__ON__silver_compiler_extension_autoattr_makeArg))).booleanValue()))
  ? (NExpr)(new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
public final NExpr eval() {
// Wraps the params child, read as is and not decorated, as the scrutinee of the pattern match
// below.
final common.Thunk<silver.core.NMaybe> matchExpr = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe  eval() {
return (silver.core.NMaybe)context.childAsIs(2);
}});
return (NExpr)(new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
public final NExpr eval() {
// Fallback when the scrutinee is neither just nor nothing; it calls error with a
// pattern-match-failed message naming the source position.
final common.Thunk<NExpr> matchFail = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
public final NExpr  eval() {
return (NExpr)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:Functor.sv:132:6\n")));
}});
// The match is run immediately through eval with the context and the forced params value, so its
// result is the value of this branch.
return new common.PatternLazy<silver.core.NMaybe, NExpr>() {
public final NExpr eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter) {
final silver.core.NMaybe scrutineeNode = scrutineeIter;
// A just holds the parameter list; its payload is read lazily as child 0 of the Pjust.
if (scrutineeNode instanceof silver.core.Pjust) {

final common.Thunk<common.ConsCell> pv = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(((silver.core.Pjust)scrutineeNode).getChild__G_0());
}});
return (NExpr)(new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
public final NExpr eval() {
final common.Thunk<NExpr> __ = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
public final NExpr  eval() {
return (NExpr)matchFail.eval();
}});
return (NExpr)(new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
public final NExpr eval() {
// ps stands for the same list as pv and is passed to map as the sequence of call arguments.
final common.Thunk<common.ConsCell> ps = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
return (common.ConsCell)pv.eval();
}});
// Builds a call whose function is an access of attrName on the input's name. For example, with
// elementName x, attribute a and params just [(p, T), (q, U)], the result has the form x.a(p, q).
return PmkFunctionInvocation.invoke(originCtx, new Paccess(originCtx.makeNewConstructionOrigin(true), 
false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), 
false, new PqNameId(originCtx.makeNewConstructionOrigin(true), 
false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The name is made from input's elementName, with the fixed Ploc as its source location.
return PmakeName.invoke(originCtx, context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement), new Ploc(false, new common.StringCatter("Functor.sv"), Integer.valueOf(132), Integer.valueOf(6), Integer.valueOf(137), Integer.valueOf(9), Integer.valueOf(4677), Integer.valueOf(4961)));
}
}))), 
new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The dot token's location is the parsed origin location of the ambient origin when fromMaybe
// finds one; otherwise the fixed Ploc is used. Every token built below follows the same rule.
return new TDot_t(new common.StringCatter("."), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Functor.sv"), Integer.valueOf(134), Integer.valueOf(48), Integer.valueOf(134), Integer.valueOf(49), Integer.valueOf(4782), Integer.valueOf(4783)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), 
false));
}
}))));
}
}), 
new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), 
false, Thunk.transformUndecorate(context.childAsIsLazy(1), originCtx))), 
new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Maps each pair in ps to an expression naming the pair's first component, discarding the Type. An
// empty list yields an empty argument list, giving a call of the form x.a().
return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {
new common.NodeFactory<silver.compiler.definition.core.NExpr>() {
public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] lambdaEvaluable_children, final Object[] lambdaEvaluable_namedNotApplicable) {
return new PbaseExpr(originCtx.makeNewConstructionOrigin(true), 
false, new PqNameId(originCtx.makeNewConstructionOrigin(true), 
false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Forces the lambda's single argument (the pair) and takes its fst annotation, a Name, which
// becomes the argument expression.
return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(lambdaEvaluable_children, 0)).getAnno_silver_core_fst());
}
})));
}
// The lambda's type is Pair of Name and Type to Expr, matching the element type of params.
public final common.TypeRep getType() {return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
}
public final String toString() {return "lambda at silver:compiler:extension:autoattr:Functor.sv:132:6";}
}
								, ps}, null);
}
}));
}
}).eval());
}
}).eval());
}
// With nothing there is no parameter list, so the result is the bare access x.a with no call
// around it.
if (scrutineeNode instanceof silver.core.Pnothing) {
return new Paccess(originCtx.makeNewConstructionOrigin(true), 
false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), 
false, new PqNameId(originCtx.makeNewConstructionOrigin(true), 
false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return PmakeName.invoke(originCtx, context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement), new Ploc(false, new common.StringCatter("Functor.sv"), Integer.valueOf(136), Integer.valueOf(35), Integer.valueOf(136), Integer.valueOf(59), Integer.valueOf(4907), Integer.valueOf(4931)));
}
}))), 
new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new TDot_t(new common.StringCatter("."), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Functor.sv"), Integer.valueOf(136), Integer.valueOf(59), Integer.valueOf(136), Integer.valueOf(60), Integer.valueOf(4931), Integer.valueOf(4932)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), 
false));
}
}))));
}
}), 
new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), 
false, Thunk.transformUndecorate(context.childAsIsLazy(1), originCtx)));
}
// Reached only if the scrutinee matched neither constructor.
return (NExpr)matchFail.eval();
}}.eval(context, (silver.core.NMaybe)matchExpr.eval());}}).eval());
}
}).eval())
  : (((Boolean)(context.localAsIs(Init.silver_compiler_extension_autoattr_Functor_sv_126_8_inputDecorable__ON__silver_compiler_extension_autoattr_makeArg))).booleanValue())
  ? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), 
false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), 
false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), 
false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), 
false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The qualified function name is assembled from the three identifier pieces silver, core and new,
// joined by colon tokens. Each piece is located by the same fromMaybe rule as the tokens above.
return new TIdLower_t(new common.StringCatter("silver"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Functor.sv"), Integer.valueOf(139), Integer.valueOf(23), Integer.valueOf(139), Integer.valueOf(29), Integer.valueOf(5012), Integer.valueOf(5018)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), 
false));
}
}))));
}
})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Functor.sv"), Integer.valueOf(139), Integer.valueOf(29), Integer.valueOf(139), Integer.valueOf(30), Integer.valueOf(5018), Integer.valueOf(5019)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), 
false));
}
}))));
}
}), 
new PqNameCons(originCtx.makeNewConstructionOrigin(true), 
false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), 
false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new TIdLower_t(new common.StringCatter("core"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Functor.sv"), Integer.valueOf(139), Integer.valueOf(30), Integer.valueOf(139), Integer.valueOf(34), Integer.valueOf(5019), Integer.valueOf(5023)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), 
false));
}
}))));
}
})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Functor.sv"), Integer.valueOf(139), Integer.valueOf(34), Integer.valueOf(139), Integer.valueOf(35), Integer.valueOf(5023), Integer.valueOf(5024)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), 
false));
}
}))));
}
}), 
new PqNameId(originCtx.makeNewConstructionOrigin(true), 
false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), 
false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new TIdLower_t(new common.StringCatter("new"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Functor.sv"), Integer.valueOf(139), Integer.valueOf(35), Integer.valueOf(139), Integer.valueOf(38), Integer.valueOf(5024), Integer.valueOf(5027)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), 
false));
}
}))));
}
})))))), 
new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The parentheses are real tokens of the application node, so each one gets a location like the
// name pieces.
return new TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Functor.sv"), Integer.valueOf(139), Integer.valueOf(38), Integer.valueOf(139), Integer.valueOf(39), Integer.valueOf(5027), Integer.valueOf(5028)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), 
false));
}
}))));
}
}), 
new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), 
false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), 
false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), 
false, new PqNameId(originCtx.makeNewConstructionOrigin(true), 
false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return PmakeName.invoke(originCtx, context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement), new Ploc(false, new common.StringCatter("Functor.sv"), Integer.valueOf(139), Integer.valueOf(39), Integer.valueOf(139), Integer.valueOf(63), Integer.valueOf(5028), Integer.valueOf(5052)));
}
}))))), 
new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Functor.sv"), Integer.valueOf(139), Integer.valueOf(63), Integer.valueOf(139), Integer.valueOf(64), Integer.valueOf(5052), Integer.valueOf(5053)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), 
false));
}
}))));
}
}))
  : new PbaseExpr(originCtx.makeNewConstructionOrigin(true), 
false, new PqNameId(originCtx.makeNewConstructionOrigin(true), 
false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return PmakeName.invoke(originCtx, context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement), new Ploc(false, new common.StringCatter("Functor.sv"), Integer.valueOf(140), Integer.valueOf(23), Integer.valueOf(140), Integer.valueOf(47), Integer.valueOf(5079), Integer.valueOf(5103)));
}
})));
} catch (final java.lang.Throwable __trace) {
// The function's qualified name is recorded here so the trace shows which Silver function was
// being evaluated when the failure occurred.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:autoattr:makeArg", __trace);
}
}


}
