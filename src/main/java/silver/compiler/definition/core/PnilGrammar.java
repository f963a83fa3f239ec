/*
 * Builds and describes the leaf that ends the chain of files in a grammar, a node with no
 * children. Its two equations give the grammar's declared name from the inherited grammarName, and
 * an empty list for the file errors. Any errors or names collected over a grammar therefore come
 * from the nodes above this one. initProductionAttributeDefinitions must have run before these
 * attributes are read. Factory.invoke, Prodleton.reify and constructDirect all build it with a
 * null origin.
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
 * The end of the list of files of a grammar.
 */
public final class PnilGrammar extends NGrammar {


/**
 * Empty child tables, consistent with getNumberOfChildren returning 0. The child switches below
 * therefore have only default cases.
 */
public static final String[] childNames = {};
public static final String[] childTypes = {};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nilGrammar;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Zero rows, as there are no children to pass inherited attributes to.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * Empty, with one entry per child and no children.
 */
public static final int[] childInhContextTypeVars = {};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];


public PnilGrammar(final NOriginInfo origin, final boolean isUniqueInvocation) {
	super(isUniqueInvocation);
}

public PnilGrammar(final NOriginInfo origin) {
	this(origin, false);
}

public PnilGrammar(final boolean isUniqueInvocation) {
	this((NOriginInfo)null, isUniqueInvocation);
}

/**
 * Must not be called on a unique node. A null array returns this node; otherwise the array must be
 * empty and a fresh node with no origin is returned.
 */
@Override
public final PnilGrammar updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PnilGrammar((NOriginInfo)null);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	default:
		return false;
	}
}

/**
 * No children exist, so every index gives null here and in getChildLazy.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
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
	return 0;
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
 * With no children there is nothing to strip, so undecorating makes a fresh empty node.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PnilGrammar((NOriginInfo)null);
}

@Override
public boolean hasForward() {
	return false;
}

/**
 * Reached only if a caller ignores hasForward returning false.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:nilGrammar erroneously claimed to forward");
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
	return "silver:compiler:definition:core:nilGrammar";
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Grammar");
}

/**
 * Must run before decoration. declaredName passes on the inherited grammarName unchanged, so its
 * value rests wholly on what the parent supplies. allFileErrors is the empty list, the base case
 * as errors are gathered over the chain.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_definition_core_Grammar] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Grammar);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Root.sv"), 21, 2, 21, 40, 840, 878);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_allFileErrors__ON__silver_compiler_definition_core_Grammar] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ConsCell.nil;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Root.sv"), 23, 2, 23, 40, 920, 958);
		}
	};
}

public static final RTTIManager.Prodleton<PnilGrammar> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PnilGrammar> {
	@Override
	public PnilGrammar reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Grammar");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nilGrammar AST.");

		if (childASTs.length != 0)
			throw new SilverError("Production silver:compiler:definition:core:nilGrammar expected 0 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:nilGrammar expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");


		return new PnilGrammar((NOriginInfo)null, false);
	}

	@Override
	public PnilGrammar constructDirect(Object[] children, Object[] annos) {
		return new PnilGrammar((NOriginInfo)null, false);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:nilGrammar";
	}

	@Override
	public RTTIManager.Nonterminalton<NGrammar> getNonterminalton() {
		return NGrammar.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:Grammar ::=)";
	}

	@Override
	public int getChildCount() {
		return 0;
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
public RTTIManager.Prodleton<PnilGrammar> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NGrammar> factory = new Factory();
public static final class Factory extends NodeFactory<NGrammar> {
	@Override
	public final NGrammar invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PnilGrammar((NOriginInfo)null, false);
	}
	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Grammar"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:nilGrammar";
	}
}
}
