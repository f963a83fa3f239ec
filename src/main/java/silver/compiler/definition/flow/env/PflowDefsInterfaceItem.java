/*
 * Builds a tree node of the interface-item kind that holds one child, a list of flow definitions,
 * and takes no annotations and never forwards. The static tables of attribute evaluators are
 * shared by every instance, and initProductionAttributeDefinitions fills the synthesized table, so
 * it has to run before a decorated node asks for those attributes. The equality attribute always
 * yields true. The node adds its child list as a piece of the flowDefs collection and adds true to
 * the hasFlowDefs collection. Prodleton rebuilds the node from a generic AST or a child array
 * after checking the type, child count and annotations, while Factory builds it straight from an
 * untyped children array.
 */
package silver.compiler.definition.flow.env;

import common.NodeFactory;

import silver.compiler.driver.util.NInterfaceItem;
import silver.core.NOriginInfo;

public final class PflowDefsInterfaceItem extends NInterfaceItem {
	public static final int i_val = 0;
	public static final String[] childNames = new String[]{"val"};
	public static final String[] childTypes = new String[]{null};
		/**
		 * The count comes from Init and sets the size of every per-local table below, so index
		 * keys passed to the local getters must be under it.
		 */
		public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_flowDefsInterfaceItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInterfaceItem.num_syn_attrs];
	/**
	 * There is one outer slot per child; slot 0 is val, and it stays null unless something fills
	 * it.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInterfaceItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
					/**
					 * The origin is accepted but not kept; only the uniqueness flag reaches the
					 * superclass.
					 */
					public PflowDefsInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val) {
		super(isUniqueInvocation);
		this.child_val = c_val;
	}
		/**
		 * These convenience overloads default origin to null and isUniqueInvocation to false.
		 */
		public PflowDefsInterfaceItem(final NOriginInfo origin,  final Object c_val) { this(origin, false, c_val); }
		public PflowDefsInterfaceItem(final boolean isUniqueInvocation,  final Object c_val) { this(null, isUniqueInvocation, c_val); }
		public PflowDefsInterfaceItem( final Object c_val) { this(null,  c_val); }
	
	/**
	 * This holds either a thunk or an already forced value; getChild_val forces it once and writes
	 * the ConsCell back, so later calls skip the demand.
	 */
	private Object child_val;
	public final common.ConsCell getChild_val() {
		final common.ConsCell result = (common.ConsCell)common.Util.demand(child_val);
		this.child_val = result;
		return result;
	}
	

	@Override
	public final PflowDefsInterfaceItem updateAnnos(final Object[] newAnnos) {
		// The copy reuses the raw child slot, so a child that has not been forced stays unforced
		// in the new node. A null argument returns this node unchanged.
		assert !this.isUnique;
		if (newAnnos == null) {
			return this;
		}
		// The production declares no annotations, so any non-null array must be empty.
		assert newAnnos.length == 0;
		return new PflowDefsInterfaceItem(this.child_val);
	}

	
	@Override
	public String getNameOfChild(int index) {
				// Only index 0 has a name; any other index gives null rather than throwing.
				switch(index) {
		case 0: return "val";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(int index) {
				switch(index) {
		// The list child is never decorable, whatever the index.
		case 0: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(int index) {
				switch(index) {
		// Unlike getChildLazy, this forces the child and caches the result.
		case 0: return getChild_val();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
				switch(index) {
		// This returns the stored object as it is, which may still be an unevaluated thunk.
		case 0: return this.child_val;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(int index) {
				switch(index) {
		// No child has a decoration site, so every index gives null.
		default: return null;
		}
	}

	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
		public common.Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

		@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

		@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) { 
				return this;
			}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward returns false, so reaching this method signals an inconsistency and raises an
		// internal error.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:env:flowDefsInterfaceItem erroneously claimed to forward");
	}

	@Override
		public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

		@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

		@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

		@Override
		public common.Lazy getLocal(final int key) { return localAttributes[key]; }
		@Override
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() { return "silver:compiler:definition:flow:env:flowDefsInterfaceItem"; }

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem"); }
	static void initProductionAttributeDefinitions() {
			// The equality attribute returns true without looking at the context or the child.
			synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return true;
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/env/RootSpec.sv"), 34, 2, 34, 21, 1408, 1427);
		}
	};

		// The collection object is created only when the slot is empty, so running this again or
		// sharing the slot never discards pieces already added.
		if(synthesizedAttributes[Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAflowDefs(Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_driver_util_InterfaceItem);
	}

	((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new common.Lazy() {
	
		@Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// childAsIs(0) hands over the val list as stored, and that list becomes this
			// production's contribution to flowDefs.
			return context.childAsIs(0);
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/env/RootSpec.sv"), 36, 2, 36, 22, 1431, 1451);
		}
	});
	
			if(synthesizedAttributes[Init.silver_compiler_definition_flow_env_hasFlowDefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_flow_env_hasFlowDefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasFlowDefs(Init.silver_compiler_definition_flow_env_hasFlowDefs__ON__silver_compiler_driver_util_InterfaceItem);
	}

	((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_env_hasFlowDefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new common.Lazy() {
	
		@Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// This production always contributes true to hasFlowDefs.
			return true;
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/env/RootSpec.sv"), 37, 2, 37, 26, 1454, 1478);
		}
	});
	
	
	
	}
	
	/**
	 * This is the single shared reflection descriptor for the production; getProdleton returns it.
	 */
	public static final common.RTTIManager.Prodleton<PflowDefsInterfaceItem> prodleton = (new Prodleton());
	public static final class Prodleton extends common.RTTIManager.Prodleton<PflowDefsInterfaceItem> {
		public Prodleton() { }
		@Override
		public PflowDefsInterfaceItem reify(final silver.core.NAST origTree, final common.ConsCell children, final common.TypeRep expected, final silver.core.NAST[] childASTs, final String[] annoNames, final silver.core.NAST[] annoASTs) {
			// Reification checks, in order, the type, the child count and the annotation names
			// before it reifies the child, so a mismatch fails before any child work is done.
			assert(annoNames.length == annoASTs.length);
			
			common.TypeRep actual = new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			// For example, if expected is some other nonterminal type, unification fails and a
			// SilverError names both types.
			if(!common.TypeRep.unify(expected, actual)) {
				throw new common.exceptions.SilverError("reify is constructing " + expected.toString() + ", but found " + actual.toString() + " production silver:compiler:definition:flow:env:flowDefsInterfaceItem AST.");
			}
			
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:env:flowDefsInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			// No annotations are expected, so Arrays.equals passes only when annoNames is empty
			// too.
			String[] expectedAnnoNames = new String[]{};
			if (!java.util.Arrays.equals(annoNames, expectedAnnoNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:env:flowDefsInterfaceItem expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			}
			
					final Object c_val;
			try {
				
			// The single child AST is reified against the type list of FlowDef, using the children
			// cons list supplied by the caller.
			c_val = common.Reflection.reify(children, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), childASTs[0]);


			} catch(common.exceptions.SilverException e) {
				// Any reify failure is wrapped with the production name, the child name "val", the
				// child count 1 and the index 0, so the trace points to the failing child.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:env:flowDefsInterfaceItem", "val", 1, 0, e);
			}
			
			return new PflowDefsInterfaceItem(c_val);
		}

		@Override
		public PflowDefsInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
			// The children are read by position with a running counter; annos is ignored since
			// there are none, and the counter reset has no further use.
			int counter = 0;
			final Object c_val = children[counter++];
			counter = 0;
			
			return new PflowDefsInterfaceItem(c_val);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:flow:env:flowDefsInterfaceItem";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
			return NInterfaceItem.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:driver:util:InterfaceItem ::= [silver:compiler:definition:flow:ast:FlowDef])";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	@Override
	public common.RTTIManager.Prodleton<PflowDefsInterfaceItem> getProdleton() { return prodleton; }
	
	/**
	 * This shared factory lets generic code build the node from an arguments array.
	 */
	public static final NodeFactory<NInterfaceItem> factory = (new Factory());

	public static final class Factory extends NodeFactory<NInterfaceItem> {
		public Factory() { }
		@Override
		public final NInterfaceItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and the annotations are ignored, and the node is never marked as
			// a unique invocation.
			return new PflowDefsInterfaceItem(false,  children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The type is built as a one-argument function type applied first to the FlowDef list
			// type and then to the InterfaceItem result type, matching the string in
			// getTypeUnparse.
			return new common.AppTypeRep(
			 
			new common.AppTypeRep(
			new common.FunctionTypeRep(1, new String[0])
			, 
			new common.AppTypeRep(
			new common.BaseTypeRep("[]")
			, 
			new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")			)

			)
			, 
			new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem")
			);
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:env:flowDefsInterfaceItem";
		}
	}
}
