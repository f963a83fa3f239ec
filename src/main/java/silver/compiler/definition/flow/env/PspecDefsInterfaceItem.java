/*
 * An InterfaceItem production that carries one child: a list of four-part tuples, encoded as
 * nested Pairs of (String, String, [String], [String]). It contributes three synthesized
 * attributes. isEqual compares this list with the list of the item supplied through the inherited
 * compareTo. specDefs receives the list unchanged, and hasSpecDefs receives true. The attribute
 * tables are static, so every instance shares them, and initProductionAttributeDefinitions fills
 * them; until it runs, getSynthesized returns null for those slots. Prodleton rebuilds nodes from
 * reflected ASTs or raw child values, and Factory builds them when the production is used as a
 * function value.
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

public final class PspecDefsInterfaceItem extends NInterfaceItem {
  private Object child_val;

  /**
   * The child is stored as given, which may be an unevaluated thunk; it is forced only when first
   * read through getChild_val.
   */
  public PspecDefsInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
    super(isUniqueInvocation);

    child_val = val;
  }

  public PspecDefsInterfaceItem(final NOriginInfo origin, final Object val) {
    this(origin, false, val);
  }

  public PspecDefsInterfaceItem(final boolean isUniqueInvocation, final Object val) {
    this(null, isUniqueInvocation, val);
  }

  public PspecDefsInterfaceItem(final Object val) {
    this(null, val);
  }

  /**
   * Util.demand forces a possible thunk, and the result is written back to the field, so later
   * calls skip evaluation. The cast fails if the child is not a ConsCell.
   */
  public final ConsCell getChild_val() { ConsCell result = (ConsCell) Util.demand(child_val); child_val = result; return result; }

  public final PspecDefsInterfaceItem updateAnnos(final Object[] annos) {
    // Assume this isn't a unique-decorator invoked node.
    assert(!isUnique);

    // A null array means no annotation change, so the same node is returned.
    if (annos == null)
      return this;
    else {
      // The production declares no annotations, so only an empty array is valid here.
      assert(annos.length == 0);
      // The new node shares child_val, which may still be lazy, and is built as non-unique.
      return new PspecDefsInterfaceItem(child_val);
    }
  }

  public String getNameOfChild(final int i) {
    switch(i) {
      case 0:
        return "val";
      default:
        return null;
    }
  }

  /**
   * The child is never decorated; both branches return false, so there are no inherited attributes
   * or decoration sites for it.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0:
        return false;
      default:
        return false;
    }
  }

  public Object getChild(final int i) {
    switch(i) {
      case PspecDefsInterfaceItem.i_val:
        return getChild_val();
      default:
        return null;
    }
  }

  /**
   * Returns the raw field: a thunk before getChild_val has run, the forced list afterwards.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case PspecDefsInterfaceItem.i_val:
        return child_val;
      default:
        return null;
    }
  }

  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default:
        return null;
    }
  }

  public final static int i_val = 0;

  public final int getNumberOfChildren() { return 1; }

  public final static String[] childNames = { "val", };

  public final static String[] childTypes = { null, };
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  /**
   * Sized by the nonterminal's synthesized-attribute count and indexed by the Init indices used
   * below.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];
  public Lazy[] getLocalInheritedAttributes(final int key) { return PspecDefsInterfaceItem.localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return PspecDefsInterfaceItem.childInheritedAttributes[key]; }
  public Node evalUndecorate(final DecoratedNode context) { return this; }

  /**
   * A single row, for the single child.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
  public boolean hasForward() { return false; }
  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:definition:flow:env:specDefsInterfaceItem erroneously claimed to forward"); }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  /**
   * Local-attribute count taken from Init; the local tables below are all sized by it.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_specDefsInterfaceItem;
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  public final static String[] occurs_local = new String[num_local_attrs];
  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];

  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public final static Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];

  public final static boolean[] localIsForward = new boolean[num_local_attrs];

  public final String getName() { return "silver:compiler:definition:flow:env:specDefsInterfaceItem"; }

  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"); }public final static int[] childInhContextTypeVars = new int[] { -1 };
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  static void initProductionAttributeDefinitions() {
    // isEqual is true only when compareTo is, or forwards to, a specDefsInterfaceItem whose list
    // equals this node's list. Any other production makes the match fail, which yields false.
    silver.compiler.definition.flow.env.PspecDefsInterfaceItem.synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] =
      new Lazy() { public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
  return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
    // The other item being compared, demanded only when the match runs.
    final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return 
(DecoratedNode)context.inherited(silver.compiler.driver.util.Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
} });
    return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      // Result when no pattern matches; the error thunk is built but never forced
      final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:RootSpec.sv:51:2\n"))); } });
        // Because the error thunk is never forced, a failed match gives false instead of an error,
        // so items of different productions simply compare unequal.
        return false;
      } }).eval(); } });

      return new PatternLazy<DecoratedNode,Boolean>() { public Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
  while(true) { final DecoratedNode scrutinee = scrutineeIter;

    // Checks the comparand's concrete production; if it is not this one, the loop below follows
    // its forward and tries again.
    final Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PspecDefsInterfaceItem) {
      // Process the pattern variables
      final Thunk<ConsCell> pvVal = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return ((ConsCell)(scrutinee.childAsIs(0)));
  } });

    return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return (Boolean)(matchFail.eval());
     } });
      return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
        final Thunk<ConsCell> val2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)pvVal.eval(); } });
        // Builds an Eq dictionary for a list of Pair(String, Pair(String, Pair([String],
        // [String]))) and applies its eq member. The first argument is this node's own child, the
        // second the comparand's. Example: [("a","b",["x"],[])] against the same list gives true;
        // a difference in any field or in length gives false.
        return ((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()), new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()))))).getMember_eq())).
          invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), val2}, null)).booleanValue();
     } }).eval();
     } }).eval();
    } //end if scrutinee is production
    // If production failed, try forwarding...
     if (!scrutineeIter.getNode().hasForward()) {
     // Nothing left to forward to, so the result is false.
     return (Boolean)(matchFail.eval()); }
    // emulate Silver's forwarding
    scrutineeIter = scrutineeIter.forward();
    } //end of while loop
} }.eval(context, (DecoratedNode)matchExpr.eval());
} }).eval();
} }).eval();
    } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/RootSpec.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(51), Integer.valueOf(20), Integer.valueOf(1759), Integer.valueOf(1777)); } };




    // The collection attribute is created only when its slot is empty, so every contributor adds
    // its piece to one shared CAspecDefs instance.
    if(silver.compiler.definition.flow.env.PspecDefsInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
            silver.compiler.definition.flow.env.PspecDefsInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAspecDefs(Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_driver_util_InterfaceItem);
      }
      ((CollectionAttribute)silver.compiler.definition.flow.env.PspecDefsInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_driver_util_InterfaceItem]).
      addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
          // Contributes the child list as-is, undecorated and without copying.
          return context.childAsIs(0);
        } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/RootSpec.sv"), Integer.valueOf(52), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(22), Integer.valueOf(1780), Integer.valueOf(1800)); } });
    



    if(silver.compiler.definition.flow.env.PspecDefsInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_flow_env_hasSpecDefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
            // Same create-if-absent step as for specDefs, this time for the hasSpecDefs
            // collection.
            silver.compiler.definition.flow.env.PspecDefsInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_flow_env_hasSpecDefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasSpecDefs(Init.silver_compiler_definition_flow_env_hasSpecDefs__ON__silver_compiler_driver_util_InterfaceItem);
      }
      ((CollectionAttribute)silver.compiler.definition.flow.env.PspecDefsInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_flow_env_hasSpecDefs__ON__silver_compiler_driver_util_InterfaceItem]).
      addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
          // Each specDefsInterfaceItem contributes a constant true to hasSpecDefs.
          return true;
        } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/env/RootSpec.sv"), Integer.valueOf(53), Integer.valueOf(2), Integer.valueOf(53), Integer.valueOf(26), Integer.valueOf(1803), Integer.valueOf(1827)); } });
  }



  public static final RTTIManager.Prodleton<PspecDefsInterfaceItem> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PspecDefsInterfaceItem> {
 
    /**
     * Rebuilds a node from a reflected AST in four steps. The requested type must unify with
     * InterfaceItem, there must be exactly one child and no annotation may be present; then the
     * child is reified against the list-of-tuples type.
     */
    public final PspecDefsInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
      // Fails with a SilverError when the caller expects something that cannot unify with
      // InterfaceItem, for example a String.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:env:specDefsInterfaceItem AST.");

      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:definition:flow:env:specDefsInterfaceItem expected " + 1 + " child(ren), but got " + childASTs.length + ".");

      String[] expectedAnnotationNames = {  };
      // The expected list is empty, so any annotation name at all triggers the error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:env:specDefsInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object val = null;
      try {
      val = 

        Reflection.reify(rules, 
          new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("String"))),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("String")))))), childASTs[PspecDefsInterfaceItem.i_val]);
      
    }catch(SilverException e) {
      // Reification errors in the child are rewrapped with the production name and the child name
      // "val", so the failure points to where it arose.
      throw new ChildReifyTraceException("silver:compiler:definition:flow:env:specDefsInterfaceItem", "val", 1, 0, e);
    }
      return new PspecDefsInterfaceItem(val);
    }public final PspecDefsInterfaceItem constructDirect(final Object[] childValues, final Object[] annoValues) { int __count = 0;
      final Object val = childValues[__count++];
      __count = 0;
      return new PspecDefsInterfaceItem(val);
    }
    public final String getName() { return "silver:compiler:definition:flow:env:specDefsInterfaceItem"; }
    public final RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() { return NInterfaceItem.nonterminalton; }
    /**
     * Signature text for this production: one list-of-tuples argument, InterfaceItem result.
     */
    public final String getTypeUnparse() { return "(silver:compiler:driver:util:InterfaceItem ::= [(String, String, [String], [String])])"; }
    public final int getChildCount() { return 1; }
    public final int getAnnoCount() { return 0; }
    public final String[] getOccursInh() { return PspecDefsInterfaceItem.occurs_inh; }
    public final String[] getChildNames() { return PspecDefsInterfaceItem.childNames; }
    public final String[] getChildTypes() { return PspecDefsInterfaceItem.childTypes; }
    public final Lazy[][] getChildInheritedAttributes() { return PspecDefsInterfaceItem.childInheritedAttributes; }

  }

  public RTTIManager.Prodleton<PspecDefsInterfaceItem> getProdleton() { return prodleton; }

  public static final NodeFactory<NInterfaceItem> factory = new Factory();

  public static final class Factory extends NodeFactory<NInterfaceItem> {
    public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node from the first child; originCtx and annotations are not used.
      return new PspecDefsInterfaceItem(false, children[0]);
    }

    public final AppTypeRep getType() {
      // Function type with one argument, the list of (String, String, [String], [String]) tuples,
      // returning InterfaceItem; it matches the type used in reify.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("String"))),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("String"))))))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
    }

    public final String toString() { return "silver:compiler:definition:flow:env:specDefsInterfaceItem"; }
  }

}
