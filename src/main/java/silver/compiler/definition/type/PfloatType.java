/*
 * Represents the floating-point type as a node of the Type nonterminal with no children and no
 * annotations. Its two attribute equations set its kind to the star kind and its free variables to
 * the empty list. Every per-production table is a static array shared by all instances;
 * initProductionAttributeDefinitions fills the synthesized slots, and the getters read them by
 * index. Nodes come from the constructors, from Factory with a construction origin, from
 * Prodleton.reify with a reification origin, or from duplicate and updateOriginInfo, which keep
 * the uniqueness flag and replace the origin information.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PfloatType extends NType {
	/**
	 * Empty because the production has no children; childTypes below matches it.
	 */
	public static final String[] childNames = {
	};

	public static final String[] childTypes = {
	};

	/**
	 * The local attribute count comes from Init, and every local table below is sized by it, so a
	 * key must lie between 0 and num_local_attrs minus one.
	 */
	public static final int num_local_attrs = silver.compiler.definition.type.Init.count_local__ON__silver_compiler_definition_type_floatType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute numbers from Init; initProductionAttributeDefinitions
	 * fills only the kindrep and freeVariables slots.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];
	/**
	 * Has zero length, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for
	 * any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public PfloatType(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PfloatType(final NOriginInfo origin) {
		this(origin, false);
	}

	public PfloatType(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PfloatType() {
		this(null);
	}

	@Override
	public final PfloatType updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated; this is checked only when assertions are
		// enabled.
		assert !isUnique;
		// A null array means no change, so the same node is returned rather than a copy.
		if (annos == null) {
			return this;
		}
		// The production has no annotations, so any non-null array must be empty; the copy keeps
		// the origin but, through the one-argument constructor, is never unique.
		assert annos.length == 0;
		return new PfloatType(origin);
	}

	@Override
	public String getNameOfChild(final int index) {
		// With no children, every index falls to the default, so each child accessor below returns
		// null or false.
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
		// Reads the shared static table, so the kindrep and freeVariables slots are null until
		// initProductionAttributeDefinitions has run; an index of NType.num_syn_attrs or more
		// throws.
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
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * No forward exists, so evalForward must never be reached; it throws an internal error if it
	 * is.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:floatType erroneously claimed to forward");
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
		return "silver:compiler:definition:type:floatType";
	}

	@Override
	public NType duplicate(final Node redex, final ConsCell notes) {
		// The new origin info records this node as the origin. When a redex is given, the redex
		// and the notes are recorded too; otherwise only the notes are kept. The copy keeps this
		// node's uniqueness flag.
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PfloatType(oi, isUnique);
	}

	@Override
	public NType updateOriginInfo(final NOriginInfo oi) {
		return new PfloatType(oi, isUnique);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Type");
	}

	/**
	 * Must run before any node of this production is asked for kindrep or freeVariables, since
	 * those slots start out null. Each equation is a Lazy whose eval receives the decorated node
	 * as its context.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The star kind node takes its origin from the node being decorated, which
				// context.getNode() supplies.
				return new silver.compiler.definition.type.PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(176), Integer.valueOf(2), Integer.valueOf(176), Integer.valueOf(27), Integer.valueOf(4193), Integer.valueOf(4218));
			}
		};
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A float type mentions no type variables, so its free-variable list is always
				// empty.
				return ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(177), Integer.valueOf(2), Integer.valueOf(177), Integer.valueOf(25), Integer.valueOf(4221), Integer.valueOf(4244));
			}
		};
	}

	public static final RTTIManager.Prodleton<PfloatType> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PfloatType> {
		@Override
		public PfloatType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in order: the annotation arrays must pair up, the requested result
			// type must unify with Type, there must be no children, and there must be no
			// annotation names. The first failure throws SilverError describing the mismatch.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:floatType AST.");
			}

			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:type:floatType expected 0 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] { };

			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:floatType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// The node's origin points at the source AST and carries the given rules, flagged as
			// set by reification.
			return new PfloatType(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		@Override
		public PfloatType constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations are ignored; the node is built with no origin and is not
			// unique.
			int counter = 0;
			counter = 0;
			return new PfloatType();
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:type:floatType";
		}

		@Override
		public RTTIManager.Nonterminalton<NType> getNonterminalton() {
			return NType.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Yields "(silver:compiler:definition:type:Type ::= )", the production's signature
			// with an empty child list.
			String res = "(silver:compiler:definition:type:Type ::= ";
			res += ")";
			return res;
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
			return PfloatType.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PfloatType.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PfloatType.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PfloatType.childInheritedAttributes;
		}
	}


	@Override
	public RTTIManager.Prodleton<PfloatType> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NType> factory = new Factory();

	public static final class Factory extends NodeFactory<NType> {
		@Override
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each call gets a fresh construction origin from the caller's context; children and
			// annotations are not read.
			return new PfloatType(originCtx.makeNewConstructionOrigin(true));
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:floatType";
		}
	}
}
