/*
 * Defines one tree node shape for the SyntaxTerminalModifier nonterminal, carrying a single String
 * child named prettyName. The child may arrive unevaluated and is forced and cached on first
 * strict read. Static attribute tables are shared by every instance.
 * initProductionAttributeDefinitions gives the prettyName collection attribute a base value that
 * wraps child 0 in a Pjust. Instances come from the constructors, Factory.invoke,
 * Prodleton.constructDirect, or Prodleton.reify, which first checks the result type, child count
 * and annotations; the node never forwards.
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

public final class PtermPrettyName extends NSyntaxTerminalModifier {
  public static final int i_prettyName = 0;
  public static final String[] childNames = {"prettyName"};
  public static final String[] childTypes = {null};
  /**
   * All per-local tables below are sized by this count from Init, so their indices must agree with
   * the Init numbering.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termPrettyName;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the Init attribute index and filled once in initProductionAttributeDefinitions, so
   * every node of this production reads the same definitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row, for the only child; rows stay null unless some code stores inherited-attribute
   * definitions for it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A single -1 entry, one per child, matching the one child.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either a lazy value or, after getChild_prettyName has run once, the forced StringCatter.
   */
  private Object child_prettyName;
  /**
   * Every other constructor ends here, supplying null origin and/or false uniqueness.
   */
  public PtermPrettyName(final NOriginInfo origin , final boolean isUniqueInvocation , final Object c_prettyName) {
    super(isUniqueInvocation);
    child_prettyName = c_prettyName;
  }
  public PtermPrettyName(final NOriginInfo origin , final Object c_prettyName) {
    this(origin, false, c_prettyName);
  }
  public PtermPrettyName(final boolean isUniqueInvocation , final Object c_prettyName) {
    this(null, isUniqueInvocation, c_prettyName);
  }
  public PtermPrettyName(final Object c_prettyName) {
    this(null, c_prettyName);
  }
  public final StringCatter getChild_prettyName() {
    // Util.demand forces a lazy child; storing the result back means later calls skip evaluation.
    // The cast throws if the forced value is not a StringCatter.
    StringCatter result = (StringCatter) Util.demand(child_prettyName);
    child_prettyName = result;
    return result;
  }
  /**
   * The production declares no annotations, so only null (returns this) or an empty array is
   * accepted. The copy is non-unique and reuses the child object as stored, forced or not.
   */
  public final PtermPrettyName updateAnnos(final Object[] annos) {
    assert (!isUnique);
    if (annos == null) {
      return this;
    }
    assert (annos.length == 0);
    return new PtermPrettyName(child_prettyName);
  }
  public String getNameOfChild(final int index) {
    switch (index) {
    case i_prettyName:
      return "prettyName";
    default:
      return null;
    }
  }
  /**
   * The child is a String, not a tree, so no index is decorable.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i_prettyName:
      return false;
    default:
      return false;
    }
  }
  /**
   * Forces the child, unlike getChildLazy, which returns whatever is stored.
   */
  public Object getChild(final int index) {
    switch (index) {
    case i_prettyName:
      return getChild_prettyName();
    default:
      return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_prettyName:
      return child_prettyName;
    default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Plain array lookup; an index outside num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * The node holds no decoration-specific state, so undecorating returns the node itself.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * hasForward returns false, so reaching this means a caller ignored it; it always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:termPrettyName erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:ast:termPrettyName";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
  }
  /**
   * The slot is created only when empty, so repeated calls keep the same CAprettyName object, but
   * setBase runs on each call and replaces the base with a new one.
   */
  static void initProductionAttributeDefinitions() {
    if (null == synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prettyName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]) {
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prettyName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAprettyName(Init.silver_compiler_definition_concrete_syntax_ast_prettyName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prettyName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // childAsIsLazy hands child 0 over without forcing it, so the String is evaluated only
          // when the Pjust contents are demanded.
          return new Pjust(false, context.childAsIsLazy(0));
        }
        public final NLocation getSourceLocation() {
          // Reports the grammar source span for this base definition, used when locating where the
          // value came from.
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(111), Integer.valueOf(2), Integer.valueOf(111), Integer.valueOf(37), Integer.valueOf(3732), Integer.valueOf(3767));
        }
      });
  }
  public static final RTTIManager.Prodleton<PtermPrettyName> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtermPrettyName> {
    /**
     * Rebuilds the node from an AST in four checks: result type, child count, annotation names,
     * then child reification; any failure raises a SilverError.
     */
    public PtermPrettyName reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
      // For example a resultType of String does not unify with SyntaxTerminalModifier, so reify
      // stops here.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:termPrettyName AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termPrettyName expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // The expected list is empty, so any supplied annotation name, or a length mismatch, fails
      // the equality test.
      String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termPrettyName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_prettyName = null;
      try {
        // The single child is reified as a String; a failure is rethrown with the production name,
        // child name, child count 1 and index 0 so the error points at this child.
        c_prettyName = (Object)Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:termPrettyName", "prettyName", 1, 0, e);
      }
      return new PtermPrettyName(c_prettyName);
    }
    /**
     * Takes children[0] as the prettyName child; annos is not read, since the production has none.
     */
    public PtermPrettyName constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_prettyName = children[counter];
      counter++;
      counter = 0;
      return new PtermPrettyName(c_prettyName);
    }
    public String getName() {
      return "silver:compiler:definition:concrete_syntax:ast:termPrettyName";
    }
    public RTTIManager.Nonterminalton<NSyntaxTerminalModifier> getNonterminalton() {
      return NSyntaxTerminalModifier.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier ::= String)";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PtermPrettyName> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NSyntaxTerminalModifier> factory = new Factory();
  public static final class Factory extends NodeFactory<NSyntaxTerminalModifier> {
    public final NSyntaxTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node from children[0]; originCtx and annotations are not passed on.
      return new PtermPrettyName(false, children[0]);
    }
    public final AppTypeRep getType() {
      // Encodes String -> SyntaxTerminalModifier: a one-argument function type with no named
      // parameters, applied to String and then to the result type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"));
    }
    public final String toString() {
      return "silver:compiler:definition:concrete_syntax:ast:termPrettyName";
    }
  }
}
