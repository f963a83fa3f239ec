/*
 * Defines the one-child tree node for the TermPrecList nonterminal, holding a QName child t; the
 * node forwards and has no attribute equations of its own. Its forward builds a PtermPrecList node
 * from a wrapper around this node's decorated t and a fresh PtermPrecListNull. Child t is kept as
 * an Object that may be an unevaluated thunk until getChild_t demands and caches it. Static tables
 * hold the per-production attribute definitions, and Factory and Prodleton build instances when
 * the production is invoked at runtime or reified from an AST.
 */
package silver.compiler.modification.copper;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PtermPrecListOne extends NTermPrecList {
	/**
	 * Index of child t, used with childDecorated and childUndecoratedLazy; it must stay 0 to match
	 * the case labels and childNames.
	 */
	public static final int i_t = 0;
	public static final String[] childNames = {
			"t",
	};
	public static final String[] childTypes = {
			"silver:compiler:definition:core:QName",
	};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_termPrecListOne;
	
	public static final String[] occurs_local = new String[PtermPrecListOne.num_local_attrs];
	
	public static final Lazy[] synthesizedAttributes = new Lazy[NTermPrecList.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	static {
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	}
	
	public static final boolean[] localDecorable = new boolean[PtermPrecListOne.num_local_attrs];
	
	public static final Lazy[] localAttributes = new Lazy[PtermPrecListOne.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PtermPrecListOne.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PtermPrecListOne.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTermPrecList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PtermPrecListOne.num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[PtermPrecListOne.num_local_attrs];

	/**
	 * Holds either the QName itself or a lazy value for it; getChild_t replaces it with the forced
	 * result.
	 */
	private Object child_t;
	public PtermPrecListOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t) {
		super(origin, isUniqueInvocation);
		
		child_t = c_t;
	}
	public PtermPrecListOne(final NOriginInfo origin, final Object c_t) { this (origin, false, c_t); }
	public PtermPrecListOne(final boolean isUniqueInvocation, final Object c_t) { this (null, isUniqueInvocation, c_t); }
	public PtermPrecListOne(final Object c_t) { this (null, c_t); }
	/**
	 * Util.demand forces the stored value, and writing the result back lets later calls skip
	 * evaluation; the cast fails if the child is not a QName.
	 */
	public final NQName getChild_t() {
		final NQName result = (NQName) Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public final PtermPrecListOne updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		// The child is passed on in its current form, which may still be unforced.
		return new PtermPrecListOne(origin, child_t);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "t";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only child t (index 0) is decorable; any other index yields false.
		switch (index) {
			case 0: return true;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_t();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the stored value without forcing it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_t;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			// Child t is taken to be decorated at index i_t of this node's decorated forward, so
			// decorating it requires evaluating the forward.
			case 0: return context -> context.forward().childDecorated(i_t);
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the same origin around the undecorated form of child t, which is
		// fetched lazily from the context.
		return new PtermPrecListOne(origin, context.childUndecoratedLazy(i_t));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Each part gets its own new construction origin pointing at this node. The first child is a
	 * thunk, so t's decoration is only wrapped when that thunk is evaluated; the second is an
	 * empty PtermPrecListNull. duplicateForForwarding ties the result to this node with a location
	 * label from the grammar source.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return new silver.compiler.modification.copper.PtermPrecList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new silver.compiler.definition.core.NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_t));
			}
			}), new PtermPrecListNull(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)).duplicateForForwarding(context.getNode(), "TerminalDcl.sv:114:14");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() {
		return "silver:compiler:modification:copper:termPrecListOne";
	}

	@Override
	public NTermPrecList duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Unlike updateOriginInfo, this forces child t and duplicates it too, with a null redex
		// and the same notes, so the whole subtree gets fresh origin information.
		return new PtermPrecListOne(oi, isUnique, getChild_t().duplicate(null, notes));
	}

	@Override
	public NTermPrecList updateOriginInfo(final NOriginInfo oi) {
		// Keeps child_t as stored, without forcing or copying it.
		return new PtermPrecListOne(oi, isUnique, child_t);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:TermPrecList");
	}

	/**
	 * No equations are registered here; the production relies on its forward.
	 */
	static void initProductionAttributeDefinitions() { 
	}
	
	public static final RTTIManager.Prodleton<PtermPrecListOne> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PtermPrecListOne> {
		/**
		 * The requested type must unify with TermPrecList, there must be exactly one child AST,
		 * and the annotation names must equal an empty list, or a SilverError is thrown. The
		 * single child AST is then reified as a QName; any SilverException there is rethrown as a
		 * ChildReifyTraceException naming the production, child t, the child count 1 and index 0.
		 */
		@Override
		public PtermPrecListOne reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TermPrecList");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:termPrecListOne AST.");
			}
			
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:modification:copper:termPrecListOne expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			{
			final String[] expectedAnnotationNames = new String[] {
				
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:termPrecListOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			}
			{Object c_t = null;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:termPrecListOne", "t", 1, 0, e);
			}
			return new PtermPrecListOne(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_t);
			}
		}
		
		/**
		 * Reads child t from position 0 of children and ignores annos; the node has no origin and
		 * is not unique. An empty children array throws an ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PtermPrecListOne constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			{
			final Object c_t = children[counter];
			counter++;
			
			counter = 0;
			return new PtermPrecListOne(c_t);
			}
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper:termPrecListOne";
		}
		@Override
		public RTTIManager.Nonterminalton<NTermPrecList> getNonterminalton() {
			return NTermPrecList.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:copper:TermPrecList ::= silver:compiler:definition:core:QName)";
		}
		
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() { return PtermPrecListOne.occurs_inh; }
		@Override
		public String[] getChildNames() { return PtermPrecListOne.childNames; }
		@Override
		public String[] getChildTypes() { return PtermPrecListOne.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PtermPrecListOne.childInheritedAttributes; }

	}

	@Override
	public RTTIManager.Prodleton<PtermPrecListOne> getProdleton() { return prodleton; }

	public static final NodeFactory<NTermPrecList> factory = new Factory();

	public static final class Factory extends NodeFactory<NTermPrecList> {
		
		/**
		 * Takes t from children[0] and ignores annotations; the origin comes from the caller's
		 * origin context, and the node is never unique.
		 */
		@Override
		public final NTermPrecList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtermPrecListOne(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Typed as a one-argument function from QName to TermPrecList.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:modification:copper:TermPrecList"));
		}

		@Override
		public final String toString() { return "silver:compiler:modification:copper:termPrecListOne"; }
	}

}
