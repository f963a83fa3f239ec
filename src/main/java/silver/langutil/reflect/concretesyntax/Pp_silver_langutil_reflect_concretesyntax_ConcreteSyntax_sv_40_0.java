/*
 * Represents one concrete-syntax term of the form name(children) as a node of the AST_c
 * nonterminal, built from a QName token, a left-paren token, an ASTs_c list and a right-paren
 * token. Children are stored as possibly lazy values, and the getChild accessors force them on
 * first access. Only the ASTs_c child is decorated, so the equations registered by
 * initProductionAttributeDefinitions read the name token as it is and take unparse, ast and errors
 * from the decorated list. The static attribute tables are shared by all instances, and
 * getSynthesized yields null entries until that method has filled them. The Prodleton rebuilds a
 * node from reflected ASTs, and the Factory builds one from an argument array with a fresh
 * construction origin.
 */
package silver.langutil.reflect.concretesyntax;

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
import common.StringCatter;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final  class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0 extends NAST_c {

  /**
   * These indexes follow the constructor's argument order and the switch cases in getNameOfChild,
   * getChild and getChildLazy; _G_2 is the left-paren token and _G_0 the right-paren token.
   */
  public static final int i_prodName = 0;
  public static final int i__G_2 = 1;
  public static final int i_children = 2;
  public static final int i__G_0 = 3;

  public static final String[] childNames = {"prodName", "_G_2", "children", "_G_0"};

  /**
   * Only the children list carries a nonterminal type name, so the three terminal children have
   * null entries here.
   */
  public static final String[] childTypes = {null, null, "silver:langutil:reflect:concretesyntax:ASTs_c", null};

  /**
   * The local attribute count comes from Init, and every per-local array below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NAST_c.num_syn_attrs];
  /**
   * The outer array has one slot per child, but only slot 2 gets an inner array because the ASTs_c
   * child is the only decorable one; slots 0, 1 and 3 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

  static {
    childInheritedAttributes[2] =  new Lazy[NASTs_c.num_inh_attrs]; 
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, 
    -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field holds either an unforced value or the forced child; the matching getChild accessor
   * overwrites it with the forced result.
   */
  private  Object prodName;
  private  Object lParen;
  private  Object children;
  private  Object rParen;

  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object prodName, final Object lParen, final Object children, final Object rParen) {
    super(origin, isUniqueInvocation);
    this.prodName = prodName;
    this.lParen = lParen;
    this.children = children;
    this.rParen = rParen;
  }

  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0(final NOriginInfo origin, final Object prodName, final Object lParen, final Object children, final Object rParen) {
    this(origin, false, prodName, lParen, children, rParen);
  }

  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0(final boolean isUniqueInvocation, final Object prodName, final Object lParen, final Object children, final Object rParen) {
    this(null, isUniqueInvocation, prodName, lParen, children, rParen);
  }

  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0(final Object prodName, final Object lParen, final Object children, final Object rParen) {
    this(null, prodName, lParen, children, rParen);
  }

  public final TQName_t getChild_prodName() {
    // demand forces the stored value, and writing it back caches it, so later calls and
    // getChildLazy see the forced token rather than the original thunk.
    TQName_t result = (TQName_t) common.Util.demand(prodName);
    prodName = result;

    return result;
  }

  public final TLParen_t getChild__G_2() {
    TLParen_t result = (TLParen_t) common.Util.demand(lParen);
    lParen = result;

    return result;
  }

  public final NASTs_c getChild_children() {
    NASTs_c result = (NASTs_c) common.Util.demand(children);
    children = result;

    return result;
  }

  public final TRParen_t getChild__G_0() {
    TRParen_t result = (TRParen_t) common.Util.demand(rParen);
    rParen = result;

    return result;
  }

  @Override
  public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0 updateAnnos(final Object[] annos) {
    // The production declares no annotations, so a null array returns this node unchanged and any
    // other array must be empty; the copy keeps the origin and the raw children and uses the
    // constructor that sets isUniqueInvocation to false.
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;

    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0(origin, prodName, lParen, children, rParen);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0: return "prodName";
    case 1: return "_G_2";
    case 2: return "children";
    case 3: return "_G_0";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: return false;
    case 1: return false;
    case 2: return true;
    case 3: return false;
    default: return false;
    }
  }

  /**
   * Unlike getChildLazy, this forces the child through its accessor and caches the result in the
   * field.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_prodName();
    case 1: return getChild__G_2();
    case 2: return getChild_children();
    case 3: return getChild__G_0();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return prodName;
    case 1: return lParen;
    case 2: return children;
    case 3: return rParen;
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must match the length of childNames and the four cases handled by the child switches.
    return 4;
  }

  @Override
  public Lazy getSynthesized(final int index) {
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

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0(origin, prodName, lParen, context.childUndecoratedLazy(2), rParen);
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0 erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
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
    return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0";
  }

  @Override
  public NAST_c duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0(oi, isUnique, prodName, lParen, getChild_children().duplicate(null, notes), rParen);
  }

  @Override
  public NAST_c updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0(oi, isUnique, prodName, lParen, children, rParen);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
  }

  /**
   * Fills the shared static table: unparse and ast are assigned outright on each call, while
   * errors is a collection attribute whose object is created when absent and then given its base
   * value.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
                  OriginContext originCtx = context.originCtx;
          // Joins the name token's lexeme, "(", the children list's unparse and ")"; for a lexeme
          // foo and a children unparse of x, the result is foo(x).
          return new StringCatter(((TQName_t)context.childAsIs(0)).lexeme, new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_ASTs_c)), new StringCatter(")"))));
}

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 
            (41 + 1), 4, (41 + 1), 61, 1414, 1471);
        }
      };
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
                  OriginContext originCtx = context.originCtx;
          // Builds a nonterminal AST named by the token's lexeme with an empty named-AST list; the
          // children are wrapped in a Thunk so the conversion below runs only when that argument
          // is demanded, and each constructed node gets a fresh construction origin tied to this
          // node.
          return new PnonterminalAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((TQName_t)context.childAsIs(0)).lexeme, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // foldr with consAST and a nilAST seed turns the children's ast list into an AST
                  // list; for elements a and b it yields consAST(a, consAST(b, nilAST)), and an
                  // empty list yields just nilAST.
                  return common.Util.<Object>uncheckedCast(silver.core.Pfoldr.invoke(new OriginContext(context.getNode(), null), silver.core.PconsAST.factory, new PnilAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_ASTs_c)));
                }
      }), new PnilNamedAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 
            (42 + 1), 4, (42 + 1), 101, 1476, 1573);
        }
      };
    // The collection object is created only when the slot is empty, so an object already in the
    // slot is reused rather than replaced.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
    };
    ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
                  OriginContext originCtx = context.originCtx;
          return context.childDecorated(2).synthesized(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_ASTs_c);
}

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 
            (43 + 1), 4, (43 + 1), 34, 1578, 1608);
        }
      });
  }

  /**
   * Runtime descriptor used for reflection, describing the production's name, type, children and
   * annotations and rebuilding nodes from AST values.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0> {
          @Override
          public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in a fixed order: result type, child count, annotation names, then each child
      // left to right, and the first failure ends the call with an exception.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
      // A mismatch between the requested type and AST_c throws a SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0 AST.");
      }
      if (childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // The expected name array is empty, so reification succeeds only when no annotation names
      // are given.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object prodName = null;
      Object lParen;
      // Each child is reified against its declared type, and any SilverException is wrapped with
      // the production name, the child name, the child count 4 and the child index; a failure in
      // childASTs[2], for example, reports "children" at index 2.
      try {
        prodName = common.Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t"), childASTs[0]);
        lParen = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0", "prodName", 4, 0, e);
      }
      Object children;
      try {
        lParen = common.Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:LParen_t"), childASTs[1]);
        children = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0", "_G_2", 4, 1, e);
      }
      Object rParen;
      try {
        children = common.Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c"), childASTs[2]);
        rParen = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0", "children", 4, 2, e);
      }
      try {
        rParen = common.Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:RParen_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0", "_G_0", 4, 3, e);
      }
      // The origin records the source AST and rules and is marked as coming from reification.
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), prodName, lParen, children, rParen);
}

    @Override
    public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0 constructDirect(Object[] children, Object[] annos) {int counter = 0;Object prodName = children[counter];counter++;Object lParen = children[counter];counter++;Object children_node = children[counter];counter++;Object rParen = children[counter];counter++;
counter=0;return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0(prodName, lParen, children_node, rParen);
}

    @Override
    public String getName() {
      return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() {
      return NAST_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Spells out the production's signature as text, listing the result type and then the four
      // child types in constructor order.
      return "(silver:langutil:reflect:concretesyntax:AST_c ::= " + "silver:langutil:reflect:concretesyntax:QName_t " + "silver:langutil:reflect:concretesyntax:LParen_t " + "silver:langutil:reflect:concretesyntax:ASTs_c " + "silver:langutil:reflect:concretesyntax:RParen_t)";
    }

    @Override
    public int getChildCount() {
      return 4;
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
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  /**
   * Every instance returns the same shared descriptor defined just below.
   */
  @Override
  public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0> getProdleton() {
    return prodleton;
  }

  public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0> prodleton = new Prodleton();

  public static final class Factory extends NodeFactory<NAST_c> {
    @Override
    public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Annotations are ignored and the four children are passed by position; the origin comes
      // from the caller's context, and the node is not a unique invocation.
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a curried function of four arguments, applied one at a time to QName_t,
      // LParen_t, ASTs_c and RParen_t and yielding AST_c; the 4 matches that arity and the empty
      // String array gives no named parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:LParen_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:ASTs_c")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:RParen_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
    }

    @Override
    public final String toString() {
      return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_40_0";
    }
  }

  /**
   * A single factory instance shared by all callers that construct this production through a
   * NodeFactory.
   */
  public static final NodeFactory<NAST_c> factory = new Factory();
}
