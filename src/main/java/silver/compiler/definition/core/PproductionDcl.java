/*
 * Represents a production declaration as an AGDcl node with six children: two keyword tokens, the
 * name, the implements clause, the signature and the body. Children are stored unevaluated and
 * forced and cached by the typed getters. The two tokens are never decorated, while the other four
 * are decorated and get inherited attributes from the static tables that
 * initProductionAttributeDefinitions fills. Those equations derive a full name from the inherited
 * grammar name and the declared name, build the signature's and body's environments, look up the
 * production's flow graph and give the body a productionContext frame. The declaration adds
 * definitions and errors to shared AGDcl collection attributes, and Prodleton and Factory rebuild
 * it from an AST or from argument arrays.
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
 * Declares the abstract production id with signature ns and equations body.
 */
public final class PproductionDcl extends NAGDcl {

/**
 * Child positions in constructor and childASTs order. The two keyword tokens come first, then the
 * decorable nonterminals that the equations address through these constants.
 */
public static final int i__G_5 = 0;
public static final int i__G_4 = 1;
public static final int i_id = 2;
public static final int i_d = 3;
public static final int i_ns = 4;
public static final int i_body = 5;

public static final String[] childNames = {"_G_5", "_G_4", "id", "d", "ns", "body"};
/**
 * Entries for the two tokens are null; the other four name each child's nonterminal type.
 */
public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:core:ProductionImplements", "silver:compiler:definition:core:ProductionSignature", "silver:compiler:definition:core:ProductionBody"};

/**
 * Sizes every local table below; local slots such as fName, namedSig and myFlowGraph index into
 * them.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionDcl;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
static {
	childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
	childInheritedAttributes[3] = new Lazy[NProductionImplements.num_inh_attrs];
	childInheritedAttributes[4] = new Lazy[NProductionSignature.num_inh_attrs];
	childInheritedAttributes[5] = new Lazy[NProductionBody.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * One -1 entry per child.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

private Object child__G_5;
private Object child__G_4;
private Object child_id;
private Object child_d;
private Object child_ns;
private Object child_body;

/**
 * This constructor passes the origin to the superclass along with the uniqueness flag. Children
 * are stored without being forced.
 */
public PproductionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_5, final Object c__G_4, final Object c_id, final Object c_d, final Object c_ns, final Object c_body) {
	super(origin, isUniqueInvocation);
	this.child__G_5 = c__G_5;
	this.child__G_4 = c__G_4;
	this.child_id = c_id;
	this.child_d = c_d;
	this.child_ns = c_ns;
	this.child_body = c_body;
}

/**
 * Defaults the uniqueness flag to false.
 */
public PproductionDcl(final NOriginInfo origin, final Object c__G_5, final Object c__G_4, final Object c_id, final Object c_d, final Object c_ns, final Object c_body) {
	this(origin, false, c__G_5, c__G_4, c_id, c_d, c_ns, c_body);
}

/**
 * Supplies a null origin.
 */
public PproductionDcl(final boolean isUniqueInvocation, final Object c__G_5, final Object c__G_4, final Object c_id, final Object c_d, final Object c_ns, final Object c_body) {
	this((NOriginInfo)null, isUniqueInvocation, c__G_5, c__G_4, c_id, c_d, c_ns, c_body);
}

public PproductionDcl(final Object c__G_5, final Object c__G_4, final Object c_id, final Object c_d, final Object c_ns, final Object c_body) {
	this((NOriginInfo)null, c__G_5, c__G_4, c_id, c_d, c_ns, c_body);
}

/**
 * Forces and caches the first keyword token. The same force-then-store pattern holds for every
 * getter below, and a value of the wrong type fails the cast.
 */
public final TAbstract_kwd getChild__G_5() {
	final TAbstract_kwd result = (TAbstract_kwd)Util.demand(this.child__G_5);
	this.child__G_5 = result;
	return result;
}

public final TProduction_kwd getChild__G_4() {
	final TProduction_kwd result = (TProduction_kwd)Util.demand(this.child__G_4);
	this.child__G_4 = result;
	return result;
}

public final NName getChild_id() {
	final NName result = (NName)Util.demand(this.child_id);
	this.child_id = result;
	return result;
}

public final NProductionImplements getChild_d() {
	final NProductionImplements result = (NProductionImplements)Util.demand(this.child_d);
	this.child_d = result;
	return result;
}

public final NProductionSignature getChild_ns() {
	final NProductionSignature result = (NProductionSignature)Util.demand(this.child_ns);
	this.child_ns = result;
	return result;
}

public final NProductionBody getChild_body() {
	final NProductionBody result = (NProductionBody)Util.demand(this.child_body);
	this.child_body = result;
	return result;
}

@Override
public final PproductionDcl updateAnnos(final Object[] annos) {
	// The assertion rules out copying a unique node. The production takes no annotations, so the
	// only valid non-null array is empty, and the result is a non-unique copy that keeps the
	// origin and the unevaluated children.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PproductionDcl(this.origin, this.child__G_5, this.child__G_4, this.child_id, this.child_d, this.child_ns, this.child_body);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "_G_5";
	case 1:
		return "_G_4";
	case 2:
		return "id";
	case 3:
		return "d";
	case 4:
		return "ns";
	case 5:
		return "body";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	// The two tokens report false and the four nonterminals true. Equations reach only the true
	// ones, through childDecorated.
	switch (index) {
	case 0:
		return false;
	case 1:
		return false;
	case 2:
		return true;
	case 3:
		return true;
	case 4:
		return true;
	case 5:
		return true;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	// Forces the child through its getter; an index outside 0 to 5 gives null.
	switch (index) {
	case 0:
		return this.getChild__G_5();
	case 1:
		return this.getChild__G_4();
	case 2:
		return this.getChild_id();
	case 3:
		return this.getChild_d();
	case 4:
		return this.getChild_ns();
	case 5:
		return this.getChild_body();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	// Returns the stored field, which may still be unevaluated.
	switch (index) {
	case 0:
		return this.child__G_5;
	case 1:
		return this.child__G_4;
	case 2:
		return this.child_id;
	case 3:
		return this.child_d;
	case 4:
		return this.child_ns;
	case 5:
		return this.child_body;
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

/**
 * Fixed at six, matching childNames, the switches above and the arity check in reify.
 */
@Override
public final int getNumberOfChildren() {
	return 6;
}

@Override
public Lazy getSynthesized(final int index) {
	// Indices are AGDcl slot numbers from Init; a slot this production never assigned gives null.
	return synthesizedAttributes[index];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	// Rows 0 and 1 are null, so asking for a token's inherited equations gives null.
	return childInheritedAttributes[key];
}

@Override
public Node evalUndecorate(final DecoratedNode context) {
	// Keeps the tokens as stored but takes the four nonterminal children from the decorated
	// context through childUndecoratedLazy. The new node therefore holds undecorated versions of
	// those subtrees under the same origin.
	return new PproductionDcl(this.origin, this.child__G_5, this.child__G_4, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), context.childUndecoratedLazy(5));
}

@Override
public boolean hasForward() {
	// Because this is false, evalForward is not expected to run; it throws an internal error if
	// called.
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:productionDcl erroneously claimed to forward");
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
	return "silver:compiler:definition:core:productionDcl";
}

@Override
public NAGDcl duplicate(final Node redex, final ConsCell notes) {
	// With a redex, the new origin records both this node and the redex, passing the notes for
	// both; without one, it records only this node. Either way the four nonterminal children are
	// forced and duplicated with a null redex and the same notes. The tokens are shared as stored,
	// and the uniqueness flag carries over.
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PproductionDcl(oi, this.isUnique, this.child__G_5, this.child__G_4, this.getChild_id().duplicate(null, notes), this.getChild_d().duplicate(null, notes), this.getChild_ns().duplicate(null, notes), this.getChild_body().duplicate(null, notes));
}

@Override
public NAGDcl updateOriginInfo(final NOriginInfo oi) {
	// Replaces only the origin; the children are passed on unforced and the uniqueness flag is
	// kept.
	return new PproductionDcl(oi, this.isUnique, this.child__G_5, this.child__G_4, this.child_id, this.child_d, this.child_ns, this.child_body);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

/**
 * Fills the synthesized, local and child-inherited tables and adds this production's parts to the
 * shared collection attributes. Every slot that decorated nodes of this production read stays null
 * until this runs.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Concatenates, in order, the text abstract production with a trailing space, the
			// name's unparse, a space, the implements clause's unparse, a newline, the signature's
			// unparse, a newline and the body's unparse.
			return new StringCatter((StringCatter)(new StringCatter("abstract production ")), new StringCatter((StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new StringCatter((StringCatter)(new StringCatter(" ")), new StringCatter((StringCatter)(context.childDecorated(i_d).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionImplements)), new StringCatter((StringCatter)(new StringCatter("\n")), new StringCatter((StringCatter)(context.childDecorated(i_ns).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionSignature)), new StringCatter((StringCatter)(new StringCatter("\n")), (StringCatter)(context.childDecorated(i_body).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionBody)))))))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 37, 2, 37, 40, 1480, 1518);
		}
	};
	localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Joins the inherited grammarName and the declared name with a colon; for grammar a:b
			// and name p the result is a:b:p.
			return new StringCatter((StringCatter)(context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl)), new StringCatter((StringCatter)(new StringCatter(":")), (StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 39, 2, 39, 40, 1560, 1598);
		}
	};
	localAttributes[Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Taken from the decorated signature child. The frame, the body's environment and the
			// definitions below all read it through this local.
			return context.childDecorated(i_ns).synthesized(Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_ProductionSignature);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 41, 2, 41, 40, 1640, 1678);
		}
	};
	// The flow graph of this production, from the flow analysis of the grammar.
	localAttributes[Init.silver_compiler_definition_core_myFlowGraph__ON__silver_compiler_definition_core_productionDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Passes fName lazily, together with a thunk. The thunk searches the environment tree
			// for grammarName among compiledGrammars and reads productionFlowGraphs from the head
			// of the resulting list. That search runs only when findProductionGraph demands the
			// thunk.
			return silver.compiler.definition.flow.driver.PfindProductionGraph.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionDcl), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((DecoratedNode)((ConsCell)Util.demand(silver.compiler.definition.env.PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl)))).head()).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec); } }));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 43, 2, 43, 40, 1720, 1758);
		}
	};
	// Writes into the row the static block allocated for ns. This equation and the next two give
	// the signature its signatureName, implementedSig and env.
	childInheritedAttributes[i_ns][Init.silver_compiler_definition_core_signatureName__ON__silver_compiler_definition_core_ProductionSignature] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Gives the signature the full name rather than the short declared name.
			return context.localAsIs(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionDcl);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 45, 2, 45, 40, 1800, 1838);
		}
	};
	childInheritedAttributes[i_ns][Init.silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionSignature] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The implements clause's implementsSig flows into the signature.
			return context.childDecorated(i_d).synthesized(Init.silver_compiler_definition_core_implementsSig__ON__silver_compiler_definition_core_ProductionImplements);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 47, 2, 47, 40, 1880, 1918);
		}
	};
	childInheritedAttributes[i_ns][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionSignature] = new Lazy() {
		// Scopes from inner to outer: the signature's own occursDefs, a new scope holding the
		// signature's defs, then the environment this declaration inherited.
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The occurs-on declarations of the constraints hold in the signature's types too.
			return new silver.compiler.definition.env.PoccursEnv(false, context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ProductionSignature), new silver.compiler.definition.env.PnewScopeEnv(false, context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionSignature), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 49, 2, 49, 40, 1960, 1998);
		}
	};
	// The body sees its own definitions and the signature's, then the production attributes that this
	// production and its aspects declare.
	childInheritedAttributes[i_body][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionBody] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Nested from inner to outer. First come the signature's occursDefs, then a scope
			// whose list is the body's defs appended before the signature's defs. Next is a scope
			// of definitions that defsFromPADcls builds from getProdAttrs(fName, env) and
			// namedSig, and last the inherited environment. The appended list and the
			// production-attribute definitions are each passed as thunks.
			return new silver.compiler.definition.env.PoccursEnv(false, context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ProductionSignature), new silver.compiler.definition.env.PnewScopeEnv(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return AppendCell.append(context.childDecoratedSynthesizedLazy(i_body, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionBody), context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionSignature)); } }), new silver.compiler.definition.env.PnewScopeEnv(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PdefsFromPADcls.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PgetProdAttrs.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)); } }), context.localAsIsLazy(Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)); } }), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 51, 2, 51, 40, 2040, 2078);
		}
	};
	childInheritedAttributes[i_body][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionBody] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The body's frame is a productionContext whose sig, flow graph and sourceGrammar come
			// from namedSig, myFlowGraph and the inherited grammarName. All three are passed
			// lazily, and that constructor only stores them, so building the frame does not start
			// the flow-graph lookup.
			return new PproductionContext(false, context.localAsIsLazy(Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl), context.localAsIsLazy(Init.silver_compiler_definition_core_myFlowGraph__ON__silver_compiler_definition_core_productionDcl), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 53, 2, 53, 40, 2120, 2158);
		}
	};
	// The production itself, and the production attributes its body declares.
	if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The list has one prodDef, whose last argument is true exactly when the body's
			// forwardExpr list is non-empty. A prodOccursDef follows only when the body declares
			// production attributes. For example, a body with one forward and no production
			// attributes yields a single prodDef with the flag true.
			return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PprodDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl), context.childDecoratedSynthesizedLazy(i_d, Init.silver_compiler_definition_core_implementsSig__ON__silver_compiler_definition_core_ProductionImplements), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Boolean.valueOf(!((ConsCell)Util.demand(context.childDecorated(i_body).synthesized(Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionBody))).isNull()); } })); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (((ConsCell)Util.demand(context.childDecorated(i_body).synthesized(Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionBody))).isNull() ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PprodOccursDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl), context.childDecoratedSynthesizedLazy(i_body, Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionBody)); } }), ConsCell.nil)); } }));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 55, 2, 55, 40, 2200, 2238);
		}
	});
	// The occurrences the contexts of the signature give are seen only inside the production.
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
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 57, 2, 57, 40, 2280, 2318);
		}
	});
	// The same create-if-empty step as above. addPiece then adds this check to the errors
	// collection rather than replacing a base.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Looks up every value declaration named fName in the inherited environment. A count
			// above one gives a single error located at the name child; a count of zero or one
			// gives none.
			return (((ConsCell)Util.demand(silver.compiler.definition.env.PgetValueDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)))).length() > 1 ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_id), new StringCatter((StringCatter)(new StringCatter("Value '")), new StringCatter((StringCatter)(context.localAsIs(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionDcl)), (StringCatter)(new StringCatter("' is already bound."))))); } }), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 59, 2, 59, 40, 2360, 2398);
		}
	});
	// Repeats the create-if-empty guard for the second error piece.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// A body with two or more forward equations gives one error located at the whole
			// declaration, citing the short declared name rather than fName; zero or one gives
			// none.
			return (((ConsCell)Util.demand(context.childDecorated(i_body).synthesized(Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionBody))).length() > 1 ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter((StringCatter)(new StringCatter("Production '")), new StringCatter((StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)), (StringCatter)(new StringCatter("' has more than one forward equation."))))); } }), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 61, 2, 61, 40, 2440, 2478);
		}
	});
}

public static final RTTIManager.Prodleton<PproductionDcl> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PproductionDcl> {
	@Override
	public PproductionDcl reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// Validation runs first. The result type must unify with AGDcl, there must be exactly six
		// child ASTs, and no annotations are accepted, so any non-empty names array fails.
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionDcl AST.");

		if (childASTs.length != 6)
			throw new SilverError("Production silver:compiler:definition:core:productionDcl expected 6 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:productionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c__G_5 = null;
		try {
			// Children are reified in position order against their declared types, tokens
			// included. The first failure is rethrown naming the child, the count 6 and its
			// position, and later children are not attempted.
			c__G_5 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Abstract_kwd"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:productionDcl", "_G_5", 6, 0, e);
		}
		Object c__G_4 = null;
		try {
			c__G_4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:productionDcl", "_G_4", 6, 1, e);
		}
		Object c_id = null;
		try {
			c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:productionDcl", "id", 6, 2, e);
		}
		Object c_d = null;
		try {
			c_d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionImplements"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:productionDcl", "d", 6, 3, e);
		}
		Object c_ns = null;
		try {
			c_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionSignature"), childASTs[4]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:productionDcl", "ns", 6, 4, e);
		}
		Object c_body = null;
		try {
			c_body = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionBody"), childASTs[5]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:productionDcl", "body", 6, 5, e);
		}

		// A reified node records origAST and the rules as its origin, marked as set from
		// reification; constructDirect gives none.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PproductionDcl(origInfo, c__G_5, c__G_4, c_id, c_d, c_ns, c_body);
	}

	@Override
	public PproductionDcl constructDirect(Object[] children, Object[] annos) {
		// The positional layout matches the child constants. annos is not read, the node gets no
		// origin, and short arrays throw ArrayIndexOutOfBoundsException.
		return new PproductionDcl((NOriginInfo)null, false, children[0], children[1], children[2], children[3], children[4], children[5]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:productionDcl";
	}

	@Override
	public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
		return NAGDcl.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Abstract_kwd silver:compiler:definition:core:Production_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ProductionImplements silver:compiler:definition:core:ProductionSignature silver:compiler:definition:core:ProductionBody)";
	}

	@Override
	public int getChildCount() {
		return 6;
	}

	@Override
	public int getAnnoCount() {
		// Zero, matching the empty expected names array in reify.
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
public RTTIManager.Prodleton<PproductionDcl> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NAGDcl> factory = new Factory();
public static final class Factory extends NodeFactory<NAGDcl> {
	@Override
	public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from originCtx.makeNewConstructionOrigin(true), unlike constructDirect;
		// annotations are not read.
		return new PproductionDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
	}
	@Override
	public final AppTypeRep getType() {
		// Applies the six child types in position order to a six-parameter function type with no
		// named annotations, ending in the AGDcl result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Abstract_kwd")), new BaseTypeRep("silver:compiler:definition:core:Production_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ProductionImplements")), new BaseTypeRep("silver:compiler:definition:core:ProductionSignature")), new BaseTypeRep("silver:compiler:definition:core:ProductionBody")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:productionDcl";
	}
}
}
