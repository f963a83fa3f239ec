/*
 * Represents the empty list of nonterminal-declaration qualifiers as a leaf tree node with no
 * children, no annotations and no forward. Its per-production attribute tables are static arrays
 * shared by every instance, and initProductionAttributeDefinitions defines nothing, so every
 * synthesized slot stays null. duplicate, updateOriginInfo and updateAnnos each yield a node that
 * differs only in origin info or uniqueness, apart from updateAnnos returning this for null input.
 * Prodleton answers reflective queries and reify validates an AST before building a node; Factory
 * builds one from an origin context.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnilNTQualifier extends NNTDeclQualifiers {
	/**
	 * The primary constructor; the other three supply a null origin and a false uniqueness flag by
	 * default.
	 */
	public PnilNTQualifier(final NOriginInfo origin, final boolean isUnique_) {
		super(origin, isUnique_);
	}
	public PnilNTQualifier(final NOriginInfo origin) {
		this(origin, false);
	}
	public PnilNTQualifier(final boolean isUnique_) {
		this(null, isUnique_);
	}
	public PnilNTQualifier() {
		this(null);
	}

	// This production's annotations (none of which are forward affecting annotations)
	@Override
	public final PnilNTQualifier updateAnnos(Object[] annos) {
		// Asserts the node is not unique. Null annotations leave the node unchanged and return
		// this.
		assert !isUnique;
		if (annos == null) { return this; }
		
		// No annotations exist on this production, so the array must be empty; the copy keeps
		// origin and loses uniqueness.
		assert annos.length == 0;


		return new PnilNTQualifier(origin);
	}

	public static final String[] childNames = new String[]{};
	public static final String[] childTypes = new String[]{};
	/**
	 * Count of local attributes, giving the length of every per-local array in this class.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nilNTQualifier;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute index; no definitions are added here, so
	 * every entry stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNTDeclQualifiers.num_syn_attrs];
	/**
	 * With no children this outer array is empty, and any index passed to
	 * getChildInheritedAttributes is out of bounds.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[][]{};
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	/**
	 * Null for every index, since the node has no children.
	 */
	@Override
	public final Object getChild(final int index) { return null; }

	@Override
	public final Object getChildLazy(final int index) { return null; }

	// Attributes on the productions type.
	@Override public final common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	@Override public final common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	@Override public final common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	/**
	 * Undecorating returns this node unchanged.
	 */
	@Override public final common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
	/**
	 * Reports no forward, which is why evalForward below only throws.
	 */
	@Override public final boolean hasForward() { return false; }

	@Override
	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:nilNTQualifier erroneously claimed to forward");
	}
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNTDeclQualifiers.num_inh_attrs];
	@Override public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	@Override public final boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	@Override public final boolean isLocalDecorable(final int i) { return localDecorable[i]; }

	@Override public final common.Lazy getLocal(final int i) { return localAttributes[i]; }

	@Override public final common.Lazy getChildDecSite(final int i) { return null; }
	@Override public final common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	@Override public String getNameOfChild(final int i) { return null; }
	@Override public boolean isChildDecorable(final int i) { return false; }

	@Override public final String getName() { return "silver:compiler:definition:core:nilNTQualifier"; }

/**
 * A non-null redex gives an origin holding both this node and the redex, with notes in both note
 * arguments; a null redex gives one holding only this node. isUnique carries over.
 */
final public NNTDeclQualifiers duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		final NNTDeclQualifiers result = new PnilNTQualifier(oi, isUnique);
		
		return result;
	}

	/**
	 * Produces a copy with the given origin and the same uniqueness.
	 */
	@Override
	public final NNTDeclQualifiers updateOriginInfo(final NOriginInfo oi) {
		return new PnilNTQualifier(oi, isUnique);
	}

	public static final int[] childInhContextTypeVars = {};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each call allocates a new base type for NTDeclQualifiers.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers");
	}

	/**
	 * Left empty, so no synthesized attribute of this production has a definition.
	 */
	static void initProductionAttributeDefinitions() {
	}

	/**
	 * Reflection metadata for this production, reached through the static prodleton field.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilNTQualifier> {
		public final String getName() { return "silver:compiler:definition:core:nilNTQualifier"; }
		public final RTTIManager.Nonterminalton<NNTDeclQualifiers> getNonterminalton() { return NNTDeclQualifiers.nonterminalton; }
		public final String getTypeUnparse() { return "(silver:compiler:definition:core:NTDeclQualifiers ::= )"; }
		public final int getChildCount() { return 0; }
		public final int getAnnoCount() { return 0; }

		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildNames() { return childNames; }
		public final String[] getChildTypes() { return childTypes; }

		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

		/**
		 * Fails with SilverError if the result type does not unify with NTDeclQualifiers, if any
		 * child AST is given, or if any annotation name is given. For example, two children give
		 * "expected 0 child(ren), but got 2." The origin records the source AST and rules as set
		 * by reification.
		 */
		public final PnilNTQualifier reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers");

			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nilNTQualifier AST.");

			if (childASTs.length != 0)
				throw new SilverError("Production silver:compiler:definition:core:nilNTQualifier expected " + 0 + " child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:core:nilNTQualifier expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			return new PnilNTQualifier(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		/**
		 * Both arrays are ignored; the node is built with a null origin.
		 */
		public final PnilNTQualifier constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			return new PnilNTQualifier();
		}
	}

	public static final RTTIManager.Prodleton<PnilNTQualifier> prodleton = new Prodleton();
	@Override public RTTIManager.Prodleton<PnilNTQualifier> getProdleton() { return prodleton; }

	public static final class Factory extends NodeFactory<NNTDeclQualifiers> {
		/**
		 * Children and annotations are ignored; the origin is made from originCtx and isUnique is
		 * false.
		 */
		public final NNTDeclQualifiers invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PnilNTQualifier(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * Describes the production as a zero-argument function returning NTDeclQualifiers.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers")); }
		public final String toString() { return "silver:compiler:definition:core:nilNTQualifier"; }
	}

	/**
	 * A single factory instance shared by all callers.
	 */
	public final static NodeFactory<NNTDeclQualifiers> factory = new Factory();

}
