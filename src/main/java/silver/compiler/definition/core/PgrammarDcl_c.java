/*
 * Builds and evaluates the tree node for a grammar declaration made of three children: a grammar
 * keyword token, a qualified name and a semicolon token. Children are stored unevaluated and
 * forced on first access through the getters, which then cache the value. Attribute equations are
 * kept in static tables that are indexed by attribute numbers from Init and filled by
 * initProductionAttributeDefinitions, and each instance reads them through the overridden lookup
 * methods. The equations give the unparse text, the declared name, and an error when the name
 * differs from the inherited grammar name. Prodleton rebuilds nodes from reflected ASTs and
 * Factory builds them from child arrays.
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
 * The grammar declaration grammar qn; that may start a file; it must name the grammar the file is
 * in.
 */
public final class PgrammarDcl_c extends NGrammarDcl {

/**
 * Child indices; their order matches childNames and every index switch below.
 */
public static final int i__G_2 = 0;
public static final int i_qn = 1;
public static final int i__G_0 = 2;

public static final String[] childNames = {"_G_2", "qn", "_G_0"};
/**
 * Slots 0 and 2 are null because the keyword and semicolon are tokens, so only qn has a
 * nonterminal type name here.
 */
public static final String[] childTypes = {null, "silver:compiler:definition:core:QName", null};

/**
 * This count sizes every local-attribute table below; the production declares no local equations
 * in this file.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_grammarDcl_c;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * The outer array has one slot per child, but only qn (index 1) gets an inner array sized to
 * QName's inherited attributes, in line with isChildDecorable.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
	childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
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
 * Each child field first holds whatever the constructor received, which may be a thunk; the typed
 * getters overwrite it with the demanded value.
 */
private Object child__G_2;
private Object child_qn;
private Object child__G_0;

public PgrammarDcl_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_2, final Object c_qn, final Object c__G_0) {
	super(origin, isUniqueInvocation);
	this.child__G_2 = c__G_2;
	this.child_qn = c_qn;
	this.child__G_0 = c__G_0;
}

public PgrammarDcl_c(final NOriginInfo origin, final Object c__G_2, final Object c_qn, final Object c__G_0) {
	this(origin, false, c__G_2, c_qn, c__G_0);
}

public PgrammarDcl_c(final boolean isUniqueInvocation, final Object c__G_2, final Object c_qn, final Object c__G_0) {
	this((NOriginInfo)null, isUniqueInvocation, c__G_2, c_qn, c__G_0);
}

public PgrammarDcl_c(final Object c__G_2, final Object c_qn, final Object c__G_0) {
	this((NOriginInfo)null, c__G_2, c_qn, c__G_0);
}

public final TGrammar_kwd getChild__G_2() {
	// Writing the demanded result back means later calls and getChildLazy see the evaluated child
	// and no longer the thunk.
	final TGrammar_kwd result = (TGrammar_kwd)Util.demand(this.child__G_2);
	this.child__G_2 = result;
	return result;
}

public final NQName getChild_qn() {
	final NQName result = (NQName)Util.demand(this.child_qn);
	this.child_qn = result;
	return result;
}

public final TSemi_t getChild__G_0() {
	final TSemi_t result = (TSemi_t)Util.demand(this.child__G_0);
	this.child__G_0 = result;
	return result;
}

@Override
public final PgrammarDcl_c updateAnnos(final Object[] annos) {
	// The production has no annotations, so a null array returns this unchanged and any other
	// array must be empty; the copy keeps the origin and the children exactly as stored, evaluated
	// or not.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PgrammarDcl_c(this.origin, this.child__G_2, this.child_qn, this.child__G_0);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "_G_2";
	case 1:
		return "qn";
	case 2:
		return "_G_0";
	default:
		return null;
	}
}

/**
 * Only qn is decorated; the two token children are plain values.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return false;
	case 1:
		return true;
	case 2:
		return false;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild__G_2();
	case 1:
		return this.getChild_qn();
	case 2:
		return this.getChild__G_0();
	default:
		return null;
	}
}

/**
 * Returns the stored field without forcing it, unlike getChild.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child__G_2;
	case 1:
		return this.child_qn;
	case 2:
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
	// Only qn was decorated, so only it is taken back from the context in undecorated form; the
	// token children are reused as stored.
	return new PgrammarDcl_c(this.origin, this.child__G_2, context.childUndecoratedLazy(1), this.child__G_0);
}

@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:grammarDcl_c erroneously claimed to forward");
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
	return "silver:compiler:definition:core:grammarDcl_c";
}

@Override
public NGrammarDcl duplicate(final Node redex, final ConsCell notes) {
	// The new origin names this node, plus the redex when one is given, and both paths share the
	// same notes.
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	// qn is forced and duplicated recursively with the same notes and no redex, while the token
	// children are shared as they are.
	return new PgrammarDcl_c(oi, this.isUnique, this.child__G_2, this.getChild_qn().duplicate(null, notes), this.child__G_0);
}

@Override
public NGrammarDcl updateOriginInfo(final NOriginInfo oi) {
	// Keeps isUnique and all children and only swaps the origin information.
	return new PgrammarDcl_c(oi, this.isUnique, this.child__G_2, this.child_qn, this.child__G_0);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:GrammarDcl");
}

static void initProductionAttributeDefinitions() {
	// Unparse joins "grammar ", qn's unparse and ";"; for a qn that unparses as a:b the result is
	// "grammar a:b;".
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_GrammarDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter((StringCatter)(new StringCatter("grammar ")), new StringCatter((StringCatter)(context.childDecorated(i_qn).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), (StringCatter)(new StringCatter(";"))));
		}
		@Override
		public final NLocation getSourceLocation() {
			// The location points at the equation's source, for tracing.
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Root.sv"), 25, 2, 25, 40, 1000, 1038);
		}
	};
	// The declared name is qn's name attribute passed through unchanged.
	synthesizedAttributes[Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_GrammarDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_qn).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Root.sv"), 27, 2, 27, 40, 1080, 1118);
		}
	};
	// The declared name must be the name of the grammar the file is in.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_GrammarDcl] == null) {
		// The collection object is created only if the slot is still empty, so it is shared with
		// any contribution already installed; setBase then supplies this production's base value.
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_GrammarDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_GrammarDcl);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_GrammarDcl]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Both names are compared as strings: in grammar a:b, a declaration of a:c gives a
			// one-element list whose error, built lazily from qn's origin, reads "Grammar
			// declaration is incorrect: a:c"; matching names give the empty list.
			return (!context.childDecorated(i_qn).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName).toString().equals(context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_GrammarDcl).toString()) ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_qn), new StringCatter((StringCatter)(new StringCatter("Grammar declaration is incorrect: ")), (StringCatter)(context.childDecorated(i_qn).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)))); } }), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Root.sv"), 29, 2, 29, 40, 1160, 1198);
		}
	});
}

/**
 * A single shared instance serves runtime type lookups for this production.
 */
public static final RTTIManager.Prodleton<PgrammarDcl_c> prodleton = new Prodleton();
/**
 * reify checks the requested type, the child count and the annotation names before it converts any
 * child, so a malformed AST fails early with a message that names the production.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PgrammarDcl_c> {
	@Override
	public PgrammarDcl_c reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:GrammarDcl");
		// Unification with GrammarDcl can bind type variables in resultType; failure means the
		// caller asked for another type.
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:grammarDcl_c AST.");

		if (childASTs.length != 3)
			throw new SilverError("Production silver:compiler:definition:core:grammarDcl_c expected 3 child(ren), but got " + childASTs.length + ".");
		// The expected list is empty, so any annotation name at all makes the arrays differ and
		// throws.
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:grammarDcl_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		Object c__G_2 = null;
		try {
			// Each child is reified at its declared type; a failure is wrapped with the production
			// name, the child name, the child count 3 and the index so the trace shows which child
			// broke.
			c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Grammar_kwd"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:grammarDcl_c", "_G_2", 3, 0, e);
		}
		Object c_qn = null;
		try {
			c_qn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:grammarDcl_c", "qn", 3, 1, e);
		}
		Object c__G_0 = null;
		try {
			c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:grammarDcl_c", "_G_0", 3, 2, e);
		}

		// The origin marks the node as built from reification and carries the rules used.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PgrammarDcl_c(origInfo, c__G_2, c_qn, c__G_0);
	}

	@Override
	public PgrammarDcl_c constructDirect(Object[] children, Object[] annos) {
		// Annotations are ignored, the node has no origin and it is never unique.
		return new PgrammarDcl_c((NOriginInfo)null, false, children[0], children[1], children[2]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:grammarDcl_c";
	}

	@Override
	public RTTIManager.Nonterminalton<NGrammarDcl> getNonterminalton() {
		return NGrammarDcl.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:GrammarDcl ::= silver:compiler:definition:core:Grammar_kwd silver:compiler:definition:core:QName silver:compiler:definition:core:Semi_t)";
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
public RTTIManager.Prodleton<PgrammarDcl_c> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NGrammarDcl> factory = new Factory();
public static final class Factory extends NodeFactory<NGrammarDcl> {
	@Override
	public final NGrammarDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the calling context's construction origin, and annotations are
		// ignored because the production has none.
		return new PgrammarDcl_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// The curried type reads Grammar_kwd -> QName -> Semi_t -> GrammarDcl, built by applying a
		// three-argument function type to each child type and then to the result type in turn.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Grammar_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:GrammarDcl"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:grammarDcl_c";
	}
}
}
