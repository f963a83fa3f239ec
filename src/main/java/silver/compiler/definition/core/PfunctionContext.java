/*
 * Represents the functionContext form of BlockContext: a node with a NamedSignature child, a
 * ProductionGraph child and a sourceGrammar annotation. Its synthesized attributes report the
 * signature, the flow graph and the signature's fullName, give lhsNtName as "::nolhs", and set
 * four permission flags to true. Children are stored as passed and resolved on first access
 * through getChild, which writes the resolved value back into the field. The attribute equations
 * live in static Lazy slots shared by every instance, so initProductionAttributeDefinitions must
 * run before getSynthesized can return them. The Prodleton rebuilds a node from AST values after
 * checking type, child count and annotation names, while Factory and constructDirect build one
 * from plain arrays with no checks.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.flow.driver.NProductionGraph;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PfunctionContext extends NBlockContext {
  /**
   * Child index of the signature, used by getChild, getChildLazy and the attribute equations
   * through context.childAsIs.
   */
  public static final int i_sig = 0;
  public static final int i_g = 1;
  /**
   * Kept in the same order as i_sig and i_g, so childNames[i_sig] is "sig"; childTypes follows the
   * same order.
   */
  public static final String[] childNames = { "sig", "g" };
  public static final String[] childTypes = { "silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:flow:driver:ProductionGraph" };
  /**
   * Sizes every per-local array below, so all of them stay parallel and indexed by the same local
   * key.
   */
  public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_functionContext;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of BlockContext; initProductionAttributeDefinitions fills
   * eight of them, and any slot it does not assign stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NBlockContext.num_syn_attrs];
  /**
   * One row per child, in i_sig and i_g order; the rows themselves start out null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the inherited attribute count of BlockContext and returned by
   * getForwardInheritedAttributes, even though hasForward reports no forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NBlockContext.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, in index order, matching the two children.
   */
  public static final int[] childInhContextTypeVars = new int[]
  { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds whatever was passed to the constructor until getChild_sig replaces it with the demanded
   * value.
   */
  private Object child_sig;
  private Object child_g;

  /**
   * Every other constructor funnels here; isUniqueInvocation and sourceGrammar go to
   * NBlockContext, and the two children are stored without being evaluated.
   */
  public PfunctionContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object sig, final Object g, final Object sourceGrammar) {
    super(isUniqueInvocation, sourceGrammar);
    this.child_sig = sig;
    this.child_g = g;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PfunctionContext(final NOriginInfo origin, final Object sig, final Object g, final Object sourceGrammar) {
    this(origin, false, sig, g, sourceGrammar);
  }

  /**
   * Supplies a null origin.
   */
  public PfunctionContext(final boolean isUniqueInvocation, final Object sig, final Object g, final Object sourceGrammar) {
    this(null, isUniqueInvocation, sig, g, sourceGrammar);
  }

  public PfunctionContext(final Object sig, final Object g, final Object sourceGrammar) {
    this(null, sig, g, sourceGrammar);
  }

  /**
   * Demands the stored value, casts it to NNamedSignature (a ClassCastException if it is anything
   * else) and stores the result back, so a second call and getChildLazy(0) both see the resolved
   * object.
   */
  public final NNamedSignature getChild_sig() {
    final NNamedSignature result = ((NNamedSignature)(common.Util.demand(this.child_sig)));
    this.child_sig = result;
    return result;
  }

  public final NProductionGraph getChild_g() {
    final NProductionGraph result = ((NProductionGraph)(common.Util.demand(this.child_g)));
    this.child_g = result;
    return result;
  }

  @Override()
  public final PfunctionContext updateAnnos(final Object[] annos) {
    // Only a non-unique node may be re-annotated; with assertions enabled a unique node fails
    // here.
    assert !isUnique;
    if(annos == null) {
      return this;
    } else {
      assert annos.length == 1;
      // A null annos[0] keeps this node's current sourceGrammar; for example updateAnnos(new
      // Object[]{null}) yields a copy with the same children and annotation. The copy is built
      // through the three-argument constructor, so it is never unique.
      return new PfunctionContext(this.child_sig, this.child_g, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar);
    }
  }

  /**
   * Indices outside 0 and 1 return null instead of throwing.
   */
  @Override()
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0  : {
        return "sig";
      }
      case 1  : {
        return "g";
      }
      default : {
        return null;
      }
    }
  }

  @Override()
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0  : {
        return false;
      }
      case 1  : {
        return false;
      }
      default : {
        return false;
      }
    }
  }

  /**
   * Forces the child through its getter, so calling this also replaces the stored field with the
   * resolved value.
   */
  @Override()
  public Object getChild(final int index) {
    switch(index) {
      case 0  : {
        return this.getChild_sig();
      }
      case 1  : {
        return this.getChild_g();
      }
      default : {
        return null;
      }
    }
  }

  /**
   * Returns the stored field without forcing it, so the result may still be the original
   * unevaluated object or an already resolved value.
   */
  @Override()
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0  : {
        return this.child_sig;
      }
      case 1  : {
        return this.child_g;
      }
      default : {
        return null;
      }
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
  @Override()
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default : {
        return null;
      }
    }
  }

  @Override()
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * The index goes straight into the shared static array: an out-of-range index throws
   * ArrayIndexOutOfBoundsException, and an unassigned slot gives null.
   */
  @Override()
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override()
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override()
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The node carries no decoration state of its own, so undecorating returns this same instance.
   */
  @Override()
  public common.Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override()
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward returning false; it always throws.
   */
  @Override()
  public common.Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:functionContext erroneously claimed to forward");
  }

  @Override()
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override()
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override()
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override()
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override()
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override()
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override()
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override()
  public String getName() {
    return "silver:compiler:definition:core:functionContext";
  }

  /**
   * Builds a new BaseTypeRep on each call, naming the nonterminal rather than the production.
   */
  @Override()
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:BlockContext");
  }

  /**
   * Installs the equations into the shared synthesizedAttributes slots, each slot index taken from
   * an Init constant; calling it again simply replaces the entries with equivalent ones.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The fullName of this context is whatever the sig child synthesizes as its own fullName.
        return ((NNamedSignature)context.childAsIs(PfunctionContext.i_sig)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
      }

      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), 96, 2, 96, 30, 3506, 3534);
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // A fixed string, independent of both children.
        return new common.StringCatter("::nolhs");
      }

      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), 97, 2, 97, 28, 3537, 3563);
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The signature attribute is the sig child itself, returned as-is.
        return context.childAsIs(PfunctionContext.i_sig);
      }

      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), 98, 2, 98, 22, 3640, 3660);
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_flowGraph__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The flowGraph attribute is the g child itself, returned as-is.
        return context.childAsIs(PfunctionContext.i_g);
      }

      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), 99, 2, 99, 20, 3663, 3681);
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_permitReturn__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Constant true, like the three flags that follow, so none of them depends on the
        // children.
        return true;
      }

      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), 101, 2, 101, 26, 3685, 3709);
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_hasPartialSignature__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }

      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), 102, 2, 102, 33, 3712, 3743);
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_permitProductionAttributes__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }

      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), 103, 2, 103, 40, 3746, 3784);
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_permitLocalAttributes__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }

      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), 104, 2, 104, 35, 3787, 3820);
      }
    };
  }

  /**
   * Single shared instance handed out by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PfunctionContext> prodleton = new Prodleton();

  public final static class Prodleton extends RTTIManager.Prodleton<PfunctionContext> {
    @Override()
    public PfunctionContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final int sourceGrammarIndex = 0;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:BlockContext");
      // Unification with the given BlockContext type must succeed; for example a resultType naming
      // a different nonterminal fails here with a SilverError.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:functionContext AST.");
      }
      // Exactly two child ASTs are accepted; with three the message reads "expected 2 child(ren),
      // but got 3."
      if(childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:core:functionContext expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]
      { "silver:compiler:definition:env:sourceGrammar" };
      // Arrays.equals demands the same names in the same order, so an empty list or a list with an
      // extra name both fail.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:functionContext expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object sig = null;
      try {
        // A failure is rethrown with the production name, child name "sig", child count 2 and
        // index 0, so the trace points at the child that broke.
        sig = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:functionContext", "sig", 2, 0, e);
      }
      Object g = null;
      try {
        g = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:functionContext", "g", 2, 1, e);
      }
      Object sourceGrammar = null;
      try {
        // The annotation is reified as a String; its failure uses a separate exception type
        // carrying the annotation name instead of an index.
        sourceGrammar = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:functionContext", "silver:compiler:definition:env:sourceGrammar", e);
      }
      // The rebuilt node uses the three-argument constructor, so it is non-unique with a null
      // origin.
      return new PfunctionContext(sig, g, sourceGrammar);
    }

    @Override()
    public PfunctionContext constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object sig = children[counter];
      counter++;
      final Object g = children[counter];
      counter++;
      // The counter is reset so annotation reading starts again at index 0.
      counter = 0;
      final Object sourceGrammar = annos[counter];
      counter++;
      return new PfunctionContext(sig, g, sourceGrammar);
    }

    @Override()
    public String getName() {
      return "silver:compiler:definition:core:functionContext";
    }

    @Override()
    public RTTIManager.Nonterminalton<NBlockContext> getNonterminalton() {
      return NBlockContext.nonterminalton;
    }

    @Override()
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:BlockContext ::= silver:compiler:definition:env:NamedSignature silver:compiler:definition:flow:driver:ProductionGraph; sourceGrammar::String)";
    }

    @Override()
    public int getChildCount() {
      return 2;
    }

    @Override()
    public int getAnnoCount() {
      return 1;
    }

    /**
     * Returns occurs_inh, a field not declared in this class, so it is resolved from the
     * superclass.
     */
    public String[] getOccursInh() {
      return PfunctionContext.occurs_inh;
    }

    @Override()
    public String[] getChildNames() {
      return PfunctionContext.childNames;
    }

    @Override()
    public String[] getChildTypes() {
      return PfunctionContext.childTypes;
    }

    @Override()
    public Lazy[][] getChildInheritedAttributes() {
      return PfunctionContext.childInheritedAttributes;
    }
  }

  @Override()
  public RTTIManager.Prodleton<PfunctionContext> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory for building this production from positional arrays.
   */
  public static final NodeFactory<NBlockContext> factory = new Factory();

  public final static class Factory extends NodeFactory<NBlockContext> {
    @Override()
    public final NBlockContext invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] becomes sig, children[1] becomes g and annotations[0] becomes sourceGrammar;
      // the node is always built as non-unique.
      return new PfunctionContext(false, children[0], children[1], annotations[0]);
    }

    @Override()
    public final AppTypeRep getType() {
      // Describes the production as a curried function of arity 2 with one named parameter,
      // sourceGrammar, applied in turn to NamedSignature, ProductionGraph and String, with
      // BlockContext as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]
      { "sourceGrammar" }), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:BlockContext"));
    }

    @Override()
    public final String toString() {
      return "silver:compiler:definition:core:functionContext";
    }
  }
}
