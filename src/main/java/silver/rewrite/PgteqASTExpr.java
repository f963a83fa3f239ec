/*
 * Models a greater-than-or-equal comparison node with two expression children, a and b. Children
 * may be stored unevaluated and are forced and cached on first typed access.
 * initProductionAttributeDefinitions fills two synthesized attributes in a table that every
 * instance shares. One is a pretty-printed "(a >= b)" document. The other computes both children's
 * values, requires both to be float, integer or string AST nodes, and builds a boolean AST holding
 * the comparison. The nested Prodleton and Factory let runtime code build instances from a reified
 * AST or from a plain child array.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PgteqASTExpr extends NASTExpr {
  /**
   * Child indices used by getChild, getChildLazy and the first dimension of
   * childInheritedAttributes; a is 0 and b is 1.
   */
  public static final int i_a = 0;
  public static final int i_b = 1;
  public static final String[] childNames = {"a", "b", };
  public static final String[] childTypes = {"silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr", };
  /**
   * Size of every per-local table below, so those tables and occurs_local always agree in length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_gteqASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Static tables indexed by attribute number and shared by every instance; each Lazy receives the
   * DecoratedNode as context, so per-node state lives in the decoration, not here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {
      -1 /* _i_a */,
      -1 /* _i_b */,
    };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each child gets its own inherited-attribute slot array sized num_inh_attrs; entries stay
    // null here, so no inherited attribute is defined for either child at this point.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[num_inh_attrs];
  }

  /**
   * Holds either the child itself or a deferred value until the matching getter forces it and
   * overwrites the field with the result.
   */
  private Object child_a;
  private Object child_b;
  /**
   * @param childA  Constructor parameter for child 'a' (values accessed via 'getChild_a').
   * @param childB  Constructor parameter for child 'b' (values accessed via 'getChild_b').
   */
  public PgteqASTExpr(final NOriginInfo origin, final boolean isUnique, final Object childA, final Object childB) {
    // origin may be null when the convenience constructors without an origin are used.
    super(origin, isUnique);

    this.child_a = childA;
    this.child_b = childB;
  }

  public PgteqASTExpr(final NOriginInfo origin, final Object childA, final Object childB) {
    // Defaults isUnique to false.
    this(origin, false, childA, childB);
  }

  /**
   * @param childA  Constructor parameter for child 'a' (values accessed via 'getChild_a').
   * @param childB  Constructor parameter for child 'b' (values accessed via 'getChild_b').
   */
  public PgteqASTExpr(final boolean isUnique, final Object childA, final Object childB) {
    this(null, isUnique, childA, childB);
  }

  public PgteqASTExpr(final Object childA, final Object childB) {
    this(null, childA, childB);
  }

  /**
   * Access the child called 'a'.
   * @return Child 'a' of type {@link NASTExpr}
   */
  public final NASTExpr getChild_a() {
    // Util.demand forces a deferred child, and writing the result back means later calls skip
    // evaluation; the cast throws ClassCastException if the child is not an NASTExpr.
    NASTExpr tmp = (NASTExpr)common.Util.demand(this.child_a);
    this.child_a = tmp;
    return tmp;
  }

  /**
   * Access the child called 'b'.
   * @return Child 'b' of type {@link NASTExpr}
   */
  public final NASTExpr getChild_b() {
    NASTExpr tmp = (NASTExpr)common.Util.demand(this.child_b);
    this.child_b = tmp;
    return tmp;
  }

  /**
   * A null argument returns this same node; otherwise only an empty annotation array is accepted,
   * and the copy passes the child fields over as is, forced or not, with isUnique false.
   */
  public final PgteqASTExpr updateAnnos(final Object[] misc_inh_values) {
    assert !isUnique;
    if(misc_inh_values == null)
      return this;
    assert misc_inh_values.length == 0;
    return new PgteqASTExpr(origin, child_a, child_b);
  }

  @Override
  public String getNameOfChild(int i) {
    // Any index other than 0 or 1 yields null rather than an exception, the same convention
    // getChild and getChildLazy follow.
    switch(i) {
      case 0:
        return "a";
      case 1:
        return "b";
      default:
        return null;
    }
  }

  @Override
  public boolean isChildDecorable(int i) {
    // Both children are expression nodes, so both can be decorated; out-of-range indices report
    // false.
    switch(i) {
      case 0:
        return true;
      case 1:
        return true;
      default:
        return false;
    }
  }

  @Override
  public Object getChild(int i) {
    switch(i) {
      case 0:
        return getChild_a();
      case 1:
        return getChild_b();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(int i) {
    // Unlike getChild, this returns the raw field without forcing it, so a deferred child stays
    // deferred.
    switch(i) {
      case 0:
        return this.child_a;
      case 1:
        return this.child_b;
      default:
        return null;
    }
  }

  // Just in case we're getting the site of a higher-order child.
  @Override
  public Lazy getChildDecSite(int i) {
    // No child has its own decoration site, so every index yields null.
    switch(i) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Slots never assigned in initProductionAttributeDefinitions return null; an index at or
    // beyond num_syn_attrs throws ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  @Override
  public Node evalUndecorate(DecoratedNode ctx) {
    // Rebuilds an undecorated copy from the decorated context's lazily undecorated children while
    // keeping this node's origin.
    return new PgteqASTExpr(this.origin, ctx.childUndecoratedLazy(0), ctx.childUndecoratedLazy(1));
  }

  @Override
  public boolean hasForward() {
    // Reports no forward, so evalForward should never be reached; if it is, it throws.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:gteqASTExpr erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  @Override
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  @Override
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  @Override
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:rewrite:gteqASTExpr";
  }

  @Override
  public NASTExpr duplicate(Node newCopyBase, ConsCell nb) {
    NOriginInfo dupedOrigin;

    if(newCopyBase != null) {
      // With a copy base the origin records both this node and the redex; otherwise it records
      // this node alone.
      dupedOrigin = new PoriginAndRedexOriginInfo(this, newCopyBase, nb, Boolean.valueOf(true), nb, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      dupedOrigin = new PoriginOriginInfo(this, Boolean.valueOf(true), nb, OriginsUtil.SET_AT_NEW_OIT);
    }

    // Forces both children and duplicates them recursively with a null copy base, so only the top
    // node of the copy gets redex origin information.
    return new PgteqASTExpr(dupedOrigin, this.isUnique, getChild_a().duplicate(null, nb), getChild_b().duplicate(null, nb));
  }

  public NASTExpr updateOriginInfo(NOriginInfo newOrigin) {
    // Keeps isUnique and the unforced child fields, changing only the origin.
    return new PgteqASTExpr(newOrigin, this.isUnique, this.child_a, this.child_b);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTExpr");
  }

  // Static class initialization Singleton
  public static final class Prodleton extends RTTIManager.Prodleton<PgteqASTExpr> {
    @Override
    public PgteqASTExpr reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        // Reification validates in order: the requested type must unify with ASTExpr, there must
        // be exactly two child ASTs, and there must be no annotations. For example, three child
        // ASTs fail with "expected 2 child(ren), but got 3."
        assert(annotationNames.length == annotationASTs.length);
        TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
        if(!TypeRep.unify(resultType, givenType))
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:gteqASTExpr AST.");
        // Check if AST has correct number of children
        if(childASTs.length != 2)
          throw new SilverError("Production silver:rewrite:gteqASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
        // Check if AST has correct annotation names
        String[] expectedAnnotationNames = new String[] {};
  
        // The expected list is empty, so any annotation name at all makes Arrays.equals false and
        // raises an error.
        if(!Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new SilverError("Production silver:rewrite:gteqASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        // Reify children
        Object childA = null;
        // Failures while reifying a child are wrapped with the production name, child name, child
        // count 2 and the index, so the error trace shows which child failed.
        try { childA = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]); }
        catch (SilverException e) { throw new ChildReifyTraceException("silver:rewrite:gteqASTExpr", "a", 2, 0, e); }
        Object childB = null;
        try { childB = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]); }
        catch (SilverException e) { throw new ChildReifyTraceException("silver:rewrite:gteqASTExpr", "b", 2, 1, e); }
        // The origin marks this node as produced by reification from origAST under the given
        // rules.
        return new PgteqASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childA, childB);
      }

    @Override
    public PgteqASTExpr constructDirect(final Object[] children, final Object[] annotations) {
      // Reads exactly children[0] and children[1]; annotations are ignored and the node is built
      // with a null origin.
      int i = 0;
      Object childA = children[i];
      i++;
      Object childB = children[i];
      i++;
      i = 0;
  
      return new PgteqASTExpr(childA, childB);
    }

    public String getName() {
      return "silver:rewrite:gteqASTExpr";
    }

    @Override
    public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
      return NASTExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr silver:rewrite:ASTExpr)";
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

  public RTTIManager.Prodleton<PgteqASTExpr> getProdleton() {
    return prodleton;
  }

  static void initProductionAttributeDefinitions() {
    // Initialize production synthesized attribute definitions...
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx;
    // Builds the document as nested Pcat: "(" then pp of a, then " >= " then pp of b, then ")".
    // Each child's pp is wrapped in a Thunk, so it is computed only when that part is rendered.
    // Example: children printing as x and 1 give "(x >= 1)".
    return new Pcat(false,new Pcat(false,new Ptext(false,new common.StringCatter("(")),new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    // pure application
    return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {
    context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)
    },null);
    }
    })),new Pcat(false,new Pcat(false,new Ptext(false,new common.StringCatter(" >= ")),new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    // pure application
    return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {
    context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)
    },null);
    }
    })),new Ptext(false,new common.StringCatter(")")))); }

    // Returns the grammar source span of this attribute definition as a location node.
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(191), Integer.valueOf(2), Integer.valueOf(191), Integer.valueOf(36), Integer.valueOf(4845), Integer.valueOf(4879));
    }

  };
    // The body is wrapped in a Thunk that is evaluated at once, so the matching below runs each
    // time this Lazy is evaluated.
    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx;
    return new Thunk<>(new Thunk.Evaluable<NAST>() {
    public final NAST eval() {
    // Each thunk reads one child's value attribute through attrAccessCopy. rightValue is forced
    // only after the left value has matched one of the three kinds.
    final Thunk<NAST> leftValue = new Thunk<>(new Thunk.Evaluable<NAST>() {
    public final NAST eval() {
    return new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
    }
    });
    final Thunk<NAST> rightValue = new Thunk<>(new Thunk.Evaluable<NAST>() {
    public final NAST eval() {
    return new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(1).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
    }
    });
    // Operands that are not both floats, integers or strings end up here
    final Thunk<NAST> matchFail = new Thunk<>(new Thunk.Evaluable<NAST>() {
    public final NAST eval() {
    final Thunk<NAST> patternMatchFailed = new Thunk<>(new Thunk.Evaluable<NAST>() {
    public final NAST eval() {
    return (NAST)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:193:4\n")));
    }
    });
    return (NAST)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("TODO: overloaded operator")));
    }
    });
    // Matches on the left value, decorated with no inherited attributes; the result is returned
    // directly as the attribute value.
    return new PatternLazy<DecoratedNode, NAST>() {
    public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
    // If no case matches the current node, the loop steps to its forward and tries again, so a
    // node that forwards to a float, integer or string AST still matches. A node with no forward
    // ends in matchFail.
    while(true) {
    final DecoratedNode scrutinee = scrutineeIter;
    final Node scrutineeNode = scrutinee.getNode();
    // Float case: x reads child 0 lazily, then an inner match on the decorated right value
    // requires a float too. Mixed kinds such as a float and an integer reach matchFail.
    if(scrutineeNode instanceof PfloatAST) {
    final Thunk<Float> x = new Thunk<>(new Thunk.Evaluable<Float>() {
    public final Float eval() {
    return (Float)scrutinee.childAsIs(0);
    }
    });
    return new PatternLazy<DecoratedNode, NAST>() {
    public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
    while(true) {
    final DecoratedNode scrutinee = scrutineeIter;
    if(scrutinee.getNode() instanceof PfloatAST) {
    final Thunk<Float> y = new Thunk<>(new Thunk.Evaluable<Float>() {
    public final Float eval() {
    return (Float)scrutinee.childAsIs(0);
    }
    });
    // The boolean AST's child is a thunk, so the comparison itself runs only when that boolean is
    // read.
    return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    // Unboxes both Float values; any comparison with NaN is false, so NaN >= NaN yields false.
    return (Float)x.eval() >= (Float)y.eval();
    }
    }));
    }
    // The inner match follows the right value's forward chain the same way the outer loop does.
    if(!scrutineeIter.getNode().hasForward())
      return (NAST)matchFail.eval();
    scrutineeIter = scrutineeIter.forward();
    }
    }
    }.eval(context, ((Decorable)rightValue.eval()).decorate(context, (Lazy[])null, (Lazy)null));
    }
    if(scrutineeNode instanceof PintegerAST) {
    final Thunk<Integer> x = new Thunk<>(new Thunk.Evaluable<Integer>() {
    public final Integer eval() {
    return (Integer)scrutinee.childAsIs(0);
    }
    });
    return new PatternLazy<DecoratedNode, NAST>() {
    public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
    while(true) {
    final DecoratedNode scrutinee = scrutineeIter;
    if(scrutinee.getNode() instanceof PintegerAST) {
    final Thunk<Integer> y = new Thunk<>(new Thunk.Evaluable<Integer>() {
    public final Integer eval() {
    return (Integer)scrutinee.childAsIs(0);
    }
    });
    return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    // Compares as int values after unboxing, for example 3 >= 7 gives false and 7 >= 7 gives true.
    return ((Integer)x.eval()).intValue() >= ((Integer)y.eval()).intValue();
    }
    }));
    }
    if(!scrutineeIter.getNode().hasForward())
      return (NAST)matchFail.eval();
    scrutineeIter = scrutineeIter.forward();
    }
    }
    }.eval(context, ((Decorable)rightValue.eval()).decorate(context, (Lazy[])null, (Lazy)null));
    }
    if(scrutineeNode instanceof PstringAST) {
    final Thunk<StringCatter> x = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    return (StringCatter)scrutinee.childAsIs(0);
    }
    });
    return new PatternLazy<DecoratedNode, NAST>() {
    public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
    while(true) {
    final DecoratedNode scrutinee = scrutineeIter;
    if(scrutinee.getNode() instanceof PstringAST) {
    final Thunk<StringCatter> y = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    return (StringCatter)scrutinee.childAsIs(0);
    }
    });
    return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    // String.compareTo is lexicographic by UTF-16 code unit, so "b" >= "a" is true, "" >= "" is
    // true, and "Z" >= "a" is false because 'Z' sorts before 'a'.
    return ((StringCatter)x.eval()).toString().compareTo(((StringCatter)y.eval()).toString()) >= 0;
    }
    }));
    }
    if(!scrutineeIter.getNode().hasForward())
      return (NAST)matchFail.eval();
    scrutineeIter = scrutineeIter.forward();
    }
    }
    }.eval(context, ((Decorable)rightValue.eval()).decorate(context, (Lazy[])null, (Lazy)null));
    }
    // Reached when the left value is none of the three kinds; it tries the left node's forward
    // before giving up.
    if(!scrutineeIter.getNode().hasForward())
      return (NAST)matchFail.eval();
    scrutineeIter = scrutineeIter.forward();
    }
    }
    }.eval(context, ((Decorable)leftValue.eval()).decorate(context, (Lazy[])null, (Lazy)null));
    }
    }).eval(); }

    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(192), Integer.valueOf(2), Integer.valueOf(198), Integer.valueOf(8), Integer.valueOf(4882), Integer.valueOf(5219));
    }

  };
  }

  /**
   * Single shared Prodleton instance returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PgteqASTExpr> prodleton = new Prodleton();

  public static final NodeFactory<NASTExpr> factory = new Factory();

  // Factory to allow reflective creation
  public static final class Factory extends NodeFactory<NASTExpr> {

    @Override
    public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a new node with an origin derived from originCtx and isUnique false; only
      // children[0] and children[1] are read, and annotations are ignored.
      return new PgteqASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      // Describes a function type applied to two ASTExpr argument types with an ASTExpr result,
      // matching the two-child signature given by getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
    }

    @Override
    public final String toString() {
      return "silver:rewrite:gteqASTExpr";
    }

  }

}
