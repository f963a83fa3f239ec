/*
 * Defines one NamedAST_c production whose node holds a QName_t token, an Equal_t token and an
 * AST_c subtree. All instances share the static tables. These map attribute indices from Init to
 * equations, give per-child inherited-attribute slots and hold the local-attribute arrays.
 * initProductionAttributeDefinitions fills the synthesized table with the unparse, ast and errors
 * equations, which read the name token's lexeme and the decorated AST_c child. Children are stored
 * as possibly unevaluated objects and forced on first access. Nodes come from the constructors,
 * from the Factory, or from the Prodleton, which rebuilds a node from a generic AST after checking
 * its type, child count and annotations.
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
import silver.core.Ploc;
import silver.core.PnamedAST;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * The runtime calls these overrides through the NNamedAST_c node interface, and every index-based
 * member answers in terms of the three child slots.
 */
public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0 extends NNamedAST_c {
  
  /**
   * These child positions are used by every switch below and by the attribute equations, which
   * address the AST_c child as position 2.
   */
  public static final int i_n = 0;
  public static final int i__G_1 = 1;
  public static final int i_v = 2;
  public static final String[] childNames = {
    "n",
    "_G_1",
    "v"
  };
  
  /**
   * The two token children have null entries, so only the AST_c child carries a nonterminal type
   * name here.
   */
  public static final String[] childTypes = {
    null,
    null,
    "silver:langutil:reflect:concretesyntax:AST_c"
  };
  
  /**
   * Every local-attribute array below is sized from this count, so their lengths always agree with
   * getNumberOfLocalAttrs.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Slots are indexed by Init's NamedAST_c attribute indices; they stay null until
   * initProductionAttributeDefinitions assigns them, and getSynthesized returns whatever the slot
   * holds.
   */
  @SuppressWarnings("unchecked")
  public static final Lazy[] synthesizedAttributes = new Lazy[NNamedAST_c.num_syn_attrs];
  @SuppressWarnings("unchecked")
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  @SuppressWarnings("unchecked")
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  @SuppressWarnings("unchecked")
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  @SuppressWarnings("unchecked")
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  @SuppressWarnings("unchecked")
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedAST_c.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // only the AST_c child receives inherited attributes
    childInheritedAttributes[i_v] = new Lazy[NAST_c.num_inh_attrs];
  }
  
  /**
   * Children are stored exactly as passed, either already-built values or deferred ones, and are
   * forced only when a getter demands them.
   */
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(final NOriginInfo origin, final boolean isUnique, final Object c_n, final Object c__G__1, final Object c_v) {
    super(origin, isUnique);
    this.childName = c_n;
    this.childEqual = c__G__1;
    this.childValue = c_v;
  }
  
  /**
   * Omits isUnique, which defaults to false.
   */
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(final NOriginInfo origin, final Object c_n, final Object c__G__1, final Object c_v) {
    this(origin, false, c_n, c__G__1, c_v);
  }
  
  /**
   * Omits the origin, which becomes null.
   */
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(final boolean isUnique, final Object c_n, final Object c__G__1, final Object c_v) {
    this(null, isUnique, c_n, c__G__1, c_v);
  }
  
  /**
   * Uses a null origin and isUnique false.
   */
  public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(final Object c_n, final Object c__G__1, final Object c_v) {
    this(null, c_n, c__G__1, c_v);
  }
  
  private Object childName;
  /**
   * Util.demand forces the stored child, and writing the result back means later calls and
   * getChildLazy see the forced value instead of re-evaluating it.
   */
  public final TQName_t getChild_n()  {
    final TQName_t result = (TQName_t) Util.demand(childName);
    childName = result;
    return result;
  }
  
  private Object childEqual;
  public final TEqual_t getChild__G_1()  {
    final TEqual_t result = (TEqual_t) Util.demand(childEqual);
    childEqual = result;
    return result;
  }
  
  private Object childValue;
  /**
   * The cast assumes the demanded value is an NAST_c; any other value fails here with a
   * ClassCastException.
   */
  public final NAST_c getChild_v()  {
    final NAST_c result = (NAST_c) Util.demand(childValue);
    childValue = result;
    return result;
  }
  
  /**
   * The production declares no annotations, so a non-null array must be empty. The copy keeps the
   * origin and the same child objects, but the four-argument constructor resets isUnique to false.
   */
  public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0 updateAnnos(final Object[] anns) {
    assert(!isUnique);
    if (anns == null) {
      return this;
    }
    assert(anns.length == 0);
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(origin, childName, childEqual, childValue);
  }
  
  /**
   * Indices outside 0..2 fall through to null.
   */
  public String getNameOfChild(final int childIndex) {
    switch (childIndex) {
    case i_n: return "n";
    case i__G_1: return "_G_1";
    case i_v: return "v";
    }
    return null;
  }
  
  /**
   * Only the AST_c child can be decorated; the token children and any out-of-range index report
   * false.
   */
  public boolean isChildDecorable(final int childIndex) {
    switch (childIndex) {
    case i_n: return false;
    case i__G_1: return false;
    case i_v: return true;
    }
    return false;
  }
  
  /**
   * Forces the child through its getter, unlike getChildLazy, which returns the stored object
   * untouched.
   */
  public Object getChild(final int index) {
    switch (index) {
    case i_n: return this.getChild_n();
    case i__G_1: return this.getChild__G_1();
    case i_v: return this.getChild_v();
    }
    return null;
  }
  
  public Object getChildLazy(final int childIndex) {
    switch (childIndex) {
    case i_n: return childName;
    case i__G_1: return childEqual;
    case i_v: return childValue;
    }
    return null;
  }
  
  /**
   * The switch has no cases, so every index yields null.
   */
  public Lazy getChildDecSite(final int childIndex) {
    switch (childIndex) {
    }
    return null;
  }
  
  public final int getNumberOfChildren() {
    return 3;
  }
  
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int childIndex) { return childInheritedAttributes[childIndex]; }
  
  /**
   * The token children are reused as stored, and only child v is replaced by the undecorated form
   * the context supplies for it.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(this.origin, childName, childEqual, context.childUndecoratedLazy(i_v));
  }
  
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Since hasForward is false, reaching this method means a caller ignored that answer, so it
   * fails with an internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    {
      throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0 erroneously claimed to forward");
    }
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
    return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0";
  }
  
  public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0> getProdleton() {
    return prodleton;
  }
  
  /**
   * The origin info names this node as origin, and also the redex when one is given. The token
   * children are shared, while the AST_c child is forced and duplicated with no redex, so it gets
   * a plain origin info. isUnique is carried over.
   */
  public NNamedAST_c duplicate(final Node redex, final ConsCell scopeAttachNotes) {
    final NOriginInfo oi = redex != null
      ? new PoriginAndRedexOriginInfo(this, redex, scopeAttachNotes, Boolean.valueOf(true), scopeAttachNotes, OriginsUtil.SET_AT_NEW_OIT)
      : new PoriginOriginInfo(this, Boolean.valueOf(true), scopeAttachNotes, OriginsUtil.SET_AT_NEW_OIT);
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(oi, isUnique, childName, childEqual, this.getChild_v().duplicate(null, scopeAttachNotes));
  }
  
  /**
   * Builds a copy that keeps the children and the uniqueness flag and replaces only the origin
   * info.
   */
  public NNamedAST_c updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(oi, isUnique, childName, childEqual, childValue);
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedAST_c");
  }
  
  /**
   * Until this runs, the three synthesized slots hold null. The errors slot is created only if
   * missing, so a collection object already placed there keeps its identity and just receives this
   * base equation.
   */
  static void initProductionAttributeDefinitions() {
    //Invocation for stmt: silver:langutil:unparse
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedAST_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new StringCatter(((TQName_t)context.childAsIs(0)).lexeme, new StringCatter(new StringCatter(" = "), ((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c))));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"),153,(int)4,153,(int)48,4334,4378);
      }
    };
    //Invocation for stmt: silver:langutil:ast
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedAST_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PnamedAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((TQName_t)context.childAsIs(0)).lexeme, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"),154,(int)4,154,(int)40,4383,4419);
      }
    };
    //Invocation for stmt: silver:langutil:errors
    // create the collection attribute only if it does not exist yet
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedAST_c] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedAST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedAST_c);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedAST_c]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(2).synthesized(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"),155,(int)4,155,(int)27,4424,4447);
      }
    });
  }
  
  /**
   * Reflection metadata and rebuilding logic for this production, reached through the static
   * prodleton.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0> {
    /**
     * The checks run in a fixed order: result type, child count, annotation names, and then each
     * child reified in position order. Each child is checked against its declared type, and the
     * first failure stops the rebuild.
     */
    public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] children, final String[] annotationNames, final NAST[] annotationValues) {
      assert(annotationNames.length == annotationValues.length);
      final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedAST_c");
      // Unification lets a result type that matches NamedAST_c, such as a type variable, pass; any
      // other type raises a SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0" + " AST.");
      }
      if (children.length != 3) {
        throw new SilverError("Production " + "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0" + " expected " + 3 + " child(ren), but got " + children.length + ".");
      }
      // The expected list is empty, so any supplied annotation fails; for example {"location"}
      // differs from {} under Arrays.equals.
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_n;
      try {
        c_n = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t"), children[0]);
      } catch (SilverException e) {
        // The wrapper records the child name, the arity 3 and the failing index 0, so the error
        // shows which child could not be rebuilt.
        throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0", "n", 3, 0, e);
      }
      final Object c__G__1;
      try {
        c__G__1 = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:Equal_t"), children[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0", "_G_1", 3, 1, e);
      }
      final Object c_v;
      try {
        c_v = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"), children[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0", "v", 3, 2, e);
      }
      // The rebuilt node's origin records the source AST and the rules with the reification origin
      // type.
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_n, c__G__1, c_v);
    }
    
    /**
     * Reads positions 0, 1 and 2 in order and ignores annotations. The resulting node has a null
     * origin and is not unique, and arrays shorter than three fail with an index error.
     */
    public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0 constructDirect(final Object[] children, final Object[] annotations) {
      int i = 0;
      final Object c_n = children[i];
      i++;
      final Object c__G__1 = children[i];
      i++;
      final Object c_v = children[i];
      i++;
      i = 0;
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(c_n, c__G__1, c_v);
    }
    
    public String getName() {
      return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0";
    }
    
    /**
     * Every NamedAST_c production returns this same shared nonterminal metadata.
     */
    public RTTIManager.Nonterminalton<NNamedAST_c> getNonterminalton() {
      return NNamedAST_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "(silver:langutil:reflect:concretesyntax:NamedAST_c ::= silver:langutil:reflect:concretesyntax:QName_t silver:langutil:reflect:concretesyntax:Equal_t silver:langutil:reflect:concretesyntax:AST_c)";
    }
    
    public int getChildCount() {
      return 3;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      // The array comes from the inherited static field, so it is the one shared by the NamedAST_c
      // productions rather than a copy.
      return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0.occurs_inh;
    }
    
    public String[] getChildNames() {
      return childNames;
    }
    
    public String[] getChildTypes() {
      return childTypes;
    }
    
    /**
     * Returns the live static table, so any change a caller makes affects every instance.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }
  
  /**
   * This single shared instance is what getProdleton returns for every node of this production.
   */
  public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0> prodleton = new Prodleton();
  
  public static final NodeFactory<NNamedAST_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NNamedAST_c> {
    public Factory() {}
    
    /**
     * The origin is made from the caller's context, and the node is never unique. Children are
     * taken positionally, and annotations are ignored.
     */
    public final NNamedAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    
    public final AppTypeRep getType() {
      // Builds the production's type as a three-parameter function type applied in turn to
      // QName_t, Equal_t and AST_c and then to the result NamedAST_c, matching the order in
      // getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:Equal_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedAST_c"));
    }
    
    public final String toString() {
      return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_151_0";
    }
    
  }
  
  
}
