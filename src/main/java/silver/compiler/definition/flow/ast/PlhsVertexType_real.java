/*
 * Defines the lhs vertex kind for the flow-analysis AST, a VertexType production with no children
 * or annotations. Its behaviour sits in static tables shared by every instance:
 * initProductionAttributeDefinitions writes the lazy synthesized equations, getSynthesized reads
 * them by Init key, and a slot read before that method runs is null. Compared with the forward
 * kind, it names itself top, answers false for isInhDefVertex, has an empty eqVertex list, and
 * reaches the forward equation through fwdVertex and fwdDeps. Prodleton serves reflective reify,
 * and Factory serves function-style construction.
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
 * Every child query answers for an empty child list, since the switches below have only a default
 * branch and any index gets null or false.
 */
public final class PlhsVertexType_real extends NVertexType {
	public static final String[] childNames = new String[] {  };
	public static final String[] childTypes = new String[] {  };

	/**
	 * The local count comes from Init; occurs_local and each local table below use this size, so
	 * valid local indexes run from 0 to num_local_attrs minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_lhsVertexType_real;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * The table is static and keyed by Init attribute indexes, so all instances share the same
	 * equations, and slots stay null until initProductionAttributeDefinitions fills them.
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
	 * The other constructors chain here with null and false for what they omit, and this body
	 * keeps neither argument.
	 */
	public  PlhsVertexType_real(final NOriginInfo originInfo, final boolean isUnique) {
	}
	public PlhsVertexType_real(final NOriginInfo originInfo) {
		this(originInfo,
		/* isUnique */ false);
	}
	public PlhsVertexType_real(final boolean isUnique) {
		this(null,
		/* isUnique */ isUnique);
	}
	public PlhsVertexType_real() {
		this(null);
	}

	/**
	 * A null array means nothing to apply, and the same object is returned; a non-null array must
	 * be empty, since no annotations exist, and yields a new non-unique instance. The asserts run
	 * only when Java assertions are enabled.
	 */
	public final PlhsVertexType_real updateAnnos(final Object[] realAnnotations) {
		assert !isUnique;
		if(realAnnotations == null) {
			return this;
		} else {
			assert realAnnotations.length == 0;
			return new PlhsVertexType_real();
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
	 * Returns the shared equation for a key; for example, the isFlowTypeDepVertex key maps to an
	 * equation answering true, while a key with no assigned equation gives null.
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
		return "silver:compiler:definition:flow:ast:lhsVertexType_real";
	}

	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	/**
	 * childInheritedAttributes is empty, so every index throws ArrayIndexOutOfBoundsException.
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
	 * Fills the shared table with anonymous Lazy classes and plain lambdas alike; only the
	 * anonymous classes define getSourceLocation here. This production also assigns outerEqDeps
	 * and fwdDeps, which the forward kind leaves untouched.
	 */
	static void initProductionAttributeDefinitions() {
		// Unlike the forward kind, the two texts differ here: vertexName is top, while vertexPP in
		// the next equation is left-hand side.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = (((DecoratedNode)context).originCtx);
				return new common.StringCatter("top");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(25), Integer.valueOf(1593), Integer.valueOf(1616));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = (((DecoratedNode)context).originCtx);
				return new common.StringCatter("left-hand side");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(34), Integer.valueOf(1619), Integer.valueOf(1651));
			}
		};
		// Answers false, where the forward kind answers true.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = (((DecoratedNode)context).originCtx);
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(29), Integer.valueOf(1654), Integer.valueOf(1681));
			}
		};
		// This and the next equation return the factories of PlhsSynVertex and PlhsInhVertex, not
		// built vertices, so a caller must apply them to get a vertex.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = (((DecoratedNode)context).originCtx);
				return silver.compiler.definition.flow.ast.PlhsSynVertex.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(46), Integer.valueOf(2), Integer.valueOf(46), Integer.valueOf(31), Integer.valueOf(1684), Integer.valueOf(1713));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = (((DecoratedNode)context).originCtx);
				return silver.compiler.definition.flow.ast.PlhsInhVertex.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(47), Integer.valueOf(2), Integer.valueOf(47), Integer.valueOf(31), Integer.valueOf(1716), Integer.valueOf(1745));
			}
		};
		// Calls eval on the shared forward equation vertex held in Init and casts the result
		// without a check. The forward kind's eqVertex puts the same field in a list without
		// evaluating it.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = (((DecoratedNode)context).originCtx);
				return Util.uncheckedCast(silver.compiler.definition.flow.ast.Init.global_forwardEqVertex_singleton.eval());
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(48), Integer.valueOf(2), Integer.valueOf(48), Integer.valueOf(44), Integer.valueOf(1748), Integer.valueOf(1790));
			}
		};
		// An empty list, so this kind contributes no equation vertex of its own, while the forward
		// kind gives a one-element list.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = (((DecoratedNode)context).originCtx);
				return common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(49), Integer.valueOf(20), Integer.valueOf(1793), Integer.valueOf(1811));
			}
		};
		// Like lhsVertexType: lhs attributes are what flow types are computed over.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isFlowTypeDepVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> true;
		// As on lhsVertexType: asking is a caller error.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_outerEqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Shouldn't ask for an outerEqVertex on lhsVertexType")));
		// No outer equation, so no outer dependencies (the default would ask outerEqVertex).
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_outerEqDeps__ON__silver_compiler_definition_flow_ast_VertexType] = context -> common.ConsCell.nil;
		// Depends on the forward equation vertex, as on lhsVertexType.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdDeps__ON__silver_compiler_definition_flow_ast_VertexType] = context -> new common.ConsCell(Init.global_forwardEqVertex, common.ConsCell.nil);
	}
	/**
	 * One Prodleton serves all instances; getProdleton returns it for reflective use.
	 */
	public static final RTTIManager.Prodleton<PlhsVertexType_real> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PlhsVertexType_real> {
		public  Prodleton() {
			super();
		}

		/**
		 * Rebuilds an instance after checking, with SilverError on failure, that resultType
		 * unifies with VertexType, that no child ASTs are given, and that the annotation names
		 * equal the empty list. For example, a resultType naming a different nonterminal fails
		 * unification, and the message shows both types.
		 */
		public PlhsVertexType_real reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:lhsVertexType_real AST.");
			if(childASTs.length != 0)
				throw new SilverError("Production silver:compiler:definition:flow:ast:lhsVertexType_real expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]
			{
			};
			// The expected list is empty, so any supplied annotation name makes Arrays.equals
			// false and raises the error.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:flow:ast:lhsVertexType_real expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			return new PlhsVertexType_real();
		}

		/**
		 * Neither array is read, as the production has no children or annotations; every call
		 * yields a new instance.
		 */
		public PlhsVertexType_real constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			counter = 0;
			return new PlhsVertexType_real();
		}

		public String getName() {
			return "silver:compiler:definition:flow:ast:lhsVertexType_real";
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
	public RTTIManager.Prodleton<PlhsVertexType_real> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NVertexType> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NVertexType> {
		public  Factory() {
			super();
		}
		/**
		 * Ignores its arguments and returns a new instance with isUnique false; getType describes
		 * a zero-argument function producing VertexType.
		 */
		public final NVertexType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlhsVertexType_real(false);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{ }), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:lhsVertexType_real";
		}
	}
}
