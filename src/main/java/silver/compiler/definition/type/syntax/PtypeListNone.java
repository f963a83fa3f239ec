/*
 * Represents an empty list of type expressions as a tree node with no children, no annotations and
 * no forward. Its synthesized equations live in a static table shared by every instance, filled
 * once by initProductionAttributeDefinitions and read through getSynthesized by Init slot index.
 * The equations give an empty unparse string, empty types and freeVariables lists, and a
 * missingCount of 0. Prodleton rebuilds the node from an AST after checking its shape, Factory
 * builds it from generic argument arrays, and duplicate and updateOriginInfo make fresh nodes with
 * new origin info.
 */
package silver.compiler.definition.type.syntax;

import common.DecoratedNode;
import common.Lazy;

// top::TypeExprs ::=
public final class PtypeListNone extends NTypeExprs
{
	public static final String[] childNames = {
	};
	public static final String[] childTypes = {
	};
	/**
	 * Every per-local array below is sized by this count, so any key passed to getLocal,
	 * isLocalDecorable and the like must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typeListNone;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots stay null until initProductionAttributeDefinitions assigns them, and getSynthesized
	 * returns that null for any attribute without an equation here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExprs.num_syn_attrs];
	/**
	 * Zero rows because there are no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for every key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExprs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * The three shorter constructors all end here, defaulting origin to null and uniqueness to
	 * false.
	 */
	public PtypeListNone(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	public PtypeListNone(final silver.core.NOriginInfo origin) {
		this(origin, false);
	}
	public PtypeListNone(final boolean isUniqueInvocation) {
			this(null, isUniqueInvocation);
	}
	public PtypeListNone() {
		this(null);
	}
	@Override
	public final PtypeListNone updateAnnos(final Object[] newAnnotationValues) {
		// A null array means no annotation change and returns this same node. Otherwise a new node
		// is built through the one-argument constructor, so the copy keeps the origin but is never
		// unique.
		assert !isUnique;
		if (newAnnotationValues == null) {
			return this;
		}
		assert newAnnotationValues.length == 0;
		return new PtypeListNone(this.origin);
	}
	@Override
	public String getNameOfChild(final int index) {
		// No case labels, since there are no children: every index takes the default.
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
	public common.Lazy getChildDecSite(final int index) {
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
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
// With no children there is nothing to strip of decoration, so the node is its own undecorated
// form.
return this;
}
@Override
public boolean hasForward() {
	// Callers must check this before evalForward, which throws for this production.
	return false;
}
@Override
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:typeListNone erroneously claimed to forward");
}
@Override
public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
@Override
public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
@Override
public boolean isLocalDecorable(final int key) {
	return localDecorable[key] ;
}
@Override
public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}
@Override
public common.Lazy getLocalDecSite(final int key) {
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
	return "silver:compiler:definition:type:syntax:typeListNone";
}
@Override
public NTypeExprs duplicate(final common.Node redex, final common.ConsCell forwardEq) {
	// With a redex, the new origin records both this node and the redex. Without one, it records
	// only this node. forwardEq is passed through in both cases, and no children need copying.
	final silver.core.NOriginInfo oi;
	if (redex != null) {
		oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, forwardEq, true, forwardEq, common.OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new silver.core.PoriginOriginInfo(this, true, forwardEq, common.OriginsUtil.SET_AT_NEW_OIT);
	}
	final PtypeListNone result = new PtypeListNone(oi, this.isUnique);
	return result;
}
@Override
public NTypeExprs updateOriginInfo(final silver.core.NOriginInfo oi) {
	// Keeps the uniqueness flag but replaces the origin with the given one.
	return new PtypeListNone(oi, this.isUnique);
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs");
}
/**
 * Must run before any attribute of this production is demanded, or getSynthesized yields null.
 * Each Lazy ignores the origin context it reads. getSourceLocation reports the span of the
 * defining equation in TypeExpr.sv.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Unparse of an empty list is the empty string.
			return new common.StringCatter("");
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 500, 2, 500, 19, 17945, 17962);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// An empty list contributes no type expressions.
			return common.ConsCell.nil;
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 501, 2, 501, 17, 17965, 17980);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Boxed so the Lazy can return it as an Object.
			return Integer.valueOf(0);
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 502, 2, 502, 23, 17983, 18004);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// No types, so no free type variables.
			return common.ConsCell.nil;
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 503, 2, 503, 25, 18007, 18030);
		}
	};
}
public static final common.RTTIManager.Prodleton<PtypeListNone> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PtypeListNone> {
	@Override
	public PtypeListNone reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:typeListNone AST.");
		}
		if (childASTs.length != 0) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeListNone expected 0 child(ren), but got " + childASTs.length + ".");
		}

		final String[] expectedAnnotationNames = new String[] {
		};
		// Passes only for an empty names array; for example, names {"a"} fail and are listed in
		// the error.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeListNone expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		return new PtypeListNone(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
	}
	@Override
	public PtypeListNone constructDirect(final Object[] children, final Object[] annotations) {
		// Ignores both argument arrays and builds a node with no origin that is not unique.
		int counter = 0;
		counter = 0;
		return new PtypeListNone();
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:type:syntax:typeListNone";
	}
	@Override
	public final common.RTTIManager.Nonterminalton<NTypeExprs> getNonterminalton() {
		return NTypeExprs.nonterminalton;
	}
	@Override
	public final String getTypeUnparse() {
		return "(silver:compiler:definition:type:syntax:TypeExprs ::= )";
	}
	@Override
	public final int getChildCount() {
		return 0;
	}
	@Override
	public final int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() { return occurs_inh; }
	@Override
	public String[] getChildNames() {
		return childNames;
	}
	@Override
	public String[] getChildTypes() {
		return childTypes;
	}
	@Override
	public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
@Override
public final common.RTTIManager.Prodleton<PtypeListNone> getProdleton() {
	return prodleton;
}
public static final common.NodeFactory<NTypeExprs> factory = new Factory();

// Factory to allow for (unsafe!) generic production construction
public static final class Factory extends common.NodeFactory<NTypeExprs> {
	@Override
	public final NTypeExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PtypeListNone(originCtx.makeNewConstructionOrigin(true), false);
	}
	@Override
	public final common.AppTypeRep getType() {
		// A zero-argument function type whose result is TypeExprs.
		return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:type:syntax:typeListNone";
	}
}

}
