/*
 * Defines one syntax-tree production with six children (a keyword token, a name, a type
 * expression, an opening brace token, an instance body and a closing brace token) whose meaning
 * comes from forwarding to a PinstanceDcl built with an empty constraint list and a synthesized
 * "=>" token. Children are stored as values or thunks and are forced on first access by the
 * getChild_ accessors, which write the forced value back. Static tables shared by every instance
 * hold attribute equations indexed by child, local or attribute number.
 * initProductionAttributeDefinitions fills the unparse slot, so it must run before unparse is
 * demanded. Factory and Prodleton build instances from child arrays or reified ASTs.
 */
package silver.compiler.definition.core;

import common.FunctionTypeRep;

import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PnilConstraint;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PinstanceDclNoCL extends NAGDcl {

	/**
	 * Child indices used by getChild, getNameOfChild, isChildDecorable and the inherited-attribute
	 * table; they follow constructor argument order, so 0 is the keyword and 5 the closing brace.
	 */
	public static final int i__G_5 = 0;
	public static final int i_id = 1;
	public static final int i_ty = 2;
	public static final int i__G_2 = 3;
	public static final int i_body = 4;
	public static final int i__G_0 = 5;
	public static final String[] childNames = new String[] { "_G_5", "id", "ty", "_G_2", "body", "_G_0" };

	/**
	 * Null entries mark the three token children, which have no nonterminal type and receive no
	 * inherited attributes.
	 */
	public static final String[] childTypes = new String[] { null, "silver:compiler:definition:core:QNameType", "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:InstanceBody", null };

	/**
	 * Every per-local table below is sized by this count, so a local's key must lie in
	 * 0..num_local_attrs-1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_instanceDclNoCL;

	public static final String[] occurs_local = new String [num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, but only rows 1, 2 and 4 are allocated in the static block; rows for the
	 * token children stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	@SuppressWarnings("unchecked")
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Every entry is -1, meaning no child's inherited attributes depend on a context type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars =
		new int[] {
			-1, //_G_5
			-1, //id
			-1, //ty
			-1, //_G_2
			-1, //body
			-1, //_G_0
		};

	public static final int[] localInhContextTypeVars =
		new int[num_local_attrs];

	static {
		// Each row is sized by that child nonterminal's inherited-attribute count so equations can
		// be stored by attribute index.
		childInheritedAttributes[1] = new common.Lazy[NQNameType.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[4] = new common.Lazy[NInstanceBody.num_inh_attrs];
	}

	/**
	 * Each field holds either a thunk or an already forced child; after a getter runs, the field
	 * holds the forced value.
	 */
	private Object child_kwd;
	private Object child_id;
	private Object child_ty;
	private Object child_lbrace;
	private Object child_body;
	private Object child_rbrace;

	/**
	 * Full constructor; the other three delegate to it, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public PinstanceDclNoCL(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kwd, final Object c_id, final Object c_ty, final Object c_lbrace, final Object c_body, final Object c_rbrace) {
		super(origin, isUniqueInvocation);

		this.child_kwd = c_kwd;
		this.child_id = c_id;
		this.child_ty = c_ty;
		this.child_lbrace = c_lbrace;
		this.child_body = c_body;
		this.child_rbrace = c_rbrace;
	}
	public PinstanceDclNoCL(final NOriginInfo origin,  final Object c_kwd, final Object c_id, final Object c_ty, final Object c_lbrace, final Object c_body, final Object c_rbrace) {
		this(origin, false, c_kwd, c_id, c_ty, c_lbrace, c_body, c_rbrace);
	}
	public PinstanceDclNoCL(final boolean isUniqueInvocation, final Object c_kwd, final Object c_id, final Object c_ty, final Object c_lbrace, final Object c_body, final Object c_rbrace) {
		this(null, isUniqueInvocation, c_kwd, c_id, c_ty, c_lbrace, c_body, c_rbrace);
	}
	public PinstanceDclNoCL(final Object c_kwd, final Object c_id, final Object c_ty, final Object c_lbrace, final Object c_body, final Object c_rbrace) {
		this(null, c_kwd, c_id, c_ty, c_lbrace, c_body, c_rbrace);
	}

	/**
	 * Forces the keyword child and caches it in the field; the cast throws ClassCastException if
	 * the stored value has another type.
	 */
	public final TInstance_kwd getChild__G_5() {
		final TInstance_kwd result = (TInstance_kwd) common.Util.demand(this.child_kwd);
		this.child_kwd = result;
		return result;
	}

	public final NQNameType getChild_id() {
		final NQNameType result = (NQNameType) common.Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}

	public final NTypeExpr getChild_ty() {
		final NTypeExpr result = (NTypeExpr) common.Util.demand(this.child_ty);
		this.child_ty = result;
		return result;
	}

	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t) common.Util.demand(this.child_lbrace);
		this.child_lbrace = result;
		return result;
	}

	public final NInstanceBody getChild_body() {
		final NInstanceBody result = (NInstanceBody) common.Util.demand(this.child_body);
		this.child_body = result;
		return result;
	}

	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) common.Util.demand(this.child_rbrace);
		this.child_rbrace = result;
		return result;
	}

	/**
	 * This production has no annotations, so a non-null array must be empty. Null returns this
	 * node unchanged; otherwise a copy with the same origin and children is built through the
	 * constructor that sets isUniqueInvocation to false. The first assert requires the node not to
	 * be unique.
	 */
	public final PinstanceDclNoCL updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) {
			return this;
		}

		assert(annos.length == 0);

		return new PinstanceDclNoCL(this.origin, this.child_kwd, this.child_id, this.child_ty, this.child_lbrace, this.child_body, this.child_rbrace);
	}

	public final String getNameOfChild(final int index) {
		switch (index) {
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
	 * Only the three nonterminal children (id, ty, body) can be decorated; the tokens and any
	 * out-of-range index give false.
	 */
	public final boolean isChildDecorable(final int index) {
		switch (index) {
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
	 * Forces the chosen child through its getter, so the field is updated as a side effect; an
	 * unknown index gives null.
	 */
	public final Object getChild(final int index) {
		switch (index) {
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
	 * Returns the field as stored without forcing, so the result may still be a thunk.
	 */
	public final Object getChildLazy(final int index) {
		switch (index) {
		case i__G_5: return this.child_kwd;
		case i_id: return this.child_id;
		case i_ty: return this.child_ty;
		case i__G_2: return this.child_lbrace;
		case i_body: return this.child_body;
		case i__G_0: return this.child_rbrace;
		default: return null;
		}
	}

	/**
	 * Decoration sites for id, ty and body point to the forward's children 3, 4 and 6. Those are
	 * their positions in the PinstanceDcl built by evalForward, where a constraint list and an
	 * arrow token are inserted after the keyword: id moves from 1 to 3, ty from 2 to 4 and body
	 * from 4 to 6. Token children and unknown indices get null.
	 */
	public final common.Lazy getChildDecSite(final int index) {
		switch (index) {
		case 1: return new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				return context.forward().childDecorated(3); /* id */
			}
		};
		case 2: return new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				return context.forward().childDecorated(4); /* ty */
			}
		};
		case 4: return new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				return context.forward().childDecorated(6); /* body */
			}
		};
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Reads the static slot shared by every instance; the result is null when no equation is
	 * registered for that index.
	 */
	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node from the undecorated forms of the three decorable children, while the
	 * token children are reused as stored.
	 */
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PinstanceDclNoCL(this.origin, this.child_kwd, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.child_lbrace, context.childUndecoratedLazy(4), this.child_rbrace);
	}

	/**
	 * Always true, so attributes without an equation here are taken from the tree built by
	 * evalForward.
	 */
	public final boolean hasForward() {
		return true;
	}

	/**
	 * Builds an eight-child PinstanceDcl: the keyword as is, an empty constraint list, a "=>"
	 * token, the three decorated children wrapped in DecorationSiteWrapper, and the two braces as
	 * is. The arrow token's location is fromMaybe(bogusLoc,
	 * getParsedOriginLocation(ambientOrigin)), so it falls back to the bogus location when no
	 * parsed origin location exists. The arrow and wrapped children are thunks, so nothing is
	 * built until the forward demands it.
	 */
	public final common.Node evalForward(final common.DecoratedNode context) {
		final common.Node result =
			(common.Node)
			(new PinstanceDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true
			,context.childAsIsLazy(0)
			,new PnilConstraint(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)
			,new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TCtxArrow_t(new common.StringCatter("=>"), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object >(new common.Thunk.Evaluable<Object>(){ public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<Object >(new common.Thunk.Evaluable<Object>(){ public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }))));} })
			,new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new NQNameType.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (common.DecoratedNode)(context.childDecorated(1)));} })
			,new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (common.DecoratedNode)(context.childDecorated(2)));} })
			,context.childAsIsLazy(3)
			,new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new NInstanceBody.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (common.DecoratedNode)(context.childDecorated(4)));} })
			,context.childAsIsLazy(5)
			));
			// Marks the new tree as the forward of this node, passing the given string as a label.
			return result.duplicateForForwarding(context.getNode(), "InstanceDcl.sv:81:14");
	}

	/**
	 * Shared static table; slots without an equation hold null.
	 */
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public final String getName() {
		return "silver:compiler:definition:core:instanceDclNoCL";
	}

	/**
	 * Records this node as origin, with the redex when one is given. It duplicates the three
	 * nonterminal children, forcing them first, and shares the token children unchanged. The
	 * isUnique flag is carried over.
	 */
	public final NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			 oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			 oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PinstanceDclNoCL(oi, this.isUnique,
						this.child_kwd,
						this.getChild_id().duplicate(null, notes),
						this.getChild_ty().duplicate(null, notes),
						this.child_lbrace,
						this.getChild_body().duplicate(null, notes),
						this.child_rbrace
						);
	}

	/**
	 * Swaps only the origin info; children are passed as stored, so thunks stay unforced and the
	 * isUnique flag is kept.
	 */
	public final NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PinstanceDclNoCL(oi, this.isUnique,
						this.child_kwd,
						this.child_id,
						this.child_ty,
						this.child_lbrace,
						this.child_body,
						this.child_rbrace
						);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Fills the single synthesized equation. Unparse concatenates "instance ", id's unparse, " ",
	 * ty's unparse, "\n{\n", body's unparse and "\n}". For example, id "Eq", ty "Integer" and an
	 * empty body give "instance Eq Integer\n{\n\n}". The brace text is written literally and is
	 * not read from the token children.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("instance "), new common.StringCatter((common.StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), new common.StringCatter(new common.StringCatter(" "), new common.StringCatter((common.StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new common.StringCatter(new common.StringCatter("\n{\n"), new common.StringCatter((common.StringCatter)context.childDecorated(4).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody), new common.StringCatter("\n}")))))));}
			public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), (Integer)79, (Integer)2, (Integer)79, (Integer)79, (Integer)3563, (Integer)3640);}
		};
	}

	/**
	 * Shared factory that builds this production from positional child arrays.
	 */
	public static final common.NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NAGDcl> {
		public Factory() { super(); }
		/**
		 * Takes children by position from 0 to 5 and ignores annotations; the origin comes from
		 * the caller's context, and the node is never unique.
		 */
		public final PinstanceDclNoCL invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PinstanceDclNoCL(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		public final common.AppTypeRep getType() {
			// Curried type: a six-argument function applied in turn to the keyword, name, type
			// expression, brace, body and brace types, with result AGDcl.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new FunctionTypeRep(6, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Instance_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:QNameType")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:InstanceBody")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:instanceDclNoCL";
		}
	}

	public common.RTTIManager.Prodleton<PinstanceDclNoCL> getProdleton() { return prodleton; }
	/**
	 * Single shared runtime type descriptor for this production, returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PinstanceDclNoCL> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PinstanceDclNoCL> {
		/**
		 * Rejects the AST unless the requested type unifies with AGDcl, there are exactly six
		 * children and there are no annotation names. It then reifies the children in order
		 * against their declared types. The first failing child is wrapped in
		 * ChildReifyTraceException with its name and index, and the remaining children are not
		 * reified. The result's origin records the AST and rules as coming from reification.
		 */
		public PinstanceDclNoCL reify(final NAST origAST, final common.ConsCell rules,  final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:instanceDclNoCL AST.");
			if (childASTs.length != 6) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:instanceDclNoCL expected " + Integer.toString(6) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:instanceDclNoCL expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_kwd = null;
			Object c_id = null;
			Object c_ty = null;
			Object c_lbrace = null;
			Object c_body = null;
			Object c_rbrace = null;
			try {
				c_kwd = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Instance_kwd"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:instanceDclNoCL", "_G_5", 6, 0, e);
			}
			try {
				c_id = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:instanceDclNoCL", "id", 6, 1, e);
			}
			try {
				c_ty = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:instanceDclNoCL", "ty", 6, 2, e);
			}
			try {
				c_lbrace = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:instanceDclNoCL", "_G_2", 6, 3, e);
			}
			try {
				c_body = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:InstanceBody"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:instanceDclNoCL", "body", 6, 4, e);
			}
			try {
				c_rbrace = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[5]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:instanceDclNoCL", "_G_0", 6, 5, e);
			}
			return new PinstanceDclNoCL(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwd, c_id, c_ty, c_lbrace, c_body, c_rbrace);
		}

		/**
		 * Reads the first six entries in order and ignores annos and any extra entries; fewer than
		 * six throws ArrayIndexOutOfBoundsException. The node gets a null origin and is not
		 * unique.
		 */
		public PinstanceDclNoCL constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_kwd = children[counter];
			counter++;
			final Object c_id = children[counter];
			counter++;
			final Object c_ty = children[counter];
			counter++;
			final Object c_lbrace = children[counter];
			counter++;
			final Object c_body = children[counter];
			counter++;
			final Object c_rbrace = children[counter];
			counter++;
			counter = 0;
			return new PinstanceDclNoCL(c_kwd, c_id, c_ty, c_lbrace, c_body, c_rbrace);
		}

		public String getName() {
			return "silver:compiler:definition:core:instanceDclNoCL";
		}

		public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }

		/**
		 * Same signature as Factory.getType, written as production type syntax: AGDcl on the left,
		 * the six child types on the right.
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Instance_kwd silver:compiler:definition:core:QNameType silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:InstanceBody silver:compiler:definition:core:RCurly_t)"; }

		/**
		 * Must agree with childNames, childTypes and getNumberOfChildren, which all describe six
		 * children.
		 */
		public int getChildCount() { return 6; }
		/**
		 * Zero, matching the empty annotation list checked in reify.
		 */
		public int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildNames() { return childNames; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

}
