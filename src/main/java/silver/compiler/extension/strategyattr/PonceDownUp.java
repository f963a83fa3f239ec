/*
 * Defines a strategy-expression node with two strategy children, s1 and s2, and a String
 * annotation genName; all of its meaning comes from forwarding. evalForward builds a recComb whose
 * body is a choice between (a choice between s1 and a oneTraversal that refers back to the
 * recursion variable) and s2. The recursion variable's name is a local attribute, set in
 * initProductionAttributeDefinitions to genName followed by "_onceDownUp_rec", and the forward
 * reads it through localAsIsLazy. getChildDecSite follows the forward's tree shape, so the two
 * must change together. The nested Prodleton and Factory build instances from reified ASTs or from
 * argument arrays.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PonceDownUp extends NStrategyExpr {
public static final int i_s1 = 0;
public static final int i_s2 = 1;
public static final String[] childNames = { "s1","s2" };
public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr","silver:compiler:extension:strategyattr:StrategyExpr" };
/**
 * The local count comes from Init, so every per-local array below has one slot per local attribute
 * defined on this production.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_onceDownUp;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child (s1, s2), each sized to the inherited attributes of StrategyExpr; the rows
 * start empty, and any equations for children are stored into them.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[0] = new Lazy[NStrategyExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NStrategyExpr.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * -1 for both children: neither child's inherited context is bound to a type variable.
 */
public static final int[] childInhContextTypeVars = new int[]{-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either an unevaluated thunk or the demanded NStrategyExpr; getChild_s1 replaces the thunk
 * with its result.
 */
private Object child_s1;
private Object child_s2;

/**
 * Primary constructor that every other constructor and builder reaches; the genName value goes to
 * the superclass as the annotation.
 */
public PonceDownUp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName) {
  super(origin, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);

  this.child_s1 = c_s1;
  this.child_s2 = c_s2;
  
}
public PonceDownUp(final NOriginInfo origin, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName) {
  this(origin, false, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
}
public PonceDownUp(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName) {
  this(null, isUniqueInvocation, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
}
public PonceDownUp(final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName) {
  this(null, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
}

public final NStrategyExpr getChild_s1() {
  // Util.demand forces the child if it is still lazy, and storing the result back means later
  // calls skip evaluation.
  final NStrategyExpr result = (NStrategyExpr) Util.demand(child_s1);
  child_s1 = result;
  return result;
}
public final NStrategyExpr getChild_s2() {
  final NStrategyExpr result = (NStrategyExpr) Util.demand(child_s2);
  child_s2 = result;
  return result;
}

public final PonceDownUp updateAnnos(final Object[] annos) {
  // The assertion ties this to nodes that are not unique; unique invocations must not be copied
  // this way.
  assert !isUnique;
  // A null array means no annotation changes, so the same node is returned without copying.
  if (annos == null)
    return this;
  else {
    // Exactly one annotation exists (genName); a null entry keeps the current genName, so new
    // Object[]{null} gives an equal copy with the same children.
    assert annos.length == 1;
    return new PonceDownUp(origin, child_s1, child_s2, annos[0] != null ? annos[0] : anno_silver_compiler_extension_strategyattr_genName);
  }}

public String getNameOfChild(final int index) {
  switch(index) {
    case 0: return "s1";
    case 1: return "s2";
    
    default: return null;
  }
}

@Override
public boolean isChildDecorable(final int index) {
  switch(index) {
    case 0: return true;
    case 1: return true;
    default: return false;
  }
}

@Override
public Object getChild(final int index) {
  switch(index) {
    // Uses the demanding getters, so reading a child through this path forces and caches it.
    case 0: return getChild_s1();
    case 1: return getChild_s2();
    default: return null;
  }
}
@Override
public Object getChildLazy(final int index) {
  switch(index) {
    // Returns the stored field as is, which may still be an unevaluated thunk.
    case 0: return child_s1;
    case 1: return child_s2;
    default: return null;
  }
}
@Override
public Lazy getChildDecSite(final int index) {
  switch(index) {
    
    // s1 is decorated inside the forward rather than separately: forward child 1 is the outer
    // choice, its child 0 is the inner choice, whose child 0 is the wrapper for s1 built in
    // evalForward.
    case 0: return new Lazy() {
      public Object eval(final DecoratedNode context) {
        return context.forward().childDecorated(1).childDecorated(0).childDecorated(0);
      }
    };
    // s2 sits directly as child 1 of the outer choice, which is child 1 of the recComb forward.
    case 1: return new Lazy() {
      public Object eval(final DecoratedNode context) {
        return context.forward().childDecorated(1).childDecorated(1);
      }
    };
    default: return null;
  }
}
public final int getNumberOfChildren() {
  return 2;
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
  // Rebuilds an undecorated copy from the context's lazy undecorated children while keeping this
  // node's origin and genName.
  return new PonceDownUp(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_compiler_extension_strategyattr_genName);
}

@Override
public boolean hasForward() {
	return true;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// The forward is recComb(name, choice(choice(s1, oneTraversal(nameRef(name))), s2)); each
	// generated node gets its own genName. With genName "g", the recComb and outer choice get "g",
	// the inner choice "g_left", the oneTraversal "g_left_right" and the nameRef
	// "g_left_right_one_arg".
	return (Node) new PrecComb(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new common.Thunk.Evaluable<Object>() {
		public Object eval() {
			// The recursion variable is built from the local recVarName, so with genName "g" the
			// binder is named from "g_onceDownUp_rec".
			return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_177_8_recVarName__ON__silver_compiler_extension_strategyattr_onceDownUp), new Ploc(false, new StringCatter("StrategyUtils.sv"), 180, 10, 180, 27, 5157, 5174));
		}
	}), new Pchoice(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Pchoice(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new common.Thunk.Evaluable<Object>() {
		public Object eval() {
			// Wraps the already decorated s1 so the forward reuses that decoration instead of
			// decorating s1 again; getChildDecSite points back to this position.
			return new NStrategyExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
		}
	}), new PoneTraversal(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameRef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new common.Thunk.Evaluable<Object>() {
		public Object eval() {
			// The nameRef uses the same local as the binder above, which is how the oneTraversal
			// refers back to the enclosing recComb.
			return PmakeQName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_177_8_recVarName__ON__silver_compiler_extension_strategyattr_onceDownUp), new Ploc(false, new StringCatter("StrategyUtils.sv"), 180, 57, 180, 83, 5204, 5230));
		}
	}), new Thunk(new common.Thunk.Evaluable<Object>() {
		public Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new common.Thunk.Evaluable<Object>() {
				public Object eval() {
					// Reads genName from the term that was decorated, not from this object's
					// field; every genName thunk in the forward follows this pattern.
					return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
				}
			}), new StringCatter("_left_right_one_arg") }, null);
		}
	})), new Thunk(new common.Thunk.Evaluable<Object>() {
		public Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new common.Thunk.Evaluable<Object>() {
				public Object eval() {
					return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
				}
			}), new StringCatter("_left_right") }, null);
		}
	})), new Thunk(new common.Thunk.Evaluable<Object>() {
		public Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new common.Thunk.Evaluable<Object>() {
				public Object eval() {
					return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
				}
			}), new StringCatter("_left") }, null);
		}
	})), new Thunk(new common.Thunk.Evaluable<Object>() {
		public Object eval() {
			// Second branch of the outer choice; getChildDecSite for child 1 points here.
			return new NStrategyExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
		}
	}), new Thunk(new common.Thunk.Evaluable<Object>() {
		public Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new common.Thunk.Evaluable<Object>() {
				public Object eval() {
					return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
				}
			}), new StringCatter("") }, null);
		}
	})), new Thunk(new common.Thunk.Evaluable<Object>() {
		public Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new common.Thunk.Evaluable<Object>() {
				public Object eval() {
					return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
				}
			}), new StringCatter("") }, null);
		}
	})).duplicateForForwarding(context.getNode(), "StrategyUtils.sv:179:4");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
	// Initially all null; any inherited equations for the forward are stored into this shared
	// static array.
	return forwardInheritedAttributes;
}


@Override
public boolean getLocalIsForward(int key) {
	return localIsForward[key];
}

@Override
public boolean isLocalDecorable(int key) {
	return localDecorable[key];
}

@Override
public Lazy getLocal(int key) {
	return localAttributes[key];
}

@Override
public Lazy getLocalDecSite(int key) {
	return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

public String getName() {
  return "silver:compiler:extension:strategyattr:onceDownUp";
}

public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
  final NOriginInfo oi;
  if (redex != null) {
    // With a redex, the copy's origin records both this node and the redex together with the
    // notes; without one it records only this node.
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes,
  OriginsUtil.SET_AT_NEW_OIT);
  }
  else {
    oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes,
  OriginsUtil.SET_AT_NEW_OIT);
  }
  // Each child is duplicated with a null redex, so only the top copy records the redex;
  // duplicating forces both children through their getters.
  return new PonceDownUp(oi, this.isUnique, this.getChild_s1().duplicate(null, notes), this.getChild_s2().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
}

public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
  // Keeps the children as stored, lazy or not, and only swaps the origin.
  return new PonceDownUp(oi, this.isUnique, child_s1, child_s2, anno_silver_compiler_extension_strategyattr_genName);
}
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
}
/**
 * Must run before any instance is decorated; until it does, the recVarName slot in localAttributes
 * is null.
 */
static void initProductionAttributeDefinitions() {
  localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_177_8_recVarName__ON__silver_compiler_extension_strategyattr_onceDownUp] = new Lazy() {
    public Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // With genName "g", the local evaluates to "g_onceDownUp_rec", giving each instance a
      // recursion variable name tied to its genName.
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new common.Thunk.Evaluable<Object>() {
				public Object eval() {
					return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
				}
			}), new StringCatter("_onceDownUp_rec") }, null);
    }
// Source location reported for the recVarName local definition.
public NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"), 177, 2, 177, 62, 5032, 5092);
    }
  };
  
}
public static final class Prodleton extends RTTIManager.Prodleton<PonceDownUp> {
  @Override
  public PonceDownUp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    Object c_s1;
    Object c_s2;
    Object a_silver_compiler_extension_strategyattr_genName;
    final int ia_silver_compiler_extension_strategyattr_genName = 0;

    TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
    // The requested result type must unify with StrategyExpr, otherwise reification stops with an
    // error naming both types.
    if (!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:onceDownUp AST.");
    // Child count and annotation names are checked before any child is reified; the annotation
    // names must match exactly, in the same order.
    if (childASTs.length != 2) throw new SilverError(
      "Production silver:compiler:extension:strategyattr:onceDownUp expected 2 child(ren), but got " + childASTs.length + ".");
    String[] expectedAnnotationNames = new String[] { "silver:compiler:extension:strategyattr:genName" };
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError(
      "Production silver:compiler:extension:strategyattr:onceDownUp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

    c_s1 = null;
    c_s2 = null;
    try {
      // A failure while reifying a child is rethrown with the production name, child name, child
      // count and index, so the error shows which child failed.
      c_s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
    } catch (SilverException se) {
      throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:onceDownUp", "s1", 2, 0, se);
    }
    a_silver_compiler_extension_strategyattr_genName = null;
    try {
      c_s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);
    } catch (SilverException se) {
      throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:onceDownUp", "s2", 2, 1, se);
    }
    try {
      // genName is reified as a String from the single annotation AST at index 0.
      a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_extension_strategyattr_genName]);
    } catch (SilverException se) {
      throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:onceDownUp", "silver:compiler:extension:strategyattr:genName", se);
    }
    // The origin records the source AST and is marked as set from reification.
    return new PonceDownUp(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
  }
  @Override
  public PonceDownUp constructDirect(final Object[] children, final Object[] annos) {
    final Object c_s1;
    final Object c_s2;
    final Object a_silver_compiler_extension_strategyattr_genName;
    int counter = 0;
    // Children are read from children[0] and children[1]; counter is reset to 0 so the annotation
    // comes from annos[0].
    c_s1 = children[counter];
    counter++;
    c_s2 = children[counter];
    counter++;
    counter=0;
    a_silver_compiler_extension_strategyattr_genName = annos[counter];
    counter++;
    // Uses the constructor with no origin, so the new node carries null origin info and is not
    // unique.
    return new PonceDownUp(c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
  }
  public String getName() { return "silver:compiler:extension:strategyattr:onceDownUp"; }
  public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }
  public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr; genName::String)"; }
  public int getChildCount() { return 2; }
  public int getAnnoCount() { return 1; }
  public String[] getOccursInh() { return PonceDownUp.occurs_inh; }
  public String[] getChildNames() { return PonceDownUp.childNames; }
  public String[] getChildTypes() { return PonceDownUp.childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return PonceDownUp.childInheritedAttributes; }
}

@Override
public RTTIManager.Prodleton<PonceDownUp> getProdleton() { return prodleton; }

  public static final RTTIManager.Prodleton<PonceDownUp> prodleton = new Prodleton();
public static final class Factory extends NodeFactory<NStrategyExpr> {
  public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Positional children map to s1 and s2 and annotations[0] to genName; each call gets a fresh
    // construction origin and a node that is not unique.
    return new PonceDownUp(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
  }
  public final AppTypeRep getType() {
    // Type of a function with 2 positional StrategyExpr arguments and a named genName String
    // argument, returning StrategyExpr.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
  }
  @Override
  public final String toString() {
    return "silver:compiler:extension:strategyattr:onceDownUp";
  }
}

  public static final NodeFactory<NStrategyExpr> factory = new Factory();
}
