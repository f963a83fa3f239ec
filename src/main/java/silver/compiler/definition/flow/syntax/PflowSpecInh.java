/*
 * Builds the node for one inherited attribute named in a flow specification; it has a single child
 * h of type QNameAttrOccur and no annotations. The child is kept as an Object that may be a thunk,
 * and getChild_h forces and caches it. The attribute tables are static and shared by all
 * instances, with the child's inherited-attribute slot sized in the static block. Nodes are
 * rebuilt by updateAnnos, evalUndecorate, duplicate and updateOriginInfo, each of which copies the
 * child differently. Outside code builds them through Prodleton.reify, which validates a reflected
 * AST, or through Factory.invoke. The production never forwards.
 */
package silver.compiler.definition.flow.syntax;

import common.Lazy;
import common.Util;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:flow:syntax:flowSpecInh: an inherited attribute named in a flow type or an inherited set.
 *
 */
@SuppressWarnings({"all"})
public final class PflowSpecInh extends silver.compiler.definition.flow.syntax.NFlowSpecInh {
	// This is the only child index; every index-switched method below returns null or false for
	// anything else.
	public static final int i_h = 0;

	public static final String childNames[] = {"h"};
	public static final String childTypes[] = {"silver:compiler:definition:core:QNameAttrOccur"};

	public static final int num_local_attrs = silver.compiler.definition.flow.syntax.Init.count_local__ON__silver_compiler_definition_flow_syntax_flowSpecInh;
	
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	// This table has a single slot, for child h, filled in the static block.
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean localDecorable[] = new boolean[num_local_attrs];
	public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
	public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	// The single entry, for child h, is -1.
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by the inherited attribute count of the child's nonterminal.
		childInheritedAttributes[i_h] = new Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
	}

	// h holds the child value or a thunk until getChild_h stores the forced value here.
	private Object h;

	// This is the full constructor. The other three delegate to it, defaulting origin to null and
	// isUnique to false.
	public PflowSpecInh(final NOriginInfo origin, final boolean isUnique, final Object _h) {
		super(origin, isUnique);
		
		this.h = _h;
	}

	public PflowSpecInh(final NOriginInfo origin, final Object _h) {
		this(origin, false, _h);
	}

	public PflowSpecInh(final boolean isUnique, final Object _h) {
		this(null, isUnique, _h);
	}

	public PflowSpecInh(final Object _h) {
		this(null, _h);
	}

	// Util.demand forces a thunk and the result is cached back into h. The cast throws
	// ClassCastException if the value is not an NQNameAttrOccur.
	public final silver.compiler.definition.core.NQNameAttrOccur getChild_h() {
		final silver.compiler.definition.core.NQNameAttrOccur result = (silver.compiler.definition.core.NQNameAttrOccur)Util.demand(h);
		h = result;
		return result;
	}

	@Override
	public final PflowSpecInh updateAnnos(final Object[] newAnnos) {
		assert !isUnique; // Unique productions should not call this!

		// A null array leaves this very node in place; an empty one yields a non-unique copy with
		// the same origin and the unforced child.
		if (newAnnos == null) {
			return this;
		}
		assert newAnnos.length == 0;
		
		return new PflowSpecInh(origin, h);
	}

	@Override
	public String getNameOfChild(int index) {
		switch(index) {
		case i_h: return "h";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
		// The child is a nonterminal, so it is decorable and gets the inherited-attribute array
		// sized in the static block.
		case i_h: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(int index) {
		switch(index) {
		case 0: return getChild_h();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		// This returns the stored value without forcing it, so the result may still be a thunk.
		switch(index) {
		case 0: return h;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(int index) {
		// No child has a decoration site, so every index gives null.
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	// These lookups index static arrays, so an index at or above num_syn_attrs or num_local_attrs
	// throws.
	@Override
	public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(int index) { return localInheritedAttributes[index]; }
	@Override
	public Lazy[] getChildInheritedAttributes(int index) { return childInheritedAttributes[index]; }
	@Override
	public common.Node evalUndecorate(common.DecoratedNode context) {
		// The child is rebuilt from its undecorated form through the context, keeping this node's
		// origin.
		return new PflowSpecInh(origin, context.childUndecoratedLazy(i_h));
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward is false, so this runs only if a caller ignores that, and it always throws.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:syntax:flowSpecInh erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	@Override
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	@Override
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	@Override
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int p) { return occurs_local[p]; }
	@Override
	public String getName() { return "silver:compiler:definition:flow:syntax:flowSpecInh"; }
	@Override
	public silver.compiler.definition.flow.syntax.NFlowSpecInh duplicate(final common.Node forwardContainingNode, final common.ConsCell annotations) {
		// With a forward-containing node, the origin records both it and this node; otherwise only
		// this node. Both are tagged SET_AT_NEW_OIT.
		final NOriginInfo oi; if(forwardContainingNode != null) {
			oi = new PoriginAndRedexOriginInfo(this, forwardContainingNode, annotations, Boolean.valueOf(true), annotations, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), annotations, common.OriginsUtil.SET_AT_NEW_OIT);
		}

		// The child is forced and duplicated with a null redex, so only this top node records the
		// redex; isUnique is kept.
		return new PflowSpecInh(oi, isUnique, getChild_h().duplicate(null, annotations));
	}
	@Override
	public NFlowSpecInh updateOriginInfo(NOriginInfo newOriginInfo) {
		// The child is shared unforced with the old node; only the origin differs.
		return new PflowSpecInh(newOriginInfo, isUnique, h);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh");
	}
	static void initProductionAttributeDefinitions() {
		// Its equations are installed by the grammar's Init.
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<PflowSpecInh> {

		@Override
		public PflowSpecInh reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] children, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh");
			// The requested result type must unify with the result nonterminal, or reify would build a node of the
			// wrong type.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:syntax:flowSpecInh AST.");

			// Exactly one child AST is accepted.
			if (children.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:syntax:flowSpecInh expected 1 child(ren), but got " + children.length + ".");

			// Any annotation name fails the comparison, since none are expected.
			String[] expectedAnnotationNames = new String[0];
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:syntax:flowSpecInh expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			Object h = null;
			try {
				h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), children[0]);
			} catch (common.exceptions.SilverException e) {
				// A failure is wrapped with the production name, child h, the count 1 and index 0.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:syntax:flowSpecInh", "h", 1, 0, e);
			}

			// The origin points at the source AST and uses the reification rules, tagged
			// SET_FROM_REIFICATION_OIT.
			return new PflowSpecInh(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), h);
		}

		@Override
		public PflowSpecInh constructDirect(Object[] children, Object[] annotations) {
			// children[0] becomes h and the annotations are ignored. The node gets a null origin
			// and is not unique.
			int childCounter = 0;
			Object h = children[childCounter++];

			int annoCounter = 0;
			return new PflowSpecInh(h);
		}

		@Override
		public String getName() { return "silver:compiler:definition:flow:syntax:flowSpecInh"; }

		@Override
		public common.RTTIManager.Nonterminalton<NFlowSpecInh> getNonterminalton() { return silver.compiler.definition.flow.syntax.NFlowSpecInh.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:syntax:FlowSpecInh ::= silver:compiler:definition:core:QNameAttrOccur)"; }

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 0; }

		/**
		 * occurs_inh is not declared in this class, so the qualified name reaches the static table
		 * through the superclass.
		 */
		public String[] getOccursInh() { return silver.compiler.definition.flow.syntax.PflowSpecInh.occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return silver.compiler.definition.flow.syntax.PflowSpecInh.childInheritedAttributes; }
	}

	@Override
	public common.RTTIManager.Prodleton<PflowSpecInh> getProdleton() { return prodleton; }
	// The prodleton is created after the earlier static block in text order, so
	// childInheritedAttributes is already sized when its getter can be used.
	public static final common.RTTIManager.Prodleton<PflowSpecInh> prodleton = new Prodleton();

	public static final common.NodeFactory<NFlowSpecInh> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NFlowSpecInh> {

		public final NFlowSpecInh invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] becomes h and annotations are ignored; the origin comes from the context
			// with true passed in, and the node is not unique.
			return new PflowSpecInh(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		public final common.AppTypeRep getType() {
			// A one-argument function type is applied to QNameAttrOccur and then to the result
			// type FlowSpecInh.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")),new common.BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:syntax:flowSpecInh";
		}
	}
}
