/*
 * Implements the convenience-aspect declaration as a node that only forwards. Its four children
 * are stored lazily and forced on first access; aspectLHS comes in already decorated, so it is
 * never decorated, undecorated or duplicated here. evalForward reads the rules and groups them by
 * the production their head pattern names. For each group it builds an aspect production whose
 * single equation is a case over freshly named children, then adds a default aspect when a
 * variable or wildcard rule exists; the private helpers build rules, tokens, equations and bodies.
 * The prodleton and factory let the runtime build the node from an AST or from argument arrays.
 */
package silver.compiler.extension.convenienceaspects;

/**
 * "aspect attr on top::NT using = of | prod1(a, b) -> e1 | _ -> e2 end": one aspect production for each production the rules name, whose equation for attr matches the children against the rules about that production (the variable and wildcard rules included, in the order written), and an aspect default production with the first variable or wildcard rule.
 */
public final class PconvenienceAspects extends silver.compiler.definition.core.NAGDcl {

	/**
	 * Child indexes, in the same order as childNames, the constructor arguments and every switch
	 * below.
	 */
	public static final int i_attr = 0;
	public static final int i_aspectLHS = 1;
	public static final int i_eqKind = 2;
	public static final int i_ml = 3;
	public static final String[] childNames = {"attr", "aspectLHS", "eqKind", "ml"};
	/**
	 * Entry 1 is null, and child 1 gets no inherited-attribute table in the static block:
	 * aspectLHS is typed as a decorated ConvAspectLHS in reify and getType, and isChildDecorable
	 * says false for it.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind", "silver:compiler:extension:patternmatching:MRuleList"};

	/**
	 * Sized from Init's counter; reading it loads Init first, so the size is whatever Init's slot
	 * constants took, and no constant there takes a slot for this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_convenienceAspects;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Rows 0, 2 and 3 are sized by the inherited-attribute count of that child's nonterminal;
		// row 1 stays null.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[silver.compiler.extension.patternmatching.NMRuleList.num_inh_attrs];
	}

	/**
	 * Each child slot holds either a thunk or the value itself; the getters demand it and write
	 * the result back.
	 */
	private Object child_attr;
	private Object child_aspectLHS;
	private Object child_eqKind;
	private Object child_ml;

	public PconvenienceAspects(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attr, final Object c_aspectLHS, final Object c_eqKind, final Object c_ml) {
		super(origin, isUniqueInvocation);
		this.child_attr = c_attr;
		this.child_aspectLHS = c_aspectLHS;
		this.child_eqKind = c_eqKind;
		this.child_ml = c_ml;
	}

	public PconvenienceAspects(final silver.core.NOriginInfo origin, final Object c_attr, final Object c_aspectLHS, final Object c_eqKind, final Object c_ml) {
		this(origin, false, c_attr, c_aspectLHS, c_eqKind, c_ml);
	}

	public PconvenienceAspects(final boolean isUniqueInvocation, final Object c_attr, final Object c_aspectLHS, final Object c_eqKind, final Object c_ml) {
		this(null, isUniqueInvocation, c_attr, c_aspectLHS, c_eqKind, c_ml);
	}

	public PconvenienceAspects(final Object c_attr, final Object c_aspectLHS, final Object c_eqKind, final Object c_ml) {
		this((silver.core.NOriginInfo) null, c_attr, c_aspectLHS, c_eqKind, c_ml);
	}

	/**
	 * Demands the child, then stores the result over the thunk so later calls skip evaluation; the
	 * other three getters work the same way.
	 */
	public final silver.compiler.definition.core.NQNameAttrOccur getChild_attr() {
		final silver.compiler.definition.core.NQNameAttrOccur result = (silver.compiler.definition.core.NQNameAttrOccur) common.Util.demand(this.child_attr);
		this.child_attr = result;
		return result;
	}

	/**
	 * Typed as a DecoratedNode, since this child is passed in decorated.
	 */
	public final common.DecoratedNode getChild_aspectLHS() {
		final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(this.child_aspectLHS);
		this.child_aspectLHS = result;
		return result;
	}

	public final silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind getChild_eqKind() {
		final silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind result = (silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind) common.Util.demand(this.child_eqKind);
		this.child_eqKind = result;
		return result;
	}

	public final silver.compiler.extension.patternmatching.NMRuleList getChild_ml() {
		final silver.compiler.extension.patternmatching.NMRuleList result = (silver.compiler.extension.patternmatching.NMRuleList) common.Util.demand(this.child_ml);
		this.child_ml = result;
		return result;
	}

	@Override
	public final PconvenienceAspects updateAnnos(final Object[] annos) {
		// No annotations: a null array returns this node, any other array must be empty, and the
		// copy keeps origin and children but always has isUnique false. Both checks are
		// assertions, so they only run when assertions are enabled.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PconvenienceAspects(this.origin, this.child_attr, this.child_aspectLHS, this.child_eqKind, this.child_ml);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "attr";
		case 1: return "aspectLHS";
		case 2: return "eqKind";
		case 3: return "ml";
		default: return null;
		}
	}

	/**
	 * False only for child 1, the already decorated aspectLHS.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
		case 3: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_attr();
		case 1: return getChild_aspectLHS();
		case 2: return getChild_eqKind();
		case 3: return getChild_ml();
		default: return null;
		}
	}

	/**
	 * Unlike getChild, returns the stored slot as is, so a thunk is neither forced nor replaced.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_attr;
		case 1: return this.child_aspectLHS;
		case 2: return this.child_eqKind;
		case 3: return this.child_ml;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site; null for every index.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() { return 4; }

	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Children 0, 2 and 3 are taken back in undecorated form from the context; aspectLHS is
		// kept as stored, since this node never decorated it.
		return new PconvenienceAspects(this.origin, this.isUnique, context.childUndecoratedLazy(0), this.child_aspectLHS, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
	}

	@Override
	public boolean hasForward() { return true; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Origin context that ties every node built below to this node as its origin.
		final common.OriginContext oc = new common.OriginContext(context.getNode(), null);
		final common.DecoratedNode lhs = (common.DecoratedNode) context.childAsIs(i_aspectLHS);
		// Read once and used as the left-hand name in every aspect signature and equation built
		// below.
		final Object aspectName = lhs.synthesized(Init.silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS);
		// The rules in the order written (collecting them gives them reversed).
		final java.util.ArrayList<Object> rules = new java.util.ArrayList<>();
		// Each collected rule is inserted at the front, which undoes the reversal: collected [r3,
		// r2, r1] becomes [r1, r2, r3].
		for (common.ConsCell l = PcollectMatchRulesfromMRuleList.invoke(oc, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_ml), oc), common.ConsCell.nil); !l.isNull(); l = l.tail())
			rules.add(0, l.headLazy());
		// The productions the rules name, in order of first mention; the variable and wildcard
		// rules apply to every production.
		final java.util.LinkedHashMap<String, common.Node> prods = new java.util.LinkedHashMap<>();
		// For each production name, the first rule about it; that rule supplies the child shape
		// used for that production's generated names.
		final java.util.LinkedHashMap<String, Object> firstRule = new java.util.LinkedHashMap<>();
		// The first variable or wildcard rule, or null if there is none; when it stays null, no
		// default aspect is made.
		Object firstDefault = null;
		for (final Object r : rules) {
			final common.Node qn = headProduction(oc, r);
			if (qn == null) { if (firstDefault == null) firstDefault = r; continue; }
			final String n = nameOf(qn);
			// A later rule for a name already seen changes neither map, and the maps keep
			// first-mention order. For A(x) -> 1 | _ -> 2 | B(y) -> 3 | A(z) -> 4, prods holds A
			// then B, firstRule holds the A(x) and B(y) rules, and firstDefault holds the _ rule.
			if (!prods.containsKey(n)) { prods.put(n, qn); firstRule.put(n, r); }
		}
		final java.util.ArrayList<common.Node> aspects = new java.util.ArrayList<>();
		for (final String n : prods.keySet()) {
			// One aspect of production n: a fresh name for each of its children, then
			// "case <names> of <rules on the children> end" as the equation.
			final common.Node shape = withPatterns(firstRule.get(n), PextractSubPatternListsFromProdPatterns.invoke(oc, ((common.Node) common.Util.demand(firstRule.get(n))).getChildLazy(0)), null);
			final common.ConsCell names = PmakeGeneratedNamesFromMatchRule.invoke(oc, shape);
			final java.util.ArrayList<Object> caseRules = new java.util.ArrayList<>();
			// All rules are scanned again in written order, so the case keeps source order with
			// default rules interleaved. In the example above, A's case gets x -> 1, then the _
			// rule, then z -> 4.
			for (final Object r : rules) {
				final common.Node qn = headProduction(oc, r);
				if (qn == null) {
					// A variable or wildcard rule matches any children; a variable names the tree itself.
					final common.Node rn = (common.Node) common.Util.demand(r);
					// Patterns become wildcards built from the shape, matching the scrutinees. The
					// expression is rebuilt from the rule's own pattern list, the decorated LHS
					// and its original expression, which is the rule's last child.
					caseRules.add(withPatterns(r, PmakeWildcardsFromMatchRule.invoke(oc, shape),
						PmakeWildcardExprFromPatternList.invoke(oc, rn.getChildLazy(0), lhs, rn.getChildLazy(rn.getNumberOfChildren() - 1))));
				} else if (nameOf(qn).equals(n)) {
					caseRules.add(withPatterns(r, PextractSubPatternListsFromProdPatterns.invoke(oc, ((common.Node) common.Util.demand(r)).getChildLazy(0)), null));
				}
			}
			common.ConsCell caseRuleList = common.ConsCell.nil;
			// Folds from the end so the list keeps caseRules' order: [a, b] gives cons(a, cons(b,
			// nil)).
			for (int i = caseRules.size() - 1; i >= 0; i--) caseRuleList = new common.ConsCell(caseRules.get(i), caseRuleList);
			common.ConsCell scrutinees = common.ConsCell.nil;
			java.util.ArrayList<Object> nameList = new java.util.ArrayList<>();
			// The names are copied into a list so both lists below can be built from the end while
			// keeping the names' order.
			for (common.ConsCell l = names; !l.isNull(); l = l.tail()) nameList.add(l.headLazy());
			// Scrutinees: one plain name reference per generated name, in the same order.
			for (int i = nameList.size() - 1; i >= 0; i--)
				scrutinees = new common.ConsCell(new silver.compiler.definition.core.PbaseExpr(oc.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(oc.makeNewConstructionOrigin(true), false, nameList.get(i))), scrutinees);
			common.Node rhs = new silver.compiler.definition.core.PaspectRHSElemNil(oc.makeNewConstructionOrigin(true), false);
			// Signature right-hand side: the same names bound in the same order, so each scrutinee
			// refers to a child bound here. With names [n1, n2] this gives cons(n1, cons(n2,
			// nil)).
			for (int i = nameList.size() - 1; i >= 0; i--)
				rhs = new silver.compiler.definition.core.PaspectRHSElemCons(oc.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PaspectRHSElemId(oc.makeNewConstructionOrigin(true), false, nameList.get(i)), rhs);
			// Builds "case n1, n2 of rules end" through the concrete-syntax production, with an
			// empty optional bar token; every token takes its location from loc.
			final common.Node caseExpr = new silver.compiler.extension.patternmatching.PcaseExpr_c(oc.makeNewConstructionOrigin(true), false,
				new silver.compiler.extension.patternmatching.TCase_kwd(s("case"), loc(oc)), PmakeExprsFromExprList.invoke(oc, scrutinees),
				new silver.compiler.extension.patternmatching.TOf_kwd(s("of"), loc(oc)), new silver.compiler.extension.patternmatching.TOpt_Vbar_t(s(""), loc(oc)),
				PmakeMRuleListFromListMatchRules.invoke(oc, caseRuleList), new silver.compiler.definition.core.TEnd_kwd(s("end"), loc(oc)));
			// prods.get(n) is the QName from the first rule about n, reused as the aspect's
			// production name; the body holds one equation that gives attr on aspectName the value
			// of the case.
			aspects.add(new silver.compiler.definition.core.PaspectProductionDcl(oc.makeNewConstructionOrigin(true), false,
				new silver.compiler.definition.core.TAspect_kwd(s("aspect"), loc(oc)), new silver.compiler.definition.core.TProduction_kwd(s("production"), loc(oc)), prods.get(n),
				new silver.compiler.definition.core.PaspectProductionSignature(oc.makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.core.PaspectProductionLHSId(oc.makeNewConstructionOrigin(true), false, aspectName),
					new silver.compiler.definition.core.TCCEQ_t(s("::="), loc(oc)), rhs),
				body(oc, equation(oc, context, aspectName, caseExpr).head())));
		}
		// Without a variable or wildcard rule, only the named productions get an equation.
		if (firstDefault != null) {
			// Every other production: a default aspect with the first variable or wildcard rule.
			final common.Node rn = (common.Node) common.Util.demand(firstDefault);
			// The same expression rebuild as for default rules inside a case, but used directly,
			// with no case around it.
			final Object e = PmakeWildcardExprFromPatternList.invoke(oc, rn.getChildLazy(0), lhs, rn.getChildLazy(rn.getNumberOfChildren() - 1));
			// The default signature pairs aspectName with the type that the LHS synthesizes as
			// aspectType.
			aspects.add(new silver.compiler.modification.defaultattr.PaspectDefaultProduction(oc.makeNewConstructionOrigin(true), false,
				new silver.compiler.definition.core.TAspect_kwd(s("aspect"), loc(oc)), new silver.compiler.modification.defaultattr.TDefault_kwd(s("default"), loc(oc)),
				new silver.compiler.definition.core.TProduction_kwd(s("production"), loc(oc)),
				new silver.compiler.modification.defaultattr.PaspectDefaultProductionSignature(oc.makeNewConstructionOrigin(true), false, aspectName,
					new silver.compiler.definition.core.TColonColon_t(s("::"), loc(oc)),
					lhs.synthesized(Init.silver_compiler_extension_convenienceaspects_aspectType__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS),
					new silver.compiler.definition.core.TCCEQ_t(s("::="), loc(oc))),
				body(oc, equation(oc, context, aspectName, e).head())));
		}
		// Joins the aspects from the end onto an empty declaration: two aspects give append(a0,
		// append(a1, empty)). With no named production and no default rule, the result is just the
		// empty declaration.
		common.Node result = new silver.compiler.definition.core.PemptyAGDcl(oc.makeNewConstructionOrigin(true), false);
		for (int i = aspects.size() - 1; i >= 0; i--)
			result = new silver.compiler.definition.core.PappendAGDcl(oc.makeNewConstructionOrigin(true), false, aspects.get(i), result);
		// The forward is a forwarding copy whose origin points back at this node.
		return result.duplicateForForwarding(context.getNode(), "AbstractSyntax.sv:200:14");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }

	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }

	@Override
	public common.Lazy getLocal(final int index) { return localAttributes[index]; }

	@Override
	public common.Lazy getLocalDecSite(final int index) { return localDecSites[index]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "silver:compiler:extension:convenienceaspects:convenienceAspects"; }

	@Override
	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex the copy records both this node and the redex; without one it records only
		// this node.
		final silver.core.NOriginInfo oi;
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		// Children 0, 2 and 3 are duplicated deeply with the same notes; aspectLHS is shared as
		// stored, since it is already decorated.
		return new PconvenienceAspects(oi, this.isUnique, ((silver.compiler.definition.core.NQNameAttrOccur) this.getChild_attr()).duplicate(null, notes), this.child_aspectLHS, ((silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind) this.getChild_eqKind()).duplicate(null, notes), ((silver.compiler.extension.patternmatching.NMRuleList) this.getChild_ml()).duplicate(null, notes));
	}

	@Override
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Copy with a new origin; the children stay as stored, forced or not.
		return new PconvenienceAspects(oi, this.isUnique, this.child_attr, this.child_aspectLHS, this.child_eqKind, this.child_ml);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

	/**
	 * Empty: this production defines no attributes of its own, though Init still runs it before
	 * registering the prodleton.
	 */
	static void initProductionAttributeDefinitions() {

	}

	/** Where generated tokens are: the ambient origin's parsed location if there is one, else the bogus location. */
	private static silver.core.NLocation loc(final common.OriginContext oc) {
		// Both arguments go to fromMaybe as thunks, so neither location is computed until
		// fromMaybe needs it.
		return (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(oc,
			new common.Thunk<Object>(() -> silver.core.PbogusLoc.invoke(oc)),
			new common.Thunk<Object>(() -> silver.core.PgetParsedOriginLocation.invoke(oc, new silver.core.PambientOrigin(oc.makeNewConstructionOrigin(true), false)))));
	}

	/**
	 * Wraps a token's text as a Silver string.
	 */
	private static common.StringCatter s(final String x) { return new common.StringCatter(x); }

	/** The rule with child 0 (its pattern list) and, when e is not null, its expression (last child) replaced. */
	private static common.Node withPatterns(final Object rule, final Object pt, final Object e) {
		// The pattern list is child 0 and the expression is the last child; every other child is
		// copied lazily and left unforced. The node is rebuilt through the rule's own prodleton
		// with no annotations, so the result comes from the same production as the rule.
		final common.Node r = (common.Node) common.Util.demand(rule);
		final int n = r.getNumberOfChildren();
		final Object[] cs = new Object[n];
		for (int i = 0; i < n; i++) cs[i] = r.getChildLazy(i);
		cs[0] = pt;
		if (e != null) cs[n - 1] = e;
		return (common.Node) r.getProdleton().constructDirect(cs, new Object[0]);
	}

	/** The production a rule is about, as the QName of its head pattern; null for a variable or wildcard. */
	private static common.Node headProduction(final common.OriginContext oc, final Object rule) {
		// Positional and named production patterns both count, and child 0 of either is the QName.
		// Any other head pattern is treated as a variable or wildcard rule.
		final common.Node p = PextractHeadPatternFromMatchRule.invoke(oc, rule);
		if (p instanceof silver.compiler.extension.patternmatching.PprodAppPattern
		 || p instanceof silver.compiler.extension.patternmatching.PprodAppPattern_named)
			return (common.Node) p.getChild(0);
		return null;
	}

	private static String nameOf(final common.Node qn) {
		// Decorates the QName at the top with no inherited attributes and reads its name. Rules
		// are grouped by this string, so rules whose QNames give the same string share one aspect.
		return qn.decorate(common.TopNode.singleton, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName).toString();
	}

	/** aspectName.attr = e (or <-, :=, as eqKind says). */
	private static common.ConsCell equation(final common.OriginContext oc, final common.DecoratedNode context, final Object name, final Object e) {
		// The eqKind child's makeAspectEquation attribute is a node factory. It is given the LHS
		// built from the name, the attribute child in undecorated form, and e. The single
		// statement is wrapped in a one-element list, and callers use its head.
		final common.NodeFactory<?> make = (common.NodeFactory<?>) context.childDecorated(i_eqKind).synthesized(Init.silver_compiler_extension_convenienceaspects_makeAspectEquation__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind);
		final Object stmt = make.invoke(oc, new Object[] { PmakeDefinitionLHSFromName.invoke(oc, name), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_attr), oc), e }, null);
		return new common.ConsCell(stmt, common.ConsCell.nil);
	}

	private static silver.compiler.definition.core.NProductionBody body(final common.OriginContext oc, final Object stmt) {
		// Builds "{ stmt }" by appending the statement to an empty statement list.
		return new silver.compiler.definition.core.PproductionBody(oc.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TLCurly_t(s("{"), loc(oc)),
			new silver.compiler.definition.core.PproductionStmtsSnoc(oc.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PproductionStmtsNil(oc.makeNewConstructionOrigin(true), false), stmt),
			new silver.compiler.definition.core.TRCurly_t(s("}"), loc(oc)));
	}

	public static final common.RTTIManager.Prodleton<PconvenienceAspects> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PconvenienceAspects> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconvenienceAspects> {
		@Override
		public PconvenienceAspects reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenienceaspects:convenienceAspects AST.");
			if (childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenienceaspects:convenienceAspects expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenienceaspects:convenienceAspects expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_attr;
			try { c_attr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects", "attr", 4, 0, e); }
			final Object c_aspectLHS;
			try { c_aspectLHS = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS")), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects", "aspectLHS", 4, 1, e); }
			final Object c_eqKind;
			try { c_eqKind = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind"), childASTs[2]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects", "eqKind", 4, 2, e); }
			final Object c_ml;
			try { c_ml = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[3]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects", "ml", 4, 3, e); }
			return new PconvenienceAspects(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_attr, c_aspectLHS, c_eqKind, c_ml);
		}

		@Override
		public PconvenienceAspects constructDirect(final Object[] children, final Object[] annos) {
			// Builds the node with no origin and with isUnique false; the annotations are ignored.
			return new PconvenienceAspects(null, false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public String getName() { return "silver:compiler:extension:convenienceaspects:convenienceAspects"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return silver.compiler.definition.core.NAGDcl.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:QNameAttrOccur silver:compiler:extension:convenienceaspects:ConvAspectLHS silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind silver:compiler:extension:patternmatching:MRuleList)"; }

		@Override
		public int getChildCount() { return 4; }

		@Override
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context; the annotations array is ignored.
			return new PconvenienceAspects(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final common.TypeRep getType() {
			// The curried type of the 4 children in child order, including the decorated
			// ConvAspectLHS, ending in AGDcl, with no annotation names.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS"))), new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:convenienceaspects:convenienceAspects"; }
	}
}
