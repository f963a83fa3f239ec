/*
 * Represents the regexCharSetOne production, a RegexCharSet holding exactly one RegexCharSetItem
 * child, and connects it to the Silver runtime. The child is stored as given and forced on first
 * use by getChild_t, which caches the result in place. Equations sit in static tables keyed by
 * Init slot numbers; initProductionAttributeDefinitions must populate the unparse and ast slots
 * before decorated nodes request them. Prodleton reconstructs nodes from reflected ASTs after
 * validating type, child count and annotations, while Factory creates them from an origin context
 * and positional children.
 */
package silver.regex.concrete_syntax;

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
 * hasForward is false, so each synthesized attribute must be answered from this production's own
 * synthesizedAttributes table.
 */
public final class PregexCharSetOne extends NRegexCharSet {
	public static final int i_t = 0;
	/**
	 * childNames and childTypes run in parallel by child position, matching i_t, and are exposed
	 * through Prodleton.
	 */
	public static final String[] childNames = {"t"};
	public static final String[] childTypes = {"silver:regex:concrete_syntax:RegexCharSetItem"};
	public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexCharSetOne;
	/**
	 * Every per-local table here is sized num_local_attrs from Init, so one key indexes all of
	 * them consistently.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Keyed by RegexCharSet's synthesized attribute numbers; slots remain null until
	 * initProductionAttributeDefinitions assigns the unparse and ast equations.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the single child; the static block sets its width.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The row length comes from NRegexCharSetItem.num_inh_attrs so equations for the t child
		// are stored under that nonterminal's inherited attribute indexes.
		childInheritedAttributes[0] = new Lazy[silver.regex.concrete_syntax.NRegexCharSetItem.num_inh_attrs];
	}

	/**
	 * Starts as whatever the constructor received, possibly unevaluated, and is replaced by the
	 * forced NRegexCharSetItem on first access.
	 */
	private Object child_t;
	/**
	 * The other three constructors funnel into this one, defaulting origin to null and uniqueness
	 * to false.
	 */
	public PregexCharSetOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_t = c_t;
	}
	public PregexCharSetOne(final NOriginInfo origin, final Object c_t) {
		this(origin, false, c_t);
	}
	public PregexCharSetOne(final boolean isUniqueInvocation, final Object c_t) {
		this(null, isUniqueInvocation, c_t);
	}
	public PregexCharSetOne(final Object c_t) {
		this(null, c_t);
	}

	public final NRegexCharSetItem getChild_t() {
		// Storing the demanded result back lets later calls skip forcing, and getChildLazy from
		// then on returns the node itself.
		final NRegexCharSetItem result = (NRegexCharSetItem) Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public final PregexCharSetOne updateAnnos(final Object[] annos) {
		// Annotation updates are only allowed on non-unique nodes.
		assert(!isUnique);

		// Null means nothing to change, so this same object is returned.
		if(annos == null)
			return this;

		// No annotations exist on this production, so a non-null array must be empty; the rebuilt
		// node keeps origin and child and is non-unique.
		assert(annos.length == 0);
		return new PregexCharSetOne(origin, child_t);
	}

	@Override
    public String getNameOfChild(final int index) {
		switch (index) {
			case 0:
				return "t";
			default:
				return null;
		}
	}

	@Override
    public boolean isChildDecorable(final int index) {
		// Only index 0 exists and it is decorable; out-of-range indexes give false instead of an
		// exception.
		switch (index) {
			case 0:
				return true;
			default:
				return false;
		}
	}

	@Override
    public Object getChild(final int index) {
		switch (index) {
			case 0:
				// This path forces the child; getChildLazy below hands back the stored value
				// untouched.
				return this.getChild_t();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return child_t;
			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// The switch has only a default, so no index, 0 included, has a decoration site.
		switch (index) {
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
		// Rebuilds an undecorated copy with the same origin, pulling the child's undecorated form
		// lazily from the context.
		return new PregexCharSetOne(origin, context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Only reachable if a caller calls evalForward despite hasForward returning false.
		throw new SilverInternalError("Production silver:regex:concrete_syntax:regexCharSetOne erroneously claimed to forward");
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
		return "silver:regex:concrete_syntax:regexCharSetOne";
	}

	@Override
	public NRegexCharSet duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// A redex adds it to the origin alongside this node; with no redex only this node is
		// recorded, and the notes travel in both cases.
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The child is duplicated with a null redex so the redex link stays on this node only;
		// uniqueness is preserved.
		return new PregexCharSetOne(oi, isUnique, this.getChild_t().duplicate(null, notes));
	}

	@Override
	public NRegexCharSet updateOriginInfo(final NOriginInfo oi) {
		// The child is kept exactly as stored, so an unforced child stays unforced; only the
		// origin is replaced.
		return new PregexCharSetOne(oi, isUnique, child_t);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:regex:concrete_syntax:RegexCharSet");
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	static void initProductionAttributeDefinitions() {
// Set up synthesized attribute definitions
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexCharSet] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Unparse is delegated wholly to the single item: the set prints as the decorated
				// child's unparse.
				return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexCharSetItem);
			}
			@Override
			public final NLocation getSourceLocation() {
				// Refers to the grammar equation behind this attribute, for diagnostics.
				return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), 178, 2, 178, 26, 4510, 4534);
			}
		};
		// The ast equation builds no new regex constructor around the child.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexCharSet] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The child's ast is forced, cast to silver.regex.NRegex, and the result is
				// whatever attrAccessCopy of a fresh OriginContext for this node returns for it,
				// unlike regexCharItem, which wraps its child lazily in Pchar.
				return new OriginContext(context.getNode(), null).attrAccessCopy((silver.regex.NRegex) context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexCharSetItem));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), 179, 2, 179, 18, 4537, 4553);
			}
		};
	}


	public static final class Prodleton extends RTTIManager.Prodleton<PregexCharSetOne> {
		@Override
		public PregexCharSetOne reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			// check that the type this production is being reified as is a subtype of the type required where this production is used
			final TypeRep givenType = new BaseTypeRep("silver:regex:concrete_syntax:RegexCharSet"); // the type this production constructs for
			// The requested result type has to unify with RegexCharSet; a request for RegexItem,
			// say, is rejected here before the child is touched.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:concrete_syntax:regexCharSetOne AST.");
			}

			// Anything other than one child AST, for example an empty array, is reported with the
			// number actually received.
			if(childASTs.length != 1)
				throw new SilverError("Production silver:regex:concrete_syntax:regexCharSetOne expected 1 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[] {};
			// Because the expected annotation list is empty, any annotation name given causes this
			// check to fail.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:regex:concrete_syntax:regexCharSetOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object c_t = null;
			try {
				// The child is reified as RegexCharSetItem with the same rules; a failure is
				// wrapped with this production's name and the child name t, so the trace locates
				// it.
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexCharSetItem"), childASTs[0]);
			} catch(final SilverException silverEx) {
				throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexCharSetOne", "t", 1, 0, silverEx);
			}

			// The new node's origin records that it was produced by reifying origAST.
			return new PregexCharSetOne(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_t);
		}

		@Override
		public PregexCharSetOne constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// The child is taken by position from the array; annotations are ignored and no origin
			// is set.
			final Object c_t = children[counter];
			counter++;

			counter = 0; // in case it is used again
			return new PregexCharSetOne(c_t);
		}
    	
		@Override
        public String getName() {
			return "silver:regex:concrete_syntax:regexCharSetOne";
		}

		@Override
		public RTTIManager.Nonterminalton<NRegexCharSet> getNonterminalton() {
			return NRegexCharSet.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Readable signature giving the result type and the one child type.
			return "(silver:regex:concrete_syntax:RegexCharSet ::= silver:regex:concrete_syntax:RegexCharSetItem)";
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
            return occurs_inh;
		}

		@Override
        public String[] getChildNames() {
			return PregexCharSetOne.childNames;
		}

		@Override
        public String[] getChildTypes() {
			return PregexCharSetOne.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PregexCharSetOne.childInheritedAttributes;
		}
	}
	/**
	 * One Prodleton instance is shared by every node and returned by getProdleton.
	 */
	public final static RTTIManager.Prodleton<PregexCharSetOne> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PregexCharSetOne> getProdleton() {
		return prodleton;
	}
	public static final class Factory extends NodeFactory<NRegexCharSet> {
		@Override
		public final NRegexCharSet invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The caller's origin context supplies a new construction origin; the child goes in
			// unforced and the node is non-unique.
			return new PregexCharSetOne(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type with one parameter: applied to RegexCharSetItem, it yields
			// RegexCharSet.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:regex:concrete_syntax:RegexCharSetItem")), new BaseTypeRep("silver:regex:concrete_syntax:RegexCharSet"));
		}
		@Override
		public final String toString() { return "silver:regex:concrete_syntax:regexCharSetOne"; }
	}
	public final static NodeFactory<NRegexCharSet> factory = new Factory();
}
