/*
 * Supplies the runtime node for the `propagate` statement that fills in a destruct attribute,
 * where a boolean child says whether shared children are included and a decorated `QName` child
 * names the attribute. It has no semantics of its own: `evalForward` rewrites it into a chain of
 * ordinary attribute definitions, one for each qualifying input child of the enclosing
 * production's signature. Each definition pattern-matches the signature's output element, reads
 * the attribute there, and takes the matching child position, or calls `error` with a descriptive
 * message. The static `initProductionAttributeDefinitions` fills the unparse attribute and the
 * local `numChildren`, and the forward reads that local. The nested `Prodleton` and `Factory`
 * build instances from reified ASTs or from plain child arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PemptyProductionStmt;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PplusPlus;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TPlusPlus_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.compiler.extension.patternmatching.PcaseExpr_c;
import silver.compiler.extension.patternmatching.PmRuleList_cons;
import silver.compiler.extension.patternmatching.PmRuleList_one;
import silver.compiler.extension.patternmatching.PmatchRule_c;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.compiler.extension.patternmatching.TCase_kwd;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.compiler.extension.patternmatching.TVbar_kwd;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfilter;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Prange;
import silver.core.Prepeat;
import silver.core.Pzip;

/**
 * Production node for `propagate [@]attr;` within a production body. It reports exactly two
 * children and zero annotations everywhere (the accessors, reify, getTypeUnparse, and the Factory
 * type), so these must stay in step if the signature changes.
 */
public final class PpropagateDestruct extends NProductionStmt {
/**
 * Child slot indices used by the attribute definitions. Index 0 holds the Boolean `includeShared`
 * flag and index 1 holds the decorated `QName` of the attribute.
 */
public static final int i_includeShared = 0;
public static final int i_attr = 1;
  /**
   * Listed in the same order as the slot indices, and returned to reflection through
   * `getChildNames`.
   */
  public static final String[] childNames = {"includeShared", "attr"};

  /**
   * One entry per child. Both entries are null here.
   */
  public static final String[] childTypes = {null, null};

  /**
   * The size of every per-local array below. The count comes from the grammar's `Init` class, so
   * the arrays and the local keys used in `initProductionAttributeDefinitions` share one
   * numbering.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateDestruct;

  /**
   * Local attribute names, indexed by local key and returned by `getNameOfLocalAttr`. The array is
   * only allocated here, so its entries stay null unless code elsewhere fills them.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by all instances and indexed by the nonterminal's synthesized attribute numbers. Only
   * the unparse slot is set, in `initProductionAttributeDefinitions`, and every other slot stays
   * null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * First index is the child slot. Only the `attr` child gets an array, sized by `QName`'s
   * inherited attribute count, because the Boolean child carries no inherited attributes and its
   * row stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

static { childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs]; }

  /**
   * Per-local decorability flags, indexed by local key and read by `isLocalDecorable`. They keep
   * Java's default of false unless set elsewhere.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  /**
   * Holds the equation for each local attribute. The `numChildren` slot is filled in
   * `initProductionAttributeDefinitions`, and `evalForward` reads it through `localAsIs`.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  /**
   * These static tables are shared by every instance of the production. The per-instance accessors
   * below index straight into them without any bounds handling beyond Java's own.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child. Both are -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field starts out as whatever the constructor got, which may be a thunk. The typed
 * getters replace it with the demanded value.
 */
private Object child_includeShared;
private Object child_attr;

  /**
   * Every other constructor funnels into this one. The children are stored as given, without being
   * forced, so construction never evaluates them.
   */
  public PpropagateDestruct(final NOriginInfo origin, final boolean isUnique, final Object child_includeShared, final Object child_attr) {
    super(origin, isUnique);
    this.child_includeShared = child_includeShared;
    this.child_attr = child_attr;
  }

  /**
   * Convenience form that marks the node as not unique.
   */
  public PpropagateDestruct(final NOriginInfo origin, final Object child_includeShared, final Object child_attr) {
    this(origin, false, child_includeShared, child_attr);
  }
  /**
   * Convenience form with no origin information. Only the uniqueness flag is set.
   */
  public PpropagateDestruct(final boolean isUnique, final Object child_includeShared, final Object child_attr) {
    this(null, isUnique, child_includeShared, child_attr);
  }

  /**
   * Plainest form: no origin and not unique. `constructDirect` uses it.
   */
  public PpropagateDestruct(final Object child_includeShared, final Object child_attr) {
    this(null, child_includeShared, child_attr);
  }

  /**
   * Forces the stored value with `Util.demand`, casts it to Boolean, and writes it back into the
   * field. Later calls and `getChildLazy` therefore see the forced value rather than the thunk,
   * and the thunk is evaluated at most once through this path.
   */
  public final Boolean getChild_includeShared() {
    final Boolean undecChild = (Boolean) Util.demand(child_includeShared);
    child_includeShared = undecChild;
    return undecChild;
  }

  /**
   * Same demand-and-cache pattern as the Boolean getter, but the child is kept as a
   * `DecoratedNode`, matching the decorated `QName` type that the `Factory` and reify declare for
   * slot 1.
   */
  public final DecoratedNode getChild_attr() {
    final DecoratedNode undecChild = (DecoratedNode) Util.demand(child_attr);
    child_attr = undecChild;
    return undecChild;
  }

  /**
   * Annotations are not accepted here. A null array returns this same node. Otherwise the asserts
   * require a non-unique node and an empty array, and a fresh copy that shares both child values
   * is returned.
   */
  @Override
  public final PpropagateDestruct updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new PpropagateDestruct(origin, child_includeShared, child_attr);
  }

  /**
   * Names must match the `childNames` array. Any index other than 0 or 1 yields null rather than
   * throwing.
   */
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0: return "includeShared";
    case 1: return "attr";
    default: return null;
    }
  }

  /**
   * Only the `QName` child is decorable. The Boolean flag and any out-of-range index report false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: return false;
    case 1: return true;
    default: return false;
    }
  }

  /**
   * Goes through the typed getters, so asking for a child forces it and caches the forced value.
   * Compare `getChildLazy`, which returns the field untouched.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_includeShared();
    case 1: return getChild_attr();
    default: return null;
    }
  }

  /**
   * Returns the raw field, which may still be an unforced thunk. If a getter has already run, it
   * is the cached value instead.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_includeShared;
    case 1: return child_attr;
    default: return null;
    }
  }

  /**
   * The switch has only a default branch, so every index yields null and no child has a decoration
   * site.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Plain lookup into the shared static table. Slots never set by
   * `initProductionAttributeDefinitions` return null.
   */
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
   * Undecorating this statement returns whatever its forward parent undecorates to. The node is
   * never rebuilt from its own children here.
   */
  @Override
public Node evalUndecorate(final DecoratedNode context) {
	return (Node) context.getForwardParent().undecorate();

}
  /**
   * Always true: the statement's whole meaning comes from the forward built in `evalForward`.
   */
  @Override
  public boolean hasForward() {
    return true;
  }
    /**
     * Builds the forward as `foldr(productionStmtAppend, emptyProductionStmt, map(f, filter(p,
     * zip(range(0, numChildren), inputElements))))`, with the result duplicated for forwarding
     * against this node. For a production with children `(x, y)` where only `y` passes the filter,
     * the result is one appended statement `y.attr = case out.attr of | prod(_, a) -> a | a ->
     * error(...) end;`. If no child passes, the forward is just the empty statement.
     */
    @Override
  public Node evalForward(final DecoratedNode context) {
    // The fold appends each per-child definition in list order onto an empty statement. The append
    // factory sits in a thunk, so it is fetched only when the fold runs.
    return (Node) ((NProductionStmt) Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return PproductionStmtAppend.factory;
      }
    }), new PemptyProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      // Maps the per-child lambda below over the filtered `(index, element)` pairs, giving one
      // attribute definition for each pair.
      public final Object eval() {
        // The lambda receives a single `Pair` in `pairArgs[0]`. Its `fst` is the child's position
        // and its `snd` is its signature element. It returns an attribute definition whose
        // left-hand side is that child and whose right-hand side is the `case` built below.
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NProductionStmt>() {
          public final NProductionStmt invoke(final OriginContext originCtx, final Object[] pairArgs, final Object[] namedArgs) {
            // The left-hand side is `childName.attr`. The child name comes from the pair's
            // element, and the attribute occurrence reuses the undecorated `attr` child of this
            // statement.
            return new PattributeDef(originCtx.makeNewConstructionOrigin(true), false, new PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Decorates the pair's signature element in this context and reads its
                    // `elementName`. This is the same value later quoted in the error message.
                    return ((Decorable) Util.uncheckedCast(((Asnd) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd())).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                  }
                }), new Ploc(false, new StringCatter("Destruct.sv"), 83, 12, 83, 37, 2547, 2572));
              }
            }))), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Each token's location uses the parsed origin location when one exists, via
                // `fromMaybe`. Otherwise it falls back to the fixed `Ploc` into `Destruct.sv`
                // given first. The same pattern repeats for nearly every token below.
                return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 83, 37, 83, 38, 2572, 2573), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(1), originCtx)), new Thunk(new Thunk.Evaluable<Object>() {
              // The `=` token that joins the left-hand side to the `case` expression.
              public final Object eval() {
                return new TEqual_t(new StringCatter("="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 83, 52, 83, 53, 2587, 2588), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new PcaseExpr_c(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
              // The `case` keyword opens a match over a single scrutinee, built next as
              // `outputName.attr`.
              public final Object eval() {
                return new TCase_kwd(new StringCatter("case"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 84, 14, 84, 18, 2603, 2607), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new PexprsSingle(originCtx.makeNewConstructionOrigin(true), false, new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
              // The scrutinee's base name is the signature's output element, so the match inspects
              // the attribute's value on the production's own left-hand side.
              public final Object eval() {
                return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Chain used here: the inherited `frame`, then its `signature`, then
                    // `outputElement`, then `elementName`. The same `frame`-to-`signature` path
                    // supplies `fullName` and `inputElements` elsewhere in this method.
                    return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                  }
                }), new Ploc(false, new StringCatter("Destruct.sv"), 84, 19, 84, 71, 2608, 2660));
              }
            }))), new Thunk(new Thunk.Evaluable<Object>() {
              // The `.` between the output name and the reused attribute occurrence in the
              // scrutinee.
              public final Object eval() {
                return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 84, 71, 84, 72, 2660, 2661), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(1), originCtx)))), new Thunk(new Thunk.Evaluable<Object>() {
              // The `of` keyword ending the scrutinee list.
              public final Object eval() {
                return new TOf_kwd(new StringCatter("of"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 84, 86, 84, 88, 2675, 2677), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              // Leading optional bar before the first rule. The second rule uses the plain `|`
              // keyword token instead.
              public final Object eval() {
                return new TOpt_Vbar_t(new StringCatter("|"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 85, 14, 85, 15, 2692, 2693), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new PmRuleList_cons(originCtx.makeNewConstructionOrigin(true), false, new PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false, new PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, new PprodAppPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
              // The first rule's pattern applies the current production, by its full name, to a
              // pattern list. It therefore matches only values built by this same production.
              public final Object eval() {
                return PqName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // The production's `fullName` is taken from the signature found through the
                    // inherited `frame`. The same expression is quoted again in the error message.
                    return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
                  }
                }));
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              // This parenthesis and the pattern commas, underscores and closing parenthesis fall
              // back to `PbogusLoc` instead of a fixed `Destruct.sv` location.
              public final Object eval() {
                return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PbogusLoc.invoke(originCtx);
                  }
                }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // wildcards before and after the child's position, with a variable pattern at the child itself
                return Util.uncheckedCast(Pfoldr.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Partially applies the `patternList_more` factory, filling argument 1 (the
                    // comma) so that the fold supplies only the head pattern and the rest. Each
                    // fold step thus inserts one comma, and the last element ends in
                    // `patternList_nil`.
                    return PpatternList_more.factory.invokePartial(new int[] {1}, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PbogusLoc.invoke(originCtx);
                          }
                        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })});
                  }
                }), new PpatternList_nil(originCtx.makeNewConstructionOrigin(true), false), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  // Uses the list `Semigroup` `append`, called with two arguments: the leading
                  // wildcards, and a cons cell holding the variable pattern followed by the
                  // trailing wildcards.
                  public final Object eval() {
                    return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // Leading wildcards: one `_` for each child before this position, so the
                        // count equals the pair's `fst`.
                        return Prepeat.invoke(originCtx, new PwildcPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new TUnderScore_t(new StringCatter("_"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PbogusLoc.invoke(originCtx);
                              }
                            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }
                            }))));
                          }
                        })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // The repeat count for the leading wildcards is the child's position
                            // from the pair.
                            return Util.uncheckedCast(((Afst) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_fst());
                          }
                        }));
                      }
                    }), new ConsCell(new PvarPattern(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                      // The variable `a` sits at the child's own position and is the name returned
                      // by the first rule's body.
                      public final Object eval() {
                        return new TIdLower_t(new StringCatter("a"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 93, 39, 93, 40, 3037, 3038), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // Trailing wildcards fill the rest of the production's arity, so the
                        // pattern has exactly `numChildren` entries.
                        return Prepeat.invoke(originCtx, new PwildcPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new TUnderScore_t(new StringCatter("_"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PbogusLoc.invoke(originCtx);
                              }
                            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }
                            }))));
                          }
                        })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // Count is `numChildren - (fst + 1)`. With 4 children and `fst` = 1
                            // that gives 2 trailing wildcards, and 1 + 1 + 2 = 4 patterns in
                            // total. For the last child it gives 0.
                            return ((Integer) context.localAsIs(Init.silver_compiler_extension_autoattr_Destruct_sv_75_8_numChildren__ON__silver_compiler_extension_autoattr_propagateDestruct)).intValue() - (((Integer) Util.uncheckedCast(((Afst) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_fst())).intValue() + 1);
                          }
                        }));
                      }
                    }))}, null);
                  }
                })));
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              // Closes the production pattern's argument list, with the same `PbogusLoc` fallback
              // as the opening parenthesis.
              public final Object eval() {
                return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PbogusLoc.invoke(originCtx);
                  }
                }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }))), new Thunk(new Thunk.Evaluable<Object>() {
              // Arrow of the first rule. Its body is just the bound `a`, which hands the matching
              // child's value back as the result.
              public final Object eval() {
                return new TArrow_kwd(new StringCatter("->"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 95, 26, 95, 28, 3149, 3151), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
              // Body of the first rule: a bare reference to `a`, the child that the pattern bound.
              public final Object eval() {
                return new TIdLower_t(new StringCatter("a"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 95, 29, 95, 30, 3152, 3153), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }))))), new Thunk(new Thunk.Evaluable<Object>() {
              // Separator before the fallback rule.
              public final Object eval() {
                return new TVbar_kwd(new StringCatter("|"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 96, 14, 96, 15, 3168, 3169), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new PmRuleList_one(originCtx.makeNewConstructionOrigin(true), false, new PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false, new PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, new PvarPattern(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
              // The fallback rule binds the whole scrutinee to `a`, so it catches any value the
              // production pattern rejected. The `error` message then shows that value.
              public final Object eval() {
                return new TIdLower_t(new StringCatter("a"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 96, 16, 96, 17, 3170, 3171), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            })))), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new TArrow_kwd(new StringCatter("->"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 96, 18, 96, 20, 3172, 3174), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
              // Fallback body calls `error` with a single argument built by chaining string
              // constants with `++`.
              public final Object eval() {
                return new TIdLower_t(new StringCatter("error"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 97, 16, 97, 21, 3191, 3196), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            })))), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 97, 21, 97, 22, 3196, 3197), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PplusPlus(originCtx.makeNewConstructionOrigin(true), false, new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  // Message reads, in order: `Destruct attribute <attr> demanded on child <child>
                  // of production <prod> when given value <shown value> does not match.` Each
                  // piece is a string literal or an expression joined right-nested with `++`.
                  public final Object eval() {
                    return new TString_t(new StringCatter("\"Destruct attribute \""), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 98, 18, 98, 39, 3216, 3237), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TPlusPlus_t(new StringCatter("++"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 98, 40, 98, 42, 3238, 3240), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false, new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // The attribute's name is wrapped in quotes to form a string literal token. It
                    // is placed at the attribute `QName`'s `nameLoc`, so this part of the message
                    // points at the `propagate` site.
                    return new TString_t(new StringCatter(new StringCatter("\""), new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter("\""))), (NLocation) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName));
                  }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TPlusPlus_t(new StringCatter("++"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 98, 117, 98, 119, 3315, 3317), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false, new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TString_t(new StringCatter("\" demanded on child \""), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 99, 18, 99, 39, 3336, 3357), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TPlusPlus_t(new StringCatter("++"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 99, 40, 99, 42, 3358, 3360), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false, new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Quotes the child's `elementName` from the pair into a literal. It also uses
                    // the attribute's `nameLoc` as its location.
                    return new TString_t(new StringCatter(new StringCatter("\""), new StringCatter((StringCatter) ((Decorable) Util.uncheckedCast(((Asnd) Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd())).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement), new StringCatter("\""))), (NLocation) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName));
                  }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TPlusPlus_t(new StringCatter("++"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 99, 126, 99, 128, 3444, 3446), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false, new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TString_t(new StringCatter("\" of production \""), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 100, 18, 100, 35, 3465, 3482), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TPlusPlus_t(new StringCatter("++"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 100, 36, 100, 38, 3483, 3485), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false, new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Quotes the production's `fullName` into a literal, again located at the
                    // attribute's `nameLoc`.
                    return new TString_t(new StringCatter(new StringCatter("\""), new StringCatter((StringCatter) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature), new StringCatter("\""))), (NLocation) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName));
                  }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TPlusPlus_t(new StringCatter("++"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 100, 132, 100, 134, 3579, 3581), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false, new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TString_t(new StringCatter("\" when given value \""), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 101, 18, 101, 38, 3600, 3620), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TPlusPlus_t(new StringCatter("++"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 101, 39, 101, 41, 3621, 3623), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false, new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Builds the qualified name `silver:core:genericShow` one segment at a time
                    // (`silver`, `:`, `core`, `:`, `genericShow`) and applies it to `a`, to render
                    // the non-matching value inside the message.
                    return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 101, 42, 101, 48, 3624, 3630), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 101, 48, 101, 49, 3630, 3631), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 101, 49, 101, 53, 3631, 3635), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 101, 53, 101, 54, 3635, 3636), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TIdLower_t(new StringCatter("genericShow"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 101, 54, 101, 65, 3636, 3647), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })))))), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 101, 65, 101, 66, 3647, 3648), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Sole argument to `genericShow`: the value bound by the fallback rule.
                    return new TIdLower_t(new StringCatter("a"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 101, 66, 101, 67, 3648, 3649), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })))))), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 101, 67, 101, 68, 3649, 3650), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TPlusPlus_t(new StringCatter("++"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 101, 69, 101, 71, 3651, 3653), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Final fixed piece of the message. It is the innermost operand of the `++`
                    // chain.
                    return new TString_t(new StringCatter("\" does not match.\""), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 101, 72, 101, 90, 3654, 3672), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })))))))))))), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 101, 90, 101, 91, 3672, 3673), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }))))), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // `end` closes the `case` expression.
                    return new TEnd_kwd(new StringCatter("end"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 102, 14, 102, 17, 3688, 3691), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // `;` ends the attribute definition statement built for this child.
                    return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Destruct.sv"), 102, 17, 102, 18, 3691, 3692), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }));
          }

          // Runtime type of the per-child lambda: a one-argument function from `Pair<Integer,
          // NamedSignatureElement>` to `ProductionStmt`.
          @Override
          public final TypeRep getType()
          {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
          }

          @Override
          public final String toString()
          {
            // Label text shown for this lambda, naming its source position.
            return "lambda at silver:compiler:extension:autoattr:Destruct.sv:81:8";
          }
        }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Keeps only the `(index, element)` pairs for which the predicate below returns true.
            // The order of pairs, and so the order of definitions, is preserved.
            return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
              // A child qualifies only when all three tests hold, checked left to right with
              // short-circuiting. Its declared type must be decorable in the statement's
              // environment. The attribute must have an occurs declaration on the child's type
              // name. Shared children pass only if the `includeShared` flag is true: with the flag
              // false, a child whose `elementShared` is true is dropped.
              public final Boolean invoke(final OriginContext originCtx, final Object[] elementArgs, final Object[] namedArgs) {
              return PisDecorable.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return originCtx.attrAccessCopy((NType) ((Decorable) Util.uncheckedCast(((Asnd) Util.demandIndex(elementArgs, 0)).getAnno_silver_core_snd())).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement));
                }
              }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)) && !Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                // The occurs lookup is non-empty when the attribute is declared to occur on the
                // child's type. `!null` rejects children whose type lacks the attribute.
                public final Object eval() {
                  return PgetOccursDcl.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // The attribute's full name comes from the `QName`'s `lookupAttribute`, then
                      // its `dcl`, then the declaration's `fullName`.
                      return ((Decorable) ((NQNameLookup) originCtx.attrAccessCopy((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
                    }
                  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // The type name used for the occurs lookup is derived from the element's
                      // `typerep`. The decorability test above instead uses `elementDclType`.
                      return ((Decorable) originCtx.attrAccessCopy((NType) ((Decorable) Util.uncheckedCast(((Asnd) Util.demandIndex(elementArgs, 0)).getAnno_silver_core_snd())).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                    }
                  }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                }
              })) && ((Boolean) context.childAsIs(0) || !(Boolean) ((Decorable) Util.uncheckedCast(((Asnd) Util.demandIndex(elementArgs, 0)).getAnno_silver_core_snd())).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement));
              }

              @Override
              public final TypeRep getType()
              {
                // Runtime type of the filter predicate: a one-argument function from the same pair
                // type to Boolean.
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"))), new BaseTypeRep("Boolean"));
              }

              @Override
              public final String toString()
              {
                return "lambda at silver:compiler:extension:autoattr:Destruct.sv:105:10";
              }
            }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // `zip` pairs each position from `range` with the matching input element, stopping
                // at the shorter list. The `fst` and `snd` of each pair are the position and the
                // element.
                return Pzip.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Positions start at 0. The upper bound is the lazily held `numChildren`
                    // local, which is the length of the same `inputElements` list.
                    return Prange.invoke(new OriginContext(context.getNode(), null), 0, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Destruct_sv_75_8_numChildren__ON__silver_compiler_extension_autoattr_propagateDestruct));
                  }
                }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Input elements come from the signature reached through the inherited
                    // `frame`, the same source as the `numChildren` local.
                    return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                  }
                }));
              }
            }));
          }
        })}, null);
      }
    })))).duplicateForForwarding(context.getNode(), "Destruct.sv:77:4");
  }

  /**
   * Returns the shared static array of forward inherited equations. It is allocated but not filled
   * in this class.
   */
  @Override
    public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }


  /**
   * Per-local flag read from the shared table. It stays false unless set elsewhere.
   */
  @Override
public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  /**
   * Returns the shared equation for a local key. `numChildren` is the only slot this class fills.
   */
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

    /**
     * Per-local decoration site lookup. The table is allocated but never filled in this class.
     */
    @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

/**
 * Equal to the `Init` count that sized all the local tables.
 */
@Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

@Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Fully qualified production name. The same string is returned by `getName` in `Prodleton` and
   * by `Factory.toString`.
   */
  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:propagateDestruct";
  }

  /**
   * Copies the node with new origin information. With a redex, the origin records both this node
   * and the redex; without one, it records only this node. The copy keeps the uniqueness flag and
   * shares the current child field values, forced or not.
   */
  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell anonymousSites) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, anonymousSites, true, anonymousSites, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, anonymousSites, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PpropagateDestruct(oi, isUnique, child_includeShared, child_attr);
  }
    /**
     * Same shallow copy as `duplicate`, but with the supplied origin info used directly.
     */
    @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PpropagateDestruct(oi, isUnique, child_includeShared, child_attr);
  }
    /**
     * Always the `ProductionStmt` nonterminal type, without type parameters.
     */
    @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
/**
 * Fills the static equation tables that every instance shares. Until it runs, the unparse slot and
 * the `numChildren` local hold null. Both `unparse` and `evalForward`, which reads `numChildren`,
 * depend on it having run first.
 */
static void initProductionAttributeDefinitions() {
    // Unparse equation: rebuilds the surface text from the two children, without using the
    // forward.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Example: `includeShared` true with attribute unparse `foo` gives `propagate @foo;`,
		// while false gives `propagate foo;`. The `@` is emitted only when the flag is set.
		return new StringCatter(new StringCatter("propagate "), new StringCatter(((Boolean)context.childAsIs(PpropagateDestruct.i_includeShared)).booleanValue() ? new StringCatter("@") : new StringCatter(""), new StringCatter((StringCatter)context.childDecorated(PpropagateDestruct.i_attr).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";"))));
      }

      @Override
      public final NLocation getSourceLocation() {
        // Source location reported for this equation when it fails, pointing into the grammar file
        // `Destruct.sv`.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Destruct.sv"), (Integer)73, (Integer)2, (Integer)73, (Integer)82, (Integer)2191, (Integer)2271);
      }
    };
// `numChildren` equals the length of the signature's `inputElements`. It fixes how many positions
// the pattern list must cover and bounds the range zipped with the elements.
localAttributes[Init.silver_compiler_extension_autoattr_Destruct_sv_75_8_numChildren__ON__silver_compiler_extension_autoattr_propagateDestruct] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Uses the list `Length` instance, with the element list wrapped in a thunk so the
		// signature is reached only when the length is demanded.
		return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
  }
})}, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Destruct.sv"), (Integer)75, (Integer)2, (Integer)75, (Integer)73, (Integer)2277, (Integer)2348);
      }
    };
  }

    /**
     * Reflection support: rebuilds a `PpropagateDestruct` from a reified AST after checking its
     * type, its arity and its annotations, and exposes the production's static metadata.
     */
    public static final class Prodleton extends RTTIManager.Prodleton<PpropagateDestruct> {
    
    @Override
    public final PpropagateDestruct reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The caller must pass equally long name and AST arrays for annotations. This production
      // then requires both to be empty.
      assert annotationNames.length == annotationASTs.length;
      
      // Check that we're actually constructing a ProductionStmt
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // The requested result type must unify with `ProductionStmt`. Otherwise reification stops
      // with a `SilverError` that names both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateDestruct AST.");
      }
      
      // Exactly two child ASTs are needed. Any other count throws before either child is reified.
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateDestruct expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[0];
      // Since the expected name list is empty, any annotation at all is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateDestruct expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      // Reify the children into their respective slots
      Object child_includeShared = null;
      Object child_attr = null;
      
      try {
        // Child 0 is reified as a Boolean. Any `SilverException` is rewrapped so the trace names
        // this production, the child `includeShared`, the arity 2 and the index 0.
        child_includeShared = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateDestruct", "includeShared", 2, 0, e);
      }
      // Child 1 is reified as a decorated `QName`, with failures traced in the same way at index
      // 1. The new node's origin is then marked as coming from reification of the original AST.
      try {
        child_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateDestruct", "attr", 2, 1, e);
      }
      
      // Create the new instance
      return new PpropagateDestruct(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_includeShared, child_attr);
    }

    /**
     * Reads the two children in slot order, without forcing them. The annotation array is ignored,
     * and the node is built neither unique nor with an origin.
     */
    @Override
    public final PpropagateDestruct constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object child_includeShared = children[counter];
      counter++;
      Object child_attr = children[counter];
      counter++;

      counter = 0;

      return new PpropagateDestruct(child_includeShared, child_attr);
    }
    @Override
    public final String getName() {
      return "silver:compiler:extension:autoattr:propagateDestruct";
    }
    
    /**
     * Links this production back to the `ProductionStmt` nonterminal's RTTI entry.
     */
    @Override
    public final RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
        return NProductionStmt.nonterminalton;
    }
        
    /**
     * Type signature string shown to reflection. It must agree with the reify child types and the
     * `Factory` type.
     */
    @Override
    public final String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionStmt ::= Boolean Decorated silver:compiler:definition:core:QName with {})";
    }
    
    @Override
    public final int getChildCount() {
      return 2;
    }
    
    @Override
    public final int getAnnoCount() {
      return 0;
    }
    
    @Override
    public final String[] getChildNames() {
      return childNames;
    }

    /**
     * Returns the `occurs_inh` list that this class inherits rather than declares.
     */
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    
    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }

    /**
     * Exposes the same shared child inherited-attribute table used by
     * `getChildInheritedAttributes(int)`.
     */
    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    

  }
  
  /**
   * Every instance returns the single shared `Prodleton`.
   */
  @Override
  public RTTIManager.Prodleton<PpropagateDestruct> getProdleton() {
    return prodleton;
  }

  // Production RTTI data
  public static final RTTIManager.Prodleton<PpropagateDestruct> prodleton = new Prodleton();

/**
 * Function-value form of the production, taking the two children positionally.
 */
public static final class Factory extends NodeFactory<NProductionStmt> {
@Override
	public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Unlike the plain constructors, nodes built through this path are marked unique and get a
		// construction origin from the calling context. Annotations are ignored.
		return new PpropagateDestruct(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
	}
	
  /**
   * Curried type: a two-argument function from Boolean and decorated `QName` to `ProductionStmt`.
   */
  @Override
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
  }
  
  @Override
  public final String toString() {
    return "silver:compiler:extension:autoattr:propagateDestruct";
  }
}

/**
 * Single shared factory instance for code that needs this production as a value.
 */
public final static NodeFactory<NProductionStmt> factory = new Factory();

}
