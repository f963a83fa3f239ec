/*
 * Represents one link of a list of data constructors: a head constructor, then a documentation
 * comment token, a separator token and the rest of the list. All four children are kept as lazy
 * values until a getter forces them. The node defines no attribute equations of its own. Instead
 * hasForward returns true, and evalForward pattern-matches on the decorated tail to rebuild the
 * list from plain cons, one and nil nodes. When the tail starts with a constructor, the comment
 * ends up wrapped around that constructor. The static tables hold per-production attribute slots
 * the get* overrides expose, and the nested Prodleton and Factory rebuild the node from an AST or
 * a child array.
 */
package silver.compiler.extension.doc.core;

import common.OriginsUtil;
import common.Util;

import silver.compiler.extension.data.NDataConstructor;
import silver.compiler.extension.data.NDataConstructors;
import silver.compiler.extension.data.PconsDataConstructor;
import silver.compiler.extension.data.PoneDataConstructor;
import silver.compiler.extension.data.TDataConstructorOr_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Extends NDataConstructors, so a node of this kind can stand anywhere a constructor list is
 * expected, and getType reports that nonterminal rather than a type of its own.
 */
public final class PdocumentedConsDataConstructor extends NDataConstructors {
 
  /**
   * Child index constants that follow the order of childNames, childTypes and the constructor
   * parameters; evalForward uses i_h, i_comment and i_t to reach this node's children through the
   * decorated context.
   */
  public static final int i_h = 0;
  public static final int i_comment = 1;
  /**
   * Index 2 is called _G_1 in the child-name tables and its getter, but the field and constructor
   * parameter call it sep; both refer to the same separator child.
   */
  public static final int i__G_1 = 2;
  public static final int i_t = 3;
  public static final String[] childNames = {"h", "comment", "_G_1", "t"};
  /**
   * Only the two nonterminal children carry a type name. The token children at indexes 1 and 2 are
   * null here, matching isChildDecorable reporting false for them.
   */
  public static final String[] childTypes = {"silver:compiler:extension:data:DataConstructor", null, null, "silver:compiler:extension:data:DataConstructors"};
  /**
   * Sizes every per-local array below, so all of them stay in step with one count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_documentedConsDataConstructor;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so every instance of this production shares one set of slots. They
   * are indexed by the attribute numbers of NDataConstructors or by local attribute index, and
   * initProductionAttributeDefinitions as shown adds no entries.
   */
  public static final common.Lazy [] synthesizedAttributes = new common.Lazy[NDataConstructors.num_syn_attrs];
  public static final common.Lazy [][] childInheritedAttributes = new common.Lazy[4][];
  public static final boolean [] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy [] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy [] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy [][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy [] forwardInheritedAttributes = new common.Lazy[NDataConstructors.num_inh_attrs];
  public static final boolean [] localIsForward = new boolean[num_local_attrs];
  /**
   * A value of -1 for each of the four children means no child has an inherited-attribute context
   * type variable.
   */
  public static final int[] childInhContextTypeVars =
      {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Only the decorable children h and t get inherited-attribute arrays, each sized by its own
    // nonterminal's inherited count. Entries 1 and 2 stay null because the token children are not
    // decorated.
    childInheritedAttributes[i_h] = new common.Lazy[NDataConstructor.num_inh_attrs];
    childInheritedAttributes[i_t] = new common.Lazy[NDataConstructors.num_inh_attrs];
  }

  /**
   * Each child field first holds whatever the caller passed, possibly an unevaluated thunk, and is
   * overwritten with the forced value by the matching getter.
   */
  private Object child_h;
  private Object child_comment;
  private Object child_sep;
  private Object child_t;

  /**
   * Shared instances through which the runtime reifies or constructs this production.
   */
  public static final common.RTTIManager.Prodleton<PdocumentedConsDataConstructor> prodleton = new Prodleton();
  public static final common.NodeFactory<NDataConstructors> factory = new Factory();
  /**
   * Main constructor; every other constructor delegates here, defaulting origin to null and
   * isUnique to false. Children are stored exactly as given, without being forced.
   */
  public PdocumentedConsDataConstructor(final NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_comment, final Object c_sep, final Object c_t) {
    super(origin, isUnique);
 
    this.child_h = c_h;
    this.child_comment = c_comment;
    this.child_sep = c_sep;
    this.child_t = c_t;
  }

  public PdocumentedConsDataConstructor(final NOriginInfo origin, final Object c_h, final Object c_comment, final Object c_sep, final Object c_t) {
    this(origin, false, c_h, c_comment, c_sep, c_t);
  }

  public PdocumentedConsDataConstructor(final boolean isUnique, final Object c_h, final Object c_comment, final Object c_sep, final Object c_t) {
    this(null, isUnique, c_h, c_comment, c_sep, c_t);
  }

  public PdocumentedConsDataConstructor(final Object c_h, final Object c_comment, final Object c_sep, final Object c_t) {
    this(null, c_h, c_comment, c_sep, c_t);
  }

  /**
   * Forces the stored child through Util.demand, casts it and writes the result back, so later
   * calls return the cached value without demanding again. A child of the wrong type fails here
   * with ClassCastException, not at construction.
   */
  public final NDataConstructor getChild_h() {
    final NDataConstructor result = (NDataConstructor) common.Util.demand(this.child_h);
    this.child_h = result;
    return result;
  }

  public final TDocComment_t getChild_comment() {
    final TDocComment_t result = (TDocComment_t) common.Util.demand(this.child_comment);
    this.child_comment = result;
    return result;
  }

  /**
   * Reads child_sep; the getter's name follows the child-table name _G_1.
   */
  public final TDataConstructorOr_t getChild__G_1() {
    final TDataConstructorOr_t result = (TDataConstructorOr_t) common.Util.demand(this.child_sep);
    this.child_sep = result;
    return result;
  }

  public final NDataConstructors getChild_t() {
    final NDataConstructors result = (NDataConstructors) common.Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }

  /**
   * Copies the node with the given annotations. This production has none, so a non-null array must
   * be empty, and null returns this node unchanged. The copy goes through the five-argument
   * constructor and therefore has isUnique false; calling this on a unique node trips the
   * assertion when assertions are enabled.
   */
  public final PdocumentedConsDataConstructor updateAnnos(final Object[] annos) {
    assert !this.isUnique;
 
    if (annos == null) {
      return this;
    }

    assert annos.length == 0;

    return new PdocumentedConsDataConstructor(this.origin, this.child_h, this.child_comment, this.child_sep, this.child_t);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Mirrors childNames; any index outside 0..3 yields null.
    switch (index) {
      case 0: return "h";
      case 1: return "comment";
      case 2: return "_G_1";
      case 3: return "t";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only the nonterminal children h (0) and t (3) are decorable; the two tokens and any
    // out-of-range index report false.
    switch (index) {
      case 0: return true;
      case 1: return false;
      case 2: return false;
      case 3: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Forces the child through its getter, whereas getChildLazy below hands back the stored field
    // without forcing it.
    switch (index) {
      case 0: return this.getChild_h();
      case 1: return this.getChild_comment();
      case 2: return this.getChild__G_1();
      case 3: return this.getChild_t();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_h;
      case 1: return this.child_comment;
      case 2: return this.child_sep;
      case 3: return this.child_t;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public common.Lazy getSynthesized(final int i) {
    // Indexed by the synthesized-attribute number of NDataConstructors and read from the shared
    // static table.
    return this.synthesizedAttributes[i];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return this.localInheritedAttributes[i];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return this.childInheritedAttributes[i];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Builds an undecorated copy. The decorable children h and t are replaced by the context's
    // undecorated lazies for indexes 0 and 3, and the comment and separator tokens are reused as
    // stored. Origin is kept, and the copy is not unique.
    return new PdocumentedConsDataConstructor(this.origin, context.childUndecoratedLazy(0), this.child_comment, this.child_sep, context.childUndecoratedLazy(3));
  }

  /**
   * Returning true makes the runtime use the tree from evalForward for attributes this production
   * does not define itself.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  // Forwards to a plain constructor list, chosen by the shape of the tail.
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Each nested thunk here is evaluated as soon as it is built, so one call computes the forward
    // tree directly. The result is then passed through duplicateForForwarding together with this
    // node and the match's source position.
    return new common.Thunk<NDataConstructors>(new common.Thunk.Evaluable<NDataConstructors>() {
      @SuppressWarnings("unchecked")
      public final NDataConstructors eval() {
        // The scrutinee is the tail decorated in this node's context, so the match sees the tail
        // with the inherited attributes this node supplies.
        final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {

          return context.childDecorated(3);
        }});

        return new common.Thunk<NDataConstructors>(new common.Thunk.Evaluable<NDataConstructors>() {public final NDataConstructors eval() {
          // Failure fallback: calls Perror with a message naming the source position of the match.
          // Every later fallback thunk ends up evaluating this one.
          final common.Thunk<NDataConstructors> matchFail = new common.Thunk<NDataConstructors>(new common.Thunk.Evaluable<NDataConstructors>() {
            @SuppressWarnings("unchecked")
            public final NDataConstructors eval() {

              return (NDataConstructors) Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DataDcl.sv:35:4\n")));
            }
          });

          // Loops over the tail, testing it against the cons, nil and one shapes with instanceof.
          // If none matches and the node forwards, the loop moves to its forward and tests again,
          // so a tail of another production is matched by what it forwards to.
          return new common.PatternLazy<common.DecoratedNode, NDataConstructors>() {public final NDataConstructors eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
            while (true) {
              final common.DecoratedNode scrutinee = scrutineeIter;
              final common.Node scrutineeNode = scrutinee.getNode();

              // Cons tail: its head (child 0), separator (child 1) and remaining tail (child 2)
              // are bound as lazy decorated values, evaluated only when the result needs them.
              if (scrutineeNode instanceof silver.compiler.extension.data.PconsDataConstructor) {
                final common.Thunk<common.DecoratedNode> consHeadPv = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {public final common.DecoratedNode eval() {
                  return (common.DecoratedNode) scrutinee.childDecorated(0);
                }});

                @SuppressWarnings("unchecked")
                final common.Thunk<TDataConstructorOr_t> consDelim = new common.Thunk<TDataConstructorOr_t>(new common.Thunk.Evaluable<TDataConstructorOr_t>() {
                  public final TDataConstructorOr_t eval() {

                    return (TDataConstructorOr_t) scrutinee.childAsIs(1);

                  }});

                final common.Thunk<common.DecoratedNode> consTailPv = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {public final common.DecoratedNode eval() {
                  return (common.DecoratedNode) scrutinee.childDecorated(2);
                }});

                return new common.Thunk<NDataConstructors>(new common.Thunk.Evaluable<NDataConstructors>() {
                  @SuppressWarnings("unchecked")
                  public final NDataConstructors eval() {
                    // Each nested fallback delegates to the one before it, so any failure inside
                    // this branch reaches the same matchFail error.
                    final common.Thunk<NDataConstructors> matchFail2 = new common.Thunk<NDataConstructors>(new common.Thunk.Evaluable<NDataConstructors>() {
                      public final NDataConstructors eval() {
                        return (NDataConstructors) matchFail.eval();
                      }
                    });
                    return new common.Thunk<NDataConstructors>(new common.Thunk.Evaluable<NDataConstructors>() {
                      @SuppressWarnings("unchecked")
                      public final NDataConstructors eval() {
                        final common.Thunk<NDataConstructors> matchFail3 = new common.Thunk<NDataConstructors>(new common.Thunk.Evaluable<NDataConstructors>() {
                          public final NDataConstructors eval() {
                            return (NDataConstructors) matchFail2.eval();
                          }
                        });
                        return new common.Thunk<NDataConstructors>(new common.Thunk.Evaluable<NDataConstructors>() {
                          @SuppressWarnings("unchecked")
                          public final NDataConstructors eval() {
                            final common.Thunk<NDataConstructors> matchFail4 = new common.Thunk<NDataConstructors>(new common.Thunk.Evaluable<NDataConstructors>() {
                              public final NDataConstructors eval() {
                                return (NDataConstructors) matchFail3.eval();
                              }
                            });
                            return new common.Thunk<NDataConstructors>(new common.Thunk.Evaluable<NDataConstructors>() {
                              @SuppressWarnings("unchecked")
                              public final NDataConstructors eval() {
                                // tailValue and headValue re-expose the cons tail's remaining list
                                // and head. They are passed through transformUndecorate below, so
                                // the new nodes receive their undecorated forms.
                                final common.Thunk<common.DecoratedNode> tailValue = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                  public final common.DecoratedNode eval() {
                                    return (common.DecoratedNode) consTailPv.eval();
                                  }
                                });
                                return new common.Thunk<NDataConstructors>(new common.Thunk.Evaluable<NDataConstructors>() {
                                  @SuppressWarnings("unchecked")
                                  public final NDataConstructors eval() {
                                    final common.Thunk<common.DecoratedNode> headValue = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                      public final common.DecoratedNode eval() {
                                        return (common.DecoratedNode) consHeadPv.eval();
                                      }
                                    });
                                    // Cons case result. With h = A, comment = D and tail = cons(B,
                                    // |, R), it yields cons(A, |, cons(documented(D, B), |, R)),
                                    // so the comment now wraps B, the constructor that follows it.
                                    // The outer cons takes this node's decorated head,
                                    // context.childDecorated(i_h), through a DecorationSiteWrapper
                                    // rather than building a new head.
                                    return new PconsDataConstructor(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {

                                      return new silver.compiler.extension.data.NDataConstructor.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PdocumentedConsDataConstructor.i_h));
                                    }}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {

                                      // Each separator in the result is a new "|" token. Its
                                      // location comes from fromMaybe: the parsed location of the
                                      // ambient origin if one is found, otherwise bogusLoc.
                                      return new TDataConstructorOr_t(
                                        new common.StringCatter("|"),(silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {

                                          return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                                        }}),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {

                                          return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                        }})))
                                      );
                                    }}), new PconsDataConstructor(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PdocumentedConstructor(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,context.childAsIsLazy(PdocumentedConsDataConstructor.i_comment),common.Thunk.transformUndecorate(headValue,new common.OriginContext(context.getNode(), null))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {

                                      return new TDataConstructorOr_t(
                                        new common.StringCatter("|"),(silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {

                                          return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                                        }}),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {

                                          return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                        }})))
                                      );
                                    }}), common.Thunk.transformUndecorate(tailValue,new common.OriginContext(context.getNode(), null))));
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

              // Nil tail: there is no following constructor, so the comment is left out of the
              // result. The result is cons(A, |, t), with both A and the nil tail passed as this
              // node's decorated children through decoration-site wrappers.
              if (scrutineeNode instanceof silver.compiler.extension.data.PnilDataConstructor) {

                return new PconsDataConstructor(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {

                  return new silver.compiler.extension.data.NDataConstructor.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PdocumentedConsDataConstructor.i_h));
                }}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {

                  return new TDataConstructorOr_t(
                    new common.StringCatter("|"),(silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {

                      return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                    }}),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {

                      return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }})))
                  );
                }}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {

                  return new NDataConstructors.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PdocumentedConsDataConstructor.i_t));
                }}));
              }

              // One tail: with tail = one(B), the result is cons(A, |, one(documented(D, B))).
              // This is the same rewrite as the cons case, with no remaining list after B.
              if (scrutineeNode instanceof silver.compiler.extension.data.PoneDataConstructor) {
                final common.Thunk<common.DecoratedNode> oneHeadPv = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {public final common.DecoratedNode eval() {
                  return (common.DecoratedNode) scrutinee.childDecorated(0);
                }});

                return new common.Thunk<NDataConstructors>(new common.Thunk.Evaluable<NDataConstructors>() {
                  @SuppressWarnings("unchecked")
                  public final NDataConstructors eval() {
                    final common.Thunk<NDataConstructors> matchFail2 = new common.Thunk<NDataConstructors>(new common.Thunk.Evaluable<NDataConstructors>() {
                      public final NDataConstructors eval() {
                        return (NDataConstructors) matchFail.eval();
                      }
                    });
                    return new common.Thunk<NDataConstructors>(new common.Thunk.Evaluable<NDataConstructors>() {
                      @SuppressWarnings("unchecked")
                      public final NDataConstructors eval() {
                        final common.Thunk<common.DecoratedNode> headValue = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return (common.DecoratedNode) oneHeadPv.eval();
                          }
                        });
                        return new PconsDataConstructor(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {

                          return new silver.compiler.extension.data.NDataConstructor.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PdocumentedConsDataConstructor.i_h));
                        }}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {

                          return new TDataConstructorOr_t(
                            new common.StringCatter("|"),(silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {

                              return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                            }}),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {

                              return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                            }})))
                          );
                        }}), new PoneDataConstructor(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PdocumentedConstructor(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,context.childAsIsLazy(PdocumentedConsDataConstructor.i_comment),common.Thunk.transformUndecorate(headValue,new common.OriginContext(context.getNode(), null)))));
                      }
                    }).eval();
                  }
                }).eval();
              }

              // No shape matched: follow the tail's forward and retry. A node that neither matches
              // nor forwards ends the loop in matchFail.
              if (scrutineeIter.getNode().hasForward()) {
                scrutineeIter = scrutineeIter.forward();
              } else {
                return (NDataConstructors) matchFail.eval();
              }
            }
          }}.eval(context, (common.DecoratedNode) matchExpr.eval());
        }}).eval();
      }
    }).eval().duplicateForForwarding(context.getNode(), "DataDcl.sv:35:4");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }

  /**
   * The local-attribute accessors below read the shared static tables by local index; any index at
   * or above num_local_attrs throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public boolean getLocalIsForward(final int i) {
    return this.localIsForward[i];
  }

  @Override
  public boolean isLocalDecorable(final int i) {
    return this.localDecorable[i];
  }

  @Override
  public common.Lazy getLocal(final int i) {
    return this.localAttributes[i];
  }

  @Override
  public common.Lazy getLocalDecSite(int index) {
    return this.localDecSites[index];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:extension:doc:core:documentedConsDataConstructor";
  }

  @Override
  public NDataConstructors duplicate(final common.Node redex, final common.ConsCell forwardRules) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, forwardRules, true, forwardRules, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, forwardRules, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PdocumentedConsDataConstructor(oi, this.isUnique, this.getChild_h().duplicate(null, forwardRules), this.child_comment, this.child_sep, this.getChild_t().duplicate(null, forwardRules));
  }

  @Override
  public NDataConstructors updateOriginInfo(final NOriginInfo origin) {
    // Keeps every child and the uniqueness flag and replaces only the origin; the children are
    // passed lazily, without being forced.
    return new PdocumentedConsDataConstructor(origin, this.isUnique, this.child_h, this.child_comment, this.child_sep, this.child_t);
  }

@Override
public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:compiler:extension:data:DataConstructors");
}

/**
 * Defines no attribute equations for this production, so the static tables above get no entries
 * from here.
 */
static void initProductionAttributeDefinitions(){
}

/**
 * Runtime type information for this production: it rebuilds nodes from ASTs or child arrays and
 * reports the signature, child names and child types.
 */
public final static class Prodleton extends common.RTTIManager.Prodleton<PdocumentedConsDataConstructor> {

  /**
   * Checks that the result type unifies with DataConstructors, that there are exactly four child
   * ASTs and that no annotations are given. It then reifies each child against its expected type
   * in index order; a failure is rethrown as a ChildReifyTraceException naming the child and its
   * index out of four. The new node's origin records the source AST and rules, tagged as coming
   * from reification.
   */
  public PdocumentedConsDataConstructor reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;

    final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:data:DataConstructors");
    // A type mismatch throws before any child is reified.
    if(!common.TypeRep.unify(resultType, givenType))
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:documentedConsDataConstructor AST.");

    if (childASTs.length != 4)
      throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:documentedConsDataConstructor expected 4 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = new String[] {};
    // The expected name list is empty, so any annotation name at all throws.
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:documentedConsDataConstructor expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

    final Object c_h;
    try {
      c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:data:DataConstructor"), childASTs[0]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConsDataConstructor", "h", 4, 0, e);
    }

    final Object c_comment;
    try {
      c_comment = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t"), childASTs[1]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConsDataConstructor", "comment", 4, 1, e);
    }

    final Object c_sep;
    try {
      c_sep = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:data:DataConstructorOr_t"), childASTs[2]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConsDataConstructor", "_G_1", 4, 2, e);
    }

    final Object c_t;
    try {
      c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:data:DataConstructors"), childASTs[3]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConsDataConstructor", "t", 4, 3, e);
    }

    return new PdocumentedConsDataConstructor(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_comment, c_sep, c_t);
  }

  @Override
  public PdocumentedConsDataConstructor constructDirect(final Object[] children, final Object[] annos) {
    // Children must come in the order h, comment, separator, tail; fewer than four entries throws
    // ArrayIndexOutOfBoundsException. The annos argument is not read, since the production has no
    // annotations, and the node gets a null origin and isUnique false.
    int counter = 0;
    final Object c_h = children[counter++];
    final Object c_comment = children[counter++];
    final Object c_sep = children[counter++];
    final Object c_t = children[counter++];
    counter = 0;


    return new PdocumentedConsDataConstructor(c_h, c_comment, c_sep, c_t);

  }

  @Override
  public String getName() {
    return "silver:compiler:extension:doc:core:documentedConsDataConstructor";
  }

  @Override
  public common.RTTIManager.Nonterminalton<NDataConstructors> getNonterminalton() {
    return NDataConstructors.nonterminalton;
  }

  /**
   * Signature text: the result nonterminal, then the four child types in index order.
   */
  public String getTypeUnparse() {
    return "(silver:compiler:extension:data:DataConstructors ::= silver:compiler:extension:data:DataConstructor silver:compiler:extension:doc:core:DocComment_t silver:compiler:extension:data:DataConstructorOr_t silver:compiler:extension:data:DataConstructors)";
  }

  @Override
  public int getChildCount() {
    // Agrees with getNumberOfChildren and with the four entries of childNames and childTypes.
    return 4;
  }

  @Override
  public int getAnnoCount() {
    return 0;
  }

  public String[] getOccursInh() {
    return PdocumentedConsDataConstructor.occurs_inh;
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

  @Override
  public common.RTTIManager.Prodleton<PdocumentedConsDataConstructor> getProdleton() {
    return prodleton;
  }

  /**
   * Function value for this production, used where it is applied to a child array instead of being
   * called directly.
   */
  public final static class Factory extends common.NodeFactory<NDataConstructors> {

    /**
     * Builds the node from children[0] through children[3] in index order, with an origin made
     * from the caller's context and isUnique false. Annotations are not read.
     */
    public final NDataConstructors invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
 
      return new PdocumentedConsDataConstructor(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }

    public final common.AppTypeRep getType() {
      // Curried type: a four-argument function built by applying DataConstructor, DocComment_t,
      // DataConstructorOr_t and DataConstructors one at a time, then the result type
      // DataConstructors.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:data:DataConstructor")), new common.BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new common.BaseTypeRep("silver:compiler:extension:data:DataConstructorOr_t")), new common.BaseTypeRep("silver:compiler:extension:data:DataConstructors")), new common.BaseTypeRep("silver:compiler:extension:data:DataConstructors"));
    }

    /**
     * Gives the production's full name, the same string getName returns.
     */
    public final String toString() {
      return "silver:compiler:extension:doc:core:documentedConsDataConstructor";
    }

  }

}
