/*
 * Represents one flow-graph vertex as a production of the FlowVertex nonterminal, built from a
 * VertexType parent plus production-name, signature-name and attribute-name strings. The four
 * children are stored as plain objects that may be unevaluated, and each typed getter forces its
 * child once and caches the forced value in the field. Attribute lookups go to static tables
 * shared by every instance. Nodes come from the constructors, from Factory for function-style
 * calls, or from Prodleton, which checks a reflected AST's result type, child count and
 * annotations before reifying each child and building the node.
 */
package silver.compiler.definition.flow.ast;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PsubtermInhVertex extends NFlowVertex {
/**
 * Slot indexes 0 to 3; every switch, the reify child positions and Factory.invoke's array reads
 * use this same order.
 */
public static final int i_parent = 0;
public static final int i_prodName = 1;
public static final int i_sigName = 2;
public static final int i_attrName = 3;
/**
 * Names in slot order, parallel to childTypes, where only parent has a recorded nonterminal type
 * and the three String children are null.
 */
public static final String[] childNames = new String[] {  "parent", "prodName", "sigName", "attrName" };
public static final String childTypes[] = new String[] { "silver:compiler:definition:flow:ast:VertexType", null, null, null };


/**
 * The per-production local-attribute count from Init sizes all the per-local tables below; a local
 * key at or above it throws ArrayIndexOutOfBoundsException.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_subtermInhVertex;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by all instances because they are static; initProductionAttributeDefinitions in this
 * class leaves them untouched.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFlowVertex.num_syn_attrs];
/**
 * One row per child, four in all, addressed by the i_ slot numbers.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field starts as whatever the constructor received and is overwritten with its
 * demanded value by the matching typed getter.
 */
private Object child_parent;
private Object child_prodName;
private Object child_sigName;
private Object child_attrName;

/**
 * The other three constructors funnel here, supplying null for the origin and false for the unique
 * flag when those are not given.
 */
public PsubtermInhVertex(final NOriginInfo __origin, final boolean __unique, final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
  child_parent = c_parent;
  child_prodName = c_prodName;
  child_sigName = c_sigName;
  child_attrName = c_attrName;
}
public PsubtermInhVertex(final NOriginInfo __origin, final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
  this(__origin, false, c_parent, c_prodName, c_sigName, c_attrName);
}
public PsubtermInhVertex(final boolean __unique, final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
  this(null, __unique, c_parent, c_prodName, c_sigName, c_attrName);
}
public PsubtermInhVertex(final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
  this(null, c_parent, c_prodName, c_sigName, c_attrName);
}

/**
 * Demands the stored parent, casts it to NVertexType and stores the result back, so a second call
 * or getChildLazy sees the already forced value; a wrong runtime type throws ClassCastException.
 */
public final silver.compiler.definition.flow.ast.NVertexType getChild_parent() {
  final silver.compiler.definition.flow.ast.NVertexType o = (silver.compiler.definition.flow.ast.NVertexType)common.Util.demand(child_parent);
  child_parent = o;
  return o;
}
/**
 * Same demand-cast-store pattern as getChild_parent; the three name children are all StringCatter.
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
public final common.StringCatter getChild_attrName() {
  final common.StringCatter o = (common.StringCatter)common.Util.demand(child_attrName);
  child_attrName = o;
  return o;
}

@Override
public final PsubtermInhVertex updateAnnos(final Object[] anno) {
  assert !this.isUnique;
  if (anno == null) { return this; }
  assert anno.length == 0;
  return new PsubtermInhVertex(this.child_parent, this.child_prodName, this.child_sigName, this.child_attrName);
}

@Override
public String getNameOfChild(final int index) {
  // Indexes outside 0 to 3 return null.
  switch (index) {
    case 0:
    return "parent";
    case 1:
    return "prodName";
    case 2:
    return "sigName";
    case 3:
    return "attrName";
  }
  return null;
}

@Override
public boolean isChildDecorable(final int index) {
  // Every child, and every out-of-range index, is reported as not decorable.
  switch (index) {
    case 0:
    return false;
    case 1:
    return false;
    case 2:
    return false;
    case 3:
    return false;
  }
  return false;
}

@Override
public Object getChild(final int index) {
  switch (index) {
    case 0:
    return getChild_parent();
    case 1:
    return getChild_prodName();
    case 2:
    return getChild_sigName();
    case 3:
    return getChild_attrName();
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
    case 3:
    return child_attrName;
  }
  return null;
}

@Override
public common.Lazy getChildDecSite(final int index) {
  switch (index) {
  }
  return null;
}
@Override
public final int getNumberOfChildren() {
  return 4;
}

@Override
public common.Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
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
  // Fully qualified production name, repeated in Prodleton.getName, Factory.toString and every
  // reify error message.
  return "silver:compiler:definition:flow:ast:subtermInhVertex";
}


@Override
public final common.TypeRep getType() {
  // A fresh type object each call naming FlowVertex, the same type reify unifies against.
  return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
}


  static void initProductionAttributeDefinitions() { }
/**
 * The single shared Prodleton, returned by getProdleton.
 */
public static final common.RTTIManager.Prodleton<PsubtermInhVertex> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PsubtermInhVertex> {
  public Prodleton() {}
  @Override
  public PsubtermInhVertex reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] ast_children, final String[] ast_annonames, final NAST[] ast_annotations) {
    // Rejects, in order, a result type that does not unify with FlowVertex, a child count other
    // than four, and any annotation names, each with SilverError. It then reifies parent as
    // VertexType and the other three children as String; a failing child is rethrown as
    // ChildReifyTraceException with the production name, child name, count 4 and the index, so for
    // attrName the trace reads index 3 of 4.
    assert ast_annonames.length == ast_annotations.length;
    // Verify result type
    final common.TypeRep given = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
    if (!common.TypeRep.unify(resultType, given))
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + given.toString() + " production silver:compiler:definition:flow:ast:subtermInhVertex AST.");
    // Verify number of children given in AST
    if (ast_children.length != 4)
      throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:subtermInhVertex expected 4 child(ren), but got " + ast_children.length + ".");
    // Verify annotations given in AST
    final String[] given_annos = (ast_annonames);
    final String[] expected_annos = new String[0];
    // Comparing against a length-0 array means any supplied annotation name, even one, makes the
    // lengths differ and triggers the throw.
    if (!java.util.Arrays.equals(given_annos, expected_annos))
      throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:subtermInhVertex expected " + common.Util.namesToString(expected_annos, "no") + " annotation(s), but got " + common.Util.namesToString(ast_annonames, "none") + ".");
    // Match the reifications to the child types
    Object o_parent = null;
    try {
      o_parent = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), ast_children[0]);
    } catch (common.exceptions.SilverException silver_exc) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermInhVertex", "parent", 4, 0, silver_exc);
    }
    Object o_prodName = null;
    try {
      o_prodName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), ast_children[1]);
    } catch (common.exceptions.SilverException silver_exc) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermInhVertex", "prodName", 4, 1, silver_exc);
    }
    Object o_sigName = null;
    try {
      o_sigName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), ast_children[2]);
    } catch (common.exceptions.SilverException silver_exc) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermInhVertex", "sigName", 4, 2, silver_exc);
    }
    Object o_attrName = null;
    try {
      o_attrName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), ast_children[3]);
    } catch (common.exceptions.SilverException silver_exc) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermInhVertex", "attrName", 4, 3, silver_exc);
    }

    // Built with the four-argument constructor, so the node carries no origin and is not unique.
    return new PsubtermInhVertex(o_parent, o_prodName, o_sigName, o_attrName);
  }
  @Override
  public PsubtermInhVertex constructDirect(Object[] children, Object[] annotations) {
    // Reads children 0 to 3 in slot order and ignores annotations; an array of fewer than four
    // entries throws ArrayIndexOutOfBoundsException.
    int c = 0;
    Object ctor_child_parent = children[c++];
    Object ctor_child_prodName = children[c++];
    Object ctor_child_sigName = children[c++];
    Object ctor_child_attrName = children[c++];
    c = 0;
    return new PsubtermInhVertex(ctor_child_parent, ctor_child_prodName, ctor_child_sigName, ctor_child_attrName);
  }
  public String getName() {
    return "silver:compiler:definition:flow:ast:subtermInhVertex";
  }
  public common.RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
    return NFlowVertex.nonterminalton;
  }

  public String getTypeUnparse() {
    // Signature text with the FlowVertex result left of ::= and the four child types in slot order
    // on the right.
    return "(silver:compiler:definition:flow:ast:FlowVertex ::= silver:compiler:definition:flow:ast:VertexType String String String)";
  }

  public int getChildCount() {
    return 4;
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
    // Zero, agreeing with the empty expected_annos in reify.
    return 0;
  }
  public common.Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
                    
}
@Override
public common.RTTIManager.Prodleton<PsubtermInhVertex> getProdleton() {
  return prodleton;
}
public static final common.NodeFactory<NFlowVertex> factory = new Factory();

public static final class Factory extends common.NodeFactory<NFlowVertex> {
  public Factory() {}
  @Override
  public final NFlowVertex invoke(final common.OriginContext context, final Object[] children, final Object[] annotations) {
    // Ignores context and annotations; children 0 to 3 become parent, prodName, sigName and
    // attrName, and the node is not unique.
    return new PsubtermInhVertex(false, children[0], children[1], children[2], children[3]);
  }
  @Override
  public final common.AppTypeRep getType() {
    // A four-argument function type wrapped in one AppTypeRep per argument, VertexType then three
    // Strings, and a last wrap for the FlowVertex result, giving five nested applications.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
  }
  @Override
  public final String toString() {
    return "silver:compiler:definition:flow:ast:subtermInhVertex";
  }
}


}
