/*
 * Builds a tree node for a ProductionStmt with eight children: a nondec keyword, a production
 * keyword, a Name, a double colon, a TypeExpr, an equals sign, an Expr and a semicolon. The node
 * defines no equations of its own. It forwards to two statements joined in sequence: a
 * nondecorated production attribute declaration, and a value equation that assigns the Expr to the
 * same name. Children are held as plain Objects that may still be unevaluated, and the typed
 * getters force them and cache the result. The nested Prodleton and Factory build nodes from ASTs
 * or child arrays, and the static tables hold the per-index attribute slots the runtime reads.
 */
package silver.compiler.extension.convenience;

import common.Lazy;
import common.Node;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TNondec_kwd;
import silver.compiler.definition.core.TProduction_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PshortNondecProductionDecl extends NProductionStmt {
	// Constructor for origin and isUnique.
	public PshortNondecProductionDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nd, final Object c_pk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
		// Children are stored exactly as given, possibly as unforced thunks; nothing is evaluated
		// until a getter or getChild asks for it.
		super(origin, isUniqueInvocation);
		child_nd = c_nd;
		child_pk = c_pk;
		child_a = c_a;
		child_ht = c_ht;
		child_te = c_te;
		child_eq = c_eq;
		child_v = c_v;
		child_sm = c_sm;
	}
	// Alternate constructor: no origin.
	public PshortNondecProductionDecl(final boolean isUniqueInvocation, final Object c_nd, final Object c_pk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
		// Delegates with a null origin, for callers that track no origin information.
		this(null, isUniqueInvocation, c_nd, c_pk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
	}
	// Alternate constructor: no origin, or isUnique
	public PshortNondecProductionDecl(final Object c_nd, final Object c_pk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
		// Both arguments before the children resolve to the NOriginInfo overload here, because
		// null cannot bind to a boolean. That overload then supplies false for isUniqueInvocation,
		// so the node gets a null origin and is not unique.
		this(null, c_nd, c_pk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
	}
	// Alternate constructor: no isUnique.
	public PshortNondecProductionDecl(final NOriginInfo origin, final Object c_nd, final Object c_pk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
		// Defaults isUniqueInvocation to false, which keeps updateAnnos usable, since it asserts
		// the node is not unique.
		this(origin, false, c_nd, c_pk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
	}
	/**
	 * Singleton reflection descriptor, shared by every node of this production and returned by
	 * getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PshortNondecProductionDecl> prodleton = new Prodleton();
	public static final common.NodeFactory<NProductionStmt> factory = new Factory();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PshortNondecProductionDecl> {
		public Prodleton() {}
		@Override
		public PshortNondecProductionDecl reify(NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:shortNondecProductionDecl AST.");
			}
			if (childASTs.length != 8) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:shortNondecProductionDecl expected 8 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:shortNondecProductionDecl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child AST is reified against the type fixed for its position, in child order. A
			// failure is rethrown tagged with the child's name, the total of 8 and its index, so a
			// bad third child is reported as "a" at index 2.
			Object c_nd = null;
			try {
				c_nd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Nondec_kwd"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDecl", "nd", 8, 0, e);
			}
			Object c_pk = null;
			try {
				c_pk = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDecl", "pk", 8, 1, e);
			}
			Object c_a = null;
			try {
				c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDecl", "a", 8, 2, e);
			}
			Object c_ht = null;
			try {
				c_ht = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDecl", "ht", 8, 3, e);
			}
			Object c_te = null;
			try {
				c_te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDecl", "te", 8, 4, e);
			}
			Object c_eq = null;
			try {
				c_eq = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[5]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDecl", "eq", 8, 5, e);
			}
			Object c_v = null;
			try {
				c_v = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[6]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDecl", "v", 8, 6, e);
			}
			Object c_sm = null;
			try {
				c_sm = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDecl", "sm", 8, 7, e);
			}
			// The rebuilt node records the source AST and rules in a reification origin; isUnique
			// is left at its default of false.
			return new PshortNondecProductionDecl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_nd, c_pk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
		}
		@Override
		public PshortNondecProductionDecl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_nd = children[counter];
			counter++;
			Object c_pk = children[counter];
			counter++;
			Object c_a = children[counter];
			counter++;
			Object c_ht = children[counter];
			counter++;
			Object c_te = children[counter];
			counter++;
			Object c_eq = children[counter];
			counter++;
			Object c_v = children[counter];
			counter++;
			Object c_sm = children[counter];
			counter++;
			counter = 0;
			return new PshortNondecProductionDecl(c_nd, c_pk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:convenience:shortNondecProductionDecl";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}
		@Override
		public int getChildCount() {
			return 8;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Nondec_kwd silver:compiler:definition:core:Production_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
		}
		public String[] getOccursInh() {
			return PshortNondecProductionDecl.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PshortNondecProductionDecl.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PshortNondecProductionDecl.childTypes;
		}
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PshortNondecProductionDecl.childInheritedAttributes;
		}
	}
	@Override
	public common.RTTIManager.Prodleton<PshortNondecProductionDecl> getProdleton() {
		return prodleton;
	}
	public static final class Factory extends common.NodeFactory<NProductionStmt> {
		public Factory() {}
		@Override
		public final NProductionStmt invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this path attaches a fresh construction origin taken from
			// the caller's context and marks the node not unique. The children are passed in array
			// order.
			return new PshortNondecProductionDecl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The production's type is built as a curried application. An 8-argument function type
			// is applied to each child type in child order, Nondec_kwd first and Semi_t last, and
			// finally to the ProductionStmt result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Nondec_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Production_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:convenience:shortNondecProductionDecl";
		}
	}
	
	/**
	 * Child positions, which must agree with the constructor argument order, childNames,
	 * childTypes and every index switch below.
	 */
	public static final int i_nd = 0;
	public static final int i_pk = 1;
	public static final int i_a = 2;
	public static final int i_ht = 3;
	public static final int i_te = 4;
	public static final int i_eq = 5;
	public static final int i_v = 6;
	public static final int i_sm = 7;
	// Children 
	public static final String[] childNames = { "nd", "pk", "a", "ht", "te", "eq", "v", "sm" };
	/**
	 * Non-null only for the three decorable nonterminal children (indices 2, 4 and 6). The
	 * terminals' entries are null.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null };
	public final TNondec_kwd getChild_nd() {
		// Forces the stored value if it is a thunk and writes the forced node back, so later calls
		// skip evaluation. The same pattern repeats in each getter below.
		final TNondec_kwd result = (TNondec_kwd) common.Util.demand(child_nd);
		child_nd = result;
		return result;
	}
	public final TProduction_kwd getChild_pk() {
		final TProduction_kwd result = (TProduction_kwd) common.Util.demand(child_pk);
		child_pk = result;
		return result;
	}
	public final NName getChild_a() {
		final NName result = (NName) common.Util.demand(child_a);
		child_a = result;
		return result;
	}
	public final TColonColon_t getChild_ht() {
		final TColonColon_t result = (TColonColon_t) common.Util.demand(child_ht);
		child_ht = result;
		return result;
	}
	public final NTypeExpr getChild_te() {
		final NTypeExpr result = (NTypeExpr) common.Util.demand(child_te);
		child_te = result;
		return result;
	}
	public final TEqual_t getChild_eq() {
		final TEqual_t result = (TEqual_t) common.Util.demand(child_eq);
		child_eq = result;
		return result;
	}
	public final NExpr getChild_v() {
		final NExpr result = (NExpr) common.Util.demand(child_v);
		child_v = result;
		return result;
	}
	public final TSemi_t getChild_sm() {
		final TSemi_t result = (TSemi_t) common.Util.demand(child_sm);
		child_sm = result;
		return result;
	}
	
	@Override
	public final PshortNondecProductionDecl updateAnnos(Object[] newAnnos) {
		// Only non-unique nodes may be rebuilt with new annotations. A null array means nothing
		// changes, so the node itself is returned.
		assert !isUnique;
		if (newAnnos == null) {
			return this;
		}
		assert newAnnos.length == 0;
		// The production has no annotations, so the copy differs only in being a fresh object with
		// the same origin and the same possibly-lazy children.
		return new PshortNondecProductionDecl(origin, child_nd, child_pk, child_a, child_ht, child_te, child_eq, child_v, child_sm);
	}
	@Override
	public String getNameOfChild(int index) {
		switch (index) {
		case 0: return "nd";
		case 1: return "pk";
		case 2: return "a";
		case 3: return "ht";
		case 4: return "te";
		case 5: return "eq";
		case 6: return "v";
		case 7: return "sm";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		case 3: return false;
		case 4: return true;
		case 5: return false;
		case 6: return true;
		case 7: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(int index) {
		switch (index) {
		case 0: return getChild_nd();
		case 1: return getChild_pk();
		case 2: return getChild_a();
		case 3: return getChild_ht();
		case 4: return getChild_te();
		case 5: return getChild_eq();
		case 6: return getChild_v();
		case 7: return getChild_sm();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch (index) {
		case 0: return child_nd;
		case 1: return child_pk;
		case 2: return child_a;
		case 3: return child_ht;
		case 4: return child_te;
		case 5: return child_eq;
		case 6: return child_v;
		case 7: return child_sm;
		default: return null;
		}
	}
	private Object child_nd;
	private Object child_pk;
	private Object child_a;
	private Object child_ht;
	private Object child_te;
	private Object child_eq;
	private Object child_v;
	private Object child_sm;
	
	@Override
	public common.Lazy getChildDecSite(int index) {
		switch (index) {
		case 2: return context -> context.forward().childDecorated(0).childDecorated(3);
		case 4: return context -> context.forward().childDecorated(0).childDecorated(5);
		case 6: return context -> context.forward().childDecorated(1).childDecorated(2);
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 8;
	}
	@Override
	public common.Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * The local-attribute count comes from the package's Init class. Every local table below is
	 * sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_shortNondecProductionDecl;
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Only the decorable indices 2, 4 and 6 receive arrays, sized by their nonterminal's
	 * inherited-attribute count. The terminal slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
	// Inherited attribute slots for the decorable children.
	static {
		childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[6] = new Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * All eight children have no context type variable, shown by -1 at each index.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1, -1 };
	public static final String[] occurs_local = new String[num_local_attrs];
	
	@Override
	public Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the undecorated form by swapping the three decorable children for their
		// undecorated lazy versions from the context. The terminal children are reused as stored.
		return new PshortNondecProductionDecl(origin, child_nd, child_pk, context.childUndecoratedLazy(2), child_ht, context.childUndecoratedLazy(4), child_eq, context.childUndecoratedLazy(6), child_sm);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	// Forwards to a nondecorated production attribute declaration followed by an equation defining it.
	@Override
	public Node evalForward(final common.DecoratedNode context) {
		// The forward is an append of two statements. The first is a declaration made from the
		// nondec and production keywords, a synthesized "attribute" keyword, the decorated Name
		// and TypeExpr, and the semicolon. The second is a value equation for the Name, using the
		// equals sign, the decorated Expr and the same semicolon.
		return (Node)(new silver.compiler.definition.core.PproductionStmtAppend(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PnondecProductionAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The synthesized keyword carries the location of the parsed origin when one
				// exists. When it does not, fromMaybe falls back to bogusLoc.
				return new silver.compiler.definition.core.TAttribute_kwd(new common.StringCatter("attribute"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Wrapping the already decorated children, rather than the raw ones, means the
				// forward reuses the decorations placed by getChildDecSite instead of decorating
				// them again.
				return new NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
			}
		}), context.childAsIsLazy(3), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
			}
		}), context.childAsIsLazy(7)), new silver.compiler.definition.core.PvalueEq(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null))), context.childAsIsLazy(5), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(6));
			}
		}), context.childAsIsLazy(7)))).duplicateForForwarding(context.getNode(), "ShortLocalProdAttrDeclDef.sv:78:4");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	@Override
	public common.Lazy getLocal(int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:convenience:shortNondecProductionDecl";
	}
	@Override
	public NProductionStmt duplicate(common.Node redex, common.ConsCell notes) {
		// With a redex, the copy's origin records both this node and the redex; without one, it
		// records only this node. Both use the given notes.
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only the three decorable children are deep-copied, which forces them through their
		// getters. Terminals and isUnique are carried over unchanged.
		return new PshortNondecProductionDecl(oi, isUnique, child_nd, child_pk, getChild_a().duplicate(null, notes), child_ht, getChild_te().duplicate(null, notes), child_eq, getChild_v().duplicate(null, notes), child_sm);
	}
	@Override
	public NProductionStmt updateOriginInfo(NOriginInfo oi) {
		// Keeps every child and the unique flag, and swaps only the origin information.
		return new PshortNondecProductionDecl(oi, isUnique, child_nd, child_pk, child_a, child_ht, child_te, child_eq, child_v, child_sm);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	
	/**
	 * Adds nothing to the attribute tables, so this production's attribute values have to come
	 * through its forward.
	 */
	static void initProductionAttributeDefinitions() {
		
	}
}
