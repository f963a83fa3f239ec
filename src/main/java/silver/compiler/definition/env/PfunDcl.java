/*
 * Defines the funDcl production of ValueDclInfo: a node with one child, a NamedSignature held
 * lazily, and the sourceGrammar and sourceLocation annotations. Instances are built through the
 * constructors, the Prodleton (reify from an AST, or constructDirect from arrays) or the Factory.
 * All of them share static per-production tables that are sized from Init counts.
 * initProductionAttributeDefinitions fills four synthesized attributes into one of these tables,
 * and each reads the child without decorating it. Until that method has run, getSynthesized
 * returns null for every index.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.type.NPolyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PfunDcl extends NValueDclInfo {
  /**
   * Index of the ns child, which is the only child, so getChild, getChildLazy and getNameOfChild
   * all accept 0.
   */
  public static final int i_ns = 0;
  public static final String[] childNames = {"ns"};
  public static final String[] childTypes = {"silver:compiler:definition:env:NamedSignature"};
  /**
   * Every per-local array below is sized by this count, so any key passed to the local accessors
   * must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_funDcl;
  public static final String[] occurs_local = new String[PfunDcl.num_local_attrs];
  /**
   * Shared by every instance and sized for all ValueDclInfo synthesized attributes. Only the slots
   * that initProductionAttributeDefinitions assigns are non-null, and the rest stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NValueDclInfo.num_syn_attrs];
  /**
   * One row for the single child, so getChildInheritedAttributes accepts only key 0. The row
   * itself is not allocated here.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PfunDcl.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PfunDcl.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PfunDcl.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PfunDcl.num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NValueDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PfunDcl.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[PfunDcl.num_local_attrs];
  /**
   * Holds either an undemanded value or, after getChild_ns, the NNamedSignature it produced.
   */
  private Object child_ns;

  /**
   * The other three constructors delegate here, defaulting isUniqueInvocation to false and origin
   * to null.
   */
  public PfunDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ns, final Object sourceGrammar, final Object sourceLocation) {
    super(isUniqueInvocation, sourceGrammar, sourceLocation);
    child_ns = ns;
  }
  public PfunDcl(final NOriginInfo origin, final Object ns, final Object sourceGrammar, final Object sourceLocation) {
    this(origin, false, ns, sourceGrammar, sourceLocation);
  }
  public PfunDcl(final boolean isUniqueInvocation, final Object ns, final Object sourceGrammar, final Object sourceLocation) {
    this(null, isUniqueInvocation, ns, sourceGrammar, sourceLocation);
  }
  public PfunDcl(final Object ns, final Object sourceGrammar, final Object sourceLocation) {
    this(null, ns, sourceGrammar, sourceLocation);
  }

  /**
   * Forces the stored child with Util.demand and writes the result back, so later calls and
   * getChildLazy see the evaluated signature and do not evaluate again.
   */
  public final NNamedSignature getChild_ns() {
    final NNamedSignature result = (NNamedSignature) common.Util.demand(child_ns);
    child_ns = result;
    return result;
  }

  @Override
  public final PfunDcl updateAnnos(final java.lang.Object[] annos) {
    // updateAnnos is only meant for non-unique nodes, and the check applies only when assertions
    // are enabled.
    assert !
    this.isUnique;
    // With no annotations to apply, the same instance is returned unchanged.
    if (annos == null) {
      return this;
    }
    // annos must be ordered sourceGrammar, then sourceLocation, and a null entry keeps the current
    // value. For example, {null, loc} yields a new node with the same grammar and location loc.
    // child_ns is passed over as stored, possibly still undemanded.
    assert annos.length == 2;
    return new PfunDcl(child_ns, ((annos[0]) != null ? (annos[0]) : (anno_silver_compiler_definition_env_sourceGrammar)), ((annos[1]) != null ? (annos[1]) : (anno_silver_compiler_definition_env_sourceLocation)));
  }

  @Override
  public final String getNameOfChild(final int index) {
    switch (index) {
      case 0:
        return "ns";
      default:
        return null;
    }
  }

  /**
   * Every index, including the ns child, reports not decorable.
   */
  @Override
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        return false;
      default:
        return false;
    }
  }

  /**
   * Demands the child through getChild_ns. getChildLazy below returns the stored value without
   * forcing it.
   */
  @Override
  public final java.lang.Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_ns();
      default:
        return null;
    }
  }

  @Override
  public final java.lang.Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return child_ns;
      default:
        return null;
    }
  }

  /**
   * No decoration site exists for any index.
   */
  @Override
  public final common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Returns null when the slot was never filled by initProductionAttributeDefinitions.
   */
  @Override
  public final common.Lazy getSynthesized(final int index) {
    return PfunDcl.synthesizedAttributes[index];
  }

  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Undecorating yields the node itself, because it has no state to strip.
   */
  @Override
  public final common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }

  @Override
  public final boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward, which returns false.
   */
  @Override
  public final common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:funDcl erroneously claimed to forward");
  }

  @Override
  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public final boolean getLocalIsForward(final int key) {
    return PfunDcl.localIsForward[key];
  }

  @Override
  public final boolean isLocalDecorable(final int key) {
    return PfunDcl.localDecorable[key];
  }

  @Override
  public final common.Lazy getLocal(final int key) {
    return PfunDcl.localAttributes[key];
  }

  @Override
  public final common.Lazy getLocalDecSite(final int key) {
    return PfunDcl.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PfunDcl.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PfunDcl.occurs_local[index];
  }

  @Override
  public final java.lang.String getName() {
    return "silver:compiler:definition:env:funDcl";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
  }

  /**
   * Each Lazy gets child 0 through childAsIs rather than a decorated child. fullName is read from
   * the signature and returned directly, namedSignature returns the signature itself, and
   * typeScheme goes through attrAccessCopy under a fresh OriginContext for this node. hasForward
   * is the constant false. Each getSourceLocation reports a fixed location in DclInfo.sv for
   * diagnostics.
   */
  static void initProductionAttributeDefinitions() {
    PfunDcl.synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
      @Override
      public final java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((NNamedSignature) context.childAsIs(0)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);}

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(156), Integer.valueOf(2), Integer.valueOf(156), Integer.valueOf(29), Integer.valueOf(5242), Integer.valueOf(5269));
      }

    };
    PfunDcl.synthesizedAttributes[Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
      @Override
      public final java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childAsIs(0);}

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(158), Integer.valueOf(2), Integer.valueOf(158), Integer.valueOf(26), Integer.valueOf(5275), Integer.valueOf(5299));
      }

    };
    PfunDcl.synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
      @Override
      public final java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Unlike fullName, the signature's typeScheme is passed through attrAccessCopy, with an
        // OriginContext built from the current node and a null second argument.
        return new OriginContext(context.getNode(), null).attrAccessCopy( (NPolyType) ((NNamedSignature) context.childAsIs(0)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature));}

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(159), Integer.valueOf(2), Integer.valueOf(159), Integer.valueOf(33), Integer.valueOf(5302), Integer.valueOf(5333));
      }

    };
    PfunDcl.synthesizedAttributes[Init.silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
      @Override
      public final java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return false;}

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(160), Integer.valueOf(2), Integer.valueOf(160), Integer.valueOf(25), Integer.valueOf(5336), Integer.valueOf(5359));
      }

    };
  }

  /**
   * Shared instance that getProdleton returns for every node.
   */
  public static final common.RTTIManager.Prodleton<PfunDcl> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PfunDcl> {
    public Prodleton() {
    }

    @Override
    public PfunDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      // Fixed positions are valid because the Arrays.equals check below has already pinned the
      // annotation order.
      int sourceGrammarIndex, sourceLocationIndex;
      sourceGrammarIndex = 0;
      sourceLocationIndex = 1;
      final TypeRep givenType = new BaseTypeRep( "silver:compiler:definition:env:ValueDclInfo");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:funDcl AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:env:funDcl expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:env:funDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      java.lang.Object ns, sourceGrammar, sourceLocation;
      ns = null;
      sourceGrammar = null;
      sourceLocation = null;
      try {
        // Each reification failure is rethrown wrapped in a trace exception that names the
        // production and the failing part, so the error shows where in the AST it occurred.
        ns = Reflection.reify(rules, new BaseTypeRep( "silver:compiler:definition:env:NamedSignature"), childASTs[0]);
      } catch (final SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:funDcl", "ns", 1, 0, e);
      }
      try {
        sourceGrammar = Reflection.reify(rules, new BaseTypeRep( "String"), annotationASTs[sourceGrammarIndex]);
      } catch (final SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:funDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        sourceLocation = Reflection.reify(rules, new BaseTypeRep( "silver:core:Location"), annotationASTs[sourceLocationIndex]);
      } catch (final SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:funDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      return new PfunDcl(ns, sourceGrammar, sourceLocation);
    }

    @Override
    public PfunDcl constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
      int counter = 0;
      final Object ns = children[counter];
      ++counter;
      counter = 0;
      final Object sourceGrammar = annos[counter];
      ++counter;
      final Object sourceLocation = annos[counter];
      ++counter;
      return new PfunDcl(ns, sourceGrammar, sourceLocation);
    }

    @Override
    public final String getName() {
      return "silver:compiler:definition:env:funDcl";
    }

    @Override
    public final common.RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
      return NValueDclInfo.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Text form of the same signature that Factory.getType builds: one NamedSignature child, the
      // two annotations, and ValueDclInfo as the result.
      return "(silver:compiler:definition:env:ValueDclInfo ::= silver:compiler:definition:env:NamedSignature; sourceGrammar::String sourceLocation::silver:core:Location)";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 2;
    }

    /**
     * Exposes the shared occurs_inh table.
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
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  @Override
  public common.RTTIManager.Prodleton<PfunDcl> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NValueDclInfo> factory = new Factory();

  /**
   * invoke takes ns from children[0] and the two annotations from anno_values[0] and [1], in
   * sourceGrammar, sourceLocation order, and always builds a non-unique node.
   */
  public static final class Factory extends NodeFactory<NValueDclInfo> {
    public Factory() {}

    @Override
    public final NValueDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anno_values) {
      return new PfunDcl(false, children[0], anno_values[0], anno_values[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // The function type has one positional parameter, NamedSignature, and two named annotations,
      // String and Location. These are applied in that order, ending in ValueDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep( "silver:compiler:definition:env:NamedSignature")), new BaseTypeRep( "String")), new BaseTypeRep( "silver:core:Location")), new BaseTypeRep( "silver:compiler:definition:env:ValueDclInfo"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:env:funDcl";
    }

  }

}
