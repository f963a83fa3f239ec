/*
 * Represents a function-application expression with three children: the applied expression, its
 * positional arguments and its annotation arguments. Most attributes are not computed here.
 * evalForward inspects the arguments and the function's type, then forwards to a
 * partial-application, curried-dispatch or plain invocation node built from the same decorated
 * children. Attribute equations live in static per-production tables that every instance shares.
 * initProductionAttributeDefinitions fills those tables, so it has to run before any of them is
 * read. The nested Factory builds instances from positional children, while Prodleton rebuilds
 * them from reflected ASTs or raw child arrays.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import java.util.Arrays;

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdispatchType;
import silver.compiler.definition.type.PperformSubstitution;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0;

public final class PfunctionApplication extends silver.compiler.definition.core.NExpr {

  /**
   * Child slot indexes; they match the order of childNames and the positions used by getChild, the
   * factory and constructDirect.
   */
  public static final int i_e = 0;

  public static final int i_es = 1;

  public static final int i_anns = 2;


  public static final String[] childNames = new String[] {"e", "es", "anns"};

  /**
   * No per-child type string is recorded; Prodleton.getChildTypes hands this array out unchanged.
   */
  public static final String[] childTypes = new String[] {null, null, null};

  /**
   * Number of local attributes, taken from the grammar's Init counts; it sizes every local table
   * below, all indexed by the same local keys.
   */
  public static final int num_local_attrs =
      Init.count_local__ON__silver_compiler_definition_core_functionApplication;
  public static final String[] occurs_local =
      new String[PfunctionApplication.num_local_attrs];

  /**
   * Synthesized-attribute equations indexed by NExpr's attribute ids. Entries stay null until
   * initProductionAttributeDefinitions assigns them, and getSynthesized returns that null for
   * attributes this production does not define.
   */
  public static final Lazy[] synthesizedAttributes =
      new Lazy[NExpr.num_syn_attrs];
  /**
   * One inherited-attribute table per child, sized in the static block below by each child's own
   * nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes =
      new Lazy[3][];
  public static final boolean[] localDecorable =
      new boolean[PfunctionApplication.num_local_attrs];
  public static final Lazy[] localAttributes =
      new Lazy[PfunctionApplication.num_local_attrs];
  public static final Lazy[] localDecSites =
      new Lazy[PfunctionApplication.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes =
      new Lazy[PfunctionApplication.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes =
      new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward =
      new boolean[PfunctionApplication.num_local_attrs];
  public static final int[] childInhContextTypeVars =
      new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars =
      new int[PfunctionApplication.num_local_attrs];
  static {
  // The tables are sized separately because e, es and anns are different nonterminals (Expr,
  // AppExprs, AnnoAppExprs) with different inherited-attribute counts.
  childInheritedAttributes[0] =
      new Lazy[NExpr.num_inh_attrs];
  childInheritedAttributes[1] =
      new Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
  childInheritedAttributes[2] =
      new Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
  }

  /**
   * Each child holds either the value passed to the constructor, possibly an unevaluated thunk,
   * or, once its getter has run, the DecoratedNode it produced.
   */
  private Object child_e;
  private Object child_es;
  private Object child_anns;

  /**
   * Main constructor; the other three default the origin to null and uniqueness to false.
   */
  public PfunctionApplication(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
    super(origin, isUniqueInvocation);

    this.child_e = c_e;
    this.child_es = c_es;
    this.child_anns = c_anns;
  }

  public PfunctionApplication(final NOriginInfo origin, final Object c_e, final Object c_es, final Object c_anns) {
    this(origin, false, c_e, c_es, c_anns);
  }

  public PfunctionApplication(final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
    this(null, isUniqueInvocation, c_e, c_es, c_anns);
  }

  public PfunctionApplication(final Object c_e, final Object c_es, final Object c_anns) {
    this(null, c_e, c_es, c_anns);
  }

  public final DecoratedNode getChild_e() {
    // Util.demand forces the stored value. Writing the result back means later calls skip the
    // evaluation, and getChildLazy then returns the decorated node rather than the thunk.
    final DecoratedNode result = (DecoratedNode)Util.demand(child_e);
    child_e = result;
    return result;
  }

  public final DecoratedNode getChild_es() {
    final DecoratedNode result = (DecoratedNode)Util.demand(child_es);
    child_es = result;
    return result;
  }

  public final DecoratedNode getChild_anns() {
    final DecoratedNode result = (DecoratedNode)Util.demand(child_anns);
    child_anns = result;
    return result;
  }

  @Override
  public final PfunctionApplication updateAnnos(final Object[] annos) {
    // Annotation updates are only allowed on non-unique nodes. This production takes no
    // annotations, so a non-null array must be empty, and the copy returned keeps origin and
    // children but is marked non-unique by the four-argument constructor.
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PfunctionApplication(origin,
        this.child_e,
        this.child_es,
        this.child_anns);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Indexes outside 0..2 yield null.
    switch (index) {
    case 0:
      return "e";
    case 1:
      return "es";
    case 2:
      return "anns";
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // All three children are decorable; any other index reports false.
    switch (index) {
    case 0:
      return true;
    case 1:
      return true;
    case 2:
      return true;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Forces and caches the child, unlike getChildLazy below, which returns whatever is stored.
    switch (index) {
    case 0:
      return this.getChild_e();
    case 1:
      return this.getChild_es();
    case 2:
      return this.getChild_anns();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored value without forcing it; before the matching getter has run this is
    // still what the constructor received.
    switch (index) {
    case 0:
      return this.child_e;
    case 1:
      return this.child_es;
    case 2:
      return this.child_anns;
    default:
      return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // Each child is decorated where the forward decorates it. evalForward hands these same
    // children to the forward's production in the same order, so child i here is child i of
    // context.forward(). Indexes beyond 2 give null.
    switch (index) {
    case 0:
      return new Lazy() {
        @Override
        public Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(0);
        }
      };
    case 1:
      return new Lazy() {
        @Override
        public Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(1);
        }
      };
    case 2:
      return new Lazy() {
        @Override
        public Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(2);
        }
      };
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Returns the shared equation for the given NExpr attribute id, or null if this production
    // defines none.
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

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Undecorating goes through the forward parent rather than rebuilding this node from its
    // children.
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward() {
    // Always forwards, so attributes without an equation here are answered by the node built in
    // evalForward.
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // The factory is chosen in two steps. If es or anns reports isPartial, the forward is a
    // partialApplication. Otherwise the output type of local t is decorated and matched: a
    // dispatch type with more arguments than t has input types gives curriedDispatchApplication,
    // and every other outcome gives functionInvocation. For example, a dispatch type with 3
    // arguments and 2 input types takes the curried form, while 2 and 2 gives a plain invocation.
    // The chosen factory gets the three decorated children lazily, and the result is duplicated to
    // record this node as its forwarding source.
    return (Node)((NExpr)(!((Boolean)context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AppExprs)).booleanValue() && !((Boolean)context.childDecorated(2).synthesized(Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AnnoAppExprs)).booleanValue() ? new Thunk<>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
      
      @Override
      public final NodeFactory<NExpr> eval() {
        // Output type of the substituted function type; it is computed only when the non-partial
        // branch is taken.
        final Thunk<NType> matchExpr = new Thunk<>(new Thunk.Evaluable<NType>() {
          
          @Override
          public final NType eval() {
            return (NType)(new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_370_8_t__ON__silver_compiler_definition_core_functionApplication).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type)));
          }
          
        });
        return (new Thunk<>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
          
          @Override
          public final NodeFactory<NExpr> eval() {
            // Fallback for a non-dispatch type or too few arguments; it yields the
            // functionInvocation factory.
            final Thunk<NodeFactory<NExpr>> matchFail = new Thunk<>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
              
              @Override
              public final NodeFactory<NExpr> eval() {
                return (new Thunk<>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                  
                  @Override
                  public final NodeFactory<NExpr> eval() {
                    new Thunk<>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                      
                      @Override
                      public final NodeFactory<NExpr> eval() {
                        return (NodeFactory<NExpr>)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:Expr.sv:375:7\n")));
                      }
                      
                    });
                    return silver.compiler.definition.core.PfunctionInvocation.factory;
                  }
                  
                })).eval();
              }
              
            });
            return (new PatternLazy<DecoratedNode, NodeFactory<NExpr>>() {
              
              @Override
              public final NodeFactory<NExpr> eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                // Walks the forwarding chain of the decorated type. A dispatch type matches at
                // once, a forwarding node is replaced by its forward and tried again, and a node
                // without a forward ends the match in the fallback.
                while (true) {
                  DecoratedNode scrutinee = scrutineeIter;
                  final Node scrutineeNode = scrutinee.getNode();
                  if (scrutineeNode instanceof PdispatchType) {
                    new Thunk<>(new Thunk.Evaluable<NNamedSignature>() {
                      
                      @Override
                      public final NNamedSignature eval() {
                        return (NNamedSignature)(scrutinee.childAsIs(0));
                      }
                      
                    });
                    return (new Thunk<>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                      
                      @Override
                      public final NodeFactory<NExpr> eval() {
                        final Thunk<NodeFactory<NExpr>> dispatchMatchFail = new Thunk<>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                          
                          @Override
                          public final NodeFactory<NExpr> eval() {
                            return matchFail.eval();
                          }
                          
                        });
                        // Compares es's appExprSize with the length of t's inputTypes. The test is
                        // strict, so equal counts, such as 2 arguments for 2 inputs, go to the
                        // fallback.
                        return (((Integer)context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs)).intValue() > ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                          
                          @Override
                          public final Object eval() {
                            return context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_370_8_t__ON__silver_compiler_definition_core_functionApplication).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
                          }
                        })}, null)).intValue() ? silver.compiler.definition.core.PcurriedDispatchApplication.factory : dispatchMatchFail.eval());
                      }
                      
                    })).eval();
                  } else if (scrutineeIter.getNode().hasForward()) {
                    // Following the forward lets a type that forwards to a dispatch type still
                    // match.
                    scrutineeIter = scrutineeIter.forward();
                  } else {
                    return matchFail.eval();
                  }
                }
              }
              
            }.eval(context, ((Decorable)(matchExpr.eval())).decorate(context, (Lazy[])(null), (Lazy)(null))));
          }
          
        })).eval();
      }
      
    }).eval() : silver.compiler.definition.core.PpartialApplication.factory).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(PfunctionApplication.i_e), context.childDecoratedLazy(PfunctionApplication.i_es), context.childDecoratedLazy(PfunctionApplication.i_anns)}, null)).duplicateForForwarding(context.getNode(), "Expr.sv:372:4");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    // The local tables are indexed by local key, so key must be below num_local_attrs.
    return PfunctionApplication.localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return PfunctionApplication.localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return PfunctionApplication.localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return PfunctionApplication.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PfunctionApplication.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PfunctionApplication.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:functionApplication";
  }

  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    // The new origin points back at this node. With a redex it also records the redex, and the
    // same notes are passed both as redex notes and as origin notes.
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Children are shared rather than rebuilt, and uniqueness is kept.
    return new PfunctionApplication(oi, this.isUnique,
        this.child_e,
        this.child_es,
        this.child_anns);
  }

  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    // Same children and uniqueness; only the origin is replaced.
    return new PfunctionApplication(oi, this.isUnique,
        this.child_e,
        this.child_es,
        this.child_anns);
  }

  @Override
  public final TypeRep getType() {
    // The runtime type is always the Expr nonterminal.
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Fills the static tables. It assigns unparse and local t outright, but adds to freeVars through
   * a collection attribute that may already exist.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse joins e's text, "(", es's text, ",", anns's text and ")" with the String semigroup,
    // each step deferred in a thunk. With e "f", es "x" and anns "y" the result is "f(x,y)".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] =
        new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PfunctionApplication.i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<>(new Thunk.Evaluable<Object>() {
              
              @Override
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("("), new Thunk<>(new Thunk.Evaluable<Object>() {
                  
                  @Override
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PfunctionApplication.i_es, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), new Thunk<>(new Thunk.Evaluable<Object>() {
                      
                      @Override
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(","), new Thunk<>(new Thunk.Evaluable<Object>() {
                          
                          @Override
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PfunctionApplication.i_anns, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), new StringCatter(")")}, null);
                          }
                          
                        })}, null);
                      }
                      
                    })}, null);
                  }
                  
                })}, null);
              }
              
            })}, null);
          }

          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(367), Integer.valueOf(2), Integer.valueOf(367), Integer.valueOf(77), Integer.valueOf(13023), Integer.valueOf(13098));
          }

        };
    // The collection attribute object is created only if nothing has installed it yet, so
    // contributions from other definitions keep landing on the same object.
    if (synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(
          Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr])).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PfunctionApplication.i_e, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr), new Thunk<>(new Thunk.Evaluable<Object>() {
          
          @Override
          public final Object eval() {
            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PfunctionApplication.i_es, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AppExprs), context.childDecoratedSynthesizedLazy(PfunctionApplication.i_anns, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AnnoAppExprs)}, null);
          }
          
        })}, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(368), Integer.valueOf(2), Integer.valueOf(368), Integer.valueOf(61), Integer.valueOf(13101), Integer.valueOf(13160));
      }
    });
    // Local t is the function expression's type with e's upward substitution applied; evalForward
    // reads its outputType and inputTypes.
    localAttributes[Init.silver_compiler_definition_core_Expr_sv_370_8_t__ON__silver_compiler_definition_core_functionApplication] =
        new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PfunctionApplication.i_e, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(PfunctionApplication.i_e, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr));
          }

          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(370), Integer.valueOf(2), Integer.valueOf(370), Integer.valueOf(62), Integer.valueOf(13164), Integer.valueOf(13224));
          }

        };
  }

  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx,
        final Object[] children, final Object[] annotations) {
      // Each factory-built node is marked unique and gets a fresh construction origin. Children
      // are taken by position as e, es and anns, and annotations are ignored.
      return new PfunctionApplication(originCtx.makeNewConstructionOrigin(true),
          true, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type: a three-argument function from Decorated Expr, Decorated AppExprs and
      // Decorated AnnoAppExprs to Expr.
      return new AppTypeRep(
          new AppTypeRep(
              new AppTypeRep(
                  new AppTypeRep(
                      new FunctionTypeRep(3, new String[0]),
                      new DecoratedTypeRep(
                          new BaseTypeRep("silver:compiler:definition:core:Expr"))),
                      new DecoratedTypeRep(
                          new BaseTypeRep("silver:compiler:definition:core:AppExprs"))),
              new DecoratedTypeRep(
                  new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))),
          new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:functionApplication";
    }
  }

  public static final class Prodleton extends
      RTTIManager.Prodleton<PfunctionApplication> {
    @Override
    public PfunctionApplication
        reify(final NAST origAST, final ConsCell rules,
            final TypeRep resultType, final NAST[] childASTs,
            final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // The requested type must unify with Expr before any child is reified.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() +
            ", but found " + givenType.toString() + " production " +
            "silver:compiler:definition:core:functionApplication" + " AST.");

      // Exactly three children and no annotations are accepted; any mismatch throws a SilverError
      // naming the production.
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:definition:core:functionApplication expected " + 3 + " child(ren), but got " +
            childASTs.length + ".");

      final String[] expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production " + "silver:compiler:definition:core:functionApplication" + " expected " +
            Util.namesToString(expectedAnnotationNames, "no") +
            " annotation(s), but got " +
            Util.namesToString(annotationNames, "none") + ".");

      Object c_e = null;
      // Each child is reified as its decorated nonterminal. A failure is rethrown with the
      // production name, child name, child count and index, so the trace points at the child that
      // failed.
      try {
        c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:functionApplication", "e", 3, 0, e);
      }

      Object c_es = null;
      try {
        c_es = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs")), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:functionApplication", "es", 3, 1, e);
      }

      Object c_anns = null;
      try {
        c_anns = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:functionApplication", "anns", 3, 2, e);
      }

      // The origin records the AST and rules the node was reified from.
      return new PfunctionApplication(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
          c_e, c_es, c_anns);
    }

    @Override
    public PfunctionApplication
        constructDirect(final Object[] children, final Object[] annos) {
      // Reads the three children in order. annos is ignored, and the node is built with no origin
      // and as non-unique.
      int counter = 0;
      final Object c_e = children[counter];
      counter++;
      final Object c_es = children[counter];
      counter++;
      final Object c_anns = children[counter];
      counter++;

      counter = 0;
      return new PfunctionApplication(c_e, c_es, c_anns);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:functionApplication";
    }

    @Override
    public RTTIManager.Nonterminalton<NExpr>
        getNonterminalton() {
      return NExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:AppExprs with {} Decorated silver:compiler:definition:core:AnnoAppExprs with {})";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PfunctionApplication.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PfunctionApplication.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PfunctionApplication.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PfunctionApplication.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PfunctionApplication> getProdleton() {
    return prodleton;
  }

  /**
   * Single shared Prodleton, returned by every instance's getProdleton.
   */
  public static final RTTIManager.Prodleton<PfunctionApplication> prodleton =
      new Prodleton();

  /**
   * Shared factory instance; each invoke builds a new node.
   */
  public static final NodeFactory<NExpr> factory = new Factory();


}
