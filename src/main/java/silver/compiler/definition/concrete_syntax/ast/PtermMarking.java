/*
 * Models a terminal modifier with no children and no annotations, whose single attribute equation
 * sets the base value of the 'marking' collection attribute to true.
 * initProductionAttributeDefinitions writes that equation into the static synthesizedAttributes
 * table, which getSynthesized indexes on behalf of every instance. Construction follows three
 * paths. Factory returns one shared singleton, the Prodleton's reify validates type, child count
 * and annotation names before making a new node, and constructDirect makes one without validation.
 * The node does not forward, and undecorating yields the node itself.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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

/**
 * All attribute tables are static, so every instance shares the same equations; only the
 * superclass's isUnique flag can differ between instances.
 */
public final class PtermMarking extends NSyntaxTerminalModifier {

  /**
   * Empty since the production has no children; the Prodleton's getChildNames and getChildTypes
   * hand these arrays out.
   */
  public static final String[] childNames =
     new String[] {
      
    };
  public static final String[] childTypes =
     new String[] {
      
    };
  /**
   * Taken from Init, this count sizes each local-attribute array below so they match Init's slot
   * numbering.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termMarking;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Slots are numbered by Init constants and remain null until initProductionAttributeDefinitions
   * assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer array has length zero, so any call to getChildInheritedAttributes(index) throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited-attribute count although this production does not
   * forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxTerminalModifier.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The remaining constructors delegate here, supplying null for origin and false for isUnique
   * when not given.
   */
  public PtermMarking(final NOriginInfo origin, final boolean isUnique) {
    super(isUnique);
  }
  public PtermMarking(final NOriginInfo origin) { this(origin, false); }
  public PtermMarking(final boolean isUnique) { this(null, isUnique); }
  public PtermMarking() { this(null); }

  /**
   * Constructed non-unique, so updateAnnos' assertion holds when it is applied to this shared
   * object.
   */
  public static final PtermMarking singleton = new silver.compiler.definition.concrete_syntax.ast.PtermMarking();
  @Override
  public final PtermMarking updateAnnos(Object[] newAnnos) {
    // Assertions are checked only when the JVM enables them. Null means the annotations are
    // unchanged and this object is returned; otherwise an empty array is expected and a new
    // non-unique node replaces it.
    assert(!isUnique);
    if (newAnnos == null)
      return this;
    assert(newAnnos.length == 0);
    return new PtermMarking();
  }

  /**
   * There are no children, so each child accessor disregards its index and returns zero, null or
   * false.
   */
  @Override public final int getNumberOfChildren() { return 0; }
  @Override public final String getNameOfChild(final int i) { return null; }
  @Override public final boolean isChildDecorable(final int i) { return false; }
  @Override public final Object getChild(final int i) { return null; }
  @Override public final Object getChildLazy(final int i) { return null; }
  @Override public final Lazy getChildDecSite(final int i) { return null; }
  /**
   * Returns a usable value only once initProductionAttributeDefinitions has populated the slot.
   */
  @Override public final Lazy getSynthesized(final int index) { return PtermMarking.synthesizedAttributes[index]; }
  @Override public final boolean hasForward() { return false; }
  /**
   * This always throws, so hasForward must be checked before calling it.
   */
  @Override public final Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:termMarking erroneously claimed to forward"); }
  @Override public final Lazy[] getForwardInheritedAttributes() { return PtermMarking.forwardInheritedAttributes; }
  /**
   * With no children to strip, the node is its own undecorated form.
   */
  @Override public final Node evalUndecorate(final DecoratedNode context) { return this; }
  @Override public final Lazy[] getChildInheritedAttributes(final int index) { return PtermMarking.childInheritedAttributes[index]; }

  @Override public final boolean getLocalIsForward(final int index) { return PtermMarking.localIsForward[index]; }
  @Override public final boolean isLocalDecorable(final int index) { return PtermMarking.localDecorable[index]; }
  @Override public final Lazy getLocal(final int index) { return PtermMarking.localAttributes[index]; }
  @Override public final Lazy getLocalDecSite(final int index) { return PtermMarking.localDecSites[index]; }
  @Override public final int getNumberOfLocalAttrs() { return PtermMarking.num_local_attrs; }
  @Override public final String getNameOfLocalAttr(final int index) { return PtermMarking.occurs_local[index]; }

  @Override public final Lazy[] getLocalInheritedAttributes(final int index) { return PtermMarking.localInheritedAttributes[index]; }

  @Override public final String getName() { return "silver:compiler:definition:concrete_syntax:ast:termMarking"; }
  @Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"); }
	/**
	 * Creates the CAmarking collection object only if the slot is empty, so an existing object is
	 * kept. The base is then set on it. Repeating the call reuses that object and resets the base.
	 * It must run before 'marking' is requested from any instance.
	 */
	static void initProductionAttributeDefinitions() {
		
		if(synthesizedAttributes[silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_marking__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
			synthesizedAttributes[silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_marking__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new silver.compiler.definition.concrete_syntax.ast.CAmarking(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_marking__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
		}
		// this production contributes 'true' as the base value of the 'marking' collection
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_marking__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() {
			// The decorated node is not consulted; every node yields Boolean true.
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				
				return true;
			}

			// Gives the location of this equation in the grammar file named in the string.
			public final NLocation getSourceLocation() {
				return new Ploc(((StringCatter)(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"))), Integer.valueOf(87), Integer.valueOf(2), Integer.valueOf(87), Integer.valueOf(22), Integer.valueOf(3148), Integer.valueOf(3168));
			}

		});
	}

  
  /**
   * Runtime type information used by reify to reconstruct this production from an AST.
   */
  public static final RTTIManager.Prodleton<PtermMarking> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtermMarking> {
    @Override
    public PtermMarking reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      assert(annoNames.length == annoASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
      // For instance, a resultType for a different nonterminal does not unify, and the thrown
      // message shows both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " +
          resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:termMarking AST.");
      }
      // For instance, passing two child ASTs yields "expected 0 child(ren), but got 2."
      if (childASTs.length != 0)
        throw new SilverError(
          "Production silver:compiler:definition:concrete_syntax:ast:termMarking expected 0" +
          " child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnoNames = new String[] {  };
      // Since no annotations are expected, any supplied annotation name makes the comparison fail
      // and the error is thrown.
      if (!Arrays.equals(annoNames, expectedAnnoNames)) {
        throw new SilverError(
          "Production silver:compiler:definition:concrete_syntax:ast:termMarking expected " + Util.namesToString(expectedAnnoNames, "no") +
          " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      }
      // reify returns a newly built node, not the shared singleton.
      PtermMarking result = new silver.compiler.definition.concrete_syntax.ast.PtermMarking();
      
      
      return result;
    }

    @Override
    public PtermMarking constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      counter = 0;
      
      return new PtermMarking();
    }

    @Override public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termMarking"; }

    @Override
    public RTTIManager.Nonterminalton<NSyntaxTerminalModifier> getNonterminalton() {
      return NSyntaxTerminalModifier.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // The empty right-hand side means the production has no parameters.
      return "(silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier ::= )";
    }

    @Override public int getChildCount() { return 0; }
    @Override public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PtermMarking.occurs_inh; }
    @Override public String[] getChildNames() { return PtermMarking.childNames; }
    @Override public String[] getChildTypes() { return PtermMarking.childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return PtermMarking.childInheritedAttributes; }

  }

  @Override public RTTIManager.Prodleton<PtermMarking> getProdleton() { return prodleton; }
  public static final NodeFactory<NSyntaxTerminalModifier> factory = new Factory();

  public static final class Factory extends NodeFactory<NSyntaxTerminalModifier> {
    public Factory() {}
    @Override
    public final NSyntaxTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Every call returns the one shared instance, whatever arguments are passed.
      return PtermMarking.singleton;
    }
    /**
     * A function type with zero parameters producing SyntaxTerminalModifier.
     */
    @Override public final AppTypeRep getType() {
      return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"));
    }
    @Override public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:termMarking"; }
  }

}
