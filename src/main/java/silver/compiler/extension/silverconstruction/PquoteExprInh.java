/*
 * Defines a node for the `Expr` nonterminal that quotes an `ExprInh` between braces. It holds four
 * children and, when a getter first reads a child, stores the demanded value back into that
 * child's field. It unparses as `Silver_ExprInh {…}` and forwards to the translation of its
 * reflected, undecorated `ast` child. Static tables hold attribute equations and
 * inherited-attribute slots shared by every instance, and `initProductionAttributeDefinitions`
 * fills the unparse slot. The nested `Prodleton` rebuilds nodes from reflected ASTs or a raw child
 * array, and `Factory` builds nodes from a positional argument array with an origin taken from the
 * caller's context.
 */
package silver.compiler.extension.silverconstruction;

import common.BaseTypeRep;
import common.ConsCell;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;

import silver.compiler.definition.core.NExpr;
import silver.compiler.metatranslation.Ptranslate;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.reflect.Preflect;

public final class PquoteExprInh extends silver.compiler.definition.core.NExpr {
	/**
	 * Child index constants; this order (`_G_3`, `_G_2`, `ast`, `_G_0` as 0 to 3) must match
	 * `childNames`, `childTypes`, every child switch below and the constructor argument order.
	 */
	public final static int i__G_3 = 0;
	public final static int i__G_2 = 1;
	public final static int i_ast = 2;
	public final static int i__G_0 = 3;
	public final static String[] childNames = new String[]{"_G_3", "_G_2", "ast", "_G_0"};
	/**
	 * Only index 2 (`ast`) carries a nonterminal type name, and the other three entries are null;
	 * this matches `isChildDecorable`, where only index 2 returns true.
	 */
	public final static String[] childTypes = new String[]{null, null, "silver:compiler:definition:core:ExprInh", null};
	public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_quoteExprInh;
	public final static String[] occurs_local = new String[num_local_attrs];
	public final static common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * One slot per child, but the static block fills only the `ast` slot, so
	 * `getChildInheritedAttributes` returns null for children 0, 1 and 3.
	 */
	public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public final static boolean[] localDecorable = new boolean[num_local_attrs];
	public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];

	static {
		childInheritedAttributes[i_ast] = new common.Lazy[silver.compiler.definition.core.NExprInh.num_inh_attrs];

	}

	/**
	 * Every child gets -1.
	 */
	public final static int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field starts as whatever the caller passed and is overwritten with the demanded
	 * value on first access through its getter, so these fields cannot be final.
	 */
	private Object childSilverExprInh;
	private Object childLCurly;
	private Object childAst;
	private Object childRCurly;
	/**
	 * Primary constructor; the three shorter overloads delegate here, defaulting the origin info
	 * to null and `isUniqueInvocation` to false.
	 */
	public PquoteExprInh(final silver.core.NOriginInfo info, final boolean isUniqueInvocation, final Object  childSilverExprInh, final Object  childLCurly, final Object  childAst, final Object  childRCurly) {
		super(info, isUniqueInvocation);
		this.childSilverExprInh = childSilverExprInh;
		this.childLCurly = childLCurly;
		this.childAst = childAst;
		this.childRCurly = childRCurly;
	}
	public PquoteExprInh(final silver.core.NOriginInfo info, final Object  childSilverExprInh, final Object  childLCurly, final Object  childAst, final Object  childRCurly) {
		this(info, false, childSilverExprInh, childLCurly, childAst, childRCurly);
	}
	public PquoteExprInh(final boolean isUniqueInvocation, final Object  childSilverExprInh, final Object  childLCurly, final Object  childAst, final Object  childRCurly) {
		this(null, isUniqueInvocation, childSilverExprInh, childLCurly, childAst, childRCurly);
	}
	public PquoteExprInh(final Object  childSilverExprInh, final Object  childLCurly, final Object  childAst, final Object  childRCurly) {
		this(null, childSilverExprInh, childLCurly, childAst, childRCurly);
	}

	public final silver.compiler.extension.silverconstruction.TSilverExprInh_t getChild__G_3() {
		// Storing the demanded value back means later calls and `getChildLazy` see the value
		// rather than the original lazy object.
		final silver.compiler.extension.silverconstruction.TSilverExprInh_t undecChildSilverExprInh = (silver.compiler.extension.silverconstruction.TSilverExprInh_t) common.Util.demand(childSilverExprInh);
		childSilverExprInh = undecChildSilverExprInh;
		return undecChildSilverExprInh;
	}
	public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
		final silver.compiler.definition.core.TLCurly_t undecChildLCurly = (silver.compiler.definition.core.TLCurly_t) common.Util.demand(childLCurly);
		childLCurly = undecChildLCurly;
		return undecChildLCurly;
	}
	public final silver.compiler.definition.core.NExprInh getChild_ast() {
		final silver.compiler.definition.core.NExprInh undecChildAst = (silver.compiler.definition.core.NExprInh) common.Util.demand(childAst);
		childAst = undecChildAst;
		return undecChildAst;
	}
	public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
		final silver.compiler.definition.core.TRCurly_t undecChildRCurly = (silver.compiler.definition.core.TRCurly_t) common.Util.demand(childRCurly);
		childRCurly = undecChildRCurly;
		return undecChildRCurly;
	}
	/**
	 * A non-null redex selects the origin variant that also records the redex; otherwise only this
	 * node and the notes are recorded.
	 */
	public final NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo newOrigin;
		if (redex != null) {
			newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only `ast` is duplicated recursively, with a null redex; the other three children are
		// shared with the copy as they stand.
		return new PquoteExprInh(newOrigin, isUnique, childSilverExprInh, childLCurly, getChild_ast().duplicate(null, notes), childRCurly);
	}
	/**
	 * The production declares no annotations, so a non-null array must be empty, and the result is
	 * a new node with the same origin and children; the unique flag is not carried over.
	 */
	public final PquoteExprInh updateAnnos(final Object[] newAnnotationValues) {
		assert(!isUnique);
		if (newAnnotationValues == null) return this;
		assert(newAnnotationValues.length == 0);
		return new PquoteExprInh(origin, childSilverExprInh, childLCurly, childAst, childRCurly);
	}
	/**
	 * Any index outside 0 to 3 yields null.
	 */
	public final String getNameOfChild(final int i) {
		switch (i) {
			case 0:
				return "_G_3";
			case 1:
				return "_G_2";
			case 2:
				return "ast";
			case 3:
				return "_G_0";
			default:
				return null;
		}
	}
	public final boolean isChildDecorable(final int i) {
		switch (i) {
			case 0:
				return false;
			case 1:
				return false;
			case 2:
				return true;
			case 3:
				return false;
			default:
				return false;
		}
	}
	public final Object getChild(final int i) {
		switch (i) {
			case 0:
				return getChild__G_3();
			case 1:
				return getChild__G_2();
			case 2:
				return getChild_ast();
			case 3:
				return getChild__G_0();
			default:
				return null;
		}
	}
	/**
	 * Unlike `getChild`, this returns the stored field without demanding it, so the result is the
	 * original lazy object until the matching getter has run.
	 */
	public final Object getChildLazy(final int i) {
		switch (i) {
			case 0:
				return childSilverExprInh;
			case 1:
				return childLCurly;
			case 2:
				return childAst;
			case 3:
				return childRCurly;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site; every index returns null.
	 */
	public final common.Lazy getChildDecSite(final int i) {
		switch (i) {
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * Reads the shared static table; slots that no equation fills stay null.
	 */
	@SuppressWarnings("unchecked")
	public final common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public final common.Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}
	public final common.Lazy[] getChildInheritedAttributes(final int child) {
		return childInheritedAttributes[child];
	}
	/**
	 * Rebuilds the node with the undecorated `ast` taken from the decorated context. The other
	 * children and the origin are kept, and the unique flag resets to false.
	 */
	public final Node evalUndecorate(final common.DecoratedNode context) {
		return new PquoteExprInh(origin, childSilverExprInh, childLCurly, context.childUndecoratedLazy(i_ast), childRCurly);
	}
	public final boolean hasForward() {
		return true;
	}
	/**
	 * The reflect call is wrapped in a `Thunk`, so it runs only if translate demands its argument.
	 */
	public final Node evalForward(final common.DecoratedNode context) {
		// Forwards to the translation of the reflected, undecorated ast child
		final Node forward = (Node) Ptranslate.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return Preflect.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(i_ast), new OriginContext(context.getNode(), null)));
			}
		}));
		// The translated tree is re-rooted for forwarding from this node, tagged with the given
		// location label.
		return forward.duplicateForForwarding(context.getNode(), "Syntax.sv:36:14");
	}
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	public final boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	public final common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public final common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public final String getName() {
		return "silver:compiler:extension:silverconstruction:quoteExprInh";
	}
	/**
	 * Unlike `updateAnnos`, this keeps `isUnique` and swaps only the origin.
	 */
	public final NExpr updateOriginInfo(final NOriginInfo newOrigin) {
		return new PquoteExprInh(newOrigin, isUnique, childSilverExprInh, childLCurly, childAst, childRCurly);
	}
	/**
	 * Reports the fixed base type `Expr`, regardless of the children.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Only the unparse equation is installed here; other synthesized slots of this production are
	 * left as they are.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The decorated `ast` child's unparse is wrapped in the literal prefix and closing
				// brace. If `ast` unparses as `x`, the result is `Silver_ExprInh {x}`.
				return new common.StringCatter(new common.StringCatter("Silver_ExprInh {"), new common.StringCatter((common.StringCatter) context.childDecorated(i_ast).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInh), new common.StringCatter("}")));
			}

			// Reports where this equation sits in the grammar source, as file, start and end line
			// and column, and character offsets.
			public NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(51), Integer.valueOf(1006), Integer.valueOf(1055));
			}
		};
		;
	}

	/**
	 * Runtime type handle used by reflection to rebuild `PquoteExprInh` nodes from AST values and
	 * to describe the production's shape.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PquoteExprInh> {
		public PquoteExprInh reify(
				final silver.core.NAST origAST,
				final common.ConsCell rules,
				final common.TypeRep resultType,
				final silver.core.NAST[] childASTs,
				final String[] annotationNames,
				final silver.core.NAST[] annotationASTs) {
			// Validation proceeds in order: result type, child count, annotation names, then each
			// child in turn, and the first failure throws.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type must unify with `Expr`. A caller asking for another
			// nonterminal gets a `SilverError` naming both types.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " +
						resultType.toString() + ", but found " + givenType.toString() +
						" production silver:compiler:extension:silverconstruction:quoteExprInh AST.");
			// Exactly four child ASTs are required; for example, three produce "expected 4
			// child(ren), but got 3."
			if (childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:quoteExprInh expected 4 child(ren), but got " +
						childASTs.length + ".");
			// This production has no annotations, so any non-empty `annotationNames` array fails
			// the equality check.
			final String[] expectedAnnotationNames =
				new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:quoteExprInh expected " +
						common.Util.namesToString(expectedAnnotationNames, "no") +
						" annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Each child is reified against its declared type. A failure is rethrown as
			// `ChildReifyTraceException` carrying the production name, the child name, the child
			// count 4 and the child's index, so the error path is traceable.
			Object cSilverExprInh = null;
			try {
				cSilverExprInh = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:silverconstruction:SilverExprInh_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException childException) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteExprInh", "_G_3", 4, 0, childException);
			}
			Object cLCurly = null;
			try {
				cLCurly = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException childException) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteExprInh", "_G_2", 4, 1, childException);
			}
			Object cAst = null;
			try {
				cAst = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ExprInh"), childASTs[2]);
			} catch (final common.exceptions.SilverException childException) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteExprInh", "ast", 4, 2, childException);
			}
			Object cRCurly = null;
			try {
				cRCurly = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException childException) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteExprInh", "_G_0", 4, 3, childException);
			}
			// The new node's origin marks it as produced by reification from `origAST` under the
			// given rules.
			return new PquoteExprInh(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cSilverExprInh, cLCurly, cAst, cRCurly);
		}
		/**
		 * Reads children strictly by position 0 to 3, ignores `annotations`, and builds the node
		 * with null origin info and the unique flag false.
		 */
		public PquoteExprInh constructDirect(final Object[] children, final Object[] annotations) {
			int _counter = 0;
			final Object cSilverExprInh = children[_counter]; _counter++;
			final Object cLCurly = children[_counter]; _counter++;
			final Object cAst = children[_counter]; _counter++;
			final Object cRCurly = children[_counter]; _counter++;
			_counter = 0;
			return new PquoteExprInh(cSilverExprInh, cLCurly, cAst, cRCurly);
		}
		public final String getName() {
			return "silver:compiler:extension:silverconstruction:quoteExprInh";
		}
		public final RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}
		/**
		 * Signature string naming the result `Expr` and the four child types in constructor order.
		 */
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:silverconstruction:SilverExprInh_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:ExprInh silver:compiler:definition:core:RCurly_t)";
		}
		public final int getChildCount() {
			return 4;
		}
		public final int getAnnoCount() {
			return 0;
		}
		public final String[] getOccursInh() {
			return PquoteExprInh.occurs_inh;
		}
		public final String[] getChildNames() {
			return childNames;
		}
		public final String[] getChildTypes() {
			return childTypes;
		}
		public final common.Lazy[][] getChildInheritedAttributes() {
			return PquoteExprInh.childInheritedAttributes;
		}
	}
	/**
	 * One shared `Prodleton` instance, which every node returns from `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<PquoteExprInh> prodleton = new Prodleton();
	public final RTTIManager.Prodleton<PquoteExprInh> getProdleton() { return prodleton; }

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		/**
		 * The origin comes from the caller's context and the unique flag is false. Children are
		 * taken by position and annotations are ignored.
		 */
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PquoteExprInh(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		public final common.AppTypeRep getType() {
			// Curried function type with four parameters: each `AppTypeRep` applies one argument
			// type in child order, and the outermost supplies the result type `Expr`.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:silverconstruction:SilverExprInh_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:ExprInh")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:extension:silverconstruction:quoteExprInh";
		}
	}
}
