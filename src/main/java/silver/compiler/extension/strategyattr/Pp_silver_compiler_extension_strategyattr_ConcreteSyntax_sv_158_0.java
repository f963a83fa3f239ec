/*
 * Represents the concrete-syntax strategy form `topDown ( s )` as a node with four children: the
 * topDown keyword token, a left paren, a nested StrategyExpr_c `s`, and a right paren. Only `s` is
 * decorated; the tokens are stored and returned as they are. Static tables filled by
 * initProductionAttributeDefinitions give every instance three equations: the unparse string wraps
 * `s`'s unparse in "topDown(" and ")", the ast is a PtopDown built from `s`'s ast, and `s`
 * receives an extended givenGenName. Prodleton rebuilds the node from a reflected AST, and Factory
 * builds it from a positional child array.
 */
package silver.compiler.extension.strategyattr;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0 extends NStrategyExpr_c {
	/**
	 * Child indices; this order is shared by the constructor arguments, childNames, getChild and
	 * the Prodleton and Factory child arrays.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;

	public static final String[] childNames = new String[] { "_G_3", "_G_2", "s", "_G_0" };
	/**
	 * Only `s` has a nonterminal type recorded; the three token children have null entries.
	 */
	public static final String[] childTypes = new String[] { null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null };

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by Init attribute ids; entries stay null until
	 * initProductionAttributeDefinitions fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Outer slots follow the child indices; only `s` gets an inner array because it is the only
	 * decorable child, so the token slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		childInheritedAttributes[i_s] = new Lazy[num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field may hold a not-yet-evaluated value until its getter passes it through Util.demand
	 * and stores the result back.
	 */
	private Object childTopDown;
	private Object childLParen;
	private Object child_s;
	private Object childRParen;

	/**
	 * Full constructor; the shorter overloads below default the origin to null and
	 * isUniqueInvocation to false.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cTopDown, final Object cLParen, final Object c_s, final Object cRParen) {
		super(origin, isUniqueInvocation);

		this.childTopDown = cTopDown;
		this.childLParen = cLParen;
		this.child_s = c_s;
		this.childRParen = cRParen;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(final NOriginInfo origin, final Object cTopDown, final Object cLParen, final Object c_s, final Object cRParen) {
		this(origin, false, cTopDown, cLParen, c_s, cRParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(final boolean isUniqueInvocation, final Object cTopDown, final Object cLParen, final Object c_s, final Object cRParen) {
		this(null, isUniqueInvocation, cTopDown, cLParen, c_s, cRParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(final Object cTopDown, final Object cLParen, final Object c_s, final Object cRParen) {
		this(null, cTopDown, cLParen, c_s, cRParen);
	}
	/**
	 * After the first call the field holds the demanded token, so a later getChildLazy returns the
	 * same object without further evaluation.
	 */
	public final TTopDown_t getChild__G_3() {
		final TTopDown_t result = (TTopDown_t) Util.demand(childTopDown);
		childTopDown = result; // Impose an aliasing invariant that this child will always be this object.
		return result;
	}
	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t) Util.demand(childLParen);
		childLParen = result; // Impose an aliasing invariant that this child will always be this object.
		return result;
	}
	/**
	 * Same write-back rule as the token getters; duplicate and getChild both go through here, so
	 * calling either forces `s`.
	 */
	public final NStrategyExpr_c getChild_s() {
		final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(child_s);
		child_s = result; // Impose an aliasing invariant that this child will always be this object.
		return result;
	}
	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t) Util.demand(childRParen);
		childRParen = result; // Impose an aliasing invariant that this child will always be this object.
		return result;
	}

	/**
	 * The production declares no annotations; a null array returns this instance unchanged, and
	 * any other array must be empty and yields a fresh copy that is not marked unique.
	 */
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0 updateAnnos(final Object[] annos) {
		assert(!isUnique);

		if (annos == null) { return this; }

		// Annotations here is [].
		assert(annos.length == 0);

		// Children are passed as stored, so fields still holding unevaluated values are copied
		// without being forced.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(origin, childTopDown, childLParen, child_s, childRParen);

	}

	/**
	 * Indices outside 0..3 return null rather than throwing.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i__G_3: return "_G_3";
			case i__G_2: return "_G_2";
			case i_s: return "s";
			case i__G_0: return "_G_0";
		}
		return null;
	}
	/**
	 * Only `s` is true, which matches childInheritedAttributes having an inner array only at i_s.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i__G_3: return false;
			case i__G_2: return false;
			case i_s: return true;
			case i__G_0: return false;
		}
		return false;
	}
	/**
	 * Forces the child through its getter; getChildLazy below returns the stored field without
	 * forcing it.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i__G_3: return this.getChild__G_3();
			case i__G_2: return this.getChild__G_2();
			case i_s: return this.getChild_s();
			case i__G_0: return this.getChild__G_0();
		}
		return null;
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i__G_3: return childTopDown;
			case i__G_2: return childLParen;
			case i_s: return child_s;
			case i__G_0: return childRParen;
		}
		return null;
	}
	/**
	 * No child has a decoration site here, so every index returns null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Rebuilds the node with `s` replaced by the undecorated form the context holds for it; the
	 * token children are reused as stored.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(origin, childTopDown, childLParen, context.childUndecoratedLazy(i_s), childRParen);
	}

	/**
	 * This production defines its attributes directly, so the runtime should never call
	 * evalForward.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }

	@Override
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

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
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0";
	}

	/**
	 * A non-null redex produces origin info that records both this node and the redex; otherwise
	 * only this node is recorded. Either way the origin is flagged with true and SET_AT_NEW_OIT.
	 */
	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// `s` is duplicated with a null redex, so only the top node records the redex while the
		// notes are passed down; the tokens are shared with the original.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(oi, isUnique, childTopDown, childLParen, getChild_s().duplicate(null, notes), childRParen);
	}

	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		// Keeps all four children exactly as stored and forces none of them; only the origin
		// changes.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(oi, isUnique, childTopDown, childLParen, child_s, childRParen);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	/**
	 * Must run before any instance's attributes are evaluated, because the shared tables start
	 * with null entries; running it again only replaces the same entries.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse: concatenates "topDown(", `s`'s unparse and ")". For example, if `s` unparses to
		// "fail", the result is "topDown(fail)".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The cast requires `s`'s unparse attribute to evaluate to a StringCatter; any
				// other value makes this equation throw a ClassCastException.
				return new StringCatter (					new StringCatter("topDown("),
					new StringCatter (						(StringCatter)
						context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)
						,
						new StringCatter(")")
					)
				);
			}
			// Source position of this equation in the grammar file, built as a Ploc record.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(					new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
					Integer.valueOf(160),
					Integer.valueOf(2),
					Integer.valueOf(160),
					Integer.valueOf(41),
					Integer.valueOf(5301),
					Integer.valueOf(5340)
				);
			}
		};
		// ast: builds a PtopDown whose origin is a new construction origin from this node. It
		// passes `s`'s ast and this node's own givenGenName as lazy values, so neither is computed
		// until the PtopDown demands it.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PtopDown(					new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false,
					context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
					context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)
				);
			}
			// Source position of the ast equation.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(					new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
					Integer.valueOf(161),
					Integer.valueOf(2),
					Integer.valueOf(161),
					Integer.valueOf(53),
					Integer.valueOf(5343),
					Integer.valueOf(5394)
				);
			}
		};
		// givenGenName for `s`: the parent's inherited name joined with "_topDown_arg" through the
		// String Semigroup append. For example, "foo" becomes "foo_topDown_arg", and a topDown
		// nested directly inside another one receives "foo_topDown_arg_topDown_arg".
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The inherited name is passed lazily, so this node's givenGenName is only
				// demanded when the appended string itself is needed.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(					new OriginContext(context.getNode(), null),
					new Object[] {
						context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
						new StringCatter("_topDown_arg")
					}, null);
			}
			// Source position of the givenGenName equation.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(					new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
					Integer.valueOf(162),
					Integer.valueOf(2),
					Integer.valueOf(162),
					Integer.valueOf(54),
					Integer.valueOf(5397),
					Integer.valueOf(5449)
				);
			}
		};
	}

	/**
	 * Runtime type information for this production; reify turns a generic AST back into a node of
	 * this class.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0> {
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// Rejects the call when the requested result type cannot be unified with
			// StrategyExpr_c.
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0 AST."); }

			// The child count must be exactly 4; a mismatch fails here before any child is
			// reified.
			if (childASTs.length != 4) { throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0 expected 4 child(ren), but got " + childASTs.length + "."); }

			// Ensure this AST lists the annotations we expect (in that order)
			final String[] expectedAnnotationNames = new String[] {  };
			// The expected list is empty, so any AST that carries an annotation is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

			// Reify the child trees according to their expected types.
			Object cTopDown;
			Object cLParen;
			Object c_s;
			Object cRParen;

			cTopDown = null;
			// Each child is reified against the type it must have; a failure is rethrown as a
			// ChildReifyTraceException that carries the production name, the child's name, the
			// child count (4) and the child's position.
			try {
				// If this throws an error, we catch it below.
				cTopDown = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:TopDown_t"), childASTs[i__G_3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0", "_G_3", 4, 0, e);
			}

			cLParen = null;
			try {
				// If this throws an error, we catch it below.
				cLParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[i__G_2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0", "_G_2", 4, 1, e);
			}

			// `s` is reified as a StrategyExpr_c; a wrong subtree makes Reflection.reify throw,
			// which becomes the trace exception below.
			c_s = null;
			try {
				// If this throws an error, we catch it below.
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[i_s]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0", "s", 4, 2, e);
			}

			cRParen = null;
			try {
				// If this throws an error, we catch it below.
				cRParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[i__G_0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0", "_G_0", 4, 3, e);
			}

			// Handle origin info
			final NOriginInfo oi = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			
			// The four-argument-plus-origin constructor leaves isUniqueInvocation false.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(oi, cTopDown, cLParen, c_s, cRParen);
		}
		/**
		 * Reads the children in index order; the annotations are not read and the origin is left
		 * null. An array shorter than 4 throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			final Object cTopDown = children[counter++];
			final Object cLParen = children[counter++];
			final Object c_s = children[counter++];
			final Object cRParen = children[counter++];

			counter = 0;

			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(cTopDown, cLParen, c_s, cRParen);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}
		/**
		 * Type signature written as the result type followed by ::= and the four child types in
		 * index order.
		 */
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:TopDown_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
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

		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * Single shared instance, also returned by getProdleton for every node of this class.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0> prodleton = new Prodleton();
	@Override public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0> getProdleton() { return prodleton; }

	/**
	 * Shared factory that callers use to build this production as a function value.
	 */
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken positionally from 0 to 3, the annotations are ignored, the origin
			// comes from the caller's context, and the node is never marked unique.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type built from the inside out: a 4-argument function type with no
			// annotation names is applied to each child type in order, and finally to the result
			// type StrategyExpr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {  }), new BaseTypeRep("silver:compiler:extension:strategyattr:TopDown_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0";
		}
	}
}
