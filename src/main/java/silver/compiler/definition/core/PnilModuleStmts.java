/*
 * Represents the empty end of a module-statement list as a leaf tree node with no children, no
 * annotations and no forward. Attribute tables are static arrays shared by every instance;
 * initProductionAttributeDefinitions fills the unparse slot, and the instance getters simply index
 * into those arrays. New copies come from duplicate, updateOriginInfo and updateAnnos, and differ
 * only in origin info or uniqueness. Prodleton serves runtime reflection, where reify rebuilds a
 * node from an AST after checking its type, child count and annotation names. Factory builds a
 * node with a fresh construction origin when the production is used as a function value.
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
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnilModuleStmts extends NModuleStmts {
	/**
	 * The primary constructor; the shorter constructors default the origin to null and the
	 * uniqueness flag to false.
	 */
	public PnilModuleStmts(final NOriginInfo origin, final boolean isUnique_) {
		super(origin, isUnique_);
	}
	public PnilModuleStmts(final NOriginInfo origin) {
		this(origin, false);
	}
	public PnilModuleStmts(final boolean isUnique_) {
		this(null, isUnique_);
	}
	public PnilModuleStmts() {
		this(null);
	}

	// This production's annotations (none of which are forward affecting annotations)
	@Override
	public final PnilModuleStmts updateAnnos(Object[] annos) {
		// Must not be called on a unique node. A null array means no annotation change, so the
		// same instance is returned rather than a copy.
		assert !isUnique;
		if (annos == null) { return this; }
		
		// The production declares no annotations, so only an empty array is legal. The
		// single-argument constructor keeps the origin but resets isUnique to false.
		assert annos.length == 0;


		return new PnilModuleStmts(origin);
	}

	public static final String[] childNames = new String[]{};
	public static final String[] childTypes = new String[]{};
	/**
	 * Sizes every per-local array below, so those arrays all share one length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nilModuleStmts;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute index; a slot stays null unless
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NModuleStmts.num_syn_attrs];
	/**
	 * Empty because there are no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[][]{};
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	/**
	 * There are no children, so every index yields null instead of throwing.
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
	 * Undecorating gives back this same node.
	 */
	@Override public final common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
	/**
	 * Callers should test this before evalForward, which throws when reached.
	 */
	@Override public final boolean hasForward() { return false; }

	@Override
	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:nilModuleStmts erroneously claimed to forward");
	}
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NModuleStmts.num_inh_attrs];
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

	@Override public final String getName() { return "silver:compiler:definition:core:nilModuleStmts"; }

/**
 * With a redex, the new origin records both this node and the redex, and notes is passed in both
 * note positions; without one, only this node is recorded. The copy keeps isUnique.
 */
final public NModuleStmts duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		final NModuleStmts result = new PnilModuleStmts(oi, isUnique);
		
		return result;
	}

	/**
	 * Swaps in the given origin while keeping the uniqueness flag.
	 */
	@Override
	public final NModuleStmts updateOriginInfo(final NOriginInfo oi) {
		return new PnilModuleStmts(oi, isUnique);
	}

	public static final int[] childInhContextTypeVars = {};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * A new type object is built on every call.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ModuleStmts");
	}

	static void initProductionAttributeDefinitions() {
		// The empty list unparses to an empty string, so a statement list that ends here adds
		// nothing after its last element.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleStmts] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new common.StringCatter("");
		}
		
		// A fixed grammar-source position, reported when this attribute's evaluation needs a
		// location.
		public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(167), Integer.valueOf(2), Integer.valueOf(167), Integer.valueOf(19), Integer.valueOf(6717), Integer.valueOf(6734));
		}};
	}

	/**
	 * Runtime metadata for the production, read through prodleton.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilModuleStmts> {
		public final String getName() { return "silver:compiler:definition:core:nilModuleStmts"; }
		public final RTTIManager.Nonterminalton<NModuleStmts> getNonterminalton() { return NModuleStmts.nonterminalton; }
		public final String getTypeUnparse() { return "(silver:compiler:definition:core:ModuleStmts ::= )"; }
		public final int getChildCount() { return 0; }
		public final int getAnnoCount() { return 0; }

		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildNames() { return childNames; }
		public final String[] getChildTypes() { return childTypes; }

		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

		/**
		 * Checks run in order: result type must unify with ModuleStmts, childASTs must be empty,
		 * and annotationNames must equal the empty array. For instance, one child AST fails with
		 * "expected 0 child(ren), but got 1." The node's origin marks it as built by reification
		 * and carries rules.
		 */
		public final PnilModuleStmts reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ModuleStmts");

			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nilModuleStmts AST.");

			if (childASTs.length != 0)
				throw new SilverError("Production silver:compiler:definition:core:nilModuleStmts expected " + 0 + " child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:core:nilModuleStmts expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			return new PnilModuleStmts(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		/**
		 * The children and annos arguments are ignored, since the production takes none.
		 */
		public final PnilModuleStmts constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			return new PnilModuleStmts();
		}
	}

	public static final RTTIManager.Prodleton<PnilModuleStmts> prodleton = new Prodleton();
	@Override public RTTIManager.Prodleton<PnilModuleStmts> getProdleton() { return prodleton; }

	public static final class Factory extends NodeFactory<NModuleStmts> {
		/**
		 * The arguments are ignored; the origin comes from originCtx and the node is never unique.
		 */
		public final NModuleStmts invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PnilModuleStmts(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * A zero-argument function type whose result is ModuleStmts.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:core:ModuleStmts")); }
		public final String toString() { return "silver:compiler:definition:core:nilModuleStmts"; }
	}

	/**
	 * One factory instance is shared by all users.
	 */
	public final static NodeFactory<NModuleStmts> factory = new Factory();

}
