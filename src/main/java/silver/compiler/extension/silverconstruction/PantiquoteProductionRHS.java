/*
 * Defines the Silver production antiquoteProductionRHS as a ProductionRHS node with four children:
 * an antiquote token, a left curly, an Expr named e, and a right curly. Children may arrive as
 * unevaluated thunks; each typed getter forces its child with Util.demand and caches the result in
 * the field. Static attribute tables sized from Init counts are shared by every instance, and
 * initProductionAttributeDefinitions must fill the unparse slot before a decorated node asks for
 * it. The node forwards to an empty productionRHSNil, so it acts as an empty right-hand side
 * except where its own equations apply. Prodleton rebuilds instances from ASTs or child arrays,
 * and Factory builds them from an origin context plus positional children.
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
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionRHS;
import silver.compiler.definition.core.PproductionRHSNil;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Only child e is a decorable nonterminal; the three token children are stored and copied as plain
 * values and are never decorated.
 */
public final class PantiquoteProductionRHS extends NProductionRHS {

  /**
   * These index constants fix the child order used by every switch, every table and the
   * constructor arguments, so they must stay consistent with childNames and the reify order.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
public static final String[] childNames = {"_G_3", "_G_2", "e", "_G_0"};

/**
 * Token children have a null type name here; only e carries a nonterminal type, matching
 * isChildDecorable.
 */
public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr", null};

  /**
   * Every per-local table below is sized by this count, so all of them share one index space for
   * local attributes.
   */
  public static final int num_local_attrs = silver.compiler.extension.silverconstruction.Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteProductionRHS;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by all instances and indexed by NProductionRHS synthesized-attribute numbers; a slot
   * stays null until initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionRHS.num_syn_attrs];

  /**
   * One row per child, but only row 2 (e) is allocated in the static block, so
   * getChildInheritedAttributes yields null for the token children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Nothing in this class assigns entries, so the forward receives only inherited equations
   * supplied elsewhere or by default.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionRHS.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * The value -1 for each of the four children marks that no child has an inherited-context type
   * variable.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either a thunk or its forced value; the getters overwrite it with the
   * forced value on first access.
   */
  private Object childAntiquote;
  private Object childLCurly;
  private Object child_e;
  private Object childRCurly;
  
  /**
   * Stores the children exactly as given, without forcing them, so construction never evaluates
   * child expressions.
   */
  public PantiquoteProductionRHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object antiquote__ON__silver_compiler_extension_silverconstruction_AntiquoteProductionRHS_t, final Object lCurly__ON__silver_compiler_definition_core_LCurly_t, final Object e__ON__silver_compiler_definition_core_Expr, final Object rCurly__ON__silver_compiler_definition_core_RCurly_t) {
    super(origin, isUniqueInvocation);
    childAntiquote = antiquote__ON__silver_compiler_extension_silverconstruction_AntiquoteProductionRHS_t;
    childLCurly = lCurly__ON__silver_compiler_definition_core_LCurly_t;
    child_e = e__ON__silver_compiler_definition_core_Expr;
    childRCurly = rCurly__ON__silver_compiler_definition_core_RCurly_t;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PantiquoteProductionRHS(final NOriginInfo origin, final Object antiquote__ON__silver_compiler_extension_silverconstruction_AntiquoteProductionRHS_t, final Object lCurly__ON__silver_compiler_definition_core_LCurly_t, final Object e__ON__silver_compiler_definition_core_Expr, final Object rCurly__ON__silver_compiler_definition_core_RCurly_t) {
    this(origin, false, antiquote__ON__silver_compiler_extension_silverconstruction_AntiquoteProductionRHS_t, lCurly__ON__silver_compiler_definition_core_LCurly_t, e__ON__silver_compiler_definition_core_Expr, rCurly__ON__silver_compiler_definition_core_RCurly_t);
  }

  /**
   * Passes a null origin, leaving origin tracking to whatever NProductionRHS does with null.
   */
  public PantiquoteProductionRHS(final boolean isUniqueInvocation, final Object antiquote__ON__silver_compiler_extension_silverconstruction_AntiquoteProductionRHS_t, final Object lCurly__ON__silver_compiler_definition_core_LCurly_t, final Object e__ON__silver_compiler_definition_core_Expr, final Object rCurly__ON__silver_compiler_definition_core_RCurly_t) {
    this(null, isUniqueInvocation, antiquote__ON__silver_compiler_extension_silverconstruction_AntiquoteProductionRHS_t, lCurly__ON__silver_compiler_definition_core_LCurly_t, e__ON__silver_compiler_definition_core_Expr, rCurly__ON__silver_compiler_definition_core_RCurly_t);
  }

  /**
   * Both defaults apply: null origin and a non-unique invocation.
   */
  public PantiquoteProductionRHS(final Object antiquote__ON__silver_compiler_extension_silverconstruction_AntiquoteProductionRHS_t, final Object lCurly__ON__silver_compiler_definition_core_LCurly_t, final Object e__ON__silver_compiler_definition_core_Expr, final Object rCurly__ON__silver_compiler_definition_core_RCurly_t) {
    this(null, antiquote__ON__silver_compiler_extension_silverconstruction_AntiquoteProductionRHS_t, lCurly__ON__silver_compiler_definition_core_LCurly_t, e__ON__silver_compiler_definition_core_Expr, rCurly__ON__silver_compiler_definition_core_RCurly_t);
  }

  @SuppressWarnings("unchecked")
public final TAntiquoteProductionRHS_t getChild__G_3() {
    // Util.demand evaluates a thunk, or returns the value itself if already forced, and writing it
    // back means later calls skip evaluation; a wrong-typed child fails here with a
    // ClassCastException.
    final TAntiquoteProductionRHS_t result = (TAntiquoteProductionRHS_t) Util.demand(childAntiquote);
    childAntiquote = result;
    return result;
  }

  @SuppressWarnings("unchecked")
public final TLCurly_t getChild__G_2() {
    final TLCurly_t result = (TLCurly_t) Util.demand(childLCurly);
    childLCurly = result;
    return result;
  }

  @SuppressWarnings("unchecked")
public final NExpr getChild_e() {
    final NExpr result = (NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }

  @SuppressWarnings("unchecked")
public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t) Util.demand(childRCurly);
    childRCurly = result;
    return result;
  }

  @Override
  public final PantiquoteProductionRHS updateAnnos(final Object[] newAnnos) {
    // The assertion only runs with assertions enabled; a null array means no change and returns
    // this same node.
    assert (!this.isUnique);
    if (newAnnos == null) {
      return this;
    } else {
      assert (newAnnos.length == 0);
      // The copy keeps the origin and the lazy children but uses the constructor that sets
      // isUnique to false, and any nonempty annotation array trips the assertion because this
      // production has none.
      return new PantiquoteProductionRHS(origin, childAntiquote, childLCurly, child_e, childRCurly);
    }
  }

  @Override
  public String getNameOfChild(int index) {
    // Maps an index back to its child name; any index outside 0 to 3 yields null rather than an
    // exception.
    switch(index) {
    case i__G_3:
      return "_G_3";
    case i__G_2:
      return "_G_2";
    case i_e:
      return "e";
    case i__G_0:
      return "_G_0";
  default:
      return null;
  }
}

  @Override
  public boolean isChildDecorable(int index) {
    switch(index) {
    case i__G_3:
      return false;
    case i__G_2:
      return false;
    case i_e:
      return true;
    case i__G_0:
      return false;
  default:
      return false;
  }
}

  @Override
  public Object getChild(int index) {
    switch(index) {
    case i__G_3:
      return this.getChild__G_3();
    case i__G_2:
      return this.getChild__G_2();
    case i_e:
      return this.getChild_e();
    case i__G_0:
      return this.getChild__G_0();
  default:
      return null;
  }
}

  /**
   * Unlike getChild, returns the raw field, which is a thunk or a value depending on whether the
   * typed getter has already run.
   */
  @Override
  public Object getChildLazy(int index) {
    switch(index) {
    case i__G_3:
      return childAntiquote;
    case i__G_2:
      return childLCurly;
    case i_e:
      return child_e;
    case i__G_0:
      return childRCurly;
  default:
      return null;
  }
}

  /**
   * Returns null for every index, including e.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    case i__G_3:
      return null;
    case i__G_2:
      return null;
    case i_e:
      return null;
    case i__G_0:
      return null;
  default:
      return null;
  }
}

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public Lazy getSynthesized(int index) {
    // No bounds check: an index beyond the table throws ArrayIndexOutOfBoundsException, and an
    // unassigned slot returns null.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(DecoratedNode context) {
    // Tokens are reused as stored, while e is taken back from the decorated context so the rebuilt
    // node holds an undecorated Expr.
    return new PantiquoteProductionRHS(origin, childAntiquote, childLCurly, context.childUndecoratedLazy(i_e), childRCurly);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Builds a fresh productionRHSNil whose origin comes from this node, then marks it as a
    // forward of this node; attributes without an equation here are answered by that empty
    // right-hand side.
    return (Node)new PproductionRHSNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false).duplicateForForwarding(context.getNode(), "Syntax.sv:111:14");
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
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:silverconstruction:antiquoteProductionRHS";
  }

  @Override
  public NProductionRHS duplicate(Node redex, ConsCell newAnnos) {
    // With a redex the origin records both this node and the redex; without one it records only
    // this node, and both variants carry newAnnos.
    final NOriginInfo oi;
if(redex != null) {
oi = new PoriginAndRedexOriginInfo(this, redex, newAnnos, Boolean.valueOf(true), newAnnos, OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new PoriginOriginInfo(this, Boolean.valueOf(true), newAnnos, OriginsUtil.SET_AT_NEW_OIT);
}
// Only e is duplicated deeply, which forces it through getChild_e; the token children are shared
// with the original, and isUnique is carried over.
return new PantiquoteProductionRHS(oi, this.isUnique, childAntiquote, childLCurly, getChild_e().duplicate(null, newAnnos), childRCurly);
}


  @Override
  public NProductionRHS updateOriginInfo(final NOriginInfo oi) {
    // Keeps all four children lazy and untouched; only the origin changes.
    return new PantiquoteProductionRHS(oi, this.isUnique, childAntiquote, childLCurly, child_e, childRCurly);
  }

  @Override
  public final TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHS");
  
  }

  /**
   * Fills the unparse equation in the shared synthesized table; until this runs, getSynthesized
   * returns null for that attribute.
   */
  static void initProductionAttributeDefinitions() {
    // constructing silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHS
    
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHS] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // Concatenates a fixed prefix, e's own unparse and a closing brace; for example, if e
          // unparses to x + 1, the result is $ProductionRHS{x + 1}, which requires e to be
          // decorated through the context.
          return (
              new common.StringCatter(
               new common.StringCatter("$ProductionRHS{"), 
              new common.StringCatter((common.StringCatter)(common.StringCatter)context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), 
              new common.StringCatter("}")))
              );
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), Integer.valueOf(110), Integer.valueOf(2), Integer.valueOf(110), Integer.valueOf(49), Integer.valueOf(3244), Integer.valueOf(3291));
        }
      };
}

/**
 * Supports runtime reflection: rebuilds nodes from ASTs and reports the production's name, type,
 * child count and tables.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteProductionRHS> {

    @Override
    public PantiquoteProductionRHS reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and AST values are paired by position, so the two arrays must have equal length.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType;
      
      // Type decl: production (N:silver:compiler:definition:core:ProductionRHS ::= N:silver:compiler:extension:silverconstruction:AntiquoteProductionRHS_t N:silver:compiler:definition:core:LCurly_t N:silver:compiler:definition:core:Expr N:silver:compiler:definition:core:RCurly_t ) {annotation nothing;}
      givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHS");
      // Reification fails early if the requested type cannot unify with ProductionRHS, before any
      // child is examined.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteProductionRHS AST.");
      }
      // Any AST with other than four children is rejected, so the fixed indices 0 to 3 below are
      // always valid.
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteProductionRHS expected " + 4 + " child(ren), but got " + childASTs.length + ".");
      }
      
      // Since no annotations are expected, a single annotation name of any kind makes the arrays
      // unequal and raises an error.
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteProductionRHS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object antiquote__ON__silver_compiler_extension_silverconstruction_AntiquoteProductionRHS_t = (Object) null;
      // Each child is reified against its own expected type; a failure is wrapped with the child
      // name, the total of four children and the index, so the trace shows which child broke.
      try {
        antiquote__ON__silver_compiler_extension_silverconstruction_AntiquoteProductionRHS_t = 
        Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteProductionRHS_t"), childASTs[0]);
      } catch (SilverException sEx) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionRHS", "_G_3", 4, i__G_3, sEx);
      }
    
      Object lCurly__ON__silver_compiler_definition_core_LCurly_t = (Object) null;
      try {
        lCurly__ON__silver_compiler_definition_core_LCurly_t = 
        Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      } catch (SilverException sEx) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionRHS", "_G_2", 4, i__G_2, sEx);
      }
    
      Object e__ON__silver_compiler_definition_core_Expr = (Object) null;
      try {
        e__ON__silver_compiler_definition_core_Expr = 
        Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (SilverException sEx) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionRHS", "e", 4, i_e, sEx);
      }
    
      Object rCurly__ON__silver_compiler_definition_core_RCurly_t = (Object) null;
      try {
        rCurly__ON__silver_compiler_definition_core_RCurly_t = 
        Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch (SilverException sEx) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionRHS", "_G_0", 4, i__G_0, sEx);
      }
    
       // The origin records the source AST and the rules with the reification marker, unlike
       // constructDirect, which passes no origin.
       return new PantiquoteProductionRHS(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), antiquote__ON__silver_compiler_extension_silverconstruction_AntiquoteProductionRHS_t, lCurly__ON__silver_compiler_definition_core_LCurly_t, e__ON__silver_compiler_definition_core_Expr, rCurly__ON__silver_compiler_definition_core_RCurly_t);
    }

    @Override
    public PantiquoteProductionRHS constructDirect(final Object[] children, final Object[] annotations) {
      // Reads children[0] through children[3] in order and ignores annotations; an array shorter
      // than four throws ArrayIndexOutOfBoundsException.
      int counter=0;
      final Object antiquote__ON__silver_compiler_extension_silverconstruction_AntiquoteProductionRHS_t = children[counter];
      counter++;
    
      final Object lCurly__ON__silver_compiler_definition_core_LCurly_t = children[counter];
      counter++;
    
      final Object e__ON__silver_compiler_definition_core_Expr = children[counter];
      counter++;
    
      final Object rCurly__ON__silver_compiler_definition_core_RCurly_t = children[counter];
      counter++;
      counter=0;
    
       // Uses the constructor with no origin and a non-unique invocation.
       return new PantiquoteProductionRHS(antiquote__ON__silver_compiler_extension_silverconstruction_AntiquoteProductionRHS_t, lCurly__ON__silver_compiler_definition_core_LCurly_t, e__ON__silver_compiler_definition_core_Expr, rCurly__ON__silver_compiler_definition_core_RCurly_t);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:silverconstruction:antiquoteProductionRHS";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NProductionRHS> getNonterminalton() {
      return NProductionRHS.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionRHS ::= silver:compiler:extension:silverconstruction:AntiquoteProductionRHS_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
    }

    @Override
    public int getChildCount() {
      // Must agree with the length check in reify and with getNumberOfChildren.
      return 4;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PantiquoteProductionRHS.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PantiquoteProductionRHS.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PantiquoteProductionRHS.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PantiquoteProductionRHS.childInheritedAttributes;
    }

}
  /**
   * A single shared Prodleton serves every instance through getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PantiquoteProductionRHS> prodleton = new Prodleton();
  
  @Override
  public common.RTTIManager.Prodleton<PantiquoteProductionRHS> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NProductionRHS> factory = new Factory();

public static final class Factory extends NodeFactory<NProductionRHS> {
  public final NProductionRHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Origin comes from the caller's context and the node is never marked unique; children are
    // taken by position 0 to 3 and annotations are ignored.
    return new PantiquoteProductionRHS(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
  }
  public final AppTypeRep getType() {
    // Builds a curried type by applying a four-argument function type to each child type in order,
    // then to the ProductionRHS result.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteProductionRHS_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionRHS"));
  }
  public final String toString() {
    return "silver:compiler:extension:silverconstruction:antiquoteProductionRHS";
  }
}
}
