/*
 * Defines an expression node with five children in a fixed order: a traverse token, a qualified
 * name, a left parenthesis, an argument list and a right parenthesis. The node gets its meaning by
 * forwarding, because hasForward is true and evalForward rebuilds the node as a
 * PtraverseProdExprAnno. Children are stored as plain Objects that have not been demanded yet.
 * Each typed getter demands its child once and caches the result back in the field. All
 * index-based methods and the static tables use the same 0..4 order. Prodleton rebuilds the node
 * from an AST during reification, and Factory builds it from a positional children array.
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

import silver.compiler.definition.core.NAppExprs;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PemptyAnnoAppExprs;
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

public final class PtraverseProdExpr extends NExpr {

	/**
	 * Child indices follow the childNames order, not the numbers in the names: i__G_4 is the
	 * traverse token at position 0, and i__G_0 is the closing parenthesis at position 4.
	 */
	public static final int i__G_4 = 0;
	public static final int i_n = 1;
	public static final int i__G_2 = 2;
	public static final int i_es = 3;
	public static final int i__G_0 = 4;

	/**
	 * Every other constructor ends up here. Children are stored exactly as given and are not
	 * demanded, so construction never evaluates them.
	 */
	public PtraverseProdExpr(final NOriginInfo origin, final boolean isUnique, final Object tracedChild_childTraverse, final Object tracedChild_childN, final Object tracedChild_childLparen, final Object tracedChild_childEs, final Object tracedChild_childRparen) {
		super(origin, isUnique);
		this.childTraverse = tracedChild_childTraverse;
		this.childN = tracedChild_childN;
		this.childLparen = tracedChild_childLparen;
		this.childEs = tracedChild_childEs;
		this.childRparen = tracedChild_childRparen;
	}

	/**
	 * Non-unique variant that keeps the given origin.
	 */
	public PtraverseProdExpr(final NOriginInfo origin, final Object tracedChild_childTraverse, final Object tracedChild_childN, final Object tracedChild_childLparen, final Object tracedChild_childEs, final Object tracedChild_childRparen) {
		this(origin, false, tracedChild_childTraverse, tracedChild_childN, tracedChild_childLparen, tracedChild_childEs, tracedChild_childRparen);
	}

	/**
	 * Variant with a null origin.
	 */
	public PtraverseProdExpr(final boolean isUnique, final Object tracedChild_childTraverse, final Object tracedChild_childN, final Object tracedChild_childLparen, final Object tracedChild_childEs, final Object tracedChild_childRparen) {
		this(null, isUnique, tracedChild_childTraverse, tracedChild_childN, tracedChild_childLparen, tracedChild_childEs, tracedChild_childRparen);
	}

	/**
	 * Variant with a null origin that is also non-unique.
	 */
	public PtraverseProdExpr(final Object tracedChild_childTraverse, final Object tracedChild_childN, final Object tracedChild_childLparen, final Object tracedChild_childEs, final Object tracedChild_childRparen) {
		this(null, tracedChild_childTraverse, tracedChild_childN, tracedChild_childLparen, tracedChild_childEs, tracedChild_childRparen);
	}

	/**
	 * Holds child 0, first in whatever form was passed in and, after getChild__G_4 runs, as the
	 * demanded token. getChildLazy returns whatever is currently here.
	 */
	private Object childTraverse;

	/**
	 * Demands the stored value, casts it and writes it back, so later calls skip the demand. A
	 * value of any other type fails here with a ClassCastException.
	 */
	public final TTraverse_t getChild__G_4() {
		final TTraverse_t undecChild;
		undecChild = (TTraverse_t)Util.demand(childTraverse);
		childTraverse = undecChild;
		return undecChild;
	}

	private Object childN;

	/**
	 * Same demand-and-cache pattern, for the qualified name at position 1.
	 */
	public final NQName getChild_n() {
		final NQName undecChild;
		undecChild = (NQName)Util.demand(childN);
		childN = undecChild;
		return undecChild;
	}

	private Object childLparen;

	/**
	 * Same demand-and-cache pattern, for the left parenthesis at position 2.
	 */
	public final TLParen_t getChild__G_2() {
		final TLParen_t undecChild;
		undecChild = (TLParen_t)Util.demand(childLparen);
		childLparen = undecChild;
		return undecChild;
	}

	private Object childEs;

	/**
	 * Same demand-and-cache pattern, for the argument list at position 3.
	 */
	public final NAppExprs getChild_es() {
		final NAppExprs undecChild;
		undecChild = (NAppExprs)Util.demand(childEs);
		childEs = undecChild;
		return undecChild;
	}

	private Object childRparen;

	/**
	 * Same demand-and-cache pattern, for the right parenthesis at position 4.
	 */
	public final TRParen_t getChild__G_0() {
		final TRParen_t undecChild;
		undecChild = (TRParen_t)Util.demand(childRparen);
		childRparen = undecChild;
		return undecChild;
	}

	@Override
	public final PtraverseProdExpr updateAnnos(final Object[] annotations) {
		// This production declares no annotations. A null array therefore returns this node
		// unchanged, and an empty one returns a copy.
		assert(!isUnique);
		if (annotations == null) return this;
		assert(annotations.length == 0);
		// The copy shares the children in their current state, demanded or not, keeps the origin,
		// and has isUnique reset to false by the five-argument constructor.
		return new PtraverseProdExpr(origin, childTraverse, childN, childLparen, childEs, childRparen);
	}

	@Override
	public String getNameOfChild(final int i) {
		// Maps indices to the names in childNames. Any index outside 0..4 gives null instead of
		// throwing.
		switch (i) {
			case 0: return "_G_4";
			case 1: return "n";
			case 2: return "_G_2";
			case 3: return "es";
			case 4: return "_G_0";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only the qualified name (1) and the argument list (3) can be decorated. The three tokens
		// cannot.
		switch (i) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			case 3: return true;
			case 4: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Unlike getChildLazy, this forces the child through its typed getter and caches it.
		switch (i) {
			case 0: return getChild__G_4();
			case 1: return getChild_n();
			case 2: return getChild__G_2();
			case 3: return getChild_es();
			case 4: return getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the raw field, which may not have been demanded yet.
		switch (i) {
			case 0: return childTraverse;
			case 1: return childN;
			case 2: return childLparen;
			case 3: return childEs;
			case 4: return childRparen;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		// Decoration sites exist only for children 1 and 3. Each looks up the decorated child at
		// the same index on the node that context forwards to, not on context itself.
		switch (i) {
			case 1: return new Lazy() {
				@Override
				public Object eval(final DecoratedNode context) {
					return (DecoratedNode)((DecoratedNode)context.forward()).childDecorated(1);
				}
			};
			case 3: return new Lazy() {
				@Override
				public Object eval(final DecoratedNode context) {
					return (DecoratedNode)((DecoratedNode)context.forward()).childDecorated(3);
				}
			};
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// This count must match the lengths of childNames, childTypes and
		// childInheritedAttributes.
		return 5;
	}

	/**
	 * One static table for the whole production, shared by every instance and indexed by NExpr's
	 * synthesized-attribute numbers.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	@Override
	public Lazy getSynthesized(final int attrOccurring) { return synthesizedAttributes[attrOccurring]; }

	/**
	 * The static block gives arrays only to rows 1 and 3. The token rows stay null, so
	 * getChildInheritedAttributes returns null for indices 0, 2 and 4.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];

	static { 
	childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs]; 
	childInheritedAttributes[3] = new Lazy[NAppExprs.num_inh_attrs]; 
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int forChild) {
		return childInheritedAttributes[forChild];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The tokens are reused as stored. The name and argument list are taken back from context
		// in undecorated form.
		return new PtraverseProdExpr(origin, childTraverse, context.childUndecoratedLazy(1), childLparen, context.childUndecoratedLazy(3), childRparen);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	// Forwards to the annotated form, supplying a comma token and no annotation arguments.
	@Override
	public Node evalForward(final DecoratedNode context) {
		// The name and argument list are not rebuilt; they are wrapped around the children already
		// decorated on context, and the three tokens pass through as they are. The result goes
		// through duplicateForForwarding with context's node and a fixed location label.
		return (Node)new PtraverseProdExprAnno(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), (Object)(new Thunk(new Thunk.Evaluable() {
			@Override public final Object eval() {
				return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
			}
		})), context.childAsIsLazy(2), (Object)(new Thunk(new Thunk.Evaluable() {
			@Override public final Object eval() {
				return new NAppExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
			}
		})), (Object)(new Thunk(new Thunk.Evaluable() {
			@Override public final Object eval() {
				// The comma's location comes from fromMaybe, which uses the parsed location of the
				// ambient origin when one is present and bogusLoc otherwise.
				return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable() {
					@Override public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk<Object>(new Thunk.Evaluable() {
					@Override public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		})), new PemptyAnnoAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.childAsIsLazy(4)).duplicateForForwarding(context.getNode(), "Rewriting.sv:86:14");
		
	}

	/**
	 * Inherited equations supplied to the forward. The table is static, shared by all instances
	 * and indexed by NExpr's inherited-attribute numbers.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public String getName() {
		// The same full name appears in Prodleton, in Factory and in every reify error message, so
		// renaming it means changing all of them.
		return "silver:compiler:extension:rewriting:traverseProdExpr";
	}

	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtraverseProdExpr(oi, isUnique, childTraverse, getChild_n().duplicate(null, notes), childLparen, getChild_es().duplicate(null, notes), childRparen);
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Keeps the same children and uniqueness and replaces only the origin.
		return new PtraverseProdExpr(oi, isUnique, childTraverse, childN, childLparen, childEs, childRparen);
	}

	@Override
	public final TypeRep getType() {
		// A fixed result type, which reify also uses to check the type it is asked to build.
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * The count comes from Init. Every local-attribute table below uses it as its length, so any
	 * local index must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_traverseProdExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	@Override public boolean isLocalDecorable(final int attrOccurring) { return localDecorable[attrOccurring]; }

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	@Override
	public Lazy getLocal(final int attrOccurring) { return localAttributes[attrOccurring]; }

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	@Override public Lazy getLocalDecSite(final int attrOccurring) { return localDecSites[attrOccurring]; }

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	@Override
	public Lazy[] getLocalInheritedAttributes(final int attrOccurring) {
		return localInheritedAttributes[attrOccurring];
	}

	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	@Override
	public boolean getLocalIsForward(final int attrOccurring) {
		return localIsForward[attrOccurring];
	}

	/**
	 * The body is empty, so this production installs no attribute equations at this point.
	 */
	static void initProductionAttributeDefinitions() {
	}

	/**
	 * Runtime descriptor for the production, used for reification and for construction by
	 * position.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtraverseProdExpr> {
		public Prodleton() { super(); }
		
		@Override
		public PtraverseProdExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are paired by index, so both arrays must have the same
			// length.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested type must unify with Expr. For example, a request for any unrelated
			// base type fails here before any child is reified.
			if (!(TypeRep.unify(resultType, givenType))) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:traverseProdExpr AST.");
			}
			// Any child count other than exactly 5 is rejected, whether it is 4 or 6.
			if (childASTs.length != 5) {
				throw new SilverError("Production " + "silver:compiler:extension:rewriting:traverseProdExpr" + " expected " + 5 + " child(ren), but got " + childASTs.length + ".");
			}
			// No annotations are accepted, so any non-empty annotationNames fails.
			final String[] expectedAnnotationNames = new String[0];
			if (!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
				throw new SilverError("Production " + "silver:compiler:extension:rewriting:traverseProdExpr" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object tracedChild_childTraverse = null;
			// currentChild records which child is being reified, so a failure reports its position
			// out of 5 together with the child's name.
			int currentChild = 0;
			try {
				tracedChild_childTraverse = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t"), childASTs[0]);
			} catch(SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExpr", "_G_4", 5, currentChild, s);
			}
			Object tracedChild_childN = null;
			currentChild = 1;
			try {
				tracedChild_childN = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
			} catch(SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExpr", "n", 5, currentChild, s);
			}
			Object tracedChild_childLparen = null;
			currentChild = 2;
			try {
				tracedChild_childLparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[2]);
			} catch(SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExpr", "_G_2", 5, currentChild, s);
			}
			Object tracedChild_childEs = null;
			currentChild = 3;
			try {
				tracedChild_childEs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AppExprs"), childASTs[3]);
			} catch(SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExpr", "es", 5, currentChild, s);
			}
			Object tracedChild_childRparen = null;
			currentChild = 4;
			try {
				tracedChild_childRparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[4]);
			} catch(SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExpr", "_G_0", 5, currentChild, s);
			}
			// The origin points at the source AST and is tagged as coming from reification.
			final NOriginInfo originInfo = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PtraverseProdExpr(originInfo, tracedChild_childTraverse, tracedChild_childN, tracedChild_childLparen, tracedChild_childEs, tracedChild_childRparen);
		}

		@Override
		public PtraverseProdExpr constructDirect(final Object[] children, final Object[] annotations) {
			// Reads the children in positional order 0..4. Annotations are not consulted, and the
			// node is built with a null origin.
			int c = 0;
			final Object tracedChild_childTraverse = children[c++];
			final Object tracedChild_childN = children[c++];
			final Object tracedChild_childLparen = children[c++];
			final Object tracedChild_childEs = children[c++];
			final Object tracedChild_childRparen = children[c++];
			c = 0;
			return new PtraverseProdExpr(tracedChild_childTraverse, tracedChild_childN, tracedChild_childLparen, tracedChild_childEs, tracedChild_childRparen); 
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:rewriting:traverseProdExpr";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:rewriting:Traverse_t silver:compiler:definition:core:QName silver:compiler:definition:core:LParen_t silver:compiler:definition:core:AppExprs silver:compiler:definition:core:RParen_t)";
		}

		@Override
		public int getChildCount() {
			return 5;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PtraverseProdExpr.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PtraverseProdExpr.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PtraverseProdExpr.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PtraverseProdExpr.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PtraverseProdExpr> getProdleton() {
		return prodleton;
	}
	/**
	 * A single shared descriptor, which getProdleton returns for every instance.
	 */
	public static final RTTIManager.Prodleton<PtraverseProdExpr> prodleton = new Prodleton();

	/**
	 * Token children have null type entries; only the two nonterminal children name a type.
	 */
	public static final String[] childNames = new String[] { "_G_4", "n", "_G_2", "es", "_G_0" };
	public static final String[] childTypes = new String[] { null, "silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:AppExprs", null };

	/**
	 * Builds a non-unique node with a fresh construction origin from positional children 0..4.
	 * Annotations are ignored.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() { super(); }

		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtraverseProdExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final AppTypeRep getType() {
			// The type is curried: a five-argument function type applied to each child type in
			// order, then to the Expr result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { }), new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:AppExprs")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:rewriting:traverseProdExpr";
		}
	}
}
