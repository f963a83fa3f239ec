/*
 * Builds and evaluates a declaration that attribute `at`, with type arguments `attl`, occurs on
 * nonterminal `nt` with type parameters `nttl`. All four children are decorable and are forced on
 * demand through the index accessors the evaluation runtime uses.
 * initProductionAttributeDefinitions fills the shared static equation tables. In those equations
 * the enclosing env flows into nttl, nttl's bound type variables become the env of both type
 * lists, and locals derive the nonterminal type ntty and the renamed attribute type atty. Those
 * locals then feed one occursDefs entry, which is produced only when both names resolve. Errors
 * gather the two lookups' errors and nttl's type-variable errors. Prodleton and Factory build
 * nodes for reflection and for direct calls.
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
 * The ordinary occurrence of attribute at on nonterminal nt: the attribute's type, with its type
 * parameters replaced by attl, is recorded for the nonterminal type with parameters nttl.
 */
public final class PdefaultAttributionDcl extends NAGDcl {

/**
 * Child indices; this order must match the constructor, childNames, childTypes and every index
 * switch below.
 */
public static final int i_at = 0;
public static final int i_attl = 1;
public static final int i_nt = 2;
public static final int i_nttl = 3;

/**
 * Parallel to the index constants; each entry names the nonterminal type reified for that child.
 */
public static final String[] childNames = {"at", "attl", "nt", "nttl"};
public static final String[] childTypes = {"silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs"};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_defaultAttributionDcl;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * All four children are decorable, so the static block gives each a row. QName rows are sized by
 * QName's inherited count and type-list rows by BracketedOptTypeExprs' count.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
static {
	childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NQName.num_inh_attrs];
	childInheritedAttributes[3] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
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
 * Each field holds the constructor's argument, possibly a thunk, until its getter forces it and
 * writes the value back.
 */
private Object child_at;
private Object child_attl;
private Object child_nt;
private Object child_nttl;

/**
 * Main constructor; the others chain here, supplying a null origin and isUniqueInvocation false
 * when those are omitted.
 */
public PdefaultAttributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
	super(origin, isUniqueInvocation);
	this.child_at = c_at;
	this.child_attl = c_attl;
	this.child_nt = c_nt;
	this.child_nttl = c_nttl;
}

public PdefaultAttributionDcl(final NOriginInfo origin, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
	this(origin, false, c_at, c_attl, c_nt, c_nttl);
}

public PdefaultAttributionDcl(final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
	this((NOriginInfo)null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl);
}

/**
 * Passes through the origin-only constructor, so the node ends up with no origin and is not
 * unique.
 */
public PdefaultAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
	this((NOriginInfo)null, c_at, c_attl, c_nt, c_nttl);
}

public final NQName getChild_at() {
	// Util.demand forces a thunk, and the cast fails at run time if the child is not a QName; the
	// value is cached in the field.
	final NQName result = (NQName)Util.demand(this.child_at);
	this.child_at = result;
	return result;
}

public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_attl() {
	final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)Util.demand(this.child_attl);
	this.child_attl = result;
	return result;
}

public final NQName getChild_nt() {
	final NQName result = (NQName)Util.demand(this.child_nt);
	this.child_nt = result;
	return result;
}

public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_nttl() {
	final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)Util.demand(this.child_nttl);
	this.child_nttl = result;
	return result;
}

@Override
public final PdefaultAttributionDcl updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PdefaultAttributionDcl(this.origin, this.child_at, this.child_attl, this.child_nt, this.child_nttl);
}

@Override
public String getNameOfChild(final int index) {
	// Mirrors childNames; indices outside 0..3 yield null.
	switch (index) {
	case 0:
		return "at";
	case 1:
		return "attl";
	case 2:
		return "nt";
	case 3:
		return "nttl";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	// Every child index is decorable; only an out-of-range index gives false.
	switch (index) {
	case 0:
		return true;
	case 1:
		return true;
	case 2:
		return true;
	case 3:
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
	case 1:
		return this.getChild_attl();
	case 2:
		return this.getChild_nt();
	case 3:
		return this.getChild_nttl();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_at;
	case 1:
		return this.child_attl;
	case 2:
		return this.child_nt;
	case 3:
		return this.child_nttl;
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
	return 4;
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
	// All four children are taken back from the decorated context in undecorated form, so the
	// rebuilt node drops whatever decoration added.
	return new PdefaultAttributionDcl(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
}

@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:defaultAttributionDcl erroneously claimed to forward");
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
	return "silver:compiler:definition:core:defaultAttributionDcl";
}

@Override
public NAGDcl duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PdefaultAttributionDcl(oi, this.isUnique, this.getChild_at().duplicate(null, notes), this.getChild_attl().duplicate(null, notes), this.getChild_nt().duplicate(null, notes), this.getChild_nttl().duplicate(null, notes));
}

@Override
public NAGDcl updateOriginInfo(final NOriginInfo oi) {
	// Shallow copy: only the origin is replaced, and children are shared unforced.
	return new PdefaultAttributionDcl(oi, this.isUnique, this.child_at, this.child_attl, this.child_nt, this.child_nttl);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

/**
 * Fills the static tables with Lazy equations evaluated per decorated node. The three collection
 * attributes get their base set here; assigning a base again replaces it rather than adding to it.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The result is "attribute " + at + attl + " occurs on " + nt + nttl + ";", with no
			// space inserted between a name and its type list.
			return new StringCatter((StringCatter)(new StringCatter("attribute ")), new StringCatter((StringCatter)(context.childDecorated(i_at).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter((StringCatter)(context.childDecorated(i_attl).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)), new StringCatter((StringCatter)(new StringCatter(" occurs on ")), new StringCatter((StringCatter)(context.childDecorated(i_nt).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter((StringCatter)(context.childDecorated(i_nttl).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)), (StringCatter)(new StringCatter(";"))))))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), 45, 2, 45, 40, 1800, 1838);
		}
	};
	// nttl starts from the declaration's own env; this is the only place an outside environment
	// enters the type lists.
	childInheritedAttributes[i_nttl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), 47, 2, 47, 40, 1880, 1918);
		}
	};
	// nttl's env is its own envBindingTyVars, which depends on the initialEnv above. Evaluation
	// therefore needs envBindingTyVars to be computable without reading env, or the lookup would
	// cycle.
	childInheritedAttributes[i_nttl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_nttl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), 49, 2, 49, 40, 1960, 1998);
		}
	};
	// Only the nonterminal's type parameters may appear in the attribute's type arguments.
	childInheritedAttributes[i_attl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_nttl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), 51, 2, 51, 40, 2040, 2078);
		}
	};
	// protoatty: the type scheme found by looking up at as an attribute. It is read lazily by atty
	// and only when needed.
	localAttributes[Init.silver_compiler_definition_core_protoatty__ON__silver_compiler_definition_core_defaultAttributionDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((NQNameLookup)context.childDecorated(i_at).synthesized(Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), 53, 2, 53, 40, 2120, 2158);
		}
	};
	// The nonterminal type applied to the given type parameters.
	localAttributes[Init.silver_compiler_definition_core_ntty__ON__silver_compiler_definition_core_defaultAttributionDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// ntty: the appTypes global builds an application from nt's type scheme, decorated
			// with no inherited attributes and reduced to its monoType, and from nttl's types.
			// Both arguments are thunks, so nothing is looked up until ntty is demanded.
			return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((common.Decorable)Util.demand(((NQNameLookup)context.childDecorated(i_nt).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType); } }), context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs) }, null);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), 55, 2, 55, 40, 2200, 2238);
		}
	};
	// The attribute type with its type parameters replaced by the given type arguments.
	localAttributes[Init.silver_compiler_definition_core_atty__ON__silver_compiler_definition_core_defaultAttributionDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// atty: zipVarsAndTypesIntoSubstitution pairs protoatty's bound variables with attl's
			// types, and performRenaming applies that to protoatty's typerep. Example: bound
			// variables [a] and types [Integer] give a→Integer, so a scheme type `a` becomes
			// Integer.
			return silver.compiler.definition.type.PperformRenaming.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_core_protoatty__ON__silver_compiler_definition_core_defaultAttributionDcl).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.type.PzipVarsAndTypesIntoSubstitution.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_core_protoatty__ON__silver_compiler_definition_core_defaultAttributionDcl).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType); } }), context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)); } }));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), 57, 2, 57, 40, 2280, 2318);
		}
	};
	// The occursDefs collection is created on first use, and this production sets its base
	// equation.
	if (synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// If either lookup is not found the result is nil, so no occurrence is recorded.
			// Otherwise it is a one-element list whose def gets nt's full name, at's full name,
			// ntty and atty as children, and grammarName with at's nameLoc as annotations.
			return (((Boolean)(((NQNameLookup)context.childDecorated(i_at).synthesized(Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup))).booleanValue() && ((Boolean)(((NQNameLookup)context.childDecorated(i_nt).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup))).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { // An annotation occurs as an annotation instance, an attribute as an occurrence.
				return (((Boolean) ((common.Decorable) ((NQNameLookup)context.childDecorated(i_at).synthesized(Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue() ? silver.compiler.definition.env.PannoInstanceDcl.factory : silver.compiler.definition.env.PoccursDcl.factory).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NQNameLookup)context.childDecorated(i_nt).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NQNameLookup)context.childDecorated(i_at).synthesized(Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup); } }), context.localAsIsLazy(Init.silver_compiler_definition_core_ntty__ON__silver_compiler_definition_core_defaultAttributionDcl), context.localAsIsLazy(Init.silver_compiler_definition_core_atty__ON__silver_compiler_definition_core_defaultAttributionDcl)}, new Object[] {context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_at, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName)}); } }), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), 59, 2, 59, 40, 2360, 2398);
		}
	});
	// Lookup problems of the attribute and the nonterminal, and misuse of type variables.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The inner append sits in a thunk, so nt's errors and nttl's type-variable errors are
			// computed only when the list is walked past at's errors.
			return AppendCell.append(((NQNameLookup)context.childDecorated(i_at).synthesized(Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return AppendCell.append(((NQNameLookup)context.childDecorated(i_nt).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup), context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)); } }));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), 61, 2, 61, 40, 2440, 2478);
		}
	});
	// The defs base is always the empty list, so this declaration adds no defs from its base
	// equation.
	if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ConsCell.nil;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AttributeDcl.sv"), 63, 2, 63, 40, 2520, 2558);
		}
	});
}

/**
 * Single shared instance through which the reflection runtime constructs and inspects this
 * production.
 */
public static final RTTIManager.Prodleton<PdefaultAttributionDcl> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PdefaultAttributionDcl> {
	@Override
	public PdefaultAttributionDcl reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:defaultAttributionDcl AST.");

		if (childASTs.length != 4)
			throw new SilverError("Production silver:compiler:definition:core:defaultAttributionDcl expected 4 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		// The expected list is empty, so any supplied annotation name makes Arrays.equals false
		// and throws.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:defaultAttributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_at = null;
		try {
			c_at = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:defaultAttributionDcl", "at", 4, 0, e);
		}
		Object c_attl = null;
		try {
			c_attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:defaultAttributionDcl", "attl", 4, 1, e);
		}
		Object c_nt = null;
		try {
			c_nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:defaultAttributionDcl", "nt", 4, 2, e);
		}
		Object c_nttl = null;
		try {
			c_nttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:defaultAttributionDcl", "nttl", 4, 3, e);
		}

		// The origin records the source AST and marks the node as built by reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PdefaultAttributionDcl(origInfo, c_at, c_attl, c_nt, c_nttl);
	}

	@Override
	public PdefaultAttributionDcl constructDirect(Object[] children, Object[] annos) {
		// Annotations are ignored, the origin is null and uniqueness is false; children are stored
		// unforced.
		return new PdefaultAttributionDcl((NOriginInfo)null, false, children[0], children[1], children[2], children[3]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:defaultAttributionDcl";
	}

	@Override
	public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
		return NAGDcl.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs)";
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
public RTTIManager.Prodleton<PdefaultAttributionDcl> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NAGDcl> factory = new Factory();
public static final class Factory extends NodeFactory<NAGDcl> {
	@Override
	public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the caller's context, annotations are ignored, and children[0..3]
		// must follow the index order at, attl, nt, nttl.
		return new PdefaultAttributionDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
	}
	@Override
	public final AppTypeRep getType() {
		// Built inside out: a four-argument function type with no named parameters, applied to
		// QName, a type list, QName and a type list, then to the AGDcl result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:defaultAttributionDcl";
	}
}
}
