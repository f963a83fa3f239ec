/*
 * Represents a Context node whose single child is a Type, held lazily and decorated as child 0
 * when the node itself is decorated. Instances come from the constructors, from Factory.invoke
 * with an origin built by the caller's OriginContext, from Prodleton.reify given an AST, or from
 * Prodleton.constructDirect given a children array. Its freeVariables attribute is read straight
 * from the freeVariables synthesized on the decorated Type child, so the node adds no variables of
 * its own. Duplication and undecoration rebuild the node around a new child value, while
 * updateAnnos and updateOriginInfo keep the existing, possibly unforced, child reference.
 */
package silver.compiler.definition.type;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class PtypeableContext extends NContext {
	/**
	 * Slot of the Type child; it matches position 0 in childNames, childTypes,
	 * childInheritedAttributes and each per-child switch below.
	 */
	public static final int i_t = 0;
	public static final String childNames[] = new String[]{"t"};
	public static final String childTypes[] = new String[]{"silver:compiler:definition:type:Type"};
	/**
	 * Sizes every local-attribute array below, taking the local count recorded for this production
	 * in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_typeableContext;
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Indexed by the attribute numbers in Init and filled by initProductionAttributeDefinitions;
	 * any slot it does not assign stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry for the single child; -1 is kept here for slot 0.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static { // initialize inherited attribute distribution arrays
		// The row for child t is sized for every inherited attribute of Type; its slots stay null
		// until an equation is stored in them.
		childInheritedAttributes[i_t] = new Lazy[NType.num_inh_attrs];
	}
	
	/**
	 * Holds either an unevaluated thunk or the forced NType, depending on whether getChild_t has
	 * run yet.
	 */
	private Object t;
	
	/**
	 * Every other constructor delegates here, defaulting the origin to null and isUniqueInvocation
	 * to false.
	 */
	public PtypeableContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object t) {
		super(origin, isUniqueInvocation);
		this.t = t;
	}
	public PtypeableContext(final NOriginInfo origin, final Object t) {
		this(origin, false, t);
	}
	public PtypeableContext(final boolean isUniqueInvocation, final Object t) {
		this(null, isUniqueInvocation, t);
	}
	public PtypeableContext(final Object t) {
		this(null, t);
	}
	
	public final NType getChild_t() {
		// Util.demand evaluates a thunk if one is stored, and the cast fails with
		// ClassCastException if the value is not an NType.
		final NType result = (NType) Util.demand(t);
		t = result; // ensure that subsequent accesses don't force a recomputation.
		return result;
	}
	
	@Override
	public final PtypeableContext updateAnnos(Object[] annos) {
		// Checked only when assertions are enabled: a unique node must not be re-annotated.
		assert !isUnique;
		// A null array means there is nothing to change, so the same instance is returned and no
		// copy is made.
		if (annos == null) return this;
		assert annos.length == 0;
		// No annotations exist on this production, so the copy keeps the origin and the t
		// reference, which may still be unforced.
		return new PtypeableContext(origin, t);
	}
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "t";
			default: return null;
		}
	}
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// True only for child 0, which tells the runtime to decorate the Type child using the
			// row from getChildInheritedAttributes(0).
			case 0: return true;
			default: return false;
		}
	}	
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_t();
			default: return null;
		}
	}
	/**
	 * Returns the raw field, which is a thunk before getChild_t is first called and the forced
	 * NType afterwards.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return t;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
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
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the same origin around the undecorated lazy form of child 0 that
		// the decorated context holds, so the child's decoration is dropped.
		return new PtypeableContext(origin,context.childUndecoratedLazy(0));
	}
	
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward returning false; it throws instead of producing
	 * a forward.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:typeableContext erroneously claimed to forward");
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

	@Override
	public String getName() {
		return "silver:compiler:definition:type:typeableContext";
	}
	
	@Override
	public NContext duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Forces t and duplicates the Type subtree with a null redex and the same notes, so only
		// this top node records the redex while the copy gets its own child tree.
		return new PtypeableContext(oi, this.isUnique, getChild_t().duplicate(null, notes));
	}
	
	@Override
	public NContext updateOriginInfo(NOriginInfo oi) {
		// Replaces only the origin and reuses t without forcing it, unlike duplicate, which copies
		// the child.
		return new PtypeableContext(oi, this.isUnique, t);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Context");
	}

	static void initProductionAttributeDefinitions() {
		// freeVariables on this production comes entirely from the Type child.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Decorates child 0 if it is not decorated yet and demands the Type's own
				// freeVariables attribute, returning that value unchanged.
				return context.childDecorated(0).synthesized((Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"),Integer.valueOf(82),Integer.valueOf(2),Integer.valueOf(82),Integer.valueOf(38),Integer.valueOf(2466),Integer.valueOf(2502));
			}
		};
	}
	
	public static final RTTIManager.Prodleton<PtypeableContext> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PtypeableContext> {
		public Prodleton() {}
		
		@Override
		public PtypeableContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs pair up by position, so the two arrays must have equal length.
			assert annotationNames.length == annotationASTs.length;
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Context");
			
			// Fails when the requested result type cannot unify with Context, for example when a
			// Type is being reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:typeableContext AST.");
			}
			
			// Exactly one child AST is accepted; zero ASTs give the message "expected 1
			// child(ren), but got 0."
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:type:typeableContext expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = new String[]{};
			// Comparing against an empty array means any annotation name fails; for example names
			// {"location"} has length 1 and is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:typeableContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			

			Object t = null;
			try {
				// The child is reified as a Type, and a failure there is rewrapped with the
				// production and child names so the trace shows where reification broke.
				t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:typeableContext", "t", 1, 0, e);
			}


			// The new node's origin points at the source AST and is tagged as set from
			// reification.
			return new PtypeableContext(new PoriginOriginInfo(origAST, Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), t);
		}
		
		@Override
		public PtypeableContext constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object t = children[counter];
			counter += 1;
			counter = 0;
			
			return new PtypeableContext(t);
		}
		
		public String getName() {
			return "silver:compiler:definition:type:typeableContext";
		}
		
		public RTTIManager.Nonterminalton<NContext> getNonterminalton() {
			return nonterminalton;
		}
		
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:Context ::= silver:compiler:definition:type:Type)";
		}
		
		@Override
		public int getChildCount() {
			return 1;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;	
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	public RTTIManager.Prodleton<PtypeableContext> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NContext> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NContext> {
		public Factory() {}
		
		@Override
		public final NContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from makeNewConstructionOrigin(true), isUniqueInvocation is false,
			// children[0] is stored unforced, and the annotations array is ignored.
			return new PtypeableContext(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Encodes a function type of one positional argument and no named ones, applied first
			// to Type and then to the Context result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Context"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:typeableContext";
		}
	}
	
}
