/*
 * Represents an interface item whose single undecorated child is a list of occurs declarations,
 * and defines how such an item is compared, reflected and built. Static arrays indexed by
 * attribute numbers hold the equations that every instance shares.
 * initProductionAttributeDefinitions fills those arrays, so it has to run before any instance's
 * synthesized attributes are demanded; until then the slots stay null. Equality searches the
 * compared node's forward chain for an item of this kind and compares the two lists, the
 * occursDefs collection receives the list itself, and hasOccursDefs receives true. Prodleton
 * rebuilds an instance from a reflected AST after checking its type, child count and annotations,
 * while Factory builds one from an argument array.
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

import silver.compiler.definition.env.CAoccursDefs;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_a0;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PoccursDefsInterfaceItem extends NInterfaceItem
{
	/**
	 * Index of the only child; it matches case 0 in each child accessor below.
	 */
	public static final int i_val = 0;
	public static final String[] childNames = new String[]{"val"};
	public static final String[] childTypes = new String[]{null};

  /**
   * Every per-local array below is sized by this count, so a local index stays within 0 to
   * num_local_attrs - 1.
   */
  public static final int num_local_attrs =
  	 Init.count_local__ON__silver_compiler_driver_util_occursDefsInterfaceItem;

	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the single child; the row itself is left null here and
	 * getChildInheritedAttributes hands it back unchanged.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private
	Object val;
	/**
	 * Only isUniqueInvocation reaches the superclass; the three shorter constructors default
	 * origin to null and uniqueness to false.
	 */
	public PoccursDefsInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
		super(isUniqueInvocation);
		this.val =  val;
	}
	public PoccursDefsInterfaceItem(final NOriginInfo origin, final Object val) {
		this(origin, false, val);
	}
	public PoccursDefsInterfaceItem(final boolean isUniqueInvocation, final Object val) {
		this(null, isUniqueInvocation, val);
	}
	public PoccursDefsInterfaceItem(final Object val) {
		this(null, val);
	}

	/**
	 * Forces the child through Util.demand and writes the result back into val, so later calls and
	 * getChildLazy see the evaluated list instead of evaluating again.
	 */
	public final ConsCell getChild_val() { ConsCell undecVal = (ConsCell)Util.demand(val); val = undecVal; return undecVal; }
	/**
	 * A null array returns this same instance; otherwise, because the production declares no
	 * annotations, only an empty array is expected, and the copy shares the current val, whether
	 * evaluated or not.
	 */
	public final PoccursDefsInterfaceItem updateAnnos(Object[] newAnnos) {
		assert !isUnique;
		if (newAnnos == null) { return this; }
		assert newAnnos.length == 0;
		return new PoccursDefsInterfaceItem(val);}
	public String getNameOfChild(final int i) {
		switch(i){
		case 0: return "val";
		default: return null;
		}
	}
	/**
	 * Every index, including the one real child, reports false, so the list child is never
	 * decorated.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i){
		case 0: return false;
		default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i){
		case 0: return getChild_val();
		default: return null;
		}
	}
	/**
	 * Unlike getChild this does not force val, so it returns whatever the field currently holds.
	 */
	public Object getChildLazy(final int i) {
		switch(i){
		case 0: return val;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i){
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	/**
	 * Indexes the shared array directly; an attribute with no equation gives null, and an index
	 * outside the array throws.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	/**
	 * The node keeps no decoration state of its own, so undecorating gives back the node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	public boolean hasForward() { return false; }
	/**
	 * hasForward is false, so callers that check it first never reach this throw.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:driver:util:occursDefsInterfaceItem erroneously claimed to forward");
}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
}
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
  public String getName() { return "silver:compiler:driver:util:occursDefsInterfaceItem"; }
  public final TypeRep getType() {
  	return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
  }



  // MAIN EQ STUFF

	static void initProductionAttributeDefinitions() {

	
	// Equation for isEqual: true only when the compared node, or some node on its forward chain,
	// is an item of this kind whose list equals this one.
	synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] =
	new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
		// Lazily fetches the compareTo inherited attribute, which is the decorated node being
		// compared against.
		final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode)context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem); } });	return
		(Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
	// Failure gives false, so comparing against a different kind of item answers unequal instead
	// of stopping with an error.
	final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return
		(Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
		// the error thunk is built but never forced
		new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return
	(Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:423:2\n"))); } });
		return false;
		 } }).eval(); } });
			// Loops over the forward chain. For example, if compareTo is a node that forwards to
			// an occursDefs item, the first pass fails the instanceof test, the loop moves to the
			// forward, and the second pass compares the lists.
			final PatternLazy<DecoratedNode,Boolean> matchRest = new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
	while (true) { final DecoratedNode scrutinee = scrutineeIter;
	final Node scrutineeNode = scrutinee.getNode();
		if(scrutineeNode instanceof PoccursDefsInterfaceItem) {
	// Reads the other item's child without decorating it, and only when the comparison demands it.
	final Thunk<ConsCell> scrutineeVal = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)scrutinee.childAsIs(0); } });
	return
	(Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
		new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean)matchFail.eval(); } });
		return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
	// The two lists are compared through the list equality instance built from OccursDclInfo's
	// compareTo and isEqual attributes. This node's child is passed lazily, and the call yields
	// true when both lists have the same length and pairwise equal entries.
	final Thunk<ConsCell> val = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)scrutineeVal.eval(); } });	return
	((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo)).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0), val}, null)).booleanValue(); } }).eval(); } }).eval();
		}
		// A node that neither matches nor forwards ends the search with the false result of
		// matchFail.
		if (!scrutineeIter.getNode().hasForward()) {
			return (Boolean)matchFail.eval();
		}
		scrutineeIter = scrutineeIter.forward();
	}
} };	return
		matchRest.eval(context, (DecoratedNode)matchExpr.eval()); } }).eval(); } }).eval();
	}
	// Source span reported for this equation.
	public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(423), Integer.valueOf(2), Integer.valueOf(423), Integer.valueOf(20), Integer.valueOf(16333), Integer.valueOf(16351));
	}
	};


	// The collection slot is created only when no earlier initialisation has filled it; the piece
	// is then appended in either case, so contributions from several productions accumulate
	// instead of overwriting each other.
	if (synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItem] == null)
	{

		synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItem);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(
		new Lazy() {
			// Contributes this item's list, taken as is from child 0, to the occursDefs
			// collection.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return

		context.childAsIs(0);
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(424), Integer.valueOf(2), Integer.valueOf(424), Integer.valueOf(24), Integer.valueOf(16354), Integer.valueOf(16376));
	}
});	if (synthesizedAttributes[Init.silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItem] == null)
	{

		// Same create-if-absent step as above, for the hasOccursDefs collection.
		synthesizedAttributes[Init.silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItem] = new silver.compiler.driver.util.CAhasOccursDefs(Init.silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItem);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Every item of this kind contributes true, whether its list is empty or not.
				return
 true; }
	public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(425), Integer.valueOf(2), Integer.valueOf(425), Integer.valueOf(28), Integer.valueOf(16379), Integer.valueOf(16405));
	}
});	}

  // BEGIN REFLECT STUFF
  public static final RTTIManager.Prodleton<PoccursDefsInterfaceItem> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PoccursDefsInterfaceItem> {
    /**
     * Rebuilds an instance from reflected ASTs; each check below throws a SilverError before any
     * child is reified.
     */
    public PoccursDefsInterfaceItem reify(final NAST origAST, final ConsCell decSites, final TypeRep ty, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      assert (annoNames.length == annoASTs.length);
      TypeRep expect = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
      // The requested type has to unify with InterfaceItem, or construction stops here.
      if (!TypeRep.unify(ty, expect)) { throw new SilverError("reify is constructing "+ty.toString()+", but found "+expect.toString()+" production silver:compiler:driver:util:occursDefsInterfaceItem AST."); }
      if (childASTs.length != 1) { throw new SilverError("Production silver:compiler:driver:util:occursDefsInterfaceItem expected 1 child(ren), but got " + childASTs.length+"."); }
      String[] expectedAnnoNames = new String[]{};
      // The expected name array is empty, so any supplied annotation fails this equality check.
      if (!Arrays.equals(annoNames, expectedAnnoNames)) { throw new SilverError("Production silver:compiler:driver:util:occursDefsInterfaceItem expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + "."); }
		Object _0_val = null;
      try {
        // The child is reified as a list of OccursDclInfo. A failure is rethrown with the
        // production name, the child name, the child count of 1 and the child index 0, so the
        // trace shows which child broke.
        _0_val = Reflection.reify(decSites,new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:driver:util:occursDefsInterfaceItem", childNames[0], 1, 0, e);
      }
      return new PoccursDefsInterfaceItem(_0_val);
  }

    /**
     * Takes the single child from position 0; the annotations array is not read because the
     * production has none.
     */
    public PoccursDefsInterfaceItem constructDirect(final Object[] children, final Object[] annotations) {
		int _i = 0;
		Object _0_val = children[_i++];
		_i = 0;
      return new PoccursDefsInterfaceItem(_0_val);
    }

    public String getName() { return "silver:compiler:driver:util:occursDefsInterfaceItem"; }
    public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() { return NInterfaceItem.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:driver:util:InterfaceItem ::= [silver:compiler:definition:env:OccursDclInfo])"; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PoccursDefsInterfaceItem.occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public RTTIManager.Prodleton<PoccursDefsInterfaceItem> getProdleton() { return prodleton; }

  public static final class Factory extends NodeFactory<silver.compiler.driver.util.NInterfaceItem> {
  /**
   * Builds an instance with uniqueness false from the first argument, left unevaluated until
   * getChild_val forces it.
   */
  public final silver.compiler.driver.util.NInterfaceItem invoke(final OriginContext originCtx, final Object[] args2, final Object[] annos2) {
	return new silver.compiler.driver.util.PoccursDefsInterfaceItem(false, args2[0]);
  }
  /**
   * Describes a one-argument function from a list of OccursDclInfo to InterfaceItem.
   */
  public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem")); }
  public final String toString() { return "silver:compiler:driver:util:occursDefsInterfaceItem"; }

  }

  /**
   * Shared factory instance, created once and reused for every invocation.
   */
  public static final NodeFactory<silver.compiler.driver.util.NInterfaceItem> factory = new Factory();

  // END REFLECT STUFF
}
