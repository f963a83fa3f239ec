/*
 * Represents the childless, annotation-free case of the SyntaxTerminalModifiers nonterminal as a
 * runtime node. The runtime reaches its children, attributes and locals through index-based
 * getters backed by static tables, so all instances share the same tables. Nodes come from three
 * paths: Factory.invoke returns one shared singleton, Prodleton.reify validates an AST description
 * before allocating, and constructDirect allocates directly. The production never forwards, so
 * evalForward is only an error path.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnilTerminalMod extends NSyntaxTerminalModifiers {
	public static final String[] childNames = new String[]{};
	
	public static final String[] childTypes = {};
	
/**
 * The origin argument is neither stored nor passed to the superclass; only the uniqueness flag
 * reaches the super constructor, so the other constructors differ only in which flag they supply.
 */
public PnilTerminalMod(final NOriginInfo origin, final boolean isUniqueInvocation) {
	super(isUniqueInvocation);
	
	
}

public PnilTerminalMod(final NOriginInfo origin) {
	this(origin, false);
}

public PnilTerminalMod(final boolean isUniqueInvocation) {
	this(null, isUniqueInvocation);
	
	
}

public PnilTerminalMod() {
	this(null);
	
	
}

/**
 * Built with a null origin and a false uniqueness flag; Factory.invoke hands out this same object
 * on every call, so code must not rely on factory results being distinct instances.
 */
public static final PnilTerminalMod singleton = new PnilTerminalMod();

@Override
public final PnilTerminalMod updateAnnos(final Object[] annos) {
	// With assertions enabled, calling this on a unique node fails. A null array returns the
	// receiver unchanged, and any other array must be empty, yielding a new non-unique instance.
	assert(!this.isUnique);
	if(annos == null)
		return this;
	
	assert(annos.length == 0);
	return new PnilTerminalMod();
	
}


@Override
public String getNameOfChild(final int index) {
	// With zero children there is no valid index, so this switch, like those in the next four
	// methods, falls to default for every input and yields null or false.
	switch(index) {
		default: return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
		default: return false;
	}
}

@Override
public Object getChild(final int index) {
	switch(index) {
		default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch(index) {
		default: return null;
	}
}

@Override
public common.Lazy getChildDecSite(final int index) {
	switch(index) {
		default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 0;
}



/**
 * Static, so every instance shares it; getSynthesized indexes it directly, so an index at or
 * beyond num_syn_attrs throws ArrayIndexOutOfBoundsException rather than returning null.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NSyntaxTerminalModifiers.num_syn_attrs];

@Override
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}


@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	// Reads the localInheritedAttributes table declared further down, indexed by local key.
	return localInheritedAttributes[key];
}

/**
 * A zero-length outer array, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException
 * for every key, including 0.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

@Override
public Node evalUndecorate(DecoratedNode context) {
	return this;
}

@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// Reached only if a caller ignores hasForward returning false; the message names the
	// production to make that mismatch traceable.
	throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:nilTerminalMod erroneously claimed to forward");
}

public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxTerminalModifiers.num_inh_attrs];

@Override
public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

/**
 * All local tables below share this Init count as their length, so a key valid for one is valid
 * for every one of them.
 */
public static final boolean localIsForward[] = new boolean[Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_nilTerminalMod];

@Override
public boolean getLocalIsForward(int key) {
	return localIsForward[key];
}

public static final boolean localDecorable[] = new boolean[Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_nilTerminalMod];

@Override
public boolean isLocalDecorable(int key) {
  return localDecorable[key];
}

public static final common.Lazy[] localAttributes = new common.Lazy[Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_nilTerminalMod];

@Override
public common.Lazy getLocal(int key) {
	return localAttributes[key];
}

public static final common.Lazy[] localDecSites = new common.Lazy[Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_nilTerminalMod];

@Override
public common.Lazy getLocalDecSite(int key) {
	return localDecSites[key];
}

public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_nilTerminalMod][];

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_nilTerminalMod;
public static final String[] occurs_local = new String[num_local_attrs];

@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }

@Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

public static final int[] childInhContextTypeVars = new int[] {};

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

@Override
public String getName() {
	return "silver:compiler:definition:concrete_syntax:ast:nilTerminalMod";
}

@Override
public final TypeRep getType() {
	// Allocates a fresh BaseTypeRep on every call rather than caching one.
	return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers");
}

static void initProductionAttributeDefinitions() {
}

public static final RTTIManager.Prodleton<PnilTerminalMod> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PnilTerminalMod> {
	public Prodleton() {}
	
	@Override
	public PnilTerminalMod reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:nilTerminalMod AST.");
		}
		if (childASTs.length != 0) {
			throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:nilTerminalMod expected 0 child(ren), but got " + childASTs.length + ".");
		}
		String[] expectedAnnotationNames = new String[0];
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:nilTerminalMod expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		return new PnilTerminalMod();
	}
	
	@Override
	public PnilTerminalMod constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		counter = 0;
		return new PnilTerminalMod();
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:ast:nilTerminalMod";
	}
	
	@Override
	public RTTIManager.Nonterminalton<NSyntaxTerminalModifiers> getNonterminalton() {
		return NSyntaxTerminalModifiers.nonterminalton;
	}
	
	@Override
	public int getChildCount() {
		return 0;
	}
	
	@Override
	public String getTypeUnparse() {
		// The empty right-hand side after ::= reflects the zero children reported by getChildCount
		// and getNumberOfChildren.
		return "(silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers ::= )";
	}
	
	@Override
	public int getAnnoCount() {
		return 0;
	}
	
	public String[] getOccursInh() {
		return PnilTerminalMod.occurs_inh;
	}
	
	@Override
	public String[] getChildNames() { return PnilTerminalMod.childNames; }
	@Override
	public String[] getChildTypes() { return PnilTerminalMod.childTypes; }
	@Override
	public common.Lazy[][] getChildInheritedAttributes() { return PnilTerminalMod.childInheritedAttributes; }
	
}
@Override
public RTTIManager.Prodleton<PnilTerminalMod> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NSyntaxTerminalModifiers> factory = new Factory();

public static final class Factory extends NodeFactory<NSyntaxTerminalModifiers> {
	public Factory() {}
	
	@Override
	public final NSyntaxTerminalModifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Ignores the origin context, children and annotations entirely, so every invocation
		// yields the identical shared node.
		return PnilTerminalMod.singleton;
	}
	
	@Override
	public final AppTypeRep getType() {
		// A function type with zero parameters producing SyntaxTerminalModifiers, consistent with
		// the childless signature in getTypeUnparse.
		return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers"));
	}
	
	@Override
	public final String toString() {
		return "silver:compiler:definition:concrete_syntax:ast:nilTerminalMod";
	}
}

}
