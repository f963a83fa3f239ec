/*
 * Represents a choice between two rewrite strategies as a tree node with two Strategy children,
 * which may be held as unforced lazy values until first read. Static tables shared by every
 * instance hold the attribute equations, which initProductionAttributeDefinitions fills: pp prints
 * both children as "(s1 <+ s2)", term is copied down to both children, and result combines the two
 * children's results through PorElse. Prodleton rebuilds a node from an AST after checking type,
 * arity and annotations. Factory builds one from an origin context, and duplicate, evalUndecorate
 * and updateOriginInfo each return a new node rather than changing this one.
 */
package silver.rewrite;

import common.Lazy;

import silver.core.NOriginInfo;

public final class Pchoice extends NStrategy {

	/**
	 * Holds either an unforced lazy value or the forced NStrategy; getChild_s1 replaces the first
	 * with the second.
	 */
	private Object child_s1;
	/**
	 * Child index constants are shared by the getChild switches, the equations, and
	 * childInheritedAttributes rows.
	 */
	public final static int i_s1 = 0;
	private Object child_s2;
	public final static int i_s2 = 1;

	/**
	 * The other three constructors delegate here, defaulting isUniqueInvocation to false and
	 * origin to null.
	 */
	public Pchoice(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
		super(origin, isUniqueInvocation);
		this.child_s1 = c_s1;
		this.child_s2 = c_s2;
	}

	public Pchoice(final NOriginInfo origin, final Object c_s1, final Object c_s2) {
		this(origin, false, c_s1, c_s2);
	}
	
	public Pchoice(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
		this(null, isUniqueInvocation, c_s1, c_s2);
	}

	public Pchoice(final Object c_s1, final Object c_s2) {
		this(null, c_s1, c_s2);
	}
	
	/**
	 * Demands the stored value and writes it back so later calls skip forcing; the cast throws
	 * ClassCastException if the forced value is not an NStrategy.
	 */
	public final NStrategy getChild_s1() {
		NStrategy child;
		
		
		child = (NStrategy) common.Util.demand(child_s1);
		child_s1 = child;

		return child;
	}

	/**
	 * Same force-and-cache step as getChild_s1, for the second child.
	 */
	public final NStrategy getChild_s2() {
		NStrategy child;
		
		
		child = (NStrategy) common.Util.demand(child_s2);
		child_s2 = child;

		return child;
	}

	@Override
	public final Pchoice updateAnnos(final Object[] annos) {
		// Asserts that unique nodes are never re-annotated. When annos is null, the same node is
		// returned.
		assert !isUnique;
		
		if (annos == null) 	return this;
		else {
			// Choice takes no annotations, so only an empty array is expected; the copy keeps the
			// raw children but drops isUnique back to false.
			assert(annos.length == 0);
			return new Pchoice(origin, child_s1, child_s2);
		}
	}

	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
		case 0: return "s1";
		case 1: return "s2";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		switch (i) {
		case 0: return getChild_s1();
		case 1: return getChild_s2();
		default: return null;
		}
	}

	@Override 
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return child_s1;
		case 1: return child_s2;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { 
		return 2;
	}

	@Override
	public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }

	/**
	 * Every local-attribute table below is sized by this count from Init.
	 */
	public final static int num_local_attrs = silver.rewrite.Init.count_local__ON__silver_rewrite_choice;

	public final static String[] occurs_local = new String[num_local_attrs];

	public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

	/**
	 * One entry per child, each -1.
	 */
	public final static int[] childInhContextTypeVars = { -1, -1 };

	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	
	// Attribute value storage:
	public final static common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * All these local tables are static, so every Pchoice instance shares the same equations
	 * rather than keeping per-node copies.
	 */
	public final static boolean[] localDecorable = new boolean[num_local_attrs];
	public final static common.Lazy[] localAttributes = new common.Lazy[localDecorable.length];
	public final static common.Lazy[] localDecSites = new common.Lazy[localDecorable.length];
	public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];

	@Override
	public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public final boolean getLocalIsForward(final int i) { return localIsForward[i]; }

	@Override
	public final boolean isLocalDecorable(final int i) { return localDecorable[i]; }


	@Override
	public final common.Lazy getLocal(final int i) { return localAttributes[i]; }

	@Override
	public final common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }

	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/**
	 * Installs the equations into the static tables; until it runs, the slots it fills stay null.
	 * The pp document nests as cat(cat("(", pp s1), cat(cat(" <+ ", pp s2), ")")); for children
	 * printing a and b the text is "(a <+ b)".
	 */
	static void initProductionAttributeDefinitions() {

		synthesizedAttributes[silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("(")),
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(
								new common.OriginContext(context.getNode(), null),
								new Object[] 
										{
										context.childDecoratedSynthesizedLazy(Pchoice.i_s1, silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_Strategy)
										}, null);
					}
				})), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(" <+ ")),
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(
								new common.OriginContext(context.getNode(), null),
								new Object[] 
										{
										context.childDecoratedSynthesizedLazy(Pchoice.i_s2, silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_Strategy)
										}, null);
					}
				})), new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))));
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), java.lang.Integer.valueOf(44), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(44), java.lang.Integer.valueOf(38), java.lang.Integer.valueOf(1089), java.lang.Integer.valueOf(1125));
			}
		};

		// Child s1 receives an attrAccessCopy of this node's own inherited term, cast to NAST.
		childInheritedAttributes[Pchoice.i_s1][silver.rewrite.Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST) context.inherited(silver.rewrite.Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), java.lang.Integer.valueOf(45), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(45), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(1128), java.lang.Integer.valueOf(1147));
			}
		};

		// Child s2 gets the same copy of the parent's term as s1, so both alternatives see one
		// input.
		childInheritedAttributes[Pchoice.i_s2][silver.rewrite.Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST) context.inherited(silver.rewrite.Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(1150), java.lang.Integer.valueOf(1169));
			}
		};

		// Both children's result attributes are passed as lazy values, so whether either child is
		// evaluated is left to PorElse.
		synthesizedAttributes[silver.rewrite.Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return silver.core.PorElse.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(Pchoice.i_s1, silver.rewrite.Init.silver_rewrite_result__ON__silver_rewrite_Strategy), context.childDecoratedSynthesizedLazy(Pchoice.i_s2, silver.rewrite.Init.silver_rewrite_result__ON__silver_rewrite_Strategy));
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), java.lang.Integer.valueOf(47), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(47), java.lang.Integer.valueOf(44), java.lang.Integer.valueOf(1172), java.lang.Integer.valueOf(1214));
			}
		};

	}


	
	/**
	 * Rebuilds a plain node from the undecorated children at indices 0 and 1, keeping origin but
	 * resetting isUnique to false.
	 */
	@Override
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Pchoice(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	/**
	 * Because this returns false, evalForward is never expected to be reached and throws if it is.
	 */
	public final boolean hasForward() { return false; }

	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:choice erroneously claimed to forward");
	}

	/**
	 * With a redex, the origin info records both this node and the redex; otherwise only this
	 * node. Children are duplicated with a null redex, so only the root records it, and both
	 * children are forced on the way.
	 */
	@Override
	public NStrategy duplicate(final common.Node duplicateRedex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;

		if (duplicateRedex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo((common.Node) this, duplicateRedex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo((common.Node) this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}

		return new Pchoice(oi, isUnique, getChild_s1().duplicate(null, notes), getChild_s2().duplicate(null, notes));
	}

	@Override
	public NStrategy updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps the children in their current raw form, so unforced children stay unforced.
		return new Pchoice(oi, isUnique, child_s1, child_s2);
	}


	@Override
	public String getName() { return "silver:rewrite:choice"; }

	public static final String childNames[] = { "s1", "s2" };

	public static final String childTypes[] = { "silver:rewrite:Strategy", "silver:rewrite:Strategy" };

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:Strategy");
	}

	/**
	 * Two rows, one per child index, each sized num_inh_attrs by the static block below.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];}

	@Override
	public common.RTTIManager.Prodleton<Pchoice> getProdleton() {
		return prodleton;
	}

	public static final common.RTTIManager.Prodleton<Pchoice> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pchoice> {

		@Override
		public Pchoice reify(final silver.core.NAST origAST, common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Equal lengths are required because names and annotation ASTs are read as pairs.
			assert(annotationNames.length == annotationASTs.length);

			final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
			if (!(common.TypeRep.unify(resultType, givenType))) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:choice AST.");
			}

			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:rewrite:choice expected 2 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:choice expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_s1 = null;
			// A failure reifying a child is rethrown wrapped with the production name, the child
			// name, the child count and the index, so the error points at the failing position.
			try {
				c_s1 = common.Reflection.reify(rules, (new common.BaseTypeRep("silver:rewrite:Strategy")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:choice", "s1", 2, 0, e);
			}
			Object c_s2 = null;
			try {
				c_s2 = common.Reflection.reify(rules, (new common.BaseTypeRep("silver:rewrite:Strategy")), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:choice", "s2", 2, 1, e);
			}

			// The origin records the source AST and the rules, marked as set from reification.
			return new Pchoice(new silver.core.PoriginOriginInfo((common.Node) origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c_s2);
		}

		/**
		 * Annotations are ignored and origin is left null. Fewer than two children throws
		 * ArrayIndexOutOfBoundsException, and extra children are ignored.
		 */
		public Pchoice constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;

			final Object c_s1 = children[counter]; counter++;
			final Object c_s2 = children[counter]; counter++;

			// Resetting counter has no effect on the result.
			counter = 0;

			return new Pchoice(c_s1, c_s2);
		}

		@Override
		public String getName() {
			return "silver:rewrite:choice";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:rewrite:Strategy ::= silver:rewrite:Strategy silver:rewrite:Strategy)";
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

		/**
		 * Returns occurs_inh, which is not declared here and comes from the inherited scope.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}

	public static final common.NodeFactory<NStrategy> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NStrategy> {

		@Override
		public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anno) {
			// Origin comes from the calling context via makeNewConstructionOrigin(true). The
			// children are stored unforced, and any beyond index 1 are ignored.
			return new Pchoice(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Applies a two-argument function type to three Strategy types in turn, matching the
			// signature in getTypeUnparse: two Strategy arguments and a Strategy result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy"));
		}

		@Override
		public final String toString() { 
			return "silver:rewrite:choice";
		}

	}
}
