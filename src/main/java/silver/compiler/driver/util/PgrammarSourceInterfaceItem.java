/*
 * Represents the InterfaceItem alternative that carries a single String child, val. Each instance
 * holds that child lazily: getChild_val forces it and keeps the forced value, while getChildLazy
 * hands back whatever is currently stored. The attribute equations live in static tables indexed
 * by numbers from Init and are shared by every instance. initProductionAttributeDefinitions fills
 * the isEqual slot and the base of the maybeGrammarSource collection, so it has to run before
 * decorated nodes read those slots. Prodleton rebuilds instances from an AST after checking type,
 * arity and annotations, and Factory builds them straight from a children array.
 */
package silver.compiler.driver.util;

public final class PgrammarSourceInterfaceItem extends NInterfaceItem {
  /**
   * Index of val in the per-child lookups; getChild, getChildLazy and getNameOfChild all answer
   * only for case 0, which matches this value.
   */
  public static final int i_val = 0;
  public static final String[] childNames = { "val", };
  public static final String[] childTypes = { null, };
  /**
   * Local attribute count from Init; it sizes every per-local array below, so all keys passed to
   * getLocal and related methods must fall in 0..num_local_attrs-1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_grammarSourceInterfaceItem;
  public static final String[] occurs_local = new String[PgrammarSourceInterfaceItem.num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized count and shared by all instances; a slot stays null
   * unless initProductionAttributeDefinitions fills it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInterfaceItem.num_syn_attrs];
  /**
   * One row for the single child; the row itself is left unallocated here, so
   * getChildInheritedAttributes(0) returns null until something assigns it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PgrammarSourceInterfaceItem.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PgrammarSourceInterfaceItem.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PgrammarSourceInterfaceItem.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PgrammarSourceInterfaceItem.num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInterfaceItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PgrammarSourceInterfaceItem.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[PgrammarSourceInterfaceItem.num_local_attrs];
  /**
   * Holds either an unevaluated thunk or, after getChild_val runs, the forced StringCatter; it is
   * not final because of that overwrite.
   */
  private Object val;
  /**
   * The origin argument is accepted but not stored; only isUniqueInvocation reaches the
   * superclass.
   */
  public PgrammarSourceInterfaceItem(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
    super(isUniqueInvocation);
    this.val = val;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PgrammarSourceInterfaceItem(final silver.core.NOriginInfo origin, final Object val) {
    this(origin, false, val);
  }
  /**
   * Defaults origin to null.
   */
  public PgrammarSourceInterfaceItem(final boolean isUniqueInvocation, final Object val) {
    this(null, isUniqueInvocation, val);
  }
  public PgrammarSourceInterfaceItem(final Object val) {
    this(null, val);
  }
  public final common.StringCatter getChild_val() {
    // Forcing happens at most once per instance, because the result replaces val. A child that is
    // not a StringCatter fails here with a ClassCastException.
    final common.StringCatter result = (common.StringCatter) common.Util.demand(val);
    val = result;
    return result;
  }
  /**
   * Asserts the node is not unique. A null array returns this node unchanged; otherwise only an
   * empty array is allowed, and the result is a fresh copy with the same val, non-unique because
   * the constructor chain passes false.
   */
  public final PgrammarSourceInterfaceItem updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) {
      return this;
    } else {
      assert annos.length == 0;
      return new PgrammarSourceInterfaceItem(val);
    }
  }
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "val";
    default:
      return null;
    }
  }
  /**
   * Both branches return false, so the String child is never decorated.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return false;
    default:
      return false;
    }
  }
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild_val();
    default:
      return null;
    }
  }
  /**
   * Unlike getChild, this returns val without forcing it, so callers may receive a thunk.
   */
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
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * The index is not range-checked; an index outside the nonterminal's synthesized count throws
   * ArrayIndexOutOfBoundsException.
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
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only by a caller that ignores hasForward returning false.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:grammarSourceInterfaceItem erroneously claimed to forward");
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
    return "silver:compiler:driver:util:grammarSourceInterfaceItem";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
  }
  /**
   * Writes into the shared static tables, so it affects every instance.
   */
  static void initProductionAttributeDefinitions() {
    // isEqual: matches compareTo (following forwards) against this production and compares the val children
    synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext c = context.originCtx;
        return new common.Thunk(new common.Thunk.Evaluable() {
          public final Object eval() {
            // Lazily fetches the inherited compareTo node, which is the other item being compared.
            final common.Thunk<common.DecoratedNode> pm = new common.Thunk(new common.Thunk.Evaluable() {
              public final Object eval() {
                return (common.DecoratedNode)((common.DecoratedNode)context).inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
              }
            });
            return new common.Thunk(new common.Thunk.Evaluable() {
              public final Object eval() {
                // Any mismatch yields false; the inner error thunk is built but the value returned
                // is false.
                final common.Thunk<Object> _matchFail = new common.Thunk(new common.Thunk.Evaluable() {
                  public final Object eval() {
                    return new common.Thunk(new common.Thunk.Evaluable() {
                      public final Object eval() {
                        new common.Thunk(new common.Thunk.Evaluable() {
                          public final Object eval() {
                            return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext((common.Node)context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:347:2\n")));
                          }
                        });
                        return false;
                      }
                    }).eval();
                  }
                });
                return new common.PatternLazy<common.DecoratedNode, Object>() {
                  public final Object eval(final common.DecoratedNode context, common.DecoratedNode _scrutineeIter) {
                    // The loop tests the current node and, when it is not this production but
                    // forwards, steps to its forward and tests again. For example, another
                    // production that forwards to grammarSourceInterfaceItem("a") matches on the
                    // second pass, while a non-forwarding node of another kind hits _matchFail.
                    while (true) {
                      final common.DecoratedNode _scrutinee = _scrutineeIter;
                      final common.Node _scrutineeNode = _scrutinee.getNode();
                      if (_scrutineeNode instanceof PgrammarSourceInterfaceItem) {
                        // Reads the other node's child 0 as is and does not decorate it.
                        final common.Thunk<common.StringCatter> _pv0_val = new common.Thunk(new common.Thunk.Evaluable() {
                          public final Object eval() {
                            return (common.StringCatter)_scrutinee.childAsIs(0);
                          }
                        });
                        return new common.Thunk(new common.Thunk.Evaluable() {
                          public final Object eval() {
                            new common.Thunk(new common.Thunk.Evaluable() {
                              public final Object eval() {
                                return _matchFail.eval();
                              }
                            });
                            return new common.Thunk(new common.Thunk.Evaluable() {
                              public final Object eval() {
                                final common.Thunk<common.StringCatter> eq_l = new common.Thunk(new common.Thunk.Evaluable() {
                                  public final Object eval() {
                                    return (common.StringCatter)_pv0_val.eval();
                                  }
                                });
                                // Compares this node's lazy val with the other's through the
                                // String Eq instance. For example, "a" against "a" gives true and
                                // "a" against "b" gives false.
                                final Object x_r = (Object)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[] {context.childAsIsLazy(0), eq_l}, null);
                                return (boolean)((Boolean)(x_r));
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      if (!_scrutineeIter.getNode().hasForward()) {
                        return _matchFail.eval();
                      }
                      _scrutineeIter = (common.DecoratedNode)_scrutineeIter.forward();
                    }
                  }
                }.eval(context, pm.eval());
              }
            }).eval();
          }
        }).eval();
      }
      // Gives the equation's position in RootSpec.sv for error reports.
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 347, 2, 347, 20, 14715, 14733);
      }
    };
    // The collection slot may already hold a CAmaybeGrammarSource, so one is created only when the
    // slot is empty; existing contributions are therefore not replaced before setBase installs
    // this production's base value.
    if(synthesizedAttributes[Init.silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItem] == null) {
      synthesizedAttributes[Init.silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItem] = new CAmaybeGrammarSource(Init.silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItem);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItem]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext c = context.originCtx;
        // The base is just(val) built on the unforced child, so a node built with "x" starts the
        // collection at just("x").
        return new silver.core.Pjust(false, context.childAsIsLazy(0));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 348, 2, 348, 38, 14736, 14772);
      }
    });
  }
  /**
   * Single shared instance, returned by getProdleton for reflection.
   */
  public static final common.RTTIManager.Prodleton<PgrammarSourceInterfaceItem> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PgrammarSourceInterfaceItem> {
    /**
     * Checks run in order: the result type must unify with InterfaceItem, there must be exactly
     * one child AST, and there must be no annotations. Only then is the child reified as a String.
     */
    public PgrammarSourceInterfaceItem reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:grammarSourceInterfaceItem AST.");
      }
      if(childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:driver:util:grammarSourceInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {
      };
      // The expected list is empty, so any annotation name at all causes the error.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:driver:util:grammarSourceInterfaceItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object val = null;
      try {
        val = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        // Wraps the child's failure with the production name, the child name "val", the child
        // count 1 and index 0.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarSourceInterfaceItem", "val", 1, 0, e);
      }
      return new PgrammarSourceInterfaceItem(val);
    }
    /**
     * Takes only children[0]; annos is not read.
     */
    public PgrammarSourceInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
      int _counter = 0;
      final Object val = children[_counter];
      ++_counter;
      _counter = 0;
      return new PgrammarSourceInterfaceItem(val);
    }
    public String getName() {
      return "silver:compiler:driver:util:grammarSourceInterfaceItem";
    }
    public common.RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
      return NInterfaceItem.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:driver:util:InterfaceItem ::= String)";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PgrammarSourceInterfaceItem.occurs_inh;
    }
    public String[] getChildNames() {
      return PgrammarSourceInterfaceItem.childNames;
    }
    public String[] getChildTypes() {
      return PgrammarSourceInterfaceItem.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PgrammarSourceInterfaceItem.childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<PgrammarSourceInterfaceItem> getProdleton() {
    return prodleton;
  }
  public static final common.NodeFactory<NInterfaceItem> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NInterfaceItem> {
    /**
     * originCtx and annotations are ignored; the result is always non-unique and built from
     * children[0].
     */
    public final NInterfaceItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PgrammarSourceInterfaceItem(false, children[0]);
    }
    public final common.AppTypeRep getType() {
      // Describes the constructor's type as a one-argument function from String to InterfaceItem.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {
  }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
    }
    public final String toString() {
      return "silver:compiler:driver:util:grammarSourceInterfaceItem";
    }
  }
}
