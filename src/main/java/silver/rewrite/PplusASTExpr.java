/*
 * Defines the binary addition node of the rewrite expression tree: a node with two ASTExpr
 * children, plus the runtime hooks for building, copying, reflecting and decorating it. Static
 * per-production tables hold attribute definitions that every instance shares, and
 * initProductionAttributeDefinitions fills in the two synthesized ones, pp and value. Nodes come
 * from the constructors, the Factory, or the Prodleton's reify and constructDirect. Children may
 * stay unevaluated until getChild_a or getChild_b forces them. Demanding value on a decorated node
 * evaluates both children's values and, if both are floatAST or both integerAST, builds a new AST
 * of that kind holding their sum.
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
import common.Thunk.Evaluable;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * Has no forward and no annotations, so the forwarding and annotation hooks below are trivial. All
 * per-attribute state lives in static arrays indexed by attribute numbers from Init.
 */
public final class PplusASTExpr extends NASTExpr {
/**
 * Child positions used by getChild, getChildLazy and the childInheritedAttributes table;
 * childNames and childTypes are listed in the same order.
 */
public static final int i_a = 0;
public static final int i_b = 1;
public static final String[] childNames = {"a", "b"};
public static final String[] childTypes = {
  "silver:rewrite:ASTExpr",
  "silver:rewrite:ASTExpr"
};

/**
 * Count of local attributes is taken from Init, so every local table below is sized to match it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_plusASTExpr;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by all instances and indexed by synthesized-attribute number of ASTExpr; slots stay null
 * until initProductionAttributeDefinitions assigns pp and value.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];


/**
 * One inherited-attribute table per child, each sized to the ASTExpr inherited count by the static
 * block below.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static {
  
  childInheritedAttributes[0] = new Lazy[NASTExpr.num_inh_attrs];
  childInheritedAttributes[1] = new Lazy[NASTExpr.num_inh_attrs];
}

/**
 * The local tables are sized by num_local_attrs and are otherwise left at their defaults here.
 */
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Stays empty because hasForward returns false, but getForwardInheritedAttributes still hands it
 * out.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Set to -1 for both children, marking that neither child's inherited context is tied to a type
 * variable.
 */
public static final int[] childInhContextTypeVars = {
  -1 /*a*/,
  -1 /*b*/
};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either a thunk or an already computed NASTExpr; the getters replace a thunk with its
 * result after the first demand.
 */
private Object child_a;
private Object child_b;

/**
 * Stores the children exactly as given, without evaluating them, so construction never forces a
 * child.
 */
public PplusASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
  super(origin, isUniqueInvocation);
  child_a = c_a;
  child_b = c_b;
  
}

/**
 * The remaining constructors fill in defaults: isUniqueInvocation false and/or a null origin.
 */
public PplusASTExpr(final NOriginInfo origin, final Object c_a, final Object c_b) {
  this(origin, false, c_a, c_b);
}

public PplusASTExpr(final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
  this(null, isUniqueInvocation, c_a, c_b);
}

public PplusASTExpr(final Object c_a, final Object c_b) {
  this(null, c_a, c_b);
}

/**
 * Util.demand turns the stored object into a value; writing it back into child_a means later calls
 * return the cached node without demanding again.
 */
public final NASTExpr getChild_a() {
  final NASTExpr result = (NASTExpr)Util.demand(child_a);
  child_a = result;
  return result;
}

public final NASTExpr getChild_b() {
  final NASTExpr result = (NASTExpr)Util.demand(child_b);
  child_b = result;
  return result;
}

/**
 * Rebuilds the node for a new annotation set; with no annotations, a non-null array must be empty.
 */
@Override
public final PplusASTExpr updateAnnos(final Object[] annos) {
  // Unique nodes must not be re-annotated, because the copy would share their children.
  assert (!isUnique);
  if (annos == null) return this;
  assert (annos.length == 0);
  // The copy keeps the children as stored, so any unevaluated child stays unevaluated, and takes
  // the default non-unique flag.
  return new PplusASTExpr(origin, child_a, child_b);
}

@Override
public String getNameOfChild(final int index) {
  switch(index) {
    case 0: return "a";
    case 1: return "b";
    default: return null;
  }
}

@Override
public boolean isChildDecorable(final int index) {
  switch(index) {
    case 0: return true;
    case 1: return true;
    default: return false;
  }
}

/**
 * Forces the child through its getter, while getChildLazy returns whatever is stored, thunk or
 * value; out-of-range indices yield null in both.
 */
@Override
public Object getChild(final int index) {
  switch(index) {
    case 0: return getChild_a();
    case 1: return getChild_b();
    default: return null;
  }
}

@Override
public Object getChildLazy(final int index) {
  switch(index) {
    case 0: return child_a;
    case 1: return child_b;
    default: return null;
  }
}

/**
 * No child has a decoration site, so every index yields null.
 */
@Override
public Lazy getChildDecSite(final int index) {
  switch(index) {
    default: return null;
  }
}

@Override 
public final int getNumberOfChildren() { 
  return 2;
}

@Override
public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

@Override 
public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

@Override 
public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/**
 * Rebuilds an undecorated node from the context's lazily undecorated children, keeping this node's
 * origin.
 */
@Override
public Node evalUndecorate(DecoratedNode context) {
  return new PplusASTExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}

/**
 * Addition is handled directly, so evalForward is never meant to be reached and throws if it is.
 */
@Override
public boolean hasForward() {
  return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:rewrite:plusASTExpr erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

@Override 
public boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}

@Override 
public boolean isLocalDecorable(final int key) {
  return localDecorable[key];
}

@Override 
public Lazy getLocal(final int key) {
  return localAttributes[key];
}

@Override 
public Lazy getLocalDecSite(final int key) {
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
  return "silver:rewrite:plusASTExpr";
}

/**
 * Copies the subtree with fresh origin info that records this node as its origin, and also the
 * redex when one is given.
 */
@Override
public NASTExpr duplicate(final Node redex, final ConsCell notes) {
  final NOriginInfo oi;
  // With a redex, the origin info records both this node and the redex; otherwise it records this
  // node alone.
  if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  // Children are forced and duplicated with a null redex, so only the root of the copy records the
  // redex; the unique flag is carried over.
  return new PplusASTExpr(oi, isUnique, getChild_a().duplicate(null, notes), getChild_b().duplicate(null, notes));
}

/**
 * Swaps only the origin info and reuses the stored children without forcing them.
 */
@Override
public NASTExpr updateOriginInfo(final NOriginInfo oi) {
  return new PplusASTExpr(oi, isUnique, child_a, child_b);
}

/**
 * Builds nodes from a generic child array, as used when productions are invoked as function
 * values.
 */
public static final class Factory extends NodeFactory<NASTExpr> {
  public Factory() {}
  @Override
  public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Takes children positionally and ignores the annotations array; the origin comes from the
    // caller's origin context.
    return new PplusASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
  }
  /**
   * Reports the curried type ASTExpr ::= ASTExpr ASTExpr, built as a two-argument function type
   * applied to two argument types and one result type.
   */
  @Override
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
  }
  @Override
  public final String toString() {
    return "silver:rewrite:plusASTExpr";
  }
}

public static final NodeFactory<NASTExpr> factory = new Factory();

@Override
public final TypeRep getType() {
  return new BaseTypeRep("silver:rewrite:ASTExpr");
}

/**
 * Runtime type information for this production, used when converting between generic AST values
 * and real nodes.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PplusASTExpr> {
  public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton;   }

  /**
   * Rebuilds a node from a generic AST after checking the requested type, child count and
   * annotation names, and reifying each child as an ASTExpr.
   */
  @Override
  public PplusASTExpr reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
    assert (annotationNames.length == annotationASTs.length);
    
    // Unification fails when the caller asks for a type other than ASTExpr, and an error is then
    // thrown before any child is touched.
    TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
    if (!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:plusASTExpr AST.");
      
    if (childASTs.length != 2)
      throw new SilverError("Production silver:rewrite:plusASTExpr expected 2 child(ren), but got " + childASTs.length + ".");

    // Only an empty annotation-name array passes the check, since Arrays.equals compares element
    // by element.
    String[] expectedAnnotationNames = new String[0];
    
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:rewrite:plusASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    
    int childIndex;
    Object c_a = null;
    Object c_b = null;
    // childIndex records the child being reified, so a failure is rethrown with the production
    // name, child name, child count and position.
    childIndex = 0;
    try {
      c_a = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:rewrite:ASTExpr"), (NAST)childASTs[childIndex]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:rewrite:plusASTExpr", "a", 2, childIndex, e);
    }
    childIndex = 1;
    try {
      c_b = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:rewrite:ASTExpr"), (NAST)childASTs[childIndex]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:rewrite:plusASTExpr", "b", 2, childIndex, e);
    }

    // Origin info records the source AST and the rules, marked as coming from reification.
    return new PplusASTExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
  }

  /**
   * Reads the two children in order and ignores the annotations; the counter is reset to zero
   * after use and plays no further part.
   */
  @Override
  public PplusASTExpr constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c_a = children[counter];
    counter++;
    final Object c_b = children[counter];
    counter++;
    counter = 0;

    return new PplusASTExpr(c_a, c_b);
  }
  public String getName()          { return "silver:rewrite:plusASTExpr"; }
  public String getTypeUnparse()   { return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr silver:rewrite:ASTExpr)"; }
  public int getChildCount()        { return 2; }
  public int getAnnoCount()         { return 0; }
  public String[] getOccursInh()       { return occurs_inh; }
  public String[] getChildNames()      { return childNames; }
  public String[] getChildTypes()      { return childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public static final RTTIManager.Prodleton<PplusASTExpr> prodleton = new Prodleton();
@Override
public RTTIManager.Prodleton<PplusASTExpr> getProdleton() { return prodleton; }



/**
 * Fills the shared synthesized table; until this runs, getSynthesized returns null for pp and
 * value.
 */
static void initProductionAttributeDefinitions() {
  // Builds a pretty-print document that wraps both operands in parentheses, e.g. operands printing
  // as 1 and 2 give (1 + 2).
  synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
    @Override public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 267, 2, 267, 35, 7415, 7448);
    }

    @Override public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Each operand's document comes from the Show Document pp member applied to that child's
          // own pp attribute, and it sits inside a Thunk, so it is built only when that part of
          // the document is demanded.
          return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(")), new Thunk(new Evaluable<Object>() {
            @Override public Object eval() {
              return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
            }
          })), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" + ")), new Thunk(new Evaluable<Object>() {
            @Override public Object eval() {
              return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
            }
          })), new Ptext(false, new StringCatter(")"))));
    }
  };
  
  // Computes the sum of the two operands as a new AST, keeping the numeric kind of the operands.
  synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
    @Override public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 268, 2, 273, 8, 7451, 7644);
    }

    @Override public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The nested thunks are evaluated as soon as they are built, so only leftValue,
          // rightValue and the fail thunks are truly deferred.
          return new Thunk<NAST>(new Evaluable<NAST>() {
            @Override public NAST eval() {
              // The left operand's value attribute, read from decorated child 0 and passed through
              // attrAccessCopy of a new origin context for this node; evaluated only when the left
              // match runs.
              final Thunk<NAST> leftValue = (new Thunk<NAST>(new Evaluable<NAST>() {
                @Override
                public NAST eval() {
                  return new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
                }
                
              }));
              // rightValue mirrors leftValue for child 1 and is decorated only after the left
              // value has matched as float or integer.
              return (new Thunk<NAST>(new Evaluable<NAST>() {
                @Override public NAST eval() {
                  final Thunk<NAST> rightValue = (new Thunk<NAST>(new Evaluable<NAST>() {
                    @Override
                    public NAST eval() {
                      return new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(1).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
                    }
                    
                  }));
                  return (new Thunk<NAST>(new Evaluable<NAST>() {
                    @Override public NAST eval() {
                      // Final failure path: every mismatch ends here through the chain of fail
                      // thunks, giving a call to Perror with the message Invalid values instead of
                      // a result.
                      final Thunk<NAST> outerFail = (new Thunk<NAST>(new Evaluable<NAST>() {
                        @Override public NAST eval() {
                          return (new Thunk<NAST>(new Evaluable<NAST>() {
                            @Override public NAST eval() {
                              final Thunk<NAST> errorFail = (new Thunk<NAST>(new Evaluable<NAST>() {
                                @Override public NAST eval() {
                                  return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:269:4\n")));
                                }
                                
                              }));
                              return (new Thunk<NAST>(new Evaluable<NAST>() {
                                @Override public NAST eval() {
                                  new Thunk<NAST>(new Evaluable<NAST>() {
                                    
                                    @Override public NAST eval() {
                                      // eval pattern errorFail
return (NAST)errorFail.eval(); }
                                    
                                  });
                                  return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Invalid values")));
                                }
                                
                              })).eval();
                            }
                            
                          })).eval();
                        }
                        
                      }));
                      // Matches the left value after decorating it in this context with no
                      // inherited attributes; the first matching case returns, so the integer case
                      // is tried only when the left value is not a floatAST.
                      return (new PatternLazy<DecoratedNode, NAST>() {
                        public NAST eval(DecoratedNode context, DecoratedNode scrutineeIter) {
    // Loops so that a node which forwards can be matched again on what it forwards to.
    while (true) {
      final DecoratedNode scrutinee = scrutineeIter;
      final Node scrutineeNode = scrutinee.getNode();
      // Float case: the payload is read later as child 0 and cast to Float.
      if (scrutineeNode instanceof PfloatAST) {
        final Thunk<Float> leftFloatX = (new Thunk<Float>(new Evaluable<Float>() {
          @Override
          public Float eval() {
            return (Float) scrutinee.childAsIs(0);
          }
        }));
        return (new Thunk<NAST>(new Evaluable<NAST>() {
          @Override public NAST eval() {
            // leftFail and floatFail only pass control to outerFail, so a mismatched right side
            // reports the same error as a mismatched left side.
            final Thunk<NAST> leftFail = (new Thunk<NAST>(new Evaluable<NAST>() {
              @Override public NAST eval() {
                return (NAST) outerFail.eval();
              }
              
            }));
            return (new Thunk<NAST>(new Evaluable<NAST>() {
              @Override public NAST eval() {
                final Thunk<NAST> floatFail = (new Thunk<NAST>(new Evaluable<NAST>() {
                  @Override public NAST eval() {
                    return (NAST) leftFail.eval();
                  }
                  
                }));
                // Matches the right value, decorated the same way; only a floatAST succeeds here,
                // so float plus integer fails.
                return (new PatternLazy<DecoratedNode, NAST>() {
                  public NAST eval(DecoratedNode context, DecoratedNode scrutineeIter) {
    while (true) {
      final DecoratedNode scrutinee = scrutineeIter;
      final Node scrutineeNode = scrutinee.getNode();
      if (scrutineeNode instanceof PfloatAST) {
        final Thunk<Float> rightFloatY = (new Thunk<Float>(new Evaluable<Float>() {
          @Override
          public Float eval() {
            return (Float) scrutinee.childAsIs(0);
          }
        }));
        return (new Thunk<NAST>(new Evaluable<NAST>() {
          @Override public NAST eval() {
            new Thunk<NAST>(new Evaluable<NAST>() {
              
              @Override public NAST eval() {
                // eval pattern floatFail
return (NAST)floatFail.eval(); }
              
            });
            return (new Thunk<NAST>(new Evaluable<NAST>() {
              @Override public NAST eval() {
                final Thunk<Float> floatY = (new Thunk<Float>(new Evaluable<Float>() {
                  @Override
                  public Float eval() {
                    return (Float) rightFloatY.eval();
                  }
                  
                }));
                return (new Thunk<NAST>(new Evaluable<NAST>() {
                  @Override public NAST eval() {
                    final Thunk<Float> floatX = (new Thunk<Float>(new Evaluable<Float>() {
                      @Override
                      public Float eval() {
                        return (Float) leftFloatX.eval();
                      }
                      
                    }));
                    // The payload of the new floatAST is a thunk, so the addition runs only when
                    // that payload is read; e.g. 1.5 and 2.25 give 3.75.
                    return new PfloatAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Evaluable<Object>() {
                      @Override public Object eval() {
                        // Both Floats are unboxed and added in float precision, then boxed again.
                        Float _floatAST_metaFloatTemp_42_7 = (Float)(floatX.eval() + floatY.eval());
                        return _floatAST_metaFloatTemp_42_7;
                      }
                    }));
                  }
                  
                })).eval();
              }
              
            })).eval();
          }
          
        })).eval();
      }
      
      // If the right value does not match but forwards, the match is retried on its forward;
      // otherwise floatFail leads to the Invalid values error.
      if(scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward(); continue; }
      // if no successful match
      return (NAST) floatFail.eval();
    } }

                }.eval(context, ((Decorable)rightValue.eval()).decorate(context, (Lazy[]) null, (Lazy) null)));
              }
              
            })).eval();
          }
          
        })).eval();
      }
      
      // Integer case, reached only when the left value is not a floatAST; the right value must
      // then be an integerAST too.
      if (scrutineeNode instanceof PintegerAST) {
        final Thunk<Integer> leftIntX = (new Thunk<Integer>(new Evaluable<Integer>() {
          @Override
          public Integer eval() {
            return (Integer) scrutinee.childAsIs(0);
          }
        }));
        return (new Thunk<NAST>(new Evaluable<NAST>() {
          @Override public NAST eval() {
            final Thunk<NAST> leftFail = (new Thunk<NAST>(new Evaluable<NAST>() {
              @Override public NAST eval() {
                return (NAST) outerFail.eval();
              }
              
            }));
            return (new Thunk<NAST>(new Evaluable<NAST>() {
              @Override public NAST eval() {
                // intFail chains to leftFail and then to outerFail, just as in the float case.
                final Thunk<NAST> intFail = (new Thunk<NAST>(new Evaluable<NAST>() {
                  @Override public NAST eval() {
                    return (NAST) leftFail.eval();
                  }
                  
                }));
                return (new PatternLazy<DecoratedNode, NAST>() {
                  public NAST eval(DecoratedNode context, DecoratedNode scrutineeIter) {
    while (true) {
      final DecoratedNode scrutinee = scrutineeIter;
      final Node scrutineeNode = scrutinee.getNode();
      // Only an integerAST right value succeeds, so integer plus float falls through to intFail.
      if (scrutineeNode instanceof PintegerAST) {
        final Thunk<Integer> rightIntY = (new Thunk<Integer>(new Evaluable<Integer>() {
          @Override
          public Integer eval() {
            return (Integer) scrutinee.childAsIs(0);
          }
        }));
        return (new Thunk<NAST>(new Evaluable<NAST>() {
          @Override public NAST eval() {
            new Thunk<NAST>(new Evaluable<NAST>() {
              
              @Override public NAST eval() {
                // eval pattern intFail
return (NAST)intFail.eval(); }
              
            });
            return (new Thunk<NAST>(new Evaluable<NAST>() {
              @Override public NAST eval() {
                final Thunk<Integer> intY = (new Thunk<Integer>(new Evaluable<Integer>() {
                  @Override
                  public Integer eval() {
                    return (Integer) rightIntY.eval();
                  }
                  
                }));
                return (new Thunk<NAST>(new Evaluable<NAST>() {
                  @Override public NAST eval() {
                    final Thunk<Integer> intX = (new Thunk<Integer>(new Evaluable<Integer>() {
                      @Override
                      public Integer eval() {
                        return (Integer) leftIntX.eval();
                      }
                      
                    }));
                    // Builds an integerAST whose payload is computed lazily; e.g. values 2 and 3
                    // give integerAST holding 5.
                    return new PintegerAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Evaluable<Object>() {
                      @Override public Object eval() {
                        // Java int addition wraps on overflow, e.g. Integer.MAX_VALUE plus 1 gives
                        // Integer.MIN_VALUE.
                        Integer _integerAST_metaIntTemp_42_7 = (Integer)(intX.eval() + intY.eval());
                        return _integerAST_metaIntTemp_42_7;
                      }
                    }));
                  }
                  
                })).eval();
              }
              
            })).eval();
          }
          
        })).eval();
      }
      
      // As in the float case, a forwarding right value is retried on its forward before intFail is
      // used.
      if(scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward(); continue; }
      // if no successful match
      return (NAST) intFail.eval();
    } }

                }.eval(context, ((Decorable)rightValue.eval()).decorate(context, (Lazy[]) null, (Lazy) null)));
              }
              
            })).eval();
          }
          
        })).eval();
      }
      
      // A left value that is neither a float nor an integer AST and does not forward goes straight
      // to outerFail.
      if(scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward(); continue; }
      // if no successful match
      return (NAST) outerFail.eval();
    } }

                }.eval(context, ((Decorable)leftValue.eval()).decorate(context, (Lazy[]) null, (Lazy) null)));
              }
              
            })).eval();
          }
          
        })).eval();
            }
          }).eval();
    }
  };
}
}
