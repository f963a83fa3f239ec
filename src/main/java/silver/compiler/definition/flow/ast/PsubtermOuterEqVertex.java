/*
 * Holds one FlowVertex node with three children: a VertexType parent and two strings for a
 * production name and a signature name. It serves those children to the attribute-grammar runtime
 * by index, by name and through reflection. Children may arrive as unevaluated values; each is
 * forced on its first typed access and then cached in place. Per-production attribute tables are
 * static and shared by every instance. The nested Prodleton rebuilds a node from an AST after
 * checking its type, child count and annotations, and the nested Factory builds a node from a
 * positional argument array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final  class PsubtermOuterEqVertex extends NFlowVertex {
	/**
	 * Child positions used by every index-based method below and by the constructor argument
	 * order: 0 is parent, 1 is prodName and 2 is sigName.
	 */
	public static final int i_parent = 0;
	public static final int i_prodName = 1;
	public static final int i_sigName = 2;

	public static final String[] childNames = 
	 {"parent","prodName","sigName"};

	/**
	 * Only the parent slot names a nonterminal type; the two String children have null entries.
	 */
	public static final String[] childTypes = 
	 {"silver:compiler:definition:flow:ast:VertexType",null,null};

	/**
	 * Size of every per-production local table below, taken from the shared Init counts.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_subtermOuterEqVertex;
	public static final String[] occurs_local = new String[PsubtermOuterEqVertex.num_local_attrs];
	
	/**
	 * These static tables are shared by every instance of this production and indexed by attribute
	 * number; this class only allocates them, and its initProductionAttributeDefinitions adds no
	 * entries.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowVertex.num_syn_attrs];

	/**
	 * One slot per child, so the length must stay equal to the child count of 3 used throughout.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	public static final boolean[] localDecorable = new boolean[PsubtermOuterEqVertex.num_local_attrs];	
	public static final Lazy[] localAttributes = new Lazy[PsubtermOuterEqVertex.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PsubtermOuterEqVertex.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PsubtermOuterEqVertex.num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PsubtermOuterEqVertex.num_local_attrs];

	/**
	 * Each child field holds either a pending lazy value or, once its getter has run, the forced
	 * value itself.
	 */
	private Object child_parent;
	private Object child_prodName;
	private Object child_sigName;

	/**
	 * Forces the stored value with Util.demand, casts it and writes it back so later calls skip
	 * the forcing. A value of the wrong type fails with ClassCastException here, not at
	 * construction.
	 */
	public final NVertexType getChild_parent() {
		final NVertexType result = (NVertexType) Util.demand(child_parent);
		child_parent = result;
		return result;
	}

	public final StringCatter getChild_prodName() {
		final StringCatter result = (StringCatter) Util.demand(child_prodName);
		child_prodName = result;
		return result;
	}

	public final StringCatter getChild_sigName() {
		final StringCatter result = (StringCatter) Util.demand(child_sigName);
		child_sigName = result;
		return result;
	}

	/**
	 * Only the three children are stored; origin and isUniqueInvocation are not kept in any field
	 * of this class.
	 */
	public  PsubtermOuterEqVertex(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName) {
		this.child_parent = c_parent;
		this.child_prodName = c_prodName;
		this.child_sigName = c_sigName;
	}

	/**
	 * The shorter overloads chain to the full constructor, passing false for uniqueness and/or
	 * null for origin.
	 */
	public  PsubtermOuterEqVertex(final NOriginInfo origin, final Object c_parent, final Object c_prodName, final Object c_sigName) {
		this (origin, false, c_parent, c_prodName, c_sigName);
	}

	public  PsubtermOuterEqVertex(final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName) {
		this(null, isUniqueInvocation, c_parent, c_prodName, c_sigName);
	}

	public  PsubtermOuterEqVertex(final Object c_parent, final Object c_prodName, final Object c_sigName) {
		this(null, c_parent, c_prodName, c_sigName);
	}

	@Override
	public final PsubtermOuterEqVertex updateAnnos(Object[] annos) {
		// A null array means no annotation change, so the same node is returned. Otherwise the
		// array must be empty because this production declares no annotations, and the new node
		// shares the same child objects, forced or not.
		assert(!isUnique);
		if (annos == null)
			return this;
		assert(annos.length == 0);
		return new PsubtermOuterEqVertex(child_parent, child_prodName, child_sigName);
	} 
	

	/*
	 * Children
	 */

	@Override
	public String getNameOfChild(final int index) {
		// Names match childNames; any index outside 0..2 yields null rather than an exception.
		switch(index) {
case 0: return "parent";
case 1: return "prodName";
case 2: return "sigName";
default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// No child of this production is decorable, so every index, in range or not, gives false.
		switch(index) {
case 0: return false;
case 1: return false;
case 2: return false;
default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child through its typed getter, unlike getChildLazy, which hands back the
		// stored value without forcing it.
		switch(index) {
case 0: return getChild_parent();
case 1: return getChild_prodName();
case 2: return getChild_sigName();
default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
case 0: return child_parent;
case 1: return child_prodName;
case 2: return child_sigName;
default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// With only a default case, every index yields null, so no child has a decoration site.
		switch(index) {
		default: return null;
		}
	}

	/*
	 * Attributes
	 */

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// These lookups index the shared static tables directly, so a key outside a table's size
		// throws ArrayIndexOutOfBoundsException.
		return PsubtermOuterEqVertex.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PsubtermOuterEqVertex.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PsubtermOuterEqVertex.childInheritedAttributes[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PsubtermOuterEqVertex.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PsubtermOuterEqVertex.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return PsubtermOuterEqVertex.localDecSites[key];
	} 
	 

	@Override
	public final int getNumberOfLocalAttrs() {
		return PsubtermOuterEqVertex.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PsubtermOuterEqVertex.occurs_local[index];
	}

	/*
	 * Reflection
	 */

	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:subtermOuterEqVertex";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
	}

	static void initProductionAttributeDefinitions() {
	}

	// the prodleton
	public static final RTTIManager.Prodleton<PsubtermOuterEqVertex> prodleton = new Prodleton();

	/**
	 * Reflection entry for this production: it rebuilds a node from an AST, builds one from raw
	 * arrays, and describes the production's signature.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PsubtermOuterEqVertex> {
		@Override
		public PsubtermOuterEqVertex reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			{
				final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
				// Runs before any child is reified, so a request for another type fails at once
				// with a message naming both types.
				if (!TypeRep.unify(resultType, givenType)) // side-effectful!
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:subtermOuterEqVertex AST.");
			}
			{
				// For example, two child ASTs give "expected 3 child(ren), but got 2."
				if (childASTs.length != 3) {
					throw new SilverError("Production silver:compiler:definition:flow:ast:subtermOuterEqVertex expected 3 child(ren), but got " + childASTs.length + ".");
				}
			}

			{
				final String[] expectedAnnotationNames = new String[] {  };
				// Arrays.equals against an empty array accepts only a zero-length annotationNames,
				// so any annotation at all is rejected and listed in the message.
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:definition:flow:ast:subtermOuterEqVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}

			Object c_parent = null;
			Object c_prodName;
			// Children are reified in position order, each against its declared type. A failure is
			// wrapped with the production name, the child name, the child count and the index, for
			// example "prodName", 3, 1, so the trace points at the failing position.
			try { c_parent = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[0]); c_prodName = null; }
			catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermOuterEqVertex", "parent", 3, 0, e); }

			Object c_sigName;
			try { c_prodName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]); c_sigName = null; }
			catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermOuterEqVertex", "prodName", 3, 1, e); }

			try { c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]); }
			catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermOuterEqVertex", "sigName", 3, 2, e); }

			return new PsubtermOuterEqVertex(c_parent, c_prodName, c_sigName);
		}

		@Override
		public PsubtermOuterEqVertex constructDirect(final Object[] children, final Object[] annos) {
			// Reads children strictly by position 0, 1, 2 and ignores annos; an array shorter than
			// three throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_parent = children[counter];
			counter++;
			final Object c_prodName = children[counter];
			counter++;
			final Object c_sigName = children[counter];
			counter++;
			counter = 0;
			return new PsubtermOuterEqVertex(c_parent, c_prodName, c_sigName);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:subtermOuterEqVertex";
		}

		@Override
		public RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
			return NFlowVertex.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Must agree with childTypes and Factory.getType: a VertexType and two Strings
			// producing a FlowVertex.
			return "(silver:compiler:definition:flow:ast:FlowVertex ::= silver:compiler:definition:flow:ast:VertexType String String)";
		}

		@Override
		public int getChildCount()	 {
			return 3;
		}

		@Override
		public int getAnnoCount()	 {
			return 0;
		}

		public String[] getOccursInh() {
			return PsubtermOuterEqVertex.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PsubtermOuterEqVertex.childNames;
		}

		@Override
		public String[] getChildTypes()	 {
			return PsubtermOuterEqVertex.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PsubtermOuterEqVertex.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PsubtermOuterEqVertex> getProdleton() { return prodleton; }

	/*
	 * Functions
	 */

	public static final NodeFactory<NFlowVertex> factory = new Factory();

	public static final class Factory extends NodeFactory<NFlowVertex> {
		@Override
		public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node from the first three array entries in child order;
			// originCtx and annotations are not used.
			return new PsubtermOuterEqVertex(false, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type: a three-argument function type with no named parameters is applied in
			// turn to VertexType, String and String, and the last application supplies FlowVertex
			// as the result.
			return 	new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}),new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")),new BaseTypeRep("String")),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:subtermOuterEqVertex";
		}
	}
}
