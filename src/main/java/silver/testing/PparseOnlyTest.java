/*
 * Defines a test case that passes when a named file exists and the given parse function accepts
 * its contents. The two children are a file name and a function from (text, file name) to a
 * ParseResult. The local "act" builds an EitherT String IO Unit action: it checks that the file
 * exists, reads it, calls the parse function and fails with a message at the first problem. The
 * local "msg" runs that action against the inherited ioIn. The synthesized pass, msg and ioOut
 * attributes are all read from that one run. Instances are built by the constructors, by the
 * Factory and by the Prodleton's reify and constructDirect.
 */
package silver.testing;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Applicative_silver_core_EitherT_a0_a1;
import silver.core.Isilver_core_Apply_silver_core_EitherT_a0_a1;
import silver.core.Isilver_core_Bind_silver_core_EitherT_a0_a1;
import silver.core.Isilver_core_MonadFail_silver_core_EitherT_String_a0;
import silver.core.Isilver_core_MonadTrans_silver_core_EitherT_a0;
import silver.core.Isilver_core_Monad_silver_core_IO;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NEither;
import silver.core.NEitherT;
import silver.core.NIOVal;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NParseResult;
import silver.core.PapplySecond;
import silver.core.PevalIO;
import silver.core.PfromLeft;
import silver.core.PisFile;
import silver.core.Ploc;
import silver.core.PreadFile;
import silver.core.Punless;

/**
 * Test production with no forward and no annotations; its attribute equations live in static
 * tables shared by every instance.
 */
public final class PparseOnlyTest extends NTest {

	/**
	 * Child positions, used by getChild, getChildLazy and the Prodleton when ordering children.
	 */
	public static final int i_fn = 0;
	public static final int i_parseF = 1;
	
	public static final String[] childNames = new String[] { "fn", "parseF" };
	/**
	 * Both child type strings are null, so no declared type name is recorded per child here.
	 */
	public static final String[] childTypes = new String[] { null, null };
	
	/**
	 * Local slots are indexed by the shared Init counters, so these arrays must match the indices
	 * used in initProductionAttributeDefinitions.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_testing_parseOnlyTest;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	
	public static final Lazy[] synthesizedAttributes = new Lazy[NTest.num_syn_attrs];
	/**
	 * One entry per child, both left unset, because neither child is decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTest.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for each child means neither child has an inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a pending thunk or, once demanded, the value itself.
	 */
	private Object child_fn;
	private Object child_parseF;
	

	/**
	 * The origin argument is accepted but not stored, so every overload builds the same node for
	 * the same children.
	 */
	public PparseOnlyTest(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_parseF) {
		super(isUniqueInvocation);
		this.child_fn = c_fn;
		this.child_parseF = c_parseF;
	}
	public PparseOnlyTest(final NOriginInfo origin, final Object c_fn, final Object c_parseF) {
		this(origin, false, c_fn, c_parseF);
	}
	public PparseOnlyTest(final boolean isUniqueInvocation, final Object c_fn, final Object c_parseF) {
		this(null, isUniqueInvocation, c_fn, c_parseF);
	}
	public PparseOnlyTest(final Object c_fn, final Object c_parseF) {
		this(null, c_fn, c_parseF);
	}
	/**
	 * Forces the child once and writes the result back, so later calls skip Util.demand on a
	 * thunk.
	 */
	public final StringCatter getChild_fn() {
		final StringCatter result = (StringCatter) Util.demand(child_fn);
		child_fn = result;
		return result;
	}
	/**
	 * Same demand-and-cache pattern; the cast is unchecked, so a wrong child type surfaces at the
	 * caller's use.
	 */
	public final NodeFactory<NParseResult> getChild_parseF() {
		final NodeFactory<NParseResult> result = (NodeFactory<NParseResult>) Util.demand(child_parseF);
		child_parseF = result;
		return result;
	}
	
	/**
	 * A null annotation array returns this node unchanged. Otherwise the array must be empty, and
	 * the copy shares the same child objects while dropping the unique flag.
	 */
	@Override
	public final PparseOnlyTest updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) {
			return this;
		}
		
		assert annos.length == 0;
		
		return new PparseOnlyTest(this.child_fn, this.child_parseF);
	}
	
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i_fn:
				return "fn";
			case i_parseF:
				return "parseF";
			default:
				return null;
		}
	}
	
	/**
	 * Every index, valid or not, reports false, since both children are plain values rather than
	 * trees to decorate.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_fn:
				return false;
			case i_parseF:
				return false;
			default:
				return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_fn:
				return this.getChild_fn();
			case i_parseF:
				return this.getChild_parseF();
			default:
				return null;
		}
	}
	
	/**
	 * Returns the stored child without forcing it, unlike getChild.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_fn:
				return this.child_fn;
			case i_parseF:
				return this.child_parseF;
			default:
				return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	
	@Override
	public Lazy getSynthesized(final int index) {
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
	
	/**
	 * Undecorating gives back this same node, because it has no decorated children to strip.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Only reachable if a caller ignores hasForward, which always answers false here.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:testing:parseOnlyTest erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:testing:parseOnlyTest";
	}
	
	/**
	 * Checks that parseF really has type String String -> ParseResult<a> by unifying it with a
	 * fresh type variable for a. A mismatch raises an internal error, wrapped with the child and
	 * production names; on success the type is always Test.
	 */
	@Override
	public final TypeRep getType() {
		TypeRep freshTypeVar = new VarTypeRep();
		try {
			if(!TypeRep.unify(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), freshTypeVar)), Reflection.getType(getChild_parseF()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException ex) {
			throw new TraceException("While constructing type of child 'parseF' of production 'silver:testing:parseOnlyTest'", ex);
		}
		return new BaseTypeRep("silver:testing:Test");
	}
	/**
	 * Fills the shared local and synthesized tables; until it runs those slots are null and
	 * getLocal or getSynthesized return null.
	 */
	static void initProductionAttributeDefinitions() {
		// Fails unless the file exists, then reads it and fails unless it parses.
		localAttributes[Init.silver_testing_ParsingTests_sv_43_8_act__ON__silver_testing_parseOnlyTest] = new Lazy() {
			// Binds the lifted isFile(fn) result into the lambda below, so the Boolean for
			// existence arrives as that lambda's only argument.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Bind_silver_core_EitherT_a0_a1(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(new OriginContext(context.getNode(), null), new Object[] { (Object) new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return ((NodeFactory) Util.uncheckedCast(new Isilver_core_MonadTrans_silver_core_EitherT_a0().getMember_lift(new Isilver_core_Monad_silver_core_IO()))).invoke(new OriginContext(context.getNode(), null), new Object[] { (Object) new PisFile(false, context.childAsIsLazy(0))}, null);
					}	
				}), (Object) new NodeFactory<NEitherT>() {
					// lambdaArgs[0] is the isFile Boolean. The existence check and the
					// read-and-parse step are sequenced with applySecond, so the second runs only
					// if the first did not fail, and its Unit result is kept.
					public final NEitherT invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
						return ((NEitherT) Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_EitherT_a0_a1(new Isilver_core_Monad_silver_core_IO()), (Object) new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// unless(exists, fail ...) runs the fail only when the Boolean is
								// false.
								return Util.uncheckedCast(Punless.invoke(originCtx, new Isilver_core_Applicative_silver_core_EitherT_a0_a1(new Isilver_core_Monad_silver_core_IO()), (Object) new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return Util.demandIndex(lambdaArgs, 0);
									}
								}), (Object) new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return ((NodeFactory) Util.uncheckedCast(new Isilver_core_MonadFail_silver_core_EitherT_String_a0(new Isilver_core_Monad_silver_core_IO()).getMember_fail())).invoke(originCtx, new Object[] { (Object) new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												// For fn "a.txt" the message is File "a.txt" not
												// found. followed by a newline, built from two
												// String appends.
												return ((Object) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { (Object) new StringCatter("File \""), (Object) new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return ((Object) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { (Object) context.childAsIsLazy(0), (Object) new StringCatter("\" not found.\n")}, null));
													}
												})}, null));
											}
										})}, null);
									}
								})));
							}
						}), (Object) new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// Second bind: lifts readFile(fn) into EitherT and passes the file
								// text to the inner lambda.
								return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Bind_silver_core_EitherT_a0_a1(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[] { (Object) new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return ((NodeFactory) Util.uncheckedCast(new Isilver_core_MonadTrans_silver_core_EitherT_a0().getMember_lift(new Isilver_core_Monad_silver_core_IO()))).invoke(originCtx, new Object[] { (Object) new PreadFile(false, context.childAsIsLazy(0))}, null);
									}	
								}), (Object) new NodeFactory<NEitherT>() {
									public final NEitherT invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
										// The thunk is evaluated immediately, so the lambda
										// returns the EitherT directly.
										return ((NEitherT) new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												// Both the success test and the error message read
												// the parse through this single thunk.
												Thunk<NParseResult> parseResult = new Thunk<>(new Thunk.Evaluable<NParseResult>() {
													public final NParseResult eval() {
														// parseF is called with the file contents first and
														// the file name second, matching its String String
														// argument order.
														return ((NParseResult) ((NodeFactory) context.childAsIs(1)).invoke(originCtx, new Object[] { (Object) new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																return Util.demandIndex(lambdaArgs, 0);
															}
														}), (Object) context.childAsIsLazy(0)}, null));
													}
												});
												// Fails only when parseSuccess is false; otherwise
												// it yields a successful Unit.
												return ((NEitherT) Util.uncheckedCast(Punless.invoke(originCtx, new Isilver_core_Applicative_silver_core_EitherT_a0_a1(new Isilver_core_Monad_silver_core_IO()), (Object) new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return ((Object) ((NParseResult) parseResult.eval()).synthesized(silver.core.Init.silver_core_parseSuccess__ON__silver_core_ParseResult));
													}
												}), (Object) new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return ((NodeFactory) Util.uncheckedCast(new Isilver_core_MonadFail_silver_core_EitherT_String_a0(new Isilver_core_Monad_silver_core_IO()).getMember_fail())).invoke(originCtx, new Object[] { (Object) new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																// The failure text is "Parser error: ", then the
																// ParseResult's parseErrors, then a newline.
																return ((Object) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { (Object) new StringCatter("Parser error: "), (Object) new Thunk(new Thunk.Evaluable() {
																	public final Object eval() {
																		return ((Object) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { (Object) new Thunk(new Thunk.Evaluable() {
																			public final Object eval() {
																				return ((Object) ((NParseResult) parseResult.eval()).synthesized(silver.core.Init.silver_core_parseErrors__ON__silver_core_ParseResult));
																			}
																		}), (Object) new StringCatter("\n")}, null));
																	}
																})}, null));
															}
														})}, null);
													}
												}))));
											}
										}).eval());
									}
									// Runtime type of the inner lambda: String -> EitherT String
									// IO Unit.
									@Override
									public final TypeRep getType() {
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:core:Unit")));
									}
									@Override
									public final String toString() {
										return "lambda at silver:testing:ParsingTests.sv:47:4";
									}
								}}, null);
							}
						}))));
					}
					// Runtime type of the outer lambda, whose argument is the isFile Boolean.
					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:core:Unit")));
					}
					@Override
					public final String toString() {
						return "lambda at silver:testing:ParsingTests.sv:44:4";
					}
				}}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/testing/ParsingTests.sv"), 43, 2, 50, 4, 1238, 1567);
			}
		};
		// Runs the act action by taking its run attribute and passing it to evalIO with the
		// inherited ioIn. The result is an IOVal whose value is an Either: Left holds the failure
		// message.
		localAttributes[Init.silver_testing_ParsingTests_sv_52_8_msg__ON__silver_testing_parseOnlyTest] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((Object) PevalIO.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return ((Object) ((NEitherT) context.localAsIs(Init.silver_testing_ParsingTests_sv_43_8_act__ON__silver_testing_parseOnlyTest)).synthesized(silver.core.Init.silver_core_run__ON__silver_core_EitherT));
					}
				}), context.contextInheritedLazy(Init.silver_testing_ioIn__ON__silver_testing_Test)));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/testing/ParsingTests.sv"), 52, 2, 52, 66, 1571, 1635);
			}
		};
		// The negation turns a Left (any failure message) into false and a Right into true.
		synthesizedAttributes[Init.silver_testing_pass__ON__silver_testing_Test] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// pass is computed directly from whether the run's Either value is not a Left. It does
				// no further check of the parse.
				return ((Object) !((Boolean) ((NEither) ((NIOVal) context.localAsIs(Init.silver_testing_ParsingTests_sv_52_8_msg__ON__silver_testing_parseOnlyTest)).synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal)).synthesized(silver.core.Init.silver_core_isLeft__ON__silver_core_Either)));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/testing/ParsingTests.sv"), 54, 2, 54, 30, 1639, 1667);
			}
		};
		// fromLeft with default "" gives the failure text on Left and "" on success. A missing
		// file "a.txt" yields the not-found message, while a good parse yields "".
		synthesizedAttributes[Init.silver_testing_msg__ON__silver_testing_Test] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(PfromLeft.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return ((Object) ((NIOVal) context.localAsIs(Init.silver_testing_ParsingTests_sv_52_8_msg__ON__silver_testing_parseOnlyTest)).synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal));
					}
				}), (Object) new StringCatter("")));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/testing/ParsingTests.sv"), 56, 2, 56, 36, 1671, 1705);
			}
		};
		// Passes on the IO token produced by running act, so the file check and read happen before
		// any later IO threaded from ioOut.
		synthesizedAttributes[Init.silver_testing_ioOut__ON__silver_testing_Test] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((Object) ((NIOVal) context.localAsIs(Init.silver_testing_ParsingTests_sv_52_8_msg__ON__silver_testing_parseOnlyTest)).synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/testing/ParsingTests.sv"), 58, 2, 58, 19, 1709, 1726);
			}
		};
	}
	public static final RTTIManager.Prodleton<PparseOnlyTest> prodleton = new Prodleton();
	/**
	 * Runtime metadata and construction hooks used when building this production by name or from
	 * an AST.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<PparseOnlyTest> {
		public Prodleton() {
			super();
		}
		@Override
		public PparseOnlyTest reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			// The fresh variable lets the ParseResult produced by parseF carry any element type.
			TypeRep freshTypeVar = new VarTypeRep();
			TypeRep givenType = new BaseTypeRep("silver:testing:Test");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:testing:parseOnlyTest AST.");
			}
		
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:testing:parseOnlyTest expected 2 child(ren), but got " + childASTs.length + ".");
			}
		
			String[] expectedAnnotationNames = new String[] {  };
		
			// With an empty expected list, any annotation name at all makes the arrays unequal and
			// raises an error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:testing:parseOnlyTest expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_fn = null;
			Object c_parseF = null;
			
			try {
				c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (final SilverException ex) {
				// A failure to reify a child is wrapped with the production name, the child name
				// and the child count and position (2 and 0 here), so the trace points at the bad
				// child.
				throw new ChildReifyTraceException("silver:testing:parseOnlyTest", "fn", 0x2, 0x0, ex);
			}
			try {
				c_parseF = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), freshTypeVar)), childASTs[1]);
			} catch (final SilverException ex) {
				throw new ChildReifyTraceException("silver:testing:parseOnlyTest", "parseF", 0x2, 0x1, ex);
			}
			
			return new PparseOnlyTest(c_fn, c_parseF);
		}
		@Override
		public PparseOnlyTest constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0x0;
			
			final Object c_fn = children[counter];
			counter++;
			
			final Object c_parseF = children[counter];
			counter++;
			
			counter = 0x0;
			
			return new PparseOnlyTest(c_fn, c_parseF);
		}
		@Override
		public String getName() {
			return "silver:testing:parseOnlyTest";
		}
		@Override
		public RTTIManager.Nonterminalton<NTest> getNonterminalton() {
			return NTest.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Readable signature: a String child and a two-String parse function, producing Test.
			return "(silver:testing:Test ::= String (silver:core:ParseResult<a> ::= String String))";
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
			return PparseOnlyTest.occurs_inh;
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
	@Override
	public RTTIManager.Prodleton<PparseOnlyTest> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NTest> factory = new Factory();
	public static final class Factory extends NodeFactory<NTest> {
		@Override
		public final NTest invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PparseOnlyTest(false, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Function type String -> (String String -> ParseResult<a>) -> Test, with a fresh
			// variable each call.
			TypeRep freshTypeVar = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), freshTypeVar))), new BaseTypeRep("silver:testing:Test"));
		}
		@Override
		public final String toString() {
			return "silver:testing:parseOnlyTest";
		}
	}
	
}
