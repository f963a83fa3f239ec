/*
 * Implements a regex repetition that consists of exactly one regex item, as a tree node with a
 * single child. The child value may be unevaluated until it is first demanded. Static tables,
 * indexed by attribute numbers from Init, hold this production's attribute equations, and
 * initProductionAttributeDefinitions fills the unparse and ast entries; both simply pass through
 * the child's matching synthesized attribute. Nodes are built in three ways: by the constructors,
 * by the nested Prodleton from reflected ASTs or raw child arrays, and by Factory from an origin
 * context. The production never forwards.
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PregexOnce extends NRegexRepetition {

/**
 * Index of the sole child; the attribute equations pass it to childDecorated to reach the
 * decorated RegexItem.
 */
public static final int i_i = 0;
/**
 * Parallel to childTypes: entry 0 gives the child's name and its grammar type, which Prodleton
 * reports.
 */
public static final String[] childNames = {"i" };
public static final String[] childTypes = {"silver:regex:concrete_syntax:RegexItem" };
// Occurs RTTI

public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexOnce;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by each synthesized attribute's Init number on RegexRepetition; entries stay null until
 * initProductionAttributeDefinitions assigns them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NRegexRepetition.num_syn_attrs];
/**
 * Holds one row per child, and row 0 is sized to the number of inherited attributes RegexItem has.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

static {
	childInheritedAttributes[0] = new Lazy[NRegexItem.num_inh_attrs]; 
}


public static final boolean[] localDecorable = new boolean[PregexOnce.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[PregexOnce.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PregexOnce.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PregexOnce.num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegexRepetition.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PregexOnce.num_local_attrs];


public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[PregexOnce.num_local_attrs];

/**
 * Holds either the child itself or a value that Util.demand can evaluate; getChild_i overwrites it
 * with the evaluated result.
 */
private Object child_i;

/**
 * The other three constructors delegate here, defaulting origin to null and isUnique to false.
 */
public PregexOnce(final NOriginInfo origin , final boolean isUnique, Object c_i) {
	super(origin, isUnique);
	this.child_i = c_i;
}

public PregexOnce(final NOriginInfo origin, Object c_i) {
	this(origin, false, c_i);
}

public PregexOnce(final boolean isUnique, Object c_i) {
	this(null, isUnique, c_i);
}

public PregexOnce(Object c_i) {
	this(null, c_i);
}


/**
 * Demands the child once and caches the result in child_i, so later calls skip re-evaluation.
 */
public final NRegexItem getChild_i() {
	final NRegexItem result = (NRegexItem)Util.demand(child_i);
	child_i = result;
	return result;
}

@Override
public final PregexOnce updateAnnos(final Object[] annos) {
	// The production has no annotations, so a non-null array must be empty. The copy keeps the
	// lazy child and origin but resets isUnique to false.
	assert(!this.isUnique);
	if(annos == null)
		return this;
	assert(annos.length == 0);
	return new PregexOnce(origin, child_i);
}

@Override
public String getNameOfChild(final int index) {
	// Only index 0 names a child; every other index yields null.
	switch(index) {
		case 0:
			return "i";
		default:
			return null;
	}
}
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
		case 0:
			return true;
		default: return false;
	}
}
@Override
public Object getChild(int index) {
	switch(index) {
		case 0:
			return getChild_i();
		default: return null;
	}
}

@Override
public Object getChildLazy(int index) {
	switch(index) {
		case 0:
			return child_i;
		default: return null;
	}
}

@Override
public Lazy getChildDecSite(int index) {
	// No child index has a decoration site, so this always returns null.
	switch(index) {
		default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 1;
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
public Node evalUndecorate(DecoratedNode context) {
	// Rebuilds a plain node from the context's undecorated (still lazy) child 0, keeping this
	// node's origin.
	return new PregexOnce(origin, context.childUndecoratedLazy(0));
}

@Override
public boolean hasForward() { return false; }

@Override
public Node evalForward(DecoratedNode context) {
	// Reachable only if something ignores hasForward returning false.
	throw new SilverInternalError("Production silver:regex:concrete_syntax:regexOnce erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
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
	return "silver:regex:concrete_syntax:regexOnce";
}

@Override
public NRegexRepetition duplicate(Node redex, ConsCell notes) {
	// The new origin points back to this node and also records the redex when one is given.
	NOriginInfo oi;
	if (redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	// The child is demanded and duplicated with a null redex, so only the top node of the copy
	// records the redex.
	return new PregexOnce(oi, this.isUnique
		, (Object)(getChild_i().duplicate(null, notes))
	);
}

@Override
public NRegexRepetition updateOriginInfo(NOriginInfo oi) {
	// Swaps only the origin; child_i is passed as is, so it is not forced.
	return new PregexOnce(oi, this.isUnique
		, this.child_i
	);
}

@Override
public final TypeRep getType() {
    return new BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition");
}

static void initProductionAttributeDefinitions() {
// Synthesized
	// attribute silver:langutil:unparse occurs on silver:regex:concrete_syntax:RegexRepetition
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexRepetition] =
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The unparse of this production is the child RegexItem's unparse, unchanged.
			return context.childDecorated(PregexOnce.i_i).synthesized(Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexItem);
			}
			public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), Integer.valueOf(117), Integer.valueOf(2), Integer.valueOf(117), Integer.valueOf(26), Integer.valueOf(3276), Integer.valueOf(3300));}
		};
	// attribute silver:langutil:ast occurs on silver:regex:concrete_syntax:RegexRepetition
	synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexRepetition] =
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The child's ast is cast to silver.regex.NRegex and then copied through an
			// OriginContext rooted at this node, so the returned value carries this node as its
			// origin.
			return new OriginContext(context.getNode(), null).attrAccessCopy((silver.regex.NRegex)context.childDecorated(PregexOnce.i_i).synthesized(Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexItem));
			}
			public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), Integer.valueOf(118), Integer.valueOf(2), Integer.valueOf(118), Integer.valueOf(18), Integer.valueOf(3303), Integer.valueOf(3319));}
		};
}


public final static class Prodleton extends RTTIManager.Prodleton<PregexOnce> {
	@Override
	public PregexOnce reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Annotation names and annotation ASTs are parallel arrays and must have equal length.
		assert (annotationNames.length == annotationASTs.length);
		TypeRep givenType = new BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition");
		// The requested type must unify with RegexRepetition; otherwise reification fails with a
		// SilverError.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:concrete_syntax:regexOnce AST.");
		}
		// Exactly one child AST is accepted, for example childASTs.length 2 raises an error.
		if (childASTs.length != 1) {
			throw new SilverError("Production silver:regex:concrete_syntax:regexOnce expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[0];
		// The expected list is empty, so any supplied annotation name is rejected.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:regex:concrete_syntax:regexOnce expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object i = null;
		try {
			// The child is reified as a RegexItem; any SilverException is rethrown wrapped with
			// the production and child name for tracing.
			i = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexItem"), childASTs[0]);
		}
		catch(SilverException e) {
			throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexOnce", "i", 1, 0, e);
		}
		// The origin records the source AST and the reification rules.
		return new PregexOnce(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), i);
	}
	
	@Override
	// Note: Doesn't check types, assumes well-typed.
	public PregexOnce constructDirect(Object[] children, Object[] annotations) {
		// Takes the single child from index 0; annotations are ignored and no type checks are
		// made.
		int counter = 0;
		final Object i = children[counter];
		counter++;
		counter = 0;
		
		// Uses the one-argument constructor, so the node has a null origin and isUnique is false.
		return new PregexOnce(i);
	}
	
	@Override
	public String getName() {
		return "silver:regex:concrete_syntax:regexOnce";
	}
	
	@Override
	public RTTIManager.Nonterminalton<NRegexRepetition> getNonterminalton() {
		return NRegexRepetition.nonterminalton;
	}
	
	@Override
	public String getTypeUnparse() {
		// Printable signature of the production: one RegexItem child producing a RegexRepetition.
		return "(silver:regex:concrete_syntax:RegexRepetition ::= silver:regex:concrete_syntax:RegexItem)";
	}
	
	@Override
	public int getChildCount() {
		return 1;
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
public RTTIManager.Prodleton<PregexOnce> getProdleton() {
	return prodleton;
}
/**
 * A shared instance is handed out by getProdleton.
 */
public final static RTTIManager.Prodleton<PregexOnce> prodleton = new Prodleton();
public final static NodeFactory<NRegexRepetition> factory = new Factory();
public final static class Factory extends NodeFactory<NRegexRepetition> {
	@Override
	public final NRegexRepetition invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotUsed) {
		// The origin comes from the context's construction origin, and isUnique is false; only
		// children[0] is used and named arguments are ignored.
		return new PregexOnce(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	
	@Override
	public final AppTypeRep getType() {
		// Describes a one-argument function from RegexItem to RegexRepetition, built as nested
		// type applications.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),new BaseTypeRep("silver:regex:concrete_syntax:RegexItem")), new BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition"));
	}
	
	@Override
	public final String toString() {
		return "silver:regex:concrete_syntax:regexOnce";
	}
}

}
