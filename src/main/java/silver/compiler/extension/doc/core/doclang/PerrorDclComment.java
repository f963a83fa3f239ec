/*
 * Represents a documentation comment that failed to parse, holding the raw comment text as a
 * String child and the silver:core:ParseError that describes the failure. Attribute behaviour
 * lives in static tables that initProductionAttributeDefinitions fills once and every instance
 * shares. Decorated nodes read these tables through the getters here. The body attribute echoes
 * the raw text inside a fenced block. The errors collection contributes a single warning, built by
 * matching the parse error against its two known shapes. The nested Prodleton rebuilds nodes from
 * reflected ASTs and from raw child arrays, and the nested Factory builds them from an origin
 * context.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import silver.compiler.extension.doc.core.CAupDocConfig;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NParseError;
import silver.core.PchildParserLoc;
import silver.core.Perror;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PsyntaxError;
import silver.core.PunknownParseError;
import silver.langutil.CAerrors;
import silver.langutil.NMessage;
import silver.langutil.Pwrn;
import silver.langutil.PwrnFromOrigin;

/**
 * A non-forwarding production of NDclComment with two undecorated children and no annotations, so
 * all of its behaviour comes from the static attribute tables below.
 */
public final class PerrorDclComment extends NDclComment {
	/**
	 * Index of the raw comment text in the child slots, childNames and childTypes; getChild,
	 * getChildLazy and reify all use it.
	 */
	public static final int i_content = 0;
	/**
	 * Index of the parse-error child; it must stay consistent with childNames, childTypes and the
	 * switch cases below.
	 */
	public static final int i_error = 1;
	/**
	 * Size of every per-local table below; the count is taken from Init, so the arrays are sized
	 * once when the class loads.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_errorDclComment;
	/**
	 * Names of the local attributes, indexed by the same local keys as localAttributes;
	 * getNameOfLocalAttr reads it.
	 */
	public static final String[] occurs_local = new String[PerrorDclComment.num_local_attrs];
	/**
	 * Shared table of synthesized-attribute equations, indexed by NDclComment's synthesized
	 * indices; entries stay null until initProductionAttributeDefinitions fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDclComment.num_syn_attrs];
	/**
	 * One row per child, two in all; rows are left unset here because neither child is decorated
	 * by this production.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[PerrorDclComment.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PerrorDclComment.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PerrorDclComment.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PerrorDclComment.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDclComment.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PerrorDclComment.num_local_attrs];
	/**
	 * Both children get -1, matching the fact that neither child type carries an inherited-context
	 * type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[PerrorDclComment.num_local_attrs];
	/**
	 * Order must match i_content and i_error, since reflection and error messages pair names with
	 * child indices.
	 */
	public static final String[] childNames = {"content", "error"};
	/**
	 * The content entry is null while the error entry names the nonterminal type, so only the
	 * second child has a named nonterminal type here.
	 */
	public static final String[] childTypes = {null, "silver:core:ParseError"};

	/**
	 * Each child field holds either the deferred form passed to a constructor or, after a getter
	 * runs, the demanded value.
	 */
	private Object child_content;
	private Object child_error;

	/**
	 * Full constructor; the other three constructors chain into it, filling a null origin and a
	 * false unique flag when they are omitted.
	 */
	public PerrorDclComment(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_content, Object c_error) {
		super(origin, isUniqueInvocation);
		this.child_content = c_content;
		this.child_error = c_error;
	}

	/**
	 * Non-unique construction with an explicit origin.
	 */
	public PerrorDclComment(final NOriginInfo origin, Object c_content, Object c_error) {
		this(origin, false, c_content, c_error);
	}

	/**
	 * Construction with no origin information.
	 */
	public PerrorDclComment(final boolean isUniqueInvocation, Object c_content, Object c_error) {
		this(null, isUniqueInvocation, c_content, c_error);
	}

	/**
	 * Shortest form: no origin, not unique; constructDirect and updateAnnos both end up here or at
	 * the origin-taking form.
	 */
	public PerrorDclComment(Object c_content, Object c_error) {
		this(null, c_content, c_error);
	}

	/**
	 * Demands the content child and writes the forced value back, so later calls and getChildLazy
	 * see the value and not the deferred form.
	 */
	public final StringCatter getChild_content() {
		StringCatter result = (StringCatter) Util.demand(this.child_content);
		this.child_content = result;
		return result;
	}

	/**
	 * Same demand-and-cache pattern as getChild_content; the cast fails at runtime if the child is
	 * not an NParseError.
	 */
	public final NParseError getChild_error() {
		NParseError result = (NParseError) Util.demand(this.child_error);
		this.child_error = result;
		return result;
	}

	/**
	 * With no annotations on this production, the only legal inputs are null, which returns this
	 * node, or an empty array, which yields a fresh non-unique copy.
	 */
	@Override
	public final PerrorDclComment updateAnnos(final Object[] annos) {
		// Unique nodes may not have annotations rewritten; this is checked only when assertions
		// are enabled.
		assert (!this.isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);

		// The copy keeps the origin and the children in their current, possibly forced, form, but
		// isUnique falls back to false through the three-argument constructor.
		return new PerrorDclComment(this.origin, this.child_content, this.child_error);
	}

	/**
	 * Returns the same names as childNames for indices 0 and 1, and null for any other index.
	 */
	@Override
	public String getNameOfChild(int index) {
		switch(index) {
		case 0:
			return "content";
		case 1:
			return "error";
		default:
			return null;
		}
	}

	/**
	 * Every index, known or not, answers false, so the runtime never decorates either child on
	 * this production's behalf.
	 */
	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
		case 0:
			return false;
		case 1:
			return false;
		default:
			return false;
		}
	}

	/**
	 * Unlike getChildLazy, this forces the child through its getter, so evaluation and the
	 * write-back cache happen here.
	 */
	@Override
	public Object getChild(int index) {
		switch(index) {
		case 0:
			return this.getChild_content();
		case 1:
			return this.getChild_error();
		default:
			return null;
		}
	}

	/**
	 * Returns whatever the field holds right now, a deferred form before the first demand and the
	 * value after it, without forcing anything.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
		case 0:
			return this.child_content;
		case 1:
			return this.child_error;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(int index) {
		switch(index) {
		default:
			return null;
		}
	}

	/**
	 * Must agree with childNames, getChildCount and the child-count check in reify.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Plain lookup into the shared table; an index outside NDclComment's synthesized range throws
	 * ArrayIndexOutOfBoundsException, and an unset slot yields null.
	 */
	@Override
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Undecorating returns this node itself, since the production carries nothing that decoration
	 * changes.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	/**
	 * Paired with evalForward: because this answers false, evalForward should never be reached.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reaching this means the runtime asked for a forward although hasForward reported none.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:errorDclComment erroneously claimed to forward");
	}

	/**
	 * The forward table exists but is never used, since the production does not forward.
	 */
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Each of these local-table accessors indexes the shared static arrays by local key, so all
	 * instances see the same definitions.
	 */
	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	/**
	 * Every local-table lookup must use a key below this count.
	 */
	@Override
	public final int getNumberOfLocalAttrs() {
		return PerrorDclComment.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		return PerrorDclComment.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:errorDclComment";
	}

	/**
	 * Copies the node with new origin information that records this node as its origin; when a
	 * redex is supplied it is recorded too, together with the notes.
	 */
	@Override
	public NDclComment duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Children are shared in their current form rather than re-evaluated, and the unique flag
		// is preserved.
		return new PerrorDclComment(oi, this.isUnique, this.child_content, this.child_error);
	}

	/**
	 * Same children and unique flag, only the origin information is replaced.
	 */
	@Override
	public NDclComment updateOriginInfo(NOriginInfo oi) {
		return new PerrorDclComment(oi, this.isUnique, this.child_content, this.child_error);
	}

	@Override
	public final TypeRep getType() {
		// Every instance reports the DclComment nonterminal type, which reify also checks the
		// requested type against.
		return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment");
	}

	/**
	 * Fills the shared attribute tables; until it runs, the body, doEmit, errors and upDocConfig
	 * slots and the errorMessage local are null, so decoration needs it first.
	 */
	static void initProductionAttributeDefinitions() {
		{ // initialize: NDclComment.synthesized[silver:compiler:extension:doc:core:body]	silver:compiler:extension:doc:core:doclang:DclComment.sv:188:4
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Wraps the raw text in a fenced block: content "foo" yields "(Comment parse
					// error, raw content)\n```\nfoo\n```\n", and empty content leaves an empty
					// line between the fences.
					return new StringCatter(new StringCatter("(Comment parse error, raw content)\n```\n"), new StringCatter((StringCatter) context.childAsIs(i_content),new StringCatter("\n```\n")));
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(188), Integer.valueOf(4), Integer.valueOf(192), Integer.valueOf(4), Integer.valueOf(8820), Integer.valueOf(8893));
				}
			};
		}
		{ // initialize: PerrorDclComment.local[silver:compiler:extension:doc:core:doclang:errorMessage]	silver:compiler:extension:doc:core:doclang:DclComment.sv:194:10
			// The errorMessage local builds one message from the error child; the errors
			// collection below reads it lazily, so it is computed only when errors are demanded.
			localAttributes[Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_194_10_errorMessage__ON__silver_compiler_extension_doc_core_doclang_errorDclComment] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
						@Override
						public final NMessage eval() {
							// The scrutinee is the error child taken as-is from the decorated
							// node, deferred until the match begins.
							final Thunk<NParseError> matchExpr = new Thunk<NParseError>(new Thunk.Evaluable<NParseError>() {
								@Override
								public final NParseError eval() {
									return (NParseError) context.childAsIs(i_error);
								}
							});
							return new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
								@Override
								public final NMessage eval() {
									// Fallback for a parse error that is neither a syntax error
									// nor an unknown parse error: it invokes Perror with a
									// pattern-match-failure text instead of returning a message.
									final Thunk<NMessage> matchFail = new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
										@Override
										public final NMessage eval() {
											return (NMessage) Util.<NMessage>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:doclang:DclComment.sv:195:8\n")));
										}
									});
									// The match tests the constructor class of the forced
									// scrutinee and returns from the first branch that applies.
									return new PatternLazy<NParseError, NMessage>() {
										@Override
										public final NMessage eval(DecoratedNode context, final NParseError scrutineeIter) {
											NParseError scrutineeNode = scrutineeIter;
											// Syntax-error branch: each child of the error is
											// wrapped in its own thunk, so only the parts the
											// message actually uses get demanded.
											if(scrutineeNode instanceof PsyntaxError) {
												final Thunk<StringCatter> diagnosticString = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
													@Override
													public final StringCatter eval() {
														return ((PsyntaxError) scrutineeNode).getChild_diagnosticString();
													}
												});
												final Thunk<NLocation> location = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
													@Override
													public final NLocation eval() {
														return ((PsyntaxError) scrutineeNode).getChild_location();
													}
												});
												final Thunk<ConsCell> expected = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return ((PsyntaxError) scrutineeNode).getChild_expectedNames();
													}
												});
												final Thunk<ConsCell> matched = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return ((PsyntaxError) scrutineeNode).getChild_matchedNames();
													}
												});
												return new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
													@Override
													public final NMessage eval() {
														// The chain of matchFail thunks from here to the
														// innermost level only delegates outward, so every
														// level ends up at the same Perror fallback.
														final Thunk<NMessage> matchFail2 = new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
															@Override
															public final NMessage eval() {
																return (NMessage) matchFail.eval();
															}
														});
														return new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
															@Override
															public final NMessage eval() {
																final Thunk<NMessage> matchFail3 = new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
																	@Override
																	public final NMessage eval() {
																		return (NMessage) matchFail2.eval();
																	}
																});
																return new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
																	@Override
																	public final NMessage eval() {
																		final Thunk<NMessage> matchFail4 = new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
																			@Override
																			public final NMessage eval() {
																				return (NMessage) matchFail3.eval();
																			}
																		});
																		return new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
																			@Override
																			public final NMessage eval() {
																				final Thunk<NMessage> matchFail5 = new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
																					@Override
																					public final NMessage eval() {
																						return (NMessage) matchFail4.eval();
																					}
																				});
																				return new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
																					@Override
																					public final NMessage eval() {
																						// The copy thunks forward to the thunks above, so
																						// the underlying child getters still run at most
																						// once each.
																						final Thunk<ConsCell> matchedCopy = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																							@Override
																							public final ConsCell eval() {
																								return (ConsCell) matched.eval();
																							}
																						});
																						return new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
																							@Override
																							public final NMessage eval() {
																								final Thunk<ConsCell> expectedCopy = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																									@Override
																									public final ConsCell eval() {
																										return (ConsCell) expected.eval();
																									}
																								});
																								return new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
																									@Override
																									public final NMessage eval() {
																										final Thunk<NLocation> locationCopy = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
																											@Override
																											public final NLocation eval() {
																												return (NLocation) location.eval();
																											}
																										});
																										return new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
																											@Override
																											public final NMessage eval() {
																												final Thunk<NLocation> printLoc = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
																													@Override
																													public final NLocation eval() {
																														// Turns the error location into a printable one by
																														// passing it with the inherited offsetLocation of
																														// this DclComment through PchildParserLoc, so the
																														// message points at a position relative to that
																														// offset.
																														return (NLocation) PchildParserLoc.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment), locationCopy, Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0));
																													}
																												});
																												// The warning is built as a Pwrn with the printable
																												// location and a lazily appended text; the false
																												// argument is passed straight through.
																												return new Pwrn(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, printLoc, new Thunk(new Thunk.Evaluable<Object>() {
																													@Override
																													public final Object eval() {
																														// The text is the header appended to the appended
																														// pair of the expected and matched lines, so the
																														// three parts appear in that order.
																														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
																															@Override
																															public final Object eval() {
																																return new StringCatter(new StringCatter("Doc Comment Parse Error at "), new StringCatter((StringCatter) ((NLocation) printLoc.eval()).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location),new StringCatter(new StringCatter(" line "), new StringCatter((StringCatter) new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																	@Override
																																	public final Object eval() {
																																		return ((NLocation) printLoc.eval()).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location);
																																	}
																																})}, null),new StringCatter(new StringCatter(" column "), (StringCatter) new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																	@Override
																																	public final Object eval() {
																																		return ((NLocation) printLoc.eval()).synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location);
																																	}
																																})}, null))))));
																															}
																														}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																															@Override
																															public final Object eval() {
																																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																	@Override
																																	public final Object eval() {
																																		// Expected names are joined with ", " by Pimplode;
																																		// expected ["Id", "Comma"] gives "\n\tExpected a
																																		// token of one of the following types: [Id, Comma]",
																																		// and an empty list gives "[]".
																																		return new StringCatter(new StringCatter("\n\tExpected a token of one of the following types: ["), new StringCatter(Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "), expectedCopy),new StringCatter("]")));
																																	}
																																}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																	@Override
																																	public final Object eval() {
																																		// Same layout for the names the input currently
																																		// matches, starting on its own tab-indented line.
																																		return new StringCatter(new StringCatter("\n\tInput currently matches: ["), new StringCatter(Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "), matchedCopy),new StringCatter("]")));
																																	}
																																})}, null);
																															}
																														})}, null);
																													}
																												}));
																											}
																										}).eval();
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											// Unknown-parse-error branch: only the diagnostic
											// string and file are used, and no location is
											// computed.
											if(scrutineeNode instanceof PunknownParseError) {
												final Thunk<StringCatter> s = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
													@Override
													public final StringCatter eval() {
														return ((PunknownParseError) scrutineeNode).getChild_diagnosticString();
													}
												});
												final Thunk<StringCatter> f = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
													@Override
													public final StringCatter eval() {
														return ((PunknownParseError) scrutineeNode).getChild_file();
													}
												});
												return new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
													@Override
													public final NMessage eval() {
														final Thunk<NMessage> matchFail5 = new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
															@Override
															public final NMessage eval() {
																return (NMessage) matchFail.eval();
															}
														});
														return new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
															@Override
															public final NMessage eval() {
																final Thunk<NMessage> matchFail6 = new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
																	@Override
																	public final NMessage eval() {
																		return (NMessage) matchFail5.eval();
																	}
																});
																return new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
																	@Override
																	public final NMessage eval() {
																		final Thunk<StringCatter> fCopy = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																			@Override
																			public final StringCatter eval() {
																				return (StringCatter) f.eval();
																			}
																		});
																		return new Thunk<NMessage>(new Thunk.Evaluable<NMessage>() {
																			@Override
																			public final NMessage eval() {
																				final Thunk<StringCatter> sCopy = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																					@Override
																					public final StringCatter eval() {
																						return (StringCatter) s.eval();
																					}
																				});
																				// PwrnFromOrigin receives the decorated context
																				// itself, not a computed location, as the source of
																				// the warning's position.
																				return (NMessage) PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						// With diagnostic "bad token" and file "x.sv" the
																						// text is "Doc comment unknown parse error:
																						// unknownParseError(bad token, x.sv)".
																						return new StringCatter(new StringCatter("Doc comment unknown parse error: unknownParseError("), new StringCatter((StringCatter) sCopy.eval(),new StringCatter(new StringCatter(", "), new StringCatter((StringCatter) fCopy.eval(),new StringCatter(")")))));
																					}
																				}));
																			}
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											// Reached when neither branch matched, which also
											// covers a scrutinee of any other NParseError
											// subclass.
											return (NMessage) matchFail.eval();
										}
									}.eval(context, (NParseError) matchExpr.eval());
								}
							}).eval();
						}
					}).eval();
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(194), Integer.valueOf(4), Integer.valueOf(203), Integer.valueOf(12), Integer.valueOf(8899), Integer.valueOf(9588));
				}
			};
		}
		{ // initialize: NDclComment.collection[silver:langutil:errors]	silver:compiler:extension:doc:core:doclang:DclComment.sv:205:4
			// The collection object is created only if the slot is empty, so an existing CAerrors
			// keeps its other contributions and only its base is set here.
			if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment); }
			((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment]).setBase(new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The base is a one-element list whose head is the errorMessage local still in
					// lazy form, so reading the list's length does not build the message.
					return new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_194_10_errorMessage__ON__silver_compiler_extension_doc_core_doclang_errorDclComment), ConsCell.nil);
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(205), Integer.valueOf(4), Integer.valueOf(205), Integer.valueOf(33), Integer.valueOf(9594), Integer.valueOf(9623));
				}
			});
		}
		{ // initialize: NDclComment.synthesized[silver:compiler:extension:doc:core:doclang:doEmit]	silver:compiler:extension:doc:core:doclang:DclComment.sv:206:4
			// doEmit is always true for this production, so the raw-content body is emitted rather
			// than suppressed.
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return true;
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(206), Integer.valueOf(4), Integer.valueOf(206), Integer.valueOf(22), Integer.valueOf(9628), Integer.valueOf(9646));
				}
			};
		}
		{ // initialize: NDclComment.collection[silver:compiler:extension:doc:core:upDocConfig]	silver:compiler:extension:doc:core:doclang:DclComment.sv:208:4
			// Same create-if-empty rule as for errors; this production contributes an empty base
			// list of configuration entries.
			if(synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] == null) { synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment); }
			((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment]).setBase(new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return ConsCell.nil;
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(208), Integer.valueOf(4), Integer.valueOf(208), Integer.valueOf(26), Integer.valueOf(9652), Integer.valueOf(9674));
				}
			});
		}
	}

	/**
	 * Single shared Prodleton that the runtime uses to reify and construct this production
	 * reflectively.
	 */
	public static final RTTIManager.Prodleton<PerrorDclComment> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PerrorDclComment> {
		@Override
		public PerrorDclComment reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// An unequal pair of annotation names and values is a caller error, caught only when
			// assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing "+resultType.toString()+", but found " +givenType.toString() + " production silver:compiler:extension:doc:core:doclang:errorDclComment AST.");
			}
			
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:errorDclComment expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// With no annotations expected, any annotation name at all, even one, makes the arrays
			// unequal and fails the check.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:errorDclComment expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}


			Object c_content = null;
			try {
				// Content is reified as a String; a failure is rethrown as
				// ChildReifyTraceException naming the production, the child and its index out of
				// 2.
				c_content = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_content]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:errorDclComment", "content", 2, i_content, e);
			}

			Object c_error = null;
			try {
				// Error is reified as silver:core:ParseError under the same failure wrapping.
				c_error = Reflection.reify(rules, new BaseTypeRep("silver:core:ParseError"), childASTs[i_error]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:errorDclComment", "error", 2, i_error, e);
			}

			// The origin records the source AST and the rules with the reification origin type, so
			// reified nodes are distinguishable from constructed ones.
			return new PerrorDclComment(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_content, c_error);
		}

		@Override
		public PerrorDclComment constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_content = children[counter];
			counter++;
			Object c_error = children[counter];
			counter++;
		counter = 0;
			// The result has no origin information and is not unique.
			return new PerrorDclComment(c_content, c_error);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:errorDclComment";
		}

		@Override
		public RTTIManager.Nonterminalton<NDclComment> getNonterminalton() {
			return NDclComment.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Printed signature: a DclComment built from a String and a ParseError, matching
			// childTypes and Factory.getType.
			return "(silver:compiler:extension:doc:core:doclang:DclComment ::= String silver:core:ParseError)";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Exposes the occurs_inh array reached through this class to reflective callers.
		 */
		public String[] getOccursInh()	{
			return PerrorDclComment.occurs_inh;
		}

		@Override
		public String[] getChildNames()	{
			return PerrorDclComment.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PerrorDclComment.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PerrorDclComment.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PerrorDclComment> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NDclComment> factory = new Factory();

	/**
	 * Function-style constructor used when the production is applied as a value.
	 */
	public static final class Factory extends NodeFactory<NDclComment> {
		@Override
		public final NDclComment invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are read by fixed position and annotations are ignored; the origin comes
			// from the calling context, and the node is never unique.
			return new PerrorDclComment(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried shape: a two-parameter function type with no named parameters, applied to
			// String, then ParseError, returning DclComment.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:ParseError")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:doclang:errorDclComment";
		}
	}
}
