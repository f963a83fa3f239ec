/*
 * Models a rewrite Strategy node with one child strategy `s`, whose meaning is defined entirely by
 * forwarding. `evalForward` builds the tree `Pchoice(Psome(PsomeBottomUp(s)), s)`, and the inner
 * copy reuses this node's already-decorated child. The child is held lazily and is forced on first
 * demand through `getChild_s`. Static per-production tables are sized from `Init` counts and serve
 * the attribute lookups. The `pp` attribute in those tables is set only when
 * `initProductionAttributeDefinitions` runs. `Prodleton` and `Factory` are the routes for reifying
 * an AST and for building the node from a children array.
 */
package silver.rewrite;

import common.Lazy;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.Ploc;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PsomeBottomUp extends silver.rewrite.NStrategy {
  /**
   * Index of child `s` in every per-child array and switch in this class.
   */
  public static final int i_s = 0;

  public static final String childNames[] = {
    "s"
  };

  public static final String childTypes[] = {
    "silver:rewrite:Strategy"
  };

  /**
   * All local-attribute arrays below are sized by this count, so every local index must be below
   * it.
   */
  public static final int num_local_attrs = silver.rewrite.Init.count_local__ON__silver_rewrite_someBottomUp;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.rewrite.NStrategy.num_syn_attrs];

  /**
   * One row per child. Row 0 is allocated here so `getChildInheritedAttributes(0)` returns an
   * array of `NStrategy.num_inh_attrs` slots; its slots stay null until assigned.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[0] = new Lazy[silver.rewrite.NStrategy.num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.rewrite.NStrategy.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child; -1 is the value given for child `s`.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated thunk or, after `getChild_s` has run once, the forced `NStrategy`
   * itself.
   */
  private Object child_s;

  public PsomeBottomUp(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_s) {
    super(origin, isUnique);
    this.child_s = c_s;
  }

  public PsomeBottomUp(final silver.core.NOriginInfo origin, final Object c_s) {
    this(origin, false, c_s);
  }

  public PsomeBottomUp(final boolean isUnique, final Object c_s) {
    this(null, isUnique, c_s);
  }

  public PsomeBottomUp(final Object c_s) {
    this(null, c_s);
  }

  public final silver.rewrite.NStrategy getChild_s() {
    // Writing the forced value back means later calls skip `demand` work, and `getChildLazy(0)`
    // then returns the node rather than the thunk.
    silver.rewrite.NStrategy result = (silver.rewrite.NStrategy) common.Util.demand(child_s);
    child_s = result;
    return result;
  }

  @Override
  public final PsomeBottomUp updateAnnos(final Object[] realAnnos) {
    assert !this.isUnique;
    if (realAnnos == null) {
      return this;
    }
    // The production declares no annotations, so only an empty array is accepted. The copy is
    // built through the two-argument constructor and therefore is not unique.
    assert realAnnos.length == 0;
    return new PsomeBottomUp(origin, child_s);
  }

  @Override
  public String getNameOfChild(int i) {
    switch (i) {
      case 0:
        return "s";
      default:
        return null;
    }
  }

  @Override
  public boolean isChildDecorable(int i) {
    switch (i) {
      case 0:
        return true;
      default:
        return false;
    }
  }

  @Override
  public Object getChild(int i) {
    switch (i) {
      case 0:
        return this.getChild_s();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(int i) {
    switch (i) {
      case 0:
        return this.child_s;
      default:
        return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      case 0:
        // Child `s` is decorated inside the forward tree rather than on its own. The path forward
        // → `Pchoice` child 0 (the `Psome`) → its child 0 (the inner `PsomeBottomUp`) → its child
        // 0 reaches the wrapper made in `evalForward`.
        return context -> context.forward().childDecorated(0).childDecorated(0).childDecorated(0);
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Keeps this node's origin; the child is passed as its lazily undecorated form, so it is not
    // forced here.
    return new PsomeBottomUp(origin, context.childUndecoratedLazy(0));
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Builds `Pchoice(Psome(PsomeBottomUp(wrapped s)), undecorated s)`, giving each constructed
    // node a fresh unique origin from this node. `duplicateForForwarding` then tags the result
    // with its source location.
    return (common.Node) new silver.rewrite.Pchoice(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.rewrite.Psome(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.rewrite.PsomeBottomUp(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Wrapping `context.childDecorated(0)` hands the inner node this node's decorated `s`.
        // That is the site `getChildDecSite(0)` points back to.
        return new silver.rewrite.NStrategy.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
      }
    }))), common.Thunk.transformUndecorate(context.childDecoratedLazy(0), new common.OriginContext(context.getNode(), null))).duplicateForForwarding(context.getNode(), "Strategy.sv:242:14");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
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
  public String getName() {
    return "silver:rewrite:someBottomUp";
  }

  @Override
  public silver.rewrite.NStrategy duplicate(final common.Node redex, final common.ConsCell transformedFrom) {
    silver.core.NOriginInfo oi;
    // With a redex, the origin info records both this node and the redex; without one, only this
    // node.
    if (redex != null)
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, transformedFrom, true, transformedFrom, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new silver.core.PoriginOriginInfo(this, true, transformedFrom, common.OriginsUtil.SET_AT_NEW_OIT);
    // The child is forced and duplicated with a null redex, so only the top node carries redex
    // information.
    return new PsomeBottomUp(oi, isUnique, this.getChild_s().duplicate(null, transformedFrom));
  }

  @Override
  public silver.rewrite.NStrategy updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Reuses the raw child field as it stands, so an unforced thunk stays unforced.
    return new PsomeBottomUp(oi, isUnique, child_s);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:rewrite:Strategy");
  }

  static void initProductionAttributeDefinitions() {
    // `pp` prints the node as the text `someBottomUp(`, then the child's `pp`, then `)`,
    // concatenated with nested `Pcat`.
    synthesizedAttributes[silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new Pcat(
          false,
          new Pcat(
            false,
            new Ptext(false, new common.StringCatter("someBottomUp(")),
            new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The child's `pp` is fetched through the `Show_Decorated` instance for
                // `Strategy`'s `pp` slot, given the lazy decorated child. The enclosing thunk
                // delays this until the document is actually needed.
                return ((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0(silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                  context.childDecoratedLazy(0)
                }, null);
              }
            })),
            new Ptext(false, new common.StringCatter(")")));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), 241, 2, 241, 34, 5736, 5768);
      }
    };
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PsomeBottomUp> {
    @Override
    public PsomeBottomUp reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Reification checks run in order: the result type must unify with `Strategy`, then the
      // child count, then the annotation names. For example, 2 child ASTs fail with "expected 1
      // child(ren), but got 2."
      assert annotationNames.length == annotationASTs.length;

      final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:someBottomUp AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:rewrite:someBottomUp expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] { };
      // Only an empty annotation-name array passes, since the expected list is empty.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:rewrite:someBottomUp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_s = null;
      try {
        // A failure in child reification is rethrown with the production name, child name `s`,
        // child count 1 and index 0, so the error trace shows where it occurred.
        c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:someBottomUp", "s", 1, 0, e);
      }

      // The origin records the source AST and the rules, marked as set from reification.
      return new PsomeBottomUp(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_s);
    }

    @Override
    public PsomeBottomUp constructDirect(final Object[] children, final Object[] annotations) {
      int i = 0, k = 0;
      // Only `children[0]` is read; `annotations` is ignored because the production has none.
      final Object c_s = children[i];
      ++i;

      // Uses the one-argument constructor, so the node has a null origin and is not unique.
      return new PsomeBottomUp(c_s);
    }

    @Override public String getName() {
      return "silver:rewrite:someBottomUp";
    }
    @Override public common.RTTIManager.Nonterminalton<silver.rewrite.NStrategy> getNonterminalton() {
      return silver.rewrite.NStrategy.nonterminalton;
    }
    @Override public String getTypeUnparse() {
      return "(silver:rewrite:Strategy ::= silver:rewrite:Strategy)";
    }

    @Override public int getChildCount() {
      return 1;
    }
    @Override public int getAnnoCount()  {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override public String[] getChildNames() {
      return childNames;
    }
    @Override public String[] getChildTypes() {
      return childTypes;
    }
    @Override public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public static final common.RTTIManager.Prodleton<PsomeBottomUp> prodleton = new Prodleton();

  @Override
  public common.RTTIManager.Prodleton<PsomeBottomUp> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<silver.rewrite.NStrategy> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.rewrite.NStrategy> {
    @Override
    public final silver.rewrite.NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node with a new construction origin taken from `originCtx`;
      // `children[0]` is stored unforced.
      return new PsomeBottomUp(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Encodes the type `Strategy ::= Strategy`: an arity-1 function type with no named
      // parameters, applied first to the parameter type and then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {
      }), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy"));
    }

    @Override
    public final String toString() {
      return "silver:rewrite:someBottomUp";
    }
  }
}

/* vim: set shiftwidth=2 softtabstop=2 expandtab : */
