/*
 * A tree node for one entry of a lexer class list: a QName child `n` followed by the rest of the
 * list in child `t`. Children are stored unevaluated and forced on first read, and each forced
 * value replaces the stored one. Static tables shared by every instance hold this production's
 * attribute equations. initProductionAttributeDefinitions fills the unparse, errors and
 * lexerClasses slots, and getSynthesized reads those slots as they stand, so a slot stays null
 * until that method has run. Prodleton rebuilds nodes from an AST or from a plain child array, and
 * Factory builds them with an origin taken from an OriginContext.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * A list-cell production that extends NLexerClassList and has two children, no annotations and no
 * forward.
 */
public final class PlexerClassListMain extends NLexerClassList {
	/**
	 * Index constants for the children; they match the positions in childNames, childTypes and the
	 * switch statements below.
	 */
	public static final int i_n = 0;
	public static final int i_t = 1;
	public static final String[] childNames = { "n", "t" };
	public static final String[] childTypes = { "silver:compiler:definition:core:QName",
			"silver:compiler:modification:copper:LexerClassList" };
	/**
	 * The local attribute count comes from Init, and it sizes all six of the per-local tables that
	 * follow.
	 */
	public static final int num_local_attrs = silver.compiler.modification.copper.Init.count_local__ON__silver_compiler_modification_copper_lexerClassListMain;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized attribute numbers in Init; this array is static, so every
	 * instance shares the same equations.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One inherited-attribute table per child; the static block below sizes each one by the
	 * inherited attribute count of that child's nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[silver.compiler.modification.copper.NLexerClassList.num_inh_attrs];
	}
	/**
	 * Holds either a thunk or the already forced NQName; getChild_n overwrites it with the forced
	 * value.
	 */
	private Object child_n;
	private Object child_t;

	public PlexerClassListMain(final NOriginInfo __o, final boolean __u, final Object c_n, final Object c_t) {
		super(__o, __u);
		child_n = c_n;
		child_t = c_t;
	}

	public PlexerClassListMain(final NOriginInfo __o, final Object c_n, final Object c_t) {
		this(__o, false, c_n, c_t);
	}

	public PlexerClassListMain(final boolean __u, final Object c_n, final Object c_t) {
		this(null, __u, c_n, c_t);
	}

	public PlexerClassListMain(final Object c_n, final Object c_t) {
		this(null, c_n, c_t);
	}

	/**
	 * Util.demand evaluates the stored child if needed, and writing the result back means later
	 * calls skip that evaluation.
	 */
	public final NQName getChild_n() {
		final NQName tmp = (NQName) Util.demand(child_n);
		child_n = tmp;
		return tmp;
	}

	public final NLexerClassList getChild_t() {
		final NLexerClassList tmp = (NLexerClassList) Util.demand(child_t);
		child_t = tmp;
		return tmp;
	}

	/**
	 * Asserts that the node is not unique; a null array means nothing changes, so the same node is
	 * returned.
	 */
	@Override
	public final PlexerClassListMain updateAnnos(final Object[] _annos) {
		assert !isUnique;

		if (_annos == null) {
			return this;
		} else {
			// The production declares no annotations, so only an empty array is valid; the copy
			// keeps the origin and leaves the children unforced.
			assert (_annos.length == 0);
			return new PlexerClassListMain(this.origin, this.child_n, this.child_t);
		}
	}

	public static final class Prodleton
			extends common.RTTIManager.Prodleton<PlexerClassListMain> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:copper:lexerClassListMain";
		}

		/**
		 * Rebuilds a node from an AST, checking the shape first so that a mismatch fails with a
		 * message naming this production.
		 */
		@Override
		public final PlexerClassListMain reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep(
					"silver:compiler:modification:copper:LexerClassList");
			// Fails unless the requested result type unifies with LexerClassList, for example when
			// a caller asks for a QName.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
						+ givenType.toString() + " production silver:compiler:modification:copper:lexerClassListMain AST.");
			}
			// Exactly two child ASTs are accepted; three would throw here before any child is
			// reified.
			if (childASTs.length != 2) {
				throw new SilverError(
						"Production silver:compiler:modification:copper:lexerClassListMain expected 2 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] {  };
			// The expected annotation list is empty, so any annotation name at all causes this
			// check to fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
						"Production silver:compiler:modification:copper:lexerClassListMain expected " + Util.namesToString(expectedAnnotationNames, "no")
							  + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_n = null;
			// Each child is reified against its declared type; a failure is wrapped with the child
			// name, the child count 2 and the child's position, so the error shows where in the
			// tree it arose.
			try {
				c_n = Reflection.reify(rules, new BaseTypeRep(
						"silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassListMain", "n", 2, 0, e);
			}
			Object c_t = null;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep(
						"silver:compiler:modification:copper:LexerClassList"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassListMain", "t", 2, 1, e);
			}
			// The origin records the source AST and the rules, and is flagged as set from
			// reification.
			return new PlexerClassListMain(
			  new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
			  c_n, c_t);
		}

		/**
		 * Takes the children by position and ignores annos, because the production has none; the
		 * node is built with no origin info.
		 */
		@Override
		public final PlexerClassListMain constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_n = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;

			counter = 0;
			return new PlexerClassListMain(c_n, c_t);
		}

		@Override
		public final int getChildCount() {
			return 2;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() {
			return silver.compiler.modification.copper.PlexerClassListMain.occurs_inh;
		}

		@Override
		public final String[] getChildNames() {
			return silver.compiler.modification.copper.PlexerClassListMain.childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return silver.compiler.modification.copper.PlexerClassListMain.childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:modification:copper:LexerClassList ::= silver:compiler:definition:core:QName silver:compiler:modification:copper:LexerClassList)";
		}

		@Override
		public final common.RTTIManager.Nonterminalton<NLexerClassList> getNonterminalton() {
			return silver.compiler.modification.copper.NLexerClassList.nonterminalton;
		}
	}

	@Override
	public final RTTIManager.Prodleton<PlexerClassListMain> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PlexerClassListMain> prodleton = new Prodleton();

	public static final NodeFactory<NLexerClassList> factory = new Factory();

	public static final class Factory extends NodeFactory<NLexerClassList> {
		@Override
		public final NLexerClassList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node whose origin is made fresh from the caller's context; only
			// children[0] and children[1] are read.
			return new PlexerClassListMain(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes the curried constructor type QName -> LexerClassList -> LexerClassList,
			// written as a two-argument function type with no named parameters, applied one type
			// at a time.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep(
					"silver:compiler:definition:core:QName")), new BaseTypeRep(
					"silver:compiler:modification:copper:LexerClassList")), new BaseTypeRep(
					"silver:compiler:modification:copper:LexerClassList"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:lexerClassListMain";
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Forces the child before returning it; any index other than 0 or 1 yields null.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0:
				return getChild_n();
			case 1:
				return getChild_t();
			default:
				return null;
		}
	}

	/**
	 * Returns the stored child unforced, which may still be a thunk; an out-of-range index yields
	 * null.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0:
				return child_n;
			case 1:
				return child_t;
			default:
				return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default:
				return null;
		}
	}

	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
			case 0:
				return "n";
			case 1:
				return "t";
			default:
				return null;
		}
	}

	/**
	 * Both children are decorable nonterminals; any other index reports false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0:
				return true;
			case 1:
				return true;
			default:
				return false;
		}
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int synNum) {
		return localInheritedAttributes[synNum];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int childNum) {
		return childInheritedAttributes[childNum];
	}

	/**
	 * Rebuilds an undecorated copy from the decorated node's lazy undecorated children, keeping
	 * this node's origin.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode originRules) {
		return new PlexerClassListMain(this.origin, originRules.childUndecoratedLazy(0),
				originRules.childUndecoratedLazy(1));
	}

	/**
	 * Reports no forward, so evalForward is never expected to run; if it is called, it throws an
	 * internal error.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError(
				"Production silver:compiler:modification:copper:lexerClassListMain erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int attrOccurring) {
		return localIsForward[attrOccurring];
	}

	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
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
	public final String getName() {
		return "silver:compiler:modification:copper:lexerClassListMain";
	}

	/**
	 * The origin points at this node and, when oldRedex is given, at the redex as well; otherwise
	 * only this node and the notes are recorded.
	 */
	@Override
	public NLexerClassList duplicate(final Node oldRedex, final ConsCell forwardNotes) {
		final NOriginInfo oi = (oldRedex != null) ? new PoriginAndRedexOriginInfo(this, oldRedex,
				forwardNotes, true, forwardNotes, OriginsUtil.SET_AT_NEW_OIT)
				: new PoriginOriginInfo(this, true, forwardNotes, OriginsUtil.SET_AT_NEW_OIT);
		// Both children are forced and duplicated recursively with a null redex, so only the top
		// node of the copy records oldRedex.
		return new PlexerClassListMain(oi, this.isUnique, getChild_n()
		          .duplicate(null, forwardNotes), getChild_t()
		          .duplicate(null, forwardNotes));
	}

	@Override
	public NLexerClassList updateOriginInfo(final NOriginInfo oi) {
		// Swaps only the origin; the children are passed through unforced and uniqueness is kept.
		return new PlexerClassListMain(oi, this.isUnique, this.child_n, this.child_t);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:LexerClassList");
	}

	/**
	 * Installs the equations for this production in the shared static tables, and must run before
	 * any instance is decorated.
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse equation is assigned outright, replacing anything that was already in that
		// slot.
		silver.compiler.modification.copper.PlexerClassListMain.synthesizedAttributes[silver.compiler.modification.copper.Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// If t unparses to the empty string, the result is n's unparse alone; otherwise it
				// is n, then ", ", then t. With n = A and t = "" this gives A, and with n = A and
				// t = B it gives A, B.
				return ((((common.StringCatter) context
						.childDecorated(1).synthesized(silver.compiler.modification.copper.Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassList))
						.toString().equals(new common.StringCatter("").toString())) ? context
						.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)
						: ((common.StringCatter) new Isilver_core_Semigroup_String()
								.getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context
								.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			// The ", " plus t suffix is a thunk, so it is only built when the append actually
			// reads its second argument.
			@Override
			public final Object eval() {
				return new Isilver_core_Semigroup_String()
						.getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { (new common.StringCatter(", ")),
						context.childDecoratedSynthesizedLazy(1, silver.compiler.modification.copper.Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassList) }, null);
			}
		}) }, null)));
			}

			// The returned location names the grammar source file of this equation, for use when
			// reporting errors about it.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter(
						"../grammars/silver/compiler/modification/copper/TerminalDcl.sv"), Integer.valueOf(173), Integer.valueOf(2), Integer.valueOf(175), Integer.valueOf(46), Integer.valueOf(5580), Integer.valueOf(5684));
			}
		};
		// The errors collection is created only if the slot is still null, so an existing
		// collection keeps its earlier pieces and the piece below is appended to it.
		if (silver.compiler.modification.copper.PlexerClassListMain.synthesizedAttributes[silver.compiler.modification.copper.Init.silver_langutil_errors__ON__silver_compiler_modification_copper_LexerClassList] == null) {
			silver.compiler.modification.copper.PlexerClassListMain.synthesizedAttributes[silver.compiler.modification.copper.Init.silver_langutil_errors__ON__silver_compiler_modification_copper_LexerClassList] = new CAerrors(silver.compiler.modification.copper.Init.silver_langutil_errors__ON__silver_compiler_modification_copper_LexerClassList);
		}
		((CollectionAttribute) silver.compiler.modification.copper.PlexerClassListMain.synthesizedAttributes[silver.compiler.modification.copper.Init.silver_langutil_errors__ON__silver_compiler_modification_copper_LexerClassList])
				.addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Contributes the errors of looking up n as a lexer class; attrAccessCopy reads
				// that lookup result under a fresh origin context.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0)
						.synthesized(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_lookupLexerClass__ON__silver_compiler_definition_core_QName))
						.synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter(
						"../grammars/silver/compiler/modification/copper/TerminalDcl.sv"), Integer.valueOf(177), Integer.valueOf(2), Integer.valueOf(177), Integer.valueOf(42), Integer.valueOf(5688), Integer.valueOf(5728));
			}
		});
		// The lexerClasses collection follows the same create-if-null rule as errors, so pieces
		// from several places can accumulate in one collection.
		if (silver.compiler.modification.copper.PlexerClassListMain.synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClassList] == null) {
			silver.compiler.modification.copper.PlexerClassListMain.synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClassList] = new silver.compiler.modification.copper.CAlexerClasses(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClassList);
		}
		((CollectionAttribute) silver.compiler.modification.copper.PlexerClassListMain.synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClassList])
				.addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// When the lookup of n finds a lexer class, this adds a one-element list; when it
				// does not, it adds the empty list. Each list cell therefore contributes at most
				// one name.
				return ((Boolean) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0)
						.synthesized(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_lookupLexerClass__ON__silver_compiler_definition_core_QName))
						.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup))
						.booleanValue() ? new ConsCell(
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The name is computed lazily: the found declaration is decorated with no
				// inherited attributes, and its fullName is read only when the list element is
				// demanded.
				return ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0)
						.synthesized(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_lookupLexerClass__ON__silver_compiler_definition_core_QName))
						.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null)
						.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);
			}
		}), ConsCell.nil) : ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter(
						"../grammars/silver/compiler/modification/copper/TerminalDcl.sv"), Integer.valueOf(179), Integer.valueOf(2), Integer.valueOf(179), Integer.valueOf(97), Integer.valueOf(5732), Integer.valueOf(5827));
			}
		});
	}
}
