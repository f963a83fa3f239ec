/*
 * Models the production statement `implicit dl.attr = e;`, whose seven children are the keyword, a
 * definition left-hand side, a dot, an attribute occurrence, an equals sign, an expression and a
 * semicolon, all stored lazily and forced on first access. Behaviour comes from static tables of
 * equations that are shared by every instance and filled by initProductionAttributeDefinitions:
 * unparse text, inherited attributes copied down to the three nonterminal children, empty bases
 * for collection attributes, and a local error list. That error list is non-empty only when the
 * named attribute resolves to a declaration that is neither an implicit inherited nor an implicit
 * synthesized one. evalForward reads the error list to choose the statement this node forwards to:
 * the declaration's own dispatcher, a plain attribute definition, or an error definition carrying
 * the errors. Factory and Prodleton build instances from child arrays or reified ASTs.
 */
package silver.compiler.extension.implicit_monads;

import common.ConsCell;
import common.Node;
import common.Thunk;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class PimplicitAttributeDef extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Child slot indices. Even slots 0, 2, 4 and 6 hold the keyword, dot, equals and semicolon
	 * tokens, and odd slots 1, 3 and 5 hold dl, attr and e. Every switch, table and
	 * constructor-argument order in this class relies on this numbering.
	 */
	public static final int i__G_6 = 0;
	public static final int i_dl = 1;
	public static final int i__G_4 = 2;
	public static final int i_attr = 3;
	public static final int i__G_2 = 4;
	public static final int i_e = 5;
	public static final int i__G_0 = 6;
	/**
	 * Names per child slot, in the same order as the i_ constants. getNameOfChild returns the same
	 * strings.
	 */
	public static final String[] childNames = new String[]{"_G_6", "dl", "_G_4", "attr", "_G_2", "e", "_G_0"};
	/**
	 * Token slots have a null type name, and only the three nonterminal children record their
	 * nonterminal type. Reflection and debugging code reads this through Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = new String[]{null, "silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:definition:core:Expr", null};
	/**
	 * Local attribute count, taken from the grammar-wide Init registry. It sizes every per-local
	 * table below, so indices into them must come from the same registry.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_implicitAttributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations indexed by attribute id. The arrays are static, so every node of this
	 * production shares one set of Lazy objects, and each Lazy receives the decorated node as its
	 * context.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. Only rows 1, 3 and 5 are allocated in the static block; token rows stay
	 * null because tokens take no inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Left empty by this class, so the forwarded statement receives no inherited overrides from
	 * here.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Contains -1 for each of the seven children, which marks that no child draws inherited
	 * attributes from a type-variable context.
	 */
	public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each nonterminal child's row is sized by that child's own inherited-attribute count. The
		// equation array writes in initProductionAttributeDefinitions fill these rows, so they
		// need this allocation to have run first.
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NDefLHS.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[5] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

// Constructor
	public PimplicitAttributeDef(final NOriginInfo origin, final boolean isUnique, final Object c_kwd, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_equal, final Object c_e, final Object c_semi) {
		// Children are stored unevaluated (thunks or values). The typed getters force and cache
		// them later, so construction does no work on the children.
		super(origin, isUnique);
		this.child_kwd = c_kwd;
		this.child_dl = c_dl;
		this.child_dot = c_dot;
		this.child_attr = c_attr;
		this.child_equal = c_equal;
		this.child_e = c_e;
		this.child_semi = c_semi;
	}

	/**
	 * Convenience overload that passes false for isUnique.
	 */
	public PimplicitAttributeDef(final NOriginInfo origin, final Object c_kwd, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_equal, final Object c_e, final Object c_semi) {
		this(origin, false, c_kwd, c_dl, c_dot, c_attr, c_equal, c_e, c_semi);
	}

	/**
	 * Overload without origin information, passing a null origin to the full constructor.
	 */
	public PimplicitAttributeDef(final boolean isUnique, final Object c_kwd, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_equal, final Object c_e, final Object c_semi) {
		this(null, isUnique, c_kwd, c_dl, c_dot, c_attr, c_equal, c_e, c_semi);
	}

	/**
	 * Overload with neither origin nor uniqueness flag. Prodleton.constructDirect uses it.
	 */
	public PimplicitAttributeDef(final Object c_kwd, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_equal, final Object c_e, final Object c_semi) {
		this(null, c_kwd, c_dl, c_dot, c_attr, c_equal, c_e, c_semi);
	}

// Children
	private Object child_kwd;
	/**
	 * Token child in slot 0. common.Util.demand forces a thunk if one is stored, and the result is
	 * written back into the field so later calls skip re-evaluation. The cast fails if the stored
	 * value is not this token type.
	 */
	public final TImplicit_kwd getChild__G_6() {
		TImplicit_kwd result = (TImplicit_kwd) common.Util.demand(child_kwd);
		child_kwd = result;
		return result;
	}

	private Object child_dl;
	/**
	 * Forces the DefLHS child and caches it, in the same way as the other getters. evalUndecorate
	 * and duplicate read it back through the context or this getter.
	 */
	public final silver.compiler.definition.core.NDefLHS getChild_dl() {
		silver.compiler.definition.core.NDefLHS result = (silver.compiler.definition.core.NDefLHS) common.Util.demand(child_dl);
		child_dl = result;
		return result;
	}

	private Object child_dot;
	public final silver.compiler.definition.core.TDot_t getChild__G_4() {
		silver.compiler.definition.core.TDot_t result = (silver.compiler.definition.core.TDot_t) common.Util.demand(child_dot);
		child_dot = result;
		return result;
	}

	private Object child_attr;
	/**
	 * Forces and caches the attribute-occurrence child. Decoration of this child is what supplies
	 * the found and attrDcl values used by the error local and by evalForward.
	 */
	public final silver.compiler.definition.core.NQNameAttrOccur getChild_attr() {
		silver.compiler.definition.core.NQNameAttrOccur result = (silver.compiler.definition.core.NQNameAttrOccur) common.Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	private Object child_equal;
	public final silver.compiler.definition.core.TEqual_t getChild__G_2() {
		silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t) common.Util.demand(child_equal);
		child_equal = result;
		return result;
	}

	private Object child_e;
	/**
	 * Forces and caches the right-hand expression. evalForward wraps the decorated form in a
	 * DecorationSiteWrapper rather than passing the raw child.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() {
		silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e);
		child_e = result;
		return result;
	}

	private Object child_semi;
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(child_semi);
		child_semi = result;
		return result;
	}

	/**
	 * The production declares no annotations, so a non-null array must be empty. Given null, the
	 * node itself is returned; otherwise a fresh node with the same lazy children and origin is
	 * built. The assertion requires that the node is not unique.
	 */
	public final PimplicitAttributeDef updateAnnos(Object[] newAnnotationValues) {
		assert !this.isUnique;
	if (newAnnotationValues==null){
			return this;
		}
		assert newAnnotationValues.length == 0;
		return new PimplicitAttributeDef(this.origin, this.child_kwd, this.child_dl, this.child_dot, this.child_attr, this.child_equal, this.child_e, this.child_semi);
	}

	/**
	 * Maps a slot index to the name stored in childNames. An index outside 0..6 yields null.
	 */
	public final String getNameOfChild(final int i) {
		switch(i) {
			case 0: {
				return "_G_6";
			}
			case 1: {
				return "dl";
			}
			case 2: {
				return "_G_4";
			}
			case 3: {
				return "attr";
			}
			case 4: {
				return "_G_2";
			}
			case 5: {
				return "e";
			}
			case 6: {
				return "_G_0";
			}
			default: {
				return null;
			}
		}
	}

	/**
	 * Only the nonterminal slots 1, 3 and 5 are decorable, matching the rows allocated in
	 * childInheritedAttributes. Tokens and out-of-range indices give false.
	 */
	public final boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: {
				return false;
			}
			case 1: {
				return true;
			}
			case 2: {
				return false;
			}
			case 3: {
				return true;
			}
			case 4: {
				return false;
			}
			case 5: {
				return true;
			}
			case 6: {
				return false;
			}
			default: {
				return false;
			}
		}
	}

	/**
	 * Forces the child through its typed getter, so calling this also caches the forced value in
	 * the field.
	 */
	public final Object getChild(final int i) {
		switch(i) {
			case 0: {
				return this.getChild__G_6();
			}
			case 1: {
				return this.getChild_dl();
			}
			case 2: {
				return this.getChild__G_4();
			}
			case 3: {
				return this.getChild_attr();
			}
			case 4: {
				return this.getChild__G_2();
			}
			case 5: {
				return this.getChild_e();
			}
			case 6: {
				return this.getChild__G_0();
			}
			default: {
				return null;
			}
		}
	}

	/**
	 * Returns the stored field without forcing it, which may be a thunk if the child has not yet
	 * been demanded.
	 */
	public final Object getChildLazy(final int i) {
		switch(i) {
			case 0: {
				return this.child_kwd;
			}
			case 1: {
				return this.child_dl;
			}
			case 2: {
				return this.child_dot;
			}
			case 3: {
				return this.child_attr;
			}
			case 4: {
				return this.child_equal;
			}
			case 5: {
				return this.child_e;
			}
			case 6: {
				return this.child_semi;
			}
			default: {
				return null;
			}
		}
	}

	/**
	 * Returns null for every index, since no child of this production has a decoration site of its
	 * own.
	 */
	public final common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default: {
				return null;
			}
		}
	}

	public final int getNumberOfChildren() {
		return 7;
	}

	/**
	 * Looks up the shared equation table. An attribute id with no equation gives null, and an id
	 * beyond num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public final common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	public final common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	/**
	 * For token slots 0, 2, 4 and 6 the row returned is null.
	 */
	public final common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	public final Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds an undecorated copy. Tokens are reused as stored, and the three nonterminal
		// children are replaced by their undecorated forms taken from the decorated context.
		return new silver.compiler.extension.implicit_monads.PimplicitAttributeDef(this.origin, this.child_kwd, context.childUndecoratedLazy(i_dl)/* dl */, this.child_dot, context.childUndecoratedLazy(i_attr)/* attr */, this.child_equal, context.childUndecoratedLazy(i_e)/* e */, this.child_semi);
	}

// Forwarding
	public final boolean hasForward() {
		// Every instance forwards, so each attribute without an equation here is answered by the
		// forwarded statement.
		return true;
	}

	/**
	 * Picks the statement to forward to from the merrors local. With no errors and a resolved
	 * attribute, the declaration's attrDefDispatcher builds the statement from dl, attr and e.
	 * With no errors and an unresolved attribute, it builds a plain attributeDef with fresh
	 * tokens. With errors, the errorAttributeDef factory is partially applied to the error list
	 * and then called with dl, attr and e. The result is duplicated for forwarding against this
	 * node.
	 */
	public final Node evalForward(final common.DecoratedNode context) {
		// Both null and booleanValue force their arguments, so evaluating the forward demands the
		// error local and, on the no-error path, attr's found attribute. The dispatcher is reached
		// by decorating the attrDcl value with no inherited attributes and reading its
		// attrDefDispatcher.
		return (Node)(((Pnull.invoke((new common.OriginContext(context.getNode(), null)), context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_64_8_merrors__ON__silver_compiler_extension_implicit_monads_implicitAttributeDef))).booleanValue()) ? ((((boolean)(((java.lang.Boolean)(context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))).booleanValue())) ? (((silver.compiler.definition.core.NProductionStmt)(((common.NodeFactory)(((common.Decorable)(context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo))).invoke((new common.OriginContext(context.getNode(), null)), new Object[] {context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public Object eval() {
				// The expression is passed as a wrapper around the already decorated child, so the
				// statement built by the dispatcher reuses this node's decoration of e instead of
				// decorating a copy.
				return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(i_e));
			}
		})}, null)))) : (new silver.compiler.definition.core.PattributeDef((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), true, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_dl), (new common.OriginContext(context.getNode(), null))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public Object eval() {
				// A synthetic "." token for the plain attributeDef. Its location is the parsed
				// origin location of the ambient origin when fromMaybe finds one, and bogusLoc
				// otherwise.
				return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke((new common.OriginContext(context.getNode(), null)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public Object eval() {
						return PbogusLoc.invoke((new common.OriginContext(context.getNode(), null)));
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public Object eval() {
						// Asks for the location recorded in the ambient origin. A Nothing result
						// makes fromMaybe fall back to the bogusLoc thunk above.
						return PgetParsedOriginLocation.invoke((new common.OriginContext(context.getNode(), null)), new PambientOrigin((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_attr), (new common.OriginContext(context.getNode(), null))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public Object eval() {
				// The "=" token gets the same location fallback as the dot token: parsed origin
				// location if present, bogusLoc if not.
				return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke((new common.OriginContext(context.getNode(), null)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public Object eval() {
						return PbogusLoc.invoke((new common.OriginContext(context.getNode(), null)));
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public Object eval() {
						return PgetParsedOriginLocation.invoke((new common.OriginContext(context.getNode(), null)), new PambientOrigin((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public Object eval() {
				// Wraps the decorated e in the same way as in the dispatcher branch, so both
				// no-error paths share this node's decoration of the expression.
				return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(i_e));
			}
		}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public Object eval() {
				// The ";" token, with the same location fallback as the other synthetic tokens.
				return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke((new common.OriginContext(context.getNode(), null)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public Object eval() {
						return PbogusLoc.invoke((new common.OriginContext(context.getNode(), null)));
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public Object eval() {
						return PgetParsedOriginLocation.invoke((new common.OriginContext(context.getNode(), null)), new PambientOrigin((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}))))) : (((silver.compiler.definition.core.NProductionStmt)(new common.DispatchNodeFactory<>(silver.compiler.definition.core.PerrorAttributeDef.factory, 3).invoke((new common.OriginContext(context.getNode(), null)), new Object[] {context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_64_8_merrors__ON__silver_compiler_extension_implicit_monads_implicitAttributeDef)}, null).invoke((new common.OriginContext(context.getNode(), null)), new Object[] {context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			// Error branch. The factory was created with the error list fixed as its first
			// argument by the preceding invoke, so this call supplies only the remaining dl, attr
			// and wrapped e.
			public Object eval() {
				return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(i_e));
			}
		})}, null))))).duplicateForForwarding(context.getNode(), "ProductionBody.sv:79:10");
	}

	/**
	 * Returns the shared, unfilled table, so the forwarded statement gets no extra inherited
	 * equations from this production.
	 */
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Consults the shared table. Indices must be below num_local_attrs.
	 */
	public final boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	public final boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	/**
	 * Returns the shared local equation. The merrors slot is filled in
	 * initProductionAttributeDefinitions, and evalForward reads it through localAsIsLazy.
	 */
	public final common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public final common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/**
	 * Fully qualified production name. Factory.toString and Prodleton.getName return the same
	 * string.
	 */
	public final String getName() {
		return "silver:compiler:extension:implicit_monads:implicitAttributeDef";
	}

// Duplication
	public final silver.compiler.definition.core.NProductionStmt duplicate(final Node redex, final ConsCell substitutions) {
		// Records where a duplicate came from. When a redex is given, both this node and the redex
		// are stored with the substitutions; otherwise only this node is stored.
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, substitutions, true, substitutions, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, substitutions, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Deep-copies the three nonterminal children, passing a null redex and the same
		// substitutions, while the token children are shared as stored. Calling the getters here
		// forces any child that was still lazy.
		return new silver.compiler.extension.implicit_monads.PimplicitAttributeDef(oi, this.isUnique, this.child_kwd, this.getChild_dl().duplicate(null, substitutions), this.child_dot, this.getChild_attr().duplicate(null, substitutions), this.child_equal, this.getChild_e().duplicate(null, substitutions), this.child_semi);
	}

	/**
	 * Copies the node with a new origin. Children are passed as stored, so a lazy child stays lazy
	 * in the copy.
	 */
	public final silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new silver.compiler.extension.implicit_monads.PimplicitAttributeDef(oi, this.isUnique, this.child_kwd, this.child_dl, this.child_dot, this.child_attr, this.child_equal, this.child_e, this.child_semi);
	}

// Type Representative
	public final common.TypeRep getType() {
		// Every instance reports the ProductionStmt nonterminal as its type, whatever its
		// children.
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Fills the static equation tables shared by all instances. It writes into the child rows
	 * allocated in the static block, and it must run before any node is decorated, since the
	 * getters only read these tables.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse concatenates, in order, "\timplicit", dl's unparse, ".", attr's unparse and the
		// literal " = ;". The expression child is not read, so its text does not appear in the
		// result.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Each append nests the rest of the string in a thunk, so the children's unparse
				// values are forced only when the outer string is demanded.
				return new Isilver_core_Semigroup_String().getMember_append().invoke((new common.OriginContext(context.getNode(), null)), new Object[] {new common.StringCatter("\timplicit"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke((new common.OriginContext(context.getNode(), null)), new Object[] {context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke((new common.OriginContext(context.getNode(), null)), new Object[] {new common.StringCatter("."), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke((new common.OriginContext(context.getNode(), null)), new Object[] {context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new common.StringCatter(" = ;")}, null);
									}
								})}, null);
							}
						})}, null);
					}
				})}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(76), java.lang.Integer.valueOf(1892), java.lang.Integer.valueOf(1966));
			}
		};
		// grammarName is copied unchanged from the statement to dl. The equations that follow copy
		// it to attr and e as well.
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(71), java.lang.Integer.valueOf(1969), java.lang.Integer.valueOf(2038));
			}
		};
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(71), java.lang.Integer.valueOf(1969), java.lang.Integer.valueOf(2038));
			}
		};
		childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(71), java.lang.Integer.valueOf(1969), java.lang.Integer.valueOf(2038));
			}
		};
		// compiledGrammars is copied to dl and to e. This class gives attr no equation for it.
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(71), java.lang.Integer.valueOf(1969), java.lang.Integer.valueOf(2038));
			}
		};
		childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(71), java.lang.Integer.valueOf(1969), java.lang.Integer.valueOf(2038));
			}
		};
		// config is copied from the statement to each of the three nonterminal children.
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(71), java.lang.Integer.valueOf(1969), java.lang.Integer.valueOf(2038));
			}
		};
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(71), java.lang.Integer.valueOf(1969), java.lang.Integer.valueOf(2038));
			}
		};
		childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(71), java.lang.Integer.valueOf(1969), java.lang.Integer.valueOf(2038));
			}
		};
		// frame is copied to dl and to e only.
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(71), java.lang.Integer.valueOf(1969), java.lang.Integer.valueOf(2038));
			}
		};
		childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(71), java.lang.Integer.valueOf(1969), java.lang.Integer.valueOf(2038));
			}
		};
		// env is copied to dl, attr and e, so name lookup in all three children sees the
		// statement's environment.
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(71), java.lang.Integer.valueOf(1969), java.lang.Integer.valueOf(2038));
			}
		};
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(71), java.lang.Integer.valueOf(1969), java.lang.Integer.valueOf(2038));
			}
		};
		childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(71), java.lang.Integer.valueOf(1969), java.lang.Integer.valueOf(2038));
			}
		};
		// flowEnv comes from the flow environment grammar's Init registry rather than the core
		// one, and is passed to dl and e only.
		childInheritedAttributes[1][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(71), java.lang.Integer.valueOf(1969), java.lang.Integer.valueOf(2038));
			}
		};
		childInheritedAttributes[5][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(71), java.lang.Integer.valueOf(1969), java.lang.Integer.valueOf(2038));
			}
		};
		// The collection attribute object is created only if an earlier initialization left the
		// slot empty. setBase below then gives it an empty-list base for this production, and
		// contributions made elsewhere add to that base.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt])).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(57), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(57), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(2042), java.lang.Integer.valueOf(2073));
			}
		});
		// Same create-if-missing pattern for defs. The empty base means the statement itself adds
		// no definitions to the environment.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.env.CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt])).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(58), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(58), java.lang.Integer.valueOf(17), java.lang.Integer.valueOf(2076), java.lang.Integer.valueOf(2091));
			}
		});
		// forwardExpr starts from an empty list for this production.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt])).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(59), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(59), java.lang.Integer.valueOf(24), java.lang.Integer.valueOf(2094), java.lang.Integer.valueOf(2116));
			}
		});
		// returnExpr likewise starts from an empty list.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt])).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(60), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(60), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(2119), java.lang.Integer.valueOf(2140));
			}
		});
		// Reports false outright, without inspecting any child.
		synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(62), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(62), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(2144), java.lang.Integer.valueOf(2170));
			}
		};
		// Reports an error unless the attribute's declaration is an implicit inherited or synthesized one
		localAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_64_8_merrors__ON__silver_compiler_extension_implicit_monads_implicitAttributeDef] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The && form means dl's found is not forced when attr's found is already false.
				return ((((boolean)(((java.lang.Boolean)(context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))).booleanValue())) && ((boolean)(((java.lang.Boolean)(context.childDecorated(i_dl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS))).booleanValue()))) ? (new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
					public ConsCell eval() {
						// Holds the attribute's declaration info lazily. It is decorated with no
						// inherited attributes before being matched below.
						final Thunk<NAttributeDclInfo> matchExpr = new common.Thunk<NAttributeDclInfo>(new common.Thunk.Evaluable<NAttributeDclInfo>() {
							public NAttributeDclInfo eval() {
								return (NAttributeDclInfo)(context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur));
							}
						});
						return ((ConsCell)(new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
							public ConsCell eval() {
								// The fallback result for a declaration that matches neither
								// implicit form: a one-element list whose error is located through
								// this node's origin.
								final Thunk<ConsCell> matchFail = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
									public ConsCell eval() {
										return ((ConsCell)(new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
											public ConsCell eval() {
												new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
													public ConsCell eval() {
														return ((ConsCell)(common.Util.<ConsCell>uncheckedCast(Perror.invoke((new common.OriginContext(context.getNode(), null)), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:ProductionBody.sv:66:12\n")))));
													}
												});
												// The returned list holds exactly one message, built
												// from two fixed text pieces, attr's unparsed name
												// and " is not implicit".
												return (new ConsCell((new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public Object eval() {
														return PerrFromOrigin.invoke((new common.OriginContext(context.getNode(), null)), context, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															public Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke((new common.OriginContext(context.getNode(), null)), new Object[] {new common.StringCatter("Implicit equations can only be used for "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public Object eval() {
																		return new Isilver_core_Semigroup_String().getMember_append().invoke((new common.OriginContext(context.getNode(), null)), new Object[] {new common.StringCatter("attributes declared to be implicit; "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			public Object eval() {
																				return new Isilver_core_Semigroup_String().getMember_append().invoke((new common.OriginContext(context.getNode(), null)), new Object[] {context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new common.StringCatter(" is not implicit")}, null);
																			}
																		})}, null);
																	}
																})}, null);
															}
														}));
													}
												})), ConsCell.nil));
											}
										}).eval()));
									}
								});
								// Walks the declaration's forwarding chain. Each step tests the
								// current decorated node against the two implicit declaration
								// productions, and if neither matches it moves to that node's
								// forward.
								return new common.PatternLazy<common.DecoratedNode, ConsCell>() {
									public final ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										while(true) {
											final common.DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											// An implicit inherited declaration satisfies the
											// rule, so this branch evaluates to the empty list.
											if(scrutineeNode instanceof PimplicitInhDcl) {
												new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
													public common.StringCatter eval() {
														return (common.StringCatter)(scrutinee.childAsIs(0));
													}
												});
												new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
													public ConsCell eval() {
														return (ConsCell)(scrutinee.childAsIs(1));
													}
												});
												new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
													public common.DecoratedNode eval() {
														return scrutinee.childDecorated(2);
													}
												});
												// The nested chain of match-failure thunks ends in
												// ConsCell.nil, so no error is produced for this
												// declaration.
												return ((ConsCell)(new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
													public ConsCell eval() {
														final Thunk<ConsCell> matchFail2 = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
															public ConsCell eval() {
																return ((ConsCell)(matchFail.eval()));
															}
														});
														return ((ConsCell)(new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
															public ConsCell eval() {
																final Thunk<ConsCell> matchFail3 = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																	public ConsCell eval() {
																		return ((ConsCell)(matchFail2.eval()));
																	}
																});
																return ((ConsCell)(new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																	public ConsCell eval() {
																		new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																			public ConsCell eval() {
																				return ((ConsCell)(matchFail3.eval()));
																			}
																		});
																		return ConsCell.nil;
																	}
																}).eval()));
															}
														}).eval()));
													}
												}).eval()));
											}
											// An implicit synthesized declaration is accepted in
											// the same way and also yields the empty list.
											if(scrutineeNode instanceof PimplicitSynDcl) {
												new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
													public common.StringCatter eval() {
														return (common.StringCatter)(scrutinee.childAsIs(0));
													}
												});
												new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
													public ConsCell eval() {
														return (ConsCell)(scrutinee.childAsIs(1));
													}
												});
												new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
													public common.DecoratedNode eval() {
														return scrutinee.childDecorated(2);
													}
												});
												return ((ConsCell)(new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
													public ConsCell eval() {
														final Thunk<ConsCell> matchFail2 = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
															public ConsCell eval() {
																return ((ConsCell)(matchFail.eval()));
															}
														});
														return ((ConsCell)(new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
															public ConsCell eval() {
																final Thunk<ConsCell> matchFail3 = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																	public ConsCell eval() {
																		return ((ConsCell)(matchFail2.eval()));
																	}
																});
																return ((ConsCell)(new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																	public ConsCell eval() {
																		new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																			public ConsCell eval() {
																				return ((ConsCell)(matchFail3.eval()));
																			}
																		});
																		return ConsCell.nil;
																	}
																}).eval()));
															}
														}).eval()));
													}
												}).eval()));
											}
											// A declaration that does not forward and matched
											// neither form ends the walk with the single error
											// from matchFail.
											if(!scrutineeIter.getNode().hasForward()) {
												return ((ConsCell)(matchFail.eval()));
											}
											// Moves one step along the forwarding chain, so a
											// declaration that forwards to an implicit form is
											// still accepted.
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, ((common.Decorable)(matchExpr.eval())).decorate(context, (common.Lazy[])null, (common.Lazy)null));
							}
						}).eval()));
					}
				}).eval()) : ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(64), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(73), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(2174), java.lang.Integer.valueOf(2626));
			}
		};
		// Gives dl the decorated attribute occurrence, so the left-hand side can see which
		// attribute is being defined.
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_attr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(75), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(75), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(2630), java.lang.Integer.valueOf(2651));
			}
		};
		// Tells the attribute occurrence which type it is being accessed on, namely a copy of dl's
		// type representation, so that occurrence lookup resolves against the left-hand side's
		// type.
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (new common.OriginContext(context.getNode(), null)).attrAccessCopy((NType)(context.childDecorated(i_dl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), java.lang.Integer.valueOf(76), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(76), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(2654), java.lang.Integer.valueOf(2680));
			}
		};
	}

	/**
	 * Builds new nodes from a positional child array. The order must be kwd, dl, dot, attr, equal,
	 * e, semi.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is made from the calling context, isUnique is false, and the annotations
			// argument is ignored because the production declares none.
			return new silver.compiler.extension.implicit_monads.PimplicitAttributeDef(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		public final common.AppTypeRep getType() {
			// A curried function type of arity 7, applied in child order to the seven child types
			// and ending with ProductionStmt as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:implicit_monads:Implicit_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), new common.BaseTypeRep("silver:compiler:definition:core:Dot_t")), new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:implicitAttributeDef";
		}
	}

	/**
	 * Shared reflection descriptor used for reifying ASTs and for generic construction.
	 */
	public static final common.RTTIManager.Prodleton<PimplicitAttributeDef> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PimplicitAttributeDef> {
		/**
		 * Rebuilds a node from an AST after checking three things. The requested type must unify
		 * with ProductionStmt, there must be exactly 7 child ASTs, and the annotation name list
		 * must equal the empty expected list. Each check throws a SilverError that names this
		 * production.
		 */
		public PimplicitAttributeDef reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// unify is called with the caller's expected type and ProductionStmt. A false result
			// stops reification before any child is read.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:implicitAttributeDef AST.");
			}
			if(childASTs.length != 7) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:implicitAttributeDef expected " + 7 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:implicitAttributeDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_kwd;
			Object c_dl;
			Object c_dot;
			Object c_attr;
			Object c_equal;
			Object c_e;
			Object c_semi;
			// Each child is reified against its own expected type in its own try block, so a
			// failure can be reported with the child's name and slot.
			try {
				c_kwd = null;
c_kwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:implicit_monads:Implicit_kwd"), childASTs[0]);
				c_dl = null;
			} catch(final common.exceptions.SilverException sv_e) {
				// The wrapper records the production, the child name, the child count 7 and the
				// failing slot index, for example slot 0 with name _G_6 here, and keeps the cause.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "_G_6", 7, 0, sv_e);
			}
			try {
				c_dl = null;
c_dl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[1]);
				c_dot = null;
			} catch(final common.exceptions.SilverException sv_e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "dl", 7, 1, sv_e);
			}
			try {
				c_dot = null;
c_dot = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[2]);
				c_attr = null;
			} catch(final common.exceptions.SilverException sv_e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "_G_4", 7, 2, sv_e);
			}
			try {
				c_attr = null;
c_attr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[3]);
				c_equal = null;
			} catch(final common.exceptions.SilverException sv_e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "attr", 7, 3, sv_e);
			}
			try {
				c_equal = null;
c_equal = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]);
				c_e = null;
			} catch(final common.exceptions.SilverException sv_e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "_G_2", 7, 4, sv_e);
			}
			try {
				c_e = null;
c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
				c_semi = null;
			} catch(final common.exceptions.SilverException sv_e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "e", 7, 5, sv_e);
			}
			try {
				c_semi = null;
c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
			} catch(final common.exceptions.SilverException sv_e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "_G_0", 7, 6, sv_e);
			}
			// The new node's origin records the source AST and rules with the reification flag. It
			// uses the constructor that sets isUnique to false.
			final PimplicitAttributeDef reified = new silver.compiler.extension.implicit_monads.PimplicitAttributeDef(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwd, c_dl, c_dot, c_attr, c_equal, c_e, c_semi);
			return reified;
		}
		/**
		 * Takes children positionally from slots 0 to 6 without checking the array length and
		 * ignores annotations. The node is built with a null origin and isUnique false. A shorter
		 * array throws ArrayIndexOutOfBoundsException.
		 */
		public PimplicitAttributeDef constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object c_kwd = children[counter];
			counter++;
			final Object c_dl = children[counter];
			counter++;
			final Object c_dot = children[counter];
			counter++;
			final Object c_attr = children[counter];
			counter++;
			final Object c_equal = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;
			counter = 0;
			return new silver.compiler.extension.implicit_monads.PimplicitAttributeDef(c_kwd, c_dl, c_dot, c_attr, c_equal, c_e, c_semi);
		}
		public String getName() {
			return "silver:compiler:extension:implicit_monads:implicitAttributeDef";
		}
		public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return nonterminalton;
		}
		public String getTypeUnparse() {
			// Printed signature of the production, listing the seven child types in slot order
			// after the result type.
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:extension:implicit_monads:Implicit_kwd silver:compiler:definition:core:DefLHS silver:compiler:definition:core:Dot_t silver:compiler:definition:core:QNameAttrOccur silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
		}
		public int getChildCount() {
			return 7;
		}
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * occurs_inh is not declared here and comes from the inherited ProductionStmt class.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		/**
		 * Exposes the same shared static rows that decoration uses, so a change made through this
		 * array affects every node of this production.
		 */
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * Every instance returns the single shared Prodleton.
	 */
	public common.RTTIManager.Prodleton<PimplicitAttributeDef> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory, one per class. Callers that build this statement through a factory
	 * reference, rather than a constructor, use this instance.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

}
