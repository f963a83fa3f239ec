/*
 * Represents an interface item that carries one child, a list of strings, and contributes it to a
 * compiled module interface. The list is added to the moduleNames collection attribute, and true
 * is added to hasModuleNames. isEqual is defined by pattern-matching the node supplied through the
 * compareTo inherited attribute against this production and comparing the two lists with
 * list-of-String equality. Attribute definitions live in static tables shared by every instance
 * and indexed by Init constants, and initProductionAttributeDefinitions fills them. Prodleton
 * rebuilds the node from a reflected AST or from a raw child array, and Factory builds it from an
 * invocation.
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

import java.util.Arrays;

import silver.compiler.definition.env.CAmoduleNames;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PmoduleNamesInterfaceItem extends NInterfaceItem {
	/**
	 * Index of the only child; the child switches below use the literal 0 for the same slot.
	 */
	public static final int i_val = 0;

	public static final String[] childNames = {"val", };
	public static final String[] childTypes = {null, };
	/**
	 * Local attribute count comes from Init, and every local table below is sized by it, so these
	 * arrays stay in step with the generated attribute numbering.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_moduleNamesInterfaceItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the InterfaceItem synthesized-attribute numbers, not by anything local to this
	 * production; slots stay null until initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];
	/**
	 * One row for the single child; nothing here assigns the row, so
	 * getChildInheritedAttributes(0) returns whatever was stored elsewhere, possibly null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or the forced list; getChild_val overwrites it with the
	 * forced value.
	 */
	private Object val;
	/**
	 * The origin argument is accepted but not kept, and no other constructor stores it either.
	 */
	public PmoduleNamesInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
		super(isUniqueInvocation);
		this.val = val;
	}
	
	public PmoduleNamesInterfaceItem(final NOriginInfo origin, final Object val) {
		this(origin, false, val);
	}

	public PmoduleNamesInterfaceItem(final boolean isUniqueInvocation, final Object val) {
		this(null, isUniqueInvocation, val);
	}
	
	public PmoduleNamesInterfaceItem(final Object val) {
		this(null, val);
	}
	/**
	 * Forces the child once and caches the result in val, so later calls and getChildLazy see the
	 * evaluated list instead of re-running the thunk.
	 */
	public final ConsCell getChild_val() {
		final ConsCell result = (ConsCell)common.Util.demand(val);
		val = result;
		return result;
	}
	@Override
	public final PmoduleNamesInterfaceItem updateAnnos(final Object[] annos) {
		// A null annotation array returns this node unchanged; otherwise the array must be empty
		// because the production declares no annotations. The copy shares val, which may still be
		// lazy, and is built as non-unique.
		assert !isUnique;
		if(annos == null) { return this; }
		assert annos.length == 0;
		return new PmoduleNamesInterfaceItem(val);
	}
	@Override
	public String getNameOfChild(int index) {
		switch(index) {
		case 0: return "val";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(int index) {
		// Both branches return false, so this child is never decorated and is read as a plain
		// value.
		switch(index) {
		case 0: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(int index) {
		switch(index) {
		case 0: return getChild_val();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
		case 0: return val;
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(int index) {
		// No child has a decoration site, so every index yields null.
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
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
	public common.Node evalUndecorate(DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(DecoratedNode context) {
		// Reachable only if a caller ignores hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:moduleNamesInterfaceItem erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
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
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:driver:util:moduleNamesInterfaceItem";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem"); 
	}
	/**
	 * Must run before any instance is decorated, because getSynthesized reads these static slots
	 * directly and would return null otherwise.
	 */
	static void initProductionAttributeDefinitions() {
		{



			// isEqual: true when the compared node is, or forwards to, this production and both
			// string lists are equal.
			synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {public final Boolean eval() {

							// The compareTo inherited attribute supplies the decorated node to
							// compare against; it is evaluated only when the match starts.
							final common.Thunk<DecoratedNode> matchExpr = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {

									return (DecoratedNode)context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
								} });
							return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {public final Boolean eval() {

									// The error thunk is built but never forced, so a failed match yields false
									final common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {public final Boolean eval() {return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {public final Boolean eval() {


											new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {public final Boolean eval() {
												return (Boolean) common.Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(),null), new common.StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:375:2\n")));} });
											return false;} }).eval();

										} });
									// Walks the scrutinee: if its node is this production, its
									// child is bound lazily; otherwise forwards are followed until
									// a match is found or a node with no forward is reached, which
									// falls to matchFail.
									return (Boolean)new PatternLazy<DecoratedNode, Boolean>() {public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) { while(true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if(scrutineeNode instanceof PmoduleNamesInterfaceItem) {final common.Thunk<ConsCell> pvVal = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
												return (ConsCell) scrutinee.childAsIs(0);

											} });

										return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {public final Boolean eval() {new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {public final Boolean eval() {

														return (Boolean)matchFail.eval();
													} });return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {public final Boolean eval() {

														final common.Thunk<ConsCell> childVal = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
																return (ConsCell)pvVal.eval();
															} });
														// Compares this node's child with the other node's
														// child using the Eq instance for [String], so
														// ["a","b"] against ["a","b"] gives true and ["a"]
														// against ["a","b"] gives false.
														return ((Boolean)((NodeFactory)common.Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()).getMember_eq())).invoke(new OriginContext(context.getNode(),null), new Object[]{context.childAsIsLazy(0), childVal}, null)).booleanValue();

													} }).eval();
											} }).eval();
										} else { if(!scrutineeIter.getNode().hasForward())  { return (Boolean)matchFail.eval(); } else {scrutineeIter = scrutineeIter.forward(); continue;} } } } }.eval(context, (DecoratedNode)matchExpr.eval());
								} }).eval();
						}
					}).eval();
				}


				// Source position reported for errors raised while evaluating isEqual.
				public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(375), Integer.valueOf(2), Integer.valueOf(375), Integer.valueOf(20), Integer.valueOf(15323), Integer.valueOf(15341));
				}
			};
			// The collection attribute object is created only if no earlier definition made one,
			// so contributions from other productions sharing the slot are not overwritten.
			if(synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItem] == null) {
				synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItem] = new CAmoduleNames(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItem);
			}
			((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Contributes the child list unforced, so the module names are evaluated only
					// when the moduleNames collection is demanded.
					return context.childAsIs(0);
	}
				public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(376), Integer.valueOf(2), Integer.valueOf(376), Integer.valueOf(25), Integer.valueOf(15344), Integer.valueOf(15367));
				}
			});
			// Same create-if-absent step as moduleNames, for the hasModuleNames collection.
			if(synthesizedAttributes[Init.silver_compiler_driver_util_hasModuleNames__ON__silver_compiler_driver_util_InterfaceItem] == null) {
				synthesizedAttributes[Init.silver_compiler_driver_util_hasModuleNames__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasModuleNames(Init.silver_compiler_driver_util_hasModuleNames__ON__silver_compiler_driver_util_InterfaceItem);
			}
			((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_hasModuleNames__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Any node of this production marks the item as carrying module names,
					// regardless of whether the list is empty.
					return true;
	}
				public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(377), Integer.valueOf(2), Integer.valueOf(377), Integer.valueOf(29), Integer.valueOf(15370), Integer.valueOf(15397));
				}
			});
		}
	}

	/**
	 * Single shared descriptor used by reflection to rebuild nodes of this production.
	 */
	public static final RTTIManager.Prodleton<PmoduleNamesInterfaceItem> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PmoduleNamesInterfaceItem> {

		@Override
		public PmoduleNamesInterfaceItem reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType  = new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			// Unification lets a generic or variable resultType match InterfaceItem; a concrete
			// different type is rejected.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:moduleNamesInterfaceItem AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:moduleNamesInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[0];
			// With no expected annotations, any supplied annotation name causes an error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:moduleNamesInterfaceItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object val = null;
			try {
				// The child is reified as [String]; a failure is rethrown with the production
				// name, child name "val", the child count 1 and index 0 so the trace points at
				// this child.
				val = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("String")), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:moduleNamesInterfaceItem", "val", 1, 0, e);
			}
			return new PmoduleNamesInterfaceItem(val);
		}
		@Override
		public PmoduleNamesInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
			// Only children[0] is read; the counter is reset after use and the annos argument is
			// not consulted, since the production has no annotations.
			int counter = 0;
			Object val = children[counter];
			counter++;
			counter = 0;

			return new PmoduleNamesInterfaceItem(val);
		}


		@Override
		public String getName() {
			return "silver:compiler:driver:util:moduleNamesInterfaceItem";
		}
		@Override
		public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
			return NInterfaceItem.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Printed signature: one [String] child producing an InterfaceItem.
			return "(silver:compiler:driver:util:InterfaceItem ::= [String])";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PmoduleNamesInterfaceItem.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PmoduleNamesInterfaceItem.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PmoduleNamesInterfaceItem.childTypes;
		}
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PmoduleNamesInterfaceItem.childInheritedAttributes;
		}

	}


	@Override
	public RTTIManager.Prodleton<PmoduleNamesInterfaceItem> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NInterfaceItem> factory = new Factory();

	public static final class Factory extends NodeFactory<NInterfaceItem> {


		@Override
		public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node from children[0], ignoring the origin context and the
			// annotations.
			return new PmoduleNamesInterfaceItem(false,children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Function type taking one [String] argument and returning InterfaceItem, matching
			// getTypeUnparse in Prodleton.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem")); 
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:util:moduleNamesInterfaceItem";
		}
	}


}
