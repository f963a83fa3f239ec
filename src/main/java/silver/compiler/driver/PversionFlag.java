/*
 * Defines a command-line-argument node that marks the version flag as seen and leaves everything
 * else to the remaining arguments. It has one child, the rest of the arguments, and always
 * forwards to that child wrapped in a DecorationSiteWrapper. The child's decoration site is the
 * forward, so attributes it does not define itself come from the decorated rest. Its own
 * contribution is the single equation that sets displayVersion to true. The Prodleton reconstructs
 * the node from an AST after checking the type, the child count and that there are no annotations.
 * The Factory builds it from an argument array.
 */
package silver.compiler.driver;

import common.DecoratedNode;
import common.Node;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

public final class PversionFlag extends silver.util.cmdargs.NCmdArgs {
/**
 * Index of the only child; evalUndecorate uses it and evalForward refers to the same child as 0.
 */
public static final int i_rest = 0;
  /**
   * Parallel arrays: childNames[k] and childTypes[k] describe child k, used by the Prodleton for
   * reflection.
   */
  public static final String[] childNames = {"rest"};
  public static final String[] childTypes = {"silver:util:cmdargs:CmdArgs"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_versionFlag;
  public static final String[] occurs_local = new String [PversionFlag.num_local_attrs];
  
  
  /**
   * Indexed by the CmdArgs synthesized-attribute numbering; only the displayVersion slot is
   * filled, in initProductionAttributeDefinitions.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy [NCmdArgs.num_syn_attrs];
  /**
   * One row for the single child, sized by the CmdArgs inherited-attribute count.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy [1][NCmdArgs.num_inh_attrs];
  public static final boolean[] localDecorable = new boolean[PversionFlag.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy [PversionFlag.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy [PversionFlag.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [PversionFlag.num_local_attrs][];
  /**
   * Inherited attributes supplied to the forward, indexed like the CmdArgs inherited attributes.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy [NCmdArgs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean [PversionFlag.num_local_attrs];
  
/**
 * A single -1 entry for the one child.
 */
public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[PversionFlag.num_local_attrs];
  
  private Object child_rest;
public PversionFlag(final NOriginInfo origin, final boolean isUnique, final Object c_rest) {
    // Only the uniqueness flag reaches the superclass; the child is kept unevaluated until
    // demanded.
    super(isUnique);
    this.child_rest = c_rest;
  }
/**
 * The remaining constructors fill in defaults of false for uniqueness and null for the origin,
 * ending in the first constructor.
 */
public PversionFlag(final NOriginInfo origin, final Object c_rest) {
    this(origin, false, c_rest);
  }
public PversionFlag(final boolean isUnique, final Object c_rest) {
    this(null, isUnique, c_rest);
  }
public PversionFlag(final Object c_rest) {
    this(null, c_rest);
  }
public final NCmdArgs getChild_rest() {
    // Forces the child thunk once and caches the node in the field.
    NCmdArgs result = (NCmdArgs)common.Util.demand(this.child_rest);this.child_rest = result;return result;
  }
/**
 * Callable only on non-unique nodes; a null array returns this node, and an empty one yields a
 * fresh copy with the same child, since the node has no annotations.
 */
@Override
  public final PversionFlag updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) return this;
assert (annos.length == 0);
    return new PversionFlag(this.child_rest);
  }
  @Override
  public final String getNameOfChild(final int i) {
    switch(i) {
      case 0: return "rest";
default: return null;
    }
  }
@Override
  public final boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return true;
default: return false;
    }
  }
  
@Override
  public final Object getChild(final int i) {
    switch(i) {
      case 0: return this.getChild_rest();
default: return null;
    }
  }
@Override
  public final Object getChildLazy(final int i) {
    switch(i) {
      case 0: return this.child_rest;
default: return null;
    }
  }
@Override
  public final common.Lazy getChildDecSite(final int i) {
    switch(i) {
      // Child 0 is decorated at the forward's site, so requesting the decorated child evaluates
      // context.forward() instead of decorating it separately.
      case 0: return new common.Lazy() { @Override public final Object eval(final DecoratedNode context) {return context.forward();}};
default: return null;
    }
  }
public final int getNumberOfChildren() {
    return 1;
  }
  
@Override
  public final common.Lazy getSynthesized(final int i) {
    return PversionFlag.synthesizedAttributes[i];
  }
  
@Override
  public final common.Lazy[] getLocalInheritedAttributes(int att) {
    return PversionFlag.localInheritedAttributes[att];
  }
@Override
  public final common.Lazy[] getChildInheritedAttributes(int c) {
    return PversionFlag.childInheritedAttributes[c];
  }
/**
 * Rebuilds an undecorated copy from the child's undecorated form, dropping any decoration.
 */
@Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PversionFlag(context.childUndecoratedLazy(i_rest));
  }
  
  
@Override
  public final boolean hasForward() {
    return true;
  }
/**
 * The forward is the decorated rest wrapped as a node, so attribute requests not answered here go
 * to the rest of the arguments.
 */
@Override
  public Node evalForward(final DecoratedNode context) {
    return new DecorationSiteWrapper(context.childDecorated(0));
  }
  @Override
  public final common.Lazy[] getForwardInheritedAttributes() {
    return PversionFlag.forwardInheritedAttributes;
  }
  @Override
  public final boolean getLocalIsForward(final int i) {
    return PversionFlag.localIsForward[i];
  }
@Override
  public final boolean isLocalDecorable(int i) {
    return PversionFlag.localDecorable[i];
  }
@Override
  public final common.Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public final common.Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
@Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  
  @Override
  public final String getName() {
    return "silver:compiler:driver:versionFlag";
  }
  
public static final common.RTTIManager.Prodleton<PversionFlag> prodleton = new Prodleton();
  
  @Override
  public final common.RTTIManager.Prodleton<PversionFlag> getProdleton() {
    return prodleton;
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }
  static void initProductionAttributeDefinitions() {
    // Registers the only equation: displayVersion is true whenever this node is present, no matter
    // what the rest holds.
    PversionFlag.synthesizedAttributes[Init.silver_compiler_driver_displayVersion__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() { 
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }
      @Override
      public final NLocation getSourceLocation() {
        // Reports the source position of this equation for tracing.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/driver/Command.sv"), 44, 2, 44, 28, 1391, 1417);
      }
    };
  }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PversionFlag> {
    @Override
    public final PversionFlag reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      
      TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
      // Unification fails when the requested type is not CmdArgs, for example when a String result
      // is asked for.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:versionFlag AST.");
      
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:driver:versionFlag expected 1 child(ren), but got " + childASTs.length + ".");
      
      // The node takes no annotations, so only an empty name array passes the equality check.
      String[] anno_ordering = new String[0];
      if (!java.util.Arrays.equals(annotationNames, anno_ordering))
        throw new common.exceptions.SilverError("Production silver:compiler:driver:versionFlag expected " + common.Util.namesToString(anno_ordering, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      Object c_rest = null;
      
      try {
      // The child is reified as CmdArgs; its failure is rewrapped with the production name, the
      // child name "rest" and its position.
      c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:versionFlag", "rest", 1, 0, e);
      }
      
      
      return new PversionFlag(c_rest);
    }
    @Override
    public final PversionFlag constructDirect(final Object[] children, final Object[] annos) {
      // Reads children in order with a running counter; only children[0] is consumed, and annos is
      // ignored.
      int counter = 0;
      Object c_rest = children[counter];
      counter++;
      
      counter = 0;
      
      return new PversionFlag(c_rest);
    }
    @Override
    public final String getName() {
      return "silver:compiler:driver:versionFlag";
    }
    @Override
    public final common.RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
      return NCmdArgs.nonterminalton;
    }
    @Override
    public final String getTypeUnparse() {
      return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
    }
    @Override
    public final int getChildCount() {
      return 1;
    }
    @Override
    public final int getAnnoCount() {
      return 0;
    }
    
    public final String[] getOccursInh() {
      return PversionFlag.occurs_inh;
    }
    
    @Override
    public final String[] getChildNames() {
      return PversionFlag.childNames;
    }
    
    @Override
    public final String[] getChildTypes() {
      return PversionFlag.childTypes;
    }
    @Override
    public final common.Lazy[][] getChildInheritedAttributes() {
      return PversionFlag.childInheritedAttributes;
    }
  }
  /**
   * Shared factory used when the production is referenced as a function value.
   */
  public static final common.NodeFactory<NCmdArgs> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NCmdArgs> {
    public Factory() {}
    @Override
    public final NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Always builds a non-unique node from children[0].
      return new PversionFlag(false, children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Describes a one-argument function from CmdArgs to CmdArgs.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:driver:versionFlag";
    }
  }
}
