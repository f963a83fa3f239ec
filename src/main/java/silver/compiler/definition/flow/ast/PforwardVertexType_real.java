/*
 * Defines the forward vertex kind for the flow-analysis AST as a VertexType production with no
 * children, no annotations and no real local state. Its behaviour lives in static tables:
 * initProductionAttributeDefinitions fills synthesizedAttributes with lazy equations, and every
 * instance reads them through getSynthesized. That method must therefore run before any attribute
 * is demanded, or the lookup yields null. Prodleton lets the runtime check and rebuild the
 * production from a reflected AST, and Factory builds fresh instances when the production is
 * applied as a function value.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Every child query answers for an empty child list, since each per-index switch below has only a
 * default branch; any index gets null or false.
 */
public final class PforwardVertexType_real extends NVertexType {
	public static final String[] childNames = new String[] {  };
	public static final String[] childTypes = new String[] {  };

	/**
	 * The local count comes from Init, and occurs_local and every local table below share this
	 * size, so a valid local index runs from 0 to num_local_attrs minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_forwardVertexType_real;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * The table is static and indexed by the attribute keys in Init, so all instances share one
	 * set of equations; slots stay null until initProductionAttributeDefinitions assigns them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NVertexType.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[][]{  };

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] {  };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * All other constructors end here, and the body stores neither argument; the shorter overloads
	 * pass null for a missing originInfo and false for a missing isUnique.
	 */
	public  PforwardVertexType_real(final NOriginInfo originInfo, final boolean isUnique) {
	}
	public PforwardVertexType_real(final NOriginInfo originInfo) {
		this(originInfo,
		/* isUnique */ false);
	}
	public PforwardVertexType_real(final boolean isUnique) {
		this(null,
		/* isUnique */ isUnique);
	}
	public PforwardVertexType_real() {
		this(null);
	}

	/**
	 * With null there is nothing to apply and the same object comes back; otherwise the array must
	 * be empty, as the production declares no annotations, and a fresh non-unique instance is
	 * returned instead of this one.
	 */
	public final PforwardVertexType_real updateAnnos(final Object[] realAnnotations) {
		assert !isUnique;
		if(realAnnotations == null) {
			return this;
		} else {
			assert realAnnotations.length == 0;
			return new PforwardVertexType_real();
		}
	}
	
	public String getNameOfChild(final int index) {
		switch(index) {
		default: 
			return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		switch(index) {
		default:
			return false;
		}
	}

	public Object getChild(final int index) {
		switch(index) {
		default: 
			return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		default: 
			return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: 
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 0;}
	/**
	 * Reads the equation for a key from the shared static table, giving null for a key this
	 * production does not define or when the table has not been filled yet.
	 */
	public common.Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
	}
	public String getName() {
		return "silver:compiler:definition:flow:ast:forwardVertexType_real";
	}

	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	/**
	 * childInheritedAttributes is an empty array, so any index here throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	/**
	 * Writes each synthesized equation of this production into the shared static table; a second
	 * call only overwrites the slots with equivalent objects.
	 */
	static void initProductionAttributeDefinitions() {
		// Both vertexName and vertexPP yield the text forward, so the name and the printed form
		// agree for this vertex kind.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = (((DecoratedNode)context).originCtx);
				return new common.StringCatter("forward");
			}
			// Each call builds a new Ploc naming the grammar file and the position of its
			// equation; every eval below pairs with a getSourceLocation of the same shape.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(103), Integer.valueOf(2), Integer.valueOf(103), Integer.valueOf(29), Integer.valueOf(3483), Integer.valueOf(3510));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = (((DecoratedNode)context).originCtx);
				return new common.StringCatter("forward");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(104), Integer.valueOf(2), Integer.valueOf(104), Integer.valueOf(27), Integer.valueOf(3513), Integer.valueOf(3538));
			}
		};
		// Answers true here, where the lhs kind answers false.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = (((DecoratedNode)context).originCtx);
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(105), Integer.valueOf(2), Integer.valueOf(105), Integer.valueOf(28), Integer.valueOf(3541), Integer.valueOf(3567));
			}
		};
		// synVertex and inhVertex return the factories of PforwardSynVertex and PforwardInhVertex
		// rather than built vertices, so a caller gets a function to apply, not a vertex.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = (((DecoratedNode)context).originCtx);
				return silver.compiler.definition.flow.ast.PforwardSynVertex.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(106), Integer.valueOf(2), Integer.valueOf(106), Integer.valueOf(35), Integer.valueOf(3570), Integer.valueOf(3603));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = (((DecoratedNode)context).originCtx);
				return silver.compiler.definition.flow.ast.PforwardInhVertex.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(107), Integer.valueOf(2), Integer.valueOf(107), Integer.valueOf(35), Integer.valueOf(3606), Integer.valueOf(3639));
			}
		};
		// Builds a new PforwardSynVertex on every evaluation, passing false and the name text
		// forward.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = (((DecoratedNode)context).originCtx);
				return new PforwardSynVertex(false, new common.StringCatter("forward"));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(108), Integer.valueOf(2), Integer.valueOf(108), Integer.valueOf(46), Integer.valueOf(3642), Integer.valueOf(3686));
			}
		};
		// A one-element list holding Init.global_forwardEqVertex_singleton as stored, without
		// calling eval on it; the lhs kind's fwdVertex evaluates the same field instead.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = (((DecoratedNode)context).originCtx);
				return new common.ConsCell(silver.compiler.definition.flow.ast.Init.global_forwardEqVertex_singleton, common.ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(109), Integer.valueOf(2), Integer.valueOf(109), Integer.valueOf(45), Integer.valueOf(3689), Integer.valueOf(3732));
			}
		};
		// As on forwardVertexType.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isFlowTypeDepVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> false;
		// As on forwardVertexType.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_outerEqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> PforwardOuterEqVertex.singleton;
	}
	/**
	 * One shared Prodleton describes this production to the runtime, and getProdleton on every
	 * instance returns it.
	 */
	public static final RTTIManager.Prodleton<PforwardVertexType_real> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PforwardVertexType_real> {
		public  Prodleton() {
			super();
		}

		/**
		 * Rebuilds the production from a reflected AST after three checks, each throwing
		 * SilverError: resultType must unify with VertexType, no child ASTs may be given, and the
		 * annotation names must match the empty expected list. For example, two child ASTs fail
		 * with expected 0 child(ren), but got 2.
		 */
		public PforwardVertexType_real reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:forwardVertexType_real AST.");
			if(childASTs.length != 0)
				throw new SilverError("Production silver:compiler:definition:flow:ast:forwardVertexType_real expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]
			{
			};
			// Arrays.equals needs the same length and order, so a single annotation name of any
			// kind already fails against the empty expected array.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:flow:ast:forwardVertexType_real expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			return new PforwardVertexType_real();
		}

		/**
		 * Children and annotations are not read because the production takes none; each call
		 * returns a new instance.
		 */
		public PforwardVertexType_real constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			counter = 0;
			return new PforwardVertexType_real();
		}

		public String getName() {
			return "silver:compiler:definition:flow:ast:forwardVertexType_real";
		}
		public RTTIManager.Nonterminalton<NVertexType> getNonterminalton() {
			return nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:flow:ast:VertexType ::= )";
		}
		public int getChildCount() {
			return 0;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PforwardVertexType_real> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NVertexType> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NVertexType> {
		public  Factory() {
			super();
		}
		/**
		 * Ignores originCtx, children and annotations and returns a new instance built with
		 * isUnique false; getType below reports a zero-argument function producing VertexType.
		 */
		public final NVertexType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PforwardVertexType_real(false);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{ }), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:forwardVertexType_real";
		}
	}
}
