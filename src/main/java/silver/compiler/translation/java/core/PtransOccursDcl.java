/*
 * Finds the occurs declaration for a named attribute on a type. It reads the type's typeName
 * synthesized attribute and passes that name, the attribute and the environment to PgetOccursDcl.
 * It then returns the first declaration in the resulting list. An empty list ends in a Perror call
 * whose message names the attribute and the type name. Each step is a Thunk evaluated at once, so
 * the method runs eagerly, except for the typeName computation, which runs only when PgetOccursDcl
 * demands it.
 */
package silver.compiler.translation.java.core;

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
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NOccursDclInfo;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

public final class PtransOccursDcl {
	public static NOccursDclInfo invoke(final OriginContext originCtx, final Object transAttr, final Object treeType, final Object env) {
		// There is no decorated parent here, so the shared top node is the context used to
		// decorate treeType.
		final DecoratedNode context = TopNode.singleton;
		try {
			return (NOccursDclInfo) new Thunk<>(new Thunk.Evaluable<NOccursDclInfo>() {
				public final NOccursDclInfo eval() {
					final Thunk<ConsCell> matchExpr = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							return PgetOccursDcl.invoke(originCtx, transAttr, new Thunk<>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// treeType is decorated with no inherited attributes and no
									// forwarding parent, which is enough to read its typeName
									// synthesized attribute. The lookup key is that name, not the
									// Type itself.
									return ((Decorable) Util.demand(treeType)).decorate(context, ((Lazy[])(null)), ((Lazy)(null))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
									
								}
							}), env);
							
						}
					});
					return (NOccursDclInfo) new Thunk<>(new Thunk.Evaluable<NOccursDclInfo>() {
						public final NOccursDclInfo eval() {
							// This fallback is reached only if the list is neither non-empty nor
							// empty; it raises a pattern-match failure through Perror.
							final Thunk<NOccursDclInfo> matchFail = new Thunk<>(new Thunk.Evaluable<NOccursDclInfo>() {
								public final NOccursDclInfo eval() {
									return (NOccursDclInfo) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:Expr.sv:649:2\n")));
									
								}
							});
							// PatternLazy receives the looked-up list as scrutineeList, and
							// evaluating matchExpr here is what triggers the occurs lookup.
							return (new PatternLazy<ConsCell, NOccursDclInfo>() {
								public final NOccursDclInfo eval(final DecoratedNode context, final ConsCell scrutineeList) {
									final ConsCell scrutinee = (scrutineeList);
									// Non-empty list: only the head is returned, so when several
									// declarations are found the rest are bound as rest but never
									// demanded.
									if (!scrutineeList.nil()) {
										final Thunk<NOccursDclInfo> occDcl = new Thunk<>(new Thunk.Evaluable<NOccursDclInfo>() {
											public final NOccursDclInfo eval() {
												return (NOccursDclInfo) scrutinee.head();
												
											}
										});
										final Thunk<ConsCell> rest = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return scrutinee.tail();
												
											}
										});
										// The nested thunks down to resultDcl each forward to the
										// next and are evaluated immediately, so the result is
										// just occDcl. The chained fail thunks are never reached
										// on this branch.
										return (NOccursDclInfo) new Thunk<>(new Thunk.Evaluable<NOccursDclInfo>() {
											public final NOccursDclInfo eval() {
												final Thunk<NOccursDclInfo> innerMatchFail = new Thunk<>(new Thunk.Evaluable<NOccursDclInfo>() {
													public final NOccursDclInfo eval() {
														return (NOccursDclInfo) matchFail.eval();
														
													}
												});
												return (NOccursDclInfo) new Thunk<>(new Thunk.Evaluable<NOccursDclInfo>() {
													public final NOccursDclInfo eval() {
														final Thunk<NOccursDclInfo> nestedMatchFail = new Thunk<>(new Thunk.Evaluable<NOccursDclInfo>() {
															public final NOccursDclInfo eval() {
																return (NOccursDclInfo) innerMatchFail.eval();
																
															}
														});
														return (NOccursDclInfo) new Thunk<>(new Thunk.Evaluable<NOccursDclInfo>() {
															public final NOccursDclInfo eval() {
																final Thunk<NOccursDclInfo> resultDcl = new Thunk<>(new Thunk.Evaluable<NOccursDclInfo>() {
																	public final NOccursDclInfo eval() {
																		return (NOccursDclInfo) occDcl.eval();
																		
																	}
																});
																return resultDcl.eval();
															}
														}).eval();
													}
												}).eval();
											}
										}).eval();
									}
									// No declaration found. The message is built by right-nested
									// Semigroup String appends, so attribute "a" on type name "T"
									// gives "Couldn't find occurs dcl for a on T". treeType is
									// decorated again here to obtain the name.
									if (scrutinee.nil()) {
										return (NOccursDclInfo) Util.uncheckedCast(Perror.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Couldn't find occurs dcl for "), new Thunk<>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{transAttr, new Thunk<>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" on "), new Thunk<>(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return ((Decorable) Util.demand(treeType)).decorate(context, ((Lazy[])(null)), ((Lazy)(null))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
																		
																	}
																})}, null);
															}
														})}, null);
													}
												})}, null);
											}
										})));
									}
									return (NOccursDclInfo) matchFail.eval();
								}
							}).eval(context, (ConsCell) (matchExpr.eval()));
						}
					}).eval();
				}
			}).eval();
		} catch (final Throwable t) {
			// Only failures raised while evaluating this call are caught; the function's name is
			// attached and the original throwable kept as the cause.
			throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:transOccursDcl", t);
		}
	}
	
	public static final NodeFactory<NOccursDclInfo> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NOccursDclInfo> {
		public Factory() {
			super();
		}
		/**
		 * Children are positional: index 0 is the attribute name, 1 the type and 2 the
		 * environment. namedNotApplicable is not read.
		 */
		public final NOccursDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PtransOccursDcl.invoke(originCtx, children[0], children[1], children[2]);
				
		}
		
		/**
		 * Curried type representation of a three-argument function from String, Type and Env to
		 * OccursDclInfo. The function constructor is applied to each argument type in order, then
		 * to the result type.
		 */
		public final AppTypeRep getType() {
			return
				new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
					
		}
		
		public final String toString() {
			return "silver:compiler:translation:java:core:transOccursDcl";
				
		}
	}
}
