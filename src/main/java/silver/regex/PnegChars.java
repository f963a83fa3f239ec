/*
 * Represents the regex node that negates its single child regex r, and gives it a pretty-printed
 * form. Static arrays describe the attributes of this node kind and are indexed by ids from Init;
 * initProductionAttributeDefinitions fills the basePP slot, which stays null until that method
 * runs. The child is kept lazily and forced on first access through getChild_r. For basePP, the
 * child's classPP is read first. A just result prints as a bracketed negated class, and a nothing
 * result wraps the child's own basePP in a parenthesised negation. The copying, factory and
 * Prodleton paths all build new instances through the same constructor chain.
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
import common.PatternLazy;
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
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PnegChars extends NRegex {
/**
 * Index of the only child, r; the switch methods below use the same literal 0.
 */
public static final int i_r = 0;
public static final String[] childNames = { "r" };
public static final String[] childTypes = { "silver:regex:Regex" };
/**
 * Every local-attribute table below is sized by this count from Init.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_regex_negChars;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by Init synthesized-attribute ids; in this class only the basePP entry is assigned, in
 * initProductionAttributeDefinitions.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; the static block allocates row 0 with room for every inherited-attribute id.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Holds -1 for child r, one entry per child.
 */
public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	childInheritedAttributes[0] = new Lazy[num_inh_attrs];
}

/**
 * Holds either an unevaluated value or a demanded NRegex; getChild_r overwrites it with the forced
 * result, so later reads skip evaluation.
 */
private Object child_r;

/**
 * The other constructors delegate here, defaulting origin to null and isUnique to false.
 */
public PnegChars(final NOriginInfo origin, final boolean isUnique, final Object a_r) {
	super(origin, isUnique);
	this.child_r = a_r;
}

public PnegChars(final NOriginInfo origin, final Object a_r) {
	this(origin, false, a_r);
}

public PnegChars(boolean isUnique, final Object a_r) {
	this(null, isUnique, a_r);
}

public PnegChars(final Object a_r) {
	this(null, a_r);
}

public final NRegex getChild_r() {
	// Forces the child and caches it, so the thunk is evaluated at most once per node.
	NRegex result = (NRegex) Util.demand(this.child_r);
	this.child_r = result;
	return result;
}

@Override
public final PnegChars updateAnnos(final Object[] annos) {
	// Copies are only made of non-unique nodes. A null array returns this node unchanged. This
	// kind takes no annotations, so only an empty array is accepted; the copy keeps origin and
	// child but is built non-unique.
	assert !isUnique;
	if (annos == null) return this;
	assert annos.length == 0;
	return new PnegChars(this.origin, this.child_r);
}
@Override
public String getNameOfChild(final int i) {
	switch (i) {
	case 0: return "r";
	default: return null;
	}
}
@Override
public boolean isChildDecorable(final int i) {
	switch (i) {
	// Child r is a Regex node and can be decorated; any other index reports false.
	case 0: return true;
	default: return false;
	}
}
@Override
public Object getChild(final int i) {
	switch (i) {
	case 0: return getChild_r();
	default: return null;
	}
}
@Override
public Object getChildLazy(final int i) {
	switch (i) {
	// Unlike getChild, this returns the stored value without forcing it.
	case 0: return this.child_r;
	default: return null;
	}
}
@Override
public Lazy getChildDecSite(final int i) {
	// No child has a decoration site, so every index yields null.
	switch (i) {
	default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 1;
}
/* Abstract methods */
@Override
public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
@Override
public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
@Override
public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
@Override
public Node evalUndecorate(final DecoratedNode context) {
	// Rebuilds the node from the child's undecorated value while keeping this node's origin.
	return new PnegChars(origin, context.childUndecoratedLazy(0));
}
@Override
public boolean hasForward() { return false; }
@Override
public Node evalForward(final DecoratedNode context) {
	// Reaching here would contradict hasForward returning false.
	throw new SilverInternalError("Production silver:regex:negChars erroneously claimed to forward");
}
@Override
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
@Override
public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
@Override
public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
@Override
public Lazy getLocal(final int i) { return localAttributes[i]; }
@Override
public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override
public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
@Override
public String getName() { return "silver:regex:negChars"; }
/* End abstract methods */

// Start copier
@Override
public NRegex duplicate(final Node redex, final ConsCell origNotes) {
	final NOriginInfo oi;
	// With a redex, the new origin records both this node and the redex; otherwise only this node.
	// The child is duplicated recursively with a null redex, so only the top copy records the
	// redex.
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, origNotes, Boolean.valueOf(true), origNotes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), origNotes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PnegChars(oi, isUnique, getChild_r().duplicate(null, origNotes));
}
@Override
public NRegex updateOriginInfo(final NOriginInfo oi) {
	// Swaps origin only; the child is passed through unforced.
	return new PnegChars(oi, isUnique, this.child_r);
}
// End copier

// Start Type
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:regex:Regex");
}
// End Type

public static final class Factory extends NodeFactory<NRegex> {
	@Override
	public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// children[0] becomes r; annotations are ignored because this kind declares none.
		return new PnegChars(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Encodes Regex ::= Regex as a one-argument function type applied to its argument type and
		// then to its result type.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:regex:Regex")), new BaseTypeRep("silver:regex:Regex"));
	}
	@Override
	public final String toString() { return "silver:regex:negChars"; }
}
public static final NodeFactory<NRegex> factory = new Factory();

static void initProductionAttributeDefinitions() {
	// basePP here never forwards and depends on classPP and basePP of child 0.
	synthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex] = new Lazy() {
		@Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The nested thunks are evaluated immediately, so the document is built when this Lazy
			// is evaluated, not returned as a deferred value.
			return new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
				final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					// classPP is read on child 0's decorated context; its Maybe decides which
					// bracket style basePP uses.
					return (NMaybe)Util.demand(context.childDecoratedSynthesizedLazy(0, Init.silver_regex_classPP__ON__silver_regex_Regex));
				} });
				return (NDocument) new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
					// Builds an error value only if the classPP result matches neither just nor
					// nothing.
					final Thunk<NDocument> matchFail = new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
						return (NDocument)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:regex:AbstractSyntax.sv:57:4\n")));
					} });
					return new PatternLazy<NMaybe, NDocument>() {
						@Override public final NDocument eval(final DecoratedNode context, final NMaybe scrutinee$iter) { final NMaybe scrutinee$node = scrutinee$iter;
							// Example: if the child's classPP is just(text "a-z"), the result is
							// cat(cat(text "[^", pp(doc)), text "]"), which prints as [^a-z].
							if (scrutinee$node instanceof Pjust) {
								final Thunk<NDocument> pv = new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
									return (NDocument)Util.uncheckedCast(((Pjust)scrutinee$node).getChild__G_0());
								} });
								return (NDocument) new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
									new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
										return (NDocument)matchFail.eval();
									} });
									return (NDocument) new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
										final Thunk<NDocument> doc = new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
											return (NDocument)pv.eval();
										} });
										return (new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("[^")), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
											// Converts the Document with the Show instance's pp
											// member before concatenation.
											return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { doc }, null);
										} })), new Ptext(false, new StringCatter("]"))));
									} }).eval();
								} }).eval();
							}
							// Example: a child whose basePP prints ab gives cat(cat(text "(^",
							// pp(ab)), text ")"), which prints as (^ab).
							if (scrutinee$node instanceof Pnothing) {
								return (new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(^")), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
									// Here the child's basePP is used instead of classPP, since
									// classPP produced nothing.
									return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_regex_basePP__ON__silver_regex_Regex) }, null);
								} })), new Ptext(false, new StringCatter(")"))));
							}
							return (NDocument)matchFail.eval();
						}
					}.eval(context, (NMaybe)matchExpr.eval());
				} }).eval();
			} }).eval();
		}
	
		@Override
		public final NLocation getSourceLocation() {
			// Reports the grammar-file span where this basePP equation is defined.
			return new Ploc(new StringCatter("../grammars/silver/regex/AbstractSyntax.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(8), Integer.valueOf(1369), Integer.valueOf(1526));
		}
	};
}

public RTTIManager.Prodleton<PnegChars> getProdleton() { return prodleton; }
/**
 * Shared runtime-type descriptor for this node kind, returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PnegChars> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PnegChars> {
	public final String[] getOccursInh() { return occurs_inh; } ;

	@Override public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	@Override public final String[] getChildNames() { return childNames; }
	@Override public final String[] getChildTypes() { return childTypes; }
	public int getChildCount() { return 1; }
	public int getAnnoCount() { return 0; }
	public final String getName() { return "silver:regex:negChars"; }
	public final RTTIManager.Nonterminalton<NRegex> getNonterminalton() { return NRegex.nonterminalton; }
	/**
	 * The child count, the name and this type string must agree with childNames, childTypes and
	 * the Factory type.
	 */
	public String getTypeUnparse() { return "(silver:regex:Regex ::= silver:regex:Regex)"; }
	public final PnegChars constructDirect(final Object[] children, final Object[] annotations) {
		// Reads children positionally; annotations are ignored, and the node is built with no
		// origin.
		int counter = 0;
		final Object a_r = children[counter]; counter++;
		counter = 0;
		return new PnegChars(a_r);
	}
	public final PnegChars reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new BaseTypeRep("silver:regex:Regex");
		// The requested type must unify with Regex before any child is rebuilt.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:negChars AST.");
		}
		// Exactly one child AST is accepted, and the annotation list must be empty.
		if (childASTs.length != getChildCount())
			throw new SilverError("Production silver:regex:negChars expected " + getChildCount() + " child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[]{};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:regex:negChars expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object child_r = null;
		int childIndex = 0;
		try {
			// Rebuilds child r from its AST as a Regex. A failure is rethrown naming this
			// production and the child r, so nested reify errors can be traced.
			child_r = Reflection.reify(rules, new BaseTypeRep("silver:regex:Regex"), childASTs[childIndex++]);
		} catch (final SilverException e) { throw new ChildReifyTraceException("silver:regex:negChars", "r", 1, 0, e); }
		// The origin marks the node as coming from reification of origAST under the given rules.
		return new PnegChars(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_r);
	}
}

}
