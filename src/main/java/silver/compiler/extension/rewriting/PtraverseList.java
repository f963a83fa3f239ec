/*
 * Represents a `traverse [ ... ]` expression with four children: a traverse token, a left bracket,
 * an argument list `es`, and a right bracket. Only `es` is decorable and gets inherited
 * attributes. Children are kept as possibly lazy objects, and each getter forces its child and
 * caches the result. The node defines an unparse string and a local `transform`, which folds the
 * traverseTransform list of `es` into a chain of list congruences. The node always forwards, and
 * its forward is built from that local. Static tables hold the attribute definitions shared by
 * every instance, while Prodleton and Factory build instances from ASTs or argument arrays.
 */
package silver.compiler.extension.rewriting;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PtraverseList extends NExpr {
  /**
   * Child indices follow constructor order: 0 is the traverse token, 1 the left bracket, 2 `es`, 3
   * the right bracket. The `_G_n` names match what getNameOfChild reports.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_es = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = {"_G_3", "_G_2", "es", "_G_0"};
  /**
   * Only the `es` entry names a type; the three token children have null here.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:definition:core:AppExprs", null};
  /**
   * Sizes every per-local table below, so the arrays stay aligned with the local attribute indices
   * defined in Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_traverseList;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NExpr synthesized attribute index; slots this production never defines stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
  /**
   * One row per child, but only the `es` row is allocated, in the static block below; the token
   * rows remain null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Every child has -1, one entry for each of the four children.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
  static {
    childInheritedAttributes[i_es] = new common.Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
  }
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Fields hold either an unforced thunk or the forced value; the matching getter overwrites the
   * field with the forced value on first use.
   */
  private Object child_traverse;
  private Object child_lsqr;
  private Object child_es;
  private Object child_rsqr;
  public PtraverseList(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_traverse, final Object c_lsqr, final Object c_es, final Object c_rsqr) {
    super(origin, isUniqueInvocation);
    child_traverse = c_traverse;
    child_lsqr = c_lsqr;
    child_es = c_es;
    child_rsqr = c_rsqr;
  }
  
  /**
   * Convenience overloads default the unique flag to false and the origin to null.
   */
  public PtraverseList(final NOriginInfo origin, final Object c_traverse, final Object c_lsqr, final Object c_es, final Object c_rsqr) {
    this(origin, false, c_traverse, c_lsqr, c_es, c_rsqr);
  }
  public PtraverseList(final boolean isUniqueInvocation, final Object c_traverse, final Object c_lsqr, final Object c_es, final Object c_rsqr) {
    this(null, isUniqueInvocation, c_traverse, c_lsqr, c_es, c_rsqr);
  }
  public PtraverseList(final Object c_traverse, final Object c_lsqr, final Object c_es, final Object c_rsqr) {
    this(null, c_traverse, c_lsqr, c_es, c_rsqr);
  }
  public final silver.compiler.extension.rewriting.TTraverse_t getChild__G_3() {
    // Writing the demanded value back means later calls skip re-evaluation; the same pattern
    // repeats in the other three getters.
    final Object undecorated = common.Util.demand(child_traverse);
    child_traverse = undecorated;
    return (silver.compiler.extension.rewriting.TTraverse_t) undecorated;
  }
  
  public final silver.compiler.modification.list.TLSqr_t getChild__G_2() {
    final Object undecorated = common.Util.demand(child_lsqr);
    child_lsqr = undecorated;
    return (silver.compiler.modification.list.TLSqr_t) undecorated;
  }
  
  public final silver.compiler.definition.core.NAppExprs getChild_es() {
    final Object undecorated = common.Util.demand(child_es);
    child_es = undecorated;
    return (silver.compiler.definition.core.NAppExprs) undecorated;
  }
  
  public final silver.compiler.modification.list.TRSqr_t getChild__G_0() {
    final Object undecorated = common.Util.demand(child_rsqr);
    child_rsqr = undecorated;
    return (silver.compiler.modification.list.TRSqr_t) undecorated;
  }
  
  @Override
  public final PtraverseList updateAnnos(final Object[] annos) {
    // Only valid on non-unique nodes; a null array means nothing to change. The production has no
    // annotations, so any array passed must be empty, and the copy reuses the children as
    // currently stored.
    assert(!isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new PtraverseList(origin, child_traverse, child_lsqr, child_es, child_rsqr);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "_G_3";
      case 1: return "_G_2";
      case 2: return "es";
      case 3: return "_G_0";
      default: return null;
    }
  }
  

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      default: return false;
    }
  }
  

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild__G_3();
      case 1: return this.getChild__G_2();
      case 2: return this.getChild_es();
      case 3: return this.getChild__G_0();
      default: return null;
    }
  }
  

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_traverse;
      case 1: return child_lsqr;
      case 2: return child_es;
      case 3: return child_rsqr;
      default: return null;
    }
  }
  

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }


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

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PtraverseList(this.origin, child_traverse, child_lsqr, context.childUndecoratedLazy(i_es), child_rsqr);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  // Forwards to the expression obtained by reflecting and translating the congruence strategy built in the transform local.
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // The Thunk delays reflecting the `transform` local until translate demands it, and
    // localAsIsLazy hands the local over without forcing it. The translated node is then
    // duplicated for forwarding, tagged with this node and a source position string.
    return (common.Node)silver.compiler.metatranslation.Ptranslate.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return silver.reflect.Preflect.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_rewriting_Rewriting_sv_127_21_transform__ON__silver_compiler_extension_rewriting_traverseList));
        }
      })).duplicateForForwarding(context.getNode(), "Rewriting.sv:128:14");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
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
    return "silver:compiler:extension:rewriting:traverseList";
  }
  @Override
  public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    // With a redex, the new origin records both this node and the redex; without one, only this
    // node. For example, duplicate(null, notes) yields an origin-only info carrying notes.
    final NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // `es` is duplicated recursively with no redex, whereas the token children are shared
    // unchanged.
    return new PtraverseList(oi, isUnique, child_traverse, child_lsqr, this.getChild_es().duplicate(null, notes), child_rsqr);
  }


  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    // Keeps the unique flag and all children as stored; only the origin changes.
    return new PtraverseList(oi, isUnique, child_traverse, child_lsqr, child_es, child_rsqr);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  
  static void initProductionAttributeDefinitions() {
    
    // Unparse wraps the unparse of `es` in the keyword and brackets: if `es` unparses to X, the
    // result is "traverse [X]".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
      
        return new common.StringCatter(new common.StringCatter("traverse ["),new common.StringCatter(((common.StringCatter)context.childDecorated(i_es).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs)),new common.StringCatter("]")));}
      
      @Override
      public final silver.core.NLocation getSourceLocation() {
        // Source span of the unparse equation, used when reporting where this attribute value was
        // defined.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 125, 2, 125, 44, 4559, 4601);
      }};
      
    
    // The `transform` local right-folds the traverseTransform list of `es`, starting from a nil
    // congruence. A list [s1, s2] becomes consListCongruence(s1, consListCongruence(s2,
    // nilListCongruence)), and an empty list gives just the nil congruence.
    localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_127_21_transform__ON__silver_compiler_extension_rewriting_traverseList] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
      
        // The nil seed gets a fresh construction origin and is not unique; the list argument is
        // passed lazily, so `es` is decorated only when the fold needs it.
        return (Object)(silver.core.Pfoldr.invoke(new common.OriginContext(context.getNode(), null), silver.rewrite.PconsListCongruence.factory, new silver.rewrite.PnilListCongruence(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false),
         context.childDecoratedSynthesizedLazy(i_es, Init.silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AppExprs)));}
      
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), 127, 2, 127, 112, 4607, 4717);
      }};
      
    
  }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtraverseList> {
    public Prodleton() {
      super();
    }
    @Override
    public PtraverseList reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Reification checks in order: the requested type must unify with Expr, exactly four child
      // ASTs are required, and no annotations are allowed. Each child is then reified against its
      // declared type.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:traverseList AST.");
      }
      if (childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:rewriting:traverseList expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      
      // The expected list is empty, so any supplied annotation name fails this comparison.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:rewriting:traverseList expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_traverse = null;
      try {
        c_traverse = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        // A failure while reifying a child is rewrapped with the production name, child name,
        // child count 4, and child index, so the error shows which position failed.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseList", "_G_3", 4, 0, e);
      }
      Object c_lsqr = null;
      try {
        c_lsqr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:list:LSqr_t"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseList", "_G_2", 4, 1, e);
      }
      Object c_es = null;
      try {
        c_es = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AppExprs"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseList", "es", 4, 2, e);
      }
      Object c_rsqr = null;
      try {
        c_rsqr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:list:RSqr_t"), childASTs[3]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseList", "_G_0", 4, 3, e);
      }
      // The reified node's origin points at the source AST and is marked as set from reification.
      return new PtraverseList(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_traverse, c_lsqr, c_es, c_rsqr);
    }
    
    @Override
    public PtraverseList constructDirect(final Object[] children, final Object[] annos) {
      // Takes the four children positionally, in constructor order; the node gets no origin and is
      // not unique.
      int counter = 0;
      final Object c_traverse = children[counter];
      counter++;
      final Object c_lsqr = children[counter];
      counter++;
      final Object c_es = children[counter];
      counter++;
      final Object c_rsqr = children[counter];
      counter++;
      counter = 0;
      return new PtraverseList(c_traverse, c_lsqr, c_es, c_rsqr);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:extension:rewriting:traverseList";
    }
    @Override
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:rewriting:Traverse_t silver:compiler:modification:list:LSqr_t silver:compiler:definition:core:AppExprs silver:compiler:modification:list:RSqr_t)";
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
      return PtraverseList.childNames;
    }
    
    @Override
    public String[] getChildTypes() {
      return PtraverseList.childTypes;
    }
    
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }
  
  /**
   * Single shared Prodleton through which runtime type information and reification reach this
   * production.
   */
  public static final common.RTTIManager.Prodleton<PtraverseList> prodleton = new Prodleton();
  
  @Override
  public common.RTTIManager.Prodleton<PtraverseList> getProdleton() {
    return prodleton;
  }
  
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the node with a new construction origin from the caller's context and a false
      // unique flag; children are read by position 0 to 3.
      return new PtraverseList(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // Curried type: a four-argument function type applied in turn to the four child types, with
      // Expr as the final result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t")), new common.BaseTypeRep("silver:compiler:modification:list:LSqr_t")), new common.BaseTypeRep("silver:compiler:definition:core:AppExprs")), new common.BaseTypeRep("silver:compiler:modification:list:RSqr_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
  
    @Override
    public final String toString() {
      return "silver:compiler:extension:rewriting:traverseList";
    }
  }
  /**
   * Shared factory instance, so callers can build this production from an argument array.
   */
  public static final common.NodeFactory<NExpr> factory = new Factory();
}
