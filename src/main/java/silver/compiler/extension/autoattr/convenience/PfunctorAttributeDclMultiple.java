/*
 * Represents a "functor attribute <name> occurs on <names>;" declaration as an AGDcl tree node
 * with seven children, where only the name (child 2) and the name list (child 5) are nonterminals
 * that get decorated. The node defines no semantics of its own beyond unparse: it forwards to a
 * PappendAGDcl that joins a plain functor attribute declaration with the occurs declarations built
 * from the name and the list. Children may be held as unevaluated thunks; each getter demands the
 * value and stores it back in the field. Per-production behaviour lives in static tables indexed
 * by attribute or child index, which the base class reads through the overridden accessors. The
 * nested Prodleton and Factory let reflection and generic code build instances from ASTs or child
 * arrays.
 */
package silver.compiler.extension.autoattr.convenience;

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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.extension.autoattr.PfunctorAttributeDcl;
import silver.compiler.extension.autoattr.TFunctor_kwd;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.extension.convenience.PmakeOccursDclsHelp;
import silver.compiler.extension.convenience.PqNameWithTL;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The seven children are fixed in order: functor keyword, attribute keyword, name, occurs keyword,
 * on keyword, qualified-name list, semicolon; every index-based method below follows this order.
 */
public final class PfunctorAttributeDclMultiple extends NAGDcl  {

  /**
   * Stores each child exactly as passed, thunk or value, and hands the origin and uniqueness flag
   * to NAGDcl; the other constructors default the origin to null and uniqueness to false.
   */
  public PfunctorAttributeDclMultiple(final NOriginInfo origin, final boolean isUniqueInvocation, final Object __child1, final Object __child2, final Object __child3, final Object __child4, final Object __child5, final Object __child6, final Object __child7) {
    super(origin, isUniqueInvocation);
          this.functorKw = __child1;
          this.attributeKw = __child2;
          this.name = __child3;
          this.occursKw = __child4;
          this.onKw = __child5;
          this.qs = __child6;
          this.semi = __child7;
  }
  public PfunctorAttributeDclMultiple(final NOriginInfo origin, final Object __child1, final Object __child2, final Object __child3, final Object __child4, final Object __child5, final Object __child6, final Object __child7) {
    this(origin, false, __child1, __child2, __child3, __child4, __child5, __child6, __child7);
  }
  public PfunctorAttributeDclMultiple(final boolean isUniqueInvocation, final Object __child1, final Object __child2, final Object __child3, final Object __child4, final Object __child5, final Object __child6, final Object __child7) {
    this(null, isUniqueInvocation, __child1, __child2, __child3, __child4, __child5, __child6, __child7);
  }
  public PfunctorAttributeDclMultiple(final Object __child1, final Object __child2, final Object __child3, final Object __child4, final Object __child5, final Object __child6, final Object __child7) {
    this(null, __child1, __child2, __child3, __child4, __child5, __child6, __child7);
  }

  /**
   * Each field holds either a pending thunk or an already demanded child; getters overwrite the
   * field with the demanded value, so later reads see the value rather than the thunk.
   */
  private Object functorKw, attributeKw, name, occursKw, onKw, qs, semi;

  /**
   * Demands child 0 and casts it; a child of any other type supplied to a constructor fails here
   * with a ClassCastException rather than at construction.
   */
  public final TFunctor_kwd getChild__G_6() {
    TFunctor_kwd _result = (TFunctor_kwd)Util.demand(functorKw);
    functorKw = _result; // Release child for GC
    return _result;
  }

  public final TAttribute_kwd getChild__G_5() {
    TAttribute_kwd _result = (TAttribute_kwd)Util.demand(attributeKw);
    attributeKw = _result; // Release child for GC
    return _result;
  }

  /**
   * Child 2, the declared attribute name; it is decorable and also gets its decoration site from
   * the forward.
   */
  public final NName getChild_a() {
    NName _result = (NName)Util.demand(name);
    name = _result; // Release child for GC
    return _result;
  }

  public final TOccurs_kwd getChild__G_3() {
    TOccurs_kwd _result = (TOccurs_kwd)Util.demand(occursKw);
    occursKw = _result; // Release child for GC
    return _result;
  }

  public final TOn_kwd getChild__G_2() {
    TOn_kwd _result = (TOn_kwd)Util.demand(onKw);
    onKw = _result; // Release child for GC
    return _result;
  }

  /**
   * Child 5, the list of qualified names the attribute is declared to occur on; its qnames and
   * unparse attributes feed the forward and the unparse equation.
   */
  public final NQNames getChild_qs() {
    NQNames _result = (NQNames)Util.demand(qs);
    qs = _result; // Release child for GC
    return _result;
  }

  public final TSemi_t getChild__G_0() {
    TSemi_t _result = (TSemi_t)Util.demand(semi);
    semi = _result; // Release child for GC
    return _result;
  }

  @Override
  public final PfunctorAttributeDclMultiple updateAnnos(final Object[] ___new) {
    // A null array means no annotation changes and returns this node itself; otherwise the array
    // must be empty, since the production has no annotations, and a copy sharing the same stored
    // (possibly still lazy) children and origin is returned.
    assert !isUnique;
    if (___new == null) {
      return this;
    } else {
      assert ___new.length == 0;
      return new PfunctorAttributeDclMultiple(this.origin, this.functorKw, this.attributeKw, this.name, this.occursKw, this.onKw, this.qs, this.semi);
    }
  }

  @Override
  public String getNameOfChild(final int index) {
    // Indices 0 to 6 map onto childNames; anything else yields null rather than throwing.
    switch(index) {
      case 0: return childNames[0];
      case 1: return childNames[1];
      case 2: return childNames[2];
      case 3: return childNames[3];
      case 4: return childNames[4];
      case 5: return childNames[5];
      case 6: return childNames[6];
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int c) {
    // Only the name and the name list are decorable; the five terminal children carry no
    // attributes.
    switch(c) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      case 4: return false;
      case 5: return true;
      case 6: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Demands the child through its typed getter, so calling this forces evaluation, unlike
    // getChildLazy.
    switch(index) {
      case 0: return this.getChild__G_6();
      case 1: return this.getChild__G_5();
      case 2: return this.getChild_a();
      case 3: return this.getChild__G_3();
      case 4: return this.getChild__G_2();
      case 5: return this.getChild_qs();
      case 6: return this.getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored field without forcing it, which may be a thunk if the child has not yet
    // been demanded.
    switch(index) {
      case 0: return this.functorKw;
      case 1: return this.attributeKw;
      case 2: return this.name;
      case 3: return this.occursKw;
      case 4: return this.onKw;
      case 5: return this.qs;
      case 6: return this.semi;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      // The name's decoration comes from the forward: child 0 of the forward is the
      // PfunctorAttributeDcl built in evalForward, whose child 2 is the wrapped name, so the name
      // is decorated there. Every other child has no decoration site and gets null.
      case 2: return context -> context.forward().childDecorated(0).childDecorated(2);

      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must stay equal to the length of childNames, childTypes and the switch ranges above.
    return 7;
  }

  @Override
  public Lazy getSynthesized(final int attrIndex) {
    // Reads the static equation table; entries that initProductionAttributeDefinitions never sets
    // stay null.
    return synthesizedAttributes[attrIndex];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  @Override
  public Node evalUndecorate(DecoratedNode context) {
    // Rebuilds the node from the undecorated forms of the two decorable children, reusing the
    // stored terminal children as they are.
    return new PfunctorAttributeDclMultiple(this.origin, this.functorKw, this.attributeKw, context.childUndecoratedLazy(2), this.occursKw, this.onKw, context.childUndecoratedLazy(5), this.semi);
  }

  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // The forward is a PappendAGDcl of two parts. The first is a PfunctorAttributeDcl that reuses
    // children 0, 1 and 6 as-is and wraps the already decorated name in a decoration-site wrapper
    // so it is not decorated a second time. The second, built lazily, passes PmakeOccursDclsHelp a
    // qualified name made from the undecorated name with no type list (PbotlNone), together with
    // the qnames attribute of child 5. The result is duplicated for forwarding with this node as
    // origin.
    return (Node) new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PfunctorAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2)); }}), context.childAsIsLazy(6)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), new PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))), new PbotlNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(5, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames)); }})).duplicateForForwarding(context.getNode(), "Convenience.sv:17:4");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // Equations the forward receives for AGDcl inherited attributes; entries left unset are null.
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int index) {
    // Each of these local-attribute accessors indexes a static array sized by num_local_attrs, so
    // a valid index must be below that count.
    return localIsForward[index];
  }

  @Override
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  @Override
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  @Override
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  /**
   * Child index constants in the same order used by getChild, getChildLazy and childNames.
   */
  public static final int i__G_6 = 0;
  public static final int i__G_5 = 1;
  public static final int i_a = 2;
  public static final int i__G_3 = 3;
  public static final int i__G_2 = 4;
  public static final int i_qs = 5;
  public static final int i__G_0 = 6;
  /**
   * Taken from Init, this count sizes every per-local static array below.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_functorAttributeDclMultiple;

  /**
   * One entry per child; -1 means the child has no inherited-context type variable.
   */
  public final static int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1 };
  /**
   * Left at Java's default of zeros; nothing in this class assigns it.
   */
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int localIndex) {
    // Reads occurs_local, which this class allocates but never fills, so entries read here are
    // null unless set from outside.
    return occurs_local[localIndex];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple";
  }

  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell ___additionalOriginRefs) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, ___additionalOriginRefs, Boolean.valueOf(true), ___additionalOriginRefs, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), ___additionalOriginRefs, OriginsUtil.SET_AT_NEW_OIT);
    }


    return new PfunctorAttributeDclMultiple(oi, this.isUnique, this.functorKw, this.attributeKw, (NName)this.getChild_a().duplicate((Node)null, ___additionalOriginRefs), this.occursKw, this.onKw, (NQNames)this.getChild_qs().duplicate((Node)null, ___additionalOriginRefs), this.semi);
  }

  @Override
  public NAGDcl updateOriginInfo(NOriginInfo oi) {
    // Copies the node with a replaced origin, keeping the children lazy and unforced.
    return new PfunctorAttributeDclMultiple(oi, this.isUnique, this.functorKw, this.attributeKw, this.name, this.occursKw, this.onKw, this.qs, this.semi);
  }
  
  @Override
  public final TypeRep getType() {
    // Every instance has the base type AGDcl, which the reflection check in reify also unifies
    // against.
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

/**
 * Installs unparse, the only synthesized equation this production defines; until this runs,
 * getSynthesized returns null at that index.
 */
static void initProductionAttributeDefinitions(){
  // unparse: "functor attribute " ++ a.name ++ " occurs on " ++ qs.unparse ++ ";"
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Builds a right-nested chain of String appends, each inner part inside a Thunk so it is
      // only built when needed. For a name "f" and a list whose unparse is "X", the result is
      // "functor attribute " ++ ("f" ++ (" occurs on " ++ ("X" ++ ";"))), i.e. "functor attribute
      // f occurs on X;".
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("functor attribute "), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval(){ return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval(){ return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" occurs on "), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval(){ return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(5, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new StringCatter(";")}, null); }})}, null); }})}, null); }})}, null);
    }

    @Override
    public final NLocation getSourceLocation() {
      // Source span of the equation: file, start line and column, end line and column, then start
      // and end character offsets.
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(85), Integer.valueOf(538), Integer.valueOf(621));
    }
  };
}

  public final static String[] occurs_local = new String[num_local_attrs];
  public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Seven slots, one per child; only slots 2 and 5 get arrays in the static block, while the
   * terminal slots stay null because terminals take no inherited attributes.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[7][];
  
  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  public final static Lazy[] localAttributes= new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the number of inherited attributes on AGDcl, so any AGDcl inherited index is valid
   * here.
   */
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  
  
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  
  
  /**
   * Names used in error messages and reflection, in child order; the terminal children keep their
   * "_G_n" names as they stand.
   */
  public static final String[] childNames =  new String[]{"_G_6", "_G_5", "a", "_G_3", "_G_2", "qs", "_G_0"};
  /**
   * Terminal children have null type names; only the two nonterminal children record a nonterminal
   * type.
   */
  public static final String[] childTypes =  new String[]{null, null, "silver:compiler:definition:core:Name", null, null, "silver:compiler:extension:convenience:QNames", null};

  static{
    // Gives the two decorable children equation arrays sized to their own nonterminal's
    // inherited-attribute count.
    childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
  
    childInheritedAttributes[5] = new Lazy[NQNames.num_inh_attrs];
  
  }

  
  /**
   * Runtime type information for this production, used to rebuild instances from reflected ASTs
   * and to describe the production's shape.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PfunctorAttributeDclMultiple> {

@Override
public final PfunctorAttributeDclMultiple reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames,final NAST[] annotationASTs) {
  // The steps run in a fixed order: check the result type, then the child count, then the
  // annotations, then reify each child in order. Any failure stops with an exception before a node
  // is built.
  assert annotationNames.length == annotationASTs.length;
  
  TypeRep _givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  // Fails if the caller asked for a type that cannot unify with AGDcl, for example a different
  // nonterminal, and reports both types.
  if(!TypeRep.unify(resultType, _givenType)) {
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + _givenType.toString() + " production silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple AST.");
  }


  Object functorKw; // local var for use in constructing the reflect AST for autoattr:convenience:functorAttributeDclMultiple
  Object attributeKw; // local var for use in constructing the reflect AST for autoattr:convenience:functorAttributeDclMultiple
  Object name; // local var for use in constructing the reflect AST for autoattr:convenience:functorAttributeDclMultiple
  Object occursKw; // local var for use in constructing the reflect AST for autoattr:convenience:functorAttributeDclMultiple
  Object onKw; // local var for use in constructing the reflect AST for autoattr:convenience:functorAttributeDclMultiple
  Object qs; // local var for use in constructing the reflect AST for autoattr:convenience:functorAttributeDclMultiple
  Object semi; // local var for use in constructing the reflect AST for autoattr:convenience:functorAttributeDclMultiple


  // Check children
  if(childASTs.length != 7) {
    throw new SilverError("Production silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple expected " + 7 + " child(ren), but got " + childASTs.length + ".");
  }

  // Check annotations
  String[] _expectedAnnotationNames = new String[]{};
  // The expected list is empty, so an AST carrying any annotation is rejected.
  if(!Arrays.equals(annotationNames, _expectedAnnotationNames)) {
    throw new SilverError("Production silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple expected " + Util.namesToString(_expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  }
  // Each child is reified eagerly against its declared type, and a failure is rethrown naming the
  // production, the child name and its position out of 7. The same pattern repeats for children 0
  // through 6.
  functorKw = null;
  try {
  _givenType = new BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd");
   functorKw = Reflection.reify(rules, _givenType, childASTs[0]);
  } catch (SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "_G_6", 7, 0, e);
  }
  attributeKw = null;
  try {
  _givenType = new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd");
   attributeKw = Reflection.reify(rules, _givenType, childASTs[1]);
  } catch (SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "_G_5", 7, 1, e);
  }
  name = null;
  try {
  _givenType = new BaseTypeRep("silver:compiler:definition:core:Name");
   name = Reflection.reify(rules, _givenType, childASTs[2]);
  } catch (SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "a", 7, 2, e);
  }
  occursKw = null;
  try {
  _givenType = new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd");
   occursKw = Reflection.reify(rules, _givenType, childASTs[3]);
  } catch (SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "_G_3", 7, 3, e);
  }
  onKw = null;
  try {
  _givenType = new BaseTypeRep("silver:compiler:definition:core:On_kwd");
   onKw = Reflection.reify(rules, _givenType, childASTs[4]);
  } catch (SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "_G_2", 7, 4, e);
  }
  qs = null;
  try {
  _givenType = new BaseTypeRep("silver:compiler:extension:convenience:QNames");
   qs = Reflection.reify(rules, _givenType, childASTs[5]);
  } catch (SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "qs", 7, 5, e);
  }
  semi = null;
  try {
  _givenType = new BaseTypeRep("silver:compiler:definition:core:Semi_t");
   semi = Reflection.reify(rules, _givenType, childASTs[6]);
  } catch (SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "_G_0", 7, 6, e);
  }
  // The new node's origin marks it as coming from reification of origAST under the given rules.
  return new PfunctorAttributeDclMultiple(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), functorKw, attributeKw, name, occursKw, onKw, qs, semi);

}


@Override
public final PfunctorAttributeDclMultiple constructDirect(final Object[] childAST, final Object[] annotationAST) {
  // Reads the seven children strictly by position 0 to 6 with no length check, so a shorter array
  // throws ArrayIndexOutOfBoundsException; annotationAST is not read.
  int __i = 0;
  Object functorKw = childAST[__i];
  __i++;
  Object attributeKw = childAST[__i];
  __i++;
  Object name = childAST[__i];
  __i++;
  Object occursKw = childAST[__i];
  __i++;
  Object onKw = childAST[__i];
  __i++;
  Object qs = childAST[__i];
  __i++;
  Object semi = childAST[__i];
  __i++;

  __i = 0;

  // Built with a null origin and not unique, through the shortest constructor.
  return new PfunctorAttributeDclMultiple(functorKw, attributeKw, name, occursKw, onKw, qs, semi);
}
  
  @Override
  public final String getName() {
    return "silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple";
  }
  
  @Override
  public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
    return NAGDcl.nonterminalton;
  }
  
  @Override
  public final String getTypeUnparse() {
    // The production's type written as its result AGDcl followed by its seven child types in
    // order.
    return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Functor_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
  }

  @Override
  public final int getChildCount() {
    // Agrees with getNumberOfChildren and with the child check in reify.
    return 7;
  }

  @Override
  public final int getAnnoCount() {
    // No annotations, matching the empty expected list in reify.
    return 0;
  }
  
  public final String[] getOccursInh() {
    return PfunctorAttributeDclMultiple.occurs_inh;
  }

  @Override
  public final String[] getChildNames() {
    return childNames;
  }

  @Override
  public final String[] getChildTypes() {
    return childTypes;
  }

  @Override
  public final Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }


  
  }

  @Override
  public RTTIManager.Prodleton<PfunctorAttributeDclMultiple> getProdleton() {
    // Every instance shares one Prodleton held in a static field.
    return prodleton;
  }

  public final static RTTIManager.Prodleton<PfunctorAttributeDclMultiple> prodleton = new Prodleton();
  
  public final static NodeFactory<NAGDcl> factory = new Factory();
  public final static class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcl> {
  
    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes the first seven entries of children positionally and ignores annotations; the origin
      // is a fresh construction origin from the given context, and the node is not unique.
      return new PfunctorAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // A curried type: a seven-argument FunctionTypeRep with no named parameters, applied in turn
      // to each of the seven child types and finally to the AGDcl result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[]{}), new BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
  
    @Override
    public final String toString() {
      // Same full production name as getName on the node and on the Prodleton.
      return "silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple";
    }  
  }
  
  
  
}
