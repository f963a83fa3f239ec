/*
 * Models an expression built from a pattern-quote token, a left curly, a pattern and a right
 * curly. Its unparse wraps the pattern's own unparse in "Silver_Pattern {" and "}". Its forward
 * reflects the undecorated pattern into an AST value, passes that to Ptranslate and duplicates the
 * result as the forwarded node. Children are held as possibly unevaluated objects and forced on
 * first access by the typed getters, which cache the forced value. All instances share static
 * tables indexed by attribute or child number, and the nested Factory and Prodleton build
 * instances from raw child arrays or from reflected ASTs.
 */
package silver.compiler.extension.silverconstruction;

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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.metatranslation.Ptranslate;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.reflect.Preflect;

public final class PquotePattern extends NExpr {
	/**
	 * Child indices; they follow the constructor argument order and the case numbers in getChild,
	 * getChildLazy and isChildDecorable, so all of these must change together.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_ast = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = { "_G_3", "_G_2", "ast", "_G_0" };
	/**
	 * Only the pattern child has a nonterminal type; the three token children have null entries.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:extension:patternmatching:Pattern", null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_quotePattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child, but only slot 2 gets an array (in the static block), because the pattern
	 * is the only decorable child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public final static boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has -1 here.
	 */
	public final static int[] childInhContextTypeVars = { -1, -1, -1, -1 };
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by the pattern nonterminal's inherited-attribute count; slots 0, 1 and 3 stay
		// null, matching isChildDecorable returning false for them.
		childInheritedAttributes[2] = new Lazy[NPattern.num_inh_attrs];
	}

	/**
	 * Holds either a thunk or the already forced token; getChild__G_3 replaces the thunk with its
	 * value.
	 */
	private Object child_silverPattern;

	private Object child_lCurly;

	private Object child_ast;

	private Object child_rCurly;

	/**
	 * The constructor the other three delegate to; the shorter ones pass a null origin or false
	 * for uniqueness.
	 */
	public PquotePattern(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_silverPattern, final Object c_lCurly, final Object c_ast, final Object c_rCurly) {
		super(origin, isUniqueInvocation);

		this.child_silverPattern = c_silverPattern;

		this.child_lCurly = c_lCurly;

		this.child_ast = c_ast;

		this.child_rCurly = c_rCurly;
	}

	public PquotePattern(final NOriginInfo origin, final Object c_silverPattern, final Object c_lCurly, final Object c_ast, final Object c_rCurly) {
		this(origin, false, c_silverPattern, c_lCurly, c_ast, c_rCurly);
	}

	public PquotePattern(final boolean isUniqueInvocation, final Object c_silverPattern, final Object c_lCurly, final Object c_ast, final Object c_rCurly) {
		this(null, isUniqueInvocation, c_silverPattern, c_lCurly, c_ast, c_rCurly);
	}

	public PquotePattern(final Object c_silverPattern, final Object c_lCurly, final Object c_ast, final Object c_rCurly) {
		this(null, c_silverPattern, c_lCurly, c_ast, c_rCurly);
	}

	public final TSilverPattern_t getChild__G_3() {
		// Util.demand forces the stored object, and writing the result back means later calls skip
		// re-evaluation; the cast throws ClassCastException if the child holds another type.
		final TSilverPattern_t result = (TSilverPattern_t) Util.demand(child_silverPattern);
		child_silverPattern = result;
		return result;
	}

	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t) Util.demand(child_lCurly);
		child_lCurly = result;
		return result;
	}

	public final NPattern getChild_ast() {
		final NPattern result = (NPattern) Util.demand(child_ast);
		child_ast = result;
		return result;
	}

	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) Util.demand(child_rCurly);
		child_rCurly = result;
		return result;
	}

	@Override
	public final PquotePattern updateAnnos(Object[] annos) {
		assert(!isUnique);
		if (annos == null) {
			return this;
		}

		// The production declares no annotations, so only an empty array is accepted; a null array
		// returns this node itself, while an empty one yields a fresh copy that shares the same
		// origin and children.
		assert(annos.length == 0);

		return new PquotePattern(origin, child_silverPattern, child_lCurly, child_ast, child_rCurly);
	}

	public String getNameOfChild(final int index) {
		switch (index) {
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

	public boolean isChildDecorable(final int index) {
		switch (index) {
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

	public Object getChild(final int index) {
		switch (index) {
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
	 * Returns the raw field, which may still be an unforced thunk, unlike getChild, which forces
	 * and caches it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child_silverPattern;

		case 1:
			return child_lCurly;

		case 2:
			return child_ast;

		case 3:
			return child_rCurly;

		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Indexed by the nonterminal's synthesized-attribute numbers; in this file only the
		// unparse slot is assigned, by initProductionAttributeDefinitions.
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

	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the pattern child taken undecorated from the context, while the
		// three token children are reused as stored.
		return new PquotePattern(origin, child_silverPattern, child_lCurly, context.childUndecoratedLazy(2), child_rCurly);
	}

	// This instructs the runtime that a forward exists.
	public boolean hasForward() {
		return true;
	}

	public Node evalForward(final DecoratedNode context) {
		// The inner thunk delays reflecting the undecorated pattern child until Ptranslate demands
		// its argument, and each step gets an OriginContext built from the context's node.
		Object o = Ptranslate.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				return Preflect.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)));
			}
		}));
		// The translated value is cast to Node and duplicated for forwarding, tagged with the
		// source-location string and the current node.
		return ((Node) o).duplicateForForwarding(context.getNode(), "Syntax.sv:43:14");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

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

	public final static RTTIManager.Prodleton<PquotePattern> prodleton = new Prodleton();

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:quotePattern";
	}

	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;

		// With a redex the new origin records both this node and the redex; without one it records
		// only this node.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only the pattern child is deeply duplicated, which forces it first; the token children
		// are shared with the copy as they stand.
		return new PquotePattern(oi, isUnique, child_silverPattern, child_lCurly, ((NPattern) getChild_ast()).duplicate(null, notes), child_rCurly);
	}

	@Override
	public NExpr updateOriginInfo(NOriginInfo oi) {
		// Unlike duplicate, keeps every child field as is, including unforced thunks, and only
		// swaps the origin info.
		return new PquotePattern(oi, isUnique, child_silverPattern, child_lCurly, child_ast, child_rCurly);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	final static void initProductionAttributeDefinitions() {
		// Fills the unparse slot; it decorates child 2 and reads the pattern's unparse attribute.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// @Location("Syntax.sv", 42,2,42,51)
				StringCatter sc_high = new StringCatter("Silver_Pattern {");
				// @Location("Syntax.sv", 42,2,42,51)
				StringCatter sc_low = new StringCatter(((StringCatter) context.childDecorated(2).synthesized(silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern)), new StringCatter("}"));
				return new StringCatter(sc_high, sc_low);
			}

			public final NLocation getSourceLocation() {
				// Start line and column, end line and column, then start and end character offsets
				// in the source file.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 42, 2, 42, 51, 1188, 1237);
			}
		};
	}

	// reification helpers
	public final static class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children must arrive in positions 0 to 3 in constructor order; the annotations array
			// is not read, and the node is built non-unique with a fresh construction origin.
			return new PquotePattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: a four-argument function applied in turn to the token, left
			// curly, pattern and right curly types, yielding Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:silverconstruction:SilverPattern_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:silverconstruction:quotePattern";
		}
	}

	public final static NodeFactory<NExpr> factory = new Factory();

	public final static class Prodleton extends RTTIManager.Prodleton<PquotePattern> {
		public PquotePattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type must unify with Expr, or reification fails before any
			// child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:quotePattern AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:silverconstruction:quotePattern expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// No annotations are expected, so any non-empty annotationNames array is rejected.
			String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:silverconstruction:quotePattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			java.lang.Object c_silverPattern = null;
			// Each child is reified against its declared type in order; a failure is wrapped with
			// the production name, child name, child count and child index, so the first bad child
			// stops the rest.
			try {
				c_silverPattern = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:SilverPattern_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quotePattern", "_G_3", 4, 0, e);
			}
			java.lang.Object c_lCurly = null;
			try {
				c_lCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quotePattern", "_G_2", 4, 1, e);
			}
			java.lang.Object c_ast = null;
			try {
				c_ast = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quotePattern", "ast", 4, 2, e);
			}
			java.lang.Object c_rCurly = null;
			try {
				c_rCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quotePattern", "_G_0", 4, 3, e);
			}
			// The origin records the source AST and rules, marked as coming from reification.
			PquotePattern result = new PquotePattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_silverPattern, c_lCurly, c_ast, c_rCurly);
			return result;
		}

		/**
		 * Reads the four children positionally, so the array needs at least four entries or an
		 * ArrayIndexOutOfBoundsException is thrown; annos is not read and the node gets a null
		 * origin.
		 */
		public PquotePattern constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			final java.lang.Object c_silverPattern = children[counter];

			counter++;

			final java.lang.Object c_lCurly = children[counter];

			counter++;

			final java.lang.Object c_ast = children[counter];

			counter++;

			final java.lang.Object c_rCurly = children[counter];

			counter++;

			counter = 0;
			return new PquotePattern(c_silverPattern, c_lCurly, c_ast, c_rCurly);
		}

		public String getName() {
			return "silver:compiler:extension:silverconstruction:quotePattern";
		}

		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:silverconstruction:SilverPattern_t silver:compiler:definition:core:LCurly_t silver:compiler:extension:patternmatching:Pattern silver:compiler:definition:core:RCurly_t)";
		}

		public int getChildCount() {
			return 4;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			// Returns the shared static arrays themselves, so a change made through these getters
			// is seen by every instance.
			return PquotePattern.occurs_inh;
		}

		public String[] getChildNames() {
			return PquotePattern.childNames;
		}

		public String[] getChildTypes() {
			return PquotePattern.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PquotePattern.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PquotePattern> getProdleton() {
		// Every instance returns the same static prodleton.
		return prodleton;
	}
}
