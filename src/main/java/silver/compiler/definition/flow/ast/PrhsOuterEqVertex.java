/*
 * Defines one production of the FlowVertex nonterminal, holding a single string child, sigName,
 * that is stored unevaluated and forced on first access. Index-based accessors let generic tree
 * code read the child, and static attribute tables shared by every instance back the attribute
 * accessors. The nested Prodleton rebuilds a node from an AST or a raw child array after checking
 * the result type, the child count and the annotations. The nested Factory builds nodes from an
 * argument array and reports the production's function type.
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

public final  class PrhsOuterEqVertex extends NFlowVertex {

// Child indices and structures
	public static final int i_sigName = 0;
	/**
	 * Positions here must match i_sigName and the switch in getNameOfChild, so index 0 always
	 * names "sigName".
	 */
	public static final String[] childNames = { "sigName" };
	public static final String[] childTypes = { null };
	// Local Attributes
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_rhsOuterEqVertex;  // the total number of local attributes
	/**
	 * Every array from here down is static, so all instances share it, and the per-local arrays
	 * are sized by num_local_attrs; the key-based accessors index them directly, so a key outside
	 * that range throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];  // the names of all of the local attributes
	public static final Lazy[]   synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one slot per child, so index 0 belongs to sigName.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][]; 
	public static final boolean[] localDecorable     = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes       = new Lazy[num_local_attrs];  // the values of all of the local attributes
	public static final Lazy[] localDecSites         = new Lazy[num_local_attrs];  // the values of all of the local decoration sites
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];  // inh attrs to forward on
	/**
	 * Holds one entry per child, with -1 for sigName.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

// Children
	private Object child_sigName;

// Constructor
	public PrhsOuterEqVertex(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sigName) {
		// The child is stored as given and is not evaluated here; getChild_sigName forces it
		// later.
		super();
		this.child_sigName = c_sigName;
	}

	/**
	 * The shorter constructors pass null for origin and false for isUniqueInvocation.
	 */
	public PrhsOuterEqVertex(final NOriginInfo origin, final Object c_sigName) { this(origin, false, c_sigName); }

	public PrhsOuterEqVertex(final boolean isUniqueInvocation, final Object c_sigName) { this(null, isUniqueInvocation, c_sigName); }

	public PrhsOuterEqVertex(final Object c_sigName) { this(null, c_sigName); }

// Child access
	public final StringCatter getChild_sigName() { StringCatter result = (StringCatter) Util.demand(this.child_sigName); this.child_sigName = result; return result; }
    
// Annotation updates
	@Override
	public final PrhsOuterEqVertex updateAnnos(final Object[] annos) { assert !isUnique; if(annos == null) { return this; } assert annos.length == 0; return new PrhsOuterEqVertex(this.child_sigName) ;  }

// Children methods
	@Override
	public String getNameOfChild(final int index) {
	// Only index 0 is a child, and any other index yields null rather than an exception.
	switch(index) {
		case 0: return "sigName";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
	// Every case returns false, including out-of-range indices, since a String child is never
	// decorated.
	switch(index) {
		case 0: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		// Goes through getChild_sigName, which forces the stored value and writes the StringCatter
		// back into the field, so later calls skip re-evaluation.
		case 0: return this.getChild_sigName();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Returns whatever is stored, which is still unevaluated if no forcing call has run yet.
		case 0: return this.child_sigName;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// With no case labels, this returns null for every index, because no child has a
		// decoration site.
		switch(index) {
		default: return null;
		}
	}

	/**
	 * Must agree with childNames.length and the Prodleton's getChildCount, which are both 1.
	 */
	@Override
	public final int getNumberOfChildren() { return 1; }

	

// Locals attributes methods
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	/**
	 * All instances read the same shared tables, so the result depends only on the key.
	 */
	@Override 
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	
	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	@Override 
	public Lazy getLocal(final int key) { return localAttributes[key]; }

	@Override
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	@Override
	public final String getNameOfLocalAttr(final int index) {  return occurs_local[index]; }

// MISC methods
	@Override
	public String getName() { return "silver:compiler:definition:flow:ast:rhsOuterEqVertex"; } 
	
	/**
	 * Each call builds a new BaseTypeRep naming FlowVertex, the same type that reify unifies
	 * against.
	 */
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"); }

	
	/**
	 * No attribute equations are registered for this production, so the method returns at once.
	 */
	static void initProductionAttributeDefinitions() { 
	return; }

// reification methods

 	public static final RTTIManager.Prodleton<PrhsOuterEqVertex> prodleton = new Prodleton();

 	/**
 	 * Rebuilds nodes from AST form, running the checks in a fixed order: result type, then child
 	 * count, then annotation names, then the child itself.
 	 */
 	public static final class Prodleton extends RTTIManager.Prodleton<PrhsOuterEqVertex> {
		@Override
		public PrhsOuterEqVertex reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Fires only with assertions enabled, and it dereferences both arrays, so null arrays
			// would fail here first.
			assert annotationNames.length == annotationASTs.length;

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"); 
			// Unification must succeed against FlowVertex, so a caller asking for any unrelated
			// type gets a SilverError before any child is touched.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError ("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:rhsOuterEqVertex AST.");
			// check correct number of children
			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:definition:flow:ast:rhsOuterEqVertex expected 1 child(ren), but got " + childASTs.length + ".");
			// check the annotation names
			final String[] expectedAnnotationNames = new String[0];
			// The expected array is empty, so any supplied annotation name makes the arrays
			// unequal and raises the error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:flow:ast:rhsOuterEqVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object  c_sigName = null;
		try {
			// The child AST is reified as a String; a failure is rethrown with the production
			// name, the child name, the child count 1 and the index 0 to locate it.
			c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]); 
		} catch (final SilverException e) {  throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:rhsOuterEqVertex", "sigName", 1, 0, e); } 

		return new PrhsOuterEqVertex(c_sigName);
		}

		@Override
		public PrhsOuterEqVertex constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
  			// No length check is made, so an empty array throws ArrayIndexOutOfBoundsException and
  			// extra elements are ignored; annos is not read.
  			final Object  c_sigName = children[counter];
		counter++;
			counter = 0;
			return new PrhsOuterEqVertex(c_sigName);
		}

		@Override
		public String getName() { return "silver:compiler:definition:flow:ast:rhsOuterEqVertex"; }

		@Override
		public RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() { return NFlowVertex.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowVertex ::= String)"; }

		@Override
		public int getChildCount() { return 1; }
		
		@Override
		public int getAnnoCount() { return 0; }

		/**
		 * Returns the inherited-attribute names array itself, not a copy.
		 */
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	  }

// factory for building references

 	@Override
	public RTTIManager.Prodleton<PrhsOuterEqVertex> getProdleton() { return prodleton; }

 	public static final NodeFactory<NFlowVertex> factory = new Factory();

 	/**
 	 * Builds nodes when the production is used as a function value.
 	 */
 	public static final class Factory extends NodeFactory<NFlowVertex> {

	 	@Override
 		public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored, and the node is always built as a non-unique
			// invocation from children[0].
			return new PrhsOuterEqVertex(false, children[0]);
 		}

		@Override
		public final AppTypeRep getType() {
			// Encodes the same signature as getTypeUnparse, a one-argument function applied to
			// String whose result is FlowVertex.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}

		/**
		 * Returns the full production name, the same string as getName.
		 */
		@Override
		public final String toString() { return "silver:compiler:definition:flow:ast:rhsOuterEqVertex"; }
	}

}
