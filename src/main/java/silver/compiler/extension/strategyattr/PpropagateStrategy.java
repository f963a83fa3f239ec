/*
 * Represents the statement "propagate attr;" for a strategy attribute and gives it meaning only by
 * forwarding. Its two children are a Boolean, includeShared, and an already decorated QName naming
 * the attribute. evalForward calls buildForward, which looks up the attribute's declaration,
 * decorates its strategy expression, and emits "top.attr = translation;" plus the lifted
 * statements and one propagate statement per lifted strategy name. The static equation tables are
 * filled by initProductionAttributeDefinitions and read through the getters. Prodleton and Factory
 * let the runtime rebuild the node from an AST or from an array of children.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Propagates a strategy attribute on a production: it forwards to the equation giving the attribute
 * the translation of its strategy expression in this production.
 */
@SuppressWarnings("unused")
public final class PpropagateStrategy extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Child indices used by every switch and by buildForward; childNames lists the names in the
	 * same order.
	 */
	public static final int i_includeShared = 0;
	public static final int i_attr = 1;
	public static final String[] childNames = new String[] {"includeShared", "attr"};
	public static final String[] childTypes = new String[] {null, null};

	/**
	 * Size of every local-attribute table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_propagateStrategy;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Equations indexed by ProductionStmt synthesized-attribute index; only the unparse slot is
	 * filled in this document, by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
	/**
	 * One row per child, two in all, matching getNumberOfChildren.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Equations for inherited attributes given to the forward tree, indexed by ProductionStmt
	 * inherited-attribute index; only env is set in this document.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Neither child takes inherited-context type variables, so both entries are -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either an unevaluated thunk or its value; the typed getters overwrite
	 * the field with the demanded value.
	 */
	private Object child_includeShared;
	private Object child_attr;
	/**
	 * Main constructor; every other constructor and copy method ends here with the children passed
	 * through unevaluated.
	 */
	public PpropagateStrategy(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr) {
		super(origin, isUniqueInvocation);
		this.child_includeShared = c_includeShared;
		this.child_attr = c_attr;
	}
	public PpropagateStrategy(final NOriginInfo origin, final Object c_includeShared, final Object c_attr) {
		this(origin, false, c_includeShared, c_attr);
	}
	public PpropagateStrategy(final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr) {
		this(null, isUniqueInvocation, c_includeShared, c_attr);
	}
	public PpropagateStrategy(final Object c_includeShared, final Object c_attr) {
		this((NOriginInfo)null, c_includeShared, c_attr);
	}

	/**
	 * Forces the child once and stores the result back, so later calls and getChildLazy return the
	 * value without evaluating it again.
	 */
	public final Boolean getChild_includeShared() {
		final Boolean result = (Boolean)Util.demand(child_includeShared);
		child_includeShared = result;
		return result;
	}

	/**
	 * Same caching as getChild_includeShared, for the decorated QName child.
	 */
	public final DecoratedNode getChild_attr() {
		final DecoratedNode result = (DecoratedNode)Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	/**
	 * The production has no annotations, so a null array returns this node unchanged and any other
	 * array must be empty. The copy keeps the origin and children but goes through the
	 * three-argument constructor, so it is not marked unique.
	 */
	@Override
	public final PpropagateStrategy updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PpropagateStrategy(origin, child_includeShared, child_attr);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_includeShared: return "includeShared";
		case i_attr: return "attr";
		default: return null;
		}
	}
	/**
	 * Neither child is decorated by this node: includeShared is a Boolean, and attr arrives
	 * already decorated.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_includeShared: return false;
		case i_attr: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_includeShared: return getChild_includeShared();
		case i_attr: return getChild_attr();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_includeShared: return child_includeShared;
		case i_attr: return child_attr;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public Lazy getSynthesized(final int index) {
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
	/**
	 * The node has no decorated children to undo, so undecorating returns the node itself.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * Builds the forward tree from the current decoration and marks it as forwarded from this
	 * node, labelled with the source rule name, so origin tracking can link the generated
	 * statements back here.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return ((silver.compiler.definition.core.NProductionStmt)(buildForward(context, originCtx))).duplicateForForwarding(context.getNode(), "Strategy.sv:propagateStrategy");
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
		return "silver:compiler:extension:strategyattr:propagateStrategy";
	}

	/**
	 * Records this node as origin, plus the redex when one is given; the children and the
	 * uniqueness flag carry over unchanged.
	 */
	@Override
	public silver.compiler.definition.core.NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PpropagateStrategy(oi, isUnique, child_includeShared, child_attr);
	}
	@Override
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PpropagateStrategy(oi, isUnique, child_includeShared, child_attr);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}


	/**
	 * The statement "top.attr = e;" for the strategy expression e the attribute was declared with,
	 * followed by the statements its translation lifts into the production. e is decorated here in the
	 * production: it is outermost, it names the attribute being defined, and it may not inline that
	 * attribute into itself.
	 */
	static silver.compiler.definition.core.NProductionStmt buildForward(final DecoratedNode context, final OriginContext originCtx) {
		// One placeholder location shared by every token and name this method creates.
		final silver.core.NLocation l = silver.core.PbogusLoc.invoke(originCtx);
		// Decorates the attr child's lookupAttribute result, then decorates its dcl, giving the
		// attribute's declaration info that every later step reads.
		final DecoratedNode dcl = ((common.Decorable)((common.Decorable)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null);
		if(((Boolean)dcl.synthesized(Init.silver_compiler_extension_strategyattr_containsErrors__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue()) {
			// The errors were reported at the declaration; nothing is generated.
			return new silver.compiler.definition.core.PemptyProductionStmt(originCtx.makeNewConstructionOrigin(true), false);
		}
		// Used both as outerAttr and as the only entry of inlinedStrategies, so the expression
		// knows the attribute it defines and will not inline that attribute into itself.
		final Object fullName = dcl.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
		// The strategy expression stored with the declaration; it is decorated below in this
		// production's context.
		final NStrategyExpr e = (NStrategyExpr)Util.demand(dcl.synthesized(Init.silver_compiler_extension_strategyattr_strategyExpr__ON__silver_compiler_definition_env_AttributeDclInfo));
		// Environment, config, grammar name, compiled grammars, flow env and frame are copied from
		// this statement's own inherited attributes, and the two recursion-variable environments
		// come from the declaration. isOutermost is true. The list passed as inlinedStrategies
		// holds one element, fullName.
		final DecoratedNode de = e.decorate(context, Util.populateInh(NStrategyExpr.num_inh_attrs,
			new int[] {
				Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_extension_strategyattr_inlinedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr},
			new Lazy[] {
				c -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt),
				c -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt),
				c -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt),
				c -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt),
				c -> context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt),
				c -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt),
				c -> dcl.synthesized(Init.silver_compiler_extension_strategyattr_givenRecVarNameEnv__ON__silver_compiler_definition_env_AttributeDclInfo),
				c -> dcl.synthesized(Init.silver_compiler_extension_strategyattr_givenRecVarTotalEnv__ON__silver_compiler_definition_env_AttributeDclInfo),
				c -> fullName,
				c -> Boolean.TRUE,
				c -> new ConsCell(fullName, ConsCell.nil)}));
		// Chooses which translation becomes the right-hand side: if the declaration reports
		// isTotal true, totalTranslation is used, otherwise partialTranslation.
		final boolean total = ((Boolean)dcl.synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue();
		final Object rhs = de.synthesized(total ? Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr : Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		// The left side names the production's top through topName of the decorated expression,
		// and the attribute reference is the attr child undecorated, so the equation refers to the
		// same QName the user wrote.
		final Object def = new silver.compiler.definition.core.PattributeDef(originCtx.makeNewConstructionOrigin(true), false,
			new silver.compiler.definition.core.PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, silver.compiler.metatranslation.PmakeName.invoke(originCtx, new StringCatter(PoneTraversal.topName(de)), l))),
			new silver.compiler.definition.core.TDot_t(new StringCatter("."), l),
			new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_attr), originCtx)),
			new silver.compiler.definition.core.TEqual_t(new StringCatter("="), l),
			rhs,
			new silver.compiler.definition.core.TSemi_t(new StringCatter(";"), l));
		// The definition comes first, then the statements the translation lifted into the
		// production.
		Object stmts = new silver.compiler.definition.core.PproductionStmtAppend(originCtx.makeNewConstructionOrigin(true), false, def, de.synthesized(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr));
		// The strategies lifted out of e occur where the attribute does (strategyAttributionDcl), and
		// are propagated with it.
		for(ConsCell c = (ConsCell)dcl.synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategyNames__ON__silver_compiler_definition_env_AttributeDclInfo); !c.nil(); c = c.tail()) {
			// includeShared is read as-is from the child, without demanding it through a thunk. If
			// it is true, each propagate carries the "@" shared marker; if false, it carries none.
			final Object ms = ((Boolean)context.childAsIs(i_includeShared)).booleanValue()
				? new silver.compiler.definition.core.PelemShared(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TDecSite_t(new StringCatter("@"), l))
				: new silver.compiler.definition.core.PelemNotShared(originCtx.makeNewConstructionOrigin(true), false);
			// Statements are appended on the left, keeping the declared order. For lifted names
			// [a, b] the result is append(append(append(def, lifted), propagate a), propagate b).
			// An empty list leaves just the definition and the lifted statements.
			stmts = new silver.compiler.definition.core.PproductionStmtAppend(originCtx.makeNewConstructionOrigin(true), false, stmts,
				new silver.compiler.extension.autoattr.PpropagateOneAttr(originCtx.makeNewConstructionOrigin(true), false, ms, silver.compiler.definition.core.PqName.invoke(originCtx, c.head())));
		}
		// Either the single append node or the chain built in the loop.
		return (silver.compiler.definition.core.NProductionStmt)stmts;
	}

	/**
	 * Fills the static equation tables shared by all instances. It must run before any node of
	 * this production evaluates unparse or decorates its forward.
	 */
	static void initProductionAttributeDefinitions() {
		// Joins "propagate ", the attr child's unparse and ";", so an attr unparsing as "foo"
		// yields "propagate foo;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter((StringCatter)(new StringCatter("propagate ")), new StringCatter((StringCatter)(context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), (StringCatter)(new StringCatter(";"))));
			}
			// The span of the propagate rule in the grammar source, reported for errors raised
			// while evaluating this equation.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
		// The lifted statements declare the names the definition refers to, so the forward sees them.
		forwardInheritedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt] = context -> new silver.compiler.definition.env.PnewScopeEnv(false, context.forward().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt), context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
	}

	/**
	 * Runtime type information shared by all instances and returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PpropagateStrategy> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateStrategy> {
		/**
		 * Checks in order that the requested type unifies with ProductionStmt, that there are
		 * exactly two children, and that there are no annotations, throwing a SilverError on the
		 * first mismatch. Each child is then reified at its declared type, and a failure is
		 * rethrown naming the child and its position.
		 */
		@Override
		public PpropagateStrategy reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:propagateStrategy AST.");
			}
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:propagateStrategy expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:propagateStrategy expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_includeShared;
			try {
				c_includeShared = common.Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:propagateStrategy", "includeShared", 2, 0, e);
			}
			final Object c_attr;
			try {
				c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:propagateStrategy", "attr", 2, 1, e);
			}

			// The origin points at the source AST and the rules, marked as set by reification.
			return new PpropagateStrategy(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_attr);
		}
		/**
		 * Takes children in index order, includeShared then attr; annotations are ignored because
		 * the production has none.
		 */
		@Override
		public PpropagateStrategy constructDirect(final Object[] children, final Object[] annos) {
			return new PpropagateStrategy(children[0], children[1]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:propagateStrategy";
		}
		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= Boolean Decorated silver:compiler:definition:core:QName with {})";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return silver.compiler.definition.core.NProductionStmt.occurs_inh;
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PpropagateStrategy> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds the production from an origin context and a child array, giving the new node a fresh
	 * construction origin.
	 */
	public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PpropagateStrategy(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			// A two-argument function type with no named parameters, taking Boolean and Decorated
			// QName and returning ProductionStmt.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("Boolean")), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:propagateStrategy";
		}
	}
}
