/*
 * Defines the tree node for the generatorComponent production of the GeneratorComponent
 * nonterminal, with a ModuleName child that can be decorated and a Semi_t terminal child that
 * cannot. Children are held as unevaluated objects and are forced, then cached, on first typed
 * access. New nodes come from the constructors, from the function-style Factory, or from the
 * Prodleton, which rebuilds a node from an AST. The static attribute tables are shared by every
 * instance. initProductionAttributeDefinitions must run before the unparse attribute is demanded,
 * since it fills in that table slot.
 */
package silver.compiler.extension.treegen;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NModuleName;
import silver.compiler.definition.core.TSemi_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PgeneratorComponent extends NGeneratorComponent {
public static final int i_m = 0;
public static final int i__G_0 = 1;
public static final String[] childNames = { "m", "_G_0" };
/**
 * The Semi_t child has a null type name here, unlike the ModuleName child.
 */
public static final String[] childTypes = { "silver:compiler:definition:core:ModuleName", null };
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_generatorComponent;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Only slot 0 gets an array because only the m child is decorable; slot 1 stays null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static {
childInheritedAttributes[0] = new Lazy[NModuleName.num_inh_attrs];
}
/**
 * Holds either a thunk or the already forced ModuleName; getChild_m replaces the thunk with its
 * value.
 */
private Object child_m;
private Object child__G_0;
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = { -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Util.demand forces a pending value, and writing the result back means later calls skip
 * re-evaluation.
 */
public final NModuleName getChild_m() {
  NModuleName result = (NModuleName) Util.demand(child_m);
  child_m = result;
  return result;
}

public final TSemi_t getChild__G_0() {
  TSemi_t result = (TSemi_t) Util.demand(child__G_0);
  child__G_0 = result;
  return result;
}


/**
 * Returns the stored child without forcing it, so it may still be a thunk; indexes other than 0
 * and 1 give null.
 */
public Object getChildLazy(int index) {
  switch (index) {
  case 0: return child_m;
  case 1: return child__G_0;
  default: return null;
  }
}
/**
 * No child of this production has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
  switch (index) {
  default: return null;
  }
}
/**
 * Child arguments may be thunks or values; they are stored as given and only forced when read.
 */
public PgeneratorComponent(final NOriginInfo origin,final boolean isUniqueInvocation,final Object m,final Object _G_0) {
  super(origin, isUniqueInvocation);
  this.child_m = m;
  this.child__G_0 = _G_0;
}
public PgeneratorComponent(final NOriginInfo origin,final Object m,final Object _G_0) {
  this(origin, false, m, _G_0);
}
public PgeneratorComponent(final boolean isUniqueInvocation,final Object m,final Object _G_0) {
  this((NOriginInfo) null, isUniqueInvocation, m, _G_0);
}
public PgeneratorComponent(final Object m,final Object _G_0) {
  this((NOriginInfo) null, m, _G_0);
}
/**
 * Null annotations return this node unchanged. Any other array must be empty, because the
 * production declares no annotations, and yields a copy with the same origin and children.
 */
public final PgeneratorComponent updateAnnos(Object[] annos) {
  assert !isUnique;
  if (annos == null) {
    return this;
  } else {
    assert annos.length == 0;
    return new PgeneratorComponent(origin,
    child_m, child__G_0);
  }
}
public final int getNumberOfChildren() { return 2; }
/**
 * When a redex is given, the new origin records both this node and the redex. Otherwise it records
 * only this node. In both cases it is marked with the forward definition passed in.
 */
public final NGeneratorComponent duplicate(final Node redex, final ConsCell forwardDefinition) {
  NOriginInfo oi;
  if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, forwardDefinition, Boolean.valueOf(true),  forwardDefinition, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, Boolean.valueOf(true),  forwardDefinition, OriginsUtil.SET_AT_NEW_OIT);
  }
  // The ModuleName child is duplicated with no redex so its origins point back through this copy.
  // The terminal child is reused as is, since it is not a Node.
  return new PgeneratorComponent(oi,
  isUnique,
  getChild_m().duplicate((Node) null, forwardDefinition),
  child__G_0);
}
/**
 * Keeps the children and the uniqueness flag and swaps only the origin information.
 */
public final NGeneratorComponent updateOriginInfo(final NOriginInfo oi) {
  return new PgeneratorComponent(oi,
  isUnique,
  child_m,
  child__G_0);
}
public final String getNameOfChild(final int index) {
  switch (index) {
  case 0: return "m";
  case 1: return "_G_0";
  default: return null;
  }
}
public final boolean isChildDecorable(final int index) {
  switch (index) {
  case 0: return true;
  case 1: return false;
  default: return false;
  }
}
public final Object getChild(final int index) {
  switch (index) {
  case 0: return getChild_m();
  case 1: return getChild__G_0();
  default: return null;
  }
}
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
public final Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
public final Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
public final Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
public final boolean hasForward() {
  return false;
}
public final String getName() {
  return "silver:compiler:extension:treegen:generatorComponent";
}
/**
 * Child 0 comes from the decorated context's undecorated view, while the terminal child is copied
 * directly because it is never decorated.
 */
public final Node evalUndecorate(final DecoratedNode context) {
  return new PgeneratorComponent(origin,
  context.childUndecoratedLazy(0), child__G_0);
}
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}
public final boolean isLocalDecorable(final int key) {
  return localDecorable[key];
}
public final Lazy getLocal(final int key) {
  return localAttributes[key];
}
public final Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}
@Override
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
/**
 * The production has no forward, as hasForward returns false, so reaching this is an internal
 * error.
 */
public final Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:extension:treegen:generatorComponent erroneously claimed to forward");
}
public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponent"); }

public static final NodeFactory<NGeneratorComponent> factory = new Factory();

// Factory for wrapping as a function!
public static final class Factory extends NodeFactory<NGeneratorComponent> {
  public Factory() {}
  /**
   * Children are taken by position, with 0 as m and 1 as _G_0. Any annotations are ignored, and
   * the node is never marked unique.
   */
  public final NGeneratorComponent invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PgeneratorComponent(originCtx.makeNewConstructionOrigin(true),
  false, children[0], children[1]); }
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}),new BaseTypeRep("silver:compiler:definition:core:ModuleName")),new BaseTypeRep("silver:compiler:definition:core:Semi_t")),new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponent"));
  }
  public final String toString() { return "silver:compiler:extension:treegen:generatorComponent"; }
}

public static final RTTIManager.Prodleton<PgeneratorComponent> prodleton = new Prodleton();
public final RTTIManager.Prodleton<PgeneratorComponent> getProdleton() { return prodleton; }

// Prodleton for reifying, querying, constructing directly, etc
public static final class Prodleton extends RTTIManager.Prodleton<PgeneratorComponent> {
  public Prodleton() {}
  /**
   * The checks run in order: the result type must unify with GeneratorComponent, there must be
   * exactly two child ASTs, and there must be no annotations. Each one throws a SilverError before
   * any child is reified.
   */
  public final PgeneratorComponent reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    TypeRep givenType = new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponent");
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:treegen:generatorComponent AST.");
    }
    if (childASTs.length != 2) {
      throw new SilverError("Production silver:compiler:extension:treegen:generatorComponent expected 2 child(ren), but got " + childASTs.length + ".");
    }
    String[] expectedAnnotationNames = new String[]{ };
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:treegen:generatorComponent expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object m;
    // A failure while reifying a child is rewrapped with the production name, the child's name,
    // the child count and its index. For example, a bad Semi_t AST reports child "_G_0" at index 1
    // of 2.
    try {
      m = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ModuleName"), childASTs[0]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:treegen:generatorComponent", "m", 2, 0, e);
    }
    Object _G_0;
    try {
      _G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[1]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:treegen:generatorComponent", "_G_0", 2, 1, e);
    }
    // The origin marks the node as produced by reification from origAST.
    return new PgeneratorComponent(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules,  OriginsUtil.SET_FROM_REIFICATION_OIT), m, _G_0);
  }
  /**
   * Children are read positionally into m and then _G_0. The annotations array is not read, since
   * the production has none.
   */
  public final PgeneratorComponent constructDirect(final Object[] children, final Object[] annotations) {
    int counter = 0;
    Object m = children[counter]; counter++;
    Object _G_0 = children[counter]; counter++;
    counter = 0; // From now on we reuse 'counter' for annotations
    return new PgeneratorComponent(m, _G_0);
  }
  public final String getName() { return "silver:compiler:extension:treegen:generatorComponent"; }
  public final RTTIManager.Nonterminalton<NGeneratorComponent> getNonterminalton() { return NGeneratorComponent.nonterminalton; }
  public final int getChildCount() { return 2; }
  public final String getTypeUnparse() { return "(silver:compiler:extension:treegen:GeneratorComponent ::= silver:compiler:definition:core:ModuleName silver:compiler:definition:core:Semi_t)"; }
  public final String[] getOccursInh() { return occurs_inh; }
  public final String[] getChildNames() { return childNames; }
  public final String[] getChildTypes() { return childTypes; }
  public final int getAnnoCount() { return 0; }
  public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

static void initProductionAttributeDefinitions() {
  // Defines unparse for this production: the ModuleName child's unparse joined with ";" through
  // the String semigroup append. A child unparse of "a:b" gives "a:b;".
  PgeneratorComponent.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponent] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // The child's unparse is passed lazily, so the ModuleName child is only decorated and
      // evaluated when append forces it.
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleName), new StringCatter(";")}, null);

    }
    // Reports the grammar source position where this equation is written, for error traces.
    public final NLocation getSourceLocation() {
      return new Ploc(
        new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"),
        Integer.valueOf(106),
        Integer.valueOf(2),
        Integer.valueOf(106),
        Integer.valueOf(33),
        Integer.valueOf(4203),
        Integer.valueOf(4234)
      );
    }
  };
}
}
