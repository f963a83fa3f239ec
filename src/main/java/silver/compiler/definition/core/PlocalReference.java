/*
 * Builds an expression node that refers to a local through one decorated child, q, a QName. The
 * child is stored as a possibly unforced value and is cached once forced. Static tables, shared by
 * every instance, hold attribute equations keyed by Init indices.
 * initProductionAttributeDefinitions fills in unparse, a freeVars piece and typerep, each read
 * from q's synthesized attributes. The nested Prodleton rebuilds nodes from reflected ASTs or
 * child arrays, and Factory builds unique nodes from an origin context.
 */
package silver.compiler.definition.core;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PlocalReference extends NExpr {

/**
 * Index of the single child, used by the switch cases below and by childDecorated in the
 * equations.
 */
public static final int i_q = 0;
public static final String[] childNames = { "q" };
public static final String[] childTypes = { null };

/**
 * Every local-attribute array is sized from this Init count, so any key passed to getLocal,
 * getLocalDecSite, isLocalDecorable or getLocalIsForward must be below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_localReference;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by all instances and indexed by NExpr synthesized-attribute indices; slots stay null
 * until initProductionAttributeDefinitions runs, and slots with no equation here stay null after
 * it.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
/**
 * Holds one row per child; the static block below allocates row 0.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
	// Runs once, for child q, and sizes the row by QName's inherited-attribute count because q is
	// a QName.
	for (int i = 0; i < 1; ++i) { childInheritedAttributes[i] = new common.Lazy[NQName.num_inh_attrs]; }

}

/**
 * Holds either an unforced value or, once getChild_q has run, the DecoratedNode it produced.
 */
private Object child_q;

public PlocalReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
	super(origin, isUniqueInvocation);
	this.child_q = c_q;
}
public PlocalReference(final NOriginInfo origin, final Object c_q) {
	this(origin, false, c_q);
}
public PlocalReference(final boolean isUniqueInvocation, final Object c_q) {
	this(null, isUniqueInvocation, c_q);
}
public PlocalReference(final Object c_q) {
	this(null, c_q);
}

public final common.DecoratedNode getChild_q() {
	// Writing the forced result back means later calls, and getChildLazy, see the DecoratedNode
	// instead of evaluating the value again.
	final common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(this.child_q);
	this.child_q = result;
	return result;
}

/**
 * A null array returns this node unchanged; otherwise the array must be empty, because the
 * production declares no annotations, and a non-unique copy with the same origin and child is
 * returned.
 */
public final PlocalReference updateAnnos(final Object[] annos) {
	assert !this.isUnique;

	if (annos == null) {
		return this;
	}

	assert annos.length == 0;

	return new PlocalReference(origin, child_q);
}

public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "q";
	default:
		return null;
	}
}

/**
 * Only index 0 (q) reports decorable; any other index gives false.
 */
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return true;
	default:
		return false;
	}
}

public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_q();
	default:
		return null;
	}
}

/**
 * Unlike getChild, returns child_q as stored without forcing it.
 */
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_q;
	default:
		return null;
	}
}

/**
 * No child has a decoration site, so every index yields null.
 */
public common.Lazy getChildDecSite(final int index) {
	switch (index) {
	default:
		return null;
	}
}

public final int getNumberOfChildren() {
	return 1;
}

public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * The undecorated form is taken from the context's forward parent, not rebuilt from this node's
 * child.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
	return context.getForwardParent().undecorate();
}

/**
 * Because this returns false, evalForward below throws if it is ever reached.
 */
public boolean hasForward() {
	return false;
}

public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:localReference erroneously claimed to forward");
}

public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}

public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}

public common.Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

public String getName() {
	return "silver:compiler:definition:core:localReference";
}

/**
 * The new node shares child_q and keeps isUnique; its origin records this node, and also the redex
 * and notes when a redex is supplied.
 */
public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
	NOriginInfo oi;

	if (redex != null) {
		oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes,
		common.OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
	}

	return new PlocalReference(oi, isUnique, child_q);
}
/**
 * Same child and uniqueness, with only the origin info replaced.
 */
public NExpr updateOriginInfo(final NOriginInfo oi) {
	return new PlocalReference(oi, isUnique, child_q);
}

public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
}

@SuppressWarnings("unchecked")
static void initProductionAttributeDefinitions() {
	// unparse copies the unparse of the decorated child q.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(PlocalReference.i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
		}

		public final NLocation getSourceLocation() {
			return (NLocation)new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), (int)140, (int)2, (int)140, (int)26, (int)5157, (int)5181);
		}

	};
	// freeVars is a collection attribute: its holder is created only if the slot is still empty,
	// and this production then adds its own piece with addPiece.
	if (synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
	}

	((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// The piece is a tree set built from a one-element list holding q's name, taken lazily
			// and ordered by the String Ord instance.
			return silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new common.ConsCell(context.childDecoratedSynthesizedLazy(PlocalReference.i_q,Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil));
		}

		public final NLocation getSourceLocation() {
			return (NLocation)new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), (int)141, (int)2, (int)141, (int)40, (int)5184, (int)5222);
		}

	});
	// typerep follows q's lookupValue to its typeScheme, decorates that PolyType in this context,
	// then returns asDecoratedType if isDecorable holds for its monoType in env, and the monoType
	// otherwise.
	synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// The monoType is passed as a thunk, so the lookup chain runs only if isDecorable
			// demands it; each branch of the conditional repeats the chain.
			return silver.compiler.definition.env.PisDecorable.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
				return new common.OriginContext(context.getNode(), null).attrAccessCopy((NType)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)new common.OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(PlocalReference.i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
			}

			}), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)).booleanValue() ? new common.OriginContext(context.getNode(), null).attrAccessCopy((NType)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)new common.OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(PlocalReference.i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_PolyType)) : (NType)new common.OriginContext(context.getNode(), null).attrAccessCopy((NType)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)new common.OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(PlocalReference.i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
		}

		public final NLocation getSourceLocation() {
			return (NLocation)new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), (int)143, (int)2, (int)146, (int)43, (int)5228, (int)5398);
		}

	};

}

/**
 * Reflection metadata for this production, used to rebuild nodes from ASTs and child arrays.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PlocalReference> {
	public Prodleton() {
	}

	public final PlocalReference reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);

		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");

		// The requested result type must unify with Expr; a mismatch throws SilverError naming
		// both types.
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " +
			resultType.toString() + ", but found " + givenType.toString() +
			" production silver:compiler:definition:core:localReference AST.");
		}

		// Exactly one child AST is accepted; for example two children throw with the count 2 in
		// the message.
		if (childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:core:localReference expected 1 child(ren), but got "
			 + childASTs.length + ".");
		}

		// No annotations are expected, so any nonempty annotationNames, such as one name, fails
		// the equality check below.
		final String[] expectedAnnotationNames = new String[] {

		};

		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:core:localReference expected " +
			common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
			common.Util.namesToString(annotationNames, "none") + ".");
		}

		Object c_q = null;

		try {
			// The child is reified as a Decorated QName; a failure is rethrown with the production
			// name, child name q, child count 1 and index 0.
			c_q = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:localReference", "q", 1, 0, e);
		}

		// The origin records the source AST and rules and is marked as set from reification.
		return new PlocalReference(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
	}

	/**
	 * Takes q from children[0] and builds a non-unique node with no origin info; annos is not
	 * read.
	 */
	public final PlocalReference constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_q = children[counter];
		++counter;

		counter = 0;

		return new PlocalReference(c_q);
	}

	public final String getName() {
		return "silver:compiler:definition:core:localReference";
	}

	public final common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	public final String getTypeUnparse() {
		// Type signature as text: one decorated QName child producing an Expr.
		return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})";
	}

	public final int getChildCount() {
		return 1;
	}

	public final int getAnnoCount() {
		return 0;
	}

	public final String[] getOccursInh() {
		return NExpr.occurs_inh;
	}

	public final String[] getChildNames() {
		return childNames;
	}

	public final String[] getChildTypes() {
		return childTypes;
	}

	public final common.Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}

}

/**
 * Returns the single static Prodleton shared by all instances.
 */
public final common.RTTIManager.Prodleton<PlocalReference> getProdleton() {
	return prodleton;
}

public static final common.RTTIManager.Prodleton<PlocalReference> prodleton = new Prodleton();

public static final class Factory extends common.NodeFactory<NExpr> {
	public Factory() {
	}

	/**
	 * Origin comes from the calling context, the node is marked unique, q is children[0], and
	 * annotations is not read.
	 */
	public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PlocalReference(originCtx.makeNewConstructionOrigin(true), true, children[0]);
	}

	/**
	 * Function type taking one Decorated QName, with no named parameters, and returning Expr.
	 */
	public final common.AppTypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {

		}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
	}

	public final String toString() {
		return "silver:compiler:definition:core:localReference";
	}

}

/**
 * Single shared factory instance for building this production.
 */
public static final common.NodeFactory<NExpr> factory = new Factory();

}
