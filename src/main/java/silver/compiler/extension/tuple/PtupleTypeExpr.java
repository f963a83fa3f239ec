/*
 * Represents a parenthesized tuple type expression as a tree node with three children: a
 * left-paren token, a list of type expressions, and a right-paren token. Children are stored as
 * possibly unevaluated objects, and each getter forces its child and caches the result. The node
 * forwards to the `te-translation` of its decorated list child. The `unparse` and `typerep`
 * equations, and the list child's decoration-site equation, live in static tables shared by every
 * instance and are filled by `initProductionAttributeDefinitions`. `Prodleton` rebuilds nodes from
 * reflected ASTs, and `Factory` builds them from positional child arrays.
 */
package silver.compiler.extension.tuple;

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

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtupleTypeExpr extends NTypeExpr {
  /**
   * Child indices used by every index-based accessor below: 0 is the left paren, 1 the list, and 2
   * the right paren, matching constructor argument order.
   */
  public static final int i__G_2 = 0;
  public static final int i_tes = 1;
  public static final int i__G_0 = 2;
  public static final String[] childNames = {"_G_2", "tes", "_G_0"};
  /**
   * Only the list child has a nonterminal type name here; the two token children have null
   * entries.
   */
  public static final String[] childTypes = {null, "silver:compiler:extension:tuple:ListOfTypeExprs", null};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_tupleTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so all instances share one set of attribute equations, installed by
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only slot 1 is allocated below, because the list is the only decorable child; slots 0 and 2
   * stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, each -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[1] = new Lazy[NListOfTypeExprs.num_inh_attrs];
  }

  /**
   * Each field may hold an unevaluated value until its getter first forces it.
   */
  private Object childLParen; // originally TLParen_t
  private Object childTes; // originally NListOfTypeExprs
  private Object childRParen; // originally TRParen_t

  /**
   * Primary constructor; the other three delegate here, defaulting origin to null and
   * isUniqueInvocation to false when those are omitted.
   */
  public PtupleTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cLParen, final Object cTes, final Object cRParen) {
    super(origin, isUniqueInvocation);
    this.childLParen = cLParen;
    this.childTes = cTes;
    this.childRParen = cRParen;
  }

  public PtupleTypeExpr(final NOriginInfo origin, final Object cLParen, final Object cTes, final Object cRParen) {
    this(origin, false, cLParen, cTes, cRParen);
  }

  public PtupleTypeExpr(final boolean isUniqueInvocation, final Object cLParen, final Object cTes, final Object cRParen) {
    this(null, isUniqueInvocation, cLParen, cTes, cRParen);
  }

  public PtupleTypeExpr(final Object cLParen, final Object cTes, final Object cRParen) {
    this(null, cLParen, cTes, cRParen);
  }

  public final TLParen_t getChild__G_2() {
    // Util.demand forces the stored value, and writing it back means later calls read the forced
    // value directly.
    final TLParen_t result = (TLParen_t) Util.demand(childLParen);
    childLParen = result;
    return result;
  }
  public final NListOfTypeExprs getChild_tes() {
    final NListOfTypeExprs result = (NListOfTypeExprs) Util.demand(childTes);
    childTes = result;
    return result;
  }
  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t) Util.demand(childRParen);
    childRParen = result;
    return result;
  }

  /**
   * The production declares no annotations, so a non-null array must be empty. The copy keeps
   * origin and the unforced children but is built with isUniqueInvocation false.
   */
  public final PtupleTypeExpr updateAnnos(final Object[] annos) {
    assert (!isUnique);
    if (annos == null) return this; // no updates
    assert annos.length == 0;
    return new PtupleTypeExpr(this.origin, this.childLParen, this.childTes, this.childRParen);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Indices beyond 2 return null, the slot reserved for annotations, of which this production
    // has none.
    switch(index) {
      case 0: return "_G_2";
      case 1: return "tes";
      case 2: return "_G_0";
      default: return null; // annotation
    }
  }

  @Override
  public boolean isChildDecorable(final int index){
    switch(index) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      default: return false; // annotation
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild__G_2();
      case 1: return this.getChild_tes();
      case 2: return this.getChild__G_0();
      default: return null; // annotation
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.childLParen;
      case 1: return this.childTes;
      case 2: return this.childRParen;
      default: return null; // annotation
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has its own decoration site, so every index yields null.
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * No bounds check: index must be a valid synthesized-attribute slot of NTypeExpr.
   */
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
    return new PtupleTypeExpr(this.origin, this.childLParen, context.childUndecoratedLazy(1), this.childRParen);

  }

  @Override
  public boolean hasForward() { return true; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Decorates child 1, reads its te-translation using the declared inherited set and
    // decoration-site equation, and wraps the result with a fresh construction origin. It then
    // duplicates the result for forwarding, with this node as the redex.
    return new DecorationSiteWrapper(
        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
        context.childDecorated(1)
          .translation(silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs,
          	  silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_inhs,
	      silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_dec_site))
      .duplicateForForwarding(context.getNode(), "Type.sv:93:14");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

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

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() { return "silver:compiler:extension:tuple:tupleTypeExpr"; }

  @Override
  public NTypeExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PtupleTypeExpr(oi,this.isUnique, this.childLParen, this.getChild_tes().duplicate(null, notes), this.childRParen);
  }

  @Override
  public NTypeExpr updateOriginInfo(final NOriginInfo oi) {
    // Swaps only the origin; children are passed through unforced and uniqueness is kept.
    return new PtupleTypeExpr(oi, this.isUnique, this.childLParen, this.childTes, this.childRParen);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
  }


  public static final RTTIManager.Prodleton<PtupleTypeExpr> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtupleTypeExpr> {
    public Prodleton() {}

    /**
     * Validates the result type, the child count (exactly 3), and the annotation names (none)
     * before reifying each child against its expected type. A failure in child 1, for example, is
     * rethrown naming "tes" with count 3 and index 1.
     */
    public PtupleTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
      if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:tupleTypeExpr AST."); }

      if(childASTs.length != 3) { throw new SilverError("Production silver:compiler:extension:tuple:tupleTypeExpr expected 3 child(ren), but got " + childASTs.length + "."); }

      final String[] expectedAnnotationNames = new String[] {};
      // Any non-empty annotationNames array fails this comparison against the empty expected list.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:tuple:tupleTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

      final Object cLParen;
      try {
        cLParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExpr", "_G_2", 3, 0, e);
      }

      final Object cTes;
      try {
        cTes = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExpr", "tes", 3, 1, e);
      }

      final Object cRParen;
      try {
        cRParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExpr", "_G_0", 3, 2, e);
      }

      // The origin records the source AST and the rules, marked as set by reification.
      return new PtupleTypeExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cLParen, cTes, cRParen);
    }

    public PtupleTypeExpr constructDirect(final Object[] children, final Object[] annos) {
      // Children are read strictly by position 0, 1, 2.
      int counter = 0;
      final Object cLParen = children[counter]; counter++;
      final Object cTes = children[counter]; counter++;
      final Object cRParen = children[counter]; counter++;
      counter = 0;
      return new PtupleTypeExpr(cLParen, cTes, cRParen);
    }

    public String getName() {
      return "silver:compiler:extension:tuple:tupleTypeExpr";
    }

    @Override
    public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
      return NTypeExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:core:LParen_t silver:compiler:extension:tuple:ListOfTypeExprs silver:compiler:definition:core:RParen_t)";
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

  @Override
  public RTTIManager.Prodleton<PtupleTypeExpr> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NTypeExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NTypeExpr> {
    public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context; the node is built non-unique from positional
      // children.
      return new PtupleTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }

    public final AppTypeRep getType() {
      // Curried type of the constructor: a three-argument function applied in order to LParen_t,
      // ListOfTypeExprs and RParen_t, with TypeExpr as the final applied type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
    }
    public final String toString() { return "silver:compiler:extension:tuple:tupleTypeExpr"; }
  }

  /**
   * Fills the shared static tables; until it runs, the unparse and typerep slots and the list
   * child's dec-site slot hold null.
   */
  static void initProductionAttributeDefinitions() {
    // unparse (synthesized)
      synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; 
// Appends "(" to a thunk appending the list's unparse and ")", so a list unparsing as "X" gives
// "(X)"; the inner append runs only when that thunk is forced.
return new Isilver_core_Semigroup_String().getMember_append()
           .invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("("), 
             new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append()
                                                                 .invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.tuple.Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_ListOfTypeExprs),
                                                                   new StringCatter(")")}, null);}})}, null);
}
    @Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/tuple/Type.sv"), Integer.valueOf(91), Integer.valueOf(2), Integer.valueOf(91), Integer.valueOf(42), Integer.valueOf(2732), Integer.valueOf(2772)); }};
    // typerep (synthesized)
    synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; 
// Builds a non-unique PtupleType whose element list is deferred in a thunk. When forced, the thunk
// takes the forward's typerep, copies it, decorates it with no inherited attributes, and reads its
// tupleElems.
return new PtupleType(
           new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
           false,
           new Thunk(new Thunk.Evaluable() { public final Object eval() { 
                                                                      return
                                                                        ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.forward().synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)))
                                                                        .decorate(context, (Lazy[]) null, (Lazy) null)
                                                                        .synthesized(Init.silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type);
                                                                      }}));
}
    @Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/tuple/Type.sv"), Integer.valueOf(92), Integer.valueOf(2), Integer.valueOf(92), Integer.valueOf(54), Integer.valueOf(2775), Integer.valueOf(2827)); }};
    // te-translation (inherited)
    childInheritedAttributes[1][Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_dec_site] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
// The list child's te-translation is decorated at this node's forward, so the translation
// evalForward reads is the tree the forward is built from.
return context.forward();
}};
  }
}
