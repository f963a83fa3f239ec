/*
 * Represents the `$ProductionStmt{ e }` antiquote as a runtime tree node with four children in a
 * fixed order: the antiquote token, a left curly, the expression `e` and a right curly. Children
 * are stored as possibly unevaluated objects; the getters force them on first use and cache the
 * result. The attribute tables are static and shared by every instance, and
 * `initProductionAttributeDefinitions` must fill the `unparse` slot before that attribute is
 * demanded. When decorated, the node always forwards to an error production statement with a fixed
 * message. `Prodleton` rebuilds the node from a reflected AST, and `Factory` builds it from a
 * child array.
 */
package silver.compiler.extension.silverconstruction;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Of the four children, only `e` is a nonterminal; the other three are terminals and are never
 * decorated.
 */
public final class PantiquoteProductionStmt extends NProductionStmt  {
	/**
	 * Child indices 0 to 3 follow the constructor's argument order, and `childNames`, `childTypes`
	 * and every index switch below depend on that same order.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = { "_G_3", "_G_2", "e", "_G_0" };
	/**
	 * Null entries mark the terminal children; index 2 is the only slot with a nonterminal type
	 * name.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr", null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteProductionStmt;
	public static final String[] occurs_local = new String[PantiquoteProductionStmt.num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count and shared by all instances, so slots
	 * stay null until `initProductionAttributeDefinitions` sets them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * The outer array has one slot per child, but only the slot for `e` gets an inner array, so
	 * `getChildInheritedAttributes` returns null for indices 0, 1 and 3.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	static {
		childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[PantiquoteProductionStmt.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PantiquoteProductionStmt.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PantiquoteProductionStmt.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PantiquoteProductionStmt.num_local_attrs][];
	/**
	 * Sized by the nonterminal's inherited-attribute count and returned as is by
	 * `getForwardInheritedAttributes`.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PantiquoteProductionStmt.num_local_attrs];
	/**
	 * The value -1 is stored for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PantiquoteProductionStmt.num_local_attrs];
	/**
	 * Each child field holds either a pending computation or an already forced value; a getter
	 * replaces the former with the latter.
	 */
	private Object childAntiquote;
	private Object childLCurly;
	private Object child_e;
	private Object childRCurly;

	/**
	 * The main constructor, which the other three delegate to; `origin` and `__unique` go to the
	 * superclass.
	 */
	public PantiquoteProductionStmt(final NOriginInfo origin, final boolean __unique, final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly) {
		super(origin, __unique);
		this.childAntiquote = c_antiquote;
		this.childLCurly = c_lCurly;
		this.child_e = c_e;
		this.childRCurly = c_rCurly;
	}

	/**
	 * Constructor for when reusing an origin.
	 */
	public PantiquoteProductionStmt(final NOriginInfo origin, final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly) {
		// Passes `false` for uniqueness, so a node built this way can later go through
		// `updateAnnos`.
		this(origin, false, c_antiquote, c_lCurly, c_e, c_rCurly);
	}

	/**
	 * Constructor for when deferring the origin.
	 */
	public PantiquoteProductionStmt(final boolean __unique, final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly) {
		// A null origin is passed on here, so the superclass receives no origin information.
		this(null, __unique, c_antiquote, c_lCurly, c_e, c_rCurly);
	}

	/**
	 * Constructor for when deferring the origin.
	 */
	public PantiquoteProductionStmt(final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly) {
		this(null, c_antiquote, c_lCurly, c_e, c_rCurly);
	}

	public final TAntiquoteProductionStmt_t getChild__G_3() {
		// `Util.demand` evaluates the stored child, and writing the result back means later calls
		// skip that evaluation; a child of the wrong runtime type fails at this cast.
		TAntiquoteProductionStmt_t result = (TAntiquoteProductionStmt_t) common.Util.demand(this.childAntiquote);
		this.childAntiquote = result;
		return result;
	}

	public final TLCurly_t getChild__G_2() {
		TLCurly_t result = (TLCurly_t) common.Util.demand(this.childLCurly);
		this.childLCurly = result;
		return result;
	}

	public final NExpr getChild_e() {
		NExpr result = (NExpr) common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	public final TRCurly_t getChild__G_0() {
		TRCurly_t result = (TRCurly_t) common.Util.demand(this.childRCurly);
		this.childRCurly = result;
		return result;
	}

	@Override
	public final PantiquoteProductionStmt updateAnnos(final Object[] annos) {
		// Allowed only on non-unique nodes; a null array returns this same node unchanged.
		assert !isUnique;
		if(annos == null) { return this; }
		// The production has no annotations, so only an empty array passes; the copy shares the
		// stored children without forcing them.
		assert annos.length == 0;
		return new PantiquoteProductionStmt(this.origin, this.childAntiquote, this.childLCurly, this.child_e, this.childRCurly);
	}

	@Override
	public String getNameOfChild(final int childIndex) {
		// Indices outside 0 to 3 give null rather than an exception.
		switch(childIndex) {
		case i__G_3: return "_G_3";
		case i__G_2: return "_G_2";
		case i_e: return "e";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
		case i__G_3: return false;
		case i__G_2: return false;
		// Only `e` is decorable, which matches the single non-null entry in
		// `childInheritedAttributes`.
		case i_e: return true;
		case i__G_0: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int childIndex) {
		switch(childIndex) {
		case i__G_3: return this.getChild__G_3();
		case i__G_2: return this.getChild__G_2();
		case i_e: return this.getChild_e();
		case i__G_0: return this.getChild__G_0();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int childIndex) {
		switch(childIndex) {
		case i__G_3: return this.childAntiquote;
		case i__G_2: return this.childLCurly;
		case i_e: return this.child_e;
		case i__G_0: return this.childRCurly;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int childIndex) {
		// No child has a decoration site, so every index yields null.
		switch(childIndex) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 4; }

	@Override
	public common.Lazy getSynthesized(final int index) {
		// Reads the shared static table, so the result is null for any attribute this production
		// does not define and for `unparse` before initialization runs.
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node with `e` replaced by its undecorated form taken from the decoration
		// context; the three terminals are reused as stored.
		return new PantiquoteProductionStmt(this.origin, this.childAntiquote, this.childLCurly, context.childUndecoratedLazy(i_e), this.childRCurly);
	}

	@Override
	public boolean hasForward() {
		// Always true, so any attribute not defined here is answered by the forward built in
		// `evalForward`.
		return true;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Forwards to an error production statement whose message list holds one element; the new
		// origin is marked as a construction, and `duplicateForForwarding` tags the copy with the
		// node being decorated and a source position string.
		return new silver.compiler.definition.core.PerrorProductionStmt(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The message is built inside a thunk, so it is only produced when that list
				// element is demanded.
				return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("$ProductionStmt should not occur outside of quoted Silver Literal."));
			}
		}), common.ConsCell.nil)).duplicateForForwarding(context.getNode(), "Syntax.sv:126:4");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	@Override
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	@Override
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PantiquoteProductionStmt.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PantiquoteProductionStmt.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:antiquoteProductionStmt";
	}

	@Override
	public NProductionStmt duplicate(final common.Node _redex, final common.ConsCell _notes) {
		// The origin records this node, plus the redex when one is given, together with the notes.
		final NOriginInfo _oi;
		if(_redex != null) {
			_oi = new PoriginAndRedexOriginInfo(this, _redex, _notes, java.lang.Boolean.valueOf(true), _notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			_oi = new PoriginOriginInfo(this, java.lang.Boolean.valueOf(true), _notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only `e` is copied recursively, with a null redex and the same notes; the terminal
		// children are shared, and `e` is forced here by `getChild_e`.
		return new silver.compiler.extension.silverconstruction.PantiquoteProductionStmt(_oi, this.isUnique, this.childAntiquote, this.childLCurly, this.getChild_e().duplicate(null, _notes), this.childRCurly);
	}

	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo _oi) {
		// Swaps only the origin and keeps every child exactly as stored, forced or not.
		return new silver.compiler.extension.silverconstruction.PantiquoteProductionStmt(_oi, this.isUnique, this.childAntiquote, this.childLCurly, this.child_e, this.childRCurly);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

	/**
	 * Builds this production from a generic AST and describes its shape (name, child count, types)
	 * for runtime reflection.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteProductionStmt> {
		@Override
		public PantiquoteProductionStmt reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// The requested result type must unify with `ProductionStmt`, or reification fails
			// before any child is looked at.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteProductionStmt AST.");
			}
			// An AST with, for example, 3 children is rejected with a message ending "but got 3.".
			if(childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquoteProductionStmt expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// No annotations are expected, so any non-empty `annotationNames` array fails this
			// comparison.
			final String[] expectedAnnotationNames = {  };
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquoteProductionStmt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_antiquote = null;
			// Each child is reified against its declared type, and a failure is rethrown with the
			// production name, the child's name, the total of 4 and the child's index.
			try {
				c_antiquote = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteProductionStmt_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionStmt", "_G_3", 4, 0, e);
			}
			Object c_lCurly = null;
			try {
				c_lCurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionStmt", "_G_2", 4, 1, e);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionStmt", "e", 4, 2, e);
			}
			Object c_rCurly = null;
			try {
				c_rCurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteProductionStmt", "_G_0", 4, 3, e);
			}
			// The origin points at the source AST and is marked as coming from reification.
			PantiquoteProductionStmt result = new PantiquoteProductionStmt(new PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_antiquote, c_lCurly, c_e, c_rCurly);
			return result;
		}

		@Override
		public PantiquoteProductionStmt constructDirect(final Object[] children, final Object[] annotations) {
			// Reads `children` in constructor order, so the array must hold at least four entries;
			// `annotations` is never read.
			int counter = 0;
			final Object c_antiquote = children[counter];
			counter++;
			final Object c_lCurly = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			final Object c_rCurly = children[counter];
			counter++;

			counter = 0;
			// This uses the constructor that defers the origin, so the node gets a null origin.
			PantiquoteProductionStmt result = new PantiquoteProductionStmt(c_antiquote, c_lCurly, c_e, c_rCurly);
			return result;
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:silverconstruction:antiquoteProductionStmt";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:extension:silverconstruction:AntiquoteProductionStmt_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
		}

		@Override
		public int getChildCount() {
			return 4;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PantiquoteProductionStmt.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PantiquoteProductionStmt.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PantiquoteProductionStmt.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PantiquoteProductionStmt.childInheritedAttributes;
		}

	}

	public static final RTTIManager.Prodleton<PantiquoteProductionStmt> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PantiquoteProductionStmt> getProdleton() { return prodleton; }

	public static final class Factory extends common.NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final common.OriginContext context, final Object[] children, final Object[] annotations) {
			// The new origin is marked as a construction; `children` must have at least four
			// entries in constructor order.
			return new PantiquoteProductionStmt(context.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		/**
		 * The curried function type takes four arguments, applied one at a time in child order,
		 * and yields `ProductionStmt`.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {  }), new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteProductionStmt_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }

		@Override
		public final String toString() { return "silver:compiler:extension:silverconstruction:antiquoteProductionStmt"; }
	}

	public static final NodeFactory<NProductionStmt> factory = new Factory();

	/**
	 * Installs the `unparse` definition into the shared synthesized table; this must run before
	 * any instance is asked for `unparse`, or `getSynthesized` returns null for that slot.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is "$ProductionStmt{" ++ e.unparse ++ "}"
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Wraps the decorated `e`'s unparse in the fixed prefix and suffix; for example,
				// if `e` unparses to "x + 1" the result is "$ProductionStmt{x + 1}".
				return new StringCatter(new StringCatter("$ProductionStmt{"), new StringCatter((StringCatter) context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter("}")));
			}

			@Override
			public final NLocation getSourceLocation() {
				// Points at the grammar span that defines this attribute, which is used when a
				// source location for it is reported.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), Integer.valueOf(124), Integer.valueOf(2), Integer.valueOf(124), Integer.valueOf(50), Integer.valueOf(3607), Integer.valueOf(3655));
			}
		};
	}

}
