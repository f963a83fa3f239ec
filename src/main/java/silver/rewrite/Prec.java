/*
 * Defines the rec strategy node, whose only child is a function from strategy to strategy rather
 * than a strategy tree. All of its behaviour comes from forwarding: evalForward calls that
 * function with this very node, so the function's body can refer back to the whole recursive
 * strategy, and the strategy it returns becomes the forward. The static tables describe the one
 * child and the local attributes to the runtime. initProductionAttributeDefinitions installs the
 * pretty-print equation. Prodleton rebuilds nodes from reflected ASTs or from raw children, and
 * Factory builds them at call sites with a construction origin taken from the caller.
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
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;
import silver.reflect.PnativeToString;

public final class Prec extends NStrategy {
  public static final int i_ctr = 0;
  /**
   * Child ctr sits at index i_ctr. Its entry in childTypes is null, while its function type
   * appears in getTypeUnparse and in reify.
   */
  public static final String[] childNames = { "ctr", 
   };
  public static final String[] childTypes = { null, 
   };
  /**
   * Every local-attribute table is sized by the count held in Init, so one key indexes the same
   * attribute in getLocal, isLocalDecorable, getLocalIsForward, getLocalDecSite and
   * getNameOfLocalAttr.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_rec;
  public static final String[] occurs_local = new String[Prec.num_local_attrs];
  /**
   * Indexed by the Strategy-wide synthesized attribute numbers. initProductionAttributeDefinitions
   * fills the pretty-print slot, and getSynthesized returns whatever a slot holds, null included.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[Prec.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[Prec.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Prec.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Prec.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[Prec.num_local_attrs];
  
  public static final int[] childInhContextTypeVars = new int[] {-1 ,
};
  public static final int[] localInhContextTypeVars = new int[Prec.num_local_attrs];
  /**
   * Holds an unevaluated thunk until getChild_ctr demands it; from then on it holds the factory
   * itself.
   */
  private Object child_ctr;
  /**
   * Primary constructor. The other three supply a null origin and/or isUnique false, so Prec(x)
   * builds the same node as Prec(null, false, x).
   */
  public Prec(final NOriginInfo origin, final boolean isUnique, Object c_ctr) {
    super(origin, isUnique);
    
    child_ctr = c_ctr;
  }
  public Prec(final NOriginInfo origin, Object c_ctr) {
    this(origin, false, c_ctr);
  }
  public Prec(final boolean isUnique, Object c_ctr) {
    this(null, isUnique, c_ctr);
  }
  public Prec(Object c_ctr) {
    this(null, c_ctr);
  }
  
  /**
   * Forces the child once and writes the value back into child_ctr, so later calls skip
   * evaluation. The cast fails at run time if the child does not evaluate to a NodeFactory.
   */
  public final NodeFactory<NStrategy> getChild_ctr() {
    final NodeFactory<NStrategy> result = (NodeFactory<NStrategy>) Util.demand(child_ctr);
    child_ctr = result;
    return result;
  }
  
  /**
   * A null array returns this node unchanged. Otherwise the array must be empty, and the copy
   * keeps the origin and the child but is created with isUnique false. The assertions forbid
   * calling this on a unique node.
   */
  public final Prec updateAnnos(final Object[] annotations) {
    assert !isUnique;
    if (annotations == null) return this;
    assert annotations.length == 0;
    return new Prec(origin, child_ctr);
  }
  
  public String getNameOfChild(final int index) {
    switch(index) {
      case i_ctr: return "ctr";
      default: return null;
    }
  }
  /**
   * ctr is never decorated, so every index yields false. getChildDecSite likewise returns no site
   * for any index.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_ctr: return false;
      default: return false;
    }
  }
  
  public Object getChild(final int index) {
    switch(index) {
      case i_ctr: return getChild_ctr();
      default: return null;
    }
  }
  /**
   * Returns the stored child without forcing it; it is still a thunk only until getChild_ctr has
   * run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_ctr: return child_ctr;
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
   * No child is decorable, so there is nothing to strip, and the node itself serves as its
   * undecorated form.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  public boolean hasForward() { return true; }
  /**
   * The argument handed to ctr is a thunk for the undecorated form of this same node. For example,
   * with ctr = x -> choice(some(x), s), the forward is choice(some(rec(ctr)), s), and the inner
   * some reaches this rec again. The result is passed through duplicateForForwarding with this
   * node and a source tag.
   */
  public Node evalForward(final DecoratedNode context) {
    // Forwards to ctr applied to this strategy itself
    return ((NStrategy)(
        (NodeFactory<NStrategy>)
        context.childAsIs(i_ctr)
    ).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
            Thunk.<NStrategy>transformUndecorate(
                context,
                new common.OriginContext(context.getNode(), null))
    }, null)).duplicateForForwarding(context.getNode(), "Strategy.sv:172:14");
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
  public String getName() { return "silver:rewrite:rec"; }
  /**
   * Copies the node for a rewrite. With a redex, the new origin info records both this node and
   * the redex; without one it records only this node. The rules chain is stored in both cases, and
   * ctr is passed on as-is rather than duplicated.
   */
  @SuppressWarnings("unchecked")
  public NStrategy duplicate(
      final Node redex, final ConsCell rulesChain) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, rulesChain, Boolean.valueOf(true), rulesChain, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), rulesChain, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Prec(oi, isUnique, child_ctr);
  }
  @SuppressWarnings("unchecked")
  public NStrategy updateOriginInfo(final NOriginInfo oi) {
    return new Prec(oi, isUnique, child_ctr);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:Strategy");
  }
  
  
  
  /**
   * Installs the pp equation, which builds the document rec( middle ). The middle is a thunk: it
   * turns the ctr value into text with nativeToString, wraps that text as a document and passes it
   * through the Show instance's pp member. Nothing is printed unless the middle is demanded.
   */
  static void initProductionAttributeDefinitions() {
    
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("rec(")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {


                return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                          
                              new Ptext(false, 
                            
                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                
                                return PnativeToString.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(i_ctr));
                              }
                            })),  
                        }, null);
          }
        })), new Ptext(false, new StringCatter(")")));
      }
      @Override
      public final NLocation getSourceLocation() {
        // Reports the grammar source span of this pp equation.
        return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), java.lang.Integer.valueOf(171), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(171), java.lang.Integer.valueOf(50), java.lang.Integer.valueOf(4318), java.lang.Integer.valueOf(4366));
      }
    };
    
  }
  public static final RTTIManager.Prodleton<Prec> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<Prec> {
    public Prodleton() {
      
    }
    /**
     * Rebuilds a node from a reflected AST. resultType must unify with Strategy, there must be
     * exactly one child AST, and the annotation names must equal the empty list. For example, two
     * child ASTs throw "silver:rewrite:rec expected 1 child(ren), but got 2."
     */
    public Prec reify(final NAST origAST, final ConsCell rulesChain, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      TypeRep givenType;
      givenType = new BaseTypeRep("silver:rewrite:Strategy");
      if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:rec AST."); }
      if (childASTs.length != 1) { throw new SilverError("Production " + "silver:rewrite:rec expected 1 child(ren), but got " + childASTs.length + "."); }
      
      String[] expectedAnnotationNames;
      
      expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { 
        throw new SilverError("Production " + "silver:rewrite:rec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      
      Object c_ctr = null;
      
      
      try {
        // The child is reified at the function type from Strategy to Strategy. Any SilverException
        // is rewrapped with the production name, the child name and the index, so the error shows
        // where in the tree reification failed.
        c_ctr =
        Reflection.reify(rulesChain, ((TypeRep)new AppTypeRep(((TypeRep)new AppTypeRep(((TypeRep)new FunctionTypeRep(1, new String[] { })), ((TypeRep)new BaseTypeRep("silver:rewrite:Strategy")))), ((TypeRep)new BaseTypeRep("silver:rewrite:Strategy")))), childASTs[i_ctr]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:rewrite:rec", "ctr", 1, i_ctr, e); }
      
      
      
      // The origin records the source AST and is marked as set by reification.
      return new Prec(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rulesChain, OriginsUtil.SET_FROM_REIFICATION_OIT), c_ctr);
    }
    /**
     * Takes children[0] as ctr, ignores annotations and leaves the origin null.
     */
    public Prec constructDirect(Object[] children, Object[] annotations) {
      int counter = 0;
      Object c_ctr = children[counter++];
      
      counter = 0;
      return new Prec(c_ctr);
    }
    @Override
    public String getName() { return "silver:rewrite:rec"; }
    @Override
    public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }
    @Override
    public String getTypeUnparse() { return "(silver:rewrite:Strategy ::= (silver:rewrite:Strategy ::= silver:rewrite:Strategy))"; }
    @Override
    public int getChildCount() { return 1; }
    @Override
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return Prec.occurs_inh; }
    @Override
    public String[] getChildNames() { return Prec.childNames; }
    @Override
    public String[] getChildTypes() { return Prec.childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return Prec.childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<Prec> getProdleton() { return prodleton; }
  
  public static final NodeFactory<NStrategy> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NStrategy> {
    public Factory() { super(); }
    /**
     * Stores the single argument, the function child, without forcing it; the origin is made from
     * the calling context.
     */
    @Override
    public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Prec(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Type of rec itself: a one-argument function whose argument is a one-argument function from
      // Strategy to Strategy and whose result is Strategy.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"))), new BaseTypeRep("silver:rewrite:Strategy"));
    }
    @Override
    public final String toString() {
      return "silver:rewrite:rec";
    }
  }
}
