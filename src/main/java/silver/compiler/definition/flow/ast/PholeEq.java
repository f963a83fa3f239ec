/*
 * Represents a flow-definition node with five children (a production name string, a type name
 * string, a Boolean, a VertexType and a list of FlowVertex) and supplies the two synthesized
 * attributes it defines. Children are kept as possibly-unevaluated objects and forced on first
 * typed access, with the forced value cached back into the field. All attribute tables are static
 * and shared by every instance, indexed by ids from Init, and stay empty until
 * initProductionAttributeDefinitions fills them. Instances come from the constructors, from the
 * Factory used for generic invocation, or from the Prodleton, which rebuilds a node from reflected
 * ASTs or a raw child array.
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
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Ppair;
import silver.core.PzipFst;

/**
 * Final node class for one FlowDef production; the only per-instance state is the five child
 * slots, and everything else lives in static tables.
 */
public final class PholeEq extends NFlowDef {
  public static final int i_prod = 0;
  public static final int i_typeName = 1;
  public static final int i_isNt = 2;
  public static final int i_vt = 3;
  public static final int i_deps = 4;
  public static final String[] childNames = new String[] { "prod", "typeName", "isNt", "vt", "deps" };
  /**
   * Only the VertexType child carries a nonterminal type name; the String, Boolean and list
   * children have null here.
   */
  public static final String[] childTypes = new String[] { null, null, null, "silver:compiler:definition:flow:ast:VertexType", null };
  /**
   * The local attribute count comes from Init, and every local-attribute table below is sized by
   * it, so any key passed to getLocal or the related accessors must be below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_holeEq;
  public static final String[] occurs_local = new String[PholeEq.num_local_attrs];
  /**
   * Indexed by FlowDef synthesized-attribute ids from Init; slots stay null until
   * initProductionAttributeDefinitions assigns them, and getSynthesized returns the slot as is.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFlowDef.num_syn_attrs];
  /**
   * One row per child; the rows are not filled anywhere in this class, so
   * getChildInheritedAttributes yields null for each child index here.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  public static final boolean[] localDecorable = new boolean[PholeEq.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PholeEq.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PholeEq.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PholeEq.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PholeEq.num_local_attrs];
  /**
   * Each child slot first holds whatever the creator passed, possibly an unevaluated thunk, and is
   * overwritten with the forced value once its getter runs.
   */
  private Object child_prod;
  private Object child_typeName;
  private Object child_isNt;
  private Object child_vt;
  private Object child_deps;
  
  /**
   * Main constructor; the other three delegate here, defaulting origin to null and
   * isUniqueInvocation to false as needed. Children are stored without forcing them.
   */
  public PholeEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_typeName, final Object c_isNt, final Object c_vt, final Object c_deps) {
    super();
    
    this.child_prod = c_prod;
    this.child_typeName = c_typeName;
    this.child_isNt = c_isNt;
    this.child_vt = c_vt;
    this.child_deps = c_deps;
  }

  public PholeEq(final NOriginInfo origin, final Object c_prod, final Object c_typeName, final Object c_isNt, final Object c_vt, final Object c_deps) {
    this(origin, false, c_prod, c_typeName, c_isNt, c_vt, c_deps);
  }

  public PholeEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_typeName, final Object c_isNt, final Object c_vt, final Object c_deps) {
    this(null, isUniqueInvocation, c_prod, c_typeName, c_isNt, c_vt, c_deps);
  }

  public PholeEq(final Object c_prod, final Object c_typeName, final Object c_isNt, final Object c_vt, final Object c_deps) {
    this(null, c_prod, c_typeName, c_isNt, c_vt, c_deps);
  }

  /**
   * Forces the child through Util.demand and caches the result. For example, a thunk yielding a
   * StringCatter is evaluated once, and later calls and getChildLazy both see that StringCatter. A
   * value of another type fails here with ClassCastException.
   */
  public final StringCatter getChild_prod() {
    final StringCatter result = (StringCatter) common.Util.demand(this.child_prod);
    this.child_prod = result;
    return result;
  }

  public final StringCatter getChild_typeName() {
    final StringCatter result = (StringCatter) common.Util.demand(this.child_typeName);
    this.child_typeName = result;
    return result;
  }

  public final Boolean getChild_isNt() {
    final Boolean result = (Boolean) common.Util.demand(this.child_isNt);
    this.child_isNt = result;
    return result;
  }

  public final NVertexType getChild_vt() {
    final NVertexType result = (NVertexType) common.Util.demand(this.child_vt);
    this.child_vt = result;
    return result;
  }

  public final ConsCell getChild_deps() {
    final ConsCell result = (ConsCell) common.Util.demand(this.child_deps);
    this.child_deps = result;
    return result;
  }

  /**
   * With null annos this node is returned unchanged. Otherwise annos must be empty, and a new node
   * is built over the same child slots, shared whether or not they have been forced yet. The first
   * assertion requires isUnique to be false.
   */
  public final PholeEq updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    
    if (annos == null)
      return this;
    
    assert annos.length == 0;
    
    return new PholeEq(this.child_prod, this.child_typeName, this.child_isNt, this.child_vt, this.child_deps);
  }

  public String getNameOfChild(final int index) {
    switch (index) {
      case 0:  return "prod";
      case 1:  return "typeName";
      case 2:  return "isNt";
      case 3:  return "vt";
      case 4:  return "deps";
      default:  return null;
    }
  }

  /**
   * Every index, valid or not, reports false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:  return false;
      case 1:  return false;
      case 2:  return false;
      case 3:  return false;
      case 4:  return false;
      default:  return false;
    }
  }

  /**
   * Forced access; indices outside 0 to 4 give null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:  return this.getChild_prod();
      case 1:  return this.getChild_typeName();
      case 2:  return this.getChild_isNt();
      case 3:  return this.getChild_vt();
      case 4:  return this.getChild_deps();
      default:  return null;
    }
  }

  /**
   * Raw slot access without forcing; returns a thunk or an already cached value, depending on
   * whether the matching getter has run.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:  return this.child_prod;
      case 1:  return this.child_typeName;
      case 2:  return this.child_isNt;
      case 3:  return this.child_vt;
      case 4:  return this.child_deps;
      default:  return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * Keys index the static tables directly, so a key outside a table's length throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int key) {
    return PholeEq.synthesizedAttributes[key];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PholeEq.localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PholeEq.childInheritedAttributes[key];
  }

  public boolean isLocalDecorable(final int key) {
    return PholeEq.localDecorable[key];
  }

  public common.Lazy getLocal(final int key) {
    return PholeEq.localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return PholeEq.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PholeEq.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return PholeEq.occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:definition:flow:ast:holeEq";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }

  /**
   * Fills the shared synthesized-attribute table; it must run before any instance's
   * prodGraphContribs or flowEdges is demanded, since the slots start null.
   */
  static void initProductionAttributeDefinitions() {
    // The collection attribute object is created only once, but its base is set again on each
    // call, replacing the earlier base.
    if (null == PholeEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]) {
      PholeEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((CollectionAttribute) PholeEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
      // The base contribution is a one-element list holding a pair of the unforced prod child and
      // this node without its decoration.
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new ConsCell(new Ppair(false, context.childAsIsLazy(0), (NFlowDef)context.undecorate()), ConsCell.nil);
      }

      // Reports the grammar source span of this equation.
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(520), Integer.valueOf(2), Integer.valueOf(520), Integer.valueOf(41), Integer.valueOf(21639), Integer.valueOf(21678)); }
    });
    // flowEdges appends two lists built from the deps child: the first from the VertexType's
    // outerEqVertex, and the second from its eqVertex only when the VertexType is a
    // PsubtermVertexType.
    PholeEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // For vt a PsubtermVertexType and deps [a, b], the result is PzipFst(outerEqVertex, [a,
        // b]) followed by PzipFst(eqVertex, [a, b]). For any other VertexType the second list is
        // nil, so only the first part remains. Both arguments to append are wrapped in thunks, so
        // the match on vt runs only when the second one is evaluated.
        return ((NodeFactory<?>)common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PzipFst.invoke(new common.OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return ((NVertexType)context.childAsIs(3)).synthesized(Init.silver_compiler_definition_flow_ast_outerEqVertex__ON__silver_compiler_definition_flow_ast_VertexType);}}), context.childAsIsLazy(4));}}), new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {final Thunk<NVertexType> matchScrutinee = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() {return (NVertexType)context.childAsIs(3);}}); return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {final Thunk<ConsCell> matchFailOuter = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell)common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:ast:Flow.sv:523:4\n")));}}); return ConsCell.nil;}}).eval();}}); return new PatternLazy<NVertexType, ConsCell>() { public final ConsCell eval(final DecoratedNode context, final NVertexType scrutineeIter) { final NVertexType scrutineeNode = scrutineeIter;if (scrutineeNode instanceof PsubtermVertexType) { 
new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() {return ((PsubtermVertexType)scrutineeNode).getChild_parent();}});
new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {return ((PsubtermVertexType)scrutineeNode).getChild_prodName();}});
new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {return ((PsubtermVertexType)scrutineeNode).getChild_sigName();}});
return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {final Thunk<ConsCell> matchFailNested1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell)matchFailOuter.eval();}}); return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {final Thunk<ConsCell> matchFailNested2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell)matchFailNested1.eval();}}); return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell)matchFailNested2.eval();}}); return PzipFst.invoke(new common.OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return ((NVertexType)context.childAsIs(3)).synthesized(Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType);}}), context.childAsIsLazy(4));}}).eval();}}).eval();}}).eval();} return (ConsCell)matchFailOuter.eval();}}.eval(context, matchScrutinee.eval());}}).eval();}})}, null);
      }
      
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(521), Integer.valueOf(2), Integer.valueOf(526), Integer.valueOf(8), Integer.valueOf(21681), Integer.valueOf(21834)); }
    };
  }

  /**
   * Singleton holding runtime type information and reflective construction for this production.
   */
  public static final RTTIManager.Prodleton<PholeEq> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PholeEq> {
    /**
     * Rebuilds a node from reflected ASTs. The result type must unify with FlowDef, there must be
     * exactly five child ASTs and no annotations, and then each child is reified against its
     * declared type in order.
     */
    public final PholeEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:holeEq AST.");
      
      // For example, four child ASTs fail with a message ending in "expected 5 child(ren), but got
      // 4."
      if (childASTs.length != 5)
        throw new SilverError("Production silver:compiler:definition:flow:ast:holeEq expected 5 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:ast:holeEq expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      // Initialize child terms to null
      Object c_prod = null;
      Object c_typeName = null;
      Object c_isNt = null;
      Object c_vt = null;
      Object c_deps = null;
      
      // A reify failure for a child is rethrown tagged with the production, the child name, the
      // child count and the index, so the first bad child stops the remaining ones from being
      // reified.
      try {
        c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (final SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:holeEq", "prod", 5, 0, e);
      }
      
      try {
        c_typeName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (final SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:holeEq", "typeName", 5, 1, e);
      }
      
      try {
        c_isNt = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[2]);
      } catch (final SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:holeEq", "isNt", 5, 2, e);
      }
      
      try {
        c_vt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[3]);
      } catch (final SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:holeEq", "vt", 5, 3, e);
      }
      
      try {
        // deps is reified as a list of FlowVertex.
        c_deps = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[4]);
      } catch (final SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:holeEq", "deps", 5, 4, e);
      }
      
      // The children are already values here, passed through the constructor that sets no origin.
      final PholeEq result = new PholeEq(c_prod, c_typeName, c_isNt, c_vt, c_deps);
      
      return result;
    }

    /**
     * Takes children by position in the order prod, typeName, isNt, vt, deps; the array needs at
     * least five entries, and annos is not read.
     */
    public final PholeEq constructDirect(final Object[] children, final Object[] annos) {
      
      int counter = 0;
      
      Object c_prod = children[counter];
      counter = counter + 1;
      
      Object c_typeName = children[counter];
      counter = counter + 1;
      
      Object c_isNt = children[counter];
      counter = counter + 1;
      
      Object c_vt = children[counter];
      counter = counter + 1;
      
      Object c_deps = children[counter];
      counter = counter + 1;
      
      counter = 0;
      return new PholeEq(c_prod, c_typeName, c_isNt, c_vt, c_deps);
    }

    public final String getName() {
      return "silver:compiler:definition:flow:ast:holeEq";
    }

    public final RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
      return NFlowDef.nonterminalton;
    }

    public final String getTypeUnparse() {
      return "(silver:compiler:definition:flow:ast:FlowDef ::= String String Boolean silver:compiler:definition:flow:ast:VertexType [silver:compiler:definition:flow:ast:FlowVertex])";
    }

    public final int getChildCount() {
      return 5;
    }

    public final int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() { return PholeEq.occurs_inh; }
    
    public final String[] getChildNames() {
      return PholeEq.childNames;
    }

    public final String[] getChildTypes() {
      return PholeEq.childTypes;
    }

    public final Lazy[][] getChildInheritedAttributes() {
      return PholeEq.childInheritedAttributes;
    }
  }

  public final RTTIManager.Prodleton<PholeEq> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NFlowDef> factory = new Factory();
  
  /**
   * Factory for generic calls: children are taken by position, the origin context and annotations
   * are ignored, and isUniqueInvocation is always false.
   */
  public static final class Factory extends NodeFactory<NFlowDef> {
    public final NFlowDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PholeEq(false, children[0], children[1], children[2], children[3], children[4]);
    }

    public final AppTypeRep getType() {
      // Curried function type String, String, Boolean, VertexType, [FlowVertex] to FlowDef. It
      // applies a five-argument function type to each parameter type in turn, with the result type
      // applied last.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5,new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }

    public final String toString() {
      return "silver:compiler:definition:flow:ast:holeEq";
    }
  }
}
