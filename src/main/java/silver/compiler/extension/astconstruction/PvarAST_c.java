/*
 * Defines one kind of AST_c tree node that has a single QName_t terminal child, and the equations
 * for its synthesized attributes. initProductionAttributeDefinitions fills static tables shared by
 * every instance: unparse yields the terminal's lexeme, ast builds an antiquote pattern around a
 * variable pattern named from that lexeme, and errors adds a base error when the lexeme contains a
 * colon. Each instance holds its child lazily and forces it on first access through getChild_n,
 * caching the result. Prodleton rebuilds nodes from reflected ASTs after checking type, arity and
 * annotations, and Factory builds them from a plain argument array.
 */
package silver.compiler.extension.astconstruction;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.extension.patternmatching.PvarPattern;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.reflect.concretesyntax.NAST_c;

/**
 * Instances carry only the origin, the uniqueness flag and the child; all attribute equations live
 * in the static tables below, so they apply to every node of this kind.
 */
public final class PvarAST_c extends NAST_c  {


    /**
     * Index of the child n, used with childAsIs, childAsIsLazy and the children arrays passed to
     * Prodleton and Factory.
     */
    public static final int i_n = 0;
    public static final String[] childNames= {"n"
};
    public static final String[] childTypes= {null
};
    /**
     * The local-attribute count comes from Init and sizes every local table that follows, so they
     * all stay the same length.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_astconstruction_varAST_c;
    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * Indexed by the attribute constants in the concretesyntax Init class; a slot left null here
     * has no equation from this class.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NAST_c.num_syn_attrs];
    /**
     * Holds one row for the single child; nothing in this class assigns that row.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST_c.num_inh_attrs];

    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    public static final int[] childInhContextTypeVars    = {-1
    };

    public static final int[] localInhContextTypeVars    = new int[num_local_attrs];


    /**
     * Stores the child as given, which may be an unevaluated thunk; nothing is forced at
     * construction.
     */
    public PvarAST_c (final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n) {
        super(origin, isUniqueInvocation);
        child_n = c_n;
    }

    /**
     * The shorter constructors default isUniqueInvocation to false and the origin to null.
     */
    public PvarAST_c (final NOriginInfo origin, final Object c_n) {
        this(origin, false, c_n);
    }

    public PvarAST_c (final boolean isUniqueInvocation, final Object c_n) {
        this(null, isUniqueInvocation, c_n);
    }

    public PvarAST_c (final Object c_n) {
        this(null, c_n);
    }

    /**
     * Holds either the unevaluated child or, after getChild_n has run once, its demanded TQName_t
     * value.
     */
    private Object child_n;
    public final silver.langutil.reflect.concretesyntax.TQName_t getChild_n() {
        // Util.demand forces the thunk; the cast throws ClassCastException if the forced value is
        // not a TQName_t.
        final silver.langutil.reflect.concretesyntax.TQName_t undec = (silver.langutil.reflect.concretesyntax.TQName_t) Util.demand(child_n);
        // Writing the forced value back means later calls, and getChildLazy, see the evaluated
        // terminal instead of evaluating it again.
        child_n = undec;
        return undec;
    }

    /**
     * Null means no annotation change and returns this node; otherwise the array must be empty
     * because the production has no annotations, and the copy keeps origin and child but drops the
     * uniqueness flag.
     */
    public final PvarAST_c updateAnnos(final Object[] annos) {
        assert(!isUnique);
        if (annos == null) {
            return this;
        }
        assert(annos.length == 0);
        return new PvarAST_c(origin, child_n);
    }

    public String getNameOfChild(final int index) {
        switch (index) {
        case 0: return "n";
        default: return null;
    }}
    public boolean isChildDecorable(final int index) {
        switch (index) {
            
            // The child is a terminal, so it is never decorated; every index answers false.
            case 0: return false;default: return false;
    }}
    public Object getChild(final int index) {
        switch (index) {
            
            // getChild forces and caches the child, while getChildLazy below returns the stored
            // value unforced.
            case 0: return getChild_n();default: return null;
    }}
    public Object getChildLazy(final int index) {
        switch (index) {
            
            case 0: return child_n;default: return null;
    }}
    public Lazy getChildDecSite(final int index) {
        switch (index) {
            
            // No child has a decoration site, so every index yields null.
            default: return null;
    }}
    public final int getNumberOfChildren() { return 1; }

    public Lazy getSynthesized(final int index)   { return synthesizedAttributes[index]; }
    public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
    public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

    /**
     * The node is already in undecorated form, so undecorating returns it unchanged.
     */
    public Node evalUndecorate(final common.DecoratedNode context) {
        return (PvarAST_c) this;
    }
    public boolean hasForward() { return false; }
    /**
     * hasForward returns false, so callers must check it before asking for a forward; reaching
     * this method is treated as an internal error.
     */
    public Node evalForward(final common.DecoratedNode context) {
        throw new SilverInternalError("Production silver:compiler:extension:astconstruction:varAST_c erroneously claimed to forward");
    }
    public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

    public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
    public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
    public Lazy getLocal(final int key) { return localAttributes[key]; }
    public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

    public final int getNumberOfLocalAttrs() { return num_local_attrs; }
    public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

    public String getName() {
        return "silver:compiler:extension:astconstruction:varAST_c";
    }

    /**
     * With a redex the new origin records both this node and the redex; without one it records
     * only this node. The copy shares the same child value and keeps the uniqueness flag.
     */
    public NAST_c duplicate(final Node redex, final ConsCell notes) {
        NOriginInfo oi;
        if (redex != null) {
            oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
        } else {
            oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
        }
        return new silver.compiler.extension.astconstruction.PvarAST_c(oi, this.isUnique, this.child_n);
    }
    /**
     * Same copy as duplicate, but with the caller's origin info used as is.
     */
    public NAST_c updateOriginInfo(NOriginInfo oi) {
        return new silver.compiler.extension.astconstruction.PvarAST_c(oi, this.isUnique, this.child_n);
    }

    public final TypeRep getType() {
        return new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
    }

    /**
     * Must run before any node of this kind has its attributes evaluated, since the static tables
     * stay empty until then.
     */
    static void initProductionAttributeDefinitions() {
        synthesizedAttributes[silver.langutil.reflect.concretesyntax.Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy  () {
                public final Object eval(final DecoratedNode context) {
                    OriginContext originCtx = context.originCtx;
                    // Reads the terminal undecorated and returns its lexeme; a child with lexeme
                    // "x" unparses to "x".
                    return ((silver.langutil.reflect.concretesyntax.TQName_t)context.childAsIs(i_n)).lexeme;
                }

                public final NLocation getSourceLocation() {
                 return new Ploc(new StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), Integer.valueOf(41),Integer.valueOf(2),Integer.valueOf(41),Integer.valueOf(25),Integer.valueOf(1076),Integer.valueOf(1099));
           
        }
        };

        synthesizedAttributes[silver.langutil.reflect.concretesyntax.Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy  () {
                public final Object eval(final DecoratedNode context) {
                    OriginContext originCtx = context.originCtx;
                    // Each constructor call gets a fresh construction origin pointing at the
                    // current node. The name is wrapped in a Thunk, so Pname is only invoked when
                    // the variable pattern's name is demanded.
                    return new PantiquotePatternAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                              new PvarPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
                                                  public final Object eval() {
                                                      return silver.compiler.definition.core.Pname.invoke(new OriginContext(context.getNode(), null), ((silver.langutil.reflect.concretesyntax.TQName_t)context.childAsIs(i_n)).lexeme);
                                                  }
                                              })));

                }

                public final NLocation getSourceLocation() {
                 return new Ploc(new StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), Integer.valueOf(42),Integer.valueOf(2),Integer.valueOf(42),Integer.valueOf(60),Integer.valueOf(1102),Integer.valueOf(1160));
           
        }
        };

        // Create the collection attribute if no other production has done so yet
        if (synthesizedAttributes[silver.langutil.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null) {
            // The errors collection is shared by all productions of AST_c; whichever initializes
            // first creates it, and this class then only sets its base contribution.
            synthesizedAttributes[silver.langutil.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new CAerrors(silver.langutil.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
        }
        ((common.CollectionAttribute)synthesizedAttributes[silver.langutil.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(
            new Lazy  () {
                public final Object eval(final DecoratedNode context) {
                    OriginContext originCtx = context.originCtx;
                    // PindexOf returns -1 when ":" is absent, giving an empty list. For "x" the
                    // result is nil; for "a:b" the index is 1, so a one-element list holds the
                    // error. The error message is built lazily and tied to the child's origin via
                    // childAsIsLazy.
                    return ((Integer)silver.core.PindexOf.invoke(new OriginContext(context.getNode(), null), new StringCatter(":"), ((silver.langutil.reflect.concretesyntax.TQName_t)context.childAsIs(i_n)).lexeme)).intValue() != (-1) ? 
                                            new ConsCell(new Thunk(new Thunk.Evaluable() {
                                                public final Object eval() {
                                                    return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_n), new StringCatter("Pattern variable name must be unqualified"));
                                                }
                                            }), ConsCell.nil) : 
                                           ConsCell.nil;

                }

                public final NLocation getSourceLocation() {
                 return new Ploc(new StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), Integer.valueOf(43),Integer.valueOf(2),Integer.valueOf(46),Integer.valueOf(12),Integer.valueOf(1163),Integer.valueOf(1298));
           
        }
        });
    }
    
    
    
    /**
     * Single shared instance used for reflection on this production; getProdleton returns it.
     */
    public static final RTTIManager.Prodleton<PvarAST_c> prodleton = new Prodleton();
    public static final class Prodleton extends RTTIManager.Prodleton<PvarAST_c> {
        /**
         * Checks run in order: result type, child count, then annotation names, and only then is
         * the child reified, so a wrong shape fails before any child work.
         */
        public PvarAST_c reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
            assert(annotationNames.length == annotationASTs.length);
            final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
            // If the expected type does not unify with AST_c, the error names both types.
            if (!TypeRep.unify(resultType, givenType))
                throw new SilverError(
                    "reify is constructing " + resultType.toString() + ", but found " +
                    givenType.toString() + " production silver:compiler:extension:astconstruction:varAST_c AST.");

            if (childASTs.length != 1)
                throw new SilverError("Production silver:compiler:extension:astconstruction:varAST_c expected " + 1 + " child(ren), but got " + childASTs.length + ".");
            

            final String[] expectedAnnotationNames = new String[] {};
            // The expected list is empty, so any supplied annotation name makes the arrays differ
            // and raises an error.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames))
                throw new SilverError("Production silver:compiler:extension:astconstruction:varAST_c expected " + Util.namesToString(expectedAnnotationNames, "no")+ " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            
            Object c_n = null;
            // The child is reified as a QName_t; a failure is rethrown as a
            // ChildReifyTraceException naming this production and the child n.
            try {
              c_n =
                Reflection.reify(
                    rules,
                    new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t"),
                    childASTs[i_n]
                );
         
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:extension:astconstruction:varAST_c", "n", 1, 0, e);
            }
            
            // no annotations to reify.

            return new PvarAST_c(
                new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
                c_n
            );
        }

        /**
         * Takes only children[0] and ignores annos; the node gets a null origin and is not marked
         * unique.
         */
        public PvarAST_c constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;
            Object c_n = (Object) children[counter]; counter+=1;
            counter = 0;
            return new PvarAST_c(c_n);
        }

        public String getName() { return "silver:compiler:extension:astconstruction:varAST_c"; }

        public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() { return NAST_c.nonterminalton; }
        public String getTypeUnparse() { return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:langutil:reflect:concretesyntax:QName_t)"; }

        public int getChildCount() { return 1; }
        public int getAnnoCount() { return 0; }
        public String[] getOccursInh() { return occurs_inh; }
        public String[] getChildNames() { return childNames; }
        public String[] getChildTypes() { return childTypes; }
        public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    }
    public RTTIManager.Prodleton<PvarAST_c> getProdleton() { return prodleton; }

    public static final NodeFactory<NAST_c> factory = new Factory();
    public static final class Factory extends NodeFactory<NAST_c> {
        /**
         * Builds the node with a fresh construction origin from the caller's context and isUnique
         * false; annotations are ignored and only children[i_n] is read.
         */
        public final NAST_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
            return new silver.compiler.extension.astconstruction.PvarAST_c(originCtx.makeNewConstructionOrigin(true), false, children[i_n]);
        }
        public final AppTypeRep getType() {
            // Describes a function of one unnamed parameter, QName_t, returning AST_c.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
        }
        public final String toString() { return "silver:compiler:extension:astconstruction:varAST_c"; }
    }

}
