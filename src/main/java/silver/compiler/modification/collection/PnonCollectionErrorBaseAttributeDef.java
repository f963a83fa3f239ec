/*
 * Builds a production statement that reports an error for a ':=' definition on an attribute that
 * is not a collection. It does this by forwarding to a PerrorAttributeDef that carries that
 * message. The node holds three children: a decorated left-hand side, a decorated attribute
 * occurrence and an expression. Each child may be stored as a thunk and is forced on first access.
 * evalForward builds the message from the unparse attributes of the first two children and hands
 * all three children to the forward, and getChildDecSite points child decoration at that forward.
 * Prodleton rebuilds instances from reified ASTs or raw child arrays, and Factory builds them with
 * a fresh construction origin.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.DispatchNodeFactory;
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

import java.util.Arrays;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class PnonCollectionErrorBaseAttributeDef extends NProductionStmt {
public static final int i_dl = 0;
public static final int i_attr = 1;
public static final int i_e = 2;
public static final String[] childNames = {"dl", "attr", "e"};
/**
 * The dl and attr entries are null, while getTypeUnparse lists those two children as Decorated
 * types. Only e is given a plain nonterminal name.
 */
public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr"};
/**
 * Every local-attribute table below is sized by this count taken from Init, so a key passed to
 * getLocal and the other local accessors must be below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_nonCollectionErrorBaseAttributeDef;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
/**
 * One inherited-attribute table per child, in child-index order, each sized by that child's
 * nonterminal and allocated in the static block below.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
		childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final RTTIManager.Prodleton<PnonCollectionErrorBaseAttributeDef> prodleton = new Prodleton();
public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_dl;
public final DecoratedNode getChild_dl() {
	// Forces the stored thunk or value and writes the result back, so later calls return the
	// cached decorated node without evaluating it again.
	DecoratedNode result = (DecoratedNode)Util.demand(this.child_dl);
	this.child_dl = result;
	return result;
}
private Object child_attr;
public final DecoratedNode getChild_attr() {
	DecoratedNode result = (DecoratedNode)Util.demand(this.child_attr);
	this.child_attr = result;
	return result;
}
private Object child_e;
public final NExpr getChild_e() {
	NExpr result = (NExpr)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}
/**
 * Children are kept exactly as given, whether thunks or values, and are only forced by the getters
 * or by getChild.
 */
public PnonCollectionErrorBaseAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
	super(origin, isUniqueInvocation);
	this.child_dl = c_dl;
	this.child_attr = c_attr;
	this.child_e = c_e;
}
/**
 * The shorter overloads default the origin to null and uniqueness to false.
 */
public PnonCollectionErrorBaseAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
	this(origin, false, c_dl, c_attr, c_e);
}
public PnonCollectionErrorBaseAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
	this(null, isUniqueInvocation, c_dl, c_attr, c_e);
}
public PnonCollectionErrorBaseAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
	this(null, c_dl, c_attr, c_e);
}
@Override
public final PnonCollectionErrorBaseAttributeDef updateAnnos(final Object[] annos) {
	// Only a non-unique node may be copied this way. The production declares no annotations, so a
	// non-null array must be empty. The copy goes through the four-argument constructor, so it is
	// never marked unique.
	assert !this.isUnique;
	if (annos == null) return this;
	assert annos.length == 0;
	return new PnonCollectionErrorBaseAttributeDef(this.origin, this.child_dl, this.child_attr, this.child_e);
}
@Override
public String getNameOfChild(final int index) {
	switch (index) {
		case i_dl: return "dl";
		case i_attr: return "attr";
		case i_e: return "e";
		default: return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	// All three children report as decorable, including dl and attr, which are already decorated
	// values.
	switch (index) {
		case i_dl: return true;
		case i_attr: return true;
		case i_e: return true;
		default: return false;
	}
}
@Override
public Object getChild(final int index) {
	switch (index) {
		case i_dl: return this.getChild_dl();
		case i_attr: return this.getChild_attr();
		case i_e: return this.getChild_e();
		default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	// Unlike getChild, these return the raw fields without forcing, so an unevaluated thunk comes
	// back as a thunk.
	switch (index) {
		case i_dl: return this.child_dl;
		case i_attr: return this.child_attr;
		case i_e: return this.child_e;
		default: return null;
	}
}
@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
		// Each child's decoration site is the same-position child of the forwarded
		// PerrorAttributeDef, so these indices must stay aligned with that production's child
		// order.
		case i_dl: return context -> context.forward().childDecorated(silver.compiler.definition.core.PerrorAttributeDef.i_dl);
		case i_attr: return context -> context.forward().childDecorated(silver.compiler.definition.core.PerrorAttributeDef.i_attr);
		case i_e: return context -> context.forward().childDecorated(silver.compiler.definition.core.PerrorAttributeDef.i_e);
		default: return null;
	}
}
public final int getNumberOfChildren() {
	return 3;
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
public Node evalUndecorate(DecoratedNode context) {
	// The undecorated form is the forward parent's undecorated node, not this node.
	return context.getForwardParent().undecorate();
}
public boolean hasForward() {
	return true;
}
@Override
public Node evalForward(final DecoratedNode context) {
	// The dispatch factory has arity three but is first invoked with one argument, a one-element
	// list holding the error. The resulting value is invoked again with the three children. The
	// built statement is then duplicated for forwarding, tagged with its source location.
	return (Node)((NProductionStmt)(new DispatchNodeFactory<>(PerrorAttributeDef.factory, 3)).
		invoke(new OriginContext(context.getNode(), null), new Object[] {new ConsCell(new Thunk(new Thunk.Evaluable() { public final Object eval() {
		// The error is created through PerrFromOrigin with the decorated context, so it takes this
		// node's origin. Its text is a thunk and is only built when the message is demanded.
		return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable() { public final Object eval() {
		// The message is assembled by right-nested string appends, each inner part a thunk. If dl
		// unparses to "top" and attr to "value", the result is "The ':=' operator can only be used
		// for collections. top.value is not a collection."
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(new StringCatter("The ':=' operator can only be used for collections. ")), (new Thunk(new Thunk.Evaluable() { public final Object eval() {
		// The unparse attribute of child 0 is read lazily from its decorated form, so the
		// left-hand side is not evaluated unless the message is.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), (new Thunk(new Thunk.Evaluable() { public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(new StringCatter(".")), (new Thunk(new Thunk.Evaluable() { public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), (new StringCatter(" is not a collection."))}, null); }
		}))}, null); }
		}))}, null); }
		}))}, null); }
		})); }
		}), ConsCell.nil)}, null).
		invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(0), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable() { public final Object eval() {
		// e, already decorated as child 2 here, is wrapped as a decoration site with a new
		// construction origin, so the forward uses this decoration rather than decorating e again.
		return new NExpr.DecorationSiteWrapper((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(2)); }
		})}, null)).duplicateForForwarding(context.getNode(), "Collection.sv:273:14");}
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
public Lazy getLocal(final int key) {
	return localAttributes[key];
}
@Override
public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
@Override
public String getName() { return "silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef"; }
@Override
public NProductionStmt duplicate(final Node redex, final ConsCell forwardContribs) {
	// The new origin
	NOriginInfo oi;
	// With a redex the copy records both this node and the redex in its origin; without one it
	// records only this node. Either way the same forward contributions are kept.
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, forwardContribs, Boolean.valueOf(true), forwardContribs, OriginsUtil.SET_AT_NEW_OIT);
	} else { oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardContribs, OriginsUtil.SET_AT_NEW_OIT); }
	
	// dl and attr are shared unchanged, but e is forced and duplicated with no redex, so the
	// expression subtree gets origins pointing back to its own nodes.
	return new PnonCollectionErrorBaseAttributeDef(oi, this.isUnique, this.child_dl, this.child_attr, this.getChild_e().duplicate(null, forwardContribs));
}
@Override
public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
	// Replaces only the origin; children and uniqueness are carried over as stored, without
	// forcing.
	return new PnonCollectionErrorBaseAttributeDef(oi, this.isUnique, this.child_dl, this.child_attr, this.child_e);
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}
static void initProductionAttributeDefinitions() {
}
public static final class Prodleton extends RTTIManager.Prodleton<PnonCollectionErrorBaseAttributeDef> {
/**
 * The checks run in this order: the result type must unify with ProductionStmt, there must be
 * exactly three child ASTs, and there must be no annotations. Only then is each child reified.
 */
public PnonCollectionErrorBaseAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	assert(annotationNames.length == annotationASTs.length);
	final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	if (!TypeRep.unify(resultType, givenType)) {
		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef AST.");
	}
	if (childASTs.length != 3) {
		throw new SilverError("Production silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
	}
	// With an empty expected list, any annotation name at all makes the reification fail.
	final String[] expectedAnnotationNames = new String[] {};
	if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new SilverError("Production silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	}
	Object c_dl = null;
	try {
		// dl and attr are reified as Decorated types, matching the constructor's expectation that
		// those children are decorated nodes.
		c_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
	} catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef", "dl", 3, 0, e); }
	Object c_attr = null;
	try {
		c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
	} catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef", "attr", 3, 1, e); }
	Object c_e = null;
	try {
		c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
	} catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef", "e", 3, 2, e); }
	// The origin records the source AST and the rules, and is marked as coming from reification.
	return new PnonCollectionErrorBaseAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
}
public PnonCollectionErrorBaseAttributeDef constructDirect(final Object[] children, final Object[] annos) {
	int counter = 0;
	// Children are read positionally in dl, attr, e order; the annos argument is ignored, and the
	// node gets a null origin and is not unique.
	final Object c_dl = children[counter];
	counter++;
	final Object c_attr = children[counter];
	counter++;
	final Object c_e = children[counter];
	counter++;
	counter = 0;
	return new PnonCollectionErrorBaseAttributeDef(c_dl, c_attr, c_e);
}
@Override
public String getName() { return "silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef"; }
@Override
public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:DefLHS with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {} silver:compiler:definition:core:Expr)"; }
public int getChildCount() { return 3; }
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return occurs_inh; }
@Override
public String[] getChildNames() { return childNames; }
@Override
public String[] getChildTypes() { return childTypes; }
@Override
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public RTTIManager.Prodleton<PnonCollectionErrorBaseAttributeDef> getProdleton() { return prodleton; }
public static final NodeFactory<NProductionStmt> factory = new Factory();
public static final class Factory extends NodeFactory<NProductionStmt> {
public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	// Factory-built nodes are marked unique and get a construction origin from the calling
	// context; annotations are not read.
	return new PnonCollectionErrorBaseAttributeDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
}
public final AppTypeRep getType() {
	// The type is built curried: a three-argument function type is applied in turn to Decorated
	// DefLHS, Decorated QNameAttrOccur and Expr, then to the ProductionStmt result.
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
}
public final String toString() { return "silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef"; }
}
}
