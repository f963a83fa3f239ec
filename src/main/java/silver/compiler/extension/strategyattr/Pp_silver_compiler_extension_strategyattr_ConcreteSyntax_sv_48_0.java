/*
 * Defines a syntax-tree node for a guarded-choice strategy expression: three strategy children are
 * separated by a `<` token and a `+` token. The children are held as possibly unevaluated objects
 * and are forced on first access. Static `Lazy` tables hold the attribute equations shared by
 * every instance. These tables stay empty until `initProductionAttributeDefinitions` fills them:
 * that method sets the unparse string, builds a `PguardedChoice` as the `ast` value, and passes
 * each strategy child a suffixed `givenGenName`. The nested `Prodleton` rebuilds nodes from
 * reflected ASTs or from raw child arrays, and `Factory` builds them from an origin context.
 */
package silver.compiler.extension.strategyattr;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TPlus_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0 extends NStrategyExpr_c {
/**
 * Child positions: the strategy children sit at even indices 0, 2 and 4, and the two tokens sit at
 * 1 and 3. Every switch and array below uses this same numbering.
 */
public static final int i_s1 = 0;
public static final int i__G_3 = 1;
public static final int i_s2 = 2;
public static final int i__G_1 = 3;
public static final int i_s3 = 4;
  public static final String[] childNames = { "s1", "_G_3", "s2", "_G_1", "s3" };
/**
 * Token children have no nonterminal type name, so their entries are null. The entries line up
 * index for index with `childNames`.
 */
public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr_c", null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null, "silver:compiler:extension:strategyattr:StrategyExpr_c" };
/**
 * The number of local attributes comes from `Init`. It sizes all of the per-local tables below, so
 * the tables and the key range used by the local getters stay in step.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0;
public static final String[] occurs_local = new String[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.num_local_attrs];
/**
 * This table is shared by all instances and is indexed by the synthesized-attribute ids in `Init`.
 * Entries stay null until `initProductionAttributeDefinitions` assigns them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
/**
 * There is one slot per child. The static block allocates only slots 0, 2 and 4, so the token
 * slots 1 and 3 remain null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
public static final boolean[] localDecorable = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.num_local_attrs];
/**
 * Children are typed `Object` because a constructor may receive either a ready value or a deferred
 * one. Each getter overwrites its field with the forced result, so evaluation happens at most once
 * per field.
 */
private Object child_s1;
private Object child__G_3;
private Object child_s2;
private Object child__G_1;
private Object child_s3;
/**
 * This single shared instance serves as the runtime type information entry for this production.
 * `getProdleton` returns it.
 */
public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0> prodleton = new Prodleton();

static {
  // only the decorable children (s1, s2, s3) receive inherited attributes
  childInheritedAttributes[0] = new Lazy[NStrategyExpr_c.num_inh_attrs];
  // Slot 2 (`s2`) gets a table indexed by inherited-attribute id, the same as slots 0 and 4.
  childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
  childInheritedAttributes[4] = new Lazy[NStrategyExpr_c.num_inh_attrs];
}

/**
 * This is the full constructor, and every other constructor delegates to it. The origin and the
 * uniqueness flag go to the superclass, and the five children are stored without being evaluated.
 */
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(final NOriginInfo origin, final boolean isUniqueInvocation, 
final Object c_s1, final Object c__G_3, final Object c_s2, final Object c__G_1, final Object c_s3) {
super(origin, isUniqueInvocation);

  this.child_s1 = c_s1;
  this.child__G_3 = c__G_3;
  this.child_s2 = c_s2;
  this.child__G_1 = c__G_1;
  this.child_s3 = c_s3;
}
/**
 * Omits the uniqueness flag, which defaults to false.
 */
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(final NOriginInfo origin, 
final Object c_s1, final Object c__G_3, final Object c_s2, final Object c__G_1, final Object c_s3) {
this(origin, false, c_s1, c__G_3, c_s2, c__G_1, c_s3);
}
/**
 * Omits the origin, which is passed as null.
 */
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(final boolean isUniqueInvocation, 
final Object c_s1, final Object c__G_3, final Object c_s2, final Object c__G_1, final Object c_s3) {
this(null, isUniqueInvocation, c_s1, c__G_3, c_s2, c__G_1, c_s3);
}
/**
 * Uses a null origin and a false uniqueness flag.
 */
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(
final Object c_s1, final Object c__G_3, final Object c_s2, final Object c__G_1, final Object c_s3) {
this(null, c_s1, c__G_3, c_s2, c__G_1, c_s3);
}

/**
 * Forces `s1` through `Util.demand` and caches the result in place of the original object. If the
 * stored value is not an `NStrategyExpr_c`, the cast throws `ClassCastException`.
 */
public final NStrategyExpr_c getChild_s1() {
  final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(child_s1);
  child_s1 = result;
  return result;
}



/**
 * Forces and caches the `<` token child, in the same way as the strategy getters.
 */
public final TLT_t getChild__G_3() {
  final TLT_t result = (TLT_t) Util.demand(child__G_3);
  child__G_3 = result;
  return result;
}




public final NStrategyExpr_c getChild_s2() {
  final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(child_s2);
  child_s2 = result;
  return result;
}



/**
 * Forces and caches the `+` token child.
 */
public final TPlus_t getChild__G_1() {
  final TPlus_t result = (TPlus_t) Util.demand(child__G_1);
  child__G_1 = result;
  return result;
}




public final NStrategyExpr_c getChild_s3() {
  final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(child_s3);
  child_s3 = result;
  return result;
}



@Override
public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0 updateAnnos (final Object[] annos) {
	assert(!isUnique);
  if (annos == null) return this;
  else {
  assert(annos.length == 0);
  return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(origin, child_s1, child__G_3, child_s2, child__G_1, child_s3);
  }
}
@Override
public String getNameOfChild(final int index) {
  switch (index) {
  case 0: return "s1";
  case 1: return "_G_3";
  case 2: return "s2";
  case 3: return "_G_1";
  case 4: return "s3";
default: return null;
  }
}
@Override
public boolean isChildDecorable(final int index) {
  switch (index) {
  case 0: return true;
  case 1: return false;
  case 2: return true;
  case 3: return false;
  case 4: return true;
default: return false;
  }
}
@Override
public Object getChild(final int index) {
  switch (index) {
  case 0: return getChild_s1();
  case 1: return getChild__G_3();
  case 2: return getChild_s2();
  case 3: return getChild__G_1();
  case 4: return getChild_s3();
default: return null;
  }
}
@Override
public Object getChildLazy(final int index) {
  switch (index) {
  case 0: return child_s1;
  case 1: return child__G_3;
  case 2: return child_s2;
  case 3: return child__G_1;
  case 4: return child_s3;
default: return null;
  }
}
@Override
public Lazy getChildDecSite(final int index) {
  switch (index) {
default: return null;
  }
}

@Override
public final int getNumberOfChildren() {
  return 5;
}

@Override
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
@Override
public Lazy[] getLocalInheritedAttributes(final int key){ return localInheritedAttributes[key]; }
@Override
public Lazy[] getChildInheritedAttributes(final int key){ return childInheritedAttributes[key]; }
/**
 * Installs the equations for this production into the static tables: two synthesized attributes on
 * the node and one inherited attribute on each strategy child. The slots for children 0, 2 and 4
 * must already exist, which the static block guarantees.
 */
static void initProductionAttributeDefinitions() {
    // Builds the unparse string from the children's own unparse values, nested as `StringCatter`
    // pairs. For example, if the children unparse to "a", "b" and "c", the result is "(a < b +
    // c)". Children 0, 2 and 4 are decorated in order to read their values.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter(
            new StringCatter("("), new StringCatter(
              ((StringCatter)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)),
              new StringCatter(
                new StringCatter(" < "), new StringCatter(
                  ((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)),
                  new StringCatter(
                    new StringCatter(" + "), new StringCatter(
                      ((StringCatter)context.childDecorated(4).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)),
                      new StringCatter(")")
                    )
                  )
                )
              )
            )
          );
      }

      @Override
      public final NLocation getSourceLocation() {
        // Records where this equation comes from in the grammar source.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(67), Integer.valueOf(1568), Integer.valueOf(1633))
;
      }
    };
    // The `ast` value is a `PguardedChoice` with a fresh construction origin. Its arguments are
    // the `ast` attributes of the three strategy children and this node's inherited
    // `givenGenName`. All of them are passed as lazies, so no child is evaluated until
    // `PguardedChoice` needs it.
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PguardedChoice(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
          context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), 
          context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), 
          context.childDecoratedSynthesizedLazy(4, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), 
          context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(51), Integer.valueOf(76), Integer.valueOf(1636), Integer.valueOf(1710))
;
      }
    };
    
    // The condition child inherits this node's `givenGenName` with "_cond" appended, through the
    // String semigroup append. For example, a parent name of "foo" becomes "foo_cond".
    childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_cond") }, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(52), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(48), Integer.valueOf(1713), Integer.valueOf(1759))
;
      }
    };
    // The second strategy child gets "_then" appended. For example, "foo" becomes "foo_then",
    // which keeps its generated name distinct from the names of its siblings.
    childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_then") }, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(53), Integer.valueOf(2), Integer.valueOf(53), Integer.valueOf(48), Integer.valueOf(1762), Integer.valueOf(1808))
;
      }
    };
    // The third strategy child gets "_else" appended. For example, "foo" becomes "foo_else".
    childInheritedAttributes[4][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_else") }, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(48), Integer.valueOf(1811), Integer.valueOf(1857))
;
      }
    };
  }

@Override
public Node evalUndecorate(final DecoratedNode context) {
return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(origin, 
context.childUndecoratedLazy(0), 
child__G_3, 
context.childUndecoratedLazy(2), 
child__G_1, 
context.childUndecoratedLazy(4)
);
}
@Override
public boolean hasForward() {
  return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
  // This method is reached only if a caller ignores `hasForward`, and it always throws.
  throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0 erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes(){ return forwardInheritedAttributes; }

/**
 * The local getters index the static per-local tables by key. These getters depend on
 * `num_local_attrs` matching the size of those tables.
 */
@Override
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
@Override
public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
@Override
public Lazy getLocal(final int key) { return localAttributes[key]; }
@Override
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

@Override
public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0"; }
@Override
public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(oi,
                                           isUnique,
                                           getChild_s1().duplicate(null, notes), 
                                           child__G_3, 
                                           getChild_s2().duplicate(null, notes), 
                                           child__G_1, 
                                           getChild_s3().duplicate(null, notes)
                                          );
  }
@Override
public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(oi,
                                           isUnique,
                                           child_s1, 
                                           child__G_3, 
                                           child_s2, 
                                           child__G_1, 
                                           child_s3
                                          );
  }
@Override
public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"); }
public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0> {
@Override
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, 
final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    
    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
    if(!TypeRep.unify(resultType, givenType)) {
       throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0 AST.");
    }
    if(childASTs.length != 5)
      throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0 expected 5 child(ren), but got " + childASTs.length + ".");
    // No annotations are expected, so any non-empty `annotationNames` fails the `Arrays.equals`
    // check and raises `SilverError`.
    final String[] expectedAnnotationNames = new String[] {};
    if(!Arrays.equals(annotationNames, expectedAnnotationNames))
       throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
          Object c_s1 = null;
          Object c__G_3 = null;
          Object c_s2 = null;
          Object c__G_1 = null;
          Object c_s3 = null;
      
    // Children are reified in positional order. A failure stops at the first bad child and is
    // wrapped with that child's name, the child count of 5 and its index, so the error trace
    // points to the exact position.
    try {
      c_s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[0]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0", "s1", 5, 0, e);
    }
        
    try {
      // The token positions are reified against their terminal types `LT_t` and `Plus_t`, not
      // against `StrategyExpr_c`.
      c__G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LT_t"), childASTs[1]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0", "_G_3", 5, 1, e);
    }
        
    try {
      c_s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0", "s2", 5, 2, e);
    }
        
    try {
      c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Plus_t"), childASTs[3]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0", "_G_1", 5, 3, e);
    }
        
    try {
      c_s3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[4]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0", "s3", 5, 4, e);
    }
        
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c__G_3, c_s2, c__G_1, c_s3);
}
@Override
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter =  0;
        final Object c_s1  = children[counter];
        counter++;
        final Object c__G_3  = children[counter];
        counter++;
        final Object c_s2  = children[counter];
        counter++;
        final Object c__G_1  = children[counter];
        counter++;
        final Object c_s3  = children[counter];
        counter++;
      counter = 0;
        return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(c_s1, c__G_3, c_s2, c__G_1, c_s3);
}
@Override
public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0"; }
@Override
public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() { return NStrategyExpr_c.nonterminalton; }
@Override
public String getTypeUnparse() {
 return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:LT_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Plus_t silver:compiler:extension:strategyattr:StrategyExpr_c)";
}
/**
 * The count of 5 matches the five-element check in `reify` and the result of
 * `getNumberOfChildren`.
 */
@Override
public int getChildCount() { return 5; }
@Override
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.occurs_inh; }
@Override
public String[] getChildNames() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.childNames; }
@Override
public String[] getChildTypes() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.childTypes; }
@Override
public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.childInheritedAttributes; }
}

@Override
public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0> getProdleton() { return prodleton; }
    public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
    public static final class Factory extends NodeFactory<NStrategyExpr_c> {
      @Override
      public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
          // Builds a non-unique node whose origin is a new construction origin from the given
          // context. The children are passed in array order, and `annotations` is unused.
          return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
      }
      @Override
      public final AppTypeRep getType() {
        // Describes the constructor as a curried function type. A five-parameter function type is
        // applied in turn to the types of children 0 to 4 in order, and the last application
        // supplies the result type `StrategyExpr_c`.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {
        }), 
        new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), 
        new BaseTypeRep("silver:compiler:definition:core:LT_t")), 
        new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), 
        new BaseTypeRep("silver:compiler:definition:core:Plus_t")), 
        new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), 
        new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
      }
      @Override
      public final String toString() {
        return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0";
      }
    }
}
