/*
 * Represents the empty case of the InterfaceItems nonterminal as a production with no children, no
 * annotations and no forward. Its one equation gives the interfaceErrors collection attribute a
 * base value of a one-element list holding the message "Missing all items". That message marks an
 * interface where no items were supplied. Nodes come from Factory.invoke, which returns the shared
 * singleton, and from reify, constructDirect and updateAnnos, which build new ones. All instances
 * share the static attribute tables sized from Init counts. initProductionAttributeDefinitions
 * must run before interfaceErrors is demanded; until then the slot is null.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

public final class PnilInterfaceItem extends NInterfaceItems {

  /**
   * The origin argument is not passed on; only the uniqueness flag reaches the NInterfaceItems
   * constructor.
   */
  public PnilInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation) { super(isUniqueInvocation); }
  /**
   * The shorter constructors all lead into the two-argument one, with a null origin and a
   * non-unique node as defaults.
   */
  public PnilInterfaceItem(final NOriginInfo origin) { this(origin, false); }
  public PnilInterfaceItem(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
  public PnilInterfaceItem() { this((NOriginInfo)null); }

  /**
   * Shared node returned by Factory.invoke. With no children or annotations, one instance can
   * stand for any use of the production.
   */
  public static final PnilInterfaceItem singleton = new PnilInterfaceItem();

  @Override
  public final PnilInterfaceItem updateAnnos(final Object[] annos) {
    // Only for non-unique nodes. Null annotations return this node. Otherwise an empty array is
    // expected and a fresh instance is made, as there are no annotation values to carry over.
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new PnilInterfaceItem();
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
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_nilInterfaceItem;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by NInterfaceItems synthesized-attribute index. Only the interfaceErrors slot is
   * filled here; the others stay null, and getSynthesized returns whatever the slot holds.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItems.num_syn_attrs];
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
   * Sized for every inherited attribute of NInterfaceItems. getForwardInheritedAttributes hands
   * out this table even though hasForward reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItems.num_inh_attrs];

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
    throw new SilverInternalError("Production silver:compiler:driver:util:nilInterfaceItem erroneously claimed to forward");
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
    return "silver:compiler:driver:util:nilInterfaceItem";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:driver:util:InterfaceItems");
  }

  /**
   * Sets the base value of interfaceErrors for this production. Unlike a plain synthesized
   * equation, the slot holds a CollectionAttribute, so the base is set on that object rather than
   * replacing the slot.
   */
  static void initProductionAttributeDefinitions() {
    // If a CAinterfaceErrors is already in the slot, it is kept. Anything registered on it before
    // this call stays in place, and only its base is set.
    if(synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
      synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]  = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Base value: a one-element list holding the message "Missing all items". The context is
        // not read, so every decorated nilInterfaceItem node yields the same base.
        return new ConsCell(new StringCatter("Missing all items"), ConsCell.nil);
      } // end eval method
      
      @Override
      public final NLocation getSourceLocation() {
        // Location reported for this base value, pointing into RootSpec.sv where it is written.
        return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 321, 2, 321, 47, 13572, 13617);
      }
    }
    ); // end assignment;
  }

  public static final RTTIManager.Prodleton<PnilInterfaceItem> prodleton = new Prodleton();

  /**
   * Runtime type information for the production, used to rebuild nodes from ASTs and to describe
   * the production's type, children and annotations.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PnilInterfaceItem> {
    public Prodleton() {}

    /**
     * Fails with a SilverError naming the mismatch if the requested result type does not unify
     * with InterfaceItems, if any child AST is given, or if any annotation name is given.
     * Otherwise it returns a new node. origAST and rules are not consulted.
     */
    @Override
    public PnilInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItems");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:nilInterfaceItem AST.");
      if (childASTs.length != 0) { throw new SilverError("Production silver:compiler:driver:util:nilInterfaceItem expected 0 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:driver:util:nilInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      return new PnilInterfaceItem();
    }
    @Override
    public PnilInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PnilInterfaceItem();
    }

    @Override
    public String getName() {
      return "silver:compiler:driver:util:nilInterfaceItem";
    }

    @Override
    public RTTIManager.Nonterminalton<NInterfaceItems> getNonterminalton() {
      return NInterfaceItems.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:driver:util:InterfaceItems ::= )";
    }

    @Override
    public int getChildCount() {
      return 0;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    /**
     * occurs_inh is not declared in this class, so this reads a field visible from the
     * NInterfaceItems hierarchy.
     */
    public String[] getOccursInh() {
      return PnilInterfaceItem.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PnilInterfaceItem.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PnilInterfaceItem.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PnilInterfaceItem.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PnilInterfaceItem> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NInterfaceItems> factory = new Factory();

  public static final class Factory extends NodeFactory<NInterfaceItems> {
    public Factory() {}

    @Override
    public final NInterfaceItems invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike reify and constructDirect, this ignores its arguments and returns the shared
      // singleton.
      return PnilInterfaceItem.singleton;
    }

    @Override
    public final AppTypeRep getType() {
      // The production seen as a function: zero parameters, returning InterfaceItems.
      return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:driver:util:InterfaceItems"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:driver:util:nilInterfaceItem";
    }
  }
}
