/*
 * The empty, childless production of the SyntaxProductionModifiers nonterminal: it has no
 * children, takes no annotations, never forwards and defines no attribute equations of its own.
 * Instances come from four places: the constructors, the shared singleton that the Factory
 * returns, the Prodleton's reify (which checks an AST's type, child count and annotation names
 * first) and constructDirect. All per-production attribute tables are static arrays, so every
 * instance shares them. Their sizes come from a child count of 0, a local count read from Init,
 * and syn/inh counts that are not declared in this class.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnilProductionMod extends NSyntaxProductionModifiers {
	
  /**
   * Only isUnique is passed on to the superclass; this constructor does not store the origin
   * argument.
   */
  public PnilProductionMod(final NOriginInfo origin, final boolean isUnique) {
  	super(isUnique);
  }

  public PnilProductionMod(final NOriginInfo origin) {
  	this(origin, false);
  }
  
  public PnilProductionMod(final boolean isUnique) {
  	this(null, isUnique);
  }

  public PnilProductionMod() {
  	this(null);
  }

  /**
   * Built through the no-argument constructor chain, so it has a null origin and isUnique false;
   * the Factory returns this one object for every invocation.
   */
  public static final PnilProductionMod singleton = new PnilProductionMod();

  /**
   * The production takes no annotations, so a null array returns this same node and an empty array
   * yields a fresh non-unique node. With assertions enabled, a unique node or a non-empty array
   * fails an assert.
   */
  public final PnilProductionMod updateAnnos(final Object[] annotations) {
    assert !isUnique; // If `annotations == null` because `isUnique` is true then this has been done wrongly.
    if (annotations == null)
      return this;
    assert annotations.length == 0;
    return new PnilProductionMod();
  }



  // Child types
  public String getNameOfChild(final int i) {
    // There are no children, so every index falls through to default; the same holds for the other
    // child accessors below, which all answer null or false.
    switch(i) {
      default: return null;
    }
  }
  public boolean isChildDecorable(final int i) {
    switch(i) {
      
      default: return false;
    }
  }

  // access to children
  public Object getChild(final int i) {
    switch(i) {
      default: return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch(i) {
      default: return null;
    }
  }
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return num_childAttrs;
  }
  /**
   * Reads the static table shared by every instance; an index outside num_syn_attrs throws
   * ArrayIndexOutOfBoundsException, and initProductionAttributeDefinitions in this class stores
   * nothing into it.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  /**
   * There are no children or decorated state to strip, so undecorating yields the node itself.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }


  // forward stuff
  public boolean hasForward() {
    // Must stay false, because evalForward below throws SilverInternalError instead of producing a
    // forward.
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:nilProductionMod erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * This and the other local accessors below index arrays of length num_local_attrs taken from
   * Init, so a valid index must be below that count.
   */
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  public boolean isLocalDecorable(int index) {
    return localDecorable[index];
  }

  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }


  public String getName() {
    return "silver:compiler:definition:concrete_syntax:ast:nilProductionMod";
  }
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers"); }


  /**
   * Left empty because this production contributes no attribute equations.
   */
  static void initProductionAttributeDefinitions() {}

  public static final RTTIManager.Prodleton<PnilProductionMod> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnilProductionMod> {
  	public Prodleton() {
	}
		
	/**
	 * Checks run in order: the result type must unify with SyntaxProductionModifiers, then the
	 * child count must be 0, then the annotation names must match the empty list. The first
	 * failing check throws SilverError. For example, one child AST gives "expected 0 child(ren),
	 * but got 1."
	 */
	public PnilProductionMod reify(
		final NAST origAST, final ConsCell rules,
		final TypeRep resultType_given,
		final NAST[] childASTs, final String[] annotationNames_given, final NAST[] annotationASTs) {
		// Only checked when the JVM runs with assertions enabled.
		assert(annotationNames_given.length == annotationASTs.length); // Should be guaranteed by higher level logic

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers");
		if(!TypeRep.unify(resultType_given, givenType)) {
			throw new SilverError("reify is constructing " + resultType_given.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:nilProductionMod AST.");
		}

		if(childASTs.length != num_childAttrs) {
			throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:nilProductionMod expected " + num_childAttrs + " child(ren), but got " + childASTs.length + ".");
		}


		final String[] expectedAnnotationNames = new String[] {};
		// Arrays.equals against an empty array passes only for an empty annotationNames_given; a
		// one-element array of names fails and is reported through namesToString.
		if(!java.util.Arrays.equals(annotationNames_given, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:nilProductionMod expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames_given, "none") + ".");
		}

		
		return new PnilProductionMod();
	}
		/**
		 * Both arrays are ignored, and each call returns a new node rather than the singleton.
		 */
		public PnilProductionMod constructDirect(Object[] children, Object[] annotations) {
			int counter = 0;
			
					counter = 0;
			
				return new PnilProductionMod();
			}
		
			public String getName() { return "silver:compiler:definition:concrete_syntax:ast:nilProductionMod"; }
		
			public RTTIManager.Nonterminalton<NSyntaxProductionModifiers> getNonterminalton() { return NSyntaxProductionModifiers.nonterminalton; }
		public String getTypeUnparse()  { return "(silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers ::= )"; }
		public int getChildCount() { return num_childAttrs; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][]  getChildInheritedAttributes() { return childInheritedAttributes; }
	}
  public RTTIManager.Prodleton<PnilProductionMod> getProdleton() { return prodleton; }

  
  public static final NodeFactory<NSyntaxProductionModifiers> factory = new Factory();
  public static final class Factory extends NodeFactory<NSyntaxProductionModifiers> {
    public final NSyntaxProductionModifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin context, children and annotations are ignored, so every node built through the
      // factory is the same shared object.
      return singleton;
    }
    public final AppTypeRep getType() {
      // Describes a function of num_childAttrs (0) parameters with no annotation names that yields
      // SyntaxProductionModifiers.
      return new AppTypeRep(new FunctionTypeRep(num_childAttrs, new String[] {}), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers"));
    }
    public final String toString() {
      return "silver:compiler:definition:concrete_syntax:ast:nilProductionMod";
    }
  }

  private static final int num_childAttrs = 0;
  public static final String[] childNames = new String[] {};
  public static final String[] childTypes = new String[] {};
  /**
   * The local count comes from Init, and every local table below is sized by it and indexed the
   * same way.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_nilProductionMod;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * num_syn_attrs and num_inh_attrs are not declared here and are inherited through the superclass
   * chain.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[num_childAttrs][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[num_childAttrs]; 
  public static final int[] localInhContextTypeVars = new int[num_local_attrs]; 

  
}
