/*
 * Represents an if/else statement node with seven children: the if keyword, the two parentheses
 * and the else keyword are kept as plain values, while the condition and the two branch statements
 * are decorated. Static tables of Lazy equations, indexed by attribute numbers from the Init
 * classes, say how each attribute is computed. initProductionAttributeDefinitions fills those
 * tables, and the node's accessor methods hand them to the decoration machinery. The equations
 * copy environment-like inherited values unchanged into the decorated children, collect error
 * lists from all three of them, and thread type substitutions through the condition and a local
 * Boolean check. They also build a source unparse string and a Java translation string. Prodleton
 * rebuilds nodes from AST values, and Factory builds them from argument arrays.
 */
package silver.compiler.modification.copper;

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
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.type.PboolType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Each instance stores only its seven children, some of which may still be unevaluated thunks. All
 * attribute equations live in the shared static arrays below, so every node of this production
 * computes its attributes the same way.
 */
public final class PifElseStmt extends NProductionStmt {

	/**
	 * Child slot indices in source order: if keyword, left parenthesis, condition, right
	 * parenthesis, then-branch, else keyword, else-branch. The same positions index childNames,
	 * childTypes, childInheritedAttributes and every getChild switch, so reordering one of them
	 * means reordering all of them.
	 */
	public static final int i__G_6 = 0;
	public static final int i__G_5 = 1;
	public static final int i_condition = 2;
	public static final int i__G_3 = 3;
	public static final int i_th = 4;
	public static final int i__G_1 = 5;
	public static final int i_el = 6;

	/**
	 * The names follow the i_ constants by position. childTypes holds null for the four token
	 * slots and a nonterminal name for the three decorable slots, which matches isChildDecorable.
	 */
	public static final String[] childNames = {"_G_6", "_G_5", "condition", "_G_3", "th", "_G_1", "el"};
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:ProductionStmt", null, "silver:compiler:definition:core:ProductionStmt"};

	/**
	 * The count of local attributes is taken from the grammar's Init class. Every per-local array
	 * below is sized by it and indexed by the same Init constants, such as the errCheck1 index
	 * used by the equations.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_ifElseStmt;
	public static final String[] occurs_local = new String[PifElseStmt.num_local_attrs];
	/**
	 * Equations for synthesized attributes, indexed by NProductionStmt's synthesized-attribute
	 * numbers. A slot with no installed equation stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * There is one row per child slot, but the static block only creates rows for the condition
	 * and the two branches. The four token rows stay null and cannot hold equations.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	public static final boolean[] localDecorable = new boolean[PifElseStmt.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PifElseStmt.num_local_attrs];
	static {
		// Row lengths come from each child's own nonterminal: the condition uses Expr's
		// inherited-attribute count, and both branches use ProductionStmt's count.
		childInheritedAttributes[i_condition] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[i_th] = new Lazy[NProductionStmt.num_inh_attrs];
		childInheritedAttributes[i_el] = new Lazy[NProductionStmt.num_inh_attrs];
	}
	/**
	 * Per-local tables read through getLocalDecSite, getLocalInheritedAttributes, isLocalDecorable
	 * and getLocalIsForward. In initProductionAttributeDefinitions, only the errCheck1 local gets
	 * inherited-attribute equations.
	 */
	public static final Lazy[] localDecSites = new Lazy[PifElseStmt.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PifElseStmt.num_local_attrs][];
	/**
	 * This array is never filled here, because the production does not forward (hasForward returns
	 * false).
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PifElseStmt.num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PifElseStmt.num_local_attrs];

	/**
	 * Each child field holds either the value passed to the constructor or, after its getter has
	 * run, the forced result. The getters write the result back, so later calls reuse it.
	 */
	private Object child_ifKwd;
	private Object child_lparen;
	private Object child_condition;
	private Object child_rparen;
	private Object child_th;
	private Object child_elseKwd;
	private Object child_el;

	/**
	 * Primary constructor. The children are stored exactly as given, without forcing, so thunks
	 * stay lazy until a getter or an equation needs them.
	 */
	public PifElseStmt(final NOriginInfo origin, final boolean isUniqueInvocation, Object ifKwd, Object lparen, Object condition, Object rparen, Object th, Object elseKwd, Object el) {
		super(origin, isUniqueInvocation);
		this.child_ifKwd = ifKwd;
		this.child_lparen = lparen;
		this.child_condition = condition;
		this.child_rparen = rparen;
		this.child_th = th;
		this.child_elseKwd = elseKwd;
		this.child_el = el;
	}

	/**
	 * This and the next two shorter constructors default the origin to null and isUniqueInvocation
	 * to false.
	 */
	public PifElseStmt(final NOriginInfo origin, Object ifKwd, Object lparen, Object condition, Object rparen, Object th, Object elseKwd, Object el) { this(origin, false, ifKwd, lparen, condition, rparen, th, elseKwd, el); }

	public PifElseStmt(final boolean isUniqueInvocation, Object ifKwd, Object lparen, Object condition, Object rparen, Object th, Object elseKwd, Object el) { this(null, isUniqueInvocation, ifKwd, lparen, condition, rparen, th, elseKwd, el); }

	public PifElseStmt(Object ifKwd, Object lparen, Object condition, Object rparen, Object th, Object elseKwd, Object el) { this(null, ifKwd, lparen, condition, rparen, th, elseKwd, el); }

	/**
	 * Util.demand produces the child from the stored value, and the cast fixes its token type. The
	 * result is written back into the field so the next call skips that work. A value of another
	 * type fails here with a ClassCastException.
	 */
	public final TIf_kwd getChild__G_6() {
		TIf_kwd result = (TIf_kwd)Util.demand(this.child_ifKwd); 
		this.child_ifKwd = result;
		return result; 
	}

	/**
	 * The same demand-and-cache pattern applies to the left-parenthesis token.
	 */
	public final TLParen_t getChild__G_5() {
		TLParen_t result = (TLParen_t)Util.demand(this.child_lparen); 
		this.child_lparen = result;
		return result; 
	}

	/**
	 * The condition is one of the three decorable children; its inherited values come from
	 * childInheritedAttributes[i_condition].
	 */
	public final NExpr getChild_condition() {
		NExpr result = (NExpr)Util.demand(this.child_condition); 
		this.child_condition = result;
		return result; 
	}

	/**
	 * The same demand-and-cache pattern applies to the right-parenthesis token.
	 */
	public final TRParen_t getChild__G_3() {
		TRParen_t result = (TRParen_t)Util.demand(this.child_rparen); 
		this.child_rparen = result;
		return result; 
	}

	/**
	 * The then-branch is decorable, and its inherited equations sit in the i_th row.
	 */
	public final NProductionStmt getChild_th() {
		NProductionStmt result = (NProductionStmt)Util.demand(this.child_th); 
		this.child_th = result;
		return result; 
	}

	/**
	 * The same demand-and-cache pattern applies to the else keyword.
	 */
	public final TElse_kwd getChild__G_1() {
		TElse_kwd result = (TElse_kwd)Util.demand(this.child_elseKwd); 
		this.child_elseKwd = result;
		return result; 
	}

	/**
	 * The else-branch is decorable, and its inherited equations sit in the i_el row.
	 */
	public final NProductionStmt getChild_el() {
		NProductionStmt result = (NProductionStmt)Util.demand(this.child_el); 
		this.child_el = result;
		return result; 
	}

	@Override
	public final PifElseStmt updateAnnos(final Object[] annos) {
		// Only nodes not marked unique may be copied this way; with Java assertions disabled this
		// check is not performed.
		assert !this.isUnique;
		// A null array means nothing changes, so the same node is returned instead of a copy.
		if (annos == null) return this;
		assert annos.length == 0;
		
		// The fields are passed unforced, so any pending child thunks are shared with the copy.
		// The constructor used here sets isUniqueInvocation to false.
		return new PifElseStmt(this.origin, this.child_ifKwd, this.child_lparen, this.child_condition, this.child_rparen, this.child_th, this.child_elseKwd, this.child_el);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "_G_6";
			case 1: return "_G_5";
			case 2: return "condition";
			case 3: return "_G_3";
			case 4: return "th";
			case 5: return "_G_1";
			case 6: return "el";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			case 4: return true;
			case 5: return false;
			case 6: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild__G_6();
			case 1: return this.getChild__G_5();
			case 2: return this.getChild_condition();
			case 3: return this.getChild__G_3();
			case 4: return this.getChild_th();
			case 5: return this.getChild__G_1();
			case 6: return this.getChild_el();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_ifKwd;
			case 1: return this.child_lparen;
			case 2: return this.child_condition;
			case 3: return this.child_rparen;
			case 4: return this.child_th;
			case 5: return this.child_elseKwd;
			case 6: return this.child_el;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	/**
	 * The count is fixed at seven, matching the child slots and Prodleton.getChildCount.
	 */
	@Override public final int getNumberOfChildren() { return 7; }

	/**
	 * These lookups read the tables shared by all instances. They give null for any attribute
	 * whose equation was never installed, which includes every slot before
	 * initProductionAttributeDefinitions runs.
	 */
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	@Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PifElseStmt(this.origin, this.child_ifKwd, this.child_lparen, context.childUndecoratedLazy(i_condition), this.child_rparen, context.childUndecoratedLazy(i_th), this.child_elseKwd, context.childUndecoratedLazy(i_el));
	}

	@Override public boolean hasForward() { return false; }

	/**
	 * hasForward reports false, so this method throws a SilverInternalError naming the production
	 * if it is ever called.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:modification:copper:ifElseStmt" + " erroneously claimed to forward");
	}

	/**
	 * The forward and local accessors below all read the static tables that every instance shares;
	 * the key is an Init local-attribute index.
	 */
	@Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	@Override public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	@Override public Lazy getLocal(final int key) { return localAttributes[key]; }

	@Override public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override public final int getNumberOfLocalAttrs() { return PifElseStmt.num_local_attrs; }

	@Override public final String getNameOfLocalAttr(final int index) { return PifElseStmt.occurs_local[index]; }

	/**
	 * The full production name; the same string appears in error messages, in Prodleton.getName
	 * and in Factory.toString.
	 */
	@Override public String getName() { return "silver:compiler:modification:copper:ifElseStmt"; }

	// Copies this node with a new origin, duplicating the decorable children.
	@Override
	public NProductionStmt duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; without one, only
		// this node is recorded. Both branches use the same notes and the SET_AT_NEW_OIT marker.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The token fields are passed through unforced. The condition and both branches are forced
		// and duplicated with a null redex, so the copied subtree gets fresh origins, while
		// isUnique is carried over.
		return new PifElseStmt(oi, this.isUnique, this.child_ifKwd, this.child_lparen, this.getChild_condition().duplicate(null, notes), this.child_rparen, this.getChild_th().duplicate(null, notes), this.child_elseKwd, this.getChild_el().duplicate(null, notes));
	}

	@Override
	public NProductionStmt updateOriginInfo(NOriginInfo oi) {
		return new PifElseStmt(oi, this.isUnique, this.child_ifKwd, this.child_lparen, this.child_condition, this.child_rparen, this.child_th, this.child_elseKwd, this.child_el);
	}

	/**
	 * A single shared Prodleton, returned by getProdleton and used to rebuild nodes reflectively.
	 */
	public static final RTTIManager.Prodleton<PifElseStmt> prodleton = new Prodleton();

	/**
	 * Reflection support: rebuilds a node from AST values and reports the production's name,
	 * signature and child layout.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PifElseStmt> {

		@Override
		public PifElseStmt reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			// Unification is tried against the fixed ProductionStmt type, and on failure the error
			// message names both types.
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:ifElseStmt AST.");
			}

			// The arity is checked before childASTs is indexed, so a short array fails with a
			// SilverError rather than an index exception.
			if (childASTs.length != 7) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:ifElseStmt expected 7 child(ren), but got " + childASTs.length + ".");
			}

			// The expected annotation list is empty, so Arrays.equals rejects any non-empty
			// annotationNames array.
			final String[] expectedAnnotationNames = new String []  {
			};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:ifElseStmt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			// Each child is reified on its own. A SilverException is wrapped in a
			// ChildReifyTraceException that carries the production name, the child's name, the
			// arity 7 and the child's index, so a failure points to the exact slot.
			Object reified_ifKwd = null;
			try {
				reified_ifKwd =
					common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:If_kwd"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "_G_6", 7, 0, e);
			}

			Object reified_lparen = null;
			try {
				reified_lparen =
					common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "_G_5", 7, 1, e);
			}

			Object reified_condition = null;
			try {
				// The condition is reified only as an Expr; its Boolean requirement is checked
				// later by the errCheck1 equations, not here.
				reified_condition =
					common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "condition", 7, 2, e);
			}

			Object reified_rparen = null;
			try {
				reified_rparen =
					common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "_G_3", 7, 3, e);
			}

			Object reified_th = null;
			try {
				// Both branches are reified with the same ProductionStmt type.
				reified_th =
					common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "th", 7, 4, e);
			}

			Object reified_elseKwd = null;
			try {
				reified_elseKwd =
					common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Else_kwd"), childASTs[5]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "_G_1", 7, 5, e);
			}

			Object reified_el = null;
			try {
				reified_el =
					common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"), childASTs[6]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "el", 7, 6, e);
			}

			// The rebuilt node's origin points at the original AST, together with the rules and
			// the SET_FROM_REIFICATION_OIT marker. The constructor used leaves isUniqueInvocation
			// false.
			return new PifElseStmt(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), reified_ifKwd, reified_lparen, reified_condition, reified_rparen, reified_th, reified_elseKwd, reified_el);
		}

		@Override
		public PifElseStmt constructDirect (Object[] children, Object[] annotations) {
			int counter = 0;

			// Each read takes the next slot, so children[0] becomes the if keyword and children[6]
			// becomes the else-branch.
			final Object child_ifKwd = children[counter]; counter++;
			final Object child_lparen = children[counter]; counter++;
			final Object child_condition = children[counter]; counter++;
			final Object child_rparen = children[counter]; counter++;
			final Object child_th = children[counter]; counter++;
			final Object child_elseKwd = children[counter]; counter++;
			final Object child_el = children[counter]; counter++;

			counter = 0;

			return new PifElseStmt(child_ifKwd, child_lparen, child_condition, child_rparen, child_th, child_elseKwd, child_el);
		}

		@Override
		public String getName() { return "silver:compiler:modification:copper:ifElseStmt"; }

		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:If_kwd silver:compiler:definition:core:LParen_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RParen_t silver:compiler:definition:core:ProductionStmt silver:compiler:definition:core:Else_kwd silver:compiler:definition:core:ProductionStmt)"; }

		@Override
		public int getChildCount() { return 7; }

		@Override
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return PifElseStmt.occurs_inh; }
		/**
		 * These methods hand out the same static arrays the node itself uses, so changes made
		 * through them affect every instance.
		 */
		@Override public String[] getChildNames() { return PifElseStmt.childNames; }
		@Override public String[] getChildTypes() { return PifElseStmt.childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return PifElseStmt.childInheritedAttributes; }
	}

	/**
	 * Every instance returns the one shared prodleton.
	 */
	@Override public RTTIManager.Prodleton<PifElseStmt> getProdleton() { return prodleton; }

	/**
	 * The factory used when this production is called as a function value.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {

		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PifElseStmt(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds the curried function type. A seven-argument function type is applied in turn
			// to the seven child types, with If_kwd innermost, and finally to the ProductionStmt
			// result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]), new BaseTypeRep("silver:compiler:definition:core:If_kwd")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new BaseTypeRep("silver:compiler:definition:core:Else_kwd")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() { return "silver:compiler:modification:copper:ifElseStmt"; }
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Installs every attribute equation into the static tables; until it runs those tables hold
	 * only nulls, so it must be called before any node of this production is decorated. Each
	 * equation is a Lazy evaluated against the node's DecoratedNode context. For the errors
	 * collection, the base and every piece must land on the same holder object.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse equation. Right-nested string appends produce a tab, "if (", the condition's
		// unparse, ") ", the then-branch's unparse, a newline followed by "else ", and the
		// else-branch's unparse. For a condition x with branches a; and b; the result is a tab,
		// "if (x) a;", a newline, then "else b;".
		PifElseStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// Each later piece is wrapped in a Thunk, so the rest of the string is built only
				// when the append forces it.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("\t"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@java.lang.Override
					public final java.lang.Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("if ("), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@java.lang.Override
							public final java.lang.Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_condition, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@java.lang.Override
									public final java.lang.Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(") "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@java.lang.Override
											public final java.lang.Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_th, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt), new Thunk<Object>(new Thunk.Evaluable<Object>() {
													@java.lang.Override
													public final java.lang.Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("\nelse "), context.childDecoratedSynthesizedLazy(i_el, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt)}, null);
													}
												})}, null);
											}
										})}, null);
									}
								})}, null);
							}
						})}, null);
					}
				})}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				// Gives the span in the grammar source that defines this equation.
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 200, 2, 200, 101, 7101, 7200);
			}
		};

		// Copy-down equation: the condition receives the parent's config unchanged. The slot is
		// indexed with Expr's attribute number while the value is read with ProductionStmt's
		// number, so the two index spaces must not be swapped.
		PifElseStmt.childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 201, 2, 201, 70, 7203, 7271);
			}
		};

		// The then-branch receives the same config value, this time using ProductionStmt's index
		// on both sides.
		PifElseStmt.childInheritedAttributes[i_th][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 201, 2, 201, 70, 7203, 7271);
			}
		};

		// The else-branch receives the parent's config in the same way.
		PifElseStmt.childInheritedAttributes[i_el][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 201, 2, 201, 70, 7203, 7271);
			}
		};

		// grammarName is copied down to the condition using the same pattern; the next two blocks
		// copy it to each branch.
		PifElseStmt.childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 201, 2, 201, 70, 7203, 7271);
			}
		};

		PifElseStmt.childInheritedAttributes[i_th][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 201, 2, 201, 70, 7203, 7271);
			}
		};

		PifElseStmt.childInheritedAttributes[i_el][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 201, 2, 201, 70, 7203, 7271);
			}
		};

		// compiledGrammars is copied unchanged to the condition, and then to both branches in the
		// following blocks.
		PifElseStmt.childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 201, 2, 201, 70, 7203, 7271);
			}
		};

		PifElseStmt.childInheritedAttributes[i_th][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 201, 2, 201, 70, 7203, 7271);
			}
		};

		PifElseStmt.childInheritedAttributes[i_el][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 201, 2, 201, 70, 7203, 7271);
			}
		};

		// env is passed down unchanged to all three decorated children, so neither branch can see
		// bindings that the other introduces.
		PifElseStmt.childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 201, 2, 201, 70, 7203, 7271);
			}
		};

		PifElseStmt.childInheritedAttributes[i_th][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 201, 2, 201, 70, 7203, 7271);
			}
		};

		PifElseStmt.childInheritedAttributes[i_el][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 201, 2, 201, 70, 7203, 7271);
			}
		};

		// frame is passed to all three children unchanged; it is the same value that the
		// permitActions check below decorates.
		PifElseStmt.childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 201, 2, 201, 70, 7203, 7271);
			}
		};

		PifElseStmt.childInheritedAttributes[i_th][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 201, 2, 201, 70, 7203, 7271);
			}
		};

		PifElseStmt.childInheritedAttributes[i_el][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 201, 2, 201, 70, 7203, 7271);
			}
		};

		// errors is a collection attribute. The CAerrors holder is created only if no earlier
		// block has made it, so the base and all pieces land on one object. The same guard repeats
		// before each contribution, so each block works no matter which one runs first.
		if (PifElseStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			PifElseStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		}

		((common.CollectionAttribute)PifElseStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// The second argument is a Thunk, so the branches' errors are demanded only when
				// the appended list is actually walked.
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_condition, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@java.lang.Override
					public final java.lang.Object eval() {
						return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_th, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt), context.childDecoratedSynthesizedLazy(i_el, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt)}, null);
					}
				})}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 201, 2, 201, 70, 7203, 7271);
			}
		});

		// This is the same guard as above; by this point the holder normally already exists and is
		// reused.
		if (PifElseStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			PifElseStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		}

		((common.CollectionAttribute)PifElseStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return (ConsCell)(!((java.lang.Boolean)((common.Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@java.lang.Override
					public final java.lang.Object eval() {
						// The error is built from this node's own context, so it is reported at
						// the whole if statement rather than at the condition.
						return (Object)silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("If statement is only permitted in action blocks"));
					}
				}), ConsCell.nil) : ConsCell.nil);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 203, 2, 206, 12, 7275, 7414);
			}
		});

		// Java translation: joins "if(", the condition's translation, ") {", the then-branch's
		// translation, "} else {", the else-branch's translation and "}". For translations c, A
		// and B the result is if(c) {A} else {B}. Unlike the unparse equation, all three children
		// are decorated and forced here.
		PifElseStmt.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// Each child's translation is cast to StringCatter, so a child that yields any
				// other type makes this equation throw a ClassCastException.
				return (Object)new common.StringCatter(new common.StringCatter("if("), new common.StringCatter(((common.StringCatter)context.childDecorated(i_condition).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr)), new common.StringCatter(new common.StringCatter(") {"), new common.StringCatter(((common.StringCatter)context.childDecorated(i_th).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt)), new common.StringCatter(new common.StringCatter("} else {"), new common.StringCatter(((common.StringCatter)context.childDecorated(i_el).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt)), new common.StringCatter("}")))))));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 208, 2, 208, 97, 7418, 7513);
			}
		};

		// Origin rules are reset to the empty list for the condition here and for both branches
		// below, so this node's rules are not passed down to them.
		PifElseStmt.childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return (ConsCell)ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 210, 2, 210, 29, 7517, 7544);
			}
		};

		// The condition is always told it is not a root.
		PifElseStmt.childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return (java.lang.Boolean)false;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 211, 2, 211, 27, 7547, 7572);
			}
		};

		PifElseStmt.childInheritedAttributes[i_th][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return (ConsCell)ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 212, 2, 212, 22, 7575, 7595);
			}
		};

		PifElseStmt.childInheritedAttributes[i_el][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return (ConsCell)ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 213, 2, 213, 22, 7598, 7618);
			}
		};

		// errCheck1 is a local TypeCheck node. It receives the parent's finalSubst here, and its
		// downSubst further down.
		PifElseStmt.localInheritedAttributes[Init.silver_compiler_modification_copper_ProductionStmt_sv_215_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 215, 42, 215, 80, 7662, 7700);
			}
		};

		// First substitution pass: the parent's downSubst goes into the condition, the condition's
		// upSubst feeds errCheck1, and errCheck1's upSubst becomes this statement's upSubst. The
		// branches stay outside this chain, and each starts from the parent's downSubst.
		PifElseStmt.childInheritedAttributes[i_condition][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 217, 2, 217, 62, 7704, 7764);
			}
		};

		PifElseStmt.localInheritedAttributes[Init.silver_compiler_modification_copper_ProductionStmt_sv_215_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.childDecorated(i_condition).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 217, 2, 217, 62, 7704, 7764);
			}
		};

		// upSubst is read from errCheck1, so evaluating it decorates the local check and, through
		// that check, the condition.
		PifElseStmt.synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.localDecorated(Init.silver_compiler_modification_copper_ProductionStmt_sv_215_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 217, 2, 217, 62, 7704, 7764);
			}
		};

		// Second pass: the parent's downSubst2 goes into the condition, and the condition's
		// upSubst2 becomes this node's upSubst2, with no branch involved.
		PifElseStmt.childInheritedAttributes[i_condition][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 218, 2, 218, 53, 7767, 7818);
			}
		};

		PifElseStmt.synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.childDecorated(i_condition).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 218, 2, 218, 53, 7767, 7818);
			}
		};

		// The condition's finalSubst is the parent's finalSubst, the same value that errCheck1
		// receives.
		PifElseStmt.childInheritedAttributes[i_condition][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 220, 2, 220, 40, 7822, 7860);
			}
		};

		// Each branch gets the parent's downSubst. It then takes its own upSubst back as its
		// downSubst2 and its own upSubst2 as its finalSubst, so it completes its substitutions
		// without the condition or the other branch.
		PifElseStmt.childInheritedAttributes[i_th][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 222, 2, 222, 31, 7866, 7895);
			}
		};

		// This equation reads the then-branch's own upSubst. That self-reference can only be
		// evaluated if the branch's upSubst does not depend on its downSubst2.
		PifElseStmt.childInheritedAttributes[i_th][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.childDecorated(i_th).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 223, 2, 223, 29, 7898, 7925);
			}
		};

		PifElseStmt.childInheritedAttributes[i_th][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.childDecorated(i_th).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 224, 2, 224, 30, 7928, 7956);
			}
		};

		// The else-branch is threaded exactly like the then-branch: the parent's downSubst comes
		// in, then its own upSubst and upSubst2 feed back in as downSubst2 and finalSubst.
		PifElseStmt.childInheritedAttributes[i_el][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 226, 2, 226, 31, 7962, 7991);
			}
		};

		PifElseStmt.childInheritedAttributes[i_el][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.childDecorated(i_el).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 227, 2, 227, 29, 7994, 8021);
			}
		};

		PifElseStmt.childInheritedAttributes[i_el][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.childDecorated(i_el).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_ProductionStmt);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 228, 2, 228, 30, 8024, 8052);
			}
		};

		// errCheck1 is a Pcheck that compares the condition's typerep, passed lazily, with a newly
		// built Boolean type. Its typeerror and leftpp results drive the error piece below.
		PifElseStmt.localAttributes[Init.silver_compiler_modification_copper_ProductionStmt_sv_215_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// The Boolean type gets a new construction origin derived from this node.
				return new Pcheck(false, context.childDecoratedSynthesizedLazy(i_condition, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), new PboolType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 230, 2, 230, 51, 8056, 8105);
			}
		};

		// This guard repeats the collection-holder check so that this piece also joins the shared
		// errors object.
		if (PifElseStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			PifElseStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		}

		((common.CollectionAttribute)PifElseStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return (ConsCell)(((java.lang.Boolean)context.localDecorated(Init.silver_compiler_modification_copper_ProductionStmt_sv_215_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@java.lang.Override
					public final java.lang.Object eval() {
						// Unlike the action-block error, this error is located at the condition
						// child through childDecoratedLazy.
						return (Object)silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_condition), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@java.lang.Override
							public final java.lang.Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("if condition has type "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@java.lang.Override
									public final java.lang.Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@java.lang.Override
											public final java.lang.Object eval() {
												// leftpp is demanded only when the message string is
												// actually built.
												return context.localDecorated(Init.silver_compiler_modification_copper_ProductionStmt_sv_215_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
											}
										}), new common.StringCatter(" which is not a Boolean")}, null);
									}
								})}, null);
							}
						}));
					}
				}), ConsCell.nil) : ConsCell.nil);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 231, 2, 234, 15, 8108, 8281);
			}
		});

	}

}
