/*
 * Represents an interface item whose one value is a list of pairs, each pair holding a string and
 * a list of strings, under the production name refDefsInterfaceItem. The static tables are shared
 * by every instance and filled once by initProductionAttributeDefinitions; the instance accessors
 * only index into them. The equations make isEqual compare this node's list with the list of the
 * node supplied through the inherited compareTo attribute. They also add the list to the refDefs
 * collection and add true to hasRefDefs. Prodleton rebuilds nodes from an AST or a child array,
 * and Factory builds them from an argument array.
 */
package silver.compiler.definition.flow.env;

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

/**
 * A node with exactly one child and no annotations that never forwards, so undecorating it returns
 * the same object.
 */
public final class PrefDefsInterfaceItem extends silver.compiler.driver.util.NInterfaceItem {

	public static final int i_val = 0;
	/**
	 * Sizes every per-local table below, so the tables stay in step with the local attribute
	 * count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_refDefsInterfaceItem;
	public static final String[] childNames = new String[]{"val"};
	public static final String[] childTypes = new String[]{null};
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];
	/**
	 * Has a single row for the one child; nothing in this class assigns it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either a thunk or the already demanded list; getChild_val swaps in the value on first
	 * demand so later reads skip evaluation.
	 */
	private Object child_val;

	public PrefDefsInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
		super(isUniqueInvocation);
		this.child_val = val;
	}

	/**
	 * The shorter constructors default isUniqueInvocation to false and origin to null.
	 */
	public PrefDefsInterfaceItem(final NOriginInfo origin, final Object val) {
		this(origin, false, val);
	}

	public PrefDefsInterfaceItem(final boolean isUniqueInvocation, final Object val) {
		this(null, isUniqueInvocation, val);
	}

	public PrefDefsInterfaceItem(final Object val) {
		this(null, val);
	}

	/**
	 * Forces the child through Util.demand and caches the result in the field only when it
	 * differs, so the cast to ConsCell runs on the evaluated value.
	 */
	public final ConsCell getChild_val() {
		ConsCell result = (ConsCell)Util.demand(child_val);
		if (result != child_val) {
			child_val = result;
		}
		return result;
	}

	@Override
	public final PrefDefsInterfaceItem updateAnnos(final Object[] annos) {
		// Only annotation-free copies are allowed: a null array returns this node, and an empty
		// array gives a fresh node sharing the same child object, so an unevaluated child stays
		// unevaluated.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PrefDefsInterfaceItem(child_val);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "val";
		}
		return null;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		}
		return false;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_val();
		}
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_val;
		}
		return null;
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		}
		return null;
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
		throw new SilverInternalError("Production "
			+ "silver:compiler:definition:flow:env:refDefsInterfaceItem" +
			" erroneously claimed to forward");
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
		return "silver:compiler:definition:flow:env:refDefsInterfaceItem";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
	}

	/**
	 * Writes into the static tables shared by all instances, so it must run before any node of
	 * this production has its attributes demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// isEqual is built lazily: it takes the compareTo node, follows its forwards until it
		// reaches this production, then compares the two lists; if no node on that chain is this
		// production, it raises a pattern-match error.
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				// Delays reading the inherited compareTo attribute until the match actually runs,
				// so merely building isEqual never demands it.
				final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {return (DecoratedNode)context.inherited(silver.compiler.driver.util.Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);}});
				return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				// The failure path calls error with the source position of the match, so a
				// compareTo value of another production reports where the comparison was written.
				final Thunk<Boolean> matchFail = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {return
				(Boolean)new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {return
				(Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at "+"silver:compiler:definition:flow:env:RootSpec.sv:43:2"+"\n")));
				}});return
				false;
				}}).eval();
				}});
				// Walks the scrutinee chain: a node of this production is matched at once,
				// otherwise the loop moves to its forward and retries.
				return new PatternLazy<DecoratedNode, Boolean>(){public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter){while(true) {final DecoratedNode scrutinee = scrutineeIter; final Node scrutineeNode = scrutinee.getNode(); if(scrutineeNode instanceof PrefDefsInterfaceItem){
				// Reads the other node's child without decorating it, matching this production's
				// non-decorable child.
				final Thunk<ConsCell> pv = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell)scrutinee.childAsIs(0);}});return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {return
				(Boolean)matchFail.eval();
				}});return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				// Builds an equality instance for [(String, [String])] from list, pair and string
				// equality, then applies its eq member to this node's list and the other's. For
				// example, [("a", ["b"])] against [("a", ["b"])] gives true, while [("a", ["b"])]
				// against [("a", ["c"])] gives false because the inner lists differ.
				final Thunk<ConsCell> val2 = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return (ConsCell)pv.eval();}});return
				((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()))).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0),val2}, null)).booleanValue();
				}}).eval();
				}}).eval();
				}
				// A node that neither matches nor forwards ends the search with the error path.
				if (!scrutineeIter.getNode().hasForward()) {return (Boolean)matchFail.eval();}
				// Following the forward lets a production that forwards to refDefsInterfaceItem
				// still compare equal.
				scrutineeIter = scrutineeIter.forward();
				}}}.eval(context, (DecoratedNode)matchExpr.eval());
				}}).eval();
				}}).eval();
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/RootSpec.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(20), Integer.valueOf(1576), Integer.valueOf(1594));
			}
		};
		// The collection attribute is created only when the slot is empty, so an instance that is
		// already present keeps its existing pieces and this piece is added to it.
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_driver_util_InterfaceItem] = new CArefDefs(Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Contributes this node's own list to refDefs without forcing it.
				return context.childAsIs(0);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/RootSpec.sv"), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(21), Integer.valueOf(1597), Integer.valueOf(1616));
			}
		});
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_env_hasRefDefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_env_hasRefDefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasRefDefs(Init.silver_compiler_definition_flow_env_hasRefDefs__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_env_hasRefDefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Every node of this production contributes true to hasRefDefs, whatever its list
				// holds.
				return true;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/RootSpec.sv"), Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(25), Integer.valueOf(1619), Integer.valueOf(1642));
			}
		});
	}

	/**
	 * A single shared instance that describes this production for reflection.
	 */
	public static final RTTIManager.Prodleton<PrefDefsInterfaceItem> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PrefDefsInterfaceItem> {
		@Override
		public PrefDefsInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			// A resultType that cannot unify with InterfaceItem fails here, before any child is
			// reified.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:env:refDefsInterfaceItem AST.");
			}
			if(childASTs.length != 1) { throw new SilverError("Production silver:compiler:definition:flow:env:refDefsInterfaceItem expected 1 child(ren), but got " + childASTs.length + "."); }
			String[] expectedAnnotationNames = new String[] {};
			// The expected names are an empty array, so any supplied annotation name causes a
			// failure.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:env:refDefsInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object val = null;
			try {
				val = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), childASTs[0]);
			} catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:flow:env:refDefsInterfaceItem", "val", 1, 0, e); }
			return new PrefDefsInterfaceItem(val);
		}

		@Override
		public PrefDefsInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object val = children[counter];
			counter++;
			counter = 0;
			return new PrefDefsInterfaceItem(val);
		}

		@Override
		public String getName() { return "silver:compiler:definition:flow:env:refDefsInterfaceItem"; }
		@Override
		public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() { return silver.compiler.driver.util.NInterfaceItem.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:driver:util:InterfaceItem ::= [(String, [String])])"; }
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PrefDefsInterfaceItem> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NInterfaceItem> factory = new Factory();

	public static final class Factory extends NodeFactory<NInterfaceItem> {
		public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Always builds a non-unique node from the first argument; originCtx and annotations
			// are not read.
			return new PrefDefsInterfaceItem(false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from [(String, [String])] to InterfaceItem,
			// matching getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:env:refDefsInterfaceItem";
		}
	}

}
