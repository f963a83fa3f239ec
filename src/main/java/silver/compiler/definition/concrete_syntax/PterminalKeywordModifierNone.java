/*
 * Defines a childless tree node for a terminal keyword modifier of kind "none". An instance holds
 * only its origin information and a uniqueness flag, so every child accessor answers null, false
 * or zero. The static attribute tables are shared by all instances and stay null until
 * initProductionAttributeDefinitions fills them. Once filled, unparse gives an empty string and
 * the terminalModifiers collection starts from an empty list. Prodleton rebuilds the node from a
 * reflected AST after checking its type, arity and annotations, and Factory builds it at runtime
 * from a caller's origin context.
 */
package silver.compiler.definition.concrete_syntax;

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

@SuppressWarnings("unused")
public final class PterminalKeywordModifierNone extends NTerminalKeywordModifier {

  // Constructor
  
  public PterminalKeywordModifierNone(final NOriginInfo origin, final boolean isUniqueInvocation) {
    // The superclass keeps the origin and uniqueness flag; duplicate and updateOriginInfo read the
    // flag back as this.isUnique so that copies keep it.
    super(origin, isUniqueInvocation);
    
    
  }

  public PterminalKeywordModifierNone(final NOriginInfo origin) {
    // A node built with only an origin is always non-unique.
    this(origin, false);
  }
  
  public PterminalKeywordModifierNone(final boolean isUniqueInvocation) {
    // A null origin means no provenance is recorded for this node.
    this(null, isUniqueInvocation);
  }

  public PterminalKeywordModifierNone() {
    this(null);
  }

  @Override
  public final PterminalKeywordModifierNone updateAnnos(final Object[] annos) {
    // Precondition: only non-unique nodes may be re-annotated, and the check runs only when
    // assertions are enabled.
    assert !this.isUnique;
    // A null array means there are no annotation updates, so the same instance is returned rather
    // than a copy.
    if (annos == null) return this;

    // assert that we've provided the correct number of annotations
    assert annos.length == 0;
    
    // The copy keeps the origin but goes through the one-argument constructor, so its uniqueness
    // flag is false.
    return new PterminalKeywordModifierNone(this.origin);
  }

  // Child access elements
  
  public static final String[] childNames = new String[0];

  public static final String[] childTypes = new String[0];

  /**
   * The local-attribute count comes from Init, and it sizes every per-local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_terminalKeywordModifierNone;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the Init index of each synthesized attribute; a slot stays null until
   * initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTerminalKeywordModifier.num_syn_attrs];

  /**
   * The outer length is zero because there are no children, so any key passed to
   * getChildInheritedAttributes is out of range.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerminalKeywordModifier.num_inh_attrs];

  public static final int[] childInhContextTypeVars = new int[0];

  @Override
  public final String getNameOfChild(final int index) {
    // With no children, every index falls to the default branch; the accessors below follow the
    // same pattern.
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final boolean isChildDecorable(final int index) {
    switch(index) {
      default: return false;
    }
  }

  @Override
  public final Object getChild(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final Object getChildLazy(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Zero matches the empty childNames and childTypes arrays and the arity checked in reify.
    return 0;
  }

  @Override
  public final Lazy getSynthesized(final int index) {
    // Before initialization, or for an attribute this node does not define, this returns null.
    return synthesizedAttributes[index];
  }

  @Override
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  // Illegal elements

  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    // There are no decorated children to strip, so the node serves as its own undecorated form.
    return this;
  }

  // Forwarding elements

  @Override
  public final boolean hasForward() {
    // Callers must check this before calling evalForward, which only throws.
    return false;
  }

  @Override
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:terminalKeywordModifierNone erroneously claimed to forward");
  }

  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Every entry stays false, since no local of this node is a forward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  @Override
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final Lazy getLocalDecSite(final int key) {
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

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Dispatch elements

  @Override
  public final String getName() {
    // This qualified name matches the one returned by Prodleton.getName and Factory.toString.
    return "silver:compiler:definition:concrete_syntax:terminalKeywordModifierNone";
  }

  @Override
  public final NTerminalKeywordModifier duplicate(final Node redex, final ConsCell notes) {
    // The new origin records this node as the source of the copy, plus the redex when one is
    // given.
    final NOriginInfo oi;
    if (redex != null) {
      // The notes list is passed both as the redex notes and as the origin notes.
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The copy keeps this node's uniqueness flag, unlike updateAnnos.
    return new PterminalKeywordModifierNone(oi, this.isUnique);
  }

  @Override
  public final NTerminalKeywordModifier updateOriginInfo(final NOriginInfo oi) {
    // Same as duplicate, but the caller supplies the full origin information.
    return new PterminalKeywordModifierNone(oi, this.isUnique);
  }

  // Type elements

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalKeywordModifier");
  }

  // Attribute accessor elements

  static void initProductionAttributeDefinitions() {
    // The unparse equation returns an empty string, so a none modifier adds nothing when modifiers
    // are concatenated into source text.
    silver.compiler.definition.concrete_syntax.PterminalKeywordModifierNone.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier] = 
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new StringCatter("");
      }
      @Override
      public final NLocation getSourceLocation() {
        // Reports where this equation is defined in the grammar source, so errors raised while
        // evaluating it can point there.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), Integer.valueOf(118), Integer.valueOf(2), Integer.valueOf(118), Integer.valueOf(19), Integer.valueOf(3978), Integer.valueOf(3995));
      };
    };
    // The collection slot is created only if it is empty, so a collection object placed there
    // earlier keeps its contributions and setBase applies to it.
    if (silver.compiler.definition.concrete_syntax.PterminalKeywordModifierNone.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier] == null) {
      silver.compiler.definition.concrete_syntax.PterminalKeywordModifierNone.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier] = new CAterminalModifiers(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier);
    }
    ((CollectionAttribute)silver.compiler.definition.concrete_syntax.PterminalKeywordModifierNone.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier]).setBase(
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The base value is the empty list, so terminalModifiers is empty unless other
        // contributions to the collection add items.
        return ConsCell.nil;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), Integer.valueOf(120), Integer.valueOf(2), Integer.valueOf(120), Integer.valueOf(30), Integer.valueOf(3999), Integer.valueOf(4027));
      };
    });
  }

  // RTTI
  
  public static final RTTIManager.Prodleton<PterminalKeywordModifierNone> prodleton = new Prodleton();

  /**
   * Runtime type information for building this production by reflection, either from an AST or
   * directly from child arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PterminalKeywordModifierNone> {
    
    @Override
    public PterminalKeywordModifierNone reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are parallel arrays; index i of one describes index i of the other.
      assert (annotationNames.length == annotationASTs.length);
      
      // check that our return type and the resultType unify
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalKeywordModifier");
      // The requested result type must unify with TerminalKeywordModifier; for example, asking for
      // a different nonterminal type fails here with a SilverError.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:terminalKeywordModifierNone AST.");
      }

      // Check that the number of children of the AST equals the number of children for the production
      if (childASTs.length != 0) {
        // An AST with any children is rejected, since the production takes none.
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:terminalKeywordModifierNone expected " + 0 + " child(ren), but got " + childASTs.length + ".");
      }
      
      // Check that the production should have no annotations
      final String[] expectedAnnotationNames = new String[0];
      // Comparing against an empty array passes only when no annotation names are given; for
      // example, a single name such as "location" raises the error below.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:terminalKeywordModifierNone expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // with all checks complete, return our production
      return new PterminalKeywordModifierNone(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }

    @Override
    public PterminalKeywordModifierNone constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Both arrays are ignored because the production has no children and no annotations.
      return new PterminalKeywordModifierNone();
    }

    @Override
    public String getName() { return "silver:compiler:definition:concrete_syntax:terminalKeywordModifierNone"; }

    /**
     * Links this production to the nonterminal it builds, so RTTI lookups can move from the
     * production to its type.
     */
    @Override
    public RTTIManager.Nonterminalton<NTerminalKeywordModifier> getNonterminalton() { return NTerminalKeywordModifier.nonterminalton; }
    
    /**
     * Empty space after "::=" shows a production type with zero parameters.
     */
    @Override
    public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:TerminalKeywordModifier ::= )"; }
    
    @Override
    public int getChildCount() { return 0; }
    
    @Override
    public int getAnnoCount() { return 0; }

    public final String[] getOccursInh() { return occurs_inh; }
    
    @Override
    public final String[] getChildNames() { return childNames; }

    @Override
    public final String[] getChildTypes() { return childTypes; }

    @Override
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public final RTTIManager.Prodleton<PterminalKeywordModifierNone> getProdleton() { return prodleton; }

  // Factory elements
  
  public static final NodeFactory<NTerminalKeywordModifier> factory = new Factory();

  /**
   * Creates nodes at runtime on behalf of code that only knows the production by its factory.
   */
  public static final class Factory extends NodeFactory<NTerminalKeywordModifier> {
    @Override
    public final NTerminalKeywordModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context and is marked as a new construction; the node
      // is always non-unique, and children and annotations are ignored.
      return new PterminalKeywordModifierNone(originCtx.makeNewConstructionOrigin(true), false);
    }

    @Override
    public final AppTypeRep getType() {
      // A function type with zero positional parameters and no named parameters, whose result is
      // TerminalKeywordModifier.
      return new AppTypeRep(new FunctionTypeRep(0,new String[0]), new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalKeywordModifier"));
    }

    @Override
    public final String toString() {
      // Prints the production's qualified name, which is the same string getName uses.
      return "silver:compiler:definition:concrete_syntax:terminalKeywordModifierNone";
    }
  }
}
