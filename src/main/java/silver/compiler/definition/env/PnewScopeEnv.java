/*
 * Models an environment scope that layers a list of definitions on top of an existing environment,
 * for use in attribute evaluation. The constructors store the two children, `ds` and `e`, without
 * forcing them. `initProductionAttributeDefinitions` fills static tables of lazy equations. A
 * local `d` folds `ds` into a `Defs` node, and most synthesized attributes then join a value built
 * from `d` with the same attribute of `e`. Each getter demands a child once and caches the result.
 * `Prodleton` rebuilds the node from an AST and `Factory` builds it from a plain argument array.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;

import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Pfoldr;
import silver.core.Ppair;

public final class PnewScopeEnv extends NEnv {
	/**
	 * Child positions shared by the switch statements below and by `childAsIs(0)` and
	 * `childAsIs(1)` inside the equations; they must stay 0 and 1 to match the constructor order
	 * and `constructDirect`.
	 */
	public static final int i_ds = 0;
	public static final int i_e = 1;
	public static final String childNames[] = {
		"ds",
		"e"
	};
	/**
	 * Indexed like `childNames`; only `e` has a nonterminal type name recorded here, while the
	 * slot for the definition list `ds` is left null.
	 */
	public static final String childTypes[] = {
		null,
		"silver:compiler:definition:env:Env"
	};
	/**
	 * Size of every per-local table below; each table is indexed by the same `Init` keys, such as
	 * the key for the local `d`.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_newScopeEnv;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One lazy equation per synthesized attribute of `NEnv`, indexed by `Init` attribute keys;
	 * slots stay null until `initProductionAttributeDefinitions` assigns them, and
	 * `getSynthesized` returns whatever the slot holds.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NEnv.num_syn_attrs];
	/**
	 * One row per child, two in all; `getChildInheritedAttributes` hands out rows by child index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child holds either an unevaluated thunk or, after its getter has run once, the demanded
	 * value that replaced it.
	 */
	private Object child_ds;
	private Object child_e;
/**
 * Stores both children exactly as passed, so a thunk given here is not evaluated until a getter or
 * an equation asks for it; `origin` and `isUniqueInvocation` are taken but not stored by this
 * body.
 */
public PnewScopeEnv(final NOriginInfo origin, final boolean isUniqueInvocation , Object c_ds, Object c_e) {
		child_ds = c_ds;
		child_e = c_e;
}
/**
 * The shorter constructors funnel into the four-argument one, passing `false` for uniqueness and
 * `null` for the origin where those are omitted.
 */
public PnewScopeEnv(final NOriginInfo origin , Object c_ds, Object c_e) {
	this(origin, false, c_ds, c_e);
}
public PnewScopeEnv(final boolean isUniqueInvocation , Object c_ds, Object c_e) {
	this(null, isUniqueInvocation, c_ds, c_e);
}
public PnewScopeEnv( Object c_ds, Object c_e) {
	this(null, c_ds, c_e);
}
	/**
	 * Forces the list child through `Util.demand` and writes the result back into the field, so
	 * later calls and `getChildLazy` see the evaluated list rather than the thunk.
	 */
	public final common.ConsCell getChild_ds() {
		common.ConsCell result = (common.ConsCell) common.Util.demand(child_ds);
		child_ds = result;
		return result;
	}
	/**
	 * Same demand-and-cache step as `getChild_ds`, casting the result to `NEnv`.
	 */
	public final NEnv getChild_e() {
		NEnv result = (NEnv) common.Util.demand(child_e);
		child_e = result;
		return result;
	}
	/**
	 * A null array means there are no annotation changes, and the same node is returned. Otherwise
	 * the array must be empty, because this production has no annotations, and a fresh node is
	 * built that shares the current child fields. The first assertion requires that the node is
	 * not marked unique.
	 */
	@Override
	public final PnewScopeEnv updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) {
			return this;
		} else {
			assert(annos.length == 0);
			return new PnewScopeEnv(child_ds, child_e);
		}
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i_ds:
				return "ds";
			case i_e:
				return "e";
			default:
				return null;
		}
	}
	/**
	 * Neither child is decorable here, so every index, including an unknown one, yields false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_ds:
				return false;
			case i_e:
				return false;
			default:
				return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_ds:
				return getChild_ds();
			case i_e:
				return getChild_e();
			default:
				return null;
		}
	}
	/**
	 * Unlike `getChild`, this returns the stored field without forcing it, so the caller may
	 * receive a thunk, or the value if a getter already cached it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_ds:
				return child_ds;
			case i_e:
				return child_e;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site, so this returns null for any index.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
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
		return "silver:compiler:definition:env:newScopeEnv";
	}
	
	/**
	 * Builds a new type rep on each call; the node's type is always the base type Env.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:Env");
	}
	
	/**
	 * Must run before any attribute of this production is demanded, since until then
	 * `localAttributes` and `synthesizedAttributes` hold null in the slots it sets. Each equation
	 * receives the decorated node as `context` and reads children and the local through it.
	 */
	static void initProductionAttributeDefinitions() {
		// Equation for the local `d`: `foldr` over child 0 with `consDefs` and `nilDefs`. For
		// example, `ds` = [x, y] becomes `consDefs(x, consDefs(y, nilDefs))`, so the list order is
		// kept.
		localAttributes[Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return common.Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), silver.compiler.definition.env.PconsDefs.factory,silver.compiler.definition.env.PnilDefs.singleton,context.childAsIsLazy(0)));
			}
			// Each `getSourceLocation` names the grammar file `Env.sv` and the span of the
			// equation, which the runtime can attach to evaluation errors.
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),java.lang.Integer.valueOf(87),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(87),java.lang.Integer.valueOf(54),java.lang.Integer.valueOf(3177),java.lang.Integer.valueOf(3229));
			}
		};
		// Equation for `typeTree`. It is a two-element list whose head is a tree built by
		// `buildTree` from `d`'s `typeList` and whose tail is `e`'s own `typeTree`, so the new
		// scope's tree sits in front of the enclosing ones.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Both elements are thunks, so neither `buildTree` nor the enclosing environment's
				// tree is computed until that element of the list is demanded.
				return new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return PbuildTree.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// `localDecorated` yields the decorated form of the local `d`, so
								// its synthesized lists can be read.
								return ((common.DecoratedNode)context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv)).synthesized(Init.silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs);
							}
						}));
					}
				}),new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// Child 1 is read as-is and is already an `Env` node, so its attribute is
						// taken directly without decorating it again here.
						return ((NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env);
					}
				}));
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),java.lang.Integer.valueOf(88),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(88),java.lang.Integer.valueOf(53),java.lang.Integer.valueOf(3232),java.lang.Integer.valueOf(3283));
			}
		};
		// Same shape as `typeTree`, using `d`'s `valueList` and `e`'s `valueTree`.
		synthesizedAttributes[Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return PbuildTree.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return ((common.DecoratedNode)context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv)).synthesized(Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs);
							}
						}));
					}
				}),new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return ((NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env);
					}
				}));
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),java.lang.Integer.valueOf(89),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(89),java.lang.Integer.valueOf(56),java.lang.Integer.valueOf(3286),java.lang.Integer.valueOf(3340));
			}
		};
		// Same shape again, using `d`'s `attrList` and `e`'s `attrTree`.
		synthesizedAttributes[Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return PbuildTree.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return ((common.DecoratedNode)context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv)).synthesized(Init.silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs);
							}
						}));
					}
				}),new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return ((NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env);
					}
				}));
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),java.lang.Integer.valueOf(90),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(90),java.lang.Integer.valueOf(53),java.lang.Integer.valueOf(3343),java.lang.Integer.valueOf(3394));
			}
		};
		// Instead of building a list directly, `instTree` passes two thunks to `consEnvTree`: one
		// for the declarations in `d`'s `instList`, and one for `e`'s `instTree`.
		synthesizedAttributes[Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PconsEnvTree.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// `mapFullnameDcls` is given the `fullName`, `compareTo` and `isEqual`
						// attributes for `InstDclInfo` and yields a function. That function is
						// applied to the instance list, so the declarations are arranged by full
						// name before `consEnvTree` combines them.
						return ((NodeFactory)common.Util.uncheckedCast(Init.global_mapFullnameDcls(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo,Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo,Init.silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo).eval())).invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return ((common.DecoratedNode)context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv)).synthesized(Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs);
							}
						})}, null);
					}
				}),new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return ((NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env);
					}
				}));
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),java.lang.Integer.valueOf(92),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(92),java.lang.Integer.valueOf(70),java.lang.Integer.valueOf(3398),java.lang.Integer.valueOf(3466));
			}
		};
		// Mirrors `instTree`, but for `ProductionAttrDclInfo`, drawing on `d`'s `prodOccursList`
		// and `e`'s `prodOccursTree`.
		synthesizedAttributes[Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PconsEnvTree.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return ((NodeFactory)common.Util.uncheckedCast(Init.global_mapFullnameDcls(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ProductionAttrDclInfo,Init.silver_core_compareTo__ON__silver_compiler_definition_env_ProductionAttrDclInfo,Init.silver_core_isEqual__ON__silver_compiler_definition_env_ProductionAttrDclInfo).eval())).invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return ((common.DecoratedNode)context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv)).synthesized(Init.silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs);
							}
						})}, null);
					}
				}),new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return ((NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env);
					}
				}));
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),java.lang.Integer.valueOf(93),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(93),java.lang.Integer.valueOf(88),java.lang.Integer.valueOf(3469),java.lang.Integer.valueOf(3555));
			}
		};
		// Unlike the other trees, `occursTree` passes through unchanged from `e`, so definitions
		// in `ds` add nothing to it here.
		synthesizedAttributes[Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env);
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),java.lang.Integer.valueOf(94),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(94),java.lang.Integer.valueOf(32),java.lang.Integer.valueOf(3558),java.lang.Integer.valueOf(3588));
			}
		};
		// Heads the list with a tree from `directBuildTree`, whose input is `d`'s `prodDclList`
		// mapped to pairs, and then appends `e`'s `prodsForNtTree`.
		synthesizedAttributes[Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// Maps the lambda below over `d`'s `prodDclList`, turning each
								// `ValueDclInfo` into a pair keyed by the type name of its output.
								return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NPair>() {
									public final NPair invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
										return new Ppair(false,new common.Thunk(new common.Thunk.Evaluable() {
											@Override
											public final Object eval() {
												// For the declaration in `lambdaArgs[0]`, this
												// decorates it, then reads its `namedSignature`,
												// then that signature's `outputElement`, then the
												// element's `typerep`, and finally that type's
												// `typeName`. Each step that needs further
												// attributes decorates with `context` and no
												// inherited attributes. So a production whose output
												// type is named `Expr` yields the pair (`Expr`,
												// declaration).
												return ((Decorable)originCtx.attrAccessCopy((NType)((Decorable)((NNamedSignature)((Decorable)common.Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
											}
										}),new common.Thunk(new common.Thunk.Evaluable() {
											@Override
											public final Object eval() {
												return common.Util.demandIndex(lambdaArgs, 0);
											}
										})
										);
									}
									public final common.TypeRep getType() {
										// Describes the lambda as a one-argument function from
										// `ValueDclInfo` to `Pair<String, ValueDclInfo>`, matching
										// the pairs it returns.
										return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{ }), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")));
									}
									public final String toString() {
										return "lambda at silver:compiler:definition:env:Env.sv:97:24";
									}
								}, new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
										return ((common.DecoratedNode)context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv)).synthesized(Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs);
									}
								})}, null);
							}
						}));
					}
				}),new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return ((NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env);
					}
				}));
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),java.lang.Integer.valueOf(96),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(98),java.lang.Integer.valueOf(21),java.lang.Integer.valueOf(3592),java.lang.Integer.valueOf(3755));
			}
		};
		// Appends lists with the list semigroup: `d`'s `prodDclList` comes first, then `e`'s. For
		// example, [a] and [b, c] give [a, b, c].
		synthesizedAttributes[Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Each argument is wrapped in a thunk, so neither list is computed until the
				// append demands it.
				return ((NodeFactory)common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return ((common.DecoratedNode)context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv)).synthesized(Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs);
					}
				}),new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return ((NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env);
					}
				})}, null);
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),java.lang.Integer.valueOf(100),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(100),java.lang.Integer.valueOf(51),java.lang.Integer.valueOf(3759),java.lang.Integer.valueOf(3808));
			}
		};
		// Same append as `prodDclList`, applied to `dispatchDclList`, again with this scope's
		// entries ahead of those from `e`.
		synthesizedAttributes[Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((NodeFactory)common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return ((common.DecoratedNode)context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv)).synthesized(Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs);
					}
				}),new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return ((NEnv)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env);
					}
				})}, null);
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Env.sv"),java.lang.Integer.valueOf(101),java.lang.Integer.valueOf(2),java.lang.Integer.valueOf(101),java.lang.Integer.valueOf(63),java.lang.Integer.valueOf(3811),java.lang.Integer.valueOf(3872));
			}
		};
	}
	
	/**
	 * Shared runtime type descriptor for this production, returned by `getProdleton` and used for
	 * reification.
	 */
	public static final RTTIManager.Prodleton<PnewScopeEnv> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PnewScopeEnv> {
		
		public Prodleton() {
			
		}
		
		/**
		 * Rebuilds a node from an AST in stages. It first checks that `resultType` unifies with
		 * Env, that there are exactly two children, and that the annotation names equal the empty
		 * expected list. It then reifies child 0 as a list of `Def` and child 1 as an `Env`.
		 */
		@Override
		public PnewScopeEnv reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Env");
			// Unification may bind type variables in `resultType`. When unification fails,
			// construction stops with a `SilverError` naming both types.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:newScopeEnv AST.");
			}
			
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:newScopeEnv expected 2 child(ren), but got " + childASTs.length + ".");
			}
			
			String[] expectedAnnotationNames = {
				
			};
			// Since `expectedAnnotationNames` is empty, any annotation at all is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:newScopeEnv expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			// A failure in either child's reification is rethrown as `ChildReifyTraceException`.
			// It carries the production name, the child name, the child count of 2 and the child's
			// index, so the error points at the child that failed.
			Object c_ds = null;
			try {
				c_ds = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def")), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:newScopeEnv", "ds", 2, 0, e);
			}
			
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:Env"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:newScopeEnv", "e", 2, 1, e);
			}
			
			return new silver.compiler.definition.env.PnewScopeEnv(c_ds, c_e);
		}
		
		/**
		 * Takes the children positionally, `children[0]` as `ds` and `children[1]` as `e`; `annos`
		 * is not read, since the production has none.
		 */
		@Override
		public PnewScopeEnv constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			
		
			Object c_ds = children[counter];
			counter++;
			
		
			Object c_e = children[counter];
			counter++;
			
			
			counter = 0;
			
		
			return new silver.compiler.definition.env.PnewScopeEnv(c_ds, c_e);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:definition:env:newScopeEnv";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NEnv> getNonterminalton() {
			return NEnv.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:Env ::= [silver:compiler:definition:env:Def] silver:compiler:definition:env:Env)";
		}
		
		@Override
		public int getChildCount() {
			return 2;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		/**
		 * Returns the `occurs_inh` array as it stands, with no copy.
		 */
		public String[] getOccursInh() {
		
			return occurs_inh;
		}
		
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		
		@Override @SuppressWarnings("unchecked")
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PnewScopeEnv> getProdleton() {
		return prodleton;
	}
	/**
	 * Function value for this production, for callers that build an Env through a `NodeFactory`.
	 */
	public static final NodeFactory<NEnv> factory = new Factory();

	public static final class Factory extends NodeFactory<NEnv> {

		public Factory() {
			super();
		}
		/**
		 * Builds the node with uniqueness off and the children in positional order, list first and
		 * then environment. The origin context and annotations are not used.
		 */
		public final NEnv invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnewScopeEnv(false, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried function type taking a list of `Def` and an Env and returning an Env,
			// matching `getTypeUnparse` in `Prodleton`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{ }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def"))), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:Env"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:newScopeEnv";
		}
	}
}
