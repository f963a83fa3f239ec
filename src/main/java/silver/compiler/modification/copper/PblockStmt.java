/*
 * A Silver tree node for a block statement: a ProductionStmt made of a left brace, a
 * ProductionStmts list and a right brace. Children are held as unevaluated or evaluated objects,
 * and each getter forces its child and caches the result in place. Attribute equations live in
 * static Lazy tables, indexed by Init constants, which initProductionAttributeDefinitions fills
 * and the overridden accessors read. Most equations delegate to the stmts child: unparse wraps it
 * in braces, translation passes it through, and errors combine it with a frame check. Prodleton
 * rebuilds nodes from reflected ASTs or raw child arrays, and Factory builds them with a
 * construction origin.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NProductionStmts;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Node class for the blockStmt production; every instance shares the static attribute tables
 * below, so per-node state is only the origin, the uniqueness flag and the three child slots.
 */
public final class PblockStmt extends NProductionStmt {
/**
 * Child positions, used by every switch below and as the row index into childInheritedAttributes;
 * index 1 is the only decorable child.
 */
public static final int i_lCurly = 0;
public static final int i_stmts = 1;
public static final int i_rCurly = 2;
/**
 * Names are ordered to match the child indices and are returned verbatim by getNameOfChild; the
 * brace children use the names "_G_2" and "_G_0".
 */
public static final String[] childNames = {"_G_2","stmts","_G_0"};
/**
 * The terminal children have a null type entry; only the stmts slot names a nonterminal type.
 */
public static final String[] childTypes = {null,"silver:compiler:definition:core:ProductionStmts",null};
/**
 * Sizes all local-attribute tables; this production registers no local equations here, so those
 * tables keep their default null, false and zero entries.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_blockStmt;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Sized by num_syn_attrs from NProductionStmt; slots with no equation in
 * initProductionAttributeDefinitions stay null and are returned as null by getSynthesized.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, but only row 1 is allocated by the static block, so
 * getChildInheritedAttributes(0) or (2) returns null; the brace terminals are never decorated.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static { childInheritedAttributes[1] = new Lazy[NProductionStmts.num_inh_attrs]; }
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * A -1 entry for every child, one per position.
 */
public static final int[] childInhContextTypeVars = {-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each slot holds either a pending value or the already-forced child; the getters overwrite the
 * slot with the forced value.
 */
private Object child_lCurly;
private Object child_stmts;
private Object child_rCurly;
/**
 * Full constructor; the other three constructors default origin to null and isUniqueInvocation to
 * false.
 */
public PblockStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lCurly, final Object c_stmts, final Object c_rCurly) {
super(origin, isUniqueInvocation);
child_lCurly = c_lCurly;
child_stmts = c_stmts;
child_rCurly = c_rCurly;
}
public PblockStmt(final NOriginInfo origin, final Object c_lCurly, final Object c_stmts, final Object c_rCurly) {
this(origin, false, c_lCurly, c_stmts, c_rCurly);
}
public PblockStmt(final boolean isUniqueInvocation, final Object c_lCurly, final Object c_stmts, final Object c_rCurly) {
this(null, isUniqueInvocation, c_lCurly, c_stmts, c_rCurly);
}
public PblockStmt(final Object c_lCurly, final Object c_stmts, final Object c_rCurly) {
this(null, c_lCurly, c_stmts, c_rCurly);
}
/**
 * Util.demand forces a pending child; writing the result back means later calls, and getChildLazy,
 * see the forced object instead of re-evaluating; a wrongly typed child fails here with a
 * ClassCastException.
 */
public final TLCurly_t getChild_lCurly() {
  final TLCurly_t result = (TLCurly_t) Util.demand(child_lCurly);
  child_lCurly = result;
  return result;
}
public final NProductionStmts getChild_stmts() {
  final NProductionStmts result = (NProductionStmts) Util.demand(child_stmts);
  child_stmts = result;
  return result;
}
public final TRCurly_t getChild_rCurly() {
  final TRCurly_t result = (TRCurly_t) Util.demand(child_rCurly);
  child_rCurly = result;
  return result;
}

/**
 * Copies the node for annotation updates; a null array returns this node unchanged, and a non-null
 * array must be empty because the production declares no annotations; the copy keeps the origin
 * and the raw, possibly unforced, children.
 */
@Override
public final PblockStmt updateAnnos(final Object[] annos) {
  assert !isUnique;
  if (annos == null) {
    return this;
  } else {
    assert annos.length == 0;
    return new PblockStmt(origin, child_lCurly, child_stmts, child_rCurly);
  }
}
/**
 * Any index outside 0..2 yields null instead of throwing.
 */
@Override
public String getNameOfChild(final int index) {
  switch (index) {
    case i_lCurly: return "_G_2";
    case i_stmts: return "stmts";
    case i_rCurly: return "_G_0";
    default: return null;
  }
}
/**
 * Only the stmts child is decorable, matching the single allocated row in
 * childInheritedAttributes.
 */
@Override
public boolean isChildDecorable(final int index) {
  switch (index) {
    case i_lCurly: return false;
    case i_stmts: return true;
    case i_rCurly: return false;
    default: return false;
  }
}
/**
 * Unlike getChildLazy, this forces the child through its getter and caches it.
 */
@Override
public Object getChild(final int index) {
  switch (index) {
    case i_lCurly: return getChild_lCurly();
    case i_stmts: return getChild_stmts();
    case i_rCurly: return getChild_rCurly();
    default: return null;
  }
}
@Override
public Object getChildLazy(final int index) {
  switch (index) {
    case i_lCurly: return child_lCurly;
    case i_stmts: return child_stmts;
    case i_rCurly: return child_rCurly;
    default: return null;
  }
}
/**
 * No child has a decoration site, so every index yields null.
 */
@Override
public Lazy getChildDecSite(final int index) {
  switch (index) {
    default: return null;
  }
}
@Override
public final int getNumberOfChildren() { return 3; }
@Override
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
/**
 * Rebuilds the node with the undecorated form of stmts taken from the decorated context, while
 * reusing the brace slots as stored.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
  return new silver.compiler.modification.copper.PblockStmt(origin, child_lCurly, context.childUndecoratedLazy(i_stmts), child_rCurly);
}
/**
 * No forward exists, so evalForward must never be reached; it throws an internal error if it is.
 */
@Override
public boolean hasForward() { return false; }
@Override
public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:modification:copper:blockStmt erroneously claimed to forward"); }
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
public Lazy getLocal(final int key) { return localAttributes[key]; }
@Override
public Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}
@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
@Override
public String getName() { return "silver:compiler:modification:copper:blockStmt"; }
/**
 * Copies the node with new origin info that records this node as the origin; with a non-null redex
 * the info also records the redex. Only stmts is duplicated recursively, with a null redex and the
 * same notes, while the brace slots are shared with the copy.
 */
@Override
public NProductionStmt duplicate(final Node redex, final common.ConsCell notes) { final NOriginInfo oi; if (redex != null) { oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT); } else { oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT); } return new PblockStmt(oi, isUnique, child_lCurly, getChild_stmts().duplicate(null, notes), child_rCurly); }
/**
 * Keeps the uniqueness flag and all child slots, swapping only the origin info.
 */
@Override
public NProductionStmt updateOriginInfo(final NOriginInfo oi) { return new PblockStmt(oi, isUnique, child_lCurly, child_stmts, child_rCurly); }
@Override
public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }
/**
 * Single shared runtime-type-info object for this production, also returned by every node's
 * getProdleton.
 */
public static final RTTIManager.Prodleton<PblockStmt> prodleton = new Prodleton();
@Override public RTTIManager.Prodleton<PblockStmt> getProdleton() { return prodleton; }
public static final class Prodleton extends common.RTTIManager.Prodleton<PblockStmt> {

  /**
   * Checks, in order, that the requested type unifies with ProductionStmt, that there are exactly
   * 3 child ASTs and that no annotations are given; each child is then reified against its
   * expected type. A failure on, for example, the stmts AST is rethrown tagged with child "stmts",
   * count 3 and index 1, and the result's origin points at origAST with the given rules.
   */
  @Override
  public PblockStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
    if (!(TypeRep.unify(resultType, givenType))) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:blockStmt AST."); }
    if (childASTs.length != 3) {
      throw new SilverError("Production silver:compiler:modification:copper:blockStmt expected 3 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = {};
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:modification:copper:blockStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_lCurly = null;
    try {
      c_lCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:modification:copper:blockStmt", "_G_2", 3, 0, e);
    }
    Object c_stmts = null;
    try {
      c_stmts = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionStmts"), childASTs[1]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:modification:copper:blockStmt", "stmts", 3, 1, e);
    }
    Object c_rCurly = null;
    try {
      c_rCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[2]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:modification:copper:blockStmt", "_G_0", 3, 2, e);
    }
    return new PblockStmt(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_lCurly, c_stmts, c_rCurly);
  }

  /**
   * Takes children 0, 1 and 2 in order, so an array shorter than 3 throws; annotations are
   * ignored, and the node gets a null origin and isUnique false.
   */
  @Override
  public PblockStmt constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c_lCurly = children[counter];
    counter++;
    final Object c_stmts = children[counter];
    counter++;
    final Object c_rCurly = children[counter];
    counter++;
    counter = 0;
    return new PblockStmt(c_lCurly, c_stmts, c_rCurly);}

  @Override
  public String getName(){return "silver:compiler:modification:copper:blockStmt";}

  @Override
  public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return silver.compiler.definition.core.NProductionStmt.nonterminalton; }

  @Override
  public String getTypeUnparse(){return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:ProductionStmts silver:compiler:definition:core:RCurly_t)";}

  @Override
  public int getChildCount() { return 3; }

  @Override
  public int getAnnoCount() { return 0; }

  /**
   * Returns the superclass's inherited-occurrence table.
   */
  public String[] getOccursInh() { return PblockStmt.occurs_inh; }
  @Override
  public String[] getChildNames() { return PblockStmt.childNames; }
  @Override
  public String[] getChildTypes() { return PblockStmt.childTypes; }

  @Override
  public Lazy[][] getChildInheritedAttributes() {
    return PblockStmt.childInheritedAttributes;
  }
}
public static final NodeFactory<NProductionStmt> factory = new Factory();
public static final class Factory extends NodeFactory<NProductionStmt> {
  /**
   * The origin comes from originCtx.makeNewConstructionOrigin(true), uniqueness is always false,
   * and annotations are ignored.
   */
  @Override
  public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new silver.compiler.modification.copper.PblockStmt(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }
  /**
   * Curried function type LCurly_t -> ProductionStmts -> RCurly_t -> ProductionStmt, built by
   * applying a 3-argument function constructor to each parameter type and then the result type.
   */
  @Override
  public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmts")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }
  @Override
  public final String toString() { return "silver:compiler:modification:copper:blockStmt"; }
}
/**
 * Fills the shared static tables and must run before any node of this production is decorated;
 * entries are written once and used by all instances.
 */
static void initProductionAttributeDefinitions() {
  // unparse: the statements wrapped in braces
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Appends "\t{\n" to a delayed value that appends the stmts' unparse to "\n\t}"; for stmts
        // unparsing as "x = y;" the result is "\t{\nx = y;\n\t}". The inner Thunk defers reading
        // the child until append needs it.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("\t{\n"), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_stmts, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmts), new StringCatter("\n\t}")}, null);
          }
        })}, null);
      }
      @Override
      public final NLocation getSourceLocation() {
        // Reports where this equation is defined in the grammar source, for error traces.
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(180), Integer.valueOf(2), Integer.valueOf(180), Integer.valueOf(52), Integer.valueOf(6287), Integer.valueOf(6337));
      }
  };
  // inherited attributes passed straight down to the statements
  childInheritedAttributes[i_stmts][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmts] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Each equation here reads the parent's attribute through the ProductionStmt index and
        // stores it under the ProductionStmts index; the two Init constants differ and must not be
        // swapped.
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(181), Integer.valueOf(2), Integer.valueOf(181), Integer.valueOf(82), Integer.valueOf(6340), Integer.valueOf(6420));
      }
  };
  childInheritedAttributes[i_stmts][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmts] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(181), Integer.valueOf(2), Integer.valueOf(181), Integer.valueOf(82), Integer.valueOf(6340), Integer.valueOf(6420));
      }
  };
  childInheritedAttributes[i_stmts][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmts] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(181), Integer.valueOf(2), Integer.valueOf(181), Integer.valueOf(82), Integer.valueOf(6340), Integer.valueOf(6420));
      }
  };
  childInheritedAttributes[i_stmts][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmts] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(181), Integer.valueOf(2), Integer.valueOf(181), Integer.valueOf(82), Integer.valueOf(6340), Integer.valueOf(6420));
      }
  };
  // The frame passed down here is the same value this production decorates below for its own
  // permitActions check.
  childInheritedAttributes[i_stmts][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmts] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(181), Integer.valueOf(2), Integer.valueOf(181), Integer.valueOf(82), Integer.valueOf(6340), Integer.valueOf(6420));
      }
  };
  // errors: base is the statements' errors
  if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
  }
  ((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_stmts).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmts);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(181), Integer.valueOf(2), Integer.valueOf(181), Integer.valueOf(82), Integer.valueOf(6340), Integer.valueOf(6420));
      }
  });
  // errors: block statements are only allowed where the frame permits actions
  if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
  }
  ((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Decorates the inherited frame with no inherited attributes and reads its permitActions
        // flag; when the flag is false the piece is a one-element list holding a lazily built
        // error located at this node, otherwise it is the empty list, so an allowed block adds
        // nothing to errors.
        return !((Boolean) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext)).booleanValue() ? new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Block statement is only permitted in action blocks"));
          }
        }), ConsCell.nil) : ConsCell.nil;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(183), Integer.valueOf(2), Integer.valueOf(186), Integer.valueOf(12), Integer.valueOf(6426), Integer.valueOf(6568));
      }
  });
  // The braces add nothing to the translation: it is exactly the stmts' translation.
  synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_stmts).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmts);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(38), Integer.valueOf(6574), Integer.valueOf(6610));
      }
  };
  // The incoming substitution is handed to stmts unchanged, so the block does not alter type
  // inference state on the way down.
  childInheritedAttributes[i_stmts][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmts] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(190), Integer.valueOf(2), Integer.valueOf(190), Integer.valueOf(34), Integer.valueOf(6616), Integer.valueOf(6648));
      }
  };
  // Gives stmts an empty originRules list instead of copying the parent's value.
  childInheritedAttributes[i_stmts][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmts] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(191), Integer.valueOf(2), Integer.valueOf(191), Integer.valueOf(25), Integer.valueOf(6651), Integer.valueOf(6674));
      }
  };
  // Demanding upSubst on this node calls the error function with the given message instead of
  // producing a substitution, so callers must never read it.
  synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Shouldn't ever be needed anywhere. (Should only ever be fed back here as top.finalSubst)")));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(192), Integer.valueOf(2), Integer.valueOf(192), Integer.valueOf(114), Integer.valueOf(6677), Integer.valueOf(6789));
      }
  };
  // Same as upSubst: demanding upSubst2 calls the error function rather than returning a value.
  synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Shouldn't ever be needed anywhere. (Should only ever be fed back here as top.finalSubst)")));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(193), Integer.valueOf(2), Integer.valueOf(193), Integer.valueOf(115), Integer.valueOf(6792), Integer.valueOf(6905));
      }
  };
}
}
