/*
 * Holds one cell of a lexer-class modifier list: a head modifier `h` and the rest of the list `t`,
 * each kept in a slot that may hold an unevaluated value until first read. Static tables indexed
 * by numbers from `Init` hold the attribute equations shared by every instance.
 * `initProductionAttributeDefinitions` adds this production's piece to the `cstErrors` collection,
 * and that must happen before the equations are read. `Prodleton` rebuilds nodes from reflected
 * ASTs or raw child arrays, `Factory` builds them from an argument array, and `evalUndecorate`
 * turns a decorated node back into a plain one. The production never forwards.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Production node for the modifier-list nonterminal; it has no annotations, so its per-instance
 * state is only the two child slots.
 */
public final class PconsLexerClassMod extends NSyntaxLexerClassModifiers {
  /**
   * Child indices used by every switch below: 0 is the head modifier `h`, 1 is the tail list `t`.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childNames = { "h", "t" };
  public static final String[] childTypes = { "silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier", "silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifiers" };
  /**
   * Local attribute count comes from `Init`, and every per-local table below is sized by it, so
   * the tables stay in step with `Init`'s numbering.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_consLexerClassMod;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by `Init` attribute numbers; entries stay null until
   * `initProductionAttributeDefinitions` fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the static block sizes each row by the inherited-attribute count of that
   * child's own nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new Lazy[NSyntaxLexerClassModifier.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NSyntaxLexerClassModifiers.num_inh_attrs];
  }
  /**
   * May hold either the head value or a deferred computation; the getter forces it with
   * `Util.demand` and writes the result back, so later calls skip the demand.
   */
  private Object c_h;
  public final NSyntaxLexerClassModifier getChild_h() {
    NSyntaxLexerClassModifier undecorated = (NSyntaxLexerClassModifier)Util.demand(c_h);
    c_h = undecorated;
    return undecorated;
  }
  /**
   * Same lazy-then-cached scheme as `c_h`, for the tail list.
   */
  private Object c_t;
  public final NSyntaxLexerClassModifiers getChild_t() {
    NSyntaxLexerClassModifiers undecorated = (NSyntaxLexerClassModifiers)Util.demand(c_t);
    c_t = undecorated;
    return undecorated;
  }
  /**
   * Main constructor, and the other three delegate to it, filling in `isUnique` false and/or
   * `origin` null; the child arguments are stored as given, without being forced.
   */
  public PconsLexerClassMod(final NOriginInfo origin, boolean isUnique, final Object h, final Object t) {
    super(isUnique);
    this.c_h = h;
    this.c_t = t;
  }
  public PconsLexerClassMod(final NOriginInfo origin, final Object h, final Object t) {
    this(origin, false, h, t);
  }
  public PconsLexerClassMod(boolean isUnique, final Object h, final Object t) {
    this(null, isUnique, h, t);
  }
  public PconsLexerClassMod(final Object h, final Object t) {
    this(null, h, t);
  }
  @Override
  public final PconsLexerClassMod updateAnnos(final Object[] annos) {
    // Only allowed on non-unique nodes; a null array returns this node unchanged, otherwise the
    // array must be empty and a new non-unique node shares the same, possibly still unforced,
    // child slots.
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new PconsLexerClassMod(c_h, c_t);
  }
  @Override
  public String getNameOfChild(final int childIndex) {
    switch (childIndex) {
      case 0: return "h";
      case 1: return "t";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int childIndex) {
    switch (childIndex) {
      case 0: return true;
      case 1: return true;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int childIndex) {
    switch (childIndex) {
      case 0: return getChild_h();
      case 1: return getChild_t();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int childIndex) {
    switch (childIndex) {
      case 0: return c_h;
      case 1: return c_t;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int childIndex) {
    switch (childIndex) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(int childIndex) {
    return localInheritedAttributes[childIndex];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(int childIndex) {
    return childInheritedAttributes[childIndex];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PconsLexerClassMod(
      context.childUndecoratedLazy(0)
    ,
      context.childUndecoratedLazy(1)
    );
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:consLexerClassMod erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int attrIndex) {
    return localIsForward[attrIndex];
  }
  @Override
  public boolean isLocalDecorable(final int attrIndex) {
    return localDecorable[attrIndex];
  }
  @Override
  public Lazy getLocal(final int attrIndex) {
    return localAttributes[attrIndex];
  }
  @Override
  public Lazy getLocalDecSite(final int attrIndex) {
    return localDecSites[attrIndex];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int attrIndex) {
    return occurs_local[attrIndex];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:ast:consLexerClassMod";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifiers");
  }
  /**
   * The null check creates the `CAcstErrors` collection only once and keeps any pieces already in
   * it, but each call still appends one more piece.
   */
  static void initProductionAttributeDefinitions() {
    if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifiers] == null)
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifiers] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifiers);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifiers]).addPiece(
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return ((((Boolean)((NMaybe)context.childDecorated(0).synthesized(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() && ((Boolean)((NMaybe)context.childDecorated(1).synthesized(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifiers)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()) ? new ConsCell(
          new Thunk<Object>(
            new Thunk.Evaluable<Object>() {
              // Runs inside a thunk, so the message ("Multiple prefix separators for class "
              // joined with the inherited `className` through the String semigroup's append) is
              // built only when the list element is read.
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Multiple prefix separators for class "), context.contextInheritedLazy(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_className__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifiers)}, null);
              }
            }
          )
        , ConsCell.nil) : ConsCell.nil);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), Integer.valueOf(27), Integer.valueOf(2), Integer.valueOf(30), Integer.valueOf(12), Integer.valueOf(987), Integer.valueOf(1144));
        }
      });
  }
  /**
   * Single shared descriptor used by reflection to recognise and rebuild this production.
   */
  public static final RTTIManager.Prodleton<PconsLexerClassMod> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PconsLexerClassMod> {
    @Override
    public PconsLexerClassMod reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      assert annoNames.length == annoASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifiers");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:consLexerClassMod AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:consLexerClassMod expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnoNames = new String[0];
      if (!Arrays.equals(annoNames, expectedAnnoNames))
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:consLexerClassMod expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      Object h = null;
      Object t = null;
      try {
        h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:consLexerClassMod", childNames[0], 2, 0, e);
      }
      try {
        t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifiers"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:consLexerClassMod", childNames[1], 2, 1, e);
      }
      return new PconsLexerClassMod(h, t);
    }
    @Override
    public PconsLexerClassMod constructDirect(Object[] children, final Object[] annotations) {
      // Takes `children[0]` as `h` and `children[1]` as `t`; the `annotations` array is not read,
      // and entries past the second are ignored.
      int i = 0;
      final Object h = children[i++];
      final Object t = children[i++];
      i = 0;
      return new PconsLexerClassMod(h, t);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:concrete_syntax:ast:consLexerClassMod";
    }

    @Override
    public RTTIManager.Nonterminalton<NSyntaxLexerClassModifiers> getNonterminalton() {
      return NSyntaxLexerClassModifiers.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text: the result nonterminal, then `::=`, then the child types in child-index
      // order.
      return "(silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifiers ::= silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifiers)";
    }

    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PconsLexerClassMod.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }
    /**
     * Hands out the same static `prodleton` for every instance.
     */
    @Override
    public RTTIManager.Prodleton<PconsLexerClassMod> getProdleton() {
      return prodleton;
    }

  /**
   * Shared factory that treats this production as a two-argument constructor function.
   */
  public static final NodeFactory<NSyntaxLexerClassModifiers> factory = new Factory();
  public static final class Factory extends NodeFactory<NSyntaxLexerClassModifiers> {
    @Override
    public final NSyntaxLexerClassModifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses the first two array entries as `h` and `t` and always makes a non-unique node.
      return new PconsLexerClassMod(false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried function type built by applying a two-parameter function type first to
      // `SyntaxLexerClassModifier`, then to `SyntaxLexerClassModifiers`, and last to the
      // `SyntaxLexerClassModifiers` result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifiers")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifiers"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:concrete_syntax:ast:consLexerClassMod";
    }
  }
}
