/*
 * Represents one production-body statement, nondec local attribute Name :: TypeExpr ;, as a tree
 * node with seven children, and registers its attribute equations. Children are stored either as
 * values or as thunks, and the typed getters force them and cache the result. Only the name and
 * the type expression are decorable, so only they get inherited-attribute slots.
 * initProductionAttributeDefinitions fills per-production static tables with an unparse string, a
 * local holding the statement's full name, a defs contribution built from that local, and two
 * error pieces. The Prodleton rebuilds the node from a reflected AST, and the Factory builds it
 * from a child array.
 */
package silver.compiler.definition.core;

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

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PgetValueDclInScope;
import silver.compiler.definition.env.PnondecLocalDef;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pexplode;
import silver.core.Pfilter;
import silver.core.Pimplode;
import silver.core.PisAlpha;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Node for the statement; it never forwards, takes no annotations, and reports the ProductionStmt
 * type for every instance.
 */
public final class PnondecLocalAttributeDcl extends NProductionStmt {

	/**
	 * Child indices follow source order: the three keyword tokens at 0 to 2, the name at 3, the ::
	 * token at 4, the type at 5 and the semicolon at 6. getChild, getChildLazy, the reify code and
	 * both factories rely on this numbering.
	 */
	public static final int i__G_6 = 0;

	public static final int i__G_5 = 1;

	public static final int i__G_4 = 2;

	public static final int i_a = 3;

	public static final int i__G_2 = 4;

	public static final int i_te = 5;

	public static final int i__G_0 = 6;

	/**
	 * Parallel to the index constants. childTypes gives a type name only for the two decorable
	 * children and null for each token.
	 */
	public static final String[] childNames = { "_G_6", "_G_5", "_G_4", "a", "_G_2", "te", "_G_0" };

	public static final String[] childTypes = { null, null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null };

	/**
	 * Count of local attributes read from Init. It sizes occurs_local and every per-local table
	 * below, so all of them share one numbering.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nondecLocalAttributeDcl;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Equation tables shared by every instance and filled by initProductionAttributeDefinitions; a
	 * slot left null has no equation on this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];

	/**
	 * Holds one row per child, but only the decorable children get a row, in the static block; the
	 * other rows stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Each of the seven children has -1 here, so none is tied to a context type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by that child's own inherited-attribute count, so an inherited
		// equation for the name or the type can be stored under its attribute index.
		childInheritedAttributes[3] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NTypeExpr.num_inh_attrs];
	}

	/**
	 * Each child field holds either a finished value or a thunk; the matching getter replaces a
	 * thunk with its forced value.
	 */
	private Object child_nondecKwd;

	private Object child_localKwd;

	private Object child_attributeKwd;

	private Object child_a;

	private Object child_colonColon;

	private Object child_te;

	private Object child_semi;

	/**
	 * Main constructor. The other three constructors pass null for origin, false for
	 * isUniqueInvocation, or both.
	 */
	public PnondecLocalAttributeDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_nondecKwd, final Object child_localKwd, final Object child_attributeKwd, final Object child_a, final Object child_colonColon, final Object child_te, final Object child_semi) {
		super(origin, isUniqueInvocation);
		this.child_nondecKwd = child_nondecKwd;
		this.child_localKwd = child_localKwd;
		this.child_attributeKwd = child_attributeKwd;
		this.child_a = child_a;
		this.child_colonColon = child_colonColon;
		this.child_te = child_te;
		this.child_semi = child_semi;
	}

	public PnondecLocalAttributeDcl(final NOriginInfo origin, final Object child_nondecKwd, final Object child_localKwd, final Object child_attributeKwd, final Object child_a, final Object child_colonColon, final Object child_te, final Object child_semi) {
		this(origin, false, child_nondecKwd, child_localKwd, child_attributeKwd, child_a, child_colonColon, child_te, child_semi);
	}

	public PnondecLocalAttributeDcl(final boolean isUniqueInvocation, final Object child_nondecKwd, final Object child_localKwd, final Object child_attributeKwd, final Object child_a, final Object child_colonColon, final Object child_te, final Object child_semi) {
		this(null, isUniqueInvocation, child_nondecKwd, child_localKwd, child_attributeKwd, child_a, child_colonColon, child_te, child_semi);
	}

	public PnondecLocalAttributeDcl(final Object child_nondecKwd, final Object child_localKwd, final Object child_attributeKwd, final Object child_a, final Object child_colonColon, final Object child_te, final Object child_semi) {
		this(null, child_nondecKwd, child_localKwd, child_attributeKwd, child_a, child_colonColon, child_te, child_semi);
	}

	/**
	 * Forces the stored child through Util.demand and writes the result back, so a thunk is
	 * evaluated at most once per field, and later getChildLazy calls see the value. Each getter
	 * below follows the same pattern.
	 */
	public final TNondec_kwd getChild__G_6() {
		final TNondec_kwd result = (TNondec_kwd) Util.demand(child_nondecKwd);
		child_nondecKwd = result;
		return result;
	}

	public final TLocal_kwd getChild__G_5() {
		final TLocal_kwd result = (TLocal_kwd) Util.demand(child_localKwd);
		child_localKwd = result;
		return result;
	}

	public final TAttribute_kwd getChild__G_4() {
		final TAttribute_kwd result = (TAttribute_kwd) Util.demand(child_attributeKwd);
		child_attributeKwd = result;
		return result;
	}

	public final NName getChild_a() {
		final NName result = (NName) Util.demand(child_a);
		child_a = result;
		return result;
	}

	public final TColonColon_t getChild__G_2() {
		final TColonColon_t result = (TColonColon_t) Util.demand(child_colonColon);
		child_colonColon = result;
		return result;
	}

	public final NTypeExpr getChild_te() {
		final NTypeExpr result = (NTypeExpr) Util.demand(child_te);
		child_te = result;
		return result;
	}

	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(child_semi);
		child_semi = result;
		return result;
	}

	/**
	 * With a null array the node is returned unchanged. Otherwise the array must be empty, because
	 * the production has no annotations, and a copy is built through the constructor that sets
	 * isUniqueInvocation to false.
	 */
	@Override
	public final PnondecLocalAttributeDcl updateAnnos(final Object[] newAnnotationValues) {
		assert (!isUnique);
		if ((newAnnotationValues == null)) {
			return this;
		}
		assert (newAnnotationValues.length == 0);
		return new PnondecLocalAttributeDcl(origin, child_nondecKwd, child_localKwd, child_attributeKwd, child_a, child_colonColon, child_te, child_semi);
	}

	/**
	 * Returns null for any index outside 0 to 6. isChildDecorable and getChild fall back to false
	 * and null in the same way.
	 */
	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
			case i__G_6:
				return "_G_6";
			case i__G_5:
				return "_G_5";
			case i__G_4:
				return "_G_4";
			case i_a:
				return "a";
			case i__G_2:
				return "_G_2";
			case i_te:
				return "te";
			case i__G_0:
				return "_G_0";
			default:
				return null;
		}
	}

	/**
	 * Only the Name and TypeExpr children are decorable; each token child is not.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case i__G_6:
				return false;
			case i__G_5:
				return false;
			case i__G_4:
				return false;
			case i_a:
				return true;
			case i__G_2:
				return false;
			case i_te:
				return true;
			case i__G_0:
				return false;
			default:
				return false;
		}
	}

	/**
	 * Forces the child through its getter, unlike getChildLazy, which returns the stored field as
	 * it is.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case i__G_6:
				return getChild__G_6();
			case i__G_5:
				return getChild__G_5();
			case i__G_4:
				return getChild__G_4();
			case i_a:
				return getChild_a();
			case i__G_2:
				return getChild__G_2();
			case i_te:
				return getChild_te();
			case i__G_0:
				return getChild__G_0();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case i__G_6:
				return child_nondecKwd;
			case i__G_5:
				return child_localKwd;
			case i__G_4:
				return child_attributeKwd;
			case i_a:
				return child_a;
			case i__G_2:
				return child_colonColon;
			case i_te:
				return child_te;
			case i__G_0:
				return child_semi;
			default:
				return null;
		}
	}

	/**
	 * No child has a decoration site, so null comes back for every index.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 7;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// The index is a ProductionStmt synthesized-attribute number; a null result means this
		// production has no equation for it.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int prod) {
		return childInheritedAttributes[prod];
	}

	/**
	 * Rebuilds an undecorated node. The two decorable children are taken back undecorated from the
	 * context, and the token children are reused as stored.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PnondecLocalAttributeDcl(origin, child_nondecKwd, child_localKwd, child_attributeKwd, context.childUndecoratedLazy(i_a), child_colonColon, context.childUndecoratedLazy(i_te), child_semi);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Not reached while hasForward returns false; a call signals an internal error.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:nondecLocalAttributeDcl erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * The per-local lookups index the shared tables by local number, which must be below
	 * num_local_attrs.
	 */
	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:nondecLocalAttributeDcl";
	}

	/**
	 * Copies the node with new origin info. When a forward left-hand side is given, the origin
	 * also records it as a redex. The name and the type are duplicated recursively with the same
	 * modification expression and no left-hand side, while the token children are shared with the
	 * original.
	 */
	@Override
	public NProductionStmt duplicate(final Node forwardLHSExpr, final ConsCell forwardModExpr) {
		final NOriginInfo oi;
		if ((forwardLHSExpr != null)) {
			oi = new PoriginAndRedexOriginInfo(this, forwardLHSExpr, forwardModExpr, true, forwardModExpr, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, forwardModExpr, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnondecLocalAttributeDcl(oi, this.isUnique, child_nondecKwd, child_localKwd, child_attributeKwd, this.getChild_a().duplicate(null, forwardModExpr), child_colonColon, this.getChild_te().duplicate(null, forwardModExpr), child_semi);
	}

	/**
	 * Keeps the same children and uniqueness flag; only the origin is replaced.
	 */
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo newOriginInfo) {
		return new PnondecLocalAttributeDcl(newOriginInfo, this.isUnique, child_nondecKwd, child_localKwd, child_attributeKwd, child_a, child_colonColon, child_te, child_semi);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Single shared descriptor used for reflection and reification of this production.
	 */
	public static final RTTIManager.Prodleton<PnondecLocalAttributeDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnondecLocalAttributeDcl> {

		public Prodleton() {
		}

		/**
		 * Checks, in order, that the expected type unifies with ProductionStmt, that there are
		 * exactly seven children, and that no annotation names are given; each failure throws
		 * SilverError. The children are then reified one by one against their declared types. A
		 * failure in any child is wrapped with that child's name and index, so a bad AST at index
		 * 5 yields a trace naming te and 5.
		 */
		@Override
		public PnondecLocalAttributeDcl reify(NAST ast, final ConsCell forwardModExpr, TypeRep expected, final NAST[] children, final String[] namedNames, final NAST[] namedAnnoASTs) {
			assert (namedNames.length == namedAnnoASTs.length);
			TypeRep actual = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!TypeRep.unify(expected, actual)) {
				throw new SilverError("reify is constructing " + expected.toString() + ", but found " + actual.toString() + " production silver:compiler:definition:core:nondecLocalAttributeDcl AST.");
			}
			if ((children.length != 7)) {
				throw new SilverError("Production silver:compiler:definition:core:nondecLocalAttributeDcl expected " + 7 + " child(ren), but got " + children.length + ".");
			}
			String[] expAnnoNames = new String[] {};
			if (!Arrays.equals(namedNames, expAnnoNames)) {
				throw new SilverError("Production silver:compiler:definition:core:nondecLocalAttributeDcl expected " + Util.namesToString(expAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(namedNames, "none") + ".");
			}
			Object child_nondecKwd = null;
			Object child_localKwd;
			try {
				child_nondecKwd = Reflection.reify(forwardModExpr, new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd"), children[i__G_6]);
				child_localKwd = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nondecLocalAttributeDcl", "_G_6", 7, i__G_6, e);
			}
			Object child_attributeKwd;
			try {
				child_localKwd = Reflection.reify(forwardModExpr, new BaseTypeRep("silver:compiler:definition:core:Local_kwd"), children[i__G_5]);
				child_attributeKwd = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nondecLocalAttributeDcl", "_G_5", 7, i__G_5, e);
			}
			Object child_a;
			try {
				child_attributeKwd = Reflection.reify(forwardModExpr, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), children[i__G_4]);
				child_a = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nondecLocalAttributeDcl", "_G_4", 7, i__G_4, e);
			}
			Object child_colonColon;
			try {
				child_a = Reflection.reify(forwardModExpr, new BaseTypeRep("silver:compiler:definition:core:Name"), children[i_a]);
				child_colonColon = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nondecLocalAttributeDcl", "a", 7, i_a, e);
			}
			Object child_te;
			try {
				child_colonColon = Reflection.reify(forwardModExpr, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), children[i__G_2]);
				child_te = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nondecLocalAttributeDcl", "_G_2", 7, i__G_2, e);
			}
			Object child_semi;
			try {
				child_te = Reflection.reify(forwardModExpr, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), children[i_te]);
				child_semi = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nondecLocalAttributeDcl", "te", 7, i_te, e);
			}
			try {
				child_semi = Reflection.reify(forwardModExpr, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), children[i__G_0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nondecLocalAttributeDcl", "_G_0", 7, i__G_0, e);
			}
			// The origin marks the node as built by reification from the given AST.
			final NOriginInfo oi = new PoriginOriginInfo(ast, true, forwardModExpr, OriginsUtil.SET_FROM_REIFICATION_OIT);
			PnondecLocalAttributeDcl result = new PnondecLocalAttributeDcl(oi, child_nondecKwd, child_localKwd, child_attributeKwd, child_a, child_colonColon, child_te, child_semi);
			return result;
		}

		@Override
		public PnondecLocalAttributeDcl constructDirect(Object[] children, Object[] annoValues) {
			int i = 0;
			final Object i_child_nondecKwd = children[i];
			i++;
			final Object i_child_localKwd = children[i];
			i++;
			final Object i_child_attributeKwd = children[i];
			i++;
			final Object i_child_a = children[i];
			i++;
			final Object i_child_colonColon = children[i];
			i++;
			final Object i_child_te = children[i];
			i++;
			final Object i_child_semi = children[i];
			i++;
			i = 0;
			PnondecLocalAttributeDcl result = new PnondecLocalAttributeDcl(i_child_nondecKwd, i_child_localKwd, i_child_attributeKwd, i_child_a, i_child_colonColon, i_child_te, i_child_semi);
			return result;
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:nondecLocalAttributeDcl";
		}

		/**
		 * Links the production to its nonterminal's descriptor.
		 */
		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Curried signature string that lists the seven child types in index order, followed
			// by the result type.
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Nondec_kwd silver:compiler:definition:core:Local_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			return 7;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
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
	public RTTIManager.Prodleton<PnondecLocalAttributeDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Runs once to fill the static tables. Each Lazy is later evaluated per decorated node, with
	 * that node as context. Each collection attribute is created only if its slot is still empty,
	 * so every piece added later joins one shared collection.
	 */
	static void initProductionAttributeDefinitions() {
		// Joins four pieces with right-nested String appends. Each right operand is wrapped in a
		// thunk, so it is built only when needed. For name x and type Integer the result is a tab,
		// then nondec local attribute x::Integer;.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("\tnondec local attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						// The unparse values of the name and the type are read lazily from their
						// decorated children.
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("::"), new Thunk<Object>(new Thunk.Evaluable<Object>() {

									@Override
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(";") }, null);
									}

								}) }, null);
							}

						}) }, null);
					}

				}) }, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 215, 2, 215, 86, 7610, 7694);
			}

		};
		// Full name of the local: frame name, grammar, source file, line, column and attribute name.
		localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nondecLocalAttributeDcl] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(((StringCatter) (((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext)), new StringCatter(new StringCatter(":local:"), new StringCatter(((StringCatter) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt)), new StringCatter(new StringCatter(":"), new StringCatter((Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter("_"), new Thunk<Object>(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						return Pfilter.invoke(new OriginContext(context.getNode(), null), PisAlpha.factory, new Thunk<Object>(new Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {
								return Pexplode.invoke(new OriginContext(context.getNode(), null), new StringCatter("."), new Thunk<Object>(new Thunk.Evaluable<Object>() {

									@Override
									public final Object eval() {
										return ((NLocation) context.childDecorated(i_a).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
									}

								}));
							}

						}));
					}

				}))), new StringCatter(new StringCatter(":"), new StringCatter(((StringCatter) new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {

					// The line and the column are Integers, turned into strings through the
					// ConvertiblePrim instance.
					@Override
					public final Object eval() {
						return ((NLocation) context.childDecorated(i_a).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location);
					}

				}) }, null)), new StringCatter(new StringCatter(":"), new StringCatter(((StringCatter) new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						return ((NLocation) context.childDecorated(i_a).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)).synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location);
					}

				}) }, null)), new StringCatter(new StringCatter(":"), (StringCatter) context.childDecorated(i_a).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)))))))))));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 218, 2, 218, 195, 7738, 7931);
			}

		};
		// Creates the defs collection only if the slot is still empty; the base set below is its
		// starting value.
		if ((synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null)) {
			synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {

			// The base is a one-element list holding a local definition built from the grammar
			// name, the name's location, the fName local taken as it is, and the type's typerep.
			// Every argument is passed lazily.
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						return PnondecLocalDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nondecLocalAttributeDcl), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
					}

				}), ConsCell.nil);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 220, 2, 220, 78, 7935, 8011);
			}

		});
		if ((synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null)) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		}
		// Error when the name is bound more than once in scope.
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Counts the value declarations found in the environment for this name. A count of
				// one passes, and two or more yield one error. For example, a count of 2 gives a
				// list holding the message Value 'x' is already bound., attached to the name
				// child; any other count gives the empty list.
				return (((Integer) ((NodeFactory<Object>) Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						return PgetValueDclInScope.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
					}

				}) }, null)).intValue() > 1) ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a), new Thunk<Object>(new Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Value '"), new Thunk<Object>(new Thunk.Evaluable<Object>() {

									@Override
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new StringCatter("' is already bound.") }, null);
									}

								}) }, null);
							}

						}));
					}

				}), ConsCell.nil) : ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 222, 2, 225, 16, 8015, 8183);
			}

		});
		// The errors collection was already created above, so this check finds it present and the
		// next piece joins the same collection.
		if ((synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null)) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		}
		// Error when the enclosing block does not permit local attributes.
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Decorates the frame with no inherited attributes and reads
				// permitLocalAttributes. False yields one error attached to the whole statement,
				// and true yields the empty list.
				return !((Boolean) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_permitLocalAttributes__ON__silver_compiler_definition_core_BlockContext)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Local attributes are not valid in this context."));
					}

				}), ConsCell.nil) : ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 227, 2, 229, 24, 8187, 8354);
			}

		});
	}

	/**
	 * Builds nodes from a child array in index order, with a new construction origin taken from
	 * the origin context and isUniqueInvocation set to false; annotations are not passed on.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {

		public Factory() {
		}

		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnondecLocalAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: a seven-argument function with no named parameters, applied
			// in turn to each child type and ending with the ProductionStmt result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd")), new BaseTypeRep("silver:compiler:definition:core:Local_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:nondecLocalAttributeDcl";
		}

	}

}
