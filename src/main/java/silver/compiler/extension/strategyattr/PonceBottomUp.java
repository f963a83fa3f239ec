/*
 * Represents a strategy construct that has one strategy child s and a genName annotation, and that
 * computes no attributes itself, only a forward. The forward is a PrecComb named by the local
 * recVarName. Its body is a Pchoice between a PoneTraversal over a PnameRef back to that same name
 * and the child s wrapped as a decoration site. Every generated node takes a genName built from
 * this node's genName plus a suffix. getChildDecSite points child s at its place inside that
 * forward tree, so evalForward and getChildDecSite must change together.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Apart from s, which is swapped for its demanded value on first access, an instance's fields do
 * not change; updates return new instances.
 */
public final class PonceBottomUp extends NStrategyExpr {


  // Constructor
  public PonceBottomUp(final NOriginInfo origin, final boolean isUnique, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
    // genName goes to the superclass, which exposes it as
    // anno_silver_compiler_extension_strategyattr_genName; isUnique is checked by updateAnnos and
    // carried by duplicate and updateOriginInfo.
    super(origin, isUnique, a_silver_compiler_extension_strategyattr_genName);
    // c_s may still be an unevaluated thunk; getChild_s forces it on demand.
    this.s = c_s;
  }

  /**
   * Defaults isUnique to false.
   */
  public PonceBottomUp(final NOriginInfo origin, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
    this(origin, false, c_s, a_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Passes a null origin.
   */
  public PonceBottomUp(final boolean isUnique, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
    this(null, isUnique, c_s, a_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Null origin and isUnique false, as used by Prodleton.constructDirect.
   */
  public PonceBottomUp(final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
    this(null, c_s, a_silver_compiler_extension_strategyattr_genName);
  }

  // Constants & Lengths, Attributes, and Dispatch Vector
  public static final int i_s = 0;

  /**
   * Index-aligned with childTypes, with position 0 matching i_s, the only child.
   */
  public static final String[] childNames =   {"s"};
  public static final String[] childTypes =   {"silver:compiler:extension:strategyattr:StrategyExpr"};
  /**
   * The count comes from Init; one of these slots holds recVarName, filled by
   * initProductionAttributeDefinitions.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_onceBottomUp;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * The attribute tables are static, so all instances of this production share one set, indexed by
   * attribute number.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static
  {
    // Only child 0 exists, so only one row of inherited-attribute definitions is allocated.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs]; 
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  @SuppressWarnings("unchecked")
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Child accessors
  private Object s;
  /**
   * Demands the stored value, casts it and writes it back, so later calls skip evaluation; a value
   * that is not an NStrategyExpr fails the cast here.
   */
  public final NStrategyExpr getChild_s() {
    NStrategyExpr dc = (NStrategyExpr) common.Util.demand(s);
    s = dc;
    return dc;
  }

  // Copy/duplicate and update
  public final PonceBottomUp updateAnnos(final Object[] newAnnos) {
    // Callers must not use this on unique nodes.
    assert (!isUnique);
    // A null array means no annotation change, and the same instance is returned.
    if (newAnnos == null) return this;
    assert newAnnos.length == 1;
    
    // A null entry keeps the current genName, so {null} yields a copy with the same name; the
    // origin and the possibly unevaluated s are reused.
    return new PonceBottomUp(origin, s, newAnnos[0] != null ? newAnnos[0] : anno_silver_compiler_extension_strategyattr_genName);
  }

  // Getters for attributes and construction-specific data
  public String getNameOfChild(int i) {
    // Only index 0 names a child; any other index yields null.
    switch(i) {
      case (0): return "s";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(int i) {
    switch(i) {
      // s is decorable; its decoration site is given by getChildDecSite.
      case (0): return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
      // Forces the child via getChild_s, unlike getChildLazy, which returns the field as it
      // stands.
      case (0): return getChild_s();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case (0): return s;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      // Child s is not decorated on its own; it is reached through the forward tree.
      case (0): return new Lazy() { 
        @Override
        public Object eval(final DecoratedNode context) {
          // The forward's child 1 is the Pchoice body of PrecComb, and that node's child 1 is the
          // DecorationSiteWrapper built around child s in evalForward; reordering either
          // constructor's arguments breaks this path.
          return context.forward().childDecorated(1).childDecorated(1);
        }
      };
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds from the context's undecorated child, lazily, keeping this node's origin and
    // genName.
    return new PonceBottomUp(origin, context.childUndecoratedLazy(0), anno_silver_compiler_extension_strategyattr_genName);
  }

  @Override
  public boolean hasForward() {
    // Always forwards, so all attribute queries go to the tree from evalForward.
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // The tree has the shape PrecComb(name, Pchoice(PoneTraversal(PnameRef(qname, gen), gen),
    // siteWrapper(s), gen), gen). Each part is a thunk, so nothing is computed until it is
    // demanded. The result is duplicated for forwarding with this node as origin and a source
    // label.
    return (Node) new PrecComb(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
      new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // The recursion's name comes from the local recVarName, read as-is through the context,
          // together with a location for that name.
          return silver.compiler.metatranslation.PmakeName.invoke(
            new common.OriginContext(context.getNode(), null),
            context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_157_8_recVarName__ON__silver_compiler_extension_strategyattr_onceBottomUp),new silver.core.Ploc(false,new common.StringCatter("StrategyUtils.sv"),Integer.valueOf(160),Integer.valueOf(10),Integer.valueOf(160),Integer.valueOf(27),Integer.valueOf(4573),Integer.valueOf(4590)));
        }
      })
    ,
      new Pchoice(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
        new PoneTraversal(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
          new PnameRef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
            new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The reference is built from the same recVarName as the PrecComb name, so the
                // traversal refers back to the enclosing recursion.
                return silver.compiler.metatranslation.PmakeQName.invoke(
                  new common.OriginContext(context.getNode(), null),
                  context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_157_8_recVarName__ON__silver_compiler_extension_strategyattr_onceBottomUp),new silver.core.Ploc(false,new common.StringCatter("StrategyUtils.sv"),Integer.valueOf(160),Integer.valueOf(35),Integer.valueOf(160),Integer.valueOf(61),Integer.valueOf(4598),Integer.valueOf(4624)));
              }
            })
          ,
            new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Example: genName "foo" gives "foo_left_one_arg".
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
                  new common.OriginContext(context.getNode(), null),
                  new Object[] {new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return ((silver.compiler.extension.strategyattr.AgenName) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(
                          new common.OriginContext(context.getNode(), null),context))).
                          getAnno_silver_compiler_extension_strategyattr_genName();
                      }
                    }),new common.StringCatter("_left_one_arg")}, null);
              }
            }))
        ,
          new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // Example: genName "foo" gives "foo_left".
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
                new common.OriginContext(context.getNode(), null),
                new Object[] {new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return ((silver.compiler.extension.strategyattr.AgenName) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(
                        new common.OriginContext(context.getNode(), null),context))).
                        getAnno_silver_compiler_extension_strategyattr_genName();
                    }
                  }),new common.StringCatter("_left")}, null);
            }
          }))
      ,
        new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Wraps the already decorated child s so the choice uses that decoration;
            // getChildDecSite relies on this node being the choice's second child.
            return new silver.compiler.extension.strategyattr.NStrategyExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
          }
        })
      ,
        new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Appending the empty string leaves genName unchanged, so the Pchoice is named "foo"
            // when genName is "foo".
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
              new common.OriginContext(context.getNode(), null),
              new Object[] {new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return ((silver.compiler.extension.strategyattr.AgenName) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(
                      new common.OriginContext(context.getNode(), null),context))).
                      getAnno_silver_compiler_extension_strategyattr_genName();
                  }
                }),new common.StringCatter("")}, null);
          }
        }))
    ,
      new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // The PrecComb itself also takes this node's genName unchanged.
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
            new common.OriginContext(context.getNode(), null),
            new Object[] {new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return ((silver.compiler.extension.strategyattr.AgenName) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(
                    new common.OriginContext(context.getNode(), null),context))).
                    getAnno_silver_compiler_extension_strategyattr_genName();
                }
              }),new common.StringCatter("")}, null);
        }
      })).duplicateForForwarding(context.getNode(), "StrategyUtils.sv:159:4");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // Like the other table getters, this returns shared static data that is not copied per
    // instance.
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
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override
  public String getName() {
    // Matches the names returned by Prodleton and Factory.
    return "silver:compiler:extension:strategyattr:onceBottomUp";
  }

  @Override
  public NStrategyExpr duplicate(final Node forwardingOrigin, final common.ConsCell refDispatcherOrigins) {
    final NOriginInfo oi;
    // With a forwarding origin, the new origin records both this node and the redex; otherwise it
    // records only this node.
    if (forwardingOrigin != null)
      oi = new PoriginAndRedexOriginInfo(this, forwardingOrigin, refDispatcherOrigins, Boolean.valueOf(true), refDispatcherOrigins, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), refDispatcherOrigins, common.OriginsUtil.SET_AT_NEW_OIT);
    // Forces s and duplicates it with no forwarding origin, keeping isUnique and genName.
    return new PonceBottomUp(oi, isUnique, getChild_s().duplicate(null, refDispatcherOrigins), anno_silver_compiler_extension_strategyattr_genName);
  }

  public NStrategyExpr updateOriginInfo(NOriginInfo newOriginInfo) {
    // Unlike duplicate, this keeps s as it stands without forcing or copying it.
    return new PonceBottomUp(newOriginInfo, isUnique, s, anno_silver_compiler_extension_strategyattr_genName);
  }
  @Override
  public final TypeRep getType() {
    // The same base type is checked in Prodleton.reify.
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }

  // Production dispatcher and attribute initializers
  static void initProductionAttributeDefinitions() {
    // recVarName is genName followed by "_onceBottomUp_rec", so "foo" gives
    // "foo_onceBottomUp_rec". evalForward reads this one slot twice, once for the PrecComb name
    // and once for the PnameRef, so the two always agree.
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_157_8_recVarName__ON__silver_compiler_extension_strategyattr_onceBottomUp] = new Lazy() {
      @Override
      public Object eval(final DecoratedNode context)
  {
    common.OriginContext originCtx = context.originCtx;
    
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
          new common.OriginContext(context.getNode(), null),
          new Object[] {new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return ((silver.compiler.extension.strategyattr.AgenName) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(
                  new common.OriginContext(context.getNode(), null),context))).
                  getAnno_silver_compiler_extension_strategyattr_genName();
              }
            }),new common.StringCatter("_onceBottomUp_rec")}, null);
      }
      @Override
      public silver.core.NLocation getSourceLocation() {
        // Reports where this local is defined in the grammar source.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"),Integer.valueOf(157),Integer.valueOf(2),Integer.valueOf(157),Integer.valueOf(64),Integer.valueOf(4446),Integer.valueOf(4508));
      }
    };
  }



  // Support for Reflect and Reify
  public static final class Prodleton extends common.RTTIManager.Prodleton<PonceBottomUp> {
    @Override public common.RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return nonterminalton; }
    public String[] getOccursInh() { return occurs_inh; }
    /**
     * One child and one annotation, matching the counts checked in reify.
     */
    @Override public int getChildCount() { return 1; }
    @Override public int getAnnoCount() { return 1; }
    @Override public String getName() { return "silver:compiler:extension:strategyattr:onceBottomUp"; }
    @Override public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr; genName::String)"; }
    @Override public String[] getChildNames() { return childNames; }
    @Override public String[] getChildTypes() { return childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

    /**
     * Rebuilds a node from an AST in a fixed order: it checks the type, the child count and the
     * annotation names, then reifies the child, then the annotation.
     */
    @Override public PonceBottomUp reify(final NAST origAST, final common.ConsCell refEnv, final TypeRep expectedRT, final NAST[] cldrn, final String[] annoNames, final NAST[] annoVals) {
      assert annoNames.length == annoVals.length;
      // genName is the only annotation, so its index is fixed at 0.
      int ia_silver_compiler_extension_strategyattr_genName = 0;  // Index in annoNames/annoVals for annotation silver:compiler:extension:strategyattr:genName.

      TypeRep reifyProd = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");

      // Fails if the caller expects a type that cannot unify with StrategyExpr.
      if (!TypeRep.unify(expectedRT, reifyProd))
        throw new common.exceptions.SilverError("reify is constructing " + expectedRT.toString() + ", but found " + reifyProd.toString() + " production silver:compiler:extension:strategyattr:onceBottomUp AST.");

      if (cldrn.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:onceBottomUp expected 1 child(ren), but got " + cldrn.length + '.');

      {
        String[] expectedAnnoNames = {"silver:compiler:extension:strategyattr:genName"};
        // Names must match exactly, in order; a missing annotation fails here as well as an extra
        // one.
        if (!java.util.Arrays.equals(annoNames, expectedAnnoNames))
          throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:onceBottomUp expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + '.');
      }

      final Object c_s;
      Object an_silver_compiler_extension_strategyattr_genName;

      try {
        c_s = common.Reflection.reify(refEnv, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), cldrn[0]);
        an_silver_compiler_extension_strategyattr_genName = null;
      } catch(common.exceptions.SilverException e) {
        // Any failure in reifying the child is rethrown with the production name, the child name
        // "s" and its position.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:onceBottomUp", "s", 1, 0, e);
      }

      try {
        // The annotation must reify as a String.
        an_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(refEnv, new BaseTypeRep("String"), annoVals[ia_silver_compiler_extension_strategyattr_genName]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:onceBottomUp", "silver:compiler:extension:strategyattr:genName", e);
      }

      // The origin records the source AST and marks this node as built by reification.
      return new PonceBottomUp(new PoriginOriginInfo(origAST, Boolean.valueOf(true), refEnv, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_s, an_silver_compiler_extension_strategyattr_genName);
    }

    /**
     * counter is reset to 0 after each read, so the child comes from children[0] and genName from
     * annotations[0].
     */
    public PonceBottomUp constructDirect(final Object[] children, final Object[] annotations) {
      Object c_s;
      int counter = 0;
      c_s = children[counter];
      counter = 0;
      
      Object an_silver_compiler_extension_strategyattr_genName;
      an_silver_compiler_extension_strategyattr_genName = annotations[counter];
      counter = 0;
      
      // Uses the two-argument constructor, so the origin is null and isUnique is false.
      return new PonceBottomUp(c_s, an_silver_compiler_extension_strategyattr_genName);
    }
  }

  @Override
  public RTTIManager.Prodleton<PonceBottomUp> getProdleton() { return prodleton; }

  /**
   * A single Prodleton instance, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PonceBottomUp> prodleton = new Prodleton();
  public static final common.NodeFactory<NStrategyExpr> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NStrategyExpr> {
    public final String toString() {
      return "silver:compiler:extension:strategyattr:onceBottomUp";
    }

    public final AppTypeRep getType() {
      // A function type with one positional StrategyExpr argument and a named genName argument of
      // type String, returning StrategyExpr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }

    public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes children[0] as s and annotations[0] as genName; the node is not unique and gets a
      // fresh construction origin from originCtx.
      return new PonceBottomUp(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
    }
  }
}
