/*
 * Models the StrategyExpr_c production whose four children are an AntiquoteStrategyExpr_t token, a
 * left curly, an Expr and a right curly. Children are held as objects that may still be lazy and
 * are forced on first access by their getters. Static per-production tables hold attribute
 * definitions that every instance shares. initProductionAttributeDefinitions fills in the unparse
 * and ast equations, which read the decorated Expr child. The nested Prodleton and Factory build
 * instances from reified ASTs, raw child arrays, or an origin context.
 */
package silver.compiler.extension.strategyattr.construction;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.extension.strategyattr.NStrategyExpr_c;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PantiquoteStrategyExpr_c extends NStrategyExpr_c {

  /**
   * Child indices follow constructor argument order and line up with childNames, childTypes and
   * the switch statements below; e is the only child at index 2.
   */
  public static final int i__G_3 = 0;

  public static final int i__G_2 = 1;

  public static final int i_e = 2;

  public static final int i__G_0 = 3;

  public static final String[] childNames = { "_G_3", "_G_2", "e", "_G_0" };
  /**
   * Only e has a nonterminal type name; the three token slots stay null, matching
   * isChildDecorable, which returns true only for i_e.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr", null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_construction_antiquoteStrategyExpr_c;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];

  /**
   * One row per child, indexed by the i_ constants; only the i_e row is allocated in the static
   * block, so the token rows stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];


  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One -1 entry for each of the four children, in index order.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either an unevaluated value or its forced result; the getters below
   * overwrite the field once the value is demanded.
   */
  private Object antiquote;
  private Object lCurly;
  private Object e;
  private Object rCurly;

  public static final RTTIManager.Prodleton<PantiquoteStrategyExpr_c> prodleton = new Prodleton();

  public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

  static {
    // Sized by NExpr's inherited-attribute count because child e is decorated as an Expr.
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Full constructor; the shorter overloads below default origin to null and isUnique to false.
   */
  public PantiquoteStrategyExpr_c(final NOriginInfo origin, final boolean isUnique, final Object antiquote, final Object lCurly, final Object e, final Object rCurly) {
    super(origin, isUnique);
    
    this.antiquote = antiquote;
    
    this.lCurly = lCurly;
    
    this.e = e;
    
    this.rCurly = rCurly;
  }

  public PantiquoteStrategyExpr_c(final NOriginInfo origin, final Object antiquote, final Object lCurly, final Object e, final Object rCurly) {
    this(origin, false, antiquote, lCurly, e, rCurly);
  }

  public PantiquoteStrategyExpr_c(final boolean isUnique, final Object antiquote, final Object lCurly, final Object e, final Object rCurly) {
    this(null, isUnique, antiquote, lCurly, e, rCurly);
  }

  public PantiquoteStrategyExpr_c(final Object antiquote, final Object lCurly, final Object e, final Object rCurly) {
    this(null, antiquote, lCurly, e, rCurly);
  }

  /**
   * Util.demand forces the stored object, and writing the result back means later calls reuse the
   * forced value instead of evaluating again; the cast fails if the stored value has another type.
   */
  public final TAntiquoteStrategyExpr_t getChild__G_3() {
    TAntiquoteStrategyExpr_t result = (TAntiquoteStrategyExpr_t) Util.demand(antiquote);
    antiquote = result;
    return result;
  }

  public final TLCurly_t getChild__G_2() {
    TLCurly_t result = (TLCurly_t) Util.demand(lCurly);
    lCurly = result;
    return result;
  }

  public final NExpr getChild_e() {
    NExpr result = (NExpr) Util.demand(e);
    e = result;
    return result;
  }

  public final TRCurly_t getChild__G_0() {
    TRCurly_t result = (TRCurly_t) Util.demand(rCurly);
    rCurly = result;
    return result;
  }

  /**
   * The production declares no annotations, so a non-null array is asserted to be empty; the copy
   * drops isUnique, giving a non-unique node with the same children and origin.
   */
  @Override public final PantiquoteStrategyExpr_c updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    return new PantiquoteStrategyExpr_c(origin, antiquote, lCurly, e, rCurly);
  }

  @Override public String getNameOfChild(final int index) {
    switch (index) {
    case i__G_3:
      return "_G_3";
    case i__G_2:
      return "_G_2";
    case i_e:
      return "e";
    case i__G_0:
      return "_G_0";
    }
    // Any index outside 0..3 falls through to null.
    return null;
  }

  @Override public boolean isChildDecorable(final int index) {
    switch (index) {
    case i__G_3:
      return false;
    case i__G_2:
      return false;
    case i_e:
      return true;
    case i__G_0:
      return false;
    }
    return false;
  }

  @Override public Object getChild(final int index) {
    switch (index) {
    case i__G_3:
      return getChild__G_3();
    case i__G_2:
      return getChild__G_2();
    case i_e:
      return getChild_e();
    case i__G_0:
      return getChild__G_0();
    }
    return null;
  }

  /**
   * Returns the raw field without forcing it, so the result is an unevaluated value or an
   * already-forced child depending on whether the matching getter ran first.
   */
  @Override public Object getChildLazy(final int index) {
    switch (index) {
    case i__G_3:
      return antiquote;
    case i__G_2:
      return lCurly;
    case i_e:
      return e;
    case i__G_0:
      return rCurly;
    }
    return null;
  }

  /**
   * No child of this production has a decoration site, so every index gives null.
   */
  @Override public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override public final int getNumberOfChildren() {
    return 4;
  }

  @Override public Lazy getSynthesized(final int index) {
    // The slot is null until initProductionAttributeDefinitions has run, and stays null for
    // synthesized attributes this production does not define.
    return synthesizedAttributes[index];
  }

  @Override public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override public Node evalUndecorate(final DecoratedNode context) {
    // Only e is swapped for its undecorated form taken from the decorated context; the three token
    // fields are reused as they are.
    return new PantiquoteStrategyExpr_c(origin, antiquote, lCurly, context.childUndecoratedLazy(i_e), rCurly);
  }

  @Override public boolean hasForward() {
    return false;
  }

  @Override public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so reaching this method means a caller ignored that answer.
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c erroneously claimed to forward");
  }

  @Override public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override public final String getNameOfLocalAttr(final int index) {
    return PantiquoteStrategyExpr_c.occurs_local[index];
  }

  @Override public String getName() {
    return "silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c";
  }

  /**
   * The new origin records this node, plus the redex when one is given; e is duplicated
   * recursively with no redex, while the tokens are shared with the original.
   */
  @Override public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PantiquoteStrategyExpr_c(oi, isUnique, antiquote, lCurly, getChild_e().duplicate(null, notes), rCurly);
  }

  @Override public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
    // Copies children as stored, including unforced ones, and keeps isUnique while replacing only
    // the origin.
    return new PantiquoteStrategyExpr_c(oi, isUnique, antiquote, lCurly, e, rCurly);
  }

  @Override public final TypeRep getType() {
    // Every instance reports the nonterminal StrategyExpr_c as its type.
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }

  static void initProductionAttributeDefinitions() {
    // unparse wraps the Expr child's unparse string; for example, if e unparses to "x" the result
    // is "$StrategyExpr{x}"; the antiquote and curly tokens themselves are not consulted.
    synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          return new StringCatter(new StringCatter("$StrategyExpr{"), new StringCatter(((StringCatter)context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter("}")));
      }

      @Override public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/construction/Construction.sv"), 42, 2, 42, 48, 1787, 1833);
      }
    };
    // ast builds a PantiquoteStrategyExpr node, a different production from this class, from two
    // lazy arguments: the child e, undecorated through Thunk.transformUndecorate, and this node's
    // givenGenName inherited attribute; its origin names this node as the construction source.
    synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          return new PantiquoteStrategyExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_e), new OriginContext(context.getNode(), null)), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }

      @Override public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/construction/Construction.sv"), 43, 2, 43, 64, 1836, 1898);
      }
    };
  }

  /**
   * Runtime type information for this production, used when reflecting over or rebuilding nodes
   * from AST values.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteStrategyExpr_c> {
    /**
     * Checks in order that the requested type unifies with StrategyExpr_c, that exactly four child
     * ASTs are given, and that no annotations are present; only then are the children reified.
     */
    @Override public PantiquoteStrategyExpr_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c AST.");
      if (childASTs.length != 4)
        throw new SilverError("Production silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c expected " + 4 + " child(ren), but got " + childASTs.length + ".");
        // With an empty expected list, any annotation name at all makes Arrays.equals fail.
        String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new SilverError("Production silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object antiquote = null; Object lCurly = null; Object e = null; Object rCurly = null;
      try {
          // Each child is reified against its declared type; a failure is rethrown carrying the
          // production name, the child name, the total of 4 and the child position, so the trace
          // shows which child could not be rebuilt.
          antiquote = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:construction:AntiquoteStrategyExpr_t"), childASTs[0]);
      } catch (SilverException e_) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c", "_G_3", 4, 0, e_);
      }
      try {
          lCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      } catch (SilverException e_) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c", "_G_2", 4, 1, e_);
      }
      try {
          e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (SilverException e_) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c", "e", 4, 2, e_);
      }
      try {
          rCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch (SilverException e_) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c", "_G_0", 4, 3, e_);
      }
      // The origin records the source AST and the rewrite rules, flagged as coming from
      // reification.
      return new PantiquoteStrategyExpr_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), antiquote, lCurly, e, rCurly);
    }

    /**
     * Takes the first four entries of children in constructor order and ignores annos; the node
     * gets a null origin and is not unique.
     */
    @Override public PantiquoteStrategyExpr_c constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object antiquote = children[counter];
      counter++;
      Object lCurly = children[counter];
      counter++;
      Object e = children[counter];
      counter++;
      Object rCurly = children[counter];
      counter++;
      counter=0;
      return new PantiquoteStrategyExpr_c(antiquote, lCurly, e, rCurly);
    }

    @Override public String getName() {
      return "silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c";
    }

    @Override public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      // All productions of this nonterminal share NStrategyExpr_c's nonterminalton.
      return NStrategyExpr_c.nonterminalton;
    }

    @Override public String getTypeUnparse() {
      // Spells out the production signature, result type first and then the four child types in
      // index order.
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:construction:AntiquoteStrategyExpr_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
    }

    @Override public int getChildCount() {
      return 4;
    }

    @Override public int getAnnoCount() {
      // Agrees with the empty annotation list that reify insists on.
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override public String[] getChildNames() {
      return childNames;
    }

    @Override public String[] getChildTypes() {
      return childTypes;
    }

    @Override public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override public RTTIManager.Prodleton<PantiquoteStrategyExpr_c> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NStrategyExpr_c> {

    /**
     * children must hold at least four entries in constructor order; annotations are ignored, and
     * the origin comes from originCtx as a new construction.
     */
    @Override public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PantiquoteStrategyExpr_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }

    @Override public final AppTypeRep getType() {
      // Builds the production's type as a four-argument function with no named annotations,
      // applied to the child types in index order and then to the result type StrategyExpr_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:strategyattr:construction:AntiquoteStrategyExpr_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }

    @Override public final String toString() {
      // Reports the same qualified production name as getName.
      return "silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c";
    }
  }
}
