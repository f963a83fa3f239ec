/*
 * Models an interface item whose single child is a list of environment definitions, as one
 * production of a node type in an attribute-grammar runtime. Per-production static tables hold
 * attribute definitions, and initProductionAttributeDefinitions fills them: isEqual matches the
 * node given as the compareTo inherited attribute, defs contributes the child list, and hasDefs
 * contributes true. Instances share these tables and keep only their own child, which is demanded
 * lazily and cached on first access. Prodleton rebuilds a node from a reflected AST, and Factory
 * builds one from a plain children array for generic construction.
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

import silver.compiler.definition.env.CAdefs;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_a0;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

@SuppressWarnings("unused")
public final class PdefsInterfaceItem extends NInterfaceItem {

	/**
	 * Index of the only child, matching the single entry in childNames and the case 0 branches of
	 * the accessors below.
	 */
	public static final int i_val = 0;
	public static final String[] childNames = {"val"};
	public static final String[] childTypes = {null};

	/**
	 * Every local-attribute table below is sized by this count taken from Init, so all of them
	 * share one index space keyed by the same local attribute numbers.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_defsInterfaceItem; 
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by all instances and indexed by the Init attribute constants; slots stay null until
	 * initProductionAttributeDefinitions runs, so that must happen before any attribute on this
	 * production is demanded.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];
	/**
	 * One row per child; nothing here fills row 0, so the list child gets no inherited-attribute
	 * definitions.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy [1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy [NInterfaceItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * -1 marks that the child has no inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Starts as whatever the caller passed, possibly an unevaluated thunk, and is overwritten with
	 * the demanded list by getChild_val.
	 */
	private Object child_val;

	/**
	 * The origin argument is accepted but not kept; only the uniqueness flag reaches the
	 * superclass, and the other constructors funnel into this one with defaults false and null.
	 */
	public PdefsInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val) {
		super(isUniqueInvocation);
		this.child_val = c_val;
	}
	public PdefsInterfaceItem(final NOriginInfo origin, final Object c_val) {this(origin, false, c_val);}
	public PdefsInterfaceItem(final boolean isUniqueInvocation, final Object c_val) {this(null, isUniqueInvocation, c_val);}
	public PdefsInterfaceItem(final Object c_val) {this(null, c_val);}

	/**
	 * Forces the child once and stores the result back, so later calls skip the demand; a value
	 * that is not a ConsCell fails here with a ClassCastException.
	 */
	public final ConsCell getChild_val() {
		final ConsCell result = (ConsCell) Util.demand(child_val);
		child_val = result;
		return result;
	}

	/**
	 * The production has no annotations, so a null array returns this node unchanged and any other
	 * array must be empty; the copy shares the same child value, possibly still unevaluated.
	 */
	public final PdefsInterfaceItem updateAnnos(Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PdefsInterfaceItem(child_val);
	}

	@SuppressWarnings("unchecked")
	public String getNameOfChild(int i) {
		switch(i) {
		case 0: return "val";
		default: return null;
		}
	}

	/**
	 * The child is a plain list rather than a decoratable node, so every index answers false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		default: return false;
		}
	}
	@SuppressWarnings("unchecked")
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_val();
		default: return null;
		}
	}
	/**
	 * Unlike getChild, this hands back the stored value without forcing it, so callers may receive
	 * a thunk.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_val;
		default: return null;
		}
	}
	/**
	 * There are no decoration sites for the child, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) {return synthesizedAttributes[index];}
		public Lazy[] getLocalInheritedAttributes(final int key) {return localInheritedAttributes[key];}
	public Lazy[] getChildInheritedAttributes(final int key) {return childInheritedAttributes[key];}

	/**
	 * With no annotations or forward, the undecorated form of this node is the node itself.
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
	 * Unreachable while hasForward returns false; reaching it means a caller ignored that answer.
	 */
	@Override
		public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:driver:util:defsInterfaceItem erroneously claimed to forward");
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
		public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:driver:util:defsInterfaceItem";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
	}

	/**
	 * A static initialiser for the shared tables; the collection-attribute slots are created only
	 * when still null, and pieces are then appended to them.
	 */
	static void initProductionAttributeDefinitions() {

		// isEqual: the compared item must also be a defsInterfaceItem with equal defs
		synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// matchExpr lazily fetches the decorated node supplied as the compareTo inherited
				// attribute, which is the item this one is compared against.
				return new Thunk<>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {final Thunk<DecoratedNode> matchExpr = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode)(context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem)); }});
// matchFail is the fallback result: when the compared node does not turn out to be a
// defsInterfaceItem, isEqual evaluates to false.
return (Boolean)(new Thunk<>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { final Thunk<Boolean> matchFail = new Thunk<>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() { return (Boolean)(new Thunk<>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { new Thunk<>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() { return (Boolean)(Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), ((StringCatter)(new StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:415:2\n"))))));}});

return false; }})).eval(); }});

 return new PatternLazy<DecoratedNode, Boolean>() {
public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
 while (true) { final DecoratedNode scrutinee = scrutineeIter; final Node scrutineeNode = scrutinee.getNode(); 
	// Each pass checks the current node; if it is this production, the lists are compared,
	// otherwise the loop follows its forward and tries again.
	if (scrutineeNode instanceof PdefsInterfaceItem) {
 final Thunk<ConsCell> pvVal = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() { return (ConsCell)(scrutinee.childAsIs(0)); }});
 return (Boolean)(new Thunk<>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {new Thunk<>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean)(matchFail.eval()); }});
 return (Boolean)(new Thunk<>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {final Thunk<ConsCell> val = new Thunk<>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval() { return (ConsCell)(pvVal.eval()); }}); 
  // Compares this node's list, passed unforced, with the other node's list through list equality
  // whose element test uses Def's compareTo and isEqual attributes; for example two items holding
  // element-wise equal definition lists give true.
  return ((Boolean)(((NodeFactory)(Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_Def, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_Def)).getMember_eq()))).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(0), val }, null))).booleanValue(); }})).eval(); }})).eval();
}
 // A node that is neither this production nor forwarding ends the loop with the false fallback.
 if (!scrutineeIter.getNode().hasForward())
 return (Boolean)(matchFail.eval());
 scrutineeIter = scrutineeIter.forward(); 
}
 } }.eval(context, (DecoratedNode)(matchExpr.eval()));
 }})).eval(); }}).eval();
 } 

			// Points error traces at the grammar source line that defines this equation.
			@Override
			public NLocation getSourceLocation() {
				return ((NLocation)(new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(415), Integer.valueOf(2), Integer.valueOf(415), Integer.valueOf(20), Integer.valueOf(16177), Integer.valueOf(16195))));
			}
		};
		
		// defs is a collection attribute: the holder is created once, then this production adds
		// its own piece to it.
		if(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItem] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItem])).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The contribution is the child list itself, taken without copying or decoration.
				return context.childAsIs(0);
			}
			@Override
			public NLocation getSourceLocation() {
				return ((NLocation)(new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(416), Integer.valueOf(2), Integer.valueOf(416), Integer.valueOf(18), Integer.valueOf(16198), Integer.valueOf(16214))));
			}
		});
		
		if(synthesizedAttributes[Init.silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			synthesizedAttributes[Init.silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasDefs(Init.silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItem])).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Every defsInterfaceItem reports that it has definitions, whatever the list
				// holds, even an empty one.
				return ((Boolean)(true));
			}
			@Override
			public NLocation getSourceLocation() {
				return ((NLocation)(new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(417), Integer.valueOf(2), Integer.valueOf(417), Integer.valueOf(22), Integer.valueOf(16217), Integer.valueOf(16237))));
			}
		});
		
	}

	/**
	 * Runtime type information used when rebuilding this production reflectively from an AST.
	 */
	public static final RTTIManager.Prodleton<PdefsInterfaceItem> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PdefsInterfaceItem> {
		public Prodleton() {}
		/**
		 * Rejects a result type that does not unify with InterfaceItem, a child count other than
		 * one, or any annotations, then reifies child 0 as a list of Def; a failure there is
		 * rethrown naming child val at index 0.
		 */
		public PdefsInterfaceItem reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");

			if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +" production silver:compiler:driver:util:defsInterfaceItem AST.");
			if(childASTs.length != 1) throw new SilverError ("Production silver:compiler:driver:util:defsInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
			// First, we check that the top-level annotations present in the AST match what this production has.
			final String[] expectedAnnotationNames = new String[] {
			};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError ("Production silver:compiler:driver:util:defsInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_val = null;
			try {
				c_val = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def")), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:driver:util:defsInterfaceItem", "val", 1, 0, e);
			}
			return new PdefsInterfaceItem(c_val);
		}
		/**
		 * Takes children[0] as the list and ignores annos, since the production declares none.
		 */
		public PdefsInterfaceItem constructDirect(Object[] children, Object[] annos) {
			int c = 0;
			Object c_val = children[c];
			c++;
			c = 0;
			return new PdefsInterfaceItem(c_val);
		}
		public String getName() { return "silver:compiler:driver:util:defsInterfaceItem"; }
		public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() { return NInterfaceItem.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:driver:util:InterfaceItem ::= [silver:compiler:definition:env:Def])"; }
		public int getChildCount() { 
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
	 public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PdefsInterfaceItem> getProdleton() { return prodleton; }
	

	/**
	 * Lets generic code build this production from an argument array; the origin context and
	 * annotations are ignored and the node is never marked unique.
	 */
	public static final NodeFactory<NInterfaceItem> factory = new Factory();

	public static final class Factory extends NodeFactory<NInterfaceItem> {
		public Factory() {}
		@Override
		public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.driver.util.PdefsInterfaceItem(false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from a list of Def to InterfaceItem.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def"))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:util:defsInterfaceItem";
		}
	}

}
