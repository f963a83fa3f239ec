/*
 * The empty production of the Syntax nonterminal: it has no children, takes no annotations and
 * never forwards. Its one attribute equation makes copperGrammarElements the empty list. Instances
 * come from the constructors, the Factory's shared singleton, the Prodleton's reify (which
 * validates an AST before building) and constructDirect. Attribute tables are static arrays shared
 * by all instances. initProductionAttributeDefinitions must run before getSynthesized is asked for
 * the copperGrammarElements slot; until it runs, that slot holds null.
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
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PnilSyntax extends NSyntax {
	
  /**
   * Only isUnique reaches the superclass; this constructor does not keep the origin argument.
   */
  public PnilSyntax(final NOriginInfo origin, final boolean isUnique) {
  	super(isUnique);
  }

  public PnilSyntax(final NOriginInfo origin) {
  	this(origin, false);
  }
  
  public PnilSyntax(final boolean isUnique) {
  	this(null, isUnique);
  }

  public PnilSyntax() {
  	this(null);
  }

  /**
   * Created through the no-argument chain with a null origin and isUnique false, and handed out by
   * the Factory for every call.
   */
  public static final PnilSyntax singleton = new PnilSyntax();

  /**
   * Accepts no annotations: a null array returns this node, an empty array gives a new non-unique
   * node, and enabled asserts reject unique nodes and non-empty arrays.
   */
  public final PnilSyntax updateAnnos(final Object[] annotations) {
    assert !isUnique; // If `annotations == null` because `isUnique` is true then this has been done wrongly.
    if (annotations == null)
      return this;
    assert annotations.length == 0;
    return new PnilSyntax();
  }



  // Child types
  public String getNameOfChild(final int i) {
    // There are no children, so any index reaches default; the child accessors below behave the
    // same way.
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
   * Shared static table indexed by synthesized-attribute slot; an index outside num_syn_attrs
   * throws ArrayIndexOutOfBoundsException.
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
   * Nothing decorated is held, so undecorating gives back this node.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }


  // forward stuff
  public boolean hasForward() {
    // Kept false to match evalForward, which throws SilverInternalError.
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:nilSyntax erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  public boolean isLocalDecorable(int index) {
    return localDecorable[index];
  }

  /**
   * Local tables are sized by num_local_attrs from Init, so the index must be below that count.
   */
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
    return "silver:compiler:definition:concrete_syntax:ast:nilSyntax";
  }
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax"); }


  // synthesized attributes
  
  
  static void initProductionAttributeDefinitions() {
    // Fills the slot that Init assigns to copperGrammarElements on Syntax. eval ignores the
    // decorated context and returns ConsCell.nil, so an empty Syntax contributes no grammar
    // elements. getSourceLocation returns a fixed Ploc pointing into Syntax.sv, which describes
    // where this equation is defined.
    synthesizedAttributes[silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_copperGrammarElements__ON__silver_compiler_definition_concrete_syntax_ast_Syntax] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    
    return ConsCell.nil;
  }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(
new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/Syntax.sv"), java.lang.Integer.valueOf(95), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(95), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(4990), java.lang.Integer.valueOf(5021));
      }
    };
  }

  public static final RTTIManager.Prodleton<PnilSyntax> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnilSyntax> {
  	public Prodleton() {
	}
		
	/**
	 * Checks run in order (result type unifies with Syntax, zero child ASTs, no annotation names),
	 * and the first failure throws SilverError. origAST, rules and annotationASTs are not read,
	 * and no children exist to reify recursively.
	 */
	public PnilSyntax reify(
		final NAST origAST, final ConsCell rules,
		final TypeRep resultType_given,
		final NAST[] childASTs, final String[] annotationNames_given, final NAST[] annotationASTs) {
		// Only enforced when assertions are enabled.
		assert(annotationNames_given.length == annotationASTs.length); // Should be guaranteed by higher level logic

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax");
		if(!TypeRep.unify(resultType_given, givenType)) {
			throw new SilverError("reify is constructing " + resultType_given.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:nilSyntax AST.");
		}

		if(childASTs.length != num_childAttrs) {
			throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:nilSyntax expected " + num_childAttrs + " child(ren), but got " + childASTs.length + ".");
		}


		final String[] expectedAnnotationNames = new String[] {};
		// The expected name list is empty, so any non-empty annotationNames_given fails this
		// comparison.
		if(!java.util.Arrays.equals(annotationNames_given, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:nilSyntax expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames_given, "none") + ".");
		}

		
		return new PnilSyntax();
	}
		/**
		 * The children and annotations arrays are not read; each call builds a new node instead of
		 * reusing the singleton.
		 */
		public PnilSyntax constructDirect(Object[] children, Object[] annotations) {
			int counter = 0;
			
					counter = 0;
			
				return new PnilSyntax();
			}
		
			public String getName() { return "silver:compiler:definition:concrete_syntax:ast:nilSyntax"; }
		
			public RTTIManager.Nonterminalton<NSyntax> getNonterminalton() { return NSyntax.nonterminalton; }
		public String getTypeUnparse()  { return "(silver:compiler:definition:concrete_syntax:ast:Syntax ::= )"; }
		public int getChildCount() { return num_childAttrs; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][]  getChildInheritedAttributes() { return childInheritedAttributes; }
	}
  public RTTIManager.Prodleton<PnilSyntax> getProdleton() { return prodleton; }

  
  public static final NodeFactory<NSyntax> factory = new Factory();
  public static final class Factory extends NodeFactory<NSyntax> {
    public final NSyntax invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The arguments are disregarded, so factory callers all share one node object.
      return singleton;
    }
    public final AppTypeRep getType() {
      // A zero-parameter function type with no annotations, returning Syntax.
      return new AppTypeRep(new FunctionTypeRep(num_childAttrs, new String[] {}), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax"));
    }
    public final String toString() {
      return "silver:compiler:definition:concrete_syntax:ast:nilSyntax";
    }
  }

  private static final int num_childAttrs = 0;
  public static final String[] childNames = new String[] {};
  public static final String[] childTypes = new String[] {};
  /**
   * Init supplies the local count that sizes all local tables below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_nilSyntax;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * num_syn_attrs and num_inh_attrs are inherited from the superclass chain; the synthesized
   * table's entries are set in initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The array has length 0 because num_childAttrs is 0, so any call to
   * getChildInheritedAttributes(int) throws ArrayIndexOutOfBoundsException.
   */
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
