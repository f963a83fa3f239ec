/*
 * Represents the production for the AppExprs nonterminal that has no positional arguments, as a
 * node with no children, no annotations and no forward. Its attribute equations are kept in static
 * Lazy tables, shared by all instances. initProductionAttributeDefinitions fills those tables, and
 * getSynthesized, getLocal and the similar lookups read them by Init index. Nodes come from the
 * constructors, from the Factory when the production is invoked with an OriginContext, and from
 * the Prodleton, which checks a reified AST against the production's shape before building one.
 * duplicate, updateOriginInfo, updateAnnos and evalUndecorate each return a fresh node and leave
 * this one unchanged.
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
 * An empty list of positional arguments.
 */
public final class PemptyAppExprs extends NAppExprs {


/**
 * Both arrays are empty because the production takes no children; the Prodleton returns them
 * unchanged as its child names and types.
 */
public static final String[] childNames = {};
public static final String[] childTypes = {};

/**
 * The local-attribute count comes from Init, and every per-local table below is sized by it, so a
 * key that is valid for one table is valid for all of them.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_emptyAppExprs;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by the Init synthesized-attribute indices. A slot holds null until a Lazy is stored in
 * it, and initProductionAttributeDefinitions stores five.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * This has zero rows because there are no children, so any key passed to
 * getChildInheritedAttributes is out of range and throws.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];


/**
 * The main constructor; the other two pass a null origin, a false uniqueness flag, or both.
 */
public PemptyAppExprs(final NOriginInfo origin, final boolean isUniqueInvocation) {
	super(origin, isUniqueInvocation);
}

public PemptyAppExprs(final NOriginInfo origin) {
	this(origin, false);
}

public PemptyAppExprs(final boolean isUniqueInvocation) {
	this((NOriginInfo)null, isUniqueInvocation);
}

@Override
public final PemptyAppExprs updateAnnos(final Object[] annos) {
	// Annotations may only be replaced on a node not marked unique. A null array means no change
	// and returns this node. Otherwise the array must be empty, since the production declares no
	// annotations, and the copy keeps the origin but drops the uniqueness flag.
	assert (!this.isUnique);
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PemptyAppExprs(this.origin);
}

@Override
public String getNameOfChild(final int index) {
	// With no children, every index falls to the default branch, so this method and the three
	// lookups below return null or false for any index.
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
	// Reads the shared static table: an index beyond num_syn_attrs throws, and an unfilled slot
	// returns null.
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
	// There are no children to undecorate, so the result is a new node with the same origin; the
	// uniqueness flag is not carried over.
	return new PemptyAppExprs(this.origin);
}

@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// Only reached if a caller ignores hasForward, which returns false; the throw reports that
	// mismatch.
	throw new SilverInternalError("Production silver:compiler:definition:core:emptyAppExprs erroneously claimed to forward");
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
	return "silver:compiler:definition:core:emptyAppExprs";
}

@Override
public NAppExprs duplicate(final Node redex, final ConsCell notes) {
	// The copy's origin points back at this node, and also at the redex when one is given; in that
	// case notes fills both note slots. The copy keeps isUnique, unlike updateAnnos and
	// evalUndecorate.
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PemptyAppExprs(oi, this.isUnique);
}

@Override
public NAppExprs updateOriginInfo(final NOriginInfo oi) {
	// Swaps the origin and keeps the uniqueness flag; with no children, nothing else needs
	// copying.
	return new PemptyAppExprs(oi, this.isUnique);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:AppExprs");
}

/**
 * Stores constant equations in the shared synthesized table. The unparse is the empty string,
 * isPartial is false, missingTypereps and appExprIndicies are empty lists, and appExprSize is 0.
 * These slots are null until this method runs.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter("");
		}
		// Points to where this equation sits in the grammar's Expr.sv; the other four equations
		// below do the same for their own lines.
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 117, 2, 117, 40, 4680, 4718);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return false;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 119, 2, 119, 40, 4760, 4798);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_missingTypereps__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ConsCell.nil;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 121, 2, 121, 40, 4840, 4878);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_appExprIndicies__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ConsCell.nil;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 123, 2, 123, 40, 4920, 4958);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Boxed so it fits the Object return type; 0 agrees with the empty index list above.
			return Integer.valueOf(0);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 125, 2, 125, 40, 5000, 5038);
		}
	};
}

public static final RTTIManager.Prodleton<PemptyAppExprs> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PemptyAppExprs> {
	@Override
	public PemptyAppExprs reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AppExprs");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:emptyAppExprs AST.");

		if (childASTs.length != 0)
			throw new SilverError("Production silver:compiler:definition:core:emptyAppExprs expected 0 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:emptyAppExprs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");


		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PemptyAppExprs(origInfo);
	}

	@Override
	public PemptyAppExprs constructDirect(Object[] children, Object[] annos) {
		// Both arrays are ignored because there are no children or annotations to place; the node
		// gets no origin and is not unique.
		return new PemptyAppExprs((NOriginInfo)null, false);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:emptyAppExprs";
	}

	@Override
	public RTTIManager.Nonterminalton<NAppExprs> getNonterminalton() {
		return NAppExprs.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:AppExprs ::=)";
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
public RTTIManager.Prodleton<PemptyAppExprs> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NAppExprs> factory = new Factory();
public static final class Factory extends NodeFactory<NAppExprs> {
	/**
	 * Ignores children and annotations and takes its origin from the context, so the new node
	 * records where it was built.
	 */
	@Override
	public final NAppExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PemptyAppExprs(originCtx.makeNewConstructionOrigin(true), false);
	}
	@Override
	public final AppTypeRep getType() {
		// A zero-argument function type applied to the AppExprs result, which agrees with invoke
		// reading no arguments.
		return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:AppExprs"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:emptyAppExprs";
	}
}
}
