/*
 * Translates a flow-graph vertex that stands for a reference decoration site into the text of a
 * Java expression, returned as an Either of two strings. The vertex is matched on its concrete
 * type: forward, local, subterm and lhs translation-attribute vertices yield code, while
 * anonymous, forward-parent, lhs and child vertices end in Perror with a message. Right holds an
 * expression built on the emitted code's `context` node, and Left holds one built on an RTTI
 * lookup of the lhs nonterminal. Subterm vertices recurse on their parent and extend whichever
 * side the parent produced. The outer Thunk is forced on entry, but the strings inside Left and
 * Right stay lazy until demanded.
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
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PanonScrutineeVertexType;
import silver.compiler.definition.flow.ast.PanonVertexType;
import silver.compiler.definition.flow.ast.PforwardParentVertexType;
import silver.compiler.definition.flow.ast.PforwardVertexType;
import silver.compiler.definition.flow.ast.PlhsVertexType;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NEither;
import silver.core.NLocation;
import silver.core.Perror;
import silver.core.Pleft;
import silver.core.Pright;

/**
 * Exposes the function both as a static invoke and through a NodeFactory, so it can be called
 * directly or passed around as a function value.
 */
public final class PrefDecSiteTranslationHelp {

	/**
	 * Shared factory instance; calls through it end up in the static invoke below.
	 */
	public static final NodeFactory<NEither> factory = new Factory();

	/**
	 * Adapts the four-argument function to NodeFactory, exposing its curried type and its
	 * qualified name.
	 */
	public static final class Factory extends NodeFactory<NEither> {

		public Factory() {

		}

		/**
		 * Positional children map in order to env, flowEnv, lhsNtName and vertex; the
		 * named-argument array is ignored.
		 */
		public final NEither invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PrefDecSiteTranslationHelp.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		/**
		 * Builds the curried type Env -> FlowEnv -> String -> VertexType -> Either<String, String>
		 * by applying a four-argument FunctionTypeRep with no named parameters to each argument
		 * type in turn, then to the result type; this order must match the child order used in
		 * invoke.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new FunctionTypeRep(4, new String[]{}),
			new BaseTypeRep("silver:compiler:definition:env:Env")),
			new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")),
			new BaseTypeRep("String")),
			new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")),
			new AppTypeRep(
			new AppTypeRep(
			new BaseTypeRep("silver:core:Either"),
			new BaseTypeRep("String")),
			new BaseTypeRep("String")));
		}

		/**
		 * Returns the qualified function name, the same one used in the TraceException message of
		 * invoke.
		 */
		public final String toString() {
			return "silver:compiler:translation:java:core:refDecSiteTranslationHelp";
		}
	}

	/**
	 * Arguments may be Thunks or plain values: vertex is forced through Util.demand, lhsNtName is
	 * demanded as text only in the RTTI branch, and env is handed on to the lookup functions. Any
	 * Throwable raised while the match runs is wrapped in a TraceException naming this function,
	 * so a failure inside a recursive subterm call gets one wrapper per level.
	 */
	public static NEither invoke(final OriginContext originCtx, final Object env, final Object flowEnv, final Object lhsNtName, final Object vertex) {
		// The singleton top node is the context handed to every PatternLazy and decorate call
		// below.
		final DecoratedNode context = TopNode.singleton;
		try {
			// The wrapper Thunk is evaluated at once, so the match runs inside the try block and
			// its errors reach the catch.
			return new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
				public final NEither eval() {
					// Forces the vertex argument, which may arrive as a Thunk, before it becomes
					// the scrutinee.
					final Thunk<NVertexType> vertex_lazy = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
						public final NVertexType eval() {
							return (NVertexType) Util.demand(vertex);
						}
					});
					// result when no case of the match applies
					final Thunk<NEither> match_fail = new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
						public final NEither eval() {
							return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:NamedSignature.sv:350:2\n")));
						}
					});
					// Tests the scrutinee against each vertex constructor in turn; every matching
					// branch returns, so later tests run only when earlier ones fail, and a vertex
					// type not listed falls through to match_fail.
					return new PatternLazy<NVertexType, NEither>() {
						public final NEither eval(final DecoratedNode context, final NVertexType scrutineeIter) {
							final NVertexType scrutinee = scrutineeIter;

							// silver:compiler:definition:flow:ast:anonScrutineeVertexType -> _
							if (scrutinee instanceof PanonScrutineeVertexType) {
								// pattern variables, bound but unused
								new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
									public final StringCatter eval() {
										return ((PanonScrutineeVertexType) scrutinee).getChild_x();
									}
								});
								new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
									public final StringCatter eval() {
										return ((PanonScrutineeVertexType) scrutinee).getChild_grammarName();
									}
								});
								new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
									public final NLocation eval() {
										return ((PanonScrutineeVertexType) scrutinee).getChild_loc();
									}
								});
								// An anonymous scrutinee has no decoration site to project from,
								// so this case ends in an error and the thunks above are never
								// forced.
								return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("dec site projection shouldn't happen with anon scrutinee")));
							}

							// silver:compiler:definition:flow:ast:anonVertexType -> _
							if (scrutinee instanceof PanonVertexType) {
								// pattern variables, bound but unused
								new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
									public final StringCatter eval() {
										return ((PanonVertexType) scrutinee).getChild_x();
									}
								});
								new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
									public final StringCatter eval() {
										return ((PanonVertexType) scrutinee).getChild_grammarName();
									}
								});
								new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
									public final NLocation eval() {
										return ((PanonVertexType) scrutinee).getChild_loc();
									}
								});
								// Same outcome as the anonymous scrutinee case, with a message
								// naming anonymous decoration.
								return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("dec site projection shouldn't happen with anon decorate")));
							}

							// silver:compiler:definition:flow:ast:forwardParentVertexType -> _
							if (scrutinee instanceof PforwardParentVertexType) {
								// A forward parent vertex is rejected with an error rather than
								// translated.
								return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("forward parent shouldn't be a ref decoration site")));
							}

							// silver:compiler:definition:flow:ast:forwardVertexType -> _
							if (scrutinee instanceof PforwardVertexType) {
								// The forward is reached from the current node, giving Right with
								// the fixed text context.forward(); subterm chains over a forward
								// build on this text.
								return new Pright(false, new StringCatter("context.forward()"));
							}

							// silver:compiler:definition:flow:ast:lhsVertexType -> _
							if (scrutinee instanceof PlhsVertexType) {
								// The lhs itself is rejected; only its translation attributes,
								// handled in the transAttr case, can yield code.
								return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("lhs can't be a ref decoration site")));
							}

							// silver:compiler:definition:flow:ast:localVertexType -> _
							if (scrutinee instanceof PlocalVertexType) {
								// Deferred so the local's name is read only when the lookup or the
								// error message needs it.
								final Thunk<StringCatter> localVertexType_fName_local = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
									public final StringCatter eval() {
										return ((PlocalVertexType) scrutinee).getChild_fName();
									}
								});
								// Looks up value declarations for the local's name in env; the
								// result is a cons list that may be empty.
								final Thunk<ConsCell> valDcls_lazy = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										return PgetValueDcl.invoke(originCtx, localVertexType_fName_local, env);
									}
								});
								final Thunk<NEither> valDcls_match_fail = new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
									public final NEither eval() {
										return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:NamedSignature.sv:350:2\n")));
									}
								});
								// Matches on the declaration list: a non-empty list uses its head,
								// and an empty one reports the missing local.
								return new PatternLazy<ConsCell, NEither>() {
									public final NEither eval(final DecoratedNode context, final ConsCell scrutineeIter) {
										final ConsCell dcls = scrutineeIter;
										// Only the first declaration counts when several are found
										// for the name.
										if (!dcls.nil()) {
											final Thunk<NValueDclInfo> dcl_local = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
												public final NValueDclInfo eval() {
													return (NValueDclInfo) dcls.head();
												}
											});
											// Decorates the declaration with no inherited
											// attributes to read its attrOccursIndex synthesized
											// value; if that value is X the text is
											// context.localDecorated(X), built only when the Right
											// value is demanded.
											return new Pright(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return new StringCatter(new StringCatter("context.localDecorated("),
													new StringCatter((StringCatter) ((Decorable) dcl_local.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo),
													new StringCatter(")")));
												}
											}));
										}
										// The message is built lazily by appending the local's
										// name through the String semigroup, so a local named n
										// gives Couldn't find decl for local n.
										if (dcls.nil()) {
											return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
													new Object[]{new StringCatter("Couldn't find decl for local "), localVertexType_fName_local}, null);
												}
											})));
										}
										return valDcls_match_fail.eval();
									}
								}.eval(context, valDcls_lazy.eval());
							}

							// silver:compiler:definition:flow:ast:rhsVertexType -> _
							if (scrutinee instanceof PrhsVertexType) {
								// pattern variable, bound but unused
								new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
									public final StringCatter eval() {
										return ((PrhsVertexType) scrutinee).getChild_sigName();
									}
								});
								// A child of the production is rejected as a decoration site.
								return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("child can't be a ref decoration site")));
							}

							// silver:compiler:definition:flow:ast:subtermVertexType -> _
							if (scrutinee instanceof PsubtermVertexType) {
								// The parent vertex stays a Thunk and is passed unforced to the
								// recursive call, which demands it itself.
								final Thunk<NVertexType> subtermVertexType_parent_local = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
									public final NVertexType eval() {
										return ((PsubtermVertexType) scrutinee).getChild_parent();
									}
								});
								final Thunk<StringCatter> subtermVertexType_prodName_local = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
									public final StringCatter eval() {
										return ((PsubtermVertexType) scrutinee).getChild_prodName();
									}
								});
								final Thunk<StringCatter> subtermVertexType_sigName_local = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
									public final StringCatter eval() {
										return ((PsubtermVertexType) scrutinee).getChild_sigName();
									}
								});
								// translation of the parent's decoration site
								final Thunk<NEither> parentResult_lazy = new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
									// Recurses on the parent with the same env, flowEnv and
									// lhsNtName, so a chain of subterms is translated from its
									// outermost decoration site, and each level adds one child
									// access to the parent's text.
									public final NEither eval() {
										return PrefDecSiteTranslationHelp.invoke(originCtx, env, flowEnv, lhsNtName, subtermVertexType_parent_local);
									}
								});
								final Thunk<NEither> parentResult_match_fail = new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
									public final NEither eval() {
										return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:NamedSignature.sv:350:2\n")));
									}
								});
								// Keeps the side of the parent's result: a Left parent stays Left
								// and a Right parent stays Right, so the kind of base expression
								// decides how the child is reached.
								return new PatternLazy<NEither, NEither>() {
									public final NEither eval(final DecoratedNode context, final NEither scrutineeIter) {
										final NEither parentResult = scrutineeIter;

										// silver:core:left -> _
										if (parentResult instanceof Pleft) {
											// The Left payload is the text of the parent's
											// accessor expression.
											final Thunk<StringCatter> left_value_local = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
												public final StringCatter eval() {
													return (StringCatter) Util.uncheckedCast(((Pleft) parentResult).getChild_value());
												}
											});
											// Wraps the parent accessor with the child index:
											// parent text P, production name N from makeProdName
											// and signature name s give
											// common.Util.wrapDecSiteAccessorChildDecorated(P,
											// N.i_s).
											return new Pleft(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return new StringCatter(new StringCatter("common.Util.wrapDecSiteAccessorChildDecorated("),
													new StringCatter(left_value_local.eval(),
													new StringCatter(new StringCatter(", "),
													new StringCatter(PmakeProdName.invoke(originCtx, subtermVertexType_prodName_local),
													new StringCatter(new StringCatter(".i_"),
													new StringCatter(subtermVertexType_sigName_local.eval(),
													new StringCatter(")")))))));
												}
											}));
										}

										// silver:core:right -> _
										if (parentResult instanceof Pright) {
											final Thunk<StringCatter> right_value_local = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
												public final StringCatter eval() {
													return (StringCatter) Util.uncheckedCast(((Pright) parentResult).getChild_value());
												}
											});
											// Appends a childDecorated call to the parent's
											// expression: with parent context.forward(),
											// production name N and signature name s the text is
											// context.forward().childDecorated(N.i_s).
											return new Pright(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return new StringCatter(right_value_local.eval(),
													new StringCatter(new StringCatter(".childDecorated("),
													new StringCatter(PmakeProdName.invoke(originCtx, subtermVertexType_prodName_local),
													new StringCatter(new StringCatter(".i_"),
													new StringCatter(subtermVertexType_sigName_local.eval(),
													new StringCatter(")"))))));
												}
											}));
										}

										// Reached only if the recursive result is neither Left nor
										// Right.
										return parentResult_match_fail.eval();
									}
								}.eval(context, parentResult_lazy.eval());
							}

							// silver:compiler:definition:flow:ast:transAttrVertexType -> _
							if (scrutinee instanceof PtransAttrVertexType) {
								// The vertex that owns the translation attribute; it is forced
								// below to decide whether the attribute sits on the lhs.
								final Thunk<NVertexType> transAttrVertexType_v_local = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
									public final NVertexType eval() {
										return ((PtransAttrVertexType) scrutinee).getChild_v();
									}
								});
								final Thunk<StringCatter> transAttrVertexType_transAttr_local = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
									public final StringCatter eval() {
										return ((PtransAttrVertexType) scrutinee).getChild_transAttr();
									}
								});
								// only a translation attribute on the lhs can be a decoration site
								final Thunk<NEither> transAttr_match_fail = new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
									public final NEither eval() {
										return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("trans attr on non-lhs can't be a ref decoration site")));
									}
								});
								// Only an lhs owner is handled; any other owner falls to
								// transAttr_match_fail and its error.
								return new PatternLazy<NVertexType, NEither>() {
									public final NEither eval(final DecoratedNode context, final NVertexType scrutineeIter) {
										final NVertexType transAttrOwner = scrutineeIter;

										// silver:compiler:definition:flow:ast:lhsVertexType -> _
										if (transAttrOwner instanceof PlhsVertexType) {
											// Looks up the occurrence of the translation attribute
											// on the nonterminal named by lhsNtName.
											final Thunk<ConsCell> occursDcls_lazy = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													return PgetOccursDcl.invoke(originCtx, transAttrVertexType_transAttr_local, lhsNtName, env);
												}
											});
											final Thunk<NEither> occursDcls_match_fail = new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
												public final NEither eval() {
													return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:NamedSignature.sv:350:2\n")));
												}
											});
											// A found occurrence yields a Right expression on
											// context; no occurrence yields a Left RTTI lookup, so
											// the emitted code finds the decoration site by the
											// nonterminal's name.
											return new PatternLazy<ConsCell, NEither>() {
												public final NEither eval(final DecoratedNode context, final ConsCell scrutineeIter) {
													final ConsCell occursDcls = scrutineeIter;
													if (!occursDcls.nil()) {
														final Thunk<NOccursDclInfo> occursDcl_local = new Thunk<NOccursDclInfo>(new Thunk.Evaluable<NOccursDclInfo>() {
															public final NOccursDclInfo eval() {
																return (NOccursDclInfo) occursDcls.head();
															}
														});
														// Reads the head occurrence's
														// attrGlobalOccursInitIndex synthesized value, say
														// G, by decorating it with no inherited attributes,
														// and builds context.translation(G, G_inhs,
														// G_dec_site).
														return new Pright(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new StringCatter(new StringCatter("context.translation("),
																new StringCatter((StringCatter) ((Decorable) occursDcl_local.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo),
																new StringCatter(new StringCatter(", "),
																new StringCatter((StringCatter) ((Decorable) occursDcl_local.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo),
																new StringCatter(new StringCatter("_inhs, "),
																new StringCatter((StringCatter) ((Decorable) occursDcl_local.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo),
																new StringCatter("_dec_site)")))))));
															}
														}));
													}
													if (occursDcls.nil()) {
														// With lhs nonterminal name T and attribute name a
														// the text is
														// common.RTTIManager.getNonterminalton("T").getTransDecSite("a"),
														// with both names quoted as Java string literals.
														return new Pleft(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new StringCatter(new StringCatter("common.RTTIManager.getNonterminalton(\""),
																new StringCatter((StringCatter) Util.demand(lhsNtName),
																new StringCatter(new StringCatter("\").getTransDecSite(\""),
																new StringCatter(transAttrVertexType_transAttr_local.eval(),
																new StringCatter("\")")))));
															}
														}));
													}
													return occursDcls_match_fail.eval();
												}
											}.eval(context, occursDcls_lazy.eval());
										}

										// Any owner other than the lhs ends here with the error
										// defined above.
										return transAttr_match_fail.eval();
									}
								}.eval(context, transAttrVertexType_v_local.eval());
							}

							// No vertex case matched, so the generic pattern-match failure is
							// returned.
							return match_fail.eval();
						}
					}.eval(context, vertex_lazy.eval());
				}
			}).eval();
		}
		catch (final Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:refDecSiteTranslationHelp", t); }
	}
}
