/*
 * Represents a node that joins two production statements, h and then t, as a single statement in a
 * tree that is evaluated on demand. Children are held lazily and forced on first access through
 * getChild_h and getChild_t. The attribute, local and inherited-attribute tables are static and
 * shared by every instance, indexed by attribute number, and initProductionAttributeDefinitions
 * must run before the unparse slot is read. The unparse equation decorates both children and joins
 * their text with a newline. Prodleton rebuilds nodes from AST values after checking type and
 * arity, and Factory builds them from argument arrays.
 */
package silver.compiler.definition.core;

import common.AppendCell;
import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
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

/**
 * Two statements taken as one, used when one statement stands for several.
 */
public final class PproductionStmtAppend extends NProductionStmt {

/**
 * Child indices. They match the switch cases in getChild and the rows of childInheritedAttributes,
 * and the unparse equation decorates children by them.
 */
public static final int i_h = 0;
public static final int i_t = 1;

/**
 * Names and types are listed in child order, so entry 0 describes h and entry 1 describes t.
 */
public static final String[] childNames = {"h", "t"};
public static final String[] childTypes = {"silver:compiler:definition:core:ProductionStmt", "silver:compiler:definition:core:ProductionStmt"};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionStmtAppend;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Shared by all instances and indexed by synthesized-attribute number. Slots stay null until
 * initProductionAttributeDefinitions fills them, and only the unparse slot is set here.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, each sized to the inherited-attribute count of that child's nonterminal.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static {
	childInheritedAttributes[0] = new Lazy[NProductionStmt.num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[NProductionStmt.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field holds either a pending value or the forced node; the getters replace the former
 * with the latter.
 */
private Object child_h;
private Object child_t;

/**
 * Main constructor; the shorter ones default origin to null and isUniqueInvocation to false.
 */
public PproductionStmtAppend(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
	super(origin, isUniqueInvocation);
	this.child_h = c_h;
	this.child_t = c_t;
}

public PproductionStmtAppend(final NOriginInfo origin, final Object c_h, final Object c_t) {
	this(origin, false, c_h, c_t);
}

public PproductionStmtAppend(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
	this((NOriginInfo)null, isUniqueInvocation, c_h, c_t);
}

public PproductionStmtAppend(final Object c_h, final Object c_t) {
	this((NOriginInfo)null, c_h, c_t);
}

public final NProductionStmt getChild_h() {
	// Forcing happens here. Writing the result back means later calls reuse the node, while
	// getChildLazy returns whatever the field holds at that moment.
	final NProductionStmt result = (NProductionStmt)Util.demand(this.child_h);
	this.child_h = result;
	return result;
}

public final NProductionStmt getChild_t() {
	final NProductionStmt result = (NProductionStmt)Util.demand(this.child_t);
	this.child_t = result;
	return result;
}

@Override
public final PproductionStmtAppend updateAnnos(final Object[] annos) {
	// Must not be called on a unique node. A null array returns this node; otherwise the array
	// must be empty, since the production takes no annotations. The copy keeps the origin and the
	// unforced children but is not unique.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PproductionStmtAppend(this.origin, this.child_h, this.child_t);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "h";
	case 1:
		return "t";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return true;
	case 1:
		return true;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_h();
	case 1:
		return this.getChild_t();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_h;
	case 1:
		return this.child_t;
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 2;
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
	// Rebuilds the plain node from the undecorated forms of the context's two children, taken
	// lazily, and keeps this node's origin.
	return new PproductionStmtAppend(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}

@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:productionStmtAppend erroneously claimed to forward");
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
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

@Override
public String getName() {
	return "silver:compiler:definition:core:productionStmtAppend";
}

@Override
public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
	// The new origin records this node, plus the redex when one is given. Both children are forced
	// and duplicated recursively with no redex and the same notes, so the whole subtree is copied.
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PproductionStmtAppend(oi, this.isUnique, this.getChild_h().duplicate(null, notes), this.getChild_t().duplicate(null, notes));
}

@Override
public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
	// Swaps only the origin; the children are passed through unforced and the unique flag is kept.
	return new PproductionStmtAppend(oi, this.isUnique, this.child_h, this.child_t);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}

static void initProductionAttributeDefinitions() {
	// Unparse of the pair is h's text, a newline, then t's text. For example, h giving "x = 1;"
	// and t giving "y = 2;" yields those two lines, one after the other. Both children are
	// decorated in the given context to get their text.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(context.childDecorated(i_h).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt)), new StringCatter((StringCatter)(new StringCatter("\n")), (StringCatter)(context.childDecorated(i_t).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt))));
		}
		@Override
		public final NLocation getSourceLocation() {
			// Reports a fixed source location for this equation.
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 59, 2, 59, 40, 2360, 2398);
		}
	};
}

public static final RTTIManager.Prodleton<PproductionStmtAppend> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PproductionStmtAppend> {
	@Override
	public PproductionStmtAppend reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// These checks run before any child is reified. The requested type must unify with
		// ProductionStmt, there must be exactly two child ASTs, and the annotation names must
		// equal the empty list, so any annotation fails with a SilverError.
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionStmtAppend AST.");

		if (childASTs.length != 2)
			throw new SilverError("Production silver:compiler:definition:core:productionStmtAppend expected 2 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:productionStmtAppend expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_h = null;
		try {
			// Each child is reified as a ProductionStmt. A failure is rethrown with the production
			// name, the child name, the child count and the index, so nested errors show their
			// path.
			c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:productionStmtAppend", "h", 2, 0, e);
		}
		Object c_t = null;
		try {
			c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:productionStmtAppend", "t", 2, 1, e);
		}

		// The origin records the source AST and the rules, and marks the node as made by
		// reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PproductionStmtAppend(origInfo, c_h, c_t);
	}

	@Override
	public PproductionStmtAppend constructDirect(Object[] children, Object[] annos) {
		// Annotations are ignored and no origin is set.
		return new PproductionStmtAppend((NOriginInfo)null, false, children[0], children[1]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:productionStmtAppend";
	}

	@Override
	public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
		return NProductionStmt.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:ProductionStmt silver:compiler:definition:core:ProductionStmt)";
	}

	@Override
	public int getChildCount() {
		return 2;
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
public RTTIManager.Prodleton<PproductionStmtAppend> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NProductionStmt> factory = new Factory();
public static final class Factory extends NodeFactory<NProductionStmt> {
	@Override
	public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Takes the origin from the caller's context. Annotations are ignored, and children are
		// used as given, possibly unforced.
		return new PproductionStmtAppend(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried type of the constructor: the two-argument function type applied to the first
		// child type, then the second, then the result type, giving ProductionStmt ::=
		// ProductionStmt ProductionStmt.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:productionStmtAppend";
	}
}
}
