/*
 * Builds the syntax-terminal-modifier node that carries one Integer child, lvl, held unevaluated
 * until first read. Every instance shares the static attribute tables;
 * initProductionAttributeDefinitions fills them, giving the opPrecedence collection attribute a
 * base value of just(lvl). The node never forwards, and undecorating it returns the same object.
 * Prodleton rebuilds the node from an AST through reflection after checking type, child count and
 * annotations, while Factory builds it straight from an array of children.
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

public final class PtermPrecedence extends NSyntaxTerminalModifier {
  public static final int i_lvl = 0;
  public static final String[] childNames = { "lvl" };
  public static final String[] childTypes = {
      null};
  
  /**
   * Sizes every per-local table below; all of them are static, so one set serves every instance.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termPrecedence;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute numbers from Init; slots stay null unless
   * initProductionAttributeDefinitions fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxTerminalModifier.num_syn_attrs];
  /**
   * One row per child, so row 0 belongs to lvl; nothing in this class fills the row.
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
   * Holds either an unevaluated value or, once getChild_lvl has run, the demanded Integer itself.
   */
  private Object lvl;
  /**
   * The origin argument is accepted but not kept; only isUniqueInvocation reaches the superclass.
   */
  public PtermPrecedence(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lvl) {
    super(isUniqueInvocation);
    this.lvl = lvl;
    
  }
  /**
   * The shorter constructors fill in false for isUniqueInvocation and null for origin.
   */
  public PtermPrecedence(final NOriginInfo origin, final Object lvl) {
    this(origin, false, lvl);
  }
  public PtermPrecedence(final boolean isUniqueInvocation, final Object lvl) {
    this(null, isUniqueInvocation, lvl);
  }
  public PtermPrecedence(final Object lvl) {
    this(null, lvl);
  }
  public final Integer getChild_lvl() {
    // Util.demand forces the stored value, and the cast fails with ClassCastException if it is not
    // an Integer; writing it back means later calls skip the evaluation.
    final Integer result = (Integer)Util.demand(this.lvl);
    lvl = result;
    return result;
  }
  @Override
  public final PtermPrecedence updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be copied. A null array returns this same node, and otherwise the
    // array must be empty, so the copy just reuses lvl as stored, possibly still unevaluated.
    assert(!isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new PtermPrecedence(lvl);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case i_lvl: return "lvl";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      // No child index, valid or not, is decorable, because lvl is a plain Integer.
      case i_lvl: return false;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      // Forces and caches the child; an unknown index yields null instead of an exception.
      case i_lvl: return this.getChild_lvl();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      // Returns the raw stored value without forcing it, unlike getChild.
      case i_lvl: return this.lvl;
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
    // Reads the shared table directly, so an index past num_syn_attrs throws and an undefined
    // attribute comes back null.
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
   * Since hasForward returns false, reaching this method means a caller broke that contract.
   */
  @Override public Node evalForward(final DecoratedNode context) {
    
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:termPrecedence erroneously claimed to forward");
    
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
  @Override public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termPrecedence"; }
  @Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"); }
  static void initProductionAttributeDefinitions() {
    // The collection object is created only when the slot is empty, so repeated initialisation, or
    // other code that already put one there, keeps that same object before its base is set.
    if((synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_opPrecedence__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null)) {
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_opPrecedence__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAopPrecedence(Init.silver_compiler_definition_concrete_syntax_ast_opPrecedence__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_opPrecedence__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) { // origin = ../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv:95:2:95:32;
        final OriginContext originCtx = context.originCtx;
        // Child 0 is passed as-is and lazily, so building the just(lvl) value does not force the
        // Integer.
        return new Pjust(false, context.childAsIsLazy(0));
      }
      public final NLocation getSourceLocation() {
        // Reports the grammar position of this definition, as line and column bounds followed by
        // character offsets.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(32), Integer.valueOf(3327), Integer.valueOf(3357));
      }
    });
  }
  /**
   * A single shared instance gives the runtime this production's name, types and child layout, and
   * builds nodes for it.
   */
  public static final RTTIManager.Prodleton<PtermPrecedence> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtermPrecedence> {
    public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termPrecedence"; }
    public RTTIManager.Nonterminalton<NSyntaxTerminalModifier> getNonterminalton() { return NSyntaxTerminalModifier.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier ::= Integer)"; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    /**
     * Runs its checks in order (result type, child count, annotation names) before reifying the
     * child, so a malformed AST fails before any child work is done.
     */
    public PtermPrecedence reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The two annotation arrays are parallel, name i matching AST i.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
      // The requested type must unify with SyntaxTerminalModifier; a request for another
      // nonterminal raises a SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:termPrecedence AST.");
      }
      // For example, an AST with two children fails with the message "expected 1 child(ren), but
      // got 2."
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termPrecedence expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      // No annotations are declared, so any non-empty annotationNames array is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termPrecedence expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object lvl = null;
      try {
        // The child AST is reified at type Integer; a failure is rethrown with the production
        // name, child name lvl, child count 1 and index 0 for tracing.
        lvl = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[0/*silver:compiler:definition:concrete_syntax:ast:termPrecedence.lvl*/]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:termPrecedence", "lvl", 1, 0, e);
      }
      
      return new PtermPrecedence(lvl);
    }
    public PtermPrecedence constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks the children array, then is reset for annotations; since there are none,
      // annos is never read.
      int counter = 0;
      final Object lvl = children[counter];
      counter++;
      counter = 0;
      return new PtermPrecedence(lvl);
    }
  }
  @Override public RTTIManager.Prodleton<PtermPrecedence> getProdleton() { return prodleton; }
  public static final NodeFactory<NSyntaxTerminalModifier> factory = new Factory();
  public static final class Factory extends NodeFactory<NSyntaxTerminalModifier> {
    /**
     * Both originCtx and annotations are ignored; the node is non-unique and takes children[0] as
     * lvl without forcing it.
     */
    public final NSyntaxTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtermPrecedence(false, children[0/*silver:compiler:definition:concrete_syntax:ast:termPrecedence.lvl*/]);
    }
    /**
     * Describes a function of one positional Integer argument and no named arguments that returns
     * SyntaxTerminalModifier.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier")); }
    public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:termPrecedence"; }
  }
}
