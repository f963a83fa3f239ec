/*
 * Represents the '@' form of a MaybeShared node, which has one child of type DecSite_t held lazily
 * until first demanded. Its unparse attribute yields "@" and its elementShared attribute yields
 * true. initProductionAttributeDefinitions installs both into the static synthesizedAttributes
 * table, so it must run before getSynthesized is read, because that table starts out holding
 * nulls. Nodes come from the constructors, the Factory, or the Prodleton, whose reify rebuilds one
 * from an AST after checking type, child count and annotations. The node never forwards:
 * hasForward is false and evalForward throws.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

/**
 * The tables below are sized from NMaybeShared's num_syn_attrs and num_inh_attrs and are shared by
 * every instance, because they are static.
 */
public final class Pp_silver_compiler_definition_core_DispatchDcl_sv_86_0 extends NMaybeShared {
	/**
	 * Names of the children, in child order.
	 */
	public static final String[] childNames = { "_G_0" };

	@Override
	public String getNameOfChild(final int index) {
		// Index 0 gives "_G_0"; any other index, such as -1 or 1, gives null rather than throwing.
		return index >= 0 && index < childNames.length ? childNames[index] : null;
	}

	@Override
	public final Pp_silver_compiler_definition_core_DispatchDcl_sv_86_0 updateAnnos(final Object[] annos) {
		// No annotations are accepted, so the same node is returned as it is.
		assert (annos == null || annos.length == 0);
		return this;
	}


	public static final int i__G_0 = 0;
	public static final String[] childTypes = { null };
	/**
	 * Every per-local table below has this length from Init and is indexed by the same local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_p_silver_compiler_definition_core_DispatchDcl_sv_86_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NMaybeShared.num_syn_attrs];
	/**
	 * There is one outer slot for the single child, and its inner array is left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMaybeShared.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the unevaluated thunk until getChild__G_0 first runs, and the demanded DecSite_t value
	 * afterwards.
	 */
	private Object child;
	public Pp_silver_compiler_definition_core_DispatchDcl_sv_86_0(final NOriginInfo originLoc, final boolean isUniqueInvocation,final Object child) {
		super(isUniqueInvocation);

		this.child = child;
	}
	/**
	 * The convenience overloads default isUniqueInvocation to false and originLoc to null.
	 */
	public Pp_silver_compiler_definition_core_DispatchDcl_sv_86_0(final NOriginInfo originLoc, final Object child) { this(originLoc, false,child); }
	public Pp_silver_compiler_definition_core_DispatchDcl_sv_86_0(final boolean isUniqueInvocation,final Object child) { this(null, isUniqueInvocation,child); }
	public Pp_silver_compiler_definition_core_DispatchDcl_sv_86_0(final Object child) { this(null, child); }

	public final silver.compiler.definition.core.TDecSite_t getChild__G_0() {
		// Util.demand forces the thunk, and storing the result back means later calls skip
		// re-evaluation; getChildLazy then also sees the forced value.
		final silver.compiler.definition.core.TDecSite_t result = (silver.compiler.definition.core.TDecSite_t)Util.demand(child);
		child = result; // replace thunk with result
		return result;
	}

	@Override
	public boolean isChildDecorable(final int index)
	{switch(index) {
	// The only child is never decorable, and unknown indices also answer false.
	case 0: return false;
	default: return false;
	}}

	@Override
	public Object getChild(final int index)
	{switch(index) {
	// Unlike getChildLazy below, this forces the child through getChild__G_0.
	case 0: return getChild__G_0();
	default: return null;
	}}

	@Override
	public Object getChildLazy(final int index)
	{switch(index) {
	case 0: return child;
	default: return null;
	}}

	@Override
	public Lazy getChildDecSite(final int index)
	{switch(index) {
	// No index has a decoration site, including 0.
	default: return null;
	}}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// The index is one of the Init attribute constants; its slot is null until
		// initProductionAttributeDefinitions has filled it.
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
	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating yields this node itself, whatever the context.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:definition:core:p_silver_compiler_definition_core_DispatchDcl_sv_86_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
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
		return "silver:compiler:definition:core:p_silver_compiler_definition_core_DispatchDcl_sv_86_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:MaybeShared");
	}

	static void initProductionAttributeDefinitions() {
		// Unparsing this form always gives the single-character string "@".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_MaybeShared] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				
				OriginContext originCtx = context.originCtx;
				return new StringCatter("@");
			}
		};
		// Marks this form as shared, in contrast with the childless form, which yields false.
		synthesizedAttributes[Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_core_MaybeShared] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				
				OriginContext originCtx = context.originCtx;
				return true;
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_silver_compiler_definition_core_DispatchDcl_sv_86_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_definition_core_DispatchDcl_sv_86_0> {
		@Override
		public String[] getChildNames() {
			return childNames;
		}

 
		
		/**
		 * Rebuilds a node from an AST in order: unify the type, check the child count, check the
		 * annotation names, then reify the child.
		 */
		public Pp_silver_compiler_definition_core_DispatchDcl_sv_86_0 reify(silver.core.NAST origAST, common.ConsCell forward_rules, TypeRep resultType, silver.core.NAST[] childASTs, String[] annoNames, silver.core.NAST[] annoASTs) {
			assert(annoNames.length == annoASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:MaybeShared");
			// resultType must unify with MaybeShared; otherwise a SilverError names both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:p_silver_compiler_definition_core_DispatchDcl_sv_86_0 AST.");
			// Exactly one child AST is required, for example two children fail with "expected 1
			// child(ren), but got 2".
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:p_silver_compiler_definition_core_DispatchDcl_sv_86_0 expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnoNames = new String[]{};
			// Annotation names must equal the empty array, so any supplied annotation is rejected.
			if (!java.util.Arrays.equals(annoNames, expectedAnnoNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:p_silver_compiler_definition_core_DispatchDcl_sv_86_0 expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			
			Object child = null;
			try {
				// The child is reified as DecSite_t with the same forward_rules, and a failure is
				// rethrown with this production and child name attached.
				child = Reflection.reify(forward_rules, new common.BaseTypeRep("silver:compiler:definition:core:DecSite_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:p_silver_compiler_definition_core_DispatchDcl_sv_86_0", "_G_0", 1, 0, e);
			}
			// Built through the one-argument constructor, so the origin is null and
			// isUniqueInvocation is false.
			return new Pp_silver_compiler_definition_core_DispatchDcl_sv_86_0(
				child			);
		}
		
		/**
		 * Takes only children[0] and does not read annos.
		 */
		public Pp_silver_compiler_definition_core_DispatchDcl_sv_86_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
		final Object child = children[counter];
		counter++;
		counter = 0;
			return new Pp_silver_compiler_definition_core_DispatchDcl_sv_86_0(
				child			);
		}
		
		public String getName() {
			return "silver:compiler:definition:core:p_silver_compiler_definition_core_DispatchDcl_sv_86_0";
		}

		public RTTIManager.Nonterminalton<NMaybeShared> getNonterminalton() {
			return NMaybeShared.nonterminalton;
		}

		public String getTypeUnparse() {
			return " => top::MaybeShared ::= '@' ";
		}

		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<Pp_silver_compiler_definition_core_DispatchDcl_sv_86_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NMaybeShared> factory = new Factory();
	public static final class Factory extends NodeFactory<NMaybeShared> { 
		public final NMaybeShared invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node from children[0] alone, through the one-argument constructor.
			return new Pp_silver_compiler_definition_core_DispatchDcl_sv_86_0(children[0]);
		}

		public final AppTypeRep getType() {
			// Describes a function taking one DecSite_t argument and returning MaybeShared.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:DecSite_t")), new BaseTypeRep("silver:compiler:definition:core:MaybeShared"));
		}

		public final String toString() {
			return "silver:compiler:definition:core:p_silver_compiler_definition_core_DispatchDcl_sv_86_0";
		}
	}

}
