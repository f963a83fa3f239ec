/*
 * Builds a State computation that finds every possible decoration site for one flow vertex inside
 * one production. invoke decorates a node holding the four arguments and reads the state. It then
 * either stops at once or adds a direct site to the sites from vertex-specific rules, reference
 * sites, translation-attribute sharing and translation-attribute vertices. The state is a pair of
 * lists: the (production, vertex) pairs already entered, and the (production, child-name) pairs
 * already followed through signature dispatch. Recursive calls through the recurse local run
 * inside the same State, so revisits can be cut off. The node class stores its four children
 * lazily and answers generic node queries from fixed tables; Factory lets the function be passed
 * around as a value.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.env.PlookupSignatureInputElem;
import silver.compiler.definition.flow.ast.Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType;
import silver.compiler.definition.flow.ast.Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree;
import silver.compiler.definition.flow.ast.NDecSiteTree;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PalwaysDec;
import silver.compiler.definition.flow.ast.PanonScrutineeRefSetDec;
import silver.compiler.definition.flow.ast.PanonScrutineeVertexType;
import silver.compiler.definition.flow.ast.PbothDec;
import silver.compiler.definition.flow.ast.PdirectDec;
import silver.compiler.definition.flow.ast.PforwardDec;
import silver.compiler.definition.flow.ast.PforwardVertexType;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PneverDec;
import silver.compiler.definition.flow.ast.PprojectedDepsDec;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.compiler.definition.flow.ast.PtransAttrOfDec;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Applicative_silver_core_State_a0;
import silver.core.Isilver_core_Apply_silver_core_State_a0;
import silver.core.Isilver_core_Bind_silver_core_State_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1;
import silver.core.Isilver_core_Functor_silver_core_State_a0;
import silver.core.NLocation;
import silver.core.NPair;
import silver.core.NState;
import silver.core.PapplySecond;
import silver.core.Pcontains;
import silver.core.Pdrop;
import silver.core.Perror;
import silver.core.PgetState;
import silver.core.Pjust;
import silver.core.PmodifyState;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.Ppair;
import silver.core.PpositionOf;
import silver.core.Psequence;
import silver.core.PsetState;
import silver.core.PtraverseA;
import silver.core.PunzipWith;

/**
 * Function node with four children held in fixed positions: prodName, vt, flowEnv and realEnv. The
 * decorated instance created in invoke is the context every nested lambda reads, both for children
 * through childAsIsLazy/childAsIs and for locals such as ns, recurse, ntName and
 * transAttrSharePossibleDecSites through localAsIs.
 */
public final  class PfindPossibleDecSites extends FunctionNode {
/**
 * Child positions, in the same order as the constructor parameters, getNameOfChild and getChild.
 * invoke indexes children with the literal positions 0 to 3, so these constants and those literals
 * must change together.
 */
public static final int i_prodName = 0;
public static final int i_vt = 1;
public static final int i_flowEnv = 2;
public static final int i_realEnv = 3;
  /**
   * Count of local attributes, taken from Init. It sizes each of the per-local static tables
   * below, so a local index used with getLocal or localAsIs must be below this value or the lookup
   * throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_findPossibleDecSites;
  /**
   * Local attribute names by index. getNameOfLocalAttr returns whatever is stored in a slot;
   * nothing in this class stores into it, so a slot not assigned elsewhere reads as null.
   */
  public static final String[] occurs_local = new String[PfindPossibleDecSites.num_local_attrs];
  /**
   * One inherited-attribute table per child slot, four in all to match the four children, returned
   * by getChildInheritedAttributes. The inner arrays start null because only the outer array is
   * allocated here.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  /**
   * Per-local flag returned by isLocalDecorable. Freshly allocated boolean arrays hold false, so a
   * local counts as decorable only if its slot is set to true.
   */
  public static final boolean[] localDecorable = new boolean[PfindPossibleDecSites.num_local_attrs];
  /**
   * Per-local definitions returned by getLocal. The locals invoke reads through context.localAsIs,
   * for example the recurse function and the ns signature, come from these slots by their Init
   * index.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[PfindPossibleDecSites.num_local_attrs];
  /**
   * Per-local decoration sites returned by getLocalDecSite; a slot that is never assigned gives
   * null.
   */
  public static final common.Lazy[] localDecSites = new common.Lazy[PfindPossibleDecSites.num_local_attrs];
  /**
   * Per-local inherited-attribute tables returned by getLocalInheritedAttributes, indexed by the
   * same local key as the other per-local tables.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PfindPossibleDecSites.num_local_attrs][];
  /**
   * One entry per child, all -1; its length must stay equal to the child count of four.
   */
  public static final int[] childInhContextTypeVars = new  int[] {-1,-1,-1,-1};
  /**
   * Per-local counterpart of childInhContextTypeVars, sized by num_local_attrs. It holds zeros
   * unless assigned.
   */
  public static final int[] localInhContextTypeVars = new  int[PfindPossibleDecSites.num_local_attrs];
/**
 * Each child field first holds whatever the caller passed, possibly an unevaluated thunk. The
 * typed getter replaces it with the demanded value so the thunk is forced at most once per node.
 */
private Object child_prodName;
private Object child_vt;
private Object child_flowEnv;
private Object child_realEnv;
  /**
   * Stores the arguments without forcing them. A caller may pass thunks, and nothing is evaluated
   * until a getter or the decorated context demands a child.
   */
  public PfindPossibleDecSites(final Object c_prodName, final Object c_vt, final Object c_flowEnv, final Object c_realEnv) {
    super();
    this.child_prodName = c_prodName;
    this.child_vt = c_vt;
    this.child_flowEnv = c_flowEnv;
    this.child_realEnv = c_realEnv;
  }
  /**
   * Demands the stored child, casts it to StringCatter and writes the result back into the field.
   * Later calls then skip Util.demand, and getChildLazy returns the forced value from then on. A
   * value of another type fails here with ClassCastException.
   */
  public final common.StringCatter getChild_prodName() {
    common.StringCatter tmp_child_prodName = (common.StringCatter) common.Util.demand(child_prodName);
    child_prodName = tmp_child_prodName;
    return tmp_child_prodName;
  }
  /**
   * Same demand-and-cache step as getChild_prodName, with NVertexType as the expected type. vt is
   * the vertex the whole search is about.
   */
  public final silver.compiler.definition.flow.ast.NVertexType getChild_vt() {
    silver.compiler.definition.flow.ast.NVertexType tmp_child_vt = (silver.compiler.definition.flow.ast.NVertexType) common.Util.demand(child_vt);
    child_vt = tmp_child_vt;
    return tmp_child_vt;
  }
  /**
   * Same demand-and-cache step, with NFlowEnv as the expected type. The flow environment is the
   * source for reference sites, share sites, implementing productions and forward-attribute
   * checks.
   */
  public final silver.compiler.definition.flow.env.NFlowEnv getChild_flowEnv() {
    silver.compiler.definition.flow.env.NFlowEnv tmp_child_flowEnv = (silver.compiler.definition.flow.env.NFlowEnv) common.Util.demand(child_flowEnv);
    child_flowEnv = tmp_child_flowEnv;
    return tmp_child_flowEnv;
  }
  /**
   * Same demand-and-cache step, with NEnv as the expected type. The real environment is consulted
   * only in the subterm case, for value and type declarations.
   */
  public final silver.compiler.definition.env.NEnv getChild_realEnv() {
    silver.compiler.definition.env.NEnv tmp_child_realEnv = (silver.compiler.definition.env.NEnv) common.Util.demand(child_realEnv);
    child_realEnv = tmp_child_realEnv;
    return tmp_child_realEnv;
  }
  @Override
  public String getNameOfChild(final int index) {
    // Maps a child position to its name. Any position other than 0 to 3 gives null rather than
    // throwing.
    switch(index) {
    case 0: return "prodName";
    case 1: return "vt";
    case 2: return "flowEnv";
    case 3: return "realEnv";
    default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // Reports false for every index, including out-of-range ones, so the runtime never decorates
    // any of the four children itself.
    switch(index) {
    case 0: return false;
    case 1: return false;
    case 2: return false;
    case 3: return false;
    default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    // Goes through the typed getters, so asking for a child forces it and caches it. Out-of-range
    // positions return null.
    switch(index) {
    case 0: return this.getChild_prodName();
    case 1: return this.getChild_vt();
    case 2: return this.getChild_flowEnv();
    case 3: return this.getChild_realEnv();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field without forcing it. The result is a thunk until some getter has run,
    // and after that it is the cached value.
    switch(index) {
    case 0: return this.child_prodName;
    case 1: return this.child_vt;
    case 2: return this.child_flowEnv;
    case 3: return this.child_realEnv;
    default: return null;
    }
  }
  @Override
  public common.Lazy getChildDecSite(final int index) {
    // The switch has only a default branch, so every index, valid or not, gets null: no child
    // carries a decoration site.
    switch(index) {
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    // Must match the four child fields and the four-entry child tables above.
    return 4;
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    // Direct table lookup by local key. An unassigned slot yields null, and a key outside
    // num_local_attrs throws ArrayIndexOutOfBoundsException.
    return PfindPossibleDecSites.localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    // Direct lookup into the four-entry child table. A key above 3 throws
    // ArrayIndexOutOfBoundsException rather than returning null.
    return PfindPossibleDecSites.childInheritedAttributes[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    // Reads the per-local decorable flag. The key must be below num_local_attrs.
    return PfindPossibleDecSites.localDecorable[key];
  }
  @Override
  public common.Lazy getLocal(final int key) {
    // Returns the stored definition of a local. context.localAsIs in invoke relies on this slot
    // being filled for each local it reads.
    return PfindPossibleDecSites.localAttributes[key];
  }
  @Override
  public common.Lazy getLocalDecSite(final int key) {
    // Returns the stored decoration site for a local, or null when the slot is unassigned.
    return PfindPossibleDecSites.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    // Same value used to size the per-local tables, so callers that loop over locals stay within
    // bounds.
    return PfindPossibleDecSites.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    // Name lookup used for local attributes. It shares the bounds and the null-when-unassigned
    // behaviour of occurs_local.
    return PfindPossibleDecSites.occurs_local[index];
  }
  @Override
  public String getName() {
    // Fully qualified function name; the same string appears in the TraceException message and in
    // Factory.toString.
    return "silver:compiler:definition:flow:env:findPossibleDecSites";
  }
  /**
   * Returns a State value and does not search anything itself. The caller must run the State with
   * an initial pair of lists, the visited vertices and the followed signature children, to get the
   * DecSiteTree and the updated lists. Arguments may be thunks; they are forced only when the
   * State is run and a branch needs them.
   */
  public static NState invoke(final OriginContext originCtx, final Object c_prodName, final Object c_vt, final Object c_flowEnv, final Object c_realEnv) {
    try {
      // Decorating here is what gives the lambdas below access to the local attributes through
      // context.localAsIs. All nested code captures this single context, so the children are
      // shared rather than re-evaluated per branch.
      final DecoratedNode context = new PfindPossibleDecSites(c_prodName, c_vt, c_flowEnv, c_realEnv).decorate(originCtx);
      // bind with getState first: the continuation receives the state as it stood when this call
      // was entered. pairArgs[0] is that state pair; its fst is the list of (production, vertex)
      // pairs already entered and its snd is the list of (production, child-name) pairs already
      // followed.
      return (NState) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Bind_silver_core_State_a0().getMember_bind())).invoke(originCtx, new Object[]{PgetState.singleton, new NodeFactory<NState>() {
        // The membership test compares the pair (prodName, vt) with a pair equality built from
        // string equality and vertex-type equality. Two calls therefore collide when both the
        // production name and the vertex are equal, regardless of which caller reached them.
        @Override
        public final NState invoke(final OriginContext originCtx, final Object[] pairArgs, final Object[] namedArgs) {
          // A (production, vertex) pair already being visited yields no sites, which stops the recursion
          return Pcontains.invoke(originCtx, new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType()), new Ppair(false, context.childAsIsLazy(0), context.childAsIsLazy(1)), new Thunk<>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The list searched is fst of the state read by getState, i.e. the entered
              // (production, vertex) pairs.
              return Util.uncheckedCast(((Afst) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_fst());
            }
          })).booleanValue()
              ? (NState) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Applicative_silver_core_State_a0().getMember_pure())).invoke(originCtx, new Object[]{PneverDec.singleton}, null)
              : (NState) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Apply_silver_core_State_a0().getMember_ap())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
            // Four ap calls wrap a mapped lambda. Under the usual State sequencing they run
            // setState first, then the vertex-kind match, then the reference-site traversal, then
            // translation-attribute sharing, then the translation-attribute match. Each step sees
            // any state changes made by the steps before it.
            @Override
            public final Object eval() {
              // The argument of this ap is the translation-attribute share computation. Its list
              // result arrives in the combining lambda as rightArgs.
              return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Apply_silver_core_State_a0().getMember_ap())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // The argument of this ap is the traversal over reference sites. Its list result
                  // arrives as innerArgs.
                  return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Apply_silver_core_State_a0().getMember_ap())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // The argument of this innermost ap is the match on the kind of vt. Its
                      // single tree arrives as middleArgs.
                      return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Apply_silver_core_State_a0().getMember_ap())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // Sums the direct site with the results of the four stateful computations applied below
                          return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Functor_silver_core_State_a0().getMember_map())).invoke(originCtx, new Object[]{new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<NDecSiteTree>>>>>() {
                            // The combining lambda is curried over five arguments. outerArgs is
                            // the Unit from setState and is never read; middleArgs, innerArgs,
                            // rightArgs and leftArgs carry the four results in the order the ap
                            // calls supply them.
                            @Override
                            public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<NDecSiteTree>>>> invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
                              return new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<NDecSiteTree>>>>() {
                                @Override
                                public final NodeFactory<? extends NodeFactory<? extends NodeFactory<NDecSiteTree>>> invoke(final OriginContext originCtx, final Object[] middleArgs, final Object[] namedArgs) {
                                  return new NodeFactory<NodeFactory<? extends NodeFactory<NDecSiteTree>>>() {
                                    @Override
                                    public final NodeFactory<? extends NodeFactory<NDecSiteTree>> invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
                                      return new NodeFactory<NodeFactory<NDecSiteTree>>() {
                                        @Override
                                        public final NodeFactory<NDecSiteTree> invoke(final OriginContext originCtx, final Object[] rightArgs, final Object[] namedArgs) {
                                          return new NodeFactory<NDecSiteTree>() {
                                            @Override
                                            public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] leftArgs, final Object[] namedArgs) {
                                              // The add calls nest so that the sum is (((direct +
                                              // middle) + sum innerArgs) + sum rightArgs) +
                                              // leftArgs. For example, with a directDec, a
                                              // neverDec middle, two reference trees, no share
                                              // trees and a transAttrOfDec left, the result adds
                                              // those parts in exactly that grouping.
                                              return (NDecSiteTree) new Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree().getMember_add().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                  return new Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree().getMember_add().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                      return new Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree().getMember_add().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                                                        @Override
                                                        public final Object eval() {
                                                          return new Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree().getMember_add().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                              // Picks the direct part from vt alone. An
                                                              // inherited-definition vertex gives
                                                              // directDec(prodName, vt); otherwise a flow-type
                                                              // dependency vertex gives alwaysDec; anything else
                                                              // gives neverDec. The inherited-definition test runs
                                                              // first and wins if both would hold.
                                                              return ((Boolean) ((NVertexType) context.childAsIs(1)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType)).booleanValue()
                                                                  ? new PdirectDec(false, context.childAsIsLazy(0), context.childAsIsLazy(1))
                                                                  : ((Boolean) ((NVertexType) context.childAsIs(1)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_isFlowTypeDepVertex__ON__silver_compiler_definition_flow_ast_VertexType)).booleanValue() ? PalwaysDec.singleton : PneverDec.singleton;
                                                            }
                                                          }), new Thunk<>(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                              // middleArgs[0] is the tree produced by the
                                                              // vertex-kind match.
                                                              return Util.demandIndex(middleArgs, 0);
                                                            }
                                                          })}, null);
                                                        }
                                                      }), new Thunk<>(new Thunk.Evaluable<Object>() {
                                                        @Override
                                                        public final Object eval() {
                                                          // innerArgs[0] is the list of trees from the
                                                          // reference-site traversal, folded into one tree by
                                                          // the DecSiteTree semiring sum.
                                                          return ((NodeFactory) Util.uncheckedCast(silver.core.Init.global_sum(new Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree()).eval())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                              return Util.demandIndex(innerArgs, 0);
                                                            }
                                                          })}, null);
                                                        }
                                                      })}, null);
                                                    }
                                                  }), new Thunk<>(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                      // rightArgs[0] is the list returned by
                                                      // transAttrSharePossibleDecSites, folded with the
                                                      // same semiring sum.
                                                      return ((NodeFactory) Util.uncheckedCast(silver.core.Init.global_sum(new Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree()).eval())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                                                        @Override
                                                        public final Object eval() {
                                                          return Util.demandIndex(rightArgs, 0);
                                                        }
                                                      })}, null);
                                                    }
                                                  })}, null);
                                                }
                                              }), new Thunk<>(new Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                  // leftArgs[0] is the single tree from the
                                                  // translation-attribute match and is added last.
                                                  return Util.demandIndex(leftArgs, 0);
                                                }
                                              })}, null);
                                            }

                                            @Override
                                            public final TypeRep getType() {
                                              // Runtime type of the innermost curried step:
                                              // DecSiteTree to DecSiteTree, the step that takes
                                              // leftArgs.
                                              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
                                            }

                                            @Override
                                            public final String toString() {
                                              return "lambda at silver:compiler:definition:flow:env:DecSites.sv:204:6";
                                            }
                                          };
                                        }

                                        @Override
                                        public final TypeRep getType() {
                                          // Runtime type once middleArgs and innerArgs are bound:
                                          // a list of trees (rightArgs), then a tree (leftArgs),
                                          // giving a tree.
                                          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")));
                                        }

                                        @Override
                                        public final String toString() {
                                          return "lambda at silver:compiler:definition:flow:env:DecSites.sv:204:6";
                                        }
                                      };
                                    }

                                    @Override
                                    public final TypeRep getType() {
                                      // Runtime type after outerArgs and middleArgs: two lists of
                                      // trees, then one tree, giving a tree.
                                      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"))));
                                    }

                                    @Override
                                    public final String toString() {
                                      return "lambda at silver:compiler:definition:flow:env:DecSites.sv:204:6";
                                    }
                                  };
                                }

                                @Override
                                public final TypeRep getType() {
                                  // Runtime type after outerArgs: one tree, two lists of trees and
                                  // one tree, giving a tree.
                                  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")))));
                                }

                                @Override
                                public final String toString() {
                                  return "lambda at silver:compiler:definition:flow:env:DecSites.sv:204:6";
                                }
                              };
                            }

                            @Override
                            public final TypeRep getType() {
                              // Full runtime type of the combining lambda, starting with the Unit
                              // that setState yields. It must stay in step with the nesting of the
                              // anonymous classes above.
                              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"))))));
                            }

                            @Override
                            public final String toString() {
                              // Gives the lambda a source-position name so that trace output can
                              // identify it.
                              return "lambda at silver:compiler:definition:flow:env:DecSites.sv:204:6";
                            }
                          }, new PsetState(false, new Ppair(false, new ConsCell(new Ppair(false, context.childAsIsLazy(0), context.childAsIsLazy(1)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            // setState writes a new state whose fst is (prodName, vt) prepended to
                            // the fst read by getState. Because this happens before any recursion,
                            // a cycle that returns to the same production and vertex hits the
                            // membership test and yields neverDec instead of looping.
                            @Override
                            public final Object eval() {
                              return Util.uncheckedCast(((Afst) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_fst());
                            }
                          })), new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              // The snd list is carried over unchanged by this setState; only the
                              // subterm branch adds to it.
                              return Util.uncheckedCast(((Asnd) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd());
                            }
                          })))}, null);
                        }
                      }), new Thunk<>(new Thunk.Evaluable<NState>() {
                        @Override
                        public final NState eval() {
                          // The vertex-kind match inspects vt itself, demanded through the context
                          // rather than through the getter.
                          final Thunk<NVertexType> vertexScrutinee = new Thunk<>(new Thunk.Evaluable<NVertexType>() {
                            @Override
                            public final NVertexType eval() {
                              return (NVertexType) context.childAsIs(1);
                            }
                          });
                          return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                            @Override
                            public final NState eval() {
                              // Fallback for the vertex-kind match. It is used for any vertex kind
                              // not tested below, and when a local or rhs guard fails, and it
                              // yields pure neverDec, so these cases add nothing and do not touch
                              // the state.
                              final Thunk<NState> noMatchTop = new Thunk<>(new Thunk.Evaluable<NState>() {
                                @Override
                                public final NState eval() {
                                  return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                    @Override
                                    public final NState eval() {
                                      new Thunk<>(new Thunk.Evaluable<NState>() {
                                        @Override
                                        public final NState eval() {
                                          return (NState) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:DecSites.sv:206:8\n")));
                                        }
                                      });
                                      return (NState) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Applicative_silver_core_State_a0().getMember_pure())).invoke(originCtx, new Object[]{PneverDec.singleton}, null);
                                    }
                                  }).eval();
                                }
                              });
                              // The cases are tried in order: anonymous scrutinee, forward, local,
                              // rhs, subterm. The first instanceof that matches decides, and the
                              // remaining kinds reach noMatchTop at the end.
                              return new PatternLazy<NVertexType, NState>() {
                                @Override
                                public final NState eval(DecoratedNode context, NVertexType scrutineeIter) {
                                  final NVertexType scrutineeNode = scrutineeIter;
                                  // Anonymous-scrutinee vertex: the result is pure, so no state
                                  // change and no recursion. It wraps the reference set for the
                                  // vertex's name in this production together with the vertex's
                                  // grammar name and location.
                                  if (scrutineeNode instanceof PanonScrutineeVertexType) {
                                    new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                      @Override
                                      public final StringCatter eval() {
                                        return ((PanonScrutineeVertexType) scrutineeNode).getChild_x();
                                      }
                                    });
                                    // The grammar name and location are pulled lazily from the
                                    // matched vertex and become the last two children of the
                                    // resulting anonScrutineeRefSetDec.
                                    final Thunk<StringCatter> anonGrammarName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                      @Override
                                      public final StringCatter eval() {
                                        return ((PanonScrutineeVertexType) scrutineeNode).getChild_grammarName();
                                      }
                                    });
                                    final Thunk<NLocation> anonLoc = new Thunk<>(new Thunk.Evaluable<NLocation>() {
                                      @Override
                                      public final NLocation eval() {
                                        return ((PanonScrutineeVertexType) scrutineeNode).getChild_loc();
                                      }
                                    });
                                    return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                      @Override
                                      public final NState eval() {
                                        // This case has no guard, so these chained fallbacks lead
                                        // back to noMatchTop only through the pattern scaffolding.
                                        final Thunk<NState> noMatchAnonA = new Thunk<>(new Thunk.Evaluable<NState>() {
                                          @Override
                                          public final NState eval() {
                                            return (NState) noMatchTop.eval();
                                          }
                                        });
                                        return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                          @Override
                                          public final NState eval() {
                                            final Thunk<NState> noMatchAnonB = new Thunk<>(new Thunk.Evaluable<NState>() {
                                              @Override
                                              public final NState eval() {
                                                return (NState) noMatchAnonA.eval();
                                              }
                                            });
                                            return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                              @Override
                                              public final NState eval() {
                                                new Thunk<>(new Thunk.Evaluable<NState>() {
                                                  @Override
                                                  public final NState eval() {
                                                    return (NState) noMatchAnonB.eval();
                                                  }
                                                });
                                                return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                                  @Override
                                                  public final NState eval() {
                                                    // Location copy passed to anonScrutineeRefSetDec as
                                                    // its third child.
                                                    final Thunk<NLocation> anonLocLocal = new Thunk<>(new Thunk.Evaluable<NLocation>() {
                                                      @Override
                                                      public final NLocation eval() {
                                                        return (NLocation) anonLoc.eval();
                                                      }
                                                    });
                                                    return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                                      @Override
                                                      public final NState eval() {
                                                        // Grammar-name copy passed to anonScrutineeRefSetDec
                                                        // as its second child.
                                                        final Thunk<StringCatter> anonGrammarNameLocal = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                                          @Override
                                                          public final StringCatter eval() {
                                                            return (StringCatter) anonGrammarName.eval();
                                                          }
                                                        });
                                                        return (NState) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Applicative_silver_core_State_a0().getMember_pure())).invoke(originCtx, new Object[]{new PanonScrutineeRefSetDec(false, new Thunk(new Thunk.Evaluable<Object>() {
                                                          @Override
                                                          public final Object eval() {
                                                            // The reference set is looked up by prodName, the
                                                            // vertexName synthesized on vt, and flowEnv. It is
                                                            // evaluated only when the decoration-site tree
                                                            // demands that child.
                                                            return PgetAnonScrutineeRefSet.invoke(originCtx, context.childAsIsLazy(0), new Thunk<>(new Thunk.Evaluable<Object>() {
                                                              @Override
                                                              public final Object eval() {
                                                                return ((NVertexType) context.childAsIs(1)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType);
                                                              }
                                                            }), context.childAsIsLazy(2));
                                                          }
                                                        }), anonGrammarNameLocal, anonLocLocal)}, null);
                                                      }
                                                    }).eval();
                                                  }
                                                }).eval();
                                              }
                                            }).eval();
                                          }
                                        }).eval();
                                      }
                                    }).eval();
                                  }
                                  // Forward vertex: pure forwardDec for this production, with
                                  // nothing as the attribute, which separates the forward itself
                                  // from a forward production attribute in the local case.
                                  if (scrutineeNode instanceof PforwardVertexType) {
                                    return (NState) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Applicative_silver_core_State_a0().getMember_pure())).invoke(originCtx, new Object[]{new PforwardDec(false, context.childAsIsLazy(0), Pnothing.singleton)}, null);
                                  }
                                  // Local vertex: only a local that isForwardProdAttr accepts for
                                  // this production in flowEnv produces a forwardDec, carrying
                                  // just the local's name. Any other local falls to noMatchTop and
                                  // contributes neverDec from this part of the sum.
                                  if (scrutineeNode instanceof PlocalVertexType) {
                                    final Thunk<StringCatter> localFName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                      @Override
                                      public final StringCatter eval() {
                                        return ((PlocalVertexType) scrutineeNode).getChild_fName();
                                      }
                                    });
                                    return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                      @Override
                                      public final NState eval() {
                                        final Thunk<NState> noMatchLocal = new Thunk<>(new Thunk.Evaluable<NState>() {
                                          @Override
                                          public final NState eval() {
                                            return (NState) noMatchTop.eval();
                                          }
                                        });
                                        return ((Boolean) new Thunk<>(new Thunk.Evaluable<Boolean>() {
                                          @Override
                                          public final Boolean eval() {
                                            final Thunk<StringCatter> fNameLocal = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                              @Override
                                              public final StringCatter eval() {
                                                return (StringCatter) localFName.eval();
                                              }
                                            });
                                            // Guard for the local case: asks the flow environment
                                            // whether fName is a forward production attribute of
                                            // prodName.
                                            return PisForwardProdAttr.invoke(originCtx, context.childAsIsLazy(0), fNameLocal, context.childAsIsLazy(2));
                                          }
                                        }).eval()).booleanValue()
                                            ? (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                          @Override
                                          public final NState eval() {
                                            final Thunk<StringCatter> fNameJust = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                              @Override
                                              public final StringCatter eval() {
                                                return (StringCatter) localFName.eval();
                                              }
                                            });
                                            // pure, so recognising a forward production attribute
                                            // neither recurses nor changes the state.
                                            return (NState) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Applicative_silver_core_State_a0().getMember_pure())).invoke(originCtx, new Object[]{new PforwardDec(false, context.childAsIsLazy(0), new Pjust(false, fNameJust))}, null);
                                          }
                                        }).eval()
                                            : noMatchLocal.eval();
                                      }
                                    }).eval();
                                  }
                                  // RHS vertex: if the signature element named sigName is marked
                                  // shared, the result is the sum of recursive searches over every
                                  // site where that child is shared; an unshared child falls to
                                  // noMatchTop.
                                  if (scrutineeNode instanceof PrhsVertexType) {
                                    final Thunk<StringCatter> rhsSigName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                      @Override
                                      public final StringCatter eval() {
                                        return ((PrhsVertexType) scrutineeNode).getChild_sigName();
                                      }
                                    });
                                    return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                      @Override
                                      public final NState eval() {
                                        final Thunk<NState> noMatchRhs = new Thunk<>(new Thunk.Evaluable<NState>() {
                                          @Override
                                          public final NState eval() {
                                            return (NState) noMatchTop.eval();
                                          }
                                        });
                                        return ((Boolean) new Thunk<>(new Thunk.Evaluable<Boolean>() {
                                          @Override
                                          public final Boolean eval() {
                                            final Thunk<StringCatter> sigNameLocal = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                              @Override
                                              public final StringCatter eval() {
                                                return (StringCatter) rhsSigName.eval();
                                              }
                                            });
                                            // Looks sigName up among the input elements of the
                                            // signature held in the ns local, decorates that
                                            // element and reads its elementShared flag. Only true
                                            // lets the share sites be searched.
                                            return (Boolean) PlookupSignatureInputElem.invoke(originCtx, sigNameLocal, context.localAsIsLazy(Init.silver_compiler_definition_flow_env_DecSites_sv_168_8_ns__ON__silver_compiler_definition_flow_env_findPossibleDecSites))
                                                .decorate(context, (Lazy[]) null, (Lazy) null)
                                                .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
                                          }
                                        }).eval()).booleanValue()
                                            ? (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                          @Override
                                          public final NState eval() {
                                            final Thunk<StringCatter> sigNameJust = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                              @Override
                                              public final StringCatter eval() {
                                                return (StringCatter) rhsSigName.eval();
                                              }
                                            });
                                            // lookupAllSigShareSites gives (production, vertex)
                                            // pairs. unzipWith applies recurse to the two parts of
                                            // each pair; sequence runs the resulting State actions
                                            // in list order, threading the visited lists; map sums
                                            // the trees. For three share sites the state passes
                                            // through three recursive searches before the sum is
                                            // taken.
                                            return (NState) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Functor_silver_core_State_a0().getMember_map())).invoke(originCtx, new Object[]{silver.core.Init.global_sum(new Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree()), new Thunk<>(new Thunk.Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                return Util.uncheckedCast(Psequence.invoke(originCtx, new Isilver_core_Applicative_silver_core_State_a0(), new Thunk<>(new Thunk.Evaluable<Object>() {
                                                  @Override
                                                  public final Object eval() {
                                                    return PunzipWith.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_definition_flow_env_DecSites_sv_175_8_recurse__ON__silver_compiler_definition_flow_env_findPossibleDecSites), new Thunk<>(new Thunk.Evaluable<Object>() {
                                                      @Override
                                                      public final Object eval() {
                                                        return PlookupAllSigShareSites.invoke(originCtx, context.childAsIsLazy(0), sigNameJust, context.childAsIsLazy(2), context.childAsIsLazy(3));
                                                      }
                                                    }));
                                                  }
                                                })));
                                              }
                                            })}, null);
                                          }
                                        }).eval()
                                            : noMatchRhs.eval();
                                      }
                                    }).eval();
                                  }
                                  // Subterm vertex (parent, prodName, sigName): the child named
                                  // prodName here is kept as subtermProdOrSig, separate from this
                                  // function's own prodName, because it may name either a
                                  // production or a signature.
                                  if (scrutineeNode instanceof PsubtermVertexType) {
                                    final Thunk<NVertexType> subtermParent = new Thunk<>(new Thunk.Evaluable<NVertexType>() {
                                      @Override
                                      public final NVertexType eval() {
                                        return ((PsubtermVertexType) scrutineeNode).getChild_parent();
                                      }
                                    });
                                    final Thunk<StringCatter> subtermProdOrSig = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                      @Override
                                      public final StringCatter eval() {
                                        return ((PsubtermVertexType) scrutineeNode).getChild_prodName();
                                      }
                                    });
                                    final Thunk<StringCatter> subtermSigName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                      @Override
                                      public final StringCatter eval() {
                                        return ((PsubtermVertexType) scrutineeNode).getChild_sigName();
                                      }
                                    });
                                    return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                      @Override
                                      public final NState eval() {
                                        // Chained fallbacks of the pattern scaffolding; the
                                        // subterm case has no guard of its own.
                                        final Thunk<NState> noMatchSubA = new Thunk<>(new Thunk.Evaluable<NState>() {
                                          @Override
                                          public final NState eval() {
                                            return (NState) noMatchTop.eval();
                                          }
                                        });
                                        return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                          @Override
                                          public final NState eval() {
                                            final Thunk<NState> noMatchSubB = new Thunk<>(new Thunk.Evaluable<NState>() {
                                              @Override
                                              public final NState eval() {
                                                return (NState) noMatchSubA.eval();
                                              }
                                            });
                                            return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                              @Override
                                              public final NState eval() {
                                                new Thunk<>(new Thunk.Evaluable<NState>() {
                                                  @Override
                                                  public final NState eval() {
                                                    return (NState) noMatchSubB.eval();
                                                  }
                                                });
                                                return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                                  @Override
                                                  public final NState eval() {
                                                    // sigName of the subterm, used both as the projected
                                                    // dependency key and to find the child to follow.
                                                    final Thunk<StringCatter> sigNameSub = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                                      @Override
                                                      public final StringCatter eval() {
                                                        return (StringCatter) subtermSigName.eval();
                                                      }
                                                    });
                                                    return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                                      @Override
                                                      public final NState eval() {
                                                        final Thunk<StringCatter> prodOrSigSub = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                                          @Override
                                                          public final StringCatter eval() {
                                                            return (StringCatter) subtermProdOrSig.eval();
                                                          }
                                                        });
                                                        return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                                          @Override
                                                          public final NState eval() {
                                                            // The subterm's parent vertex, whose decoration
                                                            // sites in the current production feed
                                                            // projectedDepsDec.
                                                            final Thunk<NVertexType> parentLocal = new Thunk<>(new Thunk.Evaluable<NVertexType>() {
                                                              @Override
                                                              public final NVertexType eval() {
                                                                return (NVertexType) subtermParent.eval();
                                                              }
                                                            });
                                                            // map pairs a fixed first part with the State
                                                            // result: bothDec has its first argument fixed by
                                                            // invokePartial to a projectedDepsDec, and the tree
                                                            // found for the named child fills its second
                                                            // argument.
                                                            return (NState) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Functor_silver_core_State_a0().getMember_map())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                                                              @Override
                                                              public final Object eval() {
                                                                return PbothDec.factory.invokePartial(new int[]{0}, new Object[]{new PprojectedDepsDec(false, prodOrSigSub, sigNameSub, new Thunk(new Thunk.Evaluable<Object>() {
                                                                  @Override
                                                                  public final Object eval() {
                                                                    // findDecSites of the parent vertex in the current
                                                                    // production is built lazily as a child of
                                                                    // projectedDepsDec. It is not sequenced through this
                                                                    // State, so it neither reads nor updates the visited
                                                                    // lists here.
                                                                    return PfindDecSites.invoke(originCtx, context.childAsIsLazy(0), parentLocal, context.childAsIsLazy(2), context.childAsIsLazy(3));
                                                                  }
                                                                }))});
                                                              }
                                                            }), new Thunk<>(new Thunk.Evaluable<Object>() {
                                                              @Override
                                                              public final Object eval() {
                                                                // A production name is followed directly; a signature name is resolved through its implementing productions
                                                                return !Pnull.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                                                                  // A non-empty getValueDcl result in realEnv selects
                                                                  // the direct branch, which recurses into prodOrSig
                                                                  // with an rhs vertex built from sigName.
                                                                  @Override
                                                                  public final Object eval() {
                                                                    return PgetValueDcl.invoke(originCtx, prodOrSigSub, context.childAsIsLazy(3));
                                                                  }
                                                                })).booleanValue()
                                                                    ? ((NodeFactory) context.localAsIs(Init.silver_compiler_definition_flow_env_DecSites_sv_175_8_recurse__ON__silver_compiler_definition_flow_env_findPossibleDecSites)).invoke(originCtx, new Object[]{prodOrSigSub, new PrhsVertexType(false, sigNameSub)}, null)
                                                                    : Pcontains.invoke(originCtx, new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_String()), new Ppair(false, prodOrSigSub, sigNameSub), new Thunk<>(new Thunk.Evaluable<Object>() {
                                                                  @Override
                                                                  public final Object eval() {
                                                                    // The snd list tested here is the one read by
                                                                    // getState at entry. setState leaves snd unchanged,
                                                                    // so when (prodOrSig, sigName) is already recorded,
                                                                    // the branch returns neverDec without resolving the
                                                                    // signature again.
                                                                    return Util.uncheckedCast(((Asnd) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd());
                                                                  }
                                                                })).booleanValue()
                                                                    ? (NState) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Applicative_silver_core_State_a0().getMember_pure())).invoke(originCtx, new Object[]{PneverDec.singleton}, null)
                                                                    : (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                                                  @Override
                                                                  public final NState eval() {
                                                                    // When prodOrSig is not a value declaration, its
                                                                    // type declarations are looked up in realEnv. The
                                                                    // list result drives the match below.
                                                                    final Thunk<ConsCell> typeDclScrutinee = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                                                                      @Override
                                                                      public final ConsCell eval() {
                                                                        return PgetTypeDcl.invoke(originCtx, prodOrSigSub, context.childAsIsLazy(3));
                                                                      }
                                                                    });
                                                                    return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                                                      @Override
                                                                      public final NState eval() {
                                                                        // Used when getTypeDcl finds nothing: the name
                                                                        // resolves to neither a value nor a type
                                                                        // declaration, and the branch yields pure alwaysDec
                                                                        // rather than neverDec.
                                                                        final Thunk<NState> noMatchTypeDcl = new Thunk<>(new Thunk.Evaluable<NState>() {
                                                                          @Override
                                                                          public final NState eval() {
                                                                            return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                                                              @Override
                                                                              public final NState eval() {
                                                                                new Thunk<>(new Thunk.Evaluable<NState>() {
                                                                                  @Override
                                                                                  public final NState eval() {
                                                                                    return (NState) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:DecSites.sv:206:8\n")));
                                                                                  }
                                                                                });
                                                                                return (NState) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Applicative_silver_core_State_a0().getMember_pure())).invoke(originCtx, new Object[]{PalwaysDec.singleton}, null);
                                                                              }
                                                                            }).eval();
                                                                          }
                                                                        });
                                                                        // A non-empty list uses only its head declaration;
                                                                        // any further declarations are ignored.
                                                                        return new PatternLazy<ConsCell, NState>() {
                                                                          @Override
                                                                          public final NState eval(DecoratedNode context, ConsCell scrutineeIter) {
                                                                            final ConsCell scrutinee = scrutineeIter;
                                                                            if (!scrutineeIter.nil()) {
                                                                              final Thunk<NTypeDclInfo> sigDclHead = new Thunk<>(new Thunk.Evaluable<NTypeDclInfo>() {
                                                                                @Override
                                                                                public final NTypeDclInfo eval() {
                                                                                  return (NTypeDclInfo) scrutinee.head();
                                                                                }
                                                                              });
                                                                              new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                                                                                @Override
                                                                                public final ConsCell eval() {
                                                                                  return scrutinee.tail();
                                                                                }
                                                                              });
                                                                              return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                                                                @Override
                                                                                public final NState eval() {
                                                                                  final Thunk<NState> noMatchCons = new Thunk<>(new Thunk.Evaluable<NState>() {
                                                                                    @Override
                                                                                    public final NState eval() {
                                                                                      return (NState) noMatchTypeDcl.eval();
                                                                                    }
                                                                                  });
                                                                                  return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                                                                    @Override
                                                                                    public final NState eval() {
                                                                                      new Thunk<>(new Thunk.Evaluable<NState>() {
                                                                                        @Override
                                                                                        public final NState eval() {
                                                                                          return (NState) noMatchCons.eval();
                                                                                        }
                                                                                      });
                                                                                      return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                                                                        @Override
                                                                                        public final NState eval() {
                                                                                          final Thunk<NTypeDclInfo> sigDcl = new Thunk<>(new Thunk.Evaluable<NTypeDclInfo>() {
                                                                                            @Override
                                                                                            public final NTypeDclInfo eval() {
                                                                                              return (NTypeDclInfo) sigDclHead.eval();
                                                                                            }
                                                                                          });
                                                                                          // Sums the trees found for each production that
                                                                                          // implements prodOrSig. traverseA runs one stateful
                                                                                          // search per implementing production, in list order,
                                                                                          // so additions to snd made for one production are
                                                                                          // visible to the next.
                                                                                          return (NState) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Functor_silver_core_State_a0().getMember_map())).invoke(originCtx, new Object[]{silver.core.Init.global_sum(new Isilver_core_Semiring_silver_compiler_definition_flow_ast_DecSiteTree()), new Thunk<>(new Thunk.Evaluable<Object>() {
                                                                                            @Override
                                                                                            public final Object eval() {
                                                                                              // Per implementing production: the element is a pair
                                                                                              // of that production's name and its list of child
                                                                                              // names.
                                                                                              return Util.uncheckedCast(PtraverseA.invoke(originCtx, new Isilver_core_Applicative_silver_core_State_a0(), new NodeFactory<NState>() {
                                                                                                @Override
                                                                                                public final NState invoke(final OriginContext originCtx, final Object[] elemArgs, final Object[] namedArgs) {
                                                                                                  return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                                                                                    @Override
                                                                                                    public final NState eval() {
                                                                                                      // The implementing production's child name sits at the same position as sigName in the dispatch signature
                                                                                                      final Thunk<ConsCell> nameListScrutinee = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                                                                                                        @Override
                                                                                                        public final ConsCell eval() {
                                                                                                          // Example: if the dispatch signature's input names
                                                                                                          // are [a, b, c] and sigName is b, positionOf gives
                                                                                                          // 1. For a production with children [x, y, z], drop
                                                                                                          // leaves [y, z] and y becomes the child to follow.
                                                                                                          return Pdrop.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                                                                                                            @Override
                                                                                                            public final Object eval() {
                                                                                                              return PpositionOf.invoke(originCtx, new Isilver_core_Eq_String(), sigNameSub, new Thunk<>(new Thunk.Evaluable<Object>() {
                                                                                                                @Override
                                                                                                                public final Object eval() {
                                                                                                                  return ((NNamedSignature) ((Decorable) sigDcl.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
                                                                                                                }
                                                                                                              }));
                                                                                                            }
                                                                                                          }), new Thunk<>(new Thunk.Evaluable<Object>() {
                                                                                                            @Override
                                                                                                            public final Object eval() {
                                                                                                              return Util.uncheckedCast(((Asnd) Util.demandIndex(elemArgs, 0)).getAnno_silver_core_snd());
                                                                                                            }
                                                                                                          }));
                                                                                                        }
                                                                                                      });
                                                                                                      return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                                                                                        @Override
                                                                                                        public final NState eval() {
                                                                                                          // Used when the drop leaves an empty list, meaning
                                                                                                          // this production has no child at sigName's
                                                                                                          // position. The branch raises an error naming
                                                                                                          // sigName and prodOrSig when the State is run.
                                                                                                          final Thunk<NState> noMatchName = new Thunk<>(new Thunk.Evaluable<NState>() {
                                                                                                            @Override
                                                                                                            public final NState eval() {
                                                                                                              return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                                                                                                @Override
                                                                                                                public final NState eval() {
                                                                                                                  new Thunk<>(new Thunk.Evaluable<NState>() {
                                                                                                                    @Override
                                                                                                                    public final NState eval() {
                                                                                                                      return (NState) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:DecSites.sv:206:8\n")));
                                                                                                                    }
                                                                                                                  });
                                                                                                                  return (NState) Util.uncheckedCast(Perror.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                                                                                                                    @Override
                                                                                                                    public final Object eval() {
                                                                                                                      return new StringCatter(new StringCatter("findPossibleDecSites: Couldn't resolve "), new StringCatter((StringCatter) sigNameSub.eval(), new StringCatter(new StringCatter(" in "), (StringCatter) prodOrSigSub.eval())));
                                                                                                                    }
                                                                                                                  })));
                                                                                                                }
                                                                                                              }).eval();
                                                                                                            }
                                                                                                          });
                                                                                                          return new PatternLazy<ConsCell, NState>() {
                                                                                                            @Override
                                                                                                            public final NState eval(DecoratedNode context, ConsCell scrutineeIter) {
                                                                                                              final ConsCell scrutinee = scrutineeIter;
                                                                                                              // A non-empty remainder uses its head as the
                                                                                                              // implementing production's child name; the tail is
                                                                                                              // ignored.
                                                                                                              if (!scrutineeIter.nil()) {
                                                                                                                final Thunk<StringCatter> snHead = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                                                                                                  @Override
                                                                                                                  public final StringCatter eval() {
                                                                                                                    return (StringCatter) scrutinee.head();
                                                                                                                  }
                                                                                                                });
                                                                                                                new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                                                                                                                  @Override
                                                                                                                  public final ConsCell eval() {
                                                                                                                    return scrutinee.tail();
                                                                                                                  }
                                                                                                                });
                                                                                                                return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                                                                                                  @Override
                                                                                                                  public final NState eval() {
                                                                                                                    final Thunk<NState> noMatchSnTail = new Thunk<>(new Thunk.Evaluable<NState>() {
                                                                                                                      @Override
                                                                                                                      public final NState eval() {
                                                                                                                        return (NState) noMatchName.eval();
                                                                                                                      }
                                                                                                                    });
                                                                                                                    return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                                                                                                      @Override
                                                                                                                      public final NState eval() {
                                                                                                                        new Thunk<>(new Thunk.Evaluable<NState>() {
                                                                                                                          @Override
                                                                                                                          public final NState eval() {
                                                                                                                            return (NState) noMatchSnTail.eval();
                                                                                                                          }
                                                                                                                        });
                                                                                                                        return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                                                                                                          @Override
                                                                                                                          public final NState eval() {
                                                                                                                            final Thunk<StringCatter> snLocal = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                                                                                                              @Override
                                                                                                                              public final StringCatter eval() {
                                                                                                                                return (StringCatter) snHead.eval();
                                                                                                                              }
                                                                                                                            });
                                                                                                                            // Remember the (production, child) pair as visited before recursing into it
                                                                                                                            return (NState) Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_State_a0(), new PmodifyState(false, new NodeFactory<NPair>() {
                                                                                                                              @Override
                                                                                                                              public final NPair invoke(final OriginContext originCtx, final Object[] stateArgs, final Object[] namedArgs) {
                                                                                                                                // modifyState keeps fst as it is and prepends
                                                                                                                                // (implementing production, child name) to snd.
                                                                                                                                // applySecond runs this update first and then the
                                                                                                                                // recursive search, keeping only the search's tree.
                                                                                                                                return new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                  @Override
                                                                                                                                  public final Object eval() {
                                                                                                                                    return Util.uncheckedCast(((Afst) Util.demandIndex(stateArgs, 0)).getAnno_silver_core_fst());
                                                                                                                                  }
                                                                                                                                }), new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                  @Override
                                                                                                                                  public final Object eval() {
                                                                                                                                    return Util.uncheckedCast(((Afst) Util.demandIndex(elemArgs, 0)).getAnno_silver_core_fst());
                                                                                                                                  }
                                                                                                                                }), snLocal), new Thunk<>(new Thunk.Evaluable<Object>() {
                                                                                                                                  @Override
                                                                                                                                  public final Object eval() {
                                                                                                                                    return Util.uncheckedCast(((Asnd) Util.demandIndex(stateArgs, 0)).getAnno_silver_core_snd());
                                                                                                                                  }
                                                                                                                                })));
                                                                                                                              }

                                                                                                                              @Override
                                                                                                                              public final TypeRep getType() {
                                                                                                                                // Runtime type of the state modifier: the full state
                                                                                                                                // pair mapped to a state pair of the same shape.
                                                                                                                                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String")))));
                                                                                                                              }

                                                                                                                              @Override
                                                                                                                              public final String toString() {
                                                                                                                                return "lambda at silver:compiler:definition:flow:env:DecSites.sv:206:8";
                                                                                                                              }
                                                                                                                            }), new Thunk<>(new Thunk.Evaluable<Object>() {
                                                                                                                              @Override
                                                                                                                              public final Object eval() {
                                                                                                                                // Recurses into the implementing production with an
                                                                                                                                // rhs vertex for the resolved child name, still
                                                                                                                                // inside the same State.
                                                                                                                                return ((NodeFactory) context.localAsIs(Init.silver_compiler_definition_flow_env_DecSites_sv_175_8_recurse__ON__silver_compiler_definition_flow_env_findPossibleDecSites)).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                                                                                                                                  @Override
                                                                                                                                  public final Object eval() {
                                                                                                                                    return Util.uncheckedCast(((Afst) Util.demandIndex(elemArgs, 0)).getAnno_silver_core_fst());
                                                                                                                                  }
                                                                                                                                }), new PrhsVertexType(false, snLocal)}, null);
                                                                                                                              }
                                                                                                                            })));
                                                                                                                          }
                                                                                                                        }).eval();
                                                                                                                      }
                                                                                                                    }).eval();
                                                                                                                  }
                                                                                                                }).eval();
                                                                                                              }
                                                                                                              // An empty remainder after drop reaches the
                                                                                                              // resolution error.
                                                                                                              return (NState) noMatchName.eval();
                                                                                                            }
                                                                                                          }.eval(context, (ConsCell) nameListScrutinee.eval());
                                                                                                        }
                                                                                                      }).eval();
                                                                                                    }
                                                                                                  }).eval();
                                                                                                }

                                                                                                @Override
                                                                                                public final TypeRep getType() {
                                                                                                  // Runtime type of the per-production function given
                                                                                                  // to traverseA: a (name, child names) pair to a
                                                                                                  // State yielding one tree.
                                                                                                  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))))), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")));
                                                                                                }

                                                                                                @Override
                                                                                                public final String toString() {
                                                                                                  return "lambda at silver:compiler:definition:flow:env:DecSites.sv:206:8";
                                                                                                }
                                                                                              }, new Thunk<>(new Thunk.Evaluable<Object>() {
                                                                                                @Override
                                                                                                public final Object eval() {
                                                                                                  // The implementing productions of prodOrSig come
                                                                                                  // from flowEnv, not realEnv; an empty list makes the
                                                                                                  // traversal produce an empty sum.
                                                                                                  return PgetImplementingProds.invoke(originCtx, prodOrSigSub, context.childAsIsLazy(2));
                                                                                                }
                                                                                              })));
                                                                                            }
                                                                                          })}, null);
                                                                                        }
                                                                                      }).eval();
                                                                                    }
                                                                                  }).eval();
                                                                                }
                                                                              }).eval();
                                                                            }
                                                                            // Empty type-declaration list: the alwaysDec
                                                                            // fallback.
                                                                            return (NState) noMatchTypeDcl.eval();
                                                                          }
                                                                        }.eval(context, (ConsCell) typeDclScrutinee.eval());
                                                                      }
                                                                    }).eval();
                                                                  }
                                                                }).eval();
                                                              }
                                                            })}, null);
                                                          }
                                                        }).eval();
                                                      }
                                                    }).eval();
                                                  }
                                                }).eval();
                                              }
                                            }).eval();
                                          }
                                        }).eval();
                                      }
                                    }).eval();
                                  }
                                  // Every vertex kind not matched above ends here and adds
                                  // neverDec.
                                  return (NState) noMatchTop.eval();
                                }
                              }.eval(context, (NVertexType) vertexScrutinee.eval());
                            }
                          }).eval();
                        }
                      })}, null);
                    }
                  }), new Thunk<>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // traverseA runs one stateful search per reference site of vt in this
                      // production, in list order, and collects the trees for innerArgs. An empty
                      // site list adds no trees and leaves the state unchanged.
                      return Util.uncheckedCast(PtraverseA.invoke(originCtx, new Isilver_core_Applicative_silver_core_State_a0(), new Thunk<>(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // invokePartial fixes recurse's first argument to prodName, so each
                          // reference site, which is a vertex, is searched inside the same
                          // production.
                          return ((NodeFactory) context.localAsIs(Init.silver_compiler_definition_flow_env_DecSites_sv_175_8_recurse__ON__silver_compiler_definition_flow_env_findPossibleDecSites)).invokePartial(new int[]{0}, new Object[]{context.childAsIsLazy(0)});
                        }
                      }), new Thunk<>(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return PlookupAllRefPossibleDecSites.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2));
                        }
                      })));
                    }
                  })}, null);
                }
              }), new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // Calls the share-site local with an empty list as its first argument, the
                  // ntName local and vt. Its list of trees is summed into the result as rightArgs.
                  return ((NodeFactory) context.localAsIs(Init.silver_compiler_definition_flow_env_DecSites_sv_179_8_transAttrSharePossibleDecSites__ON__silver_compiler_definition_flow_env_findPossibleDecSites)).invoke(originCtx, new Object[]{ConsCell.nil, context.localAsIsLazy(Init.silver_compiler_definition_flow_env_DecSites_sv_173_8_ntName__ON__silver_compiler_definition_flow_env_findPossibleDecSites), context.childAsIsLazy(1)}, null);
                }
              })}, null);
            }
          }), new Thunk<>(new Thunk.Evaluable<NState>() {
            @Override
            public final NState eval() {
              // Translation-attribute match, the last State effect in the chain; it inspects vt
              // again.
              final Thunk<NVertexType> transAttrScrutinee = new Thunk<>(new Thunk.Evaluable<NVertexType>() {
                @Override
                public final NVertexType eval() {
                  return (NVertexType) context.childAsIs(1);
                }
              });
              return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                @Override
                public final NState eval() {
                  // Fallback for this match: any vertex that is not a translation-attribute
                  // vertex, or one whose guard fails, yields pure neverDec.
                  final Thunk<NState> noMatchTrans = new Thunk<>(new Thunk.Evaluable<NState>() {
                    @Override
                    public final NState eval() {
                      return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                        @Override
                        public final NState eval() {
                          new Thunk<>(new Thunk.Evaluable<NState>() {
                            @Override
                            public final NState eval() {
                              return (NState) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:DecSites.sv:256:8\n")));
                            }
                          });
                          return (NState) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Applicative_silver_core_State_a0().getMember_pure())).invoke(originCtx, new Object[]{PneverDec.singleton}, null);
                        }
                      }).eval();
                    }
                  });
                  return new PatternLazy<NVertexType, NState>() {
                    @Override
                    public final NState eval(DecoratedNode context, NVertexType scrutineeIter) {
                      final NVertexType scrutineeNode = scrutineeIter;
                      // Translation-attribute vertex: v is the vertex of the tree that carries the
                      // translation attribute, and transAttr is that attribute's name.
                      if (scrutineeNode instanceof PtransAttrVertexType) {
                        final Thunk<NVertexType> transTreeVertex = new Thunk<>(new Thunk.Evaluable<NVertexType>() {
                          @Override
                          public final NVertexType eval() {
                            return ((PtransAttrVertexType) scrutineeNode).getChild_v();
                          }
                        });
                        final Thunk<StringCatter> transAttrName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                          @Override
                          public final StringCatter eval() {
                            return ((PtransAttrVertexType) scrutineeNode).getChild_transAttr();
                          }
                        });
                        return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                          @Override
                          public final NState eval() {
                            final Thunk<NState> noMatchTransA = new Thunk<>(new Thunk.Evaluable<NState>() {
                              @Override
                              public final NState eval() {
                                return (NState) noMatchTrans.eval();
                              }
                            });
                            return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                              @Override
                              public final NState eval() {
                                final Thunk<NState> noMatchTransB = new Thunk<>(new Thunk.Evaluable<NState>() {
                                  @Override
                                  public final NState eval() {
                                    return (NState) noMatchTransA.eval();
                                  }
                                });
                                // Guard: the tree vertex must supply the inherited attributes of
                                // transAttr in this production, according to suppliesTransAttrInhs
                                // over flowEnv.
                                return ((Boolean) new Thunk<>(new Thunk.Evaluable<Boolean>() {
                                  @Override
                                  public final Boolean eval() {
                                    final Thunk<StringCatter> transAttrLocal = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                      @Override
                                      public final StringCatter eval() {
                                        return (StringCatter) transAttrName.eval();
                                      }
                                    });
                                    return (Boolean) new Thunk<>(new Thunk.Evaluable<Boolean>() {
                                      @Override
                                      public final Boolean eval() {
                                        final Thunk<NVertexType> treeVertexLocal = new Thunk<>(new Thunk.Evaluable<NVertexType>() {
                                          @Override
                                          public final NVertexType eval() {
                                            return (NVertexType) transTreeVertex.eval();
                                          }
                                        });
                                        return PsuppliesTransAttrInhs.invoke(originCtx, context.childAsIsLazy(0), treeVertexLocal, transAttrLocal, context.childAsIsLazy(2));
                                      }
                                    }).eval();
                                  }
                                }).eval()).booleanValue()
                                    ? (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                  @Override
                                  public final NState eval() {
                                    final Thunk<StringCatter> transAttrJust = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                      @Override
                                      public final StringCatter eval() {
                                        return (StringCatter) transAttrName.eval();
                                      }
                                    });
                                    return (NState) new Thunk<>(new Thunk.Evaluable<NState>() {
                                      @Override
                                      public final NState eval() {
                                        final Thunk<NVertexType> treeVertexJust = new Thunk<>(new Thunk.Evaluable<NVertexType>() {
                                          @Override
                                          public final NVertexType eval() {
                                            return (NVertexType) transTreeVertex.eval();
                                          }
                                        });
                                        // map wraps the tree found for the tree vertex in
                                        // transAttrOfDec. invokePartial fixes transAttr as the
                                        // first argument, and the recursive result becomes the
                                        // second.
                                        return (NState) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Functor_silver_core_State_a0().getMember_map())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return PtransAttrOfDec.factory.invokePartial(new int[]{0}, new Object[]{transAttrJust});
                                          }
                                        }), new Thunk<>(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            // Recursive search on the tree vertex within the same
                                            // production, sharing the visited lists with the
                                            // earlier steps.
                                            return ((NodeFactory) context.localAsIs(Init.silver_compiler_definition_flow_env_DecSites_sv_175_8_recurse__ON__silver_compiler_definition_flow_env_findPossibleDecSites)).invoke(originCtx, new Object[]{context.childAsIsLazy(0), treeVertexJust}, null);
                                          }
                                        })}, null);
                                      }
                                    }).eval();
                                  }
                                }).eval() : noMatchTransB.eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // Any other vertex kind gives neverDec for this last part of the sum.
                      return (NState) noMatchTrans.eval();
                    }
                  }.eval(context, (NVertexType) transAttrScrutinee.eval());
                }
              }).eval();
            }
          })}, null);
        }

        @Override
        public final TypeRep getType() {
          // Runtime type of the continuation given to bind: the state pair to a State over that
          // pair yielding a DecSiteTree.
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))))), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")));
        }

        @Override
        public final String toString() {
          return "lambda at silver:compiler:definition:flow:env:DecSites.sv:200:4";
        }
      }}, null);
    } catch (Throwable t) {
      // Wraps only failures thrown while decorating and building the State. Errors raised later,
      // while the returned State is run, such as failed resolutions, are not caught by this
      // handler.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:findPossibleDecSites", t);
    }
  }

  /**
   * Shared factory instance for passing this function as a first-class value.
   */
  public static final NodeFactory<NState> factory = new Factory();

  public static final class Factory extends NodeFactory<NState> {
    @Override
    public final NState invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Takes the four children by position in the same order as the constructor. An array shorter
      // than four throws ArrayIndexOutOfBoundsException, and named arguments are ignored.
      return PfindPossibleDecSites.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // Function type of four arguments (String, VertexType, FlowEnv, Env) returning a State over
      // the pair of visited lists that yields a DecSiteTree. It must match what invoke builds.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))))), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")));
    }

    @Override
    public final String toString() {
      // Same qualified name as getName on the node.
      return "silver:compiler:definition:flow:env:findPossibleDecSites";
    }
  }
}
