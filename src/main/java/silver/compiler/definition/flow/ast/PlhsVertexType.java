/*
 * Models a vertex type with no children and no annotations, whose synthesized attributes are all
 * constants or fixed references. initProductionAttributeDefinitions fills a static table of lazy
 * equations that every instance shares, and getSynthesized reads from that table by index. The
 * method must run before any attribute is demanded, or the lookup yields null. Factory.invoke
 * always returns one shared singleton. Prodleton lets runtime reflection rebuild the production
 * after checking the requested type, the child count and the annotation names.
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

/**
 * Each accessor reads from static tables, so instances carry no per-node attribute state and any
 * two instances behave the same.
 */
public final class PlhsVertexType extends NVertexType {

	/**
	 * Empty because the production has no children; Prodleton.getChildNames and getChildTypes
	 * return these arrays as they are.
	 */
	public static final String[] childNames = new String[0];

	public static final String[] childTypes = new String[0];

	/**
	 * Sets the length of every local-attribute table below, so the tables and
	 * getNumberOfLocalAttrs stay in step.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_lhsVertexType;

	public static final String[] occurs_local = new String[PlhsVertexType.num_local_attrs];

	/**
	 * Sized by the nonterminal's synthesized-attribute count and indexed by the Init constants
	 * used in initProductionAttributeDefinitions; slots that method does not set stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NVertexType.num_syn_attrs];

	/**
	 * The outer array has length zero, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

	public static final boolean[] localDecorable = new boolean[PlhsVertexType.num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[PlhsVertexType.num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[PlhsVertexType.num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[PlhsVertexType.num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[0];

	public static final int[] localInhContextTypeVars = new int[PlhsVertexType.num_local_attrs];

	/**
	 * Factory.invoke returns this one instance, so nodes built through the factory share an
	 * identity.
	 */
	public static final PlhsVertexType singleton = new PlhsVertexType();

	/**
	 * The body does nothing with either argument; the other three constructors funnel into it with
	 * null and false as defaults.
	 */
	public PlhsVertexType(final NOriginInfo origin, final boolean isUniqueInvocation) {
	}

	public PlhsVertexType(final NOriginInfo origin) {
		this(origin, false);
	}

	public PlhsVertexType(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PlhsVertexType() {
		this(null);
	}

	@Override
	public final PlhsVertexType updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		// A null annotation array means no update, so the same object comes back.
		if (annos == null) {
			return this;
		}
		// With no annotations declared, only an empty array is expected, and the result is a fresh
		// instance built with no origin.
		assert annos.length == 0;
		return new PlhsVertexType();
	}

	@Override
	public String getNameOfChild(final int index) {
		// Only a default branch exists, so every index yields null; the same holds for the four
		// child accessors that follow.
		switch (index) {
			default:
				return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default:
				return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// The index comes from an Init constant; this returns null if
		// initProductionAttributeDefinitions has not yet run.
		return PlhsVertexType.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PlhsVertexType.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PlhsVertexType.childInheritedAttributes[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PlhsVertexType.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PlhsVertexType.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return PlhsVertexType.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PlhsVertexType.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PlhsVertexType.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:lhsVertexType";
	}

	@Override
	public final TypeRep getType() {
		// Builds a new BaseTypeRep on each call rather than caching one.
		return new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
	}

	/**
	 * Installs one lazy equation per synthesized attribute; each lazy ignores its context apart
	 * from the outerEqVertex case, and getSourceLocation points back into VertexType.sv.
	 */
	static void initProductionAttributeDefinitions() {
		PlhsVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The vertex name is the fixed string "top" for every instance.
				return new StringCatter("top");
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 64, 2, 64, 25, 2651, 2674);
			}
		};
		PlhsVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("left-hand side");
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 65, 2, 65, 34, 2677, 2709);
			}
		};
		PlhsVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Reports that this vertex type is not an inherited-definition vertex.
				return false;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 66, 2, 66, 29, 2712, 2739);
			}
		};
		PlhsVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isFlowTypeDepVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Marks this vertex type as one that flow-type dependencies are taken from.
				return true;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 67, 2, 67, 33, 2742, 2773);
			}
		};
		PlhsVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Yields the factory itself, unapplied, so the caller supplies the attribute name
				// to build the synthesized vertex.
				return PlhsSynVertex.factory;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 68, 2, 68, 31, 2776, 2805);
			}
		};
		PlhsVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Like synVertex, this hands back the inherited-vertex factory for the caller to
				// apply.
				return PlhsInhVertex.factory;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 69, 2, 69, 31, 2808, 2837);
			}
		};
		PlhsVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Needs no arguments, so the shared PlhsEqVertex singleton is returned directly.
				return PlhsEqVertex.singleton;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 70, 2, 70, 31, 2840, 2869);
			}
		};
		PlhsVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_outerEqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a fresh OriginContext from the node and calls error with the message.
				// Demanding this attribute therefore signals a failure instead of producing a
				// vertex, and uncheckedCast only adapts the return type.
				return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Shouldn't ask for an outerEqVertex on lhsVertexType")));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 71, 2, 71, 83, 2872, 2953);
			}
		};
		PlhsVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_outerEqDeps__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The empty list, so no outer equation dependencies are reported.
				return ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 72, 2, 72, 23, 2956, 2977);
			}
		};
		PlhsVertexType.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdDeps__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A one-element list holding the global forward-equation vertex.
				return new ConsCell(Init.global_forwardEqVertex, ConsCell.nil);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 73, 2, 73, 34, 2980, 3012);
			}
		};
	}

	/**
	 * Lets runtime reflection rebuild this production from an AST and report its shape: no
	 * children, no annotations.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PlhsVertexType> {
		@Override
		public PlhsVertexType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are parallel arrays, so their lengths must match before any check
			// below is made.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
			// Fails when the requested result type cannot unify with VertexType; for example,
			// asking for a different nonterminal type throws here.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:lhsVertexType AST.");
			}
			// Any child AST at all is an error, since the production takes none.
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:lhsVertexType expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// Compared against an empty array, so only an empty annotationNames passes; a single
			// name such as "location" would throw.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:lhsVertexType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// A new instance, not the singleton, is returned here.
			return new PlhsVertexType();
		}

		@Override
		public PlhsVertexType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			// children and annos are not read; a new childless instance is always built.
			return new PlhsVertexType();
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:lhsVertexType";
		}

		@Override
		public RTTIManager.Nonterminalton<NVertexType> getNonterminalton() {
			return NVertexType.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The signature shows zero arguments producing a VertexType, which agrees with
			// Factory.getType.
			return "(silver:compiler:definition:flow:ast:VertexType ::= )";
		}

		@Override
		public int getChildCount() {
			return 0;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PlhsVertexType.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PlhsVertexType.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PlhsVertexType.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			// Returns the zero-length table, so callers see no child inherited equations.
			return PlhsVertexType.childInheritedAttributes;
		}
	}

	/**
	 * getProdleton returns this shared instance for every node.
	 */
	public static final RTTIManager.Prodleton<PlhsVertexType> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PlhsVertexType> getProdleton() {
		return PlhsVertexType.prodleton;
	}

	/**
	 * Calls ignore the origin context, children and annotations, so nothing passed in can change
	 * the result.
	 */
	public static final class Factory extends NodeFactory<NVertexType> {
		@Override
		public final NVertexType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PlhsVertexType.singleton;
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a function of zero parameters whose result is VertexType, matching the
			// zero children checked in reify.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:lhsVertexType";
		}
	}

	/**
	 * The shared factory through which code builds this vertex type; each invocation yields
	 * singleton.
	 */
	public static final NodeFactory<NVertexType> factory = new Factory();
}
