/*
 * Defines the `restrictedSynAttributeDef` production statement, whose children are a decorated
 * definition left-hand side, a decorated attribute occurrence and an expression. The statement
 * never evaluates on its own: `evalForward` reads the local error list, which is built from the
 * expression's `notExplicitAttributes` value. When `Pnull` says that list is empty, the statement
 * forwards to an ordinary `PsynthesizedAttributeDef`; otherwise it forwards to a
 * `PerrorAttributeDef` that carries those errors. The per-production attribute equations live in
 * static `Lazy` tables, which every instance shares. `initProductionAttributeDefinitions` fills
 * these tables, and it has to run before any instance is decorated. `Factory` and `Prodleton`
 * build instances from plain argument arrays or from reflected ASTs.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.CAforwardExpr;
import silver.compiler.definition.core.CAreturnExpr;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Instances hold only their three children and their origin; all equations come from the static
 * tables below, indexed by attribute number.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PrestrictedSynAttributeDef extends NProductionStmt {
// Constructor Children
public static final int i_dl = 0;
// These child indices are the same numbers used by the `switch` statements, by
// `context.childDecoratedLazy(...)` and by the per-child slots of `childInheritedAttributes`.
public static final int i_attr = 1;
public static final int i_e = 2;
public static final String[] childNames = {"dl", "attr", "e"};
// The two decorated children carry a `null` type name here; only the undecorated expression child
// records its nonterminal name.
public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr"};

// Index and Count of each type of Attribute on this Production
public static final int num_local_attrs = silver.compiler.extension.implicit_monads.Init.count_local__ON__silver_compiler_extension_implicit_monads_restrictedSynAttributeDef;
// Every local-attribute table is sized by the same local count, so one local index addresses the
// same attribute in each of them.
public static final String[] occurs_local = new String[num_local_attrs];
// These tables are shared by all instances; an empty slot means this production gives no equation
// for that attribute.
public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
// There is one inner array per child, so there are three in all, each sized to its child's
// nonterminal inherited-attribute count in the static block below.
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = { -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// The inner arrays must exist before `initProductionAttributeDefinitions` stores equations
	// into the slots for child 2; otherwise those stores would fail on a `null` array.
	childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
}

// Child Access
private Object child_dl;
private Object child_attr;
private Object child_e;
// Children may arrive as thunks or as values; they are forced only when first read through a
// `getChild_*` accessor.
public PrestrictedSynAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
	super(origin, isUniqueInvocation);
	child_dl = c_dl;
	child_attr = c_attr;
	child_e = c_e;
}
// The shorter constructors default `isUniqueInvocation` to `false` and the origin to `null`.
public PrestrictedSynAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) { this(origin, false, c_dl, c_attr, c_e); }
public PrestrictedSynAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) { this(null, isUniqueInvocation, c_dl, c_attr, c_e); }
public PrestrictedSynAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) { this(null, c_dl, c_attr, c_e); }
public final DecoratedNode getChild_dl() {
	// `Util.demand` forces a pending thunk, and the result is written back into the field so later
	// calls skip re-evaluation. A wrong child type fails here with a `ClassCastException`.
	final DecoratedNode result = (DecoratedNode)Util.demand(child_dl);
	child_dl = result;
	return result;
}
public final DecoratedNode getChild_attr() {
	final DecoratedNode result = (DecoratedNode)Util.demand(child_attr);
	child_attr = result;
	return result;
}
// Unlike the other two children, the expression is held undecorated as an `NExpr`; decoration
// happens through the context when its attributes are demanded.
public final NExpr getChild_e() {
	final NExpr result = (NExpr)Util.demand(child_e);
	child_e = result;
	return result;
}

// Anno Access
@Override
public final PrestrictedSynAttributeDef updateAnnos(final Object[] annos) {
	// Annotation updates are only allowed on non-unique nodes. A `null` array keeps this node
	// unchanged, and the production takes no annotations, so any other array must be empty.
	assert !isUnique;
	if (annos == null) { return this; }
	assert annos.length == 0;
	// The copy keeps the origin and the unforced children, but drops the unique flag because the
	// shorter constructor passes `false`.
	return new PrestrictedSynAttributeDef(origin, child_dl, child_attr, child_e);
}

// Abstract methods
@Override
public String getNameOfChild(int i) {
	// Any index outside 0..2 yields `null` here and in the other child switches, rather than
	// throwing.
	switch(i) {
		case 0: return "dl";
		case 1: return "attr";
		case 2: return "e";
		default: return null;
	}
}
@Override
public boolean isChildDecorable(int i) {
	// All three children report as decorable, including the undecorated expression.
	switch(i) {
		case 0: return true;
		case 1: return true;
		case 2: return true;
		default: return false;
	}
}
@Override
public Object getChild(int i) {
	// Reading through this method forces and caches the child, whereas `getChildLazy` hands back
	// the stored field, possibly still a thunk.
	switch(i) {
		case 0: return getChild_dl();
		case 1: return getChild_attr();
		case 2: return getChild_e();
		default: return null;
	}
}
@Override
public Object getChildLazy(int i) {
	switch(i) {
		case 0: return child_dl;
		case 1: return child_attr;
		case 2: return child_e;
		default: return null;
	}
}
@Override
public Lazy getChildDecSite(int i) {
	// The `switch` has only a default case, so every index yields `null`, meaning no child has a
	// decoration site.
	switch(i) {
		default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 3;
}
@Override
public Lazy getSynthesized(final int i) {
	// This indexes the shared static table, so the result is the same equation for every instance,
	// or `null` if none was registered.
	return synthesizedAttributes[i];
}
@Override
public Lazy[] getLocalInheritedAttributes(final int i) {
	return localInheritedAttributes[i];
}
@Override
public Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}
@Override
public Node evalUndecorate(DecoratedNode context) {
	// Undecorating a tree that reached this node by forwarding returns the undecorated form of the
	// node that forwarded here, not a rebuilt copy of this one.
	return context.getForwardParent().undecorate();
}
@Override
public boolean hasForward() {
	return true;
}
// The choice of forward depends only on the local error list. For example, with no errors `Pnull`
// is true and the result is `PsynthesizedAttributeDef(dl, attr, e)`. With errors,
// `PerrorAttributeDef` is first partly applied to that list through a `DispatchNodeFactory`, then
// given the same three children.
@Override
public Node evalForward(final DecoratedNode context) {
	// Both branches reuse the already-decorated `dl` and `attr` lazily and wrap the decorated `e`
	// in a `DecorationSiteWrapper`, so the expression is not decorated a second time.
	// `duplicateForForwarding` ties the new tree to this node and to the quoted source position.
	return (((Boolean)Pnull.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_200_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedSynAttributeDef))).booleanValue() ? new PsynthesizedAttributeDef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(0), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2)); }})) : new common.DispatchNodeFactory<NProductionStmt>(PerrorAttributeDef.factory, 3).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_200_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedSynAttributeDef)}, null).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(0), context.childDecoratedLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2)); }})}, null)).duplicateForForwarding(context.getNode(), "ProductionBody.sv:205:4");
}
@Override
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
@Override
public boolean getLocalIsForward(final int i) {
	return localIsForward[i];
}
@Override
public boolean isLocalDecorable(final int i) {
	// Local decorability and forward flags are read from the shared tables by local index; nothing
	// in this class sets any of them.
	return localDecorable[i];
}
@Override
public Lazy getLocal(final int i) {
	return localAttributes[i];
}
@Override
public Lazy getLocalDecSite(final int i) {
	return localDecSites[i];
}
@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}
@Override
public String getName() { return "silver:compiler:extension:implicit_monads:restrictedSynAttributeDef"; }
@Override
public NProductionStmt duplicate(Node redex, ConsCell notes) {
	// When a redex is given, the copy's origin records both this node and the redex; otherwise it
	// records this node alone. In either case the notes are attached and the origin-info type is
	// `SET_AT_NEW_OIT`.
	NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	// Only the expression child is deep-copied, with a `null` redex. The `dl` and `attr` children
	// are shared as they stand, whether forced or not.
	return new PrestrictedSynAttributeDef(
		oi,
		isUnique
		,
		child_dl, child_attr, this.getChild_e().duplicate(null, notes)
		
	);
}

@Override
public NProductionStmt updateOriginInfo(NOriginInfo oi) {
	// The result has the same children and unique flag as this node; only the origin info differs.
	return new PrestrictedSynAttributeDef(
		oi,
		isUnique
		,
		child_dl, child_attr, child_e
		
	);
}

// A factory lets the runtime build this production from an argument array, for example as the
// target of a `DispatchNodeFactory`.
public static final class Factory extends NodeFactory<NProductionStmt> {
	@Override
	public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Nodes built this way are always flagged unique and get a fresh construction origin from
		// the caller's origin context. Any `annotations` argument is ignored.
		return new PrestrictedSynAttributeDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// The type is curried one argument at a time onto a three-argument function with no
		// annotation names: `Decorated DefLHS`, then `Decorated QNameAttrOccur`, then `Expr`,
		// yielding `ProductionStmt`.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:extension:implicit_monads:restrictedSynAttributeDef";
	}
}
// This one stateless factory instance serves all construction requests.
public static final NodeFactory<NProductionStmt> factory = new Factory();
@Override
public final TypeRep getType() {
	// A fresh type representation is built on every call.
	return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}
@Override
public RTTIManager.Prodleton<PrestrictedSynAttributeDef> getProdleton() { return prodleton; }
// The `Prodleton` gives reflection code a way to check and rebuild this production from AST
// values.
public static final common.RTTIManager.Prodleton<PrestrictedSynAttributeDef> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PrestrictedSynAttributeDef> {
	@Override
	public PrestrictedSynAttributeDef reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// Reification rejects the AST in three cases: a result type that does not unify with
		// `ProductionStmt`, a child count other than 3, or any annotation names, since the
		// expected list is empty.
		assert annotationNames.length == annotationASTs.length;
		TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:restrictedSynAttributeDef AST."); }
		if (childASTs.length != 3) { throw new SilverError("Production silver:compiler:extension:implicit_monads:restrictedSynAttributeDef expected 3 child(ren), but got " + childASTs.length + "."); }
		String[] expectedAnnotationNames = new String[] {};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:implicit_monads:restrictedSynAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
		Object c_dl = null;
		Object c_attr;
		// The children are reified in order. A failure in any one is rethrown as a
		// `ChildReifyTraceException` naming the child and its index out of 3, so the error points
		// to the offending subtree.
		try {
		c_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
		c_attr = null;
		} catch(SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynAttributeDef", "dl", 3, 0, e);
		}
		Object c_e;
		try {
		c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
		c_e = null;
		} catch(SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynAttributeDef", "attr", 3, 1, e);
		}
		try {
		c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
		} catch(SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynAttributeDef", "e", 3, 2, e);
		}
		// The rebuilt node records the source AST and rules as its origin, using the reification
		// origin-info type.
		return new PrestrictedSynAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
	}
	@Override
	public PrestrictedSynAttributeDef constructDirect(Object[] children, Object[] annotations) {
		// `counter` steps through the three leading array entries in child order; `annotations` is
		// not read. The node is built with no origin and not flagged unique.
		int counter = 0;
		Object c_dl = children[counter];
		counter++;
		Object c_attr = children[counter];
		counter++;
		Object c_e = children[counter];
		counter++;
		counter = 0;
		return new PrestrictedSynAttributeDef(c_dl, c_attr, c_e);
	}
	@Override
	public String getName() { return "silver:compiler:extension:implicit_monads:restrictedSynAttributeDef"; }
	@Override
	public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
	/**
	 * This is the printable form of the signature built by `Factory.getType`, including the empty
	 * `with {}` inherited sets on the decorated children.
	 */
	@Override
	public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:DefLHS with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {} silver:compiler:definition:core:Expr)"; }
	@Override
	public int getChildCount() { return 3; }
	@Override
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return PrestrictedSynAttributeDef.occurs_inh; }
	@Override
	public String[] getChildNames() { return childNames; }
	@Override
	public String[] getChildTypes() { return childTypes; }
	@Override
	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
// This installs every equation of this production into the shared static tables. It must run once
// before decoration, and a second run would replace the stored `Lazy` objects.
static void initProductionAttributeDefinitions() {
	// The unparse text is built by nesting string-semigroup appends, each right operand held in a
	// thunk, so every piece is produced only when it is needed.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// For example, if `dl` unparses to `top`, `attr` to `value` and `e` to `x + 1`, the
			// result is `top.value = x + 1;`.
			return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter("."), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter(" = "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")}, null); }})}, null); }})}, null); }})}, null); }})}, null); }
		// This is the source span reported for this equation, and each equation below carries its
		// own.
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(187), Integer.valueOf(2), Integer.valueOf(187), Integer.valueOf(79), Integer.valueOf(6455), Integer.valueOf(6532)); }
	};
	// The expression child inherits the statement's own value for this attribute unchanged. The
	// equations that follow do the same for `compiledGrammars`, `config`, `frame`, `env`,
	// `flowEnv` and `finalSubst`.
	childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
		}
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616)); }
	};
	childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
		}
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616)); }
	};
	childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
		}
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616)); }
	};
	childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
		}
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616)); }
	};
	childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
		}
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616)); }
	};
	childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
		}
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616)); }
	};
	childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
		}
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616)); }
	};
	// The statement's incoming substitution is also passed straight to the expression. This
	// production defines no `upSubst` equation, so nothing threads an updated substitution back
	// out of this node.
	childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
		}
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(190), Integer.valueOf(2), Integer.valueOf(190), Integer.valueOf(30), Integer.valueOf(6620), Integer.valueOf(6648)); }
	};
	// The expression gets `nothing` for this vertex information, the same value as
	// `appDecSiteVertexInfo` below.
	childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return silver.core.Pnothing.singleton;
		}
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(191), Integer.valueOf(2), Integer.valueOf(191), Integer.valueOf(34), Integer.valueOf(6651), Integer.valueOf(6683)); }
	};
	// The expression is told it is not always decorated.
	childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return Boolean.valueOf(false);
		}
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(192), Integer.valueOf(2), Integer.valueOf(192), Integer.valueOf(28), Integer.valueOf(6686), Integer.valueOf(6712)); }
	};
	childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return silver.core.Pnothing.singleton;
		}
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(193), Integer.valueOf(2), Integer.valueOf(193), Integer.valueOf(37), Integer.valueOf(6715), Integer.valueOf(6750)); }
	};
	// The expression is marked as a root, so it is treated as the top of its own expression tree.
	childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return Boolean.valueOf(true);
		}
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(194), Integer.valueOf(2), Integer.valueOf(194), Integer.valueOf(18), Integer.valueOf(6753), Integer.valueOf(6769)); }
	};
	// This statement always reports `false` for `containsPluck`, whatever its expression holds.
	synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return Boolean.valueOf(false);
		}
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(28), Integer.valueOf(6773), Integer.valueOf(6799)); }
	};
	// The collection object is created only if its slot is still empty, so an object already
	// present is kept. Then the base value here is set to the empty list.
	if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt); }
	((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		}
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(197), Integer.valueOf(2), Integer.valueOf(197), Integer.valueOf(24), Integer.valueOf(6802), Integer.valueOf(6824)); }
	});
	// The same applies to `returnExpr`: an existing collection object is reused, and this
	// production's base contribution is the empty list.
	if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt); }
	((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		}
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(198), Integer.valueOf(2), Integer.valueOf(198), Integer.valueOf(23), Integer.valueOf(6827), Integer.valueOf(6848)); }
	});
	// This local holds the error list that `evalForward` checks. An empty list selects the
	// ordinary synthesized-attribute definition, and a non-empty one selects the error definition.
	localAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_200_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedSynAttributeDef] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// The errors are computed by `PbuildExplicitAttrErrors` from the expression child's
			// `notExplicitAttributes` value. That value is passed lazily, so the expression is
			// decorated only when the errors are demanded.
			return PbuildExplicitAttrErrors.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_notExplicitAttributes__ON__silver_compiler_definition_core_Expr));
		}
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(200), Integer.valueOf(2), Integer.valueOf(202), Integer.valueOf(54), Integer.valueOf(6852), Integer.valueOf(6995)); }
	};
}
}
