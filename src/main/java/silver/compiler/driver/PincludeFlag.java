/*
 * A command-line argument node of type CmdArgs. It holds one included path string s and the
 * remaining arguments rest. It forwards everything to rest except the searchPath synthesized
 * attribute, which puts s in front of the forward's searchPath. Children are stored as possibly
 * lazy values that the getters force and cache. The static attribute tables are shared by every
 * instance and indexed by slot numbers from Init, so initProductionAttributeDefinitions must run
 * before getSynthesized can return a defined searchPath entry.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

public final class PincludeFlag extends NCmdArgs {
  public static final int i_s = 0;
  public static final int i_rest = 1;
  public static final String[] childNames = {"s","rest"};
  /**
   * Entries line up with childNames by index; the String child s has a null entry, and only rest
   * names a nonterminal type.
   */
  public static final String[] childTypes = {null,"silver:util:cmdargs:CmdArgs"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_includeFlag;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per CmdArgs synthesized attribute; slots never assigned stay null, and only
   * searchPath is filled here.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NCmdArgs.num_syn_attrs];
  /**
   * Only rest gets an inherited-attribute array, in the static block, because s is a plain string
   * that is never decorated; index 0 stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NCmdArgs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[1] = new common.Lazy[NCmdArgs.num_inh_attrs];
  }
  /**
   * Each holds either a computed value or a thunk; the getters replace a thunk with its demanded
   * result.
   */
  private Object child_s;
  private Object child_rest;
  public static final RTTIManager.Prodleton<PincludeFlag> prodleton = new Prodleton();
  public static final common.NodeFactory<NCmdArgs> factory = new Factory();
  public PincludeFlag(final NOriginInfo origin, final boolean isUnique, final Object child_s, final Object child_rest) {
    super(isUnique);
    this.child_s = child_s;
    this.child_rest = child_rest;
  }
  public PincludeFlag(final NOriginInfo origin, final Object child_s, final Object child_rest) {
    this(origin, false, child_s, child_rest);
  }
  public PincludeFlag(final boolean isUnique, final Object child_s, final Object child_rest) {
    this(null, isUnique, child_s, child_rest);
  }
  public PincludeFlag(final Object child_s, final Object child_rest) {
    this(null, child_s, child_rest);
  }
  public final StringCatter getChild_s() {
    // Writing the result back means a later call reads the stored value instead of demanding the
    // original thunk again.
    final StringCatter result = (StringCatter)common.Util.demand(child_s);
    child_s = result;
    return result;
  }
  public final NCmdArgs getChild_rest() {
    final NCmdArgs result = (NCmdArgs)common.Util.demand(child_rest);
    child_rest = result;
    return result;
  }
  /**
   * With null annotations the node comes back unchanged; otherwise the array must be empty,
   * because the production has no annotations, and the copy shares the same child values.
   */
  public final PincludeFlag updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if(annos == null) { return this; }
    assert(annos.length == 0);
    return new PincludeFlag(child_s, child_rest);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "s";
      case 1: return "rest";
      default: return null;
    }
  }
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return true;
      default: return false;
    }
  }
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_s();
      case 1: return this.getChild_rest();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_s;
      case 1: return child_rest;
      default: return null;
    }
  }
  /**
   * rest is decorated as this node's forward, so its decoration site evaluates context.forward();
   * s and any other index have no site and yield null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      case 1: return new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return context.forward();
        }
      };
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Keeps s as stored and takes the undecorated form of rest from the context, rebuilding a plain
   * node of the same shape.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PincludeFlag(child_s, context.childUndecoratedLazy(1));
  }
  public boolean hasForward() {
    return true;
  }
  public Node evalForward(final DecoratedNode context) {
    // The forward is the decorated rest itself, wrapped as a decoration site, which matches
    // getChildDecSite pointing rest's site at the forward.
    return new silver.util.cmdargs.NCmdArgs.DecorationSiteWrapper(context.childDecorated(1));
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
    return "silver:compiler:driver:includeFlag";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }
  public RTTIManager.Prodleton<PincludeFlag> getProdleton() { return prodleton; }
  public static final class Prodleton extends RTTIManager.Prodleton<PincludeFlag> {
    public Prodleton() {}
    public String getName() {
      return "silver:compiler:driver:includeFlag";
    }
    public PincludeFlag reify(
         NAST origAST,
         ConsCell rules,
         TypeRep type,
         NAST[] children,
         String[] namedAnnotations,
         NAST[] namedAnnoValues)
    {
      assert namedAnnotations.length == namedAnnoValues.length;
      // Confirm that the type is what we expect.
      TypeRep expected = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
      // This production can only build CmdArgs, so any requested type that does not unify with it
      // raises a SilverError.
      if (!TypeRep.unify(type, expected))
        throw new SilverError("reify is constructing " + type.toString() + ", " +
            "but found " + expected.toString() + " production silver:compiler:driver:includeFlag AST.");
      if (children.length != 2) throw new SilverError("Production silver:compiler:driver:includeFlag expected 2 child(ren), but got " + children.length + ".");
      String[] expectedAnnotationNames = new String[] {
      };
      if(!java.util.Arrays.equals(namedAnnotations, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:driver:includeFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(namedAnnotations, "none") + ".");
      }
      Object s;
      try {
        // Each child is reified against its declared type, String then CmdArgs; a failure is
        // rethrown tagged with the child name, the child count 2 and the child index, so the trace
        // shows which child failed.
        s = Reflection.reify(rules, new BaseTypeRep("String"), children[0]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:driver:includeFlag", "s", 2, 0, e); }
      Object rest;
      try {
        rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), children[1]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:driver:includeFlag", "rest", 2, 1, e); }
      return new PincludeFlag(s, rest);
    }
    /**
     * Children are read by position, s at index 0 and rest at 1; the annotation array is ignored
     * since there are none.
     */
    public PincludeFlag constructDirect(Object[] children, Object[] annotations) {
      int counter = 0;
      Object s = children[counter];
      counter++;
      Object rest = children[counter];
      counter++;
      counter = 0;
      return new PincludeFlag(s, rest);
  }
    public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
      return NCmdArgs.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:util:cmdargs:CmdArgs ::= String silver:util:cmdargs:CmdArgs)";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final class Factory extends common.NodeFactory<NCmdArgs> {
    public Factory() {}
    /**
     * The origin context and annotations are unused; children[0] becomes s, children[1] becomes
     * rest, and the node is built as not unique.
     */
    public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PincludeFlag(false, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Describes a two-argument function taking String and CmdArgs and returning CmdArgs, built
      // by applying the function constructor to each argument type and then the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep((2+0), new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }
    public final String toString() {
      return "silver:compiler:driver:includeFlag";
    }
  }
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Builds a cons cell whose head is s, taken as is without forcing, and whose tail is a
        // thunk, so the forward's searchPath is only computed when the list is walked past s. For
        // example, includeFlag("a", includeFlag("b", R)) yields "a", then "b", then whatever R
        // gives for searchPath.
        return new ConsCell(context.childAsIsLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
          return context.forward().synthesized(Init.silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs);
        }}));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
          new StringCatter("../grammars/silver/compiler/driver/Command.sv"),
          92,
          2,
          92,
          43,
          2340,
          2381
        );

      }
    };
  }
}
