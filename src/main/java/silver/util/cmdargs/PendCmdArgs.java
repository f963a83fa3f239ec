/*
 * Represents the endCmdArgs production of CmdArgs as a node with one child, l, a list of strings
 * that is held as given until getChild_l demands it. Static tables indexed by the slot numbers
 * from Init hold the equations, and the getters read them. initProductionAttributeDefinitions
 * fills the cmdError slot when Init.init runs. The node never forwards. Prodleton rebuilds the
 * node from an AST by reflection, and Factory builds it when the production is used as a function
 * value.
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
 * The end of the interpreted command line: l holds the arguments that are not flags. Every
 * attribute a flag sets has its default here.
 */
public final class PendCmdArgs extends NCmdArgs {
  public static final int i_l = 0;
  public static final String[] childNames = {"l"};
  public static final String[] childTypes = {null};
  /**
   * Init never increments this count, so it is zero. Every local-attribute array below therefore
   * has length zero, and any key passed to the local getters is out of range.
   */
  public static final int num_local_attrs = silver.util.cmdargs.Init.count_local__ON__silver_util_cmdargs_endCmdArgs;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Holds one slot per synthesized attribute on CmdArgs, indexed by the numbers Init hands out.
   * cmdError takes index 0, because its counter starts at zero and is incremented once.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NCmdArgs.num_syn_attrs];
  /**
   * Has one row per child. Nothing here fills the row for l, which is never decorated and so takes
   * no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NCmdArgs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds what the constructor was given, which may be a thunk, until getChild_l overwrites it
   * with the demanded list.
   */
  private Object child_l;
  /**
   * The origin argument is not kept. Only isUnique reaches the superclass, and the child is stored
   * unevaluated.
   */
  public PendCmdArgs(final NOriginInfo origin, final boolean isUnique, final Object c_l) {
    super(isUnique);
    this.child_l = c_l;
  }
  public PendCmdArgs(final NOriginInfo origin, final Object c_l) {
    this(origin, false, c_l);
  }
  public PendCmdArgs(final boolean isUnique, final Object c_l) {
    this(null, isUnique, c_l);
  }
  public PendCmdArgs(final Object c_l) {
    this((NOriginInfo)null, c_l);
  }
  /**
   * Demands the child and writes the value back, so later calls, and getChildLazy too, see the
   * list instead of running the thunk again. The cast throws ClassCastException if the value is
   * not a ConsCell.
   */
  public final ConsCell getChild_l() {
    final ConsCell result = (ConsCell)Util.demand(child_l);
    child_l = result;
    return result;
  }
  /**
   * A null array returns this node unchanged. Otherwise the array must be empty, since the
   * production has no annotations, and a fresh non-unique copy sharing child_l is returned.
   */
  public final PendCmdArgs updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PendCmdArgs(child_l);
  }
  /**
   * Only index 0 names a child; every other index gives null, as getChild and getChildLazy also
   * do.
   */
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "l";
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
      case 0: return getChild_l();
      default: return null;
    }
  }
  /**
   * Unlike getChild, this returns child_l as it stands without demanding it, so the result may
   * still be a thunk.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_l;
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
   * Rebuilds a plain non-unique node around the same child without evaluating it.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PendCmdArgs(child_l);
  }
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:util:cmdargs:endCmdArgs erroneously called evalForward");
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
    return "silver:util:cmdargs:endCmdArgs";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }
  public RTTIManager.Prodleton<PendCmdArgs> getProdleton() { return prodleton; }
  /**
   * Shared descriptor that Init registers with RTTIManager right after setting up this
   * production's equations.
   */
  public static final RTTIManager.Prodleton<PendCmdArgs> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PendCmdArgs> {
    /**
     * Checks, in order, that the requested type unifies with CmdArgs, that exactly one child is
     * given and that there are no annotation names, throwing SilverError at the first failure.
     * Only then is the child reified as a list of String. An AST with two children, for example,
     * fails the count check before any child is reified.
     */
    public PendCmdArgs reify(final NAST origAST, final ConsCell rules, final TypeRep type, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep expected = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
      if (!TypeRep.unify(type, expected))
        throw new SilverError("reify is constructing " + type.toString() + ", but found " + expected.toString() + " production silver:util:cmdargs:endCmdArgs AST.");
      if (children.length != 1) throw new SilverError("Production silver:util:cmdargs:endCmdArgs expected 1 child(ren), but got " + children.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:util:cmdargs:endCmdArgs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_l;
      try {
        c_l = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), children[0]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:util:cmdargs:endCmdArgs", "l", 1, 0, e); }
      return new PendCmdArgs(c_l);
    }
    /**
     * Takes the first element as l with no type or count check, and ignores annotations.
     */
    public PendCmdArgs constructDirect(final Object[] children, final Object[] annotations) {
      return new PendCmdArgs(children[0]);
    }
    public String getName() {
      return "silver:util:cmdargs:endCmdArgs";
    }
    public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
      return NCmdArgs.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:util:cmdargs:CmdArgs ::= [String])";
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
   * Used when the production is called as a function value; the origin context and annotations are
   * ignored.
   */
  public static final NodeFactory<NCmdArgs> factory = new Factory();
  public static final class Factory extends NodeFactory<NCmdArgs> {
    public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PendCmdArgs(false, children[0]);
    }
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }
    public final String toString() {
      return "silver:util:cmdargs:endCmdArgs";
    }
  }
  /**
   * Runs from Init's initProductionAttributeDefinitions after the imported grammars are set up.
   * Until then the cmdError slot is null.
   */
  static void initProductionAttributeDefinitions() {
    // No error at the end of a well-formed command line.
    synthesizedAttributes[Init.silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return silver.core.Pnothing.singleton;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/util/cmdargs/CmdArgs.sv"), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
  }
}
