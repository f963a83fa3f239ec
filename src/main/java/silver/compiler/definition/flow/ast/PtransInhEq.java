/*
 * Models a flow definition with seven children: four strings (prod, sigName, transAttr, attr) and
 * three lists (deps, baseDecSites, transDecSites). Each child is stored as whatever object it was
 * built with and is forced and cached on first typed access. The static
 * initProductionAttributeDefinitions fills shared static arrays with this production's equations:
 * base contributions to the inhTreeContribs and prodGraphContribs collection attributes, and the
 * flowEdges equation. Both inhTreeContribs and flowEdges are built from the joined name transAttr
 * ++ "." ++ attr. The Prodleton rebuilds nodes from an AST with arity and type checks, and the
 * Factory builds nodes from a plain child array.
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

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PtransInhEq extends NFlowDef {
  /**
   * Child index constants; the same order is used by childNames, the getChild and getChildLazy
   * switches, and the childASTs positions in reify.
   */
  public static final int i_prod = 0;
  public static final int i_sigName = 1;
  public static final int i_transAttr = 2;
  public static final int i_attr = 3;
  public static final int i_deps = 4;
  public static final int i_baseDecSites = 5;
  public static final int i_transDecSites = 6;
  public static final String childNames[] = { "prod", "sigName", "transAttr", "attr", "deps", "baseDecSites", "transDecSites" };
  /**
   * No child has a recorded type string, so getChildTypes hands back seven nulls.
   */
  public static final String childTypes [] = { null, null, null, null, null, null, null };
  /**
   * The local-attribute count comes from Init; occurs_local, localDecorable, localAttributes,
   * localDecSites, localInheritedAttributes and localInhContextTypeVars are all sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_transInhEq;
  public static final String occurs_local  []  = new String [num_local_attrs];
  /**
   * Shared by every instance because the array is static, and indexed by the attribute indices in
   * Init; slots stay null until initProductionAttributeDefinitions runs, and getSynthesized
   * returns null for them until then.
   */
  public static final Lazy synthesizedAttributes []  = new Lazy [num_syn_attrs];
  /**
   * One row per child, seven in all; the rows themselves are left null here.
   */
  public static final Lazy childInheritedAttributes [][] = new Lazy [7][];
  public static final boolean localDecorable []  = new boolean [num_local_attrs];
  public static final Lazy localAttributes [] = new Lazy [num_local_attrs];
  public static final Lazy localDecSites [] = new Lazy [num_local_attrs];
  public static final Lazy localInheritedAttributes [][] = new Lazy [num_local_attrs][];
  /**
   * Every child gets -1 here.
   */
  public static final int childInhContextTypeVars [] = {-1,-1,-1,-1,-1,-1,-1};
  public static final int localInhContextTypeVars [] = new int [num_local_attrs];
  /**
   * Each child field holds either an unevaluated value or, once its getter has run, the forced
   * result.
   */
  private Object child_prod;
  private Object child_sigName;
  private Object child_transAttr;
  private Object child_attr;
  private Object child_deps;
  private Object child_baseDecSites;
  private Object child_transDecSites;

  /**
   * The other three constructors all end here; they default origin to null and isUniqueInvocation
   * to false.
   */
  public PtransInhEq(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_prod, Object c_sigName, Object c_transAttr, Object c_attr, Object c_deps, Object c_baseDecSites, Object c_transDecSites) {
    child_prod = c_prod;
    child_sigName = c_sigName;
    child_transAttr = c_transAttr;
    child_attr = c_attr;
    child_deps = c_deps;
    child_baseDecSites = c_baseDecSites;
    child_transDecSites = c_transDecSites;
  }
  public PtransInhEq(final NOriginInfo origin, Object c_prod, Object c_sigName, Object c_transAttr, Object c_attr, Object c_deps, Object c_baseDecSites, Object c_transDecSites) {
    this(origin, false, c_prod, c_sigName, c_transAttr, c_attr, c_deps, c_baseDecSites, c_transDecSites);
  }
  public PtransInhEq(final boolean isUniqueInvocation, Object c_prod, Object c_sigName, Object c_transAttr, Object c_attr, Object c_deps, Object c_baseDecSites, Object c_transDecSites) {
    this(null, isUniqueInvocation, c_prod, c_sigName, c_transAttr, c_attr, c_deps, c_baseDecSites, c_transDecSites);
  }
  public PtransInhEq(Object c_prod, Object c_sigName, Object c_transAttr, Object c_attr, Object c_deps, Object c_baseDecSites, Object c_transDecSites) {
    this(null, c_prod, c_sigName, c_transAttr, c_attr, c_deps, c_baseDecSites, c_transDecSites);
  }
  
  /**
   * Util.demand forces the stored object and the cast expects a StringCatter; writing the result
   * back into the field means later calls skip the evaluation.
   */
  public final StringCatter getChild_prod() {
    StringCatter result = (StringCatter)common.Util.<Object>demand(child_prod);
    child_prod = result;
    return result;
  }
  
  public final StringCatter getChild_sigName() {
    StringCatter result = (StringCatter)common.Util.<Object>demand(child_sigName);
    child_sigName = result;
    return result;
  }
  
  public final StringCatter getChild_transAttr() {
    StringCatter result = (StringCatter)common.Util.<Object>demand(child_transAttr);
    child_transAttr = result;
    return result;
  }
  
  public final StringCatter getChild_attr() {
    StringCatter result = (StringCatter)common.Util.<Object>demand(child_attr);
    child_attr = result;
    return result;
  }
  
  /**
   * Same force-and-cache pattern as the string getters, but the child is expected to be a list
   * cell (ConsCell).
   */
  public final ConsCell getChild_deps() {
    ConsCell result = (ConsCell)common.Util.<Object>demand(child_deps);
    child_deps = result;
    return result;
  }
  
  public final ConsCell getChild_baseDecSites() {
    ConsCell result = (ConsCell)common.Util.<Object>demand(child_baseDecSites);
    child_baseDecSites = result;
    return result;
  }
  
  public final ConsCell getChild_transDecSites() {
    ConsCell result = (ConsCell)common.Util.<Object>demand(child_transDecSites);
    child_transDecSites = result;
    return result;
  }
  
  
  /**
   * This production has no annotations, so a non-null array is expected to be empty. The copy
   * shares the same child objects, which may still be unforced; a null array returns this node
   * itself.
   */
  public final PtransInhEq updateAnnos(Object[] annos)	{
    assert(!isUnique);
    if (annos == null) return this;
    assert annos.length == 0;
    return new PtransInhEq(child_prod,child_sigName,child_transAttr,child_attr,child_deps,child_baseDecSites,child_transDecSites);
  }

  /**
   * Indices 0 to 6 match childNames; any other index yields null.
   */
  @Override
  public String getNameOfChild(int i) {
    switch(i) {
      case 0: return "prod";
      case 1: return "sigName";
      case 2: return "transAttr";
      case 3: return "attr";
      case 4: return "deps";
      case 5: return "baseDecSites";
      case 6: return "transDecSites";
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
  @Override
  public Lazy getChildDecSite(int i) {
    switch(i) {
      
      default: return null;
    }
  }

  /**
   * All seven children are plain values rather than decorable trees, so every index, in range or
   * not, returns false.
   */
  @Override
  public boolean isChildDecorable(int i) {
    switch(i) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      case 3: return false;
      case 4: return false;
      case 5: return false;
      case 6: return false;
      default: return false;
    }
  }

  /**
   * Forces the child through its typed getter, so the field is cached as a side effect;
   * getChildLazy below returns the stored object without forcing it.
   */
  @Override
  public Object getChild(int i) {
    switch(i) {
      case 0: return getChild_prod();
      case 1: return getChild_sigName();
      case 2: return getChild_transAttr();
      case 3: return getChild_attr();
      case 4: return getChild_deps();
      case 5: return getChild_baseDecSites();
      case 6: return getChild_transDecSites();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(int i) {
    switch(i) {
      case 0: return child_prod;
      case 1: return child_sigName;
      case 2: return child_transAttr;
      case 3: return child_attr;
      case 4: return child_deps;
      case 5: return child_baseDecSites;
      case 6: return child_transDecSites;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 7;
  }

  /**
   * Reads the shared static table with no bounds check, so an out-of-range index throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public boolean isLocalDecorable(int i) {
    return localDecorable[i];
  }

  @Override
  public Lazy getLocal(int i) {
    return localAttributes[i];
  }

  @Override
  public Lazy getLocalDecSite(int i) {
    return localDecSites[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:definition:flow:ast:transInhEq";
  }

  /**
   * Every instance reports the FlowDef nonterminal type, built fresh on each call.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }

  /**
   * Installs this production's equations into the static tables; it must run before any instance's
   * synthesized attributes are read.
   */
  static void initProductionAttributeDefinitions() {
    // The collection object is created only when the slot is empty, so a repeated run reuses the
    // existing object and only sets its base again.
    if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAinhTreeContribs(Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }

    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
    // The base value is a one-element list holding a pair whose key is crossnames(prod,
    // crossnames(sigName, transAttr.attr)) and whose value is this node undecorated.
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

// From Grammar silver:compiler:definition:flow:ast:Flow
//
// 	[pair(crossnames(child.prod, crossnames(child.sigName, child.transAttr ++ "." ++ child.attr)), this)]
return new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {

// Children 0 and 1 go to crossnames lazily via childAsIsLazy, so they are forced only if
// crossnames needs them.
return Pcrossnames.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {

return Pcrossnames.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {

// Joins transAttr, ".", attr as nested StringCatters. For example, transAttr "t" and attr "a" give
// "t.a"; this forces children 2 and 3.
return new StringCatter((StringCatter)context.childAsIs(2), new StringCatter(new StringCatter("."), (StringCatter)context.childAsIs(3)));
  }
}));
  }
}));
  }
}), (NFlowDef)context.undecorate()), ConsCell.nil);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(355), Integer.valueOf(2), Integer.valueOf(355), Integer.valueOf(97), Integer.valueOf(14693), Integer.valueOf(14788));
    }
  });

    if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }

    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
    // The prodGraphContribs base is a one-element list pairing the prod string, still unforced,
    // with this node undecorated.
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

// From Grammar silver:compiler:definition:flow:ast:Flow
//
// 	[pair(child.prod, this)]
return new ConsCell(new Ppair(false, context.childAsIsLazy(0), (NFlowDef)context.undecorate()), ConsCell.nil);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(356), Integer.valueOf(2), Integer.valueOf(356), Integer.valueOf(41), Integer.valueOf(14791), Integer.valueOf(14830));
    }
  });

    // Unlike the two collection attributes above, flowEdges is a plain equation and is overwritten
    // on every run.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

// From Grammar silver:compiler:definition:flow:ast:Flow
//
// 	cartProd(
// 		rhsInhVertex(child.sigName, child.transAttr ++ "." ++ child.attr) ::
// 		map(\ x::silver:compiler:definition:flow:ast:VertexType -> x.inhVertex(child.transAttr ++ "." ++ child.attr), child.baseDecSites) ++
// 		map(\ x::silver:compiler:definition:flow:ast:VertexType -> x.inhVertex(child.attr), child.transDecSites),
// 		child.deps)
return ((NodeFactory)Util.uncheckedCast(silver.core.Init.global_cartProd.eval()))
      .invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {

// List append comes from the Semigroup instance built over the list Alt instance.
return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())
            .getMember_append()))
      .invoke(new OriginContext(context.getNode(), null), new Object[] {new ConsCell(new PrhsInhVertex(false, context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {

return new StringCatter((StringCatter)context.childAsIs(2), new StringCatter(new StringCatter("."), (StringCatter)context.childAsIs(3)));
  }
})), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {

return new Isilver_core_Functor_List().getMember_map()
      .invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NFlowVertex>() {

public final NFlowVertex invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
// Each VertexType's inhVertex attribute is itself a function; for base decoration sites it is
// called with the dotted name transAttr.attr.
return (NFlowVertex)((NodeFactory)((NVertexType)Util.demandIndex(args, 0))
      .synthesized(Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType))
      .invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {

// This rebuilds the same dotted string as the rhsInhVertex argument, so head and base-site
// vertices use matching names.
return new StringCatter((StringCatter)context.childAsIs(2), new StringCatter(new StringCatter("."), (StringCatter)context.childAsIs(3)));
  }
})}, null);
  }

// Reports the lambda's type as VertexType to FlowVertex.
public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
  }

// Names the lambda by its position in Flow.sv.
public final String toString() {
return "lambda at silver:compiler:definition:flow:ast:Flow.sv:359:8";
  }
}, context.childAsIsLazy(5)}, null);
  }
})), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {

return new Isilver_core_Functor_List().getMember_map()
      .invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NFlowVertex>() {

public final NFlowVertex invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
// Transformed decoration sites get inhVertex called with plain attr (child 3), not the dotted
// name. With transAttr "t" and attr "a", base sites get "t.a" but trans sites get "a".
return (NFlowVertex)((NodeFactory)((NVertexType)Util.demandIndex(args, 0))
      .synthesized(Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType))
      .invoke(originCtx, new Object[] {context.childAsIsLazy(3)}, null);
  }

public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
  }

public final String toString() {
return "lambda at silver:compiler:definition:flow:ast:Flow.sv:360:8";
  }
}, context.childAsIsLazy(6)}, null);
  }
})}, null);
  }
}), context.childAsIsLazy(4)}, null);
    }
    // The location is a fixed position in Flow.sv, the same on every call.
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(357), Integer.valueOf(2), Integer.valueOf(361), Integer.valueOf(10), Integer.valueOf(14833), Integer.valueOf(15067));
    }
  };
  }

  /**
   * The single shared Prodleton; getProdleton returns it for every instance.
   */
  public static final RTTIManager.Prodleton<PtransInhEq> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtransInhEq> {
    /**
     * Checks the requested type, the child count and the annotation names before reifying any
     * child, so a mismatch fails before child work is done.
     */
    public PtransInhEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String annotationNames[], final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      // resultType must unify with FlowDef; otherwise a SilverError names both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:transInhEq AST.");
      }

      // Exactly seven child ASTs are required; more or fewer throws.
      if (childASTs.length != 7) {throw new SilverError("Production silver:compiler:definition:flow:ast:transInhEq expected 7 child(ren), but got " + childASTs.length + ".");}
      // No annotations are expected, so any annotation name at all makes Arrays.equals fail and
      // throws.
      final String expectedAnnotationNames[] = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:transInhEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_prod = null;
      // Each child is reified at its declared type: String for the first four, lists of FlowVertex
      // or VertexType for the rest. A SilverException is wrapped with the production name, child
      // name, child count and index so the failing child can be located.
      try { c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);        } catch (SilverException e) {throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transInhEq", "prod", 7, 0, e);}
      Object c_sigName = null;
      try { c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);        } catch (SilverException e) {throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transInhEq", "sigName", 7, 1, e);}
      Object c_transAttr = null;
      try { c_transAttr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);        } catch (SilverException e) {throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transInhEq", "transAttr", 7, 2, e);}
      Object c_attr = null;
      try { c_attr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);        } catch (SilverException e) {throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transInhEq", "attr", 7, 3, e);}
      Object c_deps = null;
      try { c_deps = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[4]);        } catch (SilverException e) {throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transInhEq", "deps", 7, 4, e);}
      Object c_baseDecSites = null;
      try { c_baseDecSites = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), childASTs[5]);        } catch (SilverException e) {throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transInhEq", "baseDecSites", 7, 5, e);}
      Object c_transDecSites = null;
      try { c_transDecSites = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), childASTs[6]);        } catch (SilverException e) {throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transInhEq", "transDecSites", 7, 6, e);}

      return new PtransInhEq(c_prod, c_sigName, c_transAttr, c_attr, c_deps, c_baseDecSites, c_transDecSites);
    }

    @Override
    public PtransInhEq constructDirect(Object[] children, Object[] annos) {
      int c = 0;
      Object c_prod = children[c++];
      Object c_sigName = children[c++];
      Object c_transAttr = children[c++];
      Object c_attr = children[c++];
      Object c_deps = children[c++];
      Object c_baseDecSites = children[c++];
      Object c_transDecSites = children[c++];
      return new PtransInhEq(c_prod, c_sigName, c_transAttr, c_attr, c_deps, c_baseDecSites, c_transDecSites);
    }

    public String getName() {
      return "silver:compiler:definition:flow:ast:transInhEq";
    }
        
    /**
     * The printed signature lists the seven child types in constructor order, followed by the
     * FlowDef result type.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:ast:FlowDef ::= String String String String [silver:compiler:definition:flow:ast:FlowVertex] [silver:compiler:definition:flow:ast:VertexType] [silver:compiler:definition:flow:ast:VertexType])";
    }
        
    public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }
    public int getChildCount() { return 7; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    /**
     * Returns the static per-child table itself, so changes through it affect every node of this
     * production.
     */
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public RTTIManager.Prodleton<PtransInhEq> getProdleton() { return prodleton; }
  public static final NodeFactory<NFlowDef> factory = new Factory();
  public static final class Factory extends NodeFactory<NFlowDef> {
    /**
     * originCtx and annotations are not used; the node is built with isUniqueInvocation false and
     * children in array order.
     */
    public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtransInhEq(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }

    public final AppTypeRep getType() {
      // The curried function type applies seven arguments, four Strings then three lists, and
      // yields FlowDef, matching getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }

    public final String toString() {
      return "silver:compiler:definition:flow:ast:transInhEq";
    }
  }
}
