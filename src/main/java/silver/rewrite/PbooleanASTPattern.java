/*
 * Defines the pattern node that matches a boolean AST value against its one Boolean child, b. The
 * child is held lazily and exposed by index for the runtime's generic child access. Static tables,
 * filled once by initProductionAttributeDefinitions, give every instance two synthesized
 * attributes. One pretty-prints the boolean as text. The other follows the inherited matchWith AST
 * through its forwards to a PbooleanAST and yields just an empty list when both booleans agree, or
 * nothing otherwise. Prodleton rebuilds the node from reified ASTs after checking type, child
 * count and annotations, and Factory builds it from a plain children array.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_ConvertiblePrim_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Ptext;

public final class PbooleanASTPattern extends NASTPattern  {
	/**
	 * Index of the only child, b, used by the attribute definitions when they read the child
	 * through context.childAsIs and context.childAsIsLazy.
	 */
	public static final int i_b = 0;
	public static final String[] childNames = {"b"};
	/**
	 * No type name is stored for b here; reify names Boolean directly when it reifies the child.
	 */
	public static final String[] childTypes = {null};
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_booleanASTPattern;
	public static final String[] occurs_local = new String[PbooleanASTPattern.num_local_attrs];
	/**
	 * Shared by all instances and indexed by Init's synthesized-attribute slots;
	 * initProductionAttributeDefinitions fills the pp and substitution entries, and getSynthesized
	 * only reads them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NASTPattern.num_syn_attrs];
	/**
	 * One row per child; the row for b is never assigned in this code, so
	 * getChildInheritedAttributes(0) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[PbooleanASTPattern.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PbooleanASTPattern.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PbooleanASTPattern.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PbooleanASTPattern.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTPattern.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PbooleanASTPattern.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1};
	public static final int[] localInhContextTypeVars = new int[PbooleanASTPattern.num_local_attrs];
	
	/**
	 * Holds the child as first supplied, possibly unevaluated, until getChild_b replaces it with
	 * the demanded Boolean.
	 */
	private Object childB;
	
	
	/**
	 * Every other constructor funnels into this one, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public PbooleanASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childB) {
		super(origin, isUniqueInvocation);
		this.childB = childB;
	}

	public PbooleanASTPattern(final NOriginInfo origin, final Object childB) {
		this(origin, false, childB);
	}
	
	public PbooleanASTPattern(final boolean isUniqueInvocation, final Object childB) {
		this(null, isUniqueInvocation, childB);
	}

	public PbooleanASTPattern(final Object childB) {
		this(null, childB);
	}


	/**
	 * Writing the demanded value back into childB means later calls, and getChildLazy, see the
	 * evaluated Boolean rather than forcing the original value again.
	 */
	public final Boolean getChild_b() {
		Boolean result = (Boolean) Util.demand(this.childB);
		this.childB = result;
		return result;
	}
	
	/**
	 * A null array returns this node unchanged; otherwise a fresh node is built with the same
	 * origin and child, which takes the non-unique constructor since no annotations exist to
	 * apply.
	 */
	@Override
	public final PbooleanASTPattern updateAnnos(Object[] annos) {
		// We should not reach this point for unique productions
		assert(!isUnique);
				
		if (annos == null) {
			return this;
		}
		
		// This production takes no annotations
		assert(annos.length == 0);
		
		
		return new PbooleanASTPattern(origin, childB);
	}
	

	@Override
	public String getNameOfChild(int i) {
		switch(i) {
			case 0: return "b";
			default: return null;
		}
	}

	/**
	 * The child is a primitive Boolean, so no index ever reports a decorable child.
	 */
	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
			case 0: return false;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(int i) {
		switch(i) {
			case 0: return getChild_b();
			default: return null;
		}
	}
	
	/**
	 * Returns the stored value without forcing it, so callers may get either a pending value or a
	 * Boolean, depending on whether getChild_b has run.
	 */
	@Override
	public Object getChildLazy(int i) {
		switch(i) {
			case 0: return childB;
			default: return null;
		}
	}
	
	/**
	 * With no decorable child there is no decoration site for any index.
	 */
	@Override
	public Lazy getChildDecSite(int i) {
		switch(i) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}

	@Override 
	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}
	
	/**
	 * With no forward and no decorable child, the undecorated form is this node itself.
	 */
	@Override
	public Node evalUndecorate(common.DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward always returns false, so reaching this means a caller ignored that answer.
	 */
	@Override
	public Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}

	@Override
	public boolean isLocalDecorable(int index) {
		return localDecorable[index];
	}
	
	@Override
	public Lazy getLocal(int index) {
		return localAttributes[index];
	}

	@Override
	public Lazy getLocalDecSite(int index) {
		return localDecSites[index];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}
	
	@Override
	public String getName() {
		return "silver:rewrite:booleanASTPattern";
	}

	/**
	 * The copy shares the same child value and uniqueness flag. Its origin info points back at
	 * this node and, when a redex is given, also records the redex and notes.
	 */
	@Override
	public NASTPattern duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if(redex != null) {
			// Create a copy operation backref when redex is not null
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PbooleanASTPattern(oi, this.isUnique, this.childB);
	}

	@Override
	public NASTPattern updateOriginInfo(final NOriginInfo oi){
		return new PbooleanASTPattern(oi, this.isUnique, this.childB);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:ASTPattern");
	}
	
	
	/**
	 * Until this runs, getSynthesized returns null for both slots, so it has to complete before
	 * any instance's pp or substitution is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// Pretty-print: the child is passed lazily to the Boolean toString member, and the result
		// is wrapped in a text document handed to Show's pp. The string is therefore produced only
		// when the document is rendered.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
						new Ptext(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {
								return new Isilver_core_ConvertiblePrim_Boolean().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
										context.childAsIsLazy(PbooleanASTPattern.i_b)
									}, null);
							}

						}))
					}, null);
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), 
					Integer.valueOf(102), 
					Integer.valueOf(2), 
					Integer.valueOf(102), 
					Integer.valueOf(36), 
					Integer.valueOf(2954), 
					Integer.valueOf(2988));
			}
		};
		
		// Substitution: it yields a Maybe whose just case carries an empty list, because this
		// pattern binds nothing; a mismatch yields nothing.
		synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {

					@Override
					public final NMaybe eval() {
						// Reads the inherited matchWith AST through an access copy; it is forced
						// once, when it is decorated as the scrutinee passed into the pattern loop
						// below.
						final common.Thunk<NAST> matchExpr = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {

							@Override
							public final NAST eval() {
								return (new common.OriginContext(context.getNode(), null)).attrAccessCopy((NAST) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
							}

						});
						return new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {

							@Override
							public final NMaybe eval() {
								// Failure path: the inner thunk that would raise the pattern-match
								// error is built but never evaluated, so a failed match returns
								// Pnothing.singleton instead of throwing.
								final common.Thunk<NMaybe> matchFail = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {

									@Override
									public final NMaybe eval() {
										return new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {

											@Override
											public final NMaybe eval() {
												new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {

													@Override
													public final NMaybe eval() {
														return (NMaybe) Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at " + "silver:rewrite:ASTPattern.sv" + ":" + 104 + ":" + 4 + "\n")));
													}

												});
												return Pnothing.singleton;
											}

										}).eval();
									}

								});
								// Follow the forwarding chain of the matched tree until a booleanAST is found
								return new PatternLazy<common.DecoratedNode, NMaybe>() {

									@Override
									public final NMaybe eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										// Walks the scrutinee and its forwards until a PbooleanAST
										// turns up. For example, if the pattern's b is true and
										// the AST forwards to booleanAST(true), the first pass
										// finds no match but a forward, so it steps once; the
										// second pass matches and returns just of an empty list.
										while(true) {
											final common.DecoratedNode scrutinee = scrutineeIter;
											Node scrutineeNode = scrutinee.getNode();
											if(scrutineeNode instanceof PbooleanAST) {
												// Reads child 0 of the matched PbooleanAST, the
												// boolean it carries, forced only when the
												// comparison below needs it.
												final common.Thunk<Boolean> patB = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

													@Override
													public final Boolean eval() {
														return ((Boolean)(scrutinee.childAsIs(0)));
													}

												});
												return new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {

													@Override
													public final NMaybe eval() {
														final common.Thunk<NMaybe> innerMatchFail = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {

															@Override
															public final NMaybe eval() {
																return matchFail.eval();
															}

														});
														return ((Boolean)(new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

															@Override
															public final Boolean eval() {
																common.Thunk<Boolean> copyB = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

																	@Override
																	public final Boolean eval() {
																		return patB.eval();
																	}

																});
																// Compares the pattern's own b with the scrutinee's
																// boolean. A pattern false against booleanAST(true)
																// gives false, so innerMatchFail runs and the result
																// is nothing.
																return ((Boolean) context.childAsIs(PbooleanASTPattern.i_b)).booleanValue() == copyB.eval().booleanValue();
															}

														}).eval())).booleanValue() ? new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {

															@Override
															public final NMaybe eval() {
																// This thunk is created and dropped without
																// evaluation, so it neither forces patB nor affects
																// the result.
																new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

																	@Override
																	public final Boolean eval() {
																		return patB.eval();
																	}

																});
																return new Pjust(false, ConsCell.nil);
															}

														}).eval() : innerMatchFail.eval();
													}

												}).eval();
											}
											// A node that is not a PbooleanAST and has no forward
											// ends the search as a failed match.
											if(!scrutineeIter.getNode().hasForward()) {
												return matchFail.eval();
											}
											// Replaces the iterator with the forwarded tree so the
											// next pass tests what this node forwards to.
											scrutineeIter = scrutineeIter.forward();
										}
									}

								}.eval(context, ((Decorable) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
							}

						}).eval();
					}

				}).eval();
			}
			
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTPattern.sv"), 
					Integer.valueOf(103), 
					Integer.valueOf(2), 
					Integer.valueOf(107), 
					Integer.valueOf(8), 
					Integer.valueOf(2991), 
					Integer.valueOf(3111));
			}
		};
		

	}
	
	
	
	
	/**
	 * Single shared instance through which the runtime reifies and inspects this production.
	 */
	public static final RTTIManager.Prodleton<PbooleanASTPattern> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PbooleanASTPattern> {
		public Prodleton() {
			
		}
		/**
		 * Checks run in order: result type, then child count, then annotation names, and only then
		 * is the child reified. For example, two child ASTs fail with a message saying 1 child was
		 * expected but 2 were received.
		 */
		@Override
		public PbooleanASTPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:booleanASTPattern AST.");
			}
			
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:rewrite:booleanASTPattern expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			String[] expectedAnnotationNames = new String[] { };
			// This production declares no annotations, so any non-empty name array is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:booleanASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no")  + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object childB=null;
			try {
				// The child is reified as a Boolean; a failure is rethrown naming this production
				// and the child b, so the error shows where in the tree reification broke.
				childB = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:booleanASTPattern", "b", 1, 0, e);
			}
			
			// Origin info records the source AST and rules and is marked as set from reification.
			return new PbooleanASTPattern(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childB);
		}
		
		/**
		 * Takes children[0] as b and ignores annos; the node gets a null origin and is not unique.
		 */
		@Override
		public PbooleanASTPattern constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object childB = children[counter];
			counter++;
			counter = 0;
			return new PbooleanASTPattern(childB);
		}
		@Override
		public String getName() {
			return "silver:rewrite:booleanASTPattern";
		}
		@Override
		public RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() {
			return NASTPattern.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:rewrite:ASTPattern ::= Boolean)";
		}
		@Override
		public int getChildCount() {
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * Returns the shared prodleton, so all instances report the same reflection data.
	 */
	public RTTIManager.Prodleton<PbooleanASTPattern> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NASTPattern> factory = new Factory();

	/**
	 * Builds nodes from a call with an origin context, taking the origin from originCtx's
	 * new-construction origin and marking the node not unique; annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<NASTPattern> {
		public Factory() {}
		@Override
		public final NASTPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PbooleanASTPattern(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		/**
		 * Reports this production's type as a function taking one Boolean argument and producing
		 * an ASTPattern.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(
				new FunctionTypeRep(1, new String[]{}),
			    new BaseTypeRep("Boolean")),
			new BaseTypeRep("silver:rewrite:ASTPattern"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:booleanASTPattern";
		}

	}
}
