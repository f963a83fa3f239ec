/*
 * Models a definition left-hand side built from one qualified-name child q, holding that child
 * lazily and forcing it only once. Its name and unparse attributes are copied from the child, and
 * the child's env is taken from this node's env. Forwarding looks up q's value declarations. If
 * the null check on the looked-up dcls succeeds, it forwards to an error LHS; otherwise it asks
 * the found declaration's defLHSDispatcher to build the real LHS. Attribute behaviour lives in
 * static tables shared by all instances and filled by initProductionAttributeDefinitions. Factory
 * and Prodleton build instances from runtime calls and from reified ASTs.
 */
package silver.compiler.definition.core;

import common.NodeFactory;

public final class PconcreteDefLHS extends silver.compiler.definition.core.NDefLHS {

	/**
	 * childQ may be an unevaluated value or an evaluated QName; it is stored as given, and the
	 * origin and unique flag go to the superclass.
	 */
	public PconcreteDefLHS(final silver.core.NOriginInfo __origin, final boolean __unique, final Object childQ) {
		super(__origin, __unique);
		this.childQ = childQ;
	}
	/**
	 * The shorter constructors default the unique flag to false and the origin to null.
	 */
	public PconcreteDefLHS(final silver.core.NOriginInfo __origin, final Object childQ) { this(__origin, false, childQ); }
	public PconcreteDefLHS(final boolean __unique, final Object childQ) { this(null, __unique, childQ); }
	public PconcreteDefLHS(final Object childQ) { this(null, childQ); }

	// Child access
	public static final int i_q = 0;
	/**
	 * Forces the stored child with Util.demand and casts it to NQName, so a value of any other
	 * type fails here. The result is written back into childQ, so later calls and getChildLazy see
	 * the evaluated child and skip evaluation.
	 */
	public final silver.compiler.definition.core.NQName getChild_q() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(this.childQ);
		this.childQ = result;
		return result;
	}
	/**
	 * Holds either the pending child or, after getChild_q, the forced QName.
	 */
	private Object childQ;
	/**
	 * childNames and childTypes are parallel arrays, indexed like i_q, and are handed out by the
	 * Prodleton.
	 */
	public static final String[] childNames = {"q"};
	public static final String[] childTypes = {"silver:compiler:definition:core:QName"};

	@Override
	public final PconcreteDefLHS updateAnnos(final Object[] newAnnos) {
		// The production has no annotations, so only null or an empty array is accepted. Null
		// returns this same node. An empty array builds a copy with the same origin and whatever
		// childQ holds now, forced or not; the unique flag is not carried over.
		assert !this.isUnique;
		if (newAnnos == null) return this;
		assert (newAnnos.length == 0);
		return new PconcreteDefLHS(origin, this.childQ);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_q:
				return "q";
			default:
				return null;
		}
	}

	/**
	 * Only the q child takes part in decoration; any other index answers false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_q:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Unlike getChildLazy, this path forces and caches the child.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_q:
				return this.getChild_q();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_q:
				return this.childQ;
			default:
				return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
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
	 * Shared by all instances and sized to the count of DefLHS synthesized attributes. Only the
	 * name and unparse slots are filled below; any other slot stays null and getSynthesized
	 * returns that null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NDefLHS.num_syn_attrs];
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	/**
	 * One row per child. Row 0 is sized for QName's inherited attributes, and only its env slot is
	 * filled in initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	static {
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	/**
	 * Rebuilds the node with the same origin around the child's undecorated form, still given
	 * lazily.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new silver.compiler.definition.core.PconcreteDefLHS(this.origin, context.childUndecoratedLazy(0));
	}
	public boolean hasForward() {
		return true;
	}
	/**
	 * The thunk passed to null reads the dcls of q's lookupValue only when null needs it. When the
	 * check succeeds, an error LHS wraps the decorated child. Otherwise the lookup's dcl is
	 * decorated with this context and no inherited attributes. Its defLHSDispatcher factory is
	 * invoked on the lazily decorated child, and the result is duplicated for forwarding, tagged
	 * with the grammar source position.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		return (common.Node) (silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
			@Override public final Object eval() {
				return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
		}})).booleanValue() ? new silver.compiler.definition.core.PerrorDefLHS(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(0)) : (silver.compiler.definition.core.NDefLHS) ((common.NodeFactory) ((common.Decorable) new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo)).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(0)}, null)).duplicateForForwarding(context.getNode(), "ProductionBody.sv:440:14");
	}
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NDefLHS.num_inh_attrs];
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	/**
	 * Every local-attribute array below is sized by this count from Init, so all of them share one
	 * index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_concreteDefLHS;
	public static final String[] occurs_local = new String[silver.compiler.definition.core.PconcreteDefLHS.num_local_attrs];
	public static final boolean[] localIsForward = new boolean[silver.compiler.definition.core.PconcreteDefLHS.num_local_attrs];
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	public static final boolean[] localDecorable = new boolean[silver.compiler.definition.core.PconcreteDefLHS.num_local_attrs];
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	public static final common.Lazy[] localAttributes = new common.Lazy[silver.compiler.definition.core.PconcreteDefLHS.num_local_attrs];
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public static final common.Lazy[] localDecSites = new common.Lazy[silver.compiler.definition.core.PconcreteDefLHS.num_local_attrs];
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	/**
	 * Only the outer array is allocated here; the per-local rows are left null in this file.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[silver.compiler.definition.core.PconcreteDefLHS.num_local_attrs][];

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:core:concreteDefLHS";
	}
	public static final NodeFactory<silver.compiler.definition.core.NDefLHS> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NDefLHS> {
		public Factory() {}
		/**
		 * Reads only children[0] and ignores the annotations. The origin comes from originCtx, and
		 * the unique flag is always false.
		 */
		public final silver.compiler.definition.core.NDefLHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.definition.core.PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override public final common.AppTypeRep getType() {
			// Encodes the type as a one-parameter function from QName to DefLHS, built as nested
			// applications of the function type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"));
		}
		@Override public final String toString() {
			return "silver:compiler:definition:core:concreteDefLHS";
		}
	}

	/**
	 * A non-null redex yields an origin that records both this node and the redex; otherwise only
	 * this node is recorded. The child is forced and duplicated with a null redex but the same
	 * boundary, and the unique flag is kept.
	 */
	public silver.compiler.definition.core.NDefLHS duplicate(final common.Node redex, final common.ConsCell boundary) {
		final silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, boundary, true, boundary, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, boundary, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new silver.compiler.definition.core.PconcreteDefLHS(oi, this.isUnique, this.getChild_q().duplicate(null, boundary));
	}

	/**
	 * Unlike duplicate, this keeps childQ as it is without forcing or copying it.
	 */
	public silver.compiler.definition.core.NDefLHS updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new silver.compiler.definition.core.PconcreteDefLHS(oi, this.isUnique, this.childQ);
	}

	/**
	 * The single entry -1 belongs to the one child; the local array is sized to num_local_attrs
	 * and left at zeros.
	 */
	public static final int[] childInhContextTypeVars = {-1},
		localInhContextTypeVars = new int[silver.compiler.definition.core.PconcreteDefLHS.num_local_attrs];
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:DefLHS");
	}

	public static final common.RTTIManager.Prodleton<silver.compiler.definition.core.PconcreteDefLHS> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.core.PconcreteDefLHS> {
		public Prodleton() {}

		@Override
		public silver.compiler.definition.core.PconcreteDefLHS reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:DefLHS");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:concreteDefLHS AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:concreteDefLHS expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:concreteDefLHS expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c1_q = null;
			try {
				c1_q = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:concreteDefLHS", "q", 1, 0, s);
			}
			return new silver.compiler.definition.core.PconcreteDefLHS(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c1_q);
		}

		@Override
		public final silver.compiler.definition.core.PconcreteDefLHS constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object childQ = children[counter];
			counter++;
			counter = 0;
			return new silver.compiler.definition.core.PconcreteDefLHS(childQ);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:concreteDefLHS";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() {
			return NDefLHS.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:DefLHS ::= silver:compiler:definition:core:QName)";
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
			return silver.compiler.definition.core.PconcreteDefLHS.occurs_inh;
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
	public common.RTTIManager.Prodleton<silver.compiler.definition.core.PconcreteDefLHS> getProdleton() {
		return silver.compiler.definition.core.PconcreteDefLHS.prodleton;
	}

	/**
	 * Fills the shared static tables. Until it runs, the name, unparse and child env slots are
	 * null, so it must run before any of these attributes is read.
	 */
	static void initProductionAttributeDefinitions() {
		// The name of this LHS is exactly the name synthesized on the decorated q child.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				// Reports the grammar position of this equation, given as start and end line and
				// column followed by character offsets.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 436, 2, 436, 20, 15432, 15450);
			}
		};
		// unparse likewise copies the child's unparse, so this LHS prints as its bare qualified
		// name.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 437, 2, 437, 26, 15453, 15477);
			}
		};
		// Passes this node's env unchanged to the q child, which needs it for its lookups,
		// including the lookupValue used in evalForward.
		childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS);
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 438, 2, 438, 16, 15480, 15494);
			}
		};
	}

}
