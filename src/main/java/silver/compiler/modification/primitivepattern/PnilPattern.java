/*
 * Implements the empty-list primitive pattern, whose single child is the expression returned when
 * a list scrutinee is empty. Each instance holds only an origin, a uniqueness flag and a child
 * that may still be unevaluated. All attribute equations live in static tables shared by every
 * instance; initProductionAttributeDefinitions fills them and must run before any node is
 * decorated. Type checking passes a substitution from this node's downSubst through the errCheck1
 * local, then the expression, then the errCheck2 local, and out as upSubst. Errors, unparse text
 * and the Java translation are built from those checks and from the child's attributes.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The pattern matching an empty list; its expression is the result of the branch.
 */
@SuppressWarnings("unused")
public final class PnilPattern extends NPrimPattern {
	/**
	 * Index of the child expression, used as the key into every per-child table and switch below.
	 */
	public static final int i_e = 0;
	public static final String[] childNames = new String[] {"e"};
	public static final String[] childTypes = new String[] {null};

	/**
	 * Number of local attributes this production declares; it sizes each per-local table that
	 * follows.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_nilPattern;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Equations indexed by PrimPattern synthesized-attribute index, shared by all nilPattern
	 * nodes; a slot left null has no equation from this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPrimPattern.num_syn_attrs];
	/**
	 * One row of inherited-attribute equations per child; the static block sizes row i_e for the
	 * inherited attributes of Expr.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Local attribute equations indexed by local key; initProductionAttributeDefinitions installs
	 * errCheck1 and errCheck2 here.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * For each local, the equations that supply its inherited attributes.
	 * initProductionAttributeDefinitions writes into the rows for errCheck1 and errCheck2, so
	 * those rows must already be allocated when it runs.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPrimPattern.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Gives the child one slot per Expr inherited attribute, so the later downSubst and isRoot
		// assignments have a place to land.
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Holds either an Expr that is already built or a lazy value; getChild_e overwrites it with
	 * the demanded result so later reads skip evaluation.
	 */
	private Object child_e;
	/**
	 * Main constructor; the other three default the origin to null, the uniqueness flag to false,
	 * or both.
	 */
	public PnilPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
	}
	public PnilPattern(final NOriginInfo origin, final Object c_e) {
		this(origin, false, c_e);
	}
	public PnilPattern(final boolean isUniqueInvocation, final Object c_e) {
		this(null, isUniqueInvocation, c_e);
	}
	public PnilPattern(final Object c_e) {
		this((NOriginInfo)null, c_e);
	}

	/**
	 * Forces the child through Util.demand and caches the result in child_e. If the demanded value
	 * is not an Expr, the cast throws ClassCastException.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)Util.demand(child_e);
		child_e = result;
		return result;
	}

	/**
	 * This production has no annotations, so a null array returns the node unchanged and any other
	 * array must be empty. The copy keeps the origin and the possibly lazy child, and it is never
	 * unique.
	 */
	@Override
	public final PnilPattern updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PnilPattern(origin, child_e);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_e: return "e";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_e: return true;
		default: return false;
		}
	}
	/**
	 * Forces the child; getChildLazy below returns the raw field instead.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_e: return getChild_e();
		default: return null;
		}
	}
	/**
	 * Returns the child without forcing it, so the caller may receive a thunk rather than an Expr.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_e: return child_e;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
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
	 * Rebuilds an undecorated node from the decorated context's child and keeps this node's
	 * origin. The child is passed lazily, so it is undecorated only when demanded.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PnilPattern(this.origin, context.childUndecoratedLazy(i_e));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:nilPattern erroneously claimed to forward");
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
		return "silver:compiler:modification:primitivepattern:nilPattern";
	}

	/**
	 * Deep copy. The origin info records this node as the source, and also the redex with its
	 * notes when a redex is given. The child expression is duplicated too, with no redex, so the
	 * whole subtree carries the same notes.
	 */
	@Override
	public NPrimPattern duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PnilPattern(oi, isUnique, getChild_e().duplicate(null, notes));
	}
	@Override
	public NPrimPattern updateOriginInfo(final NOriginInfo oi) {
		return new PnilPattern(oi, isUnique, child_e);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
	}

	/**
	 * Installs every equation into the static tables. Each Lazy receives the DecoratedNode of a
	 * nilPattern and reads children, locals and inherited attributes through it. Each
	 * getSourceLocation returns a fixed span in the grammar file, for use in error reports.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse: "[] -> " and the expression
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Example: a child that unparses as "x" makes the pattern unparse as "[] -> x".
				return new StringCatter((StringCatter)(new StringCatter("[] -> ")), (StringCatter)(context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
		// errCheck1 checks the scrutinee type against the pattern
		localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_520_18_errCheck1__ON__silver_compiler_modification_primitivepattern_nilPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The expected side is a list type over a fresh type variable, so the check
				// requires the scrutinee to be some list without fixing its element type. The
				// scrutinee type is read lazily from the inherited scrutineeType.
				return new silver.compiler.analysis.typechecking.core.Pcheck(false, new silver.compiler.modification.list.PlistType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, silver.compiler.definition.type.PfreshType.invoke(new OriginContext(context.getNode(), null))), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 24, 2, 24, 40, 864, 902);
			}
		};
		// errCheck1 sees the same final substitution as this node.
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_520_18_errCheck1__ON__silver_compiler_modification_primitivepattern_nilPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 26, 2, 26, 40, 936, 974);
			}
		};
		// errCheck1 is the first link in the substitution chain and starts from this node's
		// incoming downSubst.
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_520_18_errCheck1__ON__silver_compiler_modification_primitivepattern_nilPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 28, 2, 28, 40, 1008, 1046);
			}
		};
		// The expression is typed after errCheck1, starting from the substitution errCheck1
		// produced, so the list constraint on the scrutinee already holds while the expression is
		// checked. Changing this link would drop that constraint for the child.
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_520_18_errCheck1__ON__silver_compiler_modification_primitivepattern_nilPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 30, 2, 30, 40, 1080, 1118);
			}
		};
		// errCheck2 checks the expression's type against the return type
		localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_521_18_errCheck2__ON__silver_compiler_modification_primitivepattern_nilPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The child's typerep is the left operand and the inherited returnType is the
				// right. The second error message depends on this order through leftpp and
				// rightpp.
				return new silver.compiler.analysis.typechecking.core.Pcheck(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 32, 2, 32, 40, 1152, 1190);
			}
		};
		// Like errCheck1, errCheck2 sees this node's final substitution.
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_521_18_errCheck2__ON__silver_compiler_modification_primitivepattern_nilPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 34, 2, 34, 40, 1224, 1262);
			}
		};
		// errCheck2 continues from the expression's upSubst, which makes it the last step before
		// this node's output.
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_521_18_errCheck2__ON__silver_compiler_modification_primitivepattern_nilPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 36, 2, 36, 40, 1296, 1334);
			}
		};
		// The node's outgoing substitution is errCheck2's result. This closes the chain:
		// downSubst, then errCheck1, then e, then errCheck2, then upSubst.
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_521_18_errCheck2__ON__silver_compiler_modification_primitivepattern_nilPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 38, 2, 38, 40, 1368, 1406);
			}
		};
		// The errors collection object is created only if no other definition has already made it,
		// so every contribution lands in one shared attribute.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Yields a one-element error list when errCheck1 reports a type error, and the
				// empty list otherwise. The error is attached to this pattern node and names the
				// scrutinee type via rightpp. The error and its message are both thunks, so the
				// text is built only if the error is demanded.
				return ((Boolean)context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_520_18_errCheck1__ON__silver_compiler_modification_primitivepattern_nilPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new StringCatter((StringCatter)(new StringCatter("an empty list pattern cannot match a scrutinee of type ")), (StringCatter)(context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_520_18_errCheck1__ON__silver_compiler_modification_primitivepattern_nilPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck))); } })); } }), ConsCell.nil) : ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 40, 2, 40, 40, 1440, 1478);
			}
		});
		// Same guard as above. By this point the slot is already set, so the guard only matters if
		// the order of these contributions changes.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Reports an errCheck2 failure at the child expression rather than at the pattern.
				// The message gives the expected return type (rightpp) first and the expression's
				// actual type (leftpp) second. For example, expected Integer and found String
				// gives "pattern expression should have type Integer instead it has type String".
				return ((Boolean)context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_521_18_errCheck2__ON__silver_compiler_modification_primitivepattern_nilPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecorated(i_e), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new StringCatter((StringCatter)(new StringCatter("pattern expression should have type ")), new StringCatter((StringCatter)(context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_521_18_errCheck2__ON__silver_compiler_modification_primitivepattern_nilPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck)), new StringCatter((StringCatter)(new StringCatter(" instead it has type ")), (StringCatter)(context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_521_18_errCheck2__ON__silver_compiler_modification_primitivepattern_nilPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck))))); } })); } }), ConsCell.nil) : ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 42, 2, 42, 40, 1512, 1550);
			}
		});
		// The branch expression is decorated with isRoot false.
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 44, 2, 44, 40, 1584, 1622);
			}
		};
		// translation: an if-statement testing the list scrutinee for emptiness
		synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The return type is resolved with finalSubst and decorated with no inherited
				// attributes so its Java type can be read; that type becomes a cast on the child's
				// translation. Example: if the type translates to Integer and the expression to x,
				// the result is "if(scrutinee.nil()) { return (Integer)x; }". The emitted text
				// expects a variable named scrutinee to be in scope.
				return new StringCatter((StringCatter)(new StringCatter("if(scrutinee.nil()) { return (")), new StringCatter((StringCatter)(((common.Decorable)(silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)), new StringCatter((StringCatter)(new StringCatter(")")), new StringCatter((StringCatter)(context.childDecorated(i_e).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr)), (StringCatter)(new StringCatter("; }"))))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 46, 2, 46, 40, 1656, 1694);
			}
		};
	}

	/**
	 * Shared runtime descriptor used to rebuild nilPattern nodes from ASTs and to report the
	 * production's name, type and child layout.
	 */
	public static final RTTIManager.Prodleton<PnilPattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnilPattern> {
		@Override
		public PnilPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:nilPattern AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:nilPattern expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Because the comparison is against an empty array, any annotation name at all is
			// rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:nilPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_e;
			// A reification failure in the child is rewrapped so the trace names this production
			// and child e.
			try {
				c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:nilPattern", "e", 1, 0, e);
			}

			// The rebuilt node records the source AST and rules as its origin, marked as coming
			// from reification.
			return new PnilPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e);
		}
		@Override
		public PnilPattern constructDirect(final Object[] children, final Object[] annos) {
			return new PnilPattern(children[0]);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:primitivepattern:nilPattern";
		}
		@Override
		public RTTIManager.Nonterminalton<NPrimPattern> getNonterminalton() {
			return NPrimPattern.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:primitivepattern:PrimPattern ::= silver:compiler:definition:core:Expr)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NPrimPattern.occurs_inh;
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
	public RTTIManager.Prodleton<PnilPattern> getProdleton() {
		return prodleton;
	}

	/**
	 * Used when the production is applied as a function value; children[0] is the expression.
	 */
	public static final NodeFactory<NPrimPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<NPrimPattern> {
		@Override
		public final NPrimPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's OriginContext, and the node is never unique.
			return new PnilPattern(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// A function type that takes one Expr and returns a PrimPattern, with no named
			// parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:nilPattern";
		}
	}
}
