/*
 * Defines one production of the StrategyExpr_c nonterminal whose single child is a PrintTerm_t
 * terminal, kept lazily until first demanded. Static tables of Lazy equations are shared by every
 * instance, and initProductionAttributeDefinitions fills in two of them: unparse, and ast, which
 * builds a PprintTerm from the inherited givenGenName. Nodes come from the constructors, from
 * Factory.invoke, or from the Prodleton's reify and constructDirect. The production never
 * forwards, and undecorating returns the node itself.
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A class containing the class/reflection definition for
 * silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0
 *
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0 extends NStrategyExpr_c {

	/* Constants for the childNames and childTypes arrays */
	public static final int i__G_0 = 0;

	/**
	 * Indexed by child number (i__G_0 is 0); the one child type entry is null.
	 */
	public static final String[] childNames = { "_G_0" };
	public static final String[] childTypes = { null };

	/* Various constants, relating how to get to various information about this production and its setup */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0;
	/**
	 * These local tables are all sized by num_local_attrs from Init and are indexed by the same
	 * local key.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal-wide synthesized attribute index; slots that
	 * initProductionAttributeDefinitions does not set stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * One row per child, so index 0 is the only valid key for getChildInheritedAttributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by the nonterminal's inherited attribute count; getForwardInheritedAttributes hands
	 * out this shared array itself.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated child thunk or, after getChild__G_0 has run, the forced
	 * TPrintTerm_t.
	 */
	private Object childTerm;
	

	/* Standard Constructor */

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object term) {
		// The superclass keeps the origin and the uniqueness flag; the child is stored as given,
		// without forcing it.
		super(origin, isUniqueInvocation);
		this.childTerm = term;
	}

	/**
	 * The shorter constructors default isUniqueInvocation to false and origin to null.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(final NOriginInfo origin, final Object term) {
		this(origin, false, term);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(final boolean isUniqueInvocation, final Object term) {
		this(null, isUniqueInvocation, term);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(final Object term) {
		this(null, term);
	}


	/* Access to children */

	public final TPrintTerm_t getChild__G_0() {
		// Util.demand forces a thunk; writing the result back means later calls skip
		// re-evaluation.
		TPrintTerm_t result = (TPrintTerm_t)Util.demand(childTerm);
		this.childTerm = result;
		return result;
	}


	/* Annotation and origin manipulation */

	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0 updateAnnos(final Object[] annos) {
		// Rebuilding is not allowed on a unique node.
		assert(!isUnique);
		// A null array means no annotation update, so the same node is returned.
		if (annos == null) {
			return this;
		}

		// The production has no annotations, so the copy keeps only origin and child; the
		// two-argument constructor makes it non-unique.
		assert(annos.length == 0);
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(origin, childTerm);
	}


	/* Reflection and RTTI */

	@Override
	public String getNameOfChild(final int index) { // reflection
		switch (index) {
		case 0: return "_G_0";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) { // decorability
		// Both branches return false: the terminal child is never decorable.
		switch (index) {
		case 0: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) { // direct child access
		// Forces the child; getChildLazy below returns the raw, possibly unevaluated value
		// instead.
		switch (index) {
		case 0: return getChild__G_0();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) { // child access
		switch (index) {
		case 0: return childTerm;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) { // translation to decorate
		// No child is decorable, so every index yields null.
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) { // method calls for attribute access
		// Returns null for any attribute whose slot initProductionAttributeDefinitions did not
		// fill.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { // allows first-class inh attr execution
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { // allows first-class child inh attr execution
		return childInheritedAttributes[key];
	}


	/**
	 * There are no decorable children or locals to strip, so the node itself is returned.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0 erroneously claimed to forward");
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
	public final String getNameOfLocalAttr(final int index) { // used for pattern matching
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0";
	}

	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; without one, it
		// records just this node; in both cases notes are carried along.
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		// The copy keeps the uniqueness flag and shares the unforced child.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(oi, this.isUnique, childTerm);
	}

	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		// Same node contents, only the origin info replaced.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(oi, this.isUnique, childTerm);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}


	/**
	 * Writes equations into the shared static table; getSynthesized returns null for these two
	 * attributes until this has run.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is the fixed text "printTerm" whatever the child holds.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return new StringCatter("printTerm");
			}
			@Override
			public final NLocation getSourceLocation() {
				// Records the grammar source span that defined this equation, for error reporting.
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(125), Integer.valueOf(2), Integer.valueOf(125), Integer.valueOf(29), Integer.valueOf(4245), Integer.valueOf(4272));
			}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// The new PprintTerm gets a fresh construction origin pointing at this node, is
				// non-unique, and receives givenGenName as an unevaluated inherited lazy value
				// rather than the terminal child.
				return new PprintTerm(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(126), Integer.valueOf(2), Integer.valueOf(126), Integer.valueOf(48), Integer.valueOf(4275), Integer.valueOf(4321));
			}
		};
	}

	/**
	 * One shared runtime-type descriptor for the production, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0> {

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0 reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// resultType may be a type variable or StrategyExpr_c, which unify; any other concrete
			// type throws.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0 AST.");
			}
			// Exactly one child AST is accepted; for example, two child ASTs give "expected 1
			// child(ren), but got 2".
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {  };
			// The expected list is empty, so any annotation name causes an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object term = null;
			try {
				// The child is reified as a PrintTerm_t using the same rules.
				term = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:PrintTerm_t"), childASTs[0]);
			} catch(SilverException e) {
				// Wraps the failure with the production name, child name "_G_0", child count 1 and
				// index 0, so nested errors show the path.
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0", "_G_0", 1, 0, e);
			}
			// The origin records the source AST and rules and is marked as set from reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), term);
		}

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Only children[0] is read; annos are ignored and the node gets a null origin and is
			// non-unique.
			final Object term = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(term);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			// Links the production to its StrategyExpr_c nonterminal descriptor.
			return NStrategyExpr_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature text: builds a StrategyExpr_c from one PrintTerm_t.
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:PrintTerm_t)";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0.childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory for building this production from a generic argument array.
	 */
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the origin from originCtx and the child unforced from children[0]; annotations
			// are ignored.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type: a one-argument function with no named annotations, applied to
			// PrintTerm_t, then to the StrategyExpr_c result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:extension:strategyattr:PrintTerm_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0";
		}
	}
}
