/*
 * Represents an expression made of six children in order: a traverse token, "(", "_", "::", an
 * application-expression tail and ")". The node defines no attributes of its own; evalForward
 * builds a PtraverseConsList in which the "_" token becomes a PmissingAppExpr and the tail is
 * passed through as a wrapper around this node's decorated child 4. Children are kept as lazy
 * values, and the typed getters force them and cache the result in place. Factory and Prodleton
 * create instances from plain child arrays or from reified ASTs; reify first checks the result
 * type, the child count and the annotations. Only child t at index 4 is decorable, and its
 * decoration site is child 4 of the forward.
 */
package silver.compiler.extension.rewriting;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAppExpr;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PmissingAppExpr;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtraverseConsListFirstMissing extends NExpr {
	/**
	 * Child indices follow the constructor's argument order, and childNames, childTypes and every
	 * switch below are indexed by them.
	 */
	public static final int i__G_5 = 0;
	public static final int i__G_4 = 1;
	public static final int i_h = 2;
	public static final int i__G_2 = 3;
	public static final int i_t = 4;
	public static final int i__G_0 = 5;
	public static final String childNames[] = {
		"_G_5",
		"_G_4",
		"h",
		"_G_2",
		"t",
		"_G_0"
	};
	/**
	 * Only index 4 has a nonterminal type name, because t is the only decorable child; the other
	 * slots are null.
	 */
	public static final String childTypes[] = {
		null,
		null,
		null,
		null,
		"silver:compiler:definition:core:AppExpr",
		null
	};
	/**
	 * Each child field may hold an unevaluated value or the forced one; the matching getter
	 * replaces the first with the second.
	 */
	private Object child_traverse;
	private Object child_lParen;
	private Object child_h;
	private Object child_colonColon;
	private Object child_t;
	private Object child_rParen;
	/**
	 * Principal constructor, which every other constructor, the factory, reify, duplicate and
	 * evalForward's callers reach.
	 */
	public PtraverseConsListFirstMissing(final NOriginInfo origin, final boolean isUnique, final Object c_traverse, final Object c_lParen, final Object c_h, final Object c_colonColon, final Object c_t, final Object c_rParen) {
		super(origin, isUnique);
		this.child_traverse = c_traverse;
		this.child_lParen = c_lParen;
		this.child_h = c_h;
		this.child_colonColon = c_colonColon;
		this.child_t = c_t;
		this.child_rParen = c_rParen;
	}
	/**
	 * Defaults isUnique to false.
	 */
	public PtraverseConsListFirstMissing(final NOriginInfo origin, final Object c_traverse, final Object c_lParen, final Object c_h, final Object c_colonColon, final Object c_t, final Object c_rParen) {
		this(origin, false, c_traverse, c_lParen, c_h, c_colonColon, c_t, c_rParen);
	}
	/**
	 * Passes a null origin through to the principal constructor.
	 */
	public PtraverseConsListFirstMissing(final boolean isUnique, final Object c_traverse, final Object c_lParen, final Object c_h, final Object c_colonColon, final Object c_t, final Object c_rParen) {
		this(null, isUnique, c_traverse, c_lParen, c_h, c_colonColon, c_t, c_rParen);
	}
	/**
	 * Null origin and isUnique false, as used by constructDirect.
	 */
	public PtraverseConsListFirstMissing(final Object c_traverse, final Object c_lParen, final Object c_h, final Object c_colonColon, final Object c_t, final Object c_rParen) {
		this(null, c_traverse, c_lParen, c_h, c_colonColon, c_t, c_rParen);
	}
	
	/**
	 * Util.demand forces the stored value, and writing it back means later calls skip
	 * re-evaluation; the cast fails with ClassCastException if the child is not the expected token
	 * type.
	 */
	public final TTraverse_t getChild__G_5() {
		TTraverse_t result = (TTraverse_t)(Util.demand(child_traverse));
		child_traverse = result;
		return result;
	}
	
	public final TLParen_t getChild__G_4() {
		TLParen_t result = (TLParen_t)(Util.demand(child_lParen));
		child_lParen = result;
		return result;
	}
	
	public final TUnderScore_t getChild_h() {
		TUnderScore_t result = (TUnderScore_t)(Util.demand(child_h));
		child_h = result;
		return result;
	}
	
	public final TColonColon_t getChild__G_2() {
		TColonColon_t result = (TColonColon_t)(Util.demand(child_colonColon));
		child_colonColon = result;
		return result;
	}
	
	/**
	 * Returns the only decorable child; duplicate also calls this, so the tail is forced whenever
	 * the node is copied.
	 */
	public final NAppExpr getChild_t() {
		NAppExpr result = (NAppExpr)(Util.demand(child_t));
		child_t = result;
		return result;
	}
	
	public final TRParen_t getChild__G_0() {
		TRParen_t result = (TRParen_t)(Util.demand(child_rParen));
		child_rParen = result;
		return result;
	}
	
	@Override
	public final PtraverseConsListFirstMissing updateAnnos(final Object annos[]) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PtraverseConsListFirstMissing(origin, child_traverse, child_lParen, child_h, child_colonColon, child_t, child_rParen);
	}
	
	@Override
	public final String getNameOfChild(final int index) {
		// Any index outside 0..5 gives null rather than throwing.
		switch (index) {
			case i__G_5: return "_G_5";
			case i__G_4: return "_G_4";
			case i_h: return "h";
			case i__G_2: return "_G_2";
			case i_t: return "t";
			case i__G_0: return "_G_0";
			default: return null;
		}
	}
	
	@Override
	public final boolean isChildDecorable(final int index) {
		// Mirrors childTypes: only index 4 returns true, and unknown indices are treated as not
		// decorable.
		switch (index) {
			case i__G_5: return false;
			case i__G_4: return false;
			case i_h: return false;
			case i__G_2: return false;
			case i_t: return true;
			case i__G_0: return false;
			default: return false;
		}
	}
	
	@Override
	public final Object getChild(final int index) {
		// Forces the child through its typed getter, unlike getChildLazy, which returns the stored
		// object untouched.
		switch (index) {
			case i__G_5: return getChild__G_5();
			case i__G_4: return getChild__G_4();
			case i_h: return getChild_h();
			case i__G_2: return getChild__G_2();
			case i_t: return getChild_t();
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}
	
	@Override
	public final Object getChildLazy(final int index) {
		// May return an unevaluated value; callers that need the real child should use getChild.
		switch (index) {
			case i__G_5: return child_traverse;
			case i__G_4: return child_lParen;
			case i_h: return child_h;
			case i__G_2: return child_colonColon;
			case i_t: return child_t;
			case i__G_0: return child_rParen;
			default: return null;
		}
	}
	
	@Override
	public final Lazy getChildDecSite(final int index) {
		// Only t has a decoration site. It is read from the forward's child 4, the slot where
		// evalForward places the wrapper around this node's decorated t.
		switch (index) {
			case i_t: return new Lazy() { public Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(4);
			}};
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		// Must stay equal to childNames.length and the Prodleton's getChildCount.
		return 6;
	}
	/**
	 * The local attribute count comes from Init, and all the per-local tables below are sized by
	 * it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_traverseConsListFirstMissing;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static attribute tables shared by all instances; the get* methods near the end index them by
	 * attribute key.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the six children.
	 */
	public static final int childInhContextTypeVars[] = {-1, -1, -1, -1, -1, -1};
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];
	static { childInheritedAttributes[4] = new Lazy[NAppExpr.num_inh_attrs]; }
	static void initProductionAttributeDefinitions() {
		
	}
	/**
	 * Single shared Prodleton that getProdleton returns for every instance.
	 */
	public static final RTTIManager.Prodleton<PtraverseConsListFirstMissing> prodleton = new Prodleton();
	
	@Override
	public final RTTIManager.Prodleton<PtraverseConsListFirstMissing> getProdleton() { return prodleton; }
	/**
	 * Builds nodes from positional child arrays. Annotations are ignored, and the origin comes
	 * from originCtx with the flag set to true.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtraverseConsListFirstMissing(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried type: a six-argument function type applied to each child type in constructor
			// order, with Expr as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:core:AppExpr")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:rewriting:traverseConsListFirstMissing";
		}
	}
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Prodleton extends RTTIManager.Prodleton<PtraverseConsListFirstMissing> {
		@Override
		public final PtraverseConsListFirstMissing reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " +  resultType.toString() + ", but found " +  givenType.toString() + " production silver:compiler:extension:rewriting:traverseConsListFirstMissing AST.");
			}
			if (childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:extension:rewriting:traverseConsListFirstMissing expected 6 child(ren), but got " +  childASTs.length + ".");
			}
			// Arrays.equals against an empty array rejects any non-empty annotationNames.
			final String expectedAnnotationNames[] = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:rewriting:traverseConsListFirstMissing expected " +  Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +  Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_traverse = null;
			// Each child is reified against its declared type. A failure is rethrown naming the
			// child, the total of 6 and its index, so a bad tail reports "t" and index 4.
			try {
				c_traverse = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t"), childASTs[0]);
			} catch (final SilverException silverExceptionTop) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsListFirstMissing", "_G_5", 6, 0, silverExceptionTop);
			}
			Object c_lParen = null;
			try {
				c_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (final SilverException silverExceptionTop) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsListFirstMissing", "_G_4", 6, 1, silverExceptionTop);
			}
			Object c_h = null;
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[2]);
			} catch (final SilverException silverExceptionTop) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsListFirstMissing", "h", 6, 2, silverExceptionTop);
			}
			Object c_colonColon = null;
			try {
				c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[3]);
			} catch (final SilverException silverExceptionTop) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsListFirstMissing", "_G_2", 6, 3, silverExceptionTop);
			}
			Object c_t = null;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AppExpr"), childASTs[4]);
			} catch (final SilverException silverExceptionTop) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsListFirstMissing", "t", 6, 4, silverExceptionTop);
			}
			Object c_rParen = null;
			try {
				c_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[5]);
			} catch (final SilverException silverExceptionTop) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsListFirstMissing", "_G_0", 6, 5, silverExceptionTop);
			}
			
			// The new node's origin records the source AST and rules, marked as set from
			// reification.
			return new PtraverseConsListFirstMissing(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_traverse, c_lParen, c_h, c_colonColon, c_t, c_rParen);
		}
		
		@Override
		public final PtraverseConsListFirstMissing constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object c_traverse = children[counter];
			counter++;
			final Object c_lParen = children[counter];
			counter++;
			final Object c_h = children[counter];
			counter++;
			final Object c_colonColon = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;
			final Object c_rParen = children[counter];
			counter++;
			counter =0;
			return new PtraverseConsListFirstMissing(c_traverse, c_lParen, c_h, c_colonColon, c_t, c_rParen);
		}
		
		@Override
		public final String getName() {
			return "silver:compiler:extension:rewriting:traverseConsListFirstMissing";
		}
		
		@Override
		public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		
		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:rewriting:Traverse_t silver:compiler:definition:core:LParen_t silver:compiler:definition:core:UnderScore_t silver:compiler:definition:core:ColonColon_t silver:compiler:definition:core:AppExpr silver:compiler:definition:core:RParen_t)";
		}
		
		@Override
		public final int getChildCount() {
			return 6;
		}
		
		@Override
		public final int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return PtraverseConsListFirstMissing.occurs_inh;
		}
		
		@Override
		public final String[] getChildNames() {
			return PtraverseConsListFirstMissing.childNames;
		}
		
		@Override
		public final String[] getChildTypes() {
			return PtraverseConsListFirstMissing.childTypes;
		}
		
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return PtraverseConsListFirstMissing.childInheritedAttributes;
		}
	}
	
	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PtraverseConsListFirstMissing(origin, child_traverse, child_lParen, child_h, child_colonColon, context.childUndecoratedLazy(4), child_rParen);
	}
	
	@Override
	public final boolean hasForward() {
		return true;
	}
	
	@Override
	public final Node evalForward(final DecoratedNode context) {
		return new PtraverseConsList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new PmissingAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(2)), context.childAsIsLazy(3), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			return new NAppExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
		}}), context.childAsIsLazy(5)).duplicateForForwarding(context.getNode(), "Rewriting.sv:105:14");
	}
	
	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	
	@Override
	public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	
	@Override
	public final Lazy getLocal(final int key) { return localAttributes[key]; }
	
	@Override
	public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	
	/**
	 * Only slot 4 was given an array in the static initialiser; the other keys return null.
	 */
	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	
	@Override
	public final Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public final String getName() {
		return "silver:compiler:extension:rewriting:traverseConsListFirstMissing";
	}
	
	@Override
	public final NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtraverseConsListFirstMissing(oi, isUnique, child_traverse, child_lParen, child_h, child_colonColon, getChild_t().duplicate(null, notes), child_rParen);
	}
	
	@Override
	public final NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PtraverseConsListFirstMissing(oi, isUnique, child_traverse, child_lParen, child_h, child_colonColon, child_t, child_rParen);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
}
