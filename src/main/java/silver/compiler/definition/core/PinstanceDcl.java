/*
 * Represents one instance declaration as an AGDcl tree node with eight children: the keyword
 * token, a constraint list, the context-arrow token, the class name, the instance type, the two
 * brace tokens and the instance body. The typed getters force each lazily supplied child once and
 * cache the value in its field. Attribute equations are Lazy objects that
 * initProductionAttributeDefinitions stores into static tables, and a DecoratedNode reads them
 * back through getSynthesized, getLocal, getLocalInheritedAttributes and
 * getChildInheritedAttributes, so that method must run before any node of this class is decorated.
 * The equations resolve the class name, publish an instance definition, nest scopes for the
 * constraints, name, type and body, and collect errors and orphan warnings. Prodleton rebuilds
 * nodes from reflected ASTs after checking their shape, while Factory builds them from a plain
 * child array.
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
import common.PatternLazy;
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

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PcurrentInstDef;
import silver.compiler.definition.env.PgetInstanceDcl;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.env.PinstDef;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PoccursEnv;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.flow.driver.PconstructAnonymousGraph;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PprettyType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.syntax.NConstraintList;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PinstancePos;
import silver.compiler.driver.util.PisExportedBy;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.langutil.PwrnFromOrigin;

/**
 * Node for one instance declaration; it never forwards, so every attribute it supplies comes from
 * the equations installed in initProductionAttributeDefinitions, and child positions 0 to 7 follow
 * the order of the constructor parameters.
 */
public final class PinstanceDcl extends NAGDcl {

	/**
	 * Child index constants in constructor order: keyword 0, constraint list 1, context arrow 2,
	 * class name 3, type 4, left brace 5, body 6, right brace 7; the bare childDecorated(1), (3),
	 * (4) and (6) calls in the equations refer to these same positions.
	 */
	public static final int i__G_7 = 0;
	public static final int i_cl = 1;
	public static final int i__G_5 = 2;
	public static final int i_id = 3;
	public static final int i_ty = 4;
	public static final int i__G_2 = 5;
	public static final int i_body = 6;
	public static final int i__G_0 = 7;
	/**
	 * Parallel to the index constants, so childNames[i_id] is "id"; getNameOfChild returns the
	 * same strings for the same indices.
	 */
	public static final String[] childNames = {"_G_7", "cl", "_G_5", "id", "ty", "_G_2", "body", "_G_0"};
	/**
	 * Null entries mark the four token children at 0, 2, 5 and 7, which are exactly the children
	 * isChildDecorable reports as not decorable.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:type:syntax:ConstraintList", null, "silver:compiler:definition:core:QNameType", "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:InstanceBody", null};
	/**
	 * Number of local attributes on this production; it sizes every per-local table below, so each
	 * local key used in this class must be smaller than it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_instanceDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations indexed by the AGDcl attribute indices from Init; a slot with no
	 * equation stays null, and getSynthesized then returns null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only the rows of the decorable children 1, 3, 4 and 6 are allocated
	 * in the static block, so rows 0, 2, 5 and 7 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
	public static final boolean[] localDecorable  = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Rows are indexed by local key and columns by the inherited index of that local's type; the
	 * rows for dcl and superContexts must already be allocated when
	 * initProductionAttributeDefinitions stores into them.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized by the inherited-attribute count of that child's own nonterminal, so a
		// row only accepts indices taken from the matching nonterminal's Init constants.
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.type.syntax.NConstraintList.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NQNameType.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[6] = new Lazy[NInstanceBody.num_inh_attrs];
	}

	

	/**
	 * Each child field first holds whatever the caller passed, which may be an unevaluated thunk;
	 * the typed getters overwrite it with the forced value, while getChildLazy and the copying
	 * methods pass the field on unchanged.
	 */
	private Object child_kwd;
	private Object child_cl;
	private Object child_ctxArrow;
	private Object child_id;
	private Object child_ty;
	private Object child_lcurly;
	private Object child_body;
	private Object child_rcurly;

	/**
	 * Primary constructor; the other three delegate to it. The origin may be null, since two of
	 * them pass null, and isUniqueInvocation goes to the superclass, where updateAnnos later
	 * asserts the node is not unique.
	 */
	public PinstanceDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object kwd, final Object cl, final Object ctxArrow, final Object id, final Object ty, final Object lcurly, final Object body, final Object rcurly) {
		super(origin, isUniqueInvocation);
		this.child_kwd = kwd;
		this.child_cl = cl;
		this.child_ctxArrow = ctxArrow;
		this.child_id = id;
		this.child_ty = ty;
		this.child_lcurly = lcurly;
		this.child_body = body;
		this.child_rcurly = rcurly;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PinstanceDcl(final NOriginInfo origin, final Object kwd, final Object cl, final Object ctxArrow, final Object id, final Object ty, final Object lcurly, final Object body, final Object rcurly) {
		this(origin, false, kwd, cl, ctxArrow, id, ty, lcurly, body, rcurly);
	}
	/**
	 * Leaves the origin null.
	 */
	public PinstanceDcl(final boolean isUniqueInvocation, final Object kwd, final Object cl, final Object ctxArrow, final Object id, final Object ty, final Object lcurly, final Object body, final Object rcurly) {
		this(null, isUniqueInvocation, kwd, cl, ctxArrow, id, ty, lcurly, body, rcurly);
	}
	/**
	 * Takes both defaults: a null origin and a node that is not unique.
	 */
	public PinstanceDcl(final Object kwd, final Object cl, final Object ctxArrow, final Object id, final Object ty, final Object lcurly, final Object body, final Object rcurly) {
		this(null, kwd, cl, ctxArrow, id, ty, lcurly, body, rcurly);
	}

	/**
	 * Forces the keyword child with Util.demand and stores the result back, so a thunk is
	 * evaluated at most once through this getter; a child of the wrong class fails here with a
	 * ClassCastException. Every typed getter below follows the same pattern.
	 */
	@SuppressWarnings("unchecked")
	public final TInstance_kwd getChild__G_7() {
		final TInstance_kwd result = (TInstance_kwd) Util.demand(this.child_kwd);
		this.child_kwd = result;
		return result;
	}

	/**
	 * The constraint list supplies the contexts, defs and occursDefs that the instance definition,
	 * the scopes and the frame contexts are built from.
	 */
	@SuppressWarnings("unchecked")
	public final NConstraintList getChild_cl() {
		final NConstraintList result = (NConstraintList) Util.demand(this.child_cl);
		this.child_cl = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final TCtxArrow_t getChild__G_5() {
		final TCtxArrow_t result = (TCtxArrow_t) Util.demand(this.child_ctxArrow);
		this.child_ctxArrow = result;
		return result;
	}

	/**
	 * The class-name child is the source of every lookup-based value: fName, dcl, found, nameLoc
	 * and the lookup errors.
	 */
	@SuppressWarnings("unchecked")
	public final NQNameType getChild_id() {
		final NQNameType result = (NQNameType) Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}

	/**
	 * The type child supplies the typerep, the free variables and the unparse used by the
	 * definitions, the error messages and the orphan test.
	 */
	@SuppressWarnings("unchecked")
	public final NTypeExpr getChild_ty() {
		final NTypeExpr result = (NTypeExpr) Util.demand(this.child_ty);
		this.child_ty = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t) Util.demand(this.child_lcurly);
		this.child_lcurly = result;
		return result;
	}

	/**
	 * The body receives the innermost environment and the expected class members; its
	 * definedMembers and flowDefs feed the instance definition and the flow graph.
	 */
	@SuppressWarnings("unchecked")
	public final NInstanceBody getChild_body() {
		final NInstanceBody result = (NInstanceBody) Util.demand(this.child_body);
		this.child_body = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) Util.demand(this.child_rcurly);
		this.child_rcurly = result;
		return result;
	}

	/**
	 * Valid only on non-unique nodes. A null array returns this node itself; otherwise the array
	 * must be empty because the production has no annotations, and the result is a fresh
	 * non-unique node with the same origin and the children still unforced.
	 */
	@Override
	public final PinstanceDcl updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PinstanceDcl(this.origin, this.child_kwd, this.child_cl, this.child_ctxArrow, this.child_id, this.child_ty, this.child_lcurly, this.child_body, this.child_rcurly);
	}
	/**
	 * Maps a child index to its name; any index outside 0 to 7 yields null rather than an
	 * exception.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch(index){
			case i__G_7: return "_G_7";
			case i_cl: return "cl";
			case i__G_5: return "_G_5";
			case i_id: return "id";
			case i_ty: return "ty";
			case i__G_2: return "_G_2";
			case i_body: return "body";
			case i__G_0: return "_G_0";
			default: return null;
		}
	}
	/**
	 * Only the four nonterminal children are decorable; the tokens and any out-of-range index give
	 * false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index){
			case i__G_7: return false;
			case i_cl: return true;
			case i__G_5: return false;
			case i_id: return true;
			case i_ty: return true;
			case i__G_2: return false;
			case i_body: return true;
			case i__G_0: return false;
			default: return false;
		}
	}
	/**
	 * Forces the requested child through its typed getter, so a call here also caches the forced
	 * value in the field.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index){
			case i__G_7: return this.getChild__G_7();
			case i_cl: return this.getChild_cl();
			case i__G_5: return this.getChild__G_5();
			case i_id: return this.getChild_id();
			case i_ty: return this.getChild_ty();
			case i__G_2: return this.getChild__G_2();
			case i_body: return this.getChild_body();
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Returns the stored field without forcing it, so the result may still be a thunk if no getter
	 * has run for that child.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index){
			case i__G_7: return this.child_kwd;
			case i_cl: return this.child_cl;
			case i__G_5: return this.child_ctxArrow;
			case i_id: return this.child_id;
			case i_ty: return this.child_ty;
			case i__G_2: return this.child_lcurly;
			case i_body: return this.child_body;
			case i__G_0: return this.child_rcurly;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site; every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index){
			default: return null;
		}
	}
	/**
	 * Matches the eight entries in childNames, childTypes and childInheritedAttributes.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 8;
	}
	/**
	 * These accessors index the static tables directly, so a key outside the table throws
	 * ArrayIndexOutOfBoundsException and a key without an equation returns null.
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
	 * Rebuilds an undecorated copy: the four decorable children come from the context's
	 * undecorated lazy values, while the token children are reused as stored; the copy keeps the
	 * origin and is not unique.
	 */
	@Override
	public Node evalUndecorate(final common.DecoratedNode context) {
		return new PinstanceDcl(this.origin, this.child_kwd, (Object)context.childUndecoratedLazy(i_cl), this.child_ctxArrow, (Object)context.childUndecoratedLazy(i_id), (Object)context.childUndecoratedLazy(i_ty), this.child_lcurly, (Object)context.childUndecoratedLazy(i_body), this.child_rcurly);
	}
	/**
	 * Declares no forward, so evalForward is never expected to run and throws an internal error if
	 * it does.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:instanceDcl erroneously claimed to forward");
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
	/**
	 * Same count as num_local_attrs, which also bounds the keys accepted by the local accessors.
	 */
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
		return "silver:compiler:definition:core:instanceDcl";
	}
	/**
	 * Chooses origin info by whether a redex is given: with one, the copy records both this node
	 * and the redex, otherwise only this node, and both use the notes and SET_AT_NEW_OIT. The
	 * decorable children are forced and duplicated recursively with a null redex, the token
	 * children are shared, and the unique flag carries over.
	 */
	@Override
	public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PinstanceDcl(oi, this.isUnique, this.child_kwd, this.getChild_cl().duplicate(null, notes), this.child_ctxArrow, this.getChild_id().duplicate(null, notes), this.getChild_ty().duplicate(null, notes), this.child_lcurly, this.getChild_body().duplicate(null, notes), this.child_rcurly);
	}
	/**
	 * Replaces only the origin info; the children are passed through as stored, so unforced thunks
	 * stay unforced, and the unique flag is kept.
	 */
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PinstanceDcl(oi, this.isUnique, this.child_kwd, this.child_cl, this.child_ctxArrow, this.child_id, this.child_ty, this.child_lcurly, this.child_body, this.child_rcurly);
	}
	/**
	 * Every node of this production has the base type AGDcl, matching the result type checked in
	 * Prodleton.reify.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Installs every equation of this production into the static tables. The defs and errors
	 * collections are created only when their slot is still null and are then extended with
	 * setBase or addPiece, so a collection already in the slot is kept and extended. The local
	 * collections headPreDefs and headDefs are cast without a null check, so their slots must
	 * already hold CollectionAttribute objects when this runs.
	 */
	static void initProductionAttributeDefinitions() {
		// Joins the four decorable children's unparse strings with fixed separators. For a
		// constraint list unparsing as "Eq a", class "Ord" and type "[a]", the result starts
		// "instance Eq a => Ord [a]\n{\n", then the body's text, then "\n}"; the " => " separator
		// is emitted even when the constraint list unparses as an empty string.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("instance "), new StringCatter(((StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList)), new StringCatter(new StringCatter(" => "), new StringCatter(((StringCatter)context.childDecorated(3).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType)), new StringCatter(new StringCatter(" "), new StringCatter(((StringCatter)context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new StringCatter(new StringCatter("\n{\n"), new StringCatter(((StringCatter)context.childDecorated(6).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody)), new StringCatter("\n}")))))))));
			}
			// Each equation's getSourceLocation returns a fixed location for that equation,
			// independent of the node it is evaluated on.
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(8), Integer.valueOf(2), Integer.valueOf(8), Integer.valueOf(96), Integer.valueOf(286), Integer.valueOf(380));
			}

		};
		// fName is the fully qualified name from the class-name child's type lookup; holding it in
		// a local lets the instance definition, the frame, the constraint position and the orphan
		// warnings all read the same value.
		localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(54), Integer.valueOf(385), Integer.valueOf(437));
			}

		};
		// boundVars are the free type variables of the instance type; they go both into the
		// instance definition and into the constraint list's instance position.
		localAttributes[Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(51), Integer.valueOf(440), Integer.valueOf(489));
			}

		};
		// dcl is the declaration found by the class-name lookup. Every read of it in the equations
		// is guarded by the lookup's found flag, through ?: or a short-circuiting &&, so an
		// unresolved name never reaches dcl's attributes.
		localAttributes[Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(12), Integer.valueOf(50), Integer.valueOf(492), Integer.valueOf(540));
			}

		};
		// When dcl is decorated it receives the instance's typerep as givenInstanceType, so the
		// superContexts and classMembers read from it come from a declaration decorated with this
		// instance's type.
		localInheritedAttributes[Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl][silver.compiler.definition.env.Init.silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(13), Integer.valueOf(37), Integer.valueOf(543), Integer.valueOf(578));
			}

		};
		// Folds the class's superclass contexts into one Contexts value, but only when the class
		// name was found and the folded constraint-list contexts are not a type error; otherwise
		// it folds an empty list. The type-error test decorates a separate fold with no inherited
		// attributes just to read isTypeError. A missing class therefore yields an empty fold, and
		// no superclass errors or frame contexts come from it.
		localAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return ((Boolean)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !((Boolean)((Decorable)((NodeFactory)Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList)}, null)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts)).booleanValue() ? context.localDecorated(Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo) : ConsCell.nil;
				}})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(114), Integer.valueOf(584), Integer.valueOf(735));
			}

		};
		// Superclass contexts are resolved in the body's environment, which already holds the
		// constraint list's definitions and the current-instance definition through headDefs.
		localInheritedAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl][silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(6).inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody);
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(17), Integer.valueOf(2), Integer.valueOf(17), Integer.valueOf(31), Integer.valueOf(738), Integer.valueOf(767));
			}

		};
		// config passes through unchanged from this declaration's own inherited value.
		localInheritedAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl][silver.compiler.definition.env.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(36), Integer.valueOf(770), Integer.valueOf(804));
			}

		};
		// The grammar name likewise comes straight from this declaration's inherited grammarName.
		localInheritedAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(19), Integer.valueOf(2), Integer.valueOf(19), Integer.valueOf(46), Integer.valueOf(807), Integer.valueOf(851));
			}

		};
		// compiledGrammars passes through unchanged as well, so the contexts see the same grammar
		// set as the orphan test.
		localInheritedAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl][silver.compiler.definition.env.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(56), Integer.valueOf(854), Integer.valueOf(908));
			}

		};
		// searchEnvTree finds the root specs for the current grammar among the compiled grammars,
		// head takes the first, and that spec's grammarFlowTypes is read; only the first matching
		// spec is consulted.
		localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_23_8_myFlow__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)Util.<DecoratedNode>uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
				}
				})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(23), Integer.valueOf(2), Integer.valueOf(23), Integer.valueOf(114), Integer.valueOf(930), Integer.valueOf(1042));
			}

		};
		// Uses the same first root spec as myFlow but reads its productionFlowGraphs.
		localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_24_8_myProds__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)Util.<DecoratedNode>uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
				}
				})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(24), Integer.valueOf(2), Integer.valueOf(24), Integer.valueOf(126), Integer.valueOf(1045), Integer.valueOf(1169));
			}

		};
		// Builds an anonymous flow graph from the body's flow definitions and the declaration's
		// environment; myProds and myFlow are passed as lazy locals, so they are computed only if
		// the graph builder demands them.
		localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_26_8_myFlowGraph__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PconstructAnonymousGraph.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_InstanceBody), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl), context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_24_8_myProds__ON__silver_compiler_definition_core_instanceDcl), context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_23_8_myFlow__ON__silver_compiler_definition_core_instanceDcl));
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(106), Integer.valueOf(1173), Integer.valueOf(1277));
			}

		};
		// The frame gives superContexts a global-expression context. Its own contexts are the
		// folded contexts of the constraint list, and it carries the instance type and myFlowGraph.
		localInheritedAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Arguments in order: fName, a thunk that folds the constraint list's contexts,
				// the instance typerep, myFlowGraph and the grammar name; the fold sits in a thunk
				// so it runs only if the frame's contexts are read.
				return new PglobalExprContext(false, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
						return context.childDecorated(1).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList);
					}
					})}, null);
				}
				}), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_26_8_myFlowGraph__ON__silver_compiler_definition_core_instanceDcl), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(27), Integer.valueOf(2), Integer.valueOf(27), Integer.valueOf(139), Integer.valueOf(1280), Integer.valueOf(1417));
			}

		};
		// Gives defs a base of exactly one instance definition built from the grammar name, the
		// class-name location, fName, boundVars, the constraint contexts, the instance typerep and
		// the body's definedMembers; every argument is lazy, so building the one-element list
		// forces none of them.
		if(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return PinstDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceDcl), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(6, Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody));
				}
				}), ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(29), Integer.valueOf(2), Integer.valueOf(29), Integer.valueOf(117), Integer.valueOf(1421), Integer.valueOf(1536));
			}

		});
		// First error piece: whatever errors the class-name lookup reports are passed on
		// unchanged.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(31), Integer.valueOf(2), Integer.valueOf(31), Integer.valueOf(37), Integer.valueOf(1540), Integer.valueOf(1575));
			}

		});
		// Second error piece: when the name resolves to something that is not a class, one error
		// at the class-name child, for a name "Foo" reading "Foo is not a type class."; an
		// unresolved name adds nothing here and leaves the report to the lookup errors.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !((Boolean)context.localDecorated(Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue() ? new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(3), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType), new StringCatter(" is not a type class.")}, null);
					}
					}));
				}
				}), ConsCell.nil) : ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(32), Integer.valueOf(2), Integer.valueOf(34), Integer.valueOf(65), Integer.valueOf(1578), Integer.valueOf(1708));
			}

		});
		// Third error piece: counts the instances getInstanceDcl finds for fName and the instance
		// type in this declaration's environment and reports when there are more than one. Two
		// matches for class Eq and type Integer give "Overlapping instances exist for Eq Integer"
		// at the class name, zero or one match gives nothing, and an instance type that is already
		// an error is skipped without counting.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return !((Boolean)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type)).booleanValue() && ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return PgetInstanceDcl.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
				}
				})}, null)).intValue() > 1 ? new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(3), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Overlapping instances exist for "), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" "), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
							}
							})}, null);
						}
						})}, null);
					}
					}));
				}
				}), ConsCell.nil) : ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(38), Integer.valueOf(12), Integer.valueOf(1711), Integer.valueOf(1922));
			}

		});
		// A superclass context with no instance in scope for the instance type is an error at the class name.
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// This piece is added without a null check; it relies on the errors slot having
				// been created by the check just above.
				ConsCell errs = ConsCell.nil;
				// Walks the folded superContexts while the current node is a cons cell, stepping
				// to its tail child; any other node ends the loop, so an empty fold adds no
				// errors.
				for (DecoratedNode cs = context.localDecorated(Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl); cs.getNode() instanceof silver.compiler.definition.env.PconsContext; cs = cs.childDecorated(silver.compiler.definition.env.PconsContext.i_t)) {
					// Each head context is decorated with the body's environment, the class name's
					// location and a source text such as "the superclasses of Ord", built from the
					// class name's unparse; its contextErrors are appended in list order.
					final DecoratedNode c = ((Decorable) cs.getNode().getChild(silver.compiler.definition.env.PconsContext.i_h)).decorate(context, Util.populateInh(silver.compiler.definition.type.NContext.num_inh_attrs, new int[] {
						silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_Context,
						silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_contextLoc__ON__silver_compiler_definition_type_Context,
						silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_contextSource__ON__silver_compiler_definition_type_Context
					}, new Lazy[] {
						(final DecoratedNode ctx) -> ctx.childDecorated(6).inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody),
						(final DecoratedNode ctx) -> ctx.childDecorated(3).synthesized(Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType),
						(final DecoratedNode ctx) -> new StringCatter("the superclasses of " + ctx.childDecorated(3).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType))
					}), (Lazy) null);
					errs = common.AppendCell.append(errs, c.synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_contextErrors__ON__silver_compiler_definition_type_Context));
				}
				return errs;
			}
			// Reports the same location as the superContexts equation.
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(114), Integer.valueOf(584), Integer.valueOf(735));
			}

		});
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		// Orphaned instance warnings; a skolem instance type is reported as an orphaned default instance.
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<>(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() {
					// matchExpr holds the instance typerep; it is decorated with no inherited
					// attributes for the match below, where a skolem type takes the
					// default-instance branch and anything else falls through to matchFail.
					final Thunk<NType> matchExpr = new Thunk<>(new Thunk.Evaluable<NType>() { @Override public final NType eval() {
						return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
					}
					});
					return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() {
						// matchFail is the general orphan test: it warns when the class name
						// resolved and isExportedBy does not hold for the current grammar against
						// a list made of the class's source grammar followed by the source grammar
						// of each type declaration getTypeDcl finds for the instance type's
						// typeName. For an instance in grammar G of a class from A on a type from
						// B, the list is [A, B].
						final Thunk<ConsCell> matchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() {
							return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() {
								new Thunk<>(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() {
									return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:InstanceDcl.sv:40:4\n")));
								}
								});
								return ((Boolean)new Thunk<>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
									final Thunk<NType> instType = new Thunk<>(new Thunk.Evaluable<NType>() { @Override public final NType eval() {
										return (NType)matchExpr.eval();
									}
									});
									// The && short-circuits, so the class's source grammar is read
									// only after the lookup reports found.
									return (Boolean)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup) && !PisExportedBy.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
										return ((AsourceGrammar)Util.<AsourceGrammar>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl)))).getAnno_silver_compiler_definition_env_sourceGrammar();
									}
									}), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
										// Maps each type declaration found by name to its source
										// grammar with a one-argument lambda, producing the tail
										// of the grammar list.
										return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<StringCatter>() {
											@Override
											public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
												return ((AsourceGrammar)Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_env_sourceGrammar();
											}
											@Override
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo")), new BaseTypeRep("String"));
											}
											@Override
											public final String toString() {
												return "lambda at silver:compiler:definition:core:InstanceDcl.sv:48:35";
											}
										}, new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
											return PgetTypeDcl.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
												return ((Decorable)instType.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
											}
											}), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
										}
										})}, null);
									}
									})), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
								}
								}).eval()).booleanValue() ? (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() {
									final Thunk<NType> errType = new Thunk<>(new Thunk.Evaluable<NType>() { @Override public final NType eval() {
										return (NType)matchExpr.eval();
									}
									});
									// The warning is reported at the whole declaration rather than
									// at the class name, with fName and the pretty-printed
									// instance type after "Orphaned instance declaration for ".
									return new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
										return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
											return new StringCatter(new StringCatter("Orphaned instance declaration for "), new StringCatter(((StringCatter)context.localAsIs(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl)), new StringCatter(new StringCatter(" "), PprettyType.invoke(new OriginContext(context.getNode(), null), errType))));
										}
										}));
									}
									}), ConsCell.nil);
								}
								}).eval() : ConsCell.nil;
							}
							}).eval();
						}
						});
						// Matches the decorated type: a skolem node is handled at once; otherwise,
						// if the node forwards, the loop retries on its forward, and a node
						// without a forward ends in matchFail.
						return new PatternLazy<DecoratedNode, ConsCell>() {
							@Override
							public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								while (true) {
									final DecoratedNode scrutinee = scrutineeIter;
									final Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PskolemType) {
										new Thunk<>(new Thunk.Evaluable<NTyVar>() { @Override public final NTyVar eval() {
											return (NTyVar)scrutinee.childAsIs(0);
										}
										});
										return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() {
											final Thunk<ConsCell> matchFail2 = new Thunk<>(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() {
												return (ConsCell)matchFail.eval();
											}
											});
											// For a skolem type only the class's own source
											// grammar is checked; if that gives no warning,
											// matchFail2 hands over to the general test, so a
											// skolem instance can still be warned through it.
											return ((Boolean)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !PisExportedBy.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
												return ((AsourceGrammar)Util.<AsourceGrammar>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl)))).getAnno_silver_compiler_definition_env_sourceGrammar();
											}
											}), ConsCell.nil), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl)).booleanValue() ? new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
												return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
													return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Orphaned default instance declaration for "), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl)}, null);
												}
												}));
											}
											}), ConsCell.nil) : matchFail2.eval();
										}
										}).eval();
									}
									// A non-skolem node with no forward goes to the general test,
									// so every non-skolem instance type ends in matchFail.
									if (!scrutineeIter.getNode().hasForward()) {
										return (ConsCell)matchFail.eval();
									}
									scrutineeIter = scrutineeIter.forward();
								}
							}
						}.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
					}
					}).eval();
				}
				}).eval();
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(8), Integer.valueOf(1925), Integer.valueOf(2651));
			}

		});
		// The constraint list is told its position is an instance context for fName and the
		// instance typerep, together with boundVars and the grammar name.
		childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PinstancePos(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PinstContext(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceDcl), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(107), Integer.valueOf(2657), Integer.valueOf(2762));
			}

		};
		((CollectionAttribute)localAttributes[Init.silver_compiler_definition_core_headPreDefs__ON__silver_compiler_definition_core_instanceDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(20), Integer.valueOf(2819), Integer.valueOf(2837));
			}

		});
		((CollectionAttribute)localAttributes[Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_instanceDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_ConstraintList);
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(22), Integer.valueOf(2891), Integer.valueOf(2911));
			}

		});
		((CollectionAttribute)localAttributes[Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_instanceDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Adds a one-element list holding the current-instance definition, built lazily
				// from the grammar name, class-name location, fName and instance typerep.
				return new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return PcurrentInstDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
				}
				}), ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(61), Integer.valueOf(2), Integer.valueOf(61), Integer.valueOf(79), Integer.valueOf(2914), Integer.valueOf(2991));
			}

		});
		// The constraint list's environment is a new scope of headPreDefs over the declaration's
		// own environment.
		childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PnewScopeEnv(false, context.localAsIsLazy(Init.silver_compiler_definition_core_headPreDefs__ON__silver_compiler_definition_core_instanceDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(63), Integer.valueOf(45), Integer.valueOf(2997), Integer.valueOf(3040));
			}

		};
		// The class name is resolved in the constraint list's environment, read from that child's
		// inherited env rather than building another scope.
		childInheritedAttributes[3][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(64), Integer.valueOf(2), Integer.valueOf(64), Integer.valueOf(18), Integer.valueOf(3043), Integer.valueOf(3059));
			}

		};
		// The type is resolved in that same environment, so its names see headPreDefs exactly as
		// the constraints and class name do.
		childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(65), Integer.valueOf(2), Integer.valueOf(65), Integer.valueOf(18), Integer.valueOf(3062), Integer.valueOf(3078));
			}

		};
		// Body environment, innermost first: the constraint list's occurs definitions, then
		// headDefs, then the constraint list's environment; the outer environment is wrapped in a
		// thunk so it is read only on demand.
		childInheritedAttributes[6][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PoccursEnv(false, context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_ConstraintList), new PnewScopeEnv(false, context.localAsIsLazy(Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_instanceDcl), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return context.childDecorated(1).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
				}
				})));
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(67), Integer.valueOf(2), Integer.valueOf(67), Integer.valueOf(69), Integer.valueOf(3084), Integer.valueOf(3151));
			}

		};
		// className takes the same fullName of the lookup that fName holds.
		childInheritedAttributes[6][Init.silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(68), Integer.valueOf(2), Integer.valueOf(68), Integer.valueOf(42), Integer.valueOf(3154), Integer.valueOf(3194));
			}

		};
		// The body checks its members against the instance typerep taken from the type child.
		childInheritedAttributes[6][Init.silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(69), Integer.valueOf(2), Integer.valueOf(69), Integer.valueOf(33), Integer.valueOf(3197), Integer.valueOf(3228));
			}

		};
		// The body expects the class's members when the class was found and an empty list
		// otherwise, so an unresolved class expects no members.
		childInheritedAttributes[6][Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() ? context.localDecorated(Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo) : ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(70), Integer.valueOf(2), Integer.valueOf(70), Integer.valueOf(83), Integer.valueOf(3232), Integer.valueOf(3313));
			}

		};
		// Frame contexts are the superclass contexts first, then the constraint list's own
		// contexts, joined with list append; superclass [Eq a] and constraints [Show a] give [Eq
		// a, Show a].
		childInheritedAttributes[6][Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return context.localDecorated(Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts);
				}
				}), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList)}, null);
			}
			@Override
			public final NLocation getSourceLocation() {

				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(71), Integer.valueOf(2), Integer.valueOf(71), Integer.valueOf(61), Integer.valueOf(3316), Integer.valueOf(3375));
			}

		};
	}

	/**
	 * Runtime description of this production used for reflection: reify checks an AST's shape
	 * before building a node, constructDirect builds from a plain array, and the getters expose
	 * the static tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PinstanceDcl> {

		/**
		 * Checks in order that the requested result type unifies with AGDcl, that there are
		 * exactly 8 child ASTs and that no annotation names were given, then reifies each child
		 * with its expected type from index 0 to 7. The first failing child stops the rest and is
		 * wrapped in ChildReifyTraceException with the production name, child name, child count 8
		 * and index. The new node's origin records the original AST and rules with
		 * SET_FROM_REIFICATION_OIT.
		 */
		@Override
		public PinstanceDcl reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but " + "found " + givenType.toString() + " production silver:compiler:definition:core:instanceDcl AST.");
			}
			if (!(childASTs.length == 8)) {
				throw new SilverError("Production silver:compiler:definition:core:instanceDcl expected 8 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any annotation name makes the comparison fail.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:instanceDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object kwd = null;
			try {
				kwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Instance_kwd"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "_G_7", 8, 0, e);
			}
			Object cl = null;
			try {
				cl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "cl", 8, 1, e);
			}
			Object ctxArrow = null;
			try {
				ctxArrow = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "_G_5", 8, 2, e);
			}
			Object id = null;
			try {
				id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "id", 8, 3, e);
			}
			Object ty = null;
			try {
				ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "ty", 8, 4, e);
			}
			Object lcurly = null;
			try {
				lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "_G_2", 8, 5, e);
			}
			Object body = null;
			try {
				body = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:InstanceBody"), childASTs[6]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "body", 8, 6, e);
			}
			Object rcurly = null;
			try {
				rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[7]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "_G_0", 8, 7, e);
			}

			return new PinstanceDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), kwd, cl, ctxArrow, id, ty, lcurly, body, rcurly);
		}

		/**
		 * Reads the eight children in positional order and ignores annos; entries past index 7 are
		 * ignored, fewer than eight throw ArrayIndexOutOfBoundsException, and the node gets a null
		 * origin and is not unique.
		 */
		@Override
		public PinstanceDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object kwd = children[counter++];
			final Object cl = children[counter++];
			final Object ctxArrow = children[counter++];
			final Object id = children[counter++];
			final Object ty = children[counter++];
			final Object lcurly = children[counter++];
			final Object body = children[counter++];
			final Object rcurly = children[counter++];
			counter = 0;
			return new PinstanceDcl(kwd, cl, ctxArrow, id, ty, lcurly, body, rcurly);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:instanceDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		/**
		 * Signature of the production: AGDcl built from the eight child types in child order.
		 */
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Instance_kwd silver:compiler:definition:type:syntax:ConstraintList silver:compiler:definition:core:CtxArrow_t silver:compiler:definition:core:QNameType silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:InstanceBody silver:compiler:definition:core:RCurly_t)";
		}

		@Override
		public int getChildCount() {
			return 8;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Returns occurs_inh, which is not declared in this class.
		 */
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

	/**
	 * Shared instance; getProdleton returns this same object for every node of the production.
	 */
	public static final RTTIManager.Prodleton<PinstanceDcl> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PinstanceDcl> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Shared factory through which callers construct this production from a child array.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		public Factory() {}

		/**
		 * Takes the origin from makeNewConstructionOrigin(true) on the caller's context, never
		 * marks the node unique and ignores annotations; the children array must hold at least
		 * eight entries in child order.
		 */
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PinstanceDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		/**
		 * Curried function type: an eight-argument function constructor applied to each child type
		 * in order, with AGDcl as the result.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Instance_kwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList")), new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t")), new BaseTypeRep("silver:compiler:definition:core:QNameType")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:InstanceBody")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:instanceDcl";
		}	
	}

}
