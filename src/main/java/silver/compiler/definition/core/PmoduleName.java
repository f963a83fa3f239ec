/*
 * Represents one grammar name in a module statement, as a tree node whose only child is the
 * qualified name pkg. initProductionAttributeDefinitions fills the static attribute tables once,
 * and all instances share them. Unparse is pkg's unparse, and moduleNames contributes pkg's name.
 * Errors report the grammar as missing when searching the compiled grammars for pkg's name returns
 * an empty list. The Prodleton rebuilds nodes from reflected ASTs, and the Factory builds them
 * from a runtime argument array.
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
 * A grammar named in a module statement.
 */
public final class PmoduleName extends NModuleName {

/**
 * Index of the only child, used by the attribute equations below.
 */
public static final int i_pkg = 0;

public static final String[] childNames = {"pkg"};
public static final String[] childTypes = {"silver:compiler:definition:core:QName"};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_moduleName;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One entry for the single child pkg, sized by QName's inherited attribute count.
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
 * May hold a value that is not yet evaluated, until getChild_pkg demands it and stores the result
 * back.
 */
private Object child_pkg;

public PmoduleName(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pkg) {
	super(origin, isUniqueInvocation);
	this.child_pkg = c_pkg;
}

public PmoduleName(final NOriginInfo origin, final Object c_pkg) {
	this(origin, false, c_pkg);
}

public PmoduleName(final boolean isUniqueInvocation, final Object c_pkg) {
	this((NOriginInfo)null, isUniqueInvocation, c_pkg);
}

public PmoduleName(final Object c_pkg) {
	this((NOriginInfo)null, c_pkg);
}

public final NQName getChild_pkg() {
	final NQName result = (NQName)Util.demand(this.child_pkg);
	this.child_pkg = result;
	return result;
}

/**
 * Asserts the node is not unique. Null returns this same node. An empty array is the only other
 * size allowed, and it gives a copy with the same origin and the unevaluated child.
 */
@Override
public final PmoduleName updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PmoduleName(this.origin, this.child_pkg);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "pkg";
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
		return this.getChild_pkg();
	default:
		return null;
	}
}

/**
 * Returns the field as stored, possibly still unevaluated, whereas getChild forces it through the
 * getter.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_pkg;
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

/**
 * Builds an undecorated copy whose child is taken lazily from the decorated context.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PmoduleName(this.origin, context.childUndecoratedLazy(0));
}

@Override
public boolean hasForward() {
	return false;
}

/**
 * Throws because hasForward is false, so this is only reached if a caller ignores that flag.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:moduleName erroneously claimed to forward");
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
	return "silver:compiler:definition:core:moduleName";
}

/**
 * The origin records this node, and also the redex when one is given; pkg is duplicated
 * recursively without a redex and with the same notes.
 */
@Override
public NModuleName duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PmoduleName(oi, this.isUnique, this.getChild_pkg().duplicate(null, notes));
}

@Override
public NModuleName updateOriginInfo(final NOriginInfo oi) {
	return new PmoduleName(oi, this.isUnique, this.child_pkg);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ModuleName");
}

/**
 * Must run before any node is decorated, since the accessors read these shared tables directly. A
 * collection object is created only if its slot is still null, so an existing one is kept and only
 * its base is set.
 */
static void initProductionAttributeDefinitions() {
	// Unparse is exactly pkg's unparse, with nothing added.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleName] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_pkg).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 77, 2, 77, 40, 3080, 3118);
		}
	};
	if (synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleName] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleName] = new silver.compiler.definition.env.CAmoduleNames(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleName);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleName]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The moduleNames base is a one-element list of pkg's name, read lazily from the
			// decorated child.
			return new ConsCell(context.childDecoratedSynthesizedLazy(i_pkg, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 79, 2, 79, 40, 3160, 3198);
		}
	});
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleName] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleName] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleName);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleName]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Searches the inherited compiledGrammars for pkg's name. A non-empty result gives no
			// errors; an empty list gives one error placed at pkg's origin. The error sits in a
			// thunk, so its message is built only when that list element is read. For an unfound
			// name a:b, the message is "Grammar 'a:b' cannot be found."
			return (!((ConsCell)Util.demand(silver.compiler.definition.env.PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_pkg, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ModuleName)))).isNull() ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_pkg), new StringCatter((StringCatter)(new StringCatter("Grammar '")), new StringCatter((StringCatter)(context.childDecorated(i_pkg).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), (StringCatter)(new StringCatter("' cannot be found."))))); } }), ConsCell.nil));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 81, 2, 81, 40, 3240, 3278);
		}
	});
}

/**
 * Runtime type information for this production, used to reify nodes from ASTs and to construct
 * them directly.
 */
public static final RTTIManager.Prodleton<PmoduleName> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PmoduleName> {
	/**
	 * Rejects, with SilverError, a result type that does not unify with ModuleName, a child count
	 * other than one, or any annotation. A failure to reify pkg is wrapped with the production
	 * name, the child name, a count of 1 and an index of 0.
	 */
	@Override
	public PmoduleName reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ModuleName");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:moduleName AST.");

		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:definition:core:moduleName expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:moduleName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_pkg = null;
		try {
			c_pkg = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:moduleName", "pkg", 1, 0, e);
		}

		// The origin records the node as produced by reification from origAST, together with the
		// rules list.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PmoduleName(origInfo, c_pkg);
	}

	/**
	 * Annotations are ignored; the node gets a null origin and is not unique.
	 */
	@Override
	public PmoduleName constructDirect(Object[] children, Object[] annos) {
		return new PmoduleName((NOriginInfo)null, false, children[0]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:moduleName";
	}

	@Override
	public RTTIManager.Nonterminalton<NModuleName> getNonterminalton() {
		return NModuleName.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:ModuleName ::= silver:compiler:definition:core:QName)";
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
public RTTIManager.Prodleton<PmoduleName> getProdleton() {
	return prodleton;
}

/**
 * Builds nodes at runtime from an argument array; the origin comes from the caller's context and
 * the node is never unique.
 */
public static final NodeFactory<NModuleName> factory = new Factory();
public static final class Factory extends NodeFactory<NModuleName> {
	@Override
	public final NModuleName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PmoduleName(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	/**
	 * A one-parameter function type applied to QName and then to the result type ModuleName.
	 */
	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:ModuleName"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:moduleName";
	}
}
}
