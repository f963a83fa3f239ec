/*
 * Represents one flow-graph vertex built from a single String child, sigName, and connects it to
 * the runtime's generic node machinery. Each instance holds only that child, stored as a possibly
 * unevaluated value that getChild_sigName forces once and writes back into the field. All
 * attribute lookups go to static tables that every instance shares, sized from an Init count.
 * initProductionAttributeDefinitions has an empty body, so nothing in this class fills those
 * tables. The nested Prodleton rebuilds a node from an AST after checking its type, child count
 * and annotations, and the nested Factory builds one from a positional children array.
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
public final class PrhsEqVertex extends NFlowVertex {

	/**
	 * Position of the sigName child, used by every index-based accessor below; it must match its
	 * place in childNames and in the arrays read by constructDirect and Factory.invoke.
	 */
	public static final int i_sigName = 0;

	public static final String[] childNames = new String[]{"sigName"};
	/**
	 * One slot per child, but nothing here assigns it, so the element stays null.
	 */
	public static final String[] childTypes = new String[1];
	/**
	 * The local tables below are all sized from this count, so any key given to getLocal,
	 * isLocalDecorable and the like must lie in 0 to num_local_attrs-1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_rhsEqVertex;
	public static final java.lang.String[] occurs_local = new java.lang.String[PrhsEqVertex.num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFlowVertex.num_syn_attrs];
	/**
	 * One row per child; the row starts null because this class never assigns it.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[PrhsEqVertex.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PrhsEqVertex.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PrhsEqVertex.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PrhsEqVertex.num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[PrhsEqVertex.num_local_attrs];

	// Child values (may be thunks that need to be evaluated)
	private Object child_sigName;
	// Constructor
	public PrhsEqVertex( final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sigName) {
		// origin and isUniqueInvocation are not stored; only the child value is kept, unevaluated.
		super();
		this.child_sigName = c_sigName;
	}
	// Origins-having and optional constructors
	public PrhsEqVertex(final NOriginInfo origin, final Object c_sigName){
		// Delegates with isUniqueInvocation set to false.
		this(origin, false, c_sigName);
	}
	// Unique-having, origins-optional constructors:
	public PrhsEqVertex(final boolean isUniqueInvocation, final Object c_sigName){
		// Delegates with a null origin.
		this(null, isUniqueInvocation, c_sigName);
	}
	// No-optional constructor
	public PrhsEqVertex(final Object c_sigName){
		this(null, c_sigName);
	}

	// Accessing children
	public final StringCatter getChild_sigName() {
		// Util.demand evaluates the child if it is still a thunk, and storing the result back
		// means later calls skip that work; the cast throws ClassCastException if the value is not
		// a StringCatter.
		final StringCatter result = (StringCatter) Util.demand(this.child_sigName);
		this.child_sigName = result;
		return result;
	}
	// Copy function
	@Override
	public final PrhsEqVertex updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		// A null array means there is no annotation change, so the same instance is returned.
		// Otherwise the array must be empty, because this production has no annotations, and the
		// new node shares the same child, possibly still unevaluated.
		if (annos == null) {
			return this;
		} else {
			assert(annos.length == 0);
			return new PrhsEqVertex( this.child_sigName);
		}
	}
	/**
	 * An unknown index returns null instead of throwing.
	 */
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_sigName:
			return "sigName";
		default:
			return null;
		}
	}
	/**
	 * Every index, known or not, yields false, so the String child is never treated as decorable.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_sigName:
			return false;
		default:
			return false;
		}
	}
	/**
	 * Forces the child through getChild_sigName, unlike getChildLazy, which returns whatever is
	 * stored, thunk or value.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case i_sigName:
			return this.getChild_sigName();
		default:
			return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch(index) {
		case i_sigName:
			return this.child_sigName;
		default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Reads the shared table directly: an index outside 0 to NFlowVertex.num_syn_attrs-1 throws
	 * ArrayIndexOutOfBoundsException, and an unset slot gives null.
	 */
	public Lazy getSynthesized(final int index) {
		return PrhsEqVertex.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PrhsEqVertex.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PrhsEqVertex.childInheritedAttributes[key];
	}
	public boolean isLocalDecorable(final int key) {
		return PrhsEqVertex.localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return PrhsEqVertex.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return PrhsEqVertex.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PrhsEqVertex.num_local_attrs;
	}
	public final java.lang.String getNameOfLocalAttr(final int index) {
		return PrhsEqVertex.occurs_local[index];
	}

	public java.lang.String getName() {
		return "silver:compiler:definition:flow:ast:rhsEqVertex";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
	}

	/**
	 * Empty, so the attribute tables above keep their default contents.
	 */
	static void initProductionAttributeDefinitions() { 
	}
	// The prodleton for building PrhsEqVertex instances.
	public static final common.RTTIManager.Prodleton<PrhsEqVertex> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PrhsEqVertex> {
			public Prodleton() { /* Do nothing. */ }

		@Override
		public PrhsEqVertex reify(
				final NAST origAST, final common.ConsCell rules,
				final common.TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in order: type, child count, annotations, then the child. For
			// example, two child ASTs fail with "expected 1 child(ren), but got 2." before either
			// child is reified.
			assert(annotationNames.length == annotationASTs.length);

			// Make sure we're constructing a correct type.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:rhsEqVertex AST.");
			}

			// Make sure we have the correct number of children
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:rhsEqVertex expected 1 child(ren), but got " + childASTs.length + ".");
			}

			// Make sure we have the correct annotations.
			final String[] expectedAnnotationNames = { };
			// The expected list is empty, so any annotation name at all fails this check.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:rhsEqVertex expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			// Reify children!

			Object c_sigName = null; try {
				c_sigName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// Wraps the failure with the production name, the child name, the child count 1
				// and the index 0, so the trace shows which child could not be reified.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:rhsEqVertex", "sigName", 1, 0, e);
			}
			

			return new PrhsEqVertex( c_sigName);
		}

		@Override
		public PrhsEqVertex constructDirect(final Object[] children, final Object[] annos) {
			// Reads children by position and ignores annos; resetting counter at the end does not
			// affect the result.
			int counter = 0;
			final Object c_sigName = children[counter]; counter++;
			counter = 0;
			return new PrhsEqVertex( c_sigName);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:rhsEqVertex";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
			return NFlowVertex.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:flow:ast:FlowVertex ::= String)";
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
			return PrhsEqVertex.occurs_inh;
		}

		@Override
		public java.lang.String[] getChildNames() {
			return PrhsEqVertex.childNames;
		}

		@Override
		public java.lang.String[] getChildTypes() {
			return PrhsEqVertex.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PrhsEqVertex.childInheritedAttributes;
		}
	}
	public common.RTTIManager.Prodleton<PrhsEqVertex> getProdleton() {
		return PrhsEqVertex.prodleton;
	}
	// A nodefactory. Use singleton pattern.
	public static final NodeFactory<NFlowVertex> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlowVertex> {
			public Factory() { /* Do nothing. */ }
		
		@Override
		public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx and annotations and marks the node as not unique; children must
			// have at least one element.
			return new PrhsEqVertex(false, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Builds the type String -> FlowVertex: a one-parameter function type applied to
			// String, then to the FlowVertex result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:rhsEqVertex";
		}
	}
}
