/*
 * Models the antiquote expression node, written `$Expr{ e }`, with four children: the antiquote
 * token, a left curly, an inner expression and a right curly. Children are stored as plain Objects
 * and forced on first access through the typed getters, which cache the forced value back into the
 * field. Only the inner expression is decorated; the one synthesized attribute defined here builds
 * the unparse by wrapping the child's unparse in `$Expr{` and `}`. Any decorated use of this node
 * forwards to an error expression saying `$Expr` must stay inside a quoted literal. The nested
 * Prodleton rebuilds a node from an AST after checking it, and the nested Factory builds one from
 * a child array.
 */
package silver.compiler.extension.silverconstruction;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;

/**
 * All attribute tables below are static, so every instance of this production shares them and only
 * the children and origin differ per node.
 */
public final class PantiquoteExpr extends silver.compiler.definition.core.NExpr {

	/**
	 * Each child field starts as whatever the caller passed, possibly an unforced value; after its
	 * typed getter runs, the field holds the demanded result instead.
	 */
	private Object child_antiquote;
	
	private Object child_lcurly;
	
	private Object child_e;
	
	private Object child_rcurly;
	
	/**
	 * Primary constructor; the other three only fill in a null origin, a false uniqueness flag, or
	 * both, before delegating here.
	 */
	public PantiquoteExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object child_antiquote, final Object child_lcurly, final Object child_e, final Object child_rcurly) {
		super(origin, isUniqueInvocation);
		this.child_antiquote = child_antiquote;
		this.child_lcurly = child_lcurly;
		this.child_e = child_e;
		this.child_rcurly = child_rcurly;
	}
	
	public PantiquoteExpr(final silver.core.NOriginInfo origin, final Object child_antiquote, final Object child_lcurly, final Object child_e, final Object child_rcurly) {
		this(origin, false, child_antiquote, child_lcurly, child_e, child_rcurly);
	}
	
	public PantiquoteExpr(final boolean isUniqueInvocation, final Object child_antiquote, final Object child_lcurly, final Object child_e, final Object child_rcurly) {
		this(null, isUniqueInvocation, child_antiquote, child_lcurly, child_e, child_rcurly);
	}
	
	public PantiquoteExpr(final Object child_antiquote, final Object child_lcurly, final Object child_e, final Object child_rcurly) {
		this(null, child_antiquote, child_lcurly, child_e, child_rcurly);
	}

	public final silver.compiler.extension.silverconstruction.TAntiquoteExpr_t getChild__G_3() {
		// The cast throws ClassCastException if the demanded child is not an antiquote token;
		// storing the result back means later calls skip the demand step.
		final silver.compiler.extension.silverconstruction.TAntiquoteExpr_t result = (silver.compiler.extension.silverconstruction.TAntiquoteExpr_t) common.Util.demand(child_antiquote);
		child_antiquote = result;
		return result;
	}

	public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
		final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) common.Util.demand(child_lcurly);
		child_lcurly = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e() {
		// This getter is the one the synthesized attributes and duplicate() rely on, since e is
		// the only child that is decorated or copied deeply.
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e);
		child_e = result;
		return result;
	}

	public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
		final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) common.Util.demand(child_rcurly);
		child_rcurly = result;
		return result;
	}

	@Override
	public final PantiquoteExpr updateAnnos(Object[] r) {
		// The node must not be a unique invocation, and a null array means no change, so the same
		// instance comes back.
		assert(!isUnique);
		if (r == null) return this;

		// The production declares no annotations, so the array must be empty; the copy goes
		// through the five-argument constructor and therefore always has isUniqueInvocation false.
		assert r.length == 0;
		return new PantiquoteExpr(origin, child_antiquote, child_lcurly, child_e, child_rcurly);
	}

	/**
	 * These indices follow the constructor's child order and must stay in step with childNames,
	 * childTypes and every switch below.
	 */
	public static final int i__G_3 = 0;

	public static final int i__G_2 = 1;

	public static final int i_e = 2;

	public static final int i__G_0 = 3;

	public static final String[] childNames = new String[] { "_G_3", "_G_2", "e", "_G_0" };

	public String getNameOfChild(final int i) {
		switch(i) {
		case 0:
			return "_G_3";
		case 1:
			return "_G_2";
		case 2:
			return "e";
		case 3:
			return "_G_0";
		default:
			// An index outside 0 to 3 yields null rather than an exception, as in the other
			// per-child switches.
			return null;
		}
	}

	/**
	 * Only e has a nonterminal type name; the three token children have no entry.
	 */
	public static final String[] childTypes = new String[] { null, null, "silver:compiler:definition:core:Expr", null };

	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			// Only e is decorable, matching the single non-null row created in
			// childInheritedAttributes.
			return true;
		case 3:
			return false;
		default:
			return false;
		}
	}

	/**
	 * Unlike getChildLazy, this forces the child through its getter, so it can trigger evaluation
	 * and update the stored field.
	 */
	public Object getChild(final int i) {
		switch(i) {
		case 0:
			return getChild__G_3();
		case 1:
			return getChild__G_2();
		case 2:
			return getChild_e();
		case 3:
			return getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Returns the raw stored object, which is still unforced unless the matching getter has
	 * already run.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0:
			return child_antiquote;
		case 1:
			return child_lcurly;
		case 2:
			return child_e;
		case 3:
			return child_rcurly;
		default:
			return null;
		}
	}

	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
		// No child has a decoration site, so every index, valid or not, gives null.
		default: return null;
		}
	}

	/**
	 * Sized to the full set of Expr synthesized attributes; each slot stays null until
	 * initProductionAttributeDefinitions fills the unparse entry.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * One row per child; rows for the three tokens stay null, which getChildInheritedAttributes
	 * returns as is.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];

	static {
		// only child e is decorated
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }

	public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }

	public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

	public common.Node evalUndecorate(final common.DecoratedNode __context) {
		// Rebuilds the node with e replaced by the context's undecorated lazy form of that child,
		// reusing the token children and origin unchanged.
		return new PantiquoteExpr(origin, child_antiquote, child_lcurly, __context.childUndecoratedLazy(i_e), child_rcurly);
	}

	public boolean hasForward() { return true; }

	public common.Node evalForward(final common.DecoratedNode __context) {
		// The forward is an error expression whose origin comes from this node; its message list
		// holds one element, wrapped in a Thunk so PerrFromOrigin runs only when the list is
		// demanded.
		return (common.Node) new silver.compiler.definition.core.PerrorExpr(new common.OriginContext(__context.getNode(), null).makeNewConstructionOrigin(true), false, new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(__context.getNode(), null), __context, new common.StringCatter("$Expr should not occur outside of quoted Silver literal"));
			}
		}), common.ConsCell.nil)).duplicateForForwarding(__context.getNode(),"Syntax.sv:58:4");
	}

	/**
	 * Shared, initially empty table of inherited attributes supplied to the forward, sized to the
	 * Expr inherited attribute count.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];

	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

	public common.Lazy getLocal(final int i) { return localAttributes[i]; }

	public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

	/**
	 * Every local table below is sized by this count, so valid local indices run from 0 to
	 * num_local_attrs minus 1.
	 */
	public static final int num_local_attrs = silver.compiler.extension.silverconstruction.Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteExpr;

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() {
		return "silver:compiler:extension:silverconstruction:antiquoteExpr";
	}

	/**
	 * With a redex, the copy's origin records both this node and the redex; without one, only this
	 * node. Either way it is stamped with forward_stuff and SET_AT_NEW_OIT.
	 */
	public NExpr duplicate(common.Node redex, common.ConsCell forward_stuff) {
		silver.core.NOriginInfo oi = null;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, forward_stuff, true, forward_stuff, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, forward_stuff, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only e is copied deeply, with a null redex; the token children are passed along as
		// stored, and isUnique is kept.
		return new silver.compiler.extension.silverconstruction.PantiquoteExpr(oi, isUnique, child_antiquote, child_lcurly, getChild_e().duplicate(null, forward_stuff), child_rcurly);
	}

	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Same children and uniqueness, with only the origin info swapped.
		return new silver.compiler.extension.silverconstruction.PantiquoteExpr(oi, isUnique, child_antiquote, child_lcurly, child_e, child_rcurly);
	}

	/**
	 * No child takes a context type variable, so all four entries are -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Must run before any decoration asks this node for its unparse, otherwise getSynthesized
	 * returns null for that slot. For example, if e unparses to `x + 1` the result is `$Expr{x +
	 * 1}`, with no spaces added around the braces.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode __context) {
				final common.OriginContext originCtx = __context.originCtx;
				return new common.StringCatter(new common.StringCatter("$Expr{"), new common.StringCatter(((common.StringCatter)__context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new common.StringCatter("}")));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 56, 2, 56, 40, 1543, 1581);
			}
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteExpr> {

		/**
		 * The checks run in a fixed order, result type first, then child count, then annotations,
		 * and each failure throws SilverError before any child is reified.
		 */
		public PantiquoteExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			// Check the lhs type is the same
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteExpr AST.");
			}

			// Check the number of children is correct
			if (childASTs.length != 4) {
				// For example, an AST with three children fails here with the message "expected 4
				// child(ren), but got 3."
				throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquoteExpr expected "+4+" child(ren), but got "+childASTs.length+".");
			}

			// Check that the annotations are correct
			String[] expectedAnnotationNames = new String[] {  };
			// The expected list is empty, so any annotation name at all fails this check, while an
			// empty input array passes.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquoteExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object child_antiquote = null;
			try {
				// Each child is reified against its declared type; a failure is rethrown naming
				// the production, the child, the child count 4 and the child's index, here 0.
				child_antiquote = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteExpr_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteExpr", "_G_3", 4, 0, e); }

			Object child_lcurly = null;
			try {
				child_lcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteExpr", "_G_2", 4, 1, e); }

			Object child_e = null;
			try {
				child_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteExpr", "e", 4, 2, e); }

			Object child_rcurly = null;
			try {
				child_rcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteExpr", "_G_0", 4, 3, e); }

			// The origin records the source AST and the rewrite rules, and marks the node as
			// coming from reification.
			return new PantiquoteExpr(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_antiquote, child_lcurly, child_e, child_rcurly);
		}

		@Override
		public PantiquoteExpr constructDirect(Object[] children, Object[] annotations) {
			/*NO ANNOTATIONS*/
			int i = 0;
			// Children are read in constructor order from indices 0 to 3; an array shorter than
			// four throws ArrayIndexOutOfBoundsException, and the annotations argument is not
			// read.
			Object child_antiquote = children[i];
			i++;

			Object child_lcurly = children[i];
			i++;

			Object child_e = children[i];
			i++;

			Object child_rcurly = children[i];
			i++;
			i=0;

			// Uses the four-argument constructor, so the node gets a null origin and is not
			// unique.
			return new PantiquoteExpr(child_antiquote, child_lcurly, child_e, child_rcurly);
		}

		public String getName() {
			return "silver:compiler:extension:silverconstruction:antiquoteExpr";
		}
		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:silverconstruction:AntiquoteExpr_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
		}

		public int getChildCount() { return 4; }

		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

		public String[] getChildNames() { return childNames; }

		public String[] getChildTypes() { return childTypes; }

		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	public static final common.RTTIManager.Prodleton<PantiquoteExpr> prodleton = new Prodleton();

	public common.RTTIManager.Prodleton<PantiquoteExpr> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends common.NodeFactory<NExpr> {

		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this gives the node a fresh construction origin taken from
			// the calling context, and always marks it not unique.
			return new PantiquoteExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Builds the production's curried type: a four-argument function type applied in turn
			// to each child type and finally to Expr as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]
			), new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteExpr_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		public final String toString() {
			return "silver:compiler:extension:silverconstruction:antiquoteExpr";
		}

	}

	/**
	 * Shared factory instance, which lets this production be invoked as a function value.
	 */
	public static final common.NodeFactory<NExpr> factory = new Factory();

}
