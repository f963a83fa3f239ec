/*
 * Holds one FlowVertex node with four children: a VertexType parent and three strings for a
 * production name, a signature name and an attribute name. It serves those children to the
 * attribute-grammar runtime by index, by name and through reflection. Each child may start as an
 * unevaluated value; its typed getter forces it once and caches the result in the same field.
 * Attribute tables are static and shared across instances. The nested Prodleton checks an AST's
 * type, child count and annotations before reifying the four children in order, and the nested
 * Factory builds a node from a positional array.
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

public final  class PsubtermSynVertex extends NFlowVertex {
	/**
	 * Child positions used by the switches, the reify order and the constructor argument order: 0
	 * parent, 1 prodName, 2 sigName, 3 attrName.
	 */
	public static final int i_parent = 0;
	public static final int i_prodName = 1;
	public static final int i_sigName = 2;
	public static final int i_attrName = 3;

	public static final String[] childNames = 
	 {"parent","prodName","sigName","attrName"};

	/**
	 * Only parent names a nonterminal type; the three String children have null entries.
	 */
	public static final String[] childTypes = 
	 {"silver:compiler:definition:flow:ast:VertexType",null,null,null};

	/**
	 * Count of local attributes for this production, taken from Init; it sizes every local table
	 * below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_subtermSynVertex;
	public static final String[] occurs_local = new String[PsubtermSynVertex.num_local_attrs];
	
	/**
	 * These tables are static, so one copy serves every instance and is indexed by attribute
	 * number; initProductionAttributeDefinitions here adds no entries.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowVertex.num_syn_attrs];

	/**
	 * One slot per child; the length 4 must match getNumberOfChildren and the Prodleton child
	 * count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

	public static final boolean[] localDecorable = new boolean[PsubtermSynVertex.num_local_attrs];	
	public static final Lazy[] localAttributes = new Lazy[PsubtermSynVertex.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PsubtermSynVertex.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PsubtermSynVertex.num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PsubtermSynVertex.num_local_attrs];

	/**
	 * Each field first holds whatever the caller passed, possibly a lazy value, and is replaced by
	 * the forced value after the matching getter runs.
	 */
	private Object child_parent;
	private Object child_prodName;
	private Object child_sigName;
	private Object child_attrName;

	/**
	 * Util.demand forces the value, the cast checks it is a VertexType node, and the write-back
	 * means later calls return the cached node without forcing again.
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
	 * Same force-and-cache pattern as the other getters; a non-StringCatter value fails with
	 * ClassCastException on first access.
	 */
	public final StringCatter getChild_attrName() {
		final StringCatter result = (StringCatter) Util.demand(child_attrName);
		child_attrName = result;
		return result;
	}

	/**
	 * Stores only the four children; origin and isUniqueInvocation are not kept in any field of
	 * this class.
	 */
	public  PsubtermSynVertex(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
		this.child_parent = c_parent;
		this.child_prodName = c_prodName;
		this.child_sigName = c_sigName;
		this.child_attrName = c_attrName;
	}

	/**
	 * The remaining overloads chain to the full constructor, filling in false for uniqueness
	 * and/or null for origin.
	 */
	public  PsubtermSynVertex(final NOriginInfo origin, final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
		this (origin, false, c_parent, c_prodName, c_sigName, c_attrName);
	}

	public  PsubtermSynVertex(final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
		this(null, isUniqueInvocation, c_parent, c_prodName, c_sigName, c_attrName);
	}

	public  PsubtermSynVertex(final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
		this(null, c_parent, c_prodName, c_sigName, c_attrName);
	}

	@Override
	public final PsubtermSynVertex updateAnnos(Object[] annos) {
		// A null array returns this node unchanged. Otherwise only an empty array is expected,
		// since the production has no annotations, and a new node is built around the same four
		// child references.
		assert(!isUnique);
		if (annos == null)
			return this;
		assert(annos.length == 0);
		return new PsubtermSynVertex(child_parent, child_prodName, child_sigName, child_attrName);
	} 
	

	/*
	 * Children
	 */

	@Override
	public String getNameOfChild(final int index) {
		// Mirrors childNames; an index outside 0..3 gives null.
		switch(index) {
case 0: return "parent";
case 1: return "prodName";
case 2: return "sigName";
case 3: return "attrName";
default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Every child, and any out-of-range index, is reported as not decorable.
		switch(index) {
case 0: return false;
case 1: return false;
case 2: return false;
case 3: return false;
default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Goes through the typed getters, so reading a child here forces it and caches it;
		// getChildLazy below returns the field as stored.
		switch(index) {
case 0: return getChild_parent();
case 1: return getChild_prodName();
case 2: return getChild_sigName();
case 3: return getChild_attrName();
default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
case 0: return child_parent;
case 1: return child_prodName;
case 2: return child_sigName;
case 3: return child_attrName;
default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// Only a default case, so no index has a decoration site and the result is always null.
		switch(index) {
		default: return null;
		}
	}

	/*
	 * Attributes
	 */

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Direct lookups in the shared static tables; indexes are not range-checked, so a bad key
		// throws ArrayIndexOutOfBoundsException.
		return PsubtermSynVertex.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PsubtermSynVertex.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PsubtermSynVertex.childInheritedAttributes[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PsubtermSynVertex.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PsubtermSynVertex.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return PsubtermSynVertex.localDecSites[key];
	} 
	 

	@Override
	public final int getNumberOfLocalAttrs() {
		return PsubtermSynVertex.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PsubtermSynVertex.occurs_local[index];
	}

	/*
	 * Reflection
	 */

	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:subtermSynVertex";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
	}

	static void initProductionAttributeDefinitions() {
	}

	// the prodleton
	public static final RTTIManager.Prodleton<PsubtermSynVertex> prodleton = new Prodleton();

	/**
	 * Reflection support: it rebuilds this production from an AST, constructs it from raw child
	 * arrays, and reports its name, type string, child count and tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PsubtermSynVertex> {
		@Override
		public PsubtermSynVertex reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			{
				final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
				// Checked before anything else, so a mismatched requested type stops reification
				// before any child AST is touched.
				if (!TypeRep.unify(resultType, givenType)) // side-effectful!
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:subtermSynVertex AST.");
			}
			{
				// For example, three child ASTs give "expected 4 child(ren), but got 3."
				if (childASTs.length != 4) {
					throw new SilverError("Production silver:compiler:definition:flow:ast:subtermSynVertex expected 4 child(ren), but got " + childASTs.length + ".");
				}
			}

			{
				final String[] expectedAnnotationNames = new String[] {  };
				// Comparing with an empty array passes only when annotationNames has length zero;
				// any supplied annotation makes this production reject the AST.
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:definition:flow:ast:subtermSynVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}

			Object c_parent = null;
			Object c_prodName;
			// Each child is reified against its declared type in order 0 to 3. A SilverException
			// is rewrapped with the production name, the child name, the total of 4 and the index,
			// so a bad attrName reports "attrName", 4, 3.
			try { c_parent = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[0]); c_prodName = null; }
			catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermSynVertex", "parent", 4, 0, e); }

			Object c_sigName;
			try { c_prodName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]); c_sigName = null; }
			catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermSynVertex", "prodName", 4, 1, e); }

			Object c_attrName;
			try { c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]); c_attrName = null; }
			catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermSynVertex", "sigName", 4, 2, e); }

			try { c_attrName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]); }
			catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermSynVertex", "attrName", 4, 3, e); }

			// Built through the four-argument constructor, so the node has no origin and is not
			// marked unique.
			return new PsubtermSynVertex(c_parent, c_prodName, c_sigName, c_attrName);
		}

		@Override
		public PsubtermSynVertex constructDirect(final Object[] children, final Object[] annos) {
			// Takes children by position 0 through 3 and ignores annos; fewer than four entries
			// throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_parent = children[counter];
			counter++;
			final Object c_prodName = children[counter];
			counter++;
			final Object c_sigName = children[counter];
			counter++;
			final Object c_attrName = children[counter];
			counter++;
			counter = 0;
			return new PsubtermSynVertex(c_parent, c_prodName, c_sigName, c_attrName);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:subtermSynVertex";
		}

		@Override
		public RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
			return NFlowVertex.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Textual signature that must agree with childTypes and Factory.getType: VertexType
			// and three Strings producing a FlowVertex.
			return "(silver:compiler:definition:flow:ast:FlowVertex ::= silver:compiler:definition:flow:ast:VertexType String String String)";
		}

		@Override
		public int getChildCount()	 {
			return 4;
		}

		@Override
		public int getAnnoCount()	 {
			return 0;
		}

		public String[] getOccursInh() {
			return PsubtermSynVertex.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PsubtermSynVertex.childNames;
		}

		@Override
		public String[] getChildTypes()	 {
			return PsubtermSynVertex.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PsubtermSynVertex.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PsubtermSynVertex> getProdleton() { return prodleton; }

	/*
	 * Functions
	 */

	public static final NodeFactory<NFlowVertex> factory = new Factory();

	public static final class Factory extends NodeFactory<NFlowVertex> {
		@Override
		public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses array entries 0 to 3 as parent, prodName, sigName and attrName and always
			// passes false for uniqueness; originCtx and annotations are unused.
			return new PsubtermSynVertex(false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type: a four-argument function type with no named parameters, applied to
			// VertexType and then three Strings, with FlowVertex as the final application giving
			// the result type.
			return 	new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}),new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")),new BaseTypeRep("String")),new BaseTypeRep("String")),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:subtermSynVertex";
		}
	}
}
