/*
 * Represents a single-line template string built from one literal-quote child, and exposes that
 * child and the production's attribute tables to the runtime tree machinery. The child is stored
 * as a possibly unevaluated value and is forced on first access through getChild__G_0, which
 * caches the result. The attribute tables are static arrays shared by all instances and sized from
 * Init counts, and this node never forwards. New instances come from the constructors, from
 * duplicate and updateOriginInfo (which keep the same child but take new origin info), and from
 * the nested Prodleton and Factory.
 */
package silver.compiler.extension.templating.syntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:extension:templating:syntax:singleLineTemplateStringEmpty
 */
public final class PsingleLineTemplateStringEmpty extends NSingleLineTemplateString {
	/**
	 * Index of the sole child, used by the child-indexed switches and tables below.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childNames = new String[] { "_G_0" };
	public static final String[] childTypes = new String[] { null };
	/**
	 * Taken from Init, and every local-indexed array below is sized by it, so any key passed to
	 * getLocal or a similar method must be below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_singleLineTemplateStringEmpty;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute numbering and shared by every instance of
	 * this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NSingleLineTemplateString.num_syn_attrs];
	/**
	 * Has one slot per child, and nothing in this file fills the slot for child 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSingleLineTemplateString.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the child value or a deferred computation of it: getChild__G_0 replaces it with
	 * the forced value, while getChildLazy hands it back unforced.
	 */
	private Object child;
	/**
	 * The other three constructors delegate here, defaulting to a null origin and false
	 * uniqueness, so new PsingleLineTemplateStringEmpty(q) becomes this(null, false, q).
	 */
	public PsingleLineTemplateStringEmpty(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child) {
		super(origin, isUniqueInvocation);
		this.child = child;
	}
	public PsingleLineTemplateStringEmpty(final NOriginInfo origin, final Object child) {
		this(origin, false, child);
	}
	public PsingleLineTemplateStringEmpty(final boolean isUniqueInvocation, final Object child) {
		this(null, isUniqueInvocation, child);
	}
	public PsingleLineTemplateStringEmpty(final Object child) {
		this(null, child);
	}
	@SuppressWarnings("unchecked")
	public final TLiteralQuote getChild__G_0() {
		// Util.demand forces the stored value, and writing it back means later calls skip
		// re-evaluation; the cast assumes the forced value is a TLiteralQuote.
		final java.lang.Object o;
		o = common.Util.<TLiteralQuote>demand(this.child);
		this.child = o;
		return (TLiteralQuote) o;
	}

	@Override
	public final PsingleLineTemplateStringEmpty updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be rebuilt, though the check runs only when assertions are
		// enabled.
		assert(!isUnique);
		// A null array means there is no annotation change, so the same node is returned.
		if (annos == null) {
			return this;
		}
		// The production has no annotations, so a non-null array must be empty; the copy keeps
		// origin and child but resets uniqueness, since the two-argument constructor passes false.
		assert(annos.length == 0);
		return new PsingleLineTemplateStringEmpty(this.origin, this.child);
	}

	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "_G_0";
		default:
			return null;
		}
	}

	/**
	 * No child is decorable, so every index yields false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		default:
			return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild__G_0();
		default:
			return null;
		}
	}
	
	/**
	 * Unlike getChild, this returns the stored value without forcing it, so a pending child stays
	 * pending.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child;
		default:
			return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * The index must be below NSingleLineTemplateString.num_syn_attrs, or the array access throws.
	 */
	public Lazy getSynthesized(final int index) {
		return PsingleLineTemplateStringEmpty.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PsingleLineTemplateStringEmpty.localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PsingleLineTemplateStringEmpty.childInheritedAttributes[key];
	}

	/**
	 * Returns this node itself; the context is not consulted.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Because hasForward returns false, this is reached only by a caller that ignores that answer,
	 * and it then fails.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:templating:syntax:singleLineTemplateStringEmpty erroneously claimed to forward");
	}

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

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}


	public String getName() {
		return "silver:compiler:extension:templating:syntax:singleLineTemplateStringEmpty";
	}

	public NSingleLineTemplateString duplicate(Node redex, ConsCell notes) {
		final NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node, and the notes go into either.
		if(redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		// The copy keeps the uniqueness flag and shares the child value as stored, forced or not.
		return new PsingleLineTemplateStringEmpty(oi, this.isUnique, this.child);
	}

	public NSingleLineTemplateString updateOriginInfo(final NOriginInfo oi) {
		return new PsingleLineTemplateStringEmpty(oi, this.isUnique, this.child);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateString");
	}


	/**
	 * The body is empty, so the static tables keep the default null and false entries they were
	 * created with.
	 */
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PsingleLineTemplateStringEmpty> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsingleLineTemplateStringEmpty> {
		public Prodleton() {
			;
		}

		@SuppressWarnings("unchecked")
		public PsingleLineTemplateStringEmpty reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateString");
			// resultType is what the caller expects; if it does not unify with
			// SingleLineTemplateString, the error names both types.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:singleLineTemplateStringEmpty AST.");
			}
			// Exactly one child AST is accepted, matching the single LiteralQuote child.
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:singleLineTemplateStringEmpty expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String expectedAnnotationNames[] = new String[] {};
			// Comparing against an empty array means any annotation name at all, even just one,
			// raises the error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:singleLineTemplateStringEmpty expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object child = null;
			try {
				// The child is reified at type LiteralQuote, and a failure is rewrapped with the
				// production name, child name, child count 1 and index 0, so the trace shows where
				// nested reification broke.
				child = common.Reflection.<TLiteralQuote>reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralQuote"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineTemplateStringEmpty", "_G_0", 1, 0, e);
			}
			// The origin is marked as set from reification and records the original AST and the
			// rules.
			return new PsingleLineTemplateStringEmpty(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child);
		}

		@SuppressWarnings("unchecked")
		public PsingleLineTemplateStringEmpty constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Only children[0] is read and annos is ignored; the result has a null origin and is
			// not unique.
			final Object child=children[counter];
			counter++;
			counter=0;
			return new PsingleLineTemplateStringEmpty(child);
		}

		public String getName() {
			return "silver:compiler:extension:templating:syntax:singleLineTemplateStringEmpty";
		}
		public RTTIManager.Nonterminalton<NSingleLineTemplateString> getNonterminalton() {
			return NSingleLineTemplateString.nonterminalton;
		}
		public String getTypeUnparse() {
			// Gives the signature as result type ::= child type, matching getChildCount and
			// getAnnoCount.
			return "(silver:compiler:extension:templating:syntax:SingleLineTemplateString ::= silver:compiler:extension:templating:syntax:LiteralQuote)";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PsingleLineTemplateStringEmpty.occurs_inh;
		}
		public String[] getChildNames() {
			return PsingleLineTemplateStringEmpty.childNames;
		}
		public String[] getChildTypes() {
			return PsingleLineTemplateStringEmpty.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PsingleLineTemplateStringEmpty.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PsingleLineTemplateStringEmpty> getProdleton() { return PsingleLineTemplateStringEmpty.prodleton; }

	public static final NodeFactory<NSingleLineTemplateString> factory = new Factory();
	public static final class Factory extends NodeFactory<NSingleLineTemplateString> {
		public final NSingleLineTemplateString invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the context's construction origin, the node is never unique,
			// only children[0] is used, and annotations are ignored.
			return new PsingleLineTemplateStringEmpty(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		public final AppTypeRep getType() {
			// Applies a one-argument function type to LiteralQuote and then to
			// SingleLineTemplateString, mirroring the signature in getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralQuote")), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateString"));
		}

		public final String toString() {
			return "silver:compiler:extension:templating:syntax:singleLineTemplateStringEmpty";
		}
	}
}
