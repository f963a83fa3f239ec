/*
 * Represents one production node of the BlockContext nonterminal. The node has two children, a
 * named signature and a production flow graph, plus a sourceGrammar annotation that is handed to
 * the superclass. Children are kept as possibly unevaluated objects and are forced and cached in
 * place the first time a typed getter reads them. Static tables indexed by attribute or local
 * number are shared by every instance. initProductionAttributeDefinitions fills five synthesized
 * slots: four read child 0 or 1 of the decorated node, and one returns a fixed singleton.
 * Prodleton rebuilds a node from an AST after checking the result type, child count and annotation
 * names, while constructDirect and Factory build one straight from positional arrays.
 */
package silver.compiler.modification.defaultattr;

import common.ConsCell;
import common.Decorable;
import common.OriginContext;
import common.StringCatter;

import silver.compiler.definition.core.NBlockContext;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.flow.driver.NProductionGraph;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

@SuppressWarnings("all")
public final class PdefaultAspectContext extends NBlockContext {
  /**
   * Child indices follow the order of childNames and childTypes and the switch cases in getChild,
   * getChildLazy and getNameOfChild, so all of these must change together.
   */
  public static final int i_sig = 0;

  public static final int i_g = 1;

  public static final String[] childNames = {
      "sig",
      "g"
  };

  public static final String[] childTypes = {
      "silver:compiler:definition:env:NamedSignature",
      "silver:compiler:definition:flow:driver:ProductionGraph"
  };

  /**
   * Every local-attribute array below is sized by this count, so any index passed to getLocal,
   * isLocalDecorable, getLocalIsForward or getNameOfLocalAttr must be below it or the array access
   * throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_defaultattr_defaultAspectContext;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * There is one row per child, in index order, and Java starts each row as null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[]{-1,-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the value as given to the constructor or, after getChild_sig has run, the forced
   * NNamedSignature that replaced it.
   */
  private java.lang.Object sig;

  private java.lang.Object g;

  /**
   * The children are stored exactly as passed and are not evaluated here, so a thunk stays
   * unforced until a getter demands it.
   */
  public PdefaultAspectContext(final NOriginInfo origin, final boolean isUniqueInvocation, final java.lang.Object sig, final java.lang.Object g, final java.lang.Object sourceGrammar) {
    super(isUniqueInvocation, sourceGrammar);

    this.sig = sig;
    this.g = g;
  }

  public PdefaultAspectContext(final NOriginInfo origin, final java.lang.Object sig, final java.lang.Object g, final java.lang.Object sourceGrammar) {
    this(origin, false, sig, g, sourceGrammar);
  }

  public PdefaultAspectContext(final boolean isUniqueInvocation, final java.lang.Object sig, final java.lang.Object g, final java.lang.Object sourceGrammar) {
    this(null, isUniqueInvocation, sig, g, sourceGrammar);
  }

  /**
   * This is the shortest form, used by updateAnnos, reify and constructDirect. Through the chain
   * above it resolves to origin null and isUniqueInvocation false.
   */
  public PdefaultAspectContext(final java.lang.Object sig, final java.lang.Object g, final java.lang.Object sourceGrammar) {
    this(null, sig, g, sourceGrammar);
  }

  /**
   * common.Util.demand forces the stored object, and the cast needs the forced value to be an
   * NNamedSignature. Writing the result back means later calls, and getChildLazy, see the forced
   * value instead of forcing it again.
   */
  public final NNamedSignature getChild_sig() {
    final NNamedSignature result = (NNamedSignature) common.Util.demand(sig);
    sig = result;
    return result;
  }

  public final NProductionGraph getChild_g() {
    final NProductionGraph result = (NProductionGraph) common.Util.demand(g);
    g = result;
    return result;
  }

  /**
   * Only one annotation exists, sourceGrammar, so a non-null array must have exactly one entry. A
   * null entry keeps this node's current sourceGrammar. For example, {null} yields a new node with
   * the same children and grammar. Children are passed on as they stand, forced or not.
   */
  public final PdefaultAspectContext updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (null == annos) {
      return this;
    }
    assert(annos.length == 1);
    return new PdefaultAspectContext(
      sig
    , g
    , (annos[0] != null) ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar
    );
  }

  public java.lang.String getNameOfChild(int index) {
    switch(index) {
      case 0:
        return "sig";
      case 1:
        return "g";
      default:
        return null;
    }
  }

  /**
   * Every index gives false, including indices outside 0 and 1.
   */
  public boolean isChildDecorable(int index) {
    switch(index) {
      case 0:
        return false;
      case 1:
        return false;
      default:
        return false;
    }
  }

  /**
   * Unlike getChildLazy, this forces the child through its typed getter and caches the result. An
   * index outside 0 or 1 gives null.
   */
  public Object getChild(int index) {
    switch(index) {
      case 0:
        return getChild_sig();
      case 1:
        return getChild_g();
      default:
        return null;
    }
  }

  /**
   * Returns the stored object without forcing it, so the result may still be an unevaluated thunk.
   */
  public Object getChildLazy(int index) {
    switch(index) {
      case 0:
        return sig;
      case 1:
        return g;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * The table is static, so the result is shared by all instances of this production. A slot never
   * assigned gives null, and an index at or above num_syn_attrs throws.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The production has no decorated children to strip, so undecorating yields this same node.
   */
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return this;
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * Since hasForward reports false, this is reached only in error, and it always throws.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:defaultattr:defaultAspectContext erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int index) {
    return localIsForward[index];
  }

  public boolean isLocalDecorable(int index) {
    return localDecorable[index];
  }

  public common.Lazy getLocal(int index) {
    return localAttributes[index];
  }

  public common.Lazy getLocalDecSite(int index) {
    return localDecSites[index];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final java.lang.String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public java.lang.String getName() {
    return "silver:compiler:modification:defaultattr:defaultAspectContext";
  }

  /**
   * Builds a fresh BaseTypeRep on each call. It names the nonterminal, not this production.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:BlockContext");
  }

  /**
   * Each Lazy computes its value from the DecoratedNode it is given, reading children through
   * childAsIs, which does not decorate them. getSourceLocation points into the grammar file for
   * error traces.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is the signature child's own fullName.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
      @Override
      public final java.lang.Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((NNamedSignature)context.childAsIs(0)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 120, 2, 120, 30, 4534, 4562);
      }
    };
    // lhsNtName: this decorates the signature's outputElement with no inherited attributes and
    // takes its typerep. It copies that type through attrAccessCopy under a new OriginContext for
    // this node, decorates the copy and returns its typeName. The result is the type name of the
    // signature's output type.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
      @Override
      public final java.lang.Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((Decorable) new OriginContext(context.getNode(), null).<NType>attrAccessCopy((NType) ((Decorable) ((NNamedSignature)context.childAsIs(0)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 121, 2, 121, 53, 4565, 4616);
      }
    };
    // signature returns child 0 unchanged.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
      @Override
      public final java.lang.Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childAsIs(0);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 122, 2, 122, 22, 4619, 4639);
      }
    };
    // flowGraph returns child 1 unchanged.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_flowGraph__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
      @Override
      public final java.lang.Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childAsIs(1);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 123, 2, 123, 20, 4642, 4660);
      }
    };
    // This is the same singleton whatever the children are.
    synthesizedAttributes[silver.compiler.definition.origins.Init.silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy() {
      @Override
      public final java.lang.Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.origins.PuseContextLhsAndRules.singleton;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 124, 2, 124, 53, 4663, 4714);
      }
    };
  }

  /**
   * A single shared instance gives runtime reflection its access to this production.
   */
  public static final common.RTTIManager.Prodleton<PdefaultAspectContext> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PdefaultAspectContext> {
    public Prodleton() {}

    @Override
    public PdefaultAspectContext reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      
      // The annotation names must equal the one-element expected array, so sourceGrammar is always
      // at position 0.
      int sourceGrammarIndex = 0;

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:BlockContext");
      // Unification lets a resultType that is a type variable accept BlockContext, while a
      // different concrete nonterminal fails.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:defaultattr:defaultAspectContext AST.");
      if (childASTs.length != 2)
        throw new common.exceptions.SilverError("Production silver:compiler:modification:defaultattr:defaultAspectContext expected 2 child(ren), but got " + childASTs.length + ".");
      final java.lang.String[] expectedAnnotationNames = {
      "silver:compiler:definition:env:sourceGrammar"
    };
      // Arrays.equals needs the same count and order. An AST with no annotations, or with an extra
      // one, fails here.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:modification:defaultattr:defaultAspectContext expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      // Each child is reified against its declared type. A failure is wrapped with the production
      // name, the child name, the child count 2 and the child's index, so the trace shows which
      // child broke.
      java.lang.Object sig = null; try { sig = common.Reflection.<java.lang.Object>reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:defaultattr:defaultAspectContext", "sig", 2, 0, e); }
      java.lang.Object g = null; try { g = common.Reflection.<java.lang.Object>reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), childASTs[1]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:defaultattr:defaultAspectContext", "g", 2, 1, e); }
      // The annotation is reified as a plain String.
      java.lang.Object sourceGrammar = null; try { sourceGrammar = common.Reflection.<java.lang.Object>reify(rules, new common.BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:defaultattr:defaultAspectContext", "silver:compiler:definition:env:sourceGrammar", e); }
      return new PdefaultAspectContext(sig, g, sourceGrammar);
    }

    @Override
    public PdefaultAspectContext constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
      int counter = 0;
      java.lang.Object sig = children[counter];
      counter++;
      java.lang.Object g = children[counter];
      counter++;

      counter = 0;
      java.lang.Object sourceGrammar = annos[counter];
      counter++;

      return new PdefaultAspectContext(sig, g, sourceGrammar);
    }

    @Override
    public java.lang.String getName() {
      return "silver:compiler:modification:defaultattr:defaultAspectContext";
    }

    @Override
    public final common.RTTIManager.Nonterminalton<NBlockContext> getNonterminalton() {
      return NBlockContext.nonterminalton;
    }

    @Override
    public java.lang.String getTypeUnparse() {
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

    public java.lang.String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public java.lang.String[] getChildNames() {
      return childNames;
    }

    @Override
    public java.lang.String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PdefaultAspectContext.childInheritedAttributes;
    }
  }

  public common.RTTIManager.Prodleton<PdefaultAspectContext> getProdleton() {
    return prodleton;
  }


  /**
   * A shared factory lets the node be built as a first-class function value.
   */
  public static final common.NodeFactory<NBlockContext> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NBlockContext> {
    public Factory() {}

    @Override
    public final NBlockContext invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations) { return new silver.compiler.modification.defaultattr.PdefaultAspectContext(false, children[0], children[1], annotations[0]); }

    @Override
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"sourceGrammar"}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:BlockContext")); }

    @Override
    public final java.lang.String toString() { return "silver:compiler:modification:defaultattr:defaultAspectContext"; }
  }

}
