/*
 * Represents one production of `AST_c`, whose single child has type `True_kwd`. When decorated it
 * unparses to "true", builds a boolean AST of true, and contributes an empty list as the base of
 * `errors`. Every attribute and child table is static and shared by all instances.
 * `initProductionAttributeDefinitions` fills the synthesized slots, and until it runs
 * `getSynthesized` returns null. `Prodleton.reify` checks the requested type, the child count and
 * the annotation names, then reifies the child. `Factory` and `constructDirect` build nodes
 * straight from a children array.
 */
package silver.langutil.reflect.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0 extends NAST_c {
	// Child indices, names and types:
	public final static int i__G_0 = 0;
	public final static String[] childNames = {"_G_0",};
	/**
	 * The one child has a null entry here.
	 */
	public final static String[] childTypes = {null,};
	public final static int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0;

	// For implementing the node interface:
	public final static String[] occurs_local = new String[num_local_attrs];
	public final static Lazy[] synthesizedAttributes = new Lazy[NAST_c.num_syn_attrs];
	/**
	 * There is one row per child. Row 0 starts null and is never filled in this class.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
	public final static boolean[] localDecorable = new boolean[num_local_attrs];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static Lazy[] forwardInheritedAttributes = new Lazy[NAST_c.num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * The child is given -1 here, matching its table entries that are left unset.
	 */
	public final static int[] childInhContextTypeVars = new int[]{ -1,};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	// Child values:
	private Object child;

	// Constructor:
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(final NOriginInfo origin, final boolean isUnique, final Object child) {
		// The constructors without an origin pass null, and those without a flag build a
		// non-unique node.
		super(origin, isUnique); this.child = child;
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(final NOriginInfo origin, final Object child) {
		super(origin, false); this.child = child;
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(final boolean isUnique, final Object child) {
		super(null, isUnique); this.child = child;
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(final Object child) {
		super(null, false); this.child = child;
	}

	// Child accessors:

	public final TTrue_kwd getChild__G_0() {
		 // `Util.demand` forces the stored value. The cast throws `ClassCastException` if the
		 // result is not a `TTrue_kwd`.
		 TTrue_kwd result = (TTrue_kwd)common.Util.demand(this.child);
		 // The forced value replaces the stored one, so later calls skip the demand and
		 // `getChildLazy`, `duplicate` and `updateOriginInfo` pass on the forced value.
		 this.child = result; // Update to save result
		 return result;
	}

	// Node interface:

	@Override 
	public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0 updateAnnos(final Object[] newVal) {
		// This is checked only when assertions are enabled. A unique node must not be rebuilt with
		// new annotations.
		assert(!(isUnique));
		// Null means the annotations are unchanged, so the same node is returned. Otherwise the
		// array must be empty, since this production has no annotations, and a non-unique copy
		// with the same origin and child is built.
		if(newVal == null) {
			return this;
		} else {
			assert newVal.length == 0;
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(origin, child);
		}
	}

	@Override
	public String getNameOfChild(final int index) {
		// Only index 0 exists, and any other index yields null instead of throwing.
		switch (index) {
		case 0:
			return "_G_0";
		}
		return null;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			// The single child is not decorable, so it never gets inherited attributes.
			return false;
		}
		return false;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			// This goes through the forcing accessor, whereas `getChildLazy` returns the stored
			// value without evaluating it.
			return getChild__G_0();
		}
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child;
		}
		return null;
	}
	
	@Override
	public Lazy getChildDecSite(final int i) {
		// The switch has no cases because no child is decorable, so the result is always null.
		switch (i) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int key) {
		// The key is an `Init` index into the shared table. It yields null if
		// `initProductionAttributeDefinitions` has not filled that slot.
		return synthesizedAttributes[key];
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
		// No child is decorated, so undecorating gives back this same node.
		return this;
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public Node evalForward(final DecoratedNode context) {
		// `hasForward` is false, so reaching this method means a caller ignored that answer.
		throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// This array is sized by the inherited attribute count of `NAST_c`, and no entry is
		// assigned in this class.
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
	
	// Local attributes:

	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

	@Override
	public String getName() {
		return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0";
	}

	@Override
	public NAST_c duplicate(final Node redex, final ConsCell newAss) {
		final NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex. Without one, it
		// records only this node. Both record `newAss`.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, newAss, Boolean.valueOf(true), newAss, OriginsUtil.SET_AT_NEW_OIT);
		}
		else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), newAss, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The copy keeps the uniqueness flag and the child as currently stored, whether forced or
		// not.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(oi, isUnique, child);
	}

	@Override
	public NAST_c updateOriginInfo(NOriginInfo newInfo) {
		// Only the origin changes. The flag and child carry over, so the receiver is not modified.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(newInfo, isUnique, child);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
	}

	// Implement attribute functions:

	static void initProductionAttributeDefinitions() {

		// The unparse result is the fixed string "true", whatever the child holds.
		synthesizedAttributes[
			Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
		 
				return new StringCatter("true");
			}

			@Override
			public final NLocation getSourceLocation() {
				// This reports where the definition sits in the grammar source, for use in error
				// traces.
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), Integer.valueOf(105), Integer.valueOf(4), Integer.valueOf(105), Integer.valueOf(25), Integer.valueOf(3297), Integer.valueOf(3318));
			}

		};

		synthesizedAttributes[
			Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
		 
				// The result is a boolean AST holding true. Its origin is built from a fresh
				// context whose node is the node being decorated.
				return new PbooleanAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Boolean.valueOf(true));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), Integer.valueOf(106), Integer.valueOf(4), Integer.valueOf(106), Integer.valueOf(31), Integer.valueOf(3323), Integer.valueOf(3350));
			}

		};


		// Initialize collection attribute's base definition:
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
		 
				// The `errors` base is the empty list, so this production adds no errors of its
				// own. The null check before `setBase` means an existing `CAerrors` in the slot is
				// reused and only its base is replaced.
				return ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), Integer.valueOf(107), Integer.valueOf(4), Integer.valueOf(107), Integer.valueOf(21), Integer.valueOf(3355), Integer.valueOf(3372));
			}

		});

	}

	// Implement node factory:

	public final static RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0> prodleton = new Prodleton();

	/**
	 * This is the reflection entry for the production. It rebuilds nodes from `NAST` values and
	 * reports the production's name, signature, child count, annotation count and tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0> {

		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0 reify(final NAST original, final ConsCell origRules, 
			final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {

			// This is checked only with assertions enabled. Names and values must pair up one to
			// one.
			assert(annoNames.length == annoASTs.length);

			// Check type annotation:
			final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
			// The requested result type must unify with `AST_c`. For example, asking for a
			// different base type fails here with a `SilverError`.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0 AST.");

			// There must be exactly one child AST. Zero or two children are rejected.
			if(childASTs.length != 1)
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0 expected 1 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnoNames = new String[] { };
			// The expected name list is empty, so reification with any annotation at all is
			// rejected.
			if(!Arrays.equals(annoNames, expectedAnnoNames))
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0 expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");

			// Children, if they type-check, instantiate them.
			Object _G_0 = null;
			try {
				// The child AST is reified as a `True_kwd`. Any `SilverException` is wrapped in a
				// trace naming this production and `_G_0`.
				_G_0 = Reflection.reify(origRules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:True_kwd"), childASTs[0]);
			} catch (SilverException e ) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0", "_G_0", 1, 0, e);
			}

			// The rebuilt node's origin points at the source AST and `origRules`, marked as set
			// from reification.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(new PoriginOriginInfo(original, Boolean.valueOf(true), origRules, OriginsUtil.SET_FROM_REIFICATION_OIT), 
			_G_0);
		}

		@Override
		public  Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0 constructDirect(final Object[] children, final Object[] annotations) {
			// Only `children[0]` is used and `annotations` is ignored. The result has a null
			// origin and is not unique.
			int counter = 0;
			
			// First child
			final Object child = children[counter];
			counter++;
			
	
			counter = 0;
	

			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(child);
		}
	
		@Override
		public String getName() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0"; }

		@Override
		public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() { return NAST_c.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:langutil:reflect:concretesyntax:True_kwd)"; }
	
		@Override
		public int getChildCount() { return 1; }
	
		@Override
		public int getAnnoCount() { return 0; }
	
		public String[] getOccursInh() { return occurs_inh; }
	
		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }


	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0> getProdleton() {
		return prodleton;
	}

	/**
	 * This shared factory builds nodes from a children array during evaluation.
	 */
	public final static NodeFactory<NAST_c> factory = new Factory();

	public final static class Factory extends NodeFactory<NAST_c> {

		@Override
		public final NAST_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, the node is never unique, and
			// `children[0]` is stored without being forced.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// This describes a function of one `True_kwd` argument returning `AST_c`, with no
			// named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:langutil:reflect:concretesyntax:True_kwd")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
		}

		@Override
		public final String toString() { return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_103_0"; }

	}

}
