/*
 * Represents an aspect's left-hand side written as a name plus an already-built type. Children are
 * stored as given, possibly unevaluated, and are forced and cached on first use by the typed
 * getters. Attribute equations live in static tables shared by every instance and are installed by
 * initProductionAttributeDefinitions. unparse comes from the name, outputElement pairs the name
 * with the type, and defs starts from a one-element list holding a left-hand-side definition.
 * Prodleton rebuilds a node from an AST and Factory builds one from an origin context; this
 * production never forwards.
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
 * The left-hand side of an aspect named id, with the type t of the production's left-hand side.
 */
public final class PaspectProductionLHSFull extends NAspectProductionLHS {

/**
 * Child positions used by the equations below with childDecorated and related calls; they must
 * agree with the constructor argument order, getChild, getNameOfChild and childNames.
 */
public static final int i_id = 0;
public static final int i_t = 1;

public static final String[] childNames = {"id", "t"};
/**
 * The second entry is null for the type child, which isChildDecorable reports as not decorable.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:Name", null};

/**
 * Every local-attribute table below is sized by this count, so all of them share one index space.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_aspectProductionLHSFull;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Shared by all instances and indexed by the nonterminal's synthesized-attribute numbers; an entry
 * stays null until initProductionAttributeDefinitions fills it.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Only slot 0, the Name child, gets an array, sized by NName's inherited-attribute count; slot 1
 * stays null because the type child is never decorated.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static {
	childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * One entry per child, both -1.
 */
public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field first holds whatever the constructor received, which may be a thunk; the
 * getters overwrite it with the forced value.
 */
private Object child_id;
private Object child_t;

/**
 * Main constructor; the other three fill in a null origin, a false uniqueness flag, or both.
 */
public PaspectProductionLHSFull(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c_t) {
	super(origin, isUniqueInvocation);
	this.child_id = c_id;
	this.child_t = c_t;
}

public PaspectProductionLHSFull(final NOriginInfo origin, final Object c_id, final Object c_t) {
	this(origin, false, c_id, c_t);
}

public PaspectProductionLHSFull(final boolean isUniqueInvocation, final Object c_id, final Object c_t) {
	this((NOriginInfo)null, isUniqueInvocation, c_id, c_t);
}

public PaspectProductionLHSFull(final Object c_id, final Object c_t) {
	this((NOriginInfo)null, c_id, c_t);
}

/**
 * Util.demand forces the stored object, and writing the result back means later calls skip the
 * forcing; the cast fails if the child is not an NName.
 */
public final NName getChild_id() {
	final NName result = (NName)Util.demand(this.child_id);
	this.child_id = result;
	return result;
}

public final silver.compiler.definition.type.NType getChild_t() {
	final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType)Util.demand(this.child_t);
	this.child_t = result;
	return result;
}

/**
 * The production declares no annotations, so only a null or empty array is accepted; a non-null
 * array gives a new node with the same origin and children, built through a constructor that sets
 * uniqueness to false.
 */
@Override
public final PaspectProductionLHSFull updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PaspectProductionLHSFull(this.origin, this.child_id, this.child_t);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "id";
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
		return false;
	default:
		return false;
	}
}

/**
 * Unlike getChildLazy, this forces the child and caches it through the typed getter.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_id();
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
		return this.child_id;
	case 1:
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

/**
 * The name is taken back undecorated from the decorated context, while the type child is reused as
 * stored since it was never decorated.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PaspectProductionLHSFull(this.origin, context.childUndecoratedLazy(0), this.child_t);
}

@Override
public boolean hasForward() {
	return false;
}

/**
 * Reached only if a caller ignores hasForward, which returns false.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:aspectProductionLHSFull erroneously claimed to forward");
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
	return "silver:compiler:definition:core:aspectProductionLHSFull";
}

/**
 * The new origin records this node and, when present, the redex together with the notes. The name
 * child is duplicated recursively with no redex; the type child is passed on unchanged.
 */
@Override
public NAspectProductionLHS duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PaspectProductionLHSFull(oi, this.isUnique, this.getChild_id().duplicate(null, notes), this.child_t);
}

/**
 * Keeps the children and the uniqueness flag and only replaces the origin.
 */
@Override
public NAspectProductionLHS updateOriginInfo(final NOriginInfo oi) {
	return new PaspectProductionLHSFull(oi, this.isUnique, this.child_id, this.child_t);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:AspectProductionLHS");
}

/**
 * Writes the equations into the static table once; until this runs, getSynthesized returns null
 * for these attributes.
 */
static void initProductionAttributeDefinitions() {
	// unparse is passed through unchanged from the name child's own unparse.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectProductionLHS] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_id).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 19, 2, 19, 40, 760, 798);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_core_AspectProductionLHS] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The element is built from the name child's name, read lazily through its decoration,
			// and the type child as-is, so neither is computed until the element needs it.
			return new silver.compiler.definition.env.PnamedSignatureElement(false, context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.childAsIsLazy(i_t), false);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 21, 2, 21, 40, 840, 878);
		}
	};
	// defs is a collection attribute. The collection object is created only if the slot is still
	// empty, so one already in place keeps the pieces it has collected before the base is set.
	if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectProductionLHS] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectProductionLHS] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectProductionLHS);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectProductionLHS]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The base is a one-element list whose element is a thunk, so PlhsDef runs only when
			// the element is demanded; it receives the inherited grammarName, the name child's
			// nameLoc and name, and the type child as-is.
			return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PlhsDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AspectProductionLHS), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.childAsIsLazy(i_t)); } }), ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 23, 2, 23, 40, 920, 958);
		}
	});
}

/**
 * Single shared instance, also returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PaspectProductionLHSFull> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PaspectProductionLHSFull> {
	@Override
	public PaspectProductionLHSFull reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AspectProductionLHS");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:aspectProductionLHSFull AST.");

		if (childASTs.length != 2)
			throw new SilverError("Production silver:compiler:definition:core:aspectProductionLHSFull expected 2 child(ren), but got " + childASTs.length + ".");
		// An empty expected list means any annotation name at all makes the comparison fail.
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:aspectProductionLHSFull expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_id = null;
		try {
			c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:aspectProductionLHSFull", "id", 2, 0, e);
		}
		Object c_t = null;
		try {
			c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:aspectProductionLHSFull", "t", 2, 1, e);
		}

		// The origin marks the node as rebuilt from origAST under the given rules.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PaspectProductionLHSFull(origInfo, c_id, c_t);
	}

	@Override
	public PaspectProductionLHSFull constructDirect(Object[] children, Object[] annos) {
		return new PaspectProductionLHSFull((NOriginInfo)null, false, children[0], children[1]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:aspectProductionLHSFull";
	}

	@Override
	public RTTIManager.Nonterminalton<NAspectProductionLHS> getNonterminalton() {
		return NAspectProductionLHS.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:AspectProductionLHS ::= silver:compiler:definition:core:Name silver:compiler:definition:type:Type)";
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
public RTTIManager.Prodleton<PaspectProductionLHSFull> getProdleton() {
	return prodleton;
}

/**
 * Builds nodes from an origin context with children in the order id, t, and uniqueness is always
 * false.
 */
public static final NodeFactory<NAspectProductionLHS> factory = new Factory();
public static final class Factory extends NodeFactory<NAspectProductionLHS> {
	@Override
	public final NAspectProductionLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PaspectProductionLHSFull(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
	}
	@Override
	public final AppTypeRep getType() {
		// Nested applications of a two-argument function type, taking Name then Type and giving
		// AspectProductionLHS.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:core:AspectProductionLHS"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:aspectProductionLHSFull";
	}
}
}
