/*
 * Defines the case-expression node of the Silver attribute-grammar runtime. It holds five lazily
 * demanded children: the scrutinee expressions, the match rules, a completeness flag, a fallback
 * expression and a return type. Static tables map attribute indices to Lazy equations, and
 * initProductionAttributeDefinitions fills them; until it runs, lookups through the getters return
 * null. Those equations produce the unparse string and the free-variable set, and add three
 * contributions to the errors collection: the counterexample warning, the only-conditional-rules
 * warning and the overlap check. The node forwards: each scrutinee gets a generated name, the
 * rules are compiled against those names, and the result is wrapped in nested lets; evalForward
 * then duplicates that tree.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import java.util.Arrays;

import silver.compiler.analysis.warnings.flow.PmwdaWrnFromOrigin;
import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfreshType;
import silver.compiler.definition.type.PprettyType;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.PgenInt;
import silver.core.Pimplode;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppartition;
import silver.core.Pzip;
import silver.langutil.CAerrors;
import silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0;

/**
 * Children are stored as plain Objects that may still be unevaluated thunks. Each typed getter
 * forces the value once and writes it back into the field.
 */
public final class PcaseExpr extends NExpr  {


/** child index: es */
public static final int i_es = 0;
/** child index: ml */
public static final int i_ml = 1;
/** child index: complete */
public static final int i_complete = 2;
/** child index: failExpr */
public static final int i_failExpr = 3;
/** child index: retType */
public static final int i_retType = 4;
/** The names of children */
public static final String[] childNames = {"es","ml","complete","failExpr","retType"};
/** The types of children */
public static final String[] childTypes = {null,null,null,"silver:compiler:definition:core:Expr","silver:compiler:definition:type:Type"};

/**
 * Sizes all the per-local tables below, so each local attribute's Init index must stay below this
 * count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_caseExpr;
/** The names of the local attributes of this production. */
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by every instance and indexed by NExpr synthesized-attribute index. Slots this production
 * leaves empty stay null.
 */
public static final Lazy[] synthesizedAttributes =
   new Lazy[NExpr.num_syn_attrs];
/**
 * One row per child. Only rows 3 (failExpr) and 4 (retType) are allocated in the static block,
 * because only those children are decorated; rows 0 to 2 stay null.
 */
public static final Lazy[][] childInheritedAttributes =
   new Lazy[5][];
/**
 * This table and the local tables below are indexed by the Init local-attribute indices of this
 * production.
 */
public static final boolean[] localDecorable =
   new boolean[num_local_attrs];
public static final Lazy[] localAttributes =
   new Lazy[num_local_attrs];
public static final Lazy[] localDecSites =
   new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes =
   new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes =
   new Lazy[NExpr.num_inh_attrs];
public static final boolean[] localIsForward =
   new boolean[num_local_attrs];
/**
 * Holds one entry per child, all five set to -1.
 */
public static final int[] childInhContextTypeVars =
   new int[]{-1,-1,-1,-1,-1};
public static final int[] localInhContextTypeVars =
   new int[num_local_attrs];
static {
// failExpr is an Expr, so its row is sized by the number of Expr inherited attributes.
childInheritedAttributes[3] =
   new Lazy[NExpr.num_inh_attrs];
// retType is a Type, so its row is sized by NType's inherited-attribute count rather than NExpr's.
childInheritedAttributes[4] =
   new Lazy[NType.num_inh_attrs];
}

/** Child access by index. */
public final Object getChild(final int i) {
  // Returns the forced value of each child. Any index outside 0 to 4 yields null instead of
  // throwing.
  switch (i) {
  case 0: return getChild_es();
  case 1: return getChild_ml();
  case 2: return getChild_complete();
  case 3: return getChild_failExpr();
  case 4: return getChild_retType();
  default: return null;
  }
}

/** Child access by index. */
public final Object getChildLazy(final int i) {
  // Returns the raw field without forcing it, so the caller may get either a thunk or a value that
  // was already demanded.
  switch (i) {
  case 0: return child_es;
  case 1: return child_ml;
  case 2: return child_complete;
  case 3: return child_failExpr;
  case 4: return child_retType;
  default: return null;
  }
}

/**
 * No child has a decoration site, so every index yields null.
 */
public final Lazy getChildDecSite(final int i) {
  switch (i) {
  default: return null;
  }
}

public final int getNumberOfChildren() {
  return 5;
}

/** Access a synthesized or annotation attribute by attribute index */
public final Lazy getSynthesized(final int index) {
  // Performs no bounds check; an index outside NExpr.num_syn_attrs throws
  // ArrayIndexOutOfBoundsException.
  return synthesizedAttributes[index];
}

/** Access a local inherited attribute (on a child) by index. */
public final Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

/** Access a inherited attribute (on a child) by index. */
public final Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/** Undecorate, for nonterminals with forward */
public final Node evalUndecorate(final DecoratedNode context) {
  // Reuses the es, ml and complete fields as they are. The two decorable children are taken back
  // from the decorated context in undecorated form.
  return new PcaseExpr(origin, child_es, child_ml, child_complete, context.childUndecoratedLazy(i_failExpr), context.childUndecoratedLazy(i_retType));
}

/**
 * Returning true makes decorated nodes of this production fall back to the tree built by
 * evalForward for anything not defined here.
 */
public final boolean hasForward() {
  return true;
}

public final Node evalForward(final DecoratedNode context) {
  // Reads the memoized fwdResult local and copies it for forwarding, passing this node so the copy
  // can refer back to the node it replaces.
  return ((NExpr)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_171_21_fwdResult__ON__silver_compiler_extension_patternmatching_caseExpr)).duplicateForForwarding(context.getNode(),"Case.sv:175:14");
}

public final Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

public final boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}

public final boolean isLocalDecorable(final int key) {
  return localDecorable[key];
}

public final Lazy getLocal(final int key) {
  return localAttributes[key];
}

public final Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}

/** @return The count of the number of local attributes. */
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

/** @return The name of a local attribute by index. */
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

// access memoized child evaluation
private Object child_es;
/**
 * Util.demand forces a thunk or returns a value unchanged. Storing the result back means later
 * calls skip the forcing step, and a value of the wrong type fails here with a ClassCastException.
 */
public final ConsCell getChild_es() {
  ConsCell dc = (ConsCell)Util.demand(this.child_es);
  this.child_es = dc;
  return dc;
}
private Object child_ml;
public final ConsCell getChild_ml() {
  ConsCell dc = (ConsCell)Util.demand(this.child_ml);
  this.child_ml = dc;
  return dc;
}
private Object child_complete;
public final Boolean getChild_complete() {
  Boolean dc = (Boolean)Util.demand(this.child_complete);
  this.child_complete = dc;
  return dc;
}
private Object child_failExpr;
public final NExpr getChild_failExpr() {
  NExpr dc = (NExpr)Util.demand(this.child_failExpr);
  this.child_failExpr = dc;
  return dc;
}
private Object child_retType;
public final NType getChild_retType() {
  NType dc = (NType)Util.demand(this.child_retType);
  this.child_retType = dc;
  return dc;
}

// Constructor for "new". No attributes.
public PcaseExpr(final NOriginInfo origin,final boolean isUniqueInvocation,final Object c_es,final Object c_ml,final Object c_complete,final Object c_failExpr,final Object c_retType) {
  super(origin,isUniqueInvocation);
  this.child_es = c_es;
  this.child_ml = c_ml;
  this.child_complete = c_complete;
  this.child_failExpr = c_failExpr;
  this.child_retType = c_retType;
}

// Constructor for "new" for an updated origin. 
public PcaseExpr(final NOriginInfo origin, final Object c_es,final Object c_ml,final Object c_complete,final Object c_failExpr,final Object c_retType) {
  // Delegates with isUniqueInvocation false, so nodes built this way are never marked unique.
  this(origin,false,c_es,c_ml,c_complete,c_failExpr,c_retType);
}

// Constructor for "new" for a unique copy. 
public PcaseExpr(final boolean isUniqueInvocation, final Object c_es,final Object c_ml,final Object c_complete,final Object c_failExpr,final Object c_retType) {
  // Builds the node with no origin information but keeps the caller's uniqueness flag.
  this(null,isUniqueInvocation,c_es,c_ml,c_complete,c_failExpr,c_retType);
}

// Constructor for "new" without origin information. 
public PcaseExpr(final Object c_es,final Object c_ml,final Object c_complete,final Object c_failExpr,final Object c_retType) {
  // Builds the node with neither origin nor uniqueness, through the constructor above.
  this(null,c_es,c_ml,c_complete,c_failExpr,c_retType);
}

/**
 * The production declares no annotations. A null array therefore means there is nothing to change
 * and the same node is returned, and the assertion requires any other array to be empty.
 */
public final PcaseExpr updateAnnos(final Object[] newAnnos) {
  assert(!isUnique);
  if (newAnnos == null) {
    return this;
  }
  assert(newAnnos.length == 0);
  // Produces a fresh node with the same origin and unforced children instead of returning this.
  return new PcaseExpr(origin,child_es,child_ml,child_complete,child_failExpr,child_retType);
}

/** @return The name of the specified child. */
public final String getNameOfChild(final int index) {
  switch (index) {
    case i_es: return "es";
    case i_ml: return "ml";
    case i_complete: return "complete";
    case i_failExpr: return "failExpr";
    case i_retType: return "retType";
    default: return null;
  }
}

/** @return Is the specified child normally decorable. */
public final boolean isChildDecorable(final int index) {
  switch (index) {
    case i_es: return false;
    case i_ml: return false;
    case i_complete: return false;
    case i_failExpr: return true;
    case i_retType: return true;
    default: return false;
  }
}

/**
 * Runtime type information for this production, used when building nodes from AST values or from
 * positional child arrays.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PcaseExpr> {
  Prodleton() {
    super();}

  /**
   * Checks the requested type against Expr, the child count against exactly 5 and the annotation
   * list against empty, then reifies each child with its declared type. Lists become
   * AppTypeRep("[]", element).
   */
  public final PcaseExpr reify(final NAST origAST, final ConsCell annotations, final TypeRep type, final NAST[] cs, final String[] annoNames, final NAST[] annoVals) {
    assert(annoNames.length == annoVals.length);
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
    // If unification fails, for example because the caller asked for a Type, reify stops with a
    // SilverError that names both types.
    if (!TypeRep.unify(type, givenType)) {
      throw new SilverError("reify is constructing " + type.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:caseExpr AST.");
    }
    // For instance, an AST with 4 children produces the message "expected 5 child(ren), but got
    // 4.".
    if (cs.length != 5) {
      throw new SilverError("Production silver:compiler:extension:patternmatching:caseExpr expected 5 child(ren), but got " + cs.length + ".");
    }
    final String[] expectedAnnoNames = new String[]{};
    if (!Arrays.equals(annoNames, expectedAnnoNames)) {
      throw new SilverError("Production silver:compiler:extension:patternmatching:caseExpr expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
    }
    Object c_es = null;
    try {
      // A failure while reifying any child is rethrown as ChildReifyTraceException carrying the
      // production name, the child name, the child count 5 and that child's index, so the failing
      // position can be traced.
      c_es = (Object) Reflection.reify(annotations, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr")), cs[i_es]);
    } catch (final SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "es", 5, i_es, s);
    }
    Object c_ml = null;
    try {
      c_ml = (Object) Reflection.reify(annotations, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), cs[i_ml]);
    } catch (final SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "ml", 5, i_ml, s);
    }
    Object c_complete = null;
    try {
      c_complete = (Object) Reflection.reify(annotations, new BaseTypeRep("Boolean"), cs[i_complete]);
    } catch (final SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "complete", 5, i_complete, s);
    }
    Object c_failExpr = null;
    try {
      c_failExpr = (Object) Reflection.reify(annotations, new BaseTypeRep("silver:compiler:definition:core:Expr"), cs[i_failExpr]);
    } catch (final SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "failExpr", 5, i_failExpr, s);
    }
    Object c_retType = null;
    try {
      c_retType = (Object) Reflection.reify(annotations, new BaseTypeRep("silver:compiler:definition:type:Type"), cs[i_retType]);
    } catch (final SilverException s) {
      throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr", "retType", 5, i_retType, s);
    }
    // The origin records the source AST and marks the node as set during reification.
    final NOriginInfo oi = new PoriginOriginInfo(origAST, true, annotations, OriginsUtil.SET_FROM_REIFICATION_OIT);
    return new PcaseExpr(oi, c_es, c_ml, c_complete, c_failExpr, c_retType);
  }

  /**
   * Children are read in declaration order: es, ml, complete, failExpr, retType. The annotation
   * array is not read, and the node gets no origin.
   */
  public final PcaseExpr constructDirect(final Object[] cs, final Object[] as) {
    int index = 0;
    final Object c_es = cs[index++];
    final Object c_ml = cs[index++];
    final Object c_complete = cs[index++];
    final Object c_failExpr = cs[index++];
    final Object c_retType = cs[index++];
    index = 0;
    return new PcaseExpr(c_es, c_ml, c_complete, c_failExpr, c_retType);
  }

  public final String getName() {
    return "silver:compiler:extension:patternmatching:caseExpr";
  }

  public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
    return NExpr.nonterminalton;
  }

  public final String getTypeUnparse() {
    return "(silver:compiler:definition:core:Expr ::= [silver:compiler:definition:core:Expr] [silver:compiler:extension:patternmatching:AbstractMatchRule] Boolean silver:compiler:definition:core:Expr silver:compiler:definition:type:Type)";
  }
  public final int getChildCount() {
    return 5;
  }
  public final int getAnnoCount() {
    return 0;
  }

  public final String[] getOccursInh() {
    return occurs_inh;
  }
  public final String[] getChildNames() {
    return childNames;
  }
  public final String[] getChildTypes() {
    return childTypes;
  }
  public final Lazy[][] getChildInheritedAttributes() {
   return childInheritedAttributes;
  }
}

public final RTTIManager.Prodleton<PcaseExpr> getProdleton() {
  return prodleton;
}

public static final RTTIManager.Prodleton<PcaseExpr> prodleton = new Prodleton();

public static final NodeFactory<NExpr> factory = new Factory();

/**
 * Creates nodes for callers that pass a five-element child array. The new construction origin
 * comes from the caller's context, and the annotations argument is ignored.
 */
public static final class Factory extends NodeFactory<NExpr> {
  public Factory() { super(); }
  public final NExpr invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
    return new PcaseExpr(context.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
  }
  public final AppTypeRep getType() {
    // A curried function type with five arguments, namely [Expr], [AbstractMatchRule], Boolean,
    // Expr and Type, that returns Expr; each AppTypeRep layer applies one more argument.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
  }
  public final String toString() {
    return "silver:compiler:extension:patternmatching:caseExpr";
  }
}

/**
 * Every node of this production has type Expr.
 */
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

public final String getName() {
  return "silver:compiler:extension:patternmatching:caseExpr";
}

/**
 * es, ml and complete are shared with the copy as they are. failExpr and retType are forced and
 * duplicated recursively with the same annotations and no redex. The origin records this node, and
 * also the redex when one is given.
 */
public final NExpr duplicate(final Node redex, final ConsCell newAnnos) {
  final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, newAnnos, true, newAnnos, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, newAnnos, OriginsUtil.SET_AT_NEW_OIT);
  final Object c_es = child_es;
  final Object c_ml = child_ml;
  final Object c_complete = child_complete;
  final Object c_failExpr = getChild_failExpr().duplicate(null, newAnnos);
  final Object c_retType = getChild_retType().duplicate(null, newAnnos);
  return new PcaseExpr(oi, isUnique, c_es, c_ml, c_complete, c_failExpr, c_retType);
}

/**
 * Keeps every child exactly as stored, forced or not, along with the uniqueness flag; only the
 * origin changes.
 */
public final NExpr updateOriginInfo(final NOriginInfo oi) {
  final Object c_es = child_es;
  final Object c_ml = child_ml;
  final Object c_complete = child_complete;
  final Object c_failExpr = child_failExpr;
  final Object c_retType = child_retType;
  return new PcaseExpr(oi, isUnique, c_es, c_ml, c_complete, c_failExpr, c_retType);
}

/**
 * Installs every attribute equation of this production into the static tables. Each Lazy receives
 * the DecoratedNode it is evaluated for as context.
 */
static void initProductionAttributeDefinitions() {
// Builds "(case " + es joined by ", " + " of " + rules joined by " | " + " | _ -> " + failExpr + "
// end :: " + type + ")". For example, scrutinees unparsing to x and y, one rule R, fallback F and
// type T give "(case x, y of R | _ -> F end :: T)".
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {

        OriginContext originCtx = context.originCtx;
 return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("(case "),  new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "),  new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { (NodeFactory<StringCatter>)new NodeFactory<StringCatter>() {
  public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Each list element is decorated here with this node as parent and no inherited
        // attributes, only to read its unparse.
        return (StringCatter)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
  }
  public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("String"));
  }
  public final String toString() {
        return "lambda at silver:compiler:extension:patternmatching:Case.sv:103:34";
  }
}, context.childAsIsLazy(0) }, null);
  }
}));
  }
}),  new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" of "),  new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(" | "),  new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { (NodeFactory<StringCatter>)new NodeFactory<StringCatter>() {
  public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        return (StringCatter)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_AbstractMatchRule);
  }
  public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), new BaseTypeRep("String"));
  }
  public final String toString() {
        return "lambda at silver:compiler:extension:patternmatching:Case.sv:104:23";
  }
}, context.childAsIsLazy(1) }, null);
  }
}));
  }
}),  new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" | _ -> "),  new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_failExpr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),  new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" end :: "),  new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        // retType is undecorated before prettyType is applied, so the type text comes from the
        // plain tree.
        return PprettyType.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(i_retType), new OriginContext(context.getNode(), null)));
  }
}), new StringCatter(")") }, null);
  }
}) }, null);
  }
}) }, null);
  }
}) }, null);
  }
}) }, null);
  }
}) }, null);
  }
}) }, null);
  }
}) }, null);
  }
  // Source span attached to this equation.
  public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 102, 2, 105, 46, 4157, 4359);
  }
};
// failExpr receives the same frame that this case expression inherits.
childInheritedAttributes[i_failExpr][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {

        OriginContext originCtx = context.originCtx;
 return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
};
  public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 106, 2, 106, 18, 4362, 4378);
  }
};
// freeVars is a collection attribute. Its slot is created on first use only when still empty, so
// contributions installed by other code are not replaced.
if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
}
((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
  public final Object eval(final DecoratedNode context) {

        OriginContext originCtx = context.originCtx;
 // The base value is the union of a list of sets: one set per scrutinee, then one per rule, then
 // failExpr's set. The list is built as es-sets ++ (rule-sets ++ [failExpr.freeVars]).
 return ((NodeFactory) Util.<NodeFactory>uncheckedCast(new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String()).getMember_concat())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return ((NodeFactory) Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        // invokePartial fixes argument 0 to this node's inherited frame, leaving a one-argument
        // function that map applies to each scrutinee.
        return PgetFreeVars.getFactory(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr).invokePartial(new int[]{0}, new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)});
  }
}), context.childAsIsLazy(0) }, null);
  }
}), new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return ((NodeFactory) Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        // The rules use the AbstractMatchRule frame and freeVars attributes, but are given this
        // node's Expr frame as input.
        return PgetFreeVars.getFactory(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_AbstractMatchRule, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_AbstractMatchRule).invokePartial(new int[]{0}, new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)});
  }
}), context.childAsIsLazy(1) }, null);
  }
}),  new ConsCell(context.childDecoratedSynthesizedLazy(i_failExpr, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr), ConsCell.nil) }, null);
  }
}) }, null);
  }
}) }, null);
};
  public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 107, 2, 107, 122, 4381, 4501);
  }
});
// partition splits ml by hasCondition into a pair. snd holds the rules for which hasCondition is
// false, so an empty ml or a list of only conditional rules gives an empty list.
localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_118_8_conditionlessRules__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {

        OriginContext originCtx = context.originCtx;
 return Util.uncheckedCast(Ppartition.invoke(new OriginContext(context.getNode(), null), (NodeFactory<Boolean>)new NodeFactory<Boolean>() {
  public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Each rule is decorated here with no inherited attributes, only to read hasCondition.
        return (Boolean)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_extension_patternmatching_hasCondition__ON__silver_compiler_extension_patternmatching_AbstractMatchRule);
  }
  public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), new BaseTypeRep("Boolean"));
  }
  public final String toString() {
        return "lambda at silver:compiler:extension:patternmatching:Case.sv:119:18";
  }
}, context.childAsIsLazy(i_ml)).getAnno_silver_core_snd());
};
  public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 118, 2, 119, 43, 4916, 5007);
  }
};
// Maps each conditionless rule to its pattern list. The rule is matched against the matchRule
// production, and child 0 of that node is returned.
localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_120_8_conditionlessPatterns__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {

        OriginContext originCtx = context.originCtx;
 return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { (NodeFactory<ConsCell>)new NodeFactory<ConsCell>() {
  public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        return (ConsCell)new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        final Thunk<NAbstractMatchRule> matchExpr = new Thunk(new Thunk.Evaluable<NAbstractMatchRule>() {
  public final NAbstractMatchRule eval() {
        return (NAbstractMatchRule)Util.demandIndex(args, 0);
  }
});
return new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        // matchFail raises a Silver error when forced; it is reached only if no node in the
        // forward chain is a matchRule.
        final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
        return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:122:14\n")));
  }
});
return new PatternLazy<DecoratedNode, ConsCell>() {
  public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
        // Try the pattern on the node and then on each forward until one matches
        while (true) {
          DecoratedNode scrutinee = scrutineeIter;
          Node scrutineeNode = scrutinee.getNode();
          if (scrutineeNode instanceof PmatchRule) {
            // Child 0 of the matched node is the pattern list. The nested thunks that follow only
            // pass it through unchanged to the returned value.
            final Thunk<ConsCell> boundPlst = new Thunk(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
        return (ConsCell)scrutinee.childAsIs(0);
  }
});
            new Thunk(new Thunk.Evaluable<NMaybe>() {
  public final NMaybe eval() {
        return (NMaybe)scrutinee.childAsIs(1);
  }
});
            new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
        return (DecoratedNode)scrutinee.childDecorated(2);
  }
});
            return (ConsCell)new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        final Thunk<ConsCell> matchFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
        return matchFail.eval();
  }
});
return new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        final Thunk<ConsCell> matchFail3 = new Thunk(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
        return matchFail2.eval();
  }
});
return new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        new Thunk(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
        return matchFail3.eval();
  }
});
return new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        final Thunk<ConsCell> plst = new Thunk(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
        return boundPlst.eval();
  }
});
return plst.eval();
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
}).eval();
          }
          // The end of the forward chain without a matchRule is reached only on malformed input,
          // and it produces the error above instead of looping.
          if (!scrutineeIter.getNode().hasForward()) {
            return matchFail.eval();
          }
          // Replaces the scrutinee with its forward and retries the instanceof test.
          scrutineeIter = scrutineeIter.forward();
        }
  }
}.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
  }
}).eval();
  }
}).eval();
  }
  public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
  }
  public final String toString() {
        return "lambda at silver:compiler:extension:patternmatching:Case.sv:121:12";
  }
}, context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_118_8_conditionlessRules__ON__silver_compiler_extension_patternmatching_caseExpr) }, null);
};
  public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 120, 2, 124, 39, 5010, 5210);
  }
};
// checkCompleteness receives the patterns of the conditionless rules together with the inherited
// env and flowEnv. Its Maybe result is examined by the first errors piece below.
localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_125_8_completenessCounterExample__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {

        OriginContext originCtx = context.originCtx;
 return PcheckCompleteness.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_120_8_conditionlessPatterns__ON__silver_compiler_extension_patternmatching_caseExpr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr));
};
  public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 125, 2, 126, 71, 5213, 5337);
  }
};
// Each errors contribution first ensures the CAerrors slot exists, then adds its piece. Pieces
// accumulate instead of replacing one another.
if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
}
((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
  public final Object eval(final DecoratedNode context) {

        OriginContext originCtx = context.originCtx;
 // Emits at most one message. It does so only when the counterexample is just(lst) and the
 // complete flag is true; nothing, or a false flag, yields the empty list.
 return new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        final Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() {
  public final NMaybe eval() {
        return (NMaybe)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_125_8_completenessCounterExample__ON__silver_compiler_extension_patternmatching_caseExpr);
  }
});
return new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        // In this piece matchFail returns ConsCell.nil. The error thunk built inside it is never
        // forced, so a nothing result adds nothing instead of failing.
        final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
        return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
        new Thunk(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
        return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:129:6\n")));
  }
});
return ConsCell.nil;
  }
}).eval();
  }
});
return new PatternLazy<NMaybe, ConsCell>() {
  public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
        NMaybe scrutineeNode = scrutineeIter;
          // Only a just value carries a counterexample; any other Maybe falls through to
          // matchFail.
          if (scrutineeNode instanceof Pjust) {
            final Thunk<ConsCell> boundLst = new Thunk(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
        return (ConsCell)Util.<ConsCell>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
  }
});
            return (ConsCell)new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        final Thunk<ConsCell> matchFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
        return matchFail.eval();
  }
});
// Takes the then-branch exactly when the complete child is true; otherwise matchFail2 delegates to
// matchFail and yields the empty list.
return ((Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
        new Thunk(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
        return boundLst.eval();
  }
});
return (Boolean)context.childAsIs(i_complete);
  }
}).eval()) ? new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        final Thunk<ConsCell> lst = new Thunk(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
        return boundLst.eval();
  }
});
return new ConsCell(new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        // The warning is raised through mwdaWrnFromOrigin with the config attribute and this node
        // as context. The text ends with the counterexample patterns unparsed and joined by ", ".
        return PmwdaWrnFromOrigin.invoke(new OriginContext(context.getNode(), null), silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr, context, new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("This pattern-matching is not exhaustive.  Here is an example of a "),  new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("case that is not matched:  "),  new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "),  new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { (NodeFactory<StringCatter>)new NodeFactory<StringCatter>() {
  public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Each counterexample pattern is decorated without inherited attributes, only to read its
        // unparse.
        return (StringCatter)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern);
  }
  public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("String"));
  }
  public final String toString() {
        return "lambda at silver:compiler:extension:patternmatching:Case.sv:129:6";
  }
}, lst }, null);
  }
}));
  }
}) }, null);
  }
}) }, null);
  }
}));
  }
}), ConsCell.nil);
  }
}).eval() : matchFail2.eval();
  }
}).eval();
          }
          // A nothing result means checkCompleteness found no missing case, so this piece
          // contributes no message.
          return matchFail.eval();
  }
}.eval(context, matchExpr.eval());
  }
}).eval();
  }
}).eval();
  }
  public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 128, 2, 135, 10, 5341, 5668);
  }
});
// The second errors piece ensures the same collection slot before adding to it.
if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
}
((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
  public final Object eval(final DecoratedNode context) {

        OriginContext originCtx = context.originCtx;
 // Warns only when complete is true, no rule is conditionless and ml is not empty. For example,
 // two rules that both have conditions give lengths 0 and 2 and one warning, while an empty ml
 // gives none. Because && short-circuits, neither length is computed when complete is false.
 return (((Boolean)context.childAsIs(i_complete)) && ((Integer)((NodeFactory) Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_118_8_conditionlessRules__ON__silver_compiler_extension_patternmatching_caseExpr) }, null)) == (0) && ((Integer)((NodeFactory) Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(i_ml) }, null)) > (0))?new ConsCell(new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return PmwdaWrnFromOrigin.invoke(new OriginContext(context.getNode(), null), silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr, context, new StringCatter("This pattern-matching is not exhaustive because it only has conditional rules"));
  }
}), ConsCell.nil):ConsCell.nil
;
  }
  public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 138, 2, 142, 14, 5729, 5960);
  }
});
// The third errors piece ensures the same collection slot before adding to it.
if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
}
((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
  public final Object eval(final DecoratedNode context) {

        OriginContext originCtx = context.originCtx;
 // All messages from checkOverlappingPatterns on the scrutinees and rules become one more piece of
 // errors.
 return PcheckOverlappingPatterns.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_es), context.childAsIsLazy(i_ml));
};
  public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 153, 2, 153, 49, 6301, 6348);
  }
});
// Produces one name per scrutinee, so the list has the same length as es. The element is not used;
// each name is "__match_expr_" followed by the integer genInt returns.
localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_165_8_names__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {

        OriginContext originCtx = context.originCtx;
 return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { (NodeFactory<StringCatter>)new NodeFactory<StringCatter>() {
  public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // The name is built inside the map function, so each element calls genInt on its own.
        return    (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("__match_expr_"),  new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return PgenInt.invoke(originCtx);
  }
}) }, null);
  }
}) }, null);
  }
  public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("String"));
  }
  public final String toString() {
        return "lambda at silver:compiler:extension:patternmatching:Case.sv:166:12";
  }
}, context.childAsIsLazy(0) }, null);
};
  public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 165, 2, 166, 68, 6702, 6794);
  }
};
// Turns each generated name into a name-reference expression, baseExpr(qName(name)), in the same
// order as names.
localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_167_8_nameExprs__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {

        OriginContext originCtx = context.originCtx;
 return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { (NodeFactory<NExpr>)new NodeFactory<NExpr>() {
  public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        return     new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return PqName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
        return Util.demandIndex(args, 0);
  }
}));
  }
}));
  }
  public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
  }
  public final String toString() {
        return "lambda at silver:compiler:extension:patternmatching:Case.sv:168:12";
  }
}, context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_165_8_names__ON__silver_compiler_extension_patternmatching_caseExpr) }, null);
};
  public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 167, 2, 168, 54, 6797, 6877);
  }
};
// The rules are compiled against the generated name expressions instead of the scrutinee
// expressions themselves. failExpr and retType are passed undecorated, and the inherited env is
// passed through.
localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_169_21_compiledCase__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {

        OriginContext originCtx = context.originCtx;
 return PcompileCaseExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_167_8_nameExprs__ON__silver_compiler_extension_patternmatching_caseExpr), context.childAsIsLazy(i_ml), Thunk.transformUndecorate(context.childDecoratedLazy(i_failExpr), new OriginContext(context.getNode(), null)), Thunk.transformUndecorate(context.childDecoratedLazy(i_retType), new OriginContext(context.getNode(), null)), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
};
  public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 169, 2, 170, 69, 6880, 6989);
  }
};
// Folds from the right over zip(names, es), starting from compiledCase, and wraps each step in a
// let. With names [n1, n2] and es [e1, e2] the result is let n1 = e1 in (let n2 = e2 in
// compiledCase), so the first scrutinee is bound outermost.
localAttributes[Init.silver_compiler_extension_patternmatching_Case_sv_171_21_fwdResult__ON__silver_compiler_extension_patternmatching_caseExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {

        OriginContext originCtx = context.originCtx;
 return    (NExpr)Util.<NExpr>uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NExpr>() {
  public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Each let binds the name from the pair's fst to the expression in its snd, with a fresh
        // type variable as the declared type; args[1] is the body accumulated so far.
        return PmakeLet.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return Util.<StringCatter>uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst());
  }
}), new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        // A new type variable is created for every binding, so scrutinees are not forced to share
        // a type.
        return PfreshType.invoke(originCtx);
  }
}), new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return Util.<NExpr>uncheckedCast(((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd());
  }
}), new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        return Util.demandIndex(args, 1);
  }
}));
  }
  public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
  }
  public final String toString() {
        return "lambda at silver:compiler:extension:patternmatching:Case.sv:172:10";
  }
}, context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_169_21_compiledCase__ON__silver_compiler_extension_patternmatching_caseExpr), new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
        // zip pairs each generated name with its scrutinee. Both lists come from es, so they have
        // the same length and no scrutinee is dropped.
        return Pzip.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_165_8_names__ON__silver_compiler_extension_patternmatching_caseExpr), context.childAsIsLazy(i_es));
  }
})));
};
  public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 171, 2, 174, 40, 6992, 7163);
  }
};
}
}
