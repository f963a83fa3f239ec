/*
 * Defines a pattern case that matches a float literal and yields an expression, together with the
 * attribute equations that give it an unparse string, type errors, substitution threading and a
 * Java translation. Each instance holds three children, which may stay lazy until a getter demands
 * them. Every attribute equation lives in static Lazy tables that all instances share and that
 * initProductionAttributeDefinitions fills. Type checking runs through two local checks: the first
 * compares a float type with the scrutinee type, and the second compares the expression's type
 * with the return type. One substitution flows from the first check into the expression, then into
 * the second check, and back out. The nested Prodleton and Factory build instances from reflected
 * ASTs or from plain child arrays.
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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TFloat_t;
import silver.compiler.definition.type.PfloatType;
import silver.compiler.definition.type.PperformSubstitution;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * A production of NPrimPattern with children f, _G_1 and e; it never forwards, so every attribute
 * it has comes from the static tables below.
 */
public final class PfloatPattern extends NPrimPattern {

	/**
	 * Child slot indices used by every switch and table below; they match the order in which the
	 * constructors, reify and the factory take children.
	 */
	public static final int i_f = 0;
	public static final int i__G_1 = 1;
	public static final int i_e = 2;
	/**
	 * Parallel to the index constants; childTypes gives a type name only for slot 2, the one child
	 * that isChildDecorable reports as decorable, and null for the other two.
	 */
	public static final String[] childNames = new String[] { "f", "_G_1", "e" };
	public static final String[] childTypes = new String[] { null, null, "silver:compiler:definition:core:Expr" };
	/**
	 * The local count comes from Init, so occurs_local and every per-local table below have this
	 * length, and any key passed to the local getters must be below it.
	 */
	public static final int num_local_attrs =
		Init.count_local__ON__silver_compiler_modification_primitivepattern_floatPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations, indexed by the PrimPattern attribute numbering and shared by all
	 * instances; entries stay null until initProductionAttributeDefinitions assigns them, and
	 * those it never assigns stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPrimPattern.num_syn_attrs];
	/**
	 * One row per child; only the row for e is allocated, in the static block near the end, so
	 * rows 0 and 1 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Rows are indexed first by local key, then by attribute index on the local's type;
	 * initProductionAttributeDefinitions writes into the errCheck1 and errCheck2 rows, so those
	 * rows must already be arrays when it runs.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Every entry stays null, since hasForward returns false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPrimPattern.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, all -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either the value given to a constructor or, once its getter has run,
	 * whatever Util.demand returned for it.
	 */
	private Object child_f;
	private Object child__G_1;
	private Object child_e;

	/**
	 * Primary constructor; the other three overloads supply a null origin, false for
	 * isUniqueInvocation, or both.
	 */
	public PfloatPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_f, final Object c__G_1, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_f = c_f;
		this.child__G_1 = c__G_1;
		this.child_e = c_e;
	}

	public PfloatPattern(final NOriginInfo origin, final Object c_f, final Object c__G_1, final Object c_e) {
		this(origin, false, c_f, c__G_1, c_e);
	}

	public PfloatPattern(final boolean isUniqueInvocation, final Object c_f, final Object c__G_1, final Object c_e) {
		this(null, isUniqueInvocation, c_f, c__G_1, c_e);
	}

	public PfloatPattern(final Object c_f, final Object c__G_1, final Object c_e) {
		this(null, c_f, c__G_1, c_e);
	}

	/**
	 * Passes the stored child through Util.demand, casts the result and stores it back, so later
	 * calls and getChildLazy see the demanded value; a value of the wrong runtime type fails here
	 * with ClassCastException.
	 */
	public final silver.compiler.definition.core.TFloat_t getChild_f() {
		final silver.compiler.definition.core.TFloat_t result = (silver.compiler.definition.core.TFloat_t) Util.demand(child_f);
		child_f = result;
		return result;
	}

	public final TArrow_kwd getChild__G_1() {
		final TArrow_kwd result = (TArrow_kwd) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}

	/**
	 * Only a node not marked unique may be rebuilt. A null annos returns this unchanged, and any
	 * other array must be empty because the production has no annotations. The copy keeps the
	 * origin and the stored children but goes through the four-argument constructor, so its unique
	 * flag is false.
	 */
	@Override
	public final PfloatPattern updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) { return this; }
		assert(annos.length == 0);
		return new PfloatPattern(origin, child_f, child__G_1, child_e);
	}

	/**
	 * Maps slots 0 to 2 to the names in childNames; any other index gives null.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_f:
				return "f";
			case i__G_1:
				return "_G_1";
			case i_e:
				return "e";
			default:
				return null;
		}
	}

	/**
	 * Only e is decorated by this node; f and _G_1 are kept as plain values, and any index outside
	 * 0 to 2 also reports false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_f:
				return false;
			case i__G_1:
				return false;
			case i_e:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Demands the child through its typed getter, which caches it as a side effect; an unknown
	 * index gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_f:
				return getChild_f();
			case i__G_1:
				return getChild__G_1();
			case i_e:
				return getChild_e();
			default:
				return null;
		}
	}

	/**
	 * Returns the stored field without demanding it. That is the value given at construction
	 * unless a getter has already replaced it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_f:
				return child_f;
			case i__G_1:
				return child__G_1;
			case i_e:
				return child_e;
			default:
				return null;
		}
	}

	/**
	 * The switch has no cases, so every index gives null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * There is no bounds check: an index at or past NPrimPattern.num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException, and an index without an equation gives null.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * Returns null for keys 0 and 1, since only the row for e is allocated.
	 */
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy. f and _G_1 are reused as stored, while e is taken from the
	 * decorated context through childUndecoratedLazy, since e is the only child this node
	 * decorates.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PfloatPattern(origin,
			child_f,
			child__G_1,
			context.childUndecoratedLazy(i_e));
	}

	/**
	 * Paired with evalForward, which throws if called, so callers must check hasForward first.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:primitivepattern:floatPattern erroneously claimed to forward");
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

	/**
	 * No bounds check; the index must be below num_local_attrs.
	 */
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:primitivepattern:floatPattern";
	}

	/**
	 * Picks origin info that records this node and, when a redex is given, the redex as well, both
	 * with the given notes. f and _G_1 are shared with the copy, while e is demanded and
	 * duplicated with a null redex, so only the top node records the redex. The unique flag
	 * carries over.
	 */
	@Override
	public NPrimPattern duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PfloatPattern(oi, isUnique,
			child_f,
			child__G_1,
			(NExpr) this.getChild_e().duplicate(null, notes));
	}

	/**
	 * Keeps every child field exactly as stored, demanded or not, and keeps the unique flag; only
	 * the origin changes.
	 */
	@Override
	public NPrimPattern updateOriginInfo(final NOriginInfo oi) {
		return new PfloatPattern(oi, isUnique,
			child_f,
			child__G_1,
			child_e);
	}

	/**
	 * Builds a fresh BaseTypeRep on each call, naming the nonterminal rather than this production.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
	}

	/**
	 * Fills the shared static tables with this production's equations; until it has run, lookups
	 * through getSynthesized, getLocal and the inherited getters return null. Each Lazy receives
	 * its DecoratedNode at evaluation time, so one set of equations serves every instance.
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse is the float token's lexeme, then " -> ", then e's unparse. The tail sits in
		// a Thunk, so e's unparse is computed only when the append needs it. For lexeme "1.5" and
		// e unparsing to "x", the result is "1.5 -> x".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:432:2:432:48
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(
					new OriginContext(context.getNode(), null),
					new Object[]
						{
							((TFloat_t) context.childAsIs(0)).lexeme,
							new Thunk(new Thunk.Evaluable() {

								@Override
								public final Object eval() {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:432:2:432:48
									return new Isilver_core_Semigroup_String().getMember_append().invoke(
										new OriginContext(context.getNode(), null),
										new Object[]
											{
												new StringCatter(" -> "),
												context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
											}, null);
								}
							})
						}, null);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:432:2:432:48
				return new silver.core.Ploc(new StringCatter(
					"../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"),
					432, 2, 432, 48, 19506, 19552);
			}
		};

		// Both checks receive the pattern's own finalSubst unchanged, so the two checks and the
		// pattern share one final substitution.
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_434_18_errCheck1__ON__silver_compiler_modification_primitivepattern_floatPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:434:42:434:80
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:434:42:434:80
				return new silver.core.Ploc(new StringCatter(
					"../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"),
					434, 42, 434, 80, 19598, 19636);
			}
		};

		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_435_18_errCheck2__ON__silver_compiler_modification_primitivepattern_floatPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:435:42:435:80
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:435:42:435:80
				return new silver.core.Ploc(new StringCatter(
					"../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"),
					435, 42, 435, 80, 19679, 19717);
			}
		};

		// errCheck1 compares a freshly built float type, as its first argument, against the
		// scrutineeType the pattern inherits, as its second. Its typeerror, leftpp and rightpp
		// feed the first error piece below.
		localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_434_18_errCheck1__ON__silver_compiler_modification_primitivepattern_floatPattern] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:437:2:437:52
				final OriginContext originCtx = context.originCtx;
				return new silver.compiler.analysis.typechecking.core.Pcheck(
					false,
					new PfloatType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false),
					context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:437:2:437:52
				return new silver.core.Ploc(new StringCatter(
					"../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"),
					437, 2, 437, 52, 19723, 19773);
			}
		};

		// The errors attribute is a collection. Whichever equation reaches this point first
		// creates it, and each later addPiece adds to the same object, so both error pieces below
		// end up in one list.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new CAerrors(
				Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		}

		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:438:2:440:24
				final OriginContext originCtx = context.originCtx;
				// The piece is an empty list when errCheck1 reports no type error, and otherwise a
				// one-element list holding an error built against this node. The message is the
				// lexeme, " is a ", errCheck1's leftpp, " but we're trying to match against ",
				// then its rightpp. Each later part sits in a Thunk, so it is built only when
				// read; for lexeme "2.0" the message begins "2.0 is a ".
				return (((Boolean) context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_434_18_errCheck1__ON__silver_compiler_modification_primitivepattern_floatPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable() {

					@Override
					public final Object eval() {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:438:2:440:24
						return PerrFromOrigin.invoke(
							new OriginContext(context.getNode(), null),
							context,
							new Thunk(new Thunk.Evaluable() {

								@Override
								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(
										new OriginContext(context.getNode(), null),
										new Object[]
											{
												((TFloat_t) context.childAsIs(0)).lexeme,
												new Thunk(new Thunk.Evaluable() {

													@Override
													public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(
															new OriginContext(context.getNode(), null),
															new Object[]
																{
																	new StringCatter(" is a "),
																	new Thunk(new Thunk.Evaluable() {

																		@Override
																		public final Object eval() {
																			return new Isilver_core_Semigroup_String().getMember_append().invoke(
																				new OriginContext(context.getNode(), null),
																				new Object[]
																					{
																						new Thunk(new Thunk.Evaluable() {

																							@Override
																							public final Object eval() {
																								return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_434_18_errCheck1__ON__silver_compiler_modification_primitivepattern_floatPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
																							}
																						}), new Thunk(new Thunk.Evaluable() {

																							@Override
																							public final Object eval() {
																								return new Isilver_core_Semigroup_String().getMember_append().invoke(
																									new OriginContext(context.getNode(), null),
																									new Object[]
																										{
																											new StringCatter(" but we're trying to match against "),
																											new Thunk(new Thunk.Evaluable() {

																												@Override
																												public final Object eval() {
																													return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_434_18_errCheck1__ON__silver_compiler_modification_primitivepattern_floatPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
																												}
																											})
																										}, null);
																							}
																						})
																					}, null);
																		}
																	})
																}, null);
													}
												})
											}, null);
								}
							}));
					}
				}), ConsCell.nil) : ConsCell.nil);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:438:2:440:24
				return new silver.core.Ploc(new StringCatter(
					"../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"),
					438, 2, 440, 24, 19776, 19983);
			}
		});

		// errCheck2 compares e's typerep, as its first argument, against the inherited returnType,
		// as its second. Both arrive lazily, so e is decorated only when the check needs its type.
		localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_435_18_errCheck2__ON__silver_compiler_modification_primitivepattern_floatPattern] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:442:2:442:47
				final OriginContext originCtx = context.originCtx;
				return new silver.compiler.analysis.typechecking.core.Pcheck(
					false,
					context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr),
					context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:442:2:442:47
				return new silver.core.Ploc(new StringCatter(
					"../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"),
					442, 2, 442, 47, 19989, 20034);
			}
		};

		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new CAerrors(
				Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		}

		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:443:2:445:24
				final OriginContext originCtx = context.originCtx;
				// Same shape as the first piece, but the error is attached to child e rather than
				// to this node. The message reads "pattern expression should have type ", then
				// errCheck2's rightpp, " instead it has type ", then its leftpp, so rightpp comes
				// first here, the reverse of the first message.
				return (((Boolean) context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_435_18_errCheck2__ON__silver_compiler_modification_primitivepattern_floatPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable() {

					@Override
					public final Object eval() {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:443:2:445:24
						return PerrFromOrigin.invoke(
							new OriginContext(context.getNode(), null),
							context.childDecoratedLazy(i_e),
							new Thunk(new Thunk.Evaluable() {

								@Override
								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(
										new OriginContext(context.getNode(), null),
										new Object[]
											{
												new StringCatter("pattern expression should have type "),
												new Thunk(new Thunk.Evaluable() {

													@Override
													public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(
															new OriginContext(context.getNode(), null),
															new Object[]
																{
																	new Thunk(new Thunk.Evaluable() {

																		@Override
																		public final Object eval() {
																			return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_435_18_errCheck2__ON__silver_compiler_modification_primitivepattern_floatPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
																		}
																	}),
																	new Thunk(new Thunk.Evaluable() {

																		@Override
																		public final Object eval() {
																			return new Isilver_core_Semigroup_String().getMember_append().invoke(
																				new OriginContext(context.getNode(), null),
																				new Object[]
																					{
																						new StringCatter(" instead it has type "),
																						new Thunk(new Thunk.Evaluable() {

																							@Override
																							public final Object eval() {
																								return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_435_18_errCheck2__ON__silver_compiler_modification_primitivepattern_floatPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
																							}
																						})
																					}, null);
																		}
																	})
																}, null);
													}
												})
											}, null);
								}
							}));
					}
				}), ConsCell.nil) : ConsCell.nil);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:443:2:445:24
				return new silver.core.Ploc(new StringCatter(
					"../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"),
					443, 2, 445, 24, 20037, 20246);
			}
		});

		// The four downSubst and upSubst equations thread one substitution through this node in a
		// fixed order. The pattern's downSubst goes into errCheck1, errCheck1's upSubst into e,
		// e's upSubst into errCheck2, and errCheck2's upSubst out as the pattern's upSubst.
		// Reordering them would let a step see a substitution that lacks the unifications made
		// before it.
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_434_18_errCheck1__ON__silver_compiler_modification_primitivepattern_floatPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:447:2:447:65
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:447:2:447:65
				return new silver.core.Ploc(new StringCatter(
					"../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"),
					447, 2, 447, 65, 20250, 20313);
			}
		};

		// e takes errCheck1's upSubst rather than the pattern's downSubst, so it sees what
		// errCheck1 unified about the scrutinee's type.
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:447:2:447:65
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_434_18_errCheck1__ON__silver_compiler_modification_primitivepattern_floatPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:447:2:447:65
				return new silver.core.Ploc(new StringCatter(
					"../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"),
					447, 2, 447, 65, 20250, 20313);
			}
		};

		// errCheck2 takes e's upSubst, so the return type is compared under any bindings made
		// while checking e.
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_435_18_errCheck2__ON__silver_compiler_modification_primitivepattern_floatPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:447:2:447:65
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:447:2:447:65
				return new silver.core.Ploc(new StringCatter(
					"../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"),
					447, 2, 447, 65, 20250, 20313);
			}
		};

		// The pattern's outgoing substitution is errCheck2's, the last step in the chain, so it
		// carries the effects of both checks and of e.
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:447:2:447:65
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_435_18_errCheck2__ON__silver_compiler_modification_primitivepattern_floatPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:447:2:447:65
				return new silver.core.Ploc(new StringCatter(
					"../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"),
					447, 2, 447, 65, 20250, 20313);
			}
		};

		// e is always told it is not a root expression.
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:449:2:449:19
				final OriginContext originCtx = context.originCtx;
				return false;
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:449:2:449:19
				return new silver.core.Ploc(new StringCatter(
					"../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"),
					449, 2, 449, 19, 20317, 20334);
			}
		};

		// Emits a Java guard: "if(scrutinee == ", the lexeme, ") { return (", the Java type of the
		// return type, ")", e's translation, then "; }". For lexeme "2.5", a return type
		// translating to "Integer" and e translating to "x", the text is "if(scrutinee == 2.5) {
		// return (Integer)x; }".
		synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:451:2:452:48
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(
					new OriginContext(context.getNode(), null),
					new Object[]
						{
							new StringCatter("if(scrutinee == "),
							new Thunk(new Thunk.Evaluable() {

								@Override
								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(
										new OriginContext(context.getNode(), null),
										new Object[]
											{
												((TFloat_t) context.childAsIs(0)).lexeme,
												new Thunk(new Thunk.Evaluable() {

													@Override
													public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(
															new OriginContext(context.getNode(), null),
															new Object[]
																{
																	new StringCatter(") { return ("),
																	new Thunk(new Thunk.Evaluable() {

																		@Override
																		public final Object eval() {
																			return new Isilver_core_Semigroup_String().getMember_append().invoke(
																				new OriginContext(context.getNode(), null),
																				new Object[]
																					{
																						new Thunk(new Thunk.Evaluable() {

																							@Override
																							public final Object eval() {
																								// Applies finalSubst to the inherited return type,
																								// decorates the resulting Type with no inherited
																								// attributes and reads its transType, so the cast
																								// uses the return type as resolved by the final
																								// substitution.
																								return PperformSubstitution.invoke(
																									new OriginContext(context.getNode(), null),
																									context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern),
																									context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);
																							}
																						}),
																						new Thunk(new Thunk.Evaluable() {

																							@Override
																							public final Object eval() {
																								return new Isilver_core_Semigroup_String().getMember_append().invoke(
																									new OriginContext(context.getNode(), null),
																									new Object[]
																										{
																											new StringCatter(")"),
																											new Thunk(new Thunk.Evaluable() {

																												@Override
																												public final Object eval() {
																													return new Isilver_core_Semigroup_String().getMember_append().invoke(
																														new OriginContext(context.getNode(), null),
																														new Object[]
																															{
																																context.childDecoratedSynthesizedLazy(i_e, silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr),
																																new StringCatter("; }")
																															}, null);
																												}
																											})
																										}, null);
																							}
																						})
																					}, null);
																		}
																	})
																}, null);
													}
												})
											}, null);
								}
							})
						}, null);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
// ../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv:451:2:452:48
				return new silver.core.Ploc(new StringCatter(
					"../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"),
					451, 2, 452, 48, 20338, 20528);
			}
		};

	}

	/**
	 * Builds instances from reflected ASTs for RTTIManager and reports the production's name,
	 * type, child count and child tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PfloatPattern> {
		/**
		 * Rejects an AST whose requested type does not unify with PrimPattern, whose child count
		 * is not 3, or that carries any annotation, each with a SilverError naming the production.
		 * Children are reified in order against Float_t, Arrow_kwd and Expr. A failure in child i
		 * is rethrown as ChildReifyTraceException with the child's name, the count 3 and index i,
		 * keeping the cause. The node gets origin info marked as coming from reification.
		 */
		@Override
		public PfloatPattern reify(final silver.core.NAST origAST, final ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:floatPattern AST.");
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:modification:primitivepattern:floatPattern expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// Empty, so Arrays.equals passes only when annotationNames is also empty.
			final String[] expectedAnnotationNames = new String[] {
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:primitivepattern:floatPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_f;
			try {
				c_f = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Float_t"), childASTs[0]);
			} catch (SilverException e /* common.exceptions.SilverException */) {
				throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:floatPattern", "f", 3, 0, e);
			}
			Object c__G_1;
			try {
				c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd"), childASTs[1]);
			} catch (SilverException e /* common.exceptions.SilverException */) {
				throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:floatPattern", "_G_1", 3, 1, e);
			}
			Object c_e;
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (SilverException e /* common.exceptions.SilverException */) {
				throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:floatPattern", "e", 3, 2, e);
			}
			return new PfloatPattern(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_f, c__G_1, c_e);
		}
		/**
		 * Reads children 0, 1 and 2 in order and does not look at annos; children must hold at
		 * least three entries, or indexing throws. The node is built with a null origin and is not
		 * unique.
		 */
		@Override
		public PfloatPattern constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_f = children[counter];
			counter++;
			Object c__G_1 = children[counter];
			counter++;
			Object c_e = children[counter];
			counter++;
			counter = 0;
			return new PfloatPattern(c_f, c__G_1, c_e);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:primitivepattern:floatPattern";
		}
		@Override
		public RTTIManager.Nonterminalton<NPrimPattern> getNonterminalton() {
			return NPrimPattern.nonterminalton;
		}
		/**
		 * The production's type as text: PrimPattern built from Float_t, Arrow_kwd and Expr, in
		 * child order.
		 */
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:primitivepattern:PrimPattern ::= silver:compiler:definition:core:Float_t silver:compiler:extension:patternmatching:Arrow_kwd silver:compiler:definition:core:Expr)";
		}
		@Override
		public int getChildCount() {
			return 3;
		}
		/**
		 * Zero, matching the empty annotation list that reify requires.
		 */
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PfloatPattern.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PfloatPattern.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PfloatPattern.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PfloatPattern.childInheritedAttributes;
		}
	}
	/**
	 * One shared Prodleton per production, returned by getProdleton on every instance.
	 */
	public static final RTTIManager.Prodleton<PfloatPattern> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PfloatPattern> getProdleton() {
		return prodleton;
	}
	static {
		// Allocated at class initialization, which completes before
		// initProductionAttributeDefinitions runs, so that method can store e's inherited
		// equations in this row; its size is NExpr's inherited-attribute count.
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}


	/**
	 * Builds nodes from an origin context and a positional child array, for callers that use the
	 * production as a function value.
	 */
	public final static class Factory extends NodeFactory<NPrimPattern> {
		/**
		 * The origin comes from makeNewConstructionOrigin(true) on the given context, the node is
		 * never unique, and annotations are not read; children must hold at least three entries.
		 */
		@Override
		public final NPrimPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfloatPattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		/**
		 * A curried function type from Float_t to Arrow_kwd to Expr to PrimPattern. Each
		 * AppTypeRep applies one more type to a three-argument FunctionTypeRep with no named
		 * parameters, and the last applied type is the result.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {
												}), new BaseTypeRep("silver:compiler:definition:core:Float_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:floatPattern";
		}
	}
	/**
	 * A single factory shared by all callers.
	 */
	public final static NodeFactory<NPrimPattern> factory = new Factory();
}
