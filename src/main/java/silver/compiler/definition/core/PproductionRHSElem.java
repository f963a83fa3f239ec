/*
 * Runtime node for one child of a production signature: a MaybeShared marker, a Name, a '::' token
 * and a TypeExpr. Children are stored as possibly unevaluated objects and forced on first access,
 * with the forced value cached back into the field. Attribute equations live in static Lazy tables
 * shared by every instance, and initProductionAttributeDefinitions fills them; until it runs, the
 * synthesized slots it sets hold null. Those equations compute unparse, inputElements,
 * elementNames, a base value for the defs collection and a duplicate-binding piece for the errors
 * collection, each by reading attributes of the decorated children. Prodleton rebuilds a node from
 * an AST after checking its type, child count and annotations, and Factory builds one from an
 * OriginContext.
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
 * A child id::t of a production signature, possibly marked as shared.
 */
public final class PproductionRHSElem extends NProductionRHSElem {

/**
 * Child slot indices. They must agree with the constructor argument order, childNames, childTypes
 * and the switch cases in getNameOfChild, getChild and getChildLazy, so reordering one means
 * reordering all.
 */
public static final int i_ms = 0;
public static final int i_id = 1;
public static final int i__G_1 = 2;
public static final int i_t = 3;

public static final String[] childNames = {"ms", "id", "_G_1", "t"};
/**
 * Slot 2, the '::' terminal, has a null type name here, and the static block below gives it no
 * inherited-attribute row.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:MaybeShared", "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr"};

/**
 * Every local-attribute table below is sized by this count. If it is zero, the arrays are empty
 * and any local lookup by key throws ArrayIndexOutOfBoundsException.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionRHSElem;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by synthesized attribute number and shared by all instances. Entries are installed by
 * initProductionAttributeDefinitions.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, sized by that child's nonterminal. Row 2 stays null because the token child
 * is not decorable, matching isChildDecorable(2) returning false.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
static {
	childInheritedAttributes[0] = new Lazy[NMaybeShared.num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
	childInheritedAttributes[3] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each field holds either a ready value or a deferred one. The typed getters replace it with the
 * demanded result.
 */
private Object child_ms;
private Object child_id;
private Object child__G_1;
private Object child_t;

/**
 * Every other constructor delegates here, passing a null origin and/or isUniqueInvocation false.
 */
public PproductionRHSElem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ms, final Object c_id, final Object c__G_1, final Object c_t) {
	super(origin, isUniqueInvocation);
	this.child_ms = c_ms;
	this.child_id = c_id;
	this.child__G_1 = c__G_1;
	this.child_t = c_t;
}

public PproductionRHSElem(final NOriginInfo origin, final Object c_ms, final Object c_id, final Object c__G_1, final Object c_t) {
	this(origin, false, c_ms, c_id, c__G_1, c_t);
}

public PproductionRHSElem(final boolean isUniqueInvocation, final Object c_ms, final Object c_id, final Object c__G_1, final Object c_t) {
	this((NOriginInfo)null, isUniqueInvocation, c_ms, c_id, c__G_1, c_t);
}

public PproductionRHSElem(final Object c_ms, final Object c_id, final Object c__G_1, final Object c_t) {
	this((NOriginInfo)null, c_ms, c_id, c__G_1, c_t);
}

/**
 * Util.demand forces the stored object, and writing the result back means later calls skip
 * evaluation. After this, getChildLazy returns the forced value too.
 */
public final NMaybeShared getChild_ms() {
	final NMaybeShared result = (NMaybeShared)Util.demand(this.child_ms);
	this.child_ms = result;
	return result;
}

public final NName getChild_id() {
	final NName result = (NName)Util.demand(this.child_id);
	this.child_id = result;
	return result;
}

public final TColonColon_t getChild__G_1() {
	final TColonColon_t result = (TColonColon_t)Util.demand(this.child__G_1);
	this.child__G_1 = result;
	return result;
}

public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
	final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr)Util.demand(this.child_t);
	this.child_t = result;
	return result;
}

@Override
public final PproductionRHSElem updateAnnos(final Object[] annos) {
	// The assertion requires a non-unique node. A null annos array returns this node unchanged.
	// Otherwise only an empty array is accepted, since the production has no annotations, and a
	// copy is built through the five-argument constructor, which sets isUniqueInvocation to false.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PproductionRHSElem(this.origin, this.child_ms, this.child_id, this.child__G_1, this.child_t);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "ms";
	case 1:
		return "id";
	case 2:
		return "_G_1";
	case 3:
		return "t";
	default:
		return null;
	}
}

/**
 * Index 2 is the '::' token, which is not decorated. Out-of-range indices also report false.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return true;
	case 1:
		return true;
	case 2:
		return false;
	case 3:
		return true;
	default:
		return false;
	}
}

/**
 * Forces the child through its getter, whereas getChildLazy returns the field as currently stored
 * without evaluating it.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_ms();
	case 1:
		return this.getChild_id();
	case 2:
		return this.getChild__G_1();
	case 3:
		return this.getChild_t();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_ms;
	case 1:
		return this.child_id;
	case 2:
		return this.child__G_1;
	case 3:
		return this.child_t;
	default:
		return null;
	}
}

/**
 * No child has a decoration site, so every index yields null.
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
	return 4;
}

/**
 * There is no bounds check. An index outside the table throws, and a slot whose equation was never
 * installed returns null.
 */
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
 * Rebuilds the node from the context's undecorated children for the decorable slots 0, 1 and 3.
 * The token is reused directly from this node, and the origin is kept.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PproductionRHSElem(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.child__G_1, context.childUndecoratedLazy(3));
}

@Override
public boolean hasForward() {
	return false;
}

/**
 * hasForward returns false, so this production has no forward, and reaching this method raises
 * SilverInternalError.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:productionRHSElem erroneously claimed to forward");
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
	return "silver:compiler:definition:core:productionRHSElem";
}

/**
 * The new origin names this node, and also the redex when one is given. The three nonterminal
 * children are duplicated recursively with a null redex and the same notes, so only the top node
 * records the redex. The token is shared and isUnique is carried over.
 */
@Override
public NProductionRHSElem duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PproductionRHSElem(oi, this.isUnique, this.getChild_ms().duplicate(null, notes), this.getChild_id().duplicate(null, notes), this.child__G_1, this.getChild_t().duplicate(null, notes));
}

/**
 * Keeps the children exactly as stored, possibly still unevaluated, together with isUnique; only
 * the origin changes.
 */
@Override
public NProductionRHSElem updateOriginInfo(final NOriginInfo oi) {
	return new PproductionRHSElem(oi, this.isUnique, this.child_ms, this.child_id, this.child__G_1, this.child_t);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem");
}

/**
 * Plain synthesized slots are overwritten here. The defs and errors collection objects are created
 * only if their slot is still null, so an object that is already present keeps its other
 * contributions and this method adds its base or piece to it.
 */
static void initProductionAttributeDefinitions() {
	// Concatenates the unparse of ms, the unparse of id, a literal "::" and the unparse of t with
	// no separators. For example, if ms unparses to "", id to "x" and t to "Integer", the result
	// is "x::Integer".
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHSElem] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(context.childDecorated(i_ms).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_MaybeShared)), new StringCatter((StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new StringCatter((StringCatter)(new StringCatter("::")), (StringCatter)(context.childDecorated(i_t).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 27, 2, 27, 40, 1080, 1118);
		}
	};
	// A one-element list holding a named signature element. Its name, type representation and
	// shared flag are passed as lazy reads of the id, t and ms children, so none is evaluated
	// until used.
	synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_ProductionRHSElem] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new ConsCell(new silver.compiler.definition.env.PnamedSignatureElement(false, context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(i_ms, Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_core_MaybeShared)), ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 29, 2, 29, 40, 1160, 1198);
		}
	};
	// A one-element list containing only the lazily read name of the id child.
	synthesizedAttributes[Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_core_ProductionRHSElem] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new ConsCell(context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 31, 2, 31, 40, 1240, 1278);
		}
	};
	// Creates the defs collection only when absent, so its base and any pieces from elsewhere
	// attach to the same object.
	if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionRHSElem] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionRHSElem] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionRHSElem);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionRHSElem]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PchildDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionRHSElem), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(i_ms, Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_core_MaybeShared)); } }), ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 33, 2, 33, 40, 1320, 1358);
		}
	});
	// Same create-if-absent rule for the errors collection; this method adds a piece rather than a
	// base.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionRHSElem] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionRHSElem] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionRHSElem);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionRHSElem]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (((ConsCell)Util.demand(silver.compiler.definition.env.PgetValueDclInScope.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionRHSElem)))).length() > 1 ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_id), new StringCatter((StringCatter)(new StringCatter("Value '")), new StringCatter((StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)), (StringCatter)(new StringCatter("' is already bound."))))); } }), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 35, 2, 35, 40, 1400, 1438);
		}
	});
}

/**
 * Single shared instance, returned by getProdleton for every node.
 */
public static final RTTIManager.Prodleton<PproductionRHSElem> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PproductionRHSElem> {
	@Override
	public PproductionRHSElem reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionRHSElem AST.");

		if (childASTs.length != 4)
			throw new SilverError("Production silver:compiler:definition:core:productionRHSElem expected 4 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		// With an empty expected array, Arrays.equals passes only when annotationNames is also
		// empty.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:productionRHSElem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_ms = null;
		try {
			c_ms = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:MaybeShared"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:productionRHSElem", "ms", 4, 0, e);
		}
		Object c_id = null;
		try {
			c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:productionRHSElem", "id", 4, 1, e);
		}
		Object c__G_1 = null;
		try {
			c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:productionRHSElem", "_G_1", 4, 2, e);
		}
		Object c_t = null;
		try {
			c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:productionRHSElem", "t", 4, 3, e);
		}

		// The origin records the source AST and rules and is marked as coming from reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PproductionRHSElem(origInfo, c_ms, c_id, c__G_1, c_t);
	}

	@Override
	public PproductionRHSElem constructDirect(Object[] children, Object[] annos) {
		return new PproductionRHSElem((NOriginInfo)null, false, children[0], children[1], children[2], children[3]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:productionRHSElem";
	}

	@Override
	public RTTIManager.Nonterminalton<NProductionRHSElem> getNonterminalton() {
		return NProductionRHSElem.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:ProductionRHSElem ::= silver:compiler:definition:core:MaybeShared silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr)";
	}

	@Override
	public int getChildCount() {
		return 4;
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
public RTTIManager.Prodleton<PproductionRHSElem> getProdleton() {
	return prodleton;
}

/**
 * Shared factory. invoke takes its origin from originCtx.makeNewConstructionOrigin(true), uses
 * isUniqueInvocation false, and ignores annotations.
 */
public static final NodeFactory<NProductionRHSElem> factory = new Factory();
public static final class Factory extends NodeFactory<NProductionRHSElem> {
	@Override
	public final NProductionRHSElem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PproductionRHSElem(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
	}
	@Override
	public final AppTypeRep getType() {
		// Applies a four-argument function type to the child types in signature order
		// (MaybeShared, Name, ColonColon_t, TypeExpr) and then to the result type
		// ProductionRHSElem. This matches getTypeUnparse.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:MaybeShared")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:productionRHSElem";
	}
}
}
