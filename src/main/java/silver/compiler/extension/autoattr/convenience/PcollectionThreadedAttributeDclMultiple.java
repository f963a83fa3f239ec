/*
 * Models one declaration form whose unparse reads "threaded attribute <inh>, <syn><tl> :: <te>
 * with <q><d> occurs on <qs>;" as an AGDcl tree node with fifteen children. Beyond unparse the
 * node carries no equations of its own. evalForward rewrites it into an append of a
 * PcollectionThreadedAttributeDcl node, which reuses the decorated children, and two occurs-on
 * declaration groups, one for inh and one for syn, over the names in qs. The nested Prodleton and
 * Factory rebuild the node from an AST or from a plain child array. Every instance shares the
 * static tables indexed by the i_ constants, so child order must agree everywhere it appears.
 */
package silver.compiler.extension.autoattr.convenience;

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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.extension.autoattr.NOptDirectionMod;
import silver.compiler.extension.autoattr.PcollectionThreadedAttributeDcl;
import silver.compiler.extension.autoattr.TThreaded_kwd;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.extension.convenience.PmakeOccursDclsHelp;
import silver.compiler.extension.convenience.PqNameWithTL;
import silver.compiler.modification.collection.NNameOrBOperator;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Each instance holds its children as plain Objects that may still be unevaluated thunks, and the
 * accessors force them on demand. All attribute-equation tables are static, so they belong to the
 * production rather than to one node, and changing one changes it for every node of this kind.
 */
public final class PcollectionThreadedAttributeDclMultiple extends NAGDcl {

  /**
   * Positions of the fifteen children, in the same left-to-right order as the constructor
   * parameters, childNames, childTypes and every switch below. Inserting or moving a child means
   * renumbering all of these together, or reify, getChild and the decoration sites will read the
   * wrong slots.
   */
  public static final int i__G_14 = 0;
  public static final int i__G_13 = 1;
  public static final int i_inh = 2;
  public static final int i__G_11 = 3;
  public static final int i_syn = 4;
  public static final int i_tl = 5;
  public static final int i__G_8 = 6;
  public static final int i_te = 7;
  public static final int i__G_6 = 8;
  public static final int i_q = 9;
  public static final int i_d = 10;
  public static final int i__G_3 = 11;
  public static final int i__G_2 = 12;
  public static final int i_qs = 13;
  public static final int i__G_0 = 14;

  /**
   * Child names reported to the runtime, indexed by the i_ constants. getNameOfChild repeats the
   * same table as a switch, so the two must be edited together.
   */
  public static final String[] childNames = {
      "_G_14",
      "_G_13",
      "inh",
      "_G_11",
      "syn",
      "tl",
      "_G_8",
      "te",
      "_G_6",
      "q",
      "d",
      "_G_3",
      "_G_2",
      "qs",
      "_G_0"
  };

  /**
   * Nonterminal type names per child, with null entries for terminal children. The seven non-null
   * positions are exactly those isChildDecorable accepts. The array's length, 15, is the child
   * count that reify checks and getChildCount returns.
   */
  public static final String[] childTypes = {
      null,
      null,
      "silver:compiler:definition:core:Name",
      null,
      "silver:compiler:definition:core:Name",
      "silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
      null,
      "silver:compiler:definition:type:syntax:TypeExpr",
      null,
      "silver:compiler:modification:collection:NameOrBOperator",
      "silver:compiler:extension:autoattr:OptDirectionMod",
      null,
      null,
      "silver:compiler:extension:convenience:QNames",
      null
  };

  /**
   * The local attribute count comes from the package's Init class, and the four local tables below
   * are all sized from it. Their getters index them with no bounds check, so an index at or above
   * this count throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = silver.compiler.extension.autoattr.convenience.Init.count_local__ON__silver_compiler_extension_autoattr_convenience_collectionThreadedAttributeDclMultiple;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Synthesized equations indexed by attribute slot. initProductionAttributeDefinitions fills the
   * unparse slot, and getSynthesized returns whatever is stored, which is null for any slot never
   * assigned.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child. The static block allocates rows only for the seven decorable children, so
   * the rows at terminal positions stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[15][];

  /**
   * Per-local flags and equations, all sized num_local_attrs and read back by index through the
   * local getters near the end of the class.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * Inherited equations supplied to the forward, sized by num_inh_attrs and returned as the same
   * array by getForwardInheritedAttributes.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, all -1; the array length has to stay equal to the child count.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Raw child values as passed in, each possibly a thunk until its getter forces it and writes the
   * forced value back. duplicate, updateOriginInfo and evalUndecorate copy some of these fields
   * directly, so an unforced thunk can end up shared between two nodes.
   */
  private Object child_threaded;
  private Object child_attribute;
  private Object child_inh;
  private Object child_comma;
  private Object child_syn;
  private Object child_tl;
  private Object child_colonColon;
  private Object child_te;
  private Object child_with;
  private Object child_q;
  private Object child_d;
  private Object child_occurs;
  private Object child_on;
  private Object child_qs;
  private Object child_semi;

  /**
   * Constructs a new silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple node
   * with given origin and any annotations, and the given child nodes as AST.
   *
   *
   * @param origin The origin position that this node has.
   * @param isUniqueInvocation Whether this invocation is a unique node invocation, for construction origins.
   * @param c_threaded The Threaded_kwd child of this production.
   * @param c_attribute The Attribute_kwd child of this production.
   * @param c_inh The Name child of this production.
   * @param c_comma The Comma_t child of this production.
   * @param c_syn The Name child of this production.
   * @param c_tl The BracketedOptTypeExprs child of this production.
   * @param c_colonColon The ColonColon_t child of this production.
   * @param c_te The TypeExpr child of this production.
   * @param c_with The With_kwd child of this production.
   * @param c_q The NameOrBOperator child of this production.
   * @param c_d The OptDirectionMod child of this production.
   * @param c_occurs The Occurs_kwd child of this production.
   * @param c_on The On_kwd child of this production.
   * @param c_qs The QNames child of this production.
   * @param c_semi The Semi_t child of this production.
   */
  public PcollectionThreadedAttributeDclMultiple(final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_threaded, final Object c_attribute, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_with, final Object c_q, final Object c_d, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
    // Every other constructor delegates here. It only stores its arguments and evaluates none of
    // them, so building a node never forces a child.
    super(origin, isUniqueInvocation);
    this.child_threaded = c_threaded;
    this.child_attribute = c_attribute;
    this.child_inh = c_inh;
    this.child_comma = c_comma;
    this.child_syn = c_syn;
    this.child_tl = c_tl;
    this.child_colonColon = c_colonColon;
    this.child_te = c_te;
    this.child_with = c_with;
    this.child_q = c_q;
    this.child_d = c_d;
    this.child_occurs = c_occurs;
    this.child_on = c_on;
    this.child_qs = c_qs;
    this.child_semi = c_semi;
  }

  /**
   * Constructs a new silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple node
   * with given origin and any annotations, and the given child nodes as AST.
   *
   * This variant of the origin information defaults to no unique invocation.
   *
   * @param origin The origin position that this node has.
   * @param c_threaded The Threaded_kwd child of this production.
   * @param c_attribute The Attribute_kwd child of this production.
   * @param c_inh The Name child of this production.
   * @param c_comma The Comma_t child of this production.
   * @param c_syn The Name child of this production.
   * @param c_tl The BracketedOptTypeExprs child of this production.
   * @param c_colonColon The ColonColon_t child of this production.
   * @param c_te The TypeExpr child of this production.
   * @param c_with The With_kwd child of this production.
   * @param c_q The NameOrBOperator child of this production.
   * @param c_d The OptDirectionMod child of this production.
   * @param c_occurs The Occurs_kwd child of this production.
   * @param c_on The On_kwd child of this production.
   * @param c_qs The QNames child of this production.
   * @param c_semi The Semi_t child of this production.
   */
  public PcollectionThreadedAttributeDclMultiple(final NOriginInfo origin,
              final Object c_threaded,
              final Object c_attribute,
              final Object c_inh,
              final Object c_comma,
              final Object c_syn,
              final Object c_tl,
              final Object c_colonColon,
              final Object c_te,
              final Object c_with,
              final Object c_q,
              final Object c_d,
              final Object c_occurs,
              final Object c_on,
              final Object c_qs,
              final Object c_semi) {
    // Defaults isUniqueInvocation to false.
    this(origin, false , c_threaded, c_attribute, c_inh, c_comma, c_syn, c_tl, c_colonColon, c_te, c_with, c_q, c_d, c_occurs, c_on, c_qs, c_semi);
  }

  /**
   * Constructs a new silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple node
   * with given origin and any annotations, and the given child nodes as AST.
   *
   * This variant of the origin information defaults to no origin information.
   *
   * @param isUniqueInvocation Whether this invocation is a unique node invocation, for construction origins.
   * @param c_threaded The Threaded_kwd child of this production.
   * @param c_attribute The Attribute_kwd child of this production.
   * @param c_inh The Name child of this production.
   * @param c_comma The Comma_t child of this production.
   * @param c_syn The Name child of this production.
   * @param c_tl The BracketedOptTypeExprs child of this production.
   * @param c_colonColon The ColonColon_t child of this production.
   * @param c_te The TypeExpr child of this production.
   * @param c_with The With_kwd child of this production.
   * @param c_q The NameOrBOperator child of this production.
   * @param c_d The OptDirectionMod child of this production.
   * @param c_occurs The Occurs_kwd child of this production.
   * @param c_on The On_kwd child of this production.
   * @param c_qs The QNames child of this production.
   * @param c_semi The Semi_t child of this production.
   */
  public PcollectionThreadedAttributeDclMultiple(final boolean isUniqueInvocation ,
              final Object c_threaded,
              final Object c_attribute,
              final Object c_inh,
              final Object c_comma,
              final Object c_syn,
              final Object c_tl,
              final Object c_colonColon,
              final Object c_te,
              final Object c_with,
              final Object c_q,
              final Object c_d,
              final Object c_occurs,
              final Object c_on,
              final Object c_qs,
              final Object c_semi) {
    // Defaults origin to null.
    this(null, isUniqueInvocation , c_threaded, c_attribute, c_inh, c_comma, c_syn, c_tl, c_colonColon, c_te, c_with, c_q, c_d, c_occurs, c_on, c_qs, c_semi);
  }

  /**
   * Constructs a new silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple node
   * with given origin and any annotations, and the given child nodes as AST.
   *
   * This variant of the origin information defaults to no unique invocation, and no origin information.
   *
   * @param c_threaded The Threaded_kwd child of this production.
   * @param c_attribute The Attribute_kwd child of this production.
   * @param c_inh The Name child of this production.
   * @param c_comma The Comma_t child of this production.
   * @param c_syn The Name child of this production.
   * @param c_tl The BracketedOptTypeExprs child of this production.
   * @param c_colonColon The ColonColon_t child of this production.
   * @param c_te The TypeExpr child of this production.
   * @param c_with The With_kwd child of this production.
   * @param c_q The NameOrBOperator child of this production.
   * @param c_d The OptDirectionMod child of this production.
   * @param c_occurs The Occurs_kwd child of this production.
   * @param c_on The On_kwd child of this production.
   * @param c_qs The QNames child of this production.
   * @param c_semi The Semi_t child of this production.
   */
  public PcollectionThreadedAttributeDclMultiple(
              final Object c_threaded,
              final Object c_attribute,
              final Object c_inh,
              final Object c_comma,
              final Object c_syn,
              final Object c_tl,
              final Object c_colonColon,
              final Object c_te,
              final Object c_with,
              final Object c_q,
              final Object c_d,
              final Object c_occurs,
              final Object c_on,
              final Object c_qs,
              final Object c_semi) {
    // The null argument can only match the NOriginInfo overload, so the node gets a null origin
    // and, through that overload, is also not unique.
    this(null, c_threaded, c_attribute, c_inh, c_comma, c_syn, c_tl, c_colonColon, c_te, c_with, c_q, c_d, c_occurs, c_on, c_qs, c_semi);
  }

  /**
   * @return _G_14
   */
  public final TThreaded_kwd getChild__G_14() {
    // Demands the stored value and overwrites the field with the result, so later calls return the
    // cached object instead of demanding again. The cast throws ClassCastException if the child is
    // not a TThreaded_kwd. Every child getter below follows this same pattern.
    TThreaded_kwd child = (TThreaded_kwd)common.Util.demand(this.child_threaded);
    this.child_threaded = child;
    return child;
  }

  /**
   * @return _G_13
   */
  public final TAttribute_kwd getChild__G_13() {
    TAttribute_kwd child = (TAttribute_kwd)common.Util.demand(this.child_attribute);
    this.child_attribute = child;
    return child;
  }

  /**
   * @return inh
   */
  public final NName getChild_inh() {
    // inh is one of the decorable children. The object cached here is the plain NName, while its
    // decorated form is obtained through the DecoratedNode context, as evalForward does with
    // childDecorated(2).
    NName child = (NName)common.Util.demand(this.child_inh);
    this.child_inh = child;
    return child;
  }

  /**
   * @return _G_11
   */
  public final TComma_t getChild__G_11() {
    TComma_t child = (TComma_t)common.Util.demand(this.child_comma);
    this.child_comma = child;
    return child;
  }

  /**
   * @return syn
   */
  public final NName getChild_syn() {
    NName child = (NName)common.Util.demand(this.child_syn);
    this.child_syn = child;
    return child;
  }

  /**
   * @return tl
   */
  public final NBracketedOptTypeExprs getChild_tl() {
    NBracketedOptTypeExprs child = (NBracketedOptTypeExprs)common.Util.demand(this.child_tl);
    this.child_tl = child;
    return child;
  }

  /**
   * @return _G_8
   */
  public final TColonColon_t getChild__G_8() {
    TColonColon_t child = (TColonColon_t)common.Util.demand(this.child_colonColon);
    this.child_colonColon = child;
    return child;
  }

  /**
   * @return te
   */
  public final NTypeExpr getChild_te() {
    NTypeExpr child = (NTypeExpr)common.Util.demand(this.child_te);
    this.child_te = child;
    return child;
  }

  /**
   * @return _G_6
   */
  public final TWith_kwd getChild__G_6() {
    TWith_kwd child = (TWith_kwd)common.Util.demand(this.child_with);
    this.child_with = child;
    return child;
  }

  /**
   * @return q
   */
  public final NNameOrBOperator getChild_q() {
    NNameOrBOperator child = (NNameOrBOperator)common.Util.demand(this.child_q);
    this.child_q = child;
    return child;
  }

  /**
   * @return d
   */
  public final NOptDirectionMod getChild_d() {
    NOptDirectionMod child = (NOptDirectionMod)common.Util.demand(this.child_d);
    this.child_d = child;
    return child;
  }

  /**
   * @return _G_3
   */
  public final TOccurs_kwd getChild__G_3() {
    TOccurs_kwd child = (TOccurs_kwd)common.Util.demand(this.child_occurs);
    this.child_occurs = child;
    return child;
  }

  /**
   * @return _G_2
   */
  public final TOn_kwd getChild__G_2() {
    TOn_kwd child = (TOn_kwd)common.Util.demand(this.child_on);
    this.child_on = child;
    return child;
  }

  /**
   * @return qs
   */
  public final NQNames getChild_qs() {
    NQNames child = (NQNames)common.Util.demand(this.child_qs);
    this.child_qs = child;
    return child;
  }

  /**
   * @return _G_0
   */
  public final TSemi_t getChild__G_0() {
    TSemi_t child = (TSemi_t)common.Util.demand(this.child_semi);
    this.child_semi = child;
    return child;
  }

  @Override
  public final PcollectionThreadedAttributeDclMultiple updateAnnos(final Object[] annos) {
    // Checked only when assertions are enabled. The copy built below goes through the constructor
    // that sets isUnique to false, so a unique node must not reach this point.
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    // This production declares no annotations, so the only accepted non-null array is empty. The
    // result is a fresh node with the same origin and children, and the original node is left
    // untouched.
    assert annos.length == 0;
    return new PcollectionThreadedAttributeDclMultiple(this.origin, this.child_threaded, this.child_attribute, this.child_inh, this.child_comma, this.child_syn, this.child_tl, this.child_colonColon, this.child_te, this.child_with, this.child_q, this.child_d, this.child_occurs, this.child_on, this.child_qs, this.child_semi);
  }

/**
 * Fills the shared synthesizedAttributes table, so it has to run before any node of this
 * production has its unparse demanded. It stores only the unparse equation and leaves every other
 * slot as it was.
 */
static void initProductionAttributeDefinitions() {
    // unparse: "threaded attribute <inh>, <syn><tl> :: <te> with <q><d> occurs on <qs>;"
    PcollectionThreadedAttributeDclMultiple.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Builds the unparse string as a right-nested chain of String-semigroup appends: literal
        // keyword text alternates with each child's synthesized text, read lazily through
        // childDecoratedSynthesizedLazy with the child's index. Every tail is a Thunk, so later
        // pieces are produced only when an append forces them. For example, if the children print
        // x, y, an empty string, Integer, +, an empty string and Expr, the result is "threaded
        // attribute x, y :: Integer with + occurs on Expr;".
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("threaded attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(", "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" :: "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(7, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" with "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(9, silver.compiler.modification.collection.Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(10, silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" occurs on "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
          // The innermost append holds qs's text followed by the closing semicolon, which ends the
          // chain.
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(13, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new common.StringCatter(";")}, null);
          }})}, null);
          }})}, null);
          }})}, null);
          }})}, null);
          }})}, null);
          }})}, null);
          }})}, null);
          }})}, null);
          }})}, null);
          }})}, null);
        }})}, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        // Returns a fixed Ploc naming Convenience.sv rather than a location in the user's input. A
        // new Ploc is built on each call.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), Integer.valueOf(149), Integer.valueOf(2), Integer.valueOf(149), Integer.valueOf(187), Integer.valueOf(6967), Integer.valueOf(7152));
      }
    };
}

/**
 * Per-production runtime descriptor. reify and constructDirect rebuild a node from an AST or from
 * a child array, and the remaining methods report the name, child names and types, and type
 * signature from the outer class's static tables.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PcollectionThreadedAttributeDclMultiple> {

  /**
   * Returns the inherited nonterminalton, which ties this production to the AGDcl nonterminal.
   */
  @Override
  public final common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return nonterminalton; }

  @Override
  public final PcollectionThreadedAttributeDclMultiple reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // The two arrays are parallel, each annotation name pairing with the AST at the same index.
    // This is checked only when assertions are enabled.
    assert annotationNames.length == annotationASTs.length;

    // Determine if the result type is indeed an 'AGDcl':
    common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
    // If the requested result type does not unify with AGDcl, the error is raised before any child
    // AST is examined.
    if (!common.TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple AST.");
    }
    // Check the correct number of children were given:
    if (childASTs.length != PcollectionThreadedAttributeDclMultiple.childTypes.length) {
      // Reached when the AST carries a number of children other than 15. For example, 14 children
      // gives "expected 15 child(ren), but got 14.".
      throw new SilverError("Production silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple expected " + PcollectionThreadedAttributeDclMultiple.childTypes.length + " child(ren), but got " + childASTs.length + ".");
    }
    // No annotations are expected, so only an empty annotationNames array passes the Arrays.equals
    // check, and any name at all is reported as an error.
    final String[] expectedAnnotationNames = new String[0];
    // Check the correct annotations were given:
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    // Children are reified strictly in order from 0 to 14, each against its expected terminal or
    // nonterminal type. The first failure throws, so the later children are never reified.
    Object c_threaded = null;
    try {
      c_threaded = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:extension:autoattr:Threaded_kwd"), childASTs[0]);
    } catch (final SilverException se) {
      // Wraps the child's SilverException with the production name, the child's name, the child
      // count and index 0, so the message pinpoints which of the fifteen positions failed. The
      // same pattern repeats for every child below with its own name and index.
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "_G_14", silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childTypes.length, 0, se);
    }
    Object c_attribute = null;
    try {
      c_attribute = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
    } catch (final SilverException se) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "_G_13", silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childTypes.length, 1, se);
    }
    Object c_inh = null;
    try {
      c_inh = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
    } catch (final SilverException se) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "inh", silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childTypes.length, 2, se);
    }
    Object c_comma = null;
    try {
      c_comma = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
    } catch (final SilverException se) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "_G_11", silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childTypes.length, 3, se);
    }
    Object c_syn = null;
    try {
      c_syn = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
    } catch (final SilverException se) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "syn", silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childTypes.length, 4, se);
    }
    Object c_tl = null;
    try {
      c_tl = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[5]);
    } catch (final SilverException se) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "tl", silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childTypes.length, 5, se);
    }
    Object c_colonColon = null;
    try {
      c_colonColon = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[6]);
    } catch (final SilverException se) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "_G_8", silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childTypes.length, 6, se);
    }
    Object c_te = null;
    try {
      c_te = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[7]);
    } catch (final SilverException se) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "te", silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childTypes.length, 7, se);
    }
    Object c_with = null;
    try {
      c_with = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[8]);
    } catch (final SilverException se) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "_G_6", silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childTypes.length, 8, se);
    }
    Object c_q = null;
    try {
      c_q = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"), childASTs[9]);
    } catch (final SilverException se) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "q", silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childTypes.length, 9, se);
    }
    Object c_d = null;
    try {
      c_d = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod"), childASTs[10]);
    } catch (final SilverException se) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "d", silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childTypes.length, 10, se);
    }
    Object c_occurs = null;
    try {
      c_occurs = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[11]);
    } catch (final SilverException se) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "_G_3", silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childTypes.length, 11, se);
    }
    Object c_on = null;
    try {
      c_on = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[12]);
    } catch (final SilverException se) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "_G_2", silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childTypes.length, 12, se);
    }
    Object c_qs = null;
    try {
      c_qs = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[13]);
    } catch (final SilverException se) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "qs", silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childTypes.length, 13, se);
    }
    Object c_semi = null;
    try {
      c_semi = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[14]);
    } catch (final SilverException se) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple", "_G_0", silver.compiler.extension.autoattr.convenience.PcollectionThreadedAttributeDclMultiple.childTypes.length, 14, se);
    }
    // The origin records origAST and the rule list with the reification origin type, and the
    // reified children are stored unforced.
    return new PcollectionThreadedAttributeDclMultiple(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_threaded, c_attribute, c_inh, c_comma, c_syn, c_tl, c_colonColon, c_te, c_with, c_q, c_d, c_occurs, c_on, c_qs, c_semi);
  }

  @Override
  public final PcollectionThreadedAttributeDclMultiple constructDirect(final Object[] children, final Object[] annotations) {
    // Reads the fifteen children by position, advancing K once per child. The annotations array is
    // ignored, and a children array shorter than 15 throws ArrayIndexOutOfBoundsException.
    int K = 0;
    final Object c_threaded = children[K];
    K++;
    final Object c_attribute = children[K];
    K++;
    final Object c_inh = children[K];
    K++;
    final Object c_comma = children[K];
    K++;
    final Object c_syn = children[K];
    K++;
    final Object c_tl = children[K];
    K++;
    final Object c_colonColon = children[K];
    K++;
    final Object c_te = children[K];
    K++;
    final Object c_with = children[K];
    K++;
    final Object c_q = children[K];
    K++;
    final Object c_d = children[K];
    K++;
    final Object c_occurs = children[K];
    K++;
    final Object c_on = children[K];
    K++;
    final Object c_qs = children[K];
    K++;
    final Object c_semi = children[K];
    K++;
    K = 0;
    // Uses the constructor without origin, so the rebuilt node has a null origin and is not
    // unique.
    return new PcollectionThreadedAttributeDclMultiple(c_threaded, c_attribute, c_inh, c_comma, c_syn, c_tl, c_colonColon, c_te, c_with, c_q, c_d, c_occurs, c_on, c_qs, c_semi);
  }

  @Override
  public final String getName() {
    // Must match the name string in the outer class's getName and the names quoted in reify's
    // error messages.
    return "silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple";
  }

  @Override
  public final int getChildCount() {
    // Derived from childTypes.length rather than written as a literal, so it stays 15 only while
    // that array keeps one entry per child.
    return PcollectionThreadedAttributeDclMultiple.childTypes.length;
  }

  @Override
  public final String[] getChildNames() {
    // Returns the shared static array itself, not a copy, so a caller that writes into it changes
    // it for every node.
    return PcollectionThreadedAttributeDclMultiple.childNames;
  }

  @Override
  public final String[] getChildTypes() {
    return PcollectionThreadedAttributeDclMultiple.childTypes;
  }

  @Override
  public final String getTypeUnparse() {
    // Signature text listing the fifteen argument types in child order, followed by the AGDcl
    // result.
    return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Threaded_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:With_kwd silver:compiler:modification:collection:NameOrBOperator silver:compiler:extension:autoattr:OptDirectionMod silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
  }

  @Override
  public final int getAnnoCount() {
    return 0;
  }

  public String[] getOccursInh() {
    return PcollectionThreadedAttributeDclMultiple.occurs_inh;
  }

  @Override
  public final common.Lazy[][] getChildInheritedAttributes() {
    // Returns the shared two-dimensional table itself, including its null rows at terminal
    // positions.
    return PcollectionThreadedAttributeDclMultiple.childInheritedAttributes;
  }

}

  @Override
  public final common.RTTIManager.Prodleton<PcollectionThreadedAttributeDclMultiple> getProdleton() {
    return prodleton;
  }

  /**
   * One descriptor shared by all instances and returned by getProdleton.
   */
  public final static common.RTTIManager.Prodleton<PcollectionThreadedAttributeDclMultiple> prodleton = new Prodleton();

  public static final class Factory extends common.NodeFactory<NAGDcl> {

    @Override
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken by position and stored unforced. The origin is a new construction
      // origin made from originCtx, and the node is marked not unique.
      return new PcollectionThreadedAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false , children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11], children[12], children[13], children[14]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Curried function type with fifteen parameters. The innermost AppTypeRep applies the first
      // child type, Threaded_kwd, each outer layer applies the next, and the outermost applies
      // AGDcl as the result. The order must mirror the positions of invoke's children array.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(15, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:autoattr:Threaded_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:With_kwd")), new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator")), new common.BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod")), new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() { return "silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple"; }
  }

  /**
   * Shared factory instance used wherever this production is built from an origin context and a
   * child array.
   */
  public static final common.NodeFactory<NAGDcl> factory = new Factory();

  /**
   * Duplicates this node, duplicating its decorable children and giving it new origin information.
   *
   * @param redex The node this one was copied from, or null.
   * @param notes The origin notes to attach.
   * @return The duplicated node.
   */
  @Override
  public NAGDcl duplicate(common.Node redex, common.ConsCell notes) {
    // With a redex, the new origin records both this node and the redex; without one, it records
    // only this node. Both cases attach the same notes and use the SET_AT_NEW origin type.
    NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    // Decorable children are forced through their getters and duplicated with the same notes and
    // no redex. Terminal children are passed along as stored, possibly as unforced thunks, and the
    // uniqueness flag carries over.
    return new PcollectionThreadedAttributeDclMultiple(oi, this.isUnique, this.child_threaded, this.child_attribute, (NName)this.getChild_inh().duplicate(null, notes), this.child_comma, (NName)this.getChild_syn().duplicate(null, notes), (NBracketedOptTypeExprs)this.getChild_tl().duplicate(null, notes), this.child_colonColon, (NTypeExpr)this.getChild_te().duplicate(null, notes), this.child_with, (NNameOrBOperator)this.getChild_q().duplicate(null, notes), (NOptDirectionMod)this.getChild_d().duplicate(null, notes), this.child_occurs, this.child_on, (NQNames)this.getChild_qs().duplicate(null, notes), this.child_semi);
  }

  /**
   * Updates the origin information for the current node.
   */
  @Override
  public NAGDcl updateOriginInfo(NOriginInfo oi) {
    // Shares every child with the current node and keeps its uniqueness. Only the origin changes,
    // and the current node is not modified.
    return new PcollectionThreadedAttributeDclMultiple(oi, this.isUnique, this.child_threaded, this.child_attribute, this.child_inh, this.child_comma, this.child_syn, this.child_tl, this.child_colonColon, this.child_te, this.child_with, this.child_q, this.child_d, this.child_occurs, this.child_on, this.child_qs, this.child_semi);
  }

  @Override
  public final String getName() {
    // Same production name as the Prodleton reports.
    return "silver:compiler:extension:autoattr:convenience:collectionThreadedAttributeDclMultiple";
  }

  @Override
  public String getNameOfChild(final int i) {
    // Same names as childNames, and any index outside 0 to 14 yields null.
    switch (i) {
    case 0: return "_G_14";
    case 1: return "_G_13";
    case 2: return "inh";
    case 3: return "_G_11";
    case 4: return "syn";
    case 5: return "tl";
    case 6: return "_G_8";
    case 7: return "te";
    case 8: return "_G_6";
    case 9: return "q";
    case 10: return "d";
    case 11: return "_G_3";
    case 12: return "_G_2";
    case 13: return "qs";
    case 14: return "_G_0";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Exactly the seven children with a non-null childTypes entry return true. Terminals and
    // out-of-range indices return false. These are the same seven positions that get
    // inherited-attribute rows in the static block and are undecorated in evalUndecorate.
    switch (index) {
    case 0: return false;
    case 1: return false;
    case i_inh: return true;
    case 3: return false;
    case i_syn: return true;
    case i_tl: return true;
    case 6: return false;
    case i_te: return true;
    case 8: return false;
    case i_q: return true;
    case i_d: return true;
    case 11: return false;
    case 12: return false;
    case i_qs: return true;
    case 14: return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    // Forces the child through its getter, which also caches it. Unknown indices return null.
    switch (i) {
    case i__G_14: return this.getChild__G_14();
    case i__G_13: return this.getChild__G_13();
    case i_inh: return this.getChild_inh();
    case i__G_11: return this.getChild__G_11();
    case i_syn: return this.getChild_syn();
    case i_tl: return this.getChild_tl();
    case i__G_8: return this.getChild__G_8();
    case i_te: return this.getChild_te();
    case i__G_6: return this.getChild__G_6();
    case i_q: return this.getChild_q();
    case i_d: return this.getChild_d();
    case i__G_3: return this.getChild__G_3();
    case i__G_2: return this.getChild__G_2();
    case i_qs: return this.getChild_qs();
    case i__G_0: return this.getChild__G_0();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    // Returns the stored value without forcing it, so callers may receive a thunk.
    switch (i) {
    case i__G_14: return this.child_threaded;
    case i__G_13: return this.child_attribute;
    case i_inh: return this.child_inh;
    case i__G_11: return this.child_comma;
    case i_syn: return this.child_syn;
    case i_tl: return this.child_tl;
    case i__G_8: return this.child_colonColon;
    case i_te: return this.child_te;
    case i__G_6: return this.child_with;
    case i_q: return this.child_q;
    case i_d: return this.child_d;
    case i__G_3: return this.child_occurs;
    case i__G_2: return this.child_on;
    case i_qs: return this.child_qs;
    case i__G_0: return this.child_semi;
    default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(int index) {
    switch (index) {
    // Each of these children is decorated at the matching position inside the forward's first
    // child, the PcollectionThreadedAttributeDcl built in evalForward. That node receives inh,
    // syn, tl, te, q and d at the same indices 2, 4, 5, 7, 9 and 10, so changing its argument
    // order in evalForward breaks this mapping.
    case i_inh: return context -> context.forward().childDecorated(0).childDecorated(2);
    case i_syn: return context -> context.forward().childDecorated(0).childDecorated(4);
    case i_tl: return context -> context.forward().childDecorated(0).childDecorated(5);
    case i_te: return context -> context.forward().childDecorated(0).childDecorated(7);
    case i_q: return context -> context.forward().childDecorated(0).childDecorated(9);
    case i_d: return context -> context.forward().childDecorated(0).childDecorated(10);
    // qs and every terminal have no decoration site here. In evalForward, qs is read only through
    // its qnames synthesized attribute.
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Literal 15, which must match childTypes.length and the index constants.
    return 15;
  }

  @Override
  public final common.Lazy[] getForwardInheritedAttributes() {
    return PcollectionThreadedAttributeDclMultiple.forwardInheritedAttributes;
  }

  /**
   * Reads the shared table directly. In this class only the unparse slot is assigned.
   */
  @Override
  public common.Lazy getSynthesized(final int cacheIdx) { return synthesizedAttributes[cacheIdx]; }

  @Override
  public boolean hasForward() {
    // Always true, so the node's translation is the tree that evalForward builds.
    return true;
  }

  // Forwards to the threaded attribute declaration followed by the occurs-on declarations for inh and syn
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Builds append(collectionThreadedAttributeDcl(...), append(occursDcls for inh, occursDcls for
    // syn)). The first part passes children 0, 1, 3 and 6 as-is and wraps the already-decorated
    // children 2, 4, 5, 7, 9 and 10 in DecorationSiteWrapper. The occurs and on tokens are
    // dropped. Fresh with and ; tokens take the ambient origin's parsed location, or bogusLoc when
    // there is none. Each occurs part passes PmakeOccursDclsHelp the undecorated name with an
    // empty type list and qs's qnames. duplicateForForwarding then tags the whole tree with this
    // node and a grammar position.
    return (common.Node)new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
      new PcollectionThreadedAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
        context.childAsIsLazy(0),
        context.childAsIsLazy(1),
        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2)); }}),
        context.childAsIsLazy(3),
        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4)); }}),
        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5)); }}),
        context.childAsIsLazy(6),
        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(7)); }}),
        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TWith_kwd(new common.StringCatter("with"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}),
        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new NNameOrBOperator.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(9)); }}),
        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new NOptDirectionMod.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(10)); }}),
        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TSemi_t(new common.StringCatter(";"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})),
      new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), new PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))), new PbotlNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(13, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames)); }}),
        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), new PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(4), new OriginContext(context.getNode(), null))), new PbotlNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(13, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames)); }}))).duplicateForForwarding(context.getNode(), "Convenience.sv:151:4");
  }

  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int index) {
    // Returns null for terminal children, whose rows the static block never allocates. An index
    // outside 0 to 14 throws ArrayIndexOutOfBoundsException.
    return childInheritedAttributes[index];
  }

  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int index) {
    // One row per local attribute, bounded by num_local_attrs.
    return localInheritedAttributes[index];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    // Static count read through the instance, so it is the same for every node.
    return this.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
      // No bounds check; entries are null for any local never named.
      return occurs_local[i];
  }

  // Evaluation function
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated copy. Decorable children come lazily from the context's undecorated
    // children, while terminals and the origin are reused. The constructor chosen sets the copy as
    // not unique, and nothing is forced here.
    return new PcollectionThreadedAttributeDclMultiple(
      this.origin,
      this.child_threaded,
      this.child_attribute,
      context.childUndecoratedLazy(PcollectionThreadedAttributeDclMultiple.i_inh),
      this.child_comma,
      context.childUndecoratedLazy(PcollectionThreadedAttributeDclMultiple.i_syn),
      context.childUndecoratedLazy(PcollectionThreadedAttributeDclMultiple.i_tl),
      this.child_colonColon,
      context.childUndecoratedLazy(PcollectionThreadedAttributeDclMultiple.i_te),
      this.child_with,
      context.childUndecoratedLazy(PcollectionThreadedAttributeDclMultiple.i_q),
      context.childUndecoratedLazy(PcollectionThreadedAttributeDclMultiple.i_d),
      this.child_occurs,
      this.child_on,
      context.childUndecoratedLazy(PcollectionThreadedAttributeDclMultiple.i_qs),
      this.child_semi
    );
  }

  @Override
  public final common.Lazy getLocalDecSite(final int i) {
    // This and the three local getters below read the shared tables directly and return null or
    // false for slots never assigned.
    return PcollectionThreadedAttributeDclMultiple.localDecSites[i];
  }

  @Override
  public final boolean isLocalDecorable(final int i) {
    return PcollectionThreadedAttributeDclMultiple.localDecorable[i];
  }

  @Override
  public final common.Lazy getLocal(final int i) {
    return PcollectionThreadedAttributeDclMultiple.localAttributes[i];
  }

  @Override
  public final boolean getLocalIsForward(final int index) {
    return PcollectionThreadedAttributeDclMultiple.localIsForward[index];
  }

  @Override
  public final common.TypeRep getType() {
    // A new BaseTypeRep is built on each call. It names the same AGDcl type that reify unifies
    // against.
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  static {
    // Runs once at class load, after the field initializers above, so childInheritedAttributes
    // already exists. It allocates, for each of the seven decorable children, an array sized by
    // that child's nonterminal num_inh_attrs. These are the rows getChildInheritedAttributes
    // returns, and terminal positions are left null.
    PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[i_te] = new common.Lazy[NTypeExpr.num_inh_attrs];
    PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[i_inh] = new common.Lazy[NName.num_inh_attrs];
    PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[i_syn] = new common.Lazy[NName.num_inh_attrs];
    PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[i_tl] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[i_q] = new common.Lazy[NNameOrBOperator.num_inh_attrs];
    PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[i_d] = new common.Lazy[NOptDirectionMod.num_inh_attrs];
    PcollectionThreadedAttributeDclMultiple.childInheritedAttributes[i_qs] = new common.Lazy[NQNames.num_inh_attrs];

  }

}
