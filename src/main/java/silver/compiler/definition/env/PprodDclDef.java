/*
 * Builds a Def node with a single child d, an EnvItem over ValueDclInfo. The child is kept lazily,
 * and getChild_d forces it on first access. The node has no forward and takes no annotations. Its
 * attribute tables are static arrays shared by every instance, and
 * initProductionAttributeDefinitions fills the two synthesized slots this node defines; until it
 * runs, those slots are null. Prodleton rebuilds a node from an AST by reflection, and Factory
 * builds one from a children array.
 */
package silver.compiler.definition.env;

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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PprodDclDef extends NDef {


public static final int i_d = 0;
public static final String[] childNames = { "d" };
public static final String[] childTypes = { null };


/**
 * The local-attribute count comes from Init, and every per-local array below is sized by it, so an
 * index into them must stay below this value.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_prodDclDef;
public static final String[] occurs_local = new String[PprodDclDef.num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NDef.num_syn_attrs];
/**
 * Holds one row per child, so there is only row 0; the static block sizes that row to NEnvItem's
 * inherited-attribute count.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[PprodDclDef.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[PprodDclDef.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PprodDclDef.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PprodDclDef.num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NDef.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PprodDclDef.num_local_attrs];

public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[PprodDclDef.num_local_attrs];

/**
 * Holds the child as passed in, possibly unevaluated; getChild_d overwrites it with the demanded
 * NEnvItem so later reads skip evaluation.
 */
private Object d;


static {
// Initializing inherited attribute slots for children

childInheritedAttributes[0] = new Lazy[NEnvItem.num_inh_attrs];
}

/**
 * The other three constructors delegate here, defaulting isUniqueInvocation to false and origin to
 * null.
 */
public PprodDclDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object d) {
	super(isUniqueInvocation);
	this.d = d;
}

public PprodDclDef(final NOriginInfo origin, final Object d) {
	this(origin, false, d);
}

public PprodDclDef(final boolean isUniqueInvocation, final Object d) {
	this(null, isUniqueInvocation, d);
}

public PprodDclDef(final Object d) {
	this(null, d);
}

/**
 * The cast throws ClassCastException if the demanded value is not an NEnvItem; storing the result
 * back means the thunk is evaluated at most once through this path.
 */
public final NEnvItem getChild_d() {
	final NEnvItem result = (NEnvItem)(Util.demand(this.d));
	this.d = result;
	return result;
}

/**
 * Must not be called on a unique node. A null array means nothing changes and the same node is
 * returned. Since this production declares no annotations, any non-null array must be empty, and
 * the result is a fresh non-unique node sharing the same child.
 */
@Override
public final PprodDclDef updateAnnos(final Object[] forward_annotation_values) {
	assert !isUnique;
	if (forward_annotation_values == null) {
		return this;
	}
	assert forward_annotation_values.length == 0;
	return new PprodDclDef(this.d);
}

@Override
public String getNameOfChild(final int i) {
	switch(i) {
		case 0: return "d";
		default: return null;
	}
}

@Override
public boolean isChildDecorable(final int i) {
	switch(i) {
		case 0: return true;
		default: return false;
	}
}

@Override
public Object getChild(final int i) {
	switch (i) {
		case 0: return getChild_d();
		default: return null;
	}
}

@Override
public Object getChildLazy(final int i) {
	switch (i) {
		case 0: return this.d;
		default: return null;
	}
}

/**
 * No child has a decoration site, so every index, including 0, yields null.
 */
@Override
public Lazy getChildDecSite(final int i) {
	switch (i) {
		default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 1;
}

// NDef accessors for synthesized attributes
@Override
public Lazy getSynthesized(final int index) { return PprodDclDef.synthesizedAttributes[index]; }

// PprodDclDef accessors for inherited attributes
@Override
public Lazy[] getLocalInheritedAttributes(final int index) { return PprodDclDef.localInheritedAttributes[index]; }

@Override
public Lazy[] getChildInheritedAttributes(final int index) {
	return childInheritedAttributes[index];
}

/**
 * Rebuilds a plain node from the context's undecorated view of child 0, so decoration state is not
 * carried into the copy.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PprodDclDef(context.childUndecoratedLazy(0));
}

@Override
public boolean hasForward() {
	return false;
}

/**
 * hasForward returns false, so callers are not expected to reach this; reaching it throws an
 * internal error.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:env:prodDclDef erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
	return PprodDclDef.forwardInheritedAttributes;
}

// NDef accessors for local attributes
@Override
public boolean getLocalIsForward(final int index) { return PprodDclDef.localIsForward[index]; }

@Override
public boolean isLocalDecorable(final int index) { return PprodDclDef.localDecorable[index]; }

@Override
public Lazy getLocal(final int index) { return PprodDclDef.localAttributes[index]; }

@Override
public Lazy getLocalDecSite(final int index) { return PprodDclDef.localDecSites[index]; }

@Override
public final int getNumberOfLocalAttrs() {
	return PprodDclDef.num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int i) {
	return PprodDclDef.occurs_local[i];
}


@Override
public String getName() {
	return "silver:compiler:definition:env:prodDclDef";
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:env:Def");
}

/**
 * Each slot is indexed by an Init constant for a Def synthesized attribute; the Lazy placed there
 * is evaluated later against a decorated node of this production.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
	
			// valueList is a one-element list whose element lazily undecorates the decorated child
			// d, so the child is not forced when the list is built.
			return new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(i_d)), ConsCell.nil);
		}
	
		@Override
		public final NLocation getSourceLocation() {
			// Reports the grammar span where this equation is defined: start and end line and
			// column, then character offsets.
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"), Integer.valueOf(121), Integer.valueOf(2), Integer.valueOf(121), Integer.valueOf(23), Integer.valueOf(3415), Integer.valueOf(3436));
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Def] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
	
			// prodDclList is a one-element list holding the child's dcl synthesized attribute,
			// read lazily from the decorated child.
			return new ConsCell(context.childDecoratedSynthesizedLazy(i_d, Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem), ConsCell.nil);
		}
	
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"), Integer.valueOf(123), Integer.valueOf(2), Integer.valueOf(123), Integer.valueOf(28), Integer.valueOf(3500), Integer.valueOf(3526));
		}
	};

}

/**
 * Reify checks, in order, that the requested type unifies with Def, that there is exactly one
 * child AST and that no annotations are given, before reifying the child itself.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PprodDclDef> {
	@Override
	public PprodDclDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:Def");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:prodDclDef AST.");

		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:definition:env:prodDclDef expected 1 child(ren), but got " + childASTs.length + ".");
	
		// Annotations first
		final String[] expectedAnnotationNames = new String[0];
		// The expected names are an empty array, so any supplied annotation name fails this check.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:definition:env:prodDclDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		Object d = null;
		try {
			// The child is reified at type EnvItem<ValueDclInfo>. A failure is rethrown with the
			// production name, the child name d, the child count 1 and position 0.
			d = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), childASTs[0]);
		} catch(final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:env:prodDclDef", "d", 1, 0, e);
		}
	
		return new PprodDclDef(d);
	}

	/**
	 * Only children[0] is read; the annos array is ignored because the production has none.
	 */
	@Override
	public PprodDclDef constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object d = children[counter];
		++counter;
		counter = 0;

		return new PprodDclDef(d);
	}

	@Override
	public String getName() { return "silver:compiler:definition:env:prodDclDef"; }
	@Override
	public RTTIManager.Nonterminalton<NDef> getNonterminalton() { return NDef.nonterminalton; }

	@Override
	public String getTypeUnparse() { return "(silver:compiler:definition:env:Def ::= silver:compiler:definition:env:EnvItem<silver:compiler:definition:env:ValueDclInfo>)"; }
	@Override
	public int getChildCount() { return 1; }
	@Override
	public int getAnnoCount() { return 0; }

	public String[] getOccursInh() { return PprodDclDef.occurs_inh; }
	@Override
	public String[] getChildNames() { return PprodDclDef.childNames; }
	@Override
	public String[] getChildTypes() { return PprodDclDef.childTypes; }
	@Override
	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public static final RTTIManager.Prodleton<PprodDclDef> prodleton = new PprodDclDef.Prodleton();
@Override
public RTTIManager.Prodleton<PprodDclDef> getProdleton() { return prodleton; }

/**
 * The factory ignores originCtx and annotations and always builds a non-unique node from
 * children[0].
 */
public static final NodeFactory<NDef> factory = new Factory();
public static final class Factory extends NodeFactory<NDef> {
	@Override
	public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PprodDclDef(false, children[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// Describes a one-argument function from EnvItem<ValueDclInfo> to Def, matching the child
		// declared by this production.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"))), new BaseTypeRep("silver:compiler:definition:env:Def"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:definition:env:prodDclDef";
	}
}}
