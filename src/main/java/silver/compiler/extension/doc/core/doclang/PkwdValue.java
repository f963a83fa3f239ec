/*
 * Models a configuration value written as a keyword token, as a tree node with one child that
 * holds that token. initProductionAttributeDefinitions fills static equation tables shared by all
 * instances. asBool becomes a just of whether the lexeme is on, true or yes, while asString and
 * asInteger become nothing. Nodes are built by the constructors, by Factory.invoke, or by
 * Prodleton.reify and constructDirect. updateAnnos, duplicate and updateOriginInfo build new nodes
 * around the same child reference. The child may start unevaluated and is forced and cached on
 * first access through getChild_v.
 */
package silver.compiler.extension.doc.core.doclang;

import common.ConsCell;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PkwdValue extends silver.compiler.extension.doc.core.doclang.NConfigValue {

	/**
	 * Index of the single child, matching case 0 in the child switch methods below.
	 */
	public static final int i_v = 0;
	public static final String[] childNames = { "v" };
	public static final String[] childTypes = { null };

	/* Occurs */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_kwdValue;
	/**
	 * Local attribute names, indexed by the local key that also indexes the local tables below;
	 * sized from the count held in Init.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/* Attributes */
	// Synthesized
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	// Inherited
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	/**
	 * localDecorable, localAttributes, localDecSites and localInheritedAttributes are parallel
	 * tables, all sized by num_local_attrs and read by key in the getters further down.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	// Forward
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	/**
	 * Read by getLocalIsForward with the same local key.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/* Types */
	public static final int[] childInhContextTypeVars = { -1 };
	/**
	 * One entry per local attribute, parallel to childInhContextTypeVars for the child.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the raw, possibly lazy, child or, after getChild_v runs, the evaluated token,
	 * since that method writes its result back here.
	 */
	private Object child_v;

	/**
	 * isUnique goes to the superclass; updateAnnos asserts it is false before copying.
	 */
	public PkwdValue(final NOriginInfo origin, final boolean isUnique, final Object c_v) {
		super(origin, isUnique);
		this.child_v = c_v;
	}
	/**
	 * The shorter constructors default the origin to null and isUnique to false.
	 */
	public PkwdValue(final NOriginInfo origin, final Object c_v) { this(origin, false, c_v); }
	public PkwdValue(final boolean isUnique, final Object c_v) { this(null, isUnique, c_v); }
	public PkwdValue(final Object c_v) { this(null, c_v); }

	// Demands the child once and caches the evaluated value
	public final silver.compiler.extension.doc.core.doclang.TConfigValueKeyword_t getChild_v() {
		// demand forces the stored value; casting to TConfigValueKeyword_t fails if the child is
		// not a keyword token.
		silver.compiler.extension.doc.core.doclang.TConfigValueKeyword_t result = (silver.compiler.extension.doc.core.doclang.TConfigValueKeyword_t) common.Util.demand(child_v);
		// Writing the result back means later calls, and getChildLazy, see the evaluated token
		// instead of forcing it again.
		child_v = result;
		return result;
	}

	/**
	 * The production has no annotations, so a null array returns this node unchanged and any other
	 * array must be empty. In that case a new non-unique node is built with the same origin and
	 * child.
	 */
	@Override public final PkwdValue updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PkwdValue(origin, child_v);
	}

	@Override public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "v";
			default: return null;
		}
	}
	/**
	 * The keyword child is a terminal, and both branches report it as not decorable.
	 */
	@Override public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			default: return false;
		}
	}

	/**
	 * Unlike getChildLazy, this forces and caches the child through getChild_v.
	 */
	@Override public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_v();
			default: return null;
		}
	}
	@Override public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_v;
			default: return null;
		}
	}
	/**
	 * The child has no decoration site, so every index yields null.
	 */
	@Override public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override public final int getNumberOfChildren() { return 1; }

	@Override public common.Lazy getSynthesized(final int index) { return PkwdValue.synthesizedAttributes[index]; }
	@Override public common.Lazy[] getLocalInheritedAttributes(final int key) { return PkwdValue.localInheritedAttributes[key]; }
	@Override public common.Lazy[] getChildInheritedAttributes(final int key) { return PkwdValue.childInheritedAttributes[key]; }

	/**
	 * Undecorating a node of this production returns the node itself.
	 */
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
	// No forward
	@Override public boolean hasForward() { return false; }
	// Forward accessor
	@Override public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:doclang:kwdValue erroneously claimed to forward"); }
	/**
	 * Forward inherited attribute table, kept even though hasForward returns false.
	 */
	@Override public common.Lazy[] getForwardInheritedAttributes() { return PkwdValue.forwardInheritedAttributes; }
	@Override public boolean getLocalIsForward(final int key) { return PkwdValue.localIsForward[key]; }
	@Override public boolean isLocalDecorable(final int key) { return PkwdValue.localDecorable[key]; }
	@Override public common.Lazy getLocal(final int key) { return PkwdValue.localAttributes[key]; }
	@Override public common.Lazy getLocalDecSite(final int key) { return PkwdValue.localDecSites[key]; }
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override public String getName() { return "silver:compiler:extension:doc:core:doclang:kwdValue"; }

	/**
	 * With a redex, the new origin records both this node and the redex via
	 * PoriginAndRedexOriginInfo; without one it records only this node. Both pass notes and
	 * SET_AT_NEW_OIT, and keep isUnique and the child reference.
	 */
	@Override
	public silver.compiler.extension.doc.core.doclang.NConfigValue duplicate(final common.Node redex, final common.ConsCell notes) {
		NOriginInfo oi;
		if(redex != null) oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else              oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PkwdValue(oi, this.isUnique, child_v);
	}
	/**
	 * Same child and uniqueness, with only the origin replaced by the given one.
	 */
	@Override
	public silver.compiler.extension.doc.core.doclang.NConfigValue updateOriginInfo(final NOriginInfo oi) {
		return new PkwdValue(oi, this.isUnique, child_v);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue");
	}

	/*
	 * Synthesized attribute equations for this production
	 */
	static void initProductionAttributeDefinitions() {
		// asBool compares the child's lexeme with "on", then "true", then "yes", short-circuiting
		// on the first match. For example, "yes" fails the first two tests and gives just(true),
		// while "off" gives just(false). The comparison sits in a Thunk, so it runs only when the
		// just's contents are demanded. It reads the child through context.childAsIs(0).
		PkwdValue.synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = new common.Lazy() {
			@Override public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.core.Pjust(false, new common.Thunk(new common.Thunk.Evaluable() {
					@Override public final Object eval() {
						return (((silver.compiler.extension.doc.core.doclang.TConfigValueKeyword_t)context.childAsIs(0)).lexeme.toString().equals(new common.StringCatter("on").toString()) || (((silver.compiler.extension.doc.core.doclang.TConfigValueKeyword_t)context.childAsIs(0)).lexeme.toString().equals(new common.StringCatter("true").toString()) || ((silver.compiler.extension.doc.core.doclang.TConfigValueKeyword_t)context.childAsIs(0)).lexeme.toString().equals(new common.StringCatter("yes").toString())))
						;
					}
				}))
				;
			}
			// Points at the grammar source span of the asBool equation, for error reporting.
			@Override public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"),
						337, 4, 337, 77, 13623, 13696);
			}
		};
		// A keyword value never yields a string, so asString is always nothing.
		PkwdValue.synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_asString__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = new common.Lazy() {
			@Override public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.core.Pnothing.singleton
				;
			}
			@Override public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"),
						338, 4, 338, 29, 13701, 13726);
			}
		};
		// A keyword value never yields an integer, so asInteger is always nothing.
		PkwdValue.synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_asInteger__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = new common.Lazy() {
			@Override public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.core.Pnothing.singleton
				;
			}
			@Override public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"),
						339, 4, 339, 30, 13731, 13757);
			}
		};
	}
	/**
	 * Single runtime type information object for this production, returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PkwdValue> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PkwdValue> {
		public Prodleton() { }
		/**
		 * reify runs its checks in order: the result type must unify with ConfigValue, there must
		 * be exactly one child AST, and there must be no annotation names. It then rebuilds the
		 * child as a ConfigValueKeyword_t and gives the node an origin marked
		 * SET_FROM_REIFICATION_OIT.
		 */
		@Override
		public PkwdValue reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType;
			givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue");
			// A failed unification means the AST names this production but the caller expects
			// another type.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:kwdValue AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:kwdValue expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames;
			expectedAnnotationNames = new String[]{};
			// Compared against an empty array, so any annotation name fails. For example, one name
			// reports "no" expected annotations and lists the name found.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:kwdValue expected " +
					common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_v = null;
			// Any failure rebuilding the child is rethrown as a ChildReifyTraceException naming
			// child v, at index 0 of 1 child.
			try {
				c_v = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValueKeyword_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:kwdValue", "v", 1, 0, e);
			}
			return new PkwdValue(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_v);
		}
		@Override
		public PkwdValue constructDirect(final Object[] children, final Object[] annos) {
			// Takes the only child at index 0; annos is never read, and the node gets no origin
			// and is not unique.
			int counter = 0;
			Object c_v = children[counter];
			counter++;
			counter = 0;
			return new PkwdValue(c_v);
		}
		@Override public String getName() { return "silver:compiler:extension:doc:core:doclang:kwdValue"; }
		/**
		 * Links this production to the ConfigValue nonterminal it builds.
		 */
		@Override public common.RTTIManager.Nonterminalton<NConfigValue> getNonterminalton() { return NConfigValue.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:extension:doc:core:doclang:ConfigValue ::= silver:compiler:extension:doc:core:doclang:ConfigValueKeyword_t)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PkwdValue.occurs_inh; }
		@Override public String[] getChildNames() { return PkwdValue.childNames; }
		@Override public String[] getChildTypes() { return PkwdValue.childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return PkwdValue.childInheritedAttributes; }
	}
	@Override public common.RTTIManager.Prodleton<PkwdValue> getProdleton() { return prodleton; }

	/**
	 * Shared factory used to construct this production from an argument array.
	 */
	public static final common.NodeFactory<NConfigValue> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NConfigValue> {
		public Factory() { }
		@Override
		public final NConfigValue invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, the node is never unique, and the
			// annotations array is ignored.
			return new PkwdValue(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Encodes the production's type as a one-parameter function from ConfigValueKeyword_t
			// to ConfigValue.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValueKeyword_t")), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:doclang:kwdValue";
		}
	}

}
