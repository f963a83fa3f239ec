/*
 * Represents an application argument written as an underscore placeholder: an AppExpr node whose
 * single child is a TUnderScore_t token, kept unevaluated until getChild__G_0 forces it. Instance
 * methods give the attribute-evaluation runtime access to that child, its origin info and fresh
 * copies. Static arrays shared by every instance hold the attribute equations, and their lookups
 * return null until initProductionAttributeDefinitions has filled them. Those equations unparse
 * the node as "_", mark the application as partial, report the inherited appExprTyperep as the one
 * missing type, and give empty expression and index lists. The nested Prodleton rebuilds nodes
 * from an AST during reification, and Factory builds them from an argument array.
 */
package silver.compiler.definition.core;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PmissingAppExpr extends NAppExpr {
	/**
	 * Index of the only child; every per-child switch below handles only case 0.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childNames = { "_G_0" };
	public static final String[] childTypes = { null };
/**
 * Starts as whatever the constructor received, possibly an unevaluated thunk; getChild__G_0
 * overwrites it with the demanded token, so later calls skip the demand.
 */
private  Object  child ;

/**
 * Main constructor; the other three delegate here with a null origin and/or isunique false as
 * defaults.
 */
public PmissingAppExpr(final NOriginInfo origin__, final boolean isunique__, final Object child) {
	super(origin__, isunique__);
	this.child = child;

}

public PmissingAppExpr(final NOriginInfo origin__, final Object child) {
	this(origin__, false, child);
}

public PmissingAppExpr(final boolean isunique__, final Object child) {
	this(null, isunique__, child);
}

public PmissingAppExpr(final Object child) {
	this(null, child);
}

/**
 * Forces the child, casts it to the token type and caches the result in the field; a value of any
 * other type fails with a ClassCastException.
 */
public final TUnderScore_t getChild__G_0() {
	final TUnderScore_t result = (TUnderScore_t)common.Util.demand(child);
	child = result;
	return result;
}
/**
 * Valid only on non-unique nodes (assertion-checked when enabled); with no annotations on this
 * production, a null array returns this node, and any other array must be empty and yields a copy
 * sharing origin and child.
 */
@Override
	public final PmissingAppExpr updateAnnos(final Object[] nas) {
	assert(!isUnique);
	if (nas == null) return this;
	assert(nas.length == 0);
	return new PmissingAppExpr(origin, child);
}
@Override
	public String getNameOfChild(final int cel) {
	// Only index 0 has a name; any other index gives null rather than an error.
	switch(cel) {
	case 0 : return "_G_0";
	default: return null;
	}
}
@Override
	public boolean isChildDecorable(final int i) {
	// Returns false for every index, so the token child is never decorated.
	switch(i) {
	case 0 : return false;
	default: return false;
	}
}
@Override
	public Object getChild(final int cel) {
	// Unlike getChildLazy, this forces the child via getChild__G_0; getChildLazy returns the field
	// as stored, possibly still a thunk.
	switch(cel) {
	case 0 : return getChild__G_0();
	default: return null;
	}
}
@Override
	public Object getChildLazy(final int cel) {
	switch(cel) {
	case 0 : return child;
	default: return null;
	}
}
@Override
	public common.Lazy getChildDecSite(final int cel) {
	// No case exists, so every index gives null: the child has no decoration site.
	switch(cel) {
	default: return null;
	}
}

@Override
	public final int getNumberOfChildren() {
	return 1;}

/**
 * Local-attribute count comes from Init; all the local arrays below are sized by it.
 */
public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_missingAppExpr;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by the attribute numbers in Init and shared by all instances; slots are filled by
 * initProductionAttributeDefinitions.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAppExpr.num_syn_attrs];

/**
 * One row per child; getChildInheritedAttributes returns the row for the requested index.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAppExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child, set to -1 for the only child.
 */
public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

@Override
	public common.Lazy getSynthesized(final int cel) { return synthesizedAttributes[cel]; }

@Override
	public common.Lazy[] getLocalInheritedAttributes(final int cel) { return localInheritedAttributes[cel]; }

@Override
	public common.Lazy[] getChildInheritedAttributes(final int cel) { return childInheritedAttributes[cel]; }

/**
 * Undecorating gives back this node itself.
 */
@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }

@Override
	public boolean hasForward() { return false; }

/**
 * hasForward is false, so the runtime never expects to call this; a call signals an internal
 * inconsistency by throwing.
 */
@Override
	public common.Node evalForward(final common.DecoratedNode context) { 
	throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:missingAppExpr erroneously claimed to forward");
}

@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

@Override
	public boolean getLocalIsForward(final int cel) { return localIsForward[cel]; }

@Override
	public boolean isLocalDecorable(final int cel) { return localDecorable[cel]; }

@Override
	public common.Lazy getLocal(final int cel) { return localAttributes[cel]; }

@Override
	public common.Lazy getLocalDecSite(final int cel) { return localDecSites[cel]; }

@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
@Override
	public String getName() {
	return "silver:compiler:definition:core:missingAppExpr";
}
/**
 * Builds new origin info naming this node as origin; when a redex is given it also records the
 * redex and notes. The copy keeps isUnique and the child exactly as stored, forced or not.
 */
@Override
	public NAppExpr duplicate(final common.Node redex, final common.ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PmissingAppExpr(oi, isUnique, child);
}
/**
 * Same node contents under the supplied origin info.
 */
@Override
	public NAppExpr updateOriginInfo(final NOriginInfo oi) {
	return new PmissingAppExpr(oi, isUnique, child);
}

@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AppExpr"); }

/**
 * Each equation is a Lazy placed at its attribute index, pairing an eval with the source location
 * reported for it.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr] = new common.Lazy() {
		public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new common.StringCatter("_");
		}
		@Override
		public final silver.core.NLocation getSourceLocation(){
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1091, 2, 1091, 20, 33880, 33898);
		}
	};
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AppExpr] = new common.Lazy() {
		public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return true;
		}
		@Override
		public final silver.core.NLocation getSourceLocation(){
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1093, 2, 1093, 23, 33904, 33925);
		}
	};
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_missingTypereps__ON__silver_compiler_definition_core_AppExpr] = new common.Lazy() {
		public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// A one-element list holding the inherited appExprTyperep as a lazy value, so this
			// placeholder contributes exactly its expected type to the missing types.
			return new common.ConsCell(context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_appExprTyperep__ON__silver_compiler_definition_core_AppExpr), common.ConsCell.nil);
		}
		@Override
		public final silver.core.NLocation getSourceLocation(){
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1094, 2, 1094, 45, 33928, 33971);
		}
	};
	// The collection object is created only when the slot is still empty, so one already stored
	// there is kept and only its base value is set, here the empty list.
	if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExpr] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExpr] = new CArawExprs(silver.compiler.definition.core.Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExpr); }
	((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExpr]).setBase(new common.Lazy() {
		public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		}
		@Override
		public final silver.core.NLocation getSourceLocation(){
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1096, 2, 1096, 21, 33977, 33996);
		}
	});
	// Same pattern as rawExprs: create the collection if absent, then set its base to the empty
	// list.
	if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExpr] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExpr] = new CAexprs(silver.compiler.definition.core.Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExpr); }
	((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExpr]).setBase(new common.Lazy() {
		public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		}
		@Override
		public final silver.core.NLocation getSourceLocation(){
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1097, 2, 1097, 18, 33999, 34015);
		}
	});
	// Index list is empty for this production.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_appExprIndicies__ON__silver_compiler_definition_core_AppExpr] = new common.Lazy() {
		public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		}
		@Override
		public final silver.core.NLocation getSourceLocation(){
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1098, 2, 1098, 27, 34018, 34043);
		}
	};
	
}public static final class Prodleton extends common.RTTIManager.Prodleton<PmissingAppExpr>{
	/**
	 * Checks in order that resultType unifies with AppExpr, that exactly one child was given and
	 * that there are no annotations, throwing a SilverError on the first mismatch. The child AST
	 * is then reified as UnderScore_t; a failure there is rethrown as a ChildReifyTraceException
	 * naming the production and child _G_0. The node's origin is marked as set from reification.
	 */
	@Override
	public PmissingAppExpr reify(final NAST origAST, final common.ConsCell rules,
                                 final common.TypeRep resultType, final NAST[] children,
                                 final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType;
		
		givenType = new common.BaseTypeRep("silver:compiler:definition:core:AppExpr");
		
		if(!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:missingAppExpr AST.");}
		
		if(children.length != 1) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:core:missingAppExpr expected " + 1 + " child(ren), but got " + children.length +  ".");}
		
		final String[] expectedAnnotationNames = new String[] {};
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:core:missingAppExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") +  ".");}
	
		final Object child;
		
		try {
			child = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), children[0]);
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:missingAppExpr", "_G_0", 1, 0, e);
		}
		
		return new PmissingAppExpr(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child);
	}
	
	
	/**
	 * Takes the first element of children as the child and ignores annotations; the node gets a
	 * null origin and is not unique.
	 */
	@Override
	public PmissingAppExpr constructDirect(final Object[] children, final Object[] annotations){
		int counter = 0;
		final Object child = children[counter++];
		counter = 0;
		return new PmissingAppExpr(child);
	}
	@Override
	public String getName(){
		return "silver:compiler:definition:core:missingAppExpr";
	}
	@Override
	public common.RTTIManager.Nonterminalton<NAppExpr> getNonterminalton(){
		return NAppExpr.nonterminalton;
	}
	@Override
	public String getTypeUnparse(){
		return "(silver:compiler:definition:core:AppExpr ::= silver:compiler:definition:core:UnderScore_t)";
	}
	@Override
	public int getChildCount(){
		return 1;
	}
	@Override
	public int getAnnoCount(){
		return 0;
	}
	public String[] getOccursInh(){
		return occurs_inh;
	}
	@Override
	public String[] getChildNames(){
		return childNames;
	}
	@Override
	public String[] getChildTypes(){
		return childTypes;
	}
	@Override
	public common.Lazy[][] getChildInheritedAttributes(){
		return childInheritedAttributes;
	}
}
/**
 * Single shared instance, returned by getProdleton for every node.
 */
public static final common.RTTIManager.Prodleton<PmissingAppExpr> prodleton = new Prodleton();

@Override
public common.RTTIManager.Prodleton<PmissingAppExpr> getProdleton(){
	return prodleton;
}
/**
 * Shared factory, invoked with an origin context and argument arrays.
 */
public static final common.NodeFactory<NAppExpr> factory = new Factory();

public static final class Factory extends common.NodeFactory<NAppExpr> {
	@Override
	public final NAppExpr invoke(final common.OriginContext oc, final Object[] c, final Object[] a) {
		// Uses a fresh construction origin from the context and a non-unique node; only c[0] is
		// read, as the child.
		return new PmissingAppExpr(oc.makeNewConstructionOrigin(true), false, c[0]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// Function type taking one UnderScore_t and producing AppExpr.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new common.BaseTypeRep("silver:compiler:definition:core:AppExpr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:missingAppExpr";
	}
}

}
