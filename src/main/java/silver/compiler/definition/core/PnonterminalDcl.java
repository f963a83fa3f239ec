/*
 * Models one nonterminal declaration: qualifiers, keyword token, name, bracketed type parameters,
 * modifiers and semicolon, each held either as a thunk or as an already forced value.
 * initProductionAttributeDefinitions fills the static attribute tables once for all instances, and
 * decorated nodes then look equations up by index through getSynthesized, getLocal and
 * getChildInheritedAttributes. Until that method has run, those lookups return null. The equations
 * produce the unparsed text, the full name fName, a defs entry built by ntDef, the environment
 * given to tl, and three error pieces. Prodleton rebuilds nodes from reflected ASTs or child
 * arrays, and Factory builds them inside an origin context.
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
 * Declares the nonterminal id with type parameters tl; the qualifiers say whether it is closed,
 * data or tracked.
 */
public final class PnonterminalDcl extends NAGDcl {

/**
 * Child slot indices, in the same order as the constructor parameters, childNames and getChild.
 * The equations below address children only through these constants.
 */
public static final int i_quals = 0;
public static final int i__G_4 = 1;
public static final int i_id = 2;
public static final int i_tl = 3;
public static final int i_nm = 4;
public static final int i__G_0 = 5;

/**
 * Parallel to the index constants. Slots 1 and 5 hold terminal tokens, which is why their
 * childTypes entry is null and their inherited-attribute row is never allocated.
 */
public static final String[] childNames = {"quals", "_G_4", "id", "tl", "nm", "_G_0"};
public static final String[] childTypes = {"silver:compiler:definition:core:NTDeclQualifiers", null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:NonterminalModifiers", null};

/**
 * The local count comes from Init and sizes every per-local table below, so local keys index all
 * of them consistently.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nonterminalDcl;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Shared by every instance and indexed by synthesized-attribute number. An entry stays null when
 * this production gives no equation for that attribute.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child. Only the four nonterminal children (0, 2, 3, 4) get a row, each sized by that
 * child type's inherited-attribute count. Rows 1 and 5 stay null, matching isChildDecorable
 * returning false for those slots.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
static {
	childInheritedAttributes[0] = new Lazy[NNTDeclQualifiers.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
	childInheritedAttributes[3] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
	childInheritedAttributes[4] = new Lazy[NNonterminalModifiers.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * One entry per child, all -1 here.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field starts as whatever the constructor received, which may be an unevaluated thunk.
 * The getters overwrite it with the forced value.
 */
private Object child_quals;
private Object child__G_4;
private Object child_id;
private Object child_tl;
private Object child_nm;
private Object child__G_0;

/**
 * Primary constructor. The other three fill in a null origin and/or false for isUniqueInvocation
 * and delegate here. Children are stored without being forced.
 */
public PnonterminalDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_quals, final Object c__G_4, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_0) {
	super(origin, isUniqueInvocation);
	this.child_quals = c_quals;
	this.child__G_4 = c__G_4;
	this.child_id = c_id;
	this.child_tl = c_tl;
	this.child_nm = c_nm;
	this.child__G_0 = c__G_0;
}

public PnonterminalDcl(final NOriginInfo origin, final Object c_quals, final Object c__G_4, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_0) {
	this(origin, false, c_quals, c__G_4, c_id, c_tl, c_nm, c__G_0);
}

public PnonterminalDcl(final boolean isUniqueInvocation, final Object c_quals, final Object c__G_4, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_0) {
	this((NOriginInfo)null, isUniqueInvocation, c_quals, c__G_4, c_id, c_tl, c_nm, c__G_0);
}

public PnonterminalDcl(final Object c_quals, final Object c__G_4, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_0) {
	this((NOriginInfo)null, c_quals, c__G_4, c_id, c_tl, c_nm, c__G_0);
}

/**
 * Util.demand forces a thunk if needed, and the result is written back so later calls skip the
 * evaluation. The cast fails with ClassCastException if the forced value is not the expected child
 * type.
 */
public final NNTDeclQualifiers getChild_quals() {
	final NNTDeclQualifiers result = (NNTDeclQualifiers)Util.demand(this.child_quals);
	this.child_quals = result;
	return result;
}

public final TNonTerminal_kwd getChild__G_4() {
	final TNonTerminal_kwd result = (TNonTerminal_kwd)Util.demand(this.child__G_4);
	this.child__G_4 = result;
	return result;
}

public final NName getChild_id() {
	final NName result = (NName)Util.demand(this.child_id);
	this.child_id = result;
	return result;
}

public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
	final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)Util.demand(this.child_tl);
	this.child_tl = result;
	return result;
}

public final NNonterminalModifiers getChild_nm() {
	final NNonterminalModifiers result = (NNonterminalModifiers)Util.demand(this.child_nm);
	this.child_nm = result;
	return result;
}

public final TSemi_t getChild__G_0() {
	final TSemi_t result = (TSemi_t)Util.demand(this.child__G_0);
	this.child__G_0 = result;
	return result;
}

/**
 * This production has no annotations. A null array returns this node unchanged; otherwise the
 * array must be empty, and a non-unique copy with the same origin and unforced children is
 * returned.
 */
@Override
public final PnonterminalDcl updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PnonterminalDcl(this.origin, this.child_quals, this.child__G_4, this.child_id, this.child_tl, this.child_nm, this.child__G_0);
}

/**
 * Returns the same names as childNames for indices 0 to 5, and null for any other index.
 */
@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "quals";
	case 1:
		return "_G_4";
	case 2:
		return "id";
	case 3:
		return "tl";
	case 4:
		return "nm";
	case 5:
		return "_G_0";
	default:
		return null;
	}
}

/**
 * Only the nonterminal children can be decorated. The keyword and semicolon tokens at 1 and 5, and
 * any out-of-range index, give false.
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
	case 3:
		return true;
	case 4:
		return true;
	case 5:
		return false;
	default:
		return false;
	}
}

/**
 * Forces the child through its getter, unlike getChildLazy, which returns the stored field as it
 * is, possibly still a thunk.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_quals();
	case 1:
		return this.getChild__G_4();
	case 2:
		return this.getChild_id();
	case 3:
		return this.getChild_tl();
	case 4:
		return this.getChild_nm();
	case 5:
		return this.getChild__G_0();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_quals;
	case 1:
		return this.child__G_4;
	case 2:
		return this.child_id;
	case 3:
		return this.child_tl;
	case 4:
		return this.child_nm;
	case 5:
		return this.child__G_0;
	default:
		return null;
	}
}

/**
 * No child has a decoration site, so every index yields null.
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
	return 6;
}

/**
 * The index must lie within the synthesized-attribute count or the array access throws; a null
 * result means no equation here.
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
 * Rebuilds an undecorated node by asking context for the undecorated form of each decorable child
 * (0, 2, 3, 4). The two token children are reused directly, since they were never decorated.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PnonterminalDcl(this.origin, context.childUndecoratedLazy(0), this.child__G_4, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), this.child__G_0);
}

/**
 * This production defines every attribute itself. evalForward is therefore reached only if a
 * caller ignores hasForward, and it throws an internal error.
 */
@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:nonterminalDcl erroneously claimed to forward");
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
	return "silver:compiler:definition:core:nonterminalDcl";
}

/**
 * With a redex, the new origin records both this node and the redex; without one, only this node.
 * The four nonterminal children are duplicated recursively with a null redex, while the token
 * children are shared. isUnique is carried over.
 */
@Override
public NAGDcl duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PnonterminalDcl(oi, this.isUnique, this.getChild_quals().duplicate(null, notes), this.child__G_4, this.getChild_id().duplicate(null, notes), this.getChild_tl().duplicate(null, notes), this.getChild_nm().duplicate(null, notes), this.child__G_0);
}

/**
 * Same children, left unforced, and the same isUnique flag; only the origin changes.
 */
@Override
public NAGDcl updateOriginInfo(final NOriginInfo oi) {
	return new PnonterminalDcl(oi, this.isUnique, this.child_quals, this.child__G_4, this.child_id, this.child_tl, this.child_nm, this.child__G_0);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

/**
 * Registers every equation of this production into the shared static tables. Each Lazy receives
 * the decorated node as context and reads children, locals and inherited attributes through it on
 * demand.
 */
static void initProductionAttributeDefinitions() {
	// The text is "nonterminal " + id + tl + " " + nm + ";". Quals are not part of it. For
	// example, if id unparses to Expr and tl and nm both unparse to empty strings, the result is
	// "nonterminal Expr ;".
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(new StringCatter("nonterminal ")), new StringCatter((StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new StringCatter((StringCatter)(context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)), new StringCatter((StringCatter)(new StringCatter(" ")), new StringCatter((StringCatter)(context.childDecorated(i_nm).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifiers)), (StringCatter)(new StringCatter(";")))))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonterminalDcl.sv"), 11, 2, 11, 40, 440, 478);
		}
	};
	// Full name: the inherited grammarName, a colon, then the id's name. For example, grammar a:b
	// and name Expr give "a:b:Expr". Both the defs entry and the duplicate check read it.
	localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nonterminalDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl)), new StringCatter((StringCatter)(new StringCatter(":")), (StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name))));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonterminalDcl.sv"), 13, 2, 13, 40, 520, 558);
		}
	};
	// defs is a collection attribute, so its slot may already hold the collection object created
	// by another registration. It is created only when the slot is null, and setBase then supplies
	// this production's base value.
	if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The base is a one-element list holding a thunk for ntDef. Its arguments are
			// grammarName, the id's nameLoc, fName, and a list made by mapping over tl's types,
			// decorating each Type with this context and taking its kindrep. The last three are
			// quals' data, closed and tracked flags. Everything is passed lazily, so none of it is
			// evaluated until the list element is demanded.
			return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PntDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nonterminalDcl), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NodeFactory)Util.uncheckedCast(new silver.core.Isilver_core_Functor_List().getMember_map())).invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<Object>() { public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] named) { return ((common.Decorable)Util.demand(Util.demand(args[0]))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type); } public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind")); } }, context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs) }, null); } }), context.childDecoratedSynthesizedLazy(i_quals, Init.silver_compiler_definition_core_data__ON__silver_compiler_definition_core_NTDeclQualifiers), context.childDecoratedSynthesizedLazy(i_quals, Init.silver_compiler_definition_core_closed__ON__silver_compiler_definition_core_NTDeclQualifiers), context.childDecoratedSynthesizedLazy(i_quals, Init.silver_compiler_definition_core_tracked__ON__silver_compiler_definition_core_NTDeclQualifiers)); } }), ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonterminalDcl.sv"), 15, 2, 15, 40, 600, 638);
		}
	});
	// tl's initialEnv is this declaration's inherited env, passed through unchanged.
	childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonterminalDcl.sv"), 17, 2, 17, 40, 680, 718);
		}
	};
	// tl's env is fed back from tl's own synthesized envBindingTyVars. Lazy evaluation allows a
	// child's inherited attribute to depend on its own synthesized one, provided computing
	// envBindingTyVars does not demand env in turn.
	childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonterminalDcl.sv"), 19, 2, 19, 40, 760, 798);
		}
	};
	// errors is a collection attribute. The null check is repeated before each addPiece so each
	// block works whichever registration runs first, and all three pieces join the same
	// collection.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Looks up every type declaration under fName in env. A count of 0 or 1 gives no
			// error; 2 or more gives one error, attached to the id child. For example, with fName
			// a:b:Expr the message reads "Type 'a:b:Expr' is already bound."
			return (((ConsCell)Util.demand(silver.compiler.definition.env.PgetTypeDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nonterminalDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)))).length() > 1 ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_id), new StringCatter((StringCatter)(new StringCatter("Type '")), new StringCatter((StringCatter)(context.localAsIs(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nonterminalDcl)), (StringCatter)(new StringCatter("' is already bound."))))); } }), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonterminalDcl.sv"), 21, 2, 21, 40, 840, 878);
		}
	});
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Takes substring(0, 1) of the id's name and tests it with isLower. For example,
			// "expr" yields "e", which is lowercase, so the node gets "Types must be capitalized.
			// Invalid nonterminal name expr". "Expr" yields no error.
			return (silver.core.PisLower.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.Psubstring.invoke(new OriginContext(context.getNode(), null), 0, 1, context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)); } })) ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_id), new StringCatter((StringCatter)(new StringCatter("Types must be capitalized. Invalid nonterminal name ")), (StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)))); } }), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonterminalDcl.sv"), 23, 2, 23, 40, 920, 958);
		}
	});
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Passes tl's errorsTyVars through as this production's third errors piece.
			return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonterminalDcl.sv"), 25, 2, 25, 40, 1000, 1038);
		}
	});
}

/**
 * Singleton runtime description of this production, returned by getProdleton and used for
 * reflection and direct construction.
 */
public static final RTTIManager.Prodleton<PnonterminalDcl> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PnonterminalDcl> {
	@Override
	public PnonterminalDcl reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nonterminalDcl AST.");

		if (childASTs.length != 6)
			throw new SilverError("Production silver:compiler:definition:core:nonterminalDcl expected 6 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:nonterminalDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c_quals = null;
		try {
			c_quals = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalDcl", "quals", 6, 0, e);
		}
		Object c__G_4 = null;
		try {
			c__G_4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NonTerminal_kwd"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalDcl", "_G_4", 6, 1, e);
		}
		Object c_id = null;
		try {
			c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalDcl", "id", 6, 2, e);
		}
		Object c_tl = null;
		try {
			c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalDcl", "tl", 6, 3, e);
		}
		Object c_nm = null;
		try {
			c_nm = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers"), childASTs[4]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalDcl", "nm", 6, 4, e);
		}
		Object c__G_0 = null;
		try {
			c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalDcl", "_G_0", 6, 5, e);
		}

		// The rebuilt node's origin points at the source AST and the rules, marked as set by
		// reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PnonterminalDcl(origInfo, c_quals, c__G_4, c_id, c_tl, c_nm, c__G_0);
	}

	/**
	 * Takes children in index order, 0 to 5, with a null origin and not unique. annos is not read.
	 */
	@Override
	public PnonterminalDcl constructDirect(Object[] children, Object[] annos) {
		return new PnonterminalDcl((NOriginInfo)null, false, children[0], children[1], children[2], children[3], children[4], children[5]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:nonterminalDcl";
	}

	@Override
	public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
		return NAGDcl.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:NTDeclQualifiers silver:compiler:definition:core:NonTerminal_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:NonterminalModifiers silver:compiler:definition:core:Semi_t)";
	}

	@Override
	public int getChildCount() {
		return 6;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}

	/**
	 * Returns the inherited-attribute names table occurs_inh as it is.
	 */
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
public RTTIManager.Prodleton<PnonterminalDcl> getProdleton() {
	return prodleton;
}

/**
 * Shared factory instance. invoke takes children in index order and derives a new construction
 * origin from originCtx.
 */
public static final NodeFactory<NAGDcl> factory = new Factory();
public static final class Factory extends NodeFactory<NAGDcl> {
	@Override
	public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PnonterminalDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
	}
	@Override
	public final AppTypeRep getType() {
		// Describes the constructor as a six-argument function type, from the child types in index
		// order to AGDcl.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers")), new BaseTypeRep("silver:compiler:definition:core:NonTerminal_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:nonterminalDcl";
	}
}
}
