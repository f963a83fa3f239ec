/*
 * A Silver production node of type InterfaceItem that wraps one child, a list of strings, kept
 * lazily and forced on first access. The attribute definitions live in static tables that every
 * instance shares. They stay null until initProductionAttributeDefinitions fills in isEqual and
 * adds pieces to two collection attributes. isEqual reads the compareTo inherited node, follows
 * its forwards until it finds a node of this production, and compares the two string lists. The
 * nested Prodleton rebuilds a node from a reflected AST after checking its type, child count and
 * annotations, and Factory builds one straight from a children array.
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
import common.Thunk;
import common.TypeRep;

import silver.compiler.definition.env.CAoptionalGrammars;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Production node for an interface item that carries one child, a list of strings (see the factory
 * type "InterfaceItem ::= [String]"). It defines isEqual and adds pieces to the optionalGrammars
 * and hasOptionalGrammars collection attributes.
 */
public  final class PoptionalGrammarsInterfaceItem extends NInterfaceItem {
  /**
   * Index of the only child. getChild, getChildLazy and childAsIs(0) in the isEqual code all refer
   * to this slot.
   */
  public static final int i_val = 0;
  /**
   * Holds either an unevaluated thunk or the list itself. getChild_val replaces a thunk with its
   * forced value.
   */
  private  Object child_val;
  public final ConsCell getChild_val() {
    // Util.demand forces the stored value. Writing the result back means later calls skip the
    // forcing step, and a value that is not a ConsCell fails this cast on every call.
    ConsCell result = (ConsCell) common.Util.demand(child_val);
    child_val = result;
    return result;
  }

  @Override
  public final PoptionalGrammarsInterfaceItem updateAnnos(Object[] annos) {
    // Only non-unique nodes may be copied. A null array returns this same node. This production
    // declares no annotations, so any array passed must be empty, and the copy shares the same
    // lazy child.
    assert !this.isUnique;
    if(annos == null) return this;
    assert annos.length == 0;
    return new PoptionalGrammarsInterfaceItem(child_val);
  }

  public PoptionalGrammarsInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val) {
    super(isUniqueInvocation);
    this.child_val = c_val;
  }

  /**
   * Uses false for the unique flag.
   */
  public PoptionalGrammarsInterfaceItem(final NOriginInfo origin, final Object c_val) {
    this(origin, false,c_val);
  }

  /**
   * Uses a null origin.
   */
  public PoptionalGrammarsInterfaceItem(final boolean isUniqueInvocation, final Object c_val) {
    this(null,isUniqueInvocation,c_val);
  }

  /**
   * The plainest form: null origin and a non-unique node.
   */
  public PoptionalGrammarsInterfaceItem(final Object c_val) {
    this(null,c_val);
  }

  /**
   * Any index other than 0 gets null rather than an exception.
   */
  public String getNameOfChild(final int index){
    switch(index) {
      case 0: return "val";
      default: return null;
    }
  }

  /**
   * The child is a plain string list and is never decorated, so every index answers false.
   */
  public boolean isChildDecorable(final int index){
    switch(index) {
      case 0: return false;
      default: return false;
    }
  }

  /**
   * Forces the child through getChild_val, while getChildLazy below hands back whatever is stored,
   * possibly still a thunk.
   */
  public Object getChild(final int index){
    switch(index){
      case 0: return getChild_val();
      default: return null;
    }
  }

  public Object getChildLazy(final int index){
    switch(index){
      case 0: return child_val;
      default: return null;
    }
  }

  /**
   * No child is decorable, so there is no decoration site for any index.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }
  public static final String[] childNames = {"val"};
  /**
   * The single entry is null, so no type name is recorded for val.
   */
  public static final String[] childTypes = {null};

  /**
   * The local attribute count comes from Init, and every local table below is sized to it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_optionalGrammarsInterfaceItem;
  public static final String[] occurs_local = new String[num_local_attrs];

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  /**
   * One slot per synthesized attribute, shared by all instances and indexed by Init constants.
   * Slots that initProductionAttributeDefinitions leaves unset stay null and are returned as null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  /**
   * One row for the single child. This file never assigns the row, so it stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Returns the node itself rather than building a new one.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }
  /**
   * Since this is false, evalForward is never expected to run, and reaching it throws.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  public final Lazy[] getForwardInheritedAttributes() {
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
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new  Lazy[num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited attribute count. Nothing here fills it.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 marks that the child has no inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:driver:util:optionalGrammarsInterfaceItem";
  }
  /**
   * Builds a new BaseTypeRep on each call.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
  }

  /**
   * Must run before attributes are read, because getSynthesized returns null for any slot left
   * empty. Calling it twice would add each collection piece a second time.
   */
  static void initProductionAttributeDefinitions() {
    // isEqual is built from thunks. matchExpr fetches the compared node, matchFail yields false,
    // and a PatternLazy walks the compared node's forwarding chain to do the match.
    synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(
          new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              Thunk matchExpr =
                new Thunk(
                  new Thunk.Evaluable() {
                    @Override
                    public final Object eval() {
                      // Needs the compareTo inherited attribute to be supplied on the decorated
                      // node and to hold a DecoratedNode.
                      return (DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
                    }
                  }
                );
              return (Boolean) new Thunk(
                new Thunk.Evaluable() {
                  @Override
                  public final Object eval() {
                    Thunk matchFail =
                      new Thunk(
                        new Thunk.Evaluable() {
                          @Override
                          public final Object eval() {
                            return (Boolean) new Thunk(
                              new Thunk.Evaluable() {
                                @Override
                                public final Object eval() {
                                  new Thunk(
                                    new Thunk.Evaluable() {
                                      @Override
                                      public final Object eval() {
                                        return (Boolean) common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:390:2\n")));
                                      }
                                    }
                                  );
                                  // This is the value matchFail produces, so a failed match makes
                                  // isEqual false.
                                  return false;
                                }
                              }
                            ).eval();
                          }
                        }
                      );
                    return (
                      new PatternLazy<DecoratedNode, Boolean>() {
                        @Override
                        public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                          // The loop follows the compared node's forwarding chain. A production
                          // that forwards to an optionalGrammarsInterfaceItem therefore still
                          // matches. The loop ends at the first node without a forward.
                          while(true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            Node scrutineeNode = scrutinee.getNode();
                            // Example: this node holds ["a","b"] and the compared node is also
                            // this production with ["a","b"], so the result is true. With ["a"] on
                            // the other side the list equality gives false.
                            if (scrutineeNode instanceof PoptionalGrammarsInterfaceItem) {
                              Thunk pvVal =
                                new Thunk(
                                  new Thunk.Evaluable() {
                                    @Override
                                    public final Object eval() {
                                      // The other node's list, taken as-is, becomes the right-hand
                                      // operand of the equality.
                                      return (ConsCell) scrutinee.childAsIs(0);
                                    }
                                  }
                                );
                              return (Boolean) (new Thunk(
                                new Thunk.Evaluable() {
                                  @Override
                                  public final Object eval() {
                                    new Thunk(
                                      new Thunk.Evaluable() {
                                        @Override
                                        public final Object eval() {
                                          return (Boolean) matchFail.eval();
                                        }
                                      }
                                    );
                                    return (Boolean) new Thunk(
                                      new Thunk.Evaluable() {
                                        @Override
                                        public final Object eval() {
                                          Thunk val =
                                            new Thunk(
                                              new Thunk.Evaluable() {
                                                @Override
                                                public final Object eval() {
                                                  return (ConsCell) pvVal.eval();
                                                }
                                              }
                                            );
                                          // Builds the Eq instance for lists from the String Eq
                                          // instance and calls its eq member. The first argument
                                          // is this node's own lazy child and the second is the
                                          // other node's list, so strings are compared in order.
                                          return (
                                            ((Boolean) ((NodeFactory) common.Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), val}, null)).booleanValue()
                                          );
                                        }
                                      }
                                    ).eval();
                                  }
                                }
                              ).eval());
                            }
                            // If the chain ends without reaching a node of this production, the
                            // result is matchFail's false.
                            if(!scrutineeIter.getNode().hasForward()) {
                              return (Boolean) matchFail.eval();
                            }
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }
                      }
                    ).eval(context, (DecoratedNode)(matchExpr.eval()));
                  }
                }
              ).eval();
            }
          }
        ).eval();
      }
      @Override
      public final NLocation getSourceLocation() {
        // Source span reported for the isEqual equation.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(390), Integer.valueOf(2), Integer.valueOf(390), Integer.valueOf(20), Integer.valueOf(15651), Integer.valueOf(15669));
      }
    };
    // The collection object is created only on the first contribution. Later contributions go to
    // the same object, so earlier pieces are kept rather than replaced.
    if(synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItem] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItem] =
        new CAoptionalGrammars(Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItem);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_driver_util_InterfaceItem]).
      addPiece(
        new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // This node's piece of optionalGrammars is its own child list, handed over as-is.
            return context.childAsIs(0);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(new common.StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(391), Integer.valueOf(2), Integer.valueOf(391), Integer.valueOf(30), Integer.valueOf(15672), Integer.valueOf(15700));
          }
        }
      );
    // The same create-once rule applies here. This production contributes true, so the combined
    // hasOptionalGrammars value includes a true from every node of this kind.
    if(synthesizedAttributes[Init.silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItem] == null) {
      synthesizedAttributes[Init.silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItem] =
        new CAhasOptionalGrammars(Init.silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItem);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItem]).
      addPiece(
        new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return true;
          }
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(new common.StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(392), Integer.valueOf(2), Integer.valueOf(392), Integer.valueOf(34), Integer.valueOf(15703), Integer.valueOf(15735));
          }
        }
      );
  }

  /**
   * A single runtime-type descriptor shared by all nodes of this production and returned by
   * getProdleton.
   */
  public static final RTTIManager.Prodleton<PoptionalGrammarsInterfaceItem> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PoptionalGrammarsInterfaceItem> {
    public PoptionalGrammarsInterfaceItem reify(final NAST origAST, final ConsCell rules,
            final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs are parallel arrays, so their lengths must match.
      assert annotationNames.length == annotationASTs.length;

      TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
      // The requested result type must unify with InterfaceItem, or reification stops with an
      // error that names both types.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:optionalGrammarsInterfaceItem AST.");
      }
      // Exactly one child AST is accepted, for the val list.
      if(childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:driver:util:optionalGrammarsInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The expected names form an empty array, so any annotation at all raises an error.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:driver:util:optionalGrammarsInterfaceItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_val = null;
      try {
        // The child is reified as a list of String. A failure is rethrown with the production
        // name, the child name, the child count 1 and the index 0, so the error shows where
        // reification broke.
        c_val = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:optionalGrammarsInterfaceItem", "val", 1, 0, e);
      }
      return new PoptionalGrammarsInterfaceItem(c_val);
    }

    /**
     * Only children[0] is read, as the val list.
     */
    public PoptionalGrammarsInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_val = children[counter];
      counter++;
      counter = 0;
      return new PoptionalGrammarsInterfaceItem(c_val);
    }
    public String getName() {
      return "silver:compiler:driver:util:optionalGrammarsInterfaceItem";
    }
    public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
      return NInterfaceItem.nonterminalton;
    }
    public String getTypeUnparse() {
      // Textual form of the production signature, matching the type that Factory.getType builds.
      return "(silver:compiler:driver:util:InterfaceItem ::= [String])";
    }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() {
        return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PoptionalGrammarsInterfaceItem> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NInterfaceItem> factory = new Factory();
  public static final class Factory extends NodeFactory<NInterfaceItem> {
    /**
     * Always builds a non-unique node from children[0].
     */
    public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PoptionalGrammarsInterfaceItem(false, children[0]);
    }
    public final AppTypeRep getType() {
      // A function type with one positional parameter, a list of String, and no named parameters,
      // returning InterfaceItem.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
    }
    public final String toString() {
      return "silver:compiler:driver:util:optionalGrammarsInterfaceItem";
    }
  }
}
