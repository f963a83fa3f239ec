/*
 * Represents a failed parse result whose two children are a parse error and a list of terminal
 * descriptors; it has no annotations. Children are stored as given, and their getters force and
 * cache them on first use. initProductionAttributeDefinitions fills the shared
 * synthesized-attribute table with three equations: parseSuccess is false, parseErrors is the
 * diagnostic string of the error child, and parseTree passes Perror.invoke a message built from
 * parseErrors instead of producing a tree. The nested Prodleton rebuilds a node from an AST and
 * the nested Factory builds one from an argument array, both typed as ParseResult of an
 * unconstrained element type.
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

/**
 * A failed parse: the error and the terminals read before it.
 */
public final class PparseFailed extends NParseResult {
	/**
	 * Child positions; the switches and the childNames and childTypes arrays all use this order,
	 * error first and terminals second.
	 */
	public static final int i_e = 0;
	public static final int i_terminals = 1;
	public static final String[] childNames = {"e", "terminals"};
	public static final String[] childTypes = {null, null};

	/**
	 * Init supplies the local attribute count that sizes each per-local array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_parseFailed;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every failed-parse node, with every slot null until
	 * initProductionAttributeDefinitions runs, so getSynthesized returns null before that.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NParseResult.num_syn_attrs];
	/**
	 * Two rows, one per child; getChildInheritedAttributes throws for index 2 or above.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child holds the constructor's value until its getter replaces it with the forced, cast
	 * result.
	 */
	private Object child_e;
	private Object child_terminals;

	/**
	 * Main constructor; nothing is evaluated, and the base receives no arguments because this
	 * production has no annotations.
	 */
	public PparseFailed(final NOriginInfo origin, final boolean isUnique, final Object c_e, final Object c_terminals) {
		super();
		this.child_e = c_e;
		this.child_terminals = c_terminals;
	}
	public PparseFailed(final NOriginInfo origin, final Object c_e, final Object c_terminals) {
		this(origin, false, c_e, c_terminals);
	}
	public PparseFailed(final boolean isUnique, final Object c_e, final Object c_terminals) {
		this(null, isUnique, c_e, c_terminals);
	}
	public PparseFailed(final Object c_e, final Object c_terminals) {
		this((NOriginInfo)null, c_e, c_terminals);
	}

	/**
	 * Forces child_e, casts it to NParseError and caches the result in the field, so later calls
	 * skip Util.demand on the original value.
	 */
	public final NParseError getChild_e() {
		final NParseError result = (NParseError)Util.demand(child_e);
		child_e = result;
		return result;
	}
	/**
	 * Forces the terminal list and caches it as a ConsCell in the same way.
	 */
	public final common.ConsCell getChild_terminals() {
		final common.ConsCell result = (common.ConsCell)Util.demand(child_terminals);
		child_terminals = result;
		return result;
	}

	@Override
	public final PparseFailed updateAnnos(final Object[] annos) {
		// With no annotations to replace, a null array returns this, while a non-null array,
		// asserted to be empty, yields a fresh copy that shares the same unforced children.
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PparseFailed((NOriginInfo)null, false, child_e, child_terminals);
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_e: return "e";
			case i_terminals: return "terminals";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Neither child is decorable, and an out-of-range index also returns false.
		switch (index) {
			case i_e: return false;
			case i_terminals: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Forces the requested child; an unknown index returns null.
		switch (index) {
			case i_e: return getChild_e();
			case i_terminals: return getChild_terminals();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_e: return child_e;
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
	public String getName() { return "silver:core:parseFailed"; }

	/**
	 * A failure holds no value of the element type, so the variable stays unbound and each call
	 * returns ParseResult of a fresh variable.
	 */
	@Override
	public final TypeRep getType() {
		final VarTypeRep tv_a = new VarTypeRep();
		return new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), tv_a);
	}

	static void initProductionAttributeDefinitions() {
		// Assigns the equations by Init slot index; the table is static, so these equations apply
		// to every failed-parse node once this has run.
		synthesizedAttributes[Init.silver_core_parseSuccess__ON__silver_core_ParseResult] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.valueOf(false);
			}
		};
		// The errors are the message of the parse error.
		synthesizedAttributes[Init.silver_core_parseErrors__ON__silver_core_ParseResult] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Reads child e unchanged from the decorated node; a PsyntaxError supplies its
				// diagnostic string, and any other error is cast to PunknownParseError to read the
				// same child.
				final NParseError e = (NParseError)context.childAsIs(i_e);
				return e instanceof PsyntaxError ? ((PsyntaxError)e).getChild_diagnosticString() : ((PunknownParseError)e).getChild_diagnosticString();
			}
		};
		synthesizedAttributes[Init.silver_core_parseTree__ON__silver_core_ParseResult] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Evaluates parseErrors on the same node and appends it to a fixed first line, so
				// a diagnostic "x" produces the message "Demanded parse tree when parse
				// failed!\nx" for Perror.invoke.
				return Perror.invoke(originCtx, new StringCatter(new StringCatter("Demanded parse tree when parse failed!\n"), (StringCatter)context.synthesized(Init.silver_core_parseErrors__ON__silver_core_ParseResult)));
			}
		};
	}

	public static final RTTIManager.Prodleton<PparseFailed> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PparseFailed> {
		/**
		 * Unifies the request with ParseResult<a> only to check its shape; a is not used
		 * afterwards, because the children have the fixed types ParseError and
		 * [TerminalDescriptor].
		 */
		@Override
		public PparseFailed reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final VarTypeRep tv_a = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), tv_a);
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:parseFailed AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production silver:core:parseFailed expected 2 child(ren), but got " + childASTs.length + ".");
			// With an empty expected list, any annotation name in the AST makes the name check
			// fail.
			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:parseFailed expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// Children are reified in order; a SilverException is rethrown naming the child, its
			// index and the child count of 2.
			final Object c_e;
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:core:ParseError"), childASTs[i_e]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:parseFailed", "e", 2, i_e, e);
			}
			final Object c_terminals;
			try {
				c_terminals = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:TerminalDescriptor")), childASTs[i_terminals]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:parseFailed", "terminals", 2, i_terminals, e);
			}
			return new PparseFailed(c_e, c_terminals);
		}

		/**
		 * Reads both children from the array and ignores annos.
		 */
		@Override
		public PparseFailed constructDirect(final Object[] children, final Object[] annos) {
			return new PparseFailed(children[0], children[1]);
		}

		@Override
		public String getName() { return "silver:core:parseFailed"; }
		@Override
		public RTTIManager.Nonterminalton<NParseResult> getNonterminalton() { return NParseResult.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:core:ParseResult<a> ::= silver:core:ParseError [silver:core:TerminalDescriptor])"; }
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
	public RTTIManager.Prodleton<PparseFailed> getProdleton() { return prodleton; }

	public static final NodeFactory<NParseResult> factory = new Factory();

	public static final class Factory extends NodeFactory<NParseResult> {
		@Override
		public final NParseResult invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PparseFailed((NOriginInfo)null, false, children[0], children[1]);
		}
		/**
		 * FunctionTypeRep(2, no names) takes ParseError and [TerminalDescriptor] as positional
		 * arguments and returns ParseResult<a> with a free, so a failure fits any expected element
		 * type.
		 */
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:core:ParseError")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:TerminalDescriptor"))), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:parseFailed"; }
	}
}
