/*
 * Models the forward-synthesized flow vertex: a FlowVertex node whose single child is an attribute
 * name string. The child may arrive unevaluated, and getChild_attrName forces it with Util.demand
 * and stores the result back, so later reads reuse the value. The per-production attribute tables
 * are static arrays sized from counts in Init and shared by every instance, and the instance
 * getters only index into them. Nodes come from the constructors, from the Prodleton (reify from
 * an AST, or constructDirect from an array) or from the Factory.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PforwardSynVertex extends silver.compiler.definition.flow.ast.NFlowVertex  {


	/**
	 * Slot of the only child, used as the case label by every switch-based child accessor below.
	 */
	public static final int i_attrName = 0;


	/**
	 * Count taken from Init, which sizes occurs_local and all the local tables, so they share one
	 * length and one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_forwardSynVertex;

	// Attribute table declarations
	public static final String[] occurs_local = new String[num_local_attrs];
	

	// Attribute declarations
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row because the production has one child; the inner array for that row is not allocated
	 * here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	
	/**
	 * One entry per child, in the same order as childNames.
	 */
	public static final int[] childInhContextTypeVars = new int[]{ -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public static final String[] childNames = new String[]{"attrName"};
	public static final String[] childTypes = new String[]{null};

	// Child declarations
	private Object attrName;

	
	/**
	 * Only the child is stored; origin and isUniqueInvocation are accepted but not kept by this
	 * constructor.
	 */
	public PforwardSynVertex(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attrName) {
		super();
		
		this.attrName = c_attrName;

	}
	/**
	 * The shorter overloads default origin to null and isUniqueInvocation to false, then delegate
	 * here.
	 */
	public PforwardSynVertex(final NOriginInfo origin, final Object c_attrName) {this(origin, false, c_attrName);}
	public PforwardSynVertex(final boolean isUniqueInvocation, final Object c_attrName) {this(null, isUniqueInvocation, c_attrName);}
	public PforwardSynVertex(final Object c_attrName) {this(null, c_attrName);}

	/**
	 * Demands the stored value, casts it to StringCatter and writes it back over the field, so a
	 * thunk is evaluated at most once through this path; a non-StringCatter result throws
	 * ClassCastException.
	 */
	public final StringCatter getChild_attrName() {
		final StringCatter demanded = (StringCatter)Util.<Object>demand(this.attrName);
		this.attrName = demanded;
		return demanded;
	}
	
	@Override
	public final PforwardSynVertex updateAnnos(final Object[] annos) {
		assert !this.isUnique : "Cannot apply updateAnnos to unique nodes";
		// A null array means there is nothing to update, so the same node is returned rather than
		// a copy.
		if(annos == null) { return this; }
		
		assert annos.length == 0; // 0 annotations to process.
		
		// The copy receives the field as it is now, either the raw thunk or the value already
		// demanded.
		final PforwardSynVertex result = new PforwardSynVertex(this.attrName);
		return result;
	}
	
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_attrName:return "attrName";
			default: return null;
		}
	}
	/**
	 * Both branches return false because the child is a plain string and there is nothing to
	 * decorate.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_attrName:return false;
			default:return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			case i_attrName:return getChild_attrName();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the field without forcing it, so it may be a thunk or an
	 * evaluated value.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_attrName:return this.attrName;
			default: return null;
		}
	}

	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * These getters read the shared static tables directly; an index outside the table throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return PforwardSynVertex.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int index) {
		return PforwardSynVertex.localInheritedAttributes[index];
	}
	public Lazy[] getChildInheritedAttributes(final int index) {
		return PforwardSynVertex.childInheritedAttributes[index];
	}
	public boolean isLocalDecorable(final int i) {
		return PforwardSynVertex.localDecorable[i];
	}
	public Lazy getLocal(final int index) {
		return PforwardSynVertex.localAttributes[index];
	}
	public Lazy getLocalDecSite(final int index) {
		return PforwardSynVertex.localDecSites[index];
	}
	public final int getNumberOfLocalAttrs() {
		return PforwardSynVertex.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return PforwardSynVertex.occurs_local[i];
	}
	
	public String getName() {
		return "silver:compiler:definition:flow:ast:forwardSynVertex";
	}
	public final TypeRep getType() {
		final TypeRep result = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
		return result;
	}

	/**
	 * Left empty: this production defines no attribute equations, so its synthesized table keeps
	 * its null entries.
	 */
	static void initProductionAttributeDefinitions() {

	}
	

	public static final RTTIManager.Prodleton<PforwardSynVertex> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PforwardSynVertex> {
		// Implementations of abstract methods
		@Override
		public final PforwardSynVertex reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Checks run in order: type, child count, then annotations. For example, two child
			// ASTs give "expected 1 child(ren), but got 2.".
			assert(annoNames.length == annoASTs.length) : "Annotation names and annotation count don't match";

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:forwardSynVertex AST.");
			}

			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:forwardSynVertex expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any supplied annotation name makes the arrays unequal
			// and raises the error.
			if(!Arrays.equals(annoNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:forwardSynVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			}

			
			Object child_attrName = null;
			// Reify children values		
			try {
				// The child is reified at type String; a failure is rewrapped with the production
				// and child names so the trace shows which child broke.
				child_attrName = (Object)Reflection.<Object>reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:forwardSynVertex", "attrName", 1, 0, e);
			}

			// Construct and return production node
			final PforwardSynVertex result =
				new PforwardSynVertex(child_attrName)
			;
			
			return result;
		}

		@Override
		public final PforwardSynVertex constructDirect(final Object[] children, final Object[] annoAttrs) {
			int counter = 0;
			// Reify children values
			final Object child_attrName = children[counter];
			counter++;
			counter = 0;

			return new PforwardSynVertex(child_attrName);
		}

		@Override
		public final String getName() {
			return "silver:compiler:definition:flow:ast:forwardSynVertex";
		}
		@Override
		public final RTTIManager.Nonterminalton<silver.compiler.definition.flow.ast.NFlowVertex> getNonterminalton() {
			return silver.compiler.definition.flow.ast.NFlowVertex.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:flow:ast:FlowVertex ::= String)";
		}
		@Override
		public final int getChildCount() {
			return 1;
		}
		@Override
		public final int getAnnoCount() {
			return 0;
		}

		/**
		 * Returns occurs_inh, which this class does not declare itself and so takes from its
		 * supertype.
		 */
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

	public final RTTIManager.Prodleton<PforwardSynVertex> getProdleton() {
		return PforwardSynVertex.prodleton;
	}

	public static final NodeFactory<NFlowVertex> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlowVertex> {
		public Factory() {}
		@Override
		public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes children[0] through unforced, so the node may hold a thunk until
			// getChild_attrName demands it.
			return new PforwardSynVertex((NOriginInfo)null, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Encodes a function of one String argument producing FlowVertex, the same shape that
			// getTypeUnparse spells out.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:forwardSynVertex";
		}
		
	}
	
}
