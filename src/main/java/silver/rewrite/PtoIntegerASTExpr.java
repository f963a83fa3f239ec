/*
 * Defines the runtime node for a rewrite expression that turns the value of its single ASTExpr
 * child into an integer AST. Each node stores only its origin and one lazily held child. All
 * attribute metadata lives in static arrays shared by every instance and indexed by attribute
 * numbers from Init. initProductionAttributeDefinitions fills the pp and value slots of
 * synthesizedAttributes. The value equation decorates the child's value AST and matches it against
 * boolean, float, integer and string AST productions, following forwards when nothing matches. The
 * nested Prodleton rebuilds nodes from reflected ASTs after checking type, child count and
 * annotations, while Factory builds them from plain argument arrays.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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

import silver.core.Isilver_core_ConvertiblePrim_Boolean;
import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_ConvertiblePrim_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * Instances look up everything attribute-related in the static tables below, so changing one table
 * changes the behaviour of every node of this production.
 */
public final class PtoIntegerASTExpr extends NASTExpr
 {
  
  /**
   * Index of child a; it matches position 0 in childNames, childTypes and
   * childInheritedAttributes.
   */
  public static final int i_a = 0;
  
  /**
   * childNames and childTypes are parallel arrays in which entry k describes child k; the
   * Prodleton exposes both for reflection.
   */
  public static final String[] childNames = { "a" };
  public static final String[] childTypes = { "silver:rewrite:ASTExpr" };
  
  /**
   * Every local table below is sized by this count from Init, so getLocal and the related
   * accessors throw ArrayIndexOutOfBoundsException for any index at or above it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_toIntegerASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Indexed by the synthesized-attribute numbers in Init; only the pp and value slots are assigned
   * here, and the rest stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has one row per child; row 0 holds the inherited-attribute equations given to child a, indexed
   * by Init inherited-attribute numbers.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * This is sized for inherited attributes but is only handed out by
   * getForwardInheritedAttributes, because hasForward returns false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {

// Row 0 is allocated eagerly; without this step the row is null and any code writing child a's
// inherited equations into it would throw a NullPointerException.
childInheritedAttributes[0] = new Lazy[num_inh_attrs];

}
  
  /**
   * Holds either an undemanded child or, once getChild_a has run, the demanded NASTExpr;
   * getChildLazy returns whichever is stored at that moment.
   */
  private Object childA;
  
  /**
   * This is the main constructor; the other three pass a null origin and/or false for
   * isUniqueInvocation and delegate here.
   */
  public PtoIntegerASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childA) {
    super(origin, isUniqueInvocation);
    this.childA = childA;
  }
  
  public PtoIntegerASTExpr(final NOriginInfo origin, final Object childA) {
    this(origin, false, childA);
  }
  
  public PtoIntegerASTExpr(final boolean isUniqueInvocation, final Object childA) {
    this(null, isUniqueInvocation, childA);
  }
  
  public PtoIntegerASTExpr(final Object childA) {
    this(null, childA);
  }
  
  /**
   * Access the child 'a'.
   */
  public final NASTExpr getChild_a() {
    // Demands the stored child and writes the result back, so later calls reuse the evaluated node
    // instead of demanding it again.
    NASTExpr result = (NASTExpr) Util.demand(childA);
    childA = result;
    return result;
  }
  
  @Override
  public final PtoIntegerASTExpr updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be re-annotated; when Java assertions are disabled this check does
    // not run.
    assert !isUnique : "updateAnnos called on a node that is unique.";
    // A null array means there is no annotation change, so the same node is returned instead of a
    // copy.
    if (null == annos) { return this; }
    assert 0 == annos.length : "Number of annotations supplied does not match the number of annotations this node has."; 
    // The copy keeps the origin and the stored child as is and takes the default false for
    // uniqueness, which agrees with the assertion above.
    return new PtoIntegerASTExpr(origin, childA);
  }
  
  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
    case 0: return "a";
    default: return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
    // Child a may be decorated with inherited attributes; any other index reports false.
    case 0: return true;
    default: return false;
    }
  }
  
  @Override
  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild_a();
    default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    // Returns the stored child without demanding it, unlike getChild, which forces the child and
    // caches it.
    case 0: return childA;
    default: return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int i) {
    // No child has a decoration site in this production, so every index yields null.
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
    return synthesizedAttributes[i];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated copy from the context's lazy undecorated child 0 and this node's
    // origin; uniqueness is not carried over.
    return new PtoIntegerASTExpr(origin, context.childUndecoratedLazy(0));
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public Node evalForward(final common.DecoratedNode context) {
  // hasForward returns false, so a caller that checks it first never gets here; reaching this line
  // throws.
  throw new common.exceptions.SilverInternalError("Production silver:rewrite:toIntegerASTExpr erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  
  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  
  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  @Override
  public String getName() {
    return "silver:rewrite:toIntegerASTExpr";
  }
  
  @Override
  public NASTExpr duplicate(final common.Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      // With a redex, the new origin records both this node and the redex, and notes is passed in
      // both note positions; without a redex, only this node is recorded.
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The child is demanded and duplicated with a null redex, so only this top node's copy records
    // the redex; the copy keeps this node's uniqueness.
    return new PtoIntegerASTExpr(oi, isUnique,  getChild_a().duplicate(null, notes));
  }
  
  @Override
  public NASTExpr updateOriginInfo(final NOriginInfo oi) {
    // Only the origin changes; the stored child is reused without being demanded, and uniqueness
    // is kept.
    return new PtoIntegerASTExpr(oi, isUnique, childA);
  }
  
  @Override
  public final TypeRep getType() {
    // Every node of this production has the nonterminal type ASTExpr, whatever its child holds.
    return new BaseTypeRep("silver:rewrite:ASTExpr");
  }
  
  /**
   * Holds runtime type information for the production, which reflection uses to rebuild nodes and
   * to report child and annotation layout.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PtoIntegerASTExpr> {
    
    public PtoIntegerASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length : "Must supply the same number of annotation names and ASTs!";
      TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      // Fails when the requested result type cannot unify with ASTExpr, for example when String is
      // asked for and this production's AST is found.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:toIntegerASTExpr AST.");
      }
      // Exactly one child AST is accepted; passing zero or two throws, and the message gives the
      // actual count.
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:rewrite:toIntegerASTExpr expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] { };
      // The expected list is empty, so only an empty annotationNames array passes this check.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:rewrite:toIntegerASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object childA = null;
      // The child is reified against ASTExpr with the same rules; any SilverException is wrapped
      // with the production and child name so the trace shows which child failed.
      try {
        childA = Reflection.reify(rules, /* type of this child: */ new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:toIntegerASTExpr", "a", 1, 0, e);
      }
      // The origin records the source AST and marks the node as built by reification; uniqueness
      // takes the default false.
      return new PtoIntegerASTExpr(
          new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
          childA);
    }
    
    /**
     * Uses children[0] as child a and ignores annos, in line with getAnnoCount returning zero; the
     * node gets a null origin.
     */
    public PtoIntegerASTExpr constructDirect(final Object[] children, final Object[] annos) {
  int counter = 0;
      Object childA = children[counter];
      counter++;
  counter = 0;
  return new PtoIntegerASTExpr(childA);
    }
    @Override
    public String getName() {
      return "silver:rewrite:toIntegerASTExpr";
    }
    
    @Override
    public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
      return NASTExpr.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      // Gives the type in source syntax: one ASTExpr child producing an ASTExpr.
      return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr)";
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
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  /**
   * This single shared instance is returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PtoIntegerASTExpr> prodleton = new Prodleton();
  
  @Override
  public RTTIManager.Prodleton<PtoIntegerASTExpr> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NASTExpr> factory = new Factory();
  
  
  public static final class Factory extends NodeFactory<NASTExpr> {
    public Factory() {}
    
    @Override
    public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Factory-built nodes get a fresh construction origin from the caller's context and are
      // never unique; only children[0] is read, and annotations are ignored.
      return new PtoIntegerASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Curried function type with arity 1 and an empty name list, applied to an ASTExpr to give
      // an ASTExpr, which matches getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
    }
    
    @Override
    public final String toString() {
      return "silver:rewrite:toIntegerASTExpr";
    }
  }
  
  /**
   * Installs the pp and value equations into synthesizedAttributes; until this runs, both slots
   * are null for every node of this production.
   */
  static void initProductionAttributeDefinitions() {
    // pp: "toInteger(" a.pp ")"
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        // Builds cat(cat(text("toInteger("), pp of child a), text(")")), so a child printing as x
        // gives toInteger(x); the child's document stays in a thunk until it is demanded.
        OriginContext originCtx = context.originCtx;
        return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("toInteger(")), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Passes the child's synthesized pp, still lazy, to the pp member of the Show instance
            // for Document.
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
          }
        })), new Ptext(false, new StringCatter(")")));
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(373), Integer.valueOf(2), Integer.valueOf(373), Integer.valueOf(34), Integer.valueOf(10130), Integer.valueOf(10162));
      }
    };
    // value: the child's primitive value converted into an integer AST
    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        // The thunks around the match are evaluated at once, so the match runs when this equation
        // is evaluated; only the integer payload of the result stays lazy.
        OriginContext originCtx = context.originCtx;
        return new Thunk<>(new Thunk.Evaluable<NAST>() {
          @Override
          public final NAST eval() {
            final Thunk<NAST> matchExpr = new Thunk<>(new Thunk.Evaluable<NAST>() {
              @Override
              public final NAST eval() {
                // The scrutinee is child a's own value attribute; it is demanded only when the
                // match below decorates it.
                return new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
              }
            });
            // The match runs on the child's value decorated under this context, with null
            // inherited attributes and a null forward parent.
            return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
              @Override
              public final NAST eval() {
                // matchFail is shared by every branch and by the end of the forward chain;
                // evaluating it calls Perror with the message Invalid values.
                final Thunk<NAST> matchFail = new Thunk<>(new Thunk.Evaluable<NAST>() {
                  @Override
                  public final NAST eval() {
                    return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
                      @Override
                      public final NAST eval() {
                        new Thunk<>(new Thunk.Evaluable<NAST>() {
                          @Override
                          public final NAST eval() {
                            return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:375:4\n")));
                          }
                        });
                        return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Invalid values")));
                      }
                    }).eval();
                  }
                });
                // Matches by production class, trying booleanAST, floatAST, integerAST and
                // stringAST in that order; the first instanceof that holds builds the result.
                return new PatternLazy<DecoratedNode, NAST>() {
                  @Override
                  public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    // Each pass tests the current scrutinee; when no class matches, the loop moves
                    // to the scrutinee's forward and tries again, so a node that forwards to an
                    // integerAST still converts.
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      if (scrutineeNode instanceof PbooleanAST) {
                        final Thunk<Boolean> boundB = new Thunk<>(new Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            // childAsIs reads the stored payload without decorating it; the cast
                            // expects the first child of a booleanAST to be a Boolean.
                            return (Boolean) scrutinee.childAsIs(0);
                          }
                        });
                        return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
                          @Override
                          public final NAST eval() {
                            new Thunk<>(new Thunk.Evaluable<NAST>() {
                              @Override
                              public final NAST eval() {
                                return (NAST) matchFail.eval();
                              }
                            });
                            return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
                              @Override
                              public final NAST eval() {
                                final Thunk<Boolean> b = new Thunk<>(new Thunk.Evaluable<Boolean>() {
                                  @Override
                                  public final Boolean eval() {
                                    return (Boolean) boundB.eval();
                                  }
                                });
                                // For a boolean, the result is a new integerAST whose payload is
                                // the Boolean instance's toInteger of b, kept in a thunk so the
                                // conversion runs only when the payload is read.
                                return new PintegerAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return new Isilver_core_ConvertiblePrim_Boolean().getMember_toInteger().invoke(new OriginContext(context.getNode(), null), new Object[] { b }, null);
                                  }
                                }));
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // The float branch has the same shape as the boolean one but binds a Float
                      // and uses the Float instance of toInteger.
                      if (scrutineeNode instanceof PfloatAST) {
                        final Thunk<Float> boundF = new Thunk<>(new Thunk.Evaluable<Float>() {
                          @Override
                          public final Float eval() {
                            return (Float) scrutinee.childAsIs(0);
                          }
                        });
                        return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
                          @Override
                          public final NAST eval() {
                            new Thunk<>(new Thunk.Evaluable<NAST>() {
                              @Override
                              public final NAST eval() {
                                return (NAST) matchFail.eval();
                              }
                            });
                            return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
                              @Override
                              public final NAST eval() {
                                final Thunk<Float> f = new Thunk<>(new Thunk.Evaluable<Float>() {
                                  @Override
                                  public final Float eval() {
                                    return (Float) boundF.eval();
                                  }
                                });
                                return new PintegerAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return new Isilver_core_ConvertiblePrim_Float().getMember_toInteger().invoke(new OriginContext(context.getNode(), null), new Object[] { f }, null);
                                  }
                                }));
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // An integer still goes through the Integer instance and yields a new
                      // integerAST instead of the scrutinee itself, so the result carries a fresh
                      // construction origin from this node.
                      if (scrutineeNode instanceof PintegerAST) {
                        final Thunk<Integer> boundI = new Thunk<>(new Thunk.Evaluable<Integer>() {
                          @Override
                          public final Integer eval() {
                            return (Integer) scrutinee.childAsIs(0);
                          }
                        });
                        return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
                          @Override
                          public final NAST eval() {
                            new Thunk<>(new Thunk.Evaluable<NAST>() {
                              @Override
                              public final NAST eval() {
                                return (NAST) matchFail.eval();
                              }
                            });
                            return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
                              @Override
                              public final NAST eval() {
                                final Thunk<Integer> i = new Thunk<>(new Thunk.Evaluable<Integer>() {
                                  @Override
                                  public final Integer eval() {
                                    return (Integer) boundI.eval();
                                  }
                                });
                                return new PintegerAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return new Isilver_core_ConvertiblePrim_Integer().getMember_toInteger().invoke(new OriginContext(context.getNode(), null), new Object[] { i }, null);
                                  }
                                }));
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // Strings use the String instance; the conversion is deferred, so whatever
                      // it does with a given string happens only when the payload is read, not
                      // when value is computed.
                      if (scrutineeNode instanceof PstringAST) {
                        final Thunk<StringCatter> boundS = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                          @Override
                          public final StringCatter eval() {
                            return (StringCatter) scrutinee.childAsIs(0);
                          }
                        });
                        return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
                          @Override
                          public final NAST eval() {
                            new Thunk<>(new Thunk.Evaluable<NAST>() {
                              @Override
                              public final NAST eval() {
                                return (NAST) matchFail.eval();
                              }
                            });
                            return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
                              @Override
                              public final NAST eval() {
                                final Thunk<StringCatter> s = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                  @Override
                                  public final StringCatter eval() {
                                    return (StringCatter) boundS.eval();
                                  }
                                });
                                return new PintegerAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return new Isilver_core_ConvertiblePrim_String().getMember_toInteger().invoke(new OriginContext(context.getNode(), null), new Object[] { s }, null);
                                  }
                                }));
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // No production matched: try the forward, else fail
                      if (!scrutineeIter.getNode().hasForward()) {
                        // The forward chain ended without a match, for example when the child's
                        // value is none of the four primitive ASTs and does not forward to one, so
                        // value becomes matchFail.
                        return (NAST) matchFail.eval();
                      }
                      // Replaces the scrutinee with its decorated forward; the loop ends only on a
                      // match or on a node that has no forward.
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, ((Decorable) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
              }
            }).eval();
          }
        }).eval();
      }
      
      // Returns the source span of the value equation in the grammar file, which is separate from
      // the span that the pp equation reports.
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(374), Integer.valueOf(2), Integer.valueOf(381), Integer.valueOf(8), Integer.valueOf(10165), Integer.valueOf(10429));
      }
    };
    
  }
}
