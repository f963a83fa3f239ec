/*
 * Models one production of the VertexType nonterminal: a vertex type nested under a parent vertex
 * type and tagged with a production name and a signature name. Each instance holds three children
 * that may still be unevaluated thunks, and typed getters force them and cache the result.
 * Attribute equations live in static tables shared by every instance.
 * initProductionAttributeDefinitions must fill them before getSynthesized and the related lookups
 * can return anything but null. The nested Prodleton rebuilds instances from reflected ASTs after
 * checking type, arity and annotations, while the Factory builds them straight from positional
 * argument arrays.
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
import common.Reflection;
import common.StringCatter;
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

public final class PsubtermVertexType extends NVertexType {

	/**
	 * Positional child indices; they must agree with the constructor parameter order, childNames,
	 * childTypes and every switch over child indices below.
	 */
	public static final int i_parent = 0;
	public static final int i_prodName = 1;
	public static final int i_sigName = 2;
	public static final String[] childNames = { "parent", "prodName", "sigName" }; 
	/**
	 * Only the parent child carries a nonterminal type name here; the two String children have
	 * null entries.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:flow:ast:VertexType", null, null };
	
	/**
	 * The local attribute count comes from Init and sizes every per-local table below, so all of
	 * them share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_subtermVertexType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the VertexType nonterminal's synthesized attribute numbers; only slots assigned
	 * in initProductionAttributeDefinitions get an equation, the rest stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NVertexType.num_syn_attrs]; // same for all instances
	/**
	 * One row per child; every row starts null, and this class assigns none of them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][]; // same for all instances
	public static final boolean[] localDecorable = new boolean[num_local_attrs]; // same for all instances
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs]; // same for all instances
	
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs]; // same for all instances
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1}; // same for all instances
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either a thunk or its already forced value; a getter overwrites the
	 * thunk with its result so later reads skip re-evaluation.
	 */
	private Object child_parent;
	private Object child_prodName;
	private Object child_sigName;
	
	/**
	 * Stores the children as given without forcing them, so an expensive or failing child is not
	 * evaluated until something first demands it.
	 */
	public PsubtermVertexType(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_parent, Object c_prodName, Object c_sigName) {
		super();
		this.child_parent = c_parent;
		this.child_prodName = c_prodName;
		this.child_sigName = c_sigName;
	}

	/**
	 * The shorter constructors only supply defaults: false for isUniqueInvocation and null for
	 * origin.
	 */
	public PsubtermVertexType(final NOriginInfo origin, Object c_parent, Object c_prodName, Object c_sigName) {
		this(origin, false, c_parent, c_prodName, c_sigName);
	}

	public PsubtermVertexType(final boolean isUniqueInvocation, Object c_parent, Object c_prodName, Object c_sigName) {
		this(null, isUniqueInvocation, c_parent, c_prodName, c_sigName);
	}

	public PsubtermVertexType(Object c_parent, Object c_prodName, Object c_sigName) {
		this(null, c_parent, c_prodName, c_sigName);
	}

	/**
	 * Forces the parent with Util.demand, casts it to NVertexType and writes it back. A child of
	 * the wrong type therefore fails with ClassCastException at first access, not at construction.
	 */
	public final NVertexType getChild_parent() {
		NVertexType result = (NVertexType)Util.demand(child_parent);
		child_parent = result;
		return result;
	}

	/**
	 * Same force, cast and cache pattern as getChild_parent, for the String-typed child held as a
	 * StringCatter.
	 */
	public final StringCatter getChild_prodName() {
		StringCatter result = (StringCatter)Util.demand(child_prodName);
		child_prodName = result;
		return result;
	}

	public final StringCatter getChild_sigName() {
		StringCatter result = (StringCatter)Util.demand(child_sigName);
		child_sigName = result;
		return result;
	}

	@Override
	public final PsubtermVertexType updateAnnos(Object[] annos) {
		// Annotations may only be replaced on nodes not marked unique; this check is an assert, so
		// it does nothing when assertions are disabled.
		assert(!isUnique);
		// Null means no annotation change, so the same instance comes back.
		if (annos == null) {
			return this;
		}
		// The production declares no annotations, so only an empty array is accepted. The copy
		// receives the same child field references, whether forced or still lazy.
		assert(annos.length == 0);
		return new PsubtermVertexType(child_parent, child_prodName, child_sigName);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Any index outside 0 to 2 yields null rather than an exception.
		switch(index) {
			case 0: return "parent";
			case 1: return "prodName";
			case 2: return "sigName";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Every child index, in range or not, reports not decorable.
		switch(index) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child and caches it, unlike getChildLazy, which hands back the stored thunk
		// or value untouched.
		switch(index) {
			case 0: return getChild_parent();
			case 1: return getChild_prodName();
			case 2: return getChild_sigName();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_parent;
			case 1: return child_prodName;
			case 2: return child_sigName;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// With no decorable children there is no decoration site, so every index returns null.
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// These table lookups do no range check of their own: an index past the table throws
		// ArrayIndexOutOfBoundsException, and an unfilled slot returns null.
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
		return "silver:compiler:definition:flow:ast:subtermVertexType";
	}

	/**
	 * Builds a fresh type representation on each call; it names the nonterminal, not this
	 * production.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
	}

	/**
	 * Fills the shared synthesized-attribute table. Each entry pairs an eval closure, run against
	 * the decorated node, with the grammar source location of its equation.
	 */
	static void initProductionAttributeDefinitions() {
		
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The nested StringCatter builds the parent's vertexName, then "[", prodName, ":",
				// sigName, "]". For example, a parent named "lhs" with prodName "foo" and sigName
				// "x" gives "lhs[foo:x]".
				return new StringCatter((StringCatter)((NVertexType)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType), new StringCatter(new StringCatter("["), new StringCatter((StringCatter)context.childAsIs(1), new StringCatter(new StringCatter(":"), new StringCatter((StringCatter)context.childAsIs(2), new StringCatter("]"))))));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(204), Integer.valueOf(2), Integer.valueOf(204), Integer.valueOf(67), Integer.valueOf(7648), Integer.valueOf(7713));
			}
		};
		
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Evaluates vertexName on this node's undecorated form, so the pretty-printed form
				// always equals the name computed above.
				return ((NVertexType)context.undecorate()).synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(205), Integer.valueOf(2), Integer.valueOf(205), Integer.valueOf(32), Integer.valueOf(7716), Integer.valueOf(7746));
			}
		};
		
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Constant false for this production, whatever the children hold.
				return false;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(206), Integer.valueOf(2), Integer.valueOf(206), Integer.valueOf(29), Integer.valueOf(7825), Integer.valueOf(7852));
			}
		};
		
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isFlowTypeDepVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Also constant false, independent of the children.
				return false;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(207), Integer.valueOf(2), Integer.valueOf(207), Integer.valueOf(34), Integer.valueOf(7855), Integer.valueOf(7887));
			}
		};
		
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// invokePartial fills argument positions 0, 1 and 2 with this node's three
				// children, passed lazily so none is forced here. The result is a partial
				// application of PsubtermSynVertex over those three arguments.
				return PsubtermSynVertex.factory.invokePartial(new int[] {0, 1, 2}, new Object[] {context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2)});
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(208), Integer.valueOf(2), Integer.valueOf(208), Integer.valueOf(65), Integer.valueOf(7890), Integer.valueOf(7953));
			}
		};
		
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Same partial application as synVertex, but over PsubtermInhVertex.
				return PsubtermInhVertex.factory.invokePartial(new int[] {0, 1, 2}, new Object[] {context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2)});
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(209), Integer.valueOf(2), Integer.valueOf(209), Integer.valueOf(65), Integer.valueOf(7956), Integer.valueOf(8019));
			}
		};
		
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Built directly rather than partially applied, with isUniqueInvocation false and
				// all three children passed unforced.
				return new PsubtermEqVertex(false, context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(210), Integer.valueOf(2), Integer.valueOf(210), Integer.valueOf(60), Integer.valueOf(8022), Integer.valueOf(8080));
			}
		};
		
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_outerEqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Same direct construction as eqVertex, producing a PsubtermOuterEqVertex.
				return new PsubtermOuterEqVertex(false, context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(211), Integer.valueOf(2), Integer.valueOf(211), Integer.valueOf(70), Integer.valueOf(8083), Integer.valueOf(8151));
			}
		};
		
	}

	/**
	 * Single shared runtime-type descriptor for this production, returned by getProdleton on every
	 * instance.
	 */
	public static final RTTIManager.Prodleton<PsubtermVertexType> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PsubtermVertexType> {
		@Override
		public PsubtermVertexType reify(final NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are paired by position, so their counts must match; this
			// too is only an assert.
			assert(annotationNames.length == annotationASTs.length);
			
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
			// The requested result type must unify with VertexType. Asking for a String result,
			// for example, fails here before any child is examined.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:subtermVertexType AST.");
			}
			
			// Exactly three child ASTs are required; two or four raise a SilverError that reports
			// the count actually received.
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:subtermVertexType expected 3 child(ren), but got " + childASTs.length + ".");
			}
			
			// An empty expected list means any annotation name at all is rejected.
			String[] expectedAnnotationNames = new String[] {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:subtermVertexType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_parent;
			Object c_prodName;
			Object c_sigName;
			// Children are reified in parent, prodName, sigName order, each against its declared
			// type. The first failure is wrapped with the production name, child name, child count
			// and index, and later children are never attempted.
			try {
				c_parent = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[PsubtermVertexType.i_parent]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertexType", PsubtermVertexType.childNames[PsubtermVertexType.i_parent], childASTs.length, PsubtermVertexType.i_parent, e);
			}
			
			try {
				c_prodName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[PsubtermVertexType.i_prodName]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertexType", PsubtermVertexType.childNames[PsubtermVertexType.i_prodName], childASTs.length, PsubtermVertexType.i_prodName, e);
			}
			
			try {
				c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[PsubtermVertexType.i_sigName]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertexType", PsubtermVertexType.childNames[PsubtermVertexType.i_sigName], childASTs.length, PsubtermVertexType.i_sigName, e);
			}
			
			return new PsubtermVertexType(c_parent, c_prodName, c_sigName);
		}

		@Override
		public PsubtermVertexType constructDirect(Object[] children, Object[] annotations) {
			// Reads children positionally in the i_ index order and ignores annotations, since
			// none are declared. An array shorter than three throws
			// ArrayIndexOutOfBoundsException.
			int counter = 0;
			Object c_parent = children[counter++];
			Object c_prodName = children[counter++];
			Object c_sigName = children[counter++];
			counter = 0;
			return new PsubtermVertexType(c_parent, c_prodName, c_sigName);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:subtermVertexType";
		}

		@Override
		public RTTIManager.Nonterminalton<NVertexType> getNonterminalton() {
			return NVertexType.nonterminalton;
		}

		@Override public String getTypeUnparse() {
			// The printed signature lists the result type first, then the three child types in
			// positional order.
			return "(silver:compiler:definition:flow:ast:VertexType ::= silver:compiler:definition:flow:ast:VertexType String String)";
		}

		@Override
		public int getChildCount() { return 3; }
		
		@Override
		public int getAnnoCount() { return 0; }
		
		/**
		 * Exposes the occurs_inh table that this class inherits, since it declares no such field
		 * of its own.
		 */
		public String[] getOccursInh() { return PsubtermVertexType.occurs_inh; }
		
		@Override
		public String[] getChildNames() { return PsubtermVertexType.childNames; }
		
		@Override
		public String[] getChildTypes() { return PsubtermVertexType.childTypes; }
		
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PsubtermVertexType.childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PsubtermVertexType> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NVertexType> factory = new Factory();

	public static final class Factory extends NodeFactory<NVertexType> {
		@Override
		public final NVertexType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are ignored; the first three array entries become
			// parent, prodName and sigName, stored unforced.
			return new PsubtermVertexType(false, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type: a three-argument function type with no named parameters,
			// applied in turn to VertexType, String and String, and then to the result type
			// VertexType.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]),
					new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")),
					new BaseTypeRep("String")),
					new BaseTypeRep("String")),
					new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:flow:ast:subtermVertexType"; }
	}

}
