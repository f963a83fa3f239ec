/*
 * Represents one syntax-tree node for a signature whose right-hand side is empty, with two
 * children: a SignatureLHS child and a CCEQ_t child. Children are held lazily and replaced by
 * their values on first access. Attribute behaviour comes from static tables indexed by Init
 * constants. initProductionAttributeDefinitions fills two synthesized attributes. Unparse appends
 * " ::=" to the left side's unparse, and typerep applies appTypes to a zero-parameter function
 * type and a list built from the left side's maybeType. Prodleton rebuilds nodes from reflected
 * ASTs, Factory builds them from runtime child values, and the production never forwards.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

import java.util.Arrays;

import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfunctionType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PsignatureEmptyRhs extends NSignature {
  /**
   * Child indices; every switch below and both reify and evalUndecorate rely on l being 0 and _G_0
   * being 1.
   */
  public static final int i_l = 0;
  public static final int i__G_0 = 1;
  /**
   * Ordered to match the child indices, so childNames[i_l] is "l".
   */
  public static final String[] childNames = new String[] {
    "l",
    "_G_0",
  };
  /**
   * The second entry is null, so only the first child has a nonterminal type name recorded here.
   */
  public static final String[] childTypes = new String[] {
    "silver:compiler:definition:type:syntax:SignatureLHS",
    null,
  };
  /**
   * Sizes all per-production local tables below; the count comes from Init, so these arrays must
   * be built after that constant is available.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_signatureEmptyRhs;
  public static final String[] occurs_local = new String[PsignatureEmptyRhs.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NSignature.num_syn_attrs];
  /**
   * One row per child, but only row i_l is allocated in the static block. The _G_0 row stays null,
   * consistent with isChildDecorable returning false for index 1.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    PsignatureEmptyRhs.childInheritedAttributes[PsignatureEmptyRhs.i_l] = new Lazy[NSignatureLHS.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[PsignatureEmptyRhs.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PsignatureEmptyRhs.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PsignatureEmptyRhs.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PsignatureEmptyRhs.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSignature.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PsignatureEmptyRhs.num_local_attrs];
  /**
   * Both children use -1 in this table.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PsignatureEmptyRhs.num_local_attrs];
  /**
   * Each child field starts as whatever the constructor received, possibly an unevaluated thunk,
   * and is overwritten with the demanded value by its getter.
   */
  private Object child_l;
  private Object child__G_0;

  public PsignatureEmptyRhs(final NOriginInfo origin, final boolean isUnique, final Object child_l, final Object child__G_0) {
    super(origin, isUnique);
    this.child_l = child_l;
    this.child__G_0 = child__G_0;
  }
  public PsignatureEmptyRhs(final NOriginInfo origin, final Object child_l, final Object child__G_0) {
    this(origin, false, child_l, child__G_0);
  }
  public PsignatureEmptyRhs(final boolean isUnique, final Object child_l, final Object child__G_0) {
    this(null, isUnique, child_l, child__G_0);
  }
  public PsignatureEmptyRhs(final Object child_l, final Object child__G_0) {
    this((NOriginInfo)null, child_l, child__G_0);
  }
  public final NSignatureLHS getChild_l() {
    // Writing the demanded value back means later calls and getChildLazy return the evaluated
    // object instead of re-running the thunk.
    final NSignatureLHS result = (NSignatureLHS)Util.demand(this.child_l);
    this.child_l = result;
    return result;
  }
  public final TCCEQ_t getChild__G_0() {
    final TCCEQ_t result = (TCCEQ_t)Util.demand(this.child__G_0);
    this.child__G_0 = result;
    return result;
  }
  /**
   * The production declares no annotations. A null argument returns this same node, and a non-null
   * one must be an empty array; it yields a copy whose isUnique is false, because the
   * three-argument constructor passes false.
   */
  public final PsignatureEmptyRhs updateAnnos(final Object[] newAnnotationValues) {
    // Copying a unique node is not allowed here; with assertions enabled this fails before any
    // copy is made.
    assert(!this.isUnique);
    if (newAnnotationValues == null) {
      return this;
    }
    assert(newAnnotationValues.length == 0);
    return new PsignatureEmptyRhs(this.origin, this.child_l, this.child__G_0);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "l";
    case 1:
      return "_G_0";
    default:
      return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // Only the l child (index 0) is decorable; _G_0 and any out-of-range index report false.
    switch (index) {
    case 0:
      return true;
    case 1:
      return false;
    default:
      return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    // Unlike getChildLazy, this forces the child and caches it through the typed getter.
    switch (index) {
    case 0:
      return this.getChild_l();
    case 1:
      return this.getChild__G_0();
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.child_l;
    case 1:
      return this.child__G_0;
    default:
      return null;
    }
  }
  @Override
  public common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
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
  public common.Lazy getSynthesized(final int index) {
    return PsignatureEmptyRhs.synthesizedAttributes[index];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PsignatureEmptyRhs.localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PsignatureEmptyRhs.childInheritedAttributes[key];
  }
  /**
   * Rebuilds the node with the l child taken undecorated from the decorated context, while _G_0 is
   * reused as stored, since it is not decorable.
   */
  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new PsignatureEmptyRhs(this.origin, context.childUndecoratedLazy(PsignatureEmptyRhs.i_l), this.child__G_0);
  }
  /**
   * Because this returns false, callers are not expected to reach evalForward, which only throws
   * an internal error.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:definition:type:syntax:signatureEmptyRhs" + " erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return PsignatureEmptyRhs.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return PsignatureEmptyRhs.localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return PsignatureEmptyRhs.localDecorable[key];
  }
  @Override
  public common.Lazy getLocal(final int key) {
    return PsignatureEmptyRhs.localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return PsignatureEmptyRhs.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PsignatureEmptyRhs.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return PsignatureEmptyRhs.occurs_local[i];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:signatureEmptyRhs";
  }
  @Override
  public NSignature duplicate(final Node forward, final ConsCell annotations) {
    final NOriginInfo oi;
    if (forward != null) {
      oi = new PoriginAndRedexOriginInfo(this, forward, annotations, true, annotations, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, annotations, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PsignatureEmptyRhs(oi, this.isUnique, this.getChild_l().duplicate(null, annotations), this.child__G_0);
  }
  @Override
  public NSignature updateOriginInfo(final NOriginInfo oi) {
    return new PsignatureEmptyRhs(oi, this.isUnique, this.child_l, this.child__G_0);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
  }
  /**
   * Until this runs, the two slots it sets in synthesizedAttributes are null, so getSynthesized
   * returns null for the unparse and typerep indices.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse joins the l child's unparse with the literal " ::=" using the String semigroup
    // append; for example, a left side unparsing to "f" gives "f ::=".
    PsignatureEmptyRhs.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Signature] = new Lazy() {
      @Override public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(PsignatureEmptyRhs.i_l, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLHS), new StringCatter(" ::=") }, null);
      }
      @Override public final NLocation getSourceLocation() {
        // Source span of the unparse equation in the grammar file, used when reporting errors from
        // this attribute.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(374), Integer.valueOf(2), Integer.valueOf(374), Integer.valueOf(36), Integer.valueOf(14251), Integer.valueOf(14285));
      }
    };

    // Typerep: appTypes is applied to a function type with zero parameters and an empty list, plus
    // a list derived from the l child's maybeType.
    PsignatureEmptyRhs.synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_Signature] = new Lazy() {
            @Override public final Object eval(final common.DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              // The result list is built lazily. If maybeType is just(T) the call is
              // appTypes(functionType(0, []), [T]); if it is nothing the list is empty, giving
              // appTypes(functionType(0, []), []).
              return ((common.NodeFactory<silver.compiler.definition.type.NType>)Util.uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] { new PfunctionType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Integer.valueOf(0), ConsCell.nil), new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      // The l child's maybeType is only demanded when the argument list itself is
                      // evaluated.
                      Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                            public final NMaybe eval() {
                              return (NMaybe)context.childDecorated(PsignatureEmptyRhs.i_l).synthesized(Init.silver_compiler_definition_type_syntax_maybeType__ON__silver_compiler_definition_type_syntax_SignatureLHS);
                            }
                          });
                      return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              // Shared failure path: raises a Silver error naming the grammar
                              // position, reached only when the scrutinee is neither just nor
                              // nothing.
                              Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:TypeExpr.sv:375:46\n")));
                                    }
                                  });
                              return new PatternLazy<NMaybe, ConsCell>() {
                                    @Override public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                      NMaybe scrutineeNode = scrutineeIter;
                                      // The just case wraps the payload in a thunk and returns a
                                      // one-element list holding it, without forcing the type
                                      // itself.
                                      if (scrutineeNode instanceof Pjust) {
                                        final Thunk<NType> justType = new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                                public final NType eval() {
                                                  return (NType)Util.<NType>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                                                }
                                              });
                                        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                              public final ConsCell eval() {
                                                Thunk<ConsCell> defaultVal = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                      public final ConsCell eval() {
                                                        return (ConsCell)matchFail.eval();
                                                      }
                                                    });
                                                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                      public final ConsCell eval() {
                                                        Thunk<NType> type = new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                                              public final NType eval() {
                                                                return (NType)justType.eval();
                                                              }
                                                            });
                                                        return new ConsCell(type, ConsCell.nil);
                                                      }
                                                    }).eval();
                                              }
                                            }).eval();
                                      }
                                      // The nothing case contributes no types, so the list is
                                      // empty.
                                      if (scrutineeNode instanceof Pnothing) {
                                        return ConsCell.nil;
                                      }
                                      // Any other Maybe constructor falls through to the failure
                                      // path.
                                      return (ConsCell)matchFail.eval();
                                    }
                                  }.eval(context, (NMaybe)matchExpr.eval());
                            }
                          }).eval();
                    }
                  }) }, null);
            }
            @Override public final NLocation getSourceLocation() {
              // Source span of the typerep equation, paired with the pattern-match failure message
              // above.
              return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(375), Integer.valueOf(2), Integer.valueOf(375), Integer.valueOf(104), Integer.valueOf(14288), Integer.valueOf(14390));
            }
          };

  }
  public static final class Prodleton extends RTTIManager.Prodleton<PsignatureEmptyRhs> {
    @Override
    public PsignatureEmptyRhs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
      // If the caller expects a different nonterminal, unification fails and the error names both
      // types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:type:syntax:signatureEmptyRhs" + " AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production " + "silver:compiler:definition:type:syntax:signatureEmptyRhs" + " expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      }
      // An empty expected list means any annotation name at all makes the arrays unequal and
      // raises an error.
      final String[] expectedAnnotationNames = new String[]{  };
      if (!Arrays.<String>equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "silver:compiler:definition:type:syntax:signatureEmptyRhs" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object child_l = null;
      Object child__G_0 = null;
      try {
        // A SilverException from reifying l is rethrown as a ChildReifyTraceException for child
        // "l" at index 0, so _G_0 is never attempted.
        child_l = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS"), childASTs[PsignatureEmptyRhs.i_l]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureEmptyRhs", "l", 2, 0, e);
      }
      try {
        child__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[PsignatureEmptyRhs.i__G_0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureEmptyRhs", "_G_0", 2, 1, e);
      }
      // The origin records the source AST and rules and is marked as coming from reification.
      return new PsignatureEmptyRhs(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_l, child__G_0);
    }
    @Override
    public PsignatureEmptyRhs constructDirect(final Object[] childvalues, final Object[] annotationvalues) {
      int index = 0;
      final Object child_l = childvalues[index];
      index++;
      final Object child__G_0 = childvalues[index];
      index++;
      index = 0;
      return new PsignatureEmptyRhs(child_l, child__G_0);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:signatureEmptyRhs";
    }
    @Override
    public RTTIManager.Nonterminalton<NSignature> getNonterminalton() {
      return NSignature.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:syntax:Signature ::= silver:compiler:definition:type:syntax:SignatureLHS silver:compiler:definition:core:CCEQ_t)";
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
      return PsignatureEmptyRhs.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PsignatureEmptyRhs.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PsignatureEmptyRhs.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PsignatureEmptyRhs.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PsignatureEmptyRhs> getProdleton() {
    return PsignatureEmptyRhs.prodleton;
  }
  /**
   * Single shared Prodleton instance returned by getProdleton for every node of this production.
   */
  public final static RTTIManager.Prodleton<PsignatureEmptyRhs> prodleton = new Prodleton();
  public static final class Factory extends NodeFactory<NSignature> {
    public final NSignature invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken positionally, children[0] as l and children[1] as _G_0. The annotations
      // argument is not read, and the origin is a fresh construction origin from the caller's
      // context.
      return new PsignatureEmptyRhs(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried type (SignatureLHS, CCEQ_t) -> Signature: the two-argument function type is
      // applied to each parameter type and then the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS")), new BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:Signature"));
    }
    public final String toString() {
      return "silver:compiler:definition:type:syntax:signatureEmptyRhs";
    }
  }
  /**
   * Shared factory instance for building these nodes from a NodeFactory reference.
   */
  public static final NodeFactory<NSignature> factory = new Factory();
}
