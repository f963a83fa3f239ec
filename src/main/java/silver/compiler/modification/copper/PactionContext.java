/*
 * Represents one kind of BlockContext node that holds a single production-graph child and a
 * sourceGrammar annotation, and answers attribute queries through static per-production tables.
 * initProductionAttributeDefinitions fills the synthesized-attribute table with Lazy entries, and
 * getSynthesized hands them out by Init index, so that method must run before any attribute is
 * demanded. Nodes are created by the constructors, by Factory.invoke, or by the Prodleton from raw
 * children or a reified AST. The child is kept unforced until getChild_g demands it, after which
 * the field holds the forced graph. The node never forwards.
 */
package silver.compiler.modification.copper;

import java.util.Arrays;

import silver.compiler.definition.core.NBlockContext;
import silver.compiler.definition.flow.driver.NProductionGraph;
import silver.compiler.definition.origins.PuseBogusInfo;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PactionContext extends NBlockContext {
  /**
   * Position of the only child, g, in the child arrays and index switches below.
   */
  public static final int i_g = 0;
  public static final String[] childNames = { "g" };
  public static final String[] childTypes = { "silver:compiler:definition:flow:driver:ProductionGraph" };
/**
 * Local attribute count comes from Init and sizes every per-local table that follows.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_actionContext;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by Init attribute constants; slots that initProductionAttributeDefinitions never assigns
 * stay null.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * One row for the single child; the inner array is not allocated here.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * A single -1 entry, one per child.
 */
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the value as passed in or, once getChild_g has run, the demanded NProductionGraph
   * that replaced it.
   */
  private Object g;

  /**
   * Only the uniqueness flag and the sourceGrammar annotation reach NBlockContext; g is stored
   * without being demanded.
   */
  public PactionContext(final NOriginInfo origin, final boolean isUniqueInvocation , final Object g, final Object sourceGrammar) {
    super(isUniqueInvocation, sourceGrammar);

    this.g = g;
  }

  /**
   * Defaults to a non-unique invocation.
   */
  public PactionContext(final NOriginInfo origin , final Object g, final Object sourceGrammar) {
    this(origin, false , g, sourceGrammar);
  }

  /**
   * Supplies a null origin.
   */
  public PactionContext(final boolean isUniqueInvocation , final Object g, final Object sourceGrammar) {
    this(null, isUniqueInvocation , g, sourceGrammar);
  }

  /**
   * Supplies a null origin and marks the node non-unique.
   */
  public PactionContext(final Object g, final Object sourceGrammar) {
    this(null , g, sourceGrammar);
  }

  

  public final NProductionGraph getChild_g() {
    // Forces the stored value and writes the result back, so later calls, and getChildLazy, see
    // the already-forced graph instead of demanding again.
    NProductionGraph result = (NProductionGraph) common.Util.demand(g);
    g = result;
    return result;
  }

  @Override
  public final PactionContext updateAnnos(Object[] annos) {
    // Annotation updates are only allowed on non-unique nodes; the copy made below is non-unique
    // too.
    assert !this.isUnique;
    // A null array means no change, so the same node is returned rather than a copy.
    if (annos == null) { return this; }
    assert annos.length == 1;
    
      
      // The copy shares g in whatever state it is in, forced or not. Example: annos = {null} keeps
      // the current sourceGrammar, while annos = {"x"} gives a copy whose sourceGrammar is "x".
      return new PactionContext(g, (annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar));

  }

  @Override
  public String getNameOfChild(int index) {
    switch (index) {
      case 0: return "g";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable (int index) {
    switch (index) {
      // The child is undecorable whatever the index.
      case 0: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(int index) {
    switch (index) {
      // Goes through getChild_g, so asking for child 0 forces the graph; getChildLazy below
      // returns the raw field instead.
      case 0: return this.getChild_g();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return g;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public common.Lazy getSynthesized(int index) {
    // Callers pass Init attribute indices; an index with no installed Lazy yields null.
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Undecorating gives back this same node; no new node is built.
    return (common.Node)this;
  }

  @Override
  public boolean hasForward() {
    // Because this is false, evalForward below must never be reached, and it throws if it is.
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:actionContext erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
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
  public common.Lazy getLocal(int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:modification:copper:actionContext";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:BlockContext");
  }

  /**
   * Each entry pairs an eval that computes the attribute from the decorated node with a
   * getSourceLocation pointing into the grammar file that defines it. The local originCtx in each
   * eval is read but not used.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext] =
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        
        // fullName is the constant "__action__" whatever the child holds.
        return new common.StringCatter("__action__");
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"), Integer.valueOf(27), Integer.valueOf(2), Integer.valueOf(27), Integer.valueOf(30), Integer.valueOf(791), Integer.valueOf(819));
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext] =
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        
        // The signature comes from PbogusNamedSignature, given a fresh OriginContext built on the
        // current node with a null second argument.
        return silver.compiler.definition.env.PbogusNamedSignature.invoke((new common.OriginContext(context.getNode(), null)));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"), Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(40), Integer.valueOf(889), Integer.valueOf(927));
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_flowGraph__ON__silver_compiler_definition_core_BlockContext] =
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        
        // flowGraph is the child exactly as stored, without decorating it, so it is the
        // ProductionGraph passed at construction.
        return context.childAsIs(0);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"), Integer.valueOf(29), Integer.valueOf(2), Integer.valueOf(29), Integer.valueOf(20), Integer.valueOf(930), Integer.valueOf(948));
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext] =
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        
        // lhsNtName is the fixed text "::nolhs".
        return new common.StringCatter("::nolhs");
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(30), Integer.valueOf(28), Integer.valueOf(951), Integer.valueOf(977));
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_lazyApplication__ON__silver_compiler_definition_core_BlockContext] =
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        
        // lazyApplication is always false here.
        return false;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"), Integer.valueOf(32), Integer.valueOf(2), Integer.valueOf(32), Integer.valueOf(30), Integer.valueOf(1057), Integer.valueOf(1085));
      }
    };
    synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext] =
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        
        // permitActions is true for this context.
        return true;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"), Integer.valueOf(33), Integer.valueOf(2), Integer.valueOf(33), Integer.valueOf(27), Integer.valueOf(1088), Integer.valueOf(1113));
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_permitLocalAttributes__ON__silver_compiler_definition_core_BlockContext] =
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        
        // Local attributes are allowed in this context.
        return true;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(35), Integer.valueOf(1181), Integer.valueOf(1214));
      }
    };
    synthesizedAttributes[silver.compiler.definition.origins.Init.silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext] =
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        
        // Origins are taken from a PuseBogusInfo built with false and the label
        // "PARSERACTION_CONTEXT".
        return new PuseBogusInfo(false, new common.StringCatter("PARSERACTION_CONTEXT"));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"), Integer.valueOf(37), Integer.valueOf(2), Integer.valueOf(37), Integer.valueOf(66), Integer.valueOf(1304), Integer.valueOf(1368));
      }
    };
  }

  /**
   * A single shared Prodleton serves every node of this production through getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PactionContext> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PactionContext> {
    @Override
    public PactionContext reify(final NAST origAST, final common.ConsCell rules, common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Precondition: each annotation name is paired with one AST.
      assert annotationNames.length == annotationASTs.length;
      
      int sourceGrammarIndex = 0;

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:BlockContext");
      // Fails with SilverError when the requested result type cannot unify with BlockContext, for
      // example when the caller asked for a different nonterminal.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing "+resultType.toString() +
          ", but found "+givenType.toString() + " production silver:compiler:modification:copper:actionContext AST.");

      // Exactly one child AST is accepted; zero or two both throw.
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:actionContext expected 1 child(ren), but got " +
           childASTs.length + ".");
      String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar"};
      // The names must match the single expected name exactly and in order; an empty array fails,
      // and the message then reports "none".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:actionContext expected " + common.Util.namesToString(expectedAnnotationNames, "no") +
          " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      Object g;

      Object sourceGrammar;
      
      try {
        // The child is reified at ProductionGraph type; a failure is rethrown with the production
        // name, child name, child count 1 and index 0 so the error can be traced.
        g = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:actionContext", childNames[0], 1, 0, e);
      }
      
      try {
        // The annotation is reified as a String; failures are wrapped with the annotation name.
        sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:actionContext", "silver:compiler:definition:env:sourceGrammar", e);
      }
      // The rebuilt node is non-unique and has a null origin, like any node from the two-argument
      // constructor.
      return new PactionContext(g, sourceGrammar);
    }

    @Override
    public PactionContext constructDirect(final Object[] children, final Object[] annos) {
      // The counter restarts at zero between children and annotations because each array is
      // indexed from 0. Nothing checks the array lengths, so arrays that are too short throw
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      Object g = children[counter]; counter++;
      counter = 0;
      Object sourceGrammar = annos[counter]; counter++;
      return new PactionContext(g, sourceGrammar);
    }
    @Override
    public String getName() {
      return "silver:compiler:modification:copper:actionContext";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NBlockContext> getNonterminalton() {
      // Links this production to the BlockContext nonterminal's runtime record.
      return NBlockContext.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Readable form of the production's type: one ProductionGraph child and a String
      // sourceGrammar annotation, giving a BlockContext.
      return "(silver:compiler:definition:core:BlockContext ::= silver:compiler:definition:flow:driver:ProductionGraph; sourceGrammar::String)";
    }

    @Override
    public int getChildCount() { return 1; }
    
    @Override
    public int getAnnoCount() { return 1; }

    /**
     * Returns the occurs_inh table that this class inherits.
     */
    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public String[] getChildNames() { return childNames; }

    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public common.RTTIManager.Prodleton<PactionContext> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NBlockContext> factory = new Factory();

  /**
   * Builds nodes from positional child and annotation arrays.
   */
  public static final class Factory extends common.NodeFactory<NBlockContext> {
    @Override
    public final NBlockContext invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not used; the node is non-unique and takes children[0] as g and
      // annotations[0] as sourceGrammar.
      return new PactionContext(false, children[0], annotations[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Curried function type with one named annotation, sourceGrammar, applied first to
      // ProductionGraph and then to String, giving BlockContext.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "sourceGrammar"}), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:BlockContext"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:modification:copper:actionContext";
    }
  }

}
