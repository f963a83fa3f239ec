/*
 * Defines one kind of production-body statement with nine children, which holds no behaviour of
 * its own beyond structure and gets its meaning by forwarding. Children are stored as passed
 * (possibly unevaluated) and are forced and cached on first access through the getChild_ getters.
 * When the node is decorated, evalForward rewrites it into two statements joined by an append: a
 * declaration built from the keyword tokens, the name, the type and the semicolon, and a value
 * equation built from the name, the equals token, the expression and the same semicolon. Static
 * arrays indexed by child or local-attribute number hold the attribute tables that the instance
 * getters read. Prodleton rebuilds nodes from ASTs by reflection and describes the production's
 * shape, while Factory builds nodes from a plain child array.
 */
package silver.compiler.extension.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PnondecProductionAttributeDcl;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PvalueEq;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TNondec_kwd;
import silver.compiler.definition.core.TProduction_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Every instance answers through forwarding, since hasForward always returns true and evalForward
 * supplies the replacement tree.
 */
public final class PshortNondecProductionDeclwKwds extends NProductionStmt {
    /**
     * The i_ constants give child positions in constructor order; getChild, getChildLazy,
     * isChildDecorable, getNameOfChild, childNames and the reify child loop all rely on this same
     * numbering.
     */
    public static final int i_nd = 0;
    public static final int i_pk = 1;
    public static final int i_ak = 2;
    public static final int i_a = 3;
    public static final int i_ht = 4;
    public static final int i_te = 5;
    public static final int i_eq = 6;
    public static final int i_v = 7;
    public static final int i_sm = 8;
    public static final String[] childNames = {"nd", "pk", "ak", "a", "ht", "te", "eq", "v", "sm"};
    /**
     * Only the three nonterminal children (a, te and v) carry type names; the six token children
     * have null entries.
     */
    public static final String[] childTypes = {null, null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null};
    /**
     * Every local-attribute array below is sized by this count, so they all share the index range
     * 0 to num_local_attrs - 1.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_shortNondecProductionDeclwKwds;
    public static final String[] occurs_local = new String[num_local_attrs];
    
    /**
     * Indexed by NProductionStmt's synthesized attribute numbers and read directly by
     * getSynthesized; a slot that has not been filled in reads as null.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
    
    
    /**
     * There is one outer slot per child, but only the decorable children a, te and v get inner
     * arrays, each sized to that nonterminal's inherited-attribute count, so the other six slots
     * stay null.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[9][];
    static {
    childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[i_te] = new Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[i_v] = new Lazy[NExpr.num_inh_attrs];
    }
    
    /**
     * These arrays run in parallel, indexed by local attribute number, and are read as-is by
     * getLocal, getLocalDecSite, isLocalDecorable, getLocalInheritedAttributes and
     * getLocalIsForward.
     */
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    
    public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
    
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
    
    public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1, -1};
    
    
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];
    

    /**
     * Each field starts as whatever the constructor received, which may be a thunk, and is
     * replaced by the demanded value the first time its getter runs.
     */
    private Object child_nd;
    private Object child_pk;
    private Object child_ak;
    private Object child_a;
    private Object child_ht;
    private Object child_te;
    private Object child_eq;
    private Object child_v;
    private Object child_sm;

    /**
     * Shared per-class instances: prodleton serves reification and reflection queries, and factory
     * builds nodes from a child array.
     */
    public static final RTTIManager.Prodleton<PshortNondecProductionDeclwKwds> prodleton = new Prodleton();
    public static final NodeFactory<NProductionStmt> factory = new Factory();
    

    // Occurs attribute array(s) are declared in superclass NProductionStmt
    static void initProductionAttributeDefinitions() {
    
    
    
    
    }

    /**
     * Primary constructor that the other three delegate to, filling in null for origin and/or
     * false for isUniqueInvocation; children are stored without being evaluated.
     */
    public PshortNondecProductionDeclwKwds(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nd, final Object c_pk, final Object c_ak, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
        super(origin, isUniqueInvocation);
    
        this.child_nd = c_nd;
        this.child_pk = c_pk;
        this.child_ak = c_ak;
        this.child_a = c_a;
        this.child_ht = c_ht;
        this.child_te = c_te;
        this.child_eq = c_eq;
        this.child_v = c_v;
        this.child_sm = c_sm;
    
    }
    
    public PshortNondecProductionDeclwKwds(final NOriginInfo origin, final Object c_nd, final Object c_pk, final Object c_ak, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
        this(origin, false, c_nd, c_pk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
    }
    
    public PshortNondecProductionDeclwKwds(final boolean isUniqueInvocation, final Object c_nd, final Object c_pk, final Object c_ak, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
        this(null, isUniqueInvocation, c_nd, c_pk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
    }
    
    public PshortNondecProductionDeclwKwds(final Object c_nd, final Object c_pk, final Object c_ak, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
        this(null, c_nd, c_pk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
    }
    

    // Demands the child and caches the evaluated value
    public final TNondec_kwd getChild_nd() {
        // Util.demand forces the stored value if it is lazy, and writing the result back means
        // later calls skip that evaluation.
        final TNondec_kwd result = (TNondec_kwd) Util.demand(child_nd);
        child_nd = result;
        return result;
    }

    // Demands the child and caches the evaluated value
    public final TProduction_kwd getChild_pk() {
        final TProduction_kwd result = (TProduction_kwd) Util.demand(child_pk);
        child_pk = result;
        return result;
    }

    // Demands the child and caches the evaluated value
    public final TAttribute_kwd getChild_ak() {
        final TAttribute_kwd result = (TAttribute_kwd) Util.demand(child_ak);
        child_ak = result;
        return result;
    }

    // Demands the child and caches the evaluated value
    public final NName getChild_a() {
        final NName result = (NName) Util.demand(child_a);
        child_a = result;
        return result;
    }

    // Demands the child and caches the evaluated value
    public final TColonColon_t getChild_ht() {
        final TColonColon_t result = (TColonColon_t) Util.demand(child_ht);
        child_ht = result;
        return result;
    }

    // Demands the child and caches the evaluated value
    public final NTypeExpr getChild_te() {
        final NTypeExpr result = (NTypeExpr) Util.demand(child_te);
        child_te = result;
        return result;
    }

    // Demands the child and caches the evaluated value
    public final TEqual_t getChild_eq() {
        final TEqual_t result = (TEqual_t) Util.demand(child_eq);
        child_eq = result;
        return result;
    }

    // Demands the child and caches the evaluated value
    public final NExpr getChild_v() {
        final NExpr result = (NExpr) Util.demand(child_v);
        child_v = result;
        return result;
    }

    // Demands the child and caches the evaluated value
    public final TSemi_t getChild_sm() {
        final TSemi_t result = (TSemi_t) Util.demand(child_sm);
        child_sm = result;
        return result;
    }

    @Override
    public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
        // The new origin info names this node as the origin, and when a redex is given it records
        // that as well.
        NOriginInfo oi;
        if (redex != null) {
          // For constructions in the language, also track redexes.
          oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
        } else {
          oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
        }
        // Only a, te and v are demanded and deep-duplicated (with no redex); the six token
        // children are passed through as stored, possibly still lazy, and the copy keeps this
        // node's isUnique flag.
        return new PshortNondecProductionDeclwKwds(oi, isUnique, child_nd, child_pk, child_ak, getChild_a().duplicate(null, notes), child_ht, getChild_te().duplicate(null, notes), child_eq, getChild_v().duplicate(null, notes), child_sm);
    }

    @Override
    public final PshortNondecProductionDeclwKwds updateAnnos(final Object[] annos) {
        // A null annos returns this same node; because the production declares no annotations, any
        // other array must be empty. The copy is built with the non-unique constructor, and its
        // children are not demanded.
        assert !isUnique;
        if (annos == null) {
            return this;
        }
        assert annos.length == 0;
        return new PshortNondecProductionDeclwKwds(origin, child_nd, child_pk, child_ak, child_a, child_ht, child_te, child_eq, child_v, child_sm);
    }

    @Override
    public NProductionStmt updateOriginInfo(final NOriginInfo origin) {
        // Only the origin changes; the uniqueness flag and all nine stored children are carried
        // over without being demanded.
        return new PshortNondecProductionDeclwKwds(origin, isUnique, child_nd, child_pk, child_ak, child_a, child_ht, child_te, child_eq, child_v, child_sm);
    }

    @Override
    public Object getChild(final int index) {
        // Forces and caches the requested child; an index outside 0 to 8 gives null rather than
        // throwing.
        switch (index) {
        case i_nd: return getChild_nd();
        case i_pk: return getChild_pk();
        case i_ak: return getChild_ak();
        case i_a: return getChild_a();
        case i_ht: return getChild_ht();
        case i_te: return getChild_te();
        case i_eq: return getChild_eq();
        case i_v: return getChild_v();
        case i_sm: return getChild_sm();
        default: return null;
        }
    }

    @Override
    public Object getChildLazy(final int index) {
        // Returns the stored field without demanding it, so the result may still be an unevaluated
        // thunk.
        switch (index) {
        case i_nd: return child_nd;
        case i_pk: return child_pk;
        case i_ak: return child_ak;
        case i_a: return child_a;
        case i_ht: return child_ht;
        case i_te: return child_te;
        case i_eq: return child_eq;
        case i_v: return child_v;
        case i_sm: return child_sm;
        default: return null;
        }
    }
    
    @Override
    public Node evalUndecorate(final DecoratedNode context) {
        // Token children are reused as stored, while positions 3, 5 and 7 (a, te, v) are taken in
        // undecorated form from the decorated context; the rebuilt node is not unique.
        return new PshortNondecProductionDeclwKwds(origin, child_nd, child_pk, child_ak, context.childUndecoratedLazy(3), child_ht, context.childUndecoratedLazy(5), child_eq, context.childUndecoratedLazy(7), child_sm);
    }

    @Override
    public Lazy getChildDecSite(final int index) {
        // Each decorable child is decorated inside the forward tree rather than here. The
        // declaration is forward child 0, where a and te are its children 3 and 5, and the value
        // equation is forward child 1, where v is its child 2. These paths follow the argument
        // order in evalForward, so changing one means changing the other.
        switch (index) {
        case i_a: return new Lazy() {public final Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(0).childDecorated(3);
        }};
        case i_te: return new Lazy() {public final Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(0).childDecorated(5);
        }};
        case i_v: return new Lazy() {public final Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(1).childDecorated(2);
        }};
        default: return null;
        }
    }

    @Override
    public boolean isChildDecorable(final int index) {
        // Exactly the three nonterminal children are decorable, matching the non-null childTypes
        // entries and the cases in getChildDecSite.
        switch (index) {
        case i_nd: return false;
        case i_pk: return false;
        case i_ak: return false;
        case i_a: return true;
        case i_ht: return false;
        case i_te: return true;
        case i_eq: return false;
        case i_v: return true;
        case i_sm: return false;
        default: return false;
        }
    }

    @Override
    public String getNameOfChild(final int index) {
        // Returns the same strings as childNames, index for index, and null past index 8.
        switch (index) {
        case i_nd: return "nd";
        case i_pk: return "pk";
        case i_ak: return "ak";
        case i_a: return "a";
        case i_ht: return "ht";
        case i_te: return "te";
        case i_eq: return "eq";
        case i_v: return "v";
        case i_sm: return "sm";
        default: return null;
        }
    }

    @Override
    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }
    
    @Override
    public final String getNameOfLocalAttr(final int index) {
        // There is no range check, so an index outside 0 to num_local_attrs - 1 throws
        // ArrayIndexOutOfBoundsException, as do the other local getters below.
        return occurs_local[index];
    }

    @Override
    public Lazy getLocal(final int index) {
        return localAttributes[index];
    }
    
    @Override
    public Lazy getLocalDecSite(final int index) {
        return localDecSites[index];
    }

    @Override
    public boolean isLocalDecorable(final int index) {
        return localDecorable[index];
    }
    
    @Override
    public final int getNumberOfChildren() {
        // Must agree with the nine index constants, Prodleton.getChildCount and the child-count
        // check in reify.
        return 9;
    }

    @Override
    public String getName() {
        return "silver:compiler:extension:convenience:shortNondecProductionDeclwKwds";
    }

    @Override
    public boolean hasForward() {
        return true;
    }

    @Override
    public Node evalForward(final DecoratedNode context) {
        return new PproductionStmtAppend(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
          new PnondecProductionAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2),
            new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // The Thunk delays decorating child 3 until the forward demands it, and the
                    // wrapper carries this node's own decoration of that child into the forward
                    // tree.
                    return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
                }
            }),
            context.childAsIsLazy(4),
            new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5));
                }
            }),
            context.childAsIsLazy(8)),
          new PvalueEq(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
            new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(3), new OriginContext(context.getNode(), null))),
            context.childAsIsLazy(6),
            new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // The expression enters the forward through the same kind of delayed wrapper
                    // as a and te; its position here, child 2 of the equation, is the path that
                    // getChildDecSite uses for v.
                    return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(7));
                }
            }),
            context.childAsIsLazy(8)))
          .duplicateForForwarding(context.getNode(), "ShortLocalProdAttrDeclDef.sv:88:4");
    }

    @Override
    public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
    

    @Override
    public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
    
    @Override
    public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
    
    /**
     * For token children this returns null, because only the slots for a, te and v were filled in.
     */
    @Override
    public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
    

    @Override
    public Lazy getSynthesized(final int index) {
        return synthesizedAttributes[index];
    }

    @Override
    public final TypeRep getType() {
        // A new BaseTypeRep is built on each call, and it always names ProductionStmt.
        return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
    }

    public static final class Prodleton extends RTTIManager.Prodleton<PshortNondecProductionDeclwKwds> {
        @Override
        public PshortNondecProductionDeclwKwds reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // Checks run in order: the requested result type must unify with ProductionStmt, there
            // must be exactly nine child ASTs, and the annotation names must equal an empty array.
            // The first failing check throws a SilverError naming this production; for example,
            // eight children gives "expected 9 child(ren), but got 8."
            assert annotationNames.length == annotationASTs.length;
            final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
            if (!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:shortNondecProductionDeclwKwds AST.");
            }
            if (childASTs.length != 9) {
                throw new SilverError("Production silver:compiler:extension:convenience:shortNondecProductionDeclwKwds expected 9 child(ren), but got " + childASTs.length + ".");
            }
            final String[] expectedAnnotationNames = new String[0];
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new SilverError("Production silver:compiler:extension:convenience:shortNondecProductionDeclwKwds expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }

            // Each child is reified against its declared type in child order. A SilverException
            // from child k is wrapped with the child's name, the total of 9 and index k; for
            // example, a failing type expression reports "te", 9, 5.
            Object c_nd;
            try {
                c_nd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd"), childASTs[0]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDeclwKwds", "nd", 9, 0, e);
            }
            Object c_pk;
            try {
                c_pk = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[1]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDeclwKwds", "pk", 9, 1, e);
            }
            Object c_ak;
            try {
                c_ak = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDeclwKwds", "ak", 9, 2, e);
            }
            Object c_a;
            try {
                c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDeclwKwds", "a", 9, 3, e);
            }
            Object c_ht;
            try {
                c_ht = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[4]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDeclwKwds", "ht", 9, 4, e);
            }
            Object c_te;
            try {
                c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDeclwKwds", "te", 9, 5, e);
            }
            Object c_eq;
            try {
                c_eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[6]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDeclwKwds", "eq", 9, 6, e);
            }
            Object c_v;
            try {
                c_v = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[7]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDeclwKwds", "v", 9, 7, e);
            }
            Object c_sm;
            try {
                c_sm = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[8]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDeclwKwds", "sm", 9, 8, e);
            }

            // The result records origAST and the rules as its origin, marked as coming from
            // reification, and is built as non-unique.
            return new PshortNondecProductionDeclwKwds(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_nd, c_pk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
        }

        @Override
        public PshortNondecProductionDeclwKwds constructDirect(final Object[] children, final Object[] annos) {
            // There is no length check: children must hold at least nine entries in child order,
            // and annos is ignored.
            final Object c_nd = children[0];
            final Object c_pk = children[1];
            final Object c_ak = children[2];
            final Object c_a = children[3];
            final Object c_ht = children[4];
            final Object c_te = children[5];
            final Object c_eq = children[6];
            final Object c_v = children[7];
            final Object c_sm = children[8];
            return new PshortNondecProductionDeclwKwds(c_nd, c_pk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
        }

        @Override
        public String getName() {
            return "silver:compiler:extension:convenience:shortNondecProductionDeclwKwds";
        }

        @Override
        public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
            return NProductionStmt.nonterminalton;
        }

        @Override
        public String getTypeUnparse() {
            // The child types appear after ::= in the same left-to-right order as the index
            // constants.
            return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Nondec_kwd silver:compiler:definition:core:Production_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
        }

        @Override
        public int getChildCount() {
            return 9;
        }

        @Override
        public int getAnnoCount() {
            return 0;
        }

        public String[] getOccursInh() {
            return PshortNondecProductionDeclwKwds.occurs_inh;
        }

        @Override
        public String[] getChildNames() {
            return PshortNondecProductionDeclwKwds.childNames;
        }

        @Override
        public String[] getChildTypes() {
            return PshortNondecProductionDeclwKwds.childTypes;
        }

        @Override
        public Lazy[][] getChildInheritedAttributes() {
            return PshortNondecProductionDeclwKwds.childInheritedAttributes;
        }
    }

    @Override
    public RTTIManager.Prodleton<PshortNondecProductionDeclwKwds> getProdleton() {
        return prodleton;
    }

    public static final class Factory extends NodeFactory<NProductionStmt> {
        @Override
        public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Annotations are ignored, the origin comes from the caller's context, and the node is
            // always created non-unique.
            return new PshortNondecProductionDeclwKwds(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
        }

        @Override
        public final AppTypeRep getType() {
            // The type is built as a curried application: a nine-parameter function type with no
            // named annotations is applied to the child types innermost-first in child order, and
            // ProductionStmt, the result type, is applied last at the outermost level.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(9, new String[0]),
                    new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd")),
                    new BaseTypeRep("silver:compiler:definition:core:Production_kwd")),
                    new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")),
                    new BaseTypeRep("silver:compiler:definition:core:Name")),
                    new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")),
                    new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")),
                    new BaseTypeRep("silver:compiler:definition:core:Equal_t")),
                    new BaseTypeRep("silver:compiler:definition:core:Expr")),
                    new BaseTypeRep("silver:compiler:definition:core:Semi_t")),
                    new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
        }

        @Override
        public final String toString() {
            return "silver:compiler:extension:convenience:shortNondecProductionDeclwKwds";
        }
    }

}
