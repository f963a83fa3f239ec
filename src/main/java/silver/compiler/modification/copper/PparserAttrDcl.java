/*
 * Represents one node of the ValueDclInfo tree: the declaration of a parser attribute, made of a
 * String name and a Type, plus a source grammar and a source location. Children are held as
 * possibly lazy objects and are forced on first access. Per-production static tables hold the
 * synthesized equations that initProductionAttributeDefinitions installs. Those equations report
 * the name as fullName, wrap the type in a monoType scheme, compare two declarations in isEqual,
 * and supply factories for the parser-attribute reference and definition productions. Nodes are
 * built by the constructors, by Factory.invoke, or from an AST through Prodleton.reify and
 * constructDirect, and the production never forwards.
 */
package silver.compiler.modification.copper;

import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Declaration info for a parser attribute with two children and two annotations. The children
 * are fn, a String that is never decorated, and ty, a decorable Type. The annotations are
 * sourceGrammar and sourceLocation. Every access to this value is routed to the parser-attribute
 * productions.
 */
public final class PparserAttrDcl extends NValueDclInfo {
	/**
	 * Child indices used by the switches below and by the pattern match in isEqual; fn is slot 0
	 * and ty is slot 1 in every child array.
	 */
	public static final int i_fn = 0;
	public static final int i_ty = 1;
	public static final String[] childNames = {"fn", "ty", };
	/**
	 * The null entry marks fn as a String rather than a nonterminal, which matches
	 * isChildDecorable returning false for slot 0.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:type:Type", };
	/**
	 * Number of production-local attributes. Every local table below is sized by it, so any index
	 * passed to the local getters must be below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_parserAttrDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of ValueDclInfo, shared by all instances. Slots stay null
	 * until initProductionAttributeDefinitions fills the ones this production defines.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NValueDclInfo.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes;
	static {
		// Only ty gets an inherited-attribute array, sized for Type. Slot 0 stays null because a
		// String child receives no inherited attributes.
		childInheritedAttributes = new common.Lazy[2][];
		childInheritedAttributes[1] = new common.Lazy[NType.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes; because hasForward returns false, no forward is
	 * built from this node.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NValueDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Children are held as Object so they may stay thunks until a getter forces them. The getters
	 * then overwrite these fields with the forced value.
	 */
	private Object child_fn;
	private Object child_ty;

	/**
	 * Main constructor. The other three delegate here, defaulting originNotes to null and
	 * isUniqueDecoration to false, and the two annotations are handed to the superclass.
	 */
	public PparserAttrDcl(final NOriginInfo originNotes, final boolean isUniqueDecoration, final Object a_fn, final Object a_ty, final Object annoanno_silver_compiler_definition_env_sourceGrammar, final Object annoanno_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueDecoration, annoanno_silver_compiler_definition_env_sourceGrammar, annoanno_silver_compiler_definition_env_sourceLocation);
		this.child_fn = a_fn;
		this.child_ty = a_ty;
	}

	public PparserAttrDcl(final NOriginInfo originNotes, final Object a_fn, final Object a_ty, final Object annoanno_silver_compiler_definition_env_sourceGrammar, final Object annoanno_silver_compiler_definition_env_sourceLocation) {
		this(originNotes, false, a_fn, a_ty, annoanno_silver_compiler_definition_env_sourceGrammar, annoanno_silver_compiler_definition_env_sourceLocation);
	}

	public PparserAttrDcl(final boolean isUniqueDecoration, final Object a_fn, final Object a_ty, final Object annoanno_silver_compiler_definition_env_sourceGrammar, final Object annoanno_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueDecoration, a_fn, a_ty, annoanno_silver_compiler_definition_env_sourceGrammar, annoanno_silver_compiler_definition_env_sourceLocation);
	}

	public PparserAttrDcl(final Object a_fn, final Object a_ty, final Object annoanno_silver_compiler_definition_env_sourceGrammar, final Object annoanno_silver_compiler_definition_env_sourceLocation) {
		this(null, a_fn, a_ty, annoanno_silver_compiler_definition_env_sourceGrammar, annoanno_silver_compiler_definition_env_sourceLocation);
	}
	public final common.StringCatter getChild_fn() {
		// common.Util.demand forces the stored value, and writing it back to child_fn lets later
		// calls skip the forcing step. The cast throws ClassCastException if the forced value is
		// not a StringCatter.
		final common.StringCatter undec_fn = (common.StringCatter)common.Util.demand(child_fn);
		child_fn = undec_fn;
		return undec_fn;
	}

	public final NType getChild_ty() {
		final NType undec_ty = (NType)common.Util.demand(child_ty);
		// Same force-and-cache pattern as getChild_fn, applied to the Type child.
		child_ty = undec_ty;
		return undec_ty;
	}

	@Override
	public final PparserAttrDcl updateAnnos(final Object[] newAnnos) {
		// Copies are taken only of non-unique nodes; with assertions enabled, a uniquely decorated
		// node fails here.
		assert !this.isUnique;
		// A null array means no change, so the same instance is returned rather than a copy.
		if (newAnnos == null)
			return this;
		assert newAnnos.length == 2;
		// Each null entry keeps the current annotation, so newAnnos = {null, loc} keeps
		// sourceGrammar and replaces only sourceLocation. The copy shares the stored children and,
		// through the four-argument constructor, is non-unique with null origin notes.
		return new PparserAttrDcl(/*child vals*/this.child_fn, this.child_ty, 
			/*annotation vals*/newAnnos[0] != null ? newAnnos[0] : anno_silver_compiler_definition_env_sourceGrammar, 
			newAnnos[1] != null ? newAnnos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case i_fn: {
			return "fn";
		}
		case i_ty: {
			return "ty";
		}
		// Any index other than 0 or 1 yields null rather than throwing an exception.
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_fn: {
				return false; //String
			}
			case i_ty: {
				return true; //nonterminal silver:compiler:definition:type:Type
			}
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			case i_fn: {
				// Forces and caches the child, unlike getChildLazy, which hands back whatever is
				// currently stored.
				return getChild_fn();
			}
			case i_ty: {
				return getChild_ty();
			}
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_fn: {
				// Returns the stored object without forcing it, so the caller may receive a thunk.
				return child_fn; //String
			}
			case i_ty: {
				return child_ty; //nonterminal silver:compiler:definition:type:Type
			}
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			// No child has a decoration site, so every index yields null.
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// Returns null for any equation this production leaves undefined, and for every equation
		// before initProductionAttributeDefinitions has run.
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int k) {
		return localInheritedAttributes[k];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int k) {
		// Index 0 yields null, since fn has no inherited-attribute table.
		return childInheritedAttributes[k];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// fn is copied as stored, while ty is taken through the context's undecorated view of
		// child 1. Both annotations are reused unchanged.
		return new PparserAttrDcl(/*Children*/this.child_fn, context.childUndecoratedLazy(i_ty), /*Annotations*/anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:parserAttrDcl erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int k) {
		return localIsForward[k];
	}

	@Override
	public boolean isLocalDecorable(final int k) {
		return localDecorable[k];
	}

	@Override
	public common.Lazy getLocal(final int k) {
		return localAttributes[k];
	}

	@Override
	public common.Lazy getLocalDecSite(final int k) {
		return localDecSites[k];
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
		return "silver:compiler:modification:copper:parserAttrDcl";
	}

	@Override
	public final common.TypeRep getType() {
		// The reported type is the nonterminal ValueDclInfo, not this production.
		return new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
	}

	/**
	 * Fills the shared synthesizedAttributes table with one anonymous Lazy per equation, each
	 * keyed by an Init index. It must run before getSynthesized is expected to return these
	 * equations.
	 */
	static void initProductionAttributeDefinitions() {
		// fullName
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			// fullName is the name child exactly as stored, with no decoration.
			final common.OriginContext originCtx = context.originCtx;return context.childAsIs(i_fn); }
			// Each equation also reports the span in DclInfo.sv where it is written.
			@Override 
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 87, 2, 87, 20, 2423, 2441); 
			}
		};
		// isEqual
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			// isEqual compares this node with the inherited compareTo. It is true only when
			// compareTo is also a parserAttrDcl with an equal name and an equal type.
			final common.OriginContext originCtx = context.originCtx;return new common.Thunk(new common.Thunk.Evaluable() {
				public final Object eval() {
					final common.Thunk matchExpr = new common.Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							// The value to match is the inherited compareTo, read inside a thunk
							// so it is demanded only when the match runs.
							return (common.DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
						}
					});
					return 
					new common.Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							final common.Thunk matchFail = new common.Thunk(new common.Thunk.Evaluable() {
								public final Object eval() {
									return 
									new common.Thunk(new common.Thunk.Evaluable() {
										public final Object eval() {
											new common.Thunk(new common.Thunk.Evaluable() {
												public final Object eval() {
													return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:copper:DclInfo.sv:108:2\n")));
												}
											});
											// Evaluating matchFail yields false. A compareTo that
											// is not a parserAttrDcl, even after following its
											// forwards, therefore compares unequal.
											return false;
										}
									}).eval();
								}
							});
							return new common.PatternLazy<common.DecoratedNode, Boolean>() {
								public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
									while(true) {
										final common.DecoratedNode scrutinee = scrutineeIter;
										final common.Node scrutineeNode = scrutinee.getNode();
										if (scrutineeNode instanceof PparserAttrDcl) {
											// The pattern variables bind the other node's stored
											// name and its decorated type. Each is a thunk, forced
											// only when the comparison reaches it.
											final common.Thunk pvFn2 = new common.Thunk(new common.Thunk.Evaluable() {
												public final Object eval() {
													return (common.StringCatter)scrutinee.childAsIs(PparserAttrDcl.i_fn);
												}
											});
											final common.Thunk pvTy2 = new common.Thunk(new common.Thunk.Evaluable() {
												public final Object eval() {
													return scrutinee.childDecorated(PparserAttrDcl.i_ty);
												}
											});
											return (Boolean)
											new common.Thunk(new common.Thunk.Evaluable() {
												public final Object eval() {
													final common.Thunk matchFail2 = new common.Thunk(new common.Thunk.Evaluable() {
														public final Object eval() {
															return matchFail.eval();
														}
													});
													return 
													new common.Thunk(new common.Thunk.Evaluable() {
														public final Object eval() {
															new common.Thunk(new common.Thunk.Evaluable() {
																public final Object eval() {
																	return matchFail2.eval();
																}
															});
															return 
															new common.Thunk(new common.Thunk.Evaluable() {
																public final Object eval() {
																	final common.Thunk ty2 = new common.Thunk(new common.Thunk.Evaluable() {
																		public final Object eval() {
																			return (common.DecoratedNode)pvTy2.eval();
																		}
																	});
																	return 
																	new common.Thunk(new common.Thunk.Evaluable() {
																		public final Object eval() {
																			final common.Thunk fn2 = new common.Thunk(new common.Thunk.Evaluable() {
																				public final Object eval() {
																					return (common.StringCatter)pvFn2.eval();
																				}
																			});
																			// The names are compared first with the String Eq
																			// instance, and && short-circuits: with names "a"
																			// and "b" the result is false and neither type is
																			// touched. Only when the names are equal are both
																			// types passed through silver.core.Pnew and compared
																			// with the Type Eq instance.
																			return ((Boolean)new silver.core.Isilver_core_Eq_String().
																			getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PparserAttrDcl.i_fn), fn2}, null)).booleanValue() && ((Boolean)new silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type().
																			getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
																				public final Object eval() {
																					return common.Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(PparserAttrDcl.i_ty)));
																				}
																			}), new common.Thunk(new common.Thunk.Evaluable() {
																				public final Object eval() {
																					return common.Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.getNode(), null), ty2));
																				}
																			})}, null)).booleanValue();
																		}
																	}).eval();
																}
															}).eval();
														}
													}).eval();
												}
											}).eval();
										}
										// When the scrutinee is not a parserAttrDcl, its forwards
										// are followed one step at a time until a match appears or
										// there is nothing left to forward to.
										if (scrutineeIter.getNode().hasForward()) {
											scrutineeIter = scrutineeIter.forward();
											continue;
										}
										return (Boolean)matchFail.eval();
									}
								}
							}.eval(context, (common.DecoratedNode)matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
			}
			@Override 
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 88, 2, 88, 20, 2444, 2462); 
			}
		};
		// typeScheme
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			// The scheme is a monoType built as a non-unique node with a fresh construction
			// origin. It wraps the ty child, undecorated through transformUndecorate.
			final common.OriginContext originCtx = context.originCtx;return new silver.compiler.definition.type.PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(PparserAttrDcl.i_ty), new common.OriginContext(context.getNode(), null))); }
			@Override 
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 90, 2, 90, 33, 2466, 2497); 
			}
		};
		// refDispatcher
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			// A reference to this attribute is built by PparserAttributeReference's factory.
			final common.OriginContext originCtx = context.originCtx;return silver.compiler.modification.copper.PparserAttributeReference.factory; }
			@Override 
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 93, 2, 93, 47, 2569, 2614); 
			}
		};
		// defDispatcher
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			// A definition of the attribute's value is built by PparserAttributeValueDef's
			// factory.
			final common.OriginContext originCtx = context.originCtx;return silver.compiler.modification.copper.PparserAttributeValueDef.factory; }
			@Override 
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 94, 2, 94, 46, 2617, 2661); 
			}
		};
		// defLHSDispatcher
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			// A left-hand-side definition is built by PparserAttributeDefLHS's factory.
			final common.OriginContext originCtx = context.originCtx;return silver.compiler.modification.copper.PparserAttributeDefLHS.factory; }
			@Override 
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 95, 2, 95, 47, 2664, 2709); 
			}
		};
		// transDefLHSDispatcher
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			// A translation-attribute left-hand-side definition is built by
			// PparserAttributeTransAttrDefLHS's factory.
			final common.OriginContext originCtx = context.originCtx;return silver.compiler.modification.copper.PparserAttributeTransAttrDefLHS.factory; }
			@Override 
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 96, 2, 96, 61, 2712, 2771); 
			}
		};
	}

	/**
	 * Runtime type information for the production, used to rebuild nodes either from an AST or
	 * from positional arrays.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PparserAttrDcl> {
		@Override
		public PparserAttrDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The fixed positions 0 and 1 below are valid only because annotationNames is checked
			// against expectedAnnotationNames before they are used.
			assert annotationNames.length == annotationASTs.length;
			final int ia_sourceGrammar = 0, ia_sourceLocation = 1;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
			// The requested result type must unify with ValueDclInfo. Asking for any other
			// nonterminal fails before any child is read.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:parserAttrDcl AST.");
			}
			// Exactly two child ASTs are required, matching fn and ty.
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:parserAttrDcl expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation", };
			// Arrays.equals is order-sensitive, so it rejects the two annotation names given in
			// reverse order, as well as a missing or an extra name.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:parserAttrDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each step reifies one value and sets the next variable to null inside its try block,
			// so Java sees that variable as definitely assigned. A failure is rethrown as a trace
			// exception that names the production and either the failing child (with the child
			// count 2 and the child's index) or the failing annotation.
			Object child_fn = null;
			Object child_ty;
			try {
				child_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
				child_ty = null;//just to prevent definite unassignment errors
			} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:parserAttrDcl", "fn", 2, 0, e); }
			Object anno_silver_compiler_definition_env_sourceGrammar;
			try {
				child_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
				anno_silver_compiler_definition_env_sourceGrammar = null;
			} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:parserAttrDcl", "ty", 2, 1, e); }
			Object anno_silver_compiler_definition_env_sourceLocation;
			try {
				anno_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[ia_sourceGrammar]);
				anno_silver_compiler_definition_env_sourceLocation = null;
			} catch (common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:parserAttrDcl", "silver:compiler:definition:env:sourceGrammar", e); }
			try {
				anno_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_sourceLocation]);
			} catch (common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:parserAttrDcl", "silver:compiler:definition:env:sourceLocation", e); }
			// The reified node is non-unique, because it is built by the four-argument
			// constructor.
			return new PparserAttrDcl(child_fn, child_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		}
		@Override
		public PparserAttrDcl constructDirect(final Object[] children, final Object[] annotations) {
			// Values are taken by position with no length check, so an array with fewer than two
			// entries throws ArrayIndexOutOfBoundsException.
			int currentChild = 0;
			final Object a_fn = children[currentChild];
			currentChild++;
			final Object a_ty = children[currentChild];
			currentChild++;
			int currentAnno = 0;
			final Object anno_silver_compiler_definition_env_sourceGrammar = annotations[currentAnno];
			currentAnno++;
			final Object anno_silver_compiler_definition_env_sourceLocation = annotations[currentAnno];
			currentAnno++;
			return new PparserAttrDcl(a_fn, a_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper:parserAttrDcl";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
			return NValueDclInfo.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Readable form of the same signature that Factory.getType builds.
			return "(silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 2;
		}

		public String[] getOccursInh() {
			return PparserAttrDcl.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PparserAttrDcl.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PparserAttrDcl.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PparserAttrDcl.childInheritedAttributes;
		}

	}

	/**
	 * A single shared Prodleton, returned by getProdleton for every instance.
	 */
	public static final common.RTTIManager.Prodleton<PparserAttrDcl> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PparserAttrDcl> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NValueDclInfo> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NValueDclInfo> {
		@Override
		public final NValueDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node with null origin notes from the first two children and the
			// first two annotations.
			return new PparserAttrDcl(false, children[0], children[1], annotations[0], annotations[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// A curried function type, read from the inside out: a two-parameter function with
			// named annotations sourceGrammar and sourceLocation, applied to String, Type, String
			// and Location, yielding ValueDclInfo. This order must match the order in which invoke
			// reads its arguments.
			return new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
			new common.FunctionTypeRep(2, new String[] { "sourceGrammar", "sourceLocation"}),
				new common.BaseTypeRep("String")),
				new common.BaseTypeRep("silver:compiler:definition:type:Type")),
				new common.BaseTypeRep("String")),
				new common.BaseTypeRep("silver:core:Location")),
				new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:parserAttrDcl";
		}
	}
}
