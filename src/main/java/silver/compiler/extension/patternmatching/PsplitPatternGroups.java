/*
 * Splits a list of match rules into one group plus the rules left over, choosing the group by what
 * kind of pattern the first rule has, and returns the pair as a list of lists of rules. invoke
 * wraps its two arguments in a node, decorates it once, and reads the rule list back as child 0.
 * An empty list yields the empty list. A non-empty one is tested through the decorated firstPatt
 * local, and each possible group and its rest are other locals of that same node, placed lazily as
 * the head and tail of the result. Factory lets the runtime call the same function with an
 * argument array.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

public final class PsplitPatternGroups extends FunctionNode {
    public static final int i_ml = 0;
    public static final int i_env = 1;
    /**
     * Every per-local table below is sized by this count and indexed by a local key.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_splitPatternGroups;
    public final static String[] occurs_local = new String[num_local_attrs];
    public final static Lazy[][] childInheritedAttributes = new Lazy[2][];
    /**
     * One entry per child, in i_ml and i_env order; -1 is stored for both children.
     */
    public final static int[] childInhContextTypeVars = new int[]{-1, -1};
    public final static boolean[] localDecorable = new boolean[num_local_attrs];
    public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
    public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
    public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public final static int[] localInhContextTypeVars = new int[num_local_attrs];
    /**
     * Holds the argument as passed until getChild_ml forces it; from then on it holds the forced
     * ConsCell.
     */
    private Object ml;
    private Object env;
    public PsplitPatternGroups(final Object ml, final Object env) {
        super();
        this.ml = ml;
        this.env = env;
    }
    public final ConsCell getChild_ml() {
        // Storing the demanded value back means later calls, and getChildLazy, see the forced list
        // instead of re-demanding the original argument.
        final ConsCell result = (ConsCell) Util.demand(this.ml);
        this.ml = result;
        return result;
    }
    public final silver.compiler.definition.env.NEnv getChild_env() {
        // Same force-and-cache step as for ml, here cast to the environment type.
        final silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv) Util.demand(this.env);
        this.env = result;
        return result;
    }
    @Override
    public final String getNameOfChild(final int index) {
        switch(index) {
            case i_ml: return "ml";
            case i_env: return "env";
            default: return null;
        }
    }
    @Override
    public final boolean isChildDecorable(final int index) {
        // Every index, including ones out of range, gives false, so neither child is decorated.
        switch(index) {
            case i_ml: return false;
            case i_env: return false;
            default: return false;
        }
    }
    @Override
    public final Object getChild(final int index) {
        switch(index) {
            case i_ml: return getChild_ml();
            case i_env: return getChild_env();
            default: return null;
        }
    }
    @Override
    public final Object getChildLazy(final int index) {
        // Returns the field as it stands: the unforced argument, or the forced value if a
        // getChild_ method has already run.
        switch(index) {
            case i_ml: return this.ml;
            case i_env: return this.env;
            default: return null;
        }
    }
    @Override
    public final Lazy getChildDecSite(final int index) {
        switch(index) {
            // No index has a decoration site, so this is always null.
            default: return null;
        }
    }
    @Override
    public final int getNumberOfChildren() {
        return 2;
    }
    @Override
    public final Lazy[] getLocalInheritedAttributes(final int key) {
        // key must be below num_local_attrs, or the array access throws
        // ArrayIndexOutOfBoundsException; the same holds for the local lookups below.
        return localInheritedAttributes[key];
    }
    @Override
    public final Lazy[] getChildInheritedAttributes(final int key) {
        return childInheritedAttributes[key];
    }
    @Override
    public final boolean isLocalDecorable(final int key) {
        return localDecorable[key];
    }
    @Override
    public final Lazy getLocal(final int key) {
        return localAttributes[key];
    }
    @Override
    public final Lazy getLocalDecSite(final int key) {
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
    public final String getName() {
        return "silver:compiler:extension:patternmatching:splitPatternGroups";
    }
    public static final ConsCell invoke(final OriginContext originCtx, final Object param_ml, final Object param_env) {
        try {
            // Decorating once and reading every local from this one context lets all the branches
            // below share the same computed locals.
            final DecoratedNode context = (DecoratedNode) new PsplitPatternGroups(param_ml, param_env).decorate(originCtx);
            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                @Override
                public final ConsCell eval() {
                    // matchExpr yields child 0 as-is, which is the ml rule list.
                    final Thunk<ConsCell> matchExpr = (Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        @Override
                        public final ConsCell eval() {
                            return (ConsCell) context.childAsIs(0);
                        }
                    });
                    return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        @Override
                        public final ConsCell eval() {
                            // matchFail holds the result for a non-empty list; it is evaluated
                            // only after the empty check below fails.
                            final Thunk<ConsCell> matchFail = (Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                @Override
                                public final ConsCell eval() {
                                    return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                        @Override
                                        public final ConsCell eval() {
                                            new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                @Override
                                                public final ConsCell eval() {
                                                    return (ConsCell) Util.<ConsCell>uncheckedCast(silver.core.Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:272:5\n")));
                                                }
                                            });
                                            // The tests run in order and the first true one picks
                                            // the pair. Case one: a first pattern that is a
                                            // variable gives (vars, varsRest). Case two: builtType
                                            // equal to the empty string, for a non-variable
                                            // pattern, gives (primitives, primitivesRest). Case
                                            // three: a sort key found in nonforwardingProds,
                                            // compared with string equality, gives (nonforwarding,
                                            // nonforwardingRest). Any other pattern gives
                                            // (forwardingOnes, forwardingRest). Each pair's parts
                                            // are passed lazily as the cons head and tail.
                                            return ((Boolean) (((DecoratedNode) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_223_8_firstPatt__ON__silver_compiler_extension_patternmatching_splitPatternGroups)).synthesized(Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern))).booleanValue() ? new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_226_8_vars__ON__silver_compiler_extension_patternmatching_splitPatternGroups), context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_227_8_varsRest__ON__silver_compiler_extension_patternmatching_splitPatternGroups)) : ((StringCatter) (context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_231_8_builtType__ON__silver_compiler_extension_patternmatching_splitPatternGroups))).toString().equals((new StringCatter("")).toString()) && !((Boolean) (((DecoratedNode) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_223_8_firstPatt__ON__silver_compiler_extension_patternmatching_splitPatternGroups)).synthesized(Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern))).booleanValue() ? new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_235_8_primitives__ON__silver_compiler_extension_patternmatching_splitPatternGroups), context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_239_8_primitivesRest__ON__silver_compiler_extension_patternmatching_splitPatternGroups)) : ((Boolean) (silver.core.Pcontains.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                    // The first pattern's sort key is wrapped in a
                                                    // thunk, so it is computed only when contains asks
                                                    // for it.
                                                    return ((DecoratedNode) (context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_223_8_firstPatt__ON__silver_compiler_extension_patternmatching_splitPatternGroups))).synthesized(Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern);
                                                }
                                            }), context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_246_8_nonforwardingProds__ON__silver_compiler_extension_patternmatching_splitPatternGroups)))).booleanValue() ? new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_250_8_nonforwarding__ON__silver_compiler_extension_patternmatching_splitPatternGroups), context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_254_8_nonforwardingRest__ON__silver_compiler_extension_patternmatching_splitPatternGroups)) : new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_261_8_forwardingOnes__ON__silver_compiler_extension_patternmatching_splitPatternGroups), context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_265_8_forwardingRest__ON__silver_compiler_extension_patternmatching_splitPatternGroups));
                                        }
                                    }).eval();
                                }
                            });
                            // The pattern code gets the decorated context and the forced rule list
                            // as its scrutinee.
                            return new PatternLazy<ConsCell, ConsCell>() {
                                @Override
                                public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                    final ConsCell scrutinee = scrutineeIter;
                                    // For an empty rule list the result is nil, so firstPatt and
                                    // the other locals are never read.
                                    if (scrutinee.nil()) {
                                        return ConsCell.nil;
                                    } else {
                                        return (ConsCell) matchFail.eval();
                                    }
                                }
                            }.eval(context, matchExpr.eval());
                        }
                    }).eval();
                }
            }).eval();
        }
        catch(final Throwable t) {
            // Any Throwable raised while decorating or choosing is rethrown wrapped with the
            // function name, which keeps the original as its cause.
            throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:splitPatternGroups", t);
        }
    }
    public final static NodeFactory<ConsCell> factory = new Factory();
    public static final class Factory extends NodeFactory<ConsCell> {
        public Factory() { super(); }
        @Override
        public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Children must arrive in ml, env order; annotations are ignored.
            return PsplitPatternGroups.invoke(originCtx, children[0], children[1]);
        }
        @Override
        public final AppTypeRep getType() {
            // The type built here is a two-argument function from a list of AbstractMatchRule and
            // an Env to a list of lists of AbstractMatchRule.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))));
        }
        @Override
        public final String toString() {
            // Gives the same name string as getName on the node.
            return "silver:compiler:extension:patternmatching:splitPatternGroups";
        }
    }
}
