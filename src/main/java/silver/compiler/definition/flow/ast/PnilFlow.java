package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * This is a production in the Silver language named 'nilFlow'.
 */
public final class PnilFlow extends NFlowDefs {
	
	// Constructor
	public PnilFlow(final NOriginInfo origin, final boolean isUniqueInvocation) {
		
	}
	
	// Convenience version of the constructor, where the origin and the uniquness are not important.
	public PnilFlow(final NOriginInfo origin) { this(origin, false); }
	/**
	 * A null origin means no origin information is recorded.
	 */
	public PnilFlow(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PnilFlow() { this(null); }
	
	
	// Singleton reuse-pattern, especially for this production, which has no children.
	public static final PnilFlow singleton = new PnilFlow();

	

	// Update annotations.
	public final PnilFlow updateAnnos(final Object[] annos) {
		// Unique invocations must not have their annotations rewritten; the check only runs with
		// assertions enabled.
		assert (!isUnique);
		// A null array means no annotation update was requested, so the node is returned
		// unchanged.
		if(annos == null) return this;
		// nilFlow declares no annotations, so any non-null array must be empty.
		assert (annos.length == (0));
	
		// A fresh instance is built rather than returning this, so callers get a distinct object;
		// with zero annotations there is nothing to copy over.
		return new PnilFlow();
	}
	
	// Children fields / getters / etc
	
	public String getNameOfChild(final int i) {
		// With no children, every index falls through to the default case.
		switch(i) {
	
			default: return null;
		}
	}
	
	public boolean isChildDecorable(final int i) {
		switch(i) {
	
			default: return false;
		}
	}
	
	// Children: cached access
	public Object getChild(final int i) {
		switch(i) {
	
			default:
				return null;
		}
	}

	// Children: access without caching
	public Object getChildLazy(final int i) {
		switch(i) {
	
			default: return null;
		}
	}
	
	// Children: access the forwarded decoration sites
	public Lazy getChildDecSite(final int i) {
		switch(i) {
	
			default: return null;
		}
	}
	
	/**
	 * This must agree with getChildCount in the Prodleton and with the empty childNames and
	 * childTypes arrays.
	 */
	public final int getNumberOfChildren() { return (0); }
	
	// Synthesized fields / getter / etc
	
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDefs.num_syn_attrs];

	public Lazy getSynthesized(final int i) {
		// The index must be below NFlowDefs.num_syn_attrs or an ArrayIndexOutOfBoundsException is
		// thrown; unset entries come back as null.
		return synthesizedAttributes[i];
	}

	// Inherited fields / getter / etc
	
	// Children: inherited attributes
	public static final Lazy[][] childInheritedAttributes = new Lazy[][] { 
		// No children
	};
	
	/**
	 * No children exist, so the array is empty and every index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Lazy[] getChildInheritedAttributes(final int c) { return childInheritedAttributes[c]; }
	// Locals: inherited attributes
	public static final Lazy[][] localInheritedAttributes = new Lazy[Init.count_local__ON__silver_compiler_definition_flow_ast_nilFlow][];
	@Override
	public Lazy[] getLocalInheritedAttributes(final int cl) { return localInheritedAttributes[cl]; }
	
	// Locals: Decorable or not
	public static final boolean[] localDecorable = new boolean[Init.count_local__ON__silver_compiler_definition_flow_ast_nilFlow];
	/**
	 * Valid indices run from 0 up to the local count from Init, and this bound is shared by all
	 * local arrays below.
	 */
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	
	// Locals: cached access
	public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_compiler_definition_flow_ast_nilFlow];
	@Override
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	
	// Locals: access to the forwarded decoration sites
	public static final Lazy[] localDecSites = new Lazy[Init.count_local__ON__silver_compiler_definition_flow_ast_nilFlow];
	@Override
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	
	// Locals: count
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
		
	// Local: occurs_local
	public static final String[] occurs_local = new String[Init.count_local__ON__silver_compiler_definition_flow_ast_nilFlow];
	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	
	// Local: number of attributes
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_nilFlow;
	
	// Name
	public String getName() { return "silver:compiler:definition:flow:ast:nilFlow"; }
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs"); }
	
	// Attribute definitions
	
	static void initProductionAttributeDefinitions() {
	
		
	
	
	}
	
	
	
	// RTTI runtime type information / type rep / reification / alternate constructors
	
	public static final RTTIManager.Prodleton<PnilFlow> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PnilFlow> {
		// Reify to an AST from Silver code
		@Override
		public PnilFlow reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			final TypeRep givenType= new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs");
			// The requested result type must unify with FlowDefs; otherwise the AST describes a
			// production of the wrong nonterminal and reification fails with a SilverError.
			if (!(TypeRep.unify(resultType, givenType))) {
				throw new SilverError(
					"reify is constructing " + resultType.toString() + ", but found "
					+ givenType.toString()
					+ " production silver:compiler:definition:flow:ast:nilFlow AST."
				);
			}
			
			// Check that the count of children is correct
			if(childASTs.length != 0) {
				// Any child AST is an error, because this production takes none; even one extra
				// child is rejected.
				throw new SilverError("Production silver:compiler:definition:flow:ast:nilFlow expected 0 child(ren), but got " + childASTs.length + ".");
			}
			
			// Check that the set of annotations are correct
			final String[] expectedAnnotationNames = new String[]{		};
			// Arrays.equals compares order and content, so the given annotation names must be
			// exactly the empty list; any name at all is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:nilFlow expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			// Reification ignores origAST and rules and yields a plain instance with no origin.
			return new PnilFlow();
		}
		
		// Constructing directly
		@Override
		public PnilFlow constructDirect(final Object[] children, final Object[] annos) {
			// The counter is reset but never read, because there are no children or annotations to
			// index.
			int counter;
			counter = 0;
		
			counter = 0;
		
			return new PnilFlow();
		}
		
		// Tostring
		@Override
		public String getName() { return "silver:compiler:definition:flow:ast:nilFlow"; }
		@Override
		public RTTIManager.Nonterminalton<NFlowDefs> getNonterminalton() { return NFlowDefs.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowDefs ::= )"; }
		
		// Runtime type information: Occurs and count.
		@Override
		public int getChildCount() { return 0; }
		@Override
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PnilFlow.occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PnilFlow> getProdleton() { return prodleton; }
	
	
	// Static runtime type information data
	public static final String[] childNames = new String[]{		};
		
	// Child context environment arguments.
	public static final int[] childInhContextTypeVars = new int[]{		};

	public static final String[] childTypes = new String[]{		};
	
	// Local context environment arguments.
	public static final int[] localInhContextTypeVars = new int[Init.count_local__ON__silver_compiler_definition_flow_ast_nilFlow];
	

	// This is the NodeFactory implementation
	public final static NodeFactory<NFlowDefs> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlowDefs> {
		
		@Override
		public final NFlowDefs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Always returns the shared singleton and ignores the origin context, children and
			// annotations; since nilFlow has no children or annotations, every instance is
			// interchangeable.
			return PnilFlow.singleton;
		}
	
		@Override
		public final AppTypeRep getType() {
	// The function type has arity 0 and no parameter types, which matches the empty childTypes.
	return new AppTypeRep(new FunctionTypeRep(0,new String[]{		}),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs"));}
	
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:nilFlow";
		}
	}
}
