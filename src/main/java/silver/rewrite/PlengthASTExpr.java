/*
 * Defines a tree node for a length expression over one AST-valued child. It holds the child lazily
 * and serves it through the index-based child, local and attribute accessors the runtime calls. It
 * supplies two attribute equations. The pretty-print equation wraps the child's document in
 * "length(" and ")". The value equation decorates the child's value and follows forwards as
 * needed, yielding an integer AST for a list or string and an error for anything else. The nested
 * Prodleton and Factory build instances from reified ASTs or child arrays, and
 * initProductionAttributeDefinitions fills the shared synthesized-attribute table these equations
 * live in.
 */
package silver.rewrite;

import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PintegerAST;
import silver.core.PlistAST;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;

@SuppressWarnings("unused")
public final class PlengthASTExpr extends NASTExpr {
/**
 * Index of child a, matching position 0 in childNames, childTypes and each index switch below.
 */
public static final int i_a = 0;

public static final java.lang.String[] childNames = new java.lang.String[] { "a", };
public static final java.lang.String[] childTypes = new java.lang.String[] { "silver:rewrite:ASTExpr", };
/**
 * The local attribute count comes from Init, and every local array below is sized by it, so local
 * lookups index arrays of exactly that length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_lengthASTExpr;
public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];

/**
 * Shared by all instances and indexed by Init attribute constants; only
 * initProductionAttributeDefinitions fills slots here, and unfilled slots stay null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
/**
 * One row per child; row 0 is allocated in the static block with room for every inherited
 * attribute of ASTExpr.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];


public static final int[] childInhContextTypeVars =  {-1};
public static final int[] localInhContextTypeVars =  new int[num_local_attrs];


static {
	childInheritedAttributes[0] = new Lazy[NASTExpr.num_inh_attrs];
}

/**
 * Holds either an unevaluated thunk or an already demanded NASTExpr; getChild_a overwrites it with
 * the demanded value.
 */
private Object child_a;





/**
 * Main constructor; the other three delegate here, defaulting the origin to null and isUnique to
 * false.
 */
public PlengthASTExpr(final NOriginInfo origin, final boolean isUnique, final Object child_a) {
	super(origin, isUnique);
	this.child_a = child_a;

}

public PlengthASTExpr(final NOriginInfo origin, final Object child_a) {
	this(origin, false, child_a);
}

/** Constructor that doesn't care about origins. origins will be null. */
public PlengthASTExpr(boolean isUnique, final Object child_a) {
	this((NOriginInfo) null, isUnique, child_a);
}

/** Constructor that doesn't care about origins or uniqueness. origins will be null. isUnique will be false. */
public PlengthASTExpr(final Object child_a) {
	this((NOriginInfo) null, child_a);
}

/**
 * Forces the child via Util.demand and stores the result back into child_a, so later calls reuse
 * it instead of re-evaluating; the cast fails if the demanded value is not an NASTExpr.
 */
public final NASTExpr getChild_a() {
	final NASTExpr result = (NASTExpr) Util.demand(child_a);
	child_a = result;
	return result;
}

@Override
public final PlengthASTExpr updateAnnos(final Object[] annotations) {
	// A null annotations array returns this same instance; otherwise only an empty array is
	// expected, and a fresh non-unique node sharing this origin and child is built.
	assert (!this.isUnique);
	if (annotations == null) { return this; }
	assert (annotations.length == 0);
	return new PlengthASTExpr(this.origin, this.child_a);
}


@Override
public String getNameOfChild(final int index) {
	switch (index) {
		case 0: return "a";
		default: return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
		// Child 0 is the only decorable child; other indexes report false, just as the name and
		// child lookups return null for them.
		case 0: return true;
		default: return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
		case 0: return getChild_a();
		default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
		// Returns the stored value as is, possibly still a thunk, unlike getChild which forces and
		// caches it.
		case 0: return child_a;
		default: return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	// No child has a decoration site, so every index yields null.
	switch (index) {
		default: return null;
	}
}


@Override
public final int getNumberOfChildren() {
	return 1;
}

@Override
public Lazy getSynthesized(int index) {
	// Reads the shared static table, so an index whose equation was never installed yields null.
	return synthesizedAttributes[index];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int prodOccurringAttr) {
	return localInheritedAttributes[prodOccurringAttr];
}

@Override
public Lazy[] getChildInheritedAttributes(final int childOccurringAttr) {
	return childInheritedAttributes[childOccurringAttr];
}

@Override
public Node evalUndecorate(final common.DecoratedNode context) {
	// Rebuilds an undecorated node that keeps this origin, taking the child lazily from the
	// decorated context.
	return new PlengthASTExpr(this.origin, context.childUndecoratedLazy(0));
}

@Override
public boolean hasForward() {
	// The production defines its own equations rather than forwarding, so evalForward is not
	// expected to be reached and throws if called.
	return false;
}

@Override
public Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:rewrite:lengthASTExpr erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int index) {
	return localIsForward[index];
}

@Override
public boolean isLocalDecorable(final int index) {
	return localDecorable[index];
}

@Override
public Lazy getLocal(final int index) {
	return localAttributes[index];
}

@Override
public Lazy getLocalDecSite(final int index) {
	return localDecSites[index];
}


@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
@Override
public final java.lang.String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

@Override
public java.lang.String getName() {
	return "silver:rewrite:lengthASTExpr";
}

@Override
@SuppressWarnings("unchecked")
public NASTExpr duplicate(common.Node redex, common.ConsCell forwardAnno) {
	// This node becomes the recorded origin of the copy, and a non-null redex is recorded as well;
	// the child is duplicated recursively with a null redex, so only the top copy carries it.
	NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, forwardAnno, Boolean.valueOf(true), forwardAnno, common.OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardAnno, common.OriginsUtil.SET_AT_NEW_OIT);
	}

	return new PlengthASTExpr(oi, this.isUnique, getChild_a().duplicate(null, forwardAnno));
}

@Override
@SuppressWarnings("unchecked")
public NASTExpr updateOriginInfo(NOriginInfo oi) {
	// Keeps uniqueness and the child as stored, possibly still a thunk, replacing only the origin
	// info.
	return new PlengthASTExpr(oi, this.isUnique, this.child_a);
}

@Override
@SuppressWarnings("unchecked")
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:rewrite:ASTExpr");
}

static void initProductionAttributeDefinitions() {
	// Pretty-print equation builds cat(cat(text "length(", pp of child), text ")"), so a child
	// printing as x yields length(x).
	synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = 
	      new Lazy()
	      {
	      	@Override
	        public final Object eval(final common.DecoratedNode context)
	        {
	        	common.OriginContext originCtx = context.originCtx;
	        	// The child's document sits in a thunk, so the child's pp is computed only when
	        	// that thunk is evaluated.
	        	return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("length(")), new common.Thunk(
	new common.Thunk.Evaluable<Object>()
{
	@Override
	public final Object eval()
	{
		// Applies the pp member of the Show instance for Document to the child's pp attribute,
		// passed lazily through childDecoratedSynthesizedLazy.
		return (new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp()).invoke(new common.OriginContext(context.getNode(), null), new java.lang.Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
	}
}
)), new silver.langutil.pp.Ptext(false, new common.StringCatter(")")));
	        }
	
	        @Override
	        public final silver.core.NLocation getSourceLocation()
	        {
	            // Source span reported for this equation.
	            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 361, 2, 361, 31, 9861, 9890);
	        }
	        };

	// Value equation; each stage is wrapped in thunks, so the child is decorated and matched only
	// once the value is demanded.
	synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = 
	      new Lazy()
	      {
	      	@Override
	        public final Object eval(final common.DecoratedNode context)
	        {
	        	common.OriginContext originCtx = context.originCtx;
	        	return new common.Thunk<NAST>(
	new common.Thunk.Evaluable<NAST>()
{
	@Override
	public final NAST eval()
	{
		// Reads the child's value attribute and passes it through attrAccessCopy with an origin
		// context rooted at this node.
		final common.Thunk<NAST> matchExpr = new common.Thunk<NAST>(
new common.Thunk.Evaluable<NAST>()
{
	@Override
	public final NAST eval()
	{
		return (NAST)(java.lang.Object)new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
	}
}
);
		return new common.Thunk<NAST>(
new common.Thunk.Evaluable<NAST>()
{
	@Override
	public final NAST eval()
	{
		// Fallback for a scrutinee that is neither a list nor a string AST and has nothing to
		// forward to: it raises an error with the message "Invalid values".
		final common.Thunk<NAST> matchFail = new common.Thunk<NAST>(
new common.Thunk.Evaluable<NAST>()
{
	@Override
	public final NAST eval()
	{
		return new common.Thunk<NAST>(
new common.Thunk.Evaluable<NAST>()
{
	@Override
	public final NAST eval()
	{
		new common.Thunk<NAST>(
new common.Thunk.Evaluable<NAST>()
{
	@Override
	public final NAST eval()
	{
		return (NAST)(java.lang.Object)common.Util.<silver.core.NAST>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:363:4\n")));
	}
}
);
		return (NAST)(java.lang.Object)common.Util.<silver.core.NAST>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Invalid values")));
	}
}
).eval();
	}
}
);
		// Matcher over the child's value, decorated with no inherited attributes; each loop pass
		// checks the current node's production and either returns a result or moves on to its
		// forward.
		return new PatternLazy<common.DecoratedNode,NAST>()
		{
			@Override
			public final NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter)
			{
				while (true)
				{
					final common.DecoratedNode scrutinee = scrutineeIter;
// List case: the result is an integer AST holding the astsLength attribute of the list AST's first
// child.
if (scrutineeIter.getNode() instanceof PlistAST)
{
final common.Thunk<common.DecoratedNode> listChildThunk = new common.Thunk<common.DecoratedNode>(
new common.Thunk.Evaluable<common.DecoratedNode>()
{
	@Override
	public final common.DecoratedNode eval()
	{
		// Decorated child 0 of the list AST, whose astsLength attribute supplies the integer
		// below.
		return (common.DecoratedNode)(scrutinee.childDecorated(0));
	}
})
;
return new common.Thunk<NAST>(
new common.Thunk.Evaluable<NAST>()
{
	@Override
	public final NAST eval()
	{
		new common.Thunk<NAST>(
new common.Thunk.Evaluable<NAST>()
{
	@Override
	public final NAST eval()
	{
		return matchFail.eval();
	}
}
);
		return new common.Thunk<NAST>(
new common.Thunk.Evaluable<NAST>()
{
	@Override
	public final NAST eval()
	{
		final common.Thunk<common.DecoratedNode> listChild = new common.Thunk<common.DecoratedNode>(
new common.Thunk.Evaluable<common.DecoratedNode>()
{
	@Override
	public final common.DecoratedNode eval()
	{
		return (common.DecoratedNode)listChildThunk.eval();
	}
});
		// makeNewConstructionOrigin(true) gives the new integer AST an origin tied to this node;
		// the integer payload stays a thunk until it is read.
		return (NAST)(java.lang.Object)new PintegerAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
	new common.Thunk.Evaluable<Object>()
{
	@Override
	public final Object eval()
	{
		return ((common.DecoratedNode)listChild.eval()).synthesized(silver.reflect.Init.silver_reflect_astsLength__ON__silver_core_ASTs);
	}
}
));
	}
}
).eval();
	}
}
).eval();
} else if (scrutineeIter.getNode() instanceof PstringAST)
{
// String case: child 0 of the string AST is taken as is, without decoration, as a StringCatter.
final common.Thunk<common.StringCatter> stringThunk = new common.Thunk<common.StringCatter>(
new common.Thunk.Evaluable<common.StringCatter>()
{
	@Override
	public final common.StringCatter eval()
	{
		return (common.StringCatter)(scrutinee.childAsIs(0));
	}
})
;
return new common.Thunk<NAST>(
new common.Thunk.Evaluable<NAST>()
{
	@Override
	public final NAST eval()
	{
		new common.Thunk<NAST>(
new common.Thunk.Evaluable<NAST>()
{
	@Override
	public final NAST eval()
	{
		return matchFail.eval();
	}
}
);
		return new common.Thunk<NAST>(
new common.Thunk.Evaluable<NAST>()
{
	@Override
	public final NAST eval()
	{
		final common.Thunk<common.StringCatter> stringValue = new common.Thunk<common.StringCatter>(
new common.Thunk.Evaluable<common.StringCatter>()
{
	@Override
	public final common.StringCatter eval()
	{
		return (common.StringCatter)stringThunk.eval();
	}
});
		return (NAST)(java.lang.Object)new PintegerAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
	new common.Thunk.Evaluable<Object>()
{
	@Override
	public final Object eval()
	{
		// The length comes from the Length instance for String, so a string AST holding "abc"
		// yields an integer AST of 3.
		return (new silver.core.Isilver_core_Length_String().getMember_length()).invoke(new common.OriginContext(context.getNode(), null), new java.lang.Object[] { stringValue }, null);
	}
}
));
	}
}
).eval();
	}
}
).eval();
} else if (!scrutineeIter.getNode().hasForward())
{
// Neither a list nor a string and no forward to follow, so the error fallback is used.
return matchFail.eval();
} else
{
	// Otherwise retry the match on the forward, so a production that forwards to a list or string
	// AST is still handled.
	scrutineeIter = scrutineeIter.forward();
	continue;
}

				}
			}
		}.eval(context, ((common.Decorable)matchExpr.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
	}
}
).eval();
	}
}
).eval();
	        }
	
	        @Override
	        public final silver.core.NLocation getSourceLocation()
	        {
	            // Source span reported for the value equation.
	            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 362, 2, 367, 8, 9893, 10057);
	        }
	        };
}

  /**
   * Runtime type information for this production: reifies ASTs into it and constructs it directly
   * from child arrays.
   */
  public final static class Prodleton extends common.RTTIManager.Prodleton<PlengthASTExpr> {
    @Override
    public final PlengthASTExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
      // Reification fails unless the requested result type unifies with ASTExpr.
      if (!(TypeRep.unify(resultType, givenType))) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:lengthASTExpr AST.");
      } else {
        // Exactly one child AST and no annotations are accepted; each mismatch throws a
        // SilverError naming the production.
        if (childASTs.length != 1) {
          throw new common.exceptions.SilverError("Production silver:rewrite:lengthASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
        } else {
          final java.lang.String[] expectedAnnotationNames = new java.lang.String[] {  };
          if (!(java.util.Arrays.equals(annotationNames, expectedAnnotationNames))) {
            throw new common.exceptions.SilverError("Production silver:rewrite:lengthASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
          } else {
            Object a = null;
            
            try {
            	// The child is reified against ASTExpr using the same rules.
            	a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
            } catch (common.exceptions.SilverException e) {
            	// A child reify failure is rethrown wrapped with the production name, child name
            	// "a", child count 1 and index 0, so the trace locates the failing child.
            	throw new common.exceptions.ChildReifyTraceException("silver:rewrite:lengthASTExpr", "a", 1, 0, e);
            }
            // The origin records the source AST and the rules and is marked as set from
            // reification.
            return new PlengthASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), a);
          }
        }
      }
    }

	@Override
	public final PlengthASTExpr constructDirect(final Object[] children, final Object[] annotations) {
		// Only children[0] is used as child a, and annotations are ignored; the node gets a null
		// origin and isUnique false.
		int counter = 0;
		final Object a = children[counter];
		counter++;
		counter = 0;
		return new PlengthASTExpr(a);
	}

	@Override
	public final java.lang.String getName() { return "silver:rewrite:lengthASTExpr"; }
	
	@Override
	public final RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }
	       
	@Override
	public final java.lang.String getTypeUnparse() { return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr)"; }

	@Override
	public final int getChildCount() { return 1; }
	
	@Override
	public final int getAnnoCount() { return 0; }
	
	public final java.lang.String[] getOccursInh() { return PlengthASTExpr.occurs_inh; }
	
	@Override
	public final java.lang.String[] getChildNames() { return PlengthASTExpr.childNames; }
	@Override
	public final java.lang.String[] getChildTypes() { return PlengthASTExpr.childTypes; }
	
	@Override
	public final Lazy[][] getChildInheritedAttributes() {
		return PlengthASTExpr.childInheritedAttributes;
	}


  } // Prodleton
  
  /**
   * Single shared Prodleton returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PlengthASTExpr> prodleton = new Prodleton();
  @Override
  @SuppressWarnings("unchecked")
  public final RTTIManager.Prodleton<PlengthASTExpr> getProdleton() { return prodleton; }
  
  public static final class Factory extends NodeFactory<NASTExpr> {
  	@Override
  	public final NASTExpr invoke(
  		final common.OriginContext originCtx,
  		final Object[] children,
  		final Object[] annotations) {
  		// The origin comes from the caller's origin context, the node is non-unique, and
  		// children[0] becomes the lazy child as is.
  		return new PlengthASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
  	}
  	
  	@Override
  	public final common.AppTypeRep getType() {
  		// Builds the ASTExpr-to-ASTExpr function type as nested applications of a one-argument
  		// function type.
  		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[]{

  			}), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
  	}
  	
  	@Override
  	public final java.lang.String toString() {
  		return "silver:rewrite:lengthASTExpr";
  	}
  }
  
  /**
   * Single shared factory instance used to construct this production through NodeFactory.
   */
  public static final NodeFactory<NASTExpr> factory = new Factory();
}
