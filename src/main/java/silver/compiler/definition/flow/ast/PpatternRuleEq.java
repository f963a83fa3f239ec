/*
 * Represents one flow-analysis fact as a tree node: a pattern-match rule inside production prod
 * that matches on matchProd against the scrutinee vertex and binds the listed pattern variables.
 * The four children are held as Object, so each may stay unevaluated until a typed getter demands
 * it and caches the value. Per-production behaviour lives in static tables shared by every
 * instance. initProductionAttributeDefinitions fills the prodGraphContribs entry of those tables,
 * and the attribute lookups index into them. Nodes come from the constructors, Factory.invoke,
 * Prodleton.constructDirect, or Prodleton.reify, which checks an AST's shape before rebuilding the
 * children.
 */
package silver.compiler.definition.flow.ast;

// silver:compiler:definition:flow:ast:FlowDef ::= prod::String matchProd::String scrutinee::silver:compiler:definition:flow:ast:VertexType vars::[silver:compiler:definition:flow:ast:PatternVarProjection]
/**
 * Production patternRuleEq: a rule of a match in production prod on productions matchProd of scrutinee,
 * binding the pattern variables vars.
 */
public final class PpatternRuleEq extends silver.compiler.definition.flow.ast.NFlowDef {
	/**
	 * Child positions, used as indices by getChild, getChildLazy and the reify error traces; they
	 * must match the order of childNames and of the constructor parameters.
	 */
	public static final int i_prod = 0;
	public static final int i_matchProd = 1;
	public static final int i_scrutinee = 2;
	public static final int i_vars = 3;
	public static final String[] childNames = new String[] {"prod", "matchProd", "scrutinee", "vars"};
	public static final String[] childTypes = new String[] {null, null, null, null};
	/**
	 * The local tables are sized by a count kept in Init for this production. The arrays below are
	 * static, so every patternRuleEq node shares the same definitions.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_patternRuleEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of FlowDef. initProductionAttributeDefinitions fills the
	 * prodGraphContribs slot.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Indexed by child position, with four rows for the four children.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either a thunk or an already forced value. The matching getter forces
	 * it and overwrites the field, so later reads skip evaluation.
	 */
	private Object child_prod;
	private Object child_matchProd;
	private Object child_scrutinee;
	private Object child_vars;

	public PpatternRuleEq(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_prod, Object c_matchProd, Object c_scrutinee, Object c_vars) {
		super();
		this.child_prod = c_prod;
		this.child_matchProd = c_matchProd;
		this.child_scrutinee = c_scrutinee;
		this.child_vars = c_vars;
	}
	/**
	 * The shorter overloads all funnel into the first constructor, defaulting isUniqueInvocation
	 * to false and origin to null.
	 */
	public PpatternRuleEq(final silver.core.NOriginInfo origin, Object c_prod, Object c_matchProd, Object c_scrutinee, Object c_vars) {
		this(origin, false, c_prod, c_matchProd, c_scrutinee, c_vars);
	}
	public PpatternRuleEq(final boolean isUniqueInvocation, Object c_prod, Object c_matchProd, Object c_scrutinee, Object c_vars) {
		this(null, isUniqueInvocation, c_prod, c_matchProd, c_scrutinee, c_vars);
	}
	public PpatternRuleEq(Object c_prod, Object c_matchProd, Object c_scrutinee, Object c_vars) {
		this((silver.core.NOriginInfo) null, c_prod, c_matchProd, c_scrutinee, c_vars);
	}

	/**
	 * Forces the prod child to a StringCatter via demand and writes the result back, so a thunk is
	 * evaluated once through this getter. A child of another type fails the cast with
	 * ClassCastException.
	 */
	public final common.StringCatter getChild_prod() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_prod);
		this.child_prod = result;
		return result;
	}
	public final common.StringCatter getChild_matchProd() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_matchProd);
		this.child_matchProd = result;
		return result;
	}
	/**
	 * Same force-and-cache step as the string getters, cast to NVertexType.
	 */
	public final silver.compiler.definition.flow.ast.NVertexType getChild_scrutinee() {
		final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) common.Util.demand(this.child_scrutinee);
		this.child_scrutinee = result;
		return result;
	}
	/**
	 * The vars list comes back as a ConsCell of PatternVarProjection entries, forced and cached
	 * like the other children.
	 */
	public final common.ConsCell getChild_vars() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_vars);
		this.child_vars = result;
		return result;
	}

	@Override
	public final PpatternRuleEq updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PpatternRuleEq((silver.core.NOriginInfo) null, this.child_prod, this.child_matchProd, this.child_scrutinee, this.child_vars);
	}

	@Override
	public String getNameOfChild(final int index) {
		// An out-of-range index gives null rather than throwing.
		switch (index) {
			case 0: return "prod";
			case 1: return "matchProd";
			case 2: return "scrutinee";
			case 3: return "vars";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// No child of this production is decorable, so every index, valid or not, yields false.
		switch (index) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// getChild forces the child through its getter, while getChildLazy below returns the raw
		// field, which may still be a thunk.
		switch (index) {
			case 0: return getChild_prod();
			case 1: return getChild_matchProd();
			case 2: return getChild_scrutinee();
			case 3: return getChild_vars();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_prod;
			case 1: return this.child_matchProd;
			case 2: return this.child_scrutinee;
			case 3: return this.child_vars;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so the result is null for every index.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		// These lookups index the shared static arrays directly. An index outside a table throws
		// ArrayIndexOutOfBoundsException instead of returning null as the child lookups do.
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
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
	public final String getName() {
		// The fully qualified production name; the reify error messages and Factory.toString use
		// the same string.
		return "silver:compiler:definition:flow:ast:patternRuleEq";
	}
	@Override
	public final common.TypeRep getType() {
		// Every patternRuleEq node has the base type FlowDef, with no type arguments.
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}

	/**
	 * Registers this production's share of prodGraphContribs. The collection attribute is created
	 * only if its slot is still null, so an instance already placed there is kept. Its base is
	 * then set to a single pair of the prod child, left lazy, and this node undecorated. For
	 * example, a rule in production p contributes the one-element list [(p, this rule)].
	 */
	static void initProductionAttributeDefinitions() {
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(context -> new common.ConsCell(new silver.core.Ppair(false, context.childAsIsLazy(i_prod), context.undecorate()), common.ConsCell.nil));
	}

	@Override
	public final common.RTTIManager.Prodleton<PpatternRuleEq> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PpatternRuleEq> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PpatternRuleEq> {
		/**
		 * Rebuilds a node from an AST. It first checks that the requested type unifies with
		 * FlowDef, that there are exactly four child ASTs, and that no annotations are given,
		 * throwing SilverError otherwise. It then reifies the children in order, each against its
		 * declared type, and stops at the first failure.
		 */
		public PpatternRuleEq reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:patternRuleEq AST.");
			if (childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:patternRuleEq expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:patternRuleEq expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_prod = null;
			try {
				c_prod = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// The trace names the production, the failing child, the child count and the
				// child's index. A nested reify error therefore points to, say, vars at position 3
				// of 4.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:patternRuleEq", "prod", 4, 0, e);
			}
			Object c_matchProd = null;
			try {
				c_matchProd = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:patternRuleEq", "matchProd", 4, 1, e);
			}
			Object c_scrutinee = null;
			try {
				c_scrutinee = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:patternRuleEq", "scrutinee", 4, 2, e);
			}
			Object c_vars = null;
			try {
				// The list type is built as [] applied to PatternVarProjection, the same shape the
				// Factory's type uses for this parameter.
				c_vars = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:PatternVarProjection")), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:patternRuleEq", "vars", 4, 3, e);
			}
			return new PpatternRuleEq(c_prod, c_matchProd, c_scrutinee, c_vars);
		}
		public PpatternRuleEq constructDirect(final Object[] children, final Object[] annos) {
			// Takes the first four entries of children in order and ignores annos, which this
			// production never has.
			return new PpatternRuleEq(children[0], children[1], children[2], children[3]);
		}
		public String getName() { return "silver:compiler:definition:flow:ast:patternRuleEq"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.flow.ast.NFlowDef> getNonterminalton() { return silver.compiler.definition.flow.ast.NFlowDef.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowDef ::= String String silver:compiler:definition:flow:ast:VertexType [silver:compiler:definition:flow:ast:PatternVarProjection])"; }
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.flow.ast.NFlowDef> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.flow.ast.NFlowDef> {
		@Override
		public final silver.compiler.definition.flow.ast.NFlowDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Named arguments are ignored, and the node is built as not unique.
			return new PpatternRuleEq(false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The type is curried: FunctionTypeRep of arity 4 with no named parameters, applied in
			// turn to String, String, VertexType and [PatternVarProjection], ending in FlowDef.
			// This matches getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:PatternVarProjection"))), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:patternRuleEq";
		}
	}
}
