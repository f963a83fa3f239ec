/*
 * Defines the interface item that carries a list of grammar names as its only child, and wires
 * that list into the shared attribute tables. The list is contributed to the
 * allGrammarDependencies collection, and the item contributes true to hasAllGrammarDependencies.
 * isEqual compares the list with the one held by the node supplied through the compareTo inherited
 * attribute. initProductionAttributeDefinitions must fill the static attribute arrays before any
 * instance answers a getSynthesized lookup. Instances are built directly, through Factory, or from
 * an AST through Prodleton.reify, which type-checks the AST's result type and its child and
 * annotation counts first.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.definition.env.CAallGrammarDependencies;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

// production silver:compiler:driver:util:allDepsInterfaceItem
public final class PallDepsInterfaceItem extends NInterfaceItem {
	/**
	 * Index of the only child; childNames, getChild, getChildLazy and the pattern match in isEqual
	 * all use position 0 for val.
	 */
	public static final int i_val = 0;
	public static final String[] childNames = { "val" };
	/**
	 * The single entry is null, so no type string is recorded for val here; its type, a list of
	 * String, appears only in reify and in the factory type.
	 */
	public static final String[] childTypes = { null };
	/**
	 * Sizes every per-local array below, so all of them share one length and are indexed by the
	 * same local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_allDepsInterfaceItem;
	public static final String[] occurs_local = new String[PallDepsInterfaceItem.num_local_attrs];
	/**
	 * These tables are shared by every instance and are indexed by attribute number, so writing a
	 * slot changes the behaviour of all nodes of this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[PallDepsInterfaceItem.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PallDepsInterfaceItem.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PallDepsInterfaceItem.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PallDepsInterfaceItem.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PallDepsInterfaceItem.num_local_attrs];
	/**
	 * -1 marks that the child has no inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[PallDepsInterfaceItem.num_local_attrs];
	
	/**
	 * Holds either an unevaluated thunk or the list itself; getChild_val replaces the thunk with
	 * the forced list so it is evaluated at most once per node.
	 */
	private Object val;

	/**
	 * origin is accepted for signature compatibility with the other constructors but is not stored
	 * by this constructor.
	 */
	public PallDepsInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
		super(isUniqueInvocation);
		this.val = val;
	}

	/**
	 * The shorter constructors all end here, defaulting isUniqueInvocation to false and origin to
	 * null.
	 */
	public PallDepsInterfaceItem(final NOriginInfo origin, final Object val) {
		this(origin, false, val);
	}

	public PallDepsInterfaceItem(final boolean isUniqueInvocation, final Object val) {
		this(null, isUniqueInvocation, val);
	}

	public PallDepsInterfaceItem(final Object val) {
		this(null, val);
	}

	/**
	 * Forces val through Util.demand and writes the result back into the field, so later calls
	 * return the cached list without evaluating it again.
	 */
	public final common.ConsCell getChild_val() {
		common.ConsCell result = (common.ConsCell) common.Util.demand(val);
		val = result;
		return result;
	}

	/**
	 * A null annotation array means nothing changes and the same node is returned; otherwise the
	 * array must be empty, because the production declares no annotations.
	 */
	@Override
	public final PallDepsInterfaceItem updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert (annos.length == 0);
		// The copy takes the stored val as is, so an unforced thunk stays unforced, and it comes
		// from the one-argument constructor, so it is not marked unique.
		return new PallDepsInterfaceItem(this.val);
	}
	
	// Child access by index
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "val";
		default:
			return null;
		}
	}

	/**
	 * The list child is plain data and is never decorated, so both branches report false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return false;
		default:
			return false;
		}
	}
	
	/**
	 * Unlike getChildLazy, this forces val through getChild_val; any index other than 0 yields
	 * null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild_val();
		default:
			return null;
		}
	}

	// (Avoids unnecessary indirections.)
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return val;
		default:
			return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	// Access attribute value by index for this type of node
	public Lazy getSynthesized(final int index) {
		return PallDepsInterfaceItem.synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PallDepsInterfaceItem.localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PallDepsInterfaceItem.childInheritedAttributes[key];
	}

	/**
	 * With no forward and no decorated children to strip, the undecorated form is the node itself.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	/**
	 * hasForward returns false, so evalForward is never reached in normal use; the pattern match
	 * in isEqual relies on this flag to decide whether to keep walking.
	 */
	public boolean hasForward() { return false; }
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:allDepsInterfaceItem erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return PallDepsInterfaceItem.forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int key) {
		return PallDepsInterfaceItem.localIsForward[key];
	}
	
	public boolean isLocalDecorable(final int key) {
		return PallDepsInterfaceItem.localDecorable[key];
	}
	
	public Lazy getLocal(final int key) {
		return PallDepsInterfaceItem.localAttributes[key];
	}
	
	public Lazy getLocalDecSite(final int key) {
		return PallDepsInterfaceItem.localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return PallDepsInterfaceItem.num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return PallDepsInterfaceItem.occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:driver:util:allDepsInterfaceItem";
	}
	
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
	}
	
	// Attribute definition methods
	static void initProductionAttributeDefinitions() {
		// isEqual reads the node passed through the compareTo inherited attribute and matches it
		// against this production. If it matches, the two string lists are compared; any other
		// production ends the match with false.
		synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						final common.Thunk<DecoratedNode> matchExpr = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
							}
						});
						return (Boolean) (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								final common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										return (Boolean) (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return (Boolean) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:407:2\n")));
													}
												});
												return false;
											}
										})).eval();
									}
								});
								return (new PatternLazy<DecoratedNode, Boolean>() {
									// Follows forwards until it reaches an allDepsInterfaceItem or
									// a node that cannot forward, so a node that forwards to this
									// production still compares by its list.
									public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											if (scrutineeIter.getNode() instanceof PallDepsInterfaceItem) {
												final common.Thunk<common.ConsCell> pvVal = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														return (common.ConsCell) scrutinee.childAsIs(PallDepsInterfaceItem.i_val);
													}
												});
												return (Boolean) (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return (Boolean) matchFail.eval();
															}
														});
														return (Boolean) (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																final common.Thunk<common.ConsCell> innerVal = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																	public final common.ConsCell eval() {
																		return (common.ConsCell) pvVal.eval();
																	}
																});
																// Uses the list equality built from String equality,
																// so lists must agree element by element and in
																// length: ["a","b"] against ["a","b"] gives true,
																// and against ["a"] gives false.
																return ((Boolean) ((NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_String()).getMember_eq())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(PallDepsInterfaceItem.i_val), innerVal}, null)).booleanValue();
															}
														})).eval();
													}
												})).eval();
											} else if (scrutineeIter.getNode().hasForward()) {
												// Steps to the forwarded tree and loops again to
												// re-test the production type.
												scrutineeIter = scrutineeIter.forward();
											} else {
												return (Boolean) matchFail.eval();
											}
										}
									}
								}).eval(context, (DecoratedNode) matchExpr.eval());
							}
						})).eval();
					}
				}).eval();
			}
			// Points error reports for this attribute at its definition in the grammar source.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(407), Integer.valueOf(2), Integer.valueOf(407), Integer.valueOf(20), Integer.valueOf(16001), Integer.valueOf(16019));
			}
		};
		// Created only when the slot is still empty, since another production's initialization may
		// already have installed the collection; every production then adds its own piece to the
		// same object.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem] = new CAallGrammarDependencies(Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The piece this node contributes is its own list of grammar names, returned as
				// stored without forcing it first.
				return context.childAsIs(PallDepsInterfaceItem.i_val);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(408), Integer.valueOf(2), Integer.valueOf(408), Integer.valueOf(36), Integer.valueOf(16022), Integer.valueOf(16056));
			}
		});
		if (synthesizedAttributes[Init.silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			synthesizedAttributes[Init.silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasAllGrammarDependencies(Init.silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The piece this production adds to hasAllGrammarDependencies is the constant
				// true.
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(409), Integer.valueOf(2), Integer.valueOf(409), Integer.valueOf(40), Integer.valueOf(16059), Integer.valueOf(16097));
			}
		});
	}
	public static final RTTIManager.Prodleton<PallDepsInterfaceItem> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PallDepsInterfaceItem> {
		@Override
		public PallDepsInterfaceItem reify(
			final NAST origAST,
			final ConsCell rules,
			final TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames,
			final NAST[] annotationASTs
		) {
			// Every annotation name must be paired with one AST, otherwise the later checks would
			// compare arrays that do not line up.
			assert(annotationNames.length == annotationASTs.length);

			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			// Rejects the AST when the requested result type cannot unify with InterfaceItem,
			// before any child is reified.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:allDepsInterfaceItem AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:allDepsInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// The production takes no annotations, so the only accepted name array is the empty
			// one.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:allDepsInterfaceItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object val = null;
			try {
				// The child is reified as a list of String, the declared type of val.
				val = common.Reflection.<Object>reify(
					rules,
					new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")),
					childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// Wraps the failure with the production name, the child name, the child count and
				// the child's index, so the error shows where in the tree reification failed.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:allDepsInterfaceItem", "val", 1, 0, e);
			}

			return new PallDepsInterfaceItem(val);
		}
		@Override
		public PallDepsInterfaceItem constructDirect(
			final Object[] children,
			final Object[] annos
		) {
			// The counter only steps past the single child; annos is not read, since there are no
			// annotations.
			int counter = 0;
			final Object val = children[counter];
			++counter;

			counter = 0;
			return new PallDepsInterfaceItem(val);
		}
		@Override
		public String getName() { return "silver:compiler:driver:util:allDepsInterfaceItem"; }
		@Override
		public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() { return NInterfaceItem.nonterminalton; }
		@Override
		public String getTypeUnparse() {
			// The unparsed signature: a single list-of-String child producing an InterfaceItem.
			return "(silver:compiler:driver:util:InterfaceItem ::= [String])";
		}
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PallDepsInterfaceItem.occurs_inh; }
		@Override
		public String[] getChildNames() { return PallDepsInterfaceItem.childNames; }
		@Override
		public String[] getChildTypes() { return PallDepsInterfaceItem.childTypes; }
		/**
		 * Returns the same shared static table the instances use, not a copy.
		 */
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PallDepsInterfaceItem.childInheritedAttributes; }		
	}

	@Override
	public RTTIManager.Prodleton<PallDepsInterfaceItem> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NInterfaceItem> factory = new Factory();

	public static final class Factory extends NodeFactory<NInterfaceItem> {
		@Override
		public final NInterfaceItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PallDepsInterfaceItem(false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// A one-argument function type with no named parameters, from a list of String to
			// InterfaceItem, matching getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), (new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
		}
		
			
		@Override
		public final String toString() { return "silver:compiler:driver:util:allDepsInterfaceItem"; }
	}
}
