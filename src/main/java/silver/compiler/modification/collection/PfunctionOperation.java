/*
 * Defines a tree node of the Operation nonterminal with three children, an Expr that can be
 * decorated, a String and a Boolean, and with no annotations and no forward. Children are stored
 * as lazy values, and the getters force and cache them on first access; the generic getChild
 * method routes through those getters. Attribute tables are static arrays shared by every instance
 * and indexed by attribute numbers from Init, so initProductionAttributeDefinitions must run
 * before isEqual is demanded, or its slot is still null. The nested Prodleton and Factory classes
 * rebuild nodes from reflected ASTs or from positional child arrays.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PfunctionOperation extends NOperation {
  public static final int i_e = 0;
  public static final int i_eTrans = 1;
  public static final int i_trackConstruction = 2;
  /**
   * Names are in the same order as the i_ index constants above and the switch in getNameOfChild.
   */
  public static final String[] childNames = {"e", "eTrans", "trackConstruction"};
  /**
   * Only e carries a nonterminal type name; the String and Boolean children get null here,
   * matching isChildDecorable.
   */
  public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, null};
  /**
   * Taken from Init, so every local-attribute table below is sized once, when the class loads.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_functionOperation;
  public static final String[] occurs_local = new String[PfunctionOperation.num_local_attrs];
  /**
   * Sized by Operation's synthesized-attribute count and shared by all instances; each slot holds
   * the equation for one attribute, or null if none is installed.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NOperation.num_syn_attrs];
  /**
   * Only slot 0 (child e) gets an inherited-attribute table, sized by Expr's inherited count;
   * slots 1 and 2 stay null because those children are never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
  }
  /**
   * The local-attribute tables are all sized by num_local_attrs and read with the same key by the
   * getLocal and isLocalDecorable accessors.
   */
  public static final boolean[] localDecorable = new boolean[PfunctionOperation.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PfunctionOperation.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PfunctionOperation.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PfunctionOperation.num_local_attrs][];
  /**
   * Returned by getForwardInheritedAttributes even though hasForward is false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NOperation.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PfunctionOperation.num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PfunctionOperation.num_local_attrs];

  /**
   * Each child field holds either a pending lazy value or, once its getter has run, the forced
   * result.
   */
  private Object child_e;
  private Object child_eTrans;
  private Object child_trackConstruction;
  /**
   * isUniqueInvocation goes to NOperation; the children are stored unforced, so building the node
   * evaluates none of them.
   */
  public PfunctionOperation(final NOriginInfo origin, final boolean isUniqueInvocation, final Object __child_e, final Object __child_eTrans, final Object __child_trackConstruction) {
    super(isUniqueInvocation);
    this.child_e = __child_e;
    this.child_eTrans = __child_eTrans;
    this.child_trackConstruction = __child_trackConstruction;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PfunctionOperation(final NOriginInfo origin, final Object __child_e, final Object __child_eTrans, final Object __child_trackConstruction) {
    this(origin, false, __child_e, __child_eTrans, __child_trackConstruction);
  }
  /**
   * Passes a null origin.
   */
  public PfunctionOperation(final boolean isUniqueInvocation, final Object __child_e, final Object __child_eTrans, final Object __child_trackConstruction) {
    this(null, isUniqueInvocation, __child_e, __child_eTrans, __child_trackConstruction);
  }
  public PfunctionOperation(final Object __child_e, final Object __child_eTrans, final Object __child_trackConstruction) {
    this(null, __child_e, __child_eTrans, __child_trackConstruction);
  }
  /**
   * Forces the stored child with Util.demand and writes the result back, so later calls and
   * getChildLazy see the evaluated Expr rather than a thunk.
   */
  public final NExpr getChild_e() {
    NExpr result = (NExpr) Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  /**
   * Same force-and-cache pattern as getChild_e; the cast throws ClassCastException if the forced
   * value is not a StringCatter.
   */
  public final StringCatter getChild_eTrans() {
    StringCatter result = (StringCatter) Util.demand(this.child_eTrans);
    this.child_eTrans = result;
    return result;
  }
  public final Boolean getChild_trackConstruction() {
    Boolean result = (Boolean) Util.demand(this.child_trackConstruction);
    this.child_trackConstruction = result;
    return result;
  }
  @Override
  public final PfunctionOperation updateAnnos(final Object[] _annotationValues) {
    assert (!this.isUnique);
    if (_annotationValues == null) return this;
    assert (_annotationValues.length == 0);
    return new PfunctionOperation(this.child_e, this.child_eTrans, this.child_trackConstruction);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: {
        return "e";
      }
      case 1: {
        return "eTrans";
      }
      case 2: {
        return "trackConstruction";
      }
      default: {
        return null;
      }
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: {
        return true;
      }
      case 1: {
        return false;
      }
      case 2: {
        return false;
      }
      default: {
        return false;
      }
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: {
        return this.getChild_e();
      }
      case 1: {
        return this.getChild_eTrans();
      }
      case 2: {
        return this.getChild_trackConstruction();
      }
      default: {
        return null;
      }
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: {
        return this.child_e;
      }
      case 1: {
        return this.child_eTrans;
      }
      case 2: {
        return this.child_trackConstruction;
      }
      default: {
        return null;
      }
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: {
        return null;
      }
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return PfunctionOperation.synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PfunctionOperation.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PfunctionOperation.childInheritedAttributes[key];
  }
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PfunctionOperation(context.childUndecoratedLazy(0), this.child_eTrans, this.child_trackConstruction);
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public common.Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:collection:functionOperation erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PfunctionOperation.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return PfunctionOperation.localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return PfunctionOperation.localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return PfunctionOperation.localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return PfunctionOperation.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PfunctionOperation.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PfunctionOperation.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:modification:collection:functionOperation";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:collection:Operation");
  }

  /**
   * Installs the isEqual equation into the shared synthesized table; it must run before any
   * isEqual demand on these nodes.
   */
  static void initProductionAttributeDefinitions() {
    PfunctionOperation.synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_modification_collection_Operation] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        final Thunk<Boolean> __value = new Thunk<Boolean>(
            new Thunk.Evaluable<Boolean>() {
              @Override
              public final Boolean eval() {
                // compareTo is the other Operation, supplied as an inherited attribute; it arrives
                // decorated, so its forward chain can be walked below.
                DecoratedNode compareTo = (DecoratedNode)context.inherited(Init.silver_core_compareTo__ON__silver_compiler_modification_collection_Operation);
                // On a failed match the result is false; the error thunk is never forced.
                final Thunk<Boolean> matchFail = new Thunk<Boolean>(
                    new Thunk.Evaluable<Boolean>() {
                      @Override
                      public final Boolean eval() {
                        return new Thunk<Boolean>(
                            new Thunk.Evaluable<Boolean>() {
                              @Override
                              public final Boolean eval() {
                                final Thunk<Boolean> __value = new Thunk<Boolean>(
                                    new Thunk.Evaluable<Boolean>() {
                                      @Override
                                      public final Boolean eval() {
                                        return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:collection:Collection.sv:127:4\n")));
                                      }
                                    });
                                return false;
                              }
                            }).eval();
                      }
                    });
                // Tries the other node, then each node it forwards to in turn, until one is a
                // functionOperation; the first such node decides the result.
                final PatternLazy<DecoratedNode, Boolean> patternMatching = new PatternLazy<DecoratedNode, Boolean>() {
                  @Override public final Boolean eval(final DecoratedNode node, DecoratedNode scrutineeIter) {
                    while(true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      // On a match, the other node's three children are bound as thunks. e is
                      // bound but never forced, so two nodes can compare equal whatever their Expr
                      // children are.
                      if(scrutinee.getNode() instanceof PfunctionOperation) {
                        final Thunk<DecoratedNode> pvE = new Thunk<DecoratedNode>(
                            new Thunk.Evaluable<DecoratedNode>() {
                              @Override
                              public final DecoratedNode eval() {
                                return scrutinee.childDecorated(PfunctionOperation.i_e);
                              }
                            });
                        // eTrans and trackConstruction are read as-is, not decorated, in line with
                        // isChildDecorable.
                        final Thunk<StringCatter> pvEt = new Thunk<StringCatter>(
                            new Thunk.Evaluable<StringCatter>() {
                              @Override
                              public final StringCatter eval() {
                                return (StringCatter)scrutinee.childAsIs(PfunctionOperation.i_eTrans);
                              }
                            });
                        final Thunk<Boolean> pvTc = new Thunk<Boolean>(
                            new Thunk.Evaluable<Boolean>() {
                              @Override
                              public final Boolean eval() {
                                return (Boolean)scrutinee.childAsIs(PfunctionOperation.i_trackConstruction);
                              }
                            });
                        final Thunk<Boolean> __value = new Thunk<Boolean>(
                            new Thunk.Evaluable<Boolean>() {
                              @Override
                              public final Boolean eval() {
                                final Thunk<Boolean> fail1 = new Thunk<Boolean>(
                                    new Thunk.Evaluable<Boolean>() {
                                      @Override
                                      public final Boolean eval() {
                                        return matchFail.eval();
                                      }
                                    });
                                final Thunk<Boolean> __value = new Thunk<Boolean>(
                                    new Thunk.Evaluable<Boolean>() {
                                      @Override
                                      public final Boolean eval() {
                                        final Thunk<Boolean> fail2 = new Thunk<Boolean>(
                                            new Thunk.Evaluable<Boolean>() {
                                              @Override
                                              public final Boolean eval() {
                                                return fail1.eval();
                                              }
                                            });
                                        final Thunk<Boolean> __value = new Thunk<Boolean>(
                                            new Thunk.Evaluable<Boolean>() {
                                              @Override
                                              public final Boolean eval() {
                                                new Thunk<Boolean>(
                                                    new Thunk.Evaluable<Boolean>() {
                                                      @Override
                                                      public final Boolean eval() {
                                                        return fail2.eval();
                                                      }
                                                    });
                                                final Thunk<Boolean> __value = new Thunk<Boolean>(
                                                    new Thunk.Evaluable<Boolean>() {
                                                      @Override
                                                      public final Boolean eval() {
                                                        final Thunk<Boolean> tc = new Thunk<Boolean>(
                                                            new Thunk.Evaluable<Boolean>() {
                                                              @Override
                                                              public final Boolean eval() {
                                                                return pvTc.eval();
                                                              }
                                                            });
                                                        final Thunk<Boolean> __value = new Thunk<Boolean>(
                                                            new Thunk.Evaluable<Boolean>() {
                                                              @Override
                                                              public final Boolean eval() {
                                                                final Thunk<StringCatter> et = new Thunk<StringCatter>(
                                                                    new Thunk.Evaluable<StringCatter>() {
                                                                      @Override
                                                                      public final StringCatter eval() {
                                                                        return pvEt.eval();
                                                                      }
                                                                    });
                                                                // Equal only when the eTrans strings match by
                                                                // contents (compared through toString) and the
                                                                // trackConstruction flags agree. Example: this node
                                                                // has "f" and true, the other has "f" and false; the
                                                                // strings match but the flags differ, so the result
                                                                // is false. The && short-circuits, so tc is not
                                                                // forced when the strings differ.
                                                                return et.eval().toString().equals(((StringCatter)context.childAsIs(PfunctionOperation.i_eTrans)).toString()) && tc.eval().booleanValue() == ((Boolean)context.childAsIs(PfunctionOperation.i_trackConstruction)).booleanValue();
                                                              }
                                                            });
                                                        return __value.eval();
                                                      }
                                                    });
                                                return __value.eval();
                                              }
                                            });
                                        return __value.eval();
                                      }
                                    });
                                return __value.eval();
                              }
                            });
                        return __value.eval();
                      }
                      // Stops at a node that has no forward; otherwise it steps to that node's
                      // forward and retries the match.
                      if(!scrutineeIter.getNode().hasForward()) break;
                      scrutineeIter = scrutineeIter.forward();
                    }
                    // Neither the other node nor anything it forwards to is a functionOperation,
                    // so the comparison yields false.
                    return matchFail.eval();
                  }
                };
                // The first argument is this node's own context; the scrutinee starts at
                // compareTo.
                return patternMatching.eval(context, compareTo);
              }
            });
        return __value.eval();
      }
      // Reports a fixed source span for this equation.
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(126), Integer.valueOf(2), Integer.valueOf(130), Integer.valueOf(8), Integer.valueOf(4436), Integer.valueOf(4579)); }
    };
  }
  /**
   * Runtime type information for the production, used to rebuild nodes from reflected ASTs and
   * from child arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PfunctionOperation>{
    @Override
    public PfunctionOperation reify(NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      Object __e;
      Object __eTrans;
      Object __trackConstruction;

    // Annotation names and annotation ASTs must pair up one to one.
    assert (annotationNames.length == annotationASTs.length);
    
    final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:collection:Operation");
    if(!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:functionOperation AST.");
    
    if(childASTs.length != 3)
      throw new SilverError("Production silver:compiler:modification:collection:functionOperation expected 3 child(ren), but got " + childASTs.length + ".");
    
    final String[] expectedAnnotationNames = {};
    // Arrays.equals compares by content, so an empty names array passes and any annotation at all
    // fails.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:modification:collection:functionOperation expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    
      try {
        __e = null;
        __e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:collection:functionOperation", "e", 3, 0, e);
      }
      try {
        __eTrans = null;
        __eTrans = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:collection:functionOperation", "eTrans", 3, 1, e);
      }
      try {
        __trackConstruction = null;
        __trackConstruction = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:collection:functionOperation", "trackConstruction", 3, 2, e);
      }
      
      return new PfunctionOperation(__e, __eTrans, __trackConstruction);
    }
    @Override
    public PfunctionOperation constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object __e = children[counter++];
      Object __eTrans = children[counter++];
      Object __trackConstruction = children[counter++];
      counter = 0;
      return new PfunctionOperation(__e, __eTrans, __trackConstruction);
    }
    @Override
    public String getName() {
      return "silver:compiler:modification:collection:functionOperation";
    }
    @Override
    public RTTIManager.Nonterminalton<NOperation> getNonterminalton() {
      return NOperation.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Describes the same signature that Factory.getType builds: Expr, String and Boolean to
      // Operation.
      return "(silver:compiler:modification:collection:Operation ::= silver:compiler:definition:core:Expr String Boolean)"; 
    }
    @Override
    public int getChildCount() {
      return 3;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    /**
     * occurs_inh is not declared in this class, so this returns the static field inherited from a
     * supertype.
     */
    public String[] getOccursInh() {
      return PfunctionOperation.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PfunctionOperation.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PfunctionOperation.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PfunctionOperation.childInheritedAttributes;
    }
  }
  /**
   * One shared instance, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PfunctionOperation> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PfunctionOperation> getProdleton() {
    return prodleton;
  }
  /**
   * Builds nodes from a positional child array; originCtx and annotations are ignored, and the
   * node is always created non-unique.
   */
  public static final class Factory extends NodeFactory<NOperation> {
    @Override
    public final NOperation invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PfunctionOperation(false, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Encodes Expr to String to Boolean to Operation as nested applications of a three-argument
      // function type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:modification:collection:Operation"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:modification:collection:functionOperation";
    }
  }
  public static final NodeFactory<NOperation> factory = new Factory();
}
