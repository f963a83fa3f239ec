/*
 * Represents one declaration node of the form "attribute <names> occurs on <one nonterminal> ;".
 * It has six children: four keyword and punctuation tokens, plus two decorable syntax children,
 * the attribute name list and the nonterminal with its type list. Its meaning comes from
 * forwarding: evalForward passes the names' qnames attribute and a one-element list holding the
 * undecorated nts child to PmakeOccursDcls. Children are kept as possibly-lazy objects, and the
 * getChild methods force them and cache the result. Static tables indexed by the i_ constants are
 * shared by all instances, initProductionAttributeDefinitions installs the unparse equation, and
 * Prodleton and Factory rebuild nodes in the same child order.
 */
package silver.compiler.extension.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A production node whose nonterminal is AGDcl; all per-production tables are static, so instances
 * differ only in origin, uniqueness flag and the six child fields.
 */
public final class PmultipleAttributionDclsManySingle extends silver.compiler.definition.core.NAGDcl {

	/**
	 * Child slot indices; the same order is used by the constructors, childNames, childTypes,
	 * every switch below, reify's childASTs and the Factory's args array.
	 */
	public static final int i__G_5 = 0;
	public static final int i_a = 1;
	public static final int i__G_3 = 2;
	public static final int i__G_2 = 3;
	public static final int i_nts = 4;
	public static final int i__G_0 = 5;
	public static final String[] childNames = new String[] {"_G_5", "a", "_G_3", "_G_2", "nts", "_G_0"};
	/**
	 * Only the two decorable children carry a nonterminal type name; the token slots are null.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:extension:convenience:QNames2", null, null, "silver:compiler:extension:convenience:QNameWithTL", null};
	/**
	 * Count of locals comes from Init, and every local table below is sized from it, so a local
	 * index is valid only below this value.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_multipleAttributionDclsManySingle;
	public final static String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the NAGDcl synthesized-attribute ids from Init; slots stay null until
	 * initProductionAttributeDefinitions fills them.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * Six slots, one per child; the static block gives arrays only to a and nts, so the four token
	 * slots stay null.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[6][];
	public final static boolean[] localDecorable = new boolean[num_local_attrs];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 marks each of the six children as having no inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each array is sized by the child's own nonterminal inherited count, so it is indexed by
		// that nonterminal's attribute ids, not by AGDcl's.
		childInheritedAttributes[i_a] = new Lazy[NQNames2.num_inh_attrs];
		childInheritedAttributes[i_nts] = new Lazy[NQNameWithTL.num_inh_attrs];
	}

	/**
	 * Each field holds either an unevaluated thunk or the forced value; they are not final because
	 * the getters overwrite them with the forced result.
	 */
	private Object child_attribute;
	private Object child_a;
	private Object child_occurs;
	private Object child_on;
	private Object child_nts;
	private Object child_semi;



	/**
	 * Main constructor; the others delegate here, filling in a null origin or a false uniqueness
	 * flag.
	 */
	public PmultipleAttributionDclsManySingle(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attribute, final Object c_a, final Object c_occurs, final Object c_on, final Object c_nts, final Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_attribute = c_attribute;
		this.child_a = c_a;
		this.child_occurs = c_occurs;
		this.child_on = c_on;
		this.child_nts = c_nts;
		this.child_semi = c_semi;

	}
	/**
	 * Non-unique construction with an explicit origin.
	 */
	public PmultipleAttributionDclsManySingle(final NOriginInfo origin, final Object c_attribute, final Object c_a, final Object c_occurs, final Object c_on, final Object c_nts, final Object c_semi) {
		this(origin, false, c_attribute, c_a, c_occurs, c_on, c_nts, c_semi);
	}

	/**
	 * Builds with a null origin, for callers that track no provenance.
	 */
	public PmultipleAttributionDclsManySingle(final boolean isUniqueInvocation, final Object c_attribute, final Object c_a, final Object c_occurs, final Object c_on, final Object c_nts, final Object c_semi) {
		this(null, isUniqueInvocation, c_attribute, c_a, c_occurs, c_on, c_nts, c_semi);
	}
	/**
	 * Null origin and non-unique; constructDirect uses this form.
	 */
	public PmultipleAttributionDclsManySingle(final Object c_attribute, final Object c_a, final Object c_occurs, final Object c_on, final Object c_nts, final Object c_semi) {
		this(null, c_attribute, c_a, c_occurs, c_on, c_nts, c_semi);
	}

	/**
	 * Util.demand forces the stored thunk or value; writing it back means a second call returns
	 * the cached object without evaluating again.
	 */
	public final TAttribute_kwd getChild__G_5() {
		final TAttribute_kwd undecorated_child_attribute = (TAttribute_kwd) Util.demand(this.child_attribute);
		child_attribute = undecorated_child_attribute;
		return undecorated_child_attribute;
	}
	/**
	 * Same force-and-cache pattern as the token getters; the result is the undecorated name list,
	 * and decoration happens through the context.
	 */
	public final NQNames2 getChild_a() {
		final NQNames2 undecorated_child_a = (NQNames2) Util.demand(this.child_a);
		child_a = undecorated_child_a;
		return undecorated_child_a;
	}
	public final TOccurs_kwd getChild__G_3() {
		final TOccurs_kwd undecorated_child_occurs = (TOccurs_kwd) Util.demand(this.child_occurs);
		child_occurs = undecorated_child_occurs;
		return undecorated_child_occurs;
	}
	public final TOn_kwd getChild__G_2() {
		final TOn_kwd undecorated_child_on = (TOn_kwd) Util.demand(this.child_on);
		child_on = undecorated_child_on;
		return undecorated_child_on;
	}
	/**
	 * Forces and caches the nonterminal-with-type-list child, which duplicate also reaches through
	 * this getter.
	 */
	public final NQNameWithTL getChild_nts() {
		final NQNameWithTL undecorated_child_nts = (NQNameWithTL) Util.demand(this.child_nts);
		child_nts = undecorated_child_nts;
		return undecorated_child_nts;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t undecorated_child_semi = (TSemi_t) Util.demand(this.child_semi);
		child_semi = undecorated_child_semi;
		return undecorated_child_semi;
	}

	/**
	 * The production declares no annotations, so a non-null array must be empty; the result is a
	 * non-unique copy that shares the same origin and child objects.
	 */
	@Override
	public final PmultipleAttributionDclsManySingle updateAnnos(final Object[] new_annos) {
		assert (!isUnique);
		if (new_annos == null) { return this; }
		assert new_annos.length == 0;
		return new PmultipleAttributionDclsManySingle(this.origin, this.child_attribute, this.child_a, this.child_occurs, this.child_on, this.child_nts, this.child_semi);
	}

	/**
	 * Index-to-name mapping matches childNames; an index outside 0 to 5 returns null, not an
	 * exception.
	 */
	public String getNameOfChild(final int i) {
		switch(i) {
		case 0: return "_G_5";
		case 1: return "a";
		case 2: return "_G_3";
		case 3: return "_G_2";
		case 4: return "nts";
		case 5: return "_G_0";
		default: return null;
		}
	}

	/**
	 * Only a (1) and nts (4) are decorable, matching the two non-null childInheritedAttributes
	 * slots; any other index, including out-of-range ones, gives false.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0: return false;
		case 1: return true;
		case 2: return false;
		case 3: return false;
		case 4: return true;
		case 5: return false;
		default: return false;
		}
	}

	/**
	 * Forces the child through its getter, so this call can evaluate a pending thunk and update
	 * the field.
	 */
	public Object getChild(final int i) {
		switch(i) {
		case 0: return getChild__G_5();
		case 1: return getChild_a();
		case 2: return getChild__G_3();
		case 3: return getChild__G_2();
		case 4: return getChild_nts();
		case 5: return getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the raw field without forcing, so the caller may get a thunk or an already forced
	 * value depending on earlier getter calls.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return this.child_attribute;
		case 1: return this.child_a;
		case 2: return this.child_occurs;
		case 3: return this.child_on;
		case 4: return this.child_nts;
		case 5: return this.child_semi;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() { return 6; }

	/**
	 * Plain array lookups; an index outside the table throws ArrayIndexOutOfBoundsException, and
	 * an unfilled slot returns null.
	 */
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }

	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }

	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

	/**
	 * Rebuilds the undecorated node: token fields are reused as-is, while a and nts (indices 1 and
	 * 4) are taken back from the decorated context in undecorated form.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PmultipleAttributionDclsManySingle(this.origin, this.child_attribute, context.childUndecoratedLazy(1), this.child_occurs, this.child_on, context.childUndecoratedLazy(4), this.child_semi);
	}

	/**
	 * Always forwards, so attributes this production doesn't define are answered by the node built
	 * in evalForward.
	 */
	@Override public boolean hasForward() { return true; }

	/**
	 * Passes the a child's decorated qnames attribute and a ConsCell list with exactly one
	 * element, the nts child undecorated from its decorated form, to PmakeOccursDcls. The result
	 * is then duplicated for forwarding, tagged with this node and the source position string.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return (Node) PmakeOccursDcls.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames2), new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(4), new OriginContext(context.getNode(), null)), ConsCell.nil)).duplicateForForwarding(context.getNode(), "Convenience.sv:27:14");
	}

	/**
	 * Shared static table; this production gives its forward no inherited equations beyond what is
	 * stored here.
	 */
	@Override public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

	@Override public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

	@Override public Lazy getLocal(final int i) { return localAttributes[i]; }

	@Override public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() { return "silver:compiler:extension:convenience:multipleAttributionDclsManySingle"; }

	/**
	 * With a redex, the new origin records both this node and the redex; without one, only this
	 * node. Only the decorable children are deep-copied, and reaching them through the getters
	 * forces any pending thunks first.
	 */
	@Override
	public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PmultipleAttributionDclsManySingle(oi, this.isUnique, this.child_attribute, this.getChild_a().duplicate(null, notes), this.child_occurs, this.child_on, this.getChild_nts().duplicate(null, notes), this.child_semi);
	}

	/**
	 * Copies the node with a new origin, keeping the uniqueness flag and the same unforced child
	 * objects.
	 */
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PmultipleAttributionDclsManySingle(oi, this.isUnique, this.child_attribute, this.child_a, this.child_occurs, this.child_on, this.child_nts, this.child_semi);
	}

	/**
	 * The node's type is the plain AGDcl nonterminal with no type arguments.
	 */
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

	public static final RTTIManager.Prodleton<PmultipleAttributionDclsManySingle> prodleton = new PmultipleAttributionDclsManySingle.Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PmultipleAttributionDclsManySingle> {

		/**
		 * Rebuilds a node from an AST: checks that the result type unifies with AGDcl, that there
		 * are exactly six children and that there are no annotations, then reifies each child
		 * against its expected type.
		 */
		@Override
		public PmultipleAttributionDclsManySingle reify(
			final NAST origAST,
			final ConsCell rules,
			final TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames,
			final NAST[] annotationASTs
		) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// Unification can fail when the caller expects a different nonterminal; that is
			// reported as an error, not coerced.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:multipleAttributionDclsManySingle AST.");
			}
			if (childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:extension:convenience:multipleAttributionDclsManySingle expected 6 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals with an empty array means only an empty annotationNames list passes.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:convenience:multipleAttributionDclsManySingle expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Each child is reified in its own try, so a failure is rewrapped with the child's
			// name, the child count 6 and its index, showing where in the AST it broke.
			final Object c_attribute;
			try {
				c_attribute = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsManySingle", "_G_5", 6, i__G_5, e);
			}
			final Object c_a;
			try {
				c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames2"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsManySingle", "a", 6, i_a, e);
			}
			final Object c_occurs;
			try {
				c_occurs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsManySingle", "_G_3", 6, i__G_3, e);
			}
			final Object c_on;
			try {
				c_on = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsManySingle", "_G_2", 6, i__G_2, e);
			}
			final Object c_nts;
			try {
				c_nts = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsManySingle", "nts", 6, i_nts, e);
			}
			final Object c_semi;
			try {
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsManySingle", "_G_0", 6, i__G_0, e);
			}
			// The origin records the source AST and the rules list, marked as set by reification.
			final PmultipleAttributionDclsManySingle result =
				new PmultipleAttributionDclsManySingle(
					new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
					c_attribute, c_a, c_occurs, c_on, c_nts, c_semi
				);

			return result;
		}

		/**
		 * Reads the six children positionally in slot order and ignores annotations; the node gets
		 * a null origin and is non-unique.
		 */
		@Override
		public PmultipleAttributionDclsManySingle constructDirect(final Object[] children, final Object[] annotations) {
			int n = 0;
			final Object c_attribute = children[n];
			n++;
			final Object c_a = children[n];
			n++;
			final Object c_occurs = children[n];
			n++;
			final Object c_on = children[n];
			n++;
			final Object c_nts = children[n];
			n++;
			final Object c_semi = children[n];
			n++;
			n = 0;

			return new PmultipleAttributionDclsManySingle(c_attribute, c_a, c_occurs, c_on, c_nts, c_semi);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:convenience:multipleAttributionDclsManySingle";
		}

		/**
		 * Reifying code uses this to find the AGDcl nonterminal this production belongs to.
		 */
		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		/**
		 * Production signature string: the AGDcl result followed by the six child types in slot
		 * order.
		 */
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Attribute_kwd silver:compiler:extension:convenience:QNames2 silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNameWithTL silver:compiler:definition:core:Semi_t)";
		}
		@Override
		public int getChildCount() {
			return 6;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PmultipleAttributionDclsManySingle.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PmultipleAttributionDclsManySingle.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PmultipleAttributionDclsManySingle.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PmultipleAttributionDclsManySingle.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PmultipleAttributionDclsManySingle> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {


		/**
		 * Builds a non-unique node whose origin comes from the calling context; args must hold six
		 * children in slot order, and named arguments are ignored.
		 */
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotUsed) {
			return new PmultipleAttributionDclsManySingle(originCtx.makeNewConstructionOrigin(true), false, args[0], args[1], args[2], args[3], args[4], args[5]);
		}

		public final String toString() {
			return "silver:compiler:extension:convenience:multipleAttributionDclsManySingle";
		}

		/**
		 * Builds the curried type by starting from a six-argument function type and applying each
		 * child type in order, then AGDcl as the result, so the last application carries the
		 * return type.
		 */
		@Override
		public final AppTypeRep getType() {
			TypeRep t = new FunctionTypeRep(6, new String[] {});
			t = new AppTypeRep(t, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"));
			t = new AppTypeRep(t, new BaseTypeRep("silver:compiler:extension:convenience:QNames2"));
			t = new AppTypeRep(t, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"));
			t = new AppTypeRep(t, new BaseTypeRep("silver:compiler:definition:core:On_kwd"));
			t = new AppTypeRep(t, new BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"));
			t = new AppTypeRep(t, new BaseTypeRep("silver:compiler:definition:core:Semi_t"));
			t = new AppTypeRep(t, new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
			return (AppTypeRep) t;
		}
	}

	/**
	 * Installs the unparse equation into the AGDcl unparse slot; it must run before any node is
	 * asked for unparse, or that slot is still null.
	 */
	static void initProductionAttributeDefinitions() {
		PmultipleAttributionDclsManySingle.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() { // silver.compiler.extension.convenience.multipleAttributionDclsManySingle.unparse
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Concatenates right-nested: "attribute " + (a's unparse + (" occurs on " +
					// (nts's unparse + " ;"))). Each right operand is a Thunk, so the inner parts
					// are only evaluated when append needs them. For example, if a unparses to A
					// and nts to N, the result is "attribute A occurs on N ;".
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("attribute "), new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(PmultipleAttributionDclsManySingle.i_a, Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames2), new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" occurs on "), new Thunk(new Thunk.Evaluable() {
										public final Object eval() {
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(PmultipleAttributionDclsManySingle.i_nts, Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNameWithTL), new StringCatter(" ;") }, null);
										}})
									}, null);
								}})
							}, null);
						}})
					}, null);
				}
				// Source span reported for this equation: file path, start and end line and
				// column, and start and end character offsets.
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenience/Convenience.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(83), Integer.valueOf(1056), Integer.valueOf(1137));
				}
			};
	}



}
