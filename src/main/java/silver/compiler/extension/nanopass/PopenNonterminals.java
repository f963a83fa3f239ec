/*
 * Models a TransformStmt statement made of four children: an Open_t token, a Nonterminals_t token,
 * an NtNames list and a Semi_t token. Its attribute equations live in static tables shared by
 * every instance. Children are stored as passed in, and each typed getter demands its child once
 * and writes the result back into the field. initProductionAttributeDefinitions sets the
 * equations. unparse joins "open nonterminals ", the ns unparse and ";". Each of
 * openedNonterminals and errors is a collection attribute, and this production adds one piece to
 * each, both taken from ns. ns is the only decorable child, so it alone gets inherited-attribute
 * slots and feeds the equations. Prodleton rebuilds a node from an AST, and Factory builds one
 * from a positional argument array.
 */
package silver.compiler.extension.nanopass;

import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

public final class PopenNonterminals extends NTransformStmt {
	/**
	 * Each of the four child fields holds whatever the constructor received, which may still need
	 * demanding. The typed getters overwrite it with the demanded value. getChildLazy, updateAnnos
	 * and evalUndecorate pass the field on exactly as stored.
	 */
	private Object open;
	private Object nonterminals;
	private Object ns;
	private Object semi;

	/**
	 * Primary constructor. The other three delegate here, defaulting isUniqueInvocation to false
	 * and origin to null.
	 */
	public PopenNonterminals(final NOriginInfo origin, final boolean isUniqueInvocation, final Object open, final Object nonterminals, final Object ns, final Object semi) {
		super(isUniqueInvocation);

		this.open = open;
		this.nonterminals = nonterminals;
		this.ns = ns;
		this.semi = semi;

	}

	public PopenNonterminals(final NOriginInfo origin, final Object open, final Object nonterminals, final Object ns, final Object semi) {
		this(origin, false, open, nonterminals, ns, semi);
	}

	public PopenNonterminals(final boolean isUniqueInvocation, final Object open, final Object nonterminals, final Object ns, final Object semi) {
		this(null, isUniqueInvocation, open, nonterminals, ns, semi);
	}

	public PopenNonterminals(final Object open, final Object nonterminals, final Object ns, final Object semi) {
		this(null, open, nonterminals, ns, semi);
	}

	/**
	 * Demands the stored child and casts it to the expected token type. A ClassCastException here
	 * means the constructor received a child of another type in this position.
	 */
	public final TOpen_t getChild__G_3() {
		final TOpen_t result = (TOpen_t) common.Util.demand(open);
		open = result; // Update in case of multiple accesses. Safe, because there are no side effects.

		return result;
	}

	public final TNonterminals_t getChild__G_2() {
		final TNonterminals_t result = (TNonterminals_t) common.Util.demand(nonterminals);
		nonterminals = result; // Update in case of multiple accesses. Safe, because there are no side effects.

		return result;
	}

	/**
	 * Returns the undecorated NtNames. The attribute equations below reach the decorated form
	 * through context.childDecorated(i_ns) or childDecoratedSynthesizedLazy instead.
	 */
	public final NNtNames getChild_ns() {
		final NNtNames result = (NNtNames) common.Util.demand(ns);
		ns = result; // Update in case of multiple accesses. Safe, because there are no side effects.

		return result;
	}

	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) common.Util.demand(semi);
		semi = result; // Update in case of multiple accesses. Safe, because there are no side effects.

		return result;
	}

	/**
	 * The production declares no annotations. A null array returns this node unchanged, and any
	 * non-null array must be empty. The copy goes through the four-argument constructor, so it is
	 * not unique and has a null origin.
	 */
	@Override
	public final PopenNonterminals updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;

		return new PopenNonterminals(open, nonterminals, ns, semi);
	}

	/**
	 * Maps a child index from 0 to 3 (see the i_ constants) to its entry in childNames. Any other
	 * index yields null.
	 */
	@Override
	public final String getNameOfChild(final int i) {
		switch(i) {
		case i__G_3: return childNames[i__G_3];
		case i__G_2: return childNames[i__G_2];
		case i_ns: return childNames[i_ns];
		case i__G_0: return childNames[i__G_0];
		default : return null;
		}
	}

	/**
	 * Only ns (index 2) reports true. This matches childInheritedAttributes, where slot 2 is the
	 * only one given an array.
	 */
	@Override
	public final boolean isChildDecorable(final int i) {
		switch(i) {
		case i__G_3: return false;
		case i__G_2: return false;
		case i_ns: return true;
		case i__G_0: return false;
		default : return false;
		}
	}

	/**
	 * Unlike getChildLazy, this forces the child through its typed getter, so the demanded value
	 * is also cached in the field.
	 */
	@Override
	public final Object getChild(final int i) {
		switch(i) {
		case i__G_3: return getChild__G_3();
		case i__G_2: return getChild__G_2();
		case i_ns: return getChild_ns();
		case i__G_0: return getChild__G_0();
		default : return null;
		}
	}

	@Override
	public final Object getChildLazy(final int i) {
		switch(i) {
		case i__G_3: return open;
		case i__G_2: return nonterminals;
		case i_ns: return ns;
		case i__G_0: return semi;
		default : return null;
		}	

	}

	/**
	 * Every index returns null, because the switch has no case besides default.
	 */
	@Override
	public common.Lazy getChildDecSite(int i) {
		switch(i) {
		default : return null;
		}
	}

	/**
	 * Must agree with the four i_ constants, childNames, childTypes, childInhContextTypeVars and
	 * the four-child check in reify.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Looks up the static per-production table, so every instance shares the equations set by
	 * initProductionAttributeDefinitions. An index outside num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Builds an undecorated copy. The token children are reused as stored, but ns is taken lazily
	 * from the decorated context rather than from the field.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PopenNonterminals(
				open,
				nonterminals,
				context.childUndecoratedLazy(i_ns),
				semi);
	}

	/**
	 * hasForward returns false, so nothing should call evalForward. If something does, it throws
	 * an internal error that names the production.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:nanopass:openNonterminals erroneously claimed to forward");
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
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public common.Lazy getLocalDecSite(int i) {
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
	public String getName() { return "silver:compiler:extension:nanopass:openNonterminals"; }

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
	}

	/**
	 * Child positions, in constructor argument order. They index childNames, childTypes,
	 * childInheritedAttributes and every switch above, so all of these must change together.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_ns = 2;
	public static final int i__G_0 = 3;

	/**
	 * Writes the unparse slot unconditionally. The openedNonterminals and errors collection
	 * attributes are created only when their slot is still null, so an existing collection in that
	 * slot is kept and gets one more piece.
	 */
	static void initProductionAttributeDefinitions() {
		{
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmt] = new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;

					// Example: if ns unparses to "a, b", the result is "open nonterminals a, b;".
					// The inner append is wrapped in a Thunk, so it runs only when the outer
					// append demands its second argument.
					return
						(new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(
							new common.OriginContext(context.getNode(), null),
							new Object[] {
								new common.StringCatter("open nonterminals "),
									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(
															new common.OriginContext(context.getNode(), null),
															new Object[] {
																context.childDecoratedSynthesizedLazy(i_ns, Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_NtNames),
																new common.StringCatter(";")
															}, null);
									}})}, null);
				}
				// Location reported for this equation. Its arguments are the grammar source path,
				// start and end line/column pairs, then start and end character offsets.
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(
							new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 
							87, 2, 87, 58, 
							3108, 3164);
				}
			}; // end of unparse under production definition for openNonterminals

		}
		if (synthesizedAttributes[Init.silver_compiler_extension_nanopass_openedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_nanopass_openedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt] = new CAopenedNonterminals(Init.silver_compiler_extension_nanopass_openedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt);
		}
		{
			((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_nanopass_openedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt]).addPiece(new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;

					// Converts the names list of ns into a tree set ordered by the String Ord
					// instance. Repeated names therefore collapse, and this piece joins the
					// openedNonterminals collection as a set.
					return
						silver.util.treeset.PfromList.invoke(
							new common.OriginContext(context.getNode(), null),
							new silver.core.Isilver_core_Ord_String(),
							context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_NtNames));
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(
							new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 
							88, 2, 88, 50, 
							3167, 3215);
				}
			}); // end of openedNonterminals under production definition for openNonterminals

		}
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt] == null){
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt);
		}

		{
			((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt]).addPiece(new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;

					// This production's piece of the errors collection is exactly the openErrors
					// attribute computed on the decorated ns child.
					return
						context.childDecorated(i_ns).synthesized(Init.silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames);
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(
							new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 
							89, 2, 89, 30, 
							3218, 3246);
				}
			}); // end of errors under production definition for openNonterminals

		}
	} // end of initProductionAttributeDefinitions method


	// BEGIN LOCAL ATTRIBUTES

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_openNonterminals;
	/**
	 * Sized by the local-attribute count from Init. Every local table below shares that length.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	// END LOCAL ATTRIBUTES

	// The synthesized attributes, indexed by position in occurs_syn
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	// Inherited attributes on each child, indexed by position in occurs_inh
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	static { childInheritedAttributes[2] = new common.Lazy[silver.compiler.extension.nanopass.NNtNames.num_inh_attrs]; }

	// The locally-defined attributes' value, if used, and indexed by sequence of declaration
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	// The locally-defined attributes' decoration sites, indexed by sequence of declaration
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

	// The inherited attributes on the locally-defined children, indexed by sequence of declaration
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	// Inherited attributes on forward
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	// For RTTI, we need a prodleton
	public static final common.RTTIManager.Prodleton<PopenNonterminals> prodleton = new Prodleton();
	/**
	 * Reflection support. reify checks the requested type, the child count and the empty
	 * annotation list, then reifies each child AST against its declared type. constructDirect
	 * builds a node from a positional child array.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PopenNonterminals> {
		public Prodleton() { super(); }

		public PopenNonterminals reify
			(NAST origAST, common.ConsCell rules,
			 common.TypeRep resultType, NAST[] childASTs,
			 String[] annotationNames, NAST[] annotationASTs) {
			// annotationNames and annotationASTs must pair up one to one. This is checked only
			// when assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
			// Rejects the AST when the requested resultType cannot unify with TransformStmt, for
			// example when this production's AST is reified where another nonterminal is expected.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:openNonterminals AST.");
			}
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:openNonterminals expected 4 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = { };
			// The expected list is empty, so any non-empty annotationNames is rejected with a
			// message listing the names found.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:openNonterminals expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object tmp_open = null;
			Object tmp_nonterminals = null;
			Object tmp_ns = null;
			Object tmp_semi = null;

			// Each child is reified separately. A failure is rethrown as a
			// ChildReifyTraceException carrying the production name, the child name, the child
			// count 4 and the failing index, for example index 2 and "ns" for the NtNames child.
			try {
				tmp_open = common.Reflection.reify(
					rules,
					new common.BaseTypeRep("silver:compiler:extension:nanopass:Open_t"),
					childASTs[0]
				);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:openNonterminals", "_G_3", 4, 0, e);
			}

			try {
				tmp_nonterminals = common.Reflection.reify(
					rules,
					new common.BaseTypeRep("silver:compiler:extension:nanopass:Nonterminals_t"),
					childASTs[1]
				);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:openNonterminals", "_G_2", 4, 1, e);
			}

			try {
				tmp_ns = common.Reflection.reify(
					rules,
					new common.BaseTypeRep("silver:compiler:extension:nanopass:NtNames"),
					childASTs[2]
				);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:openNonterminals", "ns", 4, 2, e);
			}

			try {
				tmp_semi = common.Reflection.reify(
					rules,
					new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"),
					childASTs[3]
				);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:openNonterminals", "_G_0", 4, 3, e);
			}

			// Uses the four-argument constructor, so the reified node is not unique and has a null
			// origin.
			return new PopenNonterminals(
				tmp_open,
				tmp_nonterminals,
				tmp_ns,
				tmp_semi
			);
		}

		/**
		 * Reads children[0] to children[3] in constructor order and ignores annos. An array
		 * shorter than four throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public final PopenNonterminals constructDirect(Object[] children, Object[] annos) {
			int i = 0;

			Object _open = children[i];
			++i;
			Object _nonterminals = children[i];
			++i;
			Object _ns = children[i];
			++i;
			Object _semi = children[i];
			++i;

			i = 0;
			return new PopenNonterminals(
				_open,
				_nonterminals,
				_ns,
				_semi
			);
		}

		@Override
		public String getName() { return "silver:compiler:extension:nanopass:openNonterminals"; }

		@Override
		public common.RTTIManager.Nonterminalton<NTransformStmt> getNonterminalton() {
			return silver.compiler.extension.nanopass.NTransformStmt.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:extension:nanopass:TransformStmt ::= silver:compiler:extension:nanopass:Open_t silver:compiler:extension:nanopass:Nonterminals_t silver:compiler:extension:nanopass:NtNames silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public final int getChildCount() { return 4; }

		@Override
		public final int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return PopenNonterminals.occurs_inh; }

		@Override
		public final String[] getChildNames() { return PopenNonterminals.childNames; }

		@Override
		public final String[] getChildTypes() { return PopenNonterminals.childTypes; }

		@Override
		public final common.Lazy[][] getChildInheritedAttributes() { return PopenNonterminals.childInheritedAttributes; }
	}

	@Override
	public common.RTTIManager.Prodleton<PopenNonterminals> getProdleton() { return prodleton; }

	/**
	 * Indexed by the i_ constants. The ChildReifyTraceException calls in reify use the same
	 * strings.
	 */
	public static final String[] childNames = {
		"_G_3",
		"_G_2",
		"ns",
		"_G_0"
	};
	/**
	 * Only the ns position has a recorded type name; the three token positions are null.
	 */
	public static final String[] childTypes = {
		null,
		null,
		"silver:compiler:extension:nanopass:NtNames",
		null
	};
	public static final common.NodeFactory<NTransformStmt> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NTransformStmt> {
		public Factory() { super(); }

		@Override
		public final NTransformStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Maps positional arguments straight to children 0 to 3. originCtx and the named
			// arguments are not used, and the node is always built non-unique.
			return new silver.compiler.extension.nanopass.PopenNonterminals(
				false,
				children[0],
				children[1],
				children[2],
				children[3]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Curried function type Open_t -> Nonterminals_t -> NtNames -> Semi_t ->
			// TransformStmt, built by applying a four-argument function type to each child type in
			// order and then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {
	}), new common.BaseTypeRep("silver:compiler:extension:nanopass:Open_t")), new common.BaseTypeRep("silver:compiler:extension:nanopass:Nonterminals_t")), new common.BaseTypeRep("silver:compiler:extension:nanopass:NtNames")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:nanopass:openNonterminals"; }
	}
}
