/*
 * Models a name-lookup result whose three children are a kind string, a list of declarations found
 * and the searched name. From that list it derives the found flag, the chosen declaration, its
 * full name, its type scheme and the lookup errors. Two attribute indices and a source-location
 * value are fixed per node at construction; the indices read fullName and typeScheme off the first
 * declaration. The attribute equations go into static tables once, in
 * initProductionAttributeDefinitions, and the getters read those tables by index. Children are
 * held lazily and forced on first access, and runtime reification of this production fails on
 * every path.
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
 * The result of looking a name up: the declarations found, of a kind of declaration a whose
 * fullName and typeScheme are given as contexts. One declaration is the expected case; none or
 * several are reported as errors.
 */
public final class PcustomLookup extends NQNameLookup {

/**
 * Child positions used by childAsIs in the equations below; they match the constructor argument
 * order and the order of childNames.
 */
public static final int i_kindOfLookup = 0;
public static final int i_lookupResult = 1;
public static final int i_name = 2;

public static final String[] childNames = {"kindOfLookup", "lookupResult", "name"};
public static final String[] childTypes = {null, null, null};

/**
 * Size of every local-attribute table below, taken from Init rather than counted here.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_customLookup;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by Init attribute indices and filled by initProductionAttributeDefinitions; a slot with
 * no equation stays null, and getSynthesized returns it unchecked.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, three in all; this file never fills the rows.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * Every child is given -1 here, one entry per child.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field holds either an unforced value or the forced result; the typed getters
 * overwrite it with the forced value.
 */
private Object child_kindOfLookup;
private Object child_lookupResult;
private Object child_name;
/**
 * Attribute index passed to synthesized() on the decorated head declaration; typeScheme below is
 * used the same way, while sourceLocation is only carried into every copy of the node.
 */
public final int d_silver_compiler_definition_env_fullName;
public final int d_silver_compiler_definition_env_typeScheme;
public final Object d_silver_compiler_definition_env_sourceLocation;

/**
 * Primary constructor that every other constructor delegates to; children are stored as given,
 * without being forced.
 */
public PcustomLookup(final NOriginInfo origin, final boolean isUniqueInvocation, final int d_silver_compiler_definition_env_fullName, final int d_silver_compiler_definition_env_typeScheme, final Object d_silver_compiler_definition_env_sourceLocation, final Object c_kindOfLookup, final Object c_lookupResult, final Object c_name) {
	super(origin);
	this.child_kindOfLookup = c_kindOfLookup;
	this.child_lookupResult = c_lookupResult;
	this.child_name = c_name;
	this.d_silver_compiler_definition_env_fullName = d_silver_compiler_definition_env_fullName;
	this.d_silver_compiler_definition_env_typeScheme = d_silver_compiler_definition_env_typeScheme;
	this.d_silver_compiler_definition_env_sourceLocation = d_silver_compiler_definition_env_sourceLocation;
}

/**
 * Delegates with isUniqueInvocation set to false.
 */
public PcustomLookup(final NOriginInfo origin, final int d_silver_compiler_definition_env_fullName, final int d_silver_compiler_definition_env_typeScheme, final Object d_silver_compiler_definition_env_sourceLocation, final Object c_kindOfLookup, final Object c_lookupResult, final Object c_name) {
	this(origin, false, d_silver_compiler_definition_env_fullName, d_silver_compiler_definition_env_typeScheme, d_silver_compiler_definition_env_sourceLocation, c_kindOfLookup, c_lookupResult, c_name);
}

/**
 * Delegates with a null origin, as does the constructor after it.
 */
public PcustomLookup(final boolean isUniqueInvocation, final int d_silver_compiler_definition_env_fullName, final int d_silver_compiler_definition_env_typeScheme, final Object d_silver_compiler_definition_env_sourceLocation, final Object c_kindOfLookup, final Object c_lookupResult, final Object c_name) {
	this((NOriginInfo)null, isUniqueInvocation, d_silver_compiler_definition_env_fullName, d_silver_compiler_definition_env_typeScheme, d_silver_compiler_definition_env_sourceLocation, c_kindOfLookup, c_lookupResult, c_name);
}

public PcustomLookup(final int d_silver_compiler_definition_env_fullName, final int d_silver_compiler_definition_env_typeScheme, final Object d_silver_compiler_definition_env_sourceLocation, final Object c_kindOfLookup, final Object c_lookupResult, final Object c_name) {
	this((NOriginInfo)null, d_silver_compiler_definition_env_fullName, d_silver_compiler_definition_env_typeScheme, d_silver_compiler_definition_env_sourceLocation, c_kindOfLookup, c_lookupResult, c_name);
}

/**
 * Util.demand forces a pending value and the result is written back, so the child is evaluated at
 * most once per node; a value that is not a StringCatter fails at the cast.
 */
public final StringCatter getChild_kindOfLookup() {
	final StringCatter result = (StringCatter)Util.demand(this.child_kindOfLookup);
	this.child_kindOfLookup = result;
	return result;
}

public final ConsCell getChild_lookupResult() {
	final ConsCell result = (ConsCell)Util.demand(this.child_lookupResult);
	this.child_lookupResult = result;
	return result;
}

public final StringCatter getChild_name() {
	final StringCatter result = (StringCatter)Util.demand(this.child_name);
	this.child_name = result;
	return result;
}

@Override
public final PcustomLookup updateAnnos(final Object[] annos) {
	// The production has no annotations, so a null array returns this node unchanged and any
	// non-empty array trips the assertion; the copy goes through a constructor that sets the
	// uniqueness flag to false.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PcustomLookup(this.origin, this.d_silver_compiler_definition_env_fullName, this.d_silver_compiler_definition_env_typeScheme, this.d_silver_compiler_definition_env_sourceLocation, this.child_kindOfLookup, this.child_lookupResult, this.child_name);
}

@Override
public String getNameOfChild(final int index) {
	// Maps a child position to its name; any index outside 0 to 2 gives null.
	switch (index) {
	case 0:
		return "kindOfLookup";
	case 1:
		return "lookupResult";
	case 2:
		return "name";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	// Every case returns false, so no child of this node is decorated as a tree child.
	switch (index) {
	case 0:
		return false;
	case 1:
		return false;
	case 2:
		return false;
	default:
		return false;
	}
}

/**
 * Forces the child via its typed getter; getChildLazy below returns the stored field without
 * forcing it.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_kindOfLookup();
	case 1:
		return this.getChild_lookupResult();
	case 2:
		return this.getChild_name();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_kindOfLookup;
	case 1:
		return this.child_lookupResult;
	case 2:
		return this.child_name;
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	// With no cases, every index yields null: no child has a decoration site.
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
	// Builds a fresh node that shares the same child objects, whether forced or not, and the same
	// origin; the uniqueness flag is dropped to false.
	return new PcustomLookup(this.origin, this.d_silver_compiler_definition_env_fullName, this.d_silver_compiler_definition_env_typeScheme, this.d_silver_compiler_definition_env_sourceLocation, this.child_kindOfLookup, this.child_lookupResult, this.child_name);
}

@Override
public boolean hasForward() {
	// Never forwards, so evalForward below only ever throws.
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:customLookup erroneously claimed to forward");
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
	return "silver:compiler:definition:core:customLookup";
}

@Override
public NQNameLookup duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PcustomLookup(oi, this.isUnique, this.d_silver_compiler_definition_env_fullName, this.d_silver_compiler_definition_env_typeScheme, this.d_silver_compiler_definition_env_sourceLocation, this.child_kindOfLookup, this.child_lookupResult, this.child_name);
}

@Override
public NQNameLookup updateOriginInfo(final NOriginInfo oi) {
	// Copies the node with only the origin info replaced.
	return new PcustomLookup(oi, this.isUnique, this.d_silver_compiler_definition_env_fullName, this.d_silver_compiler_definition_env_typeScheme, this.d_silver_compiler_definition_env_sourceLocation, this.child_kindOfLookup, this.child_lookupResult, this.child_name);
}

@Override
public final TypeRep getType() {
	// Each call builds the type with a new type variable for the element type.
	return new AppTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameLookup"), new VarTypeRep());
}

/**
 * Until this runs, getSynthesized returns null for every slot, so it must run before any node of
 * this production is evaluated. Each equation reads the declaration list through
 * childAsIs(i_lookupResult).
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// dcls is the list child itself, returned without forcing it.
			return context.childAsIs(i_lookupResult);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 47, 2, 47, 40, 1880, 1918);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// found is true exactly when the list is non-empty: an empty list gives false, a list
			// of two gives true.
			return Boolean.valueOf(!((ConsCell)Util.demand(context.childAsIs(i_lookupResult))).isNull());
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 49, 2, 49, 40, 1960, 1998);
		}
	};
	// Only demanded when something was found.
	synthesizedAttributes[Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// An empty list calls Perror with a message such as "dcl demanded for an undeclared
			// value x" for kind "value" and name "x"; otherwise the head is returned, even when
			// the list holds several declarations.
			return (((ConsCell)Util.demand(context.childAsIs(i_lookupResult))).isNull() ? silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter((StringCatter)(new StringCatter("dcl demanded for an undeclared ")), new StringCatter((StringCatter)(context.childAsIs(i_kindOfLookup)), new StringCatter((StringCatter)(new StringCatter(" ")), (StringCatter)(context.childAsIs(i_name)))))) : ((ConsCell)Util.demand(context.childAsIs(i_lookupResult))).head());
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 51, 2, 51, 40, 2040, 2078);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// For an empty list the full name is built from the children, so kind "type" and name
			// "Foo" give "undeclared:type:Foo". Otherwise the head declaration is decorated with
			// this node as parent and no inherited attributes, and the attribute at the stored
			// fullName index is read from it.
			return (((ConsCell)Util.demand(context.childAsIs(i_lookupResult))).isNull() ? new StringCatter((StringCatter)(new StringCatter("undeclared:")), new StringCatter((StringCatter)(context.childAsIs(i_kindOfLookup)), new StringCatter((StringCatter)(new StringCatter(":")), (StringCatter)(context.childAsIs(i_name))))) : ((common.Decorable)Util.demand(((ConsCell)Util.demand(context.childAsIs(i_lookupResult))).head())).decorate(context, (Lazy[])null, (Lazy)null).synthesized(((PcustomLookup)context.getNode()).d_silver_compiler_definition_env_fullName));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 53, 2, 53, 40, 2120, 2158);
		}
	};
	// An undeclared name has the error type, so no further type errors follow from it.
	synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Same shape as fullName: an empty list yields a monomorphic error type, each part
			// with a fresh construction origin; otherwise the head is decorated and read at the
			// stored typeScheme index.
			return (((ConsCell)Util.demand(context.childAsIs(i_lookupResult))).isNull() ? new silver.compiler.definition.type.PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)) : ((common.Decorable)Util.demand(((ConsCell)Util.demand(context.childAsIs(i_lookupResult))).head())).decorate(context, (Lazy[])null, (Lazy)null).synthesized(((PcustomLookup)context.getNode()).d_silver_compiler_definition_env_typeScheme));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 55, 2, 55, 40, 2200, 2238);
		}
	};
	// Nothing found is an undeclared name; more than one declaration is an ambiguous reference.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// An empty list gives one error "Undeclared <kind> '<name>'." and a list longer than
			// one gives one ambiguity error; exactly one declaration gives no errors. For two
			// value declarations named f the message begins "Ambiguous reference to value 'f'.
			// Possibilities are:" followed by the printPossibilities text, which gets the fullName
			// index, a null source location and the unforced list. Each error sits in a thunk, so
			// its text is built only when that element is demanded.
			return (((ConsCell)Util.demand(context.childAsIs(i_lookupResult))).isNull() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter((StringCatter)(new StringCatter("Undeclared ")), new StringCatter((StringCatter)(context.childAsIs(i_kindOfLookup)), new StringCatter((StringCatter)(new StringCatter(" '")), new StringCatter((StringCatter)(context.childAsIs(i_name)), (StringCatter)(new StringCatter("'."))))))); } }), ConsCell.nil) : ((ConsCell)Util.demand(context.childAsIs(i_lookupResult))).length() > 1 ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter((StringCatter)(new StringCatter("Ambiguous reference to ")), new StringCatter((StringCatter)(context.childAsIs(i_kindOfLookup)), new StringCatter((StringCatter)(new StringCatter(" '")), new StringCatter((StringCatter)(context.childAsIs(i_name)), new StringCatter((StringCatter)(new StringCatter("'. Possibilities are:\n")), (StringCatter)(PprintPossibilities.invoke(new OriginContext(context.getNode(), null), ((PcustomLookup)context.getNode()).d_silver_compiler_definition_env_fullName, null, context.childAsIsLazy(i_lookupResult))))))))); } }), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 57, 2, 57, 40, 2280, 2318);
		}
	});
}

/**
 * Shared runtime type descriptor of this production, also returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PcustomLookup> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PcustomLookup> {
	@Override
	public PcustomLookup reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// Checks the requested type, the child count of three and the empty annotation list, each
		// with its own error, and then throws anyway: the context values the node needs cannot be
		// found at runtime, so every path ends in a SilverError.
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameLookup"), new VarTypeRep());
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:customLookup AST.");

		if (childASTs.length != 3)
			throw new SilverError("Production silver:compiler:definition:core:customLookup expected 3 child(ren), but got " + childASTs.length + ".");
		// No annotations are expected, so any non-empty annotationNames fails the equality test.
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:customLookup expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		throw new SilverError("Can't construct production " + getName() + " because its contexts attribute silver:compiler:definition:env:fullName occurs on a, attribute silver:compiler:definition:env:typeScheme occurs on a, annotation silver:compiler:definition:env:sourceLocation occurs on a cannot be resolved at runtime");
	}

	@Override
	public PcustomLookup constructDirect(Object[] children, Object[] annos) {
		// Direct construction fails for the same reason as reify, whatever children and
		// annotations are passed.
		throw new SilverError("Can't construct production " + getName() + " because its contexts attribute silver:compiler:definition:env:fullName occurs on a, attribute silver:compiler:definition:env:typeScheme occurs on a, annotation silver:compiler:definition:env:sourceLocation occurs on a cannot be resolved at runtime");
	}


	@Override
	public String getName() {
		return "silver:compiler:definition:core:customLookup";
	}

	@Override
	public RTTIManager.Nonterminalton<NQNameLookup> getNonterminalton() {
		return NQNameLookup.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		// Unparsed form of the production type, its three contexts written before the arrow.
		return "attribute silver:compiler:definition:env:fullName occurs on a, attribute silver:compiler:definition:env:typeScheme occurs on a, annotation silver:compiler:definition:env:sourceLocation occurs on a => (silver:compiler:definition:core:QNameLookup<a> ::= String [a] String)";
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
public RTTIManager.Prodleton<PcustomLookup> getProdleton() {
	return prodleton;
}

/**
 * Partially applied constructor that holds the three context values, so callers supply only the
 * children.
 */
public static final class Factory extends NodeFactory<NQNameLookup> {
	public final int d_silver_compiler_definition_env_fullName;
	public final int d_silver_compiler_definition_env_typeScheme;
	public final Object d_silver_compiler_definition_env_sourceLocation;
	public Factory(final int d_silver_compiler_definition_env_fullName, final int d_silver_compiler_definition_env_typeScheme, final Object d_silver_compiler_definition_env_sourceLocation) {
		this.d_silver_compiler_definition_env_fullName = d_silver_compiler_definition_env_fullName;
		this.d_silver_compiler_definition_env_typeScheme = d_silver_compiler_definition_env_typeScheme;
		this.d_silver_compiler_definition_env_sourceLocation = d_silver_compiler_definition_env_sourceLocation;
	}
	@Override
	public final NQNameLookup invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Children are taken from positions 0 to 2 unforced; the node gets a new construction
		// origin from originCtx and is marked not unique.
		return new PcustomLookup(originCtx.makeNewConstructionOrigin(true), false, d_silver_compiler_definition_env_fullName, d_silver_compiler_definition_env_typeScheme, d_silver_compiler_definition_env_sourceLocation, children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried function type of three arguments, String, a list of a fresh variable, and
		// String, returning QNameLookup of another fresh variable.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new VarTypeRep())), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameLookup"), new VarTypeRep()));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:customLookup";
	}
}
}
