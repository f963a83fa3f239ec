/*
 * Builds the syntax-tree node for an empty list of inherited-attribute supplies in an expression.
 * The node has no children, no annotations, no locals of its own and no forward. The static
 * attribute tables are shared by every instance, and decoration code reads them through the
 * accessor methods. initProductionAttributeDefinitions fills two synthesized equations: unparse
 * gives an empty string and suppliedInhs gives an empty list. Prodleton rebuilds nodes from
 * reified ASTs or plain arrays, while Factory builds them from an OriginContext.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;

public final class PexprInhsEmpty extends silver.compiler.definition.core.NExprInhs {
	/**
	 * Every per-local array below is sized by this count, so any key passed to getLocal,
	 * isLocalDecorable and the like must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_exprInhsEmpty;
	public static final String[] occurs_local		= new String[num_local_attrs];
	/**
	 * Slots are indexed by the nonterminal's synthesized-attribute numbers from Init; the only
	 * slots this production fills are those set in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes				= new Lazy[silver.compiler.definition.core.NExprInhs.num_syn_attrs];
	/**
	 * This is zero-length because there are no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy[][] childInheritedAttributes			= new Lazy[0][];
	public static final boolean		 [] localDecorable      = new boolean		 [num_local_attrs];
	public static final Lazy   		 [] localAttributes     = new Lazy   		  [num_local_attrs]; // all nulls when created
	public static final Lazy   		 [] localDecSites       = new Lazy   		  [num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes	= new Lazy[silver.compiler.definition.core.NExprInhs.num_inh_attrs];
	public static final boolean[]      localIsForward			    = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * The other constructors delegate here, defaulting to a null origin and a non-unique
	 * invocation.
	 */
	public PexprInhsEmpty(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
		
	}

	public PexprInhsEmpty(final silver.core.NOriginInfo origin) {
		this(origin, false);
	}
	public PexprInhsEmpty(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PexprInhsEmpty() {
		this((silver.core.NOriginInfo)null);
	}

	
	@Override
	public final PexprInhsEmpty updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated; a null array means no change and returns this
		// same node.
		assert !this.isUnique;
		if(annos == null) { return this; }
		assert(annos.length == 0);
		// The copy keeps the origin but drops uniqueness, because the two-argument constructor is
		// reached with false.
		return new PexprInhsEmpty(this.origin);
	}

public static final String[] childNames = new String[0];
public static final String[] childTypes = new String[0];

	
	public String getNameOfChild(final int index) {
		// Only the default branch exists, so every index gives null; the child accessors below
		// follow the same pattern.
		switch(index) {
			default: return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		switch(index) {
			default: return false;
		}
	}
	
	public Object getChild(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	public Object getChildLazy(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 0; 
	}
	
	
/**
 * Returns null for any synthesized attribute this production does not define.
 */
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
	 * With no children or state beyond the origin, the decorated form undecorates to this node
	 * itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	

	public boolean hasForward() {
		return false;
	}

	/**
	 * This is only reached if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward"); 
	}

	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	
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
	
	public String getName() {
		return "silver:compiler:definition:core:exprInhsEmpty"; 
	}

	
	@Override
	public NExprInhs duplicate(final Node redex, final common.ConsCell notes) {
		
		final silver.core.NOriginInfo oi;
		// When a redex is given, the new origin records both this node and the redex; otherwise it
		// records only this node, and in both cases notes are attached.
		if(redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The uniqueness flag is carried over, unlike in updateAnnos.
		return new PexprInhsEmpty(oi, this.isUnique);
		
	}
	
	@Override
	public NExprInhs updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PexprInhsEmpty(oi, this.isUnique);
	}

	@Override
	public final TypeRep getType() {
		// A fresh BaseTypeRep is built on each call.
		return new BaseTypeRep("silver:compiler:definition:core:ExprInhs");
	}


	/**
	 * This must run before any instance is decorated; otherwise getSynthesized returns null for
	 * unparse and suppliedInhs.
	 */
	static void initProductionAttributeDefinitions() {
		

		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInhs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// An empty supply list unparses to nothing, so a parent joining its children's
				// unparses adds no text here.
				return new StringCatter("");
			}

			// Gives the position of the defining equation in the grammar source, for error
			// reporting.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(739), Integer.valueOf(2), Integer.valueOf(739), Integer.valueOf(19), Integer.valueOf(25190), Integer.valueOf(25207));
			}
		};

		synthesizedAttributes[Init.silver_compiler_definition_core_suppliedInhs__ON__silver_compiler_definition_core_ExprInhs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// No inherited attributes are supplied, so the list is empty.
				return ConsCell.nil;
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(741), Integer.valueOf(2), Integer.valueOf(741), Integer.valueOf(24), Integer.valueOf(25213), Integer.valueOf(25235));
			}
		};

	}

	/**
	 * This is a single shared instance, which getProdleton hands out for every node.
	 */
	public final static RTTIManager.Prodleton<PexprInhsEmpty> prodleton = new PexprInhsEmpty.Prodleton();
	
	public final static class Prodleton extends RTTIManager.Prodleton<PexprInhsEmpty> {

		@Override
		public PexprInhsEmpty reify(NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in this order: type unification, then child count, then annotation names;
			// the first mismatch throws SilverError.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ExprInhs");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:exprInhsEmpty AST.");
			}
			
			final int childCount = 0;
			if(childASTs.length != childCount) {
				throw new SilverError("Production silver:compiler:definition:core:exprInhsEmpty expected " + 0 + " child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = new String[]{};
			// Because the expected array is empty, only an empty annotationNames passes; for
			// example, receiving one name fails and the message lists that name against "no".
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:exprInhsEmpty expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			
			// The origin records the source AST and rules, marked as set by reification.
			return new PexprInhsEmpty(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		
		@Override
		public PexprInhsEmpty constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			
			return new PexprInhsEmpty();
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:exprInhsEmpty";
		}

		@Override
		public RTTIManager.Nonterminalton<NExprInhs> getNonterminalton() {
			return silver.compiler.definition.core.NExprInhs.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ExprInhs ::= )";
		}

		@Override
		public int getChildCount() {
			return 0;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PexprInhsEmpty.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PexprInhsEmpty.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PexprInhsEmpty.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PexprInhsEmpty.childInheritedAttributes;
		}
		
	}
	public RTTIManager.Prodleton<PexprInhsEmpty> getProdleton() { return prodleton; }


	/**
	 * A single shared factory builds nodes when the production is applied as a function value.
	 */
	public final static NodeFactory<NExprInhs> factory = new Factory();
	
	public final static class Factory extends NodeFactory<NExprInhs> {

		@Override
		public final NExprInhs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's OriginContext, and the node is never unique.
			return new PexprInhsEmpty(originCtx.makeNewConstructionOrigin(true), false);
		}

		@Override
		public final AppTypeRep getType() {
			// The type is a zero-parameter function returning ExprInhs, which matches
			// getTypeUnparse in Prodleton.
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:ExprInhs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:exprInhsEmpty";
		}

	}

}
