/*
 * Represents one backslash inside a single-line stretch of plain "water" text in the templating
 * syntax tree, with one child that holds a LiteralBackslash terminal. Static tables, indexed by
 * attribute numbers from Init, hold lazy attribute definitions shared by every instance;
 * initProductionAttributeDefinitions fills in the two synthesized ones, waterString and waterDoc.
 * The child is stored unevaluated and is forced on first access through getChild__G_0. Nodes are
 * created directly, through Factory at runtime, or through Prodleton when reifying an AST, and
 * duplicate and updateOriginInfo rebuild the node with new origin information while sharing the
 * same child.
 */
package silver.compiler.extension.templating.syntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final  class PsingleLineWaterBackSlash extends NSingleLineWaterItem {
/**
 * Index of the only child; it is used by the switch-based accessors below.
 */
public static final int i__G_0 = 0;

	public static final String[] childNames = {"_G_0"};
	public static final String[] childTypes = {null};
	/**
	 * Every local-attribute table below is sized by this count, so an index that is valid for one
	 * of them is valid for all.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterBackSlash;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count and indexed by Init constants; only
	 * the slots set in initProductionAttributeDefinitions hold a definition, and the rest stay
	 * null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NSingleLineWaterItem.num_syn_attrs];
	/**
	 * One slot for the single child; the inner array is not allocated here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NSingleLineWaterItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either the unevaluated child or, after getChild__G_0 has run once, the forced
 * TLiteralBackslash; getChildLazy returns whichever is stored at that moment.
 */
private Object childLiteralBackslash;
/**
 * Primary constructor; every other constructor delegates here and defaults to a null origin and a
 * non-unique invocation.
 */
public PsingleLineWaterBackSlash(final NOriginInfo origin, final boolean isUniqueInvocation,   final Object literalBackslash) {
	super(origin, isUniqueInvocation);this.childLiteralBackslash = literalBackslash;
	
		
}

public PsingleLineWaterBackSlash(final NOriginInfo origin,   final Object literalBackslash) {this(origin, false,   literalBackslash);}
public PsingleLineWaterBackSlash(final boolean isUniqueInvocation,   final Object literalBackslash) {this(null, isUniqueInvocation,   literalBackslash);}
public PsingleLineWaterBackSlash(  final Object literalBackslash) {this(null,   literalBackslash);}
// Forces the child and caches the evaluated value in place of the thunk
public final  TLiteralBackslash getChild__G_0() {
	final TLiteralBackslash result = (TLiteralBackslash) common.Util.demand(childLiteralBackslash);
	childLiteralBackslash = result;
	return result;
}

@SuppressWarnings("unchecked")
public final  PsingleLineWaterBackSlash updateAnnos(final Object[] annos) {
	// Must not be called on a unique node; the assertion is checked only when assertions are
	// enabled.
	assert !this.isUnique;
	// A null array means there are no annotation updates, so the same instance is returned.
	if(annos == null)return this;

	// The production declares no annotations, so only an empty array is valid; the copy keeps the
	// origin and the current child value but drops the uniqueness flag.
	assert annos.length == 0;

	return new silver.compiler.extension.templating.syntax.PsingleLineWaterBackSlash(origin,   childLiteralBackslash);
}

@SuppressWarnings("unchecked")
public String getNameOfChild(final int childIndex) {
	// Index 0 maps to the generated child name; any other index yields null instead of throwing.
	switch (childIndex) {
	

	case 0:
		return "_G_0";
	
	default:
		return null;
	}
}

@SuppressWarnings("unchecked")
public boolean isChildDecorable(final int childIndex) {
	switch (childIndex) {
	// Returns false for every index, so the child is never decorated by this node.
	case 0: return false;
	default: return false;
	}
}

@SuppressWarnings("unchecked")
public final Object getChild(final int index) {
	switch (index) {
	

	case 0:
		// Forces the child, while getChildLazy below hands back the stored value without forcing
		// it.
		return getChild__G_0();
	
	default:
		return null;
	}
}

public final  Object getChildLazy(final int index) {
	switch (index) {
	

	case 0:
		return childLiteralBackslash;
	
	default:
		return null;
	}
}

public final int getNumberOfChildren() {
	return 1;
}

@SuppressWarnings("unchecked")
public final  common.Lazy getChildDecSite(final int index){
	// No child has a decoration site, so every index returns null.
	switch (index) {
	
	default:
		return null;
	}
}

/**
 * These accessors index the static tables directly, so an out-of-range index throws
 * ArrayIndexOutOfBoundsException.
 */
public  common.Lazy getSynthesized(final int index){ return synthesizedAttributes[index]; }
public  common.Lazy[] getLocalInheritedAttributes(final int index){ return localInheritedAttributes[index]; }
public  common.Lazy[] getChildInheritedAttributes(final int childIndex){ return childInheritedAttributes[childIndex]; }
public  Node evalUndecorate(DecoratedNode context){ return this; }

@SuppressWarnings("unchecked")
public  boolean hasForward(){
	// The production never forwards; evalForward throws if it is called anyway, which signals an
	// internal inconsistency.
	return false;
}

@SuppressWarnings("unchecked")
public Node evalForward(final DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:templating:syntax:singleLineWaterBackSlash erroneously claimed to forward");
}

public  common.Lazy[] getForwardInheritedAttributes(){ return forwardInheritedAttributes; }

public  boolean getLocalIsForward(final int index){ return localIsForward[index]; }
public  boolean isLocalDecorable(final int index){ return localDecorable[index]; }
public  Lazy getLocal(final int index){ return localAttributes[index]; }
public  Lazy getLocalDecSite(int index){ return localDecSites[index]; }
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

public String getName() {
	return "silver:compiler:extension:templating:syntax:singleLineWaterBackSlash";
}

@SuppressWarnings("unchecked")
public  silver.compiler.extension.templating.syntax.NSingleLineWaterItem duplicate(common.Node redex, common.ConsCell notes) {
	final NOriginInfo oi;
	// With a redex, the new origin records both this node and the redex; otherwise it records only
	// this node; in both cases the notes pass through and the origin type is marked as set at
	// construction.
	if (redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	// The child is shared as stored, whether it is still unevaluated or already forced, and it is
	// not forced here.
	return new silver.compiler.extension.templating.syntax.PsingleLineWaterBackSlash(oi, isUnique, childLiteralBackslash);
}
public  silver.compiler.extension.templating.syntax.NSingleLineWaterItem updateOriginInfo(NOriginInfo oi) {
	// Same rebuild as duplicate, but with the caller's origin used as given.
	return new silver.compiler.extension.templating.syntax.PsingleLineWaterBackSlash(oi, isUnique, childLiteralBackslash);
}

public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem");
}

@SuppressWarnings("unchecked")
static void initProductionAttributeDefinitions() {
	// The Java literal is two characters, so a single backslash in the source text becomes the
	// escaped pair in the water string; for example, input \ yields \\.
	synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new common.StringCatter("\\\\");
	}

	// Points error reports at the grammar line that defines waterString.
	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), 223, 2, 223, 27, 6087, 6112);
	}
};

	// Unlike waterString, the pretty-print document holds the backslash unescaped, as one
	// character.
	synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\"));
	}

	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), 224, 2, 224, 28, 6115, 6141);
	}
};

}

/**
 * A single shared instance that gives runtime reflection access to this production.
 */
public final static common.RTTIManager.Prodleton<PsingleLineWaterBackSlash> prodleton = new Prodleton();
public final static class Prodleton extends common.RTTIManager.Prodleton<PsingleLineWaterBackSlash> {
	
	public PsingleLineWaterBackSlash reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// Annotation names and annotation ASTs must pair up one-to-one.
		assert annotationNames.length == annotationASTs.length;
		common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem");
		// The requested result type must unify with SingleLineWaterItem, otherwise reification
		// fails with a SilverError naming both types.
		if(!common.TypeRep.unify(resultType, givenType))
			throw new common.exceptions.SilverError("reify is constructing " +
				resultType.toString() + ", but found " + givenType.toString() +
				" production silver:compiler:extension:templating:syntax:singleLineWaterBackSlash AST.");
	
		// Exactly one child AST is required, because the production has a single child.
		if(childASTs.length != 1)
			throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:singleLineWaterBackSlash expected " + 1 + " child(ren), but got " + childASTs.length + ".");
	
		String[] expectedAnnotationNames = {};
		// The expected list is empty, so any annotation name at all makes reification fail.
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			String expectedString = common.Util.namesToString(expectedAnnotationNames, "no");
			String actualString = common.Util.namesToString(annotationNames, "none");
			throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:singleLineWaterBackSlash expected " + expectedString + " annotation(s), but got " + actualString + ".");
		}
	
		Object _child0 = null;
		// The child is reified as a LiteralBackslash; any SilverException is wrapped with the
		// production name, the child name, a child count of 1 and index 0, so the trace shows
		// where the failure occurred.
		try {_child0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralBackslash"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineWaterBackSlash", "_G_0", 1, 0, e);
		}
	
	
		
	
		// The origin is built from the source AST and the rules and is marked as coming from
		// reification.
		return new PsingleLineWaterBackSlash(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT)
		,   _child0);
	
	}

	@SuppressWarnings("unchecked")
	public PsingleLineWaterBackSlash constructDirect(Object[] children, Object[] annos) {
		// Only the first element of children is read, and annos is ignored; extra elements are
		// silently dropped.
		int counter = 0;
		final Object _child0 = children[counter++];
		counter = 0;
	
		// Built with a null origin and as non-unique.
		return new PsingleLineWaterBackSlash(  _child0);
	}

	
	public final String getName() {
		return "silver:compiler:extension:templating:syntax:singleLineWaterBackSlash";
	}
	
	public final common.RTTIManager.Nonterminalton<NSingleLineWaterItem> getNonterminalton() {
		return NSingleLineWaterItem.nonterminalton;
	}

	public final String getTypeUnparse() {
		return "(silver:compiler:extension:templating:syntax:SingleLineWaterItem ::= silver:compiler:extension:templating:syntax:LiteralBackslash)";
	}
	
	public final int getChildCount() {
		return 1;
	}

	public final int getAnnoCount() {
		return 0;
	}
	
	

	public final String[] getOccursInh() {
		return occurs_inh;

	}

	public final String[] getChildNames() {
		return childNames;
	}

	public final String[] getChildTypes() {
		return childTypes;
	}

	public final Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

public final common.RTTIManager.Prodleton<PsingleLineWaterBackSlash> getProdleton() {
	return prodleton;
}

public final static NodeFactory<NSingleLineWaterItem> factory = new Factory();
public final static class Factory extends NodeFactory<NSingleLineWaterItem> {
	public final NSingleLineWaterItem invoke(final OriginContext originCtx, final Object[] _children, final Object[] _annotations) {
		// The origin comes from the caller's context and the node is never unique; only the first
		// child is used, and annotations are ignored.
		return new PsingleLineWaterBackSlash(originCtx.makeNewConstructionOrigin(true), false, _children[0]);
	}
	
	public final common.AppTypeRep getType() {
		// Describes the curried function type from LiteralBackslash to SingleLineWaterItem, with
		// one positional parameter and no named ones.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralBackslash")), new common.BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem"));
	}

	@SuppressWarnings("unchecked")
	public final  String toString() {
		return "silver:compiler:extension:templating:syntax:singleLineWaterBackSlash";
	}
}
}
