/*
 * Represents the case of a DclComment that has no documentation text. Each node holds a single
 * child of type EmptyDclComment_t, which may arrive unevaluated. The attribute equations are held
 * in static tables shared by every instance. initProductionAttributeDefinitions fills those
 * tables: errors and upDocConfig get an empty-list base, body gives an empty string, and doEmit
 * gives false. The node never forwards. Nested Prodleton rebuilds nodes from an AST after checking
 * type, arity and annotations, and Factory builds them from an origin context and a children
 * array.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import silver.compiler.extension.doc.core.CAupDocConfig;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Each instance holds only its child plus the origin and uniqueness state kept by the superclass;
 * all attribute equations live in the static arrays below.
 */
public final class PemptyDclComment extends NDclComment {

/**
 * Index of the only child, used by every switch accessor; getNumberOfChildren derives its count
 * from it as 0 + 1 = 1.
 */
public static final int i__G_0 = 0;
public static final String[] childNames = { "_G_0" };
public static final String[] childTypes = { null };
/**
 * Sizes every per-local array below, and getNumberOfLocalAttrs reports it; any key passed to the
 * local getters must be below this count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_emptyDclComment;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the synthesized-attribute slots named in Init; initProductionAttributeDefinitions
 * fills it and getSynthesized reads it, and any slot it does not set stays null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Has one row, for the single child; this class never assigns that row, so it stays null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

// Child access
private Object child;
/**
 * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation to
 * false; child may be an unevaluated value or the token itself.
 */
public PemptyDclComment(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child) {
	super(origin, isUniqueInvocation);
	this.child = child;
}
public PemptyDclComment (final NOriginInfo origin, final Object child) {
	this(origin, false, child);
}
public PemptyDclComment (final boolean isUniqueInvocation, final Object child) {
	this(null, isUniqueInvocation, child);
}
public PemptyDclComment (final Object child) {
	this(null, child);
}
/**
 * Util.demand forces the stored value, and writing the result back means later calls hand demand
 * an already-evaluated token.
 */
public final TEmptyDclComment_t getChild__G_0() {
	final TEmptyDclComment_t result = (TEmptyDclComment_t) Util.demand(child);
	child = result;
	return result;
}

/**
 * Valid only on a non-unique node; a null array means no change and returns this node, while any
 * other array must be empty because the production declares no annotations. The copy uses the
 * two-argument constructor, so it is never marked unique.
 */
public final PemptyDclComment updateAnnos(final Object[] annos) {
	assert(!this.isUnique);
	if (annos == null) return this;
	assert(annos.length == 0);
	return new PemptyDclComment(origin, child);
}
public String getNameOfChild(final int index) {
	switch(index) {
		case i__G_0: return "_G_0";
		default: return null;
	}
}
/**
 * Returns false for every index, so this node decorates none of its children.
 */
public boolean isChildDecorable(final int index) {
	switch(index) {
		case i__G_0: return false;
		default: return false;
	}
}
public Object getChild(final int index) {
	switch(index) {
		case i__G_0: return getChild__G_0();
		default: return null;
	}
}
/**
 * Returns the stored value as is, without forcing it, so the result may still be unevaluated.
 */
public Object getChildLazy(final int index) {
	switch(index) {
		case i__G_0: return child;
		default: return null;
	}
}
/**
 * Every index yields null because no child has a decoration site.
 */
public Lazy getChildDecSite(final int index) {
	switch(index) {
		default: return null;
	}
}public final int getNumberOfChildren() {
	return i__G_0 + 1;
}
/**
 * index must lie below num_syn_attrs; the result is null for any attribute this class does not
 * define or has not yet initialised.
 */
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
/**
 * Undecorating returns this same node, because there is no forward result to strip.
 */
public Node evalUndecorate(final DecoratedNode context) { return this; }
public boolean hasForward() { return false; }
/**
 * Only reachable if a caller ignores hasForward returning false, so it always throws.
 */
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:emptyDclComment erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}
public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}
public Lazy getLocal(final int key) {
	return localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public String getName() {
	return "silver:compiler:extension:doc:core:doclang:emptyDclComment";
}
/**
 * Builds new origin info that points back at this node. When a redex is given, it records both the
 * node and the redex with the same notes. The uniqueness flag and the child object are reused for
 * the new node.
 */
public NDclComment duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PemptyDclComment(oi, isUnique, child);
}

/**
 * Same as duplicate, but with origin info supplied by the caller.
 */
public NDclComment updateOriginInfo(final NOriginInfo oi) {
	return new PemptyDclComment(oi, isUnique, child);
}
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment");
}

/**
 * The null checks keep any collection object already in a slot and replace only its base value.
 * The body and doEmit slots are overwritten unconditionally on every call.
 */
static void initProductionAttributeDefinitions() {
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
	}
	((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment]).setBase(new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ConsCell.nil;
		}
		// Source position of the grammar equation, used when reporting on this attribute.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 71, 4, 71, 21, 2904, 2921);
		}
	});
	// body for an empty comment is the empty string.
	synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter("");
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 72, 4, 72, 18, 2926, 2940);
		}
	};
	// upDocConfig's base is also the empty list, so this production adds no configuration of its
	// own.
	if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] == null) {
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
	}
	((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment]).setBase(new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ConsCell.nil;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 73, 4, 73, 26, 2945, 2967);
		}
	});
	// doEmit is false, so this comment is flagged as not to be emitted.
	synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return false;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 74, 4, 74, 23, 2972, 2991);
		}
	};	
}

/**
 * Shared instance returned by getProdleton for every node.
 */
public final static RTTIManager.Prodleton<PemptyDclComment> prodleton = new Prodleton();

// Production RTTI implementation
public static final class Prodleton extends RTTIManager.Prodleton<PemptyDclComment> {
	/**
	 * Checks run in order: the annotation arrays have matching lengths, resultType unifies with
	 * DclComment, there is exactly one child AST, and the annotation list is empty. The child is
	 * then reified as EmptyDclComment_t. For example, two child ASTs fail with "expected 1
	 * child(ren), but got 2.".
	 */
	public PemptyDclComment reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
   	assert(annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment");
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:emptyDclComment AST.");

		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:extension:doc:core:doclang:emptyDclComment expected 1 child(ren), but got " + childASTs.length + ".");

		{
			final String[] expectedAnnotationNames = new String[] {};
			// Comparing against an empty array means only an empty name list passes; a single name
			// such as "x" throws an error listing the names found.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:emptyDclComment expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
		}

		Object child = null;
		// A failure while reifying the child is rewrapped with this production's name and the
		// child name _G_0, so the error shows where in the tree reification failed.
		try {
			child = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:EmptyDclComment_t"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:emptyDclComment", "_G_0", 1, 0, e);
		}
		// The origin records the source AST and rules and is marked as coming from reification.
		return new PemptyDclComment(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child);
	}
	/**
	 * Reads only children[0], ignores annos, and builds the node with no origin and as non-unique.
	 */
	public PemptyDclComment constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object child = children[counter];
		counter++;
		counter = 0;
		return new PemptyDclComment(child);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:emptyDclComment";
	}
	public RTTIManager.Nonterminalton<NDclComment> getNonterminalton() {
		return NDclComment.nonterminalton;
	}
	public String getTypeUnparse() {
		// Text form of the production's type, with one EmptyDclComment_t child that yields a
		// DclComment.
		return "(silver:compiler:extension:doc:core:doclang:DclComment ::= silver:compiler:extension:doc:core:doclang:EmptyDclComment_t)";
	}
	public int getChildCount() {
		return 1;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return PemptyDclComment.occurs_inh;
	}
	public String[] getChildNames() {
		return PemptyDclComment.childNames;
	}
	public String[] getChildTypes() {
		return PemptyDclComment.childTypes;
	}
	public Lazy[][] getChildInheritedAttributes() {
		return PemptyDclComment.childInheritedAttributes;
	}
}public RTTIManager.Prodleton<PemptyDclComment> getProdleton() { return prodleton; }
/**
 * Shared factory that constructs this production from an origin context.
 */
public final static NodeFactory<NDclComment> factory = new Factory();

// Factory class 
public final static class Factory extends NodeFactory<NDclComment> {
	/**
	 * The origin comes from the calling context, the node is never unique, and only the first
	 * child is used; annotations are ignored.
	 */
	public final NDclComment invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PemptyDclComment(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	public final AppTypeRep getType() {
		// A one-parameter function type with no named parameters, applied first to the child type
		// and then to the result type DclComment.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:EmptyDclComment_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"));
	}
	public final String toString() {
		return "silver:compiler:extension:doc:core:doclang:emptyDclComment";
	}
}
}
