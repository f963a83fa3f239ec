/*
 * Represents one step of a comma-separated list of strategy expressions in concrete syntax: a head
 * expression, a comma token and the rest of the list. Children are held as possibly lazy objects
 * and forced only when a getter asks for them. Attribute equations live in static tables indexed
 * by attribute number, and initProductionAttributeDefinitions fills them. Those equations build
 * the unparse string and the abstract cons node from the two nonterminal children. They also pass
 * a generated name and a running position index down the list. The nested Prodleton rebuilds nodes
 * from reflected ASTs, and the nested Factory builds them from argument arrays.
 */
package silver.compiler.extension.strategyattr;

import common.DecoratedNode;

import silver.compiler.definition.core.TComma_t;

/**
 * Production for StrategyExprs_c ::= StrategyExpr_c Comma_t StrategyExprs_c. Child 0 is the head,
 * child 1 the comma and child 2 the tail list.
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0 extends NStrategyExprs_c {

	/*** Child access boilerplate ***/
	public static final int i_h = 0;
	/**
	 * Child indices used by the getters, the switch methods and the attribute equations; they must
	 * stay in step with childNames and childTypes.
	 */
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	/**
	 * Ordered by child index, so getNameOfChild(2) gives "t"; the Prodleton also returns this
	 * array.
	 */
	public static final String[] childNames = {
		"h",
		"_G_1",
		"t"
	};
	/**
	 * The comma slot is null, which matches isChildDecorable reporting index 1 as not decorable.
	 */
	public static final String[] childTypes = {
		"silver:compiler:extension:strategyattr:StrategyExpr_c",
		null,
		"silver:compiler:extension:strategyattr:StrategyExprs_c"
	};
	/**
	 * Each child field holds either a ready value or something still to be demanded; the getters
	 * replace it with the forced value.
	 */
	private Object child_h;
	private Object child_comma;
	private Object child_t;

	public final NStrategyExpr_c getChild_h() {
		// Writing the demanded value back means later calls skip re-evaluation, so the field may
		// change from lazy to concrete after the first access.
		NStrategyExpr_c result = (NStrategyExpr_c)common.Util.demand(child_h);
		child_h = result;
		return result;
	}


	public final TComma_t getChild__G_1() {
		// The comma field is called child_comma while its public name is _G_1. evalUndecorate,
		// duplicate and updateOriginInfo pass this field on without decorating or copying it.
		TComma_t result = (TComma_t)common.Util.demand(child_comma);
		child_comma = result;
		return result;
	}


	public final NStrategyExprs_c getChild_t() {
		NStrategyExprs_c result = (NStrategyExprs_c)common.Util.demand(child_t);
		child_t = result;
		return result;
	}


	// Constructs a new object, using this as the prototypical template.
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0 updateAnnos(final Object[] annoRefs) {
		// This production has no annotations, so a non-null annoRefs must be empty. The copy goes
		// through the four-argument constructor, which sets isUniqueInvocation to false, so the
		// result is never marked unique.
		assert(!isUnique);
		if (annoRefs == null) {
			return this;
		}
		assert(annoRefs.length == 0);
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0(origin,
			child_h,
			child_comma,
			child_t
		);

	}

	// Constructors
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_h, Object c_comma, Object c_t) {
		// Children are stored exactly as given, with no forcing or checking, so lazy arguments
		// stay unevaluated until a getter needs them.
		super(origin, isUniqueInvocation);
		this.child_h = c_h;

		this.child_comma = c_comma;

		this.child_t = c_t;

	}
	/**
	 * Shorthand that marks the invocation as not unique.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0(final silver.core.NOriginInfo origin, Object c_h, Object c_comma, Object c_t) {
		this(origin, false, c_h, c_comma, c_t);
	}

	/**
	 * Shorthand that leaves the origin null.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0(final boolean isUniqueInvocation, Object c_h, Object c_comma, Object c_t) {
		this(null, isUniqueInvocation, c_h, c_comma, c_t);
	}

	/**
	 * Shorthand with a null origin and a non-unique invocation; constructDirect uses it.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0(Object c_h, Object c_comma, Object c_t) {
		this(null, c_h, c_comma, c_t);
	}


	@Override
	public boolean isChildDecorable(final int index) { 
		// Only the two nonterminal children can be decorated; the comma terminal and any
		// out-of-range index report false.
		switch(index) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Unlike getChildLazy, this forces and caches the child through its typed getter.
		switch(index) {
			case 0: return this.getChild_h();
			case 1: return this.getChild__G_1();
			case 2: return this.getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field as-is, which may still be unevaluated.
		switch(index) {
			case 0: return this.child_h;
			case 1: return this.child_comma;
			case 2: return this.child_t;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch(index) {
			default: return null;  
		}
	}

	@Override

	public String getNameOfChild(final int index) {

		// An out-of-range index returns null instead of throwing.
		return index >= 0 && index < childNames.length ? childNames[index] : null;

	}


	@Override
	public final int getNumberOfChildren() {
		return 3;
	}


	@Override
	public common.Lazy getSynthesized(final int index) {
		// Reads the shared static table with no bounds check, so index must be below
		// num_syn_attrs. A slot with no equation returns null.
		return synthesizedAttributes[index];
	}

	/**
	 * Shared by every instance. Only the unparse and ast slots are assigned, in
	 * initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

/**
 * One row per child. The static block allocates rows 0 and 2 only, so row 1 for the comma stays
 * null and getChildInheritedAttributes(1) returns null.
 */
public static final common.Lazy[][] childInheritedAttributes = //Inherited attributes per children
new common.Lazy[3][];

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	@Override
	public common.Node evalUndecorate(common.DecoratedNode context) {
		// Rebuilds the node from the context's undecorated forms of the head and tail. It keeps
		// the same origin and reuses the comma field unchanged.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0(origin, context.childUndecoratedLazy(0), child_comma, context.childUndecoratedLazy(2));
	}

	@Override
	public boolean hasForward() {
		// This production defines its attributes directly and never forwards, so evalForward is
		// never expected to run.
		return false;
	}

	@Override
	public common.Node evalForward(final DecoratedNode context) {
		// Reaching here means hasForward was ignored, so the call fails loudly with an internal
		// error.
		throw new common.exceptions.SilverInternalError( "Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0 erroneously claimed to forward");
	}
	// Inherited attributes to forward
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * The local attribute count comes from Init; it sizes every local-attribute table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0;

	static final public boolean localIsForward[] = new boolean[num_local_attrs];

	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * All three children carry -1, one entry per child index.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	@Override
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

	@Override
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	public static final common.Lazy[][] localInheritedAttributes = //Inherited attributes per locals
		new common.Lazy[num_local_attrs][];

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int localIndex) {
		return localInheritedAttributes[localIndex];
	}


	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public static final String[] occurs_local = new String[num_local_attrs];

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0";
	}

	@Override
	public NStrategyExprs_c duplicate(common.Node redex, common.ConsCell notes) {
		// The new origin records this node as its source. When a redex is given it records the
		// redex and notes as well.
		silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Head and tail are forced and duplicated recursively with a null redex, while the comma
		// field is shared. The isUnique flag carries over to the copy.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0(oi, isUnique, getChild_h().duplicate(null, notes), child_comma, getChild_t().duplicate(null, notes));
	}

	@Override
	public NStrategyExprs_c updateOriginInfo(silver.core.NOriginInfo oi) {
		// Keeps the children in their current, possibly lazy, form and the uniqueness flag; only
		// the origin changes.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0(oi, isUnique, child_h, child_comma, child_t);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c");
	}

	/************ Production Boilerplate ************/
	public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0> {

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checks run in a fixed order before any child is reified: result type, then child
			// count, then annotation names.
			assert(annotationNames.length == annotationASTs.length);

			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c");
			// The requested result type must unify with StrategyExprs_c; otherwise the error names
			// both types.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0 AST.");
			}

			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// The expected annotation list is empty, so any annotation name causes a rejection.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_h = null;
			try {
				// Each child is reified against its declared type. A failure is rethrown with the
				// production name, child name, child count and child index, so the trace shows
				// which position broke.
				c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0", "h", 3, 0, e);
			}
			Object c_comma = null;
			try {
				c_comma = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0", "_G_1", 3, 1, e);
			}
			Object c_t = null;
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0", "t", 3, 2, e);
			}

			// The resulting node's origin points at the source AST and the rule list and is marked
			// as set by reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),c_h, c_comma, c_t);
		}

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0 constructDirect(final Object[] children, final Object[] annotations) {
			// Reads the three children in positional order; the annotations array is ignored, and
			// the node gets a null origin.
			int counter = 0;
			Object c_h = children[counter++];
			Object c_comma = children[counter++];
			Object c_t = children[counter++];
			counter = 0; // just to show we're done

			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0(c_h, c_comma, c_t);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NStrategyExprs_c> getNonterminalton() {
			return NStrategyExprs_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExprs_c ::= silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Comma_t silver:compiler:extension:strategyattr:StrategyExprs_c)";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0.childTypes;
		}


		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0.childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NStrategyExprs_c> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NStrategyExprs_c> {
		@Override
		public final NStrategyExprs_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's origin context, and the node is never marked
			// unique.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		/**
		 * Curried function type taking StrategyExpr_c, Comma_t and StrategyExprs_c and returning
		 * StrategyExprs_c, matching the Prodleton's type text.
		 */
		@Override
		public final common.AppTypeRep getType() {
			// (silver:compiler:extension:strategyattr:StrategyExprs_c)
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), 
							new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),
							new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")),
							new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c")),
							new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_239_0";
		}
	}


	static void initProductionAttributeDefinitions() {
		// unparse is the head's unparse followed by ", " and the tail's unparse. For example, a
		// head "a" and tail "b, c" give "a, b, c". The right-hand part sits in a Thunk, so it is
		// built only when the append demands it.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = 
new common.Lazy () {
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return (new silver.core.Isilver_core_Semigroup_String())
			.getMember_append()
			.invoke(new common.OriginContext(context.getNode(), null), new Object[] {
				context.childDecoratedSynthesizedLazy(i_h,Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return (new silver.core.Isilver_core_Semigroup_String())
							.getMember_append()
							.invoke(new common.OriginContext(context.getNode(), null), new Object[] {
								new common.StringCatter ( ", " ) ,
								context.childDecoratedSynthesizedLazy(i_t,Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs_c)
							}, null); 
					}
				})
			}, null); 
	}
	@Override
	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter ( "../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv" ) , 241,16,241,46,8401,8431);}
};

		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = 
new common.Lazy () {
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		// ast builds a PconsStrategyExpr from the head's ast and the tail's ast, both passed
		// lazily, so neither child's ast is computed until the cons node needs it.
		return new silver.compiler.extension.strategyattr.PconsStrategyExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			false
			,context.childDecoratedSynthesizedLazy(i_h,Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)
			,context.childDecoratedSynthesizedLazy(i_t,Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExprs_c)
		); 
	}
	@Override
	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter ( "../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv" ) , 242,12,242,42,8445,8475);}
};

		// The head's givenGenName is this node's givenGenName, then "_arg", then this node's index
		// as a string. For example, "s" with index 2 gives "s_arg2".
		childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = 
new common.Lazy () {
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return (new silver.core.Isilver_core_Semigroup_String())
			.getMember_append()
			.invoke(new common.OriginContext(context.getNode(), null), new Object[] {
				context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExprs_c),
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return (new silver.core.Isilver_core_Semigroup_String())
							.getMember_append()
							.invoke(new common.OriginContext(context.getNode(), null), new Object[] {
								new common.StringCatter ( "_arg" ) ,
								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return (new silver.core.Isilver_core_ConvertiblePrim_Integer())
											.getMember_toString()
											.invoke(new common.OriginContext(context.getNode(), null), new Object[] {
												context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_index__ON__silver_compiler_extension_strategyattr_StrategyExprs_c)
											}, null); 
									}
								})
							}, null); 
					}
				})
			}, null); 
	}
	@Override
	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter ( "../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv" ) , 243,19,243,68,8496,8545);}
};

		// The tail gets this node's givenGenName unchanged, so every head in the list shares the
		// same prefix.
		childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = 
new common.Lazy () {
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return context.inherited(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExprs_c); 
	}
	@Override
	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter ( "../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv" ) , 244,19,244,35,8566,8582);}
};

		// The tail's index is this node's index plus one. Starting at 0, the first head gets
		// suffix _arg0 and the next gets _arg1, and so on down the list. The inherited value must
		// be an Integer for the cast.
		childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_index__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = 
new common.Lazy () {
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return ((Integer)context.inherited(Init.silver_compiler_extension_strategyattr_index__ON__silver_compiler_extension_strategyattr_StrategyExprs_c)).intValue() + 1; 
	}
	@Override
	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter ( "../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv" ) , 245,12,245,25,8596,8609);}
};
	}

	static {
		// Rows are sized by each child's own inherited-attribute count. They must exist before
		// initProductionAttributeDefinitions writes into rows 0 and 2, and class initialization
		// runs this block before any static method can be called.
		childInheritedAttributes[0] = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NStrategyExprs_c.num_inh_attrs];
	}
}
