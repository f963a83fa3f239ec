/*
 * Models an InterfaceItem node whose only child is a String, kept lazily and forced on first
 * access. The static attribute tables must be filled by initProductionAttributeDefinitions before
 * attributes are demanded. That method installs isEqual, which compares this node's string with
 * the string of the node supplied through the compareTo inherited attribute. It also installs a
 * base value for the maybeDeclaredName collection attribute that wraps the child in just.
 * Prodleton rebuilds the node from an AST after checking its type, child count and annotations,
 * Factory builds it from a child array, and the node never forwards.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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

import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;

public final class PdeclaredNameInterfaceItem extends NInterfaceItem {
    /**
     * Index of the single child; getChild, getChildLazy and getNameOfChild all answer for index 0
     * only.
     */
    public static final int i_val = 0;

    public static final String[] childNames = { "val",  };

    public static final String[] childTypes = { null,  };

    /**
     * Every per-local array below takes this length, so any local index supplied by Init must be
     * smaller than it.
     */
    public static final int num_local_attrs =
            Init.count_local__ON__silver_compiler_driver_util_declaredNameInterfaceItem;

    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * Indexed by Init's synthesized-attribute constants; an entry stays null until
     * initProductionAttributeDefinitions assigns it, and getSynthesized then hands that null back.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

    /**
     * One row because the production has one child; the row is left null here, so the child
     * receives no inherited equations from this table.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

    public static final boolean[] localDecorable = new boolean[num_local_attrs];

    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

    public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    public static final int[] childInhContextTypeVars = {-1};

    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * Holds either an unevaluated thunk or, after getChild_val has run, the forced StringCatter
     * that replaced it.
     */
    private Object val;

    /**
     * The origin argument is accepted but not stored; only isUniqueInvocation reaches the
     * superclass.
     */
    public PdeclaredNameInterfaceItem(NOriginInfo origin, boolean isUniqueInvocation,
            Object val) {
        super(isUniqueInvocation);
        this.val = val;
    }

    public PdeclaredNameInterfaceItem(final NOriginInfo origin, Object val) {
        this(origin, false, val);
    }

    public PdeclaredNameInterfaceItem(boolean isUniqueInvocation, Object val) {
        this(null, isUniqueInvocation, val);
    }

    public PdeclaredNameInterfaceItem(Object val) {
        this(null, val);
    }

    public final StringCatter getChild_val() {
        // Forces the child and caches the result in the field, so later calls skip evaluation; a
        // non-StringCatter value would fail this cast with ClassCastException.
        StringCatter result = (StringCatter) Util.demand(this.val);
        this.val = result;
        return result;
    }

    @Override
    public final PdeclaredNameInterfaceItem updateAnnos(Object[] annos) {
        // The production declares no annotations, so a null array leaves the node unchanged and
        // any other array is expected to be empty.
        assert !this.isUnique;
        if (annos == null) {
            return this;
        }
        assert annos.length == 0;
        // The copy shares the current val, thunk or forced string alike, and gets a null origin
        // and isUniqueInvocation false from the one-argument constructor.
        return new PdeclaredNameInterfaceItem((Object)(this.val));
    }

    @Override public String getNameOfChild(int index) {
        switch (index) {
            case 0: return "val";
            default: return null;
        }
    }

    @Override public boolean isChildDecorable(int index) {
        switch (index) {
            // A String child carries no attributes, so no index is ever reported as decorable.
            case 0: return false;
            default: return false;
        }
    }

    @Override public Object getChild(int index) {
        switch (index) {
            // Unlike getChildLazy below, this path forces the thunk and caches it through
            // getChild_val.
            case 0: return this.getChild_val();
            default: return null;
        }
    }

    @Override
    public Object getChildLazy(int index) {
        switch (index) {
            case 0: return this.val;
            default: return null;
        }
    }

    /**
     * No child has a decoration site, so every index yields null.
     */
    @Override public Lazy getChildDecSite(int index) {
        switch (index) {
            default: return null;
        }
    }

    @Override public final int getNumberOfChildren() {
        return 1;
    }

    @Override public Lazy getSynthesized(int index) {
        return synthesizedAttributes[index];
    }

    @Override public Lazy[] getLocalInheritedAttributes(int key) {
        return localInheritedAttributes[key];
    }

    @Override public Lazy[] getChildInheritedAttributes(int key) {
        return childInheritedAttributes[key];
    }

    /**
     * The node holds no state that depends on decoration, so undecorating returns the same
     * instance.
     */
    @Override
    public Node evalUndecorate(final DecoratedNode context) {
        return this;
    }

    @Override public boolean hasForward() {
        return false;
    }

    /**
     * Reached only if a caller ignores hasForward returning false.
     */
    @Override public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production silver:compiler:driver:util:declaredNameInterfaceItem erroneously claimed to forward");
    }

    @Override public Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }

    @Override public boolean getLocalIsForward(int key) {
        return localIsForward[key];
    }

    @Override public boolean isLocalDecorable(int key) {
        return localDecorable[key];
    }

    @Override public Lazy getLocal(int key) {
        return localAttributes[key];
    }

    @Override public Lazy getLocalDecSite(int key) {
        return localDecSites[key];
    }

    @Override public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }

    @Override public final String getNameOfLocalAttr(int index) {
        return occurs_local[index];
    }

    @Override public String getName() {
        return "silver:compiler:driver:util:declaredNameInterfaceItem";
    }

    @Override
    public final TypeRep getType() {
        // A fresh type object is built on each call rather than shared.
        return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
    }

    static void initProductionAttributeDefinitions() {
        // isEqual is true only when the compareTo node, after following its forwards, is a
        // declaredNameInterfaceItem whose string equals this node's string.
        synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {@Override public final Boolean eval() {
                    // Reads the node to compare against from the compareTo inherited attribute,
                    // and only when the match is finally run.
                    Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {@Override public final DecoratedNode eval() {
                        return (DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
                    }});
                    return ((Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {@Override public final Boolean eval() {
                        // Result used when no declaredNameInterfaceItem is reached along the
                        // forwarding chain: it evaluates to false.
                        Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {@Override public final Boolean eval() {
                            return ((Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {@Override public final Boolean eval() {
                                new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {@Override public final Boolean eval() {
                                    return ((Boolean)(Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),new StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:368:2\n")))));
                                }});
                                return false;
                            }}).eval()));
                        }});
                        // Matches against the scrutinee; when its node is a different production,
                        // the loop below steps along its forwards until a match is found or the
                        // chain ends.
                        return new PatternLazy<DecoratedNode, Boolean>() {
                            @Override
                            public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                // Follow the forwarding chain until a declaredNameInterfaceItem is found
                                while (true) {
                                    final DecoratedNode scrutinee = scrutineeIter;
                                    Node scrutineeNode = scrutinee.getNode();
                                    // On a match, the other node's string is taken unforced as
                                    // child 0 of the scrutinee.
                                    if (scrutineeNode instanceof PdeclaredNameInterfaceItem) {
                                        Thunk<StringCatter> patternVal = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {@Override public final StringCatter eval() {
                                            return (StringCatter) scrutinee.childAsIs(0);
                                        }});
                                        return ((Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {@Override public final Boolean eval() {
                                            new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {@Override public final Boolean eval() {
                                                return ((Boolean)(matchFail.eval()));
                                            }});
                                            return ((Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {@Override public final Boolean eval() {
                                                Thunk<StringCatter> otherVal = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {@Override public final StringCatter eval() {
                                                    return (StringCatter) patternVal.eval();
                                                }});
                                                // String equality between this node's child and the
                                                // other's, both passed as lazy values. For example,
                                                // "foo" against "foo" gives true and "foo" against
                                                // "bar" gives false.
                                                return ((Boolean)(new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), otherVal}, null))).booleanValue();
                                            }}).eval()));
                                        }}).eval()));
                                    }
                                    // Runs exactly once per pass because of the break: it either
                                    // gives up when the current node has no forward or moves one
                                    // step along the chain, then retries the outer match.
                                    do {
                                        if (!(scrutineeIter.getNode().hasForward())) {
                                            return ((Boolean)(matchFail.eval()));
                                        }
                                        // If the other node forwards to
                                        // declaredNameInterfaceItem("x"), the next pass matches it
                                        // and compares against "x".
                                        scrutineeIter = scrutineeIter.forward();
                                        break;
                                    } while (true);
                                }
                            }
                        }.eval(context, (DecoratedNode)(matchExpr.eval()));
                    }}).eval()));
                }}).eval();
            }

            @Override
            public final NLocation getSourceLocation() {
                // Points errors and traces for isEqual at its defining equation.
                return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(368), Integer.valueOf(2), Integer.valueOf(368), Integer.valueOf(20), Integer.valueOf(15177), Integer.valueOf(15195));
            }
        };
        // Creates the collection attribute only when the slot is empty, so an instance already
        // placed there keeps its other contributions and only gains this base.
        if (synthesizedAttributes[Init.silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItem] == null) {
            synthesizedAttributes[Init.silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItem] = new CAmaybeDeclaredName(Init.silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItem);
        }
        ((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItem])).setBase(new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // Base value is just(child), passing the child thunk unforced so the string is
                // evaluated only when the Maybe's contents are demanded.
                return new Pjust(false, context.childAsIsLazy(0));
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(369), Integer.valueOf(2), Integer.valueOf(369), Integer.valueOf(37), Integer.valueOf(15198), Integer.valueOf(15233));
            }
        });
    }

    public static final RTTIManager.Prodleton<PdeclaredNameInterfaceItem> prodleton = new Prodleton();

    public static final class Prodleton extends RTTIManager.Prodleton<PdeclaredNameInterfaceItem> {
        @Override
        public PdeclaredNameInterfaceItem reify(NAST origAST, ConsCell rules, final TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
            // Callers must pass the annotation names and their ASTs as parallel arrays.
            assert annotationNames.length == annotationASTs.length;
            TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
            // Rejects a request whose expected type cannot unify with InterfaceItem, before any
            // child is reified.
            if (!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:declaredNameInterfaceItem AST.");
            }
            // Exactly one child AST is required, matching the String child.
            if (childASTs.length != 1) {
                throw new SilverError("Production silver:compiler:driver:util:declaredNameInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
            }
            final String[] expectedAnnotationNames = {};
            // The expected list is empty, so any supplied annotation name causes a rejection.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new SilverError("Production silver:compiler:driver:util:declaredNameInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
            Object val = null;
            try {
            	// Reifies the child as a String; a failure is rethrown with the production name,
            	// the child name, the child count 1 and the index 0, so the trace shows which
            	// child was bad.
            	val = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
            } catch(SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:driver:util:declaredNameInterfaceItem", "val", 1, 0, e);
            }
            // The new node has a null origin and is not a unique invocation.
            return new PdeclaredNameInterfaceItem(val);
        }

        @Override
        public PdeclaredNameInterfaceItem constructDirect(Object[] children, Object[] annos) {
            // Children are read in order through counter; annos are not read, since the production
            // has none.
            int counter = 0;
            Object val = children[counter];
            ++counter;

            counter = 0;
            return new PdeclaredNameInterfaceItem(val);
        }

        @Override
        public String getName() {
            return "silver:compiler:driver:util:declaredNameInterfaceItem";
        }

        @Override
        public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
            return NInterfaceItem.nonterminalton;
        }

        @Override
        public String getTypeUnparse() {
            return "(silver:compiler:driver:util:InterfaceItem ::= String)";
        }

        @Override
        public int getChildCount() {
            return 1;
        }

        @Override
        public int getAnnoCount() {
            return 0;
        }

        public String[] getOccursInh() {
            return occurs_inh;
        }

        @Override public String[] getChildNames() {
            return childNames;
        }

        @Override public String[] getChildTypes() {
            return childTypes;
        }

        @Override public Lazy[][] getChildInheritedAttributes() {
            return childInheritedAttributes;
        }
    }

    @Override
    public RTTIManager.Prodleton<PdeclaredNameInterfaceItem> getProdleton() {
        return prodleton;
    }

    public static final NodeFactory<NInterfaceItem> factory = new Factory();

    public static final class Factory extends NodeFactory<NInterfaceItem> {
        @Override
        public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Origin context and annotations are ignored; children[0] is stored unforced and is
            // evaluated later by getChild_val.
            return new PdeclaredNameInterfaceItem(false, children[0]);
        }

        @Override
        public final AppTypeRep getType() {
            // Describes a one-parameter function from String to InterfaceItem with no named
            // parameters.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
        }

        @Override
        public final String toString() {
            // Gives the same qualified production name that getName reports on the node itself.
            return "silver:compiler:driver:util:declaredNameInterfaceItem";
        }
    }
}
