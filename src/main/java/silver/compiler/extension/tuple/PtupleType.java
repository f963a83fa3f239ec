/*
 * Represents a tuple type over a lazily supplied list of element types, and gives it meaning
 * mostly by forwarding. An empty list forwards to Unit, one element forwards to that element, and
 * a longer list forwards to Pair applied to the head and a tuple of the rest. The substituted and
 * flatRenamed attributes rebuild the tuple by decorating each element with the inherited
 * substitution. typepp prints the elements in parentheses, except that a single element takes the
 * forward's printing. initProductionAttributeDefinitions must fill synthesizedAttributes before
 * getSynthesized is read for those indices; Prodleton and Factory build instances from an AST or
 * from a child array.
 */
package silver.compiler.extension.tuple;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PprettyTypeWith;
import silver.compiler.definition.type.PstarKind;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NOriginInfo;

public final class PtupleType extends NType  {

/**
 * Index of the only child; the switch statements and the context.childAsIs lookups all use it.
 */
public static final int i_ts = 0;
public static final String childNames[] = { "ts" };
public static final String childTypes[] = { null };
/**
 * Every local table below is sized by this count from Init.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_tupleType;
public static final String occurs_local[] = new String [num_local_attrs];
/**
 * Indexed by the synthesized-attribute indices of NType; a slot stays null until
 * initProductionAttributeDefinitions installs an equation for it.
 */
public static final common.Lazy synthesizedAttributes[] = new common.Lazy[NType.num_syn_attrs];
/**
 * Outer length 1 gives one slot per child; the inner arrays are not set in this class.
 */
public static final common.Lazy[] childInheritedAttributes[] = new common.Lazy[1][];
public static final boolean localDecorable[] = new boolean[num_local_attrs];
public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localInheritedAttributes[] = new common.Lazy[num_local_attrs][];
public static final common.Lazy forwardInheritedAttributes[] = new common.Lazy[num_inh_attrs];
public static final boolean localIsForward[] = new boolean[num_local_attrs];
/**
 * One entry for the single child, set to -1.
 */
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * The child is stored unevaluated, as a thunk or an already built list, and is only forced by
 * getChild_ts.
 */
public PtupleType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ts) {
super(origin, isUniqueInvocation);

this.child_ts = c_ts;

}
/**
 * These overloads default the origin to null and isUniqueInvocation to false.
 */
public PtupleType(final NOriginInfo origin, final Object c_ts) { this(origin, false, c_ts); }
public PtupleType(final boolean isUniqueInvocation, final Object c_ts) { this(null, isUniqueInvocation, c_ts); }
public PtupleType(final Object c_ts) { this(null, c_ts); }

/**
 * Holds the unforced value until the first getChild_ts call, and the forced ConsCell afterwards.
 */
private Object child_ts;
/**
 * Demands the value and writes it back into the field, so later calls and getChildLazy see the
 * forced list without evaluating it again; the cast throws ClassCastException if the value is not
 * a ConsCell.
 */
public final common.ConsCell getChild_ts() { common.ConsCell result = (common.ConsCell) common.Util.demand(child_ts); child_ts = result; return result; }

/**
 * The production has no annotations, so only null or an empty array passes the asserts. Null
 * returns this node, while an empty array gives a fresh non-unique copy that keeps the origin and
 * the child in whatever state it is in.
 */
public final PtupleType updateAnnos(Object[] annos) {
	assert (!isUnique);
	if (annos == null)
		return this;
	assert (annos.length == 0);

	return new PtupleType(this.origin, this.child_ts);
}

@Override
public String getNameOfChild(final int index) {
	switch(index) {
		case i_ts: return "ts";
		default: return null;
	}
}
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
		case i_ts: return false;
		default: return false;
	}
}

@Override
public Object getChild(final int index) {
	switch(index) {
		case i_ts: return getChild_ts();
		default: return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch(index) {
		case i_ts: return child_ts;
		default: return null;
	}
}
@Override
public common.Lazy getChildDecSite(final int index) {
	switch(index) {
		default: return null;
	}
}

@Override
public final int getNumberOfChildren() { return 1; }

@Override
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
	return this;
}

@Override
public boolean hasForward() {
	return true;
}

// Forwards to Unit for an empty list, the element type for a single element,
// and otherwise to Pair of the head and the tuple of the rest.
@Override
public common.Node evalForward(final common.DecoratedNode context) {
	// Each nested Thunk is evaluated as soon as it is built, so the forward is computed eagerly
	// here. The list is read through context.childAsIs rather than getChild_ts.
	final NType ret = new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
		public final NType eval() {
			final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
				public final common.ConsCell eval() {
					return ((common.ConsCell)((Object)(context.childAsIs(PtupleType.i_ts))));
				}
			});
			return new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
				public final NType eval() {
					// This is the last fallback, raising an error through Perror. matchFail2 and
					// matchFail3 below chain to it.
					final common.Thunk<NType> matchFail = new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
						public final NType eval() {
							return ((NType)(common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:tuple:Type.sv:70:14\n")))));
						}
					});
					return new common.PatternLazy<common.ConsCell, NType>() {
						public final NType eval(common.DecoratedNode context, common.ConsCell scrutineeL) {
							common.ConsCell scrutinee = scrutineeL;

							// Non-empty case: the head and tail are wrapped in thunks, so an
							// element is forced only when a branch needs it.
							if(!(scrutineeL.nil())) {
								final common.Thunk<NType> headThunk = new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
									public final NType eval() {
										return ((NType)(scrutinee.head()));
									}
								});
								final common.Thunk<common.ConsCell> tailThunk = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
									public final common.ConsCell eval() {
										return scrutinee.tail();
									}
								});
								return new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
									public final NType eval() {
										final common.Thunk<NType> matchFail2 = new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
											public final NType eval() {
												return ((NType)(matchFail.eval()));
											}
										});
										return new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
											public final NType eval() {
												// matchFail3 is the fallback of the inner match on
												// the tail, taken when the tail is non-empty, that
												// is, for two or more elements.
												final common.Thunk<NType> matchFail3 = new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
													public final NType eval() {
														return ((NType)(
														new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
															public final NType eval() {
																{
																		new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
																			public final NType eval() {
																				return ((NType)(matchFail2.eval()));
																			}
																		});
																		return new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
																			public final NType eval() {
																			final common.Thunk<common.ConsCell> t1s = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																				public final common.ConsCell eval() {
																					return ((common.ConsCell)tailThunk.eval());
																				}
																			});
																			return new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
																				public final NType eval() {
																					final common.Thunk<NType> t1 = new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
																						public final NType eval() {
																							return ((NType)headThunk.eval());
																						}
																					});
																					// Builds app(app(Pair, head), tupleType(tail)),
																					// where Pair is a nonterminal type of kind arguments
																					// [*, *]. For example, [Integer, String, Boolean]
																					// forwards to Pair applied to Integer and
																					// tupleType([String, Boolean]). That tuple then
																					// forwards to Pair of String and
																					// tupleType([Boolean]), which forwards to Boolean.
																					// Each new node gets a fresh construction origin
																					// from the decorated node.
																					return new PappType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PappType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnonterminalType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:core:Pair"), new common.ConsCell(new PstarKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new common.ConsCell(new PstarKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), common.ConsCell.nil)), Boolean.valueOf(true), Boolean.valueOf(false)), t1), new PtupleType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, t1s));
																						}
																					}).eval();
																				}
																			}).eval();
																}
															}
														})
														.eval()));
													}
												});
												// Inner match on the tail decides whether exactly
												// one element is present.
												return new common.PatternLazy<common.ConsCell, NType>() {
													public final NType eval(common.DecoratedNode context, common.ConsCell scrutineeL) {
														common.ConsCell scrutinee = scrutineeL;

														// Tail empty means one element, and the forward is
														// that element's type itself. A one-element tuple
														// therefore behaves like its element for every
														// attribute it does not define.
														if(scrutineeL.nil()) {
															return new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
																public final NType eval() {
																	final common.Thunk<NType> t = new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
																		public final NType eval() {
																			return ((NType)headThunk.eval());
																		}
																	});
																	return t.eval();
																}
															}).eval();
														} else {
															return ((NType)(matchFail3.eval()));
														}
													}
												}.eval(context, tailThunk.eval());
											}
										}).eval();
									}
								}).eval();
							} else if(scrutineeL.nil()) {
								// Empty list: forwards to the Unit nonterminal, which has no kind
								// arguments.
								return new PnonterminalType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:core:Unit"), common.ConsCell.nil, Boolean.valueOf(true), Boolean.valueOf(false));

							} else {
								return ((NType)(matchFail.eval()));
							}
						}
					}.eval(context, matchExpr.eval());
				}
			}).eval();
		}
	}).eval();
	// The copy records this node as the one forwarded from, labelled with the source position
	// string.
	return ((NType)ret).duplicateForForwarding(context.getNode(), "Type.sv:70:14");
}
@Override
public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(int key) {
	return localIsForward[key];
}
@Override
public boolean isLocalDecorable(int key) {
	return localDecorable[key];
}
@Override
public common.Lazy getLocal(int key) {
	return localAttributes[key];
}
@Override
public common.Lazy getLocalDecSite(int key) {
	return localDecSites[key];
}

@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

@Override
public String getName() { return "silver:compiler:extension:tuple:tupleType"; }


/**
 * With a redex, the new origin info records both this node and the redex, otherwise only this
 * node. The child is reused without being forced, and isUnique carries over.
 */
@Override
public NType duplicate(final common.Node redex, final common.ConsCell notes) {
    	NOriginInfo oi;

	if (redex != null) {
		oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PtupleType(oi, this.isUnique, this.child_ts);
}

@Override
public NType updateOriginInfo(final NOriginInfo oi) {
	// Keeps the child and the uniqueness flag and takes the caller's origin info unchanged.
	return new PtupleType(oi, this.isUnique, this.child_ts);
}

@Override
public final  common.TypeRep getType() {
	// Every instance reports the Type nonterminal, not a tuple-specific type.
	return new common.BaseTypeRep("silver:compiler:definition:type:Type");
}
static void initProductionAttributeDefinitions() {
	// substituted yields a new tuple whose list is a thunk, so the map runs only when that child
	// is forced. Each element is decorated with this node as parent and with only the substitution
	// attribute, passed through from this node's inherited value. The element's substituted result
	// is then copied through attrAccessCopy.
	synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return new PtupleType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
							new common.NodeFactory<NType>() {
							public final NType invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotes) {
								return originCtx.attrAccessCopy(((NType)((common.Decorable) common.Util.demandIndex(lambdaArgs, 0)).decorate(context, common.Util.populateInh(NType.num_inh_attrs, new int[] {silver.compiler.definition.type.Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type}, new common.Lazy[] {new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.type.Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type); }public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Type.sv"), 61, 65, 61, 97, 1764, 1796);}}}), (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type)));
							}
							public final common.TypeRep getType() {
								return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
							}
							public final String toString() {return "lambda at silver:compiler:extension:tuple:Type.sv:61:35";}
							}
						, context.childAsIsLazy(PtupleType.i_ts)
						}, null);
					}
				}));
		}
		public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Type.sv"), 61, 2, 61, 117, 1701, 1816);}
	};
	// Same shape as substituted. Each element again receives only the inherited substitution, and
	// its flatRenamed result is collected into the new tuple.
	synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			return new PtupleType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
							new common.NodeFactory<NType>() {
							public final NType invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotes) {
								return originCtx.attrAccessCopy(((NType)((common.Decorable) common.Util.demandIndex(lambdaArgs, 0)).decorate(context, common.Util.populateInh(NType.num_inh_attrs, new int[] {silver.compiler.definition.type.Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type}, new common.Lazy[] {new common.Lazy() { public final Object eval(final common.DecoratedNode context) { common.OriginContext originCtx = context.originCtx; return context.inherited(silver.compiler.definition.type.Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type); }public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Type.sv"), 62, 65, 62, 97, 1882, 1914);}}}), (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type)));
							}
							public final common.TypeRep getType() {
								return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
							}
							public final String toString() {return "lambda at silver:compiler:extension:tuple:Type.sv:62:35";}
							}
						, context.childAsIsLazy(PtupleType.i_ts)
						}, null);
					}
				}));
		}
		public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Type.sv"), 62, 2, 62, 117, 1819, 1934);}
	};
	synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
			// If the list length is 1, the forward's typepp is used, which is the element's own
			// printing because the forward is that element. Otherwise the result is "(" +
			// implode(", ", printed elements) + ")". For example, elements printed as A and B give
			// "(A, B)".
			return (int)(java.lang.Integer)(((common.NodeFactory)common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PtupleType.i_ts)}, null)) == 1 ? context.forward().synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type) : (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("("), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return silver.core.Pimplode.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter(", "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												// Partially applies prettyTypeWith with argument
												// index 1 fixed to the lazily read boundVariables.
												// map then supplies each element as the remaining
												// argument.
												return PprettyTypeWith.factory.invokePartial(new int[] {1}, new Object[] {context.contextInheritedLazy(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type)});
											}
										}
										), context.childAsIsLazy(PtupleType.i_ts)
										}, null);
								}
							}
							));
						}
					}
					), new common.StringCatter(")")}, null);
				}
			}
			)}, null);
		}
		public final silver.core.NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Type.sv"), 65, 2, 68, 85, 2055, 2201);}
	};
}

/**
 * Shared singleton returned by getProdleton for runtime type information and reification.
 */
public static final common.RTTIManager.Prodleton<PtupleType> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PtupleType> {

	/**
	 * reify first checks that the requested type unifies with Type, that there is exactly one
	 * child AST and that there are no annotations. It then reifies the child as a list of Type,
	 * wrapping any failure in a ChildReifyTraceException that names the child ts. The origin is
	 * marked as coming from reification.
	 */
	public PtupleType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs)  {
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:tupleType AST.");
		}
		if (childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:tupleType expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:tupleType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_ts = null;
		try {
			c_ts = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type")), childASTs[0]);
		} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tupleType", "ts", 1, 0, e); }
		return new PtupleType(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_ts);
	}

	/**
	 * Takes children[0] as-is and ignores the annotations array; the resulting node has a null
	 * origin.
	 */
	public PtupleType constructDirect(final Object[] children, final Object[] annotations) {
		int counter = 0;
		final Object c_ts = children[counter];
		counter++;
		counter = 0;

		return new PtupleType(c_ts);
	}

	public String getName() { return "silver:compiler:extension:tuple:tupleType"; }
	public common.RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
	/**
	 * Signature text: a function from a list of Type to a Type, matching getType in Factory.
	 */
	public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= [silver:compiler:definition:type:Type])"; }
	public int getChildCount() { return 1; }
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return occurs_inh; }

	public String[] getChildNames() { return childNames; }
	public String[] getChildTypes() { return childTypes; }
	public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
@Override
public common.RTTIManager.Prodleton<PtupleType> getProdleton() { return prodleton; }
public static final common.NodeFactory<NType> factory = new Factory();
public static final class Factory extends common.NodeFactory<NType> {
public final NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
	// The child is passed through unforced, with a new construction origin from the caller's
	// context and uniqueness off.
	return new PtupleType(originCtx.makeNewConstructionOrigin(true), false, children[0]);
}
public final common.AppTypeRep getType() {
	// Describes the factory as a one-argument function from a list of Type to Type.
	return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
}

public final String toString() {return "silver:compiler:extension:tuple:tupleType";}

}
}
