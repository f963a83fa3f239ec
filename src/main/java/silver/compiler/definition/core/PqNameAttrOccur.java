/*
 * Gives an attribute name, used on some type, its meaning through a chain of lazily computed
 * attributes over its single QName child. The child supplies name and unparse directly. Its
 * attribute lookup is kept as a local that feeds attrFound and attrDcl. When the attribute is
 * found, occursDcls asks env for the occurs declarations of that attribute on attrFor's type, and
 * found, typerep and errors each branch on these results. Static arrays indexed by Init constants
 * hold the Lazy equations used by every instance and are filled by
 * initProductionAttributeDefinitions. Prodleton and Factory rebuild nodes from an AST or from a
 * child array.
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
 * The name of an attribute at a use or a definition, looked up for the type attrFor it is used on:
 * it is found when the attribute is declared and occurs on that type, and its typerep is the
 * attribute's type on attrFor.
 */
public final class PqNameAttrOccur extends NQNameAttrOccur {

/**
 * Index of the only child, used with childDecorated in every equation below.
 */
public static final int i_at = 0;

public static final String[] childNames = {"at"};
public static final String[] childTypes = {"silver:compiler:definition:core:QName"};

/**
 * Taken from Init; occurs_local and the other per-local arrays below are all sized by it and
 * indexed by Init's local constants.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_qNameAttrOccur;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; the row for child 0 is sized to QName's inherited-attribute count so
 * equations for the child can be stored by index.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {
	childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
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
 * Holds either a thunk or, once demanded, the QName itself.
 */
private Object child_at;

public PqNameAttrOccur(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_at) {
	super(origin, isUniqueInvocation);
	this.child_at = c_at;
}

public PqNameAttrOccur(final NOriginInfo origin, final Object c_at) {
	this(origin, false, c_at);
}

public PqNameAttrOccur(final boolean isUniqueInvocation, final Object c_at) {
	this((NOriginInfo)null, isUniqueInvocation, c_at);
}

public PqNameAttrOccur(final Object c_at) {
	this((NOriginInfo)null, c_at);
}

/**
 * Forces the child and writes the forced value back, so later calls return it without demanding
 * again.
 */
public final NQName getChild_at() {
	final NQName result = (NQName)Util.demand(this.child_at);
	this.child_at = result;
	return result;
}

@Override
public final PqNameAttrOccur updateAnnos(final Object[] annos) {
	// The node must not be unique. A null annos returns this node unchanged; otherwise annos must
	// be empty, because the production has no annotations, and a copy with the same origin and
	// unforced child is built.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PqNameAttrOccur(this.origin, this.child_at);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "at";
	// Any index other than 0 gives null rather than throwing.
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
		return this.getChild_at();
	default:
		return null;
	}
}

/**
 * Unlike getChild, this returns the stored value without forcing it, so the result may still be a
 * thunk.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_at;
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	// No child has a decoration site, so every index gives null.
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
	// Rebuilds the node from the context's undecorated child, keeping this node's origin.
	return new PqNameAttrOccur(this.origin, context.childUndecoratedLazy(0));
}

@Override
public boolean hasForward() {
	// Because this is false, evalForward is not expected to run, and it throws if it does.
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:qNameAttrOccur erroneously claimed to forward");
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
	return "silver:compiler:definition:core:qNameAttrOccur";
}

@Override
public NQNameAttrOccur duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	// With a redex, the copy's origin records both this node and the redex; without one, it
	// records only this node. The child is duplicated with a null redex, so only the top node
	// carries the redex.
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PqNameAttrOccur(oi, this.isUnique, this.getChild_at().duplicate(null, notes));
}

@Override
public NQNameAttrOccur updateOriginInfo(final NOriginInfo oi) {
	// Keeps the uniqueness flag and the child as stored, without forcing it; only the origin
	// changes.
	return new PqNameAttrOccur(oi, this.isUnique, this.child_at);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur");
}

static void initProductionAttributeDefinitions() {
	// name is passed straight through from the decorated QName child; unparse below is handled the
	// same way.
	synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_at).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 59, 2, 59, 40, 2360, 2398);
		}
	};
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_at).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 61, 2, 61, 40, 2440, 2478);
		}
	};
	// The attribute declaration the name refers to.
	localAttributes[Init.silver_compiler_definition_core_attrLookup__ON__silver_compiler_definition_core_qNameAttrOccur] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Decorates the child and takes its lookupAttribute result. attrFound, attrDcl and
			// errors all read this one local, so the lookup is built once per decorated node.
			return context.childDecorated(i_at).synthesized(Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 63, 2, 63, 40, 2520, 2558);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_attrFound__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Only the lookup's found flag: true means the attribute is declared, not that it
			// occurs on attrFor.
			return ((NQNameLookup)context.localAsIs(Init.silver_compiler_definition_core_attrLookup__ON__silver_compiler_definition_core_qNameAttrOccur)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 65, 2, 65, 40, 2600, 2638);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Used only when attrFound is true, since occursDcls demands it only in that case.
			return ((NQNameLookup)context.localAsIs(Init.silver_compiler_definition_core_attrLookup__ON__silver_compiler_definition_core_qNameAttrOccur)).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 67, 2, 67, 40, 2680, 2718);
		}
	};
	// The occurs declarations of the attribute on the type it is used on.
	localAttributes[Init.silver_compiler_definition_core_occursDcls__ON__silver_compiler_definition_core_qNameAttrOccur] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// When attrFound is false this is the empty list, so no occurs search is made for an
			// undeclared attribute. Otherwise getOccursDcl receives the declaration's fullName,
			// attrFor's typeName and env. The declaration and attrFor are each decorated with no
			// inherited attributes just to read those fields. A declared attribute with no occurs
			// declaration on that type gives nil.
			return (((Boolean)(context.synthesized(Init.silver_compiler_definition_core_attrFound__ON__silver_compiler_definition_core_QNameAttrOccur))).booleanValue() ? silver.compiler.definition.env.PgetOccursDcl.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((common.Decorable)Util.demand(context.synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((common.Decorable)Util.demand(context.inherited(Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type); } }), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur)) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 69, 2, 69, 40, 2760, 2798);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// True only when attrFound holds and occursDcls is non-empty; because &&
			// short-circuits, occursDcls is not demanded when attrFound is false.
			return Boolean.valueOf(((Boolean)(context.synthesized(Init.silver_compiler_definition_core_attrFound__ON__silver_compiler_definition_core_QNameAttrOccur))).booleanValue() && !((ConsCell)Util.demand(context.localAsIs(Init.silver_compiler_definition_core_occursDcls__ON__silver_compiler_definition_core_qNameAttrOccur))).isNull());
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 71, 2, 71, 40, 2840, 2878);
		}
	};
	// The attribute's type, instantiated for attrFor.
	synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// When found, only the head of occursDcls is passed with attrFor to
			// determineAttributeType, and any further entries are ignored. Otherwise the result is
			// a fresh error type with a new construction origin.
			return (((Boolean)(context.synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))).booleanValue() ? silver.compiler.definition.env.PdetermineAttributeType.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((ConsCell)Util.demand(context.localAsIs(Init.silver_compiler_definition_core_occursDcls__ON__silver_compiler_definition_core_qNameAttrOccur))).head(); } }), context.contextInheritedLazy(Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur)) : new silver.compiler.definition.type.PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 73, 2, 73, 40, 2920, 2958);
		}
	};
	// An undeclared attribute, or one that does not occur on the type; nothing more is said about the
	// error type.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur] == null) {
		// The errors collection attribute is created here only if it has not already been created;
		// this production then installs its base equation with setBase.
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Three cases. If the lookup failed, the lookup's own errors are returned. If the
			// attribute is declared but occursDcls is empty and attrFor is not itself an error
			// type, one error is reported at the child. Otherwise there are no errors. For
			// example, a declared attribute pp used on Expr without an occurs declaration gives
			// "Attribute 'pp' does not occur on 'Expr'", with the type shown through prettyType.
			return (!((Boolean)(context.synthesized(Init.silver_compiler_definition_core_attrFound__ON__silver_compiler_definition_core_QNameAttrOccur))).booleanValue() ? ((NQNameLookup)context.localAsIs(Init.silver_compiler_definition_core_attrLookup__ON__silver_compiler_definition_core_qNameAttrOccur)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup) : ((ConsCell)Util.demand(context.localAsIs(Init.silver_compiler_definition_core_occursDcls__ON__silver_compiler_definition_core_qNameAttrOccur))).isNull() && !((Boolean)(((common.Decorable)Util.demand(context.inherited(Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type))).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_at), new StringCatter((StringCatter)(new StringCatter("Attribute '")), new StringCatter((StringCatter)(context.childDecorated(i_at).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), new StringCatter((StringCatter)(new StringCatter("' does not occur on '")), new StringCatter((StringCatter)(silver.compiler.definition.type.PprettyType.invoke(new OriginContext(context.getNode(), null), context.inherited(Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur))), (StringCatter)(new StringCatter("'"))))))); } }), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 75, 2, 75, 40, 3000, 3038);
		}
	});
}

public static final RTTIManager.Prodleton<PqNameAttrOccur> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PqNameAttrOccur> {
	@Override
	public PqNameAttrOccur reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur");
		// Rejects the AST when the requested result type cannot unify with QNameAttrOccur.
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:qNameAttrOccur AST.");

		// Exactly one child and no annotations are accepted; anything else raises a SilverError.
		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:definition:core:qNameAttrOccur expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:qNameAttrOccur expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_at = null;
		try {
			// A failure while reifying the child is rethrown with the production name, child name,
			// child count (1) and index (0).
			c_at = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:qNameAttrOccur", "at", 1, 0, e);
		}

		// The origin records the AST it came from together with the reification rules.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PqNameAttrOccur(origInfo, c_at);
	}

	@Override
	public PqNameAttrOccur constructDirect(Object[] children, Object[] annos) {
		// Builds with no origin and not unique; only children[0] is read and annos is ignored.
		return new PqNameAttrOccur((NOriginInfo)null, false, children[0]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:qNameAttrOccur";
	}

	@Override
	public RTTIManager.Nonterminalton<NQNameAttrOccur> getNonterminalton() {
		return NQNameAttrOccur.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:QNameAttrOccur ::= silver:compiler:definition:core:QName)";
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
public RTTIManager.Prodleton<PqNameAttrOccur> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NQNameAttrOccur> factory = new Factory();
public static final class Factory extends NodeFactory<NQNameAttrOccur> {
	@Override
	public final NQNameAttrOccur invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Unlike constructDirect, this takes a fresh construction origin from originCtx.
		return new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Describes the type QName -> QNameAttrOccur as a one-argument function type.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:qNameAttrOccur";
	}
}
}
