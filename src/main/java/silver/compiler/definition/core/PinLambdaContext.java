/*
 * Defines the inLambdaContext production of BlockContext: a node with one child, the containing
 * BlockContext, and one annotation, sourceGrammar. The child is kept as a lazy value and forced on
 * first access. Decoration forwards to the decorated child through a DecorationSiteWrapper, so
 * attributes this production does not define come from the containing context. The static
 * attribute tables are shared by every instance, and the empty initProductionAttributeDefinitions
 * fills none of them. Prodleton rebuilds the node from a reflected AST after checking its shape,
 * while Factory and constructDirect build it straight from argument arrays.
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
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PinLambdaContext extends NBlockContext {
  /**
   * Slot index of the only child, used by the switch methods and by the DecoratedNode lookups in
   * evalUndecorate and evalForward.
   */
  public static final int i_containingContext = 0;
  public static final String[] childNames = { "containingContext" };
  public static final String[] childTypes = { "silver:compiler:definition:core:BlockContext" };
  /**
   * This count sizes every local-attribute table below, so they must all keep the same length.
   */
  public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_inLambdaContext;
  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the single row has one slot per inherited attribute key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
     childInheritedAttributes[0] = new Lazy[num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, in child-index order; containingContext's entry is -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated thunk or the NBlockContext it yields, because
   * getChild_containingContext overwrites it with the forced value.
   */
  private Object containingContext;

  /**
   * The origin argument is neither stored nor passed to the superclass.
   */
  public PinLambdaContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_containingContext, final Object a_silver_compiler_definition_env_sourceGrammar) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar);
    this.containingContext = c_containingContext;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PinLambdaContext(final NOriginInfo origin, final Object c_containingContext, final Object a_silver_compiler_definition_env_sourceGrammar) {
    this(origin, false, c_containingContext, a_silver_compiler_definition_env_sourceGrammar);
  }

  /**
   * Supplies a null origin; the four constructors all end in this chain.
   */
  public PinLambdaContext(final boolean isUniqueInvocation, final Object c_containingContext, final Object a_silver_compiler_definition_env_sourceGrammar) {
    this(null, isUniqueInvocation, c_containingContext, a_silver_compiler_definition_env_sourceGrammar);
  }

  public PinLambdaContext(final Object c_containingContext, final Object a_silver_compiler_definition_env_sourceGrammar) {
    this(null, c_containingContext, a_silver_compiler_definition_env_sourceGrammar);
  }

  /**
   * Util.demand forces the stored value, and writing the result back means later calls skip
   * re-evaluation; a value that is not an NBlockContext fails the cast.
   */
  public final silver.compiler.definition.core.NBlockContext getChild_containingContext() {
    silver.compiler.definition.core.NBlockContext result = (silver.compiler.definition.core.NBlockContext)Util.demand(this.containingContext);
    this.containingContext = result;
    return result;
  }

  @Override
  public final PinLambdaContext updateAnnos(final Object[] annos) {
    // Re-annotation is only allowed on non-unique nodes, and this check runs only when assertions
    // are enabled.
    assert !isUnique;
    // A null array means no change, so the same instance is returned.
    if (annos == null) {
      return this;
    }
    assert annos.length == 1;
    // The copy shares the same, possibly still lazy, child. A null entry keeps the current value,
    // so annos = {null} gives a copy with the same sourceGrammar and annos = {"g"} gives one with
    // "g".
    return new PinLambdaContext(this.containingContext, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar);
  }

  @Override
  public String getNameOfChild(int i) {
    switch (i) {
      case i_containingContext: return "containingContext";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(int i) {
    switch (i) {
      case i_containingContext: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(int i) {
    switch (i) {
      case i_containingContext: return this.getChild_containingContext();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(int i) {
    switch (i) {
      case i_containingContext: return this.containingContext;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(int i) {
    switch (i) {
      // The child's decoration site is this node's forward, so the child is decorated as the
      // forwarding target rather than on its own.
      case i_containingContext: return (Lazy) context -> context.forward();
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(int key) {
    return synthesizedAttributes[key];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the child's undecorated form while keeping this node's sourceGrammar;
    // the result is non-unique and has a null origin.
    Node result = new PinLambdaContext((Object)context.childUndecoratedLazy(PinLambdaContext.i_containingContext), this.anno_silver_compiler_definition_env_sourceGrammar);
    return result;
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Forwarding to the decorated child makes the containing context answer any attribute this
    // production leaves undefined.
    return new DecorationSiteWrapper(context.childDecorated(PinLambdaContext.i_containingContext));
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:inLambdaContext";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:BlockContext");
  }

  /**
   * The body is empty, so the static attribute tables keep their initial null and false entries.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PinLambdaContext> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PinLambdaContext> {
    @Override
    public PinLambdaContext reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // The two annotation arrays are parallel: name i pairs with AST i.
      assert annotationNames.length == annotationASTs.length;

      Object containingContext = null;
      Object sourceGrammar = null;

      int sourceGrammarIndex = 0;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:BlockContext");
      // Unification must succeed against BlockContext before any child is reified, so a mismatched
      // request fails early with both types in the message.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +  givenType.toString() + " production silver:compiler:definition:core:inLambdaContext AST.");

      // Exactly one child AST is accepted; zero or two children raise a SilverError.
      if (childASTs.length != 1) throw new SilverError("Production silver:compiler:definition:core:inLambdaContext expected 1 child(ren), but got " + childASTs.length + ".");
      {
        final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar"};
        // Arrays.equals needs exactly this one name in this position; an empty list or an extra
        // annotation both fail.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:core:inLambdaContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      try {
        // The child is reified as a BlockContext under the same rules; a failure is rethrown with
        // the production and child name attached.
        containingContext = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:BlockContext"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:inLambdaContext", "containingContext", 1, 0, e);
      }

      try {
        // The annotation must reify as a String, and its index is fixed at 0 because of the name
        // check above.
        sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:inLambdaContext", "silver:compiler:definition:env:sourceGrammar", e);
      }

      // Builds a non-unique node with a null origin.
      return new PinLambdaContext(containingContext, sourceGrammar);
    }

    @Override
    public PinLambdaContext constructDirect(Object[] children, Object[] annotations) {
      // Compare to PinLambdaContext(c_containingContext, a_silver_compiler_definition_env_sourceGrammar), above
      int counter = 0;
      Object containingContext = children[counter];
      counter++;

      // The counter restarts because annotations are indexed separately from children.
      counter = 0;
      Object sourceGrammar = annotations[counter];
      counter++;

      return new PinLambdaContext(containingContext, sourceGrammar);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:inLambdaContext";
    }

    @Override
    public RTTIManager.Nonterminalton<NBlockContext> getNonterminalton() {
      return NBlockContext.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:BlockContext ::= silver:compiler:definition:core:BlockContext; sourceGrammar::String)";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 1;
    }

    /**
     * Returns the inherited-attribute name table that is in scope here, not a per-production copy.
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
  public RTTIManager.Prodleton<PinLambdaContext> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NBlockContext> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NBlockContext> {
    @Override
    public final NBlockContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is ignored; the node is built non-unique from the first child and the first
      // annotation.
      return new PinLambdaContext(false, children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Nested applications apply the one-parameter function type, which names sourceGrammar,
      // first to BlockContext, then to String, then to BlockContext, matching getTypeUnparse.
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new FunctionTypeRep(1, new String[] {"sourceGrammar"}),
            new BaseTypeRep("silver:compiler:definition:core:BlockContext")),
          new BaseTypeRep("String")),
        new BaseTypeRep("silver:compiler:definition:core:BlockContext"));
    }

    @Override
    public final String toString() {
      // Returns the same production name that getName reports on the node and on Prodleton.
      return "silver:compiler:definition:core:inLambdaContext";
    }
  }
}
