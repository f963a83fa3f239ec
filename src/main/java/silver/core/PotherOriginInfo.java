/*
 * Represents an origin-info node whose only child is a source string, with the two annotations
 * originNotes and originType held by the NOriginInfo base. The constructors store the child as
 * given, possibly still unevaluated, and getChild_source forces it and caches the result on first
 * read. The generic child, local and attribute accessors read fixed indices or static tables that
 * every instance of this production shares. The nested Prodleton rebuilds a node from an AST after
 * checking its type, child count and annotation names. The nested Factory builds a node from
 * argument arrays and reports the production's function type.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

/**
 * Made some other way, described by the text (outside any rule, by foreign code ...).
 */
public final class PotherOriginInfo extends NOriginInfo {
	/**
	 * Position of the source child in every child switch and in the childNames, childTypes and
	 * childInheritedAttributes arrays, which must all stay in step.
	 */
	public static final int i_source = 0;
	public static final String[] childNames = {"source"};
	/**
	 * Holds one entry per child, parallel to childNames; the entry for source is null.
	 */
	public static final String[] childTypes = {null};

	/**
	 * The local attribute count comes from Init and sizes every per-local array below, so an index
	 * one local accessor accepts is accepted by all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_otherOriginInfo;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static tables shared by every node of this production; slots start null, and this class's
	 * initProductionAttributeDefinitions assigns none of them, so getSynthesized yields null here
	 * unless other code fills a slot.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NOriginInfo.num_syn_attrs];
	/**
	 * Has one row per child, so getChildInheritedAttributes accepts only index 0 and throws
	 * ArrayIndexOutOfBoundsException for any other index, unlike the child switches, which return
	 * null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the source child either as a constructor received it or, once getChild_source has run,
	 * as the forced StringCatter; getChildLazy returns whichever form is current.
	 */
	private Object child_source;

	/**
	 * Main constructor that the others delegate to; the annotations go to the base class and the
	 * child is stored without being evaluated.
	 */
	public PotherOriginInfo(final NOriginInfo origin, final boolean isUnique, final Object c_source, final Object a_silver_core_originNotes, final Object a_silver_core_originType) {
		super(a_silver_core_originNotes, a_silver_core_originType);
		this.child_source = c_source;
	}
	public PotherOriginInfo(final NOriginInfo origin, final Object c_source, final Object a_silver_core_originNotes, final Object a_silver_core_originType) {
		this(origin, false, c_source, a_silver_core_originNotes, a_silver_core_originType);
	}
	public PotherOriginInfo(final boolean isUnique, final Object c_source, final Object a_silver_core_originNotes, final Object a_silver_core_originType) {
		this(null, isUnique, c_source, a_silver_core_originNotes, a_silver_core_originType);
	}
	public PotherOriginInfo(final Object c_source, final Object a_silver_core_originNotes, final Object a_silver_core_originType) {
		this((NOriginInfo)null, c_source, a_silver_core_originNotes, a_silver_core_originType);
	}

	/**
	 * Passes the stored value through Util.demand, casts it to StringCatter and writes it back to
	 * child_source, so later calls and getChildLazy see the result instead of the original value.
	 */
	public final common.StringCatter getChild_source() {
		final common.StringCatter result = (common.StringCatter)Util.demand(child_source);
		child_source = result;
		return result;
	}

	@Override
	public final PotherOriginInfo updateAnnos(final Object[] annos) {
		// With assertions enabled, copying a node marked unique is refused; a null array means no
		// change and returns this same instance.
		assert(!isUnique);
		if (annos == null) return this;
		// Builds a new node that shares the unforced child, replacing each annotation only where
		// the new array has a non-null entry, so {null, t} keeps the old originNotes and sets
		// originType to t.
		assert(annos.length == 2);
		return new PotherOriginInfo((NOriginInfo)null, false, child_source, annos[0] != null ? annos[0] : anno_silver_core_originNotes, annos[1] != null ? annos[1] : anno_silver_core_originType);
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public String getNameOfChild(final int index) {
		// Any index other than i_source yields null rather than throwing.
		switch (index) {
			case i_source: return "source";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_source: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			// Forces the child through getChild_source, whereas getChildLazy returns the stored
			// value untouched.
			case i_source: return getChild_source();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_source: return child_source;
			default: return null;
		}
	}
	/**
	 * Returns null for every index, because this production declares no decoration site for its
	 * child.
	 */
	@Override
	public Lazy getChildDecSite(final int index) { return null; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public String getName() { return "silver:core:otherOriginInfo"; }

	/**
	 * Builds a fresh, fixed OriginInfo type on each call; neither the child nor the annotations
	 * affect it.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:OriginInfo");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PotherOriginInfo> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PotherOriginInfo> {
		/**
		 * Before reifying anything, checks that the requested type unifies with OriginInfo, that
		 * there is exactly one child, and that the annotation names match exactly and in order, so
		 * {originType, originNotes} is rejected.
		 */
		@Override
		public PotherOriginInfo reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:core:OriginInfo");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:otherOriginInfo AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:otherOriginInfo expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {"silver:core:originNotes", "silver:core:originType"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:otherOriginInfo expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// The child is reified as String and each annotation against its declared type; a
			// SilverException from any step is rethrown as a trace exception naming the failed
			// child or annotation, and the later steps are skipped.
			final Object c_source;
			try {
				c_source = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_source]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:otherOriginInfo", "source", 1, i_source, e);
			}
			final Object a_silver_core_originNotes;
			try {
				a_silver_core_originNotes = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote")), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:core:otherOriginInfo", "silver:core:originNotes", e);
			}
			final Object a_silver_core_originType;
			try {
				a_silver_core_originType = Reflection.reify(rules, new BaseTypeRep("silver:core:OriginInfoType"), annotationASTs[1]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:core:otherOriginInfo", "silver:core:originType", e);
			}
			// The three-argument constructor gives the node no origin and marks it not unique.
			return new PotherOriginInfo(c_source, a_silver_core_originNotes, a_silver_core_originType);
		}

		/**
		 * Takes the child from children[0] and the annotations from annos[0] and annos[1], without
		 * checking the array lengths.
		 */
		@Override
		public PotherOriginInfo constructDirect(final Object[] children, final Object[] annos) {
			return new PotherOriginInfo(children[0], annos[0], annos[1]);
		}

		@Override
		public String getName() { return "silver:core:otherOriginInfo"; }
		@Override
		public RTTIManager.Nonterminalton<NOriginInfo> getNonterminalton() { return NOriginInfo.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:OriginInfo ::= String; originNotes::[silver:core:OriginNote] originType::silver:core:OriginInfoType)"; }
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 2; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PotherOriginInfo> getProdleton() { return prodleton; }

	/**
	 * Shared factory that builds nodes from positional child and annotation arrays.
	 */
	public static final NodeFactory<NOriginInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NOriginInfo> {
		/**
		 * Builds a non-unique node with no origin from children[0], annotations[0] and
		 * annotations[1].
		 */
		@Override
		public final NOriginInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PotherOriginInfo((NOriginInfo)null, false, children[0], annotations[0], annotations[1]);
		}
		/**
		 * The nesting applies FunctionTypeRep(1, the two annotation names) in turn to String,
		 * [OriginNote], OriginInfoType and finally the OriginInfo result, the same shape that
		 * getTypeUnparse spells out.
		 */
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"originNotes", "originType"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote"))), new BaseTypeRep("silver:core:OriginInfoType")), new BaseTypeRep("silver:core:OriginInfo"));
		}
		@Override
		public final String toString() { return "silver:core:otherOriginInfo"; }
	}
}
