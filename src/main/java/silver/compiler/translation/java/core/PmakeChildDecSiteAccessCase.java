/*
 * Builds one line of a generated Java switch statement for one child of a production signature.
 * The line is a case labelled i_ plus the child's element name, and it returns the translated
 * reference decoration site of that child. The static invoke wraps its five arguments in a
 * decorated node, then asks the flow environment for the reference decoration sites recorded for
 * the production and the child's right-hand-side vertex. A case line is emitted only when that
 * lookup yields a one-element list; an empty or longer list produces an empty string. Child
 * accessors force and cache their lazy arguments, and the Factory lets generic callers pass the
 * children positionally.
 */
package silver.compiler.translation.java.core;

/**
 * silver:compiler:translation:java:core:makeChildDecSiteAccessCase
 * function
 */
public final class PmakeChildDecSiteAccessCase extends common.FunctionNode {
	/**
	 * Positional indices of the five children. invoke reads children through these, and
	 * Factory.invoke passes children[0] to children[4] in the same order.
	 */
	public static final int i_env = 0;
	public static final int i_flowEnv = 1;
	public static final int i_lhsNtName = 2;
	public static final int i_prodName = 3;
	public static final int i_n = 4;
	/**
	 * The local-attribute count comes from the package's Init class. Every per-local array below
	 * is sized by it, so indexing any of them with a key at or above this count throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_makeChildDecSiteAccessCase;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child. Only slot 4, for the decorable n, gets an array in the static block, so
	 * the other four slots stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each field first holds whatever was passed to the constructor, possibly unevaluated. Its
	 * getChild_ accessor later overwrites it with the demanded value.
	 */
	private Object env;
	private Object flowEnv;
	private Object lhsNtName;
	private Object prodName;
	private Object n;
	static {
		// Sized to the number of inherited attributes a NamedSignatureElement has, which gives
		// child n its inherited-attribute slots when decorated.
		childInheritedAttributes[4] = new common.Lazy[silver.compiler.definition.env.NNamedSignatureElement.num_inh_attrs];
	}
	public PmakeChildDecSiteAccessCase(Object c_env, Object c_flowEnv, Object c_lhsNtName, Object c_prodName, Object c_n) {
		this.env = c_env;
		this.flowEnv = c_flowEnv;
		this.lhsNtName = c_lhsNtName;
		this.prodName = c_prodName;
		this.n = c_n;
	}
	public final silver.compiler.definition.env.NEnv getChild_env() {
		// Demands the value and writes it back into the field, so later calls and getChildLazy see
		// the evaluated object instead of forcing it again. The cast throws ClassCastException if
		// the demanded value is not an NEnv.
		silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv)common.Util.demand(env);
		env = result;
		return result;
	}
	public final silver.compiler.definition.flow.env.NFlowEnv getChild_flowEnv() {
		silver.compiler.definition.flow.env.NFlowEnv result = (silver.compiler.definition.flow.env.NFlowEnv)common.Util.demand(flowEnv);
		flowEnv = result;
		return result;
	}
	public final common.StringCatter getChild_lhsNtName() {
		common.StringCatter result = (common.StringCatter)common.Util.demand(lhsNtName);
		lhsNtName = result;
		return result;
	}
	public final common.StringCatter getChild_prodName() {
		common.StringCatter result = (common.StringCatter)common.Util.demand(prodName);
		prodName = result;
		return result;
	}
	public final silver.compiler.definition.env.NNamedSignatureElement getChild_n() {
		silver.compiler.definition.env.NNamedSignatureElement result = (silver.compiler.definition.env.NNamedSignatureElement)common.Util.demand(n);
		n = result;
		return result;
	}
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	@Override
	public String getNameOfChild(int i) {
		switch(i) {
			case 0: return "env";
			case 1: return "flowEnv";
			case 2: return "lhsNtName";
			case 3: return "prodName";
			case 4: return "n";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			case 4: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(int i) {
		switch(i) {
			case 0: return getChild_env();
			case 1: return getChild_flowEnv();
			case 2: return getChild_lhsNtName();
			case 3: return getChild_prodName();
			case 4: return getChild_n();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int i) {
		switch(i) {
			case 0: return env;
			case 1: return flowEnv;
			case 2: return lhsNtName;
			case 3: return prodName;
			case 4: return n;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(int i) {
		switch(i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	/**
	 * These key-based getters index the static arrays without bounds checks, so an out-of-range
	 * key throws ArrayIndexOutOfBoundsException. The arrays are static, so every instance shares
	 * them.
	 */
	@Override
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	@Override
	public common.Lazy getLocal(int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	@Override
	public String getName() {
		return "silver:compiler:translation:java:core:makeChildDecSiteAccessCase";
	}
	/**
	 * Decorates a fresh node holding the five arguments, then builds the result through nested
	 * thunks that are each evaluated at once, so the string is complete before invoke returns.
	 * Children are passed on lazily through childAsIsLazy; env and lhsNtName reach
	 * refDecSiteTranslation only when a case line is emitted.
	 */
	public static common.StringCatter invoke(common.OriginContext originCtx, final Object c_env, final Object c_flowEnv, final Object c_lhsNtName, final Object c_prodName, final Object c_n) {
		try {
			final common.DecoratedNode context = new PmakeChildDecSiteAccessCase(c_env, c_flowEnv, c_lhsNtName, c_prodName, c_n).decorate(originCtx);
			return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
				public final common.StringCatter eval() {
					// The lookup list holds the reference decoration sites for the production and
					// for the right-hand-side vertex built from n's element name, as recorded in
					// flowEnv.
					common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
						public final common.ConsCell eval() {
							return silver.compiler.definition.flow.env.PlookupRefDecSite.invoke(originCtx, context.childAsIsLazy(PmakeChildDecSiteAccessCase.i_prodName), new silver.compiler.definition.flow.ast.PrhsVertexType(false, context.childDecoratedSynthesizedLazy(PmakeChildDecSiteAccessCase.i_n, silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement)), context.childAsIsLazy(PmakeChildDecSiteAccessCase.i_flowEnv));
						}
					});
					return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
						public final common.StringCatter eval() {
							// Fallback reached by every failing path. An empty list and a list
							// with two or more elements both end here.
							common.Thunk<common.StringCatter> matchFail = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
								public final common.StringCatter eval() {
									return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
										public final common.StringCatter eval() {
											// The error thunk is built but never forced, so a failed match yields an empty string
											new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
												public final common.StringCatter eval() {
													return (common.StringCatter)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:NamedSignature.sv:333:4\n")));
												}
											});
											return new common.StringCatter("");
										}
									})).eval();
								}
							});
							return (new common.PatternLazy<common.ConsCell, common.StringCatter>() {
								public final common.StringCatter eval(common.DecoratedNode context, common.ConsCell scrutineeIter) {
									final common.ConsCell scrutinee = scrutineeIter;
									// For a non-empty list, pv is its head and tmpPv its tail.
									// Both are thunks, so the head is read only if the tail turns
									// out to be empty.
									if (!scrutineeIter.nil()) {
										final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> pv = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
											public final silver.compiler.definition.flow.ast.NVertexType eval() {
												return (silver.compiler.definition.flow.ast.NVertexType)scrutinee.head();
											}
										});
										final common.Thunk<common.ConsCell> tmpPv = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												return scrutinee.tail();
											}
										});
										return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
											public final common.StringCatter eval() {
												// matchFail2 and matchFail3 only forward to
												// matchFail, so a failed inner match gives the same
												// result as an empty list.
												common.Thunk<common.StringCatter> matchFail2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
													public final common.StringCatter eval() {
														return (common.StringCatter)matchFail.eval();
													}
												});
												return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
													public final common.StringCatter eval() {
														common.Thunk<common.StringCatter> matchFail3 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
															public final common.StringCatter eval() {
																return (common.StringCatter)matchFail2.eval();
															}
														});
														// Inner match on the tail, which is evaluated
														// against tmpPv below.
														return (new common.PatternLazy<common.ConsCell, common.StringCatter>() {
															public final common.StringCatter eval(common.DecoratedNode context, common.ConsCell scrutineeIter) {
																final common.ConsCell scrutinee = scrutineeIter;
																// Exactly one reference decoration site was found
																if (scrutinee.nil()) {
																	return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																		public final common.StringCatter eval() {
																			final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> v = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
																				public final silver.compiler.definition.flow.ast.NVertexType eval() {
																					return (silver.compiler.definition.flow.ast.NVertexType)pv.eval();
																				}
																			});
																			// With element name x and a translation string T,
																			// this gives three tabs, then case i_x: return T;
																			// and a newline. The element name is read from the
																			// decorated child n.
																			return new common.StringCatter(new common.StringCatter("\t\t\tcase i_"), new common.StringCatter((common.StringCatter)context.childDecorated(PmakeChildDecSiteAccessCase.i_n).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement), new common.StringCatter(new common.StringCatter(": return "), new common.StringCatter(silver.compiler.translation.java.core.PrefDecSiteTranslation.invoke(originCtx, context.childAsIsLazy(PmakeChildDecSiteAccessCase.i_env), context.childAsIsLazy(PmakeChildDecSiteAccessCase.i_flowEnv), context.childAsIsLazy(PmakeChildDecSiteAccessCase.i_lhsNtName), v), new common.StringCatter(";\n")))));
																		}
																	})).eval();
																}
																// A non-nil tail means two or more sites, so this
																// falls back to matchFail.
																return (common.StringCatter)matchFail3.eval();
															}
														}.eval(context, (common.ConsCell)tmpPv.eval()));
													}
												})).eval();
											}
										})).eval();
									}
									// The lookup list was empty.
									return (common.StringCatter)matchFail.eval();
								}
							}.eval(context, (common.ConsCell)matchExpr.eval()));
						}
					})).eval();
				}
			})).eval();
		} catch (Throwable t) {
			// Any failure, including a ClassCastException from the casts, is rethrown as a
			// TraceException naming this function, with the original as its cause.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeChildDecSiteAccessCase", t);
		}
	}

	/**
	 * Adapter for callers that invoke functions generically with an argument array. It reads
	 * children[0] to children[4], so a shorter array throws, and it ignores namedNotApplicable.
	 */
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmakeChildDecSiteAccessCase.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type: a five-argument function applied in turn to Env, FlowEnv, String,
			// String and NamedSignatureElement, with String as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:translation:java:core:makeChildDecSiteAccessCase";
		}
	}

	/**
	 * The Factory holds no state, so this one shared instance serves every caller.
	 */
	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
}
