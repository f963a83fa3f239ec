/*
 * Models a flow-vertex node that carries a single lazily held String child, the attribute name.
 * Instances share static per-slot attribute tables, but this class's own initializer defines no
 * production attributes, so it fills nothing in them. Prodleton reconstructs nodes from a
 * reflected AST after checking the result type, the one-child arity and the absence of
 * annotations, and Factory builds them straight from a child array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PforwardInhVertex extends NFlowVertex {
  /**
   * The only child position; getNameOfChild, getChild and getChildLazy switch on index 0.
   */
  public static final int i_attrName = 0;
  public static final String[] childNames = { "attrName" };
  public static final String[] childTypes = { null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_forwardInhVertex;
  public static final String[] occurs_local = new String[PforwardInhVertex.num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized-attribute count and shared across instances; this
   * class's initializer sets no slot in it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowVertex.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PforwardInhVertex.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PforwardInhVertex.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PforwardInhVertex.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PforwardInhVertex.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[PforwardInhVertex.num_local_attrs];
  /**
   * Starts as whatever the caller passed, often an unforced thunk, and is replaced by the forced
   * value the first time getChild_attrName runs.
   */
  private Object child_attrName;

  /**
   * Every other constructor chains down here; the superclass is built with its no-argument
   * constructor.
   */
  public PforwardInhVertex(final NOriginInfo origin, final boolean isUniqueDecorable, final Object c_attrName) {
    super();
    this.child_attrName = c_attrName;
  }
  public PforwardInhVertex(final NOriginInfo origin, final Object c_attrName) {
    this(origin, false, c_attrName);
  }
  public PforwardInhVertex(final boolean isUniqueDecorable, final Object c_attrName) {
    this(null, isUniqueDecorable, c_attrName);
  }
  public PforwardInhVertex(final Object c_attrName) {
    this(null, c_attrName);
  }

  public final StringCatter getChild_attrName() {
    // Util.demand forces a pending thunk; a forced value that is not a StringCatter makes the cast
    // throw ClassCastException.
    final StringCatter result = (StringCatter)(Util.<Object>demand(this.child_attrName));
    this.child_attrName = result; // memoize for future access, and allow GC to reap the Lazy that was here.
    return result;
  }

  @Override
  public final PforwardInhVertex updateAnnos(final Object[] newAnnos) {
    // Unique nodes must not be re-annotated.
    assert !this.isUnique;
    // Null means no annotation change, so the node itself is returned.
    if (newAnnos == null)
      return this;
    // With zero annotations, the copy just reuses the possibly unforced child.
    assert newAnnos.length == 0;
    return new PforwardInhVertex(this.child_attrName);
  }
  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
    case 0: return "attrName";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
    case 0: return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
    case 0: return this.getChild_attrName();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return this.child_attrName;
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int i) {
    return PforwardInhVertex.synthesizedAttributes[i];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return PforwardInhVertex.localInheritedAttributes[i];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return PforwardInhVertex.childInheritedAttributes[i];
  }
  @Override
  public boolean isLocalDecorable(final int i) {
    return PforwardInhVertex.localDecorable[i];
  }
  @Override
  public Lazy getLocal(final int i) {
    return PforwardInhVertex.localAttributes[i];
  }
  @Override
  public Lazy getLocalDecSite(final int i) {
    return PforwardInhVertex.localDecSites[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PforwardInhVertex.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return PforwardInhVertex.occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:flow:ast:forwardInhVertex";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep( "silver:compiler:definition:flow:ast:FlowVertex" );
  }

/**
 * Defines no production attributes, so nothing is installed into the shared tables for this
 * production.
 */
static void initProductionAttributeDefinitions() {
}
  public static final RTTIManager.Prodleton<PforwardInhVertex> prodleton = new PforwardInhVertex.Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PforwardInhVertex> {
    @Override
    public PforwardInhVertex reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // Check this is a fragment of the expected type
      final TypeRep givenType = new BaseTypeRep( "silver:compiler:definition:flow:ast:FlowVertex" );
      // Unification compares the requested type with FlowVertex; on mismatch both types appear in
      // the message.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:forwardInhVertex AST.");

      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:definition:flow:ast:forwardInhVertex expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {  };
      // The expected list is empty, so any supplied annotation name is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:ast:forwardInhVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object c_attrName = null;
      try {
        // Reifies the child as a String; a failure is wrapped in ChildReifyTraceException with the
        // child name, count 1 and index 0.
        c_attrName = Reflection.reify(rules, new BaseTypeRep( "String" ), childASTs[0]);
        }
      catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:forwardInhVertex", "attrName", 1, 0, e);
        }

      // The rebuilt node is not unique and has no origin.
      return new PforwardInhVertex(c_attrName);
    }
    @Override
    public PforwardInhVertex constructDirect(final Object[] children, final Object[] annotations) {
      int i = 0;
      final Object c_attrName = children[i];
      i++;
      i = 0;
      return new PforwardInhVertex(c_attrName);
    }

    @Override
    public String getName() { return "silver:compiler:definition:flow:ast:forwardInhVertex"; }

    @Override
    public RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
      return NFlowVertex.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:ast:FlowVertex ::= String)";
    }

    @Override
    public int getChildCount() {
      return 1;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PforwardInhVertex.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PforwardInhVertex.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PforwardInhVertex.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PforwardInhVertex.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PforwardInhVertex> getProdleton() { return PforwardInhVertex.prodleton; }

  public static final NodeFactory<NFlowVertex> factory = new PforwardInhVertex.Factory();
  public static final class Factory extends NodeFactory<NFlowVertex> {
    @Override
    public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores the origin context and annotations, always yields a non-unique node, and uses only
      // the first array entry.
      return new PforwardInhVertex(false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Function type String -> FlowVertex, built by applying a one-argument function constructor
      // to the argument and result types.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep( "String" )), new BaseTypeRep( "silver:compiler:definition:flow:ast:FlowVertex" ));
    }

    @Override
    public final String toString() { return "silver:compiler:definition:flow:ast:forwardInhVertex"; }
  }

}
