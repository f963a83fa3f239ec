package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Production silver:compiler:definition:flow:ast:transAttrOfDec
 */
public final class PtransAttrOfDec extends NDecSiteTree
{
	/**
	 * Child index for child:  attrName::String
	 */
	public static final int i_attrName = 0;
	/**
	 * Child index for child:  d::silver:compiler:definition:flow:ast:DecSiteTree
	 */
	public static final int i_d = 1;
	/**
	 * Array of child names
	 */
	public static final String[] childNames =
	{
		"attrName",
		"d"
	};
	/**
	 * Array of child types (null for children that are not nonterminals)
	 */
	public static final String[] childTypes =
	{
		null,
		"silver:compiler:definition:flow:ast:DecSiteTree"
	};
	/**
	 * Number of local attributes that are on this particular production
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_transAttrOfDec;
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
	 * Array containing the definitions of the inherited attributes given to the forward
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy [num_inh_attrs];
	/**
	 * Array telling which locals are forwards
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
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
	 * Set up inherited attribute references specific to this production
	 */
	static {
		// Only child d is a nonterminal, so only its slot gets an inherited-attribute table; slot
		// 0 stays null because attrName is a plain String that is never decorated.
		childInheritedAttributes[1] = new common.Lazy [num_inh_attrs];
	}
	/**
	 * Child attrName, possibly not yet evaluated
	 */
	private Object child_attrName;
	/**
	 * Child d, possibly not yet evaluated
	 */
	private Object child_d;
	/**
	 * Main constructor
	 */
	public PtransAttrOfDec(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_attrName, Object c_d) {
		// The origin argument is accepted but never stored, so every constructor builds the same
		// node whether or not origin info is given.
		super(isUniqueInvocation);
		this.child_attrName = c_attrName;
		this.child_d = c_d;
	}
	/**
	 * Constructor with origin info, not unique
	 */
	public PtransAttrOfDec(final NOriginInfo origin, Object c_attrName, Object c_d) {
		this(origin, false, c_attrName, c_d);
	}
	/**
	 * Constructor with no origin info: Used by factories
	 */
	public PtransAttrOfDec(final boolean isUniqueInvocation, Object c_attrName, Object c_d) {
		this(null, isUniqueInvocation, c_attrName, c_d);
	}
	/**
	 * Constructor with no origin info, not unique
	 */
	public PtransAttrOfDec(Object c_attrName, Object c_d) {
		this(null, c_attrName, c_d);
	}
	/**
	 * Getter for generic access to children:  Forces demand of lazy children
	 */
	public final StringCatter getChild_attrName() {
		// Demanding the child replaces the stored thunk with its value, so later calls and
		// getChildLazy see the forced StringCatter and the thunk runs at most once.
		StringCatter result = (StringCatter) common.Util.demand(child_attrName);
		child_attrName = result;
		return result;
	}
	/**
	 * Getter for generic access to children:  Forces demand of lazy children
	 */
	public final NDecSiteTree getChild_d() {
		// Same caching as for attrName: after the first call the field holds the NDecSiteTree
		// itself, not a thunk.
		NDecSiteTree result = (NDecSiteTree) common.Util.demand(child_d);
		child_d = result;
		return result;
	}
	/**
	 * Returns a new node object of the same type as this, with unique=false and
	 * the annotations with the given names replaced with the given values.
	 */
	public final PtransAttrOfDec updateAnnos( final Object[] annos ) {
		// This production has no annotations, so a non-null array must be empty and the copy only
		// drops uniqueness; a null array returns this node unchanged.
		assert !isUnique;
		if( annos == null ) return this;
		
		assert annos.length == 0;
		// Children are passed as they stand, forced or not, so copying does not force any
		// evaluation.
		return new PtransAttrOfDec( child_attrName, child_d);
	}
	/**
	 * Gets the name of the child at the specified index.
	 * @param index  the index of the child.
	 * @return the name of the child at the specified index, or null if out of range
	 */
	public String getNameOfChild( final int index ) {
		switch (index) {
		case 0:	return "attrName";
		case 1:	return "d";
		default: return null;
		}
	}
	/**
	 * [Indicates whether each child is decorable or not]
	 */
	public boolean isChildDecorable( final int index ) {
		// Only d is decorable; the String child must not be asked for inherited attributes.
		switch( index ) {
		case 0:	return false;
		case 1:	return true;
		default: return false;
		}
	}
	/**
	 * [Gets the child at the index, forcing its evaluation]
	 */
	public Object getChild( final int index ) {
		switch (index) {
		case 0:	return getChild_attrName();
		case 1:	return getChild_d();
		default: return null;
		}
	}
	/**
	 * [Gets the child at the index without forcing it]
	 */
	public Object getChildLazy( final int index ) {
		switch (index) {
		case 0:	return child_attrName;
		case 1:	return child_d;
		default: return null;
		}
	}
	/**
	 * getChildDecSite - Returns the defined decoration site for the specified child
	 */
	public common.Lazy getChildDecSite(final int index) {
		// No child has a fixed decoration site, so every index, in range or not, yields null.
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
	 * evalUndecorate: Take the values you have and rebuild a tree node from them
	 */
	public Node evalUndecorate( final DecoratedNode context ) { return new PtransAttrOfDec(child_attrName, context.childUndecoratedLazy(i_d)); }
	/**
	 * hasForward: Indicates if the production forwards
	 */
	public boolean hasForward(){return false;}
	/**
	 * evalForward: evaluate the forward tree
	 */
	public Node evalForward( final DecoratedNode context ) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:ast:transAttrOfDec erroneously claimed to forward"); }
	/**
	 * [Gets the forward inh attributes]
	 */
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	/**
	 * [Gets forward bit for local by key]
	 */
	public boolean getLocalIsForward( final int key ) { return localIsForward[key]; }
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
	public final String getName() { return "silver:compiler:definition:flow:ast:transAttrOfDec"; }
	/**
	 * [Type rep of the node]
	 */
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"); }
	/**
	 * Sets up the attribute equations of this production
	 */
	static void initProductionAttributeDefinitions() {
		
		// decSitePP joins the literal text, the attribute name and the child's own decSitePP; with
		// attrName "foo" and a child printing "X" the result is "as translation attribute foo of
		// X".
		PtransAttrOfDec.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] =
		new common.Lazy () {
			public final Object eval( final DecoratedNode context) {
			    OriginContext originCtx = context.originCtx;
			    
			    // attrName is read as is rather than decorated, because it is a String child;
			    // child 1 is decorated so its synthesized decSitePP can be read.
			    return new StringCatter(new StringCatter("as translation attribute "),new StringCatter((StringCatter) /* .attrName */ context.childAsIs(0),new StringCatter(new StringCatter(" of "),(StringCatter) /* .decSitePP */ context.childDecorated(1).synthesized(Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(167), Integer.valueOf(2), Integer.valueOf(167), Integer.valueOf(76), Integer.valueOf(5259), Integer.valueOf(5333));
			}
		};
		
		// dbgPP uses maxDepth as a budget for nesting; when it reaches zero or less the subtree is
		// cut short as "...".
		PtransAttrOfDec.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree] =
		new common.Lazy () {
			public final Object eval( final DecoratedNode context) {
			    OriginContext originCtx = context.originCtx;
			    
			    // The child's dbgPP is only demanded on the true branch, so at depth zero nothing
			    // below this node is evaluated.
			    return (((Integer) /* .maxDepth */ context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)) > (0))? 
			    new StringCatter(new StringCatter("as translation attribute "),new StringCatter((StringCatter) /* .attrName */ context.childAsIs(0),new StringCatter(new StringCatter(" of "),(StringCatter) /* .dbgPP */ context.childDecorated(1).synthesized(Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree)))) : 
			    new StringCatter("...");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(168), Integer.valueOf(2), Integer.valueOf(168), Integer.valueOf(104), Integer.valueOf(5336), Integer.valueOf(5438));
			}
		};
		
		// Each level passes maxDepth minus one to d, so with maxDepth 2 this node prints, its
		// child prints with 1, and the grandchild gets 0 and prints "...".
		PtransAttrOfDec.childInheritedAttributes[1][Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree] =
		new common.Lazy () {
			public final Object eval( final DecoratedNode context) {
			    OriginContext originCtx = context.originCtx;
			    
			    // Nothing clamps the value; it can go negative, and the check in dbgPP treats any
			    // value at or below zero the same.
			    return ((Integer) /* .maxDepth */ context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)) - (1);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(169), Integer.valueOf(2), Integer.valueOf(169), Integer.valueOf(32), Integer.valueOf(5441), Integer.valueOf(5471));
			}
		};
		
	}
	/**
	 * RTTIManager class allowing reification of nodes of this type
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtransAttrOfDec>
	{
		/**
		* Constructs this prodleton
		*/
		public Prodleton() { }
		/**
		 * Builds a tree constructing this node
		 */
		public PtransAttrOfDec reify( final NAST origAST, final ConsCell rules , final TypeRep resultType , final NAST[] childASTs  , final String[] annotationNames , final NAST[] annotationASTs ) {
			// Annotation names and values are paired by position, so the two arrays must have the
			// same length.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep( "silver:compiler:definition:flow:ast:DecSiteTree" );
			// The requested type must unify with DecSiteTree, otherwise the AST is being reified
			// into the wrong nonterminal.
			if( !TypeRep.unify( resultType, givenType ) )
			throw new common.exceptions.SilverError( "reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:transAttrOfDec AST." );
			if( childASTs.length != 2 )
				throw new common.exceptions.SilverError( "Production silver:compiler:definition:flow:ast:transAttrOfDec expected 2 child(ren), but got " + childASTs.length + "." );
			String[] expectedAnnotationNames = new String[] {  };
			// This production takes no annotations, so any name given at all is rejected here.
			if( !Arrays.equals(annotationNames, expectedAnnotationNames) )
				throw new common.exceptions.SilverError( "Production silver:compiler:definition:flow:ast:transAttrOfDec expected " + common.Util.namesToString( expectedAnnotationNames, "no" ) + " annotation(s), but got " + common.Util.namesToString( annotationNames, "none" ) + "." );
			Object c_attrName = null;
			Object c_d = null;
			// Each child is reified in its own try so a failure reports which child (name and
			// index out of 2) broke.
			try{
				c_attrName = Reflection.reify( rules , new BaseTypeRep( "String" ) , childASTs[0] ) ;
				c_d = null;
			}catch(final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException( "silver:compiler:definition:flow:ast:transAttrOfDec" , "attrName" , 2 , 0 , e );
			}
			try{
				// d is reified as a DecSiteTree; its failure is reported as child index 1.
				c_d = Reflection.reify( rules , new BaseTypeRep( "silver:compiler:definition:flow:ast:DecSiteTree" ) , childASTs[1] ) ;
			}catch(final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException( "silver:compiler:definition:flow:ast:transAttrOfDec" , "d" , 2 , 1 , e );
			}
	    	return new PtransAttrOfDec(c_attrName, c_d);
		}
		/**
		 * Directly constructs a node from an object array of children and objects
		 */
		public PtransAttrOfDec constructDirect( final Object[] children , final Object[] annos ) {
			// Children are read in declaration order, attrName then d; the array must hold at
			// least two entries and any annos are ignored.
			int counter = 0;
			Object c_attrName = children[  counter  ];
			counter ++;
			Object c_d = children[  counter  ];
			counter ++;
			counter = 0;
			return new PtransAttrOfDec(c_attrName, c_d);
		}
		/**
		 * Node-level string rep of the type of the node
		 */
		public String getName() { return "silver:compiler:definition:flow:ast:transAttrOfDec"; }
		/**
		 * Nonterminal this production builds
		 */
		public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() { return NDecSiteTree.nonterminalton; }
		/**
		 * getTypeUnparse: the direct conversion of this to a string
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:DecSiteTree ::= String silver:compiler:definition:flow:ast:DecSiteTree)"; }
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
	 public RTTIManager.Prodleton<PtransAttrOfDec> getProdleton() { return prodleton; }
	 /**
	  * The singleton that makes objects of these type
	  */
	public static final RTTIManager.Prodleton<PtransAttrOfDec> prodleton = new Prodleton();
	/**
	 * The factory for this type
	 */
	public final static common.NodeFactory<NDecSiteTree> factory = new Factory();
	/**
	 * A factory that lets you instantiate the class given a list of children
	 */
	public static final class Factory extends NodeFactory<NDecSiteTree>
	{
		/**
		 * Constructs this factory
		 */
		public Factory() { }
		/**
		 * Builds a tree constructing this node
		 */
		public final NDecSiteTree invoke( final OriginContext originCtx , final Object[] children , final Object[] annotations ) {
	    	// The factory trusts the array layout: index 0 is attrName, index 1 is d. Origin
	    	// context and annotations are not used.
	    	return new PtransAttrOfDec( false, children[0], children[1]);
		}	
		/**
		 * Type-level string rep of the type
		 */
		public final AppTypeRep getType() {
		     return new AppTypeRep(new AppTypeRep(new AppTypeRep((new FunctionTypeRep(2, new String[] {  })),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")),new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
		}
		/**
		 * [Name of the production]
		 */
		public final String toString() { return "silver:compiler:definition:flow:ast:transAttrOfDec"; }
	}

}
