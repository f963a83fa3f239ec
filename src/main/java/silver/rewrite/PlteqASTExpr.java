/*
 * Represents a less-than-or-equal node in the rewrite expression tree, with two expression
 * children, and defines two synthesized equations for it: a pretty-printed document of the form
 * "(a <= b)", and a value that compares the two operands' values when both are float, integer or
 * string AST literals of the same kind, giving a boolean AST. All instances share static tables of
 * synthesized, inherited and local attribute slots, which initProductionAttributeDefinitions
 * fills. The pp and value slots hold null until it runs. Children are held unforced and demanded
 * through the getters. The nested Prodleton rebuilds a node from a generic AST or from a plain
 * child array, and Factory builds one from an origin context as a two-argument function.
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
 * Final node class with exactly two children and no forward; its attribute equations live in the
 * shared static tables below rather than in per-instance fields.
 */
public final class PlteqASTExpr extends NASTExpr {
  // Children
  public static final int i_a = 0;
  public static final int i_b = 1;
  /**
   * The names here and the type names below line up by index with i_a and i_b, and Prodleton hands
   * both arrays out through getChildNames and getChildTypes.
   */
  public static final String[] childNames = new String[]{ "a","b" };
  public static final String[] childTypes = new String[]{
"silver:rewrite:ASTExpr",
"silver:rewrite:ASTExpr",
};
  // Local attributes
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_lteqASTExpr;
  /**
   * Sized by the local-attribute count; its entries start null, and getNameOfLocalAttr reads from
   * it by key.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  // Attributes initialization
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, indexed by i_a or i_b; the static block below allocates each row with one
   * slot per inherited attribute.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Rows are indexed by local key and shared by every instance; each row starts null.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][]; 
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{ -1,-1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  
  static {
    // Both rows start with every slot null.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[num_inh_attrs];
  }

  // Children declarations
  private Object child_a;
  private Object child_b;
  
  @SuppressWarnings("unchecked")
  public PlteqASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
    super(origin, isUniqueInvocation);
    this.child_a = c_a;
    this.child_b = c_b;
  }
  @SuppressWarnings("unchecked")
  public PlteqASTExpr(final NOriginInfo origin, final Object c_a, final Object c_b) {
    this(origin, false, c_a, c_b);
  }
  @SuppressWarnings("unchecked")
  public PlteqASTExpr(final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
    this(null, isUniqueInvocation, c_a, c_b);
  }
  @SuppressWarnings("unchecked")
  public PlteqASTExpr(final Object c_a, final Object c_b) {
    this(null, c_a, c_b);
  }
  
  @SuppressWarnings("unchecked")
  public final NASTExpr getChild_a() {
    // Util.demand yields the child as an object that is cast to ASTExpr, and the node is written
    // back so later calls, and getChildLazy, return the node itself instead of demanding the child
    // again.
    final NASTExpr tmp = (NASTExpr) Util.demand(child_a);
    child_a = tmp;
    return tmp;
  }
  @SuppressWarnings("unchecked")
  public final NASTExpr getChild_b() {
    final NASTExpr tmp = (NASTExpr) Util.demand(child_b);
    child_b = tmp;
    return tmp;
  }

  /**
   * @param annos Should match 'annotationNames'
   * @return A fresh tree like this one, but with new annotation values.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final PlteqASTExpr updateAnnos(final Object[] annos) {
    // The assertion requires a non-unique node before any reuse or copy is made.
    assert !isUnique;
    // If there aren't supposed to be new ones, just return this.
    if (annos == null)
      return this;
    
    // The production declares no annotations, so a non-null array must be empty. The copy keeps
    // the origin and the children as stored, without forcing them.
    assert annos.length == 0;
    return new PlteqASTExpr(origin, child_a, child_b);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Index 0 maps to a and 1 to b, matching i_a and i_b; any other index gives null rather than
    // throwing.
    switch(index) {
      case 0:
        return "a";
      case 1:
        return "b";
      default:
        return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Both children are ASTExpr nodes and count as decorable; out-of-range indices answer false.
    switch(index) {
      case 0:
        return true;
      case 1:
        return true;
      default:
        return false;
    }
  }

  // Return the i'th child, force forwarding and decoration etc
  @SuppressWarnings("unchecked")
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return getChild_a();
      case 1:
        return getChild_b();
      default:
        return null;
    }
  }

  // Return the i'th child, but don't force evaluation (unlike getChild)
  @SuppressWarnings("unchecked")
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return child_a;
      case 1:
        return child_b;
      default:
        return null;
    }
  }

  // Return the i'th declared decorated.
  @SuppressWarnings("unchecked")
  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a declared decoration site, so this answers null for every index.
    switch(index) {
      default:
        return null;
    }
  }
  
  // Return the number of children of this thing.
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  
  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the shared static slot, which is null for any index never assigned.
    return synthesizedAttributes[index];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }
  
  // Undecorate
  @SuppressWarnings("unchecked")
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated node from the decorated context's undecorated children, still lazy,
    // and keeps this node's origin.
    return new PlteqASTExpr(origin
    , context.childUndecoratedLazy(0)
    , context.childUndecoratedLazy(1)
    );
  }
  
  @Override
  public boolean hasForward() {
    // Answering false tells callers this production has no forward, so forward-following loops,
    // like those in the value equation, stop at such a node.
    return false;
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Throws unconditionally, because the production has no forward equation to evaluate.
    throw new SilverInternalError("Production silver:rewrite:lteqASTExpr erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  // Local attributes and functions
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
    // The count is static, so every instance reports the same number.
    return this.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }

  @Override
  public String getName() {
    // Full production name. Prodleton.getName and Factory.toString return the same string, and it
    // appears in this class's error messages.
    return "silver:rewrite:lteqASTExpr";
  }
  
  
  @SuppressWarnings("unchecked")
  @Override
  public NASTExpr duplicate(final Node redex, final ConsCell notes) {
    // When a redex is given, the new origin records both this node and that redex; otherwise it
    // records only this node. Both variants carry the notes and the SET_AT_NEW_OIT marker.
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    // Children are forced and duplicated with a null redex, so only the root of the copied tree
    // records the redex. The copy keeps this node's uniqueness flag.
    return new PlteqASTExpr(oi, this.isUnique 
    , this.getChild_a().duplicate(null, notes)
    , this.getChild_b().duplicate(null, notes)
    );
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public NASTExpr updateOriginInfo(final NOriginInfo oi) {
    // Unlike duplicate, this reuses the stored children as they are, without forcing or copying
    // them; only the origin info changes.
    return new PlteqASTExpr(oi, this.isUnique 
    , this.child_a
    , this.child_b
    );
  }

  @Override
  public final TypeRep getType() {
    // Builds a fresh base type for ASTExpr on each call; ASTExpr is the nonterminal this
    // production builds.
    return new BaseTypeRep("silver:rewrite:ASTExpr");
  }

  
  
  /**
   * Fills the shared synthesized-attribute slots for pp and value. Each equation is a Lazy
   * evaluated against a node's decorated context, so one object serves every instance.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] =  
    // start decorate silver:rewrite:lteqASTExpr.pp
       new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
      
          // Builds the document cat(cat(text "(", pp a), cat(cat(text " <= ", pp b), text ")")).
          // For children that print as x and 3, the result renders as (x <= 3). The children's
          // documents sit in Thunks, so they are computed only when those Thunks are forced.
          final Object localAttr = (new Pcat(false
             , new Pcat(false
                 , new Ptext(false
                      , new StringCatter("("))
                 , (new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // Applies the pp member of the Show instance for Document to the left
                      // child's pp attribute, which is read lazily from the decorated child. A
                      // fresh OriginContext for this node is passed as the call's origin context.
                      return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp()
.invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)(context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr))}, null);}}))
                 )
             , new Pcat(false
                , new Pcat(false
                   , new Ptext(false
                      , new StringCatter(" <= "))
                   , (new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // Same as the left side, but reads the pp attribute of child b.
                      return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp()
.invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)(context.childDecoratedSynthesizedLazy(i_b, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr))}, null);}}))
                   )
                , new Ptext(false
                   , new StringCatter(")"))
                )
             ));
          return localAttr;
              }
        @Override
        public final NLocation getSourceLocation() {
          
          // Builds, on each call, the Ploc that this pp equation reports as its source span.
          return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(204), Integer.valueOf(2), Integer.valueOf(204), Integer.valueOf(36), Integer.valueOf(5298), Integer.valueOf(5332));
        }
      }  
    ;
    
    // end decorate silver:rewrite:lteqASTExpr.pp
  
    
    
    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] =  
    // start decorate silver:rewrite:lteqASTExpr.value
       new Lazy() {
        // Computes value in three steps. It demands the left operand's value and matches it
        // against the float, integer and string literal productions. It then demands the right
        // operand's value and matches it against the same kind. Last, it builds a boolean AST
        // holding the comparison. The wrapping Thunk is evaluated at once, so the Lazy hands back
        // the NAST itself rather than a deferred one.
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
      
          return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
            @Override
            public final NAST eval() {
              // Value of the left operand
              final Thunk<NAST> leftValue = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                @Override
                public final NAST eval() {
                  return new OriginContext(context.getNode(), null).<NAST>attrAccessCopy((NAST)context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
                }
              });
              return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                @Override
                public final NAST eval() {
                  // Value of the right operand
                  final Thunk<NAST> rightValue = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                    @Override
                    public final NAST eval() {
                      return new OriginContext(context.getNode(), null).<NAST>attrAccessCopy((NAST)context.childDecorated(i_b).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
                    }
                  });
                  return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                    @Override
                    public final NAST eval() {
                      // Operands that aren't two comparable literals of the same kind end up here
                      final Thunk<NAST> noMatchFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                        @Override
                        public final NAST eval() {
                          return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                            @Override
                            public final NAST eval() {
                              final Thunk<NAST> errorFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                @Override
                                public final NAST eval() {
                                  return Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:206:4\n")));
                                }
                              });
                              return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                @Override
                                public final NAST eval() {
                                  new Thunk(new Thunk.Evaluable<NAST>() {
                                    @Override
                                    public final NAST eval() {
                                      return errorFail.eval();
                                    }
                                  });
                                  return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    @Override
                                    public final NAST eval() {
                                      new Thunk(new Thunk.Evaluable<NAST>() {
                                        @Override
                                        public final NAST eval() {
                                          return rightValue.eval();
                                        }
                                      });
                                      return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                        @Override
                                        public final NAST eval() {
                                          new Thunk(new Thunk.Evaluable<NAST>() {
                                            @Override
                                            public final NAST eval() {
                                              return leftValue.eval();
                                            }
                                          });
                                          return Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("TODO: overloaded operator")));
                                        }
                                      })).eval();
                                    }
                                  })).eval();
                                }
                              })).eval();
                            }
                          })).eval();
                        }
                      });
                      // Matches the decorated left value. The loop checks the current node's
                      // production and, if none of the three literal kinds fits, follows that
                      // node's forward and tries again, stopping at the first node without a
                      // forward.
                      return new PatternLazy<DecoratedNode, NAST>() {
                        @Override
                        public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                          // For example, a left node whose production forwards to an integer
                          // literal fails all three tests once, moves to its forward, and then
                          // takes the integer branch.
                          while (true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            final Node scrutineeNode = scrutinee.getNode();
                            // Float branch: the left literal's payload is child 0 of the matched
                            // node, read as is rather than decorated.
                            if (scrutineeNode instanceof PfloatAST) {
                              final Thunk<Float> leftFloatX = new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                @Override
                                public final Float eval() {
                                  return (Float)scrutinee.childAsIs(0);
                                }
                              });
                              return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                @Override
                                public final NAST eval() {
                                  final Thunk<NAST> floatFailOuter = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    @Override
                                    public final NAST eval() {
                                      return noMatchFail.eval();
                                    }
                                  });
                                  return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    @Override
                                    public final NAST eval() {
                                      final Thunk<NAST> floatFailInner = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                        @Override
                                        public final NAST eval() {
                                          return floatFailOuter.eval();
                                        }
                                      });
                                      // Inner match on the decorated right value, run only after
                                      // the left matched a float. It uses the same
                                      // forward-following loop but accepts only a float literal.
                                      return new PatternLazy<DecoratedNode, NAST>() {
                                        @Override
                                        public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                          while (true) {
                                            final DecoratedNode scrutinee = scrutineeIter;
                                            final Node scrutineeNode = scrutinee.getNode();
                                            if (scrutineeNode instanceof PfloatAST) {
                                              final Thunk<Float> rightFloatY = new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                @Override
                                                public final Float eval() {
                                                  return (Float)scrutinee.childAsIs(0);
                                                }
                                              });
                                              return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                @Override
                                                public final NAST eval() {
                                                  new Thunk(new Thunk.Evaluable<NAST>() {
                                                    @Override
                                                    public final NAST eval() {
                                                      return floatFailInner.eval();
                                                    }
                                                  });
                                                  return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                    @Override
                                                    public final NAST eval() {
                                                      final Thunk<Float> yFloat = new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                        @Override
                                                        public final Float eval() {
                                                          return rightFloatY.eval();
                                                        }
                                                      });
                                                      return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                        @Override
                                                        public final NAST eval() {
                                                          final Thunk<Float> xFloat = new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                            @Override
                                                            public final Float eval() {
                                                              return leftFloatX.eval();
                                                            }
                                                          });
                                                          // The boolean AST gets a fresh construction origin
                                                          // for this node and is not unique. Its payload is
                                                          // itself a Thunk, so the comparison runs only when
                                                          // the boolean is read.
                                                          return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                              // Unboxes both Floats and compares them with <=. 1.5
                                                              // against 2.0 gives true, 2.0 against 2.0 gives
                                                              // true, and a NaN on either side gives false.
                                                              return Boolean.valueOf((Float) xFloat.eval() <= (Float) yFloat.eval());
                                                            }
                                                          }));
                                                        }
                                                      })).eval();
                                                    }
                                                  })).eval();
                                                }
                                              })).eval();
                                            }
                                            // A right value that reaches no float literal falls
                                            // back through floatFailInner and floatFailOuter to
                                            // noMatchFail. The left side is not retried as another
                                            // kind, because the left branch has already returned.
                                            if (scrutineeIter.getNode().hasForward()) {
                                              scrutineeIter = scrutineeIter.forward();
                                            } else {
                                              return floatFailInner.eval();
                                            }
                                          }
                                        }
                                      }.eval(context, ((Decorable)(rightValue.eval())).decorate(context, (Lazy[])null, (Lazy)null));
                                    }
                                  })).eval();
                                }
                              })).eval();
                            }
                            // Integer branch, reached only when the left node is not a float
                            // literal. It mirrors the float branch with Integer payloads.
                            if (scrutineeNode instanceof PintegerAST) {
                              final Thunk<Integer> leftIntX = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                @Override
                                public final Integer eval() {
                                  return (Integer)scrutinee.childAsIs(0);
                                }
                              });
                              return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                @Override
                                public final NAST eval() {
                                  final Thunk<NAST> intFailOuter = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    @Override
                                    public final NAST eval() {
                                      return noMatchFail.eval();
                                    }
                                  });
                                  return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    @Override
                                    public final NAST eval() {
                                      final Thunk<NAST> intFailInner = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                        @Override
                                        public final NAST eval() {
                                          return intFailOuter.eval();
                                        }
                                      });
                                      return new PatternLazy<DecoratedNode, NAST>() {
                                        @Override
                                        public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                          while (true) {
                                            final DecoratedNode scrutinee = scrutineeIter;
                                            final Node scrutineeNode = scrutinee.getNode();
                                            // Only an integer literal on the right is accepted
                                            // here. A float paired with an integer is not coerced,
                                            // so it never reaches a comparison.
                                            if (scrutineeNode instanceof PintegerAST) {
                                              final Thunk<Integer> rightIntY = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                @Override
                                                public final Integer eval() {
                                                  return (Integer)scrutinee.childAsIs(0);
                                                }
                                              });
                                              return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                @Override
                                                public final NAST eval() {
                                                  new Thunk(new Thunk.Evaluable<NAST>() {
                                                    @Override
                                                    public final NAST eval() {
                                                      return intFailInner.eval();
                                                    }
                                                  });
                                                  return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                    @Override
                                                    public final NAST eval() {
                                                      final Thunk<Integer> yInt = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                        @Override
                                                        public final Integer eval() {
                                                          return rightIntY.eval();
                                                        }
                                                      });
                                                      return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                        @Override
                                                        public final NAST eval() {
                                                          final Thunk<Integer> xInt = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                            @Override
                                                            public final Integer eval() {
                                                              return leftIntX.eval();
                                                            }
                                                          });
                                                          return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                              // Compares the unboxed ints: 3 <= 3 is true and 4 <=
                                                              // 3 is false.
                                                              return Boolean.valueOf((Integer) xInt.eval() <= (Integer) yInt.eval());
                                                            }
                                                          }));
                                                        }
                                                      })).eval();
                                                    }
                                                  })).eval();
                                                }
                                              })).eval();
                                            }
                                            // If forwarding runs out without an integer literal,
                                            // the chain intFailInner, intFailOuter, noMatchFail
                                            // gives the failure result.
                                            if (scrutineeIter.getNode().hasForward()) {
                                              scrutineeIter = scrutineeIter.forward();
                                            } else {
                                              return intFailInner.eval();
                                            }
                                          }
                                        }
                                      }.eval(context, ((Decorable)(rightValue.eval())).decorate(context, (Lazy[])null, (Lazy)null));
                                    }
                                  })).eval();
                                }
                              })).eval();
                            }
                            // String branch, tried after float and integer; the payload is a
                            // StringCatter taken from child 0.
                            if (scrutineeNode instanceof PstringAST) {
                              final Thunk<StringCatter> leftStrX = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                @Override
                                public final StringCatter eval() {
                                  return (StringCatter)scrutinee.childAsIs(0);
                                }
                              });
                              return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                @Override
                                public final NAST eval() {
                                  final Thunk<NAST> strFailOuter = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    @Override
                                    public final NAST eval() {
                                      return noMatchFail.eval();
                                    }
                                  });
                                  return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    @Override
                                    public final NAST eval() {
                                      final Thunk<NAST> strFailInner = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                        @Override
                                        public final NAST eval() {
                                          return strFailOuter.eval();
                                        }
                                      });
                                      return new PatternLazy<DecoratedNode, NAST>() {
                                        @Override
                                        public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                          while (true) {
                                            final DecoratedNode scrutinee = scrutineeIter;
                                            final Node scrutineeNode = scrutinee.getNode();
                                            if (scrutineeNode instanceof PstringAST) {
                                              final Thunk<StringCatter> rightStrY = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                @Override
                                                public final StringCatter eval() {
                                                  return (StringCatter)scrutinee.childAsIs(0);
                                                }
                                              });
                                              return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                @Override
                                                public final NAST eval() {
                                                  new Thunk(new Thunk.Evaluable<NAST>() {
                                                    @Override
                                                    public final NAST eval() {
                                                      return strFailInner.eval();
                                                    }
                                                  });
                                                  return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                    @Override
                                                    public final NAST eval() {
                                                      final Thunk<StringCatter> yStr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                        @Override
                                                        public final StringCatter eval() {
                                                          return rightStrY.eval();
                                                        }
                                                      });
                                                      return (new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                        @Override
                                                        public final NAST eval() {
                                                          final Thunk<StringCatter> xStr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                            @Override
                                                            public final StringCatter eval() {
                                                              return leftStrX.eval();
                                                            }
                                                          });
                                                          return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                              // Compares the full text of both strings with
                                                              // String.compareTo, which orders by UTF-16 code
                                                              // units. "apple" against "banana" is negative, so
                                                              // true; equal strings give 0, so true; "b" against
                                                              // "a" gives false. Uppercase letters sort before
                                                              // lowercase ones, so "Z" <= "a" is true.
                                                              return Boolean.valueOf(xStr.eval().toString().compareTo(yStr.eval().toString()) <= 0);
                                                            }
                                                          }));
                                                        }
                                                      })).eval();
                                                    }
                                                  })).eval();
                                                }
                                              })).eval();
                                            }
                                            if (scrutineeIter.getNode().hasForward()) {
                                              scrutineeIter = scrutineeIter.forward();
                                            } else {
                                              // As in the other branches, a right value that
                                              // reaches no string literal ends in noMatchFail.
                                              return strFailInner.eval();
                                            }
                                          }
                                        }
                                      }.eval(context, ((Decorable)(rightValue.eval())).decorate(context, (Lazy[])null, (Lazy)null));
                                    }
                                  })).eval();
                                }
                              })).eval();
                            }
                            // None of the three kinds matched at this step. Following the forward
                            // lets a node that forwards to a literal still be compared, while a
                            // node without a forward ends in noMatchFail.
                            if (scrutineeIter.getNode().hasForward()) {
                              scrutineeIter = scrutineeIter.forward();
                            } else {
                              return noMatchFail.eval();
                            }
                          }
                        }
                      }.eval(context, ((Decorable)(leftValue.eval())).decorate(context, (Lazy[])null, (Lazy)null));
                    }
                  })).eval();
                }
              })).eval();
            }
          }).eval();
        }
        @Override
        public final NLocation getSourceLocation() {
          
          // Builds, on each call, the Ploc that this value equation reports as its source span.
          return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(205), Integer.valueOf(2), Integer.valueOf(211), Integer.valueOf(8), Integer.valueOf(5335), Integer.valueOf(5672));
        }
      }  
    ;
    
    // end decorate silver:rewrite:lteqASTExpr.value
  }
  
  /**
   * Runtime description of this production: its name, type signature, child names and types, and
   * two ways to build a node without a decorated context.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PlteqASTExpr> {
    @Override
    @SuppressWarnings("unchecked")
    public PlteqASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs must pair up one to one. This is only an assertion, so it is
      // checked only when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      // The requested type must unify with ASTExpr; otherwise reification fails with a SilverError
      // naming both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:lteqASTExpr AST.");

      // Exactly two child ASTs are required. Three children, for example, fail here with a message
      // giving the expected 2 and the actual 3.
      if (childASTs.length != 2)
        throw new SilverError("Production silver:rewrite:lteqASTExpr expected 2 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = new String[]{  };
      // The expected name list is empty, so any annotation name at all makes this check fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:rewrite:lteqASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object c_a = null;
      try {
        // Each child is reified as an ASTExpr under the same rules. A failure is rethrown as a
        // ChildReifyTraceException carrying the production name, the child's name, the child count
        // and the child's index: a at 0 here, b at 1 below.
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:lteqASTExpr", "a", 2, 0, e);
      }
      Object c_b = null;
      try {
        // Reached only if the left child succeeded, since a failure there has already thrown.
        c_b = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:lteqASTExpr", "b", 2, 1, e);
      }
      
      // The new node's origin points at the source AST and the rules, marked as set from
      // reification.
      return new PlteqASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
    }
    @Override
    @SuppressWarnings("unchecked")
    public PlteqASTExpr constructDirect(final Object[] children, final Object[] annos) {
      // Children are taken by position, a then b. annos is ignored because the production has no
      // annotations, and the node gets a null origin.
      int counter = 0;
      
      final Object c_a = children[counter];
      counter++;
      final Object c_b = children[counter];
      counter++;
      counter = 0;

      
      return new PlteqASTExpr(c_a, c_b);
    }

    // QName Lookup
    @Override
    public String getName() {
      return "silver:rewrite:lteqASTExpr";
    }
    @Override
    public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
      // Links this production to the shared runtime description of the ASTExpr nonterminal.
      return NASTExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Unparses the type as a production from two ASTExpr children to ASTExpr, matching what
      // Factory.getType encodes.
      return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr silver:rewrite:ASTExpr)";
    }
    @Override
    public int getChildCount() {
      return 2;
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
  public RTTIManager.Prodleton<PlteqASTExpr> getProdleton() {
    return prodleton;
  }
  /**
   * Single shared instance returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PlteqASTExpr> prodleton = new Prodleton();

  /**
   * Shared factory for calling this production as a function value.
   */
  public static final NodeFactory<NASTExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NASTExpr> {
    @Override
    @SuppressWarnings("unchecked")
    public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads only children[0] and children[1] and ignores annotations. The origin comes from
      // originCtx as a new construction, and the node is built as non-unique.
      return new PlteqASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Encodes the function type as a two-parameter function type applied in turn to three
      // ASTExpr types, matching the two children and the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{ }), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
    }
    @Override
    public final String toString() {
      return "silver:rewrite:lteqASTExpr";
    }
  }

}
