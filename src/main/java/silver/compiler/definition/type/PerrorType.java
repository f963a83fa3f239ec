/*
 * Represents the error case of Type as a leaf production with no children and no annotations; its
 * kind is the star kind and its free-variable list is empty. Its synthesized attributes live in a
 * static table filled by initProductionAttributeDefinitions, which has to run before
 * getSynthesized is asked for them, because the slots start out null. duplicate and
 * updateOriginInfo copy the node with new origin information. The Prodleton rebuilds the node from
 * a reflected AST after checking the type, child count and annotations, and the Factory builds it
 * with a fresh construction origin.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PerrorType extends NType {

	/**
	 * Empty because the production takes no children; reify and the Prodleton getters rely on this
	 * length of zero.
	 */
	public static final String[] childNames = new String[] {
	};

	public static final String[] childTypes = new String[] {
	};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_errorType;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * The shorter constructors below fill in a null origin and a false unique flag where these are
	 * not given.
	 */
	public PerrorType(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	public PerrorType(final NOriginInfo origin) {
		this(origin, false);
	}

	public PerrorType(final boolean isUnique) {
		this(null, isUnique);
	}

	public PerrorType() {
		this(null);
	}

	/**
	 * Uniqueness is asserted off. A null annotation array returns this same node; otherwise the
	 * array must be empty, and a fresh copy comes back with the same origin and a false unique
	 * flag.
	 */
	public final PerrorType updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PerrorType(this.origin);
	}

	@Override
	public final String getNameOfChild(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final boolean isChildDecorable(final int index) {
		switch(index) {
			default: return false;
		}
	}

	@Override
	public final Object getChild(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];

	@Override
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Zero-length because there are no children to decorate.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final int[] childInhContextTypeVars = new int[] {};

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * One slot per NType inherited attribute; getForwardInheritedAttributes returns this array as
	 * it is, even though hasForward answers false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		// No transformation applies, so undecorating yields the node itself.
		return this;
	}

	@Override
	public final boolean hasForward() {
		return false;
	}

	/**
	 * Callers must check hasForward first; because it answers false, reaching this method throws
	 * an internal error.
	 */
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:errorType erroneously claimed to forward");
	}

	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	private static final String prodName = "silver:compiler:definition:type:errorType";

	@Override
	public final String getName() {
		return prodName;
	}

	@Override
	public final NType duplicate(final Node redex, final ConsCell notes) {
		// The copy's origin points back at this node. When a redex is given it is recorded too,
		// together with the notes, and the unique flag carries over unchanged.
		final NOriginInfo oi;
		if (redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PerrorType(oi, isUnique);
	}

	@Override
	public NType updateOriginInfo(NOriginInfo oi) {
		// Only the origin changes, since there are no children or annotations to carry over.
		return new PerrorType(oi, isUnique);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Type");
	}

	static void initProductionAttributeDefinitions() {
		// The kind is built fresh on each evaluation, and its construction origin is taken from
		// this errorType node rather than from the caller's context.
		synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
			// Fixed position data that reports where this equation comes from when an error is
			// traced.
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(146), Integer.valueOf(2), Integer.valueOf(146), Integer.valueOf(27), Integer.valueOf(3814), Integer.valueOf(3839)); }
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// An error type has no type variables, so every evaluation returns the empty list.
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(147), Integer.valueOf(2), Integer.valueOf(147), Integer.valueOf(25), Integer.valueOf(3842), Integer.valueOf(3865)); }
		};
	}

	public static final RTTIManager.Prodleton<PerrorType> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PerrorType> {
		public Prodleton() {}

		/**
		 * The checks run in order: the requested result type must unify with Type, there must be
		 * no child ASTs, and the annotation names must equal the empty expected list. Any mismatch
		 * throws a SilverError that names this production.
		 */
		public final PerrorType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:type:errorType" + " AST.");
			}
			if(childASTs.length != 0) {
				throw new SilverError("Production " + "silver:compiler:definition:type:errorType" + " expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + "silver:compiler:definition:type:errorType" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// The origin records the source AST and the rules list, and marks them as set during
			// reification.
			return new PerrorType(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		@Override
		public final PerrorType constructDirect(final Object[] children, final Object[] annos) {
			// children and annos are ignored; the counter has nothing to walk because there are no
			// children or annotations, and the node gets a null origin.
			int counter = 0;
			counter = 0;
			return new PerrorType();
		}

		@Override
		public final String getName() {
			return prodName;
		}

		@Override
		public final RTTIManager.Nonterminalton<NType> getNonterminalton() {
			return NType.nonterminalton;
		}

		public final String getTypeUnparse() {
			return "(silver:compiler:definition:type:Type ::= )";
		}

		@Override
		public final int getChildCount() {
			return 0;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public final String[] getChildNames() {
			return childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}

		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public final RTTIManager.Prodleton<PerrorType> getProdleton() {
		return prodleton;
	}

    public final static  NodeFactory<NType>  factory = new Factory();

    public static final class Factory extends NodeFactory<NType> {
		public Factory() {}
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children and annotations are ignored; the new node is non-unique, with an origin
			// built from the calling context.
			return new PerrorType(originCtx.makeNewConstructionOrigin(true), false);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:errorType";
		}
	}
}
