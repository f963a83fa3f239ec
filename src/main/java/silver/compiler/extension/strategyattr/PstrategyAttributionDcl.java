/*
 * Declares that a strategy attribute occurs on a nonterminal, with optional type arguments for the
 * attribute and for the nonterminal, and gives the declaration its meaning by forwarding. The
 * forward comes from the extra-declarations attribution production. It is given an
 * alternate-parameter attribution that supplies the nonterminal's type in angle brackets. It is
 * also given a chain of ordinary occurs-on declarations, one per lifted strategy name stored on
 * the attribute's declaration. This node's own equations supply its unparse text, an empty
 * module-name base and a local error list. Errors come from that list when it is non-empty,
 * otherwise from the forward.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DispatchNodeFactory;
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

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PaltParamAttributionDcl;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PattributionDcl;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PemptyAGDcl;
import silver.compiler.definition.core.PextraDclsAttributionDcl;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.definition.type.syntax.PbotlSome;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PflatMap;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnub;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Extends the AGDcl nonterminal class, so the synthesized and inherited index spaces used by the
 * tables below are those of AGDcl.
 */
public final class PstrategyAttributionDcl extends silver.compiler.definition.core.NAGDcl {
  /**
   * Child indexes. They must agree with childNames, childTypes, the constructor argument order,
   * getChild, getChildDecSite and the order in which Prodleton.reify rebuilds children.
   */
  public static final int i_at = 0;
  public static final int i_attl = 1;
  public static final int i_nt = 2;
  public static final int i_nttl = 3;
  /**
   * Per-index names and qualified type names of the children, returned to reflection through the
   * Prodleton.
   */
  public static final String[] childNames = { "at","attl","nt","nttl" };
  public static final String[] childTypes = { "silver:compiler:definition:core:QName","silver:compiler:definition:type:syntax:BracketedOptTypeExprs","silver:compiler:definition:core:QName","silver:compiler:definition:type:syntax:BracketedOptTypeExprs" };
  /**
   * The local count sizes every local table below. The one local this file indexes is the
   * localErrors collection.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl;
  /**
   * Name of each local attribute by index, read back by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Equations for AGDcl synthesized attributes, indexed by AGDcl's attribute numbers. A slot is
   * null until initProductionAttributeDefinitions assigns it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
  /**
   * One row per child, in child-index order. The static block sizes each row by the
   * inherited-attribute count of that child's nonterminal.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  /**
   * Per-local flag, read through isLocalDecorable.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Equations for locals by local index. The localErrors slot must already hold a collection
   * attribute before initProductionAttributeDefinitions runs, because it is cast and extended
   * there without a null check.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  /**
   * Decoration-site equations for locals, returned by getLocalDecSite.
   */
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  /**
   * Inherited equations supplied to each local, by local index.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Inherited equations given to the forward, sized by AGDcl's inherited-attribute count.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
  /**
   * Per-local flag, read through getLocalIsForward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Rows 0 and 2 are for the QName children at and nt, and rows 1 and 3 are for the
    // BracketedOptTypeExprs children attl and nttl. The sizes differ because the nonterminals
    // differ.
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
  }

  /**
   * One entry per child, in child-index order.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * A child field holds either a node or a value still to be demanded. The typed getters demand it
   * and store the result back into the field.
   */
  private Object child_at;
  private Object child_attl;
  private Object child_nt;
  private Object child_nttl;

  /**
   * Full constructor. The three shorter ones fill in isUniqueInvocation as false and/or the origin
   * as null.
   */
  public PstrategyAttributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
    super(origin, isUniqueInvocation);
    this.child_at = c_at;
    this.child_attl = c_attl;
    this.child_nt = c_nt;
    this.child_nttl = c_nttl;
  }
  /**
   * Convenience form that builds a non-unique invocation.
   */
  public PstrategyAttributionDcl(final NOriginInfo origin, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
    this(origin, false, c_at, c_attl, c_nt, c_nttl);
  }
  /**
   * Convenience form with no origin information.
   */
  public PstrategyAttributionDcl(final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
    this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl);
  }
  /**
   * Form used by constructDirect: no origin, and not a unique invocation.
   */
  public PstrategyAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
    this(null, c_at, c_attl, c_nt, c_nttl);
  }

  /**
   * Demands the child once and caches the node in the field, so later calls skip the demand and
   * getChildLazy sees the evaluated node.
   */
  public final silver.compiler.definition.core.NQName getChild_at() {
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(child_at);
    child_at = result;
    return result;
  }

  /**
   * Same demand-and-cache step as getChild_at, with the value cast to BracketedOptTypeExprs.
   */
  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_attl() {
    final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) common.Util.demand(child_attl);
    child_attl = result;
    return result;
  }

  public final silver.compiler.definition.core.NQName getChild_nt() {
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(child_nt);
    child_nt = result;
    return result;
  }

  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_nttl() {
    final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) common.Util.demand(child_nttl);
    child_nttl = result;
    return result;
  }

  @Override
  public final PstrategyAttributionDcl updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new PstrategyAttributionDcl(origin, child_at, child_attl, child_nt, child_nttl);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "at";
      case 1: return "attl";
      case 2: return "nt";
      case 3: return "nttl";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      case 1: return true;
      case 2: return true;
      case 3: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
        switch(index) {
          case 0: return this.getChild_at();
          case 1: return this.getChild_attl();
          case 2: return this.getChild_nt();
          case 3: return this.getChild_nttl();
          default: return null;
        }
  }

  @Override
  public Object getChildLazy(final int index) {
        switch(index) {
          case 0: return child_at;
          case 1: return child_attl;
          case 2: return child_nt;
          case 3: return child_nttl;
          default: return null;
        }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
        switch(index) {
          case 0: return new common.Lazy() {
            @Override
            public Object eval(final common.DecoratedNode context) {
              return context.forward().childDecorated(0);
            }
          };
          case 1: return new common.Lazy() {
            @Override
            public Object eval(final common.DecoratedNode context) {
              return context.forward().childDecorated(1);
            }
          };
          case 2: return new common.Lazy() {
            @Override
            public Object eval(final common.DecoratedNode context) {
              return context.forward().childDecorated(2);
            }
          };
          case 3: return new common.Lazy() {
            @Override
            public Object eval(final common.DecoratedNode context) {
              return context.forward().childDecorated(3);
            }
          };
          default: return null;
        }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PstrategyAttributionDcl(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    return (Node) ((NAGDcl) new DispatchNodeFactory<>(PextraDclsAttributionDcl.factory, 4)
        .invoke(new OriginContext(context.getNode(), null),
        new Object[]{new DispatchNodeFactory<>(PaltParamAttributionDcl.factory, 4)
        .invoke(new OriginContext(context.getNode(), null),
        new Object[]{PdefaultAttributionDcl.factory,
        new PbotlSome(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new PbTypeList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Opening angle-bracket token. It is located at the parsed location of the ambient origin
        // when one exists. Otherwise fromMaybe falls back to the bogus location from its default
        // thunk.
        return new TLT_t(new StringCatter("<"),
            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
            new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                new PambientOrigin(new OriginContext(context.getNode(), null)
                .makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PtypeListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new Thunk(new Thunk.Evaluable<NTypeExpr>() {
      @Override
      public final NTypeExpr eval() {
        // The nonterminal's type, applied to the type arguments of nttl when there are any
        Thunk<DecoratedNode> matchExpr = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
          @Override
          public final DecoratedNode eval() {
            return context.childDecorated(3);
          }
        });
        return (NTypeExpr) new Thunk<>(new Thunk.Evaluable<NTypeExpr>() {
          @Override
          public final NTypeExpr eval() {
            // Fallback used when nttl does not match botlSome. The result is nt's nominal type
            // when nttl is botlNone, or an error otherwise.
            Thunk<NTypeExpr> noneCase = new Thunk<>(new Thunk.Evaluable<NTypeExpr>() {
              @Override
              public final NTypeExpr eval() {
                return (NTypeExpr) new Thunk<>(new Thunk.Evaluable<NTypeExpr>() {
                  @Override
                  public final NTypeExpr eval() {
                    // Reached only when nttl matches neither botlSome nor botlNone along its whole
                    // forwarding chain. Perror raises a pattern-match failure message.
                    Thunk<NTypeExpr> matchFail = new Thunk<>(new Thunk.Evaluable<NTypeExpr>() {
                      @Override
                      public final NTypeExpr eval() {
                        return (NTypeExpr) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),
                            new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:Strategy.sv:108:14\n")));
                      }
                    });
                    return new PatternLazy<DecoratedNode, NTypeExpr>() {
                      @Override
                      public final NTypeExpr eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                        // Tests the current node against botlNone. On no match it steps to that
                        // node's forward. If a node has no forward, the search ends in matchFail.
                        while (true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PbotlNone) {
                            // Without type arguments the type is nt's qNameType on its own. For
                            // example, an nt named Expr gives the type Expr.
                            return new PnominalTypeExpr(new OriginContext(context.getNode(), null)
                                .makeNewConstructionOrigin(true), false,
                                context.childDecoratedSynthesizedLazy(2,
                                silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
                          }
                          if (!scrutineeIter.getNode().hasForward()) {
                            return (NTypeExpr) matchFail.eval();
                          }
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, (DecoratedNode) matchExpr.eval());
                  }
                }).eval();
              }
            });
            // Primary match for botlSome. It follows forwards the same way and hands over to
            // noneCase only when the chain ends without a match.
            return new PatternLazy<DecoratedNode, NTypeExpr>() {
              @Override
              public final NTypeExpr eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                while (true) {
                  DecoratedNode scrutinee = scrutineeIter;
                  Node scrutineeNode = scrutinee.getNode();
                  if (scrutineeNode instanceof PbotlSome) {
                    // Binds the first child of the matched botlSome, which is its type list.
                    Thunk<DecoratedNode> tlPattern = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
                      @Override
                      public final DecoratedNode eval() {
                        return scrutinee.childDecorated(0);
                      }
                    });
                    return (NTypeExpr) new Thunk<>(new Thunk.Evaluable<NTypeExpr>() {
                      @Override
                      public final NTypeExpr eval() {
                        new Thunk<>(new Thunk.Evaluable<NTypeExpr>() {
                          @Override
                          public final NTypeExpr eval() {
                            return (NTypeExpr) noneCase.eval();
                          }
                        });
                        return (NTypeExpr) new Thunk<>(new Thunk.Evaluable<NTypeExpr>() {
                          @Override
                          public final NTypeExpr eval() {
                            Thunk<DecoratedNode> tl = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
                              @Override
                              public final DecoratedNode eval() {
                                return (DecoratedNode) tlPattern.eval();
                              }
                            });
                            // With type arguments, the type applies nt's nominal type to nttl's
                            // type list in undecorated form. For example, nt Pair with nttl <a b>
                            // gives Pair applied to a and b.
                            return new PappTypeExpr(new OriginContext(context.getNode(), null)
                                .makeNewConstructionOrigin(true), false,
                                new PnominalTypeExpr(new OriginContext(context.getNode(), null)
                                .makeNewConstructionOrigin(true), false,
                                context.childDecoratedSynthesizedLazy(2,
                                silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName)),
                                Thunk.transformUndecorate(tl, new OriginContext(context.getNode(), null)));
                          }
                        }).eval();
                      }
                    }).eval();
                  }
                  // No botlSome anywhere in the chain, so the none-case decides the result.
                  if (!scrutineeIter.getNode().hasForward()) {
                    return (NTypeExpr) noneCase.eval();
                  }
                  scrutineeIter = scrutineeIter.forward();
                }
              }
            }.eval(context, (DecoratedNode) matchExpr.eval());
          }
        }).eval();
      }
    })), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Closing angle-bracket token, located the same way as the opening one.
        return new TGT_t(new StringCatter(">"),
            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
            new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                new PambientOrigin(new OriginContext(context.getNode(), null)
                .makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })))}, null), new Thunk<>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Builds the extra declarations. It maps the lambda below over at's lifted strategy names,
        // then right-folds with appendAGDcl starting from emptyAGDcl. Names [a, b] give
        // append(decl a, append(decl b, empty)). An empty list gives just the empty declaration.
        return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null),
            PappendAGDcl.factory,
            new PemptyAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            false), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Uses the List functor's map. Each resulting element is one attribution declaration.
            return new Isilver_core_Functor_List().getMember_map()
                .invoke(new OriginContext(context.getNode(), null),
                new Object[]{new NodeFactory<NAGDcl>() {
              @Override
              public final NAGDcl invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                return new PattributionDcl(originCtx.makeNewConstructionOrigin(true), false,
                    new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // Keyword token located by the same fallback rule as the brackets, but with
                    // the lambda's origin context.
                    return new TAttribute_kwd(new StringCatter("attribute"),
                        (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                        new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return PbogusLoc.invoke(originCtx);
                      }
                    }), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx,
                            new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // The lambda's one argument is a lifted name string, which is turned into a
                    // QName here.
                    return PqName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return Util.demandIndex(args, 0);
                      }
                    }));
                  }
                }), Thunk.transformUndecorate(context.childDecoratedLazy(1), originCtx),
                    new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TOccurs_kwd(new StringCatter("occurs"),
                        (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                        new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return PbogusLoc.invoke(originCtx);
                      }
                    }), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx,
                            new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TOn_kwd(new StringCatter("on"),
                        (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                        new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return PbogusLoc.invoke(originCtx);
                      }
                    }), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx,
                            new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), Thunk.transformUndecorate(context.childDecoratedLazy(2), originCtx),
                    Thunk.transformUndecorate(context.childDecoratedLazy(3), originCtx),
                    new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TSemi_t(new StringCatter(";"),
                        (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                        new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return PbogusLoc.invoke(originCtx);
                      }
                    }), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx,
                            new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }));
              }

              @Override
              public final TypeRep getType() {
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
              }

              @Override
              public final String toString() {
                return "lambda at silver:compiler:extension:strategyattr:Strategy.sv:118:10";
              }
            }, new Thunk<>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Looks up at as an attribute and takes the found declaration. It decorates that
                // declaration with this node as parent and no inherited attributes, then reads
                // liftedStrategyNames from it.
                return ((Decorable) new OriginContext(context.getNode(), null)
                    .attrAccessCopy((NQNameLookup) context.childDecorated(0)
                    .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))
                    .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))
                    .decorate(context, (Lazy[]) null, (Lazy) null)
                    .synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategyNames__ON__silver_compiler_definition_env_AttributeDclInfo);
              }
            })}, null);
          }
        })));
      }
    })}, null)
        .invoke(new OriginContext(context.getNode(), null),
        new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Each child goes to the forward as a decoration-site wrapper around the child already
        // decorated on this node. This is why getChildDecSite locates the children inside the
        // forward.
        return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
      }
    }), new Thunk<>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
      }
    }), new Thunk<>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
      }
    }), new Thunk<>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
      }
    })}, null)).duplicateForForwarding(context.getNode(), "Strategy.sv:100:4");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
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
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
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
    return "silver:compiler:extension:strategyattr:strategyAttributionDcl";
  }

  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    // A non-null redex selects the origin form that records both this node and the redex.
    // Otherwise only this node is recorded.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Each getter forces its child before duplicating it, so duplicating evaluates all four
    // children.
    return new PstrategyAttributionDcl(oi, this.isUnique,
      this.getChild_at().duplicate(null, notes),
      this.getChild_attl().duplicate(null, notes),
      this.getChild_nt().duplicate(null, notes),
      this.getChild_nttl().duplicate(null, notes));
  }

  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PstrategyAttributionDcl(oi, this.isUnique,
      this.child_at,this.child_attl,this.child_nt,this.child_nttl);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

    /**
     * Builds nodes from a positional child array. Nodes made through this factory are marked as
     * unique invocations and take a new construction origin from the caller's context.
     */
    public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
    @Override
    public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The array must hold the four children in child-index order. The factory takes no
      // annotations.
      return new PstrategyAttributionDcl(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:strategyAttributionDcl";
    }
  }
  public static final NodeFactory<NAGDcl> factory = new Factory();

  /**
   * Runtime type information for the production. Reflection uses it to rebuild nodes from AST
   * values and to query child names, types and counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PstrategyAttributionDcl> {
    @Override
    public PstrategyAttributionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // Check that the type name matches
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // For example, a request for AGDcl passes, while a request for some unrelated nonterminal
      // fails with a message naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:strategyAttributionDcl AST.");
      }
      // Check children count
      if (childASTs.length != 4) {
        // For example, three child ASTs produce the message 'expected 4 child(ren), but got 3.'.
        throw new SilverError("Production silver:compiler:extension:strategyattr:strategyAttributionDcl expected 4 child(ren), but got " + childASTs.length + ".");
      }
      // Check annotations
      final String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so any annotation name at all fails this check.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:strategyAttributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Reify children
      final Object c_at;
      try {
        // Children are reified one at a time in child order, so only the first failing child is
        // reported.
        c_at = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributionDcl", "at", 4, 0, e);
      }
      final Object c_attl;
      try {
        c_attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributionDcl", "attl", 4, 1, e);
      }
      final Object c_nt;
      try {
        c_nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributionDcl", "nt", 4, 2, e);
      }
      final Object c_nttl;
      try {
        c_nttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributionDcl", "nttl", 4, 3, e);
      }
      // Construct and return node
      return new PstrategyAttributionDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_at, c_attl, c_nt, c_nttl);
    }

    @Override
    public PstrategyAttributionDcl constructDirect(final Object[] children, final Object[] annos) {
    // Reads the four children in child-index order and ignores the annotation array. The node is
    // built with no origin and as a non-unique invocation.
    int counter = 0;
      final Object c_at = children[counter++];
      final Object c_attl = children[counter++];
      final Object c_nt = children[counter++];
      final Object c_nttl = children[counter++];
      counter = 0;
      return new PstrategyAttributionDcl(c_at, c_attl, c_nt, c_nttl);
    }

    @Override
    public String getName() { return "silver:compiler:extension:strategyattr:strategyAttributionDcl"; }

    @Override
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    @Override
    public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs)"; }

    @Override
    public int getChildCount() { return 4; }

    @Override
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return PstrategyAttributionDcl.occurs_inh; }

    @Override
    public String[] getChildNames() { return PstrategyAttributionDcl.childNames; }

    @Override
    public String[] getChildTypes() { return PstrategyAttributionDcl.childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return PstrategyAttributionDcl.childInheritedAttributes; }
  }
  /**
   * One shared instance, returned by every node through getProdleton.
   */
  public static final RTTIManager.Prodleton<PstrategyAttributionDcl> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PstrategyAttributionDcl> getProdleton() { return prodleton; }

  /**
   * Installs this production's equations into the static tables. It sets unparse, the base of
   * moduleNames, the base and two pieces of the localErrors collection, and the base of errors.
   * Until this runs, the synthesized slots it sets are null.
   */
  static void initProductionAttributeDefinitions() {
    // Appends nested to the right: 'attribute ', at's unparse, attl's unparse, ' occurs on ', nt's
    // unparse, nttl's unparse and ';'. For example, if at unparses as rw, nt as Expr and both type
    // lists as empty text, the result is 'attribute rw occurs on Expr;'.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
            new Object[]{new StringCatter("attribute "), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
                new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
                new Thunk<>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
                    new Object[]{context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
                        new Object[]{new StringCatter(" occurs on "), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
                            new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
                            new Thunk<>(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
                                new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
                                new StringCatter(";")}, null);
                          }
                        })}, null);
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
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(75), Integer.valueOf(2), Integer.valueOf(75), Integer.valueOf(113), Integer.valueOf(2729), Integer.valueOf(2840)); }
    };
    // Creates the moduleNames collection only when the slot is empty, so a collection placed there
    // by other code is kept. This production's base contribution is the empty list.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl); }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(76), Integer.valueOf(2), Integer.valueOf(76), Integer.valueOf(24), Integer.valueOf(2843), Integer.valueOf(2865)); }
    });
    ((CollectionAttribute)localAttributes[Init.silver_compiler_extension_strategyattr_localErrors__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Uses List's semigroup append, so each step concatenates two message lists.
        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null),
            new Object[]{context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
            new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null),
                new Object[]{context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
                new Thunk<>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null),
                    new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
                  }
                }), new Thunk<>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null),
                        new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
                        context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(79), Integer.valueOf(2), Integer.valueOf(80), Integer.valueOf(97), Integer.valueOf(2924), Integer.valueOf(3036)); }
    });
    ((CollectionAttribute)localAttributes[Init.silver_compiler_extension_strategyattr_localErrors__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Compares the length of attl's types list with zero; only a positive length yields the
        // message.
        return ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null),
            new Object[]{context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null)).intValue() > 0 ? new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1),
                new StringCatter("Explicit type arguments are not allowed for strategy attributes"));
          }
        }), ConsCell.nil) : ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(81), Integer.valueOf(2), Integer.valueOf(84), Integer.valueOf(12), Integer.valueOf(3039), Integer.valueOf(3194)); }
    });
    ((CollectionAttribute)localAttributes[Init.silver_compiler_extension_strategyattr_localErrors__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // flatMap concatenates the per-name lists, each of which holds either one message or none.
        return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
          @Override
          public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
            return Pnull.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return PgetOccursDcl.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return Util.demandIndex(args, 0);
                  }
                }), new Thunk<>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // The occurs lookup uses the full name from nt's type lookup, not the name as
                    // written.
                    return originCtx.attrAccessCopy((NQNameLookup) context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                  }
                }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
              }
            })).booleanValue() ? new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The error is attached to this decorated node as its origin, not to one child.
                return PerrFromOrigin.invoke(originCtx, context, new Thunk<>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new StringCatter(new StringCatter("Total strategy attribute "),
                        new StringCatter((StringCatter) Util.demandIndex(args, 0),
                        new StringCatter(new StringCatter(" referenced by "),
                        new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
                        new StringCatter(new StringCatter(" does not occur on "),
                        (StringCatter) context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName))))));
                  }
                }));
              }
            }), ConsCell.nil) : ConsCell.nil;
          }

          @Override
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")));
          }

          @Override
          public final String toString() {
            return "lambda at silver:compiler:extension:strategyattr:Strategy.sv:89:6";
          }
        }, new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Decorates at's attribute declaration in the same way as the liftedStrategyNames
            // lookup, but reads totalRefs from it. Duplicate names are removed with string
            // equality.
            return Pnub.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), new Thunk<>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return ((Decorable) new OriginContext(context.getNode(), null)
                    .attrAccessCopy((NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))
                    .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))
                    .decorate(context, (Lazy[]) null, (Lazy) null)
                    .synthesized(Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_definition_env_AttributeDclInfo);
              }
            }));
          }
        })));
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(87), Integer.valueOf(2), Integer.valueOf(93), Integer.valueOf(45), Integer.valueOf(3296), Integer.valueOf(3619)); }
    });
    // Creates the errors collection only when absent, as with moduleNames.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The errors base is localErrors when that list is non-empty, and the forward's errors
        // only when it is empty. For example, if attl has type arguments and nothing else is
        // wrong, that one message is the whole result and the forward's errors are not read.
        return !Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_localErrors__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl)).booleanValue()
            ? context.localAsIs(Init.silver_compiler_extension_strategyattr_localErrors__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl)
            : (ConsCell) context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(97), Integer.valueOf(2), Integer.valueOf(97), Integer.valueOf(75), Integer.valueOf(3705), Integer.valueOf(3778)); }
    });
  }
}
