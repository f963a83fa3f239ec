/*
 * Represents a division expression, e1 followed by a divide token and e2, in the compiler's Expr
 * tree, and gives it meaning by forwarding to an application of silver:core:div to the two
 * operands. Children are held as possibly unevaluated objects. The typed getters force and cache
 * them, while the lazy accessors, undecorate and updateOriginInfo pass them on without forcing.
 * The static attribute tables are indexed by counts taken from Init. The only equation defined
 * here is unparse, which joins the two operand unparses around " / ". The Prodleton rebuilds the
 * node from a reflected AST after checking its type, child count and annotations, and the Factory
 * builds it from a positional child array.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pdivide extends NExpr { 

	/**
	 * Child indices follow the production's signature order. The middle slot holds the divide
	 * token, so its entry in childTypes is null and it gets no inherited-attribute array.
	 */
	public static final int i_e1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_e2 = 2;
	public static final String[] childNames = {"e1","_G_1","e2"};
	public static final String[] childTypes = {"silver:compiler:definition:core:Expr",null,"silver:compiler:definition:core:Expr"};
	
	
	
	/**
	 * Every local-attribute table below is sized by this count, so index i in occurs_local,
	 * localAttributes, localDecSites, localDecorable, localIsForward and localInheritedAttributes
	 * all refer to the same local.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_divide;
	
	
	
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Expr synthesized-attribute numbers in Init. A slot that is never filled stays
	 * null, and getSynthesized returns it unchanged.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	
		
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by the Expr inherited-attribute count and handed out as-is by
	 * getForwardInheritedAttributes, so callers share this single array.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	
	
	static {
			// Only the two Expr children get inherited-attribute arrays. Slot 1, the token, stays
			// null, so getChildInheritedAttributes(1) returns null.
			childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
			childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
			
			
	}


	
	

	/**
	 * Children may arrive as thunks or as evaluated values. Nothing is forced here, so
	 * constructing a node never evaluates an operand.
	 */
	public Pdivide(NOriginInfo origin, boolean isUniqueInvocation, Object c_e1,Object c__G_1,Object c_e2) {
		super(origin, isUniqueInvocation);

		child_e1 = c_e1;
		child__G_1 = c__G_1;
		child_e2 = c_e2;
	}
	
	/**
	 * The convenience constructors delegate in turn: they default isUniqueInvocation to false and
	 * the origin to null.
	 */
	public Pdivide(NOriginInfo origin, Object c_e1,Object c__G_1,Object c_e2) {
		this(origin, false, c_e1,c__G_1,c_e2);
	}
	public Pdivide(boolean isUniqueInvocation, Object c_e1,Object c__G_1,Object c_e2) {
		this(null, isUniqueInvocation, c_e1,c__G_1,c_e2);
	}
	public Pdivide(Object c_e1,Object c__G_1,Object c_e2) {
		this(null, c_e1,c__G_1,c_e2);
	}

	private Object child_e1;
	/**
	 * Forces the stored value with Util.demand and overwrites the field with the result, so later
	 * calls and getChildLazy see the evaluated node instead of the thunk.
	 */
	public final NExpr getChild_e1() {
		NExpr result = (NExpr) Util.demand(child_e1);
		child_e1 = result;
		return result;
	}
	
	private Object child__G_1;
	/**
	 * Same force-and-cache pattern. The cast throws ClassCastException if the stored value is not
	 * a TDivide_t.
	 */
	public final TDivide_t getChild__G_1() {
		TDivide_t result = (TDivide_t) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	
	private Object child_e2;
	public final NExpr getChild_e2() {
		NExpr result = (NExpr) Util.demand(child_e2);
		child_e2 = result;
		return result;
	}

	@Override
	public final Pdivide updateAnnos(Object[] newAnnos) {
		// Precondition: annotations may only be updated on a node that is not unique.
		assert(!isUnique);
		
			
		// no annotations expected
		if (newAnnos == null) {
			return this;
		} else {

			assert (newAnnos.length == 0);
			
			return new Pdivide(origin, child_e1,child__G_1,child_e2);
		}
		
	}

	@Override
	public String getNameOfChild(int i) {
		// Names match childNames by index. Any index outside 0 to 2 gives null rather than an
		// exception.
		switch(i) {
			
				
			case 0:
				return "e1";
			
				
			case 1:
				return "_G_1";
			
				
			case 2:
				return "e2";
			
					
			default:
				return null;
			
		}
	}

	@Override
	public boolean isChildDecorable(int i) {

		// Only the two Expr operands are decorable. The token at index 1 and any out-of-range
		// index report false.
		switch(i) {

			
			case 0:
				return true;
			
			case 1:
				return false;
			
			case 2:
				return true;
			
		}
		
		return false;
	}

	@Override
	public Object getChild(int i) {
		// Unlike getChildLazy, this forces the child through its typed getter, which also caches
		// the result in the field.
		switch(i) {	
			
			
			case 0:
				return getChild_e1();
			
			
			case 1:
				return getChild__G_1();
			
			
			case 2:
				return getChild_e2();
			
			
			default:
				return null;
		}
		
	}
	
	@Override
	public Object getChildLazy(int i) {
		// Returns the raw field, which may still be an unevaluated thunk, so nothing is evaluated
		// by this call.
		switch(i) {	
			
			
			case 0:
				return child_e1;
			
			
			case 1:
				return child__G_1;
			
			
			case 2:
				return child_e2;
			
			
			default:
				return null;
		}
		
	}
	
	@Override
	public Lazy getChildDecSite(int i){
		Lazy x;
		// e1 and e2 are decorated where they sit inside the forwarded application's argument list
		switch(i) {	
			
			
			// Path for e1: forward child 2 is the PsnocAppExprs argument list. Its child 0 is the
			// PoneAppExprs, whose child 0 is the PpresentAppExpr holding e1, whose child 0 is the
			// DecorationSiteWrapper built in evalForward.
			case 0:
				x = context -> context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
				return x;
			
			
			// For e2 the path is one step shorter: child 2 of the argument list is the
			// PpresentAppExpr for e2, and its child 0 is the wrapper. Both paths must change
			// whenever the tree built in evalForward changes shape.
			case 2:
				x = context -> context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
				return x;
			
			
			// The token child and any out-of-range index have no decoration site.
			default:
				return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 3;
	}
	

	public Lazy getSynthesized(int i) {
		return synthesizedAttributes[i];
	}
	public Lazy[] getLocalInheritedAttributes(int k) {
		return localInheritedAttributes[k];
	}
	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}
	
	
	/**
	 * Builds an undecorated copy. The operands come from the context's undecorated lazy children,
	 * while the token field and the origin are reused as stored.
	 */
	public Node evalUndecorate(DecoratedNode context){
		return new Pdivide(origin, context.childUndecoratedLazy(Pdivide.i_e1),child__G_1,context.childUndecoratedLazy(Pdivide.i_e2));
	}
	
	/**
	 * This production always forwards, so evalForward is the source of every attribute it does not
	 * define itself.
	 */
	public boolean hasForward() { return true; }
	/**
	 * Builds silver:core:div(e1, e2) as an application expression. The qualified name is assembled
	 * from three lower identifiers joined by colon tokens, and the arguments are a two-element
	 * list between parentheses. The finished tree is passed through duplicateForForwarding with
	 * this node and a source label.
	 */
	public Node evalForward(DecoratedNode context) {
		// Each synthesized token takes its location from the ambient origin's parsed location when
		// there is one; PfromMaybe falls back to the fixed Ploc given beside it. The thunks delay
		// that lookup until the token is demanded.
		return (Node) (new PapplicationExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), true, new PbaseExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PqNameCons((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new TIdLower_t(new StringCatter("silver"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(946), Integer.valueOf(28), Integer.valueOf(946), Integer.valueOf(34), Integer.valueOf(29569), Integer.valueOf(29575)), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
})))));
}
})), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(946), Integer.valueOf(34), Integer.valueOf(946), Integer.valueOf(35), Integer.valueOf(29575), Integer.valueOf(29576)), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
})))));
}
}), new PqNameCons((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new TIdLower_t(new StringCatter("core"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(946), Integer.valueOf(35), Integer.valueOf(946), Integer.valueOf(39), Integer.valueOf(29576), Integer.valueOf(29580)), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
})))));
}
})), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new TColon_t(new StringCatter(":"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(946), Integer.valueOf(39), Integer.valueOf(946), Integer.valueOf(40), Integer.valueOf(29580), Integer.valueOf(29581)), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
})))));
}
}), new PqNameId((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new TIdLower_t(new StringCatter("div"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(946), Integer.valueOf(40), Integer.valueOf(946), Integer.valueOf(43), Integer.valueOf(29581), Integer.valueOf(29584)), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
})))));
}
})))))), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new TLParen_t(new StringCatter("("), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(946), Integer.valueOf(43), Integer.valueOf(946), Integer.valueOf(44), Integer.valueOf(29584), Integer.valueOf(29585)), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
})))));
}
}), new PsnocAppExprs((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), true, new PoneAppExprs((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), true, new PpresentAppExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The operands are not rebuilt. Each argument wraps this node's decorated child in a
// DecorationSiteWrapper, which is what the paths in getChildDecSite point at.
return new NExpr.DecorationSiteWrapper((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(Pdivide.i_e1));
}
}))), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new TComma_t(new StringCatter(","), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(946), Integer.valueOf(54), Integer.valueOf(946), Integer.valueOf(55), Integer.valueOf(29595), Integer.valueOf(29596)), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
})))));
}
}), new PpresentAppExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new NExpr.DecorationSiteWrapper((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(Pdivide.i_e2));
}
}))), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new TRParen_t(new StringCatter(")"), ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(946), Integer.valueOf(66), Integer.valueOf(946), Integer.valueOf(67), Integer.valueOf(29607), Integer.valueOf(29608)), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
})))));
}
}))).duplicateForForwarding(context.getNode(),"Expr.sv:946:14");
	}
	public Lazy[] getForwardInheritedAttributes(){
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int i){
		return localIsForward[i];
	}
	
	@Override
	public boolean isLocalDecorable(int i){
		return localDecorable[i];
	}
	
	public Lazy getLocal(int i) {
		return localAttributes[i];
	}
	
	public Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs; 
	}
	 
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:divide";
	}

	/**
	 * Makes a deep copy whose origin records this node, and also the redex when one is given. Both
	 * operands are duplicated recursively with a null redex and the same forwardProds, while the
	 * token is shared as stored. Calling the typed getters here forces both operands.
	 */
	@Override
	public NExpr duplicate(Node redex, common.ConsCell forwardProds){
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, forwardProds, Boolean.TRUE, forwardProds, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.TRUE, forwardProds, OriginsUtil.SET_AT_NEW_OIT);
		}

		return new Pdivide(oi
		, isUnique, this.getChild_e1().duplicate(null, forwardProds)
		, this.child__G_1
		, this.getChild_e2().duplicate(null, forwardProds)
		);
	}

	@Override
	public NExpr updateOriginInfo(NOriginInfo oi){
		return new Pdivide(oi
		, isUnique
		, this.child_e1
		, this.child__G_1
		, this.child_e2
		);
	}

	
	/**
	 * Each call allocates a new BaseTypeRep for Expr rather than sharing one.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}


	static void initProductionAttributeDefinitions() {
	        // Fills the unparse slot of synthesizedAttributes. Until this runs, that slot holds
	        // the null the array was allocated with.
	        synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
	
	                public final Object eval(final DecoratedNode context) {
	                        OriginContext originCtx = context.originCtx;
	
	                        // unparse is e1's unparse appended to a thunk for " / " followed by
	                        // e2's unparse, using the String semigroup append. For example,
	                        // operands unparsing to "x" and "2" give "x / 2". Because the right
	                        // half is thunked, e2's unparse is computed only when the append needs
	                        // it.
	                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" / "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
								}
							})}, null);	
	                }
	
	                // Reports the grammar source location of this equation.
	                public final NLocation getSourceLocation() {
	                	return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(944), Integer.valueOf(2), Integer.valueOf(944), Integer.valueOf(50), Integer.valueOf(29491), Integer.valueOf(29539));
	                }
	
	        };
	}
	
	
public static final class Prodleton extends RTTIManager.Prodleton<Pdivide> {
	/**
	 * Turns a reflected AST back into a node. It checks that the requested type unifies with Expr
	 * and that exactly three child ASTs and no annotations were supplied, then reifies each child
	 * at its declared type.
	 */
	public Pdivide reify(NAST origAST, common.ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// Annotation names and annotation ASTs must pair up one-to-one.
		assert(annotationNames.length == annotationASTs.length);

		TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		// A mismatch throws SilverError naming both the requested type and Expr.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:core:divide" + " AST.");
		}

		// check the number of children
		if (childASTs.length != 3) {
			  throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:core:divide" + " expected " + 3 + " child(ren), but got " + childASTs.length + ".");
		}

		// sort the annotations, and check the ones provided are what was expected
		final String[] expectedAnnotationNames = new String[]{};
		// Because the expected list is empty, this check passes only when no annotation names were
		// given.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			  throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:core:divide" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}

		Object c_e1 = null;
		Object c__G_1 = null;
		Object c_e2 = null;
		
		// Each child is reified in its own try block. A failure is rethrown as
		// ChildReifyTraceException carrying the production name, child name, child count and
		// index; for example, a bad token AST reports _G_1 at index 1 of 3.
		try {
			c_e1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
		} catch (common.exceptions.SilverException ex) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:divide", "e1", 3, 0 , ex);
		}
		
		
		
		try {
			c__G_1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Divide_t"), childASTs[1]);
		} catch (common.exceptions.SilverException ex) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:divide", "_G_1", 3, 1 , ex);
		}
		
		
		
		try {
			c_e2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
		} catch (common.exceptions.SilverException ex) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:divide", "e2", 3, 2 , ex);
		}
		
		
		
		// The origin records the source AST and the rules list, marked as set from reification.
		return new Pdivide(new PoriginOriginInfo(origAST, Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT) 
			, c_e1
			, c__G_1
			, c_e2
			);
	}
	
	@Override
	public Pdivide constructDirect(Object[] children, Object[] annotations) {
		int childC = 0;
		
		
		Object c_e1 = children[childC];
		childC++;
		
		
		
		Object c__G_1 = children[childC];
		childC++;
		
		
		
		Object c_e2 = children[childC];
		childC++;
		
		childC = 0;
		return new Pdivide(c_e1, c__G_1, c_e2);
	}
	
	
	public String getName() {return "silver:compiler:definition:core:divide";};
        @Override
        public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
        /**
         * Display signature: the three arguments Expr, Divide_t and Expr, producing Expr.
         */
        public String getTypeUnparse() {return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Divide_t silver:compiler:definition:core:Expr)";};
	@Override
	public int getChildCount() {
		return 3;
	}
	@Override
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {return Pdivide.occurs_inh;};
	public String[] getChildNames() {return childNames;};
	public String[] getChildTypes() {return childTypes;};
	
	public Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}
}
	public RTTIManager.Prodleton<Pdivide> getProdleton() { return prodleton; }
	/**
	 * The single shared Prodleton instance, which getProdleton returns.
	 */
	public static final RTTIManager.Prodleton<Pdivide> prodleton = new Prodleton();


public static final class Factory extends NodeFactory<NExpr> {
	/**
	 * Builds a non-unique node with a fresh construction origin from originCtx. Children are taken
	 * positionally and annotations are ignored, so the array needs at least three entries.
	 */
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pdivide(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}
	public final common.AppTypeRep getType() {
		// Curried form of the same signature: a three-argument function type applied to Expr,
		// Divide_t and Expr in turn, then to the Expr result.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3,
new String[] { }), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Divide_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	public final String toString() {return "silver:compiler:definition:core:divide";}
}
/**
 * Shared factory instance for building divide nodes from a child array.
 */
public static final NodeFactory<NExpr> factory = new Factory();

};
