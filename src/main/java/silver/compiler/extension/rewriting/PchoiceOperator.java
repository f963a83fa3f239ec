/*
 * Represents an Expr node that unparses as `(s1 <+ s2)`. Its three children are held lazily and
 * forced and cached on first access. The node's meaning comes from forwarding: evalForward builds
 * the application silver:rewrite:choice(s1, s2), and getChildDecSite points each operand's
 * decoration at its place inside that forwarded tree, so the two must keep the same shape. The one
 * attribute equation defined here, unparse, is installed by initProductionAttributeDefinitions.
 * The nested Prodleton rebuilds the node from reflected ASTs after checking type, child count and
 * annotations, while Factory builds it from a positional child array.
 */
package silver.compiler.extension.rewriting;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Children sit at indices 0 (s1), 1 (the `<+` token) and 2 (s2); the index constants, childNames,
 * childTypes and every switch in this class must agree on that order.
 */
public final class PchoiceOperator extends NExpr {

  /**
   * i__G_1 is the token child; it has no Expr type, which is why its childTypes entry is null.
   */
  public static final int i_s1 = 0;
  public static final int i__G_1 = 1;
  public static final int i_s2 = 2;
  public static final String childNames[] = {"s1", "_G_1", "s2"};
  /**
   * The token entry is null while both operands are Expr; reify asks for Choice_t instead when it
   * rebuilds the token child.
   */
  public static final String childTypes[] = {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};
  /**
   * Sizes every per-local table below, so occurs_local, localAttributes and the others share one
   * key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_choiceOperator;
  public static final String occurs_local[] = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * One row per child, but the static block fills only the two Expr rows; row i__G_1 stays null
   * because the token is never decorated (see isChildDecorable).
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  static {
    childInheritedAttributes[i_s1] = new common.Lazy[num_inh_attrs];
    childInheritedAttributes[i_s2] = new common.Lazy[num_inh_attrs];
  }
  public static final boolean localDecorable[] = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Stored as Object because each child may still be an unevaluated Thunk; the getters below
   * replace it with its value once demanded.
   */
  private Object s1;
  private Object choice;
  private Object s2;

  /**
   * Main constructor; the other three default the origin to null and isUniqueInvocation to false.
   * Children may be passed as thunks or as ready values.
   */
  public PchoiceOperator(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s1, final Object choice, final Object s2) {
    super(origin, isUniqueInvocation);
    this.s1 = s1;
    this.choice = choice;
    this.s2 = s2;
  }
  public PchoiceOperator(final NOriginInfo origin, final Object s1, final Object choice, final Object s2) {
    this(origin, false, s1, choice, s2);
  }
  public PchoiceOperator(final boolean isUniqueInvocation, final Object s1, final Object choice, final Object s2) {
    this(null, isUniqueInvocation, s1, choice, s2);
  }
  public PchoiceOperator(final Object s1, final Object choice, final Object s2) {
    this(null, s1, choice, s2);
  }
  /**
   * Forces s1 through common.Util.demand and writes the result back so later calls skip the thunk;
   * a value that is not an NExpr fails the cast with ClassCastException.
   */
  public final NExpr getChild_s1() {
    final NExpr result = (NExpr)common.Util.demand(s1);
    s1 = result;
    return result;
  }

  /**
   * Same demand-and-cache pattern, for the token child.
   */
  public final TChoice_t getChild__G_1() {
    final TChoice_t result = (TChoice_t)common.Util.demand(choice);
    choice = result;
    return result;
  }

  public final NExpr getChild_s2() {
    final NExpr result = (NExpr)common.Util.demand(s2);
    s2 = result;
    return result;
  }

  /**
   * This production has no annotations: null means nothing to update and returns this, and any
   * other array must be empty, giving a fresh node with the same origin and the children still
   * unforced. Callers must not use it on a unique invocation.
   */
  @Override
  public final PchoiceOperator updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new PchoiceOperator(origin, s1, choice, s2);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case i_s1:
        return "s1";
      case i__G_1:
        return "_G_1";
      case i_s2:
        return "s2";
      default:
        return null;
    }
  }

  /**
   * Only the two Expr operands are decorable; the token and any out-of-range index report false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_s1:
        return true;
      case i__G_1:
        return false;
      case i_s2:
        return true;
      default:
        return false;
    }
  }

  /**
   * Forces the requested child, unlike getChildLazy, which hands back the stored value even if it
   * is still a thunk.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_s1:
        return getChild_s1();
      case i__G_1:
        return getChild__G_1();
      case i_s2:
        return getChild_s2();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_s1:
        return s1;
      case i__G_1:
        return choice;
      case i_s2:
        return s2;
      default:
        return null;
    }
  }

  /**
   * Each operand is decorated not here but at its position inside the forwarded tree. For s1 the
   * path is forward child 2 (the snoc argument list), its child 0 (the one-element list), its
   * child 0 (the present argument), then child 0 (the wrapper). For s2 it is forward child 2, then
   * child 2 (the second present argument), then child 0. These paths mirror the nesting built in
   * evalForward exactly, so changing either requires changing the other; the token has no site and
   * gets null.
   */
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      case i_s1:
        return (context -> (DecoratedNode)context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0));
      case i_s2:
        return (context -> (DecoratedNode)context.forward().childDecorated(2).childDecorated(2).childDecorated(0));
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Indexed by synthesized attribute number; a slot never assigned stays null.
   */
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the context's undecorated children 0 and 2, reusing the
   * stored token unchanged.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PchoiceOperator(origin, context.childUndecoratedLazy(0), choice, context.childUndecoratedLazy(2));
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  // Forwards to the application silver:rewrite:choice(s1, s2)
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    return (common.Node)new PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
      new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new common.Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new TIdLower_t(new StringCatter("silver"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Rewriting.sv"), 40, 28, 40, 34, 1514, 1520), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })),
          new common.Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new TColon_t(new StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Rewriting.sv"), 40, 34, 40, 35, 1520, 1521), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }),
          new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
              new common.Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new TIdLower_t(new StringCatter("rewrite"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Rewriting.sv"), 40, 35, 40, 42, 1521, 1528), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })),
            new common.Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new TColon_t(new StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Rewriting.sv"), 40, 42, 40, 43, 1528, 1529), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }),
            new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
              new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                new common.Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new TIdLower_t(new StringCatter("choice"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Rewriting.sv"), 40, 43, 40, 49, 1529, 1535), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })))))),
      new common.Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new TLParen_t(new StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Rewriting.sv"), 40, 49, 40, 50, 1535, 1536), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }),
      new PsnocAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
        new PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
          new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
            new common.Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0)); } }))),
        new common.Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new TComma_t(new StringCatter(","), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Rewriting.sv"), 40, 60, 40, 61, 1546, 1547), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }),
        new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
          new common.Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2)); } }))),
      new common.Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new TRParen_t(new StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Rewriting.sv"), 40, 72, 40, 73, 1558, 1559), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })).duplicateForForwarding(context.getNode(), "Rewriting.sv:40:14");
  }

  /**
   * Inherited attribute equations given to the forward, indexed by inherited attribute number.
   */
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  /**
   * The local-attribute accessors here read parallel static arrays indexed by one key; a key at or
   * beyond num_local_attrs throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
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

  @Override
  public String getName() {
    return "silver:compiler:extension:rewriting:choiceOperator";
  }

  /**
   * Deep copy for origin tracking: with a redex the new origin records both this node and the
   * redex, otherwise only this node, with notes attached either way. Both operands are forced and
   * duplicated with no redex, the token object is shared, and isUnique carries over.
   */
  @Override
  public NExpr duplicate(Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PchoiceOperator(oi, isUnique, getChild_s1().duplicate(null, notes), choice, getChild_s2().duplicate(null, notes));
  }

  /**
   * Unlike duplicate, this keeps the stored children unforced and only swaps the origin.
   */
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PchoiceOperator(oi, isUnique, s1, choice, s2);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Installs the unparse equation, which joins the operands' unparse strings as "(" + s1 + " <+ "
   * + s2 + ")"; operands unparsing to a and b give (a <+ b). It reads children 0 and 2 decorated
   * under the current context and ignores the token's text. It must run before unparse is demanded
   * on this production, or the slot is still null.
   */
  static void initProductionAttributeDefinitions() {
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx; return new StringCatter(new StringCatter("("), new StringCatter((StringCatter)((DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(new StringCatter(" <+ "), new StringCatter((StringCatter)((DecoratedNode)context.childDecorated(2)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(")"))))); } @Override public final NLocation getSourceLocation() { return (new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), (39), (2), (39), (52), (1435), (1485))); } };  }
  /**
   * Shared reflection descriptor, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PchoiceOperator> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PchoiceOperator> {
    public Prodleton() {
      super();
    }

    /**
     * Rebuilds the node from reflected ASTs. It first unifies the requested type with Expr, then
     * requires exactly three children and no annotations, raising SilverError otherwise. Each
     * child is reified against its own expected type, Choice_t for the token, and a failure is
     * rethrown as ChildReifyTraceException naming the child and its index out of 3, so the error
     * shows which child failed. The new origin is marked as set from reification and carries the
     * rules.
     */
    @Override
    public PchoiceOperator reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType,
      final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The two annotation arrays are parallel, so each name needs a matching AST.
      assert(annotationNames.length == annotationASTs.length);

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:choiceOperator AST.");
      }

      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:rewriting:choiceOperator expected 3 child(ren), but got " + childASTs.length + ".");
      }

      // Empty because the production declares no annotations; any non-empty annotationNames fails
      // the equality test.
      final String[] expectedAnnotationNames = new String[0];
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:rewriting:choiceOperator expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }


      final Object s1;
      final Object choice;
      final Object s2;

      try {
        s1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:choiceOperator", "s1", 3, 0, e);
      }

      try {
        choice = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:rewriting:Choice_t"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:choiceOperator", "_G_1", 3, 1, e);
      }

      try {
        s2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:choiceOperator", "s2", 3, 2, e);
      }


      return new PchoiceOperator(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), s1, choice, s2);
    }

    /**
     * Takes children in index order 0, 1, 2; annos is not read and the origin is left null.
     */
    @Override
    public PchoiceOperator constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object s1 = children[counter];
      counter++;
      final Object choice = children[counter];
      counter++;
      final Object s2 = children[counter];
      counter++;
      counter = 0;

      return new PchoiceOperator(s1, choice, s2);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:rewriting:choiceOperator";
    }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:extension:rewriting:Choice_t silver:compiler:definition:core:Expr)";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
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
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PchoiceOperator> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Builds the node with a fresh construction origin from originCtx and isUniqueInvocation
     * false; children are taken by position and annotations are ignored.
     */
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PchoiceOperator(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }

    /**
     * Curried form of the signature: a three-argument function type applied in turn to Expr,
     * Choice_t and Expr, then to the result type Expr.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:rewriting:Choice_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:rewriting:choiceOperator";
    }
  }
}
