/*
 * Models the target of an assignment whose one child, q, is an already decorated QName naming a
 * parser attribute. Every synthesized attribute of this production reads from q: unparse and name
 * are copied from it, typerep and translation come from q's lookup, and errors adds one message
 * unless the inherited frame permits actions. Equations live in static tables shared by all
 * instances, which stay empty until initProductionAttributeDefinitions fills them. Nodes are built
 * by the constructors, by Factory with a fresh construction origin, or by Prodleton.reify from an
 * AST after its shape is checked.
 */
package silver.compiler.modification.copper;

/**
 * An assignment target that is a parser attribute, inside a parser action block.
 */
public final class PparserAttributeDefLHS extends silver.compiler.definition.core.NDefLHS {
	public static final int i_q = 0;
	/**
	 * q's type entry is null, as is val's in the statement production; both are Decorated QName
	 * children, while the plain Expr child there gets a type name.
	 */
	public static final String[] childNames = {"q"};
	public static final String[] childTypes = {null};
	/**
	 * Every local table below is sized by this count from Init, so they grow or shrink together.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_parserAttributeDefLHS;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the inherited num_syn_attrs and indexed by attribute ids from Init; one table
	 * serves every instance of this production.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; q's row is never allocated here, because q arrives decorated and this
	 * production supplies it no inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 marks that q takes no inherited context from a type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated value or, after getChild_q, the demanded DecoratedNode itself.
	 */
	private Object child_q;
	public PparserAttributeDefLHS(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_q) {
		super(origin, isUnique);
		this.child_q = c_q;
	}
	public PparserAttributeDefLHS(final silver.core.NOriginInfo origin, final Object c_q) { this(origin, false, c_q); }
	public PparserAttributeDefLHS(final boolean isUnique, final Object c_q) { this(null, isUnique, c_q); }
	public PparserAttributeDefLHS(final Object c_q) { this((silver.core.NOriginInfo) null, c_q); }

	/**
	 * Forces child_q once and stores the result back, so later calls return the same node without
	 * re-evaluating.
	 */
	public final common.DecoratedNode getChild_q() {
		final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_q);
		child_q = result;
		return result;
	}

	@Override
	public final PparserAttributeDefLHS updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PparserAttributeDefLHS(origin, false, child_q);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "q";
		default: return null;
		}
	}
	/**
	 * q is already decorated, so no index is reported decorable.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_q();
		default: return null;
		}
	}
	/**
	 * Returns the stored field without forcing it, so the result may still be unevaluated.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_q;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PparserAttributeDefLHS(origin, false, child_q);
	}
	@Override
	public boolean hasForward() { return false; }
	/**
	 * hasForward is false, so reaching this method is treated as an internal error.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:parserAttributeDefLHS erroneously called evalForward");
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
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:compiler:modification:copper:parserAttributeDefLHS"; }
	@Override
	public silver.compiler.definition.core.NDefLHS duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null
			? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, common.OriginsUtil.SET_AT_NEW_OIT)
			: new silver.core.PoriginOriginInfo(this, Boolean.TRUE, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PparserAttributeDefLHS(oi, isUnique, child_q);
	}
	@Override
	public silver.compiler.definition.core.NDefLHS updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PparserAttributeDefLHS(oi, isUnique, child_q);
	}
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"); }

	/**
	 * Each call stores new equation objects into the static tables; errors is the one exception,
	 * since an existing collection object is reused and only its base is set.
	 */
	static void initProductionAttributeDefinitions() {
		// childAsIs(0) returns q as stored, already a DecoratedNode, so its unparse is read
		// directly with no decoration step.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 260, 2, 260, 26, 9400, 9424);
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 261, 2, 261, 20, 9427, 9445);
			}
		};
		// The collection object is created only if the slot is empty, so an existing errors
		// collection is kept.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
		}
		((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				// The frame is decorated with no inherited attributes just to read permitActions;
				// true yields the empty list, false yields a list with one error whose message is
				// built lazily.
				final common.OriginContext originCtx = context.originCtx;
				// Only inside action blocks.
				return ((Boolean) ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext)).booleanValue()
					? common.ConsCell.nil
					: new common.ConsCell(new common.Thunk<Object>(() -> silver.langutil.PerrFromOrigin.invoke(originCtx, context, new common.StringCatter("Parser attributes can only be used in action blocks"))), common.ConsCell.nil);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 262, 2, 264, 4, 9448, 9560);
			}
		});
		// A parser attribute target always reports found as false.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 265, 2, 265, 16, 9563, 9577);
			}
		};
		// Takes the type scheme from q's lookup, decorates it and reads its monoType;
		// attrAccessCopy records the access against an origin context for this node.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType) ((common.Decorable) ((silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 266, 2, 266, 50, 9580, 9628);
			}
		};
		// The full name from q's lookup is passed to PmakeCopperName inside a thunk, so the lookup
		// runs only when that value is demanded.
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.concrete_syntax.ast.PmakeCopperName.invoke(originCtx, new common.Thunk<Object>(() -> ((silver.compiler.definition.core.NQNameLookup) ((common.DecoratedNode) context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup)));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 267, 2, 267, 60, 9631, 9689);
			}
		};
	}

	@Override
	public common.RTTIManager.Prodleton<PparserAttributeDefLHS> getProdleton() { return prodleton; }
	/**
	 * A single shared runtime descriptor for this production, returned by every instance's
	 * getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PparserAttributeDefLHS> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PparserAttributeDefLHS> {
		@Override
		public PparserAttributeDefLHS reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:DefLHS");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:parserAttributeDefLHS AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:parserAttributeDefLHS expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:parserAttributeDefLHS expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_q;
			try {
				c_q = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Wraps the failure with the production name, child name q, child count 1 and
				// index 0 so the trace points at the bad child.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:parserAttributeDefLHS", "q", 1, 0, e);
			}
			// The origin marks the node as set from reification and carries the rules used.
			return new PparserAttributeDefLHS(new silver.core.PoriginOriginInfo(origAST, Boolean.TRUE, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), false, c_q);
		}
		@Override
		public PparserAttributeDefLHS constructDirect(final Object[] children, final Object[] annos) {
			return new PparserAttributeDefLHS((silver.core.NOriginInfo) null, false, children[0]);
		}
		@Override
		public String getName() { return "silver:compiler:modification:copper:parserAttributeDefLHS"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NDefLHS> getNonterminalton() { return silver.compiler.definition.core.NDefLHS.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:DefLHS ::= Decorated silver:compiler:definition:core:QName)"; }
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NDefLHS> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NDefLHS> {
		@Override
		public final silver.compiler.definition.core.NDefLHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context; the annotations array is not read.
			return new PparserAttributeDefLHS(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		/**
		 * A one-argument function type from Decorated QName to DefLHS, matching the single child
		 * q.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")); }
		@Override
		public final String toString() { return "silver:compiler:modification:copper:parserAttributeDefLHS"; }
	}
}
