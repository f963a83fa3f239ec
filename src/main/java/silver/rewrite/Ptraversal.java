/*
 * Implements the traversal strategy node for a named production. It holds a production name, a
 * list of child strategies and a list of name/strategy pairs for annotations, each kept unforced
 * until a getter demands it. The static attribute tables stay empty until
 * initProductionAttributeDefinitions fills them. Once filled, the `pp` attribute renders the node
 * as a document, and `result` decorates a copy of the inherited `term` with the three children and
 * reads its `traversalResult`. Prodleton rebuilds the node from an AST with type, arity and
 * annotation checks, and Factory builds it from positional argument arrays.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

/**
 * Decoration reads every attribute definition from the shared static tables below, so all
 * instances use the same definitions and differ only in their children and origin.
 */
public final class Ptraversal extends NStrategy {
    /**
     * The three indices fix the child order used by the name, child and lazy-child lookups, and by
     * childAsIs(0..2) in the attribute definitions.
     */
    public static final int i_prodName = 0;
    public static final int i_childStrategies = 1;
    public static final int i_annotationStrategies = 2;

    /**
     * Listed in the same order as the i_ indices, so childNames[i_childStrategies] is
     * "childStrategies".
     */
    public static final String[] childNames = { "prodName", "childStrategies", "annotationStrategies" };
    /**
     * Every entry is null, one per child.
     */
    public static final String[] childTypes = { null, null, null };
    /**
     * The local attribute count comes from Init and sizes every per-local table below, so an Init
     * index passed to those tables must stay below it.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_traversal;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Indexed by synthesized attribute keys from Init, and sized by num_syn_attrs; slots stay null
     * until initProductionAttributeDefinitions assigns them.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    /**
     * Three rows, one per child, but no row is ever assigned here, so no child receives inherited
     * attributes from this production.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    /**
     * Indexed first by local attribute, then by the inherited attribute supplied to that local, as
     * in the three term definitions below.
     */
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
    /**
     * -1 for each of the three children.
     */
    public static final int[] childInhContextTypeVars = { -1, -1, -1 }; 
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either an unforced value or, after its getter runs, the forced result
   * that replaces it.
   */
  private Object child_prodName;
  private Object child_childStrategies;
  private Object child_annotationStrategies;

  /**
   * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
   * to false.
   */
  public Ptraversal(final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_prodName, final Object c_childStrategies, final Object c_annotationStrategies) {
    super(origin, isUniqueInvocation);

    this.child_prodName = c_prodName;
    this.child_childStrategies = c_childStrategies;
    this.child_annotationStrategies = c_annotationStrategies;
  }
  public Ptraversal(final NOriginInfo origin, final Object c_prodName, final Object c_childStrategies, final Object c_annotationStrategies) {
    this(origin, false, c_prodName, c_childStrategies, c_annotationStrategies);
  }
  public Ptraversal(final boolean isUniqueInvocation, final Object c_prodName, final Object c_childStrategies, final Object c_annotationStrategies) {
    this(null, isUniqueInvocation, c_prodName, c_childStrategies, c_annotationStrategies);
  }
  public Ptraversal(final Object c_prodName, final Object c_childStrategies, final Object c_annotationStrategies) {
    this(null, c_prodName, c_childStrategies, c_annotationStrategies);
  }

  /**
   * demand forces the stored value and the result is written back, so later calls skip evaluation;
   * a value that is not a StringCatter fails on the cast.
   */
  public final StringCatter getChild_prodName() {
    final StringCatter result = (StringCatter) (common.Util.demand(child_prodName));
    child_prodName = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as getChild_prodName, producing the list of child strategies.
   */
  public final ConsCell getChild_childStrategies() {
    final ConsCell result = (ConsCell) (common.Util.demand(child_childStrategies));
    child_childStrategies = result;
    return result;
  }

  /**
   * Same force-and-cache pattern, producing the list of name/strategy pairs.
   */
  public final ConsCell getChild_annotationStrategies() {
    final ConsCell result = (ConsCell) (common.Util.demand(child_annotationStrategies));
    child_annotationStrategies = result;
    return result;
  }

  /**
   * A null array returns this node unchanged. Otherwise a new node is built that shares the origin
   * and the still-lazy children, and goes through the four-argument constructor, so it is never
   * unique.
   */
  public final Ptraversal updateAnnos(final Object annos[]) {
    assert(!isUnique);
    if (annos == null)
      return this;
    // This production has no annotations, so any array passed here must be empty.
    assert(annos.length == 0);

    return new Ptraversal(origin, child_prodName, child_childStrategies, child_annotationStrategies);
  }

  public String getNameOfChild(final int index) {
    switch(index) {
    case i_prodName: return "prodName";
    case i_childStrategies: return "childStrategies";
    case i_annotationStrategies: return "annotationStrategies";
    default: return null;
    }
  }

  /**
   * Every case, the default included, answers false, so no child is decorated as part of this
   * node.
   */
  @Override
public boolean isChildDecorable(final int index) {
    switch(index) {
    case i_prodName: return false;
    case i_childStrategies: return false;
    case i_annotationStrategies: return false;
    default: return false;
    }
  }

  /**
   * Forces the child through its getter, unlike getChildLazy, which returns whatever is stored,
   * possibly still unevaluated; an index outside 0..2 gives null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_prodName: return getChild_prodName();
    case i_childStrategies: return getChild_childStrategies();
    case i_annotationStrategies: return getChild_annotationStrategies();
    default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
    case i_prodName: return child_prodName;
    case i_childStrategies: return child_childStrategies;
    case i_annotationStrategies: return child_annotationStrategies;
    default: return null;
    }
  }
  /**
   * With only a default case, every index yields null: no child has a decoration site.
   */
  @Override
public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * The key is an Init synthesized-attribute index; slots not assigned by
   * initProductionAttributeDefinitions return null.
   */
  public Lazy getSynthesized(final int key) {
    return synthesizedAttributes[key];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  
  /**
   * The node carries no decoration state of its own, so its undecorated form is the node itself.
   */
  @Override
public Node evalUndecorate(final DecoratedNode context) {
    return this; }

  
  /**
   * Because hasForward answers false, evalForward should never be reached; if it is, it throws.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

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
public String getName() { return "silver:rewrite:traversal"; }
  /**
   * With a redex, the origin records both this node and the redex along with the notes; without
   * one, only this node and the notes. The children are passed on unforced and the unique flag is
   * kept.
   */
  @Override
public NStrategy duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes,
          Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this,
          Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Ptraversal(oi,
      isUnique,
       child_prodName,
       child_childStrategies,
       child_annotationStrategies);
  }
  /**
   * Builds a copy that differs only in origin info, sharing the children as stored.
   */
  @Override
public NStrategy updateOriginInfo(final NOriginInfo oi) {
    return new Ptraversal(oi,
      isUnique,
       child_prodName,
       child_childStrategies,
       child_annotationStrategies);
  }

  @Override
public final TypeRep getType() { return new BaseTypeRep("silver:rewrite:Strategy"); }

  /**
   * Fills the static tables with the pp, local term, its three inherited equations and result.
   * Until this runs, the corresponding slots are null.
   */
  static void initProductionAttributeDefinitions() {
    // pp concatenates the text "traverse ", pp of the production name, "(", the child and
    // annotation docs joined by ", ", and ")". For the name foo, child strategies printing as A
    // and B, and the pair ("loc", C), the output is traverse foo(A, B, loc=C).
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("traverse ")), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new Ptext(false, context.childAsIsLazy(0)) }, null);}
        })), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(")), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // List append puts every child-strategy doc before every annotation doc in the
                    // joined sequence.
                    return ((NodeFactory)common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // Each child strategy is decorated with this node as parent and no
                        // inherited attributes, and its own pp is read.
                        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NDocument>() {
                          @Override
                          public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                            return (NDocument)((Decorable)common.Util.demandIndex(args, 0)).decorate(context,(common.Lazy[]) null,(common.Lazy) null).synthesized(Init.silver_langutil_pp__ON__silver_rewrite_Strategy);}
                          public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:langutil:pp:Document")); }
                          @Override
                          public final String toString() { return "lambda at silver:rewrite:Strategy.sv:89:4"; }
                        }, context.childAsIsLazy(1) }, null);}
                    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NDocument>() {
                          @Override
                          public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                            // Each pair becomes fst, then "=", then the pp of snd decorated under
                            // this node, with no separator between the pieces.
                            return new Pcat(false, new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[] { new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return common.Util.<Object>uncheckedCast(((Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());}
                                })) }, null);}
                            }), new Pcat(false, new Ptext(false, new StringCatter("=")), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return ((Decorable)common.Util.<Object>uncheckedCast(((Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd())).decorate(context,(common.Lazy[]) null,(common.Lazy) null).synthesized(Init.silver_langutil_pp__ON__silver_rewrite_Strategy);}
                                }) }, null);}
                            })));}
                          public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:rewrite:Strategy"))), new BaseTypeRep("silver:langutil:pp:Document")); }
                          @Override
                          public final String toString() { return "lambda at silver:rewrite:Strategy.sv:89:4"; }
                        }, context.childAsIsLazy(2) }, null);}
                    }) }, null);}
                }));}
            }) }, null);}
        })), new Ptext(false, new StringCatter(")"))));
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(88), Integer.valueOf(2), Integer.valueOf(92), Integer.valueOf(100), Integer.valueOf(2060), Integer.valueOf(2269)); }
    };

    // The local term is a copy of this strategy's inherited term attribute, so reading it requires
    // that term be supplied by the parent.
    localAttributes[Init.silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;return new OriginContext(context.getNode(), null).<NAST>attrAccessCopy((NAST)context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(93), Integer.valueOf(2), Integer.valueOf(93), Integer.valueOf(29), Integer.valueOf(2272), Integer.valueOf(2299)); }
    };

    // The local term receives the production name as its productionName inherited attribute.
    localInheritedAttributes[Init.silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal][Init.silver_rewrite_productionName__ON__silver_core_AST] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;return context.childAsIs(0);
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(94), Integer.valueOf(2), Integer.valueOf(94), Integer.valueOf(33), Integer.valueOf(2302), Integer.valueOf(2333)); }
    };

    // The list of child strategies becomes the term's childStrategies inherited attribute.
    localInheritedAttributes[Init.silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal][Init.silver_rewrite_childStrategies__ON__silver_core_AST] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;return context.childAsIs(1);
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(41), Integer.valueOf(2336), Integer.valueOf(2375)); }
    };

    // The annotation pairs become the term's annotationStrategies inherited attribute.
    localInheritedAttributes[Init.silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal][Init.silver_rewrite_annotationStrategies__ON__silver_core_AST] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;return context.childAsIs(2);
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(96), Integer.valueOf(2), Integer.valueOf(96), Integer.valueOf(51), Integer.valueOf(2378), Integer.valueOf(2427)); }
    };

    // result is whatever traversalResult the decorated local term produces, using the three
    // inherited equations above.
    synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;return context.<NAST>localDecorated(Init.silver_rewrite_Strategy_sv_93_8_term__ON__silver_rewrite_traversal).<NAST>synthesized(Init.silver_rewrite_traversalResult__ON__silver_core_AST);
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(97), Integer.valueOf(2), Integer.valueOf(97), Integer.valueOf(36), Integer.valueOf(2430), Integer.valueOf(2464)); }
    };

  }
  /**
   * Single shared instance used for reflection and reification of this production.
   */
  public static final RTTIManager.Prodleton<Ptraversal> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Ptraversal> {
    /**
     * Rebuilds a node from child ASTs. It throws SilverError on a type mismatch, on a child count
     * other than three, or on any annotation name.
     */
    @Override
    public Ptraversal reify(NAST origAST, ConsCell rules, TypeRep resultType,
      NAST[] childASTs, String[] name, NAST[] values) {
      // Sanity check arguments before going any further
      assert(name.length == values.length);

      TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");

      // resultType must unify with Strategy. For example, a request for a String result fails here
      // before any child is examined.
      if (!(TypeRep.unify(resultType, givenType))) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() +
          ", but found " + givenType.toString() + " production silver:rewrite:traversal AST.");
      }
      int counter;
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError(
          "Production silver:rewrite:traversal expected 3 child(ren), but got "
          + childASTs.length + ".");
      }
      // Verify annotations.
      String[] expectedAnnotationNames = new String[] {};
      // No annotations are expected, so any non-empty name array fails this comparison and throws.
      if (!(Arrays.equals(name, expectedAnnotationNames))) {
        throw new common.exceptions.SilverError("Production silver:rewrite:traversal expected " +
          common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + 
          common.Util.namesToString(name, "none") + ".");
      }
  
      counter = 0;
      Object c_prodName;
      Object c_childStrategies;
      Object c_annotationStrategies;
      try {
        // Each child is reified against its declared type: String, a list of Strategy, then a list
        // of Pair<String, Strategy>. A failure is rethrown with the child's name and its index
        // among the three.
        c_prodName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[counter]);
        c_childStrategies = null;
        c_annotationStrategies = null;
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:traversal", "prodName", 3, 0, s);
      }
      counter++;
      try {
        c_childStrategies = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:rewrite:Strategy")), childASTs[counter]);
        c_annotationStrategies = null;
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:traversal", "childStrategies", 3, 1, s);
      }
      counter++;
      try {
        c_annotationStrategies = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:rewrite:Strategy"))), childASTs[counter]);
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:traversal", "annotationStrategies", 3, 2, s);
      }
      counter++;
      counter = 0;
  
      // The origin records origAST and rules, marked as coming from reification.
      Ptraversal res = new Ptraversal(
          new PoriginOriginInfo(origAST,
            Boolean.valueOf(true), rules,
            OriginsUtil.SET_FROM_REIFICATION_OIT),  c_prodName, c_childStrategies, c_annotationStrategies );
      return res;
    }

    @Override
    public Ptraversal constructDirect(Object[] args, Object [] namednames) {
      int counter;
      counter = 0;
      Object c_prodName = args[counter];
      counter++;
      Object c_childStrategies = args[counter];
      counter++;
      Object c_annotationStrategies = args[counter];
      counter++;
      counter = 0;
      return new Ptraversal(c_prodName, c_childStrategies, c_annotationStrategies );
    }

    @Override
    public String getName() { return "silver:rewrite:traversal"; }
    @Override
    public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }
    @Override
    public String getTypeUnparse() { return "(silver:rewrite:Strategy ::= String [silver:rewrite:Strategy] [silver:core:Pair<String silver:rewrite:Strategy>])"; }

    /**
     * Fixed at three children and zero annotations, matching the checks in reify.
     */
    @Override
    public int getChildCount() {
      return 3;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * Returns the shared prodleton, so every instance reports the same one.
   */
  public RTTIManager.Prodleton<Ptraversal> getProdleton() { return prodleton; }

  /**
   * Shared factory that lets callers build this production from a generic array of children.
   */
  public static final NodeFactory<NStrategy> factory = new Factory();

  public static final class Factory extends NodeFactory<NStrategy> {
    /**
     * The origin is made from originCtx, and the unique flag is false. Children 0..2 map to name,
     * child strategies and annotation pairs, and annotations are ignored.
     */
    public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Ptraversal(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a function of three arguments, String, [Strategy] and [Pair<String, Strategy>],
      // that returns a Strategy.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:rewrite:Strategy"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:rewrite:Strategy")))), new BaseTypeRep("silver:rewrite:Strategy"));
    }
    @Override
    public final String toString() {
      return "silver:rewrite:traversal";
    }
  }
}
