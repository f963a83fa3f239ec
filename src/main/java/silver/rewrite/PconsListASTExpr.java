/*
 * Represents a cons-list expression in the rewrite grammar's expression tree, with a head child h
 * and a tail child t that are stored unforced and forced on first access. Two synthesized
 * attributes are installed into static tables indexed by Init constants: pp renders the node as
 * "(h :: t)", and value builds a listAST whose cons cell pairs h's value with the inner list taken
 * from t's value. initProductionAttributeDefinitions must run before those table slots are read,
 * since they stay null until it fills them. The nested Prodleton rebuilds a node from a reflected
 * AST, and Factory builds one from a runtime call with two children.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PconsAST;
import silver.core.Perror;
import silver.core.PlistAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PconsListASTExpr extends NASTExpr {

	/**
	 * Child indexes used by childDecorated and childDecoratedSynthesizedLazy, matching the order
	 * of childNames and childTypes.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childNames = { "h", "t", };
	public static final String[] childTypes = { "silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr", };
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_consListASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for both children, so neither child takes its inherited context from a type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each child gets its own inherited-attribute table sized by num_inh_attrs; no entries are
		// filled here, so children are decorated with whatever the framework supplies by default.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}

	static void initProductionAttributeDefinitions() {
		// pp builds Pcat(Pcat("(", pp h), Pcat(Pcat(" :: ", pp t), ")")); each child's pp is
		// wrapped in a Thunk so it is only computed when the document is rendered. Example: a head
		// printing x and a tail printing [y] gives "(x :: [y])".
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(")), new Thunk<Object>(new Thunk.Evaluable<Object>() { // thunk eval
					public final Object eval() {
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr), }, null);
					}})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" :: ")), new Thunk<Object>(new Thunk.Evaluable<Object>() { // thunk eval
						public final Object eval() {
							return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr), }, null);
						}})), new Ptext(false, new StringCatter(")"))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(36), java.lang.Integer.valueOf(806), java.lang.Integer.valueOf(840));
			}
		};
		// value decorates t's value, then searches it for a listAST node, following forwards until
		// one is found. It returns listAST(consAST(h.value, inner)), where inner is the listAST's
		// child undecorated. Example: h.value = a and t.value = listAST(consAST(b, nilAST)) yields
		// listAST(consAST(a, consAST(b, nilAST))). If no listAST is reached and the chain ends
		// without a forward, the result is a "Rewrite type error" error.
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
					public final NAST eval() {
						// Takes an attrAccessCopy of the tail's value so that decorating it below
						// works on a copy of the attribute result.
						Thunk<NAST> matchExpr = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
							@SuppressWarnings("unchecked")
							public final NAST eval() {
								return new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(1).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
							}});
						return (NAST)(new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
							public final NAST eval() {
								Thunk<NAST> matchFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
									@SuppressWarnings("unchecked")
									public final NAST eval() {
										return (NAST)(new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
											public final NAST eval() {
												new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return (NAST)(Util.<NAST>uncheckedCast((Object)Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:30:4\n"))));
													}});
												// This message is the one actually returned on
												// failure; it is only evaluated when the forward
												// chain is exhausted.
												return (NAST)Util.<NAST>uncheckedCast((Object)Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Rewrite type error")));
											}})).eval();
									}});
								return new PatternLazy<DecoratedNode, NAST>() {
									public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										// Loops over the forward chain of the scrutinee: each pass
										// tests the current node, then moves to its forward, so a
										// tail value that forwards to a listAST still matches.
										while(true) {
										final DecoratedNode scrutinee = scrutineeIter;
										Node scrutineeNode = scrutinee.getNode();
										if(scrutineeNode instanceof PlistAST) {
											Thunk<DecoratedNode> scrutChild = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
												public final DecoratedNode eval() {
													return (DecoratedNode)scrutinee.childDecorated(0);
												}});
											return (NAST)(new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
												public final NAST eval() {
													new Thunk(new Thunk.Evaluable<NAST>() {
														@SuppressWarnings("unchecked")
														public final NAST eval() {
															return (NAST)matchFail.eval();
														}});
													return (NAST)(new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
														public final NAST eval() {
															// The head of the result comes from h's value
															// attribute, while this inner list is the tail
															// list's child undecorated through
															// transformUndecorate with this node's origin
															// context.
															Thunk<DecoratedNode> headChild = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																public final DecoratedNode eval() {
																	return (DecoratedNode)scrutChild.eval();
																}});
															return (NAST)(new PlistAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PconsAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr), (Object)Thunk.<DecoratedNode, Object>transformUndecorate(headChild, new OriginContext(context.getNode(), null)))));
														}})).eval();
												}})).eval();
										} else {
											// A node with no forward can no longer become a
											// listAST, so matching stops here instead of calling
											// forward.
											if(!scrutineeIter.getNode().hasForward()) {
												return (NAST)matchFail.eval();
											}
											scrutineeIter = scrutineeIter.forward();
										}}
									}}.eval(context, ((Decorable)matchExpr.eval()).<NAST>decorate(context, (Lazy[])null, (Lazy)null));
							}})).eval();
					}}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), java.lang.Integer.valueOf(29), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(8), java.lang.Integer.valueOf(843), java.lang.Integer.valueOf(972));
			}
		};
	}

	/**
	 * Each child holds either a pending lazy value or, once forced through its getter, the
	 * NASTExpr itself.
	 */
	private Object child_h;
	private Object child_t;

	/**
	 * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
	 * to false.
	 */
	public PconsListASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		child_h = c_h;
		child_t = c_t;
	}

	public PconsListASTExpr(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}

	public PconsListASTExpr(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}

	public PconsListASTExpr(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}

	/**
	 * Util.demand forces a pending child and the result is written back, so later calls and
	 * getChildLazy return the forced value without forcing it again.
	 */
	public final NASTExpr getChild_h() {
		NASTExpr result = Util.<NASTExpr>demand(child_h);
		child_h = result;
		return result;
	}

	public final NASTExpr getChild_t() {
		NASTExpr result = Util.<NASTExpr>demand(child_t);
		child_t = result;
		return result;
	}

	/**
	 * The production has no annotations. A null array returns this node unchanged, and any other
	 * array must be empty; the copy keeps the origin and the children in their current forced or
	 * unforced state, and it is built as non-unique.
	 */
	public final PconsListASTExpr updateAnnos(Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PconsListASTExpr(this.origin, this.child_h, this.child_t);
	}


	@SuppressWarnings("unchecked")
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "h";
			case 1: return "t";
			default: return null;
		}
	}
	/**
	 * Both children are decorable ASTExpr values; any other index reports false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_h();
			case 1: return getChild_t();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the stored child as-is without forcing it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_h;
			case 1: return child_t;
			default: return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	public Lazy getSynthesized(final int att) {
		return synthesizedAttributes[att];
	}
	public Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}
	public Lazy[] getChildInheritedAttributes(final int child) {
		return childInheritedAttributes[child];
	}
	/**
	 * Rebuilds an undecorated node from the context's lazy undecorated children, keeping this
	 * node's origin.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PconsListASTExpr(this.origin, 
			(Object)context.childUndecoratedLazy(0), 
			(Object)context.childUndecoratedLazy(1));
	}
	/**
	 * This production defines its attributes directly, so it never forwards and evalForward is
	 * never a valid call.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:consListASTExpr erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:rewrite:consListASTExpr";
	}

	/**
	 * With a redex, the new origin records both this node and the redex; otherwise only this node.
	 * Children are duplicated recursively with a null redex, so only the top node carries redex
	 * information, while the forward stack passes down to all of them.
	 */
	public NASTExpr duplicate(Node redex, ConsCell forwardStack) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, forwardStack, Boolean.valueOf(true), forwardStack, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardStack, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PconsListASTExpr(oi, this.isUnique, getChild_h().duplicate(null, forwardStack), getChild_t().duplicate(null, forwardStack));
	}

	/**
	 * Returns a new node that shares the existing children unforced and keeps uniqueness, changing
	 * only the origin info.
	 */
	public NASTExpr updateOriginInfo(NOriginInfo oi) {
		return new PconsListASTExpr(oi, this.isUnique, this.child_h, this.child_t);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:ASTExpr");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PconsListASTExpr> {
		/**
		 * Checks run in a fixed order before any child is reified: result type must unify with
		 * ASTExpr, exactly two child ASTs, and an empty annotation name list. Each child is
		 * reified as an ASTExpr, and a failure is rethrown with the production name, child name,
		 * child count and index so the trace shows which child broke.
		 */
		public PconsListASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:consListASTExpr AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:rewrite:consListASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:consListASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			java.lang.Object c_h = null;
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:consListASTExpr", "h", 2, 0, e);
			}
			java.lang.Object c_t = null;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:consListASTExpr", "t", 2, 1, e);
			}
			// The origin marks the node as coming from reification of origAST under the given
			// rules.
			return new PconsListASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),  c_h, c_t);
		}
		@Override
		public PconsListASTExpr constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_h = children[counter];
			counter++;
			Object c_t = children[counter];
			counter++;
			counter = 0;
			return new PconsListASTExpr(c_h, c_t);
		}
		@Override
		public String getName() {
			return "silver:rewrite:consListASTExpr";
		}
		@Override
		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Unparsed signature: two ASTExpr children producing an ASTExpr, consistent with
			// childTypes and the Factory type.
			return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr silver:rewrite:ASTExpr)";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<PconsListASTExpr> getProdleton() {
		return prodleton;
	}

	public static final Prodleton prodleton = new Prodleton();
	public static final NodeFactory<NASTExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NASTExpr> {
		public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are passed unforced and the node is never marked unique; the origin comes
			// from the caller's OriginContext.
			return new PconsListASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried application of a two-argument function type to ASTExpr, ASTExpr and the
			// ASTExpr result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
		}
		public final String toString() {
			return "silver:rewrite:consListASTExpr";
		}
	}

}
