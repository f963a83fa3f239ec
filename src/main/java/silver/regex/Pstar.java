/*
 * Represents the regex production silver:regex:star, a node with a single Regex child r that is
 * repeated. The child is held as a possibly unevaluated object and is forced and cached by
 * getChild_r. Static tables sized from Init and NRegex hold attribute definitions by index, and
 * initProductionAttributeDefinitions fills the basePP slot, which is null until then. The star
 * node's basePP renders the child's basePP through the Document Show instance and appends a
 * literal "*". Nodes come from the constructors, from Factory, or from Prodleton during
 * reification.
 */
package silver.regex;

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
import common.Thunk;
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
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class Pstar extends NRegex {
/**
 * The only child position; the static block and evalUndecorate use it to address r.
 */
public static final int i_r = 0;
public static final String[] childNames = { "r" };
public static final String[] childTypes = { "silver:regex:Regex" };
/**
 * All local-attribute arrays below share this length from Init, so a key valid in one is valid in
 * all.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_regex_star;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NRegex.num_syn_attrs];
/**
 * There is one outer slot for the single child; its inner array is created in the static block,
 * sized to the NRegex inherited attributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegex.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * One entry for the single child, set to -1.
 */
public static final int[] childInhContextTypeVars = new int[] {
-1
};

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
	childInheritedAttributes[i_r] = new Lazy[NRegex.num_inh_attrs];
}

/**
 * Holds either an unevaluated value or, after getChild_r, the forced NRegex.
 */
private Object child_r;

/**
 * Main constructor; the other three delegate here with a null origin and/or false for
 * isUniqueInvocation.
 */
public Pstar(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r) {
	super(origin, isUniqueInvocation);
	this.child_r = c_r;
}

public Pstar(final NOriginInfo origin, final Object c_r) {
	this(origin, false, c_r);
}

public Pstar(final boolean isUniqueInvocation, final Object c_r) {
	this(null, isUniqueInvocation, c_r);
}

public Pstar(final Object c_r) {
	this((NOriginInfo)null, c_r);
}

public final NRegex getChild_r() {
	// The forced value replaces the stored one, so later calls skip forcing; a non-NRegex value
	// makes the cast throw ClassCastException.
	final NRegex result = (NRegex) Util.demand(this.child_r);
	this.child_r = result;
	return result;
}

/**
 * Null annos returns this node; otherwise only an empty array is expected, and a copy is built
 * from the raw child field without forcing it.
 */
public final Pstar updateAnnos(final Object[] annos) {
	assert(!isUnique);
	if(annos == null)
		return this;
	assert(annos.length == 0);
	
	return new Pstar(this.origin, this.child_r);
}

/**
 * Only position 0 has a name; any other index yields null.
 */
public String getNameOfChild(final int index) {
switch(index) {
	case 0: return "r";
	default: return null;
}
}

public boolean isChildDecorable(final int index) {
switch(index) {
	case 0: return true;
	default: return false;
}
}

/**
 * Forces and caches the child, whereas getChildLazy returns the field as it is stored.
 */
public Object getChild(final int index) {
switch(index) {
	case 0: return getChild_r();
	default: return null;
}
}

public Object getChildLazy(final int index) {
switch(index) {
	case 0: return child_r;
	default: return null;
}
}

/**
 * The child has no decoration site, so every index gives null.
 */
public Lazy getChildDecSite(final int index) {
switch(index) {
	default: return null;
}
}

public final int getNumberOfChildren() { return 1; }

public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

/**
 * Rebuilds an undecorated node from the context's lazy undecorated child, keeping this origin.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new Pstar(origin, context.childUndecoratedLazy(i_r));
}

public boolean hasForward() {
	return false;
}

/**
 * Reached only if a caller ignores hasForward, which returns false.
 */
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:regex:star erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

public Lazy getLocal(final int key) { return localAttributes[key]; }

public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

public final int getNumberOfLocalAttrs() { return num_local_attrs; }

public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

public String getName() { return "silver:regex:star"; }

/**
 * When redex is non-null, only this top node records it; the child is duplicated with a null redex
 * but receives the same notes. The child is forced here.
 */
public NRegex duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new Pstar(oi, this.isUnique, this.getChild_r().duplicate(null, notes));
}

/**
 * Keeps the child field as stored, so an unforced child stays unforced.
 */
public NRegex updateOriginInfo(final NOriginInfo oi) {
	return new Pstar(oi, this.isUnique, this.child_r);
}

public final TypeRep getType() { return new BaseTypeRep("silver:regex:Regex"); }

public static final RTTIManager.Prodleton<Pstar> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<Pstar> {
	public Prodleton() { }
	/**
	 * Validation order is result type, then a child count of exactly 1, then no annotations; only
	 * then is the child reified. A child failure becomes
	 * ChildReifyTraceException("silver:regex:star", "r", 1, 0, e).
	 */
	public final Pstar reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		{
		// Check the expected resulting type
		final TypeRep givenType = new BaseTypeRep("silver:regex:Regex");
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:star AST.");
		}
		if(childASTs.length != 1)
			throw new SilverError("Production silver:regex:star expected 1 child(ren), but got " + childASTs.length + ".");
		{
		// Because the expected list is empty, any supplied annotation name fails the Arrays.equals
		// check.
		final String[] expectedAnnotationNames = new String[0];
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:regex:star expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_r = null;
		try {
			c_r = Reflection.reify(rules, new BaseTypeRep("silver:regex:Regex"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:regex:star", "r", 1, 0, e);
		}
		
		// Origin info records the source AST and rules and marks the node as set from reification.
		return new Pstar(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_r);
	}
	/**
	 * Uses only the first array element, ignores annos and attaches no origin info.
	 */
	public final Pstar constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		Object c_r = children[counter];
		counter++;
		counter = 0;
		return new Pstar(c_r);
	}

	public final String getName() { return "silver:regex:star"; }
	public final RTTIManager.Nonterminalton<NRegex> getNonterminalton() { return NRegex.nonterminalton; }
	public final String getTypeUnparse() { return "(silver:regex:Regex ::= silver:regex:Regex)"; }
	public final int getChildCount() { return 1; }
	public final int getAnnoCount() { return 0; }
	public final String[] getOccursInh() { return occurs_inh; }
	public final String[] getChildNames() { return childNames; }
	public final String[] getChildTypes() { return childTypes; }
	public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

public RTTIManager.Prodleton<Pstar> getProdleton() {
	return Pstar.prodleton;
}

public static final class Factory extends NodeFactory<NRegex> {
	public Factory() {}
	public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Origin is made from the caller's context; the child is passed through unforced.
		return new Pstar(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	/**
	 * The type is a one-argument function type applied to two Regex types, matching
	 * getTypeUnparse.
	 */
	public final AppTypeRep getType() {
		return
		new AppTypeRep(
			new AppTypeRep(
				new FunctionTypeRep(1,
					new String[0]
				),
				new BaseTypeRep("silver:regex:Regex")
			),
			new BaseTypeRep("silver:regex:Regex")
		);
	}
	public final String toString() { return "silver:regex:star"; }
}
public static final NodeFactory<NRegex> factory = new Factory();

static void initProductionAttributeDefinitions() {
		// The child's basePP is not used directly: it is passed to the pp member of the Document
		// Show instance, and the result is followed by the text "*".
		synthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex] = new Lazy() { // syn silver:regex:basePP:Document at ../grammars/silver/regex/AbstractSyntax.sv:101:2:101:32
			public final Object eval(final DecoratedNode context) {
				final OriginContext OC = context.originCtx;
				return new Pcat(
					false,
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() { return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null),  new Object []{context.childDecoratedSynthesizedLazy(0, Init.silver_regex_basePP__ON__silver_regex_Regex)},  null); }
					}),
					new Ptext(false, new StringCatter("*")) );
			}

			// Reports the grammar source span of this attribute definition.
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/regex/AbstractSyntax.sv"), Integer.valueOf(101), Integer.valueOf(2), Integer.valueOf(101), Integer.valueOf(32), Integer.valueOf(2210), Integer.valueOf(2240) );
			}
		};

}
}
