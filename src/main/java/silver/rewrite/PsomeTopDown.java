/*
 * Implements a Strategy node with one Strategy child s. The node defines only a pp equation of its
 * own and otherwise forwards. On decoration, evalForward builds a Pchoice. Its first alternative
 * is the already-decorated s. Its second is a Psome over a new PsomeTopDown on the undecorated s,
 * so the recursion unrolls one level per forward instead of all at once.
 * initProductionAttributeDefinitions fills the static attribute tables, which the getter overrides
 * read, and Prodleton and Factory are the reflective and direct construction entry points.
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

public final class PsomeTopDown extends NStrategy {
  public static final int i_s = 0;

  public static final String[] childNames = new String[] {
    "s"};

  public static final String[] childTypes = new String[] {
    "silver:rewrite:Strategy"};

  /**
   * Every local-attribute table below is sized from this count, so they stay parallel and are
   * indexed by the same local-attribute number.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_someTopDown;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // Child s is the only child and it is decorable, so it gets the single inherited-attribute
    // row, with one slot per inherited attribute of the nonterminal.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Forces the child if it is still a thunk and stores the forced value back into the field, so
   * later calls skip evaluation. getChildLazy returns whatever the field holds at that moment,
   * forced or not.
   */
  public final NStrategy getChild_s() {
    final NStrategy result = (NStrategy) Util.demand(child_s);
    child_s = result;
    return result;
  }

  private Object child_s;

  public PsomeTopDown(final NOriginInfo origin, final boolean isUnique, final Object child_s) {
    super(origin, isUnique);
    this.child_s = child_s;
  }

  public PsomeTopDown(final NOriginInfo origin, final Object child_s) {
    this(origin, false, child_s);
  }

  public PsomeTopDown(final boolean isUnique, final Object child_s) {
    this(null, isUnique, child_s);
  }

  public PsomeTopDown(final Object child_s) {
    this(null, child_s);
  }



  @Override
  public final PsomeTopDown updateAnnos(final Object[] newAnnotations) {
    // Only non-unique nodes may have their annotations updated. A null array returns this node
    // unchanged. Because the production has no annotations, any non-null array must be empty. The
    // copy keeps the origin and the unforced child but is always non-unique.
    assert !isUnique;
    if (newAnnotations == null) { return this; }
    assert newAnnotations.length == 0;
    return new PsomeTopDown(origin, child_s);
  }

  @Override public String getNameOfChild(int i) {
    switch(i) {
      case 0: return "s";
      default: return null;
    }
  }
  @Override public boolean isChildDecorable(int i) {
    switch(i) {
      case 0: return true;
      default: return false;
    }
  }
  @Override public Object getChild(int i) {
    switch(i) {
      case 0: return getChild_s();
      default: return null;
    }
  }
  @Override public Object getChildLazy(int i) {
    switch(i) {
      case 0: return child_s;
      default: return null;
    }
  }
  /**
   * Child s gets no separate decoration site under this node. It is taken from whatever the
   * forward tree decorates as its own first child, which is the DecorationSiteWrapper that
   * evalForward places first in the Pchoice.
   */
  @Override public Lazy getChildDecSite(int i) {
    switch(i) {
      case 0: return new Lazy() {
        @Override
        public Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(0);
        }
      };
      default: return null;
    }
  }
  @Override public final int getNumberOfChildren() { return 1; }
  @Override public Lazy getSynthesized(int i) { return synthesizedAttributes[i]; }
  @Override public Lazy[] getLocalInheritedAttributes(int k) {
    return localInheritedAttributes[k];
  }
  @Override public Lazy[] getChildInheritedAttributes(int k) {
    return childInheritedAttributes[k];
  }
  
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node with the same origin, swapping in the child's undecorated form, which is
    // obtained lazily from the decorated context.
    return new PsomeTopDown(origin, context.childUndecoratedLazy(0));
  }

  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    
    // Each new sub-node gets a fresh construction origin that points back at this node. The
    // decorated s sits inside a thunk, so it is fetched only when the Pchoice demands it. The
    // nested PsomeTopDown receives s through Thunk.transformUndecorate, so it is a fresh,
    // undecorated copy. For example, forwarding someTopDown(x) yields choice(x,
    // some(someTopDown(x))), and the inner someTopDown(x) forwards again only once it is itself
    // decorated. duplicateForForwarding then marks the result as this node's forward, with a fixed
    // source label.
    return (Node) new Pchoice(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            true,
            new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
              return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                      context.childDecorated(0));
            }}),
            new Psome(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            false,
            new PsomeTopDown(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
        false,
                Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null))))).
            duplicateForForwarding(context.getNode(), "Strategy.sv:249:14");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(int i) {
    return localIsForward[i];
  }

  @Override
  public boolean isLocalDecorable(int n) {
    return localDecorable[n];
  }
  @Override
  public Lazy getLocal(int n) {
    return localAttributes[n];
  }
  @Override
  public Lazy getLocalDecSite(int n) {
    return localDecSites[n];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:rewrite:someTopDown";
  }

  @Override
  public NStrategy duplicate(final Node redex, final ConsCell notes) {
    // The origin info records this node and the notes, and also the redex when one is given. With
    // a null redex it uses origin info without a redex.
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    
    // This forces the child and duplicates it recursively with no redex, so the whole strategy
    // subtree receives fresh origins. updateOriginInfo, by contrast, leaves the child untouched.
    return new PsomeTopDown(oi, isUnique,
    getChild_s().duplicate(null, notes));
  }

  @Override
  public NStrategy updateOriginInfo(NOriginInfo oi) {
    // Only the origin changes. The child is passed through unforced, and the uniqueness flag is
    // kept.
    return new PsomeTopDown(oi, isUnique,
            child_s);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:rewrite:Strategy");
  }
  

  static void initProductionAttributeDefinitions() {
    
    // The pp equation nests two Pcat documents: the text "someTopDown(", then the child's pp, then
    // ")". The child's pp comes from the Show instance for decorated Strategy values. It is
    // wrapped in a thunk, so it is computed only when the document is demanded.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {

  @Override
  public final Object eval(final DecoratedNode context) {
    
    common.OriginContext originCtx = context.originCtx;
    return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("someTopDown(")), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((NodeFactory) Util.uncheckedCast(new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new OriginContext(context.getNode(), null)
, new Object[]{context.childDecoratedLazy(0)}, null); }})), new Ptext(false, new StringCatter(")")));
  }

  @Override
  public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), 248, 2, 248, 33, 5882, 5913);
  }

};
    
  }
  
	public static final class Prodleton extends RTTIManager.Prodleton<PsomeTopDown> {
  
		@Override
		public PsomeTopDown reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:someTopDown AST.");
      }
  		if(childASTs.length != 1)
        throw new SilverError("Production silver:rewrite:someTopDown expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
  		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:someTopDown expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
  		Object s = null;
      try {
        s = Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
      }
      catch(SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:someTopDown", "s", 1, 0, e);
      }
      return new PsomeTopDown(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s);
		}
  
		@Override public PsomeTopDown constructDirect(final Object[] children, final Object[] annotations) {
			// The counter walks the children array in order; with one child it reads only index 0
			// before being reset. Annotations are ignored, and the node is built with null origin
			// info as non-unique.
			int counter = 0;
			final Object s = children[counter];
			counter++;
      counter = 0;
      return new PsomeTopDown(s);
		}

  	@Override
  	public String getName() {
    	return "silver:rewrite:someTopDown";
  	}
  
	  @Override
	  public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
		  return NStrategy.nonterminalton;
	  }

    @Override
    public String getTypeUnparse() {
      // This matches the type built by Factory.getType: one Strategy argument producing a
      // Strategy.
      return "(silver:rewrite:Strategy ::= silver:rewrite:Strategy)";
    }

		@Override
    	public int getChildCount() { return 1; }
		@Override
    	public int getAnnoCount()  { return 0; }

		public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() {
      return PsomeTopDown.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PsomeTopDown.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PsomeTopDown.childInheritedAttributes;
    }
	}
  
	public static final RTTIManager.Prodleton<PsomeTopDown> prodleton = new Prodleton();
  
	@Override
	public RTTIManager.Prodleton<PsomeTopDown> getProdleton() {
		return prodleton;
	}
  
  public static final NodeFactory<NStrategy> factory = new Factory();
  
  /** Factory constructing this production directly from its children. */
  public static final class Factory extends NodeFactory<NStrategy> {
  	public Factory() {}
  
  	@Override
  	public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    	// The origin is a new construction origin taken from the caller's context. The node is
    	// non-unique, and children[0] is stored unforced, so it is evaluated only when getChild_s
    	// first demands it.
    	return new PsomeTopDown(originCtx.makeNewConstructionOrigin(true), false, children[0]);
  	}
  
  	@Override
  	public final AppTypeRep getType() {
    	// This is the curried form of a one-argument function type with no named parameters. It is
    	// applied first to the Strategy argument type and then to the Strategy result type.
    	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
    	                                new BaseTypeRep("silver:rewrite:Strategy")),
    	           new BaseTypeRep("silver:rewrite:Strategy"));
  	}
  
  	@Override
  	public final String toString() { return "silver:rewrite:someTopDown"; }
  }
}
