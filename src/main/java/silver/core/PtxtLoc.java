/*
 * A Location production with one String child, for a place known only by its text. Its synthesized
 * attributes give that text as the filename and -1 for every line, column and index value. The
 * static arrays are the production's attribute tables. initProductionAttributeDefinitions fills
 * the synthesized slots and has to run before any of them are read. The child is kept lazily and
 * forced the first time it is accessed. Prodleton rebuilds nodes from an AST after checking the
 * type, the child count and the annotations, and Factory builds nodes from argument arrays.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

/**
 * A location known only by a description: the text stands for the file name, the positions are -1.
 */
public final class PtxtLoc extends NLocation {
	/**
	 * The index of the only child, shared by the child getters, the filename attribute and reify.
	 */
	public static final int i_txt = 0;
	public static final String[] childNames = {"txt"};
	public static final String[] childTypes = {null};

	/**
	 * The local attribute count comes from Init, and every per-local array below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_txtLoc;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The array is sized to the Location nonterminal's synthesized count.
	 * initProductionAttributeDefinitions fills only the six positional slots and filename, and any
	 * other slot stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NLocation.num_syn_attrs];
	/**
	 * There is one row for the one child, and it is left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * This holds the child either unforced or, after getChild_txt, as the forced StringCatter that
	 * replaces the unforced value.
	 */
	private Object child_txt;

	public PtxtLoc(final NOriginInfo origin, final boolean isUnique, final Object c_txt) {
		super();
		this.child_txt = c_txt;
	}
	public PtxtLoc(final NOriginInfo origin, final Object c_txt) {
		this(origin, false, c_txt);
	}
	public PtxtLoc(final boolean isUnique, final Object c_txt) {
		this(null, isUnique, c_txt);
	}
	public PtxtLoc(final Object c_txt) {
		this((NOriginInfo)null, c_txt);
	}

	public final common.StringCatter getChild_txt() {
		// A value that is not a StringCatter fails here with a ClassCastException.
		final common.StringCatter result = (common.StringCatter)Util.demand(child_txt);
		// The forced value is cached so later calls skip the demand.
		child_txt = result;
		return result;
	}

	@Override
	public final PtxtLoc updateAnnos(final Object[] annos) {
		assert(!isUnique);
		// A null array means there are no annotation changes, so the same node is returned.
		if (annos == null) return this;
		// The production has no annotations, so only an empty array is accepted, and it yields a
		// new non-unique node sharing the same, possibly unforced, child.
		assert(annos.length == 0);
		return new PtxtLoc((NOriginInfo)null, false, child_txt);
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_txt: return "txt";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// The text child is never decorable, and neither is any other index.
			case i_txt: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_txt: return getChild_txt();
			// An unknown index gives null rather than throwing.
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// The stored value is returned without forcing, so it may still be unevaluated.
			case i_txt: return child_txt;
			default: return null;
		}
	}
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
	public String getName() { return "silver:core:txtLoc"; }

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:Location");
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_filename__ON__silver_core_Location] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The filename is the child itself, taken as-is without forcing it here.
				return context.childAsIs(i_txt);
			}
		};
		// line, column, endLine, endColumn, index and endIndex all give the same constant -1,
		// because this location has no position.
		synthesizedAttributes[Init.silver_core_line__ON__silver_core_Location] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Integer.valueOf(-1);
			}
		};
		synthesizedAttributes[Init.silver_core_column__ON__silver_core_Location] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Integer.valueOf(-1);
			}
		};
		synthesizedAttributes[Init.silver_core_endLine__ON__silver_core_Location] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Integer.valueOf(-1);
			}
		};
		synthesizedAttributes[Init.silver_core_endColumn__ON__silver_core_Location] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Integer.valueOf(-1);
			}
		};
		synthesizedAttributes[Init.silver_core_index__ON__silver_core_Location] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Integer.valueOf(-1);
			}
		};
		synthesizedAttributes[Init.silver_core_endIndex__ON__silver_core_Location] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Integer.valueOf(-1);
			}
		};
	}

	public static final RTTIManager.Prodleton<PtxtLoc> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PtxtLoc> {
		@Override
		public PtxtLoc reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			// The requested result type must unify with Location, or reify throws a SilverError
			// naming both types.
			final TypeRep givenType = new BaseTypeRep("silver:core:Location");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:txtLoc AST.");
			// Exactly one child AST is required.
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:txtLoc expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			// The expected list is empty, so any annotation name makes reify fail.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:txtLoc expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_txt;
			try {
				// The child is rebuilt as a String. A failure is rethrown as a
				// ChildReifyTraceException that names the production, the child, the count of 1
				// and index 0.
				c_txt = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_txt]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:txtLoc", "txt", 1, i_txt, e);
			}
			return new PtxtLoc(c_txt);
		}

		@Override
		public PtxtLoc constructDirect(final Object[] children, final Object[] annos) {
			// Only children[0] is used, and annos are ignored because the production has none.
			return new PtxtLoc(children[0]);
		}

		@Override
		public String getName() { return "silver:core:txtLoc"; }
		@Override
		public RTTIManager.Nonterminalton<NLocation> getNonterminalton() { return NLocation.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:Location ::= String)"; }
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 0; }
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
	public RTTIManager.Prodleton<PtxtLoc> getProdleton() { return prodleton; }

	public static final NodeFactory<NLocation> factory = new Factory();

	public static final class Factory extends NodeFactory<NLocation> {
		@Override
		public final NLocation invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The originCtx and annotations arguments are ignored, and the node gets no origin.
			return new PtxtLoc((NOriginInfo)null, false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// The type is String -> Location.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location"));
		}
		@Override
		public final String toString() { return "silver:core:txtLoc"; }
	}
}
