/*
 * Represents, at run time, a pattern with one child: a keyword token that is stored lazily and
 * forced on first access. Static tables indexed by attribute number hold the attribute evaluators,
 * and initProductionAttributeDefinitions fills the synthesized table, so it must run before any
 * node of this production has those attributes read. Nodes are built by the constructors, by
 * Factory from an origin context, or by Prodleton, which rebuilds a node from a reflected AST
 * after checking its type, child count and annotations. duplicate and updateOriginInfo keep the
 * child and the uniqueness flag and replace only the origin info. The node has no forward and
 * undecorates to itself.
 */
package silver.compiler.extension.patternmatching;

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
import common.StringCatter;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.definition.core.TTrue_kwd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtruePattern extends NPattern {
public static final int i__G_0 = 0;
public static final String[] childNames = new String[] {"_G_0"};
/**
 * Has a single null entry, one per child, and is returned by Prodleton.getChildTypes.
 */
public static final String[] childTypes = new String[] {null};
  /**
   * Every local-attribute table below is sized from this count, so a key at or beyond it throws
   * ArrayIndexOutOfBoundsException in the getters.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_truePattern;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Filled at the Init attribute indices by initProductionAttributeDefinitions; any slot it does not
 * set stays null, and getSynthesized returns that null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Has one row per child, keyed by i__G_0, and getChildInheritedAttributes returns the row for a
 * given key.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * Holds -1 for the only child, parallel to childNames.
 */
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either the value passed to the constructor, which may be unevaluated, or the forced token
 * once getChild__G_0 has run.
 */
private Object trueKwd;
/**
 * Is the constructor all others delegate to; they pass a null origin and false for uniqueness when
 * those are omitted.
 */
public PtruePattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object trueKwd) {
	super(origin, isUniqueInvocation);
	this.trueKwd = trueKwd;
}
public PtruePattern(final NOriginInfo origin, final Object trueKwd) {
	this(origin, false, trueKwd);
}
// Public constructor, for when you don't have origins
public PtruePattern(final boolean isUniqueInvocation, final Object trueKwd) {
	this(null, isUniqueInvocation, trueKwd);
}
public PtruePattern(final Object trueKwd) {
	this(null, trueKwd);
}
/** True_Kwd */
public final TTrue_kwd getChild__G_0() {
	// The demanded value is cast to the token type and written back to the field, so later calls
	// reuse the stored token; a value of another type throws ClassCastException.
	final TTrue_kwd result = (TTrue_kwd) common.Util.demand(trueKwd);
	trueKwd = result;
	return result;
}

@Override
public final PtruePattern updateAnnos(Object[] annos) {
	// With null annos the same node is returned; otherwise the array must be empty, because the
	// production declares no annotations, and the copy is built without the unique flag.
	assert (!(isUnique));
	if(annos == null) { return this; }
	assert (annos.length == 0);
		return new PtruePattern(origin, trueKwd);
}
@Override
public String getNameOfChild(int index) {
	switch(index) {
	case i__G_0: return "_G_0";
	default: return null;
	}
}
@Override
public boolean isChildDecorable(int index) {
	switch(index) {
	// The token child is not decorable, and every other index also gives false.
	case i__G_0: return false;
	default: return false;
	}
}
@Override
public Object getChild(int index) {
	switch(index) {
	case i__G_0: return this.getChild__G_0();
	default: return null;
	}
}
@Override
public Object getChildLazy(int index) {
	switch(index) {
	// Returns the field as stored, which may still be unforced, unlike getChild.
	case i__G_0: return trueKwd;
	default: return null;
	}
}
@Override
public Lazy getChildDecSite(int index) {
	// No child has a decoration site, so every index yields null.
	switch(index) {
	default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 1;
}
@Override
public Lazy getSynthesized(int index) {
	return synthesizedAttributes[index];
}
@Override
public Lazy[] getLocalInheritedAttributes(int key) {
	return localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(int key) {
	return childInheritedAttributes[key];
}
@Override
public Node evalUndecorate(DecoratedNode context) {
	return (Node)this;
}
@Override
public boolean hasForward() {
	return false;
}
@Override
public Node evalForward(DecoratedNode context) {
	// Is reached only if a caller asks for a forward despite hasForward returning false.
	throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:truePattern erroneously claimed to forward");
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
public final String getNameOfLocalAttr(int index) {
	return occurs_local[index];
}
@Override
public String getName() {
	return "silver:compiler:extension:patternmatching:truePattern";
}

@Override
public NPattern duplicate(final Node redex, final ConsCell notes) {
	// With a redex, the new origin records this node, the redex and the notes; without one, it
	// records only this node and the notes. Both cases are tagged SET_AT_NEW_OIT.
	final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	// The child is shared with the copy as stored, without being forced.
	return new PtruePattern(oi, isUnique, trueKwd);
}
@Override
public NPattern updateOriginInfo(final NOriginInfo oi) {
	return new PtruePattern(oi, isUnique, trueKwd);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
}

/**
 * Each entry is an anonymous Lazy whose eval reads only the origin context from its argument and
 * returns a constant, and whose getSourceLocation reports the grammar span it was defined in.
 */
static void initProductionAttributeDefinitions() {
	// Unparses to the literal text "true".
	PtruePattern.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("true");
}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 259, 2, 259, 23, 7787, 7808);
			}
		};
	// The pattern binds no variables, so the list is empty.
	PtruePattern.synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 261, 2, 261, 23, 7814, 7835);
			}
		};
	// It has no sub-patterns, so the list is empty.
	PtruePattern.synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 262, 2, 262, 33, 7838, 7869);
			}
		};
	// The sort key is the same text as the unparse, "true".
	PtruePattern.synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("true");
}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 263, 2, 263, 30, 7872, 7900);
			}
		};
	// Marked primitive and boolean, but not a list pattern, at the next two entries.
	PtruePattern.synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 265, 2, 265, 32, 7904, 7934);
			}
		};
	PtruePattern.synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 266, 2, 266, 27, 7937, 7962);
			}
		};
	// False here, unlike the two flags above.
	PtruePattern.synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 267, 2, 267, 28, 7965, 7991);
			}
		};
}

/**
 * Is a single shared instance, also returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PtruePattern> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PtruePattern> {
	@Override
                        public PtruePattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)  {
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
		// Fails when the requested type cannot unify with Pattern; for example, asking reify for a
		// different nonterminal throws here before any child is read.
		if(!TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() +
				", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:truePattern AST.");
		}
		// Exactly one child AST is accepted; zero or two throw with the count found.
		if(childASTs.length != 1){
			throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:truePattern expected 1 child(ren), but got " + childASTs.length + ".");
		}
		String[] expectedAnnotationNames = new String[]{};
		// The expected list is empty, so any annotation name at all makes reification fail.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:truePattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}

		int counter = 0;
		Object trueKwd = null;
		try {
			// counter stays 0, so the one child AST is reified as True_kwd. A failure is rethrown
			// with the production name, the child name, child count 1 and index 0.
			trueKwd = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:True_kwd"), childASTs[counter]);
		}catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:truePattern", "_G_0", 1, counter, e);
		}
		// The origin points at the source AST and rules and is tagged SET_FROM_REIFICATION_OIT.
		return new PtruePattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), trueKwd);
	}
	@Override
	public PtruePattern constructDirect(Object[] children, Object[] annos) {
		int counter = 0;
		// Takes children[0] as the token and ignores annos; the node gets a null origin and is not
		// unique.
		Object trueKwd = children[counter];
		counter++;
		counter = 0;
		return new PtruePattern(trueKwd);
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:truePattern";
	}
	@Override
	public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
		return NPattern.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:definition:core:True_kwd)";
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
		return PtruePattern.occurs_inh;
	}
	@Override
	public String[] getChildNames() {
		return PtruePattern.childNames;
	}
	@Override
	public String[] getChildTypes() {
		return PtruePattern.childTypes;
	}
	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return PtruePattern.childInheritedAttributes;
	}
	}

	@Override
	public RTTIManager.Prodleton<PtruePattern> getProdleton() {
		return prodleton;
		}

public static final NodeFactory<NPattern> factory = new Factory();

public static final class Factory extends NodeFactory<NPattern> {
	@Override
	public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from originCtx.makeNewConstructionOrigin(true), uniqueness is false,
		// and children[0] is stored as passed, possibly unevaluated.
		return new PtruePattern(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Describes a one-argument function with no named parameters, from True_kwd to Pattern,
		// matching getTypeUnparse.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:True_kwd")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:extension:patternmatching:truePattern";
	}
}
}
