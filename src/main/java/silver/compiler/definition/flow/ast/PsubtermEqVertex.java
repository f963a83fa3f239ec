/*
 * Represents one flow-graph vertex as a production of the FlowVertex nonterminal, built from a
 * VertexType parent plus production-name and signature-name strings. Children are stored as plain
 * objects that may still be unevaluated, and the typed getters force them on first access and
 * cache the result back in the field. Attribute tables are static arrays shared by all instances
 * and looked up by index. Nodes are created three ways: through the constructors, through Factory
 * for function-style calls, or through Prodleton, which rebuilds a node from a reflected AST after
 * checking its type, child count and annotations.
 */
package silver.compiler.definition.flow.ast;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PsubtermEqVertex extends NFlowVertex {
/**
 * Child slot indexes; they match the case labels in getNameOfChild, getChild and getChildLazy and
 * the positions read by reify, constructDirect and Factory.invoke.
 */
public static final int i_parent = 0;
public static final int i_prodName = 1;
public static final int i_sigName = 2;
/**
 * Child names in slot order, parallel to childTypes, which records a nonterminal type only for
 * parent and leaves the two String children null.
 */
public static final String[] childNames = new String[] {  "parent", "prodName", "sigName" };
public static final String childTypes[] = new String[] { "silver:compiler:definition:flow:ast:VertexType", null, null };


/**
 * The local-attribute count comes from Init and sizes every per-local table below; with a count of
 * zero the tables are empty and any key lookup throws ArrayIndexOutOfBoundsException.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_subtermEqVertex;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Static, so every instance shares one table; the getters below index straight into these arrays
 * with no check beyond Java's own bounds check. This class's initProductionAttributeDefinitions
 * adds no entries.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFlowVertex.num_syn_attrs];
/**
 * One row per child, three in all, indexed by the same slot numbers as i_parent, i_prodName and
 * i_sigName.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Typed as Object so a child can be held unevaluated until a typed getter replaces it with its
 * demanded value.
 */
private Object child_parent;
private Object child_prodName;
private Object child_sigName;

/**
 * The other three constructors all funnel into this one, defaulting the origin to null and the
 * unique flag to false.
 */
public PsubtermEqVertex(final NOriginInfo __origin, final boolean __unique, final Object c_parent, final Object c_prodName, final Object c_sigName) {
  child_parent = c_parent;
  child_prodName = c_prodName;
  child_sigName = c_sigName;
}
public PsubtermEqVertex(final NOriginInfo __origin, final Object c_parent, final Object c_prodName, final Object c_sigName) {
  this(__origin, false, c_parent, c_prodName, c_sigName);
}
public PsubtermEqVertex(final boolean __unique, final Object c_parent, final Object c_prodName, final Object c_sigName) {
  this(null, __unique, c_parent, c_prodName, c_sigName);
}
public PsubtermEqVertex(final Object c_parent, final Object c_prodName, final Object c_sigName) {
  this(null, c_parent, c_prodName, c_sigName);
}

/**
 * Passes the stored child through common.Util.demand, casts it to NVertexType and writes it back,
 * so later calls and getChildLazy see the forced value; a child of another type fails here with
 * ClassCastException.
 */
public final silver.compiler.definition.flow.ast.NVertexType getChild_parent() {
  final silver.compiler.definition.flow.ast.NVertexType o = (silver.compiler.definition.flow.ast.NVertexType)common.Util.demand(child_parent);
  child_parent = o;
  return o;
}
/**
 * Same demand-and-cache pattern as getChild_parent, but cast to StringCatter.
 */
public final common.StringCatter getChild_prodName() {
  final common.StringCatter o = (common.StringCatter)common.Util.demand(child_prodName);
  child_prodName = o;
  return o;
}
public final common.StringCatter getChild_sigName() {
  final common.StringCatter o = (common.StringCatter)common.Util.demand(child_sigName);
  child_sigName = o;
  return o;
}

@Override
public final PsubtermEqVertex updateAnnos(final Object[] anno) {
  // The node must not be marked unique. With null annotations it is returned unchanged; otherwise
  // the array must be empty, since this production has no annotations, and a new non-unique node
  // holding the same child references, forced or not, is returned.
  assert !this.isUnique;
  if (anno == null) { return this; }
  assert anno.length == 0;
  return new PsubtermEqVertex(this.child_parent, this.child_prodName, this.child_sigName);
}

@Override
public String getNameOfChild(final int index) {
  // Any index outside 0 to 2 falls through and returns null rather than throwing.
  switch (index) {
    case 0:
    return "parent";
    case 1:
    return "prodName";
    case 2:
    return "sigName";
  }
  return null;
}

@Override
public boolean isChildDecorable(final int index) {
  // No child of this production is decorable, so every index, in range or not, yields false.
  switch (index) {
    case 0:
    return false;
    case 1:
    return false;
    case 2:
    return false;
  }
  return false;
}

@Override
public Object getChild(final int index) {
  // Forces the child through its typed getter, unlike getChildLazy, which hands back the stored
  // object as is; an out-of-range index returns null.
  switch (index) {
    case 0:
    return getChild_parent();
    case 1:
    return getChild_prodName();
    case 2:
    return getChild_sigName();
  }
  return null;
}

@Override
public Object getChildLazy(final int index) {
  switch (index) {
    case 0:
    return child_parent;
    case 1:
    return child_prodName;
    case 2:
    return child_sigName;
  }
  return null;
}

@Override
public common.Lazy getChildDecSite(final int index) {
  // The switch has no cases, so every index returns null: no child has a decoration site.
  switch (index) {
  }
  return null;
}
@Override
public final int getNumberOfChildren() {
  return 3;
}

@Override
public common.Lazy getSynthesized(final int index) {
  // index is a synthesized-attribute number of NFlowVertex; the table is sized by
  // NFlowVertex.num_syn_attrs.
  return synthesizedAttributes[index];
}

@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
  // key must be a local-attribute index below num_local_attrs, as for the other local-attribute
  // getters below.
  return localInheritedAttributes[key];
}

@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

@Override
public boolean isLocalDecorable(final int key) {
  return localDecorable[key];
}

@Override
public common.Lazy getLocal(final int key) {
  return localAttributes[key];
}

@Override
public common.Lazy getLocalDecSite(final int key) {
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
  // Fully qualified production name; the same string is used by Prodleton.getName,
  // Factory.toString and the reify error messages.
  return "silver:compiler:definition:flow:ast:subtermEqVertex";
}


@Override
public final common.TypeRep getType() {
  // Builds a new type object on each call, naming the FlowVertex nonterminal this production
  // belongs to.
  return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
}


  static void initProductionAttributeDefinitions() { }
public static final common.RTTIManager.Prodleton<PsubtermEqVertex> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PsubtermEqVertex> {
  public Prodleton() {}
  @Override
  public PsubtermEqVertex reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] ast_children, final String[] ast_annonames, final NAST[] ast_annotations) {
    // Checks run in order: the result type must unify with FlowVertex, there must be exactly three
    // AST children, and the annotation-name list must be empty; each failure throws SilverError.
    // Each child is then reified against its expected type, and a failure is rethrown as
    // ChildReifyTraceException carrying the production name, child name, child count 3 and the
    // child's index.
    assert ast_annonames.length == ast_annotations.length;
    // Verify result type
    final common.TypeRep given = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
    if (!common.TypeRep.unify(resultType, given))
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + given.toString() + " production silver:compiler:definition:flow:ast:subtermEqVertex AST.");
    // Verify number of children given in AST
    if (ast_children.length != 3)
      throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:subtermEqVertex expected 3 child(ren), but got " + ast_children.length + ".");
    // Verify annotations given in AST
    final String[] given_annos = (ast_annonames);
    final String[] expected_annos = new String[0];
    // Arrays.equals against a length-0 array passes only when no annotation names were given; one
    // name, for example, is a length mismatch and leads to the throw.
    if (!java.util.Arrays.equals(given_annos, expected_annos))
      throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:subtermEqVertex expected " + common.Util.namesToString(expected_annos, "no") + " annotation(s), but got " + common.Util.namesToString(ast_annonames, "none") + ".");
    // Match the reifications to the child types
    Object o_parent = null;
    try {
      o_parent = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), ast_children[0]);
    } catch (common.exceptions.SilverException silver_exc) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermEqVertex", "parent", 3, 0, silver_exc);
    }
    Object o_prodName = null;
    try {
      o_prodName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), ast_children[1]);
    } catch (common.exceptions.SilverException silver_exc) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermEqVertex", "prodName", 3, 1, silver_exc);
    }
    Object o_sigName = null;
    try {
      o_sigName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), ast_children[2]);
    } catch (common.exceptions.SilverException silver_exc) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermEqVertex", "sigName", 3, 2, silver_exc);
    }

    // Uses the plain three-argument constructor, so the rebuilt node has no origin and is not
    // unique.
    return new PsubtermEqVertex(o_parent, o_prodName, o_sigName);
  }
  @Override
  public PsubtermEqVertex constructDirect(Object[] children, Object[] annotations) {
    // Takes the first three entries of children in slot order and ignores annotations; a shorter
    // array throws ArrayIndexOutOfBoundsException.
    int c = 0;
    Object ctor_child_parent = children[c++];
    Object ctor_child_prodName = children[c++];
    Object ctor_child_sigName = children[c++];
    c = 0;
    return new PsubtermEqVertex(ctor_child_parent, ctor_child_prodName, ctor_child_sigName);
  }
  public String getName() {
    return "silver:compiler:definition:flow:ast:subtermEqVertex";
  }
  public common.RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
    return NFlowVertex.nonterminalton;
  }

  public String getTypeUnparse() {
    // Signature text: result type left of ::=, child types in slot order on the right.
    return "(silver:compiler:definition:flow:ast:FlowVertex ::= silver:compiler:definition:flow:ast:VertexType String String)";
  }

  public int getChildCount() {
    return 3;
  }
  public String[] getOccursInh() {
    return occurs_inh;
  }
  public String[] getChildNames() {
    return childNames;
  }
  public String[] getChildTypes() {
    return childTypes;
  }
  public int getAnnoCount() {
    // Zero, matching the empty expected_annos list that reify checks against.
    return 0;
  }
  public common.Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
                    
}
@Override
public common.RTTIManager.Prodleton<PsubtermEqVertex> getProdleton() {
  return prodleton;
}
public static final common.NodeFactory<NFlowVertex> factory = new Factory();

public static final class Factory extends common.NodeFactory<NFlowVertex> {
  public Factory() {}
  @Override
  public final NFlowVertex invoke(final common.OriginContext context, final Object[] children, final Object[] annotations) {
    // Ignores context and annotations and builds a non-unique node from children 0 to 2 in slot
    // order.
    return new PsubtermEqVertex(false, children[0], children[1], children[2]);
  }
  @Override
  public final common.AppTypeRep getType() {
    // Starts from a three-argument function type and wraps it in one AppTypeRep per argument,
    // VertexType, String, String, with a final wrap for the FlowVertex result.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
  }
  @Override
  public final String toString() {
    return "silver:compiler:definition:flow:ast:subtermEqVertex";
  }
}


}
