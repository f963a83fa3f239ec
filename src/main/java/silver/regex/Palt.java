/*
 * Models the alternation node of a regex tree, with two child regexes r1 and r2, and defines how
 * it pretty-prints. Children are stored lazily and forced on first access by
 * getChild_r1/getChild_r2, which keep the forced value. initProductionAttributeDefinitions fills
 * the shared static attribute table with three synthesized attributes. classPP pairs the two
 * children's classPP values; basePP and altPP each read classPP first and print either a bracketed
 * class or the children's altPP joined by "|". Prodleton rebuilds nodes from AST values at run
 * time, and Factory builds them from a child array.
 */
package silver.regex;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.Isilver_core_Applicative_silver_core_Maybe;
import silver.core.Isilver_core_Bind_silver_core_Maybe;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * Every attribute table below is static, so all Palt instances share one set of definitions and
 * differ only in their children and origin.
 */
public final class Palt extends NRegex {
	/**
	 * Child slot indices; slot 0 is r1 and slot 1 is r2, matching the positions passed to
	 * childDecoratedSynthesizedLazy and childUndecoratedLazy.
	 */
	public static final int i_r1 = 0;
	public static final int i_r2 = 1;
	public static final String[] childNames = new String[]{"r1","r2"};
	public static final String[] childTypes = new String[]{"silver:regex:Regex","silver:regex:Regex"};
	/**
	 * The size of the local-attribute arrays comes from Init; each local array below is indexed
	 * from 0 to this count minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_regex_alt;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Holds one Lazy per synthesized attribute of Regex, indexed by Init constants. Slots stay
	 * null until initProductionAttributeDefinitions stores basePP, altPP and classPP.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Outer index is the child slot (0 or 1); the static block allocates each inner array.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children use -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Gives each child an inner array of num_inh_attrs entries, so
		// getChildInheritedAttributes(0) and (1) never return null; any other index throws
		// ArrayIndexOutOfBoundsException.
		childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];
	}
	/**
	 * Typed Object because a field holds either an unforced value or, after its getter has run,
	 * the demanded NRegex itself.
	 */
	private Object child_r1;
	private Object child_r2;
	
	/**
	 * Shared singletons. The prodleton serves reflective reification, and the factory lets other
	 * code build this node as a function value.
	 */
	public static final RTTIManager.Prodleton<Palt> prodleton = new Prodleton();
	public static final NodeFactory<NRegex> factory = new Factory();
	
	/**
	 * Main constructor; the three shorter constructors pass a null origin, a false uniqueness
	 * flag, or both.
	 */
	public Palt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_r1, final Object child_r2) {
		super(origin, isUniqueInvocation);
		
		this.child_r1 = child_r1;
		this.child_r2 = child_r2;
	}
	
	public Palt(final NOriginInfo origin, final Object child_r1, final Object child_r2) {
		this(origin, false, child_r1, child_r2);
	}
	
	public Palt(final boolean isUniqueInvocation, final Object child_r1, final Object child_r2) {
		this(null, isUniqueInvocation, child_r1, child_r2);
	}
	
	public Palt(final Object child_r1, final Object child_r2) {
		this(null, child_r1, child_r2);
	}
	
	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip the
	 * forcing. getChildLazy then returns this forced node instead of the original thunk.
	 */
	public final NRegex getChild_r1() {
		final NRegex result = (NRegex) common.Util.demand(child_r1);
		child_r1 = result;
		return result;
	}
	
	public final NRegex getChild_r2() {
		final NRegex result = (NRegex) common.Util.demand(child_r2);
		child_r2 = result;
		return result;
	}
	
	/**
	 * A null array means nothing changes, so the same instance is returned. Otherwise only an
	 * empty array is accepted, because the node has no annotations, and the result is a copy with
	 * the same origin and children whose uniqueness flag is false.
	 */
	public final Palt updateAnnos(final Object[] annos1) {
		assert(!this.isUnique);
		if(annos1 == null) {
			return this;
		}
		assert(annos1.length == 0);
		return new Palt(this.origin, this.child_r1, this.child_r2);
	}
	
	/**
	 * Any index other than 0 or 1 returns null instead of throwing.
	 */
	public String getNameOfChild(final int i) {
		switch(i) {
			case 0:
				return "r1";
			case 1:
				return "r2";
			default:
				return null;
		}
	}
	
	/**
	 * Both children can be decorated; any other index reports false.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0:
				return true;
			case 1:
				return true;
			default:
				return false;
		}
	}
	
	/**
	 * Unlike getChildLazy, this forces the child and caches it in its field.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case 0:
				return this.getChild_r1();
			case 1:
				return this.getChild_r2();
			default:
				return null;
		}
	}
	
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0:
				return this.child_r1;
			case 1:
				return this.child_r2;
			default:
				return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default:
				return null;
		}
	}
	
	public final int getNumberOfChildren() { return 2; }
	
	/**
	 * The index is not range-checked; a value outside the synthesized table throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	/**
	 * Builds a fresh node from the decorated node's undecorated children while keeping this node's
	 * origin; the children are passed unforced.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode $decorated) {
		return new Palt(this.origin, $decorated.childUndecoratedLazy(0), $decorated.childUndecoratedLazy(1));
	}
	
	/**
	 * The node never forwards, so evalForward must never be reached; if it is, it throws
	 * SilverInternalError.
	 */
	public boolean hasForward() { return false; }
	
	public common.Node evalForward(final common.DecoratedNode $decorated) {
		throw new common.exceptions.SilverInternalError("Production silver:regex:alt erroneously claimed to forward");
	}
	
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	
	public String getName() { return "silver:regex:alt"; }
	
	/**
	 * The new origin records this node, plus the redex when one is given, together with the
	 * contexts. Both children are forced and duplicated recursively with a null redex, so only the
	 * top node records the redex.
	 */
	public NRegex duplicate(final common.Node redex, final common.ConsCell contexts) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, contexts, true, contexts, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, contexts, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Palt(oi, this.isUnique, this.getChild_r1().duplicate(null, (common.ConsCell) contexts), this.getChild_r2().duplicate(null, (common.ConsCell) contexts));
	}
	
	/**
	 * Copies the node with a new origin, keeping the uniqueness flag and the children exactly as
	 * stored, whether forced or not.
	 */
	public NRegex updateOriginInfo(final NOriginInfo newOriginInfo) {
		return new Palt(newOriginInfo, this.isUnique, this.child_r1, this.child_r2);
	}
	
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:regex:Regex");
	}
	
	/**
	 * Must run before any Palt node is decorated, because the three attributes read one another
	 * through the shared table. basePP and altPP both depend on classPP.
	 */
	static void initProductionAttributeDefinitions() {
		// basePP first takes this node's own classPP. Just d prints "[" then pp of d then "]".
		// Nothing prints "(" then r1's altPP, "|", r2's altPP, then ")". Any other value reaches
		// matchFail.
		synthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
					public final NDocument eval() {
						// Delays the classPP lookup until the pattern match below needs the
						// scrutinee.
						final common.Thunk<NMaybe> matchExpr = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() {
								return (NMaybe) context.synthesized(Init.silver_regex_classPP__ON__silver_regex_Regex);
							}
						});
						return (NDocument) new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
							public final NDocument eval() {
								// Only evaluated when the scrutinee is neither Pjust nor Pnothing;
								// it then raises a runtime error through Perror with a
								// pattern-match-failure message.
								final common.Thunk<NDocument> matchFail = new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
									public final NDocument eval() {
										return (NDocument) common.Util.<NDocument>uncheckedCast(
											Perror.invoke(
												new common.OriginContext(
													context.getNode(),
													null
												),
												new common.StringCatter(
													"Error: pattern match failed at silver:regex:AbstractSyntax.sv:80:4\n"
												)
											)
										);
									}
								});
								// The anonymous PatternLazy is applied at once to the forced
								// classPP value; its eval dispatches on the scrutinee's runtime
								// class.
								return new common.PatternLazy<NMaybe, NDocument>() {
									public final NDocument eval(
										final common.DecoratedNode context,
										final NMaybe scrutineeIter
									) {
										final NMaybe scrutineeNode = scrutineeIter;
										if(scrutineeNode instanceof Pjust) {
											// Pulls out the Just payload lazily, so the document
											// is read only when the printer asks for it.
											final common.Thunk<NDocument> pv = new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
												public final NDocument eval() {
													return (NDocument) common.Util.<NDocument>uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
												}
											});
											return (NDocument) new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
												public final NDocument eval() {
													new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
														public final NDocument eval() {
															return (NDocument) matchFail.eval();
														}
													});
													return (NDocument) new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
														public final NDocument eval() {
															final common.Thunk<NDocument> doc = new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
																public final NDocument eval() {
																	return (NDocument) pv.eval();
																}
															});
															// Builds the document as cat(cat(text "[", pp d),
															// text "]"); the inner part is wrapped in a thunk,
															// so pp of d runs only when that part is demanded.
															return new Pcat(
																false,
																new Pcat(
																	false,
																	new Ptext(
																		false,
																		new common.StringCatter("[")
																	),
																	new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			// The Show instance for Document supplies pp, which
																			// gets the doc thunk as its only positional argument
																			// and null named arguments.
																			return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(
																				new common.OriginContext(
																					context.getNode(),
																					null
																				),
																				new Object[]{
																					doc
																				},
																				null
																			);
																		}
																	})
																),
																new Ptext(
																	false,
																	new common.StringCatter("]")
																)
															);
														}
													}).eval();
												}
											}).eval();
										}
										// Reached when classPP is Nothing, which for this node
										// happens whenever either child's classPP is Nothing. For
										// example, if r1 gives Just a and r2 gives Nothing, the
										// output is "(", r1's altPP, "|", r2's altPP, ")".
										if(scrutineeNode instanceof Pnothing) {
											return new Pcat(
												false,
												new Pcat(
													false,
													new Ptext(
														false,
														new common.StringCatter("(")
													),
													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														public final Object eval() {
															return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(
																new common.OriginContext(
																	context.getNode(),
																	null
																),
																new Object[]{
																	context.childDecoratedSynthesizedLazy(0, Init.silver_regex_altPP__ON__silver_regex_Regex)
																},
																null
															);
														}
													})
												),
												new Pcat(
													false,
													new Pcat(
														false,
														new Ptext(
															false,
															new common.StringCatter("|")
														),
														new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(
																	new common.OriginContext(
																		context.getNode(),
																		null
																	),
																	new Object[]{
																		context.childDecoratedSynthesizedLazy(1, Init.silver_regex_altPP__ON__silver_regex_Regex)
																	},
																	null
																);
															}
														})
													),
													new Ptext(
														false,
														new common.StringCatter(")")
													)
												)
											);
										}
										// Fallback for a scrutinee that is neither constructor.
										return (NDocument) matchFail.eval();
									}
								}.eval(context, (NMaybe) matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
			
			// Gives a fixed location of this definition, used when reporting errors about the
			// attribute.
			public final NLocation getSourceLocation() {
				return new Ploc(
					new common.StringCatter("../grammars/silver/regex/AbstractSyntax.sv"),
					79,
					2,
					83,
					8,
					1753,
					1879
				);
			}
		};
		// altPP has the same Just branch as basePP, but its Nothing branch leaves out the
		// parentheses. If r1 is another alternation whose classPP is Nothing, its altPP is itself
		// two altPP values joined by "|", so a chain of alternations prints as one flat run such
		// as x|y|z.
		synthesizedAttributes[Init.silver_regex_altPP__ON__silver_regex_Regex] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
					public final NDocument eval() {
						final common.Thunk<NMaybe> matchExpr = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() {
								return (NMaybe) context.synthesized(Init.silver_regex_classPP__ON__silver_regex_Regex);
							}
						});
						return (NDocument) new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
							public final NDocument eval() {
								// Same failure path as in basePP, with its own message.
								final common.Thunk<NDocument> matchFail = new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
									public final NDocument eval() {
										return (NDocument) common.Util.<NDocument>uncheckedCast(
											Perror.invoke(
												new common.OriginContext(
													context.getNode(),
													null
												),
												new common.StringCatter(
													"Error: pattern match failed at silver:regex:AbstractSyntax.sv:85:4\n"
												)
											)
										);
									}
								});
								return new common.PatternLazy<NMaybe, NDocument>() {
									public final NDocument eval(
										final common.DecoratedNode context,
										final NMaybe scrutineeIter
									) {
										final NMaybe scrutineeNode = scrutineeIter;
										if(scrutineeNode instanceof Pjust) {
											final common.Thunk<NDocument> pv = new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
												public final NDocument eval() {
													return (NDocument) common.Util.<NDocument>uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
												}
											});
											return (NDocument) new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
												public final NDocument eval() {
													new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
														public final NDocument eval() {
															return (NDocument) matchFail.eval();
														}
													});
													return (NDocument) new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
														public final NDocument eval() {
															final common.Thunk<NDocument> doc = new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
																public final NDocument eval() {
																	return (NDocument) pv.eval();
																}
															});
															return new Pcat(
																false,
																new Pcat(
																	false,
																	new Ptext(
																		false,
																		new common.StringCatter("[")
																	),
																	new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(
																				new common.OriginContext(
																					context.getNode(),
																					null
																				),
																				new Object[]{
																					doc
																				},
																				null
																			);
																		}
																	})
																),
																new Ptext(
																	false,
																	new common.StringCatter("]")
																)
															);
														}
													}).eval();
												}
											}).eval();
										}
										if(scrutineeNode instanceof Pnothing) {
											// Builds cat(pp r1.altPP, cat(text "|", pp r2.altPP));
											// only the surrounding parentheses differ from basePP.
											return new Pcat(
												false,
												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(
															new common.OriginContext(
																context.getNode(),
																null
															),
															new Object[]{
																context.childDecoratedSynthesizedLazy(0, Init.silver_regex_altPP__ON__silver_regex_Regex)
															},
															null
														);
													}
												}),
												new Pcat(
													false,
													new Ptext(
														false,
														new common.StringCatter("|")
													),
													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														public final Object eval() {
															return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(
																new common.OriginContext(
																	context.getNode(),
																	null
																),
																new Object[]{
																	context.childDecoratedSynthesizedLazy(1, Init.silver_regex_altPP__ON__silver_regex_Regex)
																},
																null
															);
														}
													})
												)
											);
										}
										return (NDocument) matchFail.eval();
									}
								}.eval(context, (NMaybe) matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(
					new common.StringCatter("../grammars/silver/regex/AbstractSyntax.sv"),
					84,
					2,
					88,
					8,
					1882,
					2005
				);
			}
		};
		// classPP applies a three-argument lambda to r1's classPP, r2's classPP and Pcat.factory.
		// It binds the first Maybe, then the second, and wraps cat of the two payloads with pure.
		// By the usual Maybe bind, Just x with Just y gives Just cat(x, y), and a Nothing on
		// either side gives Nothing.
		synthesizedAttributes[Init.silver_regex_classPP__ON__silver_regex_Regex] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The lambda is built and invoked right away. Its getType and toString exist only
				// to describe it as a function value at run time.
				return ((common.NodeFactory<NMaybe>)new common.NodeFactory<NMaybe>() {
					public final NMaybe invoke(final common.OriginContext originCtx, final Object[] args1429, final Object[] namedNodes) {
						return (NMaybe) new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(
							originCtx,
							new Object[]{
								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										// Element 0 of the outer arguments is r1's classPP;
										// forcing it here starts the first bind.
										return Util.demandIndex(args1429, 0);
									}
								}),
								((common.NodeFactory<NMaybe>)new common.NodeFactory<NMaybe>() {
									// Continuation of the first bind. Its single argument,
									// args1430[0], is r1's unwrapped document.
									public final NMaybe invoke(final common.OriginContext originCtx, final Object[] args1430, final Object[] namedNodes) {
										return (NMaybe) new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(
											originCtx,
											new Object[]{
												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														// Element 1 of the outer arguments is r2's classPP,
														// which is forced only after r1's classPP has been
														// bound.
														return Util.demandIndex(args1429, 1);
													}
												}),
												((common.NodeFactory<NMaybe>)new common.NodeFactory<NMaybe>() {
													public final NMaybe invoke(final common.OriginContext originCtx, final Object[] args1431, final Object[] namedNodes) {
														return (NMaybe) new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(
															originCtx,
															new Object[]{
																new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		// Element 2 of the outer arguments is Pcat.factory.
																		// It is applied to r1's payload (args1430[0]) and
																		// r2's payload (args1431[0]), and the result is
																		// wrapped by pure.
																		return Util.<common.NodeFactory<common.Node>>uncheckedCast(Util.demandIndex(args1429, 2)).invoke(
																			originCtx,
																			new Object[]{
																				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return Util.demandIndex(args1430, 0);
																					}
																				}),
																				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return Util.demandIndex(args1431, 0);
																					}
																				})
																			},
																			null
																		);
																	}
																})
															},
															null
														);
													}
													
													public final TypeRep getType() {
														return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:langutil:pp:Document")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:langutil:pp:Document")));
													}
													
													public final String toString() {
														return "lambda at silver:regex:AbstractSyntax.sv:89:16";
													}
												})
											},
											null
										);
									}
									
									public final TypeRep getType() {
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:langutil:pp:Document")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:langutil:pp:Document")));
									}
									
									public final String toString() {
										return "lambda at silver:regex:AbstractSyntax.sv:89:16";
									}
								})
							},
							null
						);
					}
					
					// Gives the lambda's runtime type: two Maybe Document values and a
					// Document-combining function in, Maybe Document out.
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:langutil:pp:Document"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:langutil:pp:Document"))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:langutil:pp:Document")));
					}
					
					public final String toString() {
						return "lambda at silver:regex:AbstractSyntax.sv:89:16";
					}
				}).invoke(
					new common.OriginContext(
						context.getNode(),
						null
					),
					new Object[]{
						context.childDecoratedSynthesizedLazy(0, Init.silver_regex_classPP__ON__silver_regex_Regex),
						context.childDecoratedSynthesizedLazy(1, Init.silver_regex_classPP__ON__silver_regex_Regex),
						Pcat.factory
					},
					null
				);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(
					new common.StringCatter("../grammars/silver/regex/AbstractSyntax.sv"),
					89,
					2,
					89,
					44,
					2008,
					2050
				);
			}
		};
	}
	
	/**
	 * Rebuilds an alt node from AST values. It checks the requested type, the child count and the
	 * annotation names before reifying either child.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Palt> {
		public Palt reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The two annotation arrays must be parallel, one AST per name.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:regex:Regex");
			// Fails when the requested result type cannot be unified with Regex.
			if(!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:alt AST.");
			if(childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:regex:alt expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[0];
			// Any annotation name at all is rejected, since the expected list is empty.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:regex:alt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object child_r1 = null;
			Object child_r2 = null;
			// Each child is reified as a Regex on its own. A failure is rethrown naming the child
			// ("r1" or "r2"), the child count and its index, so the error shows where in the tree
			// reification stopped.
			try {
				child_r1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:Regex"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:regex:alt", "r1", 2, 0, e);
			}
			try {
				child_r2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:Regex"), childASTs[1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:regex:alt", "r2", 2, 1, e);
			}
			
			// The origin records the source AST and the rules, marked as coming from reification.
			return new Palt(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_r1, child_r2);
		}
		
		/**
		 * Takes the first two entries of children in order and ignores annotations. The node gets
		 * a null origin and is not unique.
		 */
		public Palt constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object child_r1 = children[counter++];
			final Object child_r2 = children[counter++];
			
			counter = 0;
			return new Palt(child_r1, child_r2);
		}
		
		public String getName() { return "silver:regex:alt"; }
		
		public RTTIManager.Nonterminalton<NRegex> getNonterminalton() { return NRegex.nonterminalton; }
		
		/**
		 * Signature text: two Regex children producing a Regex.
		 */
		public String getTypeUnparse() { return "(silver:regex:Regex ::= silver:regex:Regex silver:regex:Regex)"; }
		
		public int getChildCount() { return 2; }
		
		public int getAnnoCount() { return 0; }
		
		public String[] getOccursInh() { return occurs_inh; }
		
		public String[] getChildNames() { return childNames; }
		
		public String[] getChildTypes() { return childTypes; }
		
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	public RTTIManager.Prodleton<Palt> getProdleton() { return prodleton; }
	
	/**
	 * Function-value form of the constructor, used by code that builds nodes through NodeFactory.
	 */
	public static final class Factory extends NodeFactory<NRegex> {
		public final NRegex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context's construction origin, the node is never
			// unique, and annotations are ignored.
			return new Palt(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		
		/**
		 * Describes the factory's type as a two-argument function from Regex and Regex to Regex.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:regex:Regex")), new BaseTypeRep("silver:regex:Regex")), new BaseTypeRep("silver:regex:Regex")); }
		
		public final String toString() { return "silver:regex:alt"; }
	}
}
