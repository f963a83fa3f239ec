/*
 * Defines a grammar node for a production right-hand-side element that is written as just a
 * sharing marker and a type, with no name. The node stores its two children lazily and never
 * decorates them itself. Its forward builds the named form, productionRHSElem, by supplying a
 * generated name "_G_" followed by the inherited deterministicCount, a "::" token and the original
 * children as decoration-site wrappers. Locally it defines only two attributes: unparse, which
 * concatenates the children's unparse, and elementNames, which is empty. The static tables,
 * Prodleton and Factory let runtime reflection and generic construction build this production from
 * an AST or from a child array.
 */
package silver.compiler.definition.core;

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

import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Concrete production of NProductionRHSElem; the static arrays below are shared by every instance
 * and filled once, by the static blocks and initProductionAttributeDefinitions.
 */
public final class PproductionRHSElemType extends NProductionRHSElem {
  public static final int i_ms = 0;
  public static final int i_t = 1;
  public static final String[] childNames = new String[]{"ms", "t"};
  public static final String[] childTypes = new String[]{"silver:compiler:definition:core:MaybeShared", "silver:compiler:definition:type:syntax:TypeExpr"};
  /**
   * Every local-attribute table below is sized by this count from Init, so they stay aligned index
   * for index.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionRHSElemType;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionRHSElem.num_syn_attrs];
  /**
   * Indexed by child position (i_ms, i_t); each row is allocated in the static block with the
   * inherited-attribute count of that child's nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionRHSElem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars;
  public static final int[] localInhContextTypeVars;
  /**
   * Child fields may hold an unevaluated thunk or an already computed node; the getters replace a
   * thunk with its value.
   */
  private Object child_ms;
  private Object child_t;
  public static final RTTIManager.Prodleton<PproductionRHSElemType> prodleton;
  public static final NodeFactory<NProductionRHSElem> factory;

  
  /**
   * Main constructor; the other three default the origin to null and isUniqueInvocation to false.
   */
  public PproductionRHSElemType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ms, final Object t) {
    super(origin, isUniqueInvocation);
    
    
    
    this.child_ms = ms;
    this.child_t = t;
  }

  
  public PproductionRHSElemType(final NOriginInfo origin, final Object ms, final Object t) {
    this(origin, false, ms, t);
  }
  public PproductionRHSElemType(final boolean isUniqueInvocation, final Object ms, final Object t) {
    this(null, isUniqueInvocation, ms, t);
  }
  public PproductionRHSElemType(final Object ms, final Object t) {
    this(null, ms, t);
  }

  public final NMaybeShared getChild_ms() {
    // Util.demand forces the stored value; writing the result back caches it, so later calls and
    // getChildLazy return the node without re-evaluating.
    final NMaybeShared result = (NMaybeShared) Util.demand(this.child_ms);
    this.child_ms = result;
    return result;
  }

  public final NTypeExpr getChild_t() {
    final NTypeExpr result = (NTypeExpr) Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }

  @Override
  public final PproductionRHSElemType updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be copied this way; null means no annotation change, and since
    // this production has no annotations any given array must be empty.
    assert !this.isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    // The copy reuses the raw child fields, so children still unevaluated stay unevaluated.
    return new PproductionRHSElemType(this.origin, this.child_ms, this.child_t);
  }

  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
      case i_ms: return "ms";
      case i_t: return "t";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case i_ms: return true;
      case i_t: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
      case i_ms: return getChild_ms();
      case i_t: return getChild_t();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case i_ms: return this.child_ms;
      case i_t: return this.child_t;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      // Children are decorated through the forward rather than here: ms is the forward's child 0
      // and t its child 3, matching the order evalForward passes them (ms wrapper, name, "::"
      // token, type wrapper).
      case i_ms: return new Lazy() { public Object eval(final DecoratedNode context) {
        return context.forward().childDecorated(0);
      }};
      case i_t: return new Lazy() { public Object eval(final DecoratedNode context) {
        return context.forward().childDecorated(3);
      }};
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int prodOccurrence) {
    return localInheritedAttributes[prodOccurrence];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated copy from the context's lazy undecorated children, keeping this
    // node's origin.
    return new PproductionRHSElemType(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Every forward child is a Thunk, so nothing is computed until demanded; children 0 and 3 wrap
    // the already decorated ms and t, so the forward shares their decorations instead of
    // re-decorating them; the result is then duplicated for forwarding with this node as the
    // redex.
    return new PproductionRHSElem(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new NMaybeShared.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Generated name: append of "_G_" and the integer deterministicCount inherited on this
        // node, e.g. a count of 3 gives "_G_3".
        return Pname.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("_G_"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_definition_core_deterministicCount__ON__silver_compiler_definition_core_ProductionRHSElem)}, null);
              }
            })}, null);
          }
        }));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // fromMaybe picks the location parsed from the ambient origin when present, otherwise
        // bogusLoc, for the synthesized "::" token.
        return new TColonColon_t(new StringCatter("::"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Same wrapping as the ms child, so the forward's type child reuses the decoration of
        // child 1.
        return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
      }
    })).duplicateForForwarding(context.getNode(), "ProductionDcl.sv:242:14");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:productionRHSElemType";
  }

  @Override
  public NProductionRHSElem duplicate(final Node redex, final ConsCell forwardNotes) {
      // A non-null redex records both this node and the redex in the copy's origin; otherwise only
      // this node is recorded.
      final NOriginInfo oi;
      if (redex != null) {
        oi = new PoriginAndRedexOriginInfo(this, redex,
          forwardNotes,Boolean.valueOf(true), forwardNotes,
           OriginsUtil.SET_AT_NEW_OIT);
      } else {
        oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardNotes, 
           OriginsUtil.SET_AT_NEW_OIT);
      }
      // Children are forced and duplicated recursively with no redex, so only the top copy carries
      // redex information.
      return new PproductionRHSElemType(oi, this.isUnique,
        this.getChild_ms().duplicate(null, forwardNotes),        this.getChild_t().duplicate(null, forwardNotes));
  }

  @Override
  public NProductionRHSElem updateOriginInfo(final NOriginInfo _oi){
      // Keeps the raw child fields, so no child is forced by changing origin information.
      return new PproductionRHSElemType(_oi, this.isUnique, this.child_ms, this.child_t);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem");
  }

  static void initProductionAttributeDefinitions() {
    // Unparse is the String semigroup append of the two children's unparse values with no
    // separator, e.g. "shared " plus "Integer" gives "shared Integer".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHSElem] = new Lazy() {
    public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_MaybeShared), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
      }
    public NLocation getSourceLocation() {
        return new Ploc(
          new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"),
          Integer.valueOf(239), Integer.valueOf(2),
          Integer.valueOf(239), Integer.valueOf(40),
          Integer.valueOf(8810), Integer.valueOf(8848));
      }
    };
    // The empty list means this unnamed element contributes no names here.
    synthesizedAttributes[Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_core_ProductionRHSElem] = new Lazy() {
    public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    public NLocation getSourceLocation() {
        return new Ploc(
          new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"),
          Integer.valueOf(240), Integer.valueOf(2),
          Integer.valueOf(240), Integer.valueOf(24),
          Integer.valueOf(8851), Integer.valueOf(8873));
      }
    };
  }

  static {
    // Rows are allocated empty; entries for specific inherited attributes are filled elsewhere by
    // index.
    childInheritedAttributes[0] = new Lazy[NMaybeShared.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NTypeExpr.num_inh_attrs];
  }

  static {
    prodleton = new Prodleton();
    factory = new Factory();
  }

  static {
    // Both children get -1, and the local array is left zero-filled at its allocated size.
    childInhContextTypeVars = new int[]{-1, // ms
            -1  // t
    };
    localInhContextTypeVars = new int[num_local_attrs];
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PproductionRHSElemType> {
    @Override
    public PproductionRHSElemType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      
      // Checks run in order: annotation arrays match in length, the requested type unifies with
      // ProductionRHSElem, exactly two child ASTs are given, and no annotations are present; each
      // failure throws SilverError before any child is reified.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionRHSElemType AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:core:productionRHSElemType expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:productionRHSElemType expected " + Util.<String>namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.<String>namesToString(annotationNames, "none") + ".");
      }

      Object ms;
      Object t;
      ms = null; t = null;

      try {
        // Each child is reified against its declared nonterminal; a failure is rethrown naming the
        // production, the child, the child count 2 and its index, so the error trace points at the
        // bad child.
        ms = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:MaybeShared"), childASTs[0]);
      } catch (final SilverException silverContribException) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionRHSElemType", "ms", 2, 0, silverContribException);
      }
      try {
        t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[1]);
      } catch (final SilverException silverContribException) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionRHSElemType", "t", 2, 1, silverContribException);
      }

      // The origin ties the new node to its source AST and rules and marks it as created by
      // reification.
      return new PproductionRHSElemType(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), ms, t);
    }

    @Override
    public PproductionRHSElemType constructDirect(final Object[] children, final Object[] annotations) {
      // Reads exactly children[0] and children[1] in declaration order; the annotations array is
      // not read and no origin is attached.
      int currentChildIndex = 0; final Object ms = children[currentChildIndex]; currentChildIndex++; final Object t = children[currentChildIndex]; currentChildIndex++; currentChildIndex = 0;
      return new PproductionRHSElemType(ms, t);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:productionRHSElemType";
    }

    @Override
    public RTTIManager.Nonterminalton<NProductionRHSElem> getNonterminalton() {
      return NProductionRHSElem.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text: result nonterminal on the left of "::=", child types in order on the
      // right.
      return "(silver:compiler:definition:core:ProductionRHSElem ::= silver:compiler:definition:core:MaybeShared silver:compiler:definition:type:syntax:TypeExpr)";
    }

    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    /**
     * Returns the inherited occurrence table from the nonterminal, not one of this production's
     * own.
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
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PproductionRHSElemType> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NProductionRHSElem> {
    @Override
    public final NProductionRHSElem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Generic construction path: origin comes from the caller's context and the node is never
      // marked unique.
      return new PproductionRHSElemType(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Nested application of a two-argument function type to MaybeShared, then TypeExpr, then the
      // result ProductionRHSElem.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:MaybeShared")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:productionRHSElemType";
    }
  }
}
