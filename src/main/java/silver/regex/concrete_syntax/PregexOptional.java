/*
 * Defines the tree node for a regex item followed by an optional-marker token, which produces a
 * RegexRepetition. The node holds two children, the item and the token. Each child may be stored
 * as a deferred value and is forced on first access. Attribute definitions live in static tables
 * shared by every instance, and initProductionAttributeDefinitions fills two of them: the unparse
 * string, which is the item's unparse with "?" appended, and an abstract tree built by wrapping
 * the item's ast in Popt. Factory and Prodleton build instances from runtime calls or from
 * reflected ASTs, and the node never forwards.
 */
package silver.regex.concrete_syntax;

public final class PregexOptional extends NRegexRepetition {

/**
 * Child index constants: 0 is the regex item and 1 is the token. Every switch and child-keyed
 * array in this class uses them as keys.
 */
public static final int i_i = 0;
public static final int i__G_0 = 1;

public final common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
/**
 * Shared by all instances and sized by the nonterminal's attribute count. Slots stay null until
 * initProductionAttributeDefinitions assigns the unparse and ast definitions.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.regex.concrete_syntax.NRegexRepetition.num_syn_attrs];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.regex.concrete_syntax.NRegexRepetition.num_inh_attrs];
/**
 * Two rows for two children, but only the item's row is allocated below. The token's row stays
 * null because isChildDecorable reports that child as not decorable.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
static {
	childInheritedAttributes[i_i] = new common.Lazy[silver.regex.concrete_syntax.NRegexItem.num_inh_attrs];
}
public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public final common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
public final int getNumberOfChildren() { return 2; }
/**
 * Rebuilds the node with the item child taken in undecorated form from the context. The token
 * child and the origin are reused unchanged.
 */
public final common.Node evalUndecorate(final common.DecoratedNode context)
{
	return new PregexOptional(origin, context.childUndecoratedLazy(i_i), child__G_0);
}

public final String getNameOfChild(final int index) {
	switch(index) {
	case i_i: return "i";
	case i__G_0: return "_G_0";
	default: return null;
	}
}

public final boolean isChildDecorable(final int index) {
	switch(index) {
	case i_i: return true;
	case i__G_0: return false;
	default: return false;
	}
}

public final Object getChild(final int index) {
	switch(index) {
	case i_i: return this.getChild_i();
	case i__G_0: return this.getChild__G_0();
	default: return null;
	}
}

public final Object getChildLazy(final int index) {
	switch(index) {
	case i_i: return child_i;
	case i__G_0: return child__G_0;
	default: return null;
	}
}

/**
 * No child has a decoration site, so every index falls to the default and yields null.
 */
public final common.Lazy getChildDecSite(final int index) {
	switch(index) {
	default: return null;
	}
}
/**
 * The local attribute count comes from Init, and each local table below is sized by it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexOptional;
public static final String[] occurs_local = new String[num_local_attrs];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child, both -1.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
public final common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
public final common.Lazy getLocal(final int key) { return localAttributes[key]; }
public final common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public final int getNumberOfLocalAttrs() { return PregexOptional.num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public final String getName() { return "silver:regex:concrete_syntax:regexOptional"; }

private Object child_i;
private Object child__G_0;

/**
 * Children may arrive as deferred values or as finished ones. They are not forced here but in the
 * typed getters.
 */
public PregexOptional(final silver.core.NOriginInfo origin, final boolean isUnique, Object c_i, Object c__G_0) {
	super(origin, isUnique);
	this.child_i = c_i;
	this.child__G_0 = c__G_0;
}

public PregexOptional(final silver.core.NOriginInfo origin, Object c_i, Object c__G_0) {
	this(origin, false, c_i, c__G_0);
}

public PregexOptional(final boolean isUnique, Object c_i, Object c__G_0) {
	this(null, isUnique, c_i, c__G_0);
}

public PregexOptional(Object c_i, Object c__G_0) {
	this(null, c_i, c__G_0);
}

/**
 * Forces the stored child through Util.demand and writes the result back into the field. Later
 * calls, and getChildLazy, then see the finished NRegexItem rather than the deferred value.
 */
public final silver.regex.concrete_syntax.NRegexItem getChild_i() {
	final silver.regex.concrete_syntax.NRegexItem result = (silver.regex.concrete_syntax.NRegexItem) common.Util.demand(child_i);
	child_i = result;
	return result;
}

public final silver.regex.concrete_syntax.TOptional_t getChild__G_0() {
	final silver.regex.concrete_syntax.TOptional_t result = (silver.regex.concrete_syntax.TOptional_t) common.Util.demand(child__G_0);
	child__G_0 = result;
	return result;
}

public final boolean hasForward() {
	return false;
}

public final common.Node evalForward(final common.DecoratedNode contextTree) {
	// hasForward returns false, so reaching this method means a caller ignored that answer, and it
	// fails with an internal error.
	throw new common.exceptions.SilverInternalError("Production silver:regex:concrete_syntax:regexOptional erroneously claimed to forward");
}

/**
 * The production has no annotations. A null array returns this node unchanged, and any other array
 * must be empty. The copy is built without the unique flag, and the source node must not be unique
 * either.
 */
public final PregexOptional updateAnnos(final Object[] newAnnotationValues) {
	assert(!isUnique);
	if(newAnnotationValues == null) return this;
	assert(newAnnotationValues.length == 0);
	return new PregexOptional(origin, this.child_i, this.child__G_0);
}

/**
 * The new origin records this node as its source, plus the redex when one is given. The item child
 * is duplicated recursively with a null redex, while the token child is shared as is.
 */
public final silver.regex.concrete_syntax.NRegexRepetition duplicate(final common.Node redex, final common.ConsCell notes) {
	silver.core.NOriginInfo oi;
	if(redex != null) {
		oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PregexOptional(oi, isUnique, this.getChild_i().duplicate(null, notes), this.child__G_0);
}

/**
 * Changes only the origin; the children are passed on without being forced.
 */
public final silver.regex.concrete_syntax.NRegexRepetition updateOriginInfo(final silver.core.NOriginInfo oi) {
	return new PregexOptional(oi, isUnique, this.child_i, this.child__G_0);
}

public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition");
}

public final static class Factory extends common.NodeFactory<silver.regex.concrete_syntax.NRegexRepetition> {

	public final silver.regex.concrete_syntax.NRegexRepetition invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// children[0] becomes the item and children[1] the token. The annotations array is not
		// read.
		return new PregexOptional(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
	}

	public final common.AppTypeRep getType() {
		// Encodes the two-argument function type RegexItem -> Optional_t -> RegexRepetition as
		// nested type applications.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:regex:concrete_syntax:RegexItem")), new common.BaseTypeRep("silver:regex:concrete_syntax:Optional_t")), new common.BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition"));
	}

	public final String toString() {
		return "silver:regex:concrete_syntax:regexOptional";
	}
}

public final static common.NodeFactory<silver.regex.concrete_syntax.NRegexRepetition> factory = new Factory();

public static final String[] childNames = new String[] { "i", "_G_0" };
/**
 * Only the item child records a type name; the token child's entry is null.
 */
public static final String[] childTypes = new String[] {"silver:regex:concrete_syntax:RegexItem", null};
public final static class Prodleton extends common.RTTIManager.Prodleton<PregexOptional> {

	public final String[] getOccursInh() { return occurs_inh; }

	public final String[] getChildNames() { return childNames; }

	public final String[] getChildTypes() { return childTypes; }

	public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	public final int getChildCount() {
		return 2;
	}

	public final int getAnnoCount() {
		return 0;
	}

	/**
	 * Checks run in order: the requested result type must unify with RegexRepetition, there must
	 * be exactly 2 children, and the annotation names must be empty. Each child is then reified
	 * against its expected type. A failure is rethrown naming the child and its index, for example
	 * "_G_0" at index 1 of 2.
	 */
	public final PregexOptional reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep result, final silver.core.NAST[] children, final String[] annoNames, final silver.core.NAST[] annoASTs) {
		assert(annoNames.length == annoASTs.length);
		final common.TypeRep actual = new common.BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition");
		if(common.TypeRep.unify(result, actual)) { /* fall through */ }
		else throw new common.exceptions.SilverError("reify is constructing " + result.toString() + ", but found " + actual.toString() + " production silver:regex:concrete_syntax:regexOptional AST.");
		if(children.length != 2) throw new common.exceptions.SilverError("Production silver:regex:concrete_syntax:regexOptional expected 2 child(ren), but got " + children.length + ".");
		final String[] usedAnnoNames = new String[]{};
		if(java.util.Arrays.equals(annoNames, usedAnnoNames)) { /* fall through */ }
		else throw new common.exceptions.SilverError("Production silver:regex:concrete_syntax:regexOptional expected " + common.Util.namesToString(usedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
		Object c_i = null;
		Object c__G_0 = null;
		try {
			c_i = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:concrete_syntax:RegexItem"), children[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:regex:concrete_syntax:regexOptional", "i", 2, 0, e);
		}
		try {
			c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:concrete_syntax:Optional_t"), children[1]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:regex:concrete_syntax:regexOptional", "_G_0", 2, 1, e);
		}
		// The origin points at the source AST and is marked as set from reification.
		return new PregexOptional(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_i, c__G_0);
	}

	/**
	 * Reads the children in position order using a running index, ignores annotations, and builds
	 * the node without an origin.
	 */
	public final PregexOptional constructDirect(final Object[] children, final Object[] annotations) {
		int si = 0;
		final Object c_i = children[si];
		si++;
		final Object c__G_0 = children[si];
		si++;
		si = 0;
		return new PregexOptional(c_i, c__G_0);
	}

	public final String getName() { return "silver:regex:concrete_syntax:regexOptional"; }

	public final String getTypeUnparse() {
		return "(silver:regex:concrete_syntax:RegexRepetition ::= silver:regex:concrete_syntax:RegexItem silver:regex:concrete_syntax:Optional_t)";
	}

	public final common.RTTIManager.Nonterminalton<silver.regex.concrete_syntax.NRegexRepetition> getNonterminalton() {
		return silver.regex.concrete_syntax.NRegexRepetition.nonterminalton;
	}
}

public final common.RTTIManager.Prodleton<PregexOptional> getProdleton() {
	return prodleton;
}

public static final common.RTTIManager.Prodleton<PregexOptional> prodleton = new Prodleton();

static void initProductionAttributeDefinitions() {
	{
		// Appends "?" to the item child's unparse attribute, so an item unparsing to "a" yields
		// "a?".
		final common.Lazy inh = new common.Lazy() {

			public final Object eval(final common.DecoratedNode context)
			{
				final common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String()
					.getMember_append()
					.invoke(new common.OriginContext(context.getNode(), null), new Object[] {(context.childDecoratedSynthesizedLazy(0, silver.regex.concrete_syntax.Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexItem)), (new common.StringCatter("?"))}, null);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), Integer.valueOf(110), Integer.valueOf(2), Integer.valueOf(110), Integer.valueOf(33), Integer.valueOf(3149), Integer.valueOf(3180));
			}
		};
		// Despite the variable name, this is stored as the synthesized unparse definition for
		// RegexRepetition.
		synthesizedAttributes[silver.regex.concrete_syntax.Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexRepetition] = inh;
	}
	{
		final common.Lazy inh = new common.Lazy() {

			public final Object eval(final common.DecoratedNode context)
			{
				final common.OriginContext originCtx = context.originCtx;
				// Builds a Popt around the item child's ast attribute, with a fresh construction
				// origin derived from the current node.
				return new silver.regex.Popt(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (context.childDecoratedSynthesizedLazy(0, silver.regex.concrete_syntax.Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexItem)));
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), Integer.valueOf(111), Integer.valueOf(2), Integer.valueOf(111), Integer.valueOf(19), Integer.valueOf(3183), Integer.valueOf(3200));
			}
		};
		// Stored as the synthesized ast definition for RegexRepetition.
		synthesizedAttributes[silver.regex.concrete_syntax.Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexRepetition] = inh;
	}
}
}
