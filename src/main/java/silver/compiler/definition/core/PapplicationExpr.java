/*
 * Models a call whose parenthesised argument list holds only positional arguments, and when
 * decorated builds its meaning as a forward. Both e and es are decorable; their decorations are
 * taken from the forward tree. The inherited attributes of es are not fully fixed at class load:
 * on first request copyExprInhs lazily fills in the ones that share a name with an Expr inherited
 * attribute. Children may be thunks until a typed getter forces them and caches the value.
 * Prodleton and Factory rebuild nodes from a reflected AST or a child array, and the unparse
 * equation is installed by initProductionAttributeDefinitions.
 */
package silver.compiler.definition.core;

import common.AppendCell;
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
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Application with positional arguments only. It forwards to application with no named arguments;
 * e and es are decorated where the forward puts them.
 */
public final class PapplicationExpr extends NExpr {

/**
 * Child positions: e at 0, left paren at 1, argument list es at 2, right paren at 3; every switch
 * and the reify order follow this numbering.
 */
public static final int i_e = 0;
public static final int i__G_2 = 1;
public static final int i_es = 2;
public static final int i__G_0 = 3;

public static final String[] childNames = {"e", "_G_2", "es", "_G_0"};
/**
 * Type names are given only for the two nonterminal children; the token slots are null.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:AppExprs", null};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_applicationExpr;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
static {
	// Inherited-attribute tables exist only for the decorable children e and es, sized by their
	// own nonterminal's attribute count; token slots 1 and 3 stay null.
	childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NAppExprs.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Children are held as Object so they can be stored unforced and replaced by their forced value
 * later.
 */
private Object child_e;
private Object child__G_2;
private Object child_es;
private Object child__G_0;

public PapplicationExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c__G_2, final Object c_es, final Object c__G_0) {
	super(origin, isUniqueInvocation);
	this.child_e = c_e;
	this.child__G_2 = c__G_2;
	this.child_es = c_es;
	this.child__G_0 = c__G_0;
}

/**
 * Defaults isUniqueInvocation to false; the constructors below also default the origin to null.
 */
public PapplicationExpr(final NOriginInfo origin, final Object c_e, final Object c__G_2, final Object c_es, final Object c__G_0) {
	this(origin, false, c_e, c__G_2, c_es, c__G_0);
}

public PapplicationExpr(final boolean isUniqueInvocation, final Object c_e, final Object c__G_2, final Object c_es, final Object c__G_0) {
	this((NOriginInfo)null, isUniqueInvocation, c_e, c__G_2, c_es, c__G_0);
}

public PapplicationExpr(final Object c_e, final Object c__G_2, final Object c_es, final Object c__G_0) {
	this((NOriginInfo)null, c_e, c__G_2, c_es, c__G_0);
}

public final NExpr getChild_e() {
	// Forcing and caching the child here means one evaluation serves every later caller; a value
	// of the wrong type fails on the cast.
	final NExpr result = (NExpr)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}

public final TLParen_t getChild__G_2() {
	final TLParen_t result = (TLParen_t)Util.demand(this.child__G_2);
	this.child__G_2 = result;
	return result;
}

public final NAppExprs getChild_es() {
	final NAppExprs result = (NAppExprs)Util.demand(this.child_es);
	this.child_es = result;
	return result;
}

public final TRParen_t getChild__G_0() {
	final TRParen_t result = (TRParen_t)Util.demand(this.child__G_0);
	this.child__G_0 = result;
	return result;
}

@Override
public final PapplicationExpr updateAnnos(final Object[] annos) {
	// A null array returns this node; a non-null one must be empty since the production has no
	// annotations, and the copy keeps the children unforced.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PapplicationExpr(this.origin, this.child_e, this.child__G_2, this.child_es, this.child__G_0);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "e";
	case 1:
		return "_G_2";
	case 2:
		return "es";
	case 3:
		return "_G_0";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	// The two nonterminal children, e and es, are decorable; the tokens and out-of-range indices
	// are not.
	switch (index) {
	case 0:
		return true;
	case 1:
		return false;
	case 2:
		return true;
	case 3:
		return false;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_e();
	case 1:
		return this.getChild__G_2();
	case 2:
		return this.getChild_es();
	case 3:
		return this.getChild__G_0();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_e;
	case 1:
		return this.child__G_2;
	case 2:
		return this.child_es;
	case 3:
		return this.child__G_0;
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
	case 0:
		return (final DecoratedNode context) -> context.forward().childDecorated(0);
	case 2:
		return (final DecoratedNode context) -> context.forward().childDecorated(2);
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
	return synthesizedAttributes[index];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	// The table for es is completed lazily, so it is filled in before anyone can read it; other
	// keys are returned as they stand.
	if (key == i_es) copyExprInhs();
	return childInheritedAttributes[key];
}

/**
 * Static, so the copy happens once for the whole class rather than once per node.
 */
private static boolean esInhsCopied = false;

/**
 * The arguments, where they are decorated here (a forwarding operator's operands placed in them), see this
 * expression's inherited attributes of the same names; the others come from the forward's application.
 */
private static synchronized void copyExprInhs() {
	// The flag is set before the loop, and the method is synchronized, so concurrent first callers
	// run the copy only once. Each empty slot i of es's table whose AppExprs attribute name equals
	// Expr attribute j gets an equation that passes on this node's inherited value j. For example,
	// a name at index 1 for AppExprs and index 4 for Expr makes slot 1 read context.inherited(4).
	// Slots already holding an equation are left alone, slots whose name is null are skipped, and
	// once a slot is set the null check keeps later matching j from replacing it.
	if (esInhsCopied) return;
	esInhsCopied = true;
	for (int i = 0; i < NAppExprs.num_inh_attrs; i++) {
		for (int j = 0; j < NExpr.num_inh_attrs; j++) {
			if (childInheritedAttributes[i_es][i] == null && NAppExprs.occurs_inh[i] != null && NAppExprs.occurs_inh[i].equals(NExpr.occurs_inh[j])) {
				// Copied into a final local so the lambda captures this iteration's index, not the
				// loop variable.
				final int inh = j;
				childInheritedAttributes[i_es][i] = (final DecoratedNode context) -> context.inherited(inh);
			}
		}
	}
}

@Override
public Node evalUndecorate(final DecoratedNode context) {
	// Both decorable children are undecorated lazily; the two tokens are reused as they are.
	return new PapplicationExpr(this.origin, context.childUndecoratedLazy(0), this.child__G_2, context.childUndecoratedLazy(2), this.child__G_0);
}

@Override
public boolean hasForward() {
	return true;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// Builds the forward tree with e, the left paren, es and the right paren passed through as-is,
	// and an empty named-argument list. The comma token is lazy and located at the ambient
	// origin's parsed location, with bogusLoc as the fallback. duplicateForForwarding links the
	// result back to this node.
	return ((Node)new Papplication(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(i_e), context.childAsIsLazy(i__G_2), context.childAsIsLazy(i_es), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null)); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new PemptyAnnoAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.childAsIsLazy(i__G_0))).duplicateForForwarding(context.getNode(), "Expr.sv");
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
	return "silver:compiler:definition:core:applicationExpr";
}

@Override
public NExpr duplicate(final Node redex, final ConsCell notes) {
	// With a redex, both this node and the redex are recorded as origins; without one, only this
	// node.
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	// Both nonterminal children are forced and deep-copied with the same notes; the tokens are
	// shared.
	return new PapplicationExpr(oi, this.isUnique, this.getChild_e().duplicate(null, notes), this.child__G_2, this.getChild_es().duplicate(null, notes), this.child__G_0);
}

@Override
public NExpr updateOriginInfo(final NOriginInfo oi) {
	// Changes only the origin and leaves the children unforced.
	return new PapplicationExpr(oi, this.isUnique, this.child_e, this.child__G_2, this.child_es, this.child__G_0);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Concatenates e's unparse, "(", es's unparse and ")"; if e unparses as f and es as a,
			// the result is f(a).
			return new StringCatter((StringCatter)(context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter((StringCatter)(new StringCatter("(")), new StringCatter((StringCatter)(context.childDecorated(i_es).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs)), (StringCatter)(new StringCatter(")")))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 49, 2, 49, 40, 1960, 1998);
		}
	};
}

public static final RTTIManager.Prodleton<PapplicationExpr> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PapplicationExpr> {
	@Override
	public PapplicationExpr reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// The annotation name and AST arrays must be parallel.
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:applicationExpr AST.");

		if (childASTs.length != 4)
			throw new SilverError("Production silver:compiler:definition:core:applicationExpr expected 4 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:applicationExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_e = null;
		try {
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
		} catch (SilverException e) {
			// Records the production, the child name, the child count 4 and the failing index in
			// the trace.
			throw new ChildReifyTraceException("silver:compiler:definition:core:applicationExpr", "e", 4, 0, e);
		}
		Object c__G_2 = null;
		try {
			c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:applicationExpr", "_G_2", 4, 1, e);
		}
		Object c_es = null;
		try {
			c_es = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AppExprs"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:applicationExpr", "es", 4, 2, e);
		}
		Object c__G_0 = null;
		try {
			c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:applicationExpr", "_G_0", 4, 3, e);
		}

		// The origin points to the source AST and marks the node as built by reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PapplicationExpr(origInfo, c_e, c__G_2, c_es, c__G_0);
	}

	@Override
	public PapplicationExpr constructDirect(Object[] children, Object[] annos) {
		// No origin is attached, and annotations are ignored because the production declares none.
		return new PapplicationExpr((NOriginInfo)null, false, children[0], children[1], children[2], children[3]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:applicationExpr";
	}

	@Override
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:LParen_t silver:compiler:definition:core:AppExprs silver:compiler:definition:core:RParen_t)";
	}

	@Override
	public int getChildCount() {
		return 4;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}

	public String[] getOccursInh() {
		return occurs_inh;
	}

	@Override
	public String[] getChildNames() {
		return childNames;
	}

	@Override
	public String[] getChildTypes() {
		return childTypes;
	}

	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
@Override
public RTTIManager.Prodleton<PapplicationExpr> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
	@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Gives the node a fresh construction origin from the caller's context and ignores the
		// annotation array.
		return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
	}
	@Override
	public final AppTypeRep getType() {
		// A four-argument function constructor applied in turn to Expr, LParen_t, AppExprs and
		// RParen_t, then to the result type Expr.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:AppExprs")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:applicationExpr";
	}
}
}
