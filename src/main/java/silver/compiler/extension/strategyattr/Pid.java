/*
 * Models the childless StrategyExpr production silver:compiler:extension:strategyattr:id as a
 * runtime tree node. A node carries only its origin info, its uniqueness flag and its genName
 * annotation. All attribute equations live in static tables that every instance shares; these are
 * indexed by attribute numbers from Init and filled by initProductionAttributeDefinitions, so that
 * method must run before an attribute is demanded, or getSynthesized returns null. The equations
 * use the expression builders in PoneTraversal to give a fixed unparse, empty lifted lists,
 * constant true flags and translations that copy the tree. updateAnnos, duplicate and
 * updateOriginInfo return new nodes rather than changing this one, while Prodleton and Factory
 * build nodes from reified ASTs, raw arrays or an OriginContext.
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
 * The identity strategy: it always succeeds and leaves the tree as it is.
 */
@SuppressWarnings("unused")
public final class Pid extends NStrategyExpr {

	/**
	 * Both arrays are empty because the production has no children, and reify below rejects any
	 * AST that supplies one.
	 */
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};

	/**
	 * The count of local attributes comes from Init, and every local table below is sized by it,
	 * so a key passed to getLocal, isLocalDecorable and the other local accessors must be below
	 * this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_id;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * There is one slot per synthesized attribute of StrategyExpr, shared by all Pid nodes. Slots
	 * that get no equation in initProductionAttributeDefinitions stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * The array has zero rows because there is no child to pass inherited attributes to, so
	 * getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for every key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * The array is sized for every inherited attribute of StrategyExpr, but nothing in this class
	 * writes to it, since hasForward is false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * The other constructors fill in a null origin or a false uniqueness flag and delegate here.
	 * genName is handed to the superclass, and the copy methods below read it back from there.
	 */
	public Pid(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_genName) {
		super(origin, isUniqueInvocation, a_genName);

	}
	public Pid(final NOriginInfo origin, final Object a_genName) {
		this(origin, false, a_genName);
	}
	public Pid(final boolean isUniqueInvocation, final Object a_genName) {
		this(null, isUniqueInvocation, a_genName);
	}
	public Pid(final Object a_genName) {
		this((NOriginInfo)null, a_genName);
	}

	/**
	 * Returns a node with new annotations and the same origin. The copy is built through the
	 * constructor that takes no uniqueness flag, so the result is never unique.
	 */
	@Override
	public final Pid updateAnnos(final Object[] annos) {
		assert(!isUnique);
		// A null array means there is no change, so this same node is returned rather than a copy.
		if(annos == null) { return this; }
		assert(annos.length == 1);
		// A null entry keeps the current genName. For a node with genName "a", annos {null} gives
		// a new node named "a", and annos {"b"} gives one named "b".
		return new Pid(origin, annos[0] != null ? annos[0] : anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * The production has no children, so this method and the other child accessors always fall to
	 * their default case: null, or false for isChildDecorable.
	 */
	@Override
	public String getNameOfChild(final int index) {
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
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	/**
	 * The count is zero, which matches the empty childNames and the zero-row
	 * childInheritedAttributes.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	/**
	 * Reads the static table directly, so the result is null for any attribute that has no
	 * equation installed.
	 */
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
	/**
	 * There are no children to undecorate, so the node is its own undecorated form.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * A call here means a caller asked for a forward even though hasForward returned false, and
	 * this method always throws.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:id erroneously claimed to forward");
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
		return "silver:compiler:extension:strategyattr:id";
	}

	/**
	 * Builds a copy whose origin info names this node as its origin, and also names the redex when
	 * redex is non-null. The notes go into the origin info, and isUnique and genName are kept.
	 */
	@Override
	public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new Pid(oi, isUnique, anno_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * The copy has the same uniqueness flag and genName as this node, with the given origin info
	 * in place of the current one.
	 */
	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		return new Pid(oi, isUnique, anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * A new BaseTypeRep is built on each call, so callers should not compare the result by
	 * reference.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	/**
	 * Installs this production's equations into the static tables. Each attribute gets a Lazy
	 * whose eval computes the value from the decorated node and whose getSourceLocation reports
	 * where the equation sits in the grammar file.
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse is the fixed text id, with no child text to include.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("id");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
		// The identity lifts nothing.
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			// The collection is created only while the slot is still empty, so a collection
			// already installed there is kept. The setBase call that follows then sets its base
			// value.
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 24, 2, 24, 40, 864, 902);
			}
		});
		// This follows the same pattern as the lifted strategies: the collection is made at most
		// once, and its base is then set to an empty production statement.
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The empty statement gets a new construction origin made from the node the
				// attribute is computed on.
				return new silver.compiler.definition.core.PemptyProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 26, 2, 26, 40, 936, 974);
			}
		});
		// isId and each flag that follows are constant true, since the identity never fails and
		// has no child strategy to consult.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.TRUE;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 28, 2, 28, 40, 1008, 1046);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSimple__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.TRUE;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 30, 2, 30, 40, 1080, 1118);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.TRUE;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 32, 2, 32, 40, 1152, 1190);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.TRUE;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 34, 2, 34, 40, 1224, 1262);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.TRUE;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 36, 2, 36, 40, 1296, 1334);
			}
		};
		// The success test is a Silver expression tree for the literal true, not a Java boolean.
		// PoneTraversal.bool builds it with bogus token locations.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.compiler.extension.strategyattr.PoneTraversal.bool(originCtx, true);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 38, 2, 38, 40, 1368, 1406);
			}
		};
		// The result is an undecorated copy of the tree: silver:core:new(top).
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// topName reads the left-hand side of the enclosing production's signature through
				// the frame attribute. If that element is named t, the result is the call
				// expression silver:core:new(t).
				return silver.compiler.extension.strategyattr.PoneTraversal.call(originCtx, "silver:core:new", silver.compiler.extension.strategyattr.PoneTraversal.name(originCtx, silver.compiler.extension.strategyattr.PoneTraversal.topName(context)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 40, 2, 40, 40, 1440, 1478);
			}
		};
		// Demands totalTranslation of the same decorated node and wraps it, giving
		// silver:core:just(silver:core:new(t)) for the example above.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.compiler.extension.strategyattr.PoneTraversal.just(originCtx, context.synthesized(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 42, 2, 42, 40, 1512, 1550);
			}
		};
	}

	/**
	 * A single reflection handle shared by every node of this production, returned by
	 * getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pid> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pid> {
		/**
		 * Rebuilds a node from an AST. The requested type must unify with StrategyExpr, there must
		 * be no children, and the annotations must be exactly genName; otherwise a SilverError
		 * names the mismatch.
		 */
		@Override
		public Pid reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:id AST.");
			}
			if(childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:id expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:extension:strategyattr:genName"};
			// Arrays.equals compares both order and length, so a missing, extra or renamed
			// annotation fails this check.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:id expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object a_genName;
			try {
				// The genName AST is reified as a String, and a failure is rethrown with the
				// production and annotation names attached.
				a_genName = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:id", "silver:compiler:extension:strategyattr:genName", e);
			}

			// The origin info records the source AST and the rules, marked as coming from
			// reification.
			return new Pid(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), a_genName);
		}
		/**
		 * Children are ignored and annos[0] becomes genName. The node has a null origin and is not
		 * unique.
		 */
		@Override
		public Pid constructDirect(final Object[] children, final Object[] annos) {
			return new Pid(annos[0]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:id";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// The unparse shows no children before the semicolon and a single String annotation
			// after it.
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::=; genName::String)";
		}
		@Override
		public int getChildCount() {
			return 0;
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
	public RTTIManager.Prodleton<Pid> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStrategyExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr> {
		/**
		 * Children are ignored, the origin is made from the caller's context, and the node is
		 * never unique.
		 */
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pid(originCtx.makeNewConstructionOrigin(true), false, annotations[0]);
		}
		@Override
		public final TypeRep getType() {
			// Builds a function type with no positional parameters and one named parameter,
			// genName of type String, returning StrategyExpr; this agrees with getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[]{"genName"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:id";
		}
	}
}
