/*
 * Implements an ASTExpr leaf that holds a single String child s, a StringCatter once forced. The
 * node is never decorated and does not forward. Both of its synthesized equations read s as-is
 * without decorating it. pp turns an escaped form of the string into a text document, and value
 * wraps the same lazy string in a PstringAST. initProductionAttributeDefinitions fills the static
 * tables, which the getter overrides expose. Prodleton rebuilds the node from an AST, and Factory
 * builds it directly from a children array.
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PescapeString;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Ptext;

public final class PstringASTExpr extends NASTExpr {
  public static final int i_s = 0;

  public static final String[] childNames = new String[] {
    "s"};

  /**
   * The one child-type entry is null rather than a nonterminal name, in line with s being a String
   * and not a decorable tree.
   */
  public static final String[] childTypes = new String[] {
    null};

  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_stringASTExpr;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * There is one row for the single child, but no array is ever assigned to it because s is not
   * decorable, so getChildInheritedAttributes(0) yields null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Forces the child and caches it in the field. The forced value must be a StringCatter, or the
   * cast throws a ClassCastException.
   */
  public final StringCatter getChild_s() {
    final StringCatter result = (StringCatter) Util.demand(child_s);
    child_s = result;
    return result;
  }

  private Object child_s;

  public PstringASTExpr(final NOriginInfo origin, final boolean isUnique, final Object child_s) {
    super(origin, isUnique);
    this.child_s = child_s;
  }

  public PstringASTExpr(final NOriginInfo origin, final Object child_s) {
    this(origin, false, child_s);
  }

  public PstringASTExpr(final boolean isUnique, final Object child_s) {
    this(null, isUnique, child_s);
  }

  public PstringASTExpr(final Object child_s) {
    this(null, child_s);
  }



  @Override
  public final PstringASTExpr updateAnnos(final Object[] newAnnotations) {
    // Only non-unique nodes may be updated. A null array returns this node, and any other array
    // must be empty, since the production has no annotations. The copy shares the child and origin
    // but drops uniqueness.
    assert !isUnique;
    if (newAnnotations == null) { return this; }
    assert newAnnotations.length == 0;
    return new PstringASTExpr(origin, child_s);
  }

  @Override public String getNameOfChild(int i) {
    switch(i) {
      case 0: return "s";
      default: return null;
    }
  }
  /**
   * Both branches return false because s is a String. That is why getChildDecSite has no cases and
   * the equations read s through childAsIsLazy.
   */
  @Override public boolean isChildDecorable(int i) {
    switch(i) {
      case 0: return false;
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
  @Override public Lazy getChildDecSite(int i) {
    switch(i) {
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
  
  /**
   * With no decorable child there is nothing to undecorate, so the node serves as its own
   * undecorated form.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

              
  /**
   * Because this returns false, evalForward must never be reached; if it is, it throws a
   * SilverInternalError.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Should never be called
    throw new SilverInternalError("Production silver:rewrite:stringASTExpr erroneously claimed to forward");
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
    return "silver:rewrite:stringASTExpr";
  }

  @Override
  public NASTExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    
    // The String child is shared unforced rather than duplicated, since it is not a node. Only the
    // origin info is new, and it carries the redex when one is given.
    return new PstringASTExpr(oi, isUnique,
    child_s);
  }

  @Override
  public NASTExpr updateOriginInfo(NOriginInfo oi) {
    // The child and the uniqueness flag carry over unchanged; only the origin is replaced.
    return new PstringASTExpr(oi, isUnique,
            child_s);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:rewrite:ASTExpr");
  }
  

  static void initProductionAttributeDefinitions() {
    
    // pp builds a Ptext whose content is a thunk that escapes the child string with PescapeString.
    // That text is then passed through the Document Show instance's pp. The string is neither
    // forced nor escaped until the text content is demanded.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {

  @Override
  public final Object eval(final DecoratedNode context) {
    
    common.OriginContext originCtx = context.originCtx;
    return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null)
, new Object[]{new Ptext(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return PescapeString.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0)); }}))}, null);
  }

  @Override
  public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 54, 2, 54, 40, 1354, 1392);
  }

};synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {

  @Override
  public final Object eval(final DecoratedNode context) {
    
    common.OriginContext originCtx = context.originCtx;
    // value builds a non-unique PstringAST with a new construction origin. It shares the child's
    // lazy value rather than forcing it.
    return new PstringAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0));
  }

  @Override
  public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 55, 2, 55, 27, 1395, 1420);
  }

};
    
  }
  
	public static final class Prodleton extends RTTIManager.Prodleton<PstringASTExpr> {
  
		@Override
		public PstringASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:stringASTExpr AST.");
      }
  		if(childASTs.length != 1)
        throw new SilverError("Production silver:rewrite:stringASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
  		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:stringASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
  		Object s = null;
      try {
        s = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      }
      catch(SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:stringASTExpr", "s", 1, 0, e);
      }
      return new PstringASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s);
		}
  
		@Override public PstringASTExpr constructDirect(final Object[] children, final Object[] annotations) {
			// Reads children[0] as s and ignores annotations. The counter is reset after the
			// single read. The node gets null origin info and is non-unique.
			int counter = 0;
			final Object s = children[counter];
			counter++;
      counter = 0;
      return new PstringASTExpr(s);
		}

  	@Override
  	public String getName() {
    	return "silver:rewrite:stringASTExpr";
  	}
  
	  @Override
	  public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
		  return NASTExpr.nonterminalton;
	  }

    @Override
    public String getTypeUnparse() {
      // This matches the type built by Factory.getType: a String argument producing an ASTExpr.
      return "(silver:rewrite:ASTExpr ::= String)";
    }

		@Override
    	public int getChildCount() { return 1; }
		@Override
    	public int getAnnoCount()  { return 0; }

		public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() {
      return PstringASTExpr.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PstringASTExpr.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PstringASTExpr.childInheritedAttributes;
    }
	}
  
	public static final RTTIManager.Prodleton<PstringASTExpr> prodleton = new Prodleton();
  
	@Override
	public RTTIManager.Prodleton<PstringASTExpr> getProdleton() {
		return prodleton;
	}
  
  public static final NodeFactory<NASTExpr> factory = new Factory();
  
  /** Factory constructing this production directly from its children. */
  public static final class Factory extends NodeFactory<NASTExpr> {
  	public Factory() {}
  
  	@Override
  	public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    	// The origin is a new construction origin from the caller's context. The node is
    	// non-unique, and children[0] is kept unforced until getChild_s demands it.
    	return new PstringASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
  	}
  
  	@Override
  	public final AppTypeRep getType() {
    	// This is the curried one-argument function type with no named parameters. It is applied
    	// to the String argument type, then to the ASTExpr result type.
    	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
    	                                new BaseTypeRep("String")),
    	           new BaseTypeRep("silver:rewrite:ASTExpr"));
  	}
  
  	@Override
  	public final String toString() { return "silver:rewrite:stringASTExpr"; }
  }
}
