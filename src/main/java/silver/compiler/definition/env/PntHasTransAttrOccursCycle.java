/*
 * Decides whether a nonterminal type reaches itself through its translation attributes. It takes
 * the attribute occurrences listed for the type's name in the environment and keeps those whose
 * first attribute declaration is a translation attribute. For each kept occurrence, it checks
 * whether the type's name is among the translation-attribute targets computed from that
 * occurrence's determined attribute type. The answer is true when any check succeeds. Every step
 * is wrapped in a thunk, so lists and decorations are only computed when `any`, `map` or `filter`
 * demand them.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Pany;
import silver.core.Pcontains;
import silver.core.Perror;
import silver.core.Pfilter;

/**
 * Top-level declaration for 'silver:compiler:definition:env:ntHasTransAttrOccursCycle'.
 */
public final class PntHasTransAttrOccursCycle {
	/**
	 * Arguments arrive as possibly lazy values: `c_ntty` is a Type and `c_env` an Env, and each is
	 * forced with `Util.demand` only where it is used. An empty occurrence list gives an empty
	 * mapped list, so `any` yields false.
	 */
	public static Boolean invoke(final OriginContext originCtx, final Object c_ntty, final Object c_env) {
			// The shared top node is the parent for every `decorate` call below, since this
			// function has no decorated node of its own.
			final DecoratedNode context = TopNode.singleton;
			// Any failure, including one raised inside the deferred thunks while `any` runs, is
			// rethrown as a TraceException that names this function.
			try {return (Boolean) Util.uncheckedCast(Pany.invoke(originCtx, new Isilver_core_HeytingAlgebra_Boolean(), new Thunk<Object>(new Thunk.Evaluable<java.lang.Object>() {
			@java.lang.Override
			public final java.lang.Object eval() {
				// Maps the per-occurrence test over the filtered occurrences, producing one
				// Boolean per translation-attribute occurrence for `any` to fold.
				return ( new Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object[]{new NodeFactory<Boolean>() {
					// silver/compiler/definition/env/Env.sv:211:4

					@java.lang.Override
					public final Boolean invoke(final OriginContext originCtx, final Object[] mapArgs, final Object[] namedArgs) {
						// Per-occurrence test: true when the type's own name equals one of the
						// target names, using String equality.
						return Pcontains.invoke(originCtx, new Isilver_core_Eq_String(), new Thunk<Object>(new Thunk.Evaluable<java.lang.Object>() {
						@java.lang.Override
						public final java.lang.Object eval() {
							// Decorates the type with no inherited attributes to read its
							// synthesized type name, which is the string searched for.
							return (((Decorable) (Util.demand(c_ntty))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type));
						}}), new Thunk<Object>(new Thunk.Evaluable<java.lang.Object>() {
						@java.lang.Override
						public final java.lang.Object eval() {
							// The targets are computed from an empty starting list, the attribute
							// type fixed for this occurrence on `c_ntty`, and the environment.
							return (PgetTranslationAttrTargets.invoke(originCtx, ConsCell.nil, new Thunk<Object>(new Thunk.Evaluable<java.lang.Object>() {
							@java.lang.Override
							public final java.lang.Object eval() {
								// Uses the occurrence passed to the lambda at argument index 0
								// together with the nonterminal type to determine the attribute's
								// concrete type.
								return (PdetermineAttributeType.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<java.lang.Object>() {
								@java.lang.Override
								public final java.lang.Object eval() {
									return (Util.demandIndex(mapArgs, 0));
								}}), c_ntty));
							}}), c_env));
						}}));
					}
					// Reports the lambda as a one-argument function from OccursDclInfo to Boolean.
					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), new BaseTypeRep("Boolean"));
					}

					@java.lang.Override
					public final java.lang.String toString() {
						return "lambda at silver:compiler:definition:env:Env.sv:211:4";
					}
				}, new Thunk<Object>(new Thunk.Evaluable<java.lang.Object>() {
				@java.lang.Override
				public final java.lang.Object eval() {
					// Filters the occurrences down to those whose attribute is a translation
					// attribute; only these reach the map.
					return (Pfilter.invoke(originCtx, new NodeFactory<Boolean>() {
						// silver/compiler/definition/env/Env.sv:214:6

						@java.lang.Override
						public final Boolean invoke(final OriginContext originCtx, final Object[] filterArgs, final Object[] namedArgs) {return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
						@java.lang.Override
						public final Boolean eval() {
							// Lazily looks up the declarations for the attribute named by this
							// occurrence; the lookup runs only when the pattern match below forces
							// it.
							final Thunk<ConsCell> attrDcls = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							@java.lang.Override
							public final ConsCell eval() {
								return (PgetAttrDcl.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<java.lang.Object>() {
								@java.lang.Override
								public final java.lang.Object eval() {
									// Decorates the occurrence to read the name of the attribute
									// it refers to.
									return (((Decorable) (Util.demandIndex(filterArgs, 0))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo));
								}}), c_env));
							}}));
							return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
							@java.lang.Override
							public final Boolean eval() {
								// Falls back to false when the attribute has no declaration
								final Thunk<Boolean> matchFail = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
								@java.lang.Override
								public final Boolean eval() {
									return ((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
									@java.lang.Override
									public final Boolean eval() {
										new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
										@java.lang.Override
										public final Boolean eval() {
											return ((Boolean) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env:Env.sv:215:8\n"))));
										}});
										return false;
									}
								}).eval());
								}
							}));
							// Matches the declaration list as head-and-tail; only the head is
							// inspected, so any later declarations are ignored.
							return new PatternLazy<ConsCell, Boolean>() {
						
						@java.lang.Override
						public final Boolean eval(final DecoratedNode context, final ConsCell scrutineeIter) {
							ConsCell scrutinee = scrutineeIter;
						// A non-empty list takes this branch. For example, if the lookup returns
						// one declaration whose isTranslation is true, the occurrence is kept; if
						// it returns an empty list, control skips to the fallback below and the
						// occurrence is dropped.
						if(!scrutineeIter.nil()) {
										final Thunk<NAttributeDclInfo> attrDcl = (new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
										@java.lang.Override
										public final NAttributeDclInfo eval() {
											// The head is cast to NAttributeDclInfo, so the first
											// declaration found decides the outcome.
											return ((NAttributeDclInfo) (scrutinee.head()));
										}}));
										new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										@java.lang.Override
										public final ConsCell eval() {
											return (scrutinee.tail());
										}});
										return ((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
										@java.lang.Override
										public final Boolean eval() {
											final Thunk<Boolean> matchFailInner = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											@java.lang.Override
											public final Boolean eval() {
												return ((Boolean) matchFail.eval());
											}}));
											return ((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											@java.lang.Override
											public final Boolean eval() {
												new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
												@java.lang.Override
												public final Boolean eval() {
													return ((Boolean) matchFailInner.eval());
												}});
												return ((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
												@java.lang.Override
												public final Boolean eval() {
													final Thunk<NAttributeDclInfo> attr = (new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
													@java.lang.Override
													public final NAttributeDclInfo eval() {
														return ((NAttributeDclInfo) (attrDcl.eval()));
													}}));
													// Decorates the declaration and reads its
													// synthesized isTranslation flag, which becomes the
													// filter result for this occurrence.
													return (((Boolean) (((Decorable) (attr.eval())).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo))));
												}}).eval());
											}}).eval());
										}}).eval());
									}
							// Empty declaration list: the fallback is returned, so occurrences of
							// undeclared attributes are filtered out instead of failing.
							return ((Boolean) matchFail.eval());
						}
									}.eval(context, ((ConsCell) (attrDcls.eval())));

							}}).eval();
						}}).eval();
						}

						@Override
						public final TypeRep getType() {
							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), new BaseTypeRep("Boolean"));
						}

						@java.lang.Override
						public final java.lang.String toString() {
							return "lambda at silver:compiler:definition:env:Env.sv:214:6";
						}
					}, new Thunk<Object>(new Thunk.Evaluable<java.lang.Object>() {
					@java.lang.Override
					public final java.lang.Object eval() {
						// Supplies the list to filter: every occurrence recorded in the
						// environment for the type's name, found by decorating `c_ntty` again.
						return (PgetAttrOccursOn.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<java.lang.Object>() {
						@java.lang.Override
						public final java.lang.Object eval() {
							return (((Decorable) (Util.demand(c_ntty))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type));
						}}), c_env));
					}})));
				}})}, null);
			}})));
					} catch (Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:definition:env:ntHasTransAttrOccursCycle", t);}
					
				}

	/**
	 * Shared factory instance so callers can pass this function around as a first-class value.
	 */
	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Positional children map in order to the type and the environment; named arguments
			// are not used.
			return PntHasTransAttrOccursCycle.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes the function as taking a Type and an Env and returning Boolean.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:ntHasTransAttrOccursCycle";
		}
	}
}
