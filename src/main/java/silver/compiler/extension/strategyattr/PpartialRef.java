/*
 * Defines the runtime node for one StrategyExpr production that has a single QNameAttrOccur child
 * and a genName annotation. The static tables of synthesized equations, child inherited equations
 * and locals are shared by every instance and are filled once by
 * initProductionAttributeDefinitions; the instance accessors only index into them. Nodes are built
 * by the constructors, by Factory from generated code with an origin context, or by the
 * Prodleton's reify from an AST after type and arity checks. duplicate, updateOriginInfo and
 * updateAnnos return copies with a new origin or annotation. The child is held lazily until
 * getChild_attr forces it.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A strategy that refers to a partial strategy attribute by name: it succeeds where the attribute
 * gives a value.
 */
@SuppressWarnings("unused")
public final class PpartialRef extends NStrategyExpr {
	/**
	 * Index of the only child. It is the switch key in the child accessors and the argument to
	 * every childDecorated call in the equations below.
	 */
	public static final int i_attr = 0;
	/**
	 * Entries line up with i_attr, so index 0 names the child "attr" both here and in
	 * getNameOfChild.
	 */
	public static final String[] childNames = new String[] {"attr"};
	public static final String[] childTypes = new String[] {null};

	/**
	 * Every local table below is sized by this count from Init, and the local accessors index
	 * those tables directly by key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_partialRef;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One shared slot per synthesized attribute id of StrategyExpr. A slot this production defines
	 * no equation for stays null, and getSynthesized returns that null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * One row per child, so only row i_attr exists. The static block below allocates that row
	 * before any equation is stored in it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The row is sized by QNameAttrOccur's inherited attribute count, because attrFor is
		// indexed by that nonterminal's ids. It must exist before
		// initProductionAttributeDefinitions stores the attrFor equation into it.
		childInheritedAttributes[i_attr] = new Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
	}

	/**
	 * Holds either an unforced value or the forced QNameAttrOccur. getChild_attr overwrites it
	 * with the forced node.
	 */
	private Object child_attr;
	/**
	 * Every other constructor delegates here, passing a null origin and/or false for
	 * isUniqueInvocation when those are not given.
	 */
	public PpartialRef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attr, final Object a_genName) {
		super(origin, isUniqueInvocation, a_genName);
		this.child_attr = c_attr;
	}
	public PpartialRef(final NOriginInfo origin, final Object c_attr, final Object a_genName) {
		this(origin, false, c_attr, a_genName);
	}
	public PpartialRef(final boolean isUniqueInvocation, final Object c_attr, final Object a_genName) {
		this(null, isUniqueInvocation, c_attr, a_genName);
	}
	public PpartialRef(final Object c_attr, final Object a_genName) {
		this((NOriginInfo)null, c_attr, a_genName);
	}

	/**
	 * Util.demand forces the child and the result is stored back, so later calls skip the demand.
	 * getChildLazy reads the field directly and may return either form.
	 */
	public final silver.compiler.definition.core.NQNameAttrOccur getChild_attr() {
		final silver.compiler.definition.core.NQNameAttrOccur result = (silver.compiler.definition.core.NQNameAttrOccur)Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	@Override
	public final PpartialRef updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 1);
		return new PpartialRef(origin, child_attr, annos[0] != null ? annos[0] : anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_attr: return "attr";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_attr: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_attr: return getChild_attr();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_attr: return child_attr;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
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
		return new PpartialRef(this.origin, context.childUndecoratedLazy(i_attr), anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:partialRef erroneously claimed to forward");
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
		return "silver:compiler:extension:strategyattr:partialRef";
	}

	@Override
	public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PpartialRef(oi, isUnique, getChild_attr().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		return new PpartialRef(oi, isUnique, child_attr, anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	/**
	 * Fills the shared tables once for all instances. For collection attributes it creates the
	 * collection object only when the slot is empty, so an existing object and its pieces are
	 * kept. It then uses setBase for the base value or addPiece for a contribution.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The unparse is the child's unparse passed through unchanged.
				return context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur);
			}
			public final NLocation getSourceLocation() {
				// Points this equation at its grammar source span: file, start line and column,
				// end line and column, then start and end character offsets.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 44, 2, 44, 40, 1584, 1622);
			}
		};
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The attribute must be synthesized to be used as a strategy.
				final ConsCell dcls = silver.compiler.definition.env.PgetAttrDcl.invoke(originCtx, context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr));
				// Only the first declaration found is checked. No error is produced when the
				// lookup is empty (for example, an undefined name) or when that first declaration
				// is synthesized. An error appears only when a declaration exists and is not
				// synthesized.
				if(dcls.nil() || ((Boolean)((common.Decorable)Util.demand(dcls.head())).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue()) {
					return ConsCell.nil;
				}
				// Builds a one-element error list. PerrFromOrigin attaches the message to the
				// child, whose name is spliced between the two fixed text pieces.
				return new ConsCell(silver.langutil.PerrFromOrigin.invoke(originCtx, context.childDecoratedLazy(i_attr), new StringCatter((StringCatter)(new StringCatter("Attribute ")), new StringCatter((StringCatter)(context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur)), (StringCatter)(new StringCatter(" cannot be used as a partial strategy, because it is not a synthesized attribute"))))), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 46, 2, 46, 40, 1656, 1694);
			}
		});
		// The attribute is looked up on the type of the tree the strategy applies to.
		childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Reads outputElement from the enclosing signature that PoneTraversal.signature
				// gives for this context, and passes it with the context to PoneTraversal.elemType
				// to get the value of attrFor.
				return silver.compiler.extension.strategyattr.PoneTraversal.elemType(context, silver.compiler.extension.strategyattr.PoneTraversal.signature(context).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 48, 2, 48, 40, 1728, 1766);
			}
		};
		// This production lifts no strategies, so its base value for the liftedStrategies
		// collection is the empty list.
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 50, 2, 50, 40, 1800, 1838);
			}
		});
		// This production likewise contributes no production statements, so the base is an empty
		// statement node.
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The empty statement gets a new construction origin built from the current node.
				return new silver.compiler.definition.core.PemptyProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 52, 2, 52, 40, 1872, 1910);
			}
		});
		// attrRefName is always just(name). The name sits inside a Thunk, so the child is only
		// decorated for it when the payload is demanded.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new silver.core.Pjust(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur); } }));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 54, 2, 54, 40, 1944, 1982);
			}
		};
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAmatchesFrame(Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// matchesFrame is taken from the child's own matchesFrame attribute rather than
				// computed here.
				return context.childDecorated(i_attr).synthesized(Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_definition_core_QNameAttrOccur);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 56, 2, 56, 40, 2016, 2054);
			}
		});
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSimple__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Constant: this production is always reported as simple.
				return Boolean.TRUE;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 58, 2, 58, 40, 2088, 2126);
			}
		};
		// Unlike the collections above, partialRefs receives addPiece, so this production adds one
		// entry on top of any base value.
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CApartialRefs(Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The entry is the declaration's fullName when the lookup finds one, and the name
				// as written otherwise. For example, an unresolved name stays as spelled, while a
				// resolved one becomes its full name. The whole computation is deferred inside a
				// Thunk.
				return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (new Object() { Object get() { final ConsCell dcls = silver.compiler.definition.env.PgetAttrDcl.invoke(originCtx, context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr)); return dcls.nil() ? context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur) : ((common.Decorable)Util.demand(dcls.head())).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo); } }).get(); } }), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 60, 2, 60, 40, 2160, 2198);
			}
		});
		// The translation is top.attr, a Maybe.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// toString turns the child's StringCatter name into the String that
				// PoneTraversal.access expects, alongside the name built from topName for this
				// context.
				return silver.compiler.extension.strategyattr.PoneTraversal.access(originCtx, silver.compiler.extension.strategyattr.PoneTraversal.name(originCtx, silver.compiler.extension.strategyattr.PoneTraversal.topName(context)), context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur).toString());
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 62, 2, 62, 40, 2232, 2270);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Depends on this node's own partialTranslation equation. Success is whether that
				// Maybe is a just, tested through PoneTraversal.isJust.
				return silver.compiler.extension.strategyattr.PoneTraversal.isJust(originCtx, context.synthesized(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 64, 2, 64, 40, 2304, 2342);
			}
		};
	}

	/**
	 * Single shared instance, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PpartialRef> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpartialRef> {
		@Override
		public PpartialRef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// The requested result type must unify with StrategyExpr, or reification stops with a
			// SilverError naming both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:partialRef AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:partialRef expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:extension:strategyattr:genName"};
			// Arrays.equals needs exactly one name, genName, so both a missing annotation and an
			// extra one are rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:partialRef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_attr;
			try {
				// The child is reified as a QNameAttrOccur. A failure is rethrown with the
				// production name, the child name "attr", the child count 1 and the index 0.
				c_attr = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:partialRef", "attr", 1, 0, e);
			}
			final Object a_genName;
			try {
				// The genName annotation is reified as a String. A failure is wrapped with the
				// production and annotation names.
				a_genName = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:partialRef", "silver:compiler:extension:strategyattr:genName", e);
			}

			// The origin records the source AST and the rules, marked as set by reification.
			return new PpartialRef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_attr, a_genName);
		}
		@Override
		public PpartialRef constructDirect(final Object[] children, final Object[] annos) {
			// Builds a node with no origin and not unique, taking only index 0 of each array and
			// performing no checks.
			return new PpartialRef(children[0], annos[0]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:partialRef";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:definition:core:QNameAttrOccur; genName::String)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 1;
		}
		@Override
		public String[] getOccursInh() {
			return NStrategyExpr.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PpartialRef> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStrategyExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context. The node is never marked unique, and
			// only the first child and the first annotation are used.
			return new PpartialRef(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
		}
		@Override
		public final TypeRep getType() {
			// A curried function type: QNameAttrOccur, then the String genName annotation,
			// producing a StrategyExpr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"genName"}), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:partialRef";
		}
	}
}
