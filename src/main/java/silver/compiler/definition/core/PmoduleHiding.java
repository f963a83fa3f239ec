/*
 * Represents a module expression of the form "pkg hiding ns" as a tree node with three children: a
 * qualified grammar name, the hiding keyword terminal and a name list. Every instance shares the
 * static attribute tables (synthesized, local and child-inherited slots).
 * initProductionAttributeDefinitions fills them once, and the instance methods only index into
 * them. Errors, defs and occursDefs are not computed here. They are read from a local Pmodule node
 * built from pkg's name, inherited attributes of this node and ns's names. The Prodleton rebuilds
 * nodes from reflected ASTs, and the Factory builds them from a runtime argument array.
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
 * The declarations of the grammar pkg except those named in ns.
 */
public final class PmoduleHiding extends NModuleExpr {

/**
 * Child indices used by the attribute equations below; they follow the order of the constructor
 * arguments and of childNames.
 */
public static final int i_pkg = 0;
public static final int i__G_1 = 1;
public static final int i_ns = 2;

/**
 * Names and Silver type names of the children, in the same order as the indices above; the keyword
 * child has a null type entry.
 */
public static final String[] childNames = {"pkg", "_G_1", "ns"};
public static final String[] childTypes = {"silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:NameList"};

/**
 * Number of local attributes for this production, taken from Init; it sizes every local-attribute
 * table below, so it must cover the key used for the local m.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_moduleHiding;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Shared by all instances and indexed by Init's attribute keys; a slot stays null until
 * initProductionAttributeDefinitions assigns it.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One inner array per child, sized by that child's inherited attribute count; slot 1 is never
 * allocated, matching isChildDecorable returning false for the keyword child.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
	childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NNameList.num_inh_attrs];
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
 * A child field may hold a value that is not yet evaluated; the getters demand it and store the
 * result back, so later reads reuse it.
 */
private Object child_pkg;
private Object child__G_1;
private Object child_ns;

/**
 * Main constructor; the others default the origin to null and isUniqueInvocation to false.
 * Children are stored without being evaluated.
 */
public PmoduleHiding(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pkg, final Object c__G_1, final Object c_ns) {
	super(origin, isUniqueInvocation);
	this.child_pkg = c_pkg;
	this.child__G_1 = c__G_1;
	this.child_ns = c_ns;
}

public PmoduleHiding(final NOriginInfo origin, final Object c_pkg, final Object c__G_1, final Object c_ns) {
	this(origin, false, c_pkg, c__G_1, c_ns);
}

public PmoduleHiding(final boolean isUniqueInvocation, final Object c_pkg, final Object c__G_1, final Object c_ns) {
	this((NOriginInfo)null, isUniqueInvocation, c_pkg, c__G_1, c_ns);
}

public PmoduleHiding(final Object c_pkg, final Object c__G_1, final Object c_ns) {
	this((NOriginInfo)null, c_pkg, c__G_1, c_ns);
}

/**
 * The demanded value is cast to NQName, so a child of another type fails here with a
 * ClassCastException rather than at construction.
 */
public final NQName getChild_pkg() {
	final NQName result = (NQName)Util.demand(this.child_pkg);
	this.child_pkg = result;
	return result;
}

public final THiding_kwd getChild__G_1() {
	final THiding_kwd result = (THiding_kwd)Util.demand(this.child__G_1);
	this.child__G_1 = result;
	return result;
}

public final NNameList getChild_ns() {
	final NNameList result = (NNameList)Util.demand(this.child_ns);
	this.child_ns = result;
	return result;
}

/**
 * Asserts the node is not unique. A null array returns this same node. An empty array is the only
 * other size accepted, because the production has no annotations; it yields a fresh copy with the
 * same origin and the still-unevaluated children.
 */
@Override
public final PmoduleHiding updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PmoduleHiding(this.origin, this.child_pkg, this.child__G_1, this.child_ns);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "pkg";
	case 1:
		return "_G_1";
	case 2:
		return "ns";
	default:
		return null;
	}
}

/**
 * The keyword terminal at index 1 is not decorable, and indices outside 0 to 2 also return false.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return true;
	case 1:
		return false;
	case 2:
		return true;
	default:
		return false;
	}
}

/**
 * Forces the child through its getter. getChildLazy instead returns the stored field, which may
 * still be unevaluated. Indices out of range give null.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_pkg();
	case 1:
		return this.getChild__G_1();
	case 2:
		return this.getChild_ns();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_pkg;
	case 1:
		return this.child__G_1;
	case 2:
		return this.child_ns;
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

/**
 * Builds an undecorated copy: children 0 and 2 come lazily from the decorated context, while the
 * keyword terminal is reused as stored.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PmoduleHiding(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
}

/**
 * No forward is defined; all attributes come from the equations below, and evalForward only throws
 * if it is called.
 */
@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:moduleHiding erroneously claimed to forward");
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
	return "silver:compiler:definition:core:moduleHiding";
}

/**
 * With a non-null redex the new origin records both this node and the redex; otherwise it records
 * only this node. The two nonterminal children are duplicated recursively with no redex and the
 * same notes. The keyword field is passed on unchanged.
 */
@Override
public NModuleExpr duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PmoduleHiding(oi, this.isUnique, this.getChild_pkg().duplicate(null, notes), this.child__G_1, this.getChild_ns().duplicate(null, notes));
}

/**
 * Keeps the same children, unevaluated, and the same uniqueness flag; only the origin info
 * changes.
 */
@Override
public NModuleExpr updateOriginInfo(final NOriginInfo oi) {
	return new PmoduleHiding(oi, this.isUnique, this.child_pkg, this.child__G_1, this.child_ns);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ModuleExpr");
}

/**
 * Installs this production's equations into the shared static tables. It must run before any node
 * of this production is decorated, because the accessors read the tables directly. For each
 * collection attribute, the collection object is created only if its slot is still null, and then
 * this production's base value is set on it.
 */
static void initProductionAttributeDefinitions() {
	// Unparse joins pkg's unparse, the literal " hiding " and ns's unparse. For example, pkg
	// unparsing to a:b and ns unparsing to x gives "a:b hiding x".
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(context.childDecorated(i_pkg).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter((StringCatter)(new StringCatter(" hiding ")), (StringCatter)(context.childDecorated(i_ns).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 65, 2, 65, 40, 2600, 2638);
		}
	};
	// The null check keeps a collection object that is already installed in this shared slot
	// instead of replacing it.
	if (synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr] = new silver.compiler.definition.env.CAmoduleNames(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The moduleNames base is a one-element list holding pkg's name, read lazily from the
			// decorated child.
			return new ConsCell(context.childDecoratedSynthesizedLazy(i_pkg, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 67, 2, 67, 40, 2680, 2718);
		}
	});
	// Builds local m, a Pmodule node, from these arguments in order: pkg's name and the inherited
	// grammarName, each as a one-element list; the inherited compiledGrammars and
	// grammarDependencies; constant arguments (an empty string and nothing); ns's names; and an
	// empty list. Its origin names this node as the constructing context.
	localAttributes[Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleHiding] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new Pmodule(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(context.childDecoratedSynthesizedLazy(i_pkg, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil), new ConsCell(context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ModuleExpr), ConsCell.nil), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ModuleExpr), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_ModuleExpr), new StringCatter(""), silver.core.Pnothing.singleton, context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_core_names__ON__silver_compiler_definition_core_NameList), ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 69, 2, 69, 40, 2760, 2798);
		}
	};
	// The errors base is exactly the Module errors computed by the decorated local m. Reading it
	// decorates m, which forces the Pmodule built above.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleHiding).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Module);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 71, 2, 71, 40, 2840, 2878);
		}
	});
	// Like errors, defs are read unchanged from the decorated local m rather than computed from
	// the children here.
	if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleHiding).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_Module);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 73, 2, 73, 40, 2920, 2958);
		}
	});
	// occursDefs are also taken from the decorated local m, so all three of these attributes
	// depend on the same Pmodule.
	if (synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr] = new silver.compiler.definition.env.CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleHiding).synthesized(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_Module);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 75, 2, 75, 40, 3000, 3038);
		}
	});
}

/**
 * Runtime type information for this production, used to reify nodes from ASTs and to construct
 * them directly.
 */
public static final RTTIManager.Prodleton<PmoduleHiding> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PmoduleHiding> {
	/**
	 * Checks in order that the requested type unifies with ModuleExpr, that there are exactly
	 * three child ASTs and that there are no annotations; each failure throws SilverError. Each
	 * child is then reified against its expected type. A failure is wrapped in
	 * ChildReifyTraceException with the production name, child name, child count and index, so the
	 * trace points at the failing child.
	 */
	@Override
	public PmoduleHiding reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ModuleExpr");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:moduleHiding AST.");

		if (childASTs.length != 3)
			throw new SilverError("Production silver:compiler:definition:core:moduleHiding expected 3 child(ren), but got " + childASTs.length + ".");
		// With no expected annotation names, any non-empty annotationNames array fails the
		// comparison.
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:moduleHiding expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_pkg = null;
		try {
			c_pkg = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:moduleHiding", "pkg", 3, 0, e);
		}
		Object c__G_1 = null;
		try {
			c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Hiding_kwd"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:moduleHiding", "_G_1", 3, 1, e);
		}
		Object c_ns = null;
		try {
			c_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:moduleHiding", "ns", 3, 2, e);
		}

		// The origin records the node as produced by reification from origAST, together with the
		// rules list.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PmoduleHiding(origInfo, c_pkg, c__G_1, c_ns);
	}

	/**
	 * Annotations are ignored; the node gets a null origin and is not unique.
	 */
	@Override
	public PmoduleHiding constructDirect(Object[] children, Object[] annos) {
		return new PmoduleHiding((NOriginInfo)null, false, children[0], children[1], children[2]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:moduleHiding";
	}

	@Override
	public RTTIManager.Nonterminalton<NModuleExpr> getNonterminalton() {
		return NModuleExpr.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:ModuleExpr ::= silver:compiler:definition:core:QName silver:compiler:definition:core:Hiding_kwd silver:compiler:definition:core:NameList)";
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
public RTTIManager.Prodleton<PmoduleHiding> getProdleton() {
	return prodleton;
}

/**
 * Builds nodes at runtime from an argument array; the origin comes from the caller's context and
 * the node is never unique.
 */
public static final NodeFactory<NModuleExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NModuleExpr> {
	@Override
	public final NModuleExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PmoduleHiding(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}
	/**
	 * A three-parameter function type applied to QName, Hiding_kwd and NameList in order, and then
	 * to the result type ModuleExpr.
	 */
	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Hiding_kwd")), new BaseTypeRep("silver:compiler:definition:core:NameList")), new BaseTypeRep("silver:compiler:definition:core:ModuleExpr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:moduleHiding";
	}
}
}
