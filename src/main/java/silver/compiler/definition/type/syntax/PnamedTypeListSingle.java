/*
 * Represents one `name :: type` entry of a named type list as a lazily evaluated tree node with
 * three children: a `Name`, a `::` terminal and a `TypeExpr`. Children are held as plain objects
 * or thunks and are forced and cached the first time a getter asks for them. The node defines only
 * its `unparse` attribute itself, taken from the type child. Everything else comes from forwarding
 * to a cons node that holds the same name and type followed by an empty list. `Prodleton` rebuilds
 * the node from a reflected AST, and `Factory` builds it from an array of children.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TColonColon_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnamedTypeListSingle extends NNamedTypeExprs  {
/**
 * Child indices used by the switch statements below; they follow the order of `childNames` and
 * `childTypes`.
 */
public static final int i_n = 0;
public static final int i__G_1 = 1;
public static final int i_t = 2;
public static final String[] childNames = { "n", "_G_1", "t" };

/**
 * Index 1 holds `null` because that child is the `::` terminal, which `isChildDecorable` also
 * reports as not decorable.
 */
public static final String[] childTypes = {
"silver:compiler:definition:core:Name",
null,
"silver:compiler:definition:type:syntax:TypeExpr"
};

/**
 * Every per-local array below is sized by this count, so all of them are indexed by the same local
 * keys.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_namedTypeListSingle;

public static final String[] occurs_local = new String[PnamedTypeListSingle.num_local_attrs];
/**
 * Indexed by the nonterminal's synthesized-attribute numbers; `initProductionAttributeDefinitions`
 * fills only the `unparse` slot here, and the other slots stay `null`.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNamedTypeExprs.num_syn_attrs];
/**
 * One row per child; the static block below allocates rows 0 and 2 only, so the row for the
 * terminal child stays `null`.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
public static final boolean[] localDecorable = new boolean[PnamedTypeListSingle.num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[PnamedTypeListSingle.num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[PnamedTypeListSingle.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PnamedTypeListSingle.num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new Lazy[NNamedTypeExprs.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PnamedTypeListSingle.num_local_attrs];
/**
 * Holds -1 for each of the three children.
 */
public static final int[] childInhContextTypeVars = new int[] {
-1,
-1,
-1,
};
public static final int[] localInhContextTypeVars = new int[PnamedTypeListSingle.num_local_attrs];
static {
childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];;
childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];;
}
/**
 * Each field starts as whatever the caller passed, possibly an unevaluated thunk, and is replaced
 * by its forced value on first access through its getter.
 */
private Object child_n;
private Object child__G_1;
private Object child_t;
public PnamedTypeListSingle(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_n, Object c__G_1, Object c_t) {
	super(origin, isUniqueInvocation);
	this.child_n = c_n;
	this.child__G_1 = c__G_1;
	this.child_t = c_t;
}
public PnamedTypeListSingle(final NOriginInfo origin, Object c_n, Object c__G_1, Object c_t) { this(origin, false, c_n, c__G_1, c_t); }
public PnamedTypeListSingle(final boolean isUniqueInvocation, Object c_n, Object c__G_1, Object c_t) { this(null, isUniqueInvocation, c_n, c__G_1, c_t); }
public PnamedTypeListSingle(Object c_n, Object c__G_1, Object c_t) { this(null, c_n, c__G_1, c_t); }
public final NName getChild_n() {
	// `Util.demand` forces a thunk if needed; writing the result back means later calls skip
	// re-evaluation. A child of the wrong type fails here with a cast error.
	NName result = (NName)Util.demand(child_n);
	child_n = result;
	return result;
}
public final TColonColon_t getChild__G_1() {
	TColonColon_t result = (TColonColon_t)Util.demand(child__G_1);
	child__G_1 = result;
	return result;
}
public final NTypeExpr getChild_t() {
	NTypeExpr result = (NTypeExpr)Util.demand(child_t);
	child_t = result;
	return result;
}
/**
 * The production declares no annotations. A `null` array returns this node unchanged; otherwise
 * the array must be empty, and a non-unique copy with the same origin and children is returned.
 */
public PnamedTypeListSingle updateAnnos(final Object[] annos) {
	assert !this.isUnique;
	if(annos == null)
		return this;
	assert annos.length == 0;
	return new PnamedTypeListSingle(this.origin, this.child_n, this.child__G_1, this.child_t);
}
public String getNameOfChild(final int index) {
	switch(index) {
	case 0: return "n";
	case 1: return "_G_1";
	case 2: return "t";
	default: return null;
	}
}
public boolean isChildDecorable(final int index) {
	switch(index) {
	case 0: return true;
	case 1: return false;
	case 2: return true;
	default: return false;
	}
}
/**
 * Forces the child, unlike `getChildLazy`, which returns the stored object even if it is still a
 * thunk.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0: return this.getChild_n();
	case 1: return this.getChild__G_1();
	case 2: return this.getChild_t();
	default: return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0: return this.child_n;
	case 1: return this.child__G_1;
	case 2: return this.child_t;
	default: return null;
	}
}
/**
 * The decoration site of children 0 and 2 is the forward's decorated child at the same index. This
 * works because the forward cons node keeps the name at 0 and the type at 2. The terminal child
 * gets `null`.
 */
public Lazy getChildDecSite(final int index) {
	switch(index) {
	case 0: return new Lazy() { public final Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(0); }};
	case 2: return new Lazy() { public final Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(2); }};
	default: return null;
	}
}
public final int getNumberOfChildren() {
	return 3;
}
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
/**
 * Rebuilds the node from the undecorated forms of the two nonterminal children and reuses the
 * terminal as stored.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new PnamedTypeListSingle(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
}
public boolean hasForward() {
	return true;
}
/**
 * Forwards to `namedTypeListCons(n, ::, t, namedTypeListNone)`. The name and type are wrapped
 * around this node's already decorated children inside thunks, so the wrappers are made only when
 * the forward demands them. Each constructed piece gets a construction origin pointing back at
 * this node before `duplicateForForwarding` finishes the forward.
 */
public Node evalForward(final DecoratedNode context) {
	return (Node)((NNamedTypeExprs)new PnamedTypeListCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable() {
public final Object eval() { return new NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0)); }
}), context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable() {
public final Object eval() { return new NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2)); }
}), new PnamedTypeListNone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))).duplicateForForwarding(context.getNode(), "TypeExpr.sv:574:14");
}
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
public Lazy getLocal(final int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public String getName() { return "silver:compiler:definition:type:syntax:namedTypeListSingle"; }
/**
 * With a redex, the origin records both this node and the redex; without one, only this node. The
 * two nonterminal children are duplicated recursively without a redex, and the terminal is shared.
 */
public NNamedTypeExprs duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if(redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	return new PnamedTypeListSingle(oi, this.isUnique, this.getChild_n().duplicate((Node)null, notes), this.child__G_1, this.getChild_t().duplicate((Node)null, notes));
}
/**
 * Swaps only the origin; children are passed through unforced, so any pending thunks stay lazy.
 */
public NNamedTypeExprs updateOriginInfo(final NOriginInfo oi) {
	return new PnamedTypeListSingle(oi, this.isUnique, child_n, child__G_1, child_t);
}
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs");
}
static void initProductionAttributeDefinitions() {
	// The unparse of a single entry is exactly the unparse of its decorated type child; the name
	// child is not part of it.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr);
	}
	// Source span in the grammar file that defines this equation, reported with errors raised
	// while evaluating it.
	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(573), Integer.valueOf(2), Integer.valueOf(573), Integer.valueOf(26), Integer.valueOf(19638), Integer.valueOf(19662));
	}};
}
public static final class Prodleton extends common.RTTIManager.Prodleton<PnamedTypeListSingle> {
	/**
	 * Checks run in this order: result type unification, a child count of exactly 3, then an empty
	 * annotation list. Only after all three pass are children reified.
	 */
	public PnamedTypeListSingle reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs");
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:namedTypeListSingle AST.");
		if(childASTs.length != 3) {
			throw new SilverError("Production silver:compiler:definition:type:syntax:namedTypeListSingle expected 3 child(ren), but got " + childASTs.length + ".");
		}
		String[] expectedAnnotationNames = new String[0];
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:definition:type:syntax:namedTypeListSingle expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object __child_0 = null;
		Object __child__G_1;
		try {
			// Children are reified in index order. The first failure is wrapped with the
			// production name, child name, child count and index, and stops the remaining
			// children.
			__child_0 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			__child__G_1 = null;
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:namedTypeListSingle", "n", 3, 0, e);
		}
		Object __child_t;
		try {
			__child__G_1 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
			__child_t = null;
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:namedTypeListSingle", "_G_1", 3, 1, e);
		}
		try {
			__child_t = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:namedTypeListSingle", "t", 3, 2, e);
		}
		// The origin marks the node as built by reification from `origAST` under the given rules.
		return new PnamedTypeListSingle(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), __child_0, __child__G_1, __child_t);
	}
	/**
	 * Reads the three children positionally from indices 0 to 2 and ignores `annos`; the node is
	 * built with no origin and is not unique.
	 */
	public PnamedTypeListSingle constructDirect(final Object[] children, final Object[] annos) {
		int i = 0;
		final Object __child_0 = children[i];
		i++;
		final Object __child__G_1 = children[i];
		i++;
		final Object __child_t = children[i];
		i++;
		i = 0;
		return new PnamedTypeListSingle(__child_0, __child__G_1, __child_t);
	}
	public String getName() { return "silver:compiler:definition:type:syntax:namedTypeListSingle"; }
	public RTTIManager.Nonterminalton<NNamedTypeExprs> getNonterminalton() { return NNamedTypeExprs.nonterminalton; }
	public String getTypeUnparse() {
		return "(silver:compiler:definition:type:syntax:NamedTypeExprs ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr)";
	}
	public int getChildCount() { return 3; }
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() {
		return occurs_inh;
	}
	public String[] getChildNames() { return childNames; }
	public String[] getChildTypes() { return childTypes; }
	public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public common.RTTIManager.Prodleton<PnamedTypeListSingle> getProdleton() { return prodleton; }
public static final common.RTTIManager.Prodleton<PnamedTypeListSingle> prodleton = new Prodleton();
public static final common.NodeFactory<NNamedTypeExprs> factory = new Factory();
public static final class Factory extends common.NodeFactory<NNamedTypeExprs> {
	public final NNamedTypeExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Uses a fresh construction origin from the caller's context, marks the node non-unique
		// and ignores `annotations`.
		return new PnamedTypeListSingle(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}
	public final AppTypeRep getType() {
		// Curried function type `Name -> ColonColon_t -> TypeExpr -> NamedTypeExprs`, built by
		// applying a three-parameter function type with no named parameters to each child type in
		// turn and then to the result type.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs"));
	}
	public final String toString() { return "silver:compiler:definition:type:syntax:namedTypeListSingle"; }
}
}
