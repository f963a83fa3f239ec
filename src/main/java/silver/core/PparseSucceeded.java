/*
 * Represents a successful parse result whose children are the parsed value t and a list of
 * terminal descriptors; it has no annotations. The result's element type is the type of t: getType
 * reads it from the forced child at run time, and reification binds it from the requested type
 * before t is reified. initProductionAttributeDefinitions makes parseSuccess true, parseErrors the
 * empty string and parseTree the child t itself. Children are stored unforced until their getters
 * demand and cache them, and the Prodleton and Factory offer AST-based and array-based
 * construction.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

/**
 * A successful parse: the tree and the terminals read.
 */
public final class PparseSucceeded extends NParseResult {
	/**
	 * Child positions, parsed value first and terminals second, shared by the switches and the
	 * name arrays.
	 */
	public static final int i_t = 0;
	public static final int i_terminals = 1;
	public static final String[] childNames = {"t", "terminals"};
	public static final String[] childTypes = {null, null};

	/**
	 * Init supplies the local attribute count that sizes each per-local array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_parseSucceeded;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared across every successful-parse node; each entry is null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NParseResult.num_syn_attrs];
	/**
	 * One row per child, so getChildInheritedAttributes accepts only indices 0 and 1.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Hold the constructor's values until getChild_t or getChild_terminals replaces them with
	 * forced results.
	 */
	private Object child_t;
	private Object child_terminals;

	/**
	 * Main constructor; it stores both children without evaluating them and passes nothing to the
	 * base, since there are no annotations.
	 */
	public PparseSucceeded(final NOriginInfo origin, final boolean isUnique, final Object c_t, final Object c_terminals) {
		super();
		this.child_t = c_t;
		this.child_terminals = c_terminals;
	}
	public PparseSucceeded(final NOriginInfo origin, final Object c_t, final Object c_terminals) {
		this(origin, false, c_t, c_terminals);
	}
	public PparseSucceeded(final boolean isUnique, final Object c_t, final Object c_terminals) {
		this(null, isUnique, c_t, c_terminals);
	}
	public PparseSucceeded(final Object c_t, final Object c_terminals) {
		this((NOriginInfo)null, c_t, c_terminals);
	}

	/**
	 * Forces t and caches it without a cast, since t may be of any element type.
	 */
	public final Object getChild_t() {
		final Object result = Util.demand(child_t);
		child_t = result;
		return result;
	}
	/**
	 * Forces the terminal list and caches it as a ConsCell.
	 */
	public final common.ConsCell getChild_terminals() {
		final common.ConsCell result = (common.ConsCell)Util.demand(child_terminals);
		child_terminals = result;
		return result;
	}

	@Override
	public final PparseSucceeded updateAnnos(final Object[] annos) {
		// A null array returns this; otherwise, with the array asserted empty, a fresh copy shares
		// both unforced children.
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PparseSucceeded((NOriginInfo)null, false, child_t, child_terminals);
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_t: return "t";
			case i_terminals: return "terminals";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_t: return false;
			case i_terminals: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Forces the requested child; an unknown index returns null.
		switch (index) {
			case i_t: return getChild_t();
			case i_terminals: return getChild_terminals();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored form without forcing it; an unknown index returns null.
		switch (index) {
			case i_t: return child_t;
			case i_terminals: return child_terminals;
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
	public String getName() { return "silver:core:parseSucceeded"; }

	/**
	 * Forces t and binds a fresh variable to its run-time type, so a tree whose type is Integer
	 * gives ParseResult<Integer>; a SilverException during this is rethrown as a TraceException
	 * naming child t.
	 */
	@Override
	public final TypeRep getType() {
		final VarTypeRep tv_a = new VarTypeRep();
		try {
			if (!TypeRep.unify(tv_a, Reflection.getType(getChild_t())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 't' of production 'silver:core:parseSucceeded'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), tv_a);
	}

	/**
	 * Installs the three success equations into the shared table at the slots that Init assigns.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_parseSuccess__ON__silver_core_ParseResult] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.valueOf(true);
			}
		};
		// For every success, parseErrors is the empty string, so PparseFailed's message format
		// never applies here.
		synthesizedAttributes[Init.silver_core_parseErrors__ON__silver_core_ParseResult] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("");
			}
		};
		// Hands back child t through childAsIs, the same accessor PparseFailed uses for its error
		// child.
		synthesizedAttributes[Init.silver_core_parseTree__ON__silver_core_ParseResult] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_t);
			}
		};
	}

	public static final RTTIManager.Prodleton<PparseSucceeded> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PparseSucceeded> {
		/**
		 * Unifying the request with ParseResult<a> first binds a, and t is then reified against
		 * it; a request for ParseResult<Integer> makes t reify as Integer.
		 */
		@Override
		public PparseSucceeded reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final VarTypeRep tv_a = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), tv_a);
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:parseSucceeded AST.");
			// An AST must have exactly two children and no annotation names at all.
			if (childASTs.length != 2)
				throw new SilverError("Production silver:core:parseSucceeded expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:parseSucceeded expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_t;
			try {
				c_t = Reflection.reify(rules, tv_a, childASTs[i_t]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:parseSucceeded", "t", 2, i_t, e);
			}
			// Terminals are reified against the fixed list type, whatever a turned out to be.
			final Object c_terminals;
			try {
				c_terminals = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:TerminalDescriptor")), childASTs[i_terminals]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:parseSucceeded", "terminals", 2, i_terminals, e);
			}
			return new PparseSucceeded(c_t, c_terminals);
		}

		/**
		 * Reads both children from the array and ignores annos.
		 */
		@Override
		public PparseSucceeded constructDirect(final Object[] children, final Object[] annos) {
			return new PparseSucceeded(children[0], children[1]);
		}

		@Override
		public String getName() { return "silver:core:parseSucceeded"; }
		@Override
		public RTTIManager.Nonterminalton<NParseResult> getNonterminalton() { return NParseResult.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:ParseResult<a> ::= a [silver:core:TerminalDescriptor])"; }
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
	public RTTIManager.Prodleton<PparseSucceeded> getProdleton() { return prodleton; }

	public static final NodeFactory<NParseResult> factory = new Factory();

	public static final class Factory extends NodeFactory<NParseResult> {
		@Override
		public final NParseResult invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PparseSucceeded((NOriginInfo)null, false, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), tv_a), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:TerminalDescriptor"))), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:parseSucceeded"; }
	}
}
