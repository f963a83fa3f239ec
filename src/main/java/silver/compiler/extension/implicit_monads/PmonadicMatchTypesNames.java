/*
 * Pairs up the decorated expressions in elst with the types in tylst and splits them into two
 * lists that are returned as a Pair. When the head expression's mtyperep is a monad according to
 * env and matches em under sub, the first list gets an entry of that type, the expression's
 * monadRewritten form and the local newName, and the second list gets a plain name reference to
 * newName. Any other head expression is undecorated and put into the second list unchanged. The
 * rest of each result comes from the fst and snd of the local subcall. The entry point is invoke:
 * it decorates a node holding the seven children, then runs nested lazy pattern matches over elst
 * and tylst.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.StringCatter;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.NType;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Functor_List;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Pnew;
import silver.core.Ppair;

/**
 * Node for the seven-argument function; its children are read back through the decorated context
 * inside invoke, and local attributes are looked up by the indexes kept in Init.
 */
public final class PmonadicMatchTypesNames extends FunctionNode {

	/**
	 * Child positions, in constructor order; the switch statements and the context.childAsIs calls
	 * in invoke use the same numbers 0 to 6.
	 */
	public static final int i_elst = 0;
	public static final int i_tylst = 1;
	public static final int i_names = 2;
	public static final int i_env = 3;
	public static final int i_sub = 4;
	public static final int i_em = 5;
	public static final int i_index = 6;
	/**
	 * The count of local attributes is fixed in Init, so every per-local array below has that
	 * length and is indexed by the local's Init key.
	 */
	public static final int num_local_attrs =Init.count_local__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child; only the row for child 5 (em) is allocated, because em is the only child
	 * that is decorated and so the only one that can receive inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	static {
		// Sized by the number of inherited attributes on Type, so em can be decorated as a full
		// Type node.
		childInheritedAttributes[5] = new common.Lazy[NType.num_inh_attrs];
	}
	/**
	 * One entry per child; -1 marks that no child takes its inherited attributes from a context
	 * type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either an unevaluated thunk or an already forced value; the getters
	 * below replace a thunk with its value the first time it is read.
	 */
	private Object child_elst;
	private Object child_tylst;
	private Object child_names;
	private Object child_env;
	private Object child_sub;
	private Object child_em;
	private Object child_index;
	/**
	 * Stores the children as given, without forcing them, so an argument that is never used is
	 * never evaluated.
	 */
	public PmonadicMatchTypesNames(final Object c_elst, final Object c_tylst, final Object c_names, final Object c_env, final Object c_sub, final Object c_em, final Object c_index)
	{
		super();
		this.child_elst = c_elst;
		this.child_tylst = c_tylst;
		this.child_names = c_names;
		this.child_env = c_env;
		this.child_sub = c_sub;
		this.child_em = c_em;
		this.child_index = c_index;
	}
	/**
	 * Util.demand forces the stored object, and the result is written back so that later calls
	 * skip evaluation; a non-list value fails at the cast.
	 */
	public final common.ConsCell getChild_elst()
	{
		common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_elst);
		this.child_elst = result;
		return result;
	}
	public final common.ConsCell getChild_tylst()
	{
		common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_tylst);
		this.child_tylst = result;
		return result;
	}
	public final common.ConsCell getChild_names()
	{
		common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_names);
		this.child_names = result;
		return result;
	}
	public final NEnv getChild_env()
	{
		NEnv result = (NEnv) common.Util.demand(this.child_env);
		this.child_env = result;
		return result;
	}
	public final NSubstitution getChild_sub()
	{
		NSubstitution result = (NSubstitution) common.Util.demand(this.child_sub);
		this.child_sub = result;
		return result;
	}
	public final NType getChild_em()
	{
		NType result = (NType) common.Util.demand(this.child_em);
		this.child_em = result;
		return result;
	}
	/**
	 * Forced and cached like the other children; the cast requires a boxed Integer, so a null or a
	 * value of another type fails here.
	 */
	public final java.lang.Integer getChild_index()
	{
		java.lang.Integer result = (java.lang.Integer) common.Util.demand(this.child_index);
		this.child_index = result;
		return result;
	}
	/**
	 * Names follow the child constants; any index outside 0 to 6 gives null instead of throwing.
	 */
	@Override
	public String getNameOfChild(final int index)
	{
		switch (index){
			case 0: return "elst";
			case 1: return "tylst";
			case 2: return "names";
			case 3: return "env";
			case 4: return "sub";
			case 5: return "em";
			case 6: return "index";
			default: return null;
		}
	}
	/**
	 * Only em (index 5) is decorable, matching the single allocated row in
	 * childInheritedAttributes; out-of-range indexes answer false.
	 */
	@Override
	public boolean isChildDecorable(final int index)
	{
		switch (index){
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			case 4: return false;
			case 5: return true;
			case 6: return false;
			default: return false;
		}
	}
	/**
	 * Goes through the getters, so asking for a child forces it and caches the value in its field.
	 */
	@Override
	public Object getChild(final int index)
	{
		switch (index){
			case 0: return this.getChild_elst();
			case 1: return this.getChild_tylst();
			case 2: return this.getChild_names();
			case 3: return this.getChild_env();
			case 4: return this.getChild_sub();
			case 5: return this.getChild_em();
			case 6: return this.getChild_index();
			default: return null;
		}
	}
	/**
	 * Returns the field as it is, so the caller may receive an unforced thunk; this is the route
	 * invoke uses via childAsIsLazy to keep arguments lazy.
	 */
	@Override
	public Object getChildLazy(final int index)
	{
		switch (index){
			case 0: return this.child_elst;
			case 1: return this.child_tylst;
			case 2: return this.child_names;
			case 3: return this.child_env;
			case 4: return this.child_sub;
			case 5: return this.child_em;
			case 6: return this.child_index;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site here, so every index gives null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index)
	{
		switch (index){
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren()
	{
		return 7;
	}
	/**
	 * These lookups read static arrays shared by all instances, with no bounds check beyond the
	 * array's own; a key outside num_local_attrs throws.
	 */
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key)
	{
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key)
	{
		return childInheritedAttributes[key];
	}
	@Override
	public boolean isLocalDecorable(final int key)
	{
		return localDecorable[key];
	}
	@Override
	public common.Lazy getLocal(final int key)
	{
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key)
	{
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs()
	{
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index)
	{
		return occurs_local[index];
	}
	/**
	 * The same fully qualified name appears in the factory's toString and in the trace message
	 * raised by invoke.
	 */
	@Override
	public String getName()
	{
		return "silver:compiler:extension:implicit_monads:monadicMatchTypesNames";
	}
	/**
	 * Decorates a fresh node so the locals newName and subcall can be read through context, then
	 * builds a chain of thunks that are each evaluated at once. Example: elst [e1, e2] and tylst
	 * [t1, t2], where e1 is monadic and matches em, give ([(ety1, (e1.monadRewritten, newName))]
	 * ++ subcall.fst, [name newName] ++ subcall.snd). If e1 is not monadic, the result is
	 * (subcall.fst, [new e1] ++ subcall.snd).
	 */
	public static NPair invoke(final common.OriginContext originCtx, final Object c_elst, final Object c_tylst, final Object c_names, final Object c_env, final Object c_sub, final Object c_em, final Object c_index)
	{
		try {
			// The origin context is passed on so every node built below, and every attribute copy,
			// carries its origin.
			final common.DecoratedNode context = new PmonadicMatchTypesNames(c_elst, c_tylst, c_names, c_env, c_sub, c_em, c_index).decorate(originCtx);
			return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
				@Override
				public final NPair eval() {
					// The first scrutinee is elst, read as-is, because its elements are already
					// decorated expressions and need no further decoration.
					final common.Thunk<common.ConsCell> elstMatchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
						@Override
						public final common.ConsCell eval() {
							return (common.ConsCell) context.childAsIs(0);
						}
					});
					return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
						@Override
						public final NPair eval() {
							// tylst is wrapped separately so it is only forced once elst has
							// turned out to be non-empty.
							final common.Thunk<common.ConsCell> tylstMatchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
								@Override
								public final common.ConsCell eval() {
									return (common.ConsCell) context.childAsIs(1);
								}
							});
							return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
								@Override
								public final NPair eval() {
									// taken when elst is not empty
									final common.Thunk<NPair> elstNilFail = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
										@Override
										public final NPair eval() {
											return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
												@Override
												public final NPair eval() {
													// taken when neither list is empty
													final common.Thunk<NPair> tylstNilFail = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
														@Override
														public final NPair eval() {
															return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																@Override
																public final NPair eval() {
																	// End of the fallback chain: it raises a runtime
																	// error naming the source location of the case. It
																	// is only reached if none of the patterns above it
																	// match.
																	final common.Thunk<NPair> patternMatchError = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																		@Override
																		public final NPair eval() {
																			return (NPair) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Case.sv:178:9\n")));
																		}
																	});
																	// Anonymous matcher over elst that is applied at
																	// once to the forced list; the first cons pattern
																	// binds headNode and tail lazily.
																	return new common.PatternLazy<common.ConsCell, NPair>() {
																		@Override
																		public final NPair eval(
																			final common.DecoratedNode context,
																			final common.ConsCell scrutineeIter
																		) {
																			final common.ConsCell scrutinee = scrutineeIter;
																			// A nil elst cannot match the cons pattern, so it
																			// goes straight to patternMatchError. In practice
																			// the outer match has already handled the empty
																			// elst.
																			if (!scrutineeIter.nil()) {
																				final common.Thunk<common.DecoratedNode> headNode = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																					@Override
																					public final common.DecoratedNode eval() {
																						return (common.DecoratedNode) scrutinee.head();
																					}
																				});
																				final common.Thunk<common.ConsCell> tail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																					@Override
																					public final common.ConsCell eval() {
																						return scrutinee.tail();
																					}
																				});
																				return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																					@Override
																					public final NPair eval() {
																						// Each consFailN delegates to the one before it, so
																						// any failure at any depth of the nested match ends
																						// in patternMatchError.
																						final common.Thunk<NPair> consFail1 = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																							@Override
																							public final NPair eval() {
																								return (NPair) patternMatchError.eval();
																							}
																						});
																						return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																							@Override
																							public final NPair eval() {
																								final common.Thunk<NPair> consFail2 = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																									@Override
																									public final NPair eval() {
																										return (NPair) consFail1.eval();
																									}
																								});
																								return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																									@Override
																									public final NPair eval() {
																										final common.Thunk<NPair> consFail3 = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																											@Override
																											public final NPair eval() {
																												return (NPair) consFail2.eval();
																											}
																										});
																										// Second cons match, this time over tylst, nested
																										// inside the elst match so that both heads are bound
																										// before the body runs.
																										return new common.PatternLazy<common.ConsCell, NPair>() {
																											@Override
																											public final NPair eval(
																												final common.DecoratedNode context,
																												final common.ConsCell scrutineeIter
																											) {
																												final common.ConsCell scrutinee = scrutineeIter;
																												if (!scrutineeIter.nil()) {
																													// Binds the head and tail of tylst. The body
																													// computes ety from the expression's mtyperep
																													// attribute, not from this head type.
																													final common.Thunk<NType> headType = new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
																														@Override
																														public final NType eval() {
																															return (NType) scrutinee.head();
																														}
																													});
																													final common.Thunk<common.ConsCell> tailTypes = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																														@Override
																														public final common.ConsCell eval() {
																															return scrutinee.tail();
																														}
																													});
																													return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																														@Override
																														public final NPair eval() {
																															final common.Thunk<NPair> consFail4 = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																																@Override
																																public final NPair eval() {
																																	return (NPair) consFail3.eval();
																																}
																															});
																															return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																																@Override
																																public final NPair eval() {
																																	new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																																		@Override
																																		public final NPair eval() {
																																			return (NPair) consFail4.eval();
																																		}
																																	});
																																	return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																																		@Override
																																		public final NPair eval() {
																																			new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																																				@Override
																																				public final common.ConsCell eval() {
																																					return (common.ConsCell) tailTypes.eval();
																																				}
																																			});
																																			return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																																				@Override
																																				public final NPair eval() {
																																					new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
																																						@Override
																																						public final NType eval() {
																																							return (NType) headType.eval();
																																						}
																																					});
																																					return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																																						@Override
																																						public final NPair eval() {
																																							new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																																								@Override
																																								public final common.ConsCell eval() {
																																									return (common.ConsCell) tail.eval();
																																								}
																																							});
																																							return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																																								@Override
																																								public final NPair eval() {
																																									// decE is the head decorated expression; both result
																																									// branches read it, either for its attributes or to
																																									// undecorate it.
																																									final common.Thunk<common.DecoratedNode> decE = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																																										@Override
																																										public final common.DecoratedNode eval() {
																																											return (common.DecoratedNode) headNode.eval();
																																										}
																																									});
																																									return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																																										@Override
																																										public final NPair eval() {
																																											// The expression's mtyperep synthesized attribute,
																																											// copied so that its origin is recorded. One thunk
																																											// is shared by the isMonad test, the monadsMatch
																																											// call and the stored pair.
																																											final common.Thunk<NType> ety = new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
																																												@Override
																																												public final NType eval() {
																																													return (NType) originCtx.attrAccessCopy((NType) ((common.DecoratedNode) decE.eval()).synthesized(Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));
																																												}
																																											});
																																											// a monadic expression matching em is bound to newName; others are kept as they are
																																											return (PisMonad.invoke(originCtx, ety, context.childAsIsLazy(3)).booleanValue() && ((java.lang.Boolean) ((common.NodeFactory) Util.uncheckedCast(silver.core.Init.global_fst.eval())).invoke(originCtx, new Object[] {
																																												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																													@Override
																																													public final Object eval() {
																																														// Reached only if isMonad gave true, because &&
																																														// short-circuits. monadsMatch gets ety, the
																																														// undecorated em and sub, and global_fst takes the
																																														// Boolean from the first component of its pair
																																														// result.
																																														return PmonadsMatch.invoke(originCtx, ety, common.Thunk.transformUndecorate(context.childDecoratedLazy(5), originCtx), context.childAsIsLazy(4));
																																													}
																																												})
																																											}, null)).booleanValue()) ?
																																												new Ppair(false, new ConsCell(
																																													new Ppair(false, ety, new Ppair(false,
																																														new common.Thunk(new common.Thunk.Evaluable<Object>() {
																																															@Override
																																															public final Object eval() {
																																																// Matching case, first list: a Pair of ety with a
																																																// Pair of the expression's monadRewritten form and
																																																// the local newName, all kept lazy.
																																																return originCtx.attrAccessCopy((NExpr) ((common.DecoratedNode) decE.eval()).synthesized(Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr));
																																															}
																																														}),
																																														context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_175_8_newName__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames))),
																																													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																														@Override
																																														public final Object eval() {
																																															// The tail of the first list is the fst annotation
																																															// of the local subcall, cast to Afst.
																																															return Util.uncheckedCast(((Afst) context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_168_18_subcall__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames)).getAnno_silver_core_fst());
																																														}
																																													})),
																																													new ConsCell(
																																														new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
																																															new common.Thunk(new common.Thunk.Evaluable<Object>() {
																																																@Override
																																																public final Object eval() {
																																																	// Matching case, second list: a base expression that
																																																	// refers by qualified name to newName, so the
																																																	// rewritten expression can be referred to by that
																																																	// name.
																																																	return PqName.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_175_8_newName__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames));
																																																}
																																															})),
																																														new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																															@Override
																																															public final Object eval() {
																																																return Util.uncheckedCast(((Asnd) context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_168_18_subcall__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames)).getAnno_silver_core_snd());
																																															}
																																														}))
																																												) : new Ppair(false,
																																													new common.Thunk(new common.Thunk.Evaluable<Object>() {
																																														@Override
																																														public final Object eval() {
																																															// Non-matching case: the first list is subcall's fst
																																															// alone, and the second list gets decE undecorated
																																															// in front of subcall's snd.
																																															return Util.uncheckedCast(((Afst) context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_168_18_subcall__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames)).getAnno_silver_core_fst());
																																														}
																																													}),
																																													new ConsCell(common.Thunk.transformUndecorate(decE, originCtx),
																																														new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																																															@Override
																																															public final Object eval() {
																																																return Util.uncheckedCast(((Asnd) context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_168_18_subcall__ON__silver_compiler_extension_implicit_monads_monadicMatchTypesNames)).getAnno_silver_core_snd());
																																															}
																																														}))
																																												);
																																										}
																																									}).eval();
																																								}
																																							}).eval();
																																						}
																																					}).eval();
																																				}
																																			}).eval();
																																		}
																																	}).eval();
																																}
																															}).eval();
																														}
																													}).eval();
																												}
																												// tylst was empty at this inner match, so control
																												// passes along the fallback chain to the error.
																												return (NPair) consFail3.eval();
																											}
																										}.eval(context, (common.ConsCell) tylstMatchExpr.eval());
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																			// elst was empty at this inner match; this also ends
																			// in the pattern-match error.
																			return (NPair) patternMatchError.eval();
																		}
																	}.eval(context, (common.ConsCell) elstMatchExpr.eval());
																}
															}).eval();
														}
													});
													// Runs only when elst is non-empty; it decides
													// whether tylst has run out before any element is
													// paired.
													return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
														@Override
														public final NPair eval() {
															// Defers to tylstNilFail, the branch that pairs the
															// heads of both lists, for any tylst that is not
															// nil.
															final common.Thunk<NPair> tylstNilFallback = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
																@Override
																public final NPair eval() {
																	return (NPair) tylstNilFail.eval();
																}
															});
															// Matcher over tylst that is tried before the
															// cons/cons case, so the empty-types case takes
															// priority.
															return new common.PatternLazy<common.ConsCell, NPair>() {
																@Override
																public final NPair eval(
																	final common.DecoratedNode context,
																	final common.ConsCell scrutineeIter
																) {
																	final common.ConsCell scrutinee = scrutineeIter;
																	// no types left: the remaining expressions are undecorated as they are
																	if (scrutinee.nil()) {
																		// With no types left, the first list is empty, and
																		// no element goes through isMonad or monadsMatch.
																		return new Ppair(false, ConsCell.nil,
																			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					// Maps the new function over all of elst through the
																					// List Functor instance. Example: elst [e1, e2] with
																					// tylst [] gives ([], [new e1, new e2]).
																					return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{
																						Pnew.factory,
																						context.childAsIsLazy(0)}, null);
																				}
																			}));
																	}
																	// A non-empty tylst means both lists have a head, so
																	// control moves to the element-by-element case.
																	return (NPair) tylstNilFallback.eval();
																}
															}.eval(context, (common.ConsCell) tylstMatchExpr.eval());
														}
													}).eval();
												}
											}).eval();
										}
									});
									// Outermost match; elst is checked before tylst, so an empty
									// elst ends the function even when types remain.
									return new common.PatternLazy<common.ConsCell, NPair>() {
										@Override
										public final NPair eval(
											final common.DecoratedNode context,
											final common.ConsCell scrutineeIter
										) {
											final common.ConsCell scrutinee = scrutineeIter;
											// Example: elst [] and tylst [t1] give ([], []), and
											// tylst is never forced.
											if (scrutinee.nil()) {
												return (NPair) new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
													@Override
													public final NPair eval() {
														new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() {
															@Override
															public final NPair eval() {
																return (NPair) elstNilFail.eval();
															}
														});
														// Both lists of the Pair are empty; no locals are
														// read on this path.
														return new Ppair(false, ConsCell.nil, ConsCell.nil);
													}
												}).eval();
											}
											// A non-empty elst moves to the tylst checks and the
											// paired case.
											return (NPair) elstNilFail.eval();
										}
									}.eval(context, (common.ConsCell) elstMatchExpr.eval());
								}
							}).eval();
						}
					}).eval();
				}
			}).eval();
		} catch (Throwable t) {
			// Any failure inside, including the pattern-match error, is wrapped with the
			// function's name so the trace shows which function was being evaluated.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadicMatchTypesNames", t);
		}
	}
	/**
	 * Lets the function be called as a value, for example through a NodeFactory reference, by
	 * passing its children in an array.
	 */
	public static final class Factory extends common.NodeFactory<NPair>
	{
		@Override
		public final NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations)
		{
			// Children are passed by position 0 to 6 in constructor order without being forced;
			// annotations are ignored, since the function takes none.
			return PmonadicMatchTypesNames.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		@Override
		public final AppTypeRep getType()
		{
			// Runtime type of the function, built as a curried application: a seven-argument
			// function type applied to its argument types in order, namely [Decorated Expr],
			// [Type], [String], Env, Substitution, Type and Integer. The result type is
			// Pair<[Pair<Type, Pair<Expr, String>>], [Expr]>.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new AppTypeRep(
									new AppTypeRep(
										new AppTypeRep(
											new FunctionTypeRep(7, new String[0]),
											new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")))),
										new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))),
									new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))),
								new BaseTypeRep("silver:compiler:definition:env:Env")),
							new BaseTypeRep("silver:compiler:definition:type:Substitution")),
						new BaseTypeRep("silver:compiler:definition:type:Type")),
					new BaseTypeRep("Integer")),
				new AppTypeRep(
					new AppTypeRep(
						new BaseTypeRep("silver:core:Pair"),
						new AppTypeRep(
							new BaseTypeRep("[]"),
							new AppTypeRep(
								new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:type:Type")),
								new AppTypeRep(
									new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:core:Expr")),
									new BaseTypeRep("String"))))),
					new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))));
		}
		@Override
		public final String toString()
		{
			// Same qualified name as getName, so the factory prints as the function it invokes.
			return "silver:compiler:extension:implicit_monads:monadicMatchTypesNames";
		}
	}

	/**
	 * Single shared factory instance; it holds no state, so every caller can reuse it.
	 */
	public static final common.NodeFactory<NPair> factory = new Factory();

}
