/*
 * Models an equality expression with two ASTExpr operands, a and b, and works out its
 * pretty-printed form and its value. Each child is held as a possibly lazy object and is forced on
 * first access, then cached. All attribute equations sit in static arrays that every instance
 * shares; initProductionAttributeDefinitions fills the pp and value slots. The value equation
 * compares the operands' value attributes only when both are boolean, float, integer or string
 * literals, and builds a booleanAST. Prodleton rebuilds the node from a reified AST or from raw
 * children, and Factory builds it under an OriginContext.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;

/**
 * Per-node state is just the two children and the origin info passed to the superclass. Every
 * attribute table is static and indexed by slot numbers from Init, so instances differ only in
 * their children.
 */
public final class PeqeqASTExpr extends silver.rewrite.NASTExpr {
	/**
	 * Child indices. 0 is a and 1 is b. They must match the order used by childNames, childTypes,
	 * childInheritedAttributes and the switch statements below.
	 */
	public static final int i_a = 0;
	public static final int i_b = 1;
	/**
	 * Parallel to childTypes and indexed by i_a and i_b. The Prodleton hands both arrays out for
	 * reflection.
	 */
	public static final String[] childNames = new String[]{ "a" , "b" };
	public static final String[] childTypes = new String[]{ "silver:rewrite:ASTExpr" , "silver:rewrite:ASTExpr" };
	
	/**
	 * Sized from Init's local count for this production. No entry is filled in this class, so
	 * getNameOfLocalAttr returns whatever other code stores here.
	 */
	public static final String[] occurs_local = new String[Init.count_local__ON__silver_rewrite_eqeqASTExpr];
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_eqeqASTExpr;
	
	/**
	 * Sized for every synthesized attribute of ASTExpr. Only the pp and value slots are set by
	 * initProductionAttributeDefinitions, and getSynthesized returns null for any other slot.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.rewrite.NASTExpr.num_syn_attrs];
	/**
	 * One inner array per child. The static block allocates both, each sized to ASTExpr's
	 * inherited attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[Init.count_local__ON__silver_rewrite_eqeqASTExpr];
	public static final common.Lazy[] localAttributes = new common.Lazy[PeqeqASTExpr.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PeqeqASTExpr.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PeqeqASTExpr.num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.rewrite.NASTExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PeqeqASTExpr.num_local_attrs];
	/**
	 * Holds -1 for each of the two children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
				public static final int[] localInhContextTypeVars = new int[PeqeqASTExpr.num_local_attrs];
	static {
		childInheritedAttributes[i_a] = new common.Lazy[silver.rewrite.NASTExpr.num_inh_attrs];
		childInheritedAttributes[i_b] = new common.Lazy[silver.rewrite.NASTExpr.num_inh_attrs];
	}
	
	/**
	 * Children may be thunks or already-built nodes. They are stored unforced, and getChild_a and
	 * getChild_b force them later.
	 */
	public PeqeqASTExpr(final silver.core.NOriginInfo origin, final boolean __unique, final Object c_a, final Object c_b) {
		super(origin, __unique);
		this.child_a = c_a;
		this.child_b = c_b;
		
	}
	/**
	 * Convenience constructors. Each defaults the missing arguments to a null origin and/or a
	 * non-unique node.
	 */
	public PeqeqASTExpr(final silver.core.NOriginInfo origin, final Object c_a, final Object c_b) {
		this(origin, false, c_a, c_b);
	}
	public PeqeqASTExpr(final boolean __unique, final Object c_a, final Object c_b) {
		this(null, __unique, c_a, c_b);
	}
	public PeqeqASTExpr(final Object c_a, final Object c_b) {
		this(null, c_a, c_b);
	}
	private Object child_a;
	/**
	 * Util.demand forces a lazy child, and the result is written back into the field. Later calls
	 * then skip forcing, and the cast to NASTExpr fails if the forced value is of another type.
	 */
	public final silver.rewrite.NASTExpr getChild_a() {
		Object tmpChild_a = common.Util.demand(child_a);
		child_a = tmpChild_a;
		return ((silver.rewrite.NASTExpr)child_a);
	}
	private Object child_b;
	public final silver.rewrite.NASTExpr getChild_b() {
		Object tmpChild_b = common.Util.demand(child_b);
		child_b = tmpChild_b;
		return ((silver.rewrite.NASTExpr)child_b);
	}
	
	@Override
	public final PeqeqASTExpr updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) return this;
		assert(annos.length == 0);
		return new PeqeqASTExpr(origin, child_a, child_b);
	}
	@Override
	public String getNameOfChild(int i) {
		switch(i) {
			case 0:
				return "a";
			case 1:
				return "b";
		}
		return null;
	}
	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
			case 0:
				return true;
			case 1:
				return true;
		}
		return false;
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0:
				return getChild_a();
			case 1:
				return getChild_b();
		}
		return null;
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0:
				return child_a;
			case 1:
				return child_b;
		}
		return null;
	}
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			case 0:
				return null;
			case 1:
				return null;
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public common.Lazy getSynthesized(final int i) {
		return PeqeqASTExpr.synthesizedAttributes[i];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(int attrIndex) {
		return PeqeqASTExpr.localInheritedAttributes[attrIndex];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return PeqeqASTExpr.childInheritedAttributes[index];
	}
	
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PeqeqASTExpr(origin, context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_b));
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:eqeqASTExpr erroneously claimed to forward");
	}
	
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}
	
	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	
	
	@Override
	public common.Lazy getLocal(final int i) {
		return PeqeqASTExpr.localAttributes[i];
	}
	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return PeqeqASTExpr.localDecSites[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return PeqeqASTExpr.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PeqeqASTExpr.occurs_local[i];
	}
	@Override
	public String getName() {
		return "silver:rewrite:eqeqASTExpr";
	}
	@Override
	public silver.rewrite.NASTExpr duplicate(final common.Node redex, final common.ConsCell substs) {
		final silver.core.NOriginInfo oi;
		if(redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, substs, (Boolean)true, substs, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, (Boolean)true, substs, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PeqeqASTExpr(oi, isUnique, this.getChild_a().duplicate(null, substs), this.getChild_b().duplicate(null, substs));
	}
	@Override
	public silver.rewrite.NASTExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PeqeqASTExpr(oi, isUnique, this.child_a, this.child_b);
	}
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:ASTExpr");
	}
	
	/**
	 * Must run before pp or value is demanded, because until then getSynthesized returns null for
	 * those slots.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds the document as nested Pcat pieces "(", a's pp, " == ", b's pp, ")". Children
		// printing x and 1 give "(x == 1)".
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Each child's pp is wrapped in a Thunk, so a child is rendered only when the
					// document is actually laid out.
					return new silver.langutil.pp.Pcat(false,new silver.langutil.pp.Pcat(false,new silver.langutil.pp.Ptext(false,new StringCatter("(")),new common.Thunk(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
					// Fetches the child's pp lazily from its decorated form and passes it through
					// the Show instance for Document.
					return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null),new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)},null);
						}
					})),new silver.langutil.pp.Pcat(false,new silver.langutil.pp.Pcat(false,new silver.langutil.pp.Ptext(false,new StringCatter(" == ")),new common.Thunk(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
					return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null),new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)},null);
						}
					})),new silver.langutil.pp.Ptext(false,new StringCatter(")"))));
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
					// Fixed source span that error reports use for this equation.
					return new silver.core.Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"),217,2,217,36,5751,5785);
				}
			};
		// Equality of two literals of the same primitive type; any other operands yield an error
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					// The outer Thunk built here is forced immediately by the trailing eval, so
					// the attribute returns a finished NAST rather than a thunk.
					final OriginContext originCtx = context.originCtx;
					return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
					// a's value attribute is copied with attrAccessCopy under this node's origin.
					// It is held in a thunk so the child is evaluated only when the pattern match
					// below decorates it.
					final common.Thunk<silver.core.NAST> leftExpr = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
							return new OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST)context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
						}
					});
					return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
					// Same treatment for b. Each type branch decorates rightExpr only after the
					// left operand has matched that branch.
					final common.Thunk<silver.core.NAST> rightExpr = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
							return new OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST)context.childDecorated(i_b).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
						}
					});
					return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
					// Shared failure path taken when the operands are not a supported same-kind
					// pair. It evaluates down to a silver.core.Perror call.
					final common.Thunk<silver.core.NAST> failAll = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
							return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
					// An error whose message names the source position of the match in the grammar
					// file.
					final common.Thunk<silver.core.NAST> patternFail = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					@SuppressWarnings("unchecked")
					public final silver.core.NAST eval() {
							return (silver.core.NAST)common.Util.<silver.core.NAST>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null),new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:219:4\n")));
						}
					});
					return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
					new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
							return (silver.core.NAST)patternFail.eval();
						}
					});
					return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
					new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
							return (silver.core.NAST)rightExpr.eval();
						}
					});
					return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					@SuppressWarnings("unchecked")
					public final silver.core.NAST eval() {
					new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
							return (silver.core.NAST)leftExpr.eval();
						}
					});
					return (silver.core.NAST)common.Util.<silver.core.NAST>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null),new StringCatter("TODO: overloaded operator")));
				}}).eval();
				}}).eval();
				}}).eval();
				}}).eval();
					}
				});
				// Matches on the decorated left value. If the node is none of the four literal
				// kinds but has a forward, the loop moves to the forward and tests again. A left
				// value that forwards to an integerAST therefore still takes the integer branch.
				return (new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
				@Override
					public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
				while(true) { common.DecoratedNode scrutinee = scrutineeIter;
				common.Node scrutineeNode = scrutinee.getNode();
				// Boolean branch. The left payload is read as child 0 through childAsIs, lazily.
				if ( scrutineeNode instanceof silver.core.PbooleanAST) {
				final common.Thunk<Boolean> boolLeft = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
					return (Boolean)scrutinee.childAsIs(0);
					}
				});
				return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
				@Override
				public final silver.core.NAST eval() {
				// Inner failures route to failAll. A mismatched pair such as true == 1 therefore
				// ends the same way as an unsupported left operand.
				final common.Thunk<silver.core.NAST> boolFailOuter = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
				@Override
				public final silver.core.NAST eval() {
					return (silver.core.NAST)common.Util.<silver.core.NAST>uncheckedCast(failAll.eval());
				}
				}); 
				final common.Thunk<silver.core.NAST> boolFailInner = boolFailOuter;
				// Matches on the decorated right value with the same forward-following loop,
				// accepting only another booleanAST.
				return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
					public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
					while(true) { common.DecoratedNode scrutinee = scrutineeIter;
					common.Node scrutineeNode = scrutinee.getNode();
					if ( scrutineeNode instanceof silver.core.PbooleanAST) {
					final common.Thunk<Boolean> boolRight = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
						public final Boolean eval() {
						return (Boolean)scrutinee.childAsIs(0);
						}
					});
					return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					public final silver.core.NAST eval() {
					final common.Thunk<silver.core.NAST> boolFailGuard;
					boolFailGuard = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					public final silver.core.NAST eval() {
							return (silver.core.NAST)boolFailInner.eval();
						}
					});
					return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
					final common.Thunk<Boolean> boolRightValue = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
					@Override
					public final Boolean eval() {
							return (Boolean)boolRight.eval();
						}
					});
					final common.Thunk<Boolean> boolLeftValue = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
					@Override
					public final Boolean eval() {
							return (Boolean)boolLeft.eval();
						}
					});
					// The result is a new booleanAST with a fresh construction origin. Its payload
					// is a thunk, so the comparison runs only when that payload is read.
					return new silver.core.PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin((Boolean)true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
					// Compares the unboxed primitives. true and false give false, and false and
					// false give true.
					return (Boolean)(((Boolean)boolLeftValue.eval()).booleanValue() == ((Boolean)boolRightValue.eval()).booleanValue());
						}
					}));
				}}).eval();
				}}).eval();
				}		if (!scrutineeIter.getNode().hasForward()) {
						return (silver.core.NAST)boolFailInner.eval();
					}
					 // Tries the right value's forward before giving up on this branch.
					 scrutineeIter = scrutineeIter.forward();
				continue; }
				}}.eval(context, ((common.Decorable)rightExpr.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
				}
				}).eval();
				}
				// Float branch, built like the boolean one. Both the left and right payloads must
				// be floatAST.
				if ( scrutineeNode instanceof silver.core.PfloatAST) {
				final common.Thunk<Float> floatLeft = new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() {
					public final Float eval() {
					return (Float)scrutinee.childAsIs(0);
					}
				});
				return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
				@Override
				public final silver.core.NAST eval() {
				final common.Thunk<silver.core.NAST> floatFailOuter = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
				@Override
				public final silver.core.NAST eval() {
					return (silver.core.NAST)common.Util.<silver.core.NAST>uncheckedCast(failAll.eval());
				}
				}); 
				final common.Thunk<silver.core.NAST> floatFailInner = floatFailOuter;
				return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
					public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
					while(true) { common.DecoratedNode scrutinee = scrutineeIter;
					common.Node scrutineeNode = scrutinee.getNode();
					if ( scrutineeNode instanceof silver.core.PfloatAST) {
					final common.Thunk<Float> floatRight = new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() {
						public final Float eval() {
						return (Float)scrutinee.childAsIs(0);
						}
					});
					return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
					final common.Thunk<silver.core.NAST> floatFailGuard;
					floatFailGuard = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
							return (silver.core.NAST)floatFailInner.eval();
						}
					});
					return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
					final common.Thunk<Float> floatRightValue = new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() {
					@Override
					public final Float eval() {
							return (Float)floatRight.eval();
						}
					});
					final common.Thunk<Float> floatLeftValue = new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() {
					@Override
					public final Float eval() {
							return (Float)floatLeft.eval();
						}
					});
					return new silver.core.PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin((Boolean)true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
					// Uses primitive float ==. NaN == NaN gives false, and 0.0f == -0.0f gives
					// true.
					return (Boolean)(((Float)floatLeftValue.eval()).floatValue() == ((Float)floatRightValue.eval()).floatValue());
						}
					}));
				}}).eval();
				}}).eval();
				}		if (!scrutineeIter.getNode().hasForward()) {
						return (silver.core.NAST)floatFailInner.eval();
					}
					 scrutineeIter = scrutineeIter.forward();
				continue; }
				}}.eval(context, ((common.Decorable)rightExpr.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
				}
				}).eval();
				}
				// Integer branch. Both operands must be integerAST, or nodes that forward to it.
				if ( scrutineeNode instanceof silver.core.PintegerAST) {
				final common.Thunk<Integer> intLeft = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
					public final Integer eval() {
					return (Integer)scrutinee.childAsIs(0);
					}
				});
				return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
				@Override
				public final silver.core.NAST eval() {
				final common.Thunk<silver.core.NAST> intFailOuter = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
				@Override
				public final silver.core.NAST eval() {
					return (silver.core.NAST)common.Util.<silver.core.NAST>uncheckedCast(failAll.eval());
				}
				}); 
				final common.Thunk<silver.core.NAST> intFailInner = intFailOuter;
				return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
					public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
					while(true) { common.DecoratedNode scrutinee = scrutineeIter;
					common.Node scrutineeNode = scrutinee.getNode();
					if ( scrutineeNode instanceof silver.core.PintegerAST) {
					final common.Thunk<Integer> intRight = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
						public final Integer eval() {
						return (Integer)scrutinee.childAsIs(0);
						}
					});
					return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
					final common.Thunk<silver.core.NAST> intFailGuard;
					intFailGuard = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
							return (silver.core.NAST)intFailInner.eval();
						}
					});
					return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
					final common.Thunk<Integer> intRightValue = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
					@Override
					public final Integer eval() {
							return (Integer)intRight.eval();
						}
					});
					final common.Thunk<Integer> intLeftValue = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
					@Override
					public final Integer eval() {
							return (Integer)intLeft.eval();
						}
					});
					return new silver.core.PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin((Boolean)true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
					// Unboxing with intValue compares values rather than Integer objects. Two
					// separately boxed 1000s are different objects, yet still compare equal here.
					return (Boolean)(((Integer)intLeftValue.eval()).intValue() == ((Integer)intRightValue.eval()).intValue());
						}
					}));
				}}).eval();
				}}).eval();
				}		if (!scrutineeIter.getNode().hasForward()) {
						return (silver.core.NAST)intFailInner.eval();
					}
					 scrutineeIter = scrutineeIter.forward();
				continue; }
				}}.eval(context, ((common.Decorable)rightExpr.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
				}
				}).eval();
				}
				// String branch. Payloads are StringCatter values read from child 0.
				if ( scrutineeNode instanceof silver.core.PstringAST) {
				final common.Thunk<StringCatter> stringLeft = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
					public final StringCatter eval() {
					return (StringCatter)scrutinee.childAsIs(0);
					}
				});
				return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
				@Override
				public final silver.core.NAST eval() {
				final common.Thunk<silver.core.NAST> stringFailOuter = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
				@Override
				public final silver.core.NAST eval() {
					return (silver.core.NAST)common.Util.<silver.core.NAST>uncheckedCast(failAll.eval());
				}
				}); 
				final common.Thunk<silver.core.NAST> stringFailInner = stringFailOuter;
				return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
					public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
					while(true) { common.DecoratedNode scrutinee = scrutineeIter;
					common.Node scrutineeNode = scrutinee.getNode();
					if ( scrutineeNode instanceof silver.core.PstringAST) {
					final common.Thunk<StringCatter> stringRight = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
						public final StringCatter eval() {
						return (StringCatter)scrutinee.childAsIs(0);
						}
					});
					return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
					final common.Thunk<silver.core.NAST> stringFailGuard;
					stringFailGuard = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
							return (silver.core.NAST)stringFailInner.eval();
						}
					});
					return (silver.core.NAST)new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
					final common.Thunk<StringCatter> stringRightValue = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
					@Override
					public final StringCatter eval() {
							return (StringCatter)stringRight.eval();
						}
					});
					final common.Thunk<StringCatter> stringLeftValue = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
					@Override
					public final StringCatter eval() {
							return (StringCatter)stringLeft.eval();
						}
					});
					return new silver.core.PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin((Boolean)true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
					// Compares the rendered text with equals. A catter built from "a" and "b"
					// equals one holding "ab".
					return (Boolean)((StringCatter)stringLeftValue.eval()).toString().equals(((StringCatter)stringRightValue.eval()).toString());
						}
					}));
				}}).eval();
				}}).eval();
				}		if (!scrutineeIter.getNode().hasForward()) {
						return (silver.core.NAST)stringFailInner.eval();
					}
					 scrutineeIter = scrutineeIter.forward();
				continue; }
				}}.eval(context, ((common.Decorable)rightExpr.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
				}
				}).eval();
				}
						// The left value matched none of the four kinds. The loop follows its
						// forward if there is one, and otherwise fails.
						if (!scrutineeIter.getNode().hasForward()) {
						return (silver.core.NAST)failAll.eval();
					}
					 scrutineeIter = scrutineeIter.forward();
				}
							}
						}).eval(context, ((common.Decorable)leftExpr.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
				}}).eval();
				}}).eval();
					}
				}).eval();
				}
				@Override
				public final silver.core.NLocation getSourceLocation() {
					// Source span of the value equation. It covers several grammar lines because
					// the equation is a nested match.
					return new silver.core.Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"),218,2,225,8,5788,6182);
				}
			};
	}
/**
 * Runtime type information for this production, used to rebuild nodes from AST values and to
 * describe the production's shape.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PeqeqASTExpr> {
		public Prodleton() {}
		@Override
		public PeqeqASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:eqeqASTExpr AST.");
			}
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:rewrite:eqeqASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:eqeqASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_a = null;
			Object c_b = null;
			// Each child's reify error is wrapped with the production name, the child name, the
			// child count and the child's index, so a nested failure shows its path.
			try {
				c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[i_a]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:eqeqASTExpr", "a", 2, 0, e);
			}
			try {
				c_b = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[i_b]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:eqeqASTExpr", "b", 2, 1, e);
			}
			// The origin records the source AST and the rules, marked as set by reification.
			return new PeqeqASTExpr(new silver.core.PoriginOriginInfo(origAST, (Boolean)true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
		}
		@Override
		public PeqeqASTExpr constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object c_a = children[counter++];
			final Object c_b = children[counter++];
			counter = 0;
			return new PeqeqASTExpr(c_a, c_b);
		}
		@Override
		public String getName() {
			return "silver:rewrite:eqeqASTExpr";
		}
		@Override
		public common.RTTIManager.Nonterminalton<silver.rewrite.NASTExpr> getNonterminalton() {
			return silver.rewrite.NASTExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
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
			return PeqeqASTExpr.occurs_inh;
		}
		
		@Override
		public String[] getChildNames() {
			return PeqeqASTExpr.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PeqeqASTExpr.childTypes;
		}
		
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PeqeqASTExpr.childInheritedAttributes;
		}
		
	}
	/**
	 * Single shared Prodleton instance, returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PeqeqASTExpr> prodleton = new PeqeqASTExpr.Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PeqeqASTExpr> getProdleton() {
		return PeqeqASTExpr.prodleton;
	}
	
	/**
	 * Builds nodes when the production is called as a function value. invoke takes exactly the
	 * first two entries of children.
	 */
	public static final class Factory extends common.NodeFactory<silver.rewrite.NASTExpr> {
		@Override
		public final silver.rewrite.NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's OriginContext as a new construction, and the node
			// is never unique.
			return new PeqeqASTExpr(originCtx.makeNewConstructionOrigin((Boolean)true), false, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a two-argument function type with no named parameters. It is applied to
			// ASTExpr for a, then for b, and then for the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String[0]), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
		}
		@Override
		public final java.lang.String toString() {
			return "silver:rewrite:eqeqASTExpr";
		}
	}
	
	/**
	 * Shared factory instance for calling the production as a function.
	 */
	public final static common.NodeFactory<silver.rewrite.NASTExpr> factory = new Factory();
}
