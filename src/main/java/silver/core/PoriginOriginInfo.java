/*
 * Represents an origin record with two children, the origin tree and a Boolean flag, plus the
 * originNotes and originType annotations kept in the base class. Children are held unforced until
 * a getter demands them, after which the forced value replaces the stored one. The Prodleton
 * checks AST input and reifies it into a node, while Factory and constructDirect build one from
 * positional arrays. All attribute tables are static and shared across instances.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

/**
 * Built from (or copied from) the tree origin; newlyConstructed tells whether it was built by a rule rather than copied.
 */
public final class PoriginOriginInfo extends NOriginInfo {
	/**
	 * Child indexes used by every switch and by reify; they must match the order of childNames and
	 * of the constructor parameters.
	 */
	public static final int i_origin = 0;
	public static final int i_newlyConstructed = 1;
	public static final String[] childNames = {"origin", "newlyConstructed"};
	public static final String[] childTypes = {null, null};

	/**
	 * Length of every local-attribute table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_originOriginInfo;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count and read by getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NOriginInfo.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Raw child values: unforced until their getter runs, then the cached forced result.
	 */
	private Object child_origin;
	private Object child_newlyConstructed;

	/**
	 * Annotations go to the base class and the two children are stored as given; the overloads
	 * without origin or isUnique pass null and false for them.
	 */
	public PoriginOriginInfo(final NOriginInfo origin, final boolean isUnique, final Object c_origin, final Object c_newlyConstructed, final Object a_silver_core_originNotes, final Object a_silver_core_originType) {
		super(a_silver_core_originNotes, a_silver_core_originType);
		this.child_origin = c_origin;
		this.child_newlyConstructed = c_newlyConstructed;
	}
	public PoriginOriginInfo(final NOriginInfo origin, final Object c_origin, final Object c_newlyConstructed, final Object a_silver_core_originNotes, final Object a_silver_core_originType) {
		this(origin, false, c_origin, c_newlyConstructed, a_silver_core_originNotes, a_silver_core_originType);
	}
	public PoriginOriginInfo(final boolean isUnique, final Object c_origin, final Object c_newlyConstructed, final Object a_silver_core_originNotes, final Object a_silver_core_originType) {
		this(null, isUnique, c_origin, c_newlyConstructed, a_silver_core_originNotes, a_silver_core_originType);
	}
	public PoriginOriginInfo(final Object c_origin, final Object c_newlyConstructed, final Object a_silver_core_originNotes, final Object a_silver_core_originType) {
		this((NOriginInfo)null, c_origin, c_newlyConstructed, a_silver_core_originNotes, a_silver_core_originType);
	}

	/**
	 * Demands the child and writes the result back, so later reads, including getChildLazy, see
	 * the forced value.
	 */
	public final Object getChild_origin() {
		final Object result = Util.demand(child_origin);
		child_origin = result;
		return result;
	}
	/**
	 * The cast fails if the demanded value is not a Boolean, and that failure propagates to the
	 * caller.
	 */
	public final Boolean getChild_newlyConstructed() {
		final Boolean result = (Boolean)Util.demand(child_newlyConstructed);
		child_newlyConstructed = result;
		return result;
	}

	/**
	 * Copies the node with the same child fields and replacement annotations: a null array returns
	 * this node, and a null entry keeps the existing annotation, so {n, null} replaces only
	 * originNotes with n.
	 */
	@Override
	public final PoriginOriginInfo updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 2);
		return new PoriginOriginInfo((NOriginInfo)null, false, child_origin, child_newlyConstructed, annos[0] != null ? annos[0] : anno_silver_core_originNotes, annos[1] != null ? annos[1] : anno_silver_core_originType);
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	/**
	 * Unknown indexes return null.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_origin: return "origin";
			case i_newlyConstructed: return "newlyConstructed";
			default: return null;
		}
	}
	/**
	 * Returns false for both children and for any other index.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_origin: return false;
			case i_newlyConstructed: return false;
			default: return false;
		}
	}
	/**
	 * Forces through the typed getters, so the value is cached as a side effect.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_origin: return getChild_origin();
			case i_newlyConstructed: return getChild_newlyConstructed();
			default: return null;
		}
	}
	/**
	 * Gives the stored field without forcing it; unknown indexes give null, as in getChild.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_origin: return child_origin;
			case i_newlyConstructed: return child_newlyConstructed;
			default: return null;
		}
	}
	/**
	 * There is no decoration site for either child.
	 */
	@Override
	public Lazy getChildDecSite(final int index) { return null; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public String getName() { return "silver:core:originOriginInfo"; }

	/**
	 * Forces origin to unify its runtime type with a fresh variable, wrapping any failure with the
	 * child's name; the returned type is always OriginInfo, which does not mention that variable.
	 */
	@Override
	public final TypeRep getType() {
		final VarTypeRep tv_a = new VarTypeRep();
		try {
			if (!TypeRep.unify(tv_a, Reflection.getType(getChild_origin())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'origin' of production 'silver:core:originOriginInfo'", e);
		}
		return new BaseTypeRep("silver:core:OriginInfo");
	}

	static void initProductionAttributeDefinitions() {
	}

	/**
	 * Shared descriptor returned by getProdleton; its reify and constructDirect build nodes of
	 * this production.
	 */
	public static final RTTIManager.Prodleton<PoriginOriginInfo> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PoriginOriginInfo> {
		/**
		 * Checks, in order, that the requested type unifies with OriginInfo, that exactly 2 child
		 * ASTs are given and that the annotation names are originNotes then originType, throwing
		 * SilverError at the first mismatch; it then reifies each part, wrapping failures to name
		 * the child or annotation.
		 */
		@Override
		public PoriginOriginInfo reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final VarTypeRep tv_a = new VarTypeRep();
			final TypeRep givenType = new BaseTypeRep("silver:core:OriginInfo");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:originOriginInfo AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production silver:core:originOriginInfo expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {"silver:core:originNotes", "silver:core:originType"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:originOriginInfo expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_origin;
			try {
				// origin takes a fresh type variable, because its type is not fixed by OriginInfo.
				c_origin = Reflection.reify(rules, tv_a, childASTs[i_origin]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:originOriginInfo", "origin", 2, i_origin, e);
			}
			final Object c_newlyConstructed;
			try {
				c_newlyConstructed = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[i_newlyConstructed]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:originOriginInfo", "newlyConstructed", 2, i_newlyConstructed, e);
			}
			final Object a_silver_core_originNotes;
			try {
				// Index 0 is originNotes and index 1 is originType, as the names check has already
				// required.
				a_silver_core_originNotes = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote")), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:core:originOriginInfo", "silver:core:originNotes", e);
			}
			final Object a_silver_core_originType;
			try {
				a_silver_core_originType = Reflection.reify(rules, new BaseTypeRep("silver:core:OriginInfoType"), annotationASTs[1]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:core:originOriginInfo", "silver:core:originType", e);
			}
			return new PoriginOriginInfo(c_origin, c_newlyConstructed, a_silver_core_originNotes, a_silver_core_originType);
		}

		/**
		 * Children are origin then newlyConstructed, and annotations originNotes then originType;
		 * lengths and types are not checked here.
		 */
		@Override
		public PoriginOriginInfo constructDirect(final Object[] children, final Object[] annos) {
			return new PoriginOriginInfo(children[0], children[1], annos[0], annos[1]);
		}

		@Override
		public String getName() { return "silver:core:originOriginInfo"; }
		@Override
		public RTTIManager.Nonterminalton<NOriginInfo> getNonterminalton() { return NOriginInfo.nonterminalton; }
		/**
		 * Keep in step with the checks in reify and with Factory.getType.
		 */
		@Override
		public String getTypeUnparse() { return "(silver:core:OriginInfo ::= a Boolean; originNotes::[silver:core:OriginNote] originType::silver:core:OriginInfoType)"; }
		@Override
		public int getChildCount() { return 2; }
		@Override
		public int getAnnoCount() { return 2; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PoriginOriginInfo> getProdleton() { return prodleton; }

	public static final NodeFactory<NOriginInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NOriginInfo> {
		@Override
		public final NOriginInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Same positional layout as constructDirect, with isUnique passed as false.
			return new PoriginOriginInfo((NOriginInfo)null, false, children[0], children[1], annotations[0], annotations[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// Curried type: two positional children and the named annotations, taking a, Boolean,
			// list of OriginNote and OriginInfoType in that order and giving OriginInfo.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"originNotes", "originType"}), tv_a), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote"))), new BaseTypeRep("silver:core:OriginInfoType")), new BaseTypeRep("silver:core:OriginInfo"));
		}
		@Override
		public final String toString() { return "silver:core:originOriginInfo"; }
	}
}
