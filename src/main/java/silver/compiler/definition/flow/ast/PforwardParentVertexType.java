/*
 * Defines a vertex type for the forward parent that has no children, annotations or locals; all of
 * its behaviour lives in constant synthesized attribute equations.
 * initProductionAttributeDefinitions installs one Lazy per attribute into the static
 * synthesizedAttributes table, indexed by Init constants, and getSynthesized reads from that
 * table. The initializer must therefore run before any attribute is demanded, or the lookup yields
 * null. The equations tie this type to the related vertex productions: synVertex and inhVertex
 * return factories that still need an attribute name, eqVertex returns a shared node, and fwdDeps
 * lists the lhs equation vertex. Factory.invoke returns the shared singleton, while reify,
 * constructDirect and updateAnnos each create a new instance.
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
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PforwardParentVertexType extends NVertexType {

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_forwardParentVertexType;
	public static final String[] occurs_local = new String[num_local_attrs];


	public final static String[] childNames = new String[] {  };
	public final static String[] childTypes = new String[] {  };
    public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    /**
     * Zero rows because the production has no children, so any call to getChildInheritedAttributes
     * throws ArrayIndexOutOfBoundsException.
     */
    public final static Lazy[][] childInheritedAttributes = new Lazy[0][];
    public final static boolean[] localDecorable = new boolean[num_local_attrs];
    public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
    public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
    public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public final static int[] childInhContextTypeVars = new int[] {  };
    public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The shorter constructors all delegate here; the body keeps no per-node data because the
	 * production has no children.
	 */
	public PforwardParentVertexType (final NOriginInfo origin, final boolean isUnique) {
	}

	public PforwardParentVertexType (final NOriginInfo origin) {
		this(origin, false);
	}

	public PforwardParentVertexType (final boolean isUnique) {
		this(null, isUnique);
	}

	public PforwardParentVertexType () {
		this(null);
	}

	/**
	 * Shared instance returned by Factory.invoke. Nodes carry no children, so one instance can
	 * serve every factory call.
	 */
	public static final PforwardParentVertexType singleton = new PforwardParentVertexType();


	@Override
	public final PforwardParentVertexType updateAnnos(final Object[] annotations) {
		// Null annotations leave the node unchanged; otherwise the array must be empty, and a new
		// instance, not the singleton, is returned.
		assert !isUnique;
		if(annotations == null) {
			return this;
		}
		
		assert annotations.length == 0;
		return new PforwardParentVertexType();
	}

	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {	
		switch(i) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public Lazy getSynthesized(final int index) {	
		// The equations are static and shared, filled in by initProductionAttributeDefinitions;
		// before that runs, every slot is null.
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
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public String getName() { return "silver:compiler:definition:flow:ast:forwardParentVertexType"; }
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
	}
	
	/**
	 * Each block assigns a Lazy whose eval ignores the node and returns a fixed result, and whose
	 * getSourceLocation reports where the equation sits in the grammar source for error traces.
	 * Running this again only replaces each slot with an equivalent Lazy.
	 */
	static void initProductionAttributeDefinitions() {
		
		// silver:compiler:definition:flow:ast:vertexName at <Production silver:compiler:definition:flow:ast:forwardParentVertexType>
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("forwardParent");
			}
			
			// The location is built fresh on each call and only describes the equation; it does
			// not affect what eval returns.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"),Integer.valueOf(153),Integer.valueOf(2),Integer.valueOf(153),Integer.valueOf(35),Integer.valueOf(5620),Integer.valueOf(5653));
			}
		};
		
		// silver:compiler:definition:flow:ast:vertexPP at <Production silver:compiler:definition:flow:ast:forwardParentVertexType>
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("forward parent");
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"),Integer.valueOf(154),Integer.valueOf(2),Integer.valueOf(154),Integer.valueOf(34),Integer.valueOf(5656),Integer.valueOf(5688));
			}
		};
		
		// silver:compiler:definition:flow:ast:isInhDefVertex at <Production silver:compiler:definition:flow:ast:forwardParentVertexType>
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			// Returns a boxed false, so this vertex type does not count as an inherited-definition
			// vertex, whereas isFlowTypeDepVertex below returns true.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"),Integer.valueOf(155),Integer.valueOf(2),Integer.valueOf(155),Integer.valueOf(29),Integer.valueOf(5691),Integer.valueOf(5718));
			}
		};
		
		// silver:compiler:definition:flow:ast:isFlowTypeDepVertex at <Production silver:compiler:definition:flow:ast:forwardParentVertexType>
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isFlowTypeDepVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"),Integer.valueOf(156),Integer.valueOf(2),Integer.valueOf(156),Integer.valueOf(33),Integer.valueOf(5721),Integer.valueOf(5752));
			}
		};
		
		// silver:compiler:definition:flow:ast:synVertex at <Production silver:compiler:definition:flow:ast:forwardParentVertexType>
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Returns the factory itself rather than a vertex: callers apply it to an
				// attribute-name String. For example, the name "pp" passed through Factory.invoke
				// gives forwardParentSynVertex("pp").
				return PforwardParentSynVertex.factory;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"),Integer.valueOf(157),Integer.valueOf(2),Integer.valueOf(157),Integer.valueOf(41),Integer.valueOf(5755),Integer.valueOf(5794));
			}
		};
		
		// silver:compiler:definition:flow:ast:inhVertex at <Production silver:compiler:definition:flow:ast:forwardParentVertexType>
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Like synVertex, this returns a factory value that still needs its argument, not
				// a finished vertex.
				return PforwardParentInhVertex.factory;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"),Integer.valueOf(158),Integer.valueOf(2),Integer.valueOf(158),Integer.valueOf(41),Integer.valueOf(5797),Integer.valueOf(5836));
			}
		};
		
		// silver:compiler:definition:flow:ast:eqVertex at <Production silver:compiler:definition:flow:ast:forwardParentVertexType>
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// eqVertex takes no name, so a shared singleton node is returned rather than a
				// factory.
				return PforwardParentEqVertex.singleton;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"),Integer.valueOf(159),Integer.valueOf(2),Integer.valueOf(159),Integer.valueOf(41),Integer.valueOf(5839),Integer.valueOf(5878));
			}
		};
		
		// silver:compiler:definition:flow:ast:outerEqVertex at <Production silver:compiler:definition:flow:ast:forwardParentVertexType>
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_outerEqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// This type has no outer equation vertex, so eval calls Perror with this message
				// instead of returning one. uncheckedCast only fits the result to eval's Object
				// return type, and the new OriginContext names the current node as the origin.
				return Util.<Object>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Shouldn't ask for an outerEqVertex on forwardParentVertexType")));
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"),Integer.valueOf(160),Integer.valueOf(2),Integer.valueOf(160),Integer.valueOf(93),Integer.valueOf(5881),Integer.valueOf(5972));
			}
		};
		
		// silver:compiler:definition:flow:ast:outerEqDeps at <Production silver:compiler:definition:flow:ast:forwardParentVertexType>
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_outerEqDeps__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// No outer-equation dependencies: the empty list, in line with outerEqVertex
				// having no value.
				return ConsCell.nil;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"),Integer.valueOf(161),Integer.valueOf(2),Integer.valueOf(161),Integer.valueOf(23),Integer.valueOf(5975),Integer.valueOf(5996));
			}
		};
		
		// silver:compiler:definition:flow:ast:fwdDeps at <Production silver:compiler:definition:flow:ast:forwardParentVertexType>
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdDeps__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// fwdDeps is a one-element list holding the shared lhs equation vertex, ended by
				// ConsCell.nil.
				return new ConsCell(PlhsEqVertex.singleton, ConsCell.nil);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"),Integer.valueOf(163),Integer.valueOf(2),Integer.valueOf(163),Integer.valueOf(32),Integer.valueOf(6068),Integer.valueOf(6098));
			}
		};
	}

	public static final RTTIManager.Prodleton<PforwardParentVertexType> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PforwardParentVertexType> {
		public common.RTTIManager.Nonterminalton<NVertexType> getNonterminalton() { return NVertexType.nonterminalton; }


		public PforwardParentVertexType reify(final NAST const__Ast, final ConsCell const__rules, final TypeRep const__rt, final NAST[] const__cs, final String[] const__ans, final NAST[] const__vs) {
			// Rebuilding from an AST requires a type that unifies with VertexType, zero child ASTs
			// and no annotation names. For example, one child fails with "expected 0 child(ren),
			// but got 1." Unlike Factory.invoke, this returns a new instance.
			assert const__ans.length == const__vs.length;
			final TypeRep const__gt = new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
			if(!TypeRep.unify(const__rt, const__gt)) {
				throw new SilverError("reify is constructing " + const__rt.toString() + ", but found " + const__gt.toString() + " production silver:compiler:definition:flow:ast:forwardParentVertexType AST.");
			}
			if(const__cs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:forwardParentVertexType expected 0 child(ren), but got " + const__cs.length + ".");
			}
			final String[] const__an_expected = new String[] {  };
			if(!Arrays.equals(const__ans, const__an_expected)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:forwardParentVertexType expected " + Util.namesToString(const__an_expected, "no") + " annotation(s), but got " + Util.namesToString(const__ans, "none") + ".");
			}
			
			
			return new PforwardParentVertexType();
		}

		@Override
		public PforwardParentVertexType constructDirect(final Object[] const__cs, final Object[] const__ans) {
			// Nothing is read from either array, since the production has neither children nor
			// annotations.
			int const__c = 0;
			
			const__c = 0;
			
			return new PforwardParentVertexType();
		}

		public String getName() { return "silver:compiler:definition:flow:ast:forwardParentVertexType"; }

		@Override
		public int getChildCount() {
			return 0;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:flow:ast:VertexType ::= )";
		}
	}

	@Override
	public RTTIManager.Prodleton<PforwardParentVertexType> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NVertexType> factory = new Factory();

	public static final class Factory extends NodeFactory<NVertexType> {
		
		@Override
		public final NVertexType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The arguments are not used; every call yields the same shared instance, so identity
			// comparison against singleton holds only for nodes built through this factory.
			return PforwardParentVertexType.singleton;
		}

		@Override
		public final AppTypeRep getType() {
			
			// Arity zero with no named parameters: the function type applied to nothing gives
			// VertexType, which matches getTypeUnparse.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:forwardParentVertexType";
		}
	}
}
