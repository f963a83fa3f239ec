/*
 * Defines the Expr node for a traverse expression that names a production followed by empty
 * parentheses. It stores four children: the traverse token, the QName child n, and two paren
 * tokens. All of its meaning comes from forwarding. evalForward rebuilds the node as a
 * PtraverseProdExprAnno with empty argument lists and a newly made comma token, and passes in this
 * node's already-decorated n, which is why getChildDecSite points back into the forward. Children
 * may be held lazily and are forced on first access; evalUndecorate, duplicate and
 * updateOriginInfo build copies that share the token children. The nested Prodleton rebuilds the
 * node from a reflected AST after type and arity checks, and Factory builds it from an array of
 * four children.
 */
package silver.compiler.extension.rewriting;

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
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PemptyAnnoAppExprs;
import silver.compiler.definition.core.PemptyAppExprs;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production: traverseProdEmpty
public final class PtraverseProdEmpty extends NExpr {
	// Child indices
	public static final int i__G_3 = 0;
	/**
	 * Index of the QName child; it is the only index that isChildDecorable reports true for and
	 * the only slot given an inner array in the static block.
	 */
	public static final int i_n = 1;
	public static final int i__G_1 = 2;
	public static final int i__G_0 = 3;

	// Child name list
	public static final String[] childNames = {"_G_3", "n", "_G_1", "_G_0"};

	// Child type list
	public static final String[] childTypes = {null, "silver:compiler:definition:core:QName", null, null};

	// Local attribute setup
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_traverseProdEmpty;
	/**
	 * These per-local tables are all sized by the count from Init for this production;
	 * initProductionAttributeDefinitions adds nothing to them, so any unfilled slot reads as null
	 * or false.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer index is the child index, 0 to 3; slots 0, 2 and 3 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only the decorable child n receives inherited attributes
		childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
	}

	// Child and annotation storage
	private Object child_traverse;
	/**
	 * Field names differ from child names: child_traverse is _G_3, child_n is n, child_lparen is
	 * _G_1 and child_rparen is _G_0, in the same order as the index constants.
	 */
	private Object child_n;
	private Object child_lparen;
	private Object child_rparen;

	// Child and annotation access
	public final TTraverse_t getChild__G_3() {
		// Forces the stored value with Util.demand and writes the result back, so later calls and
		// getChildLazy see the forced value instead of a thunk; the three getters below repeat
		// this pattern.
		TTraverse_t tmp = (TTraverse_t)Util.demand(child_traverse);
		child_traverse = tmp;
		return tmp;
	}
	public final NQName getChild_n() {
		NQName tmp = (NQName)Util.demand(child_n);
		child_n = tmp;
		return tmp;
	}
	public final TLParen_t getChild__G_1() {
		TLParen_t tmp = (TLParen_t)Util.demand(child_lparen);
		child_lparen = tmp;
		return tmp;
	}
	public final TRParen_t getChild__G_0() {
		TRParen_t tmp = (TRParen_t)Util.demand(child_rparen);
		child_rparen = tmp;
		return tmp;
	}

	/**
	 * Main constructor; each child may be passed either evaluated or lazy, because the getters
	 * force it on demand. The shorter overloads below fill in a null origin, false for
	 * isUniqueInvocation, or both.
	 */
	public PtraverseProdEmpty(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_traverse, final Object c_n, final Object c_lparen, final Object c_rparen) {
		super(origin, isUniqueInvocation);
		child_traverse = c_traverse;
		child_n = c_n;
		child_lparen = c_lparen;
		child_rparen = c_rparen;
	}
	public PtraverseProdEmpty(final NOriginInfo origin, final Object c_traverse, final Object c_n, final Object c_lparen, final Object c_rparen) {
		this(origin, false, c_traverse, c_n, c_lparen, c_rparen);
	}
	public PtraverseProdEmpty(final boolean isUniqueInvocation, final Object c_traverse, final Object c_n, final Object c_lparen, final Object c_rparen) {
		this(null, isUniqueInvocation, c_traverse, c_n, c_lparen, c_rparen);
	}
	public PtraverseProdEmpty(final Object c_traverse, final Object c_n, final Object c_lparen, final Object c_rparen) {
		this(null, c_traverse, c_n, c_lparen, c_rparen);
	}

	/**
	 * Only non-unique nodes may be re-annotated. Because no annotations are declared, a null array
	 * returns this node, and any other array must be empty; the result is a fresh non-unique copy
	 * with the same origin and children.
	 */
	public final PtraverseProdEmpty updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null)
			return this;
		assert annos.length == 0;
		return new PtraverseProdEmpty(origin, child_traverse, child_n, child_lparen, child_rparen);
	}

	/**
	 * Maps an index to its name in childNames, for example 1 to n; an out-of-range index gives
	 * null.
	 */
	public final String getNameOfChild(final int childIndex) {
		switch(childIndex) {
		case 3: return "_G_0";
		case 2: return "_G_1";
		case 1: return "n";
		case 0: return "_G_3";
		default: return null;
		}
	}
	public final boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
		case 3: return false; // _G_0
		case 2: return false; // _G_1
		case 1: return true; // n
		case 0: return false; // _G_3
		default: return false;
		}
	}

	/**
	 * Returns the forced child through its getter, which also caches it, whereas getChildLazy
	 * below returns the raw stored value without forcing it.
	 */
	@Override
	public final Object getChild(final int index) {
		switch(index) {
		case 3: return getChild__G_0();
		case 2: return getChild__G_1();
		case 1: return getChild_n();
		case 0: return getChild__G_3();
		default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
		case 3: return child_rparen;
		case 2: return child_lparen;
		case 1: return child_n;
		case 0: return child_traverse;
		default: return null;
		}
	}
	/**
	 * Child n is decorated inside the forward tree, so its decoration site looks up decorated
	 * child 1 of this node's forward; the token children have no site and get null.
	 */
	@Override
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
		case 1: return context -> context.forward().childDecorated(1);
		default: return null;
		}
	}

	/**
	 * Always four, matching the index constants and Prodleton.getChildCount.
	 */
	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * These lookups index straight into the static tables, so every instance of this production
	 * shares the same definitions; an index past a table's end throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public final Lazy[] getLocalInheritedAttributes(final int dcl) {
		return localInheritedAttributes[dcl];
	}
	public final Lazy[] getChildInheritedAttributes(final int ch) {
		return childInheritedAttributes[ch];
	}

	/**
	 * Rebuilds an undecorated copy: n is replaced by the undecorated form taken from the context,
	 * while the three token children are reused as stored.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PtraverseProdEmpty(origin, child_traverse, context.childUndecoratedLazy(1), child_lparen, child_rparen);
	}

	/**
	 * Always true, since the node has no attribute equations of its own and relies on evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public final Node evalForward(final DecoratedNode context) {
		// Forwards to traverseProdExprAnno, reusing the traverse token and both parens as-is and
		// wrapping this node's decorated child 1 instead of copying n. It adds an empty
		// PemptyAppExprs, an empty PemptyAnnoAppExprs, and a new comma token whose location is the
		// ambient origin's parsed location when there is one, else PbogusLoc. Each new node takes
		// a construction origin from this node, and duplicateForForwarding marks the result as
		// this node's forward, tagged with a source-position label.
		return (Node)new PtraverseProdExprAnno(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1)); } }), context.childAsIsLazy(2), new PemptyAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TComma_t(new StringCatter(","), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new PemptyAnnoAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.childAsIsLazy(3)).duplicateForForwarding(context.getNode(), "Rewriting.sv:91:14");
	}

	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	public final boolean isLocalDecorable(final int localIndex) {
		return localDecorable[localIndex];
	}
	public final Lazy getLocal(final int localIndex) {
		return localAttributes[localIndex];
	}
	public final Lazy getLocalDecSite(final int localIndex) {
		return localDecSites[localIndex];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	@Override
	public final String getName() {
		return "silver:compiler:extension:rewriting:traverseProdEmpty";
	}

	/**
	 * Copies the node with origin info that records this node as origin, plus the redex when one
	 * is given. n is deep-duplicated with no redex but the same annotations, the token children
	 * are shared, and isUnique carries over.
	 */
	@Override
	public NExpr duplicate(Node redex, ConsCell annotations) {
		NOriginInfo oi;

		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, annotations, Boolean.valueOf(true), annotations, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), annotations, OriginsUtil.SET_AT_NEW_OIT);
		return new PtraverseProdEmpty(oi, isUnique, child_traverse, getChild_n().duplicate(null, annotations), child_lparen, child_rparen);
	}

	@Override
	public NExpr updateOriginInfo(NOriginInfo origin) {
		// Same children, with n left unforced, and only the origin replaced; isUnique carries
		// over.
		return new PtraverseProdEmpty(origin, isUnique, child_traverse, child_n, child_lparen, child_rparen);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	// Attribute definitions (old style)
	static void initProductionAttributeDefinitions() {
		
	}

	// Reification support
	public static final RTTIManager.Prodleton<PtraverseProdEmpty> prodleton = new Prodleton();

	/**
	 * Reflection hook that rebuilds this production from an AST and reports its signature, child
	 * names, types and inherited-attribute table to the runtime type manager.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtraverseProdEmpty> {
		@Override
		public PtraverseProdEmpty reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: the requested result type must unify with Expr, there must be
			// exactly four child ASTs, and the annotation list must be empty; then each child is
			// reified against its declared type. A child failure is rethrown as
			// ChildReifyTraceException carrying the production name, child name, child count 4 and
			// index, so the error names the failing child.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:traverseProdEmpty AST.");
			}
			if(childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:rewriting:traverseProdEmpty expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// Arrays.equals against an empty array passes only for an empty annotationNames, so
			// any annotation at all is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:rewriting:traverseProdEmpty expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_traverse;
			try {
				c_traverse = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdEmpty", "_G_3", 4, 0, e);
			}
			Object c_n;
			try {
				c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdEmpty", "n", 4, 1, e);
			}
			Object c_lparen;
			try {
				c_lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdEmpty", "_G_1", 4, 2, e);
			}
			Object c_rparen;
			try {
				c_rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdEmpty", "_G_0", 4, 3, e);
			}
			// The reified node's origin points at the AST it came from, together with rules and
			// the reification origin-type flag.
			return new PtraverseProdEmpty(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_traverse, c_n, c_lparen, c_rparen);
		}
		@Override
		public PtraverseProdEmpty constructDirect(final Object[] children, final Object[] annotations) {
			// Takes the first four entries of children in index order (traverse, n, lparen,
			// rparen) and ignores annotations, since none are declared; an array shorter than four
			// throws on indexing.
			int counter = 0;
			Object c_traverse = children[counter];
			counter++;
			Object c_n = children[counter];
			counter++;
			Object c_lparen = children[counter];
			counter++;
			Object c_rparen = children[counter];
			counter++;
			counter = 0;
			return new PtraverseProdEmpty(c_traverse, c_n, c_lparen, c_rparen);
		}
		@Override
		public final String getName() {
			return "silver:compiler:extension:rewriting:traverseProdEmpty";
		}
		@Override
		public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:rewriting:Traverse_t silver:compiler:definition:core:QName silver:compiler:definition:core:LParen_t silver:compiler:definition:core:RParen_t)";
		}
		@Override
		public int getChildCount() {
			return 4;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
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
	/**
	 * Every instance returns the same static prodleton.
	 */
	public final RTTIManager.Prodleton<PtraverseProdEmpty> getProdleton() {
		return prodleton;
	}

	// Factory
	public static final NodeFactory<NExpr> factory = new Factory();

	public final static class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node from a four-element children array with a fresh construction origin
			// from the caller's context; nodes made here are never unique, and annotations are
			// ignored.
			return new PtraverseProdEmpty(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type: a four-argument function with no named annotations, applied in turn to
			// Traverse_t, QName, LParen_t and RParen_t, then to the Expr result, the same
			// signature that getTypeUnparse spells out.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:rewriting:traverseProdEmpty";
		}
	}
}
