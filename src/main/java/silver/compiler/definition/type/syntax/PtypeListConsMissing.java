/*
 * A tree node for a type-argument list whose first entry is an underscore placeholder standing for
 * a missing argument, followed by the rest of the list. The two children are stored lazily and
 * forced on first access. Attribute equations live in static tables shared by every instance,
 * filled once by initProductionAttributeDefinitions. Most equations read from the tail child:
 * types and freeVariables pass through, missingCount adds one, unparse prepends "_ ", the
 * inherited appArgKinds list is shortened by one for the tail, and errors flags a provided
 * argument after the placeholder. The nested Prodleton rebuilds a node from an AST, and Factory
 * builds one from a children array.
 */
package silver.compiler.definition.type.syntax;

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
import common.PatternLazy;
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

import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.type.NKind;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

public final class PtypeListConsMissing extends NTypeExprs {
  /**
   * Child indices; index 1 is the one the attribute equations decorate through
   * context.childDecorated(1) and childDecoratedSynthesizedLazy(1, ...).
   */
  public static final int i__G_1 = 0;
  public static final int i_list = 1;
  public static final String[] childNames = {"_G_1", "list"};
  /**
   * Index 0 has no type name entry, while index 1 names the list nonterminal; the order matches
   * childNames and the child indices.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:type:syntax:TypeExprs"};
  /**
   * Every per-local array below is sized by this count, so all of them share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typeListConsMissing;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by attribute numbers from Init; a slot stays null until
   * initProductionAttributeDefinitions assigns an equation, and getSynthesized returns that null
   * for attributes with no equation here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExprs.num_syn_attrs];
  /**
   * Only slot 1 is filled, in the static block, because the token child at index 0 is not
   * decorable and takes no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExprs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both children get -1, the same value for the token and the list child.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[1] = new Lazy[NTypeExprs.num_inh_attrs];
  }
  /**
   * Each child field holds either an unevaluated thunk or the value itself; the getters overwrite
   * it with the forced value.
   */
  private Object child__G_1;
  private Object child_list;
  public static final RTTIManager.Prodleton<PtypeListConsMissing> prodleton = new Prodleton();
  /**
   * Main constructor; the other three fill in a null origin and/or isUniqueInvocation false.
   */
  public PtypeListConsMissing(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_1, final Object c_list) {
    super(origin,isUniqueInvocation);
    child__G_1 = c__G_1;
    child_list = c_list;
  }
  public PtypeListConsMissing(final NOriginInfo origin, final Object c__G_1, final Object c_list) {
    this(origin, false, c__G_1, c_list);
  }
  public PtypeListConsMissing(final boolean isUniqueInvocation, final Object c__G_1, final Object c_list) {
    this(null, isUniqueInvocation, c__G_1, c_list);
  }
  public PtypeListConsMissing(final Object c__G_1, final Object c_list) {
    this(null, c__G_1, c_list);
  }
  
  /**
   * Util.demand forces the stored child and the result replaces the field, so later calls skip
   * evaluation; the cast throws if the child is not an underscore token.
   */
  public final TUnderScore_t getChild__G_1() {
    final TUnderScore_t result = (TUnderScore_t) Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }
  public final NTypeExprs getChild_list() {
    // Same force-and-cache pattern as the token getter; every equation that decorates child 1
    // starts from this value.
    final NTypeExprs result = (NTypeExprs) Util.demand(child_list);
    child_list = result;
    return result;
  }
  @Override()
  public final PtypeListConsMissing updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be re-annotated. A null array returns this node itself; otherwise
    // the array must be empty, and a copy is made with the same origin and children but
    // isUniqueInvocation false.
    assert (!this.isUnique);
    if ((annos == null)) { return this; }
    else { assert (annos.length == 0);
           return new PtypeListConsMissing(this.origin, this.child__G_1, this.child_list); }
  }
  @Override()
  public String getNameOfChild(final int index) {
    // Returns null for any index other than 0 or 1.
    switch (index) {
    case i__G_1:
      return "_G_1";
    case i_list:
      return "list";
    default:
      return null;
    }
  }
  @Override()
  public boolean isChildDecorable(final int index) {
    // Only the list child is decorable, matching the single filled slot in
    // childInheritedAttributes.
    switch (index) {
    case i__G_1:
      return false;
    case i_list:
      return true;
    default:
      return (false);
    }
  }
  @Override()
  public Object getChild(final int index) {
    // Forces the child through its getter; getChildLazy below returns the stored field without
    // forcing, so it may still be a thunk.
    switch (index) {
    case i__G_1:
      return this.getChild__G_1();
    case i_list:
      return this.getChild_list();
    default:
      return (null);
    }
  }
  @Override()
  public Object getChildLazy(final int index) {
    switch (index) {
    case i__G_1:
      return this.child__G_1;
    case i_list:
      return this.child_list;
    default:
      return (null);
    }
  }
  @Override()
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
    default:
      return null;
    }
  }
  @Override()
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override()
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override()
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override()
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override()
  public Node evalUndecorate(final DecoratedNode context) {
    // Keeps the token child as stored and takes the list child's undecorated form from the
    // decoration context, so attribute state on the decorated tail is not carried into the rebuilt
    // node.
    return new PtypeListConsMissing(this.origin, this.child__G_1, context.childUndecoratedLazy(1));
  }
  @Override()
  public boolean hasForward() {
    return false;
  }
  @Override()
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:typeListConsMissing erroneously claimed to forward");
  }
  @Override()
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override()
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override()
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  @Override()
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override()
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  @Override()
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override()
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override()
  public String getName() {
    return "silver:compiler:definition:type:syntax:typeListConsMissing";
  }
  @Override()
  public NTypeExprs duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if ((redex != null)) { 
    oi =
        new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);

       } else { oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT); }
    return new PtypeListConsMissing(oi, this.isUnique
                                      , this.child__G_1, this.getChild_list().duplicate(null, notes)
    );
  }
  @Override()
  public NTypeExprs updateOriginInfo(NOriginInfo oi) {
    // Unlike duplicate, the children are reused unforced and only the origin is replaced.
    return new PtypeListConsMissing(oi, this.isUnique
                                      , this.child__G_1, this.child_list
    );
  }
  @Override()
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs");
  }
  static final void initProductionAttributeDefinitions() {
    // unparse appends the tail's unparse to "_ "; for example a tail unparsing to "T" gives "_ T".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs] =     new Lazy() {
    public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;

    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("_ "), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs)}, null);
      }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 543, 2, 543, 37, 18922, 18957);}};

    // The placeholder contributes no type, so the list of provided types comes from the tail
    // alone.
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs] =     new Lazy() {
    public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;

    return context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs);
      }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 544, 2, 544, 25, 18960, 18983);}};

    // Counts this placeholder on top of the tail's count; for example a tail with 2 missing
    // entries gives 3.
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs] =     new Lazy() {
    public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;

    return //GEN INT ADD
		Integer.valueOf((((Integer)context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs)).intValue() + 1))
	;
      }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 545, 2, 545, 43, 18986, 19027);}};

    // Free type variables come only from the tail, since the placeholder names no type.
    synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExprs] =     new Lazy() {
    public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;

    return context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExprs);
      }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 546, 2, 546, 41, 19030, 19069);}};

    // Equation for the appArgKinds passed down to the tail. It matches on this node's inherited
    // kind list: a non-empty list yields its tail, dropping the kind that belongs to the
    // placeholder position, and an empty list yields an empty list. For example [k1, k2, k3] gives
    // the child [k2, k3].
    childInheritedAttributes[1][Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_TypeExprs] =     new Lazy() {
    public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;

    return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
      final Thunk<ConsCell> __SV_LOCAL_22120___match_expr_22117 = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
      return (ConsCell)context.inherited(Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_TypeExprs);
          }}));
      return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
      // Failure thunk built up front for the match; it reports the failed pattern through the
      // error function only if it is evaluated.
      final Thunk<ConsCell> __SV_LOCAL_22118___match_fail_22119 = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
      return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:TypeExpr.sv:549:4\n")));
          }}));
      return (ConsCell)(new PatternLazy<ConsCell, ConsCell>() {
    public final ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
      final ConsCell scrutinee = scrutineeIter;
      // In the cons case the head is wrapped in a thunk that is never forced, so the dropped kind
      // is not evaluated.
      if (!scrutineeIter.nil()) {
         new Thunk<NKind>(new Thunk.Evaluable<NKind>() {
    public final NKind eval() {
      return (NKind)scrutinee.head();
          }});
        final Thunk<ConsCell> __SV_LOCAL_22125___sv_pv_22126_t = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
      return (ConsCell)scrutinee.tail();
          }}));
        return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
      final Thunk<ConsCell> __SV_LOCAL_22128___match_fail_22127 = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
      return (ConsCell)__SV_LOCAL_22118___match_fail_22119.eval();
          }}));
      return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
      new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
      return (ConsCell)__SV_LOCAL_22128___match_fail_22127.eval();
          }});
      return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
      final Thunk<ConsCell>  __SV_LOCAL_22131_t =
          (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
      return (ConsCell)__SV_LOCAL_22125___sv_pv_22126_t.eval();
          }}));
      return (ConsCell)__SV_LOCAL_22131_t.eval();
      }}).eval());
      }}).eval());
      }}).eval());
        }
      // An empty inherited list gives the child an empty list.
      if (scrutinee.nil()) {
       return ConsCell.nil;
      }
      return (ConsCell)(((Thunk<ConsCell>)__SV_LOCAL_22118___match_fail_22119).eval());
          }}.eval(context, (ConsCell)__SV_LOCAL_22120___match_expr_22117.eval()));
      }}).eval());
      }}).eval();
      }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 548, 2, 552, 8, 19073, 19161);}};

    // errors is a collection attribute: its container is created here only if no earlier
    // registration already put one in the shared slot, and then this production's piece is added
    // to it.
    if ((synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs] == null)) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs); }

    ((CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs])).addPiece(new Lazy() {
    public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;

    // Reports one error, located at the underscore token, when the tail's types list has length
    // above 0. For example "_ Integer" has a one-entry types list and so yields the error, while a
    // tail with an empty types list yields no error.
    return ((((Integer)(((NodeFactory<Integer>) Util.<NodeFactory<Integer>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length()))).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs)}, null)).intValue() > 0))
		? (new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((TUnderScore_t)(context.childAsIs(0))).location, new StringCatter("Missing type argument cannot be followed by a provided argument")), ConsCell.nil))
		: ((ConsCell)(ConsCell.nil))
	;
      }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 554, 2, 557, 12, 19167, 19318);}});

  }
  /**
   * Runtime type information for this production, used to rebuild nodes from ASTs and to describe
   * the production's shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PtypeListConsMissing> {
    @Override()
    public PtypeListConsMissing reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks, in order, that the requested result type unifies with the list nonterminal, that
      // exactly 2 child ASTs are given, and that no annotations are present; each failure throws a
      // SilverError with a message.
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs");
      if ((!TypeRep.unify(resultType, givenType))) { throw new SilverError((((("reify is constructing " + resultType.toString()) + ", but found ") + givenType.toString()) + " production silver:compiler:definition:type:syntax:typeListConsMissing AST.")); }

      if ((childASTs.length != 2)) { throw new SilverError((((("Production silver:compiler:definition:type:syntax:typeListConsMissing expected 2 child(ren), but got " + childASTs.length)) + "."))); }

      final String[] expectedAnnotationNames = new String[0];
      if ((!Arrays.equals(annotationNames, expectedAnnotationNames))) { throw new SilverError((((((("Production silver:compiler:definition:type:syntax:typeListConsMissing expected ") + Util.namesToString(expectedAnnotationNames, "no")) + " annotation(s), but got ") + Util.namesToString(annotationNames, "none")) + "."))); }

      
      Object c__G_1 = null;
      try {
      // Each child is reified against its declared type; a failure is rethrown as a
      // ChildReifyTraceException naming the child, the child count 2, and the child's index.
      c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[0]);

      }
      catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:typeListConsMissing", "_G_1", 2, 0, e); }

      Object c_list = null;
      try {
      c_list = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"), childASTs[1]);

      }
      catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:typeListConsMissing", "list", 2, 1, e); }

      
      // The new node's origin records the source AST and rules and is marked as set during
      // reification.
      return new PtypeListConsMissing(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_1, c_list);
    }
    @Override()
    public PtypeListConsMissing constructDirect(final Object[] children, final Object[] annos) {
      // Takes children[0] as the token and children[1] as the list; annos is not read, and the
      // node gets a null origin.
      int counter = 0;
      Object c__G_1 = children[counter];
      ++counter;
      Object c_list = children[counter];
      ++counter;
      
      counter = 0;
      return new PtypeListConsMissing(c__G_1, c_list);
    }
    @Override()
    public String getName() {
      return "silver:compiler:definition:type:syntax:typeListConsMissing";
    }@Override()
    public RTTIManager.Nonterminalton<NTypeExprs> getNonterminalton() {
      return NTypeExprs.nonterminalton;
    }
    @Override()
    public String getTypeUnparse() {
      // Signature text: a TypeExprs built from an UnderScore_t and a TypeExprs, in child order.
      return "(silver:compiler:definition:type:syntax:TypeExprs ::= silver:compiler:definition:core:UnderScore_t silver:compiler:definition:type:syntax:TypeExprs)";
    }
    @Override()
    public int getChildCount() {
      // Both counts match the constructor's shape: two children and no annotations.
      return 2;
    }
    @Override()
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PtypeListConsMissing.occurs_inh;
    }
    @Override()
    public String[] getChildNames() {
      return childNames;
    }
    @Override()
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override()
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override()
  public RTTIManager.Prodleton<PtypeListConsMissing> getProdleton() {
    return prodleton;
  }
  /**
   * Constructs the node with an origin made from the calling context and isUniqueInvocation false;
   * the annotations argument is not read.
   */
  public static final NodeFactory<NTypeExprs>factory = new Factory();public static final class Factory extends NodeFactory<NTypeExprs> {
    public final NTypeExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtypeListConsMissing(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Describes the production as a two-argument function from the underscore token type and the
      // list type to the list type, nesting one application per argument and then the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"));
    }
    public final String toString() {
      return "silver:compiler:definition:type:syntax:typeListConsMissing";
    }
  }
  
}
