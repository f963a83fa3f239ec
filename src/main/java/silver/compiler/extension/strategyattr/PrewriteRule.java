/*
 * Defines the tree node for a typed rewrite rule: it has three children (a name, a type expression
 * and a list of match rules) and one genName annotation. The equations for that node live in
 * static Lazy tables keyed by attribute index, and every instance shares them.
 * initProductionAttributeDefinitions fills those tables, and each equation is evaluated later
 * against a DecoratedNode. The equations build syntax trees. A local case expression type-checks
 * the rules in a scope where the name is bound. The partial and total translations build a case
 * over the enclosing production's output, inside a let that binds the rule's name when needed.
 * Prodleton rebuilds nodes from reflected ASTs, and Factory builds them from argument arrays.
 */
package silver.compiler.extension.strategyattr;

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
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.analysis.warnings.flow.PnoWarnMissingInhFlag;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PbogusContext;
import silver.compiler.definition.core.PemptyProductionStmt;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PplusPlus;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TPlusPlus_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.env.PlhsDef;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.flow.driver.PconstructAnonymousGraph;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PemptySubst;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.Punify;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.extension.patternmatching.NMRuleList;
import silver.compiler.extension.patternmatching.PcaseExpr;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.modification.let_fix.PassignExpr;
import silver.compiler.modification.let_fix.PassignListSingle;
import silver.compiler.modification.let_fix.Pletp_c;
import silver.compiler.modification.let_fix.TIn_kwd;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PescapeString;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PwrnFromOrigin;

/**
 * Node for one rewrite-rule strategy. Instances hold only their children, origin and annotation.
 * All attribute equations are reached through the static tables below, so two instances differ
 * only in the children they are decorated with.
 */
public final class PrewriteRule extends NStrategyExpr {
    /**
     * Child indices. They must agree with the switch cases in getNameOfChild, getChild and
     * getChildLazy, with the order of childNames and childTypes, and with the argument order of
     * the constructors and of constructDirect.
     */
    public static final int i_id = 0;
    public static final int i_ty = 1;
    public static final int i_ml = 2;
    /**
     * childNames and childTypes are parallel to the child indices: entry 0 is the name, entry 1
     * the type expression and entry 2 the match-rule list. Prodleton hands both arrays out
     * unchanged.
     */
    public static final String[] childNames = {"id", "ty", "ml"};
    public static final String[] childTypes = {"silver:compiler:definition:core:Name",
            "silver:compiler:definition:type:syntax:TypeExpr", "silver:compiler:extension:patternmatching:MRuleList"};
    /**
     * Count of local attributes on this node. It sizes occurs_local and every per-local table
     * below, so any local index passed to the getters must be below this count or an
     * ArrayIndexOutOfBoundsException follows.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_rewriteRule;
    /**
     * Display name for each local index, read by getNameOfLocalAttr. The array starts with null
     * entries and nothing in this class stores into it.
     */
    public static final String[] occurs_local = new String[PrewriteRule.num_local_attrs];
    /**
     * Static and shared by every instance. The slot number is the attribute's index on
     * NStrategyExpr, and a slot left null means no equation is stored for that attribute here.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
    /**
     * One row per child (name, type expression, rule list). The rows are allocated in the static
     * block with each child's own inherited-attribute count, because the three nonterminals number
     * their inherited attributes independently.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
    /**
     * localDecorable, localAttributes and localDecSites are parallel tables indexed by local
     * attribute number. initProductionAttributeDefinitions stores equations only into
     * localAttributes and into the checkExpr row of localInheritedAttributes.
     */
    public static final boolean[] localDecorable = new boolean[PrewriteRule.num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[PrewriteRule.num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[PrewriteRule.num_local_attrs];
    /**
     * Rows start out null. Before initProductionAttributeDefinitions runs, the row for the
     * checkExpr local must already hold an array sized for Expr's inherited attributes; otherwise
     * its first store into that row throws NullPointerException.
     */
    public static final Lazy[][] localInheritedAttributes = new Lazy[PrewriteRule.num_local_attrs][];
    /**
     * Returned by getForwardInheritedAttributes. Since hasForward is false, nothing in this class
     * reads it.
     */
    public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[PrewriteRule.num_local_attrs];
    /**
     * One -1 entry per child, in child-index order; localInhContextTypeVars is sized per local but
     * receives no values in this class.
     */
    public static final int[] childInhContextTypeVars = {-1, -1, -1};
    public static final int[] localInhContextTypeVars = new int[PrewriteRule.num_local_attrs];
    /**
     * Each child field holds whatever the constructor received, either an unevaluated thunk or an
     * already built node. The typed getters replace it with the demanded value, and getChildLazy
     * returns it as it currently stands.
     */
    private Object child_id;
    private Object child_ty;
    private Object child_ml;
    /**
     * Both are assigned once in the static initializer below, which is what allows them to be
     * final.
     */
    public static final RTTIManager.Prodleton<PrewriteRule> prodleton;
    public static final NodeFactory<NStrategyExpr> factory;

    static {
        // The row sizes come from each child's nonterminal class. Row 2 must exist before
        // initProductionAttributeDefinitions stores the frame equation for the rule list into it.
        childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
        childInheritedAttributes[1] = new Lazy[NTypeExpr.num_inh_attrs];
        childInheritedAttributes[2] = new Lazy[NMRuleList.num_inh_attrs];
        prodleton = new Prodleton();
        factory = new Factory();
    }

    /**
     * Main constructor, to which the other three delegate. The genName annotation goes to the
     * superclass, and the children are stored without being evaluated, so building a node never
     * forces its subtrees.
     */
    public PrewriteRule(NOriginInfo origin, boolean isUniqueInvocation, Object c_id, Object c_ty, Object c_ml,
            Object a_silver_compiler_extension_strategyattr_genName) {
        super(origin, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);
        child_id = c_id;
        child_ty = c_ty;
        child_ml = c_ml;
    }

    /**
     * Delegates with isUniqueInvocation set to false, keeping the given origin.
     */
    public PrewriteRule(NOriginInfo origin, Object c_id, Object c_ty, Object c_ml,
            Object a_silver_compiler_extension_strategyattr_genName) {
        this(origin, false, c_id, c_ty, c_ml, a_silver_compiler_extension_strategyattr_genName);
    }

    /**
     * Delegates with a null origin, keeping the caller's uniqueness flag.
     */
    public PrewriteRule(boolean isUniqueInvocation, Object c_id, Object c_ty, Object c_ml,
            Object a_silver_compiler_extension_strategyattr_genName) {
        this(null, isUniqueInvocation, c_id, c_ty, c_ml, a_silver_compiler_extension_strategyattr_genName);
    }

    /**
     * Shortest form: the origin is null and the node is not unique. For example, new
     * PrewriteRule(n, t, m, g) is equivalent to new PrewriteRule(null, false, n, t, m, g).
     */
    public PrewriteRule(Object c_id, Object c_ty, Object c_ml, Object a_silver_compiler_extension_strategyattr_genName) {
        this(null, c_id, c_ty, c_ml, a_silver_compiler_extension_strategyattr_genName);
    }

    /**
     * Demands the stored value and writes it back, so the thunk is evaluated at most once and
     * later calls return the cached node. If the value is not an NName the cast throws
     * ClassCastException.
     */
    public final NName getChild_id() {
        NName result = (NName) Util.demand(child_id);
        child_id = result;
        return result;
    }

    /**
     * The same demand-and-cache step as the name getter. Here the forced child must be an
     * NTypeExpr.
     */
    public final NTypeExpr getChild_ty() {
        NTypeExpr result = (NTypeExpr) Util.demand(child_ty);
        child_ty = result;
        return result;
    }

    /**
     * The same demand-and-cache step, for the match-rule list. This getter is what duplicate uses
     * to reach the concrete rule list before copying it.
     */
    public final NMRuleList getChild_ml() {
        NMRuleList result = (NMRuleList) Util.demand(child_ml);
        child_ml = result;
        return result;
    }

    @Override
    public final PrewriteRule updateAnnos(Object[] annos) {
        // Only non-unique nodes may be copied with new annotations. With Java assertions disabled
        // this check does not run.
        assert !isUnique;
        // A null array means there is no annotation update, and the same object is returned
        // instead of a copy.
        if (annos == null) {
            return this;
        }
        // The production has exactly one annotation, genName, so any valid update array has length
        // 1.
        assert annos.length == 1;
        // A null entry keeps the current genName. For example, annos {null} yields a copy with the
        // old genName, and annos {"x"} yields a copy whose genName is "x". The copy goes through
        // the constructor that sets isUniqueInvocation to false, and its children are passed on
        // unforced.
        return new PrewriteRule(origin, child_id, child_ty, child_ml,
                annos[0] != null ? annos[0] : anno_silver_compiler_extension_strategyattr_genName);
    }

    @Override
    public String getNameOfChild(int index) {
        // Any index other than 0, 1 or 2 returns null rather than throwing.
        switch (index) {
            case 0:
                return "id";
            case 1:
                return "ty";
            case 2:
                return "ml";
            default:
                return null;
        }
    }

    @Override
    public boolean isChildDecorable(int index) {
        // All three children are nonterminals that get decorated, so each valid index answers
        // true; any other index answers false.
        switch (index) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            default:
                return false;
        }
    }

    @Override
    public Object getChild(int index) {
        // Goes through the typed getters, so asking for a child forces and caches it; an index out
        // of range gives null.
        switch (index) {
            case 0:
                return getChild_id();
            case 1:
                return getChild_ty();
            case 2:
                return getChild_ml();
            default:
                return null;
        }
    }

    @Override
    public Object getChildLazy(int index) {
        // Returns the raw field without forcing it. This lets callers pass a child on lazily, for
        // example when rebuilding the node without evaluating its subtrees.
        switch (index) {
            case 0:
                return child_id;
            case 1:
                return child_ty;
            case 2:
                return child_ml;
            default:
                return null;
        }
    }

    @Override
    public Lazy getChildDecSite(int index) {
        // The switch has only a default branch, so every index, valid or not, gets null.
        switch (index) {
            default:
                return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        // Fixed at three, matching childNames, the switch cases and Prodleton.getChildCount.
        return 3;
    }

    @Override
    public Lazy getSynthesized(int index) {
        // Reads the shared static table. The result is null for an attribute that has no equation
        // stored for this production.
        return synthesizedAttributes[index];
    }

    @Override
    public Lazy[] getLocalInheritedAttributes(int key) {
        // The key is a local attribute index, and the row returned is null unless it was allocated
        // before initialization.
        return localInheritedAttributes[key];
    }

    @Override
    public Lazy[] getChildInheritedAttributes(int key) {
        // The key is a child index from 0 to 2, and each row is indexed by that child's
        // inherited-attribute numbers.
        return childInheritedAttributes[key];
    }

    @Override
    public Node evalUndecorate(DecoratedNode context) {
        // Rebuilds an undecorated node from the context's undecorated children, keeping this
        // node's origin and genName. The new node is not unique, because the delegated constructor
        // sets the flag to false.
        return new PrewriteRule(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1),
                context.childUndecoratedLazy(2), anno_silver_compiler_extension_strategyattr_genName);
    }

    @Override
    public boolean hasForward() {
        // This production defines its attributes directly rather than through a forward. Callers
        // are expected to test this before calling evalForward.
        return false;
    }

    @Override
    public Node evalForward(DecoratedNode context) {
        // Reached only if something asks for a forward despite hasForward returning false. It
        // always throws.
        throw new SilverInternalError("Production silver:compiler:extension:strategyattr:rewriteRule erroneously claimed to forward");
    }

    @Override
    public Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }

    /**
     * The local getters below index their parallel static tables by local attribute number; each
     * result is whatever initialization stored there, and null otherwise.
     */
    @Override
    public boolean getLocalIsForward(int key) {
        return localIsForward[key];
    }

    @Override
    public boolean isLocalDecorable(int key) {
        return localDecorable[key];
    }

    @Override
    public Lazy getLocal(int key) {
        return localAttributes[key];
    }

    @Override
    public Lazy getLocalDecSite(int key) {
        return localDecSites[key];
    }

    @Override
    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }

    @Override
    public final String getNameOfLocalAttr(int index) {
        return occurs_local[index];
    }

    @Override
    public String getName() {
        // The fully qualified production name. The same string appears in Prodleton.getName and
        // Factory.toString.
        return "silver:compiler:extension:strategyattr:rewriteRule";
    }

    @Override
    public NStrategyExpr duplicate(Node redex, ConsCell notes) {
        NOriginInfo oi;
        // When a redex is given, the copy's origin records both this node and the redex; otherwise
        // it records only this node. In both cases the notes are kept and the origin is tagged as
        // set at construction.
        if (redex != null) {
            oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes,
                    OriginsUtil.SET_AT_NEW_OIT);
        } else {
            oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
        }
        // Children are copied recursively with a null redex, so only the top copy records the
        // redex. The uniqueness flag and genName carry over unchanged.
        return new PrewriteRule(oi, isUnique, getChild_id().duplicate(null, notes),
                getChild_ty().duplicate(null, notes), getChild_ml().duplicate(null, notes),
                anno_silver_compiler_extension_strategyattr_genName);
    }

    @Override
    public NStrategyExpr updateOriginInfo(NOriginInfo oi) {
        // Replaces only the origin information. The children are passed on lazily and remain
        // shared with this node.
        return new PrewriteRule(oi, isUnique, child_id, child_ty, child_ml,
                anno_silver_compiler_extension_strategyattr_genName);
    }

    @Override
    public final TypeRep getType() {
        // The nonterminal type of every node of this production, regardless of what its children
        // hold.
        return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
    }

    /**
     * Stores every equation for this production into the static tables. Nothing is evaluated here:
     * each Lazy runs only when a decorated node asks for its attribute. Collection attributes are
     * created only if their slot is still empty, so several contributions can accumulate on one
     * collection object.
     */
    static void initProductionAttributeDefinitions() {
        // synthesized attribute unparse occurs on StrategyExpr, defined in production rewriteRule
        synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // A right-nested chain of string appends. Each right operand is a Thunk, so a
                // later piece is built only when the append needs it. For example, name r, type
                // Integer and rules "1 -> 2" give "rule on r::Integer of 1 -> 2 end".
                return new Isilver_core_Semigroup_String().getMember_append()
                        .invoke(new OriginContext(context.getNode(), null),
                        new Object[]{new StringCatter("rule on "), new Thunk<>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append()
                                .invoke(new OriginContext(context.getNode(), null),
                                new Object[]{context.childDecoratedSynthesizedLazy(0,
                                silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),
                                new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append()
                                        .invoke(new OriginContext(context.getNode(), null),
                                        new Object[]{new StringCatter("::"),
                                        new Thunk<>(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                        return new Isilver_core_Semigroup_String().getMember_append()
                                                .invoke(new OriginContext(context.getNode(), null),
                                                new Object[]{context.childDecoratedSynthesizedLazy(1,
                                                silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),
                                                new Thunk<>(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return new Isilver_core_Semigroup_String().getMember_append()
                                                        .invoke(new OriginContext(context.getNode(), null),
                                                        new Object[]{new StringCatter(" of "),
                                                        new Thunk<>(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        return new Isilver_core_Semigroup_String().getMember_append()
                                                                .invoke(new OriginContext(context.getNode(), null),
                                                                new Object[]{context.childDecoratedSynthesizedLazy(2,
                                                                silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList),
                                                                new StringCatter(" end")}, null);
                                                    }
                                                })}, null);
                                            }
                                        })}, null);
                                    }
                                })}, null);
                            }
                        })}, null);
                    }
                })}, null);
            }

            // Fixed source location attached to this equation, used when an evaluation failure is
            // reported. The same pattern recurs for every equation in this method.
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1007), Integer.valueOf(2), Integer.valueOf(1007), Integer.valueOf(94),
                        Integer.valueOf(40161), Integer.valueOf(40253));
            }
        };
        // inherited attribute frame occurs on ml in production rewriteRule
        childInheritedAttributes[2][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1008), Integer.valueOf(2), Integer.valueOf(1008), Integer.valueOf(36),
                        Integer.valueOf(40256), Integer.valueOf(40290));
            }
        };
        // attribute liftedStrategies collects on StrategyExpr, defined in production rewriteRule
        if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]
                == null) {
            synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
        }
        ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr])
                .setBase(new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // The base value is the empty list, the mempty of the list monoid. This production
                // lifts no strategies of its own.
                return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1008), Integer.valueOf(2), Integer.valueOf(1008), Integer.valueOf(36),
                        Integer.valueOf(40256), Integer.valueOf(40290));
            }
        });
        // synthesized attribute isTotalInProd occurs on StrategyExpr, defined in production rewriteRule
        synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // isTotalInProd is taken directly from the rule list's attribute of the same name.
                return context.childDecorated(2)
                        .synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_patternmatching_MRuleList);
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1010), Integer.valueOf(2), Integer.valueOf(1010), Integer.valueOf(39),
                        Integer.valueOf(40294), Integer.valueOf(40331));
            }
        };
        // local attribute checkExpr occurs on rewriteRule
        localAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // The case arguments are a one-element scrutinee list, the rule branches, false,
                // an error expression as the fallback, and the declared type as the result type.
                return new PcaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new ConsCell(new PhackLHSExprType(new OriginContext(context.getNode(), null)
                        .makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // Turns the type child's typerep into its decorated form by decorating the
                        // copied Type and reading asDecoratedType.
                        return new OriginContext(context.getNode(), null)
                                .attrAccessCopy((NType) ((Decorable) new OriginContext(context.getNode(), null)
                                .attrAccessCopy((NType) context.childDecorated(1)
                                .synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)))
                                .decorate(context, (Lazy[]) null, (Lazy) null)
                                .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type));
                    }
                })), ConsCell.nil), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // Undecorates the rule list, duplicates it and decorates the copy with new
                        // inherited attributes. The copy has its own decoration, separate from
                        // child 2, and the match-rule list is read from that decoration.
                        return ((NMRuleList) ((Tracked) context.childDecorated(2).undecorate())
                                .duplicate(new OriginContext(context.getNode(), null)))
                                .decorate(context,
                                Util.populateInh(NMRuleList.num_inh_attrs,
                                new int[]{silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MRuleList,
                                silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MRuleList,
                                silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MRuleList,
                                silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRulePatternSize__ON__silver_compiler_extension_patternmatching_MRuleList,
                                silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MRuleList},
                                new Lazy[]{new Lazy() {
                            @Override
                            public final Object eval(DecoratedNode context) {
                                OriginContext originCtx = context.originCtx;
                                return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                            }

                            @Override
                            public final NLocation getSourceLocation() {
                                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                                        Integer.valueOf(1020), Integer.valueOf(8), Integer.valueOf(1020),
                                        Integer.valueOf(22), Integer.valueOf(40761), Integer.valueOf(40775));
                            }
                        }, new Lazy() {
                            @Override
                            public final Object eval(DecoratedNode context) {
                                OriginContext originCtx = context.originCtx;
                                return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                            }

                            @Override
                            public final NLocation getSourceLocation() {
                                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                                        Integer.valueOf(1021), Integer.valueOf(8), Integer.valueOf(1021),
                                        Integer.valueOf(28), Integer.valueOf(40784), Integer.valueOf(40804));
                            }
                        }, new Lazy() {
                            @Override
                            public final Object eval(DecoratedNode context) {
                                OriginContext originCtx = context.originCtx;
                                return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                            }

                            @Override
                            public final NLocation getSourceLocation() {
                                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                                        Integer.valueOf(1022), Integer.valueOf(8), Integer.valueOf(1022),
                                        Integer.valueOf(38), Integer.valueOf(40813), Integer.valueOf(40843));
                            }
                        }, new Lazy() {
                            @Override
                            public final Object eval(DecoratedNode context) {
                                OriginContext originCtx = context.originCtx;
                                // The pattern size is 1, because the case built here has exactly
                                // one scrutinee, so each rule matches a single pattern.
                                return 1;
                            }

                            @Override
                            public final NLocation getSourceLocation() {
                                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                                        Integer.valueOf(1023), Integer.valueOf(8), Integer.valueOf(1023),
                                        Integer.valueOf(33), Integer.valueOf(40853), Integer.valueOf(40878));
                            }
                        }, new Lazy() {
                            @Override
                            public final Object eval(DecoratedNode context) {
                                OriginContext originCtx = context.originCtx;
                                // Frame is filled with an error value that raises "not needed"
                                // only if something actually demands it while this copy is
                                // decorated.
                                return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),
                                        new StringCatter("not needed")));
                            }

                            @Override
                            public final NLocation getSourceLocation() {
                                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                                        Integer.valueOf(1024), Integer.valueOf(8), Integer.valueOf(1024),
                                        Integer.valueOf(36), Integer.valueOf(40887), Integer.valueOf(40915));
                            }
                        }}), (Lazy) null)
                                .synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList);
                    }
                }), Boolean.valueOf(false),
                        new PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, ConsCell.nil),
                        context.childDecoratedSynthesizedLazy(1,
                        silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1014), Integer.valueOf(2), Integer.valueOf(1027), Integer.valueOf(18),
                        Integer.valueOf(40468), Integer.valueOf(40985));
            }
        };
        // inherited attribute env occurs on Expr in production rewriteRule
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // The environment for checkExpr adds one new scope on top of this node's inherited
                // env. That scope holds a single definition, which is what lets the rule bodies
                // refer to the rule's name.
                return new PnewScopeEnv(false, new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // The definition binds the name child's text at its location, in the
                        // current grammar, to the declared type. This gives the rule's name that
                        // type inside the checked expression.
                        return PlhsDef.invoke(new OriginContext(context.getNode(), null),
                                context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr),
                                context.childDecoratedSynthesizedLazy(0,
                                silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name),
                                context.childDecoratedSynthesizedLazy(0,
                                silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),
                                context.childDecoratedSynthesizedLazy(1,
                                silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
                    }
                }), ConsCell.nil),
                        context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr));
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1028), Integer.valueOf(2), Integer.valueOf(1029), Integer.valueOf(85),
                        Integer.valueOf(40988), Integer.valueOf(41089));
            }
        };
        // inherited attribute flowEnv occurs on Expr in production rewriteRule
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // flowEnv is passed through unchanged from this node's inherited value.
                return context.inherited(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1030), Integer.valueOf(2), Integer.valueOf(1030), Integer.valueOf(34),
                        Integer.valueOf(41092), Integer.valueOf(41124));
            }
        };
        // inherited attribute decSiteVertexInfo occurs on Expr in production rewriteRule
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // Neither decoration-site entry gives vertex information to checkExpr, so both are
                // set to nothing.
                return Pnothing.singleton;
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1031), Integer.valueOf(2), Integer.valueOf(1031), Integer.valueOf(42),
                        Integer.valueOf(41127), Integer.valueOf(41167));
            }
        };
        // inherited attribute alwaysDecorated occurs on Expr in production rewriteRule
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // checkExpr is marked as not always decorated.
                return false;
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1032), Integer.valueOf(2), Integer.valueOf(1032), Integer.valueOf(36),
                        Integer.valueOf(41170), Integer.valueOf(41204));
            }
        };
        // inherited attribute appDecSiteVertexInfo occurs on Expr in production rewriteRule
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return Pnothing.singleton;
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1033), Integer.valueOf(2), Integer.valueOf(1033), Integer.valueOf(45),
                        Integer.valueOf(41207), Integer.valueOf(41250));
            }
        };
        // inherited attribute downSubst occurs on Expr in production rewriteRule
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // Typing starts from an empty substitution.
                return PemptySubst.invoke(new OriginContext(context.getNode(), null));
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1034), Integer.valueOf(2), Integer.valueOf(1034), Integer.valueOf(37),
                        Integer.valueOf(41253), Integer.valueOf(41288));
            }
        };
        // inherited attribute downSubst2 occurs on Expr in production rewriteRule
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // Threading: the substitution that checkExpr produces on its first pass (upSubst)
                // becomes the input of its second pass (downSubst2).
                return context.localDecorated(Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule)
                        .synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1035), Integer.valueOf(2), Integer.valueOf(1035), Integer.valueOf(43),
                        Integer.valueOf(41291), Integer.valueOf(41332));
            }
        };
        // inherited attribute finalSubst occurs on Expr in production rewriteRule
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // finalSubst is checkExpr's own output from the second pass, so the final
                // substitution includes everything both passes added. It reads back from the node
                // it feeds, which works because every attribute is evaluated lazily.
                return context.localDecorated(Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule)
                        .synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1036), Integer.valueOf(2), Integer.valueOf(1036), Integer.valueOf(44),
                        Integer.valueOf(41335), Integer.valueOf(41377));
            }
        };
        // inherited attribute grammarName occurs on Expr in production rewriteRule
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // grammarName is passed through unchanged.
                return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr);
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1037), Integer.valueOf(2), Integer.valueOf(1037), Integer.valueOf(42),
                        Integer.valueOf(41380), Integer.valueOf(41420));
            }
        };
        // inherited attribute config occurs on Expr in production rewriteRule
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // The inherited config is undecorated, wrapped in a config that turns off
                // missing-inherited warnings, and decorated again with this context. This keeps
                // checkExpr from reporting missing inherited attributes.
                return new PnoWarnMissingInhFlag(false,
                        Thunk.transformUndecorate(context.contextInheritedLazy(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr)))
                        .decorate(context, (Lazy[]) null, (Lazy) null);
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1040), Integer.valueOf(2), Integer.valueOf(1040), Integer.valueOf(72),
                        Integer.valueOf(41646), Integer.valueOf(41716));
            }
        };
        // inherited attribute compiledGrammars occurs on Expr in production rewriteRule
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // compiledGrammars is passed through unchanged. myFlow and myProds use it,
                // together with grammarName, to find this grammar.
                return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_strategyattr_StrategyExpr);
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1041), Integer.valueOf(2), Integer.valueOf(1041), Integer.valueOf(52),
                        Integer.valueOf(41719), Integer.valueOf(41769));
            }
        };
        // inherited attribute originRules occurs on Expr in production rewriteRule
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // checkExpr gets no origin rules and is not treated as a root.
                return ConsCell.nil;
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1042), Integer.valueOf(2), Integer.valueOf(1042), Integer.valueOf(29),
                        Integer.valueOf(41772), Integer.valueOf(41799));
            }
        };
        // inherited attribute isRoot occurs on Expr in production rewriteRule
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return false;
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1043), Integer.valueOf(2), Integer.valueOf(1043), Integer.valueOf(27),
                        Integer.valueOf(41802), Integer.valueOf(41827));
            }
        };
        // local attribute myFlow occurs on rewriteRule
        localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1047_8_myFlow__ON__silver_compiler_extension_strategyattr_rewriteRule] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // Only the head of the search result is read, so the search must find at least one
                // grammar for this to succeed.
                return ((DecoratedNode) Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null),
                        new Thunk<>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null),
                                context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr),
                                context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_strategyattr_StrategyExpr));
                    }
                })))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1047), Integer.valueOf(2), Integer.valueOf(1047), Integer.valueOf(114),
                        Integer.valueOf(41985), Integer.valueOf(42097));
            }
        };
        // local attribute myProds occurs on rewriteRule
        localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1048_8_myProds__ON__silver_compiler_extension_strategyattr_rewriteRule] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return ((DecoratedNode) Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null),
                        new Thunk<>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null),
                                context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr),
                                context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_strategyattr_StrategyExpr));
                    }
                })))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1048), Integer.valueOf(2), Integer.valueOf(1048), Integer.valueOf(126),
                        Integer.valueOf(42100), Integer.valueOf(42224));
            }
        };
        // local attribute myFlowGraph occurs on rewriteRule
        localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1049_8_myFlowGraph__ON__silver_compiler_extension_strategyattr_rewriteRule] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // Builds a flow graph for checkExpr from its flow definitions, the inherited env,
                // myProds and myFlow. The flow-graph arguments are passed as unforced locals.
                return PconstructAnonymousGraph.invoke(new OriginContext(context.getNode(), null),
                        new Thunk<>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return context.localDecorated(Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule)
                                .synthesized(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr);
                    }
                }), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr),
                        context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1048_8_myProds__ON__silver_compiler_extension_strategyattr_rewriteRule),
                        context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1047_8_myFlow__ON__silver_compiler_extension_strategyattr_rewriteRule));
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1049), Integer.valueOf(2), Integer.valueOf(1049), Integer.valueOf(111),
                        Integer.valueOf(42227), Integer.valueOf(42336));
            }
        };
        // inherited attribute frame occurs on Expr in production rewriteRule
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return new PbogusContext(false,
                        context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1049_8_myFlowGraph__ON__silver_compiler_extension_strategyattr_rewriteRule),
                        context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr));
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1050), Integer.valueOf(2), Integer.valueOf(1050), Integer.valueOf(77),
                        Integer.valueOf(42339), Integer.valueOf(42414));
            }
        };
        // attribute errors collects on StrategyExpr, defined in production rewriteRule
        if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]
                == null) {
            synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
        }
        ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr])
                .setBase(new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // The base of errors is every error found while checking checkExpr, including type
                // errors in the rule bodies.
                return context.localDecorated(Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule)
                        .synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1052), Integer.valueOf(2), Integer.valueOf(1052), Integer.valueOf(33),
                        Integer.valueOf(42420), Integer.valueOf(42451));
            }
        });
        // The same guard is repeated before each addPiece, so each contribution works whichever
        // one runs first.
        if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]
                == null) {
            synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
        }
        ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr])
                .addPiece(new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // If the declared type is not decorable in the current env, this piece is a
                // one-element list holding a warning placed at the type child's origin. Otherwise
                // it is empty.
                return !PisDecorable.invoke(new OriginContext(context.getNode(), null),
                        context.childDecoratedSynthesizedLazy(1,
                        silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr),
                        context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                        .booleanValue() ? new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null),
                                context.childDecoratedLazy(1),
                                new StringCatter("Only rules on nonterminals can have an effect"));
                    }
                }), ConsCell.nil) : ConsCell.nil;
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1053), Integer.valueOf(2), Integer.valueOf(1056), Integer.valueOf(12),
                        Integer.valueOf(42454), Integer.valueOf(42599));
            }
        });
        if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]
                == null) {
            synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
        }
        ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr])
                .addPiece(new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // Adds the type expression's errorsKindStar, which the type child reports for a
                // type that is not of kind star.
                return context.childDecorated(1)
                        .synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1057), Integer.valueOf(2), Integer.valueOf(1057), Integer.valueOf(34),
                        Integer.valueOf(42602), Integer.valueOf(42634));
            }
        });
        // attribute liftedProdStmts collects on StrategyExpr, defined in production rewriteRule
        if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]
                == null) {
            synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr);
        }
        ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr])
                .setBase(new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // The base of liftedProdStmts is an empty production statement. This rule adds no
                // statements of its own.
                return new PemptyProductionStmt(new OriginContext(context.getNode(), null)
                        .makeNewConstructionOrigin(true), false);
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1059), Integer.valueOf(2), Integer.valueOf(1059), Integer.valueOf(47),
                        Integer.valueOf(42640), Integer.valueOf(42685));
            }
        });
        // synthesized attribute isSuccessTranslation occurs on StrategyExpr, defined in production rewriteRule
        synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // The accessed expression is this node's own partialTranslation, passed lazily.
                // The dot token and the qualified name follow.
                return new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // Each token's location is taken from the ambient origin when one can be
                        // parsed. fromMaybe falls back to the fixed location given first when no
                        // parsed location is found.
                        return new TDot_t(new StringCatter("."),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1061),
                                Integer.valueOf(72), Integer.valueOf(1061), Integer.valueOf(73), Integer.valueOf(42759),
                                Integer.valueOf(42760)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TIdLower_t(new StringCatter("silver"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1061),
                                Integer.valueOf(73), Integer.valueOf(1061), Integer.valueOf(79), Integer.valueOf(42760),
                                Integer.valueOf(42766)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TColon_t(new StringCatter(":"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1061),
                                Integer.valueOf(79), Integer.valueOf(1061), Integer.valueOf(80), Integer.valueOf(42766),
                                Integer.valueOf(42767)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TIdLower_t(new StringCatter("core"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1061),
                                Integer.valueOf(80), Integer.valueOf(1061), Integer.valueOf(84), Integer.valueOf(42767),
                                Integer.valueOf(42771)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TColon_t(new StringCatter(":"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1061),
                                Integer.valueOf(84), Integer.valueOf(1061), Integer.valueOf(85), Integer.valueOf(42771),
                                Integer.valueOf(42772)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // The last segment of the qualified name. Together with the segments
                        // before it, it gives silver:core:isJust.
                        return new TIdLower_t(new StringCatter("isJust"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1061),
                                Integer.valueOf(85), Integer.valueOf(1061), Integer.valueOf(91), Integer.valueOf(42772),
                                Integer.valueOf(42778)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })))))));
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1061), Integer.valueOf(2), Integer.valueOf(1061), Integer.valueOf(94),
                        Integer.valueOf(42689), Integer.valueOf(42781));
            }
        };
        // local attribute partialRes occurs on rewriteRule
        localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1063_21_partialRes__ON__silver_compiler_extension_strategyattr_rewriteRule] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // The scrutinee is a name expression built from the element name of the output
                // element in the frame's signature. In effect it matches against the value the
                // enclosing production is defining.
                return new PcaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new ConsCell(new PbaseExpr(new OriginContext(context.getNode(), null)
                        .makeNewConstructionOrigin(true), false,
                        new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return PmakeName.invoke(new OriginContext(context.getNode(), null),
                                new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                // Reaches the output name by decorating the frame, reading its
                                // signature and outputElement, decorating that element and reading
                                // elementName. The same chain recurs in every translation below.
                                return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                                        .decorate(context, (Lazy[]) null, (Lazy) null)
                                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                                        .decorate(context, (Lazy[]) null, (Lazy) null)
                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                            }
                        }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1065),
                                Integer.valueOf(21), Integer.valueOf(1065), Integer.valueOf(73), Integer.valueOf(42858),
                                Integer.valueOf(42910)));
                    }
                }))), ConsCell.nil),
                        context.childDecoratedSynthesizedLazy(2,
                        Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_patternmatching_MRuleList),
                        Boolean.valueOf(false),
                        new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TIdLower_t(new StringCatter("silver"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1067),
                                Integer.valueOf(20), Integer.valueOf(1067), Integer.valueOf(26), Integer.valueOf(42971),
                                Integer.valueOf(42977)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TColon_t(new StringCatter(":"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1067),
                                Integer.valueOf(26), Integer.valueOf(1067), Integer.valueOf(27), Integer.valueOf(42977),
                                Integer.valueOf(42978)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TIdLower_t(new StringCatter("core"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1067),
                                Integer.valueOf(27), Integer.valueOf(1067), Integer.valueOf(31), Integer.valueOf(42978),
                                Integer.valueOf(42982)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TColon_t(new StringCatter(":"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1067),
                                Integer.valueOf(31), Integer.valueOf(1067), Integer.valueOf(32), Integer.valueOf(42982),
                                Integer.valueOf(42983)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TIdLower_t(new StringCatter("nothing"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1067),
                                Integer.valueOf(32), Integer.valueOf(1067), Integer.valueOf(39), Integer.valueOf(42983),
                                Integer.valueOf(42990)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })))))), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TLParen_t(new StringCatter("("),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1067),
                                Integer.valueOf(39), Integer.valueOf(1067), Integer.valueOf(40), Integer.valueOf(42990),
                                Integer.valueOf(42991)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TRParen_t(new StringCatter(")"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1067),
                                Integer.valueOf(40), Integer.valueOf(1067), Integer.valueOf(41), Integer.valueOf(42991),
                                Integer.valueOf(42992)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })), new PappType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PnonterminalType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new StringCatter("silver:core:Maybe"),
                        new ConsCell(new PstarKind(new OriginContext(context.getNode(), null)
                        .makeNewConstructionOrigin(true), false), ConsCell.nil), Boolean.valueOf(true),
                        Boolean.valueOf(false)),
                        context.childDecoratedSynthesizedLazy(1,
                        silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)));
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1063), Integer.valueOf(2), Integer.valueOf(1068), Integer.valueOf(92),
                        Integer.valueOf(42785), Integer.valueOf(43088));
            }
        };
        // synthesized attribute partialTranslation occurs on StrategyExpr, defined in production rewriteRule
        synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // Unifies the type child's typerep with the typerep of the output element and
                // reads failure. True means the rule can never apply to this production.
                return ((Boolean) Punify.invoke(new OriginContext(context.getNode(), null),
                        context.childDecoratedSynthesizedLazy(1,
                        silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr),
                        new Thunk<>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new OriginContext(context.getNode(), null)
                                .attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                                .decorate(context, (Lazy[]) null, (Lazy) null)
                                .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                                .decorate(context, (Lazy[]) null, (Lazy) null)
                                .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
                    }
                })).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution))
                        .booleanValue()
                        ? new PapplicationEmpty(new OriginContext(context.getNode(), null)
                        .makeNewConstructionOrigin(true), false,
                        new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TIdLower_t(new StringCatter("silver"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1071),
                                Integer.valueOf(23), Integer.valueOf(1071), Integer.valueOf(29), Integer.valueOf(43215),
                                Integer.valueOf(43221)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TColon_t(new StringCatter(":"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1071),
                                Integer.valueOf(29), Integer.valueOf(1071), Integer.valueOf(30), Integer.valueOf(43221),
                                Integer.valueOf(43222)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TIdLower_t(new StringCatter("core"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1071),
                                Integer.valueOf(30), Integer.valueOf(1071), Integer.valueOf(34), Integer.valueOf(43222),
                                Integer.valueOf(43226)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TColon_t(new StringCatter(":"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1071),
                                Integer.valueOf(34), Integer.valueOf(1071), Integer.valueOf(35), Integer.valueOf(43226),
                                Integer.valueOf(43227)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TIdLower_t(new StringCatter("nothing"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1071),
                                Integer.valueOf(35), Integer.valueOf(1071), Integer.valueOf(42), Integer.valueOf(43227),
                                Integer.valueOf(43234)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })))))), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TLParen_t(new StringCatter("("),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1071),
                                Integer.valueOf(42), Integer.valueOf(1071), Integer.valueOf(43), Integer.valueOf(43234),
                                Integer.valueOf(43235)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TRParen_t(new StringCatter(")"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1071),
                                Integer.valueOf(43), Integer.valueOf(1071), Integer.valueOf(44), Integer.valueOf(43235),
                                Integer.valueOf(43236)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })) : ((StringCatter) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                        .decorate(context, (Lazy[]) null, (Lazy) null)
                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                        .decorate(context, (Lazy[]) null, (Lazy) null)
                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement))
                        .toString()
                        .equals(((StringCatter) context.childDecorated(0)
                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name))
                        .toString())
                        ? (NExpr) context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1063_21_partialRes__ON__silver_compiler_extension_strategyattr_rewriteRule)
                        : ((Boolean) ((Decorable) new OriginContext(context.getNode(), null)
                        .attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                        .decorate(context, (Lazy[]) null, (Lazy) null)
                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                        .decorate(context, (Lazy[]) null, (Lazy) null)
                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))
                        .decorate(context, (Lazy[]) null, (Lazy) null)
                        .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type))
                        .booleanValue()
                        ? new Pletp_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TLet_kwd(new StringCatter("let"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1076),
                                Integer.valueOf(6), Integer.valueOf(1076), Integer.valueOf(9), Integer.valueOf(43418),
                                Integer.valueOf(43421)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PassignListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new PassignExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        Thunk.transformUndecorate(context.childDecoratedLazy(0),
                        new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TColonColon_t(new StringCatter("::"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1076),
                                Integer.valueOf(20), Integer.valueOf(1076), Integer.valueOf(22), Integer.valueOf(43432),
                                Integer.valueOf(43434)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null)),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TEqual_t(new StringCatter("="),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1076),
                                Integer.valueOf(37), Integer.valueOf(1076), Integer.valueOf(38), Integer.valueOf(43449),
                                Integer.valueOf(43450)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return PmakeName.invoke(new OriginContext(context.getNode(), null),
                                new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                                        .decorate(context, (Lazy[]) null, (Lazy) null)
                                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                                        .decorate(context, (Lazy[]) null, (Lazy) null)
                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                            }
                        }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1076),
                                Integer.valueOf(39), Integer.valueOf(1076), Integer.valueOf(91), Integer.valueOf(43451),
                                Integer.valueOf(43503)));
                    }
                }))))), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TIn_kwd(new StringCatter("in"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1077),
                                Integer.valueOf(6), Integer.valueOf(1077), Integer.valueOf(8), Integer.valueOf(43510),
                                Integer.valueOf(43512)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1063_21_partialRes__ON__silver_compiler_extension_strategyattr_rewriteRule),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TEnd_kwd(new StringCatter("end"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1078),
                                Integer.valueOf(6), Integer.valueOf(1078), Integer.valueOf(9), Integer.valueOf(43537),
                                Integer.valueOf(43540)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })) : new Pletp_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TLet_kwd(new StringCatter("let"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1081),
                                Integer.valueOf(6), Integer.valueOf(1081), Integer.valueOf(9), Integer.valueOf(43576),
                                Integer.valueOf(43579)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PassignListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new PassignExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        Thunk.transformUndecorate(context.childDecoratedLazy(0),
                        new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TColonColon_t(new StringCatter("::"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1081),
                                Integer.valueOf(20), Integer.valueOf(1081), Integer.valueOf(22), Integer.valueOf(43590),
                                Integer.valueOf(43592)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PtyperepTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new OriginContext(context.getNode(), null)
                                .attrAccessCopy((NType) ((Decorable) new OriginContext(context.getNode(), null)
                                .attrAccessCopy((NType) context.childDecorated(1)
                                .synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)))
                                .decorate(context, (Lazy[]) null, (Lazy) null)
                                .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type));
                    }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TEqual_t(new StringCatter("="),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1081),
                                Integer.valueOf(77), Integer.valueOf(1081), Integer.valueOf(78), Integer.valueOf(43647),
                                Integer.valueOf(43648)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return PmakeName.invoke(new OriginContext(context.getNode(), null),
                                new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                                        .decorate(context, (Lazy[]) null, (Lazy) null)
                                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                                        .decorate(context, (Lazy[]) null, (Lazy) null)
                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                            }
                        }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1082),
                                Integer.valueOf(8), Integer.valueOf(1082), Integer.valueOf(60), Integer.valueOf(43657),
                                Integer.valueOf(43709)));
                    }
                }))))), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TIn_kwd(new StringCatter("in"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1083),
                                Integer.valueOf(6), Integer.valueOf(1083), Integer.valueOf(8), Integer.valueOf(43716),
                                Integer.valueOf(43718)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1063_21_partialRes__ON__silver_compiler_extension_strategyattr_rewriteRule),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TEnd_kwd(new StringCatter("end"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1084),
                                Integer.valueOf(6), Integer.valueOf(1084), Integer.valueOf(9), Integer.valueOf(43743),
                                Integer.valueOf(43746)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }));
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1069), Integer.valueOf(2), Integer.valueOf(1085), Integer.valueOf(6),
                        Integer.valueOf(43091), Integer.valueOf(43753));
            }
        };
        // local attribute totalRes occurs on rewriteRule
        localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1086_21_totalRes__ON__silver_compiler_extension_strategyattr_rewriteRule] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return new PcaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new ConsCell(new PbaseExpr(new OriginContext(context.getNode(), null)
                        .makeNewConstructionOrigin(true), false,
                        new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return PmakeName.invoke(new OriginContext(context.getNode(), null),
                                new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                                        .decorate(context, (Lazy[]) null, (Lazy) null)
                                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                                        .decorate(context, (Lazy[]) null, (Lazy) null)
                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                            }
                        }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1088),
                                Integer.valueOf(21), Integer.valueOf(1088), Integer.valueOf(73), Integer.valueOf(43827),
                                Integer.valueOf(43879)));
                    }
                }))), ConsCell.nil),
                        context.childDecoratedSynthesizedLazy(2,
                        Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_patternmatching_MRuleList),
                        Boolean.valueOf(false),
                        new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TIdLower_t(new StringCatter("silver"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1091),
                                Integer.valueOf(8), Integer.valueOf(1091), Integer.valueOf(14), Integer.valueOf(43946),
                                Integer.valueOf(43952)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TColon_t(new StringCatter(":"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1091),
                                Integer.valueOf(14), Integer.valueOf(1091), Integer.valueOf(15), Integer.valueOf(43952),
                                Integer.valueOf(43953)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TIdLower_t(new StringCatter("core"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1091),
                                Integer.valueOf(15), Integer.valueOf(1091), Integer.valueOf(19), Integer.valueOf(43953),
                                Integer.valueOf(43957)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TColon_t(new StringCatter(":"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1091),
                                Integer.valueOf(19), Integer.valueOf(1091), Integer.valueOf(20), Integer.valueOf(43957),
                                Integer.valueOf(43958)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TIdLower_t(new StringCatter("error"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1091),
                                Integer.valueOf(20), Integer.valueOf(1091), Integer.valueOf(25), Integer.valueOf(43958),
                                Integer.valueOf(43963)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })))))), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TLParen_t(new StringCatter("("),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1091),
                                Integer.valueOf(25), Integer.valueOf(1091), Integer.valueOf(26), Integer.valueOf(43963),
                                Integer.valueOf(43964)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // The message prefix is a string literal whose token text already includes
                        // the surrounding quotes.
                        return new TString_t(new StringCatter("\"Internal error: total rule did not match: \""),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1092),
                                Integer.valueOf(10), Integer.valueOf(1092), Integer.valueOf(54), Integer.valueOf(43975),
                                Integer.valueOf(44019)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TPlusPlus_t(new StringCatter("++"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1092),
                                Integer.valueOf(55), Integer.valueOf(1092), Integer.valueOf(57), Integer.valueOf(44020),
                                Integer.valueOf(44022)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // The second literal is this node's unparse, escaped and wrapped in
                        // quotes, so a rule with quotes in it still gives a valid literal. For
                        // example, rule text containing "a" becomes the escaped form inside one
                        // pair of quotes.
                        return new TString_t(new StringCatter(new StringCatter("\""),
                                new StringCatter(PescapeString.invoke(new OriginContext(context.getNode(), null),
                                context.contextSynthesizedLazy(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)),
                                new StringCatter("\""))),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                // No fixed location exists for this literal, so the fallback
                                // default is bogusLoc.
                                return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                            }
                        }), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }))))), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TRParen_t(new StringCatter(")"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1093),
                                Integer.valueOf(85), Integer.valueOf(1093), Integer.valueOf(86), Integer.valueOf(44108),
                                Integer.valueOf(44109)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })), context.childDecoratedSynthesizedLazy(1,
                        silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1086), Integer.valueOf(2), Integer.valueOf(1095), Integer.valueOf(18),
                        Integer.valueOf(43756), Integer.valueOf(44137));
            }
        };
        // synthesized attribute totalTranslation occurs on StrategyExpr, defined in production rewriteRule
        synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return ((StringCatter) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                        .decorate(context, (Lazy[]) null, (Lazy) null)
                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                        .decorate(context, (Lazy[]) null, (Lazy) null)
                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement))
                        .toString()
                        .equals(((StringCatter) context.childDecorated(0)
                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name))
                        .toString())
                        ? context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1086_21_totalRes__ON__silver_compiler_extension_strategyattr_rewriteRule)
                        : ((Boolean) ((Decorable) new OriginContext(context.getNode(), null)
                        .attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                        .decorate(context, (Lazy[]) null, (Lazy) null)
                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                        .decorate(context, (Lazy[]) null, (Lazy) null)
                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))
                        .decorate(context, (Lazy[]) null, (Lazy) null)
                        .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type))
                        .booleanValue()
                        ? new Pletp_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TLet_kwd(new StringCatter("let"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1101),
                                Integer.valueOf(6), Integer.valueOf(1101), Integer.valueOf(9), Integer.valueOf(44335),
                                Integer.valueOf(44338)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PassignListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new PassignExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        Thunk.transformUndecorate(context.childDecoratedLazy(0),
                        new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TColonColon_t(new StringCatter("::"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1101),
                                Integer.valueOf(20), Integer.valueOf(1101), Integer.valueOf(22), Integer.valueOf(44349),
                                Integer.valueOf(44351)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null)),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TEqual_t(new StringCatter("="),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1101),
                                Integer.valueOf(37), Integer.valueOf(1101), Integer.valueOf(38), Integer.valueOf(44366),
                                Integer.valueOf(44367)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return PmakeName.invoke(new OriginContext(context.getNode(), null),
                                new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                                        .decorate(context, (Lazy[]) null, (Lazy) null)
                                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                                        .decorate(context, (Lazy[]) null, (Lazy) null)
                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                            }
                        }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1101),
                                Integer.valueOf(39), Integer.valueOf(1101), Integer.valueOf(91), Integer.valueOf(44368),
                                Integer.valueOf(44420)));
                    }
                }))))), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TIn_kwd(new StringCatter("in"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1102),
                                Integer.valueOf(6), Integer.valueOf(1102), Integer.valueOf(8), Integer.valueOf(44427),
                                Integer.valueOf(44429)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1086_21_totalRes__ON__silver_compiler_extension_strategyattr_rewriteRule),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TEnd_kwd(new StringCatter("end"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1103),
                                Integer.valueOf(6), Integer.valueOf(1103), Integer.valueOf(9), Integer.valueOf(44452),
                                Integer.valueOf(44455)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })) : new Pletp_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TLet_kwd(new StringCatter("let"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1106),
                                Integer.valueOf(6), Integer.valueOf(1106), Integer.valueOf(9), Integer.valueOf(44491),
                                Integer.valueOf(44494)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PassignListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new PassignExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        Thunk.transformUndecorate(context.childDecoratedLazy(0),
                        new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TColonColon_t(new StringCatter("::"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1106),
                                Integer.valueOf(20), Integer.valueOf(1106), Integer.valueOf(22), Integer.valueOf(44505),
                                Integer.valueOf(44507)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PtyperepTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new OriginContext(context.getNode(), null)
                                .attrAccessCopy((NType) ((Decorable) new OriginContext(context.getNode(), null)
                                .attrAccessCopy((NType) context.childDecorated(1)
                                .synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)))
                                .decorate(context, (Lazy[]) null, (Lazy) null)
                                .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type));
                    }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TEqual_t(new StringCatter("="),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1106),
                                Integer.valueOf(77), Integer.valueOf(1106), Integer.valueOf(78), Integer.valueOf(44562),
                                Integer.valueOf(44563)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return PmakeName.invoke(new OriginContext(context.getNode(), null),
                                new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                                        .decorate(context, (Lazy[]) null, (Lazy) null)
                                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                                        .decorate(context, (Lazy[]) null, (Lazy) null)
                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                            }
                        }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1107),
                                Integer.valueOf(8), Integer.valueOf(1107), Integer.valueOf(60), Integer.valueOf(44572),
                                Integer.valueOf(44624)));
                    }
                }))))), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TIn_kwd(new StringCatter("in"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1108),
                                Integer.valueOf(6), Integer.valueOf(1108), Integer.valueOf(8), Integer.valueOf(44631),
                                Integer.valueOf(44633)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1086_21_totalRes__ON__silver_compiler_extension_strategyattr_rewriteRule),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TEnd_kwd(new StringCatter("end"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1109),
                                Integer.valueOf(6), Integer.valueOf(1109), Integer.valueOf(9), Integer.valueOf(44656),
                                Integer.valueOf(44659)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }));
            }

            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(1096), Integer.valueOf(2), Integer.valueOf(1110), Integer.valueOf(6),
                        Integer.valueOf(44140), Integer.valueOf(44666));
            }
        };
    }

    /**
     * Rebuilds a node from a reflected AST. It checks the result type, the child count and the
     * annotation names, then reifies each child and the annotation.
     */
    public static final class Prodleton extends RTTIManager.Prodleton<PrewriteRule> {
        @Override
        public PrewriteRule reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs,
                String[] annotationNames, NAST[] annotationASTs) {
            // The annotation name and value arrays must have the same length. The check runs only
            // with assertions enabled.
            assert annotationNames.length == annotationASTs.length;
            int ia_silver_compiler_extension_strategyattr_genName = 0;
            TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
            // The requested result type must unify with StrategyExpr; if it does not, a
            // SilverError reports both types.
            if (!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
                        + givenType.toString() + " production silver:compiler:extension:strategyattr:rewriteRule AST.");
            }
            // The child count must be exactly 3, otherwise a SilverError reports the count found.
            if (childASTs.length != 3) {
                throw new SilverError("Production silver:compiler:extension:strategyattr:rewriteRule expected 3 child(ren), but got "
                        + childASTs.length + ".");
            }
            String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
            // The annotation names must match genName exactly, in both length and order. For
            // example, an empty array fails and reports "none" as the names received.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new SilverError("Production silver:compiler:extension:strategyattr:rewriteRule expected "
                        + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
                        + Util.namesToString(annotationNames, "none") + ".");
            }
            Object c_id;
            try {
                // Each child is reified at its expected type. A failure is rethrown as a
                // ChildReifyTraceException that carries the child's name, the total count 3 and
                // its index, so the failing position can be traced.
                c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:rewriteRule", "id", 3, 0, e);
            }
            Object c_ty;
            try {
                c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"),
                        childASTs[1]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:rewriteRule", "ty", 3, 1, e);
            }
            Object c_ml;
            try {
                c_ml = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"),
                        childASTs[2]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:rewriteRule", "ml", 3, 2, e);
            }
            Object a_silver_compiler_extension_strategyattr_genName;
            try {
                // genName is reified as a String, and a failure is rethrown with the annotation's
                // full name.
                a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"),
                        annotationASTs[0]);
            } catch (SilverException e) {
                throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:rewriteRule",
                        "silver:compiler:extension:strategyattr:genName", e);
            }
            // The rebuilt node's origin records the source AST and the rules, tagged as set from
            // reification.
            return new PrewriteRule(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules,
                    OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c_ty, c_ml,
                    a_silver_compiler_extension_strategyattr_genName);
        }

        @Override
        public PrewriteRule constructDirect(Object[] children, Object[] annotations) {
            // Children are read in index order (id, ty, ml). The counter is then reset so the
            // annotations are read from index 0.
            int c = 0;
            final Object child_id = children[c++];
            final Object child_ty = children[c++];
            final Object child_ml = children[c++];

            c = 0;
            final Object anno_silver_compiler_extension_strategyattr_genName = annotations[c++];

            // The four-argument constructor gives the node a null origin and marks it not unique.
            return new PrewriteRule(child_id, child_ty, child_ml, anno_silver_compiler_extension_strategyattr_genName);
        }

        @Override
        public String getName() {
            return "silver:compiler:extension:strategyattr:rewriteRule";
        }

        @Override
        public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
            // Every rewrite-rule node belongs to the StrategyExpr nonterminal.
            return NStrategyExpr.nonterminalton;
        }

        @Override
        public String getTypeUnparse() {
            // Signature text: three children in index order returning StrategyExpr, with genName
            // as a String annotation.
            return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:TypeExpr silver:compiler:extension:patternmatching:MRuleList; genName::String)";
        }

        /**
         * Child and annotation counts must agree with childNames and with the length checks in
         * reify.
         */
        @Override
        public int getChildCount() {
            return 3;
        }

        @Override
        public int getAnnoCount() {
            return 1;
        }

        public String[] getOccursInh() {
            return PrewriteRule.occurs_inh;
        }

        @Override
        public String[] getChildNames() {
            return PrewriteRule.childNames;
        }

        @Override
        public String[] getChildTypes() {
            return PrewriteRule.childTypes;
        }

        @Override
        public Lazy[][] getChildInheritedAttributes() {
            // Returns the shared static table itself, so anything written into it is seen by every
            // node.
            return PrewriteRule.childInheritedAttributes;
        }
    }

    @Override
    public RTTIManager.Prodleton<PrewriteRule> getProdleton() {
        return prodleton;
    }

    /**
     * Builds nodes from argument arrays: index 0 to 2 of children and index 0 of annotations.
     */
    public static final class Factory extends NodeFactory<NStrategyExpr> {
        @Override
        public final NStrategyExpr invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
            // Creates a fresh construction origin from the caller's context and marks the node as
            // not unique.
            return new PrewriteRule(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1],
                    children[2], annotations[0]);
        }

        @Override
        public final AppTypeRep getType() {
            // Function type of arity 3 with one named parameter, genName. It is applied in turn to
            // the three child types and to String for the annotation, and returns StrategyExpr.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3,
                    new String[]{"genName"}), new BaseTypeRep("silver:compiler:definition:core:Name")),
                    new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")),
                    new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new BaseTypeRep("String")),
                    new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
        }

        @Override
        public final String toString() {
            return "silver:compiler:extension:strategyattr:rewriteRule";
        }
    }
}
