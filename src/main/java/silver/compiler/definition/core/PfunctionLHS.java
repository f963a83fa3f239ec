/*
 * Represents the result type of a function as a tree node with one child, a TypeExpr, and defines
 * the node's attributes. The child is stored as a value that may not yet be evaluated; getChild_t
 * forces it once and caches the result. The static attribute tables are shared by every instance
 * and are filled by initProductionAttributeDefinitions; until that runs, lookups in them return
 * null. Two synthesized attributes are defined: unparse, which passes the child's text through,
 * and outputElement, which wraps the child's type as a signature element. Prodleton rebuilds nodes
 * from an AST by reification, and Factory builds new nodes with an origin taken from the calling
 * context.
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
 * The result type of a function signature.
 */
public final class PfunctionLHS extends NFunctionLHS {

/**
 * Index of the only child, t. The attribute definitions use it to reach the child on a decorated
 * node, and it matches position 0 in childNames, childTypes and every index switch below.
 */
public static final int i_t = 0;

public static final String[] childNames = {"t"};
public static final String[] childTypes = {"silver:compiler:definition:type:syntax:TypeExpr"};

/**
 * Every local-attribute table below is sized by this count, so any key passed to getLocal,
 * isLocalDecorable and the like must be below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_functionLHS;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * There is one row per child. Row 0 is sized to TypeExpr's inherited-attribute count so that
 * definitions for the child can be stored by attribute index.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {
	childInheritedAttributes[0] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either the already demanded child or a value that Util.demand can evaluate. getChild_t
 * overwrites it with the demanded result, so later reads do not evaluate it again.
 */
private Object child_t;

/**
 * The other constructors delegate here, defaulting isUniqueInvocation to false and origin to null.
 */
public PfunctionLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t) {
	super(origin, isUniqueInvocation);
	this.child_t = c_t;
}

public PfunctionLHS(final NOriginInfo origin, final Object c_t) {
	this(origin, false, c_t);
}

public PfunctionLHS(final boolean isUniqueInvocation, final Object c_t) {
	this((NOriginInfo)null, isUniqueInvocation, c_t);
}

public PfunctionLHS(final Object c_t) {
	this((NOriginInfo)null, c_t);
}

/**
 * Forces the stored child, casts it to NTypeExpr and caches it. A stored value of another type
 * fails at the cast.
 */
public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
	final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr)Util.demand(this.child_t);
	this.child_t = result;
	return result;
}

@Override
public final PfunctionLHS updateAnnos(final Object[] annos) {
	// The node must not be unique. A null array returns this node unchanged. Any other array must
	// be empty because the production has no annotations, and it yields a new non-unique node that
	// shares the same child.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PfunctionLHS(this.origin, this.child_t);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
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
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_t();
	default:
		return null;
	}
}

/**
 * Unlike getChild, this returns the field as stored without forcing it, so the result may still be
 * unevaluated.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_t;
	default:
		return null;
	}
}

/**
 * No child has a decoration site, so every index gives null.
 */
@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 1;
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
	// Rebuilds the node from the context's undecorated child 0 and keeps this node's origin.
	return new PfunctionLHS(this.origin, context.childUndecoratedLazy(0));
}

@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// hasForward returns false, so reaching this method is reported as an internal error.
	throw new SilverInternalError("Production silver:compiler:definition:core:functionLHS erroneously claimed to forward");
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
	return "silver:compiler:definition:core:functionLHS";
}

@Override
public NFunctionLHS duplicate(final Node redex, final ConsCell notes) {
	// The origin records this node as its source, and also records the redex when one is given.
	// The child is duplicated with a null redex, so only the top node carries the redex. The copy
	// keeps isUnique.
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PfunctionLHS(oi, this.isUnique, this.getChild_t().duplicate(null, notes));
}

@Override
public NFunctionLHS updateOriginInfo(final NOriginInfo oi) {
	// The child is passed on as stored, without being forced.
	return new PfunctionLHS(oi, this.isUnique, this.child_t);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:FunctionLHS");
}

static void initProductionAttributeDefinitions() {
	// Entries are stored at the attribute indices defined in Init. getSynthesized returns null for
	// these indices until this method has run.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_FunctionLHS] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// An lhs unparses to exactly the text of its TypeExpr, with nothing added.
			return context.childDecorated(i_t).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/FunctionDcl.sv"), 11, 2, 11, 40, 440, 478);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_core_FunctionLHS] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The element takes the fixed name "__func__lhs". The child's typerep is read lazily,
			// so the type is not computed until the element's type is demanded.
			return new silver.compiler.definition.env.PnamedSignatureElement(false, new StringCatter("__func__lhs"), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), false);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/FunctionDcl.sv"), 13, 2, 13, 40, 520, 558);
		}
	};
}

public static final RTTIManager.Prodleton<PfunctionLHS> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PfunctionLHS> {
	@Override
	public PfunctionLHS reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// Checks run in order: the requested type must unify with FunctionLHS, there must be
		// exactly one child AST, and there must be no annotations. Each failed check throws a
		// SilverError that names the production.
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:FunctionLHS");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:functionLHS AST.");

		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:definition:core:functionLHS expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:functionLHS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_t = null;
		try {
			// A failure while reifying the child is rethrown as a trace naming child "t", with a
			// child count of 1 and an index of 0.
			c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:functionLHS", "t", 1, 0, e);
		}

		// Marks the node as built by reifying origAST under the given rules.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PfunctionLHS(origInfo, c_t);
	}

	@Override
	public PfunctionLHS constructDirect(Object[] children, Object[] annos) {
		// Ignores annos and stores children[0] without forcing it. The new node is not unique and
		// has no origin.
		return new PfunctionLHS((NOriginInfo)null, false, children[0]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:functionLHS";
	}

	@Override
	public RTTIManager.Nonterminalton<NFunctionLHS> getNonterminalton() {
		return NFunctionLHS.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:FunctionLHS ::= silver:compiler:definition:type:syntax:TypeExpr)";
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
public RTTIManager.Prodleton<PfunctionLHS> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NFunctionLHS> factory = new Factory();
public static final class Factory extends NodeFactory<NFunctionLHS> {
	@Override
	public final NFunctionLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the caller's context, annotations are ignored, and the new node is
		// not unique.
		return new PfunctionLHS(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// A curried function type from one TypeExpr argument to FunctionLHS: the one-argument
		// function type with no named parameters is applied first to TypeExpr, then to the result
		// type.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:FunctionLHS"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:functionLHS";
	}
}
}
