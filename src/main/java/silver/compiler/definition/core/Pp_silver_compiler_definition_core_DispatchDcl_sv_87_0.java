/*
 * Represents the empty form of a MaybeShared node, which has no children and no annotations. Its
 * unparse attribute yields the empty string and its elementShared attribute yields false, the
 * opposite of the '@' form. initProductionAttributeDefinitions places both into the static
 * synthesizedAttributes table, so it must run before getSynthesized is read. Instances come from
 * the constructors, the Factory, or the Prodleton's reify, which checks that the AST has the
 * MaybeShared type, zero children and no annotations. It never forwards.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

public final class Pp_silver_compiler_definition_core_DispatchDcl_sv_87_0 extends NMaybeShared {
	/**
	 * Names of the children, in child order.
	 */
	public static final String[] childNames = {  };

	@Override
	public String getNameOfChild(final int index) {
		return index >= 0 && index < childNames.length ? childNames[index] : null;
	}

	@Override
	public final Pp_silver_compiler_definition_core_DispatchDcl_sv_87_0 updateAnnos(final Object[] annos) {
		// Annotations are not supported, so the same node is returned.
		assert (annos == null || annos.length == 0);
		return this;
	}


	public static final String[] childTypes = new String[] {  };
	/**
	 * Every per-local table below shares this Init-derived length and the same key space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_p_silver_compiler_definition_core_DispatchDcl_sv_87_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NMaybeShared.num_syn_attrs];
	/**
	 * This has zero slots, so any key passed to getChildInheritedAttributes is out of bounds.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMaybeShared.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {  };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Only isUniqueInvocation reaches the superclass; originLoc is not kept.
	 */
	public Pp_silver_compiler_definition_core_DispatchDcl_sv_87_0(final NOriginInfo originLoc, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);

	}
	/**
	 * These overloads default isUniqueInvocation to false and originLoc to null.
	 */
	public Pp_silver_compiler_definition_core_DispatchDcl_sv_87_0(final NOriginInfo originLoc) { this(originLoc, false); }
	public Pp_silver_compiler_definition_core_DispatchDcl_sv_87_0(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public Pp_silver_compiler_definition_core_DispatchDcl_sv_87_0() { this(null); }

	@Override
	public boolean isChildDecorable(final int index)
	{switch(index) {
	// There are no children, so every index answers false.
	default: return false;
	}}

	@Override
	public Object getChild(final int index)
	{switch(index) {
	// Every index yields null, both here and in getChildLazy, since nothing is stored.
	default: return null;
	}}

	@Override
	public Object getChildLazy(final int index)
	{switch(index) {
	default: return null;
	}}

	@Override
	public Lazy getChildDecSite(final int index)
	{switch(index) {
	// No index has a decoration site.
	default: return null;
	}}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// The slot is null until initProductionAttributeDefinitions fills it.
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
		// Undecorating returns this node itself, whatever the context.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:definition:core:p_silver_compiler_definition_core_DispatchDcl_sv_87_0 erroneously claimed to forward");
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
		return "silver:compiler:definition:core:p_silver_compiler_definition_core_DispatchDcl_sv_87_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:MaybeShared");
	}

	static void initProductionAttributeDefinitions() {
		// Unparsing the empty form produces an empty StringCatter, so it adds no text to the
		// enclosing output.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_MaybeShared] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				
				OriginContext originCtx = context.originCtx;
				return new StringCatter("");
			}
		};
		// Marks this form as not shared, in contrast with the '@' form, which yields true.
		synthesizedAttributes[Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_core_MaybeShared] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				
				OriginContext originCtx = context.originCtx;
				return false;
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_silver_compiler_definition_core_DispatchDcl_sv_87_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_definition_core_DispatchDcl_sv_87_0> {
		@Override
		public String[] getChildNames() {
			return childNames;
		}

 
		
		/**
		 * Validates in order: type unification, then zero child ASTs, then an empty annotation
		 * list, before building a fresh node.
		 */
		public Pp_silver_compiler_definition_core_DispatchDcl_sv_87_0 reify(silver.core.NAST origAST, common.ConsCell forward_rules, TypeRep resultType, silver.core.NAST[] childASTs, String[] annoNames, silver.core.NAST[] annoASTs) {
			assert(annoNames.length == annoASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:MaybeShared");
			// A resultType that cannot unify with MaybeShared raises a SilverError naming both
			// types.
			if (!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:p_silver_compiler_definition_core_DispatchDcl_sv_87_0 AST.");
			// Any child AST is rejected, for example one child fails with "expected 0 child(ren),
			// but got 1".
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:p_silver_compiler_definition_core_DispatchDcl_sv_87_0 expected " + 0 + " child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnoNames = new String[]{};
			// Only an empty annotation-name array matches, so any supplied annotation fails.
			if (!java.util.Arrays.equals(annoNames, expectedAnnoNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:p_silver_compiler_definition_core_DispatchDcl_sv_87_0 expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			
			
			// The no-argument constructor gives a null origin and isUniqueInvocation false.
			return new Pp_silver_compiler_definition_core_DispatchDcl_sv_87_0(
							);
		}
		
		/**
		 * Neither children nor annos is read, since this form has no parts.
		 */
		public Pp_silver_compiler_definition_core_DispatchDcl_sv_87_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
		counter = 0;
			return new Pp_silver_compiler_definition_core_DispatchDcl_sv_87_0(
							);
		}
		
		public String getName() {
			return "silver:compiler:definition:core:p_silver_compiler_definition_core_DispatchDcl_sv_87_0";
		}

		public RTTIManager.Nonterminalton<NMaybeShared> getNonterminalton() {
			return NMaybeShared.nonterminalton;
		}

		public String getTypeUnparse() {
			// The type unparse shows an empty right-hand side, matching the absence of children.
			return " => top::MaybeShared ::= ";
		}

		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<Pp_silver_compiler_definition_core_DispatchDcl_sv_87_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NMaybeShared> factory = new Factory();
	public static final class Factory extends NodeFactory<NMaybeShared> { 
		public final NMaybeShared invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The node is built without reading children or annotations.
			return new Pp_silver_compiler_definition_core_DispatchDcl_sv_87_0();
		}

		public final AppTypeRep getType() {
			// Describes a zero-argument function that returns MaybeShared.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:MaybeShared"));
		}

		public final String toString() {
			return "silver:compiler:definition:core:p_silver_compiler_definition_core_DispatchDcl_sv_87_0";
		}
	}

}
