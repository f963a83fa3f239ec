/*
 * Represents a value declaration with three children, a name string fn, a Type ty and a Boolean
 * isShared, plus sourceGrammar and sourceLocation annotations. Children are stored as possibly
 * unevaluated objects, and the typed getters force and cache them; only ty is decorable and gets
 * an inherited-attribute slot. All instances share static attribute tables, which
 * initProductionAttributeDefinitions fills so fullName yields fn, typeScheme wraps the undecorated
 * ty in a monoType, and isShared yields the flag. The nested Prodleton rebuilds a node from a
 * reflected AST or a positional array, and Factory builds one from call arguments.
 */
package silver.compiler.definition.env;

import silver.compiler.definition.type.NType;

// Type: (silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type Boolean)
public final class PchildDcl extends NValueDclInfo   {
/**
 * Child indices 0, 1 and 2 are used consistently by childNames, childTypes, the getChild switches
 * and the reify error reports.
 */
public static final int i_fn=0 ;
public static final int i_ty=1 ;
public static final int i_isShared=2 ;
public static final String[] childNames= new String[] { "fn", "ty", "isShared" } ;
/**
 * Entries are null for fn and isShared and set only for ty, matching isChildDecorable, which
 * answers true only for index 1.
 */
public static final String[] childTypes= new String[] { null, "silver:compiler:definition:type:Type", null } ;
/**
 * Every local-attribute table below is sized from this count, so all of them share the same index
 * range.
 */
public static final int num_local_attrs=Init.count_local__ON__silver_compiler_definition_env_childDcl ;
public static final String[] occurs_local=new String[num_local_attrs];
/**
 * These tables are static, so every childDcl node reads the same attribute definitions; per-node
 * state lives only in the child and annotation fields.
 */
public static final  common.Lazy[] synthesizedAttributes=new  common.Lazy[num_syn_attrs];
/**
 * One row per child; after the static block only row i_ty is non-null, so asking for the inherited
 * attributes of fn or isShared yields null.
 */
public static final  common.Lazy[][] childInheritedAttributes= new  common.Lazy[3][];
public static final boolean[] localDecorable= new boolean[num_local_attrs];
public static final  common.Lazy[] localAttributes=new  common.Lazy[num_local_attrs];
public static final  common.Lazy[] localDecSites=new  common.Lazy[num_local_attrs];
public static final  common.Lazy[][] localInheritedAttributes=new  common.Lazy[num_local_attrs][];
public static final  common.Lazy[] forwardInheritedAttributes=new  common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward= new boolean[num_local_attrs];
/**
 * Each child gets -1 here, one entry per child.
 */
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field first holds whatever the constructor was given and is overwritten by its getter
 * with the demanded value.
 */
private Object child_fn;
private Object child_ty;
private Object child_isShared;
static {
// only the "ty" child is decorable
childInheritedAttributes[i_ty] = new  common.Lazy[NType.num_inh_attrs];
}
/**
 * isUniqueInvocation is passed to the superclass along with both annotations; the children are
 * stored without being evaluated.
 */
public PchildDcl( silver.core.NOriginInfo origin, boolean isUniqueInvocation, Object __c_fn, Object __c_ty, Object __c_isShared, Object __a_sourceGrammar, Object __a_sourceLocation)  {
super(isUniqueInvocation, __a_sourceGrammar ,__a_sourceLocation );

this. child_fn=__c_fn;;
this. child_ty=__c_ty;;
this. child_isShared=__c_isShared;;

}
/**
 * The shorter constructors fill in defaults: isUniqueInvocation becomes false and origin becomes
 * null.
 */
public PchildDcl( silver.core.NOriginInfo origin, Object __c_fn, Object __c_ty, Object __c_isShared, Object __a_sourceGrammar, Object __a_sourceLocation)  {
this(origin, false, __c_fn, __c_ty, __c_isShared, __a_sourceGrammar, __a_sourceLocation);
}
public PchildDcl(boolean isUniqueInvocation, Object __c_fn, Object __c_ty, Object __c_isShared, Object __a_sourceGrammar, Object __a_sourceLocation)  {
this(null, isUniqueInvocation, __c_fn, __c_ty, __c_isShared, __a_sourceGrammar, __a_sourceLocation);
}
public PchildDcl(Object __c_fn, Object __c_ty, Object __c_isShared, Object __a_sourceGrammar, Object __a_sourceLocation)  {
this(null, __c_fn, __c_ty, __c_isShared, __a_sourceGrammar, __a_sourceLocation);
}
 /**
  * Demands the stored child and writes the result back into the field, so later reads, including
  * getChildLazy, see the evaluated value.
  */
 public final  common.StringCatter getChild_fn()  {
 common.StringCatter result=( common.StringCatter)(common.Util.demand(this. child_fn));
this. child_fn=result;
return result;
}
 public final NType getChild_ty()  {
NType result=(NType)(common.Util.demand(this. child_ty));
this. child_ty=result;
return result;
}
 public final Boolean getChild_isShared()  {
Boolean result=(Boolean)(common.Util.demand(this. child_isShared));
this. child_isShared=result;
return result;
}
/**
 * Must not be called on a node flagged unique; a null array returns this node unchanged, otherwise
 * exactly two entries are expected, index 0 for sourceGrammar and index 1 for sourceLocation. A
 * null entry keeps the current value, so {null, loc} keeps the grammar and replaces only the
 * location. The copy reuses the raw child fields and is built non-unique.
 */
public final PchildDcl updateAnnos(Object[] annos)  {
assert !isUnique;
if (annos == null) return this;
assert annos.length == 2;
return new PchildDcl( child_fn,  child_ty,  child_isShared, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
}
public final  common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
/**
 * Lookups into the shared static tables; the index is an attribute number assigned in Init.
 */
public final  common.Lazy getSynthesized(int index) {
return this. synthesizedAttributes [index];
}
public final boolean isLocalDecorable(int index) {
return this. localDecorable [index];
}
public final boolean getLocalIsForward(int index) {
return this. localIsForward [index];
}
public final  common.Lazy getLocalDecSite(int index) {
return this. localDecSites [index];
}
public final  common.Lazy getLocal(int index)  {
return this. localAttributes [index];
}
public final  common.Lazy[] getChildInheritedAttributes(int index)  {
return childInheritedAttributes[index];
}
/**
 * Returning false here is what makes evalForward unreachable in normal use.
 */
public final boolean hasForward() {
return false ;
}
/**
 * No child has a decoration site, so every index yields null.
 */
public final  common.Lazy getChildDecSite(int i)  {
 switch(i) {
}
return null ;
}
public final  common.Lazy[] getLocalInheritedAttributes(int index)  {
return this. localInheritedAttributes[index];
}
/**
 * Indices outside 0 to 2 fall through to null.
 */
public final String getNameOfChild(int i)  {
 switch(i) {
 case (int) 0:
return   childNames[i_fn] ;
 case (int) 1:
return   childNames[i_ty] ;
 case (int) 2:
return   childNames[i_isShared] ;
 default:
 };
return null ;
}
/**
 * Only ty (index 1) is decorable; the String and Boolean children and any other index give false.
 */
public final boolean isChildDecorable(int c)  {
 switch(c) {
 case (int) 0:
return   false;
 case (int) 1:
return   true;
 case (int) 2:
return   false;
 default:
return   false;
}
}
public final int getNumberOfChildren() {
return 3 ;
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs ;
}
/**
 * Forces the child through its getter, so calling this also caches the value in the field.
 */
public final Object getChild(int i)  {
 switch(i) {
 case (int) 0:
return getChild_fn() ;
 case (int) 1:
return getChild_ty() ;
 case (int) 2:
return getChild_isShared() ;
 default:
 };
return null ;
}
/**
 * Returns the field as it stands without forcing it, which is either the original lazy value or
 * the cached result of an earlier getter call.
 */
public final Object getChildLazy(int i)  {
 switch(i) {
 case (int) 0:
return  child_fn  ;
 case (int) 1:
return  child_ty  ;
 case (int) 2:
return  child_isShared  ;
 default:
 };
return null ;
}
/**
 * Builds an undecorated copy: fn and isShared are copied raw, ty is replaced by the context's
 * undecorated lazy view of child 1, and both annotations are kept.
 */
public final  common.Node evalUndecorate( common.DecoratedNode context)  {
return new silver.compiler.definition.env.PchildDcl(this.child_fn,context.childUndecoratedLazy((int) PchildDcl.i_ty), this.child_isShared,this.anno_silver_compiler_definition_env_sourceGrammar , this.anno_silver_compiler_definition_env_sourceLocation );
}
/**
 * Reached only if something forwards despite hasForward returning false, so it always throws.
 */
public final  common.Node evalForward( common.DecoratedNode context) {
throw new  common.exceptions.SilverInternalError("Production silver:compiler:definition:env:childDcl erroneously claimed to forward");
}
public final String getNameOfLocalAttr(int c) {
return occurs_local[ c];
}
public final String getName() {
return "silver:compiler:definition:env:childDcl";
}
public final  common.TypeRep getType() {
return new  common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
}
/**
 * Until this runs, the three synthesized slots are null and getSynthesized returns null for them,
 * so it has to run before any childDcl node is asked for these attributes.
 */
static void initProductionAttributeDefinitions()  {

// fullName is the fn child taken as is, with no decoration involved.
synthesizedAttributes[  Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] =   new  common.Lazy()  {
 public final Object eval(final  common.DecoratedNode context)  {
 common.OriginContext originCtx= context.originCtx;
;
;
return context.childAsIs((int) PchildDcl.i_fn);
}
 // Reports the span in the grammar source file where this equation is written, used when tracing
 // attribute errors.
 public final  silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc( new  common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv") ,  Integer.valueOf((int) 77), Integer.valueOf((int) 2), Integer.valueOf((int) 77), Integer.valueOf((int) 20), Integer.valueOf((int) 2811), Integer.valueOf((int) 2829) ) ;}
};
// typeScheme builds a monoType around the undecorated ty child, with a new construction origin
// that records this node as its source.
synthesizedAttributes[ Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo ] =   new  common.Lazy()  {
 public final Object eval(final  common.DecoratedNode context)  {
 common.OriginContext originCtx= context.originCtx;
;
;
return  new silver.compiler.definition.type.PmonoType( (new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin( true),  false, 
  common.Thunk.transformUndecorate(context.childDecoratedLazy((int) PchildDcl.i_ty), (new common.OriginContext(context.getNode(), null)))  );
}
 public final  silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc( new  common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv") ,  Integer.valueOf((int) 79), Integer.valueOf((int) 2), Integer.valueOf((int) 79), Integer.valueOf((int) 33), Integer.valueOf((int) 2833), Integer.valueOf((int) 2864) ) ;}
};
// isShared passes the Boolean child through unchanged.
synthesizedAttributes[  Init.silver_compiler_definition_env_isShared__ON__silver_compiler_definition_env_ValueDclInfo] =   new  common.Lazy()  {
 public final Object eval(final  common.DecoratedNode context)  {
 common.OriginContext originCtx= context.originCtx;
;
return context.childAsIs((int) PchildDcl.i_isShared);
}
 public final  silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc( new  common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv") ,  Integer.valueOf((int) 80), Integer.valueOf((int) 2), Integer.valueOf((int) 80), Integer.valueOf((int) 26), Integer.valueOf((int) 2867), Integer.valueOf((int) 2891) ) ;}
};

}

 public final  common.RTTIManager.Prodleton<PchildDcl> getProdleton()  { return prodleton; }
 /**
  * Single shared instance returned by getProdleton for every node.
  */
 public static final  common.RTTIManager.Prodleton<PchildDcl> prodleton= new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PchildDcl> {
/**
 * Checks run in order: the expected type must unify with ValueDclInfo, exactly three subtrees must
 * be present, and the annotation names must match. Only then is each child reified against its
 * declared type; a failure is rewrapped with the production name, the child name, the child count
 * 3 and the child's index. For example, two subtrees fail with "expected 3 child(ren), but got 2."
 * before any child is reified.
 */
public PchildDcl reify(silver.core.NAST original, common.ConsCell rules, common.TypeRep expectedType, final silver.core.NAST[] subtrees, final String[] annotationNames, final silver.core.NAST[] annotationSubtrees)  {
assert annotationNames.length == annotationSubtrees.length;
 // Positions of the two annotations within annotationSubtrees, in the same order as the expected
 // name array.
 int i_sourceGrammar=(int) 0;
 int i_sourceLocation=(int) 1;

common.TypeRep given=new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
if (!common.TypeRep.unify( expectedType, given))  throw new common.exceptions.SilverError("reify is constructing " +  expectedType  .toString() +", but found " + given.toString() + " production silver:compiler:definition:env:childDcl AST.");
{
if(subtrees.length != (int) 3)  throw new common.exceptions.SilverError("Production silver:compiler:definition:env:childDcl expected "+ (int) 3 + " child(ren), but got " + subtrees.length + ".");

}
{
String[] expected = new String[] { "silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation" } ;
// Arrays.equals compares element by element, so the two names in reverse order are rejected just
// like a missing one.
if(!java.util.Arrays.equals(annotationNames, expected))  throw new common.exceptions.SilverError("Production silver:compiler:definition:env:childDcl expected "+common.Util.namesToString(expected, "no")+" annotation(s), but got "+common.Util.namesToString(annotationNames, "none")+".");

}

Object child_fn = null ;
Object child_ty = null ;
Object child_isShared = null ;
Object    anno_silver_compiler_definition_env_sourceGrammar=null
;
Object anno_silver_compiler_definition_env_sourceLocation=null ;
try  {
 child_fn =common.Reflection.reify( rules, new common.BaseTypeRep("String"), subtrees[(int) 0]);
} catch(common.exceptions.SilverException e)  {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:childDcl", "fn", 3, 0, e);
}
try  {
 child_ty =common.Reflection.reify( rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), subtrees[(int) 1]);
} catch(common.exceptions.SilverException e)  {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:childDcl", "ty", 3, 1, e);
}
try  {
 child_isShared =common.Reflection.reify( rules, new common.BaseTypeRep("Boolean"), subtrees[(int) 2]);
} catch(common.exceptions.SilverException e)  {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:childDcl", "isShared", 3, 2, e);
}
try  {
 anno_silver_compiler_definition_env_sourceGrammar =common.Reflection.reify( rules, new common.BaseTypeRep("String"), annotationSubtrees[(int) 0]);
} catch(common.exceptions.SilverException e)  {
throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:childDcl", "silver:compiler:definition:env:sourceGrammar", e);
}
try  {
 anno_silver_compiler_definition_env_sourceLocation =common.Reflection.reify( rules, new common.BaseTypeRep("silver:core:Location"), annotationSubtrees[(int) 1]);
} catch(common.exceptions.SilverException e)  {
throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:childDcl", "silver:compiler:definition:env:sourceLocation", e);
}
// The rebuilt node goes through the five-argument constructor, so it is non-unique and has a null
// origin.
return new silver.compiler.definition.env.PchildDcl( child_fn, child_ty, child_isShared, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
}
/**
 * Reads subtrees 0 to 2 as fn, ty, isShared, then resets current to read annotations 0 and 1 as
 * sourceGrammar and sourceLocation. Shorter arrays raise ArrayIndexOutOfBoundsException since
 * nothing checks the lengths.
 */
public PchildDcl constructDirect( final Object[] subtrees, final Object[] annotations)  {
 int current = (int) 0;
Object child_fn=(Object) subtrees[current];
current = current + (int) 1;
Object child_ty=(Object) subtrees[current];
current = current + (int) 1;
Object child_isShared=(Object) subtrees[current];
current = current + (int) 1;
current = 0;
Object anno_silver_compiler_definition_env_sourceGrammar=(Object) annotations[current];
current = current + (int) 1;
Object anno_silver_compiler_definition_env_sourceLocation=(Object) annotations[current];
current = current + (int) 1;
return  new  PchildDcl(
 child_fn, child_ty, child_isShared, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation) ;
}
public final String getName()   {
return   "silver:compiler:definition:env:childDcl";
}
/**
 * Signature text listing the three children followed by the two annotations with their types.
 */
public final String getTypeUnparse()  {
return "(silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type Boolean; sourceGrammar::String sourceLocation::silver:core:Location)";
}
public final  common.RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton()  { return silver.compiler.definition.env.NValueDclInfo.nonterminalton; }
public final int getChildCount()  {
return 3 ;
}
public final int getAnnoCount()  {
return 2 ;
}
public final String[] getOccursInh()  {
return PchildDcl.occurs_inh;
}
public final String[] getChildNames()  {
return PchildDcl.childNames;
}
public final String[] getChildTypes()  {
return PchildDcl.childTypes;
}
public final  common.Lazy[][] getChildInheritedAttributes()  {
return PchildDcl.childInheritedAttributes;
}
}
;
public static final  common.NodeFactory<NValueDclInfo> factory=new  Factory();
public static final class Factory extends  common.NodeFactory<NValueDclInfo> {
/**
 * Children come from positional args 0 to 2 and annotations from named args 0 (sourceGrammar) and
 * 1 (sourceLocation); the node is always built non-unique.
 */
public final silver.compiler.definition.env.NValueDclInfo invoke( common.OriginContext originCtx, Object[] __args, Object[] __namedNotApplicable)  {
return new  PchildDcl(  false, __args[(int)0],  __args[(int)1],  __args[(int)2],  __namedNotApplicable[(int)0],  __namedNotApplicable[(int)1]) ;}
 public final  common.AppTypeRep getType()  {

// A three-argument function type carrying sourceGrammar and sourceLocation as named parameters,
// applied in turn to String, Type and Boolean, then to String and Location for the annotations,
// yielding ValueDclInfo.
return new  common.AppTypeRep( new  common.AppTypeRep( new  common.AppTypeRep( new  common.AppTypeRep( new  common.AppTypeRep( new  common.AppTypeRep( new  common.FunctionTypeRep( 3, new String[]{ "sourceGrammar","sourceLocation" }), new  common.BaseTypeRep("String")), new  common.BaseTypeRep("silver:compiler:definition:type:Type")), new  common.BaseTypeRep("Boolean")), new  common.BaseTypeRep("String")), new  common.BaseTypeRep("silver:core:Location")), new  common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
}
 public final String toString()  {
return  ("silver:compiler:definition:env:childDcl");
}
};
}
