/*
 * Represents one function declaration node, whose four children (a keyword token, a name, a
 * signature and a body) are stored lazily and forced on first access. The attribute equations for
 * every such node live in shared static tables indexed by attribute number, and the instance
 * accessor methods only read from those tables. initProductionAttributeDefinitions fills the
 * tables: unparse, defs, occursDefs and errors are synthesized, the qualified name, named
 * signature and flow graph are locals, and the remaining equations give the signature and body
 * their environments and the body its frame. Until that method runs, the table entries stay null.
 * The Prodleton and Factory build nodes from a reflected AST or from a positional children array.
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
 * Declares the function id with signature ns; its body must give a return value.
 */
public final class PfunctionDcl extends NAGDcl {

/**
 * Child positions, used by getChild, getChildLazy and by the equations through
 * context.childDecorated(i_id) and similar calls; they must match the order of childNames,
 * childTypes and the constructor parameters.
 */
public static final int i__G_3 = 0;
public static final int i_id = 1;
public static final int i_ns = 2;
public static final int i_body = 3;

public static final String[] childNames = {"_G_3", "id", "ns", "body"};
/**
 * The keyword child has a null type entry, which matches isChildDecorable answering false for
 * index 0; the other three are decorable nonterminals.
 */
public static final String[] childTypes = {null, "silver:compiler:definition:core:Name", "silver:compiler:definition:core:FunctionSignature", "silver:compiler:definition:core:ProductionBody"};

/**
 * Sizes every local table below, and the local keys used in initProductionAttributeDefinitions
 * (fName, namedSig, myFlowGraph) index into these arrays.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_functionDcl;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One outer slot per child. Slot 0 stays null because the keyword child gets no inherited
 * equations, while slots 1 to 3 are sized by each child nonterminal's inherited-attribute count in
 * the static block.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
static {
	childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NFunctionSignature.num_inh_attrs];
	childInheritedAttributes[3] = new Lazy[NProductionBody.num_inh_attrs];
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
 * Each field starts as whatever the constructor got, possibly a thunk, and the getters below
 * overwrite it with the forced value so later reads skip re-evaluation.
 */
private Object child__G_3;
private Object child_id;
private Object child_ns;
private Object child_body;

/**
 * All other constructors delegate here; origin may be null, and isUniqueInvocation is handed to
 * the superclass, whose flag updateAnnos later asserts is false.
 */
public PfunctionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_3, final Object c_id, final Object c_ns, final Object c_body) {
	super(origin, isUniqueInvocation);
	this.child__G_3 = c__G_3;
	this.child_id = c_id;
	this.child_ns = c_ns;
	this.child_body = c_body;
}

public PfunctionDcl(final NOriginInfo origin, final Object c__G_3, final Object c_id, final Object c_ns, final Object c_body) {
	this(origin, false, c__G_3, c_id, c_ns, c_body);
}

public PfunctionDcl(final boolean isUniqueInvocation, final Object c__G_3, final Object c_id, final Object c_ns, final Object c_body) {
	this((NOriginInfo)null, isUniqueInvocation, c__G_3, c_id, c_ns, c_body);
}

public PfunctionDcl(final Object c__G_3, final Object c_id, final Object c_ns, final Object c_body) {
	this((NOriginInfo)null, c__G_3, c_id, c_ns, c_body);
}

/**
 * Util.demand forces the stored object and the write-back memoizes it; if the child is not a
 * TFunction_kwd the cast throws ClassCastException.
 */
public final TFunction_kwd getChild__G_3() {
	final TFunction_kwd result = (TFunction_kwd)Util.demand(this.child__G_3);
	this.child__G_3 = result;
	return result;
}

public final NName getChild_id() {
	final NName result = (NName)Util.demand(this.child_id);
	this.child_id = result;
	return result;
}

public final NFunctionSignature getChild_ns() {
	final NFunctionSignature result = (NFunctionSignature)Util.demand(this.child_ns);
	this.child_ns = result;
	return result;
}

public final NProductionBody getChild_body() {
	final NProductionBody result = (NProductionBody)Util.demand(this.child_body);
	this.child_body = result;
	return result;
}

@Override
public final PfunctionDcl updateAnnos(final Object[] annos) {
	// No annotations are declared, so the only accepted inputs are null, which returns this node
	// itself, or an empty array, which yields a copy with the same origin and unforced children
	// but with uniqueness reset to false by the delegating constructor.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PfunctionDcl(this.origin, this.child__G_3, this.child_id, this.child_ns, this.child_body);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "_G_3";
	case 1:
		return "id";
	case 2:
		return "ns";
	case 3:
		return "body";
	default:
		return null;
	}
}

/**
 * Only the keyword token is non-decorable; out-of-range indices also answer false.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return false;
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

/**
 * Forces the child through its getter, so a stored thunk is evaluated and memoized; indices
 * outside 0 to 3 give null.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild__G_3();
	case 1:
		return this.getChild_id();
	case 2:
		return this.getChild_ns();
	case 3:
		return this.getChild_body();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	// Unlike getChild, this returns the raw field without forcing it, so a thunk can come back
	// here.
	switch (index) {
	case 0:
		return this.child__G_3;
	case 1:
		return this.child_id;
	case 2:
		return this.child_ns;
	case 3:
		return this.child_body;
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	// No child has a decoration site, so every index, valid or not, yields null.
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
	// Every functionDcl node shares this static table; an index outside num_syn_attrs throws
	// ArrayIndexOutOfBoundsException, and an attribute without an equation here comes back null.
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
	// The keyword child is reused as stored because it is never decorated, while the three
	// decorable children are recovered in undecorated form from the decorated context by index.
	return new PfunctionDcl(this.origin, this.child__G_3, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
}

@Override
public boolean hasForward() {
	// Always false, so the forward-related tables are never consulted for this production.
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// Reached only if a caller ignores the false answer from hasForward.
	throw new SilverInternalError("Production silver:compiler:definition:core:functionDcl erroneously claimed to forward");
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
	return "silver:compiler:definition:core:functionDcl";
}

@Override
public NAGDcl duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PfunctionDcl(oi, this.isUnique, this.child__G_3, this.getChild_id().duplicate(null, notes), this.getChild_ns().duplicate(null, notes), this.getChild_body().duplicate(null, notes));
}

@Override
public NAGDcl updateOriginInfo(final NOriginInfo oi) {
	// Replaces only the origin; the children are passed on unforced and the uniqueness flag is
	// kept.
	return new PfunctionDcl(oi, this.isUnique, this.child__G_3, this.child_id, this.child_ns, this.child_body);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

/**
 * Writes each equation into the static tables by attribute index. For the collection attributes
 * defs, occursDefs and errors, the null checks create the collection object only if the slot is
 * still empty, then setBase or addPiece contributes this production's part to it.
 */
static void initProductionAttributeDefinitions() {
	// Joins "function ", the name's unparse, a newline, the signature's unparse, another newline
	// and the body's unparse; a name f therefore starts the text as "function f" followed by a
	// line break and the signature.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(new StringCatter("function ")), new StringCatter((StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new StringCatter((StringCatter)(new StringCatter("\n")), new StringCatter((StringCatter)(context.childDecorated(i_ns).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_FunctionSignature)), new StringCatter((StringCatter)(new StringCatter("\n")), (StringCatter)(context.childDecorated(i_body).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionBody)))))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/FunctionDcl.sv"), 29, 2, 29, 40, 1160, 1198);
		}
	};
	// The qualified name is the inherited grammar name, a colon, then the bare name, so grammar
	// a:b with name f gives a:b:f. It feeds signatureName, the flow graph lookup, the
	// production-attribute lookup and the duplicate-binding check.
	localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_functionDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl)), new StringCatter((StringCatter)(new StringCatter(":")), (StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/FunctionDcl.sv"), 31, 2, 31, 40, 1240, 1278);
		}
	};
	// Taken unchanged from the signature child, and shared by the defs entries, the frame and the
	// production-attribute definitions.
	localAttributes[Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_functionDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_ns).synthesized(Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_FunctionSignature);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/FunctionDcl.sv"), 33, 2, 33, 40, 1320, 1358);
		}
	};
	localAttributes[Init.silver_compiler_definition_core_myFlowGraph__ON__silver_compiler_definition_core_functionDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The thunk defers searchEnvTree until findProductionGraph demands it; head() takes
			// the first grammar found for the grammar name and assumes the search result is
			// non-empty, then reads that grammar's productionFlowGraphs to look up fName.
			return silver.compiler.definition.flow.driver.PfindProductionGraph.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_functionDcl), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((DecoratedNode)((ConsCell)Util.demand(silver.compiler.definition.env.PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl)))).head()).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec); } }));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/FunctionDcl.sv"), 35, 2, 35, 40, 1400, 1438);
		}
	};
	// The signature learns its owner under the qualified name fName rather than the bare name.
	childInheritedAttributes[i_ns][Init.silver_compiler_definition_core_signatureName__ON__silver_compiler_definition_core_FunctionSignature] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.localAsIs(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_functionDcl);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/FunctionDcl.sv"), 37, 2, 37, 40, 1480, 1518);
		}
	};
	// Puts a new scope holding the signature's own defs over the declaration's inherited env.
	childInheritedAttributes[i_ns][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_FunctionSignature] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The occurs-on declarations of the constraints hold in the signature's types too.
			return new silver.compiler.definition.env.PoccursEnv(false, context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_FunctionSignature), new silver.compiler.definition.env.PnewScopeEnv(false, context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_FunctionSignature), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/FunctionDcl.sv"), 39, 2, 39, 40, 1560, 1598);
		}
	};
	// The body sees its own definitions and the signature's, then the production attributes that this
	// production and its aspects declare.
	childInheritedAttributes[i_body][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionBody] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// AppendCell.append places body defs ahead of signature defs in the innermost scope;
			// the middle scope comes from getProdAttrs on fName against the outer env, turned into
			// defs by defsFromPADcls with namedSig, and the outer env sits beneath both.
			return new silver.compiler.definition.env.PoccursEnv(false, context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_FunctionSignature), new silver.compiler.definition.env.PnewScopeEnv(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return AppendCell.append(context.childDecoratedSynthesizedLazy(i_body, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionBody), context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_FunctionSignature)); } }), new silver.compiler.definition.env.PnewScopeEnv(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PdefsFromPADcls.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PgetProdAttrs.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_functionDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)); } }), context.localAsIsLazy(Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_functionDcl)); } }), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/FunctionDcl.sv"), 41, 2, 41, 40, 1640, 1678);
		}
	};
	// The body's frame is a function context built from the named signature, the flow graph and
	// the grammar name, each passed lazily so none is evaluated unless the body asks.
	childInheritedAttributes[i_body][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionBody] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PfunctionContext(false, context.localAsIsLazy(Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_functionDcl), context.localAsIsLazy(Init.silver_compiler_definition_core_myFlowGraph__ON__silver_compiler_definition_core_functionDcl), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/FunctionDcl.sv"), 43, 2, 43, 40, 1720, 1758);
		}
	};
	// Creates the defs collection only if the slot is still empty, so the setBase call below
	// always has an object to work on.
	if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The base list holds one funDef entry for the function, then a prodOccursDef entry
			// only when the body's productionAttributes list is non-empty; with no production
			// attributes the result has one element, otherwise two.
			return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PfunDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_functionDcl)); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (((ConsCell)Util.demand(context.childDecorated(i_body).synthesized(Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionBody))).isNull() ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PprodOccursDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_functionDcl), context.childDecoratedSynthesizedLazy(i_body, Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionBody)); } }), ConsCell.nil)); } }));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/FunctionDcl.sv"), 45, 2, 45, 40, 1800, 1838);
		}
	});
	if (synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ConsCell.nil;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/FunctionDcl.sv"), 47, 2, 47, 40, 1880, 1918);
		}
	});
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// getValueDclAll collects every value declaration found under fName in the env, and a
			// count above one is treated as a clash; for example, two hits for a:b:f give one
			// "Value 'a:b:f' is already bound." error attached to the name child.
			return (((ConsCell)Util.demand(silver.compiler.definition.env.PgetValueDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_functionDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)))).length() > 1 ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_id), new StringCatter((StringCatter)(new StringCatter("Value '")), new StringCatter((StringCatter)(context.localAsIs(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_functionDcl)), (StringCatter)(new StringCatter("' is already bound."))))); } }), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/FunctionDcl.sv"), 49, 2, 49, 40, 1960, 1998);
		}
	});
	// Same null check as above, so this second piece lands in the same errors collection as the
	// duplicate-binding piece.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// An empty returnExpr list gives "does not have a return value", a list longer than
			// one gives "has more than one return statement", and exactly one gives no error.
			// These errors attach to the whole declaration rather than the name child and quote
			// the bare name, not fName.
			return (((ConsCell)Util.demand(context.childDecorated(i_body).synthesized(Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionBody))).isNull() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter((StringCatter)(new StringCatter("Function '")), new StringCatter((StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)), (StringCatter)(new StringCatter("' does not have a return value."))))); } }), ConsCell.nil) : ((ConsCell)Util.demand(context.childDecorated(i_body).synthesized(Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionBody))).length() > 1 ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter((StringCatter)(new StringCatter("Function '")), new StringCatter((StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)), (StringCatter)(new StringCatter("' has more than one return statement."))))); } }), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/FunctionDcl.sv"), 51, 2, 51, 40, 2040, 2078);
		}
	});
}

/**
 * Shared reflective descriptor, also returned by getProdleton on every instance.
 */
public static final RTTIManager.Prodleton<PfunctionDcl> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PfunctionDcl> {
	@Override
	public PfunctionDcl reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:functionDcl AST.");

		if (childASTs.length != 4)
			throw new SilverError("Production silver:compiler:definition:core:functionDcl expected 4 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:functionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c__G_3 = null;
		try {
			c__G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Function_kwd"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:functionDcl", "_G_3", 4, 0, e);
		}
		Object c_id = null;
		try {
			c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:functionDcl", "id", 4, 1, e);
		}
		Object c_ns = null;
		try {
			c_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:FunctionSignature"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:functionDcl", "ns", 4, 2, e);
		}
		Object c_body = null;
		try {
			c_body = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionBody"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:functionDcl", "body", 4, 3, e);
		}

		// The origin records the source AST and the rules, marked as coming from reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PfunctionDcl(origInfo, c__G_3, c_id, c_ns, c_body);
	}

	@Override
	public PfunctionDcl constructDirect(Object[] children, Object[] annos) {
		// annos is ignored because the production has none; children must hold at least four
		// entries in child order, and the node is built with a null origin and uniqueness false.
		return new PfunctionDcl((NOriginInfo)null, false, children[0], children[1], children[2], children[3]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:functionDcl";
	}

	@Override
	public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
		return NAGDcl.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Function_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:FunctionSignature silver:compiler:definition:core:ProductionBody)";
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
public RTTIManager.Prodleton<PfunctionDcl> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NAGDcl> factory = new Factory();
public static final class Factory extends NodeFactory<NAGDcl> {
	@Override
	public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PfunctionDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
	}
	@Override
	public final AppTypeRep getType() {
		// A curried function type with four argument types, applied in child order, whose result
		// type is AGDcl; the empty string array means no annotation parameters.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Function_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:FunctionSignature")), new BaseTypeRep("silver:compiler:definition:core:ProductionBody")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:functionDcl";
	}
}
}
