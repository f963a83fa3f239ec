/*
 * Represents an InterfaceItem tree node whose single child "ser" holds a byte array, stored as
 * given and possibly still unevaluated until it is first demanded. Every instance shares the
 * static per-production tables (synthesized, local and inherited attribute slots), which the
 * accessor overrides index into. initProductionAttributeDefinitions fills the isEqual and
 * unpackGrammarAst slots; until it has run, getSynthesized returns null for them. The node never
 * forwards, so undecorating yields the node itself. Nodes are built directly through the
 * constructors, by the Factory from a child array, or by the Prodleton, which rebuilds one from an
 * AST after checking its type, child count and annotations.
 */
package silver.compiler.extension.nanopass;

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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.driver.util.NInterfaceItem;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;

/**
 * Production: <code>silver:compiler:extension:nanopass:grammarAstInterfaceItem</code> (<code>(silver:compiler:driver:util:InterfaceItem ::= silver:core:ByteArray)</code>)
 */
public final class PgrammarAstInterfaceItem extends silver.compiler.driver.util.NInterfaceItem {

  /**
   * Position of the only child; the switch-based child accessors and the childNames array use this
   * index.
   */
  public static final int i_ser = 0;

  public static final String childNames[] = {"ser"};

  public static final String childTypes[] = {null};

  /**
   * Every local-attribute array below is sized by this count taken from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_grammarAstInterfaceItem;

  public static final String occurs_local[] = new String [num_local_attrs];

  /**
   * Indexed by NInterfaceItem's synthesized attribute numbers and shared by all instances of this
   * production.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy [NInterfaceItem.num_syn_attrs];

  /**
   * Has one row for the single child; getChildInheritedAttributes(key) reads the row for child
   * index key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy [1][];

  public static final boolean[] localDecorable = new boolean [num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy [num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy [num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy [NInterfaceItem.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars = new int [num_local_attrs];

  // Child values (possibly not-yet-evaluated)
  private Object ser;

  public PgrammarAstInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ser) {
    super(isUniqueInvocation);
    this.ser = ser;
  }
  /**
   * Convenience overloads: an omitted uniqueness flag defaults to false, and an omitted origin
   * defaults to null.
   */
  public PgrammarAstInterfaceItem(final NOriginInfo origin, final Object ser) { this(origin, false, ser); }
  public PgrammarAstInterfaceItem(final boolean isUniqueInvocation, final Object ser) { this(null, isUniqueInvocation, ser); }
  public PgrammarAstInterfaceItem(final Object ser) { this(null, ser); }

  // Demands the child and caches the evaluated value.
  public final byte[] getChild_ser() {
    // Util.demand forces the child if it is still a thunk; writing the result back means later
    // calls skip evaluation. A child that is not a byte array makes the cast throw
    // ClassCastException.
    final byte[] result = (byte[]) Util.demand(ser);
    ser = result;
    return result;
  }

  @Override
  public final PgrammarAstInterfaceItem updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be re-annotated; a null array means no change and returns this
    // node.
    assert(!isUnique);
    if (annos == null)
      return this;
    // The production declares no annotations, so any non-null array must be empty. The copy shares
    // the same, possibly unevaluated, child and is created non-unique.
    assert(annos.length == 0);
    return new PgrammarAstInterfaceItem(ser);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case i_ser: return "ser";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // The byte-array child is not a tree, so every index reports not decorable.
    switch(index) {
      case i_ser: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Unlike getChildLazy below, this forces the child and caches it through getChild_ser.
    switch(index) {
      case i_ser: return getChild_ser();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_ser: return ser;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 1; }

  @Override
  public Lazy getSynthesized(final int index) {
    // An index outside NInterfaceItem.num_syn_attrs throws ArrayIndexOutOfBoundsException.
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
   * Because no forward exists, the undecorated form is the same node and no new tree is built.
   */
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    // Production's body did not contain a forwarding definition; returning the tree directly.
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward returns false, so callers that check it first never reach this method; reaching it
   * raises an internal error.
   */
  @Override
  public Node evalForward(DecoratedNode context) {
    // This production does not forward, so this should never be called
    throw new SilverInternalError("Production silver:compiler:extension:nanopass:grammarAstInterfaceItem erroneously claimed to forward");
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
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

  @Override
  public String getName() {
    return "silver:compiler:extension:nanopass:grammarAstInterfaceItem";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
  }

  /**
   * Installs this production's equations into the shared synthesized table, so it has to run
   * before those attributes are demanded on any instance.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = 
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          // Every node of this production compares as equal, whatever bytes its child holds.
          OriginContext originCtx = context.originCtx;return true;
        }
        @Override
        public final NLocation getSourceLocation() {
          return
            new Ploc(
              new StringCatter("../grammars/silver/compiler/extension/nanopass/RootSpec.sv"), // File name
              Integer.valueOf(106), // Start line
              Integer.valueOf(2), // Start column
              Integer.valueOf(106), // End line
              Integer.valueOf(21), // End column
              Integer.valueOf(3943), // Start offset
              Integer.valueOf(3962) // End offset
            );
        }
      };
    // The slot is created only while it is empty, so a collection attribute already present there
    // is reused and only its base value is replaced by setBase.
    if(synthesizedAttributes[Init.silver_compiler_extension_nanopass_unpackGrammarAst__ON__silver_compiler_driver_util_InterfaceItem] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_nanopass_unpackGrammarAst__ON__silver_compiler_driver_util_InterfaceItem] =
        new CAunpackGrammarAst(Init.silver_compiler_extension_nanopass_unpackGrammarAst__ON__silver_compiler_driver_util_InterfaceItem);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_nanopass_unpackGrammarAst__ON__silver_compiler_driver_util_InterfaceItem]).setBase(
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          // childAsIsLazy passes child 0 without forcing it, so the byte array is evaluated only
          // when the wrapped value is actually used.
          OriginContext originCtx = context.originCtx;return new Pjust(false, context.childAsIsLazy(0));
        }
        @Override
        public final NLocation getSourceLocation() {
          return
            new Ploc(
              new StringCatter("../grammars/silver/compiler/extension/nanopass/RootSpec.sv"), // File name
              Integer.valueOf(108), // Start line
              Integer.valueOf(2), // Start column
              Integer.valueOf(108), // End line
              Integer.valueOf(36), // End column
              Integer.valueOf(4030), // Start offset
              Integer.valueOf(4064) // End offset
            );
        }
      });
  }


  /**
   * Single shared instance that runtime reflection uses to inspect and reify this production.
   */
  public static final RTTIManager.Prodleton<PgrammarAstInterfaceItem> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PgrammarAstInterfaceItem> {

    @Override
    public PgrammarAstInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: the result type must unify with InterfaceItem, there must be exactly
      // one child, and there must be no annotations. For example, two child ASTs fail with
      // "expected 1 child(ren), but got 2."
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " " + "production silver:compiler:extension:nanopass:grammarAstInterfaceItem" + " AST.");
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:extension:nanopass:grammarAstInterfaceItem expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[] {  };
      // The expected list is empty, so any supplied annotation name makes the arrays unequal and
      // fails.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:nanopass:grammarAstInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object ser = null;
      try {
        // A failure while reifying the child as a ByteArray is rethrown as a trace naming child
        // "ser" at index 0 of 1.
        ser = Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:ByteArray"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:nanopass:grammarAstInterfaceItem", "ser", 1, 0, e);
      }
      return new PgrammarAstInterfaceItem(ser);
    }

    @Override
    public PgrammarAstInterfaceItem constructDirect(final Object[] children, final Object[] annos /*Not needed yet*/) {
      int counter = 0;
      // Takes children[0] as-is without forcing it; annos are not read.
      Object ser = children[counter];
      counter++;
      counter = 0;
      return new PgrammarAstInterfaceItem(ser);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:nanopass:grammarAstInterfaceItem";
    }

    @Override
    public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
      return NInterfaceItem.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:driver:util:InterfaceItem ::= silver:core:ByteArray)";
    }

    @Override
    public int getChildCount() { return 1; }

    @Override
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return PgrammarAstInterfaceItem.occurs_inh; }

    @Override
    public String[] getChildNames() { return PgrammarAstInterfaceItem.childNames; }

    @Override
    public String[] getChildTypes() { return PgrammarAstInterfaceItem.childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return PgrammarAstInterfaceItem.childInheritedAttributes; }

  }

  @Override
  public RTTIManager.Prodleton<PgrammarAstInterfaceItem> getProdleton() { return prodleton; }

  public static final NodeFactory<NInterfaceItem> factory = new Factory();
  public static final class Factory extends NodeFactory<NInterfaceItem> {
    @Override public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are ignored, and the node is built non-unique from the first
      // child.
      return new PgrammarAstInterfaceItem(false, children[0]);
    }
    @Override public final AppTypeRep getType() {
      // Describes the one-argument function type from ByteArray to InterfaceItem: the function
      // type applied to its argument type, then applied to its result type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:ByteArray")), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
    }
    @Override public final String toString() { return "silver:compiler:extension:nanopass:grammarAstInterfaceItem"; }
  }
}
