/*
 * Represents the concrete-syntax form `allDownUp(s1, s2)` of a strategy expression as a node with
 * six children: four terminals and two nested StrategyExpr_c expressions. Children are held as
 * possibly unevaluated Objects, forced on first getter call and cached in place. Static tables,
 * indexed by child and attribute numbers, hold the attribute equations that
 * initProductionAttributeDefinitions installs: unparse rebuilds the source text, ast builds a
 * PallDownUp from the children's ast results, and each nested expression receives a givenGenName
 * derived from the parent's. The nested Prodleton rebuilds nodes from reflected ASTs or raw child
 * arrays, and Factory builds them from a child array with a construction origin.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0 extends NStrategyExpr_c {

  /**
   * Child index constants follow the order of the right-hand side, so _G_5 (the allDownUp keyword)
   * is 0 and _G_0 (the closing paren) is 5; getChild, getChildLazy, getNameOfChild, reify and
   * constructDirect all rely on these positions.
   */
  public static final int i__G_5 = 0;
  public static final int i__G_4 = 1;
  public static final int i_s1 = 2;
  public static final int i__G_2 = 3;
  public static final int i_s2 = 4;
  public static final int i__G_0 = 5;
  // Child name and type Arrays:
  public static final String childNames[] = {"_G_5", "_G_4", "s1", "_G_2", "s2", "_G_0"};
  /**
   * Only the two StrategyExpr_c children carry a type name and the four terminals are null, which
   * matches isChildDecorable returning true only for s1 and s2.
   */
  public static final String childTypes[] = {null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
  // Local Attributes:
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0;
  /**
   * The local tables are all sized by a count held in Init; getLocal, getLocalDecSite,
   * isLocalDecorable and getNameOfLocalAttr index them directly, so an index outside that count
   * throws ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  // Attributes:
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr_c.num_syn_attrs];
  /**
   * One row per child, but only the s1 and s2 rows are allocated below, so
   * getChildInheritedAttributes returns null for every terminal child.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  // Context Types:
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // These rows must exist before initProductionAttributeDefinitions stores the givenGenName
    // equations into them, or those assignments would fail with a NullPointerException.
    childInheritedAttributes[i_s1] = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
    childInheritedAttributes[i_s2] = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
  }
  /**
   * A single shared instance, returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0> prodleton = new Prodleton();
  
  // Each getter forces the (possibly lazy) child and caches the forced value.
  private Object allDownUp;
  public final TAllDownUp_t getChild__G_5() {
    // The cast throws ClassCastException if the forced value is not a TAllDownUp_t; the same holds
    // for each getter below with its own type.
    TAllDownUp_t undecorated = (TAllDownUp_t)common.Util.demand(allDownUp);
    // Overwriting the field means getChildLazy afterwards returns the forced value rather than the
    // original thunk.
    allDownUp = undecorated;
    return undecorated;
  }
  
  private Object lParen;
  public final TLParen_t getChild__G_4() {
    TLParen_t undecorated = (TLParen_t)common.Util.demand(lParen);
    lParen = undecorated;
    return undecorated;
  }
  
  private Object s1;
  public final NStrategyExpr_c getChild_s1() {
    NStrategyExpr_c undecorated = (NStrategyExpr_c)common.Util.demand(s1);
    s1 = undecorated;
    return undecorated;
  }
  
  private Object comma;
  public final TComma_t getChild__G_2() {
    TComma_t undecorated = (TComma_t)common.Util.demand(comma);
    comma = undecorated;
    return undecorated;
  }
  
  private Object s2;
  public final NStrategyExpr_c getChild_s2() {
    NStrategyExpr_c undecorated = (NStrategyExpr_c)common.Util.demand(s2);
    s2 = undecorated;
    return undecorated;
  }
  
  private Object rParen;
  public final TRParen_t getChild__G_0() {
    TRParen_t undecorated = (TRParen_t)common.Util.demand(rParen);
    rParen = undecorated;
    return undecorated;
  }
  
  /**
   * Stores every child exactly as given, without forcing it; the shorter constructors below pass a
   * null origin and/or false for isUniqueInvocation.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(NOriginInfo origin, boolean isUniqueInvocation, Object allDownUp, Object lParen, Object s1, Object comma, Object s2, Object rParen) {
    super(origin, isUniqueInvocation);
    this.allDownUp = allDownUp;
    this.lParen = lParen;
    this.s1 = s1;
    this.comma = comma;
    this.s2 = s2;
    this.rParen = rParen;
    
  }
  
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(NOriginInfo origin, Object allDownUp, Object lParen, Object s1, Object comma, Object s2, Object rParen) {
    this(origin, false, allDownUp, lParen, s1, comma, s2, rParen);
  }
  
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(boolean isUniqueInvocation, Object allDownUp, Object lParen, Object s1, Object comma, Object s2, Object rParen) {
    this(null, isUniqueInvocation, allDownUp, lParen, s1, comma, s2, rParen);
  }
  
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(Object allDownUp, Object lParen, Object s1, Object comma, Object s2, Object rParen) {
    this(null, allDownUp, lParen, s1, comma, s2, rParen);
  }
  
  @Override
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0 updateAnnos(Object[] annotations) {
    // A non-null array must be empty because the production declares no annotations (getAnnoCount
    // is 0); the copy goes through the constructor that sets isUniqueInvocation to false and
    // reuses the stored children, forced or not.
    assert(!isUnique);
    if (annotations == null) {
      return this;
    } else {
      assert(annotations.length == 0);
    }
    // Children are passed as currently stored, so any already-forced child is shared between this
    // node and the copy.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(origin, allDownUp, lParen, s1, comma, s2, rParen);
  }
  
  @Override
  public String getNameOfChild(int index) {
    switch(index) {
    case i__G_5:
      return "_G_5";
    case i__G_4:
      return "_G_4";
    case i_s1:
      return "s1";
    case i__G_2:
      return "_G_2";
    case i_s2:
      return "s2";
    case i__G_0:
      return "_G_0";
    default:
      return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(int i) {
    switch(i) {
    case i__G_5:
      return false;
    case i__G_4:
      return false;
    case i_s1:
      return true;
    case i__G_2:
      return false;
    case i_s2:
      return true;
    case i__G_0:
      return false;
    default:
      // Indexes outside 0 to 5 are reported as not decorable rather than rejected.
      return false;
    }
  }
  
  @Override
  public Object getChild(int index) {
    switch(index) {
    case i__G_5:
      return getChild__G_5();
    case i__G_4:
      return getChild__G_4();
    case i_s1:
      return getChild_s1();
    case i__G_2:
      return getChild__G_2();
    case i_s2:
      return getChild_s2();
    case i__G_0:
      return getChild__G_0();
    default:
      // Unknown indexes give null instead of throwing; getNameOfChild and getChildLazy behave the
      // same way.
      return null;
    }
  }
  
  @Override
  public Object getChildLazy(int index) {
    switch(index) {
    case i__G_5:
      return allDownUp;
    case i__G_4:
      return lParen;
    case i_s1:
      return s1;
    case i__G_2:
      return comma;
    case i_s2:
      return s2;
    case i__G_0:
      return rParen;
    default:
      return null;
    }
  }
  
  @Override
  public common.Lazy getChildDecSite(int index) {
    // No child has a decoration site, so this returns null for every index.
    switch(index) {
    default:
      return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 6;
  }
  
  @Override
  public common.Lazy getSynthesized(int index) {
    return this.synthesizedAttributes[index];
  }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(int index) {
    return localInheritedAttributes[index];
  }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(int index) {
    return this.childInheritedAttributes[index];
  }
  
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // The terminals are reused as stored, while s1 and s2 are replaced by lazy undecorated forms
    // taken from the decorated context, so the rebuilt node carries no decoration of its own.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(origin, allDownUp, lParen, context.childUndecoratedLazy(i_s1), comma, context.childUndecoratedLazy(i_s2), rParen);
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // hasForward returns false, so reaching this method means the runtime asked a non-forwarding
    // production for its forward.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0 erroneously claimed to forward");
  }
  
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(int index) {
    return localIsForward[index];
  }
  
  @Override
  public boolean isLocalDecorable(int index) {
    return localDecorable[index];
  }
  
  @Override
  public common.Lazy getLocal(int index) {
    return localAttributes[index];
  }
  
  @Override
  public common.Lazy getLocalDecSite(int index) {
    return localDecSites[index];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0";
  }
  
  @Override
  public NStrategyExpr_c duplicate(common.Node redex, common.ConsCell notes) {
    NOriginInfo oi;
    // With a redex, the origin records both this node and the redex; without one, only this node;
    // both mark the origin as set at construction.
    if (redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    else oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    // Calling getChild_s1 and getChild_s2 forces both nested expressions, which are then
    // duplicated recursively with no redex; the four terminals are shared, not copied.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(oi, isUnique, allDownUp, lParen, getChild_s1().duplicate(null, notes), comma, getChild_s2().duplicate(null, notes), rParen);
  }
  
  @Override
  public NStrategyExpr_c updateOriginInfo(NOriginInfo oi) {
    // Keeps the current isUnique flag and all stored children; only the origin changes.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(oi, isUnique, allDownUp, lParen, s1, comma, s2, rParen);
  }
  
  @Override
  public final TypeRep getType() {
    // A fresh BaseTypeRep is built on every call.
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0> {
    
    public Prodleton() {}
    
    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0";
    }
    
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:AllDownUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Comma_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
    }
    
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0 reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Only an assertion, so with assertions disabled a length mismatch is not caught here.
      assert(annotationNames.length == annotationASTs.length);
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0 AST.");
      }
      if (childASTs.length != 6) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0 expected 6 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object allDownUp = null;
      try {
        allDownUp = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:AllDownUp_t"), childASTs[0]);
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0", "_G_5", 6, 0, s);
      }
      Object lParen = null;
      try {
        lParen = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0", "_G_4", 6, 1, s);
      }
      Object s1 = null;
      try {
        s1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0", "s1", 6, 2, s);
      }
      Object comma = null;
      try {
        comma = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0", "_G_2", 6, 3, s);
      }
      Object s2 = null;
      try {
        s2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[4]);
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0", "s2", 6, 4, s);
      }
      Object rParen = null;
      try {
        rParen = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[5]);
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0", "_G_0", 6, 5, s);
      }
      
      // The new node's origin records the source AST and the rules, marked as coming from
      // reification.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), allDownUp, lParen, s1, comma, s2, rParen);
    }
    
    @Override
    public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }
    
    @Override
    public int getChildCount() {
      return 6;
    }
    
    @Override
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so it resolves to a field of the enclosing
      // class's supertype.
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
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0 constructDirect(final Object[] children, final Object[] annotations) {
      int i = 0;
      Object allDownUp = children[i];
      i += 1;
      Object lParen = children[i];
      i += 1;
      Object s1 = children[i];
      i += 1;
      Object comma = children[i];
      i += 1;
      Object s2 = children[i];
      i += 1;
      Object rParen = children[i];
      i += 1;
      i = 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(allDownUp, lParen, s1, comma, s2, rParen);
    }
    
  }
  
  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0> getProdleton() {
    return prodleton;
  }
  
  /**
   * Shared factory instance for building this production from a child array.
   */
  public static final common.NodeFactory<NStrategyExpr_c> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NStrategyExpr_c> {
    
    public Factory() {}
    
    @Override
    public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken positionally from the array and the node is never marked unique; the
      // origin comes from the caller's origin context.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // Models the constructor as a six-argument function type applied to its child types in
      // right-hand-side order, with the outermost application supplying StrategyExpr_c as the
      // result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new BaseTypeRep("silver:compiler:extension:strategyattr:AllDownUp_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0";
    }
    
  }
  
  /**
   * Installs the two synthesized equations and the two child inherited equations into the static
   * tables; it must run after the static block has allocated the s1 and s2 rows and before any
   * decorated node of this production demands these attributes.
   */
  static void initProductionAttributeDefinitions() {
    // Concatenates "allDownUp(", s1's unparse, ", ", s2's unparse and ")"; for example, children
    // unparsing to "id" and "fail" give "allDownUp(id, fail)". Each child's unparse is cast to
    // StringCatter.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("allDownUp("), new StringCatter((StringCatter)context.childDecorated(i_s1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(new StringCatter(", "), new StringCatter((StringCatter)context.childDecorated(i_s2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")))));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(185), Integer.valueOf(2), Integer.valueOf(185), Integer.valueOf(59), Integer.valueOf(6230), Integer.valueOf(6287));
      }
    };
    // Builds a PallDownUp whose two strategy arguments are the ast results of s1 and s2 and whose
    // last argument is this node's own inherited givenGenName; all three are passed lazily, so
    // none is evaluated until the new node demands it.
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The new node's origin context uses this node as its source, so the abstract form traces
        // back to the concrete one.
        return new PallDownUp(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_s1, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.childDecoratedSynthesizedLazy(i_s2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(186), Integer.valueOf(2), Integer.valueOf(186), Integer.valueOf(64), Integer.valueOf(6290), Integer.valueOf(6352));
      }
    };
    // s1 gets the parent's givenGenName with "_allDownUp_arg1" appended through the String
    // semigroup; a parent name "foo" gives "foo_allDownUp_arg1".
    childInheritedAttributes[i_s1][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_allDownUp_arg1")}, null);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(187), Integer.valueOf(2), Integer.valueOf(187), Integer.valueOf(58), Integer.valueOf(6355), Integer.valueOf(6411));
      }
    };
    // s2 gets the "_allDownUp_arg2" suffix, so with parent name "foo" it receives
    // "foo_allDownUp_arg2" and the two children never share a generated name.
    childInheritedAttributes[i_s2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_allDownUp_arg2")}, null);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(58), Integer.valueOf(6414), Integer.valueOf(6470));
      }
    };
  }
}
