/*
 * Computes, for a flow vertex and an environment, a Boolean that is the negation of whether a
 * subterm's signature element is shared. The vertex is forced and matched first. For a subterm
 * vertex, its production name is looked up in the environment's type declarations, then in its
 * value declarations. The first declaration found supplies a signature, and that signature is
 * searched for the subterm's signature name. Each step sits in its own Thunk, so each lookup runs
 * only when an outer step asks for its value. The nested Factory exposes the same function as a
 * two-argument first-class value.
 */
package silver.compiler.analysis.warnings.flow;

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

import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.env.PlookupSignatureInputElem;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.core.Perror;

public final class PvertexHasPossibleInhEq {
	/**
	 * Only vertex is forced before matching. env is passed unchanged to the two declaration
	 * lookups.
	 */
	public static Boolean invoke(final OriginContext originCtx, final Object vertex, final Object env) {
		// Every decorate call below uses this top-level node as its parent, together with null
		// inherited and forward arguments.
		final DecoratedNode context = TopNode.singleton;
		try {
		
		return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			// Util.demand forces vertex, which may arrive as an unevaluated value, so the
			// instanceof test sees the real node.
			Thunk<NVertexType> vertexScrutinee = new Thunk(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() { return (NVertexType)Util.demand(vertex); } });
			return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				// Only subterm vertices are inspected; any other vertex yields true
				Thunk<Boolean> matchFail = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:HiddenTransitiveDeps.sv:553:2\n"))); } });return true; }}).eval(); } });
				return new PatternLazy<NVertexType,  Boolean>() { public final Boolean eval(DecoratedNode context, NVertexType scrutineeIter) {
					// A subterm vertex carries three children; the first child, its parent, is
					// never read here.
					if (scrutineeIter instanceof PsubtermVertexType) {
						final NVertexType scrutineeNode = scrutineeIter;
						new Thunk(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() { return ((PsubtermVertexType) scrutineeNode).getChild_parent(); } });
						// The production name is the key for both environment lookups below.
						Thunk<StringCatter> childProdName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PsubtermVertexType) scrutineeNode).getChild_prodName(); } });
						// The signature name picks which input element of the found signature is
						// examined.
						Thunk<StringCatter> childSigName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PsubtermVertexType) scrutineeNode).getChild_sigName(); } });
						return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
							Thunk<Boolean> matchFailPsub1 = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) matchFail.eval(); } });
							return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
								Thunk<Boolean> matchFailPsub2 = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) matchFailPsub1.eval(); } });
								return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
									new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) matchFailPsub2.eval(); } });
									return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
										Thunk<StringCatter> sigName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter) childSigName.eval(); } });
										return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
											Thunk<StringCatter> prodName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter) childProdName.eval(); } });
											return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
												// Type declarations for the production name are
												// tried first; the value list is consulted only when
												// this list is empty.
												Thunk<ConsCell> typeDclList = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return PgetTypeDcl.invoke(originCtx, prodName, env); } });
												return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
													// The value declaration list is built lazily and is
													// forced only from valueMatchFail, which runs only
													// when the type list is empty.
													Thunk<ConsCell> valueDclList = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return PgetValueDcl.invoke(originCtx, prodName, env); } });
													return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
														// Used when no type declaration is found: fall back to the value declaration
														Thunk<Boolean> valueMatchFail = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
															Thunk<Boolean> valueFailInner = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:HiddenTransitiveDeps.sv:553:2\n"))); } });
															return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																// This is the outcome when both the type and the
																// value declaration lists are empty: the function
																// returns false.
																Thunk<Boolean> valueFallback = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) valueFailInner.eval(); } });return false; }}).eval(); } });
																return new PatternLazy<ConsCell,  Boolean>() { public final Boolean eval(DecoratedNode context, ConsCell scrutineeIter) {
																	// Only the head of a non-empty value list is used;
																	// any later declarations in the tail do not affect
																	// the result.
																	if (!scrutineeIter.nil()) {
																		final ConsCell scrutinee = scrutineeIter;
																		Thunk<NValueDclInfo> valueDeclInfo = new Thunk(new Thunk.Evaluable<NValueDclInfo>() { public final NValueDclInfo eval() { return (NValueDclInfo) scrutinee.head(); } });
																		new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return scrutinee.tail(); } });
																		return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																			Thunk<Boolean> valueTailFail = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) valueFallback.eval(); } });
																			return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																				new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) valueTailFail.eval(); } });
																				return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																					Thunk<NValueDclInfo> valueDecl = new Thunk(new Thunk.Evaluable<NValueDclInfo>() { public final NValueDclInfo eval() { return (NValueDclInfo) valueDeclInfo.eval(); } });
																					// On the value path the signature comes from the
																					// namedSignature attribute, not dispatchSignature.
																					// The element found for sigName is decorated, and
																					// its elementShared flag is inverted. For example, a
																					// shared element gives false, and an unshared one
																					// gives true.
																					return !(Boolean) PlookupSignatureInputElem.invoke(originCtx, sigName, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Decorable) valueDecl.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo); } })).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
																				} }).eval();
																			} }).eval();
																		} }).eval();
																	}
																	// An empty value list gives the fallback result
																	// false.
																	return (Boolean) valueFallback.eval();
																}}.eval(context, (ConsCell) valueDclList.eval());
															} }).eval();
														} }).eval(); } });
														return new PatternLazy<ConsCell,  Boolean>() { public final Boolean eval(DecoratedNode context, ConsCell scrutineeIter) {
															// With at least one type declaration, the head alone
															// decides the answer. The value declarations are
															// then never looked up.
															if (!scrutineeIter.nil()) {
																final ConsCell scrutinee = scrutineeIter;
																Thunk<NTypeDclInfo> typeDeclInfo = new Thunk(new Thunk.Evaluable<NTypeDclInfo>() { public final NTypeDclInfo eval() { return (NTypeDclInfo) scrutinee.head(); } });
																new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return scrutinee.tail(); } });
																return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																	Thunk<Boolean> typeTailFail1 = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) valueMatchFail.eval(); } });
																	return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																		Thunk<Boolean> typeTailFail2 = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) typeTailFail1.eval(); } });
																		return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																			new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean) typeTailFail2.eval(); } });
																			return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																				Thunk<NTypeDclInfo> typeDecl = new Thunk(new Thunk.Evaluable<NTypeDclInfo>() { public final NTypeDclInfo eval() { return (NTypeDclInfo) typeDeclInfo.eval(); } });
																				// On the type path the signature is the head
																				// declaration's dispatchSignature, decorated under
																				// the top node. The element named by sigName is
																				// taken from it, and invoke returns the negation of
																				// its elementShared. For example, if elementShared
																				// is true, the function returns false.
																				return !(Boolean) PlookupSignatureInputElem.invoke(originCtx, sigName, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Decorable) typeDecl.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo); } })).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
																			} }).eval();
																		} }).eval();
																	} }).eval();
																} }).eval();
															}
															// An empty type list falls through to the
															// value-declaration path. A type declaration
															// therefore takes precedence whenever one exists.
															return (Boolean) valueMatchFail.eval();
														}}.eval(context, (ConsCell) typeDclList.eval());
													} }).eval();
												} }).eval();
											} }).eval();
										} }).eval();
									} }).eval();
								} }).eval();
							} }).eval();
						} }).eval();
					}
					// This is the result for every vertex that is not a subterm vertex.
					return (Boolean) matchFail.eval();
				}}.eval(context, (NVertexType) vertexScrutinee.eval());
			} }).eval();
		} }).eval();

		}
		catch (Throwable t) {
			// Any failure during evaluation, including one from the nested lookups, is rethrown
			// wrapped with this function's name. The stack trace then shows which function was
			// being evaluated.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:vertexHasPossibleInhEq", t);
		}
	}

	/**
	 * This shared factory lets callers apply the function as a value instead of calling invoke
	 * directly.
	 */
	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Positional children map in order: the first is the vertex and the second is the
			// environment. Named arguments are ignored, because the function declares none.
			return PvertexHasPossibleInhEq.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// The function type is VertexType, then Env, then Boolean. It is built as nested
			// applications of a two-parameter function constructor with an empty named-parameter
			// list.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("Boolean"));
		}
		public final String toString() {
			// This is the fully qualified function name, the same one used in the error message
			// from invoke.
			return "silver:compiler:analysis:warnings:flow:vertexHasPossibleInhEq";
		}
	}
}
