/*
 * Represents the empty case of the Grammars nonterminal as a production with no children, no
 * annotations and no forward. Its one attribute equation, installed by
 * initProductionAttributeDefinitions, makes grammarList the empty list. Nodes come from three
 * paths. Factory.invoke always returns the shared singleton. Prodleton.reify builds a new node
 * after checking an AST's type, child count and annotation names. constructDirect and updateAnnos
 * also build new nodes. The static attribute tables are shared by every instance and sized from
 * counts in Init. The grammarList slot stays null until initProductionAttributeDefinitions has
 * run.
 */
package silver.compiler.driver.util;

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

public final class PnilGrammars extends NGrammars {

  /**
   * The origin argument is not passed on; only the uniqueness flag reaches the NGrammars
   * constructor.
   */
  public PnilGrammars(final NOriginInfo origin, final boolean isUniqueInvocation) { super(isUniqueInvocation); }
  /**
   * The shorter constructors all lead into the two-argument one, with a null origin and a
   * non-unique node as defaults.
   */
  public PnilGrammars(final NOriginInfo origin) { this(origin, false); }
  public PnilGrammars(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
  public PnilGrammars() { this((NOriginInfo)null); }

  /**
   * Shared node returned by Factory.invoke. With no children or annotations, one instance can
   * stand for any use of the production.
   */
  public static final PnilGrammars singleton = new PnilGrammars();

  @Override
  public final PnilGrammars updateAnnos(final Object[] annos) {
    // Only for non-unique nodes. With null annotations the node itself is returned. Otherwise an
    // empty array is expected and a fresh instance is made, since there are no annotation values
    // to carry over.
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new PnilGrammars();
  }

  // Start: Overrides for accessing children
  @Override
  public String getNameOfChild(final int index) {
    // With zero children, every child accessor falls to its default branch and returns null or
    // false for any index.
    switch(index) {
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 0;
  }
  // End

  public static final String[] childNames = new String[0];
  public static final String[] childTypes = new String[0];

  /**
   * The count of local attributes comes from Init. Each per-local table below is sized by it and
   * indexed by the same keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_nilGrammars;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by NGrammars synthesized-attribute index. A slot stays null unless
   * initProductionAttributeDefinitions fills it, and getSynthesized returns whatever the slot
   * holds.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NGrammars.num_syn_attrs];
  /**
   * Has zero rows because there are no children, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for any key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Sized for every inherited attribute of NGrammars. getForwardInheritedAttributes hands out this
   * table even though hasForward reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NGrammars.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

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
   * There are no children to undecorate, so the node itself is the undecorated form.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * hasForward returns false, so a call here is reported as an internal error instead of producing
   * a node.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:driver:util:nilGrammars erroneously claimed to forward");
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
    return "silver:compiler:driver:util:nilGrammars";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:driver:util:Grammars");
  }

  /**
   * Installs the grammarList equation: on any decorated nilGrammars node it evaluates to the empty
   * list, without reading the context. This assigns the slot directly, replacing anything stored
   * there before.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      } // end eval method
      
      @Override
      public final NLocation getSourceLocation() {
        // Location reported for this equation, pointing into Compilation.sv where it is written.
        return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/Compilation.sv"), 136, 2, 136, 23, 6312, 6333);
      }
    }
    ; // end assignment;
  }

  public static final RTTIManager.Prodleton<PnilGrammars> prodleton = new Prodleton();

  /**
   * Runtime type information for the production, used to rebuild nodes from ASTs and to describe
   * the production's type, children and annotations.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PnilGrammars> {
    public Prodleton() {}

    /**
     * Fails with a SilverError naming the mismatch if the requested result type does not unify
     * with Grammars, if any child AST is given, or if any annotation name is given. Otherwise it
     * returns a new node. origAST and rules are not consulted.
     */
    @Override
    public PnilGrammars reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:Grammars");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:nilGrammars AST.");
      if (childASTs.length != 0) { throw new SilverError("Production silver:compiler:driver:util:nilGrammars expected 0 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:driver:util:nilGrammars expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      return new PnilGrammars();
    }
    @Override
    public PnilGrammars constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PnilGrammars();
    }

    @Override
    public String getName() {
      return "silver:compiler:driver:util:nilGrammars";
    }

    @Override
    public RTTIManager.Nonterminalton<NGrammars> getNonterminalton() {
      return NGrammars.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:driver:util:Grammars ::= )";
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
      return PnilGrammars.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PnilGrammars.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PnilGrammars.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PnilGrammars.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PnilGrammars> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NGrammars> factory = new Factory();

  public static final class Factory extends NodeFactory<NGrammars> {
    public Factory() {}

    @Override
    public final NGrammars invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike reify and constructDirect, this ignores its arguments and returns the shared
      // singleton.
      return PnilGrammars.singleton;
    }

    @Override
    public final AppTypeRep getType() {
      // The production seen as a function: zero parameters, returning Grammars.
      return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:driver:util:Grammars"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:driver:util:nilGrammars";
    }
  }
}
