/*
 * Builds an expression node from a disambiguation-failure terminal and defines how that node
 * answers the compiler's attribute queries. The single child is held lazily in `failure` and is
 * forced on first access through getChild__G_0. The attribute equations live in static tables
 * shared by every instance, and initProductionAttributeDefinitions fills them once. Those
 * equations give a fixed unparse string, an empty free-variable set, no errors, a terminal-id type
 * and the Java translation "(-1)", and they pass both type substitutions through unchanged.
 * Prodleton rebuilds the node from a reflected AST or from raw children, and Factory builds it
 * from a one-argument function-style call.
 */
package silver.compiler.modification.copper;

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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.type.PterminalIdType;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0;

/**
 * Production silver:compiler:modification:copper:failureTerminalIdExpr, an Expr built from a DisambiguationFailure_t terminal.
 */
public final class PfailureTerminalIdExpr extends NExpr {

	/**
	 * Index of the only child, matching the case 0 branch in every child switch below.
	 */
	public static final int i__G_0 = 0;

	
	public static final String[] childNames = {"_G_0"};

	
	public static final String[] childTypes = {null};

	/**
	 * The count comes from Init, and every local-attribute array below is sized by it, so all
	 * local tables share one length and index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_failureTerminalIdExpr;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Static, so one table serves every instance; slots are indexed by NExpr's
	 * synthesized-attribute numbering and stay null until initProductionAttributeDefinitions
	 * assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row for the single child; the row itself is left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	

	
	/**
	 * Holds either the unevaluated value as passed in or the forced terminal; getChild__G_0
	 * overwrites it with the forced value so later reads skip demanding.
	 */
	private Object failure;

	/**
	 * Main constructor; the other three delegate here, defaulting the origin to null and
	 * uniqueness to false.
	 */
	public PfailureTerminalIdExpr(final NOriginInfo origin, final boolean isUniqueInvocation,  final Object failure) {
		super(origin, isUniqueInvocation);

		this.failure = failure;
	}

	public PfailureTerminalIdExpr(NOriginInfo origin,  final Object failure) {
		this(origin, false, failure);
	}
	public PfailureTerminalIdExpr(final boolean isUniqueInvocation,  final Object failure) {
		this(null, isUniqueInvocation, failure);
	}
	public PfailureTerminalIdExpr(final Object failure) {
		this(null, failure);
	}

	
	/**
	 * Util.demand forces the stored value and the result is cached back into the field; the cast
	 * throws ClassCastException if the value is not a TDisambiguationFailure_t.
	 */
	public final TDisambiguationFailure_t getChild__G_0() {
		final TDisambiguationFailure_t u = (TDisambiguationFailure_t)common.Util.demand(failure);
		failure = u;
		return u;
	}

	/**
	 * A null array means there are no annotation changes, so the same node is returned. The
	 * production has no annotations, so a non-null array must be empty. The copy keeps the origin
	 * and the still-lazy child and is built through the two-argument constructor, so it is not
	 * marked unique.
	 */
	@Override
	public final PfailureTerminalIdExpr updateAnnos(Object[] annos) {
		assert !isUnique; // Are we violating uniqueness?
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PfailureTerminalIdExpr(origin, failure);
	}

	@Override
	public String getNameOfChild(int i) {
		switch (i) {
		case 0: return "_G_0";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(int i) {
		// The terminal child is not decorable, and every index, including 0, gives false.
		switch (i) {
		case 0: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(int i) {
		switch (i) {
		case 0: return getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the raw field without forcing it, so the result is a thunk or the terminal depending
	 * on whether getChild has already run.
	 */
	@Override
	public Object getChildLazy(int i) {
		switch (i) {
		case 0: return failure;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(int i) {
		switch (i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Reads the shared table, so a slot with no installed equation yields null.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int i) { return localInheritedAttributes[i]; }

	@Override
	public Lazy[] getChildInheritedAttributes(int i) { return childInheritedAttributes[i]; }

	
	
	@Override
	public Node evalUndecorate(DecoratedNode context) { return this; }


	/**
	 * This production has no forward, so evalForward throws if a caller ignores this flag.
	 */
	@Override
	public boolean hasForward() { return false; }

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:copper:failureTerminalIdExpr erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	
	@Override
	public boolean getLocalIsForward(int i) {return localIsForward[i];}

	@Override
	public boolean isLocalDecorable(int index)	{ return localDecorable[index]; }
	@Override
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	@Override
	public String getName() {
		return "silver:compiler:modification:copper:failureTerminalIdExpr";
	}

	/**
	 * The copy's origin points back to this node. With a redex, both this node and the redex are
	 * recorded along with the notes; without one, only this node is recorded. The copy keeps the
	 * uniqueness flag and shares the unforced child.
	 */
	@Override
	public NExpr duplicate(Node redex, common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PfailureTerminalIdExpr(oi, isUnique, failure);
	}

	/**
	 * Only the origin changes; the child value and uniqueness flag are carried over as they are.
	 */
	@Override
	public NExpr updateOriginInfo(NOriginInfo oi) {
		return new PfailureTerminalIdExpr(oi, isUnique, failure);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Must run before any instance's attributes are demanded, because the static tables start
	 * empty. freeVars and errors are collection attributes: their slot is created only when still
	 * null, so a collection already registered for Expr is kept, and this production supplies only
	 * its base value.
	 */
	static void initProductionAttributeDefinitions(){
		// Unparse of this expression is the constant text "disambiguationFailure", independent of
		// the child.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("disambiguationFailure");
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(40), Integer.valueOf(329), Integer.valueOf(367));
			}
		};
		
		// The collection is created only if no other code has installed one yet, so existing
		// contributions are not replaced.
		if(null == synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]){
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The mempty of the string-ordered set monoid is the empty set, so this expression
				// contributes no free variables.
				return Util.uncheckedCast(new Isilver_core_Monoid_silver_util_treeset_Set_a0 (new Isilver_core_Ord_String ()).getMember_mempty());
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(12), Integer.valueOf(21), Integer.valueOf(370), Integer.valueOf(389));
			}
		});
		

		if(null == synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]){
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// An empty list as the base means this production adds no errors of its own.
				return ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(13), Integer.valueOf(19), Integer.valueOf(392), Integer.valueOf(409));
			}
		});
		

		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a new terminal-id type whose construction origin is the node being
				// decorated; the context's own origin context is not used.
				return new PterminalIdType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(14), Integer.valueOf(2), Integer.valueOf(14), Integer.valueOf(33), Integer.valueOf(412), Integer.valueOf(443));
			}
		};
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The Java translation is the literal text "(-1)", and lazyTranslation below
				// reuses it.
				return new StringCatter("(-1)");
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(27), Integer.valueOf(447), Integer.valueOf(472));
			}
		};
		

		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Delegates to the translation attribute on the same node, so both attributes
				// evaluate to "(-1)".
				return context.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(17), Integer.valueOf(2), Integer.valueOf(17), Integer.valueOf(40), Integer.valueOf(475), Integer.valueOf(513));
			}
		};
		

		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// upSubst simply returns the incoming downSubst, so typing this expression adds no
				// constraints to the substitution.
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(19), Integer.valueOf(2), Integer.valueOf(19), Integer.valueOf(30), Integer.valueOf(517), Integer.valueOf(545));
			}
		};
		// The second substitution pass echoes downSubst2 the same way, and it reports the same
		// source location as the first pass.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(19), Integer.valueOf(2), Integer.valueOf(19), Integer.valueOf(30), Integer.valueOf(517), Integer.valueOf(545));
			}
		};
		

	}

	/**
	 * Shared instance used for runtime type information and reflection.
	 */
	public static final RTTIManager.Prodleton<PfailureTerminalIdExpr> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PfailureTerminalIdExpr> {
		public Prodleton() {}

		/**
		 * The checks run in this order: the expected type must unify with Expr, there must be
		 * exactly one child element, and there must be no annotation names. Only after all three
		 * pass is the child reified as a DisambiguationFailure_t. A child failure is rewrapped
		 * with the production name, child name "_G_0", child count 1 and index 0 so the trace
		 * points at this child.
		 */
		@Override public PfailureTerminalIdExpr reify(NAST ast, ConsCell terms, TypeRep expectedType, NAST[] elements, String[] annoNames, NAST[] annotations) {
			assert(annoNames.length == annotations.length);

			{
				final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
				if (!TypeRep.unify(expectedType, givenType)) {
					throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:failureTerminalIdExpr AST.");
				}
			}

			if (elements.length != 1) {
				throw new SilverError("Production silver:compiler:modification:copper:failureTerminalIdExpr expected 1 child(ren), but got " + elements.length + ".");
			}

			String[] expectedAnnoNames = {};
			// expectedAnnoNames is empty, so any annotation name at all produces the error.
			if(!Arrays.equals(annoNames, expectedAnnoNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:failureTerminalIdExpr expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			}

			Object failure = null;
			try {
				failure = Reflection.reify(terms, new BaseTypeRep("silver:compiler:modification:copper:DisambiguationFailure_t"), elements[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:failureTerminalIdExpr", "_G_0", 1, 0, e);
			}

			// The origin records the source AST and term list and is tagged as coming from
			// reification.
			return new PfailureTerminalIdExpr(new PoriginOriginInfo(ast, true, terms, OriginsUtil.SET_FROM_REIFICATION_OIT), failure);
		}

		@Override public
		final PfailureTerminalIdExpr constructDirect(
			final Object[] children,
			final Object[] annotations
		) {
			// The counter walks children in declaration order, so with one child it reads
			// children[0]; annotations are not read because the production has none.
			int counter = 0;

			final Object failure = children[counter];
			counter++;

			counter = 0;

			// Built with no origin and not unique, and the child is passed on without being
			// forced.
			return new PfailureTerminalIdExpr(failure);
		}

		@Override
		public final String getName() {
			return "silver:compiler:modification:copper:failureTerminalIdExpr";
		}

		@Override
		public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:modification:copper:DisambiguationFailure_t)";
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
			return PfailureTerminalIdExpr.occurs_inh;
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
	public RTTIManager.Prodleton<PfailureTerminalIdExpr> getProdleton() { return prodleton; }
	

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() {}

		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, and children[0] is stored unforced.
			return new PfailureTerminalIdExpr(originCtx.makeNewConstructionOrigin(true), false,  children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type: a one-argument function from DisambiguationFailure_t to Expr, built by
			// applying the function type to the argument type and then to the result type.
			return new AppTypeRep(
				new AppTypeRep(new FunctionTypeRep(1, new String[]{}), 
				new BaseTypeRep("silver:compiler:modification:copper:DisambiguationFailure_t")), 
				new BaseTypeRep("silver:compiler:definition:core:Expr")
			);
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:failureTerminalIdExpr";
		}
	}
}
