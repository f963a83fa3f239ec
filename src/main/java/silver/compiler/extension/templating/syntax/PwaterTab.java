/*
 * A WaterItem tree node with a single LiteralTab child, which is stored possibly unevaluated and
 * forced the first time it is read. Static tables indexed by attribute number hold the lazy
 * equations, and initProductionAttributeDefinitions fills the two synthesized slots that this
 * production defines. The Prodleton rebuilds a node from an AST (reify) or from plain child
 * values, and the Factory builds one inside an origin context. updateAnnos, duplicate and
 * updateOriginInfo return new nodes that share the same child object and change only the origin
 * information. The node never forwards.
 */
package silver.compiler.extension.templating.syntax;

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

public final class PwaterTab extends NWaterItem {

	/**
	 * Index of the only child; it matches position 0 in childNames and case 0 in the index
	 * switches below.
	 */
	public static final int i__G_0 = 0;

	public static final String[] childNames = {"_G_0"};
	public static  final String[] childTypes = {null };

	/**
	 * Taken from the Init counter and used to size every local-attribute table below, so all of
	 * them share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_waterTab;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized by the nonterminal's synthesized-attribute count, but only the two slots assigned in
	 * initProductionAttributeDefinitions are filled here; any other slot stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NWaterItem.num_syn_attrs];
	/**
	 * One row per child, so one row; the row itself is not allocated in this class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NWaterItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one entry per child, and the only child gets -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either an unevaluated value or, after getChild__G_0 has run once, the TLiteralTab itself.
 */
private Object child;

/**
 * The other three constructors delegate to this one, using a null origin and/or isUnique false
 * when those are not given.
 */
public PwaterTab(final NOriginInfo origin, boolean isUnique, final Object child__) {
	super(origin, isUnique);
	this.child = child__;
}
public PwaterTab(final NOriginInfo origin, final Object child__) {
	this(origin, false, child__);
}
public PwaterTab(boolean isUnique, final Object child__) {
	this(null, isUnique, child__);
}
public PwaterTab(final Object child__) {
	this(null, child__);
}
/** Access a child, as a TLiteralTab. This ensures that the value is fully evaluated. */
public final TLiteralTab getChild__G_0() {
	// Util.demand forces the stored value; the cast throws ClassCastException if that value is not
	// a TLiteralTab.
	TLiteralTab result = (TLiteralTab) common.Util.demand(this.child);
	// Update this child to use the result, so we don't have to make this check again.
	this.child = result;
	return result;
}

/**
 * @return A copy of this, but with the given annotations.
 */
@Override
public final PwaterTab updateAnnos(final Object[] annotations) {
	assert(!isUnique);
	// A null annotation array means nothing changes, so the same instance is returned.
	if (annotations == null) {
		return this;
	}
	// The production declares no annotations, so only an empty array is valid; the copy goes
	// through the two-argument constructor and so has isUnique false.
	assert(annotations.length == 0);

	return new PwaterTab(this.origin, this.child);
}


/** @return The name of the child corresponding to the index. (for decoration) */
@Override
public String getNameOfChild(final int index) {
	// Only index 0 is a real child; every other index yields null, not an exception.
	switch(index) {
	case 0: return "_G_0";
	default: return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	// The child is a terminal, so every index reports false.
	case 0: return false;
	default: return false;
	}
}
/** @return The child at the given index. (for general traversal) */
@Override
public Object getChild(final int index) {
	switch(index) {
	// Goes through getChild__G_0, so the child is forced and cached; getChildLazy below returns
	// the stored value without forcing it.
	case 0: return getChild__G_0();
	default: return null;
	}
}
/** @return The child at the given index, possibly a Lazy (for general traversal) */
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0: return this.child;
	default: return null;
	}
}


@Override
public Lazy getChildDecSite(final int index) {
	// No child has a decoration site, so every index gives null.
	switch(index) {
	default: return null;
	}
}

/** @return The number of children. (for decoration) */
@Override
public final int getNumberOfChildren() { return 1; }
@Override
public Lazy getSynthesized(final int attrIndex) {
	// Returns null for an attribute index that has no equation on this production, and throws for
	// an index outside the nonterminal's range.
	return synthesizedAttributes[attrIndex];
}
/** For localRef() expressions to find local attribute decorations. */
@Override
public Lazy[] getLocalInheritedAttributes(final int productionAttributeIndex) {
	return localInheritedAttributes[productionAttributeIndex];
}
/** For childRef() expressions to find child attribute decorations on the same child. */
@Override
public Lazy[] getChildInheritedAttributes(final int childIndex) {
	return childInheritedAttributes[childIndex];
}
@Override
public Node evalUndecorate(final common.DecoratedNode context)
{
	// Undecorating yields this same node, with child and origin unchanged.
	return this;
}
@Override
public boolean hasForward() {
	return false;
}
/** If hasForward is true, evalForward computes the forward production tree for decoration. */
@Override
public Node evalForward(final common.DecoratedNode context)
{
	// Reached only if a caller ignores hasForward, which always reports false.
	throw new SilverInternalError("Production silver:compiler:extension:templating:syntax:waterTab erroneously claimed to forward");
}
@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int localIndex) {
	return localIsForward[localIndex];
}
@Override
public boolean isLocalDecorable(final int localIndex) {
	return localDecorable[localIndex];
}
@Override
public Lazy getLocal(final int localIndex) {
	return localAttributes[localIndex];
}
@Override
public Lazy getLocalDecSite(final int localIndex) {
	return localDecSites[localIndex];
}

@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(int attrIndex) {
	return occurs_local[attrIndex];
}
@Override
public String getName()
{
	return "silver:compiler:extension:templating:syntax:waterTab";
}
@Override
public NWaterItem duplicate(Node redex, ConsCell notes)
{
	// The new origin info names this node as the origin, and adds the redex only when one is
	// supplied; notes are passed in both places.
	NOriginInfo oi;
	if (redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);

	// Unlike updateAnnos, this keeps the current isUnique flag and shares the same child object.
	return new PwaterTab(oi, this.isUnique, this.child);
}
@Override
public NWaterItem updateOriginInfo(NOriginInfo oi)
{
	return new PwaterTab(oi, this.isUnique, this.child);
}
@Override
public final common.TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem");
}
/**
 * Must run before decoration reads waterString or waterDoc; until it does, getSynthesized returns
 * null for both.
 */
static void initProductionAttributeDefinitions() {
	
	
	synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			
			// Produces the two-character escape, a backslash followed by t, rather than a tab
			// character.
			return new common.StringCatter("\\t");
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), Integer.valueOf(172), Integer.valueOf(2), Integer.valueOf(172), Integer.valueOf(26), Integer.valueOf(4830), Integer.valueOf(4854));
		}
	};
	
	synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			
			// Gives pretty-print text holding the character itself, not the backslash escape that
			// waterString returns.
			return new silver.langutil.pp.Ptext(false, new common.StringCatter("	"));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), Integer.valueOf(173), Integer.valueOf(2), Integer.valueOf(173), Integer.valueOf(28), Integer.valueOf(4857), Integer.valueOf(4883));
		}
	};
	
}

/**
 * One shared instance that the runtime type system uses to reflect on and rebuild this production.
 */
public static final RTTIManager.Prodleton<PwaterTab> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PwaterTab>
{
	@Override
	public PwaterTab reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
	{
		assert(annotationNames.length == annotationASTs.length);
		// The requested result type must unify with WaterItem; for example, asking for a
		// LiteralTab here throws before any child is examined.
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem");
		if (!TypeRep.unify(resultType, givenType))
		{
			throw new SilverError("reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:waterTab AST.");
	
		}
		// Any AST with zero children or with two or more children is rejected with this count in
		// the message.
		if (childASTs.length != 1)
		{
			throw new SilverError("Production silver:compiler:extension:templating:syntax:waterTab expected 1 child(ren), but got " + childASTs.length + ".");
		}
		// Because the expected list is empty, any non-empty annotation name list fails
		// Arrays.equals and raises the error.
		final String[] expectedAnnotationNames = new String[0];
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
		{
			throw new SilverError("Production silver:compiler:extension:templating:syntax:waterTab expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object child = null;
		try
		{
			// The single child AST must reify as a LiteralTab; a failure is rethrown with the
			// production name, the child name "_G_0", the child count 1 and index 0.
			child = Reflection.reify(rules,
					new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralTab"),
					childASTs[0]);
		}
		catch (SilverException e)
		{
			throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:waterTab", "_G_0", 1, 0, e);
		}
		// The origin records the source AST and rules, tagged as set during reification.
		return new PwaterTab(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child);
	}
	@Override
	public PwaterTab constructDirect(final Object[] childValues, final Object[] annotationValues)
	{
		// Reads childValues[0] only; counter is then reset to 0 for annotations, of which there
		// are none, so annotationValues is not read.
		int counter = 0;

		final Object child = childValues[counter];
		counter++;

		counter = 0;

		// The single-argument constructor gives a null origin and isUnique false.
		return new PwaterTab(
			child);
	}

	@Override
	public String getName()
	{
		return "silver:compiler:extension:templating:syntax:waterTab";
	}
	@Override
	public RTTIManager.Nonterminalton<NWaterItem> getNonterminalton()
	{
		return NWaterItem.nonterminalton;
	}
	@Override
	public String getTypeUnparse()
	{
		return "(silver:compiler:extension:templating:syntax:WaterItem ::= silver:compiler:extension:templating:syntax:LiteralTab)";
	}
	@Override
	public int getChildCount()
	{
		return 1;
	}
	@Override
	public int getAnnoCount()
	{
		return 0;
	}

	public String[] getOccursInh() {
		return occurs_inh;
	}

	@Override
	public String[] getChildNames()
	{
		return childNames;
	}
	@Override
	public String[] getChildTypes()
	{
		return childTypes;
	}
	@Override
	public Lazy[][] getChildInheritedAttributes()
	{
		return childInheritedAttributes;
	}
}

@Override
public RTTIManager.Prodleton<PwaterTab> getProdleton()
{
	return prodleton;
}

public static final NodeFactory<NWaterItem> factory = new Factory();

public static final class Factory extends NodeFactory<NWaterItem>
{
	@Override
	public final NWaterItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes only children[0] and ignores annotations; the origin comes from the context
			// with true passed to makeNewConstructionOrigin, and isUnique is false.
			return new PwaterTab(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Encodes the function type WaterItem ::= LiteralTab: a one-parameter function type
		// applied to LiteralTab, with that result then applied to WaterItem.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralTab")), new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:extension:templating:syntax:waterTab";
	}
}

}
