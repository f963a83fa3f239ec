package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production silver:compiler:definition:flow:ast:transAttrOuterEqVertex
 */
public final class PtransAttrOuterEqVertex extends NFlowVertex
{
	/**
	 * Child index for child:  base::silver:compiler:definition:flow:ast:VertexType
	 */
	public static final int i_base = 0;
	/**
	 * Child index for child:  transAttr::String
	 */
	public static final int i_transAttr = 1;
	/**
	 * Array of child names
	 */
	public static final String[] childNames =
	{
		"base",
		"transAttr"
	};
	/**
	 * Array of child types (null for children that are not nonterminals)
	 */
	public static final String[] childTypes =
	{
		"silver:compiler:definition:flow:ast:VertexType",
		null
	};
	/**
	 * Number of local attributes that are on this particular production
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_transAttrOuterEqVertex;
	/**
	 * Array containing the names of the local attributes that are on this particular production
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Array containing the definitions of the synthesized attributes that occur here
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy [num_syn_attrs];
	/**
	 * Array containing the definitions of all inherited attributes of all children
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy [2][];
	/**
	 * Array telling which locals are decorable
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Array containing the definitions of the local attributes
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy [num_local_attrs];
	/**
	 * Array containing the definitions of all static decorated sites of this node
	 */
	public static final common.Lazy[] localDecSites = new common.Lazy [num_local_attrs];
	/**
	 * Array containing the definitions of all inherited attributes of all locals
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
	/**
	 * Array containing all low-level dec types contexts of all children
	 */
	public final static int[] childInhContextTypeVars =
	{
		-1,
		-1,
	};
	/**
	 * Array containing all low-level dec types contexts of all locals
	 */
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Child base, possibly not yet evaluated
	 */
	private Object child_base;
	/**
	 * Child transAttr, possibly not yet evaluated
	 */
	private Object child_transAttr;
	/**
	 * Main constructor
	 */
	public PtransAttrOuterEqVertex(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_base, Object c_transAttr) {
		// Unlike the DecSiteTree production, the superclass takes no uniqueness flag, so
		// isUniqueInvocation and origin are both dropped here.
		super();
		this.child_base = c_base;
		this.child_transAttr = c_transAttr;
	}
	/**
	 * Constructor with origin info, not unique
	 */
	public PtransAttrOuterEqVertex(final NOriginInfo origin, Object c_base, Object c_transAttr) {
		this(origin, false, c_base, c_transAttr);
	}
	/**
	 * Constructor with no origin info: Used by factories
	 */
	public PtransAttrOuterEqVertex(final boolean isUniqueInvocation, Object c_base, Object c_transAttr) {
		this(null, isUniqueInvocation, c_base, c_transAttr);
	}
	/**
	 * Constructor with no origin info, not unique
	 */
	public PtransAttrOuterEqVertex(Object c_base, Object c_transAttr) {
		this(null, c_base, c_transAttr);
	}
	/**
	 * Getter for generic access to children:  Forces demand of lazy children
	 */
	public final NVertexType getChild_base() {
		// Forcing replaces the stored thunk with the VertexType value, so it is evaluated at most
		// once.
		NVertexType result = (NVertexType) common.Util.demand(child_base);
		child_base = result;
		return result;
	}
	/**
	 * Getter for generic access to children:  Forces demand of lazy children
	 */
	public final StringCatter getChild_transAttr() {
		// Forcing caches the String value in the field for later calls and for getChildLazy.
		StringCatter result = (StringCatter) common.Util.demand(child_transAttr);
		child_transAttr = result;
		return result;
	}
	/**
	 * Returns a new node object of the same type as this, with unique=false and
	 * the annotations with the given names replaced with the given values.
	 */
	public final PtransAttrOuterEqVertex updateAnnos( final Object[] annos ) {
		// No annotations exist here, so a non-null array must be empty; null returns this node
		// itself.
		assert !isUnique;
		if( annos == null ) return this;
		
		assert annos.length == 0;
		// Children are copied unforced, so no evaluation happens.
		return new PtransAttrOuterEqVertex( child_base, child_transAttr);
	}
	/**
	 * Gets the name of the child at the specified index.
	 * @param index  the index of the child.
	 * @return the name of the child at the specified index, or null if out of range
	 */
	public String getNameOfChild( final int index ) {
		switch (index) {
		case 0:	return "base";
		case 1:	return "transAttr";
		default: return null;
		}
	}
	/**
	 * [Indicates whether each child is decorable or not]
	 */
	public boolean isChildDecorable( final int index ) {
		// Neither child is decorable: base is stored as a plain value and transAttr is a String,
		// so no inherited attributes are supplied.
		switch( index ) {
		case 0:	return false;
		case 1:	return false;
		default: return false;
		}
	}
	/**
	 * [Gets the child at the index, forcing its evaluation]
	 */
	public Object getChild( final int index ) {
		switch (index) {
		case 0:	return getChild_base();
		case 1:	return getChild_transAttr();
		default: return null;
		}
	}
	/**
	 * [Gets the child at the index without forcing it]
	 */
	public Object getChildLazy( final int index ) {
		switch (index) {
		case 0:	return child_base;
		case 1:	return child_transAttr;
		default: return null;
		}
	}
	/**
	 * getChildDecSite - Returns the defined decoration site for the specified child
	 */
	public common.Lazy getChildDecSite(final int index) {
		// No child has a fixed decoration site; every index yields null.
		switch (index) {
		default: return null;
		}
	}
	/**
	 * num_children:  The number of children this particular node has
	 */
	public final int getNumberOfChildren() { return 2; }
	/**
	 * getSynthesized:  Return the definition for each synthesized attribute
	 */
	public common.Lazy getSynthesized( final int index ) { return synthesizedAttributes[index]; }
	/**
	 * [Gets the inherited attributes of the local with the given key]
	 */
	public common.Lazy[] getLocalInheritedAttributes( final int key ) { return localInheritedAttributes[key]; }
	/**
	 * [Gets the inherited attributes of the child with the given key]
	 */
	public common.Lazy[] getChildInheritedAttributes( final int key ) { return childInheritedAttributes[key]; }
	/**
	 * [Gets decorable bit for local by key]
	 */
	public boolean isLocalDecorable( final int key ) { return localDecorable[key]; }
	/**
	 * [Gets the local definition for the specific key]
	 */
	public common.Lazy getLocal( final int key ) { return localAttributes[key]; }
	/**
	 * [Gets the local decoration site for the specific key]
	 */
	public common.Lazy getLocalDecSite( final int key ) { return localDecSites[key]; }
	/**
	 * [Get the number of locals]
	 */
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	/**
	 * [Get name of a local by index]
	 */
	public final String getNameOfLocalAttr( final int index ){ return occurs_local[index]; }
	/**
	 * [Name of the production]
	 */
	public final String getName() { return "silver:compiler:definition:flow:ast:transAttrOuterEqVertex"; }
	/**
	 * [Type rep of the node]
	 */
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"); }
	/**
	 * Sets up the attribute equations of this production (none here)
	 */
	static void initProductionAttributeDefinitions() {
		
	}
	/**
	 * RTTIManager class allowing reification of nodes of this type
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtransAttrOuterEqVertex>
	{
		/**
		* Constructs this prodleton
		*/
		public Prodleton() { }
		/**
		 * Builds a tree constructing this node
		 */
		public PtransAttrOuterEqVertex reify( final NAST origAST, final ConsCell rules , final TypeRep resultType , final NAST[] childASTs  , final String[] annotationNames , final NAST[] annotationASTs ) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep( "silver:compiler:definition:flow:ast:FlowVertex" );
			// The requested type must unify with FlowVertex, otherwise the AST belongs to another
			// nonterminal.
			if( !TypeRep.unify( resultType, givenType ) )
			throw new common.exceptions.SilverError( "reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:transAttrOuterEqVertex AST." );
			if( childASTs.length != 2 )
				throw new common.exceptions.SilverError( "Production silver:compiler:definition:flow:ast:transAttrOuterEqVertex expected 2 child(ren), but got " + childASTs.length + "." );
			String[] expectedAnnotationNames = new String[] {  };
			// This production takes no annotations, so any annotation name fails here.
			if( !Arrays.equals(annotationNames, expectedAnnotationNames) )
				throw new common.exceptions.SilverError( "Production silver:compiler:definition:flow:ast:transAttrOuterEqVertex expected " + common.Util.namesToString( expectedAnnotationNames, "no" ) + " annotation(s), but got " + common.Util.namesToString( annotationNames, "none" ) + "." );
			Object c_base = null;
			Object c_transAttr = null;
			// Each child is reified on its own so a failure names the child and its index out of
			// 2.
			try{
				c_base = Reflection.reify( rules , new BaseTypeRep( "silver:compiler:definition:flow:ast:VertexType" ) , childASTs[0] ) ;
				c_transAttr = null;
			}catch(final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException( "silver:compiler:definition:flow:ast:transAttrOuterEqVertex" , "base" , 2 , 0 , e );
			}
			try{
				// transAttr is reified as a String and reported as child index 1 on failure.
				c_transAttr = Reflection.reify( rules , new BaseTypeRep( "String" ) , childASTs[1] ) ;
			}catch(final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException( "silver:compiler:definition:flow:ast:transAttrOuterEqVertex" , "transAttr" , 2 , 1 , e );
			}
	    	return new PtransAttrOuterEqVertex(c_base, c_transAttr);
		}
		/**
		 * Directly constructs a node from an object array of children and objects
		 */
		public PtransAttrOuterEqVertex constructDirect( final Object[] children , final Object[] annos ) {
			// Children are read in declaration order, base then transAttr; at least two entries
			// are needed and annos are ignored.
			int counter = 0;
			Object c_base = children[  counter  ];
			counter ++;
			Object c_transAttr = children[  counter  ];
			counter ++;
			counter = 0;
			return new PtransAttrOuterEqVertex(c_base, c_transAttr);
		}
		/**
		 * Node-level string rep of the type of the node
		 */
		public String getName() { return "silver:compiler:definition:flow:ast:transAttrOuterEqVertex"; }
		/**
		 * Nonterminal this production builds
		 */
		public RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() { return NFlowVertex.nonterminalton; }
		/**
		 * getTypeUnparse: the direct conversion of this to a string
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowVertex ::= silver:compiler:definition:flow:ast:VertexType String)"; }
		/**
		 * num_children:  The number of children this particular node has
		 */
		public final int getChildCount() { return 2; }
		/**
		 * [Get number of annotations]
		 */
		public final int getAnnoCount() { return 0; }
		/**
		 * Get the inh occurs on
		 */
		public String[] getOccursInh() { return occurs_inh;}
		/**
		 * [Gets the child name array]
		 */
		public String[] getChildNames() { return childNames; }
		/**
		 * [Gets the child type array]
		 */
		public String[] getChildTypes() { return childTypes; }
		/**
		 * [Gets the inheriteds on children]
		 */
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes;}
	}
	/**
	 * [Gets the prodleton object]
	 */
	 public RTTIManager.Prodleton<PtransAttrOuterEqVertex> getProdleton() { return prodleton; }
	 /**
	  * The singleton that makes objects of these type
	  */
	public static final RTTIManager.Prodleton<PtransAttrOuterEqVertex> prodleton = new Prodleton();
	/**
	 * The factory for this type
	 */
	public final static common.NodeFactory<NFlowVertex> factory = new Factory();
	/**
	 * A factory that lets you instantiate the class given a list of children
	 */
	public static final class Factory extends NodeFactory<NFlowVertex>
	{
		/**
		 * Constructs this factory
		 */
		public Factory() { }
		/**
		 * Builds a tree constructing this node
		 */
		public final NFlowVertex invoke( final OriginContext originCtx , final Object[] children , final Object[] annotations ) {
	    	// Index 0 must be base and index 1 transAttr; origin context and annotations are
	    	// unused.
	    	return new PtransAttrOuterEqVertex( false, children[0], children[1]);
		}	
		/**
		 * Type-level string rep of the type
		 */
		public final AppTypeRep getType() {
		     // The curried form reads as a two-argument function from VertexType and String to
		     // FlowVertex, matching getTypeUnparse.
		     return new AppTypeRep(new AppTypeRep(new AppTypeRep((new FunctionTypeRep(2, new String[] {  })),new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}
		/**
		 * [Name of the production]
		 */
		public final String toString() { return "silver:compiler:definition:flow:ast:transAttrOuterEqVertex"; }
	}

}
