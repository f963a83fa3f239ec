/*
 * Defines an AST expression node with two expression children, a and b, and the attribute rules
 * that give it meaning. Its pretty-print renders "attachNote <a> on {<b>} end". Its value reifies
 * a's value as an origin note, then returns b's value copied under an origin context that carries
 * that note; if reification fails, it raises an error with the failure message. The attribute
 * tables are static and shared by all instances, so initProductionAttributeDefinitions must fill
 * them before any instance is decorated. The nested Prodleton rebuilds nodes from reflected ASTs
 * after checking type, child count and annotations, and Factory builds nodes from an argument
 * array.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NEither;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NOriginNote;
import silver.core.Perror;
import silver.core.Pleft;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Pright;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;
import silver.reflect.Preify;

/**
 * Production node with two ASTExpr children, no annotations and no forward; every attribute is
 * defined directly here.
 */
public final class PnoteAttachmentASTExpr extends NASTExpr {
	/**
	 * Child indices used by every index-based switch below: a is 0 and b is 1.
	 */
	public static final int i_a = 0;
	public static final int i_b = 1;
	public static final String[] childNames = new String[] { "a", "b" } ;
	public static final String[] childTypes = new String[] { "silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr" } ;
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_noteAttachmentASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Init attribute constants and filled once by
	 * initProductionAttributeDefinitions; every instance reads the same entries.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both entries are -1, one per child.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars  = new int[num_local_attrs];

	static {
		// Each child gets its own inherited-attribute slot array sized num_inh_attrs; this class
		// fills none of the slots.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}


	// Constructor
	public PnoteAttachmentASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
		// The superclass keeps the origin and the uniqueness flag; the children below are stored
		// unevaluated.
		super(origin, isUniqueInvocation);

		// Copy children
		this.child_a = c_a;
		this.child_b = c_b;
	}
	
	// Preserve origin (abridged version)
	public PnoteAttachmentASTExpr(final NOriginInfo origin, final Object c_a, final Object c_b) {
		this(origin, false, c_a, c_b);
	}
	
	// Preserve uniqueness (abridged version)
	public PnoteAttachmentASTExpr(final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
		// No origin is recorded; the uniqueness flag is passed through unchanged.
		this(null, isUniqueInvocation, c_a, c_b);
	}
	
	// No origin, not unique
	public PnoteAttachmentASTExpr(final Object c_a, final Object c_b) {
		this(null, c_a, c_b);
	}


	// Children
	private Object child_a;
	private Object child_b;


	// Child access
	public final NASTExpr getChild_a() {
		// Forces the child and writes it back so later calls skip evaluation; the cast throws
		// ClassCastException if the value is not an NASTExpr.
		final NASTExpr result = (NASTExpr) Util.demand(child_a);
		child_a = result;
		return result;
	}
	public final NASTExpr getChild_b() {
		final NASTExpr result = (NASTExpr) Util.demand(child_b);
		child_b = result;
		return result;
	}


	@Override
	public final PnoteAttachmentASTExpr updateAnnos(final Object[] annos) {
		// This production has no annotations
		assert !isUnique;
		// A null array returns this same instance; any other array yields a fresh copy, because
		// there are no annotations to change.
		if(annos == null) return this;
		assert annos.length == 0;
		
		// The three-argument constructor resets uniqueness to false; children are shared without
		// being forced.
		PnoteAttachmentASTExpr rethis = new PnoteAttachmentASTExpr(origin, child_a, child_b);
		
		return rethis;
	}

	
	// Abstract method overrides

	// AST
	@Override
	public String getNameOfChild(final int index) {
		// Any index other than 0 or 1 gets null.
		switch(index) {
			case i_a: return "a";
			case i_b: return "b";
			default: return null;
		}
	}

	// Reflection
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// Both children can be decorated; out-of-range indices report false.
			case i_a: return true;
			case i_b: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_a: return getChild_a();
			case i_b: return getChild_b();
			default: return null;
		}
	}

	// Decoration
	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, returns the stored field as is, without forcing it.
		switch(index) {
			case i_a: return child_a;
			case i_b: return child_b;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// There are no child decoration sites, so every index yields null.
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	// Decoration
	@Override
	public Lazy getSynthesized(final int index) {
		// No bounds check: an index at or beyond num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the context's undecorated children, keeping this node's origin
		// and dropping uniqueness.
		return new PnoteAttachmentASTExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so reaching this method throws.
		throw new SilverInternalError("Production silver:rewrite:noteAttachmentASTExpr erroneously claimed to forward");
	}


	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}


	@Override
	public String getName() { return "silver:rewrite:noteAttachmentASTExpr"; }
	
	@Override
	public NASTExpr duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		// Copy the origin, if we can
		if (redex != null) {
			// With a redex, the new origin records both this node and the redex together with the
			// notes; without one, it records only this node and the notes.
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		
		// Children are duplicated with a null redex, so only the top copy links to the redex,
		// while every copy receives the notes.
		return new PnoteAttachmentASTExpr(oi, isUnique, getChild_a().duplicate(null, notes), getChild_b().duplicate(null, notes));
	}
	
	@Override
	public NASTExpr updateOriginInfo(final NOriginInfo oi) {
		// Swaps only the origin; the children stay unforced and the uniqueness flag is kept.
		return new PnoteAttachmentASTExpr(oi, isUnique, child_a, child_b);
	}


	@Override
	public final TypeRep getType() {
		// Builds a new BaseTypeRep on each call.
		final TypeRep result = new BaseTypeRep("silver:rewrite:ASTExpr");
		return result;
	}

	// This sets up the static attributes lists that are shared with every other instance of this production
	static void initProductionAttributeDefinitions() {
		// noteAttachmentASTExpr.pp
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = (OriginContext) context.originCtx;
				
				return new Pcat(
					false,
					new Pcat(
						false,
						new Ptext(
							false,
							new StringCatter("attachNote ")
						),
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							// Reads child 0's pp lazily and passes it through the Show Document
							// member to produce a Document.
							return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
}})
					)
					,
					new Pcat(
						false,
						new Pcat(
							false,
							new Ptext(
								false,
								new StringCatter(" on {")
							),
							new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
								return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
}})
						)
						,
						new Ptext(
							false,
							new StringCatter("} end")
						)
					)
				);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(257), Integer.valueOf(2), Integer.valueOf(257), Integer.valueOf(51), Integer.valueOf(7075), Integer.valueOf(7124));
			}
		};
		// noteAttachmentASTExpr.value: reifies the note from child a and attaches it to child b's value
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = (OriginContext) context.originCtx;
				
				// Everything is deferred in thunks. matchExpr reifies child a's value against the
				// OriginNote type, giving an Either: Left holds an error string, Right holds the
				// note.
				return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
					Thunk<NEither> matchExpr = new Thunk<NEither>(new Thunk.Evaluable<NEither>() { public final NEither eval() {
						return Preify.invoke(new OriginContext(context.getNode(), null), new BaseTypeRep("silver:core:OriginNote"), context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
					}});
					return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
						Thunk<NAST> matchFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
							// Fallback raised when the reification result is neither Left nor
							// Right.
							return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:258:14\n")));
						}});
						return new PatternLazy<NEither, NAST>() {
							public final NAST eval(final DecoratedNode context, final NEither matchScrutinee) {
								NEither scrutineeIter = matchScrutinee;
								// Each matching branch returns from inside the loop; a
								// non-matching value hits break and reaches matchFail.
								while (true) {
									do {
										NEither scrutineeNode = scrutineeIter;
										if (scrutineeNode instanceof Pleft) {
											Thunk<StringCatter> leftValue = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
												return (StringCatter) Util.uncheckedCast(((Pleft)scrutineeNode).getChild_value());
											}});
											return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
												new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
													return (NAST) matchFail.eval();
												}});
												return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
													Thunk<StringCatter> msg = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
														return (StringCatter) leftValue.eval();
													}});
													// For a Left, raises an error with a fixed prefix
													// followed by the message. For example, a message
													// "bad" gives "Invalid value for
													// noteAttachmentASTExpr's note: bad".
													return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Invalid value for noteAttachmentASTExpr's note: "), msg }, null);
													}})));
												}})).eval();
											}})).eval();
										}
										if (scrutineeNode instanceof Pright) {
											Thunk<NOriginNote> rightValue = new Thunk<NOriginNote>(new Thunk.Evaluable<NOriginNote>() { public final NOriginNote eval() {
												return (NOriginNote) Util.uncheckedCast(((Pright)scrutineeNode).getChild_value());
											}});
											return (NAST) (new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
												new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
													return (NAST) matchFail.eval();
												}});
												Thunk<NOriginNote> note = new Thunk<NOriginNote>(new Thunk.Evaluable<NOriginNote>() { public final NOriginNote eval() {
													return (NOriginNote) rightValue.eval();
												}});
												// For a Right, creates an origin context holding
												// exactly that one note, then copies child b's value
												// under it so the note is attached to the result's
												// origin. Child b's value is demanded only after
												// child a has reified successfully.
												return new OriginContext(context.getNode(), new NOriginNote[] {note.eval()}).attrAccessCopy((NAST) context.childDecorated(1).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
											}})).eval();
										}
										break;
									} while (false);
									// No pattern matched
									return (NAST) matchFail.eval();
								}
							}
						}.eval(context, (NEither) matchExpr.eval());
					}})).eval();
				}}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(258), Integer.valueOf(2), Integer.valueOf(261), Integer.valueOf(18), Integer.valueOf(7127), Integer.valueOf(7336));
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PnoteAttachmentASTExpr> {
		@SuppressWarnings("unchecked")
		public PnoteAttachmentASTExpr reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs must pair up one to one before the checks below compare them.
			assert annotationNames.length == annotationASTs.length;

			final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");

			// The requested result type must unify with ASTExpr; otherwise reification fails with
			// both types in the message.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:noteAttachmentASTExpr AST.");
			// Exactly two child ASTs are accepted.
			if (childASTs.length != 2) throw new SilverError("Production silver:rewrite:noteAttachmentASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			// The expected list is empty, so any annotation name makes reification fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:rewrite:noteAttachmentASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			// Reify each child
			Object c_a = null; Object c_b;
			// Each child is reified on its own. A failure is wrapped with the production name, the
			// child name, the child count 2 and the child index, so the trace shows which child
			// failed.
			try {
				c_a = Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:noteAttachmentASTExpr", "a", 2, 0, e);
			}
			try {
				c_b = Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:noteAttachmentASTExpr", "b", 2, 1, e);
			}

			// The origin records the source AST and the rules, marked as coming from reification.
			return new PnoteAttachmentASTExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
		}

		public PnoteAttachmentASTExpr constructDirect(final Object[] children, final Object[] annos) {
			// Children are read in declaration order, a then b; the annos argument is not used.
			int counter = 0;
			final Object c_a = children[counter]; counter++;
			final Object c_b = children[counter]; counter++;

			counter = 0;
			// Built with no origin and not unique.
			return new PnoteAttachmentASTExpr(c_a, c_b);
		}

		public String getName() { return "silver:rewrite:noteAttachmentASTExpr"; }
		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }
		public String getTypeUnparse() { return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr silver:rewrite:ASTExpr)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public final static RTTIManager.Prodleton<PnoteAttachmentASTExpr> prodleton = new Prodleton();
	
	public RTTIManager.Prodleton<PnoteAttachmentASTExpr> getProdleton() { return prodleton; }

	public static final class Factory extends NodeFactory<NASTExpr> {
		public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, and the node is marked not unique.
			// children[0] becomes a and children[1] becomes b; the annotations argument is
			// ignored.
			return new PnoteAttachmentASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// The nested applications describe a two-argument function type whose two ASTExpr
			// parameters come first and whose ASTExpr result comes last.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:noteAttachmentASTExpr";
		}
	}
	/**
	 * A single shared factory instance; it holds no state.
	 */
	public final static NodeFactory<NASTExpr> factory = new Factory();
	
}
