/*
 * Represents a FlowVertex production node with one child, an attribute-name String. The child is
 * kept as a possibly unevaluated value and is forced on first access through getChild or
 * getChild_attrName. getChildLazy passes the stored object through untouched. Like the sibling
 * production, the node shares static per-production attribute tables across all instances. Nodes
 * are built in three ways: the Prodleton reifies a single String child from an AST,
 * constructDirect takes children[0], and the Factory wraps children[0] in a new node on every
 * call.
 */
package silver.compiler.definition.flow.ast;

import common.NodeFactory;
import common.StringCatter;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PlhsInhVertex extends NFlowVertex {

	/**
	 * Index of the only child. Every switch below uses it, and it matches position 0 in childNames
	 * and childTypes.
	 */
	public static final int i_attrName = 0;
	public static final String[] childNames = new String [] { "attrName" };

	/**
	 * Holds one entry per child, kept parallel with childNames.
	 */
	public static final String[] childTypes = new String [] { null };

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_lhsInhVertex;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * Has one row, for the single child; getChildInheritedAttributes reads it by child index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] {-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the value passed at construction, which may be unforced, or the forced
	 * StringCatter once getChild_attrName has run. It is not final so that the forced result can
	 * replace the original.
	 */
	private Object  attrName;

	public PlhsInhVertex (final NOriginInfo origin, boolean isUnique, final Object  attrName) {
		this.attrName = attrName;
	}

	public PlhsInhVertex (final NOriginInfo origin, final Object  attrName) { this(origin, false, attrName); }

	public PlhsInhVertex (final boolean isUnique, final Object  attrName) { this(null, isUnique, attrName); }

	public PlhsInhVertex (final Object  attrName) { this(null, attrName); }


	/**
	 * Forces the stored value with common.Util.demand and writes the result back, so later calls
	 * reuse it instead of demanding it again. The cast throws ClassCastException if the forced
	 * value is not a StringCatter.
	 */
	public final StringCatter getChild_attrName() {
		StringCatter result = (StringCatter)common.Util.demand(attrName);
		attrName = result;
		return result;
	}


	@Override
	public final PlhsInhVertex updateAnnos(final Object[] annos) {
		// A null annos array returns this node. An empty array builds a copy that shares the same
		// attrName object, whether or not it has been forced.
		assert !isUnique;
		if (annos == null) { return this; } // No annos to update
		assert (annos.length == 0);

		return new PlhsInhVertex(attrName);
	}  

	@Override public String getNameOfChild(final int index) {
		switch (index) {
			case i_attrName: return "attrName";
			default: return null;
		}
	}

	@Override public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_attrName: return false;
			default: return false;
		}
	}

	@Override public Object getChild(final int index) {
		switch (index) {
			// Forces the name, whereas getChildLazy at the same index returns the stored object as
			// it is.
			case i_attrName: return getChild_attrName();
			default: return null;
		}
	}

	@Override public Object getChildLazy(final int index) {
		switch (index) {
			case i_attrName: return attrName;
			default: return null;
		}
	}

	/**
	 * No child is decorable, so no index has a decoration site.
	 */
	@Override public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override public final int getNumberOfChildren() { return 1; }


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


	@Override public String getName() { return "silver:compiler:definition:flow:ast:lhsInhVertex"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"); }

	static void initProductionAttributeDefinitions() {  }    

	public static final common.RTTIManager.Prodleton<PlhsInhVertex> prodleton = new Prodleton();
	public final static class Prodleton extends common.RTTIManager.Prodleton<PlhsInhVertex> {

		/**
		 * Runs the same result-type and annotation checks as the childless production, but
		 * requires exactly one child AST. That child is reified as a String under the supplied
		 * rules. A SilverException from that step is rethrown as ChildReifyTraceException, with
		 * the production and the attrName child named.
		 */
		@Override
		public PlhsInhVertex reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:lhsInhVertex AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:lhsInhVertex expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] { };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:lhsInhVertex expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			Object  attrName = null;
			try {
				attrName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:lhsInhVertex", "attrName", 1, 0, e);
			}

			return new PlhsInhVertex(attrName);
		}

		@Override
		public PlhsInhVertex constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] without forcing it, so the array needs at least one element; annos
			// is not read.
			int counter = 0;
			final Object  attrName = children[counter];
			counter++;
			counter = 0;

			return new PlhsInhVertex(attrName);
		}

		@Override
		public String getName() { return "silver:compiler:definition:flow:ast:lhsInhVertex"; }

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 0; }

		@Override
		public common.RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() { return NFlowVertex.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowVertex ::= String)"; }

		public String[] getOccursInh() { return silver.compiler.definition.flow.ast.PlhsInhVertex.occurs_inh; }

		@Override
		public String[] getChildNames() { return silver.compiler.definition.flow.ast.PlhsInhVertex.childNames; }

		@Override
		public String[] getChildTypes() { return silver.compiler.definition.flow.ast.PlhsInhVertex.childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return silver.compiler.definition.flow.ast.PlhsInhVertex.childInheritedAttributes; }
	} // PlhsInhVertex.Prodleton

	@Override
	public common.RTTIManager.Prodleton<PlhsInhVertex> getProdleton() { return prodleton; }

	public static final NodeFactory<silver.compiler.definition.flow.ast.NFlowVertex> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NFlowVertex> {

		/**
		 * Builds a new, non-unique node on each call from the unforced children[0]; the origin
		 * context and annotations are ignored.
		 */
		@Override
		public final NFlowVertex invoke(final common.OriginContext originCtx,  final Object[] children, final Object[] annotations) {
			return new PlhsInhVertex(false,  children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Encodes String to FlowVertex: an arity-1 function type applied first to String, then
			// to the FlowVertex result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}

		@Override
		public final String toString() { return "silver:compiler:definition:flow:ast:lhsInhVertex"; }
	}

}
