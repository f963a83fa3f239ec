/*
 * Represents the regex production silver:regex:seq, a node with two Regex children r1 and r2
 * placed one after the other. Children are held as possibly unevaluated objects and are forced on
 * first access through getChild_r1 and getChild_r2, which store the forced value back. Static
 * per-production tables, sized from counts in Init and NRegex, hold attribute definitions that the
 * runtime looks up by index; initProductionAttributeDefinitions fills the seqPP slot, which stays
 * null until it runs. Nodes come from the constructors, from Factory given an origin context, or
 * from Prodleton when reifying an AST.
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
import silver.langutil.pp.Pcat;

public final class Pseq extends NRegex {
/**
 * Child positions used by the static block, evalUndecorate and the child arrays; r1 is position 0
 * and r2 is position 1.
 */
public static final int i_r1 = 0;
public static final int i_r2 = 1;
public static final String[] childNames = { "r1", "r2" };
public static final String[] childTypes = { "silver:regex:Regex", "silver:regex:Regex" };
/**
 * Every local-attribute array below takes this length from Init, so a key that is in range for one
 * of them is in range for all of them.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_regex_seq;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NRegex.num_syn_attrs];
/**
 * Indexed first by child position; each inner array is created in the static block with one slot
 * per NRegex inherited attribute.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegex.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * One entry per child, in child order, both set to -1.
 */
public static final int[] childInhContextTypeVars = new int[] {
-1,-1
};

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
	childInheritedAttributes[i_r1] = new Lazy[NRegex.num_inh_attrs];
	childInheritedAttributes[i_r2] = new Lazy[NRegex.num_inh_attrs];
}

/**
 * Holds either an unevaluated value or, once the getter has run, the forced NRegex.
 */
private Object child_r1;
private Object child_r2;

/**
 * Main constructor; the other three delegate here, filling in a null origin and/or false for
 * isUniqueInvocation.
 */
public Pseq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r1, final Object c_r2) {
	super(origin, isUniqueInvocation);
	this.child_r1 = c_r1;
	this.child_r2 = c_r2;
}

public Pseq(final NOriginInfo origin, final Object c_r1, final Object c_r2) {
	this(origin, false, c_r1, c_r2);
}

public Pseq(final boolean isUniqueInvocation, final Object c_r1, final Object c_r2) {
	this(null, isUniqueInvocation, c_r1, c_r2);
}

public Pseq(final Object c_r1, final Object c_r2) {
	this((NOriginInfo)null, c_r1, c_r2);
}

public final NRegex getChild_r1() {
	// Forcing and then writing the result back means later calls return the NRegex directly; the
	// cast throws ClassCastException if the forced value is not an NRegex.
	final NRegex result = (NRegex) Util.demand(this.child_r1);
	this.child_r1 = result;
	return result;
}

public final NRegex getChild_r2() {
	final NRegex result = (NRegex) Util.demand(this.child_r2);
	this.child_r2 = result;
	return result;
}

/**
 * With null annos the same node is returned; otherwise only an empty array is accepted, because
 * seq has no annotations, and a copy is built from the raw child fields, so the children stay
 * unforced.
 */
public final Pseq updateAnnos(final Object[] annos) {
	assert(!isUnique);
	if(annos == null)
		return this;
	assert(annos.length == 0);
	
	return new Pseq(this.origin, this.child_r1, this.child_r2);
}

/**
 * Positions 0 and 1 map to the child names; any other index yields null rather than throwing.
 */
public String getNameOfChild(final int index) {
switch(index) {
	case 0: return "r1";
	case 1: return "r2";
	default: return null;
}
}

public boolean isChildDecorable(final int index) {
switch(index) {
	case 0: return true;
	case 1: return true;
	default: return false;
}
}

/**
 * Unlike getChildLazy, this forces the child and caches it in the field.
 */
public Object getChild(final int index) {
switch(index) {
	case 0: return getChild_r1();
	case 1: return getChild_r2();
	default: return null;
}
}

public Object getChildLazy(final int index) {
switch(index) {
	case 0: return child_r1;
	case 1: return child_r2;
	default: return null;
}
}

/**
 * No child has a decoration site, so every index gives null.
 */
public Lazy getChildDecSite(final int index) {
switch(index) {
	default: return null;
}
}

public final int getNumberOfChildren() { return 2; }

public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

/**
 * Rebuilds an undecorated node from the context's lazy undecorated children and keeps this node's
 * origin.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new Pseq(origin, context.childUndecoratedLazy(i_r1), context.childUndecoratedLazy(i_r2));
}

public boolean hasForward() {
	return false;
}

/**
 * Reached only if a caller ignores hasForward, which returns false.
 */
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:regex:seq erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

public Lazy getLocal(final int key) { return localAttributes[key]; }

public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

public final int getNumberOfLocalAttrs() { return num_local_attrs; }

public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

public String getName() { return "silver:regex:seq"; }

/**
 * Only the top node records the redex: the children are duplicated recursively with a null redex,
 * while notes are passed to every level. Both children are forced by this call.
 */
public NRegex duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new Pseq(oi, this.isUnique, this.getChild_r1().duplicate(null, notes), this.getChild_r2().duplicate(null, notes));
}

/**
 * Copies the node with the new origin while keeping the child fields as stored, so unforced
 * children stay unforced.
 */
public NRegex updateOriginInfo(final NOriginInfo oi) {
	return new Pseq(oi, this.isUnique, this.child_r1, this.child_r2);
}

public final TypeRep getType() { return new BaseTypeRep("silver:regex:Regex"); }

public static final RTTIManager.Prodleton<Pseq> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<Pseq> {
	public Prodleton() { }
	/**
	 * Checks run in order (result type unifies with Regex, exactly 2 child ASTs, no annotations)
	 * before any child is reified. A failure in a child is wrapped with its name and position; for
	 * example, an error in the second AST becomes ChildReifyTraceException("silver:regex:seq",
	 * "r2", 2, 1, e).
	 */
	public final Pseq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		{
		// Check the expected resulting type
		final TypeRep givenType = new BaseTypeRep("silver:regex:Regex");
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:seq AST.");
		}
		if(childASTs.length != 2)
			throw new SilverError("Production silver:regex:seq expected 2 child(ren), but got " + childASTs.length + ".");
		{
		// The expected list is empty, so Arrays.equals fails whenever any annotation name is
		// supplied.
		final String[] expectedAnnotationNames = new String[0];
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:regex:seq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_r1 = null;
		Object c_r2 = null;
		try {
			c_r1 = Reflection.reify(rules, new BaseTypeRep("silver:regex:Regex"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:regex:seq", "r1", 2, 0, e);
		}
		try {
			c_r2 = Reflection.reify(rules, new BaseTypeRep("silver:regex:Regex"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:regex:seq", "r2", 2, 1, e);
		}
		
		// The origin records the source AST and the rules and marks the node as set from
		// reification.
		return new Pseq(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_r1, c_r2);
	}
	/**
	 * Takes the children in order from the array and ignores annos; the node gets no origin info.
	 */
	public final Pseq constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		Object c_r1 = children[counter];
		counter++;
		Object c_r2 = children[counter];
		counter++;
		counter = 0;
		return new Pseq(c_r1, c_r2);
	}

	public final String getName() { return "silver:regex:seq"; }
	public final RTTIManager.Nonterminalton<NRegex> getNonterminalton() { return NRegex.nonterminalton; }
	public final String getTypeUnparse() { return "(silver:regex:Regex ::= silver:regex:Regex silver:regex:Regex)"; }
	public final int getChildCount() { return 2; }
	public final int getAnnoCount() { return 0; }
	public final String[] getOccursInh() { return occurs_inh; }
	public final String[] getChildNames() { return childNames; }
	public final String[] getChildTypes() { return childTypes; }
	public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

public RTTIManager.Prodleton<Pseq> getProdleton() {
	return Pseq.prodleton;
}

public static final class Factory extends NodeFactory<NRegex> {
	public Factory() {}
	public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the caller's context, and the children are passed on unforced.
		return new Pseq(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
	}
	/**
	 * Builds the production's type by applying a two-argument function type to three Regex types,
	 * matching the signature given by getTypeUnparse.
	 */
	public final AppTypeRep getType() {
		return
		new AppTypeRep(
			new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(2,
						new String[0]
					),
					new BaseTypeRep("silver:regex:Regex")
				),
				new BaseTypeRep( "silver:regex:Regex")
			),
			new BaseTypeRep("silver:regex:Regex")
		);
	}
	public final String toString() { return "silver:regex:seq"; }
}
public static final NodeFactory<NRegex> factory = new Factory();

static void initProductionAttributeDefinitions() {
		// The seqPP of a seq node concatenates the seqPP of child 0 with that of child 1; both are
		// passed as lazy references, so each child's attribute is computed only when the Pcat
		// demands it.
		synthesizedAttributes[Init.silver_regex_seqPP__ON__silver_regex_Regex] = new Lazy() { // syn silver:regex:seqPP:Document at ../grammars/silver/regex/AbstractSyntax.sv:95:2:95:38
			public final Object eval(final DecoratedNode context) {
				final OriginContext OC = context.originCtx;
				return new Pcat(
					false,
					context.childDecoratedSynthesizedLazy(0, Init.silver_regex_seqPP__ON__silver_regex_Regex),
					context.childDecoratedSynthesizedLazy( 1, Init.silver_regex_seqPP__ON__silver_regex_Regex) );
			}

			// Reports the grammar source span of this attribute definition.
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/regex/AbstractSyntax.sv"), Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(38), Integer.valueOf(2117), Integer.valueOf(2153) );
			}
		};

}
}
