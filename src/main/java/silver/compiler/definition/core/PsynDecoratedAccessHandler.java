/*
 * Defines an expression production of the Silver compiler's attribute grammar whose two children,
 * e (an Expr) and q (a QNameAttrOccur), are both already decorated. Static tables shared by every
 * instance hold the synthesized-attribute equations, per-child inherited-attribute slots and
 * local-attribute slots, so one set of definitions serves all nodes. Its unparse joins e's
 * unparse, a "." and q's unparse, and its typerep is q's typerep. Children are stored lazily and
 * replaced by their decorated value on first access. The nested Prodleton rebuilds nodes from ASTs
 * during reification, and the Factory builds them from runtime calls.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PsynDecoratedAccessHandler extends NExpr {
    /**
     * Child indices, shared by the switch statements, the childInheritedAttributes rows and the
     * childASTs lookups in reify.
     */
    public static final int i_e = 0;
    public static final int i_q = 1;
    public static final String[] childNames = {"e","q"};
    /**
     * Both entries are null, and getChildTypes hands out this same array.
     */
    public static final String[] childTypes = {null,null};
    /**
     * Every local-attribute array below is sized by this Init count, so a local key is valid only
     * below it.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_synDecoratedAccessHandler;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Indexed by Init's attribute indices for Expr; only the slots set in
     * initProductionAttributeDefinitions get a definition, and getSynthesized returns null for any
     * other slot.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    /**
     * One row per child, each filled in the static block with its own length.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
    public static final int[] childInhContextTypeVars = new int[] {-1,-1};
 
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];
    static {
        // Each row is sized by the inherited-attribute count of that child's own nonterminal: Expr
        // for e, QNameAttrOccur for q.
        childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
        childInheritedAttributes[i_q] = new Lazy[NQNameAttrOccur.num_inh_attrs];
    
    }
    /**
     * Holds either an unforced value or, once getChild_e has run, the DecoratedNode itself;
     * getChildLazy returns whichever is stored at the time.
     */
    private Object child_e;
    private Object child_q;
    
    /**
     * Main constructor; the other three delegate to it, defaulting isUniqueInvocation to false and
     * origin to null.
     */
    public PsynDecoratedAccessHandler(final NOriginInfo origin, final boolean isUniqueInvocation,  final Object c_e, final Object c_q) {
        super(origin, isUniqueInvocation);
        this.child_e = c_e;
        this.child_q = c_q;
    }
    public PsynDecoratedAccessHandler(final NOriginInfo origin, final Object c_e, final Object c_q) {
         this(origin, false, c_e, c_q);
    }
    public PsynDecoratedAccessHandler(final boolean isUniqueInvocation,  final Object c_e, final Object c_q) {
        this(null, isUniqueInvocation, c_e, c_q);
    }
    public PsynDecoratedAccessHandler(final Object c_e, final Object c_q) {
        this(null, c_e, c_q);
    }
    
    public final DecoratedNode getChild_e() {
        // Util.demand forces the stored value, and writing the result back into the field means
        // later calls skip re-evaluation; a value that is not a DecoratedNode fails the cast here.
        final DecoratedNode result = (DecoratedNode) Util.demand(child_e);
        child_e = result;
        return result;
    }
    
    public final DecoratedNode getChild_q() {
        final DecoratedNode result = (DecoratedNode) Util.demand(child_q);
        child_q = result;
        return result;
    }
    
    
    
    @Override
    public final PsynDecoratedAccessHandler updateAnnos(final Object[] annos) {
        assert !isUnique;
        // A null array returns this node unchanged; otherwise an empty array is asserted, because
        // the production has no annotations. The copy is built with the three-argument
        // constructor, so it is not unique.
        if (annos == null) { return this; }
        assert annos.length == 0;
        
    
        return new PsynDecoratedAccessHandler(origin, this.child_e, this.child_q);
    }
    @Override
    public String getNameOfChild(final int index) {
        switch(index) {
            case i_e: return "e";
            case i_q: return "q";
            default: return null;
        }
    }
    @Override
    public boolean isChildDecorable(final int index) {
        switch(index) {
            // Both children answer true; any other index answers false.
            case i_e: return true;
            case i_q: return true;
            default: return false;
        }
    }
    @Override
    public Object getChild(final int index) {
        switch(index) {
            case i_e: return getChild_e();
            case i_q: return getChild_q();
            default: return null;
        }
    }
    @Override
    public Object getChildLazy(final int index) {
        switch(index) {
            case i_e: return child_e;
            case i_q: return child_q;
            default: return null;
        }
    }
    /**
     * The switch has only a default case, so every index yields null.
     */
    @Override
    public Lazy getChildDecSite(final int index) {
        switch(index) {
            default: return null;
        }
    }
    
    
    
    
    @Override public final int getNumberOfChildren() { return 2; }
    
    @Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
    @Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
    @Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
    
    @Override
    public Node evalUndecorate(final DecoratedNode context) {
        // Undecorating goes through the forward parent's undecorate, not through this node's own
        // children.
        return context.getForwardParent().undecorate();
    }
    
    @Override
    public boolean hasForward() {
        // Reports no forward; evalForward relies on this and throws an internal error if it is
        // ever reached.
        return false;
    }
    
    
    @Override
    public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production silver:compiler:definition:core:synDecoratedAccessHandler erroneously claimed to forward");
    }
    
    
    @Override
    public Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }
    
    @Override public boolean getLocalIsForward(final int key) {
        return localIsForward[key];
    }
    @Override public boolean isLocalDecorable(final int key) {
        return localDecorable[key];
    }
    @Override public Lazy getLocal(final int key) {
        return localAttributes[key];
    }
    @Override public Lazy getLocalDecSite(final int key) {
        return localDecSites[key];
    }
    @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
    @Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
    @Override public String getName() { return "silver:compiler:definition:core:synDecoratedAccessHandler"; }
    
    @Override public NExpr duplicate(final Node redex, final ConsCell notes) {
        NOriginInfo oi;
        // With a redex, the new origin records both this node and the redex; otherwise it records
        // this node only. In both cases the notes are kept, and the children and isUnique are
        // shared with the copy.
        if (redex != null) {
            oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
        } else {
            oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
        }
        return new PsynDecoratedAccessHandler(oi, isUnique, this.child_e, this.child_q);
    }
    
    /**
     * Same as duplicate, but the caller supplies the origin directly.
     */
    @Override public NExpr updateOriginInfo(NOriginInfo oi) {
        return new PsynDecoratedAccessHandler(oi, isUnique, this.child_e, this.child_q);
    }
    
    @Override
    public final TypeRep getType() {
        return new BaseTypeRep("silver:compiler:definition:core:Expr");
    }
    
    /**
     * Installs the two synthesized equations into the shared table; until it runs, getSynthesized
     * returns null for these indices.
     */
    static void initProductionAttributeDefinitions() {
        synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // Computes append(e.unparse, append(".", q.unparse)) with the String semigroup.
                // The inner append is wrapped in a Thunk, so it runs only when the outer append
                // demands it. For example, if e unparses to "x" and q to "a", the result is "x.a".
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("."), context.childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur) }, null);
                    }
                } ) }, null);
            }
            @Override public final NLocation getSourceLocation() {
                // Gives the grammar-source span of this equation in Expr.sv, used when reporting
                // errors raised while evaluating it.
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 644, 2, 644, 46, 22553, 22597);
            }
        };
        
        synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // Reads q's typerep through childDecorated and returns it via attrAccessCopy, with
                // an origin context built on this node; e plays no part in the result.
                return new OriginContext(context.getNode(), null).attrAccessCopy(((NType)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur)));
            }
            @Override public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 646, 2, 646, 26, 22603, 22627);
            }
        };
        
    }
    
    
    public static final class Prodleton extends RTTIManager.Prodleton<PsynDecoratedAccessHandler> {
        
        
        @Override
        public PsynDecoratedAccessHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // Checks run cheapest first: the result type must unify with Expr, then there must be
            // exactly two child ASTs and no annotation names. Only then are the children reified.
            assert annotationNames.length == annotationASTs.length;
            final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
            // there is no need to do all the verification/etc. in the children, if THIS fails.
            if(!TypeRep.unify(resultType, givenType))
                throw new SilverError("reify is constructing " + resultType.toString() +
                                      ", but found " + givenType.toString() +
                                      " production silver:compiler:definition:core:synDecoratedAccessHandler AST.");
            if (childASTs.length != 2) {
                throw new SilverError("Production silver:compiler:definition:core:synDecoratedAccessHandler expected 2 child(ren), but got " + childASTs.length + ".");
            }
            // The expected list is empty, so Arrays.equals fails on any annotation name at all.
            final String[] expectedAnnotationNames = new String[] {  };
            if(!Arrays.equals(annotationNames, expectedAnnotationNames))
                throw new SilverError("Production silver:compiler:definition:core:synDecoratedAccessHandler expected " +
                                      Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
                                      Util.namesToString(annotationNames, "none") + ".");
            Object c_e = null, c_q = null;
            try {
                // Each child is reified at its Decorated type. A failure is rethrown as a
                // ChildReifyTraceException carrying the child's name, the child count and the
                // index, so the error shows which child failed.
                c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[i_e]);
            } catch (final SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:definition:core:synDecoratedAccessHandler", "e", 2, i_e, e);
            }
            try {
                c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[i_q]);
            } catch (final SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:definition:core:synDecoratedAccessHandler", "q", 2, i_q, e);
            }
            // The origin records the source AST and the rules, marked as set from reification.
            return new PsynDecoratedAccessHandler(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
        }
        
        @Override
        public PsynDecoratedAccessHandler constructDirect(final Object[] children, final Object[] annotations) {
            // Takes children[0] as e and children[1] as q. The annotations array is never read,
            // and the node is built with a null origin and is not unique.
            int counter = 0;
            final Object c_e = children[counter];
            counter++;
            final Object c_q = children[counter];
            counter++;
            counter = 0;
            return new PsynDecoratedAccessHandler(c_e, c_q);
        }
        
        
        @Override
        public String getName() {
            return "silver:compiler:definition:core:synDecoratedAccessHandler";
        }
        
        @Override
        public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
            return nonterminalton;
        }
        
        @Override
        public String getTypeUnparse() {
            // Human-readable signature: both children are Decorated with an empty inherited set,
            // and the production yields Expr.
            return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {})";
        }
        
        @Override
        public int getChildCount() { return 2; }
        
        @Override
        public int getAnnoCount() { return 0; }
        
        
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
        
        
        @Override
        public Lazy[][] getChildInheritedAttributes() {
            return childInheritedAttributes;
        }
        
    }
    
    @Override
    public RTTIManager.Prodleton<PsynDecoratedAccessHandler> getProdleton() {
        return prodleton;
    }
    
    
    
    
    /**
     * Single shared Prodleton instance, returned by getProdleton for every node.
     */
    public static final RTTIManager.Prodleton<PsynDecoratedAccessHandler> prodleton = new Prodleton();
    
    public static final class Factory extends NodeFactory<NExpr> {
        
        @Override public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Builds a unique node whose origin comes from the caller's context; children[0] and
            // children[1] are taken as e and q, and annotations are ignored.
            return new PsynDecoratedAccessHandler(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
        }
        
        @Override public final AppTypeRep getType() {
            // Curried function type: a two-argument function applied first to Decorated Expr, then
            // to Decorated QNameAttrOccur, with result Expr. This matches the order of the
            // children.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
        }
        
        @Override public final String toString() { return "silver:compiler:definition:core:synDecoratedAccessHandler"; }
    }
    
    /**
     * Shared factory used to build this production at runtime.
     */
    public static final NodeFactory<NExpr> factory = new Factory();
    
    
}
