/*
 * Defines the FlowVertex production that pairs two string children, sigName and attrName, both
 * stored unevaluated and forced separately on first access. The per-index switch methods map index
 * 0 to sigName and index 1 to attrName, and the same order is used by the child tables, by reify
 * and constructDirect, and by the Factory. Static attribute tables shared by every instance back
 * the attribute accessors. The nested Prodleton checks the result type, the child count and the
 * annotations before reifying each child, and the nested Factory builds nodes from an argument
 * array and reports the two-argument function type.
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

public final  class PrhsSynVertex extends NFlowVertex {

// Child indices and structures
	public static final int i_sigName = 0;
	public static final int i_attrName = 1;
	/**
	 * The order here is the child order that the index constants, the switches and both
	 * construction paths rely on, so swapping entries would mislabel attrName as sigName.
	 */
	public static final String[] childNames = { "sigName", "attrName" };
	public static final String[] childTypes = { null, null };
	// Local Attributes
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_rhsSynVertex;  // the total number of local attributes
	/**
	 * These static tables are shared by all instances, and the per-local arrays are sized by
	 * num_local_attrs; an out-of-range key passed to an accessor throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];  // the names of all of the local attributes
	public static final Lazy[]   synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one slot per child: index 0 for sigName and index 1 for attrName.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][]; 
	public static final boolean[] localDecorable     = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes       = new Lazy[num_local_attrs];  // the values of all of the local attributes
	public static final Lazy[] localDecSites         = new Lazy[num_local_attrs];  // the values of all of the local decoration sites
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];  // inh attrs to forward on
	/**
	 * Holds one -1 entry per child, two in all.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

// Children
	private Object child_sigName;
	private Object child_attrName;

// Constructor
	public PrhsSynVertex(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sigName, final Object c_attrName) {
		// Both children are kept as given without evaluation, and each getter forces and caches
		// only its own field.
		super();
		this.child_sigName = c_sigName;
		this.child_attrName = c_attrName;
	}

	/**
	 * The shorter overloads default origin to null and isUniqueInvocation to false.
	 */
	public PrhsSynVertex(final NOriginInfo origin, final Object c_sigName, final Object c_attrName) { this(origin, false, c_sigName, c_attrName); }

	public PrhsSynVertex(final boolean isUniqueInvocation, final Object c_sigName, final Object c_attrName) { this(null, isUniqueInvocation, c_sigName, c_attrName); }

	public PrhsSynVertex(final Object c_sigName, final Object c_attrName) { this(null, c_sigName, c_attrName); }

// Child access
	public final StringCatter getChild_sigName() { StringCatter result = (StringCatter) Util.demand(this.child_sigName); this.child_sigName = result; return result; }
    
	public final StringCatter getChild_attrName() { StringCatter result = (StringCatter) Util.demand(this.child_attrName); this.child_attrName = result; return result; }
    
// Annotation updates
	@Override
	public final PrhsSynVertex updateAnnos(final Object[] annos) { assert !isUnique; if(annos == null) { return this; } assert annos.length == 0; return new PrhsSynVertex(this.child_sigName, this.child_attrName) ;  }

// Children methods
	@Override
	public String getNameOfChild(final int index) {
	// Indices other than 0 and 1 return null rather than throwing.
	switch(index) {
		case 0: return "sigName";
		case 1: return "attrName";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
	// Every branch returns false, so neither string child nor any other index counts as decorable.
	switch(index) {
		case 0: return false;
		case 1: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		// Forcing one child leaves the other untouched; for example, calling getChild(0) leaves
		// child_attrName unevaluated.
		case 0: return this.getChild_sigName();
		case 1: return this.getChild_attrName();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Returns the stored object, which is a StringCatter only after the matching getter has
		// run.
		case 0: return this.child_sigName;
		case 1: return this.child_attrName;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// There is no decoration site for either child, so the result is null for every index.
		switch(index) {
		default: return null;
		}
	}

	/**
	 * Must stay equal to childNames.length and the Prodleton's getChildCount, both 2.
	 */
	@Override
	public final int getNumberOfChildren() { return 2; }

	

// Locals attributes methods
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	/**
	 * All instances share these tables, so only the key matters.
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
	public String getName() { return "silver:compiler:definition:flow:ast:rhsSynVertex"; } 
	
	/**
	 * Each call allocates a new FlowVertex type representation.
	 */
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"); }

	
	/**
	 * Registers no attribute equations for this production.
	 */
	static void initProductionAttributeDefinitions() { 
	return; }

// reification methods

 	public static final RTTIManager.Prodleton<PrhsSynVertex> prodleton = new Prodleton();

 	/**
 	 * Reifies in a fixed order, checking type, count and annotations before any child, and then
 	 * sigName before attrName, so the first failing child is the one reported.
 	 */
 	public static final class Prodleton extends RTTIManager.Prodleton<PrhsSynVertex> {
		@Override
		public PrhsSynVertex reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Runs only with assertions enabled, and it requires a name for each annotation AST.
			assert annotationNames.length == annotationASTs.length;

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"); 
			// A resultType that cannot unify with FlowVertex raises a SilverError naming both
			// types.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError ("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:rhsSynVertex AST.");
			// check correct number of children
			if (childASTs.length != 2)
				throw new SilverError("Production silver:compiler:definition:flow:ast:rhsSynVertex expected 2 child(ren), but got " + childASTs.length + ".");
			// check the annotation names
			final String[] expectedAnnotationNames = new String[0];
			// The expected list is empty, so any annotation name fails; for example, passing ["x"]
			// reports "expected no annotation(s)".
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:flow:ast:rhsSynVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object  c_sigName = null;
		try {
			// A failure here is reported as child 0 of 2, named sigName.
			c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]); 
		} catch (final SilverException e) {  throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:rhsSynVertex", "sigName", 2, 0, e); } 

		Object  c_attrName = null;
		try {
			// A failure here is reported as child 1 of 2, named attrName.
			c_attrName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]); 
		} catch (final SilverException e) {  throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:rhsSynVertex", "attrName", 2, 1, e); } 

		// Builds the node without annotations, since none are allowed.
		return new PrhsSynVertex(c_sigName, c_attrName);
		}

		@Override
		public PrhsSynVertex constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
  			// Reads children in order, sigName first and then attrName, without checking length: a
  			// one-element array throws on the second read, and annos is ignored.
  			final Object  c_sigName = children[counter];
		counter++;
  			final Object  c_attrName = children[counter];
		counter++;
			counter = 0;
			return new PrhsSynVertex(c_sigName, c_attrName);
		}

		@Override
		public String getName() { return "silver:compiler:definition:flow:ast:rhsSynVertex"; }

		/**
		 * Ties this production to the FlowVertex nonterminal's shared registry object.
		 */
		@Override
		public RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() { return NFlowVertex.nonterminalton; }

		/**
		 * The two String arguments appear in child order, sigName then attrName.
		 */
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowVertex ::= String String)"; }

		@Override
		public int getChildCount() { return 2; }
		
		@Override
		public int getAnnoCount() { return 0; }

		/**
		 * Hands out the inherited-attribute names array directly.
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
	public RTTIManager.Prodleton<PrhsSynVertex> getProdleton() { return prodleton; }

 	public static final NodeFactory<NFlowVertex> factory = new Factory();

 	/**
 	 * Builds nodes when the production is applied as a function value.
 	 */
 	public static final class Factory extends NodeFactory<NFlowVertex> {

	 	@Override
 		public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses children[0] as sigName and children[1] as attrName, ignores originCtx and
			// annotations, and always passes false for uniqueness.
			return new PrhsSynVertex(false, children[0], children[1]);
 		}

		@Override
		public final AppTypeRep getType() {
			// Nesting applies a two-argument function type to String twice and then to the
			// FlowVertex result, which matches getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}

		/**
		 * Returns the same full production name as getName.
		 */
		@Override
		public final String toString() { return "silver:compiler:definition:flow:ast:rhsSynVertex"; }
	}

}
