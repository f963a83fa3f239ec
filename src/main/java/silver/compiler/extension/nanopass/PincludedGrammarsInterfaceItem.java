/*
 * Represents an interface item whose single child, "val", is a list of strings; the production has
 * no annotations, no forward and no equations for inherited attributes. The static method
 * initProductionAttributeDefinitions fills the shared synthesizedAttributes table, and
 * getSynthesized reads from that same table, so those slots are null until it has run. It defines
 * three equations: isEqual, which pattern-matches the node in compareTo and compares the two
 * string lists; the base of includedGrammars, which is the child list; and the base of
 * hasIncludedGrammars, which is true. Nodes are built by the constructors, by reify from an AST,
 * by constructDirect or by Factory.invoke.
 */
package silver.compiler.extension.nanopass;

import silver.compiler.driver.util.NInterfaceItem;

public final class PincludedGrammarsInterfaceItem extends NInterfaceItem {
  /**
   * Index of the only child; getChild, getChildLazy and the isEqual pattern match all use it to
   * reach the list.
   */
  public static final int i_val = 0;
  public static final String[] childNames = {"val", };
  public static final String[] childTypes = {null}; 
  /**
   * Comes from Init and sizes every local-attribute array below, so all of them share the same key
   * range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_includedGrammarsInterfaceItem;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Slots are filled only by initProductionAttributeDefinitions; any slot it does not set stays
   * null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Holds one slot for the single child; the inner array is never allocated here, so
   * getChildInheritedAttributes(0) returns null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Starts as whatever the caller passed, possibly an unforced thunk, and is overwritten with the
   * forced ConsCell the first time getChild_val runs.
   */
  private Object child_val;
  /**
   * The origin argument is accepted but not stored; only the uniqueness flag is forwarded to the
   * superclass.
   */
  public PincludedGrammarsInterfaceItem(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val) {
    super(isUniqueInvocation);
    this.child_val = c_val;
  }
  public PincludedGrammarsInterfaceItem(final silver.core.NOriginInfo origin, final Object c_val) {
    this(origin, false, c_val);
  }
  public PincludedGrammarsInterfaceItem(final boolean isUniqueInvocation, final Object c_val) {
    this(null, isUniqueInvocation, c_val);
  }
  public PincludedGrammarsInterfaceItem(final Object c_val) {
    this(null, c_val);
  }

  /**
   * Forces the child once and caches the result in the field, so later calls and getChildLazy see
   * the evaluated list instead of re-running the thunk.
   */
  public final common.ConsCell getChild_val() {
    final common.ConsCell result = (common.ConsCell)common.Util.demand(this.child_val);
    this.child_val = result;
    return result;
  }

  /**
   * Asserts that the node is not unique. A null array returns this same node; otherwise the array
   * must be empty, because the production declares no annotations, and the copy shares the stored
   * child value.
   */
  public final PincludedGrammarsInterfaceItem updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new PincludedGrammarsInterfaceItem(this.child_val);
  }

  /**
   * An index other than 0 yields null rather than an exception.
   */
  public String getNameOfChild(final int index) {
    switch(index) {
    case i_val:
      return "val";
    default:
      return null;
    }
  }

  /**
   * Both branches return false, so the list child is never decorated.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case i_val:
      return false;
    default:
      return false;
    }
  }

  public Object getChild(final int index) {
    switch(index) {
    case i_val:
      return getChild_val();
    default:
      return null;
    }
  }

  /**
   * Returns the stored value as is; whether it is forced depends on whether getChild_val has
   * already run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_val:
      return this.child_val;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * There is no bounds check; an index outside the table throws ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }

  /**
   * Callers must test this before calling evalForward, which always throws for this production.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:nanopass:includedGrammarsInterfaceItem erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }


  public String getName() {
    return "silver:compiler:extension:nanopass:includedGrammarsInterfaceItem";
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
  }

  /**
   * Installs the three equations into the static tables and must run before any decorated node
   * reads these attributes.
   */
  static void initProductionAttributeDefinitions() {
    //silver:core:isEqual
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new common.Lazy() {
      // Returns a thunk, so the comparison is performed only when the isEqual value is demanded.
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.Thunk(
          new common.Thunk.Evaluable<Boolean>() {
            public final Boolean eval() {
                    // The node to compare against is the one supplied through the compareTo
                    // inherited attribute.
                    final common.Thunk<common.DecoratedNode> __SV_LOCAL_71386___match_expr_71383 = new common.Thunk<common.DecoratedNode>(
            new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return (common.DecoratedNode)((common.DecoratedNode)context.inherited(silver.compiler.driver.util.Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem));
              }
            });
            return (boolean)new common.Thunk<Boolean>(
              new common.Thunk.Evaluable<Boolean>() {
                public final Boolean eval() {
                        // Used when the other node is not this production even after following
                        // forwards; forcing it yields false.
                        final common.Thunk<Boolean> __SV_LOCAL_71384___match_fail_71385 = new common.Thunk<Boolean>(
            new common.Thunk.Evaluable<Boolean>() {
              public final Boolean eval() {
                return (boolean)new common.Thunk<Boolean>(
              new common.Thunk.Evaluable<Boolean>() {
                public final Boolean eval() {
                        new common.Thunk<Boolean>(
              new common.Thunk.Evaluable<Boolean>() {
                public final Boolean eval() {
                  return (boolean)common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:nanopass:RootSpec.sv:98:2\n")));
                }
              });
            return (boolean)((boolean)false);
                }
              }).eval();
              }
            });
            return new common.PatternLazy<common.DecoratedNode, Boolean>() {
              public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                // Loops until a result is found: a node of this production is compared directly, a
                // forwarding node is replaced by its forward and retried, and anything else ends
                // in the false result.
                while(true) {
final common.DecoratedNode scrutinee = scrutineeIter;

                  //setup for pattern variables
  common.Node scrutineeNode = scrutinee.getNode();
                  if(scrutineeNode instanceof silver.compiler.extension.nanopass.PincludedGrammarsInterfaceItem) { //normal match
                    // Reads the other node's list child lazily, without decorating it.
                    final common.Thunk<common.ConsCell> __SV_LOCAL___pv71389___sv_pv_71390_val2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        return (common.ConsCell)((common.ConsCell)scrutinee.childAsIs(silver.compiler.extension.nanopass.PincludedGrammarsInterfaceItem.i_val));
                      }
                    });
                      return (boolean)new common.Thunk<Boolean>(
    new common.Thunk.Evaluable<Boolean>() {
      public final Boolean eval() {
        new common.Thunk<Boolean>(
    new common.Thunk.Evaluable<Boolean>() {
      public final Boolean eval() {
        return (boolean)__SV_LOCAL_71384___match_fail_71385.eval();
      }
    });
        return (boolean)new common.Thunk<Boolean>(
    new common.Thunk.Evaluable<Boolean>() {
      public final Boolean eval() {
              // Rewraps the other node's list in a second lazy thunk, which becomes the second
              // operand of eq.
              final common.Thunk<common.ConsCell> __SV_LOCAL_71393_val2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                public final common.ConsCell eval() {
                  return (common.ConsCell)__SV_LOCAL___pv71389___sv_pv_71390_val2.eval();
                }
              });
              // Compares this node's list with the other node's list using list equality over
              // strings, element by element; for example, ["a","b"] against ["a","b"] gives true,
              // and ["a"] against ["a","b"] gives false.
              return (boolean)((boolean)((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Eq_List_a0(
    new silver.core.Isilver_core_Eq_String())
  .getMember_eq())).invoke(new common.OriginContext(context.getNode(), null), 
    new Object[] {
      context.childAsIsLazy(silver.compiler.extension.nanopass.PincludedGrammarsInterfaceItem.i_val), 
    __SV_LOCAL_71393_val2
    }
  , null));
      }
    }).eval();
      }
    }).eval();
                  } else if(scrutineeIter.getNode().hasForward()) { //post-forward on LHS
                    scrutineeIter = scrutineeIter.forward();
                    continue;
                  } else return (boolean)__SV_LOCAL_71384___match_fail_71385.eval();
                }
              }
            }.eval(context, __SV_LOCAL_71386___match_expr_71383.eval());
                }
              }).eval();
            }
          }).eval();
      }

      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/RootSpec.sv"), 
    Integer.valueOf(98), 
    Integer.valueOf(2), 
    Integer.valueOf(98), 
    Integer.valueOf(20), 
    Integer.valueOf(3778), 
    Integer.valueOf(3796));
      }
    };
  // Creates the collection object only when the slot is empty, so an object already installed for
  // this index is reused and only its base is set here.
  if (synthesizedAttributes[Init.silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_driver_util_InterfaceItem] == null) {
    synthesizedAttributes[Init.silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_driver_util_InterfaceItem] = new CAincludedGrammars(Init.silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_driver_util_InterfaceItem);
  }
  ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_nanopass_includedGrammars__ON__silver_compiler_driver_util_InterfaceItem]).setBase(new common.Lazy() {
  public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // The base value is child 0, the string list itself, taken without forcing it.
    return context.childAsIs(0);
  }

  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/RootSpec.sv"), 
    Integer.valueOf(99), 
    Integer.valueOf(2), 
    Integer.valueOf(99), 
    Integer.valueOf(30), 
    Integer.valueOf(3799), 
    Integer.valueOf(3827));
  }
});
  // Uses the same create-if-absent step as includedGrammars, so an object already in this slot is
  // kept.
  if (synthesizedAttributes[Init.silver_compiler_extension_nanopass_hasIncludedGrammars__ON__silver_compiler_driver_util_InterfaceItem] == null) {
    synthesizedAttributes[Init.silver_compiler_extension_nanopass_hasIncludedGrammars__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasIncludedGrammars(Init.silver_compiler_extension_nanopass_hasIncludedGrammars__ON__silver_compiler_driver_util_InterfaceItem);
  }
  ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_nanopass_hasIncludedGrammars__ON__silver_compiler_driver_util_InterfaceItem]).setBase(new common.Lazy() {
  public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // For this production the base of hasIncludedGrammars is always true.
    return java.lang.Boolean.valueOf(true);
  }

  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/RootSpec.sv"), 
    Integer.valueOf(100), 
    Integer.valueOf(2), 
    Integer.valueOf(100), 
    Integer.valueOf(34), 
    Integer.valueOf(3830), 
    Integer.valueOf(3862));
  }
});
  }

  public static final common.RTTIManager.Prodleton<PincludedGrammarsInterfaceItem> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PincludedGrammarsInterfaceItem> {
  public Prodleton() {
  }

  /**
   * Validates before building anything: the expected type must unify with InterfaceItem, there
   * must be exactly one child AST, and the annotation list must be empty. Only then is the child
   * reified as a list of strings.
   */
  public PincludedGrammarsInterfaceItem reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    // first, handle that error cases can come from the construction of the type we're expecting
    final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
    if(!common.TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:includedGrammarsInterfaceItem AST."); 
    }
    // second, the rest of the errors we expect to catch get caught below.
    if(childASTs.length != 1) {
      throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:nanopass:includedGrammarsInterfaceItem" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = ((String[])new String[] {});
    if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:nanopass:includedGrammarsInterfaceItem" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_val = null;
    try {
      c_val = common.Reflection.<common.ConsCell>reify(
        rules, 
      new common.AppTypeRep(
        new common.BaseTypeRep("[]"), 
        new common.BaseTypeRep("String")), 
      childASTs[0]);
    } catch(common.exceptions.SilverException e) { 
      // Rethrows any child reify failure so that the error names this production and its child
      // "val".
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:includedGrammarsInterfaceItem", "val", 1, 0, e); 
    }
    return new PincludedGrammarsInterfaceItem(c_val);
  }
  /**
   * Uses only children[0]; the annos array is ignored and the node is built as non-unique.
   */
  public PincludedGrammarsInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c_val = children[counter];
    counter++;
    counter = 0;
    return new PincludedGrammarsInterfaceItem(c_val);
  }
  public String getName() {
    return "silver:compiler:extension:nanopass:includedGrammarsInterfaceItem";
  }
  public common.RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
    return NInterfaceItem.nonterminalton;
  }

  public String getTypeUnparse() {
    return "(silver:compiler:driver:util:InterfaceItem ::= [String])";
  }

  public int getChildCount() {
    return 1;
  }
  public int getAnnoCount() {
    return 0;
  }
  public String[] getOccursInh() {
    return occurs_inh;
  }
  public String[] getChildNames() {
    return childNames;
  }
  public String[] getChildTypes() {
    return childTypes;
  }

  public common.Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }

  }
  public common.RTTIManager.Prodleton<PincludedGrammarsInterfaceItem> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NInterfaceItem> factory = new Factory();

  // Factory to allow reflective invocation of this production.
  public static final class Factory extends common.NodeFactory<NInterfaceItem> {
    /**
     * Builds a non-unique node from children[0]; the origin context and the annotations are not
     * used.
     */
    public final NInterfaceItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PincludedGrammarsInterfaceItem(false, children[0]);
    }

    /**
     * Describes a function of one list-of-strings argument, with no named parameters, that returns
     * InterfaceItem.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(
        new common.AppTypeRep(
          new common.FunctionTypeRep(
            1,
            ((String[])new String[] {})), 
          new common.AppTypeRep(
            new common.BaseTypeRep("[]"), 
            new common.BaseTypeRep("String"))), 
        new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
    }

    public final String toString() {
      return "silver:compiler:extension:nanopass:includedGrammarsInterfaceItem";
    }
  }
}
