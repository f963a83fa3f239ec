/*
 * Defines one production of the InterfaceItem nonterminal whose single child, named val, is a list
 * of lists of strings, held lazily and forced on first access. The static tables are shared by
 * every instance and get their attribute equations in initProductionAttributeDefinitions. The
 * isEqual equation pattern-matches the inherited compareTo node against this production and
 * compares the two children with list equality. The condBuild collection gets the child itself as
 * its piece, and hasCondBuild gets true. Prodleton rebuilds instances from reflected ASTs, and
 * Factory builds them from a child array; neither keeps annotations or origin information.
 */
package silver.compiler.driver.util;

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

import silver.compiler.definition.env.CAcondBuild;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * A leaf-like production: one undecorable child, no forward and no annotations, so decoration only
 * ever reads the static attribute tables below.
 */
public final class PcondBuildInterfaceItem extends NInterfaceItem {
	public static final int i_val = 0;
	public static final String[] childNames = {"val"};
	public static final String[] childTypes = {null};
	/**
	 * The local-attribute count comes from Init and sizes every per-local table below, so all of
	 * them share the same key range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_condBuildInterfaceItem;
	public static final String[] occurs_local = new String[PcondBuildInterfaceItem.num_local_attrs];
	/**
	 * Indexed by the InterfaceItem synthesized-attribute index; slots stay null until
	 * initProductionAttributeDefinitions fills them, and getSynthesized returns whatever is there
	 * at that moment.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];
	/**
	 * One row per child; with a single child the only valid key is 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[PcondBuildInterfaceItem.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PcondBuildInterfaceItem.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PcondBuildInterfaceItem.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PcondBuildInterfaceItem.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PcondBuildInterfaceItem.num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[PcondBuildInterfaceItem.num_local_attrs];

	/**
	 * Util.demand forces the stored value if it is still lazy; writing the result back means later
	 * calls skip forcing. The cast fails if the forced value is not a ConsCell.
	 */
	public final ConsCell getChild_val() {
		ConsCell result = (ConsCell)Util.demand(child_val);
		child_val = result;
		return result;
	}
	/**
	 * Holds either the unforced value passed to a constructor or, after getChild_val, the forced
	 * ConsCell.
	 */
	private Object child_val;

	/**
	 * The origin argument is accepted but not stored; only the uniqueness flag reaches the
	 * superclass.
	 */
	public PcondBuildInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
		super(isUniqueInvocation);
		this.child_val = val;
	}
	public PcondBuildInterfaceItem(final NOriginInfo origin, final Object val) {
		this(origin, false, val);
	}
	public PcondBuildInterfaceItem(final boolean isUniqueInvocation, final Object val) {
		this(null, isUniqueInvocation, val);
	}
	public PcondBuildInterfaceItem(final Object val) {
		this(null, val);
	}

	@Override
	public final PcondBuildInterfaceItem updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null)
			return this;
		assert annos.length == 0;
		return new PcondBuildInterfaceItem(this.child_val);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "val";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_val();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_val;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return PcondBuildInterfaceItem.synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PcondBuildInterfaceItem.childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
		}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:driver:util:condBuildInterfaceItem erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PcondBuildInterfaceItem.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return PcondBuildInterfaceItem.localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PcondBuildInterfaceItem.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PcondBuildInterfaceItem.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return PcondBuildInterfaceItem.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PcondBuildInterfaceItem.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PcondBuildInterfaceItem.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:driver:util:condBuildInterfaceItem";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
	}

	/**
	 * Fills the shared attribute tables; until it runs, lookups through getSynthesized return null
	 * for these attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// isEqual: the compareTo node is matched against this production; on a match the two val
		// children are compared as [[String]] values, and otherwise the result comes from
		// matchFail.
		PcondBuildInterfaceItem.synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = /* isEqual */ new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<Object>(new Thunk.Evaluable<Boolean>() {
					@Override
					public final Boolean eval() {
						// Wrapped in a thunk so the inherited compareTo node is read only when the
						// pattern match actually starts.
						final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
						@Override
						public final DecoratedNode eval() {
							return (DecoratedNode)context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
						}
						});
						// Evaluated when the compared node is not this production and has no
						// forward left to follow; it evaluates to false.
						final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
						@Override
						public final Boolean eval() {
							return (Boolean)new Thunk<Object>(new Thunk.Evaluable<Boolean>() {
								@Override
								public final Boolean eval() {
									new Thunk<Object>(new Thunk.Evaluable<Boolean>() {
										@Override
										public final Boolean eval() {
											return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:399:2\n")));
										}
									});
									return false;
								}
							}).eval();
						}
						});
						return (Boolean)new PatternLazy<DecoratedNode,Object>() {
							@Override
							public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								// The loop follows the scrutinee's forward chain. If compareTo is
								// another InterfaceItem production that forwards to a
								// condBuildInterfaceItem, the second pass matches; a
								// non-forwarding node ends the loop at once.
								do {
									final DecoratedNode scrutinee = scrutineeIter;
									final Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PcondBuildInterfaceItem) {
										final Thunk<ConsCell> pvVal2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										@Override
										public final ConsCell eval() {
											// Takes the other node's child without decorating it,
											// as the list equality needs only the plain value.
											return (ConsCell)scrutinee.childAsIs(0);
										}
										});
										return (Boolean)new Thunk<Object>(new Thunk.Evaluable<Boolean>() {
											@Override
											public final Boolean eval() {
												new Thunk<Object>(new Thunk.Evaluable<Boolean>() {
													@Override
													public final Boolean eval() {
														return (Boolean)matchFail.eval();
													}
												});
												return (Boolean)new Thunk<Object>(new Thunk.Evaluable<Boolean>() {
													@Override
													public final Boolean eval() {
														final Thunk<ConsCell> val2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															return (ConsCell)pvVal2.eval();
														}
														});
														// The Eq instance for [[String]] is built by nesting
														// the list instance twice around the String
														// instance; it receives this node's child lazily and
														// the matched node's child, and its Boolean result
														// is the value of isEqual.
														return ((Boolean)((NodeFactory<Boolean>)((NodeFactory<Boolean>)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String())).getMember_eq()))).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0),val2}, null)).booleanValue();
													}
												}).eval();
											}
										}).eval();
									}
									if (scrutineeIter.getNode().hasForward())
										scrutineeIter = scrutineeIter.forward();
									else
										return (Boolean)matchFail.eval();
								} while (true);
							}
						}.eval(context, (DecoratedNode)matchExpr.eval());
					}
				}).eval();
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(399), Integer.valueOf(2), Integer.valueOf(399), Integer.valueOf(20), Integer.valueOf(15845), Integer.valueOf(15863));
			}
		};
		// The collection attribute is created only if the slot is empty, so a piece already added
		// to it earlier is not lost; the addPiece below then appends this production's
		// contribution.
		if (PcondBuildInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			PcondBuildInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItem] = new CAcondBuild(Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute)PcondBuildInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Contributes the child list itself, passed on without forcing it.
				return context.childAsIs(0);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(400), Integer.valueOf(2), Integer.valueOf(400), Integer.valueOf(23), Integer.valueOf(15866), Integer.valueOf(15887));
			}
		});
		// Same create-once-then-add order as condBuild, so this piece joins any already present.
		if (PcondBuildInterfaceItem.synthesizedAttributes[Init.silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			PcondBuildInterfaceItem.synthesizedAttributes[Init.silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasCondBuild(Init.silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute)PcondBuildInterfaceItem.synthesizedAttributes[Init.silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Every condBuildInterfaceItem reports true for hasCondBuild.
				return true;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(401), Integer.valueOf(2), Integer.valueOf(401), Integer.valueOf(27), Integer.valueOf(15890), Integer.valueOf(15915));
			}
		});
		
	}

	/**
	 * Shared instance through which the runtime reflection layer reaches this production.
	 */
	public static final RTTIManager.Prodleton<PcondBuildInterfaceItem> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PcondBuildInterfaceItem> {
		public Prodleton() {
			super();
		}

		@Override
		public final PcondBuildInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:condBuildInterfaceItem AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:driver:util:condBuildInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:driver:util:condBuildInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object val;
			try {
				val = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("String"))), childASTs[0]);
			} catch(final SilverException e) {
				// A failure while reifying the child is rethrown with the production name and the
				// child name val attached, so the error points to the failing child.
				throw new ChildReifyTraceException("silver:compiler:driver:util:condBuildInterfaceItem", "val", 1, 0, e);
			}
			return new PcondBuildInterfaceItem(val);
		}

		@Override
		public PcondBuildInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object val = children[counter];
			counter += 1;
			counter = 0;
			return new PcondBuildInterfaceItem(val);
		}

		@Override
		public String getName() {
			return "silver:compiler:driver:util:condBuildInterfaceItem";
		}

		@Override
		public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
			return NInterfaceItem.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:driver:util:InterfaceItem ::= [[String]])";
		}

		@Override
		public final int getChildCount() { return 1; }
		@Override
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return PcondBuildInterfaceItem.occurs_inh; }
		@Override
		public final String[] getChildNames() { return PcondBuildInterfaceItem.childNames; }
		@Override
		public final String[] getChildTypes() { return PcondBuildInterfaceItem.childTypes; }
		@Override
		public final Lazy[][] getChildInheritedAttributes() { return PcondBuildInterfaceItem.childInheritedAttributes; }
	}
	@Override
	public final RTTIManager.Prodleton<PcondBuildInterfaceItem> getProdleton() { return prodleton; }

	public static final NodeFactory<NInterfaceItem> factory = new Factory();
	/**
	 * Builds nodes from a plain child array, as used when the production is called as a function
	 * value.
	 */
	public static final class Factory extends NodeFactory<NInterfaceItem> {
		@Override
		public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PcondBuildInterfaceItem(false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("String")))),new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
		}
		@Override
		public final String toString() { return "silver:compiler:driver:util:condBuildInterfaceItem"; }
	}
}
