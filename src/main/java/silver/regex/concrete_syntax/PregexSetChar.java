/*
 * Represents one item of a regex character set that wraps a single RegexChar child, and exposes it
 * to the attribute-grammar runtime through static tables indexed by attribute number. The child is
 * stored as an unevaluated thunk until first demanded, then cached in place. The unparse and ast
 * synthesized attributes are installed into the shared synthesizedAttributes array by
 * initProductionAttributeDefinitions, so getSynthesized returns null for them until that has run.
 * New nodes are built directly, through the reflective Prodleton.reify path, or by Factory.
 * updateAnnos, duplicate and updateOriginInfo return new nodes instead of changing this one.
 */
package silver.regex.concrete_syntax;

import common.BaseTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.regex.Pchar;

public  final class PregexSetChar extends silver.regex.concrete_syntax.NRegexCharSetItem {

/**
 * Index of the only child; it matches case 0 in every child switch below.
 */
public static final int i_char = 0;
public static final String[] childNames = {
	"char"
};
public static final String[] childTypes = {
	"silver:regex:concrete_syntax:RegexChar"
};

/**
 * Sizes every per-local table below; these arrays are static, so all instances share them.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexSetChar;


public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NRegexCharSetItem.num_syn_attrs];
/**
 * One row per child; the static block fills the single row with a slot per inherited attribute of
 * RegexChar.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegexCharSetItem.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1};


static {
	childInheritedAttributes[0] = new Lazy[NRegexChar.num_inh_attrs];
}


	/**
	 * Holds either a thunk or the already demanded NRegexChar; it is not final because
	 * getChild_char overwrites the thunk with its value.
	 */
	private Object child_char;
	
/**
 * Primary constructor; the other three chain here, defaulting origin to null and isUnique to
 * false.
 */
public PregexSetChar(final NOriginInfo origin, final boolean isUnique, final Object child_char) {
	super(origin, isUnique);
	
	this.child_char = child_char;
}
public PregexSetChar(final NOriginInfo origin, final Object child_char) {
	this(origin, false, child_char);
}
public PregexSetChar(final boolean isUnique, final Object child_char) {
	this(null, isUnique, child_char);
}
public PregexSetChar(final Object child_char) {
	this(null, child_char);
}
public final silver.regex.concrete_syntax.NRegexChar getChild_char() {
	// Cache the demanded value so the thunk is evaluated only once
	final silver.regex.concrete_syntax.NRegexChar result = (silver.regex.concrete_syntax.NRegexChar) common.Util.demand(child_char);
	child_char = result;
	return result;
}
@Override
public final silver.regex.concrete_syntax.PregexSetChar updateAnnos(Object[] annos) {
	// The production has no annotations, so only a null or empty array is accepted; the new node
	// reuses child_char as is, without forcing it.
	assert(!isUnique);
	if (annos == null) { return this; }
	assert(annos.length == 0);
	return new PregexSetChar(origin, child_char);
}

@Override
public String getNameOfChild(final int index) {
	switch(index) {
		case 0: return "char";
		default: return null;
	}
}
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
		// Reporting the child as decorable lets the runtime decorate it with this node's inherited
		// attributes.
		case 0: return true;
		default: return false;
	}
}

@Override
public Object getChild(final int index) {
	switch(index) {
		// Forces the child and caches it, unlike getChildLazy, which hands back whatever is
		// stored, possibly an unevaluated thunk.
		case 0: return this.getChild_char();
		default: return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch(index) {
		case 0: return this.child_char;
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
	return 1;
}
@Override
public Lazy getSynthesized(final int index) {
	// There is no bounds check: an index outside num_syn_attrs throws
	// ArrayIndexOutOfBoundsException.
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
public common.Node evalUndecorate(final common.DecoratedNode context) {
	// Rebuilds an undecorated copy that keeps this origin and takes the child lazily from the
	// decorated context.
	return new PregexSetChar(origin, context.childUndecoratedLazy(0));
}
@Override
public boolean hasForward() {
	// Because this returns false, callers should never reach evalForward, which throws
	// SilverInternalError if they do.
	return false;
}

@Override
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:regex:concrete_syntax:regexSetChar erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int i) {
	return localIsForward[i];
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
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}
@Override
public String getName() {
	return "silver:regex:concrete_syntax:regexSetChar";
}
public static final RTTIManager.Prodleton<PregexSetChar> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PregexSetChar> {
	@Override
	public final PregexSetChar reify(final NAST origAST,
			final common.ConsCell rules, final common.TypeRep expectedType,
			final NAST[] childASTs,
			final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep realType = new common.BaseTypeRep("silver:regex:concrete_syntax:RegexCharSetItem");
		// Reification fails early with SilverError when the requested type does not unify with
		// RegexCharSetItem.
		if(!common.TypeRep.unify(expectedType, realType)) {
			throw new common.exceptions.SilverError("reify is constructing " + expectedType.toString() + ", but found " + realType.toString() + " production silver:regex:concrete_syntax:regexSetChar AST.");
		}
		if(childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:regex:concrete_syntax:regexSetChar expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		// Comparing against an empty array means any supplied annotation name, whatever it is,
		// raises SilverError.
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:regex:concrete_syntax:regexSetChar expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object reified_char = null;
		// The child AST is reified as RegexChar; a failure is rethrown with the production name,
		// child name "char", child count 1 and index 0 to trace where it happened.
		try {
			reified_char = common.Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexChar"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:regex:concrete_syntax:regexSetChar", "char", 1, 0, e);
		}

		// The origin records the source AST and rules and is marked as set during reification.
		return new silver.regex.concrete_syntax.PregexSetChar(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), reified_char);
	}
	@Override
	public final PregexSetChar constructDirect(final Object[] children, final Object[] annotations) {
		// Only children[0] is read and annotations are ignored; the node gets a null origin and
		// isUnique false.
		int counter = 0;
		final Object child_char = children[counter];
		counter++;
		counter=0;
		return new PregexSetChar(child_char);
	}
	@Override
	public final String getName() {
		return "silver:regex:concrete_syntax:regexSetChar";
	}
	@Override
	public final RTTIManager.Nonterminalton<NRegexCharSetItem> getNonterminalton() {
		return NRegexCharSetItem.nonterminalton;
	}
	@Override
	public final String getTypeUnparse() {
		return "(silver:regex:concrete_syntax:RegexCharSetItem ::= silver:regex:concrete_syntax:RegexChar)";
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
public RTTIManager.Prodleton<PregexSetChar> getProdleton() {
	return prodleton;
}
public static final NodeFactory<NRegexCharSetItem> factory = new Factory();

public static final class Factory extends NodeFactory<NRegexCharSetItem> {
	@Override
	public final NRegexCharSetItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this takes its origin from the caller's OriginContext.
			return new PregexSetChar(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// Describes a one-argument function type with no named parameters, taking RegexChar to
		// RegexCharSetItem.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:regex:concrete_syntax:RegexChar")), new BaseTypeRep("silver:regex:concrete_syntax:RegexCharSetItem"));
	}
	@Override
	public final String toString() {
		return "silver:regex:concrete_syntax:regexSetChar";
	}
}
@Override
public final NRegexCharSetItem duplicate(final common.Node redex, final common.ConsCell anno) {
	final NOriginInfo oi;
	// When a redex is given, the new origin records both this node and the redex; otherwise it
	// records only this node.
	if(redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, anno, Boolean.valueOf(true), anno, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), anno, OriginsUtil.SET_AT_NEW_OIT);
	}
	// Copies deeply: the child is forced and duplicated in turn with a null redex and the same
	// annotation list.
	return new silver.regex.concrete_syntax.PregexSetChar(oi, isUnique,
		this.getChild_char().duplicate(null, anno));
}

@Override
public final NRegexCharSetItem updateOriginInfo(final NOriginInfo oi) {
	// Keeps child_char unforced, so swapping the origin does not evaluate the child.
	return new silver.regex.concrete_syntax.PregexSetChar(oi, isUnique, child_char);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:regex:concrete_syntax:RegexCharSetItem");
}
static void initProductionAttributeDefinitions() {
	// Unparse passes straight through: it returns the child's own unparse value with nothing
	// added.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexCharSetItem] = new Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexChar);
		}
		@Override
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), Integer.valueOf(191), Integer.valueOf(2), Integer.valueOf(191), Integer.valueOf(29), Integer.valueOf(4754), Integer.valueOf(4781)); }
	};
	// The ast value is a new Pchar whose origin is built from this node; its argument is the
	// child's ast attribute, passed lazily so it is computed only when demanded.
	synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexCharSetItem] = new Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new Pchar(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexChar)
				);
		}
		@Override
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), Integer.valueOf(192), Integer.valueOf(2), Integer.valueOf(192), Integer.valueOf(20), Integer.valueOf(4784), Integer.valueOf(4802)); }
	};
}}
