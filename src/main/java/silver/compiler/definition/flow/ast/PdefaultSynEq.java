/*
 * Represents one default synthesized-equation flow definition, built from three children: a
 * nonterminal name string, an attribute name string and a list of flow vertices. Each child is
 * held unevaluated until a getter forces it; the getter then caches the forced value in place.
 * initProductionAttributeDefinitions fills the static attribute tables that every instance shares.
 * It adds this production's entries to two collection attributes and defines flowEdges from the
 * attribute and the deps list. Prodleton rebuilds nodes from an AST, checking type, arity and
 * annotations first, while Factory builds them from a plain argument array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PzipFst;

/**
 * Instances hold only their three children; all attribute equations live in the static tables
 * below, which are indexed by attribute numbers from Init.
 */
public final class PdefaultSynEq extends NFlowDef {

    // Child indices
    public static final int i_nt = 0;
    /**
     * These indices agree with the order of childNames and with the switch cases in getChild,
     * getChildLazy and getNameOfChild, so all of them must change together.
     */
    public static final int i_attr = 1;
    public static final int i_deps = 2;

    // Child names and types
    public static final String[] childNames = {"nt", "attr", "deps"};
    /**
     * Every entry is null, so no child has a recorded type here.
     */
    public static final String[] childTypes = {null, null, null};

    // Local attributes
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_defaultSynEq;
    /**
     * Sized by the local-attribute count from Init; nothing in this class writes any entry.
     */
    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * Shared by every PdefaultSynEq, one slot per FlowDef synthesized attribute; any slot that
     * initProductionAttributeDefinitions leaves unset stays null.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
    /**
     * Three rows, one per child; no row is filled in this class.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

    /**
     * -1 for every child, matching the three children.
     */
    public static final int[] childInhContextTypeVars = { -1, -1, -1 };
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * Each field first holds whatever the constructor was given, possibly a thunk, and after its
     * getter runs it holds the forced value instead.
     */
    private Object child_nt;
    private Object child_attr;
    private Object child_deps;

    /**
     * Stores the children as given without evaluating them.
     */
    public PdefaultSynEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nt, final Object c_attr, final Object c_deps) {
        super();
        this.child_nt = c_nt;
        this.child_attr = c_attr;
        this.child_deps = c_deps;
    }
    // Optional convenience constructors
    public PdefaultSynEq(final NOriginInfo origin, final Object c_nt, final Object c_attr, final Object c_deps) {
        // Chained constructors fill in false for isUniqueInvocation and null for origin when those
        // arguments are left out.
        this(origin, false, c_nt, c_attr, c_deps);
    }

    public PdefaultSynEq(final boolean isUniqueInvocation, final Object c_nt, final Object c_attr, final Object c_deps) {
        this(null, isUniqueInvocation, c_nt, c_attr, c_deps);
    }
    public PdefaultSynEq(final Object c_nt, final Object c_attr, final Object c_deps) {
        this(null, c_nt, c_attr, c_deps);
    }

    public final StringCatter getChild_nt() {
        // demand forces the stored value; writing the result back means a second call skips
        // evaluation, and a value that is not a StringCatter fails at the cast.
        final StringCatter result = (StringCatter)common.Util.demand(child_nt);
        child_nt = result;
        return result;
    }
    public final StringCatter getChild_attr() {
        // Same force-and-cache pattern as getChild_nt.
        final StringCatter result = (StringCatter)common.Util.demand(child_attr);
        child_attr = result;
        return result;
    }
    public final common.ConsCell getChild_deps() {
        // The deps child is forced to a ConsCell list; the forced list is cached but its elements
        // are not forced here.
        final common.ConsCell result = (common.ConsCell)common.Util.demand(child_deps);
        child_deps = result;
        return result;
    }

    @Override
    public final PdefaultSynEq updateAnnos(final Object[] annos) {
        // The production declares no annotations, so a null array returns this node unchanged and
        // a non-null array must be empty; the copy shares the same child objects, evaluated or
        // not.
        assert !isUnique;
        if (annos == null) return this;
        assert annos.length == 0;
        return new PdefaultSynEq(child_nt, child_attr, child_deps);
    }

	@Override
    public String getNameOfChild(final int index) { switch (index) {
        case 0: return "nt";
        case 1: return "attr";
        case 2: return "deps";
        default: return null;
    } }

    @Override
    public boolean isChildDecorable(final int index) { switch (index) {
        case 0: return false;
        case 1: return false;
        case 2: return false;
        default: return false;
    } }

    @Override
    public Object getChild(final int index) { switch (index) {
        case 0: return this.getChild_nt();
        case 1: return this.getChild_attr();
        case 2: return this.getChild_deps();
        default: return null;
    } }

    @Override
    public Object getChildLazy(final int index) { switch (index) {
        case 0: return child_nt;
        case 1: return child_attr;
        case 2: return child_deps;
        default: return null;
    } }

    @Override
    public common.Lazy getChildDecSite(final int index) { switch (index) {
        default: return null;
    } }

	@Override
    public final int getNumberOfChildren() { return 3; }

    @Override
    public common.Lazy getSynthesized(final int key) {
        // Gives null for an attribute with no equation in this production; an index outside the
        // table throws ArrayIndexOutOfBoundsException.
        return synthesizedAttributes[key];
    }
    @Override
    public common.Lazy[] getLocalInheritedAttributes(final int key) {
        return localInheritedAttributes[key];
    }

    @Override
    public common.Lazy[] getChildInheritedAttributes(final int key) {
        return childInheritedAttributes[key];
    }

    @Override
    public boolean isLocalDecorable(final int key) {
        return localDecorable[key];
    }

    @Override
    public common.Lazy getLocal(final int key) {
        return localAttributes[key];
    }

    @Override
    public common.Lazy getLocalDecSite(final int key) {
        return localDecSites[key];
    }

    @Override
    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }

    @Override
    public final String getNameOfLocalAttr(final int index){
        return occurs_local[index];
    }

    @Override
    public String getName() {
        return "silver:compiler:definition:flow:ast:defaultSynEq";
    }

    @Override
    public final common.TypeRep getType() {
        return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
    }

    /**
     * The two collection attributes are created only when their slot is still empty, so a slot
     * that is already filled keeps its object. setBase then installs this production's base value
     * on it, and flowEdges is simply overwritten.
     */
    static void initProductionAttributeDefinitions() {
        if (synthesizedAttributes[ silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef ] == null) {
            synthesizedAttributes[ silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef ] = new silver.compiler.definition.flow.ast.CAdefTreeContribs(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
        }
        ((common.CollectionAttribute) synthesizedAttributes[ silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef ]).setBase(new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                // The base value is a one-element list holding a pair: a lazily computed key and
                // this node in undecorated form.
                return new common.ConsCell(new silver.core.Ppair(false, new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
                    
						// The key comes from Pcrossnames applied to the nt and attr children,
						// which are passed without being forced.
						return Pcrossnames.invoke(
							new OriginContext(context.getNode(), null),
							context.childAsIsLazy(PdefaultSynEq.i_nt),
							context.childAsIsLazy(PdefaultSynEq.i_attr));
                    
                }
                
                }
                ), (NFlowDef)context.undecorate()), ConsCell.nil);
            }
            public final NLocation getSourceLocation() {
                // Points to the source position of this equation, for use in error reports.
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"),Integer.valueOf(191),Integer.valueOf(2),Integer.valueOf(191),Integer.valueOf(55),Integer.valueOf(8074),Integer.valueOf(8127));
            }
        });
        if (synthesizedAttributes[ silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef ] == null) {
            synthesizedAttributes[ silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef ] = new silver.compiler.definition.flow.ast.CAprodGraphContribs(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
        }
        ((common.CollectionAttribute) synthesizedAttributes[ silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef ]).setBase(new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return new common.ConsCell(new silver.core.Ppair(false, new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
                    
						// The key is the nt string with ":default" appended through the String
						// semigroup; for nt "a:Expr" the key is "a:Expr:default".
						return new Isilver_core_Semigroup_String().getMember_append().invoke(
							new OriginContext(context.getNode(), null),
							new Object[] { context.childAsIsLazy(PdefaultSynEq.i_nt), new StringCatter(":default") },
							null);
                    
                }
                
                }
                ), (NFlowDef)context.undecorate()), ConsCell.nil);
            }
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"),Integer.valueOf(192),Integer.valueOf(2),Integer.valueOf(192),Integer.valueOf(53),Integer.valueOf(8130),Integer.valueOf(8181));
            }
        });
        synthesizedAttributes[ silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef ] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                // flowEdges comes from PzipFst, called with a left-hand-side synthesized vertex
                // for the attr child and the unevaluated deps list.
                return PzipFst.invoke(
					new OriginContext(context.getNode(), null),
					new PlhsSynVertex(
						false,
						context.childAsIsLazy(PdefaultSynEq.i_attr)
					),
					context.childAsIsLazy(PdefaultSynEq.i_deps)
				);
            }
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"),Integer.valueOf(193),Integer.valueOf(2),Integer.valueOf(193),Integer.valueOf(51),Integer.valueOf(8184),Integer.valueOf(8233));
            }
        };
    }
    
    /**
     * A single shared instance that describes this production at run time.
     */
    public static final RTTIManager.Prodleton<PdefaultSynEq> prodleton = new Prodleton();

    public static final class Prodleton extends RTTIManager.Prodleton<PdefaultSynEq> {

    @Override
    public PdefaultSynEq reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        // This check runs only when assertions are enabled; a length mismatch otherwise goes
        // unnoticed here.
        assert annotationNames.length == annotationASTs.length;
        
        TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
        // unify compares the requested result type with FlowDef; on failure both types appear in
        // the error message.
        if (!TypeRep.unify(resultType, givenType)) {
            throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
                " production silver:compiler:definition:flow:ast:defaultSynEq AST.");
        }
        
        // Rejects an AST with any child count other than 3 before any child is read.
        if (childASTs.length != 3) {
            throw new SilverError("Production silver:compiler:definition:flow:ast:defaultSynEq expected 3 child(ren), but got " + childASTs.length + ".");
        }
        
        final String[] expectedAnnotationNames = new String[] {};
        // The expected list is empty, so any supplied annotation name makes Arrays.equals fail and
        // raises the error.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
            throw new SilverError("Production silver:compiler:definition:flow:ast:defaultSynEq expected " +
                common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
                common.Util.namesToString(annotationNames, "none") + ".");
        }
        
        Object c_nt = null;
        try {
            // Each child is reified against its declared type; a failure is rethrown with the
            // production name, child name, arity 3 and child index, so the trace shows which child
            // was bad.
            c_nt = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
        } catch (common.exceptions.SilverException e) {
            throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:defaultSynEq", "nt", 3, 0, e);
        }
        Object c_attr = null;
        try {
            c_attr = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
        } catch (common.exceptions.SilverException e) {
            throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:defaultSynEq", "attr", 3, 1, e);
        }
        Object c_deps = null;
        try {
            // deps is reified as a list of FlowVertex, the type built from "[]" applied to
            // FlowVertex.
            c_deps = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[2]);
        } catch (common.exceptions.SilverException e) {
            throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:defaultSynEq", "deps", 3, 2, e);
        }
        
        return new PdefaultSynEq(c_nt, c_attr, c_deps);
        
    }


    public PdefaultSynEq constructDirect(
                    final Object[] children,
                    final Object[] annos) {
        // Reads children 0, 1 and 2 in order; annos are not read, and an array with fewer than
        // three entries throws.
        int counter = 0;
        final Object c_nt = children[counter]; ++counter;
        final Object c_attr = children[counter]; ++counter;
        final Object c_deps = children[counter]; ++counter;
        counter = 0;
        return new PdefaultSynEq(
            
            c_nt,
            c_attr,
            c_deps    );
    }



        @Override
        public String getName() {
            return "silver:compiler:definition:flow:ast:defaultSynEq";
        }

        @Override
        public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
            // Links this production to its FlowDef nonterminal descriptor.
            return NFlowDef.nonterminalton;
        }

        @Override
        public String getTypeUnparse() {
            // The printed signature matches the child types used in reify and the Factory type.
            return "(silver:compiler:definition:flow:ast:FlowDef ::= String String [silver:compiler:definition:flow:ast:FlowVertex])";
        }

        @Override
        public int getChildCount() {
            return 3;
        }

        @Override
        public int getAnnoCount() {
            return 0;
        }

        public String[] getOccursInh() {
            // Returns the occurs_inh array reached through this class name.
            return PdefaultSynEq.occurs_inh;
        }

        @Override
        public String[] getChildNames() {
            return PdefaultSynEq.childNames;
        }

        @Override
        public String[] getChildTypes() {
            return PdefaultSynEq.childTypes;
        }

        @Override
        public Lazy[][] getChildInheritedAttributes() {
            return PdefaultSynEq.childInheritedAttributes;
        }

    }

    @Override
    public RTTIManager.Prodleton<PdefaultSynEq> getProdleton() {
        return prodleton;
    }

    
    // Factory for production constructor functions
    public static final NodeFactory<NFlowDef> factory = new Factory();

    public static final class Factory extends NodeFactory<NFlowDef> {
        @Override
        public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Takes the first three arguments as nt, attr and deps; the origin context and
            // annotations are not used, and the node is always built with isUniqueInvocation
            // false.
            return new PdefaultSynEq(false, children[0], children[1], children[2]);
        }
        @Override
        public final AppTypeRep getType() {
            // The type is curried: a three-argument function type applied in turn to String,
            // String and a FlowVertex list, then to FlowDef as the result.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
        }
        @Override
        public final String toString() {
            return "silver:compiler:definition:flow:ast:defaultSynEq";
        }
    }
}
