/*
 * Represents one regex repetition made of a RegexItem child followed by a Kleene_t token child.
 * Nodes come from the constructors, from Factory.invoke with an origin context, from
 * Prodleton.reify when rebuilding from an AST, or from constructDirect. Children may be stored as
 * thunks; the typed getters force them once and cache the result.
 * initProductionAttributeDefinitions installs two synthesized equations: unparse appends "*" to
 * the child's unparse, and ast wraps the child's ast in Pstar. The static arrays are shared by
 * every instance and indexed by Init constants.
 */
package silver.regex.concrete_syntax;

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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.regex.Pstar;

public final class PregexKleene extends NRegexRepetition {

/**
 * Child indexes used by all the index-based switches below, so they must match the constructor's
 * argument order.
 */
public static final int i_i = 0;
public static final int i__G_0 = 1;
public static final String[] childNames = {"i", "_G_0"};
public static final String[] childTypes = {"silver:regex:concrete_syntax:RegexItem", null};
public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexKleene;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; only row 0 is allocated below, so row 1 for the token child stays null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// Only the RegexItem child is decorable, so only it gets a slot array for inherited
	// attributes, sized by its nonterminal's count.
	childInheritedAttributes[0] = new Lazy[NRegexItem.num_inh_attrs];
}

/**
 * Holds either an unevaluated thunk or the forced value; the getter overwrites it after the first
 * demand.
 */
private Object child_i;
private Object child__G_0;

/**
 * origin may be null, as the shorter constructors pass it; isUniqueInvocation is handed to the
 * superclass unchanged.
 */
public PregexKleene(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i, final Object c__G_0) {
	super(origin, isUniqueInvocation);
	
	this.child_i = c_i;
	this.child__G_0 = c__G_0;
}

public PregexKleene(final NOriginInfo origin, final Object c_i, final Object c__G_0) {
	this(origin, false, c_i, c__G_0);
}

public PregexKleene(final boolean isUniqueInvocation, final Object c_i, final Object c__G_0) {
	this(null, isUniqueInvocation, c_i, c__G_0);
}

public PregexKleene(final Object c_i, final Object c__G_0) {
	this(null, c_i, c__G_0);
}

/**
 * Util.demand forces a thunk, and the result is stored back so later calls skip evaluation; a
 * forced value that is not an NRegexItem fails the cast.
 */
public final NRegexItem getChild_i() {
	final NRegexItem result = (NRegexItem) Util.demand(child_i);
	child_i = result;
	return result;
}

public final TKleene_t getChild__G_0() {
	final TKleene_t result = (TKleene_t) Util.demand(child__G_0);
	child__G_0 = result;
	return result;
}



@Override
public final PregexKleene updateAnnos(Object[] annos) {
	// This production takes no annotations, so a null array returns this same node, and an empty
	// one gives a copy with the same origin and still-lazy children.
	assert(!isUnique);
	if (annos == null) { return this; }
	assert(annos.length == 0);
	return new PregexKleene(origin, child_i, child__G_0);
}

@Override
public String getNameOfChild(final int index) {
	switch(index) {
	case i_i: return "i";
	case i__G_0: return "_G_0";
	default: return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	// The item is decorable and the token is not, matching the null row for child 1 in
	// childInheritedAttributes.
	case i_i: return true;
	case i__G_0: return false;
	default: return false;
	}
}

@Override
public Object getChild(final int index) {
	switch(index) {
	case i_i: return getChild_i();
	case i__G_0: return getChild__G_0();
	default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	// Returns the stored object without forcing it, so the result is a thunk or a value depending
	// on whether getChild ran first.
	switch(index) {
	case i_i: return child_i;
	case i__G_0: return child__G_0;
	default: return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	// No child has a decoration site, so every index yields null.
	switch(index) {
	default: return null;
	}
}

@Override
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

public static final class Prodleton extends RTTIManager.Prodleton<PregexKleene> {
	@Override
	public PregexKleene reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		
		// Runtime check that we are indeed constructing the right kind of nonterminal
		final TypeRep givenType = new BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition");
		// Unification must succeed with RegexRepetition; otherwise the error names both the
		// requested and the found type.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:concrete_syntax:regexKleene AST.");
		}
		
		// Check that we have the correct number of children
		if (childASTs.length != 2) {
			throw new SilverError("Production silver:regex:concrete_syntax:regexKleene expected " + 2 + " child(ren), but got " + childASTs.length + ".");
		}
		
		// With an empty expected list, Arrays.equals fails for any supplied annotation name.
		final String[] expectedAnnotationNames = new String[] { };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:regex:concrete_syntax:regexKleene expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		
		Object c_i = null;
		Object c__G_0 = null;
		// Reify and check the type of each child
		try {
			// Each child is reified against its declared type. A failure is rewrapped with the
			// production name, child name, child count 2 and index (0 here, 1 below), so a trace
			// shows which child broke.
			c_i = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexItem"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexKleene", "i", 2, 0, e);
		}
		try {
			c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:Kleene_t"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexKleene", "_G_0", 2, 1, e);
		}
		
		// Actually construct the node, with the right origin info, if any
		return new PregexKleene(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_i, c__G_0);
	}
	
	@Override
	public PregexKleene constructDirect(final Object[] children, final Object[] annos) {
		// The children are taken in constructor order: index 0 is the item and index 1 is the
		// token. annos is not read, and no origin is attached.
		int counter = 0;
		final Object c_i = children[counter++];
		final Object c__G_0 = children[counter++];
		
		counter = 0;
		return new PregexKleene(c_i, c__G_0);
	}
	
	@Override
	public String getName() { return "silver:regex:concrete_syntax:regexKleene"; }
	
	@Override
	public RTTIManager.Nonterminalton<NRegexRepetition> getNonterminalton() { return NRegexRepetition.nonterminalton; }
	@Override public String getTypeUnparse() { return "(silver:regex:concrete_syntax:RegexRepetition ::= silver:regex:concrete_syntax:RegexItem silver:regex:concrete_syntax:Kleene_t)"; }
	@Override public int getChildCount() { return 2; }
	@Override public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return occurs_inh; }
	@Override public String[] getChildNames() { return childNames; }
	@Override public String[] getChildTypes() { return childTypes; }
	@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

public static final RTTIManager.Prodleton<PregexKleene> prodleton = new Prodleton();
@Override public RTTIManager.Prodleton<PregexKleene> getProdleton() { return prodleton; }

public static final class Factory extends NodeFactory<NRegexRepetition> {
	@Override
	public final NRegexRepetition invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Gives the node a new construction origin from originCtx and marks it non-unique;
		// annotations are ignored.
		return new PregexKleene(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
	}
	
	@Override
	public final AppTypeRep getType() {
		// Builds the curried type RegexItem -> Kleene_t -> RegexRepetition by applying an arity-2
		// function type, with no named parameters, to each argument in turn.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(
				new FunctionTypeRep(2, new String[] { }),
				new BaseTypeRep("silver:regex:concrete_syntax:RegexItem")),
				new BaseTypeRep("silver:regex:concrete_syntax:Kleene_t")),
				new BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition"));
	}
	
	@Override
	public final String toString() { return "silver:regex:concrete_syntax:regexKleene"; }
}
public static final NodeFactory<NRegexRepetition> factory = new Factory();


static void initProductionAttributeDefinitions() {
	// The unparse equation joins the child's unparse and "*" with the String semigroup append; for
	// a child unparse of "a" the result is "a*". The child attribute is passed lazily, so it is
	// evaluated only when append needs it.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexRepetition] = new Lazy() {
		@Override public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexItem), new StringCatter("*") }, null);
		}
		@Override public final NLocation getSourceLocation() {
			// Points at the grammar line that defines this equation, for error reporting.
			return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), 96, 2, 96, 33, 2881, 2912);
		}
	};
	synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexRepetition] = new Lazy() {
		@Override public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
				// The ast equation wraps the child's ast, passed lazily, in a non-unique Pstar
				// with a fresh construction origin taken from this node.
				return new Pstar(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexItem));
		}
		@Override public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), 97, 2, 97, 20, 2915, 2933);
		}
	};
}

@Override
public Node evalUndecorate(DecoratedNode context) {
	// Rebuilds the node with the same origin, using the undecorated form of child 0 from the
	// context and the token object as stored.
	return new PregexKleene(origin, context.childUndecoratedLazy(0), this.child__G_0);
}

@Override
public boolean hasForward() {
	// Since this returns false, evalForward is reached only if a caller ignores it, and it then
	// throws.
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:regex:concrete_syntax:regexKleene erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

@Override
public boolean getLocalIsForward(int key) {
	// The local arrays are indexed by key; num_local_attrs comes from Init, and a key outside that
	// range throws ArrayIndexOutOfBoundsException.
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
public final int getNumberOfLocalAttrs() { return num_local_attrs; }

@Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

@Override
public String getName() { return "silver:regex:concrete_syntax:regexKleene"; }

/**
 * The new origin records this node, and also the redex and notes when redex is non-null. Child i
 * is duplicated recursively with a null redex, while the token object is shared as is.
 */
@Override
public NRegexRepetition duplicate(final Node redex, final common.ConsCell notes) {
	NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PregexKleene(oi,
		isUnique,
		getChild_i().duplicate(null, notes),
		child__G_0
	
);
}

@Override
public NRegexRepetition updateOriginInfo(final NOriginInfo oi) {
	// Shallow copy that only replaces the origin; both children stay in their current lazy or
	// forced state, and isUnique is kept.
	return new PregexKleene(oi, isUnique, child_i, child__G_0);
}

@Override
public final TypeRep getType() {
	// A new BaseTypeRep is built on each call rather than cached.
	return new BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition");
}


}
