/*
 * Defines the forward vertex type, a VertexType production with no children whose synthesized
 * attributes are all fixed values. initProductionAttributeDefinitions fills the shared static
 * synthesizedAttributes table at the indices Init gives. It installs one Lazy per attribute: the
 * text "forward" for the name and the pretty form, isInhDefVertex true and isFlowTypeDepVertex
 * false, the factories of the forward syn and inh vertices, the global forward equation vertex and
 * the outer-equation singleton. Until that method runs the table holds nulls, so getSynthesized
 * returns null for those indices. The Factory hands back the shared singleton on every call, while
 * reify, constructDirect and updateAnnos build fresh instances.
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
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PforwardVertexType extends silver.compiler.definition.flow.ast.NVertexType  {



	/**
	 * Count from Init that sizes occurs_local and every local table below, keeping their indices
	 * aligned.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_forwardVertexType;

	// Attribute table declarations
	public static final String[] occurs_local = new String[num_local_attrs];
	

	// Attribute declarations
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Zero rows because there are no children, so getChildInheritedAttributes throws for any
	 * index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	
	/**
	 * Empty because childInhContextTypeVars holds one entry per child, as childNames and
	 * childTypes do.
	 */
	public static final int[] childInhContextTypeVars = new int[]{  };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public static final String[] childNames = new String[]{};
	public static final String[] childTypes = new String[]{};

	
	/**
	 * There are no children to store, so the origin and uniqueness flag are taken but have no
	 * effect on the node.
	 */
	public PforwardVertexType(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super();
		

	}
	public PforwardVertexType(final NOriginInfo origin) {this(origin, false);}
	public PforwardVertexType(final boolean isUniqueInvocation) {this(null, isUniqueInvocation);}
	public PforwardVertexType() {this(null);}

	
	

	/**
	 * Shared instance that Factory.invoke returns on every call.
	 */
	public static final PforwardVertexType singleton = new PforwardVertexType();
	
	@Override
	public final PforwardVertexType updateAnnos(final Object[] annos) {
		assert !this.isUnique : "Cannot apply updateAnnos to unique nodes";
		// A null array means no update, so the same node, possibly the singleton, is returned.
		if(annos == null) { return this; }
		
		assert annos.length == 0; // 0 annotations to process.
		
		// A non-null empty array yields a new instance, not the singleton, so identity comparison
		// with singleton fails for the result.
		final PforwardVertexType result = new PforwardVertexType();
		return result;
	}
	
	/**
	 * With no children, every child accessor falls to its default and returns null or false for
	 * any index.
	 */
	public String getNameOfChild(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public boolean isChildDecorable(final int i) {
		switch(i) {
			default:return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch(i) {
			default: return null;
		}
	}

	
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	/**
	 * Must stay 0 to match the empty childNames, childTypes and childInheritedAttributes arrays.
	 */
	public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * Reads the table that initProductionAttributeDefinitions fills; entries it never assigns stay
	 * null.
	 */
	public Lazy getSynthesized(final int index) {
		return PforwardVertexType.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int index) {
		return PforwardVertexType.localInheritedAttributes[index];
	}
	public Lazy[] getChildInheritedAttributes(final int index) {
		return PforwardVertexType.childInheritedAttributes[index];
	}
	public boolean isLocalDecorable(final int i) {
		return PforwardVertexType.localDecorable[i];
	}
	public Lazy getLocal(final int index) {
		return PforwardVertexType.localAttributes[index];
	}
	public Lazy getLocalDecSite(final int index) {
		return PforwardVertexType.localDecSites[index];
	}
	public final int getNumberOfLocalAttrs() {
		return PforwardVertexType.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return PforwardVertexType.occurs_local[i];
	}
	
	public String getName() {
		return "silver:compiler:definition:flow:ast:forwardVertexType";
	}
	public final TypeRep getType() {
		final TypeRep result = new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
		return result;
	}

	/**
	 * Each assignment stores a Lazy at the slot Init assigns to that attribute on VertexType. All
	 * of them ignore the decorated node except for reading originCtx, so every instance yields the
	 * same values.
	 */
	static void initProductionAttributeDefinitions() {
		PforwardVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs1;
				{ // Fragment for attribute: silver:compiler:definition:flow:ast:vertexName occurs on: silver:compiler:definition:flow:ast:VertexType, for production: silver:compiler:definition:flow:ast:forwardVertexType
					
					// A new StringCatter is built on each evaluation, so two demands return equal
					// text but distinct objects.
					rhs1 = new common.StringCatter("forward");
				}
				return rhs1;
			}
			// Reports where this equation sits in the grammar source; the integers are passed to
			// Ploc as they stand.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(138), Integer.valueOf(2), Integer.valueOf(138), Integer.valueOf(29), Integer.valueOf(5097), Integer.valueOf(5124));
			}
		};
		// vertexPP gives the same text as vertexName, "forward".
		PforwardVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs1;
				{ // Fragment for attribute: silver:compiler:definition:flow:ast:vertexPP occurs on: silver:compiler:definition:flow:ast:VertexType, for production: silver:compiler:definition:flow:ast:forwardVertexType
					
					rhs1 = new common.StringCatter("forward");
				}
				return rhs1;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(139), Integer.valueOf(2), Integer.valueOf(139), Integer.valueOf(27), Integer.valueOf(5127), Integer.valueOf(5152));
			}
		};
		PforwardVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs1;
				{ // Fragment for attribute: silver:compiler:definition:flow:ast:isInhDefVertex occurs on: silver:compiler:definition:flow:ast:VertexType, for production: silver:compiler:definition:flow:ast:forwardVertexType
					
					// True marks this vertex type as one for which inherited attributes can be
					// defined.
					rhs1 = true;
				}
				return rhs1;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(140), Integer.valueOf(2), Integer.valueOf(140), Integer.valueOf(28), Integer.valueOf(5155), Integer.valueOf(5181));
			}
		};
		PforwardVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isFlowTypeDepVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs1;
				{ // Fragment for attribute: silver:compiler:definition:flow:ast:isFlowTypeDepVertex occurs on: silver:compiler:definition:flow:ast:VertexType, for production: silver:compiler:definition:flow:ast:forwardVertexType
					
					// False, so this vertex type is excluded from flow-type dependencies.
					rhs1 = false;
				}
				return rhs1;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(141), Integer.valueOf(2), Integer.valueOf(141), Integer.valueOf(34), Integer.valueOf(5184), Integer.valueOf(5216));
			}
		};
		PforwardVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs1;
				{ // Fragment for attribute: silver:compiler:definition:flow:ast:synVertex occurs on: silver:compiler:definition:flow:ast:VertexType, for production: silver:compiler:definition:flow:ast:forwardVertexType
					
					// The value is the factory itself, not a node; applying it to one name child
					// builds a PforwardSynVertex, since that class's Factory.invoke reads
					// children[0].
					rhs1 = PforwardSynVertex.factory;
				}
				return rhs1;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(142), Integer.valueOf(2), Integer.valueOf(142), Integer.valueOf(35), Integer.valueOf(5219), Integer.valueOf(5252));
			}
		};
		PforwardVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs1;
				{ // Fragment for attribute: silver:compiler:definition:flow:ast:inhVertex occurs on: silver:compiler:definition:flow:ast:VertexType, for production: silver:compiler:definition:flow:ast:forwardVertexType
					
					// Likewise returns the inh vertex factory, for callers to apply to an
					// attribute name.
					rhs1 = PforwardInhVertex.factory;
				}
				return rhs1;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(143), Integer.valueOf(2), Integer.valueOf(143), Integer.valueOf(35), Integer.valueOf(5255), Integer.valueOf(5288));
			}
		};
		PforwardVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs1;
				{ // Fragment for attribute: silver:compiler:definition:flow:ast:eqVertex occurs on: silver:compiler:definition:flow:ast:VertexType, for production: silver:compiler:definition:flow:ast:forwardVertexType
					
					// Evaluates the global forward equation vertex on every demand; uncheckedCast
					// only retypes the result and does no conversion.
					rhs1 =(Object)common.Util.<Object>uncheckedCast(Init.global_forwardEqVertex.eval());
				}
				return rhs1;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(144), Integer.valueOf(2), Integer.valueOf(144), Integer.valueOf(33), Integer.valueOf(5291), Integer.valueOf(5322));
			}
		};
		PforwardVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_outerEqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs1;
				{ // Fragment for attribute: silver:compiler:definition:flow:ast:outerEqVertex occurs on: silver:compiler:definition:flow:ast:VertexType, for production: silver:compiler:definition:flow:ast:forwardVertexType
					
					// Always the same shared outer-equation vertex object.
					rhs1 = PforwardOuterEqVertex.singleton;
				}
				return rhs1;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(145), Integer.valueOf(2), Integer.valueOf(145), Integer.valueOf(45), Integer.valueOf(5325), Integer.valueOf(5368));
			}
		};
	}
	

	public static final RTTIManager.Prodleton<PforwardVertexType> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PforwardVertexType> {
		// Implementations of abstract methods
		@Override
		public final PforwardVertexType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			assert(annoNames.length == annoASTs.length) : "Annotation names and annotation count don't match";

			// reify accepts only a request whose result type unifies with VertexType, with zero
			// child ASTs and no annotation names, and throws a SilverError otherwise.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:forwardVertexType AST.");
			}

			// For example, one child AST gives "expected 0 child(ren), but got 1.".
			if(childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:forwardVertexType expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any supplied annotation name fails the comparison.
			if(!Arrays.equals(annoNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:forwardVertexType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			}

			

			// Construct and return production node
			final PforwardVertexType result =
				new PforwardVertexType()
			;
			
			return result;
		}

		@Override
		public final PforwardVertexType constructDirect(final Object[] children, final Object[] annoAttrs) {
			int counter = 0;
			counter = 0;

			// Neither argument is read; a new instance is built each time.
			return new PforwardVertexType();
		}

		@Override
		public final String getName() {
			return "silver:compiler:definition:flow:ast:forwardVertexType";
		}
		@Override
		public final RTTIManager.Nonterminalton<silver.compiler.definition.flow.ast.NVertexType> getNonterminalton() {
			return silver.compiler.definition.flow.ast.NVertexType.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			// Empty right-hand side: the production takes no arguments.
			return "(silver:compiler:definition:flow:ast:VertexType ::= )";
		}
		@Override
		public final int getChildCount() {
			return 0;
		}
		@Override
		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() {
			return occurs_inh;
		}
		
		@Override
		public final String[] getChildNames() {
			return childNames;
		}
		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public final RTTIManager.Prodleton<PforwardVertexType> getProdleton() {
		return PforwardVertexType.prodleton;
	}

	public static final NodeFactory<NVertexType> factory = new Factory();
	public static final class Factory extends NodeFactory<NVertexType> {
		public Factory() {}
		@Override
		public final NVertexType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores the origin context, children and annotations; every call yields the same
			// object, so nodes made here compare equal by identity.
			return PforwardVertexType.singleton;
		}
		@Override
		public final AppTypeRep getType() {
			// A zero-argument function type producing VertexType, consistent with getChildCount
			// and getAnnoCount both being 0.
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:forwardVertexType";
		}
		
	}
	
}
