/*
 * Represents a tree node with two children, an implements keyword and a qualified name, and keeps
 * its attribute tables in static arrays that every instance shares. Children are stored as
 * possibly-lazy objects and are forced on first access. initProductionAttributeDefinitions fills
 * synthesizedAttributes with three attributes. The first is an unparse string. The second is an
 * optional dispatch signature, read from the type declaration that the name looks up. The third is
 * an errors collection that gets two pieces. Prodleton rebuilds nodes from AST values after type
 * and arity checks, Factory builds them from a child array, and the node never forwards.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.env.PdispatchDcl;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PproductionImplementsSome extends NProductionImplements {
  /**
   * Child indices used by every switch below and by reify; they must match the order of childNames
   * and childTypes.
   */
  public static final int i__G_1 = 0;
  public static final int i_id = 1;
  public static final String childNames[] = {"_G_1", "id"};
  /**
   * The keyword child has no recorded type name, while the name child carries its nonterminal
   * type.
   */
  public static final String childTypes[] = {null, "silver:compiler:definition:core:QName"};
  /**
   * Count of local attributes, taken from Init; it sizes all the per-local arrays below, so each
   * of them is indexed by the same keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionImplementsSome;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only slot 1 gets an array in the static block below; slot 0 stays null, which matches
   * isChildDecorable reporting the keyword child as not decorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both entries are -1, one per child.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by the number of inherited attributes on the name child's nonterminal, so each index
    // of that nonterminal has a slot.
    childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
  }
  /**
   * Holds either a thunk or an already-forced value; the getter below replaces a thunk with its
   * result.
   */
  private Object childG1;
  private Object childId;
  public static final RTTIManager.Prodleton<PproductionImplementsSome> prodleton = new PproductionImplementsSome.Prodleton();
  public static final NodeFactory<NProductionImplements> factory = new PproductionImplementsSome.Factory();

  /**
   * Primary constructor; the other three delegate to it, defaulting isUnique to false and origin
   * to null.
   */
  public PproductionImplementsSome(final NOriginInfo origin, final boolean isUnique, final Object childG1, final Object childId) {
    super(origin, isUnique);
    this.childG1 = childG1;
    this.childId = childId;
  }

  public PproductionImplementsSome(final NOriginInfo origin, final Object childG1, final Object childId) {
    this(origin, false, childG1, childId);
  }

  public PproductionImplementsSome(final boolean isUnique, final Object childG1, final Object childId) {
    this(null, isUnique, childG1, childId);
  }

  public PproductionImplementsSome(final Object childG1, final Object childId) {
    this(null, childG1, childId);
  }

  /**
   * Util.demand forces the stored value, and writing it back means later calls skip re-evaluation;
   * getChildLazy will then see the forced value instead of the thunk.
   */
  public final TImplements_kwd getChild__G_1() {
    final TImplements_kwd result = (TImplements_kwd) Util.<TImplements_kwd>demand(childG1);
    childG1 = result;
    return result;
  }

  public final NQName getChild_id() {
    final NQName result = (NQName) Util.<NQName>demand(childId);
    childId = result;
    return result;
  }

  @Override
  public final PproductionImplementsSome updateAnnos(final Object[] annos) {
    // Only valid on non-unique nodes. A null array returns this node unchanged. Otherwise the
    // array must be empty, because the production has no annotations, and a fresh copy is built
    // with the same origin and unforced children.
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new PproductionImplementsSome(origin, childG1, childId);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case i__G_1:
      return "_G_1";
    case i_id:
      return "id";
    default:
      return null;
    }
  }

  /**
   * Only the name child is decorated; the keyword child and any out-of-range index report false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case i__G_1:
      return false;
    case i_id:
      return true;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i__G_1:
      return this.getChild__G_1();
    case i_id:
      return this.getChild_id();
    default:
      return null;
    }
  }

  /**
   * Returns the raw field without forcing it, so the caller may get a thunk or a value depending
   * on whether a getter already ran.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i__G_1:
      return this.childG1;
    case i_id:
      return this.childId;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Reads the shared static table; a slot not filled by initProductionAttributeDefinitions stays
   * null.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Keeps the keyword child as stored and takes the undecorated form of child 1 from the decorated
   * context.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PproductionImplementsSome(this.origin, this.childG1, context.childUndecoratedLazy(1));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward returns false, so decoration is not expected to call this; if it does, an internal
   * error is raised.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:productionImplementsSome erroneously claimed to forward");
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
    return "silver:compiler:definition:core:productionImplementsSome";
  }

  /**
   * The origin records this node, and also the redex when one is given, plus the notes. The
   * keyword child is shared as is, while the name child is forced and duplicated recursively with
   * a null redex.
   */
  @Override
  public NProductionImplements duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PproductionImplementsSome(oi, this.isUnique, this.childG1, ((NQName) this.getChild_id()).duplicate(null, notes));
  }

  /**
   * Keeps both children in their current, possibly unforced, form and only swaps the origin.
   */
  @Override
  public NProductionImplements updateOriginInfo(final NOriginInfo oi) {
    return new PproductionImplementsSome(oi, isUnique, childG1, childId);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionImplements");
  }

  /**
   * Must run before any instance is decorated, since getSynthesized reads these slots directly and
   * an unfilled slot is null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionImplements] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Appends the name child's unparse to the literal; for a name unparsing as a:B the result
        // is "implements a:B". The child attribute is passed lazily to the String semigroup
        // append.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("implements "), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)}, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 104, 2, 104, 44, 4668, 4710);
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_core_implementsSig__ON__silver_compiler_definition_core_ProductionImplements] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // When the name's type lookup reports found, the result is a just whose contents are a
        // thunk. Only when that thunk is demanded does it decorate the looked-up declaration with
        // no inherited attributes and read its dispatchSignature. When nothing is found, the
        // result is the nothing singleton.
        return ((Boolean) new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() ? new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, ((Lazy[]) null), ((Lazy) null)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo);
          }
        })) : Pnothing.singleton;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 105, 2, 108, 19, 4713, 4830);
      }
    };
    // The collection object is created only if the slot is still empty, so both addPiece calls
    // below add to one shared CAerrors instance and their lists are combined.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements] == null)
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements);
    ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Passes on the errors reported by the name's type lookup, such as an undefined name.
        return new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 110, 2, 110, 37, 4834, 4869);
      }
    });
    // Same guard as above; this call finds the slot already filled and reuses the instance.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements] == null)
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements);
    ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // A failed lookup yields an empty list here, because the previous piece already reports
        // the lookup errors. Otherwise the found declaration is checked to see whether it reaches
        // a dispatch declaration.
        return !((Boolean) new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() ? ConsCell.nil : (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // Defers fetching the looked-up declaration until the pattern match below needs it.
            final Thunk<NTypeDclInfo> matchExpr = new Thunk<NTypeDclInfo>(new Thunk.Evaluable<NTypeDclInfo>() {
              public final NTypeDclInfo eval() {
                return (NTypeDclInfo) new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
              }
            });
            return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // Failure result: a one-element list holding an error placed at the name child's
                // origin, reading "Type 'X' is not a dispatch signature type." where X is the
                // name's unparse.
                final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:ProductionDcl.sv:112:4\n")));
                          }
                        });
                        return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Type '"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter("' is not a dispatch signature type.")}, null);
                                  }
                                })}, null);
                              }
                            }));
                          }
                        }), ConsCell.nil);
                      }
                    }).eval();
                  }
                });
                // Follow the forwarding chain of the declaration until a dispatch declaration is found.
                return new PatternLazy<DecoratedNode, ConsCell>() {
                  @Override
                  public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    // Walks the declaration's forward chain. A dispatch declaration ends the walk
                    // with no errors. A node with no forward ends it with the failure error. Any
                    // other node moves to its forward. For example, a declaration that forwards
                    // once to a dispatch declaration matches on the second pass.
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      if (scrutineeNode instanceof PdispatchDcl) {
                        new Thunk<NNamedSignature>(new Thunk.Evaluable<NNamedSignature>() {
                          public final NNamedSignature eval() {
                            return (NNamedSignature) scrutinee.childAsIs(0);
                          }
                        });
                        return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell) matchFail.eval();
                              }
                            });
                            return ConsCell.nil;
                          }
                        }).eval();
                      }
                      // Checked after the dispatch test, so a dispatch declaration is accepted
                      // even if it has no forward.
                      if (!scrutineeIter.getNode().hasForward()) {
                        return (ConsCell) matchFail.eval();
                      }
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, ((Decorable) matchExpr.eval()).decorate(context, ((Lazy[]) null), ((Lazy) null)));
              }
            }).eval();
          }
        }).eval();
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 111, 2, 115, 8, 4872, 5084);
      }
    });
  }

  /**
   * Runtime type information for this production, used when building nodes from AST values and
   * when querying the production's name, type, children and annotations.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PproductionImplementsSome> {
    public Prodleton() {
    }

    @Override
    public PproductionImplementsSome reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The annotation names and their AST values are parallel arrays and must be the same length.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionImplements");
      // The requested result type must unify with ProductionImplements; otherwise a SilverError
      // names both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:core:productionImplementsSome AST.");
      }
      // Exactly two child ASTs are required; for example, three children give "expected 2
      // child(ren), but got 3".
      if (childASTs.length != 2)
        throw new SilverError("Production " + getName() + " expected " + Integer.toString(2) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
      final String[] expectedAnnotationNames = {};
      // No annotations are accepted, so any non-empty name array is an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object childG1;
      Object childG1_tmp = null;
      // Each child is reified against its expected type. A failure is wrapped with the child's
      // name, the child count and the child's index, so the error shows which child failed.
      try {
        childG1_tmp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Implements_kwd"), childASTs[i__G_1]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException(getName(), "_G_1", 2, i__G_1, se);
      }
      childG1 = childG1_tmp;
      final Object childId;
      Object childId_tmp = null;
      try {
        childId_tmp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_id]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException(getName(), "id", 2, i_id, se);
      }
      childId = childId_tmp;
      // The origin records the source AST and the rules, marked as coming from reification.
      return new PproductionImplementsSome(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childG1, childId);
    }

    @Override
    public PproductionImplementsSome constructDirect(final Object[] children, final Object[] annos) {
      // Children are read in order: index 0 is the keyword, index 1 is the name. The annotation
      // array is not read, and the new node gets a null origin.
      int counter = 0;
      final Object childG1 = children[counter];
      counter++;
      final Object childId = children[counter];
      counter++;
      counter = 0;
      return new PproductionImplementsSome(childG1, childId);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:productionImplementsSome";
    }

    @Override
    public RTTIManager.Nonterminalton<NProductionImplements> getNonterminalton() {
      return NProductionImplements.nonterminalton;
    }

    /**
     * The production's type as a string, in result ::= children form.
     */
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionImplements ::= silver:compiler:definition:core:Implements_kwd silver:compiler:definition:core:QName)";
    }

    @Override
    public int getChildCount() {
      // Must agree with getNumberOfChildren and the arity check in reify.
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    /**
     * Exposes the inherited-attribute occurrence names declared on the nonterminal's base class.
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

    /**
     * Exposes the same shared static table that instances use, including the null slot for the
     * keyword child.
     */
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PproductionImplementsSome> getProdleton() {
    return PproductionImplementsSome.prodleton;
  }

  public static final class Factory extends NodeFactory<NProductionImplements> {
    public Factory() {
    }

    /**
     * The origin comes from the calling context, and uniqueness is always false. Children are
     * taken positionally from the array without being forced, and the annotations array is not
     * read.
     */
    public final NProductionImplements invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PproductionImplementsSome(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried function type: a two-argument function applied first to Implements_kwd, then to
      // QName, and yielding ProductionImplements.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Implements_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:ProductionImplements"));
    }

    @Override
    public final String toString() {
      // Prints the production's full name, which is shared with the prodleton.
      return PproductionImplementsSome.prodleton.getName();
    }
  }
}
