/*
 * Defines the expression production for an AST quotation, whose four children are the AST keyword
 * terminal, the left brace, a concrete-syntax AST_c and the right brace. Its meaning comes from
 * forwarding: evalForward reads the ast attribute of the decorated AST_c child, reflects that
 * value and hands it to translate, and the Expr that comes back becomes the forward. Only unparse
 * has an equation here. Children are stored unevaluated and replaced by their values when first
 * demanded. The Prodleton rebuilds the node from a reflected AST, and the Factory builds it with a
 * fresh construction origin.
 */
package silver.compiler.extension.astconstruction;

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
 * The quotation AST {...}: an expression building the AST value written in concrete syntax, with
 * antiquoted expressions spliced in.
 */
@SuppressWarnings("unused")
public final class PquoteAST extends silver.compiler.definition.core.NExpr {
	/**
	 * Child indexes in syntax order; they key getChild, getNameOfChild, childNames and the
	 * inherited-attribute arrays.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_ast = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[] {"_G_3", "_G_2", "ast", "_G_0"};
	/**
	 * No declared type names are recorded for the children.
	 */
	public static final String[] childTypes = new String[] {null, null, null, null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_astconstruction_quoteAST;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * One slot per child. Only the ast slot is filled below, since it is the only child that
	 * isChildDecorable reports as decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by the inherited count of Expr; this class sets no entry.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by the inherited attribute count of AST_c; the three terminal slots stay null.
		childInheritedAttributes[i_ast] = new Lazy[silver.langutil.reflect.concretesyntax.NAST_c.num_inh_attrs];
	}

	/**
	 * Each field holds either an unevaluated value or, after its getter has run, the demanded
	 * value itself.
	 */
	private Object child__G_3;
	private Object child__G_2;
	private Object child_ast;
	private Object child__G_0;
	public PquoteAST(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_3, final Object c__G_2, final Object c_ast, final Object c__G_0) {
		// Children are stored as given; nothing is demanded until a getter runs.
		super(origin, isUniqueInvocation);
		this.child__G_3 = c__G_3;
		this.child__G_2 = c__G_2;
		this.child_ast = c_ast;
		this.child__G_0 = c__G_0;
	}
	/**
	 * The shorter overloads default isUniqueInvocation to false and origin to null.
	 */
	public PquoteAST(final NOriginInfo origin, final Object c__G_3, final Object c__G_2, final Object c_ast, final Object c__G_0) {
		this(origin, false, c__G_3, c__G_2, c_ast, c__G_0);
	}
	public PquoteAST(final boolean isUniqueInvocation, final Object c__G_3, final Object c__G_2, final Object c_ast, final Object c__G_0) {
		this(null, isUniqueInvocation, c__G_3, c__G_2, c_ast, c__G_0);
	}
	public PquoteAST(final Object c__G_3, final Object c__G_2, final Object c_ast, final Object c__G_0) {
		this((NOriginInfo)null, c__G_3, c__G_2, c_ast, c__G_0);
	}

	public final TAST_t getChild__G_3() {
		// The demanded value is stored back, so later calls return it without evaluating again. A
		// value of another type fails the cast with ClassCastException.
		final TAST_t result = (TAST_t)Util.demand(child__G_3);
		child__G_3 = result;
		return result;
	}

	public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
		final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t)Util.demand(child__G_2);
		child__G_2 = result;
		return result;
	}

	public final silver.langutil.reflect.concretesyntax.NAST_c getChild_ast() {
		final silver.langutil.reflect.concretesyntax.NAST_c result = (silver.langutil.reflect.concretesyntax.NAST_c)Util.demand(child_ast);
		child_ast = result;
		return result;
	}

	public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
		final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t)Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	@Override
	public final PquoteAST updateAnnos(final Object[] annos) {
		// Asserts the node is not unique, then returns itself for null annotations. Otherwise the
		// array must be empty, and a copy with the same origin and the same lazy children is
		// built.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PquoteAST(origin, child__G_3, child__G_2, child_ast, child__G_0);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i__G_3: return "_G_3";
		case i__G_2: return "_G_2";
		case i_ast: return "ast";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i__G_3: return false;
		case i__G_2: return false;
		// Only the AST_c child is decorated; the three terminals are plain values.
		case i_ast: return true;
		case i__G_0: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i__G_3: return getChild__G_3();
		case i__G_2: return getChild__G_2();
		case i_ast: return getChild_ast();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Returns the stored field, which may still be unevaluated; getChild demands it instead.
		case i__G_3: return child__G_3;
		case i__G_2: return child__G_2;
		case i_ast: return child_ast;
		case i__G_0: return child__G_0;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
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
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the undecorated form of the ast child, taken from the decorated
		// context, and reuses the three terminal fields unchanged.
		return new PquoteAST(this.origin, child__G_3, child__G_2, context.childUndecoratedLazy(i_ast), child__G_0);
	}
	@Override
	public boolean hasForward() {
		// Always true, so attributes this production does not define are taken from the forward
		// built by evalForward.
		return true;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// The reflect call is wrapped in a Thunk, so reflection of the ast attribute runs only
		// when translate demands its argument. duplicateForForwarding then ties the translated
		// Expr to this node with the label Syntax.sv:quoteAST.
		final OriginContext originCtx = context.originCtx;
		// The expression building the AST written, from its reflection.
		return ((silver.compiler.definition.core.NExpr)(silver.compiler.metatranslation.Ptranslate.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.reflect.Preflect.invoke(originCtx, context.childDecoratedSynthesizedLazy(i_ast, silver.langutil.reflect.concretesyntax.Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c)); } })))).duplicateForForwarding(context.getNode(), "Syntax.sv:quoteAST");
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
		return "silver:compiler:extension:astconstruction:quoteAST";
	}

	@Override
	public silver.compiler.definition.core.NExpr duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; otherwise it records
		// only this node. Both variants carry the notes.
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// The ast child is demanded and duplicated with no redex, while the terminal fields are
		// shared as they are.
		return new PquoteAST(oi, isUnique, child__G_3, child__G_2, getChild_ast().duplicate(null, notes), child__G_0);
	}
	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; the children are passed on without being demanded.
		return new PquoteAST(oi, isUnique, child__G_3, child__G_2, child_ast, child__G_0);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	static void initProductionAttributeDefinitions() {
		// Unparse concatenates "AST {", the unparse of the decorated ast child, and "}" with no
		// spaces, so an inner unparse of foo(1) gives AST {foo(1)}. The terminal children are not
		// used.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter((StringCatter)(new StringCatter("AST {")), new StringCatter((StringCatter)(context.childDecorated(i_ast).synthesized(silver.langutil.reflect.concretesyntax.Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c)), (StringCatter)(new StringCatter("}"))));
			}
			public final NLocation getSourceLocation() {
				// Source position reported for this equation.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
	}

	/**
	 * Shared instance returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PquoteAST> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PquoteAST> {
		@Override
		public PquoteAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:astconstruction:quoteAST AST.");
			}
			// Reification needs exactly four child ASTs and no annotations; an empty annotation
			// list passes because it equals the empty expected array.
			if(childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:astconstruction:quoteAST expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:astconstruction:quoteAST expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c__G_3;
			try {
				// Each child is reified against its declared type in index order. A failure is
				// rethrown naming the production, the child, the child count 4 and its index.
				c__G_3 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:astconstruction:AST_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:quoteAST", "_G_3", 4, 0, e);
			}
			final Object c__G_2;
			try {
				c__G_2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:quoteAST", "_G_2", 4, 1, e);
			}
			final Object c_ast;
			try {
				c_ast = common.Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:quoteAST", "ast", 4, 2, e);
			}
			final Object c__G_0;
			try {
				c__G_0 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:quoteAST", "_G_0", 4, 3, e);
			}

			// The origin records the AST being reified and the rules used.
			return new PquoteAST(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_3, c__G_2, c_ast, c__G_0);
		}
		@Override
		public PquoteAST constructDirect(final Object[] children, final Object[] annos) {
			// Builds the node with no origin; the annotation array is ignored since the production
			// has none.
			return new PquoteAST(children[0], children[1], children[2], children[3]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:astconstruction:quoteAST";
		}
		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Unparsed signature: the four children in index order, then the Expr result.
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:astconstruction:AST_t silver:compiler:definition:core:LCurly_t silver:langutil:reflect:concretesyntax:AST_c silver:compiler:definition:core:RCurly_t)";
		}
		@Override
		public int getChildCount() {
			return 4;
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
	public RTTIManager.Prodleton<PquoteAST> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx.makeNewConstructionOrigin, and children 0 to 3 fill
			// the fields in index order.
			return new PquoteAST(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final TypeRep getType() {
			// A four-argument function type from the four child types to Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:extension:astconstruction:AST_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:astconstruction:quoteAST";
		}
	}
}
