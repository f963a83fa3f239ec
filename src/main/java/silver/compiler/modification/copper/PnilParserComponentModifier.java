/*
 * Builds the empty case of a parser-component-modifier list: a leaf tree node with no children, no
 * annotations and no forward. Nodes come from the constructors, from Factory.invoke, or from the
 * Prodleton's reify and constructDirect, and differ only in their origin info and uniqueness flag.
 * All attribute tables are static arrays shared by every instance.
 * initProductionAttributeDefinitions fills the unparse slot of synthesizedAttributes, so it has to
 * run before that attribute is demanded; until then the slot is null.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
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

public final class PnilParserComponentModifier extends NParserComponentModifiers {
  /**
   * Empty because the production takes no children; the Prodleton hands these arrays out through
   * getChildNames and getChildTypes.
   */
  public static final String[] childNames = new String[] {

  };
  public static final String[] childTypes = new String[] {

  };
  /**
   * The local-attribute count comes from Init and sizes every per-local array below, so they all
   * share one index space keyed by local attribute number.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_nilParserComponentModifier;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute number; only the unparse slot is set in
   * this class.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NParserComponentModifiers.num_syn_attrs];
  /**
   * Has zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any
   * key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized to the nonterminal's inherited-attribute count and returned by
   * getForwardInheritedAttributes even though hasForward is false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NParserComponentModifiers.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Constructor for duplicate
  public PnilParserComponentModifier(final NOriginInfo origin, final boolean isUniqueInvocation) {
    // Every other constructor ends here; origin may be null when no source node is known.
    super(origin, isUniqueInvocation);
  }
  public PnilParserComponentModifier(final NOriginInfo origin) {
    // Uses a uniqueness flag of false, which updateAnnos relies on when it rebuilds a node.
    this(origin, false);
  }
  // Constructor for no AST node, and no silver-level annotations
  public PnilParserComponentModifier(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  // Constructor for no AST node, and no silver-level annotations
  public PnilParserComponentModifier() {
    this(null);
  }

  @Override
  public final PnilParserComponentModifier updateAnnos(final Object[] annos) {
    // When assertions are enabled, the call is only allowed on a node that was not created as
    // unique.
    assert !isUnique;
    if (annos == null) {
      // A null array means there are no new annotations, so the same instance is returned instead
      // of a copy.
      return this;
    }
    assert annos.length == 0;
    // The production declares no annotations, so a non-null array must be empty, and the rebuilt
    // node keeps only the origin.
    return new PnilParserComponentModifier(origin);
  }

  @Override
  public String getNameOfChild(final int index) {
    // No case labels exist because there are no children, so every index falls to default; the
    // same holds for the child accessors below.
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
    // Reads straight from the shared static table; an index whose slot was never defined yields
    // null.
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
    // With no children and no forward there is nothing to rebuild, so the node itself is returned.
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Only reached if a caller ignores hasForward returning false; the error makes that misuse
    // visible.
    throw new SilverInternalError("Production silver:compiler:modification:copper:nilParserComponentModifier"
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
    return "silver:compiler:modification:copper:nilParserComponentModifier";
  }

  @Override
  public NParserComponentModifiers duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnilParserComponentModifier(oi, isUnique);
  }

  @Override
  public NParserComponentModifiers updateOriginInfo(final NOriginInfo oi) {
    // Builds a new node rather than mutating this one, so other holders of the old node still see
    // the old origin.
    return new PnilParserComponentModifier(oi, isUnique);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:copper:ParserComponentModifiers");
  }


  @SuppressWarnings("unchecked")
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponentModifiers] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter("");
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ParserDcl.sv"), Integer.valueOf(93), Integer.valueOf(2), Integer.valueOf(93), Integer.valueOf(19), Integer.valueOf(4100), Integer.valueOf(4117));
      }
    };
  }
  public static final RTTIManager.Prodleton<PnilParserComponentModifier> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnilParserComponentModifier> {

    @Override
    @SuppressWarnings("unchecked")
    public PnilParserComponentModifier reify(final NAST origAST, final common.ConsCell rules,
        final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames,
        final NAST[] annotationASTs) {
      // Checks in order that resultType unifies with ParserComponentModifiers, that there are zero
      // child ASTs, and that there are no annotation names; any failure throws SilverError.
      // Example: one child AST gives "expected 0 child(ren), but got 1.". On success the origin
      // records origAST and rules with SET_FROM_REIFICATION_OIT.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:ParserComponentModifiers");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:nilParserComponentModifier AST.");
      }
      if (childASTs.length != 0) {
        throw new SilverError("Production silver:compiler:modification:copper:nilParserComponentModifier expected 0 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // Arrays.equals against an empty array lets only a zero-length annotationNames pass.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:copper:nilParserComponentModifier expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      return new PnilParserComponentModifier(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }

    @Override
    public PnilParserComponentModifier constructDirect(final Object[] children, final Object[] annos) {
      // Ignores both arrays because there is nothing to fill in; the node gets a null origin and
      // is not unique.
      int counter = 0;
      counter = 0;
      return new PnilParserComponentModifier();
    }

    @Override
    public String getName() {
      return "silver:compiler:modification:copper:nilParserComponentModifier";
    }
    @Override
    public RTTIManager.Nonterminalton<NParserComponentModifiers> getNonterminalton() {
      return NParserComponentModifiers.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:modification:copper:ParserComponentModifiers ::= )";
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
  public RTTIManager.Prodleton<PnilParserComponentModifier> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NParserComponentModifiers> factory = new Factory();

  public static final class Factory extends NodeFactory<NParserComponentModifiers> {
    public Factory() {}

    @Override
    public final NParserComponentModifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The arguments are ignored; the origin comes from
      // originCtx.makeNewConstructionOrigin(true), and the node is marked non-unique.
      return new PnilParserComponentModifier(originCtx.makeNewConstructionOrigin(true), false);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a function of zero parameters that returns ParserComponentModifiers, matching
      // the childless production.
      return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:modification:copper:ParserComponentModifiers"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:modification:copper:nilParserComponentModifier";
    }
  }

}
