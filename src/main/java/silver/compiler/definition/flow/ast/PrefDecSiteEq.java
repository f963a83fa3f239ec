/*
 * Defines one flow-definition node with five children: a production name, a nonterminal name, two
 * vertex types (`ref` and `decSite`), and a Boolean flag. Its equations add entries to three
 * collection attributes. `prodGraphContribs` gets an entry keyed by the production name.
 * `refPossibleDecSiteContribs` gets the `decSite` vertex, keyed by the production name joined to
 * the vertex name of `ref`. `refDecSiteContribs` repeats that entry only when the flag is true.
 * Equations live in static per-production tables shared by every instance, so
 * `initProductionAttributeDefinitions` must run before any instance's attributes are demanded.
 * Nodes are built directly, by the factory, or by reifying an AST through the prodleton.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PrefDecSiteEq extends NFlowDef {

/**
 * Children are stored exactly as passed, which may be unevaluated thunks. Nothing is forced here,
 * so a malformed child only fails when its getter is called.
 */
public PrefDecSiteEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object prod, final Object nt, final Object ref, final Object decSite, final Object alwaysDec) {
  super();
  
  child_prod = prod;
  child_nt = nt;
  child_ref = ref;
  child_decSite = decSite;
  child_alwaysDec = alwaysDec;
}

// Overloads for convenience
public PrefDecSiteEq(final NOriginInfo origin, final Object prod, final Object nt, final Object ref, final Object decSite, final Object alwaysDec) {
  this(origin, false, prod, nt, ref, decSite, alwaysDec);
}
/**
 * Delegates with a null origin.
 */
public PrefDecSiteEq(final boolean isUniqueInvocation, final Object prod, final Object nt, final Object ref, final Object decSite, final Object alwaysDec) {
  this(null, isUniqueInvocation, prod, nt, ref, decSite, alwaysDec);
}
/**
 * Used by `updateAnnos`, `reify`, and `constructDirect`, which all build non-unique nodes without
 * origin info.
 */
public PrefDecSiteEq(final Object prod, final Object nt, final Object ref, final Object decSite, final Object alwaysDec) {
  this(null, prod, nt, ref, decSite, alwaysDec);
}

/* Child Declarations */
public static final int i_prod = 0;
public static final int i_nt = 1;
public static final int i_ref = 2;
public static final int i_decSite = 3;
public static final int i_alwaysDec = 4;
private Object child_prod;
/**
 * `Util.demand` forces the stored value, and the result overwrites the field. Later calls and
 * `getChildLazy` then see the evaluated value rather than the thunk. The same pattern is used for
 * every child getter below.
 */
public final StringCatter getChild_prod() {
  final StringCatter result = (StringCatter) Util.demand(child_prod);
  child_prod = result;
  return result;
}
private Object child_nt;
public final StringCatter getChild_nt() {
  final StringCatter result = (StringCatter) Util.demand(child_nt);
  child_nt = result;
  return result;
}
private Object child_ref;
public final NVertexType getChild_ref() {
  final NVertexType result = (NVertexType) Util.demand(child_ref);
  child_ref = result;
  return result;
}
private Object child_decSite;
public final NVertexType getChild_decSite() {
  final NVertexType result = (NVertexType) Util.demand(child_decSite);
  child_decSite = result;
  return result;
}
private Object child_alwaysDec;
/**
 * The cast fails if the forced value is not a `Boolean`. Equations read this child as the
 * condition for `refDecSiteContribs`.
 */
public final Boolean getChild_alwaysDec() {
  final Boolean result = (Boolean) Util.demand(child_alwaysDec);
  child_alwaysDec = result;
  return result;
}
/**
 * This production declares no annotations. A null array leaves the node unchanged. Otherwise the
 * array must be empty, and a new node is built from the same child fields, which may still be
 * unforced thunks.
 */
@Override public final PrefDecSiteEq updateAnnos(final Object[] annos) {
  assert(!isUnique);
  if (annos == null) return this;
  assert(annos.length == 0);
  return new PrefDecSiteEq(child_prod, child_nt, child_ref, child_decSite, child_alwaysDec);
}
public static final String[] childNames = {"prod", "nt", "ref", "decSite", "alwaysDec"};
/**
 * Entries are null for the `String` and `Boolean` children and hold a type name only for the two
 * `VertexType` children.
 */
public static final String[] childTypes = {null, null, "silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:VertexType", null};
@Override public String getNameOfChild(final int index) {
  switch (index) {
    case 0:
      return "prod";
    case 1:
      return "nt";
    case 2:
      return "ref";
    case 3:
      return "decSite";
    case 4:
      return "alwaysDec";
    default:
      return null;
  }
}
/**
 * No child of this production is decorable, whatever the index.
 */
@Override public boolean isChildDecorable(final int index) {
  switch (index) {
    default: return false;
  }
}
/**
 * Forces the child through its getter, so the cached field is updated as a side effect. An
 * out-of-range index gives null rather than throwing.
 */
@Override public Object getChild(final int index) {
  switch (index) {
    case 0:
      return this.getChild_prod();
    case 1:
      return this.getChild_nt();
    case 2:
      return this.getChild_ref();
    case 3:
      return this.getChild_decSite();
    case 4:
      return this.getChild_alwaysDec();
    default:
      return null;
  }
}
/**
 * Returns the raw field without forcing it. The result is a thunk before the first getter call and
 * the evaluated value after it.
 */
@Override public Object getChildLazy(final int index) {
  switch (index) {
    case 0:
      return child_prod;
    case 1:
      return child_nt;
    case 2:
      return child_ref;
    case 3:
      return child_decSite;
    case 4:
      return child_alwaysDec;
    default:
      return null;
  }
}
/**
 * No child has a decoration site, so every index yields null.
 */
@Override public Lazy getChildDecSite(final int index) {
  switch (index) {
    default: return null;
  }
}
@Override public final int getNumberOfChildren() {
  return 5;
}
/**
 * Reads the static table filled by `initProductionAttributeDefinitions`. An index is null until an
 * equation is installed for it.
 */
@Override public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

/* Local Declarations */
@Override public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
@Override public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
@Override public boolean isLocalDecorable(final int key) {
  return localDecorable[key];
}
@Override public Lazy getLocal(final int key) {
  return localAttributes[key];
}
@Override public Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}
/**
 * The local-attribute count comes from `Init`. All local tables below are sized by it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_refDecSiteEq;
public static final String[] occurs_local = new String[num_local_attrs];
@Override public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
@Override public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One inherited-attribute slot per child, five in all.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[5][];

public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

@Override public String getName() { return "silver:compiler:definition:flow:ast:refDecSiteEq"; }

@Override public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
}

// Constant inherited  occurs contexts
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

// Equations for the synthesized attributes of this production
static void initProductionAttributeDefinitions() {
  // Fixed synthesized RHS attributes
  if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null)
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
  ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
    // Builds a one-element list holding a pair: false, the production name left unforced, and the
    // undecorated node itself.
    @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new ConsCell(new Ppair(false, context.childAsIsLazy(0), (NFlowDef)(context.undecorate())), ConsCell.nil);
    }
    // Source position reported for this equation, used when errors or traces point back to the
    // grammar.
    @Override public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), 563, 2, 563, 41, 23201, 23240);
    }
  });
  // This production contributes no flow edges, so the equation always yields the empty list.
  synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
    @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return ConsCell.nil;
    }
    @Override public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), 564, 2, 564, 21, 23243, 23262);
    }
  };

  if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null)
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefPossibleDecSiteContribs(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
  ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
    // Yields one pair with first component false. The second component is a thunk for the key, and
    // the third is the lazy `decSite` child. For example, prod "p" and a `ref` whose `vertexName`
    // is "v" give the key "p:v". The key is only computed when demanded.
    @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
          return new StringCatter((StringCatter) context.childAsIs(0), new StringCatter(new StringCatter(":"), (StringCatter) (((NVertexType) context.childAsIs(2))).synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType)));
        }}), context.childAsIsLazy(3)), ConsCell.nil);
    }
    @Override public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), 565, 2, 565, 78, 23360, 23436);
    }
  });

  if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null)
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefDecSiteContribs(Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
  ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
    // When the flag child is true, this reuses the undecorated node's own
    // `refPossibleDecSiteContribs`, so both attributes then hold the same contribution. When the
    // flag is false, the contribution is the empty list.
    @Override public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return ((Boolean) context.childAsIs(4)) ? (((NFlowDef) context.undecorate()).synthesized(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef)) : ConsCell.nil;
    }
    @Override public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), 566, 2, 566, 85, 23439, 23522);
    }
  });
}

/* AST */
public static final RTTIManager.Prodleton<PrefDecSiteEq> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PrefDecSiteEq> {
  /**
   * Checks run in order: result type, child count, annotations, then each child. Each check throws
   * a `SilverError` before any child is reified.
   */
  @Override public PrefDecSiteEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
      { // Construct context type
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      // Fails when the requested result type cannot unify with `FlowDef`.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:refDecSiteEq AST.");
      }
    }
  
    // Check number of children
    if (childASTs.length != 5) {
      throw new SilverError("Production silver:compiler:definition:flow:ast:refDecSiteEq expected 5 child(ren), but got " + childASTs.length + ".");
    }
    
    // Check for superfluous annotations
    {
      // No annotations are expected, so any annotation name makes the arrays unequal and raises an
      // error.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:refDecSiteEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
    }
  
    Object prod = null;
    Object nt = null;
    Object ref = null;
    Object decSite = null;
    Object alwaysDec = null;
    // Each child is reified against its declared type. A failure is rewrapped with the child's
    // name, the child count, and its index, so a bad fourth child is reported as "decSite" at
    // index 3.
    try {
      prod =  Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:refDecSiteEq", "prod", 5, 0, e);
    }
    try {
      nt =  Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:refDecSiteEq", "nt", 5, 1, e);
    }
    try {
      ref =  Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[2]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:refDecSiteEq", "ref", 5, 2, e);
    }
    try {
      decSite =  Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[3]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:refDecSiteEq", "decSite", 5, 3, e);
    }
    try {
      alwaysDec =  Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[4]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:refDecSiteEq", "alwaysDec", 5, 4, e);
    }
    // The reified values are passed to the constructor as they are.
    return new PrefDecSiteEq(prod, nt, ref, decSite, alwaysDec);
  }
  /**
   * Reads exactly five children in declared order and ignores `annos`. A shorter array throws an
   * index exception.
   */
  @Override public PrefDecSiteEq constructDirect(final Object[] children, final Object[] annos) {
  int counter = 0;
    final Object prod= children[counter];
    counter++;
    final Object nt= children[counter];
    counter++;
    final Object ref= children[counter];
    counter++;
    final Object decSite= children[counter];
    counter++;
    final Object alwaysDec= children[counter];
    counter++;
  counter = 0;
    return new PrefDecSiteEq(prod, nt, ref, decSite, alwaysDec);
  }
  @Override public String getName() { return "silver:compiler:definition:flow:ast:refDecSiteEq"; }
  /**
   * Ties this production to the `FlowDef` nonterminal metadata.
   */
  @Override public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }
  @Override public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowDef ::= String String silver:compiler:definition:flow:ast:VertexType silver:compiler:definition:flow:ast:VertexType Boolean)"; }
  @Override public int getChildCount() { return 5; }
  @Override public int getAnnoCount() { return 0; }
  public String[] getOccursInh() { return PrefDecSiteEq.occurs_inh; }
  @Override public String[] getChildNames() { return PrefDecSiteEq.childNames; }
  @Override public String[] getChildTypes() { return PrefDecSiteEq.childTypes; }
  @Override public Lazy[][] getChildInheritedAttributes() { return PrefDecSiteEq.childInheritedAttributes; }
}

@Override public RTTIManager.Prodleton<PrefDecSiteEq> getProdleton() { return prodleton; }

public static final NodeFactory<NFlowDef> factory = new Factory();
public static final class Factory extends NodeFactory<NFlowDef> {
  @Override
public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // The origin context and annotations are not passed on. The node is always built non-unique
    // from the first five array entries.
    return new PrefDecSiteEq(false, children[0], children[1], children[2], children[3], children[4]);
  }
  @Override
public final AppTypeRep getType() {
    // Curried function type: five arguments (`String`, `String`, `VertexType`, `VertexType`,
    // `Boolean`) applied one at a time, producing a `FlowDef`.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
  }
  @Override public final String toString() { return "silver:compiler:definition:flow:ast:refDecSiteEq"; }
}
}
