/*
 * Models a strategy qualified name written as an antiquote token, a left brace, an expression and
 * a right brace. It holds its four children lazily and resolves each one on first access. The
 * single synthesized equation, installed by initProductionAttributeDefinitions, rebuilds the same
 * shape as a Pantiquote_qName node: a fresh "$qName" antiquote token, the original braces, and the
 * undecorated expression. The node never forwards. Factory and Prodleton are alternative ways to
 * build it, from a child array or from reified AST values, and the static tables indexed by
 * attribute numbers are shared by all instances.
 */
package silver.compiler.extension.strategyattr.construction;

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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.extension.silverconstruction.Pantiquote_qName;
import silver.compiler.extension.silverconstruction.TAntiquote_qName_t;
import silver.compiler.extension.strategyattr.NStrategyQName;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pantiquote_strategyQName extends NStrategyQName  {

/**
 * Child positions used by getChild, the context child lookups and ChildReifyTraceException. They
 * must follow the constructor argument order: antiquote, left brace, expression, right brace.
 */
public static final int i__G_3 = 0;
public static final int i__G_2 = 1;
public static final int i_e = 2;
public static final int i__G_0 = 3;
public static final String[]childNames = {"_G_3", "_G_2", "e", "_G_0"};
/**
 * Only the expression child has a type name here. The three token children are left null, which
 * matches isChildDecorable, where only index 2 is true.
 */
public static final String[]childTypes = {null, null, "silver:compiler:definition:core:Expr", null};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_construction_antiquote_strategyQName;
public static final String[]occurs_local = new String[num_local_attrs];
public static final Lazy[]synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Only slot 2, the expression, gets an inherited-attribute array, sized to NExpr's inherited
 * count. The token slots stay null because tokens are never decorated.
 */
public static final Lazy[][]childInheritedAttributes = new Lazy[4][];
static {
	childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
}
public static final boolean[]localDecorable = new boolean[num_local_attrs];
public static final Lazy[]localAttributes = new Lazy[num_local_attrs];
public static final Lazy[]localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][]localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[]forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[]localIsForward = new boolean[num_local_attrs];
/**
 * Every entry is -1, one for each of the four children.
 */
public static final int[]childInhContextTypeVars = {-1,-1,-1,-1};
public static final int[]localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds either an unevaluated thunk or an already demanded value. The typed
 * getters overwrite the field with the demanded result.
 */
private Object childAntiquote;
private Object childLCurly;
private Object child_e;
private Object childRCurly;

/**
 * Children are stored as given, without being forced, so building a node does not evaluate its
 * subterms.
 */
public Pantiquote_strategyQName(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cAntiquote, final Object cLCurly, final Object c_e, final Object cRCurly) {
	super(origin, isUniqueInvocation);
	this.childAntiquote = cAntiquote;
	this.childLCurly = cLCurly;
	this.child_e = c_e;
	this.childRCurly = cRCurly;
}

/**
 * The shorter constructors default isUniqueInvocation to false and, where it is left out, the
 * origin to null.
 */
public Pantiquote_strategyQName(final NOriginInfo origin, final Object cAntiquote, final Object cLCurly, final Object c_e, final Object cRCurly) {this(origin, false , cAntiquote, cLCurly, c_e, cRCurly);}

public Pantiquote_strategyQName(final boolean isUniqueInvocation, final Object cAntiquote, final Object cLCurly, final Object c_e, final Object cRCurly) {this((NOriginInfo)null, isUniqueInvocation, cAntiquote, cLCurly, c_e, cRCurly);}

public Pantiquote_strategyQName(final Object cAntiquote, final Object cLCurly, final Object c_e, final Object cRCurly) {this((NOriginInfo)null, cAntiquote, cLCurly, c_e, cRCurly);}

/**
 * Util.demand forces the stored value, and writing it back caches it so later calls skip
 * evaluation. If the thunk yields another type, the cast throws a ClassCastException.
 */
public final TAntiquoteStrategyQName_t getChild__G_3() {
	TAntiquoteStrategyQName_t result = (TAntiquoteStrategyQName_t)Util.demand(this.childAntiquote);
	this.childAntiquote = result;
	return result;
}

public final TLCurly_t getChild__G_2() {
	TLCurly_t result = (TLCurly_t)Util.demand(this.childLCurly);
	this.childLCurly = result;
	return result;
}

public final silver.compiler.definition.core.NExpr getChild_e() {
	silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}

public final TRCurly_t getChild__G_0() {
	TRCurly_t result = (TRCurly_t)Util.demand(this.childRCurly);
	this.childRCurly = result;
	return result;
}

/**
 * A null array means no annotations changed, so the same node is returned. The production has no
 * annotations, so any non-null array must be empty. The copy keeps the origin and the unforced
 * children, and uses the constructor that resets isUnique to false.
 */
public final Pantiquote_strategyQName updateAnnos(final Object[] newAnnos) {
	assert(!isUnique);
	if (newAnnos == null)
		return this;
	assert(newAnnos .length == 0);
	return new Pantiquote_strategyQName(this.origin, this.childAntiquote, this.childLCurly, this.child_e, this.childRCurly);
}

public String getNameOfChild(int i)
{
	switch(i)
	{
	case 0: return "_G_3";
	case 1: return "_G_2";
	case 2: return "e";
	case 3: return "_G_0";
	default: return null;
	}
}
public boolean isChildDecorable(int i)
{
	switch(i)
	{
	case 0: return false;
	case 1: return false;
	case 2: return true;
	case 3: return false;
	default: return false;
	}
}
/**
 * Unlike getChildLazy below, this forces and caches the child through the typed getter.
 */
public Object getChild(int i)
{
	switch(i)
	{
	case 0: return (Object)this.getChild__G_3();
	case 1: return (Object)this.getChild__G_2();
	case 2: return (Object)this.getChild_e();
	case 3: return (Object)this.getChild__G_0();
	default: return null;
	}
}
public Object getChildLazy(int i)
{
	switch(i)
	{
	case 0: return (Object)this.childAntiquote;
	case 1: return (Object)this.childLCurly;
	case 2: return (Object)this.child_e;
	case 3: return (Object)this.childRCurly;
	default: return null;
	}
}
/**
 * No child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(int i)
{
	switch(i)
	{
	default: return null;
	}
}
public final int getNumberOfChildren()
{
	return 4;
}
public Lazy getSynthesized(final int index) { return this.synthesizedAttributes[index]; }
public Lazy[] getLocalInheritedAttributes(final int prodNum)
{
	return this.localInheritedAttributes[prodNum];
}
public Lazy[] getChildInheritedAttributes(final int childNum)
{
	return this.childInheritedAttributes[childNum];
}
/**
 * Only the expression is replaced, by the context's undecorated lazy for child e. The three tokens
 * are reused unchanged.
 */
public Node evalUndecorate(DecoratedNode context)
{
	return new Pantiquote_strategyQName(this.origin, this.childAntiquote, this.childLCurly, context.childUndecoratedLazy(i_e), this.childRCurly);
}
public boolean hasForward()
{
	return false;
}
/**
 * This is reached only if a caller ignores hasForward, which always returns false.
 */
public Node evalForward(final DecoratedNode context)
{
	throw new SilverInternalError("Production silver:compiler:extension:strategyattr:construction:antiquote_strategyQName erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes()
{
	return this.forwardInheritedAttributes;
}
public boolean getLocalIsForward(int index)
{
	return this.localIsForward[index];
}
public boolean isLocalDecorable(int index)
{
	return this.localDecorable[index];
}
public Lazy getLocal(int i)
{
	return this.localAttributes[i];
}
public Lazy getLocalDecSite(int index)
{
	return this.localDecSites[index];
}
public final int getNumberOfLocalAttrs()
{
	return num_local_attrs;
}
public final String getNameOfLocalAttr(int index)
{
	return occurs_local[index];
}
public String getName() {
	return "silver:compiler:extension:strategyattr:construction:antiquote_strategyQName";
}
/**
 * The new origin records this node as its origin. When dt is non-null it also records dt as the
 * redex. Only the expression is duplicated recursively, which forces it, while the token children
 * are shared with the copy.
 */
public NStrategyQName duplicate(final Node dt, final ConsCell forwardInhs)
{
	final NOriginInfo oi;
	{
		if(dt != null)
			oi = new PoriginAndRedexOriginInfo(this, dt, forwardInhs, true, forwardInhs, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, forwardInhs, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new silver.compiler.extension.strategyattr.construction.Pantiquote_strategyQName(oi, this.isUnique, this.childAntiquote, this.childLCurly, this.getChild_e().duplicate(null, forwardInhs), this.childRCurly);
}
/**
 * The copy keeps isUnique and all four child fields unchanged, replacing only the origin
 * information.
 */
public NStrategyQName updateOriginInfo(final NOriginInfo newInfo)
{
	return new silver.compiler.extension.strategyattr.construction.Pantiquote_strategyQName(newInfo, this.isUnique, this.childAntiquote, this.childLCurly, this.child_e, this.childRCurly);
}
public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName");
}
/**
 * Fills the shared synthesizedAttributes table. It must run before any instance's ast attribute is
 * demanded, or the slot is still null.
 */
static void initProductionAttributeDefinitions() {
// The ast equation builds a Pantiquote_qName. Its antiquote token is a thunk, so the token and its
// location are computed only when demanded.
synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName] = 
new Lazy() {public final Object eval(final DecoratedNode context){
		OriginContext originCtx = context.originCtx;
		// Both braces are passed through as-is. The expression is taken from its decorated form
		// and turned back into an undecorated node under a new origin context.
		return new Pantiquote_qName(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable(){
																								public final Object eval(){
																									// fromMaybe uses the parsed origin location of the
																									// ambient origin when one exists, and otherwise the
																									// bogus location. Both are passed as thunks, so the
																									// bogus location is built only when needed.
																									return new TAntiquote_qName_t(new StringCatter("$qName"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable(){
																										public final Object eval(){
																											return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
																										}
																									}), new Thunk(new Thunk.Evaluable(){
																										public final Object eval(){
																											return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																										}
																									}))));
																								}}), context.childAsIsLazy(i__G_2), Thunk.transformUndecorate(context.childDecoratedLazy(i_e), new OriginContext(context.getNode(), null)), context.childAsIsLazy(i__G_0));
	}
	// Points at the line and column span, 49:2 to 49:50, of the grammar equation this Lazy
	// implements.
	public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/construction/Construction.sv"), 49, 2, 49, 50, 2006, 2054); }
};
}
public static final NodeFactory<NStrategyQName> factory = new Factory();
public static final class Factory extends NodeFactory<NStrategyQName>
{
	/**
	 * Children are taken in positions 0 to 3 in constructor order. The annotations array is not
	 * read.
	 */
	public final NStrategyQName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
	{
		return new Pantiquote_strategyQName(originCtx.makeNewConstructionOrigin(true), false , children[0], children[1], children[2], children[3]);
	}
	public final AppTypeRep getType()
	{
		// A curried four-argument function type: antiquote token, LCurly, Expr and RCurly,
		// returning StrategyQName.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:construction:AntiquoteStrategyQName_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName"));
	}
	public final String toString()
	{
		return "silver:compiler:extension:strategyattr:construction:antiquote_strategyQName";
	}
}


public static final class Prodleton extends RTTIManager.Prodleton<Pantiquote_strategyQName> {
	/**
	 * The result type must unify with StrategyQName, and exactly four child ASTs and no
	 * annotations must be given. Any mismatch throws a SilverError before any child is reified.
	 */
	public final Pantiquote_strategyQName reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);

		TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName");
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:construction:antiquote_strategyQName AST.");
		if(childASTs.length != 4)
			throw new SilverError("Production silver:compiler:extension:strategyattr:construction:antiquote_strategyQName expected 4 child(ren), but got " + childASTs.length + ".");

		// The expected list is empty, so any annotation name at all makes Arrays.equals fail and
		// throws.
		String[] expectedAnnotationNames = {};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:strategyattr:construction:antiquote_strategyQName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
		Object cAntiquote;
		Object cLCurly;
		Object c_e;
		Object cRCurly;
		// Each child is reified against its declared type. A failure is rethrown with the child's
		// name, the child count of 4 and its index, so the trace shows which child broke.
		try {
			cAntiquote = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:construction:AntiquoteStrategyQName_t"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:antiquote_strategyQName", "_G_3", 4, 0, e);
		}
		try {
			cLCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:antiquote_strategyQName", "_G_2", 4, 1, e);
		}
		try {
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:antiquote_strategyQName", "e", 4, 2, e);
		}
		try {
			cRCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:antiquote_strategyQName", "_G_0", 4, 3, e);
		}
		// The origin records origAST and the rules, marked as set from reification.
		return new silver.compiler.extension.strategyattr.construction.Pantiquote_strategyQName(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cAntiquote, cLCurly, c_e, cRCurly);
	}
	/**
	 * Reads children 0 to 3 in constructor order without checking types or the array length. A
	 * shorter array throws ArrayIndexOutOfBoundsException. Annotations are ignored and the node
	 * gets a null origin.
	 */
	public final Pantiquote_strategyQName constructDirect(final Object[] children, final Object[] annotations) {
		int counter;

		counter = 0;
			final Object cAntiquote = children[counter];
		counter++;
			final Object cLCurly = children[counter];
		counter++;
			final Object c_e = children[counter];
		counter++;
			final Object cRCurly = children[counter];
		counter++;

		counter = 0;
		return new Pantiquote_strategyQName(cAntiquote, cLCurly, c_e, cRCurly);
	}
	public final String getName() { return "silver:compiler:extension:strategyattr:construction:antiquote_strategyQName"; }
	public final RTTIManager.Nonterminalton<NStrategyQName> getNonterminalton() { return NStrategyQName.nonterminalton; }
	public final String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyQName ::= silver:compiler:extension:strategyattr:construction:AntiquoteStrategyQName_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)"; }
	public final int getChildCount() { return 4; }
	public final int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return occurs_inh; }
	public String[] getChildNames() { return childNames; }
	public final String[] getChildTypes() { return childTypes; }
	public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public final RTTIManager.Prodleton<Pantiquote_strategyQName> getProdleton() { return prodleton; }

public static final RTTIManager.Prodleton<Pantiquote_strategyQName> prodleton = new Prodleton();
}
