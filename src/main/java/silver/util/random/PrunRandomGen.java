/*
 * Runs a random generator as an IO action. The node's one child is a RandomGen value, and
 * decorating the node yields the generator's result together with the updated IO state.
 * initProductionAttributeDefinitions fills static equation tables that every instance shares and
 * that the accessor methods read by index. The local res is computed first, by passing the child
 * and the inherited stateIn token to PrunRandomGenT.invoke. stateOut and stateVal are then both
 * read off that IOVal. The Prodleton rebuilds nodes from ASTs after checking types, and the
 * Factory builds them from positional children.
 */
package silver.util.random;

import common.AppTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NIO;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NRandomGen;
import silver.core.Ploc;

public final class PrunRandomGen extends NIO
{
  /**
   * Position of the generator child, shared by childNames, childTypes and the index-based child
   * methods below.
   */
  public static final int i_r = 0;
  public static final String[] childNames = new String[]{"r"};
  /**
   * No static type is recorded for the child; getType works it out from the child's runtime value
   * instead.
   */
  public static final String[] childTypes = new String[]{null};
  /**
   * Every local table below is sized by this count from Init, and its slots are keyed by Init's
   * index constants, such as the res slot set in initProductionAttributeDefinitions.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_util_random_runRandomGen;
  public static final String[] occurs_local = new String[PrunRandomGen.num_local_attrs];
  /**
   * Indexed by NIO's synthesized-attribute numbers; this class fills only the stateOut and
   * stateVal slots and leaves the rest null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NIO.num_syn_attrs];
  /**
   * One row for the single child; this class leaves the row null, so the production supplies no
   * inherited equations for its child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PrunRandomGen.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PrunRandomGen.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PrunRandomGen.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PrunRandomGen.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NIO.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PrunRandomGen.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[PrunRandomGen.num_local_attrs];
  
  /**
   * Holds either an unevaluated thunk or, once getChild_r has run, the demanded RandomGen itself.
   */
  private Object child_r;
  /**
   * The origin argument is accepted but not kept; only isUnique is handed to NIO's constructor.
   */
  public PrunRandomGen(final NOriginInfo origin, final boolean isUnique, final Object c_r) {
    super(isUnique);
    this.child_r = c_r;
  }
  /**
   * These overloads default isUnique to false and origin to null, and all of them end in the full
   * constructor.
   */
  public PrunRandomGen(final NOriginInfo origin, final Object c_r) { this(origin, false, c_r);
  }
  public PrunRandomGen(final boolean isUnique, final Object c_r) { this(null, isUnique, c_r);
  }
  public PrunRandomGen(final Object c_r) { this(null, c_r);
  }
  
  
  /**
   * Writing the demanded value back into child_r caches it, so later calls return the RandomGen
   * without forcing the thunk again.
   */
  public final NRandomGen getChild_r() {
    final NRandomGen result = (NRandomGen)common.Util.demand(this.child_r);
    this.child_r = result;
    return result;
  }
  /**
   * With no annotations on this production, a null array returns this node unchanged and only an
   * empty array is accepted otherwise, giving a fresh node that shares the same, possibly still
   * lazy, child; the node must not be unique.
   */
  public final PrunRandomGen updateAnnos(final Object[] annos) {
    assert(!this.isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PrunRandomGen(this.child_r);
  }
  /**
   * Index 0 is the only child; any other index yields null rather than an exception.
   */
  public final String getNameOfChild(final int index)
  { switch(index) {
    case 0 : return "r";
    }
    return null;
  }
  /**
   * Gives false for every index, including out-of-range ones.
   */
  public final boolean isChildDecorable(final int index) { switch (index) { case 0 : return false;
    } return false; }
  /**
   * Forces and caches the child, unlike getChildLazy, which returns whatever is stored, thunk or
   * value.
   */
  public final Object getChild(final int index) { switch(index) {
    case 0 : return this.getChild_r();
  }
  return null; }
  public final Object getChildLazy(final int index) { switch(index) {
    case 0 : return this.child_r;
  }
  return null; }
  /**
   * The switch has no cases, so every index gets null: no child has a decoration site.
   */
  public final Lazy getChildDecSite(final int index) { switch(index) {
  }
  return null; }
  public final int getNumberOfChildren() { return 1; }
  /**
   * A plain lookup in the shared table, so an attribute without an equation here gives null.
   */
  public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public Node evalUndecorate(final common.DecoratedNode context) { return this; }
  
  
  
  /**
   * Because this is false, evalForward should not be reached; if it is, it throws an internal
   * error.
   */
  public final boolean hasForward() { return false; }
  public final Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:util:random:runRandomGen erroneously claimed to forward"); }
  public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public final Lazy getLocal(final int key) { return localAttributes[key]; }
  public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return PrunRandomGen.num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return PrunRandomGen.occurs_local[index]; }
  public final String getName() { return "silver:util:random:runRandomGen"; }
  
  /**
   * Derives the node's type from the child's actual type. A fresh variable a is unified so that
   * RandomGen<a> matches the child, and the same a then appears in the IO<a> returned. For a child
   * of type RandomGen<Integer>, a binds to Integer and the result is IO<Integer>.
   */
  public final common.TypeRep getType() {
    final common.VarTypeRep freshTypeVar = new common.VarTypeRep();
    try {
      if (!common.TypeRep.unify(new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), freshTypeVar), common.Reflection.getType(this.getChild_r()))) {
        // A child whose type is not RandomGen of something fails unification and is reported as an
        // internal error.
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException __e) {
      // Wrapping records which child and production were being typed in the error trace.
      throw new common.exceptions.TraceException("While constructing type of child 'r' of production 'silver:util:random:runRandomGen'", __e);
    }
    return new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), freshTypeVar);
  }
  
  
  /**
   * The attribute lookups read the tables this fills, so it must run before any instance is
   * decorated. It sets one local slot and two synthesized slots.
   */
  static void initProductionAttributeDefinitions() {
    // res is the IOVal from running the child generator against the incoming IO token. The child
    // is passed lazily and stateIn is fetched lazily, so runRandomGenT is the first to force
    // either.
    localAttributes[Init.silver_util_random_RandomMonad_sv_26_8_res__ON__silver_util_random_runRandomGen] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return PrunRandomGenT.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.contextInheritedLazy(silver.core.Init.silver_core_stateIn__ON__silver_core_IO));
    }
    public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/util/random/RandomMonad.sv"), (26), (2), (26), (54), (575), (627)); }
    };
    // stateOut is the io component of res, so the IO token after the generator has run is passed
    // on to later actions.
    synthesizedAttributes[silver.core.Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return ((silver.core.NIOVal)context.localAsIs(Init.silver_util_random_RandomMonad_sv_26_8_res__ON__silver_util_random_runRandomGen)).synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
    }
    public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/util/random/RandomMonad.sv"), (27), (2), (27), (24), (630), (652)); }
    };
    // stateVal is the iovalue component of res, read through attrAccessCopyPoly on a new origin
    // context built from this node.
    synthesizedAttributes[silver.core.Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new common.OriginContext(context.getNode(), null).attrAccessCopyPoly(((silver.core.NIOVal)context.localAsIs(Init.silver_util_random_RandomMonad_sv_26_8_res__ON__silver_util_random_runRandomGen)).synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal));
    }
    public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/util/random/RandomMonad.sv"), (28), (2), (28), (29), (655), (682)); }
    };
    
  }
  
  public static final common.RTTIManager.Prodleton<PrunRandomGen> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PrunRandomGen> {
    
    /**
     * Rebuilds a node from an AST. The requested result type must unify with IO<a>, exactly one
     * child AST is allowed and no annotations are allowed. The child is then reified as
     * RandomGen<a> with that same a, so a request for IO<String> requires the child to reify to
     * RandomGen<String>.
     */
    public PrunRandomGen reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.VarTypeRep freshTypeVar = new common.VarTypeRep();
      final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), freshTypeVar);
      // A requested type that is not IO of something is rejected before any child is touched.
      if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:util:random:runRandomGen AST."); }
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:util:random:runRandomGen expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // Because the expected list is empty, any annotation name at all makes the arrays differ and
      // is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:util:random:runRandomGen expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      Object c_r = null;
      try {
        c_r = (Object)common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), freshTypeVar), childASTs[0]);
      } catch(common.exceptions.SilverException __e) {
        // A child failure is rethrown with the production name, the child name, the child count
        // and the child index.
        throw new common.exceptions.ChildReifyTraceException("silver:util:random:runRandomGen", "r", 1, 0, __e);
      }
      return new PrunRandomGen(c_r);
      
    }
    /**
     * Only position 0 of children is read; annos is never used.
     */
    public final PrunRandomGen constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_r = children[counter]; counter += 1;
      counter = 0;
      return new PrunRandomGen(c_r);
      
    }
    public final String getName() { return "silver:util:random:runRandomGen"; }
    public final common.RTTIManager.Nonterminalton<NIO> getNonterminalton() { return NIO.nonterminalton; }
    public final String getTypeUnparse() { return "(silver:core:IO<a> ::= silver:core:RandomGen<a>)"; }
    public final int getChildCount() { return 1; }
    public final int getAnnoCount() { return 0; }
    public final String[] getOccursInh() { return PrunRandomGen.occurs_inh; }
    public final String[] getChildNames() { return PrunRandomGen.childNames; }
    public final String[] getChildTypes() { return PrunRandomGen.childTypes; }
    public final Lazy[][] getChildInheritedAttributes() { return PrunRandomGen.childInheritedAttributes; }
  
  }
  public final common.RTTIManager.Prodleton<PrunRandomGen> getProdleton() { return prodleton; }
  
  public static final NodeFactory<NIO> factory = new Factory();
  // Factory to build instances of this production
  public static final class Factory extends NodeFactory<NIO> {
    /**
     * originCtx and annotations are ignored, and the node is built non-unique from children[0].
     */
    public final NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PrunRandomGen(false, children[0]);
    }
    public final AppTypeRep getType() {
      final common.VarTypeRep freshTypeVar = new common.VarTypeRep();
      // Encodes RandomGen<a> -> IO<a> as a one-argument function type applied first to the
      // argument type and then to the result type, with a fresh a on each call.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), freshTypeVar)), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), freshTypeVar));
    }
    public final String toString() { return "silver:util:random:runRandomGen"; }
  }
  
  
  
  
}
