/*
 * Represents an interface item that carries a single child, a list of ParserSpec values. The child
 * is kept as a possibly deferred value and is forced and cached the first time it is read through
 * getChild_val or getChild. The static tables are shared by every instance and are indexed by
 * attribute numbers from the Init classes. initProductionAttributeDefinitions must run before
 * those tables are used; it installs an isEqual equation, adds the child list to the parserSpecs
 * collection and adds true to the hasParserSpecs collection. Prodleton rebuilds a node from an AST
 * after checking its shape, and Factory builds one straight from a child array.
 */
package silver.compiler.definition.concrete_syntax;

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
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.driver.util.NInterfaceItem;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PparserSpecsInterfaceItem extends NInterfaceItem {
  /**
   * Position of the one child; the switch methods below use the literal 0 for the same slot.
   */
  public static final int i_val = 0;
  public static final String[] childNames = {"val"};
  /**
   * Holds one entry per child, in the same order as childNames.
   */
  public static final String[] childTypes = {null};
  /**
   * This count sizes every per-local table declared below, so they all share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_parserSpecsInterfaceItem;
  public static final String[] occurs_local = new String[PparserSpecsInterfaceItem.num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute numbers; slots stay null until
   * initProductionAttributeDefinitions fills them, and the array is static, so all instances read
   * the same equations.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];
  /**
   * Has one slot for the single child; nothing in this class fills it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PparserSpecsInterfaceItem.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PparserSpecsInterfaceItem.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PparserSpecsInterfaceItem.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PparserSpecsInterfaceItem.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PparserSpecsInterfaceItem.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[PparserSpecsInterfaceItem.num_local_attrs];

  /**
   * Holds either the finished list or a deferred computation of it; getChild_val replaces it with
   * the forced value.
   */
  private Object child_val;

  /**
   * The origin argument is accepted but not stored by this constructor.
   */
  public PparserSpecsInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
    super(isUniqueInvocation);

    this.child_val = val;
  }
  
  /**
   * These overloads default isUniqueInvocation to false and origin to null.
   */
  public PparserSpecsInterfaceItem(final NOriginInfo origin, final Object val) { this(origin, false, val); }
  public PparserSpecsInterfaceItem(final boolean isUniqueInvocation, final Object val) { this(null, isUniqueInvocation, val); }
  public PparserSpecsInterfaceItem(final Object val) { this(null, val); }
  
  /**
   * Util.demand forces a deferred value, and writing the result back means later calls skip the
   * work; the cast throws ClassCastException if the child is not a ConsCell.
   */
  public final ConsCell getChild_val() {
    final ConsCell result = (ConsCell) Util.demand(child_val);
    child_val = result;
    return result;
  }

  /**
   * The production declares no annotations, so any non-null array must be empty; the copy shares
   * the same child object, which may still be unforced.
   */
  public final PparserSpecsInterfaceItem updateAnnos(final Object[] annos) {
    assert(!isUnique);

    if(annos == null)
      return this;

    assert(annos.length == 0);
    return new PparserSpecsInterfaceItem(child_val);
  }

  public String getNameOfChild(final int index) {
    switch(index) {
    case 0:
      return "val";
    default:
      return null;
    }
  }

  /**
   * No child is decorable, whatever the index.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0:
      return false;
    default:
      return false;
    }
  }

  /**
   * Unlike getChildLazy, this forces the child and caches the result.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return getChild_val();
    default:
      return null;
    }
  }

  /**
   * Returns the child as stored, without forcing it, so a deferred value stays deferred.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return child_val;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Returns null for any attribute number that initProductionAttributeDefinitions did not set.
   */
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Returns the node itself rather than building a new one.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  /**
   * Because this returns false, callers should never reach evalForward for this node.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * Fails loudly if a caller asks for a forward despite hasForward returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem";
  }

  /**
   * Builds a new type object on each call.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
  }

  /**
   * Fills the static attribute tables and must run once before any instance's attributes are
   * evaluated.
   */
  static void initProductionAttributeDefinitions() {
    // isEqual compares this node with the node supplied through the inherited compareTo attribute.
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
          public final Boolean eval() {
            // Reading compareTo is deferred until the pattern match below evaluates it.
            common.Thunk<DecoratedNode> matchExpr = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>(){
              public final DecoratedNode eval(){
                return (DecoratedNode)(context.inherited(silver.compiler.driver.util.Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem));
              }
            });
            return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
              public final Boolean eval() {
                // Yields false; it is used when the other node is not this production and has no
                // further forward to try.
                final common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                    return (Boolean)(new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            return (Boolean)Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:concrete_syntax:RootSpec.sv:37:2\n")));
                          }
                        });
                        return Boolean.valueOf(false);
                      }
                    }).eval());
                  }
                });

                // Loops over the other node and its forwards: when the current node is this
                // production, the two child lists are compared; otherwise it moves to the forward
                // and retries, and it returns false once a node without a forward is reached.
                return new common.PatternLazy<DecoratedNode,Boolean>() {
                  public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while(true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      if((scrutineeNode instanceof PparserSpecsInterfaceItem)) {
                        // Binds the other node's child list without forcing it, so nothing is
                        // evaluated unless the comparison needs it.
                        final common.Thunk<common.ConsCell> pvVal2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            return (common.ConsCell)(scrutinee.childAsIs(0));
                          }
                        });
                        return (Boolean)(new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                return (Boolean)(matchFail.eval());
                              }
                            });
                            return (Boolean)(new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                common.Thunk<common.ConsCell> val2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell)(pvVal2.eval());
                                  }
                                });
                                // Builds list equality from ParserSpec's compareTo and isEqual
                                // attribute numbers and applies it to this node's child and the
                                // other node's child; two items holding equal lists give true, and
                                // lists that differ in length or element give false.
                                return ((Boolean)((common.NodeFactory)Util.uncheckedCast(new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_a0(silver.compiler.definition.concrete_syntax.Init.silver_core_compareTo__ON__silver_compiler_definition_concrete_syntax_ParserSpec, silver.compiler.definition.concrete_syntax.Init.silver_core_isEqual__ON__silver_compiler_definition_concrete_syntax_ParserSpec)).getMember_eq())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0), val2}, null)).booleanValue();
                              }
                            }).eval());
                          }
                        }).eval());
                      }
                      if(!scrutineeIter.getNode().hasForward()) {
                        return (Boolean)(matchFail.eval());
                      }
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, (DecoratedNode)(matchExpr.eval()));
              }
            }).eval();
          }
        }).eval();
      }
      // Reports where this equation is defined in the grammar source.
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/RootSpec.sv"), Integer.valueOf(37), Integer.valueOf(2), Integer.valueOf(37), Integer.valueOf(20), Integer.valueOf(1191), Integer.valueOf(1209));
      }
    };

    // The collection is created only when its slot is still empty, so pieces already added are not
    // discarded.
    if(synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem] == null)
      synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem] = new CAparserSpecs(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childAsIs(0);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/RootSpec.sv"), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(38), Integer.valueOf(25), Integer.valueOf(1212), Integer.valueOf(1235));
      }
    });

    if(synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem] == null)
      synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasParserSpecs(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Boolean.valueOf(true);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/RootSpec.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(29), Integer.valueOf(1238), Integer.valueOf(1265));
      }
    });

  }


  /**
   * A single shared instance, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PparserSpecsInterfaceItem> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PparserSpecsInterfaceItem> {
    public Prodleton() {}

  

    @Override
    public PparserSpecsInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem AST.");
      }

      if(childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
      }

      // Because the expected list is empty, any annotation name makes the arrays differ and raises
      // an error.
      final String[] expectedAnnotationNames = {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
      }

      final Object val;
      Object val_tmp = null;
      // The child is reified as a list of ParserSpec; any failure is wrapped with the production
      // name, child name "val", child count 1 and index 0.
      try {
        val_tmp = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ParserSpec")), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem", "val", 1, 0, e);
      }
      val = val_tmp;

      return new PparserSpecsInterfaceItem(val);
    }

    @Override
    public PparserSpecsInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

      final Object val = children[counter];
      counter++;
      counter = 0;
      return new PparserSpecsInterfaceItem(val);
    }

    @Override
    public String getName() { return "silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem"; }

    @Override
    public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() { return NInterfaceItem.nonterminalton; }

    @Override
    public String getTypeUnparse() { return "(silver:compiler:driver:util:InterfaceItem ::= [silver:compiler:definition:concrete_syntax:ParserSpec])"; }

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
  public RTTIManager.Prodleton<PparserSpecsInterfaceItem> getProdleton() { return prodleton; }

  public static final NodeFactory<NInterfaceItem> factory = new Factory();
  public static final class Factory extends NodeFactory<NInterfaceItem> {
    public Factory() {}

    @Override
    public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PparserSpecsInterfaceItem(false, (Object)children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a function of arity 1, with an empty name array, that takes a list of ParserSpec
      // and returns InterfaceItem.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ParserSpec"))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
    }
    public final String toString() {
      return "silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem";
    }
  }
}
