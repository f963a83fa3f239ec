/*
 * Builds the empty case of a terminal-prefix-item list: a childless, unannotated leaf node that
 * does not forward. It supplies three synthesized attributes through the shared static
 * synthesizedAttributes table: an empty unparse string, an empty list of prefix item names, and an
 * all-marking flag of false. Those slots are filled only when initProductionAttributeDefinitions
 * runs, so it has to run before any of them is demanded. Instances come from the constructors,
 * Factory.invoke, or the Prodleton's reify and constructDirect, and differ only in origin info and
 * uniqueness.
 */
package silver.compiler.modification.copper;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnilTerminalPrefixItem extends NTerminalPrefixItems {
  /**
   * Empty since the production has no children; getChildNames and getChildTypes in the Prodleton
   * return these.
   */
  public static final String[] childNames = new String[] {

  };
  public static final String[] childTypes = new String[] {

  };
  /**
   * Count of local attributes from Init; the local arrays that follow are all sized by it and
   * indexed by the same local attribute number.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_nilTerminalPrefixItem;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of the nonterminal; three are filled by
   * initProductionAttributeDefinitions and the rest stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTerminalPrefixItems.num_syn_attrs];
  /**
   * No rows exist, so any key passed to getChildInheritedAttributes is out of range and throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Has room for every inherited attribute of the nonterminal and is handed out by
   * getForwardInheritedAttributes, though this production never forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerminalPrefixItems.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Constructor for duplicate
  public PnilTerminalPrefixItem(final NOriginInfo origin, final boolean isUniqueInvocation) {
    // All other constructors delegate here; a null origin is allowed.
    super(origin, isUniqueInvocation);
  }
  public PnilTerminalPrefixItem(final NOriginInfo origin) {
    // Passes a uniqueness flag of false; updateAnnos builds its copies through this constructor.
    this(origin, false);
  }
  // Constructor for no AST node, and no silver-level annotations
  public PnilTerminalPrefixItem(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  // Constructor for no AST node, and no silver-level annotations
  public PnilTerminalPrefixItem() {
    this(null);
  }

  @Override
  public final PnilTerminalPrefixItem updateAnnos(final Object[] annos) {
    // With assertions enabled, calling this on a node built as unique fails.
    assert !isUnique;
    if (annos == null) {
      // A null array leaves the node unchanged and returns this same instance.
      return this;
    }
    assert annos.length == 0;
    // A non-null array must be empty because no annotations are declared; the new node carries the
    // old origin and is non-unique.
    return new PnilTerminalPrefixItem(origin);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Every index hits default since the production has no children; the other child accessors
    // below follow the same pattern.
    switch (index) {
    default:
      return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 0;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // A plain lookup in the shared table; it returns null for any attribute whose slot was not
    // filled.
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
    // A leaf with no forward has nothing to strip, so undecorating returns this node itself.
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Guards against a caller that skips the hasForward check, which always reports false here.
    throw new SilverInternalError("Production silver:compiler:modification:copper:nilTerminalPrefixItem"
       + " erroneously claimed to forward");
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
    return "silver:compiler:modification:copper:nilTerminalPrefixItem";
  }

  @Override
  public NTerminalPrefixItems duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnilTerminalPrefixItem(oi, isUnique);
  }

  @Override
  public NTerminalPrefixItems updateOriginInfo(final NOriginInfo oi) {
    // Returns a fresh node carrying the new origin; this one is left as it was.
    return new PnilTerminalPrefixItem(oi, isUnique);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItems");
  }


  @SuppressWarnings("unchecked")
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefixItems] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The empty item list unparses to an empty string.
        return new StringCatter("");
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), Integer.valueOf(115), Integer.valueOf(2), Integer.valueOf(115), Integer.valueOf(19), Integer.valueOf(4491), Integer.valueOf(4508));
      }
    };

    synthesizedAttributes[Init.silver_compiler_modification_copper_prefixItemNames__ON__silver_compiler_modification_copper_TerminalPrefixItems] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // No items means no prefix item names, so the result is the shared empty list
        // ConsCell.nil.
        return ConsCell.nil;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), Integer.valueOf(116), Integer.valueOf(2), Integer.valueOf(116), Integer.valueOf(27), Integer.valueOf(4511), Integer.valueOf(4536));
      }
    };

    synthesizedAttributes[Init.silver_compiler_modification_copper_isAllMarking__ON__silver_compiler_modification_copper_TerminalPrefixItems] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The empty list yields false for the all-marking flag rather than treating an empty list
        // as vacuously all-marking.
        return Boolean.valueOf(false);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), Integer.valueOf(117), Integer.valueOf(2), Integer.valueOf(117), Integer.valueOf(27), Integer.valueOf(4539), Integer.valueOf(4564));
      }
    };
  }
  public static final RTTIManager.Prodleton<PnilTerminalPrefixItem> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnilTerminalPrefixItem> {

    @Override
    @SuppressWarnings("unchecked")
    public PnilTerminalPrefixItem reify(final NAST origAST, final common.ConsCell rules,
        final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames,
        final NAST[] annotationASTs) {
      // Validation runs in three steps, each throwing SilverError on failure: resultType must
      // unify with TerminalPrefixItems, there must be zero child ASTs, and there must be no
      // annotation names. Example: passing two child ASTs produces "expected 0 child(ren), but got
      // 2.". The resulting origin ties origAST and rules together with SET_FROM_REIFICATION_OIT.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItems");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:nilTerminalPrefixItem AST.");
      }
      if (childASTs.length != 0) {
        throw new SilverError("Production silver:compiler:modification:copper:nilTerminalPrefixItem expected 0 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // Comparing with an empty array means only a zero-length annotationNames is accepted.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:copper:nilTerminalPrefixItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      return new PnilTerminalPrefixItem(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }

    @Override
    public PnilTerminalPrefixItem constructDirect(final Object[] children, final Object[] annos) {
      // The child and annotation arrays are ignored; the resulting node has a null origin and is
      // non-unique.
      int counter = 0;
      counter = 0;
      return new PnilTerminalPrefixItem();
    }

    @Override
    public String getName() {
      return "silver:compiler:modification:copper:nilTerminalPrefixItem";
    }
    @Override
    public RTTIManager.Nonterminalton<NTerminalPrefixItems> getNonterminalton() {
      return NTerminalPrefixItems.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:modification:copper:TerminalPrefixItems ::= )";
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
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PnilTerminalPrefixItem> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NTerminalPrefixItems> factory = new Factory();

  public static final class Factory extends NodeFactory<NTerminalPrefixItems> {
    public Factory() {}

    @Override
    public final NTerminalPrefixItems invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores children and annotations; the origin comes from
      // originCtx.makeNewConstructionOrigin(true), and the node is not unique.
      return new PnilTerminalPrefixItem(originCtx.makeNewConstructionOrigin(true), false);
    }

    @Override
    public final AppTypeRep getType() {
      // A zero-parameter function type whose result is TerminalPrefixItems, in line with
      // getChildCount returning 0.
      return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItems"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:modification:copper:nilTerminalPrefixItem";
    }
  }

}
