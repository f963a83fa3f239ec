/*
 * Defines the syntax-tree node for an aspect declaration built from three keyword tokens, a
 * signature child and a body child, and the attribute equations that give it meaning. Instances
 * hold their five children as possibly-unevaluated values and force each one on first access
 * through its getter. All attribute behaviour lives in static tables shared by every instance,
 * filled once by initProductionAttributeDefinitions. The node never forwards. Equations pass
 * config, grammar name and environments down to the signature and body, and combine the children's
 * results into the unparse, errors and Java translation attributes. The nested Prodleton rebuilds
 * nodes from ASTs by reflection, and Factory builds them from an argument array.
 */
package silver.compiler.modification.defaultattr;

import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Thunk;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NProductionBody;
import silver.compiler.definition.core.TAspect_kwd;
import silver.compiler.definition.core.TProduction_kwd;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A node instance carries only its origin, its uniqueness flag and its five child slots; every
 * attribute lookup goes to the static tables below, indexed by attribute numbers.
 */
public final class PaspectDefaultProduction extends NAGDcl {

    /**
     * Child positions used by every switch in this class and by the childDecorated and
     * childDecoratedSynthesizedLazy calls in the equations: 0 to 2 are the keywords, 3 is the
     * signature and 4 is the body.
     */
    public static final int i__G_4 = 0;
    public static final int i__G_3 = 1;
    public static final int i__G_2 = 2;
    public static final int i_ns = 3;
    public static final int i_body = 4;
    /**
     * Names are listed in the same order as the index constants, so childNames[i_ns] is "ns";
     * getNameOfChild returns the same strings.
     */
    public static final String[] childNames = new String[]{ "_G_4", "_G_3", "_G_2", "ns", "body" };
    /**
     * The three keyword children have null entries here, which matches isChildDecorable reporting
     * them as not decorable.
     */
    public static final String[] childTypes = new String[]{ null, null, null, "silver:compiler:modification:defaultattr:AspectDefaultProductionSignature", "silver:compiler:definition:core:ProductionBody" };
    /**
     * The size of every per-local table below comes from this count, so any local index used in
     * the equations must be below it.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction;
    /**
     * Holds local attribute names by index and is read by getNameOfLocalAttr; this class never
     * writes to it, so entries stay null unless filled elsewhere.
     */
    public static final String[] occurs_local = new String[PaspectDefaultProduction.num_local_attrs];

    /**
     * One slot per synthesized attribute of the AGDcl nonterminal. A slot left null has no
     * equation from this production, and getSynthesized returns that null as is.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
    /**
     * Outer index is the child position. Only positions 3 and 4 get inner arrays; 0 to 2 stay null
     * because keyword children are never decorated, so getChildInheritedAttributes returns null
     * for them.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
    static {
        // Each inner array is sized by the child's own nonterminal, because the indices stored
        // into it come from that nonterminal's inherited-attribute numbering, not from AGDcl's.
        PaspectDefaultProduction.childInheritedAttributes[3] = new Lazy[NAspectDefaultProductionSignature.num_inh_attrs];
        PaspectDefaultProduction.childInheritedAttributes[4] = new Lazy[NProductionBody.num_inh_attrs];
    }
    /**
     * These per-local tables are all sized by num_local_attrs and indexed by the same local key;
     * the only slot this class fills is the sigDefs local in localAttributes.
     */
    public static final boolean localDecorable[] = new boolean[PaspectDefaultProduction.num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[PaspectDefaultProduction.num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[PaspectDefaultProduction.num_local_attrs];
    /**
     * Inner arrays for local inherited attributes are never allocated here, so
     * getLocalInheritedAttributes returns null for every key unless other code fills them.
     */
    public static final Lazy[][] localInheritedAttributes = new Lazy[PaspectDefaultProduction.num_local_attrs][];
    /**
     * Sized for AGDcl's inherited attributes, but since hasForward returns false nothing in this
     * class reads these entries.
     */
    public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
    public static final boolean localIsForward[] = new boolean[PaspectDefaultProduction.num_local_attrs];
    /**
     * Five entries, one per child, all -1.
     */
    public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
    public static final int[] localInhContextTypeVars = new int[PaspectDefaultProduction.num_local_attrs];
    /**
     * Each child slot holds either a finished value or something common.Util.demand can force; the
     * getters replace the slot with the forced result so later reads skip the work.
     */
    private Object child_aspect;
    private Object child_default;
    private Object child_production;
    private Object child_ns;
    private Object child_body;

    /**
     * The full constructor. The other three fill in a false uniqueness flag, a null origin, or
     * both, and end up here.
     */
    public PaspectDefaultProduction(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_aspect, final Object c_default, final Object c_production, final Object c_ns, final Object c_body) {
        super(origin, isUniqueInvocation);

        child_aspect = c_aspect;
        child_default = c_default;
        child_production = c_production;
        child_ns = c_ns;
        child_body = c_body;
    }
    public PaspectDefaultProduction(final NOriginInfo origin, final Object c_aspect, final Object c_default, final Object c_production, final Object c_ns, final Object c_body) {
        this(origin, false, c_aspect, c_default, c_production, c_ns, c_body);
    }
    public PaspectDefaultProduction(final boolean isUniqueInvocation, final Object c_aspect, final Object c_default, final Object c_production, final Object c_ns, final Object c_body) {
        this(null, isUniqueInvocation, c_aspect, c_default, c_production, c_ns, c_body);
    }
    public PaspectDefaultProduction(final Object c_aspect, final Object c_default, final Object c_production, final Object c_ns, final Object c_body) {
        this(null, c_aspect, c_default, c_production, c_ns, c_body);
    }

    /**
     * Forces the child once and writes the result back into the field, so the cast and the demand
     * run on each call but the underlying evaluation happens only the first time. The other four
     * getters follow the same pattern.
     */
    public final TAspect_kwd getChild__G_4() {
        final TAspect_kwd result = (TAspect_kwd) common.Util.demand(child_aspect);
        child_aspect = result;
        return result;
    }

    public final TDefault_kwd getChild__G_3() {
        final TDefault_kwd result = (TDefault_kwd) common.Util.demand(child_default);
        child_default = result;
        return result;
    }

    public final TProduction_kwd getChild__G_2() {
        final TProduction_kwd result = (TProduction_kwd) common.Util.demand(child_production);
        child_production = result;
        return result;
    }

    public final NAspectDefaultProductionSignature getChild_ns() {
        final NAspectDefaultProductionSignature result = (NAspectDefaultProductionSignature) common.Util.demand(child_ns);
        child_ns = result;
        return result;
    }

    public final NProductionBody getChild_body() {
        final NProductionBody result = (NProductionBody) common.Util.demand(child_body);
        child_body = result;
        return result;
    }

    /**
     * Takes no annotations. A null array returns this node unchanged; otherwise the array must be
     * empty (checked only with assertions enabled) and a copy is built without forcing any child.
     * The copy takes the non-unique constructor path.
     */
    @Override
    public final PaspectDefaultProduction updateAnnos(final Object[] annos) {
        assert !this.isUnique;
        if (annos == null) return this;
        assert annos.length == 0;
        return new PaspectDefaultProduction(this.origin,child_aspect, child_default, child_production, child_ns, child_body);
    }

    /**
     * Maps a child index to the same names as childNames; an index outside 0 to 4 gives null, not
     * an exception.
     */
    @Override
    public String getNameOfChild(int index) {
         switch(index) {
            case i__G_4 : return "_G_4";
            case i__G_3 : return "_G_3";
            case i__G_2 : return "_G_2";
            case i_ns : return "ns";
            case i_body : return "body";
            default : return null;
         }
    }

    /**
     * True only for the signature and body, the two nonterminal children. Keyword tokens are
     * passed around as they are, never decorated.
     */
    @Override
    public boolean isChildDecorable(int index) {
         switch(index) {
            case i__G_4 : return false;
            case i__G_3 : return false;
            case i__G_2 : return false;
            case i_ns : return true;
            case i_body : return true;
            default : return false;
         }
    }

    /**
     * Unlike getChildLazy, this forces the requested child and caches it in its field through the
     * typed getter.
     */
    @Override
    public Object getChild(final int index) {
         switch(index) {
            case i__G_4 : return getChild__G_4();
            case i__G_3 : return getChild__G_3();
            case i__G_2 : return getChild__G_2();
            case i_ns : return getChild_ns();
            case i_body : return getChild_body();
            default : return null;
         }
    }

    /**
     * Returns the raw slot without forcing it, so callers can pass an unevaluated child on without
     * triggering its evaluation.
     */
    @Override
    public Object getChildLazy(final int index) {
         switch(index) {
            case i__G_4 : return this.child_aspect;
            case i__G_3 : return this.child_default;
            case i__G_2 : return this.child_production;
            case i_ns : return this.child_ns;
            case i_body : return this.child_body;
            default : return null;
         }
    }

    /**
     * Has no cases, so every index, valid or not, gives null.
     */
    @Override
    public Lazy getChildDecSite(final int index) {
         switch(index) {
            default : return null;
         }
    }

    @Override
    public final int getNumberOfChildren() { return 5; }

    /**
     * Looks up the shared table directly, so an index outside NAGDcl.num_syn_attrs throws
     * ArrayIndexOutOfBoundsException rather than returning null.
     */
    @Override
    public Lazy getSynthesized(final int index) {
        return PaspectDefaultProduction.synthesizedAttributes[index];
    }

    @Override
    public Lazy[] getLocalInheritedAttributes(final int key) {
        return PaspectDefaultProduction.localInheritedAttributes[key];
    }

    @Override
    public Lazy[] getChildInheritedAttributes(final int key) {
        return PaspectDefaultProduction.childInheritedAttributes[key];
    }


    /**
     * Rebuilds an undecorated copy. The three keywords are reused as they are, while the signature
     * and body (positions 3 and 4) come from the decorated context, because only those two were
     * ever decorated.
     */
    @Override
    public Node evalUndecorate(common.DecoratedNode context) {
        return new PaspectDefaultProduction(this.origin, this.child_aspect, this.child_default, this.child_production, context.childUndecoratedLazy(3), context.childUndecoratedLazy(4));
    }

    /**
     * Returning false here is what keeps evalForward and forwardInheritedAttributes from being
     * used for this production.
     */
    @Override
    public boolean hasForward() {
        return false;
    }

    /**
     * Exists only to satisfy the abstract contract; reaching it means a caller ignored hasForward
     * returning false.
     */
    @Override
    public Node evalForward(final common.DecoratedNode context) {
        throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:defaultattr:aspectDefaultProduction erroneously claimed to forward");
    }

    @Override
    public Lazy[] getForwardInheritedAttributes() {
        return PaspectDefaultProduction.forwardInheritedAttributes;
    }

    @Override
    public boolean getLocalIsForward(final int key) {
        return PaspectDefaultProduction.localIsForward[key];
    }


    @Override
    public boolean isLocalDecorable(final int key) {
        return PaspectDefaultProduction.localDecorable[key];
    }

    /**
     * All local lookups go to shared static arrays, so every instance sees the same equation
     * objects; the per-node values are evaluated and stored in the DecoratedNode, not here.
     */
    @Override
    public Lazy getLocal(final int key) {
        return PaspectDefaultProduction.localAttributes[key];
    }

    @Override
    public Lazy getLocalDecSite(final int key) {
        return PaspectDefaultProduction.localDecSites[key];
    }

    @Override
    public final int getNumberOfLocalAttrs() { return PaspectDefaultProduction.num_local_attrs; }

    @Override
    public final String getNameOfLocalAttr(final int index) {
        return PaspectDefaultProduction.occurs_local[index];
    }

    @Override
    public String getName() {
        return "silver:compiler:modification:defaultattr:aspectDefaultProduction";
    }

    /**
     * Builds origin info pointing back at this node, adding the redex when one is given. The two
     * decorable children are forced and duplicated recursively with a null redex, while the
     * keywords are shared. The uniqueness flag is carried over.
     */
    @Override
    public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
        final NOriginInfo oi;
        if (null != redex) {
             oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
        } else {
             oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
        }
        // Calling getChild_ns and getChild_body forces both children even if they were still lazy,
        // unlike updateOriginInfo, which copies the slots without evaluating them.
        return new PaspectDefaultProduction(oi, this.isUnique, this.child_aspect, this.child_default, this.child_production, this.getChild_ns().duplicate(null, notes), this.getChild_body().duplicate(null, notes));
    }

    /**
     * Only the origin changes: all five child slots and the uniqueness flag are copied as they
     * are, and nothing is forced.
     */
    @Override
    public NAGDcl updateOriginInfo(final NOriginInfo oi) {
         return new PaspectDefaultProduction(oi, this.isUnique, this.child_aspect, this.child_default, this.child_production, this.child_ns, this.child_body);
    }

    /**
     * Reports the nonterminal type this production builds; Prodleton.reify unifies against the
     * same name.
     */
    @Override
    public final common.TypeRep getType() {
        return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
    }

    /**
     * Fills the static equation tables, so it has to run before any instance is decorated; until
     * then the slots it sets stay null. Each anonymous Lazy computes one attribute when given the
     * DecoratedNode. All of them report a source location in the grammar file, and the equations
     * that pass inherited attributes straight through share one location.
     */
    static void initProductionAttributeDefinitions() {
        // The unparse is the fixed header, then the signature's unparse, a newline, then the
        // body's unparse. For example, if the signature gives S and the body gives B, the result
        // is "aspect default production\n" + S + "\n" + B. The nested Thunks delay each right-hand
        // operand until the append needs it.
        PaspectDefaultProduction.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("aspect default production\n"), new Thunk(new Thunk.Evaluable() { public Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(3, silver.compiler.modification.defaultattr.Init.silver_langutil_unparse__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature), new Thunk(new Thunk.Evaluable() { public Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("\n"), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionBody) }, null);
                }})}, null);
                }})}, null);
            }
            
            @Override
            public final NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 21, 2, 21, 84, 889, 971);
            }

        };
        // The null check creates the collection holder only if no one has put one in this slot
        // yet, so setBase below attaches to any existing holder instead of replacing it. The same
        // pattern is used for errors, setupInh, initProd and valueWeaving.
        if (PaspectDefaultProduction.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
            PaspectDefaultProduction.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
        }

        ((common.CollectionAttribute) PaspectDefaultProduction.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                // The base value for defs is the empty list, so this declaration adds no
                // definitions of its own to the surrounding scope.
                return common.ConsCell.nil;
            }
            
            @Override
            public final NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 23, 2, 23, 17, 975, 990);
            }

        });
        // Copies the AGDcl's config down to the signature child. The next three equations do the
        // same for the body's config and for grammarName on both children.
        PaspectDefaultProduction.childInheritedAttributes[3][silver.compiler.modification.defaultattr.Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
            }
            
            @Override
            public final NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 25, 2, 25, 58, 994, 1050);
            }

        };
        PaspectDefaultProduction.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionBody] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
            }
            
            @Override
            public final NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 25, 2, 25, 58, 994, 1050);
            }

        };
        PaspectDefaultProduction.childInheritedAttributes[3][silver.compiler.modification.defaultattr.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
            }
            
            @Override
            public final NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 25, 2, 25, 58, 994, 1050);
            }

        };
        PaspectDefaultProduction.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionBody] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
            }
            
            @Override
            public final NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 25, 2, 25, 58, 994, 1050);
            }

        };
        // Only the body receives compiledGrammars; the signature is not given one by this
        // production.
        PaspectDefaultProduction.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionBody] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
            }
            
            @Override
            public final NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 25, 2, 25, 58, 994, 1050);
            }

        };
        // As with defs, an existing errors holder is kept and only its base is set.
        if (PaspectDefaultProduction.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
            PaspectDefaultProduction.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
        }

        ((common.CollectionAttribute) PaspectDefaultProduction.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                // Errors start as the signature's errors followed by the body's errors, joined
                // with the list semigroup's append. For example, one signature error and two body
                // errors give a list of three, with the signature's first.
                return ((NodeFactory) common.Util.<NodeFactory>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(3, silver.compiler.modification.defaultattr.Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionBody) }, null);
            }
            
            @Override
            public final NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 25, 2, 25, 58, 994, 1050);
            }

        });
        // The sigDefs local holds the definitions produced for the type variables that appear in
        // the signature. It is computed from the grammar name and from the signature's
        // lexicalTyVarKinds and lexicalTypeVariables.
        PaspectDefaultProduction.localAttributes[silver.compiler.modification.defaultattr.Init.silver_compiler_modification_defaultattr_DefaultAttr_sv_27_8_sigDefs__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return silver.compiler.definition.type.syntax.PaddNewLexicalTyVars.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(3, silver.compiler.modification.defaultattr.Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature), context.childDecoratedSynthesizedLazy(3, silver.compiler.modification.defaultattr.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature));
            }
            
            @Override
            public final NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 27, 2, 27, 111, 1056, 1165);
            }

        };
        // The signature is checked in a new scope that adds sigDefs on top of the AGDcl's
        // environment. This is how its own type variables become visible while the signature
        // itself is being checked.
        PaspectDefaultProduction.childInheritedAttributes[3][silver.compiler.modification.defaultattr.Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                // localAsIsLazy passes the sigDefs local without evaluating it, so the definitions
                // are only built when something in the new scope actually looks them up.
                return new silver.compiler.definition.env.PnewScopeEnv(false, context.localAsIsLazy(silver.compiler.modification.defaultattr.Init.silver_compiler_modification_defaultattr_DefaultAttr_sv_27_8_sigDefs__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
            }
            
            @Override
            public final NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 29, 2, 29, 41, 1169, 1208);
            }

        };
        // The body's environment is another scope placed over the signature's environment, adding
        // the signature's synthesized defs. Names are therefore found first among what the
        // signature defines, then among its type variables, then in the enclosing environment.
        PaspectDefaultProduction.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionBody] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                // The parent environment is wrapped in a Thunk that reads the inherited env
                // already given to child 3, so the body reuses that scope instead of building a
                // second copy, and the lookup is delayed until first needed.
                return new silver.compiler.definition.env.PnewScopeEnv(false, context.childDecoratedSynthesizedLazy(3, silver.compiler.modification.defaultattr.Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature), new Thunk(new Thunk.Evaluable() { public Object eval() {
                    return context.childDecorated(3).inherited(silver.compiler.modification.defaultattr.Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
                }}));
            }
            
            @Override
            public final NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 31, 2, 31, 42, 1212, 1252);
            }

        };
        // The body's frame is built from the signature's namedSignature, the myFlowGraph local and
        // the grammar name, all passed lazily. The body's equations therefore see the context of a
        // default aspect rather than that of an ordinary production.
        PaspectDefaultProduction.childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionBody] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return new silver.compiler.modification.defaultattr.PdefaultAspectContext(false, context.childDecoratedSynthesizedLazy(3, silver.compiler.modification.defaultattr.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature), context.localAsIsLazy(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_myFlowGraph__ON__silver_compiler_modification_defaultattr_aspectDefaultProduction), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
            }
            
            @Override
            public final NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 32, 2, 32, 99, 1255, 1352);
            }

        };
        // Type checking in the body starts from an empty substitution instead of one received from
        // the AGDcl.
        PaspectDefaultProduction.childInheritedAttributes[4][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionBody] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return silver.compiler.definition.type.PemptySubst.invoke(new common.OriginContext(context.getNode(), null));
            }
            
            @Override
            public final NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 34, 2, 34, 32, 1356, 1386);
            }

        };
        // setupInh for this declaration is just whatever the body contributes; the signature adds
        // nothing.
        if (PaspectDefaultProduction.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] == null) {
            PaspectDefaultProduction.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.translation.java.core.CAsetupInh(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl);
        }

        ((common.CollectionAttribute) PaspectDefaultProduction.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return context.childDecorated(4).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_setupInh__ON__silver_compiler_definition_core_ProductionBody);
            }
            
            @Override
            public final NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 36, 2, 36, 32, 1390, 1420);
            }

        });
        // The base for initProd is a Java comment line naming the output type, followed by a
        // newline and the body's translation. For example, with a type name T and a body
        // translation J, the result is "\t\t//ASPECT DEFAULT PRODUCTION for " + T + "\n" + J.
        if (PaspectDefaultProduction.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] == null) {
            PaspectDefaultProduction.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.translation.java.core.CAinitProd(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl);
        }

        ((common.CollectionAttribute) PaspectDefaultProduction.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_initProd__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("\t\t//ASPECT DEFAULT PRODUCTION for "), new Thunk(new Thunk.Evaluable() { public Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() { public Object eval() {
                    // The type name is reached in several steps: the namedSignature of child 3,
                    // then its outputElement, then that element decorated with no inherited
                    // attributes to read its typerep, then the Type copied via attrAccessCopy and
                    // decorated the same way to read typeName.
                    return ((Decorable) new common.OriginContext(context.getNode(), null).attrAccessCopy((NType) ((Decorable) ((NNamedSignature) context.childDecorated(3).synthesized(silver.compiler.modification.defaultattr.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                }}), new Thunk(new Thunk.Evaluable() { public Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("\n"), context.childDecoratedSynthesizedLazy(4, silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionBody) }, null);
                }})}, null);
                }})}, null);
            }
            
            @Override
            public final NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 37, 2, 37, 137, 1452, 1587);
            }

        });
        // valueWeaving likewise comes only from the body's valueWeaving.
        if (PaspectDefaultProduction.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] == null) {
            PaspectDefaultProduction.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.translation.java.core.CAvalueWeaving(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl);
        }

        ((common.CollectionAttribute) PaspectDefaultProduction.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return context.childDecorated(4).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_valueWeaving__ON__silver_compiler_definition_core_ProductionBody);
            }
            
            @Override
            public final NLocation getSourceLocation() {
                return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), 38, 2, 38, 40, 1590, 1628);
            }

        });
        
    }
    /**
     * Handles reflection for this production: it rebuilds nodes from ASTs and reports the child
     * names, child types and inherited-attribute tables that are defined on the outer class.
     */
    public static final class Prodleton extends common.RTTIManager.Prodleton<PaspectDefaultProduction> {
        public Prodleton() {}

        /**
         * Checks run in order: the result type must unify with AGDcl, there must be exactly 5
         * child ASTs, and the annotation list must be empty. Only then is each child reified
         * against its declared type, from position 0 to 4. The first failure throws and stops the
         * rest.
         */
        @SuppressWarnings("unchecked")
        @Override
        public PaspectDefaultProduction reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // The names and ASTs of annotations are parallel arrays; this assertion only runs when
            // assertions are enabled.
            assert(annotationNames.length == annotationASTs.length);
            final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
            // unify can accept a resultType that is not the exact BaseTypeRep, provided it unifies
            // with AGDcl; otherwise the error names both types.
            if (!(common.TypeRep.unify(resultType, givenType))) {
                throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:defaultattr:aspectDefaultProduction AST.");
            }
            if (childASTs.length != 5) {
                throw new common.exceptions.SilverError("Production silver:compiler:modification:defaultattr:aspectDefaultProduction expected 5 child(ren), but got " + childASTs.length + ".");
            }
            final String[] expectedAnnotationNames = new String[0];
            // expectedAnnotationNames is empty, so any annotation name at all, even one, is
            // rejected.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new common.exceptions.SilverError("Production silver:compiler:modification:defaultattr:aspectDefaultProduction expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
            }
            Object c_aspect = null;
            try {
                c_aspect = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Aspect_kwd"), childASTs[0]);
            } catch(common.exceptions.SilverException e) {
                // Wraps the child's failure with the production name, the child's name, the child
                // count of 5 and the child's index 0, so the error shows which child failed to
                // reify. The same is done for indices 1 to 4.
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProduction", "_G_4", 5, 0, e);
            }
            Object c_default = null;
            try {
                c_default = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:defaultattr:Default_kwd"), childASTs[1]);
            } catch(common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProduction", "_G_3", 5, 1, e);
            }
            Object c_production = null;
            try {
                c_production = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[2]);
            } catch(common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProduction", "_G_2", 5, 2, e);
            }
            Object c_ns = null;
            try {
                c_ns = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature"), childASTs[3]);
            } catch(common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProduction", "ns", 5, 3, e);
            }
            Object c_body = null;
            try {
                c_body = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionBody"), childASTs[4]);
            } catch(common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProduction", "body", 5, 4, e);
            }
            // The node records the original AST and the rules as its origin, marked as set by
            // reification.
            return new PaspectDefaultProduction(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_aspect, c_default, c_production, c_ns, c_body);
        }

        /**
         * Reads the five children from the array in declaration order; the array must have at
         * least 5 entries or an ArrayIndexOutOfBoundsException is thrown. The annos argument is
         * not read, and the node is built with no origin and as non-unique.
         */
        @Override
        public PaspectDefaultProduction constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;
            final Object c_aspect = children[counter];
            counter++;
            final Object c_default = children[counter];
            counter++;
            final Object c_production = children[counter];
            counter++;
            final Object c_ns = children[counter];
            counter++;
            final Object c_body = children[counter];
            counter++;
            counter = 0;
            return new PaspectDefaultProduction(c_aspect, c_default, c_production, c_ns, c_body);
        }

        @Override
        public String getName() {
            return "silver:compiler:modification:defaultattr:aspectDefaultProduction";
        }
        @Override
        public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
            return NAGDcl.nonterminalton;
        }

        /**
         * Written as the result type followed by ::= and the five child types in child order,
         * matching getType in Factory.
         */
        @Override
        public String getTypeUnparse() {
            return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Aspect_kwd silver:compiler:modification:defaultattr:Default_kwd silver:compiler:definition:core:Production_kwd silver:compiler:modification:defaultattr:AspectDefaultProductionSignature silver:compiler:definition:core:ProductionBody)";
        }
        /**
         * These counts agree with getNumberOfChildren and with reify, which rejects any AST that
         * does not have exactly 5 children and 0 annotations.
         */
        @Override
        public int getChildCount() { return 5; }
        @Override
        public int getAnnoCount() { return 0; }
        public String[] getOccursInh() { return PaspectDefaultProduction.occurs_inh; }
        @Override
        public String[] getChildNames() { return PaspectDefaultProduction.childNames; }
        @Override
        public String[] getChildTypes() { return PaspectDefaultProduction.childTypes; }
        /**
         * Returns the shared static table itself, not a copy, so changes made through it affect
         * every instance.
         */
        @Override
        public Lazy[][] getChildInheritedAttributes() { return PaspectDefaultProduction.childInheritedAttributes; }
    }

    /**
     * A single shared Prodleton instance is returned by getProdleton for every node of this
     * production.
     */
    public static final RTTIManager.Prodleton<PaspectDefaultProduction> prodleton = new Prodleton();

    @Override
    public RTTIManager.Prodleton<PaspectDefaultProduction> getProdleton() {
         return prodleton;
    }
    /**
     * The shared NodeFactory used to build this production as a function value from an argument
     * array.
     */
    public static final NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

    /**
     * Builds nodes from an array of arguments, as when the production is applied as a function
     * value.
     */
    public static final class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcl> {
        public Factory() {}
        @Override
        public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Takes children 0 to 4 positionally, so the array must hold at least 5 entries. The
            // annotations argument is not used. The origin comes from the calling context and the
            // node is always non-unique.
            return new PaspectDefaultProduction(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
        }
        
        @Override
        public final common.AppTypeRep getType() {
            // A curried function type: a FunctionTypeRep of arity 5 with no annotation names,
            // applied in turn to the five child types and finally to the AGDcl result type.
            return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {
            }), new common.BaseTypeRep("silver:compiler:definition:core:Aspect_kwd")), new common.BaseTypeRep("silver:compiler:modification:defaultattr:Default_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Production_kwd")), new common.BaseTypeRep("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionBody")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
        }

        @Override
        public final String toString() {
            return "silver:compiler:modification:defaultattr:aspectDefaultProduction";
        }
    }
}
