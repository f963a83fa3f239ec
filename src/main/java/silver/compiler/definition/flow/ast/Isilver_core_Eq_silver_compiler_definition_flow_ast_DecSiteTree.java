/*
 * Decides whether two DecSiteTree values are structurally equal or unequal, exposed as the eq and
 * neq members of the CEq interface. Each member returns a function object whose invoke decorates
 * the first argument against a shared top-level context and matches its production. It then
 * decorates the second argument and requires the same production. Matching fields are compared
 * lazily. Strings are compared by content. Lists, locations, maybes and vertex types go through
 * other Eq instances, and nested trees re-enter this comparison through currentInstance(). A node
 * that matches no case is retried on its forward, and neq mirrors eq with every test negated and
 * && replaced by ||.
 */
package silver.compiler.definition.flow.ast;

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
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.CEq;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_silver_core_Location;
import silver.core.Isilver_core_Eq_silver_core_Maybe_a0;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pnew;

/**
 * Keeps no per-instance state; its only field is the static decoration context, so one instance
 * can serve any number of comparisons. Both members list the same thirteen production cases in the
 * same order. Each neq case must remain the exact logical negation of its eq case, or eq and neq
 * will disagree on some pair of trees.
 */
public class Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree implements CEq {

	/**
	 * Parent context passed to decorate for both arguments in every call to either member. The
	 * arguments are decorated with a null Lazy array and a null Lazy, so the matching code reads
	 * children of each node and nothing else supplied by the decoration.
	 */
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override
			public Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return new PatternLazy<DecoratedNode, Boolean>() {
					@Override
					public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
						DecoratedNode scrutinee = scrutineeIter;
						// getNode exposes the production object behind the decorated node, so each
						// case can be selected with a plain instanceof test.
						Node scrutineeNode = scrutinee.getNode();
						// Case with a name string at child 0 and a decorated subtree at child 1.
						// Both are captured in thunks, so neither child is read until the
						// comparison below actually needs it.
						if (scrutineeNode instanceof PtransAttrOfDec) {
							final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(0);
								}
							});
							// childDecorated hands back the subtree as a decorated node. That node
							// is fed through Pnew, inside a thunk, before the recursive
							// comparison.
							final Thunk<DecoratedNode> dec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
								@Override
								public DecoratedNode eval() {
									return scrutinee.childDecorated(1);
								}
							});
							// Inner matcher for the second argument. The result can only be true
							// if that argument is also a PtransAttrOfDec, reached directly or by
							// following its forwards.
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									// Shadows the outer scrutinee. The first tree stays reachable
									// only through the name and dec thunks captured above, which
									// is why those thunks are created before this matcher runs.
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PtransAttrOfDec) {
										final Thunk<StringCatter> otherName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(0);
											}
										});
										final Thunk<DecoratedNode> otherDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public DecoratedNode eval() {
												return scrutinee.childDecorated(1);
											}
										});
										// Names are compared first, and && short-circuits.
										// Comparing "a" with "b" returns false without evaluating
										// either subtree thunk. Only when the names agree are the
										// two subtrees compared, by calling eq again through
										// currentInstance() on thunks that apply Pnew to dec and
										// otherDec.
										return ((StringCatter)((StringCatter)name.eval())).toString().equals(((StringCatter)otherName.eval()).toString()) && 
											(Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_eq())).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, dec);
										}
									})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, otherDec);
										}
									}))}, null);
									}
									else {
										// A second argument of a different production that has no
										// forward cannot equal this case. eq answers false here
										// rather than taking the error path used for an unmatched
										// first argument.
										if (!scrutineeIter.getNode().hasForward()) {
											return false;
										}
										// Retry this case on the forward of the second argument. A
										// production that forwards to a PtransAttrOfDec can
										// therefore compare equal to one built directly.
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Same shape as the previous case: a name and a decorated subtree. A
						// PtransAttrDec matches only a PtransAttrDec, reached directly or via
						// forwards, so a PtransAttrOfDec with identical children is unequal to it
						// unless it forwards to this production.
						if (scrutineeNode instanceof PtransAttrDec) {
							final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(0);
								}
							});
							final Thunk<DecoratedNode> dec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
								@Override
								public DecoratedNode eval() {
									return scrutinee.childDecorated(1);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									// The production of the second argument must be the same as
									// the first; the fields alone do not decide equality.
									if (scrutineeNode instanceof PtransAttrDec) {
										final Thunk<StringCatter> otherName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(0);
											}
										});
										final Thunk<DecoratedNode> otherDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public DecoratedNode eval() {
												return scrutinee.childDecorated(1);
											}
										});
										// Example: comparing ("x", t1) with ("x", t2) finds equal
										// names, then recurses on t1 and t2, and the case returns
										// whatever that nested eq returns. With ("x", t1) against
										// ("y", t1), the names already decide false.
										return ((StringCatter)((StringCatter)name.eval())).toString().equals(((StringCatter)otherName.eval()).toString()) && 
											(Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_eq())).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, dec);
										}
									})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, otherDec);
										}
									}))}, null);
									}
									else {
										// No forward left to try, so the second tree is some other
										// production and the pair is unequal.
										if (!scrutineeIter.getNode().hasForward()) {
											return false;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Case with three plain children read with childAsIs: a list at child 0, a
						// name at child 1 and a location at child 2. None of them is a
						// DecSiteTree, so this case never recurses into this instance.
						if (scrutineeNode instanceof PanonScrutineeRefSetDec) {
							final Thunk<ConsCell> refs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								@Override
								public ConsCell eval() {
									return (ConsCell)scrutinee.childAsIs(0);
								}
							});
							final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(1);
								}
							});
							final Thunk<NLocation> loc = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
								@Override
								public NLocation eval() {
									return (NLocation)scrutinee.childAsIs(2);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									// Both trees must be PanonScrutineeRefSetDec before any of the
									// three fields is looked at.
									if (scrutineeNode instanceof PanonScrutineeRefSetDec) {
										final Thunk<ConsCell> otherRefs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public ConsCell eval() {
												return (ConsCell)scrutinee.childAsIs(0);
											}
										});
										final Thunk<StringCatter> otherName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(1);
											}
										});
										final Thunk<NLocation> otherLoc = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
											@Override
											public NLocation eval() {
												return (NLocation)scrutinee.childAsIs(2);
											}
										});
										// Fields are compared in the order list, name, location,
										// and the first mismatch stops the rest. The ref lists go
										// to an Eq instance for a list of String, built here, and
										// that instance alone decides how lists are compared. The
										// location goes to the Location instance. The list thunks
										// are passed to these instances unevaluated.
										return (Boolean)((NodeFactory<Boolean>)Util.uncheckedCast((new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String())).getMember_eq())).invoke(originCtx, new Object[]{refs, otherRefs}, null) && ((StringCatter)((StringCatter)name.eval())).toString().equals(((StringCatter)otherName.eval()).toString()) && 
											(Boolean)((NodeFactory<Boolean>)Util.uncheckedCast((new Isilver_core_Eq_silver_core_Location()).getMember_eq())).invoke(originCtx, new Object[]{loc, otherLoc}, null);
									}
									else {
										// A node of another production with no forward ends the
										// match as unequal.
										if (!scrutineeIter.getNode().hasForward()) {
											return false;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Case with two strings at children 0 and 1 and a decorated subtree at
						// child 2. All three must match for the trees to be equal.
						if (scrutineeNode instanceof PprojectedDepsDec) {
							final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(0);
								}
							});
							final Thunk<StringCatter> attr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(1);
								}
							});
							final Thunk<DecoratedNode> dec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
								@Override
								public DecoratedNode eval() {
									return scrutinee.childDecorated(2);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									// Only another PprojectedDepsDec can be compared field by
									// field here.
									if (scrutineeNode instanceof PprojectedDepsDec) {
										final Thunk<StringCatter> otherName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(0);
											}
										});
										final Thunk<StringCatter> otherAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(1);
											}
										});
										final Thunk<DecoratedNode> otherDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public DecoratedNode eval() {
												return scrutinee.childDecorated(2);
											}
										});
										// Both string tests run before the recursive subtree test.
										// For example, ("n", "a1", t) against ("n", "a2", t) is
										// decided false at the second string without ever reading
										// t.
										return ((StringCatter)((StringCatter)name.eval())).toString().equals(((StringCatter)otherName.eval()).toString()) && 
											((StringCatter)((StringCatter)attr.eval())).toString().equals(((StringCatter)otherAttr.eval()).toString()) && 
											(Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_eq())).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, dec);
										}
									})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, otherDec);
										}
									}))}, null);
									}
									else {
										// Another production with no forward: the trees differ.
										if (!scrutineeIter.getNode().hasForward()) {
											return false;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Case with a name at child 0 and a decorated subtree at child 1. It has
						// the same shape as the two attribute cases above, but only PdepAttrDec
						// matches it.
						if (scrutineeNode instanceof PdepAttrDec) {
							final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(0);
								}
							});
							final Thunk<DecoratedNode> dec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
								@Override
								public DecoratedNode eval() {
									return scrutinee.childDecorated(1);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									// The second tree must also reach PdepAttrDec; otherwise the
									// forward fallback below decides.
									if (scrutineeNode instanceof PdepAttrDec) {
										final Thunk<StringCatter> otherName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(0);
											}
										});
										final Thunk<DecoratedNode> otherDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public DecoratedNode eval() {
												return scrutinee.childDecorated(1);
											}
										});
										// Name first, then the subtree through the eq that
										// currentInstance() returns. Equal names with different
										// subtrees give false only after that nested comparison
										// has run.
										return ((StringCatter)((StringCatter)name.eval())).toString().equals(((StringCatter)otherName.eval()).toString()) && 
											(Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_eq())).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, dec);
										}
									})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, otherDec);
										}
									}))}, null);
									}
									else {
										// Exhausted forwards on the second tree mean inequality.
										if (!scrutineeIter.getNode().hasForward()) {
											return false;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Case with a name at child 0 and a Maybe at child 1. The Maybe is
						// compared with a Maybe-of-String Eq instance built on the spot, and no
						// subtree recursion happens in this case.
						if (scrutineeNode instanceof PforwardDec) {
							final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(0);
								}
							});
							final Thunk<NMaybe> maybe = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
								@Override
								public NMaybe eval() {
									return (NMaybe)scrutinee.childAsIs(1);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									// Requires the second tree to be PforwardDec as well.
									if (scrutineeNode instanceof PforwardDec) {
										final Thunk<StringCatter> otherName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(0);
											}
										});
										final Thunk<NMaybe> otherMaybe = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
											@Override
											public NMaybe eval() {
												return (NMaybe)scrutinee.childAsIs(1);
											}
										});
										// The Maybe comparison runs only if the names match. For
										// example, ("f", m1) against ("g", m1) is false without
										// consulting the Maybe instance.
										return ((StringCatter)((StringCatter)name.eval())).toString().equals(((StringCatter)otherName.eval()).toString()) && 
											(Boolean)((NodeFactory<Boolean>)Util.uncheckedCast((new Isilver_core_Eq_silver_core_Maybe_a0(new Isilver_core_Eq_String())).getMember_eq())).invoke(originCtx, new Object[]{maybe, otherMaybe}, null);
									}
									else {
										// Second tree of another, non-forwarding production:
										// unequal.
										if (!scrutineeIter.getNode().hasForward()) {
											return false;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Case with a name at child 0 and a vertex-type value at child 1. The
						// vertex is compared with the VertexType Eq instance rather than by
						// reference.
						if (scrutineeNode instanceof PhiddenProdDec) {
							final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(0);
								}
							});
							final Thunk<NVertexType> vertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
								@Override
								public NVertexType eval() {
									return (NVertexType)scrutinee.childAsIs(1);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									// Both trees must reach PhiddenProdDec for the field checks to
									// run.
									if (scrutineeNode instanceof PhiddenProdDec) {
										final Thunk<StringCatter> otherName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(0);
											}
										});
										final Thunk<NVertexType> otherVertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
											@Override
											public NVertexType eval() {
												return (NVertexType)scrutinee.childAsIs(1);
											}
										});
										// Name equality gates the vertex comparison. Two nodes
										// with the same name and different vertices are equal only
										// if the VertexType instance says their vertices are
										// equal.
										return ((StringCatter)((StringCatter)name.eval())).toString().equals(((StringCatter)otherName.eval()).toString()) && 
											(Boolean)((NodeFactory<Boolean>)Util.uncheckedCast((new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType()).getMember_eq())).invoke(originCtx, new Object[]{vertex, otherVertex}, null);
									}
									else {
										// No forward on a mismatched second tree, so the result is
										// false.
										if (!scrutineeIter.getNode().hasForward()) {
											return false;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Same children as the PhiddenProdDec case, a name and a vertex type, but
						// this case is matched only by PdirectDec. A PhiddenProdDec with identical
						// fields does not equal a PdirectDec unless forwarding turns one into the
						// other.
						if (scrutineeNode instanceof PdirectDec) {
							final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(0);
								}
							});
							final Thunk<NVertexType> vertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
								@Override
								public NVertexType eval() {
									return (NVertexType)scrutinee.childAsIs(1);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									// Restricts the match to PdirectDec on the second argument.
									if (scrutineeNode instanceof PdirectDec) {
										final Thunk<StringCatter> otherName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(0);
											}
										});
										final Thunk<NVertexType> otherVertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
											@Override
											public NVertexType eval() {
												return (NVertexType)scrutinee.childAsIs(1);
											}
										});
										// Name first, vertex second. Both must match, and the
										// vertex test is skipped once the names differ.
										return ((StringCatter)((StringCatter)name.eval())).toString().equals(((StringCatter)otherName.eval()).toString()) && 
											(Boolean)((NodeFactory<Boolean>)Util.uncheckedCast((new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType()).getMember_eq())).invoke(originCtx, new Object[]{vertex, otherVertex}, null);
									}
									else {
										// Ends as unequal when the second tree cannot be forwarded
										// further.
										if (!scrutineeIter.getNode().hasForward()) {
											return false;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Case with three children: a name, a vertex type and a decorated subtree.
						// The subtree makes this case recursive.
						if (scrutineeNode instanceof PviaProdVertexDec) {
							final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(0);
								}
							});
							final Thunk<NVertexType> vertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
								@Override
								public NVertexType eval() {
									return (NVertexType)scrutinee.childAsIs(1);
								}
							});
							final Thunk<DecoratedNode> dec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
								@Override
								public DecoratedNode eval() {
									return scrutinee.childDecorated(2);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									// Both trees must be PviaProdVertexDec before any field is
									// compared.
									if (scrutineeNode instanceof PviaProdVertexDec) {
										final Thunk<StringCatter> otherName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(0);
											}
										});
										final Thunk<NVertexType> otherVertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
											@Override
											public NVertexType eval() {
												return (NVertexType)scrutinee.childAsIs(1);
											}
										});
										final Thunk<DecoratedNode> otherDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public DecoratedNode eval() {
												return scrutinee.childDecorated(2);
											}
										});
										// The checks run in the order name, vertex, subtree, so
										// the possibly expensive recursion into the subtrees
										// happens only after both cheaper tests pass. For example,
										// ("p", v1, t) against ("p", v2, t) with unequal vertices
										// never compares t.
										return ((StringCatter)((StringCatter)name.eval())).toString().equals(((StringCatter)otherName.eval()).toString()) && 
											(Boolean)((NodeFactory<Boolean>)Util.uncheckedCast((new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType()).getMember_eq())).invoke(originCtx, new Object[]{vertex, otherVertex}, null) && 
											(Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_eq())).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, dec);
										}
									})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, otherDec);
										}
									}))}, null);
									}
									else {
										// Mismatched production with no forward on the second
										// tree: false.
										if (!scrutineeIter.getNode().hasForward()) {
											return false;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Case with two decorated subtrees at children 0 and 1 and no other
						// fields. Equality is decided entirely by recursion into this instance.
						if (scrutineeNode instanceof PbothDec) {
							final Thunk<DecoratedNode> left = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
								@Override
								public DecoratedNode eval() {
									return scrutinee.childDecorated(0);
								}
							});
							final Thunk<DecoratedNode> right = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
								@Override
								public DecoratedNode eval() {
									return scrutinee.childDecorated(1);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									// The second tree must also be a PbothDec; a PaltDec with the
									// same children falls through to the forward check.
									if (scrutineeNode instanceof PbothDec) {
										final Thunk<DecoratedNode> otherLeft = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public DecoratedNode eval() {
												return scrutinee.childDecorated(0);
											}
										});
										final Thunk<DecoratedNode> otherRight = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public DecoratedNode eval() {
												return scrutinee.childDecorated(1);
											}
										});
										// Children are paired by position, left with left, then
										// right with right. If the left pair differs, the right
										// pair is never evaluated. So bothDec(a, b) against
										// bothDec(b, a) is true only when a equals b and b equals
										// a.
										return (Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_eq())).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, left);
										}
									})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, otherLeft);
										}
									}))}, null) && (Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_eq())).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, right);
										}
									})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, otherRight);
										}
									}))}, null);
									}
									else {
										// A second tree that is neither PbothDec nor forwards
										// gives false.
										if (!scrutineeIter.getNode().hasForward()) {
											return false;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Same two-subtree shape as PbothDec, but only PaltDec matches. For
						// example, altDec(a, b) against bothDec(a, b) is false unless one of them
						// forwards to the other's production.
						if (scrutineeNode instanceof PaltDec) {
							final Thunk<DecoratedNode> left = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
								@Override
								public DecoratedNode eval() {
									return scrutinee.childDecorated(0);
								}
							});
							final Thunk<DecoratedNode> right = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
								@Override
								public DecoratedNode eval() {
									return scrutinee.childDecorated(1);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									// Match only PaltDec on the second argument.
									if (scrutineeNode instanceof PaltDec) {
										final Thunk<DecoratedNode> otherLeft = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public DecoratedNode eval() {
												return scrutinee.childDecorated(0);
											}
										});
										final Thunk<DecoratedNode> otherRight = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public DecoratedNode eval() {
												return scrutinee.childDecorated(1);
											}
										});
										// Left subtrees are compared before right, with the same
										// short-circuit and positional pairing as the PbothDec
										// case.
										return (Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_eq())).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, left);
										}
									})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, otherLeft);
										}
									}))}, null) && (Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_eq())).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, right);
										}
									})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, otherRight);
										}
									}))}, null);
									}
									else {
										// The second tree has no forward and is not a PaltDec, so
										// the pair is unequal.
										if (!scrutineeIter.getNode().hasForward()) {
											return false;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Case for a childless production. Any PalwaysDec equals any other
						// PalwaysDec, and no fields or recursion are involved.
						if (scrutineeNode instanceof PalwaysDec) {
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									// Reaching this production, directly or via forwards, is
									// enough for equality.
									if (scrutineeNode instanceof PalwaysDec) {
										return true;
									}
									else {
										// A different production with no forward: not equal.
										if (!scrutineeIter.getNode().hasForward()) {
											return false;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Childless production handled like PalwaysDec. Two PneverDec nodes are
						// always equal, but a PneverDec never equals a PalwaysDec unless
						// forwarding links them.
						if (scrutineeNode instanceof PneverDec) {
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									// No fields, so matching the production alone yields true.
									if (scrutineeNode instanceof PneverDec) {
										return true;
									}
									else {
										// Second tree of another production with no forward:
										// false.
										if (!scrutineeIter.getNode().hasForward()) {
											return false;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						
						// The first argument is none of the thirteen listed productions and has no
						// forward. The fixed message is handed to Perror, and its result is cast
						// to Boolean only to fit the return type. Adding a DecSiteTree production
						// without a case here leads to this path unless that production forwards.
						if (!scrutineeIter.getNode().hasForward()) {
							return (Boolean)Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")));
						}
						// Unlisted production that forwards: rerun the whole dispatch on its
						// forward. A production that forwards to a listed one is then compared as
						// that one.
						return eval(context, scrutineeIter.forward());
					}
				}.eval(context, ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null));
			}
			@Override
			public TypeRep getType() {
				// Describes the function type DecSiteTree -> DecSiteTree -> Boolean as a
				// two-argument function type applied to the two argument types and then the result
				// type. neq reports the identical type.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")),new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")),new BaseTypeRep("Boolean"));
			}
			@Override
			public String toString() {
				// Fixed label naming the source position of the comparison definition. Both
				// members return the same text.
				return "lambda at silver:compiler:definition:flow:ast:DecSiteTree.sv:190:0";
			}
		};
	}
	@Override
	public NodeFactory<Boolean> getMember_neq() {
		return new NodeFactory<Boolean>() {
			@Override
			public Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return new PatternLazy<DecoratedNode, Boolean>() {
					@Override
					public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
						DecoratedNode scrutinee = scrutineeIter;
						Node scrutineeNode = scrutinee.getNode();
						// Name and decorated subtree, read lazily exactly as in the matching eq
						// case.
						if (scrutineeNode instanceof PtransAttrOfDec) {
							final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(0);
								}
							});
							final Thunk<DecoratedNode> dec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
								@Override
								public DecoratedNode eval() {
									return scrutinee.childDecorated(1);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									// The second tree must also be a PtransAttrOfDec, directly or
									// through forwards; otherwise the fallback below reports the
									// pair as different.
									if (scrutineeNode instanceof PtransAttrOfDec) {
										final Thunk<StringCatter> otherName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(0);
											}
										});
										final Thunk<DecoratedNode> otherDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public DecoratedNode eval() {
												return scrutinee.childDecorated(1);
											}
										});
										// Negated form of the eq test: not(a && b) becomes !a ||
										// neq(subtrees). A differing name such as "a" against "b"
										// gives true immediately, and only equal names lead to the
										// recursive neq on the two subtrees.
										return !((StringCatter)((StringCatter)name.eval())).toString().equals(((StringCatter)otherName.eval()).toString()) || 
											(Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_neq())).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, dec);
										}
									})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, otherDec);
										}
									}))}, null);
									}
									else {
										// Different production with nothing left to forward to, so
										// the trees differ and neq is true.
										if (!scrutineeIter.getNode().hasForward()) {
											return true;
										}
										// Keep following forwards of the second tree before
										// concluding the productions differ.
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// PtransAttrDec case, mirroring its eq counterpart with negated results.
						if (scrutineeNode instanceof PtransAttrDec) {
							final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(0);
								}
							});
							final Thunk<DecoratedNode> dec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
								@Override
								public DecoratedNode eval() {
									return scrutinee.childDecorated(1);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PtransAttrDec) {
										final Thunk<StringCatter> otherName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(0);
											}
										});
										final Thunk<DecoratedNode> otherDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public DecoratedNode eval() {
												return scrutinee.childDecorated(1);
											}
										});
										// Differing names return true at once. Otherwise the
										// answer is the recursive neq of the two subtrees, reached
										// through currentInstance().
										return !((StringCatter)((StringCatter)name.eval())).toString().equals(((StringCatter)otherName.eval()).toString()) || 
											(Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_neq())).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, dec);
										}
									})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, otherDec);
										}
									}))}, null);
									}
									else {
										// Another production without a forward: report inequality.
										if (!scrutineeIter.getNode().hasForward()) {
											return true;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// List, name and location children, none of them a subtree, so there is no
						// recursion into this instance here.
						if (scrutineeNode instanceof PanonScrutineeRefSetDec) {
							final Thunk<ConsCell> refs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								@Override
								public ConsCell eval() {
									return (ConsCell)scrutinee.childAsIs(0);
								}
							});
							final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(1);
								}
							});
							final Thunk<NLocation> loc = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
								@Override
								public NLocation eval() {
									return (NLocation)scrutinee.childAsIs(2);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PanonScrutineeRefSetDec) {
										final Thunk<ConsCell> otherRefs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public ConsCell eval() {
												return (ConsCell)scrutinee.childAsIs(0);
											}
										});
										final Thunk<StringCatter> otherName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(1);
											}
										});
										final Thunk<NLocation> otherLoc = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
											@Override
											public NLocation eval() {
												return (NLocation)scrutinee.childAsIs(2);
											}
										});
										// Any one differing field makes the nodes unequal. The
										// list neq runs first, then the name test, then the
										// Location neq. Once the lists differ, neither the names
										// nor the locations are examined.
										return (Boolean)((NodeFactory<Boolean>)Util.uncheckedCast((new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String())).getMember_neq())).invoke(originCtx, new Object[]{refs, otherRefs}, null) || !((StringCatter)((StringCatter)name.eval())).toString().equals(((StringCatter)otherName.eval()).toString()) || 
											(Boolean)((NodeFactory<Boolean>)Util.uncheckedCast((new Isilver_core_Eq_silver_core_Location()).getMember_neq())).invoke(originCtx, new Object[]{loc, otherLoc}, null);
									}
									else {
										// Not the same production and no forward, so neq returns
										// true.
										if (!scrutineeIter.getNode().hasForward()) {
											return true;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Two strings and a subtree, checked in the same order as in eq.
						if (scrutineeNode instanceof PprojectedDepsDec) {
							final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(0);
								}
							});
							final Thunk<StringCatter> attr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(1);
								}
							});
							final Thunk<DecoratedNode> dec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
								@Override
								public DecoratedNode eval() {
									return scrutinee.childDecorated(2);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PprojectedDepsDec) {
										final Thunk<StringCatter> otherName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(0);
											}
										});
										final Thunk<StringCatter> otherAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(1);
											}
										});
										final Thunk<DecoratedNode> otherDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public DecoratedNode eval() {
												return scrutinee.childDecorated(2);
											}
										});
										// True as soon as either string differs. For example,
										// ("n", "a1", t) against ("n", "a2", t) returns true at
										// the second string without recursing into t.
										return !((StringCatter)((StringCatter)name.eval())).toString().equals(((StringCatter)otherName.eval()).toString()) || 
											!((StringCatter)((StringCatter)attr.eval())).toString().equals(((StringCatter)otherAttr.eval()).toString()) || 
											(Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_neq())).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, dec);
										}
									})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, otherDec);
										}
									}))}, null);
									}
									else {
										// Mismatched production with no forward: the trees differ.
										if (!scrutineeIter.getNode().hasForward()) {
											return true;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Name and subtree case for PdepAttrDec, the negation of its eq case.
						if (scrutineeNode instanceof PdepAttrDec) {
							final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(0);
								}
							});
							final Thunk<DecoratedNode> dec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
								@Override
								public DecoratedNode eval() {
									return scrutinee.childDecorated(1);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PdepAttrDec) {
										final Thunk<StringCatter> otherName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(0);
											}
										});
										final Thunk<DecoratedNode> otherDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public DecoratedNode eval() {
												return scrutinee.childDecorated(1);
											}
										});
										// A name mismatch decides true. Equal names defer to the
										// recursive neq of the subtrees.
										return !((StringCatter)((StringCatter)name.eval())).toString().equals(((StringCatter)otherName.eval()).toString()) || 
											(Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_neq())).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, dec);
										}
									})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, otherDec);
										}
									}))}, null);
									}
									else {
										// Second tree is some other production that cannot be
										// forwarded further: true.
										if (!scrutineeIter.getNode().hasForward()) {
											return true;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Name and Maybe children. The Maybe is checked with the neq of a
						// Maybe-of-String instance, with no recursion here.
						if (scrutineeNode instanceof PforwardDec) {
							final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(0);
								}
							});
							final Thunk<NMaybe> maybe = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
								@Override
								public NMaybe eval() {
									return (NMaybe)scrutinee.childAsIs(1);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PforwardDec) {
										final Thunk<StringCatter> otherName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(0);
											}
										});
										final Thunk<NMaybe> otherMaybe = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
											@Override
											public NMaybe eval() {
												return (NMaybe)scrutinee.childAsIs(1);
											}
										});
										// Different names give true without consulting the Maybe
										// instance. Equal names make the Maybe comparison decide.
										return !((StringCatter)((StringCatter)name.eval())).toString().equals(((StringCatter)otherName.eval()).toString()) || 
											(Boolean)((NodeFactory<Boolean>)Util.uncheckedCast((new Isilver_core_Eq_silver_core_Maybe_a0(new Isilver_core_Eq_String())).getMember_neq())).invoke(originCtx, new Object[]{maybe, otherMaybe}, null);
									}
									else {
										// Unmatched production with no forward on the second tree
										// means the values differ.
										if (!scrutineeIter.getNode().hasForward()) {
											return true;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Name and vertex-type children for PhiddenProdDec. The vertex is compared
						// with the VertexType instance's neq.
						if (scrutineeNode instanceof PhiddenProdDec) {
							final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(0);
								}
							});
							final Thunk<NVertexType> vertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
								@Override
								public NVertexType eval() {
									return (NVertexType)scrutinee.childAsIs(1);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PhiddenProdDec) {
										final Thunk<StringCatter> otherName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(0);
											}
										});
										final Thunk<NVertexType> otherVertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
											@Override
											public NVertexType eval() {
												return (NVertexType)scrutinee.childAsIs(1);
											}
										});
										// True if the names differ, otherwise whatever the
										// VertexType neq reports for the two vertices.
										return !((StringCatter)((StringCatter)name.eval())).toString().equals(((StringCatter)otherName.eval()).toString()) || 
											(Boolean)((NodeFactory<Boolean>)Util.uncheckedCast((new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType()).getMember_neq())).invoke(originCtx, new Object[]{vertex, otherVertex}, null);
									}
									else {
										// The second argument cannot become a PhiddenProdDec, so
										// neq is true.
										if (!scrutineeIter.getNode().hasForward()) {
											return true;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// PdirectDec case with the same children as PhiddenProdDec, matched only
						// by PdirectDec on both sides.
						if (scrutineeNode instanceof PdirectDec) {
							final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(0);
								}
							});
							final Thunk<NVertexType> vertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
								@Override
								public NVertexType eval() {
									return (NVertexType)scrutinee.childAsIs(1);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PdirectDec) {
										final Thunk<StringCatter> otherName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(0);
											}
										});
										final Thunk<NVertexType> otherVertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
											@Override
											public NVertexType eval() {
												return (NVertexType)scrutinee.childAsIs(1);
											}
										});
										// Name difference first, then vertex difference. Either
										// one alone makes the result true.
										return !((StringCatter)((StringCatter)name.eval())).toString().equals(((StringCatter)otherName.eval()).toString()) || 
											(Boolean)((NodeFactory<Boolean>)Util.uncheckedCast((new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType()).getMember_neq())).invoke(originCtx, new Object[]{vertex, otherVertex}, null);
									}
									else {
										// No further forward on the second tree: report the trees
										// as different.
										if (!scrutineeIter.getNode().hasForward()) {
											return true;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Name, vertex and subtree, checked cheapest first as in the eq case.
						if (scrutineeNode instanceof PviaProdVertexDec) {
							final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
								@Override
								public StringCatter eval() {
									return (StringCatter)scrutinee.childAsIs(0);
								}
							});
							final Thunk<NVertexType> vertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
								@Override
								public NVertexType eval() {
									return (NVertexType)scrutinee.childAsIs(1);
								}
							});
							final Thunk<DecoratedNode> dec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
								@Override
								public DecoratedNode eval() {
									return scrutinee.childDecorated(2);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PviaProdVertexDec) {
										final Thunk<StringCatter> otherName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
											@Override
											public StringCatter eval() {
												return (StringCatter)scrutinee.childAsIs(0);
											}
										});
										final Thunk<NVertexType> otherVertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
											@Override
											public NVertexType eval() {
												return (NVertexType)scrutinee.childAsIs(1);
											}
										});
										final Thunk<DecoratedNode> otherDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public DecoratedNode eval() {
												return scrutinee.childDecorated(2);
											}
										});
										// Short-circuits at the first difference: name, then
										// vertex, then the recursive neq on the subtrees. With
										// equal names and differing vertices, the subtrees are
										// never compared.
										return !((StringCatter)((StringCatter)name.eval())).toString().equals(((StringCatter)otherName.eval()).toString()) || 
											(Boolean)((NodeFactory<Boolean>)Util.uncheckedCast((new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType()).getMember_neq())).invoke(originCtx, new Object[]{vertex, otherVertex}, null) || 
											(Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_neq())).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, dec);
										}
									})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, otherDec);
										}
									}))}, null);
									}
									else {
										// Different production and no forward: true.
										if (!scrutineeIter.getNode().hasForward()) {
											return true;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Two-subtree case. Inequality is decided only by recursion into this
						// instance.
						if (scrutineeNode instanceof PbothDec) {
							final Thunk<DecoratedNode> left = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
								@Override
								public DecoratedNode eval() {
									return scrutinee.childDecorated(0);
								}
							});
							final Thunk<DecoratedNode> right = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
								@Override
								public DecoratedNode eval() {
									return scrutinee.childDecorated(1);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PbothDec) {
										final Thunk<DecoratedNode> otherLeft = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public DecoratedNode eval() {
												return scrutinee.childDecorated(0);
											}
										});
										final Thunk<DecoratedNode> otherRight = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public DecoratedNode eval() {
												return scrutinee.childDecorated(1);
											}
										});
										// True if the left pair differs; otherwise the right pair
										// decides. Subtrees are paired by position, so bothDec(a,
										// b) against bothDec(a, c) reduces to neq(b, c).
										return (Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_neq())).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, left);
										}
									})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, otherLeft);
										}
									}))}, null) || (Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_neq())).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, right);
										}
									})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, otherRight);
										}
									}))}, null);
									}
									else {
										// A second tree that never reaches PbothDec is unequal.
										if (!scrutineeIter.getNode().hasForward()) {
											return true;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Two-subtree PaltDec case, matched only by another PaltDec.
						if (scrutineeNode instanceof PaltDec) {
							final Thunk<DecoratedNode> left = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
								@Override
								public DecoratedNode eval() {
									return scrutinee.childDecorated(0);
								}
							});
							final Thunk<DecoratedNode> right = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
								@Override
								public DecoratedNode eval() {
									return scrutinee.childDecorated(1);
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PaltDec) {
										final Thunk<DecoratedNode> otherLeft = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public DecoratedNode eval() {
												return scrutinee.childDecorated(0);
											}
										});
										final Thunk<DecoratedNode> otherRight = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public DecoratedNode eval() {
												return scrutinee.childDecorated(1);
											}
										});
										// Left comparison first, right only if the left subtrees
										// are not reported different, with the same positional
										// pairing as the PbothDec case.
										return (Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_neq())).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, left);
										}
									})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, otherLeft);
										}
									}))}, null) || (Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_neq())).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, right);
										}
									})), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public Object eval() {
											return Pnew.invoke(originCtx, otherRight);
										}
									}))}, null);
									}
									else {
										// No forward remains on a non-PaltDec second tree: neq is
										// true.
										if (!scrutineeIter.getNode().hasForward()) {
											return true;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Childless production. Two PalwaysDec nodes have no fields that could
						// differ.
						if (scrutineeNode instanceof PalwaysDec) {
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									// Matching production and no fields, so the trees are not
									// different.
									if (scrutineeNode instanceof PalwaysDec) {
										return false;
									}
									else {
										// A different production with no forward makes them
										// unequal.
										if (!scrutineeIter.getNode().hasForward()) {
											return true;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						// Childless PneverDec case, handled like PalwaysDec.
						if (scrutineeNode instanceof PneverDec) {
							return new PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public Boolean eval(DecoratedNode context, final DecoratedNode scrutineeIter) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									// Same production with no fields to compare, so neq is false.
									if (scrutineeNode instanceof PneverDec) {
										return false;
									}
									else {
										// Another production and no forward: the trees differ.
										if (!scrutineeIter.getNode().hasForward()) {
											return true;
										}
										return eval(context, scrutineeIter.forward());
									}
								}
							}.eval(context, ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null));
						}
						
						// A first argument that no case accepts and that has no forward takes the
						// same Perror path as in eq, rather than answering true. neq and eq
						// therefore fail on exactly the same inputs.
						if (!scrutineeIter.getNode().hasForward()) {
							return (Boolean)Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")));
						}
						// Retry the full inequality dispatch on the forward of an unlisted first
						// argument.
						return eval(context, scrutineeIter.forward());
					}
				}.eval(context, ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null));
			}
			@Override
			public TypeRep getType() {
				// Same function type as reported for eq: two DecSiteTree arguments and a Boolean
				// result.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")),new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")),new BaseTypeRep("Boolean"));
			}
			@Override
			public String toString() {
				// Same fixed label as the eq member, pointing at the shared source position.
				return "lambda at silver:compiler:definition:flow:ast:DecSiteTree.sv:190:0";
			}
		};
	}
}
