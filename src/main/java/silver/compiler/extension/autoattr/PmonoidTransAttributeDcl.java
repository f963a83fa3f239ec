/*
 * Defines the syntax-tree node for a declaration that reads "monoid translation attribute" Name,
 * BracketedOptTypeExprs, "::" TypeExpr, "with" Expr, "," QName ";", held as twelve child slots
 * that the accessors force and cache on first use. The node gives no attribute definition of its
 * own. Instead evalForward forwards to a defsAGDcl whose single attrDef wraps a monoidTransDcl.
 * That declaration is built from the full name, the type variables of tl, te's type, the
 * undecorated empty-value expression and the resolved append function name.
 * initProductionAttributeDefinitions fills the shared static Lazy tables with the node's
 * equations: unparse, moduleNames, four error pieces, context and environment passed down to
 * children, and type-check substitution threading between e and the errCheck1 local. Prodleton
 * rebuilds instances from reflected ASTs and Factory builds them from child arrays at run time.
 */
package silver.compiler.extension.autoattr;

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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.PglobalExprContext;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTranslation_kwd;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.compiler.definition.env.PnilContext;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.flow.driver.PconstructAnonymousGraph;
import silver.compiler.definition.type.PemptySubst;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Node for one such declaration. All equation tables are static, so every instance shares them and
 * instances differ only in their twelve child slots and origin info.
 */
public final class PmonoidTransAttributeDcl extends NAGDcl {
	/**
	 * Child slot indices in source order. They match the constructor parameters, childNames,
	 * getChild, getChildLazy and the rows of childInheritedAttributes. For example i_e is 8, so
	 * getChild(8) returns the Expr and childInheritedAttributes[8] holds its inherited equations;
	 * reordering any one of these breaks all of those lookups together.
	 */
	public static final int i__G_11 = 0;
	public static final int i__G_10 = 1;
	public static final int i__G_9 = 2;
	public static final int i_a = 3;
	public static final int i_tl = 4;
	public static final int i__G_6 = 5;
	public static final int i_te = 6;
	public static final int i__G_4 = 7;
	public static final int i_e = 8;
	public static final int i__G_2 = 9;
	public static final int i_app = 10;
	public static final int i__G_0 = 11;
	/**
	 * Names reported for each slot in slot order; token slots use the _G_ names, the same strings
	 * getNameOfChild returns.
	 */
	public static final String[] childNames = { "_G_11", "_G_10", "_G_9", "a", "tl", "_G_6", "te", "_G_4", "e", "_G_2", "app", "_G_0" };
	/**
	 * Nonterminal type per slot, null for the seven token slots; the five non-null entries sit at
	 * exactly the slots isChildDecorable answers true for: 3, 4, 6, 8 and 10.
	 */
	public static final String[] childTypes = {null, null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:QName", null};
	// OccursLocal Info
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl;
	/**
	 * Local attribute names indexed by local id, read by getNameOfLocalAttr. The array is sized
	 * from the local count in Init, which also supplies the ids used below: fName, errCheck1,
	 * myFlow, myProds and myFlowGraph.
	 */
	public static final String[] occurs_local = new String[PmonoidTransAttributeDcl.num_local_attrs];

	// Synthesized Attributes
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * One row per child slot. Only the five decorable slots get an array in the static block
	 * below, so rows for token slots stay null and must never be written to.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[12][];

	// Local Attributes
	public static final boolean[] localDecorable = new boolean[PmonoidTransAttributeDcl.num_local_attrs];
	/**
	 * Equations for this production's locals, indexed by local id and filled by
	 * initProductionAttributeDefinitions; getLocal hands these entries out.
	 */
	public static final Lazy[] localAttributes = new Lazy[PmonoidTransAttributeDcl.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PmonoidTransAttributeDcl.num_local_attrs];
	/**
	 * Inherited equations for locals, indexed first by local id and then by the attribute's id on
	 * the local's type; the errCheck1 entry receives downSubst and finalSubst equations below.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[PmonoidTransAttributeDcl.num_local_attrs][];

	// Forward Info
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	/**
	 * Left at all false, because no local of this production stands in for the forward.
	 */
	public static final boolean[] localIsForward = new boolean[PmonoidTransAttributeDcl.num_local_attrs];

	// InhOccurs Context Info
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PmonoidTransAttributeDcl.num_local_attrs];

	static {
		// Each decorable child's row is sized by the inherited-attribute count of that child's own
		// nonterminal, because the row is indexed by that nonterminal's attribute ids. These
		// arrays must exist before initProductionAttributeDefinitions stores equations into them.
		childInheritedAttributes[3] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[6] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[8] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[10] = new Lazy[NQName.num_inh_attrs];
	}

	// Child Variables
	private Object child_monoidKwd;
	/**
	 * Each slot holds whatever the constructor was given, which may be an unevaluated thunk; the
	 * matching getChild accessor forces it once and stores the result back into the field.
	 */
	private Object child_translationKwd;
	private Object child_attributeKwd;
	private Object child_a;
	private Object child_tl;
	private Object child_colonColon;
	private Object child_te;
	private Object child_withKwd;
	private Object child_e;
	private Object child_comma;
	private Object child_app;
	private Object child_semi;

	// Constructor
	public PmonoidTransAttributeDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_monoidKwd, final Object c_translationKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_withKwd, final Object c_e, final Object c_comma, final Object c_app, final Object c_semi) {
		// Main constructor, to which every other constructor delegates. Arguments are stored
		// unforced, so building a node never evaluates its children.
		super(origin, isUniqueInvocation);
		this.child_monoidKwd = c_monoidKwd;
		this.child_translationKwd = c_translationKwd;
		this.child_attributeKwd = c_attributeKwd;
		this.child_a = c_a;
		this.child_tl = c_tl;
		this.child_colonColon = c_colonColon;
		this.child_te = c_te;
		this.child_withKwd = c_withKwd;
		this.child_e = c_e;
		this.child_comma = c_comma;
		this.child_app = c_app;
		this.child_semi = c_semi;
	}

	public PmonoidTransAttributeDcl(final NOriginInfo origin, final Object c_monoidKwd, final Object c_translationKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_withKwd, final Object c_e, final Object c_comma, final Object c_app, final Object c_semi) {
		// Sets isUniqueInvocation to false.
		this(origin, false, c_monoidKwd, c_translationKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_e, c_comma, c_app, c_semi);
	}

	public PmonoidTransAttributeDcl(final boolean isUniqueInvocation, final Object c_monoidKwd, final Object c_translationKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_withKwd, final Object c_e, final Object c_comma, final Object c_app, final Object c_semi) {
		// Builds the node with a null origin.
		this(null, isUniqueInvocation, c_monoidKwd, c_translationKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_e, c_comma, c_app, c_semi);
	}

	public PmonoidTransAttributeDcl(final Object c_monoidKwd, final Object c_translationKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_withKwd, final Object c_e, final Object c_comma, final Object c_app, final Object c_semi) {
		// Null origin and not unique; constructDirect uses this form.
		this(null, c_monoidKwd, c_translationKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_e, c_comma, c_app, c_semi);
	}

	// Child Access
	@SuppressWarnings("unchecked")
	public final TMonoid_kwd getChild__G_11() {
		// Util.demand forces a thunk or passes a plain value through, and the cast throws
		// ClassCastException if the slot holds some other type.
		final TMonoid_kwd result = (TMonoid_kwd) Util.demand(this.child_monoidKwd);
		// Storing the forced value means later calls skip re-evaluation, and from then on
		// getChildLazy returns the value rather than the thunk.
		this.child_monoidKwd = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final TTranslation_kwd getChild__G_10() {
		final TTranslation_kwd result = (TTranslation_kwd) Util.demand(this.child_translationKwd);
		this.child_translationKwd = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final TAttribute_kwd getChild__G_9() {
		final TAttribute_kwd result = (TAttribute_kwd) Util.demand(this.child_attributeKwd);
		this.child_attributeKwd = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final NName getChild_a() {
		// The declared attribute's Name: its name feeds fName, its nameLoc goes into the forward's
		// declaration, and its origin positions the duplicate-name error.
		final NName result = (NName) Util.demand(this.child_a);
		this.child_a = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final NBracketedOptTypeExprs getChild_tl() {
		// Type-variable list: its freeVariables go into the forward, and its envBindingTyVars
		// becomes the environment of tl, te, e and app.
		final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(this.child_tl);
		this.child_tl = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final TColonColon_t getChild__G_6() {
		final TColonColon_t result = (TColonColon_t) Util.demand(this.child_colonColon);
		this.child_colonColon = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final NTypeExpr getChild_te() {
		// The declared attribute type: its typerep is the right side of errCheck1, goes into the
		// forward and is the type given to e's frame.
		final NTypeExpr result = (NTypeExpr) Util.demand(this.child_te);
		this.child_te = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final TWith_kwd getChild__G_4() {
		final TWith_kwd result = (TWith_kwd) Util.demand(this.child_withKwd);
		this.child_withKwd = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final NExpr getChild_e() {
		// The empty-value expression. It is decorated with the frame, env and substitution
		// equations below, and its undecorated form is passed into the forward's declaration.
		final NExpr result = (NExpr) Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final TComma_t getChild__G_2() {
		final TComma_t result = (TComma_t) Util.demand(this.child_comma);
		this.child_comma = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final NQName getChild_app() {
		// The append function's QName. Only its lookupValue is used, for the resolved full name in
		// the forward and for lookup errors in the errors collection.
		final NQName result = (NQName) Util.demand(this.child_app);
		this.child_app = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(this.child_semi);
		this.child_semi = result;
		return result;
	}

	@Override
	public final PmonoidTransAttributeDcl updateAnnos(final Object[] annos) {
		// Only a shared, non-unique node may be rebuilt this way. A null annotation array returns
		// this node unchanged; otherwise the array must be empty because the production declares
		// no annotations. The copy keeps the raw child slots but goes through the constructor that
		// sets uniqueness to false.
		assert(!this.isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PmonoidTransAttributeDcl(this.origin, this.child_monoidKwd, this.child_translationKwd, this.child_attributeKwd, this.child_a, this.child_tl, this.child_colonColon, this.child_te, this.child_withKwd, this.child_e, this.child_comma, this.child_app, this.child_semi);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Same mapping as childNames; any index outside 0 to 11 gives null.
		switch(index) {
		case 0 : return "_G_11";
		case 1 : return "_G_10";
		case 2 : return "_G_9";
		case 3 : return "a";
		case 4 : return "tl";
		case 5 : return "_G_6";
		case 6 : return "te";
		case 7 : return "_G_4";
		case 8 : return "e";
		case 9 : return "_G_2";
		case 10 : return "app";
		case 11 : return "_G_0";
		default :  return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// True only for the five nonterminal slots. Token children are never decorated, which is
		// why no inherited equations exist for them.
		switch(index) {
		case 0 : return false;
		case 1 : return false;
		case 2 : return false;
		case 3 : return true;
		case 4 : return true;
		case 5 : return false;
		case 6 : return true;
		case 7 : return false;
		case 8 : return true;
		case 9 : return false;
		case 10 : return true;
		case 11 : return false;
		default :  return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Goes through the typed accessors, so calling this also caches the forced child in its
		// field.
		switch(index) {
		case 0 : return this.getChild__G_11();
		case 1 : return this.getChild__G_10();
		case 2 : return this.getChild__G_9();
		case 3 : return this.getChild_a();
		case 4 : return this.getChild_tl();
		case 5 : return this.getChild__G_6();
		case 6 : return this.getChild_te();
		case 7 : return this.getChild__G_4();
		case 8 : return this.getChild_e();
		case 9 : return this.getChild__G_2();
		case 10 : return this.getChild_app();
		case 11 : return this.getChild__G_0();
		default :  return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw slot without forcing it; that is still a thunk until the matching
		// accessor has run.
		switch(index) {
		case 0 : return this.child_monoidKwd;
		case 1 : return this.child_translationKwd;
		case 2 : return this.child_attributeKwd;
		case 3 : return this.child_a;
		case 4 : return this.child_tl;
		case 5 : return this.child_colonColon;
		case 6 : return this.child_te;
		case 7 : return this.child_withKwd;
		case 8 : return this.child_e;
		case 9 : return this.child_comma;
		case 10 : return this.child_app;
		case 11 : return this.child_semi;
		default :  return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch(index) {
		default :  return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 12;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Reads the shared table by synthesized-attribute id on AGDcl; ids with no equation here
		// come back null.
		return PmonoidTransAttributeDcl.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		// Row of inherited equations for a local, keyed by local id.
		return PmonoidTransAttributeDcl.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		// Returns the static row for a child slot, which is null for token slots.
		return PmonoidTransAttributeDcl.childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds a plain node from a decorated one. Token slots are reused as stored, while the
		// five decorable slots take the context's undecorated form of each child, so the copy
		// never holds decorated children.
		return new PmonoidTransAttributeDcl(this.origin, this.child_monoidKwd, this.child_translationKwd, this.child_attributeKwd, context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_tl), this.child_colonColon, context.childUndecoratedLazy(i_te), this.child_withKwd, context.childUndecoratedLazy(i_e), this.child_comma, context.childUndecoratedLazy(i_app), this.child_semi);
	}

	// Forward Accessor
	@Override
	public boolean hasForward() {
		// Always forwards; the forward built below supplies every attribute this production
		// doesn't define itself.
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// The forward is a defsAGDcl whose list holds a single attrDef. Every argument to
		// monoidTransDcl is passed lazily, so no name is resolved and no type is computed until
		// the forward's definitions are demanded. The finished tree is marked by
		// duplicateForForwarding as forwarded from this node, with a source position label for
		// origin tracking.
		final Node forward$AST = (Node)new PdefsAGDcl(new OriginContext(context.getNode(),(String)null).makeNewConstructionOrigin(true), false, new ConsCell(new PattrDef(false, new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval()
			{
				// defaultEnvItem gets the fullName, compareTo and isEqual members for
				// AttributeDclInfo so that the item can be keyed and compared in the environment.
				// The monoidTransDcl receives, in order: fName, tl's free variables, te's typerep,
				// e undecorated, app's full name, grammarName and a's nameLoc.
				return PdefaultEnvItem.invoke(new OriginContext(context.getNode(),(String)null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PmonoidTransDcl(false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl), context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), Thunk.<Object>transformUndecorate(context.childDecoratedLazy(i_e), new OriginContext(context.getNode(),(String)null)), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval()
					{
						// Takes the full name from app's lookupValue, the same lookup whose errors
						// are added to this node's errors collection.
						return new OriginContext(context.getNode(),(String)null).attrAccessCopy(((NQNameLookup)context.childDecorated(i_app).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
					}
				}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)));
			}
		})), ConsCell.nil)).duplicateForForwarding(context.getNode(), "MonoidTrans.sv:55:14");
		return forward$AST;
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// Shared forward inherited-equation table; no equation in
		// initProductionAttributeDefinitions stores anything in it.
		return PmonoidTransAttributeDcl.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		// Indexed by local id; every entry is false.
		return PmonoidTransAttributeDcl.localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		// Indexed by local id; reports whether that local is decorated.
		return PmonoidTransAttributeDcl.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		// Equation for a local by id, as stored by initProductionAttributeDefinitions.
		return PmonoidTransAttributeDcl.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return PmonoidTransAttributeDcl.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		// Count of locals from Init; getNameOfLocalAttr and the other local lookups take ids below
		// this value.
		return PmonoidTransAttributeDcl.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PmonoidTransAttributeDcl.occurs_local[index];
	}

	@Override
	public String getName() {
		// Full production name, the same string Prodleton and Factory report.
		return "silver:compiler:extension:autoattr:monoidTransAttributeDcl";
	}

	// Duplication
	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		// The new origin info always records this node as the origin and the notes. It also
		// records the redex when one is given, and omits it when redex is null.
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Uniqueness is kept. Token slots are shared as stored, while each decorable child is
		// forced and duplicated with no redex and the same notes, so the whole subtree gets fresh
		// origin info.
		return new PmonoidTransAttributeDcl(oi, this.isUnique,
			this.child_monoidKwd,
			this.child_translationKwd,
			this.child_attributeKwd,
			this.getChild_a().duplicate(null, notes),
			this.getChild_tl().duplicate(null, notes),
			this.child_colonColon,
			this.getChild_te().duplicate(null, notes),
			this.child_withKwd,
			this.getChild_e().duplicate(null, notes),
			this.child_comma,
			this.getChild_app().duplicate(null, notes),
			this.child_semi);
	}

	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Same children, unforced, under the given origin info, with uniqueness kept.
		return new PmonoidTransAttributeDcl(oi, this.isUnique, this.child_monoidKwd, this.child_translationKwd, this.child_attributeKwd, this.child_a, this.child_tl, this.child_colonColon, this.child_te, this.child_withKwd, this.child_e, this.child_comma, this.child_app, this.child_semi);
	}

	@Override
	public final TypeRep getType() {
		// Every instance has type AGDcl.
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/*
	 * Helper classes
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PmonoidTransAttributeDcl> {
		public Prodleton() {
		}

		@Override
		public PmonoidTransAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and annotation ASTs must pair up one to one.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The requested type must unify with AGDcl. If it doesn't, reflection is asking for
			// some other nonterminal, and a SilverError names both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:monoidTransAttributeDcl AST.");
			}
			// Exactly twelve child ASTs are required, one per slot.
			if(childASTs.length != 12) {
				throw new SilverError("Production silver:compiler:extension:autoattr:monoidTransAttributeDcl expected 12 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// The expected list is empty, so any annotation name at all is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:monoidTransAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_monoidKwd;
			Object c_translationKwd;
			Object c_attributeKwd;
			Object c_a;
			Object c_tl;
			Object c_colonColon;
			Object c_te;
			Object c_withKwd;
			Object c_e;
			Object c_comma;
			Object c_app;
			Object c_semi;
			c_monoidKwd = null;
			try {
				// Each child is reified against its slot's declared type in slot order; the first
				// failure stops the rest.
				c_monoidKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd"), childASTs[0]);
			} catch(final SilverException e) {
				// The failure is wrapped with the production name, child name, child count and
				// slot index, so the trace shows which child could not be rebuilt.
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransAttributeDcl", "_G_11", 12, 0, e);
			}
			c_translationKwd = null;
			try {
				c_translationKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Translation_kwd"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransAttributeDcl", "_G_10", 12, 1, e);
			}
			c_attributeKwd = null;
			try {
				c_attributeKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransAttributeDcl", "_G_9", 12, 2, e);
			}
			c_a = null;
			try {
				c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransAttributeDcl", "a", 12, 3, e);
			}
			c_tl = null;
			try {
				c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[4]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransAttributeDcl", "tl", 12, 4, e);
			}
			c_colonColon = null;
			try {
				c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[5]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransAttributeDcl", "_G_6", 12, 5, e);
			}
			c_te = null;
			try {
				c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[6]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransAttributeDcl", "te", 12, 6, e);
			}
			c_withKwd = null;
			try {
				c_withKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[7]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransAttributeDcl", "_G_4", 12, 7, e);
			}
			c_e = null;
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[8]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransAttributeDcl", "e", 12, 8, e);
			}
			c_comma = null;
			try {
				c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[9]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransAttributeDcl", "_G_2", 12, 9, e);
			}
			c_app = null;
			try {
				c_app = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[10]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransAttributeDcl", "app", 12, 10, e);
			}
			c_semi = null;
			try {
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[11]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransAttributeDcl", "_G_0", 12, 11, e);
			}
			// The node's origin records the source AST and the rules, flagged as coming from
			// reification.
			return new PmonoidTransAttributeDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_monoidKwd, c_translationKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_e, c_comma, c_app, c_semi);
		}

		@Override
		public PmonoidTransAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
			// Children are read by position in slot order 0 to 11. annos is ignored because there
			// are none, and an array shorter than twelve throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_monoidKwd = children[counter];
			counter++;
			final Object c_translationKwd = children[counter];
			counter++;
			final Object c_attributeKwd = children[counter];
			counter++;
			final Object c_a = children[counter];
			counter++;
			final Object c_tl = children[counter];
			counter++;
			final Object c_colonColon = children[counter];
			counter++;
			final Object c_te = children[counter];
			counter++;
			final Object c_withKwd = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			final Object c_comma = children[counter];
			counter++;
			final Object c_app = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;
			counter = 0;
			return new PmonoidTransAttributeDcl(c_monoidKwd, c_translationKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_e, c_comma, c_app, c_semi);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:monoidTransAttributeDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			// Every instance belongs to the AGDcl nonterminal.
			return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature text: AGDcl built from the twelve child types listed in slot order.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Monoid_kwd silver:compiler:definition:core:Translation_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:With_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:Comma_t silver:compiler:definition:core:QName silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			// Matches getNumberOfChildren.
			return 12;
		}

		@Override
		public int getAnnoCount() {
			// The production declares no annotations, matching the empty list reify expects.
			return 0;
		}

		public String[] getOccursInh() {
			return PmonoidTransAttributeDcl.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PmonoidTransAttributeDcl.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PmonoidTransAttributeDcl.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			// Same static rows that getChildInheritedAttributes on an instance returns.
			return PmonoidTransAttributeDcl.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PmonoidTransAttributeDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Single shared Prodleton returned by getProdleton.
	 */
	public final static Prodleton prodleton = new Prodleton();

	/**
	 * Shared factory that builds this production from a child array at run time.
	 */
	public final static NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {

		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are passed by position without being forced. The origin comes from
			// originCtx as a new construction, the node is never unique, and annotations are
			// ignored.
			return new PmonoidTransAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type: a twelve-argument function type applied to each child type in slot
			// order and then to the AGDcl result. The innermost application therefore holds
			// Monoid_kwd and the outermost holds AGDcl.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(12, new String[] {}), new BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd")), new BaseTypeRep("silver:compiler:definition:core:Translation_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:monoidTransAttributeDcl";
		}
	}

	/**
	 * Stores this production's equations in the static tables. It must run after the static
	 * initializer has allocated the child rows and before any instance is decorated. Each equation
	 * is a Lazy evaluated against the DecoratedNode it is called with.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse concatenates, in order: the leading keyword text, a's unparse, tl's unparse with
		// no space between them, " :: ", te's, " with ", e's, ", ", app's and a closing ";". With
		// name foo, te Integer, e 0, app plus and tl unparsing to empty text, the result is
		// "monoid translation attribute foo :: Integer with 0, plus;".
		PmonoidTransAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				// Each append takes its right side as a thunk, so the chain nests one level per
				// piece and later pieces are built only when the string is forced.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),(String)null), new Object[]{new StringCatter("monoid translation attribute "), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval()
					{
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),(String)null), new Object[]{context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval()
							{
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),(String)null), new Object[]{context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk(new Thunk.Evaluable() {
									@Override
									public final Object eval()
									{
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),(String)null), new Object[]{new StringCatter(" :: "), new Thunk(new Thunk.Evaluable() {
											@Override
											public final Object eval()
											{
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),(String)null), new Object[]{context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk(new Thunk.Evaluable() {
													@Override
													public final Object eval()
													{
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),(String)null), new Object[]{new StringCatter(" with "), new Thunk(new Thunk.Evaluable() {
															@Override
															public final Object eval()
															{
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),(String)null), new Object[]{context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable() {
																	@Override
																	public final Object eval()
																	{
																		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),(String)null), new Object[]{new StringCatter(", "), new Thunk(new Thunk.Evaluable() {
																			@Override
																			public final Object eval()
																			{
																				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),(String)null), new Object[]{context.childDecoratedSynthesizedLazy(i_app, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";")}, null);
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
								})}, null);
							}
						})}, null);
					}
				})}, null);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				// Source span in MonoidTrans.sv of the equation this Lazy implements; every
				// equation below reports its own span the same way.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(154), Integer.valueOf(369), Integer.valueOf(521));
			}
		};
		// moduleNames is a collection attribute. The collection object is created only if none
		// exists yet, and its base is set to the empty list, so this declaration contributes no
		// module names.
		if(PmonoidTransAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
			PmonoidTransAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)PmonoidTransAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(24), Integer.valueOf(524), Integer.valueOf(546));
			}
		});
		// config is copied from this node's own inherited config to each decorable child; the four
		// equations after this one do the same for tl, te, e and app.
		PmonoidTransAttributeDcl.childInheritedAttributes[i_a][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(59), Integer.valueOf(549), Integer.valueOf(606));
			}
		};
		PmonoidTransAttributeDcl.childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(59), Integer.valueOf(549), Integer.valueOf(606));
			}
		};
		PmonoidTransAttributeDcl.childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(59), Integer.valueOf(549), Integer.valueOf(606));
			}
		};
		PmonoidTransAttributeDcl.childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(59), Integer.valueOf(549), Integer.valueOf(606));
			}
		};
		PmonoidTransAttributeDcl.childInheritedAttributes[i_app][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(59), Integer.valueOf(549), Integer.valueOf(606));
			}
		};
		// grammarName likewise flows unchanged from this node to all five decorable children.
		PmonoidTransAttributeDcl.childInheritedAttributes[i_a][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(59), Integer.valueOf(549), Integer.valueOf(606));
			}
		};
		PmonoidTransAttributeDcl.childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(59), Integer.valueOf(549), Integer.valueOf(606));
			}
		};
		PmonoidTransAttributeDcl.childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(59), Integer.valueOf(549), Integer.valueOf(606));
			}
		};
		PmonoidTransAttributeDcl.childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(59), Integer.valueOf(549), Integer.valueOf(606));
			}
		};
		PmonoidTransAttributeDcl.childInheritedAttributes[i_app][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(59), Integer.valueOf(549), Integer.valueOf(606));
			}
		};
		// Only e receives compiledGrammars from this node.
		PmonoidTransAttributeDcl.childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(59), Integer.valueOf(549), Integer.valueOf(606));
			}
		};
		// flowEnv is passed to tl, te and e but not to a or app.
		PmonoidTransAttributeDcl.childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(59), Integer.valueOf(549), Integer.valueOf(606));
			}
		};
		PmonoidTransAttributeDcl.childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(59), Integer.valueOf(549), Integer.valueOf(606));
			}
		};
		PmonoidTransAttributeDcl.childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(59), Integer.valueOf(549), Integer.valueOf(606));
			}
		};
		// fName is grammarName, a colon, then a's name; in grammar my:grammar with name foo it is
		// "my:grammar:foo". It keys the duplicate check, labels both error messages, names the
		// forward's declaration and names e's frame.
		PmonoidTransAttributeDcl.localAttributes[Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),(String)null), new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval()
					{
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),(String)null), new Object[]{new StringCatter(":"), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
					}
				})}, null);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(14), Integer.valueOf(2), Integer.valueOf(14), Integer.valueOf(43), Integer.valueOf(650), Integer.valueOf(691));
			}
		};
		// tl starts from this node's env as its initialEnv; its envBindingTyVars, computed from
		// that, becomes the env for tl itself and for te, e and app.
		PmonoidTransAttributeDcl.childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(26), Integer.valueOf(695), Integer.valueOf(719));
			}
		};
		// tl's env is its own synthesized envBindingTyVars, so tl is checked with the type
		// variables it binds.
		PmonoidTransAttributeDcl.childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(17), Integer.valueOf(2), Integer.valueOf(17), Integer.valueOf(31), Integer.valueOf(722), Integer.valueOf(751));
			}
		};
		// te, e and app share that same environment, so type variables listed in tl are in scope
		// in the type, the empty value and the append function name.
		PmonoidTransAttributeDcl.childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(31), Integer.valueOf(754), Integer.valueOf(783));
			}
		};
		PmonoidTransAttributeDcl.childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(19), Integer.valueOf(2), Integer.valueOf(19), Integer.valueOf(30), Integer.valueOf(786), Integer.valueOf(814));
			}
		};
		PmonoidTransAttributeDcl.childInheritedAttributes[i_app][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(32), Integer.valueOf(817), Integer.valueOf(847));
			}
		};
		// errors is a collection attribute. Each of the four pieces below first creates the
		// collection if no earlier step has, then adds its own contribution.
		if(PmonoidTransAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			PmonoidTransAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)PmonoidTransAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				// First piece: the errors of the empty-value expression.
				return context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(22), Integer.valueOf(2), Integer.valueOf(22), Integer.valueOf(25), Integer.valueOf(851), Integer.valueOf(874));
			}
		});
		if(PmonoidTransAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			PmonoidTransAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)PmonoidTransAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				// Second piece: the errors carried by the lookup of app.
				return new OriginContext(context.getNode(),(String)null).attrAccessCopy(((NQNameLookup)context.childDecorated(i_app).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(23), Integer.valueOf(2), Integer.valueOf(23), Integer.valueOf(39), Integer.valueOf(877), Integer.valueOf(914));
			}
		});
		if(PmonoidTransAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			PmonoidTransAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)PmonoidTransAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				// Third piece: counts every attribute declaration found under fName in this node's
				// env. One match passes; two or more give a one-element list holding an error, and
				// otherwise the result is the empty list. For example, if my:grammar:foo is
				// declared twice, the length is 2 and the message reads "Attribute
				// 'my:grammar:foo' is already bound.".
				return ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(),(String)null), new Object[]{new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval()
					{
						return PgetAttrDclAll.invoke(new OriginContext(context.getNode(),(String)null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
					}
				})}, null)).intValue() > 1 ? new ConsCell(new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval()
					{
						// The error is positioned by a's origin, and its text is built only when
						// forced.
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(),(String)null), context.childDecoratedLazy(i_a), new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval()
							{
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),(String)null), new Object[]{new StringCatter("Attribute '"), new Thunk(new Thunk.Evaluable() {
									@Override
									public final Object eval()
									{
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),(String)null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl), new StringCatter("' is already bound.")}, null);
									}
								})}, null);
							}
						}));
					}
				}), ConsCell.nil) : ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(12), Integer.valueOf(920), Integer.valueOf(1072));
			}
		});
		// errCheck1 is a type check comparing e's typerep on the left against te's typerep on the
		// right. Its typeerror, leftpp and rightpp feed the fourth error piece, and its
		// substitutions are threaded together with e's.
		PmonoidTransAttributeDcl.localAttributes[Init.silver_compiler_extension_autoattr_MonoidTrans_sv_30_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return new Pcheck(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(30), Integer.valueOf(62), Integer.valueOf(1078), Integer.valueOf(1138));
			}
		};
		if(PmonoidTransAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			PmonoidTransAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)PmonoidTransAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				// Fourth piece: adds an error at e only when the check reports typeerror. The
				// message shows te's type through rightpp and e's type through leftpp, for
				// instance "Monoid translation attribute my:grammar:foo of type Integer has empty
				// value specified with type String".
				return ((Boolean)context.localDecorated(Init.silver_compiler_extension_autoattr_MonoidTrans_sv_30_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval()
					{
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(),(String)null), context.childDecoratedLazy(i_e), new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval()
							{
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),(String)null), new Object[]{new StringCatter("Monoid translation attribute "), new Thunk(new Thunk.Evaluable() {
									@Override
									public final Object eval()
									{
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),(String)null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl), new Thunk(new Thunk.Evaluable() {
											@Override
											public final Object eval()
											{
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),(String)null), new Object[]{new StringCatter(" of type "), new Thunk(new Thunk.Evaluable() {
													@Override
													public final Object eval()
													{
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),(String)null), new Object[]{new Thunk(new Thunk.Evaluable() {
															@Override
															public final Object eval()
															{
																return context.localDecorated(Init.silver_compiler_extension_autoattr_MonoidTrans_sv_30_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
															}
														}), new Thunk(new Thunk.Evaluable() {
															@Override
															public final Object eval()
															{
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),(String)null), new Object[]{new StringCatter(" has empty value specified with type "), new Thunk(new Thunk.Evaluable() {
																	@Override
																	public final Object eval()
																	{
																		return context.localDecorated(Init.silver_compiler_extension_autoattr_MonoidTrans_sv_30_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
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
						}));
					}
				}), ConsCell.nil) : ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(31), Integer.valueOf(2), Integer.valueOf(34), Integer.valueOf(12), Integer.valueOf(1141), Integer.valueOf(1363));
			}
		});
		// Substitution threading runs in this order. e's first pass starts from the empty
		// substitution, errCheck1 starts from e's upSubst, and e's second pass starts from
		// errCheck1's upSubst. e's finalSubst is its own upSubst2, and errCheck1's finalSubst is
		// e's finalSubst.
		PmonoidTransAttributeDcl.childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				// Starting empty makes e's inference independent of anything outside this
				// declaration.
				return PemptySubst.invoke(new OriginContext(context.getNode(),(String)null));
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(36), Integer.valueOf(2), Integer.valueOf(36), Integer.valueOf(29), Integer.valueOf(1367), Integer.valueOf(1394));
			}
		};
		PmonoidTransAttributeDcl.localInheritedAttributes[Init.silver_compiler_extension_autoattr_MonoidTrans_sv_30_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				// errCheck1 unifies using the substitution produced by e's first pass.
				return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(37), Integer.valueOf(2), Integer.valueOf(37), Integer.valueOf(34), Integer.valueOf(1397), Integer.valueOf(1429));
			}
		};
		PmonoidTransAttributeDcl.childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				// e's second pass sees whatever unification errCheck1 added.
				return context.localDecorated(Init.silver_compiler_extension_autoattr_MonoidTrans_sv_30_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(38), Integer.valueOf(35), Integer.valueOf(1432), Integer.valueOf(1465));
			}
		};
		PmonoidTransAttributeDcl.childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				// The final substitution is the result of e's second pass.
				return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(28), Integer.valueOf(1468), Integer.valueOf(1494));
			}
		};
		PmonoidTransAttributeDcl.localInheritedAttributes[Init.silver_compiler_extension_autoattr_MonoidTrans_sv_30_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				// errCheck1 uses the same final substitution as e, so leftpp and rightpp print
				// types under it.
				return context.childDecorated(i_e).inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(38), Integer.valueOf(1497), Integer.valueOf(1533));
			}
		};
		// myFlow is the grammarFlowTypes inherited by the first grammar that searchEnvTree returns
		// for this grammar's name among compiledGrammars. head takes that first entry, so the
		// search has to return at least one.
		PmonoidTransAttributeDcl.localAttributes[Init.silver_compiler_extension_autoattr_MonoidTrans_sv_43_8_myFlow__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(),(String)null), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval()
					{
						return PsearchEnvTree.invoke(new OriginContext(context.getNode(),(String)null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
					}
				})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(114), Integer.valueOf(1557), Integer.valueOf(1669));
			}
		};
		// myProds comes from the same search but reads productionFlowGraphs instead.
		PmonoidTransAttributeDcl.localAttributes[Init.silver_compiler_extension_autoattr_MonoidTrans_sv_44_8_myProds__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(),(String)null), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval()
					{
						return PsearchEnvTree.invoke(new OriginContext(context.getNode(),(String)null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
					}
				})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(126), Integer.valueOf(1672), Integer.valueOf(1796));
			}
		};
		// myFlowGraph is an anonymous flow graph built from e's flowDefs, this node's env, myProds
		// and myFlow; only e's frame uses it.
		PmonoidTransAttributeDcl.localAttributes[Init.silver_compiler_extension_autoattr_MonoidTrans_sv_46_8_myFlowGraph__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				return PconstructAnonymousGraph.invoke(new OriginContext(context.getNode(),(String)null), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_MonoidTrans_sv_44_8_myProds__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_MonoidTrans_sv_43_8_myFlow__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl));
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(46), Integer.valueOf(2), Integer.valueOf(47), Integer.valueOf(66), Integer.valueOf(1800), Integer.valueOf(1906));
			}
		};
		PmonoidTransAttributeDcl.childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				// e's frame is a global expression context made from fName, an empty context list,
				// te's typerep, myFlowGraph and the grammar name.
				return new PglobalExprContext(false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl), new PnilContext(new OriginContext(context.getNode(),(String)null).makeNewConstructionOrigin(true), false), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_MonoidTrans_sv_46_8_myFlowGraph__ON__silver_compiler_extension_autoattr_monoidTransAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(49), Integer.valueOf(107), Integer.valueOf(1910), Integer.valueOf(2015));
			}
		};
		PmonoidTransAttributeDcl.childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				// The remaining equations give e fixed values: isRoot is false here.
				return false;
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(19), Integer.valueOf(2018), Integer.valueOf(2035));
			}
		};
		PmonoidTransAttributeDcl.childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				// No decoration-site vertex is given to e.
				return Pnothing.singleton;
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(51), Integer.valueOf(34), Integer.valueOf(2038), Integer.valueOf(2070));
			}
		};
		PmonoidTransAttributeDcl.childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				// e is not marked as always decorated.
				return false;
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(52), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(28), Integer.valueOf(2073), Integer.valueOf(2099));
			}
		};
		PmonoidTransAttributeDcl.childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				// No application decoration-site vertex is given to e.
				return Pnothing.singleton;
			}

			@Override
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/MonoidTrans.sv"), Integer.valueOf(53), Integer.valueOf(2), Integer.valueOf(53), Integer.valueOf(37), Integer.valueOf(2102), Integer.valueOf(2137));
			}
		};
	}
}
