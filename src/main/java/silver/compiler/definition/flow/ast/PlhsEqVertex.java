/*
 * Represents a FlowVertex production node with no children and no annotations, for the Silver
 * runtime. Its attribute tables are static, so every instance shares one set of per-production
 * definitions, and the accessors index straight into them. Nodes come from three places. The
 * Prodleton rebuilds one from a reflected AST after checking the result type, the child count and
 * the annotation names. constructDirect builds one from raw arrays. The Factory hands back the
 * shared singleton instead of allocating.
 */
package silver.compiler.definition.flow.ast;

import common.NodeFactory;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PlhsEqVertex extends NFlowVertex {

	public static final String[] childNames = new String [] {  };

	public static final String[] childTypes = new String [] {  };

	/**
	 * Sets the length of every per-local table below, so a key that is valid for one local table
	 * is valid for all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_lhsEqVertex;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Static, so an attribute definition stored here applies to every instance of this production;
	 * getSynthesized reads it by synthesized-attribute index.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * Has zero rows because the production has no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] {};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The other three constructors all funnel here, passing a null origin and a false uniqueness
	 * flag when those are omitted.
	 */
	public PlhsEqVertex (final NOriginInfo origin, boolean isUnique) {  }

	public PlhsEqVertex (final NOriginInfo origin) { this(origin, false); }

	public PlhsEqVertex (final boolean isUnique) { this(null, isUnique); }

	public PlhsEqVertex () { this(null); }

	@Override
	public final PlhsEqVertex updateAnnos(final Object[] annos) {
		// A null annos array returns this node unchanged. Otherwise the array must be empty,
		// because the production declares no annotations, and a fresh node is returned.
		assert !isUnique;
		if (annos == null) { return this; } // No annos to update
		assert (annos.length == 0);

		return new PlhsEqVertex();
	}  

	/**
	 * With no children, every index falls to the default case, so this switch and the next four
	 * answer null or false for any index.
	 */
	@Override public String getNameOfChild(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}

	@Override public Object getChild(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override public Object getChildLazy(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override public final int getNumberOfChildren() { return 0; }


	/**
	 * Returns the shared static entry; an index outside the array throws rather than returning
	 * null.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }


	/**
	 * Same literal as in the Prodleton's error messages and the Factory's toString.
	 */
	@Override public String getName() { return "silver:compiler:definition:flow:ast:lhsEqVertex"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"); }

	static void initProductionAttributeDefinitions() {  }    

	public static final common.RTTIManager.Prodleton<PlhsEqVertex> prodleton = new Prodleton();
	public final static class Prodleton extends common.RTTIManager.Prodleton<PlhsEqVertex> {

		/**
		 * The checks run in order: the requested type must unify with FlowVertex, then childASTs
		 * must be empty, then annotationNames must equal an empty array. One child AST, for
		 * example, fails with "expected 0 child(ren), but got 1". origAST and rules are not read,
		 * since there is nothing to reify.
		 */
		@Override
		public PlhsEqVertex reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:lhsEqVertex AST.");
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:lhsEqVertex expected " + 0 + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] { };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:lhsEqVertex expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

				return new PlhsEqVertex();
		}

		/**
		 * Reads neither array and always allocates a new node.
		 */
		@Override
		public PlhsEqVertex constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;

			return new PlhsEqVertex();
		}

		@Override
		public String getName() { return "silver:compiler:definition:flow:ast:lhsEqVertex"; }

		@Override
		public int getChildCount() { return 0; }

		@Override
		public int getAnnoCount() { return 0; }

		@Override
		public common.RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() { return NFlowVertex.nonterminalton; }

		/**
		 * Nothing follows ::= because the production takes no arguments.
		 */
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowVertex ::= )"; }

		public String[] getOccursInh() { return silver.compiler.definition.flow.ast.PlhsEqVertex.occurs_inh; }

		@Override
		public String[] getChildNames() { return silver.compiler.definition.flow.ast.PlhsEqVertex.childNames; }

		@Override
		public String[] getChildTypes() { return silver.compiler.definition.flow.ast.PlhsEqVertex.childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return silver.compiler.definition.flow.ast.PlhsEqVertex.childInheritedAttributes; }
	} // PlhsEqVertex.Prodleton

	@Override
	public common.RTTIManager.Prodleton<PlhsEqVertex> getProdleton() { return prodleton; }

	public static final NodeFactory<silver.compiler.definition.flow.ast.NFlowVertex> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NFlowVertex> {

		/**
		 * Ignores the origin context, children and annotations. Every factory-built node is
		 * therefore the same shared object, unlike the nodes from reify and constructDirect, which
		 * are allocated fresh.
		 */
		@Override
		public final NFlowVertex invoke(final common.OriginContext originCtx,  final Object[] children, final Object[] annotations) {
			return PlhsEqVertex.singleton;
		}

		@Override
		public final common.AppTypeRep getType() {
			// A function type of arity 0, applied to FlowVertex as its result.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}

		@Override
		public final String toString() { return "silver:compiler:definition:flow:ast:lhsEqVertex"; }
	}

	// Globally shared reference, since our constructor has no arguments:
	public static final PlhsEqVertex singleton = new PlhsEqVertex();

}
