/*
 * Implements a RandomGen production whose only child, f, maps a random token to a pair. When the
 * node is decorated, randomValue applies f to the inherited randomIn token and takes the first
 * component of the result. randomOut applies f to the same token and takes the second component.
 * The attribute equations are stored in static tables that every instance shares, and they are
 * only set once initProductionAttributeDefinitions has run. The Prodleton and Factory classes let
 * reflection and ordinary calls build instances of the production.
 */
package silver.util.random;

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
 * A generator made from a function on tokens: run with a token, it yields the first component of
 * f(token) and passes on the second as the next token.
 */
public final class PtokenRandomGen extends silver.core.NRandomGen {
  /**
   * f is child index 0. That is the only index for which the switch-based child accessors return a
   * value; every other index yields null or false.
   */
  public static final int i_f = 0;
  public static final String[] childNames = {"f"};
  /**
   * No type name is recorded for f. Reify reconstructs the child's type from the function type
   * instead.
   */
  public static final String[] childTypes = {null};
  public static final int num_local_attrs = silver.util.random.Init.count_local__ON__silver_util_random_tokenRandomGen;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.core.NRandomGen.num_syn_attrs];
  /**
   * There is one row for child f. Its inherited-attribute entry is left null because f is a
   * function, which is never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.core.NRandomGen.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * The value -1 for child 0 means that no context type variable supplies inherited attributes for
   * f.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the child as it was passed in or the resolved factory. getChild_f replaces the
   * first with the second.
   */
  private Object child_f;
  /**
   * The origin argument is accepted so that every constructor has the same shape, but it is not
   * stored in the node.
   */
  public PtokenRandomGen(final NOriginInfo origin, final boolean isUnique, final Object c_f) {
    super(isUnique);
    this.child_f = c_f;
  }
  public PtokenRandomGen(final NOriginInfo origin, final Object c_f) {
    this(origin, false, c_f);
  }
  public PtokenRandomGen(final boolean isUnique, final Object c_f) {
    this(null, isUnique, c_f);
  }
  public PtokenRandomGen(final Object c_f) {
    this((NOriginInfo)null, c_f);
  }
  public final NodeFactory<silver.core.NPair> getChild_f() {
    // Util.demand resolves the stored child. Writing the result back means later calls, and
    // getChildLazy, see the resolved factory instead of resolving it again.
    final NodeFactory<silver.core.NPair> result = (NodeFactory<silver.core.NPair>)Util.demand(child_f);
    child_f = result;
    return result;
  }
  /**
   * This may only be called on non-unique nodes. A null array returns this node unchanged;
   * otherwise it must be empty. The copy shares child_f in whatever state it is in, resolved or
   * not.
   */
  public final PtokenRandomGen updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PtokenRandomGen(child_f);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "f";
      default: return null;
    }
  }
  /**
   * f is a function and not a tree, so no index is decorable.
   */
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
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_f;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so this always returns null.
   */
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
   * Undecorating builds a new node that shares the same child. Nothing that was computed during
   * decoration is carried into it.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PtokenRandomGen(child_f);
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * hasForward is false, so decoration never calls this; reaching it indicates an internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:util:random:tokenRandomGen erroneously called evalForward");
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
    return "silver:util:random:tokenRandomGen";
  }
  /**
   * Each call creates a fresh type variable, giving RandomGen<a> with an unconstrained a.
   */
  public final TypeRep getType() {
    final VarTypeRep a0 = new VarTypeRep();
    return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), a0);
  }
  public RTTIManager.Prodleton<PtokenRandomGen> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<PtokenRandomGen> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtokenRandomGen> {
    /**
     * The requested type is first unified with RandomGen<a0>. The same a0 then appears in f's
     * expected type. For example, reifying at RandomGen<Integer> binds a0 to Integer, so the child
     * must reify as RandomToken -> Pair<Integer, RandomToken>.
     */
    public PtokenRandomGen reify(final NAST origAST, final ConsCell rules, final TypeRep type, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final VarTypeRep a0 = new VarTypeRep();
      final TypeRep expected = new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), a0);
      if (!TypeRep.unify(type, expected))
        throw new SilverError("reify is constructing " + type.toString() + ", but found " + expected.toString() + " production silver:util:random:tokenRandomGen AST.");
      // The child count and the annotation names are checked before any child is reified, so a
      // malformed AST fails with a message that names the production.
      if (children.length != 1) throw new SilverError("Production silver:util:random:tokenRandomGen expected 1 child(ren), but got " + children.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:util:random:tokenRandomGen expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_f;
      // A failure while reifying the child is rethrown with the production name, the child name f,
      // the child count 1 and index 0, so the trace shows where it happened.
      try {
        c_f = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:core:RandomToken")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), a0), new BaseTypeRep("silver:core:RandomToken"))), children[0]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:util:random:tokenRandomGen", "f", 1, 0, e); }
      return new PtokenRandomGen(c_f);
    }
    /**
     * No checks are done here. children[0] becomes f, and any annotations are ignored.
     */
    public PtokenRandomGen constructDirect(final Object[] children, final Object[] annotations) {
      return new PtokenRandomGen(children[0]);
    }
    public String getName() {
      return "silver:util:random:tokenRandomGen";
    }
    public RTTIManager.Nonterminalton<silver.core.NRandomGen> getNonterminalton() {
      return silver.core.NRandomGen.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:core:RandomGen ::= (silver:core:Pair<a silver:core:RandomToken> ::= silver:core:RandomToken))";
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
  public static final NodeFactory<silver.core.NRandomGen> factory = new Factory();
  public static final class Factory extends NodeFactory<silver.core.NRandomGen> {
    /**
     * Always builds a non-unique node. The origin context and the annotations are not used.
     */
    public final silver.core.NRandomGen invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtokenRandomGen(false, children[0]);
    }
    public final AppTypeRep getType() {
      final VarTypeRep a0 = new VarTypeRep();
      // The function type is (RandomToken -> Pair<a, RandomToken>) -> RandomGen<a>. a is a fresh
      // variable on each call.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:core:RandomToken")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), a0), new BaseTypeRep("silver:core:RandomToken")))), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), a0));
    }
    public final String toString() {
      return "silver:util:random:tokenRandomGen";
    }
  }
  /**
   * Fills the static equation table that all instances share. getSynthesized returns null for
   * these indices until this method has run.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.core.Init.silver_core_randomValue__ON__silver_core_RandomGen] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // childAsIs(0) fetches f without decorating it. The randomIn token is passed as a lazy
        // value. The result is cast to the fst projection of the returned pair.
        return ((silver.core.Afst)((NodeFactory<silver.core.NPair>)context.childAsIs(0)).invoke(originCtx, new Object[] {context.contextInheritedLazy(silver.core.Init.silver_core_randomIn__ON__silver_core_RandomGen)}, null)).getAnno_silver_core_fst();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/util/random/RandomMonad.sv"), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
    // This equation applies f to the inherited token on its own, separately from randomValue, and
    // keeps the snd component as the token for whatever draws next.
    synthesizedAttributes[silver.core.Init.silver_core_randomOut__ON__silver_core_RandomGen] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((silver.core.Asnd)((NodeFactory<silver.core.NPair>)context.childAsIs(0)).invoke(originCtx, new Object[] {context.contextInheritedLazy(silver.core.Init.silver_core_randomIn__ON__silver_core_RandomGen)}, null)).getAnno_silver_core_snd();
      }
      public final NLocation getSourceLocation() {
        // Records the source position of the randomOut equation, so it can be attached to this
        // attribute.
        return new Ploc(new StringCatter("../grammars/silver/util/random/RandomMonad.sv"), Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(0));
      }
    };
  }
}
