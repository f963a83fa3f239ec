/*
 * Represents one flow-definition node for the production named sigShareSite, which has five
 * children: four strings and a vertex type. Each child is stored as a possibly unevaluated value,
 * and its getter forces it on first use and caches the result. The static tables, indexed by ids
 * from Init, hold equations shared by every instance. initProductionAttributeDefinitions fills
 * three synthesized attributes: it adds one entry to each of two collection attributes and sets
 * flowEdges to an empty list. The Prodleton rebuilds nodes from reflected ASTs or raw child
 * arrays, and the Factory builds them from runtime child arrays.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PsigShareSite extends NFlowDef {
	/**
	 * Child positions used by getChild, getChildLazy and the childAsIsLazy calls in the equations
	 * below. For example, index 2 reads sigName and index 4 reads source.
	 */
	public static final int i_prod = 0;
	public static final int i_nt = 1;
	public static final int i_sigName = 2;
	public static final int i_sourceProd = 3;
	public static final int i_source = 4;
	public static final String[] childNames = {"prod", "nt", "sigName", "sourceProd", "source"};
	/**
	 * The four String children have a null entry here; only the fifth child names a nonterminal
	 * type.
	 */
	public static final String[] childTypes = {null, null, null, null, "silver:compiler:definition:flow:ast:VertexType"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_sigShareSite;

	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
	/**
	 * There is one slot per child, five in all, and none is filled in this class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Every child has -1 here, so no child is tied to a context type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	

	/**
	 * Each field holds either a thunk or the value already forced from it. The typed getters
	 * overwrite the field with the forced value.
	 */
	private Object child_prod;
	private Object child_nt;
	private Object child_sigName;
	private Object child_sourceProd;
	private Object child_source;
	// Constructor
	public PsigShareSite(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_nt, final Object c_sigName, final Object c_sourceProd, final Object c_source) {
		super();
		this.child_prod = c_prod;
		this.child_nt = c_nt;
		this.child_sigName = c_sigName;
		this.child_sourceProd = c_sourceProd;
		this.child_source = c_source;
	}
	// Constructor without origins:
	public PsigShareSite(final Object c_prod, final Object c_nt, final Object c_sigName, final Object c_sourceProd, final Object c_source) {
		// Passing null resolves to the origin overload, which then supplies false for
		// isUniqueInvocation.
		this(null, c_prod, c_nt, c_sigName, c_sourceProd, c_source);
	}
	// Constructor with origin:
	public PsigShareSite(final NOriginInfo origin, final Object c_prod, final Object c_nt, final Object c_sigName, final Object c_sourceProd, final Object c_source) {
		this(origin, false, c_prod, c_nt, c_sigName, c_sourceProd, c_source);
	}
	// Constructor without origin & unique invocation boolean:
	public PsigShareSite(final boolean isUniqueInvocation, final Object c_prod, final Object c_nt, final Object c_sigName, final Object c_sourceProd, final Object c_source) {
		this(null, isUniqueInvocation, c_prod, c_nt, c_sigName, c_sourceProd, c_source);
	}

	public final StringCatter getChild_prod() {
		// Util.demand evaluates a pending thunk, and storing the result back means later calls
		// skip evaluation. The cast throws ClassCastException if the forced value is not a
		// StringCatter.
		final StringCatter result = (StringCatter) Util.demand(child_prod);
		child_prod = result;
		return result;
	}
	public final StringCatter getChild_nt() {
		final StringCatter result = (StringCatter) Util.demand(child_nt);
		child_nt = result;
		return result;
	}
	public final StringCatter getChild_sigName() {
		final StringCatter result = (StringCatter) Util.demand(child_sigName);
		child_sigName = result;
		return result;
	}
	public final StringCatter getChild_sourceProd() {
		final StringCatter result = (StringCatter) Util.demand(child_sourceProd);
		child_sourceProd = result;
		return result;
	}
	public final NVertexType getChild_source() {
		final NVertexType result = (NVertexType) Util.demand(child_source);
		child_source = result;
		return result;
	}

	
	
	
	
	@Override
	public final PsigShareSite updateAnnos(final Object[] annos) {
		// The inherited isUnique flag is checked only when assertions are enabled.
		assert(!isUnique);
		// A null array returns this same node. Otherwise the array must be empty because the
		// production has no annotations. The copy shares the same child objects, forced or not.
		if (annos == null)
			return this;
		assert(annos.length == 0);
		return new PsigShareSite(child_prod, child_nt, child_sigName, child_sourceProd, child_source);
	}


	@Override
	public String getNameOfChild(int index) {
		switch(index) {
		case 0: return "prod";
		case 1: return "nt";
		case 2: return "sigName";
		case 3: return "sourceProd";
		case 4: return "source";
		default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(int index) {
		// Every index, valid or not, reports false, so no child of this production is decorated.
		switch(index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		case 4: return false;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(int index) {
		switch(index) {
		// getChild forces the child through its getter, while getChildLazy below returns the
		// stored object without evaluating it.
		case 0: return this.getChild_prod();
		case 1: return this.getChild_nt();
		case 2: return this.getChild_sigName();
		case 3: return this.getChild_sourceProd();
		case 4: return this.getChild_source();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
		case 0: return child_prod;
		case 1: return child_nt;
		case 2: return child_sigName;
		case 3: return child_sourceProd;
		case 4: return child_source;
		default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(int index) {
		// There are no cases, so every index yields null.
		switch(index) {
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}
	

	@Override
	public Lazy getSynthesized(final int index) {
		// All instances share these static tables. A key outside the table's size throws
		// ArrayIndexOutOfBoundsException.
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
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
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
	public String getName() {
		return "silver:compiler:definition:flow:ast:sigShareSite";
	}


	
	@Override
	public final TypeRep getType() {
		// A new BaseTypeRep is built on each call rather than cached.
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}
	
	
	
	
	/**
	 * The null checks create each collection attribute object only once, but setBase runs on every
	 * call and replaces the earlier base. flowEdges is reassigned unconditionally each time.
	 */
	static void initProductionAttributeDefinitions() {
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			// Create the attribute itself
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		
		
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			@Override()
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				
				;
				// Returns a one-element list holding a pair: the prod child, left unevaluated, and
				// this node itself taken back out of its decoration.
				return new ConsCell(new Ppair(false , context.childAsIsLazy(0) , ((NFlowDef)(context.undecorate()))) , ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {
				// Points at the grammar span where this equation is defined, for error reporting.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(581), Integer.valueOf(2), Integer.valueOf(581), Integer.valueOf(41), Integer.valueOf(24121), Integer.valueOf(24160));
			}
		});
		
		
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
			@Override()
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				
				;
				// This production contributes no flow edges, so the list is always empty.
				return ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(582), Integer.valueOf(2), Integer.valueOf(582), Integer.valueOf(21), Integer.valueOf(24163), Integer.valueOf(24182));
			}
		};
		
		
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			// Create the attribute itself
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAsigShareContribs(Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		
		
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			@Override()
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				
				;
				// Returns a one-element list. Its first pair component is a thunk, so Pcrossnames
				// runs on prod (child 0) and sigName (child 2) only when that component is
				// demanded. The second component is a nested pair of sourceProd (child 3) and
				// source (child 4), both still unevaluated.
				return new ConsCell(new Ppair(false , new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return Pcrossnames.invoke
										(new OriginContext(context.getNode(), null)
										, context.childAsIsLazy(0)
										, context.childAsIsLazy(2)
										);
					}
				}) , new Ppair(false , context.childAsIsLazy(3) , context.childAsIsLazy(4))) , ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(583), Integer.valueOf(2), Integer.valueOf(583), Integer.valueOf(76), Integer.valueOf(24185), Integer.valueOf(24259));
			}
		});
	}
	
	
	
	public static final RTTIManager.Prodleton<PsigShareSite> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsigShareSite> {
		@Override()
		public PsigShareSite reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are parallel arrays and must match in length.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			// Fails when the requested result type cannot unify with FlowDef, for example a
			// request for a String.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:sigShareSite AST.");
			// Any AST with other than exactly five children is rejected before any child is
			// reified.
			if (childASTs.length != 5)
				throw new SilverError("Production silver:compiler:definition:flow:ast:sigShareSite expected 5 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// The expected name array is empty, so any supplied annotation causes an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:flow:ast:sigShareSite expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			// The children are reified in order 0 to 4. A failure wraps the cause with the
			// production name, the child name, the count 5 and the failing index, so an error in
			// sigName reports index 2.
			Object c_prod = null;
			Object c_nt;
			try {
				c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
				c_nt = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:sigShareSite", "prod", 5, 0, e);
			}
			Object c_sigName;
			try {
				c_nt = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
				c_sigName = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:sigShareSite", "nt", 5, 1, e);
			}
			Object c_sourceProd;
			try {
				c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
				c_sourceProd = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:sigShareSite", "sigName", 5, 2, e);
			}
			Object c_source;
			try {
				c_sourceProd = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
				c_source = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:sigShareSite", "sourceProd", 5, 3, e);
			}
			try {
				c_source = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:sigShareSite", "source", 5, 4, e);
			}
			// The node is built without an origin, through the five-argument constructor.
			return new PsigShareSite(
				c_prod,
				c_nt,
				c_sigName,
				c_sourceProd,
				c_source
			);
		}
		@Override()
		public PsigShareSite constructDirect(final Object[] children, final Object[] annos) {
			// The children are read positionally, so the array needs at least five elements. The
			// annos argument is not read.
			int counter = 0;
			final Object c_prod = children[counter++];
			final Object c_nt = children[counter++];
			final Object c_sigName = children[counter++];
			final Object c_sourceProd = children[counter++];
			final Object c_source = children[counter++];
			counter = 0;
			return new PsigShareSite(
				c_prod,
				c_nt,
				c_sigName,
				c_sourceProd,
				c_source
			);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:sigShareSite";
		}
		@Override
		public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
			return NFlowDef.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// The signature text lists the child types in constructor order, followed by the
			// FlowDef result.
			return "(silver:compiler:definition:flow:ast:FlowDef ::= String String String String silver:compiler:definition:flow:ast:VertexType)";
		}
		@Override()
		public int getChildCount() {
			return 5;
		}
		@Override()
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * Returns the occurs_inh table that the node type inherits.
		 */
		public String[] getOccursInh() { return occurs_inh; }
		
		@Override
		public String[] getChildNames() { return childNames; }
		
		@Override
		public String[] getChildTypes() { return childTypes; }
		
		
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PsigShareSite> getProdleton() {
		return prodleton;
	}
	public final static NodeFactory<NFlowDef> factory = new Factory();

	// Factory
	public static final class Factory extends NodeFactory<NFlowDef> {
		@Override
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The originCtx and annotations arguments are not used, and the node is always built
			// with isUniqueInvocation false. The first five entries of children become prod, nt,
			// sigName, sourceProd and source.
			return new PsigShareSite(false, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final AppTypeRep getType() {
			// The type is built as a curried application. A five-argument function type is applied
			// in turn to four String types and VertexType, and the outermost application supplies
			// the FlowDef result.
			return new AppTypeRep(
					new AppTypeRep(
					new AppTypeRep(
					new AppTypeRep(
					new AppTypeRep(
					new AppTypeRep(
					new FunctionTypeRep(5, new String[] {})
					, new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:sigShareSite";
		}
	}
	
	
}
