/*
 * A two-child rewrite strategy node whose behavior comes entirely from forwarding: evalForward
 * builds sequence(sequence(s1, all(downUp(s1, s2))), s2), so the strategy recurses through itself
 * inside all. The two children are stored as possibly-unevaluated objects, and the getters force
 * and cache them on first use. Attribute definitions live in static tables indexed by attribute
 * keys, and initProductionAttributeDefinitions must run before the pp entry is looked up.
 * Prodleton rebuilds the node from an AST during reification, and Factory builds it from a
 * children array.
 */
package silver.rewrite;

import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PdownUp extends silver.rewrite.NStrategy {
  /**
   * Child indices shared by every switch below; s1 is 0 and s2 is 1, matching the order of
   * childNames and childTypes.
   */
  public static final int i_s1 = 0;
  public static final int i_s2 = 1;
  public static final String[] childNames = {"s1","s2",};
  public static final String[] childTypes = {"silver:rewrite:Strategy","silver:rewrite:Strategy",};
  /**
   * The local-attribute count comes from Init and sizes every local table below, so all of them
   * share the same key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_downUp;
  public static final  String[] occurs_local = new String[num_local_attrs];
public static final  common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * Holds one inherited-attribute table per child. The static block gives each of the two children
 * num_inh_attrs slots, so a child key outside 0..1 throws ArrayIndexOutOfBoundsException.
 */
public static final  common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
static{
childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];
}public static final  boolean[] localDecorable = new boolean[num_local_attrs];
public static final  common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final  common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final  common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

public static final  common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

public static final  boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1,-1,};

public static final  int[] localInhContextTypeVars  = new int[num_local_attrs];

  /**
   * May hold an unevaluated value or an already forced NStrategy; getChild_s1 replaces the first
   * with the second.
   */
  private Object child_s1;
  private Object child_s2;

  public PdownUp(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_s1, Object c_s2) {
    super(origin, isUniqueInvocation);
    this.child_s1 = c_s1;
    this.child_s2 = c_s2;
  }
public PdownUp(final NOriginInfo origin, Object c_s1, Object c_s2) {
    this(origin, false, c_s1, c_s2);
}
public PdownUp(final boolean isUniqueInvocation, Object c_s1, Object c_s2) {
    this(null, isUniqueInvocation, c_s1, c_s2);
}
public PdownUp(Object c_s1, Object c_s2) {
    this(null, c_s1, c_s2);
}

  /**
   * Forces the stored child with Util.demand and writes the result back, so the child is evaluated
   * once and later getChildLazy calls return the forced NStrategy.
   */
  public final silver.rewrite.NStrategy getChild_s1() {
    silver.rewrite.NStrategy result = (silver.rewrite.NStrategy)common.Util.demand(child_s1);
    child_s1 = result;
    return result;
  }
  public final silver.rewrite.NStrategy getChild_s2() {
    silver.rewrite.NStrategy result = (silver.rewrite.NStrategy)common.Util.demand(child_s2);
    child_s2 = result;
    return result;
  }

  @Override
  public final PdownUp updateAnnos(final Object[] annos) {
    // Must not be called on a unique node. A null array returns this node unchanged; otherwise the
    // array must be empty, because this production has no annotations, and the copy is built
    // through the non-unique constructor.
    assert(!isUnique);

    if(annos == null) {
      return this;
    }

    assert(annos.length == 0);

    return new PdownUp(this.origin, this.child_s1, this.child_s2);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case i_s1 : return "s1";
      case i_s2 : return "s2";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i_s1 : return true;
      case i_s2 : return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_s1 : return getChild_s1();
      case i_s2 : return getChild_s2();
      default: return null;
    }
  }

  /**
   * Unlike getChild, this returns the stored object without forcing it, so it may still be
   * unevaluated.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_s1 : return child_s1;
      case i_s2 : return child_s2;
      default: return null;
    }
  }

  /**
   * The decoration sites follow the forward's shape, traced from evalForward.
   * forward.childDecorated(0) is the inner sequence, and its child 0 is the wrapper around s1. For
   * s2 the path is inner sequence, then child 1 (all), then child 0 (the recursive downUp), then
   * child 1 (the wrapper around s2). If the forward tree changes, these paths must change with it.
   */
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      case i_s1 :
        return new common.Lazy() {
          @Override public Object eval(final common.DecoratedNode context) {
            return ((common.DecoratedNode)((common.DecoratedNode)context . forward () . childDecorated(0)).childDecorated(0));
          }
        };
      case i_s2 :
        return new common.Lazy() {
          @Override public Object eval(final common.DecoratedNode context) {
            return ((common.DecoratedNode)((common.DecoratedNode)((common.DecoratedNode)((common.DecoratedNode)context . forward () . childDecorated(0)).childDecorated(1)).childDecorated(0)).childDecorated(1));
          }
        };
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    // Only the pp slot is filled, in initProductionAttributeDefinitions; any other key returns
    // whatever the table holds, null by default.
    return synthesizedAttributes[index];}

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(common.DecoratedNode context){
    // Rebuilds the node from the undecorated forms of both children and keeps the origin. The
    // unique flag is not carried over, because the three-argument constructor passes false.
    return new PdownUp(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  @Override
  public boolean hasForward() {
    return true;
  }

  // Forwards to sequence(sequence(s1, all(downUp(s1, s2))), s2).
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Every constructed node gets a fresh construction origin from this node's context. The outer
    // sequence and the inner downUp receive undecorated copies of s2 and s1 through
    // transformUndecorate. The inner sequence receives a DecorationSiteWrapper around the already
    // decorated s1, and the inner downUp one around the decorated s2; these are the positions
    // getChildDecSite points to. duplicateForForwarding then ties the tree to this node.
    return (common.Node) (new silver.rewrite.Psequence(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.rewrite.Psequence(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
        return new silver.rewrite.NStrategy.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context . childDecorated( 0 ));
      }}), new silver.rewrite.Pall(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.rewrite.PdownUp(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, common.Thunk.transformUndecorate(context . childDecoratedLazy( 0 ), new common.OriginContext(context.getNode(), null)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
        return new silver.rewrite.NStrategy.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context . childDecorated( 1 ));
      }})))), common.Thunk.transformUndecorate(context . childDecoratedLazy( 1 ), new common.OriginContext(context.getNode(), null))))
    .duplicateForForwarding(
      context.getNode(),
      "Strategy.sv:214:14"
    ); }

  @Override
  public common.Lazy[] getForwardInheritedAttributes(){
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int key){
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public final String getName() { return "silver:rewrite:downUp"; }

  @Override
  public silver.rewrite.NStrategy duplicate(final common.Node redex, final common.ConsCell notes) {
    NOriginInfo oi;

    if(redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }

    return new PdownUp(oi, this.isUnique, (silver.rewrite.NStrategy)getChild_s1().duplicate(null, notes), (silver.rewrite.NStrategy)getChild_s2().duplicate(null, notes));
  }

  @Override
  public silver.rewrite.NStrategy updateOriginInfo(NOriginInfo oi) {
    // Swaps only the origin; the children are passed as stored, so unforced children stay
    // unforced.
    return new PdownUp(oi, this.isUnique, this.child_s1, this.child_s2);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:rewrite:Strategy");}

  protected static NLocation synthAttr_silver_langutil_pp__ON__silver_rewrite_Strategy_getSourceLocation() {
    return new Ploc(
      new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(213), Integer.valueOf(2), Integer.valueOf(213), Integer.valueOf(36), Integer.valueOf(5124), Integer.valueOf(5158)
    );
  }

  /**
   * Builds "downUp(" + pp(s1) + ", " + pp(s2) + ")" as nested Pcat documents. Each child is
   * printed inside a Thunk through the pp member of the Show instance for decorated Strategy, so a
   * child is printed only when that part of the document is forced.
   */
  protected static Object synthAttr_silver_langutil_pp__ON__silver_rewrite_Strategy_eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("downUp(")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
        return ((common.NodeFactory)common.Util.uncheckedCast(new silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp()))
        .invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(0)}, null);
      }})), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(", ")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
        return ((common.NodeFactory)common.Util.uncheckedCast(new silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp()))
        .invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(1)}, null);
      }})), new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))));
  }

  /**
   * Registers the pp definition and its source location. This must run before getSynthesized is
   * called with the pp key, or the lookup returns null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        return synthAttr_silver_langutil_pp__ON__silver_rewrite_Strategy_eval(context);
      }
      @Override
      public final NLocation getSourceLocation() {
        return synthAttr_silver_langutil_pp__ON__silver_rewrite_Strategy_getSourceLocation();
      }
    };

  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.rewrite.PdownUp> {
    @Override
    public PdownUp reify(silver.core.NAST origAST, common.ConsCell rules,
        common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames,
        silver.core.NAST[] annotationASTs) {
      // The checks run in order: the requested type must unify with Strategy, there must be
      // exactly two child ASTs, and the annotation list must be empty. Each failure raises a
      // SilverError that names this production.
      assert(annotationNames.length == annotationASTs.length);

      final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");

      if(!common.TypeRep. unify (
       resultType, givenType
      )) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString()
        + ", but found " + givenType.toString() + " production silver:rewrite:downUp AST.");
      }

      if(childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:rewrite:downUp expected 2 child(ren), but got "
        + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[]{
        };

      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:rewrite:downUp expected " +
        common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
        common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_s1, c_s2;

      try {
        // A failure to reify a child is rethrown with the production name, the child name, the
        // child count 2 and the child index, so the error points to the child that failed.
        c_s1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:downUp", "s1", 2, 0, e);
      }
      try {
        c_s2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:downUp", "s2", 2, 1, e);
      }

      // The origin is marked as set from reification and keeps the source AST and rules.
      final silver.rewrite.PdownUp result = new silver.rewrite.PdownUp(
        new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
        c_s1, c_s2);

      return result;
    }

    /**
     * Reads the children in order, s1 then s2, and ignores annos. The node gets a null origin and
     * is not unique.
     */
    public PdownUp constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      final Object c_s1 = children[counter++];
      final Object c_s2 = children[counter++];

      counter = 0; // for use by other ones, such as annos

      return new PdownUp(c_s1, c_s2);
    }

    @Override public java.lang.String getName() { return "silver:rewrite:downUp"; }

    @Override public common.RTTIManager.Nonterminalton<silver.rewrite.NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }

    @Override public java.lang.String getTypeUnparse() {
      return "(silver:rewrite:Strategy ::= silver:rewrite:Strategy silver:rewrite:Strategy)";
    }

    @Override public int getChildCount() { return 2; }

    @Override public int getAnnoCount() { return 0; }

    public java.lang.String[] getOccursInh() { return occurs_inh; }
    @Override public java.lang.String[] getChildNames() { return childNames; }
    @Override public java.lang.String[] getChildTypes() { return childTypes; }
    @Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public final static common.RTTIManager.Prodleton<PdownUp> prodleton = new Prodleton();
  @Override
  public common.RTTIManager.Prodleton<PdownUp> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.rewrite.NStrategy> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.rewrite.NStrategy> {
    @Override
    public final silver.rewrite.NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Gives the node a fresh construction origin from the caller's context and marks it
      // non-unique; children[0] becomes s1 and children[1] becomes s2.
      return new PdownUp(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    /**
     * The type is built as nested applications of a two-argument function type, with an empty name
     * array, to three Strategy types.
     */
    @Override
    public final common.AppTypeRep getType() {return 
      new common.AppTypeRep(
        new common.AppTypeRep(
          new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:rewrite:Strategy")),
          new common.BaseTypeRep("silver:rewrite:Strategy")
        ),
        new common.BaseTypeRep("silver:rewrite:Strategy")
      );}
    @Override
    public final java.lang.String toString() { return "silver:rewrite:downUp"; }
  }
}
