/*
 * Models a declaration node with four children: an attribute name, its type-argument list, a
 * nonterminal name and that nonterminal's type-argument list. Children are held as possibly
 * unevaluated values, and the getters force and cache them. The node always forwards: evalForward
 * builds a PdefaultAttributionDcl from the decorated children, and each child's decoration site is
 * read back from that forward. Static tables, indexed by attribute number, hold the attribute
 * equations, and initProductionAttributeDefinitions fills them. Prodleton rebuilds the node from
 * an AST with shape and type checks, and Factory builds it from a positional array.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdirectDefaultAttributionDcl extends NAGDcl {
@Override
public String getNameOfChild(final int index) {
	// Out-of-range indices return null instead of throwing. For example, index 4 or -1 gives null.
	return index >= 0 && index < childNames.length ? childNames[index] : null;
}

@Override
public final PdirectDefaultAttributionDcl updateAnnos(final Object[] annos) {
	// The production has no annotations, so only a null or empty array is accepted when assertions
	// are enabled, and the same instance is returned unchanged.
	assert (annos == null || annos.length == 0);
	return this;
}


/**
 * Child positions used by getChild, childDecorated and the inherited-attribute tables. They match
 * the order of childNames and childTypes.
 */
public static final int i_at = 0;
public static final int i_attl = 1;
public static final int i_nt = 2;
public static final int i_nttl = 3;
public static final String[] childNames = new String[]{"at", "attl", "nt", "nttl"};
public static final String[] childTypes = new String[]{"silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs"};
/**
 * Count of local attributes taken from Init. Every per-local table below is sized by it, so a key
 * must lie in 0..num_local_attrs-1.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_directDefaultAttributionDcl;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs]; 
/**
 * One row per child. The static block sizes each row by the inherited-attribute count of that
 * child's nonterminal.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
public static final boolean[] localDecorable = new boolean[num_local_attrs]; 
public static final Lazy[] localAttributes = new Lazy[num_local_attrs]; 
public static final Lazy[] localDecSites = new Lazy[num_local_attrs]; 
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][]; 
public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs]; 
public static final boolean[] localIsForward = new boolean[num_local_attrs]; 

static{
	childInheritedAttributes[i_at] = new Lazy[NQName.num_inh_attrs];
	childInheritedAttributes[i_attl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
	childInheritedAttributes[i_nt] = new Lazy[NQName.num_inh_attrs];
	childInheritedAttributes[i_nttl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
}
public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field holds either an unevaluated value or the forced node. A getter overwrites the
 * field with the forced result.
 */
private Object child_at;
private Object child_attl;
private Object child_nt;
private Object child_nttl;

public PdirectDefaultAttributionDcl(final NOriginInfo __origin, final boolean isUnique, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
	super(__origin, isUnique);
	this.child_at = c_at;
	this.child_attl = c_attl;
	this.child_nt = c_nt;
	this.child_nttl = c_nttl;
}
public PdirectDefaultAttributionDcl(final NOriginInfo __origin, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
	this(__origin, false, c_at, c_attl, c_nt, c_nttl);
}
public PdirectDefaultAttributionDcl(final boolean isUnique, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
	this(null, isUnique, c_at, c_attl, c_nt, c_nttl);
}
public PdirectDefaultAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
	this(null, c_at, c_attl, c_nt, c_nttl);
}

public final NQName getChild_at() {
	// Util.demand forces the value. Storing it back means later calls skip evaluation, and
	// getChildLazy then returns the forced node.
	final NQName result = (NQName) Util.demand(child_at);
	child_at = result;
	return result;
}
public final NBracketedOptTypeExprs getChild_attl() {
	final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_attl);
	child_attl = result;
	return result;
}
public final NQName getChild_nt() {
	final NQName result = (NQName) Util.demand(child_nt);
	child_nt = result;
	return result;
}
public final NBracketedOptTypeExprs getChild_nttl() {
	final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_nttl);
	child_nttl = result;
	return result;
}

@Override
public boolean isChildDecorable(final int index) {
	// All four children can be decorated; any other index reports false.
	switch (index) {
	case 0:
		return true;
	case 1:
		return true;
	case 2:
		return true;
	case 3:
		return true;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_at();
	case 1:
		return this.getChild_attl();
	case 2:
		return this.getChild_nt();
	case 3:
		return this.getChild_nttl();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return child_at;
	case 1:
		return child_attl;
	case 2:
		return child_nt;
	case 3:
		return child_nttl;
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	// Each child's decoration site is the child at the same index of this node's forward, so the
	// child is decorated through the forward rather than directly here.
	switch (index) {
	case 0:
		return (context) -> context.forward().childDecorated(i_at);
	case 1:
		return (context) -> context.forward().childDecorated(i_attl);
	case 2:
		return (context) -> context.forward().childDecorated(i_nt);
	case 3:
		return (context) -> context.forward().childDecorated(i_nttl);
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 4;
}

@Override
public Lazy getSynthesized(final int index) {
	// No bounds check here: an index outside the table throws, and a slot with no equation returns
	// null.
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
	// Rebuilds the node from the undecorated children with the same origin. This goes through the
	// five-argument constructor, so isUnique becomes false.
	return new PdirectDefaultAttributionDcl(this.origin,
		context.childUndecoratedLazy(i_at), context.childUndecoratedLazy(i_attl), context.childUndecoratedLazy(i_nt), context.childUndecoratedLazy(i_nttl));
}

@Override
public boolean hasForward() {
	return true;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// The first child is passed already decorated. The other three are wrapped in
	// DecorationSiteWrapper inside Thunks, so each wrapper and its origin are built only when the
	// forward demands that child. The result is then duplicated for forwarding with this node and
	// the source label.
	return (Node) new PdefaultAttributionDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
		context.childDecoratedLazy(i_at), new Thunk(new Thunk.Evaluable<Object>() {
			@Override public final Object eval() {
				return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_attl));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override public final Object eval() {
				return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_nt));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override public final Object eval() {
				return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_nttl));
			}
		})).duplicateForForwarding(context.getNode(), "OccursDcl.sv:217:14");
}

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
	return "silver:compiler:definition:core:directDefaultAttributionDcl";
}
@Override
public NAGDcl duplicate(final Node redex, final ConsCell notes) {
	// With a redex, the origin records both this node and the redex; without one, it records only
	// this node. Both forms carry the notes and SET_AT_NEW_OIT.
	final NOriginInfo oi;
	if(redex != null) {
		oi = new PoriginAndRedexOriginInfo(this,redex,notes,Boolean.valueOf(true),notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this,Boolean.valueOf(true),notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	// The getters force each child before it is duplicated with a null redex, so only the top node
	// records the redex.
	return new PdirectDefaultAttributionDcl(oi, this.isUnique, 
		getChild_at().duplicate(null, notes), getChild_attl().duplicate(null, notes), getChild_nt().duplicate(null, notes), getChild_nttl().duplicate(null, notes));
}
@Override
public NAGDcl updateOriginInfo(final NOriginInfo oi) {
	// Shallow copy: child fields are reused as they stand, whether forced or not, and only the
	// origin changes.
	return new PdirectDefaultAttributionDcl(oi, this.isUnique, this.child_at, this.child_attl, this.child_nt, this.child_nttl);
}

@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

@SuppressWarnings("unused")
static void initProductionAttributeDefinitions() {
	// The first child's env is the parent AGDcl's env. Other inherited slots for the children stay
	// null unless set elsewhere.
	childInheritedAttributes[i_at][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
	 @Override public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
	 }
	 // Reports where this equation is written, with start and end line, column and character
	 // offsets.
	 @Override public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/OccursDcl.sv"), Integer.valueOf(216), Integer.valueOf(11), Integer.valueOf(216), Integer.valueOf(18), Integer.valueOf(9813), Integer.valueOf(9820));
	 }
	};
}
public static final class Prodleton extends common.RTTIManager.Prodleton<PdirectDefaultAttributionDcl> {
@SuppressWarnings("unchecked")
@Override public PdirectDefaultAttributionDcl reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	// Each annotation name must pair with one AST.
	assert(annotationNames.length == annotationASTs.length);

	final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");

	// The requested type must unify with AGDcl. Otherwise the error names both types.
	if (!TypeRep.unify(resultType, givenType)) {
		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:directDefaultAttributionDcl AST.");
	}

	// Exactly four child ASTs are required; for example, three gives "expected 4 child(ren), but
	// got 3."
	if (childASTs.length != 4) {
		throw new SilverError("Production silver:compiler:definition:core:directDefaultAttributionDcl expected 4 child(ren), but got " + childASTs.length + ".");
	}

	final String[] expectedAnnotationNames = new String[]{};
	// An empty expected list means any annotation name at all triggers the error.
	if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new SilverError("Production silver:compiler:definition:core:directDefaultAttributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	}

	final Object c_at;
	final Object c_attl;
	final Object c_nt;
	final Object c_nttl;
	// Each child is reified at its declared type. A failure is rethrown with the production name,
	// child name, child count 4 and position, so a nested error shows which child broke.
	try { c_at = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:directDefaultAttributionDcl", "at", 4, 0, e); }
	try { c_attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:directDefaultAttributionDcl", "attl", 4, 1, e); }
	try { c_nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:directDefaultAttributionDcl", "nt", 4, 2, e); }
	try { c_nttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:directDefaultAttributionDcl", "nttl", 4, 3, e); }
	// The origin marks the node as produced by reification from origAST under the given rules.
	return new PdirectDefaultAttributionDcl(new PoriginOriginInfo(origAST,Boolean.valueOf(true),rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_at, c_attl, c_nt, c_nttl);
}
@Override
@SuppressWarnings("unchecked")
public PdirectDefaultAttributionDcl constructDirect(Object[] children, Object[] annos) {
	// Reads the children positionally in childNames order. The annos argument is not read, and the
	// node gets a null origin through the four-argument constructor.
	int counter = 0;
	final Object c_at = children[counter];
	counter++;
	final Object c_attl = children[counter];
	counter++;
	final Object c_nt = children[counter];
	counter++;
	final Object c_nttl = children[counter];
	counter++;
	counter = 0;
	return new PdirectDefaultAttributionDcl(c_at, c_attl, c_nt, c_nttl);
}
@Override public String getName() { return "silver:compiler:definition:core:directDefaultAttributionDcl"; }
@Override public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }
/**
 * The production signature as text: the result, then each child name and type in position order.
 */
@Override public String getTypeUnparse() { return "top::AGDcl ::= at::QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs "; }
@Override public int getChildCount() {return 4;}
@Override public int getAnnoCount() {return 0;}
public String[] getOccursInh() { return occurs_inh; }
@Override public String[] getChildNames() {return childNames;}
@Override public String[] getChildTypes() {return childTypes;}
@Override public Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}
}
/**
 * A single shared instance, which getProdleton returns.
 */
public static final common.RTTIManager.Prodleton<PdirectDefaultAttributionDcl> prodleton = new Prodleton();
@Override public common.RTTIManager.Prodleton<PdirectDefaultAttributionDcl> getProdleton() { return prodleton; }

public static final NodeFactory<NAGDcl> factory = new Factory();

public static final class Factory extends common.NodeFactory<NAGDcl> {
@SuppressWarnings("unchecked")
@Override public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
	// The origin is built from the caller's context. Children 0 to 3 map to at, attl, nt and nttl,
	// and the annotations are not read.
	return new PdirectDefaultAttributionDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
}
@Override public final common.AppTypeRep getType() {
	// A curried function type. A four-argument function type is applied in turn to QName,
	// BracketedOptTypeExprs, QName and BracketedOptTypeExprs, and finally to the AGDcl result.
	return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4,new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
}
@Override public final String toString() { return "silver:compiler:definition:core:directDefaultAttributionDcl"; }
}
}
