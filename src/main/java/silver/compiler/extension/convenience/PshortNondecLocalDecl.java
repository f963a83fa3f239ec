/*
 * Represents a production statement with eight children: two keyword terminals, a Name, a `::`
 * terminal, a TypeExpr, an `=` terminal, an Expr and a `;` terminal. It defines no attributes of
 * its own and gets its meaning by forwarding. The forward is an append of a nondecorated local
 * attribute declaration and a value equation that assigns the Expr to the Name. Children are
 * stored as possibly-unevaluated objects and forced on first access. The static attribute tables
 * are shared by every instance. The nested Prodleton rebuilds a node from AST values, and Factory
 * builds one from an argument array.
 */
package silver.compiler.extension.convenience;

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

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PnondecLocalAttributeDcl;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PvalueEq;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TLocal_kwd;
import silver.compiler.definition.core.TNondec_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class  PshortNondecLocalDecl extends NProductionStmt {

/**
 * These indices give each child's position in childNames, childTypes, the constructor arguments
 * and the getChild switches, so all of them must stay in step.
 */
public static final int i_nk = 0;
public static final int i_lk = 1;
public static final int i_a = 2;
public static final int i_ht = 3;
public static final int i_te = 4;
public static final int i_eq = 5;
public static final int i_v = 6;
public static final int i_sm = 7;
public static final String[] childNames = new String[]{"nk", "lk", "a", "ht", "te", "eq", "v", "sm"};

/**
 * Terminal children have null here, and the three nonterminal children (2, 4, 6) are exactly those
 * that isChildDecorable reports as decorable.
 */
public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null};
/**
 * Every local-attribute table below is sized by this count and is static, so all instances share
 * one set of tables.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_shortNondecLocalDecl;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
/**
 * One row per child, but only rows 2, 4 and 6 get arrays in the static block below, so
 * getChildInheritedAttributes returns null for the terminal children.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Holds -1 for each of the eight children.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {

	// Each array is sized by the inherited-attribute count of that child's nonterminal type, so it
	// can be indexed by that nonterminal's attribute numbers.
	childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
	childInheritedAttributes[4] = new Lazy[NTypeExpr.num_inh_attrs];
	childInheritedAttributes[6] = new Lazy[NExpr.num_inh_attrs];
}

private Object child_nk;
public final TNondec_kwd getChild_nk() {
	// Util.demand forces the stored value if it is still lazy, and writing the result back means
	// later calls return the cached object without evaluating again; every getter below follows
	// the same pattern.
	TNondec_kwd undec = (TNondec_kwd) Util.demand(child_nk);
	child_nk = undec;
	return undec;
}

private Object child_lk;
public final TLocal_kwd getChild_lk() {
	TLocal_kwd undec = (TLocal_kwd) Util.demand(child_lk);
	child_lk = undec;
	return undec;
}

private Object child_a;
public final NName getChild_a() {
	NName undec = (NName) Util.demand(child_a);
	child_a = undec;
	return undec;
}

private Object child_ht;
public final TColonColon_t getChild_ht() {
	TColonColon_t undec = (TColonColon_t) Util.demand(child_ht);
	child_ht = undec;
	return undec;
}

private Object child_te;
public final NTypeExpr getChild_te() {
	NTypeExpr undec = (NTypeExpr) Util.demand(child_te);
	child_te = undec;
	return undec;
}

private Object child_eq;
public final TEqual_t getChild_eq() {
	TEqual_t undec = (TEqual_t) Util.demand(child_eq);
	child_eq = undec;
	return undec;
}

private Object child_v;
public final NExpr getChild_v() {
	NExpr undec = (NExpr) Util.demand(child_v);
	child_v = undec;
	return undec;
}

private Object child_sm;
public final TSemi_t getChild_sm() {
	TSemi_t undec = (TSemi_t) Util.demand(child_sm);
	child_sm = undec;
	return undec;
}

/**
 * The other three constructors delegate here. A missing origin becomes null, and uniqueness
 * defaults to false.
 */
public PshortNondecLocalDecl(final NOriginInfo origin, final boolean isUnique, Object p_nk, Object p_lk, Object p_a, Object p_ht, Object p_te, Object p_eq, Object p_v, Object p_sm) {
	super(origin, isUnique);
	
	
	// Children of this node may have naturally been constructed as anything 
	// (lazily decorated, undecorated, mixed) so we must handle all of them
		child_nk = p_nk;
		child_lk = p_lk;
		child_a = p_a;
		child_ht = p_ht;
		child_te = p_te;
		child_eq = p_eq;
		child_v = p_v;
		child_sm = p_sm;
	
	
	
}

public PshortNondecLocalDecl(final NOriginInfo origin, Object p_nk, Object p_lk, Object p_a, Object p_ht, Object p_te, Object p_eq, Object p_v, Object p_sm) {
	this(origin, false, p_nk, p_lk, p_a, p_ht, p_te, p_eq, p_v, p_sm);
}

public PshortNondecLocalDecl(final boolean isUnique, Object p_nk, Object p_lk, Object p_a, Object p_ht, Object p_te, Object p_eq, Object p_v, Object p_sm) {
	this(null, isUnique, p_nk, p_lk, p_a, p_ht, p_te, p_eq, p_v, p_sm);
}

public PshortNondecLocalDecl(final Object p_nk, final Object p_lk, final Object p_a, final Object p_ht, final Object p_te, final Object p_eq, final Object p_v, final Object p_sm) {
	this(null, p_nk, p_lk, p_a, p_ht, p_te, p_eq, p_v, p_sm);
}

@Override
public final PshortNondecLocalDecl updateAnnos(final Object[] annos) {
	// Must not be called on a unique node. A null array means no change and returns this same
	// node.
	assert !isUnique;
	if (annos == null) {
		return this;
	}
	// The production takes no annotations, so only an empty array is accepted.
	assert annos.length == 0;
	
	// The raw child fields are passed, so pending thunks are not forced. The copy is built through
	// the constructor that sets isUnique to false.
	return new PshortNondecLocalDecl(origin, child_nk, child_lk, child_a, child_ht, child_te, child_eq, child_v, child_sm);

}

@Override
public String getNameOfChild(int childIndex) {
	switch (childIndex) {
		case i_nk: return "nk";
		case i_lk: return "lk";
		case i_a: return "a";
		case i_ht: return "ht";
		case i_te: return "te";
		case i_eq: return "eq";
		case i_v: return "v";
		case i_sm: return "sm";
		// Any index outside 0..7 yields null rather than throwing.
		default: return null;
	}
}

@Override
public boolean isChildDecorable(int childIndex) {
	switch (childIndex) {
		case i_nk: return false;
		case i_lk: return false;
		case i_a: return true;
		case i_ht: return false;
		case i_te: return true;
		case i_eq: return false;
		case i_v: return true;
		case i_sm: return false;
		default: return false;
	}
}

@Override
public final int getNumberOfChildren() { return 8; }
/**
 * Forces the child through its getter. getChildLazy below instead returns the field as stored,
 * which may still be an unevaluated thunk.
 */
public Object getChild(final int i) {
	switch(i) {
		case 0:  return getChild_nk();
		case 1:  return getChild_lk();
		case 2:  return getChild_a();
		case 3:  return getChild_ht();
		case 4:  return getChild_te();
		case 5:  return getChild_eq();
		case 6:  return getChild_v();
		case 7:  return getChild_sm();
		default: return null;
	}
}

@Override
public Object getChildLazy(int index) {
	switch(index) {
		case 0:  return child_nk;
		case 1:  return child_lk;
		case 2:  return child_a;
		case 3:  return child_ht;
		case 4:  return child_te;
		case 5:  return child_eq;
		case 6:  return child_v;
		case 7:  return child_sm;
		default: return null;
	}
}

/** Get the decoration site for the given child. */
@Override
public Lazy getChildDecSite(final int i) {
	// The decoration site of each decorable child is a position inside the forward tree. In the
	// forward, child 0 is the declaration, where the name sits at index 3 and the type at index 5
	// after the inserted attribute keyword, and child 1 is the equation, where the value sits at
	// index 2. These indices must change whenever the argument order in evalForward changes.
	switch (i) {
		// the name, inside the forwarded local declaration
		case 2:  return context -> context.forward().childDecorated(0).childDecorated(3);

		// the type expression, inside the forwarded local declaration
		case 4:  return context -> context.forward().childDecorated(0).childDecorated(5);

		// the value, inside the forwarded equation
		case 6:  return context -> context.forward().childDecorated(1).childDecorated(2);

		// Terminal children and out-of-range indices have no decoration site.
		default: return null;
	}
}


@Override
public Lazy getSynthesized(final int i) {
	// Reads the shared table directly; an index at or beyond NProductionStmt.num_syn_attrs throws
	// ArrayIndexOutOfBoundsException.
	return synthesizedAttributes[i];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int prod) {
	return localInheritedAttributes[prod];
}

@Override
public Lazy[] getChildInheritedAttributes(final int child) {
	return childInheritedAttributes[child];
}

@Override
public Node evalUndecorate(DecoratedNode context) {
	// Rebuilds the node with the undecorated forms of the three decorable children taken from the
	// context, while the terminal children are reused as stored.
	return new PshortNondecLocalDecl(origin, child_nk, child_lk, context.childUndecoratedLazy(i_a), child_ht, context.childUndecoratedLazy(i_te), child_eq, context.childUndecoratedLazy(i_v), child_sm);
}

@Override
public boolean hasForward() { return true; }
@Override
public Node evalForward(final DecoratedNode context) {
	// The forward joins two statements. The first is a nondecorated local declaration made from
	// nk, lk, a newly built attribute keyword, the name, `::`, the type and the `;`. The second is
	// an equation made from a name reference, the `=`, the value and the same `;`. The semicolon
	// terminal is therefore used twice.
	return (Node)new PproductionStmtAppend(
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
		new PnondecLocalAttributeDcl(
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
			context.childAsIsLazy(i_nk), 
			context.childAsIsLazy(i_lk), 
			new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				// The new keyword has the text "attribute". Its location is the parsed origin
				// location of the ambient origin, and PfromMaybe falls back to PbogusLoc when that
				// location is absent.
				return new TAttribute_kwd(
new StringCatter(("attribute")), 
(NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
			}})
, 
new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), 
new PambientOrigin(
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}})
))
)
;
			}}), 
			new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				// Passes this node's decorated Name into the declaration through a decoration-site
				// wrapper, which is the same position that getChildDecSite case 2 names.
				return new NName.DecorationSiteWrapper(
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
context.childDecorated(i_a));
			}}), 
			context.childAsIsLazy(i_ht), 
			new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return new NTypeExpr.DecorationSiteWrapper(
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
context.childDecorated(i_te));
			}}), 
			context.childAsIsLazy(i_sm)
)
, 
		new PvalueEq(
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
			new PqNameId(
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))
)
, 
			context.childAsIsLazy(i_eq), 
			new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				// The value reaches the equation through a decoration-site wrapper, matching
				// getChildDecSite case 6.
				return new NExpr.DecorationSiteWrapper(
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
context.childDecorated(i_v));
			}}), 
			context.childAsIsLazy(i_sm)
)
).duplicateForForwarding(context.getNode(), "ShortLocalProdAttrDeclDef.sv:58:4");
}

@Override
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

// Logic for getting the values of local attributes.
@Override
public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

@Override
public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

/**
 * Like the other local-table readers, this indexes a shared static array sized by num_local_attrs.
 */
@Override
public Lazy getLocal(final int i) {
	return localAttributes[i];
}

@Override
public Lazy getLocalDecSite(final int i) {
	return localDecSites[i];
}

@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }

@Override
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}

@Override
public String getName() {
	return "silver:compiler:extension:convenience:shortNondecLocalDecl";
}

@Override
public NProductionStmt duplicate(final Node redex, final ConsCell over) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, over, true, over, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, over, OriginsUtil.SET_AT_NEW_OIT);
	}
	// Calling the getters forces the decorable children so that they can be duplicated.
	return new PshortNondecLocalDecl(oi, isUnique, child_nk, child_lk, getChild_a().duplicate(null, over), child_ht, getChild_te().duplicate(null, over), child_eq, getChild_v().duplicate(null, over), child_sm);
}

@Override
public NProductionStmt updateOriginInfo(NOriginInfo oi) {
	// Only the origin changes. Children are passed as stored, so lazy ones stay unevaluated.
	return new PshortNondecLocalDecl(oi, isUnique, child_nk, child_lk, child_a, child_ht, child_te, child_eq, child_v, child_sm);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}
static void initProductionAttributeDefinitions() {
	
}

/**
 * Describes the production for reflection, and rebuilds nodes from AST values through reify.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PshortNondecLocalDecl> {
	@Override
    public PshortNondecLocalDecl reify(final NAST origAST, final ConsCell rules, 
        final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)	 {
		// Each annotation name must pair with one annotation AST.
		assert (annotationNames.length == annotationASTs.length);
		
		TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		// Fails when the caller expects a type that does not unify with ProductionStmt.
		if (!TypeRep.unify(resultType, givenType)) {
		    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:shortNondecLocalDecl AST.");
		}
		
		// Exactly eight child ASTs are required, one per child in index order.
		if (childASTs.length != 8) {
		    throw new SilverError("Production silver:compiler:extension:convenience:shortNondecLocalDecl expected 8 child(ren), but got " + childASTs.length + ".");
		}
		
		// The production has no annotations, so any non-empty list of names is rejected.
		String[] expectedAnnotationNames = new String[]{};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		    throw new SilverError("Production silver:compiler:extension:convenience:shortNondecLocalDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") +  ".");
		}
		
		Object nk = null;
		Object lk = null;
		Object a = null;
		Object ht = null;
		Object te = null;
		Object eq = null;
		Object v = null;
		Object sm = null;
		// Each child is reified against its expected type in index order. A failure is wrapped
		// with the child's name, the child count and its index; for example, a bad type expression
		// is reported as "te" at index 4 of 8.
		try {
		    nk = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDecl", "nk", 8, 0, e);
		}
		try {
		    lk = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Local_kwd"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDecl", "lk", 8, 1, e);
		}
		try {
		    a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDecl", "a", 8, 2, e);
		}
		try {
		    ht = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDecl", "ht", 8, 3, e);
		}
		try {
		    te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDecl", "te", 8, 4, e);
		}
		try {
		    eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[5]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDecl", "eq", 8, 5, e);
		}
		try {
		    v = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[6]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDecl", "v", 8, 6, e);
		}
		try {
		    sm = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecLocalDecl", "sm", 8, 7, e);
		}
	// The origin records the source AST and the rules, tagged as coming from reification.
	return new PshortNondecLocalDecl(new PoriginOriginInfo(origAST, true, 
			rules, OriginsUtil.SET_FROM_REIFICATION_OIT), 
		nk, lk, a, ht, te, eq, v, sm);
	}
	
	@Override
	public PshortNondecLocalDecl constructDirect(final Object[] children, final Object[] annotations) {
		// Children are read in index order from the array, so it must hold at least eight entries.
		int c = 0;
		Object p_nk = children[c];
		c++;
		Object p_lk = children[c];
		c++;
		Object p_a = children[c];
		c++;
		Object p_ht = children[c];
		c++;
		Object p_te = children[c];
		c++;
		Object p_eq = children[c];
		c++;
		Object p_v = children[c];
		c++;
		Object p_sm = children[c];
		c++;
		c=0;
		// Uses the constructor without an origin, so the node has a null origin and is not unique.
		return new PshortNondecLocalDecl(p_nk, p_lk, p_a, p_ht, p_te, p_eq, p_v, p_sm);
	}

	@Override
	public String getName() { 
		return "silver:compiler:extension:convenience:shortNondecLocalDecl"; 
	}
	@Override
	public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton()
		{ return NProductionStmt.nonterminalton; }
	
	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Nondec_kwd silver:compiler:definition:core:Local_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
	}
	
	@Override
	public int getChildCount() {
		return 8;
	}

	public int getAnnoCount() {
		return 0;
	}

	public String[] getOccursInh() {
		return occurs_inh;
	}

	public String[] getChildNames() {
		return childNames;
	}
	
	public String[] getChildTypes() {
		return childTypes;
	}
	
	

	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

@Override
public RTTIManager.Prodleton<PshortNondecLocalDecl> getProdleton()
	{ return prodleton; }
/**
 * A single shared instance that is returned by getProdleton for every node.
 */
public static final RTTIManager.Prodleton<PshortNondecLocalDecl> prodleton = new Prodleton();


public static final NodeFactory<NProductionStmt> factory = new Factory();

public static final class Factory extends NodeFactory<NProductionStmt> {
	public Factory() {}
	
	@Override
	public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Each node gets a fresh construction origin from the caller's context and is never
		// unique.
		return new PshortNondecLocalDecl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
	}
	@Override
	public final AppTypeRep getType() {
		// The type is built curried: the eight-argument function type is applied to the eight
		// child types in index order, innermost first, and the outermost application adds
		// ProductionStmt as the result type.
		return new AppTypeRep(
		new AppTypeRep(
		new AppTypeRep(
		new AppTypeRep(
		new AppTypeRep(
		new AppTypeRep(
		new AppTypeRep(
		new AppTypeRep(
		new AppTypeRep(
			new FunctionTypeRep(8, new String[] {}),
			new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd")
		),
			new BaseTypeRep("silver:compiler:definition:core:Local_kwd")
		),
			new BaseTypeRep("silver:compiler:definition:core:Name")
		),
			new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")
		),
			new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")
		),
			new BaseTypeRep("silver:compiler:definition:core:Equal_t")
		),
			new BaseTypeRep("silver:compiler:definition:core:Expr")
		),
			new BaseTypeRep("silver:compiler:definition:core:Semi_t")
		),
			new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")
		);
	}
	@Override
	public final String toString() {
		return "silver:compiler:extension:convenience:shortNondecLocalDecl";
	}
}
}
