/*
 * Represents a random value drawn between a `min` and a `max` child, as a node of the `RandomVal`
 * nonterminal that carries a `RandomRange` dictionary for the element type. The static attribute
 * tables are shared by every instance and filled by `initProductionAttributeDefinitions`. The
 * local `result` calls the dictionary's `randomRangeT` with both children and the inherited
 * `randomIn`, and gives back a pair. The synthesized `randomValue` reads the first component of
 * that pair, and `randomOut` reads the second. Construction from an AST or raw children is
 * refused, so only the constructors and `Factory` can build one.
 */
package silver.util.random;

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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PrandomRangeVal extends NRandomVal {
/**
 * Child slots. `getChild`, `getChildLazy` and `getNameOfChild` use the same 0/1 order.
 */
public static final int i_min = 0;
public static final int i_max = 1;
public static final String[] childNames = { "min", "max" };

public static final String[] childTypes = { null, null };

/**
 * The size of every per-local table below is set in `Init`, so these arrays are only as long as
 * that count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_util_random_randomRangeVal;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Shared by all instances and indexed by attribute ids from `Init`. Entries stay null until
 * `initProductionAttributeDefinitions` runs.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

/**
 * One row per child, both left null here. `getChildInheritedAttributes` returns whatever row is
 * stored.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

public static final boolean[] localDecorable = new boolean[num_local_attrs];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * Both children use -1 in this table.
 */
public static final int[] childInhContextTypeVars = { -1, -1 };

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Children may arrive as unevaluated thunks and are stored as given. `origin` is accepted but not
 * kept, and the dictionary is fixed for the node's lifetime.
 */
public PrandomRangeVal(final NOriginInfo origin, final boolean isUniqueInvocation, final CRandomRange d_silver_util_random_RandomRange_a0, Object c_min, Object c_max) {
	super(isUniqueInvocation);
	child_min = c_min;
	child_max = c_max;
	this.d_silver_util_random_RandomRange_a0 = d_silver_util_random_RandomRange_a0;
}

/**
 * The remaining overloads default `isUniqueInvocation` to false and `origin` to null.
 */
public PrandomRangeVal(final NOriginInfo origin, final CRandomRange d_silver_util_random_RandomRange_a0, Object c_min, Object c_max) {
	this(origin, false, d_silver_util_random_RandomRange_a0, c_min, c_max);
}

public PrandomRangeVal(final boolean isUniqueInvocation, final CRandomRange d_silver_util_random_RandomRange_a0, Object c_min, Object c_max) {
	this(null, isUniqueInvocation, d_silver_util_random_RandomRange_a0, c_min, c_max);
}

public PrandomRangeVal(final CRandomRange d_silver_util_random_RandomRange_a0, Object c_min, Object c_max) {
	this(null, d_silver_util_random_RandomRange_a0, c_min, c_max);
}

private Object child_min;

/**
 * Forces the stored child and writes the value back, so a thunk is evaluated at most once through
 * this getter. The `max` getter follows the same pattern.
 */
public final Object getChild_min() {
	Object result = Util.demand(child_min);
	child_min = result;
	return result;
}

private Object child_max;

public final Object getChild_max() {
	Object result = Util.demand(child_max);
	child_max = result;
	return result;
}

/**
 * The production has no annotations, so a null array returns this node unchanged. Any other array
 * must be empty, and the copy shares the dictionary and the possibly still-lazy children.
 */
public final PrandomRangeVal updateAnnos(final Object[] annos) {
	assert !isUnique;
	if (annos == null) { return this; }
	assert annos.length == 0;
	return new PrandomRangeVal(this.d_silver_util_random_RandomRange_a0, this.child_min, this.child_max);
}

public final String getNameOfChild(final int i) {
	switch (i) {
	case 0:
		return "min";
	case 1:
		return "max";
	default:
		return null;
	}
}

/**
 * Every index, including ones out of range, reports not decorable.
 */
public final boolean isChildDecorable(final int i) {
	switch (i) {
	case 0:
		return false;
	case 1:
		return false;
	default:
		return false;
	}
}

public final Object getChild(final int i) {
	switch (i) {
	case 0:
		return getChild_min();
	case 1:
		return getChild_max();
	default:
		return null;
	}
}

/**
 * Returns the raw field without forcing it. After `getChild` has run, this is the cached value
 * rather than the thunk.
 */
public final Object getChildLazy(final int i) {
	switch (i) {
	case 0:
		return child_min;
	case 1:
		return child_max;
	default:
		return null;
	}
}

/**
 * No child has a decoration site, so every index yields null.
 */
public final Lazy getChildDecSite(final int i) {
	switch (i) {
	default:
		return null;
	}
}

public final int getNumberOfChildren() {
	return 2;
}

/**
 * Reads the shared static table. An index outside `num_syn_attrs` throws
 * `ArrayIndexOutOfBoundsException`.
 */
public final Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

public final Lazy[] getLocalInheritedAttributes(final int id) {
	return localInheritedAttributes[id];
}

public final Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}

public final Node evalUndecorate(final DecoratedNode context) {
	return this;
}

/**
 * Because this returns false, `evalForward` is not meant to be reached.
 */
public final boolean hasForward() {
	return false;
}

public final Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:util:random:randomRangeVal erroneously claimed to forward");
}

public final Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public final boolean getLocalIsForward(final int id) {
	return localIsForward[id];
}

public final boolean isLocalDecorable(final int id) {
	return localDecorable[id];
}

public final Lazy getLocal(final int id) {
	return localAttributes[id];
}

public final Lazy getLocalDecSite(final int id) {
	return localDecSites[id];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}

/**
 * The `RandomRange` dictionary for the element type, used by the `result` local to produce the
 * value.
 */
public final CRandomRange d_silver_util_random_RandomRange_a0;
public final String getName() {
	return "silver:util:random:randomRangeVal";
}

/**
 * Unifies one fresh type variable with the runtime type of `min` and then of `max`, forcing both
 * children. For Integer children the result is RandomVal<Integer>. A mismatch raises an error
 * wrapped in a `TraceException` that names the failing child.
 */
public final TypeRep getType() {
	final VarTypeRep freshTypeVar_790 = new VarTypeRep();
	try {
		if (!TypeRep.unify(freshTypeVar_790, Reflection.getType(this.getChild_min()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (final SilverException e) {
		throw new TraceException("While constructing type of child 'min' of production 'silver:util:random:randomRangeVal'", e);
	}
	try {
		if (!TypeRep.unify(freshTypeVar_790, Reflection.getType(this.getChild_max()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (final SilverException e) {
		throw new TraceException("While constructing type of child 'max' of production 'silver:util:random:randomRangeVal'", e);
	}
	return new AppTypeRep(new BaseTypeRep("silver:util:random:RandomVal"), freshTypeVar_790);
}

/**
 * Must run before any `randomValue`, `randomOut` or `result` is demanded, because until then the
 * shared tables hold null entries.
 */
static void initProductionAttributeDefinitions() {
	// `result` is computed once per decorated node. It passes `min`, `max` and the inherited
	// `randomIn` as-is and lazily to `randomRangeT`, whose result is read below as a pair.
	localAttributes[Init.silver_util_random_result__ON__silver_util_random_randomRangeVal] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((NodeFactory<? extends Node>) Util.<Object>uncheckedCast(((PrandomRangeVal) context.getNode()).d_silver_util_random_RandomRange_a0.getMember_randomRangeT())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(0), context.childAsIsLazy(1), context.contextInheritedLazy(Init.silver_util_random_randomIn__ON__silver_util_random_RandomVal) }, null);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/util/random/Util.sv"), Integer.valueOf(65), Integer.valueOf(2), Integer.valueOf(65), Integer.valueOf(77), Integer.valueOf(2249), Integer.valueOf(2324));
		}
	};

	// The drawn value is the `fst` annotation of `result`.
	synthesizedAttributes[Init.silver_util_random_randomValue__ON__silver_util_random_RandomVal] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((Afst) context.localAsIs(Init.silver_util_random_result__ON__silver_util_random_randomRangeVal)).getAnno_silver_core_fst();
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/util/random/Util.sv"), Integer.valueOf(66), Integer.valueOf(2), Integer.valueOf(66), Integer.valueOf(29), Integer.valueOf(2327), Integer.valueOf(2354));
		}
	};

	// The generator state after drawing is the `snd` annotation of `result`, passed on to whatever
	// consumes `randomOut`.
	synthesizedAttributes[Init.silver_util_random_randomOut__ON__silver_util_random_RandomVal] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return Util.<Object>uncheckedCast(((Asnd) context.localAsIs(Init.silver_util_random_result__ON__silver_util_random_randomRangeVal)).getAnno_silver_core_snd());
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/util/random/Util.sv"), Integer.valueOf(67), Integer.valueOf(2), Integer.valueOf(67), Integer.valueOf(27), Integer.valueOf(2357), Integer.valueOf(2382));
		}
	};
}

public static final RTTIManager.Prodleton<PrandomRangeVal> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PrandomRangeVal> {
	@Override
	public final PrandomRangeVal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final VarTypeRep freshTypeVar_790 = new VarTypeRep();
		final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:util:random:RandomVal"), freshTypeVar_790);
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:util:random:randomRangeVal AST.");
		}
		if (childASTs.length != 2) {
			throw new SilverError("Production silver:util:random:randomRangeVal expected 2 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:util:random:randomRangeVal expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_min = null;
		try {
			c_min = Reflection.reify(rules, freshTypeVar_790, childASTs[0]);
		} catch (final SilverException e) {
			// The arguments name the production, the child, the child count of 2, and this child's
			// index.
			throw new ChildReifyTraceException("silver:util:random:randomRangeVal", "min", 2, 0, e);
		}
		Object c_max = null;
		try {
			c_max = Reflection.reify(rules, freshTypeVar_790, childASTs[1]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:util:random:randomRangeVal", "max", 2, 1, e);
		}
		// The RandomRange instance for the child type is not available at runtime
		throw new SilverError("Can't construct production " + this.getName() + " because context silver:util:random:RandomRange a cannot be resolved at runtime");
	}

	@Override
	public final PrandomRangeVal constructDirect(final Object[] children, final Object[] annotations) {
		int counter = 0;
		final Object c_min = children[counter];
		counter++;
		final Object c_max = children[counter];
		counter++;
		counter = 0;
		throw new SilverError("Can't construct production " + this.getName() + " because context silver:util:random:RandomRange a cannot be resolved at runtime");
	}

	@Override
	public final String getName() {
		return "silver:util:random:randomRangeVal";
	}

	@Override
	public final RTTIManager.Nonterminalton<NRandomVal> getNonterminalton() {
		return NRandomVal.nonterminalton;
	}

	@Override
	public final String getTypeUnparse() {
		return "silver:util:random:RandomRange a => (silver:util:random:RandomVal<a> ::= a a)";
	}

	@Override
	public final int getChildCount() {
		return 2;
	}

	@Override
	public final int getAnnoCount() {
		return 0;
	}

	public final String[] getOccursInh() {
		return NRandomVal.occurs_inh;
	}

	@Override
	public final String[] getChildNames() {
		return childNames;
	}

	@Override
	public final String[] getChildTypes() {
		return childTypes;
	}

	@Override
	public final Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}

}

public final RTTIManager.Prodleton<PrandomRangeVal> getProdleton() {
	return prodleton;
}

/**
 * Captures one dictionary, so every node it builds shares that `RandomRange` instance.
 */
public static final class Factory extends NodeFactory<NRandomVal> {
	public final CRandomRange d_silver_util_random_RandomRange_a0;

	public Factory(final CRandomRange d_silver_util_random_RandomRange_a0) {
		this.d_silver_util_random_RandomRange_a0 = d_silver_util_random_RandomRange_a0;
	}

	@Override
	public final NRandomVal invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin context and annotations are ignored. Children 0 and 1 become `min` and `max`.
		return new PrandomRangeVal(false, d_silver_util_random_RandomRange_a0, children[0], children[1]);
	}

	@Override
	public final AppTypeRep getType() {
		final VarTypeRep freshTypeVar_790 = new VarTypeRep();
		// Curried form: a two-argument function type applied to a, then a, giving RandomVal<a>,
		// with one variable shared by all three positions.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), freshTypeVar_790), freshTypeVar_790), new AppTypeRep(new BaseTypeRep("silver:util:random:RandomVal"), freshTypeVar_790));
	}

	@Override
	public final String toString() {
		return "silver:util:random:randomRangeVal";
	}
}

}
