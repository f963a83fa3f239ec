/*
 * Runtime node for a production of nonterminal LexerClasses whose single child is a
 * LexerClassList; it has no annotations and no forward. All per-production tables (attribute
 * equations, child names and types, local arrays) are static and shared by every instance, while
 * an instance stores only its origin, its uniqueness flag and its child, which may start
 * unevaluated and is forced on first access through getChild_cls. Nodes are built by the
 * constructors directly, by Factory from an OriginContext, or by Prodleton when reifying an AST or
 * constructing from an array. initProductionAttributeDefinitions installs the one synthesized
 * equation, unparse, which wraps the child's unparse in braces.
 */
package silver.compiler.modification.copper;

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

public final class PlexerClasses extends silver.compiler.modification.copper.NLexerClasses {

/**
 * Position of the only child; it indexes childInheritedAttributes and is passed to DecoratedNode
 * to reach the decorated or undecorated child.
 */
public static final int i_cls = 0;
public static final String[] childNames = { "cls" };
public static final String[] childTypes = { "silver:compiler:modification:copper:LexerClassList" };

/**
 * Every local table below is sized by this count, so all of them stay parallel and share the same
 * key.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClasses;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Shared by all instances and indexed by synthesized-attribute indices from Init; getSynthesized
 * reads directly from here.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NLexerClasses.num_syn_attrs];


public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {
	// The inner array is sized by the child's inherited-attribute count, so slot i_cls can hold
	// one equation per LexerClassList inherited attribute.
	childInheritedAttributes[i_cls] = new Lazy[NLexerClassList.num_inh_attrs];
}

public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final Lazy[] forwardInheritedAttributes = new Lazy[NLexerClasses.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated child or the NLexerClassList itself; getChild_cls replaces it with
 * the forced value.
 */
private Object child_cls;

/**
 * Main constructor; the other three delegate here, defaulting the origin to null and uniqueness to
 * false.
 */
public PlexerClasses(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_cls) {
	super(origin, isUniqueInvocation);

	child_cls = c_cls;
}

public PlexerClasses(final NOriginInfo origin, final Object c_cls) {
	this(origin, false, c_cls);
}

public PlexerClasses(final boolean isUniqueInvocation, final Object c_cls) {
	this(null, isUniqueInvocation, c_cls);
}

public PlexerClasses(final Object c_cls) {
	this(null, c_cls);
}

public final silver.compiler.modification.copper.NLexerClassList getChild_cls() {
	// The cast result is written back, so after the first call the field holds the evaluated list
	// rather than the lazy form.
	final silver.compiler.modification.copper.NLexerClassList result = (silver.compiler.modification.copper.NLexerClassList) Util.demand(child_cls);
	child_cls = result;
	return result;
}

@Override
public final PlexerClasses updateAnnos(final Object[] annos) {
	// Unique nodes are not copied; since the production declares no annotations, only null
	// (returns this) or an empty array is accepted, and the copy keeps the origin and the unforced
	// child.
	assert !isUnique;
	if (annos == null) return this;
	assert annos.length == 0;
	return new PlexerClasses(origin, child_cls);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0: return "cls";
	default: return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0: return true;
	default: return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0: return getChild_cls();
	default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	// Unlike getChild, this returns the stored field without forcing it.
	case 0: return child_cls;
	default: return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	// No child has a decoration site here, so every index yields null.
	switch (index) {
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
public Node evalUndecorate(final DecoratedNode context) {
	// Rebuilds an undecorated copy from the context's undecorated child, reusing this node's
	// origin.
	return new PlexerClasses(origin, context.childUndecoratedLazy(i_cls));
}

@Override
public boolean hasForward() {
	// Because this is false, evalForward is never expected to run; reaching it throws an internal
	// error.
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:modification:copper:lexerClasses erroneously claimed to forward");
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
public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

@Override
public Lazy getLocal(final int key) { return localAttributes[key]; }

@Override
public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }

@Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

@Override
public String getName() {
	return "silver:compiler:modification:copper:lexerClasses";
}


@Override
public silver.compiler.modification.copper.NLexerClasses duplicate(Node redex, ConsCell notes) {
	NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PlexerClasses(oi, this.isUnique, this.getChild_cls().duplicate(null, notes));
}

@Override
public silver.compiler.modification.copper.NLexerClasses updateOriginInfo(NOriginInfo oi) {
	// Swaps only the origin; the child field is shared as is, neither forced nor duplicated.
	return new PlexerClasses(oi, this.isUnique, this.child_cls);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:modification:copper:LexerClasses");
}

public static final RTTIManager.Prodleton<PlexerClasses> prodleton = new Prodleton();
@Override
public RTTIManager.Prodleton<PlexerClasses> getProdleton() {
	return prodleton;
}

public static final class Prodleton extends RTTIManager.Prodleton<PlexerClasses> {

	public Prodleton() {}

	@Override
	public PlexerClasses reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Reification checks, in order, that the expected type unifies with LexerClasses, that
		// there is exactly one child AST and that no annotations are given, then reifies the child
		// as a LexerClassList.
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:LexerClasses");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClasses AST.");
		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:modification:copper:lexerClasses expected 1 child(ren), but got "+childASTs.length+".");
		final String[] expectedAnnotationNames = new String[] {};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:modification:copper:lexerClasses expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
		Object c_cls = null;
		try {
			c_cls = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:LexerClassList"), childASTs[0]);
		} catch (SilverException e) {
			// A child failure is rewrapped with the production name, the child name, the child
			// count 1 and child index 0, so the trace points to this child.
			throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClasses", "cls", 1, 0, e);
		} 
		// The origin records the source AST and the rules list, marked as coming from reification.
		return new PlexerClasses(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_cls);
	}

	@Override
	public PlexerClasses constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		// Only children[0] is read; annos is ignored, and the node gets a null origin and is not
		// unique.
		final Object c_cls = children[counter]; counter++;
		counter = 0;
		return new PlexerClasses(c_cls);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:copper:lexerClasses";
	}

	@Override
	public RTTIManager.Nonterminalton<NLexerClasses> getNonterminalton() {
		return NLexerClasses.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:modification:copper:LexerClasses ::= silver:compiler:modification:copper:LexerClassList)";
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
		return PlexerClasses.occurs_inh;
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

public static final NodeFactory<NLexerClasses> factory = new Factory();

public static final class Factory extends NodeFactory<NLexerClasses> {

	public Factory() {}

	@Override
	public final NLexerClasses invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Builds a non-unique node whose origin comes from the context; annotations are not read.
		return new PlexerClasses(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// Describes a one-argument function with no named parameters, from LexerClassList to
		// LexerClasses, matching getTypeUnparse.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:modification:copper:LexerClassList")), new BaseTypeRep("silver:compiler:modification:copper:LexerClasses"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:modification:copper:lexerClasses";
	}

}

/**
 * Fills the shared synthesizedAttributes slot that getSynthesized returns for unparse on every
 * instance of this production.
 */
static void initProductionAttributeDefinitions() {
	// unparse is "{" ++ cls.unparse ++ "}"
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClasses] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The child is decorated and its unparse is taken as a StringCatter; for example, a
			// child unparse of "a, b" gives "{a, b}".
			return new StringCatter(new StringCatter("{"), new StringCatter((StringCatter) context.childDecorated(i_cls).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassList), new StringCatter("}")));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/TerminalDcl.sv"), Integer.valueOf(147), Integer.valueOf(2), Integer.valueOf(147), Integer.valueOf(36), Integer.valueOf(4878), Integer.valueOf(4912));
		}
	};
}


}
