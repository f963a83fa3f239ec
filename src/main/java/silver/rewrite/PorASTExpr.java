/*
 * Represents the "or" node of the ASTExpr tree, whose children a and b are stored unevaluated and
 * resolved on first access. Static tables hold the production's attribute definitions, and
 * initProductionAttributeDefinitions fills the two synthesized ones. The first, pp, renders "(a ||
 * b)". The second, value, matches a's value against booleanAST, yields true when a is true, and
 * only otherwise reads b's value. Prodleton rebuilds the node from an AST during reification, and
 * Factory builds it from a child array.
 */
package silver.rewrite;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;

public final class PorASTExpr extends NASTExpr  {

	/**
	 * Child indices used by every switch, by the childInheritedAttributes rows and by reify; their
	 * order must match childNames and childTypes.
	 */
	public static final int i_a = 0;
	public static final int i_b = 1;
	public static final String[] childNames = {"a", "b"};
	public static final String[] childTypes = {"silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr"};
	/**
	 * Sizes every per-local table below (names, decorability, definitions, dec sites, inherited
	 * rows, forward flags).
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_orASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Init ids of ASTExpr synthesized attributes; slots not assigned in
	 * initProductionAttributeDefinitions stay null, and getSynthesized then returns null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExpr.num_syn_attrs];
	/**
	 * One row per child, allocated in the static block so children can receive inherited attribute
	 * definitions by index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];	
	/**
	 * A -1 entry for each of the two children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized to the ASTExpr inherited attribute count, so any inherited attribute
		// id of that nonterminal is a valid slot.
		childInheritedAttributes[i_a] = new common.Lazy[NASTExpr.num_inh_attrs];
		childInheritedAttributes[i_b] = new common.Lazy[NASTExpr.num_inh_attrs];
	}

	// Constructor
	public PorASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
		super(origin, isUniqueInvocation);
		child_a = c_a;
		child_b = c_b;
	}
	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public PorASTExpr(final NOriginInfo origin, final Object c_a, final Object c_b) {
		this(origin, false, c_a, c_b);
	}
	/** Production constructor, may be unsafe for use in unique nodes. */
	public PorASTExpr(final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
		this(null, isUniqueInvocation, c_a, c_b);
	}
	/** Production constructor, may be unsafe for use in unique nodes. */
	public PorASTExpr(final Object c_a, final Object c_b) {
		this(null, c_a, c_b);
	}

	// Child access (ignoring forwarding); initialize to the passed-in objects (which must have been type-checked already), then replace with the real value after demanding it once
	private Object child_a;
	/**
	 * Demands the stored value and writes the result back, so later calls and getChildLazy see the
	 * evaluated node instead of the thunk.
	 */
	public final NASTExpr getChild_a() {
		final NASTExpr result = (NASTExpr) common.Util.demand(child_a);
		child_a = result;
		return result;
	}
	private Object child_b;
	public final NASTExpr getChild_b() {
		final NASTExpr result = (NASTExpr) common.Util.demand(child_b);
		child_b = result;
		return result;
	}

	// Copy support
	public final PorASTExpr updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null)
			return this;
		assert annos.length == 0;
		return new PorASTExpr(origin, child_a, child_b);
	}
	// Reflection support
	/** Get the name of production silver:rewrite:orASTExpr's child at index */
	public String getNameOfChild(final int index) {
	    // Any index other than 0 or 1 yields null.
	    switch(index) {
	    case i_a: return "a";
	    case i_b: return "b";
	    }
	    return null;
	}
	/** Determine whether production silver:rewrite:orASTExpr's child at index is decorable (i.e. not forward-inhibited) */
	public boolean isChildDecorable(final int index)  {
		// Both children are decorable, and any other index reports false.
		switch(index) {
		case i_a: return true;
		case i_b: return true;
		}
		return false;
	}
	/** Unsafely access production silver:rewrite:orASTExpr's child at index */
	public Object getChild(final int index) {
		// Forces the child through its getter, so calling this also caches the evaluated value in
		// the field.
		switch(index) {
		case i_a: return getChild_a();
		case i_b: return getChild_b();
		}
		return null;
	}
	/** Lazily access production silver:rewrite:orASTExpr's child at index */
	public Object getChildLazy(final int index) {
		// Returns the field as stored, without demanding it: a thunk until the getter has run
		// once, the node after.
		switch(index) {
		case i_a: return child_a;
		case i_b: return child_b;
		}
		return null;
	}
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so this always returns null.
		switch(index) {
		}
		return null;
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the node from the undecorated children of the given decorated context and keeps
	 * this node's origin.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PorASTExpr(origin,
			context.childUndecoratedLazy(i_a),
			context.childUndecoratedLazy(i_b)
		);
	}
	/**
	 * The production never forwards, so evalForward is not expected to be reached and throws if it
	 * is.
	 */
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:orASTExpr erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes(){
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() {
		return "silver:rewrite:orASTExpr";
	}
	/**
	 * The copy's origin records this node, plus the redex when one is given. Children are
	 * duplicated recursively with a null redex, so only the top copy carries the redex. Both
	 * children are demanded.
	 */
	public NASTExpr duplicate(common.Node redex, common.ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PorASTExpr(oi, isUnique,
			getChild_a().duplicate(null, notes),
			getChild_b().duplicate(null, notes)
		);
	}
	/**
	 * Unlike duplicate, the children are passed on as stored and are not demanded.
	 */
	public NASTExpr updateOriginInfo(final NOriginInfo oi) {
		return new PorASTExpr(oi, isUnique,
			child_a,
			child_b
		);
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:ASTExpr");
	}

	@SuppressWarnings("unchecked")
	static void initProductionAttributeDefinitions() {

		// Builds Pcat(Pcat("(", pp a), Pcat(Pcat(" || ", pp b), ")")). Each child's pp is wrapped
		// in a thunk and only computed when that part of the document is forced. Example: children
		// that print x and y give "(x || y)".
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] =  new common.Lazy() { // pp: "(" a " || " b ")"
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.langutil.pp.Pcat(false, 
new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("(")), 
new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PorASTExpr.i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)              }, null);
	}
})), 
new silver.langutil.pp.Pcat(false, 
new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(" || ")), 
new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PorASTExpr.i_b, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)              }, null);
	}
})), new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))));
			}
			// Points at the pp equation in ASTExpr.sv so errors raised during evaluation can
			// report it.
			public final silver.core.NLocation getSourceLocation(){
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 142, 2, 142, 36, 3477, 3511);
			}
		};
		
	

		// Produces a thunk that first matches a's value. If it is booleanAST(true), the result is
		// a fresh booleanAST(true); if false, the result is b's value; anything else raises an
		// error.
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] =  new common.Lazy() { // value: true if a's value is true, otherwise b's value
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
	public final NAST eval() {
		// The scrutinee is a copy of a's value taken through attrAccessCopy with this node as
		// origin context.
		final common.Thunk<NAST> matchExpr = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
			public final NAST eval() {
				return (NAST)new common.OriginContext(context.getNode(), null).attrAccessCopy((NAST)	context.childDecorated(PorASTExpr.i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)	);
			}
		}); final common.Thunk<NAST> matchFail = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
				public final NAST eval() {
					return (NAST)new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
		public final NAST eval() {
			new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
		public final NAST eval() {
			return (NAST)common.Util.<NAST>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:144:4\n")));
}
}); return (NAST)common.Util.<NAST>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Invalid values")));
}
}).eval();
				}
			});
		return new common.PatternLazy<common.DecoratedNode, NAST>() {
			public final NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
				// Walks the scrutinee and then its forwards until a booleanAST node appears.
				// Reaching a node that is not booleanAST and does not forward ends in matchFail.
				while(true) {
					final common.DecoratedNode scrutinee = scrutineeIter;
					final common.Node scrutineeNode = scrutinee.getNode();
						if(scrutineeNode instanceof PbooleanAST) {
							// The Boolean stored as child 0 of the booleanAST node.
							final common.Thunk<Boolean> boolValue = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
	public final Boolean eval() {
		return (Boolean)scrutinee.childAsIs(0);
	}
});
							return (NAST)new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
	public final NAST eval() {
		final common.Thunk<NAST> matchFailInner = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
			public final NAST eval() {
				return (NAST)matchFail.eval();
			}
		});
		return new common.PatternLazy<Boolean, NAST>() {
			public final NAST eval(final common.DecoratedNode context, Boolean scrutineeIter) {
					final Boolean scrutinee = scrutineeIter;
						// Only the false case reads b, so b's value is never demanded when a is
						// true. Example: a = false and b = true gives b's value, true. Example: a
						// = true gives true without touching b.
						if(!scrutinee) {
						return (NAST)new common.OriginContext(context.getNode(), null).attrAccessCopy((NAST)	context.childDecorated(PorASTExpr.i_b).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)	);
}
						if(scrutinee) {
						// A new node with a construction origin tied to this node is returned
						// instead of a's own node.
						return new PbooleanAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Boolean.valueOf(true));
}
						return (NAST)matchFailInner.eval();
}
		}.eval(context, (Boolean) boolValue.eval());
	}
}).eval();
						}
						if(!scrutineeIter.getNode().hasForward()) {
							return (NAST)matchFail.eval();
						}
						// Continues the loop with the forwarded tree, so expressions that forward
						// to a boolean still match.
						scrutineeIter = scrutineeIter.forward();
}
}
		}.eval(context, ((common.Decorable)matchExpr.eval())
				.decorate(context, (common.Lazy[]) null, (common.Lazy) null));
	}
}).eval();
			}
			// Spans the value equation in ASTExpr.sv.
			public final silver.core.NLocation getSourceLocation(){
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 143, 2, 148, 8, 3514, 3667);
			}
		};
		
	

	}

	/**
	 * Reflection entry used to rebuild orASTExpr from an AST and to describe its signature.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PorASTExpr> {
		/**
		 * Checks in order that the requested type unifies with ASTExpr, that exactly two child
		 * ASTs are given, and that there are no annotations. It then reifies each child as
		 * ASTExpr, and the result's origin records origAST and the rules.
		 */
		public PorASTExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
			if(!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:orASTExpr AST.");
			if(childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:rewrite:orASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
			// The expected list is empty, so any supplied annotation name fails this check.
			final String[] expectedAnnotationNames = new String[]{};	if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:rewrite:orASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_a;
			try {
				c_a = common.Reflection.reify(rules,  new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[i_a]);
			} catch(common.exceptions.SilverException silver_e) {
				// Wraps a child's failure with the production name, the child name, the child
				// count and the child index so the error shows where reification broke.
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:orASTExpr", "a", 2, i_a, silver_e);
			}
			final Object c_b;
			try {
				c_b = common.Reflection.reify(rules,  new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[i_b]);
			} catch(common.exceptions.SilverException silver_e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:orASTExpr", "b", 2, i_b, silver_e);
			}
			return new PorASTExpr(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
		}
		/**
		 * Takes a and b from children in that order, ignores annos, and builds the node with a
		 * null origin.
		 */
		public PorASTExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_a = children[counter];
			counter++;
			final Object c_b = children[counter];
			counter++;
			counter = 0;
			return new PorASTExpr(c_a, c_b);
		}
		public String getName() { return "silver:rewrite:orASTExpr"; }
		public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }
		public String getTypeUnparse() { return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr silver:rewrite:ASTExpr)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PorASTExpr.occurs_inh; }
		public String[] getChildNames() { return PorASTExpr.childNames; }
		public String[] getChildTypes() { return PorASTExpr.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return PorASTExpr.childInheritedAttributes; }
	}
	/**
	 * Shared singleton returned by getProdleton for every node.
	 */
	public static final common.RTTIManager.Prodleton<PorASTExpr> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<PorASTExpr> getProdleton() { return prodleton; }
	public static final common.NodeFactory<NASTExpr> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NASTExpr> {
		/**
		 * Builds a non-unique node whose origin is a new construction origin from the caller's
		 * context; annotations are ignored.
		 */
		public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PorASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[i_a], children[i_b]);
		}
		public final common.AppTypeRep getType() {
			// A function type over two ASTExpr arguments with no named parameters, returning
			// ASTExpr, matching getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
		}
		public final String toString() { return "silver:rewrite:orASTExpr"; }
	}
}
