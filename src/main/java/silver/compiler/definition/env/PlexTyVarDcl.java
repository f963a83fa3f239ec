/*
 * Represents a type-variable declaration as a TypeDclInfo node with three children: a String name,
 * a Boolean flag and a TyVar, plus sourceGrammar and sourceLocation annotations. Children are
 * stored as given, possibly as thunks, and the getChild_ accessors force them on first use and
 * cache the result back into the field. The synthesized-attribute table is static and shared by
 * every instance; it stays empty until initProductionAttributeDefinitions installs equations for
 * fullName, typeScheme, kindrep and isType, each computed from the children of a DecoratedNode.
 * The nested Prodleton rebuilds nodes from reflected ASTs or plain arrays, and Factory builds them
 * from child and annotation arrays.
 */
package silver.compiler.definition.env;

import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;

public final  class PlexTyVarDcl extends silver.compiler.definition.env.NTypeDclInfo {

/**
 * Child indices: they fix the order of childNames and childTypes and the switch cases in getChild,
 * getChildLazy and getNameOfChild.
 */
public static final int i_fn=0;
public static final int i_isAspect=1;
public static final int i_tv=2;
public static final String[] childNames={"fn","isAspect","tv"};
/**
 * Only the TyVar child carries a nonterminal type name; the String and Boolean children have null
 * here.
 */
public static final String[] childTypes={null,null,"silver:compiler:definition:type:TyVar"};
/**
 * The local-attribute arrays below are all sized by this count.
 */
public static final int num_local_attrs=Init.count_local__ON__silver_compiler_definition_env_lexTyVarDcl;
public static final String[] occurs_local=new String[num_local_attrs];
/**
 * Static, so every node of this production shares one table, indexed by the Init constants used in
 * initProductionAttributeDefinitions.
 */
public static final common.Lazy[] synthesizedAttributes=new common.Lazy[NTypeDclInfo.num_syn_attrs];
/**
 * One slot per child; the inner arrays are not allocated here.
 */
public static final common.Lazy[][] childInheritedAttributes=new common.Lazy[3][];
public static final boolean[] localDecorable=new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes=new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites=new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes=new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes=new common.Lazy[NTypeDclInfo.num_inh_attrs];
public static final boolean[] localIsForward=new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars={-1,-1,-1};
public static final int[] localInhContextTypeVars=new int[num_local_attrs];
/**
 * Holds either the raw value or an unforced thunk until the matching getChild_ accessor replaces
 * it with the forced value.
 */
private Object child_fn;
private Object child_isAspect;
private Object child_tv;
/**
 * Only the uniqueness flag and the two annotations go to the superclass; the three children are
 * kept unforced.
 */
public PlexTyVarDcl(final silver.core.NOriginInfo origin,final boolean isUniqueInvocation,final  Object c_fn,final  Object c_isAspect,final  Object c_tv,final  Object a_silver_compiler_definition_env_sourceGrammar,final  Object a_silver_compiler_definition_env_sourceLocation) {
super(isUniqueInvocation,a_silver_compiler_definition_env_sourceGrammar,a_silver_compiler_definition_env_sourceLocation);
child_fn=c_fn;
child_isAspect=c_isAspect;
child_tv=c_tv;
}
/**
 * The shorter constructors fill in isUniqueInvocation as false and origin as null.
 */
public PlexTyVarDcl(final silver.core.NOriginInfo origin,final  Object c_fn,final  Object c_isAspect,final  Object c_tv,final  Object a_silver_compiler_definition_env_sourceGrammar,final  Object a_silver_compiler_definition_env_sourceLocation) {
this(origin,false,c_fn,c_isAspect,c_tv,a_silver_compiler_definition_env_sourceGrammar,a_silver_compiler_definition_env_sourceLocation);
}
public PlexTyVarDcl(final boolean isUniqueInvocation,final  Object c_fn,final  Object c_isAspect,final  Object c_tv,final  Object a_silver_compiler_definition_env_sourceGrammar,final  Object a_silver_compiler_definition_env_sourceLocation) {
this(null,isUniqueInvocation,c_fn,c_isAspect,c_tv,a_silver_compiler_definition_env_sourceGrammar,a_silver_compiler_definition_env_sourceLocation);
}
public PlexTyVarDcl(final  Object c_fn,final  Object c_isAspect,final  Object c_tv,final  Object a_silver_compiler_definition_env_sourceGrammar,final  Object a_silver_compiler_definition_env_sourceLocation) {
this(null,c_fn,c_isAspect,c_tv,a_silver_compiler_definition_env_sourceGrammar,a_silver_compiler_definition_env_sourceLocation);
}
public final common.StringCatter getChild_fn(){
// common.Util.demand forces a thunk if there is one; the cast throws ClassCastException if the
// forced value is not a StringCatter.
final common.StringCatter result=(common.StringCatter)(common.Util.demand(child_fn));
// Writing the forced value back means later calls return it without demanding again.
child_fn=result;
return result;
}
public final java.lang.Boolean getChild_isAspect(){
final java.lang.Boolean result=(java.lang.Boolean)(common.Util.demand(child_isAspect));
child_isAspect=result;
return result;
}
public final silver.compiler.definition.type.NTyVar getChild_tv(){
final silver.compiler.definition.type.NTyVar result=(silver.compiler.definition.type.NTyVar)(common.Util.demand(child_tv));
child_tv=result;
return result;
}
@Override
public final  PlexTyVarDcl updateAnnos(final  Object[] annos){
// Annotation updates are only allowed on nodes that are not unique.
assert !isUnique;
// A null array means no change, so the same instance is returned.
if(annos==null){return this;}
assert annos.length==2;
// A null entry keeps the current annotation: with annos {null, loc}, the grammar is kept and only
// the location is replaced. Children pass through unforced, and the new node is not unique.
return new  PlexTyVarDcl(child_fn,child_isAspect,child_tv,annos[0]!=null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar,annos[1]!=null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
}
@Override
public String getNameOfChild(final  int index){
// Any index outside 0–2 yields null.
switch(index){
case 0:
return "fn";
case 1:
return "isAspect";
case 2:
return "tv";
default:
return null;
}
}
@Override
public boolean isChildDecorable(final  int index){
// No child is decorable, so every index, valid or not, returns false.
switch(index){
case 0:
return false;
case 1:
return false;
case 2:
return false;
default:
return false;
}
}
@Override
public Object getChild(final  int index){
// Unlike getChildLazy, this forces the child and caches the forced value.
switch(index){
case 0:
return getChild_fn();
case 1:
return getChild_isAspect();
case 2:
return getChild_tv();
default:
return null;
}
}
@Override
public Object getChildLazy(final  int index){
switch(index){
case 0:
return child_fn;
case 1:
return child_isAspect;
case 2:
return child_tv;
default:
return null;
}
}
@Override
public common.Lazy getChildDecSite(final  int index){
// No child has a decoration site, so every index returns null.
switch(index){
default:
return null;
}
}
@Override
public final  int getNumberOfChildren(){
return 3;
}
@Override
public common.Lazy getSynthesized(final  int index){
// Returns null for an attribute with no equation installed, and throws
// ArrayIndexOutOfBoundsException for an index of at least NTypeDclInfo.num_syn_attrs.
return synthesizedAttributes[index];
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final  int key){
return localInheritedAttributes[key];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final  int key){
return childInheritedAttributes[key];
}
@Override
public common.Node evalUndecorate(final common.DecoratedNode context){
// Nothing here is decorated, so undecorating gives back this node.
return this;
}
@Override
public boolean hasForward(){
return false;
}
@Override
public common.Node evalForward(final common.DecoratedNode context){
throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:lexTyVarDcl" + " erroneously claimed to forward");
}
@Override
public common.Lazy[] getForwardInheritedAttributes(){
return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final  int key){
return localIsForward[key];
}
@Override
public boolean isLocalDecorable(final  int key){
return localDecorable[key];
}
@Override
public common.Lazy getLocal(final  int key){
return localAttributes[key];
}
@Override
public common.Lazy getLocalDecSite(final  int key){
return localDecSites[key];
}
@Override
public final  int getNumberOfLocalAttrs(){
return num_local_attrs;
}
@Override
public final  String getNameOfLocalAttr(final  int index){
return occurs_local[index];
}
@Override
public String getName() {
  return "silver:compiler:definition:env:lexTyVarDcl";
}
@Override
public final common.TypeRep getType(){
return new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
}
/**
 * Must run before these attributes are demanded; until then getSynthesized returns null for them.
 */
static void initProductionAttributeDefinitions(){
// fullName is just the fn child, returned without further processing.
synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo]=new common.Lazy(){
@Override
public final  Object eval(final common.DecoratedNode context){
final common.OriginContext originCtx=((common.OriginContext)context.originCtx);
return context.childAsIs(i_fn);
}

@Override
public final silver.core.NLocation getSourceLocation(){
// Reports the span of this equation in the grammar source.
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),java.lang.Integer.valueOf(235),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(235),java.lang.Integer.valueOf(20),java.lang.Integer.valueOf(7523),java.lang.Integer.valueOf(7541));}
};
// typeScheme is a monoType around a thunk, so the inner type is chosen only when it is demanded.
synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo]=new common.Lazy(){
@Override
public final  Object eval(final common.DecoratedNode context){
final common.OriginContext originCtx=((common.OriginContext)context.originCtx);
return new silver.compiler.definition.type.PmonoType(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),false,new common.Thunk(new common.Thunk.Evaluable<Object>(){
  @Override
  public final Object eval() {
    // If isAspect is true, the inner type is a varType, otherwise a skolemType; both wrap the tv
    // child lazily. lexTyVarDef always passes false, so its declarations yield a skolemType.
    return (((java.lang.Boolean)context.childAsIs(i_isAspect))).booleanValue() ? new silver.compiler.definition.type.PvarType(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),false,context.childAsIsLazy(i_tv)) : new silver.compiler.definition.type.PskolemType(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),false,context.childAsIsLazy(i_tv));
  }
}));
}

@Override
public final silver.core.NLocation getSourceLocation(){
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),java.lang.Integer.valueOf(239),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(239),java.lang.Integer.valueOf(78),java.lang.Integer.valueOf(7717),java.lang.Integer.valueOf(7793));}
};
synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo]=new common.Lazy(){
@Override
public final  Object eval(final common.DecoratedNode context){
final common.OriginContext originCtx=((common.OriginContext)context.originCtx);
// The tv child must be an Akind node; its kind annotation is returned as the kindrep.
return ((silver.compiler.definition.type.Akind)(context.childAsIs(i_tv))).getAnno_silver_compiler_definition_type_kind();
}

@Override
public final silver.core.NLocation getSourceLocation(){
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),java.lang.Integer.valueOf(240),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(240),java.lang.Integer.valueOf(24),java.lang.Integer.valueOf(7796),java.lang.Integer.valueOf(7818));}
};
synthesizedAttributes[Init.silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo]=new common.Lazy(){
@Override
public final  Object eval(final common.DecoratedNode context){
final common.OriginContext originCtx=((common.OriginContext)context.originCtx);
// isType holds for every node of this production.
return true;
}

@Override
public final silver.core.NLocation getSourceLocation(){
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),java.lang.Integer.valueOf(241),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(241),java.lang.Integer.valueOf(20),java.lang.Integer.valueOf(7821),java.lang.Integer.valueOf(7839));}
};
}
/**
 * One shared Prodleton, returned by getProdleton for every instance.
 */
public static final RTTIManager.Prodleton<PlexTyVarDcl> prodleton=new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PlexTyVarDcl>{

@Override
public  PlexTyVarDcl reify(final  silver.core.NAST origAST,final  common.ConsCell rules,final  common.TypeRep resultType,final  silver.core.NAST[] childASTs,final  String[] annotationNames,final  silver.core.NAST[] annotationASTs){
assert annotationNames.length==annotationASTs.length;
final  int ia_silver_compiler_definition_env_sourceGrammar=0;
final  int ia_silver_compiler_definition_env_sourceLocation=1;
final  common.TypeRep givenType=new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
// If resultType does not unify with TypeDclInfo, for example when another nonterminal is
// requested, reification fails before any child is examined.
if(!common.TypeRep.unify(resultType,givenType)){throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:lexTyVarDcl AST.");}
// Exactly three child ASTs are required, one per child index.
if(childASTs.length!=3){throw new common.exceptions.SilverError("Production silver:compiler:definition:env:lexTyVarDcl expected 3 child(ren), but got " + childASTs.length + ".");}
final  String[] expectedAnnotationNames={"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
// Arrays.equals compares in order, so annotations listed as location before grammar are rejected.
if(!java.util.Arrays.equals(annotationNames,expectedAnnotationNames)){throw new common.exceptions.SilverError("Production silver:compiler:definition:env:lexTyVarDcl expected " + common.Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + common.Util.namesToString(annotationNames,"none") + ".");}
Object c_fn=null;
Object c_isAspect;
// Each child is reified against its declared type; a failure is rethrown with the child name, the
// child count 3 and its index.
try{c_fn=common.Reflection.reify(rules,new common.BaseTypeRep("String"),childASTs[i_fn]);
c_isAspect=null;
}
catch(final  common.exceptions.SilverException e){throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:lexTyVarDcl","fn",3,i_fn,e);
}
Object c_tv;
try{c_isAspect=common.Reflection.reify(rules,new common.BaseTypeRep("Boolean"),childASTs[i_isAspect]);
c_tv=null;
}
catch(final  common.exceptions.SilverException e){throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:lexTyVarDcl","isAspect",3,i_isAspect,e);
}
Object a_silver_compiler_definition_env_sourceGrammar;
try{c_tv=common.Reflection.reify(rules,new common.BaseTypeRep("silver:compiler:definition:type:TyVar"),childASTs[i_tv]);
a_silver_compiler_definition_env_sourceGrammar=null;
}
catch(final  common.exceptions.SilverException e){throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:lexTyVarDcl","tv",3,i_tv,e);
}
Object a_silver_compiler_definition_env_sourceLocation;
// Annotations follow the children; failures are wrapped with the annotation's full name instead of
// a child index.
try{a_silver_compiler_definition_env_sourceGrammar=common.Reflection.reify(rules,new common.BaseTypeRep("String"),annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
a_silver_compiler_definition_env_sourceLocation=null;
}
catch(final  common.exceptions.SilverException e){throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:lexTyVarDcl","silver:compiler:definition:env:sourceGrammar",e);
}
try{a_silver_compiler_definition_env_sourceLocation=common.Reflection.reify(rules,new common.BaseTypeRep("silver:core:Location"),annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
}
catch(final  common.exceptions.SilverException e){throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:lexTyVarDcl","silver:compiler:definition:env:sourceLocation",e);
}
// The rebuilt node has no origin and is not unique.
return new PlexTyVarDcl(c_fn,c_isAspect,c_tv,a_silver_compiler_definition_env_sourceGrammar,a_silver_compiler_definition_env_sourceLocation);
}

@Override
public  PlexTyVarDcl constructDirect(final  Object[] children,final  Object[] anns){
// Reads fn, isAspect and tv in that order with no length check, so a shorter array throws
// ArrayIndexOutOfBoundsException.
int counter=0;
final  Object c_fn=children[counter];
counter += 1;
final  Object c_isAspect=children[counter];
counter += 1;
final  Object c_tv=children[counter];
counter += 1;
// The counter restarts at zero because the annotations come in their own array: sourceGrammar,
// then sourceLocation.
counter=0;
final  Object a_silver_compiler_definition_env_sourceGrammar=anns[counter];
counter += 1;
final  Object a_silver_compiler_definition_env_sourceLocation=anns[counter];
counter += 1;
return new PlexTyVarDcl(c_fn,c_isAspect,c_tv,a_silver_compiler_definition_env_sourceGrammar,a_silver_compiler_definition_env_sourceLocation);
}

@Override
public  String getName(){
return "silver:compiler:definition:env:lexTyVarDcl";
}

@Override
public  RTTIManager.Nonterminalton<silver.compiler.definition.env.NTypeDclInfo> getNonterminalton(){
return NTypeDclInfo.nonterminalton;
}

@Override
public  String getTypeUnparse(){
return "(silver:compiler:definition:env:TypeDclInfo ::= String Boolean silver:compiler:definition:type:TyVar; sourceGrammar::String sourceLocation::silver:core:Location)";
}

@Override
public  int getChildCount(){
return 3;
}

@Override
public  int getAnnoCount(){
return 2;
}
public  String[] getOccursInh(){
return occurs_inh;
}
@Override
public  String[] getChildNames(){
return childNames;
}
@Override
public  String[] getChildTypes(){
return childTypes;
}
@Override
public common.Lazy[][] getChildInheritedAttributes(){
return childInheritedAttributes;
}
}
@Override
public  RTTIManager.Prodleton<PlexTyVarDcl> getProdleton(){
return prodleton;
}
  public static final NodeFactory<NTypeDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NTypeDclInfo> {
    @Override
    public final  NTypeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not used; children must hold at least three entries and annotations at least
      // two, in declaration order.
      return new PlexTyVarDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Curried type: a function of three positional arguments plus the named sourceGrammar and
      // sourceLocation, applied to String, Boolean, TyVar, String and Location, giving
      // TypeDclInfo.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {"sourceGrammar","sourceLocation", }), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"));
    }

    @Override
    public final String toString() { return "silver:compiler:definition:env:lexTyVarDcl"; }
  }
}
