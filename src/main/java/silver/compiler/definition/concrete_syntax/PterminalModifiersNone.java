/*
 * Defines a TerminalModifiers tree node with no children, no annotations and no forward, whose one
 * attribute equation here yields an empty string. The tables of synthesized, local and inherited
 * attributes and decoration sites are static arrays shared by all instances. They stay null until
 * initProductionAttributeDefinitions fills them, so it must run before decoration reads them.
 * Nodes come from the constructors, from the Factory (which takes an OriginContext), or from the
 * Prodleton (which first checks a reflected AST against the production's shape). duplicate and
 * updateOriginInfo build copies that differ only in origin information.
 */
package silver.compiler.definition.concrete_syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PterminalModifiersNone extends NTerminalModifiers {
	// Constructor
	public PterminalModifiersNone(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A missing origin defaults to null and a missing uniqueness flag to false.
	 */
	public PterminalModifiersNone(final NOriginInfo origin) { this(origin, false); }
	public PterminalModifiersNone(final boolean isUnique) { this(null, isUnique); }
	public PterminalModifiersNone() { this(null); }

	/**
	 * This production takes no annotations, so only null or an empty array is accepted. Null
	 * returns this same node, while an empty array gives a new node with the same origin;
	 * uniqueness is not carried over, since the one-argument constructor sets it false.
	 */
	public final PterminalModifiersNone updateAnnos(final Object[] annos) {
		// The receiver must not be marked unique; this is checked only when assertions are
		// enabled.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PterminalModifiersNone(origin);
	}

	/**
	 * Empty because the production has no children; the Prodleton hands these arrays out as its
	 * child names and types.
	 */
	public static final String[] childNames = new String[0];
	
	public static final String[] childTypes = new String[0];
	
	/**
	 * With no children, every index falls to the default branch and gets null, or false in
	 * isChildDecorable, rather than an exception.
	 */
	@Override public String getNameOfChild(final int index) {
		switch(index) {
			default:
				return null;
		}
	}
	
	@Override public boolean isChildDecorable(final int index) {
		switch(index) {
			default:
				return false;
		}
	}
	
	@Override public Object getChild(final int index) {
		switch(index) {
			default:
				return null;	// TODO error, maybe?
		}
	}
	
	@Override public Object getChildLazy(final int index) {
		switch(index) {
			default:
				return null;	// TODO error, maybe?
		}
	}
	
	// get the decoration sites of the children of this node
	@Override public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;	// TODO error, maybe?
		}
	}
	
	/**
	 * Length of every local-attribute table below, read from a count held in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifiersNone;

	public static final int[] childInhContextTypeVars = new int[0];
	
	public final int getNumberOfChildren() {
		return 0;
	}
	
	/**
	 * One slot per synthesized attribute of the nonterminal, shared by every instance. A slot is
	 * null unless initProductionAttributeDefinitions gave it an equation, and an index of
	 * num_syn_attrs or more throws ArrayIndexOutOfBoundsException.
	 */
	public static final  Lazy[] synthesizedAttributes = new  Lazy[NTerminalModifiers.num_syn_attrs];
	@Override public  Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public static final  Lazy[][] localInheritedAttributes = 
			new  Lazy[PterminalModifiersNone.num_local_attrs][];
	/**
	 * Zero rows because there are no children, so getChildInheritedAttributes(key) throws for
	 * every key.
	 */
	public static final  Lazy[][] childInheritedAttributes = 
			new  Lazy[0][];
	@Override public  Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override public  Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	// get the undecorated version of this node
	@Override public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	@Override public boolean hasForward() {	
		return false;
	}
	
	/**
	 * Callers must check hasForward first, since this always throws for a production that does not
	 * forward.
	 */
	@Override public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:terminalModifiersNone erroneously claimed to forward");
	}
	
	public static final  Lazy[] forwardInheritedAttributes = 
			new  Lazy[NTerminalModifiers.num_inh_attrs];
	
	@Override public  Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	// return the state of a local to determine if it should be lazily inherited
	public static final boolean[] localIsForward = new boolean[PterminalModifiersNone.num_local_attrs];
	@Override public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	public final static boolean[] localDecorable = new boolean[PterminalModifiersNone.num_local_attrs];
	
	@Override public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	// get the actual local itself
	@Override public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	// get the decorated site for a local
	@Override public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	/**
	 * Shared by all nodes of this production and indexed by the same local keys that getLocal and
	 * getLocalDecSite take.
	 */
	public static final  Lazy[] localAttributes = 
			new  Lazy[PterminalModifiersNone.num_local_attrs];
	
	public static final  Lazy[] localDecSites = 
			new  Lazy[PterminalModifiersNone.num_local_attrs];
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;	
	}
	
	public static final int[] localInhContextTypeVars = new int[PterminalModifiersNone.num_local_attrs];
	public static final String[] occurs_local = new String[PterminalModifiersNone.num_local_attrs];
	
	@Override public final String getNameOfLocalAttr(final int index) {
		return PterminalModifiersNone.occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:terminalModifiersNone";
	}

	/**
	 * With a non-null redex, the new origin records this node, the redex and the notes; with a
	 * null redex it records only this node and the notes. Both cases mark the origin as set at
	 * new-node construction and keep isUnique.
	 */
	@Override public NTerminalModifiers duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi = (redex != null) ?
				new PoriginAndRedexOriginInfo(this, redex, notes,
						Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT) :
				new PoriginOriginInfo(this, Boolean.valueOf(true),
						notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PterminalModifiersNone(oi, isUnique);
	}
	
	/**
	 * Same production and uniqueness with only the origin replaced; the receiver itself is left
	 * unchanged.
	 */
	public NTerminalModifiers updateOriginInfo(final NOriginInfo oi) {
		return new PterminalModifiersNone(oi, isUnique);
	}
	
	// Get the silver type of this thing.
	@Override public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifiers");
	}
	
	/**
	 * Must run before any decorated node calls getSynthesized for the slot set here, otherwise
	 * that lookup returns null.
	 */
	static void initProductionAttributeDefinitions() {
		// The equation in Init's unparse slot ignores the context and always yields an empty
		// StringCatter, because the production holds nothing to print.
		PterminalModifiersNone.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifiers] = 
			new Lazy() {
				@Override public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return new StringCatter("");
				}
				// Reports where in the grammar source this equation is written.
				@Override public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), java.lang.Integer.valueOf(142), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(142), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(4762), java.lang.Integer.valueOf(4779));
				}
			};
		

	}
	// #################### End Attributes Section ##########################
	
    
    
    // The implementation of the Prodleton for PterminalModifiersNone,
    // which checks the resulting type from reify against the expected
    // resulting type and creates a tree node whose production corresponds to this AST. 
    public static final RTTIManager.Prodleton<PterminalModifiersNone> prodleton = new PterminalModifiersNone.Prodleton();
    /**
     * Rebuilds this production's node from an AST and describes the production's shape: no
     * children, no annotations, result TerminalModifiers.
     */
    public static final class Prodleton extends RTTIManager.Prodleton<PterminalModifiersNone> {

		/**
		 * Constructs a new instance of the calling production using the provided AST
		 * as the reflection of the contents of the concrete syntax tree.
		 */
    	@Override
    	public PterminalModifiersNone reify(
    			NAST origAST,
    			final ConsCell rules, 
		        final TypeRep resultType,
    			NAST[] childASTs,
    			java.lang.String[] annotationNames, NAST[] annotationASTs) {
			// annotationNames and annotationASTs are parallel arrays, so their lengths must match.
			assert annotationNames.length == annotationASTs.length;

    		// Need to construct TypeRep for the resulting parse tree, based on this prodleton
            // We have: None 
    		TypeRep givenType =
    			new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifiers");
    			
    		// can the type of this AST (resultType) be unified with the given type above?
    		if (!TypeRep.unify(resultType, givenType)) {
    			throw new SilverError(
    			"reify is constructing " + resultType.toString() + ", but found " +
    			givenType.toString() + " production " +
    			"silver:compiler:definition:concrete_syntax:terminalModifiersNone AST.");
    		}

    		// get the right number of children from childASTs
    		if (childASTs.length != 0) {
    			throw new SilverError(
    			"Production silver:compiler:definition:concrete_syntax:terminalModifiersNone expected 0 child(ren), but got " + childASTs.length + ".");
    		}


    		// Arrays.equals against an empty array rejects any annotation name at all, even a
    		// single one.
    		final String expectedAnnotationNames[] = { };
    		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
    			throw new SilverError(
    				"Production silver:compiler:definition:concrete_syntax:terminalModifiersNone expected " +
    				Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
    				Util.namesToString(annotationNames, "none") + ".");
    		}

    		// The origin records the source AST and the rules and marks the node as built by
    		// reification; uniqueness defaults to false.
    		return new PterminalModifiersNone(new PoriginOriginInfo(
    				origAST, Boolean.valueOf(true), rules,
    				OriginsUtil.SET_FROM_REIFICATION_OIT));
    	}
    	
    	/**
    	 * Both arrays are ignored, and the result has a null origin and is not unique.
    	 */
    	@Override
	public PterminalModifiersNone constructDirect(final Object[] children, final Object[] annos) {
	 		int counter = 0;
	 		counter = 0;

	    	return new PterminalModifiersNone();
	}
	
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:terminalModifiersNone";
	}
	
	public RTTIManager.Nonterminalton<NTerminalModifiers> getNonterminalton() {
		return NTerminalModifiers.nonterminalton;
	}

	/**
	 * The production's signature as text: a TerminalModifiers built from an empty parameter list.
	 */
	public String getTypeUnparse() {
		return "(silver:compiler:definition:concrete_syntax:TerminalModifiers ::= )";
	}
	
	@Override
	public int getChildCount() { return 0; }
	
	@Override
	public int getAnnoCount() { return 0; }
	
	public String[] getOccursInh()
	 {
		return occurs_inh;
	}
	@Override public String[] getChildNames() {
		return childNames;
	}
	
	@Override public String[] getChildTypes() {
		return childTypes;
	}
	
	@Override public Lazy[][] getChildInheritedAttributes()
	 {
		return childInheritedAttributes;
	}
    
	}

    @Override
    public RTTIManager.Prodleton<PterminalModifiersNone> getProdleton() {
		return prodleton;
	}
	
	/**
	 * invoke ignores the children and annotations because the production takes none.
	 */
	public static final NodeFactory<NTerminalModifiers> factory = new Factory();
	public static final class Factory extends NodeFactory<NTerminalModifiers> {
		
		// Factory that simply constructs an instance of the corresponding class
		@Override
		public final NTerminalModifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's OriginContext, and a node built here is never
			// marked unique.
			return new PterminalModifiersNone(originCtx.makeNewConstructionOrigin(true), 
				false);
		}
		
		@Override
		public final AppTypeRep getType() {
			// A zero-argument function type whose result is TerminalModifiers.
			return new AppTypeRep(
					new FunctionTypeRep(0, new String[] { }), 
				new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifiers"));
		}
		

		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:terminalModifiersNone";
		}
	}
    
  }
