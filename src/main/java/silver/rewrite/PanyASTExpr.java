/*
 * Wraps a value of any type as an ASTExpr node with one child, x, which is held lazily and forced
 * on first access. Both synthesized attributes reflect that child into a core AST through
 * Preflect.invoke. value returns that AST as is, while pp decorates it and reads its langutil pp
 * attribute. The static attribute tables are indexed by numbers from Init, filled by
 * initProductionAttributeDefinitions and shared by every instance. Prodleton rebuilds a node from
 * a reflected AST or a raw child array, and Factory builds one from an origin context.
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
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.reflect.Preflect;

public final class PanyASTExpr extends NASTExpr {

	/**
	 * Index of the only child. The accessors below and the attribute definitions, through
	 * childAsIsLazy, use this index to find x.
	 */
	public static final int i_x = 0; 
	public static final String[] childNames = new String[] { "x"}; 
	public static final String[] childTypes = new String[] { null}; 


	/**
	 * Every local-attribute table below is sized by this count from Init, so their indexes all
	 * follow Init's numbering.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_anyASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Slots are indexed by Init's synthesized-attribute numbers.
	 * initProductionAttributeDefinitions fills only the pp and value slots; the rest stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs]; 
	/**
	 * Has one row for the single child. The row itself is not set here.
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
	 * Starts as whatever was passed in, possibly an unevaluated thunk, and is replaced by the
	 * forced value after the first getChild_x call.
	 */
	private Object child_x;

	// Constructor. Just store the children in the fields.
public PanyASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object  c_x) {
		// The superclass keeps the origin and the uniqueness flag, which later reads as isUnique.
		super(origin, isUniqueInvocation);

		this.child_x = c_x;
	}
/**
 * The shorter constructors default isUniqueInvocation to false and the origin to null.
 */
public PanyASTExpr(final NOriginInfo origin, final Object  c_x) {
		this(origin, false,  c_x);
	}
public PanyASTExpr(final boolean isUniqueInvocation, final Object  c_x) {
		this(null, isUniqueInvocation,  c_x);
	}
public PanyASTExpr(final Object  c_x) {
		this(null,  c_x);
	}

	// Accessors for children
	public final Object getChild_x() {
		// Writing the demanded value back means later calls, and getChildLazy, see the forced
		// value instead of evaluating the thunk again.
		Object result = Util.demand(child_x); this.child_x = result;
		return result;
	}
	@Override
	public final PanyASTExpr updateAnnos(final Object[] annos) {
		// Only a non-unique node may be re-annotated. A null array returns this node unchanged.
		// Because the production has no annotations, only an empty array is accepted, and the copy
		// keeps the origin and child but has isUnique set to false.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;

		return new PanyASTExpr(this.origin, child_x);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i_x:
				return "x";
			default:
				return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_x:
				// Both branches return false, so no index reports a decorable child.
				return false;
			default:
				return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_x:
				return getChild_x();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_x:
				// Unlike getChild, this returns the stored field without forcing it.
				return child_x;
			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// There is no case for any index, so every child reports a null decoration site.
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

	public Lazy getSynthesized(final int index) { return PanyASTExpr.synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return PanyASTExpr.localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return PanyASTExpr.childInheritedAttributes[key]; }

	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating returns the node itself, since it holds no decorated state.
		return this;
	}

	@Override
	public boolean hasForward() { return false; }

	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so reaching this method means a caller ignored that answer.
		throw new SilverInternalError("Production silver:rewrite:anyASTExpr erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() { return PanyASTExpr.forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int key) { return PanyASTExpr.localIsForward[key]; }

	// More accessors
	public boolean isLocalDecorable(final int key) { return PanyASTExpr.localDecorable[key]; }
	public Lazy getLocal(final int key) { return PanyASTExpr.localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return PanyASTExpr.localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:rewrite:anyASTExpr"; }

	
	/**
	 * The copy's origin names this node as its source, and also the redex when one is given.
	 * Calling getChild_x first forces and caches the child, so the instanceof test and the cast of
	 * child_x see the same value. Tracked children are duplicated with a null redex; other
	 * children are shared.
	 */
	public  NASTExpr duplicate(final Node redex, final ConsCell alternateParents) {
		return new PanyASTExpr(redex != null ?
		new PoriginAndRedexOriginInfo(this, redex, alternateParents, Boolean.valueOf(true), alternateParents, OriginsUtil.SET_AT_NEW_OIT) :
		new PoriginOriginInfo(this, Boolean.valueOf(true), alternateParents, OriginsUtil.SET_AT_NEW_OIT), 
			this.isUnique, getChild_x() instanceof Tracked ? ((Tracked)child_x).duplicate(null, alternateParents) : child_x
		);
	}

	
	public  NASTExpr updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes. The uniqueness flag and the child, forced or not, carry over.
		return new PanyASTExpr(oi, this.isUnique, child_x
		);
	}

	// Type representation
	
	public final TypeRep getType() {
		VarTypeRep tv1 = new VarTypeRep();
		try {
			// This forces the child and unifies its runtime type with a fresh variable. The
			// outcome does not affect the returned type, which is always ASTExpr, so the step only
			// reports failure, wrapped in a TraceException that names child x.
			if (!TypeRep.unify(tv1, Reflection.getType(getChild_x()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'x' of production 'silver:rewrite:anyASTExpr'", e);
		}
		return new BaseTypeRep("silver:rewrite:ASTExpr");
	}

	/* Initialization */
	static void initProductionAttributeDefinitions() {
		// The child is passed still lazy to Preflect.invoke, with an origin context rooted at this
		// node. The resulting AST is decorated with no inherited attributes, and its pp attribute
		// becomes this node's pp.
		PanyASTExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
			
	 OriginContext originCtx = context.originCtx;

				return Preflect.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(PanyASTExpr.i_x)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.langutil.reflect.Init.silver_langutil_pp__ON__silver_core_AST);
			}

			// Reports the grammar position this definition came from.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"),Integer.valueOf(93),Integer.valueOf(2),Integer.valueOf(93),Integer.valueOf(25),Integer.valueOf(2270),Integer.valueOf(2293));
			}
		};

		PanyASTExpr.synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
			
	 OriginContext originCtx = context.originCtx;

				// Unlike pp, value returns the reflected AST undecorated.
				return Preflect.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(PanyASTExpr.i_x));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"),Integer.valueOf(94),Integer.valueOf(2),Integer.valueOf(94),Integer.valueOf(25),Integer.valueOf(2296),Integer.valueOf(2319));
			}
		};

	}

	// Prodleton
	public static final RTTIManager.Prodleton<PanyASTExpr> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PanyASTExpr> {
		@Override
		public PanyASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// reify checks, in this order, that the requested type unifies with ASTExpr, that
			// there is exactly one child AST and that there are no annotations, and it throws a
			// SilverError on the first mismatch.
			assert(annotationNames.length == annotationASTs.length);

			VarTypeRep tv1 = new VarTypeRep();
			TypeRep ty1 = new BaseTypeRep("silver:rewrite:ASTExpr");
			if (!TypeRep.unify(resultType, ty1)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + ty1.toString() + " production silver:rewrite:anyASTExpr AST.");
			if (childASTs.length != 1) throw new SilverError("Production silver:rewrite:anyASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:rewrite:anyASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			

			Object c_x = null;
			try {
			// The child is reified against a fresh type variable, so any child type is accepted. A
			// failure is rethrown naming child x at position 0 of 1.
			c_x = Reflection.reify(rules, tv1, childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:anyASTExpr", "x", 1, 0, e);
			}
			// The origin records the source AST and the rules, marked as set from reification.
			return new PanyASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_x
			);
		}

		@Override
		public PanyASTExpr constructDirect(final Object[] children, final Object[] annotations) {
			// Identify the array slices which are used for each set of fields
			int counter = 0;
			// Takes children[0] as x and ignores the annotations, since there are none. For
			// example, children {v} gives a node with child v, a null origin and isUnique false.
			Object c_x = children[counter];
			counter++;
			counter = 0;

			// Pass the slices to the correct constructors
			return new PanyASTExpr( 
			  c_x
			);
		}

		public final String getName() { return "silver:rewrite:anyASTExpr"; }

		public final RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }


		public final String getTypeUnparse() {
			// Describes a function from any type a to ASTExpr.
			return "(silver:rewrite:ASTExpr ::= a)";
		}
	
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return PanyASTExpr.occurs_inh; }
		public String[] getChildNames() { return PanyASTExpr.childNames; }
		public String[] getChildTypes() { return PanyASTExpr.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PanyASTExpr.childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PanyASTExpr> getProdleton() { return prodleton; }

	// Function
	public static final NodeFactory<NASTExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NASTExpr> {
		public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, isUnique is always false, and
			// annotations are ignored.
			return new PanyASTExpr(
				originCtx.makeNewConstructionOrigin(true), false,
			 children[0]
			);
		}
		public final AppTypeRep getType() {
			VarTypeRep tv1 = new VarTypeRep();
			// return type
			TypeRep rty = new BaseTypeRep("silver:rewrite:ASTExpr");

			// Builds a function type with one positional parameter and no named ones: applied to
			// the argument type tv1, then to the result type ASTExpr.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), tv1), rty);
		}
		public final String toString() { return "silver:rewrite:anyASTExpr"; }
	}
}
