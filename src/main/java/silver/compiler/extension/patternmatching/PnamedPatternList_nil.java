/*
 * Represents the empty case of a named-pattern list as a tree node with no children, no
 * annotations and no forward. Its synthesized attributes are set once, into static tables shared
 * by every instance, by initProductionAttributeDefinitions: unparse yields an empty string, count
 * yields 0, and patternVars and namedPatternList yield the empty cons list. The getter overrides
 * read those tables by index and return null for slots left unset. New nodes come from the
 * constructors, from the Factory given an origin context, from the Prodleton when reifying an AST
 * or building reflectively, or from duplicate and updateOriginInfo, which copy the node under a
 * new origin record.
 */
package silver.compiler.extension.patternmatching;

import common.ConsCell;
import common.DecoratedNode;
import common.NodeFactory;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnamedPatternList_nil extends NNamedPatternList {
	/**
	 * Empty because the production has no children, which matches getNumberOfChildren returning 0
	 * and every child switch falling to its default.
	 */
	public static final String[] childNames = new String[0];
	public static final String[] childTypes = new String[0];
	/**
	 * Sizes every per-local table below; taking it from Init keeps these arrays in step with the
	 * local indexes Init hands out.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_namedPatternList_nil;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized attribute numbers; only the four slots filled in
	 * initProductionAttributeDefinitions are non-null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNamedPatternList.num_syn_attrs];
	/**
	 * Has zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any
	 * key.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Nothing is stored here, since this production never forwards.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNamedPatternList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public PnamedPatternList_nil(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PnamedPatternList_nil(final NOriginInfo origin) {
		this(origin, false);
	}

	public PnamedPatternList_nil(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PnamedPatternList_nil() {
		this(null);
	}

	@Override
	public final PnamedPatternList_nil updateAnnos(
			final Object[] annos) {
		// Checked only when assertions are enabled; with them off a unique node is copied like any
		// other.
		assert !isUnique;
		// A null array means there are no annotations to change, so the same node is returned
		// rather than a copy.
		if (annos == null) return this;
		assert annos.length == 0;
		// With no annotations to apply, the copy only keeps the origin, and this constructor makes
		// it non-unique.
		return new PnamedPatternList_nil(origin);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Every index reaches the default, so callers get null instead of an exception for
		// out-of-range indexes.
		switch(index) {
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		// Returns null for attributes this production defines no equation for.
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// A childless node has no decorated children to strip, so the node itself is its
		// undecorated form.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:namedPatternList_nil erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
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
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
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
		return "silver:compiler:extension:patternmatching:namedPatternList_nil";
	}

	@Override
	public NNamedPatternList duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the origin records both this node and the redex, passing notes in two
		// positions; without one, only this node and the notes are recorded.
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// Keeps the current uniqueness flag, unlike updateAnnos, whose copy is always non-unique.
		return new PnamedPatternList_nil(oi, isUnique);
	}

	@Override
	public NNamedPatternList updateOriginInfo(final NOriginInfo oi) {
		// Same node shape with the origin swapped; nothing else needs copying because there are no
		// children.
		return new PnamedPatternList_nil(oi, isUnique);
	}

	@Override
	public final common.TypeRep getType() {
		// Builds a new TypeRep on each call rather than sharing one.
		return new common.BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList");
	}

	static void initProductionAttributeDefinitions() {
		// An empty list unparses to nothing, so the equation returns an empty StringCatter.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final common.StringCatter result = new common.StringCatter("");
				return result;
			}

			@Override
			public final NLocation getSourceLocation() {
				// Points back to where this equation is written in PatternTypes.sv, given as start
				// and end line and column followed by start and end offsets.
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), java.lang.Integer.valueOf(373), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(373), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(10736), java.lang.Integer.valueOf(10753));
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_count__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// No elements means a count of 0; it is boxed into an Integer because eval returns
				// Object.
				return (int) 0;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), java.lang.Integer.valueOf(374), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(374), java.lang.Integer.valueOf(16), java.lang.Integer.valueOf(10756), java.lang.Integer.valueOf(10770));
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// An empty list binds no pattern variables, so the result is the shared empty cons
				// cell.
				final common.ConsCell result = common.ConsCell.nil;
				return result;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), java.lang.Integer.valueOf(376), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(376), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(10774), java.lang.Integer.valueOf(10795));
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Yields the shared empty cons cell again, as an empty list has no named patterns
				// to collect.
				final common.ConsCell result = common.ConsCell.nil;
				return result;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), java.lang.Integer.valueOf(377), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(377), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(10798), java.lang.Integer.valueOf(10824));
			}
		};
	}

	/**
	 * One shared instance, returned by getProdleton for every node of this production.
	 */
	public final static common.RTTIManager.Prodleton<PnamedPatternList_nil> prodleton = new Prodleton();

	public final static class Prodleton extends common.RTTIManager.Prodleton<PnamedPatternList_nil> {
		@Override
		public PnamedPatternList_nil reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and AST values are matched by position, so the two arrays must be the same
			// length.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList");
			// Unifying lets a caller ask for the nonterminal type itself; any type that cannot
			// unify with NamedPatternList is rejected with both types in the message.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:namedPatternList_nil AST.");
			// Any child is an error; for example, one child AST gives "expected 0 child(ren), but
			// got 1."
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:namedPatternList_nil expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// Compared against an empty array, so any annotation name fails the check, and the
			// given names appear in the message.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:namedPatternList_nil expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// The origin records the source AST and the rules, and marks the node as made by
			// reification.
			return new PnamedPatternList_nil(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		@Override
		public PnamedPatternList_nil constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			// Children and annotations are ignored, and the node is built with no origin.
			return new PnamedPatternList_nil();
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:namedPatternList_nil";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NNamedPatternList> getNonterminalton() {
			return NNamedPatternList.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Text form of the production's type: it returns NamedPatternList and takes nothing.
			return "(silver:compiler:extension:patternmatching:NamedPatternList ::= )";
		}

		@Override
		public int getChildCount() {
			return 0;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PnamedPatternList_nil.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PnamedPatternList_nil.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PnamedPatternList_nil.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PnamedPatternList_nil.childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PnamedPatternList_nil> getProdleton() {
		return prodleton;
	}

	public final static NodeFactory<NNamedPatternList> factory = new Factory();

	public static final class Factory extends NodeFactory<NNamedPatternList> {
		@Override
		public final NNamedPatternList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children and annotations are ignored; the origin comes from the context, and the
			// node is always non-unique.
			return new PnamedPatternList_nil(originCtx.makeNewConstructionOrigin(true), false);
		}

		@Override
		public final common.AppTypeRep getType() {
			// A zero-argument function type whose result is NamedPatternList, matching the
			// production's empty child list.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:namedPatternList_nil";
		}
	}
}
