/*
 * Builds the syntax-terminal-modifier node whose single String child, sep, is kept lazily and
 * cached as a StringCatter on first access. The class-wide static tables are filled by
 * initProductionAttributeDefinitions, which installs the prefixSeperator collection attribute and
 * gives it the base value just(sep). Forwarding is never offered, and evalUndecorate returns the
 * node itself. Nested Prodleton reconstructs instances from reflected ASTs once the type, the
 * arity and the empty annotation list are checked, and nested Factory creates them from a plain
 * children array.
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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;

public final class PtermPrefixSeperator extends NSyntaxTerminalModifier {
  public static final int i_sep = 0;
  public static final String[] childNames = { "sep" };
  public static final String[] childTypes = {
      null};
  
  /**
   * Fixes the length of all per-local arrays that follow; those arrays are static and shared
   * across every node of this production.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termPrefixSeperator;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Uses Init's synthesized-attribute numbering for this nonterminal; entries remain null unless
   * initProductionAttributeDefinitions sets them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxTerminalModifier.num_syn_attrs];
  /**
   * A single row because there is one child, sep; this class leaves that row unset.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxTerminalModifier.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Starts as whatever the caller supplied, possibly a thunk, and is replaced by the demanded
   * StringCatter the first time getChild_sep runs.
   */
  private Object sep;
  /**
   * The origin parameter is dropped; the superclass receives only the uniqueness flag.
   */
  public PtermPrefixSeperator(final NOriginInfo origin, final boolean isUniqueInvocation, final Object sep) {
    super(isUniqueInvocation);
    this.sep = sep;
    
  }
  /**
   * The convenience constructors default origin to null and isUniqueInvocation to false.
   */
  public PtermPrefixSeperator(final NOriginInfo origin, final Object sep) {
    this(origin, false, sep);
  }
  public PtermPrefixSeperator(final boolean isUniqueInvocation, final Object sep) {
    this(null, isUniqueInvocation, sep);
  }
  public PtermPrefixSeperator(final Object sep) {
    this(null, sep);
  }
  public final StringCatter getChild_sep() {
    // Util.demand evaluates the stored value, and the cast throws ClassCastException if it is not
    // a StringCatter; caching the result keeps the evaluation to one run.
    final StringCatter result = (StringCatter)Util.demand(this.sep);
    sep = result;
    return result;
  }
  @Override
  public final PtermPrefixSeperator updateAnnos(final Object[] annos) {
    // Copying is allowed only for non-unique nodes. null returns this instance, and any other
    // array must have length zero, giving a fresh node that shares the stored sep even if it is
    // still unevaluated.
    assert(!isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new PtermPrefixSeperator(sep);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case i_sep: return "sep";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      // Every index reports false, sep included, because a String child is never decorated.
      case i_sep: return false;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      // Demands and caches sep; other indexes return null rather than throwing.
      case i_sep: return this.getChild_sep();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      // Hands back the stored value untouched, so a thunk stays unevaluated here.
      case i_sep: return this.sep;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    // Indexes the shared array directly: an index beyond num_syn_attrs throws, and an attribute
    // this production does not define returns null.
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override public boolean hasForward() {
    return false;
  }
  /**
   * hasForward is false, so any call here signals an internal inconsistency and throws
   * SilverInternalError.
   */
  @Override public Node evalForward(final DecoratedNode context) {
    
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator erroneously claimed to forward");
    
  }
  @Override public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) { 
    return localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator"; }
  @Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"); }
  static void initProductionAttributeDefinitions() {
    // A new collection object is stored only if the slot is still null, so an existing one is kept
    // and only its base is replaced by setBase.
    if((synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null)) {
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAprefixSeperator(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) { // origin = ../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv:184:2:184:35;
        final OriginContext originCtx = context.originCtx;
        // Passes child 0 as-is and unforced into just, so sep is evaluated only when something
        // demands the contents of just(sep).
        return new Pjust(false, context.childAsIsLazy(0));
      }
      public final NLocation getSourceLocation() {
        // Gives the definition's position in the grammar source as start and end line and column,
        // then character offsets.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(184), Integer.valueOf(2), Integer.valueOf(184), Integer.valueOf(35), Integer.valueOf(6841), Integer.valueOf(6874));
      }
    });
  }
  /**
   * One shared instance exposes this production's metadata to the reflective runtime and builds
   * nodes for it.
   */
  public static final RTTIManager.Prodleton<PtermPrefixSeperator> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtermPrefixSeperator> {
    public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator"; }
    public RTTIManager.Nonterminalton<NSyntaxTerminalModifier> getNonterminalton() { return NSyntaxTerminalModifier.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier ::= String)"; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    /**
     * Checks the result type, then the child count, then the annotation names, and reifies sep
     * only after all three pass.
     */
    public PtermPrefixSeperator reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // annotationNames and annotationASTs are parallel arrays and must be the same length.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
      // If resultType cannot unify with SyntaxTerminalModifier, a SilverError reports the
      // requested type next to this production's type.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator AST.");
      }
      // For example, zero children produce "expected 1 child(ren), but got 0."
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      // The expected annotation list is empty, so any supplied annotation name triggers the error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object sep = null;
      try {
        // Reifies the single child at type String; a SilverException becomes a
        // ChildReifyTraceException naming child sep, one child in total, at index 0.
        sep = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0/*silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator.sep*/]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator", "sep", 1, 0, e);
      }
      
      return new PtermPrefixSeperator(sep);
    }
    public PtermPrefixSeperator constructDirect(final Object[] children, final Object[] annos) {
      // Reads sep at index 0 and then resets the counter for annotations, of which there are none,
      // so annos goes unused.
      int counter = 0;
      final Object sep = children[counter];
      counter++;
      counter = 0;
      return new PtermPrefixSeperator(sep);
    }
  }
  @Override public RTTIManager.Prodleton<PtermPrefixSeperator> getProdleton() { return prodleton; }
  public static final NodeFactory<NSyntaxTerminalModifier> factory = new Factory();
  public static final class Factory extends NodeFactory<NSyntaxTerminalModifier> {
    /**
     * originCtx and annotations are not read; the node is created non-unique with children[0] as
     * sep, left unforced.
     */
    public final NSyntaxTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtermPrefixSeperator(false, children[0/*silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator.sep*/]);
    }
    /**
     * The type is a function of one positional String argument with no named arguments, returning
     * SyntaxTerminalModifier.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier")); }
    public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator"; }
  }
}
