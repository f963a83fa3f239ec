/*
 * Defines the regex node that has no children and no annotations, and how it answers the runtime's
 * queries about its attributes, children, origins and type. All shape and attribute tables are
 * static arrays shared by every instance. initProductionAttributeDefinitions must run before any
 * attribute is demanded: it fills the two synthesized slots, giving basePP as the text "[]" and
 * classPP as notext wrapped by the Maybe applicative's pure. New nodes are built in three ways:
 * the Factory with an origin taken from the calling context, the Prodleton's reify from an AST
 * after shape checks, or constructDirect with no origin.
 */
package silver.regex;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Applicative_silver_core_Maybe;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Pnotext;
import silver.langutil.pp.Ptext;

public final class Pempty extends NRegex {
	public static final String[] childNames = new String[]{  };
	public static final String[] childTypes = new String[]{  };

	// Local attributes
	public static final int num_local_attrs = Init.count_local__ON__silver_regex_empty;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the attribute numbers held in Init; only the basePP and classPP slots are filled
	 * here, and every other slot keeps Java's default null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NRegex.num_syn_attrs];
	/**
	 * Zero-length because there are no children, so any key passed to getChildInheritedAttributes
	 * is out of bounds.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean localDecorable[] = new boolean[num_local_attrs];
	public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
	public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pempty.num_local_attrs][];
	/**
	 * Sized for every inherited attribute of the nonterminal, even though this node never
	 * forwards.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegex.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[]{  };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Every other constructor funnels here, with a null origin and non-unique defaults where those
	 * are left out.
	 */
	public Pempty(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	public Pempty(final NOriginInfo origin) { this(origin, false); }
	public Pempty(final boolean isUnique) { this(null, isUnique); }
	public Pempty() { this(null); }

	/**
	 * Null annotations return this node unchanged; otherwise the array must be empty, and a fresh
	 * non-unique node with the same origin is returned.
	 */
	public final Pempty updateAnnos(Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new Pempty(origin);
	}

	public String getNameOfChild(int index) {
		switch(index) {
			default: return null;
		}
	}

	public boolean isChildDecorable(int index) {
		switch(index) {
			default: return false;
		}
	}

	/**
	 * With no children, each index falls through to the default, so these child lookups give null
	 * or false for any input.
	 */
	public Object getChild(int index) {
		switch(index) {
			default: return null;
		}
	}

	public Object getChildLazy(int index) {
		switch(index) {
			default: return null;
		}
	}

	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * Gives null for an attribute whose slot was never filled, or when this is called before
	 * initProductionAttributeDefinitions.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * With no children or annotations to strip, the node itself is the undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Only reachable if a caller ignores hasForward, which is always false here.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:regex:empty erroneously claimed to forward");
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
		return "silver:regex:empty";
	}

	/**
	 * The copy keeps isUnique; a non-null redex selects the origin kind that records both this
	 * node and the redex, and null records only this node, with the notes passed along in either
	 * case.
	 */
	public NRegex duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi =
			(redex!=null) ?
				new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) :
				new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new Pempty(oi, isUnique);
	}

	@Override
	public NRegex updateOriginInfo(final NOriginInfo oi) {
		// Builds a new node rather than changing this one, so the old origin on the original stays
		// in place.
		return new Pempty(oi, isUnique);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:regex:Regex");
	}
	/**
	 * Must run once during setup, before any decorated node asks for basePP or classPP, or
	 * getSynthesized returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		final int silver_regex_basePP__ON__silver_regex_Regex = Init.silver_regex_basePP__ON__silver_regex_Regex;
		synthesizedAttributes[silver_regex_basePP__ON__silver_regex_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The pretty-printed form of this regex is the literal two-character text "[]".
				return new Ptext(false, new StringCatter("[]"));
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/regex/AbstractSyntax.sv"), 66, 2, 66, 22, 1575, 1595); }
		};
		final int silver_regex_classPP__ON__silver_regex_Regex = Init.silver_regex_classPP__ON__silver_regex_Regex;
		synthesizedAttributes[silver_regex_classPP__ON__silver_regex_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Calls the Maybe applicative's pure on the notext document, with a fresh origin
				// context built from the decorated node.
				return (new Isilver_core_Applicative_silver_core_Maybe()).getMember_pure().invoke(new OriginContext(context.getNode(), null), new Object[] { Pnotext.singleton }, null);
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/regex/AbstractSyntax.sv"), 67, 2, 67, 21, 1598, 1617); }
		};
	}
	

	public static final RTTIManager.Prodleton<Pempty> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pempty> {
		public Prodleton() { }

		@Override
		public Pempty reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: the requested type must unify with Regex, then the child count
			// must be zero, then the annotation names must match the empty list; the first failure
			// throws a SilverError.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:regex:Regex");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " +
					resultType.toString() +
					", but found " +
					givenType.toString() +
					" production silver:regex:empty AST.");
			} else if (childASTs.length != 0) {
				// For example, one child AST yields "expected 0 child(ren), but got 1.".
				throw new SilverError("Production silver:regex:empty expected " +
					Integer.toString(0) +
					" child(ren), but got "+
					Integer.toString(childASTs.length) +
					"."
				);
			} else {
				String [] expectedAnnotationNames = new String[] {  };
				// Arrays.equals against an empty array passes only when no annotation names are
				// given.
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:regex:empty expected " +
						Util.namesToString(expectedAnnotationNames, "no") +
						" annotation(s), but got "+
						Util.namesToString(annotationNames, "none") +
						"."
					);
				}
				// The origin records the source AST and rules and is marked as set by reification.
				return new Pempty(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
			}
		}
	
		/**
		 * Ignores both arrays, since this node takes no children or annotations, and builds a node
		 * with no origin.
		 */
		public Pempty constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			return new Pempty();
			
		}

		public String getName() { return "silver:regex:empty"; }
		public RTTIManager.Nonterminalton<NRegex> getNonterminalton() { return NRegex.nonterminalton; }
		public String getTypeUnparse() { return "(silver:regex:Regex ::= )"; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<Pempty> getProdleton() { return prodleton; }

	public static final NodeFactory<NRegex> factory = new Factory();
	public static final class Factory extends NodeFactory<NRegex> {
		public Factory() {}

		/**
		 * Children and annotations are ignored; the origin comes from the caller's context, and
		 * the node is never unique.
		 */
		public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pempty(originCtx.makeNewConstructionOrigin(true), false);
		}

		public final AppTypeRep getType() {
			// A zero-argument function type that returns Regex.
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:regex:Regex"));
		}

		public final String toString() {
			return "silver:regex:empty";
		}
	}
}
