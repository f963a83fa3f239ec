/*
 * Builds the left-hand side of an attribute equation whose target is a production child, with that
 * child held as a decorated name q. The static arrays are tables shared by every instance.
 * initProductionAttributeDefinitions fills them, and the node's accessors look up entries by
 * index. From q the node takes its name, unparse and typerep. It reports found only when no
 * problem is already known and the attribute being defined is inherited. Otherwise it adds one
 * error to the errors collection. Prodleton rebuilds a node from an AST by reflection, and Factory
 * builds one from a child array.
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
 * A child of the production as the left-hand side of an equation: only inherited attributes can be
 * given to a child.
 */
public final class PchildDefLHS extends NDefLHS {

/**
 * Index of the only child, used in getChild/getChildLazy and in every childAsIs(i_q) call below.
 */
public static final int i_q = 0;

/**
 * Parallel to the child indices: entry 0 names q. childTypes holds a null for it.
 */
public static final String[] childNames = {"q"};
public static final String[] childTypes = {null};

/**
 * Number of local attributes, taken from Init; it sizes every local table below, and keys into
 * them come from Init.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_childDefLHS;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Equations for synthesized attributes on DefLHS, indexed by Init attribute numbers; entries this
 * production does not define stay null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, so only row 0 (q) exists; no inner array is allocated here.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Sized to the inherited attribute count but never filled here, since this production does not
 * forward.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * One entry per child; -1 is the value recorded for q.
 */
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either an unevaluated thunk or the DecoratedNode it produced; getChild_q overwrites it
 * with the forced value.
 */
private Object child_q;

/**
 * Primary constructor; every other constructor, duplicate, updateOriginInfo and both builders end
 * up here.
 */
public PchildDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
	super(origin, isUniqueInvocation);
	this.child_q = c_q;
}

/**
 * Defaults isUniqueInvocation to false.
 */
public PchildDefLHS(final NOriginInfo origin, final Object c_q) {
	this(origin, false, c_q);
}

/**
 * Uses a null origin.
 */
public PchildDefLHS(final boolean isUniqueInvocation, final Object c_q) {
	this((NOriginInfo)null, isUniqueInvocation, c_q);
}

/**
 * Null origin and non-unique.
 */
public PchildDefLHS(final Object c_q) {
	this((NOriginInfo)null, c_q);
}

/**
 * Forces the stored value with Util.demand and writes the result back, so later calls skip the
 * evaluation; the cast fails if q is not a DecoratedNode.
 */
public final DecoratedNode getChild_q() {
	final DecoratedNode result = (DecoratedNode)Util.demand(this.child_q);
	this.child_q = result;
	return result;
}

/**
 * A null array means no change and returns this node. Otherwise the array must be empty and a new
 * node is built with the same origin and child through the non-unique constructor. The assert also
 * requires this node to be non-unique.
 */
@Override
public final PchildDefLHS updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PchildDefLHS(this.origin, this.child_q);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "q";
	default:
		return null;
	}
}

/**
 * Returns false for q as well as for any other index.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return false;
	default:
		return false;
	}
}

/**
 * Forces q, unlike getChildLazy, which returns the stored value as is, possibly still a thunk.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_q();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_q;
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
	return 1;
}

/**
 * Can return null for an attribute that this production defines nowhere.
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
 * Rebuilds a plain node sharing the same origin and child value; the result is not marked unique.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PchildDefLHS(this.origin, this.child_q);
}

@Override
public boolean hasForward() {
	return false;
}

/**
 * Only reachable if a caller ignores hasForward's false.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:childDefLHS erroneously claimed to forward");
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
	return "silver:compiler:definition:core:childDefLHS";
}

/**
 * The new origin records this node and, when present, the redex, with notes passed in both slots;
 * uniqueness and the child value carry over unchanged.
 */
@Override
public NDefLHS duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PchildDefLHS(oi, this.isUnique, this.child_q);
}

@Override
public NDefLHS updateOriginInfo(final NOriginInfo oi) {
	return new PchildDefLHS(oi, this.isUnique, this.child_q);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:DefLHS");
}

/**
 * Must run before any instance is evaluated, or getSynthesized and getLocal return null for these
 * attributes. The errors entry is created only if absent, so pieces added by other code to the
 * same collection are kept.
 */
static void initProductionAttributeDefinitions() {
	// The LHS name is just q's name.
	synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((DecoratedNode)context.childAsIs(i_q)).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 95, 2, 95, 40, 3800, 3838);
		}
	};
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((DecoratedNode)context.childAsIs(i_q)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 97, 2, 97, 40, 3880, 3918);
		}
	};
	// Takes q's lookupValue and reads its typeScheme. It decorates that scheme in this context
	// with no inherited attributes and takes its monoType as the type of the LHS.
	synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((common.Decorable)Util.demand(((NQNameLookup)((DecoratedNode)context.childAsIs(i_q)).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 99, 2, 99, 40, 3960, 3998);
		}
	};
	// Problems already reported elsewhere: the attribute was not found or the child's type is an
	// error.
	localAttributes[Init.silver_compiler_definition_core_existingProblems__ON__silver_compiler_definition_core_childDefLHS] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// For example, if the attribute is not found, the left operand is true and the type is
			// never evaluated; if it is found, the result is whether typerep is an error type.
			return Boolean.valueOf(!((Boolean)(((DecoratedNode)context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))).booleanValue() || ((Boolean)(((common.Decorable)Util.demand(context.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type))).booleanValue());
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 101, 2, 101, 40, 4040, 4078);
		}
	};
	// True only when existingProblems is false and the attribute's declaration says it is
	// inherited; when existingProblems is true the && short-circuits, so attrDcl is never demanded
	// for a missing attribute.
	synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return Boolean.valueOf(!((Boolean)(context.localAsIs(Init.silver_compiler_definition_core_existingProblems__ON__silver_compiler_definition_core_childDefLHS))).booleanValue() && ((Boolean)(((common.Decorable)Util.demand(((DecoratedNode)context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo))).booleanValue());
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 103, 2, 103, 40, 4120, 4158);
		}
	};
	// Created on first use so every production adding a piece shares one collection.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Yields one error only if existingProblems is false and found is false, meaning the
			// attribute exists and the type is fine but the attribute is not inherited; otherwise
			// it yields an empty list. The message is built inside a Thunk and reported at q. For
			// attribute 'pp' and child 'e' it reads: Cannot define synthesized attribute 'pp' on
			// child 'e'.
			return (!((Boolean)(context.localAsIs(Init.silver_compiler_definition_core_existingProblems__ON__silver_compiler_definition_core_childDefLHS))).booleanValue() && !((Boolean)(context.synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS))).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_q), new StringCatter((StringCatter)(new StringCatter("Cannot define synthesized attribute '")), new StringCatter((StringCatter)(((DecoratedNode)context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter((StringCatter)(new StringCatter("' on child '")), new StringCatter((StringCatter)(((DecoratedNode)context.childAsIs(i_q)).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), (StringCatter)(new StringCatter("'"))))))); } }), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 105, 2, 105, 40, 4200, 4238);
		}
	});
}

/**
 * Single shared instance, returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PchildDefLHS> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PchildDefLHS> {
	@Override
	public PchildDefLHS reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:childDefLHS AST.");

		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:definition:core:childDefLHS expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:childDefLHS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_q = null;
		try {
			c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:childDefLHS", "q", 1, 0, e);
		}

		// Marks the origin as coming from reification of origAST under the given rules.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PchildDefLHS(origInfo, c_q);
	}

	@Override
	public PchildDefLHS constructDirect(Object[] children, Object[] annos) {
		return new PchildDefLHS((NOriginInfo)null, false, children[0]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:childDefLHS";
	}

	@Override
	public RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() {
		return NDefLHS.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		// Signature string: one Decorated QName child producing DefLHS.
		return "(silver:compiler:definition:core:DefLHS ::= Decorated silver:compiler:definition:core:QName with {})";
	}

	@Override
	public int getChildCount() {
		return 1;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}

	/**
	 * Returns occurs_inh, which is not declared in this class.
	 */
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
public RTTIManager.Prodleton<PchildDefLHS> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NDefLHS> factory = new Factory();
public static final class Factory extends NodeFactory<NDefLHS> {
	@Override
	public final NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Origin comes from the caller's OriginContext; the node is built non-unique from
		// children[0], and annotations are ignored.
		return new PchildDefLHS(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Function type with one unnamed parameter, Decorated QName, returning DefLHS; it matches
		// getTypeUnparse.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:childDefLHS";
	}
}
}
