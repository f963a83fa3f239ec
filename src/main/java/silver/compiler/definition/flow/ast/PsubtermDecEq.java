/*
 * Represents one flow definition whose four children are a production name, a list of signature
 * names, a parent vertex type and a term production name. Each child is stored as given, possibly
 * an unevaluated thunk, and is forced the first time it is read. Static tables hold the attribute
 * definitions shared by every instance, and initProductionAttributeDefinitions fills two of them:
 * a prodGraphContribs base that pairs the production name with the node itself, and a flowEdges
 * list with one edge per signature name. Lookups through getSynthesized read these tables, so that
 * method has to run before those two attributes are requested. The Prodleton rebuilds instances
 * from reflected ASTs, while Factory and constructDirect build them from argument arrays.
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

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Ploc;
import silver.core.Ppair;

/**
 * Production:
 * {@code FlowDef ::= String prod [String] sigNames VertexType parent String termProd}
 * Occurs on: FlowDef
 */
public final class PsubtermDecEq extends NFlowDef {
  // Children
  public static final int i_prod = 0;
  /**
   * The index constants follow the same order as childNames, getChild, getChildLazy and the
   * constructor arguments.
   */
  public static final int i_sigNames = 1;
  public static final int i_parent = 2;
  public static final int i_termProd = 3;

  /**
   * Only the parent child, a VertexType node, has a nonterminal type name in childTypes; the other
   * three entries are null.
   */
  public static final String[] childNames =
      { "prod", "sigNames", "parent", "termProd" };
  public static final String[] childTypes =
      { null, null, "silver:compiler:definition:flow:ast:VertexType", null };

  // Local attributes
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_subtermDecEq;
  /**
   * Every per-local table below has Init's local count as its length and is indexed by the same
   * local attribute key.
   */
  public static final String[] occurs_local = new String[PsubtermDecEq.num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
  /**
   * There is one slot per child, four in all, and every slot starts out null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

  public static final boolean[] localDecorable = new boolean[PsubtermDecEq.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PsubtermDecEq.num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[PsubtermDecEq.num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[PsubtermDecEq.num_local_attrs][];

  /**
   * Each child gets -1 here, one entry for each of the four children.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PsubtermDecEq.num_local_attrs];

  /**
   * Each child field holds either the forced value or a pending thunk, and the getters below
   * overwrite it with the forced result.
   */
  private Object child_prod; // Java type: StringCatter (String)
  private Object child_sigNames; // Java type: ConsCell (ConsCell)
  private Object child_parent; // Java type: NVertexType (Node)
  private Object child_termProd; // Java type: StringCatter (String)

  public PsubtermDecEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_sigNames, final Object c_parent, final Object c_termProd) {
    // Children
    this.child_prod = c_prod;
    this.child_sigNames = c_sigNames;
    this.child_parent = c_parent;
    this.child_termProd = c_termProd;
  }

  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PsubtermDecEq(final NOriginInfo origin, final Object c_prod, final Object c_sigNames, final Object c_parent, final Object c_termProd) {
    this(origin, false, c_prod, c_sigNames, c_parent, c_termProd);
  }

  public PsubtermDecEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_sigNames, final Object c_parent, final Object c_termProd) {
    this(null, isUniqueInvocation, c_prod, c_sigNames, c_parent, c_termProd);
  }

  /**
   * The shortest form passes a null origin, which then chains down to isUniqueInvocation false.
   */
  public PsubtermDecEq(final Object c_prod, final Object c_sigNames, final Object c_parent, final Object c_termProd) {
    this(null, c_prod, c_sigNames, c_parent, c_termProd);
  }

  public final StringCatter getChild_prod() {
    // Util.demand forces a thunk, and writing the result back means later calls skip the forcing.
    // The cast assumes the thunk yields a StringCatter.
    final StringCatter result = (StringCatter) Util.demand(this.child_prod);
    this.child_prod = result;
    return result;
  }

  public final ConsCell getChild_sigNames() {
    final ConsCell result = (ConsCell) Util.demand(this.child_sigNames);
    this.child_sigNames = result;
    return result;
  }

  public final NVertexType getChild_parent() {
    final NVertexType result = (NVertexType) Util.demand(this.child_parent);
    this.child_parent = result;
    return result;
  }

  public final StringCatter getChild_termProd() {
    final StringCatter result = (StringCatter) Util.demand(this.child_termProd);
    this.child_termProd = result;
    return result;
  }

  /**
   * The production declares no annotations, so a null array returns this node unchanged. Otherwise
   * a fresh node is built that shares the same child objects, still lazy if they were unforced,
   * and it gets a null origin.
   */
  @Override
  public final PsubtermDecEq updateAnnos(Object[] annos) {
    assert(!this.isUnique);
    if(annos == null) return this;

    assert(annos.length == 0);
    PsubtermDecEq result;
    result = new PsubtermDecEq(this.child_prod, this.child_sigNames, this.child_parent, this.child_termProd);

    return result;
  }

  public String getNameOfChild(int index) {
    switch(index) {
      case 0:
        return "prod";
      case 1:
        return "sigNames";
      case 2:
        return "parent";
      case 3:
        return "termProd";
      default:
        return null;
    }
  }

  /**
   * No child is decorable: every index, including any out-of-range one, returns false.
   */
  public boolean isChildDecorable(int index) {
    switch(index) {
      case 0:
        return false;
      case 1:
        return false;
      case 2:
        return false;
      case 3:
        return false;
      default:
        return false;
    }
  }

  /**
   * Unlike getChildLazy, this forces the child through its getter and caches the forced value in
   * the field.
   */
  public Object getChild(int index) {
    switch(index) {
      case 0:
        return getChild_prod();
      case 1:
        return getChild_sigNames();
      case 2:
        return getChild_parent();
      case 3:
        return getChild_termProd();
      default:
        return null;
    }
  }

  /**
   * Returns the stored child without forcing it, so the result may be a thunk or a value depending
   * on earlier reads.
   */
  public Object getChildLazy(int index) {
    switch(index) {
      case 0:
        return this.child_prod;
      case 1:
        return this.child_sigNames;
      case 2:
        return this.child_parent;
      case 3:
        return this.child_termProd;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch(index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * The index ranges over NFlowDef.num_syn_attrs. Slots not filled by
   * initProductionAttributeDefinitions hold null, and an out-of-range index throws.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:flow:ast:subtermDecEq";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }

  static void initProductionAttributeDefinitions() {
    // The collection attribute object is created only when its slot is still null. setBase below
    // runs on every call and replaces the base contribution.
    if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The base contribution is a one-element list holding a pair: the prod child, passed
        // without forcing, and this node in undecorated form.
        return new ConsCell(new Ppair(false, context.childAsIsLazy(0), (NFlowDef) context.undecorate()), ConsCell.nil);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(498), Integer.valueOf(2), Integer.valueOf(498), Integer.valueOf(41), Integer.valueOf(20447), Integer.valueOf(20486));
      }
    });
    // flowEdges is assigned on every call, replacing any earlier definition in that slot.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // This maps a lambda over the sigNames child, which is passed lazily. For sigNames
        // ["a","b"] the result is two pairs, and an empty list yields no edges.
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NPair>() {
          public final NPair invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedLambdaArgs) {
            // The left side of each pair is a subterm outer-equation vertex built from the parent
            // and termProd children plus the current signature name.
            return new Ppair(false, new PsubtermOuterEqVertex(false, context.childAsIsLazy(2), context.childAsIsLazy(3), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The lambda's only argument, the signature name, is forced only when the vertex
                // reads it.
                return Util.demandIndex(lambdaArgs, 0);
              }
            })), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The right side is the parent's outerEqVertex attribute, so every edge from one
                // node points to the same target vertex.
                return ((NVertexType) context.childAsIs(2)).synthesized(Init.silver_compiler_definition_flow_ast_outerEqVertex__ON__silver_compiler_definition_flow_ast_VertexType);
              }
            }));
          }
          @Override
          public final TypeRep getType() {
            // The lambda's type is a one-argument function from String to a Pair of two FlowVertex
            // values.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
          }
          @Override
          public final String toString() {
            return "lambda at silver:compiler:definition:flow:ast:Flow.sv:500:8";
          }
        }, context.childAsIsLazy(1)}, null);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(499), Integer.valueOf(2), Integer.valueOf(500), Integer.valueOf(92), Integer.valueOf(20489), Integer.valueOf(20597));
      }
    };
  }

  /**
   * A single shared Prodleton serves every instance through getProdleton.
   */
  public static final RTTIManager.Prodleton<PsubtermDecEq> prodleton = new PsubtermDecEq.Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsubtermDecEq> {
    public PsubtermDecEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and their ASTs must be parallel arrays of equal length.
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      // The requested result type has to unify with FlowDef, or reification fails with a
      // SilverError that names both types.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:subtermDecEq AST.");

      // Anything other than exactly four child ASTs is rejected before any child is reified.
      if(childASTs.length != 4)
        throw new SilverError("Production silver:compiler:definition:flow:ast:subtermDecEq expected 4 child(ren), but got " + childASTs.length + ".");

      // The expected annotation list is empty, so any supplied annotation name fails the
      // Arrays.equals check.
      String[] expectedAnnotationNames = new String[] {  };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
       throw new SilverError("Production silver:compiler:definition:flow:ast:subtermDecEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object c_prod = null;
      try {
        // Each child is reified against its declared type: String, a list of String, VertexType,
        // then String. A failure is wrapped with the production name, the child's name, the child
        // count and the child's index, so the trace shows which child broke.
        c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);

      } catch(SilverException e) {
       throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "prod", 4, 0, e);
      }

      Object c_sigNames = null;
      try {
        c_sigNames = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[1]);

      } catch(SilverException e) {
       throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "sigNames", 4, 1, e);
      }

      Object c_parent = null;
      try {
        c_parent = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[2]);

      } catch(SilverException e) {
       throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "parent", 4, 2, e);
      }

      Object c_termProd = null;
      try {
        c_termProd = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);

      } catch(SilverException e) {
       throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "termProd", 4, 3, e);
      }

      // A reified node gets a null origin and isUniqueInvocation false through the four-argument
      // constructor.
      return new PsubtermDecEq(c_prod, c_sigNames, c_parent, c_termProd);
    }

    @Override
    public PsubtermDecEq constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      // Children are read by position in constructor order, and annos is not consulted.
      Object c_prod = children[counter];
      counter++;
      Object c_sigNames = children[counter];
      counter++;
      Object c_parent = children[counter];
      counter++;
      Object c_termProd = children[counter];
      counter++;

      counter = 0;
      return new PsubtermDecEq(c_prod, c_sigNames, c_parent, c_termProd);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:flow:ast:subtermDecEq";
    }
    @Override
    public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
      return NFlowDef.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // The unparsed type lists the four child types in order, followed by the result FlowDef.
      return "(silver:compiler:definition:flow:ast:FlowDef ::= String [String] silver:compiler:definition:flow:ast:VertexType String)";
    }
    @Override
    public int getChildCount() {
      return 4;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return childNames;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<PsubtermDecEq> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NFlowDef> factory = new PsubtermDecEq.Factory();

  public static final class Factory extends NodeFactory<NFlowDef> {
    @Override
    public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are ignored. The children array needs at least four entries,
      // read in constructor order.
      return new PsubtermDecEq(false, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // The curried type is a four-argument function taking String, a list of String, VertexType
      // and String, and giving FlowDef.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:ast:subtermDecEq";
    }
  }

}
