/*
 * Defines a tree node that joins two ASTExpr children with a logical and. It stores both children
 * lazily, forces and caches each one on first access, and answers the runtime's queries about
 * children, locals and attributes from static tables shared by every instance. Its pretty-print
 * attribute renders "(a && b)". Its value attribute decorates child a's value and matches it
 * against a boolean AST node, following forwards. It yields false without touching b, or b's value
 * when a is true. A nested Prodleton builds instances from ASTs or from a child array, and a
 * Factory builds them from an origin context.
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
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PandASTExpr extends NASTExpr {
  /**
   * Child indices used by the switch-based accessors below and by the attribute definitions
   * through i_a and i_b.
   */
  public static final int i_a = 0;
  public static final int i_b = 1;
  public static final String[] childNames = new String[]{"a", "b"};
  public static final String[] childTypes = new String[]{"silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr"};
  /**
   * Every per-local table below is sized by this count from Init, so a local key is valid only in
   * the range 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_andASTExpr;
  public static final String[] occurs_local = new String[PandASTExpr.num_local_attrs];
  /**
   * Indexed by the attribute numbers in Init and shared by all instances. The slots stay null
   * until initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[PandASTExpr.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PandASTExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PandASTExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PandASTExpr.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PandASTExpr.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PandASTExpr.num_local_attrs];
static {

  // Gives each of the two children its own inherited-attribute table, so
  // getChildInheritedAttributes(0) and (1) return non-null arrays. Any other key throws
  // ArrayIndexOutOfBoundsException.
  PandASTExpr.childInheritedAttributes[0] = new Lazy[NASTExpr.num_inh_attrs];
  PandASTExpr.childInheritedAttributes[1] = new Lazy[NASTExpr.num_inh_attrs];
}
  /**
   * Each child field holds either an unevaluated value or an already-forced node, because the
   * getters overwrite it with the forced result.
   */
  private Object child_a;
  private Object child_b;
  public static final RTTIManager.Prodleton<PandASTExpr> prodleton = new PandASTExpr.Prodleton();
  @Override
  public RTTIManager.Prodleton<PandASTExpr> getProdleton() { return prodleton; }
  public PandASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
    super(origin, isUniqueInvocation);
    this.child_a = c_a;
    this.child_b = c_b;
  }
  public PandASTExpr(final NOriginInfo origin, final Object c_a, final Object c_b) {
    this(origin, false, c_a, c_b);
  }
  public PandASTExpr(final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
    this(null, isUniqueInvocation, c_a, c_b);
  }
  public PandASTExpr(final Object c_a, final Object c_b) {
    this(null, c_a, c_b);
  }
  /**
   * Util.demand forces the stored value. Writing it back means later calls skip re-evaluation, and
   * getChildLazy then returns the forced node.
   */
  public final NASTExpr getChild_a() {
    final NASTExpr result = (NASTExpr) Util.demand(this.child_a);
    this.child_a = result;
    return result;
  }
  public final NASTExpr getChild_b() {
    final NASTExpr result = (NASTExpr) Util.demand(this.child_b);
    this.child_b = result;
    return result;
  }
  @Override
  public final PandASTExpr updateAnnos(final Object[] annos) {
    // These assertions are checked only when the JVM runs with assertions enabled.
    assert !this.isUnique;
    // A null array means there are no annotation changes, so the same instance is returned.
    // Otherwise only an empty array is expected, because this production has no annotations. The
    // copy is built through the constructor that passes false, so it is never marked unique.
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new PandASTExpr(this.origin, this.child_a, this.child_b);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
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
    switch (index) {
    case 0:
      return true;
    case 1:
      return true;
    default:
      return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild_a();
    case 1:
      return this.getChild_b();
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.child_a;
    case 1:
      return this.child_b;
    default:
      return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    } 
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return PandASTExpr.synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PandASTExpr.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PandASTExpr.childInheritedAttributes[key];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PandASTExpr(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:andASTExpr erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PandASTExpr.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return PandASTExpr.localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return PandASTExpr.localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return PandASTExpr.localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return PandASTExpr.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PandASTExpr.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PandASTExpr.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:rewrite:andASTExpr";
  }
  @Override
  public NASTExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PandASTExpr(oi, this.isUnique, this.getChild_a().duplicate(null, notes), this.getChild_b().duplicate(null, notes));
  }
  @Override
  public NASTExpr updateOriginInfo(final NOriginInfo oi) {
    return new PandASTExpr(oi, this.isUnique, this.child_a, this.child_b);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTExpr");
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PandASTExpr> {
    public Prodleton() {
    }
    @Override
    public PandASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in this order: the result type must unify with ASTExpr, exactly two child ASTs
      // are required, and no annotation names are allowed. For example, three child ASTs give
      // "expected 2 child(ren), but got 3." Each failure raises a SilverError.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:andASTExpr AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:rewrite:andASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // Comparing against an empty array means any supplied annotation name fails the check.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:andASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_a;
      // A failure while reifying a child is wrapped with the production name, the child name, the
      // child count 2 and the child's index, so the error trace shows which child broke.
      try {
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:andASTExpr", "a", 2, 0, e);
      }
      final Object c_b;
      try {
        c_b = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:andASTExpr", "b", 2, 1, e);
      }
      // The origin marks the node as produced by reification from origAST under the given rules.
      return new PandASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
    }
    @Override
    public PandASTExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_a = children[counter];
      counter++;
      final Object c_b = children[counter];
      counter++;

      counter = 0;
      return new PandASTExpr(c_a, c_b);
    }
    @Override
    public String getName() {
      return "silver:rewrite:andASTExpr";
    }
    @Override
    public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
      return NASTExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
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
      return PandASTExpr.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PandASTExpr.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PandASTExpr.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PandASTExpr.childInheritedAttributes;
    }
  }
  public static final NodeFactory<NASTExpr> factory = new PandASTExpr.Factory();
  public static final class Factory extends NodeFactory<NASTExpr> {
    public Factory() {
    }
    @Override
    public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PandASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Nests three applications of ASTExpr onto a two-parameter function type. This matches the
      // signature text that getTypeUnparse returns.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
    }
    @Override
    public final String toString() {
      return "silver:rewrite:andASTExpr";
    }
  }
  static void initProductionAttributeDefinitions() {
      // Builds the document as "(" followed by pp of a, then " && " followed by pp of b, then ")".
      // For example, children rendering as x and y give "(x && y)". Each child's pp sits in a
      // Thunk, so it is computed only when that part of the document is forced.
      PandASTExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(")), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_a,Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
            }
          })), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" && ")), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_b,Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
            }
          })), new Ptext(false, new StringCatter(")"))));
        }
        // Source position reported for errors that arise while evaluating this attribute.
        @Override
        public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(130), Integer.valueOf(2), Integer.valueOf(130), Integer.valueOf(36), Integer.valueOf(3209), Integer.valueOf(3243));}
      };
      // Implements short-circuit and on values. Child b's value is read only when a's value is a
      // boolean AST holding true.
      PandASTExpr.synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Deferred copy of child a's value attribute. It is evaluated once the pattern match
          // below needs it.
          final Thunk<NAST> matchExpr = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
            public final NAST eval() {
              return new OriginContext(context.getNode(), null).attrAccessCopy(((NAST) context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
            }
          });
          // Raised when a's value is not, and does not forward to, a boolean AST node. It yields
          // an error through Perror with the message "Invalid values".
          final Thunk<NAST> matchFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
            public final NAST eval() {
              final Thunk<NAST> intermediate_matchFail_1 = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                public final NAST eval() {
                  return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:132:4\n")));
                }
              });
              return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Invalid values")));
            }
          });
        return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
          public final NAST eval() {
            final PatternLazy<DecoratedNode, NAST> intermediate_pattern_match_1 = new PatternLazy<DecoratedNode, NAST>() {
              // Loops over the scrutinee. If the node is a boolean AST it matches at once.
              // Otherwise, if the node forwards, the loop retries on the forward. If it does not
              // forward, matching fails.
              public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                while (true) {
                  final DecoratedNode scrutinee = scrutineeIter;
                  final Node scrutineeNode = scrutinee.getNode();
                  if (scrutineeNode instanceof PbooleanAST) {
                    // Reads the boolean stored as the node's first child without decorating it.
                    final Thunk<Boolean> scrutineeBool = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        return ((Boolean) scrutinee.childAsIs(0));
                      }
                    });
                    return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                      public final NAST eval() {
                        final Thunk<NAST> intermediate_matchFailX_2 = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                          public final NAST eval() {return matchFail.eval();}
                        });
                        return new PatternLazy<Boolean, NAST>() {
                          public final NAST eval(final DecoratedNode context, final Boolean scrutineeIter) {
                            // For false, the result is a fresh boolean AST holding false, and b is
                            // never evaluated. For true, the result is a copy of b's value. For
                            // example, a = true and b = false give b's false node.
                            if (!(scrutineeIter)) {
                              return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Boolean.valueOf(false));
                            }
                            if ((scrutineeIter)) {
                              return new OriginContext(context.getNode(), null).attrAccessCopy(((NAST) context.childDecorated(i_b).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
                            }
                            return intermediate_matchFailX_2.eval();
                          }
                        }.eval(context, ((Boolean) scrutineeBool.eval()));
                      }
                    }).eval();
                  }
                  // A node that neither matches nor forwards ends the search with the
                  // match-failure error.
                  if (!scrutineeIter.getNode().hasForward()) {
                    return matchFail.eval();
                  }
                  scrutineeIter = scrutineeIter.forward();
                }
              }
            }; // end PatternLazy<DecoratedNode, NAST>
            // Decorates a's value with this context as parent and no inherited attributes, then
            // matches on the decorated node.
            return intermediate_pattern_match_1.eval(context, ((Decorable) (matchExpr.eval())).decorate(context, (Lazy[]) null, (Lazy) null));
          }
        }).eval();
        }
        @Override
        public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(131), Integer.valueOf(2), Integer.valueOf(136), Integer.valueOf(8), Integer.valueOf(3246), Integer.valueOf(3400));}
      };
  }

}
