/*
 * Builds the expression for a convenience aspect's wildcard case by looking only at the first
 * pattern of a pattern list. invoke creates and decorates a node of this function, then runs
 * nested matchers over the decorated patList. Either list shape yields its head pattern, which is
 * tested as a variable pattern or a wildcard pattern. A variable head gives the let expression
 * that PmakeLetExprForTopRenaming builds from the variable name, aspectLHS and e, and a wildcard
 * head gives e passed through Tracked.duplicate. A node that matches no clause is retried through
 * its forward, and when no forward remains a chain of failure thunks ends in an error call.
 */
package silver.compiler.extension.convenienceaspects;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.Node;
import common.Thunk;
import common.Tracked;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.compiler.extension.patternmatching.NPatternList;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;

/**
 * Function node whose three arguments are its children: slot 0 holds patList, slot 1 aspectLHS and
 * slot 2 e. The match code in invoke reaches them through the decorated context by these indices.
 */
public final class PmakeWildcardExprFromPatternList extends FunctionNode {

/**
 * These slot indices must agree with getChild, getChildLazy, getNameOfChild, isChildDecorable and
 * the childDecorated and childAsIs index literals used in invoke.
 */
public static final int i_patList = 0;
public static final int i_aspectLHS = 1;
public static final int i_e = 2;
    /**
     * The local attribute count is taken from Init, and every per-local array below is sized by
     * it.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_makeWildcardExprFromPatternList;
    public static final String[] occurs_local = new String[num_local_attrs];
/**
 * There is one entry per child. Entry 1 is never filled because aspectLHS arrives already
 * decorated and isChildDecorable reports false for it.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
    public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
    public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
    public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Init inherited attribute arrays
childInheritedAttributes[0] = new common.Lazy[NPatternList.num_inh_attrs];
// Each decorable child gets an array sized to its nonterminal's inherited-attribute count; the
// entries are left empty here.
childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs];
}
/**
 * Arguments may be values or unevaluated thunks and are stored as given; they are only forced when
 * a getter demands them.
 */
public PmakeWildcardExprFromPatternList(final Object c_patList, final Object c_aspectLHS, final Object c_e) {
super();
child_patList = c_patList;
child_aspectLHS = c_aspectLHS;
child_e = c_e;
}

// Child data
public final NPatternList getChild_patList() {
  // Util.demand forces the stored object, and writing the result back into the field means later
  // calls return it without forcing again.
  NPatternList undecedscrutinee = (NPatternList) Util.demand(child_patList);
  child_patList = undecedscrutinee;
  return undecedscrutinee;
}
private Object child_patList;
public final DecoratedNode getChild_aspectLHS() {
  // aspectLHS is cast to DecoratedNode rather than decorated, matching its non-decorable slot.
  DecoratedNode undecedscrutinee = (DecoratedNode) Util.demand(child_aspectLHS);
  child_aspectLHS = undecedscrutinee;
  return undecedscrutinee;
}
private Object child_aspectLHS;
public final NExpr getChild_e() {
  NExpr undecedscrutinee = (NExpr) Util.demand(child_e);
  child_e = undecedscrutinee;
  return undecedscrutinee;
}
private Object child_e;
@Override
public String getNameOfChild(final int childIndex) {
// Maps a child index to its parameter name; any index outside 0 to 2 gives null.
switch (childIndex) {
case 0: return "patList";
case 1: return "aspectLHS";
case 2: return "e";
default: return null;
}
}
@Override
public boolean isChildDecorable(final int childIndex) {
switch (childIndex) {
case 0: return true;
// This is false only for aspectLHS, which invoke therefore reads with childAsIsLazy(1) instead of
// childDecorated.
case 1: return false;
case 2: return true;
default: return false;
}
}
@Override
public Object getChild(final int index) {
switch (index) {
case 0: return this.getChild_patList();
case 1: return this.getChild_aspectLHS();
case 2: return this.getChild_e();
default: return null;
}
}

// Data for forwarding-related access
@Override
public Object getChildLazy(final int index) {
switch (index) {
// Returns the raw field, which may still be an unforced thunk, unlike getChild, which forces and
// caches it.
case 0: return this.child_patList;
case 1: return this.child_aspectLHS;
case 2: return this.child_e;
default: return null;
}
}
@Override
public Lazy getChildDecSite(final int index) {
switch (index) {
// Every index falls to default, so no child reports a decoration site.
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
// This must stay in step with the three child slots and the three-entry childInhContextTypeVars.
return 3;
}

@Override
public common.Lazy[] getLocalInheritedAttributes(final int index) {
return localInheritedAttributes[index];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int index) {
return childInheritedAttributes[index];
}
@Override
public boolean isLocalDecorable(final int index) {
return localDecorable[index];
}
@Override
public common.Lazy getLocal(final int index) {
return localAttributes[index];
}
@Override
public common.Lazy getLocalDecSite(final int index) {
return localDecSites[index];
}
@Override
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}
@Override
public String getName() { return "silver:compiler:extension:convenienceaspects:makeWildcardExprFromPatternList"; }

// Node factory.
public static final common.NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends common.NodeFactory<NExpr> {
public Factory() {}

/**
 * Children are read by position in the order patList, aspectLHS, e; the annotations array is not
 * used.
 */
public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return PmakeWildcardExprFromPatternList.invoke(originCtx, children[0], children[1], children[2]);
}

public final common.AppTypeRep getType() {
// Describes a three-argument function type applied in turn to PatternList, Decorated ConvAspectLHS
// and Expr, with Expr as the result type.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
}

@Override
public final String toString() { return "silver:compiler:extension:convenienceaspects:makeWildcardExprFromPatternList"; }
}

// Top-level access
public static NExpr invoke(final common.OriginContext originCtx, final Object c_patList, final Object c_aspectLHS, final Object c_e) {
try {
// Decorating the new node with originCtx produces context, so the childDecorated calls below
// return the children decorated under this node's inherited attributes.
final DecoratedNode context = new PmakeWildcardExprFromPatternList(c_patList, c_aspectLHS, c_e).decorate(originCtx);
// Each Thunk here is built and evaluated at once, so the full result is computed before invoke
// returns, and any Throwable raised on the way reaches the catch below.
return (NExpr)(new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
@Override
public final NExpr eval() {
// Match expression in function makeWildcardExprFromPatternList:
// match patList
final Thunk<DecoratedNode> matchExpr = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
@Override
public final DecoratedNode eval() {
    // Decorates patList (child 0); this is the scrutinee handed to the outer matcher.
    return context.childDecorated((0));
}
});
return (NExpr)(new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
@Override
public final NExpr eval() {
// Failure to match in function makeWildcardExprFromPatternList:
final Thunk<NExpr> matchFailOuter = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
@Override
public final NExpr eval() {
    return (NExpr)(new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
@Override
public final NExpr eval() {
// Failure to match in function makeWildcardExprFromPatternList:
final Thunk<NExpr> matchFailInner = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
@Override
public final NExpr eval() {
    // Perror raises the error carrying the given message, and its result is cast unchecked because
    // it must stand for an expression.
    return (NExpr)(Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:175:9\n"))));
}
});
return (NExpr)(matchFailInner.eval());
}
}).eval());
}
});

// The outer matcher tests which list production the decorated patList is; it is started at the end
// of this block with context and matchExpr's value.
return new common.PatternLazy<DecoratedNode, NExpr>(){
@Override
public final NExpr eval(final common.DecoratedNode context, DecoratedNode scrutineeIter) {
// Clauses are retried on each forward of the scrutinee until one matches or the node has no
// forward.
while (true) {

// Match clause 1:
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
// Multi-element list: only the head is examined. The comma and tail get lazy bindings, but the
// result does not depend on them, so for a list like x, _ the outcome depends on x alone.
if (scrutineeNode instanceof PpatternList_more) {

// Bindings:
final Thunk<DecoratedNode> patListHead = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
@Override
public final DecoratedNode eval() { return scrutinee.childDecorated((0)); }
});
final Thunk<silver.compiler.definition.core.TComma_t> patListComma;
patListComma = new common.Thunk<silver.compiler.definition.core.TComma_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TComma_t>() {
            @Override
            public final silver.compiler.definition.core.TComma_t eval() {
              return (silver.compiler.definition.core.TComma_t)scrutinee.childAsIs((1));
            }
    });
final Thunk<DecoratedNode> patListTail = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
@Override
public final DecoratedNode eval() { return scrutinee.childDecorated((2)); }
});
return (NExpr)(new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
@Override
public final NExpr eval() {
// A head that fails to match goes straight to the shared outer failure; no other list shape is
// tried.
Thunk<NExpr> failMore = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
    @Override
    public final NExpr eval() {
        return (NExpr)matchFailOuter.eval();
    }
});

// The inner matcher runs over the head pattern and is started with patListHead's decorated value.
return new common.PatternLazy<DecoratedNode, NExpr>(){
@Override
public final NExpr eval(final common.DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {

// Match clause 1:
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
// Variable-pattern head: the bound name is the decorated child 0 of the pattern.
if (scrutineeNode instanceof PvarPattern) {

// Nested pattern fail match:
    Thunk<NExpr> failVar = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
        @Override
        public final NExpr eval() {
            return (NExpr)failMore.eval();
        }
    });

// Bindings:
final Thunk<DecoratedNode> varName = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
@Override
public final DecoratedNode eval() { return scrutinee.childDecorated((0)); }
});
return (NExpr)(new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
@Override
public final NExpr eval() {
Thunk<NExpr> failVarInner = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
    @Override
    public final NExpr eval() {
        return (NExpr)failVar.eval();
    }
});

// Nested pattern fail match:
    Thunk<NExpr> failVarBottom = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
        @Override
        public final NExpr eval() {
            return (NExpr)failVarInner.eval();
        }
    });

// Bottom match:
return (NExpr)(new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
@Override
public final NExpr eval() {
final Thunk<DecoratedNode> name = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
    @Override
    public final DecoratedNode eval() {
        return (DecoratedNode)varName.eval();
    }
});

// The name is undecorated before being passed, aspectLHS is passed as is because it is already
// decorated, and e is decorated lazily from slot 2 and then undecorated, so the let builder
// receives plain trees.
return PmakeLetExprForTopRenaming.invoke(originCtx, Thunk.transformUndecorate(name, originCtx), context.childAsIsLazy((1)), Thunk.transformUndecorate(context.childDecoratedLazy((2)), originCtx));
}
}).eval());
}
}).eval());
}
// Wildcard head: the underscore terminal is bound lazily, but the result uses only e.
if (scrutineeNode instanceof PwildcPattern) {

// Nested pattern fail match:
    Thunk<NExpr> failWild = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
        @Override
        public final NExpr eval() {
            return (NExpr)failMore.eval();
        }
    });

// Bindings:
final Thunk<silver.compiler.definition.core.TUnderScore_t> patTerm;
patTerm = new common.Thunk<silver.compiler.definition.core.TUnderScore_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TUnderScore_t>() {
            @Override
            public final silver.compiler.definition.core.TUnderScore_t eval() {
              return (silver.compiler.definition.core.TUnderScore_t)scrutinee.childAsIs((0));
            }
    });
// The bottom match undecorates child 2 (e) and returns it through Tracked.duplicate with
// originCtx, so the result ties to this call's origin context.
return (NExpr)(new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
@Override
public final NExpr eval() {
Thunk<NExpr> failWildInner = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
    @Override
    public final NExpr eval() {
        return (NExpr)failWild.eval();
    }
});

// Nested pattern fail match:
    Thunk<NExpr> failWildBottom = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
        @Override
        public final NExpr eval() {
            return (NExpr)failWildInner.eval();
        }
    });

// Bottom match:
return (NExpr)((Tracked)context.childDecorated((2)).undecorate()).duplicate(originCtx);
}
}).eval());
}
// When no clause matched, a node that forwards is retried as its forward. For example, a head
// production that forwards to a variable pattern matches on the second pass through the loop.
if (scrutineeIter.getNode().hasForward()) {
scrutineeIter = scrutineeIter.forward();
} else {
// With no forward left, the head has no supported shape and failure moves up to the outer chain.
return (NExpr)(failMore.eval());
}
}
}
}.<DecoratedNode, NExpr>eval(context, (DecoratedNode)patListHead.eval());
}
}).eval());
}
// Single-element list: the same variable or wildcard test is applied to its only pattern, with
// failures routed through failOne.
if (scrutineeNode instanceof PpatternList_one) {

// Bindings:
final Thunk<DecoratedNode> patListOne = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
@Override
public final DecoratedNode eval() { return scrutinee.childDecorated((0)); }
});
return (NExpr)(new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
@Override
public final NExpr eval() {
Thunk<NExpr> failOne = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
    @Override
    public final NExpr eval() {
        return (NExpr)matchFailOuter.eval();
    }
});

// This inner matcher mirrors the one in the multi-element branch and is started with patListOne's
// decorated value.
return new common.PatternLazy<DecoratedNode, NExpr>(){
@Override
public final NExpr eval(final common.DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {

// Match clause 1:
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
if (scrutineeNode instanceof PvarPattern) {

// Nested pattern fail match:
    Thunk<NExpr> failVar = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
        @Override
        public final NExpr eval() {
            return (NExpr)failOne.eval();
        }
    });

// Bindings:
final Thunk<DecoratedNode> varName = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
@Override
public final DecoratedNode eval() { return scrutinee.childDecorated((0)); }
});
return (NExpr)(new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
@Override
public final NExpr eval() {
Thunk<NExpr> failVarInner = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
    @Override
    public final NExpr eval() {
        return (NExpr)failVar.eval();
    }
});

// Nested pattern fail match:
    Thunk<NExpr> failVarBottom = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
        @Override
        public final NExpr eval() {
            return (NExpr)failVarInner.eval();
        }
    });

// Bottom match:
return (NExpr)(new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
@Override
public final NExpr eval() {
final Thunk<DecoratedNode> name = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
    @Override
    public final DecoratedNode eval() {
        return (DecoratedNode)varName.eval();
    }
});

// This builds the same let expression as the multi-element branch: the undecorated name, aspectLHS
// as is, and e undecorated.
return PmakeLetExprForTopRenaming.invoke(originCtx, Thunk.transformUndecorate(name, originCtx), context.childAsIsLazy((1)), Thunk.transformUndecorate(context.childDecoratedLazy((2)), originCtx));
}
}).eval());
}
}).eval());
}
if (scrutineeNode instanceof PwildcPattern) {

// Nested pattern fail match:
    Thunk<NExpr> failWild = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
        @Override
        public final NExpr eval() {
            return (NExpr)failOne.eval();
        }
    });

// Bindings:
final Thunk<silver.compiler.definition.core.TUnderScore_t> patTerm;
patTerm = new common.Thunk<silver.compiler.definition.core.TUnderScore_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TUnderScore_t>() {
            @Override
            public final silver.compiler.definition.core.TUnderScore_t eval() {
              return (silver.compiler.definition.core.TUnderScore_t)scrutinee.childAsIs((0));
            }
    });
// The result is again e undecorated and passed through Tracked.duplicate with originCtx, as in the
// multi-element branch.
return (NExpr)(new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
@Override
public final NExpr eval() {
Thunk<NExpr> failWildInner = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
    @Override
    public final NExpr eval() {
        return (NExpr)failOne.eval();
    }
});

// Nested pattern fail match:
    Thunk<NExpr> failWildBottom = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
        @Override
        public final NExpr eval() {
            return (NExpr)failWildInner.eval();
        }
    });

// Bottom match:
return (NExpr)((Tracked)context.childDecorated((2)).undecorate()).duplicate(originCtx);
}
}).eval());
}
// A single pattern that matched neither clause is retried through its forward, if it has one.
if (scrutineeIter.getNode().hasForward()) {
scrutineeIter = scrutineeIter.forward();
} else {
// With no forward left, failOne hands over to the shared outer failure.
return (NExpr)(failOne.eval());
}
}
}
}.<DecoratedNode, NExpr>eval(context, (DecoratedNode)patListOne.eval());
}
}).eval());
}
// patList matched neither list production, so the matcher follows its forward, as long as one
// exists.
if (scrutineeIter.getNode().hasForward()) {
scrutineeIter = scrutineeIter.forward();
} else {
// A list with no matching shape and no forward ends in the error raised by matchFailInner.
return (NExpr)(matchFailOuter.eval());
}
}
}
}.<DecoratedNode, NExpr>eval(context, (DecoratedNode)matchExpr.eval());
}
}).eval());
}
}).eval());
} catch (final Throwable t) {
// Any Throwable, including the pattern-match error, is wrapped with this function's full name so
// the trace shows where evaluation failed.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makeWildcardExprFromPatternList", t);
}
}
}
