/*
 * Represents one production of the TransformStmt nonterminal: a statement made of an exclude
 * token, a nonterminals token, a list of nonterminal names and a semicolon. Each child is held as
 * an object that may still be unevaluated, and the typed getters force it on first access. Static
 * tables hold the attribute definitions that every instance of the production shares.
 * initProductionAttributeDefinitions fills those tables with an unparse string and a piece of the
 * excludedTypes collection, both read from the names child. The nested Prodleton rebuilds
 * instances from an AST or a child array, and Factory builds them from a children array.
 */
package silver.compiler.extension.nanopass;

import java.util.Arrays;

import silver.compiler.definition.core.TSemi_t;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.treeset.PfromList;

public final class PexcludeNonterminals extends NTransformStmt {
	/**
	 * Child positions used by getChild, childInheritedAttributes and
	 * context.childDecoratedSynthesizedLazy; their order must match the constructor's argument
	 * order.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_ns = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = { "_G_3", "_G_2", "ns", "_G_0" };
	/**
	 * Only the names child at index 2 carries a nonterminal type name; the three token children
	 * have null here.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:extension:nanopass:NtNames", null };
	/**
	 * Every per-local array below is sized by this count, so all of them have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_excludeNonterminals;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Has four rows, one per child, but the static block fills only row 2, so
	 * getChildInheritedAttributes returns null for the token children.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PexcludeNonterminals.num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PexcludeNonterminals.num_local_attrs];

	static {
		// The names child is the only decorable child, so it is the only one that needs a table of
		// inherited attribute definitions, sized by the inherited-attribute count of NtNames.
		PexcludeNonterminals.childInheritedAttributes[2] = new common.Lazy[NNtNames.num_inh_attrs];
	}

	private Object child_exclude;
	private Object child_nonterminals;
	private Object child_ns;
	private Object child_semi;

	/**
	 * The origin info o is accepted but not stored; each child argument may be a ready value or a
	 * deferred computation that the getters force later.
	 */
	public PexcludeNonterminals(final NOriginInfo o, final boolean __unique, final Object _call_exclude, final Object _call_nonterminals, final Object _call_ns, final Object _call_semi) {
		super(__unique);
		this.child_exclude = _call_exclude;
		this.child_nonterminals = _call_nonterminals;
		this.child_ns = _call_ns;
		this.child_semi = _call_semi;
	}

	public PexcludeNonterminals(final NOriginInfo o, final Object _call_exclude, final Object _call_nonterminals, final Object _call_ns, final Object _call_semi) {
		this(o, false,_call_exclude, _call_nonterminals, _call_ns, _call_semi);
	}

	public PexcludeNonterminals(final boolean __unique, final Object _call_exclude, final Object _call_nonterminals, final Object _call_ns, final Object _call_semi) {
		this(null, __unique,_call_exclude, _call_nonterminals, _call_ns, _call_semi);
	}

	public PexcludeNonterminals(final Object _call_exclude, final Object _call_nonterminals, final Object _call_ns, final Object _call_semi) {
		this(null, _call_exclude, _call_nonterminals, _call_ns, _call_semi);
	}

	@Override
	public final PexcludeNonterminals updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated. This production has no annotations, so a
		// non-null array must be empty, and the copy shares the current child objects without
		// forcing them.
		assert !this.isUnique;
		if(annos == null) return this;
		assert annos.length == 0;

		return new PexcludeNonterminals( this.child_exclude,this.child_nonterminals,this.child_ns,this.child_semi);
	}

	public final TExclude_t getChild__G_3() {
		// The forced value is written back into the field, so later calls skip evaluation and
		// getChildLazy then returns the forced token instead of the thunk.
		final TExclude_t tmp = (TExclude_t)common.Util.demand(this.child_exclude);
		this.child_exclude = tmp;
		return tmp;
	}

	public final TNonterminals_t getChild__G_2() {
		final TNonterminals_t tmp = (TNonterminals_t)common.Util.demand(this.child_nonterminals);
		this.child_nonterminals = tmp;
		return tmp;
	}

	public final NNtNames getChild_ns() {
		final NNtNames tmp = (NNtNames)common.Util.demand(this.child_ns);
		this.child_ns = tmp;
		return tmp;
	}

	public final TSemi_t getChild__G_0() {
		final TSemi_t tmp = (TSemi_t)common.Util.demand(this.child_semi);
		this.child_semi = tmp;
		return tmp;
	}

	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
			case 0: return "_G_3";
			case 1: return "_G_2";
			case 2: return "ns";
			case 3: return "_G_0";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Must agree with the static block: only index 2 is decorable, and only index 2 has an
		// inherited-attribute row.
		switch(i) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return this.getChild__G_3();
			case 1: return this.getChild__G_2();
			case 2: return this.getChild_ns();
			case 3: return this.getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return this.child_exclude;
			case 1: return this.child_nonterminals;
			case 2: return this.child_ns;
			case 3: return this.child_semi;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index yields null.
		switch(i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:nanopass:excludeNonterminals";
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PexcludeNonterminals.num_local_attrs;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		return PexcludeNonterminals.synthesizedAttributes[i];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return PexcludeNonterminals.localAttributes[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PexcludeNonterminals.localDecorable[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return PexcludeNonterminals.localDecSites[key];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PexcludeNonterminals.localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PexcludeNonterminals.childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Only the names child was decorated, so only it is swapped for its undecorated form from
		// the context; the three tokens are reused as stored.
		return new PexcludeNonterminals(this.child_exclude, this.child_nonterminals, context.childUndecoratedLazy(2), this.child_semi);
	}

	@Override
	public boolean hasForward() {
		// The production defines all of its attributes itself, so evalForward is never expected to
		// run and throws if it does.
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return PexcludeNonterminals.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int i) {
		return PexcludeNonterminals.localIsForward[i];
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PexcludeNonterminals.occurs_local[i];
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
	}

	static void initProductionAttributeDefinitions() {
		// Unparse joins "exclude nonterminals " with a thunk that appends ";" to the names child's
		// unparse. The inner append runs only when the outer append demands it. For example, if
		// the names unparse as Foo, the result is "exclude nonterminals Foo;".
		PexcludeNonterminals.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return
				new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("exclude nonterminals "), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {

					@Override
					public final Object eval(
					) {
						return new Isilver_core_Semigroup_String().getMember_append()
						.invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PexcludeNonterminals.i_ns, Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_NtNames), new common.StringCatter(";")},null);

					}

				})}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 74, 2, 74, 61, 2651, 2710);
			}
		};
		// Create the collection attribute once before adding this production's piece
		if (PexcludeNonterminals.synthesizedAttributes[Init.silver_compiler_extension_nanopass_excludedTypes__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
			// The collection object is built with its own attribute index so that it knows which
			// slot it belongs to.
			PexcludeNonterminals.synthesizedAttributes[Init.silver_compiler_extension_nanopass_excludedTypes__ON__silver_compiler_extension_nanopass_TransformStmt] = new CAexcludedTypes(Init.silver_compiler_extension_nanopass_excludedTypes__ON__silver_compiler_extension_nanopass_TransformStmt);
		}
		((common.CollectionAttribute) PexcludeNonterminals.synthesizedAttributes[Init.silver_compiler_extension_nanopass_excludedTypes__ON__silver_compiler_extension_nanopass_TransformStmt]).addPiece(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// Builds a tree set, ordered by the String Ord instance, from the names child's
				// names list; that list is passed lazily and is not evaluated here.
				return
				PfromList.invoke(new common.OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), context.childDecoratedSynthesizedLazy(PexcludeNonterminals.i_ns, Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_NtNames));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 75, 2, 75, 45, 2713, 2756);
			}
		});
	}

	/**
	 * A single shared instance that the runtime type information uses to reify or construct this
	 * production by name.
	 */
	public static final common.RTTIManager.Prodleton<PexcludeNonterminals> prodleton = new PexcludeNonterminals.Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PexcludeNonterminals> {
		@Override
		public PexcludeNonterminals reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
			// Unification may bind type variables in resultType; if it fails, the AST is being
			// read as some type other than TransformStmt.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + this.getName() + " AST.");
			}

			if(childASTs.length != 4)
				throw new common.exceptions.SilverError("Production " + this.getName() + " expected " + 4 + " child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[] { };
			// The expected list is empty, so any annotation at all is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production " + this.getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			// Children are reified in order 0 to 3, each against its expected type. A failure is
			// rethrown as a ChildReifyTraceException naming the production, the child, the child
			// count and the position, so the trace shows which child broke.
			final Object c_exclude;try {
	c_exclude = common.Reflection.reify(
		rules,
		new common.BaseTypeRep("silver:compiler:extension:nanopass:Exclude_t"),
		childASTs[0]);
	} catch(final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:excludeNonterminals", "_G_3", 4, 0, e); }
	final Object c_nonterminals;try {
	c_nonterminals = common.Reflection.reify(
		rules,
		new common.BaseTypeRep("silver:compiler:extension:nanopass:Nonterminals_t"),
		childASTs[1]);
	} catch(final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:excludeNonterminals", "_G_2", 4, 1, e); }
	final Object c_ns;try {
	c_ns = common.Reflection.reify(
		rules,
		new common.BaseTypeRep("silver:compiler:extension:nanopass:NtNames"),
		childASTs[2]);
	} catch(final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:excludeNonterminals", "ns", 4, 2, e); }
	final Object c_semi;try {
	c_semi = common.Reflection.reify(
		rules,
		new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"),
		childASTs[3]);
	} catch(final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:excludeNonterminals", "_G_0", 4, 3, e); }
			return new PexcludeNonterminals(c_exclude,
	c_nonterminals,
	c_ns,
	c_semi);
		}

		@Override
		public PexcludeNonterminals constructDirect(final Object[] childs, final Object[] annos) {
			// Reads childs[0] through childs[3] in constructor order and ignores annos; an array
			// shorter than four throws an index exception.
			int o = 0;
			final Object c_exclude = childs[o];
			o++;
			final Object c_nonterminals = childs[o];
			o++;
			final Object c_ns = childs[o];
			o++;
			final Object c_semi = childs[o];
			o++;
			o = 0;
			return new PexcludeNonterminals(c_exclude,
	c_nonterminals,
	c_ns,
	c_semi);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:nanopass:excludeNonterminals";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NTransformStmt> getNonterminalton() {
			return NTransformStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The production's signature as text: the result type, then the four child types in
			// position order.
			return "(silver:compiler:extension:nanopass:TransformStmt ::= silver:compiler:extension:nanopass:Exclude_t silver:compiler:extension:nanopass:Nonterminals_t silver:compiler:extension:nanopass:NtNames silver:compiler:definition:core:Semi_t)";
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
			return PexcludeNonterminals.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PexcludeNonterminals.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PexcludeNonterminals.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PexcludeNonterminals.childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PexcludeNonterminals> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory through which callers build this production from a children array.
	 */
	public static final common.NodeFactory<NTransformStmt> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NTransformStmt> {
		@Override
		public final NTransformStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores the origin context and the annotations, and always builds a non-unique node
			// from the first four children.
			return new PexcludeNonterminals(false,children[0],children[1],children[2],children[3]	);
		}

		/**
		 * The type is curried: a four-argument function type applied in turn to each child type
		 * and finally to the TransformStmt result type.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:extension:nanopass:Exclude_t")), new common.BaseTypeRep("silver:compiler:extension:nanopass:Nonterminals_t")), new common.BaseTypeRep("silver:compiler:extension:nanopass:NtNames")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt")); }

		@Override
		public final String toString() { return "silver:compiler:extension:nanopass:excludeNonterminals"; }
	}
}
