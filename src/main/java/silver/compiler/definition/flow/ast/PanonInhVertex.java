/*
 * Defines the FlowVertex production anonInhVertex, a node with two String children, fName and
 * attrName, plus the runtime hooks that build it and look inside it. Children are held as given,
 * either unevaluated or already computed, and are forced on first typed access; the forced value
 * is then written back into the field. Attribute tables are static and so shared by every
 * instance, with their sizes taken from Init and NFlowVertex counts. New nodes come from the
 * constructors, from the Prodleton, which rebuilds them from a reflected AST or from an array of
 * children, or from the Factory.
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

public final class PanonInhVertex extends NFlowVertex {

	/**** Information about the children ****/
	public static final int i_fName = 0;
	public static final int i_attrName = 1;
	/**
	 * The order here matches the index constants, so childNames[i_attrName] is "attrName";
	 * getChildNames hands out this same array.
	 */
	public static final String[] childNames = new String[] {"fName","attrName" };
	public static final String[] childTypes = new String[] {null,null };

	/**** Information about the attributes ****/
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_anonInhVertex;
	/**
	 * Indexed by local attribute key and read by getNameOfLocalAttr; it starts with every entry
	 * null.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];


	/**** Data about the attributes on this node ****/
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowVertex.num_syn_attrs];
	/**
	 * One row per child, in the same order as the index constants; the inner arrays start as null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Both entries are -1, one for each child in index order.
	 */
	public static final int[] childInhContextTypeVars = {
		-1, // fName
		-1 // attrName
	};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**** Children ****/
	private Object child_fName;
	private Object child_attrName;


	/**** Constructors ****/
	public PanonInhVertex(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fName, final Object c_attrName) {
		super();
		this.child_fName = c_fName;
		this.child_attrName = c_attrName;
	}
	public PanonInhVertex(final NOriginInfo origin, final Object c_fName, final Object c_attrName) {
		this (origin, false, c_fName, c_attrName);
	}
	public PanonInhVertex(final boolean isUniqueInvocation, final Object c_fName, final Object c_attrName) {
		this (null , isUniqueInvocation, c_fName, c_attrName);
	}
	public PanonInhVertex(final Object c_fName, final Object c_attrName) {
		this (null , c_fName, c_attrName);
	}

	/**** Access to children ****/
	public final StringCatter getChild_fName() {
		// Util.demand forces the child, and the cast throws ClassCastException if the result is
		// not a StringCatter. Writing it back means later calls, and getChildLazy, see the
		// computed value instead of forcing again.
		final StringCatter undecorated = (StringCatter)common.Util.demand(child_fName);
		child_fName = undecorated;
		return undecorated;
	}
	public final StringCatter getChild_attrName() {
		final StringCatter undecorated = (StringCatter)common.Util.demand(child_attrName);
		child_attrName = undecorated;
		return undecorated;
	}

	/**** Copying and updating ****/
	@Override
	public final PanonInhVertex updateAnnos(final Object[] newAnnotationValues) {
		// Only checked when Java assertions are enabled.
		assert(!isUnique);
		
		// A null array means nothing changes, so the same instance is returned. An empty array,
		// the only other case the assertion allows, yields a fresh node sharing the same child
		// objects, forced or not.
		if(newAnnotationValues == null) {
			return this;
		} else {
			assert(newAnnotationValues.length == 0); 
			return new PanonInhVertex(child_fName, child_attrName);
		}
	}


	/**** Access to child decoration ****/
	@Override
	public String getNameOfChild(int childIndex) {
		// Any index other than 0 or 1 falls through and gives null.
		switch(childIndex) {
		case i_fName:
			return "fName";
		case i_attrName:
			return "attrName";
		}
		return null;
	}
	@Override
	public boolean isChildDecorable(int i) {
		// Neither child is decorable; every index, known or not, returns false.
		switch(i) {
		case i_fName:
			return false;
		case i_attrName:
			return false;
		default:
			return false;
		}
	}
	@Override
	public Object getChild(int i) {
		switch(i) {
		case i_fName:
			return getChild_fName();
		case i_attrName:
			return getChild_attrName();
		}
		return null;
	}
	@Override
	public Object getChildLazy(int i) {
		switch(i) {
		case i_fName:
			return child_fName;
		case i_attrName:
			return child_attrName;
		}
		return null;
	}
	@Override
	public Lazy getChildDecSite(int i) {
		// The switch has no cases, so every index returns null.
		switch(i) {
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**** Access to attribute decoration ****/
	@Override
	public Lazy getSynthesized(int key) {
		// The key is not range-checked, so a bad key throws ArrayIndexOutOfBoundsException, as do
		// the other table lookups below.
		return synthesizedAttributes[key];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**** Access to prodleton ****/
	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:anonInhVertex";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
	}
	static void initProductionAttributeDefinitions() { }
	/**
	 * One shared instance, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PanonInhVertex> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PanonInhVertex> {
		@Override
		public PanonInhVertex reify(final NAST origAST, final ConsCell substs, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in order: result type, child count, annotation names. The first one
			// that fails throws, so an AST with the wrong type and three children reports only the
			// type mismatch.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:anonInhVertex AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production silver:compiler:definition:flow:ast:anonInhVertex expected 2 child(ren), but got " + childASTs.length + ".");
			// Only an empty annotationNames array is equal to this one; for example, {"location"}
			// fails and is reported against "no" expected annotations.
			final String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:flow:ast:anonInhVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_fName = null;
			Object c_attrName;
			// Each child is reified as a String in its own try, so a failure names the child that
			// caused it. For example, a bad attrName is wrapped as child 1 of 2.
			try {
				c_fName = Reflection.reify(substs, new BaseTypeRep("String") , childASTs[0]);
				c_attrName = null;
			} catch(SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonInhVertex", "fName", 2, 0, s);
			}
			try {
				c_attrName = Reflection.reify(substs, new BaseTypeRep("String") , childASTs[1]);
			} catch(SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonInhVertex", "attrName", 2, 1, s);
			}
			return new PanonInhVertex(c_fName, c_attrName);
		}
		@Override
		public PanonInhVertex constructDirect(final Object[] children, final Object[] annotations) {
			// Children are taken by position, fName first, so the array needs at least two
			// entries; the annotations array is never read.
			int counter = 0;
			final Object c_fName = children[counter];
			counter++;
			final Object c_attrName = children[counter];
			counter++;
			counter = 0;
			return new PanonInhVertex(c_fName, c_attrName);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:anonInhVertex";
		}
		@Override
		public RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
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
			return occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PanonInhVertex> getProdleton() {
		return prodleton; 
	}
	public static final NodeFactory<NFlowVertex> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlowVertex> {
		public Factory() { }
		@Override
		public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are ignored, and the node is built as not unique.
			return new PanonInhVertex(false, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// The curried form is String to String to FlowVertex: a two-argument function type
			// with no named parameters, applied to each child type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("String") ), new BaseTypeRep("String") ), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:anonInhVertex";
		}
	}
}
