/*
 * Implements a production that gathers definitions from a set of grammars and, transitively, from
 * every grammar they export. It has four plain-value children: an environment tree of compiled
 * grammars, a list of grammar dependencies, and lists of the needed and the already seen grammar
 * names. The local roots walks the export graph once, and defs and occursDefs join the matching
 * attribute of each root found, in the order roots lists them. errors checks only the names listed
 * directly in need. The equations sit in static tables filled by
 * initProductionAttributeDefinitions, and instances just hold the four children, which are never
 * decorated.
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
 * The definitions exported by the grammars need, following the grammars each of them exports,
 * without visiting the grammars seen again.
 */
public final class PmoduleExportedDefs extends NModuleExportedDefs {

/**
 * Child indexes that the equations pass to childAsIs and childAsIsLazy.
 */
public static final int i_compiledGrammars = 0;
public static final int i_grammarDependencies = 1;
public static final int i_need = 2;
public static final int i_seen = 3;

public static final String[] childNames = {"compiledGrammars", "grammarDependencies", "need", "seen"};
/**
 * No child has a type name recorded here, since none of the four is a decorable node.
 */
public static final String[] childTypes = {null, null, null, null};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_moduleExportedDefs;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, none of them filled, since no child is decorable.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field holds a thunk until its getter forces it and caches the result.
 */
private Object child_compiledGrammars;
private Object child_grammarDependencies;
private Object child_need;
private Object child_seen;

public PmoduleExportedDefs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_compiledGrammars, final Object c_grammarDependencies, final Object c_need, final Object c_seen) {
	super(origin, isUniqueInvocation);
	this.child_compiledGrammars = c_compiledGrammars;
	this.child_grammarDependencies = c_grammarDependencies;
	this.child_need = c_need;
	this.child_seen = c_seen;
}

public PmoduleExportedDefs(final NOriginInfo origin, final Object c_compiledGrammars, final Object c_grammarDependencies, final Object c_need, final Object c_seen) {
	this(origin, false, c_compiledGrammars, c_grammarDependencies, c_need, c_seen);
}

public PmoduleExportedDefs(final boolean isUniqueInvocation, final Object c_compiledGrammars, final Object c_grammarDependencies, final Object c_need, final Object c_seen) {
	this((NOriginInfo)null, isUniqueInvocation, c_compiledGrammars, c_grammarDependencies, c_need, c_seen);
}

public PmoduleExportedDefs(final Object c_compiledGrammars, final Object c_grammarDependencies, final Object c_need, final Object c_seen) {
	this((NOriginInfo)null, c_compiledGrammars, c_grammarDependencies, c_need, c_seen);
}

public final Object getChild_compiledGrammars() {
	// Forces and caches the value; compiledGrammars stays typed as Object, so any value passes
	// here.
	final Object result = (Object)Util.demand(this.child_compiledGrammars);
	this.child_compiledGrammars = result;
	return result;
}

public final ConsCell getChild_grammarDependencies() {
	// The three list getters cast to ConsCell, so a stored value of another type fails here.
	final ConsCell result = (ConsCell)Util.demand(this.child_grammarDependencies);
	this.child_grammarDependencies = result;
	return result;
}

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

@Override
public final PmoduleExportedDefs updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PmoduleExportedDefs(this.origin, this.child_compiledGrammars, this.child_grammarDependencies, this.child_need, this.child_seen);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "compiledGrammars";
	case 1:
		return "grammarDependencies";
	case 2:
		return "need";
	case 3:
		return "seen";
	default:
		return null;
	}
}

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
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_compiledGrammars();
	case 1:
		return this.getChild_grammarDependencies();
	case 2:
		return this.getChild_need();
	case 3:
		return this.getChild_seen();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_compiledGrammars;
	case 1:
		return this.child_grammarDependencies;
	case 2:
		return this.child_need;
	case 3:
		return this.child_seen;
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
	return new PmoduleExportedDefs(this.origin, this.child_compiledGrammars, this.child_grammarDependencies, this.child_need, this.child_seen);
}

@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:moduleExportedDefs erroneously claimed to forward");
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
	return "silver:compiler:definition:core:moduleExportedDefs";
}

@Override
public NModuleExportedDefs duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PmoduleExportedDefs(oi, this.isUnique, this.child_compiledGrammars, this.child_grammarDependencies, this.child_need, this.child_seen);
}

@Override
public NModuleExportedDefs updateOriginInfo(final NOriginInfo oi) {
	// Only the origin changes; the four children are reused as stored.
	return new PmoduleExportedDefs(oi, this.isUnique, this.child_compiledGrammars, this.child_grammarDependencies, this.child_need, this.child_seen);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ModuleExportedDefs");
}

/**
 * Must run before any attribute here is demanded. All three synthesized slots are assigned
 * directly rather than as collections, and defs and occursDefs both depend on the roots local.
 */
static void initProductionAttributeDefinitions() {
	// The root specifications of the grammars reached; names that cannot be found are skipped here and
	// reported where they are named.
	localAttributes[Init.silver_compiler_definition_core_roots__ON__silver_compiler_definition_core_moduleExportedDefs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// A breadth-first walk over grammar names. The seen names fill done first, and need
			// seeds a FIFO queue. A dequeued name is skipped when done.add reports it already
			// present, so duplicates and cycles visit each name at most once. Otherwise the name
			// is searched in compiledGrammars; the first match becomes a root, and its
			// exportedGrammars names join the queue. Example: need [a], seen [b], a exports [b,
			// c], c exports [a]. Then a gives root A and queues b and c, b is already done, and c
			// gives C and queues a, which is done. The result is [A, C], and an empty need gives
			// an empty list.
			return new Object() { ConsCell run(final Object grams, final Object need, final Object seen) { final java.util.ArrayList<Object> roots = new java.util.ArrayList<>(); final java.util.ArrayList<String> todo = new java.util.ArrayList<>(); final java.util.HashSet<String> done = new java.util.HashSet<>(); for (ConsCell c = (ConsCell)Util.demand(seen); !c.isNull(); c = c.tail()) done.add(c.head().toString()); for (ConsCell c = (ConsCell)Util.demand(need); !c.isNull(); c = c.tail()) todo.add(c.head().toString()); while (!todo.isEmpty()) { final String g = todo.remove(0); if (!done.add(g)) continue; final ConsCell found = (ConsCell)silver.compiler.definition.env.PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), new StringCatter(g), grams); if (found.isNull()) continue; final DecoratedNode r = (DecoratedNode)found.head(); roots.add(r); for (ConsCell e = (ConsCell)r.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_RootSpec); !e.isNull(); e = e.tail()) todo.add(e.head().toString()); } return ConsCell.fromList(roots); } }.run(context.childAsIsLazy(i_compiledGrammars), context.childAsIsLazy(i_need), context.childAsIsLazy(i_seen));
		}
		@Override
		public final NLocation getSourceLocation() {
			// Points at the grammar source line that defines the roots equation.
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 37, 2, 37, 40, 1480, 1518);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExportedDefs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Walks roots from last to first, appending each root's defs in front of the
			// accumulator, so the result keeps the order of roots. For example, roots [A, C] gives
			// defs(A) followed by defs(C). With no roots the result is the empty list.
			return new Object() { ConsCell run(final java.util.List<Object> rs) { ConsCell acc = ConsCell.nil; for (int i = rs.size() - 1; i >= 0; i--) acc = AppendCell.append(((DecoratedNode)rs.get(i)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_RootSpec), acc); return acc; } }.run(((ConsCell)context.localAsIs(Init.silver_compiler_definition_core_roots__ON__silver_compiler_definition_core_moduleExportedDefs)).toList());
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 39, 2, 39, 40, 1560, 1598);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExportedDefs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The same right-to-left fold as defs, but over each root's occursDefs.
			return new Object() { ConsCell run(final java.util.List<Object> rs) { ConsCell acc = ConsCell.nil; for (int i = rs.size() - 1; i >= 0; i--) acc = AppendCell.append(((DecoratedNode)rs.get(i)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_RootSpec), acc); return acc; } }.run(((ConsCell)context.localAsIs(Init.silver_compiler_definition_core_roots__ON__silver_compiler_definition_core_moduleExportedDefs)).toList());
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 41, 2, 41, 40, 1640, 1678);
		}
	};
	// A grammar named directly that is not among the compiled grammars; the error is located through
	// this node's origin, the module statement that names it.
	synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExportedDefs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			ConsCell errs = ConsCell.nil;
			// Only names given directly in need are checked, not the exported names reached during
			// the walk, and a name that also appears in seen is still checked. Each miss is
			// prepended, so errors come out in reverse order of need: need [x, y] with both
			// missing gives the error for y first, then the error for x. If every name is found,
			// the result is the empty list.
			for (ConsCell c = (ConsCell)context.childAsIs(i_need); !c.isNull(); c = c.tail()) {
				final StringCatter g = new StringCatter(c.head().toString());
				if (((ConsCell)silver.compiler.definition.env.PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), g, context.childAsIsLazy(i_compiledGrammars))).isNull())
					errs = new ConsCell(silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Grammar '" + g + "' cannot be found.")), errs);
			}
			return errs;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 43, 2, 43, 40, 1720, 1758);
		}
	};
}

public static final RTTIManager.Prodleton<PmoduleExportedDefs> prodleton = new Prodleton();
/**
 * Runtime type information for this production, used to rebuild nodes from reflected ASTs.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PmoduleExportedDefs> {
	@Override
	public PmoduleExportedDefs reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ModuleExportedDefs");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:moduleExportedDefs AST.");

		if (childASTs.length != 4)
			throw new SilverError("Production silver:compiler:definition:core:moduleExportedDefs expected 4 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:moduleExportedDefs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_compiledGrammars = null;
		try {
			c_compiledGrammars = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvTree"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:moduleExportedDefs", "compiledGrammars", 4, 0, e);
		}
		Object c_grammarDependencies = null;
		try {
			c_grammarDependencies = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:moduleExportedDefs", "grammarDependencies", 4, 1, e);
		}
		Object c_need = null;
		try {
			c_need = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:moduleExportedDefs", "need", 4, 2, e);
		}
		Object c_seen = null;
		try {
			c_seen = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:moduleExportedDefs", "seen", 4, 3, e);
		}

		// The origin records the source AST and the rules and is marked as coming from
		// reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PmoduleExportedDefs(origInfo, c_compiledGrammars, c_grammarDependencies, c_need, c_seen);
	}

	@Override
	public PmoduleExportedDefs constructDirect(Object[] children, Object[] annos) {
		// Children are taken by position in the order compiledGrammars, grammarDependencies, need,
		// seen; annos are ignored and no origin is set.
		return new PmoduleExportedDefs((NOriginInfo)null, false, children[0], children[1], children[2], children[3]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:moduleExportedDefs";
	}

	@Override
	public RTTIManager.Nonterminalton<NModuleExportedDefs> getNonterminalton() {
		return NModuleExportedDefs.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:ModuleExportedDefs ::= silver:compiler:definition:env:EnvTree<Decorated silver:compiler:driver:util:RootSpec with {}> [String] [String] [String])";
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
public RTTIManager.Prodleton<PmoduleExportedDefs> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NModuleExportedDefs> factory = new Factory();
public static final class Factory extends NodeFactory<NModuleExportedDefs> {
	@Override
	public final NModuleExportedDefs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Uses the same child order as constructDirect but gives the node a construction origin
		// from the caller's context.
		return new PmoduleExportedDefs(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried type: a four-argument function applied in turn to an EnvTree of decorated
		// RootSpec and three string lists, with ModuleExportedDefs as the result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvTree"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:core:ModuleExportedDefs"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:moduleExportedDefs";
	}
}
}
