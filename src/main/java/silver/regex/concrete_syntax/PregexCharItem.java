/*
 * Represents the regexCharItem production, a RegexItem node with a single RegexChar child, and
 * connects it to the Silver runtime. Construction stores the child as given, possibly still
 * unevaluated, and getChild_char forces and caches it when accessors or equations need it.
 * Attribute equations live in static tables indexed by Init slot numbers, and
 * initProductionAttributeDefinitions must fill the synthesized slots before a decorated node asks
 * for unparse or ast. The nested Prodleton rebuilds nodes from reflected ASTs after checking their
 * shape, and Factory builds nodes from an origin context and a children array.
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
import silver.regex.Pchar;

/**
 * hasForward is false, so every synthesized attribute this node answers must come from its own
 * synthesizedAttributes table.
 */
public final class PregexCharItem extends NRegexItem {
	public static final int i_char = 0;
	/**
	 * childNames and childTypes are parallel arrays indexed by child position, matching i_char,
	 * and Prodleton hands them out for reflection.
	 */
	public static final String[] childNames = {"char"};
	public static final String[] childTypes = {"silver:regex:concrete_syntax:RegexChar"};
	public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexCharItem;
	/**
	 * All per-local tables below share length num_local_attrs taken from Init, so a key valid in
	 * one is valid in all of them.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized attribute numbers; entries stay null until
	 * initProductionAttributeDefinitions runs, and only the unparse and ast slots are filled for
	 * this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block below sets the row length from the child nonterminal's
	 * inherited attribute count.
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
		// Row 0 is sized to NRegexChar.num_inh_attrs so inherited equations for the char child can
		// be stored under that nonterminal's own attribute indexes.
		childInheritedAttributes[0] = new Lazy[silver.regex.concrete_syntax.NRegexChar.num_inh_attrs];
	}

	/**
	 * Holds either the value passed to the constructor, which may not be evaluated yet, or the
	 * demanded NRegexChar; it is not final so getChild_char can overwrite it.
	 */
	private Object child_char;
	/**
	 * Every other constructor delegates here, supplying null for the origin and false for
	 * uniqueness when not given.
	 */
	public PregexCharItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_char) {
		super(origin, isUniqueInvocation);
		this.child_char = c_char;
	}
	public PregexCharItem(final NOriginInfo origin, final Object c_char) {
		this(origin, false, c_char);
	}
	public PregexCharItem(final boolean isUniqueInvocation, final Object c_char) {
		this(null, isUniqueInvocation, c_char);
	}
	public PregexCharItem(final Object c_char) {
		this(null, c_char);
	}

	public final NRegexChar getChild_char() {
		// Writing the demanded result back means later calls cast the stored node directly, and
		// getChildLazy afterwards returns the node instead of the original value.
		final NRegexChar result = (NRegexChar) Util.demand(child_char);
		child_char = result;
		return result;
	}

	@Override
	public final PregexCharItem updateAnnos(final Object[] annos) {
		// Only a non-unique node may be rebuilt with new annotations.
		assert(!isUnique);

		// A null array means no change, so the same instance is returned.
		if(annos == null)
			return this;

		// The production declares no annotations, so a non-null array must be empty; the copy
		// keeps origin and child and is non-unique because the two-argument constructor passes
		// false.
		assert(annos.length == 0);
		return new PregexCharItem(origin, child_char);
	}

	@Override
    public String getNameOfChild(final int index) {
		switch (index) {
			case 0:
				return "char";
			default:
				return null;
		}
	}

	@Override
    public boolean isChildDecorable(final int index) {
		// Index 0 is the only child and is decorable; any other index reports false instead of
		// throwing.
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
				// getChild forces the child, while getChildLazy returns whatever is stored without
				// forcing it.
				return this.getChild_char();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return child_char;
			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index, 0 included, yields null.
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
		// Undecoration rebuilds the node with the same origin, taking the child's undecorated form
		// lazily from the decorated context.
		return new PregexCharItem(origin, context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production silver:regex:concrete_syntax:regexCharItem erroneously claimed to forward");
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
		return "silver:regex:concrete_syntax:regexCharItem";
	}

	@Override
	public NRegexItem duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; without one it
		// records this node only, and both forms carry the notes.
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The child is duplicated recursively with a null redex, so only this node links to the
		// redex; the uniqueness flag is carried over.
		return new PregexCharItem(oi, isUnique, this.getChild_char().duplicate(null, notes));
	}

	@Override
	public NRegexItem updateOriginInfo(final NOriginInfo oi) {
		// Unlike duplicate, the child is reused as stored, forced or not, and only the origin
		// changes.
		return new PregexCharItem(oi, isUnique, child_char);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:regex:concrete_syntax:RegexItem");
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	static void initProductionAttributeDefinitions() {
// Set up synthesized attribute definitions
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Unparse passes straight through: the text of this item is exactly the unparse of
				// the decorated char child.
				return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexChar);
			}
			@Override
			public final NLocation getSourceLocation() {
				// Points at the grammar equation that defines this attribute, for error reporting.
				return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), 130, 2, 130, 29, 3559, 3586);
			}
		};
		// The ast equation wraps the child's ast in a silver.regex Pchar node.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The Pchar gets a fresh construction origin for this node, and the child's ast is
				// passed lazily, so it is computed only if the Pchar's child is demanded.
				return new Pchar(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (Boolean) (false), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexChar));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/regex/concrete_syntax/Regex.sv"), 131, 2, 131, 20, 3589, 3607);
			}
		};
	}


	public static final class Prodleton extends RTTIManager.Prodleton<PregexCharItem> {
		@Override
		public PregexCharItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			// check that the type this production is being reified as is a subtype of the type required where this production is used
			final TypeRep givenType = new BaseTypeRep("silver:regex:concrete_syntax:RegexItem"); // the type this production constructs for
			// The requested type must unify with RegexItem; asking for RegexChar, for example,
			// fails here before any child is reified.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:concrete_syntax:regexCharItem AST.");
			}

			// Exactly one child AST is accepted; a list of 0 or 2 raises a SilverError that
			// reports the count received.
			if(childASTs.length != 1)
				throw new SilverError("Production silver:regex:concrete_syntax:regexCharItem expected 1 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[] {};
			// With no declared annotations, any supplied annotation name makes the comparison with
			// the empty array fail.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:regex:concrete_syntax:regexCharItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object c_char = null;
			try {
				// The child is reified as RegexChar under the same rules; a failure is rethrown
				// naming this production and the char child, so the error shows where in the tree
				// it happened.
				c_char = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexChar"), childASTs[0]);
			} catch(final SilverException silverEx) {
				throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexCharItem", "char", 1, 0, silverEx);
			}

			// The origin marks the node as produced by reification of origAST.
			return new PregexCharItem(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_char);
		}

		@Override
		public PregexCharItem constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Children are read by position; annos are ignored and the node gets no origin.
			final Object c_char = children[counter];
			counter++;

			counter = 0; // in case it is used again
			return new PregexCharItem(c_char);
		}
    	
		@Override
        public String getName() {
			return "silver:regex:concrete_syntax:regexCharItem";
		}

		@Override
		public RTTIManager.Nonterminalton<NRegexItem> getNonterminalton() {
			return NRegexItem.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Human-readable production signature: result type on the left, child type on the
			// right.
			return "(silver:regex:concrete_syntax:RegexItem ::= silver:regex:concrete_syntax:RegexChar)";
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
			return PregexCharItem.childNames;
		}

		@Override
        public String[] getChildTypes() {
			return PregexCharItem.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PregexCharItem.childInheritedAttributes;
		}
	}
	/**
	 * A single shared Prodleton instance serves all nodes through getProdleton.
	 */
	public final static RTTIManager.Prodleton<PregexCharItem> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PregexCharItem> getProdleton() {
		return prodleton;
	}
	public static final class Factory extends NodeFactory<NRegexItem> {
		@Override
		public final NRegexItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, the node is non-unique, and the child is
			// stored as passed, without being forced.
			return new PregexCharItem(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type: one parameter, applied first to RegexChar and then to the
			// result type RegexItem.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:regex:concrete_syntax:RegexChar")), new BaseTypeRep("silver:regex:concrete_syntax:RegexItem"));
		}
		@Override
		public final String toString() { return "silver:regex:concrete_syntax:regexCharItem"; }
	}
	public final static NodeFactory<NRegexItem> factory = new Factory();
}
