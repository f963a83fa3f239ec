/*
 * Represents a parse-error value with four children: a message string, a Location, and two string
 * lists. Children are stored as given, possibly unevaluated; each typed getter demands its child
 * once and writes the result back into the field. The static tables, sized from Init's local count
 * and NParseError's synthesized count, back the index-based attribute accessors. Instances come
 * from the constructors, from the Prodleton's reify, which rebuilds one from AST values, and from
 * the NodeFactory used for children-array calls. The last two both pass a null origin.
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
 * A syntax error: the message, where it is, the terminals that were expected and those that matched there.
 */
public final class PsyntaxError extends NParseError {
	/**
	 * Child positions used by the index-based accessors and by reify to pick each child AST. They
	 * match the order of childNames.
	 */
	public static final int i_diagnosticString = 0;
	public static final int i_location = 1;
	public static final int i_expectedNames = 2;
	public static final int i_matchedNames = 3;
	public static final String[] childNames = {"diagnosticString", "location", "expectedNames", "matchedNames"};
	public static final String[] childTypes = {null, null, null, null};

	/**
	 * The local-attribute count for this production, taken from Init. It sizes every per-local
	 * array below, so each index given to the local accessors must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_syntaxError;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NParseError's synthesized-attribute number and read by getSynthesized. Because
	 * the array is static, one table serves every instance.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NParseError.num_syn_attrs];
	/**
	 * Has one slot per child position. getChildInheritedAttributes returns a slot by index without
	 * any range check.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field first holds the constructor argument, which may still be unevaluated. Its
	 * getter replaces it with the demanded value the first time it runs.
	 */
	private Object child_diagnosticString;
	private Object child_location;
	private Object child_expectedNames;
	private Object child_matchedNames;

	/**
	 * The shorter constructors default isUnique to false and origin to null. This one stores the
	 * four children without demanding them, so a faulty child shows up only when it is read.
	 */
	public PsyntaxError(final NOriginInfo origin, final boolean isUnique, final Object c_diagnosticString, final Object c_location, final Object c_expectedNames, final Object c_matchedNames) {
		super();
		this.child_diagnosticString = c_diagnosticString;
		this.child_location = c_location;
		this.child_expectedNames = c_expectedNames;
		this.child_matchedNames = c_matchedNames;
	}
	public PsyntaxError(final NOriginInfo origin, final Object c_diagnosticString, final Object c_location, final Object c_expectedNames, final Object c_matchedNames) {
		this(origin, false, c_diagnosticString, c_location, c_expectedNames, c_matchedNames);
	}
	public PsyntaxError(final boolean isUnique, final Object c_diagnosticString, final Object c_location, final Object c_expectedNames, final Object c_matchedNames) {
		this(null, isUnique, c_diagnosticString, c_location, c_expectedNames, c_matchedNames);
	}
	public PsyntaxError(final Object c_diagnosticString, final Object c_location, final Object c_expectedNames, final Object c_matchedNames) {
		this((NOriginInfo)null, c_diagnosticString, c_location, c_expectedNames, c_matchedNames);
	}

	public final common.StringCatter getChild_diagnosticString() {
		// All four getters follow the same steps: demand, cast, then write back. Later calls reuse
		// the cached value, and a child of the wrong type fails here with a ClassCastException
		// rather than at construction.
		final common.StringCatter result = (common.StringCatter)Util.demand(child_diagnosticString);
		child_diagnosticString = result;
		return result;
	}
	public final NLocation getChild_location() {
		final NLocation result = (NLocation)Util.demand(child_location);
		child_location = result;
		return result;
	}
	public final common.ConsCell getChild_expectedNames() {
		final common.ConsCell result = (common.ConsCell)Util.demand(child_expectedNames);
		child_expectedNames = result;
		return result;
	}
	public final common.ConsCell getChild_matchedNames() {
		final common.ConsCell result = (common.ConsCell)Util.demand(child_matchedNames);
		child_matchedNames = result;
		return result;
	}

	@Override
	public final PsyntaxError updateAnnos(final Object[] annos) {
		// The assertions are checked only when the JVM runs with assertions enabled. They require
		// a non-unique node and, past the null check, an empty annotation array.
		assert(!isUnique);
		// A null array means no change, so the node itself is returned. Otherwise a copy is built
		// that shares the four child fields as stored, forced or not, and has a null origin.
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PsyntaxError((NOriginInfo)null, false, child_diagnosticString, child_location, child_expectedNames, child_matchedNames);
	}

	@Override
	public final int getNumberOfChildren() { return 4; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_diagnosticString: return "diagnosticString";
			case i_location: return "location";
			case i_expectedNames: return "expectedNames";
			case i_matchedNames: return "matchedNames";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Every child is a plain value, so any index, known or not, yields false.
		switch (index) {
			case i_diagnosticString: return false;
			case i_location: return false;
			case i_expectedNames: return false;
			case i_matchedNames: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Returns the demanded child and caches it through the typed getter. An unknown index
		// gives null instead of throwing.
		switch (index) {
			case i_diagnosticString: return getChild_diagnosticString();
			case i_location: return getChild_location();
			case i_expectedNames: return getChild_expectedNames();
			case i_matchedNames: return getChild_matchedNames();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the field exactly as stored without demanding it. The result may be an
		// unevaluated value or one cached by an earlier getter call.
		switch (index) {
			case i_diagnosticString: return child_diagnosticString;
			case i_location: return child_location;
			case i_expectedNames: return child_expectedNames;
			case i_matchedNames: return child_matchedNames;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) { return null; }
	/**
	 * Indexes the static table directly, so an index outside 0..3 throws
	 * ArrayIndexOutOfBoundsException.
	 */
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
	public String getName() { return "silver:core:syntaxError"; }

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:ParseError");
	}

	/**
	 * Its body is empty, so calling it leaves all the static tables unchanged.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PsyntaxError> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PsyntaxError> {
		@Override
		public PsyntaxError reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:core:ParseError");
			// The AST is rejected before any child is reified in three cases: the requested type
			// does not unify with ParseError, there are not exactly four child ASTs, or any
			// annotation name is present. The expected annotation list is empty, so names {"a"}
			// fail the Arrays.equals check.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:syntaxError AST.");
			if (childASTs.length != 4)
				throw new SilverError("Production silver:core:syntaxError expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:syntaxError expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_diagnosticString;
			// Children are reified against String, Location, [String] and [String], in child
			// order. A SilverException becomes a ChildReifyTraceException naming the production,
			// the child, the child count and its index. Other exception types pass through
			// unwrapped.
			try {
				c_diagnosticString = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_diagnosticString]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:syntaxError", "diagnosticString", 4, i_diagnosticString, e);
			}
			final Object c_location;
			try {
				c_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[i_location]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:syntaxError", "location", 4, i_location, e);
			}
			final Object c_expectedNames;
			try {
				c_expectedNames = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[i_expectedNames]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:syntaxError", "expectedNames", 4, i_expectedNames, e);
			}
			final Object c_matchedNames;
			try {
				c_matchedNames = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[i_matchedNames]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:syntaxError", "matchedNames", 4, i_matchedNames, e);
			}
			// Built with the four-argument constructor, so the rebuilt node has a null origin and
			// is not unique.
			return new PsyntaxError(c_diagnosticString, c_location, c_expectedNames, c_matchedNames);
		}

		@Override
		public PsyntaxError constructDirect(final Object[] children, final Object[] annos) {
			// Children are read by position in child order. annos is ignored because the
			// production declares no annotations, and the array must hold at least four entries.
			return new PsyntaxError(children[0], children[1], children[2], children[3]);
		}

		@Override
		public String getName() { return "silver:core:syntaxError"; }
		@Override
		public RTTIManager.Nonterminalton<NParseError> getNonterminalton() { return NParseError.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:ParseError ::= String silver:core:Location [String] [String])"; }
		@Override
		public int getChildCount() { return 4; }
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
	public RTTIManager.Prodleton<PsyntaxError> getProdleton() { return prodleton; }

	public static final NodeFactory<NParseError> factory = new Factory();

	public static final class Factory extends NodeFactory<NParseError> {
		@Override
		public final NParseError invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are both ignored. The children are stored undemanded in
			// the order message, location, expected names, matched names.
			return new PsyntaxError((NOriginInfo)null, false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final TypeRep getType() {
			// A four-argument function type applied in turn to String, Location, [String] and
			// [String], yielding ParseError.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:core:ParseError"));
		}
		@Override
		public final String toString() { return "silver:core:syntaxError"; }
	}
}
