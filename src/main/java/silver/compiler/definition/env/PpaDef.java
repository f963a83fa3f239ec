/*
 * Represents one Def node built from a single ProductionAttrDclInfo child, kept as a possibly lazy
 * value until first demanded. Attribute behaviour lives in static tables shared by every instance
 * and indexed by ids from Init, so per-node state is only the child. The one equation installed
 * here, by initProductionAttributeDefinitions, makes prodOccursList a one-element list holding the
 * undecorated child. Nodes are created through the constructors, the Factory (from a children
 * array) or the Prodleton, which rebuilds a node from an AST after checking its type, child count
 * and annotations.
 */
package silver.compiler.definition.env;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * A non-forwarding production with no annotations and exactly one child, at index i_d.
 */
public final class PpaDef extends NDef {
  public static final int i_d = 0;
  public static final String[] childNames = { "d" };
  public static final String[] childTypes = { "silver:compiler:definition:env:ProductionAttrDclInfo" };

  /**
   * Every local-attribute table below is sized by this count, so all their keys share one index
   * space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_paDef;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Slots stay null until initProductionAttributeDefinitions runs, and only prodOccursList is
   * filled, so getSynthesized returns null for every other key.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDef.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // initialize child inherited attribute arrays
    childInheritedAttributes[0] = new Lazy[NProductionAttrDclInfo.num_inh_attrs];
  }
  public static final boolean localDecorable[] = new boolean[PpaDef.num_local_attrs];
  public static final Lazy[] localAttributes   = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites  = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes   = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes   = new Lazy[NDef.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  // child d contributes no inherited-context type variable
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  /**
   * Left zero-filled, unlike the child array, which marks its only entry with -1.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  /**
   * Holds either the value as passed in or, after getChild_d runs, the demanded result that
   * replaced it.
   */
  private Object child_d;
  /**
   * The other three constructors all delegate here, defaulting origin to null and
   * isUniqueInvocation to false.
   */
  public PpaDef(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_d) {
    super(isUniqueInvocation);

    child_d = c_d;
  }
  public PpaDef(final NOriginInfo origin, Object c_d) {
    this(origin, false, c_d);
  }
  public PpaDef(final boolean isUniqueInvocation, Object c_d) {
    this(null, isUniqueInvocation, c_d);
  }
  public PpaDef(Object c_d) {
    this(null, c_d);
  }
  public final silver.compiler.definition.env.NProductionAttrDclInfo getChild_d() {
    final Object o = Util.demand(child_d);
    // Writing the demanded value back means later calls hand Util.demand that value rather than
    // the original.
    child_d = o;
    return (silver.compiler.definition.env.NProductionAttrDclInfo) o;
  }

  @Override
  public final PpaDef updateAnnos(final Object[] newAnnos) {
    // A null array means no annotation change and returns this same node; otherwise the array must
    // be empty, since the production has no annotations, and a new node sharing the same child
    // value is returned.
    assert(!this.isUnique);
    if(newAnnos == null)
      return this;
    assert(newAnnos.length == 0);
    return new PpaDef(child_d);
  }

  @Override
  public String getNameOfChild(final int i) {
    // Only index 0 names a child; any other index yields null, as in the accessors below.
    switch(i) {
      case i_d: return "d";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case i_d: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
      case i_d: return getChild_d();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case i_d: return child_d;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    // No child has a decoration site, so every index yields null.
    switch(i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 1; }

  @Override
  public Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; };

  @Override
  public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; };

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Builds a fresh node from the context's undecorated child, kept lazy so nothing is evaluated
    // here.
    return new PpaDef(context.childUndecoratedLazy(i_d));
  }
  
  /**
   * Because this is false, evalForward is never expected to run and throws if it is called.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");}
  
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  
  @Override
  public boolean getLocalIsForward(int key) { return localIsForward[key]; }
  
  @Override
  public boolean isLocalDecorable(int key) { return localDecorable[key]; }
  
  @Override
  public Lazy getLocal(int key) { return localAttributes[key]; }
  
  @Override
  public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
  
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(int key) { return occurs_local[key]; }
  @Override
  public String getName() { return "silver:compiler:definition:env:paDef"; }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:Def");
  }
  
  @SuppressWarnings("unused")
  static void initProductionAttributeDefinitions() {
    // Example: for a node with child d, the equation yields a list of length 1 whose head is d
    // taken from its decorated form back to undecorated, followed by nil.
    synthesizedAttributes[Init.silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Def] = new Lazy() { 
              @Override public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return new ConsCell(
                    Thunk.transformUndecorate(context.childDecoratedLazy(PpaDef.i_d)),
                    ConsCell.nil);
              } 
              @Override public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"), 128, 2, 128, 28, 3597, 3623);
              }
            };
  
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PpaDef> {
    @Override
    public PpaDef reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annoNames, NAST[] annoASTs) {
      // Checks run in order: the requested result type must unify with Def, there must be exactly
      // one child AST, and the annotation names must equal the empty expected list. For example,
      // two child ASTs raise an error ending "expected 1 child(ren), but got 2."
      assert(annoNames.length == annoASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:Def");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:paDef AST.");
      }
      if(childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:env:paDef expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnoNames = {
        
      };
      if(!Arrays.equals(annoNames, expectedAnnoNames)) {
        throw new SilverError("Production silver:compiler:definition:env:paDef expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      }
      Object c_d = null;
      try {
        // The child is reified against ProductionAttrDclInfo using the same rules passed to this
        // call.
        c_d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:ProductionAttrDclInfo"), childASTs[0]);
      } catch (SilverException e) {
        // Wraps any failure with the production and child names so the error shows which child
        // could not be rebuilt.
        throw new ChildReifyTraceException("silver:compiler:definition:env:paDef", "d", 1, 0, e);
      }
      return new PpaDef(c_d);
    }
    @Override
    public PpaDef constructDirect(Object[] children, Object[] annotations) {
      // Only children[0] is read; the annotations array is ignored because the production has
      // none.
      int c_index = 0;
      Object c_d = children[c_index];
      c_index++;
      
      c_index = 0;
      
      return new PpaDef(c_d);
      
    }
    @Override public String getName() { return "silver:compiler:definition:env:paDef"; }
    @Override public RTTIManager.Nonterminalton<NDef> getNonterminalton() { return NDef.nonterminalton; }
    @Override public String getTypeUnparse() { return "(silver:compiler:definition:env:Def ::= silver:compiler:definition:env:ProductionAttrDclInfo)"; }
    @Override public int getChildCount() { return 1; }
    @Override public int getAnnoCount() { return 0; }
    /**
     * Inherited attributes are the ones declared on the Def nonterminal, so no production-specific
     * list is kept.
     */
    public String[] getOccursInh() { return NDef.occurs_inh; }
    @Override public String[] getChildNames() { return childNames; }
    @Override public String[] getChildTypes() { return childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<PpaDef> getProdleton() {
    return prodleton;
  }

  /**
   * One shared instance, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PpaDef> prodleton = new Prodleton();
  public static final NodeFactory<NDef> factory = new Factory();
 
  public static final class Factory extends NodeFactory<NDef> {
    @Override
    public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores originCtx and annotations and always builds a non-unique node from the first
      // child.
      return new PpaDef(false, children[0]);
    }
    @Override
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:ProductionAttrDclInfo")), new BaseTypeRep("silver:compiler:definition:env:Def")); }
    public final String toString() { return "silver:compiler:definition:env:paDef"; }
  }
}
