/*
 * Builds the PolyType node for a plain Type that binds no type variables and has no contexts,
 * holding that Type as its one child, "ty". The child is kept as a possibly unforced value;
 * getChild_ty forces it on first use and caches the result in the same field. Attribute tables are
 * static and shared by every instance, and the index-based accessors read straight from them.
 * initProductionAttributeDefinitions fills four synthesized entries. Prodleton rebuilds nodes from
 * reflected ASTs, Factory builds them under an origin context, and duplicate and updateOriginInfo
 * make copies that carry new origin information.
 */
package silver.compiler.definition.type;

import silver.core.NOriginInfo;

public final class PmonoType extends NPolyType {
	public static final int i_ty = 0;
	public static final String[] childNames = new String[] { "ty" };
	public static final String[] childTypes = new String[] { "silver:compiler:definition:type:Type" };
	/**
	 * The count comes from Init, and every local-attribute table below is sized by it, so all of
	 * those tables share one key space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_monoType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NPolyType.num_syn_attrs];
	/**
	 * There is one row per child, and the static block sizes row 0 to the inherited attribute
	 * count of the Type nonterminal.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NPolyType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new common.Lazy[NType.num_inh_attrs];
	}
	/**
	 * This holds either an unevaluated value or, once getChild_ty has run, the forced NType that
	 * replaced it.
	 */
	private Object child_ty;
	public static final common.RTTIManager.Prodleton<PmonoType> prodleton = new Prodleton();
	public static final common.NodeFactory<NPolyType> factory = new Factory();

	/**
	 * The shorter constructors below chain to this one, supplying a null origin and/or false for
	 * isUniqueInvocation.
	 */
	public PmonoType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ty) {
		super(origin, isUniqueInvocation);
		this.child_ty = c_ty;
	}

	public PmonoType(final NOriginInfo origin, final Object c_ty) {
		this(origin, false, c_ty);
	}

	public PmonoType(final boolean isUniqueInvocation, final Object c_ty) {
		this(null, isUniqueInvocation, c_ty);
	}

	public PmonoType(final Object c_ty) {
		this(null, c_ty);
	}

	public final NType getChild_ty() {
		// Forcing happens only on the first call. The store-back lets later calls, including
		// getChild(0) and duplicate, receive the same NType without evaluating again.
		NType result = (NType) common.Util.demand(this.child_ty);
		this.child_ty = result;
		return result;
	}

	/**
	 * The production has no annotations. A null array returns this node unchanged; otherwise the
	 * array is expected to be empty, and the result is a copy whose unique flag is false.
	 */
	public final PmonoType updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null)
			return this;
		assert annos.length == 0;
		// The copy shares child_ty as it currently stands, which may still be unforced.
		return new PmonoType(this.origin, this.child_ty);
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0:
				return "ty";
			default:
				return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return true;
			default:
				return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return this.getChild_ty();
			default:
				return null;
		}
	}

	/**
	 * Unlike getChild, this returns the raw field without forcing it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return this.child_ty;
			default:
				return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * The index is a synthesized-attribute index of NPolyType. Only the four indices set in
	 * initProductionAttributeDefinitions hold equations here, and all other entries stay null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// The copy keeps this node's origin but takes child 0 from the context's undecorated lazy
		// value rather than from child_ty.
		return new PmonoType(origin, context.childUndecoratedLazy(0));
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so reaching this method signals an internal inconsistency and
	 * always throws.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:monoType erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:type:monoType";
	}

	public NPolyType duplicate(common.Node redex, final common.ConsCell notes) {
		NOriginInfo oi;
		// When a redex is given, the origin records both this node and the redex; otherwise it
		// records only this node. Both variants reuse the same notes.
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// The child is forced and duplicated as well, with a null redex, so the copy owns a fresh
		// Type rather than sharing the original one.
		return new PmonoType(oi, this.isUnique, getChild_ty().duplicate(null, notes));
	}

	public NPolyType updateOriginInfo(NOriginInfo oi) {
		// Unlike duplicate, this shares child_ty without forcing or copying it.
		return new PmonoType(oi, this.isUnique, this.child_ty);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:PolyType");
	}

	static void initProductionAttributeDefinitions() {
		// A monoType quantifies over nothing, so boundVars is the empty list.
		synthesizedAttributes[Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), 25, 2, 25, 21, 816, 835);
			}
		};
		// Likewise contexts is empty, because no constraints attach to a plain type.
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), 26, 2, 26, 20, 838, 856);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// This decorates child 0, strips the decoration, and duplicates the bare Type
				// under an origin context that points at this node. The result is a fresh Type
				// whose origin leads back here.
				return (NType) ((common.Tracked) context.childDecorated(0).undecorate()).duplicate(new common.OriginContext(context.getNode(), null));
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), 27, 2, 27, 20, 859, 877);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The equation is identical to typerep, so both attributes yield an equal Type
				// built the same way, though each demand creates its own copy.
				return (NType) ((common.Tracked) context.childDecorated(0).undecorate()).duplicate(new common.OriginContext(context.getNode(), null));
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), 28, 2, 28, 21, 880, 899);
			}
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PmonoType> {
		/**
		 * The method validates before it builds anything. The requested type must unify with
		 * PolyType, there must be exactly one child AST, and the annotation name array must equal
		 * the empty array.
		 */
		public PmonoType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:PolyType");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:monoType AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:monoType expected 1 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[0];
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:monoType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_ty = null;
			try {
				// The child is reified as a Type. Any SilverException is rethrown wrapped with the
				// production and child names, so errors in nested ASTs show their path.
				c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:monoType", "ty", 1, 0, e);
			}
			// The origin marks the node as produced by reification of origAST.
			return new PmonoType(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_ty);
		}

		public PmonoType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Only children[0] is read, and annos is ignored. The node gets a null origin and is
			// not unique.
			Object c_ty = children[counter];
			++counter;
			counter = 0;
			return new PmonoType(c_ty);
		}

		public String getName() {
			return "silver:compiler:definition:type:monoType";
		}

		public common.RTTIManager.Nonterminalton<NPolyType> getNonterminalton() {
			return NPolyType.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:PolyType ::= silver:compiler:definition:type:Type)";
		}

		public int getChildCount() {
			return 1;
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

	public common.RTTIManager.Prodleton<PmonoType> getProdleton() {
		return PmonoType.prodleton;
	}

	public static final class Factory extends common.NodeFactory<NPolyType> {
		public final NPolyType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the context. annotations is ignored, and the node is never
			// marked unique.
			return new PmonoType(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		public final common.AppTypeRep getType() {
			// This describes a one-parameter function with no named parameters, taking Type and
			// returning PolyType.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:PolyType"));
		}

		public final String toString() {
			return "silver:compiler:definition:type:monoType";
		}
	}
}
