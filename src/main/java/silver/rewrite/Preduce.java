/*
 * Defines reduce(s), a strategy node with one decorable Strategy child, whose behaviour comes
 * entirely from forwarding. evalForward builds repeat(rec(f)) from Prepeat and Prec, where f is an
 * inline NodeFactory that Prec later invokes with itself and that returns choice(some(x), s). The
 * pp equation prints the child's own pp inside reduce( ). Prodleton rebuilds nodes from reflected
 * ASTs or raw children, and Factory builds them at call sites. Duplication copies the child as
 * well, while updateOriginInfo and updateAnnos share it.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class Preduce extends NStrategy {
  public static final int i_s = 0;
  public static final String[] childNames = { "s", 
      };
  /**
   * Child s has type Strategy and is decorable, so it gets an inherited-attribute table, and
   * evalUndecorate must rebuild the node around its undecorated form.
   */
  public static final String[] childTypes = { "silver:rewrite:Strategy", 
      };
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_reduce;
  public static final String[] occurs_local = new String[Preduce.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[Preduce.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[Preduce.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Preduce.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Preduce.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[Preduce.num_local_attrs];
  
  public static final int[] childInhContextTypeVars = new int[] {-1 ,
};
  public static final int[] localInhContextTypeVars = new int[Preduce.num_local_attrs];
  private Object child_s;
  
  static {
    // Allocates one slot per Strategy inherited attribute for child s; this block defines none of
    // them.
    childInheritedAttributes[0] = new Lazy[NStrategy.num_inh_attrs];
    
  }
  public Preduce(final NOriginInfo origin, final boolean isUnique, Object c_s) {
    super(origin, isUnique);
    
    child_s = c_s;
  }
  public Preduce(final NOriginInfo origin, Object c_s) {
    this(origin, false, c_s);
  }
  public Preduce(final boolean isUnique, Object c_s) {
    this(null, isUnique, c_s);
  }
  public Preduce(Object c_s) {
    this(null, c_s);
  }
  
  /**
   * Forces s once and writes the value back into child_s, so later calls reuse the evaluated
   * strategy.
   */
  public final NStrategy getChild_s() {
    final NStrategy result = (NStrategy) Util.demand(child_s);
    child_s = result;
    return result;
  }
  
  /**
   * A null array returns this node unchanged. Otherwise the array must be empty, and the copy
   * shares the origin and the child but is not unique. The assertions forbid calling this on a
   * unique node.
   */
  public final Preduce updateAnnos(final Object[] annotations) {
    assert !isUnique;
    if (annotations == null) return this;
    assert annotations.length == 0;
    return new Preduce(origin, child_s);
  }
  
  public String getNameOfChild(final int index) {
    switch(index) {
      case i_s: return "s";
      default: return null;
    }
  }
  /**
   * Only s at index 0 is decorable. getChild forces the child, while getChildLazy returns it as
   * stored.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_s: return true;
      default: return false;
    }
  }
  
  public Object getChild(final int index) {
    switch(index) {
      case i_s: return getChild_s();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_s: return child_s;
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
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds the node around the undecorated form of s, taken lazily and keeping this node's
   * origin; the new node is not unique.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Preduce(origin, context.childUndecoratedLazy(i_s));
  }
  public boolean hasForward() { return true; }
  /**
   * Each constructed node gets a construction origin made from this node's context. When rec
   * invokes the inline factory with itself as args[0], the factory builds choice(some(x), s). Here
   * x stays lazy through demandIndex, and s is the undecorated form of the decorated child.
   * Example: reduce(t) forwards to repeat(rec(f)), and rec then forwards to f(rec(f)) =
   * choice(some(rec(f)), t).
   */
  public Node evalForward(final DecoratedNode context) {
    // Forwards to repeat(rec(\x -> choice(some(x), s)))
    return (
        new Prepeat(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Prec(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                new NodeFactory<NStrategy>() {
          public final NStrategy invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
            return new Pchoice(originCtx.makeNewConstructionOrigin(true), false, new Psome(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return Util.demandIndex(args, 0);
              }
            })),
                Thunk.<NStrategy>transformUndecorate(
                    context.childDecoratedLazy(i_s),
                    originCtx));
          }
          // The lambda's type is Strategy to Strategy, the function type that rec reifies and
          // expects for its child.
          public final AppTypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
          }
          public final String toString() {
            return "lambda at silver:rewrite:Strategy.sv:193:25";
          }
        }))).duplicateForForwarding(context.getNode(), "Strategy.sv:193:14");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() { return "silver:rewrite:reduce"; }
  @SuppressWarnings("unchecked")
  public NStrategy duplicate(
      final Node redex, final ConsCell rulesChain) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, rulesChain, Boolean.valueOf(true), rulesChain, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), rulesChain, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Unlike updateOriginInfo, this forces s and duplicates it too, with no redex and the same
    // rules chain, so the copy does not share its child with this node.
    return new Preduce(oi, isUnique, getChild_s().duplicate((Node)null, rulesChain));
  }
  @SuppressWarnings("unchecked")
  public NStrategy updateOriginInfo(final NOriginInfo oi) {
    return new Preduce(oi, isUnique, child_s);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:Strategy");
  }
  
  
  
  static void initProductionAttributeDefinitions() {
    
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Builds reduce( middle ). The middle thunk takes the pp of the decorated child through
        // the Show instance for decorated values, keyed on the pp attribute index, so the child's
        // pp is computed only when the middle is demanded.
        return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("reduce(")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
              return
                      ((NodeFactory<?>)Util.uncheckedCast((new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy)).getMember_pp()
                         )
                      ).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(i_s)}, null);
          }
        })), new Ptext(false, new StringCatter(")")));
      }
      @Override
      public final NLocation getSourceLocation() {
        // Reports the grammar source span of this pp equation.
        return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), java.lang.Integer.valueOf(192), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(192), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(4695), java.lang.Integer.valueOf(4721));
      }
    };
    
  }
  public static final RTTIManager.Prodleton<Preduce> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<Preduce> {
    public Prodleton() {
      
    }
    /**
     * Rebuilds a node from a reflected AST. resultType must unify with Strategy, there must be
     * exactly one child AST, and there must be no annotations. For example, zero child ASTs throw
     * "silver:rewrite:reduce expected 1 child(ren), but got 0."
     */
    public Preduce reify(final NAST origAST, final ConsCell rulesChain, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      TypeRep givenType;
      givenType = new BaseTypeRep("silver:rewrite:Strategy");
      if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:reduce AST."); }
      if (childASTs.length != 1) { throw new SilverError("Production " + "silver:rewrite:reduce expected 1 child(ren), but got " + childASTs.length + "."); }
      
      String[] expectedAnnotationNames;
      
      expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { 
        throw new SilverError("Production " + "silver:rewrite:reduce expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      
      Object c_s = null;
      
      
      try {
        // The child is reified at type Strategy. A failure is rewrapped with the production name,
        // the child name and the index, so the error locates where reification broke.
        c_s = Reflection.reify(rulesChain, ((TypeRep)new BaseTypeRep("silver:rewrite:Strategy")), childASTs[i_s]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:rewrite:reduce", "s", 1, i_s, e); }
      
      
      
      // The origin records the source AST and is marked as set by reification.
      return new Preduce(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rulesChain, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s);
    }
    /**
     * Takes children[0] as s, ignores annotations and leaves the origin null.
     */
    public Preduce constructDirect(Object[] children, Object[] annotations) {
      int counter = 0;
      Object c_s = children[counter++];
      
      counter = 0;
      return new Preduce(c_s);
    }
    @Override
    public String getName() { return "silver:rewrite:reduce"; }
    @Override
    public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }
    @Override
    public String getTypeUnparse() { return "(silver:rewrite:Strategy ::= silver:rewrite:Strategy)"; }
    @Override
    public int getChildCount() { return 1; }
    @Override
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return Preduce.occurs_inh; }
    @Override
    public String[] getChildNames() { return Preduce.childNames; }
    @Override
    public String[] getChildTypes() { return Preduce.childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return Preduce.childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<Preduce> getProdleton() { return prodleton; }
  
  public static final NodeFactory<NStrategy> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NStrategy> {
    public Factory() { super(); }
    @Override
    public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Stores the single argument as s without forcing it; the origin is made from the calling
      // context.
      return new Preduce(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Type of reduce: a one-argument function from Strategy to Strategy.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
    }
    @Override
    public final String toString() {
      return "silver:rewrite:reduce";
    }
  }
}
