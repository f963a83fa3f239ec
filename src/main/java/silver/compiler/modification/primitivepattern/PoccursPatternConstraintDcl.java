/*
 * Builds and evaluates one kind of OccursDclInfo tree node from six children (two strings, two
 * Type nodes, a Context and a list of TyVar) plus sourceGrammar and sourceLocation annotations.
 * Constructors store each child as a possibly-lazy object, and the getChild_ accessors force it
 * and cache the result. initProductionAttributeDefinitions fills static equation tables that every
 * instance shares, and the overridden getters read them when a DecoratedNode demands an attribute;
 * until that method has run, those table slots are null. The compareTo equation for the Context
 * child and the isEqual equation both walk the forward chain of the compared node to reach another
 * node of this class. Prodleton rebuilds nodes from reflected AST values, and Factory builds them
 * from plain argument arrays.
 */
package silver.compiler.modification.primitivepattern;

/**
 * A production that never forwards (hasForward is false), so every attribute it answers comes from
 * its own equations or from its children, indexed 0 to 5 in the order the constructors take them.
 */
public final class PoccursPatternConstraintDcl extends silver.compiler.definition.env.NOccursDclInfo {
  /**
   * Child positions used throughout: they agree with the switch cases in getNameOfChild, getChild
   * and getChildLazy, with childNames and childTypes, and with the childAsIs and childDecorated
   * indices in the equations below.
   */
  public static final int i_fnat = 0;
  public static final int i_ntty = 1;
  public static final int i_atty = 2;
  public static final int i_oc = 3;
  public static final int i_tvs = 4;
  public static final int i_scrutineeTrans = 5;
  /**
   * Same order as the index constants above, so childNames[i_oc] is "oc"; Prodleton.getChildNames
   * hands this array out for reflection.
   */
  public static final String[] childNames = new String[]{"fnat","ntty","atty","oc","tvs","scrutineeTrans",};
  /**
   * Only the decorable children (1, 2 and 3) carry a nonterminal type name here; the String and
   * list children have null, which matches isChildDecorable returning false for positions 0, 4 and
   * 5.
   */
  public static final String[] childTypes = new String[]{null,"silver:compiler:definition:type:Type","silver:compiler:definition:type:Type","silver:compiler:definition:type:Context",null,null,};
  /**
   * The local-attribute count comes from Init, and every local-attribute array below is sized by
   * it, so getLocal, getLocalDecSite, isLocalDecorable and getNameOfLocalAttr must be called with
   * an index below this value.
   */
  public static final int num_local_attrs = silver.compiler.modification.primitivepattern.Init.count_local__ON__silver_compiler_modification_primitivepattern_occursPatternConstraintDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot for each synthesized attribute of the nonterminal; only the slots that
   * initProductionAttributeDefinitions assigns hold equations, and getSynthesized returns null for
   * any other slot.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.env.NOccursDclInfo.num_syn_attrs];
  /**
   * One row per child. Rows 1 to 3 are allocated in the static block because only those children
   * are decorated; rows 0, 4 and 5 stay null, so getChildInheritedAttributes returns null for
   * them.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized for every inherited attribute even though this production has no forward;
   * getForwardInheritedAttributes simply returns it.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.env.NOccursDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child gets -1, one entry for each of the six children.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {

    // The rows must exist before initProductionAttributeDefinitions stores into them. Of these
    // rows, only row 3 (the Context child) receives equations in this class; rows 1 and 2 are
    // sized for the Type nonterminal's inherited attributes and left empty.
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];

    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];

    // Sized by the Context nonterminal's inherited count, because the compareTo and boundVariables
    // equations below are stored into this row.
    childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];

  }

  /**
   * Each child field holds either the value as passed (possibly an unevaluated thunk) or, after
   * its getter has run once, the forced value written back by that getter.
   */
  private Object child_fnat;
  private Object child_ntty;
  private Object child_atty;
  private Object child_oc;
  private Object child_tvs;
  private Object child_scrutineeTrans;
  /**
   * Main constructor: the uniqueness flag and the two annotations go to the superclass, and the
   * six children are stored without being forced, so building a node never evaluates its children.
   */
  public PoccursPatternConstraintDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_fnat, Object c_ntty, Object c_atty, Object c_oc, Object c_tvs, Object c_scrutineeTrans, Object sourceGrammar, Object sourceLocation) {
    super(isUniqueInvocation, sourceGrammar, sourceLocation);

    child_fnat = c_fnat;
    child_ntty = c_ntty;
    child_atty = c_atty;
    child_oc = c_oc;
    child_tvs = c_tvs;
    child_scrutineeTrans = c_scrutineeTrans;

  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PoccursPatternConstraintDcl(final silver.core.NOriginInfo origin, Object c_fnat, Object c_ntty, Object c_atty, Object c_oc, Object c_tvs, Object c_scrutineeTrans, Object sourceGrammar, Object sourceLocation) {
    this(origin, false,c_fnat, c_ntty, c_atty, c_oc, c_tvs, c_scrutineeTrans, sourceGrammar, sourceLocation);
  }
  /**
   * Supplies a null origin.
   */
  public PoccursPatternConstraintDcl(final boolean isUniqueInvocation, Object c_fnat, Object c_ntty, Object c_atty, Object c_oc, Object c_tvs, Object c_scrutineeTrans, Object sourceGrammar, Object sourceLocation) {
    this(null, isUniqueInvocation,c_fnat, c_ntty, c_atty, c_oc, c_tvs, c_scrutineeTrans, sourceGrammar, sourceLocation);
  }
  /**
   * Supplies both defaults, a null origin and a non-unique invocation; updateAnnos,
   * evalUndecorate, Prodleton and constructDirect all build nodes through this form.
   */
  public PoccursPatternConstraintDcl(Object c_fnat, Object c_ntty, Object c_atty, Object c_oc, Object c_tvs, Object c_scrutineeTrans, Object sourceGrammar, Object sourceLocation) {
    this(null, c_fnat, c_ntty, c_atty, c_oc, c_tvs, c_scrutineeTrans, sourceGrammar, sourceLocation);
  }

  /**
   * common.Util.demand forces a possibly-lazy child, and storing the result back into the field
   * means later calls return the cached value without forcing again; getChild uses these
   * accessors, while getChildLazy returns the field as it stands.
   */
  public final common.StringCatter getChild_fnat() {
    common.StringCatter demanded = (common.StringCatter)common.Util.demand(child_fnat);
    child_fnat = demanded;
    return demanded;
  }

  /**
   * Same force-and-cache pattern, typed as the Type nonterminal for child 1.
   */
  public final silver.compiler.definition.type.NType getChild_ntty() {
    silver.compiler.definition.type.NType demanded = (silver.compiler.definition.type.NType)common.Util.demand(child_ntty);
    child_ntty = demanded;
    return demanded;
  }

  /**
   * Same force-and-cache pattern for child 2, the second Type.
   */
  public final silver.compiler.definition.type.NType getChild_atty() {
    silver.compiler.definition.type.NType demanded = (silver.compiler.definition.type.NType)common.Util.demand(child_atty);
    child_atty = demanded;
    return demanded;
  }

  /**
   * Same force-and-cache pattern for child 3, the Context.
   */
  public final silver.compiler.definition.type.NContext getChild_oc() {
    silver.compiler.definition.type.NContext demanded = (silver.compiler.definition.type.NContext)common.Util.demand(child_oc);
    child_oc = demanded;
    return demanded;
  }

  /**
   * Child 4 is a cons list, forced and cached like the others; this list is also what the
   * boundVariables equation passes to the Context child.
   */
  public final common.ConsCell getChild_tvs() {
    common.ConsCell demanded = (common.ConsCell)common.Util.demand(child_tvs);
    child_tvs = demanded;
    return demanded;
  }

  /**
   * Child 5 is a string, forced and cached; the attrOccursIndex equation uses it as the prefix of
   * the index expression.
   */
  public final common.StringCatter getChild_scrutineeTrans() {
    common.StringCatter demanded = (common.StringCatter)common.Util.demand(child_scrutineeTrans);
    child_scrutineeTrans = demanded;
    return demanded;
  }

  /**
   * Returns a copy with replaced annotations. The assertion requires that the node is not unique,
   * and a null array means nothing changes, so the same instance comes back.
   */
  @Override
  public final PoccursPatternConstraintDcl updateAnnos(Object[] newAnnos) {
    assert(!isUnique);
    if (newAnnos == null) {
      return this;
    } else {
      // Exactly two slots: index 0 is sourceGrammar and index 1 is sourceLocation. A null entry
      // keeps the current value; for example, {null, loc} keeps the old grammar and replaces only
      // the location.
      assert(newAnnos.length == 2);
      // Passes the raw child fields rather than calling the getters, so children that have not
      // been forced stay lazy in the copy.
      return new PoccursPatternConstraintDcl(child_fnat, child_ntty, child_atty, child_oc, child_tvs, child_scrutineeTrans, newAnnos[0] != null ? newAnnos[0] : anno_silver_compiler_definition_env_sourceGrammar, newAnnos[1] != null ? newAnnos[1] : anno_silver_compiler_definition_env_sourceLocation);
    }
  }

  /**
   * Maps a child index to its name for reflection and error messages; any index outside 0 to 5
   * yields null instead of throwing.
   */
  @Override
  public String getNameOfChild(int index) {
    switch (index) {
    case 0: return "fnat";
    case 1: return "ntty";
    case 2: return "atty";
    case 3: return "oc";
    case 4: return "tvs";
    case 5: return "scrutineeTrans";
    default: return null;
    }
  }

  /**
   * True only for the Type and Context children, which are the positions that own
   * inherited-attribute rows and that the equations read through childDecorated.
   */
  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
    case 0: return false;
    case 1: return true;
    case 2: return true;
    case 3: return true;
    case 4: return false;
    case 5: return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(int index) {
    switch (index) {
    case 0: return this.getChild_fnat();
    case 1: return this.getChild_ntty();
    case 2: return this.getChild_atty();
    case 3: return this.getChild_oc();
    case 4: return this.getChild_tvs();
    case 5: return this.getChild_scrutineeTrans();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(int index) {
    switch (index) {
    case 0: return child_fnat;
    case 1: return child_ntty;
    case 2: return child_atty;
    case 3: return child_oc;
    case 4: return child_tvs;
    case 5: return child_scrutineeTrans;
    default: return null;
    }
  }

  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  @Override
  public common.Lazy getChildDecSite(int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 6;
  }
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PoccursPatternConstraintDcl(child_fnat, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), child_tvs, child_scrutineeTrans, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  @Override
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  @Override
  public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  @Override
  public common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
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
    return "silver:compiler:modification:primitivepattern:occursPatternConstraintDcl";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
  }

  /**
   * Installs every attribute equation into the static tables. It must have run before any instance
   * is decorated and asked for these attributes; until then getSynthesized returns null for these
   * slots.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is the typeName synthesized by the decorated child 1, so it depends only on the
    // first Type child.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {

        final common.OriginContext originCtx = context.originCtx;
        {
          return context.childDecorated(1).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
        }
      }

      // Points at the defining equation in Types.sv so that runtime errors raised while evaluating
      // this attribute can report where it came from.
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 397, 2, 397, 31, 13507, 13536);
      }
    };

    // Supplies compareTo to the Context child: it is the Context child of whatever OccursDclInfo
    // this node is itself being compared to, so that the Context's isEqual, used in this class's
    // isEqual, compares two Context values from matching nodes.
    childInheritedAttributes[3][silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Context] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {

        final common.OriginContext originCtx = context.originCtx;
        return new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
          public final common.DecoratedNode eval() {
            // Reads the node this one is being compared against from its own inherited compareTo;
            // the thunk delays that read until the pattern match below needs the scrutinee.
            final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {

                return (common.DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo);
              }
            });
            return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                // The failure branch. Evaluating it calls error with a message describing the
                // mismatch, so a compareTo target that has no node of this class anywhere on its
                // forward chain makes demanding this attribute fail.
                final common.Thunk<common.DecoratedNode> matchFail = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                  public final common.DecoratedNode eval() {

                    return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                      public final common.DecoratedNode eval() {
                        new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return (common.DecoratedNode)common.Util.<common.DecoratedNode>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:398:2\n")));
                          }
                        });
                        return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            final common.Thunk<common.DecoratedNode> value = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                              public final common.DecoratedNode eval() {
                                return (common.DecoratedNode)matchExpr.eval();
                              }
                            });
                            // The chained appends build one message: "Destruct attribute compareTo
                            // demanded on child oc of production ... when given value ... does not
                            // match.", with the offending value rendered by genericShow.
                            return (common.DecoratedNode)common.Util.<common.DecoratedNode>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{(Object)new common.StringCatter("Destruct attribute "), (Object)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{(Object)new common.StringCatter("compareTo"), (Object)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{(Object)new common.StringCatter(" demanded on child "), (Object)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{(Object)new common.StringCatter("oc"), (Object)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{(Object)new common.StringCatter(" of production "), (Object)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{(Object)new common.StringCatter("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl"), (Object)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{(Object)new common.StringCatter(" when given value "), (Object)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                          public final Object eval() {
                                                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                              public final Object eval() {
                                                                return silver.core.PgenericShow.invoke(new common.OriginContext(context.getNode(), null), value);
                                                              }
                                                            }), (Object)new common.StringCatter(" does not match.")}, null);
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
                                    })}, null);
                                  }
                                })}, null);
                              }
                            })));
                          }
                        }).eval();
                      }
                    }).eval();
                  }
                });
                // Runs the match over the decorated scrutinee: it checks the node itself and then
                // each node it forwards to, in turn.
                return new common.PatternLazy<common.DecoratedNode, common.DecoratedNode>() {
                  @Override
                  public final common.DecoratedNode eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                    // Follow the forwarding chain until an occursPatternConstraintDcl is found
                    while (true) {
                      final common.DecoratedNode scrutinee = scrutineeIter;
                      final common.Node scrutineeNode = scrutinee.getNode();
                      // Only an instance of this class can match, and the match succeeds on the
                      // first one found along the chain, even if nodes further along would also be
                      // of this class.
                      if (scrutineeNode instanceof silver.compiler.modification.primitivepattern.PoccursPatternConstraintDcl) {
                        new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                          public final common.StringCatter eval() {

                            return (common.StringCatter)scrutinee.childAsIs(0);
                          }
                        });
                        new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {

                            return scrutinee.childDecorated(1);
                          }
                        });
                        new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {

                            return scrutinee.childDecorated(2);
                          }
                        });
                        // Of the six child bindings built here, only the Context child of the
                        // matched node is read by the result below.
                        final common.Thunk<common.DecoratedNode> oc = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {

                            return scrutinee.childDecorated(3);
                          }
                        });
                        new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {

                            return (common.ConsCell)scrutinee.childAsIs(4);
                          }
                        });
                        new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                          public final common.StringCatter eval() {

                            return (common.StringCatter)scrutinee.childAsIs(5);
                          }
                        });
                        // The nested matchFail wrappers each defer to the one outside them, so a
                        // failure at any level would end in the same error. On success, the
                        // innermost step evaluates the matched node's decorated child 3.
                        return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            final common.Thunk<common.DecoratedNode> matchFail2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                              public final common.DecoratedNode eval() {
                                return (common.DecoratedNode)matchFail.eval();
                              }
                            });
                            return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                              public final common.DecoratedNode eval() {
                                final common.Thunk<common.DecoratedNode> matchFail3 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                  public final common.DecoratedNode eval() {
                                    return (common.DecoratedNode)matchFail2.eval();
                                  }
                                });
                                return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                  public final common.DecoratedNode eval() {
                                    final common.Thunk<common.DecoratedNode> matchFail4 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                      public final common.DecoratedNode eval() {
                                        return (common.DecoratedNode)matchFail3.eval();
                                      }
                                    });
                                    return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                      public final common.DecoratedNode eval() {
                                        final common.Thunk<common.DecoratedNode> matchFail5 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                          public final common.DecoratedNode eval() {
                                            return (common.DecoratedNode)matchFail4.eval();
                                          }
                                        });
                                        return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                          public final common.DecoratedNode eval() {
                                            final common.Thunk<common.DecoratedNode> matchFail6 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                              public final common.DecoratedNode eval() {
                                                return (common.DecoratedNode)matchFail5.eval();
                                              }
                                            });
                                            return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                              public final common.DecoratedNode eval() {
                                                new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                  public final common.DecoratedNode eval() {
                                                    return (common.DecoratedNode)matchFail6.eval();
                                                  }
                                                });
                                                return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                  public final common.DecoratedNode eval() {
                                                    final common.Thunk<common.DecoratedNode> matchedOc = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                      public final common.DecoratedNode eval() {
                                                        return (common.DecoratedNode)oc.eval();
                                                      }
                                                    });
                                                    return matchedOc.eval();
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
                        }).eval();
                      }
                      // A node that is not of this class and has no forward ends the search, and
                      // the failure branch raises the error.
                      if (!scrutineeIter.getNode().hasForward()) {
                        return (common.DecoratedNode)matchFail.eval();
                      }
                      // Moves one step down the forward chain and repeats the instance check on
                      // the node reached.
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, (common.DecoratedNode)matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 398, 2, 398, 31, 13539, 13568);
      }
    };

    // isEqual is true only when compareTo leads, directly or through forwarding, to another node
    // of this class whose six children all equal this node's children.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {

        final common.OriginContext originCtx = context.originCtx;
        return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
          public final Boolean eval() {
            final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {

                // Reads the same inherited compareTo as the equation for the Context child, so
                // both equations match against the same node.
                return (common.DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo);
              }
            });
            return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
              public final Boolean eval() {
                // Unlike the compareTo equation above, a failed match here produces false instead
                // of stopping evaluation.
                final common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {

                    return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            return (Boolean)common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:398:2\n")));
                          }
                        });
                        return false;
                      }
                    }).eval();
                  }
                });
                return new common.PatternLazy<common.DecoratedNode, Boolean>() {
                  @Override
                  public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                    // Follow the forwarding chain until an occursPatternConstraintDcl is found
                    while (true) {
                      final common.DecoratedNode scrutinee = scrutineeIter;
                      final common.Node scrutineeNode = scrutinee.getNode();
                      // Binds each child of the matched node as a thunk; nothing is forced until
                      // the comparison below asks for it.
                      if (scrutineeNode instanceof silver.compiler.modification.primitivepattern.PoccursPatternConstraintDcl) {
                        final common.Thunk<common.StringCatter> fnat_ = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                          public final common.StringCatter eval() {

                            return (common.StringCatter)scrutinee.childAsIs(0);
                          }
                        });
                        final common.Thunk<common.DecoratedNode> ntty_ = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {

                            return scrutinee.childDecorated(1);
                          }
                        });
                        final common.Thunk<common.DecoratedNode> atty_ = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {

                            return scrutinee.childDecorated(2);
                          }
                        });
                        final common.Thunk<common.DecoratedNode> oc_ = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {

                            return scrutinee.childDecorated(3);
                          }
                        });
                        final common.Thunk<common.ConsCell> tvs_ = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {

                            return (common.ConsCell)scrutinee.childAsIs(4);
                          }
                        });
                        final common.Thunk<common.StringCatter> scrutineeTrans_ = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                          public final common.StringCatter eval() {

                            return (common.StringCatter)scrutinee.childAsIs(5);
                          }
                        });
                        return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            final common.Thunk<Boolean> matchFail2 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                return (Boolean)matchFail.eval();
                              }
                            });
                            return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                final common.Thunk<Boolean> matchFail3 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                  public final Boolean eval() {
                                    return (Boolean)matchFail2.eval();
                                  }
                                });
                                return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                  public final Boolean eval() {
                                    final common.Thunk<Boolean> matchFail4 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                      public final Boolean eval() {
                                        return (Boolean)matchFail3.eval();
                                      }
                                    });
                                    return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                      public final Boolean eval() {
                                        final common.Thunk<Boolean> matchFail5 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                          public final Boolean eval() {
                                            return (Boolean)matchFail4.eval();
                                          }
                                        });
                                        return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                          public final Boolean eval() {
                                            final common.Thunk<Boolean> matchFail6 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                              public final Boolean eval() {
                                                return (Boolean)matchFail5.eval();
                                              }
                                            });
                                            return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                              public final Boolean eval() {
                                                new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                                  public final Boolean eval() {
                                                    return (Boolean)matchFail6.eval();
                                                  }
                                                });
                                                return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                                  public final Boolean eval() {
                                                    final common.Thunk<common.StringCatter> scrutineeTrans = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                                      public final common.StringCatter eval() {
                                                        return (common.StringCatter)scrutineeTrans_.eval();
                                                      }
                                                    });
                                                    return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                                      public final Boolean eval() {
                                                        final common.Thunk<common.ConsCell> tvs = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                          public final common.ConsCell eval() {
                                                            return (common.ConsCell)tvs_.eval();
                                                          }
                                                        });
                                                        return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                                          public final Boolean eval() {
                                                            new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                              public final common.DecoratedNode eval() {
                                                                return (common.DecoratedNode)oc_.eval();
                                                              }
                                                            });
                                                            return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                                              public final Boolean eval() {
                                                                final common.Thunk<common.DecoratedNode> atty = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                                  public final common.DecoratedNode eval() {
                                                                    return (common.DecoratedNode)atty_.eval();
                                                                  }
                                                                });
                                                                return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                                                  public final Boolean eval() {
                                                                    final common.Thunk<common.DecoratedNode> ntty = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                                      public final common.DecoratedNode eval() {
                                                                        return (common.DecoratedNode)ntty_.eval();
                                                                      }
                                                                    });
                                                                    return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                                                      public final Boolean eval() {
                                                                        final common.Thunk<common.StringCatter> fnat = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                                                          public final common.StringCatter eval() {
                                                                            return (common.StringCatter)fnat_.eval();
                                                                          }
                                                                        });
                                                                        // Compares in child order with Java's
                                                                        // short-circuiting &&. For example, if the two fnat
                                                                        // strings differ, none of the Type, Context or list
                                                                        // comparisons runs and the result is false.
                                                                        return (Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0), fnat}, null)
                                                                          && (Boolean)new silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              // Both Type children are undecorated with new before
                                                                              // the Type Eq instance compares them, so decoration
                                                                              // state does not take part in the comparison.
                                                                              return common.Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1)));
                                                                            }
                                                                          }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return common.Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.getNode(), null), ntty));
                                                                            }
                                                                          })}, null)
                                                                          && (Boolean)new silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return common.Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(2)));
                                                                            }
                                                                          }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return common.Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.getNode(), null), atty));
                                                                            }
                                                                          })}, null)
                                                                          && (Boolean)context.childDecorated(3).synthesized(silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Context)
                                                                          && (Boolean)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Eq_List_a0(new silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar()).getMember_eq())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(4), tvs}, null)
                                                                          && (Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(5), scrutineeTrans}, null);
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
                      // The end of the forward chain without a match: the failure branch returns
                      // false.
                      if (!scrutineeIter.getNode().hasForward()) {
                        return (Boolean)matchFail.eval();
                      }
                      // Moves one step down the forward chain and repeats the instance check on
                      // the node reached.
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, (common.DecoratedNode)matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 398, 2, 398, 31, 13539, 13568);
      }
    };

    // attrOccurring is child 0 returned as it stands, with no decoration.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {

        final common.OriginContext originCtx = context.originCtx;
        {
          return context.childAsIs(0);
        }
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 399, 2, 399, 27, 13571, 13596);
      }
    };

    // attrTypeName comes from the second Type child, whereas fullName above comes from the first.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {

        final common.OriginContext originCtx = context.originCtx;
        {
          return context.childDecorated(2).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
        }
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 400, 2, 400, 35, 13599, 13632);
      }
    };

    // typeScheme wraps the second Type child, undecorated, in a monoType, so no type variables are
    // quantified in the scheme.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {

        final common.OriginContext originCtx = context.originCtx;
        return new silver.compiler.definition.type.PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null)));
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 401, 2, 401, 35, 13635, 13668);
      }
    };

    // Gives the Context child its boundVariables from child 4, the TyVar list passed at
    // construction.
    childInheritedAttributes[3][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {

        final common.OriginContext originCtx = context.originCtx;
        {
          return context.childAsIs(4);
        }
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 403, 2, 403, 26, 13674, 13698);
      }
    };

    // The index expression is child 5, then a dot, then the Context child's
    // transContextMemberName; for example, "s" and "m" give "s.m".
    synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_OccursDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {

        final common.OriginContext originCtx = context.originCtx;
        {
          return new common.StringCatter((common.StringCatter)context.childAsIs(5), new common.StringCatter(new common.StringCatter("."), (common.StringCatter)context.childDecorated(3).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context)));
        }
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 404, 2, 404, 74, 13701, 13773);
      }
    };

    // Demanding attrOccursIndexName on this production calls error with the message "Not needed".
    synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndexName__ON__silver_compiler_definition_env_OccursDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {

        final common.OriginContext originCtx = context.originCtx;
        {
          return common.Util.<Object>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Not needed")));
        }
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 407, 2, 407, 48, 13844, 13890);
      }
    };

    // attrOccursInitIndex behaves the same way: demanding it calls error with "Not needed".
    synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {

        final common.OriginContext originCtx = context.originCtx;
        {
          return common.Util.<Object>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Not needed")));
        }
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 408, 2, 408, 48, 13893, 13939);
      }
    };

  }
  /**
   * Reflection support: it rebuilds nodes from AST values and reports the production's shape to
   * the runtime type system.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PoccursPatternConstraintDcl> {
    @Override
    public PoccursPatternConstraintDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Each annotation name must have a matching AST; the assertion checks only that the two
      // arrays have equal length.
      assert(annotationNames.length == annotationASTs.length);
      final int sourceGrammarIndex = 0;
      final int sourceLocationIndex = 1;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
      // The requested result type must unify with OccursDclInfo; otherwise reify fails before
      // looking at any child.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:occursPatternConstraintDcl AST.");
      }
      // Checks the child count before indexing childASTs, so a short array raises this error
      // instead of an array index exception.
      if (childASTs.length != 6) {
        throw new common.exceptions.SilverError("Production " + "silver:compiler:modification:primitivepattern:occursPatternConstraintDcl" + " expected 6 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[2];
      expectedAnnotationNames[0] = "silver:compiler:definition:env:sourceGrammar";
      expectedAnnotationNames[1] = "silver:compiler:definition:env:sourceLocation";
      // Arrays.equals is order-sensitive, so the names must arrive exactly as sourceGrammar then
      // sourceLocation; the same two names in reverse order are rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production " + "silver:compiler:modification:primitivepattern:occursPatternConstraintDcl" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object reified_fnat;
      try {
        // Each child is reified against its declared type. A failure is rethrown with the
        // production name, the child name, the total of 6 and the child's index, so the trace
        // shows which child failed.
        reified_fnat = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "fnat", 6, 0, e);
      }
      Object reified_ntty;
      try {
        reified_ntty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "ntty", 6, 1, e);
      }
      Object reified_atty;
      try {
        reified_atty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "atty", 6, 2, e);
      }
      Object reified_oc;
      try {
        reified_oc = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Context"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "oc", 6, 3, e);
      }
      Object reified_tvs;
      try {
        // The list child's type is built as the list constructor applied to TyVar, matching the
        // list shown in getTypeUnparse.
        reified_tvs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "tvs", 6, 4, e);
      }
      Object reified_scrutineeTrans;
      try {
        reified_scrutineeTrans = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "scrutineeTrans", 6, 5, e);
      }
      Object reified_sourceGrammar;
      try {
        // The annotation ASTs are read by the fixed indices declared above, which the name check
        // has just confirmed line up.
        reified_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object reified_sourceLocation;
      try {
        reified_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      // Builds the node through the form with no origin and a non-unique invocation.
      return new PoccursPatternConstraintDcl(reified_fnat, reified_ntty, reified_atty, reified_oc, reified_tvs, reified_scrutineeTrans, reified_sourceGrammar, reified_sourceLocation);
    }
    @Override
    public PoccursPatternConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object reified_fnat = children[counter];
      counter++;
      final Object reified_ntty = children[counter];
      counter++;
      final Object reified_atty = children[counter];
      counter++;
      final Object reified_oc = children[counter];
      counter++;
      final Object reified_tvs = children[counter];
      counter++;
      final Object reified_scrutineeTrans = children[counter];
      counter++;
      // The counter restarts at 0 because the annotations come from a separate array.
      counter = 0;
      final Object reified_sourceGrammar = annos[counter];
      counter++;
      final Object reified_sourceLocation = annos[counter];
      counter++;
      return new PoccursPatternConstraintDcl(reified_fnat, reified_ntty, reified_atty, reified_oc, reified_tvs, reified_scrutineeTrans, reified_sourceGrammar, reified_sourceLocation);
    }
    @Override
    public String getName() {
      return "silver:compiler:modification:primitivepattern:occursPatternConstraintDcl";
    }
    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NOccursDclInfo> getNonterminalton() {
      return silver.compiler.definition.env.NOccursDclInfo.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Spells out the full signature: six child types, then the named annotations after the
      // semicolon, producing OccursDclInfo.
      return "(silver:compiler:definition:env:OccursDclInfo ::= String silver:compiler:definition:type:Type silver:compiler:definition:type:Type silver:compiler:definition:type:Context [silver:compiler:definition:type:TyVar] String; sourceGrammar::String sourceLocation::silver:core:Location)";
    }
    @Override
    public int getChildCount() {
      return 6;
    }
    @Override
    public int getAnnoCount() {
      return 2;
    }
    /**
     * Returns the occurs_inh array that this class inherits rather than declares.
     */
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
  @Override
  public common.RTTIManager.Prodleton<PoccursPatternConstraintDcl> getProdleton() {
    return prodleton;
  }

  public static final common.RTTIManager.Prodleton<PoccursPatternConstraintDcl> prodleton = new Prodleton();

  /**
   * Shared factory through which other code can build this production without calling a
   * constructor directly.
   */
  public static final common.NodeFactory<silver.compiler.definition.env.NOccursDclInfo> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NOccursDclInfo> {

    @Override
    public final silver.compiler.definition.env.NOccursDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PoccursPatternConstraintDcl(false, children[0],children[1],children[2],children[3],children[4],children[5], annotations[0], annotations[1]);}

    @Override
    public final common.AppTypeRep getType() {
      // The curried type applies a six-child function type with two named annotations to each
      // child type in order, then to String and Location for the annotations, and finally to the
      // OccursDclInfo result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[]{"sourceGrammar","sourceLocation",}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));}

    @Override
    public final String toString() {
      return "silver:compiler:modification:primitivepattern:occursPatternConstraintDcl";
    }
  }

}
