/*
 * Implements the layout modifier on a nonterminal in the concrete-syntax AST, holding one child: a
 * lazily supplied list of terminal name strings. Its attribute equations compute a local,
 * termRefs, by looking each name up in the inherited cstEnv. From that, cstErrors gains one error
 * per name that found no declarations, and customLayout gains just the name list. The equations
 * live in static tables indexed by Init constants, which initProductionAttributeDefinitions must
 * fill before any instance is decorated; decorated nodes then read them through the getters.
 * Prodleton and Factory build instances from reflected ASTs or argument arrays.
 */
package silver.compiler.definition.concrete_syntax.ast;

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
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PflatMap;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.Pzip;

public final class PntLayout extends NSyntaxNonterminalModifier {

	public static final int i_terms = 0;
	public static final String[] childNames = { "terms", };
	public static final String[] childTypes = { null, };
	/**
	 * Sizes every per-local table below; entries are indexed by the Init local-attribute constants
	 * for this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_ntLayout;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances of this production and indexed by the Init constants ending in ON
	 * SyntaxNonterminalModifier; unset slots stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxNonterminalModifier.num_syn_attrs];
	/**
	 * One row per child; only row 0 exists, for terms.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxNonterminalModifier.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or, after getChild_terms has run, the forced ConsCell.
	 */
	private Object child_terms;

/**
 * The other constructors delegate here, passing false for uniqueness and a null origin when none
 * is given.
 */
public PntLayout(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_terms) {
	super(isUniqueInvocation);
	this.child_terms = c_terms;
}

public PntLayout(final NOriginInfo origin, final Object c_terms) {
	this(origin, false, c_terms);
}

public PntLayout(final boolean isUniqueInvocation, final Object c_terms) {
	this((NOriginInfo) null, isUniqueInvocation, c_terms);
}

public PntLayout(final Object c_terms) {
	this((NOriginInfo) null, c_terms);
}

	/**
	 * Forces the child once and writes the result back, so later calls and getChildLazy return the
	 * evaluated list instead of re-evaluating. The value must be a ConsCell, or the cast throws
	 * ClassCastException.
	 */
	public final ConsCell getChild_terms() {
		final ConsCell result = (ConsCell) Util.demand(this.child_terms);
		this.child_terms = result;
		return result;
	}

@Override
public final PntLayout updateAnnos(final Object[] annos) {
	assert !this.isUnique;
	// A null array means no annotation change, so the same node is returned. Otherwise the array
	// must be empty, since this production has none, and a copy sharing the same child value
	// (possibly still unevaluated) is built.
	if (annos == null) { return this; }
	assert(annos.length == 0);
	return new PntLayout(this.child_terms);
}

@Override
public String getNameOfChild(final int index) {
	switch(index) {
		case 0: return "terms";
		default: return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
		// The child is a list of strings, not a nonterminal, so every index reports not decorable.
		case 0: return false;
		default: return false;
	}
}

@Override
public Object getChild(final int index) {
	switch(index) {
		// Forces the value, unlike getChildLazy, which returns whatever is stored.
		case 0: return this.getChild_terms();
		default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch(index) {
		case 0: return this.child_terms;
		default: return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	switch(index) {
		// There are no decoration sites, so every index yields null.
		default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 1;
}

@Override
public Lazy getSynthesized(final int index) {
	// Reads the shared static table; an index outside the synthesized-attribute count throws
	// ArrayIndexOutOfBoundsException.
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
	// Nothing forwards, so undecorating hands back this node unchanged.
	return this;
}

@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// Reached only if a caller ignores hasForward returning false.
	throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:ntLayout erroneously claimed to forward");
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
	return "silver:compiler:definition:concrete_syntax:ast:ntLayout";
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier");
}

/**
 * Must run once, before any instance is decorated, since every getter reads these tables. A
 * collection slot is created only when empty, so an object already placed there keeps its identity
 * and only its base contribution is set here.
 */
static void initProductionAttributeDefinitions() {
// Defines termRefs as lookupStrings applied to the terms child and the inherited cstEnv, giving
// per name the declarations found.
localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_NonterminalModifiers_sv_42_8_termRefs__ON__silver_compiler_definition_concrete_syntax_ast_ntLayout] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return PlookupStrings.invoke(new common.OriginContext(context.getNode(), null), (Object)context.childAsIsLazy(PntLayout.i_terms), (Object)context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier));
}
// Reports the grammar source span of this equation for runtime error messages.
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/NonterminalModifiers.sv"), Integer.valueOf(42), Integer.valueOf(2), Integer.valueOf(42), Integer.valueOf(79), Integer.valueOf(1079), Integer.valueOf(1156));
}
};
	// Creates the cstErrors collection object on first use.
	if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier] == null) { synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier); }
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// flatMap with the list monoid concatenates the list each pair yields. Example: terms ["A","B"]
// with termRefs [[d],[]] gives pairs (A,[d]) and (B,[]); A yields nothing and B yields one
// message, so the base contributes a single error.
return common.Util.uncheckedCast(PflatMap.invoke(new common.OriginContext(context.getNode(), null), (Object)new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), (Object)new NodeFactory<ConsCell>() {
public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
// a terminal name that resolved to no declarations is reported as an error
return !((Boolean)Pnull.invoke(originCtx, (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return common.Util.uncheckedCast(((Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd()); }
}))).booleanValue()?ConsCell.nil:new ConsCell((Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The nested appends assemble the message right to left from the name, fixed text and the
// nonterminal name. Each piece is a thunk, so nothing is concatenated until the message is
// demanded.
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Terminal "), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return common.Util.uncheckedCast(((Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst()); }
}), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" was referenced but "), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("this grammar was not included in this parser. (Referenced from layout clause on nonterminal "), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The nonterminal name comes from the inherited nonterminalName attribute, closed with ")".
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.contextInheritedLazy(Init.silver_compiler_definition_core_nonterminalName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier), new StringCatter(")")}, null);
}
})}, null);
}
})}, null);
}
})}, null);
}
})}, null); }
}), ConsCell.nil);
}
// Runtime type of the lambda: from a pair of a String and a list of decorated SyntaxDcl to a list
// of String.
public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, 
new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
}
public final String toString() {
return "lambda at silver:compiler:definition:concrete_syntax:ast:NonterminalModifiers.sv:44:27";
}
}, (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Pairs each name with its lookup result by position, which relies on termRefs keeping the order
// of terms.
return Pzip.invoke(new common.OriginContext(context.getNode(), null), (Object)context.childAsIsLazy(PntLayout.i_terms), (Object)context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_NonterminalModifiers_sv_42_8_termRefs__ON__silver_compiler_definition_concrete_syntax_ast_ntLayout));
}
})));
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/NonterminalModifiers.sv"), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(48), Integer.valueOf(41), Integer.valueOf(1160), Integer.valueOf(1545));
}
});
	// customLayout gets a base of just(terms), passing the child unevaluated so the list is forced
	// only when read.
	if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier] == null) { synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier] = new CAcustomLayout(Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier); }
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Pjust(false, (Object)context.childAsIsLazy(PntLayout.i_terms));
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/NonterminalModifiers.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(34), Integer.valueOf(1549), Integer.valueOf(1581));
}
});
}

/**
 * Singleton that reflection uses to reify or construct this production.
 */
public static final RTTIManager.Prodleton<PntLayout> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PntLayout> {

@Override
public PntLayout reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	// Names and AST arrays must pair up one to one.
	assert annotationNames.length == annotationASTs.length;
	final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier");
	// The requested result type must unify with SyntaxNonterminalModifier, or reification fails
	// with a SilverError.
	if (!TypeRep.unify(resultType, givenType)) {
		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:ntLayout AST.");
	}
	if (childASTs.length != 1) {
		throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:ntLayout expected 1 child(ren), but got " + childASTs.length + ".");
	}
	// The production takes no annotations, so only an empty name array passes.
	String[] expectedAnnotationNames = new String[]{};
	if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:ntLayout expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	}
	Object c_terms = null;
			try {
// Reifies the child as a list of String under the given rules; a failure is rethrown with the
// production name, child name, child count 1 and index 0 so the trace shows where it broke.
c_terms = Reflection.reify((ConsCell)rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:ntLayout", "terms", 1, 0, e);
			}
	return new PntLayout(c_terms);
}

@Override
public PntLayout constructDirect(final Object[] children, final Object[] annotations) {
	// Takes children[0] as terms; the annotations array is not read.
	int counter = 0;
	Object c_terms=(children[counter]);counter++;
	counter = 0;
	return new PntLayout(c_terms);
}

@Override
public String getName() {
	return "silver:compiler:definition:concrete_syntax:ast:ntLayout";
}

@Override
public RTTIManager.Nonterminalton<NSyntaxNonterminalModifier> getNonterminalton() {
	return NSyntaxNonterminalModifier.nonterminalton;
}

@Override
public String getTypeUnparse() {
	// Human-readable signature: a list of String to SyntaxNonterminalModifier.
	return "(silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier ::= [String])";
}

@Override
public int getChildCount() {
	return 1;
}

@Override
public int getAnnoCount() {
	return 0;
}

/**
 * Exposes the inherited-attribute occurrence table as visible through PntLayout.
 */
public String[] getOccursInh() {
	return PntLayout.occurs_inh;
}

@Override
public String[] getChildNames() {
	return PntLayout.childNames;
}

@Override
public String[] getChildTypes() {
	return PntLayout.childTypes;
}

@Override
public Lazy[][] getChildInheritedAttributes() {
	return PntLayout.childInheritedAttributes;
}
}
@Override
public RTTIManager.Prodleton<PntLayout> getProdleton() {
	return prodleton;
}

/**
 * Lets the production be applied as a function value; children[0] must hold the terms list.
 */
public static final NodeFactory<NSyntaxNonterminalModifier> factory = new Factory();
public static final class Factory extends NodeFactory<NSyntaxNonterminalModifier> {
public final NSyntaxNonterminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	return new PntLayout(false, children[0]);
}
public final AppTypeRep getType() {
// Function type from a list of String to SyntaxNonterminalModifier, matching getTypeUnparse.
return (AppTypeRep)new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, 
new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier"));
}
public final String toString() {
return "silver:compiler:definition:concrete_syntax:ast:ntLayout";
}
}
}
