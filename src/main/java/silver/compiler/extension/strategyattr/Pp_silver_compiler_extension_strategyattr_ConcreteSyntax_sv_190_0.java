/*
 * Models one strategy-expression form made of four children: a someBottomUp token, a left paren, a
 * nested strategy expression and a right paren. Children are held lazily and forced on first
 * access. The attribute equations live in static tables shared by every instance and indexed by
 * attribute numbers from Init. Those tables stay empty until initProductionAttributeDefinitions
 * fills them with three equations: the unparse text, the ast node and the inherited name passed to
 * the inner expression. Factory and Prodleton build instances either from plain child arrays or
 * from reflected ASTs.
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

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0 extends NStrategyExpr_c {

	/**
	 * Child positions in constructor order; every per-child table and switch below uses these
	 * indices.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[]{"_G_3","_G_2","s","_G_0"};
	/**
	 * Only the nested strategy expression has a nonterminal type name here; the three token
	 * children carry null.
	 */
	public static final String[] childTypes = new String[]{null,null,"silver:compiler:extension:strategyattr:StrategyExpr_c",null};
	/**
	 * Sizes all per-local tables below, so they must stay in step with Init's count for this
	 * production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0;
	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * One row per child, but only row 2 is allocated (in the static block), because only the
	 * nested expression is given inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.num_local_attrs];
	/**
	 * Every child holds -1, so no child maps to an inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.num_local_attrs];

	static {
		// Sized to the nonterminal's inherited-attribute count so that Init indices for
		// StrategyExpr_c attributes can index it directly.
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	}

	/**
	 * Each field holds either a ready value or a pending thunk until its getter forces it and
	 * stores the result back.
	 */
	private Object childSomeBottomUp;
	private Object childLParen;
	private Object child_s;
	private Object childRParen;

	/**
	 * All other constructors funnel here; an origin of null and a uniqueness of false are the
	 * defaults they supply.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(final NOriginInfo __origin, final boolean __unique, final Object ch0, final Object ch1, final Object ch2, final Object ch3) {
		super(__origin, __unique);
		this.childSomeBottomUp = ch0;
		this.childLParen = ch1;
		this.child_s = ch2;
		this.childRParen = ch3;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(final NOriginInfo __origin, final Object ch0, final Object ch1, final Object ch2, final Object ch3) {
		this(__origin, false, ch0, ch1, ch2, ch3);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(final boolean __unique, final Object ch0, final Object ch1, final Object ch2, final Object ch3) {
		this(null, __unique, ch0, ch1, ch2, ch3);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(final Object ch0, final Object ch1, final Object ch2, final Object ch3) {
		this(null, ch0, ch1, ch2, ch3);
	}


	/**
	 * Util.demand forces a pending thunk; the field is then overwritten with the result so later
	 * calls and getChildLazy see the forced value instead of forcing again.
	 */
	public final TSomeBottomUp_t getChild__G_3() {
		final TSomeBottomUp_t undecChild = (TSomeBottomUp_t) Util.demand(this.childSomeBottomUp);
		this.childSomeBottomUp = undecChild;
		return undecChild;
	}

	public final TLParen_t getChild__G_2() {
		final TLParen_t undecChild = (TLParen_t) Util.demand(this.childLParen);
		this.childLParen = undecChild;
		return undecChild;
	}

	public final NStrategyExpr_c getChild_s() {
		final NStrategyExpr_c undecChild = (NStrategyExpr_c) Util.demand(this.child_s);
		this.child_s = undecChild;
		return undecChild;
	}

	public final TRParen_t getChild__G_0() {
		final TRParen_t undecChild = (TRParen_t) Util.demand(this.childRParen);
		this.childRParen = undecChild;
		return undecChild;
	}


	/**
	 * The production declares no annotations, so a null array means nothing to change and returns
	 * this node unchanged. Any other array must be empty, and a copy is made with the same origin
	 * and children. The copy is built through the constructor without a uniqueness flag, so it is
	 * never unique.
	 */
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0 updateAnnos(final Object[] newAnnotations) {
		assert (!isUnique);

		if (newAnnotations == null) {
			return this;
		}

		assert (newAnnotations.length == 0);

		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(this.origin, this.childSomeBottomUp, this.childLParen, this.child_s, this.childRParen);
	}

	@Override
	public String getNameOfChild(final int childIndex) {
		switch(childIndex) {
			case 0: {
				return "_G_3";
			}
			case 1: {
				return "_G_2";
			}
			case 2: {
				return "s";
			}
			case 3: {
				return "_G_0";
			}
		}
		return null;
	}

	/**
	 * Only the nested expression (index 2) is decorated with attributes; the tokens are stored as
	 * plain values. Unknown indices also answer false.
	 */
	@Override
	public boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
			case 0: {
				return false;
			}
			case 1: {
				return false;
			}
			case 2: {
				return true;
			}
			case 3: {
				return false;
			}
		}
		return false;
	}

	/**
	 * Forces the requested child through its getter; an out-of-range index yields null rather than
	 * throwing.
	 */
	@Override
	public Object getChild(final int childIndex) {

		switch(childIndex) {
			case 0: {
				return this.getChild__G_3();
			}
			case 1: {
				return this.getChild__G_2();
			}
			case 2: {
				return this.getChild_s();
			}
			case 3: {
				return this.getChild__G_0();
			}
		}

		return null;

	}

	/**
	 * Returns the stored field as is, which may still be an unevaluated thunk, so callers can pass
	 * children on without forcing them.
	 */
	@Override
	public Object getChildLazy(final int childIndex) {

		switch(childIndex) {
			case 0: {
				return this.childSomeBottomUp;
			}
			case 1: {
				return this.childLParen;
			}
			case 2: {
				return this.child_s;
			}
			case 3: {
				return this.childRParen;
			}
		}

		return null;

	}

	/**
	 * The switch has no cases, so every index yields null: no child has a decoration site.
	 */
	@Override
	public Lazy getChildDecSite(final int childIndex) {
		switch(childIndex) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * These lookups read the shared static tables, so the same equation objects serve every
	 * instance; the index is an Init attribute number, not a child index.
	 */
	public Lazy getSynthesized(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.localInheritedAttributes[index];
	}
	public Lazy[] getChildInheritedAttributes(final int i) { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.childInheritedAttributes[i]; }

	/**
	 * Rebuilds an undecorated node from a decorated one. Child 2 is taken from the context as its
	 * undecorated form, while the three tokens are reused directly. The result has no uniqueness
	 * flag set.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(this.origin, this.childSomeBottomUp, this.childLParen, context.childUndecoratedLazy(2), this.childRParen);
	}

	/**
	 * This production defines its attributes itself and never forwards, which is why evalForward
	 * below only throws.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.localIsForward[index];
	}
	public boolean isLocalDecorable(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.localDecorable[index];
	}
	public Lazy getLocal(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.localAttributes[index];
	}
	public Lazy getLocalDecSite(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.localDecSites[index];
	}

	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0";
	}

	/**
	 * When a forward is given, the new origin records it together with this node; otherwise only
	 * this node is recorded as the origin. Only the nested expression is duplicated recursively,
	 * with no forward. The tokens are shared with this node, and the uniqueness flag is kept.
	 */
	public NStrategyExpr_c duplicate(final Node forward, final ConsCell trans) {
		final NOriginInfo oi;
		if (forward != null) {
			oi = new PoriginAndRedexOriginInfo(this, forward, trans, true, trans, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, trans, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(oi, this.isUnique, this.childSomeBottomUp, this.childLParen, this.getChild_s().duplicate(null, trans), this.childRParen);
	}

	/**
	 * Copies the node under a new origin; the children are passed as stored, so nothing is forced.
	 */
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo newOrigin) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(newOrigin, this.isUnique, this.childSomeBottomUp, this.childLParen, this.child_s, this.childRParen);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	/**
	 * Builds nodes from a positional child array whose entries 0 to 3 follow the child order
	 * above. The origin comes from the supplied context, and the node is never unique.
	 */
	public final static class Factory extends NodeFactory<NStrategyExpr_c> {
		public final NStrategyExpr_c invoke(final OriginContext context, final Object[] children, final Object[] namedNotUsed) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(context.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		/**
		 * A curried type: a four-argument function type applied in turn to the four child types,
		 * with the last application giving the StrategyExpr_c result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:SomeBottomUp_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}

		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0";
		}

	}

	/**
	 * One shared factory instance is enough, since Factory keeps no state.
	 */
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

	static void initProductionAttributeDefinitions() {
		// Joins the literal prefix, the nested expression's own unparse and a closing paren. If
		// the child unparses as "fail", the result is "someBottomUp(fail)". Demanding it decorates
		// child 2, so child 2 must have its inherited attributes available.
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return /* strategyattr/ConcreteSyntax.sv:192:2 */
				new StringCatter(new StringCatter("someBottomUp("),
					new StringCatter((StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")))
				/* strategyattr/ConcreteSyntax.sv:192:2 */
				;
			}
			// Gives the grammar source position of this equation, used when reporting errors
			// raised while evaluating it.
			@Override
			public final NLocation getSourceLocation() {
				return /* strategyattr/ConcreteSyntax.sv:192:2 */
				new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 192, 2, 192, 46, 6520, 6564)
				/* strategyattr/ConcreteSyntax.sv:192:2 */
				;
			}
		};

		// Builds a PsomeBottomUp node with a fresh construction origin pointing at this node. The
		// child's ast and this node's inherited givenGenName are passed as lazy values, so neither
		// is computed until PsomeBottomUp demands it.
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return /* strategyattr/ConcreteSyntax.sv:193:2 */
				new PsomeBottomUp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c))
				/* strategyattr/ConcreteSyntax.sv:193:2 */
				;
			}
			@Override
			public final NLocation getSourceLocation() {
				return /* strategyattr/ConcreteSyntax.sv:193:2 */
				new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 193, 2, 193, 58, 6567, 6623)
				/* strategyattr/ConcreteSyntax.sv:193:2 */
				;
			}
		};

		// Gives the nested expression a derived name by appending a suffix to this node's own
		// inherited givenGenName through the String semigroup. A parent name "s1" yields
		// "s1_someBottomUp_arg", and a further nested someBottomUp would yield
		// "s1_someBottomUp_arg_someBottomUp_arg".
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return /* strategyattr/ConcreteSyntax.sv:194:2 */
				new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_someBottomUp_arg") }, null)
				/* strategyattr/ConcreteSyntax.sv:194:2 */
				;
			}
			@Override
			public final NLocation getSourceLocation() {
				return /* strategyattr/ConcreteSyntax.sv:194:2 */
				new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 194, 2, 194, 59, 6626, 6683)
				/* strategyattr/ConcreteSyntax.sv:194:2 */
				;
			}
		};

	}


	/**
	 * Runtime type information for this production, used to rebuild nodes from generic ASTs and to
	 * describe the production's shape.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0> {
		public Prodleton() { super(); }
		/**
		 * Validates before building anything. The requested result type must unify with
		 * StrategyExpr_c, there must be exactly four children, and there must be no annotations;
		 * each failure raises a SilverError that names the production.
		 */
		@Override public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] cs, final String[] anno_names, final NAST[] annos) {
			assert anno_names.length == annos.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +  givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0 AST.");
			}
			if (cs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0 expected 4 child(ren), but got " + cs.length + ".");
			}
			final String[] expectedAnnoNames = new String[]{};
			if (!Arrays.equals(anno_names, expectedAnnoNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0 expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(anno_names, "none") + ".");
			}

			final Object ch0;
			final Object ch1;
			final Object ch2;
			final Object ch3;

			// Each child is reified against its expected type in order. A failure is rethrown with
			// the child's name, the child count (4) and its position, so the error shows which
			// child could not be rebuilt.
			try { ch0 = Reflection.reify(rules,  new BaseTypeRep("silver:compiler:extension:strategyattr:SomeBottomUp_t"), cs[0]); } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0", "_G_3", 4, 0, e); }
			try { ch1 = Reflection.reify(rules,  new BaseTypeRep("silver:compiler:definition:core:LParen_t"), cs[1]); } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0", "_G_2", 4, 1, e); }
			try { ch2 = Reflection.reify(rules,  new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), cs[2]); } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0", "s", 4, 2, e); }
			try { ch3 = Reflection.reify(rules,  new BaseTypeRep("silver:compiler:definition:core:RParen_t"), cs[3]); } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0", "_G_0", 4, 3, e); }

			// The origin marks the node as coming from reification of origAST under the given
			// rules.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), ch0, ch1, ch2, ch3);
		}

		/**
		 * Takes the first four entries of cs as the children in order, and annos is not read. An
		 * array shorter than four throws ArrayIndexOutOfBoundsException, and any extra entries are
		 * ignored. The node gets a null origin and is not unique.
		 */
		@Override public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0 constructDirect(final Object[] cs, final Object[] annos) {
			int counter = 0;
			final Object ch0 = cs[counter];
			counter++;
			final Object ch1 = cs[counter];
			counter++;
			final Object ch2 = cs[counter];
			counter++;
			final Object ch3 = cs[counter];
			counter++;

			counter = 0;

			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(ch0, ch1, ch2, ch3);
		}
		public final String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0"; }
		public final RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() { return NStrategyExpr_c.nonterminalton; }
		/**
		 * Signature text in production form: the result type, then ::=, then the four child types
		 * in constructor order.
		 */
		public final String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:SomeBottomUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)"; }

		public final int getChildCount() { return 4; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.occurs_inh; }

		public final String[] getChildNames() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.childNames; }
		public final String[] getChildTypes() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.childTypes; }
		public final Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.childInheritedAttributes; }
	}

	/**
	 * One shared Prodleton; getProdleton returns it for every instance of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0> prodleton = new Prodleton();
	@Override public final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0> getProdleton() {
		return prodleton;
	}
}
