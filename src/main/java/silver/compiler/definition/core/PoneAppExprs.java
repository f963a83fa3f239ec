/*
 * Implements the oneAppExprs production as a tree node: an AppExprs list that holds exactly one
 * AppExpr child, e. Most synthesized attributes (unparse, isPartial, missingTypereps,
 * appExprIndicies) return the child's value of the same attribute, and appExprSize is the constant
 * 1. Going down, the child gets index 0 and the first element of the inherited appExprTypereps
 * list. The static tables are filled by initProductionAttributeDefinitions and are shared by every
 * instance; until it runs, their entries are null. The child is stored as given and demanded
 * lazily. The nested Prodleton and Factory build instances from an AST or from a plain children
 * array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PerrorType;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Phead;
import silver.core.Pnull;

public final class PoneAppExprs extends NAppExprs  {









  /**
   * Position of the single child; childNames and childTypes are parallel arrays read at this
   * index.
   */
  public static final int i_e = 0;
  public static final String[] childNames = { "e" };
  public static final String[] childTypes = { "silver:compiler:definition:core:AppExpr" };
  /**
   * All local-attribute tables below are sized by this count, and the local accessors index them
   * with the same key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_oneAppExprs;
  public static final String[] occurs_local = new String[num_local_attrs];


  /**
   * Indexed by AppExprs synthesized-attribute ids. Slots without an equation here stay null, and
   * getSynthesized returns that null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAppExprs.num_syn_attrs];

  /**
   * One row per child; the row for child 0 is created in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Sized for AppExprs inherited attributes, although hasForward returns false for this
   * production.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAppExprs.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[]{ -1 }; // -1 indicates no context variable
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The row holds equations for the child, so it is sized by AppExpr's inherited-attribute
    // count, not AppExprs'.
    childInheritedAttributes[0] = new Lazy[NAppExpr.num_inh_attrs];
  }

  /**
   * Fills the shared synthesized and child-inherited tables once. Each equation reads from the
   * DecoratedNode it is given, so one table serves every instance.
   */
  static void initProductionAttributeDefinitions() {
    
    
    // A one-element list unparses exactly as its element does, with no separators added.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1139), Integer.valueOf(2), Integer.valueOf(1139), Integer.valueOf(26), Integer.valueOf(34969), Integer.valueOf(34993));
      }
    };
    // Partiality of the list is taken directly from its single element.
    synthesizedAttributes[Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AppExpr);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1141), Integer.valueOf(2), Integer.valueOf(1141), Integer.valueOf(30), Integer.valueOf(34997), Integer.valueOf(35025));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_core_missingTypereps__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_missingTypereps__ON__silver_compiler_definition_core_AppExpr);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1142), Integer.valueOf(2), Integer.valueOf(1142), Integer.valueOf(42), Integer.valueOf(35028), Integer.valueOf(35068));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_core_appExprIndicies__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_appExprIndicies__ON__silver_compiler_definition_core_AppExpr);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1144), Integer.valueOf(2), Integer.valueOf(1144), Integer.valueOf(42), Integer.valueOf(35072), Integer.valueOf(35112));
      }
    };
    // Constant 1 because this production always holds exactly one element, whatever the child
    // computes.
    synthesizedAttributes[Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        
        OriginContext originCtx = context.originCtx;
        return Integer.valueOf(1);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1146), Integer.valueOf(2), Integer.valueOf(1146), Integer.valueOf(22), Integer.valueOf(35118), Integer.valueOf(35138));
      }
    };







    // The only element sits at position 0 of the application's argument list.
    childInheritedAttributes[0][Init.silver_compiler_definition_core_appExprIndex__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        
        OriginContext originCtx = context.originCtx;
        return Integer.valueOf(0);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1148), Integer.valueOf(2), Integer.valueOf(1148), Integer.valueOf(21), Integer.valueOf(35142), Integer.valueOf(35161));
      }
    };
    // Gives the child the expected type for its position in the list.
    childInheritedAttributes[0][Init.silver_compiler_definition_core_appExprTyperep__ON__silver_compiler_definition_core_AppExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        
        OriginContext originCtx = context.originCtx;
        // If the inherited list is empty, the child gets an errorType. Otherwise it gets the
        // list's head, so a list [T1, T2] gives T1. Any remaining types are not passed on from
        // here.
        return (Pnull.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_appExprTypereps__ON__silver_compiler_definition_core_AppExprs)) ? (new PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)) : ((NType) Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_appExprTypereps__ON__silver_compiler_definition_core_AppExprs)))));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1149), Integer.valueOf(2), Integer.valueOf(1152), Integer.valueOf(35), Integer.valueOf(35164), Integer.valueOf(35272));
      }
    };
  }

  /**
   * Main constructor. c_e is stored without being demanded, so it may be an unevaluated value that
   * is forced only in getChild_e.
   */
  public PoneAppExprs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object  c_e) {
    super(origin, isUniqueInvocation);
    this.child_e = c_e;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PoneAppExprs(final NOriginInfo origin,  final Object  c_e) {
    this(origin, false, c_e);
  }

  /**
   * Defaults the origin to null.
   */
  public PoneAppExprs(final boolean isUniqueInvocation, final Object  c_e) {
    this(null, isUniqueInvocation, c_e);
  }

  /**
   * Defaults both the origin (null) and isUniqueInvocation (false).
   */
  public PoneAppExprs(final Object  c_e) {
    this(null, c_e);
  }

















  /**
   * Holds either the demanded child or a value not yet demanded; getChild_e replaces it with the
   * demanded node.
   */
  private  Object  child_e;
  /**
   * Forces the stored child and writes the result back. Later calls, and getChildLazy, then see
   * the evaluated node instead of forcing it again.
   */
  public final silver.compiler.definition.core.NAppExpr getChild_e() {
    silver.compiler.definition.core.NAppExpr undecorated = (silver.compiler.definition.core.NAppExpr) Util.demand(child_e);
    child_e = undecorated;
    return undecorated;
  }








  /**
   * This production has no annotations, so only a null or empty array is accepted. The copy keeps
   * the origin and child but goes through the two-argument constructor, which leaves
   * isUniqueInvocation false.
   */
  @Override
  public final PoneAppExprs updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) { return this; }
    assert(annos.length == 0);
    return new PoneAppExprs(this.origin, this.child_e);
  }
  /**
   * Always 1, matching the single child e.
   */
  @Override public final int getNumberOfChildren() { return 1; }
  /**
   * Index 0 forces the child through getChild_e. Any other index falls through to null.
   */
  @Override
  public final Object getChild(final int i) {
    switch(i) {
      case 0: return this.getChild_e();
      default: {
      }
    }
    return null;
  }

  /**
   * Returns the stored child without demanding it, or null for any index other than 0.
   */
  @Override
  public final Object getChildLazy(final int i) {
    switch(i) {
      case 0: return this.child_e;
      default: {
      }
    }
    return null;
  }

  /**
   * The switch has only a default branch, so every index returns null.
   */
  @Override
  public final Lazy getChildDecSite(final int i) {
    switch(i) {
      default: {
      }
    }
    return null;
  }

  /**
   * Returns "e" for index 0 and null for any other index.
   */
  @Override
  public final String getNameOfChild(final int i) {
    switch(i) {
      case 0: return "e";
      default: {
      }
    }
    return null;
  }
  /**
   * The AppExpr child can be decorated; any index other than 0 reports false.
   */
  @Override
  public final boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return true;
      default: {
      }
    }
    return false;
  }
  /**
   * Direct lookup in the shared table filled by initProductionAttributeDefinitions.
   */
  @Override
  public final Lazy getSynthesized(final int a) {
    return synthesizedAttributes[a];
  }
  @Override
  public final Lazy[] getLocalInheritedAttributes(final int k) {
    return localInheritedAttributes[k];
  }
  /**
   * Row i of the shared table; only row 0 exists, so any other i is out of range.
   */
  @Override
  public final Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Rebuilds this node around the child's undecorated lazy form and keeps this node's origin.
   */
  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PoneAppExprs(this.origin, (context.childUndecoratedLazy(0)));
  }

  /**
   * No forward, so evalForward must never be reached through normal decoration.
   */
  @Override
  public final boolean hasForward() {
    return false;
  }

  /**
   * Reaching this means hasForward's answer was ignored, so it throws an internal error instead of
   * returning a node.
   */
  @Override
  public final Node evalForward(final DecoratedNode context) {
    

    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:oneAppExprs erroneously claimed to forward");
  }

  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Indexed by local-attribute key; the range is 0 to num_local_attrs - 1.
   */
  @Override
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override
  public final String getName() {
    return "silver:compiler:definition:core:oneAppExprs";
  }

  @Override
  public final RTTIManager.Prodleton<PoneAppExprs> getProdleton() {
    return prodleton;
  }
  /**
   * Single shared Prodleton that provides runtime type information and reflective construction for
   * this production.
   */
  public static final RTTIManager.Prodleton<PoneAppExprs> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PoneAppExprs> {
    public Prodleton() {}
    
    
    
    /**
     * Checks, in order: that the requested result type unifies with AppExprs, that there is
     * exactly one child AST, and that there are no annotation names. It then reifies the child as
     * an AppExpr. A child failure is rethrown as a ChildReifyTraceException that names this
     * production and child e. The origin records that the node came from reification.
     */
    @Override
    public final PoneAppExprs reify(final NAST origAST, final common.ConsCell forwards, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      { // Check the return type unifies appropriately
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AppExprs");
        // A failed unification means the caller asked for a different nonterminal than this
        // production builds.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:oneAppExprs AST.");
        }
      }
      // A wrong child count is rejected before children[0] is read, so a short array cannot cause
      // an index error.
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:oneAppExprs expected 1 child(ren), but got " + childASTs.length + ".");
      }
      {
        final String[] expectedAnnotationNames = new String[] {};
        // The expected list is empty, so any annotation name at all fails this check.
        if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new common.exceptions.SilverError("Production silver:compiler:definition:core:oneAppExprs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
        }
      }
      Object c_e;
      try {
        c_e = common.Reflection.reify(forwards, new BaseTypeRep("silver:compiler:definition:core:AppExpr"), childASTs[0]);
      } catch (final common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:oneAppExprs", "e", 1, 0, se);
      }

      return new PoneAppExprs(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), forwards, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_e);
    }
    

    /**
     * Reads only children[0] and ignores annotations. The node is built with a null origin and is
     * not marked unique.
     */
    @Override
    public final PoneAppExprs constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object c_e = (children[counter++]);
      counter = 0;
      return new PoneAppExprs(c_e);
    }

    @Override
    public final String getName() {
      return "silver:compiler:definition:core:oneAppExprs";
    }

    @Override
    public final String[] getChildNames() {
      return PoneAppExprs.childNames;
    }

    @Override
    public final String[] getChildTypes() {
      return PoneAppExprs.childTypes;
    }

    @Override
    public final int getChildCount() {
      return 1;
    }

    @Override
    public final int getAnnoCount() {
      return 0;
    }

    /**
     * Signature text showing one AppExpr argument producing AppExprs.
     */
    @Override
    public final String getTypeUnparse() {
      return "(silver:compiler:definition:core:AppExprs ::= silver:compiler:definition:core:AppExpr)";
    }

    public final String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public final RTTIManager.Nonterminalton<NAppExprs> getNonterminalton() {
      return NAppExprs.nonterminalton;
    }

    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * When forwardNode is non-null, the origin also records it as the redex; otherwise it records
   * only this node. The child is duplicated with a null forwardNode, so only the top node records
   * the redex. Both share the same forwards. The uniqueness flag is carried over.
   */
  @Override
  public final NAppExprs duplicate(final Node forwardNode, final common.ConsCell forwards) {
    final NOriginInfo origin;
    if (forwardNode != null) {
      origin = new silver.core.PoriginAndRedexOriginInfo(this, forwardNode, forwards, java.lang.Boolean.valueOf(true), forwards, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      origin = new silver.core.PoriginOriginInfo(this, java.lang.Boolean.valueOf(true), forwards, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PoneAppExprs(
        origin,
        isUnique,
        (((NAppExpr)getChild_e()).duplicate(null, forwards)));
  }

  /**
   * Replaces only the origin. child_e is passed as stored, so an undemanded child stays
   * undemanded.
   */
  @Override
  public final NAppExprs updateOriginInfo(final NOriginInfo origin) {
    return new PoneAppExprs(
        origin,
        isUnique,
        child_e);
  }

  /**
   * A fresh BaseTypeRep is built on each call.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AppExprs");
  }

  /**
   * Shared factory that builds this production from a generic children array.
   */
  public static final NodeFactory<NAppExprs> factory = new Factory();
  public static final class Factory extends NodeFactory<NAppExprs> {
    public Factory() { super(); }
    @Override
    public final NAppExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes the child from children[0] with no length check. The origin comes from originCtx,
      // and the node is never marked unique here.
      return new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // A one-argument function type from AppExpr to AppExprs, built by applying the function
      // constructor to each type in turn.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:AppExpr")), new BaseTypeRep("silver:compiler:definition:core:AppExprs"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:oneAppExprs";
    }
  }
}
