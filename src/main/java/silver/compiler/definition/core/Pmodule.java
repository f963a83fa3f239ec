/*
 * A Module node holds eight children, each stored as given and possibly unevaluated; its getter
 * forces a child on first access and then keeps the value in the field. Its attribute equations
 * live in static arrays indexed by slot numbers from Init, and initProductionAttributeDefinitions
 * fills them. The local med builds a PmoduleExportedDefs from four of the children, and defs,
 * occursDefs and errors read their values from it. Only defs uses asPrefix, only, hiding and
 * withRenames, by running the collected declarations through a chain of Defs nodes. Prodleton
 * rebuilds a node from an AST by reifying each child against its declared type, and Factory builds
 * a node from a child array.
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
 * The declarations that importing the grammars need gives: those of each grammar and of the
 * grammars it exports, with the export chains followed once (seen). The only, hiding, renaming and
 * prefix parts of an import select among them.
 */
public final class Pmodule extends NModule {

/**
 * Positions of the children. They match the constructor's parameter order, childNames, and the
 * cases of getChild, getChildLazy and getNameOfChild. The equations below read children by these
 * numbers.
 */
public static final int i_need = 0;
public static final int i_seen = 1;
public static final int i_compiledGrammars = 2;
public static final int i_grammarDependencies = 3;
public static final int i_asPrefix = 4;
public static final int i_only = 5;
public static final int i_hiding = 6;
public static final int i_withRenames = 7;

/**
 * Names in child order, used by reflection and in reify error messages; childTypes holds null for
 * every child.
 */
public static final String[] childNames = {"need", "seen", "compiledGrammars", "grammarDependencies", "asPrefix", "only", "hiding", "withRenames"};
public static final String[] childTypes = {null, null, null, null, null, null, null, null};

/**
 * Read once when this class is initialized, so every local array below is sized by the count the
 * core grammar's Init has reached at that moment.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_module;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Equations per synthesized slot. Only initProductionAttributeDefinitions fills them, and
 * getSynthesized returns null for any slot not filled here.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, eight in all; this class leaves every row null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field holds either a value or something still to evaluate. The typed getters force it
 * and write the result back, while getChildLazy, updateAnnos, duplicate and the other copies pass
 * on whatever is stored.
 */
private Object child_need;
private Object child_seen;
private Object child_compiledGrammars;
private Object child_grammarDependencies;
private Object child_asPrefix;
private Object child_only;
private Object child_hiding;
private Object child_withRenames;

/**
 * Stores the children without forcing them. isUniqueInvocation becomes isUnique; updateAnnos
 * asserts it is false, and duplicate and updateOriginInfo carry it over.
 */
public Pmodule(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_need, final Object c_seen, final Object c_compiledGrammars, final Object c_grammarDependencies, final Object c_asPrefix, final Object c_only, final Object c_hiding, final Object c_withRenames) {
	super(origin, isUniqueInvocation);
	this.child_need = c_need;
	this.child_seen = c_seen;
	this.child_compiledGrammars = c_compiledGrammars;
	this.child_grammarDependencies = c_grammarDependencies;
	this.child_asPrefix = c_asPrefix;
	this.child_only = c_only;
	this.child_hiding = c_hiding;
	this.child_withRenames = c_withRenames;
}

/**
 * Not-unique form; the two overloads below pass a null origin in the same way.
 */
public Pmodule(final NOriginInfo origin, final Object c_need, final Object c_seen, final Object c_compiledGrammars, final Object c_grammarDependencies, final Object c_asPrefix, final Object c_only, final Object c_hiding, final Object c_withRenames) {
	this(origin, false, c_need, c_seen, c_compiledGrammars, c_grammarDependencies, c_asPrefix, c_only, c_hiding, c_withRenames);
}

public Pmodule(final boolean isUniqueInvocation, final Object c_need, final Object c_seen, final Object c_compiledGrammars, final Object c_grammarDependencies, final Object c_asPrefix, final Object c_only, final Object c_hiding, final Object c_withRenames) {
	this((NOriginInfo)null, isUniqueInvocation, c_need, c_seen, c_compiledGrammars, c_grammarDependencies, c_asPrefix, c_only, c_hiding, c_withRenames);
}

public Pmodule(final Object c_need, final Object c_seen, final Object c_compiledGrammars, final Object c_grammarDependencies, final Object c_asPrefix, final Object c_only, final Object c_hiding, final Object c_withRenames) {
	this((NOriginInfo)null, c_need, c_seen, c_compiledGrammars, c_grammarDependencies, c_asPrefix, c_only, c_hiding, c_withRenames);
}

/**
 * Forces the stored child through Util.demand, casts it to a list, and stores the result back so
 * later calls return it directly. A value of another type fails this cast at first access, not at
 * construction.
 */
public final ConsCell getChild_need() {
	final ConsCell result = (ConsCell)Util.demand(this.child_need);
	this.child_need = result;
	return result;
}

public final ConsCell getChild_seen() {
	final ConsCell result = (ConsCell)Util.demand(this.child_seen);
	this.child_seen = result;
	return result;
}

/**
 * compiledGrammars is returned as a plain Object; the tree of decorated root specs is not cast
 * here.
 */
public final Object getChild_compiledGrammars() {
	final Object result = (Object)Util.demand(this.child_compiledGrammars);
	this.child_compiledGrammars = result;
	return result;
}

public final ConsCell getChild_grammarDependencies() {
	final ConsCell result = (ConsCell)Util.demand(this.child_grammarDependencies);
	this.child_grammarDependencies = result;
	return result;
}

public final StringCatter getChild_asPrefix() {
	final StringCatter result = (StringCatter)Util.demand(this.child_asPrefix);
	this.child_asPrefix = result;
	return result;
}

/**
 * only is a Maybe of names. The defs equation tests it with instanceof Pjust and does not use this
 * getter.
 */
public final silver.core.NMaybe getChild_only() {
	final silver.core.NMaybe result = (silver.core.NMaybe)Util.demand(this.child_only);
	this.child_only = result;
	return result;
}

public final ConsCell getChild_hiding() {
	final ConsCell result = (ConsCell)Util.demand(this.child_hiding);
	this.child_hiding = result;
	return result;
}

public final ConsCell getChild_withRenames() {
	final ConsCell result = (ConsCell)Util.demand(this.child_withRenames);
	this.child_withRenames = result;
	return result;
}

/**
 * A null annos returns this node unchanged. Otherwise the array must be empty, because the
 * production has no annotations, and a non-unique copy with the same unforced children and origin
 * comes back.
 */
@Override
public final Pmodule updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new Pmodule(this.origin, this.child_need, this.child_seen, this.child_compiledGrammars, this.child_grammarDependencies, this.child_asPrefix, this.child_only, this.child_hiding, this.child_withRenames);
}

/**
 * Any index outside 0 to 7 gives null.
 */
@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "need";
	case 1:
		return "seen";
	case 2:
		return "compiledGrammars";
	case 3:
		return "grammarDependencies";
	case 4:
		return "asPrefix";
	case 5:
		return "only";
	case 6:
		return "hiding";
	case 7:
		return "withRenames";
	default:
		return null;
	}
}

/**
 * This production decorates none of its children, whatever the index.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return false;
	case 1:
		return false;
	case 2:
		return false;
	case 3:
		return false;
	case 4:
		return false;
	case 5:
		return false;
	case 6:
		return false;
	case 7:
		return false;
	default:
		return false;
	}
}

/**
 * Goes through the typed getter, so the field is replaced by its forced value as a side effect; an
 * index outside 0 to 7 gives null.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_need();
	case 1:
		return this.getChild_seen();
	case 2:
		return this.getChild_compiledGrammars();
	case 3:
		return this.getChild_grammarDependencies();
	case 4:
		return this.getChild_asPrefix();
	case 5:
		return this.getChild_only();
	case 6:
		return this.getChild_hiding();
	case 7:
		return this.getChild_withRenames();
	default:
		return null;
	}
}

/**
 * Returns the field as stored, forced or not, without evaluating it.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_need;
	case 1:
		return this.child_seen;
	case 2:
		return this.child_compiledGrammars;
	case 3:
		return this.child_grammarDependencies;
	case 4:
		return this.child_asPrefix;
	case 5:
		return this.child_only;
	case 6:
		return this.child_hiding;
	case 7:
		return this.child_withRenames;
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
	return 8;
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
 * A copy with the same origin and unforced children, with isUnique false; context is not read.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new Pmodule(this.origin, this.child_need, this.child_seen, this.child_compiledGrammars, this.child_grammarDependencies, this.child_asPrefix, this.child_only, this.child_hiding, this.child_withRenames);
}

@Override
public boolean hasForward() {
	return false;
}

/**
 * hasForward returns false, so this is reached only by a caller that ignored that answer; it stops
 * with an internal error.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:module erroneously claimed to forward");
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
	return "silver:compiler:definition:core:module";
}

/**
 * A copy whose origin records this node as its source, plus the redex and notes when redex is
 * non-null. The children are shared and isUnique is kept.
 */
@Override
public NModule duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new Pmodule(oi, this.isUnique, this.child_need, this.child_seen, this.child_compiledGrammars, this.child_grammarDependencies, this.child_asPrefix, this.child_only, this.child_hiding, this.child_withRenames);
}

/**
 * Same children and uniqueness, with the origin replaced.
 */
@Override
public NModule updateOriginInfo(final NOriginInfo oi) {
	return new Pmodule(oi, this.isUnique, this.child_need, this.child_seen, this.child_compiledGrammars, this.child_grammarDependencies, this.child_asPrefix, this.child_only, this.child_hiding, this.child_withRenames);
}

@Override
public final TypeRep getType() {
	// Every node of this production has the base type Module, with no type arguments.
	return new BaseTypeRep("silver:compiler:definition:core:Module");
}

/**
 * Installs the equations into the static arrays. It must run before any Pmodule is decorated, and
 * a second call replaces each Lazy with a new one.
 */
static void initProductionAttributeDefinitions() {
	// The local med is a PmoduleExportedDefs built from compiledGrammars, grammarDependencies,
	// need and seen, passed unforced and in that order, so building it forces none of them. The
	// hiding, only, renaming and prefix children are not given to it.
	localAttributes[Init.silver_compiler_definition_core_med__ON__silver_compiler_definition_core_module] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PmoduleExportedDefs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_compiledGrammars), context.childAsIsLazy(i_grammarDependencies), context.childAsIsLazy(i_need), context.childAsIsLazy(i_seen));
		}
		@Override
		public final NLocation getSourceLocation() {
			// Source position of the equation, used in error traces; it does not affect the value.
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 29, 2, 29, 40, 1160, 1198);
		}
	};
	// Takes med's defs and then applies the import's selection to them.
	synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_Module] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			final ConsCell all = (ConsCell) context.localDecorated(Init.silver_compiler_definition_core_med__ON__silver_compiler_definition_core_module).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExportedDefs);
			// The exported definitions kept by the only or hiding names, renamed by the with list, then
			// prefixed by the as name; a part the import does not have leaves them as they are.
			final Object only = context.childAsIs(i_only);
			final ConsCell hiding = (ConsCell) context.childAsIs(i_hiding), renames = (ConsCell) context.childAsIs(i_withRenames);
			final String prefix = context.childAsIs(i_asPrefix).toString();
			// Fast path: when only is not a Pjust, hiding and renames are empty and the prefix is
			// empty, med's defs come back as they are and no Defs nodes are built.
			if (!(only instanceof silver.core.Pjust) && hiding.isNull() && renames.isNull() && prefix.isEmpty()) return all;
			// Inherited values for each Defs decoration. Slots other than the three set here stay
			// null, and each lambda ignores its argument and returns a value captured from the
			// children.
			final Lazy[] inhs = new Lazy[silver.compiler.definition.env.NDefs.num_inh_attrs];
			// filterItems carries the only list when only is a Pjust, and the hiding list
			// otherwise. The filter chosen below uses the same Pjust test, so the list and the
			// filter always agree.
			inhs[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_Defs] = c -> only instanceof silver.core.Pjust ? ((silver.core.Pjust) only).getChild__G_0() : hiding;
			inhs[silver.compiler.definition.env.Init.silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_Defs] = c -> renames;
			inhs[silver.compiler.definition.env.Init.silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_Defs] = c -> prefix;
			// Copies all into an array list and folds it from the end, so the Defs list keeps
			// all's order: [a, b] becomes consDefs(a, consDefs(b, nilDefs)).
			final java.util.ArrayList<Object> items = new java.util.ArrayList<Object>();
			for (ConsCell l = all; !l.isNull(); l = l.tail()) items.add(l.head());
			Node ds = new silver.compiler.definition.env.PnilDefs(false);
			for (int i = items.size() - 1; i >= 0; i--) ds = new silver.compiler.definition.env.PconsDefs(false, items.get(i), ds);
			// filterOnly when only is a Pjust, else filterHiding. This runs whenever the fast path
			// did not return, even when hiding is empty.
			ds = (Node) ds.decorate(context, inhs, (Lazy) null).synthesized(only instanceof silver.core.Pjust ? silver.compiler.definition.env.Init.silver_compiler_definition_env_filterOnly__ON__silver_compiler_definition_env_Defs : silver.compiler.definition.env.Init.silver_compiler_definition_env_filterHiding__ON__silver_compiler_definition_env_Defs);
			// Each stage decorates the previous stage's result with the same inhs under this
			// node's context, then reads one synthesized Defs. renamed always runs once past the
			// fast path, even when there are no renames.
			ds = (Node) ds.decorate(context, inhs, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Defs);
			// Prepending is skipped for an empty prefix, so an import with only a hiding list is
			// filtered and renamed but not prefixed.
			if (!prefix.isEmpty()) ds = (Node) ds.decorate(context, inhs, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Defs);
			// The last decoration reads the plain definition list out of the final Defs node.
			return ds.decorate(context, inhs, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_env_Defs);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 31, 2, 31, 40, 1240, 1278);
		}
	};
	// occursDefs and errors come straight from med; the only, hiding, rename and prefix children
	// do not affect them.
	synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_Module] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.localDecorated(Init.silver_compiler_definition_core_med__ON__silver_compiler_definition_core_module).synthesized(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExportedDefs);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 33, 2, 33, 40, 1320, 1358);
		}
	};
	synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Module] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.localDecorated(Init.silver_compiler_definition_core_med__ON__silver_compiler_definition_core_module).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExportedDefs);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 35, 2, 35, 40, 1400, 1438);
		}
	};
}

/**
 * Shared instance used for reification and returned by getProdleton.
 */
public static final RTTIManager.Prodleton<Pmodule> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pmodule> {
	@Override
	public Pmodule reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Module");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:module AST.");

		if (childASTs.length != 8)
			throw new SilverError("Production silver:compiler:definition:core:module expected 8 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:module expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		// A child's reify failure is rethrown with the production name, the child's name, the
		// count 8 and its index, so the trace points at the failing child. Later children are not
		// reified.
		Object c_need = null;
		try {
			c_need = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:module", "need", 8, 0, e);
		}
		Object c_seen = null;
		try {
			c_seen = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:module", "seen", 8, 1, e);
		}
		Object c_compiledGrammars = null;
		try {
			c_compiledGrammars = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvTree"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:module", "compiledGrammars", 8, 2, e);
		}
		Object c_grammarDependencies = null;
		try {
			c_grammarDependencies = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:module", "grammarDependencies", 8, 3, e);
		}
		Object c_asPrefix = null;
		try {
			c_asPrefix = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[4]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:module", "asPrefix", 8, 4, e);
		}
		Object c_only = null;
		try {
			c_only = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), childASTs[5]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:module", "only", 8, 5, e);
		}
		Object c_hiding = null;
		try {
			c_hiding = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[6]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:module", "hiding", 8, 6, e);
		}
		Object c_withRenames = null;
		try {
			c_withRenames = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))), childASTs[7]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:module", "withRenames", 8, 7, e);
		}

		// The new node's origin records the AST it came from and the rules, marked as set by
		// reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new Pmodule(origInfo, c_need, c_seen, c_compiledGrammars, c_grammarDependencies, c_asPrefix, c_only, c_hiding, c_withRenames);
	}

	@Override
	public Pmodule constructDirect(Object[] children, Object[] annos) {
		return new Pmodule((NOriginInfo)null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:module";
	}

	@Override
	public RTTIManager.Nonterminalton<NModule> getNonterminalton() {
		return NModule.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		// Signature text: the eight argument types in child order, then Module.
		return "(silver:compiler:definition:core:Module ::= [String] [String] silver:compiler:definition:env:EnvTree<Decorated silver:compiler:driver:util:RootSpec with {}> [String] String silver:core:Maybe<[String]> [String] [silver:core:Pair<silver:compiler:definition:core:String String>])";
	}

	@Override
	public int getChildCount() {
		return 8;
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
public RTTIManager.Prodleton<Pmodule> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NModule> factory = new Factory();
public static final class Factory extends NodeFactory<NModule> {
	@Override
	public final NModule invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin is made from the caller's context. Annotations are not read, and the node is
		// never unique.
		return new Pmodule(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
	}
	@Override
	public final AppTypeRep getType() {
		// A curried function type: FunctionTypeRep with 8 arguments is applied to the eight child
		// types in child order, and the outermost application is to the Module result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvTree"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String")))), new BaseTypeRep("silver:compiler:definition:core:Module"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:module";
	}
}
}
