/*
 * Represents one AST_c node built from a single Int_t token child, and supplies the attribute
 * rules for that node. The static tables are shared by every instance.
 * initProductionAttributeDefinitions fills three synthesized slots: unparse gives back the token's
 * lexeme, ast wraps the lexeme's integer value in an integerAST, and errors starts as an empty
 * list. Until that method runs, those slots are null and getSynthesized returns null for them.
 * Instances come from the constructors, from Factory.invoke (which takes children[0]), or from
 * Prodleton.reify, which rebuilds a node from a reflected NAST after checking its type, child
 * count and annotations.
 */
package silver.langutil.reflect.concretesyntax;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_ConvertiblePrim_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * All per-production attribute tables are static, so every instance reads the same Lazy
 * definitions and only child_i and origin info differ per node.
 */
public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0 extends NAST_c {
	/**
	 * Index of the only child; the child switches, the ast and unparse rules and reify's error
	 * report all use it.
	 */
	public static final int i_i = 0;
	public static final String[] childNames = { "i" };
	public static final String[] childTypes = { null };
	/**
	 * The count comes from Init and sizes every local-attribute table below, so those arrays are
	 * empty when the count is zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 /* i */ };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a value not yet demanded or, after getChild_i, the demanded TInt_t that
	 * replaces it.
	 */
	private Object child_i;

	/**
	 * Every other constructor funnels here; those without a uniqueness flag pass false, and those
	 * without origin info pass null.
	 */
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i) {
		super(origin, isUniqueInvocation);
		this.child_i = c_i;
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(final NOriginInfo origin, final Object c_i) {
		this(origin, false, c_i);
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(final boolean isUniqueInvocation, final Object c_i) {
		this(null, isUniqueInvocation, c_i);
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(final Object c_i) {
		this(null, c_i);
	}

	/**
	 * Demands the stored child, caches the result back into child_i so later calls skip
	 * evaluation, and casts it; a child that is not a TInt_t fails with ClassCastException.
	 */
	public final TInt_t getChild_i() {
		TInt_t result;
		result = (TInt_t)Util.demand(this.child_i);
		this.child_i = result;
		return result;
	}

	@Override
	public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0 updateAnnos(final Object[] annos) {
		// Unique nodes are not copied through this path; a null array means there is nothing to
		// update and the node itself is returned.
		assert(!this.isUnique);
		if(annos == null) {
			return this;
		}
		// The production declares no annotations, so only an empty array is expected; the copy
		// shares child_i, which may still be undemanded, and drops uniqueness.
		assert(annos.length == 0);
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(this.origin, this.child_i);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_i:
			return "i";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_i:
			return false;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_i:
			return this.getChild_i();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_i:
			return this.child_i;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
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
		throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0 erroneously claimed to forward");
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
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0";
	}

	@Override
	public NAST_c duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(oi, this.isUnique, this.child_i);
	}

	@Override
	public NAST_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(oi, this.isUnique, this.child_i);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
	}

	/**
	 * Must run before any instance is decorated, since getSynthesized reads only what this method
	 * stores.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// childAsIs reads the token without decorating it; the unparse text is just the
				// lexeme, so a lexeme "42" unparses as "42".
				return ((TInt_t)(context.childAsIs(i_i))).lexeme;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 93, 4, 93, 27, 3069, 3092);
			}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The integerAST gets a fresh construction origin for this node, and its value is
				// a Thunk, so converting the lexeme is deferred until something demands the
				// integer.
				return new PintegerAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// Calls the String instance's toInteger member with the lexeme as its one
						// argument, for example "42".
						return new Isilver_core_ConvertiblePrim_String().getMember_toInteger().invoke(new OriginContext(context.getNode(), null), new Object[] {((TInt_t)(context.childAsIs(i_i))).lexeme}, null);
					}
				}));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 94, 4, 94, 46, 3097, 3139);
			}
		};
		// The errors slot is a collection attribute that other definitions may also reach, so a
		// CAerrors is created only when the slot is still empty, keeping any object already placed
		// there.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The empty list means this production reports no errors of its own.
				return ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 95, 4, 95, 21, 3144, 3161);
			}
		});
	}

	/**
	 * Single shared instance that runtime type information uses to reify and construct this
	 * production.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0> {
		public Prodleton() { /* Intentionally blank */ }

		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Reify checks run in order: result type, then child count, then annotations; each
			// failure throws SilverError before any child is reified.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0 AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Expects no annotation names, so any non-empty annotationNames fails Arrays.equals
			// and is reported by name.
			final String[] expectedAnnotationNames = new String[] { };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_i = null;
			// A failure while reifying the child is rewrapped with the production name, child name
			// "i", the child count 1 and the index 0, so the trace shows which child failed.
			try {
				c_i = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:Int_t"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0", "i", 1, 0, e);
			}
			// The origin records the source NAST and the rules and is marked as coming from
			// reification.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_i);
		}

		/**
		 * Takes only children[0] and ignores annos; the node gets null origin info and is not
		 * unique.
		 */
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_i = children[counter];
			counter++;
			/* annotations */
			counter = 0;
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(c_i);
		}
	
		public String getName() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0";
		}

		public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() {
			return NAST_c.nonterminalton;
		}
	
		public String getTypeUnparse() {
			return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:langutil:reflect:concretesyntax:Int_t)";
		}

		/**
		 * Matches childNames and the one-child check in reify.
		 */
		public int getChildCount() {
			return 1;
		}

		/**
		 * Zero, in line with the empty expected annotation list in reify.
		 */
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.occurs_inh;
		}

		public String[] getChildNames() {
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.childNames;
		}

		public String[] getChildTypes() {
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0.childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory through which callers apply the production as a function value.
	 */
	public static final NodeFactory<NAST_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST_c> {
		public Factory() { /* Intentionally blank */ }

		@Override
		public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses only children[0]; annotations are ignored, and the node gets a new construction
			// origin from the caller's context and is never unique.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes the production as a one-argument function from Int_t to AST_c, matching
			// the unparsed type in Prodleton.getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:langutil:reflect:concretesyntax:Int_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_91_0";
		}
	}
}
