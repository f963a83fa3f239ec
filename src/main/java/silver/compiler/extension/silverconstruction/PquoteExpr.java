/*
 * Defines a tree node for an expression built from four children: a prefix token, an opening
 * brace, an inner `Expr` and a closing brace. Each child is held as a lazy value that is forced
 * and cached on first access. The node's meaning comes from forwarding: the inner expression is
 * reflected into an AST and then translated back into an `Expr`. The only attribute defined here
 * is the unparse, which wraps the inner unparse in braces. The nested `Prodleton` rebuilds the
 * node from reflected ASTs after checking type, child count and annotations, and `Factory` builds
 * it from a positional argument array.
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
import silver.compiler.metatranslation.Ptranslate;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.reflect.Preflect;

@SuppressWarnings("unused")
public final class PquoteExpr extends NExpr {
	/**
	 * Child positions used by every index-based accessor below; `ast` at position 2 is the only
	 * child that is decorated, so it is the only slot given inherited attributes.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_ast = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[] { "_G_3", "_G_2", "ast", "_G_0" };
	/**
	 * Only `ast` records a nonterminal type name; the three token children are left null.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:core:Expr", null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_quoteExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only slot 2 is filled in by the static block, so lookups for the token children return null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[2] = new Lazy[num_inh_attrs];
	}
	/**
	 * Each child field starts as whatever the constructor was given, possibly an unevaluated
	 * thunk, and is overwritten with its forced value by the matching getter.
	 */
	private Object child_prefix;
	private Object child_open;
	private Object child_ast;
	private Object child_close;
	public PquoteExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prefix, final Object c_open, final Object c_ast, final Object c_close) {
		super(origin, isUniqueInvocation);
		this.child_prefix = c_prefix;
		this.child_open = c_open;
		this.child_ast = c_ast;
		this.child_close = c_close;
	}
	public PquoteExpr(final NOriginInfo origin, final Object c_prefix, final Object c_open, final Object c_ast, final Object c_close) {
		this(origin, false, c_prefix, c_open, c_ast, c_close);
	}
	public PquoteExpr(final boolean isUniqueInvocation, final Object c_prefix, final Object c_open, final Object c_ast, final Object c_close) {
		this(null, isUniqueInvocation, c_prefix, c_open, c_ast, c_close);
	}
	public PquoteExpr(final Object c_prefix, final Object c_open, final Object c_ast, final Object c_close) {
		this(null, c_prefix, c_open, c_ast, c_close);
	}
	public final TSilverExpr_t getChild__G_3() {
		// `Util.demand` forces the stored value, and writing it back means later calls skip
		// evaluation; a child of the wrong type fails here with a `ClassCastException`.
		final TSilverExpr_t result = (TSilverExpr_t)Util.demand(this.child_prefix);
		this.child_prefix = result;
		return result;
	}
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t)Util.demand(this.child_open);
		this.child_open = result;
		return result;
	}
	public final NExpr getChild_ast() {
		final NExpr result = (NExpr)Util.demand(this.child_ast);
		this.child_ast = result;
		return result;
	}
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t)Util.demand(this.child_close);
		this.child_close = result;
		return result;
	}
	@Override
	public final PquoteExpr updateAnnos(final Object[] annos) {
		// The production has no annotations, so a null array returns this node unchanged, and an
		// empty array yields a copy with the same origin and children but with the unique flag
		// cleared.
		assert(!this.isUnique);

		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);

		return new PquoteExpr(this.origin, this.child_prefix, this.child_open, this.child_ast, this.child_close);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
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
		switch(index) {
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			// Only `ast` is decorable; the token children and any index outside 0 to 3 report
			// false.
			return true;
		case 3:
			return false;
		default:
			return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild__G_3();
		case 1:
			return this.getChild__G_2();
		case 2:
			return this.getChild_ast();
		case 3:
			return this.getChild__G_0();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return child_prefix;
		case 1:
			return child_open;
		case 2:
			return child_ast;
		case 3:
			return child_close;
		default:
			return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch(index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		// The index is not range-checked; a value outside the array throws
		// `ArrayIndexOutOfBoundsException`.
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
		// Keeps the token children as they are and replaces `ast` with the context's undecorated
		// lazy view of child 2, so any work done while decorating the inner expression is not
		// carried over.
		return new PquoteExpr(this.origin, this.child_prefix, this.child_open, context.childUndecoratedLazy(2), this.child_close);
	}
	public boolean hasForward() {
		return true;
	}
	public Node evalForward(final DecoratedNode context) {
		// Child 2 is taken from the context as a decorated lazy, turned back into an undecorated
		// thunk and passed to `Preflect`, which yields an AST. `Ptranslate` then turns that AST
		// into the node that is forwarded to. Wrapping the reflection in a `Thunk` means it runs
		// only when translation demands it. `duplicateForForwarding` stamps the result with this
		// node and a source-position string.
		return (Node)Ptranslate.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return Preflect.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)));
			}
		})).duplicateForForwarding(context.getNode(), "Syntax.sv:29:14");
	}
	@Override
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
	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:quoteExpr";
	}
	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// With a redex the copy records both this node and the redex as its origin; without one it
		// records only this node. Both kinds are marked as set at a new construction.
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only `ast` is deep-duplicated, with a null redex; the token children are shared between
		// the old and new node.
		return new PquoteExpr(oi, this.isUnique, this.child_prefix, this.child_open, this.getChild_ast().duplicate(null, notes), this.child_close);
	}
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Children and the unique flag are kept; only the origin information changes.
		return new PquoteExpr(oi, this.isUnique, this.child_prefix, this.child_open, this.child_ast, this.child_close);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	static void initProductionAttributeDefinitions() {
		// The unparse is "Silver_Expr {", then the inner expression's unparse, then "}", with no
		// spaces added. For example, an inner unparse of "x + 1" gives "Silver_Expr {x + 1}". The
		// inner unparse must be a `StringCatter`, or the cast fails.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("Silver_Expr {"), new StringCatter(((StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter("}")));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"),Integer.valueOf(28),Integer.valueOf(2),Integer.valueOf(28),Integer.valueOf(48),Integer.valueOf(827),Integer.valueOf(873));
			}
		};
	}
	public static final RTTIManager.Prodleton<PquoteExpr> prodleton = new Prodleton();
	@Override public RTTIManager.Prodleton<PquoteExpr> getProdleton() { return prodleton; }
	/**
	 * Runtime type information for this production. It reports the name, type signature, child
	 * names and types, and child count, and can rebuild a node from reflected ASTs.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PquoteExpr> {
		public Prodleton() {}
		public PquoteExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in a fixed order, and each one throws a `SilverError` on failure: the
			// requested result type must unify with `Expr`, there must be exactly 4 child ASTs,
			// and the annotation name list must be empty.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:quoteExpr AST.");
			}
			if(childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:silverconstruction:quoteExpr expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:silverconstruction:quoteExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_prefix = null;
			Object c_open;
			try {
				// Each child is reified against its declared type in position order. A failure is
				// rethrown as `ChildReifyTraceException`, carrying the child name, the total count
				// 4 and the failing index, so the error points at the exact child.
				c_prefix = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:SilverExpr_t"), childASTs[0]);
				c_open = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteExpr", "_G_3", 4, 0, e);
			}
			Object c_ast;
			try {
				c_open = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
				c_ast = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteExpr", "_G_2", 4, 1, e);
			}
			Object c_close;
			try {
				c_ast = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
				c_close = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteExpr", "ast", 4, 2, e);
			}
			try {
				c_close = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteExpr", "_G_0", 4, 3, e);
			}
			// The rebuilt node's origin is the source AST together with the rules, marked as
			// coming from reification.
			return new PquoteExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_prefix, c_open, c_ast, c_close);
		}
		@Override
		public PquoteExpr constructDirect(final Object children[], final Object[] annotations) {
			int counter;
			counter = 0;
			// Children are read by position, so the array must hold at least four entries, or an
			// `ArrayIndexOutOfBoundsException` is thrown. The annotations argument is not read,
			// and the new node gets a null origin.
			final Object c_prefix = children[counter];
			counter++;
			final Object c_open = children[counter];
			counter++;
			final Object c_ast = children[counter];
			counter++;
			final Object c_close = children[counter];
			counter++;
			counter = 0;
			return new PquoteExpr(c_prefix, c_open, c_ast, c_close);
		}
		public final String getName() { return "silver:compiler:extension:silverconstruction:quoteExpr"; }
		public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		public final String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:silverconstruction:SilverExpr_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)"; }
		public final int getChildCount() { return 4; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildNames() { return childNames; }
		public final String[] getChildTypes() { return childTypes; }
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() {}
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is made by the caller's `OriginContext`, and the node is never marked
			// unique.
			return new PquoteExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
			// Builds the function type by applying a four-argument, no-annotation
			// `FunctionTypeRep` to the parameter types in child order: `SilverExpr_t`, `LCurly_t`,
			// `Expr`, `RCurly_t`. The result type `Expr` is applied last.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:silverconstruction:SilverExpr_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() { return "silver:compiler:extension:silverconstruction:quoteExpr"; }
	}
}
