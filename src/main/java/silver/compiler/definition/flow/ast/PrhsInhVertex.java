/*
 * Represents one flow-graph vertex built from two String children, sigName then attrName, and
 * connects it to the runtime's generic node machinery. Each child is held as a possibly
 * unevaluated value; its getter forces it once and writes the result back into its field.
 * Attribute lookups index static tables that every instance shares, sized from an Init count, and
 * initProductionAttributeDefinitions leaves them unfilled. The nested Prodleton rebuilds a node
 * from an AST, reifying sigName before attrName. The nested Factory builds a node from a
 * positional children array in the same order.
 */
package silver.compiler.definition.flow.ast;

import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class PrhsInhVertex extends NFlowVertex {

	/**
	 * Child positions 0 and 1; the same order must hold in childNames, childInheritedAttributes,
	 * the reify loop, constructDirect and Factory.invoke, or children would be swapped.
	 */
	public static final int i_sigName = 0;
	public static final int i_attrName = 1;

	public static final String[] childNames = new String[]{"sigName", "attrName"};
	/**
	 * Two slots, one per child, both left null because nothing here assigns them.
	 */
	public static final String[] childTypes = new String[2];
	/**
	 * Every local table below is sized from this count, so any key given to getLocal,
	 * getLocalDecSite and the like must lie in 0 to num_local_attrs-1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_rhsInhVertex;
	public static final java.lang.String[] occurs_local = new java.lang.String[PrhsInhVertex.num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFlowVertex.num_syn_attrs];
	/**
	 * One row per child, indexed by i_sigName and i_attrName; the rows start null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[PrhsInhVertex.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PrhsInhVertex.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PrhsInhVertex.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PrhsInhVertex.num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PrhsInhVertex.num_local_attrs];

	// Child values (may be thunks that need to be evaluated)
	private Object child_sigName;
	/**
	 * Each child field holds either a thunk or, after its getter has run, the forced StringCatter.
	 */
	private Object child_attrName;
	// Constructor
	public PrhsInhVertex( final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sigName, final Object c_attrName) {
		// origin and isUniqueInvocation are not stored; only the two child values are kept,
		// unevaluated.
		super();
		this.child_sigName = c_sigName;
		this.child_attrName = c_attrName;
	}
	// Origins-having and optional constructors
	public PrhsInhVertex(final NOriginInfo origin, final Object c_sigName, final Object c_attrName){
		// Delegates with isUniqueInvocation set to false.
		this(origin, false, c_sigName, c_attrName);
	}
	// Unique-having, origins-optional constructors:
	public PrhsInhVertex(final boolean isUniqueInvocation, final Object c_sigName, final Object c_attrName){
		// Delegates with a null origin.
		this(null, isUniqueInvocation, c_sigName, c_attrName);
	}
	// No-optional constructor
	public PrhsInhVertex(final Object c_sigName, final Object c_attrName){
		this(null, c_sigName, c_attrName);
	}

	// Accessing children
	public final StringCatter getChild_sigName() {
		// Util.demand evaluates a pending thunk; writing the result back means later calls return
		// the cached value without re-evaluating, and a non-StringCatter value makes the cast
		// throw.
		final StringCatter result = (StringCatter) Util.demand(this.child_sigName);
		this.child_sigName = result;
		return result;
	}
	public final StringCatter getChild_attrName() {
		// Forced independently of sigName, so reading one child never evaluates the other.
		final StringCatter result = (StringCatter) Util.demand(this.child_attrName);
		this.child_attrName = result;
		return result;
	}
	// Copy function
	@Override
	public final PrhsInhVertex updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		// A null array means there is no annotation change, so the same instance is returned.
		// Otherwise the array must be empty, and the copy shares both child values as stored,
		// forced or not.
		if (annos == null) {
			return this;
		} else {
			assert(annos.length == 0);
			return new PrhsInhVertex( this.child_sigName, this.child_attrName);
		}
	}
	/**
	 * Index 0 gives "sigName", 1 gives "attrName", and anything else gives null.
	 */
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_sigName:
			return "sigName";
		case i_attrName:
			return "attrName";
		default:
			return null;
		}
	}
	/**
	 * All three branches return false, so neither child is ever treated as decorable.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_sigName:
			return false;
		case i_attrName:
			return false;
		default:
			return false;
		}
	}
	/**
	 * Forces the selected child, while getChildLazy returns the stored thunk or value untouched;
	 * an out-of-range index gives null from both.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case i_sigName:
			return this.getChild_sigName();
		case i_attrName:
			return this.getChild_attrName();
		default:
			return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch(index) {
		case i_sigName:
			return this.child_sigName;
		case i_attrName:
			return this.child_attrName;
		default:
			return null;
		}
	}
	/**
	 * Only the default branch exists, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Indexes the shared table directly; an out-of-range index throws
	 * ArrayIndexOutOfBoundsException, and an unset slot returns null.
	 */
	public Lazy getSynthesized(final int index) {
		return PrhsInhVertex.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PrhsInhVertex.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PrhsInhVertex.childInheritedAttributes[key];
	}
	public boolean isLocalDecorable(final int key) {
		return PrhsInhVertex.localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return PrhsInhVertex.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return PrhsInhVertex.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PrhsInhVertex.num_local_attrs;
	}
	public final java.lang.String getNameOfLocalAttr(final int index) {
		return PrhsInhVertex.occurs_local[index];
	}

	public java.lang.String getName() {
		return "silver:compiler:definition:flow:ast:rhsInhVertex";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
	}

	/**
	 * Empty, so the static attribute tables keep their default contents.
	 */
	static void initProductionAttributeDefinitions() { 
	}
	// The prodleton for building PrhsInhVertex instances.
	public static final common.RTTIManager.Prodleton<PrhsInhVertex> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PrhsInhVertex> {
			public Prodleton() { /* Do nothing. */ }

		@Override
		public PrhsInhVertex reify(
				final NAST origAST, final common.ConsCell rules,
				final common.TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs) {
			// Validation order is type, then child count, then annotations, then the children. For
			// example, three child ASTs fail with "expected 2 child(ren), but got 3." and no child
			// is reified.
			assert(annotationNames.length == annotationASTs.length);

			// Make sure we're constructing a correct type.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:rhsInhVertex AST.");
			}

			// Make sure we have the correct number of children
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:rhsInhVertex expected 2 child(ren), but got " + childASTs.length + ".");
			}

			// Make sure we have the correct annotations.
			final String[] expectedAnnotationNames = { };
			// The expected list is empty, so the check passes only when annotationNames has no
			// elements.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:rhsInhVertex expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			// Reify children!

			Object c_sigName = null; Object c_attrName = null; try {
				// sigName is reified first, so if both children are malformed only the sigName
				// failure is reported.
				c_sigName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:rhsInhVertex", "sigName", 2, 0, e);
			}
			try {
				c_attrName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				// Records the child count 2 and the index 1; a sigName failure above reports index
				// 0 instead.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:rhsInhVertex", "attrName", 2, 1, e);
			}
			

			return new PrhsInhVertex( c_sigName, c_attrName);
		}

		@Override
		public PrhsInhVertex constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] as sigName and children[1] as attrName; annos is ignored, and
			// resetting counter does not affect the result.
			int counter = 0;
			final Object c_sigName = children[counter]; counter++;
			final Object c_attrName = children[counter]; counter++;
			counter = 0;
			return new PrhsInhVertex( c_sigName, c_attrName);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:rhsInhVertex";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
			return NFlowVertex.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:flow:ast:FlowVertex ::= String String)";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PrhsInhVertex.occurs_inh;
		}

		@Override
		public java.lang.String[] getChildNames() {
			return PrhsInhVertex.childNames;
		}

		@Override
		public java.lang.String[] getChildTypes() {
			return PrhsInhVertex.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PrhsInhVertex.childInheritedAttributes;
		}
	}
	public common.RTTIManager.Prodleton<PrhsInhVertex> getProdleton() {
		return PrhsInhVertex.prodleton;
	}
	// A nodefactory. Use singleton pattern.
	public static final NodeFactory<NFlowVertex> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlowVertex> {
			public Factory() { /* Do nothing. */ }
		
		@Override
		public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx and annotations and marks the node as not unique; children needs
			// at least two elements.
			return new PrhsInhVertex(false, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Builds String -> String -> FlowVertex: a two-parameter function type applied to
			// String, String, then the FlowVertex result, matching the order used by
			// getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:rhsInhVertex";
		}
	}
}
