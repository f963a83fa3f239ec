/*
 * Turns the inherited attributes that occur on a block context's left-hand-side nonterminal into a
 * chain of inherited-attribute equations for an expression. getInhAttrsOn, applied to the
 * context's lhsNtName and the environment, supplies the attribute names. A lambda maps each name
 * into an ExprInh node, and foldr joins the results with exprInhsCons onto exprInhsEmpty. Most of
 * the tree sits inside Thunks, so the frame is decorated and names are looked up only when those
 * parts are demanded. Factory exposes the same function to callers that apply node factories to a
 * child array.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExprInh;
import silver.compiler.definition.core.NExprInhs;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PexprInh;
import silver.compiler.definition.core.PexprInhsCons;
import silver.compiler.definition.core.PexprInhsEmpty;
import silver.compiler.definition.core.PexprLhsExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetInhAttrsOn;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Isilver_core_Functor_List;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

/**
 * Holds only static members: invoke builds the list, and factory wraps it as a two-argument
 * function value.
 */
public final class PallOccursExprInhs {
    // Builds `attr = output.attr;` for every inherited attribute occurring on the LHS nonterminal.
    public static NExprInhs invoke(OriginContext originCtx, Object c_frame, Object c_env) {
        // Every decoration of the frame below is rooted at this shared top node and passes null
        // for both the inherited-attribute array and the extra Lazy argument.
        DecoratedNode context = TopNode.singleton;
        // Exceptions raised during this call are rewrapped below; thunks that are forced only
        // after invoke returns fall outside this try.
        try {
            // foldr is right-associative, so the name list [a, b] becomes cons(a, cons(b, empty))
            // and the equations keep the order in which getInhAttrsOn returns them; an empty list
            // yields just the exprInhsEmpty node.
            return (NExprInhs) Util.uncheckedCast(Pfoldr.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PexprInhsCons.factory;
                }
            }), new PexprInhsEmpty(originCtx.makeNewConstructionOrigin(true), false),
                    new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // Maps the lambda over the attribute names with the List Functor instance; the
                    // names list is the thunk passed as the second element of the argument array.
                    return new Isilver_core_Functor_List().getMember_map()
                            .invoke(originCtx, new Object[]{new NodeFactory<NExprInh>() {
                        @Override
                        public final NExprInh invoke(OriginContext originCtx, Object[] lambdaArgs,
                                Object[] namedArgs) {
                            // Assembles one equation from a left-hand-side expression naming the
                            // attribute, an '=' terminal, an access of the same attribute on the
                            // output element, and a ';' terminal. For attribute name x and output
                            // element named y this gives x = y.x;
                            return new PexprInh(originCtx.makeNewConstructionOrigin(true), false,
                                    new PexprLhsExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // makeName turns the raw string into a Name that carries the
                                    // fixed location given beside it.
                                    return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            // The lambda's only argument is the attribute name
                                            // string; it is read lazily here and again for the
                                            // right-hand side.
                                            return Util.demandIndex(lambdaArgs, 0);
                                        }
                                    }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(324),
                                            Integer.valueOf(10), Integer.valueOf(324), Integer.valueOf(21),
                                            Integer.valueOf(14733), Integer.valueOf(14744)));
                                }
                            })))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Terminal locations use the ambient origin's parsed location
                                    // when fromMaybe finds one, and fall back to the fixed
                                    // location otherwise.
                                    return new TEqual_t(new StringCatter("="),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(324),
                                            Integer.valueOf(22), Integer.valueOf(324), Integer.valueOf(23),
                                            Integer.valueOf(14745), Integer.valueOf(14746)),
                                            new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            // A fresh ambientOrigin node is built each time this
                                            // thunk runs and is then asked for its parsed origin
                                            // location.
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                        }
                                    }))));
                                }
                            }), new Paccess(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // The base expression on the right-hand side names the output
                                    // element of the block's signature, so every equation in the
                                    // list copies from that same element.
                                    return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            // Decorates the frame to read its signature, takes
                                            // that NamedSignature's outputElement, then decorates
                                            // the element to read elementName; each step needs a
                                            // decorated node before a synthesized attribute can be
                                            // read from it.
                                            return ((Decorable) ((NNamedSignature) ((Decorable) Util.demand(c_frame))
                                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                                    .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                        }
                                    }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(324),
                                            Integer.valueOf(24), Integer.valueOf(324), Integer.valueOf(72),
                                            Integer.valueOf(14747), Integer.valueOf(14795)));
                                }
                            }))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // The dot terminal separates the output element from the
                                    // attribute name and gets its location the same way as '='.
                                    return new TDot_t(new StringCatter("."),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(324),
                                            Integer.valueOf(72), Integer.valueOf(324), Integer.valueOf(73),
                                            Integer.valueOf(14795), Integer.valueOf(14796)),
                                            new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                        }
                                    }))));
                                }
                            }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Uses the same attribute name as the left side, so each
                                    // attribute is copied from its namesake on the output element.
                                    return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return Util.demandIndex(lambdaArgs, 0);
                                        }
                                    }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(324),
                                            Integer.valueOf(73), Integer.valueOf(324), Integer.valueOf(84),
                                            Integer.valueOf(14796), Integer.valueOf(14807)));
                                }
                            })))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // The closing semicolon ends the equation, and its location is
                                    // chosen like the other terminals'.
                                    return new TSemi_t(new StringCatter(";"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(324),
                                            Integer.valueOf(84), Integer.valueOf(324), Integer.valueOf(85),
                                            Integer.valueOf(14807), Integer.valueOf(14808)),
                                            new Thunk<>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                        }
                                    }))));
                                }
                            }));
                        }

                        @Override
                        public final TypeRep getType() {
                            // Typed as a one-argument function from String to ExprInh, matching
                            // what the map step passes in and gets back.
                            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
                                    new BaseTypeRep("String")),
                                    new BaseTypeRep("silver:compiler:definition:core:ExprInh"));
                        }

                        @Override
                        public final String toString() {
                            // Names the lambda by the source position in this string, for use in
                            // diagnostics.
                            return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:321:6";
                        }
                    }, new Thunk<>(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            // Passes c_env and the frame's lhsNtName to getInhAttrsOn, which
                            // yields the list of names the lambda is mapped over.
                            return PgetInhAttrsOn.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Reads lhsNtName from a separate decoration of the frame,
                                    // with the same null arguments as the signature read.
                                    return ((Decorable) Util.demand(c_frame))
                                            .decorate(context, (Lazy[]) null, (Lazy) null)
                                            .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext);
                                }
                            }), c_env);
                        }
                    })}, null);
                }
            })));
        } catch (Throwable t) {
            // Wraps the cause so that traces name the Silver function that failed, while keeping
            // the original throwable attached.
            throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:allOccursExprInhs",
                    t);
        }
    }

    /**
     * Shared instance for callers that need allOccursExprInhs as a function value.
     */
    public static final NodeFactory<NExprInhs> factory = new Factory();

    /**
     * Adapts invoke to the NodeFactory calling convention, where children arrive as an untyped
     * array.
     */
    public static final class Factory extends NodeFactory<NExprInhs> {
        @Override
        public final NExprInhs invoke(OriginContext originCtx, Object[] children, Object[] namedNotApplicable) {
            // children must hold at least two entries, the block context first and then the
            // environment; the named-argument array is ignored.
            return PallOccursExprInhs.invoke(originCtx, children[0], children[1]);
        }

        @Override
        public final AppTypeRep getType() {
            // Curried type BlockContext -> Env -> ExprInhs, with 2 as the function arity and an
            // empty array of named parameters.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),
                    new BaseTypeRep("silver:compiler:definition:core:BlockContext")),
                    new BaseTypeRep("silver:compiler:definition:env:Env")),
                    new BaseTypeRep("silver:compiler:definition:core:ExprInhs"));
        }

        @Override
        public final String toString() {
            // Returns the fully qualified function name, the same one used in invoke's error
            // message.
            return "silver:compiler:extension:strategyattr:allOccursExprInhs";
        }
    }
}
