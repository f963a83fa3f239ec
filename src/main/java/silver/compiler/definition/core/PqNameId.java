/*
 * Builds and evaluates a QName node with one Name child. The child is held lazily and is forced
 * and cached on first access through getChild_id. Static tables indexed by attribute numbers from
 * Init are shared by every instance. initProductionAttributeDefinitions fills the synthesized
 * table; until it runs, getSynthesized returns null for every slot. name, unparse and nameLoc pass
 * straight through from the child. qNameType rebuilds the name as a type-name node, and the three
 * lookups wrap environment queries in PcustomLookup. Prodleton rebuilds instances from ASTs, and
 * Factory builds them from argument arrays.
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
 * An unqualified name. Lookups search the environment for the name as written.
 */
public final class PqNameId extends NQName {

/**
 * Position of the Name child; the attribute equations decorate it through childDecorated(i_id).
 */
public static final int i_id = 0;

/**
 * Parallel arrays indexed by child position, handed out by Prodleton.getChildNames and
 * getChildTypes.
 */
public static final String[] childNames = {"id"};
public static final String[] childTypes = {"silver:compiler:definition:core:Name"};

/**
 * Every per-local table below is sized by this count, so any local key outside 0..count-1 throws
 * ArrayIndexOutOfBoundsException in the getters that index them.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_qNameId;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * One slot per synthesized attribute of QName, shared by all instances; a slot with no equation
 * stays null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * The outer index is the child position; the single slot is sized to the inherited-attribute count
 * of Name.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {
	childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Handed out by getForwardInheritedAttributes even though hasForward reports no forward.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either an unevaluated value or, after the first getChild_id, the forced NName that
 * replaced it.
 */
private Object child_id;

/**
 * Full constructor; the shorter overloads default isUniqueInvocation to false and origin to null.
 */
public PqNameId(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
	super(origin, isUniqueInvocation);
	this.child_id = c_id;
}

public PqNameId(final NOriginInfo origin, final Object c_id) {
	this(origin, false, c_id);
}

public PqNameId(final boolean isUniqueInvocation, final Object c_id) {
	this((NOriginInfo)null, isUniqueInvocation, c_id);
}

public PqNameId(final Object c_id) {
	this((NOriginInfo)null, c_id);
}

/**
 * Util.demand forces the stored value, and writing it back means later calls skip re-forcing. A
 * value that is not an NName fails here with ClassCastException.
 */
public final NName getChild_id() {
	final NName result = (NName)Util.demand(this.child_id);
	this.child_id = result;
	return result;
}

/**
 * The assertion rejects unique nodes. A null array returns this node unchanged. Any other array
 * must be empty because the production has no annotations, and the copy shares the origin and the
 * still-lazy child but drops the unique flag.
 */
@Override
public final PqNameId updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PqNameId(this.origin, this.child_id);
}

/**
 * Only index 0 is a real child; every other index yields null, and the same holds for the switches
 * below.
 */
@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "id";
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

/**
 * Forces the child, whereas getChildLazy returns the stored value without forcing it.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_id();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_id;
	default:
		return null;
	}
}

/**
 * No child has a decoration site, so every index returns null.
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
 * The index is an attribute number from Init; the result is null if no equation was installed in
 * that slot.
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
 * Rebuilds an undecorated copy from the context's undecorated child 0, keeping this node's origin.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PqNameId(this.origin, context.childUndecoratedLazy(0));
}

@Override
public boolean hasForward() {
	return false;
}

/**
 * hasForward returns false, so reaching this method signals an inconsistency and fails
 * immediately.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:qNameId erroneously claimed to forward");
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
	return "silver:compiler:definition:core:qNameId";
}

/**
 * A non-null redex selects origin info that records both this node and the redex. The child is
 * duplicated with a null redex, so only the top node records it, and the unique flag is carried
 * over.
 */
@Override
public NQName duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PqNameId(oi, this.isUnique, this.getChild_id().duplicate(null, notes));
}

/**
 * Swaps only the origin and leaves the child unforced.
 */
@Override
public NQName updateOriginInfo(final NOriginInfo oi) {
	return new PqNameId(oi, this.isUnique, this.child_id);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:QName");
}

/**
 * Installs each equation in synthesizedAttributes under its Init index; this must run before any
 * instance is decorated.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Demands name from the decorated Name child; unparse and nameLoc below follow the
			// same pattern.
			return context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
		}
		@Override
		public final NLocation getSourceLocation() {
			// Source span recorded for this equation.
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 11, 2, 11, 40, 440, 478);
		}
	};
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_id).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 13, 2, 13, 40, 520, 558);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 15, 2, 15, 40, 600, 638);
		}
	};
	// The same name read as a type name.
	synthesizedAttributes[Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The new type-name node takes a construction origin made from this node. Its
			// TIdUpper_t token is built inside a Thunk from the child's name and nameLoc, so
			// neither attribute is read until the token is demanded.
			return new PqNameTypeId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TIdUpper_t((StringCatter)context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), (NLocation)context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)); } }));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 17, 2, 17, 40, 680, 718);
		}
	};
	// Every lookup uses the whole (possibly qualified) name.
	synthesizedAttributes[Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// PcustomLookup receives the fullName and typeScheme attribute indices of
			// ValueDclInfo, the label "value", a thunk calling getValueDcl, and this node's name.
			// The name and env are passed as lazies, so nothing is evaluated until the lookup
			// itself is demanded.
			return new PcustomLookup(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo, null, new StringCatter("value"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PgetValueDcl.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName)); } }), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 19, 2, 19, 40, 760, 798);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Same shape as lookupValue but queries getTypeDcl and reads TypeDclInfo attributes
			// under the label "type".
			return new PcustomLookup(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo, null, new StringCatter("type"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PgetTypeDcl.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName)); } }), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 21, 2, 21, 40, 840, 878);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Same shape again, using getAttrDcl and AttributeDclInfo attributes under the label
			// "attribute".
			return new PcustomLookup(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo, null, new StringCatter("attribute"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PgetAttrDcl.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName)); } }), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 23, 2, 23, 40, 920, 958);
		}
	};
}

/**
 * Single shared instance that the runtime uses to reflect over and rebuild this production.
 */
public static final RTTIManager.Prodleton<PqNameId> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PqNameId> {
	@Override
	public PqNameId reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:QName");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:qNameId AST.");

		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:definition:core:qNameId expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:qNameId expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_id = null;
		try {
			c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:qNameId", "id", 1, 0, e);
		}

		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PqNameId(origInfo, c_id);
	}

	@Override
	public PqNameId constructDirect(Object[] children, Object[] annos) {
		// Ignores annos and builds the node with a null origin and the unique flag off.
		return new PqNameId((NOriginInfo)null, false, children[0]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:qNameId";
	}

	@Override
	public RTTIManager.Nonterminalton<NQName> getNonterminalton() {
		return NQName.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:QName ::= silver:compiler:definition:core:Name)";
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
public RTTIManager.Prodleton<PqNameId> getProdleton() {
	return prodleton;
}

/**
 * Shared factory used to build the node from an argument array.
 */
public static final NodeFactory<NQName> factory = new Factory();
public static final class Factory extends NodeFactory<NQName> {
	@Override
	public final NQName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the caller's context, annotations are ignored, and only
		// children[0] is read.
		return new PqNameId(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried function type of one argument: Name to QName.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:QName"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:qNameId";
	}
}
}
