/*
 * Defines one tree node kind that wraps a single child `f`, a `TFloat_t` terminal, and produces an
 * `AST_c` value. Nodes are built by the constructors, by `Factory.invoke`, by
 * `Prodleton.constructDirect` or by `Prodleton.reify` from a reflected AST. `reify` checks the
 * type, the child count and the annotations first. Attribute behaviour lives in shared static
 * tables, which `initProductionAttributeDefinitions` fills. That method must run before
 * `getSynthesized` is used, or the slots it reads stay null. `unparse` yields the float lexeme,
 * `ast` wraps a lazily converted float, and the `errors` collection starts from an empty list.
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_ConvertiblePrim_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PfloatAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Instances are never changed in place by `updateAnnos`, `duplicate` or `updateOriginInfo`; each
 * of them builds a new node that shares the same child object.
 */
public final  class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0 extends NAST_c {
/**
 * Index of the only child, used by every index switch below and by `childAsIs` in the attribute
 * equations.
 */
public static final int i_f = 0;
public static final String[] childNames = new String[]{"f",};
/**
 * The single entry is null for child `f`.
 */
public static final String[] childTypes = new String[]{null,};
/**
 * Count of local attributes, taken from `Init`; it sizes every per-local array below, so those
 * arrays are empty when it is zero.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the synthesized-attribute keys in `Init`; slots stay null until
 * `initProductionAttributeDefinitions` fills them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][]; /* all null */
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][]; /* all null */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * The -1 entry is the value recorded for child `f`.
 */
public static final int[] childInhContextTypeVars = new int[]{-1,};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either a not-yet-evaluated value or, after `getChild_f`, the demanded `TFloat_t`.
   */
  private Object child_f;
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_f) {
    super(origin, isUniqueInvocation);
    this.child_f = c_f;
  }
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(final NOriginInfo origin, final Object c_f) {
    this(origin, false, c_f);
  }
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(final boolean isUniqueInvocation, final Object c_f) {
    this(null, isUniqueInvocation, c_f);
  }
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(final Object c_f) {
    this(null, c_f);
  }
  /**
   * Forces the child and caches the result back into `child_f`, so later calls skip evaluation; a
   * value that is not a `TFloat_t` fails the cast here.
   */
  public final TFloat_t getChild_f() {
    final TFloat_t result = (TFloat_t)Util.demand(child_f);
    child_f = result;
    return result;
  }
  /**
   * The production has no annotations, so null means nothing to change and returns this node. Any
   * other array is asserted empty, and a plain copy with the same origin and child is returned,
   * built with `isUnique` false.
   */
  public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0 updateAnnos(Object[] annos) {
    assert(!isUnique);
    if (annos == null) {
      return this;
    }    assert(annos.length == 0);
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(origin, child_f);
  }
  public String getNameOfChild(int index) {
    switch (index) {
    case i_f: return "f";
    default: return null; }
  }
  /**
   * The only child is a terminal, so index 0 and every other index give false.
   */
  public boolean isChildDecorable(int index) {
    switch (index) {
    case i_f: return false;
    default: return false;
    }
  }
  public Object getChild(int index) {
    switch (index) {
    case i_f: return getChild_f();
    default: return null; }
  }
  /**
   * Unlike `getChild`, returns the stored child without forcing it; the result may still be
   * unevaluated.
   */
  public Object getChildLazy(int index) {
    switch (index) {
    case i_f: return child_f;
    default: return null; }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
    default: return null; }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Returns null for a key whose slot `initProductionAttributeDefinitions` did not set.
   */
  public Lazy getSynthesized(int key) {
    return synthesizedAttributes[key];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * `hasForward` returns false, so reaching this method is an internal error rather than a
   * user-facing one.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0";
  }
  /**
   * With a redex, the new origin records both this node and the redex, with the same notes passed
   * for both note arguments. Without one, it records only this node. The uniqueness flag and the
   * child are carried over unchanged.
   */
  public NAST_c duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(oi, isUnique, child_f);
  }
  public NAST_c updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(oi, isUnique, child_f);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
  }
  /**
   * Fills the shared attribute tables for every instance. A second run replaces `unparse` and
   * `ast`, and resets the base of the existing `errors` collection.
   */
  static void initProductionAttributeDefinitions() {
    // `unparse` is the child's lexeme as written; for a child whose lexeme is "2.50" the result is
    // "2.50", not a reformatted number.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // `childAsIs` reads the terminal without decorating it, which suffices because a terminal
        // carries only its lexeme and location.
        return ((TFloat_t)context.childAsIs(i_f)).lexeme;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), Integer.valueOf(99), Integer.valueOf(4), Integer.valueOf(99), Integer.valueOf(27), Integer.valueOf(3187), Integer.valueOf(3210));
      }
    };
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Builds a float AST node whose value is a `Thunk`, so the string-to-float conversion of
        // the lexeme runs only when that value is demanded; a lexeme that fails to convert fails
        // at that later point.
        return new PfloatAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_ConvertiblePrim_String().getMember_toFloat().invoke(new OriginContext(context.getNode(), null), new Object[] {((TFloat_t)context.childAsIs(i_f)).lexeme}, null);
          }}));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), Integer.valueOf(100), Integer.valueOf(4), Integer.valueOf(100), Integer.valueOf(42), Integer.valueOf(3215), Integer.valueOf(3253));
      }
    };
    // Creates the collection only if the slot is empty, so a collection already installed under
    // this key is reused rather than replaced.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(new Lazy () {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), Integer.valueOf(101), Integer.valueOf(4), Integer.valueOf(101), Integer.valueOf(21), Integer.valueOf(3258), Integer.valueOf(3275));
      }
    });
  }
  public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0> {
    public Prodleton() {
      super();
    }
    /**
     * Checks run in order: result type against `AST_c`, exactly one child AST, then no annotation
     * names. Any mismatch throws `SilverError` before the child is touched.
     */
    public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      { // Production type verification
        TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0 AST.");
        }
      }
      { // Check number of children
        if (childASTs.length != 1) {
          throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0 expected 1 child(ren), but got " + childASTs.length + ".");
        }
      }
      { // Check annotations
        String[] expectedAnnotationNames = new String[0];
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      final Object c_f;
      { // Child reification
        c_f_reify:
        {
          try {
            // Reifies the child as `Float_t`; a failure is rethrown with the production name,
            // child name `f`, child count 1 and index 0, so the error shows where in the tree it
            // arose.
            c_f = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:Float_t"), childASTs[0]);
          } catch (SilverException e) {
            throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0", "f", 1, 0, e);
          }
        }
      }
      // The origin records the source AST and the rules passed to `reify`.
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_f);
    }
    /**
     * Takes `children[0]` and ignores `annos`; the resulting node has no origin and is not unique.
     */
    public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0 constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      final Object c_f = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(c_f);
    }
    public String getName() {
      return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0";
    }
    public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() {
      return NAST_c.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:langutil:reflect:concretesyntax:Float_t)";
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
  public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NAST_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NAST_c> {
    public Factory() {
      super();
    }
    /**
     * Origin comes from `originCtx`, uniqueness is false, and `annotations` is ignored; `children`
     * must hold at least one element.
     */
    public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    public final AppTypeRep getType() {
      // Encodes the one-argument function type from `Float_t` to `AST_c`, with no named
      // parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:langutil:reflect:concretesyntax:Float_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
    }
    public final String toString() {
      return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_97_0";
    }
  }
}
