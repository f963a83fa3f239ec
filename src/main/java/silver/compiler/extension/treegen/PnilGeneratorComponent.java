/*
 * Defines the leaf production of the GeneratorComponents nonterminal: it has no children and no
 * annotations, and its only defined attribute is an unparse that evaluates to an empty string.
 * Nodes come from four places: the constructors, Factory.invoke with an origin taken from the
 * calling context, Prodleton.reify from an AST, and duplicate or updateOriginInfo, which copy this
 * node with new origin information. Every instance shares the same static attribute tables. These
 * tables are sized from Init counts and filled by initProductionAttributeDefinitions, so the
 * unparse slot stays null until that method has run.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnilGeneratorComponent extends NGeneratorComponents {
  /**
   * This is the one constructor that does the work and the others chain into it. The origin may be
   * null, as it is when the boolean-only and no-argument constructors are used.
   */
  public PnilGeneratorComponent(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }

  /**
   * The node is not unique unless a caller says so.
   */
  public PnilGeneratorComponent(final NOriginInfo origin) {
    this(origin, false);
  }

  public PnilGeneratorComponent(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public PnilGeneratorComponent() {
    this(null);
  }

  @Override
  public final PnilGeneratorComponent updateAnnos(final Object[] annos) {
    // Only non-unique nodes may have their annotations replaced; with assertions enabled, a unique
    // node fails here.
    assert !isUnique;
    // A null array means the annotations are unchanged, so this same instance is returned rather
    // than a copy.
    if (annos == null) {
      return this;
    }
    // The production declares no annotations, so a non-null array must be empty. The copy keeps
    // the origin, and through the one-argument constructor it is non-unique.
    assert annos.length == 0;
    return new PnilGeneratorComponent(origin);
  }

  @Override
  public String getNameOfChild(final int index) {
    // The switch has only a default case, so every index gives null; the other child accessors
    // below follow the same pattern because there are no children.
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
    // This reads the static table shared by every instance, so a slot for an attribute this
    // production does not define returns null.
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
    Node e = this;
    return e;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final common.DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:treegen:nilGeneratorComponent erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:extension:treegen:nilGeneratorComponent"; }

  /**
   * The new origin info names this node as the origin, with notes and the new-origin marker. When
   * a redex is supplied, it is recorded too and the same notes are passed for both the redex and
   * the origin. The uniqueness flag is carried over unchanged.
   */
  @Override
  public NGeneratorComponents duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if(redex!= null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnilGeneratorComponent(oi, isUnique);
  }

  @Override
  public NGeneratorComponents updateOriginInfo(final NOriginInfo oi) {
    // Only the origin changes; uniqueness is kept.
    return new PnilGeneratorComponent(oi, isUnique);
  }

  @Override
  public final TypeRep getType() {
    // A fresh BaseTypeRep is built on every call.
    return new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents");
  }

  public static final String[] childNames = new String[0];
  public static final String[] childTypes = new String[0];
  /**
   * This count sizes every per-local table below, so all of them have the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_nilGeneratorComponent;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute indices from Init, not by a
   * production-local numbering.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NGeneratorComponents.num_syn_attrs];
  /**
   * The table is zero-length because the production has no children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NGeneratorComponents.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static void initProductionAttributeDefinitions() {
    // Only the unparse slot is filled. Its value is an empty StringCatter, so this component adds
    // no text when a list of components is unparsed.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponents] = new Lazy() {
      @Override
      public Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new StringCatter("");
      }
      @Override
      public NLocation getSourceLocation() {
        // Reports where this unparse equation is written in the grammar source file.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(94), Integer.valueOf(2), Integer.valueOf(94), Integer.valueOf(19), Integer.valueOf(3926), Integer.valueOf(3943));
      }
    };
  }

  /**
   * A single Prodleton shared by all instances; getProdleton returns it.
   */
  public static final common.RTTIManager.Prodleton<PnilGeneratorComponent> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PnilGeneratorComponent> {
    public Prodleton() {}

    @Override
    public PnilGeneratorComponent reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // annotationNames and annotationASTs are parallel arrays, so their lengths must match.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents");
      // The requested result type must unify with GeneratorComponents. If it does not, a
      // SilverError is thrown that names both types.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:treegen:nilGeneratorComponent AST.");
      }
      // Any child AST is rejected; for example, one child produces "expected 0 child(ren), but got
      // 1.".
      if (childASTs.length != 0) {
        throw new SilverError("Production silver:compiler:extension:treegen:nilGeneratorComponent expected 0 child(ren), but got " + childASTs.length + ".");
      }
      // The empty expected list means Arrays.equals accepts only a zero-length annotationNames
      // array.
      final String[] expectedAnnotationNames = new String[] {
        };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:treegen:nilGeneratorComponent expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // The origin records the source AST, the rules as notes, and the reification marker.
      final PnilGeneratorComponent result = new PnilGeneratorComponent(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
      return result;
    }

    @Override
    public PnilGeneratorComponent constructDirect(final Object[] children, final Object[] annotations) {
      // Both arrays are ignored because the production takes neither, and the node is built with a
      // null origin.
      int counter = 0;
      counter = 0;
      return new PnilGeneratorComponent();
    }

    @Override
    public String getName() { return "silver:compiler:extension:treegen:nilGeneratorComponent"; }

    @Override
    public RTTIManager.Nonterminalton<NGeneratorComponents> getNonterminalton() {
      return NGeneratorComponents.nonterminalton;
    }

    /**
     * The signature text lists no parameters, which matches the zero child count.
     */
    @Override
    public String getTypeUnparse() { return "(silver:compiler:extension:treegen:GeneratorComponents ::= )"; }

    @Override
    public int getChildCount() {
      return 0;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public String[] getChildNames() { return childNames; }

    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public common.RTTIManager.Prodleton<PnilGeneratorComponent> getProdleton() { return prodleton; }

  /**
   * The factory used when the production is invoked as a function value.
   */
  public static final NodeFactory<NGeneratorComponents> factory = new Factory();

  public static final class Factory extends NodeFactory<NGeneratorComponents> {
    public Factory() { super(); }

    @Override
    public final NGeneratorComponents invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin is created from the caller's context, and nodes built this way are never
      // unique.
      return new PnilGeneratorComponent(originCtx.makeNewConstructionOrigin(true), false);
    }

    @Override
    public final AppTypeRep getType() { return new common.AppTypeRep(new common.FunctionTypeRep(0 , new String[] {}), new common.BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents")); }

    @Override
    public final String toString() { return "silver:compiler:extension:treegen:nilGeneratorComponent"; }
  }
}
