/*
 * Represents one kind of attribute declaration record, holding a single string child `fn` and
 * answering attribute queries through static tables of `Lazy` equations.
 * `initProductionAttributeDefinitions` fills the synthesized and local tables. `getSynthesized`
 * and `getLocal` only read those tables, so that method must run before any attribute is
 * requested, or the lookups return null entries. A `DecoratedNode` supplies the context that each
 * equation evaluates against. New nodes are built three ways: through the constructors, through
 * `Prodleton.reify`/`constructDirect` for reflection and rebuilding, or through `Factory.invoke`
 * when the type is used as a function value.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PinhDecoratedAccessHandler;
import silver.compiler.definition.core.PinhUndecoratedAccessErrorHandler;
import silver.compiler.definition.core.PinheritedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;

public final class PdestructDcl extends NAttributeDclInfo {
	/**
	 * Index of the `fn` child; `getChild`, `getChildLazy` and `context.childAsIs(0)` all use
	 * position 0 for it.
	 */
	public static final int i_fn = 0;
	
	public static final String[] childNames = {"fn"};
	/**
	 * The single entry is null, so no declared type string is recorded for the child here;
	 * reflective reification instead asks for type String explicitly.
	 */
	public static final String[] childTypes = {null};
	/**
	 * The size of every local-attribute array below comes from this shared count, so each array is
	 * indexed by the same local keys defined in `Init`.
	 */
	public static final int num_local_attrs = 
Init.count_local__ON__silver_compiler_extension_autoattr_destructDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Filled in `initProductionAttributeDefinitions` at the indices of the `AttributeDclInfo`
	 * synthesized attributes; slots that are never assigned stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * A value of -1 for the only child means no inherited-context type variable is tied to it.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Starts as whatever the caller passed (a thunk or a value) and is overwritten with the
	 * demanded `StringCatter` on first access through `getChild_fn`.
	 */
	private Object fn;
	/**
	 * The `origin` argument is accepted for signature compatibility with the other constructors
	 * and is not stored. The annotations `sourceGrammar` and `sourceLocation` go to the
	 * superclass.
	 */
	public PdestructDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fn, final Object sourceGrammar, final Object sourceLocation) {
		super(isUniqueInvocation, sourceGrammar, sourceLocation);
		this.fn = fn;
	}
	/**
	 * Convenience forms: a missing `isUniqueInvocation` defaults to false and a missing origin to
	 * null, all funnelling into the full constructor.
	 */
	public PdestructDcl(final NOriginInfo origin, final Object fn, final Object sourceGrammar, final Object sourceLocation) {
		this(origin, false, fn, sourceGrammar, sourceLocation);
	}
	public PdestructDcl(final boolean isUniqueInvocation, final Object fn, final Object sourceGrammar, final Object sourceLocation) {
		this(null, isUniqueInvocation, fn, sourceGrammar, sourceLocation);
	}
	public PdestructDcl(final Object fn, final Object sourceGrammar, final Object sourceLocation) {
		this(null, fn, sourceGrammar, sourceLocation);
	}
	/**
	 * Forces the possibly lazy child and writes the result back into `fn`, so later calls return
	 * the cached string without re-evaluating. A value that is not a `StringCatter` fails the cast
	 * with a `ClassCastException`.
	 */
	public final StringCatter getChild_fn() {
		final StringCatter result;
		result = (StringCatter)Util.demand(fn);
		fn = result;
		return result;
	}
	/**
	 * Rebuilds the node with replaced annotations while keeping the same child. A null array
	 * returns this node unchanged. Each null slot keeps the current value: for example, `{null,
	 * loc}` keeps the source grammar and swaps in `loc` as the location. The assertion rejects
	 * nodes marked unique.
	 */
	@Override
	public final PdestructDcl updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert (annos.length == 2);
		return new silver.compiler.extension.autoattr.PdestructDcl(fn, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0:
			return "fn";
		default:
			return null;
		}
	}
	/**
	 * The string child is never decorable, whatever the index.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:return false;
			default:return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild_fn();
		default:
			return null;
		}
	}
	/**
	 * Unlike `getChild`, this returns the raw field, which may still be an unevaluated thunk or
	 * the cached string if `getChild_fn` already ran.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return this.fn;
		default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {return 1;}
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * With no forwarding and no decorated children, undecorating gives back this same node.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * `hasForward` is false, so callers that check it first never reach this. Reaching it anyway
	 * signals an internal inconsistency.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:autoattr:destructDcl erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) {return localDecorable[key];}
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() {return num_local_attrs;}
	public final String getNameOfLocalAttr(final int index) {return occurs_local[index];}
	public String getName() { return "silver:compiler:extension:autoattr:destructDcl"; }
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"); }
	/**
	 * Registers each attribute equation into the static tables by attribute index. Each entry is
	 * an anonymous `Lazy` whose `eval` computes the value from the decorated context. Each
	 * `getSourceLocation` returns a fixed location in `DclInfo.sv` for error reporting.
	 */
	static void initProductionAttributeDefinitions() {
		final Lazy[] localAttributes = PdestructDcl.localAttributes;
		final Lazy[] synthesizedAttributes = PdestructDcl.synthesizedAttributes;
		// The full name of the declared attribute is simply the `fn` child, read without
		// decoration.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {OriginContext originCtx = context.originCtx;
				return context.childAsIs(0);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(100), Integer.valueOf(2), Integer.valueOf(100), Integer.valueOf(20), Integer.valueOf(3545), Integer.valueOf(3563));
			}
		};
		
		// The compare key is the constant production name. Equality checks for records built by
		// this production can therefore first group them by that key.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {OriginContext originCtx = context.originCtx;
				return new StringCatter("silver:compiler:extension:autoattr:destructDcl");
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(101), Integer.valueOf(2), Integer.valueOf(101), Integer.valueOf(32), Integer.valueOf(3566), Integer.valueOf(3596));
			}
		};
		
		// Equality against the inherited `compareTo` node. It walks the other node's forwarding
		// chain until it finds a record built by this production, then compares the two `fn`
		// strings with the String `Eq` instance.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {OriginContext originCtx = context.originCtx;
				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
					@Override
					public final Boolean eval() {
						// The node being compared against comes from the inherited `compareTo`
						// attribute. It is wrapped in a thunk so it is only demanded when the
						// match below starts.
						final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
							@Override
							public final DecoratedNode eval() {
								return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
							}
						});
						return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
							@Override
							public final Boolean eval() {
								// Result used when no match is found: it builds an error thunk
								// that is never evaluated and then returns false. A record of
								// another kind therefore compares as unequal rather than raising
								// an error.
								final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
									@Override
									public final Boolean eval() {
										return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											@Override
											public final Boolean eval() {
												new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													@Override
													public final Boolean eval() {
														return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:101:2\n")));
													}});
												return false;
											}
										}).eval();
									}});
								// The match loop tests the current scrutinee; on a miss it steps
								// to the forward of that node and tries again, ending at the first
								// node without a forward.
								return new PatternLazy<DecoratedNode, Boolean>() {
									@Override
									public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									while (true) {
										final DecoratedNode scrutinee = scrutineeIter;
										Node scrutineeNode = scrutinee.getNode();
										// On a match, the other record's `fn` is read lazily as
										// `fnPv`. For example, comparing a record whose `fn` is
										// `"a:b"` with another `"a:b"` yields true, while `"a:c"`
										// yields false.
										if (scrutineeNode instanceof PdestructDcl) {
											final Thunk<StringCatter> fnPv = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
												@Override
												public final StringCatter eval() {
													return (StringCatter)scrutinee.childAsIs(0);
												}
											});
											return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
												@Override
												public final Boolean eval() {
													new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															return (Boolean)matchFail.eval();
														}
													});
													return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															final Thunk<StringCatter> fnLocal = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																@Override
																public final StringCatter eval() {
																	return (StringCatter)fnPv.eval();
																}
															});
															// Compares this node's own `fn` child, passed
															// lazily, against the matched record's `fn` through
															// the String equality member.
															return (((Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), fnLocal}, null)).booleanValue());
														}
													}).eval();
												}
											}).eval();
										}
										// A non-matching node with no forward ends the search with
										// false; otherwise the loop continues on its forward.
										if (!scrutineeIter.getNode().hasForward()) {return matchFail.eval();}
										scrutineeIter = (DecoratedNode)scrutineeIter.forward();
										continue;
									}
									}
								}.eval(context, matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(101), Integer.valueOf(2), Integer.valueOf(101), Integer.valueOf(32), Integer.valueOf(3566), Integer.valueOf(3596));
			}
		};
		
		// A fresh type variable of star kind, made once per decorated node and shared by the type
		// scheme below.
		localAttributes[Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new silver.compiler.definition.type.PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(103), Integer.valueOf(2), Integer.valueOf(103), Integer.valueOf(51), Integer.valueOf(3600), Integer.valueOf(3649));
			}
		};
		
		// A second fresh type variable, of inherited-set kind, standing for the set of inherited
		// attributes in the type scheme.
		localAttributes[Init.silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new silver.compiler.definition.type.PinhSetKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(104), Integer.valueOf(2), Integer.valueOf(104), Integer.valueOf(57), Integer.valueOf(3652), Integer.valueOf(3707));
			}
		};
		
		// The type scheme quantifies over both fresh variables and describes a decorated type
		// whose nonterminal is the star-kind variable and whose inherited set is the set-kind
		// variable. Written out, it is roughly "for all a, i: Decorated a with i". Both locals are
		// read lazily, so the same fresh variables appear in the binder list and the body.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {OriginContext originCtx = context.originCtx;
				return new silver.compiler.definition.type.PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl), new common.ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl), common.ConsCell.nil)), new silver.compiler.definition.type.PdecoratedType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.PvarType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl)), new silver.compiler.definition.type.PvarType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl))));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(105), Integer.valueOf(2), Integer.valueOf(105), Integer.valueOf(99), Integer.valueOf(3710), Integer.valueOf(3807));
			}
		};
		
		// Marks this declaration as inherited, which matches the inherited-attribute handlers
		// chosen in the entries below.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {OriginContext originCtx = context.originCtx;
				return Boolean.valueOf(true);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(106), Integer.valueOf(2), Integer.valueOf(106), Integer.valueOf(25), Integer.valueOf(3810), Integer.valueOf(3833));
			}
		};
		
		// Access on a decorated value uses the inherited-attribute access handler. Both the
		// undecorated and data access paths map to the inherited error handler instead.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {OriginContext originCtx = context.originCtx;
				return PinhDecoratedAccessHandler.factory;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(108), Integer.valueOf(2), Integer.valueOf(108), Integer.valueOf(57), Integer.valueOf(3839), Integer.valueOf(3894));
			}
		};
		
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {OriginContext originCtx = context.originCtx;
				return PinhUndecoratedAccessErrorHandler.factory;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(109), Integer.valueOf(2), Integer.valueOf(109), Integer.valueOf(66), Integer.valueOf(3897), Integer.valueOf(3961));
			}
		};
		
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {OriginContext originCtx = context.originCtx;
				return PinhUndecoratedAccessErrorHandler.factory;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(110), Integer.valueOf(2), Integer.valueOf(110), Integer.valueOf(59), Integer.valueOf(3964), Integer.valueOf(4021));
			}
		};
		
		// Definitions of this attribute are dispatched as inherited attribute definitions.
		// Attribution and propagation statements go to the destruct-specific productions.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {OriginContext originCtx = context.originCtx;
				return PinheritedAttributeDef.factory;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(111), Integer.valueOf(2), Integer.valueOf(111), Integer.valueOf(48), Integer.valueOf(4024), Integer.valueOf(4070));
			}
		};
		
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {OriginContext originCtx = context.originCtx;
				return PdestructAttributionDcl.factory;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(112), Integer.valueOf(2), Integer.valueOf(112), Integer.valueOf(53), Integer.valueOf(4103), Integer.valueOf(4154));
			}
		};
		
		synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {OriginContext originCtx = context.originCtx;
				return PpropagateDestruct.factory;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(113), Integer.valueOf(2), Integer.valueOf(113), Integer.valueOf(46), Integer.valueOf(4157), Integer.valueOf(4201));
			}
		};
		
	}
	/**
	 * Shared runtime type information singleton, returned by `getProdleton` for every instance.
	 */
	public static final RTTIManager.Prodleton<PdestructDcl> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PdestructDcl> {
		@Override
		public PdestructDcl reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final int iaSourceGrammar = 0;
			final int iaSourceLocation = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:destructDcl AST.");
			}
			if (childASTs.length != 1) { throw new SilverError("Production silver:compiler:extension:autoattr:destructDcl expected 1 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:autoattr:destructDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			Object fn = null;
			Object sourceGrammar, sourceLocation;
			try {
				// The child is reified as a String; any failure is reported as child index 0 of a
				// one-child production.
				fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
				sourceGrammar = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:destructDcl", "fn", 1, 0, e);
			}
			try {
				sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
				sourceLocation = null;
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:destructDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			try {
				// The location annotation is reified at the Location type rather than String,
				// matching the annotation types in the type unparse below.
				sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:destructDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			final PdestructDcl result = new PdestructDcl(fn, sourceGrammar, sourceLocation);
			return result;
		}
		/**
		 * Builds a node from already-evaluated parts with no checks. `children[0]` becomes `fn`;
		 * the counter is reset so that `annos[0]` and `annos[1]` map to source grammar and source
		 * location.
		 */
		@Override
		public PdestructDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object fn = children[counter];
			counter++;
			counter = 0;
			final Object sourceGrammar = annos[counter];
			counter++;
			final Object sourceLocation = annos[counter];
			counter++;
			return new PdestructDcl(fn, sourceGrammar, sourceLocation);
		}
		@Override
		public String getName() { return "silver:compiler:extension:autoattr:destructDcl"; }
		@Override
		public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() { return NAttributeDclInfo.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:env:AttributeDclInfo ::= String; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PdestructDcl> getProdleton() { return prodleton; }
	/**
	 * Function-value form of this production; `invoke` builds a non-unique node from one child and
	 * two annotations in order.
	 */
	public static final NodeFactory<NAttributeDclInfo> factory = new Factory();
	public static final class Factory extends NodeFactory<NAttributeDclInfo> {
		@Override
		public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdestructDcl(false, children[0], annotations[0], annotations[1]);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:destructDcl";
		}
	}
}
