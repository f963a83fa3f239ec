/*
 * Represents a "dominates" modifier on a terminal: its only child is a list of terminal or
 * lexer-class names, and it computes the modifier's resolved targets and error messages.
 * initProductionAttributeDefinitions fills the static attribute tables. Two locals, allDoms and
 * domRefs, first widen the names through the inherited subClasses table and then look them up in
 * the inherited cstEnv. The synthesized cstErrors and dominates_ collections read domRefs.
 * Prodleton and Factory are two ways to build instances, from a reflected AST or from a plain
 * child array, and both validate or take exactly one child.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PflatMap;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.Punions;
import silver.core.Pzip;

/**
 * Has no forward and no annotations, so every attribute comes from the static tables below or from
 * the parent's inherited context.
 */
public final class PtermDominates extends NSyntaxTerminalModifier {
  public static final int i_dom = 0;
  public static final String[] childNames = {
        "dom",
  };
  public static final String[] childTypes = {
        null,
  };
  /**
   * The local-attribute tables are all sized by the same Init count, so a local index from Init is
   * valid in each of them. The slots stay null until initProductionAttributeDefinitions assigns
   * them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termDominates;
  public static final String[] occurs_local = new String [Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termDominates];public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxTerminalModifier.num_syn_attrs];public static final Lazy[][] childInheritedAttributes = new Lazy[1][];public static final boolean[] localDecorable = new boolean[Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termDominates];public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termDominates];public static final Lazy[] localDecSites = new Lazy[Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termDominates];public static final Lazy[][] localInheritedAttributes = new Lazy[Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termDominates][];public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxTerminalModifier.num_inh_attrs];public static final boolean[] localIsForward = new boolean[Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termDominates];
  /**
   * child_dom first holds whatever the caller passed, possibly an unevaluated thunk, and
   * getChild_dom later replaces it with the demanded list.
   */
  public static final int[] childInhContextTypeVars = {-1};public static final int[] localInhContextTypeVars = new int[Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termDominates];private Object child_dom;
  /**
   * The other three constructors all chain here; only the uniqueness flag and the child are
   * stored.
   */
  public PtermDominates(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_dom) {    super(isUniqueInvocation);
    this.child_dom = c_dom; 
  }
  public PtermDominates(final NOriginInfo origin, final Object c_dom) {
    this(origin, false, c_dom);
  }
  public PtermDominates(boolean isUniqueInvocation, final Object c_dom) {
    this(null, isUniqueInvocation, c_dom);
  }
  public PtermDominates(final Object c_dom) {
    this(null, c_dom);
  }
  /**
   * Demands the child once and writes the result back into child_dom, so later calls skip
   * evaluation and return the same ConsCell.
   */
  public final ConsCell getChild_dom() {
    final ConsCell evaluated = (ConsCell) Util.demand(child_dom);    child_dom = evaluated;    return evaluated;  }
  /**
   * A null annotation array leaves the node as is. Otherwise the array must be empty, and the
   * result is a fresh node that shares the same child thunk, so nothing is re-evaluated.
   */
  public final PtermDominates updateAnnos(final Object[] forwardAnnos) {
    assert !isUnique;
    if (forwardAnnos == null) return this;  
    assert forwardAnnos.length == 0;    return new PtermDominates(child_dom);  }
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0: return "dom";
    default: return null;
    }
  }
  /**
   * The single child is a list of strings rather than a nonterminal, so no index is decorable.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return false;
    default: return false;
    }
  }
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_dom();
    default: return null;
    }
  }
  /**
   * Unlike getChild, returns the stored value without demanding it, which may still be a thunk if
   * getChild_dom has not yet run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_dom;
    default: return null;
    }
  }
  /**
   * No child is ever decorated here, so no index has a decoration site.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  /**
   * With no state beyond its child, the undecorated form is the node itself.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Guards against a caller ignoring hasForward, which always returns false here.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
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
    return Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termDominates;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:ast:termDominates";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
  }
  /**
   * Must run before any instance is decorated; until then getLocal and getSynthesized return null
   * for the slots it fills.
   */
  static void initProductionAttributeDefinitions() {
    // allDoms is the dom list consed onto the per-name results of looking dom up in subClasses,
    // then unioned with string equality. For example, dom ["a:C"] with subClasses mapping "a:C" to
    // ["a:X","a:Y"] gives the union of ["a:C"] and ["a:X","a:Y"].
    localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_allDoms__ON__silver_compiler_definition_concrete_syntax_ast_termDominates] = new Lazy() {      public final Object eval(final DecoratedNode context) {
      // The ConsCell puts dom as the head and the lookup thunk as the tail, so the lookup result
      // is itself the rest of the list of lists passed to unions.
      OriginContext originCtx = context.originCtx;return Punions.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), new ConsCell(context.childAsIsLazy(i_dom), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() { return PlookupStrings.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_dom), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_subClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier));}})));}
      public final NLocation getSourceLocation() { return new Ploc (new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(161), Integer.valueOf(2), Integer.valueOf(161), Integer.valueOf(85), Integer.valueOf(5857), Integer.valueOf(5940));  }
    };
    // domRefs resolves every name in allDoms against cstEnv, giving one list of matching
    // declarations per name. An empty inner list means the name was not found.
    localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_domRefs__ON__silver_compiler_definition_concrete_syntax_ast_termDominates] = new Lazy() {      public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;return PlookupStrings.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_allDoms__ON__silver_compiler_definition_concrete_syntax_ast_termDominates), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier));}
      public final NLocation getSourceLocation() { return new Ploc (new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(162), Integer.valueOf(2), Integer.valueOf(162), Integer.valueOf(85), Integer.valueOf(5943), Integer.valueOf(6026));  }
    };
    // The collection object is created only if the slot is empty, so running this initializer
    // again keeps the existing object and just replaces its base.
    if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() {      public final Object eval(final DecoratedNode context) {
      // Zips each name in dom with the domRefs entry at the same position. Each pair whose
      // declaration list is empty becomes one error, and each non-empty pair contributes nothing.
      // For example, ("a:T", []) on terminal "b:U" yields "Terminal / Lexer Class a:T was
      // referenced but this grammar was not included in this parser. (Referenced from dominates
      // clause on terminal b:U)".
      OriginContext originCtx = context.originCtx;return Util.<ConsCell>uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new common.NodeFactory<ConsCell>() { @Override public final ConsCell invoke(final OriginContext originCtx, final Object[] lambda_args_0, final Object[] lambda_namedargs_0) { return (!Pnull.invoke(originCtx, new Thunk<Object>( new Thunk.Evaluable<Object>() { public final Object eval() {  return Util.<Object>uncheckedCast(((Asnd)Util.demandIndex(lambda_args_0, 0)).getAnno_silver_core_snd()); }})).booleanValue()) ? (ConsCell.nil) : (new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Terminal / Lexer Class "),new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() { return ((Afst)Util.demandIndex(lambda_args_0, 0)).getAnno_silver_core_fst(); }}),new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" was referenced but "),new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("this grammar was not included in this parser. (Referenced from dominates clause on terminal "),new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_terminalName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier),new StringCatter(")")}, null);}})}, null);}})}, null);}})}, null);}})}, null);}}), ConsCell.nil)); }public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[0]),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("[]"),new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))))),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("String"))); } public final String toString() { return "lambda at silver:compiler:definition:concrete_syntax:ast:TerminalModifiers.sv:164:27"; } }, new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() { return Pzip.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_dom), context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_domRefs__ON__silver_compiler_definition_concrete_syntax_ast_termDominates));}})));}
      // Reports the source span of this definition when its evaluation fails or is traced.
      public final NLocation getSourceLocation() { return new Ploc (new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(164), Integer.valueOf(2), Integer.valueOf(168), Integer.valueOf(38), Integer.valueOf(6030), Integer.valueOf(6423));  }
    });
    // Same create-if-absent step as for cstErrors, applied to the dominates_ collection.
    if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_dominates___ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_dominates___ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAdominates_(Init.silver_compiler_definition_concrete_syntax_ast_dominates___ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_dominates___ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() {      public final Object eval(final DecoratedNode context) {
      // Takes the head of each domRefs entry, so only the first matching declaration per name is
      // kept. For example, [[d1,d2],[d3]] becomes [d1,d3].
      OriginContext originCtx = context.originCtx;return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { Phead.factory, context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_domRefs__ON__silver_compiler_definition_concrete_syntax_ast_termDominates) }, null);}
      public final NLocation getSourceLocation() { return new Ploc (new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(169), Integer.valueOf(2), Integer.valueOf(169), Integer.valueOf(39), Integer.valueOf(6427), Integer.valueOf(6464));  }
    });
  }
  /**
   * A single shared descriptor instance used for reflection and runtime type information about
   * this production.
   */
  public static final RTTIManager.Prodleton<PtermDominates> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtermDominates> {
    public Prodleton() {}
    @Override
    public PtermDominates reify(final NAST origAST, final ConsCell rules,
        final TypeRep resultType, final NAST[] childASTs,
        final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and their ASTs are parallel arrays, so their lengths must match before either is
      // compared.
      assert annotationNames.length == annotationASTs.length;
      {
        final TypeRep givenType = new BaseTypeRep(
            "silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
        // Rejects a reify request whose expected type cannot unify with the modifier nonterminal,
        // before any child is touched.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " +
              "silver:compiler:definition:concrete_syntax:ast:termDominates" + " AST.");
        }
      }
      // The production has exactly one child, so any other child-AST count fails with a message
      // that includes the count received.
      if (childASTs.length != 1)
        throw new SilverError("Production " +
            "silver:compiler:definition:concrete_syntax:ast:termDominates" +
            " expected 1 child(ren), but got " + childASTs.length +
            ".");
      // No annotations are declared, so only an empty name array passes the Arrays.equals check.
      final String[] expectedAnnotationNames = new String[] { };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production " +
            "silver:compiler:definition:concrete_syntax:ast:termDominates" +
            " expected " +
            Util.namesToString(expectedAnnotationNames, "no") +
            " annotation(s), but got " +
            Util.namesToString(annotationNames, "none") + ".");
      {
        // The child AST is reified as a list of strings, matching the production's declared child
        // type.
        Object c_dom = null;
        try {
          final Object reified = Reflection.reify(
              rules,
              new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")),
              childASTs[0]);
          c_dom = reified;
        } catch (final SilverException sx) {
          // Wraps a child failure with the production name, the child name "dom", the child count
          // 1 and the failing index 0, so the trace locates it.
          throw new ChildReifyTraceException(
              "silver:compiler:definition:concrete_syntax:ast:termDominates",
              "dom", 1, 0, sx);
        }
        // Builds the node with a null origin and a non-unique invocation.
        return new PtermDominates(c_dom);
      }
    }
    @Override
    public PtermDominates constructDirect(final Object[] childs, final Object[] annos) {
      // Takes the single child from position 0. The annotation array is not read, since the
      // production declares none.
      int index = 0;
      final Object c_dom = childs[index];
      index++;
      index = 0;
      return new PtermDominates(c_dom);
    }
    public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termDominates"; }
    public RTTIManager.Nonterminalton<NSyntaxTerminalModifier> getNonterminalton() { return NSyntaxTerminalModifier.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier ::= [String])"; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public RTTIManager.Prodleton<PtermDominates> getProdleton() { return prodleton; }
  /**
   * Shared factory that builds a non-unique node from a child array. The origin context and
   * annotations passed to it are not stored.
   */
  public static final NodeFactory<NSyntaxTerminalModifier> factory = new Factory();
  public static final class Factory extends NodeFactory<NSyntaxTerminalModifier> {
    public Factory() {}
    /**
     * Only children[0] is read, so the array must hold at least one element.
     */
    public final NSyntaxTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtermDominates(false, children[0]);
    }
    /**
     * Describes the factory as a one-argument function from a list of strings to
     * SyntaxTerminalModifier, matching getTypeUnparse.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[0]),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("String"))),new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier")); }
    public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:termDominates"; }
  }
}
