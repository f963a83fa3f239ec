/*
 * Builds the expression node for accessing an inherited attribute on an undecorated value, with
 * two children: a decorated Expr `e` and a decorated QNameAttrOccur `q`. The static tables hold
 * attribute definitions and child slots shared by every instance, and
 * initProductionAttributeDefinitions fills them once. Each instance holds only its two child
 * values, which are forced on first access and cached. Three attributes are defined here: unparse
 * renders `e.q`, typerep takes the type from `q`, and errors adds one error naming the attribute.
 * Prodleton rebuilds nodes from ASTs with type, arity and annotation checks, and Factory builds
 * nodes from function application with a fresh construction origin.
 */
package silver.compiler.definition.core;

import common.OriginsUtil;
import common.StringCatter;

import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PinhUndecoratedAccessErrorHandler extends NExpr {
    /**
     * Child positions; every index-based accessor below switches on these two constants.
     */
    public static final int i_e = 0;
    public static final int i_q = 1;
    public static final String[] childNames = {"e", "q"};
    public static final String[] childTypes = {null, null};
    /**
     * Every local-attribute table below is sized by this count from Init, so they all share one
     * key space.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_inhUndecoratedAccessErrorHandler;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Shared by every instance and indexed by Init's synthesized-attribute ids; a slot stays null
     * unless initProductionAttributeDefinitions assigns it.
     */
    public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
    public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
    public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
    public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
    public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
    public static final int[] childInhContextTypeVars = new int[] {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
    static {
        // Each child's inherited-attribute array is sized by its own nonterminal's count, Expr for
        // `e` and QNameAttrOccur for `q`, so the two arrays can differ in length.
        childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
        childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
    }
    /**
     * Holds the value passed to the constructor until the getter first runs; from then on it holds
     * the resulting DecoratedNode.
     */
    private Object child_e;
    private Object child_q;
    public PinhUndecoratedAccessErrorHandler(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
        super(origin, isUniqueInvocation);
        this.child_e = c_e;
        this.child_q = c_q;
    }
    public PinhUndecoratedAccessErrorHandler(final NOriginInfo origin, final Object c_e, final Object c_q) {
        this(origin, false, c_e, c_q);
    }
    public PinhUndecoratedAccessErrorHandler(final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
        this(null, isUniqueInvocation, c_e, c_q);
    }
    public PinhUndecoratedAccessErrorHandler(final Object c_e, final Object c_q) {
        this(null, c_e, c_q);
    }
    /**
     * Forces the child through Util.demand and writes the result back, so later calls and
     * getChildLazy see the DecoratedNode rather than the original lazy value.
     */
    public final common.DecoratedNode getChild_e() {
        final common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_e);
    	child_e = result;
    	return result;
    }
    public final common.DecoratedNode getChild_q() {
        final common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_q);
    	child_q = result;
    	return result;
    }
    @Override
    public final PinhUndecoratedAccessErrorHandler updateAnnos(final Object[]  annos) {
        assert(!isUnique);
        if (annos == null) return this;
        assert(annos.length == 0);
        return new PinhUndecoratedAccessErrorHandler(origin, child_e, child_q);
    }
    @Override
    public final String getNameOfChild(final int index) {
        switch (index) {
        case i_e: return "e";
        case i_q: return "q";
        default: return null;
        }
    }
    @Override
    public final boolean isChildDecorable(final int index) {
        switch (index) {
        case i_e: return true;
        case i_q: return true;
        default: return false;
        }
    }
    @Override
    public final Object getChild(final int index) {
        switch (index) {
        case i_e: return getChild_e();
        case i_q: return getChild_q();
        default: return null;
        }
    }
    @Override
    public final Object getChildLazy(final int index) {
        switch (index) {
        case i_e: return child_e;
        case i_q: return child_q;
        default: return null;
        }
    }
    @Override
    public final common.Lazy getChildDecSite(final int index) {
        switch (index) {
        default: return null;
        }
    }
    @Override
    public final int getNumberOfChildren() {
        return 2;
    }
    @Override
    public final common.Lazy getSynthesized(final int index) {
        return synthesizedAttributes[index];
    }
    @Override
    final public common.Lazy[] getLocalInheritedAttributes(final int key) {
        return localInheritedAttributes[key];
    }
    @Override
    final public common.Lazy[] getChildInheritedAttributes(final int key) {
        return childInheritedAttributes[key];
    }
    @Override
    final public common.Node evalUndecorate(final common.DecoratedNode context) {
        return context.getForwardParent().undecorate();
    }
    @Override
    public final boolean hasForward() {
        return false;
    }
    @Override
    final public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:inhUndecoratedAccessErrorHandler erroneously claimed to forward");
    }
    @Override
    final public common.Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }
    @Override 
    final public boolean getLocalIsForward(final int key) {
        return localIsForward[key];
    }

	@Override
    final public boolean isLocalDecorable(final int key) {
        return localDecorable[key];
	}
	@Override 
   	final public common.Lazy getLocal(final int key) {
        return localAttributes[key];
	}

	@Override
    final public common.Lazy getLocalDecSite(final int key) {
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
        return "silver:compiler:definition:core:inhUndecoratedAccessErrorHandler";
    }
    @Override
    final public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
        final NOriginInfo oi;
        if(redex != null) {
            oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
        } else {
            oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
        }
        return new PinhUndecoratedAccessErrorHandler(oi, isUnique, child_e, child_q);
    }
    @Override
    final public NExpr updateOriginInfo(final NOriginInfo oi) {
        return new PinhUndecoratedAccessErrorHandler(oi, isUnique, child_e, child_q);
    }
    @Override
    public final common.TypeRep getType() {
        return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
    }
    /**
     * Fills the shared tables. It must run before any attribute on this production is demanded,
     * because getSynthesized reads these slots directly.
     */
    final static void initProductionAttributeDefinitions() {
        // unparse is built as append(e.unparse, append(".", q.unparse)), with the inner append
        // deferred in a Thunk. For example, `e` unparsing to "x" and `q` unparsing to "a" gives
        // "x.a".
        synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
            @Override public final Object eval(final common.DecoratedNode context) {
             common.OriginContext originCtx = context.originCtx;
             return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("."), context.childDecoratedSynthesizedLazy(i_q,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)}, null);
}
})}, null);
            }

            @Override
            public final NLocation getSourceLocation() {
                // Points each attribute at its defining span in the grammar source so runtime
                // errors can report where it came from.
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 687, 2, 687, 46, 23616, 23660);
            }

        };
        // The expression's type is the accessed attribute's type, read from `q`'s typerep and
        // passed through attrAccessCopy for the current node's origin context.
        synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
            @Override public final Object eval(final common.DecoratedNode context) {
             common.OriginContext originCtx = context.originCtx;
             return new common.OriginContext(context.getNode(), null).attrAccessCopy(((NType)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur)));
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 689, 2, 689, 26, 23666, 23690);
            }

        };
        // errors is a collection attribute, and another contributor may already have created its
        // CAerrors. It is created only if the slot is empty, and this production's piece is then
        // added to it.
        if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
            synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
        }((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new common.Lazy() {
            @Override public final Object eval(final common.DecoratedNode context) {
             common.OriginContext originCtx = context.originCtx;
             // The piece is a one-element list whose error is built lazily by errFromOrigin from
             // this node's context.
             return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override public final Object eval() {
return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override public final Object eval() {
// Child index 1 is `q`. Its attrDcl is decorated with no inherited attributes to read fullName, so
// an attribute whose full name is "g:a" produces "Cannot access inherited attribute g:a from an
// undecorated type".
return new common.StringCatter(new common.StringCatter("Cannot access inherited attribute "), new common.StringCatter((common.StringCatter)((common.Decorable)context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo), new common.StringCatter(" from an undecorated type")));
}
}));
}
}), common.ConsCell.nil);
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 691, 2, 691, 122, 23694, 23814);
            }

        });
    }

    /**
     * Runtime metadata for this production; the single shared instance is `prodleton` below.
     */
    public static final class Prodleton extends common.RTTIManager.Prodleton<PinhUndecoratedAccessErrorHandler> {
        @Override
        public final PinhUndecoratedAccessErrorHandler reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		    assert(annotationNames.length == annotationASTs.length);

		    common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
		    if (!common.TypeRep.unify(resultType, givenType)) {
		        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:inhUndecoratedAccessErrorHandler AST.");
		    }
		    if (childASTs.length != 2) {
		        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:inhUndecoratedAccessErrorHandler expected 2 child(ren), but got " + childASTs.length + ".");
		    }
		    
            final String[] expectedAnnotationNames = new String[0];
            if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
              throw new common.exceptions.SilverError("Production silver:compiler:definition:core:inhUndecoratedAccessErrorHandler expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") +".");
            }

		    Object c_e = null;
		    Object c_q = null;
		    try {
		        // Each child is reified as a Decorated type. A failure is rethrown as
		        // ChildReifyTraceException carrying the child's name, the child count 2 and its
		        // index, here 0 for `e`.
		        c_e = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
		    } catch(common.exceptions.SilverException e) {
		        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:inhUndecoratedAccessErrorHandler", "e", 2, 0, e);
		    }
		    try {
		        c_q = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
		    } catch(common.exceptions.SilverException e) {
		        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:inhUndecoratedAccessErrorHandler", "q", 2, 1, e);
		    }
		    
            // The new node's origin records the source AST and rule list, marked
            // SET_FROM_REIFICATION_OIT.
            return new PinhUndecoratedAccessErrorHandler(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
		}

        @Override
		public final PinhUndecoratedAccessErrorHandler constructDirect(final Object[] children, final Object[] annos) {
		    int counter = 0;
		    final Object c_e = children[counter];
		    counter++;
		    final Object c_q = children[counter];
		    counter++;

		    counter = 0;

		    return new PinhUndecoratedAccessErrorHandler(c_e, c_q);
		}

        @Override
        public final String getName() {
            return "silver:compiler:definition:core:inhUndecoratedAccessErrorHandler";
        }

        @Override
        public final common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
            return NExpr.nonterminalton;
        }

        @Override
        public final String getTypeUnparse() {
            // Human-readable signature: both children are Decorated with an empty inherited set,
            // and the result is an undecorated Expr.
            return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {})";
        }

        @Override
        public final int getChildCount() {
            return 2;
        }

        @Override
        public final int getAnnoCount() {
            return 0;
        }

        public final String[] getOccursInh() {
            return PinhUndecoratedAccessErrorHandler.occurs_inh;
        }

		@Override 
        public final String[] getChildNames() {
            return childNames;
        }

        @Override 
        public final String[] getChildTypes() {
            return childTypes;
        }

        @Override 
        public final common.Lazy[][] getChildInheritedAttributes() {
            return childInheritedAttributes;
        }

    }

    /**
     * One Prodleton per production, returned by every instance's getProdleton.
     */
    public static final common.RTTIManager.Prodleton<PinhUndecoratedAccessErrorHandler> prodleton = new Prodleton();

    @Override
    public final common.RTTIManager.Prodleton<PinhUndecoratedAccessErrorHandler> getProdleton() {
        return prodleton;
    }

public static final common.NodeFactory<NExpr> factory = new Factory();

public static final class Factory extends common.NodeFactory<NExpr> {

    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
        // Marks the node unique, takes its origin from the calling context as a new construction,
        // reads only the first two children, and ignores annotations.
        return new PinhUndecoratedAccessErrorHandler(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
			// Curried form of the signature: a two-argument function type applied first to
			// Decorated Expr, then to Decorated QNameAttrOccur, then to the result type Expr.
			return
        new common.AppTypeRep(
        new common.AppTypeRep(
        new common.AppTypeRep(
        new common.FunctionTypeRep(2, new String[0]),
        new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"))),
        new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))),
        new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() {
        return "silver:compiler:definition:core:inhUndecoratedAccessErrorHandler";
    }

    } // End of factory class

} // End of class PinhUndecoratedAccessErrorHandler
