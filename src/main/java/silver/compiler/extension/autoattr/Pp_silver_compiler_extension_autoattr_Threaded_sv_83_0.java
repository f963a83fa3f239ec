/*
 * Represents one Silver tree node for the production OptDirectionMod ::= Direction_kwd Equal_t
 * Direction, holding its three children either as values or as thunks that are forced on first
 * access. Static tables indexed by attribute number hold the production's equations and are shared
 * by every instance. initProductionAttributeDefinitions fills two synthesized equations: unparse,
 * which prefixes " direction=" to child d's unparse, and reversed, which passes child d's reversed
 * through unchanged. Until that method runs, getSynthesized returns null for those slots. The
 * nested Prodleton rebuilds nodes from a reflected AST or a plain child array, and Factory builds
 * them from an origin context.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.core.TEqual_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0 extends NOptDirectionMod {

/**
 * Child positions used by the switches below; child d is index 2, the same index that
 * evalUndecorate and both equations pass to the context.
 */
public static final int i__G_2 = 0;
public static final int i__G_1 = 1;
public static final int i_d = 2;

public static final String[] childNames = new String[]{"_G_2", "_G_1", "d"};
/**
 * The two terminal children have no type name here; only d carries a nonterminal type, matching
 * isChildDecorable, which is true only for index 2.
 */
public static final String[] childTypes = new String[]{null, null, "silver:compiler:extension:autoattr:Direction"};
/**
 * Every local-attribute table below is sized by this count from Init.
 */
public static final int num_local_attrs = silver.compiler.extension.autoattr.Init.count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_83_0;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by OptDirectionMod's synthesized attribute numbers. Entries stay null until
 * initProductionAttributeDefinitions assigns the unparse and reversed slots.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NOptDirectionMod.num_syn_attrs];
/**
 * One slot per child. Only slot 2 (child d) gets an inherited-attribute array; the terminal slots
 * 0 and 1 stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

static {


	childInheritedAttributes[2] = new Lazy[NDirection.num_inh_attrs];
}

public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NOptDirectionMod.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * Each child field starts as whatever the caller passed, a value or a thunk; the getters overwrite
 * it with the demanded result so later reads skip re-evaluation.
 */
private Object childDirectionKwd;
private Object childEqual;
private Object child_d;
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Only this constructor sets the origin and uniqueness flag together; the shorter ones default the
 * origin to null and uniqueness to false.
 */
public Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object cDirectionKwd, Object cEqual, Object c_d) {
	super(origin, isUniqueInvocation);
	this.childDirectionKwd = cDirectionKwd;
	this.childEqual = cEqual;
	this.child_d = c_d;
}
public Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(final NOriginInfo origin, Object cDirectionKwd, Object cEqual, Object c_d) {
	this(origin, false, cDirectionKwd, cEqual, c_d);
}
public Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(final boolean isUniqueInvocation, Object cDirectionKwd, Object cEqual, Object c_d) {
	this(null, isUniqueInvocation, cDirectionKwd, cEqual, c_d);
}
public Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(Object cDirectionKwd, Object cEqual, Object c_d) {
	this(null, cDirectionKwd, cEqual, c_d);
}

/**
 * Forces the stored child, casts it to the expected terminal type and caches it back, so a child
 * of the wrong type surfaces here as a cast failure.
 */
public final TDirection_kwd getChild__G_2() {
	final TDirection_kwd result = (TDirection_kwd) common.Util.demand(this.childDirectionKwd);
	this.childDirectionKwd = result;
	return result;
}

public final TEqual_t getChild__G_1() {
	final TEqual_t result = (TEqual_t) common.Util.demand(this.childEqual);
	this.childEqual = result;
	return result;
}

public final NDirection getChild_d() {
	final NDirection result = (NDirection) common.Util.demand(this.child_d);
	this.child_d = result;
	return result;
}

@Override
public final Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0 updateAnnos(final Object[] annotations) {
	// This production declares no annotations, so a non-null array must be empty. The copy keeps
	// the same origin and unforced children but is built through the four-argument constructor, so
	// its uniqueness flag is false.
	assert !isUnique;
	if(annotations == null) { return this; }
	
	assert annotations.length == 0;
	

	return new Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(origin, this.childDirectionKwd, this.childEqual, this.child_d);
}



public String getNameOfChild(final int i) {
	switch(i) {
		case i__G_2:
			return "_G_2";
		case i__G_1:
			return "_G_1";
		case i_d:
			return "d";
		default: return null;
	}
}

public boolean isChildDecorable(final int i) {
	switch(i) {
		case i__G_2:
			return false;
		case i__G_1:
			return false;
		case i_d:
			return true;
		default: return false;
	}
}

public Object getChild(final int i) {
	switch(i) {
		case i__G_2:
			return this.getChild__G_2();
		case i__G_1:
			return this.getChild__G_1();
		case i_d:
			return this.getChild_d();
		default: return null;
	}
}

/**
 * Returns the raw field without forcing it, so the caller may get a thunk or a value depending on
 * whether the matching getter has already run.
 */
public Object getChildLazy(final int i) {
	switch(i) {
		case i__G_2:
			return this.childDirectionKwd;
		case i__G_1:
			return this.childEqual;
		case i_d:
			return this.child_d;
		default: return null;
	}
}

/**
 * No child of this production has a decoration site, so every index yields null.
 */
public common.Lazy getChildDecSite(final int i) {
	switch(i) {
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

public Lazy[] getLocalInheritedAttributes(final int prod) {
	return localInheritedAttributes[prod];
}

public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
	return childInheritedAttributes[childIndex];
}

/**
 * Rebuilds the node with the two terminals as they are and child d replaced by the undecorated
 * form that the decorated context supplies for index 2.
 */
public Node evalUndecorate(final common.DecoratedNode context) {
	return new Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(origin, this.childDirectionKwd, this.childEqual, context.childUndecoratedLazy(2));
}

/**
 * The production never forwards; evalForward below throws if a caller ignores this.
 */
public boolean hasForward() {
	return false;
}

public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_83_0 erroneously claimed to forward");
}

public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int prod) {
	return localIsForward[prod];
}

public boolean isLocalDecorable(final int prod) {
	return localDecorable[prod];
}

public common.Lazy getLocal(final int prod) {
	return localAttributes[prod];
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

public String getName() {
	return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_83_0";
}

/**
 * The new node records this node as its origin, adding redex details only when a redex is given.
 * The terminal children are shared, while d is duplicated recursively with no redex of its own.
 */
public NOptDirectionMod duplicate(final common.Node redex, final common.ConsCell forwardCons) {
	NOriginInfo oi = redex != null ? new PoriginAndRedexOriginInfo(this, redex, forwardCons, Boolean.TRUE, forwardCons, OriginsUtil.SET_AT_NEW_OIT)
		: new PoriginOriginInfo(this, Boolean.TRUE, forwardCons, OriginsUtil.SET_AT_NEW_OIT);
	return new Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(oi, isUnique, this.childDirectionKwd, this.childEqual, getChild_d().duplicate(null, forwardCons));
}

/**
 * Same children and uniqueness, only the origin information is replaced.
 */
public NOptDirectionMod updateOriginInfo(final NOriginInfo oi) {
	return new Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(oi, isUnique, this.childDirectionKwd, this.childEqual, this.child_d);
}

public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod");
}

static void initProductionAttributeDefinitions() {

	

	// Concatenates through the String semigroup's append, passing child d's unparse as a lazy
	// argument; for example, if d unparses to "x", the result is " direction=x".
	synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod] = new Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
				new Object[]{new common.StringCatter(" direction="),
					context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_Direction)},
				null);
		}
		public final NLocation getSourceLocation() {
			// Points error reports for this equation at its span in the grammar source.
			return new Ploc(
				new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"),
				84,4,84,45,3647,3688);
		}
	};

	// Decorates child d and returns its reversed attribute unchanged, so this node's reversed
	// always equals d's.
	synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod] = new Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(2).synthesized(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_Direction);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(
				new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"),
				85,4,85,30,3693,3719);
		}
	};

}

public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0> {

/**
 * Checks run in order: the requested result type must unify with OptDirectionMod, there must be
 * exactly 3 children, and there must be no annotations. Then each child is reified against its
 * expected type. For example, 2 children gives "expected 3 child(ren), but got 2." A child's
 * SilverException is wrapped with the child's name, the child count and its index, so the trace
 * shows which child failed.
 */
public Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] ___children, final String[] ___annoNames, final NAST[] ___annoNodes) {
	assert ___annoNames.length == ___annoNodes.length;
	
	TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod");
	if (!TypeRep.unify(resultType, givenType)) {
		throw new SilverError("reify is constructing " + resultType.toString() +
			", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_83_0 AST.");
	}

	if (___children.length != 3) {
		throw new SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_83_0"
			 + " expected " + 3 + " child(ren), but got " + ___children.length + ".");
	}
	// Empty because the production has no annotations, so any supplied annotation name makes the
	// comparison fail.
	String[] ___expectedAnnoNames = new String[]{  };
	if (!java.util.Arrays.equals(___annoNames, ___expectedAnnoNames)) {
		throw new SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_83_0"
			 + " expected " + Util.namesToString(___expectedAnnoNames, "no")
			 + " annotation(s), but got " + Util.namesToString(___annoNames, "none") + ".");
	}

	// Each child is reified in its own try block so that the wrapper exception can name exactly
	// the child that failed.
	Object cDirectionKwd = null;
	Object cEqual = null;
	Object c_d = null;
	try {
		cDirectionKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Direction_kwd"), ___children[0]);
	} catch (SilverException e) {
		throw new ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_83_0",
			"_G_2", 3, 0, e);
	}
	try {
		cEqual = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), ___children[1]);
	} catch (SilverException e) {
		throw new ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_83_0",
			"_G_1", 3, 1, e);
	}
	try {
		c_d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Direction"), ___children[2]);
	} catch (SilverException e) {
		throw new ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_83_0",
			"d", 3, 2, e);
	}
	// The rebuilt node's origin is the source AST, marked as coming from reification.
	return new Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(new PoriginOriginInfo(origAST, Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cDirectionKwd, cEqual, c_d);
}
/**
 * Takes the first three array entries positionally as the children and ignores annos; the node
 * gets no origin information.
 */
public Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0 constructDirect(Object[] children, Object[] annos) {
	int counter = 0;
	Object cDirectionKwd = children[counter];
	counter++;
	Object cEqual = children[counter];
	counter++;
	Object c_d = children[counter];
	counter++;
	counter = 0;
	
	

	return new Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(cDirectionKwd, cEqual, c_d);
}

public String getName() {
	return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_83_0";
}

/**
 * Links this production to the shared OptDirectionMod nonterminal descriptor.
 */
public RTTIManager.Nonterminalton<NOptDirectionMod> getNonterminalton() {
	return NOptDirectionMod.nonterminalton;
}
public String getTypeUnparse() {
	return "(silver:compiler:extension:autoattr:OptDirectionMod ::= silver:compiler:extension:autoattr:Direction_kwd silver:compiler:definition:core:Equal_t silver:compiler:extension:autoattr:Direction)";
}

@Override
public int getChildCount() {
	return 3;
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
public common.Lazy[][] getChildInheritedAttributes() {
	return childInheritedAttributes;
}

}

/**
 * Every instance returns the one shared static Prodleton.
 */
public RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0> getProdleton() {	return prodleton; }
public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0> prodleton = new Prodleton();

public static final class Factory extends NodeFactory<NOptDirectionMod> {
/**
 * Takes a fresh construction origin from the context and passes the three children positionally
 * without forcing them; annotations are ignored.
 */
public final NOptDirectionMod invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	return new Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
}
public final AppTypeRep getType() {
	// Curried function type: the three child types are applied in order to a three-argument
	// function type, and the last application gives the OptDirectionMod result.
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(
		new FunctionTypeRep(3, new String[0]),
			new BaseTypeRep("silver:compiler:extension:autoattr:Direction_kwd")),
			new BaseTypeRep("silver:compiler:definition:core:Equal_t")),
			new BaseTypeRep("silver:compiler:extension:autoattr:Direction")),
			new BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod"));
}
public final String toString() {
	return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_83_0";
}
}
/**
 * Shared factory instance used to build this production without naming the class.
 */
public static final NodeFactory<NOptDirectionMod> factory = new Factory();

}
