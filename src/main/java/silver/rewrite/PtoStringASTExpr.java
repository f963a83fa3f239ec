/*
 * Represents an ASTExpr node with one ASTExpr child "a", shown as a toString call around that
 * child. Its two synthesized attributes are set up in initProductionAttributeDefinitions. The pp
 * attribute wraps the child's pretty-printed document in "toString(" and ")". The value attribute
 * takes the child's value AST and turns a boolean, float, integer or string AST into a new string
 * AST. Static tables, indexed by attribute numbers from Init, are shared by every instance and
 * hold the evaluators; getSynthesized returns null until initProductionAttributeDefinitions has
 * filled them. The nested Prodleton and Factory build instances reflectively from an AST, from a
 * plain child array, or from an origin context.
 */
package silver.rewrite;

import common.NodeFactory;

public final  class PtoStringASTExpr extends NASTExpr {
	/**
	 * Index 0 matches the position of "a" in childNames and childTypes, and case 0 in each child
	 * switch below.
	 */
	public static final int i_a = 0;
	public static final String[] childNames = {"a"};
	public static final String[] childTypes = {"silver:rewrite:ASTExpr"};
	/**
	 * Sizes every local-attribute table below. initProductionAttributeDefinitions fills none of
	 * these tables, so their entries keep Java defaults (null or false).
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_toStringASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's attribute count and indexed by Init's attribute ids; only the pp
	 * and value slots are assigned in this file.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExpr.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// One row per child, each sized to the nonterminal's inherited-attribute count; the
		// entries stay null here.
		childInheritedAttributes[0] = new common.Lazy[NASTExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either a not-yet-evaluated child or the demanded NASTExpr; getChild_a overwrites it
	 * with the evaluated node.
	 */
	private Object child_a;

	/**
	 * The other constructors delegate here, passing a null origin and/or false for
	 * isUniqueInvocation.
	 */
	public PtoStringASTExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a) {
		super(origin, isUniqueInvocation);
		this.child_a = c_a;
	}

	public PtoStringASTExpr(final silver.core.NOriginInfo origin, final Object c_a) {
		this(origin, false, c_a);
	}

	public PtoStringASTExpr(final boolean isUniqueInvocation, final Object c_a) {
		this(null, isUniqueInvocation, c_a);
	}

	public PtoStringASTExpr(final Object c_a) {
		this(null, c_a);
	}

	public final NASTExpr getChild_a() {
		// demand forces a possibly lazy child. Storing the result back means later calls skip
		// evaluation, and getChildLazy then returns the evaluated node.
		final NASTExpr result = (NASTExpr) common.Util.demand(this.child_a);
		this.child_a = result;
		return result;
	}

	@Override
	public final PtoStringASTExpr updateAnnos(final Object[] annos) {
		// A null array means there are no annotations to change, so the same node is returned.
		// Because the production declares no annotations, only an empty array passes the next
		// assertion.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);

		// The copy goes through the two-argument constructor, so it always has isUniqueInvocation
		// false, whatever this node's flag was.
		return new PtoStringASTExpr(this.origin, this.child_a);
	}

	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
			case 0: return "a";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_a();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_a;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child of this production has a decoration site, so every index gives null.
		switch (i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public common.Lazy getSynthesized(final int attrIdx) {
		return synthesizedAttributes[attrIdx];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int attrIdx) {
		return localInheritedAttributes[attrIdx];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int childIdx) {
		return childInheritedAttributes[childIdx];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node from the context's undecorated child and keeps this node's origin.
		return new PtoStringASTExpr(this.origin, context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() {
		// The pattern-matching loop in the value attribute checks hasForward before calling
		// forward(), so evalForward is never reached through that path.
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:toStringASTExpr erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int attrIdx) {
		return localIsForward[attrIdx];
	}

	@Override
	public boolean isLocalDecorable(final int attrIdx) {
		return localDecorable[attrIdx];
	}

	@Override
	public common.Lazy getLocal(final int attrIdx) {
		return localAttributes[attrIdx];
	}

	@Override
	public common.Lazy getLocalDecSite(final int attrIdx) {
		return localDecSites[attrIdx];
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
		return "silver:rewrite:toStringASTExpr";
	}

	@Override
	public NASTExpr duplicate(final common.Node forwardee, final common.ConsCell transformedAt) {
		final silver.core.NOriginInfo oi;
		if(forwardee != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, forwardee, transformedAt, Boolean.valueOf(true), transformedAt, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), transformedAt, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtoStringASTExpr(oi, this.isUnique, this.getChild_a().duplicate(null, transformedAt));
	}

	@Override
	public NASTExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps the child exactly as stored (possibly still lazy) and the uniqueness flag; only
		// the origin changes.
		return new PtoStringASTExpr(oi, this.isUnique, this.child_a);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:ASTExpr");
	}

	static void initProductionAttributeDefinitions() {
		// pp builds cat(cat(text("toString("), childDoc), text(")")). For example, a child whose
		// pp renders as "x" gives "toString(x)". The child's pp is read lazily through a thunk and
		// passed through the Document Show instance's pp member.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return ((new silver.langutil.pp.Pcat(false, (new silver.langutil.pp.Pcat(false, (new silver.langutil.pp.Ptext(false, new common.StringCatter("toString("))), (new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke((new common.OriginContext(context.getNode(), null)), new Object[] {(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr))}, null);
			}})))), (new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))))));
		} public final silver.core.NLocation getSourceLocation() {
			// Points the evaluator to the source span it was generated from, for error reporting.
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(415), Integer.valueOf(2), Integer.valueOf(415), Integer.valueOf(33), Integer.valueOf(11225), Integer.valueOf(11256));
		}};
		// value first builds matchExpr, which reads the child's own value attribute and copies it
		// through attrAccessCopy. It then decorates that AST with no inherited attributes and
		// pattern-matches on its production.
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
			final common.Thunk<silver.core.NAST> matchExpr = (new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
			return (new common.OriginContext(context.getNode(), null)).attrAccessCopy((((silver.core.NAST)(context.childDecorated(0)).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr))));
			}}));
			return (silver.core.NAST)((new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
			// matchFail is what evaluation produces when no case matches; evaluating it raises an
			// error with the message "Invalid values".
			final common.Thunk<silver.core.NAST> matchFail = (new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
			return (new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
			new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
			return (silver.core.NAST)common.Util.uncheckedCast(silver.core.Perror.invoke((new common.OriginContext(context.getNode(), null)), (new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:417:4\n"))));
			}});
			return (silver.core.NAST)common.Util.uncheckedCast(silver.core.Perror.invoke((new common.OriginContext(context.getNode(), null)), (new common.StringCatter("Invalid values"))));
			}})).eval();
			}}));
			// Tries the cases in a fixed order (boolean, float, integer, string) against the
			// scrutinee's concrete production class. The first match returns. Otherwise the loop
			// moves to the scrutinee's forward, until a node without a forward is reached.
			return (new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
				public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
				while(true) {
					final common.DecoratedNode scrutinee = scrutineeIter;
					final common.Node scrutineeNode = scrutinee.getNode();
					{
						// Boolean case: child 0 of the booleanAST is read as-is, converted by the
						// Boolean ConvertiblePrim toString member, and wrapped in a fresh
						// stringAST with a new construction origin.
						if(scrutineeNode instanceof silver.core.PbooleanAST) {
							final common.Thunk<Boolean> boolPv = (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
							return (Boolean)(scrutinee.childAsIs(0));
							}}));
							return (silver.core.NAST)((new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
							new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
							return (silver.core.NAST)matchFail.eval();
							}});
							return (new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
							final common.Thunk<Boolean> b = (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
							return (Boolean)boolPv.eval();
							}}));
							return (silver.core.NAST)(new silver.core.PstringAST((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, (new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
							return new silver.core.Isilver_core_ConvertiblePrim_Boolean().getMember_toString().invoke((new common.OriginContext(context.getNode(), null)), new Object[] {b}, null);
							}})))
							);
							}})).eval();
							}})).eval());
						}
					}
					{
						// Float case: same shape as the boolean case, using the Float conversion
						// instance on the floatAST's child 0.
						if(scrutineeNode instanceof silver.core.PfloatAST) {
							final common.Thunk<Float> floatPv = (new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() { public final Float eval() {
							return (Float)(scrutinee.childAsIs(0));
							}}));
							return (silver.core.NAST)((new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
							new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
							return (silver.core.NAST)matchFail.eval();
							}});
							return (new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
							final common.Thunk<Float> f = (new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() { public final Float eval() {
							return (Float)floatPv.eval();
							}}));
							return (silver.core.NAST)(new silver.core.PstringAST((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, (new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
							return new silver.core.Isilver_core_ConvertiblePrim_Float().getMember_toString().invoke((new common.OriginContext(context.getNode(), null)), new Object[] {f}, null);
							}})))
							);
							}})).eval();
							}})).eval());
						}
					}
					{
						// Integer case: the integerAST's child 0 is converted by the Integer
						// instance. For example, an integerAST holding 5 becomes a new stringAST
						// holding that conversion's result.
						if(scrutineeNode instanceof silver.core.PintegerAST) {
							final common.Thunk<Integer> intPv = (new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() { public final Integer eval() {
							return (Integer)(scrutinee.childAsIs(0));
							}}));
							return (silver.core.NAST)((new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
							new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
							return (silver.core.NAST)matchFail.eval();
							}});
							return (new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
							final common.Thunk<Integer> i = (new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() { public final Integer eval() {
							return (Integer)intPv.eval();
							}}));
							return (silver.core.NAST)(new silver.core.PstringAST((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, (new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
							return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke((new common.OriginContext(context.getNode(), null)), new Object[] {i}, null);
							}})))
							);
							}})).eval();
							}})).eval());
						}
					}
					{
						// String case: the result is a new stringAST built from the String
						// instance's toString of the same value, not the scrutinee node itself.
						if(scrutineeNode instanceof silver.core.PstringAST) {
							final common.Thunk<common.StringCatter> stringPv = (new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
							return (common.StringCatter)(scrutinee.childAsIs(0));
							}}));
							return (silver.core.NAST)((new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
							new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
							return (silver.core.NAST)matchFail.eval();
							}});
							return (new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
							final common.Thunk<common.StringCatter> s = (new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
							return (common.StringCatter)stringPv.eval();
							}}));
							return (silver.core.NAST)(new silver.core.PstringAST((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, (new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
							return new silver.core.Isilver_core_ConvertiblePrim_String().getMember_toString().invoke((new common.OriginContext(context.getNode(), null)), new Object[] {s}, null);
							}})))
							);
							}})).eval();
							}})).eval());
						}
					}
					// No pattern matched here: retry on the forward, if any
					if(!(scrutineeIter.getNode().hasForward())) {
						// Reached when the scrutinee and every forward in its chain match none of
						// the four cases, for example a list AST.
						return (silver.core.NAST)matchFail.eval();
					}
					// Follows the forward chain so that a production that forwards to one of the
					// four matched AST forms is still handled.
					scrutineeIter = scrutineeIter.forward();
					continue;
				}}
			}).eval(context, (((common.Decorable)(matchExpr.eval())).decorate(context, (common.Lazy[]) null, (common.Lazy) null)));
			}})).eval());
			}}).eval();
		} public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(416), Integer.valueOf(2), Integer.valueOf(423), Integer.valueOf(8), Integer.valueOf(11259), Integer.valueOf(11515));
		}};
	}

	/**
	 * Reflection support: describes the production's children, type and name, and rebuilds
	 * instances from AST values.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtoStringASTExpr> {

		@Override
		public PtoStringASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
			// resultType must unify with ASTExpr; otherwise reify fails immediately with a
			// SilverError before any child is touched.
			if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:toStringASTExpr AST."); }

			// The AST must carry exactly one child; 0 or 2 children raise a SilverError.
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:rewrite:toStringASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] {  };
			// The expected name list is empty, so any annotation name at all makes this comparison
			// fail and raises an error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:toStringASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_a = null;
			try {
				 // Reifies the child as an ASTExpr with the same rules. Its failure is wrapped in
				 // a trace exception that names the production, child "a", the child count 1 and
				 // index 0.
				 c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]); 
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:toStringASTExpr", "a", 1, 0, e);
			}

			// The origin records the source AST and marks the node as produced by reification.
			return new PtoStringASTExpr(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_a);
		}

		@Override
		public PtoStringASTExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter;

			// a

			counter = 0;
			// Only children[0] is read; the annos argument is not used.
			final Object c_a = children[counter++];

			// The actual (direct) constructor
			counter = 0;
			// Built with a null origin and not marked unique.
			return new PtoStringASTExpr(c_a);
		}

		@Override
		public String getName() {
			return "silver:rewrite:toStringASTExpr";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr)";
		}

		@Override
		public int getChildCount() {
			// Matches childNames, childTypes and getNumberOfChildren, which all describe the
			// single child "a".
			return 1;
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	@Override
	public common.RTTIManager.Prodleton<PtoStringASTExpr> getProdleton() {
		// Every instance returns the same static prodleton.
		return prodleton;
	}

	public static final common.RTTIManager.Prodleton<PtoStringASTExpr> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<NASTExpr> {
		@Override
		 public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the origin from the caller's context and stores children[0] without demanding
			// it; the annotations array is not read.
			return new PtoStringASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		 public final common.AppTypeRep getType() {
			// Describes a one-argument function with no named parameters, taking an ASTExpr and
			// giving an ASTExpr, matching getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
		}

		@Override
		 public final String toString() {
			return "silver:rewrite:toStringASTExpr";
		}
	}

	/**
	 * One shared factory instance, used when this production is called as a function value.
	 */
	public static final NodeFactory<NASTExpr> factory = new Factory();
}
