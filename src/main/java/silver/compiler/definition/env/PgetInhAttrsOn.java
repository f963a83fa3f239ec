/*
 * Collects the names of inherited attributes that occur on a given name. invoke gets the occurs
 * declarations from PgetAttrOccursOn, then flatMaps a lambda over them using the list Plus monoid,
 * so each declaration yields a list and the lists are appended. For each declaration, the lambda
 * looks up the named attribute with PgetAttrDcl in the same environment e. It keeps the name only
 * when the first declaration found is inherited. All steps are built from nested thunks, so
 * nothing runs until the result is demanded.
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

import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Perror;
import silver.core.PflatMap;

public final class PgetInhAttrsOn {
    public static ConsCell invoke(final OriginContext originCtx, final Object fnnt, final Object e) {
        // TopNode.singleton is the parent context whenever a declaration is decorated below; no
        // inherited attributes or decoration site are supplied.
        final DecoratedNode context = TopNode.singleton;
        try {
            // Isilver_core_Monoid_a0_a1 wrapping Isilver_core_Plus_List gives flatMap its list
            // append, so declarations that yield nil simply drop out of the result.
            return (ConsCell)Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
                @Override
                public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                    // This is the match scrutinee: the attribute declarations that PgetAttrDcl
                    // returns for the attrOccurring name of the current OccursDclInfo, looked up
                    // in the outer e.
                    final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        @Override
                        public final ConsCell eval() {
                            return PgetAttrDcl.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // args[0] is the current OccursDclInfo. It is decorated
                                    // against the top context only to read its attrOccurring name.
                                    return ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
                                }
                            }), e);
                        }
                    });
                    return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        @Override
                        public final ConsCell eval() {
                            // A failed match yields the empty list; the error thunk is never forced.
                            final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                @Override
                                public final ConsCell eval() {
                                    return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                        @Override
                                        public final ConsCell eval() {
                                            new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                @Override
                                                public final ConsCell eval() {
                                                    return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env:Env.sv:282:6\n")));
                                                }
                                            });
                                            return ConsCell.nil;
                                        }
                                    }).eval();
                                }
                            });
                            return new PatternLazy<ConsCell, ConsCell>() {
                                @Override
                                public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                    // scrutinee aliases scrutineeIter so the inner thunks below
                                    // read the same list.
                                    ConsCell scrutinee = scrutineeIter;
                                    // Only a non-empty lookup can match. An empty result falls
                                    // through to the final matchFail, and that declaration
                                    // contributes nil.
                                    if (!scrutineeIter.nil()) {
                                        // Binds the head lazily; only this first declaration is
                                        // examined, whatever else the list holds.
                                        final Thunk<NAttributeDclInfo> pvAt = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
                                            @Override
                                            public final NAttributeDclInfo eval() {
                                                return ((NAttributeDclInfo)scrutinee.head());
                                            }
                                        });
                                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                            @Override
                                            public final ConsCell eval() {
                                                return scrutinee.tail();
                                            }
                                        });
                                        return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                            @Override
                                            public final ConsCell eval() {
                                                // matchFail_1 and matchFail_2 only forward to
                                                // matchFail, so every fallback path ends in the
                                                // empty list.
                                                final Thunk<ConsCell> matchFail_1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                    @Override
                                                    public final ConsCell eval() {
                                                        return (ConsCell)matchFail.eval();
                                                    }
                                                });
                                                return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                    @Override
                                                    public final ConsCell eval() {
                                                        final Thunk<ConsCell> matchFail_2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                            @Override
                                                            public final ConsCell eval() {
                                                                return (ConsCell)matchFail_1.eval();
                                                            }
                                                        });
                                                        // Guard: the head declaration is decorated against
                                                        // the top context and its isInherited attribute is
                                                        // read as a Boolean. true selects the singleton
                                                        // branch and false falls through to matchFail_2.
                                                        return (((Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                            @Override
                                                            public final Boolean eval() {
                                                                final Thunk<NAttributeDclInfo> at = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
                                                                    @Override
                                                                    public final NAttributeDclInfo eval() {
                                                                        return (NAttributeDclInfo)pvAt.eval();
                                                                    }
                                                                });
                                                                return ((Boolean)((Decorable)at.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo));
                                                            }
                                                        }).eval())).booleanValue()) ? (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                            @Override
                                                            public final ConsCell eval() {
                                                                new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
                                                                    @Override
                                                                    public final NAttributeDclInfo eval() {
                                                                        return ((NAttributeDclInfo)pvAt.eval());
                                                                    }
                                                                });
                                                                // Yields a one-element list with the attrOccurring
                                                                // name, recomputed by decorating args[0] again. For
                                                                // example, declarations for an inherited a and a
                                                                // non-inherited b yield [a] and [], so flatMap
                                                                // returns [a].
                                                                return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        return ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
                                                                    }
                                                                }), ConsCell.nil);
                                                            }
                                                        }).eval() : (ConsCell)matchFail_2.eval();
                                                    }
                                                }).eval();
                                            }
                                        }).eval();
                                    }
                                    // Reached only when the lookup list is empty.
                                    return (ConsCell)matchFail.eval();
                                }
                            }.eval(context, (ConsCell)matchExpr.eval());
                        }
                    }).eval();
                }
                
                @Override
                public final TypeRep getType() {
                    // Declares the lambda as OccursDclInfo -> [String], matching the
                    // per-declaration list it returns.
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
                }
                
                @Override
                public final String toString() {
                    return "lambda at silver:compiler:definition:env:Env.sv:281:4";
                }
            }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // This is the sequence being flattened: the occurs declarations for fnnt in e,
                    // fetched only when flatMap demands its list argument.
                    return PgetAttrOccursOn.invoke(originCtx, fnnt, e);
                }
            })));
        }
        catch (Throwable t) {
            // Failures raised during the call are wrapped with this function's name for the trace.
            throw new TraceException("Error while evaluating function silver:compiler:definition:env:getInhAttrsOn", t);
        }
    }
    
    public static final NodeFactory<ConsCell> factory = new Factory();
    
    public static final class Factory extends NodeFactory<ConsCell>
	{
		public Factory() {}
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetInhAttrsOn.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried String -> Env -> [String], the same shape as getInhAndInhOnTransAttrsOn.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:getInhAttrsOn";
		}
	}
}
