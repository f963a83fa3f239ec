/*
 * Represents the flag production of Flag as a node with one child, f, a function from CmdArgs to
 * CmdArgs. f is held unevaluated until getChild_f demands it and casts it to a NodeFactory.
 * initProductionAttributeDefinitions defines no attribute equations for this production, and the
 * node never forwards. Init registers its Prodleton after the Flag nonterminal. Reification
 * expects the child's type to be that function type, and Factory builds the node when flag is
 * called as a function value.
 */
package silver.util.cmdargs;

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
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * A flag without a parameter; f wraps the interpretation of the rest of the command line.
 */
public final class Pflag extends NFlag {
  public static final int i_f = 0;
  public static final String[] childNames = {"f"};
  public static final String[] childTypes = {null};
  /**
   * Init never increments this count, so it is zero, and every local-attribute array here is
   * empty.
   */
  public static final int num_local_attrs = silver.util.cmdargs.Init.count_local__ON__silver_util_cmdargs_flag;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by Init's synthesized slots for Flag; this production sets no entry, so getSynthesized
   * gives null for any slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlag.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NFlag.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the child as given, possibly a thunk, until getChild_f stores the demanded function
   * back.
   */
  private Object child_f;
  public Pflag(final NOriginInfo origin, final boolean isUnique, final Object c_f) {
    super(isUnique);
    this.child_f = c_f;
  }
  public Pflag(final NOriginInfo origin, final Object c_f) {
    this(origin, false, c_f);
  }
  public Pflag(final boolean isUnique, final Object c_f) {
    this(null, isUnique, c_f);
  }
  public Pflag(final Object c_f) {
    this((NOriginInfo)null, c_f);
  }
  /**
   * Demands f and caches it in child_f. The generic cast is unchecked, so a wrong element type in
   * the factory shows up only where the result is used. A value that is not a NodeFactory fails
   * here.
   */
  public final NodeFactory<NCmdArgs> getChild_f() {
    final NodeFactory<NCmdArgs> result = (NodeFactory<NCmdArgs>)Util.demand(child_f);
    child_f = result;
    return result;
  }
  /**
   * A null array returns this node. Otherwise the array must be empty, and a fresh non-unique copy
   * sharing child_f is returned.
   */
  public final Pflag updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new Pflag(child_f);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "f";
      default: return null;
    }
  }
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      default: return false;
    }
  }
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_f();
      default: return null;
    }
  }
  /**
   * Returns f as stored, which may be unevaluated, unlike getChild, which demands it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_f;
      default: return null;
    }
  }
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Rebuilds a non-unique node around the same, possibly unevaluated, child.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pflag(child_f);
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Always throws, because hasForward gives false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:util:cmdargs:flag erroneously called evalForward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:util:cmdargs:flag";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:util:cmdargs:Flag");
  }
  public RTTIManager.Prodleton<Pflag> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<Pflag> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pflag> {
    /**
     * Checks, in order, that the type unifies with Flag, that there is exactly one child and that
     * there are no annotations, throwing SilverError on the first mismatch. It then reifies the
     * child at the function type from CmdArgs to CmdArgs. A failure there becomes
     * ChildReifyTraceException naming the production and child f.
     */
    public Pflag reify(final NAST origAST, final ConsCell rules, final TypeRep type, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep expected = new BaseTypeRep("silver:util:cmdargs:Flag");
      if (!TypeRep.unify(type, expected))
        throw new SilverError("reify is constructing " + type.toString() + ", but found " + expected.toString() + " production silver:util:cmdargs:flag AST.");
      if (children.length != 1) throw new SilverError("Production silver:util:cmdargs:flag expected 1 child(ren), but got " + children.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:util:cmdargs:flag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_f;
      try {
        c_f = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), children[0]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:util:cmdargs:flag", "f", 1, 0, e); }
      return new Pflag(c_f);
    }
    /**
     * Uses the first element as f without checks and ignores annotations.
     */
    public Pflag constructDirect(final Object[] children, final Object[] annotations) {
      return new Pflag(children[0]);
    }
    public String getName() {
      return "silver:util:cmdargs:flag";
    }
    public RTTIManager.Nonterminalton<NFlag> getNonterminalton() {
      return NFlag.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:util:cmdargs:Flag ::= (silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs))";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  /**
   * Builds the node when flag is used as a function value; the origin context and annotations are
   * unused.
   */
  public static final NodeFactory<NFlag> factory = new Factory();
  public static final class Factory extends NodeFactory<NFlag> {
    public final NFlag invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pflag(false, children[0]);
    }
    /**
     * Reports the type of a function taking a CmdArgs-to-CmdArgs function and giving a Flag.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new BaseTypeRep("silver:util:cmdargs:Flag"));
    }
    public final String toString() {
      return "silver:util:cmdargs:flag";
    }
  }
  /**
   * Sets no equations; Init still calls it before registering the Prodleton.
   */
  static void initProductionAttributeDefinitions() {
  }
}
