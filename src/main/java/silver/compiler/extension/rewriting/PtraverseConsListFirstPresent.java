/*
 * Defines an Expr tree node whose six children are the traverse token, a left parenthesis, a head
 * expression h, a colon-colon token, a tail application list t, and a right parenthesis. It
 * computes no attributes of its own. It forwards to a PtraverseConsList that keeps the four token
 * children as they are, wraps the already-decorated h in a PpresentAppExpr, and passes the
 * decorated t straight through. Children are stored as plain Objects that may still be unevaluated
 * and are resolved on first access. Prodleton rebuilds the node from an AST, and Factory builds it
 * from a positional children array.
 */
package silver.compiler.extension.rewriting;

import common.Reflection;

import silver.compiler.definition.core.NAppExpr;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtraverseConsListFirstPresent extends NExpr {
  /**
   * Child positions used throughout: the switch statements, the childDecorated calls in
   * evalForward and the childAsIsLazy indices all rely on this 0..5 order, so reordering here
   * means changing every one of them together.
   */
  public static final int i__G_5 = 0;
  public static final int i__G_4 = 1;
  public static final int i_h = 2;
  public static final int i__G_2 = 3;
  public static final int i_t = 4;
  public static final int i__G_0 = 5;

  public static final String[] childNames = { "_G_5", "_G_4", "h", "_G_2", "t", "_G_0" };

  /**
   * Token children have a null type entry; only h (position 2) and t (position 4) carry a
   * nonterminal type name, matching the two children isChildDecorable reports as decorable.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr", null,
      "silver:compiler:definition:core:AppExpr", null };

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_traverseConsListFirstPresent;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];

  /**
   * Only slots 2 and 4 get inherited-attribute arrays, sized by the child's own nonterminal; the
   * four token slots stay null because tokens are never decorated.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
  static {
    childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[4] = new common.Lazy[NAppExpr.num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * A value of -1 in every slot means no child takes its inherited context from a type variable.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds whatever the constructor was given, possibly a lazy value; the matching
   * getter replaces it with the resolved result on first call.
   */
  private Object traverse;

  private Object lparen;

  private Object h;

  private Object colonColon;

  private Object t;

  private Object rparen;

  /**
   * Main constructor; the three shorter overloads delegate here, defaulting isUnique to false
   * and/or origin to null.
   */
  public PtraverseConsListFirstPresent(final NOriginInfo origin, final boolean isUnique, final Object traverse,
      final Object lparen, final Object h, final Object colonColon, final Object t, final Object rparen) {
    super(origin, isUnique);
    this.traverse = traverse;
    this.lparen = lparen;
    this.h = h;
    this.colonColon = colonColon;
    this.t = t;
    this.rparen = rparen;
  }

  public PtraverseConsListFirstPresent(final NOriginInfo origin, final Object traverse, final Object lparen,
      final Object h, final Object colonColon, final Object t, final Object rparen) {
    this(origin, false, traverse, lparen, h, colonColon, t, rparen);
  }

  public PtraverseConsListFirstPresent(final boolean isUnique, final Object traverse, final Object lparen,
      final Object h, final Object colonColon, final Object t, final Object rparen) {
    this(null, isUnique, traverse, lparen, h, colonColon, t, rparen);
  }

  public PtraverseConsListFirstPresent(final Object traverse, final Object lparen, final Object h,
      final Object colonColon, final Object t, final Object rparen) {
    this(null, traverse, lparen, h, colonColon, t, rparen);
  }

  /**
   * Demands the stored child, casts it to its declared type and writes it back into the field, so
   * later calls and getChildLazy see the resolved value rather than demanding the original again;
   * a wrong runtime type fails here with a ClassCastException.
   */
  public final TTraverse_t getChild__G_5() {
    final TTraverse_t result = (TTraverse_t) common.Util.demand(this.traverse);
    this.traverse = result;
    return result;
  }

  public final TLParen_t getChild__G_4() {
    final TLParen_t result = (TLParen_t) common.Util.demand(this.lparen);
    this.lparen = result;
    return result;
  }

  public final NExpr getChild_h() {
    final NExpr result = (NExpr) common.Util.demand(this.h);
    this.h = result;
    return result;
  }

  public final TColonColon_t getChild__G_2() {
    final TColonColon_t result = (TColonColon_t) common.Util.demand(this.colonColon);
    this.colonColon = result;
    return result;
  }

  public final NAppExpr getChild_t() {
    final NAppExpr result = (NAppExpr) common.Util.demand(this.t);
    this.t = result;
    return result;
  }

  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t) common.Util.demand(this.rparen);
    this.rparen = result;
    return result;
  }

  @Override
  public final PtraverseConsListFirstPresent updateAnnos(final Object[] newAnnoVals) {
    // The assertion requires a non-unique node; a null array returns this same instance, otherwise
    // the array must be empty because the production has no annotations, and a fresh copy is
    // returned that shares the current child fields and is not unique.
    assert !isUnique;
    if (newAnnoVals == null) {
      return this;
    }
    assert newAnnoVals.length == 0;
    return new PtraverseConsListFirstPresent(this.origin, this.traverse, this.lparen, this.h, this.colonColon, this.t,
        this.rparen);
  }

  @Override
  public String getNameOfChild(final int childIndex) {
    switch (childIndex) {
    case i__G_5:
      return "_G_5";
    case i__G_4:
      return "_G_4";
    case i_h:
      return "h";
    case i__G_2:
      return "_G_2";
    case i_t:
      return "t";
    case i__G_0:
      return "_G_0";
    default:
      return null;
    }
  }

  /**
   * Only h and t are decorable; index values outside 0..5 also yield false rather than failing.
   */
  @Override
  public boolean isChildDecorable(final int childIndex) {
    switch (childIndex) {
    case i__G_5:
      return false;
    case i__G_4:
      return false;
    case i_h:
      return true;
    case i__G_2:
      return false;
    case i_t:
      return true;
    case i__G_0:
      return false;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int childIndex) {
    switch (childIndex) {
    case i__G_5:
      return this.getChild__G_5();
    case i__G_4:
      return this.getChild__G_4();
    case i_h:
      return this.getChild_h();
    case i__G_2:
      return this.getChild__G_2();
    case i_t:
      return this.getChild_t();
    case i__G_0:
      return this.getChild__G_0();
    default:
      return null;
    }
  }

  /**
   * Unlike getChild, this returns the field as it currently stands without demanding it, so a
   * child that has not yet been accessed is handed back still unevaluated.
   */
  @Override
  public Object getChildLazy(final int childIndex) {
    switch (childIndex) {
    case i__G_5:
      return this.traverse;
    case i__G_4:
      return this.lparen;
    case i_h:
      return this.h;
    case i__G_2:
      return this.colonColon;
    case i_t:
      return this.t;
    case i__G_0:
      return this.rparen;
    default:
      return null;
    }
  }

  /**
   * These sites point into the forward tree built by evalForward: h sits at forward child 2 (the
   * PpresentAppExpr) and then its child 0, and t sits directly at forward child 4, so h and t are
   * decorated once, where the forward uses them. Changing the forward's shape requires updating
   * these paths.
   */
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    case i_h:
      return context -> {
        return context.forward().childDecorated(2).childDecorated(0);
      };
    case i_t:
      return context -> {
        return context.forward().childDecorated(4);
      };
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 6;
  }

  @Override
  public common.Lazy getSynthesized(final int attributeIndex) {
    return synthesizedAttributes[attributeIndex];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int prodIndex) {
    return localInheritedAttributes[prodIndex];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  /**
   * Rebuilds the node with h and t taken from the context's undecorated children at positions 2
   * and 4, while the token children are reused from this node's fields.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PtraverseConsListFirstPresent(this.origin, this.traverse, this.lparen, context.childUndecoratedLazy(2),
        this.colonColon, context.childUndecoratedLazy(4), this.rparen);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Builds the forward tree, which is always a PtraverseConsList with fresh construction
    // origins. Children 0, 1, 3 and 5 are passed as-is from the context; child 2 becomes a
    // PpresentAppExpr around h; child 4 is t. The result is then duplicated for forwarding with
    // this node as the source and the string label given.
    return new PtraverseConsList(
            new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
            context.childAsIsLazy(0), context.childAsIsLazy(1),
            new PpresentAppExpr(
                new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
                new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // Evaluated lazily, so h is only decorated when the forward actually asks for
                    // its head expression; the wrapper reuses the decoration already made in this
                    // node's context instead of decorating h a second time.
                    return new NExpr.DecorationSiteWrapper(
                        new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        context.childDecorated(i_h));
                  }
                })),
            context.childAsIsLazy(3),
            new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Same lazy pattern for t: the forward receives this node's decorated tail wrapped
                // as an AppExpr, not a new undecorated copy.
                return new NAppExpr.DecorationSiteWrapper(
                    new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    context.childDecorated(i_t));
              }
            }),
            context.childAsIsLazy(5))
        .duplicateForForwarding(context.getNode(), "Rewriting.sv:110:14");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int attributeIndex) {
    return localIsForward[attributeIndex];
  }

  @Override
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  @Override
  public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  @Override
  public common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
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
    return "silver:compiler:extension:rewriting:traverseConsListFirstPresent";
  }

  /**
   * Produces a deep copy whose origin points back at this node: with a redex the origin also
   * records the redex and notes, otherwise only the notes.
   */
  @Override
  public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo newoi;
    if (redex != null) {
      newoi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      newoi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // h and t are forced and recursively duplicated with no redex, while the token children are
    // shared unchanged.
    return new PtraverseConsListFirstPresent(newoi, this.isUnique, this.traverse, this.lparen,
        this.getChild_h().duplicate(null, notes), this.colonColon, this.getChild_t().duplicate(null, notes),
        this.rparen);
  }

  /**
   * Returns a copy that differs only in origin info; children are passed through unforced, and
   * uniqueness is kept.
   */
  @Override
  public NExpr updateOriginInfo(final NOriginInfo newoi) {
    return new PtraverseConsListFirstPresent(newoi, this.isUnique, this.traverse, this.lparen, this.h, this.colonColon,
        this.t, this.rparen);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Intentionally empty: the attribute tables above are allocated but nothing populates them, so
   * getSynthesized and getLocal return null entries for this production.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * Runtime type-information entry for this production, used to rebuild a node from an AST and to
   * construct one directly.
   */
  public static final class Prodleton extends
      common.RTTIManager.Prodleton<PtraverseConsListFirstPresent> {
    @Override
    public PtraverseConsListFirstPresent reify(
        final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType,
        final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and AST arrays must pair up one to one before the checks below can
      // compare names.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      // Unifies the requested result type with Expr; a mismatch, for example asking for an AppExpr
      // from this AST, throws a SilverError naming both types.
      final boolean unifyResult = common.TypeRep.unify(resultType, givenType);
      if (!unifyResult)
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found "
            + givenType.toString()
            + " production silver:compiler:extension:rewriting:traverseConsListFirstPresent AST.");
      // check that the AST is labeled with the correct number of children
      if (childASTs.length != 6)
        throw new common.exceptions.SilverError(
            "Production " + "silver:compiler:extension:rewriting:traverseConsListFirstPresent"
                + " expected " + 6
                + " child(ren), but got " + childASTs.length + ".");
      // check that the AST is labeled with the specific annotations it needs
      final String[] expectedAnnotationNames = new String[0];
      // The production takes no annotations, so any non-empty name array is rejected; comparing
      // against an empty array keeps the error message format the same as for productions that do
      // take annotations.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError(
            "Production " + "silver:compiler:extension:rewriting:traverseConsListFirstPresent"
                + " expected " + common.Util.namesToString(expectedAnnotationNames, "no")
                + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // Children are reified strictly in order 0..5, each against its declared type. A failure at
      // any position is rethrown as a ChildReifyTraceException carrying the production name, the
      // child name, the total of 6 and the failing index, so the trace shows which child broke.
      Object traverse$reified = null;
      Object lparen$reified;
      try {
        traverse$reified = Reflection.reify(rules,
            new common.BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t"), childASTs[0]);
        lparen$reified = null;
      } catch (final common.exceptions.SilverException sex) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:rewriting:traverseConsListFirstPresent",
            "_G_5", 6, 0, sex);
      }
      Object h$reified;
      try {
        lparen$reified = Reflection.reify(rules,
            new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
        h$reified = null;
      } catch (final common.exceptions.SilverException sex) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:rewriting:traverseConsListFirstPresent",
            "_G_4", 6, 1, sex);
      }
      Object colonColon$reified;
      try {
        h$reified = Reflection.reify(rules,
            new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
        colonColon$reified = null;
      } catch (final common.exceptions.SilverException sex) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:rewriting:traverseConsListFirstPresent",
            "h", 6, 2, sex);
      }
      Object t$reified;
      try {
        colonColon$reified = Reflection.reify(rules,
            new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[3]);
        t$reified = null;
      } catch (final common.exceptions.SilverException sex) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:rewriting:traverseConsListFirstPresent",
            "_G_2", 6, 3, sex);
      }
      Object rparen$reified;
      try {
        t$reified = Reflection.reify(rules,
            new common.BaseTypeRep("silver:compiler:definition:core:AppExpr"), childASTs[4]);
        rparen$reified = null;
      } catch (final common.exceptions.SilverException sex) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:rewriting:traverseConsListFirstPresent",
            "t", 6, 4, sex);
      }
      try {
        rparen$reified = Reflection.reify(rules,
            new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[5]);
      } catch (final common.exceptions.SilverException sex) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:rewriting:traverseConsListFirstPresent",
            "_G_0", 6, 5, sex);
      }
      // The origin records the source AST and rewrite rules and is marked as coming from
      // reification.
      return new PtraverseConsListFirstPresent(
          new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
              traverse$reified, lparen$reified, h$reified, colonColon$reified, t$reified, rparen$reified);
    }

    /**
     * Takes children positionally, indices 0..5, and ignores the annotations array; the node gets
     * no origin and is not unique.
     */
    @Override
    public PtraverseConsListFirstPresent constructDirect(
        final Object[] children, final Object[] annotations) {
      Object traverse = children[0];
      Object lparen = children[1];
      Object h = children[2];
      Object colonColon = children[3];
      Object t = children[4];
      Object rparen = children[5];
      return new PtraverseConsListFirstPresent(traverse, lparen, h, colonColon, t,
          rparen);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:rewriting:traverseConsListFirstPresent";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:rewriting:Traverse_t silver:compiler:definition:core:LParen_t silver:compiler:definition:core:Expr silver:compiler:definition:core:ColonColon_t silver:compiler:definition:core:AppExpr silver:compiler:definition:core:RParen_t)";
    }

    @Override
    public int getChildCount() {
      return 6;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    /**
     * Returns the class's inherited-occurrence name table, which is exposed through the prodleton
     * alongside the child metadata below.
     */
    public String[] getOccursInh() {
      return silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return silver.compiler.extension.rewriting.PtraverseConsListFirstPresent.childInheritedAttributes;
    }

  }

  /**
   * Single shared prodleton instance returned by getProdleton for every node of this production.
   */
  public static final common.RTTIManager.Prodleton<PtraverseConsListFirstPresent> prodleton = new Prodleton();

  @Override
  public common.RTTIManager.Prodleton<PtraverseConsListFirstPresent> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory for building this production as an Expr-returning function value.
   */
  public static final common.NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends
      common.NodeFactory<NExpr> {
    public Factory() {
      super();
    }

    @Override
    public final NExpr invoke(
        final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, the origin comes from the supplied origin context; the node is
      // never unique, annotations are ignored, and children must hold at least six entries.
      return new PtraverseConsListFirstPresent(
          originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // The innermost type is a function type with arity 6 and an empty name array. Each
      // AppTypeRep layer then applies one type in child order (Traverse_t, LParen_t, Expr,
      // ColonColon_t, AppExpr, RParen_t), and the outermost layer applies Expr as the result,
      // giving seven layers in all.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:core:AppExpr")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() {
      // Prints the same fully qualified production name that getName reports.
      return "silver:compiler:extension:rewriting:traverseConsListFirstPresent";
    }

  }
}
