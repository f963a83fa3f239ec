/*
 * Defines the syntax-tree node for a type expression written as a brace-delimited set of inherited
 * attributes: an opening-brace token, a FlowSpecInhs child, then a closing-brace token. The static
 * tables of Lazy equations are filled by initProductionAttributeDefinitions, and the runtime reads
 * them back through getSynthesized, getLocal, getLocalInheritedAttributes and
 * getChildInheritedAttributes. Both typerep and typerepInhSet build an inhSetType from a sorted
 * list of attribute names. The local ntInhs is a fresh copy of the child, decorated with the
 * parent's environment, and it supplies errorsInhSet. Prodleton rebuilds nodes from reflected ASTs
 * and Factory builds them from argument arrays.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.flow.syntax.NFlowSpecInhs;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Children are kept as raw objects, either thunks or values, and are forced only when a getter or
 * getChild asks for them.
 */
public  final class PinhSetTypeExpr extends NTypeExpr {
/**
 * Child positions: the opening brace is at 0, the attribute list at 1 and the closing brace at 2.
 * Every switch and array in this class uses these indexes.
 */
public static final int i__G_2 = 0;
public static final int i_inhs = 1;
public static final int i__G_0 = 2;
public static final String[] childNames = {
"_G_2",
"inhs",
"_G_0"
};
/**
 * The brace tokens have a null type name. Only the FlowSpecInhs child carries a nonterminal type
 * name.
 */
public static final String childTypes[] = {
	null,
	"silver:compiler:definition:flow:syntax:FlowSpecInhs",
	null
};
/**
 * Every per-local array below is sized by this count, and each one is indexed by the local's id
 * from Init.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_inhSetTypeExpr;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * There are three rows, one per child, but only row 1 is allocated. Rows 0 and 2 stay null because
 * the brace tokens are never decorated.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * The value is -1 for every child, including both terminals.
 */
public static final int[] childInhContextTypeVars = new int[] {-1
	,-1
	,-1
	};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
// Inherited attribute slots for the decorable child "inhs"
static {
	// The row length is the child nonterminal's inherited-attribute count, so FlowSpecInhs
	// attribute ids index it directly.
	childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.flow.syntax.NFlowSpecInhs.num_inh_attrs];
}
/**
 * Fills the equation tables in place. Before this runs, every slot in these tables is null. Each
 * Lazy is evaluated against the DecoratedNode of this production, and getSourceLocation returns
 * the grammar location of that equation.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Wraps the child's unparse in braces. For example, a child unparse of "a, b" gives
			// "{a, b}". The child is read through childDecorated(1), so it is the child as
			// decorated by this node.
			return new StringCatter(new StringCatter("{"), new StringCatter((StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.flow.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs), new StringCatter("}")));
			
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new StringCatter(
				"../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"),
				Integer.valueOf(161), Integer.valueOf(2), Integer.valueOf(161), Integer.valueOf(37),
				Integer.valueOf(6882), Integer.valueOf(6917));
		}
		
	};
	
	synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// The thunks delay the work until the inhSetType's list is demanded. For example, an
			// inhList of ["b","a","b"] loses its duplicates through nub, and sort then gives
			// ["a","b"].
			return new silver.compiler.definition.type.PinhSetType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return silver.core.Psort.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// childDecoratedSynthesizedLazy passes inhList through without forcing it, so the
				// child's list is computed only when nub consumes it.
				return silver.core.Pnub.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(1,silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs));
				
			}}));
				
			}}));
			
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new StringCatter(
				"../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"),
				Integer.valueOf(163), Integer.valueOf(2), Integer.valueOf(163), Integer.valueOf(52),
				Integer.valueOf(6923), Integer.valueOf(6973));
		}
		
	};
	
	// The decorated child inhs receives an error type as onNt, not the parent's onNt. Only the
	// local copy ntInhs, defined below, sees the real onNt.
	childInheritedAttributes[1][silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new common.Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new silver.compiler.definition.type.PerrorType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new StringCatter(
				"../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"),
				Integer.valueOf(164), Integer.valueOf(2), Integer.valueOf(164), Integer.valueOf(26),
				Integer.valueOf(6976), Integer.valueOf(7000));
		}
		
	};
	
	// The ntInhs local takes the child as it was before decoration and duplicates it with an
	// origin pointing at this node. The result is a separate tree that is decorated with the
	// inherited equations below, apart from child 1.
	localAttributes[Init.silver_compiler_definition_type_syntax_ntInhs__ON__silver_compiler_definition_type_syntax_inhSetTypeExpr] = new common.Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// The cast to common.Tracked is what makes duplicate available on the undecorated
			// child.
			return ((silver.compiler.definition.flow.syntax.NFlowSpecInhs)((common.Tracked)context.childDecorated(1).undecorate()).duplicate(new common.OriginContext(context.getNode(), null)));
			
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new StringCatter(
				"../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"),
				Integer.valueOf(168), Integer.valueOf(2), Integer.valueOf(168), Integer.valueOf(42),
				Integer.valueOf(7162), Integer.valueOf(7202));
		}
		
	};
	
	// The local copy inherits config unchanged from this node's own config.
	localInheritedAttributes[Init.silver_compiler_definition_type_syntax_ntInhs__ON__silver_compiler_definition_type_syntax_inhSetTypeExpr][silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new common.Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr);
			
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new StringCatter(
				"../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"),
				Integer.valueOf(169), Integer.valueOf(2), Integer.valueOf(169), Integer.valueOf(29),
				Integer.valueOf(7205), Integer.valueOf(7232));
		}
		
	};
	
	// The local copy takes grammarName straight from this node's inherited grammarName.
	localInheritedAttributes[Init.silver_compiler_definition_type_syntax_ntInhs__ON__silver_compiler_definition_type_syntax_inhSetTypeExpr][silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new common.Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr);
			
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new StringCatter(
				"../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"),
				Integer.valueOf(170), Integer.valueOf(2), Integer.valueOf(170), Integer.valueOf(39),
				Integer.valueOf(7235), Integer.valueOf(7272));
		}
		
	};
	
	// The local copy takes env from this node's inherited env.
	localInheritedAttributes[Init.silver_compiler_definition_type_syntax_ntInhs__ON__silver_compiler_definition_type_syntax_inhSetTypeExpr][silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new common.Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr);
			
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new StringCatter(
				"../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"),
				Integer.valueOf(171), Integer.valueOf(2), Integer.valueOf(171), Integer.valueOf(23),
				Integer.valueOf(7275), Integer.valueOf(7296));
		}
		
	};
	
	// The local copy takes flowEnv from this node's inherited flowEnv.
	localInheritedAttributes[Init.silver_compiler_definition_type_syntax_ntInhs__ON__silver_compiler_definition_type_syntax_inhSetTypeExpr][silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new common.Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr);
			
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new StringCatter(
				"../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"),
				Integer.valueOf(172), Integer.valueOf(2), Integer.valueOf(172), Integer.valueOf(31),
				Integer.valueOf(7299), Integer.valueOf(7328));
		}
		
	};
	
	localInheritedAttributes[Init.silver_compiler_definition_type_syntax_ntInhs__ON__silver_compiler_definition_type_syntax_inhSetTypeExpr][silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new common.Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// This node's inherited onNt type is passed through attrAccessCopy before the local
			// receives it, rather than being handed over directly.
			return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)context.inherited(Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_type_syntax_TypeExpr));
			
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new StringCatter(
				"../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"),
				Integer.valueOf(173), Integer.valueOf(2), Integer.valueOf(173), Integer.valueOf(25),
				Integer.valueOf(7331), Integer.valueOf(7354));
		}
		
	};
	
	synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsInhSet__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// The errors come from the local copy ntInhs, which saw the real onNt, not from child
			// 1, which was given an error type.
			return context.localDecorated(Init.silver_compiler_definition_type_syntax_ntInhs__ON__silver_compiler_definition_type_syntax_inhSetTypeExpr).synthesized(silver.compiler.definition.flow.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
			
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new StringCatter(
				"../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"),
				Integer.valueOf(175), Integer.valueOf(2), Integer.valueOf(175), Integer.valueOf(35),
				Integer.valueOf(7358), Integer.valueOf(7391));
		}
		
	};
	
	synthesizedAttributes[Init.silver_compiler_definition_type_syntax_typerepInhSet__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Builds an inhSetType from the local copy's inhList. Unlike typerep, there is no nub
			// step here, so the list is only sorted. For example, ["b","a"] becomes ["a","b"].
			return new silver.compiler.definition.type.PinhSetType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return silver.core.Psort.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return context.localDecorated(Init.silver_compiler_definition_type_syntax_ntInhs__ON__silver_compiler_definition_type_syntax_inhSetTypeExpr).synthesized(silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
				
			}}));
				
			}}));
			
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new StringCatter(
				"../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"),
				Integer.valueOf(176), Integer.valueOf(2), Integer.valueOf(176), Integer.valueOf(55),
				Integer.valueOf(7394), Integer.valueOf(7447));
		}
		
	};
	
	
}
/**
 * This field holds either a thunk or the already-forced token.
 */
private Object childLCurly;
public final TInhSetLCurly_t getChild__G_2() {
	// Util.demand forces a thunk. Writing the result back means later calls return the stored
	// value without forcing again.
	final TInhSetLCurly_t result = (TInhSetLCurly_t)Util.demand(childLCurly);
	childLCurly = result;
	return result;
}
/**
 * This field holds the FlowSpecInhs child, possibly still unevaluated, and is cached on first
 * access like the other child fields.
 */
private Object childInhs;
public final NFlowSpecInhs getChild_inhs() {
	final NFlowSpecInhs result = (NFlowSpecInhs)Util.demand(childInhs);
	childInhs = result;
	return result;
}
private Object childRCurly;
public final TRCurly_t getChild__G_0() {
	final TRCurly_t result = (TRCurly_t)Util.demand(childRCurly);
	childRCurly = result;
	return result;
}
/**
 * This is the full constructor that the other constructors delegate to. Children are stored as
 * given, without being forced.
 */
public PinhSetTypeExpr(final NOriginInfo origin,
 final boolean isUniqueInvocation,
 final Object cLCurly,
 final Object cInhs,
 final Object cRCurly) {
	super(origin, isUniqueInvocation);
	this.childLCurly = cLCurly;
	this.childInhs = cInhs;
	this.childRCurly = cRCurly;
}
/**
 * This constructor fixes isUniqueInvocation to false.
 */
public PinhSetTypeExpr(final NOriginInfo origin,
 final Object cLCurly,
 final Object cInhs,
 final Object cRCurly) {
	this(origin, false,cLCurly,cInhs,cRCurly);
}
/**
 * This constructor passes a null origin.
 */
public PinhSetTypeExpr(final boolean isUniqueInvocation,
 final Object cLCurly,
 final Object cInhs,
 final Object cRCurly) {
	this(null, isUniqueInvocation,cLCurly,cInhs,cRCurly);
}
/**
 * This constructor passes a null origin with isUniqueInvocation false.
 */
public PinhSetTypeExpr(final Object cLCurly,
 final Object cInhs,
 final Object cRCurly) {
	this(null,cLCurly,cInhs,cRCurly);
}
@SuppressWarnings("unchecked")
@Override
public final PinhSetTypeExpr updateAnnos(final Object[] annos) {
	// The production declares no annotations, so only null or an empty array is expected. A null
	// array returns this same node. An empty array returns a copy that keeps the origin and
	// children but drops the uniqueness flag.
	assert(!isUnique);
	if(annos == null) return this;
	assert(annos.length == 0);
	return new PinhSetTypeExpr(origin, childLCurly,
childInhs,
childRCurly);
}
@Override
public String getNameOfChild(final int index) {
	// Returns null for any index outside 0 to 2.
	switch(index) {
		case i__G_2: return "_G_2";
		case i_inhs: return "inhs";
		case i__G_0: return "_G_0";
		default: return null;
	}
}
@Override
public boolean isChildDecorable(final int index) {
	// Only the attribute-list child is decorated. The brace tokens never are.
	switch(index) {
		case i_inhs: return true;
		default: return false;
	}
}
@Override
public Object getChild(final int index) {
	switch(index) {
		case i__G_2: return getChild__G_2();
		case i_inhs: return getChild_inhs();
		case i__G_0: return getChild__G_0();
		default: return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	// Unlike getChild, this returns the stored field as it stands and does not force a thunk.
	switch(index) {
		case i__G_2: return childLCurly;
		case i_inhs: return childInhs;
		case i__G_0: return childRCurly;
		default: return null;
	}
}
@Override
public common.Lazy getChildDecSite(final int index) {
	// No child has a decoration site, so every index yields null.
	switch(index) {
		default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 3;
}
@Override
public common.Lazy getSynthesized(final int index) {
	// The index is a synthesized-attribute id from Init, and unset slots return null.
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
public Node evalUndecorate(final DecoratedNode context) {
	return new PinhSetTypeExpr(origin,
	this.childLCurly,
	context.childUndecoratedLazy(i_inhs),
	this.childRCurly);
}
@Override
public boolean hasForward() {
	return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:inhSetTypeExpr erroneously claimed to forward");
}
@Override
public common.Lazy[] getForwardInheritedAttributes() {
	// The array is allocated but no entry is assigned in this class.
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
	return "silver:compiler:definition:type:syntax:inhSetTypeExpr";
}
@Override
public NTypeExpr duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if(redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PinhSetTypeExpr(oi, isUnique, this.childLCurly, this.getChild_inhs().duplicate(null, notes), this.childRCurly);
}
@Override
public NTypeExpr updateOriginInfo(final NOriginInfo oi) {
	return new PinhSetTypeExpr(oi, isUnique, this.childLCurly, this.childInhs, this.childRCurly);
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
}
/**
 * A single shared instance serves reflection-based construction of this production.
 */
public static final RTTIManager.Prodleton<PinhSetTypeExpr> prodleton = new Prodleton();
/**
 * reify checks the requested type, the child count and the annotation names before converting each
 * child AST. A failure on any child is rethrown with the production name, the child's name, the
 * child count and the child's index.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PinhSetTypeExpr> {
	public Prodleton() {}
	@Override
	public PinhSetTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
		final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		// If the type matches:
		TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
		// If the requested type does not unify with TypeExpr, reify throws SilverError and builds
		// nothing.
		if(TypeRep.unify(resultType, givenType)) { /* ok */ } else {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:inhSetTypeExpr AST.");
		}
		// Exactly three child ASTs are required. Any other count throws before any child is
		// reified.
		if(childASTs.length != 3) {
			throw new SilverError("Production silver:compiler:definition:type:syntax:inhSetTypeExpr expected 3 child(ren), but got " + childASTs.length + ".");
		}
		// The expected annotation list is empty, so any annotation name at all fails the
		// Arrays.equals check.
		String[] expectedAnnotationNames = new String[] {};
		if(Arrays.equals(annotationNames, expectedAnnotationNames)) { /* ok */ } else {
			throw new SilverError("Production silver:compiler:definition:type:syntax:inhSetTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object _reified_cLCurly = null;
		Object _reified_cInhs = null;
		Object _reified_cRCurly = null;
		try {
			// Children are reified left to right, so an error in the first child is reported
			// before the later ones are attempted.
			_reified_cLCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:InhSetLCurly_t"), childASTs[0]);
		} catch(SilverException _e) {
			throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhSetTypeExpr", "_G_2", 3, 0, _e);
		}
		try {
			_reified_cInhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs"), childASTs[1]);
		} catch(SilverException _e) {
			throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhSetTypeExpr", "inhs", 3, 1, _e);
		}
		try {
			_reified_cRCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[2]);
		} catch(SilverException _e) {
			throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhSetTypeExpr", "_G_0", 3, 2, _e);
		}
		// The origin records the source AST and the rules, and is tagged as coming from
		// reification.
		return new PinhSetTypeExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), _reified_cLCurly, _reified_cInhs, _reified_cRCurly);
	}
	@Override
	public PinhSetTypeExpr constructDirect(final Object[] children, final Object[] annos) {
		// Reads the three children in positional order from the array. The annos array is not
		// read.
		int counter = 0;
		Object cLCurly;
		cLCurly = children[counter];
		counter++;
		Object cInhs;
		cInhs = children[counter];
		counter++;
		Object cRCurly;
		cRCurly = children[counter];
		counter++;
		counter = 0;
		return new PinhSetTypeExpr(cLCurly, cInhs, cRCurly);
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:inhSetTypeExpr";
	}
	@Override
	public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
		// The nonterminalton comes from NTypeExpr, which ties this production to TypeExpr for
		// runtime type information.
		return NTypeExpr.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:type:syntax:InhSetLCurly_t silver:compiler:definition:flow:syntax:FlowSpecInhs silver:compiler:definition:core:RCurly_t)";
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
		// Returns the TypeExpr nonterminal's inherited-attribute names, not a list specific to
		// this production.
		return NTypeExpr.occurs_inh;
	}
	@Override
	public String[] getChildNames() {
		return PinhSetTypeExpr.childNames;
	}
	@Override
	public String[] getChildTypes() {
		return PinhSetTypeExpr.childTypes;
	}
	@Override
	public common.Lazy[][] getChildInheritedAttributes() {
		return PinhSetTypeExpr.childInheritedAttributes;
	}
}
@Override
public RTTIManager.Prodleton<PinhSetTypeExpr> getProdleton() {
	return prodleton;
}
public static final NodeFactory<NTypeExpr> factory = new Factory();
/**
 * Builds nodes from positional argument arrays without checking the array length.
 */
public static final class Factory extends NodeFactory<NTypeExpr> {
	public Factory() {}
	@Override
	public final NTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The children map by position to the opening brace, attribute list and closing brace.
		// Annotations are ignored, and the origin is a new construction origin taken from the
		// caller's context.
		return new PinhSetTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// Describes a curried function type. A three-argument function type is applied in turn to
		// the opening-brace, FlowSpecInhs and closing-brace types, and finally to the TypeExpr
		// result.
		return new AppTypeRep(
			new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(3, new String[] {}),
						new BaseTypeRep("silver:compiler:definition:type:syntax:InhSetLCurly_t")
					),
					new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs")
				),
				new BaseTypeRep("silver:compiler:definition:core:RCurly_t")
			),
			new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")
		);
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:type:syntax:inhSetTypeExpr";
	}
}
}
