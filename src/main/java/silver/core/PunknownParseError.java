/*
 * Builds and describes a parse-error tree node with two String children, a diagnostic message and
 * a file name. Both children are kept as the objects passed in, possibly unevaluated, until a
 * getter or getChild asks for them. The typed getters demand a child and store the result back,
 * while getChildLazy hands out whatever is stored without demanding it. Reflection rebuilds the
 * node through the nested Prodleton, which checks the wanted type, the child count and the
 * annotations before reifying each child as a String. The nested Factory builds the node from a
 * plain argument array, and no attribute definitions are registered, so the static attribute
 * tables keep their empty slots.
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

/**
 * Any other parse failure, with its message and the file.
 */
public final class PunknownParseError extends NParseError {
	/**
	 * Child positions: the message is 0 and the file is 1. The switch statements, reify and
	 * childNames all rely on this order.
	 */
	public static final int i_diagnosticString = 0;
	public static final int i_file = 1;
	public static final String[] childNames = {"diagnosticString", "file"};
	public static final String[] childTypes = {null, null};

	/**
	 * Every per-local table below is sized by this count from Init, so index i in each table
	 * refers to the same local attribute.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_unknownParseError;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NParseError.num_syn_attrs];
	/**
	 * One slot per child. getChildInheritedAttributes returns the slot as it is, which is null
	 * unless code outside this class fills it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_diagnosticString;
	private Object child_file;

	/**
	 * The children are stored exactly as given, and nothing is demanded at construction time.
	 */
	public PunknownParseError(final NOriginInfo origin, final boolean isUnique, final Object c_diagnosticString, final Object c_file) {
		super();
		this.child_diagnosticString = c_diagnosticString;
		this.child_file = c_file;
	}
	public PunknownParseError(final NOriginInfo origin, final Object c_diagnosticString, final Object c_file) {
		this(origin, false, c_diagnosticString, c_file);
	}
	public PunknownParseError(final boolean isUnique, final Object c_diagnosticString, final Object c_file) {
		this(null, isUnique, c_diagnosticString, c_file);
	}
	/**
	 * The shorter constructors fill in false for isUnique and null for origin, and each one ends
	 * in the four-argument constructor.
	 */
	public PunknownParseError(final Object c_diagnosticString, final Object c_file) {
		this((NOriginInfo)null, c_diagnosticString, c_file);
	}

	/**
	 * Demands the child, casts it to StringCatter and writes the result back into the field, so
	 * later calls and getChildLazy see the demanded value instead of the original object. A value
	 * of another type throws ClassCastException here.
	 */
	public final common.StringCatter getChild_diagnosticString() {
		final common.StringCatter result = (common.StringCatter)Util.demand(child_diagnosticString);
		child_diagnosticString = result;
		return result;
	}
	public final common.StringCatter getChild_file() {
		final common.StringCatter result = (common.StringCatter)Util.demand(child_file);
		child_file = result;
		return result;
	}

	/**
	 * With assertions enabled, a unique node or a non-empty array fails the asserts. A null array
	 * returns this same node; otherwise the method returns a new non-unique node that shares the
	 * same, possibly still lazy, child objects.
	 */
	@Override
	public final PunknownParseError updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PunknownParseError((NOriginInfo)null, false, child_diagnosticString, child_file);
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_diagnosticString: return "diagnosticString";
			case i_file: return "file";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Both children are plain Strings, so no index is decorable, and indices out of range also
		// give false.
		switch (index) {
			case i_diagnosticString: return false;
			case i_file: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Unlike getChildLazy, this demands the child through its getter. An index other than 0 or
		// 1 gives null instead of an exception.
		switch (index) {
			case i_diagnosticString: return getChild_diagnosticString();
			case i_file: return getChild_file();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_diagnosticString: return child_diagnosticString;
			case i_file: return child_file;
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
	public String getName() { return "silver:core:unknownParseError"; }

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:ParseError");
	}

	/**
	 * Empty because this production defines no attributes of its own, so synthesizedAttributes and
	 * the local tables stay as allocated.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PunknownParseError> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PunknownParseError> {
		/**
		 * The checks run in a fixed order: result type, then child count, then annotation names,
		 * then each child in index order, and the first failure decides the message. For example,
		 * a matching type with three child ASTs gives "expected 2 child(ren), but got 3." A child
		 * that fails to reify is rethrown as ChildReifyTraceException, naming the production, the
		 * child, the child count and its index. origAST is not used.
		 */
		@Override
		public PunknownParseError reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:core:ParseError");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:unknownParseError AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production silver:core:unknownParseError expected 2 child(ren), but got " + childASTs.length + ".");
			// Arrays.equals against an empty array passes only when annotationNames has length
			// zero.
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:unknownParseError expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_diagnosticString;
			try {
				c_diagnosticString = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_diagnosticString]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:unknownParseError", "diagnosticString", 2, i_diagnosticString, e);
			}
			final Object c_file;
			try {
				c_file = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_file]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:unknownParseError", "file", 2, i_file, e);
			}
			return new PunknownParseError(c_diagnosticString, c_file);
		}

		/**
		 * Nothing is checked here: children must hold at least two entries, message then file, or
		 * an ArrayIndexOutOfBoundsException is thrown. annos is ignored.
		 */
		@Override
		public PunknownParseError constructDirect(final Object[] children, final Object[] annos) {
			return new PunknownParseError(children[0], children[1]);
		}

		@Override
		public String getName() { return "silver:core:unknownParseError"; }
		@Override
		public RTTIManager.Nonterminalton<NParseError> getNonterminalton() { return NParseError.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:ParseError ::= String String)"; }
		@Override
		public int getChildCount() { return 2; }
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
	public RTTIManager.Prodleton<PunknownParseError> getProdleton() { return prodleton; }

	public static final NodeFactory<NParseError> factory = new Factory();

	public static final class Factory extends NodeFactory<NParseError> {
		/**
		 * originCtx and annotations are ignored, and the node is built with no origin and with
		 * isUnique false.
		 */
		@Override
		public final NParseError invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PunknownParseError((NOriginInfo)null, false, children[0], children[1]);
		}
		/**
		 * The curried shape reads as a two-argument function from String and String to ParseError,
		 * with one AppTypeRep per argument, innermost first.
		 */
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:ParseError"));
		}
		@Override
		public final String toString() { return "silver:core:unknownParseError"; }
	}
}
