/*
 * Represents the empty case of a list of strategy expressions: a node with no children, no
 * annotations and no forward, whose three synthesized attributes defined here all yield empty
 * values. Static arrays shared by every instance hold the attribute definitions, which
 * initProductionAttributeDefinitions fills in; the instance methods only index into those arrays.
 * New instances come from the constructors, from duplicate and updateOriginInfo (which keep the
 * uniqueness flag and swap the origin info), from the Factory, and from the Prodleton, which
 * checks a reified AST's type, child count and annotation names before building one.
 */
package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.Node;
import common.OriginsUtil;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnilStrategyExpr extends NStrategyExprs {
  public static final String[] childNames = {
  };
  public static final String[] childTypes = {
  };
  /**
   * The count comes from Init, and every local-attribute array below is sized by it, so any key
   * passed to the local accessors must stay below this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_nilStrategyExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the attribute indices in Init; slots this production never sets stay null and come
   * back null from getSynthesized.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExprs.num_syn_attrs];
  /**
   * Empty because the production has no children, so getChildInheritedAttributes fails with an
   * index error for any key.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[][] {
  };
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExprs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * All other constructors delegate here; origin may be null, as the no-origin constructors pass.
   */
  public PnilStrategyExpr(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }

  public PnilStrategyExpr(final NOriginInfo origin) {
    this(origin, false);
  }

  /**
   * Builds a node with no origin info but the given uniqueness flag.
   */
  public PnilStrategyExpr(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public PnilStrategyExpr() {
    this(null);
  }

  @Override
  public final PnilStrategyExpr updateAnnos(final Object[] annos) {
    // Only checked when Java assertions are enabled; otherwise a unique node is copied like any
    // other.
    assert !isUnique;

    // A null array means no annotation change, so the same instance is returned rather than a
    // copy.
    if(annos == null) { return this; }

    assert annos.length == 0;
    // The copy keeps the origin but falls back to a non-unique flag through the two-argument
    // constructor.
    return new PnilStrategyExpr(origin);
  }

  @Override
  public String getNameOfChild(final int index) {
    // With no children, every index falls to the default and yields null; the other child
    // accessors below follow the same pattern.
    switch(index) {
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 0;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    // Throws for an index outside the synthesized array and returns null for an attribute this
    // production does not define.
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
  public Node evalUndecorate(final common.DecoratedNode context) {
    // Having no children and no forward, the node is already in undecorated form, so it returns
    // itself.
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final common.DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:nilStrategyExpr erroneously claimed to forward");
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
    return "silver:compiler:extension:strategyattr:nilStrategyExpr";
  }

  @Override
  public NStrategyExprs duplicate(final Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    // With a redex, the new origin records both this node and the redex, passing the same notes
    // for each; without one it records only this node.
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The uniqueness flag is carried over to the copy, unlike updateAnnos.
    return new PnilStrategyExpr(oi, isUnique);
  }

  @Override
  public NStrategyExprs updateOriginInfo(final NOriginInfo oi) {
    return new PnilStrategyExpr(oi, isUnique);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs");
  }

  static void initProductionAttributeDefinitions() {
    
    // The unparse of an empty list is the empty string.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new common.Lazy() {
      @SuppressWarnings("unchecked")
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.StringCatter("");
      }
      
      @Override
      public final NLocation getSourceLocation() {
        // Points back to the grammar source position where this equation is written, for error
        // reporting.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(940), Integer.valueOf(2), Integer.valueOf(940), Integer.valueOf(19), Integer.valueOf(38066), Integer.valueOf(38083));
      }
    };
    
    // The collection object is created only when the slot is still empty, so an existing one is
    // kept and just receives this production's base value below.
    if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs);
    }
    ((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs])).setBase(new common.Lazy() {
      @SuppressWarnings("unchecked")
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The base value of the lifted-strategies collection for an empty list is the empty list.
        return common.ConsCell.nil;
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(941), Integer.valueOf(2), Integer.valueOf(941), Integer.valueOf(29), Integer.valueOf(38086), Integer.valueOf(38113));
      }
    });
    
    // An empty list refers to no attribute names, so the result is the empty list.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new common.Lazy() {
      @SuppressWarnings("unchecked")
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return common.ConsCell.nil;
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(942), Integer.valueOf(2), Integer.valueOf(942), Integer.valueOf(24), Integer.valueOf(38116), Integer.valueOf(38138));
      }
    };
    
  }

  public final static class Prodleton extends common.RTTIManager.Prodleton<PnilStrategyExpr> {
    @Override
    public PnilStrategyExpr reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Names and ASTs must pair up one to one; checked only with assertions enabled.
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs");
      // Unification fails when the requested result type cannot be StrategyExprs, and reification
      // stops with an error naming both types.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:nilStrategyExpr AST.");
      }
      // Any child AST is an error, since the production takes none.
      if(childASTs.length != 0) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:nilStrategyExpr expected 0 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames;
      expectedAnnotationNames = new String[0];
      // The names must equal the empty array exactly, so any annotation at all is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:nilStrategyExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // The origin records the source AST and rules and marks the node as built by reification.
      return new PnilStrategyExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }

    @Override
    public PnilStrategyExpr constructDirect(final Object[] children, final Object[] annos) {
      // Children and annotations are ignored because there are none to read; the node is built
      // without origin info.
      int counter = 0;
      counter = 0;
      return new PnilStrategyExpr();
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:nilStrategyExpr";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NStrategyExprs> getNonterminalton() {
      return NStrategyExprs.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExprs ::= )";
    }

    @Override
    public int getChildCount() {
      return 0;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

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
  /**
   * One shared Prodleton instance serves every node of this production through getProdleton.
   */
  public final static common.RTTIManager.Prodleton<PnilStrategyExpr> prodleton = new Prodleton();

  @Override
  public common.RTTIManager.Prodleton<PnilStrategyExpr> getProdleton() { return prodleton; }
  /**
   * One shared Factory instance builds new nodes for callers that go through the node factory.
   */
  public final static common.NodeFactory<NStrategyExprs> factory = new Factory();

  public final static class Factory extends common.NodeFactory<NStrategyExprs> {
    @Override
    public final NStrategyExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children and annotations are ignored; the origin is made from the caller's context, and
      // the node is never marked unique.
      return new PnilStrategyExpr(originCtx.makeNewConstructionOrigin(true), false);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes a function of zero parameters returning StrategyExprs.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {
      }), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:nilStrategyExpr";
    }
  }

}
