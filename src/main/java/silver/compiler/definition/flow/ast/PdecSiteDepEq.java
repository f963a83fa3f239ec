/*
 * Builds a flow-definition node with three children: a string, a vertex type and a list of flow
 * vertices. Getters force those children and cache the result in the fields. Static tables indexed
 * by attribute numbers from Init hold the attribute equations that every instance shares, and
 * initProductionAttributeDefinitions must fill them before any node is asked for an attribute.
 * That method sets two equations: prodGraphContribs pairs the string child with the undecorated
 * node, and flowEdges builds edge pairs from the vertex type and the dependency list. Prodleton
 * rebuilds nodes from an AST after checking type, arity and annotations, while Factory builds them
 * from a positional child array.
 */
package silver.compiler.definition.flow.ast;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Ppair;
import silver.core.PzipFst;

public final class PdecSiteDepEq extends NFlowDef  {

  /**
   * Stores the three children exactly as passed, so each may still be an unevaluated value until
   * its getter runs.
   */
  public PdecSiteDepEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_decSite, final Object c_deps) {
    super();
    this.child_prod = c_prod;
    this.child_decSite = c_decSite;
    this.child_deps = c_deps;
  }
  /**
   * The shorter overloads chain down to the full constructor, filling origin with null and
   * isUniqueInvocation with false when they are omitted.
   */
  public PdecSiteDepEq(final NOriginInfo origin, final Object c_prod, final Object c_decSite, final Object c_deps) {
    this(origin, false, c_prod, c_decSite, c_deps);
  }
  public PdecSiteDepEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_decSite, final Object c_deps) {
    this(null, isUniqueInvocation, c_prod, c_decSite, c_deps);
  }
  public PdecSiteDepEq(final Object c_prod, final Object c_decSite, final Object c_deps) {
    this(null, c_prod, c_decSite, c_deps);
  }
  /**
   * Child index constants match the cases in getNameOfChild, getChild and getChildLazy, and the
   * positions in childNames and childTypes.
   */
  public final static int i_prod = 0;
  public final common.StringCatter getChild_prod() {
    // The value from demand is written back over the field, so later calls and getChildLazy see
    // the cast result instead of the object first passed in.
    final common.StringCatter result = (common.StringCatter) common.Util.<common.StringCatter>demand(child_prod);
    child_prod = result;
    return result;
  }
  public final static int i_decSite = 1;
  public final NVertexType getChild_decSite() {
    final NVertexType result = (NVertexType) common.Util.<NVertexType>demand(child_decSite);
    child_decSite = result;
    return result;
  }
  public final static int i_deps = 2;
  public final common.ConsCell getChild_deps() {
    final common.ConsCell result = (common.ConsCell) common.Util.<common.ConsCell>demand(child_deps);
    child_deps = result;
    return result;
  }
  /**
   * A null array means there are no annotations to change, so the same node is returned. Otherwise
   * the array must be empty because this node type has none. A new node is then built from the raw
   * child fields, so it does not force them.
   */
  public final PdecSiteDepEq updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) {
      return this;
    } else {
      assert(annos.length == 0);
  
      return new PdecSiteDepEq(child_prod, child_decSite, child_deps);
    }
  }

  @Override
  public final String getNameOfChild(final int index) {
    // Names agree with the static childNames array, and any index outside 0 to 2 gives null.
    switch(index) {
      case 0: return "prod";
      case 1: return "decSite";
      case 2: return "deps";
      default: return null;
    }
  }
  @Override
  public final boolean isChildDecorable(final int index) {
    // No child is decorable, so every index, in range or not, returns false.
    switch(index) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      default: return false;
    }
  }
  @Override
  public final Object getChild(final int index) {
    // Forces the child through its getter, which also caches it. getChildLazy below returns the
    // field as it stands.
    switch(index) {
      case 0: return getChild_prod();
      case 1: return getChild_decSite();
      case 2: return getChild_deps();
      default: return null;
    }
  }
  @Override
  public final Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_prod;
      case 1: return child_decSite;
      case 2: return child_deps;
      default: return null;
    }
  }

  
  /**
   * Three children, matching childNames, childInhContextTypeVars and the arity checked in reify.
   */
  public final int getNumberOfChildren() { return 3; }
  
  
  /**
   * Each field starts as whatever the constructor received and is replaced by the forced value on
   * first getter call.
   */
  private Object child_prod;
  private Object child_decSite;
  private Object child_deps;
  
  

  @Override
  public final common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }


  public static final String[] childNames = new String[]{"prod","decSite","deps"};
  /**
   * Only the decSite child carries a nonterminal type name here; the string and list children have
   * null entries.
   */
  public static final String[] childTypes = new String[]{null,"silver:compiler:definition:flow:ast:VertexType",null};

  //silver:compiler:definition:flow:ast:decSiteDepEq.silver:compiler:definition:flow:ast:Flow.sv:540:1
  
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_decSiteDepEq;

  /**
   * These arrays are static and sized from Init counts, so all instances share one set of
   * equations. Entries stay null until initProductionAttributeDefinitions or other setup code
   * fills them.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFlowDef.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * One -1 entry for each of the three children, in child-index order.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];




  // Occurs check for synthesized attributes (NFlowDef)
  @Override
  public final common.Lazy getSynthesized(final int attr) {
    // Direct array lookup: an index past the table throws ArrayIndexOutOfBoundsException, and an
    // attribute with no equation yields null.
    return synthesizedAttributes[attr];
  }
  
  // Occurs check for inherited attributes
  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int attr) {
    return localInheritedAttributes[attr];
  }
  
  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int attr) {
    return childInheritedAttributes[attr];
  }
  @Override
  public final boolean isLocalDecorable(final int attr) {
    return localDecorable[attr];
  }
  @Override
  public common.Lazy getLocal(final int attr) {
    return localAttributes[attr];
  }
  @Override
  public common.Lazy getLocalDecSite(final int attr) {
    return localDecSites[attr];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  

  public final String getName() { return "silver:compiler:definition:flow:ast:decSiteDepEq"; }
  
  @Override
  public final common.TypeRep getType() {
    // Reports the nonterminal FlowDef, the same type that reify unifies against and that
    // Factory.getType ends with.
    return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }
  


/**
 * Fills the shared static equation tables. It must run before any node asks for prodGraphContribs
 * or flowEdges, or the lookups return null.
 */
static void initProductionAttributeDefinitions() {
  // Initialize collection attribute containers
  if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
    // The container is created only when the slot is empty, so a second call reuses the existing
    // collection attribute instead of replacing it.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
  }
  ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() {
    @Override public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; 
      return
        (new common.ConsCell(
        // pair(false, prod, this production undecorated)
        (new Ppair(
        false
        ,
        context.childAsIsLazy(0)
        ,context.undecorate()))
        ,
        // []
        common.ConsCell.nil));
    }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), 540, 2, 540, 41, 22265, 22304);
    }
  });
  
  // flowEdges is the append of two lists. The first is always built from outerEqVertex. The second
  // is non-empty only when decSite is a PsubtermVertexType. For example, with a first list [e1,
  // e2] and a non-subterm decSite, the result is [e1, e2] ++ [] = [e1, e2].
  synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new common.Lazy() {
    @Override public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; 
      // Append comes from the Semigroup instance built over the List Alt instance. Its factory is
      // invoked with both operands as thunks, so neither list is computed until append demands it.
      return
        // ++
        ((common.NodeFactory)common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(
        context.getNode()
        , null),
        new Object[]{
        // zipFst(decSite.outerEqVertex, deps)
        (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return
                  PzipFst.invoke(new common.OriginContext(
                  context.getNode()
                  , null),
                  (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return
                        ((NVertexType)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_outerEqVertex__ON__silver_compiler_definition_flow_ast_VertexType);
                    }
                  })), context.childAsIsLazy(2));
            }
        })),
        // Edges for a subterm decoration site, empty otherwise
        (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
          @Override
            public final common.ConsCell eval() {
                    // Delays reading the decSite child until the pattern match below forces it.
                    final common.Thunk<NVertexType> scrutineeTemp = new common.Thunk<NVertexType>(new common.Thunk.Evaluable<NVertexType>() {
                        @Override
                        public final NVertexType eval() {
                          return
                            (NVertexType)context.childAsIs(1)
                            ;
                        }});
                    // Default case of the match
                    final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      @Override
                      public final common.ConsCell eval() {
                        new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          @Override
                          public final common.ConsCell eval() {
                            return
                              (common.ConsCell)common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(
                              context.getNode()
                              , null),
                              new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:ast:Flow.sv:545:4\n")
                              ));
                          }
                        });
                        return common.ConsCell.nil;
                      }
                    });
                    // The pattern object is created and evaluated at once, with the forced decSite
                    // as its scrutinee.
                    return new common.PatternLazy<NVertexType, common.ConsCell>(){
                      
                      @Override
                      public final common.ConsCell eval(final common.DecoratedNode context, final NVertexType scrutineeIter) { 

                        final NVertexType scrutineeNode = scrutineeIter;
                        // Only the subterm vertex case adds edges. The type test selects it, and
                        // every other node falls through to matchFail.
                        if(scrutineeNode instanceof PsubtermVertexType) {
                          
                          // Inlined vars and related code for pattern vars
                          new common.Thunk<NVertexType>(new common.Thunk.Evaluable<NVertexType>() {
                                @Override
                                public final NVertexType eval() {
                                  return
                                    ((PsubtermVertexType)scrutineeNode).getChild_parent();
                                }
                              });
                          new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                @Override
                                public final common.StringCatter eval() {
                                  return
                                    ((PsubtermVertexType)scrutineeNode).getChild_prodName();
                                }
                              });
                          new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                @Override
                                public final common.StringCatter eval() {
                                  return
                                    ((PsubtermVertexType)scrutineeNode).getChild_sigName();
                                }
                              });
                          
                          // zipFst(decSite.eqVertex, deps)
                          return
                            PzipFst.invoke(new common.OriginContext(
                            context.getNode()
                            , null),
                            (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return
                                  ((NVertexType)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType);
                              }
                            })), context.childAsIsLazy(2));
                        }
                        return matchFail.eval();
                      }
                    }.eval(context, (NVertexType)scrutineeTemp.eval());
            }
        }))
        }, null);
    }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), 541, 2, 548, 8, 22307, 22641);
    }
  };
  
}
  
  /**
   * One shared Prodleton instance; getProdleton returns it for every node.
   */
  public static final common.RTTIManager.Prodleton<PdecSiteDepEq> prodleton = new Prodleton();
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<PdecSiteDepEq> {
    @Override
    public final PdecSiteDepEq reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      // Check that the expected type matches (i.e. our declared nonterminal type meets the given upper bound)
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      // Unification lets a caller ask for FlowDef or a type that unifies with it. Any other
      // requested type raises a SilverError naming both types.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:decSiteDepEq AST.");
      }
      // Check all children are present
      if(childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:decSiteDepEq expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // Check that no annotations were given, as none are expected
      final String[] expectedAnnotationNames = new String[]{};
      // The expected names array is empty, so any non-empty annotationNames fails this comparison.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:decSiteDepEq expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_prod;
      final Object c_decSite;
      final Object c_deps;
      // Each reify failure is wrapped with the production name, child name, child count 3 and
      // child index. For example, a bad deps AST is reported as child 2 of 3.
      Object uc_prod = null;
      try {
        uc_prod = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
        c_prod = uc_prod;
        uc_prod = null;
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:decSiteDepEq", "prod", 3, 0, e);
      }
      Object uc_decSite = null;
      try {
        uc_decSite = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[1]);
        c_decSite = uc_decSite;
        uc_decSite = null;
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:decSiteDepEq", "decSite", 3, 1, e);
      }
      Object uc_deps = null;
      try {
        // The deps child must reify as a list of FlowVertex, the type written
        // [silver:compiler:definition:flow:ast:FlowVertex] in getTypeUnparse.
        uc_deps = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[2]);
        c_deps = uc_deps;
        uc_deps = null;
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:decSiteDepEq", "deps", 3, 2, e);
      }
      // Children are passed already reified, so the getters' demand step has nothing left to
      // force.
      final PdecSiteDepEq result = new PdecSiteDepEq(c_prod, c_decSite, c_deps);
      return result;
    }
    @Override
    public final PdecSiteDepEq constructDirect(final Object[] children, final Object[] annotations) {
      // Reads children positionally at 0, 1 and 2. The counter is reset afterwards, but the
      // annotations array is never read because this node type has none.
      int counter = 0;
      final Object c_prod = children[counter];
      counter++;
      final Object c_decSite = children[counter];
      counter++;
      final Object c_deps = children[counter];
      counter++;
  
      counter = 0;
  
      final PdecSiteDepEq result = new PdecSiteDepEq(c_prod, c_decSite, c_deps);
      return result;
    }
  
  
    @Override
    public final String getName() {
      return "silver:compiler:definition:flow:ast:decSiteDepEq";
    }
    @Override
    public final common.RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
      return NFlowDef.nonterminalton;
    }
    @Override
    public final String getTypeUnparse() {
      // Same signature that Factory.getType builds structurally: String, VertexType and a
      // FlowVertex list in, FlowDef out.
      return "(silver:compiler:definition:flow:ast:FlowDef ::= String silver:compiler:definition:flow:ast:VertexType [silver:compiler:definition:flow:ast:FlowVertex])";
    }
  
    @Override
    public final int getChildCount() {
      return 3;
    }
    @Override
    public final int getAnnoCount() {
      return 0;
    }
    public final String[] getOccursInh() { return PdecSiteDepEq.occurs_inh; }
    @Override
    public final String[] getChildNames() { return childNames; }
    @Override
    public final String[] getChildTypes() { return childTypes; }
    @Override
    public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  @Override
  public final common.RTTIManager.Prodleton<PdecSiteDepEq> getProdleton() {
    return prodleton;
  }
  
  /**
   * Shared factory used to build these nodes from a child array without an AST.
   */
  public static final common.NodeFactory<NFlowDef> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NFlowDef> {
    public Factory() {}
    @Override
    public final NFlowDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken by position, isUniqueInvocation is always false, and originCtx and
      // annotations are ignored.
      return new PdecSiteDepEq(false, children[0], children[1], children[2]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Innermost is a three-child function type, which is applied to String, then VertexType,
      // then the FlowVertex list, and finally to the FlowDef result, mirroring getTypeUnparse.
      return
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.FunctionTypeRep(
                  3, // children
                  new String[0] // names
                  )
                ,new common.BaseTypeRep("String")
                )
              ,new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")
              )
            ,new common.AppTypeRep(
              new common.BaseTypeRep("[]")
              ,new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")
              )
            )
          ,new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")
          );
    }
    @Override
    public final String toString() {
            // Returns the same production name as getName, so printing the factory identifies the
            // node type it builds.
            return "silver:compiler:definition:flow:ast:decSiteDepEq";
    }
  }

}
