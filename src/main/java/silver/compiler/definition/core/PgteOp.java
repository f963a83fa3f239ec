/*
 * Models a greater-than-or-equal expression node with two operand expressions and the operator
 * token between them. It gets most of its meaning by forwarding to a call of the function named
 * silver:core:gte on both operands. The only attribute it defines itself is the unparse string.
 * Static tables, indexed by the counts in Init, hold its attribute definitions, and
 * initProductionAttributeDefinitions must fill the unparse slot before any decorated node reads
 * it. The Prodleton rebuilds nodes from an AST after checking the result type, the child count and
 * that there are no annotations, while the Factory builds a node straight from a child array.
 */
package silver.compiler.definition.core;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PgteOp extends NExpr {
  /**
   * Child positions used by getChild, getChildLazy, getChildDecSite and the reify error traces; e1
   * is 0, op is 1 and e2 is 2.
   */
  public static final int i_e1 = 0;
  public static final int i_op = 1;
  public static final int i_e2 = 2;
  public static final String[] childNames = new String[] { "e1", "op", "e2" };
  /**
   * The op entry is null because that child is a terminal token, not an Expr nonterminal, so no
   * nonterminal type name applies to it.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };
  /**
   * Sizes every per-local table below, so they all share one length taken from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_gteOp;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for all three children.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Only the decorable children (e1 and e2) carry inherited attributes.
    childInheritedAttributes[i_e1] = new common.Lazy[num_inh_attrs];
    childInheritedAttributes[i_e2] = new common.Lazy[num_inh_attrs];
  }
  /**
   * Children are stored as Object so each may hold a lazy reference until a getter demands it.
   */
  private Object child_e1;
  private Object child_op;
  private Object child_e2;
  /**
   * Primary constructor; the other three constructors fill in a null origin, a false uniqueness
   * flag, or both, and then delegate here.
   */
  public PgteOp(final NOriginInfo origin, final boolean isUnique, final Object c_e1, final Object c_op, final Object c_e2) {
    super(origin, isUnique);
    this.child_e1 = c_e1;
    this.child_op = c_op;
    this.child_e2 = c_e2;
  }
  public PgteOp(final NOriginInfo origin, final Object c_e1, final Object c_op, final Object c_e2) {
    this(origin, false, c_e1, c_op, c_e2);
  }
  public PgteOp(final boolean isUnique, final Object c_e1, final Object c_op, final Object c_e2) {
    this(null, isUnique, c_e1, c_op, c_e2);
  }
  public PgteOp(final Object c_e1, final Object c_op, final Object c_e2) {
    this(null, c_e1, c_op, c_e2);
  }
  public final NExpr getChild_e1() {
    // The demanded value is written back into the field, so later reads use that value rather than
    // the original lazy reference; the cast throws if the child is not an NExpr.
    final NExpr result = (NExpr) common.Util.demand(child_e1);
    child_e1 = result;
    return result;
  }
  public final TGTEQ_t getChild_op() {
    final TGTEQ_t result = (TGTEQ_t) common.Util.demand(child_op);
    child_op = result;
    return result;
  }
  public final NExpr getChild_e2() {
    final NExpr result = (NExpr) common.Util.demand(child_e2);
    child_e2 = result;
    return result;
  }
  /**
   * The production declares no annotations, so a null array returns this node unchanged; otherwise
   * the array must be empty. The copy keeps the origin but goes through the four-argument
   * constructor, so isUnique becomes false.
   */
  @Override public final PgteOp updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new PgteOp(origin, child_e1, child_op, child_e2);
  }
  @Override public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "e1";
      case 1: return "op";
      case 2: return "e2";
    default: return null;
    }
  }
  /**
   * Only the two Expr operands are decorable; the op token is not, and any index outside 0 to 2
   * also answers false.
   */
  @Override public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return true;
      case 1: return false;
      case 2: return true;
    default: return false;
    }
  }
  /**
   * Forces each child through its typed getter; getChildLazy below returns the stored field as it
   * is, without forcing it.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_e1();
      case 1: return getChild_op();
      case 2: return getChild_e2();
    default: return null;
    }
  }
  @Override public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_e1;
      case 1: return child_op;
      case 2: return child_e2;
    default: return null;
    }
  }
  /**
   * Points at where each operand sits inside the forward tree built by evalForward, so the operand
   * is decorated there once. For e1 the path is applicationExpr child 2 (snocAppExprs), then child
   * 0 (oneAppExprs), child 0 (presentAppExpr), and child 0 (the wrapper). For e2 it is child 2,
   * then child 2 (the second presentAppExpr), then child 0. These paths must change whenever the
   * forward tree's shape changes.
   */
  @Override public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      case 0: return context -> {
        return context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
      };
      case 2: return context -> {
        return context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
      };
    // The op token is not decorable, so index 1 has no decoration site.
    default: return null;
    }
  }
  /**
   * Must agree with childNames, the switches above and the three-child check in reify.
   */
  @Override public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Entries this production never sets are still null, the array default, so only the unparse slot
   * returns a definition.
   */
  @Override public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds the node from the undecorated forms of both operands, reusing the op token and the
   * origin; isUnique becomes false through the delegating constructor.
   */
  @Override public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PgteOp(origin, context.childUndecoratedLazy(0), child_op, context.childUndecoratedLazy(2));
  }
  @Override public boolean hasForward() {
    return true;
  }
  /**
   * Builds the tree for an application of the qualified name silver:core:gte to the arguments (e1,
   * e2) and marks it with duplicateForForwarding. Each token's location is computed by fromMaybe:
   * it takes the parsed origin location of the ambient origin when there is one, and otherwise
   * falls back to the fixed Ploc passed alongside it. The operands are not copied but wrapped,
   * decorated, from the context.
   */
  @Override public common.Node evalForward(final common.DecoratedNode context) {
    return new PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable< Object >() {
      @Override public final Object eval() {
        // First name segment of the qualified name, the lowercase identifier "silver".
        return new TIdLower_t(new common.StringCatter("silver"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf((int) 861), Integer.valueOf((int) 28), Integer.valueOf((int) 861), Integer.valueOf((int) 34), Integer.valueOf((int) 27704), Integer.valueOf((int) 27710)), new common.Thunk< Object >(new common.Thunk.Evaluable< Object >() {
          @Override public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new common.Thunk(new common.Thunk.Evaluable< Object >() {
      @Override public final Object eval() {
        // Separator token between "silver" and "core".
        return new TColon_t(new common.StringCatter(":"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf((int) 861), Integer.valueOf((int) 34), Integer.valueOf((int) 861), Integer.valueOf((int) 35), Integer.valueOf((int) 27710), Integer.valueOf((int) 27711)), new common.Thunk< Object >(new common.Thunk.Evaluable< Object >() {
          @Override public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable< Object >() {
      @Override public final Object eval() {
        // Second name segment, "core", joined to the final segment through another qNameCons.
        return new TIdLower_t(new common.StringCatter("core"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf((int) 861), Integer.valueOf((int) 35), Integer.valueOf((int) 861), Integer.valueOf((int) 39), Integer.valueOf((int) 27711), Integer.valueOf((int) 27715)), new common.Thunk< Object >(new common.Thunk.Evaluable< Object >() {
          @Override public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new common.Thunk(new common.Thunk.Evaluable< Object >() {
      @Override public final Object eval() {
        return new TColon_t(new common.StringCatter(":"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf((int) 861), Integer.valueOf((int) 39), Integer.valueOf((int) 861), Integer.valueOf((int) 40), Integer.valueOf((int) 27715), Integer.valueOf((int) 27716)), new common.Thunk< Object >(new common.Thunk.Evaluable< Object >() {
          @Override public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable< Object >() {
      @Override public final Object eval() {
        // Last segment, "gte", wrapped in qNameId, which ends the qualified name.
        return new TIdLower_t(new common.StringCatter("gte"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf((int) 861), Integer.valueOf((int) 40), Integer.valueOf((int) 861), Integer.valueOf((int) 43), Integer.valueOf((int) 27716), Integer.valueOf((int) 27719)), new common.Thunk< Object >(new common.Thunk.Evaluable< Object >() {
          @Override public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })))))), new common.Thunk(new common.Thunk.Evaluable< Object >() {
      @Override public final Object eval() {
        // Opening parenthesis, child 1 of the applicationExpr; the argument list that follows is
        // child 2.
        return new TLParen_t(new common.StringCatter("("), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf((int) 861), Integer.valueOf((int) 43), Integer.valueOf((int) 861), Integer.valueOf((int) 44), Integer.valueOf((int) 27719), Integer.valueOf((int) 27720)), new common.Thunk< Object >(new common.Thunk.Evaluable< Object >() {
          @Override public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PsnocAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable< Object >() {
      @Override public final Object eval() {
        // First argument: the already-decorated e1, wrapped as a decoration site, so the forward
        // tree reuses it instead of decorating a fresh copy; getChildDecSite case 0 leads here.
        return new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
      }
    }))), new common.Thunk(new common.Thunk.Evaluable< Object >() {
      @Override public final Object eval() {
        // Comma token, child 1 of snocAppExprs, between the two arguments.
        return new TComma_t(new common.StringCatter(","), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf((int) 861), Integer.valueOf((int) 54), Integer.valueOf((int) 861), Integer.valueOf((int) 55), Integer.valueOf((int) 27730), Integer.valueOf((int) 27731)), new common.Thunk< Object >(new common.Thunk.Evaluable< Object >() {
          @Override public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable< Object >() {
      @Override public final Object eval() {
        // Second argument: the already-decorated e2, reached by getChildDecSite case 2.
        return new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
      }
    }))), new common.Thunk(new common.Thunk.Evaluable< Object >() {
      @Override public final Object eval() {
        // Closing parenthesis, the last child of the applicationExpr.
        return new TRParen_t(new common.StringCatter(")"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf((int) 861), Integer.valueOf((int) 66), Integer.valueOf((int) 861), Integer.valueOf((int) 67), Integer.valueOf((int) 27742), Integer.valueOf((int) 27743)), new common.Thunk< Object >(new common.Thunk.Evaluable< Object >() {
          @Override public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })).duplicateForForwarding(context.getNode(), "Expr.sv:861:14");
  }
  /**
   * Shared static table; every PgteOp returns the same array.
   */
  @Override public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  @Override public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  @Override public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * Reads occurs_local; an index at or beyond num_local_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override public String getName() {
    return "silver:compiler:definition:core:gteOp";
  }
  /**
   * The new origin records this node as its source, plus the redex and notes when a redex is
   * given. Both operands are forced and duplicated recursively with a null redex, while the op
   * token is shared as is.
   */
  @Override public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PgteOp(oi, isUnique, getChild_e1().duplicate(null, notes), child_op, getChild_e2().duplicate(null, notes));
  }
  /**
   * Swaps only the origin info; the children stay exactly as stored, even if they are still lazy.
   */
  @Override public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PgteOp(oi, isUnique, child_e1, child_op, child_e2);
  }
  @Override public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  /**
   * Fills the unparse slot of synthesizedAttributes; until this runs, getSynthesized returns null
   * for unparse. It appends e1's unparse to the result of appending " >= " to e2's unparse, the
   * right side passed as a thunk. For example, operands unparsing to "a" and "b" give "a >= b".
   */
  static void initProductionAttributeDefinitions(){
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk< Object >(new common.Thunk.Evaluable< Object >() {
          @Override public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" >= "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
          }
        })}, null);
      }
      // Location of the unparse definition in Expr.sv, built from the fixed values shown.
      @Override public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf((int) 859), Integer.valueOf((int) 2), Integer.valueOf((int) 859), Integer.valueOf((int) 51), Integer.valueOf((int) 27625), Integer.valueOf((int) 27674));
      }
    };
  }
  /**
   * The single Prodleton instance returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PgteOp> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PgteOp> {
    /**
     * Rebuilds a node from an AST in three checks and then per-child reification. It throws when
     * resultType does not unify with Expr, when the child count is not 3, or when any annotation
     * is present. A two-child AST, for example, fails with "expected 3 child(ren), but got 2."
     */
    @Override public PgteOp reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      Object c_e1, c_op, c_e2;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found "+ givenType.toString() + " production silver:compiler:definition:core:gteOp AST.");
      }
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:gteOp expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // Arrays.equals against an empty array passes only for an empty annotationNames; a null
      // array compares unequal and also throws.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:gteOp expected " +common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      {
        c_e1 = null;
        try {
          // Each child is reified against its own expected type; a failure is rethrown with the
          // production name, the child name, the count 3 and the child index, so the error shows
          // which child broke.
          c_e1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
        } catch (final common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:gteOp", "e1", 3, 0, e);
        }
    }
      {
        c_op = null;
        try {
          c_op = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:GTEQ_t"), childASTs[1]);
        } catch (final common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:gteOp", "op", 3, 1, e);
        }
    }
      {
        c_e2 = null;
        try {
          c_e2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
        } catch (final common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:gteOp", "e2", 3, 2, e);
        }
    }
      // The origin is marked as coming from reification and keeps the original AST and the rules.
      return new PgteOp(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c_op, c_e2);
    }
    /**
     * Takes the children in positional order e1, op, e2, ignores annos and gives the node a null
     * origin.
     */
    @Override public PgteOp constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_e1 = children[counter++];
      final Object c_op = children[counter++];
      final Object c_e2 = children[counter++];
      counter = 0;
      return new PgteOp(c_e1, c_op, c_e2);
    }
    @Override public String getName() {
      return "silver:compiler:definition:core:gteOp";
    }
    @Override public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    /**
     * The production's signature: two Expr operands around a GTEQ_t token, returning Expr.
     */
    @Override public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:GTEQ_t silver:compiler:definition:core:Expr)";
    }
    @Override public int getChildCount() {
      return 3;
    }
    @Override public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PgteOp.occurs_inh;
    }
    @Override public String[] getChildNames() {
      return PgteOp.childNames;
    }
    @Override public String[] getChildTypes() {
      return PgteOp.childTypes;
    }
    /**
     * Exposes the same static array the node instances use, so writes through either path are seen
     * by both.
     */
    @Override public common.Lazy[][] getChildInheritedAttributes() {
      return PgteOp.childInheritedAttributes;
    }
  }
  @Override public common.RTTIManager.Prodleton<PgteOp> getProdleton() {
    return prodleton;
  }
  public static final common.NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NExpr> {
    public Factory() {}
    /**
     * The origin comes from originCtx, isUnique is false, the children are passed unforced in the
     * order 0, 1, 2, and annotations are ignored.
     */
    @Override public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PgteOp(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    @Override public final common.AppTypeRep getType() {
      // Curried function type of arity 3, applied in turn to Expr, GTEQ_t and Expr, and finally to
      // the Expr result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:GTEQ_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override public final String toString() {
      return "silver:compiler:definition:core:gteOp";
    }
  }
}
