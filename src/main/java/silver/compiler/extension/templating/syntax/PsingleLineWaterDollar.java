/*
 * Models a tree node with one child, a DoubleDollar token, of the SingleLineWaterItem nonterminal;
 * both of its synthesized attributes yield a literal "$", once as a plain string and once as
 * pretty-print text. The child is held as a possibly unevaluated value and is forced on first
 * access, which caches the result back into the field. Attribute definitions sit in static Lazy
 * arrays shared by every instance; initProductionAttributeDefinitions fills them and the getters
 * look them up by index. Nodes are made by the constructors, the Factory, the Prodleton's reify
 * (from an AST, after type, child-count and annotation checks) or constructDirect, while duplicate
 * and updateOriginInfo copy a node under a new origin but keep the same child value.
 */
package silver.compiler.extension.templating.syntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Ptext;

public final class PsingleLineWaterDollar extends NSingleLineWaterItem {

  /**
   * Index of the only child, matched by the switch statements in getNameOfChild, isChildDecorable,
   * getChild and getChildLazy; any other index falls to the default branch.
   */
  public static final int i__G_0 = 0;
  public static final String[] childNames = { "_G_0" };
  public static final String[] childTypes = { null };

  /**
   * Holds either a pending value or the already forced TDoubleDollar; getChild__G_0 overwrites it
   * with the forced result, while getChildLazy and the copy paths pass on whatever it holds at
   * that moment.
   */
  private Object doubleDollar;

  /**
   * The full constructor; the three shorter ones delegate here, defaulting origin to null and
   * isUnique to false.
   */
  public PsingleLineWaterDollar(final NOriginInfo origin, final boolean isUnique, final Object doubleDollar) {
    super(origin, isUnique);
    this.doubleDollar = doubleDollar;
  }
  public PsingleLineWaterDollar(final NOriginInfo origin, final Object doubleDollar) {
    this(origin, false, doubleDollar);
  }
  public PsingleLineWaterDollar(final boolean isUnique, final Object doubleDollar) {
    this(null, isUnique, doubleDollar);
  }
  public PsingleLineWaterDollar(final Object doubleDollar) {
    this(null, doubleDollar);
  }
  /**
   * Util.demand forces the stored value, and writing it back means later calls skip that work; if
   * the forced value is not a TDoubleDollar the cast throws ClassCastException.
   */
  public final TDoubleDollar getChild__G_0() {
    final TDoubleDollar result = (TDoubleDollar) Util.demand(doubleDollar);
    doubleDollar = result;
    return result;
  }

  @Override
  public final PsingleLineWaterDollar updateAnnos(final Object[] annos) {
    // Null annos returns this node unchanged; otherwise the array must be empty because the
    // production declares no annotations, and the copy is always non-unique since the two-argument
    // constructor passes false.
    assert(!isUnique);
    if (annos == null) { return this; }
    assert(annos.length == 0);
    return new PsingleLineWaterDollar(this.origin, this.doubleDollar);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case i__G_0: return "_G_0";
    default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    // The token child is never decorable, so both branches give false.
    case i__G_0: return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    // Forces the child, unlike getChildLazy below, which returns the field without evaluating it.
    case i__G_0: return getChild__G_0();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i__G_0: return doubleDollar;
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    // No child has a decoration site, so every index yields null.
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Sized by the nonterminal's synthesized-attribute count, but only the waterString and waterDoc
   * slots are assigned in this class; getSynthesized returns null for any other in-range index and
   * throws for an index outside the array.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSingleLineWaterItem.num_syn_attrs];
  /**
   * One row per child, so getChildInheritedAttributes accepts only key 0 without an index
   * exception.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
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

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // This production does not forward.
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reachable only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production silver:compiler:extension:templating:syntax:singleLineWaterDollar erroneously claimed to forward");
  }

  /**
   * The local count comes from Init, and every local array below is sized to it, so keys passed to
   * the local getters must lie below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterDollar;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSingleLineWaterItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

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
    return "silver:compiler:extension:templating:syntax:singleLineWaterDollar";
  }

  @Override
  public NSingleLineWaterItem duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PsingleLineWaterDollar(oi, isUnique, this.doubleDollar);
  }

  @Override
  public NSingleLineWaterItem updateOriginInfo(NOriginInfo oi) {
    // Same copy as duplicate, but the caller supplies the origin directly.
    return new PsingleLineWaterDollar(oi, isUnique, this.doubleDollar);
  }

  @Override
  public final TypeRep getType() {
    // A fresh type object is built on each call rather than cached.
    return new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem");
  }

  /**
   * Fills the two synthesized-attribute slots, which start out null, so getSynthesized returns
   * these definitions only after this has run.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = new Lazy() { public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;



        // The result ignores the context and the child, so every node of this production yields
        // the one-character string "$".
        return new StringCatter("$");
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), Integer.valueOf(207), Integer.valueOf(2), Integer.valueOf(207), Integer.valueOf(24), Integer.valueOf(5686), Integer.valueOf(5708));
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = new Lazy() { public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;



        // Wraps the same "$" as pretty-print text, keeping waterDoc in step with waterString.
        return new Ptext(false, new StringCatter("$"));
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), Integer.valueOf(208), Integer.valueOf(2), Integer.valueOf(208), Integer.valueOf(27), Integer.valueOf(5711), Integer.valueOf(5736));
      }
    };
  }

  public static final RTTIManager.Prodleton<PsingleLineWaterDollar> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsingleLineWaterDollar> {
    public Prodleton() {}
    /**
     * Rebuilds a node from an AST in a fixed order: it checks the result type, then the child
     * count, then the annotation names, and only then reifies the child.
     */
    public PsingleLineWaterDollar reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem");
      // Unification compares the requested type with SingleLineWaterItem; on a mismatch a
      // SilverError names both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:singleLineWaterDollar AST.");
      }
      // Exactly one child AST is accepted; for example two children raise an error that reports
      // "got 2".
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:templating:syntax:singleLineWaterDollar expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so any annotation name at all makes the arrays unequal and
      // fails.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))  {
        throw new SilverError("Production silver:compiler:extension:templating:syntax:singleLineWaterDollar expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object doubleDollar = null;
      try {
        // The child is reified against the DoubleDollar type; a failure is wrapped with the
        // production name, child name "_G_0", child count 1 and index 0 so the trace shows which
        // child failed.
        doubleDollar = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:DoubleDollar"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineWaterDollar", "_G_0", 1, 0, e);
      }
      // The origin points at the source AST and is marked as set by reification.
      return new PsingleLineWaterDollar(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), doubleDollar);
    }
    /**
     * Takes children[0] as the child without forcing it and ignores annos; the node gets a null
     * origin and is non-unique.
     */
    public PsingleLineWaterDollar constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object doubleDollar = children[counter];
      counter++;
      counter = 0;
      return new PsingleLineWaterDollar(doubleDollar);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:templating:syntax:singleLineWaterDollar";
    }
    @Override
    public RTTIManager.Nonterminalton<NSingleLineWaterItem> getNonterminalton() {
      return NSingleLineWaterItem.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:templating:syntax:SingleLineWaterItem ::= silver:compiler:extension:templating:syntax:DoubleDollar)";
    }
    @Override
    public int getChildCount() {
      return 1;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PsingleLineWaterDollar.occurs_inh;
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
  public RTTIManager.Prodleton<PsingleLineWaterDollar> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NSingleLineWaterItem> factory = new Factory();
  public static final class Factory extends NodeFactory<NSingleLineWaterItem> {
    public Factory() {}
    @Override
    public final NSingleLineWaterItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context, the node is non-unique, and children[0] is
      // stored as given, so it stays unforced until first demanded.
      return new PsingleLineWaterDollar(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Applying a one-argument function type first to DoubleDollar and then to
      // SingleLineWaterItem describes the constructor as a function from DoubleDollar to
      // SingleLineWaterItem.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:templating:syntax:DoubleDollar")), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:templating:syntax:singleLineWaterDollar";
    }
  }
}
