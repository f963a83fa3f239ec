/*
 * Defines an expression node for an application whose function is an expression `e`, with
 * positional arguments `es` and annotation arguments `anns`, for use where an annotation update
 * was expected. All three children are decorated nodes, held lazily and forced on first access.
 * Static tables shared by every instance hold the attribute equations, and
 * initProductionAttributeDefinitions fills them. The equations are unparse, which rebuilds
 * `e(es,anns)`; errors, which adds one positional-argument message; and typerep, which is copied
 * from `e`. The node never forwards, and it is built either by the nested Prodleton from an AST or
 * by the Factory from a child array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PprettyType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PannoUpdatePositionalErrorApplication extends NExpr {
    // Constants
    public static final int i_e = 0;
    /**
     * Child indices: e is 0, es is 1 and anns is 2, matching the switch cases below, the
     * childNames order and the integer given to childDecorated and childDecoratedSynthesizedLazy
     * in the equations.
     */
    public static final int i_es = 1;
    public static final int i_anns = 2;
    public static final String[] childNames = new String[]{"e", "es", "anns"};
    /**
     * One entry per child, all null here, and handed out unchanged by the Prodleton's
     * getChildTypes.
     */
    public static final String[] childTypes = new String[]{null, null, null};
    /**
     * Every per-local array below is sized from this count, so any local index passed to the
     * getters must be below it.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_annoUpdatePositionalErrorApplication;
    public static final String[] occurs_local = new String[PannoUpdatePositionalErrorApplication.num_local_attrs];
    /**
     * Shared by all instances and indexed by NExpr's synthesized-attribute slots; a slot stays
     * null unless initProductionAttributeDefinitions sets it.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
    /**
     * One row per child, sized in the static block from that child's own nonterminal
     * inherited-attribute count.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
    public static final boolean[] localDecorable = new boolean[PannoUpdatePositionalErrorApplication.num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[PannoUpdatePositionalErrorApplication.num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[PannoUpdatePositionalErrorApplication.num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[PannoUpdatePositionalErrorApplication.num_local_attrs][];
    /**
     * Returned as is by getForwardInheritedAttributes even though hasForward reports no forward.
     */
    public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[PannoUpdatePositionalErrorApplication.num_local_attrs];

    
    /**
     * One entry per child, each -1.
     */
    public static final int[] childInhContextTypeVars = {-1, -1, -1};
    public static final int[] localInhContextTypeVars = new int[PannoUpdatePositionalErrorApplication.num_local_attrs];
    static {
        // Rows follow the child types: e is an Expr, es an AppExprs and anns an AnnoAppExprs, so
        // each row's length is that nonterminal's inherited count.
        childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
        childInheritedAttributes[1] = new Lazy[NAppExprs.num_inh_attrs];
        childInheritedAttributes[2] = new Lazy[NAnnoAppExprs.num_inh_attrs];
    }

    
    /**
     * Util.demand forces a pending child value; writing the result back into the field means later
     * calls skip evaluation, and the cast expects the forced value to be a DecoratedNode.
     */
    public final DecoratedNode getChild_e() {
        DecoratedNode result = (DecoratedNode)Util.demand(child_e);
        child_e = result;
        return result;
    }
    public final DecoratedNode getChild_es() {
        DecoratedNode result = (DecoratedNode)Util.demand(child_es);
        child_es = result;
        return result;
    }
    public final DecoratedNode getChild_anns() {
        DecoratedNode result = (DecoratedNode)Util.demand(child_anns);
        child_anns = result;
        return result;
    }
    
    
    
    // Children
    private Object child_e;
    /**
     * Each child field starts as whatever the constructor got, possibly a lazy value, and a
     * getChild_* call replaces it with the forced DecoratedNode.
     */
    private Object child_es;
    private Object child_anns;
    
    
    
    /**
     * The full constructor; the three shorter ones below delegate to it, supplying a null origin
     * and/or a false uniqueness flag.
     */
    public PannoUpdatePositionalErrorApplication(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
        super(origin, isUniqueInvocation);
        this.child_e = c_e;
        this.child_es = c_es;
        this.child_anns = c_anns;
    }
    
    public PannoUpdatePositionalErrorApplication(final NOriginInfo origin, final Object c_e, final Object c_es, final Object c_anns) {
        this(origin, false, c_e, c_es, c_anns);
    }
    
    public PannoUpdatePositionalErrorApplication(final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
        this(null, isUniqueInvocation, c_e, c_es, c_anns);
    }
    
    public PannoUpdatePositionalErrorApplication(final Object c_e, final Object c_es, final Object c_anns) {
        this(null, c_e, c_es, c_anns);
    }

    /**
     * With no annotations on this production, a null array returns this node itself, and any other
     * array must be empty. The copy keeps origin and children but goes through the constructor
     * that sets uniqueness to false.
     */
    @Override
    public final PannoUpdatePositionalErrorApplication updateAnnos(final Object[] annos) {
        // Only checked when Java assertions are enabled; a unique node is not expected here.
        assert(!isUnique);
        
        if(annos == null)
        	return this;
        assert(annos.length == 0);
        
        return new PannoUpdatePositionalErrorApplication(origin, child_e, child_es, child_anns);
    }

    @Override
    public String getNameOfChild(final int index) {
        switch(index) {
        case 0: return "e";
        case 1: return "es";
        case 2: return "anns";
        default: return null;
        }
    }
    @Override
    public boolean isChildDecorable(final int index) {
        switch(index) {
        case 0: return true;
        case 1: return true;
        case 2: return true;
        default: return false;
        }
    }
    /**
     * Unlike getChildLazy below, this forces the child and caches it, so callers always get a
     * DecoratedNode or null for an out-of-range index.
     */
    @Override
    public Object getChild(final int index) {
        switch(index) {
        case 0: return getChild_e();
        case 1: return getChild_es();
        case 2: return getChild_anns();
        default: return null;
        }
    }
    /**
     * Returns the stored value without forcing it, so it may be an unevaluated thunk or an already
     * forced node.
     */
    @Override
    public Object getChildLazy(final int index) {
        switch(index) {
        case 0: return child_e;
        case 1: return child_es;
        case 2: return child_anns;
        default: return null;
        }
    }
    /**
     * No child has a decoration site here, so every index yields null.
     */
    @Override
    public Lazy getChildDecSite(final int index) {
        switch(index) {
        default: return null;
        }
    }
    @Override
    public final int getNumberOfChildren() {
        return 3;
    }

    @Override
    public Lazy getSynthesized(final int index) {
        return PannoUpdatePositionalErrorApplication.synthesizedAttributes[index];
    }
    @Override
    public Lazy[] getLocalInheritedAttributes(final int index) {
        return PannoUpdatePositionalErrorApplication.localInheritedAttributes[index];
    }
    @Override
    public Lazy[] getChildInheritedAttributes(final int index) {
        return PannoUpdatePositionalErrorApplication.childInheritedAttributes[index];
    }

    /**
     * Undecorating is handed to the forward parent of the given context rather than rebuilding a
     * node from this one's children.
     */
    @Override
    public Node evalUndecorate(DecoratedNode context) {
        return context.getForwardParent().undecorate();
    }
    /**
     * Paired with evalForward below: since this reports false, the runtime is not expected to ask
     * for a forward.
     */
    @Override
    public boolean hasForward() {
        return false;
    }
    /**
     * Reached only if a caller ignores hasForward; it fails with an internal error instead of
     * returning a node.
     */
    @Override
    public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production silver:compiler:definition:core:annoUpdatePositionalErrorApplication erroneously claimed to forward");
    }

    
    @Override
    public Lazy[] getForwardInheritedAttributes() {
        return PannoUpdatePositionalErrorApplication.forwardInheritedAttributes;
    }
    @Override
    public boolean getLocalIsForward(final int index) {
        return PannoUpdatePositionalErrorApplication.localIsForward[index];
    }
    @Override
    public boolean isLocalDecorable(final int index) {
        return PannoUpdatePositionalErrorApplication.localDecorable[index];
    }
    @Override
    public Lazy getLocal(final int index) {
        return PannoUpdatePositionalErrorApplication.localAttributes[index];
    }
    @Override
    public Lazy getLocalDecSite(final int index) {
        return PannoUpdatePositionalErrorApplication.localDecSites[index];
    }
    @Override
    public final int getNumberOfLocalAttrs() {
        return PannoUpdatePositionalErrorApplication.num_local_attrs;
    }
    @Override
    public final String getNameOfLocalAttr(final int index) {
        return PannoUpdatePositionalErrorApplication.occurs_local[index];
    }

    @Override
    public String getName() {
        return "silver:compiler:definition:core:annoUpdatePositionalErrorApplication";
    }
    /**
     * Builds origin info that points back to this node, adding the redex and notes when a redex is
     * given, then makes a new node that keeps the same child references and uniqueness flag.
     */
    @Override
    public NExpr duplicate(final Node redex, final ConsCell notes)
    {
        NOriginInfo oi;

        if(redex != null)
            oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes,
                                               OriginsUtil.SET_AT_NEW_OIT);
        else
            oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);

        return new PannoUpdatePositionalErrorApplication(oi, isUnique, child_e, child_es, child_anns);
    }
    /**
     * Same children and uniqueness as this node; only the origin info is swapped for the given
     * one.
     */
    @Override
    public NExpr updateOriginInfo(final NOriginInfo oi)
    {
        return new PannoUpdatePositionalErrorApplication(oi, isUnique, child_e, child_es, child_anns);
    }
    
    /**
     * A fresh BaseTypeRep for Expr is built on every call.
     */
    @Override
    public final TypeRep getType() {
    	return new BaseTypeRep("silver:compiler:definition:core:Expr");
    }
    /**
     * Until this runs, the unparse, errors and typerep slots of the shared synthesizedAttributes
     * table stay unset for this production.
     */
    static void initProductionAttributeDefinitions() {
        // unparse is built as nested string appends with each right operand wrapped in a Thunk, so
        // it is evaluated only when append needs it. If e unparses to "f", es to "x" and anns to
        // "y=1", the result is "f" ++ ("(" ++ ("x" ++ ("," ++ ("y=1" ++ ")")))), which is
        // "f(x,y=1)".
        synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;

                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)new StringCatter("("), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)new StringCatter(","), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), (Object)new StringCatter(")")}, null);
}
})}, null);
}
})}, null);
}
})}, null);
}
})}, null);
            }

            // Gives the fixed grammar-source span of this equation, so a failure while evaluating
            // it can be reported against that location.
            @Override
            public final silver.core.NLocation getSourceLocation() {
                 return new silver.core.Ploc(
                  new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),
                  455,
                  2,
                  455,
                  77,
                  16369,
                  16444
                );
            }
        };
        // errors is a collection attribute: the CAerrors holder is created only when the slot is
        // empty, so pieces already added to it are kept, and addPiece then appends this
        // production's contribution.
        if(PannoUpdatePositionalErrorApplication.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null)
            PannoUpdatePositionalErrorApplication.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
        ((CollectionAttribute)PannoUpdatePositionalErrorApplication.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;

                // The contribution is a one-element list ending in ConsCell.nil, holding a lazy
                // error made by PerrFromOrigin from this context. If child e's finalType
                // pretty-prints as "Foo", the message reads "Unexpected positional arguments for
                // annotation update of nonterminal Foo."
                return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return new StringCatter(new StringCatter("Unexpected positional arguments for annotation update of nonterminal "), new StringCatter(PprettyType.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)), new StringCatter(".")));
}
}));
}
}), ConsCell.nil);
            }

            @Override
            public final silver.core.NLocation getSourceLocation() {
                 return new silver.core.Ploc(
                  new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),
                  457,
                  2,
                  458,
                  126,
                  16448,
                  16588
                );
            }
        });

        // typerep is taken from child e's own typerep and passed through attrAccessCopy under a
        // new origin context tied to this node.
        PannoUpdatePositionalErrorApplication.synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;

                return (new OriginContext(context.getNode(), null)).attrAccessCopy((NType)context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
            }

            @Override
            public final silver.core.NLocation getSourceLocation() {
                 return new silver.core.Ploc(
                  new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),
                  460,
                  2,
                  460,
                  26,
                  16592,
                  16616
                );
            }
        };

    }

    /**
     * Runtime type information for this production, used to rebuild it from an AST and to report
     * its shape, child names and child types.
     */
    public static final class Prodleton extends RTTIManager.Prodleton<PannoUpdatePositionalErrorApplication> {
        @Override
        public PannoUpdatePositionalErrorApplication reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            assert annotationNames.length == annotationASTs.length;

            final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
						// attempt to unify in case the given type variable can be set
						if(!TypeRep.unify(resultType, givenType))
							throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:annoUpdatePositionalErrorApplication AST.");
            if(childASTs.length != 3)
                throw new SilverError("Production silver:compiler:definition:core:annoUpdatePositionalErrorApplication expected 3 child(ren), but got " + childASTs.length + ".");
            // Empty, so any supplied annotation name makes the Arrays.equals check fail.
            final String[] expectedAnnotationNames = new String[] { };
            if(!Arrays.equals(annotationNames, expectedAnnotationNames))
                throw new SilverError("Production silver:compiler:definition:core:annoUpdatePositionalErrorApplication expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            
            Object c_e = null;
            Object c_es = null;
            Object c_anns = null;
            try {
                // Each child is reified as a Decorated type of its own nonterminal, matching the
                // types listed by getTypeUnparse.
                c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
            } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:annoUpdatePositionalErrorApplication", "e", 3, 0, e); }
            try {
                c_es = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs")), childASTs[1]);
            } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:annoUpdatePositionalErrorApplication", "es", 3, 1, e); }
            try {
                c_anns = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), childASTs[2]);
            } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:annoUpdatePositionalErrorApplication", "anns", 3, 2, e); }
            // The rebuilt node's origin records the source AST and the rules, tagged as coming
            // from reification.
            return new PannoUpdatePositionalErrorApplication(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_es, c_anns);
        }

        /**
         * Takes the first three entries of children in order and ignores annos; the node gets a
         * null origin and is not marked unique.
         */
        @Override
        public PannoUpdatePositionalErrorApplication constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;
            final Object c_e = children[counter];
            counter++;
            final Object c_es = children[counter];
            counter++;
            final Object c_anns = children[counter];
            counter++;
            counter = 0;
            return new PannoUpdatePositionalErrorApplication(c_e, c_es, c_anns);
        }

        @Override
        public String getName() {
            return "silver:compiler:definition:core:annoUpdatePositionalErrorApplication";
        }
        @Override
        public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
            return NExpr.nonterminalton;
        }
        /**
         * Decorated with {} on each child means no inherited attributes are listed for the
         * arguments.
         */
        @Override
        public String getTypeUnparse() {
            return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:AppExprs with {} Decorated silver:compiler:definition:core:AnnoAppExprs with {})";
        }

        /**
         * Matches getNumberOfChildren on the node and the three rows of childInheritedAttributes.
         */
        @Override
        public int getChildCount() {
            return 3;
        }
        @Override
        public int getAnnoCount() {
            return 0;
        }
        public String[] getOccursInh() {
        	return PannoUpdatePositionalErrorApplication.occurs_inh;
        }
        @Override
        public String[] getChildNames() {
            return PannoUpdatePositionalErrorApplication.childNames;
        }
        @Override
        public String[] getChildTypes() {
            return PannoUpdatePositionalErrorApplication.childTypes;
        }
        @Override
        public Lazy[][] getChildInheritedAttributes() {
            return PannoUpdatePositionalErrorApplication.childInheritedAttributes;
        }
    }
    /**
     * A single shared Prodleton instance, returned by getProdleton for every node of this
     * production.
     */
    public static final RTTIManager.Prodleton<PannoUpdatePositionalErrorApplication> prodleton = new Prodleton();
    @Override
    public RTTIManager.Prodleton<PannoUpdatePositionalErrorApplication> getProdleton() {
        return PannoUpdatePositionalErrorApplication.prodleton;
    }

    /**
     * Shared factory for building this production from a runtime child array.
     */
    public static final NodeFactory<NExpr> factory = new Factory();

    public static final class Factory extends NodeFactory<NExpr> {
    	
        public Factory() {}
        
        /**
         * Children are taken by position 0, 1 and 2 and annotations are ignored. The node is
         * marked unique, and its origin comes from originCtx.makeNewConstructionOrigin(true).
         */
        @Override
        public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            return new PannoUpdatePositionalErrorApplication(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
        }
        /**
         * The curried function type is nested left to right: a three-argument FunctionTypeRep with
         * no named parameters, applied in turn to decorated Expr, AppExprs and AnnoAppExprs, with
         * result Expr.
         */
        @Override
        public final AppTypeRep getType() {
        	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
        }
        @Override
        public final String toString() {
            return "silver:compiler:definition:core:annoUpdatePositionalErrorApplication";
        }
    }
}
