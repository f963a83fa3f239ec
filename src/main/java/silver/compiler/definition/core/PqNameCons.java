/*
 * Represents a qualified name of the form id, colon, q, where id is a Name and q is a further
 * QName. Its name and unparse join id's text, a colon and q's text, so a right-nested chain spells
 * the full colon-separated string. qNameType rebuilds the same shape as a type-name node from q's
 * own qNameType. The value, type and attribute lookups all search env with the joined name. The
 * static Lazy arrays are filled by initProductionAttributeDefinitions, and Prodleton and Factory
 * build nodes from an AST or from a child array.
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
 * A qualified name id:q. The full name joins the parts with colons.
 */
public final class PqNameCons extends NQName {

/**
 * Index 1 is the colon token; it is stored but never decorated.
 */
public static final int i_id = 0;
public static final int i__G_1 = 1;
public static final int i_q = 2;

public static final String[] childNames = {"id", "_G_1", "q"};
public static final String[] childTypes = {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:QName"};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_qNameCons;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Three rows for three children, but only rows 0 and 2 are allocated; row 1 stays null because the
 * colon token is not decorable.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
	childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NQName.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field holds a thunk until its getter forces it and writes the forced value back.
 */
private Object child_id;
private Object child__G_1;
private Object child_q;

public PqNameCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_q) {
	super(origin, isUniqueInvocation);
	this.child_id = c_id;
	this.child__G_1 = c__G_1;
	this.child_q = c_q;
}

public PqNameCons(final NOriginInfo origin, final Object c_id, final Object c__G_1, final Object c_q) {
	this(origin, false, c_id, c__G_1, c_q);
}

public PqNameCons(final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_q) {
	this((NOriginInfo)null, isUniqueInvocation, c_id, c__G_1, c_q);
}

public PqNameCons(final Object c_id, final Object c__G_1, final Object c_q) {
	this((NOriginInfo)null, c_id, c__G_1, c_q);
}

public final NName getChild_id() {
	final NName result = (NName)Util.demand(this.child_id);
	this.child_id = result;
	return result;
}

/**
 * Forces the colon token; getChild(1) goes through here.
 */
public final TColon_t getChild__G_1() {
	final TColon_t result = (TColon_t)Util.demand(this.child__G_1);
	this.child__G_1 = result;
	return result;
}

public final NQName getChild_q() {
	final NQName result = (NQName)Util.demand(this.child_q);
	this.child_q = result;
	return result;
}

@Override
public final PqNameCons updateAnnos(final Object[] annos) {
	// The node must not be unique. A null annos returns this node; otherwise annos must be empty,
	// and a copy with the same origin and the three children as stored is returned.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PqNameCons(this.origin, this.child_id, this.child__G_1, this.child_q);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "id";
	case 1:
		return "_G_1";
	case 2:
		return "q";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return true;
	// The colon token is a terminal, so it is reported as not decorable.
	case 1:
		return false;
	case 2:
		return true;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_id();
	case 1:
		return this.getChild__G_1();
	case 2:
		return this.getChild_q();
	default:
		return null;
	}
}

/**
 * Returns the children without forcing them; any of them may still be a thunk.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_id;
	case 1:
		return this.child__G_1;
	case 2:
		return this.child_q;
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
	return 3;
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
	// Only id and q are taken undecorated from the context; the colon token is reused as stored.
	return new PqNameCons(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
}

@Override
public boolean hasForward() {
	// There is no forward, and evalForward throws if it is called.
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:qNameCons erroneously claimed to forward");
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
	return "silver:compiler:definition:core:qNameCons";
}

@Override
public NQName duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	// Duplicates id and q with a null redex, so only this node carries the redex; the colon token
	// is shared, not duplicated.
	return new PqNameCons(oi, this.isUnique, this.getChild_id().duplicate(null, notes), this.child__G_1, this.getChild_q().duplicate(null, notes));
}

@Override
public NQName updateOriginInfo(final NOriginInfo oi) {
	// Keeps uniqueness and all three children unforced; only the origin changes.
	return new PqNameCons(oi, this.isUnique, this.child_id, this.child__G_1, this.child_q);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:QName");
}

static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Right-nested join: for id "a" and a q whose name is "b:c", the result is "a" + ":" +
			// "b:c" = "a:b:c".
			return new StringCatter((StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)), new StringCatter((StringCatter)(new StringCatter(":")), (StringCatter)(context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 25, 2, 25, 40, 1000, 1038);
		}
	};
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Joins the same way, using each child's unparse instead of its name.
			return new StringCatter((StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new StringCatter((StringCatter)(new StringCatter(":")), (StringCatter)(context.childDecorated(i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 27, 2, 27, 40, 1080, 1118);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Passes this node's own context rather than the id child, so the location comes from
			// the cons node and not from its first part.
			return silver.langutil.PgetParsedOriginLocationOrFallback.invoke(new OriginContext(context.getNode(), null), context);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 29, 2, 29, 40, 1160, 1198);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The type-name cons takes id and the colon token as they stand and q's qNameType, so
			// a:b:c maps to a type name nested the same way. All three arguments stay lazy.
			return new PqNameTypeCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_id), context.childAsIsLazy(i__G_1), context.childDecoratedSynthesizedLazy(i_q, Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 31, 2, 31, 40, 1240, 1278);
		}
	};
	// Every lookup uses the whole (possibly qualified) name.
	synthesizedAttributes[Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// customLookup receives the ValueDclInfo fullName and typeScheme attribute indices,
			// the kind "value", a thunk that searches env with this node's name, and the name
			// again. The type and attribute lookups below use the same shape.
			return new PcustomLookup(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo, null, new StringCatter("value"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PgetValueDcl.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName)); } }), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 33, 2, 33, 40, 1320, 1358);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Like the value lookup, but with the TypeDclInfo indices, the kind "type" and
			// getTypeDcl.
			return new PcustomLookup(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo, null, new StringCatter("type"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PgetTypeDcl.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName)); } }), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 35, 2, 35, 40, 1400, 1438);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Attribute lookup with the AttributeDclInfo indices and getAttrDcl; qNameAttrOccur's
			// attrLookup local reads this result.
			return new PcustomLookup(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo, null, new StringCatter("attribute"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PgetAttrDcl.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName)); } }), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 37, 2, 37, 40, 1480, 1518);
		}
	};
}

public static final RTTIManager.Prodleton<PqNameCons> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PqNameCons> {
	@Override
	public PqNameCons reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:QName");
		// Rejects the AST when the requested result type cannot unify with QName.
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:qNameCons AST.");

		// Exactly three children and no annotations are accepted; anything else raises a
		// SilverError.
		if (childASTs.length != 3)
			throw new SilverError("Production silver:compiler:definition:core:qNameCons expected 3 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:qNameCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_id = null;
		try {
			c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:qNameCons", "id", 3, 0, e);
		}
		Object c__G_1 = null;
		try {
			// The colon child is reified at type Colon_t; a failure names the child "_G_1" at
			// index 1.
			c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Colon_t"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:qNameCons", "_G_1", 3, 1, e);
		}
		Object c_q = null;
		try {
			c_q = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:qNameCons", "q", 3, 2, e);
		}

		// The origin records the source AST together with the reification rules.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PqNameCons(origInfo, c_id, c__G_1, c_q);
	}

	@Override
	public PqNameCons constructDirect(Object[] children, Object[] annos) {
		// Builds with no origin and not unique; children are taken by position and annos is
		// ignored.
		return new PqNameCons((NOriginInfo)null, false, children[0], children[1], children[2]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:qNameCons";
	}

	@Override
	public RTTIManager.Nonterminalton<NQName> getNonterminalton() {
		return NQName.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:QName ::= silver:compiler:definition:core:Name silver:compiler:definition:core:Colon_t silver:compiler:definition:core:QName)";
	}

	@Override
	public int getChildCount() {
		return 3;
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
public RTTIManager.Prodleton<PqNameCons> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NQName> factory = new Factory();
public static final class Factory extends NodeFactory<NQName> {
	@Override
	public final NQName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Unlike constructDirect, this takes a fresh construction origin from originCtx.
		return new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// Describes the type Name -> Colon_t -> QName -> QName as a three-argument function type
		// applied to its arguments in order.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Colon_t")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:QName"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:qNameCons";
	}
}
}
