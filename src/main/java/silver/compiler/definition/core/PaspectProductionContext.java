/*
 * Builds and evaluates the aspectProductionContext node, a BlockContext with two children (a
 * NamedSignature and a ProductionGraph) and one sourceGrammar annotation. The children are kept as
 * possibly unevaluated objects and forced on first access. Static tables shared by every instance
 * hold the attribute equations, and initProductionAttributeDefinitions fills the permitForward
 * slot with false. When decorated, the node forwards to a productionContext built from the same
 * children, with sourceGrammar taken from the decorated term. Nodes are made three ways: by the
 * constructors, by Prodleton rebuilding one from an AST or a flat array, and by Factory from an
 * invocation.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.flow.driver.NProductionGraph;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;

public final class PaspectProductionContext extends NBlockContext {
  /**
   * Child indices; they match the case labels in getChild, getChildLazy and getNameOfChild.
   */
  public static final int i_sig = 0;
  public static final int i_g = 1;
  public static final String childNames[] = {
      "sig",
      "g",
  };
  public static final String childTypes[] = {
      "silver:compiler:definition:env:NamedSignature",
      "silver:compiler:definition:flow:driver:ProductionGraph",
  };
  /**
   * The local attribute count from Init sizes every per-local table below, so all of them share
   * one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_aspectProductionContext;
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * Indexed by the synthesized attribute indices of NBlockContext, and shared by every instance of
   * this production.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NBlockContext.num_syn_attrs];
  /**
   * One row per child, in the order sig then g.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs]; // a production's attribute decorator sites.
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NBlockContext.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {
      -1,
      -1,
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either a pending value or the value itself; the getter overwrites it with the forced
   * value.
   */
  private Object childSig;
  private Object childG;

  /**
   * The isUniqueInvocation flag and sourceGrammar go to NBlockContext, and the children are stored
   * without being forced.
   */
  public PaspectProductionContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object sig, final Object g, final Object sourceGrammar) {
    super(isUniqueInvocation, sourceGrammar);
    this.childSig = sig;
    this.childG = g;
  }

  public PaspectProductionContext(final NOriginInfo origin, final Object sig, final Object g, final Object sourceGrammar) {
    this(origin, false, sig, g, sourceGrammar);
  }

  public PaspectProductionContext(final boolean isUniqueInvocation, final Object sig, final Object g, final Object sourceGrammar) {
    this(null, isUniqueInvocation, sig, g, sourceGrammar);
  }

  public PaspectProductionContext(final Object sig, final Object g, final Object sourceGrammar) {
    this(null, sig, g, sourceGrammar);
  }

  /**
   * Util.demand forces the stored object, and writing the result back means later calls skip
   * forcing. A value of the wrong type fails the cast with ClassCastException.
   */
  public final NNamedSignature getChild_sig() { NNamedSignature result = (NNamedSignature) Util.demand(childSig); childSig = result; return result; }
  public final NProductionGraph getChild_g() { NProductionGraph result = (NProductionGraph) Util.demand(childG); childG = result; return result; }

  @Override
  public final PaspectProductionContext updateAnnos(final Object[] annos) {
    // updateAnnos is only valid on non-unique nodes, and a null array returns this node unchanged.
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 1;
    // The copy reuses the stored child objects without forcing them. A null entry keeps the old
    // annotation, so annos = {null} yields an equal node that is still a distinct object.
    return new PaspectProductionContext(this.childSig, this.childG, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Any index other than 0 or 1 yields null rather than an exception.
    switch (index) {
      case 0: return "sig";
      case 1: return "g";
    }
    return null;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Neither child is decorable, so every index returns false.
    switch (index) {
      case 0: return false;
      case 1: return false;
    }
    return false;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_sig();
      case 1: return this.getChild_g();
    }
    return null;
  }

  /**
   * Unlike getChild, this returns the raw field, which may still be unevaluated.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.childSig;
      case 1: return this.childG;
    }
    return null;
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // With no decorable children the switch is empty, so every index returns null.
    switch (index) {
    }
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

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
    // The undecorated form is this same node; no copy is made.
    return this;
  }

  @Override
  public boolean hasForward() {
    // It returns true on every call, so evalForward is always used when forwarding is requested.
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // childAsIsLazy passes both children through without forcing them, and false marks the new
    // node as not a unique invocation.
    return new PproductionContext(false,
        context.childAsIsLazy(0),
        context.childAsIsLazy(1),
        new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
        public final Object eval() {
          // Wrapped in a Thunk so the annotation is read only when the forward's sourceGrammar is
          // demanded. The decorated term is fetched and its sourceGrammar annotation is copied to
          // the forward.
          return ((AsourceGrammar) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(
              new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_definition_env_sourceGrammar();
        } }));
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
    return "silver:compiler:definition:core:aspectProductionContext";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:BlockContext");
  }

  /**
   * Fills the shared table, so it must run before any instance's permitForward is evaluated. Until
   * then that slot is empty.
   */
  static void initProductionAttributeDefinitions() {
    // permitForward = false
    synthesizedAttributes[Init.silver_compiler_definition_core_permitForward__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return false;
      }

      @Override
      public final NLocation getSourceLocation() {
        // Points at this equation's fixed position in BlockContext.sv.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), Integer.valueOf(140), Integer.valueOf(2), Integer.valueOf(140), Integer.valueOf(28), Integer.valueOf(4865), Integer.valueOf(4891));
      }
    };
  }

  /**
   * Prodleton for silver:compiler:definition:core:aspectProductionContext.
   */
  public static final RTTIManager.Prodleton<PaspectProductionContext> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PaspectProductionContext> {

    @Override
    public PaspectProductionContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The checks run in order: result type, child count, annotation names, then each child and
      // the annotation.
      assert annotationNames.length == annotationASTs.length;
      int sourceGrammarIndex = 0;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:BlockContext");
      // unify can bind type variables in resultType, so a generic request such as an unbound
      // variable passes and becomes BlockContext.
      if (!(TypeRep.unify(resultType, givenType))) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:aspectProductionContext AST.");
      }
      // Supplying 1 or 3 child ASTs fails here before any child is reified.
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:core:aspectProductionContext expected 2 child(ren), but got " + childASTs.length + ".");
      }
      {
        final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar"};
        // Arrays.equals demands the exact names in the exact order. An AST with no annotations
        // fails with a message naming sourceGrammar as expected and "none" as found.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:definition:core:aspectProductionContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      Object sig = null;
      try {
        // A failure is wrapped with the production name, the child name, the arity 2 and the index
        // 0, so the trace shows which child failed.
        Object tmp_sig = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]);
        sig = tmp_sig;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:aspectProductionContext", "sig", 2, 0, e);
      }
      Object g = null;
      try {
        Object tmp_g = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), childASTs[1]);
        g = tmp_g;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:aspectProductionContext", "g", 2, 1, e);
      }
      Object sourceGrammar = null;
      try {
        // The annotation is reified as a String, and its errors get their own trace type naming
        // the annotation.
        Object tmp_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
        sourceGrammar = tmp_sourceGrammar;
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:aspectProductionContext", "silver:compiler:definition:env:sourceGrammar", e);
      }
      return new PaspectProductionContext(sig, g, sourceGrammar);
    }

    @Override
    public PaspectProductionContext constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      counter = 0;
      Object sig = children[counter];
      counter++;
      Object g = children[counter];
      counter++;
      // The counter restarts at zero because annotations are indexed in a separate array from the
      // children.
      counter = 0;
      Object sourceGrammar = annos[counter];
      counter++;
      return new PaspectProductionContext(sig, g, sourceGrammar);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:aspectProductionContext";
    }

    @Override
    public RTTIManager.Nonterminalton<NBlockContext> getNonterminalton() {
      return NBlockContext.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Production signature written as result ::= children, followed by the annotation and its
      // type.
      return "(silver:compiler:definition:core:BlockContext ::= silver:compiler:definition:env:NamedSignature silver:compiler:definition:flow:driver:ProductionGraph; sourceGrammar::String)";
    }

    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 1;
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
  public RTTIManager.Prodleton<PaspectProductionContext> getProdleton() {
    return prodleton;
  }

  /**
   * Factory for producing nodes of silver:compiler:definition:core:aspectProductionContext.
   */
  public static final NodeFactory<NBlockContext> factory = new Factory();

  /**
   * Factory for producing nodes of silver:compiler:definition:core:aspectProductionContext.
   */
  public static final class Factory extends NodeFactory<NBlockContext> {
    public Factory() {}

    @Override
    public final NBlockContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context is not passed on, and the node is always built as a non-unique
      // invocation from children 0, 1 and annotation 0.
      return new PaspectProductionContext(false, children[0], children[1], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // The curried type applies a two-child function with the named annotation sourceGrammar to
      // NamedSignature, ProductionGraph and String, and the result is BlockContext.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"sourceGrammar"}), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:BlockContext"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:aspectProductionContext";
    }
  }
}
