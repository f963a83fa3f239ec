/*
 * Defines an interface item node that holds one child, a list of (String, SharedRefSite) pairs,
 * and the attribute rules that read it. The child is stored unevaluated and is forced once by
 * getChild_val. The static tables are shared by every instance and are indexed by attribute
 * number; initProductionAttributeDefinitions fills them, and the getters read them. That setup
 * adds an isEqual rule that compares this node's list with that of the item given through
 * compareTo, contributes the list to the sharedRefs collection, and contributes true to
 * hasSharedRefs. Prodleton rebuilds the node from an AST after checking its type, arity and
 * annotations, and Factory builds it straight from a child array.
 */
package silver.compiler.analysis.uniqueness;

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

import silver.compiler.driver.util.NInterfaceItem;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PsharedRefs extends NInterfaceItem {
	/**
	 * Index of the only child, used by the child getters and by childAsIs in the attribute rules.
	 */
	public static final int i_val = 0;
	public static final String[] childNames = new String[] { "val" };
	public static final String[] childTypes = new String[] { null };
	/**
	 * Sizes every per-local table below, so those arrays all have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_uniqueness_sharedRefs;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized attribute number and shared by all instances; slots are filled in
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, indexed by child index and returned by getChildInheritedAttributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either the unevaluated child or, once getChild_val has run, the ConsCell it produced.
	 */
	private Object val;
	
	
	/**
	 * The origin argument is accepted but not stored; only the uniqueness flag reaches the
	 * superclass.
	 */
	public PsharedRefs(final NOriginInfo origin, final boolean isUniqueInvocation, Object val) {
		super(isUniqueInvocation);
		this.val = val;
	}
	/**
	 * The shorter constructors default the uniqueness flag to false and the origin to null.
	 */
	public PsharedRefs(final NOriginInfo origin, Object val) {
		this(origin, false, val);
	}
	public PsharedRefs(final boolean isUniqueInvocation, Object val) {
		this(null, isUniqueInvocation, val);
	}
	public PsharedRefs(Object val) {
		this(null, val);
	}
	
	
	// Forces the child once and keeps the evaluated value in place of the thunk.
	public final ConsCell getChild_val() { ConsCell result = (ConsCell)Util.demand(val); val = result; return result; }
	
	
	
	/**
	 * The production has no annotations, so only null or an empty array is expected: null returns
	 * this node, and an empty array returns a new node sharing the same, possibly still unforced,
	 * child.
	 */
	@Override
	public final PsharedRefs updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PsharedRefs(val);
	}
	
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i_val: return "val";
			default: return null;
		}
	}
	
	/**
	 * The list child is plain data and is never decorated, so every index answers false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_val: return false;
			default: return false;
		}
	}
	
	/**
	 * Forces the child, unlike getChildLazy, which returns whatever is stored, thunk or value.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_val: return getChild_val();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_val: return val;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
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
	 * The node carries no decoration-specific state, so undecorating gives back the same node.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	/**
	 * No forward exists, which is why evalForward throws and why the pattern loop in isEqual stops
	 * at this production.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:analysis:uniqueness:sharedRefs erroneously claimed to forward");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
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
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(int key) {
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
		return "silver:compiler:analysis:uniqueness:sharedRefs";
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
	}
	
	/**
	 * Must run before any attribute on this production is demanded, since the getters read these
	 * static slots directly.
	 */
	static void initProductionAttributeDefinitions() {
		// isEqual first demands the compareTo inherited attribute, the decorated item to compare
		// against. It then matches that item against this production and, on a match, compares the
		// two lists. If nothing matches, matchFail yields false; the error thunk it builds is
		// never forced.
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem]  = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode) context.inherited(silver.compiler.driver.util.Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem); } });
						return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:analysis:uniqueness:RootSpec.sv:23:2\n"))); } });
							return false; } }).eval(); } });
							return new PatternLazy<DecoratedNode, Boolean>() {
							public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								while(true) {
									DecoratedNode scrutinee = scrutineeIter;
									
									Node scrutineeNode = scrutinee.getNode();
									// The other node's list is taken as it is, without decorating
									// it.
									if(scrutineeNode instanceof PsharedRefs) { final Thunk<ConsCell> pvVal = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)scrutinee.childAsIs(PsharedRefs.i_val); } });
										return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean)matchFail.eval(); } });
											return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { Thunk<ConsCell> val = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)pvVal.eval(); } });
												// Compares this node's own child, childAsIsLazy(0),
												// with the scrutinee's list using a list equality
												// built from pair equality over String and
												// SharedRefSite equality. For example, two items
												// that both hold [("x", s)] give true when s equals
												// s under the SharedRefSite instance.
												return ((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_silver_compiler_analysis_uniqueness_SharedRefSite())).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0), val}, null)).booleanValue(); } }).eval(); } }).eval();
									}
									// If the scrutinee is some other production, the loop retries
									// on its forward. For example, an item that forwards to a
									// sharedRefs node is compared through that forward, and one
									// with no forward gives false.
									if(!scrutineeIter.getNode().hasForward()) { return (Boolean)matchFail.eval(); }
									scrutineeIter = scrutineeIter.forward();
								}
							}
						}.eval(context, (DecoratedNode) matchExpr.eval()); } }).eval(); } }).eval(); }
					
					// Points at the isEqual equation in RootSpec.sv for error reports.
					@Override
					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("../grammars/silver/compiler/analysis/uniqueness/RootSpec.sv"), Integer.valueOf(23), Integer.valueOf(2), Integer.valueOf(23), Integer.valueOf(20), Integer.valueOf(622), Integer.valueOf(640));
					}
			};
		// Creates the collection only when the slot is still empty, so a collection already
		// registered there keeps its earlier pieces and simply gains this one.
		if( synthesizedAttributes[Init.silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem] == null ) { synthesizedAttributes[Init.silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAsharedRefs(Init.silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem); }
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
				// Contributes this node's list, unevaluated, as this production's piece of
				// sharedRefs.
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return context.childAsIs(PsharedRefs.i_val);
				}
					
					@Override
					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("../grammars/silver/compiler/analysis/uniqueness/RootSpec.sv"), Integer.valueOf(24), Integer.valueOf(2), Integer.valueOf(24), Integer.valueOf(24), Integer.valueOf(643), Integer.valueOf(665));
					}
			});
		// The same create-if-empty step, here for the hasSharedRefs collection.
		if( synthesizedAttributes[Init.silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem] == null ) { synthesizedAttributes[Init.silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasSharedRefs(Init.silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem); }
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
				// This production always contributes true; how it combines with other pieces is up
				// to the collection class.
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return Boolean.valueOf(true);
				}
					
					@Override
					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("../grammars/silver/compiler/analysis/uniqueness/RootSpec.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(28), Integer.valueOf(668), Integer.valueOf(694));
					}
			});
		
	}

	
	
	
	/**
	 * One shared Prodleton serves every instance through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PsharedRefs> prodleton = new PsharedRefs.Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PsharedRefs> {
		/**
		 * Rejects the AST unless the requested type unifies with InterfaceItem, there is exactly
		 * one child and there are no annotations. Only then does it reify the child as a list of
		 * (String, SharedRefSite) pairs.
		 */
		public PsharedRefs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = 
				new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:uniqueness:sharedRefs AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:analysis:uniqueness:sharedRefs expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Empty, so Arrays.equals fails for any supplied annotation name.
			String[] expectedAnnotationNames = new String[] {
				};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:analysis:uniqueness:sharedRefs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object val = null;
			// Any reification failure is rethrown with the production name, child name, child
			// count and child index attached.
			try {
				val =
					Reflection.reify
					(
						rules,
						new AppTypeRep
						(
							new BaseTypeRep("[]"),
							new AppTypeRep
							(
								new AppTypeRep
								(
									new BaseTypeRep("silver:core:Pair"),
									new BaseTypeRep("String")
								),
								new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")
							)
						),
						childASTs[0]
					);
			} catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:analysis:uniqueness:sharedRefs", "val", 1, 0, e); }
			return new PsharedRefs(val);
		}
		
		/**
		 * Takes the first child unevaluated and ignores annos.
		 */
		public PsharedRefs constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object val = children[counter];
			counter++;
			counter = 0;
			return new PsharedRefs(val);
		}
		
		public String getName() {
			return "silver:compiler:analysis:uniqueness:sharedRefs";
		}
		
		public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
			return NInterfaceItem.nonterminalton;
		}
		/**
		 * Renders the signature, for example (silver:compiler:driver:util:InterfaceItem ::=
		 * [(String, silver:compiler:analysis:uniqueness:SharedRefSite)]).
		 */
		public String getTypeUnparse() {
			return new StringBuilder().append("(").append("silver:compiler:driver:util:InterfaceItem").append(" ::= ").append("[(String, silver:compiler:analysis:uniqueness:SharedRefSite)]").append(")").toString();
		}
		
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<PsharedRefs> getProdleton() { return prodleton; }
	
	
	public static final common.NodeFactory<NInterfaceItem> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NInterfaceItem> {
		/**
		 * Ignores the origin context and annotations and always builds a non-unique node from
		 * children[0].
		 */
		public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PsharedRefs(false, children[0]);
		}
		public final AppTypeRep getType() {
			// Describes a one-argument function from the pair list to InterfaceItem, matching
			// getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
		}
		public final String toString() {
			return "silver:compiler:analysis:uniqueness:sharedRefs";
		}
	}

	
}
