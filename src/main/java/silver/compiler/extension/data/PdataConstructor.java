/*
 * Defines the runtime node for the data-constructor production, which has a Name child and a
 * ProductionRHS child, and turns it into an ordinary abstract production declaration. Static
 * tables indexed by attribute numbers from Init hold the lazy equations;
 * initProductionAttributeDefinitions fills in unparse, two locals that build the nonterminal's
 * type expression, and ctorDcls. The ctorDcls tree embeds both children as decoration sites, and
 * getChildDecSite points each child back to its slot inside that tree, so the two must stay in
 * step. Factory and Prodleton build nodes from child arrays or reflected ASTs, and children are
 * stored as possibly lazy values that are forced on first access.
 */
package silver.compiler.extension.data;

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

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionRHS;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PproductionBody;
import silver.compiler.definition.core.PproductionDcl;
import silver.compiler.definition.core.PproductionImplementsNone;
import silver.compiler.definition.core.PproductionLHS;
import silver.compiler.definition.core.PproductionSignatureNoCL;
import silver.compiler.definition.core.PproductionStmtsNil;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.TAbstract_kwd;
import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TProduction_kwd;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.definition.type.syntax.PbotlSome;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:extension:data:dataConstructor, which builds the
 * abstract production declaration for a data constructor.
 */
public final class PdataConstructor extends NDataConstructor  {
  /**
   * Child indices; they match the order of childNames, childTypes and the constructor arguments.
   */
  public static final int i_id = 0;
  public static final int i_rhs = 1;
  /**
   * Parallel arrays indexed by i_id and i_rhs, reported through the Prodleton for reflection.
   */
  public static final String[] childNames = {"id","rhs",};
  public static final String[] childTypes = {"silver:compiler:definition:core:Name","silver:compiler:definition:core:ProductionRHS",};
  /**
   * Size of every per-local table below; each local attribute's Init index selects its slot.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_data_dataConstructor;
  public static final String  occurs_local[] = new String[num_local_attrs];
  /**
   * Indexed by NDataConstructor synthesized attribute number; initProductionAttributeDefinitions
   * fills only the unparse and ctorDcls slots, and an unset slot stays null.
   */
  public static final Lazy synthesizedAttributes[] = new Lazy[NDataConstructor.num_syn_attrs];
  /**
   * One row per child, allocated in the static block; a null entry in a row means this production
   * gives no equation for that inherited attribute on that child.
   */
  public static final Lazy childInheritedAttributes[][] = new Lazy[2][];
  public static final boolean localDecorable[] = new boolean[num_local_attrs];
  public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
  public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
  public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
  public static final Lazy forwardInheritedAttributes[] = new Lazy[NDataConstructor.num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  public static final int childInhContextTypeVars[] = {-1,-1,};
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];
  public static final RTTIManager.Prodleton<PdataConstructor> prodleton;
  public static final NodeFactory<NDataConstructor> factory;
  static {
    // Each row is sized by the child's own nonterminal inherited-attribute count, because rows are
    // indexed by that nonterminal's attribute numbers.
    childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NProductionRHS.num_inh_attrs];
    prodleton = new Prodleton();
    factory = new Factory();
  }

  /**
   * Builds nodes generically, for callers that hold the children as an array.
   */
  public static final class Factory extends NodeFactory<NDataConstructor> {
    public Factory() { super(); }
    /**
     * children[0] becomes id and children[1] becomes rhs; annotations are ignored since the
     * production declares none, and the node is marked not unique.
     */
    public final NDataConstructor invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PdataConstructor(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
    public final AppTypeRep getType() {
      // Curried form: a two-argument function type applied to Name, then ProductionRHS, then the
      // DataConstructor result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ProductionRHS")), new BaseTypeRep("silver:compiler:extension:data:DataConstructor"));
    }
    @SuppressWarnings("deprecation") public final String toString() { return "silver:compiler:extension:data:dataConstructor"; }
  }
  /**
   * Stores the Lazy equations into the static tables; until it runs, the slots it sets are null.
   */
  static void initProductionAttributeDefinitions() {
    // Joins the id unparse, one space and the rhs unparse; for example "just" and "a::Integer"
    // give "just a::Integer".
    PdataConstructor.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructor] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter((StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new StringCatter(new StringCatter(" "), (StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHS))); }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), 64, 2, 64, 48, 1923, 1969); }
    };


    // Nominal type expression whose upper-case id token takes its text from the inherited ntName
    // and its location from the id child's nameLoc, so the type token carries the constructor
    // name's position; for example ntName "Maybe" on constructor "just" yields a "Maybe" token
    // located at "just".
    PdataConstructor.localAttributes[Init.silver_compiler_extension_data_DataDcl_sv_66_21_ntBaseType__ON__silver_compiler_extension_data_dataConstructor] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameTypeId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){ return new TIdUpper_t((StringCatter)context.inherited(Init.silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructor), (NLocation)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)); }})));
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), 66, 2, 68, 64, 1973, 2100); }
    };

    // botlNone gives the base type alone; botlSome applies the base type to the type arguments
    PdataConstructor.localAttributes[Init.silver_compiler_extension_data_DataDcl_sv_69_21_ntType__ON__silver_compiler_extension_data_dataConstructor] = new Lazy() {
      // Wraps the whole match in a Thunk; the outer matcher tests for the botlNone case and, on
      // failure, falls through to a second matcher for botlSome.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The scrutinee is a copy of the inherited ntTypeArgs, taken via attrAccessCopy; each
        // matcher decorates it with no inherited attributes before inspecting it.
        return new Thunk(new Thunk.Evaluable<NTypeExpr>(){public final NTypeExpr eval(){ final Thunk<NBracketedOptTypeExprs> matchExpr = new Thunk(new Thunk.Evaluable<NBracketedOptTypeExprs>(){public final NBracketedOptTypeExprs eval(){ return new OriginContext(context.getNode(), null).attrAccessCopy((NBracketedOptTypeExprs)context.inherited(Init.silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructor)); }});
return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>(){public final NTypeExpr eval(){
    // Fallback of the first matcher: evaluating it runs the botlSome matcher below.
    final Thunk<NTypeExpr> matchFail = new Thunk(new Thunk.Evaluable<NTypeExpr>(){public final NTypeExpr eval(){ return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>(){public final NTypeExpr eval(){
    // Last resort when neither case matches along the forward chain: raises a Silver error naming
    // the pattern's source position.
    final Thunk<NTypeExpr> innerMatchFail = new Thunk(new Thunk.Evaluable<NTypeExpr>(){public final NTypeExpr eval(){ return (NTypeExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:data:DataDcl.sv:70:4\n")));}});
return new PatternLazy<DecoratedNode, NTypeExpr>(){

  // Tests the scrutinee and, if it is not a PbotlSome, steps to its forward and tests again, so
  // productions that forward to botlSome still match.
  public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
    while (true) {
      final DecoratedNode scrutinee = scrutineeIter;
      final Node scrutineeNode = scrutinee.getNode();
      if (scrutineeNode instanceof PbotlSome) {
        // Child 0 of botlSome is the bracketed type list itself.
        final Thunk<DecoratedNode> someBtl = new Thunk(new Thunk.Evaluable<DecoratedNode>(){public final DecoratedNode eval(){ return scrutinee.childDecorated(0); }});
return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>(){public final NTypeExpr eval(){ new Thunk(new Thunk.Evaluable<NTypeExpr>(){public final NTypeExpr eval(){ return (NTypeExpr)innerMatchFail.eval(); }});
return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>(){public final NTypeExpr eval(){ final Thunk<DecoratedNode> btl = new Thunk(new Thunk.Evaluable<DecoratedNode>(){public final DecoratedNode eval(){ return (DecoratedNode)someBtl.eval(); }});
// Applies the base type to the undecorated type list; for example data Pair with arguments a b
// gives the application of Pair to <a b>.
return new PappTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_data_DataDcl_sv_66_21_ntBaseType__ON__silver_compiler_extension_data_dataConstructor), Thunk.transformUndecorate(btl, new OriginContext(context.getNode(), null)));
}}).eval();
}}).eval();
      }
      // A node that does not forward ends the search, and the failure thunk decides the result.
      if (!scrutineeIter.getNode().hasForward()) { return (NTypeExpr)innerMatchFail.eval(); }
      scrutineeIter=scrutineeIter.forward();
    }
  }
}.eval(context,((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
}}).eval();
}});
return new PatternLazy<DecoratedNode, NTypeExpr>(){

  // Same forward-walking loop as the inner matcher, but checking for botlNone first.
  public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
    while (true) {
      final DecoratedNode scrutinee = scrutineeIter;
      final Node scrutineeNode = scrutinee.getNode();
      if (scrutineeNode instanceof PbotlNone) {
        // With no type arguments the constructor's result type is just the base nominal type.
        return (NTypeExpr)context.localAsIs(Init.silver_compiler_extension_data_DataDcl_sv_66_21_ntBaseType__ON__silver_compiler_extension_data_dataConstructor);
      }
      // Not botlNone anywhere along the chain, so the botlSome matcher gets its turn through
      // matchFail.
      if (!scrutineeIter.getNode().hasForward()) { return (NTypeExpr)matchFail.eval(); }
      scrutineeIter=scrutineeIter.forward();
    }
  }
}.eval(context,((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
}}).eval();
}}).eval();
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), 69, 2, 73, 8, 2103, 2260); }
    };


    // Builds the declaration "abstract production <id> top::<ntType> ::= <rhs> {}" with an empty
    // statement list. Each keyword or token location is the parsed location of the ambient origin
    // from getParsedOriginLocation, and fromMaybe falls back to a fixed grammar location when
    // there is none. id and rhs enter as DecorationSiteWrapper around this node's decorated
    // children, so they are decorated at their slot inside this tree; getChildDecSite relies on
    // those slots.
    PdataConstructor.synthesizedAttributes[Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PproductionDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){ return new TAbstract_kwd(new StringCatter("abstract"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("DataDcl.sv"), 75, 4, 75, 12, 2297, 2305), new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){ return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) ); }}))));}}), new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){ return new TProduction_kwd(new StringCatter("production"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("DataDcl.sv"), 75, 13, 75, 23, 2306, 2316), new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){ return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) ); }}))));}}), new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){ return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0)); }}), new PproductionImplementsNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new PproductionSignatureNoCL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PproductionLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){ return new TIdLower_t(new StringCatter("top"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("DataDcl.sv"), 76, 4, 76, 7, 2332, 2335), new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){ return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) ); }}))));}})), new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){ return new TColonColon_t(new StringCatter("::"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("DataDcl.sv"), 76, 7, 76, 9, 2335, 2337), new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){ return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) ); }}))));}}), context.localAsIsLazy(Init.silver_compiler_extension_data_DataDcl_sv_69_21_ntType__ON__silver_compiler_extension_data_dataConstructor)), new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){ return new TCCEQ_t(new StringCatter("::="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("DataDcl.sv"), 76, 27, 76, 30, 2355, 2358), new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){ return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) ); }}))));}}), new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){ return new NProductionRHS.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1)); }})), new PproductionBody(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){ return new TLCurly_t(new StringCatter("{"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("DataDcl.sv"), 77, 4, 77, 5, 2384, 2385), new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){ return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) ); }}))));}}), new PproductionStmtsNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){ return new TRCurly_t(new StringCatter("}"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("DataDcl.sv"), 77, 5, 77, 6, 2385, 2386), new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){ return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) ); }}))));}}))); }
      // Span of the ctorDcls equation in the grammar source, used when reporting errors in it.
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), 74, 2, 78, 4, 2263, 2391); }
    }; // end productionAttribute ctorDcls



  }
  /**
   * Main constructor; c_id and c_rhs may be values or unevaluated thunks, and are only forced by
   * the getters.
   */
  public PdataConstructor(final NOriginInfo originInfo__ , final boolean isUnique__ , Object c_id, Object c_rhs) {
    super(originInfo__, isUnique__);
    child_id = c_id;
    child_rhs = c_rhs;
  }
  /**
   * Same as the main constructor with isUnique false.
   */
  public PdataConstructor(final NOriginInfo originInfo__ , Object c_id, Object c_rhs) {
    this(originInfo__, false, c_id, c_rhs);
  }
  /**
   * Same as the main constructor with no origin information.
   */
  public PdataConstructor(final boolean isUnique__ , Object c_id, Object c_rhs) {
    this(null, isUnique__, c_id, c_rhs);
  }
  /**
   * No origin information and not unique.
   */
  public PdataConstructor(Object c_id, Object c_rhs) { this((NOriginInfo)null, c_id, c_rhs); }
  private Object child_id;
  /**
   * Forces the stored child and writes the result back over the field, so a thunk is evaluated at
   * most once through this getter.
   */
  public final NName getChild_id() {
    NName result = Util.<NName>demand(child_id);
    child_id = result;
    return result;
  }
  private Object child_rhs;
  /**
   * Forces and caches rhs in the same way as getChild_id.
   */
  public final NProductionRHS getChild_rhs() {
    NProductionRHS result = Util.<NProductionRHS>demand(child_rhs);
    child_rhs = result;
    return result;
  }
  /**
   * Reflection support: rebuilds a node from an AST, builds one from a raw child array, and
   * describes the production's shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PdataConstructor> {
    /**
     * Checks, in order, the result type, the child count and the annotation names, then reifies
     * each child against its expected nonterminal type.
     */
    public PdataConstructor reify(final NAST origAST__, final ConsCell rules__,
                      final TypeRep resultType, final NAST[] childASTs,
                      final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:data:DataConstructor");
      // The requested resultType must unify with DataConstructor, otherwise reification stops with
      // a SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType
        .toString() + ", but found " + givenType.toString()
        + " production silver:compiler:extension:data:dataConstructor AST.");

      // Exactly two child ASTs are required.
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:extension:data:dataConstructor expected 2 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = {};
      // The expected list is empty, so any annotation name at all is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:data:dataConstructor expected "
        + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
        + Util.namesToString(annotationNames, "none") + ".");

      Object c_id = null;
      try {
        // A failure reifying id is rewrapped with the production name, child name "id", child
        // count 2 and position 0, so the trace shows which child broke.
        c_id = Reflection.reify(rules__, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:data:dataConstructor", "id", 2, 0, e);
      }
      Object c_rhs = null;
      try {
        // Same wrapping for rhs at position 1.
        c_rhs = Reflection.reify(rules__, new BaseTypeRep("silver:compiler:definition:core:ProductionRHS"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:data:dataConstructor", "rhs", 2, 1, e);
      }
      // The origin records that the node came from reification of origAST__ under rules__.
      return new PdataConstructor(new PoriginOriginInfo(origAST__, true, rules__, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c_rhs);
    }
    /**
     * Takes the first two entries as id and rhs in that order; annos is ignored and the node gets
     * no origin information.
     */
    public PdataConstructor constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_id = children[counter];
      counter++;
      Object c_rhs = children[counter];
      counter++;
      counter = 0;
      return new PdataConstructor(c_id, c_rhs);
    }
    public final String getName() { return "silver:compiler:extension:data:dataConstructor"; }
    public RTTIManager.Nonterminalton<NDataConstructor> getNonterminalton() { return NDataConstructor.nonterminalton; }
    public final String getTypeUnparse() { return "(silver:compiler:extension:data:DataConstructor ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ProductionRHS)"; }
    /**
     * Matches childASTs checks in reify and getNumberOfChildren.
     */
    public final int getChildCount() { return 2; }
    public final int getAnnoCount() { return 0; }
    public final String[] getOccursInh() { return PdataConstructor.occurs_inh; }
    public final String[] getChildNames() { return PdataConstructor.childNames; }
    public final String[] getChildTypes() { return PdataConstructor.childTypes; }
    public final Lazy[][] getChildInheritedAttributes() { return PdataConstructor.childInheritedAttributes; }
  } // end prodleton
  public RTTIManager.Prodleton<PdataConstructor> getProdleton() { return prodleton; }
  public final int getNumberOfChildren() { return 2; }
  /**
   * Out-of-range indices return null rather than throwing.
   */
  @SuppressWarnings("deprecation") public final String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "id";
      case 1: return "rhs";
      default: return null;
    } // end switch
  }
  /**
   * Both children are nonterminals, so both are decorable; any other index gives false.
   */
  public final boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      case 1: return true;
      default: return false;
    } // end switch
  }
  /**
   * Forces and caches the child through its getter, unlike getChildLazy.
   */
  public final Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_id();
      case 1: return getChild_rhs();
      default: return null;
    } // end switch
  }
  /**
   * Returns the stored object unchanged, which may still be an unevaluated thunk.
   */
  public final Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_id;
      case 1: return child_rhs;
      default: return null;
    } // end switch
  }
  /**
   * Tells the runtime where each child is decorated: inside the ctorDcls translation rather than
   * directly on this node. The indices follow the tree ctorDcls builds, so changing that tree's
   * layout means changing these paths too.
   */
  public final Lazy getChildDecSite(final int index) {
    switch(index) {
      case 0: return new Lazy() {
        public Object eval(final DecoratedNode context) {
          // Child 2 of the productionDcl is the name slot, after the abstract and production
          // keywords, where the wrapped id sits.
          return context.translation(Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_inhs, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_dec_site).childDecorated(2);
        }
      };
      case 1: return new Lazy() {
        public Object eval(final DecoratedNode context) {
          // Child 4 is the signature; its child 2 is the rhs slot after the LHS and the ::= token.
          return context.translation(Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_inhs, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_dec_site).childDecorated(4).childDecorated(2);
        }
      };
      default: return null;
    } // end switch
  }
  /**
   * Reads the static table, so a slot left unset by initProductionAttributeDefinitions yields
   * null.
   */
  public final Lazy getSynthesized(final int index) { return this.synthesizedAttributes[index]; }

  /**
   * key is a local attribute's Init index; a null row means no inherited equations are given for
   * that local.
   */
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }
  /**
   * Rebuilds a plain node with the same origin, taking each child's undecorated form lazily; the
   * copy is not unique.
   */
  public final Node evalUndecorate(final DecoratedNode context) { 
    return new PdataConstructor(origin,
       context.childUndecoratedLazy(0),
       context.childUndecoratedLazy(1)); }
  /**
   * This production never forwards, so the runtime should not call evalForward; if it does, an
   * internal error is thrown.
   */
  public final boolean hasForward() { return false; }
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:data:dataConstructor erroneously claimed to forward");
  }
  public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public final boolean isLocalDecorable(final int key) { return this.localDecorable[key]; }
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @SuppressWarnings("deprecation") public final String getName() { return "silver:compiler:extension:data:dataConstructor"; }
  /**
   * Deep copy: the new origin links back to this node, and also to the redex when one is given;
   * children are duplicated with no redex but the same notes.
   */
  public NDataConstructor duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);

    return new PdataConstructor(oi, isUnique, getChild_id().duplicate(null, notes), getChild_rhs().duplicate(null, notes));
  }
  /**
   * Only valid on non-unique nodes; null leaves the node as is, and otherwise the array must be
   * empty because there are no annotations, so a fresh node with the same origin and children is
   * returned.
   */
  public PdataConstructor updateAnnos(final Object[] annos)
  { assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    return new PdataConstructor(origin, child_id, child_rhs); }
  /**
   * Keeps the uniqueness flag and the stored children, possibly still lazy, and replaces only the
   * origin information.
   */
  public NDataConstructor updateOriginInfo(final NOriginInfo oi) { return new PdataConstructor(oi, isUnique, child_id, child_rhs); }
  @SuppressWarnings("deprecation") public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:data:DataConstructor");}

}
