/*
 * Models a type expression made of an antiquote token, a left brace, an embedded expression and a
 * right brace. The four children are stored lazily and forced and cached on first access. Because
 * hasForward is true, the node forwards to an error type expression whose message is built only
 * when demanded. Static per-production tables hold attribute slots, and
 * initProductionAttributeDefinitions fills the unparse slot. Factory builds nodes from evaluated
 * children, and Prodleton builds them either from reified ASTs or from raw child arrays.
 */
package silver.compiler.extension.silverconstruction;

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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PerrorTypeExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class PantiquoteTypeExpr extends NTypeExpr {
  /**
   * Child positions 0 to 3 follow the constructor's argument order (antiquote, left brace,
   * expression, right brace), so the names run from _G_3 down to _G_0 as the index rises.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = new String[]{"_G_3","_G_2","e","_G_0"};
  /**
   * Only the expression child has a nonterminal type; the terminal children have null entries.
   */
  public static final String[] childTypes = new String[]{null,null,"silver:compiler:definition:core:Expr",null};
  /**
   * The sizes of all local-attribute tables below come from this count, so every local key must
   * stay below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Indexed by child position. Only the slot for e is filled (just below), sized to Expr's
   * inherited-attribute count; the terminal children are never decorated and keep null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child has -1, so no child is tied to an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each of these fields holds either an unevaluated thunk or a value that has already been
   * forced; the getters overwrite the field with the forced value.
   */
  private Object childAntiquote;
  private Object childLCurly;
  private Object childE;
  private Object childRCurly;
  /**
   * Primary constructor; the other three constructors fill in a null origin and/or a false
   * uniqueness flag.
   */
  public PantiquoteTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cAntiquote, final Object cLCurly, final Object cE, final Object cRCurly) {
    super(origin, isUniqueInvocation);
    childAntiquote = cAntiquote;
    childLCurly = cLCurly;
    childE = cE;
    childRCurly = cRCurly;
  }
  public PantiquoteTypeExpr(final NOriginInfo origin, final Object cAntiquote, final Object cLCurly, final Object cE, final Object cRCurly) {
    this(origin, false,  cAntiquote,  cLCurly,  cE,  cRCurly);
  }
  public PantiquoteTypeExpr(final boolean isUniqueInvocation, final Object cAntiquote, final Object cLCurly, final Object cE, final Object cRCurly) {
    this(null, isUniqueInvocation,  cAntiquote,  cLCurly,  cE,  cRCurly);
  }
  public PantiquoteTypeExpr(final Object cAntiquote, final Object cLCurly, final Object cE, final Object cRCurly) {
    this(null,  cAntiquote,  cLCurly,  cE,  cRCurly);
  }
  public final TAntiquoteTypeExpr_t getChild__G_3() {
    // Util.demand forces the thunk and the result is written back, so later calls do not
    // re-evaluate and getChildLazy returns the forced value from then on.
    final TAntiquoteTypeExpr_t result = (TAntiquoteTypeExpr_t) Util.demand(childAntiquote);
    childAntiquote = result;
    return result;
  }
  public final TLCurly_t getChild__G_2() {
    final TLCurly_t result = (TLCurly_t) Util.demand(childLCurly);
    childLCurly = result;
    return result;
  }
  public final NExpr getChild_e() {
    final NExpr result = (NExpr) Util.demand(childE);
    childE = result;
    return result;
  }
  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t) Util.demand(childRCurly);
    childRCurly = result;
    return result;
  }
  @Override
  public final PantiquoteTypeExpr updateAnnos(final Object[] annos) {
    // This production has no annotations, so a non-null array must be empty. The copy uses the
    // constructor without a uniqueness flag, so the result is never unique.
    assert(!isUnique);
    if (annos == null) { return this; }
    assert(annos.length == 0);
    return new PantiquoteTypeExpr(origin, childAntiquote, childLCurly, childE, childRCurly);
  }
  @Override
  public String getNameOfChild(final int index) {
    // Mirrors childNames; any index outside 0 to 3 yields null instead of throwing.
    switch (index) {
    case i__G_3: return "_G_3";
    case i__G_2: return "_G_2";
    case i_e: return "e";
    case i__G_0: return "_G_0";
    default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // Only the expression child can be decorated, which matches the single inherited-attribute
    // array set up for i_e.
    switch (index) {
    case i__G_3: return false;
    case i__G_2: return false;
    case i_e: return true;
    case i__G_0: return false;
    default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i__G_3: return getChild__G_3();
    case i__G_2: return getChild__G_2();
    case i_e: return getChild_e();
    case i__G_0: return getChild__G_0();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i__G_3: return childAntiquote;
    case i__G_2: return childLCurly;
    case i_e: return childE;
    case i__G_0: return childRCurly;
    default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index falls to the default and returns null.
    switch (index) {
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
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
    // Only the expression child is replaced by the context's undecorated version; the three
    // terminal children are reused unchanged.
    return new PantiquoteTypeExpr(origin, childAntiquote, childLCurly, context.childUndecoratedLazy(i_e), childRCurly);
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  // Outside a quoted literal this forwards to an error type expression.
  @Override
  public Node evalForward(final DecoratedNode context) {
    // The error list is a single-element cons cell whose head is a thunk, so PerrFromOrigin is
    // called only when the message is demanded. duplicateForForwarding records this node as the
    // source and tags the result with a grammar position string.
    return (Node)new PerrorTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("$TypeExpr should not occur outside of quoted Silver literal"));
      }
    }), ConsCell.nil)).duplicateForForwarding(context.getNode(), "Syntax.sv:75:4");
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
    return "silver:compiler:extension:silverconstruction:antiquoteTypeExpr";
  }
  @Override
  public NTypeExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      // With a redex, the origin records both this node and the redex; without one, it records
      // only this node. Both forms use the same notes and mark the origin as set at construction.
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only the expression child is deep-duplicated, with a null redex; the terminal children are
    // shared with this node.
    return new PantiquoteTypeExpr(oi, isUnique, childAntiquote, childLCurly, getChild_e().duplicate(null, notes), childRCurly);
  }
  @Override
  public NTypeExpr updateOriginInfo(final NOriginInfo oi) {
    // Keeps the children exactly as stored, forced or not, and replaces only the origin.
    return new PantiquoteTypeExpr(oi, isUnique, childAntiquote, childLCurly, childE, childRCurly);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
  }
  public static final class Factory extends NodeFactory<NTypeExpr> {
    @Override
    public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken by position 0 to 3, and the annotations array is ignored because there
      // are none.
      return new PantiquoteTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a curried function. FunctionTypeRep(4) is applied in turn to the four parameter
      // types and finally to the TypeExpr result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteTypeExpr_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:silverconstruction:antiquoteTypeExpr";
    }
  }
  static void initProductionAttributeDefinitions() {
    // The unparse synthesized attribute of TypeExpr is computed from the decorated expression
    // child's own unparse attribute.
    synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Wraps the child's text in a prefix and a closing brace; for example, if e unparses to
        // "x", the result is "$TypeExpr{x}".
        return new StringCatter(new StringCatter("$TypeExpr{"), new StringCatter((StringCatter) context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter("}")));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), Integer.valueOf(73), Integer.valueOf(2), Integer.valueOf(73), Integer.valueOf(44), Integer.valueOf(2050), Integer.valueOf(2092));
      }
    };
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteTypeExpr> {
    public Prodleton() {
      super();
    }
    @Override
    public PantiquoteTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in a fixed order: result type, child count, annotation names, and then each
      // child in index order. The first failure stops reification.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
      // Unification may bind type variables in resultType. If it fails, for example when
      // resultType is Expr, a SilverError names both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteTypeExpr AST.");
      }
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteTypeExpr expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        // With no annotations expected, any non-empty name array fails; the "no" and "none"
        // strings fill the message when a list is empty.
        throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object cAntiquote = null;
      try {
        cAntiquote = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteTypeExpr_t"), childASTs[i__G_3]);
      } catch (final SilverException e) {
        // Wraps the child's failure with the production name, child name, total child count 4 and
        // this child's index 0, so the trace shows where reification broke.
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteTypeExpr", "_G_3", 4, 0, e);
      }
      Object cLCurly = null;
      try {
        cLCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[i__G_2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteTypeExpr", "_G_2", 4, 1, e);
      }
      Object cE = null;
      try {
        cE = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteTypeExpr", "e", 4, 2, e);
      }
      Object cRCurly = null;
      try {
        cRCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[i__G_0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteTypeExpr", "_G_0", 4, 3, e);
      }
      // The origin points to the AST being reified, with the rewrite rules as notes, and is marked
      // as coming from reification.
      return new PantiquoteTypeExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cAntiquote, cLCurly, cE, cRCurly);
    }
    @Override
    public PantiquoteTypeExpr constructDirect(final Object[] children, final Object[] annos) {
      // Reads four children by position with no length check, so an array shorter than four throws
      // ArrayIndexOutOfBoundsException. Annotations are ignored, and the node gets a null origin
      // and is not unique.
      int counter = 0;
      final Object cAntiquote = children[counter];
      ++counter;
      final Object cLCurly = children[counter];
      ++counter;
      final Object cE = children[counter];
      ++counter;
      final Object cRCurly = children[counter];
      ++counter;
      counter = 0;
      return new PantiquoteTypeExpr(cAntiquote, cLCurly, cE, cRCurly);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:silverconstruction:antiquoteTypeExpr";
    }
    @Override
    public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
      return NTypeExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Gives the production's signature as text, with the result type on the left and the four
      // child types in positional order.
      return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:extension:silverconstruction:AntiquoteTypeExpr_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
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
      return PantiquoteTypeExpr.occurs_inh;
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
  @Override
  public RTTIManager.Prodleton<PantiquoteTypeExpr> getProdleton() {
    return prodleton;
  }
  /**
   * A single Prodleton instance is shared by all nodes of this production and is returned by
   * getProdleton.
   */
  public static final RTTIManager.Prodleton<PantiquoteTypeExpr> prodleton = new Prodleton();
  /**
   * A single shared Factory constructs nodes from an origin context and a positional child array.
   */
  public static final NodeFactory<NTypeExpr> factory = new Factory();
}
