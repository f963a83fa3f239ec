/*
 * Represents a declaration made of a strategy keyword, an attribute keyword, a Name, an equals
 * token, a StrategyExpr_c and a semicolon as an AGDcl tree node, which forwards to a
 * PstrategyAttributeDcl built from the decorated Name and the expression's ast attribute. Children
 * are held as plain Objects and are resolved and cached only when a getChild accessor asks for
 * them. The static attribute tables are indexed by attribute number, and
 * initProductionAttributeDefinitions fills in the unparse and givenGenName entries; until it has
 * run, those entries are null. Prodleton (reflective rebuild) and Factory (function-value call)
 * are two further ways to construct the node, and duplicate and updateOriginInfo rebuild it with
 * new origin info.
 */
package silver.compiler.extension.strategyattr;

import common.Node;

import silver.compiler.definition.core.NAGDcl;

public final class PtotalStrategyAttributeDcl extends silver.compiler.definition.core.NAGDcl {
/**
 * Child index constants follow the order of childNames, childTypes and every switch below; for
 * example, i_a = 2 selects the Name child and i_e = 4 selects the expression child.
 */
public static final int i__G_5 = 0;
public static final int i__G_4 = 1;
public static final int i_a = 2;
public static final int i__G_2 = 3;
public static final int i_e = 4;
public static final int i__G_0 = 5;
public static final String[] childNames = { "_G_5", "_G_4", "a", "_G_2", "e", "_G_0" };
/**
 * Null entries belong to the four token children; only the Name and StrategyExpr_c positions carry
 * a nonterminal type name.
 */
public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null };
/**
 * Every local-attribute table below is sized by this count from Init, so their indexes share one
 * numbering.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_totalStrategyAttributeDcl;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
/**
 * Has one row per child, six in all, but the static block allocates only rows 2 and 4; the rows
 * for token children stay null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// Setup inherited attribute copying.
childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
childInheritedAttributes[4] = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr_c.num_inh_attrs];

}
/**
 * The main constructor stores each child exactly as given, possibly unevaluated, and the other
 * constructors chain into it.
 */
public PtotalStrategyAttributeDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object childStrategyKwd, final Object childAttributeKwd, final Object childName, final Object childEqual, final Object childExpr, final Object childSemi) {
	super(origin, isUniqueInvocation);
	this.childStrategyKwd = childStrategyKwd;
	this.childAttributeKwd = childAttributeKwd;
	this.childName = childName;
	this.childEqual = childEqual;
	this.childExpr = childExpr;
	this.childSemi = childSemi;
}
/**
 * Leaves isUniqueInvocation false.
 */
public PtotalStrategyAttributeDcl(final silver.core.NOriginInfo origin, final Object childStrategyKwd, final Object childAttributeKwd, final Object childName, final Object childEqual, final Object childExpr, final Object childSemi) {
	this(origin, false, childStrategyKwd, childAttributeKwd, childName, childEqual, childExpr, childSemi);
}
/**
 * Passes a null origin.
 */
public PtotalStrategyAttributeDcl(final boolean isUniqueInvocation, final Object childStrategyKwd, final Object childAttributeKwd, final Object childName, final Object childEqual, final Object childExpr, final Object childSemi) {
	this(null, isUniqueInvocation, childStrategyKwd, childAttributeKwd, childName, childEqual, childExpr, childSemi);
}
/**
 * Uses both defaults: null origin and isUniqueInvocation false.
 */
public PtotalStrategyAttributeDcl(final Object childStrategyKwd, final Object childAttributeKwd, final Object childName, final Object childEqual, final Object childExpr, final Object childSemi) {
	this(null, childStrategyKwd, childAttributeKwd, childName, childEqual, childExpr, childSemi);
}
private Object childStrategyKwd;
public final silver.compiler.extension.strategyattr.TStrategy_kwd getChild__G_5() {
	// The value from common.Util.demand replaces the stored object, so later calls and
	// getChildLazy see the resolved child; the cast throws ClassCastException if the stored child
	// has another type.
	final silver.compiler.extension.strategyattr.TStrategy_kwd result = (silver.compiler.extension.strategyattr.TStrategy_kwd) common.Util.demand(childStrategyKwd);
	childStrategyKwd = result;
	return result;
}
private Object childAttributeKwd;
public final silver.compiler.definition.core.TAttribute_kwd getChild__G_4() {
	final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) common.Util.demand(childAttributeKwd);
	childAttributeKwd = result;
	return result;
}
private Object childName;
public final silver.compiler.definition.core.NName getChild_a() {
	final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(childName);
	childName = result;
	return result;
}
private Object childEqual;
public final silver.compiler.definition.core.TEqual_t getChild__G_2() {
	final silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t) common.Util.demand(childEqual);
	childEqual = result;
	return result;
}
private Object childExpr;
public final silver.compiler.extension.strategyattr.NStrategyExpr_c getChild_e() {
	final silver.compiler.extension.strategyattr.NStrategyExpr_c result = (silver.compiler.extension.strategyattr.NStrategyExpr_c) common.Util.demand(childExpr);
	childExpr = result;
	return result;
}
private Object childSemi;
public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
	final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(childSemi);
	childSemi = result;
	return result;
}
@Override
public final PtotalStrategyAttributeDcl updateAnnos(final Object[] newAnnos) {
	// With no annotations on this production, a null array returns this node unchanged and only an
	// empty array is accepted; the copy keeps the origin and the stored children, and isUnique
	// falls back to false through the constructor chain.
	assert !isUnique;
	if(newAnnos == null)
		return this;
	assert newAnnos.length == 0;
	return new PtotalStrategyAttributeDcl(origin, childStrategyKwd, childAttributeKwd, childName, childEqual, childExpr, childSemi);
}
@Override
public String getNameOfChild(final int i) {
	// Returns the same names as childNames for indexes 0 to 5, and null for any other index.
	switch(i) {
	case 0:
		return "_G_5";
	case 1:
		return "_G_4";
	case 2:
		return "a";
	case 3:
		return "_G_2";
	case 4:
		return "e";
	case 5:
		return "_G_0";
	default:
		return null;
	}
}
@Override
public boolean isChildDecorable(final int i) {
	// Only the Name child (2) and the expression child (4) are decorable, which matches the two
	// rows allocated in childInheritedAttributes.
	switch(i) {
	case 0:
		return false;
	case 1:
		return false;
	case 2:
		return true;
	case 3:
		return false;
	case 4:
		return true;
	case 5:
		return false;
	default:
		return false;
	}
}
@Override
public Object getChild(final int i) {
	// Each case calls the accessor, so it resolves and caches the child.
	switch(i) {
	case 0:
		return this.getChild__G_5();
	case 1:
		return this.getChild__G_4();
	case 2:
		return this.getChild_a();
	case 3:
		return this.getChild__G_2();
	case 4:
		return this.getChild_e();
	case 5:
		return this.getChild__G_0();
	default:
		return null;
	}
}
@Override
public Object getChildLazy(final int i) {
	// Hands back the stored object without resolving it, which may be a pending value rather than
	// the child itself.
	switch(i) {
	case 0:
		return childStrategyKwd;
	case 1:
		return childAttributeKwd;
	case 2:
		return childName;
	case 3:
		return childEqual;
	case 4:
		return childExpr;
	case 5:
		return childSemi;
	default:
		return null;
	}
}
@Override
public common.Lazy getChildDecSite(final int index) {
	switch(index) {
	// The name child is decorated as child 1 of the forward production.
	case 2: return new common.Lazy() {
		@Override
		public Object eval(final common.DecoratedNode context) {
	return context.forward().childDecorated(1);
		}
	};
	default:
	// No other child has a custom decoration site.
	return null;
	}
}
@Override
public final int getNumberOfChildren() {
	// Six children, matching the length of childNames and childTypes.
	return 6;
}
@Override
public common.Lazy getSynthesized(final int index) {
	// Returns null for any attribute index that has no equation in this production.
	return synthesizedAttributes[index];
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int index) {
	return localInheritedAttributes[index];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int index) {
	return childInheritedAttributes[index];
}
@Override
public Node evalUndecorate(common.DecoratedNode context) {
	// Token children are reused as stored, while the Name and expression children are taken back
	// in undecorated form from the decoration context.
	return new PtotalStrategyAttributeDcl(origin, childStrategyKwd, childAttributeKwd, context.childUndecoratedLazy(2), childEqual, context.childUndecoratedLazy(4), childSemi);
}
@Override
public boolean hasForward() {
	return true;
}
@Override
public common.Node evalForward(final common.DecoratedNode context) {
	// The forward is a PstrategyAttributeDcl with two true flags, a thunk that wraps this node's
	// decorated Name child in a DecorationSiteWrapper, two empty lists, and the expression child's
	// ast attribute passed lazily; duplicateForForwarding then ties the result to this node and
	// its source position.
	return ((common.Node) (new silver.compiler.extension.strategyattr.PstrategyAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, true, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
 return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_a));
 }}), common.ConsCell.nil, common.ConsCell.nil, (context.childDecoratedSynthesizedLazy(i_e, silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c))))).duplicateForForwarding(context.getNode(), "ConcreteSyntax.sv:18:14");
}
@Override
public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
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
public final String getNameOfLocalAttr(int index) {
	return occurs_local[index];
}
@Override
public String getName() {
	return "silver:compiler:extension:strategyattr:totalStrategyAttributeDcl";
}
static void initProductionAttributeDefinitions() {
	{
	// Unparse chains String appends to build "strategy attribute " + name unparse + "=" +
	// expression unparse + ";", and each later part is a thunk that is only evaluated when append
	// needs it. For example, a name that unparses as foo with an expression that unparses as id
	// yields "strategy attribute foo=id;".
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
		@Override
		public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
 {
return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] { (new common.StringCatter("strategy attribute ")), (new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), (new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] { (new common.StringCatter("=")), (new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_e, silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), (new common.StringCatter(";")) }, null);
}
 })) }, null);
}
 })) }, null);
}
 })) }, null);
}
		}
		@Override
		public silver.core.NLocation getSourceLocation() {
			// Records the source span of this equation, which can be used to locate the equation
			// when errors are reported.
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 16, 2, 16, 78, 517, 593);
		}
	};
	}
	{
	// Gives the expression child its givenGenName from the Name child's synthesized name, so a
	// declaration named foo passes foo down to the expression.
	childInheritedAttributes[4][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
		@Override
		public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
 return (context.childDecorated(i_a).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name));
}
		@Override
		public silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 17, 2, 17, 26, 596, 620);
		}
	};
	}
}
/**
 * A single shared Prodleton serves every reflective use of this production.
 */
public static final common.RTTIManager.Prodleton<PtotalStrategyAttributeDcl> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PtotalStrategyAttributeDcl> {
@Override
public PtotalStrategyAttributeDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
	// Before any child is built, reify checks that the requested type unifies with AGDcl, that
	// exactly six child ASTs are present and that there are no annotations, and throws SilverError
	// if any check fails.
	assert(annotationNames.length == annotationASTs.length);
	final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	if(!common.TypeRep.unify(resultType, givenType))
		throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:totalStrategyAttributeDcl AST.");
	if(childASTs.length != 6)
		throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:totalStrategyAttributeDcl expected " + 6 + " child(ren), but got " + childASTs.length + ".");
	final String[] expectedAnnotations = new String[] {  };
	if(!java.util.Arrays.equals(annotationNames, expectedAnnotations))
		throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:totalStrategyAttributeDcl expected " + common.Util.namesToString(expectedAnnotations, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	Object childStrategyKwd;
	Object childAttributeKwd;
	Object childName;
	Object childEqual;
	Object childExpr;
	Object childSemi;
	try {
		// Each child is reified against its expected type, and any failure is rethrown as
		// ChildReifyTraceException carrying the production name, the child name, the count 6 and
		// the child index, so the error names the child that failed.
		childStrategyKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:Strategy_kwd"), childASTs[0]);
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:totalStrategyAttributeDcl", "_G_5", 6, 0, e);
	}
	try {
		childAttributeKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:totalStrategyAttributeDcl", "_G_4", 6, 1, e);
	}
	try {
		childName = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:totalStrategyAttributeDcl", "a", 6, 2, e);
	}
	try {
		childEqual = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[3]);
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:totalStrategyAttributeDcl", "_G_2", 6, 3, e);
	}
	try {
		childExpr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[4]);
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:totalStrategyAttributeDcl", "e", 6, 4, e);
	}
	try {
		childSemi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:totalStrategyAttributeDcl", "_G_0", 6, 5, e);
	}
	// The origin records the source AST and the rules and is marked as set by reification.
	return new PtotalStrategyAttributeDcl(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), childStrategyKwd, childAttributeKwd, childName, childEqual, childExpr, childSemi);
}
@Override
public PtotalStrategyAttributeDcl constructDirect(final java.lang.Object[] children, final java.lang.Object[] annotationValues) {
	// Children are read in declaration order from positions 0 to 5, and annotationValues is not
	// read.
	int args = 0;
	final java.lang.Object childStrategyKwd = children[args];
	args++;
	final java.lang.Object childAttributeKwd = children[args];
	args++;
	final java.lang.Object childName = children[args];
	args++;
	final java.lang.Object childEqual = children[args];
	args++;
	final java.lang.Object childExpr = children[args];
	args++;
	final java.lang.Object childSemi = children[args];
	args++;
	args = 0;
	// Uses the constructor without origin, so the node gets a null origin and isUniqueInvocation
	// false.
	return new PtotalStrategyAttributeDcl(childStrategyKwd, childAttributeKwd, childName, childEqual, childExpr, childSemi);
}
@Override
public String getName() {
	return "silver:compiler:extension:strategyattr:totalStrategyAttributeDcl";
}
@Override
public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
	return silver.compiler.definition.core.NAGDcl.nonterminalton;
}
@Override
public String getTypeUnparse() {
	// Gives the production signature as text, listing the six child types in order and the AGDcl
	// result.
	return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:strategyattr:Strategy_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Equal_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Semi_t)";
}
@Override
public int getChildCount() {
	return 6;
}
@Override
public int getAnnoCount() {
	return 0;
}
@Override
public String[] getChildNames() {
	return PtotalStrategyAttributeDcl.childNames;
}
@Override
public String[] getChildTypes() {
	return PtotalStrategyAttributeDcl.childTypes;
}
public String[] getOccursInh() {
	return PtotalStrategyAttributeDcl.occurs_inh;
}
@Override
public common.Lazy[][] getChildInheritedAttributes() {
	return PtotalStrategyAttributeDcl.childInheritedAttributes;
}
}
@Override
public common.RTTIManager.Prodleton<PtotalStrategyAttributeDcl> getProdleton() {
	return prodleton;
}
public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

/**
 * Lets the production be called as a function value, taking its origin from the caller's
 * OriginContext.
 */
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
@Override
public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
	return new PtotalStrategyAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
}
@Override
public final common.AppTypeRep getType() {
	// Builds a curried type: a six-argument function type is applied to each child type in order,
	// and the AGDcl result type comes last.
	return new common.AppTypeRep(
			new common.AppTypeRep(
					new common.AppTypeRep(
							new common.AppTypeRep(
									new common.AppTypeRep(
											new common.AppTypeRep(
													new common.AppTypeRep(
															new common.FunctionTypeRep(6, new String[] {}),
															new common.BaseTypeRep("silver:compiler:extension:strategyattr:Strategy_kwd")),
													new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")),
											new common.BaseTypeRep("silver:compiler:definition:core:Name")),
									new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")),
							new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),
					new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")),
			new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
}
@Override
public final String toString() {
	return "silver:compiler:extension:strategyattr:totalStrategyAttributeDcl";
}
}
@Override
public NAGDcl duplicate(common.Node originNode, common.ConsCell redexNotes) {
	final silver.core.NOriginInfo oi;
	if (originNode != null) {
		oi = new silver.core.PoriginAndRedexOriginInfo(this, originNode, redexNotes, true, redexNotes, common.OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new silver.core.PoriginOriginInfo(this, true, redexNotes, common.OriginsUtil.SET_AT_NEW_OIT);
	}
	// Resolves the Name and expression children and duplicates them recursively, while the token
	// children are shared unchanged.
	return new PtotalStrategyAttributeDcl(oi, isUnique, childStrategyKwd, childAttributeKwd, this.getChild_a().duplicate(null, redexNotes), childEqual, this.getChild_e().duplicate(null, redexNotes), childSemi);
}
@Override
public NAGDcl updateOriginInfo(silver.core.NOriginInfo newOI) {
	// Keeps every child as stored, without resolving any of them, and preserves isUnique; only the
	// origin info is replaced.
	return new PtotalStrategyAttributeDcl(newOI, isUnique, childStrategyKwd, childAttributeKwd, childName, childEqual, childExpr, childSemi);
}
@Override
public final common.TypeRep getType() {
	// Always reports AGDcl, the same type that reify checks for.
	return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

}
