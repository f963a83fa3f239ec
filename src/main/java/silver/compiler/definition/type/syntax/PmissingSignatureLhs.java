/*
 * Represents the signature left-hand side written as an underscore: a tree node with one
 * underscore-token child that declares no type. Its equations unparse it as "_" and set maybeType
 * to nothing, which tells consumers that no left-hand type was given. The child is stored untyped
 * and is forced and cast only when the typed getter reads it, and that getter caches the result in
 * the field. Equation tables are static and shared by every instance, and they hold nulls until
 * initProductionAttributeDefinitions runs. Instances come from the constructors, Factory.invoke,
 * Prodleton.constructDirect, or Prodleton.reify, which checks the AST shape before it rebuilds the
 * child.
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
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.definition.core.TUnderScore_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PmissingSignatureLhs extends NSignatureLHS {
  /**
   * Index of the sole child, kept in line with the name and type arrays and with case 0 of the
   * index switches.
   */
  public static final int i__G_0 = 0;
  public static final String[] childNames = new String[]{"_G_0"};
  /**
   * One slot per child, returned as-is by Prodleton.getChildTypes; the slot here is null.
   */
  public static final String[] childTypes = new String[]{null};

  /**
   * Length of all per-local arrays below, so local keys must fall under it or an
   * ArrayIndexOutOfBoundsException follows.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_missingSignatureLhs;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared across instances and sized from the parent's num_syn_attrs. Unassigned slots read as
   * null through getSynthesized.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * The outer length 1 corresponds to the single child; getChildInheritedAttributes(key) reads it
   * by key without any bounds check of its own.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Every other constructor delegates here with a null origin or with uniqueness false. The child
   * is not forced or checked at construction.
   */
  public PmissingSignatureLhs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child) {
    super(origin, isUniqueInvocation);
    this.child = child;
  }

  public PmissingSignatureLhs(final NOriginInfo origin, final Object child) {
    this(origin, false, child);
  }
  public PmissingSignatureLhs(final boolean isUniqueInvocation, final Object child) {
    this(null, isUniqueInvocation, child);
  }
  public PmissingSignatureLhs(final Object child) {
    this(null, child);
  }

  private Object child;

  /**
   * Forces the child via common.Util.demand, casts it to the underscore token, and overwrites the
   * field so later calls skip the forcing. A non-token value throws ClassCastException.
   */
  public final TUnderScore_t getChild__G_0() {
    final TUnderScore_t result = (TUnderScore_t) common.Util.demand(child);
    child = result;
    return result;
  }

  /**
   * No annotations exist on this production. A null array gives back this node, and an empty array
   * gives a copy with the same origin and child, but the two-argument constructor makes that copy
   * non-unique.
   */
  @Override
  public final PmissingSignatureLhs updateAnnos(final Object[] annos) {
    assert !isUnique;

    if (annos == null) {
      return this;
    } else {
      assert annos.length == 0;

      return new PmissingSignatureLhs(origin, child);
    }
  }

  @Override
  public String getNameOfChild(final int index) {
    // Any index other than 0 yields null.
    switch (index) {
      case 0: return "_G_0";
    }

    return null;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // The underscore token is not decorable, so the answer is false for all indexes.
    switch (index) {
      case 0: return false;
    }

    return false;
  }

  @Override
  public Object getChild(final int index) {
    // Forces through the typed getter, whereas getChildLazy hands back the raw field.
    switch (index) {
      case 0: return this.getChild__G_0();
    }

    return null;
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child;
    }

    return null;
  }

  /**
   * The switch has no cases, so null comes back for every index.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    }

    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  

  /**
   * An index beyond the table throws; an index in range whose equation was never set returns null.
   */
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

  /**
   * Undecorating hands back the node itself.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  /**
   * Because no forward exists, evalForward always throws SilverInternalError, so hasForward must
   * be checked first.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:missingSignatureLhs erroneously claimed to forward");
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
    return "silver:compiler:definition:type:syntax:missingSignatureLhs";
  }
  /**
   * The copy's origin cites this node, and also cites the redex together with the notes when a
   * redex is passed. Uniqueness and the child reference are kept.
   */
  @Override
  public NSignatureLHS duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PmissingSignatureLhs(oi, isUnique, child);
  }
  /**
   * Like duplicate, but it takes the origin ready-made from the caller.
   */
  @Override
  public NSignatureLHS updateOriginInfo(final NOriginInfo oi) {
    return new PmissingSignatureLhs(oi, isUnique, child);
  }
  /**
   * Returns a newly built BaseTypeRep for SignatureLHS on every call.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS"); 
  }

  

  
  /**
   * Fills the shared table at Init-chosen slots. A repeated call overwrites the previous equation
   * objects.
   */
  static void initProductionAttributeDefinitions() {
    

    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLHS] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The unparse text is always the literal underscore, whatever the token holds.
        return new StringCatter("_");
      }
      @Override
      public final NLocation getSourceLocation() {
        // Source span of the equation in the grammar, used when reporting errors.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(442), Integer.valueOf(2), Integer.valueOf(442), Integer.valueOf(20), Integer.valueOf(16428), Integer.valueOf(16446));
      }
    };

    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_maybeType__ON__silver_compiler_definition_type_syntax_SignatureLHS] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The shared nothing value marks that this left-hand side carries no type.
        return Pnothing.singleton;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(443), Integer.valueOf(2), Integer.valueOf(443), Integer.valueOf(28), Integer.valueOf(16449), Integer.valueOf(16475));
      }
    };

  }

  /**
   * One descriptor per production, exposed through getProdleton.
   */
  public static final RTTIManager.Prodleton<PmissingSignatureLhs> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PmissingSignatureLhs> {
    /**
     * Rebuilds the node from an AST after checking, in order, the result type, the child count and
     * the annotation names; only then is the child reified.
     */
    @Override
    public PmissingSignatureLhs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS");
      // The requested type must unify with SignatureLHS, or a SilverError names the requested and
      // found types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:missingSignatureLhs AST.");
      }

      // For example, zero child ASTs give "expected 1 child(ren), but got 0."
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:missingSignatureLhs expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[]{};
      // The expected name list is empty, so any supplied annotation name is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:missingSignatureLhs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }


      Object child = null;
      // The child is reified as the underscore token type. Errors are rethrown with the production
      // and child name so the failing path is traceable.
      try {
    child = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:missingSignatureLhs", "_G_0", 1, 0, e);
      }
      // The origin notes the source AST and rules and is flagged as set from reification.
      return new PmissingSignatureLhs(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child);
    }

    /**
     * Uses children[0] as the child and never reads annos. The node gets a null origin and is
     * non-unique.
     */
    @Override
    public PmissingSignatureLhs constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

      final Object child = children[counter];
      counter++;

      counter = 0;


      return new PmissingSignatureLhs(child);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:missingSignatureLhs";
    }

    @Override
    public RTTIManager.Nonterminalton<NSignatureLHS> getNonterminalton() {
      return NSignatureLHS.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text: SignatureLHS built from a single UnderScore_t child.
      return "(silver:compiler:definition:type:syntax:SignatureLHS ::= silver:compiler:definition:core:UnderScore_t)";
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
  public RTTIManager.Prodleton<PmissingSignatureLhs> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory for invoking the production as a function value.
   */
  public static final NodeFactory<NSignatureLHS> factory = new Factory();

  public static final class Factory extends NodeFactory<NSignatureLHS> {
    @Override
    public final NSignatureLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PmissingSignatureLhs(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:missingSignatureLhs";
    }
  }
}
