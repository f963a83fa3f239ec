/*
 * Defines a StrategyExpr production with one Expr child, e, and one String annotation, genName.
 * Its only attribute equation renders unparse as the child's unparse wrapped in "$StrategyExpr{"
 * and "}". Equations live in static tables shared by all instances; Init fills them through
 * initProductionAttributeDefinitions, and each node reads them by attribute index. Its forward is
 * built from silver.core's error production with the message "no forward". The nested Prodleton
 * rebuilds nodes from reflected ASTs after checking types, child count and annotation names.
 * Factory and constructDirect build nodes straight from child and annotation arrays.
 */
package silver.compiler.extension.strategyattr.construction;

import silver.compiler.extension.strategyattr.NStrategyExpr;

public final class PantiquoteStrategyExpr extends silver.compiler.extension.strategyattr.NStrategyExpr {
/**
 * Index of the only child; it is used as the slot number in every per-child array and switch
 * below.
 */
public static final int i_e = 0;
public static final String[] childNames = {"e"};
public static final String[] childTypes = {"silver:compiler:definition:core:Expr"};
/**
 * Read once at class initialization. With the counter at zero, every local-attribute array below
 * has length zero.
 */
public static final int num_local_attrs = silver.compiler.extension.strategyattr.construction.Init.count_local__ON__silver_compiler_extension_strategyattr_construction_antiquoteStrategyExpr;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by NStrategyExpr's synthesized-attribute numbers. Only the unparse slot is filled, and
 * other slots stay null.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_syn_attrs];
/**
 * One row per child. The static block gives row 0 an array sized by NExpr's inherited-attribute
 * count, so equations for child e can be stored by attribute index.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either the value passed to a constructor or, after getChild_e runs, the demanded and cast
 * NExpr.
 */
private Object child_e;
static {
childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];

}


/**
 * Main constructor. The other three constructors delegate here, defaulting origin to null and
 * isUniqueInvocation to false when those are not given.
 */
public PantiquoteStrategyExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object child_e, final Object anno_silver_compiler_extension_strategyattr_genName) {
super(origin, isUniqueInvocation, anno_silver_compiler_extension_strategyattr_genName);
this.child_e = child_e;
}

public PantiquoteStrategyExpr(final silver.core.NOriginInfo origin, final Object child_e, final Object anno_silver_compiler_extension_strategyattr_genName) {
this(origin, false, child_e, anno_silver_compiler_extension_strategyattr_genName);
}
public PantiquoteStrategyExpr(final boolean isUniqueInvocation, final Object child_e, final Object anno_silver_compiler_extension_strategyattr_genName) {
this(null, isUniqueInvocation, child_e, anno_silver_compiler_extension_strategyattr_genName);
}
public PantiquoteStrategyExpr(final Object child_e, final Object anno_silver_compiler_extension_strategyattr_genName) {
this(null, child_e, anno_silver_compiler_extension_strategyattr_genName);
}

/**
 * Demands the stored child, casts it to NExpr, and writes it back into child_e. Later calls and
 * getChildLazy then see the forced value.
 */
public final silver.compiler.definition.core.NExpr getChild_e() {
silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(child_e);
child_e = result;
return result;
}

/**
 * A null array returns this node unchanged. Otherwise the array must have exactly one slot, and a
 * null slot keeps the current genName; for example, {null} yields a copy with the same origin,
 * child and genName. The copy is built through the three-argument constructor, so it is not marked
 * unique.
 */
public final PantiquoteStrategyExpr updateAnnos(final Object[] newAnnos) {
assert(!isUnique); //sanity check
if (newAnnos == null)
  return this;
assert(newAnnos.length == 1);
return new PantiquoteStrategyExpr(origin, child_e, newAnnos[0] != null ? newAnnos[0] : anno_silver_compiler_extension_strategyattr_genName);
}

/**
 * Any index other than i_e gives null here, false in isChildDecorable, and null in getChild and
 * getChildLazy.
 */
public String getNameOfChild(final int i) {
switch(i) {
case i_e: return "e";
default: return null;
}
}

public boolean isChildDecorable(final int i) {
switch(i) {
case i_e: return true;
default: return false;
}
}

public Object getChild(final int i) {
switch(i) {
case i_e: return getChild_e();
default: return null;
}
}
/**
 * Unlike getChild, this returns child_e as stored, without demanding it.
 */
public Object getChildLazy(final int i) {
switch(i) {
case i_e: return child_e;
default: return null;
}
}
/**
 * Has only a default branch, so it returns null for every index.
 */
public common.Lazy getChildDecSite(final int i) {
switch(i) {
default: return null;
}
}



public final int getNumberOfChildren() {
return 1;
}
/**
 * Returns the equation for attribute i, or null when this production defines none for it.
 */
public common.Lazy getSynthesized(final int i) {
return synthesizedAttributes[i];
}

public common.Lazy[] getLocalInheritedAttributes(int key) {
return localInheritedAttributes[key];
}

public common.Lazy[] getChildInheritedAttributes(int key) {
return childInheritedAttributes[key];
}

/**
 * Rebuilds the node from the context's undecorated child 0, keeping this node's origin and
 * genName.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
return new PantiquoteStrategyExpr(origin, context.childUndecoratedLazy(0), anno_silver_compiler_extension_strategyattr_genName);}

public final boolean hasForward() {
return true;
}

@SuppressWarnings("unchecked")

public final common.Node evalForward(final common.DecoratedNode context) {

// Takes the value from silver.core's error production with the message "no forward", casts it to
// StrategyExpr, and duplicates it for forwarding, tagged with the Construction.sv location.
return (common.Node)((silver.compiler.extension.strategyattr.NStrategyExpr)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("no forward")))).duplicateForForwarding(context.getNode(), "Construction.sv:56:14");

}

public final common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}

public final boolean getLocalIsForward(int key) {
return localIsForward[key];
}

public final boolean isLocalDecorable(int key) {
return localDecorable[key];
}

public final common.Lazy getLocal(final int i) {
return localAttributes[i];
}

public common.Lazy getLocalDecSite(final int i) {
return localDecSites[i];
}

public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}

public final String getName() {
return "silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr";
}

/**
 * Copy used for origin tracking. With a redex, the new origin records both this node and the
 * redex; with none, it records only this node. The child is demanded and duplicated with a null
 * redex, and isUnique and genName carry over.
 */
public final silver.compiler.extension.strategyattr.NStrategyExpr duplicate(
    common.Node redex, common.ConsCell consExceptions) {
  
  silver.core.NOriginInfo dupOI =
      redex != null
        ? new silver.core.PoriginAndRedexOriginInfo(this, redex, consExceptions, Boolean.valueOf(true), consExceptions, common.OriginsUtil.SET_AT_NEW_OIT)
        : new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), consExceptions, common.OriginsUtil.SET_AT_NEW_OIT);
  
  return new PantiquoteStrategyExpr(dupOI, isUnique, getChild_e().duplicate(null, consExceptions), anno_silver_compiler_extension_strategyattr_genName);}

/**
 * Swaps only the origin info; child_e is passed on as stored, without being demanded.
 */
public final silver.compiler.extension.strategyattr.NStrategyExpr updateOriginInfo(silver.core.NOriginInfo oi) {
  return new PantiquoteStrategyExpr(oi, isUnique, child_e, anno_silver_compiler_extension_strategyattr_genName);}


public final common.TypeRep getType() {return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");}

/**
 * Called once from this grammar's Init.init, before the prodleton is registered.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      // Decorates child e, reads its unparse, and wraps it. For example, a child unparse of "x"
      // gives "$StrategyExpr{x}".
      return new common.StringCatter(new common.StringCatter("$StrategyExpr{"), new common.StringCatter(((common.StringCatter)context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new common.StringCatter("}")));
    }

    public final silver.core.NLocation getSourceLocation() {
      // Span in Construction.sv that is reported as the origin of the unparse equation.
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/construction/Construction.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(48), Integer.valueOf(2134), Integer.valueOf(2180));
    }
};

}

/** Shared Prodleton by all instances of this Production */
public final static class Prodleton extends common.RTTIManager.Prodleton<PantiquoteStrategyExpr> {

/**
 * Checks run in order: result type, child count, annotation names, the child reified as Expr, then
 * genName reified as String. The first failure throws, and the resulting node's origin is marked
 * as set from reification.
 */
@SuppressWarnings("unchecked")
public final PantiquoteStrategyExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs,
  final String[] annotationNames, final silver.core.NAST[] annotationASTs) {

// Checked only when Java assertions are enabled.
assert annotationNames.length == annotationASTs.length;

final Object child_e, anno_silver_compiler_extension_strategyattr_genName;

{
  final common.TypeRep realTypeBase = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  // The requested type must unify with StrategyExpr; a request for any other nonterminal type
  // fails here.
  if (!common.TypeRep.unify(resultType, realTypeBase))
    throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + realTypeBase.toString() + " production silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr AST.");
}

// Check number of children
if (childASTs.length != 1)
  throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr expected 1 child(ren), but got " + childASTs.length + ".");

final String[] expectedAnnoNames = {"silver:compiler:extension:strategyattr:genName"};
// Arrays.equals requires exactly the one name "genName", fully qualified. An empty array, an extra
// name or a different name all fail.
if (!(java.util.Arrays.equals(annotationNames, expectedAnnoNames)))
  throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

// Reify children
  int i_e = 0;
  try {
    // A failure while reifying the child is rethrown wrapped, carrying the production name, child
    // name "e", the child count 1 and the index.
    child_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
  } catch (common.exceptions.SilverException s) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr", "e", 1, i_e, s);
  }

int j_anno_silver_compiler_extension_strategyattr_genName = 0;
  try {
    // genName is reified as a String from the annotation AST at position 0.
    anno_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[j_anno_silver_compiler_extension_strategyattr_genName]);
  } catch (common.exceptions.SilverException s) {
    throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr", "silver:compiler:extension:strategyattr:genName", s);
  }

return new PantiquoteStrategyExpr(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_e, anno_silver_compiler_extension_strategyattr_genName);
} 

/**
 * Reads children[0] and annotations[0] with no length or type checks, and builds the node through
 * the two-argument constructor, so origin is null and the node is not unique.
 */
public final PantiquoteStrategyExpr constructDirect(final Object[] children, final Object[] annotations) {
  int i_e = 0;
  final Object child_e = children[i_e];
  i_e++;


  int i_anno_silver_compiler_extension_strategyattr_genName = 0;
  final Object anno_silver_compiler_extension_strategyattr_genName = annotations[i_anno_silver_compiler_extension_strategyattr_genName];
  i_anno_silver_compiler_extension_strategyattr_genName++;

  return new PantiquoteStrategyExpr(child_e, anno_silver_compiler_extension_strategyattr_genName);
}

public final String getName() {return "silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr";}

/**
 * Links this production to the StrategyExpr nonterminal's shared runtime descriptor.
 */
public final common.RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr> getNonterminalton() {return NStrategyExpr.nonterminalton;}

public String getTypeUnparse() {
return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:definition:core:Expr; " + "genName::String)";
}

public final int getChildCount() {return 1;}

public final int getAnnoCount() {return 1;}

public final String[] getOccursInh() {return occurs_inh;}

public final String[] getChildNames() {return childNames;}

public final String[] getChildTypes() {return childTypes;}

public final common.Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}

} // end Prodleton

public final common.RTTIManager.Prodleton<PantiquoteStrategyExpr> getProdleton() {return prodleton;}

/**
 * Single instance shared by all nodes; this grammar's Init registers it with RTTIManager.
 */
public final static common.RTTIManager.Prodleton<PantiquoteStrategyExpr> prodleton = new Prodleton();

public final static class Factory extends common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> {
public Factory() {}
/**
 * The origin comes from the caller's context, the node is never marked unique, and slot 0 of each
 * array supplies the child and genName.
 */
public final silver.compiler.extension.strategyattr.NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
  return new PantiquoteStrategyExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
}
/**
 * Describes the factory as a function type with one parameter and a genName annotation, applied to
 * Expr and String, and giving StrategyExpr.
 */
public final common.AppTypeRep getType() {return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"genName"}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));}
public final String toString() {return "silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr";}
}
public final static common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> factory = new Factory();
}
