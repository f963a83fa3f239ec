/*
 * Wraps a single primitive pattern as a pattern list, forming the last or only element of a
 * match's pattern sequence. Every attribute it defines is copied from its child p: unparse, the
 * Java translation, the substitutions upSubst and upSubst2, and the base values of the errors and
 * freeVars collections. Each instance holds only an origin, a uniqueness flag and the possibly
 * lazy child. The equations live in static tables filled by initProductionAttributeDefinitions,
 * which must run before decoration. Nodes are built through the constructors, the Factory, and the
 * Prodleton's reify and constructDirect.
 */
package silver.compiler.modification.primitivepattern;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The last (or only) primitive pattern of a match.
 */
@SuppressWarnings("unused")
public final class PonePattern extends NPrimPatterns {
	/**
	 * Index of child p, used as the key in every per-child table and switch.
	 */
	public static final int i_p = 0;
	public static final String[] childNames = new String[] {"p"};
	public static final String[] childTypes = new String[] {null};

	/**
	 * Number of local attributes declared for this production; it sizes the per-local tables
	 * below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_onePattern;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Equations indexed by PrimPatterns synthesized-attribute index and shared by all onePattern
	 * nodes; this production fills unparse, translation, upSubst, upSubst2, errors and freeVars.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPrimPatterns.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPrimPatterns.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The row for p is sized by PrimPattern's inherited-attribute count, because p is a single
		// PrimPattern and not a PrimPatterns.
		childInheritedAttributes[i_p] = new Lazy[NPrimPattern.num_inh_attrs];
	}

	/**
	 * Holds p either lazily or already forced; getChild_p overwrites it with the forced value.
	 */
	private Object child_p;
	/**
	 * Main constructor; the others default the origin to null, the uniqueness flag to false, or
	 * both.
	 */
	public PonePattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_p) {
		super(origin, isUniqueInvocation);
		this.child_p = c_p;
	}
	public PonePattern(final NOriginInfo origin, final Object c_p) {
		this(origin, false, c_p);
	}
	public PonePattern(final boolean isUniqueInvocation, final Object c_p) {
		this(null, isUniqueInvocation, c_p);
	}
	public PonePattern(final Object c_p) {
		this((NOriginInfo)null, c_p);
	}

	/**
	 * Demands p once and caches it. If the value is not an NPrimPattern, the cast throws
	 * ClassCastException.
	 */
	public final NPrimPattern getChild_p() {
		final NPrimPattern result = (NPrimPattern)Util.demand(child_p);
		child_p = result;
		return result;
	}

	/**
	 * With no annotations on this production, null returns the node itself and any other array
	 * must be empty. The copy shares the possibly lazy child and is never unique.
	 */
	@Override
	public final PonePattern updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PonePattern(origin, child_p);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_p: return "p";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_p: return true;
		default: return false;
		}
	}
	/**
	 * Forces p; getChildLazy below returns it unforced.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_p: return getChild_p();
		default: return null;
		}
	}
	/**
	 * Returns p without forcing it, so the result may be a thunk.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_p: return child_p;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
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
	/**
	 * Rebuilds an undecorated list around the context's child, taken lazily, and keeps this node's
	 * origin.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PonePattern(this.origin, context.childUndecoratedLazy(i_p));
	}
	/**
	 * The production never forwards, because all of its attributes come from p; evalForward throws
	 * if it is called anyway.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:onePattern erroneously claimed to forward");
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
		return "silver:compiler:modification:primitivepattern:onePattern";
	}

	/**
	 * Deep copy. The origin records this node, plus the redex and notes when a redex is given, and
	 * p is duplicated with no redex.
	 */
	@Override
	public NPrimPatterns duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PonePattern(oi, isUnique, getChild_p().duplicate(null, notes));
	}
	/**
	 * Shallow copy that swaps only the origin; p is shared as it stands.
	 */
	@Override
	public NPrimPatterns updateOriginInfo(final NOriginInfo oi) {
		return new PonePattern(oi, isUnique, child_p);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns");
	}

	/**
	 * Every equation delegates to p's attribute of the same name, so a one-element pattern list
	 * adds no text, errors, substitution steps or variables of its own. For example, if p unparses
	 * as "[] -> x", this list unparses as exactly "[] -> x".
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_p).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 124, 2, 124, 40, 4464, 4502);
			}
		};
		synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The list's Java text is p's text unchanged, so a single nil pattern yields one
				// if-statement with nothing around it.
				return context.childDecorated(i_p).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 126, 2, 126, 40, 4536, 4574);
			}
		};
		// The substitution leaving the list is p's, so the list contributes no step between p's
		// input and output.
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_p).synthesized(Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 128, 2, 128, 40, 4608, 4646);
			}
		};
		// upSubst2 is passed through from p the same way as upSubst.
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_p).synthesized(Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 130, 2, 130, 40, 4680, 4718);
			}
		};
		// The errors collection object is created only if no other definition made it first, so
		// all contributions share one attribute.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPatterns] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPatterns]).setBase(new Lazy() {
			// p's errors become the base value of this collection.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_p).synthesized(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 132, 2, 132, 40, 4752, 4790);
			}
		});
		// Same create-if-absent guard, applied to the freeVars collection.
		if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPatterns] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPatterns] = new silver.compiler.definition.core.CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPatterns);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPatterns]).setBase(new Lazy() {
			// p's free variables become the base value of the list's freeVars.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_p).synthesized(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), 134, 2, 134, 40, 4824, 4862);
			}
		});
	}

	/**
	 * Shared runtime descriptor used to rebuild onePattern nodes from ASTs and to report the
	 * production's name, type and child layout.
	 */
	public static final RTTIManager.Prodleton<PonePattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PonePattern> {
		@Override
		public PonePattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:onePattern AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:onePattern expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Comparing against an empty array rejects any annotation name.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:onePattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_p;
			try {
				c_p = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:onePattern", "p", 1, 0, e);
			}

			// The rebuilt node's origin records the source AST and rules, marked as coming from
			// reification.
			return new PonePattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_p);
		}
		@Override
		public PonePattern constructDirect(final Object[] children, final Object[] annos) {
			return new PonePattern(children[0]);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:primitivepattern:onePattern";
		}
		@Override
		public RTTIManager.Nonterminalton<NPrimPatterns> getNonterminalton() {
			return NPrimPatterns.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:primitivepattern:PrimPatterns ::= silver:compiler:modification:primitivepattern:PrimPattern)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NPrimPatterns.occurs_inh;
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
	public RTTIManager.Prodleton<PonePattern> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NPrimPatterns> factory = new Factory();

	public static final class Factory extends NodeFactory<NPrimPatterns> {
		@Override
		public final NPrimPatterns invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's OriginContext, and the node is never unique.
			return new PonePattern(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// A function type from one PrimPattern to PrimPatterns, with no named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern")), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:onePattern";
		}
	}
}
