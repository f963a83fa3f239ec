/*
 * Defines the empty-sequence case of the ASTPatterns nonterminal, a node with no children, no
 * annotations and no forward. initProductionAttributeDefinitions installs its attribute equations
 * into the shared static synthesizedAttributes table, which getSynthesized reads by index, so it
 * must run before any attribute is demanded. Both its pretty-print list and its pattern list are
 * empty. Its substitution succeeds with an empty binding list only when the inherited matchWith
 * value is, or forwards to, the empty AST sequence. Instances come from the constructors, from
 * Factory during evaluation, or from Prodleton when an AST is reified.
 */
package silver.rewrite;

import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Thunk;

import silver.core.NAST;
import silver.core.NASTs;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PnilAST;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnilASTPattern extends NASTPatterns {
	public static final String[] childNames = new String[0];

	public static final String[] childTypes = new String[0];

	/**
	 * Sizes every per-local table below; the count comes from the shared Init registry, so these
	 * arrays stay in step with whatever locals Init assigns to this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_nilASTPattern;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized by the nonterminal-wide synthesized count; only the slots filled in
	 * initProductionAttributeDefinitions hold equations, and the rest stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The outer length is zero because there are no children, so any index used on this table is
	 * out of range.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Left as allocated, with no entries set here, because hasForward reports that this production
	 * never forwards.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public PnilASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PnilASTPattern(final NOriginInfo origin) {
		this(origin, false);
	}

	public PnilASTPattern(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PnilASTPattern() {
		this(null);
	}

	/**
	 * A null annos array means nothing changes, so the same instance is returned. Otherwise only
	 * an empty array is valid, since the production declares no annotations, and the result is a
	 * fresh node carrying the same origin. The node must not be a unique invocation.
	 */
	@Override public final PnilASTPattern updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PnilASTPattern(origin);
	}

	/**
	 * With zero children every index reaches the default branch, so this and the following child
	 * accessors return null or false for any input.
	 */
	@Override public String getNameOfChild(final int index) {
		switch (index) {
			default:return null;
		}
	}

	@Override public boolean isChildDecorable(final int index) {
		switch (index) {
			default:return false;
		}
	}

	@Override public Object getChild(final int index) {
		switch (index) {
			default:return null;
		}
	}

	@Override public Object getChildLazy(final int index) {
		switch (index) {
			default:return null;
		}
	}

	@Override public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default:return null;
		}
	}

	@Override public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * Returns the equation stored in the shared static table, or null if no equation was installed
	 * at that index.
	 */
	@Override public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * The backing array has length zero, so every key throws ArrayIndexOutOfBoundsException.
	 */
	@Override public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Nothing is attached beneath this node, so the node already is its own undecorated form.
	 */
	@Override public common.Node evalUndecorate(DecoratedNode context) {
		return this;
	}

	@Override public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward, which returns false; callers must test
	 * hasForward before asking for a forward.
	 */
	@Override public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:nilASTPattern erroneously claimed to forward");
	}

	@Override public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override public String getName() {
		return "silver:rewrite:nilASTPattern";
	}

	/**
	 * Picks the origin record by whether a redex is given. With one, the origin ties both this
	 * node and the redex to the notes; without one, it records only this node. Both kinds use
	 * SET_AT_NEW_OIT, and the copy keeps this node's uniqueness flag.
	 */
	@Override public NASTPatterns duplicate(Node redex, common.ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnilASTPattern(oi, isUnique);
	}

	/**
	 * Swaps in the given origin while keeping the uniqueness flag; the node has no children to
	 * carry across.
	 */
	@Override public NASTPatterns updateOriginInfo(NOriginInfo oi) {
		return new PnilASTPattern(oi, isUnique);
	}

	@Override public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:ASTPatterns");
	}

	static void initProductionAttributeDefinitions() {
		// Pretty-printed sub-patterns: an empty sequence contributes none, so the result is the
		// empty cons list.
		synthesizedAttributes[Init.silver_langutil_pps__ON__silver_rewrite_ASTPatterns] = new common.Lazy(){@Override public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;

			// ASTPattern.sv:152:2
			return common.ConsCell.nil;
		}
		@Override public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(152), Integer.valueOf(2), Integer.valueOf(152), Integer.valueOf(15), Integer.valueOf(4215), Integer.valueOf(4228));
		}
		};
		// The list of contained patterns is empty for the same reason.
		synthesizedAttributes[Init.silver_rewrite_astPatterns__ON__silver_rewrite_ASTPatterns] = new common.Lazy(){@Override public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;

			// ASTPattern.sv:153:2
			return common.ConsCell.nil;
		}
		@Override public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(153), Integer.valueOf(2), Integer.valueOf(153), Integer.valueOf(23), Integer.valueOf(4231), Integer.valueOf(4252));
		}
		};
		// Substitution equation. It lazily reads the inherited matchWith sequence, decorates it
		// with no inherited attributes, then tests whether it is the empty AST sequence. The
		// result is a Maybe of bindings, built through nested thunks that are evaluated
		// immediately.
		synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns] = new common.Lazy(){@Override public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;

		return new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() {
		@Override public final NMaybe eval() {

			return new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() {
			@Override public final NMaybe eval() {
				final Thunk<NASTs> matchExpr;

					// Copies the inherited attribute through a fresh origin context rooted at this
					// node, so the matched value records where it was read.
					matchExpr = new common.Thunk<>(new common.Thunk.Evaluable<NASTs>() {
					@Override public final NASTs eval() {
						common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);

						return originCtx.attrAccessCopy((NASTs) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns));
						}
					});

					final Thunk<NMaybe> matchFail;

					// Result of a failed match: the outer thunk yields Pnothing.singleton.
					matchFail = new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() {
					@Override public final NMaybe eval() {

						return new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() {
						@Override public final NMaybe eval() {

							new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() {
							@Override public final NMaybe eval() {
								common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);

								// ASTPattern.sv:155:4
								return (NMaybe) silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:155:4\n"));
							}
							});

							return Pnothing.singleton;
						}
						}).eval();
					}
					});

					return new common.PatternLazy<DecoratedNode, NMaybe>() {
						@Override
						public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
							// Walks the scrutinee's forward chain. Each step tests whether the
							// node is PnilAST, and the loop stops once a node has no forward. For
							// example, a production that forwards directly to nilAST fails the
							// test on the first pass and matches on the second.
							while (true) {
								DecoratedNode scrutinee = scrutineeIter;
								Node scrutineeNode = scrutinee.getNode();
							if (scrutineeNode instanceof PnilAST) {
							// A match yields just an empty binding list, because an empty pattern
							// binds no variables.
							return new Pjust(false, ConsCell.nil);
							}
							if (!scrutineeIter.getNode().hasForward()) {break;}
							scrutineeIter = scrutineeIter.forward();
						}
							// ASTPattern.sv:155:4
							return (NMaybe) matchFail.eval();
					}
					}.eval(context, ((Decorable)(matchExpr.eval())).decorate(context, (Lazy[]) null, (Lazy) null));
				}
				}).eval();
		}
		}).eval();
		}
		@Override public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(154), Integer.valueOf(2), Integer.valueOf(158), Integer.valueOf(8), Integer.valueOf(4255), Integer.valueOf(4356));
		}
		};
	}

	public static final RTTIManager.Prodleton<PnilASTPattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnilASTPattern> {
		/**
		 * Rebuilds the node from a reified AST after three checks, in this order: the requested
		 * type must unify with ASTPatterns, there must be zero children, and the annotation names
		 * must be empty. Any failed check throws SilverError with a message naming the production.
		 */
		@Override public PnilASTPattern reify(final NAST origAST, common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTPatterns");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:nilASTPattern AST.");
			}

			if (childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:rewrite:nilASTPattern expected 0 child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnotationNames = new String[]{};
			// Arrays.equals against an empty array passes only when annotationNames is also empty.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:nilASTPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			// The new node's origin points at the source AST and carries the supplied rules,
			// tagged SET_FROM_REIFICATION_OIT.
			return new PnilASTPattern(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		/**
		 * Both arguments are ignored because the production has neither children nor annotations;
		 * the node is built without origin information.
		 */
		@Override public PnilASTPattern constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new PnilASTPattern();
		}

		@Override public String getName() {
			return "silver:rewrite:nilASTPattern";
		}

		@Override public RTTIManager.Nonterminalton<NASTPatterns> getNonterminalton() {
			return NASTPatterns.nonterminalton;
		}

		@Override public String getTypeUnparse() {
			return "(silver:rewrite:ASTPatterns ::= )";
		}

		@Override public int getChildCount() {
			return 0;
		}

		@Override public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}
	}

	@Override 
	public RTTIManager.Prodleton<PnilASTPattern> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NASTPatterns> factory = new Factory();

	public static final class Factory extends NodeFactory<NASTPatterns> {
		@Override
		public final NASTPatterns invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores children and annotations and derives the origin from the caller's context,
			// so the result records where it was constructed.
			return new PnilASTPattern(originCtx.makeNewConstructionOrigin(true), false);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Types the production as a zero-argument function returning ASTPatterns.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("silver:rewrite:ASTPatterns"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:nilASTPattern";
		}
	}
}
