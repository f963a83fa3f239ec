/*
 * Represents one class body item of the form name :: constraints => type = expression; which gives
 * a class member a default body under extra constraints, and supplies the attribute equations that
 * decoration evaluates on it. The eight children are kept in fields, possibly as unforced thunks,
 * and the getters force and cache them. The four at even indices are decorable nonterminals and
 * the four at odd indices are tokens. Equations live in static tables indexed by Init constants
 * and shared by every instance; they stay empty until initProductionAttributeDefinitions fills
 * them, so lookups such as getSynthesized return null before that call. The equations derive the
 * member's full name, bound type variables, class member entry, definitions, errors and unparse
 * string, and pass environment, frame and constraint position down to the children, while
 * Prodleton rebuilds nodes from reflected ASTs and Factory builds them from child arrays.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PclassMemberDef;
import silver.compiler.definition.env.PgetValueDclAll;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PoccursEnv;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.flow.driver.PconstructAnonymousGraph;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PsetUnionTyVarsAll;
import silver.compiler.definition.type.syntax.NConstraintList;
import silver.compiler.definition.type.syntax.NConstraintPosition;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PclassMemberPos;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PdefaultConstraintClassBodyItem extends NClassBodyItem {
    /**
     * Child indices follow the production's order: name, the '::' token, constraint list, the '=>'
     * token, type, the '=' token, expression and the ';' token. The odd indices are the tokens,
     * which is why their childTypes entries are null and isChildDecorable rejects them.
     */
    public static final int i_id = 0;
    public static final int i__G_6 = 1;
    public static final int i_cl = 2;
    public static final int i__G_4 = 3;
    public static final int i_ty = 4;
    public static final int i__G_2 = 5;
    public static final int i_e = 6;
    public static final int i__G_0 = 7;

    /**
     * Names by child index, returned by getChildNames in the Prodleton. getNameOfChild repeats the
     * same mapping in a switch, so a renamed child must be changed in both places.
     */
    public static final String[] childNames = new String[]{
            "id",
            "_G_6",
            "cl",
            "_G_4",
            "ty",
            "_G_2",
            "e",
            "_G_0"
    };

    /**
     * Nonterminal type names by child index. The null entries at odd indices mark token children,
     * which are never decorated or given inherited attributes.
     */
    public static final String[] childTypes = new String[]{
            "silver:compiler:definition:core:Name",
            null,
            "silver:compiler:definition:type:syntax:ConstraintList",
            null,
            "silver:compiler:definition:type:syntax:TypeExpr",
            null,
            "silver:compiler:definition:core:Expr",
            null
    };
    /**
     * Size of every per-local table below. Each local attribute's key, such as the one for fName,
     * indexes all of these tables together.
     */
    public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem;

    /**
     * Names of the local attributes by key, read by getNameOfLocalAttr. Nothing in this class
     * fills it.
     */
    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * One slot per synthesized attribute of ClassBodyItem. initProductionAttributeDefinitions
     * fills the slots this production defines, and the rest stay null.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NClassBodyItem.num_syn_attrs];

    /**
     * One row per child. The static block allocates rows only for children 0, 2, 4 and 6, so the
     * rows for token children stay null and must not be indexed into.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[8][];

    /**
     * Whether each local is a decorable tree. Nothing here sets an entry, so every entry is false.
     */
    public static final boolean[] localDecorable = new boolean[num_local_attrs];

    /**
     * Equations for the locals fName, boundVars, myFlow, myProds and myFlowGraph, keyed by Init
     * constants and filled in initProductionAttributeDefinitions.
     */
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

    /**
     * Nothing here sets a decoration site for a local, so getLocalDecSite yields null for every
     * key.
     */
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

    /**
     * No row is allocated here, so getLocalInheritedAttributes returns null for each local key.
     */
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

    /**
     * Nothing here fills this table. Since hasForward is false, no forward is built to receive
     * these inherited attributes.
     */
    public static final Lazy[] forwardInheritedAttributes = new Lazy[NClassBodyItem.num_inh_attrs];

    /**
     * Every entry stays false because no local is marked as a forward.
     */
    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    /**
     * Holds -1 for each of the eight children. localInhContextTypeVars has one entry per local and
     * starts as all zeros.
     */
    public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1,-1,-1,-1};
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * Each child field first holds whatever the constructor received, which may be an unforced
     * thunk. The matching getter forces it with Util.demand and writes the result back, so later
     * reads see the forced value directly.
     */
    private Object child_id;
    private Object childColonColon;
    private Object child_cl;
    private Object childCtxArrow;
    private Object child_ty;
    private Object childEqual;
    private Object child_e;
    private Object childSemi;

    /**
     * Both singletons are created once in the static block; getProdleton returns the shared
     * prodleton.
     */
    public static final RTTIManager.Prodleton<PdefaultConstraintClassBodyItem> prodleton;
    public static final NodeFactory<NClassBodyItem> factory;

    /**
     * Stores the children without forcing them, so building a node evaluates no subtree.
     * isUniqueInvocation goes to the superclass and is later read back as isUnique, for example by
     * duplicate and updateOriginInfo.
     */
    public PdefaultConstraintClassBodyItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c__G_6, final Object c_cl, final Object c__G_4, final Object c_ty, final Object c__G_2, final Object c_e, final Object c__G_0) {
        super(origin, isUniqueInvocation);
        this.child_id = c_id;
        this.childColonColon = c__G_6;
        this.child_cl = c_cl;
        this.childCtxArrow = c__G_4;
        this.child_ty = c_ty;
        this.childEqual = c__G_2;
        this.child_e = c_e;
        this.childSemi = c__G_0;
    }

    /**
     * Ordinary construction path: uniqueness is off.
     */
    public PdefaultConstraintClassBodyItem(final NOriginInfo origin, final Object c_id, final Object c__G_6, final Object c_cl, final Object c__G_4, final Object c_ty, final Object c__G_2, final Object c_e, final Object c__G_0) {
        this(origin, false, c_id, c__G_6, c_cl, c__G_4, c_ty, c__G_2, c_e, c__G_0);
    }

    /**
     * Construction without origin info: the origin passed on is null.
     */
    public PdefaultConstraintClassBodyItem(final boolean isUniqueInvocation, final Object c_id, final Object c__G_6, final Object c_cl, final Object c__G_4, final Object c_ty, final Object c__G_2, final Object c_e, final Object c__G_0) {
        this(null, isUniqueInvocation, c_id, c__G_6, c_cl, c__G_4, c_ty, c__G_2, c_e, c__G_0);
    }

    /**
     * Both defaults at once: the origin is null and uniqueness is off. constructDirect builds
     * nodes through this form.
     */
    public PdefaultConstraintClassBodyItem(final Object c_id, final Object c__G_6, final Object c_cl, final Object c__G_4, final Object c_ty, final Object c__G_2, final Object c_e, final Object c__G_0) {
        this(null, c_id, c__G_6, c_cl, c__G_4, c_ty, c__G_2, c_e, c__G_0);
    }

    /**
     * The cast throws ClassCastException if the forced value is not an NName, so callers must
     * supply a Name tree or a thunk that produces one.
     */
    public final NName getChild_id() {
        final NName retVal = (NName) Util.demand(this.child_id);
        this.child_id = retVal;

        return retVal;
    }

    /**
     * Token children are forced and cached the same way, although nothing decorates them.
     */
    public final TColonColon_t getChild__G_6() {
        final TColonColon_t retVal = (TColonColon_t) Util.demand(this.childColonColon);
        this.childColonColon = retVal;

        return retVal;
    }

    public final NConstraintList getChild_cl() {
        final NConstraintList retVal = (NConstraintList) Util.demand(this.child_cl);
        this.child_cl = retVal;

        return retVal;
    }

    public final TCtxArrow_t getChild__G_4() {
        final TCtxArrow_t retVal = (TCtxArrow_t) Util.demand(this.childCtxArrow);
        this.childCtxArrow = retVal;

        return retVal;
    }

    public final NTypeExpr getChild_ty() {
        final NTypeExpr retVal = (NTypeExpr) Util.demand(this.child_ty);
        this.child_ty = retVal;

        return retVal;
    }

    public final TEqual_t getChild__G_2() {
        final TEqual_t retVal = (TEqual_t) Util.demand(this.childEqual);
        this.childEqual = retVal;

        return retVal;
    }

    public final NExpr getChild_e() {
        final NExpr retVal = (NExpr) Util.demand(this.child_e);
        this.child_e = retVal;

        return retVal;
    }

    public final TSemi_t getChild__G_0() {
        final TSemi_t retVal = (TSemi_t) Util.demand(this.childSemi);
        this.childSemi = retVal;

        return retVal;
    }

    @Override
    public final PdefaultConstraintClassBodyItem updateAnnos(final Object[] annoRefs) {
        // Only a non-unique node may be updated. A null array means nothing changes and the same
        // node comes back; any other array must be empty because this production takes no
        // annotations. The copy shares the stored child objects, forced or not, keeps the origin
        // and has uniqueness off.
        assert(!isUnique);
        if (annoRefs == null) {
            return this;
        }
        assert(annoRefs.length == 0);
    
        return new PdefaultConstraintClassBodyItem(this.origin, this.child_id, this.childColonColon, this.child_cl, this.childCtxArrow, this.child_ty, this.childEqual, this.child_e, this.childSemi);
    }

    @Override
    public String getNameOfChild(final int index) {
        // Must agree with childNames. Any index outside 0 to 7 gives null.
        switch(index) {
            case 0:
                return "id";
            case 1:
                return "_G_6";
            case 2:
                return "cl";
            case 3:
                return "_G_4";
            case 4:
                return "ty";
            case 5:
                return "_G_2";
            case 6:
                return "e";
            case 7:
                return "_G_0";
            default:
                return null;
        }
    }

    @Override
    public boolean isChildDecorable(final int index) {
        // Even indices are the nonterminal children and return true. The tokens at odd indices and
        // any out-of-range index return false.
        switch(index) {
            case 0:
                return true;
            case 1:
                return false;
            case 2:
                return true;
            case 3:
                return false;
            case 4:
                return true;
            case 5:
                return false;
            case 6:
                return true;
            case 7:
                return false;
            default:
                return false;
        }
    }

    @Override
    public Object getChild(final int index) {
        // Forces and caches the child through its getter. getChildLazy, by contrast, returns the
        // stored object as it is, possibly still a thunk.
        switch(index) {
            case 0:
                return this.getChild_id();
            case 1:
                return this.getChild__G_6();
            case 2:
                return this.getChild_cl();
            case 3:
                return this.getChild__G_4();
            case 4:
                return this.getChild_ty();
            case 5:
                return this.getChild__G_2();
            case 6:
                return this.getChild_e();
            case 7:
                return this.getChild__G_0();
            default:
                return null;
        }
    }

    @Override
    public Object getChildLazy(final int index) {
        // Reading through this method never evaluates a pending child. An index outside 0 to 7
        // gives null.
        switch(index) {
            case 0:
                return this.child_id;
            case 1:
                return this.childColonColon;
            case 2:
                return this.child_cl;
            case 3:
                return this.childCtxArrow;
            case 4:
                return this.child_ty;
            case 5:
                return this.childEqual;
            case 6:
                return this.child_e;
            case 7:
                return this.childSemi;
            default:
                return null;
        }
    }

    @Override
    public Lazy getChildDecSite(final int index) {
        // No child has a decoration site, so every index, valid or not, gives null.
        switch(index) {
            default:
                return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        // Must stay in step with childNames, the getter switches and the Prodleton's
        // getChildCount.
        return 8;
    }

    @Override
    public Lazy getSynthesized(final int index) {
        // A plain table lookup. An index with no equation for this production returns null, and an
        // index beyond the table throws ArrayIndexOutOfBoundsException.
        return synthesizedAttributes[index];
    }

    @Override
    public Lazy[] getLocalInheritedAttributes(final int key) {
        return localInheritedAttributes[key];
    }

    @Override
    public Lazy[] getChildInheritedAttributes(final int key) {
        return childInheritedAttributes[key];
    }

    @Override
    public Node evalUndecorate(final DecoratedNode context) {
        // Rebuilds an undecorated node. The four nonterminal children come from the decorated
        // context's undecorated forms, the token fields are reused as stored, and the origin
        // carries over.
        return new PdefaultConstraintClassBodyItem(this.origin, context.childUndecoratedLazy(0), this.childColonColon, context.childUndecoratedLazy(2), this.childCtxArrow, context.childUndecoratedLazy(4), this.childEqual, context.childUndecoratedLazy(6), this.childSemi);
    }

    @Override
    public boolean hasForward() {
        // With no forward, every attribute must come from this production's own tables.
        return false;
    }

    @Override
    public Node evalForward(final DecoratedNode context) {
        // Reached only if a caller ignores hasForward; it always throws SilverInternalError.
        throw new SilverInternalError("Production silver:compiler:definition:core:defaultConstraintClassBodyItem erroneously claimed to forward");
    }

    @Override
    public Lazy[] getForwardInheritedAttributes() {
        // Returns the table that nothing in this class fills.
        return forwardInheritedAttributes;
    }

    @Override
    public boolean getLocalIsForward(final int key) {
        return localIsForward[key];
    }
    
    @Override
    public boolean isLocalDecorable(final int key) {
        return localDecorable[key];
    }

    @Override
    public Lazy getLocal(final int key) {
        // Returns the equation for a local key, or null if initProductionAttributeDefinitions has
        // not set that key.
        return localAttributes[key];
    }

    @Override
    public Lazy getLocalDecSite(final int key) {
        return localDecSites[key];
    }
    
    @Override
    public final int getNumberOfLocalAttrs() {
    	// The same count that sizes every local table above.
    	return num_local_attrs;
    }

    @Override
    public final String getNameOfLocalAttr(final int index) {
    	return occurs_local[index];
    }

    @Override
    public String getName() { return "silver:compiler:definition:core:defaultConstraintClassBodyItem"; }

    @Override
    public NClassBodyItem duplicate(final Node redex, final ConsCell forwardTrace) {
        // The new origin records this node as the one copied from. When a redex is given it is
        // recorded too, and forwardTrace fills both trace slots.
        final NOriginInfo oi;
        if (redex != null) {
            oi = new PoriginAndRedexOriginInfo(this, redex, forwardTrace, Boolean.valueOf(true), forwardTrace, OriginsUtil.SET_AT_NEW_OIT);
        } else {
            oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardTrace, OriginsUtil.SET_AT_NEW_OIT);
        }
        // Each nonterminal child is forced and duplicated recursively with no redex, so only the
        // top node names the redex. Token children are shared rather than copied, and uniqueness
        // is kept.
        return new PdefaultConstraintClassBodyItem(oi, isUnique, this.getChild_id().duplicate(null, forwardTrace), this.childColonColon, this.getChild_cl().duplicate(null, forwardTrace), this.childCtxArrow, this.getChild_ty().duplicate(null, forwardTrace), this.childEqual, this.getChild_e().duplicate(null, forwardTrace), this.childSemi);
    }

    @Override
    public NClassBodyItem updateOriginInfo(final NOriginInfo newOriginInfo) {
        // Only the origin changes: the children pass through unforced and isUnique is kept, unlike
        // in updateAnnos.
        return new PdefaultConstraintClassBodyItem(newOriginInfo, isUnique, this.child_id, this.childColonColon, this.child_cl, this.childCtxArrow, this.child_ty, this.childEqual, this.child_e, this.childSemi);
    }

    @Override
    public final TypeRep getType() {
        // Builds a new BaseTypeRep on each call; the type has no parameters.
        return new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
    }

    static {
        // Each row is sized to its child nonterminal's inherited attribute count, so equations can
        // be stored at that nonterminal's Init index. These rows must exist before
        // initProductionAttributeDefinitions writes into rows 2, 4 and 6.
        childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
        childInheritedAttributes[2] = new Lazy[NConstraintList.num_inh_attrs];
        childInheritedAttributes[4] = new Lazy[NTypeExpr.num_inh_attrs];
        childInheritedAttributes[6] = new Lazy[NExpr.num_inh_attrs];
        // Created after the tables are allocated.
        prodleton = new Prodleton();
        factory = new Factory();
    }

    /**
     * Stores every equation in the static tables, which later decorations read by index. The defs
     * and errors collection attributes are created only if their slot is still null and are then
     * extended, so an object already placed there is reused. Each equation receives the decorated
     * node as context and reads children, inherited values and locals through it, mostly as lazy
     * thunks.
     */
    static void initProductionAttributeDefinitions() {
        // The unparse string is the name child's name, then " :: ", the constraint list's unparse,
        // " => ", the type's unparse, " = ", the expression's unparse and ";". For name f,
        // constraints "Eq a", type "a" and expression "x", the result is "f :: Eq a => a = x;".
        synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBodyItem] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // Each piece is cast to StringCatter, so a child attribute holding any other kind
                // of value fails here with ClassCastException.
                return      new StringCatter((StringCatter)     context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),      new StringCatter(new StringCatter(" :: "),      new StringCatter((StringCatter)     context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList),      new StringCatter(new StringCatter(" => "),      new StringCatter((StringCatter)     context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),      new StringCatter(new StringCatter(" = "),      new StringCatter((StringCatter)     context.childDecorated(6).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),      new StringCatter(";"))))))));
            }
            @Override
            public final NLocation getSourceLocation() {
                // Points at the grammar source span of this equation so that evaluation failures
                // can be located.
                return new Ploc(                    new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(     151), Integer.valueOf(  2), Integer.valueOf(     151), Integer.valueOf(   80), Integer.valueOf( 5540), Integer.valueOf( 5618));
            }
        };
        // fName is grammarName appended to ":" appended to the name, joined with the String
        // semigroup. For grammar "g:h" and name "m", the result is "g:h:m". The inner append is a
        // thunk, so the name child is read only when the outer append demands it.
        localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem),  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(":"),   context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);}})}, null);
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(                    new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(     153), Integer.valueOf(  2), Integer.valueOf(     153), Integer.valueOf(   65), Integer.valueOf( 5624), Integer.valueOf( 5687));
            }
        };
        // Free type variables of the class head, the member's constraints and its type
        localAttributes[Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // Builds a list of type-variable lists and passes it to setUnionTyVarsAll. The
                // list holds the class head's free variables first, then one list per constraint
                // in cl, then the type's free variables. A head with [a], constraints with [a] and
                // [b], and a type with [a, c] give [[a], [a], [b], [a, c]].
                return PsetUnionTyVarsAll.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                        // List append from the Alt instance joins the head-plus-constraints list
                        // with the one-element list that holds the type's variables.
                        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                                // The class head is copied through attrAccessCopy and decorated
                                // with this node as parent and no extra inherited attributes, only
                                // to read its freeVariables.
                                return ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NContext) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context);
                            }
                        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                                // Maps over cl's contexts, decorating each Context the same way
                                // and taking its freeVariables. ConsCell puts the class head's
                                // list in front of the resulting list of lists.
                                return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<ConsCell>() {
                                    @Override
                                    public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                                        return (ConsCell) ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context);
                                    }
                                    @Override
                                    public final TypeRep getType() {
                                        // The lambda's runtime type: a one-argument function from
                                        // Context to a list of TyVar.
                                        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Context")),  new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")));
                                    }
                                    @Override
                                    public final String toString() {
                                        return "lambda at silver:compiler:definition:core:ClassDcl.sv:155:57";
                                    }
                                }, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList)}, null);
                            }
                        })), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                                // The TypeExpr child's typerep is decorated in the same way to get
                                // the type's free variables, which end the list.
                                return ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
                            }
                        }), ConsCell.nil)}, null);
                    }
                }));
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(                    new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(     154), Integer.valueOf(  2), Integer.valueOf(     155), Integer.valueOf(  119), Integer.valueOf( 5690), Integer.valueOf( 5843));
            }
        };
        synthesizedAttributes[Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBodyItem] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // A one-element list pairing fName with true. fName is passed lazily, so the pair
                // is built without computing the name.
                return new ConsCell( new Ppair(false,                                                    context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem),   Boolean.valueOf(true)), (ConsCell)ConsCell.nil);
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(                    new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(     156), Integer.valueOf(  2), Integer.valueOf(     156), Integer.valueOf(   37), Integer.valueOf( 5846), Integer.valueOf( 5881));
            }
        };
        // The class head must be an instContext; its class name becomes the constraint position
        childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // Decorates the class head and tests it and each of its forwards in turn for an
                // instContext. The first match supplies the class name; if the chain ends without
                // a match, evaluation raises "Class head is not an instContext".
                return new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
                    public final NConstraintPosition eval() {
                        // Held in a thunk, so the class head is read only when the match runs.
                        final Thunk<NContext> matchExpr = new Thunk<NContext>(new Thunk.Evaluable<NContext>() {
                            public final NContext eval() {
                                return new OriginContext(context.getNode(), null).attrAccessCopy((NContext) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem));
                            }
                        });
                        return new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
                            public final NConstraintPosition eval() {
                                // The shared failure path. It raises through Perror only when a
                                // branch calls it.
                                final Thunk<NConstraintPosition> outerFail = new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
                                    public final NConstraintPosition eval() {
                                        return new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
                                            public final NConstraintPosition eval() {
                                                new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
                                                    public final NConstraintPosition eval() {
                                                        return (NConstraintPosition) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:ClassDcl.sv:159:4\n")));
                                                    }
                                                });
                                                return (NConstraintPosition) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Class head is not an instContext")));
                                            }
                                        }).eval();
                                    }
                                });
                                return new PatternLazy<DecoratedNode, NConstraintPosition>() {
                                    @Override
                                    public final NConstraintPosition eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                        // Each pass tests the current node. A node that does not
                                        // match but has a forward is replaced by that forward and
                                        // tested again, so a head that forwards to an instContext
                                        // still matches.
                                        while (true) {
                                            final DecoratedNode scrutinee = scrutineeIter;
                                            final Node scrutineeNode = scrutinee.getNode();
                                            // Child 0 of instContext is read as is, as the class
                                            // name string, without decoration.
                                            if (scrutineeNode instanceof PinstContext) {
                                                final Thunk<StringCatter> pv_cls = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                    public final StringCatter eval() {
                                                        return (StringCatter) scrutinee.childAsIs(0);
                                                    }
                                                });
                                                new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                    public final DecoratedNode eval() {
                                                        return scrutinee.childDecorated(1);
                                                    }
                                                });
                                                return new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
                                                    public final NConstraintPosition eval() {
                                                        final Thunk<NConstraintPosition> innerFail = new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
                                                            public final NConstraintPosition eval() {
                                                                return outerFail.eval();
                                                            }
                                                        });
                                                        return new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
                                                            public final NConstraintPosition eval() {
                                                                new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
                                                                    public final NConstraintPosition eval() {
                                                                        return innerFail.eval();
                                                                    }
                                                                });
                                                                return new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
                                                                    public final NConstraintPosition eval() {
                                                                        final Thunk<StringCatter> cls = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                                            public final StringCatter eval() {
                                                                                return pv_cls.eval();
                                                                            }
                                                                        });
                                                                        // Builds the position from the class name, this
                                                                        // item's boundVars and grammarName, all passed
                                                                        // lazily; the origin marks the position as newly
                                                                        // constructed here.
                                                                        return new PclassMemberPos(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),   false,   cls,   context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem),    context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem));
                                                                    }
                                                                }).eval();
                                                            }
                                                        }).eval();
                                                    }
                                                }).eval();
                                            }
                                            // A non-matching node with no forward ends the search
                                            // in failure.
                                            if (!scrutineeIter.getNode().hasForward()) {
                                                return outerFail.eval();
                                            }
                                            scrutineeIter = scrutineeIter.forward();
                                        }
                                    }
                                }.eval(context, ((Decorable) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
                            }
                        }).eval();
                    }
                }).eval();
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(                    new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(     158), Integer.valueOf(  2), Integer.valueOf(     162), Integer.valueOf(    8), Integer.valueOf( 5887), Integer.valueOf( 6084));
            }
        };
        childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The constraint list resolves names in constraintEnv, not env, unlike the type
                // and expression children.
                return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_constraintEnv__ON__silver_compiler_definition_core_ClassBodyItem);
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(                    new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(     163), Integer.valueOf(  2), Integer.valueOf(     163), Integer.valueOf(   29), Integer.valueOf( 6087), Integer.valueOf( 6114));
            }
        };
        childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The type child sees the item's plain env, the same env that the expression's
                // scopes are built on.
                return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem);
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(                    new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(     165), Integer.valueOf(  2), Integer.valueOf(     165), Integer.valueOf(   19), Integer.valueOf( 6118), Integer.valueOf( 6135));
            }
        };
        childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The expression child is told it is a root expression, with isRoot set to true.
                return Boolean.valueOf(true);
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(                    new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(     167), Integer.valueOf(  2), Integer.valueOf(     167), Integer.valueOf(   18), Integer.valueOf( 6141), Integer.valueOf( 6157));
            }
        };
        childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The expression receives an empty list of origin rules.
                return (ConsCell)ConsCell.nil;
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(                    new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(     168), Integer.valueOf(  2), Integer.valueOf(     168), Integer.valueOf(   21), Integer.valueOf( 6160), Integer.valueOf( 6179));
            }
        };
        localAttributes[Init.silver_compiler_definition_core_ClassDcl_sv_171_8_myFlow__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // myFlow searches the compiled grammars for grammarName, takes the head of the
                // results and reads grammarFlowTypes inherited on that RootSpec. Only the first
                // match is used.
                return ((DecoratedNode) Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {  return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ClassBodyItem));}})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(                    new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(     171), Integer.valueOf(  2), Integer.valueOf(     171), Integer.valueOf(  114), Integer.valueOf( 6201), Integer.valueOf( 6313));
            }
        };
        localAttributes[Init.silver_compiler_definition_core_ClassDcl_sv_172_8_myProds__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // myProds uses the same lookup as myFlow but reads productionFlowGraphs instead.
                return ((DecoratedNode) Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {  return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ClassBodyItem));}})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(                    new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(     172), Integer.valueOf(  2), Integer.valueOf(     172), Integer.valueOf(  126), Integer.valueOf( 6316), Integer.valueOf( 6440));
            }
        };
        localAttributes[Init.silver_compiler_definition_core_ClassDcl_sv_174_8_myFlowGraph__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // Builds the expression's flow graph from its flowDefs, the env and the two locals
                // above. Every argument is lazy, so the grammar lookups run only if the graph is
                // demanded.
                return PconstructAnonymousGraph.invoke(new OriginContext(context.getNode(), null),    context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr),   context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem),  context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_ClassDcl_sv_172_8_myProds__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_ClassDcl_sv_171_8_myFlow__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem));
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(                    new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(     174), Integer.valueOf(  2), Integer.valueOf(     174), Integer.valueOf(  103), Integer.valueOf( 6444), Integer.valueOf( 6545));
            }
        };
        childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // frame is a global expression context naming fName. Its contexts are foldContexts
                // applied to frameContexts followed by cl's contexts, with the inherited ones
                // first, and it also carries the type's typerep, myFlowGraph and grammarName.
                return new PglobalExprContext(false,  context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {  return ((NodeFactory) Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {  return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_ClassBodyItem),   context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList)}, null);}}) }, null);}}),  context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr),  context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_ClassDcl_sv_174_8_myFlowGraph__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem),   context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem));
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(                    new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(     176), Integer.valueOf(  2), Integer.valueOf(     176), Integer.valueOf(  141), Integer.valueOf( 6549), Integer.valueOf( 6688));
            }
        };
        childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The expression's env opens a new scope holding cl's defs on top of env, then
                // layers cl's occursDefs over that. Declarations from the constraints therefore
                // reach the expression but not the type or constraint children.
                return new PoccursEnv(false,   context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_ConstraintList),   new PnewScopeEnv(false,  context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_ConstraintList),    context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem)));
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(                    new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(     177), Integer.valueOf(  2), Integer.valueOf(     177), Integer.valueOf(   66), Integer.valueOf( 6691), Integer.valueOf( 6755));
            }
        };
        // The defs collection is created here only if nothing has filled the slot yet; setBase
        // then sets its base value.
        if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
            synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem);
        }
        ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem]).setBase(new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The base is a single class member definition built lazily from grammarName, the
                // name's location, fName, boundVars, classHead, cl's contexts and the type's
                // typerep.
                return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {  return PclassMemberDef.invoke(new OriginContext(context.getNode(), null),   context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem),   context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name),   context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem),   context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem),    context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem),    context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList),    context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));} }), ConsCell.nil);
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(                    new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(     179), Integer.valueOf(  2), Integer.valueOf(     179), Integer.valueOf(  118), Integer.valueOf( 6761), Integer.valueOf( 6877));
            }
        });
        // errors is created lazily in the same way, and addPiece adds this production's piece to
        // it.
        if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
            synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem);
        }
        ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem]).addPiece(new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // Looks up every value declaration named fName in env. A count above 1 yields one
                // error on the name child, "Value '<fName>' is already bound.", using the full
                // name. Counts of 0 or 1 give the empty list, while two declarations give 2 > 1
                // and a single error.
                return ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {  return PgetValueDclAll.invoke(new OriginContext(context.getNode(), null),  context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem),    context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem));}})}, null)).intValue() > 1 ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {  return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Value '"),  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem),    new StringCatter("' is already bound.")}, null);}}) }, null);}}));}}), ConsCell.nil) : ConsCell.nil;
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(                    new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(     181), Integer.valueOf(  2), Integer.valueOf(     184), Integer.valueOf(   12), Integer.valueOf( 6881), Integer.valueOf( 7031));
            }
        });
    }

    public static final class Prodleton extends RTTIManager.Prodleton<PdefaultConstraintClassBodyItem> {
        @Override
        public PdefaultConstraintClassBodyItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // This check runs only when assertions are enabled.
            assert annotationNames.length == annotationASTs.length;
            // resultType must unify with ClassBodyItem, or reification fails with both types in
            // the message.
            final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
            if (!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:defaultConstraintClassBodyItem AST.");
            }
            // Exactly eight child ASTs are required, matching the child count.
            if (childASTs.length != 8) {
                throw new SilverError("Production silver:compiler:definition:core:defaultConstraintClassBodyItem expected 8 child(ren), but got " + childASTs.length + ".");
            }
            // The production has no annotations, so the names must form an empty array.
            final String[] expectedAnnotationNames = new String[0];
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new SilverError("Production silver:compiler:definition:core:defaultConstraintClassBodyItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }

            // Children are reified in order, each against its expected type. A failure is rethrown
            // as ChildReifyTraceException carrying the production name, child name, child count
            // and index, and the later children are not tried.
            Object c_id = null;
            try {
                c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "id", 8, 0, e);
            }
            Object c__G_6 = null;
            try {
                c__G_6 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "_G_6", 8, 1, e);
            }
            Object c_cl = null;
            try {
                c_cl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"), childASTs[2]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "cl", 8, 2, e);
            }
            Object c__G_4 = null;
            try {
                c__G_4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t"), childASTs[3]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "_G_4", 8, 3, e);
            }
            Object c_ty = null;
            try {
                c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "ty", 8, 4, e);
            }
            Object c__G_2 = null;
            try {
                c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[5]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "_G_2", 8, 5, e);
            }
            Object c_e = null;
            try {
                c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[6]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "e", 8, 6, e);
            }
            Object c__G_0 = null;
            try {
                c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "_G_0", 8, 7, e);
            }

            // The origin records the source AST and rules with the reification marker, and
            // uniqueness is off.
            return new PdefaultConstraintClassBodyItem(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c__G_6, c_cl, c__G_4, c_ty, c__G_2, c_e, c__G_0);
        }

        @Override
        public PdefaultConstraintClassBodyItem constructDirect(final Object[] children, final Object[] annos) {
            // Children are read by position, 0 to 7, and annos is not read; the new node has no
            // origin info. An array shorter than eight throws ArrayIndexOutOfBoundsException.
            int counter = 0;
            final Object c_id = children[counter];
            counter++;
            final Object c__G_6 = children[counter];
            counter++;
            final Object c_cl = children[counter];
            counter++;
            final Object c__G_4 = children[counter];
            counter++;
            final Object c_ty = children[counter];
            counter++;
            final Object c__G_2 = children[counter];
            counter++;
            final Object c_e = children[counter];
            counter++;
            final Object c__G_0 = children[counter];
            counter++;
            counter = 0;
            return new PdefaultConstraintClassBodyItem(c_id, c__G_6, c_cl, c__G_4, c_ty, c__G_2, c_e, c__G_0);
        }

        @Override
        public String getName() {
            return "silver:compiler:definition:core:defaultConstraintClassBodyItem";
        }

        @Override
        public RTTIManager.Nonterminalton<NClassBodyItem> getNonterminalton() {
            // Ties this production to ClassBodyItem's shared descriptor.
            return NClassBodyItem.nonterminalton;
        }

        @Override
        public String getTypeUnparse() {
            // Lists the result type first, then the child types in index order.
            return "(silver:compiler:definition:core:ClassBodyItem ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:ConstraintList silver:compiler:definition:core:CtxArrow_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
        }

        @Override
        public int getChildCount() {
            // Must equal getNumberOfChildren and the length check in reify.
            return 8;
        }

        @Override
        public int getAnnoCount() {
            // Zero, in line with the empty expectedAnnotationNames in reify.
            return 0;
        }

        public String[] getOccursInh() {
            return PdefaultConstraintClassBodyItem.occurs_inh;
        }

        @Override
        public String[] getChildNames() {
            // Returns the shared array itself, so a caller writing into it changes it for every
            // use.
            return PdefaultConstraintClassBodyItem.childNames;
        }

        @Override
        public String[] getChildTypes() {
            return PdefaultConstraintClassBodyItem.childTypes;
        }

        @Override
        public Lazy[][] getChildInheritedAttributes() {
            // Exposes the live equation table, including the null rows for token children.
            return PdefaultConstraintClassBodyItem.childInheritedAttributes;
        }
    }

    @Override
    public RTTIManager.Prodleton<PdefaultConstraintClassBodyItem> getProdleton() {
        return prodleton;
    }

    public static final class Factory extends NodeFactory<NClassBodyItem> {
        @Override
        public final NClassBodyItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // The origin comes from the caller's context, uniqueness is off, and the annotations
            // array is not read. An array with fewer than eight children throws
            // ArrayIndexOutOfBoundsException.
            return new PdefaultConstraintClassBodyItem(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
        }

        @Override
        public final AppTypeRep getType() {
            // A curried type: a function of eight arguments applied one type at a time in child
            // order, giving ClassBodyItem.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] {}),
                    new BaseTypeRep("silver:compiler:definition:core:Name")),
                    new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")),
                    new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList")),
                    new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t")),
                    new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")),
                    new BaseTypeRep("silver:compiler:definition:core:Equal_t")),
                    new BaseTypeRep("silver:compiler:definition:core:Expr")),
                    new BaseTypeRep("silver:compiler:definition:core:Semi_t")),
                    new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"));
        }

        @Override
        public final String toString() {
            return "silver:compiler:definition:core:defaultConstraintClassBodyItem";
        }
    }
}
