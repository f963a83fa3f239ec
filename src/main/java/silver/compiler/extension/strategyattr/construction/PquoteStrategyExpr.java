/*
 * Implements a Silver expression node whose meaning comes entirely from forwarding. The strategy
 * child's abstract syntax is reflected into a generic AST, and metatranslation turns that AST into
 * the Expr this node forwards to. The children are stored lazily and forced on first access.
 * Static tables indexed by attribute number hold the equations, which
 * initProductionAttributeDefinitions fills: unparse, plus the inherited name prefix passed to the
 * strategy child. The nested Prodleton rebuilds the node from a reflected AST with type, arity and
 * annotation checks, and the Factory builds it from an origin context and a child array.
 */
package silver.compiler.extension.strategyattr.construction;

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
 * The quotation Silver_StrategyExpr genName {s}: an expression building the abstract syntax of the
 * strategy written, whose generated names start with genName.
 */
@SuppressWarnings("unused")
public final class PquoteStrategyExpr extends silver.compiler.definition.core.NExpr {
	/**
	 * Child indexes follow the production's order: the quote keyword terminal, the name, the left
	 * curly, the strategy expression, then the right curly. Every switch and array below depends
	 * on these positions.
	 */
	public static final int i__G_4 = 0;
	public static final int i_genName = 1;
	public static final int i__G_2 = 2;
	public static final int i_ast = 3;
	public static final int i__G_0 = 4;
	/**
	 * Indexed by the i_ constants, so its order must match them.
	 */
	public static final String[] childNames = new String[] {"_G_4", "genName", "_G_2", "ast", "_G_0"};
	/**
	 * One entry per child, all null here.
	 */
	public static final String[] childTypes = new String[] {null, null, null, null, null};

	/**
	 * The count of locals comes from the grammar's Init class; it sizes every local-attribute
	 * table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_construction_quoteStrategyExpr;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Slots sized by Expr's synthesized attribute count; only the unparse slot is filled, in
	 * initProductionAttributeDefinitions, and the others stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * One row per child; only the rows for the two decorable children are allocated, in the static
	 * block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited-attribute equations for the forwarded-to tree, sized by Expr's inherited count and
	 * left unfilled in this file.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * -1 for each of the five children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only genName and ast get inherited-attribute rows, sized by their own nonterminals'
		// counts, because isChildDecorable reports only those two as decorable.
		childInheritedAttributes[i_genName] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_ast] = new Lazy[silver.compiler.extension.strategyattr.NStrategyExpr_c.num_inh_attrs];
	}

	/**
	 * Child fields are typed Object because each may hold either the value itself or a deferred
	 * computation until a getter forces it.
	 */
	private Object child__G_4;
	private Object child_genName;
	private Object child__G_2;
	private Object child_ast;
	private Object child__G_0;
	/**
	 * Main constructor; the other three fill in a false uniqueness flag, a null origin, or both.
	 */
	public PquoteStrategyExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_4, final Object c_genName, final Object c__G_2, final Object c_ast, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_4 = c__G_4;
		this.child_genName = c_genName;
		this.child__G_2 = c__G_2;
		this.child_ast = c_ast;
		this.child__G_0 = c__G_0;
	}
	public PquoteStrategyExpr(final NOriginInfo origin, final Object c__G_4, final Object c_genName, final Object c__G_2, final Object c_ast, final Object c__G_0) {
		this(origin, false, c__G_4, c_genName, c__G_2, c_ast, c__G_0);
	}
	public PquoteStrategyExpr(final boolean isUniqueInvocation, final Object c__G_4, final Object c_genName, final Object c__G_2, final Object c_ast, final Object c__G_0) {
		this(null, isUniqueInvocation, c__G_4, c_genName, c__G_2, c_ast, c__G_0);
	}
	public PquoteStrategyExpr(final Object c__G_4, final Object c_genName, final Object c__G_2, final Object c_ast, final Object c__G_0) {
		this((NOriginInfo)null, c__G_4, c_genName, c__G_2, c_ast, c__G_0);
	}

	/**
	 * Util.demand forces the stored child, and the result is written back into the field so later
	 * calls skip the forcing; the other four getters work the same way.
	 */
	public final TSilverStrategyExpr_t getChild__G_4() {
		final TSilverStrategyExpr_t result = (TSilverStrategyExpr_t)Util.demand(child__G_4);
		child__G_4 = result;
		return result;
	}

	public final silver.compiler.definition.core.NName getChild_genName() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)Util.demand(child_genName);
		child_genName = result;
		return result;
	}

	public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
		final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t)Util.demand(child__G_2);
		child__G_2 = result;
		return result;
	}

	public final silver.compiler.extension.strategyattr.NStrategyExpr_c getChild_ast() {
		final silver.compiler.extension.strategyattr.NStrategyExpr_c result = (silver.compiler.extension.strategyattr.NStrategyExpr_c)Util.demand(child_ast);
		child_ast = result;
		return result;
	}

	public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
		final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t)Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	/**
	 * The production declares no annotations, so a null array returns this node unchanged, and a
	 * non-null one must be empty and yields a copy with the same origin and children.
	 */
	@Override
	public final PquoteStrategyExpr updateAnnos(final Object[] annos) {
		// Only a node that is not marked unique may be copied this way.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PquoteStrategyExpr(origin, child__G_4, child_genName, child__G_2, child_ast, child__G_0);
	}

	/**
	 * Returns null for any index outside 0 to 4.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i__G_4: return "_G_4";
		case i_genName: return "genName";
		case i__G_2: return "_G_2";
		case i_ast: return "ast";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	/**
	 * Only the name and the strategy expression are decorated; the three terminals are not.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i__G_4: return false;
		case i_genName: return true;
		case i__G_2: return false;
		case i_ast: return true;
		case i__G_0: return false;
		default: return false;
		}
	}
	/**
	 * Forces the child through its getter, unlike getChildLazy, which returns the stored field as
	 * it is.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i__G_4: return getChild__G_4();
		case i_genName: return getChild_genName();
		case i__G_2: return getChild__G_2();
		case i_ast: return getChild_ast();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i__G_4: return child__G_4;
		case i_genName: return child_genName;
		case i__G_2: return child__G_2;
		case i_ast: return child_ast;
		case i__G_0: return child__G_0;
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
		return 5;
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
	 * Rebuilds the node with the undecorated forms of the two decorable children taken from the
	 * context, and reuses the three terminals as they are.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PquoteStrategyExpr(this.origin, child__G_4, context.childUndecoratedLazy(i_genName), child__G_2, context.childUndecoratedLazy(i_ast), child__G_0);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * Forwarding is the only source of this node's meaning. Reflect turns the strategy child's ast
	 * attribute into a generic AST, and translate turns that AST into an Expr. The Expr is copied
	 * for forwarding with this node as its origin and the production label as its note.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		// The anonymous Thunk captures this origin context and the decorated context, so
		// reflection waits until translate demands its argument.
		final OriginContext originCtx = context.originCtx;
		// The expression building the reflected abstract syntax of the strategy.
		return ((silver.compiler.definition.core.NExpr)(silver.compiler.metatranslation.Ptranslate.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.reflect.Preflect.invoke(originCtx, context.childDecoratedSynthesizedLazy(i_ast, silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)); } })))).duplicateForForwarding(context.getNode(), "Construction.sv:quoteStrategyExpr");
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
		return "silver:compiler:extension:strategyattr:construction:quoteStrategyExpr";
	}

	/**
	 * With a redex the copy gets origin-and-redex info, otherwise plain origin info; either way it
	 * keeps the uniqueness flag. Name and strategy children are deep-duplicated, and the terminals
	 * are shared.
	 */
	@Override
	public silver.compiler.definition.core.NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PquoteStrategyExpr(oi, isUnique, child__G_4, getChild_genName().duplicate(null, notes), child__G_2, getChild_ast().duplicate(null, notes), child__G_0);
	}
	/**
	 * Same children, new origin info; nothing is forced or copied.
	 */
	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PquoteStrategyExpr(oi, isUnique, child__G_4, child_genName, child__G_2, child_ast, child__G_0);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Fills the static equation tables. Until this runs, the unparse slot and the strategy child's
	 * givenGenName slot are null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds the text "Silver_StrategyExpr ", then the name, " {", the strategy's
				// unparse and "}". With name foo and a strategy unparsing as id, the result is
				// "Silver_StrategyExpr foo {id}".
				return new StringCatter((StringCatter)(new StringCatter("Silver_StrategyExpr ")), new StringCatter((StringCatter)(context.childDecorated(i_genName).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)), new StringCatter((StringCatter)(new StringCatter(" {")), new StringCatter((StringCatter)(context.childDecorated(i_ast).synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), (StringCatter)(new StringCatter("}"))))));
			}
			// Gives the location of this equation in the grammar source, for error reports.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/construction/Construction.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
		// The names generated for the strategy's parts start with the name given.
		childInheritedAttributes[i_ast][silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			// Takes the name string synthesized by the decorated genName child.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_genName).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/construction/Construction.sv"), 24, 2, 24, 40, 864, 902);
			}
		};
	}

	/**
	 * Shared runtime descriptor of the production, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PquoteStrategyExpr> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PquoteStrategyExpr> {
		@Override
		public PquoteStrategyExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Builds the node from reflected ASTs, checking first and failing with a SilverError.
			// The result type must unify with Expr, there must be exactly five child ASTs, and
			// there must be no annotation names. With four children the message reads "expected 5
			// child(ren), but got 4.".
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:construction:quoteStrategyExpr AST.");
			}
			if(childASTs.length != 5) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:construction:quoteStrategyExpr expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:construction:quoteStrategyExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its declared type in production order. A failure is
			// wrapped with the child's name, the count 5 and its index, so the trace shows which
			// child failed.
			final Object c__G_4;
			try {
				c__G_4 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:construction:SilverStrategyExpr_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:quoteStrategyExpr", "_G_4", 5, 0, e);
			}
			final Object c_genName;
			try {
				c_genName = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:quoteStrategyExpr", "genName", 5, 1, e);
			}
			final Object c__G_2;
			try {
				c__G_2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:quoteStrategyExpr", "_G_2", 5, 2, e);
			}
			final Object c_ast;
			try {
				c_ast = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:quoteStrategyExpr", "ast", 5, 3, e);
			}
			final Object c__G_0;
			try {
				c__G_0 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[4]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:quoteStrategyExpr", "_G_0", 5, 4, e);
			}

			// The new node's origin records the source AST and the rules, marked as coming from
			// reification.
			return new PquoteStrategyExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_4, c_genName, c__G_2, c_ast, c__G_0);
		}
		/**
		 * Takes the children in index order and ignores the annotations array.
		 */
		@Override
		public PquoteStrategyExpr constructDirect(final Object[] children, final Object[] annos) {
			return new PquoteStrategyExpr(children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:construction:quoteStrategyExpr";
		}
		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}
		/**
		 * Curried signature: the five child types in order, producing Expr.
		 */
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:strategyattr:construction:SilverStrategyExpr_t silver:compiler:definition:core:Name silver:compiler:definition:core:LCurly_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RCurly_t)";
		}
		@Override
		public int getChildCount() {
			return 5;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return silver.compiler.definition.core.NExpr.occurs_inh;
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
	public RTTIManager.Prodleton<PquoteStrategyExpr> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds nodes from an origin context and a child array, as used when the production is
	 * invoked as a function.
	 */
	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from originCtx.makeNewConstructionOrigin, and the node is always
			// created non-unique.
			return new PquoteStrategyExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final TypeRep getType() {
			// Function type of arity 5 applied to each child type in order and then to Expr,
			// matching getTypeUnparse above.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("silver:compiler:extension:strategyattr:construction:SilverStrategyExpr_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:construction:quoteStrategyExpr";
		}
	}
}
